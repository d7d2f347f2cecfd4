package com.renmeno.proobject.model.dbio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tool-config complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tool-config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schema-enable" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="default-schema" type="{http://www.w3.org/2001/XMLSchema}string" default="PROFRAME"/>
 *         &lt;element name="null-convert" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="alias-type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="plan-schema" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isEncrypt" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="useStatement" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="queryTestOption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="autoBindingColumns" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="showOwnSchema" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="showPublicSynonym" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="numberToJavaType" type="number-to-javatype" maxOccurs="unbounded"/>
 *         &lt;element name="saveSqlPlan" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="commonColumn" type="cmmCol" maxOccurs="unbounded"/>
 *         &lt;element name="insertCommonColumn" type="cmmCol" maxOccurs="unbounded"/>
 *         &lt;element name="updateCommonColumn" type="cmmCol" maxOccurs="unbounded"/>
 *         &lt;element name="tableWithSchema" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="checkMetaField" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="defaultDatasource" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="authorizedTableSchema" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="batchGenClassNameTemplate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sqlColumnWithAlias" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="sqlNewLineWithComma" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sqlNewLineWithBracket" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="sqlColumnWithComment" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="sqlParameterCase" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sqlAlignment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sqlTableWithComment" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="sqlTableWithSchema" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="sqlHintTemplate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sqlWithComment" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="skipSqlHintTemplateCheck" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="javaTypeUseMeta" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="sqlRestrictedKeyword" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="sqlRestrictedHint" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="fieldNameCase" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ignoreSqlInsufficientPrivilegeError" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="ignoreSqlParserTableExtractionError" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="checkKeyColumnInAllTable" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="beforeImageSchema" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="skipNotNullFieldCheck" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="showConnectionByGroup" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="sqlAutoGenUserSelect" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tool-config", propOrder = {
    "schemaEnable",
    "defaultSchema",
    "nullConvert",
    "aliasType",
    "planSchema",
    "isEncrypt",
    "useStatement",
    "queryTestOption",
    "autoBindingColumns",
    "showOwnSchema",
    "showPublicSynonym",
    "numberToJavaType",
    "saveSqlPlan",
    "commonColumn",
    "insertCommonColumn",
    "updateCommonColumn",
    "tableWithSchema",
    "checkMetaField",
    "defaultDatasource",
    "authorizedTableSchema",
    "batchGenClassNameTemplate",
    "sqlColumnWithAlias",
    "sqlNewLineWithComma",
    "sqlNewLineWithBracket",
    "sqlColumnWithComment",
    "sqlParameterCase",
    "sqlAlignment",
    "sqlTableWithComment",
    "sqlTableWithSchema",
    "sqlHintTemplate",
    "sqlWithComment",
    "skipSqlHintTemplateCheck",
    "javaTypeUseMeta",
    "sqlRestrictedKeyword",
    "sqlRestrictedHint",
    "fieldNameCase",
    "ignoreSqlInsufficientPrivilegeError",
    "ignoreSqlParserTableExtractionError",
    "checkKeyColumnInAllTable",
    "beforeImageSchema",
    "skipNotNullFieldCheck",
    "showConnectionByGroup",
    "sqlAutoGenUserSelect"
})
public class ToolConfig {

