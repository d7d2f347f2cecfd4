/*
 * Holds nine string values describing a service group and tracks which of them have been set since
 * the last reset. Each typed setter replaces a null argument with EMPTY_STRING, then raises that
 * field's modified flag and the object-wide isModified flag; getIsModifiedField reports the raised
 * flags by name and clearAllIsModified lowers them all. The name-based get and set methods
 * dispatch to the typed accessors, and a static map built once at class load describes each field
 * through FieldPropertyFactory. clone, equals, hashCode and toString all walk the same nine fields
 * in the same order.
 */
package com.renmeno.proobject.manager.dev.overview.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class is marked with the imported DataObject annotation and also extends a class with the
 * same simple name, so the superclass has to be written fully qualified to avoid a name clash.
 */
@SuppressWarnings("deprecation")
@DataObject
public class ServiceGroupDto extends com.renmeno.proobject.model.dataobject.DataObject {

	//Constants.
	private static final String DTO_LOGICAL_NAME = "ServiceGroupDto";
	/**
	 * Fixed serialization version; changing it makes streams written by older builds of this class
	 * unreadable by newer ones.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the constant name regardless of the field values, so every instance reports the same
	 * logical name.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag. Every setter raises it, but only clearAllIsModified lowers it, so it
	 * can stay true after each per-field flag has been cleared one by one.
	 */
	private boolean isModified = false;

	private String resource_id = EMPTY_STRING;

	/**
	 * No method in this class writes this flag, so isNullableResource_id reports its initial false
	 * unless the superclass or serialization changes it.
	 */
	private boolean resource_id_nullable = false;

