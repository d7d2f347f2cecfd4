/*
 * Carries one deployed service's node and service details on top of CommDTO, with a modified flag
 * per field plus an object-wide flag. Each setter stores the value and sets both flags;
 * clearAllIsModified resets them all, and getIsModifiedField lists by name the ones that are set.
 * String fields start as EMPTY_STRING, ints at 0 and isSuccess at false, and the boxed overloads
 * map null to those same defaults. A static, ordered field-property map, together with get and
 * set, lets generic code read and write fields by name.
 */
package com.renmeno.proobject.managerops.pomaster.dto;

import com.renmeno.proobject.master.dto.CommDTO;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A service deployed on a node, as the master reports it: the fields its
 * MastserNodeInfoServiceDTOMsgJson sibling writes and reads, on top of CommDTO.
 */
@DataObject
public class MastserNodeInfoServiceDTO extends CommDTO {

    private static final String DTO_LOGICAL_NAME = "MastserNodeInfoServiceDTO";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * Set by every setter of this class and reset only by clearAllIsModified; the per-field
     * unModified methods leave it set.
     */
    private boolean isModified = false;

    /**
     * Starts as EMPTY_STRING, but the setter accepts null, so getNodeIp can return null;
     * getNvlNodeIp then returns EMPTY_STRING instead.
     */
    private String nodeIp = EMPTY_STRING;
    private boolean nodeIp_modified = false;
    public boolean isModifiedNodeIp() { return nodeIp_modified; }
    /**
     * Clears only this field's flag; isModified stays true until clearAllIsModified runs.
     */
    public void unModifiedNodeIp() { this.nodeIp_modified = false; }
    public String getNodeIp() { return this.nodeIp; }
    public String getNvlNodeIp() { return this.nodeIp == null ? EMPTY_STRING : this.nodeIp; }
    /**
     * As in every setter here, setting the same value again still counts as a change, because no
     * comparison is made.
     */
    public void setNodeIp(String nodeIp) {
        this.nodeIp = nodeIp;
        this.nodeIp_modified = true;
        this.isModified = true;
    }

    /**
     * An int, so unlike the string fields it can never be null and has no Nvl getter.
     */
    private int nodePort = 0;
    private boolean nodePort_modified = false;
    public boolean isModifiedNodePort() { return nodePort_modified; }
    public void unModifiedNodePort() { this.nodePort_modified = false; }
    public int getNodePort() { return this.nodePort; }
    public void setNodePort(int nodePort) {
        this.nodePort = nodePort;
        this.nodePort_modified = true;
        this.isModified = true;
    }
    /**
     * Lets boxed input, such as the Integer that set passes, reach the int setter; null becomes 0
     * and still counts as a change.
     */
    public void setNodePort(Integer nodePort) { setNodePort(nodePort == null ? 0 : nodePort.intValue()); }

