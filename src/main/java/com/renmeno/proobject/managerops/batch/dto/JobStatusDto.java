/*
 * Holds one job-status record as sixteen String fields, each with its own transient modified and
 * invalidation flags, plus metadata in a static field-property map shared by all instances.
 * Setters replace null with EMPTY_STRING and mark both the field's flag and the class-wide
 * isModified flag. getIsModifiedField, clearAllIsModified and clear read or reset those flags. The
 * string-keyed get and set dispatch to the typed accessors and pass unknown names to
 * ProManagerCommDto. clone, equals, hashCode and toString each call the parent first and then walk
 * the sixteen fields in declaration order, the same order the static block registers them.
 */
package com.renmeno.proobject.managerops.batch.dto;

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
 * Every field below repeats one pattern: a value initialised to EMPTY_STRING, transient nullable,
 * invalidation and modified flags, a metadata lookup, a plain getter, an Nvl getter and a setter
 * that records the change. Adding a field means touching that block and also clearAllIsModified,
 * getIsModifiedField, clone, toString, the static block, get, set, equals, hashCode and clear, or
 * it will be missed by that operation.
 */
@DataObject
public class JobStatusDto extends ProManagerCommDto {
	/**
	 * Explicit UID, so the check does not depend on a computed one; only non-transient state, the
	 * sixteen values and whatever the parent writes, goes into the stream.
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "JobStatusDto";
	/**
	 * Class-wide dirty mark that every setter sets to true. Only clearAllIsModified resets it, and
	 * clear reaches it through that method. unModifiedX does not touch it. Being transient, it is
	 * false again after deserialization.
	 */
	private transient boolean isModified = false;

	/* app_name */
	private String app_name = EMPTY_STRING;
	/**
	 * Transient, like every per-field flag in this class, so it is not serialized and reads false
	 * on a deserialized copy.
	 */
	private transient boolean app_name_nullable = false;

	public boolean isNullableApp_name() {
		return app_name_nullable;
	}

	/**
	 * Set and read only through the two accessors below; neither clear nor clearAllIsModified
	 * resets it, so a value set here survives a clear.
	 */
	private transient boolean app_name_invalidation = false;

	public void setInvalidationApp_name(boolean invalidation) {
		this.app_name_invalidation = invalidation;
	}

	public boolean isInvalidationApp_name() {
		return this.app_name_invalidation;
	}

	/**
	 * True once setApp_name has run, even when the new value equals the old one; this is what
	 * getIsModifiedField reports as "app_name".
	 */
	private transient boolean app_name_modified = false;

	public boolean isModifiedApp_name() {
		return app_name_modified;
	}

	/**
	 * Clears only this field's flag. The class-wide isModified stays true, so isModified() can
	 * still return true after every per-field flag has been cleared this way.
	 */
	public void unModifiedApp_name() {
		this.app_name_modified = false;
	}

	/**
	 * Reads the shared static map, so every instance gets the same FieldProperty object, the one
	 * built in the static block for key "app_name".
	 */
	public FieldProperty getApp_nameFieldProperty() {
		return fieldPropertyMap.get("app_name");
	}

	public String getApp_name() {

		return app_name;
	}

	/**
	 * Gives EMPTY_STRING in place of null. The setter, the initialiser and clear already store
	 * EMPTY_STRING for a missing value, so this and getApp_name agree for any value that reached
	 * the field through them.
	 */
	public String getNvlApp_name() {
		if (this.getApp_name() == null)
			return EMPTY_STRING;
		return this.getApp_name();
	}

	/**
	 * Null is mapped to EMPTY_STRING before storing. Either way both flags are raised, so
	 * setApp_name(null) on a fresh instance leaves the value at EMPTY_STRING but still makes
	 * getIsModifiedField contain "app_name" and isModified() return true.
	 */
	public void setApp_name(String app_name) {
		if ( app_name == null) {
			this.app_name = EMPTY_STRING;
		}else {
			this.app_name = app_name;
		}
		app_name_modified = true;
		isModified = true;

	}

	/* svc_grp_name */
	private String svc_grp_name = EMPTY_STRING;
	private transient boolean svc_grp_name_nullable = false;

	public boolean isNullableSvc_grp_name() {
		return svc_grp_name_nullable;
	}

	private transient boolean svc_grp_name_invalidation = false;

	public void setInvalidationSvc_grp_name(boolean invalidation) {
		this.svc_grp_name_invalidation = invalidation;
	}

	public boolean isInvalidationSvc_grp_name() {
		return this.svc_grp_name_invalidation;
	}

	private transient boolean svc_grp_name_modified = false;

	public boolean isModifiedSvc_grp_name() {
		return svc_grp_name_modified;
	}

	public void unModifiedSvc_grp_name() {
		this.svc_grp_name_modified = false;
	}

	public FieldProperty getSvc_grp_nameFieldProperty() {
		return fieldPropertyMap.get("svc_grp_name");
	}

	public String getSvc_grp_name() {

		return svc_grp_name;
	}

