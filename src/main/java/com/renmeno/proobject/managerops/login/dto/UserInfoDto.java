/*
 * Holds a login user's id and password as a data object, with a modified flag for each column plus
 * one for the whole object. Each setter replaces null with EMPTY_STRING and raises both its column
 * flag and the object flag; the flags go down only through clearAllIsModified or the per-column
 * unModified methods. The name-keyed get and set dispatch to the same setters and getters, and a
 * static property map describes both columns. clone, equals and hashCode use the two column
 * values, while toString masks the password.
 */
package com.renmeno.proobject.managerops.login.dto;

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

@SuppressWarnings("serial")
@DataObject
public class UserInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "UserInfoDto";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Either setter sets this flag, and only clearAllIsModified clears it, so it stays true even
	 * after both per-column unModified methods run.
	 */
	private boolean isModified = false;

	// Columns
	private String user_id      = EMPTY_STRING;
	// nullable property for DAO
	private boolean user_id_nullable = false;

	/**
	 * Nothing in this class writes the nullable flag, so this returns its initial false.
	 */
	public boolean isNullableUser_id() {
		return user_id_nullable;
	}

	// invalidation property for DAO
	private boolean user_id_invalidation = false;

	public void setInvalidationUser_id(boolean invalidation) {
		this.user_id_invalidation = invalidation;
	}

	public boolean isInvalidationUser_id() {
		return this.user_id_invalidation;
	}

	//isModified property for DAO
	private boolean user_id_modified = false;
	public boolean isModifiedUser_id() {
		return this.user_id_modified;
	}

	public void unModifiedUser_id() {
		this.user_id_modified = false;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public String getNvlUser_id() {
		if ( getUser_id() == null )
			return EMPTY_STRING;
		else
			return getUser_id();
	}

	/**
	 * Storing the same value still counts as a change: setUser_id(null) stores EMPTY_STRING, and
	 * getIsModifiedField() then returns ["user_id"].
	 */
	public void setUser_id(String user_id) {
		if (user_id == null) {
			this.user_id = EMPTY_STRING;
		} else {
			this.user_id = user_id;
		}
		this.user_id_modified = true;
		this.isModified = true;
	}

	private String user_passwd      = EMPTY_STRING;
	// nullable property for DAO
	private boolean user_passwd_nullable = false;

	public boolean isNullableUser_passwd() {
		return user_passwd_nullable;
	}

	// invalidation property for DAO
	private boolean user_passwd_invalidation = false;

	public void setInvalidationUser_passwd(boolean invalidation) {
		this.user_passwd_invalidation = invalidation;
	}

	public boolean isInvalidationUser_passwd() {
		return this.user_passwd_invalidation;
	}

	//isModified property for DAO
	private boolean user_passwd_modified = false;
	public boolean isModifiedUser_passwd() {
		return this.user_passwd_modified;
	}

	public void unModifiedUser_passwd() {
		this.user_passwd_modified = false;
	}

	public String getUser_passwd() {
		return this.user_passwd;
	}

	public String getNvlUser_passwd() {
		if ( getUser_passwd() == null )
			return EMPTY_STRING;
		else
			return getUser_passwd();
	}

	public void setUser_passwd(String user_passwd) {
		if (user_passwd == null) {
			this.user_passwd = EMPTY_STRING;
		} else {
			this.user_passwd = user_passwd;
		}
		this.user_passwd_modified = true;
		this.isModified = true;
	}

	/**
	 * Afterwards getIsModifiedField returns an empty list and isModified returns false.
	 */
	public void clearAllIsModified() {
		this.user_id_modified = false;
		this.user_passwd_modified = false;
		this.isModified = false;
	}

	/**
	 * Names come out in declaration order, so user_id always precedes user_passwd.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(this.user_id_modified) modifiedFields.add("user_id");
		if(this.user_passwd_modified) modifiedFields.add("user_passwd");
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// The copy is filled through the setters, so both of its column flags and its object flag
		// end up true.
		final UserInfoDto copyObj = new UserInfoDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies all field values from the given object into this one.
	 *
	 * @param _userInfoDto
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _userInfoDto) {
		if (this == _userInfoDto) {
			return;
		}
		// A different DataObject subtype throws ClassCastException here; a null argument passes
		// the cast and fails with NullPointerException on the getter call.
		final UserInfoDto __userInfoDto = (UserInfoDto) _userInfoDto;
		this.setUser_id(__userInfoDto.getUser_id());
		this.setUser_passwd(__userInfoDto.getUser_passwd());

	}

	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		buffer.append("user_id").append(" : ").append(this.user_id).append("\n");
		// A fixed mask replaces the password, so neither its value nor its length shows in the
		// text.
		buffer.append("user_passwd").append(" : ").append("********").append("\n");
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap;
	static{
		// LinkedHashMap keeps the insertion order, so iteration yields user_id before user_passwd.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		fieldPropertyMap.put("user_id", FieldPropertyFactory.getFieldProperty( "user_id" , "" , "" , "" , false , false , false , 66 , 100 , -1 , null , null ));
		fieldPropertyMap.put("user_passwd", FieldPropertyFactory.getFieldProperty( "user_passwd" , "" , "" , "" , false , false , false , 66 , 100 , -1 , null , null ));
	}

	/**
	 * Both accessors return the one static map instance shared by every object, so a change
	 * through either is seen everywhere.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap(){ return fieldPropertyMap; }

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){ return fieldPropertyMap; }

	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "user_id":
				return this.getUser_id();
			case "user_passwd":
				return this.getUser_passwd();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * A non-String arg throws ClassCastException; null goes through the setter, so it is stored as
	 * EMPTY_STRING and marks the field modified.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "user_id":
				this.setUser_id((String)arg);
				break;
			case "user_passwd":
				this.setUser_passwd((String)arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}


	@Override
	public boolean equals(Object obj){
		if(obj == this){
			return true;
		}

		if( !(obj instanceof UserInfoDto) ){
			return false;
		}

		UserInfoDto _UserInfoDto = (UserInfoDto) obj;

		// Only column values are compared; modification flags are ignored, so a clone equals its
		// source.
		if( this.user_id != null ? !this.user_id.equals(_UserInfoDto.getUser_id()) : _UserInfoDto.getUser_id() != null ){
			return false;
		}
		if( this.user_passwd != null ? !this.user_passwd.equals(_UserInfoDto.getUser_passwd()) : _UserInfoDto.getUser_passwd() != null ){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals: with both null, the result is 31*1+0 = 31, then
		// 31*31+0 = 961.
		result = prime * result + (user_id == null ? 0 : user_id.hashCode());
		result = prime * result + (user_passwd == null ? 0 : user_passwd.hashCode());
		return result;
	}

	/**
	 * Writes the object to an ObjectOutputStream for custom serialization.
	 *
	 * @param stream
	 * @throws java.io.IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization writes every instance field, including the password value and the
		// modified flags.
		stream.defaultWriteObject();
	}
}
