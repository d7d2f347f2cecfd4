package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Every property is an attribute, so the element carries no child content. alias, fieldType,
 * logicalName and physicalName are required only in the schema. Unmarshalling does not enforce
 * them unless schema validation is on, so their getters can still return null. JAXB binds the
 * fields, so getter defaults never reach the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "structureFieldType")
public class StructureFieldType {

    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    @XmlAttribute(name = "fieldType", required = true)
    protected String fieldType;
    @XmlAttribute(name = "logicalName", required = true)
    protected String logicalName;
    @XmlAttribute(name = "physicalName", required = true)
    protected String physicalName;
    /**
     * Attribute names are case-sensitive and must match the XML exactly, including the lowercase s
     * in includestructurePath and includestructureName.
     */
    @XmlAttribute(name = "includestructurePath")
    protected String includestructurePath;
    @XmlAttribute(name = "includestructureName")
    protected String includestructureName;
    /**
     * length and array are kept as text, not numbers. Nothing in this class parses or range-checks
     * them.
     */
    @XmlAttribute(name = "length")
    protected String length;
    /**
     * The Boolean flags are boxed so an absent attribute stays absent on output. Their getters
     * differ: list defaults to false, delegate defaults to true, and useForPresent and nullable
     * return null.
     */
    @XmlAttribute(name = "list")
    protected Boolean list;
    @XmlAttribute(name = "array")
    protected String array;
    /**
     * decimal has no getter default. An absent attribute reads as null, and auto-unboxing it into
     * an int throws NullPointerException.
     */
    @XmlAttribute(name = "decimal")
    protected Integer decimal;
    @XmlAttribute(name = "keyword")
    protected String keyword;
    @XmlAttribute(name = "comments")
    protected String comments;
    @XmlAttribute(name = "metaId")
    protected String metaId;
    @XmlAttribute(name = "referenceId")
    protected String referenceId;
    @XmlAttribute(name = "attributeTag")
    protected String attributeTag;
    @XmlAttribute(name = "referenceFieldId")
    protected String referenceFieldId;
    @XmlAttribute(name = "fieldControlTag")
    protected String fieldControlTag;
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;
    @XmlAttribute(name = "useForPresent")
    protected Boolean useForPresent;
    @XmlAttribute(name = "nullable")
    protected Boolean nullable;
    @XmlAttribute(name = "resourcePath")
    protected String resourcePath;

    /**
     * Gets the value of the alias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the fieldType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldType() {
        return fieldType;
    }

    /**
     * Sets the value of the fieldType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldType(String value) {
        this.fieldType = value;
    }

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
     * Gets the value of the includestructurePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIncludestructurePath() {
        return includestructurePath;
    }

    /**
     * Sets the value of the includestructurePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIncludestructurePath(String value) {
        this.includestructurePath = value;
    }

    /**
     * Gets the value of the includestructureName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIncludestructureName() {
        return includestructureName;
    }

    /**
     * Sets the value of the includestructureName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIncludestructureName(String value) {
        this.includestructureName = value;
    }

    /**
     * Gets the value of the length property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLength(String value) {
        this.length = value;
    }

    /**
     * Gets the value of the list property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isList() {
        // An absent list reads as false, the same as an explicit false.
        if (list == null) {
            return false;
        } else {
            return list;
        }
    }

    /**
     * Sets the value of the list property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setList(Boolean value) {
        this.list = value;
    }

    /**
     * Gets the value of the array property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArray() {
        return array;
    }

    /**
     * Sets the value of the array property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArray(String value) {
        this.array = value;
    }

    /**
     * Gets the value of the decimal property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDecimal() {
        return decimal;
    }

    /**
     * Sets the value of the decimal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDecimal(Integer value) {
        this.decimal = value;
    }

    /**
     * Gets the value of the keyword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * Sets the value of the keyword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyword(String value) {
        this.keyword = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the metaId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetaId() {
        return metaId;
    }

    /**
     * Sets the value of the metaId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetaId(String value) {
        this.metaId = value;
    }

    /**
     * Gets the value of the referenceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the value of the referenceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    /**
     * Gets the value of the attributeTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttributeTag() {
        return attributeTag;
    }

    /**
     * Sets the value of the attributeTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttributeTag(String value) {
        this.attributeTag = value;
    }

    /**
     * Gets the value of the referenceFieldId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceFieldId() {
        return referenceFieldId;
    }

    /**
     * Sets the value of the referenceFieldId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceFieldId(String value) {
        this.referenceFieldId = value;
    }

    /**
     * Gets the value of the fieldControlTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldControlTag() {
        return fieldControlTag;
    }

    /**
     * Sets the value of the fieldControlTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldControlTag(String value) {
        this.fieldControlTag = value;
    }

    /**
     * Gets the value of the delegate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isDelegate() {
        // An absent delegate reads as true, the opposite default from isList. Only an explicit
        // false turns it off, and setDelegate(null) restores true.
        if (delegate == null) {
            return true;
        } else {
            return delegate;
        }
    }

    /**
     * Sets the value of the delegate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDelegate(Boolean value) {
        this.delegate = value;
    }

    /**
     * Gets the value of the useForPresent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseForPresent() {
        // Returns the raw Boolean, which is null when the attribute is absent. Using it directly
        // in a condition throws NullPointerException.
        return useForPresent;
    }

    /**
     * Sets the value of the useForPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseForPresent(Boolean value) {
        this.useForPresent = value;
    }

    /**
     * Gets the value of the nullable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNullable() {
        // Like isUseForPresent, this is null when absent, not false.
        return nullable;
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
        this.nullable = value;
    }

    /**
     * Gets the value of the resourcePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * Sets the value of the resourcePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourcePath(String value) {
        this.resourcePath = value;
    }

}
