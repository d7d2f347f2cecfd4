package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Every property is an XML attribute, so there are no child elements and no propOrder. The Boolean
 * wrappers keep absence on the field, but the is-getters collapse it into a default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectFactoryFieldType")
public class DataObjectFactoryFieldType {

    @XmlAttribute(name = "logicalName")
    protected String logicalName;
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    /**
     * aliasName and alias are separate attributes with separate fields. Setting one does not
     * affect the other.
     */
    @XmlAttribute(name = "aliasName")
    protected String aliasName;
    /**
     * Kept as a String exactly as written in the XML; nothing in this class parses it.
     */
    @XmlAttribute(name = "array")
    protected String array;

    @XmlAttribute(name = "schema")
    protected String schema;
    @XmlAttribute(name = "tableName")
    protected String tableName;
    @XmlAttribute(name = "columnName")
    protected String columnName;
    //Alias name 
    @XmlAttribute(name = "alias")
    protected String alias;

    /**
     * Bound as an enum, so the attribute text has to match that enum's XML form.
     */
    @XmlAttribute(name = "javaType")
    protected FactoryFieldDataJavaType javaType;
    /**
     * Null when absent. Unlike the Boolean flags, no getter supplies a default.
     */
    @XmlAttribute(name = "length")
    protected Integer length;
    @XmlAttribute(name = "nullable")
    protected Boolean nullable;

    @XmlAttribute(name = "comments")
    protected String comments;

    // table 의 key 필드인지 아닌지 flag
    @XmlAttribute(name = "keyColumn")
    protected Boolean keyColumn;
    //table에 존재하는 필드이지만 사용 하지 않을 flag
    @XmlAttribute(name = "transient")
    protected Boolean _transient;
    /**
     * This is a Boolean attribute. It is distinct from the parameter list in ConditionType.
     */
    @XmlAttribute(name = "parameter")
    protected Boolean parameter;
    @XmlAttribute(name = "updatable")
    protected Boolean updatable;
    // dynamicSql 사용 여부
    @XmlAttribute(name = "dynamic")
    protected Boolean dynamic;

    // 데이터 암호화 여부, 기본값은 false
    @XmlAttribute(name = "encrypt")
    protected Boolean encrypt;

    /**
     * Null when absent; the getter does not fall back to UNKOWN.
     */
    @XmlAttribute(name = "callableParameterType")
    protected CallableParameterType callableParameterType;

    @XmlAttribute(name = "includeDoPath")
    protected String includeDoPath;

    @XmlAttribute(name = "includeDoName")
    protected String includeDoName;

    @XmlAttribute(name = "referenceId")
    protected String referenceId;

    @XmlAttribute(name = "includeFactoryPath")
    protected String includeFactoryPath;

    @XmlAttribute(name = "includeFactoryName")
    protected String includeFactoryName;

    /////////////////////////////////////
    // ORM - OneToOne & OneToMany
    /////////////////////////////////////
    @XmlAttribute(name = "joinColumn")
    protected String joinColumn;

    /**
     * fetchStrategy and stringTrimStrategy are null when absent, so callers must handle null.
     */
    @XmlAttribute(name = "fetchStrategy")
    protected FetchType fetchStrategy;

    @XmlAttribute(name = "stringTrimStrategy")
    protected StringTrimStrategy stringTrimStrategy;
    
    /**
     * Gets the value of the logicalName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * Sets the value of the logicalName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    /**
     * Gets the value of the physicalName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * Sets the value of the physicalName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * Gets the value of the aliasName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAliasName() {
        return aliasName;
    }

    /**
     * Sets the value of the aliasName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAliasName(String value) {
        this.aliasName = value;
    }

    /**
     * Gets the value of the array property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArray() {
        return array;
    }

    /**
     * Sets the value of the array property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArray(String value) {
        this.array = value;
    }

    /**
     * Gets the value of the schema property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSchema(String value) {
        this.schema = value;
    }

    /**
     * Gets the value of the tableName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Sets the value of the tableName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTableName(String value) {
        this.tableName = value;
    }

    /**
     * Gets the value of the columnName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Sets the value of the columnName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setColumnName(String value) {
        this.columnName = value;
    }

    /**
     * Gets the value of the alias property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the javaType property.
     *
     * @return possible object is {@link FactoryFieldDataJavaType }
     *
     */
    public FactoryFieldDataJavaType getJavaType() {
        return javaType;
    }

