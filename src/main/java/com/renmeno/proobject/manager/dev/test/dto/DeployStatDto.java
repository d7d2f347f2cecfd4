/*
 * Holds one deploy status record as nine string fields and tracks which of them have been written
 * since the last reset. Each setter turns a null argument into EMPTY_STRING, then raises that
 * field's own modified flag and the shared isModified flag. clearAllIsModified resets every flag,
 * and getIsModifiedField reports the raised ones in a fixed field order. Code that works by field
 * name goes through get, set and a static ordered map of FieldProperty metadata built once when
 * the class loads. equals and hashCode use only the nine values and ignore all flags.
 */
package com.renmeno.proobject.manager.dev.test.dto;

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
 * The annotation is the core DataObject type, while the superclass is the model DataObject; both
 * have the same simple name, so the superclass has to be written out in full.
 */
@DataObject
public class DeployStatDto extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * getDtoLogicalName returns this same constant for every instance.
     */
    private static final String DTO_LOGICAL_NAME = "DeployStatDto";
    /**
     * Java serialization checks this value, so changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * This flag is raised by every setter and lowered only by clearAllIsModified. The unModified
     * methods leave it alone, so it can stay true while getIsModifiedField returns an empty list.
     */
    private boolean isModified = false;

    //private field start
    private String node_id = EMPTY_STRING;
    /**
     * Starts false, and no method in this class changes it.
     */
    private boolean node_id_nullable = false ;
    public boolean isNullableNode_id() {
         return node_id_nullable;
    }
    /**
     * Changed only through setInvalidationNode_id. Setters, clearAllIsModified, clone, equals and
     * hashCode do not touch it.
     */
    private boolean node_id_invalidation = false  ;
    public void setInvalidationNode_id(boolean invalidation) {
         this.node_id_invalidation = invalidation;
    }
    public boolean isInvalidationNode_id() {
         return node_id_invalidation;
    }

    /**
     * Raised by setNode_id, including by set("node_id", ...) and by clone. Lowered by
     * unModifiedNode_id or clearAllIsModified.
     */
    private boolean node_id_modified = false ;
    public boolean isModifiedNode_id() {
         return node_id_modified;
    }
    /**
     * Clears only this field's flag. After setNode_id("a") then unModifiedNode_id(), isModified()
     * still returns true.
     */
    public void unModifiedNode_id() {
         this.node_id_modified = false;
    }
    public String getNode_id() {
         return node_id;
    }
    /**
     * Returns EMPTY_STRING when the stored value is null and the stored value otherwise. It reads
     * the field through the getter twice.
     */
    public String getNvlNode_id() {
         if( getNode_id() == null) {
                return EMPTY_STRING;
         }
         return getNode_id() ;
    }
    /**
     * The flags are raised even when the new value equals the old one. For example,
     * setNode_id(null) on a fresh object stores EMPTY_STRING, unchanged, yet node_id now appears
     * in getIsModifiedField.
     */
    public void setNode_id(String node_id) {
         if( node_id == null) {
                this.node_id = EMPTY_STRING;
         }
         else {
                this.node_id = node_id;
         }
         this.node_id_modified = true;
         this.isModified = true;
    }

    /**
     * Second field, filling the second slot in each per-field method below. Its metadata entry
     * matches node_id's except for the name.
     */
    private String project_name = EMPTY_STRING;
    private boolean project_name_nullable = false ;
    public boolean isNullableProject_name() {
         return project_name_nullable;
    }
    private boolean project_name_invalidation = false  ;
    public void setInvalidationProject_name(boolean invalidation) {
         this.project_name_invalidation = invalidation;
    }
    public boolean isInvalidationProject_name() {
         return project_name_invalidation;
    }

    private boolean project_name_modified = false ;
    public boolean isModifiedProject_name() {
         return project_name_modified;
    }
    public void unModifiedProject_name() {
         this.project_name_modified = false;
    }
    public String getProject_name() {
         return project_name;
    }
    public String getNvlProject_name() {
         if( getProject_name() == null) {
                return EMPTY_STRING;
         }
         return getProject_name() ;
    }
    /**
     * Same rules as setNode_id: null becomes EMPTY_STRING, and both flags are raised whether or
     * not the value changed.
     */
    public void setProject_name(String project_name) {
         if( project_name == null) {
                this.project_name = EMPTY_STRING;
         }
         else {
                this.project_name = project_name;
         }
         this.project_name_modified = true;
         this.isModified = true;
    }

    /**
     * Third field. Its metadata entry matches node_id's except for the name.
     */
    private String resource_id = EMPTY_STRING;
    private boolean resource_id_nullable = false ;
    public boolean isNullableResource_id() {
         return resource_id_nullable;
    }
    private boolean resource_id_invalidation = false  ;
    public void setInvalidationResource_id(boolean invalidation) {
         this.resource_id_invalidation = invalidation;
    }
    public boolean isInvalidationResource_id() {
         return resource_id_invalidation;
    }

    private boolean resource_id_modified = false ;
    public boolean isModifiedResource_id() {
         return resource_id_modified;
    }
    public void unModifiedResource_id() {
         this.resource_id_modified = false;
    }
    public String getResource_id() {
         return resource_id;
    }
    public String getNvlResource_id() {
         if( getResource_id() == null) {
                return EMPTY_STRING;
         }
         return getResource_id() ;
    }
    public void setResource_id(String resource_id) {
         if( resource_id == null) {
                this.resource_id = EMPTY_STRING;
         }
         else {
                this.resource_id = resource_id;
         }
         this.resource_id_modified = true;
         this.isModified = true;
    }

    /**
     * Fourth field. Its metadata entry differs from node_id's in one numeric argument, 1024 where
     * node_id has 64.
     */
    private String resource_name = EMPTY_STRING;
    private boolean resource_name_nullable = false ;
    public boolean isNullableResource_name() {
         return resource_name_nullable;
    }
    private boolean resource_name_invalidation = false  ;
    public void setInvalidationResource_name(boolean invalidation) {
         this.resource_name_invalidation = invalidation;
    }
    public boolean isInvalidationResource_name() {
         return resource_name_invalidation;
    }

    private boolean resource_name_modified = false ;
    public boolean isModifiedResource_name() {
         return resource_name_modified;
    }
    public void unModifiedResource_name() {
         this.resource_name_modified = false;
    }
    public String getResource_name() {
         return resource_name;
    }
    public String getNvlResource_name() {
         if( getResource_name() == null) {
                return EMPTY_STRING;
         }
         return getResource_name() ;
    }
    /**
     * Writing this field also raises the shared isModified flag, which only clearAllIsModified
     * lowers again.
     */
    public void setResource_name(String resource_name) {
         if( resource_name == null) {
                this.resource_name = EMPTY_STRING;
         }
         else {
                this.resource_name = resource_name;
         }
         this.resource_name_modified = true;
         this.isModified = true;
    }

    /**
     * Fifth field. Its metadata entry passes 32 where node_id has 64.
     */
    private String resource_type = EMPTY_STRING;
    private boolean resource_type_nullable = false ;
    public boolean isNullableResource_type() {
         return resource_type_nullable;
    }
    private boolean resource_type_invalidation = false  ;
    public void setInvalidationResource_type(boolean invalidation) {
         this.resource_type_invalidation = invalidation;
    }
    public boolean isInvalidationResource_type() {
         return resource_type_invalidation;
    }

    private boolean resource_type_modified = false ;
    public boolean isModifiedResource_type() {
         return resource_type_modified;
    }
    public void unModifiedResource_type() {
         this.resource_type_modified = false;
    }
    public String getResource_type() {
         return resource_type;
    }
    public String getNvlResource_type() {
         if( getResource_type() == null) {
                return EMPTY_STRING;
         }
         return getResource_type() ;
    }
    public void setResource_type(String resource_type) {
         if( resource_type == null) {
                this.resource_type = EMPTY_STRING;
         }
         else {
                this.resource_type = resource_type;
         }
         this.resource_type_modified = true;
         this.isModified = true;
    }

    /**
     * Sixth field. Its metadata entry matches node_id's except for the name.
     */
    private String group_id = EMPTY_STRING;
    private boolean group_id_nullable = false ;
    public boolean isNullableGroup_id() {
         return group_id_nullable;
    }
    private boolean group_id_invalidation = false  ;
    public void setInvalidationGroup_id(boolean invalidation) {
         this.group_id_invalidation = invalidation;
    }
    public boolean isInvalidationGroup_id() {
         return group_id_invalidation;
    }

    private boolean group_id_modified = false ;
    public boolean isModifiedGroup_id() {
         return group_id_modified;
    }
    public void unModifiedGroup_id() {
         this.group_id_modified = false;
    }
    public String getGroup_id() {
         return group_id;
    }
    public String getNvlGroup_id() {
         if( getGroup_id() == null) {
                return EMPTY_STRING;
         }
         return getGroup_id() ;
    }
    public void setGroup_id(String group_id) {
         if( group_id == null) {
                this.group_id = EMPTY_STRING;
         }
         else {
                this.group_id = group_id;
         }
         this.group_id_modified = true;
         this.isModified = true;
    }

    /**
     * Seventh field. Its metadata entry passes 1024 where node_id has 64, as resource_name's does.
     */
    private String group_name = EMPTY_STRING;
    private boolean group_name_nullable = false ;
    public boolean isNullableGroup_name() {
         return group_name_nullable;
    }
    private boolean group_name_invalidation = false  ;
    public void setInvalidationGroup_name(boolean invalidation) {
         this.group_name_invalidation = invalidation;
    }
    public boolean isInvalidationGroup_name() {
         return group_name_invalidation;
    }

    private boolean group_name_modified = false ;
    public boolean isModifiedGroup_name() {
         return group_name_modified;
    }
    public void unModifiedGroup_name() {
         this.group_name_modified = false;
    }
    public String getGroup_name() {
         return group_name;
    }
    public String getNvlGroup_name() {
         if( getGroup_name() == null) {
                return EMPTY_STRING;
         }
         return getGroup_name() ;
    }
    public void setGroup_name(String group_name) {
         if( group_name == null) {
                this.group_name = EMPTY_STRING;
         }
         else {
                this.group_name = group_name;
         }
         this.group_name_modified = true;
         this.isModified = true;
    }

    /**
     * Eighth field. It is held as a String like the others; this class does no time parsing or
     * formatting.
     */
    private String deploy_finish_time = EMPTY_STRING;
    private boolean deploy_finish_time_nullable = false ;
    public boolean isNullableDeploy_finish_time() {
         return deploy_finish_time_nullable;
    }
    private boolean deploy_finish_time_invalidation = false  ;
    public void setInvalidationDeploy_finish_time(boolean invalidation) {
         this.deploy_finish_time_invalidation = invalidation;
    }
    public boolean isInvalidationDeploy_finish_time() {
         return deploy_finish_time_invalidation;
    }

    private boolean deploy_finish_time_modified = false ;
    public boolean isModifiedDeploy_finish_time() {
         return deploy_finish_time_modified;
    }
    public void unModifiedDeploy_finish_time() {
         this.deploy_finish_time_modified = false;
    }
    public String getDeploy_finish_time() {
         return deploy_finish_time;
    }
    public String getNvlDeploy_finish_time() {
         if( getDeploy_finish_time() == null) {
                return EMPTY_STRING;
         }
         return getDeploy_finish_time() ;
    }
    public void setDeploy_finish_time(String deploy_finish_time) {
         if( deploy_finish_time == null) {
                this.deploy_finish_time = EMPTY_STRING;
         }
         else {
                this.deploy_finish_time = deploy_finish_time;
         }
         this.deploy_finish_time_modified = true;
         this.isModified = true;
    }

    /**
     * Ninth and last field. Its metadata entry passes 16 where node_id has 64.
     */
    private String deploy_result = EMPTY_STRING;
    private boolean deploy_result_nullable = false ;
    public boolean isNullableDeploy_result() {
         return deploy_result_nullable;
    }
    private boolean deploy_result_invalidation = false  ;
    public void setInvalidationDeploy_result(boolean invalidation) {
         this.deploy_result_invalidation = invalidation;
    }
    public boolean isInvalidationDeploy_result() {
         return deploy_result_invalidation;
    }

    private boolean deploy_result_modified = false ;
    public boolean isModifiedDeploy_result() {
         return deploy_result_modified;
    }
    public void unModifiedDeploy_result() {
         this.deploy_result_modified = false;
    }
    public String getDeploy_result() {
         return deploy_result;
    }
    public String getNvlDeploy_result() {
         if( getDeploy_result() == null) {
                return EMPTY_STRING;
         }
         return getDeploy_result() ;
    }
    public void setDeploy_result(String deploy_result) {
         if( deploy_result == null) {
                this.deploy_result = EMPTY_STRING;
         }
         else {
                this.deploy_result = deploy_result;
         }
         this.deploy_result_modified = true;
         this.isModified = true;
    }


    /**
     * Lowers all nine per-field flags and the shared flag together, so afterwards isModified() is
     * false and getIsModifiedField() is empty. The nullable and invalidation flags are left as
     * they are.
     */
    public void clearAllIsModified() {
         this.node_id_modified = false;
         this.project_name_modified = false;
         this.resource_id_modified = false;
         this.resource_name_modified = false;
         this.resource_type_modified = false;
         this.group_id_modified = false;
         this.group_name_modified = false;
         this.deploy_finish_time_modified = false;
         this.deploy_result_modified = false;
         this.isModified = false;
    }

    /**
     * Builds a new list on every call, in declaration order. For example, after setDeploy_result
     * then setNode_id, the list is [node_id, deploy_result], not the order the setters ran in. The
     * list is empty when no flag is raised.
     */
    public List<String> getIsModifiedField() {
         List<String> modifiedFields = new ArrayList<String>();
         if(node_id_modified) {
                modifiedFields.add("node_id");
         }
         if(project_name_modified) {
                modifiedFields.add("project_name");
         }
         if(resource_id_modified) {
                modifiedFields.add("resource_id");
         }
         if(resource_name_modified) {
                modifiedFields.add("resource_name");
         }
         if(resource_type_modified) {
                modifiedFields.add("resource_type");
         }
         if(group_id_modified) {
                modifiedFields.add("group_id");
         }
         if(group_name_modified) {
                modifiedFields.add("group_name");
         }
         if(deploy_finish_time_modified) {
                modifiedFields.add("deploy_finish_time");
         }
         if(deploy_result_modified) {
                modifiedFields.add("deploy_result");
         }
         return modifiedFields;
    }
    /**
     * Reads the shared flag, which can differ from whether getIsModifiedField is empty after
     * unModified calls.
     */
    public boolean isModified() {
         return isModified;
    }

    /**
     * Fills a new instance through the setters. The copy therefore reports all nine fields and
     * isModified as modified, whatever the source's flags are, and it keeps its own default
     * nullable and invalidation flags.
     */
    public Object clone() {
         DeployStatDto copyObj = new DeployStatDto();
         copyObj.clone(this);
         return copyObj;
    }

    /**
     * Copies the nine values from the argument into this object through the setters. A null
     * argument throws NullPointerException at the first getter call.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployStatDto ) {
         // Copying an object onto itself returns at once, so its values stay the same and none of
         // its flags are raised.
         if(this == _deployStatDto) return;
         // An argument of another DataObject subclass throws ClassCastException here, before any
         // field is written.
         DeployStatDto __deployStatDto = (DeployStatDto) _deployStatDto;
         // A null value in the source would be stored as EMPTY_STRING, because it passes through
         // the setter.
         setNode_id( __deployStatDto.getNode_id() );
         setProject_name( __deployStatDto.getProject_name() );
         setResource_id( __deployStatDto.getResource_id() );
         setResource_name( __deployStatDto.getResource_name() );
         setResource_type( __deployStatDto.getResource_type() );
         setGroup_id( __deployStatDto.getGroup_id() );
         setGroup_name( __deployStatDto.getGroup_name() );
         setDeploy_finish_time( __deployStatDto.getDeploy_finish_time() );
         setDeploy_result( __deployStatDto.getDeploy_result() );
    }

    /**
     * Writes one "name : value" line per field, each ending in a newline. Flags are not included,
     * and a null field would print as null.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("node_id : ").append(node_id).append("\n");
        buffer.append("project_name : ").append(project_name).append("\n");
        buffer.append("resource_id : ").append(resource_id).append("\n");
        buffer.append("resource_name : ").append(resource_name).append("\n");
        buffer.append("resource_type : ").append(resource_type).append("\n");
        buffer.append("group_id : ").append(group_id).append("\n");
        buffer.append("group_name : ").append(group_name).append("\n");
        buffer.append("deploy_finish_time : ").append(deploy_finish_time).append("\n");
        buffer.append("deploy_result : ").append(deploy_result).append("\n");
        return buffer.toString();
    }


/*--------------------------- ProObjectManager for DataObject Start-------------------------------------*/
    private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(9);
    static {
        // The static block runs once per class load, and every instance shares the resulting map.
        // LinkedHashMap keeps insertion order, so iterating it gives the same field order as get
        // and set. The initial capacity of 9 matches the nine entries. Each entry's arguments are
        // passed to FieldPropertyFactory exactly as written.
        fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 64, -1,  null,  null));
        fieldPropertyMap.put("project_name", FieldPropertyFactory.getFieldProperty("project_name", "", "", "", false, false, false, 66, 64, -1,  null,  null));
        fieldPropertyMap.put("resource_id", FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false, false, false, 66, 64, -1,  null,  null));
        fieldPropertyMap.put("resource_name", FieldPropertyFactory.getFieldProperty("resource_name", "", "", "", false, false, false, 66, 1024, -1,  null,  null));
        fieldPropertyMap.put("resource_type", FieldPropertyFactory.getFieldProperty("resource_type", "", "", "", false, false, false, 66, 32, -1,  null,  null));
        fieldPropertyMap.put("group_id", FieldPropertyFactory.getFieldProperty("group_id", "", "", "", false, false, false, 66, 64, -1,  null,  null));
        fieldPropertyMap.put("group_name", FieldPropertyFactory.getFieldProperty("group_name", "", "", "", false, false, false, 66, 1024, -1,  null,  null));
        fieldPropertyMap.put("deploy_finish_time", FieldPropertyFactory.getFieldProperty("deploy_finish_time", "", "", "", false, false, false, 66, 64, -1,  null,  null));
        fieldPropertyMap.put("deploy_result", FieldPropertyFactory.getFieldProperty("deploy_result", "", "", "", false, false, false, 66, 16, -1,  null,  null));
    }
    /**
     * Returns the shared static map itself, not a copy. It is the same object that
     * getFieldPropertyMapByStatic returns.
     */
    public Map<String, FieldProperty> getFieldPropertyMap(){
       return fieldPropertyMap;
    }
    /**
     * Gives the same map without needing an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }
    /**
     * Dispatches on the exact, case-sensitive field name to the matching getter. A null fieldName
     * throws NullPointerException from the String switch, before FieldNotFoundException could be
     * reached.
     */
    public Object get(String fieldName) throws FieldNotFoundException{
        switch(fieldName) {
            case "node_id" : return getNode_id();
            case "project_name" : return getProject_name();
            case "resource_id" : return getResource_id();
            case "resource_name" : return getResource_name();
            case "resource_type" : return getResource_type();
            case "group_id" : return getGroup_id();
            case "group_name" : return getGroup_name();
            case "deploy_finish_time" : return getDeploy_finish_time();
            case "deploy_result" : return getDeploy_result();
        }
        // Reached only when no case matched, for example "Node_id" or "nodeId".
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Writes through the real setter, so null handling and flag raising behave exactly as in
     * direct calls. For example, set("group_id", null) stores EMPTY_STRING and lists group_id as
     * modified.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
        switch(fieldName) {
            // A non-String arg throws ClassCastException here, before the setter runs, so no flag
            // is raised.
            case "node_id" : setNode_id((String)arg);return ;
            case "project_name" : setProject_name((String)arg);return ;
            case "resource_id" : setResource_id((String)arg);return ;
            case "resource_name" : setResource_name((String)arg);return ;
            case "resource_type" : setResource_type((String)arg);return ;
            case "group_id" : setGroup_id((String)arg);return ;
            case "group_name" : setGroup_name((String)arg);return ;
            case "deploy_finish_time" : setDeploy_finish_time((String)arg);return ;
            case "deploy_result" : setDeploy_result((String)arg);return ;
        }
        // An unknown name throws FieldNotFoundException after nothing has been written.
        throw new FieldNotFoundException(fieldName);
    }
