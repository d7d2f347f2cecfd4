/*
 * Adds a long value to the fields inherited from ActiveCommonResult and layers its own change
 * tracking on the parent's. Every setValue overload funnels into setValue(long), which marks both
 * value_modified and the object-wide isModified. The tracking, copying, comparison and text
 * methods each call the parent first and then handle value. The static field-property map copies
 * the parent's map when the class initialises and then appends the value entry.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * IntResult: one service's active result (the inherited node, tuid and resource names) with its value.
 */
@DataObject
public class IntResult extends ActiveCommonResult {
	private static final String DTO_LOGICAL_NAME = "IntResult";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Covers only this class's field; isModified() ORs it with the parent's flag.
	 */
	private boolean isModified = false;

	/**
	 * value
	 */
	private long value;
	/**
	 * Stored and read only through its own accessors; no other method here reads it, and clone
	 * does not copy it.
	 */
	private boolean value_invalidation = false;

	public void setInvalidationValue(boolean invalidation) {
		this.value_invalidation = invalidation;
	}

	public boolean isInvalidationValue() {
		return value_invalidation;
	}

	private boolean value_modified = false;

	public boolean isModifiedValue() {
		return value_modified;
	}

	/**
	 * Clears only value_modified; isModified stays true, so isModified() can still report a change
	 * after this call.
	 */
	public void unModifiedValue() {
		this.value_modified = false;
	}

	public long getValue() {
		return this.value;
	}

	public void setValue(long value) {
		this.value = value;
		value_modified = true;
		isModified = true;
	}

	public void setValue(Long value) {
		if (value == null) {
			// Null maps to 0 and still counts as a modification, so getIsModifiedField will list
			// value.
			setValue(0);
		} else {
			setValue(value.longValue());
		}
	}

	public void setValue(String value) {
		if (value == null || value.length() == 0) {
			setValue(0);
		} else {
			// Long.parseLong throws NumberFormatException for text like "12a" or for numbers
			// beyond the long range, whereas null and "" become 0 above.
			setValue(Long.parseLong(value));
		}
	}

	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		value_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>(super.getIsModifiedField());
		if (value_modified) {
			modifiedFields.add("value");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified || super.isModified();
	}

	@Override
	public Object clone() {
		IntResult copyObj = new IntResult();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _intResult) {
		if (this == _intResult)  return;

		IntResult __intResult = (IntResult)_intResult;
		super.clone(__intResult);
		// Goes through setValue, so the copy ends up with value marked modified even when the
		// source had it clear.
		setValue(__intResult.getValue());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("value : ").append(value).append("\n");
		return buffer.toString();
	}

	private final static Map<String, FieldProperty> parentfieldPropertyMap = ActiveCommonResult.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus value; being a LinkedHashMap, it lists the parent fields
	 * first and value last.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);

	static {
		// Copies the parent map once at class initialisation; entries added to the parent map
		// later do not appear here.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty("value", "", "", "", false, false, false, 131, 100, -1, null, null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "value" : return getValue();
			default : return super.get(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			// Requires a Long: an Integer argument throws ClassCastException, and null sets 0
			// through setValue(Long).
			case "value" : setValue((Long)arg); break;
			default : super.set(fieldName, arg);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof IntResult)) return false;
		if(!super.equals(obj)) return false;
		final IntResult _IntResult = (IntResult) obj;
		// Compares the primitive values only after the parent fields have already matched.
		if(!(value == _IntResult.getValue()))  return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		// Folds the 64-bit value into 32 bits; for example, value 1L<<32 gives 1 because the high
		// word 1 is XORed into the zero low word.
		result = prime * result + (int)(value ^ (value >>> 32));
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
