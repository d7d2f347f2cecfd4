/*
 * Holds three string values and a long version, together with per-field bookkeeping required by a
 * framework data-object base class. Each field has a value, an invalidation flag set from outside
 * and a modified flag. Every setter marks its own field and the object-wide isModified as
 * modified, and clearAllIsModified resets all of them; the JSON reader calls it after decoding.
 * The generic get and set, the static field-property map, equals, hashCode, clone and toString all
 * list the same four fields by name, so adding a field means updating each of them.
 */
package com.renmeno.proobject.devserver.dto;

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
 * DeployNodeInfo DTO
 */
@DataObject
public class DeployNodeInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject
{
	/**
	 * Returned by getDtoLogicalName and the same for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployNodeInfoDTO";
    private static final long serialVersionUID = 1L;
    
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }    

    /**
     * Every setter sets it, and only clearAllIsModified clears it; the per-field unModified
     * methods leave it true.
     */
    private boolean isModified = false;            //modified 피드가 하나라도 변경시 true, 초기 false 
    
    private String nodeIp = null;
    /**
     * No code in this class changes it, so isNullableNodeIp always reports true.
     */
    private boolean nodeIp_nullable = true;
    
    public boolean isNullableNodeIp() {
        return nodeIp_nullable;
    }

    /**
     * Only stored and returned; nothing in this class reads it, and clone, equals and hashCode
     * ignore it.
     */
    private boolean nodeIp_invalidation = false;
    public void setInvalidationNodeIp(boolean invalidation){
        nodeIp_invalidation = invalidation;
    }
    public boolean isInvalidationNodeIp() {
        return nodeIp_invalidation;
    }

    private boolean nodeIp_modified = false;
    public boolean isModifiedNodeIp() {
        return nodeIp_modified;
    }
    /**
     * Clears only this field's flag and leaves isModified unchanged, so isModified() can stay true
     * while getIsModifiedField returns an empty list.
     */
    public void unModifiedNodeIp(){
        nodeIp_modified = false;
    }
    
    public String getNodeIp()
    {
        return nodeIp; 
    }
    /**
     * Substitutes the inherited EMPTY_STRING for null, so callers can use the value without a null
     * check.
     */
    public String getNvlNodeIp() {
		if (getNodeIp() == null) return EMPTY_STRING;
		else return getNodeIp();
	}
    /**
     * Both branches store the argument as given; null is accepted and still counts as a
     * modification.
     */
    public void setNodeIp(String nodeIp)
    {
        if(nodeIp == null){
            this.nodeIp = null; 
        }else{
            this.nodeIp = nodeIp;
        }
        nodeIp_modified = true;
        isModified = true; 
    }
    
    /**
     * Follows the same value, nullable, invalidation and modified pattern as nodeIp.
     */
    private String nodeTcpPort = null;
    private boolean nodeTcpPort_nullable = true;
    
    public boolean isNullableNodeTcpPort() {
        return nodeTcpPort_nullable;
    }

    private boolean nodeTcpPort_invalidation = false;
    public void setInvalidationNodeTcpPort(boolean invalidation){
        nodeTcpPort_invalidation = invalidation;
    }
    public boolean isInvalidationNodeTcpPort() {
        return nodeTcpPort_invalidation;
    }

    private boolean nodeTcpPort_modified = false;
    public boolean isModifiedNodeTcpPort() {
        return nodeTcpPort_modified;
    }
    public void unModifiedNodeTcpPort(){
        nodeTcpPort_modified = false;
    }
    
    public String getNodeTcpPort()
    {
        return nodeTcpPort; 
    }
    public String getNvlNodeTcpPort() {
		if (getNodeTcpPort() == null) return EMPTY_STRING;
		else return getNodeTcpPort();
	}
    public void setNodeTcpPort(String nodeTcpPort)
    {
        if(nodeTcpPort == null){
            this.nodeTcpPort = null; 
        }else{
            this.nodeTcpPort = nodeTcpPort;
        }
        nodeTcpPort_modified = true;
        isModified = true; 
    }
    
    /**
     * Follows the same value, nullable, invalidation and modified pattern as nodeIp.
     */
    private String nodeFilePort = null;
    private boolean nodeFilePort_nullable = true;
    
    public boolean isNullableNodeFilePort() {
        return nodeFilePort_nullable;
    }