/*--------------------------- ProObjectManager for DataObject End-------------------------------------*/

/*--------------------------- ProObject custom Method Start-------------------------------------*/

    @Override
    public boolean equals(Object obj) {
        // The same object always counts as equal, which also skips the nine field comparisons.
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof DeployStatDto)) {
            return false;
        }
        DeployStatDto _DeployStatDto = (DeployStatDto)obj;
        // Each line compares this object's raw field with the other object's getter value,
        // treating two nulls as equal. The first mismatch returns false, and flags play no part in
        // the result.
        if( node_id != null ? !node_id.equals(_DeployStatDto.getNode_id()) : _DeployStatDto.getNode_id() != null) return false;
        if( project_name != null ? !project_name.equals(_DeployStatDto.getProject_name()) : _DeployStatDto.getProject_name() != null) return false;
        if( resource_id != null ? !resource_id.equals(_DeployStatDto.getResource_id()) : _DeployStatDto.getResource_id() != null) return false;
        if( resource_name != null ? !resource_name.equals(_DeployStatDto.getResource_name()) : _DeployStatDto.getResource_name() != null) return false;
        if( resource_type != null ? !resource_type.equals(_DeployStatDto.getResource_type()) : _DeployStatDto.getResource_type() != null) return false;
        if( group_id != null ? !group_id.equals(_DeployStatDto.getGroup_id()) : _DeployStatDto.getGroup_id() != null) return false;
        if( group_name != null ? !group_name.equals(_DeployStatDto.getGroup_name()) : _DeployStatDto.getGroup_name() != null) return false;
        if( deploy_finish_time != null ? !deploy_finish_time.equals(_DeployStatDto.getDeploy_finish_time()) : _DeployStatDto.getDeploy_finish_time() != null) return false;
        if( deploy_result != null ? !deploy_result.equals(_DeployStatDto.getDeploy_result()) : _DeployStatDto.getDeploy_result() != null) return false;
        return true;
    }

    /**
     * Uses the same nine fields as equals, so equal objects get equal hashes. Flags do not affect
     * the result.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null, with int overflow wrapping. With two fields hashing to a and b, the result is
        // 31*(31+a)+b, so swapping two fields' values usually changes the hash.
        result = prime * result + (node_id == null ? 0 : node_id.hashCode());
        result = prime * result + (project_name == null ? 0 : project_name.hashCode());
        result = prime * result + (resource_id == null ? 0 : resource_id.hashCode());
        result = prime * result + (resource_name == null ? 0 : resource_name.hashCode());
        result = prime * result + (resource_type == null ? 0 : resource_type.hashCode());
        result = prime * result + (group_id == null ? 0 : group_id.hashCode());
        result = prime * result + (group_name == null ? 0 : group_name.hashCode());
        result = prime * result + (deploy_finish_time == null ? 0 : deploy_finish_time.hashCode());
        result = prime * result + (deploy_result == null ? 0 : deploy_result.hashCode());
        return result;
    }

    /**
     * Java serialization calls this private hook. defaultWriteObject writes every non-static,
     * non-transient field, the modified, nullable and invalidation flags included, so they survive
     * a round trip.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
/*--------------------------- ProObject custom Method End-------------------------------------*/
}
