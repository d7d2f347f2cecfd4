/*
 * Holds one deploy request history record as eighteen String fields on top of the fields
 * ProManagerCommDto supplies, and tracks which of those fields have been written since the last
 * reset. Each setter replaces null with EMPTY_STRING, then raises that field's modified flag and
 * the class-wide isModified flag. clearAllIsModified lowers these flags, and getIsModifiedField
 * reports the raised ones by name. The name-based get and set, the static fieldPropertyMap,
 * toString, equals and hashCode all handle the parent's part first and then the fields in the same
 * declaration order. clone copies through the setters, and every flag is transient, so Java
 * serialization carries only the values.
 */
package com.renmeno.proobject.managerops.deploy.dto;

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
 * Every per-field flag is declared transient, so only the eighteen String values, plus whatever
 * the parent writes, survive Java serialization. An instance read back by default deserialization
 * starts with all modified, invalidation and nullable flags at false.
 */
@DataObject
public class DeployRequestHisDto extends ProManagerCommDto {
	
	/**
	 * getDtoLogicalName returns this constant. It is a literal rather than something derived from
	 * getClass, so renaming the class does not change it.
	 */
	private final static String DTO_LOGICAL_NAME = "DeployRequestHisDto";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Fixing the stream version means serialized instances are checked against this value rather
	 * than one computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Class-wide dirty flag. Every setter raises it, and only clearAllIsModified lowers it.
	 * Calling an unModifiedX method clears just that field's flag, so isModified() can stay true
	 * after every per-field flag has been cleared one by one.
	 */
	private transient boolean isModified = false;
	/**
	 * Starts as EMPTY_STRING, and the setter stores EMPTY_STRING in place of a null argument. The
	 * setter does not check the length of 100 that fieldPropertyMap declares for this field.
	 */
	private String deploy_request_id = EMPTY_STRING;
private transient boolean deploy_request_id_nullable = false;
public boolean isNullableDeploy_request_id() {
	return deploy_request_id_nullable;
}
/**
 * The invalidation flag is independent of the value and the modified flag. Setting it leaves
 * isModified alone, clearAllIsModified does not reset it, and clone, equals and hashCode ignore
 * it.
 */
private transient boolean deploy_request_id_invalidation = false;
public void setInvalidationDeploy_request_id(boolean invalidation) {
	this.deploy_request_id_invalidation = invalidation;
}
public boolean isInvalidationDeploy_request_id() {
	return deploy_request_id_invalidation;
}
/**
 * getIsModifiedField and clearAllIsModified read and reset this per-field dirty flag. The setter
 * raises it even when the new value equals the old one, so calling setDeploy_request_id with the
 * current id still marks the field modified.
 */
private transient boolean deploy_request_id_modified = false;

public boolean isModifiedDeploy_request_id() {
	return deploy_request_id_modified;
}
/**
 * Lowers only this field's flag; the class-wide isModified stays raised until clearAllIsModified
 * runs.
 */
public void unModifiedDeploy_request_id(){
	this.deploy_request_id_modified = false;
}
public String getDeploy_request_id() {
	return deploy_request_id;
}
/**
 * Returns EMPTY_STRING when the plain getter yields null, otherwise the stored value. For any
 * value written through the setter both getters return the same thing, because the setter already
 * replaces null.
 */
public String getNvlDeploy_request_id() {
	if (getDeploy_request_id() == null) {
		return EMPTY_STRING;
	}
	return getDeploy_request_id();
}

/**
 * The value is stored first and both flags are raised unconditionally, so a null argument still
 * counts as a change. For example, setDeploy_request_id(null) on a new instance stores
 * EMPTY_STRING and makes getIsModifiedField include deploy_request_id.
 */
public void setDeploy_request_id(String deploy_request_id){
   if (deploy_request_id == null) {
      this.deploy_request_id = EMPTY_STRING;
   } else {
      this.deploy_request_id = deploy_request_id;
   }
   this.deploy_request_id_modified = true;
   this.isModified = true;
}

	/**
	 * Follows the same pattern as deploy_request_id: null input becomes EMPTY_STRING, and the
	 * setter raises deploy_request_name_modified and isModified. Its declared metadata length is
	 * also 100.
	 */
	private String deploy_request_name = EMPTY_STRING;
private transient boolean deploy_request_name_nullable = false;
public boolean isNullableDeploy_request_name() {
	return deploy_request_name_nullable;
}
private transient boolean deploy_request_name_invalidation = false;
public void setInvalidationDeploy_request_name(boolean invalidation) {
	this.deploy_request_name_invalidation = invalidation;
}
public boolean isInvalidationDeploy_request_name() {
	return deploy_request_name_invalidation;
}
private transient boolean deploy_request_name_modified = false;

public boolean isModifiedDeploy_request_name() {
	return deploy_request_name_modified;
}
public void unModifiedDeploy_request_name(){
	this.deploy_request_name_modified = false;
}
public String getDeploy_request_name() {
	return deploy_request_name;
}
public String getNvlDeploy_request_name() {
	if (getDeploy_request_name() == null) {
		return EMPTY_STRING;
	}
	return getDeploy_request_name();
}

/**
 * No trimming or length check is applied, so a name longer than the declared 100 is stored as
 * given.
 */
public void setDeploy_request_name(String deploy_request_name){
   if (deploy_request_name == null) {
      this.deploy_request_name = EMPTY_STRING;
   } else {
      this.deploy_request_name = deploy_request_name;
   }
   this.deploy_request_name_modified = true;
   this.isModified = true;
}

