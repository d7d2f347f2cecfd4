package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dataObjectFieldType에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="dataObjectFieldType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="logicalName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="physicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="aliasName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tableName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="javaType" type="fieldDataJavaType" />
 *       &lt;attribute name="length" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="readable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="updatable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="keyColumn" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="nullable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="generated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="comment" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="selectCondition" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="updateCondition" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="insertCondition" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="deleteCondition" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="keyType" type="keyType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectFieldType")
public class DataObjectFieldType {

    /**
     * logicalName is the only required attribute. JAXB does not enforce required while
     * unmarshalling without schema validation, so this can still be null.
     */
    @XmlAttribute(name = "logicalName", required = true)
    protected String logicalName;
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    @XmlAttribute(name = "aliasName")
    protected String aliasName;
    @XmlAttribute(name = "tableName")
    protected String tableName;
    @XmlAttribute(name = "javaType")
    protected FieldDataJavaType javaType;
    /**
     * An absent length stays null, and getLength passes that null through unchanged.
     */
    @XmlAttribute(name = "length")
    protected Integer length;
    /**
     * The flags are Boolean wrappers so an absent attribute stays null. The is* getters turn null
     * into a primitive default.
     */
    @XmlAttribute(name = "readable")
    protected Boolean readable;
    @XmlAttribute(name = "updatable")
    protected Boolean updatable;
    @XmlAttribute(name = "keyColumn")
    protected Boolean keyColumn;
    @XmlAttribute(name = "nullable")
    protected Boolean nullable;
    @XmlAttribute(name = "generated")
    protected Boolean generated;
    @XmlAttribute(name = "comment")
    protected String comment;
    @XmlAttribute(name = "selectCondition")
    protected Boolean selectCondition;
    @XmlAttribute(name = "updateCondition")
    protected Boolean updateCondition;
    @XmlAttribute(name = "insertCondition")
    protected Boolean insertCondition;
    @XmlAttribute(name = "deleteCondition")
    protected Boolean deleteCondition;
    @XmlAttribute(name = "keyType")
    protected KeyType keyType;

    /**
     * Gets the value of the logicalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * Sets the value of the logicalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    /**
     * Gets the value of the physicalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * Sets the value of the physicalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * Gets the value of the aliasName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAliasName() {
        return aliasName;
    }

    /**
     * Sets the value of the aliasName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAliasName(String value) {
        this.aliasName = value;
    }

    /**
     * Gets the value of the tableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Sets the value of the tableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTableName(String value) {
        this.tableName = value;
    }

    /**
     * Gets the value of the javaType property.
     * 
     * @return
     *     possible object is
     *     {@link FieldDataJavaType }
     *     
     */
    public FieldDataJavaType getJavaType() {
        return javaType;
    }

    /**
     * Sets the value of the javaType property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldDataJavaType }
     *     
     */
    public void setJavaType(FieldDataJavaType value) {
        this.javaType = value;
    }

    /**
     * Gets the value of the length property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLength(Integer value) {
        this.length = value;
    }

    /**
     * Gets the value of the readable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isReadable() {
        // An absent readable attribute reads as false.
        if (readable == null) {
            return false;
        } else {
            return readable;
        }
    }

    /**
     * Sets the value of the readable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReadable(Boolean value) {
        // Passing null clears the attribute, and isReadable then reports false again.
        this.readable = value;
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
        // Passing null clears the attribute, and isUpdatable then reports false.
        this.updatable = value;
    }

    /**
     * Gets the value of the keyColumn property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isKeyColumn() {
        // An absent keyColumn attribute reads as false.
        if (keyColumn == null) {
            return false;
        } else {
            return keyColumn;
        }
    }

    /**
     * Sets the value of the keyColumn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKeyColumn(Boolean value) {
        // Passing null clears the attribute, and isKeyColumn then reports false.
        this.keyColumn = value;
    }

    /**
     * Gets the value of the nullable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isNullable() {
        // Unlike every other flag here, an absent nullable attribute reads as true.
        if (nullable == null) {
            return true;
        } else {
            return nullable;
        }
    }

    /**
     * Sets the value of the nullable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNullable(Boolean value) {
        // Passing null clears the attribute, and isNullable then reports true, not false.
        this.nullable = value;
    }

    /**
     * Gets the value of the generated property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isGenerated() {
        // An absent generated attribute reads as false.
        if (generated == null) {
            return false;
        } else {
            return generated;
        }
    }

    /**
     * Sets the value of the generated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGenerated(Boolean value) {
        // Passing null clears the attribute, and isGenerated then reports false.
        this.generated = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the selectCondition property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSelectCondition() {
        // An absent selectCondition attribute reads as false.
        if (selectCondition == null) {
            return false;
        } else {
            return selectCondition;
        }
    }

    /**
     * Sets the value of the selectCondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSelectCondition(Boolean value) {
        this.selectCondition = value;
    }

    /**
     * Gets the value of the updateCondition property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isUpdateCondition() {
        // An absent updateCondition attribute reads as false.
        if (updateCondition == null) {
            return false;
        } else {
            return updateCondition;
        }
    }

    /**
     * Sets the value of the updateCondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUpdateCondition(Boolean value) {
        this.updateCondition = value;
    }

    /**
     * Gets the value of the insertCondition property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isInsertCondition() {
        // An absent insertCondition attribute reads as false.
        if (insertCondition == null) {
            return false;
        } else {
            return insertCondition;
        }
    }

    /**
     * Sets the value of the insertCondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInsertCondition(Boolean value) {
        this.insertCondition = value;
    }

    /**
     * Gets the value of the deleteCondition property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isDeleteCondition() {
        // An absent deleteCondition attribute reads as false.
        if (deleteCondition == null) {
            return false;
        } else {
            return deleteCondition;
        }
    }

    /**
     * Sets the value of the deleteCondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeleteCondition(Boolean value) {
        this.deleteCondition = value;
    }

    /**
     * Gets the value of the keyType property.
     * 
     * @return
     *     possible object is
     *     {@link KeyType }
     *     
     */
    public KeyType getKeyType() {
        // Returned unchanged, so null when the attribute is absent.
        return keyType;
    }

    /**
     * Sets the value of the keyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeyType }
     *     
     */
    public void setKeyType(KeyType value) {
        this.keyType = value;
    }

}