    private boolean nodeFilePort_invalidation = false;
    public void setInvalidationNodeFilePort(boolean invalidation){
        nodeFilePort_invalidation = invalidation;
    }
    public boolean isInvalidationNodeFilePort() {
        return nodeFilePort_invalidation;
    }

    private boolean nodeFilePort_modified = false;
    public boolean isModifiedNodeFilePort() {
        return nodeFilePort_modified;
    }
    public void unModifiedNodeFilePort(){
        nodeFilePort_modified = false;
    }
    
    public String getNodeFilePort()
    {
        return nodeFilePort; 
    }
    public String getNvlNodeFilePort() {
		if (getNodeFilePort() == null) return EMPTY_STRING;
		else return getNodeFilePort();
	}
    public void setNodeFilePort(String nodeFilePort)
    {
        if(nodeFilePort == null){
            this.nodeFilePort = null; 
        }else{
            this.nodeFilePort = nodeFilePort;
        }
        nodeFilePort_modified = true;
        isModified = true; 
    }
    
    /**
     * Primitive, so it starts at 0 and can never be null; unlike the string fields it has no
     * nullable flag, and the Long and String setters store 0 for an absent value.
     */
    private long globalDeployVersion ;
    
    private boolean globalDeployVersion_invalidation = false;
    public void setInvalidationGlobalDeployVersion(boolean invalidation){
        globalDeployVersion_invalidation = invalidation;
    }
    public boolean isInvalidationGlobalDeployVersion() {
        return globalDeployVersion_invalidation;
    }

    private boolean globalDeployVersion_modified = false;
    public boolean isModifiedGlobalDeployVersion() {
        return globalDeployVersion_modified;
    }
    public void unModifiedGlobalDeployVersion(){
        globalDeployVersion_modified = false;
    }
    
