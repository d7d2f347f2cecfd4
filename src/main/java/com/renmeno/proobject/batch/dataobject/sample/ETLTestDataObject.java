/*
 * Holds one nullable string field, tracks whether it was written since the last reset, and exposes
 * it by name for generic mappers. Every write path (setTestField, set, clone, clear, nextDto and
 * both fromMap methods) goes through setTestField, which raises the modified flag; clear and
 * clearAllIsModified lower it again. A static, insertion-ordered property map describes the field
 * to the framework, and both the physical and logical maps key the value as "testField".
 */
package com.renmeno.proobject.batch.dataobject.sample;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ETLTestDataObject extends DataObject {
	/**
	 * DTO 이름을 지정한다.
	 */
	final private static String DTO_LOGICAL_NAME = "ETLTestDataObject";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	private String testField = null;
	/**
	 * Only read by isNullableTestField; nothing in this class changes it.
	 */
	private boolean testField_nullable = true;
	public boolean isNullableTestField() { return testField_nullable; }

	/**
	 * Stored and reported through its accessors; no other method here consults it.
	 */
	private boolean testField_invalidation = false;
	public void setInvalidationTestField(boolean invalidation) {
		testField_invalidation = invalidation;
	}
	public boolean isInvalidationTestField() { return testField_invalidation; }

	/**
	 * Raised by every setTestField call, even when the value is unchanged or null, and read by
	 * isModified and getIsModifiedField.
	 */
	private boolean testField_modified = false;
	public boolean isModifiedTestField() { return testField_modified; }
	public void unModifiedTestField() { testField_modified = false; }

	public String getTestField() {
		return testField;
	}

	public String getNvlTestField() {
		// A null field comes back as the inherited EMPTY_STRING constant, so callers of this
		// getter never see null.
		if(getTestField() == null)
			return EMPTY_STRING;
		else return getTestField();
	}

	public void setTestField(String testField) {
		if (null == testField) {
			this.testField = null;
		} else {
			this.testField = testField;
		}

		// The flag rises after any assignment, so setting null still counts as a modification.
		this.testField_modified = true;
	}

	@Override
	public Object clone() {
		ETLTestDataObject copyObj = new ETLTestDataObject();
		// The copy goes through setTestField, so the new object is always marked modified,
		// whatever the source's flag was.
		copyObj.clone(this);

		return copyObj;
	}

	public void clone(DataObject dto) {
		if(this == dto) return;

		// The cast throws ClassCastException for any other DataObject subclass.
		ETLTestDataObject copyObj = (ETLTestDataObject) dto;
		this.setTestField(copyObj.getTestField());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("testField").append(" : ").append(this.testField).append("\n");

		return buffer.toString();
	}

	private static final Map fieldPropertyMap;
	static{
		// Capacity 1 fits the single field, and LinkedHashMap keeps the order in which properties
		// were put.
		fieldPropertyMap = new LinkedHashMap(1);
		fieldPropertyMap.put("testField", FieldPropertyFactory.getFieldProperty("testField", 66, 10, -1, null, null));
	}

	@Override
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map getFieldPropertyMapByStatic() {
		// Returns the same static map instance that getFieldPropertyMap returns, not a copy.
		return fieldPropertyMap;
	}

	public Object getAbstractArrayList(String fieldName)
		throws FieldNotFoundException {

		// There are no case labels, so every name ends in FieldNotFoundException.
		switch (fieldName.hashCode()) {
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Dispatches on the name's hash code; a null fieldName throws NullPointerException, and
		// any hash other than the one case constant throws FieldNotFoundException.
		switch (fieldName.hashCode()) {
			case -1203538040:
				return this.getTestField();
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg)
		throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
			case -1203538040:
				// A non-String arg throws ClassCastException; a null arg clears the field and
				// still raises the modified flag.
				setTestField((String)arg);
				break;
			default: throw new FieldNotFoundException(fieldName) ;
		}
	}

	public void clear() {
		this.setTestField((String)null);
		// Must run after the setter, because setTestField raises the flag that this call resets.
		this.clearAllIsModified();
	}

	public void clearAllIsModified() {
		this.testField_modified = false;
	}
	
	public void set_Modified(boolean modified) {
		// Sets the flag directly without touching the value.
		this.testField_modified = modified;
	}

	public List getIsModifiedField() {
		// Yields ["testField"] after any set, and an empty list after clear or clearAllIsModified.
		List fieldList = new ArrayList();

		if (testField_modified) {
			fieldList.add("testField");
		}

		return fieldList;
	}

	public boolean isModified() {
		if (testField_modified) {
			return true;
		}

		return false;
	}

	/*
	 * DB Message APIs 
	 */
	
	public void nextDto(final Map columnSet, ETLTestDataObject dto, final ResultSet dtoRs)
	throws SQLException {
		// Writes into dto, not this; when the column set lacks the key, dto keeps both its value
		// and its flag.
		if(columnSet.containsKey("testField"))  dto.setTestField(dtoRs.getString("testField"));
	}
	
	public Map toPhysicalMap() {
		Map map = new HashMap();

		// Puts the raw field, so a null value appears as a null map entry rather than
		// EMPTY_STRING.
		map.put("testField", this.testField);

		return map;

	}

	public void fromPhysicalMap(Map map) {

		this.setTestField((String) map.get("testField"));

	}
	
	public Map toLogicalMap() {
		Map map = new HashMap();

		map.put("testField", this.testField);

		return map;

	}

	public void fromLogicalMap(Map map) {

		this.setTestField((String) map.get("testField"));

	}

	public boolean equals(final ETLTestDataObject obj) {

		if (obj == this) {

			return true;

		}

		// Null matches null: two null fields are equal, while "a" against null is not.
		if (!((this.testField != null) ? this.testField.equals(obj.getTestField()) : (obj.getTestField() == null))) return false;

		return true;

	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		// Writes the instance fields with default serialization; the static property map is not
		// part of the stream.
		s.defaultWriteObject();
    }
	
}
