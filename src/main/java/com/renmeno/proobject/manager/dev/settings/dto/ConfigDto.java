/*
 * Holds one configuration row as nine String columns (node, property key and value, resource,
 * group, names, type, key parameter) in a DataObject that records which columns were written since
 * the last reset. Each setter swaps null for EMPTY_STRING, stores the value and raises both a
 * per-column flag and a shared isModified flag; getIsModifiedField and isModified read those flags
 * and clearAllIsModified resets them. The generic get and set methods dispatch by column name to
 * the typed accessors and pass unknown names to the parent class. A static metadata map, built
 * once from the parent's map plus nine entries, describes each column for the mapper library. The
 * flags are transient, so only the column values and parent state are serialized.
 */
package com.renmeno.proobject.manager.dev.settings.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every override below handles its own nine columns and then calls, or first calls, the matching
 * ProManagerCommDto method, so parent-level columns stay in step with this class.
 */
@DataObject
public class ConfigDto extends ProManagerCommDto{
	private static final long serialVersionUID = 1L;
	/**
	 * getDtoLogicalName returns this constant, so it never depends on the runtime class name.
	 */
	private static final String DTO_LOGICAL_NAME="ConfigDto";


	@Override
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Shared dirty flag: each setter sets it, only clearAllIsModified (also reached through clear)
	 * resets it, and the unModified methods leave it alone, so it can stay true after every
	 * per-column flag is cleared.
	 */
	private transient boolean isModified = false;
/**
 * Each column has the same group of members: the value, a nullable flag that only has a reader
 * here, an invalidation flag that callers set and read, a modified flag, the plain getter, a
 * null-to-EMPTY_STRING getter and a setter; the metadata map gives node_id a length of 64.
 */
private String node_id = EMPTY_STRING;
	private transient boolean node_id_nullable = false;
	public boolean isNullableNode_id(){ return node_id_nullable; }
	/**
	 * Only stored and returned here; none of the other methods in this class read it.
	 */
	private transient boolean node_id_invalidation = false;
	public void setInvalidationNode_id(boolean invalidation){ node_id_invalidation = invalidation; }
	public boolean isInvalidationNode_id(){ return node_id_invalidation; }
	/**
	 * Transient like the other flags, so a deserialized instance starts with every flag false.
	 */
	private transient boolean node_id_modified = false;
	public boolean isModifiedNode_id(){ return node_id_modified; }
	/**
	 * Clears only this column's flag; isModified() stays true if isModified was already set.
	 */
	public void unModifiedNode_id(){ node_id_modified = false; }
	public String getNode_id() { return node_id; }
	/**
	 * Returns EMPTY_STRING instead of null so callers can concatenate or compare without a null
	 * check.
	 */
	public String getNvlNode_id() { if(getNode_id() == null) { return EMPTY_STRING; } else { return getNode_id(); } }
	/**
	 * Writing the current value again still counts as a change, because the flags are raised
	 * without comparing old and new values.
	 */
	public void setNode_id(String node_id){
		// A null argument is stored as EMPTY_STRING, so equals and hashCode see the replacement
		// and not null.
		if(node_id == null) { this.node_id = EMPTY_STRING; }
		else { this.node_id =node_id ; }
		node_id_modified = true;
		isModified = true;
	}
/**
 * property_key is described in the metadata map with a length of 256.
 */
private String property_key = EMPTY_STRING;
	private transient boolean property_key_nullable = false;
	public boolean isNullableProperty_key(){ return property_key_nullable; }
	private transient boolean property_key_invalidation = false;
	public void setInvalidationProperty_key(boolean invalidation){ property_key_invalidation = invalidation; }
	public boolean isInvalidationProperty_key(){ return property_key_invalidation; }
	private transient boolean property_key_modified = false;
	public boolean isModifiedProperty_key(){ return property_key_modified; }
	public void unModifiedProperty_key(){ property_key_modified = false; }
	public String getProperty_key() { return property_key; }
	public String getNvlProperty_key() { if(getProperty_key() == null) { return EMPTY_STRING; } else { return getProperty_key(); } }
	public void setProperty_key(String property_key){
		if(property_key == null) { this.property_key = EMPTY_STRING; }
		else { this.property_key =property_key ; }
		property_key_modified = true;
		isModified = true;
	}
/**
 * property_value is one of the two longest columns, at length 2048 in the metadata map.
 */
private String property_value = EMPTY_STRING;
	private transient boolean property_value_nullable = false;
	public boolean isNullableProperty_value(){ return property_value_nullable; }
	private transient boolean property_value_invalidation = false;
	public void setInvalidationProperty_value(boolean invalidation){ property_value_invalidation = invalidation; }
	public boolean isInvalidationProperty_value(){ return property_value_invalidation; }
	private transient boolean property_value_modified = false;
	public boolean isModifiedProperty_value(){ return property_value_modified; }
	public void unModifiedProperty_value(){ property_value_modified = false; }
	public String getProperty_value() { return property_value; }
	public String getNvlProperty_value() { if(getProperty_value() == null) { return EMPTY_STRING; } else { return getProperty_value(); } }
	public void setProperty_value(String property_value){
		if(property_value == null) { this.property_value = EMPTY_STRING; }
		else { this.property_value =property_value ; }
		property_value_modified = true;
		isModified = true;
	}
/**
 * resource_id has length 64 in the metadata map, the same as node_id and group_id.
 */
private String resource_id = EMPTY_STRING;
	private transient boolean resource_id_nullable = false;
	public boolean isNullableResource_id(){ return resource_id_nullable; }
	private transient boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation){ resource_id_invalidation = invalidation; }
	public boolean isInvalidationResource_id(){ return resource_id_invalidation; }
	private transient boolean resource_id_modified = false;
	public boolean isModifiedResource_id(){ return resource_id_modified; }
	public void unModifiedResource_id(){ resource_id_modified = false; }
	public String getResource_id() { return resource_id; }
	public String getNvlResource_id() { if(getResource_id() == null) { return EMPTY_STRING; } else { return getResource_id(); } }
	public void setResource_id(String resource_id){
		if(resource_id == null) { this.resource_id = EMPTY_STRING; }
		else { this.resource_id =resource_id ; }
		resource_id_modified = true;
		isModified = true;
	}
