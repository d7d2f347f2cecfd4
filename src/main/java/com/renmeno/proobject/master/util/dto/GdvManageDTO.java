/*
 * Holds one GDV record of two long counters and four strings, and tracks which of them were set.
 * Every setter raises both its own field flag and the object-wide isModified flag. The flags are
 * dropped only through the unModified methods or clearAllIsModified, which the JSON reader calls
 * after filling an object. get and set dispatch by field name, so generic mapping code can reach
 * fields as long as those names match the keys of the shared fieldPropertyMap.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Global deploy version (GDV) decision of a node: the fields GdvManageMstDof reads and binds.
 */
@DataObject
public class GdvManageDTO extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "GdvManageDTO";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * Object-wide dirty flag. Any setter sets it, and only clearAllIsModified resets it. The
     * per-field unModified methods leave it true, so after setNodeId then unModifiedNodeId,
     * isModified is still true while getIsModifiedField is empty.
     */
    private boolean isModified = false;

    /**
     * A primitive long, so "no value" cannot be told apart from 0. The field starts at 0, and a
     * null Long passed to the setter also stores 0.
     */
    private long globalDeployVersion = 0;
    private boolean globalDeployVersion_modified = false;
    public boolean isModifiedGlobalDeployVersion() { return globalDeployVersion_modified; }
    public void unModifiedGlobalDeployVersion() { this.globalDeployVersion_modified = false; }
    public long getGlobalDeployVersion() { return this.globalDeployVersion; }
    public void setGlobalDeployVersion(long globalDeployVersion) {
        this.globalDeployVersion = globalDeployVersion;
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }
    /**
     * Boxed overload used by set(String, Object). A null argument becomes 0 but still marks the
     * field modified, so setGlobalDeployVersion((Long) null) leaves the value 0 and the modified
     * flag true.
     */
    public void setGlobalDeployVersion(Long globalDeployVersion) { setGlobalDeployVersion(globalDeployVersion == null ? 0 : globalDeployVersion.longValue()); }

    private long successGDV = 0;
    private boolean successGDV_modified = false;
    public boolean isModifiedSuccessGDV() { return successGDV_modified; }
    public void unModifiedSuccessGDV() { this.successGDV_modified = false; }
    public long getSuccessGDV() { return this.successGDV; }
    public void setSuccessGDV(long successGDV) {
        this.successGDV = successGDV;
        this.successGDV_modified = true;
        this.isModified = true;
    }
    /**
     * Same rule as globalDeployVersion: null stores 0 and still marks successGDV modified.
     */
    public void setSuccessGDV(Long successGDV) { setSuccessGDV(successGDV == null ? 0 : successGDV.longValue()); }

    /**
     * The field starts as the inherited EMPTY_STRING, but the setter accepts null. getTargetNode
     * can therefore return null, while getNvlTargetNode maps null back to EMPTY_STRING. The other
     * string fields follow the same pattern.
     */
    private String targetNode = EMPTY_STRING;
    private boolean targetNode_modified = false;
    public boolean isModifiedTargetNode() { return targetNode_modified; }
    public void unModifiedTargetNode() { this.targetNode_modified = false; }
    public String getTargetNode() { return this.targetNode; }
    public String getNvlTargetNode() { return this.targetNode == null ? EMPTY_STRING : this.targetNode; }
    public void setTargetNode(String targetNode) {
        this.targetNode = targetNode;
        this.targetNode_modified = true;
        this.isModified = true;
    }

    private String nodeId = EMPTY_STRING;
    private boolean nodeId_modified = false;
    public boolean isModifiedNodeId() { return nodeId_modified; }
    public void unModifiedNodeId() { this.nodeId_modified = false; }
    public String getNodeId() { return this.nodeId; }
    public String getNvlNodeId() { return this.nodeId == null ? EMPTY_STRING : this.nodeId; }
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
        this.nodeId_modified = true;
        this.isModified = true;
    }

    private String decision = EMPTY_STRING;
    private boolean decision_modified = false;
    public boolean isModifiedDecision() { return decision_modified; }
    public void unModifiedDecision() { this.decision_modified = false; }
    public String getDecision() { return this.decision; }
    public String getNvlDecision() { return this.decision == null ? EMPTY_STRING : this.decision; }
    public void setDecision(String decision) {
        this.decision = decision;
        this.decision_modified = true;
        this.isModified = true;
    }

    private String tempGdvNum = EMPTY_STRING;
    private boolean tempGdvNum_modified = false;
    public boolean isModifiedTempGdvNum() { return tempGdvNum_modified; }
    public void unModifiedTempGdvNum() { this.tempGdvNum_modified = false; }
    public String getTempGdvNum() { return this.tempGdvNum; }
    public String getNvlTempGdvNum() { return this.tempGdvNum == null ? EMPTY_STRING : this.tempGdvNum; }
    public void setTempGdvNum(String tempGdvNum) {
        this.tempGdvNum = tempGdvNum;
        this.tempGdvNum_modified = true;
        this.isModified = true;
    }

    /**
     * Resets every field flag and the object-wide flag. The JSON unmarshal path relies on this so
     * that freshly read objects report no changes.
     */
    public void clearAllIsModified() {
        this.globalDeployVersion_modified = false;
        this.successGDV_modified = false;
        this.targetNode_modified = false;
        this.nodeId_modified = false;
        this.decision_modified = false;
        this.tempGdvNum_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call, in declaration order rather than the order of the set calls.
     * For example, setNodeId followed by setSuccessGDV yields [successGDV, nodeId].
     */
    public List<String> getIsModifiedField() {
        final List<String> modifiedFields = new ArrayList<String>();
        if (this.globalDeployVersion_modified) { modifiedFields.add("globalDeployVersion"); }
        if (this.successGDV_modified) { modifiedFields.add("successGDV"); }
        if (this.targetNode_modified) { modifiedFields.add("targetNode"); }
        if (this.nodeId_modified) { modifiedFields.add("nodeId"); }
        if (this.decision_modified) { modifiedFields.add("decision"); }
        if (this.tempGdvNum_modified) { modifiedFields.add("tempGdvNum"); }
        return modifiedFields;
    }

    public boolean isModified() { return this.isModified; }

    /**
     * The copy gets its values through the setters, so every field of the copy is flagged
     * modified, even where the source had no flags set.
     */
    public Object clone() {
        GdvManageDTO copyObj = new GdvManageDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Returns early when the argument is this object, so a self-copy does not mark all six fields
     * modified. Any argument that is not a GdvManageDTO fails the cast with ClassCastException.
     * Modified flags are not copied; they are all set by the setters instead.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _GdvManageDTO) {
        if (this == _GdvManageDTO) {
            return;
        }
        GdvManageDTO __GdvManageDTO = (GdvManageDTO) _GdvManageDTO;
        this.setGlobalDeployVersion(__GdvManageDTO.getGlobalDeployVersion());
        this.setSuccessGDV(__GdvManageDTO.getSuccessGDV());
        this.setTargetNode(__GdvManageDTO.getTargetNode());
        this.setNodeId(__GdvManageDTO.getNodeId());
        this.setDecision(__GdvManageDTO.getDecision());
        this.setTempGdvNum(__GdvManageDTO.getTempGdvNum());
    }

    /**
     * One "name : value" line per field in declaration order. A null string prints as "null".
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("globalDeployVersion : ").append(this.globalDeployVersion).append("\n");
        buffer.append("successGDV : ").append(this.successGDV).append("\n");
        buffer.append("targetNode : ").append(this.targetNode).append("\n");
        buffer.append("nodeId : ").append(this.nodeId).append("\n");
        buffer.append("decision : ").append(this.decision).append("\n");
        buffer.append("tempGdvNum : ").append(this.tempGdvNum).append("\n");
        return buffer.toString();
    }

    /**
     * A single static map shared by all instances and returned as-is by both getters, so a change
     * made through one accessor is seen everywhere. LinkedHashMap keeps the declaration order. The
     * two long fields share one type code and the four string fields another.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap;

    static {
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 100, -1, null, null));
        fieldPropertyMap.put("successGDV", FieldPropertyFactory.getFieldProperty("successGDV", "", "", "", false, false, false, 131, 100, -1, null, null));
        fieldPropertyMap.put("targetNode", FieldPropertyFactory.getFieldProperty("targetNode", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("decision", FieldPropertyFactory.getFieldProperty("decision", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("tempGdvNum", FieldPropertyFactory.getFieldProperty("tempGdvNum", "", "", "", false, false, false, 66, 100, -1, null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    /**
     * Long fields come back autoboxed as Long. Names are matched case-sensitively, and an unknown
     * name throws FieldNotFoundException. A null name fails with NullPointerException at the
     * string switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "globalDeployVersion": return getGlobalDeployVersion();
            case "successGDV": return getSuccessGDV();
            case "targetNode": return getTargetNode();
            case "nodeId": return getNodeId();
            case "decision": return getDecision();
            case "tempGdvNum": return getTempGdvNum();
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg must be a Long for the two numeric fields and a String for the others. An Integer, for
     * instance, raises ClassCastException. A null arg gives 0 for numeric fields and null for
     * string fields, and either way the field is marked modified.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "globalDeployVersion": setGlobalDeployVersion((Long) arg); break;
            case "successGDV": setSuccessGDV((Long) arg); break;
            case "targetNode": setTargetNode((String) arg); break;
            case "nodeId": setNodeId((String) arg); break;
            case "decision": setDecision((String) arg); break;
            case "tempGdvNum": setTempGdvNum((String) arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }
}
