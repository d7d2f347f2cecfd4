/*
 * Holds a flat record of five string fields (application, serviceGroup, service, key and value)
 * and tracks which of them have been written since the last reset. Each setter replaces null with
 * EMPTY_STRING and raises both its own modified flag and the object-wide isModified flag, and
 * clearAllIsModified lowers them all again. getIsModifiedField reports the raised per-field flags
 * by name. A static LinkedHashMap of FieldProperty entries describes the same five fields in
 * declaration order, and get/set reach them by name through string switches. equals, hashCode,
 * toString and clone all work over the five values only, not the flags.
 */
package com.renmeno.proobject.engine.system.dto;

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
 * Extends the framework DataObject base and overrides its getDtoLogicalName and
 * getFieldPropertyMap. The JSON message class fills an instance through the setters and then calls
 * clearAllIsModified, so a parsed instance starts unmodified.
 */
@DataObject
public class ServiceParameterChangeInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returned unchanged by getDtoLogicalName for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "ServiceParameterChangeInnerInfo";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Java serialization rejects a stream whose stored serialVersionUID differs from this value,
	 * so changing it stops already serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide dirty flag: any of the five setters sets it, and only clearAllIsModified resets
	 * it. The per-field unModified methods leave it untouched.
	 */
	private boolean isModified = false;

	// Member Variable Start

	private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	/**
	 * No setter exists for this flag, so it stays true for the object's lifetime; the same holds
	 * for the other four _nullable flags.
	 */
	private boolean application_nullable = true;

	public boolean isNullableApplication() {
		return application_nullable;
	}

	/**
	 * Stored and reported only: no other method here reads it, and clone does not copy it.
	 */
	private boolean application_invalidation = false;

	public void setInvalidationApplication(boolean invalidation) {
		this.application_invalidation = invalidation;
	}

	public boolean isInvalidationApplication() {
		return this.application_invalidation;
	}

	private boolean application_modified = false;

	public boolean isModifiedApplication() {
		return this.application_modified;
	}

	/**
	 * Clears only this field's flag, so isModified() can still return true afterwards. For
	 * example, setApplication followed by unModifiedApplication leaves getIsModifiedField empty
	 * while isModified stays true.
	 */
	public void unModifiedApplication() {
		this.application_modified = false;
	}

	public String getApplication() {
		return this.application;
	}

	/**
	 * Returns EMPTY_STRING wherever getApplication yields null, otherwise the stored value.
	 */
	public String getNvlApplication() {
		if (this.getApplication() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getApplication();
		}
	}

	/**
	 * Stores EMPTY_STRING for a null argument, so after any setter call the field holds a non-null
	 * string. Both flags are raised even when the new value equals the old one.
	 */
	public void setApplication(String application) {
		if (application == null) {
			this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.application = application;
		}
		this.application_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as application: a null-to-EMPTY_STRING setter, per-field modified and
	 * invalidation flags, and a fixed nullable flag.
	 */
	private String serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	private boolean serviceGroup_nullable = true;

	public boolean isNullableServiceGroup() {
		return serviceGroup_nullable;
	}

	private boolean serviceGroup_invalidation = false;

	public void setInvalidationServiceGroup(boolean invalidation) {
		this.serviceGroup_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroup() {
		return this.serviceGroup_invalidation;
	}

	private boolean serviceGroup_modified = false;

	public boolean isModifiedServiceGroup() {
		return this.serviceGroup_modified;
	}

	public void unModifiedServiceGroup() {
		this.serviceGroup_modified = false;
	}

	public String getServiceGroup() {
		return this.serviceGroup;
	}

	public String getNvlServiceGroup() {
		if (this.getServiceGroup() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getServiceGroup();
		}
	}

	public void setServiceGroup(String serviceGroup) {
		if (serviceGroup == null) {
			this.serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.serviceGroup = serviceGroup;
		}
		this.serviceGroup_modified = true;
		this.isModified = true;
	}

	private String service = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	private boolean service_nullable = true;

	public boolean isNullableService() {
		return service_nullable;
	}

	private boolean service_invalidation = false;

	public void setInvalidationService(boolean invalidation) {
		this.service_invalidation = invalidation;
	}

	public boolean isInvalidationService() {
		return this.service_invalidation;
	}

	private boolean service_modified = false;

	public boolean isModifiedService() {
		return this.service_modified;
	}

	public void unModifiedService() {
		this.service_modified = false;
	}

	public String getService() {
		return this.service;
	}

	public String getNvlService() {
		if (this.getService() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getService();
		}
	}

	public void setService(String service) {
		if (service == null) {
			this.service = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.service = service;
		}
		this.service_modified = true;
		this.isModified = true;
	}

	private String key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	private boolean key_nullable = true;

	public boolean isNullableKey() {
		return key_nullable;
	}

	private boolean key_invalidation = false;

	public void setInvalidationKey(boolean invalidation) {
		this.key_invalidation = invalidation;
	}

	public boolean isInvalidationKey() {
		return this.key_invalidation;
	}

	private boolean key_modified = false;

	public boolean isModifiedKey() {
		return this.key_modified;
	}

	public void unModifiedKey() {
		this.key_modified = false;
	}

	public String getKey() {
		return this.key;
	}

	public String getNvlKey() {
		if (this.getKey() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getKey();
		}
	}

	public void setKey(String key) {
		if (key == null) {
			this.key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.key = key;
		}
		this.key_modified = true;
		this.isModified = true;
	}

	private String value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	private boolean value_nullable = true;

	public boolean isNullableValue() {
		return value_nullable;
	}

	private boolean value_invalidation = false;

	public void setInvalidationValue(boolean invalidation) {
		this.value_invalidation = invalidation;
	}

	public boolean isInvalidationValue() {
		return this.value_invalidation;
	}

	private boolean value_modified = false;

	public boolean isModifiedValue() {
		return this.value_modified;
	}

	public void unModifiedValue() {
		this.value_modified = false;
	}

	public String getValue() {
		return this.value;
	}

	public String getNvlValue() {
		if (this.getValue() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getValue();
		}
	}

	public void setValue(String value) {
		if (value == null) {
			this.value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.value = value;
		}
		this.value_modified = true;
		this.isModified = true;
	}

	// Member Variable End

	public void clearAllIsModified() {
		// Resets all five per-field flags and the object-wide flag. The JSON unmarshal path calls
		// this after its setters, so a freshly parsed object reports no changes.
		this.application_modified = false;
		this.serviceGroup_modified = false;
		this.service_modified = false;
		this.key_modified = false;
		this.value_modified = false;

		this.isModified = false;
	}

	public List<String> getIsModifiedField() {
		// Builds a new list on each call, with names in the fixed order application, serviceGroup,
		// service, key, value. For example, after setKey then setApplication it returns
		// [application, key].
		List<String> modifiedFields = new ArrayList<String>();

		if (this.application_modified == true) {
			modifiedFields.add("application");
		}

		if (this.serviceGroup_modified == true) {
			modifiedFields.add("serviceGroup");
		}

		if (this.service_modified == true) {
			modifiedFields.add("service");
		}

		if (this.key_modified == true) {
			modifiedFields.add("key");
		}

		if (this.value_modified == true) {
			modifiedFields.add("value");
		}

		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	public Object clone() {
		// Copies through the setters, so the new object comes back with all five modified flags
		// and isModified set, and with its invalidation flags at their defaults.
		ServiceParameterChangeInnerInfo copyObj = new ServiceParameterChangeInnerInfo();
		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject otherDataObject) {
		// Copying onto itself is skipped. Otherwise the argument is cast, so a DataObject of
		// another type throws ClassCastException.
		if (this == otherDataObject)
			return;

		ServiceParameterChangeInnerInfo other = (ServiceParameterChangeInnerInfo) otherDataObject;

		setApplication(other.getApplication());

		setServiceGroup(other.getServiceGroup());

		setService(other.getService());

		setKey(other.getKey());

		setValue(other.getValue());

	}

	public String toString() {
		// Writes one "name : value" line per field, each ending in a newline; a null field prints
		// as null.
		StringBuilder buffer = new StringBuilder();

		buffer.append("application : ").append(this.application).append("\n");
		buffer.append("serviceGroup : ").append(this.serviceGroup).append("\n");
		buffer.append("service : ").append(this.service).append("\n");
		buffer.append("key : ").append(this.key).append("\n");
		buffer.append("value : ").append(this.value).append("\n");

		return buffer.toString();
	}

	// Member Property Variable Start
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
	static {
		// Keys match the names used by get, set and getIsModifiedField, and LinkedHashMap keeps
		// this insertion order when the map is iterated. All five fields are built with the same
		// property arguments.
		fieldPropertyMap.put("application",
				FieldPropertyFactory.getFieldProperty("application", 66, 256, -1, null,
						null));
		fieldPropertyMap.put("serviceGroup",
				FieldPropertyFactory.getFieldProperty("serviceGroup", 66, 256, -1, null,
						null));
		fieldPropertyMap.put("service",
				FieldPropertyFactory.getFieldProperty("service", 66, 256, -1, null,
						null));
		fieldPropertyMap.put("key",
				FieldPropertyFactory.getFieldProperty("key", 66, 256, -1, null, null));
		fieldPropertyMap.put("value",
				FieldPropertyFactory.getFieldProperty("value", 66, 256, -1, null, null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, so every instance and getFieldPropertyMapByStatic
		// hand out the same object.
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	// Member Property Variable End

	public Object get(String childName) throws FieldNotFoundException {

		// Dispatches on the exact, case-sensitive field name. A null childName makes the string
		// switch throw NullPointerException.
		switch (childName) {
		case "application": {
			return this.getApplication();
		}

		case "serviceGroup": {
			return this.getServiceGroup();
		}

		case "service": {
			return this.getService();
		}

		case "key": {
			return this.getKey();
		}

		case "value": {
			return this.getValue();
		}

		// Any name outside the five keys raises FieldNotFoundException carrying that name.
		default:
			throw new FieldNotFoundException(childName);

		}

	}

	public void set(String childName, Object arg) throws FieldNotFoundException {

		switch (childName) {
		case "application": {
			// The cast accepts a String or null, and the setter turns null into EMPTY_STRING. Any
			// other type throws ClassCastException before the field changes.
			this.setApplication((String) arg);
			return;
		}

		case "serviceGroup": {
			this.setServiceGroup((String) arg);
			return;
		}

		case "service": {
			this.setService((String) arg);
			return;
		}

		case "key": {
			this.setKey((String) arg);
			return;
		}

		case "value": {
			this.setValue((String) arg);
			return;
		}

		default:
			throw new FieldNotFoundException(childName);

		}

	}

	public boolean equals(Object that) {
		if (that == this)
			return true;
		// Also returns false for null, since instanceof is false for null.
		if (!(that instanceof ServiceParameterChangeInnerInfo)) {
			return false;
		}

		// Only the five values take part; the modified, invalidation and nullable flags are
		// ignored. Two objects with equal values but different dirty state therefore compare
		// equal.
		ServiceParameterChangeInnerInfo other = (ServiceParameterChangeInnerInfo) that;

		// Leaf Node 는 컬렉션 형태가 없으므로 바로 비교한다.
		if (this.application == null) {
			if (other.getApplication() != null)
				return false;
		} else {
			if (!this.application.equals(other.getApplication()))
				return false;
		}

		// Leaf Node 는 컬렉션 형태가 없으므로 바로 비교한다.
		if (this.serviceGroup == null) {
			if (other.getServiceGroup() != null)
				return false;
		} else {
			if (!this.serviceGroup.equals(other.getServiceGroup()))
				return false;
		}

		// Leaf Node 는 컬렉션 형태가 없으므로 바로 비교한다.
		if (this.service == null) {
			if (other.getService() != null)
				return false;
		} else {
			if (!this.service.equals(other.getService()))
				return false;
		}

		// Leaf Node 는 컬렉션 형태가 없으므로 바로 비교한다.
		if (this.key == null) {
			if (other.getKey() != null)
				return false;
		} else {
			if (!this.key.equals(other.getKey()))
				return false;
		}

		// Leaf Node 는 컬렉션 형태가 없으므로 바로 비교한다.
		if (this.value == null) {
			if (other.getValue() != null)
				return false;
		} else {
			if (!this.value.equals(other.getValue()))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the same five fields that equals compares, in the same order, so equal objects
		// get equal hashes. A null field contributes 0, so if all five were null the result would
		// run 1, 31, 961, 29791, 923521, 28629151.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((application == null) ? 0 : application.hashCode());

		result = prime * result + ((serviceGroup == null) ? 0 : serviceGroup.hashCode());

		result = prime * result + ((service == null) ? 0 : service.hashCode());

		result = prime * result + ((key == null) ? 0 : key.hashCode());

		result = prime * result + ((value == null) ? 0 : value.hashCode());

		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {

		// Writes all non-static, non-transient fields, including the modified, invalidation and
		// nullable flags, so a deserialized copy keeps its dirty state. The static property map is
		// not written.
		stream.defaultWriteObject();

	}
}
