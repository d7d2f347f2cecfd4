/*
 * Holds an application name and a service group name as a data object whose setters replace null
 * with EMPTY_STRING and record both a per-field and an object-wide modified flag. Those flags are
 * read through getIsModifiedField and isModified and reset by clearAllIsModified or the per-field
 * unModified methods. Name-based access through get and set routes to the same getters and
 * setters, so it sets the flags the same way. Field metadata sits in one static ordered map shared
 * by every instance, and equals and hashCode look only at the two string values, never at the
 * flags.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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
public class AppAndServiceGroupInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide flag set by each setter and cleared only by clearAllIsModified, so calling
	 * unModifiedApplicationName and unModifiedServiceGroupName leaves it true even when no field
	 * flag remains set.
	 */
	private boolean isModified = false;
	
	private String applicationName  = EMPTY_STRING;
	/**
	 * Starts true and has no setter here, so isNullableApplicationName returns true for the
	 * object's lifetime.
	 */
	private boolean applicationName_nullable = true;
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}
	/**
	 * Only stored and returned; nothing in this class reads it when getting, setting or comparing.
	 */
	private boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName(boolean invalidation) {
		applicationName_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}
	private boolean applicationName_modified = false;
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}
	public void unModifiedApplicationName() {
		applicationName_modified = false;
	}
	
	public String getApplicationName(){
		return (String)this.applicationName;
	}
	public String getNvlApplicationName(){
		if(getApplicationName() == null)
			return EMPTY_STRING;
		
		return getApplicationName();
	}
	/**
	 * A null argument is stored as EMPTY_STRING, so the field is never null after construction;
	 * the modified flags are set even when the new value equals the old one.
	 */
	public void setApplicationName(String applicationName){
		if(applicationName == null) 
			this.applicationName = EMPTY_STRING;
		
		else
			this.applicationName=applicationName;
		
		applicationName_modified = true;
		isModified = true;
	}		
	private String ServiceGroupName  = EMPTY_STRING;
	private boolean ServiceGroupName_nullable = true;
	public boolean isNullableServiceGroupName() {
		return ServiceGroupName_nullable;
	}
	private boolean ServiceGroupName_invalidation = false;
	public void setInvalidationServiceGroupName(boolean invalidation) {
		ServiceGroupName_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupName() {
		return ServiceGroupName_invalidation;
	}
	private boolean ServiceGroupName_modified = false;
	public boolean isModifiedServiceGroupName() {
		return ServiceGroupName_modified;
	}
	public void unModifiedServiceGroupName() {
		ServiceGroupName_modified = false;
	}
	
	public String getServiceGroupName(){
		return (String)this.ServiceGroupName;
	}
	public String getNvlServiceGroupName(){
		if(getServiceGroupName() == null)
			return EMPTY_STRING;
		
		return getServiceGroupName();
	}
	public void setServiceGroupName(String ServiceGroupName){
		if(ServiceGroupName == null) 
			this.ServiceGroupName = EMPTY_STRING;
		
		else
			this.ServiceGroupName=ServiceGroupName;
		
		ServiceGroupName_modified = true;
		isModified = true;
	}		
	/**
	 * Resets both field flags and the object flag together, so values just loaded into the object
	 * are not reported as changes.
	 */
	public void clearAllIsModified() {
		this.applicationName_modified = false;

		this.ServiceGroupName_modified = false;

		this.isModified = false;
	}

	/**
	 * Names come out in declaration order, applicationName before ServiceGroupName; an empty list
	 * means no setter ran since the last reset.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.applicationName_modified) {
			modifiedFields.add("applicationName");
		}

		if (this.ServiceGroupName_modified) {
			modifiedFields.add("ServiceGroupName");
		}

		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	public Object clone() {
		AppAndServiceGroupInfo  copyObj = new AppAndServiceGroupInfo();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * Copies through the public setters, so the target ends with both field flags and isModified
	 * true. Passing an object of another DataObject subclass fails at the cast with
	 * ClassCastException, and passing the object itself does nothing.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _appAndServiceGroupInfo) {

		if (this == _appAndServiceGroupInfo) {
			return;
		}

		AppAndServiceGroupInfo __appAndServiceGroupInfo = (AppAndServiceGroupInfo)_appAndServiceGroupInfo;
		
		setApplicationName(__appAndServiceGroupInfo.getApplicationName());
		setServiceGroupName(__appAndServiceGroupInfo.getServiceGroupName());
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("applicationName").append(" : ").append(this.applicationName).append("\n");
		buffer.append("ServiceGroupName").append(" : ").append(this.ServiceGroupName).append("\n");
		return buffer.toString();
	}
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "null";
	/**
	 * Built once in the static block and returned as the same instance by both getters, so a
	 * change made through either getter affects every instance; LinkedHashMap keeps the two keys
	 * in insertion order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null));
		fieldPropertyMap.put("ServiceGroupName", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null));
	}
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Switches on the name's hashCode and then confirms with equals, so a different name that
	 * shares a hash falls through to FieldNotFoundException; a null name throws
	 * NullPointerException from hashCode.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			case -1247425541:
				if(fieldName.equals("applicationName"))
					return getApplicationName();
				break;
			case 1465312917:
				if(fieldName.equals("ServiceGroupName"))
					return getServiceGroupName();
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	/**
	 * The value is cast to String, so any other type throws ClassCastException, while null is
	 * accepted and stored as EMPTY_STRING by the setter.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			case -1247425541:
				if(fieldName.equals("applicationName")) {
					setApplicationName((String)arg);
					return;
				}
				break;
			case 1465312917:
				if(fieldName.equals("ServiceGroupName")) {
					setServiceGroupName((String)arg);
					return;
				}
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	/**
	 * Compares only the two string values, so objects with equal names but different modified or
	 * invalidation flags are equal, which stays consistent with hashCode.
	 */
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof AppAndServiceGroupInfo)) {
			return false;
		}
		AppAndServiceGroupInfo _AppAndServiceGroupInfo = (AppAndServiceGroupInfo)obj;
		if(this.applicationName==null) {
			if(_AppAndServiceGroupInfo.getApplicationName() != null ) {
				return false;
			}
		} else {
			if(!this.applicationName.equals(_AppAndServiceGroupInfo.getApplicationName())) {
				return false;
			}
		}
		if(this.ServiceGroupName==null) {
			if(_AppAndServiceGroupInfo.getServiceGroupName() != null ) {
				return false;
			}
		} else {
			if(!this.ServiceGroupName.equals(_AppAndServiceGroupInfo.getServiceGroupName())) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Example: with both names empty, each string hash is 0, so the result is 31 * 1 + 0 = 31 and
	 * then 31 * 31 + 0 = 961.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.applicationName==null)? 0 : this.applicationName.hashCode());
		result = prime * result + ((this.ServiceGroupName==null)? 0 : this.ServiceGroupName.hashCode());
		return result;
	}
	/**
	 * Delegates to default serialization, so every non-static, non-transient field is written,
	 * including the modified and invalidation flags.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}	
}
