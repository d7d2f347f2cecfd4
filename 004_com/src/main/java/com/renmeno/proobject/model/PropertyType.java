/*
 * Holds one property definition that JAXB reads from or writes to XML, with every value carried as
 * an attribute of a propertyType element in the property namespace. JAXB fills and reads the
 * fields directly. The getters and setters pass values straight through for other code, except
 * isEncrypt, which turns an absent value into a default.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the annotated fields themselves, so logic added to a getter or
 * setter is not used during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyType", namespace = "http://www.renmeno.co.kr/proobject/property")
public class PropertyType {
	/**
	 * required only marks the attribute in the schema JAXB derives from this class; nothing here
	 * checks it, so metaId and the other required attributes can still be null after loading.
	 */
	@XmlAttribute(name = "metaId", required = true)
	protected String metaId;
	@XmlAttribute(name = "logicalName", required = true)
	protected String logicalName;
	@XmlAttribute(name = "physicalName", required = true)
	protected String physicalName;
	@XmlAttribute(name = "fieldType", required = true)
	protected String fieldType;
	/**
	 * length and decimal stay as raw attribute text; code that needs numbers must parse them and
	 * handle null or non-numeric values itself.
	 */
	@XmlAttribute(name = "length")
	protected String length;
	@XmlAttribute(name = "decimal")
	protected String decimal;
	@XmlAttribute(name = "fieldKey")
	protected Boolean fieldKey;
	@XmlAttribute(name = "mappedTable")
	protected String mappedTable;
	@XmlAttribute(name = "mappedColumn")
	protected String mappedColumn;
	@XmlAttribute(name = "mappedSchema")
	protected String mappedSchema;
	@XmlAttribute(name = "columnKey")
	protected Boolean columnKey;
	@XmlAttribute(name = "masking")
	protected String masking;
	/**
	 * Both masking indices are boxed, so either one is null when its attribute is absent; unboxing
	 * one without a null check throws NullPointerException.
	 */
	@XmlAttribute(name = "maskingStartIndex")
	protected Integer maskingStartIndex;
	@XmlAttribute(name = "maskingEndIndex")
	protected Integer maskingEndIndex;
	@XmlAttribute(name = "encrypt")
	protected Boolean encrypt;
	@XmlAttribute(name = "groupType")
	protected MetaGroupTypes groupType;
	@XmlAttribute(name = "groupName")
	protected String groupName;
	@XmlAttribute(name = "comments")
	protected String comments;

	public String getMetaId() {
		return metaId;
	}

	public void setMetaId(String value) {
		this.metaId = value;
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

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String value) {
		this.fieldType = value;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String value) {
		this.length = value;
	}

	public String getDecimal() {
		return decimal;
	}

	public void setDecimal(String value) {
		this.decimal = value;
	}

	/**
	 * Returns the boxed value, so a missing fieldKey attribute gives null rather than false,
	 * unlike isEncrypt; isColumnKey behaves the same way.
	 */
	public Boolean isFieldKey() {
		return fieldKey;
	}

	public void setFieldKey(Boolean value) {
		this.fieldKey = value;
	}

	public String getMappedTable() {
		return mappedTable;
	}

	public void setMappedTable(String value) {
		this.mappedTable = value;
	}

	public String getMappedColumn() {
		return mappedColumn;
	}

	public void setMappedColumn(String value) {
		this.mappedColumn = value;
	}

	public String getMappedSchema() {
		return mappedSchema;
	}

	public void setMappedSchema(String value) {
		this.mappedSchema = value;
	}

	public Boolean isColumnKey() {
		return columnKey;
	}

	public void setColumnKey(Boolean value) {
		this.columnKey = value;
	}

	public String getMasking() {
		return masking;
	}

	public void setMasking(String value) {
		this.masking = value;
	}

	public Integer getMaskingStartIndex() {
		return maskingStartIndex;
	}

	public void setMaskingStartIndex(Integer value) {
		this.maskingStartIndex = value;
	}

	public Integer getMaskingEndIndex() {
		return maskingEndIndex;
	}

	public void setMaskingEndIndex(Integer value) {
		this.maskingEndIndex = value;
	}

	/**
	 * Maps an absent encrypt attribute (null) to false so callers get a plain boolean; after
	 * setEncrypt(null), this also reads back as false.
	 */
	public boolean isEncrypt() {
		return encrypt == null ? false : encrypt;
	}

	public void setEncrypt(Boolean value) {
		this.encrypt = value;
	}

	public MetaGroupTypes getGroupType() {
		return groupType;
	}

	public void setGroupType(MetaGroupTypes value) {
		this.groupType = value;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String value) {
		this.groupName = value;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String value) {
		this.comments = value;
	}
}
