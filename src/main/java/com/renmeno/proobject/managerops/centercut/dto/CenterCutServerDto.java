/*
 * Holds one record of thirteen values, all text except the int node_weight, and tracks bookkeeping
 * flags for each value. A setter that completes stores the value, marks that field's modified flag
 * and raises the object-wide isModified flag. Callers can then ask getIsModifiedField which fields
 * were written and reset the flags with clearAllIsModified or clear. The generic get and set
 * methods reach the same getters and setters by field name, and the static fieldPropertyMap
 * describes each field by name, type code, length and decimal for metadata-driven code. Equality,
 * hashing and serialization use only the stored values, never the transient flags.
 */
package com.renmeno.proobject.managerops.centercut.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * EMPTY_STRING is not declared in this class, so it comes through the DataObject supertype, as do
 * the clear contract overridden below and the DataObject type accepted by clone.
 */
@DataObject
public class CenterCutServerDto extends com.renmeno.proobject.model.dataobject.DataObject  {

    /**
     * A fixed stream version, so streams written by this class stay readable after changes that
     * keep the serialized fields compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the same fixed logical name for every instance, whatever values it holds.
     */
    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    };

    private final static String DTO_LOGICAL_NAME = "CenterCutServerDto";

    public CenterCutServerDto() {
    }

    /**
     * Every setter that completes sets this flag, but the per-field unModified methods leave it
     * alone. So isModified can stay true after each field flag has been cleared one by one; only
     * clearAllIsModified, and clear through it, reset it.
     */
    private transient boolean isModified = false;

    // *****************************
    // node_id
    private java.lang.String node_id = null;
    /**
     * The nullable flags are fixed per field and no method here changes them. They are true for
     * fields whose setters keep null, and false for node_weight, port and description, whose
     * setters put 0 or EMPTY_STRING in place of null.
     */
    private transient boolean node_id_nullable = true;

    public boolean isNullableNode_id() {
        return node_id_nullable;
    }

    /**
     * The invalidation flag is only stored and read back here. Nothing in this class consults it,
     * and clone, clear and equals ignore it, so a freshly cloned object starts with it false.
     */
    private transient boolean node_id_invalidation = false;

    public void setInvalidationNode_id(boolean invalidation) {
        this.node_id_invalidation = invalidation;
    }

    public boolean isInvalidationNode_id() {
        return this.node_id_invalidation;
    }

    /**
     * Every setNode_id call sets this flag, even when the new value equals the old one, so it
     * records that a write happened, not that the value differs.
     */
    private transient boolean node_id_modified = false;

    public boolean isModifiedNode_id() {
        return node_id_modified;
    }

    /**
     * Clears only this field's flag; the object-wide isModified stays as it was.
     */
    public void unModifiedNode_id() {
        this.node_id_modified = false;
    }

    public java.lang.String getNode_id() {
        return node_id;
    }

    /**
     * A null-safe read that yields EMPTY_STRING in place of null and otherwise the stored value.
     */
    public java.lang.String getNvlNode_id() {
        if (getNode_id() == null)
            return EMPTY_STRING;
        return getNode_id();
    }

    /**
     * Stores the argument as given, null included; nullable fields keep null rather than taking a
     * default.
     */
    public void setNode_id(java.lang.String node_id) {
            if (node_id == null) {
                this.node_id = null;
            } else {
                this.node_id = node_id;
            }

        this.node_id_modified = true;
        this.isModified = true;
}

    // *****************************
    // node_name
    private java.lang.String node_name = null;
    private transient boolean node_name_nullable = true;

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

    public java.lang.String getNode_name() {
        return node_name;
    }

    public java.lang.String getNvlNode_name() {
        if (getNode_name() == null)
            return EMPTY_STRING;
        return getNode_name();
    }

    public void setNode_name(java.lang.String node_name) {
            if (node_name == null) {
                this.node_name = null;
            } else {
                this.node_name = node_name;
            }

        this.node_name_modified = true;
        this.isModified = true;
}

    // *****************************
    // node_weight
    private int node_weight = 0;
    /**
     * An int cannot hold null, so this flag is false, and each overload below turns a missing
     * value into 0.
     */
    private transient boolean node_weight_nullable = false;

    public boolean isNullableNode_weight() {
        return node_weight_nullable;
    }

    private transient boolean node_weight_invalidation = false;

    public void setInvalidationNode_weight(boolean invalidation) {
        this.node_weight_invalidation = invalidation;
    }

    public boolean isInvalidationNode_weight() {
        return this.node_weight_invalidation;
    }

    private transient boolean node_weight_modified = false;

    public boolean isModifiedNode_weight() {
        return node_weight_modified;
    }

    public void unModifiedNode_weight() {
        this.node_weight_modified = false;
    }

    /**
     * Returns the primitive value, so 0 may mean an explicit 0 or a missing value, since null and
     * empty input both store 0.
     */
    public int getNode_weight() {
        return node_weight;
    }

    /**
     * clone uses this overload, so copying marks node_weight modified even when the weight is 0.
     */
    public void setNode_weight(int node_weight) {
            this.node_weight = node_weight;

        this.node_weight_modified = true;
        this.isModified = true;
}

    /**
     * Reached from set("node_weight", value): a null Integer becomes 0, and any other Integer is
     * unboxed, so Integer 5 stores 5.
     */
    public void setNode_weight(Integer node_weight) {
            if (node_weight == null) {
                this.node_weight = 0;
            } else {
                this.node_weight = node_weight;
            }
        this.node_weight_modified = true;
        this.isModified = true;
}

    /**
     * Parses with Integer.parseInt, which accepts an optional sign and decimal digits only: "12"
     * stores 12, "-3" stores -3, and null or "" store 0. Input such as " 12" or "12.0" throws
     * NumberFormatException before any assignment, leaving the previous weight and all flags
     * untouched.
     */
    public void setNode_weight(String node_weight) {
        if (node_weight == null || node_weight.length() == 0) {
            this.node_weight = 0;
        } else {
            this.node_weight = Integer.parseInt(node_weight);
        }
        this.node_weight_modified = true;
        this.isModified = true;
    }

    // *****************************
    // job_id
    private java.lang.String job_id = null;
    private transient boolean job_id_nullable = true;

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

    public java.lang.String getJob_id() {
        return job_id;
    }

    public java.lang.String getNvlJob_id() {
        if (getJob_id() == null)
            return EMPTY_STRING;
        return getJob_id();
    }

    /**
     * Length limits listed in fieldPropertyMap, such as 128 for job_id, are not checked here, so a
     * string of any length is stored.
     */
    public void setJob_id(java.lang.String job_id) {
            if (job_id == null) {
                this.job_id = null;
            } else {
                this.job_id = job_id;
            }

        this.job_id_modified = true;
        this.isModified = true;
}

    // *****************************
    // host
    private java.lang.String host = null;
    private transient boolean host_nullable = true;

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

    public java.lang.String getHost() {
        return host;
    }

    public java.lang.String getNvlHost() {
        if (getHost() == null)
            return EMPTY_STRING;
        return getHost();
    }

    public void setHost(java.lang.String host) {
            if (host == null) {
                this.host = null;
            } else {
                this.host = host;
            }

        this.host_modified = true;
        this.isModified = true;
}

    // *****************************
    // task_id
    private java.lang.String task_id = null;
    private transient boolean task_id_nullable = true;

    public boolean isNullableTask_id() {
        return task_id_nullable;
    }

    private transient boolean task_id_invalidation = false;

    public void setInvalidationTask_id(boolean invalidation) {
        this.task_id_invalidation = invalidation;
    }

    public boolean isInvalidationTask_id() {
        return this.task_id_invalidation;
    }

    private transient boolean task_id_modified = false;

    public boolean isModifiedTask_id() {
        return task_id_modified;
    }

    public void unModifiedTask_id() {
        this.task_id_modified = false;
    }

    public java.lang.String getTask_id() {
        return task_id;
    }

    public java.lang.String getNvlTask_id() {
        if (getTask_id() == null)
            return EMPTY_STRING;
        return getTask_id();
    }

    /**
     * Like the other text setters, this does not enforce the length of 40 recorded for task_id in
     * fieldPropertyMap.
     */
    public void setTask_id(java.lang.String task_id) {
            if (task_id == null) {
                this.task_id = null;
            } else {
                this.task_id = task_id;
            }

        this.task_id_modified = true;
        this.isModified = true;
}

    // *****************************
    // port
    private java.lang.String port = EMPTY_STRING;
    /**
     * Port is kept as text, not as a number, and its setters never store null: it starts as
     * EMPTY_STRING, and setPort and clear put EMPTY_STRING in place of null.
     */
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

    public java.lang.String getPort() {
        return port;
    }

    public java.lang.String getNvlPort() {
        if (getPort() == null)
            return EMPTY_STRING;
        return getPort();
    }

    /**
     * A null argument is stored as EMPTY_STRING instead of null, and the field is still marked
     * modified.
     */
    public void setPort(java.lang.String port) {
            if (port == null) {
                this.port = EMPTY_STRING;
            } else {
                this.port = port;
            }

        this.port_modified = true;
        this.isModified = true;
}

    // *****************************
    // description
    private java.lang.String description = EMPTY_STRING;
    /**
     * Like port, description is not nullable: it starts as EMPTY_STRING, and both setDescription
     * and clear substitute EMPTY_STRING for null.
     */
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

    public java.lang.String getDescription() {
        return description;
    }

    public java.lang.String getNvlDescription() {
        if (getDescription() == null)
            return EMPTY_STRING;
        return getDescription();
    }

    /**
     * A null argument becomes EMPTY_STRING; any other string is stored whatever its length, even
     * beyond the 1024 recorded for description in fieldPropertyMap.
     */
    public void setDescription(java.lang.String description) {
            if (description == null) {
                this.description = EMPTY_STRING;
            } else {
                this.description = description;
            }

        this.description_modified = true;
        this.isModified = true;
}

    // *****************************
    // cc_id
    private java.lang.String cc_id = null;
    private transient boolean cc_id_nullable = true;

    public boolean isNullableCc_id() {
        return cc_id_nullable;
    }

    private transient boolean cc_id_invalidation = false;

    public void setInvalidationCc_id(boolean invalidation) {
        this.cc_id_invalidation = invalidation;
    }

    public boolean isInvalidationCc_id() {
        return this.cc_id_invalidation;
    }

    private transient boolean cc_id_modified = false;

    public boolean isModifiedCc_id() {
        return cc_id_modified;
    }

    public void unModifiedCc_id() {
        this.cc_id_modified = false;
    }

    public java.lang.String getCc_id() {
        return cc_id;
    }

    public java.lang.String getNvlCc_id() {
        if (getCc_id() == null)
            return EMPTY_STRING;
        return getCc_id();
    }

    public void setCc_id(java.lang.String cc_id) {
            if (cc_id == null) {
                this.cc_id = null;
            } else {
                this.cc_id = cc_id;
            }

        this.cc_id_modified = true;
        this.isModified = true;
}

    // *****************************
    // cc_exe_id
    private java.lang.String cc_exe_id = null;
    private transient boolean cc_exe_id_nullable = true;

    public boolean isNullableCc_exe_id() {
        return cc_exe_id_nullable;
    }

    private transient boolean cc_exe_id_invalidation = false;

    public void setInvalidationCc_exe_id(boolean invalidation) {
        this.cc_exe_id_invalidation = invalidation;
    }

    public boolean isInvalidationCc_exe_id() {
        return this.cc_exe_id_invalidation;
    }

    private transient boolean cc_exe_id_modified = false;

    public boolean isModifiedCc_exe_id() {
        return cc_exe_id_modified;
    }

    public void unModifiedCc_exe_id() {
        this.cc_exe_id_modified = false;
    }

    public java.lang.String getCc_exe_id() {
        return cc_exe_id;
    }

    public java.lang.String getNvlCc_exe_id() {
        if (getCc_exe_id() == null)
            return EMPTY_STRING;
        return getCc_exe_id();
    }

    public void setCc_exe_id(java.lang.String cc_exe_id) {
            if (cc_exe_id == null) {
                this.cc_exe_id = null;
            } else {
                this.cc_exe_id = cc_exe_id;
            }

        this.cc_exe_id_modified = true;
        this.isModified = true;
}

    // *****************************
    // status
    private java.lang.String status = null;
    private transient boolean status_nullable = true;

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

    public java.lang.String getStatus() {
        return status;
    }

    public java.lang.String getNvlStatus() {
        if (getStatus() == null)
            return EMPTY_STRING;
        return getStatus();
    }

    /**
     * No check restricts the text to particular codes or to the length of 20 recorded in
     * fieldPropertyMap; any string or null is stored.
     */
    public void setStatus(java.lang.String status) {
            if (status == null) {
                this.status = null;
            } else {
                this.status = status;
            }

        this.status_modified = true;
        this.isModified = true;
}

    // *****************************
    // server_type
    private java.lang.String server_type = null;
    private transient boolean server_type_nullable = true;

    public boolean isNullableServer_type() {
        return server_type_nullable;
    }

    private transient boolean server_type_invalidation = false;

    public void setInvalidationServer_type(boolean invalidation) {
        this.server_type_invalidation = invalidation;
    }

    public boolean isInvalidationServer_type() {
        return this.server_type_invalidation;
    }

    private transient boolean server_type_modified = false;

    public boolean isModifiedServer_type() {
        return server_type_modified;
    }

    public void unModifiedServer_type() {
        this.server_type_modified = false;
    }

    public java.lang.String getServer_type() {
        return server_type;
    }

    public java.lang.String getNvlServer_type() {
        if (getServer_type() == null)
            return EMPTY_STRING;
        return getServer_type();
    }

    public void setServer_type(java.lang.String server_type) {
            if (server_type == null) {
                this.server_type = null;
            } else {
                this.server_type = server_type;
            }

        this.server_type_modified = true;
        this.isModified = true;
}

    // *****************************
    // retry_yn
    private java.lang.String retry_yn = null;
    private transient boolean retry_yn_nullable = true;

    public boolean isNullableRetry_yn() {
        return retry_yn_nullable;
    }

    private transient boolean retry_yn_invalidation = false;

    public void setInvalidationRetry_yn(boolean invalidation) {
        this.retry_yn_invalidation = invalidation;
    }

    public boolean isInvalidationRetry_yn() {
        return this.retry_yn_invalidation;
    }

    private transient boolean retry_yn_modified = false;

    public boolean isModifiedRetry_yn() {
        return retry_yn_modified;
    }

    public void unModifiedRetry_yn() {
        this.retry_yn_modified = false;
    }

    public java.lang.String getRetry_yn() {
        return retry_yn;
    }

    public java.lang.String getNvlRetry_yn() {
        if (getRetry_yn() == null)
            return EMPTY_STRING;
        return getRetry_yn();
    }

    /**
     * Accepts any string or null; nothing here limits the value to particular codes or to its
     * recorded length of 16.
     */
    public void setRetry_yn(java.lang.String retry_yn) {
            if (retry_yn == null) {
                this.retry_yn = null;
            } else {
                this.retry_yn = retry_yn;
            }

        this.retry_yn_modified = true;
        this.isModified = true;
}

    /**
     * Resets all thirteen field flags together with isModified. The nullable and invalidation
     * flags are left as they are.
     */
    public void clearAllIsModified() {
        node_id_modified = false;
        node_name_modified = false;
        node_weight_modified = false;
        job_id_modified = false;
        host_modified = false;
        task_id_modified = false;
        port_modified = false;
        description_modified = false;
        cc_id_modified = false;
        cc_exe_id_modified = false;
        status_modified = false;
        server_type_modified = false;
        retry_yn_modified = false;
        // isModified is reset along with the field flags, so after this call isModified() and
        // getIsModifiedField() agree again.
        isModified = false;
    }

    /**
     * Builds a fresh list on each call, in declaration order rather than in the order of the
     * writes: after setPort and then setNode_id it returns [node_id, port]. An empty list does not
     * imply isModified() is false, because the unModified methods leave that flag set.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (node_id_modified)
            modifiedFields.add("node_id");
        if (node_name_modified)
            modifiedFields.add("node_name");
        if (node_weight_modified)
            modifiedFields.add("node_weight");
        if (job_id_modified)
            modifiedFields.add("job_id");
        if (host_modified)
            modifiedFields.add("host");
        if (task_id_modified)
            modifiedFields.add("task_id");
        if (port_modified)
            modifiedFields.add("port");
        if (description_modified)
            modifiedFields.add("description");
        if (cc_id_modified)
            modifiedFields.add("cc_id");
        if (cc_exe_id_modified)
            modifiedFields.add("cc_exe_id");
        if (status_modified)
            modifiedFields.add("status");
        if (server_type_modified)
            modifiedFields.add("server_type");
        if (retry_yn_modified)
            modifiedFields.add("retry_yn");
        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Creates a new instance and fills it through clone(DataObject). Because the values pass
     * through the setters, the copy reports every field as modified and isModified as true, while
     * its invalidation flags start false.
     */
    @Override
    public Object clone() {
        CenterCutServerDto copyObj = new CenterCutServerDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies value by value through the public getters and setters. Copying onto itself returns at
     * once and so leaves the flags unchanged. A source of another DataObject type fails the cast
     * with ClassCastException before anything is copied, and a null source throws
     * NullPointerException at the first getter.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject sourceDataObject) {
        if (this == sourceDataObject) {
            return;
        }
        CenterCutServerDto dto = (CenterCutServerDto)sourceDataObject;
        this.setNode_id(dto.getNode_id());
        this.setNode_name(dto.getNode_name());
        // The int getter selects the int overload, so neither the null path nor parsing is
        // involved.
        this.setNode_weight(dto.getNode_weight());
        this.setJob_id(dto.getJob_id());
        this.setHost(dto.getHost());
        this.setTask_id(dto.getTask_id());
        this.setPort(dto.getPort());
        this.setDescription(dto.getDescription());
        this.setCc_id(dto.getCc_id());
        this.setCc_exe_id(dto.getCc_exe_id());
        this.setStatus(dto.getStatus());
        this.setServer_type(dto.getServer_type());
        this.setRetry_yn(dto.getRetry_yn());
    }

    @Override
    public java.lang.String toString() {
        // Writes one "name : value" line per field in declaration order, each ending in a newline.
        // StringBuilder writes a null String as the text null, so a fresh object's first line is
        // "node_id : null".
        StringBuilder buffer = new StringBuilder();
        buffer.append("node_id").append(" : ").append(node_id).append("\n");
        buffer.append("node_name").append(" : ").append(node_name).append("\n");
        buffer.append("node_weight").append(" : ").append(node_weight).append("\n");
        buffer.append("job_id").append(" : ").append(job_id).append("\n");
        buffer.append("host").append(" : ").append(host).append("\n");
        buffer.append("task_id").append(" : ").append(task_id).append("\n");
        buffer.append("port").append(" : ").append(port).append("\n");
        buffer.append("description").append(" : ").append(description).append("\n");
        buffer.append("cc_id").append(" : ").append(cc_id).append("\n");
        buffer.append("cc_exe_id").append(" : ").append(cc_exe_id).append("\n");
        buffer.append("status").append(" : ").append(status).append("\n");
        buffer.append("server_type").append(" : ").append(server_type).append("\n");
        buffer.append("retry_yn").append(" : ").append(retry_yn).append("\n");
        return buffer.toString();
    }

    /**
     * All instances share this map. LinkedHashMap keeps insertion order, so iteration follows the
     * static block below, which matches declaration order. The 13 is only the initial capacity,
     * not a limit.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
            13);

    static {
        // Type codes, lengths and decimal values are passed to FieldProperty as given. node_weight
        // uses a different type code from the text fields, every field sets decimal to -1, and
        // lengths differ per field, for example 1024 for description and 16 for retry_yn.
        fieldPropertyMap.put("node_id",
                FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(256)
                        .setDecimal(-1).build());

        fieldPropertyMap.put("node_name",
                FieldProperty.builder().setPhysicalName("node_name").setLogicalName("node_name").setType(66)
                        .setLength(256).setDecimal(-1).build());

        fieldPropertyMap.put("node_weight",
                FieldProperty.builder().setPhysicalName("node_weight").setLogicalName("node_weight").setType(130)
                        .setLength(3).setDecimal(-1).build());

        fieldPropertyMap.put("job_id",
                FieldProperty.builder().setPhysicalName("job_id").setLogicalName("job_id").setType(66).setLength(128)
                        .setDecimal(-1).build());

        fieldPropertyMap.put("host",
                FieldProperty.builder().setPhysicalName("host").setLogicalName("host").setType(66).setLength(256)
                        .setDecimal(-1).build());

        fieldPropertyMap.put("task_id",
                FieldProperty.builder().setPhysicalName("task_id").setLogicalName("task_id").setType(66).setLength(40)
                        .setDecimal(-1).build());

        fieldPropertyMap.put("port",
                FieldProperty.builder().setPhysicalName("port").setLogicalName("port").setType(66).setLength(100)
                        .setDecimal(-1).build());

        fieldPropertyMap.put("description",
                FieldProperty.builder().setPhysicalName("description").setLogicalName("description").setType(66)
                        .setLength(1024).setDecimal(-1).build());

        fieldPropertyMap.put("cc_id",
                FieldProperty.builder().setPhysicalName("cc_id").setLogicalName("cc_id").setType(66).setLength(256)
                        .setDecimal(-1).build());

        fieldPropertyMap.put("cc_exe_id",
                FieldProperty.builder().setPhysicalName("cc_exe_id").setLogicalName("cc_exe_id").setType(66)
                        .setLength(256).setDecimal(-1).build());

        fieldPropertyMap.put("status",
                FieldProperty.builder().setPhysicalName("status").setLogicalName("status").setType(66).setLength(20)
                        .setDecimal(-1).build());

        fieldPropertyMap.put("server_type",
                FieldProperty.builder().setPhysicalName("server_type").setLogicalName("server_type").setType(66)
                        .setLength(256).setDecimal(-1).build());

        fieldPropertyMap.put("retry_yn",
                FieldProperty.builder().setPhysicalName("retry_yn").setLogicalName("retry_yn").setType(66).setLength(16)
                        .setDecimal(-1).build());
    }

    /**
     * Returns the shared static map itself, not a copy, so a change made through it is seen by
     * every instance and by getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Gives the same map without needing an instance, for callers that only have the class.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Dispatches by exact, case-sensitive field name to the matching getter, and node_weight comes
     * back as a boxed Integer. An unknown name throws FieldNotFoundException, and a null name
     * throws NullPointerException because a switch on a null String does so.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "node_id":
            return this.getNode_id();
        case "node_name":
            return this.getNode_name();
        case "node_weight":
            return this.getNode_weight();
        case "job_id":
            return this.getJob_id();
        case "host":
            return this.getHost();
        case "task_id":
            return this.getTask_id();
        case "port":
            return this.getPort();
        case "description":
            return this.getDescription();
        case "cc_id":
            return this.getCc_id();
        case "cc_exe_id":
            return this.getCc_exe_id();
        case "status":
            return this.getStatus();
        case "server_type":
            return this.getServer_type();
        case "retry_yn":
            return this.getRetry_yn();
        default:
            throw new FieldNotFoundException(fieldName);
        }

    }

    /**
     * Casts the value to the field's Java type before calling the setter, so a value of the wrong
     * type throws ClassCastException before anything changes. For example, set("node_weight", "5")
     * fails because the String overload is not used here, while a null value passes every cast.
     */
    public void set(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
        case "node_id":
            this.setNode_id((java.lang.String)value);
            break;
        case "node_name":
            this.setNode_name((java.lang.String)value);
            break;
        case "node_weight":
            // The cast to Integer selects the Integer overload, where null becomes 0.
            this.setNode_weight((Integer)value);
            break;
        case "job_id":
            this.setJob_id((java.lang.String)value);
            break;
        case "host":
            this.setHost((java.lang.String)value);
            break;
        case "task_id":
            this.setTask_id((java.lang.String)value);
            break;
        case "port":
            this.setPort((java.lang.String)value);
            break;
        case "description":
            this.setDescription((java.lang.String)value);
            break;
        case "cc_id":
            this.setCc_id((java.lang.String)value);
            break;
        case "cc_exe_id":
            this.setCc_exe_id((java.lang.String)value);
            break;
        case "status":
            this.setStatus((java.lang.String)value);
            break;
        case "server_type":
            this.setServer_type((java.lang.String)value);
            break;
        case "retry_yn":
            this.setRetry_yn((java.lang.String)value);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }

    }

    @Override
    public boolean equals(Object obj) {
        // Compares the thirteen values only; the modified, nullable and invalidation flags play no
        // part, so a clone equals its source.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        // Requires exactly the same runtime class, so an instance of a subclass never equals an
        // instance of this class, and the relation stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CenterCutServerDto other = (CenterCutServerDto)obj;
        // Each text field matches when both sides are null or both hold equal strings, and the
        // other object is read through its getters.
        if (node_id == null) {
            if (other.getNode_id() != null) {
                return false;
            }
        } else
            if (!node_id.equals(other.getNode_id())) {
                return false;
            }
        if (node_name == null) {
            if (other.getNode_name() != null) {
                return false;
            }
        } else
            if (!node_name.equals(other.getNode_name())) {
                return false;
            }
        // node_weight is a primitive, so plain != is enough and there is no null case.
        if (node_weight != other.getNode_weight()) {
            return false;
        }
        if (job_id == null) {
            if (other.getJob_id() != null) {
                return false;
            }
        } else
            if (!job_id.equals(other.getJob_id())) {
                return false;
            }
        if (host == null) {
            if (other.getHost() != null) {
                return false;
            }
        } else
            if (!host.equals(other.getHost())) {
                return false;
            }
        if (task_id == null) {
            if (other.getTask_id() != null) {
                return false;
            }
        } else
            if (!task_id.equals(other.getTask_id())) {
                return false;
            }
        if (port == null) {
            if (other.getPort() != null) {
                return false;
            }
        } else
            if (!port.equals(other.getPort())) {
                return false;
            }
        if (description == null) {
            if (other.getDescription() != null) {
                return false;
            }
        } else
            if (!description.equals(other.getDescription())) {
                return false;
            }
        if (cc_id == null) {
            if (other.getCc_id() != null) {
                return false;
            }
        } else
            if (!cc_id.equals(other.getCc_id())) {
                return false;
            }
        if (cc_exe_id == null) {
            if (other.getCc_exe_id() != null) {
                return false;
            }
        } else
            if (!cc_exe_id.equals(other.getCc_exe_id())) {
                return false;
            }
        if (status == null) {
            if (other.getStatus() != null) {
                return false;
            }
        } else
            if (!status.equals(other.getStatus())) {
                return false;
            }
        if (server_type == null) {
            if (other.getServer_type() != null) {
                return false;
            }
        } else
            if (!server_type.equals(other.getServer_type())) {
                return false;
            }
        if (retry_yn == null) {
            if (other.getRetry_yn() != null) {
                return false;
            }
        } else
            if (!retry_yn.equals(other.getRetry_yn())) {
                return false;
            }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the fields that equals compares, so equal objects hash alike. Each step
        // multiplies by 31 and adds the field's hash, or 0 for null: with node_id and node_name
        // null and node_weight 5, the running value goes 1, 31, 961, then 31*961+5 = 29796.
        // Overflow wraps around in int arithmetic.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
        result = prime * result + ((node_name == null) ? 0 : node_name.hashCode());
        // node_weight is added as its own int value rather than through a hash call.
        result = prime * result + this.node_weight;
        result = prime * result + ((job_id == null) ? 0 : job_id.hashCode());
        result = prime * result + ((host == null) ? 0 : host.hashCode());
        result = prime * result + ((task_id == null) ? 0 : task_id.hashCode());
        result = prime * result + ((port == null) ? 0 : port.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((cc_id == null) ? 0 : cc_id.hashCode());
        result = prime * result + ((cc_exe_id == null) ? 0 : cc_exe_id.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((server_type == null) ? 0 : server_type.hashCode());
        result = prime * result + ((retry_yn == null) ? 0 : retry_yn.hashCode());
        return result;
    }

    @Override
    public void clear() {
        // Puts every value back to its initial state: null for the nullable text fields, 0 for
        // node_weight and EMPTY_STRING for port and description. Unlike the setters, this leaves
        // no modified flag set, and the invalidation flags are not reset.
        this.node_id = null;
        this.node_name = null;
        this.node_weight = 0;
        this.job_id = null;
        this.host = null;
        this.task_id = null;
        this.port = EMPTY_STRING;
        this.description = EMPTY_STRING;
        this.cc_id = null;
        this.cc_exe_id = null;
        this.status = null;
        this.server_type = null;
        this.retry_yn = null;

        // The direct assignments above bypass the setters and set no flags, and this call then
        // drops any flags left from earlier writes, so a cleared object reports isModified()
        // false.
        this.clearAllIsModified();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // defaultWriteObject writes this class's non-transient fields, which are the thirteen
        // values. Every flag here is transient, so none of them travels with the stream.
        stream.defaultWriteObject();
    }
}
