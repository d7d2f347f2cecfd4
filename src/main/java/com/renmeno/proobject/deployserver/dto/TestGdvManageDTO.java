/*
 * Holds one record of six values (two long counters and four strings) and tracks, per field,
 * whether a setter has touched it since the last reset, plus caller-set invalidation flags and
 * fixed nullability flags. Every setter writes the value, then raises both that field's modified
 * flag and the object-wide isModified flag. clearAllIsModified lowers them all, and
 * getIsModifiedField reports which are raised. Name-based access goes through get and set, which
 * dispatch to the typed accessors, while the static fieldPropertyMap carries per-field metadata in
 * the same field order. clone, equals, hashCode and toString work on the six values and ignore the
 * flags.
 */
package com.renmeno.proobject.deployserver.dto;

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
 * The two DataObject names are different types: the annotation is the imported marker, while the
 * superclass is written fully qualified because its simple name clashes with that import.
 */
@DataObject
public class TestGdvManageDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "TestGdvManageDTO";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() {
            return "TestGdvManageDTO";
    }

    /**
     * Object-wide change flag; any setter raises it, but the per-field unModified methods leave it
     * untouched, so only clearAllIsModified brings it back to false.
     */
    private boolean isModified = false;

    private long globalDeployVersion;  // GlobalDeployVersion
    /**
     * Invalidation flags are read and written only through their own accessor pair; the reset,
     * clone, equals and hashCode paths never touch them.
     */
    private boolean globalDeployVersion_invalidation = false;
    public void setInvalidationGlobalDeployVersion(boolean invalidation) { globalDeployVersion_invalidation = invalidation; }
    public boolean isInvalidationGlobalDeployVersion() { return globalDeployVersion_invalidation; }
    private boolean globalDeployVersion_modified = false;
    public boolean isModifiedGlobalDeployVersion() { return globalDeployVersion_modified; }
    public void unModifiedGlobalDeployVersion() { globalDeployVersion_modified = false; }
    public long getGlobalDeployVersion() { return globalDeployVersion; }
    /**
     * Every setter, including the overloads below, marks the field modified even when the new
     * value equals the old one.
     */
    public void setGlobalDeployVersion(long globalDeployVersion) { this.globalDeployVersion = globalDeployVersion; globalDeployVersion_modified = true; isModified = true; }
    /**
     * A null Long stores 0, so set("globalDeployVersion", null) leaves the getter returning 0
     * rather than failing on unboxing.
     */
    public void setGlobalDeployVersion(Long globalDeployVersion) { if (globalDeployVersion == null) { this.globalDeployVersion = 0L; } else { this.globalDeployVersion = globalDeployVersion; } globalDeployVersion_modified = true; isModified = true; }
    /**
     * Null or empty text becomes 0; other text goes through Long.parseLong, so "42" stores 42,
     * while " 42" or "4.2" throws NumberFormatException before any flag is raised.
     */
    public void setGlobalDeployVersion(String globalDeployVersion) { if (globalDeployVersion == null || globalDeployVersion.length() == 0) { this.globalDeployVersion = 0L;; } else { this.globalDeployVersion = Long.parseLong(globalDeployVersion); } globalDeployVersion_modified = true; isModified = true; }

    private long successGDV;  // SuccessGDV
    private boolean successGDV_invalidation = false;
    public void setInvalidationSuccessGDV(boolean invalidation) { successGDV_invalidation = invalidation; }
    public boolean isInvalidationSuccessGDV() { return successGDV_invalidation; }
    private boolean successGDV_modified = false;
    public boolean isModifiedSuccessGDV() { return successGDV_modified; }
    public void unModifiedSuccessGDV() { successGDV_modified = false; }
    public long getSuccessGDV() { return successGDV; }
    /**
     * Same conversion rules as the globalDeployVersion setters: a null Long or null/empty String
     * gives 0, and unparsable text throws before flags change.
     */
    public void setSuccessGDV(long successGDV) { this.successGDV = successGDV; successGDV_modified = true; isModified = true; }
    public void setSuccessGDV(Long successGDV) { if (successGDV == null) { this.successGDV = 0L; } else { this.successGDV = successGDV; } successGDV_modified = true; isModified = true; }
    public void setSuccessGDV(String successGDV) { if (successGDV == null || successGDV.length() == 0) { this.successGDV = 0L;; } else { this.successGDV = Long.parseLong(successGDV); } successGDV_modified = true; isModified = true; }

    /**
     * Unlike the other three strings, targetNode starts as the inherited EMPTY_STRING and its
     * setter replaces null with that value instead of storing null, which is why the nullable flag
     * below is false.
     */
    private String targetNode = TestGdvManageDTO.EMPTY_STRING;  // TargetNode
    private boolean targetNode_nullable = false;
    public boolean isNullableTargetNode() { return targetNode_nullable; }
    private boolean targetNode_invalidation = false;
    public void setInvalidationTargetNode(boolean invalidation) { targetNode_invalidation = invalidation; }
    public boolean isInvalidationTargetNode() { return targetNode_invalidation; }
    private boolean targetNode_modified = false;
    public boolean isModifiedTargetNode() { return targetNode_modified; }
    public void unModifiedTargetNode() { targetNode_modified = false; }
    public String getTargetNode() { return targetNode; }
    /**
     * Nvl getters hand back EMPTY_STRING in place of null for callers that need text.
     */
    public String getNvlTargetNode() { if (getTargetNode() == null) { return EMPTY_STRING; } return getTargetNode(); }
    public void setTargetNode(String targetNode) { if (targetNode == null) { this.targetNode = EMPTY_STRING; } else { this.targetNode = targetNode; } targetNode_modified = true; isModified = true; }

    /**
     * nodeId, decision and tempGdvNum start as null and their setters store null as given, so
     * their plain getters can return null.
     */
    private String nodeId = null;  // NodeId
    private boolean nodeId_nullable = true;
    public boolean isNullableNodeId() { return nodeId_nullable; }
    private boolean nodeId_invalidation = false;
    public void setInvalidationNodeId(boolean invalidation) { nodeId_invalidation = invalidation; }
    public boolean isInvalidationNodeId() { return nodeId_invalidation; }
    private boolean nodeId_modified = false;
    public boolean isModifiedNodeId() { return nodeId_modified; }
    public void unModifiedNodeId() { nodeId_modified = false; }
    public String getNodeId() { return nodeId; }
    public String getNvlNodeId() { if (getNodeId() == null) { return EMPTY_STRING; } return getNodeId(); }
    public void setNodeId(String nodeId) { if (nodeId == null) { this.nodeId = null; } else { this.nodeId = nodeId; } nodeId_modified = true; isModified = true; }

    private String decision = null;  // Decision
    private boolean decision_nullable = true;
    public boolean isNullableDecision() { return decision_nullable; }
    private boolean decision_invalidation = false;
    public void setInvalidationDecision(boolean invalidation) { decision_invalidation = invalidation; }
    public boolean isInvalidationDecision() { return decision_invalidation; }
    private boolean decision_modified = false;
    public boolean isModifiedDecision() { return decision_modified; }
    public void unModifiedDecision() { decision_modified = false; }
    public String getDecision() { return decision; }
    public String getNvlDecision() { if (getDecision() == null) { return EMPTY_STRING; } return getDecision(); }
    public void setDecision(String decision) { if (decision == null) { this.decision = null; } else { this.decision = decision; } decision_modified = true; isModified = true; }

    private String tempGdvNum = null;  // TempGdvNum
    private boolean tempGdvNum_nullable = true;
    public boolean isNullableTempGdvNum() { return tempGdvNum_nullable; }
    private boolean tempGdvNum_invalidation = false;
    public void setInvalidationTempGdvNum(boolean invalidation) { tempGdvNum_invalidation = invalidation; }
    public boolean isInvalidationTempGdvNum() { return tempGdvNum_invalidation; }
    private boolean tempGdvNum_modified = false;
    public boolean isModifiedTempGdvNum() { return tempGdvNum_modified; }
    public void unModifiedTempGdvNum() { tempGdvNum_modified = false; }
    public String getTempGdvNum() { return tempGdvNum; }
    public String getNvlTempGdvNum() { if (getTempGdvNum() == null) { return EMPTY_STRING; } return getTempGdvNum(); }
    public void setTempGdvNum(String tempGdvNum) { if (tempGdvNum == null) { this.tempGdvNum = null; } else { this.tempGdvNum = tempGdvNum; } tempGdvNum_modified = true; isModified = true; }



    /**
     * Resets all six per-field flags and the object flag. The JSON unmarshaller calls this after
     * filling fields through the setters, so a freshly parsed object reports no changes.
     */
    public void clearAllIsModified() {
        globalDeployVersion_modified = false;
        successGDV_modified = false;
        targetNode_modified = false;
        nodeId_modified = false;
        decision_modified = false;
        tempGdvNum_modified = false;
        isModified = false;
    }

    /**
     * Builds a new list in declaration order; after only setDecision and setSuccessGDV, in either
     * order, it returns [successGDV, decision]. It is empty when nothing was set since the last
     * reset.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();
        if (globalDeployVersion_modified) modifiedFields.add("globalDeployVersion");
        if (successGDV_modified) modifiedFields.add("successGDV");
        if (targetNode_modified) modifiedFields.add("targetNode");
        if (nodeId_modified) modifiedFields.add("nodeId");
        if (decision_modified) modifiedFields.add("decision");
        if (tempGdvNum_modified) modifiedFields.add("tempGdvNum");
        return modifiedFields;
    }

    public boolean isModified() { return this.isModified; }


    /**
     * Creates a new instance and fills it through clone(DataObject). Because that copies through
     * the setters, the copy ends with all six modified flags and isModified raised, and its
     * invalidation flags start false.
     */
    @Override
    public Object clone() {
        TestGdvManageDTO copyObj = new TestGdvManageDTO();
        copyObj.clone(this);
        return copyObj;
    }
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _gdvManageDTO) {
        // Same instance: returns with no setter calls, so no flags change.
        if (this == _gdvManageDTO ) {  return; }
        // Any other DataObject type fails here with ClassCastException before a field is written.
        TestGdvManageDTO __gdvManageDTO = (TestGdvManageDTO)_gdvManageDTO;
        setGlobalDeployVersion(__gdvManageDTO.getGlobalDeployVersion());
        setSuccessGDV(__gdvManageDTO.getSuccessGDV());
        setTargetNode(__gdvManageDTO.getTargetNode());
        setNodeId(__gdvManageDTO.getNodeId());
        setDecision(__gdvManageDTO.getDecision());
        setTempGdvNum(__gdvManageDTO.getTempGdvNum());
    }

    /**
     * One "name : value" line per field in declaration order; null strings print as null.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
        buffer.append("successGDV : ").append(successGDV).append("\n");
        buffer.append("targetNode : ").append(targetNode).append("\n");
        buffer.append("nodeId : ").append(nodeId).append("\n");
        buffer.append("decision : ").append(decision).append("\n");
        buffer.append("tempGdvNum : ").append(tempGdvNum).append("\n");
        return buffer.toString();
    }




    /**
     * Shared by every instance; the LinkedHashMap keeps insertion order, which matches the field
     * order used by getIsModifiedField and toString.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static {
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);
        // Each entry's flag and numeric arguments are passed to FieldPropertyFactory as they
        // stand; keys must match the names accepted by get and set.
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 52, -1, null, null));
        fieldPropertyMap.put("successGDV", FieldPropertyFactory.getFieldProperty("successGDV", "", "", "", false, false, false, 131, 10, -1, null, null));
        fieldPropertyMap.put("targetNode", FieldPropertyFactory.getFieldProperty("targetNode", "", "", "", false, false, false, 66, 1024, -1, null, null));
        fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId", "", "", "", false, false, false, 66, 51, -1, null, null));
        fieldPropertyMap.put("decision", FieldPropertyFactory.getFieldProperty("decision", "", "", "", false, false, false, 66, 64, -1, null, null));
        fieldPropertyMap.put("tempGdvNum", FieldPropertyFactory.getFieldProperty("tempGdvNum", "", "", "", false, false, false, 66, 10, -1, null, null));
    }

    /**
     * Returns the static map itself, not a copy, so a change made through either getter is seen by
     * all instances.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }




    /**
     * Long fields come back boxed as Long. An unknown name throws FieldNotFoundException, and a
     * null name throws NullPointerException from the string switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "globalDeployVersion":
            return getGlobalDeployVersion();
        case "successGDV":
            return getSuccessGDV();
        case "targetNode":
            return getTargetNode();
        case "nodeId":
            return getNodeId();
        case "decision":
            return getDecision();
        case "tempGdvNum":
            return getTempGdvNum();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg must be a Long or null (null stores 0) for the two numeric fields, and a String or null
     * for the others. An Integer, for example, fails the cast with ClassCastException. Values go
     * through the typed setters, so flags are raised as usual.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
        switch (fieldName) {
        case "globalDeployVersion":
            setGlobalDeployVersion((Long)arg);
            break;
        case "successGDV":
            setSuccessGDV((Long)arg);
            break;
        case "targetNode":
            setTargetNode((String)arg);
            break;
        case "nodeId":
            setNodeId((String)arg);
            break;
        case "decision":
            setDecision((String)arg);
            break;
        case "tempGdvNum":
            setTempGdvNum((String)arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Value equality over the six fields only; modified, invalidation and nullable flags are
     * ignored, so a clone equals its source even though its flags differ.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof TestGdvManageDTO)) return false;
        TestGdvManageDTO _TestGdvManageDTO = (TestGdvManageDTO) obj;

        if(this.globalDeployVersion != _TestGdvManageDTO.getGlobalDeployVersion()) return false;
        if(this.successGDV != _TestGdvManageDTO.getSuccessGDV()) return false;
        // Each string needs two checks: a non-null value must equal the other's, and a null value
        // requires the other to be null too.
        if(this.targetNode != null && !this.targetNode.equals(_TestGdvManageDTO.getTargetNode())) return false;
        if(this.targetNode == null && _TestGdvManageDTO.getTargetNode() != null) return false;
        if(this.nodeId != null && !this.nodeId.equals(_TestGdvManageDTO.getNodeId())) return false;
        if(this.nodeId == null && _TestGdvManageDTO.getNodeId() != null) return false;
        if(this.decision != null && !this.decision.equals(_TestGdvManageDTO.getDecision())) return false;
        if(this.decision == null && _TestGdvManageDTO.getDecision() != null) return false;
        if(this.tempGdvNum != null && !this.tempGdvNum.equals(_TestGdvManageDTO.getTempGdvNum())) return false;
        if(this.tempGdvNum == null && _TestGdvManageDTO.getTempGdvNum() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
                // Folds each long to 32 bits by XORing its halves: 5 gives 5, and 4294967296 (1
                // shifted left by 32) gives 1. Null strings add 0, matching the null handling in
                // equals.
                result = prime * result + (int) (globalDeployVersion ^ (globalDeployVersion >>> 32));
                result = prime * result + (int) (successGDV ^ (successGDV >>> 32));
                result = prime * result + ((targetNode == null) ? 0 : targetNode.hashCode());
                result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
                result = prime * result + ((decision == null) ? 0 : decision.hashCode());
                result = prime * result + ((tempGdvNum == null) ? 0 : tempGdvNum.hashCode());
        return result;
    }

    /**
     * write java object
     */
    private void writeObject( ObjectOutputStream stream ) throws IOException {
        // Writes this class's non-static, non-transient fields as default serialization does, so
        // the modified and invalidation flags travel with the values.
        stream.defaultWriteObject();
    }
}
