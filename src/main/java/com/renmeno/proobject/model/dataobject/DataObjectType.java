package com.renmeno.proobject.model.dataobject;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dataObjectType에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="dataObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="proObjectResource">
 *       &lt;sequence>
 *         &lt;element name="dbDataSource" type="dbDataSourceType" minOccurs="0"/>
 *         &lt;element name="fileDataSource" type="fileDataSourceType" minOccurs="0"/>
 *         &lt;element name="dataFields" type="dataObjectFieldType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="objectType" type="dataObjectKindType" />
 *       &lt;attribute name="updatable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="useLock" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="lockOption" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="waitLock" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectType", propOrder = {
        "dbDataSource",
        "fileDataSource",
        "dataFields"
})
public class DataObjectType extends ProObjectResource {

    // These carry no annotation, so under FIELD access they map to child elements named after the
    // fields. They follow the propOrder sequence.
    protected DbDataSourceType dbDataSource;
    protected FileDataSourceType fileDataSource;
    protected List<DataObjectFieldType> dataFields;
    // The attributes use wrapper types so an absent attribute stays null. The getters below turn
    // null into a default.
    @XmlAttribute(name = "objectType")
    protected DataObjectKindType objectType;
    @XmlAttribute(name = "updatable")
    protected Boolean updatable;
    @XmlAttribute(name = "useLock")
    protected Boolean useLock;
    @XmlAttribute(name = "lockOption")
    protected String lockOption;
    @XmlAttribute(name = "waitLock")
    protected Integer waitLock;

    /**
     * Gets the value of the dbDataSource property.
     * 
     * @return
     *     possible object is
     *     {@link DbDataSourceType }
     *     
     */
    public DbDataSourceType getDbDataSource() {
        return dbDataSource;
    }

    /**
     * Sets the value of the dbDataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbDataSourceType }
     *     
     */
    public void setDbDataSource(DbDataSourceType value) {
        this.dbDataSource = value;
    }

    /**
     * Gets the value of the fileDataSource property.
     * 
     * @return
     *     possible object is
     *     {@link FileDataSourceType }
     *     
     */
    public FileDataSourceType getFileDataSource() {
        return fileDataSource;
    }

    /**
     * Sets the value of the fileDataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileDataSourceType }
     *     
     */
    public void setFileDataSource(FileDataSourceType value) {
        this.fileDataSource = value;
    }

    /**
     * Gets the value of the dataFields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataFields property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataObjectFieldType }
     * 
     * 
     */
    public List<DataObjectFieldType> getDataFields() {
        // The list is created on first access, so getDataFields never returns null. The schema
        // asks for at least one dataFields element, but nothing here checks for an empty list.
        if (dataFields == null) {
            dataFields = new ArrayList<DataObjectFieldType>();
        }
        return this.dataFields;
    }

    /**
     * Gets the value of the objectType property.
     * 
     * @return
     *     possible object is
     *     {@link DataObjectKindType }
     *     
     */
    public DataObjectKindType getObjectType() {
        return objectType;
    }

    /**
     * Sets the value of the objectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataObjectKindType }
     *     
     */
    public void setObjectType(DataObjectKindType value) {
        this.objectType = value;
    }

    /**
     * Gets the value of the updatable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isUpdatable() {
        // An absent updatable attribute reads as false.
        if (updatable == null) {
            return false;
        } else {
            return updatable;
        }
    }

    /**
     * Sets the value of the updatable property.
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
     * Gets the value of the useLock property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isUseLock() {
        // An absent useLock attribute reads as false.
        if (useLock == null) {
            return false;
        } else {
            return useLock;
        }
    }

    /**
     * Sets the value of the useLock property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseLock(Boolean value) {
        this.useLock = value;
    }

    /**
     * Gets the value of the lockOption property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLockOption() {
        // Returned unchanged, so null when the attribute is absent.
        return lockOption;
    }

    /**
     * Sets the value of the lockOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLockOption(String value) {
        this.lockOption = value;
    }

    /**
     * Gets the value of the waitLock property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getWaitLock() {
        // An absent waitLock attribute reads as 0, which cannot be told apart from an explicit 0.
        if (waitLock == null) {
            return 0;
        } else {
            return waitLock;
        }
    }

    /**
     * Sets the value of the waitLock property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWaitLock(Integer value) {
        // Passing null clears the attribute, and getWaitLock then reports 0.
        this.waitLock = value;
    }

}