    // Access is FIELD, so JAXB reads and writes these fields directly and never calls the
    // accessors below. Where a field has an explicit name, as here, that string is the element
    // name. Every other field is written under its own Java name, so renaming such a field changes
    // the file format and stops existing files from filling it. The propOrder list on the class
    // refers to field names and must name every mapped field exactly once, or JAXBContext creation
    // fails. It also fixes the order in which elements are written, so a new field goes into it at
    // the position the schema sequence expects.
    @XmlElement(name = "schema-enable", defaultValue = "false")
    protected Boolean schemaEnable;
    // The defaultValue is not a Java initializer. A newly constructed ToolConfig holds null here,
    // and an element left out of the XML also leaves null. Callers wanting the declared default
    // must apply it themselves when the getter returns null.
    @XmlElement(name = "default-schema", defaultValue = "PROFRAME")
    protected String defaultSchema;
    @XmlElement(name = "null-convert")
    protected String nullConvert;
    // required = true only marks the element mandatory in a schema generated from this class. An
    // unmarshaller without a schema set does not reject a file lacking alias-type, so getAliasType
    // can still return null. XmlSchemaType declares the element as xs:string in that schema.
    @XmlElement(name = "alias-type", required = true)
    @XmlSchemaType(name = "string")
    protected AliasType aliasType;
    @XmlElement(name = "plan-schema")
    protected String planSchema;
    // There is no XmlElement annotation, so the element is named isEncrypt exactly. The doubled
    // prefix in isIsEncrypt and setIsEncrypt comes from that field name and does not reach the
    // XML. The same holds for useStatement and the other unannotated fields below.
    protected Boolean isEncrypt;
    protected Boolean useStatement;
    protected QueryTestOptionType queryTestOption;
    protected AutoBindingColumns autoBindingColumns;
    // The defaultValue entries from here on follow the same rule as default-schema. They give the
    // schema default but leave the field null when the element is absent.
    @XmlElement(defaultValue = "false")
    protected Boolean showOwnSchema;
    @XmlElement(defaultValue = "false")
    protected Boolean showPublicSynonym;
    // This is an unwrapped repeated element: each numberToJavaType element becomes one entry, kept
    // in document order, and duplicates stay as separate entries. Unmarshalling fills the field
    // directly, which is why there is no setter.
    protected List<NumberToJavaType> numberToJavaType;
    @XmlElement(defaultValue = "false")
    protected Boolean saveSqlPlan;
    // commonColumn, insertCommonColumn and updateCommonColumn hold the same element type but are
    // separate lists under separate element names. Nothing here copies entries between them, so an
    // entry must be added to each list it applies to.
    protected List<CommonColumn> commonColumn;
    protected List<CommonColumn> insertCommonColumn;
    protected List<CommonColumn> updateCommonColumn;
    @XmlElement(defaultValue = "false")
    protected Boolean tableWithSchema;
    @XmlElement(defaultValue = "false")
    protected Boolean checkMetaField;
    protected String defaultDatasource;
    // Strings are stored exactly as read from each authorizedTableSchema element, with no
    // trimming, case folding or duplicate removal in this class.
    protected List<String> authorizedTableSchema;
    protected String batchGenClassNameTemplate;
    @XmlElement(defaultValue = "false")
    protected Boolean sqlColumnWithAlias;
    // Unlike the Boolean flags around it, sqlNewLineWithComma is free text. Any string unmarshals,
    // and its meaning is left to whoever reads this object.
    protected String sqlNewLineWithComma;
    @XmlElement(defaultValue = "false")
    protected Boolean sqlNewLineWithBracket;
    @XmlElement(defaultValue = "false")
    protected Boolean sqlColumnWithComment;
    protected String sqlParameterCase;
    protected String sqlAlignment;
    @XmlElement(defaultValue = "false")
    protected Boolean sqlTableWithComment;
    @XmlElement(defaultValue = "false")
    protected Boolean sqlTableWithSchema;
    protected String sqlHintTemplate;
    @XmlElement(defaultValue = "false")
    protected Boolean sqlWithComment;
    @XmlElement(defaultValue = "false")
    protected Boolean skipSqlHintTemplateCheck;
    @XmlElement(defaultValue = "false")
    protected Boolean javaTypeUseMeta;
    // sqlRestrictedKeyword and sqlRestrictedHint are repeated, unwrapped elements like
    // numberToJavaType. Their order follows the document, and no entry is deduplicated or
    // normalized here.
    protected List<String> sqlRestrictedKeyword;
    protected List<String> sqlRestrictedHint;
    protected String fieldNameCase;
    @XmlElement(defaultValue = "false")
    protected Boolean ignoreSqlInsufficientPrivilegeError;
    @XmlElement(defaultValue = "false")
    protected Boolean ignoreSqlParserTableExtractionError;
    @XmlElement(defaultValue = "false")
    protected Boolean checkKeyColumnInAllTable;
    protected String beforeImageSchema;
    @XmlElement(defaultValue = "false")
    protected Boolean skipNotNullFieldCheck;
    @XmlElement(defaultValue = "false")
    protected Boolean showConnectionByGroup;
    @XmlElement(defaultValue = "false")
    protected Boolean sqlAutoGenUserSelect;

    /**
     * Gets the value of the schemaEnable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSchemaEnable() {
        // Returns the raw wrapper, as do all Boolean getters in this class: null when the element
        // was absent, whatever defaultValue says. Unboxing it into a boolean without a check
        // throws NullPointerException. Boolean.TRUE.equals(isSchemaEnable()) reads null as false.
        return this.schemaEnable;
    }

    /**
     * Sets the value of the schemaEnable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSchemaEnable(Boolean value) {
        // Passing null to any setter in this class drops that element from marshalled output,
        // while an empty string writes an empty element.
        this.schemaEnable = value;
    }

    /**
     * Gets the value of the defaultSchema property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultSchema() {
        return this.defaultSchema;
    }

    /**
     * Sets the value of the defaultSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultSchema(String value) {
        this.defaultSchema = value;
    }

    /**
     * Gets the value of the nullConvert property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNullConvert() {
        return this.nullConvert;
    }

    /**
     * Sets the value of the nullConvert property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNullConvert(String value) {
        this.nullConvert = value;
    }

    /**
     * Gets the value of the aliasType property.
     * 
     * @return
     *     possible object is
     *     {@link AliasType }
     *     
     */
    public AliasType getAliasType() {
        return this.aliasType;
    }

