/*
 * Holds a nullable Boolean permission flag and a String action, and tracks changes for each field.
 * Each setter raises that field's modified flag and the object-wide isModified flag.
 * clearAllIsModified resets those flags, and getIsModifiedField lists the flagged field names
 * after the superclass's names. clone, equals, hashCode, toString and the name-based get/set all
 * work on the same two fields, and any unknown field name is passed on to JsonDataObject.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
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

	private static final long serialVersionUID = 1L;

/********************************************************************************
* DataObject META Field
********************************************************************************/
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "null";

	/**
	 * Object-wide change flag. Every setter sets it, and only clearAllIsModified resets it;
	 * isModified() combines it with the superclass result.
	 */
	private boolean isModified = false;

	
	
/********************************************************************************
* permission Field - for JSON
********************************************************************************/
	private Boolean permission = null;

	/**
	 * No code here assigns this after it is initialized, so isNullablePermission always returns
	 * true.
	 */
	private boolean permission_nullable = true;

	public boolean isNullablePermission() {
		return permission_nullable;
	}


	/**
	 * This flag is only stored and read back; it has no effect on change tracking, cloning,
	 * equality or the string output.
	 */
	private boolean permission_invalidation = false;

	/**
	 * Sets whether the permission field is invalidated.
	 */
	public void setInvalidationPermission(boolean permission_invalidation) {
		this.permission_invalidation = permission_invalidation;
	}

	public boolean isInvalidationPermission() {
		return permission_invalidation;
	}	
	
	
	/**
	 * Set by every setPermission call, even when the new value equals the old one. Cleared by
	 * unModifiedPermission or clearAllIsModified.
	 */
	private boolean permission_modified = false;

	public boolean isModifiedPermission() {
		return permission_modified;
	}

	/**
	 * Only the field flag is cleared; isModified stays true, so isModified() still reports a
	 * change.
	 */
	public void unModifiedPermission() {
		permission_modified = false;
	}

	/**
	 * Permission
	 * 
	 * return true : authorized to use feature
	 * 
	 */ 
	public Boolean getPermission() {
		return permission;
	}

	public Boolean getNvlPermission() {
		// Null-safe read: a null permission, as on a fresh object, returns the
		// DataObject.FALSE_BOOLEAN constant instead of null.
		if(getPermission() == null) return com.renmeno.proobject.model.dataobject.DataObject.FALSE_BOOLEAN;
		return getPermission();
	}

	/**
	 * Permission
	 * 
	 * true : authorized to use feature
	 * 
	 */
	public void setPermission(Boolean permission) {
		// Both branches store the argument unchanged, so null is kept as null; unlike setAction,
		// no default is put in its place.
		if (permission == null) {
			this.permission = null;
		} else {
			this.permission = permission;
		}
		permission_modified = true;
		isModified = true;
	}

