/*
 * Holds a single int count with dirty-tracking flags and exposes it to the mapping framework by
 * field name and through a one-entry field property map. Each setCount overload that completes
 * stores the value and raises both count_modified and isModified, and clearAllIsModified lowers
 * both. getIsModifiedField reports "count" while the per-field flag is up.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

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

@DataObject
public class UnDeployResult extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "UnDeployResult";
	private static final long serialVersionUID = 1L;
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private boolean isModified = false;
	private int count;
	private boolean count_invalidation = false;
	/**
	 * setInvalidationCount
	 * @param invalidation boolean
	 */
	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}
	/**
	 * isInvalidationCount
	 * @return boolean
	 */
	public boolean isInvalidationCount() {
		return count_invalidation;
	}
	private boolean count_modified = false;
	/**
	 * isModifiedCount
	 * @return boolean
	 */
	public boolean isModifiedCount() {
		return count_modified;
	}
	/**
	 * unModifiedCount
	 */
	public void unModifiedCount() {
		count_modified = false;
	}
	/**
	 * getCount
	 * @return int
	 */
	public int getCount() {
		return count;
	}
	/**
	 * setCount
	 * @param count int
	 */
	public void setCount(int count) {
		this.count = count;
		count_modified = true;
		isModified = true;
	}
	/**
	 * setCount
	 * @param count Integer
	 */
	public void setCount(Integer count) {
		// A null Integer is stored as 0 and still counts as a modification.
		if (count == null) {
			this.count = 0;
		} else {
			this.count = count;
		}
		count_modified = true;
		isModified = true;
	}
	/**
	 * setCount
	 * @param count String
	 */
	public void setCount(String count) {
		// Null or empty text becomes 0; otherwise Integer.parseInt applies, so "42" stores 42.
		// Text such as "12a" throws NumberFormatException before anything is assigned, leaving
		// count and both flags unchanged.
		if (count == null || count.length() == 0) {
			this.count = 0;
		} else {
			this.count = Integer.parseInt(count);
		}
		count_modified = true;
		isModified = true;
	}	

	/**
	 * clearAllIsModified
	 */
	public void clearAllIsModified() {
		// Lowers both flags without changing count.
		count_modified = false;
		isModified = false;
	}
	/**
	 * getIsModifiedField
	 * @return List&lt;String&gt;
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (count_modified) {
			modifiedFields.add("count");
		}
		return modifiedFields;
	}
	/**
	 * isModified
	 * @return boolean
	 */
	@Override
	public boolean isModified() {
		return isModified;
	}
	/**
	 * clone
	 */		
	@Override
	public Object clone() {
		UnDeployResult copyObj = new UnDeployResult();
		copyObj.clone((UnDeployResult) this);
		return copyObj;
	}
	public void clone( com.renmeno.proobject.model.dataobject.DataObject _unDeployResult ) {
		if ( this == _unDeployResult) return;
		UnDeployResult __unDeployResult = (UnDeployResult)_unDeployResult;
		 // Copies through setCount, so the copy ends with both modified flags raised, even when
		 // count is 0.
		 setCount( __unDeployResult.getCount());
	}
	/**
	 * toString
	 * @return String
	 */		
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// For count 5 this yields "count : 5" followed by a newline.
		buffer.append("count : ").append(count).append("\n");
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	
	static {
		fieldPropertyMap.put( "count", FieldPropertyFactory.getFieldProperty( "count", 130, 16, -1, null, null ));
	};
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	@SuppressWarnings("unchecked")
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "count":
			// The int is autoboxed, so callers receive an Integer.
			return getCount();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "count":
				// The argument must be an Integer or null. Null reaches the Integer overload and
				// stores 0, while a Long or a String fails the cast with ClassCastException.
				setCount((Integer)arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * equals
	 * @param obj Object
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof UnDeployResult)) return false;
		UnDeployResult _UnDeployResult = (UnDeployResult) obj;
		// Only count is compared; the flags are ignored.
		if ( this.count != _UnDeployResult.getCount()) return false;
		return true;
	}
	/**
	 * hashCode
	 * @return int
	 */
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    // For count 5 the hash is 31 * 1 + 5 = 36.
	    result = prime * result + count;
	    return result;
	}
	private void writeObject( ObjectOutputStream stream ) throws IOException {		
		stream.defaultWriteObject();
	}	
}
