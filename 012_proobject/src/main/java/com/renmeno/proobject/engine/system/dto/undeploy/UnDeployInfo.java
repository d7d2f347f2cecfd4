/*
 * Holds an ordered list of service group name strings with dirty-tracking flags, and exposes it to
 * the mapping framework by field name and through a one-entry field property map. The setters,
 * adders and removeServiceGroupName raise both the per-field flag and the object-wide isModified
 * flag, and clearAllIsModified lowers both. getIsModifiedField reports the field name while the
 * per-field flag is up. The setters and adders store a null value as the inherited EMPTY_STRING.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class UnDeployInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "UnDeployInfo";
	private static final long serialVersionUID = 1L;
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag. The clear, create, fill and unModified methods for the field leave
	 * it as it is.
	 */
	private boolean isModified = false;
	private StringArrayList serviceGroupName = new StringArrayList();
	/**
	 * getServiceGroupNameList
	 * @return StringArrayList
	 */
	public StringArrayList getServiceGroupNameList() {
		// Returns the backing list itself, so changes made through it do not touch either modified
		// flag; equals reads the other object's list through this getter.
		return serviceGroupName;
	}
	/**
	 * No method here assigns it, so isNullableServiceGroupName reports false.
	 */
	private boolean serviceGroupName_nullable = false;
	/**
	 * isNullableServiceGroupName
	 * @return boolean
	 */
	public boolean isNullableServiceGroupName() {
		return serviceGroupName_nullable;
	}

	private boolean serviceGroupName_invalidation = false;
	/**
	 * setInvalidationServiceGroupName
	 * @param invalidation boolean
	 */
	public void setInvalidationServiceGroupName(boolean invalidation) {
		this.serviceGroupName_invalidation = invalidation;
	}
	/**
	 * isInvalidationServiceGroupName
	 * @return boolean
	 */
	public boolean isInvalidationServiceGroupName() {
		return serviceGroupName_invalidation;
	}
	private boolean serviceGroupName_modified = false;
	/**
	 * isModifiedServiceGroupName
	 * @return boolean
	 */
	public boolean isModifiedServiceGroupName() {
		return serviceGroupName_modified;
	}
	/**
	 * unModifiedServiceGroupName
	 */
	public void unModifiedServiceGroupName() {
		serviceGroupName_modified = false;
	}
	/**
	 * clearServiceGroupName
	 */
	public void clearServiceGroupName() {
		serviceGroupName.clear();
		// Clearing lowers the per-field flag rather than raising it, and isModified keeps its
		// value.
		serviceGroupName_modified = false;
	}
	/**
	 * ensureCapacityServiceGroupName
	 * @param minCapacity int
	 */
	public void ensureCapacityServiceGroupName(int minCapacity) {
		serviceGroupName.ensureCapacity(minCapacity);
	}
	/**
	 * createServiceGroupName
	 * @param _size int
	 */
	public void createServiceGroupName(int _size) {
		serviceGroupName.create(_size);
		serviceGroupName_modified = true;
	}
	/**
	 * fillServiceGroupName
	 * @param _index int
	 * @return UnDeployInfo
	 */
	public UnDeployInfo fillServiceGroupName(int _index) {
		// Pads the list with EMPTY_STRING up to _index + 1 elements. For example, with size 1 and
		// _index 3, elements are added at positions 1, 2 and 3, giving size 4. If the list already
		// has more than _index elements, nothing is added and the flag keeps its value. Returns
		// this for chaining.
		ensureCapacityServiceGroupName(_index + 1);
		for (int i = sizeServiceGroupName(); i < (_index + 1); i++) {
			serviceGroupName.add(i, EMPTY_STRING);
			serviceGroupName_modified = true;
		}
		return this;
	}		
	/**
	 * sizeServiceGroupName
	 * @return int
	 */
	public int sizeServiceGroupName() {
		return serviceGroupName.size();
	}
	/**
	 * getServiceGroupName
	 * @return String[]
	 */
	public String[] getServiceGroupName() {
		return serviceGroupName.toArray();
	}
	/**
	 * getServiceGroupName
	 * @param _index int
	 * @return String
	 */
	public String getServiceGroupName(int _index) {
		return serviceGroupName.get(_index);
	}
	/**
	 * getNvlServiceGroupName
	 * @param _index int
	 * @return String
	 */
	public String getNvlServiceGroupName(int _index) {
		// Maps a null element to EMPTY_STRING; the element is read twice, once to test it and once
		// to return it.
		if ( getServiceGroupName(_index) == null ) {
			return EMPTY_STRING;
		}
		else {
			return getServiceGroupName(_index);
		}
	}
	/**
	 * setServiceGroupName
	 * @param serviceGroupName String[]
	 */
	public void setServiceGroupName(String[] serviceGroupName) {
		// Replaces the whole list by clearing it first, so a null array leaves the list empty and
		// returns before either flag is raised. Null entries become EMPTY_STRING, so {"a", null}
		// is stored as ["a", EMPTY_STRING].
		this.serviceGroupName.clear();
		if ( serviceGroupName == null ) {
			return;
		}
		this.serviceGroupName.ensureCapacity(serviceGroupName.length);
		for (int i = 0, n = serviceGroupName.length; i < n; i++) {
			if (serviceGroupName[i] == null) {
				this.serviceGroupName.add(EMPTY_STRING);
			} else {
				this.serviceGroupName.add(serviceGroupName[i]);
			}
		}
		serviceGroupName_modified = true;
		isModified = true;
	}
	/**
	 * setServiceGroupName
	 * @param _index int
	 * @param serviceGroupName String
	 */
	public void setServiceGroupName(int _index, String serviceGroupName) {
		if ( serviceGroupName == null ) {
			// Overwrites the element at _index; fillServiceGroupName can pad the list so that
			// _index lies within its size.
			this.serviceGroupName.set(_index, EMPTY_STRING);
		}
		else {
			this.serviceGroupName.set(_index, serviceGroupName);
		}
		serviceGroupName_modified = true;
		isModified = true;
	}
	/**
	 * addServiceGroupName
	 * @param _index int
	 * @param serviceGroupName String
	 */
	public void addServiceGroupName(int _index,String serviceGroupName) {
		if ( serviceGroupName == null ) {
			this.serviceGroupName.add(_index, EMPTY_STRING);
		}
		else {
			this.serviceGroupName.add(_index, serviceGroupName);
		}
		serviceGroupName_modified = true;
		isModified = true;
	}
	/**
	 * addServiceGroupName
	 * @param serviceGroupName String
	 */
	public void addServiceGroupName(String serviceGroupName) {
		if ( serviceGroupName == null ) {
			this.serviceGroupName.add(EMPTY_STRING);
		}
		else {
			this.serviceGroupName.add(serviceGroupName);
		}
		serviceGroupName_modified = true;
		isModified = true;
	}
	/**
	 * removeServiceGroupName
	 * @param _index int
	 * @return String
	 */
	public String removeServiceGroupName(int _index) {
		// Both flags are raised before the removal, so they stay set even if remove throws.
		serviceGroupName_modified = true;
		isModified = true;
		return this.serviceGroupName.remove(_index);
	}	

	/**
	 * clearAllIsModified
	 */
	public void clearAllIsModified() {
		// Lowers both flags without touching the list; getIsModifiedField then returns an empty
		// list until the next mutation.
		serviceGroupName_modified = false;
		isModified = false;
	}
	/**
	 * getIsModifiedField
	 * @return List&lt;String&gt;
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (serviceGroupName_modified) {
			modifiedFields.add("serviceGroupName");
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
		// The new instance has its own list, and clone(DataObject) fills it element by element.
		UnDeployInfo copyObj = new UnDeployInfo();
		copyObj.clone((UnDeployInfo) this);
		return copyObj;
	}
	public void clone( com.renmeno.proobject.model.dataobject.DataObject _unDeployInfo ) {
		// Copying onto itself is skipped because clearServiceGroupName would empty the source
		// before the loop reads it.
		if ( this == _unDeployInfo) return;
		UnDeployInfo __unDeployInfo = (UnDeployInfo)_unDeployInfo;
		// Elements are re-added through addServiceGroupName, so a non-empty source leaves both
		// flags raised on the target, while an empty source leaves isModified unchanged.
		clearServiceGroupName();
		for (int index = 0; index < __unDeployInfo.sizeServiceGroupName(); index++) {
			addServiceGroupName(index, __unDeployInfo.getServiceGroupName(index));
		}
	}
	/**
	 * toString
	 * @return String
	 */		
	@Override
	public String toString() {
		// For the list ["a", "b"] the result is "serviceGroupName [(0) : a (1) : b ]" followed by
		// a newline.
		StringBuilder buffer = new StringBuilder();
		buffer.append("serviceGroupName [");
		for (int index = 0; index < sizeServiceGroupName(); index++) {
			buffer.append("(").append(index).append(") : ").append(getServiceGroupName(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * One shared entry per field, kept in insertion order; the instance getter and the static
	 * getter both return this same map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	
	static {
		fieldPropertyMap.put( "serviceGroupName", FieldPropertyFactory.getFieldProperty( "serviceGroupName", "", "", "", false, false, false, 66, 100, -1, "100", null ));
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
			case "serviceGroupName":
			return getServiceGroupName();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "serviceGroupName":
				// The argument must be a String[] or null; any other type fails the cast with
				// ClassCastException, and null empties the list.
				setServiceGroupName((String[])(String[])arg);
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
		if (!(obj instanceof UnDeployInfo)) return false;
		UnDeployInfo _UnDeployInfo = (UnDeployInfo) obj;
		// Equality rests only on the two lists as compared by their equals method; the flags are
		// ignored, which matches hashCode.
		if ( !this.serviceGroupName.equals(_UnDeployInfo.getServiceGroupNameList())) return false;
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
		result = prime * result + serviceGroupName.hashCode();
	    return result;
	}
	private void writeObject( ObjectOutputStream stream ) throws IOException {		
		// Default serialization writes the non-transient fields, the flags included.
		stream.defaultWriteObject();
	}	
}
