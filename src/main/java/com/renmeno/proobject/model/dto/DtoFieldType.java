/*
 * Describes one DTO field as XML. It has one optional modeling child element and attributes for
 * its names, column, table and schema, key role, length, array and decimal settings, masking
 * range, encryption, date format and validation rule. JAXB fills the protected fields directly.
 * The accessors are plain reads and writes, except the boolean getters for transient, delegate and
 * encrypt, which turn an absent attribute into a default value.
 */
package com.renmeno.proobject.model.dto;

import com.renmeno.proobject.model.ModelingType;
import com.renmeno.proobject.model.TestStructureFieldType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly, so the defaults in the isX getters
 * never reach marshalled output. Modeling is the only child element, and every other field is an
 * attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dtoFieldType", propOrder = {
    "modeling"
})
@XmlSeeAlso({
    // Adds TestStructureFieldType to any JAXB context that binds this class.
    TestStructureFieldType.class
})
public class DtoFieldType {

    // This field has no annotation, so under field access it binds to a child element named
    // modeling, qualified by the package namespace. It is null when the element is absent.
    protected ModelingType modeling;
    // The required flag only shapes the schema. Unmarshalling without validation still leaves a
    // missing attribute as null.
    @XmlAttribute(name = "fieldType", required = true)
    protected String fieldType;
    @XmlAttribute(name = "logicalName", required = true)
    protected String logicalName;
    @XmlAttribute(name = "physicalName", required = true)
    protected String physicalName;
    @XmlAttribute(name = "columnName")
    protected String columnName;
    @XmlAttribute(name = "tableName")
    protected String tableName;
    @XmlAttribute(name = "schemaName")
    protected String schemaName;
    // The attribute text must be a KeyType constant name: KEY, COMPOSITE or NONE.
    @XmlAttribute(name = "key")
    protected KeyType key;
    // Boxed, so an absent attribute stays null. isTransient maps that null to false.
    @XmlAttribute(name = "transient")
    protected Boolean _transient;
    @XmlAttribute(name = "includeDtoPath")
    protected String includeDtoPath;
    @XmlAttribute(name = "includeDtoName")
    protected String includeDtoName;
    // Length and array are kept as raw strings, and no parsing or range check happens here.
    @XmlAttribute(name = "length")
    protected String length;
    @XmlAttribute(name = "array")
    protected String array;
    // Boxed, so null means the attribute was absent. A caller that unboxes it must check for null
    // first.
    @XmlAttribute(name = "decimal")
    protected Integer decimal;
    @XmlAttribute(name = "keyword")
    protected String keyword;
    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;
    @XmlAttribute(name = "comments")
    protected String comments;
    @XmlAttribute(name = "metaId")
    protected String metaId;
    @XmlAttribute(name = "referenceId")
    protected String referenceId;
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;
    @XmlAttribute(name = "nullable")
    protected Boolean nullable;
    @XmlAttribute(name = "masking")
    protected String masking;
    // The two masking bounds are independent and unchecked here. Either may be null, and nothing
    // ties the start to the end.
    @XmlAttribute(name = "maskingStartIndex")
    protected Integer maskingStartIndex;
    @XmlAttribute(name = "maskingEndIndex")
    protected Integer maskingEndIndex;
    @XmlAttribute(name = "encrypt")
    protected Boolean encrypt;
    @XmlAttribute(name = "dateFormat")
    protected String dateFormat;
    @XmlAttribute(name = "validationRule")
    protected String validationRule;

    public ModelingType getModeling() {
        return modeling;
    }

    public void setModeling(ModelingType value) {
        this.modeling = value;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String value) {
        this.fieldType = value;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String value) {
        this.columnName = value;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String value) {
        this.tableName = value;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String value) {
        this.schemaName = value;
    }

    public KeyType getKey() {
        return key;
    }

    public void setKey(KeyType value) {
        this.key = value;
    }

    // An absent attribute reads as false: null gives false and TRUE gives true.
    public boolean isTransient() {
        if (_transient == null) {
            return false;
        } else {
            return _transient;
        }
    }

    // Passing null restores the default, so isTransient returns false again.
    public void setTransient(Boolean value) {
        this._transient = value;
    }

    public String getIncludeDtoPath() {
        return includeDtoPath;
    }

    public void setIncludeDtoPath(String includeDtoPath) {
        this.includeDtoPath = includeDtoPath;
    }

    public String getIncludeDtoName() {
        return includeDtoName;
    }

    public void setIncludeDtoName(String includeDtoName) {
        this.includeDtoName = includeDtoName;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String value) {
        this.length = value;
    }

    public String getArray() {
        return array;
    }

    public void setArray(String value) {
        this.array = value;
    }

    public Integer getDecimal() {
        return decimal;
    }

    public void setDecimal(Integer value) {
        this.decimal = value;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String value) {
        this.keyword = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public String getMetaId() {
        return metaId;
    }

    public void setMetaId(String value) {
        this.metaId = value;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    // Unlike transient and encrypt, an absent delegate attribute reads as true. Only an explicit
    // false returns false.
    public boolean isDelegate() {
        if (delegate == null) {
            return true;
        } else {
            return delegate;
        }
    }

    public void setDelegate(Boolean value) {
        this.delegate = value;
    }

    // Returns the boxed value with no default. An absent attribute gives null, and assigning that
    // null to a boolean throws NullPointerException.
    public Boolean isNullable() {
        return nullable;
    }

    public void setNullable(Boolean nullable) {
        this.nullable = nullable;
    }

    public String getMasking() {
        return masking;
    }

    public void setMasking(String masking) {
        this.masking = masking;
    }

    public Integer getMaskingStartIndex() {
        return maskingStartIndex;
    }

    public void setMaskingStartIndex(Integer maskingStartIndex) {
        this.maskingStartIndex = maskingStartIndex;
    }

    public Integer getMaskingEndIndex() {
        return maskingEndIndex;
    }

    public void setMaskingEndIndex(Integer maskingEndIndex) {
        this.maskingEndIndex = maskingEndIndex;
    }

    // Null reads as false, the same as in isTransient.
    public boolean isEncrypt() {
        if (encrypt == null) {
            return false;
        } else {
            return encrypt;
        }
    }

    public void setEncrypt(Boolean value) {
        this.encrypt = value;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String value) {
        this.dateFormat = value;
    }

    public String getValidationRule() {
        return validationRule;
    }

    public void setValidationRule(String value) {
        this.validationRule = value;
    }

}