/**
 * group_id follows the same setter rule: null becomes EMPTY_STRING and both flags are raised.
 */
private String group_id = EMPTY_STRING;
	private transient boolean group_id_nullable = false;
	public boolean isNullableGroup_id(){ return group_id_nullable; }
	private transient boolean group_id_invalidation = false;
	public void setInvalidationGroup_id(boolean invalidation){ group_id_invalidation = invalidation; }
	public boolean isInvalidationGroup_id(){ return group_id_invalidation; }
	private transient boolean group_id_modified = false;
	public boolean isModifiedGroup_id(){ return group_id_modified; }
	public void unModifiedGroup_id(){ group_id_modified = false; }
	public String getGroup_id() { return group_id; }
	public String getNvlGroup_id() { if(getGroup_id() == null) { return EMPTY_STRING; } else { return getGroup_id(); } }
	public void setGroup_id(String group_id){
		if(group_id == null) { this.group_id = EMPTY_STRING; }
		else { this.group_id =group_id ; }
		group_id_modified = true;
		isModified = true;
	}
/**
 * physical_name is given length 128 in the metadata map.
 */
private String physical_name = EMPTY_STRING;
	private transient boolean physical_name_nullable = false;
	public boolean isNullablePhysical_name(){ return physical_name_nullable; }
	private transient boolean physical_name_invalidation = false;
	public void setInvalidationPhysical_name(boolean invalidation){ physical_name_invalidation = invalidation; }
	public boolean isInvalidationPhysical_name(){ return physical_name_invalidation; }
	private transient boolean physical_name_modified = false;
	public boolean isModifiedPhysical_name(){ return physical_name_modified; }
	public void unModifiedPhysical_name(){ physical_name_modified = false; }
	public String getPhysical_name() { return physical_name; }
	public String getNvlPhysical_name() { if(getPhysical_name() == null) { return EMPTY_STRING; } else { return getPhysical_name(); } }
	public void setPhysical_name(String physical_name){
		if(physical_name == null) { this.physical_name = EMPTY_STRING; }
		else { this.physical_name =physical_name ; }
		physical_name_modified = true;
		isModified = true;
	}
