/*
 * Holds one configuration record of sixteen values: fifteen strings and the int count. Each value
 * has its own modified flag and invalidation flag, and every setter also raises the object-wide
 * isModified flag. The clearAllIsModified, getIsModifiedField and isModified methods reset, list
 * and check those flags, and each one calls the parent version first. Name-based get/set switches
 * and a static field-metadata map let generic framework code read and write the record by field
 * name. Java serialization writes only the values, because every flag is transient.
 */
package com.renmeno.proobject.managerops.settings.dto;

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
 * The class is a data object built on ProManagerCommDto. Each field below repeats the same pattern
 * of value, nullable flag, invalidation flag, modified flag, getter, null-safe getter and setter.
 * A new field must also be added to clearAllIsModified, getIsModifiedField, clone, toString, the
 * metadata map, get, set, equals, hashCode and clear, or those methods will skip it.
 */
@DataObject
public class ConfigDto extends ProManagerCommDto {

	/**
	 * getDtoLogicalName returns this constant, so the logical name is fixed for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "ConfigDto";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID=1L;

	/**
	 * Object-wide dirty flag, set by every setter in this class. Only clearAllIsModified (and
	 * clear, which calls it) sets it back to false. The per-field unModifiedX methods leave it
	 * alone.
	 */
	private transient boolean isModified = false;

	/**
	 * String fields start as the inherited EMPTY_STRING constant rather than null, the same value
	 * that the setters and clear store in place of null.
	 */
	private String node_id = ConfigDto.EMPTY_STRING;

	/**
	 * Read through isNullableNode_id. Nothing in this class ever changes it from its initial
	 * false.
	 */
	private transient boolean node_id_nullable = false;
	public boolean isNullableNode_id() {
		return this.node_id_nullable;
	}
	/**
	 * Stored and returned as given. No method in this class reads it for validation, so any
	 * meaning comes from the code that calls these accessors.
	 */
	private transient boolean node_id_invalidation = false;
	public void setInvalidationNode_id(boolean invalidation) {
		this.node_id_invalidation = invalidation;
	}
	public boolean isInvalidationNode_id() {
		return this.node_id_invalidation;
	}
	/**
	 * Set by setNode_id and cleared by unModifiedNode_id or clearAllIsModified. It decides whether
	 * "node_id" appears in getIsModifiedField.
	 */
	private transient boolean node_id_modified = false;
	public boolean isModifiedNode_id() {
		return this.node_id_modified;
	}

	/**
	 * Clears only this field's flag. The object-wide isModified stays true, so isModified() still
	 * reports a change afterwards.
	 */
	public void unModifiedNode_id() {
		this.node_id_modified = false;
	}
	
	public String getNode_id() {
		return this.node_id;
	}
	
	/**
	 * Returns EMPTY_STRING when the stored value is null, and the stored value otherwise.
	 */
	public String getNvlNode_id() {
		if (this.getNode_id() == null) {
			return EMPTY_STRING;
		}
		return this.getNode_id();
	}
	
	/**
	 * A null argument is stored as EMPTY_STRING. The field is still flagged as modified, even if
	 * the stored value does not change.
	 */
	public void setNode_id(String node_id) {
		if (node_id == null) {
			this.node_id = EMPTY_STRING;
		} else {
			this.node_id = node_id;
		}
		this.node_id_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as node_id. The metadata map gives this field a length of 64.
	 */
	private String resource_id = ConfigDto.EMPTY_STRING;

	private transient boolean resource_id_nullable = false;
	public boolean isNullableResource_id() {
		return this.resource_id_nullable;
	}
	private transient boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation) {
		this.resource_id_invalidation = invalidation;
	}
	public boolean isInvalidationResource_id() {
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
		return this.resource_id;
	}
	
	public String getNvlResource_id() {
		if (this.getResource_id() == null) {
			return EMPTY_STRING;
		}
		return this.getResource_id();
	}
	
	/**
	 * Passing null stores EMPTY_STRING and still raises both the field flag and the object-wide
	 * flag.
	 */
	public void setResource_id(String resource_id) {
		if (resource_id == null) {
			this.resource_id = EMPTY_STRING;
		} else {
			this.resource_id = resource_id;
		}
		this.resource_id_modified = true;
		this.isModified = true;
	}

	/**
	 * Follows the node_id pattern, with a metadata length of 64.
	 */
	private String group_id = ConfigDto.EMPTY_STRING;

	private transient boolean group_id_nullable = false;
	public boolean isNullableGroup_id() {
		return this.group_id_nullable;
	}
	private transient boolean group_id_invalidation = false;
	public void setInvalidationGroup_id(boolean invalidation) {
		this.group_id_invalidation = invalidation;
	}
	public boolean isInvalidationGroup_id() {
		return this.group_id_invalidation;
	}
	private transient boolean group_id_modified = false;
	public boolean isModifiedGroup_id() {
		return this.group_id_modified;
	}