	public String getNvlSvc_grp_name() {
		if (this.getSvc_grp_name() == null)
			return EMPTY_STRING;
		return this.getSvc_grp_name();
	}

	/**
	 * Same null mapping and marking as setApp_name; the change is listed under "svc_grp_name",
	 * right after "app_name" when both are set.
	 */
	public void setSvc_grp_name(String svc_grp_name) {
		if ( svc_grp_name == null) {
			this.svc_grp_name = EMPTY_STRING;
		}else {
			this.svc_grp_name = svc_grp_name;
		}
		svc_grp_name_modified = true;
		isModified = true;

	}

	/* job_id */
	private String job_id = EMPTY_STRING;
	private transient boolean job_id_nullable = false;

	public boolean isNullableJob_id() {
		return job_id_nullable;
	}

	private transient boolean job_id_invalidation = false;

	public void setInvalidationJob_id(boolean invalidation) {
		this.job_id_invalidation = invalidation;
	}

	public boolean isInvalidationJob_id() {
		return this.job_id_invalidation;
	}

	private transient boolean job_id_modified = false;

	public boolean isModifiedJob_id() {
		return job_id_modified;
	}

	public void unModifiedJob_id() {
		this.job_id_modified = false;
	}

	public FieldProperty getJob_idFieldProperty() {
		return fieldPropertyMap.get("job_id");
	}

	public String getJob_id() {

		return job_id;
	}

	public String getNvlJob_id() {
		if (this.getJob_id() == null)
			return EMPTY_STRING;
		return this.getJob_id();
	}

	/**
	 * Called from set("job_id", ...) and from clone as well as directly, so every one of those
	 * paths marks job_id as modified.
	 */
	public void setJob_id(String job_id) {
		if ( job_id == null) {
			this.job_id = EMPTY_STRING;
		}else {
			this.job_id = job_id;
		}
		job_id_modified = true;
		isModified = true;

	}

	/* instance_id */
	private String instance_id = EMPTY_STRING;
	private transient boolean instance_id_nullable = false;

	public boolean isNullableInstance_id() {
		return instance_id_nullable;
	}

	private transient boolean instance_id_invalidation = false;

	public void setInvalidationInstance_id(boolean invalidation) {
		this.instance_id_invalidation = invalidation;
	}

	public boolean isInvalidationInstance_id() {
		return this.instance_id_invalidation;
	}

	private transient boolean instance_id_modified = false;

	public boolean isModifiedInstance_id() {
		return instance_id_modified;
	}

	public void unModifiedInstance_id() {
		this.instance_id_modified = false;
	}

	public FieldProperty getInstance_idFieldProperty() {
		return fieldPropertyMap.get("instance_id");
	}

	public String getInstance_id() {

		return instance_id;
	}

	public String getNvlInstance_id() {
		if (this.getInstance_id() == null)
			return EMPTY_STRING;
		return this.getInstance_id();
	}

	public void setInstance_id(String instance_id) {
		if ( instance_id == null) {
			this.instance_id = EMPTY_STRING;
		}else {
			this.instance_id = instance_id;
		}
		instance_id_modified = true;
		isModified = true;

	}

	/* job_execution_id */
	private String job_execution_id = EMPTY_STRING;
	private transient boolean job_execution_id_nullable = false;

	public boolean isNullableJob_execution_id() {
		return job_execution_id_nullable;
	}

	private transient boolean job_execution_id_invalidation = false;

	public void setInvalidationJob_execution_id(boolean invalidation) {
		this.job_execution_id_invalidation = invalidation;
	}

	public boolean isInvalidationJob_execution_id() {
		return this.job_execution_id_invalidation;
	}

	private transient boolean job_execution_id_modified = false;

	public boolean isModifiedJob_execution_id() {
		return job_execution_id_modified;
	}

	public void unModifiedJob_execution_id() {
		this.job_execution_id_modified = false;
	}

	public FieldProperty getJob_execution_idFieldProperty() {
		return fieldPropertyMap.get("job_execution_id");
	}

	public String getJob_execution_id() {

		return job_execution_id;
	}

	public String getNvlJob_execution_id() {
		if (this.getJob_execution_id() == null)
			return EMPTY_STRING;
		return this.getJob_execution_id();
	}

	public void setJob_execution_id(String job_execution_id) {
		if ( job_execution_id == null) {
			this.job_execution_id = EMPTY_STRING;
		}else {
			this.job_execution_id = job_execution_id;
		}
		job_execution_id_modified = true;
		isModified = true;

	}

	/* status */
	private String status = EMPTY_STRING;
	private transient boolean status_nullable = false;

	public boolean isNullableStatus() {
		return status_nullable;
	}

	private transient boolean status_invalidation = false;

	public void setInvalidationStatus(boolean invalidation) {
		this.status_invalidation = invalidation;
	}

	public boolean isInvalidationStatus() {
		return this.status_invalidation;
	}

	private transient boolean status_modified = false;

	public boolean isModifiedStatus() {
		return status_modified;
	}

	public void unModifiedStatus() {
		this.status_modified = false;
	}

