/*
 * Holds three nullable string values (table name, keys, key data) as a data object, with a
 * modified flag for each field and one for the whole object. Every setter raises these flags, and
 * clearAllIsModified or clear lowers them. Name-based get and set, along with a static ordered
 * field-property map, let generic code reach the fields by string name. clone copies through the
 * setters, so a copy starts with every field marked modified. equals and hashCode compare only the
 * three values, never the flags.
 */
package com.renmeno.proobject.engine.service.deferred.jms;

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
public class CcCustomInput extends com.renmeno.proobject.model.dataobject.DataObject {
	
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Dto logical name.
	 */
	private static final String DTO_LOGICAL_NAME = "CcCustomInput";
	/**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * isModified flag.
	 */
	private transient boolean isModified = false;
	/**
	 * table name.
	 */
	private String tableName = null;
	
	/**
	 * Starts true here, and no shown code changes it.
	 */
	private transient boolean tableName_nullable = true;
	public boolean isNullableTableName() {
		return tableName_nullable;
	}
	
	/**
	 * Kept apart from the modified flag: neither setTableName nor clearAllIsModified touches it.
	 */
	private transient boolean tableName_invalidation = false;
	public void setInvalidationTableName(boolean invalidation) {
		this.tableName_invalidation = invalidation;
	}
	public boolean isInvalidationTableName() {
		return tableName_invalidation;
	}
	
	/**
	 * Transient like the other flags, so writeObject does not write it; only the three string
	 * values are serialized.
	 */
	private transient boolean tableName_modified = false;
	public boolean isModifiedTableName() {
		return tableName_modified;
	}
	public void unModifiedTableName() {
		tableName_modified = false;
	}
	public String getTableName() {
		return tableName;
	}
	/**
	 * Returns the inherited EMPTY_STRING constant instead of null, so callers can append or
	 * compare without a null check.
	 */
	public String getNvlTableName() {
		if (this.getTableName() == null) {
			return EMPTY_STRING;
		} else {
			return this.getTableName();
		}
	}
	/**
	 * Any call, even with null or the current value, marks the field and the object as modified.
	 */
	public void setTableName(String tableName) {
		if (tableName == null) {
			this.tableName = null;
		} else {
			this.tableName = tableName;
		}
		tableName_modified = true;
		isModified = true;
	}
	/**
	 * keys.
	 */
	private String keys = null;
	
	private transient boolean keys_nullable = true;
	public boolean isNullableKeys() {
		return keys_nullable;
	}
	
	private transient boolean keys_invalidation = false;
	public void setInvalidationKeys(boolean invalidation) {
		this.keys_invalidation = invalidation;
	}
	public boolean isInvalidationKeys() {
		return keys_invalidation;
	}
	
	private transient boolean keys_modified = false;
	public boolean isModifiedKeys() {
		return keys_modified;
	}
	public void unModifiedKeys() {
		keys_modified = false;
	}
	public String getKeys() {
		return keys;
	}
	public String getNvlKeys() {
		if (this.getKeys() == null) {
			return EMPTY_STRING;
		} else {
			return this.getKeys();
		}
	}
	public void setKeys(String keys) {
		if (keys == null) {
			this.keys = null;
		} else {
			this.keys = keys;
		}
		keys_modified = true;
		isModified = true;
	}
	/**
	 * keyDatas.
	 */
	private String keyDatas = null;
	
	private transient boolean keyDatas_nullable = true;
	public boolean isNullableKeyDatas() {
		return keyDatas_nullable;
	}
	
	private transient boolean keyDatas_invalidation = false;
	public void setInvalidationKeyDatas(boolean invalidation) {
		this.keyDatas_invalidation = invalidation;
	}
	public boolean isInvalidationKeyDatas() {
		return keyDatas_invalidation;
	}
	
