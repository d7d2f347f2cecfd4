/*
 * A data object holding two string fields, application and key, each paired with a nullable flag,
 * an invalidation flag and a modified flag. Each setter stores its value, turning null into
 * DataObject.EMPTY_STRING, and marks both its own field and the whole object as modified.
 * clearAllIsModified resets all three modified flags. The name-based get/set, clone, equals and
 * hashCode all route through the same two fields. Field metadata lives in one static map shared by
 * every instance.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class SystemParameterGetInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "SystemParameterGetInnerInfo";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	/**
	 * Object-wide change flag, set by either setter. Only clearAllIsModified resets it;
	 * unModifiedApplication and unModifiedKey clear just their own field flag and leave this one
	 * true.
	 */
	private boolean isModified = false;

	private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean application_nullable = true;
	public boolean isNullableApplication() {return application_nullable;}
	private boolean application_invalidation = false;
	public void setInvalidationApplication(boolean invalidation) { this.application_invalidation = invalidation; }
	public boolean isInvalidationApplication() { return application_invalidation; }
	private boolean application_modified = false;
	public boolean isModifiedApplication() { return this.application_modified; }
	public void unModifiedApplication() { this.application_modified = false; }
	public String getApplication() { return this.application; }
	public String getNvlApplication() { if(getApplication() == null){ return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} return getApplication(); }
	/**
	 * A null argument is stored as EMPTY_STRING, so getApplication does not return null after a
	 * set. The modified flags are raised even when the new value equals the old one.
	 */
	public void setApplication(String application) {if(application == null){this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} else this.application = application;
		this.application_modified = true; this.isModified = true; }

	private String key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean key_nullable = true;
	public boolean isNullableKey() {return key_nullable;}
	private boolean key_invalidation = false;
	public void setInvalidationKey(boolean invalidation) { this.key_invalidation = invalidation; }
	public boolean isInvalidationKey() { return key_invalidation; }
	private boolean key_modified = false;
	public boolean isModifiedKey() { return this.key_modified; }
	public void unModifiedKey() { this.key_modified = false; }
	public String getKey() { return this.key; }
	public String getNvlKey() { if(getKey() == null){ return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} return getKey(); }
	public void setKey(String key) {if(key == null){this.key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} else this.key = key;
		this.key_modified = true; this.isModified = true; }

	@Override
	public void clearAllIsModified() {		
		// SystemParameterGetInnerInfoMsgJson calls this after reading every JSON field through the
		// setters, so a freshly parsed object reports no changes.
		application_modified = false;
		key_modified = false;
		this.isModified = false;

	}

	@Override
	public java.util.List<String> getIsModifiedField() {
		// Names come back in a fixed order, application before key, and only for fields whose flag
		// is still raised, so an untouched object yields an empty list.
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if (this.application_modified) { modifiedFields.add("application"); }
		if (this.key_modified) { modifiedFields.add("key"); }
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone()
	{

		SystemParameterGetInnerInfo SystemParameterGetInnerInfo = new SystemParameterGetInnerInfo();

		// The copy is filled through the setters, so a clone starts with both fields and
		// isModified marked as changed.
		SystemParameterGetInnerInfo.clone(this);

		return SystemParameterGetInnerInfo;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemParameterGetInnerInfo)
	{
		// Cloning an object into itself returns early. A DataObject of another type fails the cast
		// below with a ClassCastException.
		if (this == _systemParameterGetInnerInfo) return;
		SystemParameterGetInnerInfo __systemParameterGetInnerInfo = (SystemParameterGetInnerInfo)_systemParameterGetInnerInfo;

		this.setApplication(__systemParameterGetInnerInfo.getApplication());
		this.setKey(__systemParameterGetInnerInfo.getKey());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("application : ").append(this.application).append("\n");
		buffer.append("key : ").append(this.key).append("\n");
		return buffer.toString();
	}

	/**
	 * A LinkedHashMap keeps insertion order, application then key. Both accessors return this same
	 * static instance rather than a copy.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {
		fieldPropertyMap.put("application", FieldPropertyFactory.getFieldProperty("application",66, 256,-1,null,null));
		fieldPropertyMap.put("key", FieldPropertyFactory.getFieldProperty("key",66, 256,-1,null,null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName)
			throws FieldNotFoundException {
		// An unknown field name falls through the switch to FieldNotFoundException.
		switch (fieldName) {
			case "application":
				return getApplication();
			case "key":
				return getKey();
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg)
			throws FieldNotFoundException {
		// The argument is cast to String, so a value of another type throws ClassCastException. A
		// null argument reaches the setter and is stored as EMPTY_STRING.
		switch (fieldName) {
			case "application":
				setApplication((String) arg);
				return;
			case "key":
				setKey((String) arg);
				return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equality looks only at application and key. The nullable, invalidation and modified
		// flags are ignored, so two objects with the same values are equal even if only one was
		// changed.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemParameterGetInnerInfo)) {
			return false;
		}
		SystemParameterGetInnerInfo _SystemParameterGetInnerInfo = (SystemParameterGetInnerInfo) obj;
		if (this.application == null) {
			if (_SystemParameterGetInnerInfo.getApplication() != null) {
				return false;
			}
		}
		else if (!this.application.equals(_SystemParameterGetInnerInfo.getApplication())) {
			return false;
		}
		if (this.key == null) {
			if (_SystemParameterGetInnerInfo.getKey() != null) {
				return false;
			}
		}
		else if (!this.key.equals(_SystemParameterGetInnerInfo.getKey())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// This is consistent with equals because it uses the same two fields. With both fields
		// null: 31*1+0 = 31, then 31*31+0 = 961.
		result = prime * result + ((this.application == null) ? 0 : this.application.hashCode());
		result = prime * result + ((this.key == null) ? 0 : this.key.hashCode());
		return result;
	}

	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		// Default serialization writes every non-static field, the per-field flags included.
		stream.defaultWriteObject();
	}

}
