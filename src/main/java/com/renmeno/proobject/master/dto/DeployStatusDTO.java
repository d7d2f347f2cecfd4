/*
 * Holds a deployment status record made of three strings and one string list, and tracks per field
 * whether it was changed, plus a record-wide change flag. The string setters and adders replace
 * null values with EMPTY_STRING and raise both the field flag and the record flag. The JSON
 * serializers clear these flags with clearAllIsModified after parsing, and callers can list them
 * through getIsModifiedField. A static ordered map of field properties and the name-based get and
 * set give generic access. equals and hashCode compare field values only.
 */
package com.renmeno.proobject.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DeployStatusDTO extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "DeployStatusDTO";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() {
        return DeployStatusDTO.DTO_LOGICAL_NAME;
    }

    /**
     * Record-wide change flag. The setters and adders raise it alongside the field flag, but only
     * clearAllIsModified resets it, so unModifiedDeployType and its siblings leave it true.
     */
    private boolean isModified = false;

    private java.lang.String deployType = EMPTY_STRING;

    private boolean deployType_nullable = false;

    public boolean isNullableDeployType() {
        return this.deployType_nullable;
    }

    private boolean deployType_invalidation = false;

    public void setInvalidationDeployType(boolean invalidation) {
        this.deployType_invalidation = invalidation;
    }

    public boolean isInvalidationDeployType() {
        return this.deployType_invalidation;
    }

    /**
     * Per-field change flag. setDeployType raises it; unModifiedDeployType or clearAllIsModified
     * resets it. It decides whether "deployType" appears in getIsModifiedField.
     */
    private boolean deployType_modified = false;

    public boolean isModifiedDeployType() {
        return this.deployType_modified;
    }

    public void unModifiedDeployType() {
        this.deployType_modified = false;
    }

    public java.lang.String getDeployType() {
        return this.deployType;
    }

    /**
     * The field starts as EMPTY_STRING and setDeployType never stores null, so this returns the
     * same value as getDeployType. The same holds for the other scalar getNvl methods.
     */
    public java.lang.String getNvlDeployType() {
        if (this.getDeployType() == null) {
            return EMPTY_STRING;
        }
        return this.getDeployType();
    }

    /**
     * A null argument is stored as EMPTY_STRING, so setting null and reading back gives "" and
     * equals treats the field as empty. The other scalar setters follow the same pattern.
     */
    public void setDeployType(java.lang.String deployType) {
        if (deployType == null) {
            this.deployType = EMPTY_STRING;
        } else {
            this.deployType = deployType;
        }
        this.deployType_modified = true;
        this.isModified = true;
    }

    private java.lang.String resourceId = EMPTY_STRING;

    private boolean resourceId_nullable = false;

    public boolean isNullableResourceId() {
        return this.resourceId_nullable;
    }

    private boolean resourceId_invalidation = false;

    public void setInvalidationResourceId(boolean invalidation) {
        this.resourceId_invalidation = invalidation;
    }

    public boolean isInvalidationResourceId() {
        return this.resourceId_invalidation;
    }

    private boolean resourceId_modified = false;

    public boolean isModifiedResourceId() {
        return this.resourceId_modified;
    }

    public void unModifiedResourceId() {
        this.resourceId_modified = false;
    }

    public java.lang.String getResourceId() {
        return this.resourceId;
    }

    public java.lang.String getNvlResourceId() {
        if (this.getResourceId() == null) {
            return EMPTY_STRING;
        }
        return this.getResourceId();
    }

    public void setResourceId(java.lang.String resourceId) {
        if (resourceId == null) {
            this.resourceId = EMPTY_STRING;
        } else {
            this.resourceId = resourceId;
        }
        this.resourceId_modified = true;
        this.isModified = true;
    }

    /**
     * The list object is created once and never reassigned; setNodeId and clearNodeId empty and
     * refill it in place. getNodeIdList hands out this same instance, so edits made through it
     * raise no change flags.
     */
    private StringArrayList nodeId = new StringArrayList();

    public StringArrayList getNodeIdList() {
        return this.nodeId;
    }

    private boolean nodeId_nullable = false;

    public boolean isNullableNodeId() {
        return this.nodeId_nullable;
    }

    private boolean nodeId_invalidation = false;

    public void setInvalidationNodeId(boolean invalidation) {
        this.nodeId_invalidation = invalidation;
    }

    public boolean isInvalidationNodeId() {
        return this.nodeId_invalidation;
    }

    private boolean nodeId_modified = false;

    public boolean isModifiedNodeId() {
        return this.nodeId_modified;
    }

    public void unModifiedNodeId() {
        this.nodeId_modified = false;
    }

    /**
     * Empties the list and resets only the list's field flag; the record-wide flag keeps its
     * value.
     */
    public void clearNodeId() {
        this.nodeId.clear();
        this.nodeId_modified = false;
    }

    public void ensureCapacityNodeId(int minCapacity) {
        this.nodeId.ensureCapacity(minCapacity);
    }

    /**
     * Sizing is left to StringArrayList.create. Only the list flag is raised here, not the
     * record-wide flag.
     */
    public void createNodeId(int _size) {
        this.nodeId.create(_size);
        this.nodeId_modified = true;
    }

    /**
     * Pads the list with EMPTY_STRING up to and including _index and returns this for chaining.
     * With size 2, fillNodeId(4) appends at positions 2, 3 and 4 to reach size 5. An _index below
     * the size adds nothing and leaves the flag alone.
     */
    public DeployStatusDTO fillNodeId(int _index) {
        this.ensureCapacityNodeId(_index + 1);
        for (int i = this.sizeNodeId(); i < _index + 1; i++) {
            this.nodeId.add(i, EMPTY_STRING);
            this.nodeId_modified = true;
        }
        return this;
    }

    public int sizeNodeId() {
        return this.nodeId.size();
    }

    public java.lang.String[] getNodeId() {
        return this.nodeId.toArray();
    }

    public java.lang.String getNodeId(int _index) {
        return this.nodeId.get(_index);
    }

    public java.lang.String getNvlNodeId(int _index) {
        if (this.getNodeId(_index) == null) {
            return EMPTY_STRING;
        }
        return this.getNodeId(_index);
    }

    /**
     * Replaces the whole list and turns null elements into EMPTY_STRING, so {"a", null} becomes
     * ["a", ""]. A null array leaves the list empty and returns before any change flag is raised.
     */
    public void setNodeId(java.lang.String[] nodeId) {

        this.nodeId.clear();

        if (nodeId == null)
            return;

        this.nodeId.ensureCapacity(nodeId.length);

        int n = nodeId.length;
        for (int i = 0; i < n; i++) {
            if (nodeId[i] == null) {
                this.nodeId.add(EMPTY_STRING);
            } else {
                this.nodeId.add(nodeId[i]);
            }
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    /**
     * Writes at _index through StringArrayList.set and stores null as EMPTY_STRING. fillNodeId can
     * pad the list first if it is shorter.
     */
    public void setNodeId(int _index, java.lang.String nodeId) {
        if (nodeId == null) {
            this.nodeId.set(_index, EMPTY_STRING);
        } else {
            this.nodeId.set(_index, nodeId);
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    public void addNodeId(int _index, java.lang.String nodeId) {

        if (nodeId == null) {
            this.nodeId.add(_index, EMPTY_STRING);
        } else {
            this.nodeId.add(_index, nodeId);
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    public void addNodeId(java.lang.String nodeId) {
        if (nodeId == null) {
            this.nodeId.add(EMPTY_STRING);
        } else {
            this.nodeId.add(nodeId);
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    /**
     * Both flags are raised before the element is removed and returned.
     */
    public java.lang.String removeNodeId(int _index) {
        this.nodeId_modified = true;
        this.isModified = true;
        return this.nodeId.remove(_index);
    }

    private java.lang.String globalDeployVersion = EMPTY_STRING;

    private boolean globalDeployVersion_nullable = false;

    public boolean isNullableGlobalDeployVersion() {
        return this.globalDeployVersion_nullable;
    }

    private boolean globalDeployVersion_invalidation = false;

    public void setInvalidationGlobalDeployVersion(boolean invalidation) {
        this.globalDeployVersion_invalidation = invalidation;
    }

    public boolean isInvalidationGlobalDeployVersion() {
        return this.globalDeployVersion_invalidation;
    }

    private boolean globalDeployVersion_modified = false;

    public boolean isModifiedGlobalDeployVersion() {
        return this.globalDeployVersion_modified;
    }

    public void unModifiedGlobalDeployVersion() {
        this.globalDeployVersion_modified = false;
    }

    public java.lang.String getGlobalDeployVersion() {
        return this.globalDeployVersion;
    }

    public java.lang.String getNvlGlobalDeployVersion() {
        if (this.getGlobalDeployVersion() == null) {
            return EMPTY_STRING;
        }
        return this.getGlobalDeployVersion();
    }

    public void setGlobalDeployVersion(java.lang.String globalDeployVersion) {
        if (globalDeployVersion == null) {
            this.globalDeployVersion = EMPTY_STRING;
        } else {
            this.globalDeployVersion = globalDeployVersion;
        }
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }

    /**
     * Resets the four field flags and the record flag. The JSON unmarshal methods call it after
     * parsing, so the setter calls made while reading do not show up as changes.
     */
    public void clearAllIsModified() {
        this.deployType_modified = false;
        this.resourceId_modified = false;
        this.nodeId_modified = false;
        this.globalDeployVersion_modified = false;
        this.isModified = false;
    }

    /**
     * Lists the changed field names in declaration order. After only setResourceId and addNodeId,
     * the result is ["resourceId", "nodeId"].
     */
    public List<String> getIsModifiedField() {

        List<String> modifiedFields = new ArrayList<String>();

        if (this.deployType_modified)
            modifiedFields.add("deployType");
        if (this.resourceId_modified)
            modifiedFields.add("resourceId");
        if (this.nodeId_modified)
            modifiedFields.add("nodeId");
        if (this.globalDeployVersion_modified)
            modifiedFields.add("globalDeployVersion");

        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Builds a fresh DTO and copies this one into it through the setters, so the copy comes back
     * with its scalar field flags and the record flag raised.
     */
    @Override
    public Object clone() {
        DeployStatusDTO copyObj = new DeployStatusDTO();

        copyObj.clone(this);

        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployStatusDTO) {

        // Copying into itself must be skipped, because clearNodeId would empty the very list the
        // loop below then reads.
        if (this == _deployStatusDTO) {
            return;
        }

        // Any DataObject that is not a DeployStatusDTO makes this cast throw ClassCastException.
        DeployStatusDTO __deployStatusDTO = (DeployStatusDTO) _deployStatusDTO;

        // DataObject -> (String)
        this.setDeployType(__deployStatusDTO.getDeployType());
        // DataObject -> (String)
        this.setResourceId(__deployStatusDTO.getResourceId());

        // DataObject -> List <String>
        this.clearNodeId();
        // Rebuilds the list entry by entry through addNodeId. The list flag ends up raised only
        // when the source has at least one entry.
        for (int index = 0; index < __deployStatusDTO.sizeNodeId(); index++) {
            // DataObject -> (String)
            this.addNodeId(index, __deployStatusDTO.getNodeId(index));
        }

        // DataObject -> (String)
        this.setGlobalDeployVersion(__deployStatusDTO.getGlobalDeployVersion());
    }

    /**
     * Writes one line per field with the list inline, e.g. "nodeId [(0) : n1 (1) : n2 ]".
     */
    @Override
    public String toString() {

        StringBuilder buffer = new StringBuilder();

        buffer.append("deployType : ").append(deployType).append("\n");
        buffer.append("resourceId : ").append(resourceId).append("\n");
        buffer.append("nodeId [");
        for (int index = 0; index < this.sizeNodeId(); index++) {
            buffer.append("(").append(index).append(") : ").append(getNodeId(index)).append(" ");
        }
        buffer.append("]");

        buffer.append("\n");
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");

        return buffer.toString();
    }

    /**
     * Shared by every instance, and both getters return the map itself. LinkedHashMap keeps the
     * four entries in declaration order for anyone iterating them.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);

    static {
        fieldPropertyMap.put("deployType", FieldPropertyFactory.getFieldProperty("deployType", "", "", "", false, false, false, 66, 60, -1, null, null));
        fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId", "", "", "", false, false, false, 66, 51, -1, "2", null));
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 66, 52, -1,
                null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Looks up a field by its property name. "nodeId" yields the list as a String[] from
     * getNodeId(), and an unknown name throws FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {

        switch (fieldName) {
        case "deployType":
            return getDeployType();
        case "resourceId":
            return getResourceId();
        case "nodeId":
            return getNodeId();
        case "globalDeployVersion":
            return getGlobalDeployVersion();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Name-based counterpart of get. The argument must match the field's type, String or, for
     * "nodeId", String[], or the cast throws ClassCastException. A null goes through the setter's
     * null handling.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch (fieldName) {
        case "deployType":
            setDeployType((String) arg);
            return;
        case "resourceId":
            setResourceId((String) arg);
            return;
        case "nodeId":
            setNodeId((String[]) arg);
            return;
        case "globalDeployVersion":
            setGlobalDeployVersion((String) arg);
            return;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares the four values only, with the node lists compared through StringArrayList.equals.
     * The nullable, invalidation and change flags play no part.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (!(obj instanceof DeployStatusDTO))
            return false;

        DeployStatusDTO _DeployStatusDTO = (DeployStatusDTO) obj;

        if (deployType != null ? !deployType.equals(_DeployStatusDTO.getDeployType()) : _DeployStatusDTO.getDeployType() != null)
            return false;
        if (resourceId != null ? !resourceId.equals(_DeployStatusDTO.getResourceId()) : _DeployStatusDTO.getResourceId() != null)
            return false;
        if (!nodeId.equals(_DeployStatusDTO.getNodeIdList()))
            return false;
        if (globalDeployVersion != null ? !globalDeployVersion.equals(_DeployStatusDTO.getGlobalDeployVersion()) : _DeployStatusDTO.getGlobalDeployVersion() != null)
            return false;

        return true;
    }

    /**
     * Combines the same four values with the usual 31 multiplier, so equal records hash alike.
     */
    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        result = prime * result + ((deployType == null) ? 0 : deployType.hashCode());
        result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
        result = prime * result + nodeId.hashCode();
        result = prime * result + ((globalDeployVersion == null) ? 0 : globalDeployVersion.hashCode());

        return result;
    }

    /**
     * Uses default serialization, so the flags are written along with the values.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