	private transient boolean keyDatas_modified = false;
	public boolean isModifiedKeyDatas() {
		return keyDatas_modified;
	}
	public void unModifiedKeyDatas() {
		keyDatas_modified = false;
	}
	public String getKeyDatas() {
		return keyDatas;
	}
	public String getNvlKeyDatas() {
		if (this.getKeyDatas() == null) {
			return EMPTY_STRING;
		} else {
			return this.getKeyDatas();
		}
	}
	public void setKeyDatas(String keyDatas) {
		if (keyDatas == null) {
			this.keyDatas = null;
		} else {
			this.keyDatas = keyDatas;
		}
		keyDatas_modified = true;
		isModified = true;
	}
	/**
	 * Lowers only the flags and leaves values as they are; clear() calls this after nulling the
	 * values.
	 */
	@Override
	public void clearAllIsModified() {
		tableName_modified = false;
		keys_modified = false;
		keyDatas_modified = false;
		isModified = false;
	}
	/**
	 * Builds a new list on each call, always in the order tableName, keys, keyDatas; for example,
	 * after only setKeys it returns ["keys"].
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new  ArrayList<String>();
		if(tableName_modified == true) modifiedFields.add("tableName");
		if(keys_modified == true) modifiedFields.add("keys");
		if(keyDatas_modified == true) modifiedFields.add("keyDatas");
		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		return isModified;
	}
	/**
	 * Creates an empty instance and fills it with clone(DataObject), so the copy reports all three
	 * fields as modified.
	 */
	public Object clone() {
		CcCustomInput copyObj = new CcCustomInput();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Returns early on self-copy. Any argument that is not a CcCustomInput fails the cast with
	 * ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject object) {
		if (this == object)
			return;
		CcCustomInput source = (CcCustomInput) object;
		this.setTableName(source.getTableName());
		this.setKeys(source.getKeys());
		this.setKeyDatas(source.getKeyDatas());
	}
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("tableName : " ).append(tableName ).append("\n");
		buffer.append("keys : " ).append(keys ).append("\n");
		buffer.append("keyDatas : " ).append(keyDatas ).append("\n");
		return buffer.toString();
	}
	
	/**
	 * LinkedHashMap keeps the insertion order tableName, keys, keyDatas. This single static map is
	 * returned directly by both getters, so all instances share it.
	 */
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(3);
	static {
		fieldPropertyMap.put("tableName",		FieldProperty.builder().setPhysicalName("tableName").setLogicalName("tableName").setType(66)
				.setLength(10).setDecimal(-1).build());
		fieldPropertyMap.put("keys",		FieldProperty.builder().setPhysicalName("keys").setLogicalName("keys").setType(66)
				.setLength(10).setDecimal(-1).build());
		fieldPropertyMap.put("keyDatas",		FieldProperty.builder().setPhysicalName("keyDatas").setLogicalName("keyDatas").setType(66)
				.setLength(10).setDecimal(-1).build());
	}
	public Map<String, FieldProperty>  getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty>  getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	
	/**
	 * Maps a field name to its getter; an unknown name throws FieldNotFoundException, and a null
	 * name makes the string switch throw NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "tableName" : return getTableName();
			case "keys" : return getKeys();
			case "keyDatas" : return getKeyDatas();
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Casts the value to String, so a non-String value throws ClassCastException while null is
	 * accepted; the setter then raises the modified flags.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "tableName" : setTableName((String) arg);
				break;
			case "keys" : setKeys((String) arg);
				break;
			case "keyDatas" : setKeyDatas((String) arg);
				break;
			default: throw new FieldNotFoundException(fieldName);
		}		
	}
	/**
	 * Requires the exact same runtime class and null-safe equality of all three values; flags and
	 * invalidation state are ignored.
	 */
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CcCustomInput other = (CcCustomInput) obj;
		if (tableName == null) {
			if (other.getTableName() != null)
				return false;
		} else if (!tableName.equals(other.getTableName()))
			return false;
		if (keys == null) {
			if (other.getKeys() != null)
				return false;
		} else if (!keys.equals(other.getKeys()))
			return false;
		if (keyDatas == null) {
			if (other.getKeyDatas() != null)
				return false;
		} else if (!keyDatas.equals(other.getKeyDatas()))
			return false;
		return true;
	}
	
	/**
	 * Hashes the same three values that equals compares; with all three null the result is
	 * 31*(31*(31*1+0)+0)+0 = 29791.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((tableName == null) ? 0 : tableName.hashCode());
		result = prime * result + ((keys == null) ? 0 : keys.hashCode());
		result = prime * result + ((keyDatas == null) ? 0 : keyDatas.hashCode());
		return result;
	}
	
	/**
	 * Nulls the values first, then clears the flags, so a cleared object reports no modified
	 * fields.
	 */
	public void clear() {
		tableName = null;
		keys = null;
		keyDatas = null;
		clearAllIsModified();
	}
	/**
	 * defaultWriteObject writes only the non-transient fields, which are the three strings.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
