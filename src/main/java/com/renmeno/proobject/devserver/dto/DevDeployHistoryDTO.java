/*
 * Holds one record of 23 string values, each with a getter, a null-to-default getter, a setter and
 * three per-field flags, and offers them both by typed accessor and by name through get and set.
 * Every setter raises a per-field modified flag and the object-wide isModified flag;
 * getIsModifiedField reports the changed names, and clearAllIsModified or clear reset them. The
 * static fieldPropertyMap gives each field the same type, length and decimal settings and is
 * shared by all instances. clone, equals, hashCode, toString and clear walk the 23 fields in
 * declaration order, and Java serialization writes only the values because every flag is
 * transient.
 */
package com.renmeno.proobject.devserver.dto;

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
public class DevDeployHistoryDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returned by getDtoLogicalName; it is a separate literal, so renaming the class leaves this
	 * value unchanged unless the string is edited too.
	 */
	private static final String DTO_LOGICAL_NAME = "DevDeployHistoryDTO";
	/**
	 * Changing this value makes instances serialized before the change fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @return Object name of the DataObject
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag: every setter sets it, only clearAllIsModified (also reached through
	 * clear) resets it, and the per-field unModified methods leave it alone, so isModified() can
	 * stay true after each per-field flag has been cleared one by one.
	 */
	private transient boolean isModified = false;

	/**
	 * Each of the 23 fields follows this block's pattern: the value, a nullable flag that starts
	 * true and has no setter in this class, an invalidation flag with a plain setter and getter
	 * that no other method here reads, and a modified flag raised by the setter.
	 */
	private String deploy_id = null;
	/**
	 * Transient like every flag in this class: defaultWriteObject skips it and Java
	 * deserialization does not rerun field initializers, so a deserialized copy reads false here
	 * even though new instances start with true.
	 */
	private transient boolean deploy_id_nullable = true;
	public boolean isNullableDeploy_id(){return deploy_id_nullable;}
	private transient boolean deploy_id_invalidation = false;
	public void setInvalidationDeploy_id(boolean invalidation) {this.deploy_id_invalidation = invalidation;}
	public boolean isInvalidationDeploy_id() {return deploy_id_invalidation;}
	/**
	 * Raised only by setDeploy_id, whether called directly, through set or through clone, and
	 * lowered by unModifiedDeploy_id, clearAllIsModified or clear.
	 */
	private transient boolean deploy_id_modified = false;
	public boolean isModifiedDeploy_id() {return deploy_id_modified;}
	/**
	 * Clears only this field's flag; isModified stays true, so after setDeploy_id then
	 * unModifiedDeploy_id, isModified() returns true while getIsModifiedField() returns an empty
	 * list.
	 */
	public void unModifiedDeploy_id() {this.deploy_id_modified = false;}
	/**
	 * Returns the raw value, possibly null; get("deploy_id"), equals, hashCode and toString all
	 * work from this same raw value.
	 */
	public String getDeploy_id() {
		return deploy_id;
	}
	/**
	 * Returns the inherited EMPTY_STRING constant when the value is null and the stored value
	 * otherwise; a caller that must tell an unset field from one set to that constant has to use
	 * getDeploy_id instead.
	 */
	public String getNvlDeploy_id() {
		if(getDeploy_id() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_id();
		}
	}
	/**
	 * Both branches store the argument unchanged, null included; the flags are raised on every
	 * call, even when the new value equals the old one, so writing the same value again still
	 * marks the field as modified.
	 */
	public void setDeploy_id(String deploy_id) {
		if(deploy_id == null) {
			this.deploy_id = null;
		} else {
			this.deploy_id = deploy_id;
		}
		this.deploy_id_modified = true;
		// Raising the object-wide flag here is what makes isModified() true after any single
		// setter call.
		this.isModified = true;
	}
	/**
	 * Its second place in the declaration order is also its place in getIsModifiedField's list, in
	 * toString's lines and in fieldPropertyMap's iteration, so inserting a new field before it
	 * shifts all three outputs.
	 */
	private String deploy_request_id = null;
	private transient boolean deploy_request_id_nullable = true;
	public boolean isNullableDeploy_request_id(){return deploy_request_id_nullable;}
	private transient boolean deploy_request_id_invalidation = false;
	/**
	 * Write-and-read only: setting it changes no value, no modified flag and nothing that equals,
	 * hashCode, clone or toString look at.
	 */
	public void setInvalidationDeploy_request_id(boolean invalidation) {this.deploy_request_id_invalidation = invalidation;}
	public boolean isInvalidationDeploy_request_id() {return deploy_request_id_invalidation;}
	private transient boolean deploy_request_id_modified = false;
	public boolean isModifiedDeploy_request_id() {return deploy_request_id_modified;}
	public void unModifiedDeploy_request_id() {this.deploy_request_id_modified = false;}
	public String getDeploy_request_id() {
		return deploy_request_id;
	}
	/**
	 * Like every getNvl method it reads through the getter rather than the field, and it never
	 * returns null.
	 */
	public String getNvlDeploy_request_id() {
		if(getDeploy_request_id() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_request_id();
		}
	}
	public void setDeploy_request_id(String deploy_request_id) {
		if(deploy_request_id == null) {
			this.deploy_request_id = null;
		} else {
			this.deploy_request_id = deploy_request_id;
		}
		this.deploy_request_id_modified = true;
		this.isModified = true;
	}
	/**
	 * set("node_id", value) reaches setNode_id, so the by-name path raises the same two flags as
	 * the typed setter.
	 */
	private String node_id = null;
	private transient boolean node_id_nullable = true;
	public boolean isNullableNode_id(){return node_id_nullable;}
	private transient boolean node_id_invalidation = false;
	public void setInvalidationNode_id(boolean invalidation) {this.node_id_invalidation = invalidation;}
	public boolean isInvalidationNode_id() {return node_id_invalidation;}
	private transient boolean node_id_modified = false;
	public boolean isModifiedNode_id() {return node_id_modified;}
	/**
	 * Resetting this flag lets the next getIsModifiedField call omit node_id while other fields
	 * keep their flags.
	 */
	public void unModifiedNode_id() {this.node_id_modified = false;}
	public String getNode_id() {
		return node_id;
	}
	public String getNvlNode_id() {
		if(getNode_id() == null) {
			return EMPTY_STRING;
		} else {
			return getNode_id();
		}
	}
	public void setNode_id(String node_id) {
		if(node_id == null) {
			this.node_id = null;
		} else {
			this.node_id = node_id;
		}
		this.node_id_modified = true;
		this.isModified = true;
	}
	/**
	 * fieldPropertyMap records this field with length 100, but no method in this class compares a
	 * stored value against that length, so setProject_name accepts a string of any size.
	 */
	private String project_name = null;
	private transient boolean project_name_nullable = true;
	public boolean isNullableProject_name(){return project_name_nullable;}
	private transient boolean project_name_invalidation = false;
	public void setInvalidationProject_name(boolean invalidation) {this.project_name_invalidation = invalidation;}
	public boolean isInvalidationProject_name() {return project_name_invalidation;}
	private transient boolean project_name_modified = false;
	public boolean isModifiedProject_name() {return project_name_modified;}
	public void unModifiedProject_name() {this.project_name_modified = false;}
	public String getProject_name() {
		return project_name;
	}
	public String getNvlProject_name() {
		if(getProject_name() == null) {
			return EMPTY_STRING;
		} else {
			return getProject_name();
		}
	}
	public void setProject_name(String project_name) {
		if(project_name == null) {
			this.project_name = null;
		} else {
			this.project_name = project_name;
		}
		this.project_name_modified = true;
		this.isModified = true;
	}
	/**
	 * Held as a String like every field here, so equals compares build numbers as text: "07" and
	 * "7" are different values and give different hash codes.
	 */
	private String build_number = null;
	private transient boolean build_number_nullable = true;
	public boolean isNullableBuild_number(){return build_number_nullable;}
	private transient boolean build_number_invalidation = false;
	public void setInvalidationBuild_number(boolean invalidation) {this.build_number_invalidation = invalidation;}
	public boolean isInvalidationBuild_number() {return build_number_invalidation;}
	private transient boolean build_number_modified = false;
	public boolean isModifiedBuild_number() {return build_number_modified;}
	public void unModifiedBuild_number() {this.build_number_modified = false;}
	public String getBuild_number() {
		return build_number;
	}
	public String getNvlBuild_number() {
		if(getBuild_number() == null) {
			return EMPTY_STRING;
		} else {
			return getBuild_number();
		}
	}
	public void setBuild_number(String build_number) {
		if(build_number == null) {
			this.build_number = null;
		} else {
			this.build_number = build_number;
		}
		this.build_number_modified = true;
		this.isModified = true;
	}
	/**
	 * The literal "global_deploy_version" appears separately in get, set, getIsModifiedField,
	 * toString and fieldPropertyMap; renaming the field means editing each, since none is derived
	 * from the others.
	 */
	private String global_deploy_version = null;
	private transient boolean global_deploy_version_nullable = true;
	public boolean isNullableGlobal_deploy_version(){return global_deploy_version_nullable;}
	private transient boolean global_deploy_version_invalidation = false;
	public void setInvalidationGlobal_deploy_version(boolean invalidation) {this.global_deploy_version_invalidation = invalidation;}
	public boolean isInvalidationGlobal_deploy_version() {return global_deploy_version_invalidation;}
	private transient boolean global_deploy_version_modified = false;
	public boolean isModifiedGlobal_deploy_version() {return global_deploy_version_modified;}
	public void unModifiedGlobal_deploy_version() {this.global_deploy_version_modified = false;}
	public String getGlobal_deploy_version() {
		return global_deploy_version;
	}
	public String getNvlGlobal_deploy_version() {
		if(getGlobal_deploy_version() == null) {
			return EMPTY_STRING;
		} else {
			return getGlobal_deploy_version();
		}
	}
	public void setGlobal_deploy_version(String global_deploy_version) {
		if(global_deploy_version == null) {
			this.global_deploy_version = null;
		} else {
			this.global_deploy_version = global_deploy_version;
		}
		this.global_deploy_version_modified = true;
		this.isModified = true;
	}
	/**
	 * clone copies this value by reference through setResource_id; since String is immutable, the
	 * copy and the source cannot affect each other through it.
	 */
	private String resource_id = null;
	private transient boolean resource_id_nullable = true;
	public boolean isNullableResource_id(){return resource_id_nullable;}
	private transient boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation) {this.resource_id_invalidation = invalidation;}
	public boolean isInvalidationResource_id() {return resource_id_invalidation;}
	private transient boolean resource_id_modified = false;
	public boolean isModifiedResource_id() {return resource_id_modified;}
	public void unModifiedResource_id() {this.resource_id_modified = false;}
	public String getResource_id() {
		return resource_id;
	}
	public String getNvlResource_id() {
		if(getResource_id() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_id();
		}
	}
	public void setResource_id(String resource_id) {
		if(resource_id == null) {
			this.resource_id = null;
		} else {
			this.resource_id = resource_id;
		}
		this.resource_id_modified = true;
		this.isModified = true;
	}
	/**
	 * A stored value, not the map metadata: the physical name that fieldPropertyMap records for
	 * this key is the literal "physical_name", whatever value this field holds.
	 */
	private String physical_name = null;
	private transient boolean physical_name_nullable = true;
	public boolean isNullablePhysical_name(){return physical_name_nullable;}
	private transient boolean physical_name_invalidation = false;
	public void setInvalidationPhysical_name(boolean invalidation) {this.physical_name_invalidation = invalidation;}
	public boolean isInvalidationPhysical_name() {return physical_name_invalidation;}
	private transient boolean physical_name_modified = false;
	public boolean isModifiedPhysical_name() {return physical_name_modified;}
	public void unModifiedPhysical_name() {this.physical_name_modified = false;}
	public String getPhysical_name() {
		return physical_name;
	}
	public String getNvlPhysical_name() {
		if(getPhysical_name() == null) {
			return EMPTY_STRING;
		} else {
			return getPhysical_name();
		}
	}
	public void setPhysical_name(String physical_name) {
		if(physical_name == null) {
			this.physical_name = null;
		} else {
			this.physical_name = physical_name;
		}
		this.physical_name_modified = true;
		this.isModified = true;
	}
	/**
	 * Likewise an ordinary value set through setLogical_name, independent of getDtoLogicalName and
	 * of the logical names in fieldPropertyMap.
	 */
	private String logical_name = null;
	private transient boolean logical_name_nullable = true;
	public boolean isNullableLogical_name(){return logical_name_nullable;}
	private transient boolean logical_name_invalidation = false;
	public void setInvalidationLogical_name(boolean invalidation) {this.logical_name_invalidation = invalidation;}
	public boolean isInvalidationLogical_name() {return logical_name_invalidation;}
	private transient boolean logical_name_modified = false;
	public boolean isModifiedLogical_name() {return logical_name_modified;}
	public void unModifiedLogical_name() {this.logical_name_modified = false;}
	public String getLogical_name() {
		return logical_name;
	}
	public String getNvlLogical_name() {
		if(getLogical_name() == null) {
			return EMPTY_STRING;
		} else {
			return getLogical_name();
		}
	}
	public void setLogical_name(String logical_name) {
		if(logical_name == null) {
			this.logical_name = null;
		} else {
			this.logical_name = logical_name;
		}
		this.logical_name_modified = true;
		this.isModified = true;
	}
	/**
	 * Any string is accepted; no method here restricts it to a set of known types.
	 */
	private String resource_type = null;
	private transient boolean resource_type_nullable = true;
	public boolean isNullableResource_type(){return resource_type_nullable;}
	private transient boolean resource_type_invalidation = false;
	public void setInvalidationResource_type(boolean invalidation) {this.resource_type_invalidation = invalidation;}
	public boolean isInvalidationResource_type() {return resource_type_invalidation;}
	private transient boolean resource_type_modified = false;
	public boolean isModifiedResource_type() {return resource_type_modified;}
	public void unModifiedResource_type() {this.resource_type_modified = false;}
	public String getResource_type() {
		return resource_type;
	}
	public String getNvlResource_type() {
		if(getResource_type() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_type();
		}
	}
	public void setResource_type(String resource_type) {
		if(resource_type == null) {
			this.resource_type = null;
		} else {
			this.resource_type = resource_type;
		}
		this.resource_type_modified = true;
		this.isModified = true;
	}
	/**
	 * Stored exactly as given, so two paths that differ only in separators or trailing characters
	 * are unequal under equals.
	 */
	private String resource_path = null;
	private transient boolean resource_path_nullable = true;
	public boolean isNullableResource_path(){return resource_path_nullable;}
	private transient boolean resource_path_invalidation = false;
	public void setInvalidationResource_path(boolean invalidation) {this.resource_path_invalidation = invalidation;}
	public boolean isInvalidationResource_path() {return resource_path_invalidation;}
	private transient boolean resource_path_modified = false;
	public boolean isModifiedResource_path() {return resource_path_modified;}
	public void unModifiedResource_path() {this.resource_path_modified = false;}
	public String getResource_path() {
		return resource_path;
	}
	public String getNvlResource_path() {
		if(getResource_path() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_path();
		}
	}
	public void setResource_path(String resource_path) {
		if(resource_path == null) {
			this.resource_path = null;
		} else {
			this.resource_path = resource_path;
		}
		this.resource_path_modified = true;
		this.isModified = true;
	}
	/**
	 * getNvlResource_version_id returns EMPTY_STRING both before any set and after
	 * setResource_version_id(null); only isModifiedResource_version_id tells those two cases
	 * apart.
	 */
	private String resource_version_id = null;
	private transient boolean resource_version_id_nullable = true;
	public boolean isNullableResource_version_id(){return resource_version_id_nullable;}
	private transient boolean resource_version_id_invalidation = false;
	public void setInvalidationResource_version_id(boolean invalidation) {this.resource_version_id_invalidation = invalidation;}
	public boolean isInvalidationResource_version_id() {return resource_version_id_invalidation;}
	private transient boolean resource_version_id_modified = false;
	public boolean isModifiedResource_version_id() {return resource_version_id_modified;}
	public void unModifiedResource_version_id() {this.resource_version_id_modified = false;}
	public String getResource_version_id() {
		return resource_version_id;
	}
	public String getNvlResource_version_id() {
		if(getResource_version_id() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_version_id();
		}
	}
	public void setResource_version_id(String resource_version_id) {
		if(resource_version_id == null) {
			this.resource_version_id = null;
		} else {
			this.resource_version_id = resource_version_id;
		}
		this.resource_version_id_modified = true;
		this.isModified = true;
	}
	/**
	 * After clear() this reads null with its modified flag false, the same state as a new
	 * instance, because clear assigns the field directly instead of calling the setter.
	 */
	private String resource_file_id = null;
	private transient boolean resource_file_id_nullable = true;
	public boolean isNullableResource_file_id(){return resource_file_id_nullable;}
	private transient boolean resource_file_id_invalidation = false;
	public void setInvalidationResource_file_id(boolean invalidation) {this.resource_file_id_invalidation = invalidation;}
	public boolean isInvalidationResource_file_id() {return resource_file_id_invalidation;}
	private transient boolean resource_file_id_modified = false;
	public boolean isModifiedResource_file_id() {return resource_file_id_modified;}
	public void unModifiedResource_file_id() {this.resource_file_id_modified = false;}
	public String getResource_file_id() {
		return resource_file_id;
	}
	public String getNvlResource_file_id() {
		if(getResource_file_id() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_file_id();
		}
	}
	public void setResource_file_id(String resource_file_id) {
		if(resource_file_id == null) {
			this.resource_file_id = null;
		} else {
			this.resource_file_id = resource_file_id;
		}
		this.resource_file_id_modified = true;
		this.isModified = true;
	}
	/**
	 * equals compares group_id and group_name separately, so two records with the same group_id
	 * but a different group_name are not equal.
	 */
	private String group_id = null;
	private transient boolean group_id_nullable = true;
	public boolean isNullableGroup_id(){return group_id_nullable;}
	private transient boolean group_id_invalidation = false;
	public void setInvalidationGroup_id(boolean invalidation) {this.group_id_invalidation = invalidation;}
	public boolean isInvalidationGroup_id() {return group_id_invalidation;}
	private transient boolean group_id_modified = false;
	public boolean isModifiedGroup_id() {return group_id_modified;}
	public void unModifiedGroup_id() {this.group_id_modified = false;}
	public String getGroup_id() {
		return group_id;
	}
	public String getNvlGroup_id() {
		if(getGroup_id() == null) {
			return EMPTY_STRING;
		} else {
			return getGroup_id();
		}
	}
	public void setGroup_id(String group_id) {
		if(group_id == null) {
			this.group_id = null;
		} else {
			this.group_id = group_id;
		}
		this.group_id_modified = true;
		this.isModified = true;
	}
	private String group_name = null;
	private transient boolean group_name_nullable = true;
	public boolean isNullableGroup_name(){return group_name_nullable;}
	private transient boolean group_name_invalidation = false;
	public void setInvalidationGroup_name(boolean invalidation) {this.group_name_invalidation = invalidation;}
	public boolean isInvalidationGroup_name() {return group_name_invalidation;}
	private transient boolean group_name_modified = false;
	public boolean isModifiedGroup_name() {return group_name_modified;}
	public void unModifiedGroup_name() {this.group_name_modified = false;}
	public String getGroup_name() {
		return group_name;
	}
	public String getNvlGroup_name() {
		if(getGroup_name() == null) {
			return EMPTY_STRING;
		} else {
			return getGroup_name();
		}
	}
	public void setGroup_name(String group_name) {
		if(group_name == null) {
			this.group_name = null;
		} else {
			this.group_name = group_name;
		}
		this.group_name_modified = true;
		this.isModified = true;
	}
	/**
	 * hashCode mixes this value in as the sixteenth of 23 terms, so its contribution is multiplied
	 * by 31 seven more times before the final result.
	 */
	private String deploy_unit = null;
	private transient boolean deploy_unit_nullable = true;
	public boolean isNullableDeploy_unit(){return deploy_unit_nullable;}
	private transient boolean deploy_unit_invalidation = false;
	public void setInvalidationDeploy_unit(boolean invalidation) {this.deploy_unit_invalidation = invalidation;}
	public boolean isInvalidationDeploy_unit() {return deploy_unit_invalidation;}
	private transient boolean deploy_unit_modified = false;
	public boolean isModifiedDeploy_unit() {return deploy_unit_modified;}
	public void unModifiedDeploy_unit() {this.deploy_unit_modified = false;}
	public String getDeploy_unit() {
		return deploy_unit;
	}
	public String getNvlDeploy_unit() {
		if(getDeploy_unit() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_unit();
		}
	}
	public void setDeploy_unit(String deploy_unit) {
		if(deploy_unit == null) {
			this.deploy_unit = null;
		} else {
			this.deploy_unit = deploy_unit;
		}
		this.deploy_unit_modified = true;
		this.isModified = true;
	}
	/**
	 * get("deploy_type") returns this value typed as Object, so by-name callers cast it back to
	 * String.
	 */
	private String deploy_type = null;
	private transient boolean deploy_type_nullable = true;
	public boolean isNullableDeploy_type(){return deploy_type_nullable;}
	private transient boolean deploy_type_invalidation = false;
	public void setInvalidationDeploy_type(boolean invalidation) {this.deploy_type_invalidation = invalidation;}
	public boolean isInvalidationDeploy_type() {return deploy_type_invalidation;}
	private transient boolean deploy_type_modified = false;
	public boolean isModifiedDeploy_type() {return deploy_type_modified;}
	public void unModifiedDeploy_type() {this.deploy_type_modified = false;}
	public String getDeploy_type() {
		return deploy_type;
	}
	public String getNvlDeploy_type() {
		if(getDeploy_type() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_type();
		}
	}
	public void setDeploy_type(String deploy_type) {
		if(deploy_type == null) {
			this.deploy_type = null;
		} else {
			this.deploy_type = deploy_type;
		}
		this.deploy_type_modified = true;
		this.isModified = true;
	}
	/**
	 * Kept as a String, not a date type; sorting records by this value compares text, which
	 * matches time order only when every value uses the same fixed-width format.
	 */
	private String deploy_finish_time = null;
	private transient boolean deploy_finish_time_nullable = true;
	public boolean isNullableDeploy_finish_time(){return deploy_finish_time_nullable;}
	private transient boolean deploy_finish_time_invalidation = false;
	public void setInvalidationDeploy_finish_time(boolean invalidation) {this.deploy_finish_time_invalidation = invalidation;}
	public boolean isInvalidationDeploy_finish_time() {return deploy_finish_time_invalidation;}
	private transient boolean deploy_finish_time_modified = false;
	public boolean isModifiedDeploy_finish_time() {return deploy_finish_time_modified;}
	public void unModifiedDeploy_finish_time() {this.deploy_finish_time_modified = false;}
	public String getDeploy_finish_time() {
		return deploy_finish_time;
	}
	public String getNvlDeploy_finish_time() {
		if(getDeploy_finish_time() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_finish_time();
		}
	}
	public void setDeploy_finish_time(String deploy_finish_time) {
		if(deploy_finish_time == null) {
			this.deploy_finish_time = null;
		} else {
			this.deploy_finish_time = deploy_finish_time;
		}
		this.deploy_finish_time_modified = true;
		this.isModified = true;
	}
	private String distributor = null;
	private transient boolean distributor_nullable = true;
	public boolean isNullableDistributor(){return distributor_nullable;}
	private transient boolean distributor_invalidation = false;
	public void setInvalidationDistributor(boolean invalidation) {this.distributor_invalidation = invalidation;}
	public boolean isInvalidationDistributor() {return distributor_invalidation;}
	private transient boolean distributor_modified = false;
	public boolean isModifiedDistributor() {return distributor_modified;}
	public void unModifiedDistributor() {this.distributor_modified = false;}
	public String getDistributor() {
		return distributor;
	}
	public String getNvlDistributor() {
		if(getDistributor() == null) {
			return EMPTY_STRING;
		} else {
			return getDistributor();
		}
	}
	public void setDistributor(String distributor) {
		if(distributor == null) {
			this.distributor = null;
		} else {
			this.distributor = distributor;
		}
		this.distributor_modified = true;
		this.isModified = true;
	}
	/**
	 * equals uses String.equals, which is case-sensitive, so results that differ only in letter
	 * case make two records unequal.
	 */
	private String deploy_result = null;
	private transient boolean deploy_result_nullable = true;
	public boolean isNullableDeploy_result(){return deploy_result_nullable;}
	private transient boolean deploy_result_invalidation = false;
	public void setInvalidationDeploy_result(boolean invalidation) {this.deploy_result_invalidation = invalidation;}
	public boolean isInvalidationDeploy_result() {return deploy_result_invalidation;}
	private transient boolean deploy_result_modified = false;
	public boolean isModifiedDeploy_result() {return deploy_result_modified;}
	public void unModifiedDeploy_result() {this.deploy_result_modified = false;}
	public String getDeploy_result() {
		return deploy_result;
	}
	public String getNvlDeploy_result() {
		if(getDeploy_result() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_result();
		}
	}
	public void setDeploy_result(String deploy_result) {
		if(deploy_result == null) {
			this.deploy_result = null;
		} else {
			this.deploy_result = deploy_result;
		}
		this.deploy_result_modified = true;
		this.isModified = true;
	}
	/**
	 * toString prints the value raw, so a description containing line breaks spreads over several
	 * lines of toString's output.
	 */
	private String description = null;
	private transient boolean description_nullable = true;
	public boolean isNullableDescription(){return description_nullable;}
	private transient boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation) {this.description_invalidation = invalidation;}
	public boolean isInvalidationDescription() {return description_invalidation;}
	private transient boolean description_modified = false;
	public boolean isModifiedDescription() {return description_modified;}
	public void unModifiedDescription() {this.description_modified = false;}
	public String getDescription() {
		return description;
	}
	public String getNvlDescription() {
		if(getDescription() == null) {
			return EMPTY_STRING;
		} else {
			return getDescription();
		}
	}
	public void setDescription(String description) {
		if(description == null) {
			this.description = null;
		} else {
			this.description = description;
		}
		this.description_modified = true;
		this.isModified = true;
	}
	/**
	 * Independent of deploy_request_id: setting one never changes the other's value or flags.
	 */
	private String deploy_request_name = null;
	private transient boolean deploy_request_name_nullable = true;
	public boolean isNullableDeploy_request_name(){return deploy_request_name_nullable;}
	private transient boolean deploy_request_name_invalidation = false;
	public void setInvalidationDeploy_request_name(boolean invalidation) {this.deploy_request_name_invalidation = invalidation;}
	public boolean isInvalidationDeploy_request_name() {return deploy_request_name_invalidation;}
	private transient boolean deploy_request_name_modified = false;
	public boolean isModifiedDeploy_request_name() {return deploy_request_name_modified;}
	public void unModifiedDeploy_request_name() {this.deploy_request_name_modified = false;}
	public String getDeploy_request_name() {
		return deploy_request_name;
	}
	public String getNvlDeploy_request_name() {
		if(getDeploy_request_name() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_request_name();
		}
	}
	public void setDeploy_request_name(String deploy_request_name) {
		if(deploy_request_name == null) {
			this.deploy_request_name = null;
		} else {
			this.deploy_request_name = deploy_request_name;
		}
		this.deploy_request_name_modified = true;
		this.isModified = true;
	}
	/**
	 * Typed as String, not boolean; set("deploy_description_flag", Boolean.TRUE) fails the cast
	 * with ClassCastException.
	 */
	private String deploy_description_flag = null;
	private transient boolean deploy_description_flag_nullable = true;
	public boolean isNullableDeploy_description_flag(){return deploy_description_flag_nullable;}
	private transient boolean deploy_description_flag_invalidation = false;
	public void setInvalidationDeploy_description_flag(boolean invalidation) {this.deploy_description_flag_invalidation = invalidation;}
	public boolean isInvalidationDeploy_description_flag() {return deploy_description_flag_invalidation;}
	private transient boolean deploy_description_flag_modified = false;
	public boolean isModifiedDeploy_description_flag() {return deploy_description_flag_modified;}
	public void unModifiedDeploy_description_flag() {this.deploy_description_flag_modified = false;}
	public String getDeploy_description_flag() {
		return deploy_description_flag;
	}
	public String getNvlDeploy_description_flag() {
		if(getDeploy_description_flag() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_description_flag();
		}
	}
	public void setDeploy_description_flag(String deploy_description_flag) {
		if(deploy_description_flag == null) {
			this.deploy_description_flag = null;
		} else {
			this.deploy_description_flag = deploy_description_flag;
		}
		this.deploy_description_flag_modified = true;
		this.isModified = true;
	}

	/**
	 * Resets all 23 per-field modified flags and then the object-wide flag, leaving values,
	 * nullable and invalidation flags untouched; a field added to the class needs a line here too,
	 * or its flag survives this reset.
	 */
	public void clearAllIsModified() {
		this.deploy_id_modified = false;
		this.deploy_request_id_modified = false;
		this.node_id_modified = false;
		this.project_name_modified = false;
		this.build_number_modified = false;
		this.global_deploy_version_modified = false;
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
		this.deploy_type_modified = false;
		this.deploy_finish_time_modified = false;
		this.distributor_modified = false;
		this.deploy_result_modified = false;
		this.description_modified = false;
		this.deploy_request_name_modified = false;
		this.deploy_description_flag_modified = false;

		// The only assignment in the class that lowers the object-wide flag.
		this.isModified = false;
	}

	/**
	 * Builds a new list on each call, in declaration order rather than the order setters ran:
	 * after setNode_id(...) then setDeploy_id(...), the result is [deploy_id, node_id]. An object
	 * with no raised flag yields an empty list, not null.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		if (this.deploy_id_modified) {modifiedFields.add("deploy_id");}
		if (this.deploy_request_id_modified) {modifiedFields.add("deploy_request_id");}
		if (this.node_id_modified) {modifiedFields.add("node_id");}
		if (this.project_name_modified) {modifiedFields.add("project_name");}
		if (this.build_number_modified) {modifiedFields.add("build_number");}
		if (this.global_deploy_version_modified) {modifiedFields.add("global_deploy_version");}
		if (this.resource_id_modified) {modifiedFields.add("resource_id");}
		if (this.physical_name_modified) {modifiedFields.add("physical_name");}
		if (this.logical_name_modified) {modifiedFields.add("logical_name");}
		if (this.resource_type_modified) {modifiedFields.add("resource_type");}
		if (this.resource_path_modified) {modifiedFields.add("resource_path");}
		if (this.resource_version_id_modified) {modifiedFields.add("resource_version_id");}
		if (this.resource_file_id_modified) {modifiedFields.add("resource_file_id");}
		if (this.group_id_modified) {modifiedFields.add("group_id");}
		if (this.group_name_modified) {modifiedFields.add("group_name");}
		if (this.deploy_unit_modified) {modifiedFields.add("deploy_unit");}
		if (this.deploy_type_modified) {modifiedFields.add("deploy_type");}
		if (this.deploy_finish_time_modified) {modifiedFields.add("deploy_finish_time");}
		if (this.distributor_modified) {modifiedFields.add("distributor");}
		if (this.deploy_result_modified) {modifiedFields.add("deploy_result");}
		if (this.description_modified) {modifiedFields.add("description");}
		if (this.deploy_request_name_modified) {modifiedFields.add("deploy_request_name");}
		if (this.deploy_description_flag_modified) {modifiedFields.add("deploy_description_flag");}
		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * Copies values into a fresh instance through the clone(DataObject) overload rather than
	 * super.clone(); because that overload uses setters, the copy reports every field as modified
	 * and isModified() true even when the source had no changes.
	 */
	@Override
	public Object clone() {
		DevDeployHistoryDTO copyObj = new DevDeployHistoryDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _devDeployHistoryDTO) {
		// Copying onto itself returns at once; without this check each setter would rewrite the
		// same value and raise every modified flag on this object.
		if (this == _devDeployHistoryDTO) return;
		// The cast throws ClassCastException for any other DataObject subclass; a null argument
		// passes the cast and then throws NullPointerException at the first getter call.
		DevDeployHistoryDTO __devDeployHistoryDTO = (DevDeployHistoryDTO) _devDeployHistoryDTO;
		// Going through the setters leaves all 23 modified flags on this object true whatever the
		// source's flags were; nullable and invalidation flags are not copied.
		this.setDeploy_id(__devDeployHistoryDTO.getDeploy_id());
		this.setDeploy_request_id(__devDeployHistoryDTO.getDeploy_request_id());
		this.setNode_id(__devDeployHistoryDTO.getNode_id());
		this.setProject_name(__devDeployHistoryDTO.getProject_name());
		this.setBuild_number(__devDeployHistoryDTO.getBuild_number());
		this.setGlobal_deploy_version(__devDeployHistoryDTO.getGlobal_deploy_version());
		this.setResource_id(__devDeployHistoryDTO.getResource_id());
		this.setPhysical_name(__devDeployHistoryDTO.getPhysical_name());
		this.setLogical_name(__devDeployHistoryDTO.getLogical_name());
		this.setResource_type(__devDeployHistoryDTO.getResource_type());
		this.setResource_path(__devDeployHistoryDTO.getResource_path());
		this.setResource_version_id(__devDeployHistoryDTO.getResource_version_id());
		this.setResource_file_id(__devDeployHistoryDTO.getResource_file_id());
		this.setGroup_id(__devDeployHistoryDTO.getGroup_id());
		this.setGroup_name(__devDeployHistoryDTO.getGroup_name());
		this.setDeploy_unit(__devDeployHistoryDTO.getDeploy_unit());
		this.setDeploy_type(__devDeployHistoryDTO.getDeploy_type());
		this.setDeploy_finish_time(__devDeployHistoryDTO.getDeploy_finish_time());
		this.setDistributor(__devDeployHistoryDTO.getDistributor());
		this.setDeploy_result(__devDeployHistoryDTO.getDeploy_result());
		this.setDescription(__devDeployHistoryDTO.getDescription());
		this.setDeploy_request_name(__devDeployHistoryDTO.getDeploy_request_name());
		this.setDeploy_description_flag(__devDeployHistoryDTO.getDeploy_description_flag());

	}

	@Override
	public String toString() {
		// Writes one "name : value" line per field, each ending in a newline, in declaration
		// order; a null value prints as the text null, so a new instance yields 23 lines such as
		// "deploy_id : null". Fields are read directly, so no EMPTY_STRING substitution happens
		// here.
		StringBuilder buffer = new StringBuilder();
		buffer.append("deploy_id : ").append(this.deploy_id).append("\n");
		buffer.append("deploy_request_id : ").append(this.deploy_request_id).append("\n");
		buffer.append("node_id : ").append(this.node_id).append("\n");
		buffer.append("project_name : ").append(this.project_name).append("\n");
		buffer.append("build_number : ").append(this.build_number).append("\n");
		buffer.append("global_deploy_version : ").append(this.global_deploy_version).append("\n");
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
		buffer.append("deploy_type : ").append(this.deploy_type).append("\n");
		buffer.append("deploy_finish_time : ").append(this.deploy_finish_time).append("\n");
		buffer.append("distributor : ").append(this.distributor).append("\n");
		buffer.append("deploy_result : ").append(this.deploy_result).append("\n");
		buffer.append("description : ").append(this.description).append("\n");
		buffer.append("deploy_request_name : ").append(this.deploy_request_name).append("\n");
		buffer.append("deploy_description_flag : ").append(this.deploy_description_flag).append("\n");
		return buffer.toString();
	}

	/**
	 * Shared by every instance and returned as is by both getters, so a put or remove made through
	 * them changes what all instances see. Capacity 23 rounds up to a table of 32 with a resize
	 * threshold of 24, so the 23 entries go in without a resize, and iteration follows insertion
	 * order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<> (23);
	static {
			// Every entry uses its key as both physical and logical name and the same type 66,
			// length 100 and decimal -1; the static block runs once when the class is initialized,
			// before any getter can return the map.
			fieldPropertyMap.put("deploy_id", FieldProperty.builder()
				 .setPhysicalName("deploy_id")
				 .setLogicalName("deploy_id")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("deploy_request_id", FieldProperty.builder()
				 .setPhysicalName("deploy_request_id")
				 .setLogicalName("deploy_request_id")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("node_id", FieldProperty.builder()
				 .setPhysicalName("node_id")
				 .setLogicalName("node_id")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("project_name", FieldProperty.builder()
				 .setPhysicalName("project_name")
				 .setLogicalName("project_name")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("build_number", FieldProperty.builder()
				 .setPhysicalName("build_number")
				 .setLogicalName("build_number")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("global_deploy_version", FieldProperty.builder()
				 .setPhysicalName("global_deploy_version")
				 .setLogicalName("global_deploy_version")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("resource_id", FieldProperty.builder()
				 .setPhysicalName("resource_id")
				 .setLogicalName("resource_id")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("physical_name", FieldProperty.builder()
				 .setPhysicalName("physical_name")
				 .setLogicalName("physical_name")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("logical_name", FieldProperty.builder()
				 .setPhysicalName("logical_name")
				 .setLogicalName("logical_name")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("resource_type", FieldProperty.builder()
				 .setPhysicalName("resource_type")
				 .setLogicalName("resource_type")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("resource_path", FieldProperty.builder()
				 .setPhysicalName("resource_path")
				 .setLogicalName("resource_path")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("resource_version_id", FieldProperty.builder()
				 .setPhysicalName("resource_version_id")
				 .setLogicalName("resource_version_id")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("resource_file_id", FieldProperty.builder()
				 .setPhysicalName("resource_file_id")
				 .setLogicalName("resource_file_id")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("group_id", FieldProperty.builder()
				 .setPhysicalName("group_id")
				 .setLogicalName("group_id")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("group_name", FieldProperty.builder()
				 .setPhysicalName("group_name")
				 .setLogicalName("group_name")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("deploy_unit", FieldProperty.builder()
				 .setPhysicalName("deploy_unit")
				 .setLogicalName("deploy_unit")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("deploy_type", FieldProperty.builder()
				 .setPhysicalName("deploy_type")
				 .setLogicalName("deploy_type")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("deploy_finish_time", FieldProperty.builder()
				 .setPhysicalName("deploy_finish_time")
				 .setLogicalName("deploy_finish_time")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("distributor", FieldProperty.builder()
				 .setPhysicalName("distributor")
				 .setLogicalName("distributor")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("deploy_result", FieldProperty.builder()
				 .setPhysicalName("deploy_result")
				 .setLogicalName("deploy_result")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("description", FieldProperty.builder()
				 .setPhysicalName("description")
				 .setLogicalName("description")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("deploy_request_name", FieldProperty.builder()
				 .setPhysicalName("deploy_request_name")
				 .setLogicalName("deploy_request_name")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

			fieldPropertyMap.put("deploy_description_flag", FieldProperty.builder()
				 .setPhysicalName("deploy_description_flag")
				 .setLogicalName("deploy_description_flag")
				 .setType(66)
				 .setLength(100)
				 .setDecimal(-1)
				 .build());

	}

	/**
	 * Instance access to the same live map that getFieldPropertyMapByStatic returns, so metadata
	 * can be read from any DevDeployHistoryDTO reference.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Lets callers read the field metadata without creating an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Maps a name to its getter with exact, case-sensitive matching, so "Deploy_id" throws
	 * FieldNotFoundException. A null name makes the String switch throw NullPointerException
	 * before any case is tested. Returns the raw value, so an unset field yields null rather than
	 * EMPTY_STRING.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch( fieldName ) {
			case "deploy_id": return getDeploy_id();
			case "deploy_request_id": return getDeploy_request_id();
			case "node_id": return getNode_id();
			case "project_name": return getProject_name();
			case "build_number": return getBuild_number();
			case "global_deploy_version": return getGlobal_deploy_version();
			case "resource_id": return getResource_id();
			case "physical_name": return getPhysical_name();
			case "logical_name": return getLogical_name();
			case "resource_type": return getResource_type();
			case "resource_path": return getResource_path();
			case "resource_version_id": return getResource_version_id();
			case "resource_file_id": return getResource_file_id();
			case "group_id": return getGroup_id();
			case "group_name": return getGroup_name();
			case "deploy_unit": return getDeploy_unit();
			case "deploy_type": return getDeploy_type();
			case "deploy_finish_time": return getDeploy_finish_time();
			case "distributor": return getDistributor();
			case "deploy_result": return getDeploy_result();
			case "description": return getDescription();
			case "deploy_request_name": return getDeploy_request_name();
			case "deploy_description_flag": return getDeploy_description_flag();
			// Any name outside the 23 keys lands here.
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Routes to the typed setter, so flags behave exactly as for a direct call. The argument is
	 * cast to String: null passes the cast, stores null and still marks the field modified, while
	 * a non-String argument such as an Integer throws ClassCastException before anything changes.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch( fieldName ) {
			case "deploy_id": setDeploy_id((String) arg); break;
			case "deploy_request_id": setDeploy_request_id((String) arg); break;
			case "node_id": setNode_id((String) arg); break;
			case "project_name": setProject_name((String) arg); break;
			case "build_number": setBuild_number((String) arg); break;
			case "global_deploy_version": setGlobal_deploy_version((String) arg); break;
			case "resource_id": setResource_id((String) arg); break;
			case "physical_name": setPhysical_name((String) arg); break;
			case "logical_name": setLogical_name((String) arg); break;
			case "resource_type": setResource_type((String) arg); break;
			case "resource_path": setResource_path((String) arg); break;
			case "resource_version_id": setResource_version_id((String) arg); break;
			case "resource_file_id": setResource_file_id((String) arg); break;
			case "group_id": setGroup_id((String) arg); break;
			case "group_name": setGroup_name((String) arg); break;
			case "deploy_unit": setDeploy_unit((String) arg); break;
			case "deploy_type": setDeploy_type((String) arg); break;
			case "deploy_finish_time": setDeploy_finish_time((String) arg); break;
			case "distributor": setDistributor((String) arg); break;
			case "deploy_result": setDeploy_result((String) arg); break;
			case "description": setDescription((String) arg); break;
			case "deploy_request_name": setDeploy_request_name((String) arg); break;
			case "deploy_description_flag": setDeploy_description_flag((String) arg); break;
			// Unknown names throw before any value or flag is touched.
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity short-cut; the checks below reject null and any object whose runtime class
		// differs, so an instance of a subclass is never equal to a plain DevDeployHistoryDTO.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		// Compares all 23 values null-safely and returns false at the first difference; modified,
		// nullable and invalidation flags play no part, so a clone equals its source even though
		// their flags differ.
		DevDeployHistoryDTO _DevDeployHistoryDTO = (DevDeployHistoryDTO) obj;
		if (this.deploy_id == null) {
			if (_DevDeployHistoryDTO.getDeploy_id() != null)
				return false;
		} else if (!this.deploy_id.equals(_DevDeployHistoryDTO.getDeploy_id()))
			return false;
		if (this.deploy_request_id == null) {
			if (_DevDeployHistoryDTO.getDeploy_request_id() != null)
				return false;
		} else if (!this.deploy_request_id.equals(_DevDeployHistoryDTO.getDeploy_request_id()))
			return false;
		if (this.node_id == null) {
			if (_DevDeployHistoryDTO.getNode_id() != null)
				return false;
		} else if (!this.node_id.equals(_DevDeployHistoryDTO.getNode_id()))
			return false;
		if (this.project_name == null) {
			if (_DevDeployHistoryDTO.getProject_name() != null)
				return false;
		} else if (!this.project_name.equals(_DevDeployHistoryDTO.getProject_name()))
			return false;
		if (this.build_number == null) {
			if (_DevDeployHistoryDTO.getBuild_number() != null)
				return false;
		} else if (!this.build_number.equals(_DevDeployHistoryDTO.getBuild_number()))
			return false;
		if (this.global_deploy_version == null) {
			if (_DevDeployHistoryDTO.getGlobal_deploy_version() != null)
				return false;
		} else if (!this.global_deploy_version.equals(_DevDeployHistoryDTO.getGlobal_deploy_version()))
			return false;
		if (this.resource_id == null) {
			if (_DevDeployHistoryDTO.getResource_id() != null)
				return false;
		} else if (!this.resource_id.equals(_DevDeployHistoryDTO.getResource_id()))
			return false;
		if (this.physical_name == null) {
			if (_DevDeployHistoryDTO.getPhysical_name() != null)
				return false;
		} else if (!this.physical_name.equals(_DevDeployHistoryDTO.getPhysical_name()))
			return false;
		if (this.logical_name == null) {
			if (_DevDeployHistoryDTO.getLogical_name() != null)
				return false;
		} else if (!this.logical_name.equals(_DevDeployHistoryDTO.getLogical_name()))
			return false;
		if (this.resource_type == null) {
			if (_DevDeployHistoryDTO.getResource_type() != null)
				return false;
		} else if (!this.resource_type.equals(_DevDeployHistoryDTO.getResource_type()))
			return false;
		if (this.resource_path == null) {
			if (_DevDeployHistoryDTO.getResource_path() != null)
				return false;
		} else if (!this.resource_path.equals(_DevDeployHistoryDTO.getResource_path()))
			return false;
		if (this.resource_version_id == null) {
			if (_DevDeployHistoryDTO.getResource_version_id() != null)
				return false;
		} else if (!this.resource_version_id.equals(_DevDeployHistoryDTO.getResource_version_id()))
			return false;
		if (this.resource_file_id == null) {
			if (_DevDeployHistoryDTO.getResource_file_id() != null)
				return false;
		} else if (!this.resource_file_id.equals(_DevDeployHistoryDTO.getResource_file_id()))
			return false;
		if (this.group_id == null) {
			if (_DevDeployHistoryDTO.getGroup_id() != null)
				return false;
		} else if (!this.group_id.equals(_DevDeployHistoryDTO.getGroup_id()))
			return false;
		if (this.group_name == null) {
			if (_DevDeployHistoryDTO.getGroup_name() != null)
				return false;
		} else if (!this.group_name.equals(_DevDeployHistoryDTO.getGroup_name()))
			return false;
		if (this.deploy_unit == null) {
			if (_DevDeployHistoryDTO.getDeploy_unit() != null)
				return false;
		} else if (!this.deploy_unit.equals(_DevDeployHistoryDTO.getDeploy_unit()))
			return false;
		if (this.deploy_type == null) {
			if (_DevDeployHistoryDTO.getDeploy_type() != null)
				return false;
		} else if (!this.deploy_type.equals(_DevDeployHistoryDTO.getDeploy_type()))
			return false;
		if (this.deploy_finish_time == null) {
			if (_DevDeployHistoryDTO.getDeploy_finish_time() != null)
				return false;
		} else if (!this.deploy_finish_time.equals(_DevDeployHistoryDTO.getDeploy_finish_time()))
			return false;
		if (this.distributor == null) {
			if (_DevDeployHistoryDTO.getDistributor() != null)
				return false;
		} else if (!this.distributor.equals(_DevDeployHistoryDTO.getDistributor()))
			return false;
		if (this.deploy_result == null) {
			if (_DevDeployHistoryDTO.getDeploy_result() != null)
				return false;
		} else if (!this.deploy_result.equals(_DevDeployHistoryDTO.getDeploy_result()))
			return false;
		if (this.description == null) {
			if (_DevDeployHistoryDTO.getDescription() != null)
				return false;
		} else if (!this.description.equals(_DevDeployHistoryDTO.getDescription()))
			return false;
		if (this.deploy_request_name == null) {
			if (_DevDeployHistoryDTO.getDeploy_request_name() != null)
				return false;
		} else if (!this.deploy_request_name.equals(_DevDeployHistoryDTO.getDeploy_request_name()))
			return false;
		if (this.deploy_description_flag == null) {
			if (_DevDeployHistoryDTO.getDeploy_description_flag() != null)
				return false;
		} else if (!this.deploy_description_flag.equals(_DevDeployHistoryDTO.getDeploy_description_flag()))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same 23 fields as equals, so equal objects hash alike. Each step multiplies by
		// 31 and adds the field's hash, or 0 for null: with only deploy_id set to "a" (hash 97),
		// the first step gives 31 * 1 + 97 = 128, and each of the 22 null fields after it
		// multiplies by 31 again, wrapping on int overflow.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.deploy_id == null) ? 0 : this.deploy_id.hashCode());
		result = prime * result + ((this.deploy_request_id == null) ? 0 : this.deploy_request_id.hashCode());
		result = prime * result + ((this.node_id == null) ? 0 : this.node_id.hashCode());
		result = prime * result + ((this.project_name == null) ? 0 : this.project_name.hashCode());
		result = prime * result + ((this.build_number == null) ? 0 : this.build_number.hashCode());
		result = prime * result + ((this.global_deploy_version == null) ? 0 : this.global_deploy_version.hashCode());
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
		result = prime * result + ((this.deploy_type == null) ? 0 : this.deploy_type.hashCode());
		result = prime * result + ((this.deploy_finish_time == null) ? 0 : this.deploy_finish_time.hashCode());
		result = prime * result + ((this.distributor == null) ? 0 : this.distributor.hashCode());
		result = prime * result + ((this.deploy_result == null) ? 0 : this.deploy_result.hashCode());
		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		result = prime * result + ((this.deploy_request_name == null) ? 0 : this.deploy_request_name.hashCode());
		result = prime * result + ((this.deploy_description_flag == null) ? 0 : this.deploy_description_flag.hashCode());
		// Because every value can be changed through a setter, changing a field after the object
		// is placed in a HashSet or used as a HashMap key changes this hash, and lookups for that
		// entry then miss.
		return result;
	}
	/**
	 * Nulls every value by direct assignment, bypassing the setters so no modified flag is raised,
	 * then lowers the modified flags through clearAllIsModified; nullable and invalidation flags
	 * keep their current values.
	 */
	public void clear() {
		deploy_id = null;
		deploy_request_id = null;
		node_id = null;
		project_name = null;
		build_number = null;
		global_deploy_version = null;
		resource_id = null;
		physical_name = null;
		logical_name = null;
		resource_type = null;
		resource_path = null;
		resource_version_id = null;
		resource_file_id = null;
		group_id = null;
		group_name = null;
		deploy_unit = null;
		deploy_type = null;
		deploy_finish_time = null;
		distributor = null;
		deploy_result = null;
		description = null;
		deploy_request_name = null;
		deploy_description_flag = null;

		// Because the assignments above raise no flags, this call leaves the object reporting no
		// changes, the same as a newly built instance.
		clearAllIsModified();
	}


	/**
	 * Java serialization invokes this private method by reflection; defaultWriteObject writes the
	 * 23 non-transient string values and skips every transient flag and the static
	 * fieldPropertyMap.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
