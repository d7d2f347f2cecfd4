/*
 * Carries one boolean permission result and records whether it has been written since the last
 * reset. Both setters store the value and raise the modified flag, with a null Boolean read as
 * false. clone copies through the setter, get and set reach the field by name, and equals compares
 * the value alone.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class AuthorizationResult extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "AuthorizationResult";
	public String getDtoLogicalName() {
		return "AuthorizationResult";
	}

	private static final long serialVersionUID = 1L;


	/**
	 * Defaults to false, which is also what a null Boolean stores, so an unset result and an
	 * explicit null read the same; only the modified flag tells them apart.
	 */
	private boolean permission;
	private boolean permission_invalidation = false;
	public void setInvalidationPermission(boolean invalidation) {
		this.permission_invalidation = invalidation;
	}
	public boolean isInvalidationPermission() {
		return permission_invalidation;
	}
	private boolean permission_modified = false;
	public boolean isModifiedPermission() {
		return permission_modified;
	}
	public void unModifiedPermission() {
		this.permission_modified = false;
	}
	public boolean getPermission() {
		return permission;
	}
	public void setPermission(boolean permission) {
		this.permission = permission;
		permission_modified = true;
	}

	public void setPermission(Boolean permission) {
		if(permission == null) {
			this.permission = false;
		}else{
			this.permission = permission;
		}
		permission_modified = true;
	}



    /**
     * The copy goes through setPermission, so the new object reports the field modified even when
     * the source did not.
     */
    public Object clone() {

        AuthorizationResult copyObj = new AuthorizationResult();

        copyObj.clone(this);

        return copyObj;
    }


    public void clone(com.renmeno.proobject.model.dataobject.DataObject _authorizationResult) {

		if(this == _authorizationResult){
			return;
		}

		AuthorizationResult __authorizationResult = (AuthorizationResult)_authorizationResult;

		this.setPermission(__authorizationResult.getPermission());

    }


	public String toString() {

		StringBuilder buffer = new StringBuilder();

		buffer.append("permission").append(" : ").append(permission).append("\n");

		return buffer.toString();
	}

	/**
	 * Single entry shared by all instances; the numeric arguments go to FieldPropertyFactory as
	 * they stand.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
	    fieldPropertyMap.put("permission", FieldPropertyFactory.getFieldProperty("permission", 33, 256, -1, null, null));
	}

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {


			case "permission" : return this.getPermission();


		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {


			// Needs a Boolean or null; any other type throws ClassCastException, and null stores
			// false.
			case "permission" : this.setPermission((Boolean)arg); break;


		default:
			throw new FieldNotFoundException(fieldName);
		}
	}


	/**
	 * Overload, not an override of Object.equals; compares the value only, ignoring both flags.
	 */
	public boolean equals(AuthorizationResult obj){
		if(obj == this){
			return true;
		}
		if(permission != obj.getPermission()){
			return false;
		}

		return true;
	}



	/**
	 * Default serialization, so both flags are written along with the value.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }


}