    public long getGlobalDeployVersion()
    {
        return globalDeployVersion;
    }
    public void setGlobalDeployVersion(long globalDeployVersion)
    {
        this.globalDeployVersion = globalDeployVersion;
        globalDeployVersion_modified = true;
        isModified = true; 
    }
    /**
     * A null Long stores 0 instead of failing on unboxing, and the field is still marked modified.
     */
    public void setGlobalDeployVersion(Long globalDeployVersion)
    {
        if(globalDeployVersion == null){
            this.globalDeployVersion = 0; 
        }else{
            this.globalDeployVersion = globalDeployVersion;
        }
        globalDeployVersion_modified = true;
        isModified = true; 
    }
    /**
     * Null or empty text stores 0, and other text goes through Long.parseLong. "42" stores 42,
     * while "4.2" or " 42" throws NumberFormatException before any value or flag changes.
     */
    public void setGlobalDeployVersion(String globalDeployVersion)
    {
        if(globalDeployVersion == null || globalDeployVersion.length() == 0){
            this.globalDeployVersion = 0; 
        }else{
            this.globalDeployVersion = Long.parseLong(globalDeployVersion);
        }
        globalDeployVersion_modified = true;
        isModified = true; 
    }
    @Override
    public void clearAllIsModified() {
        nodeIp_modified = false;
        nodeTcpPort_modified = false;
        nodeFilePort_modified = false;
        globalDeployVersion_modified = false;
        isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (nodeIp_modified) {
            modifiedFields.add("nodeIp");
        }
        if (nodeTcpPort_modified) {
            modifiedFields.add("nodeTcpPort");
        }
        if (nodeFilePort_modified) {
            modifiedFields.add("nodeFilePort");
        }
        if (globalDeployVersion_modified) {
            modifiedFields.add("globalDeployVersion");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return this.isModified;
    }

    @Override
    public Object clone() {
        DeployNodeInfoDTO copyObj = new DeployNodeInfoDTO();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployNodeInfoDTO) {

        // Copying onto itself returns early; otherwise the setters would still mark every field
        // modified.
        if (this == _deployNodeInfoDTO) {
            return;
        }

        // Any other DataObject type fails here with ClassCastException.
        DeployNodeInfoDTO __deployNodeInfoDTO = (DeployNodeInfoDTO) _deployNodeInfoDTO;
        setNodeIp(__deployNodeInfoDTO.getNodeIp());
        setNodeTcpPort(__deployNodeInfoDTO.getNodeTcpPort());
        setNodeFilePort(__deployNodeInfoDTO.getNodeFilePort());
        setGlobalDeployVersion(__deployNodeInfoDTO.getGlobalDeployVersion());
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("nodeIp : ").append(nodeIp).append("\n");
        buffer.append("nodeTcpPort : ").append(nodeTcpPort).append("\n");
        buffer.append("nodeFilePort : ").append(nodeFilePort).append("\n");
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
        return buffer.toString();
    }


    /**
     * The same static map is returned by both accessors, not a copy, and every instance shares it.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;

        static {
            int mapSize = 4;
        // LinkedHashMap keeps the four entries in the insertion order below, which matches the
        // field order used elsewhere; the capacity of 4 equals the entry count.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(mapSize);
        fieldPropertyMap.put("nodeIp", FieldPropertyFactory.getFieldProperty("nodeIp", "", "", "", false, false, false, 
            66, 16, -1, null, null));
        fieldPropertyMap.put("nodeTcpPort", FieldPropertyFactory.getFieldProperty("nodeTcpPort", "", "", "", false, false, false, 
            66, 8, -1, null, null));
        fieldPropertyMap.put("nodeFilePort", FieldPropertyFactory.getFieldProperty("nodeFilePort", "", "", "", false, false, false, 
            66, 8, -1, null, null));
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 
            131, 64, -1, null, null));
    }
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Names are matched exactly. globalDeployVersion comes back boxed as a Long, and any other
     * name throws FieldNotFoundException.
     */
    @Override
    public Object get(String fieldName) 
        throws FieldNotFoundException {

        switch(fieldName) {
            
            case "nodeIp" : 
                return getNodeIp();
            case "nodeTcpPort" : 
                return getNodeTcpPort();
            case "nodeFilePort" : 
                return getNodeFilePort();
            case "globalDeployVersion" : 
                return getGlobalDeployVersion();
            default :
                throw new FieldNotFoundException(fieldName);
        } // end switch
    }

    @Override
    public void set(String fieldName, Object arg) 
        throws FieldNotFoundException {

        switch(fieldName) {
            
            case "nodeIp" : 
                setNodeIp((String) arg);
                break;
            case "nodeTcpPort" : 
                setNodeTcpPort((String) arg);
                break;
            case "nodeFilePort" : 
                setNodeFilePort((String) arg);
                break;
            case "globalDeployVersion" : 
                // Casting to Long selects the Long overload, which turns null into 0.
                setGlobalDeployVersion((Long) arg);
                break;
            default :
                throw new FieldNotFoundException(fieldName);
        } // end switch
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ( !(obj instanceof DeployNodeInfoDTO) ) {
            return false;
        }
        DeployNodeInfoDTO _DeployNodeInfoDTO = (DeployNodeInfoDTO) obj;

        if ( nodeIp != null ? !nodeIp.equals(_DeployNodeInfoDTO.getNodeIp()) :
                    _DeployNodeInfoDTO.getNodeIp() != null ) {
            return false;
        }
        if ( nodeTcpPort != null ? !nodeTcpPort.equals(_DeployNodeInfoDTO.getNodeTcpPort()) :
                    _DeployNodeInfoDTO.getNodeTcpPort() != null ) {
            return false;
        }
        if ( nodeFilePort != null ? !nodeFilePort.equals(_DeployNodeInfoDTO.getNodeFilePort()) :
                    _DeployNodeInfoDTO.getNodeFilePort() != null ) {
            return false;
        }
        if ( globalDeployVersion != _DeployNodeInfoDTO.getGlobalDeployVersion() ) {
            return false;
        }

        return true;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        
        result = prime * result + ((nodeIp == null) ? 0 : nodeIp.hashCode());
        result = prime * result + ((nodeTcpPort == null) ? 0 : nodeTcpPort.hashCode());
        result = prime * result + ((nodeFilePort == null) ? 0 : nodeFilePort.hashCode());
        // Folds the 64-bit version into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does; for version 1 this adds 1.
        result = prime * result + (int)(globalDeployVersion ^ (globalDeployVersion >>>32));
        return result;
    }

    /**
     * Delegates entirely to default serialization, so every non-static, non-transient field, flags
     * included, is written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException{
        stream.defaultWriteObject();
    }

}
