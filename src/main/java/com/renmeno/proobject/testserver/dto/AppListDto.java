/*
 * Holds one row of nine text fields: resource id, physical and logical name, resource type,
 * description, creator, create and update time, and resource path. Each field carries its value
 * and three flags: nullable, invalidation and modified. Every typed setter replaces null with
 * EMPTY_STRING, marks its own field as modified and sets the object-wide isModified flag.
 * clearAllIsModified resets all of these flags, and getIsModifiedField reports the marked fields
 * in declaration order. The name-based get and set route to the same typed accessors. The static
 * fieldPropertyMap, clone, equals, hashCode and toString all go over the same nine fields in the
 * same order.
 */
package com.renmeno.proobject.testserver.dto;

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
 * EMPTY_STRING is not declared here and there are no static imports, so it is inherited from the
 * model DataObject superclass or one of its ancestors. Every field default and every null
 * replacement below depends on that constant.
 */
@DataObject
public class AppListDto extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * The serial version is fixed at 1. Streams written by earlier builds of this class stay
     * readable only while this value is unchanged.
     */
    private static final long serialVersionUID = 1;
    /**
     * This is the constant returned by getDtoLogicalName. It matches the class's simple name.
     */
    private static final String DTO_LOGICAL_NAME = "AppListDto";
    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    }

    /**
     * This is the object-wide dirty flag. Every typed setter sets it, and only clearAllIsModified
     * clears it. The per-field unModified methods leave it alone, so after calling
     * unModifiedCreator on a copy where only creator was set, isModified() is still true while
     * getIsModifiedField() returns an empty list.
     */
    private boolean isModified = false;


    /**
     * The field starts at EMPTY_STRING, and setResourceId replaces null with EMPTY_STRING. As a
     * result, no method in this class ever stores null here.
     */
    private String resourceId = EMPTY_STRING;
    /**
     * Nothing in this class assigns this flag after initialisation, so isNullableResourceId always
     * returns false. The same holds for every other _nullable field.
     */
    private boolean resourceId_nullable = false;
    public boolean isNullableResourceId(){
        return resourceId_nullable;
    }
    /**
     * The invalidation flag is only stored and returned. clone, equals, hashCode and
     * clearAllIsModified all ignore it, so a clone starts with false whatever the source held.
     */
    private boolean resourceId_invalidation = false;
    public void setInvalidationResourceId(boolean invalidation) {
        this.resourceId_invalidation = invalidation;
    }
    public boolean isInvalidationResourceId() {
        return resourceId_invalidation;
    }
    /**
     * This is set by setResourceId and by the name-based set("resourceId", ...). It is cleared by
     * unModifiedResourceId or clearAllIsModified, and getIsModifiedField reads it.
     */
    private boolean resourceId_modified = false;
    public boolean isModifiedResourceId(){
        return resourceId_modified;
    }
    /**
     * This clears only this field's flag. The object-wide isModified stays as it was.
     */
    public void unModifiedResourceId(){
        resourceId_modified = false;
    }
    public String getResourceId(){
        return resourceId;
    }
    
    /**
     * The null branch can only be taken if resourceId became null outside the setter, for example
     * through a subclass overriding the getter. Through this class's own methods the result equals
     * getResourceId().
     */
    public String getNvlResourceId(){
        if(this.getResourceId()==null) return EMPTY_STRING;
        else return this.getResourceId();
    }
    /**
     * The flags are set even when the new value equals the old one or the argument is null. So
     * setResourceId(null) on a fresh object leaves the value at EMPTY_STRING but still lists
     * resourceId as modified.
     */
    public void setResourceId(String resourceId){
        if(resourceId==null) {
            this.resourceId = EMPTY_STRING;
        }
        else this.resourceId = resourceId;
        resourceId_modified = true;
        isModified = true;
        
    }

    /**
     * physicalName repeats the resourceId pattern exactly: null becomes EMPTY_STRING, its setter
     * marks physicalName_modified and isModified, and its nullable flag is never written.
     */
    private String physicalName = EMPTY_STRING;
    private boolean physicalName_nullable = false;
    public boolean isNullablePhysicalName(){
        return physicalName_nullable;
    }
    private boolean physicalName_invalidation = false;
    public void setInvalidationPhysicalName(boolean invalidation) {
        this.physicalName_invalidation = invalidation;
    }
    public boolean isInvalidationPhysicalName() {
        return physicalName_invalidation;
    }
    private boolean physicalName_modified = false;
    public boolean isModifiedPhysicalName(){
        return physicalName_modified;
    }
    public void unModifiedPhysicalName(){
        physicalName_modified = false;
    }
    public String getPhysicalName(){
        return physicalName;
    }
    
    public String getNvlPhysicalName(){
        if(this.getPhysicalName()==null) return EMPTY_STRING;
        else return this.getPhysicalName();
    }
    public void setPhysicalName(String physicalName){
        if(physicalName==null) {
            this.physicalName = EMPTY_STRING;
        }
        else this.physicalName = physicalName;
        physicalName_modified = true;
        isModified = true;
        
    }

    /**
     * logicalName follows the same value-plus-three-flags pattern. Its setter also sets the shared
     * isModified flag.
     */
    private String logicalName = EMPTY_STRING;
    private boolean logicalName_nullable = false;
    public boolean isNullableLogicalName(){
        return logicalName_nullable;
    }
    private boolean logicalName_invalidation = false;
    public void setInvalidationLogicalName(boolean invalidation) {
        this.logicalName_invalidation = invalidation;
    }
    public boolean isInvalidationLogicalName() {
        return logicalName_invalidation;
    }
    private boolean logicalName_modified = false;
    public boolean isModifiedLogicalName(){
        return logicalName_modified;
    }
    public void unModifiedLogicalName(){
        logicalName_modified = false;
    }
    public String getLogicalName(){
        return logicalName;
    }
    
    public String getNvlLogicalName(){
        if(this.getLogicalName()==null) return EMPTY_STRING;
        else return this.getLogicalName();
    }
    public void setLogicalName(String logicalName){
        if(logicalName==null) {
            this.logicalName = EMPTY_STRING;
        }
        else this.logicalName = logicalName;
        logicalName_modified = true;
        isModified = true;
        
    }

    /**
     * resourceType follows the same pattern. Through the name-based set method, a non-String
     * argument fails at the cast before this setter runs.
     */
    private String resourceType = EMPTY_STRING;
    private boolean resourceType_nullable = false;
    public boolean isNullableResourceType(){
        return resourceType_nullable;
    }
    private boolean resourceType_invalidation = false;
    public void setInvalidationResourceType(boolean invalidation) {
        this.resourceType_invalidation = invalidation;
    }
    public boolean isInvalidationResourceType() {
        return resourceType_invalidation;
    }
    private boolean resourceType_modified = false;
    public boolean isModifiedResourceType(){
        return resourceType_modified;
    }
    public void unModifiedResourceType(){
        resourceType_modified = false;
    }
    public String getResourceType(){
        return resourceType;
    }
    
    public String getNvlResourceType(){
        if(this.getResourceType()==null) return EMPTY_STRING;
        else return this.getResourceType();
    }
    public void setResourceType(String resourceType){
        if(resourceType==null) {
            this.resourceType = EMPTY_STRING;
        }
        else this.resourceType = resourceType;
        resourceType_modified = true;
        isModified = true;
        
    }

    /**
     * description follows the same pattern. Its fieldPropertyMap entry differs from the other
     * eight only in the ninth factory argument.
     */
    private String description = EMPTY_STRING;
    private boolean description_nullable = false;
    public boolean isNullableDescription(){
        return description_nullable;
    }
    private boolean description_invalidation = false;
    public void setInvalidationDescription(boolean invalidation) {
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
        description_modified = false;
    }
    public String getDescription(){
        return description;
    }
    
    public String getNvlDescription(){
        if(this.getDescription()==null) return EMPTY_STRING;
        else return this.getDescription();
    }
    public void setDescription(String description){
        if(description==null) {
            this.description = EMPTY_STRING;
        }
        else this.description = description;
        description_modified = true;
        isModified = true;
        
    }

    /**
     * creator follows the same pattern. Its position in this declaration order fixes where it
     * appears in getIsModifiedField, toString and the hash.
     */
    private String creator = EMPTY_STRING;
    private boolean creator_nullable = false;
    public boolean isNullableCreator(){
        return creator_nullable;
    }
    private boolean creator_invalidation = false;
    public void setInvalidationCreator(boolean invalidation) {
        this.creator_invalidation = invalidation;
    }
    public boolean isInvalidationCreator() {
        return creator_invalidation;
    }
    private boolean creator_modified = false;
    public boolean isModifiedCreator(){
        return creator_modified;
    }
    public void unModifiedCreator(){
        creator_modified = false;
    }
    public String getCreator(){
        return creator;
    }
    
    public String getNvlCreator(){
        if(this.getCreator()==null) return EMPTY_STRING;
        else return this.getCreator();
    }
    public void setCreator(String creator){
        if(creator==null) {
            this.creator = EMPTY_STRING;
        }
        else this.creator = creator;
        creator_modified = true;
        isModified = true;
        
    }

    /**
     * createTime is kept as a plain String. No parsing or format check happens here, so any text,
     * including EMPTY_STRING, is accepted and marked modified.
     */
    private String createTime = EMPTY_STRING;
    private boolean createTime_nullable = false;
    public boolean isNullableCreateTime(){
        return createTime_nullable;
    }
    private boolean createTime_invalidation = false;
    public void setInvalidationCreateTime(boolean invalidation) {
        this.createTime_invalidation = invalidation;
    }
    public boolean isInvalidationCreateTime() {
        return createTime_invalidation;
    }
    private boolean createTime_modified = false;
    public boolean isModifiedCreateTime(){
        return createTime_modified;
    }
    public void unModifiedCreateTime(){
        createTime_modified = false;
    }
    public String getCreateTime(){
        return createTime;
    }
    
    public String getNvlCreateTime(){
        if(this.getCreateTime()==null) return EMPTY_STRING;
        else return this.getCreateTime();
    }
    public void setCreateTime(String createTime){
        if(createTime==null) {
            this.createTime = EMPTY_STRING;
        }
        else this.createTime = createTime;
        createTime_modified = true;
        isModified = true;
        
    }

    /**
     * updateTime is handled the same way as createTime. It is a free-form String, and every set
     * marks it modified.
     */
    private String updateTime = EMPTY_STRING;
    private boolean updateTime_nullable = false;
    public boolean isNullableUpdateTime(){
        return updateTime_nullable;
    }
    private boolean updateTime_invalidation = false;
    public void setInvalidationUpdateTime(boolean invalidation) {
        this.updateTime_invalidation = invalidation;
    }
    public boolean isInvalidationUpdateTime() {
        return updateTime_invalidation;
    }
    private boolean updateTime_modified = false;
    public boolean isModifiedUpdateTime(){
        return updateTime_modified;
    }
    public void unModifiedUpdateTime(){
        updateTime_modified = false;
    }
    public String getUpdateTime(){
        return updateTime;
    }
    
    public String getNvlUpdateTime(){
        if(this.getUpdateTime()==null) return EMPTY_STRING;
        else return this.getUpdateTime();
    }
    public void setUpdateTime(String updateTime){
        if(updateTime==null) {
            this.updateTime = EMPTY_STRING;
        }
        else this.updateTime = updateTime;
        updateTime_modified = true;
        isModified = true;
        
    }

    /**
     * resourcePath is the last of the nine fields. It is the final entry in every walk over the
     * fields: clear, list, clone, toString, equals and hash.
     */
    private String resourcePath = EMPTY_STRING;
    private boolean resourcePath_nullable = false;
    public boolean isNullableResourcePath(){
        return resourcePath_nullable;
    }
    private boolean resourcePath_invalidation = false;
    public void setInvalidationResourcePath(boolean invalidation) {
        this.resourcePath_invalidation = invalidation;
    }
    public boolean isInvalidationResourcePath() {
        return resourcePath_invalidation;
    }
    private boolean resourcePath_modified = false;
    public boolean isModifiedResourcePath(){
        return resourcePath_modified;
    }
    public void unModifiedResourcePath(){
        resourcePath_modified = false;
    }
    public String getResourcePath(){
        return resourcePath;
    }
    
    public String getNvlResourcePath(){
        if(this.getResourcePath()==null) return EMPTY_STRING;
        else return this.getResourcePath();
    }
    public void setResourcePath(String resourcePath){
        if(resourcePath==null) {
            this.resourcePath = EMPTY_STRING;
        }
        else this.resourcePath = resourcePath;
        resourcePath_modified = true;
        isModified = true;
        
    }


    /**
     * This resets all nine per-field modified flags and the object-wide flag. The nullable and
     * invalidation flags keep their values. The order of these assignments has no effect on the
     * result.
     */
    public void clearAllIsModified() {

        this.resourceId_modified = false;

        this.physicalName_modified = false;

        this.logicalName_modified = false;

        this.resourceType_modified = false;

        this.description_modified = false;

        this.creator_modified = false;

        this.createTime_modified = false;

        this.updateTime_modified = false;

        this.resourcePath_modified = false;


        this.isModified = false;
    }

    /**
     * A new list is built on each call, in declaration order rather than call order. For example,
     * calling setCreator then setResourceId yields [resourceId, creator]. With nothing modified,
     * the list is empty, not null.
     */
    public List<String> getIsModifiedField(){
        List<String> modifiedFields = new ArrayList<String>();

        if(this.resourceId_modified)
            modifiedFields.add("resourceId");

        if(this.physicalName_modified)
            modifiedFields.add("physicalName");

        if(this.logicalName_modified)
            modifiedFields.add("logicalName");

        if(this.resourceType_modified)
            modifiedFields.add("resourceType");

        if(this.description_modified)
            modifiedFields.add("description");

        if(this.creator_modified)
            modifiedFields.add("creator");

        if(this.createTime_modified)
            modifiedFields.add("createTime");

        if(this.updateTime_modified)
            modifiedFields.add("updateTime");

        if(this.resourcePath_modified)
            modifiedFields.add("resourcePath");


        return modifiedFields;
    }

    /**
     * This reports the shared flag, which can differ from whether getIsModifiedField is empty (see
     * the note on isModified above).
     */
    public boolean isModified(){
        return this.isModified;
    }

    /**
     * The copy is filled through the typed setters. It therefore ends with all nine modified flags
     * and isModified set to true, whatever the source's flags were. Its nullable and invalidation
     * flags stay at their defaults.
     */
    public Object clone(){
        AppListDto copyObj = new AppListDto();
        copyObj.clone((com.renmeno.proobject.model.dataobject.DataObject)this);
        return copyObj;
    }

    /**
     * The self-check stops a copy onto itself from marking every field modified. The cast throws
     * ClassCastException for any other DataObject subtype. A null argument passes both the check
     * and the cast, then fails with a NullPointerException on the first getter.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _appListDto){
        if(this == _appListDto) {
            return;
        }
        AppListDto __appListDto = (AppListDto) _appListDto;

        // Values go through the setters, not direct field writes. That turns any null from the
        // source into EMPTY_STRING and sets the modified flags.
        this.setResourceId( __appListDto.getResourceId());
        this.setPhysicalName( __appListDto.getPhysicalName());
        this.setLogicalName( __appListDto.getLogicalName());
        this.setResourceType( __appListDto.getResourceType());
        this.setDescription( __appListDto.getDescription());
        this.setCreator( __appListDto.getCreator());
        this.setCreateTime( __appListDto.getCreateTime());
        this.setUpdateTime( __appListDto.getUpdateTime());
        this.setResourcePath( __appListDto.getResourcePath());

    }

    /**
     * Each field becomes one "name : value" line ending in a newline, in declaration order. The
     * flags are not included, and the output ends with a trailing newline.
     */
    public String toString(){
        StringBuilder buffer = new StringBuilder();

        buffer.append("resourceId : ").append(this.resourceId).append("\n");

        buffer.append("physicalName : ").append(this.physicalName).append("\n");

        buffer.append("logicalName : ").append(this.logicalName).append("\n");

        buffer.append("resourceType : ").append(this.resourceType).append("\n");

        buffer.append("description : ").append(this.description).append("\n");

        buffer.append("creator : ").append(this.creator).append("\n");

        buffer.append("createTime : ").append(this.createTime).append("\n");

        buffer.append("updateTime : ").append(this.updateTime).append("\n");

        buffer.append("resourcePath : ").append(this.resourcePath).append("\n");

        return buffer.toString();
    }

    /**
     * The map is static, so all instances share one copy. LinkedHashMap keeps insertion order, so
     * iterating it follows the same nine-field order used elsewhere. The initial capacity of 9
     * matches the number of entries.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(9);
    static {
        // The entries are built once, when the class is initialised. Each key is repeated as the
        // first factory argument, so a key and its property name must be changed together.
        fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null));
        fieldPropertyMap.put("creator", FieldPropertyFactory.getFieldProperty("creator", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("createTime", FieldPropertyFactory.getFieldProperty("createTime", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("updateTime", FieldPropertyFactory.getFieldProperty("updateTime", "", "", "", false, false, false, 66, 512, -1, null, null));
        fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false, 66, 512, -1, null, null));
    }

    /**
     * This returns the shared static map itself, not a copy. Any change made through it is seen by
     * every instance and by getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    /**
     * This gives the same map as getFieldPropertyMap without needing an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }

    /**
     * This dispatches by exact, case-sensitive field name to the typed getter. An unknown name
     * throws FieldNotFoundException. A null name throws NullPointerException, because Java's
     * switch on a String calls hashCode on it.
     */
    public Object get(String fieldName) throws FieldNotFoundException{
        switch(fieldName) {

            case "resourceId" :
                return this.getResourceId();

            case "physicalName" :
                return this.getPhysicalName();

            case "logicalName" :
                return this.getLogicalName();

            case "resourceType" :
                return this.getResourceType();

            case "description" :
                return this.getDescription();

            case "creator" :
                return this.getCreator();

            case "createTime" :
                return this.getCreateTime();

            case "updateTime" :
                return this.getUpdateTime();

            case "resourcePath" :
                return this.getResourcePath();

                default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Each case casts arg to String. A non-String value throws ClassCastException before the
     * setter runs, so nothing is modified. A null arg is accepted and stored as EMPTY_STRING, with
     * the field still marked modified.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {

            case "resourceId" :
                this.setResourceId((String) arg);
                break;

            case "physicalName" :
                this.setPhysicalName((String) arg);
                break;

            case "logicalName" :
                this.setLogicalName((String) arg);
                break;

            case "resourceType" :
                this.setResourceType((String) arg);
                break;

            case "description" :
                this.setDescription((String) arg);
                break;

            case "creator" :
                this.setCreator((String) arg);
                break;

            case "createTime" :
                this.setCreateTime((String) arg);
                break;

            case "updateTime" :
                this.setUpdateTime((String) arg);
                break;

            case "resourcePath" :
                this.setResourcePath((String) arg);
                break;

                default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Only the nine values are compared; all flags are ignored. Because the check uses instanceof,
     * any AppListDto subclass instance with the same values also compares equal. The first
     * differing field returns false immediately.
     */
    public boolean equals(Object obj){
        if(obj == this){
            return true;
        }
        if(!(obj instanceof AppListDto)){
            return false;
        }
        AppListDto _AppListDto = (AppListDto) obj;

        // This null-aware comparison works even though the setters never store null. Each later
        // field block repeats the same shape.
        if (this.resourceId == null) {
            if (_AppListDto.getResourceId() != null)
                return false;
        } else if (!this.resourceId.equals(_AppListDto.getResourceId())) {
            return false;
        }

        if (this.physicalName == null) {
            if (_AppListDto.getPhysicalName() != null)
                return false;
        } else if (!this.physicalName.equals(_AppListDto.getPhysicalName())) {
            return false;
        }

        if (this.logicalName == null) {
            if (_AppListDto.getLogicalName() != null)
                return false;
        } else if (!this.logicalName.equals(_AppListDto.getLogicalName())) {
            return false;
        }

        if (this.resourceType == null) {
            if (_AppListDto.getResourceType() != null)
                return false;
        } else if (!this.resourceType.equals(_AppListDto.getResourceType())) {
            return false;
        }

        if (this.description == null) {
            if (_AppListDto.getDescription() != null)
                return false;
        } else if (!this.description.equals(_AppListDto.getDescription())) {
            return false;
        }

        if (this.creator == null) {
            if (_AppListDto.getCreator() != null)
                return false;
        } else if (!this.creator.equals(_AppListDto.getCreator())) {
            return false;
        }

        if (this.createTime == null) {
            if (_AppListDto.getCreateTime() != null)
                return false;
        } else if (!this.createTime.equals(_AppListDto.getCreateTime())) {
            return false;
        }

        if (this.updateTime == null) {
            if (_AppListDto.getUpdateTime() != null)
                return false;
        } else if (!this.updateTime.equals(_AppListDto.getUpdateTime())) {
            return false;
        }

        if (this.resourcePath == null) {
            if (_AppListDto.getResourcePath() != null)
                return false;
        } else if (!this.resourcePath.equals(_AppListDto.getResourcePath())) {
            return false;
        }

        return true;
    }

    /**
     * Each field is folded in as result = 31 * result + hash, in declaration order, with null
     * counted as 0. For example, the first step from result 1 gives 31 + hash(resourceId). This
     * uses the same fields as equals, so equal objects get equal hashes.
     */
    public int hashCode(){
        final int prime = 31;
        int result = 1;

        result = prime * result + (this.resourceId == null ? 0 : this.resourceId.hashCode());

        result = prime * result + (this.physicalName == null ? 0 : this.physicalName.hashCode());

        result = prime * result + (this.logicalName == null ? 0 : this.logicalName.hashCode());

        result = prime * result + (this.resourceType == null ? 0 : this.resourceType.hashCode());

        result = prime * result + (this.description == null ? 0 : this.description.hashCode());

        result = prime * result + (this.creator == null ? 0 : this.creator.hashCode());

        result = prime * result + (this.createTime == null ? 0 : this.createTime.hashCode());

        result = prime * result + (this.updateTime == null ? 0 : this.updateTime.hashCode());

        result = prime * result + (this.resourcePath == null ? 0 : this.resourcePath.hashCode());

        return result;
    }

    /**
     * This only calls defaultWriteObject. The stream therefore carries every non-transient field,
     * including all the flags as well as the nine values.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
