/*
 * Holds one resource record as 27 String fields, each paired with a nullable flag, an invalidation
 * flag and a modified flag. Field values are written through per-field setters, each of which
 * stores the value and raises that field's modified flag, so getIsModifiedField and isModified
 * report every field written since the flags were last reset. The bulk paths all copy through
 * those setters and so flag every field they touch: clone, fromPhysicalMap, fromLogicalMap, the
 * name-based set and nextDto, which reads JDBC rows. clear nulls every value and then resets the
 * flags. A static, insertion-ordered table of per-field properties is shared by all instances.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

/**
 * The EMPTY_STRING constant used by the getNvl getters is not declared in this class; it is
 * inherited through DataObject. The class keeps no reference to any database or connection. All of
 * its state is the 27 values and their 81 flags declared below.
 */
public class RscDTO extends DataObject {

    private static final String DTO_LOGICAL_NAME = "RscDTO";

    /**
     * Returns the fixed text "RscDTO" whatever the record holds. It is unrelated to
     * getLogicalName, which returns the stored logicalName field value.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }


    /**
     * Changing this value makes streams written with the old value fail to deserialize with
     * InvalidClassException, even if the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 리소스아이디 VARCHAR(128)
     */
    private String resourceId = null;
    /**
     * Only its initializer assigns this private flag, so isNullableResourceId always reports true.
     * The same holds for every other field's nullable flag in this class.
     */
    private boolean resourceId_nullable = true;

    /**
     * Only the field's initializer feeds this answer; no setter or bulk method can make it false.
     * It is not consulted by the setters, so a null value is accepted whatever this flag reports.
     */
    public boolean isNullableResourceId(){
        return resourceId_nullable;
    }

    /**
     * A caller-owned marker with no effect inside this class. clear, clone, set_Modified and
     * clearAllIsModified leave it untouched. A marked field therefore stays marked across those
     * calls until setInvalidationResourceId(false) is called.
     */
    private boolean resourceId_invalidation = false;

    /**
     * Writes the marker directly and does not touch the modified flag, so marking a field does not
     * make isModified return true.
     */
    public void setInvalidationResourceId(boolean invalidation){
        resourceId_invalidation = invalidation;
    }

    /**
     * This getter is the only reader of the marker in this class; no method here reads it to
     * change a value or a flag.
     */
    public boolean isInvalidationResourceId(){
        return resourceId_invalidation;
    }

    /**
     * Starts false on a new instance. It turns true on any call to setResourceId, including the
     * calls made by clone, set, nextDto and the fromMap methods. It goes back to false only
     * through unModifiedResourceId, clearAllIsModified, set_Modified(false) or clear.
     */
    private boolean resourceId_modified = false;

    /**
     * Reports whether setResourceId has run since the flag was last reset. It does not compare
     * values, so setting the same value again still reads as modified.
     */
    public boolean isModifiedResourceId() {
        return resourceId_modified;
    }

    /**
     * Resets only this field's flag; the other 26 modified flags keep their state.
     */
    public void unModifiedResourceId() {
        resourceId_modified = false;
    }

    /**
     * Returns the stored reference as is, which is null on a fresh or cleared instance.
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Maps a null value to the inherited EMPTY_STRING and passes any other value through
     * unchanged. Both branches call the getter rather than reading the field, so an overriding
     * getter would be honoured.
     */
    public String getNvlResourceId() {
        if (getResourceId() == null) return EMPTY_STRING;
        else return getResourceId();
    }

    /**
     * Both branches store the argument unchanged, so null and non-null values end up in the field
     * the same way. No length check is made against the 128 recorded for this field in
     * fieldPropertyMap.
     */
    public void setResourceId(String resourceId) {
        if (resourceId == null) {
            this.resourceId = null;
        } else {
            this.resourceId = resourceId;
        }

        // Raised unconditionally after the store, even when the new value is null or equal to the
        // old one. getIsModifiedField relies on this to list every field that was written.
        resourceId_modified = true;
    }

    /**
     * 서비스그룹아이디 VARCHAR(64)
     */
    private String serviceGroupId = null;
    /**
     * Always true for the same reason as the resourceId flag; the 64 listed in fieldPropertyMap is
     * the only size information held for this field.
     */
    private boolean serviceGroupId_nullable = true;

    public boolean isNullableServiceGroupId(){
        return serviceGroupId_nullable;
    }

    private boolean serviceGroupId_invalidation = false;

