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
 * <p>
 * dataObjectInstanceInfoType complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="dataObjectInstanceInfoType">
 *   &lt;complexContent>
 *     &lt;extension base="{}instanceInfoType">
 *       &lt;sequence>
 *         &lt;element name="factoryKindType" type="factoryKindType"/>
 *         &lt;element name="dbioAttributeType" type="dbioAttributeType"/>
 *         &lt;element name="dtoClassInfo" type="{}classInfoType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="queryType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="queryCmbType" type="{}queryCmbType" />
 *       &lt;attribute name="executeType" type="doExecuteType" />
 *       &lt;attribute name="fetchSize" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="updatable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="cacheble" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="charset" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="autoCommit" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="fileLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="doAppend" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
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

    // The three elements here are required in the schema and are written after the elements
    // inherited from InstanceInfoType. Without schema validation, a missing one still unmarshals
    // as null. XmlSchemaType marks the enum as a string in the schema.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected FactoryKindType factoryKindType;
    @XmlElement(required = true)
    protected DbioAttributeType dbioAttributeType;
    // May hold a NormalType instance, which ClassInfoType makes known to JAXB through XmlSeeAlso.
    @XmlElement(required = true)
    protected ClassInfoType dtoClassInfo;
    @XmlAttribute(name = "queryType")
    protected String queryType;
    // An enum-typed attribute; attribute text that matches no QueryCmbType constant cannot be
    // bound to this field.
    @XmlAttribute(name = "queryCmbType")
    protected QueryCmbType queryCmbType;
    @XmlAttribute(name = "executeType")
    protected DoExecuteType executeType;
    // A boxed Integer, so an absent attribute stays null and unboxing getFetchSize() into an int
    // throws NullPointerException. Zero or negative values are stored as given, with no range
    // check.
    @XmlAttribute(name = "fetchSize")
    protected Integer fetchSize;
    @XmlAttribute(name = "updatable")
    protected Boolean updatable;
    @XmlAttribute(name = "cacheble")
    protected Boolean cacheble;
    @XmlAttribute(name = "charset")
    protected String charset;
    // Null means absent. isAutoCommit maps that to false, but the field itself stays null, so the
    // attribute is still left out of the output.
    @XmlAttribute(name = "autoCommit")
    protected Boolean autoCommit;
    // Stored as a plain string; no path check is done here.
    @XmlAttribute(name = "fileLocation")
    protected String fileLocation;
    @XmlAttribute(name = "doAppend")
    protected Boolean doAppend;

    /**
     * factoryKindType 속성의 값을 가져옵니다.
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
     * factoryKindType 속성의 값을 설정합니다.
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
     * dbioAttributeType 속성의 값을 가져옵니다.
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
     * dbioAttributeType 속성의 값을 설정합니다.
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
     * dtoClassInfo 속성의 값을 가져옵니다.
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
     * dtoClassInfo 속성의 값을 설정합니다.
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
     * queryType 속성의 값을 가져옵니다.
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
     * queryType 속성의 값을 설정합니다.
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
     * queryCmbType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link QueryCmbType }
     *     
     */
    public QueryCmbType getQueryCmbType() {
        return queryCmbType;
    }

    /**
     * queryCmbType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryCmbType }
     *     
     */
    public void setQueryCmbType(QueryCmbType value) {
        this.queryCmbType = value;
    }

    /**
     * executeType 속성의 값을 가져옵니다.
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
     * executeType 속성의 값을 설정합니다.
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
     * fetchSize 속성의 값을 가져옵니다.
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
     * fetchSize 속성의 값을 설정합니다.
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
     * updatable 속성의 값을 가져옵니다.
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
     * updatable 속성의 값을 설정합니다.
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
     * cacheble 속성의 값을 가져옵니다.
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
     * cacheble 속성의 값을 설정합니다.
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
     * charset 속성의 값을 가져옵니다.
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
     * charset 속성의 값을 설정합니다.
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
     * autoCommit 속성의 값을 가져옵니다.
     * 
     */
    public boolean isAutoCommit() {
        // An absent attribute reads as false, so this getter cannot tell an unset value from an
        // explicit false.
        if (autoCommit == null) {
            return false;
        } else {
            return autoCommit;
        }
    }

    /**
     * autoCommit 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoCommit(Boolean value) {
        // Passing null clears the attribute, after which isAutoCommit reports false again.
        this.autoCommit = value;
    }

    /**
     * fileLocation 속성의 값을 가져옵니다.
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
     * fileLocation 속성의 값을 설정합니다.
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
     * doAppend 속성의 값을 가져옵니다.
     * 
     */
    public boolean isDoAppend() {
        // The same default as isAutoCommit applies: with no doAppend attribute, isDoAppend()
        // returns false.
        if (doAppend == null) {
            return false;
        } else {
            return doAppend;
        }
    }

    /**
     * doAppend 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDoAppend(Boolean value) {
        this.doAppend = value;
    }

}
