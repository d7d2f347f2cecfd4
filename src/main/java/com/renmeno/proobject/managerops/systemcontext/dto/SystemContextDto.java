/*
 * Holds one system-context record of six string fields, and tracks which of them have been set
 * since the last reset, for a framework that reads and writes fields by name. Each setter stores
 * its argument and raises both a per-field flag and an object-wide flag. clearAllIsModified and
 * the unModified methods lower these flags, and getIsModifiedField lists the names of the raised
 * flags after the parent's. The static fieldPropertyMap joins the parent's field metadata with
 * entries for the six fields. get, set, equals, hashCode, clone and clear each handle the six
 * fields themselves and pass the rest to ProManagerCommDto.
 */
package com.renmeno.proobject.managerops.systemcontext.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Five fields start as EMPTY_STRING and their setters never store null in them, while appName
 * starts as null and its setter keeps null. The nullable flags follow the same split: only
 * appName's starts as true.
 */
@DataObject
public class SystemContextDto extends ProManagerCommDto
{
	private static final String DTO_LOGICAL_NAME = "SystemContextDto"; 
	private static final long   serialVersionUID = 1L;
	@Override
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide change flag raised by every setter; only clearAllIsModified, or clear through
	 * it, lowers it again.
	 */
	private transient boolean isModified = false;

	/**
	 * The value itself is serialized, while its nullable, invalidation and modified flags are
	 * transient.
	 */
	private String node_id = EMPTY_STRING;

	public boolean isNullableNode_id() {
		return node_id_nullable;
	}

	/**
	 * No method in this class changes it; it is only read through isNullableNode_id.
	 */
	private transient boolean node_id_nullable = false;

	/**
	 * Only set and read through its accessor pair; nothing else in this class acts on it.
	 */
	private transient boolean node_id_invalidation = false;

	public void setInvalidationNode_id(boolean invalidation) {
		this.node_id_invalidation = invalidation;
	}

	public boolean isInvalidationNode_id()
	{
		return this.node_id_invalidation;
	}

	/**
	 * Raised by every setNode_id call, even when the value is unchanged, and lowered by
	 * unModifiedNode_id, clearAllIsModified or clear.
	 */
	private transient boolean node_id_modified = false;

	public boolean isModifiedNode_id() {
		return this.node_id_modified;
	}

	/**
	 * Lowers only this field's flag; the object-wide flag stays raised, so isModified() can still
	 * return true.
	 */
	public void unModifiedNode_id() {
		this.node_id_modified = false;
	}

	public String getNode_id() {
		return node_id;
	}

	/**
	 * Substitutes EMPTY_STRING for a null value, where getNode_id would pass the null through.
	 */
	public String getNvlNode_id() {
	    if(this.getNode_id() == null) {
			return EMPTY_STRING;
		}
		return this.getNode_id();
	}

	/**
	 * Set the SystemContextNode_id property.
	 *
	 * SystemContextNode_id
	 *
	 */
	public void setNode_id (String node_id)
	{
		// A null argument is stored as EMPTY_STRING, so after setNode_id(null) getNode_id returns
		// EMPTY_STRING rather than null, and equals and hashCode treat it as that string.
		if (node_id == null)
		{
			this.node_id = EMPTY_STRING;
		}
		else
		{
			this.node_id = node_id;
		}
		// Both flags are raised after storing, so the change shows in isModifiedNode_id,
		// getIsModifiedField and isModified.
		this.node_id_modified=true;
		this.isModified=true;
	}

	/**
	 * resource_id, systemContextName, key and value repeat node_id's pattern exactly; they differ
	 * only in their lengths in fieldPropertyMap.
	 */
	private String resource_id = EMPTY_STRING;

	public boolean isNullableResource_id() {
		return resource_id_nullable;
	}

	private transient boolean resource_id_nullable = false;

	private transient boolean resource_id_invalidation = false;

	public void setInvalidationResource_id(boolean invalidation) {
		this.resource_id_invalidation = invalidation;
	}

	public boolean isInvalidationResource_id()
	{
		return this.resource_id_invalidation;
	}

	private transient boolean resource_id_modified = false;

	public boolean isModifiedResource_id() {
		return this.resource_id_modified;
	}

	public void unModifiedResource_id() {
		this.resource_id_modified = false;
	}

	public String getResource_id() {
		return resource_id;
	}

	public String getNvlResource_id() {
	    if(this.getResource_id() == null) {
			return EMPTY_STRING;
		}
		return this.getResource_id();
	}