    public void setInvalidationServiceGroupId(boolean invalidation){
        serviceGroupId_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupId(){
        return serviceGroupId_invalidation;
    }

    private boolean serviceGroupId_modified = false;

    public boolean isModifiedServiceGroupId() {
        return serviceGroupId_modified;
    }

    public void unModifiedServiceGroupId() {
        serviceGroupId_modified = false;
    }

    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public String getNvlServiceGroupId() {
        if (getServiceGroupId() == null) return EMPTY_STRING;
        else return getServiceGroupId();
    }

    /**
     * Same store-then-flag pattern as setResourceId. It is also the target of the name-based set
     * and of nextDto when the column set contains serviceGroupId.
     */
    public void setServiceGroupId(String serviceGroupId) {
        if (serviceGroupId == null) {
            this.serviceGroupId = null;
        } else {
            this.serviceGroupId = serviceGroupId;
        }

        serviceGroupId_modified = true;
    }

    /**
     * 버전아이디 VARCHAR(16)
     */
    private String versionId = null;
    /**
     * Always true; the property table records 16 as this field's length, the smallest of the
     * identifier fields.
     */
    private boolean versionId_nullable = true;

    public boolean isNullableVersionId(){
        return versionId_nullable;
    }

    private boolean versionId_invalidation = false;

    public void setInvalidationVersionId(boolean invalidation){
        versionId_invalidation = invalidation;
    }

    public boolean isInvalidationVersionId(){
        return versionId_invalidation;
    }

    private boolean versionId_modified = false;

    public boolean isModifiedVersionId() {
        return versionId_modified;
    }

    public void unModifiedVersionId() {
        versionId_modified = false;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getNvlVersionId() {
        if (getVersionId() == null) return EMPTY_STRING;
        else return getVersionId();
    }

    /**
     * Accepts any string length; a value longer than the 16 in fieldPropertyMap is stored
     * unchanged.
     */
    public void setVersionId(String versionId) {
        if (versionId == null) {
            this.versionId = null;
        } else {
            this.versionId = versionId;
        }

        versionId_modified = true;
    }

    /**
     * 파일아이디 VARCHAR(64)
     */
    private String fileId = null;
    /**
     * Always true; fieldPropertyMap lists 64 for this field, the same as serviceGroupId.
     */
    private boolean fileId_nullable = true;

    public boolean isNullableFileId(){
        return fileId_nullable;
    }

    private boolean fileId_invalidation = false;

    public void setInvalidationFileId(boolean invalidation){
        fileId_invalidation = invalidation;
    }

    public boolean isInvalidationFileId(){
        return fileId_invalidation;
    }

    private boolean fileId_modified = false;

    public boolean isModifiedFileId() {
        return fileId_modified;
    }

    public void unModifiedFileId() {
        fileId_modified = false;
    }

    public String getFileId() {
        return fileId;
    }

    public String getNvlFileId() {
        if (getFileId() == null) return EMPTY_STRING;
        else return getFileId();
    }

    /**
     * Raises fileId_modified even when called with null, so fromPhysicalMap with no fileId key
     * still lists fileId in getIsModifiedField.
     */
    public void setFileId(String fileId) {
        if (fileId == null) {
            this.fileId = null;
        } else {
            this.fileId = fileId;
        }

        fileId_modified = true;
    }

    /**
     * 메타파일경로 VARCHAR(256)
     */
    private String metaFilePath = null;
    /**
     * Always true; fieldPropertyMap records 256 for this field.
     */
    private boolean metaFilePath_nullable = true;

    public boolean isNullableMetaFilePath(){
        return metaFilePath_nullable;
    }

    private boolean metaFilePath_invalidation = false;

    public void setInvalidationMetaFilePath(boolean invalidation){
        metaFilePath_invalidation = invalidation;
    }

    public boolean isInvalidationMetaFilePath(){
        return metaFilePath_invalidation;
    }

    private boolean metaFilePath_modified = false;

    public boolean isModifiedMetaFilePath() {
        return metaFilePath_modified;
    }

    public void unModifiedMetaFilePath() {
        metaFilePath_modified = false;
    }

    public String getMetaFilePath() {
        return metaFilePath;
    }

    public String getNvlMetaFilePath() {
        if (getMetaFilePath() == null) return EMPTY_STRING;
        else return getMetaFilePath();
    }

    /**
     * Stores the path text as given; nothing here checks or normalises it.
     */
    public void setMetaFilePath(String metaFilePath) {
        if (metaFilePath == null) {
            this.metaFilePath = null;
        } else {
            this.metaFilePath = metaFilePath;
        }

        metaFilePath_modified = true;
    }

    /**
     * 물리명 VARCHAR(128)
     */
    private String physicalName = null;
    /**
     * Always true; fieldPropertyMap records 128 for this field.
     */
    private boolean physicalName_nullable = true;

    public boolean isNullablePhysicalName(){
        return physicalName_nullable;
    }

    private boolean physicalName_invalidation = false;

    public void setInvalidationPhysicalName(boolean invalidation){
        physicalName_invalidation = invalidation;
    }

    public boolean isInvalidationPhysicalName(){
        return physicalName_invalidation;
    }

    private boolean physicalName_modified = false;

    public boolean isModifiedPhysicalName() {
        return physicalName_modified;
    }

    public void unModifiedPhysicalName() {
        physicalName_modified = false;
    }

    /**
     * Returns the stored physicalName field value; it has no relation to getDtoLogicalName or to
     * the keys of toPhysicalMap.
     */
    public String getPhysicalName() {
        return physicalName;
    }

    public String getNvlPhysicalName() {
        if (getPhysicalName() == null) return EMPTY_STRING;
        else return getPhysicalName();
    }

    public void setPhysicalName(String physicalName) {
        if (physicalName == null) {
            this.physicalName = null;
        } else {
            this.physicalName = physicalName;
        }

        physicalName_modified = true;
    }

    /**
     * 논리명 VARCHAR(128)
     */
    private String logicalName = null;
    /**
     * Always true; fieldPropertyMap records 128 for this field, like physicalName.
     */
    private boolean logicalName_nullable = true;

    public boolean isNullableLogicalName(){
        return logicalName_nullable;
    }

    private boolean logicalName_invalidation = false;

    public void setInvalidationLogicalName(boolean invalidation){
        logicalName_invalidation = invalidation;
    }

    public boolean isInvalidationLogicalName(){
        return logicalName_invalidation;
    }

    private boolean logicalName_modified = false;

    public boolean isModifiedLogicalName() {
        return logicalName_modified;
    }

    public void unModifiedLogicalName() {
        logicalName_modified = false;
    }

    /**
     * Returns the record's own logicalName field, not the constant "RscDTO" that getDtoLogicalName
     * returns.
     */
    public String getLogicalName() {
        return logicalName;
    }

    public String getNvlLogicalName() {
        if (getLogicalName() == null) return EMPTY_STRING;
        else return getLogicalName();
    }

    public void setLogicalName(String logicalName) {
        if (logicalName == null) {
            this.logicalName = null;
        } else {
            this.logicalName = logicalName;
        }

        logicalName_modified = true;
    }

    /**
     * 리소스타입 VARCHAR(32)
     */
    private String resourceType = null;
    /**
     * Always true; fieldPropertyMap records 32 for this field.
     */
    private boolean resourceType_nullable = true;

    public boolean isNullableResourceType(){
        return resourceType_nullable;
    }

    private boolean resourceType_invalidation = false;

    public void setInvalidationResourceType(boolean invalidation){
        resourceType_invalidation = invalidation;
    }

    public boolean isInvalidationResourceType(){
        return resourceType_invalidation;
    }

    private boolean resourceType_modified = false;

    public boolean isModifiedResourceType() {
        return resourceType_modified;
    }

    public void unModifiedResourceType() {
        resourceType_modified = false;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getNvlResourceType() {
        if (getResourceType() == null) return EMPTY_STRING;
        else return getResourceType();
    }

    /**
     * Any string is accepted; this class defines no fixed set of resource types.
     */
    public void setResourceType(String resourceType) {
        if (resourceType == null) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }

        resourceType_modified = true;
    }

    /**
     * 설명 VARCHAR(1000)
     */
    private String description = null;
    /**
     * Always true; fieldPropertyMap records 1000 for this field, shared only with userComment.
     */
    private boolean description_nullable = true;

    public boolean isNullableDescription(){
        return description_nullable;
    }

    private boolean description_invalidation = false;

    public void setInvalidationDescription(boolean invalidation){
        description_invalidation = invalidation;
    }

    public boolean isInvalidationDescription(){
        return description_invalidation;
    }

    private boolean description_modified = false;

    public boolean isModifiedDescription() {
        return description_modified;
    }

    public void unModifiedDescription() {
        description_modified = false;
    }

    public String getDescription() {
        return description;
    }

    public String getNvlDescription() {
        if (getDescription() == null) return EMPTY_STRING;
        else return getDescription();
    }

    /**
     * Stores the text without trimming or truncation, so the 1000 in fieldPropertyMap is not
     * enforced here.
     */
    public void setDescription(String description) {
        if (description == null) {
            this.description = null;
        } else {
            this.description = description;
        }

        description_modified = true;
    }

    /**
     * 생성자 VARCHAR(10)
     */
    private String creator = null;
    /**
     * Always true; fieldPropertyMap records 10 for this field.
     */
    private boolean creator_nullable = true;

    public boolean isNullableCreator(){
        return creator_nullable;
    }

    private boolean creator_invalidation = false;

    public void setInvalidationCreator(boolean invalidation){
        creator_invalidation = invalidation;
    }

    public boolean isInvalidationCreator(){
        return creator_invalidation;
    }

    private boolean creator_modified = false;

    public boolean isModifiedCreator() {
        return creator_modified;
    }

    public void unModifiedCreator() {
        creator_modified = false;
    }

    public String getCreator() {
        return creator;
    }

    public String getNvlCreator() {
        if (getCreator() == null) return EMPTY_STRING;
        else return getCreator();
    }

    /**
     * Raises creator_modified on every call. After clone, the copy therefore reports creator as
     * modified even though it was only copied.
     */
    public void setCreator(String creator) {
        if (creator == null) {
            this.creator = null;
        } else {
            this.creator = creator;
        }

        creator_modified = true;
    }

    /**
     * 소유자 VARCHAR(10)
     */
    private String owner = null;
    /**
     * Always true; fieldPropertyMap records 10 for this field, the same as creator and modifier.
     */
    private boolean owner_nullable = true;

    public boolean isNullableOwner(){
        return owner_nullable;
    }

    private boolean owner_invalidation = false;

    public void setInvalidationOwner(boolean invalidation){
        owner_invalidation = invalidation;
    }

    public boolean isInvalidationOwner(){
        return owner_invalidation;
    }

    private boolean owner_modified = false;

    public boolean isModifiedOwner() {
        return owner_modified;
    }

    public void unModifiedOwner() {
        owner_modified = false;
    }

    public String getOwner() {
        return owner;
    }

    public String getNvlOwner() {
        if (getOwner() == null) return EMPTY_STRING;
        else return getOwner();
    }

    /**
     * Same store-then-flag pattern as the other setters; owner is the 11th name getIsModifiedField
     * can return.
     */
    public void setOwner(String owner) {
        if (owner == null) {
            this.owner = null;
        } else {
            this.owner = owner;
        }

        owner_modified = true;
    }

    /**
     * 생성일/시간 DATETIME
     */
    private String createTime = null;
    /**
     * Always true. Although the field comment says DATETIME, the value is kept as a String and
     * fieldPropertyMap records 19 for it.
     */
    private boolean createTime_nullable = true;

    public boolean isNullableCreateTime(){
        return createTime_nullable;
    }

    private boolean createTime_invalidation = false;

    public void setInvalidationCreateTime(boolean invalidation){
        createTime_invalidation = invalidation;
    }

    public boolean isInvalidationCreateTime(){
        return createTime_invalidation;
    }

    private boolean createTime_modified = false;

    public boolean isModifiedCreateTime() {
        return createTime_modified;
    }

    public void unModifiedCreateTime() {
        createTime_modified = false;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNvlCreateTime() {
        if (getCreateTime() == null) return EMPTY_STRING;
        else return getCreateTime();
    }

    /**
     * No date parsing or format check is done, and nextDto fills this field with
     * ResultSet.getString, so it holds whatever text form the driver produces for the column.
     */
    public void setCreateTime(String createTime) {
        if (createTime == null) {
            this.createTime = null;
        } else {
            this.createTime = createTime;
        }

        createTime_modified = true;
    }

    /**
     * 수정일/시간 DATETIME
     */
    private String updateTime = null;
    /**
     * Always true; fieldPropertyMap records 19 for this field, like createTime.
     */
    private boolean updateTime_nullable = true;

    public boolean isNullableUpdateTime(){
        return updateTime_nullable;
    }

    private boolean updateTime_invalidation = false;

    public void setInvalidationUpdateTime(boolean invalidation){
        updateTime_invalidation = invalidation;
    }

    public boolean isInvalidationUpdateTime(){
        return updateTime_invalidation;
    }

    private boolean updateTime_modified = false;

    public boolean isModifiedUpdateTime() {
        return updateTime_modified;
    }

    public void unModifiedUpdateTime() {
        updateTime_modified = false;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getNvlUpdateTime() {
        if (getUpdateTime() == null) return EMPTY_STRING;
        else return getUpdateTime();
    }

    /**
     * Setting this field has no effect on createTime or buildTime; each time field keeps its own
     * modified flag.
     */
    public void setUpdateTime(String updateTime) {
        if (updateTime == null) {
            this.updateTime = null;
        } else {
            this.updateTime = updateTime;
        }

        updateTime_modified = true;
    }

    /**
     * 빌드일/시간 DATETIME
     */
    private String buildTime = null;
    /**
     * Always true; fieldPropertyMap records 19 for this field, the third of the String-held time
     * fields.
     */
    private boolean buildTime_nullable = true;

    public boolean isNullableBuildTime(){
        return buildTime_nullable;
    }

    private boolean buildTime_invalidation = false;

    public void setInvalidationBuildTime(boolean invalidation){
        buildTime_invalidation = invalidation;
    }

    public boolean isInvalidationBuildTime(){
        return buildTime_invalidation;
    }

    private boolean buildTime_modified = false;

    public boolean isModifiedBuildTime() {
        return buildTime_modified;
    }

    public void unModifiedBuildTime() {
        buildTime_modified = false;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public String getNvlBuildTime() {
        if (getBuildTime() == null) return EMPTY_STRING;
        else return getBuildTime();
    }

    /**
     * Stores the text unchanged; getNvlBuildTime is the variant to use when a null value must read
     * as the inherited empty constant.
     */
    public void setBuildTime(String buildTime) {
        if (buildTime == null) {
            this.buildTime = null;
        } else {
            this.buildTime = buildTime;
        }

        buildTime_modified = true;
    }

    /**
     * 리비전 VARCHAR(8)
     */
    private String revision = null;
    /**
     * Always true; fieldPropertyMap records 8 for this field.
     */
    private boolean revision_nullable = true;

    public boolean isNullableRevision(){
        return revision_nullable;
    }

    private boolean revision_invalidation = false;

    public void setInvalidationRevision(boolean invalidation){
        revision_invalidation = invalidation;
    }

    public boolean isInvalidationRevision(){
        return revision_invalidation;
    }

    private boolean revision_modified = false;

    public boolean isModifiedRevision() {
        return revision_modified;
    }

    public void unModifiedRevision() {
        revision_modified = false;
    }

    /**
     * Returns the stored String; nothing here converts or compares it as a number.
     */
    public String getRevision() {
        return revision;
    }

    public String getNvlRevision() {
        if (getRevision() == null) return EMPTY_STRING;
        else return getRevision();
    }

    public void setRevision(String revision) {
        if (revision == null) {
            this.revision = null;
        } else {
            this.revision = revision;
        }

        revision_modified = true;
    }

    /**
     * 리소스경로 VARCHAR(1024)
     */
    private String resourcePath = null;
    /**
     * Always true; fieldPropertyMap records 1024 for this field, the largest length in the table.
     */
    private boolean resourcePath_nullable = true;

    public boolean isNullableResourcePath(){
        return resourcePath_nullable;
    }

    private boolean resourcePath_invalidation = false;

    public void setInvalidationResourcePath(boolean invalidation){
        resourcePath_invalidation = invalidation;
    }

    public boolean isInvalidationResourcePath(){
        return resourcePath_invalidation;
    }

    private boolean resourcePath_modified = false;

    public boolean isModifiedResourcePath() {
        return resourcePath_modified;
    }

    public void unModifiedResourcePath() {
        resourcePath_modified = false;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getNvlResourcePath() {
        if (getResourcePath() == null) return EMPTY_STRING;
        else return getResourcePath();
    }

    /**
     * Stores the path as given; it is unrelated to metaFilePath, which has its own value and flag.
     */
    public void setResourcePath(String resourcePath) {
        if (resourcePath == null) {
            this.resourcePath = null;
        } else {
            this.resourcePath = resourcePath;
        }

        resourcePath_modified = true;
    }

    /**
     * 리소스그룹 VARCHAR(128)
     */
    private String resourceGroup = null;
    /**
     * Always true; fieldPropertyMap records 128 for this field.
     */
    private boolean resourceGroup_nullable = true;

    public boolean isNullableResourceGroup(){
        return resourceGroup_nullable;
    }

    private boolean resourceGroup_invalidation = false;

    public void setInvalidationResourceGroup(boolean invalidation){
        resourceGroup_invalidation = invalidation;
    }

    public boolean isInvalidationResourceGroup(){
        return resourceGroup_invalidation;
    }

    private boolean resourceGroup_modified = false;

    public boolean isModifiedResourceGroup() {
        return resourceGroup_modified;
    }

    public void unModifiedResourceGroup() {
        resourceGroup_modified = false;
    }

    public String getResourceGroup() {
        return resourceGroup;
    }

    public String getNvlResourceGroup() {
        if (getResourceGroup() == null) return EMPTY_STRING;
        else return getResourceGroup();
    }

    /**
     * The 17th field in clone, clear and getIsModifiedField order, each of which reaches it
     * through this setter or its flag.
     */
    public void setResourceGroup(String resourceGroup) {
        if (resourceGroup == null) {
            this.resourceGroup = null;
        } else {
            this.resourceGroup = resourceGroup;
        }

        resourceGroup_modified = true;
    }

    /**
     * 컨테이너여부 VARCHAR(1)
     */
    private String isContainer = null;
    /**
     * Always true. Despite the is prefix the field is a String, and fieldPropertyMap records 1 for
     * it.
     */
    private boolean isContainer_nullable = true;

    public boolean isNullableIsContainer(){
        return isContainer_nullable;
    }

    private boolean isContainer_invalidation = false;

    public void setInvalidationIsContainer(boolean invalidation){
        isContainer_invalidation = invalidation;
    }

    public boolean isInvalidationIsContainer(){
        return isContainer_invalidation;
    }

    private boolean isContainer_modified = false;

    public boolean isModifiedIsContainer() {
        return isContainer_modified;
    }

    public void unModifiedIsContainer() {
        isContainer_modified = false;
    }

    /**
     * Returns the raw String; nothing in this class turns it into a boolean, so any comparison
     * with a marker value is left to the caller.
     */
    public String getIsContainer() {
        return isContainer;
    }

    public String getNvlIsContainer() {
        if (getIsContainer() == null) return EMPTY_STRING;
        else return getIsContainer();
    }

    public void setIsContainer(String isContainer) {
        if (isContainer == null) {
            this.isContainer = null;
        } else {
            this.isContainer = isContainer;
        }

        isContainer_modified = true;
    }

    /**
     * 리소스구분 VARCHAR(32)
     */
    private String resourceDiv = null;
    /**
     * Always true; fieldPropertyMap records 32 for this field, the same as resourceType.
     */
    private boolean resourceDiv_nullable = true;

    public boolean isNullableResourceDiv(){
        return resourceDiv_nullable;
    }

    private boolean resourceDiv_invalidation = false;

    public void setInvalidationResourceDiv(boolean invalidation){
        resourceDiv_invalidation = invalidation;
    }

    public boolean isInvalidationResourceDiv(){
        return resourceDiv_invalidation;
    }

    private boolean resourceDiv_modified = false;

    public boolean isModifiedResourceDiv() {
        return resourceDiv_modified;
    }

    public void unModifiedResourceDiv() {
        resourceDiv_modified = false;
    }

    public String getResourceDiv() {
        return resourceDiv;
    }

    public String getNvlResourceDiv() {
        if (getResourceDiv() == null) return EMPTY_STRING;
        else return getResourceDiv();
    }

    /**
     * Stores the value unchanged; resourceType and resourceDiv are independent fields with
     * separate flags.
     */
    public void setResourceDiv(String resourceDiv) {
        if (resourceDiv == null) {
            this.resourceDiv = null;
        } else {
            this.resourceDiv = resourceDiv;
        }

        resourceDiv_modified = true;
    }

    /**
     * 콘텐츠유무 VARCHAR(128)
     */
    private String hasContent = null;
    /**
     * Always true. The field is a String, and fieldPropertyMap records 128 for it.
     */
    private boolean hasContent_nullable = true;

    public boolean isNullableHasContent(){
        return hasContent_nullable;
    }

    private boolean hasContent_invalidation = false;

    public void setInvalidationHasContent(boolean invalidation){
        hasContent_invalidation = invalidation;
    }

    public boolean isInvalidationHasContent(){
        return hasContent_invalidation;
    }

    private boolean hasContent_modified = false;

    public boolean isModifiedHasContent() {
        return hasContent_modified;
    }

    public void unModifiedHasContent() {
        hasContent_modified = false;
    }

    /**
     * Returns the stored String; nothing here reads it as a yes or no answer.
     */
    public String getHasContent() {
        return hasContent;
    }

    public String getNvlHasContent() {
        if (getHasContent() == null) return EMPTY_STRING;
        else return getHasContent();
    }

    public void setHasContent(String hasContent) {
        if (hasContent == null) {
            this.hasContent = null;
        } else {
            this.hasContent = hasContent;
        }

        hasContent_modified = true;
    }

    /**
     * User접근권한 VARCHAR(2)
     */
    private String userRight = null;
    /**
     * Always true; fieldPropertyMap records 2 for this field, as for groupRight and otherRight.
     */
    private boolean userRight_nullable = true;

    public boolean isNullableUserRight(){
        return userRight_nullable;
    }

    private boolean userRight_invalidation = false;

    public void setInvalidationUserRight(boolean invalidation){
        userRight_invalidation = invalidation;
    }

    public boolean isInvalidationUserRight(){
        return userRight_invalidation;
    }

    private boolean userRight_modified = false;

    public boolean isModifiedUserRight() {
        return userRight_modified;
    }

    public void unModifiedUserRight() {
        userRight_modified = false;
    }

    public String getUserRight() {
        return userRight;
    }

    public String getNvlUserRight() {
        if (getUserRight() == null) return EMPTY_STRING;
        else return getUserRight();
    }

    /**
     * Accepts any String; the three right fields are set independently, and none of them is
     * checked against the others.
     */
    public void setUserRight(String userRight) {
        if (userRight == null) {
            this.userRight = null;
        } else {
            this.userRight = userRight;
        }

        userRight_modified = true;
    }

    /**
     * Group접근권한 VARCHAR(2)
     */
    private String groupRight = null;
    /**
     * Always true; fieldPropertyMap records 2 for this field.
     */
    private boolean groupRight_nullable = true;

    public boolean isNullableGroupRight(){
        return groupRight_nullable;
    }

    private boolean groupRight_invalidation = false;

    public void setInvalidationGroupRight(boolean invalidation){
        groupRight_invalidation = invalidation;
    }

    public boolean isInvalidationGroupRight(){
        return groupRight_invalidation;
    }

    private boolean groupRight_modified = false;

    public boolean isModifiedGroupRight() {
        return groupRight_modified;
    }

    public void unModifiedGroupRight() {
        groupRight_modified = false;
    }

    public String getGroupRight() {
        return groupRight;
    }

    public String getNvlGroupRight() {
        if (getGroupRight() == null) return EMPTY_STRING;
        else return getGroupRight();
    }

    /**
     * Same store-then-flag pattern; clone copies groupRight right after userRight.
     */
    public void setGroupRight(String groupRight) {
        if (groupRight == null) {
            this.groupRight = null;
        } else {
            this.groupRight = groupRight;
        }

        groupRight_modified = true;
    }

    /**
     * Other접근권한 VARCHAR(2)
     */
    private String otherRight = null;
    /**
     * Always true; fieldPropertyMap records 2 for this field.
     */
    private boolean otherRight_nullable = true;

    public boolean isNullableOtherRight(){
        return otherRight_nullable;
    }

    private boolean otherRight_invalidation = false;

    public void setInvalidationOtherRight(boolean invalidation){
        otherRight_invalidation = invalidation;
    }

    public boolean isInvalidationOtherRight(){
        return otherRight_invalidation;
    }

    private boolean otherRight_modified = false;

    public boolean isModifiedOtherRight() {
        return otherRight_modified;
    }

    public void unModifiedOtherRight() {
        otherRight_modified = false;
    }

    public String getOtherRight() {
        return otherRight;
    }

    public String getNvlOtherRight() {
        if (getOtherRight() == null) return EMPTY_STRING;
        else return getOtherRight();
    }

    /**
     * Same store-then-flag pattern; otherRight is the last of the three right fields in every bulk
     * method.
     */
    public void setOtherRight(String otherRight) {
        if (otherRight == null) {
            this.otherRight = null;
        } else {
            this.otherRight = otherRight;
        }

        otherRight_modified = true;
    }

    /**
     * a 이러닝,u 웹 메타,d 도큐먼트,p 표준 VARCHAR(8)
     */
    private String platform = null;
    /**
     * Always true; fieldPropertyMap records 8 for this field.
     */
    private boolean platform_nullable = true;

    public boolean isNullablePlatform(){
        return platform_nullable;
    }

    private boolean platform_invalidation = false;

    public void setInvalidationPlatform(boolean invalidation){
        platform_invalidation = invalidation;
    }

    public boolean isInvalidationPlatform(){
        return platform_invalidation;
    }

    private boolean platform_modified = false;

    public boolean isModifiedPlatform() {
        return platform_modified;
    }

    public void unModifiedPlatform() {
        platform_modified = false;
    }

    public String getPlatform() {
        return platform;
    }

    public String getNvlPlatform() {
        if (getPlatform() == null) return EMPTY_STRING;
        else return getPlatform();
    }

    /**
     * The field comment lists single-letter codes, but this setter checks nothing and stores any
     * String given.
     */
    public void setPlatform(String platform) {
        if (platform == null) {
            this.platform = null;
        } else {
            this.platform = platform;
        }

        platform_modified = true;
    }

    /**
     * 버저닝시수정자 VARCHAR(10)
     */
    private String modifier = null;
    /**
     * Always true; fieldPropertyMap records 10 for this field.
     */
    private boolean modifier_nullable = true;

    public boolean isNullableModifier(){
        return modifier_nullable;
    }

    private boolean modifier_invalidation = false;

    public void setInvalidationModifier(boolean invalidation){
        modifier_invalidation = invalidation;
    }

    public boolean isInvalidationModifier(){
        return modifier_invalidation;
    }

    private boolean modifier_modified = false;

    /**
     * Reports only this field's flag. The whole-record check is isModified, which also covers this
     * flag.
     */
    public boolean isModifiedModifier() {
        return modifier_modified;
    }

    public void unModifiedModifier() {
        modifier_modified = false;
    }

    public String getModifier() {
        return modifier;
    }

    public String getNvlModifier() {
        if (getModifier() == null) return EMPTY_STRING;
        else return getModifier();
    }

    public void setModifier(String modifier) {
        if (modifier == null) {
            this.modifier = null;
        } else {
            this.modifier = modifier;
        }

        modifier_modified = true;
    }

    /**
     * 사용자코멘트 VARCHAR(1000)
     */
    private String userComment = null;
    /**
     * Always true; fieldPropertyMap records 1000 for this field, like description.
     */
    private boolean userComment_nullable = true;

    public boolean isNullableUserComment(){
        return userComment_nullable;
    }

    private boolean userComment_invalidation = false;

    public void setInvalidationUserComment(boolean invalidation){
        userComment_invalidation = invalidation;
    }

    public boolean isInvalidationUserComment(){
        return userComment_invalidation;
    }

    private boolean userComment_modified = false;

    public boolean isModifiedUserComment() {
        return userComment_modified;
    }

    public void unModifiedUserComment() {
        userComment_modified = false;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getNvlUserComment() {
        if (getUserComment() == null) return EMPTY_STRING;
        else return getUserComment();
    }

    /**
     * Stores the text unchanged; userComment and description are separate fields with separate
     * flags.
     */
    public void setUserComment(String userComment) {
        if (userComment == null) {
            this.userComment = null;
        } else {
            this.userComment = userComment;
        }

        userComment_modified = true;
    }

    /**
     * 사용여부 VARCHAR(1)
     */
    private String useYn = null;
    /**
     * Always true; fieldPropertyMap records 1 for this field.
     */
    private boolean useYn_nullable = true;

    public boolean isNullableUseYn(){
        return useYn_nullable;
    }

    private boolean useYn_invalidation = false;

    public void setInvalidationUseYn(boolean invalidation){
        useYn_invalidation = invalidation;
    }

    public boolean isInvalidationUseYn(){
        return useYn_invalidation;
    }

    private boolean useYn_modified = false;

    public boolean isModifiedUseYn() {
        return useYn_modified;
    }

    public void unModifiedUseYn() {
        useYn_modified = false;
    }

    public String getUseYn() {
        return useYn;
    }

    public String getNvlUseYn() {
        if (getUseYn() == null) return EMPTY_STRING;
        else return getUseYn();
    }

    /**
     * Last field in every bulk method; nothing in this class checks that the value is a single
     * character.
     */
    public void setUseYn(String useYn) {
        if (useYn == null) {
            this.useYn = null;
        } else {
            this.useYn = useYn;
        }

        useYn_modified = true;
    }


    /**
     * Builds an empty instance and fills it through clone(DataObject). As a result every value is
     * copied and every modified flag in the copy is set true. Invalidation flags start false in
     * the copy, whatever the source held.
     */
    public Object clone() {
        RscDTO copyObj = new RscDTO();
        // Passes this as the source; the new instance is the target, so the self-check in
        // clone(DataObject) does not return early.
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies values from the argument into this instance and returns nothing.
     */
    public void clone(DataObject _rscDTO) {
        // Copying onto itself returns early, so a self-clone leaves all modified flags as they
        // were instead of raising all 27.
        if (this == _rscDTO) return;

        // A DataObject that is not an RscDTO throws ClassCastException here, before any field is
        // changed. A null argument passes the cast and throws NullPointerException at the first
        // getter call.
        RscDTO __rscDTO = (RscDTO)_rscDTO;


        // The String references are shared, not duplicated. Each setter raises its own modified
        // flag, so after this run getIsModifiedField lists all 27 names.
        this.setResourceId(__rscDTO.getResourceId());

        this.setServiceGroupId(__rscDTO.getServiceGroupId());

        this.setVersionId(__rscDTO.getVersionId());

        this.setFileId(__rscDTO.getFileId());

        this.setMetaFilePath(__rscDTO.getMetaFilePath());

        this.setPhysicalName(__rscDTO.getPhysicalName());

        this.setLogicalName(__rscDTO.getLogicalName());

        this.setResourceType(__rscDTO.getResourceType());

        this.setDescription(__rscDTO.getDescription());

        this.setCreator(__rscDTO.getCreator());

        this.setOwner(__rscDTO.getOwner());

        this.setCreateTime(__rscDTO.getCreateTime());

        this.setUpdateTime(__rscDTO.getUpdateTime());

        this.setBuildTime(__rscDTO.getBuildTime());

        this.setRevision(__rscDTO.getRevision());

        this.setResourcePath(__rscDTO.getResourcePath());

        this.setResourceGroup(__rscDTO.getResourceGroup());

        this.setIsContainer(__rscDTO.getIsContainer());

        this.setResourceDiv(__rscDTO.getResourceDiv());

        this.setHasContent(__rscDTO.getHasContent());

        this.setUserRight(__rscDTO.getUserRight());

        this.setGroupRight(__rscDTO.getGroupRight());

        this.setOtherRight(__rscDTO.getOtherRight());

        this.setPlatform(__rscDTO.getPlatform());

        this.setModifier(__rscDTO.getModifier());

        this.setUserComment(__rscDTO.getUserComment());

        this.setUseYn(__rscDTO.getUseYn());
    }


    /**
     * Builds one line per field in declaration order, "name : value" followed by a newline. A null
     * field appears as the text null because string concatenation renders it that way. For
     * example, a fresh instance yields 27 lines each ending in ": null".
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("resourceId" + " : " + resourceId+"\n");
        buffer.append("serviceGroupId" + " : " + serviceGroupId+"\n");
        buffer.append("versionId" + " : " + versionId+"\n");
        buffer.append("fileId" + " : " + fileId+"\n");
        buffer.append("metaFilePath" + " : " + metaFilePath+"\n");
        buffer.append("physicalName" + " : " + physicalName+"\n");
        buffer.append("logicalName" + " : " + logicalName+"\n");
        buffer.append("resourceType" + " : " + resourceType+"\n");
        buffer.append("description" + " : " + description+"\n");
        buffer.append("creator" + " : " + creator+"\n");
        buffer.append("owner" + " : " + owner+"\n");
        buffer.append("createTime" + " : " + createTime+"\n");
        buffer.append("updateTime" + " : " + updateTime+"\n");
        buffer.append("buildTime" + " : " + buildTime+"\n");
        buffer.append("revision" + " : " + revision+"\n");
        buffer.append("resourcePath" + " : " + resourcePath+"\n");
        buffer.append("resourceGroup" + " : " + resourceGroup+"\n");
        buffer.append("isContainer" + " : " + isContainer+"\n");
        buffer.append("resourceDiv" + " : " + resourceDiv+"\n");
        buffer.append("hasContent" + " : " + hasContent+"\n");
        buffer.append("userRight" + " : " + userRight+"\n");
        buffer.append("groupRight" + " : " + groupRight+"\n");
        buffer.append("otherRight" + " : " + otherRight+"\n");
        buffer.append("platform" + " : " + platform+"\n");
        buffer.append("modifier" + " : " + modifier+"\n");
        buffer.append("userComment" + " : " + userComment+"\n");
        buffer.append("useYn" + " : " + useYn+"\n");
        return buffer.toString();
    }

    /**
     * Shared by every instance and created once at class load. LinkedHashMap keeps insertion
     * order, so iteration follows the order of the static block below. The capacity of 27 matches
     * the number of entries put there.
     */
    private static final java.util.Map fieldPropertyMap
         = new java.util.LinkedHashMap(27);

    static {
        // Each entry is keyed by the field name. The third argument is the length given in that
        // field's comment, for example 128 for resourceId and 1024 for resourcePath. The other
        // arguments are the same in all 27 entries.
        fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", 66, 128, -1, null, null));
        fieldPropertyMap.put("serviceGroupId", FieldPropertyFactory.getFieldProperty("serviceGroupId", 66, 64, -1, null, null));
        fieldPropertyMap.put("versionId", FieldPropertyFactory.getFieldProperty("versionId", 66, 16, -1, null, null));
        fieldPropertyMap.put("fileId", FieldPropertyFactory.getFieldProperty("fileId", 66, 64, -1, null, null));
        fieldPropertyMap.put("metaFilePath", FieldPropertyFactory.getFieldProperty("metaFilePath", 66, 256, -1, null, null));
        fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1, null, null));
        fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1, null, null));
        fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1, null, null));
        fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", 66, 1000, -1, null, null));
        fieldPropertyMap.put("creator", FieldPropertyFactory.getFieldProperty("creator", 66, 10, -1, null, null));
        fieldPropertyMap.put("owner", FieldPropertyFactory.getFieldProperty("owner", 66, 10, -1, null, null));
        // The three time fields get 19 as their length, although their comments declare DATETIME
        // rather than a VARCHAR size.
        fieldPropertyMap.put("createTime", FieldPropertyFactory.getFieldProperty("createTime", 66, 19, -1, null, null));
        fieldPropertyMap.put("updateTime", FieldPropertyFactory.getFieldProperty("updateTime", 66, 19, -1, null, null));
        fieldPropertyMap.put("buildTime", FieldPropertyFactory.getFieldProperty("buildTime", 66, 19, -1, null, null));
        fieldPropertyMap.put("revision", FieldPropertyFactory.getFieldProperty("revision", 66, 8, -1, null, null));
        fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1, null, null));
        fieldPropertyMap.put("resourceGroup", FieldPropertyFactory.getFieldProperty("resourceGroup", 66, 128, -1, null, null));
        fieldPropertyMap.put("isContainer", FieldPropertyFactory.getFieldProperty("isContainer", 66, 1, -1, null, null));
        fieldPropertyMap.put("resourceDiv", FieldPropertyFactory.getFieldProperty("resourceDiv", 66, 32, -1, null, null));
        fieldPropertyMap.put("hasContent", FieldPropertyFactory.getFieldProperty("hasContent", 66, 128, -1, null, null));
        fieldPropertyMap.put("userRight", FieldPropertyFactory.getFieldProperty("userRight", 66, 2, -1, null, null));
        fieldPropertyMap.put("groupRight", FieldPropertyFactory.getFieldProperty("groupRight", 66, 2, -1, null, null));
        fieldPropertyMap.put("otherRight", FieldPropertyFactory.getFieldProperty("otherRight", 66, 2, -1, null, null));
        fieldPropertyMap.put("platform", FieldPropertyFactory.getFieldProperty("platform", 66, 8, -1, null, null));
        fieldPropertyMap.put("modifier", FieldPropertyFactory.getFieldProperty("modifier", 66, 10, -1, null, null));
        fieldPropertyMap.put("userComment", FieldPropertyFactory.getFieldProperty("userComment", 66, 1000, -1, null, null));
        fieldPropertyMap.put("useYn", FieldPropertyFactory.getFieldProperty("useYn", 66, 1, -1, null, null));
    }

