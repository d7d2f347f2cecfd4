/*
 * Holds one deploy history record as twenty-two String fields on top of the fields
 * ProManagerCommDto already carries, and tracks which of them have been written. Every setter
 * stores the value and raises both a per-field flag and an object-wide flag. getIsModifiedField,
 * isModified and clearAllIsModified read or reset those flags and always combine them with the
 * superclass's own. The name-keyed get and set dispatch to the same getters and setters, so writes
 * through either path mark fields alike, and clone also copies through the setters. A static
 * LinkedHashMap lists per-field properties, superclass entries first, in the same order as the
 * fields.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of the deploy history (PO_RSC_DEPLOY_HIS): the columns that DeployHistoryDof and
 * DeployStatusDof bind, all text, with the paging and conditions of ProManagerCommDto, like
 * DeployRequestHisDto.
 */
@DataObject
public class DeployHisDto extends ProManagerCommDto {

    /**
     * Returned by getDtoLogicalName. It is a fixed literal, so renaming the class does not change
     * the name this object reports.
     */
    private static final String DTO_LOGICAL_NAME = "DeployHisDto";
    /**
     * Fixed serialization version. Changing it makes previously serialized instances fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the constant rather than a runtime class name, so a subclass that does not override
     * this method still reports DeployHisDto.
     */
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * Object-wide dirty flag: every setter here raises it, and only clearAllIsModified lowers it.
     * The per-field unModified methods leave it alone, so isModified() can still report true after
     * each field flag has been reset one by one.
     */
    private boolean isModified = false;

    /**
     * Each field starts at EMPTY_STRING with its flag down, so a fresh object reports no changes
     * even though every getter already returns a value.
     */
    private String deploy_id = EMPTY_STRING;
    private boolean deploy_id_modified = false;
    /**
     * Reports whether setDeploy_id, set("deploy_id", ...) or clone has written the field since its
     * flag was last cleared.
     */
    public boolean isModifiedDeploy_id() { return deploy_id_modified; }
    /**
     * Resets only this field's flag, so getIsModifiedField then omits deploy_id. The object-wide
     * flag stays as it was.
     */
    public void unModifiedDeploy_id() { this.deploy_id_modified = false; }
    public String getDeploy_id() { return this.deploy_id; }
    /**
     * A null stored through setDeploy_id or set("deploy_id", null) comes back as EMPTY_STRING
     * here, while getDeploy_id returns the null itself.
     */
    public String getNvlDeploy_id() { return this.deploy_id == null ? EMPTY_STRING : this.deploy_id; }
    /**
     * Accepts any value, null included, and marks the field even when the new value equals the old
     * one. There is no comparison, so writing the same id twice still counts as a change.
     */
    public void setDeploy_id(String deploy_id) {
        this.deploy_id = deploy_id;
        this.deploy_id_modified = true;
        this.isModified = true;
    }

    /**
     * Same pattern as deploy_id: a value, its flag, a plain and a null-safe getter, and a setter
     * that raises both flags. Every field below repeats it, differing only in name.
     */
    private String deploy_request_id = EMPTY_STRING;
    private boolean deploy_request_id_modified = false;
    public boolean isModifiedDeploy_request_id() { return deploy_request_id_modified; }
    public void unModifiedDeploy_request_id() { this.deploy_request_id_modified = false; }
    public String getDeploy_request_id() { return this.deploy_request_id; }
    public String getNvlDeploy_request_id() { return this.deploy_request_id == null ? EMPTY_STRING : this.deploy_request_id; }
    public void setDeploy_request_id(String deploy_request_id) {
        this.deploy_request_id = deploy_request_id;
        this.deploy_request_id_modified = true;
        this.isModified = true;
    }

    private String deploy_request_name = EMPTY_STRING;
    private boolean deploy_request_name_modified = false;
    public boolean isModifiedDeploy_request_name() { return deploy_request_name_modified; }
    public void unModifiedDeploy_request_name() { this.deploy_request_name_modified = false; }
    public String getDeploy_request_name() { return this.deploy_request_name; }
    public String getNvlDeploy_request_name() { return this.deploy_request_name == null ? EMPTY_STRING : this.deploy_request_name; }
    public void setDeploy_request_name(String deploy_request_name) {
        this.deploy_request_name = deploy_request_name;
        this.deploy_request_name_modified = true;
        this.isModified = true;
    }