/**
 * logical_name is also length 128 in the metadata map.
 */
private String logical_name = EMPTY_STRING;
	private transient boolean logical_name_nullable = false;
	public boolean isNullableLogical_name(){ return logical_name_nullable; }
	private transient boolean logical_name_invalidation = false;
	public void setInvalidationLogical_name(boolean invalidation){ logical_name_invalidation = invalidation; }
	public boolean isInvalidationLogical_name(){ return logical_name_invalidation; }
	private transient boolean logical_name_modified = false;
	public boolean isModifiedLogical_name(){ return logical_name_modified; }
	public void unModifiedLogical_name(){ logical_name_modified = false; }
	public String getLogical_name() { return logical_name; }
	public String getNvlLogical_name() { if(getLogical_name() == null) { return EMPTY_STRING; } else { return getLogical_name(); } }
	public void setLogical_name(String logical_name){
		if(logical_name == null) { this.logical_name = EMPTY_STRING; }
		else { this.logical_name =logical_name ; }
		logical_name_modified = true;
		isModified = true;
	}
/**
 * resource_type is the shortest column, length 32 in the metadata map.
 */
private String resource_type = EMPTY_STRING;
	private transient boolean resource_type_nullable = false;
	public boolean isNullableResource_type(){ return resource_type_nullable; }
	private transient boolean resource_type_invalidation = false;
	public void setInvalidationResource_type(boolean invalidation){ resource_type_invalidation = invalidation; }
	public boolean isInvalidationResource_type(){ return resource_type_invalidation; }
	private transient boolean resource_type_modified = false;
	public boolean isModifiedResource_type(){ return resource_type_modified; }
	public void unModifiedResource_type(){ resource_type_modified = false; }
	public String getResource_type() { return resource_type; }
	public String getNvlResource_type() { if(getResource_type() == null) { return EMPTY_STRING; } else { return getResource_type(); } }
	public void setResource_type(String resource_type){
		if(resource_type == null) { this.resource_type = EMPTY_STRING; }
		else { this.resource_type =resource_type ; }
		resource_type_modified = true;
		isModified = true;
	}
/**
 * key_parameter is length 2048 in the metadata map, like property_value.
 */