	public FieldProperty getStatusFieldProperty() {
		return fieldPropertyMap.get("status");
	}

	public String getStatus() {

		return status;
	}

	public String getNvlStatus() {
		if (this.getStatus() == null)
			return EMPTY_STRING;
		return this.getStatus();
	}

	/**
	 * Stores any String as given; no list of allowed status values is checked here, and the static
	 * map records only a length of 100 for it.
	 */
	public void setStatus(String status) {
		if ( status == null) {
			this.status = EMPTY_STRING;
		}else {
			this.status = status;
		}
		status_modified = true;
		isModified = true;

	}

	/* start_time */
	private String start_time = EMPTY_STRING;
	private transient boolean start_time_nullable = false;

	public boolean isNullableStart_time() {
		return start_time_nullable;
	}

	private transient boolean start_time_invalidation = false;

	public void setInvalidationStart_time(boolean invalidation) {
		this.start_time_invalidation = invalidation;
	}

	public boolean isInvalidationStart_time() {
		return this.start_time_invalidation;
	}

	private transient boolean start_time_modified = false;

	public boolean isModifiedStart_time() {
		return start_time_modified;
	}

	public void unModifiedStart_time() {
		this.start_time_modified = false;
	}

	public FieldProperty getStart_timeFieldProperty() {
		return fieldPropertyMap.get("start_time");
	}

	public String getStart_time() {

		return start_time;
	}

	public String getNvlStart_time() {
		if (this.getStart_time() == null)
			return EMPTY_STRING;
		return this.getStart_time();
	}

	/**
	 * The time is kept as text; no parsing or format check happens on set, and equals compares it
	 * as a plain string.
	 */
	public void setStart_time(String start_time) {
		if ( start_time == null) {
			this.start_time = EMPTY_STRING;
		}else {
			this.start_time = start_time;
		}
		start_time_modified = true;
		isModified = true;

	}

	/* end_time */
	private String end_time = EMPTY_STRING;
	private transient boolean end_time_nullable = false;

	public boolean isNullableEnd_time() {
		return end_time_nullable;
	}

	private transient boolean end_time_invalidation = false;

	public void setInvalidationEnd_time(boolean invalidation) {
		this.end_time_invalidation = invalidation;
	}

	public boolean isInvalidationEnd_time() {
		return this.end_time_invalidation;
	}

	private transient boolean end_time_modified = false;

	public boolean isModifiedEnd_time() {
		return end_time_modified;
	}

	public void unModifiedEnd_time() {
		this.end_time_modified = false;
	}

	public FieldProperty getEnd_timeFieldProperty() {
		return fieldPropertyMap.get("end_time");
	}

	public String getEnd_time() {

		return end_time;
	}

	public String getNvlEnd_time() {
		if (this.getEnd_time() == null)
			return EMPTY_STRING;
		return this.getEnd_time();
	}

	/**
	 * Stores any String as given, with the same null mapping; the value is not compared with
	 * start_time.
	 */
	public void setEnd_time(String end_time) {
		if ( end_time == null) {
			this.end_time = EMPTY_STRING;
		}else {
			this.end_time = end_time;
		}
		end_time_modified = true;
		isModified = true;

	}

	/* node_id */
	private String node_id = EMPTY_STRING;
	private transient boolean node_id_nullable = false;

	public boolean isNullableNode_id() {
		return node_id_nullable;
	}

	private transient boolean node_id_invalidation = false;

	public void setInvalidationNode_id(boolean invalidation) {
		this.node_id_invalidation = invalidation;
	}

	public boolean isInvalidationNode_id() {
		return this.node_id_invalidation;
	}

	private transient boolean node_id_modified = false;

	public boolean isModifiedNode_id() {
		return node_id_modified;
	}

	public void unModifiedNode_id() {
		this.node_id_modified = false;
	}

	public FieldProperty getNode_idFieldProperty() {
		return fieldPropertyMap.get("node_id");
	}

	public String getNode_id() {

		return node_id;
	}

	public String getNvlNode_id() {
		if (this.getNode_id() == null)
			return EMPTY_STRING;
		return this.getNode_id();
	}

	public void setNode_id(String node_id) {
		if ( node_id == null) {
			this.node_id = EMPTY_STRING;
		}else {
			this.node_id = node_id;
		}
		node_id_modified = true;
		isModified = true;

	}

	/* node_name */
	private String node_name = EMPTY_STRING;
	private transient boolean node_name_nullable = false;

	public boolean isNullableNode_name() {
		return node_name_nullable;
	}

	private transient boolean node_name_invalidation = false;

	public void setInvalidationNode_name(boolean invalidation) {
		this.node_name_invalidation = invalidation;
	}

	public boolean isInvalidationNode_name() {
		return this.node_name_invalidation;
	}

	private transient boolean node_name_modified = false;

	public boolean isModifiedNode_name() {
		return node_name_modified;
	}

	public void unModifiedNode_name() {
		this.node_name_modified = false;
	}

	public FieldProperty getNode_nameFieldProperty() {
		return fieldPropertyMap.get("node_name");
	}

	public String getNode_name() {

		return node_name;
	}

