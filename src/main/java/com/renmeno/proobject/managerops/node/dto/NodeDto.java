/*
 * Holds one node record as fourteen values (thirteen strings and the int node_weight), and for
 * each value it keeps a modified flag and an invalidation flag; each string value also has a
 * nullable flag. Every setter maps null to the inherited EMPTY_STRING (or 0 for node_weight) and
 * raises both that value's modified flag and the object-wide isModified flag. clearAllIsModified
 * resets those flags, and getIsModifiedField reports which are set in declaration order. The
 * name-keyed get and set methods dispatch through switch statements to the typed accessors, and a
 * static LinkedHashMap of FieldProperty entries describes the same fourteen names in the same
 * order. clone copies values through the setters, while equals and hashCode compare only the
 * fourteen values and ignore every flag.
 */
package com.renmeno.proobject.managerops.node.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Framework data object for a node; the fourteen value names used by toString, getIsModifiedField,
 * get, set and the property map are the same literal strings and must be kept in step when a value
 * is added or renamed.
 */
@DataObject
public class NodeDto extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * Constant logical name returned by getDtoLogicalName; it is a fixed literal and is not
     * derived from the class name at runtime.
     */
    private static final String DTO_LOGICAL_NAME = "NodeDto";
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Fixed serialization version, so serialized instances stay readable only while the instance
     * field layout stays compatible with it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Object-wide dirty flag: every setter sets it, and only clearAllIsModified resets it; the
     * per-value unModified methods leave it untouched, so after setHost("a") then
     * unModifiedHost(), isModifiedHost() is false while isModified() is still true.
     */
    private boolean isModified = false;

    /**
     * Starts as EMPTY_STRING and the setter replaces null with the same constant, so the field
     * only ever holds EMPTY_STRING or a string that a caller passed in.
     */
    private String node_id = EMPTY_STRING;
    /**
     * Nothing in this class assigns this flag, so isNullableNode_id always reports its initial
     * false; the same holds for every other *_nullable field below.
     */
    private boolean node_id_nullable = false;

    public boolean isNullableNode_id() {
        return node_id_nullable;
    }
    /**
     * Stored and returned by its accessors only; no method here reads it, and clone, equals,
     * hashCode, toString and clearAllIsModified all leave it out.
     */
    private boolean node_id_invalidation = false;

    public void setInvalidationNode_id(boolean invalidation) {
        node_id_invalidation = invalidation;
    }

    public boolean isInvalidationNode_id() {
        return node_id_invalidation;
    }
    /**
     * Raised by setNode_id and cleared by unModifiedNode_id or clearAllIsModified; it is not
     * compared with the old value, so writing the same id again still marks it modified.
     */
    private boolean node_id_modified = false;

    public boolean isModifiedNode_id() {
        return node_id_modified;
    }

    public void unModifiedNode_id() {
        node_id_modified = false;
    }

    public String getNode_id() {
        return node_id;
    }

    /**
     * Null-safe read: returns EMPTY_STRING in place of null and otherwise the stored id; because
     * setNode_id already maps null to EMPTY_STRING, both getters normally return the same value.
     */
    public String getNvlNode_id() {
        if(getNode_id() == null) return EMPTY_STRING;
        return getNode_id();
    }

    /**
     * Order matters: the value is stored first, then node_id_modified and isModified are raised,
     * so a call with null still counts as a change (setNode_id(null) leaves EMPTY_STRING stored
     * and both flags true).
     */
    public void setNode_id(String node_id) {
        if(node_id == null) this.node_id = EMPTY_STRING;
        else this.node_id = node_id;
        this.node_id_modified = true;
        isModified = true;
    }

    /**
     * node_name keeps the node_id pattern: null becomes EMPTY_STRING and every set raises
     * node_name_modified and isModified.
     */
    private String node_name = EMPTY_STRING;
    private boolean node_name_nullable = false;

    public boolean isNullableNode_name() {
        return node_name_nullable;
    }
    private boolean node_name_invalidation = false;

    public void setInvalidationNode_name(boolean invalidation) {
        node_name_invalidation = invalidation;
    }

    public boolean isInvalidationNode_name() {
        return node_name_invalidation;
    }
    private boolean node_name_modified = false;

    public boolean isModifiedNode_name() {
        return node_name_modified;
    }

    public void unModifiedNode_name() {
        node_name_modified = false;
    }

    public String getNode_name() {
        return node_name;
    }

    public String getNvlNode_name() {
        if(getNode_name() == null) return EMPTY_STRING;
        return getNode_name();
    }

    /**
     * Same null rule as setNode_id; clone(DataObject) calls this with the source's stored name,
     * which is never null when the source was filled through its setters.
     */
    public void setNode_name(String node_name) {
        if(node_name == null) this.node_name = EMPTY_STRING;
        else this.node_name = node_name;
        this.node_name_modified = true;
        isModified = true;
    }

    /**
     * host follows the same pattern; its property-map entry matches node_id's apart from the name.
     */
    private String host = EMPTY_STRING;
    private boolean host_nullable = false;

    public boolean isNullableHost() {
        return host_nullable;
    }
    private boolean host_invalidation = false;

    public void setInvalidationHost(boolean invalidation) {
        host_invalidation = invalidation;
    }

    public boolean isInvalidationHost() {
        return host_invalidation;
    }
    private boolean host_modified = false;

    public boolean isModifiedHost() {
        return host_modified;
    }

    public void unModifiedHost() {
        host_modified = false;
    }

    public String getHost() {
        return host;
    }

    public String getNvlHost() {
        if(getHost() == null) return EMPTY_STRING;
        return getHost();
    }

    /**
     * Any non-null string is accepted as is; no trimming or format check is done, so "" and " "
     * are stored unchanged.
     */
    public void setHost(String host) {
        if(host == null) this.host = EMPTY_STRING;
        else this.host = host;
        this.host_modified = true;
        isModified = true;
    }

    /**
     * port is held as a string, unlike node_weight, so values such as "8080" are not parsed or
     * range-checked here.
     */
    private String port = EMPTY_STRING;
    private boolean port_nullable = false;

    public boolean isNullablePort() {
        return port_nullable;
    }
    private boolean port_invalidation = false;

    public void setInvalidationPort(boolean invalidation) {
        port_invalidation = invalidation;
    }

    public boolean isInvalidationPort() {
        return port_invalidation;
    }
    private boolean port_modified = false;

    public boolean isModifiedPort() {
        return port_modified;
    }

    public void unModifiedPort() {
        port_modified = false;
    }

    public String getPort() {
        return port;
    }

    public String getNvlPort() {
        if(getPort() == null) return EMPTY_STRING;
        return getPort();
    }

    public void setPort(String port) {
        if(port == null) this.port = EMPTY_STRING;
        else this.port = port;
        this.port_modified = true;
        isModified = true;
    }

    /**
     * file_port is another string-valued port with the same flags; its property-map entry matches
     * port's apart from the name.
     */
    private String file_port = EMPTY_STRING;
    private boolean file_port_nullable = false;

    public boolean isNullableFile_port() {
        return file_port_nullable;
    }
    private boolean file_port_invalidation = false;

    public void setInvalidationFile_port(boolean invalidation) {
        file_port_invalidation = invalidation;
    }

    public boolean isInvalidationFile_port() {
        return file_port_invalidation;
    }
    private boolean file_port_modified = false;

    public boolean isModifiedFile_port() {
        return file_port_modified;
    }

    public void unModifiedFile_port() {
        file_port_modified = false;
    }

    public String getFile_port() {
        return file_port;
    }

    public String getNvlFile_port() {
        if(getFile_port() == null) return EMPTY_STRING;
        return getFile_port();
    }

    public void setFile_port(String file_port) {
        if(file_port == null) this.file_port = EMPTY_STRING;
        else this.file_port = file_port;
        this.file_port_modified = true;
        isModified = true;
    }

    /**
     * tcp_port differs from the other port values only in its property-map entry, which passes 5
     * where the neighbouring string entries pass 100.
     */
    private String tcp_port = EMPTY_STRING;
    private boolean tcp_port_nullable = false;

    public boolean isNullableTcp_port() {
        return tcp_port_nullable;
    }
    private boolean tcp_port_invalidation = false;

    public void setInvalidationTcp_port(boolean invalidation) {
        tcp_port_invalidation = invalidation;
    }

    public boolean isInvalidationTcp_port() {
        return tcp_port_invalidation;
    }
    private boolean tcp_port_modified = false;

    public boolean isModifiedTcp_port() {
        return tcp_port_modified;
    }

    public void unModifiedTcp_port() {
        tcp_port_modified = false;
    }

    public String getTcp_port() {
        return tcp_port;
    }

    public String getNvlTcp_port() {
        if(getTcp_port() == null) return EMPTY_STRING;
        return getTcp_port();
    }

    /**
     * Stores the string unchecked; whatever limit the property-map entry carries is not enforced
     * by this setter.
     */
    public void setTcp_port(String tcp_port) {
        if(tcp_port == null) this.tcp_port = EMPTY_STRING;
        else this.tcp_port = tcp_port;
        this.tcp_port_modified = true;
        isModified = true;
    }

    /**
     * description's property-map entry passes 1024 where most string entries pass 100; the setter
     * itself applies no length check.
     */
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
        description_modified = false;
    }

    public String getDescription() {
        return description;
    }

    public String getNvlDescription() {
        if(getDescription() == null) return EMPTY_STRING;
        return getDescription();
    }

    public void setDescription(String description) {
        if(description == null) this.description = EMPTY_STRING;
        else this.description = description;
        this.description_modified = true;
        isModified = true;
    }

    /**
     * node_is_ssl is kept as a string, not a boolean, so any text a caller sets is stored without
     * interpretation.
     */
    private String node_is_ssl = EMPTY_STRING;
    private boolean node_is_ssl_nullable = false;

    public boolean isNullableNode_is_ssl() {
        return node_is_ssl_nullable;
    }
    private boolean node_is_ssl_invalidation = false;

    public void setInvalidationNode_is_ssl(boolean invalidation) {
        node_is_ssl_invalidation = invalidation;
    }

    public boolean isInvalidationNode_is_ssl() {
        return node_is_ssl_invalidation;
    }
    private boolean node_is_ssl_modified = false;

    public boolean isModifiedNode_is_ssl() {
        return node_is_ssl_modified;
    }

    public void unModifiedNode_is_ssl() {
        node_is_ssl_modified = false;
    }

    public String getNode_is_ssl() {
        return node_is_ssl;
    }

    public String getNvlNode_is_ssl() {
        if(getNode_is_ssl() == null) return EMPTY_STRING;
        return getNode_is_ssl();
    }

    public void setNode_is_ssl(String node_is_ssl) {
        if(node_is_ssl == null) this.node_is_ssl = EMPTY_STRING;
        else this.node_is_ssl = node_is_ssl;
        this.node_is_ssl_modified = true;
        isModified = true;
    }

    /**
     * node_type follows the common string pattern of EMPTY_STRING default, null mapping and
     * per-value flags.
     */
    private String node_type = EMPTY_STRING;
    private boolean node_type_nullable = false;

    public boolean isNullableNode_type() {
        return node_type_nullable;
    }
    private boolean node_type_invalidation = false;

    public void setInvalidationNode_type(boolean invalidation) {
        node_type_invalidation = invalidation;
    }

    public boolean isInvalidationNode_type() {
        return node_type_invalidation;
    }
    private boolean node_type_modified = false;

    public boolean isModifiedNode_type() {
        return node_type_modified;
    }

    public void unModifiedNode_type() {
        node_type_modified = false;
    }

    public String getNode_type() {
        return node_type;
    }

    public String getNvlNode_type() {
        if(getNode_type() == null) return EMPTY_STRING;
        return getNode_type();
    }

    public void setNode_type(String node_type) {
        if(node_type == null) this.node_type = EMPTY_STRING;
        else this.node_type = node_type;
        this.node_type_modified = true;
        isModified = true;
    }

    /**
     * monitoring_node_id is a separate string value with its own flags; nothing here links it to
     * node_id.
     */
    private String monitoring_node_id = EMPTY_STRING;
    private boolean monitoring_node_id_nullable = false;

    public boolean isNullableMonitoring_node_id() {
        return monitoring_node_id_nullable;
    }
    private boolean monitoring_node_id_invalidation = false;

    public void setInvalidationMonitoring_node_id(boolean invalidation) {
        monitoring_node_id_invalidation = invalidation;
    }

    public boolean isInvalidationMonitoring_node_id() {
        return monitoring_node_id_invalidation;
    }
    private boolean monitoring_node_id_modified = false;

    public boolean isModifiedMonitoring_node_id() {
        return monitoring_node_id_modified;
    }

    public void unModifiedMonitoring_node_id() {
        monitoring_node_id_modified = false;
    }

    public String getMonitoring_node_id() {
        return monitoring_node_id;
    }

    public String getNvlMonitoring_node_id() {
        if(getMonitoring_node_id() == null) return EMPTY_STRING;
        return getMonitoring_node_id();
    }

    public void setMonitoring_node_id(String monitoring_node_id) {
        if(monitoring_node_id == null) this.monitoring_node_id = EMPTY_STRING;
        else this.monitoring_node_id = monitoring_node_id;
        this.monitoring_node_id_modified = true;
        isModified = true;
    }

    /**
     * monitoring_node_name follows the common string pattern and is compared and hashed like the
     * other strings.
     */
    private String monitoring_node_name = EMPTY_STRING;
    private boolean monitoring_node_name_nullable = false;

    public boolean isNullableMonitoring_node_name() {
        return monitoring_node_name_nullable;
    }
    private boolean monitoring_node_name_invalidation = false;

    public void setInvalidationMonitoring_node_name(boolean invalidation) {
        monitoring_node_name_invalidation = invalidation;
    }

    public boolean isInvalidationMonitoring_node_name() {
        return monitoring_node_name_invalidation;
    }
    private boolean monitoring_node_name_modified = false;

    public boolean isModifiedMonitoring_node_name() {
        return monitoring_node_name_modified;
    }

    public void unModifiedMonitoring_node_name() {
        monitoring_node_name_modified = false;
    }

    public String getMonitoring_node_name() {
        return monitoring_node_name;
    }

    public String getNvlMonitoring_node_name() {
        if(getMonitoring_node_name() == null) return EMPTY_STRING;
        return getMonitoring_node_name();
    }

    public void setMonitoring_node_name(String monitoring_node_name) {
        if(monitoring_node_name == null) this.monitoring_node_name = EMPTY_STRING;
        else this.monitoring_node_name = monitoring_node_name;
        this.monitoring_node_name_modified = true;
        isModified = true;
    }

    /**
     * job_id follows the common string pattern; it is the twelfth value in every ordered listing
     * (toString, getIsModifiedField, property map).
     */
    private String job_id = EMPTY_STRING;
    private boolean job_id_nullable = false;

    public boolean isNullableJob_id() {
        return job_id_nullable;
    }
    private boolean job_id_invalidation = false;

    public void setInvalidationJob_id(boolean invalidation) {
        job_id_invalidation = invalidation;
    }

    public boolean isInvalidationJob_id() {
        return job_id_invalidation;
    }
    private boolean job_id_modified = false;

    public boolean isModifiedJob_id() {
        return job_id_modified;
    }

    public void unModifiedJob_id() {
        job_id_modified = false;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getNvlJob_id() {
        if(getJob_id() == null) return EMPTY_STRING;
        return getJob_id();
    }

    public void setJob_id(String job_id) {
        if(job_id == null) this.job_id = EMPTY_STRING;
        else this.job_id = job_id;
        this.job_id_modified = true;
        isModified = true;
    }

    /**
     * The only primitive value: it starts at 0 with no EMPTY_STRING default and has no nullable
     * flag or getNvl method.
     */
    private int node_weight;
    private boolean node_weight_invalidation = false;

    public void setInvalidationNode_weight(boolean invalidation) {
        node_weight_invalidation = invalidation;
    }

    public boolean isInvalidationNode_weight() {
        return node_weight_invalidation;
    }
    private boolean node_weight_modified = false;

    public boolean isModifiedNode_weight() {
        return node_weight_modified;
    }

    public void unModifiedNode_weight() {
        node_weight_modified = false;
    }

    public int getNode_weight() {
        return node_weight;
    }

    /**
     * Plain int setter; clone(DataObject) resolves to this overload because getNode_weight returns
     * int.
     */
    public void setNode_weight(int node_weight) {
        this.node_weight = node_weight;
        this.node_weight_modified = true;
        isModified = true;
    }

    /**
     * Used by set("node_weight", ...) after its cast to Integer; a null argument stores 0 instead
     * of failing on unboxing, and both modified flags are still raised.
     */
    public void setNode_weight(Integer node_weight) {
        if(node_weight == null) this.node_weight = 0;
        else this.node_weight = node_weight;
        this.node_weight_modified = true;
        isModified = true;
    }

    /**
     * Null or "" stores 0; any other text goes through Integer.parseInt, e.g. "42" stores 42,
     * while "abc" or " 42" throws NumberFormatException before either modified flag is raised,
     * leaving the object unchanged.
     */
    public void setNode_weight(String node_weight) {
        if(node_weight == null || node_weight.length() == 0) {
            this.node_weight = 0;
        } else {
            this.node_weight = Integer.parseInt(node_weight);
        }
        this.node_weight_modified = true;
        isModified = true;
    }

    /**
     * status is the last value in every ordered listing; it follows the common string pattern.
     */
    private String status = EMPTY_STRING;
    private boolean status_nullable = false;

    public boolean isNullableStatus() {
        return status_nullable;
    }
    private boolean status_invalidation = false;

    public void setInvalidationStatus(boolean invalidation) {
        status_invalidation = invalidation;
    }

    public boolean isInvalidationStatus() {
        return status_invalidation;
    }
    private boolean status_modified = false;

    public boolean isModifiedStatus() {
        return status_modified;
    }

    public void unModifiedStatus() {
        status_modified = false;
    }

    public String getStatus() {
        return status;
    }

    public String getNvlStatus() {
        if(getStatus() == null) return EMPTY_STRING;
        return getStatus();
    }

    /**
     * Same null mapping as the other string setters; callers that need to know whether status
     * changed must read isModifiedStatus, since the old value is not kept.
     */
    public void setStatus(String status) {
        if(status == null) this.status = EMPTY_STRING;
        else this.status = status;
        this.status_modified = true;
        isModified = true;
    }

    /**
     * Resets every per-value modified flag and the object-wide flag together, so a fresh or
     * clone-filled object can be marked clean; invalidation flags are left as they are.
     */
    public void clearAllIsModified() {
        this.node_id_modified = false;
        this.node_name_modified = false;
        this.host_modified = false;
        this.port_modified = false;
        this.file_port_modified = false;
        this.tcp_port_modified = false;
        this.description_modified = false;
        this.node_is_ssl_modified = false;
        this.node_type_modified = false;
        this.monitoring_node_id_modified = false;
        this.monitoring_node_name_modified = false;
        this.job_id_modified = false;
        this.node_weight_modified = false;
        this.status_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call from the flags, in declaration order rather than call order:
     * setStatus("x") then setHost("h") yields ["host", "status"]; with no flags set the list is
     * empty, never null.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (node_id_modified) { modifiedFields.add("node_id"); }
        if (node_name_modified) { modifiedFields.add("node_name"); }
        if (host_modified) { modifiedFields.add("host"); }
        if (port_modified) { modifiedFields.add("port"); }
        if (file_port_modified) { modifiedFields.add("file_port"); }
        if (tcp_port_modified) { modifiedFields.add("tcp_port"); }
        if (description_modified) { modifiedFields.add("description"); }
        if (node_is_ssl_modified) { modifiedFields.add("node_is_ssl"); }
        if (node_type_modified) { modifiedFields.add("node_type"); }
        if (monitoring_node_id_modified) { modifiedFields.add("monitoring_node_id"); }
        if (monitoring_node_name_modified) { modifiedFields.add("monitoring_node_name"); }
        if (job_id_modified) { modifiedFields.add("job_id"); }
        if (node_weight_modified) { modifiedFields.add("node_weight"); }
        if (status_modified) { modifiedFields.add("status"); }

        return modifiedFields;
    }

    /**
     * Object-wide flag; it can stay true after every per-value flag has been cleared individually,
     * so it is not derived from getIsModifiedField.
     */
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Creates an empty NodeDto and fills it via clone(DataObject); since that goes through the
     * setters, the copy has every modified flag and isModified set, and its invalidation flags
     * stay false.
     */
    @Override
    public Object clone() {
        NodeDto copyObj = new NodeDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies the fourteen values from the argument into this object through the setters, marking
     * all of them modified here; the cast throws ClassCastException for any other DataObject
     * subclass.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeDto) {
        // Self-copy is skipped, so cloning an object into itself leaves its modified flags as they
        // were.
        if (this == _nodeDto) {
            return;
        }

        NodeDto __nodeDto = (NodeDto)_nodeDto;

        this.setNode_id(__nodeDto.getNode_id());
        this.setNode_name(__nodeDto.getNode_name());
        this.setHost(__nodeDto.getHost());
        this.setPort(__nodeDto.getPort());
        this.setFile_port(__nodeDto.getFile_port());
        this.setTcp_port(__nodeDto.getTcp_port());
        this.setDescription(__nodeDto.getDescription());
        this.setNode_is_ssl(__nodeDto.getNode_is_ssl());
        this.setNode_type(__nodeDto.getNode_type());
        this.setMonitoring_node_id(__nodeDto.getMonitoring_node_id());
        this.setMonitoring_node_name(__nodeDto.getMonitoring_node_name());
        this.setJob_id(__nodeDto.getJob_id());
        // Resolves to the int overload because getNode_weight returns int, so no null or parse
        // handling applies.
        this.setNode_weight(__nodeDto.getNode_weight());
        this.setStatus(__nodeDto.getStatus());
    }

    /**
     * One "name : value" line per value in declaration order, each ending with a newline; flags
     * are not included, so two objects with equal values print the same.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("node_id : ").append(node_id).append("\n");
        buffer.append("node_name : ").append(node_name).append("\n");
        buffer.append("host : ").append(host).append("\n");
        buffer.append("port : ").append(port).append("\n");
        buffer.append("file_port : ").append(file_port).append("\n");
        buffer.append("tcp_port : ").append(tcp_port).append("\n");
        buffer.append("description : ").append(description).append("\n");
        buffer.append("node_is_ssl : ").append(node_is_ssl).append("\n");
        buffer.append("node_type : ").append(node_type).append("\n");
        buffer.append("monitoring_node_id : ").append(monitoring_node_id).append("\n");
        buffer.append("monitoring_node_name : ").append(monitoring_node_name).append("\n");
        buffer.append("job_id : ").append(job_id).append("\n");
        buffer.append("node_weight : ").append(node_weight).append("\n");
        buffer.append("status : ").append(status).append("\n");

        return buffer.toString();
    }

    /**
     * Static and shared by all instances; LinkedHashMap keeps insertion order, so iteration
     * follows declaration order, and 14 is only the initial capacity, matching the fourteen
     * entries put below.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap  = new LinkedHashMap<String, FieldProperty>(14);
    static {
        // Each entry is keyed by the same literal used in get and set; the entries differ only in
        // their name and in the two numeric arguments noted on the neighbouring fields.
        fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("node_name", FieldPropertyFactory.getFieldProperty("node_name", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("host", FieldPropertyFactory.getFieldProperty("host", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("port", FieldPropertyFactory.getFieldProperty("port", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("file_port", FieldPropertyFactory.getFieldProperty("file_port", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("tcp_port", FieldPropertyFactory.getFieldProperty("tcp_port", "", "", "", false, false, false, 66, 5, -1, null, null));
        fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null));
        fieldPropertyMap.put("node_is_ssl", FieldPropertyFactory.getFieldProperty("node_is_ssl", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("node_type", FieldPropertyFactory.getFieldProperty("node_type", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("monitoring_node_id", FieldPropertyFactory.getFieldProperty("monitoring_node_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("monitoring_node_name", FieldPropertyFactory.getFieldProperty("monitoring_node_name", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("job_id", FieldPropertyFactory.getFieldProperty("job_id", "", "", "", false, false, false, 66, 100, -1, null, null));
        // The only int value is also the only entry passing 130 where every string entry passes
        // 66.
        fieldPropertyMap.put("node_weight", FieldPropertyFactory.getFieldProperty("node_weight", "", "", "", false, false, false, 130, 100, -1, null, null));
        fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 66, 100, -1, null, null));
    }

    /**
     * Returns the single static map itself, not a copy, so every instance and the static accessor
     * share one map object.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return NodeDto.fieldPropertyMap;
    }

    /**
     * Same map as getFieldPropertyMap, reachable without an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return NodeDto.fieldPropertyMap;
    }

    /**
     * Name lookup is case-sensitive and exact; "node_weight" returns its int boxed as Integer, an
     * unknown name throws FieldNotFoundException, and a null name makes the String switch throw
     * NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "node_id":
                return getNode_id();
            case "node_name":
                return getNode_name();
            case "host":
                return getHost();
            case "port":
                return getPort();
            case "file_port":
                return getFile_port();
            case "tcp_port":
                return getTcp_port();
            case "description":
                return getDescription();
            case "node_is_ssl":
                return getNode_is_ssl();
            case "node_type":
                return getNode_type();
            case "monitoring_node_id":
                return getMonitoring_node_id();
            case "monitoring_node_name":
                return getMonitoring_node_name();
            case "job_id":
                return getJob_id();
            case "node_weight":
                return getNode_weight();
            case "status":
                return getStatus();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Each case casts arg to the type its setter takes, so a wrong type throws ClassCastException;
     * a null arg passes the cast and becomes EMPTY_STRING for string values or 0 for node_weight.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
            case "node_id":
                setNode_id((String)arg);
                break;
            case "node_name":
                setNode_name((String)arg);
                break;
            case "host":
                setHost((String)arg);
                break;
            case "port":
                setPort((String)arg);
                break;
            case "file_port":
                setFile_port((String)arg);
                break;
            case "tcp_port":
                setTcp_port((String)arg);
                break;
            case "description":
                setDescription((String)arg);
                break;
            case "node_is_ssl":
                setNode_is_ssl((String)arg);
                break;
            case "node_type":
                setNode_type((String)arg);
                break;
            case "monitoring_node_id":
                setMonitoring_node_id((String)arg);
                break;
            case "monitoring_node_name":
                setMonitoring_node_name((String)arg);
                break;
            case "job_id":
                setJob_id((String)arg);
                break;
            // The Integer cast selects setNode_weight(Integer), so a String such as "5" throws
            // ClassCastException here instead of reaching the parsing String overload.
            case "node_weight":
                setNode_weight((Integer)arg);
                break;
            case "status":
                setStatus((String)arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Value equality over the fourteen values only; modified, invalidation and nullable flags are
     * ignored, so a fresh object and a clone-filled one with the same values are equal; instanceof
     * also accepts subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if (!(obj instanceof NodeDto)) return false;
        NodeDto _NodeDto = (NodeDto) obj;
        // Null on this side matches only null on the other, and non-null is compared with
        // String.equals, so EMPTY_STRING and null are treated as different values.
        if(this.node_id == null) {
            if(_NodeDto.getNode_id() != null) return false;
        } else if(!this.node_id.equals(_NodeDto.getNode_id())) return false;
        if(this.node_name == null) {
            if(_NodeDto.getNode_name() != null) return false;
        } else if(!this.node_name.equals(_NodeDto.getNode_name())) return false;
        if(this.host == null) {
            if(_NodeDto.getHost() != null) return false;
        } else if(!this.host.equals(_NodeDto.getHost())) return false;
        if(this.port == null) {
            if(_NodeDto.getPort() != null) return false;
        } else if(!this.port.equals(_NodeDto.getPort())) return false;
        if(this.file_port == null) {
            if(_NodeDto.getFile_port() != null) return false;
        } else if(!this.file_port.equals(_NodeDto.getFile_port())) return false;
        if(this.tcp_port == null) {
            if(_NodeDto.getTcp_port() != null) return false;
        } else if(!this.tcp_port.equals(_NodeDto.getTcp_port())) return false;
        if(this.description == null) {
            if(_NodeDto.getDescription() != null) return false;
        } else if(!this.description.equals(_NodeDto.getDescription())) return false;
        if(this.node_is_ssl == null) {
            if(_NodeDto.getNode_is_ssl() != null) return false;
        } else if(!this.node_is_ssl.equals(_NodeDto.getNode_is_ssl())) return false;
        if(this.node_type == null) {
            if(_NodeDto.getNode_type() != null) return false;
        } else if(!this.node_type.equals(_NodeDto.getNode_type())) return false;
        if(this.monitoring_node_id == null) {
            if(_NodeDto.getMonitoring_node_id() != null) return false;
        } else if(!this.monitoring_node_id.equals(_NodeDto.getMonitoring_node_id())) return false;
        if(this.monitoring_node_name == null) {
            if(_NodeDto.getMonitoring_node_name() != null) return false;
        } else if(!this.monitoring_node_name.equals(_NodeDto.getMonitoring_node_name())) return false;
        if(this.job_id == null) {
            if(_NodeDto.getJob_id() != null) return false;
        } else if(!this.job_id.equals(_NodeDto.getJob_id())) return false;

        // Primitive comparison; the getter returns int, so no unboxing or null case arises.
        if(this.node_weight != _NodeDto.getNode_weight()) return false;
        if(this.status == null) {
            if(_NodeDto.getStatus() != null) return false;
        } else if(!this.status.equals(_NodeDto.getStatus())) return false;
        return true;
    }

    /**
     * Combines the same fourteen values in the same order as equals, keeping equal objects on
     * equal hashes; for example after the first step result is 31 * 1 + node_id.hashCode(), and
     * each later value repeats result = 31 * result + its hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null string contributes 0, mirroring the null handling in equals.
        result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
        result = prime * result + ((node_name == null) ? 0 : node_name.hashCode());
        result = prime * result + ((host == null) ? 0 : host.hashCode());
        result = prime * result + ((port == null) ? 0 : port.hashCode());
        result = prime * result + ((file_port == null) ? 0 : file_port.hashCode());
        result = prime * result + ((tcp_port == null) ? 0 : tcp_port.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((node_is_ssl == null) ? 0 : node_is_ssl.hashCode());
        result = prime * result + ((node_type == null) ? 0 : node_type.hashCode());
        result = prime * result + ((monitoring_node_id == null) ? 0 : monitoring_node_id.hashCode());
        result = prime * result + ((monitoring_node_name == null) ? 0 : monitoring_node_name.hashCode());
        result = prime * result + ((job_id == null) ? 0 : job_id.hashCode());
        // The int is added directly instead of hashed, so a weight of 0 contributes nothing beyond
        // the multiplication by 31.
        result = prime * result + node_weight;
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        return result;
    }

    /**
     * Private hook that ObjectOutputStream calls during serialization; it only does the default
     * write, so every non-transient instance field, including all flags, is written, while the
     * static property map is not.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