/********************************************************************************
* action Field - for JSON
********************************************************************************/
	private String action = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	/**
	 * No code here assigns this after it is initialized, so isNullableAction always returns true.
	 */
	private boolean action_nullable = true;

	public boolean isNullableAction() {
		return action_nullable;
	}


	private boolean action_invalidation = false;

	/**
	 * Sets whether the action field is invalidated.
	 */
	public void setInvalidationAction(boolean action_invalidation) {
		this.action_invalidation = action_invalidation;
	}

	public boolean isInvalidationAction() {
		return action_invalidation;
	}	
	
	
	private boolean action_modified = false;

	public boolean isModifiedAction() {
		return action_modified;
	}

	public void unModifiedAction() {
		action_modified = false;
	}

	/**
	 * Action name (closure ID)
	 *   
	 */ 
	public String getAction() {
		return action;
	}

	public String getNvlAction() {
		// Returns DataObject.EMPTY_STRING whenever the stored action is null.
		if(getAction() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		return getAction();
	}

	/**
	 * Action name (closure ID)
	 * 
	 * If this element is null, set default value.
 	 * 
	 */
	public void setAction(String action) {
		// Null becomes EMPTY_STRING, so after any setAction call, including set("action", null),
		// getAction returns a non-null value.
		if (action == null) {
			this.action = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.action = action;
		}
		action_modified = true;
		isModified = true;
	}

/********************************************************************************
* End of Fields
********************************************************************************/
	
	/**
	 * clearAllIsModified DataObject Clear All Is Modified
	 */
	@Override
	public void clearAllIsModified() {
		// The superclass is cleared first, then the two field flags and the object flag; the
		// invalidation flags are left untouched.
		super.clearAllIsModified();
		permission_modified = false;
		action_modified = false;
		isModified = false;
	}

	
	@Override 
	public List<String> getIsModifiedField() {
		// A new list is built on every call, with the superclass names first and then "permission"
		// and "action" in a fixed order. For example, after only setAction the list ends with
		// "action".
		List<String> modifiedFields = new ArrayList<String>();

		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}


		if( permission_modified ) modifiedFields.add("permission");

		if( action_modified ) modifiedFields.add("action");

		return modifiedFields;
	}	
	
	@Override
	public boolean isModified() {
		if (super.isModified()) return true;
		
		return isModified;
	}

	/**
	 * clone
	 */
	
	@Override
	public Object clone() {
		// Because the copy is made through the setters, the new object starts with
		// permission_modified, action_modified and isModified all true, even when the source had
		// no changes.
		PermissionInfo copyObj = new PermissionInfo();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _permissionInfo) {
		if(this == _permissionInfo) return;

		// Passing any other DataObject type throws ClassCastException here.
		PermissionInfo __permissionInfo = (PermissionInfo)_permissionInfo;
		super.clone(__permissionInfo);

		this.setPermission( __permissionInfo.getPermission() );

		this.setAction( __permissionInfo.getAction() );

	}
	
	/** 
	 * toString
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("{");
		// The superclass text and a comma are added only when that text is non-empty. With
		// permission true and action "read" and nothing from the superclass, the result is
		// {"permission":true,"action":"read"}.
		if(StringUtil.isNotEmpty(super.toStringPlain()))
		{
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
			buffer.append("\"").append("action").append("\"").append(":").append("\"").append(this.action).append("\"");
		}

		buffer.append("}");
		
		return buffer.toString();
	}
	
	/**
	 * toString
	 * @param prettyPrinting
	 */
	@Override
	public String toString(boolean prettyPrinting) {
		// When prettyPrinting is false this simply returns toString(); when true, each field gets
		// a two-space indent.
		if (prettyPrinting) {
			StringBuilder buffer = new StringBuilder();

			buffer.append("{").append("\n");
			if(StringUtil.isNotEmpty(super.toStringPretty()))
			{
				buffer.append(super.toStringPretty()).append(",\n");
			}				
			if (this.permission == null) {
				buffer.append("  ").append("\"").append("permission").append("\"").append(":").append("null").append(",");
			} else { 
				buffer.append("  ").append("\"").append("permission").append("\"").append(":").append(this.permission).append(",");
			}

			if (this.action == null) {
				buffer.append("  ").append("\"").append("action").append("\"").append(":").append("null");
			} else { 
				buffer.append("  ").append("\"").append("action").append("\"").append(":").append("\"").append(this.action).append("\"");
			}

			buffer.append("}");

			return buffer.toString();
		}
		return toString();
	}

/********************************************************************************
* Field Property Map
********************************************************************************/
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);

	static {
		// The map is filled once at class load and shared by every instance, and both map getters
		// return this same map object.
		fieldPropertyMap.put("action", FieldPropertyFactory.getFieldProperty("null", 66 , 256 , -1 , null, null 	 ));

	} 
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
/********************************************************************************
* Field Getter(reflection)
********************************************************************************/
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		
		// Switching on a null fieldName throws NullPointerException. Names not listed here go to
		// super.get, which is declared to throw FieldNotFoundException.
		switch (fieldName) {
		
		case "permission":
			
			return this.getPermission();
			
		case "action":
			
			return this.getAction();
			
		}
		
		return super.get(fieldName);
	}

/********************************************************************************
* Field Setter(reflection)
********************************************************************************/
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		
		switch (fieldName) {
		
		case "permission":
			
			// A non-Boolean argument throws ClassCastException. A null argument gets through the
			// cast and is stored as null, while for action a null becomes EMPTY_STRING.
			this.setPermission((java.lang.Boolean) arg);
			return;
			
		case "action":
			
			this.setAction((java.lang.String) arg);
			return;
			
		}
		
		super.set(fieldName , arg);
	}


/********************************************************************************
* equals/ hashCode
********************************************************************************/
	@Override
	public boolean equals(Object obj) {
		// Only the superclass state and the two values are compared, so two objects with equal
		// values but different change flags are equal.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PermissionInfo)) {
			return false;
		}

		if (!super.equals(obj))
			return false;

		PermissionInfo _PermissionInfo = (PermissionInfo) obj;

		if (permission == null) {
			if (_PermissionInfo.getPermission() != null)
				return false;
		} else if (!permission.equals(_PermissionInfo.getPermission())) {
			return false;
		}

		if (action == null) {
			if (_PermissionInfo.getAction() != null)
				return false;
		} else if (!action.equals(_PermissionInfo.getAction())) {
			return false;
		}

		
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// Built from the same parts as equals, using 31 as the multiplier and 0 for a null field,
		// so equal objects get equal hash codes.
		result = prime * result + super.hashCode();

		result = prime * result + ((permission == null) ? 0 : permission.hashCode());

		result = prime * result + ((action == null) ? 0 : action.hashCode());

		return result;
	}
	
	
    private void writeObject(ObjectOutputStream stream)
    throws IOException 
    {
      // Default serialization writes every non-static, non-transient field, which includes the
      // change and invalidation flags.
      stream.defaultWriteObject();
    }

	
}