	/**
	 * Third in declaration order, so it is the third name appended by getIsModifiedField and the
	 * third line after the parent's text in toString. Its declared length is 100.
	 */
	private String project_name = EMPTY_STRING;
private transient boolean project_name_nullable = false;
public boolean isNullableProject_name() {
	return project_name_nullable;
}
private transient boolean project_name_invalidation = false;
public void setInvalidationProject_name(boolean invalidation) {
	this.project_name_invalidation = invalidation;
}
public boolean isInvalidationProject_name() {
	return project_name_invalidation;
}
private transient boolean project_name_modified = false;

public boolean isModifiedProject_name() {
	return project_name_modified;
}
public void unModifiedProject_name(){
	this.project_name_modified = false;
}
public String getProject_name() {
	return project_name;
}
public String getNvlProject_name() {
	if (getProject_name() == null) {
		return EMPTY_STRING;
	}
	return getProject_name();
}

/**
 * Raises project_name_modified, which clearAllIsModified resets together with the other seventeen
 * per-field flags.
 */
public void setProject_name(String project_name){
   if (project_name == null) {
      this.project_name = EMPTY_STRING;
   } else {
      this.project_name = project_name;
   }
   this.project_name_modified = true;
   this.isModified = true;
}

	/**
	 * Held as a String like every field here, so any numeric meaning is left to callers.
	 * fieldPropertyMap gives it length 100 and decimal -1, the same as the other entries.
	 */
	private String build_number = EMPTY_STRING;
private transient boolean build_number_nullable = false;
public boolean isNullableBuild_number() {
	return build_number_nullable;
}
private transient boolean build_number_invalidation = false;
public void setInvalidationBuild_number(boolean invalidation) {
	this.build_number_invalidation = invalidation;
}
public boolean isInvalidationBuild_number() {
	return build_number_invalidation;
}
private transient boolean build_number_modified = false;

public boolean isModifiedBuild_number() {
	return build_number_modified;
}
public void unModifiedBuild_number(){
	this.build_number_modified = false;
}
public String getBuild_number() {
	return build_number;
}
public String getNvlBuild_number() {
	if (getBuild_number() == null) {
		return EMPTY_STRING;
	}
	return getBuild_number();
}

/**
 * Stores the text exactly as passed, without parsing or normalizing it.
 */
public void setBuild_number(String build_number){
   if (build_number == null) {
      this.build_number = EMPTY_STRING;
   } else {
      this.build_number = build_number;
   }
   this.build_number_modified = true;
   this.isModified = true;
}

	/**
	 * fieldPropertyMap declares length 64 for this field, the same as resource_version_id,
	 * resource_file_id and group_id.
	 */
	private String resource_id = EMPTY_STRING;
private transient boolean resource_id_nullable = false;
public boolean isNullableResource_id() {
	return resource_id_nullable;
}
private transient boolean resource_id_invalidation = false;
public void setInvalidationResource_id(boolean invalidation) {
	this.resource_id_invalidation = invalidation;
}
public boolean isInvalidationResource_id() {
	return resource_id_invalidation;
}
private transient boolean resource_id_modified = false;

public boolean isModifiedResource_id() {
	return resource_id_modified;
}
public void unModifiedResource_id(){
	this.resource_id_modified = false;
}
public String getResource_id() {
	return resource_id;
}
public String getNvlResource_id() {
	if (getResource_id() == null) {
		return EMPTY_STRING;
	}
	return getResource_id();
}

/**
 * Like the other setters, this one raises the class-wide flag, so one call makes isModified() true
 * regardless of the parent's state.
 */
public void setResource_id(String resource_id){
   if (resource_id == null) {
      this.resource_id = EMPTY_STRING;
   } else {
      this.resource_id = resource_id;
   }
   this.resource_id_modified = true;
   this.isModified = true;
}

	/**
	 * Declared with length 100. This field holds a value of this record and is separate from the
	 * setPhysicalName entries in the metadata map, which name the field itself.
	 */
	private String physical_name = EMPTY_STRING;
private transient boolean physical_name_nullable = false;
public boolean isNullablePhysical_name() {
	return physical_name_nullable;
}
private transient boolean physical_name_invalidation = false;
public void setInvalidationPhysical_name(boolean invalidation) {
	this.physical_name_invalidation = invalidation;
}
public boolean isInvalidationPhysical_name() {
	return physical_name_invalidation;
}
private transient boolean physical_name_modified = false;

public boolean isModifiedPhysical_name() {
	return physical_name_modified;
}
public void unModifiedPhysical_name(){
	this.physical_name_modified = false;
}
public String getPhysical_name() {
	return physical_name;
}
public String getNvlPhysical_name() {
	if (getPhysical_name() == null) {
		return EMPTY_STRING;
	}
	return getPhysical_name();
}

public void setPhysical_name(String physical_name){
   if (physical_name == null) {
      this.physical_name = EMPTY_STRING;
   } else {
      this.physical_name = physical_name;
   }
   this.physical_name_modified = true;
   this.isModified = true;
}

	/**
	 * Declared with length 100. Like physical_name, it is a stored value and not the logical name
	 * used in fieldPropertyMap.
	 */
	private String logical_name = EMPTY_STRING;
private transient boolean logical_name_nullable = false;
public boolean isNullableLogical_name() {
	return logical_name_nullable;
}
private transient boolean logical_name_invalidation = false;
public void setInvalidationLogical_name(boolean invalidation) {
	this.logical_name_invalidation = invalidation;
}
public boolean isInvalidationLogical_name() {
	return logical_name_invalidation;
}
private transient boolean logical_name_modified = false;

public boolean isModifiedLogical_name() {
	return logical_name_modified;
}
public void unModifiedLogical_name(){
	this.logical_name_modified = false;
}
public String getLogical_name() {
	return logical_name;
}
public String getNvlLogical_name() {
	if (getLogical_name() == null) {
		return EMPTY_STRING;
	}
	return getLogical_name();
}

public void setLogical_name(String logical_name){
   if (logical_name == null) {
      this.logical_name = EMPTY_STRING;
   } else {
      this.logical_name = logical_name;
   }
   this.logical_name_modified = true;
   this.isModified = true;
}