	public String getNvlNode_name() {
		if (this.getNode_name() == null)
			return EMPTY_STRING;
		return this.getNode_name();
	}

	public void setNode_name(String node_name) {
		if ( node_name == null) {
			this.node_name = EMPTY_STRING;
		}else {
			this.node_name = node_name;
		}
		node_name_modified = true;
		isModified = true;

	}

	/* host */
	private String host = EMPTY_STRING;
	private transient boolean host_nullable = false;

	public boolean isNullableHost() {
		return host_nullable;
	}

	private transient boolean host_invalidation = false;

	public void setInvalidationHost(boolean invalidation) {
		this.host_invalidation = invalidation;
	}

	public boolean isInvalidationHost() {
		return this.host_invalidation;
	}

	private transient boolean host_modified = false;

	public boolean isModifiedHost() {
		return host_modified;
	}

	public void unModifiedHost() {
		this.host_modified = false;
	}

	public FieldProperty getHostFieldProperty() {
		return fieldPropertyMap.get("host");
	}

	public String getHost() {

		return host;
	}

	public String getNvlHost() {
		if (this.getHost() == null)
			return EMPTY_STRING;
		return this.getHost();
	}

	public void setHost(String host) {
		if ( host == null) {
			this.host = EMPTY_STRING;
		}else {
			this.host = host;
		}
		host_modified = true;
		isModified = true;

	}

	/* port */
	private String port = EMPTY_STRING;
	private transient boolean port_nullable = false;

	public boolean isNullablePort() {
		return port_nullable;
	}

	private transient boolean port_invalidation = false;

	public void setInvalidationPort(boolean invalidation) {
		this.port_invalidation = invalidation;
	}

	public boolean isInvalidationPort() {
		return this.port_invalidation;
	}

	private transient boolean port_modified = false;

	public boolean isModifiedPort() {
		return port_modified;
	}

	public void unModifiedPort() {
		this.port_modified = false;
	}

	public FieldProperty getPortFieldProperty() {
		return fieldPropertyMap.get("port");
	}

	public String getPort() {

		return port;
	}

	public String getNvlPort() {
		if (this.getPort() == null)
			return EMPTY_STRING;
		return this.getPort();
	}

	/**
	 * Port values are held as String, so "8080" and " 8080" are different values for equals and
	 * hashCode.
	 */
	public void setPort(String port) {
		if ( port == null) {
			this.port = EMPTY_STRING;
		}else {
			this.port = port;
		}
		port_modified = true;
		isModified = true;

	}

	/* file_port */
	private String file_port = EMPTY_STRING;
	private transient boolean file_port_nullable = false;

	public boolean isNullableFile_port() {
		return file_port_nullable;
	}

	private transient boolean file_port_invalidation = false;

	public void setInvalidationFile_port(boolean invalidation) {
		this.file_port_invalidation = invalidation;
	}

	public boolean isInvalidationFile_port() {
		return this.file_port_invalidation;
	}

	private transient boolean file_port_modified = false;

	public boolean isModifiedFile_port() {
		return file_port_modified;
	}

	public void unModifiedFile_port() {
		this.file_port_modified = false;
	}

	public FieldProperty getFile_portFieldProperty() {
		return fieldPropertyMap.get("file_port");
	}

	public String getFile_port() {

		return file_port;
	}

	public String getNvlFile_port() {
		if (this.getFile_port() == null)
			return EMPTY_STRING;
		return this.getFile_port();
	}

	public void setFile_port(String file_port) {
		if ( file_port == null) {
			this.file_port = EMPTY_STRING;
		}else {
			this.file_port = file_port;
		}
		file_port_modified = true;
		isModified = true;

	}

	/* tcp_port */
	private String tcp_port = EMPTY_STRING;
	private transient boolean tcp_port_nullable = false;

	public boolean isNullableTcp_port() {
		return tcp_port_nullable;
	}

	private transient boolean tcp_port_invalidation = false;

	public void setInvalidationTcp_port(boolean invalidation) {
		this.tcp_port_invalidation = invalidation;
	}

	public boolean isInvalidationTcp_port() {
		return this.tcp_port_invalidation;
	}

	private transient boolean tcp_port_modified = false;

	public boolean isModifiedTcp_port() {
		return tcp_port_modified;
	}

	public void unModifiedTcp_port() {
		this.tcp_port_modified = false;
	}

	public FieldProperty getTcp_portFieldProperty() {
		return fieldPropertyMap.get("tcp_port");
	}

	public String getTcp_port() {

		return tcp_port;
	}

	public String getNvlTcp_port() {
		if (this.getTcp_port() == null)
			return EMPTY_STRING;
		return this.getTcp_port();
	}

	/**
	 * Accepts text of any length; the length of 5 recorded for tcp_port in the static map is not
	 * checked in this setter.
	 */
	public void setTcp_port(String tcp_port) {
		if ( tcp_port == null) {
			this.tcp_port = EMPTY_STRING;
		}else {
			this.tcp_port = tcp_port;
		}
		tcp_port_modified = true;
		isModified = true;

	}

