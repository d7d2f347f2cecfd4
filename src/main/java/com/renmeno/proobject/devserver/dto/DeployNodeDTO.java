/*
 * Holds ten string-valued fields of one record and tracks which of them have been written since
 * the last reset. Every setter replaces null with EMPTY_STRING, raises that field's modified flag
 * and raises the object-wide isModified flag; this holds whether the setter is called directly,
 * through the name-based set method or by clone. clearAllIsModified and the per-field unModified
 * methods lower those flags again. Callers read the changed names back through getIsModifiedField,
 * which lists them in declaration order. A static, insertion-ordered map of FieldProperty entries
 * describes the same ten fields and is shared by every instance, while get and set reach the
 * fields by name string.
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
 * Each of the ten fields repeats one member group: the value, a nullable flag fixed at false, an
 * invalidation flag that only its own setter and getter touch, and a modified flag raised by the
 * setter. The field names and their order are written out by hand in clearAllIsModified,
 * getIsModifiedField, clone, toString, the map, get, set, equals and hashCode, so adding or
 * renaming a field means editing each of them.
 */
@DataObject
public class DeployNodeDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * The fixed logical name that getDtoLogicalName reports for every instance.
     */
    private static final String DTO_LOGICAL_NAME = "DeployNodeDTO";
    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide dirty flag: every setter sets it and only clearAllIsModified resets it, so
     * calling unModifiedX on every field still leaves it true.
     */
    private boolean isModified = false;
    
        /**
         * Starts at EMPTY_STRING, and setNodeId stores EMPTY_STRING in place of null, so null
         * never enters through this class's own setters.
         */
        private String nodeId = EMPTY_STRING;
        /**
         * Private and never reassigned in this class, so isNullableNodeId always answers false.
         */
        private boolean nodeId_nullable = false;
        public boolean isNullableNodeId(){
            return nodeId_nullable;
        }        
        /**
         * Caller-owned marker: only setInvalidationNodeId writes it, and clone, equals, hashCode
         * and toString neither read nor copy it.
         */
        private boolean nodeId_invalidation = false;
        public void setInvalidationNodeId(boolean invalidation){
            this.nodeId_invalidation = invalidation;
        }
        public boolean isInvalidationNodeId() {
            return nodeId_invalidation;
        }               
        /**
         * Raised by setNodeId and lowered by unModifiedNodeId or clearAllIsModified;
         * getIsModifiedField reads it to report "nodeId".
         */
        private boolean nodeId_modified = false;
        public boolean isModifiedNodeId(){
            return nodeId_modified;
        }
        /**
         * Clears only this field's flag; isModified stays true, so isModified can report a change
         * while getIsModifiedField returns an empty list.
         */
        public void unModifiedNodeId(){
            this.nodeId_modified = false;
        }
        public String getNodeId() {
            return nodeId;
        }        
        /**
         * Returns EMPTY_STRING in place of a null value, reading the value through getNodeId
         * rather than the field.
         */
        public String getNvlNodeId() {
            if(getNodeId() == null){
                return EMPTY_STRING;
            }
            return getNodeId();
        }
        /**
         * Marks the field modified even when the new value equals the old one, so writing the same
         * value again still shows up in getIsModifiedField. Example: setNodeId(null) stores
         * EMPTY_STRING and sets both nodeId_modified and isModified to true.
         */
        public void setNodeId(String nodeId) {
            if(nodeId == null) {
                this.nodeId = EMPTY_STRING;
            } else {
                this.nodeId = nodeId;
            }  
            nodeId_modified = true;   
            isModified = true;               
        }
            
        /**
         * nodeType repeats the nodeId member group: default EMPTY_STRING, nullable fixed at false,
         * a caller-owned invalidation flag, and a modified flag that setNodeType raises together
         * with isModified.
         */
        private String nodeType = EMPTY_STRING;
        private boolean nodeType_nullable = false;
        public boolean isNullableNodeType(){
            return nodeType_nullable;
        }        
        private boolean nodeType_invalidation = false;
        public void setInvalidationNodeType(boolean invalidation){
            this.nodeType_invalidation = invalidation;
        }
        public boolean isInvalidationNodeType() {
            return nodeType_invalidation;
        }               
        private boolean nodeType_modified = false;
        public boolean isModifiedNodeType(){
            return nodeType_modified;
        }
        public void unModifiedNodeType(){
            this.nodeType_modified = false;
        }
        public String getNodeType() {
            return nodeType;
        }        
        public String getNvlNodeType() {
            if(getNodeType() == null){
                return EMPTY_STRING;
            }
            return getNodeType();
        }
        public void setNodeType(String nodeType) {
            if(nodeType == null) {
                this.nodeType = EMPTY_STRING;
            } else {
                this.nodeType = nodeType;
            }  
            nodeType_modified = true;   
            isModified = true;               
        }
            
        /**
         * nodeName is the third key in fieldPropertyMap and the third name getIsModifiedField can
         * report; those orders are written out in each method, not taken from these declarations.
         */
        private String nodeName = EMPTY_STRING;
        private boolean nodeName_nullable = false;
        public boolean isNullableNodeName(){
            return nodeName_nullable;
        }        
        private boolean nodeName_invalidation = false;
        public void setInvalidationNodeName(boolean invalidation){
            this.nodeName_invalidation = invalidation;
        }
        public boolean isInvalidationNodeName() {
            return nodeName_invalidation;
        }               
        private boolean nodeName_modified = false;
        public boolean isModifiedNodeName(){
            return nodeName_modified;
        }
        public void unModifiedNodeName(){
            this.nodeName_modified = false;
        }
        public String getNodeName() {
            return nodeName;
        }        
        public String getNvlNodeName() {
            if(getNodeName() == null){
                return EMPTY_STRING;
            }
            return getNodeName();
        }
        public void setNodeName(String nodeName) {
            if(nodeName == null) {
                this.nodeName = EMPTY_STRING;
            } else {
                this.nodeName = nodeName;
            }  
            nodeName_modified = true;   
            isModified = true;               
        }
            
        /**
         * nodeIp is held as plain text; setNodeIp stores whatever string it is given without any
         * format check, and only null is replaced.
         */
        private String nodeIp = EMPTY_STRING;
        private boolean nodeIp_nullable = false;
        public boolean isNullableNodeIp(){
            return nodeIp_nullable;
        }        
        private boolean nodeIp_invalidation = false;
        public void setInvalidationNodeIp(boolean invalidation){
            this.nodeIp_invalidation = invalidation;
        }
        public boolean isInvalidationNodeIp() {
            return nodeIp_invalidation;
        }               
        private boolean nodeIp_modified = false;
        public boolean isModifiedNodeIp(){
            return nodeIp_modified;
        }
        public void unModifiedNodeIp(){
            this.nodeIp_modified = false;
        }
        public String getNodeIp() {
            return nodeIp;
        }        
        public String getNvlNodeIp() {
            if(getNodeIp() == null){
                return EMPTY_STRING;
            }
            return getNodeIp();
        }
        public void setNodeIp(String nodeIp) {
            if(nodeIp == null) {
                this.nodeIp = EMPTY_STRING;
            } else {
                this.nodeIp = nodeIp;
            }  
            nodeIp_modified = true;   
            isModified = true;               
        }
            
        /**
         * nodeFilePort is a string, not a number, so equals compares it as text: "080" and "80"
         * count as different values.
         */
        private String nodeFilePort = EMPTY_STRING;
        private boolean nodeFilePort_nullable = false;
        public boolean isNullableNodeFilePort(){
            return nodeFilePort_nullable;
        }        
        private boolean nodeFilePort_invalidation = false;
        public void setInvalidationNodeFilePort(boolean invalidation){
            this.nodeFilePort_invalidation = invalidation;
        }
        public boolean isInvalidationNodeFilePort() {
            return nodeFilePort_invalidation;
        }               
        private boolean nodeFilePort_modified = false;
        public boolean isModifiedNodeFilePort(){
            return nodeFilePort_modified;
        }
        public void unModifiedNodeFilePort(){
            this.nodeFilePort_modified = false;
        }
        public String getNodeFilePort() {
            return nodeFilePort;
        }        
        public String getNvlNodeFilePort() {
            if(getNodeFilePort() == null){
                return EMPTY_STRING;
            }
            return getNodeFilePort();
        }
        public void setNodeFilePort(String nodeFilePort) {
            if(nodeFilePort == null) {
                this.nodeFilePort = EMPTY_STRING;
            } else {
                this.nodeFilePort = nodeFilePort;
            }  
            nodeFilePort_modified = true;   
            isModified = true;               
        }
            
        /**
         * nodeTcpPort uses the same string storage; its modified flag is the sixth one tested by
         * getIsModifiedField.
         */
        private String nodeTcpPort = EMPTY_STRING;
        private boolean nodeTcpPort_nullable = false;
        public boolean isNullableNodeTcpPort(){
            return nodeTcpPort_nullable;
        }        
        private boolean nodeTcpPort_invalidation = false;
        public void setInvalidationNodeTcpPort(boolean invalidation){
            this.nodeTcpPort_invalidation = invalidation;
        }
        public boolean isInvalidationNodeTcpPort() {
            return nodeTcpPort_invalidation;
        }               
        private boolean nodeTcpPort_modified = false;
        public boolean isModifiedNodeTcpPort(){
            return nodeTcpPort_modified;
        }
        public void unModifiedNodeTcpPort(){
            this.nodeTcpPort_modified = false;
        }
        public String getNodeTcpPort() {
            return nodeTcpPort;
        }        
        public String getNvlNodeTcpPort() {
            if(getNodeTcpPort() == null){
                return EMPTY_STRING;
            }
            return getNodeTcpPort();
        }
        public void setNodeTcpPort(String nodeTcpPort) {
            if(nodeTcpPort == null) {
                this.nodeTcpPort = EMPTY_STRING;
            } else {
                this.nodeTcpPort = nodeTcpPort;
            }  
            nodeTcpPort_modified = true;   
            isModified = true;               
        }
            
        /**
         * setNodePath stores the text exactly as given, with no trimming, so values differing only
         * in surrounding spaces are unequal in equals.
         */
        private String nodePath = EMPTY_STRING;
        private boolean nodePath_nullable = false;
        public boolean isNullableNodePath(){
            return nodePath_nullable;
        }        
        private boolean nodePath_invalidation = false;
        public void setInvalidationNodePath(boolean invalidation){
            this.nodePath_invalidation = invalidation;
        }
        public boolean isInvalidationNodePath() {
            return nodePath_invalidation;
        }               
        private boolean nodePath_modified = false;
        public boolean isModifiedNodePath(){
            return nodePath_modified;
        }
        public void unModifiedNodePath(){
            this.nodePath_modified = false;
        }
        public String getNodePath() {
            return nodePath;
        }        
        public String getNvlNodePath() {
            if(getNodePath() == null){
                return EMPTY_STRING;
            }
            return getNodePath();
        }
        public void setNodePath(String nodePath) {
            if(nodePath == null) {
                this.nodePath = EMPTY_STRING;
            } else {
                this.nodePath = nodePath;
            }  
            nodePath_modified = true;   
            isModified = true;               
        }
            
        /**
         * nodeAdmin follows the same member group; clone copies its value but not its invalidation
         * flag.
         */
        private String nodeAdmin = EMPTY_STRING;
        private boolean nodeAdmin_nullable = false;
        public boolean isNullableNodeAdmin(){
            return nodeAdmin_nullable;
        }        
        private boolean nodeAdmin_invalidation = false;
        public void setInvalidationNodeAdmin(boolean invalidation){
            this.nodeAdmin_invalidation = invalidation;
        }
        public boolean isInvalidationNodeAdmin() {
            return nodeAdmin_invalidation;
        }               
        private boolean nodeAdmin_modified = false;
        public boolean isModifiedNodeAdmin(){
            return nodeAdmin_modified;
        }
        public void unModifiedNodeAdmin(){
            this.nodeAdmin_modified = false;
        }
        public String getNodeAdmin() {
            return nodeAdmin;
        }        
        public String getNvlNodeAdmin() {
            if(getNodeAdmin() == null){
                return EMPTY_STRING;
            }
            return getNodeAdmin();
        }
        public void setNodeAdmin(String nodeAdmin) {
            if(nodeAdmin == null) {
                this.nodeAdmin = EMPTY_STRING;
            } else {
                this.nodeAdmin = nodeAdmin;
            }  
            nodeAdmin_modified = true;   
            isModified = true;               
        }
            
        /**
         * Example of the per-field reset: after setNodeHttpPort("x") and then
         * unModifiedNodeHttpPort(), isModifiedNodeHttpPort is false but isModified stays true.
         */
        private String nodeHttpPort = EMPTY_STRING;
        private boolean nodeHttpPort_nullable = false;
        public boolean isNullableNodeHttpPort(){
            return nodeHttpPort_nullable;
        }        
        private boolean nodeHttpPort_invalidation = false;
        public void setInvalidationNodeHttpPort(boolean invalidation){
            this.nodeHttpPort_invalidation = invalidation;
        }
        public boolean isInvalidationNodeHttpPort() {
            return nodeHttpPort_invalidation;
        }               
        private boolean nodeHttpPort_modified = false;
        public boolean isModifiedNodeHttpPort(){
            return nodeHttpPort_modified;
        }
        public void unModifiedNodeHttpPort(){
            this.nodeHttpPort_modified = false;
        }
        public String getNodeHttpPort() {
            return nodeHttpPort;
        }        
        public String getNvlNodeHttpPort() {
            if(getNodeHttpPort() == null){
                return EMPTY_STRING;
            }
            return getNodeHttpPort();
        }
        public void setNodeHttpPort(String nodeHttpPort) {
            if(nodeHttpPort == null) {
                this.nodeHttpPort = EMPTY_STRING;
            } else {
                this.nodeHttpPort = nodeHttpPort;
            }  
            nodeHttpPort_modified = true;   
            isModified = true;               
        }
            
        /**
         * description is the last field, so it is the last line of toString and the last term
         * folded into hashCode; its map entry passes 1024 as nodeId's does.
         */
        private String description = EMPTY_STRING;
        private boolean description_nullable = false;
        public boolean isNullableDescription(){
            return description_nullable;
        }        
        private boolean description_invalidation = false;
        public void setInvalidationDescription(boolean invalidation){
            this.description_invalidation = invalidation;
        }
        public boolean isInvalidationDescription() {
            return description_invalidation;
        }               
        private boolean description_modified = false;
        public boolean isModifiedDescription(){
            return description_modified;
        }
        public void unModifiedDescription(){
            this.description_modified = false;
        }
        public String getDescription() {
            return description;
        }        
        public String getNvlDescription() {
            if(getDescription() == null){
                return EMPTY_STRING;
            }
            return getDescription();
        }
        public void setDescription(String description) {
            if(description == null) {
                this.description = EMPTY_STRING;
            } else {
                this.description = description;
            }  
            description_modified = true;   
            isModified = true;               
        }
            

    /**
     * After this call getIsModifiedField returns an empty list and isModified is false until the
     * next setter call; invalidation flags are left as they are.
     */
    public void clearAllIsModified() {
        
            nodeId_modified = false;
            nodeType_modified = false;
            nodeName_modified = false;
            nodeIp_modified = false;
            nodeFilePort_modified = false;
            nodeTcpPort_modified = false;
            nodePath_modified = false;
            nodeAdmin_modified = false;
            nodeHttpPort_modified = false;
            description_modified = false;
                
        // Without this line isModified would stay true even though every field flag has been
        // cleared.
        isModified = false;
    }

    /**
     * Builds a fresh list on each call, in declaration order rather than the order the setters
     * ran. Example: calling setNodeIp then setNodeId yields ["nodeId", "nodeIp"]; with no setter
     * call since the last reset the list is empty. The names match the keys of fieldPropertyMap
     * and the cases accepted by get and set.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();

                if(nodeId_modified) {
                    modifiedFields.add("nodeId");
                } 
                if(nodeType_modified) {
                    modifiedFields.add("nodeType");
                } 
                if(nodeName_modified) {
                    modifiedFields.add("nodeName");
                } 
                if(nodeIp_modified) {
                    modifiedFields.add("nodeIp");
                } 
                if(nodeFilePort_modified) {
                    modifiedFields.add("nodeFilePort");
                } 
                if(nodeTcpPort_modified) {
                    modifiedFields.add("nodeTcpPort");
                } 
                if(nodePath_modified) {
                    modifiedFields.add("nodePath");
                } 
                if(nodeAdmin_modified) {
                    modifiedFields.add("nodeAdmin");
                } 
                if(nodeHttpPort_modified) {
                    modifiedFields.add("nodeHttpPort");
                } 
                if(description_modified) {
                    modifiedFields.add("description");
                } 
        return modifiedFields;
    }

    /**
     * Can be true while every field flag is false, once the per-field unModified methods have run.
     */
    public boolean isModified() {
        return isModified;
    }

    /**
     * Creates a new instance and fills it through clone(DataObject) instead of super.clone(), so
     * flags are not copied: all ten modified flags and isModified end up true on the copy, and its
     * invalidation flags stay false.
     */
    @Override
    public Object clone() {
        DeployNodeDTO copyObj = new DeployNodeDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies the ten values by passing the argument's getters into this object's setters, so each
     * step marks this object's field modified. An argument that is not a DeployNodeDTO fails the
     * cast with ClassCastException, and a null argument passes the identity check and then throws
     * NullPointerException at the first getter call.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployNodeDTO) {
        // Self-copy guard: without it, copying onto itself would still mark every field modified.
        if ( this == _deployNodeDTO ) {
            return;
        }

        DeployNodeDTO __deployNodeDTO = (DeployNodeDTO)_deployNodeDTO;

        this.setNodeId(__deployNodeDTO.getNodeId());
        this.setNodeType(__deployNodeDTO.getNodeType());
        this.setNodeName(__deployNodeDTO.getNodeName());
        this.setNodeIp(__deployNodeDTO.getNodeIp());
        this.setNodeFilePort(__deployNodeDTO.getNodeFilePort());
        this.setNodeTcpPort(__deployNodeDTO.getNodeTcpPort());
        this.setNodePath(__deployNodeDTO.getNodePath());
        this.setNodeAdmin(__deployNodeDTO.getNodeAdmin());
        this.setNodeHttpPort(__deployNodeDTO.getNodeHttpPort());
        this.setDescription(__deployNodeDTO.getDescription());
    }

    /**
     * Emits one "name : value" line per field, each ending in a newline, in declaration order and
     * without any flags. Example: a fresh object after setNodeName("a") prints "nodeName : a" as
     * its third line.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        
            buffer.append("nodeId : ").append(nodeId).append("\n");
            buffer.append("nodeType : ").append(nodeType).append("\n");
            buffer.append("nodeName : ").append(nodeName).append("\n");
            buffer.append("nodeIp : ").append(nodeIp).append("\n");
            buffer.append("nodeFilePort : ").append(nodeFilePort).append("\n");
            buffer.append("nodeTcpPort : ").append(nodeTcpPort).append("\n");
            buffer.append("nodePath : ").append(nodePath).append("\n");
            buffer.append("nodeAdmin : ").append(nodeAdmin).append("\n");
            buffer.append("nodeHttpPort : ").append(nodeHttpPort).append("\n");
            buffer.append("description : ").append(description).append("\n");
                
        return buffer.toString();
    }
        
    /**
     * Static and shared by all instances; LinkedHashMap keeps insertion order, so iteration
     * follows the same field order as getIsModifiedField and toString. The initial capacity of 10
     * matches the ten entries added below.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(10);
    static {
        // Filled once when the class is initialised; each key equals the name passed as the
        // factory's first argument, and nodeId and description pass 1024 where the other eight
        // pass 512.
        fieldPropertyMap.put( "nodeId",
        FieldPropertyFactory.getFieldProperty("nodeId", "", "", "", false, false, false, 66, 1024, -1, null, null ));        
        fieldPropertyMap.put( "nodeType",
        FieldPropertyFactory.getFieldProperty("nodeType", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "nodeName",
        FieldPropertyFactory.getFieldProperty("nodeName", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "nodeIp",
        FieldPropertyFactory.getFieldProperty("nodeIp", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "nodeFilePort",
        FieldPropertyFactory.getFieldProperty("nodeFilePort", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "nodeTcpPort",
        FieldPropertyFactory.getFieldProperty("nodeTcpPort", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "nodePath",
        FieldPropertyFactory.getFieldProperty("nodePath", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "nodeAdmin",
        FieldPropertyFactory.getFieldProperty("nodeAdmin", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "nodeHttpPort",
        FieldPropertyFactory.getFieldProperty("nodeHttpPort", "", "", "", false, false, false, 66, 512, -1, null, null ));        
        fieldPropertyMap.put( "description",
        FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null ));        
    }
    /**
     * Returns the shared static map itself, not a copy, so a change made through it is seen by
     * every instance and by getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    /**
     * Same map as getFieldPropertyMap, reachable without an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    /**
     * Dispatches on the exact, case-sensitive field name; a name not listed falls out of the
     * switch to FieldNotFoundException, and a null name throws NullPointerException from the
     * string switch. Example: get("nodeIp") returns getNodeIp(), while get("NodeIp") throws
     * FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "nodeId": return getNodeId();
            case "nodeType": return getNodeType();
            case "nodeName": return getNodeName();
            case "nodeIp": return getNodeIp();
            case "nodeFilePort": return getNodeFilePort();
            case "nodeTcpPort": return getNodeTcpPort();
            case "nodePath": return getNodePath();
            case "nodeAdmin": return getNodeAdmin();
            case "nodeHttpPort": return getNodeHttpPort();
            case "description": return getDescription();
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Routes through the typed setters, so a write by name marks the field and the object modified
     * just like a direct call, and a null arg becomes EMPTY_STRING. Any arg that is neither a
     * String nor null fails the cast with ClassCastException; an unknown name throws
     * FieldNotFoundException without changing anything.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
            case "nodeId": setNodeId((String)arg); break;
            case "nodeType": setNodeType((String)arg); break;
            case "nodeName": setNodeName((String)arg); break;
            case "nodeIp": setNodeIp((String)arg); break;
            case "nodeFilePort": setNodeFilePort((String)arg); break;
            case "nodeTcpPort": setNodeTcpPort((String)arg); break;
            case "nodePath": setNodePath((String)arg); break;
            case "nodeAdmin": setNodeAdmin((String)arg); break;
            case "nodeHttpPort": setNodeHttpPort((String)arg); break;
            case "description": setDescription((String)arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares only the ten values, reading the other object's values through its getters;
     * modified, invalidation and nullable flags do not count, so a clone equals its source even
     * though their flags differ.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if(!(obj instanceof DeployNodeDTO)) { 
            return false;
        }

        DeployNodeDTO _DeployNodeDTO = (DeployNodeDTO)obj;
    
        // Null-safe comparison: when this value is null the other must be null too; otherwise
        // String.equals decides. Fields are tested in declaration order and the first difference
        // returns false.
        if (this.nodeId != null ? !this.nodeId.equals(_DeployNodeDTO.getNodeId()) : _DeployNodeDTO.getNodeId() != null) {
            return false;
        }
    
        if (this.nodeType != null ? !this.nodeType.equals(_DeployNodeDTO.getNodeType()) : _DeployNodeDTO.getNodeType() != null) {
            return false;
        }
    
        if (this.nodeName != null ? !this.nodeName.equals(_DeployNodeDTO.getNodeName()) : _DeployNodeDTO.getNodeName() != null) {
            return false;
        }
    
        if (this.nodeIp != null ? !this.nodeIp.equals(_DeployNodeDTO.getNodeIp()) : _DeployNodeDTO.getNodeIp() != null) {
            return false;
        }
    
        if (this.nodeFilePort != null ? !this.nodeFilePort.equals(_DeployNodeDTO.getNodeFilePort()) : _DeployNodeDTO.getNodeFilePort() != null) {
            return false;
        }
    
        if (this.nodeTcpPort != null ? !this.nodeTcpPort.equals(_DeployNodeDTO.getNodeTcpPort()) : _DeployNodeDTO.getNodeTcpPort() != null) {
            return false;
        }
    
        if (this.nodePath != null ? !this.nodePath.equals(_DeployNodeDTO.getNodePath()) : _DeployNodeDTO.getNodePath() != null) {
            return false;
        }
    
        if (this.nodeAdmin != null ? !this.nodeAdmin.equals(_DeployNodeDTO.getNodeAdmin()) : _DeployNodeDTO.getNodeAdmin() != null) {
            return false;
        }
    
        if (this.nodeHttpPort != null ? !this.nodeHttpPort.equals(_DeployNodeDTO.getNodeHttpPort()) : _DeployNodeDTO.getNodeHttpPort() != null) {
            return false;
        }
    
        if (this.description != null ? !this.description.equals(_DeployNodeDTO.getDescription()) : _DeployNodeDTO.getDescription() != null) {
            return false;
        }
                
        return true;
    }
       
    /**
     * Folds the same ten values that equals compares, multiplying by 31 at each step, so equal
     * objects get equal hashes; a null value contributes 0. Example with two fields: starting at
     * 1, after nodeId the result is 31 + h1 and after nodeType it is 31 * (31 + h1) + h2, with int
     * overflow wrapping silently. Because the values are mutable, calling a setter on an object
     * already stored in a hash-based collection changes its hash and can make it unfindable.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
    result = prime * result + ((nodeId== null) ? 0 : nodeId.hashCode()); 
    result = prime * result + ((nodeType== null) ? 0 : nodeType.hashCode()); 
    result = prime * result + ((nodeName== null) ? 0 : nodeName.hashCode()); 
    result = prime * result + ((nodeIp== null) ? 0 : nodeIp.hashCode()); 
    result = prime * result + ((nodeFilePort== null) ? 0 : nodeFilePort.hashCode()); 
    result = prime * result + ((nodeTcpPort== null) ? 0 : nodeTcpPort.hashCode()); 
    result = prime * result + ((nodePath== null) ? 0 : nodePath.hashCode()); 
    result = prime * result + ((nodeAdmin== null) ? 0 : nodeAdmin.hashCode()); 
    result = prime * result + ((nodeHttpPort== null) ? 0 : nodeHttpPort.hashCode()); 
    result = prime * result + ((description== null) ? 0 : description.hashCode()); 
        
        return result;            
    }

    /**
     * Java serialization calls this private hook when writing an instance; defaultWriteObject
     * writes every non-static, non-transient field, so all values and flags go into the stream
     * while the static fieldPropertyMap does not.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
