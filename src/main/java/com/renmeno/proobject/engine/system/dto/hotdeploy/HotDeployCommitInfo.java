/*
 * Wraps a single long value as a data object, with per-field and object-wide change tracking.
 * Three setter overloads accept a primitive, a boxed Long or a decimal string. Each maps missing
 * input to 0 and raises both flags. Generic get and set by field name route through getValue and
 * the Long overload, and a static property map describes the field.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HotDeployCommitInfo Proobject Dataobject
 */
@DataObject
public class HotDeployCommitInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private final static String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/* Value */
	private transient boolean isModified = false;
	private long value = 0L;
	/**
	 * Reported as false by isNullableValue. The primitive field cannot hold null, and null input
	 * is stored as 0.
	 */
	private transient boolean value_nullable = false;
	public boolean isNullableValue() {
		return value_nullable;
	}
	private transient boolean value_invalidation = false;
	public void setInvalidationValue(boolean invalidation) {
		value_invalidation = invalidation;
	}
	public boolean isInvalidationValue() {
		return value_invalidation;
	}
	private transient boolean value_modified = false;
	public boolean isModifiedValue() {
		return value_modified;
	}
	public void unModifiedValue() {
		value_modified = false;
	}
	public long getValue() {
		return value;
	}
	public void setValue(long value) {
		this.value = value;
		// Flags are raised even when the new value equals the old one.
		value_modified = true;
		isModified = true;
	}
	public void setValue(Long arg) {
		// Null maps to 0, so afterwards getValue cannot tell it apart from an explicit zero.
		if (arg == null) this.value = 0;
		else this.value = arg;
		value_modified = true;
		isModified = true;
	}
	public void setValue(String arg) {
		// Empty or null text gives 0. Other text is parsed as a signed decimal long, so "42"
		// stores 42, while " 42" or "4.2" throws NumberFormatException before any field or flag
		// changes.
		if (arg == null || arg.length() == 0) this.value = 0;
		else this.value = Long.parseLong(arg);
		value_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		value_modified = false;
		isModified = false;
	}
	@Override
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<String>();

		if (value_modified) {
			modifiedFields.add("value");
		}

		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		HotDeployCommitInfo copyObj = new HotDeployCommitInfo();
		// The copy goes through setValue, so the clone starts with its modified flags raised.
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _hotDeployCommitInfo) {
		if (this == _hotDeployCommitInfo) return;
		// A DataObject of another class fails this cast with ClassCastException.
		HotDeployCommitInfo __hotDeployCommitInfo = (HotDeployCommitInfo) _hotDeployCommitInfo;
		setValue(__hotDeployCommitInfo.getValue());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("value").append(" : ").append(value).append("\n");
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);
	static {
		fieldPropertyMap.put("value", FieldProperty.builder()
				.setPhysicalName("value")
				.setLogicalName("null")
				.setType(131)
				.setLength(4)
				.setDecimal(-1)
				.build());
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
		switch (fieldName) {
		// The long is autoboxed to a Long for the Object return type.
		case "value": return getValue();
		default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		// Only a Long, or null stored as 0, is accepted. An Integer or String argument throws
		// ClassCastException instead of reaching the other overloads.
		case "value": setValue((Long) arg); return;
		default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		HotDeployCommitInfo _HotDeployCommitInfo = (HotDeployCommitInfo) obj;
		// Compares only the value, after an exact class match; modified flags are ignored.
		if (value != _HotDeployCommitInfo.getValue()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the high 32 bits into the low ones, the same mix as Long.hashCode. For example,
		// value 5 gives 31 + 5 = 36.
		result = prime * result + (int)(value ^ (value >>> 32));
		return result;
	}
	@Override
	public void clear() {
		// Resets the value to 0 and clears the flags, leaving the object equal to a freshly
		// constructed one.
		value = 0L;
		clearAllIsModified();
	}
	/**
	 * Writes only the non-transient value field, so every flag reads false after deserialization.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
