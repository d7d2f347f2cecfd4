/*
 * Carries a Boolean permission, which may be null, and an action string on top of a
 * JsonDataObject, and tracks edits per field. Each override works together with the superclass.
 * Modified checks and field-name lists start with the superclass, and clone, clear and the flag
 * reset also run the superclass step. get and set hand unknown names to the superclass, and equals
 * and hashCode fold in the superclass result. toString writes the inherited text and the two
 * fields as JSON-like text.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.util.StringUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class PermissionInfo extends JsonDataObject {
	private static final String DTO_LOGICAL_NAME = "null";

	@Override
	public String getDtoLogicalName() {
		return "null";
	}
	private static final long serialVersionUID = 1L;
	/**
	 * Covers only this class's setters; isModified also reports true when the superclass reports a
	 * change.
	 */
	private transient boolean isModified = false;
	private Boolean permission = null;
	private transient boolean permission_nullable = true;

	public boolean isNullablePermission() {
		return permission_nullable;
	}


	private transient boolean permission_invalidation = false;

	public void setInvalidationPermission(boolean invalidation) {
		this.permission_invalidation = invalidation;
	}

	public boolean isInvalidationPermission() {
		return permission_invalidation;
	}

	private transient boolean permission_modified = false;

	public boolean isModifiedPermission() {
		return permission_modified;
	}

	public void unModifiedPermission() {
		permission_modified = false;
	}

	public Boolean getPermission() {
		return permission;
	}

	/**
	 * Maps a null permission to FALSE_BOOLEAN, so callers get a value without a null check.
	 */
	public Boolean getNvlPermission() {
		if (getPermission() == null) {
			return FALSE_BOOLEAN;
		} else {
			return getPermission();
		}
	}

	/**
	 * Unlike setAction, this keeps null as null, so getPermission can return null after the call;
	 * both branches store the argument as given.
	 */
	public void setPermission(Boolean permission) {
		if (permission == null) {
			this.permission = null;
		} else {
			this.permission = permission;
		}

		this.permission_modified = true;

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

	/**
	 * Null becomes EMPTY_STRING, and the flags are raised even when the value is unchanged.
	 */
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
		// Superclass flags are cleared first, then this class's two field flags and its
		// object-wide flag.
		super.clearAllIsModified();
		this.permission_modified = false;
		this.action_modified = false;
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		// Superclass names come first, then "permission" and "action"; for example, if the
		// superclass reports none and only setAction ran, the list is just "action".
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}

		if (permission_modified) {
			modifiedFields.add("permission");
		}

		if (action_modified) {
			modifiedFields.add("action");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		if (super.isModified()) {
			return true;
		}

		return isModified;
	}

	@Override
	public Object clone() {
		// Copying through the setters leaves the new object's permission and action flags raised
		// even when the source had none set.
		PermissionInfo copyObj = new PermissionInfo();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _permissionInfo) {
		// A self-copy returns early, so no flags change; the superclass copies its own state
		// before the two fields are set.
		if (this == _permissionInfo)
			return;

		PermissionInfo __permissionInfo = (PermissionInfo) _permissionInfo;

		super.clone(__permissionInfo);

		this.setPermission(__permissionInfo.getPermission());
		this.setAction(__permissionInfo.getAction());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("{");
		// With empty inherited text, permission true and action read, the result is
		// {"permission":true,"action":"read"}; a null permission prints as null, and the action
		// text goes between quotes as it is.
		if (StringUtil.isNotEmpty(super.toStringPlain())) {
			buffer.append(super.toStringPlain()).append(",");
		}
		if (this.permission == null) {
			buffer.append("\"").append("permission").append("\"").append(":").append("null").append(",");
		} else {
			buffer.append("\"").append("permission").append("\"").append(":").append(this.permission).append(",");
		}

		if (this.action == null) {
			buffer.append("\"").append("action").append("\"").append(":").append("null");
		} else {
			buffer.append("\"").append("action").append("\"").append(":").append("\"").append(this.action)
					.append("\"");
		}

		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public String toString(boolean prettyPrinting) {
		if (prettyPrinting) {
			StringBuilder buffer = new StringBuilder();
			buffer.append("{").append("\n");
			// Only the opening brace and the inherited text end with newlines, and each field is
			// indented two spaces on one shared line, e.g. {, then a newline, then
			// "permission":false,  "action":"read"}.
			if (StringUtil.isNotEmpty(super.toStringPretty())) {
				buffer.append(super.toStringPretty()).append(",\n");
			}
			if (this.permission == null) {
				buffer.append("  ").append("\"").append("permission").append("\"").append(":").append("null")
						.append(",");
			} else {
				buffer.append("  ").append("\"").append("permission").append("\"").append(":").append(this.permission)
						.append(",");
			}

			if (this.action == null) {
				buffer.append("  ").append("\"").append("action").append("\"").append(":").append("null");
			} else {
				buffer.append("  ").append("\"").append("action").append("\"").append(":").append("\"")
						.append(this.action).append("\"");
			}

			buffer.append("}");
			return buffer.toString();
		} else {
			// Without pretty printing, the output is the same as toString().
			return this.toString();
		}
	}

	private transient final static Map<String, FieldProperty> fieldPropertyMap;

	static {
		// Static and insertion-ordered, listing permission and then action; the two entries carry
		// different type codes.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		fieldPropertyMap.put("permission",
				FieldProperty.builder().setPhysicalName("permission").setLogicalName("null").setType(67).setLength(256)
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
		switch (fieldName) {
		case "permission":
			return this.getPermission();
		case "action":
			return this.getAction();
		default:
			break;
		}

		// Names not matched here go to the superclass, which decides whether the field exists or
		// throws FieldNotFoundException.
		return super.get(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "permission":
			// A non-Boolean argument fails the cast with ClassCastException, while null passes and
			// is kept as null.
			this.setPermission((Boolean) arg);
			return;
		case "action":
			this.setAction((String) arg);
			return;
		default:
			break;
		}

		super.set(fieldName, arg);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof lets subclass instances compare equal, and super.equals must also agree
		// before the two fields are compared; the flags take no part.
		if (!(obj instanceof PermissionInfo))
			return false;
		if (!super.equals(obj))
			return false;
		PermissionInfo _PermissionInfo = (PermissionInfo) obj;
		if (this.permission == null) {
			if (_PermissionInfo.getPermission() != null)
				return false;
		} else if (!this.permission.equals(_PermissionInfo.getPermission())) {
			return false;
		}

		if (this.action == null) {
			if (_PermissionInfo.getAction() != null)
				return false;
		} else if (!this.action.equals(_PermissionInfo.getAction())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With s as the superclass hash and p and a as the field hashes, the result is 31 * (31 *
		// (31 + s) + p) + a.
		result = prime * result + (super.hashCode());
		result = prime * result + ((this.permission == null) ? 0 : this.permission.hashCode());
		result = prime * result + ((this.action == null) ? 0 : this.action.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Fields are reset before super.clear runs, and clearAllIsModified comes last, so the
		// modified flags are lowered after both levels have reset their values.
		this.permission = null;
		this.action = EMPTY_STRING;
		super.clear();
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization writes only the non-transient values and leaves out every flag.
		stream.defaultWriteObject();
	}
}