	public boolean isNullableResource_id() {
		return resource_id_nullable;
	}
	/**
	 * Stored and returned only. clone, equals, hashCode and clearAllIsModified leave it untouched,
	 * so a copy made with clone starts with this flag false.
	 */
	private boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation) {
		resource_id_invalidation = invalidation;
	}
	public boolean isInvalidationResource_id() {
		return resource_id_invalidation;
	}

	/**
	 * Raised by setResource_id, also when it is reached through set("resource_id", ...) or clone;
	 * lowered by unModifiedResource_id and clearAllIsModified.
	 */
	private boolean resource_id_modified = false;

	public boolean isModifiedResource_id() {
		return resource_id_modified;
	}

	/**
	 * Lowers only this field's flag. After setResource_id("a") followed by this call,
	 * getIsModifiedField returns an empty list but isModified() still returns true.
	 */
	public void unModifiedResource_id() {
		this.resource_id_modified = false;
	}

	public String getResource_id() {
		return resource_id;
	}

	/**
	 * Null-safe read: the value can only be null if EMPTY_STRING is null or a subclass overrides
	 * getResource_id, and in that case EMPTY_STRING is returned instead.
	 */
	public String getNvlResource_id() {
		if (this.getResource_id() == null){
			return EMPTY_STRING;
		}
		return getResource_id();
	}

	/**
	 * Marks the field as modified even when the new value equals the old one. Calling
	 * setResource_id("x") twice still leaves resource_id in getIsModifiedField.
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
	 * group_id and each field below follow the resource_id pattern exactly: a value, a nullable
	 * flag with no setter, an invalidation flag, a modified flag, and a null-replacing setter.
	 */
	private String group_id = EMPTY_STRING;

	private boolean group_id_nullable = false;

	public boolean isNullableGroup_id() {
		return group_id_nullable;
	}
	private boolean group_id_invalidation = false;
	public void setInvalidationGroup_id(boolean invalidation) {
		group_id_invalidation = invalidation;
	}
	public boolean isInvalidationGroup_id() {
		return group_id_invalidation;
	}

	private boolean group_id_modified = false;

	public boolean isModifiedGroup_id() {
		return group_id_modified;
	}

	public void unModifiedGroup_id() {
		this.group_id_modified = false;
	}

	public String getGroup_id() {
		return group_id;
	}

	public String getNvlGroup_id() {
		if (this.getGroup_id() == null){
			return EMPTY_STRING;
		}
		return getGroup_id();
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

	private String physical_name = EMPTY_STRING;

	private boolean physical_name_nullable = false;

	public boolean isNullablePhysical_name() {
		return physical_name_nullable;
	}
	private boolean physical_name_invalidation = false;
	public void setInvalidationPhysical_name(boolean invalidation) {
		physical_name_invalidation = invalidation;
	}
	public boolean isInvalidationPhysical_name() {
		return physical_name_invalidation;
	}

	private boolean physical_name_modified = false;

	public boolean isModifiedPhysical_name() {
		return physical_name_modified;
	}

	public void unModifiedPhysical_name() {
		this.physical_name_modified = false;
	}

	public String getPhysical_name() {
		return physical_name;
	}

	public String getNvlPhysical_name() {
		if (this.getPhysical_name() == null){
			return EMPTY_STRING;
		}
		return getPhysical_name();
	}

	public void setPhysical_name(String physical_name) {
		if (physical_name == null) {
			this.physical_name = EMPTY_STRING;
		} else {
			this.physical_name = physical_name;
		}
		this.physical_name_modified = true;
		this.isModified = true;
	}

	private String logical_name = EMPTY_STRING;

	private boolean logical_name_nullable = false;

	public boolean isNullableLogical_name() {
		return logical_name_nullable;
	}
	private boolean logical_name_invalidation = false;
	public void setInvalidationLogical_name(boolean invalidation) {
		logical_name_invalidation = invalidation;
	}
	public boolean isInvalidationLogical_name() {
		return logical_name_invalidation;
	}

	private boolean logical_name_modified = false;

	public boolean isModifiedLogical_name() {
		return logical_name_modified;
	}

	public void unModifiedLogical_name() {
		this.logical_name_modified = false;
	}

	public String getLogical_name() {
		return logical_name;
	}

	public String getNvlLogical_name() {
		if (this.getLogical_name() == null){
			return EMPTY_STRING;
		}
		return getLogical_name();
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

	private String creator = EMPTY_STRING;

	private boolean creator_nullable = false;

	public boolean isNullableCreator() {
		return creator_nullable;
	}
	private boolean creator_invalidation = false;
	public void setInvalidationCreator(boolean invalidation) {
		creator_invalidation = invalidation;
	}
	public boolean isInvalidationCreator() {
		return creator_invalidation;
	}

	private boolean creator_modified = false;

	public boolean isModifiedCreator() {
		return creator_modified;
	}

	public void unModifiedCreator() {
		this.creator_modified = false;
	}

	public String getCreator() {
		return creator;
	}

	public String getNvlCreator() {
		if (this.getCreator() == null){
			return EMPTY_STRING;
		}
		return getCreator();
	}

	public void setCreator(String creator) {
		if (creator == null) {
			this.creator = EMPTY_STRING;
		} else {
			this.creator = creator;
		}
		this.creator_modified = true;
		this.isModified = true;
	}

	private String manager = EMPTY_STRING;

	private boolean manager_nullable = false;

	public boolean isNullableManager() {
		return manager_nullable;
	}
	private boolean manager_invalidation = false;
	public void setInvalidationManager(boolean invalidation) {
		manager_invalidation = invalidation;
	}
	public boolean isInvalidationManager() {
		return manager_invalidation;
	}

	private boolean manager_modified = false;

	public boolean isModifiedManager() {
		return manager_modified;
	}

	public void unModifiedManager() {
		this.manager_modified = false;
	}

	public String getManager() {
		return manager;
	}

	public String getNvlManager() {
		if (this.getManager() == null){
			return EMPTY_STRING;
		}
		return getManager();
	}

	public void setManager(String manager) {
		if (manager == null) {
			this.manager = EMPTY_STRING;
		} else {
			this.manager = manager;
		}
		this.manager_modified = true;
		this.isModified = true;
	}

	/**
	 * Kept as a plain string. The setter does no format or parsing check, so any text, including
	 * an empty one, is stored as given.
	 */
	private String create_time = EMPTY_STRING;

	private boolean create_time_nullable = false;

	public boolean isNullableCreate_time() {
		return create_time_nullable;
	}
	private boolean create_time_invalidation = false;
	public void setInvalidationCreate_time(boolean invalidation) {
		create_time_invalidation = invalidation;
	}
	public boolean isInvalidationCreate_time() {
		return create_time_invalidation;
	}

	private boolean create_time_modified = false;

	public boolean isModifiedCreate_time() {
		return create_time_modified;
	}

	public void unModifiedCreate_time() {
		this.create_time_modified = false;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getNvlCreate_time() {
		if (this.getCreate_time() == null){
			return EMPTY_STRING;
		}
		return getCreate_time();
	}

	public void setCreate_time(String create_time) {
		if (create_time == null) {
			this.create_time = EMPTY_STRING;
		} else {
			this.create_time = create_time;
		}
		this.create_time_modified = true;
		this.isModified = true;
	}

	private String description = EMPTY_STRING;

	private boolean description_nullable = false;

	public boolean isNullableDescription() {
		return description_nullable;
	}
	private boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation) {
		description_invalidation = invalidation;
	}
	public boolean isInvalidationDescription() {
		return description_invalidation;
	}

	private boolean description_modified = false;

	public boolean isModifiedDescription() {
		return description_modified;
	}

	public void unModifiedDescription() {
		this.description_modified = false;
	}

	public String getDescription() {
		return description;
	}

	public String getNvlDescription() {
		if (this.getDescription() == null){
			return EMPTY_STRING;
		}
		return getDescription();
	}

	public void setDescription(String description) {
		if (description == null) {
			this.description = EMPTY_STRING;
		} else {
			this.description = description;
		}
		this.description_modified = true;
		this.isModified = true;
	}

	private String group_name = EMPTY_STRING;

	private boolean group_name_nullable = false;

	public boolean isNullableGroup_name() {
		return group_name_nullable;
	}
	private boolean group_name_invalidation = false;
	public void setInvalidationGroup_name(boolean invalidation) {
		group_name_invalidation = invalidation;
	}
	public boolean isInvalidationGroup_name() {
		return group_name_invalidation;
	}

	private boolean group_name_modified = false;

	public boolean isModifiedGroup_name() {
		return group_name_modified;
	}

	public void unModifiedGroup_name() {
		this.group_name_modified = false;
	}

	public String getGroup_name() {
		return group_name;
	}

	public String getNvlGroup_name() {
		if (this.getGroup_name() == null){
			return EMPTY_STRING;
		}
		return getGroup_name();
	}

	public void setGroup_name(String group_name) {
		if (group_name == null) {
			this.group_name = EMPTY_STRING;
		} else {
			this.group_name = group_name;
		}
		this.group_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Resets all nine per-field flags and the object-wide flag together. Invalidation flags and
	 * field values are left unchanged.
	 */
	public void clearAllIsModified(){
		this.resource_id_modified = false;
		this.group_id_modified = false;
		this.physical_name_modified = false;
		this.logical_name_modified = false;
		this.creator_modified = false;
		this.manager_modified = false;
		this.create_time_modified = false;
		this.description_modified = false;
		this.group_name_modified = false;
		this.isModified = false;
	}

	/**
	 * Builds a new list on each call, in declaration order rather than the order of the set calls.
	 * For example, setManager then setResource_id yields [resource_id, manager].
	 */
	public java.util.List<String> getIsModifiedField(){
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if (this.resource_id_modified) {
			modifiedFields.add("resource_id");
		}
		if (this.group_id_modified) {
			modifiedFields.add("group_id");
		}
		if (this.physical_name_modified) {
			modifiedFields.add("physical_name");
		}
		if (this.logical_name_modified) {
			modifiedFields.add("logical_name");
		}
		if (this.creator_modified) {
			modifiedFields.add("creator");
		}
		if (this.manager_modified) {
			modifiedFields.add("manager");
		}
		if (this.create_time_modified) {
			modifiedFields.add("create_time");
		}
		if (this.description_modified) {
			modifiedFields.add("description");
		}
		if (this.group_name_modified) {
			modifiedFields.add("group_name");
		}
		return modifiedFields;
	}

	/**
	 * Reads the object-wide flag, which can disagree with getIsModifiedField after per-field
	 * unModified calls.
	 */
	public boolean isModified(){
		return this.isModified;
	}

	@Override
	public Object clone() {
		ServiceGroupDto copyObj = new ServiceGroupDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies values from another instance through the setters. When the argument is this instance
	 * it returns at once, so the receiver's flags are not raised.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _serviceGroupDto) {
		if(this == _serviceGroupDto) {
			return;
		}
		// The unchecked cast throws ClassCastException when the argument is a different DataObject
		// subtype, before any field has been copied.
		ServiceGroupDto __serviceGroupDto = (ServiceGroupDto)_serviceGroupDto;
		this.setResource_id(__serviceGroupDto.getResource_id());
		this.setGroup_id(__serviceGroupDto.getGroup_id());
		this.setPhysical_name(__serviceGroupDto.getPhysical_name());
		this.setLogical_name(__serviceGroupDto.getLogical_name());
		this.setCreator(__serviceGroupDto.getCreator());
		this.setManager(__serviceGroupDto.getManager());
		this.setCreate_time(__serviceGroupDto.getCreate_time());
		this.setDescription(__serviceGroupDto.getDescription());
		this.setGroup_name(__serviceGroupDto.getGroup_name());
	}

	/**
	 * Emits one "name : value" line per field, each ending in a newline, in declaration order.
	 * Modified and invalidation flags are not included.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("resource_id").append(" : ").append(this.resource_id).append("\n");
		buffer.append("group_id").append(" : ").append(this.group_id).append("\n");
		buffer.append("physical_name").append(" : ").append(this.physical_name).append("\n");
		buffer.append("logical_name").append(" : ").append(this.logical_name).append("\n");
		buffer.append("creator").append(" : ").append(this.creator).append("\n");
		buffer.append("manager").append(" : ").append(this.manager).append("\n");
		buffer.append("create_time").append(" : ").append(this.create_time).append("\n");
		buffer.append("description").append(" : ").append(this.description).append("\n");
		buffer.append("group_name").append(" : ").append(this.group_name).append("\n");
		return buffer.toString();
	}
	/**
	 * Shared by every instance and filled once in the static block. LinkedHashMap keeps the
	 * insertion order, which matches the field declaration order.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(9);
	static {
		// The nine entries differ only in the field name and the ninth argument (64, 128, 32 or
		// 1028). The other arguments are the same literal values in every entry.
		fieldPropertyMap.put("resource_id", FieldPropertyFactory.getFieldProperty
				(
						"resource_id",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						64,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("group_id", FieldPropertyFactory.getFieldProperty
				(
						"group_id",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						64,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("physical_name", FieldPropertyFactory.getFieldProperty
				(
						"physical_name",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						128,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("logical_name", FieldPropertyFactory.getFieldProperty
				(
						"logical_name",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						128,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("creator", FieldPropertyFactory.getFieldProperty
				(
						"creator",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						128,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("manager", FieldPropertyFactory.getFieldProperty
				(
						"manager",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						128,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("create_time", FieldPropertyFactory.getFieldProperty
				(
						"create_time",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						32,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty
				(
						"description",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						1028,
						-1,
						null,
						null
				)
		);
		fieldPropertyMap.put("group_name", FieldPropertyFactory.getFieldProperty
				(
						"group_name",
						"",
						"",
						"",
						false,
						false,
						false,
						66,
						128,
						-1,
						null,
						null
				)
		);
	}
	/**
	 * Returns the shared static map itself, not a copy, so a caller that changes it changes what
	 * every instance and getFieldPropertyMapByStatic see.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	/**
	 * Gives access to the same map without an instance, for example before any object of this
	 * class exists.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Dispatches on the exact field name and returns the stored value. An unknown or differently
	 * cased name throws FieldNotFoundException, and a null name makes the string switch throw
	 * NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
			case "resource_id" : return getResource_id();
			case "group_id" : return getGroup_id();
			case "physical_name" : return getPhysical_name();
			case "logical_name" : return getLogical_name();
			case "creator" : return getCreator();
			case "manager" : return getManager();
			case "create_time" : return getCreate_time();
			case "description" : return getDescription();
			case "group_name" : return getGroup_name();
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Casts the argument to String and calls the typed setter, so the modified flags are raised as
	 * with a direct call. A non-String argument throws ClassCastException, while a null one passes
	 * the cast and is replaced by EMPTY_STRING.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
			case "resource_id" : setResource_id((String)arg);return;
			case "group_id" : setGroup_id((String)arg);return;
			case "physical_name" : setPhysical_name((String)arg);return;
			case "logical_name" : setLogical_name((String)arg);return;
			case "creator" : setCreator((String)arg);return;
			case "manager" : setManager((String)arg);return;
			case "create_time" : setCreate_time((String)arg);return;
			case "description" : setDescription((String)arg);return;
			case "group_name" : setGroup_name((String)arg);return;
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Two instances are equal when all nine values match, whatever the state of their modified or
	 * invalidation flags. A freshly built object and a clone of it are therefore equal even though
	 * only the clone is marked modified.
	 */
	@SuppressWarnings("unlikely-arg-type")
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		}
		if(obj instanceof ServiceGroupDto){
			ServiceGroupDto _ServiceGroupDto = (ServiceGroupDto)obj;
			// The null branch is kept for each field even though setters replace null. Two nulls
			// count as equal, and a null on only one side makes the objects unequal.
			if (this.resource_id == null) {
				if(_ServiceGroupDto.getResource_id() != null) {
					return false;
				}
			} else if(!this.resource_id.equals(_ServiceGroupDto.getResource_id())) {
				return false;
			}
			if (this.group_id == null) {
				if(_ServiceGroupDto.getGroup_id() != null) {
					return false;
				}
			} else if(!this.group_id.equals(_ServiceGroupDto.getGroup_id())) {
				return false;
			}
			if (this.physical_name == null) {
				if(_ServiceGroupDto.getPhysical_name() != null) {
					return false;
				}
			} else if(!this.physical_name.equals(_ServiceGroupDto.getPhysical_name())) {
				return false;
			}
			if (this.logical_name == null) {
				if(_ServiceGroupDto.getLogical_name() != null) {
					return false;
				}
			} else if(!this.logical_name.equals(_ServiceGroupDto.getLogical_name())) {
				return false;
			}
			if (this.creator == null) {
				if(_ServiceGroupDto.getCreator() != null) {
					return false;
				}
			} else if(!this.creator.equals(_ServiceGroupDto.getCreator())) {
				return false;
			}
			if (this.manager == null) {
				if(_ServiceGroupDto.getManager() != null) {
					return false;
				}
			} else if(!this.manager.equals(_ServiceGroupDto.getManager())) {
				return false;
			}
			if (this.create_time == null) {
				if(_ServiceGroupDto.getCreate_time() != null) {
					return false;
				}
			} else if(!this.create_time.equals(_ServiceGroupDto.getCreate_time())) {
				return false;
			}
			if (this.description == null) {
				if(_ServiceGroupDto.getDescription() != null) {
					return false;
				}
			} else if(!this.description.equals(_ServiceGroupDto.getDescription())) {
				return false;
			}
			if (this.group_name == null) {
				if(_ServiceGroupDto.getGroup_name() != null) {
					return false;
				}
			} else if(!this.group_name.equals(_ServiceGroupDto.getGroup_name())) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Folds the same nine fields that equals compares, so equal objects hash alike. The result
	 * starts at 1 and each step multiplies by 31 and adds the field's hash: after resource_id it
	 * is 31 + resource_id.hashCode(). A null field adds 0, and int overflow simply wraps.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.resource_id == null) ? 0 : this.resource_id.hashCode());
		result = prime * result + ((this.group_id == null) ? 0 : this.group_id.hashCode());
		result = prime * result + ((this.physical_name == null) ? 0 : this.physical_name.hashCode());
		result = prime * result + ((this.logical_name == null) ? 0 : this.logical_name.hashCode());
		result = prime * result + ((this.creator == null) ? 0 : this.creator.hashCode());
		result = prime * result + ((this.manager == null) ? 0 : this.manager.hashCode());
		result = prime * result + ((this.create_time == null) ? 0 : this.create_time.hashCode());
		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		result = prime * result + ((this.group_name == null) ? 0 : this.group_name.hashCode());
		return result;
	}
	/**
	 * Delegates to default serialization, so every non-static, non-transient field, including the
	 * modified and invalidation flags, is written. The static property map is not written.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