	public void unModifiedGroup_id() {
		this.group_id_modified = false;
	}
	
	public String getGroup_id() {
		return this.group_id;
	}
	
	public String getNvlGroup_id() {
		if (this.getGroup_id() == null) {
			return EMPTY_STRING;
		}
		return this.getGroup_id();
	}
	
	public void setGroup_id(String group_id) {
		if (group_id == null) {
			this.group_id = EMPTY_STRING;
		} else {
			this.group_id = group_id;
		}
		this.group_id_modified = true;
		this.isModified = true;
	}

	/**
	 * The metadata map gives physical_name, like logical_name below, a length of 128.
	 */
	private String physical_name = ConfigDto.EMPTY_STRING;

	private transient boolean physical_name_nullable = false;
	public boolean isNullablePhysical_name() {
		return this.physical_name_nullable;
	}
	private transient boolean physical_name_invalidation = false;
	public void setInvalidationPhysical_name(boolean invalidation) {
		this.physical_name_invalidation = invalidation;
	}
	public boolean isInvalidationPhysical_name() {
		return this.physical_name_invalidation;
	}
	private transient boolean physical_name_modified = false;
	public boolean isModifiedPhysical_name() {
		return this.physical_name_modified;
	}

	public void unModifiedPhysical_name() {
		this.physical_name_modified = false;
	}
	
	public String getPhysical_name() {
		return this.physical_name;
	}
	
	public String getNvlPhysical_name() {
		if (this.getPhysical_name() == null) {
			return EMPTY_STRING;
		}
		return this.getPhysical_name();
	}
	
	/**
	 * Every setter raises the object-wide flag, so after any setter runs isModified() returns true
	 * until clearAllIsModified is called.
	 */
	public void setPhysical_name(String physical_name) {
		if (physical_name == null) {
			this.physical_name = EMPTY_STRING;
		} else {
			this.physical_name = physical_name;
		}
		this.physical_name_modified = true;
		this.isModified = true;
	}

	private String logical_name = ConfigDto.EMPTY_STRING;

	private transient boolean logical_name_nullable = false;
	public boolean isNullableLogical_name() {
		return this.logical_name_nullable;
	}
	private transient boolean logical_name_invalidation = false;
	public void setInvalidationLogical_name(boolean invalidation) {
		this.logical_name_invalidation = invalidation;
	}
	public boolean isInvalidationLogical_name() {
		return this.logical_name_invalidation;
	}
	private transient boolean logical_name_modified = false;
	public boolean isModifiedLogical_name() {
		return this.logical_name_modified;
	}

	public void unModifiedLogical_name() {
		this.logical_name_modified = false;
	}
	
	public String getLogical_name() {
		return this.logical_name;
	}
	
	public String getNvlLogical_name() {
		if (this.getLogical_name() == null) {
			return EMPTY_STRING;
		}
		return this.getLogical_name();
	}
	
	public void setLogical_name(String logical_name) {
		if (logical_name == null) {
			this.logical_name = EMPTY_STRING;
		} else {
			this.logical_name = logical_name;
		}
		this.logical_name_modified = true;
		this.isModified = true;
	}

	/**
	 * The metadata length for property_key is 256, and property_value below gets 2048.
	 */
	private String property_key = ConfigDto.EMPTY_STRING;

	private transient boolean property_key_nullable = false;
	public boolean isNullableProperty_key() {
		return this.property_key_nullable;
	}
	private transient boolean property_key_invalidation = false;
	public void setInvalidationProperty_key(boolean invalidation) {
		this.property_key_invalidation = invalidation;
	}
	public boolean isInvalidationProperty_key() {
		return this.property_key_invalidation;
	}
	private transient boolean property_key_modified = false;
	public boolean isModifiedProperty_key() {
		return this.property_key_modified;
	}

	public void unModifiedProperty_key() {
		this.property_key_modified = false;
	}
	
	public String getProperty_key() {
		return this.property_key;
	}
	
	public String getNvlProperty_key() {
		if (this.getProperty_key() == null) {
			return EMPTY_STRING;
		}
		return this.getProperty_key();
	}
	
	public void setProperty_key(String property_key) {
		if (property_key == null) {
			this.property_key = EMPTY_STRING;
		} else {
			this.property_key = property_key;
		}
		this.property_key_modified = true;
		this.isModified = true;
	}

	private String property_value = ConfigDto.EMPTY_STRING;