private String key_parameter = EMPTY_STRING;
	private transient boolean key_parameter_nullable = false;
	public boolean isNullableKey_parameter(){ return key_parameter_nullable; }
	private transient boolean key_parameter_invalidation = false;
	public void setInvalidationKey_parameter(boolean invalidation){ key_parameter_invalidation = invalidation; }
	public boolean isInvalidationKey_parameter(){ return key_parameter_invalidation; }
	private transient boolean key_parameter_modified = false;
	public boolean isModifiedKey_parameter(){ return key_parameter_modified; }
	public void unModifiedKey_parameter(){ key_parameter_modified = false; }
	public String getKey_parameter() { return key_parameter; }
	public String getNvlKey_parameter() { if(getKey_parameter() == null) { return EMPTY_STRING; } else { return getKey_parameter(); } }
	public void setKey_parameter(String key_parameter){
		if(key_parameter == null) { this.key_parameter = EMPTY_STRING; }
		else { this.key_parameter =key_parameter ; }
		key_parameter_modified = true;
		isModified = true;
	}


	@Override
	public void clearAllIsModified(){
		// The parent's flags are cleared first, so after this call getIsModifiedField returns an
		// empty list unless the parent's list is non-empty.
		super.clearAllIsModified();
		node_id_modified = false;
		property_key_modified = false;
		property_value_modified = false;
		resource_id_modified = false;
		group_id_modified = false;
		physical_name_modified = false;
		logical_name_modified = false;
		resource_type_modified = false;
		key_parameter_modified = false;
		// Reset last, after every per-column flag, so isModified() returns false only when the
		// parent also reports no change.
		isModified = false;
	}


	@Override
	@SuppressWarnings("unchecked")
	public List<String> getIsModifiedField()	{
		// A new list is built on each call, so callers can change it without touching this object.
		List<String> modifiedFields = new ArrayList<String>();
		// super.getIsModifiedField() is called twice, once for the null check and once to copy it;
		// the parent's names come first in the result.
		if(super.getIsModifiedField() != null) {
			modifiedFields.addAll((Collection<? extends String>) super.getIsModifiedField());
		}
		// Names are added in declaration order. For example, after setGroup_id and then setNode_id
		// the list ends with "node_id", "group_id", whatever the order of the calls.
		if(node_id_modified) modifiedFields.add("node_id");
		if(property_key_modified) modifiedFields.add("property_key");
		if(property_value_modified) modifiedFields.add("property_value");
		if(resource_id_modified) modifiedFields.add("resource_id");
		if(group_id_modified) modifiedFields.add("group_id");
		if(physical_name_modified) modifiedFields.add("physical_name");
		if(logical_name_modified) modifiedFields.add("logical_name");
		if(resource_type_modified) modifiedFields.add("resource_type");
		if(key_parameter_modified) modifiedFields.add("key_parameter");
		return modifiedFields;
	}

	@Override
	public boolean isModified(){
		// A change in the parent's columns is enough; this class's own flag is checked only when
		// the parent reports none.
		if(super.isModified()) { return true; }
		return isModified;
	}


	@Override 
	public Object clone() {
		// The copy starts from a new instance and then copies from this one through
		// clone(DataObject).
		ConfigDto copyObj =new ConfigDto();
		// Because the copy goes through the setters, the returned object has every column flagged
		// as modified even if this one had none.
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _configDto) {
		// Returns early on a self-copy, so the flags are not raised when nothing would change.
		if (this == _configDto) return;
		// Any DataObject that is not a ConfigDto makes this cast throw ClassCastException before
		// any field is copied.
		ConfigDto __configDto = (ConfigDto) _configDto;

		// Parent state is copied before the nine columns, using the parent's own clone rules.
		super.clone(__configDto);
		// Each value goes through the setter, so a null read from the source would still be stored
		// as EMPTY_STRING, and each target flag plus isModified ends up true.
		this.setNode_id(__configDto.getNode_id());
		this.setProperty_key(__configDto.getProperty_key());
		this.setProperty_value(__configDto.getProperty_value());
		this.setResource_id(__configDto.getResource_id());
		this.setGroup_id(__configDto.getGroup_id());
		this.setPhysical_name(__configDto.getPhysical_name());
		this.setLogical_name(__configDto.getLogical_name());
		this.setResource_type(__configDto.getResource_type());
		this.setKey_parameter(__configDto.getKey_parameter());

	 }

	 @Override
	 public String toString() {
		final StringBuilder buffer = new StringBuilder();
		// The parent's text comes first, followed by one "name : value" line per column in
		// declaration order; each line ends with a newline.
		buffer.append(super.toString());
		buffer.append("node_id : ").append(node_id).append("\n");
		buffer.append("property_key : ").append(property_key).append("\n");
		buffer.append("property_value : ").append(property_value).append("\n");
		buffer.append("resource_id : ").append(resource_id).append("\n");
		buffer.append("group_id : ").append(group_id).append("\n");
		buffer.append("physical_name : ").append(physical_name).append("\n");
		buffer.append("logical_name : ").append(logical_name).append("\n");
		buffer.append("resource_type : ").append(resource_type).append("\n");
		buffer.append("key_parameter : ").append(key_parameter).append("\n");
		return buffer.toString();
	 }
	/**
	 * Static initializers run in the order they appear, so the parent's map is fetched before this
	 * map is sized and filled.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap= ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Initial capacity is the parent's entry count plus the nine columns below; LinkedHashMap
	 * keeps insertion order, so parent entries come before this class's columns.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap= new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+9);	
	static {
		// Parent entries are copied first, so a parent key with the same name as a column below
		// would be replaced by the entry below.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Every column uses type 66 and decimal -1 and differs only in name and length; physical
		// and logical names are the same string.
		fieldPropertyMap.put("node_id", FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("property_key", FieldProperty.builder().setPhysicalName("property_key").setLogicalName("property_key").setType(66).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("property_value", FieldProperty.builder().setPhysicalName("property_value").setLogicalName("property_value").setType(66).setLength(2048).setDecimal(-1).build());
		fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("group_id", FieldProperty.builder().setPhysicalName("group_id").setLogicalName("group_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("physical_name", FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("logical_name", FieldProperty.builder().setPhysicalName("logical_name").setLogicalName("logical_name").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("resource_type", FieldProperty.builder().setPhysicalName("resource_type").setLogicalName("resource_type").setType(66).setLength(32).setDecimal(-1).build());
		fieldPropertyMap.put("key_parameter", FieldProperty.builder().setPhysicalName("key_parameter").setLogicalName("key_parameter").setType(66).setLength(2048).setDecimal(-1).build());
	 }
	 @Override
	 public Map<String, FieldProperty> getFieldPropertyMap(){
		// Returns the shared static map itself and not a copy, so every instance and every caller
		// sees the same object.
		return fieldPropertyMap;
	 }
	 /**
	  * Gives the same map without an instance, the way this class reads the parent's map through
	  * ProManagerCommDto.getFieldPropertyMapByStatic.
	  */
	 public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	 }
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A switch on a null String throws NullPointerException, so a null fieldName never reaches
		// the parent.
		switch (fieldName){
			case "node_id":
			return getNode_id();
			case "property_key":
			return getProperty_key();
			case "property_value":
			return getProperty_value();
			case "resource_id":
			return getResource_id();
			case "group_id":
			return getGroup_id();
			case "physical_name":
			return getPhysical_name();
			case "logical_name":
			return getLogical_name();
			case "resource_type":
			return getResource_type();
			case "key_parameter":
			return getKey_parameter();
		}
		// Names that match no case here, for example a parent column, are resolved by the parent,
		// which declares FieldNotFoundException.
		return super.get(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Names are matched exactly and case-sensitively; "Node_id" would go to the parent.
		switch (fieldName){
			case "node_id":{
				// A non-String argument throws ClassCastException; a null argument passes the cast
				// and the setter stores EMPTY_STRING.
				setNode_id((String)arg);break;
			}
			case "property_key":{
				setProperty_key((String)arg);break;
			}
			case "property_value":{
				setProperty_value((String)arg);break;
			}
			case "resource_id":{
				setResource_id((String)arg);break;
			}
			case "group_id":{
				setGroup_id((String)arg);break;
			}
			case "physical_name":{
				setPhysical_name((String)arg);break;
			}
			case "logical_name":{
				setLogical_name((String)arg);break;
			}
			case "resource_type":{
				setResource_type((String)arg);break;
			}
			case "key_parameter":{
				setKey_parameter((String)arg);break;
			}
			default:
			// Unknown names go to the parent, so a name that neither class knows is handled by the
			// parent's set.
			super.set(fieldName, arg);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The instanceof check also accepts subclasses of ConfigDto, so a subclass instance can
		// compare equal to a ConfigDto that has the same values.
		if (!(obj instanceof ConfigDto))
			return false;
		// Parent columns must match before any of this class's columns are checked.
		if (!super.equals(obj))
			return false;
		// The other object is read through its getters and this one through its fields, column by
		// column, and the method returns false at the first mismatch.
		ConfigDto _ConfigDto = (ConfigDto)obj; 
		// Two null values count as equal here, and a null on only one side is a mismatch.
		if (node_id == null) { 
			if (_ConfigDto.getNode_id() != null)
				return false;
		 } else if (!node_id.equals(_ConfigDto.getNode_id()))
			 return false;
		if (property_key == null) { 
			if (_ConfigDto.getProperty_key() != null)
				return false;
		 } else if (!property_key.equals(_ConfigDto.getProperty_key()))
			 return false;
		if (property_value == null) { 
			if (_ConfigDto.getProperty_value() != null)
				return false;
		 } else if (!property_value.equals(_ConfigDto.getProperty_value()))
			 return false;
		if (resource_id == null) { 
			if (_ConfigDto.getResource_id() != null)
				return false;
		 } else if (!resource_id.equals(_ConfigDto.getResource_id()))
			 return false;
		if (group_id == null) { 
			if (_ConfigDto.getGroup_id() != null)
				return false;
		 } else if (!group_id.equals(_ConfigDto.getGroup_id()))
			 return false;
		if (physical_name == null) { 
			if (_ConfigDto.getPhysical_name() != null)
				return false;
		 } else if (!physical_name.equals(_ConfigDto.getPhysical_name()))
			 return false;
		if (logical_name == null) { 
			if (_ConfigDto.getLogical_name() != null)
				return false;
		 } else if (!logical_name.equals(_ConfigDto.getLogical_name()))
			 return false;
		if (resource_type == null) { 
			if (_ConfigDto.getResource_type() != null)
				return false;
		 } else if (!resource_type.equals(_ConfigDto.getResource_type()))
			 return false;
		if (key_parameter == null) { 
			if (_ConfigDto.getKey_parameter() != null)
				return false;
		 } else if (!key_parameter.equals(_ConfigDto.getKey_parameter()))
			 return false;
		// Reached only when the parent state and all nine columns match; the modified and
		// invalidation flags play no part.
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starting from 1 and 31, the first step gives 31 + super.hashCode(), and each column then
		// multiplies by 31 and adds its own hash; the arithmetic wraps on int overflow.
		result = prime * result + super.hashCode();
		// A null column adds 0, the same as equals treats two nulls as equal, so equal objects
		// give equal hashes.
		result = prime * result + ((node_id == null) ? 0 : node_id.hashCode())  ;
		result = prime * result + ((property_key == null) ? 0 : property_key.hashCode())  ;
		result = prime * result + ((property_value == null) ? 0 : property_value.hashCode())  ;
		result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode())  ;
		result = prime * result + ((group_id == null) ? 0 : group_id.hashCode())  ;
		result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode())  ;
		result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode())  ;
		result = prime * result + ((resource_type == null) ? 0 : resource_type.hashCode())  ;
		result = prime * result + ((key_parameter == null) ? 0 : key_parameter.hashCode())  ;
		return  result;
	}

	@Override
	public void clear() {
		// Assigns the fields directly rather than through the setters, so clearing raises no
		// flags.
		this.node_id = EMPTY_STRING;
		this.property_key = EMPTY_STRING;
		this.property_value = EMPTY_STRING;
		this.resource_id = EMPTY_STRING;
		this.group_id = EMPTY_STRING;
		this.physical_name = EMPTY_STRING;
		this.logical_name = EMPTY_STRING;
		this.resource_type = EMPTY_STRING;
		this.key_parameter = EMPTY_STRING;
		// The parent's columns are reset after this class's columns.
		super.clear();
		// Runs last so that all flags, the parent's included, end false even though the values
		// just changed.
		clearAllIsModified();
	}

	/**
	 * Writes only the non-transient state through default serialization, so the column values are
	 * written and all flags are left out.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
	}

}