	/**
	 * Set the SystemContextResource_id property.
	 *
	 * SystemContextResource_id
	 *
	 */
	public void setResource_id (String resource_id)
	{
		if (resource_id == null)
		{
			this.resource_id = EMPTY_STRING;
		}
		else
		{
			this.resource_id = resource_id;
		}
		this.resource_id_modified=true;
		this.isModified=true;
	}

	private String systemContextName = EMPTY_STRING;

	public boolean isNullableSystemContextName() {
		return systemContextName_nullable;
	}

	private transient boolean systemContextName_nullable = false;

	private transient boolean systemContextName_invalidation = false;

	public void setInvalidationSystemContextName(boolean invalidation) {
		this.systemContextName_invalidation = invalidation;
	}

	public boolean isInvalidationSystemContextName()
	{
		return this.systemContextName_invalidation;
	}

	private transient boolean systemContextName_modified = false;

	public boolean isModifiedSystemContextName() {
		return this.systemContextName_modified;
	}

	public void unModifiedSystemContextName() {
		this.systemContextName_modified = false;
	}

	public String getSystemContextName() {
		return systemContextName;
	}

	public String getNvlSystemContextName() {
	    if(this.getSystemContextName() == null) {
			return EMPTY_STRING;
		}
		return this.getSystemContextName();
	}

	/**
	 * Set the SystemContextSystemContextName property.
	 *
	 * SystemContextSystemContextName
	 *
	 */
	public void setSystemContextName (String systemContextName)
	{
		if (systemContextName == null)
		{
			this.systemContextName = EMPTY_STRING;
		}
		else
		{
			this.systemContextName = systemContextName;
		}
		this.systemContextName_modified=true;
		this.isModified=true;
	}

	private String key = EMPTY_STRING;

	public boolean isNullableKey() {
		return key_nullable;
	}

	private transient boolean key_nullable = false;

	private transient boolean key_invalidation = false;

	public void setInvalidationKey(boolean invalidation) {
		this.key_invalidation = invalidation;
	}

	public boolean isInvalidationKey()
	{
		return this.key_invalidation;
	}

	private transient boolean key_modified = false;

	public boolean isModifiedKey() {
		return this.key_modified;
	}

	public void unModifiedKey() {
		this.key_modified = false;
	}

	public String getKey() {
		return key;
	}

	public String getNvlKey() {
	    if(this.getKey() == null) {
			return EMPTY_STRING;
		}
		return this.getKey();
	}

	/**
	 * Set the SystemContextKey property.
	 *
	 * SystemContextKey
	 *
	 */
	public void setKey (String key)
	{
		if (key == null)
		{
			this.key = EMPTY_STRING;
		}
		else
		{
			this.key = key;
		}
		this.key_modified=true;
		this.isModified=true;
	}

	private String value = EMPTY_STRING;

	public boolean isNullableValue() {
		return value_nullable;
	}

	private transient boolean value_nullable = false;

	private transient boolean value_invalidation = false;

	public void setInvalidationValue(boolean invalidation) {
		this.value_invalidation = invalidation;
	}

	public boolean isInvalidationValue()
	{
		return this.value_invalidation;
	}

	private transient boolean value_modified = false;

	public boolean isModifiedValue() {
		return this.value_modified;
	}

	public void unModifiedValue() {
		this.value_modified = false;
	}

	public String getValue() {
		return value;
	}

	public String getNvlValue() {
	    if(this.getValue() == null) {
			return EMPTY_STRING;
		}
		return this.getValue();
	}

	/**
	 * Set the SystemContextValue property.
	 *
	 * SystemContextValue
	 *
	 */
	public void setValue (String value)
	{
		if (value == null)
		{
			this.value = EMPTY_STRING;
		}
		else
		{
			this.value = value;
		}
		this.value_modified=true;
		this.isModified=true;
	}

	/**
	 * Unlike the other five fields, appName starts as null and setAppName stores null as given, so
	 * toString prints null and the JSON writer emits null until a value is set.
	 */
	private String appName = null;

	public boolean isNullableAppName() {
		return appName_nullable;
	}

	/**
	 * The only nullable flag initialized to true, matching that appName alone is kept null by its
	 * setter and by clear.
	 */
	private transient boolean appName_nullable = true;

	private transient boolean appName_invalidation = false;

	public void setInvalidationAppName(boolean invalidation) {
		this.appName_invalidation = invalidation;
	}

	public boolean isInvalidationAppName()
	{
		return this.appName_invalidation;
	}


	private transient boolean appName_modified = false;

	public boolean isModifiedAppName() {
		return this.appName_modified;
	}

	public void unModifiedAppName() {
		this.appName_modified = false;
	}

	public String getAppName() {
		return appName;
	}