	private transient boolean property_value_nullable = false;
	public boolean isNullableProperty_value() {
		return this.property_value_nullable;
	}
	private transient boolean property_value_invalidation = false;
	public void setInvalidationProperty_value(boolean invalidation) {
		this.property_value_invalidation = invalidation;
	}
	public boolean isInvalidationProperty_value() {
		return this.property_value_invalidation;
	}
	private transient boolean property_value_modified = false;
	public boolean isModifiedProperty_value() {
		return this.property_value_modified;
	}

	public void unModifiedProperty_value() {
		this.property_value_modified = false;
	}
	
	public String getProperty_value() {
		return this.property_value;
	}
	
	public String getNvlProperty_value() {
		if (this.getProperty_value() == null) {
			return EMPTY_STRING;
		}
		return this.getProperty_value();
	}
	
	/**
	 * Stores the argument as given. The 2048 length in the metadata map is not checked here.
	 */
	public void setProperty_value(String property_value) {
		if (property_value == null) {
			this.property_value = EMPTY_STRING;
		} else {
			this.property_value = property_value;
		}
		this.property_value_modified = true;
		this.isModified = true;
	}

	/**
	 * The metadata length for resource_type is 32.
	 */
	private String resource_type = ConfigDto.EMPTY_STRING;

	private transient boolean resource_type_nullable = false;
	public boolean isNullableResource_type() {
		return this.resource_type_nullable;
	}
	private transient boolean resource_type_invalidation = false;
	public void setInvalidationResource_type(boolean invalidation) {
		this.resource_type_invalidation = invalidation;
	}
	public boolean isInvalidationResource_type() {
		return this.resource_type_invalidation;
	}
	private transient boolean resource_type_modified = false;
	public boolean isModifiedResource_type() {
		return this.resource_type_modified;
	}

	public void unModifiedResource_type() {
		this.resource_type_modified = false;
	}
	
	public String getResource_type() {
		return this.resource_type;
	}
	
	public String getNvlResource_type() {
		if (this.getResource_type() == null) {
			return EMPTY_STRING;
		}
		return this.getResource_type();
	}
	
	public void setResource_type(String resource_type) {
		if (resource_type == null) {
			this.resource_type = EMPTY_STRING;
		} else {
			this.resource_type = resource_type;
		}
		this.resource_type_modified = true;
		this.isModified = true;
	}

	/**
	 * resource_path and defaultValue below both carry a metadata length of 100.
	 */
	private String resource_path = ConfigDto.EMPTY_STRING;

	private transient boolean resource_path_nullable = false;
	public boolean isNullableResource_path() {
		return this.resource_path_nullable;
	}
	private transient boolean resource_path_invalidation = false;
	public void setInvalidationResource_path(boolean invalidation) {
		this.resource_path_invalidation = invalidation;
	}
	public boolean isInvalidationResource_path() {
		return this.resource_path_invalidation;
	}
	private transient boolean resource_path_modified = false;
	public boolean isModifiedResource_path() {
		return this.resource_path_modified;
	}

	public void unModifiedResource_path() {
		this.resource_path_modified = false;
	}
	
	public String getResource_path() {
		return this.resource_path;
	}
	
	public String getNvlResource_path() {
		if (this.getResource_path() == null) {
			return EMPTY_STRING;
		}
		return this.getResource_path();
	}
	
	public void setResource_path(String resource_path) {
		if (resource_path == null) {
			this.resource_path = EMPTY_STRING;
		} else {
			this.resource_path = resource_path;
		}
		this.resource_path_modified = true;
		this.isModified = true;
	}

	private String defaultValue = ConfigDto.EMPTY_STRING;

	private transient boolean defaultValue_nullable = false;
	public boolean isNullableDefaultValue() {
		return this.defaultValue_nullable;
	}
	private transient boolean defaultValue_invalidation = false;
	public void setInvalidationDefaultValue(boolean invalidation) {
		this.defaultValue_invalidation = invalidation;
	}
	public boolean isInvalidationDefaultValue() {
		return this.defaultValue_invalidation;
	}
	private transient boolean defaultValue_modified = false;
	public boolean isModifiedDefaultValue() {
		return this.defaultValue_modified;
	}

	public void unModifiedDefaultValue() {
		this.defaultValue_modified = false;
	}
	
	public String getDefaultValue() {
		return this.defaultValue;
	}
	
	public String getNvlDefaultValue() {
		if (this.getDefaultValue() == null) {
			return EMPTY_STRING;
		}
		return this.getDefaultValue();
	}
	
	public void setDefaultValue(String defaultValue) {
		if (defaultValue == null) {
			this.defaultValue = EMPTY_STRING;
		} else {
			this.defaultValue = defaultValue;
		}
		this.defaultValue_modified = true;
		this.isModified = true;
	}

	/**
	 * appName, sgName and serviceName each carry a metadata length of 128.
	 */
	private String appName = ConfigDto.EMPTY_STRING;

