package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.dataobjectfactory.DbioAttributeType;
import com.renmeno.proobject.model.dataobjectfactory.FactoryKindType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dataObjectInstanceInfoType complex type에 대한 Java 클래스입니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectInstanceInfoType", propOrder = {
    "factoryKindType",
    "dbioAttributeType",
    "dtoClassInfo"
})
public class DataObjectInstanceInfoType
    extends InstanceInfoType
{

    // XmlSchemaType maps this enum to an xs:string in the schema. Its XML form is the enum's text
    // value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected FactoryKindType factoryKindType;
    // required only shapes the schema. These three elements can still be null after unmarshalling
    // without validation.
    @XmlElement(required = true)
    protected DbioAttributeType dbioAttributeType;
    @XmlElement(required = true)
    protected ClassInfoType dtoClassInfo;
    // Superclass properties, such as classInfo, are written before the elements in this propOrder.
    // The attributes here add to the inherited scope, variableName and lazy.
    @XmlAttribute(name = "queryType")
    protected String queryType;
    @XmlAttribute(name = "executeType")
    protected DoExecuteType executeType;
    // Integer so that an omitted attribute stays null. Neither the setter nor the getter checks
    // the range.
    @XmlAttribute(name = "fetchSize")
    protected Integer fetchSize;
    @XmlAttribute(name = "updatable")
    protected Boolean updatable;
    // The field and attribute names must match the XML spelling exactly. Renaming the attribute
    // breaks existing documents.
    @XmlAttribute(name = "cacheble")
    protected Boolean cacheble;
    @XmlAttribute(name = "fileLocation")
    protected String fileLocation;
    // Charset name as plain text. It is not checked against the available charsets here.
    @XmlAttribute(name = "charset")
    protected String charset;
    @XmlAttribute(name = "autoCommit")
    protected Boolean autoCommit;

    /**
     * Gets the value of the factoryKindType property.
     * 
     * @return
     *     possible object is
     *     {@link FactoryKindType }
     *     
     */
    public FactoryKindType getFactoryKindType() {
        return factoryKindType;
    }

    /**
     * Sets the value of the factoryKindType property.
     * 
     * @param value
     *     allowed object is
     *     {@link FactoryKindType }
     *     
     */
    public void setFactoryKindType(FactoryKindType value) {
        this.factoryKindType = value;
    }

    /**
     * Gets the value of the dbioAttributeType property.
     * 
     * @return
     *     possible object is
     *     {@link DbioAttributeType }
     *     
     */
    public DbioAttributeType getDbioAttributeType() {
        return dbioAttributeType;
    }

    /**
     * Sets the value of the dbioAttributeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbioAttributeType }
     *     
     */
    public void setDbioAttributeType(DbioAttributeType value) {
        this.dbioAttributeType = value;
    }

    /**
     * Gets the value of the dtoClassInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ClassInfoType }
     *     
     */
    public ClassInfoType getDtoClassInfo() {
        return dtoClassInfo;
    }

    /**
     * Sets the value of the dtoClassInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassInfoType }
     *     
     */
    public void setDtoClassInfo(ClassInfoType value) {
        this.dtoClassInfo = value;
    }

    /**
     * string 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryType() {
        return queryType;
    }

    /**
     * string 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryType(String value) {
        this.queryType = value;
    }

    /**
     * doExecuteType 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link DoExecuteType }
     *     
     */
    public DoExecuteType getExecuteType() {
        return executeType;
    }

    /**
     * doExecuteType 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link DoExecuteType }
     *     
     */
    public void setExecuteType(DoExecuteType value) {
        this.executeType = value;
    }

    /**
     * int 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFetchSize() {
        return fetchSize;
    }

    /**
     * int 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFetchSize(Integer value) {
        this.fetchSize = value;
    }

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUpdatable() {
        return updatable;
    }

    /**
     * boolean 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUpdatable(Boolean value) {
        this.updatable = value;
    }

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCacheble() {
        return cacheble;
    }

    /**
     * boolean 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCacheble(Boolean value) {
        this.cacheble = value;
    }

    /**
     * string 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileLocation() {
        return fileLocation;
    }

    /**
     * string 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileLocation(String value) {
        this.fileLocation = value;
    }

    /**
     * string 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCharset() {
        return charset;
    }

    /**
     * string 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCharset(String value) {
        this.charset = value;
    }

    /**
     * boolean 타입의 속성 값을 구합니다.
     *          
     *         
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isAutoCommit() {
        // An absent attribute reads as false. setAutoCommit(null) also reads as false, but it
        // leaves the attribute out when written, while Boolean.FALSE writes it.
        if (autoCommit == null) {
            return false;
        } else {
            // Non-null here, so unboxing cannot throw.
            return autoCommit;
        }
    }

    /**
     * boolean 타입의 속성 값을 설정합니다.
     *          
     *        
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoCommit(Boolean value) {
        this.autoCommit = value;
    }

}