    /**
     * Sets the value of the aliasType property.
     * 
     * @param value
     *     allowed object is
     *     {@link AliasType }
     *     
     */
    public void setAliasType(AliasType value) {
        // Null is accepted, and the object then marshals without an alias-type element.
        this.aliasType = value;
    }

    /**
     * Gets the value of the planSchema property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlanSchema() {
        return this.planSchema;
    }

    /**
     * Sets the value of the planSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlanSchema(String value) {
        this.planSchema = value;
    }

    /**
     * Gets the value of the isEncrypt property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsEncrypt() {
        return this.isEncrypt;
    }

    /**
     * Sets the value of the isEncrypt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsEncrypt(Boolean value) {
        this.isEncrypt = value;
    }

    /**
     * Gets the value of the useStatement property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseStatement() {
        return this.useStatement;
    }

    /**
     * Sets the value of the useStatement property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseStatement(Boolean value) {
        this.useStatement = value;
    }

    /**
     * Gets the value of the queryTestOption property.
     * 
     * @return
     *     possible object is
     *     {@link QueryTestOptionType }
     *     
     */
    public QueryTestOptionType getQueryTestOption() {
        return this.queryTestOption;
    }

    /**
     * Sets the value of the queryTestOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryTestOptionType }
     *     
     */
    public void setQueryTestOption(QueryTestOptionType value) {
        this.queryTestOption = value;
    }

    /**
     * Gets the value of the autoBindingColumns property.
     * 
     * @return
     *     possible object is
     *     {@link AutoBindingColumns }
     *     
     */
    public AutoBindingColumns getAutoBindingColumns() {
        return autoBindingColumns;
    }

    /**
     * Sets the value of the autoBindingColumns property.
     * 
     * @param value
     *     allowed object is
     *     {@link AutoBindingColumns }
     *     
     */
    public void setAutoBindingColumns(AutoBindingColumns value) {
        this.autoBindingColumns = value;
    }

    /**
     * Gets the value of the showOwnSchema property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowOwnSchema() {
        return showOwnSchema;
    }

    /**
     * Sets the value of the showOwnSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowOwnSchema(Boolean value) {
        this.showOwnSchema = value;
    }

    /**
     * Gets the value of the showPublicSynonym property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowPublicSynonym() {
        return showPublicSynonym;
    }

    /**
     * Sets the value of the showPublicSynonym property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowPublicSynonym(Boolean value) {
        this.showPublicSynonym = value;
    }

    /**
     * Gets the value of the numberToJavaType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the numberToJavaType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNumberToJavaType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NumberToJavaType }
     * 
     * 
     */
    public List<NumberToJavaType> getNumberToJavaType() {
        // Creates the list lazily so this never returns null. The first call on an object whose
        // XML had no numberToJavaType elements allocates an empty ArrayList. Every later call
        // returns that same instance, so changes made through one reference are seen through all.
        // An empty list marshals to no elements, so after a write and a re-read the field is null
        // again until this is called.
        if (numberToJavaType == null) {
            numberToJavaType = new ArrayList<NumberToJavaType>();
        }
        return this.numberToJavaType;
    }

    /**
     * Gets the value of the saveSqlPlan property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSaveSqlPlan() {
        return saveSqlPlan;
    }

    /**
     * Sets the value of the saveSqlPlan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSaveSqlPlan(Boolean value) {
        this.saveSqlPlan = value;
    }

    /**
     * Gets the value of the commonColumn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the commonColumn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommonColumn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommonColumn }
     * 
     * 
     */
    public List<CommonColumn> getCommonColumn() {
        // Uses the same lazy creation as getNumberToJavaType. Entries added to the returned list
        // are what marshalling writes as commonColumn elements, in list order.
        if (commonColumn == null) {
            commonColumn = new ArrayList<CommonColumn>();
        }
        return this.commonColumn;
    }