	private transient boolean appName_nullable = false;
	public boolean isNullableAppName() {
		return this.appName_nullable;
	}
	private transient boolean appName_invalidation = false;
	public void setInvalidationAppName(boolean invalidation) {
		this.appName_invalidation = invalidation;
	}
	public boolean isInvalidationAppName() {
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
		return this.appName;
	}
	
	public String getNvlAppName() {
		if (this.getAppName() == null) {
			return EMPTY_STRING;
		}
		return this.getAppName();
	}
	
	public void setAppName(String appName) {
		if (appName == null) {
			this.appName = EMPTY_STRING;
		} else {
			this.appName = appName;
		}
		this.appName_modified = true;
		this.isModified = true;
	}

	private String sgName = ConfigDto.EMPTY_STRING;

	private transient boolean sgName_nullable = false;
	public boolean isNullableSgName() {
		return this.sgName_nullable;
	}
	private transient boolean sgName_invalidation = false;
	public void setInvalidationSgName(boolean invalidation) {
		this.sgName_invalidation = invalidation;
	}
	public boolean isInvalidationSgName() {
		return this.sgName_invalidation;
	}
	private transient boolean sgName_modified = false;
	public boolean isModifiedSgName() {
		return this.sgName_modified;
	}

	public void unModifiedSgName() {
		this.sgName_modified = false;
	}
	
	public String getSgName() {
		return this.sgName;
	}
	
	public String getNvlSgName() {
		if (this.getSgName() == null) {
			return EMPTY_STRING;
		}
		return this.getSgName();
	}
	
	public void setSgName(String sgName) {
		if (sgName == null) {
			this.sgName = EMPTY_STRING;
		} else {
			this.sgName = sgName;
		}
		this.sgName_modified = true;
		this.isModified = true;
	}

	private String serviceName = ConfigDto.EMPTY_STRING;

	private transient boolean serviceName_nullable = false;
	public boolean isNullableServiceName() {
		return this.serviceName_nullable;
	}
	private transient boolean serviceName_invalidation = false;
	public void setInvalidationServiceName(boolean invalidation) {
		this.serviceName_invalidation = invalidation;
	}
	public boolean isInvalidationServiceName() {
		return this.serviceName_invalidation;
	}
	private transient boolean serviceName_modified = false;
	public boolean isModifiedServiceName() {
		return this.serviceName_modified;
	}

	public void unModifiedServiceName() {
		this.serviceName_modified = false;
	}
	
	public String getServiceName() {
		return this.serviceName;
	}
	
	public String getNvlServiceName() {
		if (this.getServiceName() == null) {
			return EMPTY_STRING;
		}
		return this.getServiceName();
	}
	
	public void setServiceName(String serviceName) {
		if (serviceName == null) {
			this.serviceName = EMPTY_STRING;
		} else {
			this.serviceName = serviceName;
		}
		this.serviceName_modified = true;
		this.isModified = true;
	}

	/**
	 * appId carries a metadata length of 100.
	 */
	private String appId = ConfigDto.EMPTY_STRING;

	private transient boolean appId_nullable = false;
	public boolean isNullableAppId() {
		return this.appId_nullable;
	}
	private transient boolean appId_invalidation = false;
	public void setInvalidationAppId(boolean invalidation) {
		this.appId_invalidation = invalidation;
	}
	public boolean isInvalidationAppId() {
		return this.appId_invalidation;
	}
	private transient boolean appId_modified = false;
	public boolean isModifiedAppId() {
		return this.appId_modified;
	}

	public void unModifiedAppId() {
		this.appId_modified = false;
	}
	
	public String getAppId() {
		return this.appId;
	}
	
	public String getNvlAppId() {
		if (this.getAppId() == null) {
			return EMPTY_STRING;
		}
		return this.getAppId();
	}
	
	public void setAppId(String appId) {
		if (appId == null) {
			this.appId = EMPTY_STRING;
		} else {
			this.appId = appId;
		}
		this.appId_modified = true;
		this.isModified = true;
	}

	/**
	 * The only int value. Its defaults and null replacement are 0 rather than EMPTY_STRING, and
	 * equals and hashCode use it directly.
	 */
	private int count = 0;