    private String node_id = EMPTY_STRING;
    private boolean node_id_modified = false;
    public boolean isModifiedNode_id() { return node_id_modified; }
    public void unModifiedNode_id() { this.node_id_modified = false; }
    public String getNode_id() { return this.node_id; }
    public String getNvlNode_id() { return this.node_id == null ? EMPTY_STRING : this.node_id; }
    public void setNode_id(String node_id) {
        this.node_id = node_id;
        this.node_id_modified = true;
        this.isModified = true;
    }

    private String project_name = EMPTY_STRING;
    private boolean project_name_modified = false;
    public boolean isModifiedProject_name() { return project_name_modified; }
    public void unModifiedProject_name() { this.project_name_modified = false; }
    public String getProject_name() { return this.project_name; }
    public String getNvlProject_name() { return this.project_name == null ? EMPTY_STRING : this.project_name; }
    public void setProject_name(String project_name) {
        this.project_name = project_name;
        this.project_name_modified = true;
        this.isModified = true;
    }

    /**
     * Kept as a String like every other field; nothing here checks that it holds digits, so any
     * text the caller sets is stored, returned and printed unchanged.
     */
    private String build_number = EMPTY_STRING;
    private boolean build_number_modified = false;
    public boolean isModifiedBuild_number() { return build_number_modified; }
    public void unModifiedBuild_number() { this.build_number_modified = false; }
    public String getBuild_number() { return this.build_number; }
    public String getNvlBuild_number() { return this.build_number == null ? EMPTY_STRING : this.build_number; }
    public void setBuild_number(String build_number) {
        this.build_number = build_number;
        this.build_number_modified = true;
        this.isModified = true;
    }

    /**
     * Stored as plain text; this class never compares or orders version values.
     */
    private String global_deploy_version = EMPTY_STRING;
    private boolean global_deploy_version_modified = false;
    public boolean isModifiedGlobal_deploy_version() { return global_deploy_version_modified; }
    public void unModifiedGlobal_deploy_version() { this.global_deploy_version_modified = false; }
    public String getGlobal_deploy_version() { return this.global_deploy_version; }
    public String getNvlGlobal_deploy_version() { return this.global_deploy_version == null ? EMPTY_STRING : this.global_deploy_version; }
    public void setGlobal_deploy_version(String global_deploy_version) {
        this.global_deploy_version = global_deploy_version;
        this.global_deploy_version_modified = true;
        this.isModified = true;
    }