	/**
	 * resource_type and deploy_unit are the two shortest fields, each declared with length 32.
	 */
	private String resource_type = EMPTY_STRING;
private transient boolean resource_type_nullable = false;
public boolean isNullableResource_type() {
	return resource_type_nullable;
}
private transient boolean resource_type_invalidation = false;
public void setInvalidationResource_type(boolean invalidation) {
	this.resource_type_invalidation = invalidation;
}
public boolean isInvalidationResource_type() {
	return resource_type_invalidation;
}
private transient boolean resource_type_modified = false;

public boolean isModifiedResource_type() {
	return resource_type_modified;
}
public void unModifiedResource_type(){
	this.resource_type_modified = false;
}
public String getResource_type() {
	return resource_type;
}
public String getNvlResource_type() {
	if (getResource_type() == null) {
		return EMPTY_STRING;
	}
	return getResource_type();
}

public void setResource_type(String resource_type){
   if (resource_type == null) {
      this.resource_type = EMPTY_STRING;
   } else {
      this.resource_type = resource_type;
   }
   this.resource_type_modified = true;
   this.isModified = true;
}

	/**
	 * One of the three fields declared with length 1024, alongside group_name and description.
	 */
	private String resource_path = EMPTY_STRING;
private transient boolean resource_path_nullable = false;
public boolean isNullableResource_path() {
	return resource_path_nullable;
}
private transient boolean resource_path_invalidation = false;
public void setInvalidationResource_path(boolean invalidation) {
	this.resource_path_invalidation = invalidation;
}
public boolean isInvalidationResource_path() {
	return resource_path_invalidation;
}
private transient boolean resource_path_modified = false;

public boolean isModifiedResource_path() {
	return resource_path_modified;
}
public void unModifiedResource_path(){
	this.resource_path_modified = false;
}
public String getResource_path() {
	return resource_path;
}
public String getNvlResource_path() {
	if (getResource_path() == null) {
		return EMPTY_STRING;
	}
	return getResource_path();
}

public void setResource_path(String resource_path){
   if (resource_path == null) {
      this.resource_path = EMPTY_STRING;
   } else {
      this.resource_path = resource_path;
   }
   this.resource_path_modified = true;
   this.isModified = true;
}

	/**
	 * Declared length 64. equals compares it with String.equals, so matching is exact and
	 * case-sensitive.
	 */
	private String resource_version_id = EMPTY_STRING;
private transient boolean resource_version_id_nullable = false;
public boolean isNullableResource_version_id() {
	return resource_version_id_nullable;
}
private transient boolean resource_version_id_invalidation = false;
public void setInvalidationResource_version_id(boolean invalidation) {
	this.resource_version_id_invalidation = invalidation;
}
public boolean isInvalidationResource_version_id() {
	return resource_version_id_invalidation;
}
private transient boolean resource_version_id_modified = false;

public boolean isModifiedResource_version_id() {
	return resource_version_id_modified;
}
public void unModifiedResource_version_id(){
	this.resource_version_id_modified = false;
}
public String getResource_version_id() {
	return resource_version_id;
}
public String getNvlResource_version_id() {
	if (getResource_version_id() == null) {
		return EMPTY_STRING;
	}
	return getResource_version_id();
}

public void setResource_version_id(String resource_version_id){
   if (resource_version_id == null) {
      this.resource_version_id = EMPTY_STRING;
   } else {
      this.resource_version_id = resource_version_id;
   }
   this.resource_version_id_modified = true;
   this.isModified = true;
}

	/**
	 * Declared length 64. clone copies it through setResource_file_id, so the copy's
	 * resource_file_id_modified flag ends up true.
	 */
	private String resource_file_id = EMPTY_STRING;
private transient boolean resource_file_id_nullable = false;
public boolean isNullableResource_file_id() {
	return resource_file_id_nullable;
}
private transient boolean resource_file_id_invalidation = false;
public void setInvalidationResource_file_id(boolean invalidation) {
	this.resource_file_id_invalidation = invalidation;
}
public boolean isInvalidationResource_file_id() {
	return resource_file_id_invalidation;
}
private transient boolean resource_file_id_modified = false;

public boolean isModifiedResource_file_id() {
	return resource_file_id_modified;
}
public void unModifiedResource_file_id(){
	this.resource_file_id_modified = false;
}
public String getResource_file_id() {
	return resource_file_id;
}
public String getNvlResource_file_id() {
	if (getResource_file_id() == null) {
		return EMPTY_STRING;
	}
	return getResource_file_id();
}

public void setResource_file_id(String resource_file_id){
   if (resource_file_id == null) {
      this.resource_file_id = EMPTY_STRING;
   } else {
      this.resource_file_id = resource_file_id;
   }
   this.resource_file_id_modified = true;
   this.isModified = true;
}

