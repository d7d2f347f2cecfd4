/*
 * Holds one service group name and two ordered lists of path strings, and tracks which of the
 * three fields has been changed since the last reset. Each set, add and remove method on a field
 * raises that field's modified flag and the object-wide isModified flag; clearAllIsModified lowers
 * them all, and getIsModifiedField reports which field flags are raised. Null inputs are stored as
 * EMPTY_STRING. Generic access by field name goes through get and set, and the static
 * fieldPropertyMap uses the same three names as getIsModifiedField.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;

import java.io.IOException;
import java.io.ObjectOutputStream;

@DataObject
public class HotDeployServiceGroupBinaryInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * getDtoLogicalName returns this constant, which is the four-letter string "null", not a null
	 * reference.
	 */
	private static final String DTO_LOGICAL_NAME = "null";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Fixed serialization version; writeObject below relies on default field writing, so adding or
	 * renaming fields changes the serialized form under this same version.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag. Set by every set, add and remove method on any field, and cleared
	 * only by clearAllIsModified; unModifiedX and clearX reset only their own field's flag and
	 * leave this one raised.
	 */
	private boolean isModified = false;
	

	/**
	 * Starts as EMPTY_STRING, and setServiceGroup turns null into EMPTY_STRING, so this class's
	 * own methods never store null here; equals and hashCode still guard against null.
	 */
	private String serviceGroup = EMPTY_STRING;

	/**
	 * No code here assigns this flag, so isNullableServiceGroup returns false.
	 */
	private boolean serviceGroup_nullable = false;
	public boolean isNullableServiceGroup() {  return serviceGroup_nullable; }
	
	/**
	 * Only stored and read back; no other method in this class consults it.
	 */
	private boolean serviceGroup_invalidation = false;
	public void setInvalidationServiceGroup(boolean _invalidation) { this.serviceGroup_invalidation = _invalidation; }
	public boolean isInvalidationServiceGroup() {  return serviceGroup_invalidation; }
	
	private boolean serviceGroup_modified = false;
	public boolean isModifiedServiceGroup() {  return serviceGroup_modified; }
	public void unModifiedServiceGroup() { this.serviceGroup_modified = false; }

	public String getServiceGroup() { return this.serviceGroup; }
	/**
	 * Returns EMPTY_STRING in place of a null value, otherwise the stored name.
	 */
	public String getNvlServiceGroup() { 
		if ( getServiceGroup() == null)
			return EMPTY_STRING;
		return getServiceGroup();
	}

	/**
	 * Raises both flags even when the new value equals the current one.
	 */
	public void setServiceGroup(String serviceGroup) {
		if (serviceGroup == null)
			this.serviceGroup = EMPTY_STRING;
		else
			this.serviceGroup = serviceGroup;

		this.serviceGroup_modified = true;
		this.isModified = true;
	}

	/**
	 * The list object is exposed by getServiceGroupBinaryPathList; changes made through that
	 * reference do not raise any modified flag.
	 */
	private StringArrayList serviceGroupBinaryPath = new StringArrayList();
	public StringArrayList getServiceGroupBinaryPathList() { return this.serviceGroupBinaryPath; }
	
	private boolean serviceGroupBinaryPath_nullable = false;
	public boolean isNullableServiceGroupBinaryPath() {  return serviceGroupBinaryPath_nullable; }
	
	private boolean serviceGroupBinaryPath_invalidation = false;
	public void setInvalidationServiceGroupBinaryPath(boolean _invalidation) { this.serviceGroupBinaryPath_invalidation = _invalidation; }
	public boolean isInvalidationServiceGroupBinaryPath() {  return serviceGroupBinaryPath_invalidation; }
	
	private boolean serviceGroupBinaryPath_modified = false;
	public boolean isModifiedServiceGroupBinaryPath() {  return serviceGroupBinaryPath_modified; }
	public void unModifiedServiceGroupBinaryPath() { this.serviceGroupBinaryPath_modified = false; }
	/**
	 * Empties the list and lowers this field's flag, but leaves isModified as it was, so a clear
	 * alone does not appear in getIsModifiedField.
	 */
	public void clearServiceGroupBinaryPath() {
		this.serviceGroupBinaryPath.clear();
		this.serviceGroupBinaryPath_modified = false;
	}
	public void ensureCapacityServiceGroupBinaryPath(int minCapacity) { this.serviceGroupBinaryPath.ensureCapacity(minCapacity); }
	/**
	 * Raises this field's flag but not isModified.
	 */
	public void createServiceGroupBinaryPath(int _size) { 
		this.serviceGroupBinaryPath.create(_size);
		this.serviceGroupBinaryPath_modified = true;
	}
	/**
	 * Pads with EMPTY_STRING until position _index exists, then returns this for chaining. With
	 * size 2, fillServiceGroupBinaryPath(4) adds at 2, 3 and 4, giving size 5; if the size is
	 * already above _index nothing is added and the flag is unchanged. isModified is never raised
	 * here.
	 */
	public HotDeployServiceGroupBinaryInfo fillServiceGroupBinaryPath(int _index) {
		ensureCapacityServiceGroupBinaryPath(_index + 1);
		for(int i = sizeServiceGroupBinaryPath(); i < _index + 1; i++) {
			this.serviceGroupBinaryPath.add(i, EMPTY_STRING);
			this.serviceGroupBinaryPath_modified = true;
		}
		return this;
	}

	public int sizeServiceGroupBinaryPath() { return this.serviceGroupBinaryPath.size(); }
	public String[] getServiceGroupBinaryPath() { return this.serviceGroupBinaryPath.toArray(); }

	public String getServiceGroupBinaryPath(int _index) { return this.serviceGroupBinaryPath.get(_index); }
	public String getNvlServiceGroupBinaryPath(int _index) {  
		if ( getServiceGroupBinaryPath(_index) == null)
			return EMPTY_STRING;
		return getServiceGroupBinaryPath(_index);
	}
	/**
	 * Clears first, so a null array leaves the list empty and returns before any flag is raised.
	 * Otherwise the length is kept and null elements become EMPTY_STRING, e.g. {"a", null} gives
	 * ["a", EMPTY_STRING].
	 */
	public void setServiceGroupBinaryPath(String[] serviceGroupBinaryPath) {
		this.serviceGroupBinaryPath.clear();
		if (serviceGroupBinaryPath == null)
			return;
		this.serviceGroupBinaryPath.ensureCapacity(serviceGroupBinaryPath.length);
		for (int i = 0, n = serviceGroupBinaryPath.length; i < n; i++) {
			if (serviceGroupBinaryPath[i] == null)
				this.serviceGroupBinaryPath.add(EMPTY_STRING);
			else
				this.serviceGroupBinaryPath.add(serviceGroupBinaryPath[i]);
		}

		this.serviceGroupBinaryPath_modified = true;
		this.isModified = true;
	}
	/**
	 * Replaces the element at _index; fillServiceGroupBinaryPath can pad the list so that position
	 * exists.
	 */
	public void setServiceGroupBinaryPath(int _index, String serviceGroupBinaryPath) {
		if (serviceGroupBinaryPath == null)
			this.serviceGroupBinaryPath.set(_index, EMPTY_STRING);
		else
			this.serviceGroupBinaryPath.set(_index, serviceGroupBinaryPath);

		this.serviceGroupBinaryPath_modified = true;
		this.isModified = true;
	}
	/**
	 * Inserts at _index, shifting later elements one place up.
	 */
	public void addServiceGroupBinaryPath(int _index, String serviceGroupBinaryPath) {
		if (serviceGroupBinaryPath == null)
			this.serviceGroupBinaryPath.add(_index, EMPTY_STRING);
		else
			this.serviceGroupBinaryPath.add(_index, serviceGroupBinaryPath);

		this.serviceGroupBinaryPath_modified = true;
		this.isModified = true;
	}
	public void addServiceGroupBinaryPath(String serviceGroupBinaryPath) {
		if (serviceGroupBinaryPath == null)
			this.serviceGroupBinaryPath.add(EMPTY_STRING);
		else
			this.serviceGroupBinaryPath.add(serviceGroupBinaryPath);

		this.serviceGroupBinaryPath_modified = true;
		this.isModified = true;
	}
	/**
	 * Flags are raised before the removal, so they stay raised even if remove fails for a bad
	 * index.
	 */
	public String removeServiceGroupBinaryPath(int _index) {
		this.serviceGroupBinaryPath_modified = true;
		this.isModified = true;
		return this.serviceGroupBinaryPath.remove(_index);
	}

	/**
	 * Second path list; every member from here to removeDtoBinaryPath behaves exactly like its
	 * serviceGroupBinaryPath counterpart.
	 */
	private StringArrayList dtoBinaryPath = new StringArrayList();
	public StringArrayList getDtoBinaryPathList() { return this.dtoBinaryPath; }
	
	private boolean dtoBinaryPath_nullable = false;
	public boolean isNullableDtoBinaryPath() {  return dtoBinaryPath_nullable; }
	
	private boolean dtoBinaryPath_invalidation = false;
	public void setInvalidationDtoBinaryPath(boolean _invalidation) { this.dtoBinaryPath_invalidation = _invalidation; }
	public boolean isInvalidationDtoBinaryPath() {  return dtoBinaryPath_invalidation; }
	
	private boolean dtoBinaryPath_modified = false;
	public boolean isModifiedDtoBinaryPath() {  return dtoBinaryPath_modified; }
	public void unModifiedDtoBinaryPath() { this.dtoBinaryPath_modified = false; }
	public void clearDtoBinaryPath() {
		this.dtoBinaryPath.clear();
		this.dtoBinaryPath_modified = false;
	}
	public void ensureCapacityDtoBinaryPath(int minCapacity) { this.dtoBinaryPath.ensureCapacity(minCapacity); }
	public void createDtoBinaryPath(int _size) { 
		this.dtoBinaryPath.create(_size);
		this.dtoBinaryPath_modified = true;
	}
	public HotDeployServiceGroupBinaryInfo fillDtoBinaryPath(int _index) {
		ensureCapacityDtoBinaryPath(_index + 1);
		for(int i = sizeDtoBinaryPath(); i < _index + 1; i++) {
			this.dtoBinaryPath.add(i, EMPTY_STRING);
			this.dtoBinaryPath_modified = true;
		}
		return this;
	}

	public int sizeDtoBinaryPath() { return this.dtoBinaryPath.size(); }
	public String[] getDtoBinaryPath() { return this.dtoBinaryPath.toArray(); }

	public String getDtoBinaryPath(int _index) { return this.dtoBinaryPath.get(_index); }
	public String getNvlDtoBinaryPath(int _index) {  
		if ( getDtoBinaryPath(_index) == null)
			return EMPTY_STRING;
		return getDtoBinaryPath(_index);
	}
	public void setDtoBinaryPath(String[] dtoBinaryPath) {
		this.dtoBinaryPath.clear();
		if (dtoBinaryPath == null)
			return;
		this.dtoBinaryPath.ensureCapacity(dtoBinaryPath.length);
		for (int i = 0, n = dtoBinaryPath.length; i < n; i++) {
			if (dtoBinaryPath[i] == null)
				this.dtoBinaryPath.add(EMPTY_STRING);
			else
				this.dtoBinaryPath.add(dtoBinaryPath[i]);
		}

		this.dtoBinaryPath_modified = true;
		this.isModified = true;
	}
	public void setDtoBinaryPath(int _index, String dtoBinaryPath) {
		if (dtoBinaryPath == null)
			this.dtoBinaryPath.set(_index, EMPTY_STRING);
		else
			this.dtoBinaryPath.set(_index, dtoBinaryPath);

		this.dtoBinaryPath_modified = true;
		this.isModified = true;
	}
	public void addDtoBinaryPath(int _index, String dtoBinaryPath) {
		if (dtoBinaryPath == null)
			this.dtoBinaryPath.add(_index, EMPTY_STRING);
		else
			this.dtoBinaryPath.add(_index, dtoBinaryPath);

		this.dtoBinaryPath_modified = true;
		this.isModified = true;
	}
	public void addDtoBinaryPath(String dtoBinaryPath) {
		if (dtoBinaryPath == null)
			this.dtoBinaryPath.add(EMPTY_STRING);
		else
			this.dtoBinaryPath.add(dtoBinaryPath);

		this.dtoBinaryPath_modified = true;
		this.isModified = true;
	}
	public String removeDtoBinaryPath(int _index) {
		this.dtoBinaryPath_modified = true;
		this.isModified = true;
		return this.dtoBinaryPath.remove(_index);
	}
	/**
	 * Lowers the three field flags and isModified; invalidation flags are left untouched.
	 */
	public void clearAllIsModified() {
		this.serviceGroup_modified = false;
		this.serviceGroupBinaryPath_modified = false;
		this.dtoBinaryPath_modified = false;
		this.isModified = false;
	}
	/**
	 * Names come back in the fixed order serviceGroup, serviceGroupBinaryPath, dtoBinaryPath,
	 * matching the keys of fieldPropertyMap.
	 */
	public java.util.List<String> getIsModifiedField(){
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if(this.serviceGroup_modified)
			modifiedFields.add("serviceGroup");
		if(this.serviceGroupBinaryPath_modified)
			modifiedFields.add("serviceGroupBinaryPath");
		if(this.dtoBinaryPath_modified)
			modifiedFields.add("dtoBinaryPath");
		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * The copy is filled through the mutators, so its serviceGroup flag and isModified are always
	 * raised, while each list flag is raised only if the source list had at least one element.
	 */
	public Object clone() {
		HotDeployServiceGroupBinaryInfo copyObj = new HotDeployServiceGroupBinaryInfo();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _hotDeployServiceGroupBinaryInfo) {
		// Copying from itself returns early; otherwise clearing this object's lists would empty
		// the source before its elements were read.
		if (this == _hotDeployServiceGroupBinaryInfo)
            return;
		// Any other DataObject type makes this cast throw ClassCastException before any field is
		// changed.
		HotDeployServiceGroupBinaryInfo __hotDeployServiceGroupBinaryInfo = (HotDeployServiceGroupBinaryInfo) _hotDeployServiceGroupBinaryInfo;
		setServiceGroup(__hotDeployServiceGroupBinaryInfo.getServiceGroup());
		clearServiceGroupBinaryPath();
		for (int index = 0; index < __hotDeployServiceGroupBinaryInfo.sizeServiceGroupBinaryPath(); index++)
			addServiceGroupBinaryPath(index, __hotDeployServiceGroupBinaryInfo.getServiceGroupBinaryPath(index));
		clearDtoBinaryPath();
		for (int index = 0; index < __hotDeployServiceGroupBinaryInfo.sizeDtoBinaryPath(); index++)
			addDtoBinaryPath(index, __hotDeployServiceGroupBinaryInfo.getDtoBinaryPath(index));
	}

	/**
	 * For name "g", one service group path "a" and no DTO paths the text is "serviceGroup :
	 * g\nserviceGroupBinaryPath [(0) : a ]\ndtoBinaryPath []\n".
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("serviceGroup : ").append(serviceGroup).append("\n");
		buffer.append("serviceGroupBinaryPath [");
		for (int index = 0; index < sizeServiceGroupBinaryPath(); index++)
			buffer.append("(").append(index).append(") : ").append(getServiceGroupBinaryPath(index)).append(" ");
		buffer.append("]");
		buffer.append("\n");
		buffer.append("dtoBinaryPath [");
		for (int index = 0; index < sizeDtoBinaryPath(); index++)
			buffer.append("(").append(index).append(") : ").append(getDtoBinaryPath(index)).append(" ");
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Shared by all instances; the LinkedHashMap keeps the insertion order below, so iteration
	 * follows serviceGroup, serviceGroupBinaryPath, dtoBinaryPath.
	 */
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap;
	
	static {
		fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(3);
		fieldPropertyMap.put("serviceGroup", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("serviceGroup", 66, 64, -1, null, null));
		fieldPropertyMap.put("serviceGroupBinaryPath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("serviceGroupBinaryPath", 66, 256, -1, "2", null));
		fieldPropertyMap.put("dtoBinaryPath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("dtoBinaryPath", 66, 256, -1, "2" , null));
	}
	
	@Override
	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives callers the same field metadata without needing an instance.
	 */
	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * List fields are returned as String arrays from toArray, not as the StringArrayList; an
	 * unknown name throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
		case "serviceGroup":
			return getServiceGroup();
		case "serviceGroupBinaryPath":
			return getServiceGroupBinaryPath();
		case "dtoBinaryPath":
			return getDtoBinaryPath();
		default:
			break;
		}

		throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
	}

	/**
	 * A value of the wrong type throws ClassCastException before the setter runs; a null value
	 * passes the cast and the setter handles it.
	 */
	public void set(String fieldName, Object _arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
		case "serviceGroup":
			setServiceGroup((String)_arg);
			return;
		case "serviceGroupBinaryPath":
			setServiceGroupBinaryPath((String[])_arg);
			return;
		case "dtoBinaryPath":
			setDtoBinaryPath((String[])_arg);
			return;
		default:
			break;
		}

		throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
	}

	/**
	 * Compares values only; modified, invalidation and nullable flags take no part, so a clone
	 * equals its source.
	 */
	public boolean equals(Object _obj) {
		if (_obj == this)
			return true;

		if (!(_obj instanceof HotDeployServiceGroupBinaryInfo))
			return false;

		HotDeployServiceGroupBinaryInfo _HotDeployServiceGroupBinaryInfo = (HotDeployServiceGroupBinaryInfo) _obj;
		if (this.serviceGroup == null) {
			if (_HotDeployServiceGroupBinaryInfo.getServiceGroup() != null)
				return false;
		} else if (!this.serviceGroup.equals(_HotDeployServiceGroupBinaryInfo.getServiceGroup()))
			return false;
		if (this.serviceGroupBinaryPath == null) {
			if (_HotDeployServiceGroupBinaryInfo.getServiceGroupBinaryPathList() != null)
				return false;
		} else if (!this.serviceGroupBinaryPath.equals(_HotDeployServiceGroupBinaryInfo.getServiceGroupBinaryPathList()))
			return false;
		if (this.dtoBinaryPath == null) {
			if (_HotDeployServiceGroupBinaryInfo.getDtoBinaryPathList() != null)
				return false;
		} else if (!this.dtoBinaryPath.equals(_HotDeployServiceGroupBinaryInfo.getDtoBinaryPathList()))
			return false;

		return true;
	}


	/**
	 * List fields need no null check because they are initialized at declaration and never
	 * reassigned here. Uses the same three fields as equals, so equal objects get equal hash
	 * codes.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.serviceGroup == null) ? 0 : this.serviceGroup.hashCode());
		result = prime * result + this.serviceGroupBinaryPath.hashCode();
		result = prime * result + this.dtoBinaryPath.hashCode();
		return result;
	}

	/**
	 * Only delegates to default serialization, which writes every non-transient field, flags
	 * included.
	 */
	@SuppressWarnings("static-method")
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