	public String getNvlAppName() {
	    if(this.getAppName() == null) {
			return EMPTY_STRING;
		}
		return this.getAppName();
	}

	/**
	 * Set the SystemContextAppName property.
	 *
	 * SystemContextAppName
	 *
	 */
	public void setAppName (String appName)
	{
		// Both branches store the argument unchanged, and a null still raises the modified flags,
		// so clearing appName is reported as a change.
		if (appName == null)
		{
			this.appName = null;
		}
		else
		{
			this.appName = appName;
		}
		this.appName_modified=true;
		this.isModified=true;
	}

	/**
	 * The parent's flags are lowered first, then each field flag and the object flag, while the
	 * values stay untouched. The JSON unmarshaller calls this after loading, so a freshly read
	 * object reports no changes.
	 */
	@Override
	public void clearAllIsModified()
	{
		super.clearAllIsModified();
		node_id_modified = false;

		resource_id_modified = false;

		systemContextName_modified = false;

		key_modified = false;

		value_modified = false;

		appName_modified = false;

		this.isModified = false;
	}

	/**
	 * Builds a new list on each call: the parent's modified names first, then this class's in
	 * declaration order. Example: after setKey and setAppName, with no parent changes, the result
	 * is [key, appName].
	 */
	@Override
	public List<String> getIsModifiedField()
	{
		List<String> isModifiedField = new ArrayList<String>();
		// The parent may return null, in which case nothing is added from it.
		if( super.getIsModifiedField() != null ) {
		    	isModifiedField.addAll(super.getIsModifiedField());
		}
		if(node_id_modified)
		{
			isModifiedField.add("node_id");
		}
		if(resource_id_modified)
		{
			isModifiedField.add("resource_id");
		}
		if(systemContextName_modified)
		{
			isModifiedField.add("systemContextName");
		}
		if(key_modified)
		{
			isModifiedField.add("key");
		}
		if(value_modified)
		{
			isModifiedField.add("value");
		}
		if(appName_modified)
		{
			isModifiedField.add("appName");
		}
		return isModifiedField;
	}

	/**
	 * True if the parent reports a change or any setter here has run since the last
	 * clearAllIsModified; the per-field unModified calls do not affect it.
	 */
	@Override
	public boolean isModified()
	{
		if( super.isModified() ) {
			return true;
		}
		return this.isModified;
	}

	/**
	 * Creates an empty instance and copies into it through clone(DataObject), so the copy ends
	 * with its six field flags and isModified raised by the setters.
	 */
	@Override
	public Object clone()
	{
		SystemContextDto copyObj = new SystemContextDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies into this object from the argument. Copying from itself returns at once, and an
	 * argument that is not a SystemContextDto fails the cast with ClassCastException. Values pass
	 * through the setters, so a null source field other than appName arrives as EMPTY_STRING.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemContextDto)
	{
		if(this == _systemContextDto)
		{
			return;
		}
		SystemContextDto __systemContextDto =(SystemContextDto) _systemContextDto;
		super.clone(__systemContextDto);

		setNode_id(__systemContextDto.getNode_id());
		setResource_id(__systemContextDto.getResource_id());
		setSystemContextName(__systemContextDto.getSystemContextName());
		setKey(__systemContextDto.getKey());
		setValue(__systemContextDto.getValue());
		setAppName(__systemContextDto.getAppName());
	}

	/**
	 * Appends one "name : value" line per field after the parent's text; appName prints as null
	 * while unset.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());

		buffer.append("node_id : ").append(this.node_id).append("\n");
		buffer.append("resource_id : ").append(this.resource_id).append("\n");
		buffer.append("systemContextName : ").append(this.systemContextName).append("\n");
		buffer.append("key : ").append(this.key).append("\n");
		buffer.append("value : ").append(this.value).append("\n");
		buffer.append("appName : ").append(this.appName).append("\n");

		return buffer.toString();
	}

	/**
	 * Must be declared before fieldPropertyMap and the static block, because static initializers
	 * run in textual order and the map below reads it.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus six. Being a LinkedHashMap, it keeps the parent's fields
	 * first and then these six in insertion order. One map is shared by every instance, and both
	 * getters return it directly.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+6);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		// All six entries use type 66, decimal -1, and the same physical and logical name. Lengths
		// are 255 for node_id, resource_id and systemContextName, 256 for key and appName, and
		// 4096 for value. A put here replaces any parent entry with the same name.
		fieldPropertyMap.put("node_id", FieldProperty.builder()
				.setPhysicalName("node_id")
				.setLogicalName("node_id")
				.setType(66)
				.setLength(255)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("resource_id", FieldProperty.builder()
				.setPhysicalName("resource_id")
				.setLogicalName("resource_id")
				.setType(66)
				.setLength(255)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("systemContextName", FieldProperty.builder()
				.setPhysicalName("systemContextName")
				.setLogicalName("systemContextName")
				.setType(66)
				.setLength(255)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("key", FieldProperty.builder()
				.setPhysicalName("key")
				.setLogicalName("key")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("value", FieldProperty.builder()
				.setPhysicalName("value")
				.setLogicalName("value")
				.setType(66)
				.setLength(4096)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("appName", FieldProperty.builder()
				.setPhysicalName("appName")
				.setLogicalName("appName")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap()
	{ return fieldPropertyMap; }

	/**
	 * Static counterpart for callers without an instance, such as a subclass building its own map
	 * the way this class builds on the parent's.
	 */
	static public Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{ return fieldPropertyMap; }

