/*
 * Holds a resource string and an action string as a data object that tracks edits. Each setter
 * replaces a null argument with EMPTY_STRING and raises both that field's modified flag and the
 * object-wide isModified flag. clearAllIsModified and clear lower those flags, and
 * getIsModifiedField lists the names whose flags are raised. A static, ordered FieldProperty map
 * describes the two fields, and get and set dispatch by field name to the typed accessors. equals
 * and hashCode look only at the two values and never at the transient flags.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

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
public class CheckPermissionTarget extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "null";

	@Override
	public String getDtoLogicalName() {
		return "null";
	}
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide flag, raised by either setter and lowered only by clearAllIsModified or clear;
	 * unModifiedResource and unModifiedAction leave it raised.
	 */
	private transient boolean isModified = false;
	private String resource = EMPTY_STRING;
	private transient boolean resource_nullable = true;

	public boolean isNullableResource() {
		return resource_nullable;
	}


	/**
	 * Only stored and read back here; clone and clear neither copy nor reset it.
	 */
	private transient boolean resource_invalidation = false;

	public void setInvalidationResource(boolean invalidation) {
		this.resource_invalidation = invalidation;
	}

	public boolean isInvalidationResource() {
		return resource_invalidation;
	}

	private transient boolean resource_modified = false;

	public boolean isModifiedResource() {
		return resource_modified;
	}

	public void unModifiedResource() {
		resource_modified = false;
	}

	public String getResource() {
		return resource;
	}

	/**
	 * Falls back to EMPTY_STRING only when the stored value is null, which setResource and clear
	 * never store.
	 */
	public String getNvlResource() {
		if (getResource() == null) {
			return EMPTY_STRING;
		} else {
			return getResource();
		}
	}

	/**
	 * Null becomes EMPTY_STRING, so getResource does not return null after this call; the flags
	 * are raised even when the new value equals the old one.
	 */
	public void setResource(String resource) {
		if (resource == null) {
			this.resource = EMPTY_STRING;
		} else {
			this.resource = resource;
		}

		this.resource_modified = true;

		this.isModified = true;
	}

	private String action = EMPTY_STRING;
	private transient boolean action_nullable = true;

	public boolean isNullableAction() {
		return action_nullable;
	}


	private transient boolean action_invalidation = false;

	public void setInvalidationAction(boolean invalidation) {
		this.action_invalidation = invalidation;
	}

	public boolean isInvalidationAction() {
		return action_invalidation;
	}

	private transient boolean action_modified = false;

	public boolean isModifiedAction() {
		return action_modified;
	}

	public void unModifiedAction() {
		action_modified = false;
	}

	public String getAction() {
		return action;
	}

	public String getNvlAction() {
		if (getAction() == null) {
			return EMPTY_STRING;
		} else {
			return getAction();
		}
	}

	public void setAction(String action) {
		if (action == null) {
			this.action = EMPTY_STRING;
		} else {
			this.action = action;
		}

		this.action_modified = true;

		this.isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		this.resource_modified = false;
		this.action_modified = false;
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (resource_modified) {
			modifiedFields.add("resource");
		}

		if (action_modified) {
			modifiedFields.add("action");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// The copy is filled through the setters, so its modified flags and isModified end up true
		// even when the source had none set; invalidation flags are not copied.
		CheckPermissionTarget copyObj = new CheckPermissionTarget();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _checkPermissionTarget) {
		// Copying onto itself would only raise the modified flags, so returning early leaves them
		// as they were; a source of another type fails the cast with ClassCastException.
		if (this == _checkPermissionTarget)
			return;

		CheckPermissionTarget __checkPermissionTarget = (CheckPermissionTarget) _checkPermissionTarget;

		this.setResource(__checkPermissionTarget.getResource());
		this.setAction(__checkPermissionTarget.getAction());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("resource : ").append(this.resource).append("\n");
		buffer.append("action : ").append(this.action).append("\n");

		return buffer.toString();
	}

	private transient final static Map<String, FieldProperty> fieldPropertyMap;

	static {
		// LinkedHashMap keeps insertion order, so iteration gives resource and then action; the
		// map is static and shared by every instance.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		fieldPropertyMap.put("resource",
				FieldProperty.builder().setPhysicalName("resource").setLogicalName("null").setType(66).setLength(256)
						.setDecimal(-1).build());
		fieldPropertyMap.put("action",
				FieldProperty.builder().setPhysicalName("action").setLogicalName("null").setType(66).setLength(256)
						.setDecimal(-1).build());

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
		// A null fieldName makes the String switch throw NullPointerException, and an unknown name
		// throws FieldNotFoundException.
		switch (fieldName) {
		case "resource":
			return this.getResource();
		case "action":
			return this.getAction();
		default:
			break;
		}

		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "resource":
			// A non-String argument fails this cast with ClassCastException, while null passes the
			// cast and is stored as EMPTY_STRING.
			this.setResource((String) arg);
			return;
		case "action":
			this.setAction((String) arg);
			return;
		default:
			break;
		}

		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because the classes must match exactly, a subclass instance is never equal to this one,
		// even when it holds the same values.
		if (getClass() != obj.getClass())
			return false;
		CheckPermissionTarget _CheckPermissionTarget = (CheckPermissionTarget) obj;
		if (this.resource == null) {
			if (_CheckPermissionTarget.getResource() != null)
				return false;
		} else if (!this.resource.equals(_CheckPermissionTarget.getResource())) {
			return false;
		}

		if (this.action == null) {
			if (_CheckPermissionTarget.getAction() != null)
				return false;
		} else if (!this.action.equals(_CheckPermissionTarget.getAction())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals, giving 31 * (31 + resourceHash) + actionHash, so
		// equal objects hash alike.
		result = prime * result + ((this.resource == null) ? 0 : this.resource.hashCode());
		result = prime * result + ((this.action == null) ? 0 : this.action.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Resets both values and then every modified flag, but leaves the invalidation flags as
		// they are.
		this.resource = EMPTY_STRING;
		this.action = EMPTY_STRING;
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization writes only the non-transient values, resource and action.
		stream.defaultWriteObject();
	}
}
