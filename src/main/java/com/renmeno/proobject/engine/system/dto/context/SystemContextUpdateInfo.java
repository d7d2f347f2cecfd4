/*
 * Holds an update request made of three values, an application name, an updateAll flag and a list
 * of context names, along with per-field change tracking. Each set, add and remove method marks
 * that field's _modified flag and the object-wide isModified. These methods turn null inputs into
 * EMPTY_STRING or false, while the list itself stays null until it is first created.
 * getIsModifiedField reports the marked fields, and clearAllIsModified and clear reset them. get
 * and set dispatch on the same field names that fieldPropertyMap describes.
 */
package com.renmeno.proobject.engine.system.dto.context;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

@DataObject
public class SystemContextUpdateInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "null";

	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide change flag, cleared only by clearAllIsModified or clear; being transient, it is
	 * not written by Java serialization.
	 */
	private transient boolean isModified = false;

	private java.lang.String application = EMPTY_STRING;

	private transient boolean application_nullable = true;

	public boolean isNullableApplication() {
		return this.application_nullable;
	}

	private transient boolean application_invalidation = false;

	public void setInvalidationApplication(boolean invalidation) {
		this.application_invalidation = invalidation;
	}

	public boolean isInvalidationApplication() {
		return this.application_invalidation;
	}

	private transient boolean application_modified = false;

	public boolean isModifiedApplication() {
		return this.application_modified;
	}

	public void unModifiedApplication() {
		this.application_modified = false;
	}

	public java.lang.String getApplication() {
		return this.application;
	}

	/**
	 * setApplication and clear both turn null into EMPTY_STRING, so for values stored through them
	 * this returns the same as getApplication.
	 */
	public java.lang.String getNvlApplication() {
		if (getApplication() == null) {
			return EMPTY_STRING;
		} else {
			return getApplication();
		}
	}

	public void setApplication(java.lang.String application) {
		if (application == null) {
			this.application = EMPTY_STRING;
		} else {
			this.application = application;
		}
		this.application_modified = true;
		this.isModified = true;
	}

	private boolean updateAll = false;

	private transient boolean updateAll_nullable = false;

	public boolean isNullableUpdateAll() {
		return this.updateAll_nullable;
	}

	private transient boolean updateAll_invalidation = false;

	public void setInvalidationUpdateAll(boolean invalidation) {
		this.updateAll_invalidation = invalidation;
	}

	public boolean isInvalidationUpdateAll() {
		return this.updateAll_invalidation;
	}

	private transient boolean updateAll_modified = false;

	public boolean isModifiedUpdateAll() {
		return this.updateAll_modified;
	}

	public void unModifiedUpdateAll() {
		this.updateAll_modified = false;
	}

	public boolean getUpdateAll() {
		return this.updateAll;
	}

	public void setUpdateAll(boolean updateAll) {
		this.updateAll = updateAll;
		this.updateAll_modified = true;
		this.isModified = true;
	}

	/**
	 * This boxed overload is the one used by set("updateAll", ...). A null Boolean counts as
	 * false, and the field is still marked modified.
	 */
	public void setUpdateAll(Boolean updateAll) {
		if (updateAll == null) {
			this.updateAll = false;
		} else {
			this.updateAll = updateAll.booleanValue();
		}
		this.updateAll_modified = true;
		this.isModified = true;
	}

	private com.renmeno.proobject.model.dataobject.StringArrayList contextName = null;

	public com.renmeno.proobject.model.dataobject.StringArrayList getContextNameList() {
		return this.contextName;
	}

	private transient boolean contextName_nullable = true;

	public boolean isNullableContextName() {
		return this.contextName_nullable;
	}

	private transient boolean contextName_invalidation = false;

	public void setInvalidationContextName(boolean invalidation) {
		this.contextName_invalidation = invalidation;
	}

	public boolean isInvalidationContextName() {
		return this.contextName_invalidation;
	}

	private transient boolean contextName_modified = false;

	public boolean isModifiedContextName() {
		return this.contextName_modified;
	}

	public void unModifiedContextName() {
		this.contextName_modified = false;
	}

	/**
	 * Empties the list in place but keeps the instance, whereas clear() sets it to null. It also
	 * resets contextName_modified without touching isModified. clone calls this before copying, so
	 * copying an empty source leaves contextName unmarked.
	 */
	public void clearContextName() {
		if (this.contextName != null) {
			this.contextName.clear();
		}
		this.contextName_modified = false;
	}

	/**
	 * Creates the list with minCapacity as its initial capacity when none exists. fillContextName
	 * and setContextName rely on the list existing after this call.
	 */
	public void ensureCapacityContextName(int minCapacity) {
		if (contextName == null) {
			contextName = new com.renmeno.proobject.model.dataobject.StringArrayList(minCapacity);
		} else {
			contextName.ensureCapacity(minCapacity);
		}
	}

	/**
	 * Calls the list directly, so the list must already exist, for example after
	 * ensureCapacityContextName; isModified is not set.
	 */
	public void createContextName(int _size) {
		this.contextName.createInNull(_size);
		this.contextName_modified = true;
	}

	/**
	 * Pads the list with EMPTY_STRING up to and including _index and returns this for chaining.
	 * For example, with size 2 and _index 4 it adds entries at 2, 3 and 4, giving size 5; an
	 * _index below the size adds nothing. Marks contextName modified only when an entry is added,
	 * and never sets isModified.
	 */
	public SystemContextUpdateInfo fillContextName(int _index) {
		ensureCapacityContextName(_index + 1);
		for (int i = sizeContextName(); i < _index + 1; i++) {
			this.contextName.add(i, EMPTY_STRING);
			this.contextName_modified = true;
		}
		return this;
	}

	public int sizeContextName() {
		if (contextName == null)
			return 0;
		return contextName.size();
	}

	public String[] getContextName() {
		if (contextName == null)
			return null;
		return contextName.toArray();
	}

	/**
	 * Requires an existing list; with a null list this throws NullPointerException instead of
	 * returning null.
	 */
	public java.lang.String getContextName(int _index) {
		return this.contextName.get(_index);
	}

	public java.lang.String getNvlContextName(int _index) {
		if (getContextName(_index) == null) {
			return EMPTY_STRING;
		} else {
			return getContextName(_index);
		}
	}

	/**
	 * A null array sets the list to null. Otherwise the list is cleared and refilled, with null
	 * elements stored as EMPTY_STRING; for example, {"a", null} becomes ["a", EMPTY_STRING].
	 */
	public void setContextName(String[] contextName) {

		if (contextName != null) {
			ensureCapacityContextName(contextName.length);
			this.contextName.clear();
			int n = contextName.length;
			for (int i = 0; i < n; i++) {
				if (contextName[i] == null) {
					this.contextName.add(EMPTY_STRING);
				} else {
					this.contextName.add(contextName[i]);
				}
			}
		} else {
			this.contextName = null;
		}
		this.contextName_modified = true;
		this.isModified = true;
	}

	/**
	 * The list must already exist; a null value is stored as EMPTY_STRING.
	 */
	public void setContextName(int _index, java.lang.String contextName) {
		if (contextName == null) {
			this.contextName.set(_index, EMPTY_STRING);
		} else {
			this.contextName.set(_index, contextName);
		}
		this.contextName_modified = true;
		this.isModified = true;
	}

	/**
	 * Starts a list with capacity 2 when none exists, so adding to a fresh object works; a null
	 * value is stored as EMPTY_STRING.
	 */
	public void addContextName(int _index, java.lang.String contextName) {
		if (this.contextName == null) {
			this.contextName = new com.renmeno.proobject.model.dataobject.StringArrayList(2);
		}
		if (contextName == null) {
			this.contextName.add(_index, EMPTY_STRING);
		} else {
			this.contextName.add(_index, contextName);
		}
		this.contextName_modified = true;
		this.isModified = true;
	}

	public void addContextName(java.lang.String contextName) {
		if (this.contextName == null) {
			this.contextName = new com.renmeno.proobject.model.dataobject.StringArrayList(2);
		}
		if (contextName == null) {
			this.contextName.add(EMPTY_STRING);
		} else {
			this.contextName.add(contextName);
		}
		this.contextName_modified = true;
		this.isModified = true;
	}

	/**
	 * Both flags are set before the removal, so they are already true even if remove throws.
	 */
	public java.lang.String removeContextName(int _index) {
		this.contextName_modified = true;
		this.isModified = true;
		return this.contextName.remove(_index);
	}

	@Override
	public void clearAllIsModified() {
		this.application_modified = false;
		this.updateAll_modified = false;
		this.contextName_modified = false;
		this.isModified = false;
	}

	/**
	 * Lists names in the fixed order application, updateAll, contextName, and includes only fields
	 * marked since the last reset.
	 */
	@Override
	public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();

		if (this.application_modified)
			modifiedFields.add("application");

		if (this.updateAll_modified)
			modifiedFields.add("updateAll");

		if (this.contextName_modified)
			modifiedFields.add("contextName");

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone() {
		SystemContextUpdateInfo copyObj = new SystemContextUpdateInfo();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies through the public setters, so afterwards application and updateAll are always marked
	 * modified. contextName is marked only when the source has entries. Passing the object itself
	 * returns at once.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemContextUpdateInfo) {
		if (this == _systemContextUpdateInfo) {
			return;
		}
		SystemContextUpdateInfo __systemContextUpdateInfo = (SystemContextUpdateInfo) _systemContextUpdateInfo;

		this.setApplication(__systemContextUpdateInfo.getApplication());

		this.setUpdateAll(__systemContextUpdateInfo.getUpdateAll());

		this.clearContextName();
		for (int index = 0; index < __systemContextUpdateInfo.sizeContextName(); index++) {
			this.addContextName(index, __systemContextUpdateInfo.getContextName(index));
		}
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("application").append(" : ").append(this.application).append("\n");
		buffer.append("updateAll").append(" : ").append(this.updateAll).append("\n");

		buffer.append("contextName [");
		for (int index = 0; index < sizeContextName(); index++) {

			buffer.append("(").append(index).append(") : ").append(this.getContextName(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * Field metadata keyed by the same names that get and set use, kept in insertion order by the
	 * LinkedHashMap. Both accessors return this one static instance.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(3);

		fieldPropertyMap.put("application",
				FieldProperty.builder().setPhysicalName("application").setLogicalName("null").setType(66).setLength(256)
						.setDecimal(-1).build());

		fieldPropertyMap.put("updateAll",
				FieldProperty.builder().setPhysicalName("updateAll").setLogicalName("null").setType(33).setLength(256)
						.setDecimal(-1).build());

		fieldPropertyMap.put("contextName", FieldProperty.builder().setPhysicalName("contextName").setLogicalName("null")
				.setType(66).setLength(256).setDecimal(-1).setArray("2").build());

	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * updateAll is returned autoboxed as a Boolean, and contextName as an array or null; any other
	 * name throws FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {

		case "application":
			return getApplication();

		case "updateAll":
			return getUpdateAll();

		case "contextName":
			return getContextName();

		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * arg is cast to the field's type, so a value of the wrong type throws ClassCastException. A
	 * null arg ends up as EMPTY_STRING, false or a null list.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {

		case "application":
			setApplication((java.lang.String) arg);
			return;

		case "updateAll":
			setUpdateAll((java.lang.Boolean) arg);
			return;

		case "contextName":
			setContextName((String[]) arg);
			return;

		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Compares only the three values and ignores every change flag. hashCode combines the same
	 * three fields with the multiplier 31, so the two stay consistent.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SystemContextUpdateInfo _SystemContextUpdateInfo = (SystemContextUpdateInfo) obj;
		if (application == null) {
			if (_SystemContextUpdateInfo.getApplication() != null) {
				return false;
			}
		} else if (!application.equals(_SystemContextUpdateInfo.getApplication())) {
			return false;
		}
		if (updateAll != _SystemContextUpdateInfo.getUpdateAll()) {
			return false;
		}
		if (contextName == null) {
			if (_SystemContextUpdateInfo.getContextNameList() != null) {
				return false;
			}
		} else if (!contextName.equals(_SystemContextUpdateInfo.getContextNameList())) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (application == null ? 0 : application.hashCode());
		result = prime * result + (updateAll ? 1 : 0);
		result = prime * result + (contextName == null ? 0 : contextName.hashCode());
		return result;
	}

	/**
	 * Unlike clearContextName, this drops the list entirely; it then resets every flag, so
	 * isModified reports false.
	 */
	@Override
	public void clear() {
		this.application = EMPTY_STRING;
		this.updateAll = false;
		this.contextName = null;

		clearAllIsModified();
	}

	/**
	 * Default serialization writes only the non-transient values. On a deserialized copy every
	 * transient flag is false, including the nullable flags that start as true.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

}