	/**
	 * Dispatches on the exact, case-sensitive field name; any other name is passed to the parent's
	 * get.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException
	{

		switch(fieldName) {
			case "node_id": {
				return getNode_id();
			}

			case "resource_id": {
				return getResource_id();
			}

			case "systemContextName": {
				return getSystemContextName();
			}

			case "key": {
				return getKey();
			}

			case "value": {
				return getValue();
			}

			case "appName": {
				return getAppName();
			}

			default : {
				return super.get(fieldName);
			}
		}
	}

	/**
	 * For the six fields, arg is cast to String, so a non-String value throws ClassCastException
	 * and a null goes through the setter's null handling. Other names go to the parent's set.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{

		switch(fieldName) {
			case "node_id": {
				setNode_id((String)arg);
				break;
			}

			case "resource_id": {
				setResource_id((String)arg);
				break;
			}

			case "systemContextName": {
				setSystemContextName((String)arg);
				break;
			}

			case "key": {
				setKey((String)arg);
				break;
			}

			case "value": {
				setValue((String)arg);
				break;
			}

			case "appName": {
				setAppName((String)arg);
				break;
			}

			default : {
				super.set(fieldName, arg);
				break;
			}
		}
	}

	/**
	 * Requires the parent to be equal, then compares each field with null-aware equals; the
	 * modified flags are not compared. Because setters turn null into EMPTY_STRING, an object
	 * given setKey(null) equals one given setKey(EMPTY_STRING).
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof SystemContextDto))
			return false;
		if (!super.equals(obj))
			return false;
		SystemContextDto _SystemContextDto = (SystemContextDto) obj;
		if (node_id == null)
		{
			if (_SystemContextDto.getNode_id() != null)
				return false;
		}
		else if (!node_id.equals(_SystemContextDto.getNode_id()))
			return false;
		if (resource_id == null)
		{
			if (_SystemContextDto.getResource_id() != null)
				return false;
		}
		else if (!resource_id.equals(_SystemContextDto.getResource_id()))
			return false;
		if (systemContextName == null)
		{
			if (_SystemContextDto.getSystemContextName() != null)
				return false;
		}
		else if (!systemContextName.equals(_SystemContextDto.getSystemContextName()))
			return false;
		if (key == null)
		{
			if (_SystemContextDto.getKey() != null)
				return false;
		}
		else if (!key.equals(_SystemContextDto.getKey()))
			return false;
		if (value == null)
		{
			if (_SystemContextDto.getValue() != null)
				return false;
		}
		else if (!value.equals(_SystemContextDto.getValue()))
			return false;
		if (appName == null)
		{
			if (_SystemContextDto.getAppName() != null)
				return false;
		}
		else if (!appName.equals(_SystemContextDto.getAppName()))
			return false;
		return true;
	}

	/**
	 * Folds the parent's hash and each field's hash with multiplier 31, counting null as 0, over
	 * the same fields equals compares, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();

		result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
		result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
		result = prime * result + ((systemContextName == null) ? 0 : systemContextName.hashCode());
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		result = prime * result + ((appName == null) ? 0 : appName.hashCode());
		return result;
	}

	/**
	 * Direct assignment bypasses the setters, so values return to their defaults without raising
	 * flags. The parent's clear follows, and clearAllIsModified then lowers any flags still
	 * raised.
	 */
	@Override
	public void clear()
	{
		this.node_id = EMPTY_STRING;
		this.resource_id = EMPTY_STRING;
		this.systemContextName = EMPTY_STRING;
		this.key = EMPTY_STRING;
		this.value = EMPTY_STRING;
		this.appName = null;

		super.clear();

		clearAllIsModified();
	}

	/**
	 * Writes only the default serialized form, so none of the transient flags are included.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