	private transient boolean count_nullable = false;
	public boolean isNullableCount() {
		return this.count_nullable;
	}
	private transient boolean count_invalidation = false;
	@Override
	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}
	@Override
	public boolean isInvalidationCount() {
		return this.count_invalidation;
	}
	private transient boolean count_modified = false;
	@Override
	public boolean isModifiedCount() {
		return this.count_modified;
	}

	@Override
	public void unModifiedCount() {
		this.count_modified = false;
	}
	
	@Override
	public int getCount() {
		return this.count;
	}
	
	/**
	 * The primitive overload stores the value as given, including zero and negative numbers.
	 */
	@Override
	public void setCount(int count) {
		this.count = count;
		this.count_modified = true;
		this.isModified = true;
	}
	
	/**
	 * A null Integer stores 0. That is also the path for set("count", null).
	 */
	@Override
	public void setCount(Integer count) {
		if (count == null) {
			this.count = 0;
		} else {
			this.count = count;
		}
		this.count_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Accepts text. A null or zero-length string stores 0 and still marks the field modified
	 * before returning early.
	 */
	@Override
	public void setCount(String count){
		if (count == null || count.length() == 0){
			this.count = 0;
			this.count_modified = true;
			this.isModified = true;
	    	return;
	    }
		
	    // Integer.parseInt throws NumberFormatException on input such as " 12", "abc" or
	    // "3000000000". Because it throws before any assignment, the value and both flags stay as
	    // they were. For "12", count becomes 12.
	    this.count = Integer.parseInt(count);
		this.count_modified = true;
		this.isModified = true;
	}

	private String key_parameter = ConfigDto.EMPTY_STRING;

	private transient boolean key_parameter_nullable = false;
	public boolean isNullableKey_parameter() {
		return this.key_parameter_nullable;
	}
	private transient boolean key_parameter_invalidation = false;
	public void setInvalidationKey_parameter(boolean invalidation) {
		this.key_parameter_invalidation = invalidation;
	}
	public boolean isInvalidationKey_parameter() {
		return this.key_parameter_invalidation;
	}
	private transient boolean key_parameter_modified = false;
	public boolean isModifiedKey_parameter() {
		return this.key_parameter_modified;
	}

	public void unModifiedKey_parameter() {
		this.key_parameter_modified = false;
	}
	
	public String getKey_parameter() {
		return this.key_parameter;
	}
	
	public String getNvlKey_parameter() {
		if (this.getKey_parameter() == null) {
			return EMPTY_STRING;
		}
		return this.getKey_parameter();
	}
	
	public void setKey_parameter(String key_parameter) {
		if (key_parameter == null) {
			this.key_parameter = EMPTY_STRING;
		} else {
			this.key_parameter = key_parameter;
		}
		this.key_parameter_modified = true;
		this.isModified = true;
	}


	/**
	 * Resets every modified flag: the parent's first, then each field's, then the object-wide
	 * flag. Afterwards both isModified() and getIsModifiedField() report no changes unless the
	 * parent still holds some.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		node_id_modified = false;
		resource_id_modified = false;
		group_id_modified = false;
		physical_name_modified = false;
		logical_name_modified = false;
		property_key_modified = false;
		property_value_modified = false;
		resource_type_modified = false;
		resource_path_modified = false;
		defaultValue_modified = false;
		appName_modified = false;
		sgName_modified = false;
		serviceName_modified = false;
		appId_modified = false;
		count_modified = false;
		key_parameter_modified = false;
		// This is the only place in the class that clears the object-wide flag.
		this.isModified = false;
	}

	/**
	 * Builds a new list on each call. It holds the parent's modified names first, then this
	 * class's names in field declaration order. For example, a fresh object with a clean parent
	 * returns ["node_id", "count"] after setNode_id("a") and setCount(3).
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		// The parent method runs once for the null check and again for addAll. A null result from
		// the parent is skipped instead of causing an exception.
		if (null!=super.getIsModifiedField()) {
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if(node_id_modified) {
			modifiedFields.add("node_id");
		}
		if(resource_id_modified) {
			modifiedFields.add("resource_id");
		}
		if(group_id_modified) {
			modifiedFields.add("group_id");
		}
		if(physical_name_modified) {
			modifiedFields.add("physical_name");
		}
		if(logical_name_modified) {
			modifiedFields.add("logical_name");
		}
		if(property_key_modified) {
			modifiedFields.add("property_key");
		}
		if(property_value_modified) {
			modifiedFields.add("property_value");
		}
		if(resource_type_modified) {
			modifiedFields.add("resource_type");
		}
		if(resource_path_modified) {
			modifiedFields.add("resource_path");
		}
		if(defaultValue_modified) {
			modifiedFields.add("defaultValue");
		}
		if(appName_modified) {
			modifiedFields.add("appName");
		}
		if(sgName_modified) {
			modifiedFields.add("sgName");
		}
		if(serviceName_modified) {
			modifiedFields.add("serviceName");
		}
		if(appId_modified) {
			modifiedFields.add("appId");
		}
		if(count_modified) {
			modifiedFields.add("count");
		}
		if(key_parameter_modified) {
			modifiedFields.add("key_parameter");
		}
		// Each name in the list matches a key used by get, set and the metadata map.
		return modifiedFields;
	}

	/**
	 * Returns true if the parent reports a change, and otherwise returns the object-wide flag. It
	 * does not look at the per-field flags.
	 */
	@Override
	public boolean isModified() {
		if(super.isModified())  return true; 
		return this.isModified;
	}

	@Override
	public Object clone() {
		// Makes an empty instance and fills it by copying from this one, so both clone forms share
		// one copying path.
		ConfigDto copyObj = new ConfigDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies values from another ConfigDto into this one. The argument is cast to ConfigDto, so
	 * any other DataObject type throws ClassCastException.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _configDto) {
		// Copying an object onto itself would only raise every modified flag, so the method
		// returns at once.
		if (this == _configDto) return;
		ConfigDto __configDto = (ConfigDto)_configDto;
		// The parent copies its own fields first. The setters below then copy this class's values.
		super.clone(__configDto);
		// Copying goes through the setters, so every field of the target is flagged modified. A
		// clone of a clean object therefore reports isModified() true and lists all sixteen names
		// until clearAllIsModified is called.
		setNode_id(__configDto.getNode_id());
		setResource_id(__configDto.getResource_id());
		setGroup_id(__configDto.getGroup_id());
		setPhysical_name(__configDto.getPhysical_name());
		setLogical_name(__configDto.getLogical_name());
		setProperty_key(__configDto.getProperty_key());
		setProperty_value(__configDto.getProperty_value());
		setResource_type(__configDto.getResource_type());
		setResource_path(__configDto.getResource_path());
		setDefaultValue(__configDto.getDefaultValue());
		setAppName(__configDto.getAppName());
		setSgName(__configDto.getSgName());
		setServiceName(__configDto.getServiceName());
		setAppId(__configDto.getAppId());
		// Uses the int overload, so the value is copied exactly.
		setCount(__configDto.getCount());
		setKey_parameter(__configDto.getKey_parameter());
	}

	/**
	 * Starts with the parent's text, then adds one "name : value" line per field in declaration
	 * order. A count of 5, for example, produces "count : 5\n".
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("node_id : ").append(this.node_id).append("\n");
		buffer.append("resource_id : ").append(this.resource_id).append("\n");
		buffer.append("group_id : ").append(this.group_id).append("\n");
		buffer.append("physical_name : ").append(this.physical_name).append("\n");
		buffer.append("logical_name : ").append(this.logical_name).append("\n");
		buffer.append("property_key : ").append(this.property_key).append("\n");
		buffer.append("property_value : ").append(this.property_value).append("\n");
		buffer.append("resource_type : ").append(this.resource_type).append("\n");
		buffer.append("resource_path : ").append(this.resource_path).append("\n");
		buffer.append("defaultValue : ").append(this.defaultValue).append("\n");
		buffer.append("appName : ").append(this.appName).append("\n");
		buffer.append("sgName : ").append(this.sgName).append("\n");
		buffer.append("serviceName : ").append(this.serviceName).append("\n");
		buffer.append("appId : ").append(this.appId).append("\n");
		buffer.append("count : ").append(this.count).append("\n");
		buffer.append("key_parameter : ").append(this.key_parameter).append("\n");
		return buffer.toString();
	}
	/**
	 * Static fields initialize in textual order, so the parent map is fetched before the map below
	 * is sized from it and before the static block fills it.
	 */
	private final static Map<java.lang.String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Shared by all instances. Sized for the parent's entries plus this class's sixteen, and a
	 * LinkedHashMap keeps insertion order.
	 */
	private final static Map<java.lang.String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 16);
	static {
		// Parent entries go in first, so iteration lists them before this class's fields. If a key
		// below matched a parent key, put would replace the value but keep the parent's original
		// position.
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		// Each entry uses the field name as both its physical and logical name. Every string field
		// uses type code 66, and only the max length changes from field to field.
		fieldPropertyMap.put("node_id", FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("group_id", FieldProperty.builder().setPhysicalName("group_id").setLogicalName("group_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("physical_name", FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("logical_name", FieldProperty.builder().setPhysicalName("logical_name").setLogicalName("logical_name").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("property_key", FieldProperty.builder().setPhysicalName("property_key").setLogicalName("property_key").setType(66).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("property_value", FieldProperty.builder().setPhysicalName("property_value").setLogicalName("property_value").setType(66).setLength(2048).setDecimal(-1).build());
		fieldPropertyMap.put("resource_type", FieldProperty.builder().setPhysicalName("resource_type").setLogicalName("resource_type").setType(66).setLength(32).setDecimal(-1).build());
		fieldPropertyMap.put("resource_path", FieldProperty.builder().setPhysicalName("resource_path").setLogicalName("resource_path").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("defaultValue", FieldProperty.builder().setPhysicalName("defaultValue").setLogicalName("defaultValue").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("appName", FieldProperty.builder().setPhysicalName("appName").setLogicalName("appName").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("sgName", FieldProperty.builder().setPhysicalName("sgName").setLogicalName("sgName").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("serviceName", FieldProperty.builder().setPhysicalName("serviceName").setLogicalName("serviceName").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("appId", FieldProperty.builder().setPhysicalName("appId").setLogicalName("appId").setType(66).setLength(100).setDecimal(-1).build());
		// count is the only entry with type code 130. The builder calls are otherwise the same as
		// for the string fields.
		fieldPropertyMap.put("count", FieldProperty.builder().setPhysicalName("count").setLogicalName("count").setType(130).setLength(50).setDecimal(-1).build());
		fieldPropertyMap.put("key_parameter", FieldProperty.builder().setPhysicalName("key_parameter").setLogicalName("key_parameter").setType(66).setLength(2048).setDecimal(-1).build());
	}

	/**
	 * Returns the shared static map itself, not a copy. Any change a caller makes to it affects
	 * every ConfigDto.
	 */
	@Override
	public Map<java.lang.String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	/**
	 * Static access to the same map, so a subclass can seed its own map from this one the way this
	 * class seeds from ProManagerCommDto.
	 */
	public static Map<java.lang.String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Looks up a value by the field name used in the metadata map. Names not listed here go to the
	 * parent's get, which can throw FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){

		case "node_id" : return getNode_id();
		case "resource_id" : return getResource_id();
		case "group_id" : return getGroup_id();
		case "physical_name" : return getPhysical_name();
		case "logical_name" : return getLogical_name();
		case "property_key" : return getProperty_key();
		case "property_value" : return getProperty_value();
		case "resource_type" : return getResource_type();
		case "resource_path" : return getResource_path();
		case "defaultValue" : return getDefaultValue();
		case "appName" : return getAppName();
		case "sgName" : return getSgName();
		case "serviceName" : return getServiceName();
		case "appId" : return getAppId();
		// The int is autoboxed, so callers receive an Integer.
		case "count" : return getCount();
		case "key_parameter" : return getKey_parameter();
		default : return super.get(fieldName);
		}
	}

	/**
	 * Writes a value by field name through the typed setter, so the modified flags change exactly
	 * as in a direct call. String fields cast arg to String and count casts it to Integer, so an
	 * argument of the wrong type throws ClassCastException. A null string is stored as
	 * EMPTY_STRING and a null count as 0.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){

		case "node_id" : setNode_id((String)arg); break;
		case "resource_id" : setResource_id((String)arg); break;
		case "group_id" : setGroup_id((String)arg); break;
		case "physical_name" : setPhysical_name((String)arg); break;
		case "logical_name" : setLogical_name((String)arg); break;
		case "property_key" : setProperty_key((String)arg); break;
		case "property_value" : setProperty_value((String)arg); break;
		case "resource_type" : setResource_type((String)arg); break;
		case "resource_path" : setResource_path((String)arg); break;
		case "defaultValue" : setDefaultValue((String)arg); break;
		case "appName" : setAppName((String)arg); break;
		case "sgName" : setSgName((String)arg); break;
		case "serviceName" : setServiceName((String)arg); break;
		case "appId" : setAppId((String)arg); break;
		case "count" : setCount((Integer)arg); break;
		case "key_parameter" : setKey_parameter((String)arg); break;
		// Names this class does not know go to the parent's set, which can throw
		// FieldNotFoundException.
		default : super.set(fieldName, arg); break;
		}
	}

	/**
	 * Two objects are equal when their parent parts are equal and all sixteen values match. The
	 * transient flags play no part, so a clean object and a modified one with the same values
	 * compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof ConfigDto))
			return false;
		// Any difference found by the parent's equals ends the comparison before this class's own
		// fields are checked.
		if (!super.equals(obj))
			return false;

		// Each string field below treats two nulls as equal, and otherwise compares with
		// String.equals.
		ConfigDto _ConfigDto = (ConfigDto) obj;
		if(node_id == null){
			if (_ConfigDto.getNode_id() != null) {
				return false;
			}
		} else if(!node_id.equals(_ConfigDto.getNode_id()))
			return false;
		if(resource_id == null){
			if (_ConfigDto.getResource_id() != null) {
				return false;
			}
		} else if(!resource_id.equals(_ConfigDto.getResource_id()))
			return false;
		if(group_id == null){
			if (_ConfigDto.getGroup_id() != null) {
				return false;
			}
		} else if(!group_id.equals(_ConfigDto.getGroup_id()))
			return false;
		if(physical_name == null){
			if (_ConfigDto.getPhysical_name() != null) {
				return false;
			}
		} else if(!physical_name.equals(_ConfigDto.getPhysical_name()))
			return false;
		if(logical_name == null){
			if (_ConfigDto.getLogical_name() != null) {
				return false;
			}
		} else if(!logical_name.equals(_ConfigDto.getLogical_name()))
			return false;
		if(property_key == null){
			if (_ConfigDto.getProperty_key() != null) {
				return false;
			}
		} else if(!property_key.equals(_ConfigDto.getProperty_key()))
			return false;
		if(property_value == null){
			if (_ConfigDto.getProperty_value() != null) {
				return false;
			}
		} else if(!property_value.equals(_ConfigDto.getProperty_value()))
			return false;
		if(resource_type == null){
			if (_ConfigDto.getResource_type() != null) {
				return false;
			}
		} else if(!resource_type.equals(_ConfigDto.getResource_type()))
			return false;
		if(resource_path == null){
			if (_ConfigDto.getResource_path() != null) {
				return false;
			}
		} else if(!resource_path.equals(_ConfigDto.getResource_path()))
			return false;
		if(defaultValue == null){
			if (_ConfigDto.getDefaultValue() != null) {
				return false;
			}
		} else if(!defaultValue.equals(_ConfigDto.getDefaultValue()))
			return false;
		if(appName == null){
			if (_ConfigDto.getAppName() != null) {
				return false;
			}
		} else if(!appName.equals(_ConfigDto.getAppName()))
			return false;
		if(sgName == null){
			if (_ConfigDto.getSgName() != null) {
				return false;
			}
		} else if(!sgName.equals(_ConfigDto.getSgName()))
			return false;
		if(serviceName == null){
			if (_ConfigDto.getServiceName() != null) {
				return false;
			}
		} else if(!serviceName.equals(_ConfigDto.getServiceName()))
			return false;
		if(appId == null){
			if (_ConfigDto.getAppId() != null) {
				return false;
			}
		} else if(!appId.equals(_ConfigDto.getAppId()))
			return false;
		// The int is compared with !=, since there is no null case.
		if (count != _ConfigDto.getCount()) {
			return false;
		}
		if(key_parameter == null){
			if (_ConfigDto.getKey_parameter() != null) {
				return false;
			}
		} else if(!key_parameter.equals(_ConfigDto.getKey_parameter()))
			return false;
		return true;
	}

	/**
	 * Uses the same fields as equals, including the parent's hash, so equal objects get equal hash
	 * codes. A null string adds 0 to the running value before the next multiplication by 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
		result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
		result = prime * result + ((group_id == null) ? 0 : group_id.hashCode());
		result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
		result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode());
		result = prime * result + ((property_key == null) ? 0 : property_key.hashCode());
		result = prime * result + ((property_value == null) ? 0 : property_value.hashCode());
		result = prime * result + ((resource_type == null) ? 0 : resource_type.hashCode());
		result = prime * result + ((resource_path == null) ? 0 : resource_path.hashCode());
		result = prime * result + ((defaultValue == null) ? 0 : defaultValue.hashCode());
		result = prime * result + ((appName == null) ? 0 : appName.hashCode());
		result = prime * result + ((sgName == null) ? 0 : sgName.hashCode());
		result = prime * result + ((serviceName == null) ? 0 : serviceName.hashCode());
		result = prime * result + ((appId == null) ? 0 : appId.hashCode());
		// The int is folded in directly, with no hashing step.
		result = prime * result + count;
		result = prime * result + ((key_parameter == null) ? 0 : key_parameter.hashCode());
		return result;
	}

	/**
	 * Resets every value to its field default: EMPTY_STRING for strings and 0 for count. Then it
	 * clears the parent and finally all modified flags. The invalidation flags are left as they
	 * are.
	 */
	@Override
	public void clear() {
		this.node_id = EMPTY_STRING;
		this.resource_id = EMPTY_STRING;
		this.group_id = EMPTY_STRING;
		this.physical_name = EMPTY_STRING;
		this.logical_name = EMPTY_STRING;
		this.property_key = EMPTY_STRING;
		this.property_value = EMPTY_STRING;
		this.resource_type = EMPTY_STRING;
		this.resource_path = EMPTY_STRING;
		this.defaultValue = EMPTY_STRING;
		this.appName = EMPTY_STRING;
		this.sgName = EMPTY_STRING;
		this.serviceName = EMPTY_STRING;
		this.appId = EMPTY_STRING;
		this.count = 0;
		this.key_parameter = EMPTY_STRING;
		super.clear();
		// This runs last, so the cleared object reports no modifications even though its values
		// changed.
		clearAllIsModified();
	}
	/**
	 * Writes only the non-transient values. After deserialization every transient flag takes the
	 * JVM default of false, so a read-back object starts with isModified() false from this class,
	 * and getIsModifiedField lists none of its own fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