	/**
	 * Declared length 64. getIsModifiedField reports it under the key group_id, the same key used
	 * in get, set and fieldPropertyMap.
	 */
	private String group_id = EMPTY_STRING;
private transient boolean group_id_nullable = false;
public boolean isNullableGroup_id() {
	return group_id_nullable;
}
private transient boolean group_id_invalidation = false;
public void setInvalidationGroup_id(boolean invalidation) {
	this.group_id_invalidation = invalidation;
}
public boolean isInvalidationGroup_id() {
	return group_id_invalidation;
}
private transient boolean group_id_modified = false;

public boolean isModifiedGroup_id() {
	return group_id_modified;
}
public void unModifiedGroup_id(){
	this.group_id_modified = false;
}
public String getGroup_id() {
	return group_id;
}
public String getNvlGroup_id() {
	if (getGroup_id() == null) {
		return EMPTY_STRING;
	}
	return getGroup_id();
}

public void setGroup_id(String group_id){
   if (group_id == null) {
      this.group_id = EMPTY_STRING;
   } else {
      this.group_id = group_id;
   }
   this.group_id_modified = true;
   this.isModified = true;
}

	/**
	 * Declared length 1024, which is longer than the 64 declared for group_id.
	 */
	private String group_name = EMPTY_STRING;
private transient boolean group_name_nullable = false;
public boolean isNullableGroup_name() {
	return group_name_nullable;
}
private transient boolean group_name_invalidation = false;
public void setInvalidationGroup_name(boolean invalidation) {
	this.group_name_invalidation = invalidation;
}
public boolean isInvalidationGroup_name() {
	return group_name_invalidation;
}
private transient boolean group_name_modified = false;

public boolean isModifiedGroup_name() {
	return group_name_modified;
}
public void unModifiedGroup_name(){
	this.group_name_modified = false;
}
public String getGroup_name() {
	return group_name;
}
public String getNvlGroup_name() {
	if (getGroup_name() == null) {
		return EMPTY_STRING;
	}
	return getGroup_name();
}

public void setGroup_name(String group_name){
   if (group_name == null) {
      this.group_name = EMPTY_STRING;
   } else {
      this.group_name = group_name;
   }
   this.group_name_modified = true;
   this.isModified = true;
}

	/**
	 * Declared length 32. The value is free text, and the setter accepts any String.
	 */
	private String deploy_unit = EMPTY_STRING;
private transient boolean deploy_unit_nullable = false;
public boolean isNullableDeploy_unit() {
	return deploy_unit_nullable;
}
private transient boolean deploy_unit_invalidation = false;
public void setInvalidationDeploy_unit(boolean invalidation) {
	this.deploy_unit_invalidation = invalidation;
}
public boolean isInvalidationDeploy_unit() {
	return deploy_unit_invalidation;
}
private transient boolean deploy_unit_modified = false;

public boolean isModifiedDeploy_unit() {
	return deploy_unit_modified;
}
public void unModifiedDeploy_unit(){
	this.deploy_unit_modified = false;
}
public String getDeploy_unit() {
	return deploy_unit;
}
public String getNvlDeploy_unit() {
	if (getDeploy_unit() == null) {
		return EMPTY_STRING;
	}
	return getDeploy_unit();
}

public void setDeploy_unit(String deploy_unit){
   if (deploy_unit == null) {
      this.deploy_unit = EMPTY_STRING;
   } else {
      this.deploy_unit = deploy_unit;
   }
   this.deploy_unit_modified = true;
   this.isModified = true;
}

	/**
	 * Kept as text with declared length 100, and never parsed here, so any format is accepted and
	 * equality is textual.
	 */
	private String deploy_request_time = EMPTY_STRING;
private transient boolean deploy_request_time_nullable = false;
public boolean isNullableDeploy_request_time() {
	return deploy_request_time_nullable;
}
private transient boolean deploy_request_time_invalidation = false;
public void setInvalidationDeploy_request_time(boolean invalidation) {
	this.deploy_request_time_invalidation = invalidation;
}
public boolean isInvalidationDeploy_request_time() {
	return deploy_request_time_invalidation;
}
private transient boolean deploy_request_time_modified = false;

public boolean isModifiedDeploy_request_time() {
	return deploy_request_time_modified;
}
public void unModifiedDeploy_request_time(){
	this.deploy_request_time_modified = false;
}
public String getDeploy_request_time() {
	return deploy_request_time;
}
public String getNvlDeploy_request_time() {
	if (getDeploy_request_time() == null) {
		return EMPTY_STRING;
	}
	return getDeploy_request_time();
}

public void setDeploy_request_time(String deploy_request_time){
   if (deploy_request_time == null) {
      this.deploy_request_time = EMPTY_STRING;
   } else {
      this.deploy_request_time = deploy_request_time;
   }
   this.deploy_request_time_modified = true;
   this.isModified = true;
}

	/**
	 * The only field declared with length 128.
	 */
	private String distributor = EMPTY_STRING;
private transient boolean distributor_nullable = false;
public boolean isNullableDistributor() {
	return distributor_nullable;
}
private transient boolean distributor_invalidation = false;
public void setInvalidationDistributor(boolean invalidation) {
	this.distributor_invalidation = invalidation;
}
public boolean isInvalidationDistributor() {
	return distributor_invalidation;
}
private transient boolean distributor_modified = false;

public boolean isModifiedDistributor() {
	return distributor_modified;
}
public void unModifiedDistributor(){
	this.distributor_modified = false;
}
public String getDistributor() {
	return distributor;
}
public String getNvlDistributor() {
	if (getDistributor() == null) {
		return EMPTY_STRING;
	}
	return getDistributor();
}

public void setDistributor(String distributor){
   if (distributor == null) {
      this.distributor = EMPTY_STRING;
   } else {
      this.distributor = distributor;
   }
   this.distributor_modified = true;
   this.isModified = true;
}

