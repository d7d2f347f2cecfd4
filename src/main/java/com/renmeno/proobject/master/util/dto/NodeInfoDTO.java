/*
 * Holds one node's record as a data object with change tracking per field. The record has three
 * string fields, three int port fields, a version string and a long. Every setter stores its value
 * and raises both that field's modified flag and the object-wide isModified flag.
 * clearAllIsModified lowers all of those flags, and getIsModifiedField reports which ones are
 * raised. The name-keyed get and set, the static field property map, clone, toString, equals and
 * hashCode each cover the same eight fields in declaration order, so a new field has to be added
 * to every one of them.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@DataObject
public class NodeInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "NodeInfoDTO";
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    private static final long serialVersionUID = 1;

    /**
     * Object-wide dirty flag. Every setter raises it, and only clearAllIsModified lowers it, so
     * calling a single unModifiedX method leaves it raised even when no field flag remains set.
     */
    private boolean isModified = false;
    private String nodeId = null;
    /**
     * No code in this class assigns it, so isNullableNodeId always reports true; the other string
     * fields follow the same pattern.
     */
    private boolean nodeId_nullable = true;
    public boolean isNullableNodeId() { return nodeId_nullable; }
    /**
     * This flag is only stored and returned by its two accessors; clone, equals, hashCode and
     * toString ignore it, and the other fields' invalidation flags behave the same way.
     */
    private boolean nodeId_invalidation = false;
    public void setInvalidationNodeId(boolean invalidation) {
        this.nodeId_invalidation = invalidation;
    }
    public boolean isInvalidationNodeId() {
        return nodeId_invalidation;
    }
    private boolean nodeId_modified = false;
    public boolean isModifiedNodeId() { return nodeId_modified; }
    public void unModifiedNodeId() { nodeId_modified = false; }
    public String getNodeId() {
        return this.nodeId;
    }
    /**
     * Null-safe read that returns the inherited EMPTY_STRING in place of null, for callers that
     * concatenate or compare without a null check.
     */
    public String getNvlNodeId() {
        if (getNodeId() == null) return EMPTY_STRING;
        else return getNodeId();
    }
    /**
     * Both branches store the argument as is, so null is kept. The flags are raised even when the
     * value does not change, so setting the same id twice still reports nodeId as modified.
     */
    public void setNodeId(String nodeId) {
        if (nodeId == null) {
            this.nodeId = null;
        } else {
            this.nodeId = nodeId;
        }
        nodeId_modified = true;
        isModified = true;
    }

    private String nodeName = null;
    private boolean nodeName_nullable = true;
    public boolean isNullableNodeName() { return nodeName_nullable; }
    private boolean nodeName_invalidation = false;
    public void setInvalidationNodeName(boolean invalidation) {
        this.nodeName_invalidation = invalidation;
    }
    public boolean isInvalidationNodeName() {
        return nodeName_invalidation;
    }
    private boolean nodeName_modified = false;
    public boolean isModifiedNodeName() { return nodeName_modified; }
    public void unModifiedNodeName() { nodeName_modified = false; }
    public String getNodeName() {
        return this.nodeName;
    }
    public String getNvlNodeName() {
        if (getNodeName() == null) return EMPTY_STRING;
        else return getNodeName();
    }
    public void setNodeName(String nodeName) {
        if (nodeName == null) {
            this.nodeName = null;
        } else {
            this.nodeName = nodeName;
        }
        nodeName_modified = true;
        isModified = true;
    }

    private String nodeIp = null;
    private boolean nodeIp_nullable = true;
    public boolean isNullableNodeIp() { return nodeIp_nullable; }
    private boolean nodeIp_invalidation = false;
    public void setInvalidationNodeIp(boolean invalidation) {
        this.nodeIp_invalidation = invalidation;
    }
    public boolean isInvalidationNodeIp() {
        return nodeIp_invalidation;
    }
    private boolean nodeIp_modified = false;
    public boolean isModifiedNodeIp() { return nodeIp_modified; }
    public void unModifiedNodeIp() { nodeIp_modified = false; }
    public String getNodeIp() {
        return this.nodeIp;
    }
    public String getNvlNodeIp() {
        if (getNodeIp() == null) return EMPTY_STRING;
        else return getNodeIp();
    }
    public void setNodeIp(String nodeIp) {
        if (nodeIp == null) {
            this.nodeIp = null;
        } else {
            this.nodeIp = nodeIp;
        }
        nodeIp_modified = true;
        isModified = true;
    }

    /**
     * The int fields have no nullable flag and no getNvl accessor because a primitive cannot hold
     * null; their overloads turn a missing value into 0 instead.
     */
    private boolean nodePort_invalidation = false;
    public void setInvalidationNodePort(boolean invalidation) {
        this.nodePort_invalidation = invalidation;
    }
    public boolean isInvalidationNodePort() {
        return nodePort_invalidation;
    }
    private boolean nodePort_modified = false;
    public boolean isModifiedNodePort() { return nodePort_modified; }
    public void unModifiedNodePort() { nodePort_modified = false; }
    private int nodePort;
    public int getNodePort() {
        return this.nodePort;
    }

    public void setNodePort(int nodePort) {
        this.nodePort = nodePort;
        nodePort_modified = true;
        isModified = true;
    }
    /**
     * Null maps to 0, so after setNodePort((Integer) null) getNodePort returns 0, which cannot be
     * told apart from an explicit 0.
     */
    public void setNodePort(Integer nodePort) {
        if (nodePort == null) {
            this.nodePort = 0;
        } else {
            this.nodePort = nodePort.intValue();
        }
        nodePort_modified = true;
        isModified = true;
    }
    /**
     * Null or empty text gives 0. Anything else goes through Integer.parseInt, so "8080" gives
     * 8080, while "80a" or " 80" throws NumberFormatException before any flag is raised.
     */
    public void setNodePort(String nodePort) {
        if (nodePort == null || nodePort.length() == 0) {
            this.nodePort = 0;
        } else {
            this.nodePort = Integer.parseInt(nodePort);
        }
        nodePort_modified = true;
        isModified = true;
    }

    private boolean nodeFilePort_invalidation = false;
    public void setInvalidationNodeFilePort(boolean invalidation) {
        this.nodeFilePort_invalidation = invalidation;
    }
    public boolean isInvalidationNodeFilePort() {
        return nodeFilePort_invalidation;
    }
    private boolean nodeFilePort_modified = false;
    public boolean isModifiedNodeFilePort() { return nodeFilePort_modified; }
    public void unModifiedNodeFilePort() { nodeFilePort_modified = false; }
    private int nodeFilePort;
    public int getNodeFilePort() {
        return this.nodeFilePort;
    }

    /**
     * Uses the same conversion rules as the three nodePort overloads: a null Integer or a null or
     * empty String becomes 0, and other text is parsed with Integer.parseInt.
     */
    public void setNodeFilePort(int nodeFilePort) {
        this.nodeFilePort = nodeFilePort;
        nodeFilePort_modified = true;
        isModified = true;
    }
    public void setNodeFilePort(Integer nodeFilePort) {
        if (nodeFilePort == null) {
            this.nodeFilePort = 0;
        } else {
            this.nodeFilePort = nodeFilePort.intValue();
        }
        nodeFilePort_modified = true;
        isModified = true;
    }
    public void setNodeFilePort(String nodeFilePort) {
        if (nodeFilePort == null || nodeFilePort.length() == 0) {
            this.nodeFilePort = 0;
        } else {
            this.nodeFilePort = Integer.parseInt(nodeFilePort);
        }
        nodeFilePort_modified = true;
        isModified = true;
    }

    private boolean nodeTcpPort_invalidation = false;
    public void setInvalidationNodeTcpPort(boolean invalidation) {
        this.nodeTcpPort_invalidation = invalidation;
    }
    public boolean isInvalidationNodeTcpPort() {
        return nodeTcpPort_invalidation;
    }
    private boolean nodeTcpPort_modified = false;
    public boolean isModifiedNodeTcpPort() { return nodeTcpPort_modified; }
    public void unModifiedNodeTcpPort() { nodeTcpPort_modified = false; }
    private int nodeTcpPort;
    public int getNodeTcpPort() {
        return this.nodeTcpPort;
    }

    /**
     * Uses the same conversion rules as the nodePort overloads, including 0 for null or empty
     * input and NumberFormatException for text that is not a number.
     */
    public void setNodeTcpPort(int nodeTcpPort) {
        this.nodeTcpPort = nodeTcpPort;
        nodeTcpPort_modified = true;
        isModified = true;
    }
    public void setNodeTcpPort(Integer nodeTcpPort) {
        if (nodeTcpPort == null) {
            this.nodeTcpPort = 0;
        } else {
            this.nodeTcpPort = nodeTcpPort.intValue();
        }
        nodeTcpPort_modified = true;
        isModified = true;
    }
    public void setNodeTcpPort(String nodeTcpPort) {
        if (nodeTcpPort == null || nodeTcpPort.length() == 0) {
            this.nodeTcpPort = 0;
        } else {
            this.nodeTcpPort = Integer.parseInt(nodeTcpPort);
        }
        nodeTcpPort_modified = true;
        isModified = true;
    }

    private String globalDeployVersion = null;
    private boolean globalDeployVersion_nullable = true;
    public boolean isNullableGlobalDeployVersion() { return globalDeployVersion_nullable; }
    private boolean globalDeployVersion_invalidation = false;
    public void setInvalidationGlobalDeployVersion(boolean invalidation) {
        this.globalDeployVersion_invalidation = invalidation;
    }
    public boolean isInvalidationGlobalDeployVersion() {
        return globalDeployVersion_invalidation;
    }
    private boolean globalDeployVersion_modified = false;
    public boolean isModifiedGlobalDeployVersion() { return globalDeployVersion_modified; }
    public void unModifiedGlobalDeployVersion() { globalDeployVersion_modified = false; }
    public String getGlobalDeployVersion() {
        return this.globalDeployVersion;
    }
    public String getNvlGlobalDeployVersion() {
        if (getGlobalDeployVersion() == null) return EMPTY_STRING;
        else return getGlobalDeployVersion();
    }
    public void setGlobalDeployVersion(String globalDeployVersion) {
        if (globalDeployVersion == null) {
            this.globalDeployVersion = null;
        } else {
            this.globalDeployVersion = globalDeployVersion;
        }
        globalDeployVersion_modified = true;
        isModified = true;
    }

    private boolean successGDV_invalidation = false;
    public void setInvalidationSuccessGDV(boolean invalidation) {
        this.successGDV_invalidation = invalidation;
    }
    public boolean isInvalidationSuccessGDV() {
        return successGDV_invalidation;
    }
    private boolean successGDV_modified = false;
    public boolean isModifiedSuccessGDV() { return successGDV_modified; }
    public void unModifiedSuccessGDV() { successGDV_modified = false; }
    private long successGDV;
    public long getSuccessGDV() {
        return this.successGDV;
    }

    public void setSuccessGDV(long successGDV) {
        this.successGDV = successGDV;
        successGDV_modified = true;
        isModified = true;
    }
    public void setSuccessGDV(Long successGDV) {
        if (successGDV == null) {
            this.successGDV = 0;
        } else {
            this.successGDV = successGDV.longValue();
        }
        successGDV_modified = true;
        isModified = true;
    }
    /**
     * Uses Long.parseLong, so text beyond int range such as "5000000000" is accepted here, unlike
     * the port setters. Null or empty text gives 0.
     */
    public void setSuccessGDV(String successGDV) {
        if (successGDV == null || successGDV.length() == 0) {
            this.successGDV = 0;
        } else {
            this.successGDV = Long.parseLong(successGDV);
        }
        successGDV_modified = true;
        isModified = true;
    }

    /**
     * Resets the eight field flags and the object flag but leaves values and invalidation flags
     * untouched. The JSON message class calls this after decoding so that a freshly read object
     * reports no changes.
     */
    public void clearAllIsModified() {
        nodeId_modified = false;
        nodeName_modified = false;
        nodeIp_modified = false;
        nodePort_modified = false;
        nodeFilePort_modified = false;
        nodeTcpPort_modified = false;
        globalDeployVersion_modified = false;
        successGDV_modified = false;
        isModified = false;
    }

    /**
     * Builds a new list on each call in declaration order, not call order. For example, after
     * setNodeIp and then setNodeId it returns [nodeId, nodeIp]. The list is empty when nothing is
     * modified.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (nodeId_modified) {
            modifiedFields.add("nodeId");
        }
        if (nodeName_modified) {
            modifiedFields.add("nodeName");
        }
        if (nodeIp_modified) {
            modifiedFields.add("nodeIp");
        }
        if (nodePort_modified) {
            modifiedFields.add("nodePort");
        }
        if (nodeFilePort_modified) {
            modifiedFields.add("nodeFilePort");
        }
        if (nodeTcpPort_modified) {
            modifiedFields.add("nodeTcpPort");
        }
        if (globalDeployVersion_modified) {
            modifiedFields.add("globalDeployVersion");
        }
        if (successGDV_modified) {
            modifiedFields.add("successGDV");
        }
        return modifiedFields;
    }
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Creates a new instance and copies the values through clone(DataObject). Because that copy
     * goes through the setters, the result reports all eight fields as modified and isModified as
     * true, while its invalidation flags stay false.
     */
    @Override
    public Object clone() {
        NodeInfoDTO copyObj = new NodeInfoDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Returns at once when source is this object, and a source that is not a NodeInfoDTO fails the
     * cast with ClassCastException. The int and long getters feed the primitive setter overloads,
     * so no null-to-0 conversion is involved.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject source) {
        if (this==source) return;

        NodeInfoDTO other = (NodeInfoDTO)source;

        this.setNodeId(other.getNodeId());
        this.setNodeName(other.getNodeName());
        this.setNodeIp(other.getNodeIp());
        this.setNodePort(other.getNodePort());
        this.setNodeFilePort(other.getNodeFilePort());
        this.setNodeTcpPort(other.getNodeTcpPort());
        this.setGlobalDeployVersion(other.getGlobalDeployVersion());
        this.setSuccessGDV(other.getSuccessGDV());
    }

    @Override
    public String toString() {
        // Writes one "name : value" line per field in declaration order; a null string prints as
        // null.
        StringBuilder buffer = new StringBuilder();

        buffer.append("nodeId").append(" : ").append(nodeId).append("\n");
        buffer.append("nodeName").append(" : ").append(nodeName).append("\n");
        buffer.append("nodeIp").append(" : ").append(nodeIp).append("\n");
        buffer.append("nodePort").append(" : ").append(nodePort).append("\n");
        buffer.append("nodeFilePort").append(" : ").append(nodeFilePort).append("\n");
        buffer.append("nodeTcpPort").append(" : ").append(nodeTcpPort).append("\n");
        buffer.append("globalDeployVersion").append(" : ").append(globalDeployVersion).append("\n");
        buffer.append("successGDV").append(" : ").append(successGDV).append("\n");

        return buffer.toString();
    }

    /**
     * A LinkedHashMap keeps insertion order, so iteration follows field declaration order. The map
     * is static, so all instances share it, and both accessors below return this same instance.
     */
    private static final Map<String , FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(7);
    static {
        fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId",
                "", "", "",
                false, false, false,
                66, 128, -1,
                null, null));
        fieldPropertyMap.put("nodeName", FieldPropertyFactory.getFieldProperty("nodeName",
                "", "", "",
                false, false, false,
                66, 256, -1,
                null, null));
        fieldPropertyMap.put("nodeIp", FieldPropertyFactory.getFieldProperty("nodeIp",
                "", "", "",
                false, false, false,
                66, 50, -1,
                null, null));
        fieldPropertyMap.put("nodePort", FieldPropertyFactory.getFieldProperty("nodePort",
                "", "", "",
                false, false, false,
                130, 5, -1,
                null, null));
        fieldPropertyMap.put("nodeFilePort", FieldPropertyFactory.getFieldProperty("nodeFilePort",
                "", "", "",
                false, false, false,
                130, 5, -1,
                null, null));
        fieldPropertyMap.put("nodeTcpPort", FieldPropertyFactory.getFieldProperty("nodeTcpPort",
                "", "", "",
                false, false, false,
                130, 5, -1,
                null, null));
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion",
                "", "", "",
                false, false, false,
                66, 52, -1,
                null, null));
        fieldPropertyMap.put("successGDV", FieldPropertyFactory.getFieldProperty("successGDV",
                "", "", "",
                false, false, false,
                131, 10, -1,
                null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    /**
     * Static variant for callers that have no instance; it returns the same map object as
     * getFieldPropertyMap.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Reads a field by name, returning primitive fields boxed as Integer or Long. A name that
     * matches no case, including one with different letter case, throws FieldNotFoundException,
     * and a null name throws NullPointerException from the string switch.
     */
    public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
            case "nodeId": return getNodeId();
            case "nodeName": return getNodeName();
            case "nodeIp": return getNodeIp();
            case "nodePort": return getNodePort();
            case "nodeFilePort": return getNodeFilePort();
            case "nodeTcpPort": return getNodeTcpPort();
            case "globalDeployVersion": return getGlobalDeployVersion();
            case "successGDV": return getSuccessGDV();
            default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * Writes a field by name through the Integer, Long and String overloads, so arg must already
     * be the matching boxed type. An Integer for successGDV or a String for nodePort fails with
     * ClassCastException. A null arg gives 0 for the number fields and null for the string fields.
     */
    public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
            case "nodeId": setNodeId((String) arg); break;
            case "nodeName": setNodeName((String) arg); break;
            case "nodeIp": setNodeIp((String) arg); break;
            case "nodePort": setNodePort((Integer) arg); break;
            case "nodeFilePort": setNodeFilePort((Integer) arg); break;
            case "nodeTcpPort": setNodeTcpPort((Integer) arg); break;
            case "globalDeployVersion": setGlobalDeployVersion((String) arg); break;
            case "successGDV": setSuccessGDV((Long) arg); break;
            default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // self check
        if (obj == this)
            return true;
        // type check and cast
        if (!(obj instanceof NodeInfoDTO))
            return false;

        // Only the eight values are compared; modified and invalidation flags are ignored, so a
        // clone equals its source even though its flags differ.
        NodeInfoDTO other = (NodeInfoDTO)obj;

        // Null-safe string comparison: two nulls count as equal, and a null against a non-null
        // value does not.
        if ((nodeId == null) ? (other.getNodeId() != null) : !nodeId.equals(other.getNodeId()))
            return false;
        if ((nodeName == null) ? (other.getNodeName() != null) : !nodeName.equals(other.getNodeName()))
            return false;
        if ((nodeIp == null) ? (other.getNodeIp() != null) : !nodeIp.equals(other.getNodeIp()))
            return false;
        if (nodePort != other.getNodePort())
            return false;
        if (nodeFilePort != other.getNodeFilePort())
            return false;
        if (nodeTcpPort != other.getNodeTcpPort())
            return false;
        if ((globalDeployVersion == null) ? (other.getGlobalDeployVersion() != null) : !globalDeployVersion.equals(other.getGlobalDeployVersion()))
            return false;
        if (successGDV != other.getSuccessGDV())
            return false;


        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the same eight values that equals compares, so equal objects get equal hashes.
        // The long is folded into an int by xoring its two halves: successGDV of 4294967296 (1L <<
        // 32) contributes 1.
        final int prime = 31;
        int result = 1;

        result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
        result = prime * result + ((nodeName == null) ? 0 : nodeName.hashCode());
        result = prime * result + ((nodeIp == null) ? 0 : nodeIp.hashCode());
        result = prime * result + nodePort;
        result = prime * result + nodeFilePort;
        result = prime * result + nodeTcpPort;
        result = prime * result + ((globalDeployVersion == null) ? 0 : globalDeployVersion.hashCode());
        result = prime * result + (int)(successGDV ^ (successGDV >>> 32));


        return result;
    }

    /**
     * Default serialization writes every non-static, non-transient field, including the modified
     * and invalidation flags, so a deserialized copy keeps its tracking state.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        stream.defaultWriteObject();
    }
}
