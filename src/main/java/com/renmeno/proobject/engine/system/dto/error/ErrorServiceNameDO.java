/*
 * Holds one string field, the error service full name, as a data object that tracks changes per
 * field and for the whole object. Every write goes through the setter, which maps null to the
 * empty string and raises both flags. clearAllIsModified and clear lower the flags again. Generic
 * get and set dispatch by field name to the typed accessors, and a static, insertion-ordered
 * property map describes the field for callers that work by name.
 */
package com.renmeno.proobject.engine.system.dto.error;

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
 * ErrorServiceNameDO Proobject Dataobject
 */
@DataObject
public class ErrorServiceNameDO extends com.renmeno.proobject.model.dataobject.DataObject {

	private final static String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/* ErrorServiceFullName */
	private transient boolean isModified = false;
	private String errorServiceFullName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * Fixed per-field metadata reported by isNullableErrorServiceFullName; nothing in this class
	 * changes it.
	 */
	private transient boolean errorServiceFullName_nullable = true;
	public boolean isNullableErrorServiceFullName() {
		return errorServiceFullName_nullable;
	}
	private transient boolean errorServiceFullName_invalidation = false;
	public void setInvalidationErrorServiceFullName(boolean invalidation) {
		errorServiceFullName_invalidation = invalidation;
	}
	public boolean isInvalidationErrorServiceFullName() {
		return errorServiceFullName_invalidation;
	}
	private transient boolean errorServiceFullName_modified = false;
	public boolean isModifiedErrorServiceFullName() {
		return errorServiceFullName_modified;
	}
	public void unModifiedErrorServiceFullName() {
		errorServiceFullName_modified = false;
	}
	public String getErrorServiceFullName() {
		return errorServiceFullName;
	}
	public String getNvlErrorServiceFullName() {
		// The setter and clear never store null, so in those cases this returns the stored value
		// unchanged.
		if (getErrorServiceFullName() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getErrorServiceFullName();
	}
	public void setErrorServiceFullName(String errorServiceFullName) {
		// Null becomes the empty string, so passing null and passing an empty string leave the
		// same state. Both flags are raised even when the value does not change.
		if (errorServiceFullName == null)
			this.errorServiceFullName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			this.errorServiceFullName = errorServiceFullName;

		errorServiceFullName_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		errorServiceFullName_modified = false;
		isModified = false;
	}
	@Override
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<String>();

		if (errorServiceFullName_modified) {
			modifiedFields.add("errorServiceFullName");
		}

		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		ErrorServiceNameDO copyObj = new ErrorServiceNameDO();
		// The copy goes through the setter, so the new object starts with both modified flags
		// raised.
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _errorServiceNameDO) {
		// A self-copy returns early. A DataObject of another class fails the cast with
		// ClassCastException.
		if (this == _errorServiceNameDO) return;
		ErrorServiceNameDO __errorServiceNameDO = (ErrorServiceNameDO) _errorServiceNameDO;
		setErrorServiceFullName(__errorServiceNameDO.getErrorServiceFullName());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Example: the name svc.Err produces the text "errorServiceFullName : svc.Err" followed by
		// a newline.
		buffer.append("errorServiceFullName").append(" : ").append(errorServiceFullName).append("\n");
		return buffer.toString();
	}

	/**
	 * Built once in the static block and shared by all instances; both getters return this same
	 * map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);
	static {
		fieldPropertyMap.put("errorServiceFullName", FieldProperty.builder()
				.setPhysicalName("errorServiceFullName")
				.setLogicalName("null")
				.setType(66)
				.setLength(128)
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
		// Names are matched case-sensitively, and any other name throws FieldNotFoundException. A
		// null name throws NullPointerException from the string switch.
		switch (fieldName) {
		case "errorServiceFullName": return getErrorServiceFullName();
		default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		// A non-String argument fails the cast with ClassCastException. Null is accepted and
		// stored as the empty string.
		case "errorServiceFullName": setErrorServiceFullName((String) arg); return;
		default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// The class must match exactly, so an ErrorServiceDO never equals an ErrorServiceNameDO
		// with the same name. Modified flags play no part in the comparison.
		if (getClass() != obj.getClass()) return false;
		ErrorServiceNameDO _ErrorServiceNameDO = (ErrorServiceNameDO) obj;
		if (errorServiceFullName == null) {
			if (_ErrorServiceNameDO.getErrorServiceFullName() != null) return false;
		} else if (!errorServiceFullName.equals(_ErrorServiceNameDO.getErrorServiceFullName())) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the name feeds the hash, consistent with equals; the result is 31 plus the string's
		// hash.
		result = prime * result + ((errorServiceFullName == null)? 0 : errorServiceFullName.hashCode());
		return result;
	}
	@Override
	public void clear() {
		// Resets the name to the empty-string default and then clears both flags, so a cleared
		// object reports no modified fields.
		errorServiceFullName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		clearAllIsModified();
	}
	/**
	 * Delegates to default serialization, so only the non-transient name field of this class is
	 * written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