    /**
     * Returns the static map itself, not a copy, so a change made through one instance's result is
     * seen by every instance and by getFieldPropertyMapByStatic.
     */
    public java.util.Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Gives the same object as getFieldPropertyMap without needing an instance.
     */
    public static java.util.Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * The switch has only a default branch, so every field name, including valid ones, ends in
     * FieldNotFoundException. None of this class's fields is a list. A null fieldName throws
     * NullPointerException at hashCode before that.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        int hashCode = fieldName.hashCode();
        switch (hashCode) {
        default :
          throw new FieldNotFoundException(fieldName);
        }
    }

    // Dispatches on the field name's hash code only.
    public Object get(String fieldName) throws FieldNotFoundException {
        // A null fieldName throws NullPointerException here, before any case is compared.
        int hashCode = fieldName.hashCode();
        switch (hashCode) {
        // Each label is compared with the hash computed above, and a match returns the getter
        // beside it. Label order is unrelated to declaration order. Adding a field needs a case
        // whose label equals the new name's hashCode().
        case 327191825:
             return getUserRight() ;
        case -1311049601:
             return getHasContent() ;
        case 534601268:
             return getLogicalName() ;
        case -1407102957:
             return getVersionId() ;
        case 648531988:
             return getUserComment() ;
        case -1474917374:
             return getPhysicalName() ;
        case -384506541:
             return getResourcePath() ;
        case 767463031:
             return getIsContainer() ;
        case -194560788:
             return getOtherRight() ;
        case -1400986021:
             return getBuildTime() ;
        case 1028554796:
             return getCreator() ;
        case 1270158045:
             return getGroupRight() ;
        case 957389585:
             return getResourceGroup() ;
        case 1874684019:
             return getPlatform() ;
        case -1139518234:
             return getMetaFilePath() ;
        case -295931082:
             return getUpdateTime() ;
        case 111577852:
             return getUseYn() ;
        case 1369213417:
             return getCreateTime() ;
        case -1724546052:
             return getDescription() ;
        case -1745082491:
             return getServiceGroupId() ;
        case -615513385:
             return getModifier() ;
        case -260786213:
             return getRevision() ;
        case -1345650231:
             return getResourceId() ;
        case 106164915:
             return getOwner() ;
        case -384364440:
             return getResourceType() ;
        case -1274507337:
             return getFileId() ;
        case 1234511267:
             return getResourceDiv() ;
        }
    // Reached only when the hash matched no case, for example for a misspelled name such as
    // "resourceID", whose hash differs from that of "resourceId".
    throw new FieldNotFoundException(fieldName);
    }

    // Dispatches on the field name's hash code only.
    public void set(String fieldName, Object arg) throws FieldNotFoundException  {
        // A null fieldName throws NullPointerException here; the field is left unchanged.
        int hashCode = fieldName.hashCode();
        switch (hashCode) {
        case 327191825:
             // The cast means a non-String argument throws ClassCastException before the setter
             // runs, so neither the value nor the flag changes. A null argument passes the cast,
             // stores null and flags the field.
             setUserRight((String)arg);
             // Each return stops the method after one setter; without it control would fall into
             // the next case and finally reach the throw below.
             return;
        case -1311049601:
             setHasContent((String)arg);
             return;
        case 534601268:
             setLogicalName((String)arg);
             return;
        case -1407102957:
             setVersionId((String)arg);
             return;
        case 648531988:
             setUserComment((String)arg);
             return;
        case -1474917374:
             setPhysicalName((String)arg);
             return;
        case -384506541:
             setResourcePath((String)arg);
             return;
        case 767463031:
             setIsContainer((String)arg);
             return;
        case -194560788:
             setOtherRight((String)arg);
             return;
        case -1400986021:
             setBuildTime((String)arg);
             return;
        case 1028554796:
             setCreator((String)arg);
             return;
        case 1270158045:
             setGroupRight((String)arg);
             return;
        case 957389585:
             setResourceGroup((String)arg);
             return;
        case 1874684019:
             setPlatform((String)arg);
             return;
        case -1139518234:
             setMetaFilePath((String)arg);
             return;
        case -295931082:
             setUpdateTime((String)arg);
             return;
        case 111577852:
             setUseYn((String)arg);
             return;
        case 1369213417:
             setCreateTime((String)arg);
             return;
        case -1724546052:
             setDescription((String)arg);
             return;
        case -1745082491:
             setServiceGroupId((String)arg);
             return;
        case -615513385:
             setModifier((String)arg);
             return;
        case -260786213:
             setRevision((String)arg);
             return;
        case -1345650231:
             setResourceId((String)arg);
             return;
        case 106164915:
             setOwner((String)arg);
             return;
        case -384364440:
             setResourceType((String)arg);
             return;
        case -1274507337:
             setFileId((String)arg);
             return;
        case 1234511267:
             setResourceDiv((String)arg);
             return;
        }
        // Thrown when no label matched; in that case no field or flag has been touched.
        throw new FieldNotFoundException(fieldName);
    }

    public void clear() {
        // Declared as Object and cast per call; casting null to String always succeeds, so every
        // setter receives null.
        Object arg = null;

        // Each setter call raises its field's modified flag, which the final step of this method
        // then undoes.
        setResourceId((String)arg);

        setServiceGroupId((String)arg);

        setVersionId((String)arg);

        setFileId((String)arg);

        setMetaFilePath((String)arg);

        setPhysicalName((String)arg);

        setLogicalName((String)arg);

        setResourceType((String)arg);

        setDescription((String)arg);

        setCreator((String)arg);

        setOwner((String)arg);

        setCreateTime((String)arg);

        setUpdateTime((String)arg);

        setBuildTime((String)arg);

        setRevision((String)arg);

        setResourcePath((String)arg);

        setResourceGroup((String)arg);

        setIsContainer((String)arg);

        setResourceDiv((String)arg);

        setHasContent((String)arg);

        setUserRight((String)arg);

        setGroupRight((String)arg);

        setOtherRight((String)arg);

        setPlatform((String)arg);

        setModifier((String)arg);

        setUserComment((String)arg);

        setUseYn((String)arg);

       // Must come after the 27 setter calls. Run first, it would be undone by them, and every
       // field would read as modified after clear.
       clearAllIsModified();
    }

    /**
     * Lowers all 27 modified flags without touching values or invalidation flags. Afterwards
     * isModified returns false and getIsModifiedField returns an empty list.
     */
    public void clearAllIsModified() { 

        resourceId_modified = false;

        serviceGroupId_modified = false;

        versionId_modified = false;

        fileId_modified = false;

        metaFilePath_modified = false;

        physicalName_modified = false;

        logicalName_modified = false;

        resourceType_modified = false;

        description_modified = false;

        creator_modified = false;

        owner_modified = false;

        createTime_modified = false;

        updateTime_modified = false;

        buildTime_modified = false;

        revision_modified = false;

        resourcePath_modified = false;

        resourceGroup_modified = false;

        isContainer_modified = false;

        resourceDiv_modified = false;

        hasContent_modified = false;

        userRight_modified = false;

        groupRight_modified = false;

        otherRight_modified = false;

        platform_modified = false;

        modifier_modified = false;

        userComment_modified = false;

        useYn_modified = false;
    }

    /**
     * Writes the same boolean into all 27 modified flags. set_Modified(false) has the same effect
     * as clearAllIsModified. set_Modified(true) makes getIsModifiedField list every field without
     * any value changing.
     */
    public void set_Modified(boolean modified) { 
        resourceId_modified = modified;

        serviceGroupId_modified = modified;

        versionId_modified = modified;

        fileId_modified = modified;

        metaFilePath_modified = modified;

        physicalName_modified = modified;

        logicalName_modified = modified;

        resourceType_modified = modified;

        description_modified = modified;

        creator_modified = modified;

        owner_modified = modified;

        createTime_modified = modified;

        updateTime_modified = modified;

        buildTime_modified = modified;

        revision_modified = modified;

        resourcePath_modified = modified;

        resourceGroup_modified = modified;

        isContainer_modified = modified;

        resourceDiv_modified = modified;

        hasContent_modified = modified;

        userRight_modified = modified;

        groupRight_modified = modified;

        otherRight_modified = modified;

        platform_modified = modified;

        modifier_modified = modified;

        userComment_modified = modified;

        useYn_modified = modified;
    }

    /**
     * Builds a new list on each call, in declaration order, holding the name of every field whose
     * modified flag is set. For example, after only setOwner and setUseYn it returns [owner,
     * useYn]. With no flags set it returns an empty list, never null.
     */
    public java.util.List getIsModifiedField() {
        java.util.List fieldList = new java.util.ArrayList();

        if(resourceId_modified) {
            fieldList.add("resourceId");
        }

        if(serviceGroupId_modified) {
            fieldList.add("serviceGroupId");
        }

        if(versionId_modified) {
            fieldList.add("versionId");
        }

        if(fileId_modified) {
            fieldList.add("fileId");
        }

        if(metaFilePath_modified) {
            fieldList.add("metaFilePath");
        }

        if(physicalName_modified) {
            fieldList.add("physicalName");
        }

        if(logicalName_modified) {
            fieldList.add("logicalName");
        }

        if(resourceType_modified) {
            fieldList.add("resourceType");
        }

        if(description_modified) {
            fieldList.add("description");
        }

        if(creator_modified) {
            fieldList.add("creator");
        }

        if(owner_modified) {
            fieldList.add("owner");
        }

        if(createTime_modified) {
            fieldList.add("createTime");
        }

        if(updateTime_modified) {
            fieldList.add("updateTime");
        }

        if(buildTime_modified) {
            fieldList.add("buildTime");
        }

        if(revision_modified) {
            fieldList.add("revision");
        }

        if(resourcePath_modified) {
            fieldList.add("resourcePath");
        }

        if(resourceGroup_modified) {
            fieldList.add("resourceGroup");
        }

        if(isContainer_modified) {
            fieldList.add("isContainer");
        }

        if(resourceDiv_modified) {
            fieldList.add("resourceDiv");
        }

        if(hasContent_modified) {
            fieldList.add("hasContent");
        }

        if(userRight_modified) {
            fieldList.add("userRight");
        }

        if(groupRight_modified) {
            fieldList.add("groupRight");
        }

        if(otherRight_modified) {
            fieldList.add("otherRight");
        }

        if(platform_modified) {
            fieldList.add("platform");
        }

        if(modifier_modified) {
            fieldList.add("modifier");
        }

        if(userComment_modified) {
            fieldList.add("userComment");
        }

        if(useYn_modified) {
            fieldList.add("useYn");
        }
        return fieldList;
    };

    /**
     * Returns at the first raised flag, checking in declaration order, and returns false only
     * after all 27 flags are found clear. It reads only modified flags, not values or invalidation
     * markers.
     */
    public boolean isModified() {

        if(resourceId_modified)  return true; /* 리소스아이디 */

        if(serviceGroupId_modified)  return true; /* 서비스그룹아이디 */

        if(versionId_modified)  return true; /* 버전아이디 */

        if(fileId_modified)  return true; /* 파일아이디 */

        if(metaFilePath_modified)  return true; /* 메타파일경로 */

        if(physicalName_modified)  return true; /* 물리명 */

        if(logicalName_modified)  return true; /* 논리명 */

        if(resourceType_modified)  return true; /* 리소스타입 */

        if(description_modified)  return true; /* 설명 */

        if(creator_modified)  return true; /* 생성자 */

        if(owner_modified)  return true; /* 소유자 */

        if(createTime_modified)  return true; /* 생성일/시간 */

        if(updateTime_modified)  return true; /* 수정일/시간 */

        if(buildTime_modified)  return true; /* 빌드일/시간 */

        if(revision_modified)  return true; /* 리비전 */

        if(resourcePath_modified)  return true; /* 리소스경로 */

        if(resourceGroup_modified)  return true; /* 리소스그룹 */

        if(isContainer_modified)  return true; /* 컨테이너여부 */

        if(resourceDiv_modified)  return true; /* 리소스구분 */

        if(hasContent_modified)  return true; /* 콘텐츠유무 */

        if(userRight_modified)  return true; /* User접근권한 */

        if(groupRight_modified)  return true; /* Group접근권한 */

        if(otherRight_modified)  return true; /* Other접근권한 */

        if(platform_modified)  return true; /* a: 이러닝, u: 웹 메타, d: 도큐먼트, p: 표준 */

        if(modifier_modified)  return true; /* 버저닝시수정자 */

        if(userComment_modified)  return true; /* 사용자코멘트 */

        if(useYn_modified)  return true; /* 사용여부 */
        return false;
    };

    /**
     * Fills the rscDTO argument, not this instance, from the current row of dtoRs. Only the keys
     * of columnSet matter; their values are never read. The result set must already be positioned
     * on a row, or the JDBC getString calls throw SQLException.
     */
    public void nextDto(java.util.Map columnSet, RscDTO rscDTO, java.sql.ResultSet dtoRs) throws java.sql.SQLException {


        // A field whose name is absent from columnSet keeps its old value and flag. A field whose
        // name is present is read by column label and set even when the column is SQL NULL, which
        // getString returns as null.
        if( columnSet.containsKey("resourceId") ) {
            rscDTO.setResourceId(dtoRs.getString("resourceId"));
        }

        if( columnSet.containsKey("serviceGroupId") ) {
            rscDTO.setServiceGroupId(dtoRs.getString("serviceGroupId"));
        }

        if( columnSet.containsKey("versionId") ) {
            rscDTO.setVersionId(dtoRs.getString("versionId"));
        }

        if( columnSet.containsKey("fileId") ) {
            rscDTO.setFileId(dtoRs.getString("fileId"));
        }

        if( columnSet.containsKey("metaFilePath") ) {
            rscDTO.setMetaFilePath(dtoRs.getString("metaFilePath"));
        }

        if( columnSet.containsKey("physicalName") ) {
            rscDTO.setPhysicalName(dtoRs.getString("physicalName"));
        }

        if( columnSet.containsKey("logicalName") ) {
            rscDTO.setLogicalName(dtoRs.getString("logicalName"));
        }

        if( columnSet.containsKey("resourceType") ) {
            rscDTO.setResourceType(dtoRs.getString("resourceType"));
        }

        if( columnSet.containsKey("description") ) {
            rscDTO.setDescription(dtoRs.getString("description"));
        }

        if( columnSet.containsKey("creator") ) {
            rscDTO.setCreator(dtoRs.getString("creator"));
        }

        if( columnSet.containsKey("owner") ) {
            rscDTO.setOwner(dtoRs.getString("owner"));
        }

        if( columnSet.containsKey("createTime") ) {
            rscDTO.setCreateTime(dtoRs.getString("createTime"));
        }

        if( columnSet.containsKey("updateTime") ) {
            rscDTO.setUpdateTime(dtoRs.getString("updateTime"));
        }

        if( columnSet.containsKey("buildTime") ) {
            rscDTO.setBuildTime(dtoRs.getString("buildTime"));
        }

        if( columnSet.containsKey("revision") ) {
            rscDTO.setRevision(dtoRs.getString("revision"));
        }

        if( columnSet.containsKey("resourcePath") ) {
            rscDTO.setResourcePath(dtoRs.getString("resourcePath"));
        }

        if( columnSet.containsKey("resourceGroup") ) {
            rscDTO.setResourceGroup(dtoRs.getString("resourceGroup"));
        }

        if( columnSet.containsKey("isContainer") ) {
            rscDTO.setIsContainer(dtoRs.getString("isContainer"));
        }

        if( columnSet.containsKey("resourceDiv") ) {
            rscDTO.setResourceDiv(dtoRs.getString("resourceDiv"));
        }

        if( columnSet.containsKey("hasContent") ) {
            rscDTO.setHasContent(dtoRs.getString("hasContent"));
        }

        if( columnSet.containsKey("userRight") ) {
            rscDTO.setUserRight(dtoRs.getString("userRight"));
        }

        if( columnSet.containsKey("groupRight") ) {
            rscDTO.setGroupRight(dtoRs.getString("groupRight"));
        }

        if( columnSet.containsKey("otherRight") ) {
            rscDTO.setOtherRight(dtoRs.getString("otherRight"));
        }

        if( columnSet.containsKey("platform") ) {
            rscDTO.setPlatform(dtoRs.getString("platform"));
        }

        if( columnSet.containsKey("modifier") ) {
            rscDTO.setModifier(dtoRs.getString("modifier"));
        }

        if( columnSet.containsKey("userComment") ) {
            rscDTO.setUserComment(dtoRs.getString("userComment"));
        }

        if( columnSet.containsKey("useYn") ) {
            rscDTO.setUseYn(dtoRs.getString("useYn"));
        }
    }

    /**
     * Returns a new HashMap with all 27 field names as keys, including those whose value is null.
     * A later fromPhysicalMap of this map therefore restores every field. HashMap gives no key
     * order.
     */
    public Map toPhysicalMap() {

        Map map = new java.util.HashMap();

        map.put("resourceId", resourceId);

        map.put("serviceGroupId", serviceGroupId);

        map.put("versionId", versionId);

        map.put("fileId", fileId);

        map.put("metaFilePath", metaFilePath);

        map.put("physicalName", physicalName);

        map.put("logicalName", logicalName);

        map.put("resourceType", resourceType);

        map.put("description", description);

        map.put("creator", creator);

        map.put("owner", owner);

        map.put("createTime", createTime);

        map.put("updateTime", updateTime);

        map.put("buildTime", buildTime);

        map.put("revision", revision);

        map.put("resourcePath", resourcePath);

        map.put("resourceGroup", resourceGroup);

        map.put("isContainer", isContainer);

        map.put("resourceDiv", resourceDiv);

        map.put("hasContent", hasContent);

        map.put("userRight", userRight);

        map.put("groupRight", groupRight);

        map.put("otherRight", otherRight);

        map.put("platform", platform);

        map.put("modifier", modifier);

        map.put("userComment", userComment);

        map.put("useYn", useYn);
        return map;
    }

    /**
     * Calls all 27 setters whatever the map holds. A missing key yields null from get, so that
     * field is cleared and still flagged as modified. A value that is not a String throws
     * ClassCastException and leaves the fields after it unchanged.
     */
    public void fromPhysicalMap(Map map) {

        setResourceId((String)map.get("resourceId"));

        setServiceGroupId((String)map.get("serviceGroupId"));

        setVersionId((String)map.get("versionId"));

        setFileId((String)map.get("fileId"));

        setMetaFilePath((String)map.get("metaFilePath"));

        setPhysicalName((String)map.get("physicalName"));

        setLogicalName((String)map.get("logicalName"));

        setResourceType((String)map.get("resourceType"));

        setDescription((String)map.get("description"));

        setCreator((String)map.get("creator"));

        setOwner((String)map.get("owner"));

        setCreateTime((String)map.get("createTime"));

        setUpdateTime((String)map.get("updateTime"));

        setBuildTime((String)map.get("buildTime"));

        setRevision((String)map.get("revision"));

        setResourcePath((String)map.get("resourcePath"));

        setResourceGroup((String)map.get("resourceGroup"));

        setIsContainer((String)map.get("isContainer"));

        setResourceDiv((String)map.get("resourceDiv"));

        setHasContent((String)map.get("hasContent"));

        setUserRight((String)map.get("userRight"));

        setGroupRight((String)map.get("groupRight"));

        setOtherRight((String)map.get("otherRight"));

        setPlatform((String)map.get("platform"));

        setModifier((String)map.get("modifier"));

        setUserComment((String)map.get("userComment"));

        setUseYn((String)map.get("useYn"));
    }

    /**
     * Uses the same keys as toPhysicalMap, so the two methods produce maps with identical content
     * for the same record.
     */
    public Map toLogicalMap() {

        Map map = new java.util.HashMap();

        map.put("resourceId", resourceId);

        map.put("serviceGroupId", serviceGroupId);

        map.put("versionId", versionId);

        map.put("fileId", fileId);

        map.put("metaFilePath", metaFilePath);

        map.put("physicalName", physicalName);

        map.put("logicalName", logicalName);

        map.put("resourceType", resourceType);

        map.put("description", description);

        map.put("creator", creator);

        map.put("owner", owner);

        map.put("createTime", createTime);

        map.put("updateTime", updateTime);

        map.put("buildTime", buildTime);

        map.put("revision", revision);

        map.put("resourcePath", resourcePath);

        map.put("resourceGroup", resourceGroup);

        map.put("isContainer", isContainer);

        map.put("resourceDiv", resourceDiv);

        map.put("hasContent", hasContent);

        map.put("userRight", userRight);

        map.put("groupRight", groupRight);

        map.put("otherRight", otherRight);

        map.put("platform", platform);

        map.put("modifier", modifier);

        map.put("userComment", userComment);

        map.put("useYn", useYn);
        return map;
    }

    /**
     * Same behaviour as fromPhysicalMap, including clearing and flagging any field whose key is
     * missing.
     */
    public void fromLogicalMap(Map map) {

        setResourceId((String)map.get("resourceId"));

        setServiceGroupId((String)map.get("serviceGroupId"));

        setVersionId((String)map.get("versionId"));

        setFileId((String)map.get("fileId"));

        setMetaFilePath((String)map.get("metaFilePath"));

        setPhysicalName((String)map.get("physicalName"));

        setLogicalName((String)map.get("logicalName"));

        setResourceType((String)map.get("resourceType"));

        setDescription((String)map.get("description"));

        setCreator((String)map.get("creator"));

        setOwner((String)map.get("owner"));

        setCreateTime((String)map.get("createTime"));

        setUpdateTime((String)map.get("updateTime"));

        setBuildTime((String)map.get("buildTime"));

        setRevision((String)map.get("revision"));

        setResourcePath((String)map.get("resourcePath"));

        setResourceGroup((String)map.get("resourceGroup"));

        setIsContainer((String)map.get("isContainer"));

        setResourceDiv((String)map.get("resourceDiv"));

        setHasContent((String)map.get("hasContent"));

        setUserRight((String)map.get("userRight"));

        setGroupRight((String)map.get("groupRight"));

        setOtherRight((String)map.get("otherRight"));

        setPlatform((String)map.get("platform"));

        setModifier((String)map.get("modifier"));

        setUserComment((String)map.get("userComment"));

        setUseYn((String)map.get("useYn"));
    }

    /**
     * Takes RscDTO rather than Object, so it is an overload. Calls made through an Object-typed
     * reference, such as collection lookups, use the inherited equals(Object) instead. It compares
     * only the 27 values, never the flags.
     */
    public boolean equals(RscDTO obj) {
        // Identity short-circuit; for any other reference the comparison goes field by field in
        // declaration order.
        if (obj == this) return true;

        // Null-aware comparison: two nulls match, while null against a non-null value does not.
        // For example, resourceId null against "A" returns false. A null obj reaches a getter call
        // on null and throws NullPointerException.
        if (resourceId != null ? !resourceId.equals(obj.getResourceId()) : obj.getResourceId() != null) return false;

        if (serviceGroupId != null ? !serviceGroupId.equals(obj.getServiceGroupId()) : obj.getServiceGroupId() != null) return false;

        if (versionId != null ? !versionId.equals(obj.getVersionId()) : obj.getVersionId() != null) return false;

        if (fileId != null ? !fileId.equals(obj.getFileId()) : obj.getFileId() != null) return false;

        if (metaFilePath != null ? !metaFilePath.equals(obj.getMetaFilePath()) : obj.getMetaFilePath() != null) return false;

        if (physicalName != null ? !physicalName.equals(obj.getPhysicalName()) : obj.getPhysicalName() != null) return false;

        if (logicalName != null ? !logicalName.equals(obj.getLogicalName()) : obj.getLogicalName() != null) return false;

        if (resourceType != null ? !resourceType.equals(obj.getResourceType()) : obj.getResourceType() != null) return false;

        if (description != null ? !description.equals(obj.getDescription()) : obj.getDescription() != null) return false;

        if (creator != null ? !creator.equals(obj.getCreator()) : obj.getCreator() != null) return false;

        if (owner != null ? !owner.equals(obj.getOwner()) : obj.getOwner() != null) return false;

        if (createTime != null ? !createTime.equals(obj.getCreateTime()) : obj.getCreateTime() != null) return false;

        if (updateTime != null ? !updateTime.equals(obj.getUpdateTime()) : obj.getUpdateTime() != null) return false;

        if (buildTime != null ? !buildTime.equals(obj.getBuildTime()) : obj.getBuildTime() != null) return false;

        if (revision != null ? !revision.equals(obj.getRevision()) : obj.getRevision() != null) return false;

        if (resourcePath != null ? !resourcePath.equals(obj.getResourcePath()) : obj.getResourcePath() != null) return false;

        if (resourceGroup != null ? !resourceGroup.equals(obj.getResourceGroup()) : obj.getResourceGroup() != null) return false;

        if (isContainer != null ? !isContainer.equals(obj.getIsContainer()) : obj.getIsContainer() != null) return false;

        if (resourceDiv != null ? !resourceDiv.equals(obj.getResourceDiv()) : obj.getResourceDiv() != null) return false;

        if (hasContent != null ? !hasContent.equals(obj.getHasContent()) : obj.getHasContent() != null) return false;

        if (userRight != null ? !userRight.equals(obj.getUserRight()) : obj.getUserRight() != null) return false;

        if (groupRight != null ? !groupRight.equals(obj.getGroupRight()) : obj.getGroupRight() != null) return false;

        if (otherRight != null ? !otherRight.equals(obj.getOtherRight()) : obj.getOtherRight() != null) return false;

        if (platform != null ? !platform.equals(obj.getPlatform()) : obj.getPlatform() != null) return false;

        if (modifier != null ? !modifier.equals(obj.getModifier()) : obj.getModifier() != null) return false;

        if (userComment != null ? !userComment.equals(obj.getUserComment()) : obj.getUserComment() != null) return false;

        if (useYn != null ? !useYn.equals(obj.getUseYn()) : obj.getUseYn() != null) return false;
        // Reached only when all 27 pairs matched.
        return true;
    }

    /**
     * Only delegates to defaultWriteObject, so every non-static, non-transient field is written,
     * including all nullable, invalidation and modified flags. The static fieldPropertyMap is not
     * written, because static fields are never part of default serialization.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        stream.defaultWriteObject();
    } 
}
