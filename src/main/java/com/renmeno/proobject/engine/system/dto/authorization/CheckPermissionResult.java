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
public class CheckPermissionResult extends com.renmeno.proobject.model.dataobject.DataObject{
	/**
	 * The literal string "null" is returned, not a null reference.
	 */
	private static final String DTO_LOGICAL_NAME = "null";
	
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private transient boolean isModified = false;

	private Boolean permission = null;
	//Not-null(NN T)
	private transient boolean permission_nullable = true;
	/**
	 * @return true if the permission is nullable, otherwise false.
	 */
	public boolean isNullablePermission() {
		return permission_nullable;
	}
	//Invalidation use
	private transient boolean permission_invalidation = false;
	/**
	 * @param invalidation true if the permission is invalidation, otherwise false.
	 */
	public void setInvalidationPermission(boolean invalidation) {
		this.permission_invalidation = invalidation;
	}
	/**
	 * @return true if the permission is invalidation, otherwise false.
	 */
	public boolean isInvalidationPermission() {
		return permission_invalidation;
	}
	//isModified
	private transient boolean permission_modified = false;
	/**
	 * @return true if the permission is modified, otherwise false.
	 */
	public boolean isModifiedPermission() {
		return permission_modified;
	}
	/**
	 * Resets the permission modified flag.
	 */
	public void unModifiedPermission() {
		this.permission_modified = false;
	}
	/**
	 * @return the value of the permission field. If the value is null, returns <strong>null</strong>.
	 */
	public Boolean getPermission() {
		return permission;
	}
	/**
	 * @return the value of the permission field. If the value is null, returns <strong>false</strong>.
	 */
	public Boolean getNvlPermission() {
		// An absent permission reads as false. getPermission still returns null.
		if(getPermission() == null) return FALSE_BOOLEAN;
		return getPermission();
	}
	/**
	 * @param permission A value to assign to the permission field.
	 */
	public void setPermission(Boolean permission) {
		// Unlike the string fields, null is kept as null.
		if( permission == null ) { this.permission = null; }
		else { this.permission = permission; }
		this.permission_modified = true;
		this.isModified = true;
	}
	@Override
	public void clearAllIsModified() {
		// There is no call to super, so only this class's flags are reset.
		this.permission_modified = false;;
		this.isModified = false;;
	}
	/**
	 * @return the modified field list. Returns empty list if there is no modified field.
	 */
	@Override
	public List<String> getIsModifiedField() {
		final List<String> modifiedFields = new ArrayList<String>();
		if(this.permission_modified) modifiedFields.add("permission");
		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		return isModified;
	}
	
	@Override
	public Object clone() {
		CheckPermissionResult copyObj = new CheckPermissionResult();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _checkPermissionResult) {
		if(this == _checkPermissionResult) return;
		// Any other DataObject type throws ClassCastException. Copying through setPermission marks
		// the copy as modified.
		CheckPermissionResult __checkPermissionResult = (CheckPermissionResult)_checkPermissionResult;
		this.setPermission(__checkPermissionResult.getPermission());
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Output is "permission : " followed by the value and a line break, not JSON. A null value
		// prints as null.
		buffer.append("permission").append(" : ").append(this.permission).append("\n");
		return buffer.toString();		
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		fieldPropertyMap.put("permission", FieldProperty.builder()
								.setPhysicalName("permission")
								.setLogicalName("null")
								.setType(67)
								.setLength(256)
								.setDecimal(-1)
								.build());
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
		switch(fieldName) {
			case "permission": return getPermission();
			default: break;
		}
		// Unknown names throw here instead of being passed to a superclass.
		throw new FieldNotFoundException(fieldName);
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "permission": setPermission((Boolean)arg); return;
			default: break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so a subclass instance is never equal to this class.
		if (getClass() != obj.getClass())
			return false;
		CheckPermissionResult _CheckPermissionResult = (CheckPermissionResult) obj;
		if (permission == null) {
			if (_CheckPermissionResult.getPermission() != null)
				return false;
		} else if (!permission.equals(_CheckPermissionResult.getPermission()))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((permission == null) ? 0 : permission.hashCode());
		return result;
	}

	@Override
	public void clear() {
		this.permission = null;;
		// Runs after the field is reset, so the object ends unmodified.
		clearAllIsModified();
	}
	
	/**
	 * The transient flags are not written. After deserialization they hold false, including
	 * permission_nullable.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