	/**
	 * Declared length 1024. toString prints it on one line after its label, so embedded newlines
	 * will spread across several lines of that output.
	 */
	private String description = EMPTY_STRING;
private transient boolean description_nullable = false;
public boolean isNullableDescription() {
	return description_nullable;
}
private transient boolean description_invalidation = false;
public void setInvalidationDescription(boolean invalidation) {
	this.description_invalidation = invalidation;
}
public boolean isInvalidationDescription() {
	return description_invalidation;
}
private transient boolean description_modified = false;

public boolean isModifiedDescription() {
	return description_modified;
}
public void unModifiedDescription(){
	this.description_modified = false;
}
public String getDescription() {
	return description;
}
public String getNvlDescription() {
	if (getDescription() == null) {
		return EMPTY_STRING;
	}
	return getDescription();
}

public void setDescription(String description){
   if (description == null) {
      this.description = EMPTY_STRING;
   } else {
      this.description = description;
   }
   this.description_modified = true;
   this.isModified = true;
}

	/**
	 * Last field in declaration order. It is therefore the last name getIsModifiedField can append
	 * and the last line toString writes.
	 */
	private String deploy_description_flag = EMPTY_STRING;
private transient boolean deploy_description_flag_nullable = false;
public boolean isNullableDeploy_description_flag() {
	return deploy_description_flag_nullable;
}
private transient boolean deploy_description_flag_invalidation = false;
public void setInvalidationDeploy_description_flag(boolean invalidation) {
	this.deploy_description_flag_invalidation = invalidation;
}
public boolean isInvalidationDeploy_description_flag() {
	return deploy_description_flag_invalidation;
}
private transient boolean deploy_description_flag_modified = false;

public boolean isModifiedDeploy_description_flag() {
	return deploy_description_flag_modified;
}
public void unModifiedDeploy_description_flag(){
	this.deploy_description_flag_modified = false;
}
public String getDeploy_description_flag() {
	return deploy_description_flag;
}
public String getNvlDeploy_description_flag() {
	if (getDeploy_description_flag() == null) {
		return EMPTY_STRING;
	}
	return getDeploy_description_flag();
}

public void setDeploy_description_flag(String deploy_description_flag){
   if (deploy_description_flag == null) {
      this.deploy_description_flag = EMPTY_STRING;
   } else {
      this.deploy_description_flag = deploy_description_flag;
   }
   this.deploy_description_flag_modified = true;
   this.isModified = true;
}

	/**
	 * Resets the parent's flags first, then all eighteen per-field flags, then isModified. Values
	 * and invalidation flags are left untouched.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		this.deploy_request_id_modified = false;
		this.deploy_request_name_modified = false;
		this.project_name_modified = false;
		this.build_number_modified = false;
		this.resource_id_modified = false;
		this.physical_name_modified = false;
		this.logical_name_modified = false;
		this.resource_type_modified = false;
		this.resource_path_modified = false;
		this.resource_version_id_modified = false;
		this.resource_file_id_modified = false;
		this.group_id_modified = false;
		this.group_name_modified = false;
		this.deploy_unit_modified = false;
		this.deploy_request_time_modified = false;
		this.distributor_modified = false;
		this.description_modified = false;
		this.deploy_description_flag_modified = false;
		// This is the only place where the class-wide flag goes back to false.
		this.isModified = false;
	}

	/**
	 * Builds a new list on every call. The parent's names come first, and that step is skipped if
	 * the parent returns null. This class's names follow in declaration order: after setGroup_id
	 * and then setProject_name, the tail is [project_name, group_id], because order follows the
	 * fields, not the calls.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		// The parent is asked twice, once for the null test and once for the copy, so both calls
		// must return the same list for the result to be consistent.
		if(super.getIsModifiedField() != null){
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if (deploy_request_id_modified) {
			modifiedFields.add("deploy_request_id");
		}
		if (deploy_request_name_modified) {
			modifiedFields.add("deploy_request_name");
		}
		if (project_name_modified) {
			modifiedFields.add("project_name");
		}
		if (build_number_modified) {
			modifiedFields.add("build_number");
		}
		if (resource_id_modified) {
			modifiedFields.add("resource_id");
		}
		if (physical_name_modified) {
			modifiedFields.add("physical_name");
		}
		if (logical_name_modified) {
			modifiedFields.add("logical_name");
		}
		if (resource_type_modified) {
			modifiedFields.add("resource_type");
		}
		if (resource_path_modified) {
			modifiedFields.add("resource_path");
		}
		if (resource_version_id_modified) {
			modifiedFields.add("resource_version_id");
		}
		if (resource_file_id_modified) {
			modifiedFields.add("resource_file_id");
		}
		if (group_id_modified) {
			modifiedFields.add("group_id");
		}
		if (group_name_modified) {
			modifiedFields.add("group_name");
		}
		if (deploy_unit_modified) {
			modifiedFields.add("deploy_unit");
		}
		if (deploy_request_time_modified) {
			modifiedFields.add("deploy_request_time");
		}
		if (distributor_modified) {
			modifiedFields.add("distributor");
		}
		if (description_modified) {
			modifiedFields.add("description");
		}
		if (deploy_description_flag_modified) {
			modifiedFields.add("deploy_description_flag");
		}
		return modifiedFields;
	}
	/**
	 * Returns true if the parent reports a change; otherwise returns this class's own flag.
	 */
	@Override
	public boolean isModified() {
		if(super.isModified()) {
			return true;
		}
		return this.isModified;
	}