    private String resource_id = EMPTY_STRING;
    private boolean resource_id_modified = false;
    public boolean isModifiedResource_id() { return resource_id_modified; }
    public void unModifiedResource_id() { this.resource_id_modified = false; }
    public String getResource_id() { return this.resource_id; }
    public String getNvlResource_id() { return this.resource_id == null ? EMPTY_STRING : this.resource_id; }
    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
        this.resource_id_modified = true;
        this.isModified = true;
    }

    private String physical_name = EMPTY_STRING;
    private boolean physical_name_modified = false;
    public boolean isModifiedPhysical_name() { return physical_name_modified; }
    public void unModifiedPhysical_name() { this.physical_name_modified = false; }
    public String getPhysical_name() { return this.physical_name; }
    public String getNvlPhysical_name() { return this.physical_name == null ? EMPTY_STRING : this.physical_name; }
    public void setPhysical_name(String physical_name) {
        this.physical_name = physical_name;
        this.physical_name_modified = true;
        this.isModified = true;
    }

    /**
     * This column value is unrelated to getDtoLogicalName, which always returns the class constant
     * whatever is set here.
     */
    private String logical_name = EMPTY_STRING;
    private boolean logical_name_modified = false;
    public boolean isModifiedLogical_name() { return logical_name_modified; }
    public void unModifiedLogical_name() { this.logical_name_modified = false; }
    public String getLogical_name() { return this.logical_name; }
    public String getNvlLogical_name() { return this.logical_name == null ? EMPTY_STRING : this.logical_name; }
    public void setLogical_name(String logical_name) {
        this.logical_name = logical_name;
        this.logical_name_modified = true;
        this.isModified = true;
    }

    private String resource_type = EMPTY_STRING;
    private boolean resource_type_modified = false;
    public boolean isModifiedResource_type() { return resource_type_modified; }
    public void unModifiedResource_type() { this.resource_type_modified = false; }
    public String getResource_type() { return this.resource_type; }
    public String getNvlResource_type() { return this.resource_type == null ? EMPTY_STRING : this.resource_type; }
    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
        this.resource_type_modified = true;
        this.isModified = true;
    }

    private String resource_path = EMPTY_STRING;
    private boolean resource_path_modified = false;
    public boolean isModifiedResource_path() { return resource_path_modified; }
    public void unModifiedResource_path() { this.resource_path_modified = false; }
    public String getResource_path() { return this.resource_path; }
    public String getNvlResource_path() { return this.resource_path == null ? EMPTY_STRING : this.resource_path; }
    public void setResource_path(String resource_path) {
        this.resource_path = resource_path;
        this.resource_path_modified = true;
        this.isModified = true;
    }

    private String resource_version_id = EMPTY_STRING;
    private boolean resource_version_id_modified = false;
    public boolean isModifiedResource_version_id() { return resource_version_id_modified; }
    public void unModifiedResource_version_id() { this.resource_version_id_modified = false; }
    public String getResource_version_id() { return this.resource_version_id; }
    public String getNvlResource_version_id() { return this.resource_version_id == null ? EMPTY_STRING : this.resource_version_id; }
    public void setResource_version_id(String resource_version_id) {
        this.resource_version_id = resource_version_id;
        this.resource_version_id_modified = true;
        this.isModified = true;
    }

    private String resource_file_id = EMPTY_STRING;
    private boolean resource_file_id_modified = false;
    public boolean isModifiedResource_file_id() { return resource_file_id_modified; }
    public void unModifiedResource_file_id() { this.resource_file_id_modified = false; }
    public String getResource_file_id() { return this.resource_file_id; }
    public String getNvlResource_file_id() { return this.resource_file_id == null ? EMPTY_STRING : this.resource_file_id; }
    public void setResource_file_id(String resource_file_id) {
        this.resource_file_id = resource_file_id;
        this.resource_file_id_modified = true;
        this.isModified = true;
    }

    private String group_id = EMPTY_STRING;
    private boolean group_id_modified = false;
    public boolean isModifiedGroup_id() { return group_id_modified; }
    public void unModifiedGroup_id() { this.group_id_modified = false; }
    public String getGroup_id() { return this.group_id; }
    public String getNvlGroup_id() { return this.group_id == null ? EMPTY_STRING : this.group_id; }
    public void setGroup_id(String group_id) {
        this.group_id = group_id;
        this.group_id_modified = true;
        this.isModified = true;
    }

    private String group_name = EMPTY_STRING;
    private boolean group_name_modified = false;
    public boolean isModifiedGroup_name() { return group_name_modified; }
    public void unModifiedGroup_name() { this.group_name_modified = false; }
    public String getGroup_name() { return this.group_name; }
    public String getNvlGroup_name() { return this.group_name == null ? EMPTY_STRING : this.group_name; }
    public void setGroup_name(String group_name) {
        this.group_name = group_name;
        this.group_name_modified = true;
        this.isModified = true;
    }

    private String deploy_unit = EMPTY_STRING;
    private boolean deploy_unit_modified = false;
    public boolean isModifiedDeploy_unit() { return deploy_unit_modified; }
    public void unModifiedDeploy_unit() { this.deploy_unit_modified = false; }
    public String getDeploy_unit() { return this.deploy_unit; }
    public String getNvlDeploy_unit() { return this.deploy_unit == null ? EMPTY_STRING : this.deploy_unit; }
    public void setDeploy_unit(String deploy_unit) {
        this.deploy_unit = deploy_unit;
        this.deploy_unit_modified = true;
        this.isModified = true;
    }

    private String deploy_type = EMPTY_STRING;
    private boolean deploy_type_modified = false;
    public boolean isModifiedDeploy_type() { return deploy_type_modified; }
    public void unModifiedDeploy_type() { this.deploy_type_modified = false; }
    public String getDeploy_type() { return this.deploy_type; }
    public String getNvlDeploy_type() { return this.deploy_type == null ? EMPTY_STRING : this.deploy_type; }
    public void setDeploy_type(String deploy_type) {
        this.deploy_type = deploy_type;
        this.deploy_type_modified = true;
        this.isModified = true;
    }

    /**
     * Held as text; no parsing or format check happens in this class, so the caller's string is
     * kept exactly as given.
     */
    private String deploy_finish_time = EMPTY_STRING;
    private boolean deploy_finish_time_modified = false;
    public boolean isModifiedDeploy_finish_time() { return deploy_finish_time_modified; }
    public void unModifiedDeploy_finish_time() { this.deploy_finish_time_modified = false; }
    public String getDeploy_finish_time() { return this.deploy_finish_time; }
    public String getNvlDeploy_finish_time() { return this.deploy_finish_time == null ? EMPTY_STRING : this.deploy_finish_time; }
    public void setDeploy_finish_time(String deploy_finish_time) {
        this.deploy_finish_time = deploy_finish_time;
        this.deploy_finish_time_modified = true;
        this.isModified = true;
    }

    private String distributor = EMPTY_STRING;
    private boolean distributor_modified = false;
    public boolean isModifiedDistributor() { return distributor_modified; }
    public void unModifiedDistributor() { this.distributor_modified = false; }
    public String getDistributor() { return this.distributor; }
    public String getNvlDistributor() { return this.distributor == null ? EMPTY_STRING : this.distributor; }
    public void setDistributor(String distributor) {
        this.distributor = distributor;
        this.distributor_modified = true;
        this.isModified = true;
    }

    /**
     * Free text like the rest; this class places no restriction on which result values are stored.
     */
    private String deploy_result = EMPTY_STRING;
    private boolean deploy_result_modified = false;
    public boolean isModifiedDeploy_result() { return deploy_result_modified; }
    public void unModifiedDeploy_result() { this.deploy_result_modified = false; }
    public String getDeploy_result() { return this.deploy_result; }
    public String getNvlDeploy_result() { return this.deploy_result == null ? EMPTY_STRING : this.deploy_result; }
    public void setDeploy_result(String deploy_result) {
        this.deploy_result = deploy_result;
        this.deploy_result_modified = true;
        this.isModified = true;
    }

    private String description = EMPTY_STRING;
    private boolean description_modified = false;
    public boolean isModifiedDescription() { return description_modified; }
    public void unModifiedDescription() { this.description_modified = false; }
    public String getDescription() { return this.description; }
    public String getNvlDescription() { return this.description == null ? EMPTY_STRING : this.description; }
    public void setDescription(String description) {
        this.description = description;
        this.description_modified = true;
        this.isModified = true;
    }

    /**
     * Resets the superclass's flags first, then every field flag here, then the object-wide flag.
     * Field values are untouched; only the flags go down. Afterwards isModified() is false only if
     * the superclass also reports no change. A field added to this class must be cleared here too,
     * or its flag survives the reset.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();
        this.deploy_id_modified = false;
        this.deploy_request_id_modified = false;
        this.deploy_request_name_modified = false;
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
        // This is the only place the object-wide flag is lowered. Without it, isModified() would
        // keep returning true after a full reset.
        this.isModified = false;
    }

    /**
     * Builds a new list seeded with the superclass's modified names, then appends this class's
     * names in declaration order. Example: on a fresh object, setNode_id("n1") then
     * setDescription("x") yields the superclass's names followed by node_id, description. Calling
     * them in the opposite order gives the same list, because the order follows the fields, not
     * the calls.
     */
    public List<String> getIsModifiedField() {
        // Appending to a new ArrayList leaves the list returned by the superclass unchanged.
        final List<String> modifiedFields = new ArrayList<String>(super.getIsModifiedField());
        // Each check reads only the flag, not the value, so a field set back to its original value
        // is still listed.
        if (this.deploy_id_modified) { modifiedFields.add("deploy_id"); }
        if (this.deploy_request_id_modified) { modifiedFields.add("deploy_request_id"); }
        if (this.deploy_request_name_modified) { modifiedFields.add("deploy_request_name"); }
        if (this.node_id_modified) { modifiedFields.add("node_id"); }
        if (this.project_name_modified) { modifiedFields.add("project_name"); }
        if (this.build_number_modified) { modifiedFields.add("build_number"); }
        if (this.global_deploy_version_modified) { modifiedFields.add("global_deploy_version"); }
        if (this.resource_id_modified) { modifiedFields.add("resource_id"); }
        if (this.physical_name_modified) { modifiedFields.add("physical_name"); }
        if (this.logical_name_modified) { modifiedFields.add("logical_name"); }
        if (this.resource_type_modified) { modifiedFields.add("resource_type"); }
        if (this.resource_path_modified) { modifiedFields.add("resource_path"); }
        if (this.resource_version_id_modified) { modifiedFields.add("resource_version_id"); }
        if (this.resource_file_id_modified) { modifiedFields.add("resource_file_id"); }
        if (this.group_id_modified) { modifiedFields.add("group_id"); }
        if (this.group_name_modified) { modifiedFields.add("group_name"); }
        if (this.deploy_unit_modified) { modifiedFields.add("deploy_unit"); }
        if (this.deploy_type_modified) { modifiedFields.add("deploy_type"); }
        if (this.deploy_finish_time_modified) { modifiedFields.add("deploy_finish_time"); }
        if (this.distributor_modified) { modifiedFields.add("distributor"); }
        if (this.deploy_result_modified) { modifiedFields.add("deploy_result"); }
        if (this.description_modified) { modifiedFields.add("description"); }
        return modifiedFields;
    }

    /**
     * True when any setter here has run since the last clearAllIsModified, or when the superclass
     * reports its own change. Calls to unModified on single fields do not lower it.
     */
    public boolean isModified() { return this.isModified || super.isModified(); }

    /**
     * Creates an empty instance and fills it through clone(DataObject). Because that copy goes
     * through the setters, every field flag of the result is raised and isModified() returns true,
     * whether or not the source had changes. Call clearAllIsModified on the copy to start it
     * clean.
     */
    public Object clone() {
        DeployHisDto copyObj = new DeployHisDto();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _DeployHisDto) {
        // Copying an object onto itself would only re-raise every flag, so the self case returns
        // at once and leaves the flags as they were.
        if (this == _DeployHisDto) {
            return;
        }
        // super.clone runs before the cast below. Whatever it does therefore still happens when
        // the argument is not a DeployHisDto and the cast then throws ClassCastException.
        super.clone(_DeployHisDto);
        DeployHisDto __DeployHisDto = (DeployHisDto) _DeployHisDto;
        // Each value goes through the public getter and setter. A null source field therefore
        // stays null rather than becoming EMPTY_STRING, and every copied field is marked modified.
        this.setDeploy_id(__DeployHisDto.getDeploy_id());
        this.setDeploy_request_id(__DeployHisDto.getDeploy_request_id());
        this.setDeploy_request_name(__DeployHisDto.getDeploy_request_name());
        this.setNode_id(__DeployHisDto.getNode_id());
        this.setProject_name(__DeployHisDto.getProject_name());
        this.setBuild_number(__DeployHisDto.getBuild_number());
        this.setGlobal_deploy_version(__DeployHisDto.getGlobal_deploy_version());
        this.setResource_id(__DeployHisDto.getResource_id());
        this.setPhysical_name(__DeployHisDto.getPhysical_name());
        this.setLogical_name(__DeployHisDto.getLogical_name());
        this.setResource_type(__DeployHisDto.getResource_type());
        this.setResource_path(__DeployHisDto.getResource_path());
        this.setResource_version_id(__DeployHisDto.getResource_version_id());
        this.setResource_file_id(__DeployHisDto.getResource_file_id());
        this.setGroup_id(__DeployHisDto.getGroup_id());
        this.setGroup_name(__DeployHisDto.getGroup_name());
        this.setDeploy_unit(__DeployHisDto.getDeploy_unit());
        this.setDeploy_type(__DeployHisDto.getDeploy_type());
        this.setDeploy_finish_time(__DeployHisDto.getDeploy_finish_time());
        this.setDistributor(__DeployHisDto.getDistributor());
        this.setDeploy_result(__DeployHisDto.getDeploy_result());
        this.setDescription(__DeployHisDto.getDescription());
    }

    /**
     * Produces the superclass's text followed by one "name : value" line per field, in declaration
     * order. A null field prints as the word null, because StringBuilder appends null that way.
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder(super.toString());
        buffer.append("deploy_id : ").append(this.deploy_id).append("\n");
        buffer.append("deploy_request_id : ").append(this.deploy_request_id).append("\n");
        buffer.append("deploy_request_name : ").append(this.deploy_request_name).append("\n");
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
        return buffer.toString();
    }

    /**
     * Shared by all instances: both accessors below return this same map, built once when the
     * class is initialized.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap;

    static {
        // The LinkedHashMap copy starts with the superclass's entries in their order, and
        // insertion order then fixes the iteration order callers see. Java initializes
        // ProManagerCommDto before this class, so its static map is ready here. A name already
        // present in the superclass map would be replaced in place and keep its earlier position.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(ProManagerCommDto.getFieldPropertyMapByStatic());
        // Every entry is built with the same arguments apart from the field name. A new field
        // normally copies this line with its own name, and must also be added to get, set, clone,
        // toString and the flag methods.
        fieldPropertyMap.put("deploy_id", FieldPropertyFactory.getFieldProperty("deploy_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("deploy_request_id", FieldPropertyFactory.getFieldProperty("deploy_request_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("deploy_request_name", FieldPropertyFactory.getFieldProperty("deploy_request_name", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("project_name", FieldPropertyFactory.getFieldProperty("project_name", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("build_number", FieldPropertyFactory.getFieldProperty("build_number", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("global_deploy_version", FieldPropertyFactory.getFieldProperty("global_deploy_version", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("resource_id", FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("physical_name", FieldPropertyFactory.getFieldProperty("physical_name", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("logical_name", FieldPropertyFactory.getFieldProperty("logical_name", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("resource_type", FieldPropertyFactory.getFieldProperty("resource_type", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("resource_path", FieldPropertyFactory.getFieldProperty("resource_path", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("resource_version_id", FieldPropertyFactory.getFieldProperty("resource_version_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("resource_file_id", FieldPropertyFactory.getFieldProperty("resource_file_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("group_id", FieldPropertyFactory.getFieldProperty("group_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("group_name", FieldPropertyFactory.getFieldProperty("group_name", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("deploy_unit", FieldPropertyFactory.getFieldProperty("deploy_unit", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("deploy_type", FieldPropertyFactory.getFieldProperty("deploy_type", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("deploy_finish_time", FieldPropertyFactory.getFieldProperty("deploy_finish_time", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("distributor", FieldPropertyFactory.getFieldProperty("distributor", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("deploy_result", FieldPropertyFactory.getFieldProperty("deploy_result", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 100, -1, null, null));
    }

    /**
     * Returns the same static map as getFieldPropertyMapByStatic. This form serves callers that
     * hold an instance; the static form serves callers that only have the class.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    /**
     * Static methods are hidden, not overridden, so this map is only returned when the call names
     * DeployHisDto. ProManagerCommDto.getFieldPropertyMapByStatic() still returns the superclass
     * map, which the static block above relies on.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    /**
     * Looks a field up by its exact, case-sensitive name and returns the raw value through the
     * getter, so a null field comes back as null. Names not listed are passed to super.get
     * unchanged. A null fieldName makes the String switch throw NullPointerException before any
     * case is tried.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "deploy_id": return getDeploy_id();
            case "deploy_request_id": return getDeploy_request_id();
            case "deploy_request_name": return getDeploy_request_name();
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
            // Any name this class does not declare, including a misspelled one, ends here, so the
            // superclass decides what happens to it.
            default: return super.get(fieldName);
        }
    }

    /**
     * Routes by name to the typed setter, so a write here raises the same flags as calling the
     * setter directly. The (String) cast throws ClassCastException for a non-String argument, for
     * example an Integer passed for build_number. A null argument passes the cast and is stored as
     * null.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "deploy_id": setDeploy_id((String) arg); break;
            case "deploy_request_id": setDeploy_request_id((String) arg); break;
            case "deploy_request_name": setDeploy_request_name((String) arg); break;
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
            // Unmatched names, including those of inherited fields, are handed to super.set
            // unchanged together with the argument.
            default: super.set(fieldName, arg);
        }
    }
}