    /**
     * Gets the value of the insertCommonColumn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the insertCommonColumn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInsertCommonColumn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommonColumn }
     * 
     * 
     */
    public List<CommonColumn> getInsertCommonColumn() {
        // This list is separate from commonColumn, and creating it here does not touch the other
        // two lists.
        if (insertCommonColumn == null) {
            insertCommonColumn = new ArrayList<CommonColumn>();
        }
        return this.insertCommonColumn;
    }

    /**
     * Gets the value of the updateCommonColumn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updateCommonColumn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdateCommonColumn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommonColumn }
     * 
     * 
     */
    public List<CommonColumn> getUpdateCommonColumn() {
        // An empty list here writes no updateCommonColumn elements, which reads back the same as
        // never having had any.
        if (updateCommonColumn == null) {
            updateCommonColumn = new ArrayList<CommonColumn>();
        }
        return this.updateCommonColumn;
    }

    /**
     * Gets the value of the tableWithSchema property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTableWithSchema() {
        return tableWithSchema;
    }

    /**
     * Sets the value of the tableWithSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTableWithSchema(Boolean value) {
        this.tableWithSchema = value;
    }

    /**
     * Gets the value of the checkMetaField property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCheckMetaField() {
        return checkMetaField;
    }

    /**
     * Sets the value of the checkMetaField property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCheckMetaField(Boolean value) {
        this.checkMetaField = value;
    }

    /**
     * Gets the value of the defaultDatasource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultDatasource() {
        return defaultDatasource;
    }

    /**
     * Sets the value of the defaultDatasource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultDatasource(String value) {
        this.defaultDatasource = value;
    }

    /**
     * Gets the value of the authorizedTableSchema property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorizedTableSchema property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorizedTableSchema().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAuthorizedTableSchema() {
        // Adding the same schema name twice yields two authorizedTableSchema elements on marshal,
        // because the list does not deduplicate.
        if (authorizedTableSchema == null) {
            authorizedTableSchema = new ArrayList<String>();
        }
        return this.authorizedTableSchema;
    }

    /**
     * Gets the value of the batchGenClassNameTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchGenClassNameTemplate() {
        return batchGenClassNameTemplate;
    }

    /**
     * Sets the value of the batchGenClassNameTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchGenClassNameTemplate(String value) {
        this.batchGenClassNameTemplate = value;
    }

    /**
     * Gets the value of the sqlColumnWithAlias property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSqlColumnWithAlias() {
        return sqlColumnWithAlias;
    }

    /**
     * Sets the value of the sqlColumnWithAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSqlColumnWithAlias(Boolean value) {
        this.sqlColumnWithAlias = value;
    }

    /**
     * Gets the value of the sqlNewLineWithComma property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSqlNewLineWithComma() {
        return sqlNewLineWithComma;
    }

    /**
     * Sets the value of the sqlNewLineWithComma property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSqlNewLineWithComma(String value) {
        this.sqlNewLineWithComma = value;
    }

    /**
     * Gets the value of the sqlNewLineWithBracket property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSqlNewLineWithBracket() {
        return sqlNewLineWithBracket;
    }

    /**
     * Sets the value of the sqlNewLineWithBracket property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSqlNewLineWithBracket(Boolean value) {
        this.sqlNewLineWithBracket = value;
    }

    /**
     * Gets the value of the sqlColumnWithComment property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSqlColumnWithComment() {
        return sqlColumnWithComment;
    }

    /**
     * Sets the value of the sqlColumnWithComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSqlColumnWithComment(Boolean value) {
        this.sqlColumnWithComment = value;
    }

    /**
     * Gets the value of the sqlParameterCase property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSqlParameterCase() {
        return sqlParameterCase;
    }

    /**
     * Sets the value of the sqlParameterCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSqlParameterCase(String value) {
        this.sqlParameterCase = value;
    }

    /**
     * Gets the value of the sqlAlignment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSqlAlignment() {
        return sqlAlignment;
    }

    /**
     * Sets the value of the sqlAlignment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSqlAlignment(String value) {
        this.sqlAlignment = value;
    }

    /**
     * Gets the value of the sqlTableWithComment property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSqlTableWithComment() {
        return sqlTableWithComment;
    }

    /**
     * Sets the value of the sqlTableWithComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSqlTableWithComment(Boolean value) {
        this.sqlTableWithComment = value;
    }

    /**
     * Gets the value of the sqlTableWithSchema property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSqlTableWithSchema() {
        return sqlTableWithSchema;
    }

    /**
     * Sets the value of the sqlTableWithSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSqlTableWithSchema(Boolean value) {
        this.sqlTableWithSchema = value;
    }

    /**
     * Gets the value of the sqlHintTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSqlHintTemplate() {
        return sqlHintTemplate;
    }

    /**
     * Sets the value of the sqlHintTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSqlHintTemplate(String value) {
        this.sqlHintTemplate = value;
    }

    /**
     * Gets the value of the sqlWithComment property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSqlWithComment() {
        return sqlWithComment;
    }

    /**
     * Sets the value of the sqlWithComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSqlWithComment(Boolean value) {
        this.sqlWithComment = value;
    }

    /**
     * Gets the value of the skipSqlHintTemplateCheck property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSkipSqlHintTemplateCheck() {
        return skipSqlHintTemplateCheck;
    }

    /**
     * Sets the value of the skipSqlHintTemplateCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSkipSqlHintTemplateCheck(Boolean value) {
        this.skipSqlHintTemplateCheck = value;
    }

    /**
     * Gets the value of the javaTypeUseMeta property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isJavaTypeUseMeta() {
        return javaTypeUseMeta;
    }

    /**
     * Sets the value of the javaTypeUseMeta property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJavaTypeUseMeta(Boolean value) {
        this.javaTypeUseMeta = value;
    }

    /**
     * Gets the value of the sqlRestrictedKeyword property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sqlRestrictedKeyword property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSqlRestrictedKeyword().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSqlRestrictedKeyword() {
        // Never returns null. An object with no sqlRestrictedKeyword elements gets an empty list
        // on the first call, and that list object is reused afterwards.
        if (sqlRestrictedKeyword == null) {
            sqlRestrictedKeyword = new ArrayList<String>();
        }
        return this.sqlRestrictedKeyword;
    }

    /**
     * Gets the value of the sqlRestrictedHint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sqlRestrictedHint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSqlRestrictedHint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSqlRestrictedHint() {
        // Follows the same rule as getSqlRestrictedKeyword but is a separate list, and the two are
        // never merged here.
        if (sqlRestrictedHint == null) {
            sqlRestrictedHint = new ArrayList<String>();
        }
        return this.sqlRestrictedHint;
    }

    /**
     * Gets the value of the fieldNameCase property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldNameCase() {
        return fieldNameCase;
    }

    /**
     * Sets the value of the fieldNameCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldNameCase(String value) {
        this.fieldNameCase = value;
    }

    /**
     * Gets the value of the ignoreSqlInsufficientPrivilegeError property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreSqlInsufficientPrivilegeError() {
        return ignoreSqlInsufficientPrivilegeError;
    }

    /**
     * Sets the value of the ignoreSqlInsufficientPrivilegeError property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreSqlInsufficientPrivilegeError(Boolean value) {
        this.ignoreSqlInsufficientPrivilegeError = value;
    }

    /**
     * Gets the value of the ignoreSqlParserTableExtractionError property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreSqlParserTableExtractionError() {
        return ignoreSqlParserTableExtractionError;
    }

    /**
     * Sets the value of the ignoreSqlParserTableExtractionError property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreSqlParserTableExtractionError(Boolean value) {
        this.ignoreSqlParserTableExtractionError = value;
    }

    /**
     * Gets the value of the checkKeyColumnInAllTable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCheckKeyColumnInAllTable() {
        return checkKeyColumnInAllTable;
    }

    /**
     * Sets the value of the checkKeyColumnInAllTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCheckKeyColumnInAllTable(Boolean value) {
        this.checkKeyColumnInAllTable = value;
    }

    /**
     * Gets the value of the beforeImageSchema property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeforeImageSchema() {
        return beforeImageSchema;
    }

    /**
     * Sets the value of the beforeImageSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeforeImageSchema(String value) {
        this.beforeImageSchema = value;
    }

    /**
     * Gets the value of the skipNotNullFieldCheck property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSkipNotNullFieldCheck() {
        return skipNotNullFieldCheck;
    }

    /**
     * Sets the value of the skipNotNullFieldCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSkipNotNullFieldCheck(Boolean value) {
        this.skipNotNullFieldCheck = value;
    }

    /**
     * Gets the value of the showConnectionByGroup property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowConnectionByGroup() {
        return showConnectionByGroup;
    }

    /**
     * Sets the value of the showConnectionByGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowConnectionByGroup(Boolean value) {
        this.showConnectionByGroup = value;
    }

    /**
     * Gets the value of the sqlAutoGenUserSelect property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSqlAutoGenUserSelect() {
        return sqlAutoGenUserSelect;
    }

    /**
     * Sets the value of the sqlAutoGenUserSelect property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSqlAutoGenUserSelect(Boolean value) {
        this.sqlAutoGenUserSelect = value;
    }
}