	/* description */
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
		return this.description_invalidation;
	}

	private transient boolean description_modified = false;

	public boolean isModifiedDescription() {
		return description_modified;
	}

	public void unModifiedDescription() {
		this.description_modified = false;
	}

	public FieldProperty getDescriptionFieldProperty() {
		return fieldPropertyMap.get("description");
	}

	public String getDescription() {

		return description;
	}

	public String getNvlDescription() {
		if (this.getDescription() == null)
			return EMPTY_STRING;
		return this.getDescription();
	}

	/**
	 * Accepts text of any length; the static map records 1024 for this field, the largest length
	 * in this class.
	 */
	public void setDescription(String description) {
		if ( description == null) {
			this.description = EMPTY_STRING;
		}else {
			this.description = description;
		}
		description_modified = true;
		isModified = true;

	}

	/* cmdName */
	private String cmdName = EMPTY_STRING;
	private transient boolean cmdName_nullable = false;

	public boolean isNullableCmdName() {
		return cmdName_nullable;
	}

	private transient boolean cmdName_invalidation = false;

	public void setInvalidationCmdName(boolean invalidation) {
		this.cmdName_invalidation = invalidation;
	}

	public boolean isInvalidationCmdName() {
		return this.cmdName_invalidation;
	}

	private transient boolean cmdName_modified = false;

	public boolean isModifiedCmdName() {
		return cmdName_modified;
	}

	public void unModifiedCmdName() {
		this.cmdName_modified = false;
	}

	public FieldProperty getCmdNameFieldProperty() {
		return fieldPropertyMap.get("cmdName");
	}

	public String getCmdName() {

		return cmdName;
	}

	public String getNvlCmdName() {
		if (this.getCmdName() == null)
			return EMPTY_STRING;
		return this.getCmdName();
	}

	/**
	 * The key for this field is the exact string "cmdName", in mixed case, in the map, in get/set
	 * and in getIsModifiedField, unlike the underscore keys of the other fields.
	 */
	public void setCmdName(String cmdName) {
		if ( cmdName == null) {
			this.cmdName = EMPTY_STRING;
		}else {
			this.cmdName = cmdName;
		}
		cmdName_modified = true;
		isModified = true;

	}

	/**
	 * The parent's flags are reset first, then all sixteen per-field flags and finally the
	 * class-wide isModified. After this, getIsModifiedField returns only what the parent reports
	 * and isModified() returns the parent's answer.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		app_name_modified = false;
		svc_grp_name_modified = false;
		job_id_modified = false;
		instance_id_modified = false;
		job_execution_id_modified = false;
		status_modified = false;
		start_time_modified = false;
		end_time_modified = false;
		node_id_modified = false;
		node_name_modified = false;
		host_modified = false;
		port_modified = false;
		file_port_modified = false;
		tcp_port_modified = false;
		description_modified = false;
		cmdName_modified = false;
		isModified = false;
	}

	/**
	 * Builds a new list on each call. The parent's names come first, then this class's in
	 * declaration order. For example, calling setStatus and then setJob_id gives the parent
	 * entries followed by "job_id", "status", not the order of the calls.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		// The parent method is called twice, once for the null test and once to copy. A null from
		// the parent simply adds nothing, so the result is never null.
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());

		}
		if (app_name_modified)
			modifiedFields.add("app_name");
		if (svc_grp_name_modified)
			modifiedFields.add("svc_grp_name");
		if (job_id_modified)
			modifiedFields.add("job_id");
		if (instance_id_modified)
			modifiedFields.add("instance_id");
		if (job_execution_id_modified)
			modifiedFields.add("job_execution_id");
		if (status_modified)
			modifiedFields.add("status");
		if (start_time_modified)
			modifiedFields.add("start_time");
		if (end_time_modified)
			modifiedFields.add("end_time");
		if (node_id_modified)
			modifiedFields.add("node_id");
		if (node_name_modified)
			modifiedFields.add("node_name");
		if (host_modified)
			modifiedFields.add("host");
		if (port_modified)
			modifiedFields.add("port");
		if (file_port_modified)
			modifiedFields.add("file_port");
		if (tcp_port_modified)
			modifiedFields.add("tcp_port");
		if (description_modified)
			modifiedFields.add("description");
		if (cmdName_modified)
			modifiedFields.add("cmdName");
		return modifiedFields;
	}

	/**
	 * True when the parent reports a change, otherwise this class's isModified flag; per-field
	 * flags are not consulted directly.
	 */
	@Override
	public boolean isModified() {
		if (super.isModified())
			return true;
		return isModified;
	}

	/**
	 * A new empty instance is filled through clone(DataObject), so the copy goes through the
	 * setters and comes back with every one of its sixteen fields marked modified.
	 */
	@Override
	public Object clone() {
		JobStatusDto copyObj = new JobStatusDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies parent state and then each field through its setter. The setters raise the modified
	 * flags, so the target reports all sixteen fields as changed even where the values already
	 * matched.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jobStatusDto) {
		// Copying onto itself is skipped; otherwise the setters would leave every field of this
		// instance marked modified with no real change.
		if (this == _jobStatusDto)
			return;
		// The argument must be a JobStatusDto; any other DataObject makes this cast throw
		// ClassCastException before anything is copied.
		JobStatusDto __jobStatusDto = (JobStatusDto) _jobStatusDto;
		// The parent part is copied first, so a failure there leaves this class's sixteen fields
		// untouched.
		super.clone(__jobStatusDto);
		this.setApp_name(__jobStatusDto.getApp_name());
		this.setSvc_grp_name(__jobStatusDto.getSvc_grp_name());
		this.setJob_id(__jobStatusDto.getJob_id());
		this.setInstance_id(__jobStatusDto.getInstance_id());
		this.setJob_execution_id(__jobStatusDto.getJob_execution_id());
		this.setStatus(__jobStatusDto.getStatus());
		this.setStart_time(__jobStatusDto.getStart_time());
		this.setEnd_time(__jobStatusDto.getEnd_time());
		this.setNode_id(__jobStatusDto.getNode_id());
		this.setNode_name(__jobStatusDto.getNode_name());
		this.setHost(__jobStatusDto.getHost());
		this.setPort(__jobStatusDto.getPort());
		this.setFile_port(__jobStatusDto.getFile_port());
		this.setTcp_port(__jobStatusDto.getTcp_port());
		this.setDescription(__jobStatusDto.getDescription());
		this.setCmdName(__jobStatusDto.getCmdName());
	}

	/**
	 * Output is the parent's text followed by one "name : value" line per field in declaration
	 * order; a value equal to EMPTY_STRING prints as nothing after the colon.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("app_name : ").append(app_name).append("\n");
		buffer.append("svc_grp_name : ").append(svc_grp_name).append("\n");
		buffer.append("job_id : ").append(job_id).append("\n");
		buffer.append("instance_id : ").append(instance_id).append("\n");
		buffer.append("job_execution_id : ").append(job_execution_id).append("\n");
		buffer.append("status : ").append(status).append("\n");
		buffer.append("start_time : ").append(start_time).append("\n");
		buffer.append("end_time : ").append(end_time).append("\n");
		buffer.append("node_id : ").append(node_id).append("\n");
		buffer.append("node_name : ").append(node_name).append("\n");
		buffer.append("host : ").append(host).append("\n");
		buffer.append("port : ").append(port).append("\n");
		buffer.append("file_port : ").append(file_port).append("\n");
		buffer.append("tcp_port : ").append(tcp_port).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("cmdName : ").append(cmdName).append("\n");
		return buffer.toString();
	}

	/**
	 * Must stay declared before fieldPropertyMap and the static block, because static initialisers
	 * run in textual order and both read it during class initialisation.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();

	/**
	 * Capacity is the parent's entry count plus 16, one slot for each field this class adds.
	 * LinkedHashMap keeps insertion order, so iteration gives parent entries first and then this
	 * class's in declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 16);

	static {
		// Parent entries go in first, so an entry put later under the same key would replace the
		// parent's entry.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Every field here uses the same type code and a decimal value of -1; the lengths differ
		// only for tcp_port, at 5, and description, at 1024, while all others use 100.
		fieldPropertyMap.put("app_name", FieldProperty.builder()
			.setPhysicalName("app_name")
			.setLogicalName("app_name")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("svc_grp_name", FieldProperty.builder()
			.setPhysicalName("svc_grp_name")
			.setLogicalName("svc_grp_name")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("job_id", FieldProperty.builder()
			.setPhysicalName("job_id")
			.setLogicalName("job_id")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("instance_id", FieldProperty.builder()
			.setPhysicalName("instance_id")
			.setLogicalName("instance_id")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("job_execution_id", FieldProperty.builder()
			.setPhysicalName("job_execution_id")
			.setLogicalName("job_execution_id")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("status", FieldProperty.builder()
			.setPhysicalName("status")
			.setLogicalName("status")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("start_time", FieldProperty.builder()
			.setPhysicalName("start_time")
			.setLogicalName("start_time")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("end_time", FieldProperty.builder()
			.setPhysicalName("end_time")
			.setLogicalName("end_time")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("node_id", FieldProperty.builder()
			.setPhysicalName("node_id")
			.setLogicalName("node_id")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("node_name", FieldProperty.builder()
			.setPhysicalName("node_name")
			.setLogicalName("node_name")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("host", FieldProperty.builder()
			.setPhysicalName("host")
			.setLogicalName("host")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("port", FieldProperty.builder()
			.setPhysicalName("port")
			.setLogicalName("port")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("file_port", FieldProperty.builder()
			.setPhysicalName("file_port")
			.setLogicalName("file_port")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		// Length 5 here, compared with 100 for port and file_port.
		fieldPropertyMap.put("tcp_port", FieldProperty.builder()
			.setPhysicalName("tcp_port")
			.setLogicalName("tcp_port")
			.setType(66)
			.setLength(5)
			.setDecimal(-1)
			.build()
		);
		// Length 1024, the only field with a length above 100.
		fieldPropertyMap.put("description", FieldProperty.builder()
			.setPhysicalName("description")
			.setLogicalName("description")
			.setType(66)
			.setLength(1024)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put("cmdName", FieldProperty.builder()
			.setPhysicalName("cmdName")
			.setLogicalName("cmdName")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
	}

	/**
	 * Returns the static map itself, not a copy, so a change made through this reference is seen
	 * by every instance and by getFieldPropertyMapByStatic.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Static access to the same map, readable without an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Maps a field name to its typed getter. Names not listed here, including the parent's own
	 * fields, go to super.get, which decides whether to throw FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		// A null fieldName makes this string switch throw NullPointerException before any case or
		// the default is reached.
		switch (fieldName) {
			case "app_name":
				return this.getApp_name();
			case "svc_grp_name":
				return this.getSvc_grp_name();
			case "job_id":
				return this.getJob_id();
			case "instance_id":
				return this.getInstance_id();
			case "job_execution_id":
				return this.getJob_execution_id();
			case "status":
				return this.getStatus();
			case "start_time":
				return this.getStart_time();
			case "end_time":
				return this.getEnd_time();
			case "node_id":
				return this.getNode_id();
			case "node_name":
				return this.getNode_name();
			case "host":
				return this.getHost();
			case "port":
				return this.getPort();
			case "file_port":
				return this.getFile_port();
			case "tcp_port":
				return this.getTcp_port();
			case "description":
				return this.getDescription();
			case "cmdName":
				return this.getCmdName();
			default:
				return super.get(fieldName);
		}
	}

	/**
	 * Maps a field name to its typed setter, so a value set this way is null-mapped and marked
	 * modified exactly as with a direct setter call.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
			case "app_name":
				// The argument must be a String or null. Any other type, an Integer for "port" for
				// example, throws ClassCastException here, while null is stored as EMPTY_STRING.
				setApp_name((String) arg);
				break;
			case "svc_grp_name":
				setSvc_grp_name((String) arg);
				break;
			case "job_id":
				setJob_id((String) arg);
				break;
			case "instance_id":
				setInstance_id((String) arg);
				break;
			case "job_execution_id":
				setJob_execution_id((String) arg);
				break;
			case "status":
				setStatus((String) arg);
				break;
			case "start_time":
				setStart_time((String) arg);
				break;
			case "end_time":
				setEnd_time((String) arg);
				break;
			case "node_id":
				setNode_id((String) arg);
				break;
			case "node_name":
				setNode_name((String) arg);
				break;
			case "host":
				setHost((String) arg);
				break;
			case "port":
				setPort((String) arg);
				break;
			case "file_port":
				setFile_port((String) arg);
				break;
			case "tcp_port":
				setTcp_port((String) arg);
				break;
			case "description":
				setDescription((String) arg);
				break;
			case "cmdName":
				setCmdName((String) arg);
				break;
			// Unknown names, including the parent's own fields, are handled by the parent, which
			// may throw FieldNotFoundException.
			default:
				super.set(fieldName, arg);
				break;
		}
	}

	/**
	 * Compares parent state and then all sixteen values. The modified, invalidation and nullable
	 * flags are not compared, so a fresh instance and a cloned copy with the same values are
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses instanceof, so an instance of a subclass can compare equal to a JobStatusDto when
		// the values match.
		if (!(obj instanceof JobStatusDto))
			return false;
		// Parent fields are checked before any of this class's fields, so a parent mismatch
		// returns false without reading them.
		if (!super.equals(obj))
			return false;
		JobStatusDto _JobStatusDto = (JobStatusDto) obj;
		
		// Null-aware comparison: two nulls match, and null against any value does not. This
		// field's own value is read directly, while the other object's is read through its getter.
		if (this.app_name == null) {
			if (_JobStatusDto.getApp_name() != null)
				return false;
		} else if (!this.app_name.equals(_JobStatusDto.getApp_name()))
			return false;
			
		if (this.svc_grp_name == null) {
			if (_JobStatusDto.getSvc_grp_name() != null)
				return false;
		} else if (!this.svc_grp_name.equals(_JobStatusDto.getSvc_grp_name()))
			return false;
			
		if (this.job_id == null) {
			if (_JobStatusDto.getJob_id() != null)
				return false;
		} else if (!this.job_id.equals(_JobStatusDto.getJob_id()))
			return false;
			
		if (this.instance_id == null) {
			if (_JobStatusDto.getInstance_id() != null)
				return false;
		} else if (!this.instance_id.equals(_JobStatusDto.getInstance_id()))
			return false;
			
		if (this.job_execution_id == null) {
			if (_JobStatusDto.getJob_execution_id() != null)
				return false;
		} else if (!this.job_execution_id.equals(_JobStatusDto.getJob_execution_id()))
			return false;
			
		if (this.status == null) {
			if (_JobStatusDto.getStatus() != null)
				return false;
		} else if (!this.status.equals(_JobStatusDto.getStatus()))
			return false;
			
		if (this.start_time == null) {
			if (_JobStatusDto.getStart_time() != null)
				return false;
		} else if (!this.start_time.equals(_JobStatusDto.getStart_time()))
			return false;
			
		if (this.end_time == null) {
			if (_JobStatusDto.getEnd_time() != null)
				return false;
		} else if (!this.end_time.equals(_JobStatusDto.getEnd_time()))
			return false;
			
		if (this.node_id == null) {
			if (_JobStatusDto.getNode_id() != null)
				return false;
		} else if (!this.node_id.equals(_JobStatusDto.getNode_id()))
			return false;
			
		if (this.node_name == null) {
			if (_JobStatusDto.getNode_name() != null)
				return false;
		} else if (!this.node_name.equals(_JobStatusDto.getNode_name()))
			return false;
			
		if (this.host == null) {
			if (_JobStatusDto.getHost() != null)
				return false;
		} else if (!this.host.equals(_JobStatusDto.getHost()))
			return false;
			
		if (this.port == null) {
			if (_JobStatusDto.getPort() != null)
				return false;
		} else if (!this.port.equals(_JobStatusDto.getPort()))
			return false;
			
		if (this.file_port == null) {
			if (_JobStatusDto.getFile_port() != null)
				return false;
		} else if (!this.file_port.equals(_JobStatusDto.getFile_port()))
			return false;
			
		if (this.tcp_port == null) {
			if (_JobStatusDto.getTcp_port() != null)
				return false;
		} else if (!this.tcp_port.equals(_JobStatusDto.getTcp_port()))
			return false;
			
		if (this.description == null) {
			if (_JobStatusDto.getDescription() != null)
				return false;
		} else if (!this.description.equals(_JobStatusDto.getDescription()))
			return false;
			
		if (this.cmdName == null) {
			if (_JobStatusDto.getCmdName() != null)
				return false;
		} else if (!this.cmdName.equals(_JobStatusDto.getCmdName()))
			return false;
			
		return true;
	}

	/**
	 * Combines the parent hash and the sixteen values in the same order equals checks them, so
	 * equal objects give equal hashes. The flags are left out, matching equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step is result = 31 * result + part, with int overflow wrapping around. Starting
		// from 1, the first step gives 31 + super.hashCode(), and each field then multiplies the
		// running value by 31 before adding its own hash.
		result = prime * result + super.hashCode();
		// A null value contributes 0, the same as the equals rule that two nulls match.
		result = prime * result + (this.app_name == null ? 0 : this.app_name.hashCode());
		result = prime * result + (this.svc_grp_name == null ? 0 : this.svc_grp_name.hashCode());
		result = prime * result + (this.job_id == null ? 0 : this.job_id.hashCode());
		result = prime * result + (this.instance_id == null ? 0 : this.instance_id.hashCode());
		result = prime * result + (this.job_execution_id == null ? 0 : this.job_execution_id.hashCode());
		result = prime * result + (this.status == null ? 0 : this.status.hashCode());
		result = prime * result + (this.start_time == null ? 0 : this.start_time.hashCode());
		result = prime * result + (this.end_time == null ? 0 : this.end_time.hashCode());
		result = prime * result + (this.node_id == null ? 0 : this.node_id.hashCode());
		result = prime * result + (this.node_name == null ? 0 : this.node_name.hashCode());
		result = prime * result + (this.host == null ? 0 : this.host.hashCode());
		result = prime * result + (this.port == null ? 0 : this.port.hashCode());
		result = prime * result + (this.file_port == null ? 0 : this.file_port.hashCode());
		result = prime * result + (this.tcp_port == null ? 0 : this.tcp_port.hashCode());
		result = prime * result + (this.description == null ? 0 : this.description.hashCode());
		result = prime * result + (this.cmdName == null ? 0 : this.cmdName.hashCode());
		return result;
	}

	/**
	 * Assigns the fields directly rather than through the setters, so no modified flag is raised
	 * by these sixteen resets.
	 */
	@Override
	public void clear() {
		this.app_name = EMPTY_STRING;
		this.svc_grp_name = EMPTY_STRING;
		this.job_id = EMPTY_STRING;
		this.instance_id = EMPTY_STRING;
		this.job_execution_id = EMPTY_STRING;
		this.status = EMPTY_STRING;
		this.start_time = EMPTY_STRING;
		this.end_time = EMPTY_STRING;
		this.node_id = EMPTY_STRING;
		this.node_name = EMPTY_STRING;
		this.host = EMPTY_STRING;
		this.port = EMPTY_STRING;
		this.file_port = EMPTY_STRING;
		this.tcp_port = EMPTY_STRING;
		this.description = EMPTY_STRING;
		this.cmdName = EMPTY_STRING;
		// Parent state is reset after this class's fields.
		super.clear();
		// Runs last so the instance ends with no modified marks, whatever the resets before it
		// did; the invalidation flags are not part of this and keep their values.
		this.clearAllIsModified();
	}

	/**
	 * Writes the non-transient fields with default serialization, so the sixteen values are
	 * written and every transient flag is left out and reads false after reading back.
	 */
	private void writeObject( ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