    /**
     * Sets the value of the javaType property.
     *
     * @param value allowed object is {@link FactoryFieldDataJavaType }
     *
     */
    public void setJavaType(FactoryFieldDataJavaType value) {
        this.javaType = value;
    }

    /**
     * Gets the value of the length property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setLength(Integer value) {
        this.length = value;
    }

    /**
     * Gets the value of the nullable property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isNullable() {
        // This is the only flag in this class that defaults to true when absent. Setting null
        // restores true, not false.
        if (nullable == null) {
            return true;
        } else {
            return nullable;
        }
    }

    /**
     * Sets the value of the nullable property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setNullable(Boolean value) {
        this.nullable = value;
    }

    /**
     * Gets the value of the comments property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the keyColumn property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isKeyColumn() {
        // An absent keyColumn reads as false, so a field is a key only when it is marked
        // explicitly.
        if (keyColumn == null) {
            return false;
        } else {
            return keyColumn;
        }
    }

    /**
     * Sets the value of the keyColumn property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setKeyColumn(Boolean value) {
        this.keyColumn = value;
    }

    /**
     * Gets the value of the transient property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isTransient() {
        // The field is named _transient because transient is a Java keyword. The XML attribute
        // name stays "transient". It reads as false when absent.
        if (_transient == null) {
            return false;
        } else {
            return _transient;
        }
    }

    /**
     * Sets the value of the transient property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setTransient(Boolean value) {
        this._transient = value;
    }

    /**
     * Gets the value of the parameter property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isParameter() {
        // Reads as false when absent; setting null restores false.
        if (parameter == null) {
            return false;
        } else {
            return parameter;
        }
    }

    /**
     * Sets the value of the parameter property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setParameter(Boolean value) {
        this.parameter = value;
    }

    /**
     * Gets the value of the updatable property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isUpdatable() {
        // Reads as false when absent, so a field counts as updatable only when it is marked
        // explicitly.
        if (updatable == null) {
            return false;
        } else {
            return updatable;
        }
    }

    /**
     * Sets the value of the updatable property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setUpdatable(Boolean value) {
        this.updatable = value;
    }

    /**
     * Gets the value of the dynamic property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isDynamic() {
        // Reads as false when absent; setting null restores false.
        if (dynamic == null) {
            return false;
        } else {
            return dynamic;
        }
    }

    /**
     * Sets the value of the dynamic property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setDynamic(Boolean value) {
        this.dynamic = value;
    }

    /**
     * Gets the value of the encrypt property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isEncrypt() {
        // Setting null restores the false default, the same as leaving the attribute out.
        if (encrypt == null) {
            return false;
        } else {
            return encrypt;
        }
    }

    /**
     * Sets the value of the encrypt property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setEncrypt(Boolean value) {
        this.encrypt = value;
    }

    /**
     * Gets the value of the callableParameterType property.
     *
     * @return possible object is {@link CallableParameterType }
     *
     */
    public CallableParameterType getCallableParameterType() {
        return callableParameterType;
    }

    /**
     * Sets the value of the callableParameterType property.
     *
     * @param value allowed object is {@link CallableParameterType }
     *
     */
    public void setCallableParameterType(CallableParameterType value) {
        this.callableParameterType = value;
    }

    /**
     * The include and reference getters return exactly what was read, which is null when absent.
     */
    public String getIncludeDoPath() {
        return includeDoPath;
    }

    public void setIncludeDoPath(String value) {
        this.includeDoPath = value;
    }

    public String getIncludeDoName() {
        return includeDoName;
    }

    public void setIncludeDoName(String value) {
        this.includeDoName = value;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    public String getIncludeFactoryPath() {
        return includeFactoryPath;
    }

    public void setIncludeFactoryPath(String value) {
        this.includeFactoryPath = value;
    }

    public String getIncludeFactoryName() {
        return includeFactoryName;
    }

    public void setIncludeFactoryName(String value) {
        this.includeFactoryName = value;
    }

    public String getJoinColumn() {
        return joinColumn;
    }

    public void setJoinColumn(String value) {
        this.joinColumn = value;
    }

    public FetchType getFetchStrategy() {
        return fetchStrategy;
    }

    public void setFetchStrategy(FetchType value) {
        this.fetchStrategy = value;
    }

    public StringTrimStrategy getStringTrimStrategy() {
        return stringTrimStrategy;
    }

    public void setStringTrimStrategy(StringTrimStrategy value) {
        this.stringTrimStrategy = value;
    }
}
