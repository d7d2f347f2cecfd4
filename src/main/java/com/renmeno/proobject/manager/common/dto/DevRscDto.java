/*
 * Holds one resource record as thirteen String properties, each paired with three boolean flags
 * for nullability, invalidation and modification, on top of the framework DataObject base class.
 * Every typed setter stores its value and raises both that property's modified flag and the
 * record-wide isModified flag, so a caller can later ask getIsModifiedField for the changed names
 * in declaration order and reset them with clearAllIsModified. The name-based get and set methods
 * route a field name string to the same typed accessors. A static ordered map describes each
 * property through FieldPropertyFactory. Equality and hashing use only the thirteen values, never
 * the flags.
 */
package com.renmeno.proobject.manager.common.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The class carries the framework's DataObject annotation while extending the framework class of
 * the same simple name, so the superclass has to be written with its full package. EMPTY_STRING,
 * used by most setters and by every Nvl getter, is inherited rather than declared here.
 */
@DataObject
public class DevRscDto extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returned by getDtoLogicalName. It is a fixed literal, so renaming the class leaves the
	 * reported logical name unchanged.
	 */
	private static final String DTO_LOGICAL_NAME = "DevRscDto";
	private static final long serialVersionUID = 1L;
	
	/**
	 * Answers from the static constant, so every instance reports the same logical name.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Record-wide change flag. Every typed setter sets it to true, and only clearAllIsModified
	 * sets it back to false; the per-field unModified methods leave it alone. So after
	 * setResource_id followed by unModifiedResource_id, isModified() is still true while
	 * getIsModifiedField returns an empty list.
	 */
	private boolean isModified = false;
	
	/**
	 * Each property uses the same four fields: the value, a nullable flag that no method changes
	 * after the constructor, an invalidation flag that callers set and read freely, and a modified
	 * flag raised by the setter.
	 */
	private String resource_id;
	private boolean resource_id_nullable;
	private boolean resource_id_invalidation;
	private boolean resource_id_modified;
	
	/**
	 * Reports the flag fixed in the constructor. There is no setter for it, so it stays false for
	 * resource_id for the life of the object.
	 */
	public boolean isNullableResource_id() {
		return resource_id_nullable;
	}
	
	/**
	 * Stores the caller's flag as given. Neither clearAllIsModified nor clone(other) touches the
	 * invalidation flags, and clone() builds its copy with the constructor, so a copy starts with
	 * every invalidation flag false.
	 */
	public void setInvalidationResource_id(boolean value) {
		resource_id_invalidation = value;
	}
	public boolean isInvalidationResource_id() {
		return resource_id_invalidation;
	}
	
	/**
	 * True from the first setResource_id call until unModifiedResource_id or clearAllIsModified
	 * runs. This includes calls made through set, calls made through clone(other), and calls that
	 * pass null.
	 */
	public boolean isModifiedResource_id() {
		return resource_id_modified;
	}
	/**
	 * Clears only this property's flag, which drops resource_id from getIsModifiedField's result;
	 * the record-wide flag is untouched.
	 */
	public void unModifiedResource_id() {
		resource_id_modified = false;
	}
	
	
	/**
	 * The getter method for the field resource_id
	 * @return String
	 */
	public String getResource_id() {
		
		// Returns the stored field unchanged. get("resource_id") and clone(other) both read
		// through this method, so an override in a subclass would change what they see too.
		return resource_id;
	}
	
	/**
	 * The getter method for the field resource_id
	 * @return String
	 */
	public String getNvlResource_id() {
		
		// Substitutes EMPTY_STRING when the stored value is null; otherwise it returns the same
		// reference as getResource_id.
		if( getResource_id() == null ) {
			
			return EMPTY_STRING;
		}
		return getResource_id();
	}
	
	/**
	 * The setter method for the field resource_id
	 * @param resource_id
	 */
	public void setResource_id( String resource_id ) {
		
		// A null argument is stored as EMPTY_STRING rather than null. creator and group_name are
		// the two properties whose setters keep null instead.
		if( resource_id == null ) {
			
			this.resource_id = EMPTY_STRING;
		}
		else {
			this.resource_id = resource_id;
		}
		// Both flags are raised even when the new value equals the old one, so setting resource_id
		// to its current value still lists it in getIsModifiedField.
		this.resource_id_modified = true;
		this.isModified = true;
	}
	
	private String group_id;
	private boolean group_id_nullable;
	private boolean group_id_invalidation;
	private boolean group_id_modified;
	
	/**
	 * Always false for group_id, because only the constructor assigns it.
	 */
	public boolean isNullableGroup_id() {
		return group_id_nullable;
	}
	
	public void setInvalidationGroup_id(boolean value) {
		group_id_invalidation = value;
	}
	public boolean isInvalidationGroup_id() {
		return group_id_invalidation;
	}
	
	public boolean isModifiedGroup_id() {
		return group_id_modified;
	}
	public void unModifiedGroup_id() {
		group_id_modified = false;
	}
	
	
	/**
	 * The getter method for the field group_id
	 * @return String
	 */
	public String getGroup_id() {
		
		return group_id;
	}
	
	/**
	 * The getter method for the field group_id
	 * @return String
	 */
	public String getNvlGroup_id() {
		
		// Returns null only if the field was null, and in that case it hands back EMPTY_STRING
		// instead.
		if( getGroup_id() == null ) {
			
			return EMPTY_STRING;
		}
		return getGroup_id();
	}
	
	/**
	 * The setter method for the field group_id
	 * @param group_id
	 */
	public void setGroup_id( String group_id ) {
		
		// Null maps to EMPTY_STRING here, the same as for resource_id, so this setter cannot
		// record group_id as null.
		if( group_id == null ) {
			
			this.group_id = EMPTY_STRING;
		}
		else {
			this.group_id = group_id;
		}
		// The per-field flag is what getIsModifiedField reads; the record-wide flag below is what
		// isModified() reads.
		this.group_id_modified = true;
		this.isModified = true;
	}
	
	/**
	 * The FieldProperty entry for physical_name differs from resource_id's only in the numeric
	 * argument after 66 (128 instead of 64). The setter does not consult that map when storing a
	 * value.
	 */
	private String physical_name;
	private boolean physical_name_nullable;
	private boolean physical_name_invalidation;
	private boolean physical_name_modified;
	
	public boolean isNullablePhysical_name() {
		return physical_name_nullable;
	}
	
	public void setInvalidationPhysical_name(boolean value) {
		physical_name_invalidation = value;
	}
	public boolean isInvalidationPhysical_name() {
		return physical_name_invalidation;
	}
	
	public boolean isModifiedPhysical_name() {
		return physical_name_modified;
	}
	public void unModifiedPhysical_name() {
		physical_name_modified = false;
	}
	
	
	/**
	 * The getter method for the field physical_name
	 * @return String
	 */
	public String getPhysical_name() {
		
		return physical_name;
	}
	
	/**
	 * The getter method for the field physical_name
	 * @return String
	 */
	public String getNvlPhysical_name() {
		
		if( getPhysical_name() == null ) {
			
			return EMPTY_STRING;
		}
		return getPhysical_name();
	}
	
	/**
	 * The setter method for the field physical_name
	 * @param physical_name
	 */
	public void setPhysical_name( String physical_name ) {
		
		// Any non-null string is stored exactly as given, without trimming or checking.
		if( physical_name == null ) {
			
			this.physical_name = EMPTY_STRING;
		}
		else {
			this.physical_name = physical_name;
		}
		this.physical_name_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Same four-field pattern; logical_name starts at EMPTY_STRING with nullable false.
	 */
	private String logical_name;
	private boolean logical_name_nullable;
	private boolean logical_name_invalidation;
	private boolean logical_name_modified;
	
	public boolean isNullableLogical_name() {
		return logical_name_nullable;
	}
	
	public void setInvalidationLogical_name(boolean value) {
		logical_name_invalidation = value;
	}
	public boolean isInvalidationLogical_name() {
		return logical_name_invalidation;
	}
	
	public boolean isModifiedLogical_name() {
		return logical_name_modified;
	}
	public void unModifiedLogical_name() {
		logical_name_modified = false;
	}
	
	
	/**
	 * The getter method for the field logical_name
	 * @return String
	 */
	public String getLogical_name() {
		
		return logical_name;
	}
	
	/**
	 * The getter method for the field logical_name
	 * @return String
	 */
	public String getNvlLogical_name() {
		
		if( getLogical_name() == null ) {
			
			return EMPTY_STRING;
		}
		return getLogical_name();
	}
	
	/**
	 * The setter method for the field logical_name
	 * @param logical_name
	 */
	public void setLogical_name( String logical_name ) {
		
		// Null becomes EMPTY_STRING, so a later getLogical_name and getNvlLogical_name return the
		// same thing.
		if( logical_name == null ) {
			
			this.logical_name = EMPTY_STRING;
		}
		else {
			this.logical_name = logical_name;
		}
		this.logical_name_modified = true;
		this.isModified = true;
	}
	
	/**
	 * resource_type is free text here; no method in this class restricts it to a set of values.
	 */
	private String resource_type;
	private boolean resource_type_nullable;
	private boolean resource_type_invalidation;
	private boolean resource_type_modified;
	
	public boolean isNullableResource_type() {
		return resource_type_nullable;
	}
	
	public void setInvalidationResource_type(boolean value) {
		resource_type_invalidation = value;
	}
	public boolean isInvalidationResource_type() {
		return resource_type_invalidation;
	}
	
	public boolean isModifiedResource_type() {
		return resource_type_modified;
	}
	public void unModifiedResource_type() {
		resource_type_modified = false;
	}
	
	
	/**
	 * The getter method for the field resource_type
	 * @return String
	 */
	public String getResource_type() {
		
		return resource_type;
	}
	
	/**
	 * The getter method for the field resource_type
	 * @return String
	 */
	public String getNvlResource_type() {
		
		if( getResource_type() == null ) {
			
			return EMPTY_STRING;
		}
		return getResource_type();
	}
	
	/**
	 * The setter method for the field resource_type
	 * @param resource_type
	 */
	public void setResource_type( String resource_type ) {
		
		// Null becomes EMPTY_STRING, as for the other non-nullable properties.
		if( resource_type == null ) {
			
			this.resource_type = EMPTY_STRING;
		}
		else {
			this.resource_type = resource_type;
		}
		this.resource_type_modified = true;
		this.isModified = true;
	}
	
	/**
	 * description follows the same pattern; its FieldProperty entry carries 1024 where
	 * resource_id's carries 64.
	 */
	private String description;
	private boolean description_nullable;
	private boolean description_invalidation;
	private boolean description_modified;
	
	public boolean isNullableDescription() {
		return description_nullable;
	}
	
	public void setInvalidationDescription(boolean value) {
		description_invalidation = value;
	}
	public boolean isInvalidationDescription() {
		return description_invalidation;
	}
	
	public boolean isModifiedDescription() {
		return description_modified;
	}
	public void unModifiedDescription() {
		description_modified = false;
	}
	
	
	/**
	 * The getter method for the field description
	 * @return String
	 */
	public String getDescription() {
		
		return description;
	}
	
	/**
	 * The getter method for the field description
	 * @return String
	 */
	public String getNvlDescription() {
		
		if( getDescription() == null ) {
			
			return EMPTY_STRING;
		}
		return getDescription();
	}
	
	/**
	 * The setter method for the field description
	 * @param description
	 */
	public void setDescription( String description ) {
		
		// The value is stored without any length check, whatever the map entry says.
		if( description == null ) {
			
			this.description = EMPTY_STRING;
		}
		else {
			this.description = description;
		}
		this.description_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Unlike the properties above it, creator starts as null with nullable true, and its setter
	 * keeps null instead of mapping it to EMPTY_STRING.
	 */
	private String creator;
	private boolean creator_nullable;
	private boolean creator_invalidation;
	private boolean creator_modified;
	
	/**
	 * The constructor sets this flag to true, and it is one of only two nullable flags that are
	 * true.
	 */
	public boolean isNullableCreator() {
		return creator_nullable;
	}
	
	public void setInvalidationCreator(boolean value) {
		creator_invalidation = value;
	}
	public boolean isInvalidationCreator() {
		return creator_invalidation;
	}
	
	public boolean isModifiedCreator() {
		return creator_modified;
	}
	public void unModifiedCreator() {
		creator_modified = false;
	}
	
	
	/**
	 * The getter method for the field creator
	 * @return String
	 */
	public String getCreator() {
		
		return creator;
	}
	
	/**
	 * The getter method for the field creator
	 * @return String
	 */
	public String getNvlCreator() {
		
		// For creator this method matters: a fresh record returns null from getCreator but
		// EMPTY_STRING from getNvlCreator.
		if( getCreator() == null ) {
			
			return EMPTY_STRING;
		}
		return getCreator();
	}
	
	/**
	 * The setter method for the field creator
	 * @param creator
	 */
	public void setCreator( String creator ) {
		
		// Null stays null. Both modified flags are still raised, so setCreator(null) on a fresh
		// record lists creator as modified even though the value did not change.
		if( creator == null ) {
			
			this.creator = null;
		}
		else {
			this.creator = creator;
		}
		this.creator_modified = true;
		this.isModified = true;
	}
	
	/**
	 * create_time is held as plain text; no method here parses it or formats it as a time.
	 */
	private String create_time;
	private boolean create_time_nullable;
	private boolean create_time_invalidation;
	private boolean create_time_modified;
	
	public boolean isNullableCreate_time() {
		return create_time_nullable;
	}
	
	public void setInvalidationCreate_time(boolean value) {
		create_time_invalidation = value;
	}
	public boolean isInvalidationCreate_time() {
		return create_time_invalidation;
	}
	
	public boolean isModifiedCreate_time() {
		return create_time_modified;
	}
	public void unModifiedCreate_time() {
		create_time_modified = false;
	}
	
	
	/**
	 * The getter method for the field create_time
	 * @return String
	 */
	public String getCreate_time() {
		
		return create_time;
	}
	
	/**
	 * The getter method for the field create_time
	 * @return String
	 */
	public String getNvlCreate_time() {
		
		if( getCreate_time() == null ) {
			
			return EMPTY_STRING;
		}
		return getCreate_time();
	}
	
	/**
	 * The setter method for the field create_time
	 * @param create_time
	 */
	public void setCreate_time( String create_time ) {
		
		// Null becomes EMPTY_STRING, so a creation time can never be cleared to null through this
		// setter.
		if( create_time == null ) {
			
			this.create_time = EMPTY_STRING;
		}
		else {
			this.create_time = create_time;
		}
		this.create_time_modified = true;
		this.isModified = true;
	}
	
	/**
	 * update_time is also plain text and is set independently of create_time; nothing keeps the
	 * two in any order.
	 */
	private String update_time;
	private boolean update_time_nullable;
	private boolean update_time_invalidation;
	private boolean update_time_modified;
	
	public boolean isNullableUpdate_time() {
		return update_time_nullable;
	}
	
	public void setInvalidationUpdate_time(boolean value) {
		update_time_invalidation = value;
	}
	public boolean isInvalidationUpdate_time() {
		return update_time_invalidation;
	}
	
	public boolean isModifiedUpdate_time() {
		return update_time_modified;
	}
	public void unModifiedUpdate_time() {
		update_time_modified = false;
	}
	
	
	/**
	 * The getter method for the field update_time
	 * @return String
	 */
	public String getUpdate_time() {
		
		return update_time;
	}
	
	/**
	 * The getter method for the field update_time
	 * @return String
	 */
	public String getNvlUpdate_time() {
		
		if( getUpdate_time() == null ) {
			
			return EMPTY_STRING;
		}
		return getUpdate_time();
	}
	
	/**
	 * The setter method for the field update_time
	 * @param update_time
	 */
	public void setUpdate_time( String update_time ) {
		
		// Same null mapping as create_time.
		if( update_time == null ) {
			
			this.update_time = EMPTY_STRING;
		}
		else {
			this.update_time = update_time;
		}
		this.update_time_modified = true;
		this.isModified = true;
	}
	
	/**
	 * resource_path follows the non-nullable pattern and starts at EMPTY_STRING.
	 */
	private String resource_path;
	private boolean resource_path_nullable;
	private boolean resource_path_invalidation;
	private boolean resource_path_modified;
	
	public boolean isNullableResource_path() {
		return resource_path_nullable;
	}
	
	public void setInvalidationResource_path(boolean value) {
		resource_path_invalidation = value;
	}
	public boolean isInvalidationResource_path() {
		return resource_path_invalidation;
	}
	
	public boolean isModifiedResource_path() {
		return resource_path_modified;
	}
	public void unModifiedResource_path() {
		resource_path_modified = false;
	}
	
	
	/**
	 * The getter method for the field resource_path
	 * @return String
	 */
	public String getResource_path() {
		
		return resource_path;
	}
	
	/**
	 * The getter method for the field resource_path
	 * @return String
	 */
	public String getNvlResource_path() {
		
		if( getResource_path() == null ) {
			
			return EMPTY_STRING;
		}
		return getResource_path();
	}
	
	/**
	 * The setter method for the field resource_path
	 * @param resource_path
	 */
	public void setResource_path( String resource_path ) {
		
		// The path string is stored as given, with no normalisation or separator handling.
		if( resource_path == null ) {
			
			this.resource_path = EMPTY_STRING;
		}
		else {
			this.resource_path = resource_path;
		}
		this.resource_path_modified = true;
		this.isModified = true;
	}
	
	/**
	 * meta_file_path is stored separately from resource_path, and nothing here relates the two
	 * values.
	 */
	private String meta_file_path;
	private boolean meta_file_path_nullable;
	private boolean meta_file_path_invalidation;
	private boolean meta_file_path_modified;
	
	public boolean isNullableMeta_file_path() {
		return meta_file_path_nullable;
	}
	
	public void setInvalidationMeta_file_path(boolean value) {
		meta_file_path_invalidation = value;
	}
	public boolean isInvalidationMeta_file_path() {
		return meta_file_path_invalidation;
	}
	
	public boolean isModifiedMeta_file_path() {
		return meta_file_path_modified;
	}
	public void unModifiedMeta_file_path() {
		meta_file_path_modified = false;
	}
	
	
	/**
	 * The getter method for the field meta_file_path
	 * @return String
	 */
	public String getMeta_file_path() {
		
		return meta_file_path;
	}
	
	/**
	 * The getter method for the field meta_file_path
	 * @return String
	 */
	public String getNvlMeta_file_path() {
		
		if( getMeta_file_path() == null ) {
			
			return EMPTY_STRING;
		}
		return getMeta_file_path();
	}
	
	/**
	 * The setter method for the field meta_file_path
	 * @param meta_file_path
	 */
	public void setMeta_file_path( String meta_file_path ) {
		
		// Null becomes EMPTY_STRING.
		if( meta_file_path == null ) {
			
			this.meta_file_path = EMPTY_STRING;
		}
		else {
			this.meta_file_path = meta_file_path;
		}
		this.meta_file_path_modified = true;
		this.isModified = true;
	}
	
	/**
	 * service_name follows the non-nullable pattern.
	 */
	private String service_name;
	private boolean service_name_nullable;
	private boolean service_name_invalidation;
	private boolean service_name_modified;
	
	public boolean isNullableService_name() {
		return service_name_nullable;
	}
	
	public void setInvalidationService_name(boolean value) {
		service_name_invalidation = value;
	}
	public boolean isInvalidationService_name() {
		return service_name_invalidation;
	}
	
	public boolean isModifiedService_name() {
		return service_name_modified;
	}
	public void unModifiedService_name() {
		service_name_modified = false;
	}
	
	
	/**
	 * The getter method for the field service_name
	 * @return String
	 */
	public String getService_name() {
		
		return service_name;
	}
	
	/**
	 * The getter method for the field service_name
	 * @return String
	 */
	public String getNvlService_name() {
		
		if( getService_name() == null ) {
			
			return EMPTY_STRING;
		}
		return getService_name();
	}
	
	/**
	 * The setter method for the field service_name
	 * @param service_name
	 */
	public void setService_name( String service_name ) {
		
		// Null becomes EMPTY_STRING.
		if( service_name == null ) {
			
			this.service_name = EMPTY_STRING;
		}
		else {
			this.service_name = service_name;
		}
		this.service_name_modified = true;
		this.isModified = true;
	}
	
	/**
	 * group_name is the second nullable property: it starts as null with nullable true, like
	 * creator.
	 */
	private String group_name;
	private boolean group_name_nullable;
	private boolean group_name_invalidation;
	private boolean group_name_modified;
	
	public boolean isNullableGroup_name() {
		return group_name_nullable;
	}
	
	public void setInvalidationGroup_name(boolean value) {
		group_name_invalidation = value;
	}
	public boolean isInvalidationGroup_name() {
		return group_name_invalidation;
	}
	
	public boolean isModifiedGroup_name() {
		return group_name_modified;
	}
	public void unModifiedGroup_name() {
		group_name_modified = false;
	}
	
	
	/**
	 * The getter method for the field group_name
	 * @return String
	 */
	public String getGroup_name() {
		
		return group_name;
	}
	
	/**
	 * The getter method for the field group_name
	 * @return String
	 */
	public String getNvlGroup_name() {
		
		// A fresh record returns null from getGroup_name but EMPTY_STRING from this method.
		if( getGroup_name() == null ) {
			
			return EMPTY_STRING;
		}
		return getGroup_name();
	}
	
	/**
	 * The setter method for the field group_name
	 * @param group_name
	 */
	public void setGroup_name( String group_name ) {
		
		// Null is kept as null here, unlike group_id's setter, which maps null to EMPTY_STRING.
		if( group_name == null ) {
			
			this.group_name = null;
		}
		else {
			this.group_name = group_name;
		}
		this.group_name_modified = true;
		this.isModified = true;
	}
	
	
	/**
	 * Resets every per-field modified flag and then the record-wide flag. Afterwards
	 * getIsModifiedField returns an empty list and isModified() returns false until the next
	 * setter call. Nullable and invalidation flags are not reset, and a new property needs its own
	 * line here.
	 */
	public void clearAllIsModified() {
		
		this.resource_id_modified = false;
		this.group_id_modified = false;
		this.physical_name_modified = false;
		this.logical_name_modified = false;
		this.resource_type_modified = false;
		this.description_modified = false;
		this.creator_modified = false;
		this.create_time_modified = false;
		this.update_time_modified = false;
		this.resource_path_modified = false;
		this.meta_file_path_modified = false;
		this.service_name_modified = false;
		this.group_name_modified = false;
		
		isModified = false;
	}
	
	/**
	 * Builds a new list on each call, checking the flags in declaration order, so the names come
	 * out in the same order as fieldPropertyMap's keys. For example, after setDescription and then
	 * setResource_id, the result is [resource_id, description].
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if( this.resource_id_modified ) {
			modifiedFields.add("resource_id");
		}
		if( this.group_id_modified ) {
			modifiedFields.add("group_id");
		}
		if( this.physical_name_modified ) {
			modifiedFields.add("physical_name");
		}
		if( this.logical_name_modified ) {
			modifiedFields.add("logical_name");
		}
		if( this.resource_type_modified ) {
			modifiedFields.add("resource_type");
		}
		if( this.description_modified ) {
			modifiedFields.add("description");
		}
		if( this.creator_modified ) {
			modifiedFields.add("creator");
		}
		if( this.create_time_modified ) {
			modifiedFields.add("create_time");
		}
		if( this.update_time_modified ) {
			modifiedFields.add("update_time");
		}
		if( this.resource_path_modified ) {
			modifiedFields.add("resource_path");
		}
		if( this.meta_file_path_modified ) {
			modifiedFields.add("meta_file_path");
		}
		if( this.service_name_modified ) {
			modifiedFields.add("service_name");
		}
		if( this.group_name_modified ) {
			modifiedFields.add("group_name");
		}
		return modifiedFields;
	}
	
	/**
	 * Reads the record-wide flag, which can stay true after every per-field flag has been cleared
	 * one by one.
	 */
	public boolean isModified() {
		
		return isModified;
	}
	
	
	/**
	 * Constructor. Creates new instance of Record with fields initiated to
	 * default values.
	 */
	public DevRscDto(){
		
		// Assigns fields directly rather than through setters, so every modified flag and
		// isModified start false. Eleven properties start at EMPTY_STRING with nullable false;
		// creator and group_name start at null with nullable true.
		this.resource_id = EMPTY_STRING;
		this.resource_id_nullable = false;
		this.resource_id_invalidation = false;
		this.resource_id_modified = false;
		
		this.group_id = EMPTY_STRING;
		this.group_id_nullable = false;
		this.group_id_invalidation = false;
		this.group_id_modified = false;
		
		this.physical_name = EMPTY_STRING;
		this.physical_name_nullable = false;
		this.physical_name_invalidation = false;
		this.physical_name_modified = false;
		
		this.logical_name = EMPTY_STRING;
		this.logical_name_nullable = false;
		this.logical_name_invalidation = false;
		this.logical_name_modified = false;
		
		this.resource_type = EMPTY_STRING;
		this.resource_type_nullable = false;
		this.resource_type_invalidation = false;
		this.resource_type_modified = false;
		
		this.description = EMPTY_STRING;
		this.description_nullable = false;
		this.description_invalidation = false;
		this.description_modified = false;
		
		// The null default matches setCreator, which also keeps null.
		this.creator = null;
		this.creator_nullable = true;
		this.creator_invalidation = false;
		this.creator_modified = false;
		
		this.create_time = EMPTY_STRING;
		this.create_time_nullable = false;
		this.create_time_invalidation = false;
		this.create_time_modified = false;
		
		this.update_time = EMPTY_STRING;
		this.update_time_nullable = false;
		this.update_time_invalidation = false;
		this.update_time_modified = false;
		
		this.resource_path = EMPTY_STRING;
		this.resource_path_nullable = false;
		this.resource_path_invalidation = false;
		this.resource_path_modified = false;
		
		this.meta_file_path = EMPTY_STRING;
		this.meta_file_path_nullable = false;
		this.meta_file_path_invalidation = false;
		this.meta_file_path_modified = false;
		
		this.service_name = EMPTY_STRING;
		this.service_name_nullable = false;
		this.service_name_invalidation = false;
		this.service_name_modified = false;
		
		// The null default matches setGroup_name.
		this.group_name = null;
		this.group_name_nullable = true;
		this.group_name_invalidation = false;
		this.group_name_modified = false;
		
	}
	
	
	/**
	 * Clones the object or creates a copy of the object
	 */
	@Override
	public Object clone() {
		
		// Builds a fresh instance first, so the copy's nullable and invalidation flags come from
		// the constructor, then copies the values through clone(other). Because that copy goes
		// through the setters, every property of the copy reports modified: getIsModifiedField on
		// a new copy lists all thirteen names and isModified() is true.
		DevRscDto copyObj = new DevRscDto();
		copyObj.clone( this );
		return copyObj;
	}
	
	
	/**
	 * Copies the field values of the given object into this object
	 */
	public void clone( com.renmeno.proobject.model.dataobject.DataObject other ) {
		
		// Copying onto itself returns early. Without this check the values would stay the same but
		// every modified flag would be raised.
		if( this == other ) {
			
			return;
		}
		
		// The cast throws ClassCastException when other is a different DataObject subclass. A null
		// other passes the identity check and the cast, then fails at the first getter call with
		// NullPointerException.
		DevRscDto source = (DevRscDto)other;
		
		
		// Each value goes through its typed setter, so null values in the source become
		// EMPTY_STRING here, except for creator and group_name, which keep null.
		this.setResource_id( source.getResource_id() );
		
		
		this.setGroup_id( source.getGroup_id() );
		
		
		this.setPhysical_name( source.getPhysical_name() );
		
		
		this.setLogical_name( source.getLogical_name() );
		
		
		this.setResource_type( source.getResource_type() );
		
		
		this.setDescription( source.getDescription() );
		
		
		// creator is the first property in this sequence whose null survives the copy unchanged.
		this.setCreator( source.getCreator() );
		
		
		this.setCreate_time( source.getCreate_time() );
		
		
		this.setUpdate_time( source.getUpdate_time() );
		
		
		this.setResource_path( source.getResource_path() );
		
		
		this.setMeta_file_path( source.getMeta_file_path() );
		
		
		this.setService_name( source.getService_name() );
		
		
		// group_name is last, so a cast or getter failure earlier leaves this object partly
		// updated, with the properties already copied flagged as modified.
		this.setGroup_name( source.getGroup_name() );
		
		
	}
	
	
	/**
	 * Returns the String representation of this object
	 */
	@Override
	public String toString() {	
		
		// Writes one "name : value" line per property in declaration order, each ending with a
		// newline, including the last. Null values appear as the text null because
		// StringBuilder.append prints them that way.
		StringBuilder buffer = new StringBuilder();
		
		buffer.append( "resource_id : " ).append( this.resource_id ).append( "\n" );
		buffer.append( "group_id : " ).append( this.group_id ).append( "\n" );
		buffer.append( "physical_name : " ).append( this.physical_name ).append( "\n" );
		buffer.append( "logical_name : " ).append( this.logical_name ).append( "\n" );
		buffer.append( "resource_type : " ).append( this.resource_type ).append( "\n" );
		buffer.append( "description : " ).append( this.description ).append( "\n" );
		buffer.append( "creator : " ).append( this.creator ).append( "\n" );
		buffer.append( "create_time : " ).append( this.create_time ).append( "\n" );
		buffer.append( "update_time : " ).append( this.update_time ).append( "\n" );
		buffer.append( "resource_path : " ).append( this.resource_path ).append( "\n" );
		buffer.append( "meta_file_path : " ).append( this.meta_file_path ).append( "\n" );
		buffer.append( "service_name : " ).append( this.service_name ).append( "\n" );
		buffer.append( "group_name : " ).append( this.group_name ).append( "\n" );
		
		return buffer.toString();
	}
	
	
	/**
	 * Shared by every instance and returned directly by both getFieldPropertyMap methods, so a
	 * caller that changes the map changes it for all records.
	 */
	private static final java.util.Map<String, FieldProperty> fieldPropertyMap;
	
	static {
		
		// LinkedHashMap keeps the insertion order below, which matches the property order used by
		// getIsModifiedField, toString, get and set. The 13 is only an initial capacity.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(13);
		
		
		// Every entry passes the same arguments except the property name and the numeric argument
		// after 66, which takes 64, 128, 32 or 1024 across the entries. This class only stores
		// these objects and returns them.
		fieldPropertyMap.put( "resource_id" , 
			FieldPropertyFactory.getFieldProperty( "resource_id" , "" , "" , "" , false , false , false , 66 , 64 , -1 , null , null ) );
		fieldPropertyMap.put( "group_id" , 
			FieldPropertyFactory.getFieldProperty( "group_id" , "" , "" , "" , false , false , false , 66 , 64 , -1 , null , null ) );
		fieldPropertyMap.put( "physical_name" , 
			FieldPropertyFactory.getFieldProperty( "physical_name" , "" , "" , "" , false , false , false , 66 , 128 , -1 , null , null ) );
		fieldPropertyMap.put( "logical_name" , 
			FieldPropertyFactory.getFieldProperty( "logical_name" , "" , "" , "" , false , false , false , 66 , 128 , -1 , null , null ) );
		fieldPropertyMap.put( "resource_type" , 
			FieldPropertyFactory.getFieldProperty( "resource_type" , "" , "" , "" , false , false , false , 66 , 32 , -1 , null , null ) );
		fieldPropertyMap.put( "description" , 
			FieldPropertyFactory.getFieldProperty( "description" , "" , "" , "" , false , false , false , 66 , 1024 , -1 , null , null ) );
		// The creator entry passes the same boolean arguments as the non-nullable properties,
		// independent of the creator_nullable flag set in the constructor.
		fieldPropertyMap.put( "creator" , 
			FieldPropertyFactory.getFieldProperty( "creator" , "" , "" , "" , false , false , false , 66 , 128 , -1 , null , null ) );
		fieldPropertyMap.put( "create_time" , 
			FieldPropertyFactory.getFieldProperty( "create_time" , "" , "" , "" , false , false , false , 66 , 32 , -1 , null , null ) );
		fieldPropertyMap.put( "update_time" , 
			FieldPropertyFactory.getFieldProperty( "update_time" , "" , "" , "" , false , false , false , 66 , 32 , -1 , null , null ) );
		fieldPropertyMap.put( "resource_path" , 
			FieldPropertyFactory.getFieldProperty( "resource_path" , "" , "" , "" , false , false , false , 66 , 1024 , -1 , null , null ) );
		fieldPropertyMap.put( "meta_file_path" , 
			FieldPropertyFactory.getFieldProperty( "meta_file_path" , "" , "" , "" , false , false , false , 66 , 1024 , -1 , null , null ) );
		fieldPropertyMap.put( "service_name" , 
			FieldPropertyFactory.getFieldProperty( "service_name" , "" , "" , "" , false , false , false , 66 , 128 , -1 , null , null ) );
		fieldPropertyMap.put( "group_name" , 
			FieldPropertyFactory.getFieldProperty( "group_name" , "" , "" , "" , false , false , false , 66 , 128 , -1 , null , null ) );
		
	}
	
	
	/**
	 * Returns the FieldProperty map of this object.
	 */
	public java.util.Map<String, FieldProperty> getFieldPropertyMap()
	{
		// Returns the shared static map itself, not a per-instance copy.
		return fieldPropertyMap;
	}
	
	
	/**
	 * Returns the FieldProperty map of this class.
	 */
	public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		// Returns the same map as the instance method, for use without a record at hand.
		return fieldPropertyMap;
	}
	
	/**
	 * This method is an getter method for the specific field.
	 * @param fieldName to be retrieved
	 * @return the value of the specific field
	 */
	public Object get( String fieldName )
		throws FieldNotFoundException
	{
		
		// Switches on String.hashCode of the name, then confirms with equals, because different
		// strings can share a hash. A name whose hash matches a case but whose text differs breaks
		// out to the final throw; any other hash goes to default. A null fieldName throws
		// NullPointerException from hashCode.
		switch( fieldName.hashCode() ) {
		
			case 1234537196:
				if( !fieldName.equals("resource_id") ) break;
				return this.getResource_id();
			
			case 506361563:
				if( !fieldName.equals("group_id") ) break;
				return this.getGroup_id();
			
			case 1538277619:
				if( !fieldName.equals("physical_name") ) break;
				return this.getPhysical_name();
			
			case -591153919:
				if( !fieldName.equals("logical_name") ) break;
				return this.getLogical_name();
			
			case 979623115:
				if( !fieldName.equals("resource_type") ) break;
				return this.getResource_type();
			
			case -1724546052:
				if( !fieldName.equals("description") ) break;
				return this.getDescription();
			
			case 1028554796:
				if( !fieldName.equals("creator") ) break;
				return this.getCreator();
			
			case -493574096:
				if( !fieldName.equals("create_time") ) break;
				return this.getCreate_time();
			
			case -573446013:
				if( !fieldName.equals("update_time") ) break;
				return this.getUpdate_time();
			
			case 979481014:
				if( !fieldName.equals("resource_path") ) break;
				return this.getResource_path();
			
			case -2062466226:
				if( !fieldName.equals("meta_file_path") ) break;
				return this.getMeta_file_path();
			
			case 359880149:
				if( !fieldName.equals("service_name") ) break;
				return this.getService_name();
			
			case 1282307147:
				if( !fieldName.equals("group_name") ) break;
				return this.getGroup_name();
			
			
			default:
				throw new FieldNotFoundException( fieldName );
		}
		
		// Reached only when a hash matched but equals did not, so every unknown name ends in
		// FieldNotFoundException.
		throw new FieldNotFoundException( fieldName );
	}
	
	
	
	/**
	 * This method is a setter method for the specific field.
	 * @param fieldName to be updated
	 * @param arg new value to be set
	 */
	public void set( String fieldName, Object arg ) 
		throws FieldNotFoundException
	{
		
		// Uses the same hash-then-equals dispatch as get and forwards to the typed setter, so
		// modified flags and null handling match a direct setter call.
		switch( fieldName.hashCode() ) {
		
			case 1234537196:
				if( !fieldName.equals("resource_id") ) break;
				// A non-String arg fails the cast with ClassCastException before the setter runs,
				// leaving the record unchanged. A null arg passes the cast and is handled by the
				// setter.
				this.setResource_id( (String)arg );
				return;
			
			case 506361563:
				if( !fieldName.equals("group_id") ) break;
				this.setGroup_id( (String)arg );
				return;
			
			case 1538277619:
				if( !fieldName.equals("physical_name") ) break;
				this.setPhysical_name( (String)arg );
				return;
			
			case -591153919:
				if( !fieldName.equals("logical_name") ) break;
				this.setLogical_name( (String)arg );
				return;
			
			case 979623115:
				if( !fieldName.equals("resource_type") ) break;
				this.setResource_type( (String)arg );
				return;
			
			case -1724546052:
				if( !fieldName.equals("description") ) break;
				this.setDescription( (String)arg );
				return;
			
			case 1028554796:
				if( !fieldName.equals("creator") ) break;
				this.setCreator( (String)arg );
				return;
			
			case -493574096:
				if( !fieldName.equals("create_time") ) break;
				this.setCreate_time( (String)arg );
				return;
			
			case -573446013:
				if( !fieldName.equals("update_time") ) break;
				this.setUpdate_time( (String)arg );
				return;
			
			case 979481014:
				if( !fieldName.equals("resource_path") ) break;
				this.setResource_path( (String)arg );
				return;
			
			case -2062466226:
				if( !fieldName.equals("meta_file_path") ) break;
				this.setMeta_file_path( (String)arg );
				return;
			
			case 359880149:
				if( !fieldName.equals("service_name") ) break;
				this.setService_name( (String)arg );
				return;
			
			case 1282307147:
				if( !fieldName.equals("group_name") ) break;
				this.setGroup_name( (String)arg );
				return;
			
			
			default:
				throw new FieldNotFoundException( fieldName );
		}
		
		// As in get, this is reached only on a hash collision with a name that is not one of the
		// thirteen.
		throw new FieldNotFoundException( fieldName );
	}
	
	
	/**
	 * Compares the specified object with this object and returns true if they are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		
		if(obj == this)   //checking reference.
		{ 
			return true;
		} 
	
		// instanceof lets a subclass instance compare equal when its values match. Flags play no
		// part, so a fresh record and a clone() of it are equal even though the clone's modified
		// flags are all true.
		if(!(obj instanceof DevRscDto))
		{
			return false;
		}
	
		DevRscDto other = (DevRscDto) obj;
		
		// Each value is compared null-safely: two nulls match, and a null on only one side fails.
		// This matters most for creator and group_name, whose setters can store null.
		if(this.resource_id == null)
		{
			if(other.getResource_id() != null)
			{
				return false;
			}
		}
		else if(!this.resource_id.equals(other.getResource_id()))
		{
			return false;
		}
    	
		if(this.group_id == null)
		{
			if(other.getGroup_id() != null)
			{
				return false;
			}
		}
		else if(!this.group_id.equals(other.getGroup_id()))
		{
			return false;
		}
    	
		if(this.physical_name == null)
		{
			if(other.getPhysical_name() != null)
			{
				return false;
			}
		}
		else if(!this.physical_name.equals(other.getPhysical_name()))
		{
			return false;
		}
    	
		if(this.logical_name == null)
		{
			if(other.getLogical_name() != null)
			{
				return false;
			}
		}
		else if(!this.logical_name.equals(other.getLogical_name()))
		{
			return false;
		}
    	
		if(this.resource_type == null)
		{
			if(other.getResource_type() != null)
			{
				return false;
			}
		}
		else if(!this.resource_type.equals(other.getResource_type()))
		{
			return false;
		}
    	
		if(this.description == null)
		{
			if(other.getDescription() != null)
			{
				return false;
			}
		}
		else if(!this.description.equals(other.getDescription()))
		{
			return false;
		}
    	
		if(this.creator == null)
		{
			if(other.getCreator() != null)
			{
				return false;
			}
		}
		else if(!this.creator.equals(other.getCreator()))
		{
			return false;
		}
    	
		if(this.create_time == null)
		{
			if(other.getCreate_time() != null)
			{
				return false;
			}
		}
		else if(!this.create_time.equals(other.getCreate_time()))
		{
			return false;
		}
    	
		if(this.update_time == null)
		{
			if(other.getUpdate_time() != null)
			{
				return false;
			}
		}
		else if(!this.update_time.equals(other.getUpdate_time()))
		{
			return false;
		}
    	
		if(this.resource_path == null)
		{
			if(other.getResource_path() != null)
			{
				return false;
			}
		}
		else if(!this.resource_path.equals(other.getResource_path()))
		{
			return false;
		}
    	
		if(this.meta_file_path == null)
		{
			if(other.getMeta_file_path() != null)
			{
				return false;
			}
		}
		else if(!this.meta_file_path.equals(other.getMeta_file_path()))
		{
			return false;
		}
    	
		if(this.service_name == null)
		{
			if(other.getService_name() != null)
			{
				return false;
			}
		}
		else if(!this.service_name.equals(other.getService_name()))
		{
			return false;
		}
    	
		if(this.group_name == null)
		{
			if(other.getGroup_name() != null)
			{
				return false;
			}
		}
		else if(!this.group_name.equals(other.getGroup_name()))
		{
			return false;
		}
    	
		// Reached only when all thirteen values matched.
		return true;
	}
	
	
	/**
	 * Returns the object's hashcode.
	 */
	@Override
	public int hashCode() {
		
		// Combines the same thirteen values as equals, in the same order, with 31 as the
		// multiplier and 0 for null, so equal records yield equal hash codes. Overflow wraps
		// silently in int arithmetic. Because setters change the values, a record stored as a
		// HashMap key must not be modified while stored.
		int prime = 31;
		int result = 1;
		
		result = ( prime * result) + (( this.resource_id == null ) ? 0 : this.resource_id.hashCode());
		result = ( prime * result) + (( this.group_id == null ) ? 0 : this.group_id.hashCode());
		result = ( prime * result) + (( this.physical_name == null ) ? 0 : this.physical_name.hashCode());
		result = ( prime * result) + (( this.logical_name == null ) ? 0 : this.logical_name.hashCode());
		result = ( prime * result) + (( this.resource_type == null ) ? 0 : this.resource_type.hashCode());
		result = ( prime * result) + (( this.description == null ) ? 0 : this.description.hashCode());
		result = ( prime * result) + (( this.creator == null ) ? 0 : this.creator.hashCode());
		result = ( prime * result) + (( this.create_time == null ) ? 0 : this.create_time.hashCode());
		result = ( prime * result) + (( this.update_time == null ) ? 0 : this.update_time.hashCode());
		result = ( prime * result) + (( this.resource_path == null ) ? 0 : this.resource_path.hashCode());
		result = ( prime * result) + (( this.meta_file_path == null ) ? 0 : this.meta_file_path.hashCode());
		result = ( prime * result) + (( this.service_name == null ) ? 0 : this.service_name.hashCode());
		result = ( prime * result) + (( this.group_name == null ) ? 0 : this.group_name.hashCode());
		
		return result;
	}
	
	/**
	 * Writes this class's instance fields with default serialization and nothing more. All values
	 * and all flags, including isModified, go into the stream; static fields such as
	 * fieldPropertyMap do not.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		
		stream.defaultWriteObject();
		
	}
	
}
