/*
 * Holds five text fields (application, serviceGroup, service, key, value) as a data object that
 * tracks which of them were written since the last reset. Each setter stores its value, swapping
 * null for EMPTY_STRING, and raises both its own per-field flag and the object-wide isModified
 * flag. getIsModifiedField and isModified read those flags, while clearAllIsModified and clear
 * lower them. The same fields can be reached by name through get and set, are described by the
 * static fieldPropertyMap, are copied by clone, and are compared in equals and hashCode. The
 * nullable, invalidation and modified flags are transient, so writeObject writes only the five
 * values.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ServiceParameterChangeInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	
	private static final String DTO_LOGICAL_NAME = "ServiceParameterChangeInnerInfo";
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
	
	private final static long serialVersionUID = 1L;

	/**
	 * Object-wide flag raised by every setter and lowered only by clearAllIsModified, and so also
	 * by clear. The per-field unModified methods leave it set, so after setKey then unModifiedKey,
	 * isModified still returns true.
	 */
	private transient boolean isModified = false;

	private String application = EMPTY_STRING;
	/**
	 * Nothing in this class assigns the nullable flag after this initializer, so
	 * isNullableApplication always reports this value; the other four text fields follow the same
	 * pattern.
	 */
	private transient boolean application_nullable = true;
	public boolean isNullableApplication() { return application_nullable; }

	/**
	 * Written and read only through its own two accessors; no other method here consults it when
	 * setting, copying or comparing values.
	 */
	private transient boolean application_invalidation = false;
	public void setInvalidationApplication(boolean invalidation) { application_invalidation = invalidation; }
	public boolean isInvalidationApplication() { return application_invalidation; }

	private transient boolean application_modified = false;

	public boolean isModifiedApplication() { return application_modified; }

	public void unModifiedApplication() { application_modified = false; }	

	public String getApplication() { return application; }

	/**
	 * Falls back to EMPTY_STRING when the getter yields null; getNvlServiceGroup, getNvlService,
	 * getNvlKey and getNvlValue use the same pattern.
	 */
	public String getNvlApplication() {
		if(getApplication() == null) {
			return EMPTY_STRING;
		} else {
			return getApplication();
		}
	}

	/**
	 * A null argument is stored as EMPTY_STRING. The field is marked modified even when the new
	 * value equals the old one, and the other four setters work the same way.
	 */
	public void setApplication(String application) {
		if(application == null){
			this.application = EMPTY_STRING;
		} else {
			this.application = application;
		}
		application_modified = true;
		isModified = true;
	}

	private String serviceGroup = EMPTY_STRING;
	private transient boolean serviceGroup_nullable = true;
	public boolean isNullableServiceGroup() { return serviceGroup_nullable; }

	private transient boolean serviceGroup_invalidation = false;
	public void setInvalidationServiceGroup(boolean invalidation) { serviceGroup_invalidation = invalidation; }
	public boolean isInvalidationServiceGroup() { return serviceGroup_invalidation; }

	private transient boolean serviceGroup_modified = false;

	public boolean isModifiedServiceGroup() { return serviceGroup_modified; }

	public void unModifiedServiceGroup() { serviceGroup_modified = false; }	

	public String getServiceGroup() { return serviceGroup; }

	public String getNvlServiceGroup() {
		if(getServiceGroup() == null) {
			return EMPTY_STRING;
		} else {
			return getServiceGroup();
		}
	}

	public void setServiceGroup(String serviceGroup) {
		if(serviceGroup == null){
			this.serviceGroup = EMPTY_STRING;
		} else {
			this.serviceGroup = serviceGroup;
		}
		serviceGroup_modified = true;
		isModified = true;
	}

	private String service = EMPTY_STRING;
	private transient boolean service_nullable = true;
	public boolean isNullableService() { return service_nullable; }

	private transient boolean service_invalidation = false;
	public void setInvalidationService(boolean invalidation) { service_invalidation = invalidation; }
	public boolean isInvalidationService() { return service_invalidation; }

	private transient boolean service_modified = false;

	public boolean isModifiedService() { return service_modified; }

	public void unModifiedService() { service_modified = false; }	

	public String getService() { return service; }

	public String getNvlService() {
		if(getService() == null) {
			return EMPTY_STRING;
		} else {
			return getService();
		}
	}

	public void setService(String service) {
		if(service == null){
			this.service = EMPTY_STRING;
		} else {
			this.service = service;
		}
		service_modified = true;
		isModified = true;
	}

	private String key = EMPTY_STRING;
	private transient boolean key_nullable = true;
	public boolean isNullableKey() { return key_nullable; }

	private transient boolean key_invalidation = false;
	public void setInvalidationKey(boolean invalidation) { key_invalidation = invalidation; }
	public boolean isInvalidationKey() { return key_invalidation; }

	private transient boolean key_modified = false;

	public boolean isModifiedKey() { return key_modified; }

	public void unModifiedKey() { key_modified = false; }	

	public String getKey() { return key; }

	public String getNvlKey() {
		if(getKey() == null) {
			return EMPTY_STRING;
		} else {
			return getKey();
		}
	}

	public void setKey(String key) {
		if(key == null){
			this.key = EMPTY_STRING;
		} else {
			this.key = key;
		}
		key_modified = true;
		isModified = true;
	}

	private String value = EMPTY_STRING;
	private transient boolean value_nullable = true;
	public boolean isNullableValue() { return value_nullable; }

	private transient boolean value_invalidation = false;
	public void setInvalidationValue(boolean invalidation) { value_invalidation = invalidation; }
	public boolean isInvalidationValue() { return value_invalidation; }

	private transient boolean value_modified = false;

	public boolean isModifiedValue() { return value_modified; }

	public void unModifiedValue() { value_modified = false; }	

	public String getValue() { return value; }

	public String getNvlValue() {
		if(getValue() == null) {
			return EMPTY_STRING;
		} else {
			return getValue();
		}
	}

	public void setValue(String value) {
		if(value == null){
			this.value = EMPTY_STRING;
		} else {
			this.value = value;
		}
		value_modified = true;
		isModified = true;
	}

	/**
	 * Lowers all five per-field flags and the object-wide flag together, leaving the values and
	 * the invalidation flags untouched.
	 */
	@Override
	public void clearAllIsModified() {
		application_modified = false;
		serviceGroup_modified = false;
		service_modified = false;
		key_modified = false;
		value_modified = false;
		isModified = false;
	}

	/**
	 * Builds a new list on each call, in declaration order rather than the order the setters ran:
	 * calling setKey then setApplication yields [application, key].
	 */
	@Override
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<>();

		if( application_modified)
			modifiedFields.add("application");
		if( serviceGroup_modified)
			modifiedFields.add("serviceGroup");
		if( service_modified)
			modifiedFields.add("service");
		if( key_modified)
			modifiedFields.add("key");
		if( value_modified)
			modifiedFields.add("value");

		return modifiedFields;
	}

	@Override
	public boolean isModified() { return isModified; }

	/**
	 * Creates a fresh instance and fills it through clone(DataObject), so the copy starts with
	 * every field marked modified and isModified true.
	 */
	@Override
	public Object clone() {
		final ServiceParameterChangeInnerInfo copyObj = new ServiceParameterChangeInnerInfo();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies the five values through the setters, which is why the target ends with all modified
	 * flags raised. Copying onto itself returns early and leaves the flags alone. An argument of
	 * another DataObject subclass fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _serviceParameterChangeInnerInfo) {
		if(this == _serviceParameterChangeInnerInfo) return;

		final ServiceParameterChangeInnerInfo __serviceParameterChangeInnerInfo = (ServiceParameterChangeInnerInfo) _serviceParameterChangeInnerInfo;
		setApplication(__serviceParameterChangeInnerInfo.getApplication());
		setServiceGroup(__serviceParameterChangeInnerInfo.getServiceGroup());
		setService(__serviceParameterChangeInnerInfo.getService());
		setKey(__serviceParameterChangeInnerInfo.getKey());
		setValue(__serviceParameterChangeInnerInfo.getValue());
	}

	@Override
	public String toString(){
		final StringBuilder buffer = new StringBuilder();
		buffer.append("application : ").append(application).append("\n");
		buffer.append("serviceGroup : ").append(serviceGroup).append("\n");
		buffer.append("service : ").append(service).append("\n");
		buffer.append("key : ").append(key).append("\n");
		buffer.append("value : ").append(value).append("\n");
		return buffer.toString();
	}

	/**
	 * Built once when the class loads; getFieldPropertyMap and getFieldPropertyMapByStatic return
	 * this same instance. The LinkedHashMap keeps insertion order, which matches the field order
	 * used elsewhere in the class.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap;
	static{
		// Every entry gives its field identical physical and logical names, with type code 66,
		// length 256 and decimal -1.
		LinkedHashMap<String, FieldProperty> __fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
		__fieldPropertyMap.put(
				"application",
				FieldProperty.builder()
				.setPhysicalName("application")
				.setLogicalName("application")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build()
		);
		__fieldPropertyMap.put(
				"serviceGroup",
				FieldProperty.builder()
				.setPhysicalName("serviceGroup")
				.setLogicalName("serviceGroup")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build()
		);
		__fieldPropertyMap.put(
				"service",
				FieldProperty.builder()
				.setPhysicalName("service")
				.setLogicalName("service")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build()
		);
		__fieldPropertyMap.put(
				"key",
				FieldProperty.builder()
				.setPhysicalName("key")
				.setLogicalName("key")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build()
		);
		__fieldPropertyMap.put(
				"value",
				FieldProperty.builder()
				.setPhysicalName("value")
				.setLogicalName("value")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build()
		);
		fieldPropertyMap = __fieldPropertyMap;
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){ return fieldPropertyMap; }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){ return fieldPropertyMap; }

	/**
	 * Dispatches on the field name exactly as it is spelled in fieldPropertyMap. An unknown name
	 * throws FieldNotFoundException, and a null name fails with NullPointerException from the
	 * string switch.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
		case "application":
			return getApplication();
		case "serviceGroup":
			return getServiceGroup();
		case "service":
			return getService();
		case "key":
			return getKey();
		case "value":
			return getValue();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Routes through the typed setters, so a write by name also raises the modified flags. arg
	 * must be a String or null (null is stored as EMPTY_STRING); any other type makes the cast
	 * throw ClassCastException.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
		case "application":
			setApplication((String) arg);
			return;
		case "serviceGroup":
			setServiceGroup((String) arg);
			return;
		case "service":
			setService((String) arg);
			return;
		case "key":
			setKey((String) arg);
			return;
		case "value":
			setValue((String) arg);
			return;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares only the five values. The getClass check rejects subclasses, and none of the flags
	 * affect the result, so a clone equals its source.
	 */
	@Override
	public boolean equals(final Object obj){
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;

		final ServiceParameterChangeInnerInfo _ServiceParameterChangeInnerInfo = (ServiceParameterChangeInnerInfo) obj;
		if (application == null) {
			if (_ServiceParameterChangeInnerInfo.getApplication() != null) return false;
		} else if (!application.equals(_ServiceParameterChangeInnerInfo.getApplication())) return false;
		if (serviceGroup == null) {
			if (_ServiceParameterChangeInnerInfo.getServiceGroup() != null) return false;
		} else if (!serviceGroup.equals(_ServiceParameterChangeInnerInfo.getServiceGroup())) return false;
		if (service == null) {
			if (_ServiceParameterChangeInnerInfo.getService() != null) return false;
		} else if (!service.equals(_ServiceParameterChangeInnerInfo.getService())) return false;
		if (key == null) {
			if (_ServiceParameterChangeInnerInfo.getKey() != null) return false;
		} else if (!key.equals(_ServiceParameterChangeInnerInfo.getKey())) return false;
		if (value == null) {
			if (_ServiceParameterChangeInnerInfo.getValue() != null) return false;
		} else if (!value.equals(_ServiceParameterChangeInnerInfo.getValue())) return false;
		return true;
	}

	/**
	 * Combines the five values with multiplier 31 in the same order that equals checks them, so
	 * equal objects share a hash; a null field contributes 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		result = prime * result + ((serviceGroup == null) ? 0 : serviceGroup.hashCode());
		result = prime * result + ((service == null) ? 0 : service.hashCode());
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	/**
	 * Assigns the fields directly rather than through the setters, so no modified flag is raised.
	 * clearAllIsModified then lowers any flags that were already set.
	 */
	@Override
	public void clear() {
		application = EMPTY_STRING;
		serviceGroup = EMPTY_STRING;
		service = EMPTY_STRING;
		key = EMPTY_STRING;
		value = EMPTY_STRING;
		clearAllIsModified();
	}

	/**
	 * defaultWriteObject writes only the non-transient fields, which here are the five values;
	 * every tracking flag is skipped.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