	/**
	 * Creates a new instance and fills it through clone(DataObject). Because that goes through the
	 * setters, the copy starts with every per-field flag and isModified raised, so its
	 * getIsModifiedField lists all eighteen names after the parent's.
	 */
	@Override
	public Object clone() {
		DeployRequestHisDto copyObj = new DeployRequestHisDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies values from the argument into this instance. Copying onto itself returns at once, and
	 * an argument of another DataObject class fails the cast with ClassCastException before
	 * anything is copied. Invalidation flags are not carried over.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployRequestHisDto) {
		if (this == _deployRequestHisDto) {
			return;
		}
		// java type으로 변환
		DeployRequestHisDto __deployRequestHisDto = (DeployRequestHisDto)_deployRequestHisDto;
		// Copies the parent's part before this class's fields, matching the parent-first order
		// used elsewhere here.
		super.clone(__deployRequestHisDto);
		// Each getter result goes back through a setter, so this instance's modified flags are
		// raised even for values that were already equal.
		setDeploy_request_id(__deployRequestHisDto.getDeploy_request_id());
		setDeploy_request_name(__deployRequestHisDto.getDeploy_request_name());
		setProject_name(__deployRequestHisDto.getProject_name());
		setBuild_number(__deployRequestHisDto.getBuild_number());
		setResource_id(__deployRequestHisDto.getResource_id());
		setPhysical_name(__deployRequestHisDto.getPhysical_name());
		setLogical_name(__deployRequestHisDto.getLogical_name());
		setResource_type(__deployRequestHisDto.getResource_type());
		setResource_path(__deployRequestHisDto.getResource_path());
		setResource_version_id(__deployRequestHisDto.getResource_version_id());
		setResource_file_id(__deployRequestHisDto.getResource_file_id());
		setGroup_id(__deployRequestHisDto.getGroup_id());
		setGroup_name(__deployRequestHisDto.getGroup_name());
		setDeploy_unit(__deployRequestHisDto.getDeploy_unit());
		setDeploy_request_time(__deployRequestHisDto.getDeploy_request_time());
		setDistributor(__deployRequestHisDto.getDistributor());
		setDescription(__deployRequestHisDto.getDescription());
		setDeploy_description_flag(__deployRequestHisDto.getDeploy_description_flag());
	}
	/**
	 * Writes the parent's text first, then one line per field in the form of the name, a colon and
	 * the value, ending in a newline. For example, project_name set to core prints "project_name :
	 * core".
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("deploy_request_id : ").append(this.deploy_request_id).append("\n");
		buffer.append("deploy_request_name : ").append(this.deploy_request_name).append("\n");
		buffer.append("project_name : ").append(this.project_name).append("\n");
		buffer.append("build_number : ").append(this.build_number).append("\n");
		buffer.append("resource_id : ").append(this.resource_id).append("\n");
		buffer.append("physical_name : ").append(this.physical_name).append("\n");
		buffer.append("logical_name : ").append(this.logical_name).append("\n");
		buffer.append("resource_type : ").append(this.resource_type).append("\n");
		buffer.append("resource_path : ").append(this.resource_path).append("\n");
		buffer.append("resource_version_id : ").append(this.resource_version_id).append("\n");
		buffer.append("resource_file_id : ").append(this.resource_file_id).append("\n");
		buffer.append("group_id : ").append(this.group_id).append("\n");
		buffer.append("group_name : ").append(this.group_name).append("\n");
		buffer.append("deploy_unit : ").append(this.deploy_unit).append("\n");
		buffer.append("deploy_request_time : ").append(this.deploy_request_time).append("\n");
		buffer.append("distributor : ").append(this.distributor).append("\n");
		buffer.append("description : ").append(this.description).append("\n");
		buffer.append("deploy_description_flag : ").append(this.deploy_description_flag).append("\n");
		return buffer.toString();
	}
	/**
	 * Static fields initialize in text order, so the parent map is read here before
	 * fieldPropertyMap uses its size.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * LinkedHashMap keeps insertion order, so iteration gives the parent's entries first and then
	 * the eighteen entries below in field order. The initial capacity of the parent size plus 18
	 * matches that count. If a key repeated a parent key, it would replace the parent's value but
	 * keep the parent's position.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 18);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Physical and logical names both equal the field name, and every entry here uses type 66
		// and decimal -1. Only the lengths differ: 32, 64, 100, 128 or 1024.
		fieldPropertyMap.put("deploy_request_id", FieldProperty.builder().setPhysicalName("deploy_request_id").setLogicalName("deploy_request_id").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("deploy_request_name", FieldProperty.builder().setPhysicalName("deploy_request_name").setLogicalName("deploy_request_name").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("project_name", FieldProperty.builder().setPhysicalName("project_name").setLogicalName("project_name").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("build_number", FieldProperty.builder().setPhysicalName("build_number").setLogicalName("build_number").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("physical_name", FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("logical_name", FieldProperty.builder().setPhysicalName("logical_name").setLogicalName("logical_name").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("resource_type", FieldProperty.builder().setPhysicalName("resource_type").setLogicalName("resource_type").setType(66).setLength(32).setDecimal(-1).build());
		// One of the three 1024-length entries, the largest length declared in this map.
		fieldPropertyMap.put("resource_path", FieldProperty.builder().setPhysicalName("resource_path").setLogicalName("resource_path").setType(66).setLength(1024).setDecimal(-1).build());
		fieldPropertyMap.put("resource_version_id", FieldProperty.builder().setPhysicalName("resource_version_id").setLogicalName("resource_version_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("resource_file_id", FieldProperty.builder().setPhysicalName("resource_file_id").setLogicalName("resource_file_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("group_id", FieldProperty.builder().setPhysicalName("group_id").setLogicalName("group_id").setType(66).setLength(64).setDecimal(-1).build());
		fieldPropertyMap.put("group_name", FieldProperty.builder().setPhysicalName("group_name").setLogicalName("group_name").setType(66).setLength(1024).setDecimal(-1).build());
		fieldPropertyMap.put("deploy_unit", FieldProperty.builder().setPhysicalName("deploy_unit").setLogicalName("deploy_unit").setType(66).setLength(32).setDecimal(-1).build());
		fieldPropertyMap.put("deploy_request_time", FieldProperty.builder().setPhysicalName("deploy_request_time").setLogicalName("deploy_request_time").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("distributor", FieldProperty.builder().setPhysicalName("distributor").setLogicalName("distributor").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description").setLogicalName("description").setType(66).setLength(1024).setDecimal(-1).build());
		fieldPropertyMap.put("deploy_description_flag", FieldProperty.builder().setPhysicalName("deploy_description_flag").setLogicalName("deploy_description_flag").setType(66).setLength(100).setDecimal(-1).build());
	}
	
	/**
	 * Returns the shared static map itself, so every instance sees the same metadata and any
	 * change made through it is seen by all.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	/**
	 * Static counterpart of getFieldPropertyMap that returns the same map. This class reads
	 * ProManagerCommDto's map through the matching static method to build its own.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Dispatches a field name to its plain getter, not the getNvl form. Names not listed go to the
	 * parent's get, which declares FieldNotFoundException. A null name throws NullPointerException
	 * from the String switch.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "deploy_request_id":
				return getDeploy_request_id();
			case "deploy_request_name":
				return getDeploy_request_name();
			case "project_name":
				return getProject_name();
			case "build_number":
				return getBuild_number();
			case "resource_id":
				return getResource_id();
			case "physical_name":
				return getPhysical_name();
			case "logical_name":
				return getLogical_name();
			case "resource_type":
				return getResource_type();
			case "resource_path":
				return getResource_path();
			case "resource_version_id":
				return getResource_version_id();
			case "resource_file_id":
				return getResource_file_id();
			case "group_id":
				return getGroup_id();
			case "group_name":
				return getGroup_name();
			case "deploy_unit":
				return getDeploy_unit();
			case "deploy_request_time":
				return getDeploy_request_time();
			case "distributor":
				return getDistributor();
			case "description":
				return getDescription();
			case "deploy_description_flag":
				return getDeploy_description_flag();
		default:
			return super.get(fieldName);
		}
	}

	/**
	 * Dispatches a name to its setter, so flags are raised exactly as a direct call would raise
	 * them. A non-String arg throws ClassCastException at the cast, while null passes the cast and
	 * is stored as EMPTY_STRING. Unlisted names go to the parent.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "deploy_request_id":
				setDeploy_request_id((String)arg);
				break;
			case "deploy_request_name":
				setDeploy_request_name((String)arg);
				break;
			case "project_name":
				setProject_name((String)arg);
				break;
			case "build_number":
				setBuild_number((String)arg);
				break;
			case "resource_id":
				setResource_id((String)arg);
				break;
			case "physical_name":
				setPhysical_name((String)arg);
				break;
			case "logical_name":
				setLogical_name((String)arg);
				break;
			case "resource_type":
				setResource_type((String)arg);
				break;
			case "resource_path":
				setResource_path((String)arg);
				break;
			case "resource_version_id":
				setResource_version_id((String)arg);
				break;
			case "resource_file_id":
				setResource_file_id((String)arg);
				break;
			case "group_id":
				setGroup_id((String)arg);
				break;
			case "group_name":
				setGroup_name((String)arg);
				break;
			case "deploy_unit":
				setDeploy_unit((String)arg);
				break;
			case "deploy_request_time":
				setDeploy_request_time((String)arg);
				break;
			case "distributor":
				setDistributor((String)arg);
				break;
			case "description":
				setDescription((String)arg);
				break;
			case "deploy_description_flag":
				setDeploy_description_flag((String)arg);
				break;
		default:
			super.set(fieldName, arg);
			break;
		}
	}

	/**
	 * Compares values only; the modified, invalidation and nullable flags play no part. The checks
	 * run in order: identity, null, type, parent equality, then each of the eighteen fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The instanceof test admits subclasses, so comparing with a subclass instance can pass
		// this check.
		if (!(obj instanceof DeployRequestHisDto)) {
			return false;
		}
		// The parent's fields are checked before any field here, so a mismatch in the parent
		// returns false without reading this class's values.
		if(!super.equals(obj)) {
			return false;
		}
		DeployRequestHisDto _DeployRequestHisDto = (DeployRequestHisDto)obj;
		// Each field matches if both sides are null or if String.equals holds. The other side is
		// read through its getter, so a subclass that overrides a getter supplies that overridden
		// value.
		if (this.deploy_request_id == null) {
			if (_DeployRequestHisDto.getDeploy_request_id() != null) {
				return false;
			}
		} else if (!this.deploy_request_id.equals(_DeployRequestHisDto.getDeploy_request_id())) {
			return false;
		}
		if (this.deploy_request_name == null) {
			if (_DeployRequestHisDto.getDeploy_request_name() != null) {
				return false;
			}
		} else if (!this.deploy_request_name.equals(_DeployRequestHisDto.getDeploy_request_name())) {
			return false;
		}
		if (this.project_name == null) {
			if (_DeployRequestHisDto.getProject_name() != null) {
				return false;
			}
		} else if (!this.project_name.equals(_DeployRequestHisDto.getProject_name())) {
			return false;
		}
		if (this.build_number == null) {
			if (_DeployRequestHisDto.getBuild_number() != null) {
				return false;
			}
		} else if (!this.build_number.equals(_DeployRequestHisDto.getBuild_number())) {
			return false;
		}
		if (this.resource_id == null) {
			if (_DeployRequestHisDto.getResource_id() != null) {
				return false;
			}
		} else if (!this.resource_id.equals(_DeployRequestHisDto.getResource_id())) {
			return false;
		}
		if (this.physical_name == null) {
			if (_DeployRequestHisDto.getPhysical_name() != null) {
				return false;
			}
		} else if (!this.physical_name.equals(_DeployRequestHisDto.getPhysical_name())) {
			return false;
		}
		if (this.logical_name == null) {
			if (_DeployRequestHisDto.getLogical_name() != null) {
				return false;
			}
		} else if (!this.logical_name.equals(_DeployRequestHisDto.getLogical_name())) {
			return false;
		}
		if (this.resource_type == null) {
			if (_DeployRequestHisDto.getResource_type() != null) {
				return false;
			}
		} else if (!this.resource_type.equals(_DeployRequestHisDto.getResource_type())) {
			return false;
		}
		if (this.resource_path == null) {
			if (_DeployRequestHisDto.getResource_path() != null) {
				return false;
			}
		} else if (!this.resource_path.equals(_DeployRequestHisDto.getResource_path())) {
			return false;
		}
		if (this.resource_version_id == null) {
			if (_DeployRequestHisDto.getResource_version_id() != null) {
				return false;
			}
		} else if (!this.resource_version_id.equals(_DeployRequestHisDto.getResource_version_id())) {
			return false;
		}
		if (this.resource_file_id == null) {
			if (_DeployRequestHisDto.getResource_file_id() != null) {
				return false;
			}
		} else if (!this.resource_file_id.equals(_DeployRequestHisDto.getResource_file_id())) {
			return false;
		}
		if (this.group_id == null) {
			if (_DeployRequestHisDto.getGroup_id() != null) {
				return false;
			}
		} else if (!this.group_id.equals(_DeployRequestHisDto.getGroup_id())) {
			return false;
		}
		if (this.group_name == null) {
			if (_DeployRequestHisDto.getGroup_name() != null) {
				return false;
			}
		} else if (!this.group_name.equals(_DeployRequestHisDto.getGroup_name())) {
			return false;
		}
		if (this.deploy_unit == null) {
			if (_DeployRequestHisDto.getDeploy_unit() != null) {
				return false;
			}
		} else if (!this.deploy_unit.equals(_DeployRequestHisDto.getDeploy_unit())) {
			return false;
		}
		if (this.deploy_request_time == null) {
			if (_DeployRequestHisDto.getDeploy_request_time() != null) {
				return false;
			}
		} else if (!this.deploy_request_time.equals(_DeployRequestHisDto.getDeploy_request_time())) {
			return false;
		}
		if (this.distributor == null) {
			if (_DeployRequestHisDto.getDistributor() != null) {
				return false;
			}
		} else if (!this.distributor.equals(_DeployRequestHisDto.getDistributor())) {
			return false;
		}
		if (this.description == null) {
			if (_DeployRequestHisDto.getDescription() != null) {
				return false;
			}
		} else if (!this.description.equals(_DeployRequestHisDto.getDescription())) {
			return false;
		}
		if (this.deploy_description_flag == null) {
			if (_DeployRequestHisDto.getDeploy_description_flag() != null) {
				return false;
			}
		} else if (!this.deploy_description_flag.equals(_DeployRequestHisDto.getDeploy_description_flag())) {
			return false;
		}
		return true;
	}

	/**
	 * Folds the parent hash and the same eighteen fields that equals compares, each with
	 * multiplier 31, so equal objects get equal hashes. A null field contributes 0.
	 */
	@Override
    public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starting from 1, this step gives 31 plus the parent hash, so a parent hash of 5 yields
		// 36 before the first field is folded in as 36 times 31 plus that field's hash.
		result = prime * result + super.hashCode();
		result = prime * result + ((this.deploy_request_id == null) ? 0 : this.deploy_request_id.hashCode());
		result = prime * result + ((this.deploy_request_name == null) ? 0 : this.deploy_request_name.hashCode());
		result = prime * result + ((this.project_name == null) ? 0 : this.project_name.hashCode());
		result = prime * result + ((this.build_number == null) ? 0 : this.build_number.hashCode());
		result = prime * result + ((this.resource_id == null) ? 0 : this.resource_id.hashCode());
		result = prime * result + ((this.physical_name == null) ? 0 : this.physical_name.hashCode());
		result = prime * result + ((this.logical_name == null) ? 0 : this.logical_name.hashCode());
		result = prime * result + ((this.resource_type == null) ? 0 : this.resource_type.hashCode());
		result = prime * result + ((this.resource_path == null) ? 0 : this.resource_path.hashCode());
		result = prime * result + ((this.resource_version_id == null) ? 0 : this.resource_version_id.hashCode());
		result = prime * result + ((this.resource_file_id == null) ? 0 : this.resource_file_id.hashCode());
		result = prime * result + ((this.group_id == null) ? 0 : this.group_id.hashCode());
		result = prime * result + ((this.group_name == null) ? 0 : this.group_name.hashCode());
		result = prime * result + ((this.deploy_unit == null) ? 0 : this.deploy_unit.hashCode());
		result = prime * result + ((this.deploy_request_time == null) ? 0 : this.deploy_request_time.hashCode());
		result = prime * result + ((this.distributor == null) ? 0 : this.distributor.hashCode());
		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		result = prime * result + ((this.deploy_description_flag == null) ? 0 : this.deploy_description_flag.hashCode());
		return result;
    }
	/**
	 * defaultWriteObject writes only this class's non-transient instance fields, which are the
	 * eighteen Strings. Every flag is transient, so each one reads back as false under default
	 * deserialization.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
