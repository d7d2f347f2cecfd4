/*
 * Holds one long field, value, and tracks whether it was changed since the last reset. Every
 * setter stores the value and raises both the per-field flag and the object-wide isModified flag,
 * and clearAllIsModified lowers both. The generic get and set methods reach the field by the name
 * "value", and the shared static fieldPropertyMap gives per-field metadata under that same key.
 * clone copies through setValue, and equals and hashCode look only at the stored number.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
@DataObject
public class HotDeployCommitInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	} 

    /**
     * Object-wide change flag. Every setValue overload raises it, and only clearAllIsModified
     * lowers it.
     */
    private boolean isModified = false;

    private long value;

	private boolean value_invalidation = false;

	public void setInvalidationValue(boolean invalidation) {
		value_invalidation = invalidation;
	}

	public boolean isInvalidationValue() {
		return value_invalidation;
	}

	private boolean value_modified = false;


	public boolean isModifiedValue() {
		return value_modified;
	}
	
	/**
	 * Lowers only the per-field flag. isModified() still returns true afterwards, so it can
	 * disagree with an empty getIsModifiedField().
	 */
	public void unModifiedValue() {
		value_modified = false;
	}


	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
		value_modified = true;
		isModified = true;
	}

	/**
	 * A null Long is stored as 0, so setValue(null) and setValue(0L) give equal objects, and both
	 * still mark the field modified.
	 */
	public void setValue(Long value) {
		if (value == null) 
			this.value = 0;
		else
			this.value = value;
		value_modified = true;	
		isModified = true;
	}



	/**
	 * A null or empty string becomes 0. Other text goes to Long.parseLong, which throws
	 * NumberFormatException for input like "12a"; the throw happens before the flags are touched,
	 * so they stay unchanged.
	 */
	public void setValue(String value) {
		if (value == null || value.length() == 0)
			this.value = 0L;
		else
			this.value = Long.parseLong(value);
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

		if (value_modified)
			modifiedFields.add("value");


		return modifiedFields;
	}	

	@Override
	public boolean isModified() {
	    return isModified;
	}

	@Override
	public Object clone() {
		HotDeployCommitInfo copyObj = new HotDeployCommitInfo();
		// The copy is filled through setValue, so a fresh clone reports itself modified even when
		// the source was clean.
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * copy fields
	 * @param other
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other)
	{
		// Copying onto itself returns at once. An argument of another DataObject type fails the
		// cast on the next step.
		if (this == other)
			return;

		HotDeployCommitInfo source = (HotDeployCommitInfo)other;

		setValue(source.getValue());

	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("value : ").append(value).append("\n");

		return buffer.toString();
	}

	/**
	 * One insertion-ordered map is shared by all instances. Both getters return this same map
	 * instance, not a copy.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME, 131, 4, -1, null, null));

	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "value":
			return getValue();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "value":
			// The argument must be a Long or null; null ends up as 0. An Integer or a String fails
			// this cast with ClassCastException.
			setValue((Long)arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	

	@Override
	public boolean equals(Object obj) {
	    if (obj == this)
	        return true;
	    if (!(obj instanceof HotDeployCommitInfo))
	        return false;
	    
	    HotDeployCommitInfo other = (HotDeployCommitInfo)obj;
		// Only the stored number is compared. The modified and invalidation flags do not affect
		// equality.
		if (value != other.getValue()) return false;

		
	    return true;
	}
	
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;

		// Folds the 64-bit value into an int. For value = 1L<<32, the xor gives 0x100000001, the
		// cast keeps 1, and the result is 31*1+1 = 32.
		result = prime * result + (int) (value ^ (value >>> 32));


	    return result;
	}
	
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}

}