    private String serviceName = EMPTY_STRING;
    private boolean serviceName_modified = false;
    public boolean isModifiedServiceName() { return serviceName_modified; }
    public void unModifiedServiceName() { this.serviceName_modified = false; }
    public String getServiceName() { return this.serviceName; }
    public String getNvlServiceName() { return this.serviceName == null ? EMPTY_STRING : this.serviceName; }
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        this.serviceName_modified = true;
        this.isModified = true;
    }

    private String serviceGroupName = EMPTY_STRING;
    private boolean serviceGroupName_modified = false;
    public boolean isModifiedServiceGroupName() { return serviceGroupName_modified; }
    public void unModifiedServiceGroupName() { this.serviceGroupName_modified = false; }
    public String getServiceGroupName() { return this.serviceGroupName; }
    public String getNvlServiceGroupName() { return this.serviceGroupName == null ? EMPTY_STRING : this.serviceGroupName; }
    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
        this.serviceGroupName_modified = true;
        this.isModified = true;
    }

    private String applicationName = EMPTY_STRING;
    private boolean applicationName_modified = false;
    public boolean isModifiedApplicationName() { return applicationName_modified; }
    public void unModifiedApplicationName() { this.applicationName_modified = false; }
    public String getApplicationName() { return this.applicationName; }
    public String getNvlApplicationName() { return this.applicationName == null ? EMPTY_STRING : this.applicationName; }
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        this.applicationName_modified = true;
        this.isModified = true;
    }

    private String logicalName = EMPTY_STRING;
    private boolean logicalName_modified = false;
    public boolean isModifiedLogicalName() { return logicalName_modified; }
    public void unModifiedLogicalName() { this.logicalName_modified = false; }
    public String getLogicalName() { return this.logicalName; }
    public String getNvlLogicalName() { return this.logicalName == null ? EMPTY_STRING : this.logicalName; }
    public void setLogicalName(String logicalName) {
        this.logicalName = logicalName;
        this.logicalName_modified = true;
        this.isModified = true;
    }

    private String physicalName = EMPTY_STRING;
    private boolean physicalName_modified = false;
    public boolean isModifiedPhysicalName() { return physicalName_modified; }
    public void unModifiedPhysicalName() { this.physicalName_modified = false; }
    public String getPhysicalName() { return this.physicalName; }
    public String getNvlPhysicalName() { return this.physicalName == null ? EMPTY_STRING : this.physicalName; }
    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
        this.physicalName_modified = true;
        this.isModified = true;
    }

    /**
     * Read through getIsSuccess rather than an is-prefixed getter, matching the name that get and
     * set use.
     */
    private boolean isSuccess = false;
    private boolean isSuccess_modified = false;
    public boolean isModifiedIsSuccess() { return isSuccess_modified; }
    public void unModifiedIsSuccess() { this.isSuccess_modified = false; }
    public boolean getIsSuccess() { return this.isSuccess; }
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        this.isSuccess_modified = true;
        this.isModified = true;
    }
    /**
     * A null Boolean is stored as false and marked modified, so afterwards it cannot be told apart
     * from an explicit false.
     */
    public void setIsSuccess(Boolean isSuccess) { setIsSuccess(isSuccess == null ? false : isSuccess.booleanValue()); }

    private String id = EMPTY_STRING;
    private boolean id_modified = false;
    public boolean isModifiedId() { return id_modified; }
    public void unModifiedId() { this.id_modified = false; }
    public String getId() { return this.id; }
    public String getNvlId() { return this.id == null ? EMPTY_STRING : this.id; }
    public void setId(String id) {
        this.id = id;
        this.id_modified = true;
        this.isModified = true;
    }

    private String resourceType = EMPTY_STRING;
    private boolean resourceType_modified = false;
    public boolean isModifiedResourceType() { return resourceType_modified; }
    public void unModifiedResourceType() { this.resourceType_modified = false; }
    public String getResourceType() { return this.resourceType; }
    public String getNvlResourceType() { return this.resourceType == null ? EMPTY_STRING : this.resourceType; }
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
        this.resourceType_modified = true;
        this.isModified = true;
    }

    private String batchType = EMPTY_STRING;
    private boolean batchType_modified = false;
    public boolean isModifiedBatchType() { return batchType_modified; }
    public void unModifiedBatchType() { this.batchType_modified = false; }
    public String getBatchType() { return this.batchType; }
    public String getNvlBatchType() { return this.batchType == null ? EMPTY_STRING : this.batchType; }
    public void setBatchType(String batchType) {
        this.batchType = batchType;
        this.batchType_modified = true;
        this.isModified = true;
    }

    private String serviceType = EMPTY_STRING;
    private boolean serviceType_modified = false;
    public boolean isModifiedServiceType() { return serviceType_modified; }
    public void unModifiedServiceType() { this.serviceType_modified = false; }
    public String getServiceType() { return this.serviceType; }
    public String getNvlServiceType() { return this.serviceType == null ? EMPTY_STRING : this.serviceType; }
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
        this.serviceType_modified = true;
        this.isModified = true;
    }

    private String inputDto = EMPTY_STRING;
    private boolean inputDto_modified = false;
    public boolean isModifiedInputDto() { return inputDto_modified; }
    public void unModifiedInputDto() { this.inputDto_modified = false; }
    public String getInputDto() { return this.inputDto; }
    public String getNvlInputDto() { return this.inputDto == null ? EMPTY_STRING : this.inputDto; }
    public void setInputDto(String inputDto) {
        this.inputDto = inputDto;
        this.inputDto_modified = true;
        this.isModified = true;
    }

    private String outputDto = EMPTY_STRING;
    private boolean outputDto_modified = false;
    public boolean isModifiedOutputDto() { return outputDto_modified; }
    public void unModifiedOutputDto() { this.outputDto_modified = false; }
    public String getOutputDto() { return this.outputDto; }
    public String getNvlOutputDto() { return this.outputDto == null ? EMPTY_STRING : this.outputDto; }
    public void setOutputDto(String outputDto) {
        this.outputDto = outputDto;
        this.outputDto_modified = true;
        this.isModified = true;
    }

    private int nodeTcpPort = 0;
    private boolean nodeTcpPort_modified = false;
    public boolean isModifiedNodeTcpPort() { return nodeTcpPort_modified; }
    public void unModifiedNodeTcpPort() { this.nodeTcpPort_modified = false; }
    public int getNodeTcpPort() { return this.nodeTcpPort; }
    public void setNodeTcpPort(int nodeTcpPort) {
        this.nodeTcpPort = nodeTcpPort;
        this.nodeTcpPort_modified = true;
        this.isModified = true;
    }
    /**
     * Same null-to-0 rule as the nodePort overload.
     */
    public void setNodeTcpPort(Integer nodeTcpPort) { setNodeTcpPort(nodeTcpPort == null ? 0 : nodeTcpPort.intValue()); }

    private int nodeFilePort = 0;
    private boolean nodeFilePort_modified = false;
    public boolean isModifiedNodeFilePort() { return nodeFilePort_modified; }
    public void unModifiedNodeFilePort() { this.nodeFilePort_modified = false; }
    public int getNodeFilePort() { return this.nodeFilePort; }
    public void setNodeFilePort(int nodeFilePort) {
        this.nodeFilePort = nodeFilePort;
        this.nodeFilePort_modified = true;
        this.isModified = true;
    }
    /**
     * Same null-to-0 rule as the other port overloads.
     */
    public void setNodeFilePort(Integer nodeFilePort) { setNodeFilePort(nodeFilePort == null ? 0 : nodeFilePort.intValue()); }

    /**
     * Resets the parent's flags first, then every field flag and the object flag, so isModified
     * and getIsModifiedField report nothing until the next setter call.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();
        this.nodeIp_modified = false;
        this.nodePort_modified = false;
        this.serviceName_modified = false;
        this.serviceGroupName_modified = false;
        this.applicationName_modified = false;
        this.logicalName_modified = false;
        this.physicalName_modified = false;
        this.isSuccess_modified = false;
        this.id_modified = false;
        this.resourceType_modified = false;
        this.batchType_modified = false;
        this.serviceType_modified = false;
        this.inputDto_modified = false;
        this.outputDto_modified = false;
        this.nodeTcpPort_modified = false;
        this.nodeFilePort_modified = false;
        this.isModified = false;
    }

    /**
     * Names come out in declaration order after the parent's; for example, calling setIsSuccess
     * and then setNodeIp on a cleared object with no parent changes gives [nodeIp, isSuccess].
     */
    public List<String> getIsModifiedField() {
        // Copies the parent's list, so the names added below do not change the list the parent
        // returned.
        final List<String> modifiedFields = new ArrayList<String>(super.getIsModifiedField());
        if (this.nodeIp_modified) { modifiedFields.add("nodeIp"); }
        if (this.nodePort_modified) { modifiedFields.add("nodePort"); }
        if (this.serviceName_modified) { modifiedFields.add("serviceName"); }
        if (this.serviceGroupName_modified) { modifiedFields.add("serviceGroupName"); }
        if (this.applicationName_modified) { modifiedFields.add("applicationName"); }
        if (this.logicalName_modified) { modifiedFields.add("logicalName"); }
        if (this.physicalName_modified) { modifiedFields.add("physicalName"); }
        if (this.isSuccess_modified) { modifiedFields.add("isSuccess"); }
        if (this.id_modified) { modifiedFields.add("id"); }
        if (this.resourceType_modified) { modifiedFields.add("resourceType"); }
        if (this.batchType_modified) { modifiedFields.add("batchType"); }
        if (this.serviceType_modified) { modifiedFields.add("serviceType"); }
        if (this.inputDto_modified) { modifiedFields.add("inputDto"); }
        if (this.outputDto_modified) { modifiedFields.add("outputDto"); }
        if (this.nodeTcpPort_modified) { modifiedFields.add("nodeTcpPort"); }
        if (this.nodeFilePort_modified) { modifiedFields.add("nodeFilePort"); }
        return modifiedFields;
    }

    /**
     * True if any setter here has run since the last clear, or if the parent reports a change.
     */
    public boolean isModified() { return this.isModified || super.isModified(); }

    /**
     * Builds an empty instance and copies into it through clone(DataObject).
     */
    public Object clone() {
        MastserNodeInfoServiceDTO copyObj = new MastserNodeInfoServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _MastserNodeInfoServiceDTO) {
        // Copying onto itself is skipped, since it would change no values and only set every
        // modified flag.
        if (this == _MastserNodeInfoServiceDTO) {
            return;
        }
        // The parent copies its own fields first; the argument must be a MastserNodeInfoServiceDTO
        // or the cast below fails.
        super.clone(_MastserNodeInfoServiceDTO);
        MastserNodeInfoServiceDTO __MastserNodeInfoServiceDTO = (MastserNodeInfoServiceDTO) _MastserNodeInfoServiceDTO;
        // Copying through the setters marks every field modified, so a fresh clone reports
        // isModified true and lists all sixteen names.
        this.setNodeIp(__MastserNodeInfoServiceDTO.getNodeIp());
        this.setNodePort(__MastserNodeInfoServiceDTO.getNodePort());
        this.setServiceName(__MastserNodeInfoServiceDTO.getServiceName());
        this.setServiceGroupName(__MastserNodeInfoServiceDTO.getServiceGroupName());
        this.setApplicationName(__MastserNodeInfoServiceDTO.getApplicationName());
        this.setLogicalName(__MastserNodeInfoServiceDTO.getLogicalName());
        this.setPhysicalName(__MastserNodeInfoServiceDTO.getPhysicalName());
        this.setIsSuccess(__MastserNodeInfoServiceDTO.getIsSuccess());
        this.setId(__MastserNodeInfoServiceDTO.getId());
        this.setResourceType(__MastserNodeInfoServiceDTO.getResourceType());
        this.setBatchType(__MastserNodeInfoServiceDTO.getBatchType());
        this.setServiceType(__MastserNodeInfoServiceDTO.getServiceType());
        this.setInputDto(__MastserNodeInfoServiceDTO.getInputDto());
        this.setOutputDto(__MastserNodeInfoServiceDTO.getOutputDto());
        this.setNodeTcpPort(__MastserNodeInfoServiceDTO.getNodeTcpPort());
        this.setNodeFilePort(__MastserNodeInfoServiceDTO.getNodeFilePort());
    }

    /**
     * Appends one "name : value" line per field after the parent's text; a null string prints as
     * null.
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder(super.toString());
        buffer.append("nodeIp : ").append(this.nodeIp).append("\n");
        buffer.append("nodePort : ").append(this.nodePort).append("\n");
        buffer.append("serviceName : ").append(this.serviceName).append("\n");
        buffer.append("serviceGroupName : ").append(this.serviceGroupName).append("\n");
        buffer.append("applicationName : ").append(this.applicationName).append("\n");
        buffer.append("logicalName : ").append(this.logicalName).append("\n");
        buffer.append("physicalName : ").append(this.physicalName).append("\n");
        buffer.append("isSuccess : ").append(this.isSuccess).append("\n");
        buffer.append("id : ").append(this.id).append("\n");
        buffer.append("resourceType : ").append(this.resourceType).append("\n");
        buffer.append("batchType : ").append(this.batchType).append("\n");
        buffer.append("serviceType : ").append(this.serviceType).append("\n");
        buffer.append("inputDto : ").append(this.inputDto).append("\n");
        buffer.append("outputDto : ").append(this.outputDto).append("\n");
        buffer.append("nodeTcpPort : ").append(this.nodeTcpPort).append("\n");
        buffer.append("nodeFilePort : ").append(this.nodeFilePort).append("\n");
        return buffer.toString();
    }

    /**
     * One map shared by all instances, built once when the class loads.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap;

    static {
        // Starts as a copy of CommDTO's map, so the parent's entries come first and this class's
        // sixteen follow in insertion order; the parent's map itself is not changed.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(CommDTO.getFieldPropertyMapByStatic());
        // Each call passes the field name and a fixed argument list to FieldPropertyFactory; the
        // entries differ only in the name and the eighth argument.
        fieldPropertyMap.put("nodeIp", FieldPropertyFactory.getFieldProperty("nodeIp", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("nodePort", FieldPropertyFactory.getFieldProperty("nodePort", "", "", "", false, false, false, 130, 100, -1, null, null));
        fieldPropertyMap.put("serviceName", FieldPropertyFactory.getFieldProperty("serviceName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("isSuccess", FieldPropertyFactory.getFieldProperty("isSuccess", "", "", "", false, false, false, 33, 100, -1, null, null));
        fieldPropertyMap.put("id", FieldPropertyFactory.getFieldProperty("id", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("batchType", FieldPropertyFactory.getFieldProperty("batchType", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("serviceType", FieldPropertyFactory.getFieldProperty("serviceType", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("inputDto", FieldPropertyFactory.getFieldProperty("inputDto", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("outputDto", FieldPropertyFactory.getFieldProperty("outputDto", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("nodeTcpPort", FieldPropertyFactory.getFieldProperty("nodeTcpPort", "", "", "", false, false, false, 130, 100, -1, null, null));
        fieldPropertyMap.put("nodeFilePort", FieldPropertyFactory.getFieldProperty("nodeFilePort", "", "", "", false, false, false, 130, 100, -1, null, null));
    }

    /**
     * Returns the shared map itself, so any change made through it is seen by every instance.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    /**
     * The int and boolean fields come back boxed as Integer and Boolean; names not listed here go
     * to the parent's get.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "nodeIp": return getNodeIp();
            case "nodePort": return getNodePort();
            case "serviceName": return getServiceName();
            case "serviceGroupName": return getServiceGroupName();
            case "applicationName": return getApplicationName();
            case "logicalName": return getLogicalName();
            case "physicalName": return getPhysicalName();
            case "isSuccess": return getIsSuccess();
            case "id": return getId();
            case "resourceType": return getResourceType();
            case "batchType": return getBatchType();
            case "serviceType": return getServiceType();
            case "inputDto": return getInputDto();
            case "outputDto": return getOutputDto();
            case "nodeTcpPort": return getNodeTcpPort();
            case "nodeFilePort": return getNodeFilePort();
            default: return super.get(fieldName);
        }
    }

    /**
     * Each value is cast to the field's boxed type, so nodePort needs an Integer. A Long or String
     * fails the cast, while null reaches the boxed overload and becomes 0.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "nodeIp": setNodeIp((String) arg); break;
            case "nodePort": setNodePort((Integer) arg); break;
            case "serviceName": setServiceName((String) arg); break;
            case "serviceGroupName": setServiceGroupName((String) arg); break;
            case "applicationName": setApplicationName((String) arg); break;
            case "logicalName": setLogicalName((String) arg); break;
            case "physicalName": setPhysicalName((String) arg); break;
            // A null here becomes false through the Boolean overload.
            case "isSuccess": setIsSuccess((Boolean) arg); break;
            case "id": setId((String) arg); break;
            case "resourceType": setResourceType((String) arg); break;
            case "batchType": setBatchType((String) arg); break;
            case "serviceType": setServiceType((String) arg); break;
            case "inputDto": setInputDto((String) arg); break;
            case "outputDto": setOutputDto((String) arg); break;
            case "nodeTcpPort": setNodeTcpPort((Integer) arg); break;
            case "nodeFilePort": setNodeFilePort((Integer) arg); break;
            // Names not listed here go to the parent's set.
            default: super.set(fieldName, arg);
        }
    }
}
