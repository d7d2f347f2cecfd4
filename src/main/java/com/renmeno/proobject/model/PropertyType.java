package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for propertyType complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>{@code
 * <complexType name="propertyType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <attribute name="metaId" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       <attribute name="logicalName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="physicalName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="fieldType" use="required" type="{http://www.renmeno.co.kr/proobject/property}fieldTypes" />
 *       <attribute name="length" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="decimal" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="fieldKey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="mappedTable" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="mappedColumn" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="mappedSchema" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="columnKey" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       <attribute name="masking" type="{http://www.renmeno.co.kr/proobject/property}maskingTypes" />
 *       <attribute name="maskingStartIndex" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       <attribute name="maskingEndIndex" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       <attribute name="encrypt" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       <attribute name="groupType" type="{http://www.renmeno.co.kr/proobject/property}groupTypes" />
 *       <attribute name="groupName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="comments" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyType",
        namespace = "http://www.renmeno.co.kr/proobject/property")
public class PropertyType {

    /**
     * All content here is attributes, so there is no propOrder, and attribute order in the XML
     * carries no meaning. required = true shapes the generated schema only. Unmarshalling without
     * schema validation accepts a missing attribute and leaves the field null, so metaId,
     * logicalName, physicalName and fieldType can still be null.
     */
    @XmlAttribute(name = "metaId", required = true)
    protected String metaId;
    @XmlAttribute(name = "logicalName", required = true)
    protected String logicalName;
    @XmlAttribute(name = "physicalName", required = true)
    protected String physicalName;
    /**
     * fieldType is held as a plain String, so values outside the schema's fieldTypes list are kept
     * as read. length and decimal are strings too, and a value like "10" is not turned into a
     * number.
     */
    @XmlAttribute(name = "fieldType", required = true)
    protected String fieldType;
    @XmlAttribute(name = "length")
    protected String length;
    @XmlAttribute(name = "decimal")
    protected String decimal;
    @XmlAttribute(name = "fieldKey")
    protected String fieldKey;
    @XmlAttribute(name = "mappedTable")
    protected String mappedTable;
    @XmlAttribute(name = "mappedColumn")
    protected String mappedColumn;
    @XmlAttribute(name = "mappedSchema")
    protected String mappedSchema;
    /**
     * columnKey and encrypt are both optional booleans, but their getters differ. isColumnKey
     * returns the wrapper, which is null when the attribute is absent, while isEncrypt maps null
     * to false.
     */
    @XmlAttribute(name = "columnKey")
    protected Boolean columnKey;
    @XmlAttribute(name = "masking")
    protected String masking;
    /**
     * Both masking indexes are nullable Integer. Absence is null, not 0, so unboxing either one
     * directly throws NullPointerException.
     */
    @XmlAttribute(name = "maskingStartIndex")
    protected Integer maskingStartIndex;
    @XmlAttribute(name = "maskingEndIndex")
    protected Integer maskingEndIndex;
    @XmlAttribute(name = "encrypt")
    protected Boolean encrypt;
    /**
     * groupType is the only enum-typed attribute. Its XML text is converted through the mapping of
     * MetaGroupTypes rather than kept as a string.
     */
    @XmlAttribute(name = "groupType")
    protected MetaGroupTypes groupType;
    @XmlAttribute(name = "groupName")
    protected String groupName;
    /**
     * The attribute named defaultValue is ordinary data of this property. It is unrelated to the
     * defaultValue element of JAXB annotations.
     */
    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;
    @XmlAttribute(name = "comments")
    protected String comments;

    /**
     * Gets the value of the metaId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getMetaId() {
        return this.metaId;
    }

    /**
     * Sets the value of the metaId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setMetaId(final String value) {
        this.metaId = value;
    }

    /**
     * Gets the value of the logicalName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getLogicalName() {
        return this.logicalName;
    }

    /**
     * Sets the value of the logicalName property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setLogicalName(final String value) {
        this.logicalName = value;
    }

    /**
     * Gets the value of the physicalName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPhysicalName() {
        return this.physicalName;
    }

    /**
     * Sets the value of the physicalName property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPhysicalName(final String value) {
        this.physicalName = value;
    }

    /**
     * Gets the value of the fieldType property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getFieldType() {
        return this.fieldType;
    }

    /**
     * Sets the value of the fieldType property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setFieldType(final String value) {
        this.fieldType = value;
    }

    /**
     * Gets the value of the length property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getLength() {
        return this.length;
    }

    /**
     * Sets the value of the length property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setLength(final String value) {
        this.length = value;
    }

    /**
     * Gets the value of the decimal property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDecimal() {
        return this.decimal;
    }

    /**
     * Sets the value of the decimal property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setDecimal(final String value) {
        this.decimal = value;
    }

    /**
     * Gets the value of the fieldKey property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getFieldKey() {
        return this.fieldKey;
    }

    /**
     * Sets the value of the fieldKey property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setFieldKey(final String value) {
        this.fieldKey = value;
    }

    /**
     * Gets the value of the mappedTable property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getMappedTable() {
        return this.mappedTable;
    }

    /**
     * Sets the value of the mappedTable property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setMappedTable(final String value) {
        this.mappedTable = value;
    }

    /**
     * Gets the value of the mappedColumn property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getMappedColumn() {
        return this.mappedColumn;
    }

    /**
     * Sets the value of the mappedColumn property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setMappedColumn(final String value) {
        this.mappedColumn = value;
    }

    /**
     * Gets the value of the mappedSchema property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getMappedSchema() {
        return this.mappedSchema;
    }

    /**
     * Sets the value of the mappedSchema property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setMappedSchema(final String value) {
        this.mappedSchema = value;
    }

    /**
     * Gets the value of the columnKey property.
     *
     * @return possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isColumnKey() {
        // Returns null when the attribute was absent. Unlike isEncrypt, there is no fallback.
        return this.columnKey;
    }

    /**
     * Sets the value of the columnKey property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     *
     */
    public void setColumnKey(final Boolean value) {
        this.columnKey = value;
    }

    /**
     * Gets the value of the masking property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getMasking() {
        return this.masking;
    }

    /**
     * Sets the value of the masking property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setMasking(final String value) {
        this.masking = value;
    }

    /**
     * Gets the value of the maskingStartIndex property.
     *
     * @return possible object is
     *         {@link Integer }
     *
     */
    public Integer getMaskingStartIndex() {
        return this.maskingStartIndex;
    }

    /**
     * Sets the value of the maskingStartIndex property.
     *
     * @param value allowed object is
     *              {@link Integer }
     *
     */
    public void setMaskingStartIndex(final Integer value) {
        this.maskingStartIndex = value;
    }

    /**
     * Gets the value of the maskingEndIndex property.
     *
     * @return possible object is
     *         {@link Integer }
     *
     */
    public Integer getMaskingEndIndex() {
        return this.maskingEndIndex;
    }

    /**
     * Sets the value of the maskingEndIndex property.
     *
     * @param value allowed object is
     *              {@link Integer }
     *
     */
    public void setMaskingEndIndex(final Integer value) {
        this.maskingEndIndex = value;
    }

    /**
     * Gets the value of the encrypt property.
     *
     * @return possible object is
     *         {@link Boolean }
     *
     */
    public boolean isEncrypt() {
        // An absent attribute and an explicit false both read as false, so this getter cannot tell
        // them apart. The field keeps the difference: null omits the attribute on marshal, while
        // false writes encrypt="false".
        if (this.encrypt == null) {
            return false;
        } else {
            return encrypt;
        }
    }

    /**
     * Sets the value of the encrypt property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     *
     */
    public void setEncrypt(final Boolean value) {
        // Passing null restores the absent state, and isEncrypt then reports false.
        this.encrypt = value;
    }

    /**
     * Gets the value of the groupType property.
     *
     * @return possible object is
     *         {@link MetaGroupTypes }
     *
     */
    public MetaGroupTypes getGroupType() {
        return this.groupType;
    }

    /**
     * Sets the value of the groupType property.
     *
     * @param value allowed object is
     *              {@link MetaGroupTypes }
     *
     */
    public void setGroupType(final MetaGroupTypes value) {
        this.groupType = value;
    }

    /**
     * Gets the value of the groupName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setGroupName(final String value) {
        this.groupName = value;
    }

    public String getDefaultValue() {
        // Returns the attribute text as read. Nothing here converts it according to fieldType.
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Gets the value of the comments property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getComments() {
        return this.comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setComments(final String value) {
        this.comments = value;
    }

}
