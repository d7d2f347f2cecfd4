/*
 * Holds one resource-node record of twenty-one String fields and one boolean, addToClassPath, each
 * with its own modified, invalidation and (for the Strings) nullable flag, on top of the
 * DataObject base. Every typed setter stores a value and raises that field's modified flag. clone,
 * set-by-name, nextDto from a JDBC ResultSet, clear and both fromXxxMap methods all write through
 * those setters, so the flags show which fields were written since the last reset.
 * clearAllIsModified and set_Modified reset or raise every flag at once, while isModified and
 * getIsModifiedField read them. Name-based get and set dispatch on String.hashCode of the field
 * name, and a static, ordered fieldPropertyMap describes each field through FieldPropertyFactory.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is per instance except the static fieldPropertyMap. EMPTY_STRING, used by the Nvl
 * getters, is not declared here and so comes from DataObject.
 */
public class RscNodeDTO extends DataObject{
    /**
     * Returns a fixed literal with the same text as DTO_LOGICAL_NAME rather than reading that
     * constant; it names the class, not the logicalName field value.
     */
    public String getDtoLogicalName() {   return "RscNodeDTO";    }
    /**
     * Fixed at 1; Java serialization accepts a stream only when this value matches, so a changed
     * field set with the same value deserializes with defaults for any fields the stream lacks.
     */
    private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "RscNodeDTO";
    // resourceId Field declare
    private String resourceId = null;
    /**
     * Initialised true and never reassigned anywhere in this class, so isNullableResourceId always
     * reports true; clear, clone and set_Modified do not touch it.
     */
    private boolean resourceId_nullable= true;
    public boolean isNullableResourceId(){
        return resourceId_nullable;
    }
    /**
     * Written only by setInvalidationResourceId; clear, clone, set_Modified, equals and the map
     * methods all leave it alone, so it keeps its value until that setter is called again.
     */
    private boolean resourceId_invalidation = false;
    public void setInvalidationResourceId(boolean invalidation){
        resourceId_invalidation = invalidation;
    }
    public boolean isInvalidationResourceId(){
        return resourceId_invalidation;
    }
    /**
     * Raised by every setResourceId call, including calls from clone, set, nextDto, clear and the
     * fromXxxMap methods; lowered only by unModifiedResourceId, clearAllIsModified or
     * set_Modified(false).
     */
    private boolean resourceId_modified = false;
    public boolean isModifiedResourceId(){
        return resourceId_modified;
    }
    /**
     * Lowers just this one flag; isModified() still returns true if any other field's flag remains
     * raised.
     */
    public void unModifiedResourceId(){
        resourceId_modified = false;
    }
    public String getResourceId() {
        return resourceId;
    }

    /**
     * resourceId : null to "" if return type is string
     */
    public String getNvlResourceId() {
        // Goes through the getter rather than the field and swaps only null for the inherited
        // EMPTY_STRING constant; any stored non-null value is returned unchanged.
        if(getResourceId()==null) {
            return EMPTY_STRING;
        } else{
            return getResourceId();
        }
    }
    /**
     * Accepts null as an ordinary value; both branches store the argument as given, with no
     * trimming or length check against its fieldPropertyMap entry.
     */
    public void setResourceId(String resourceId) {
        if(resourceId == null){
            this.resourceId=null;
        } else{
            this.resourceId = resourceId;
        }
        // Raised even when the new value equals the old one, e.g. setResourceId(getResourceId())
        // on a fresh object stores null again and still makes getIsModifiedField list resourceId.
        this.resourceId_modified = true;
    }

    // serviceGroupId Field declare
    private String serviceGroupId = null;
    /**
     * Like every nullable flag here, initialised true and never reassigned, so
     * isNullableServiceGroupId reports true for the object's whole life.
     */
    private boolean serviceGroupId_nullable= true;
    public boolean isNullableServiceGroupId(){
        return serviceGroupId_nullable;
    }
    private boolean serviceGroupId_invalidation = false;
    /**
     * The only writer of serviceGroupId_invalidation; nothing else in this class reads the flag
     * apart from its isInvalidation getter.
     */
    public void setInvalidationServiceGroupId(boolean invalidation){
        serviceGroupId_invalidation = invalidation;
    }
    public boolean isInvalidationServiceGroupId(){
        return serviceGroupId_invalidation;
    }
    private boolean serviceGroupId_modified = false;
    public boolean isModifiedServiceGroupId(){
        return serviceGroupId_modified;
    }
    public void unModifiedServiceGroupId(){
        serviceGroupId_modified = false;
    }
    public String getServiceGroupId() {
        return serviceGroupId;
    }

    /**
     * serviceGroupId : null to "" if return type is string
     */
    public String getNvlServiceGroupId() {
        if(getServiceGroupId()==null) {
            return EMPTY_STRING;
        } else{
            return getServiceGroupId();
        }
    }
    /**
     * clone, set, nextDto, clear and both fromXxxMap methods all funnel through this setter, so
     * each of them marks serviceGroupId written even when they store null.
     */
    public void setServiceGroupId(String serviceGroupId) {
        if(serviceGroupId == null){
            this.serviceGroupId=null;
        } else{
            this.serviceGroupId = serviceGroupId;
        }
        this.serviceGroupId_modified = true;
    }

    // versionId Field declare
    private String versionId = null;
    private boolean versionId_nullable= true;
    public boolean isNullableVersionId(){
        return versionId_nullable;
    }
    /**
     * Toggled only by this setter; clone and the map methods do not copy it, though
     * defaultWriteObject in writeObject serializes it along with the other fields.
     */
    private boolean versionId_invalidation = false;
    public void setInvalidationVersionId(boolean invalidation){
        versionId_invalidation = invalidation;
    }
    public boolean isInvalidationVersionId(){
        return versionId_invalidation;
    }
    private boolean versionId_modified = false;
    public boolean isModifiedVersionId(){
        return versionId_modified;
    }
    public void unModifiedVersionId(){
        versionId_modified = false;
    }
    public String getVersionId() {
        return versionId;
    }

    /**
     * versionId : null to "" if return type is string
     */
    public String getNvlVersionId() {
        if(getVersionId()==null) {
            return EMPTY_STRING;
        } else{
            return getVersionId();
        }
    }
    /**
     * No check against the versionId entry in fieldPropertyMap happens here; whatever String
     * arrives is stored as is.
     */
    public void setVersionId(String versionId) {
        if(versionId == null){
            this.versionId=null;
        } else{
            this.versionId = versionId;
        }
        this.versionId_modified = true;
    }

    // fileId Field declare
    private String fileId = null;
    private boolean fileId_nullable= true;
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
    /**
     * Reads true from the first setFileId call until a reset; getIsModifiedField reports it as
     * fileId, fourth in its declaration ordering.
     */
    private boolean fileId_modified = false;
    public boolean isModifiedFileId(){
        return fileId_modified;
    }
    public void unModifiedFileId(){
        fileId_modified = false;
    }
    public String getFileId() {
        return fileId;
    }

    /**
     * fileId : null to "" if return type is string
     */
    public String getNvlFileId() {
        if(getFileId()==null) {
            return EMPTY_STRING;
        } else{
            return getFileId();
        }
    }
    /**
     * Passing the current value still counts as a modification, so callers that want to record
     * only real changes must compare before calling.
     */
    public void setFileId(String fileId) {
        if(fileId == null){
            this.fileId=null;
        } else{
            this.fileId = fileId;
        }
        this.fileId_modified = true;
    }

    // metaFilePath Field declare
    private String metaFilePath = null;
    private boolean metaFilePath_nullable= true;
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
    public boolean isModifiedMetaFilePath(){
        return metaFilePath_modified;
    }
    /**
     * Affects only metaFilePath's flag; to lower every flag at once use clearAllIsModified or
     * set_Modified(false).
     */
    public void unModifiedMetaFilePath(){
        metaFilePath_modified = false;
    }
    public String getMetaFilePath() {
        return metaFilePath;
    }

    /**
     * metaFilePath : null to "" if return type is string
     */
    public String getNvlMetaFilePath() {
        if(getMetaFilePath()==null) {
            return EMPTY_STRING;
        } else{
            return getMetaFilePath();
        }
    }
    /**
     * Null is stored rather than replaced; only getNvlMetaFilePath substitutes EMPTY_STRING, and
     * only on read, so toString, equals and the map methods still see null.
     */
    public void setMetaFilePath(String metaFilePath) {
        if(metaFilePath == null){
            this.metaFilePath=null;
        } else{
            this.metaFilePath = metaFilePath;
        }
        this.metaFilePath_modified = true;
    }

    // physicalName Field declare
    private String physicalName = null;
    private boolean physicalName_nullable= true;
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
    /**
     * Besides this getter, the flag feeds isModified and getIsModifiedField; clone raises it on
     * the copy regardless of the source's value.
     */
    private boolean physicalName_modified = false;
    public boolean isModifiedPhysicalName(){
        return physicalName_modified;
    }
    public void unModifiedPhysicalName(){
        physicalName_modified = false;
    }
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * physicalName : null to "" if return type is string
     */
    public String getNvlPhysicalName() {
        if(getPhysicalName()==null) {
            return EMPTY_STRING;
        } else{
            return getPhysicalName();
        }
    }
    /**
     * The name-based set("physicalName", x) reaches here after a (String) cast, so a non-String x
     * fails with ClassCastException before this setter runs and the flag stays as it was.
     */
    public void setPhysicalName(String physicalName) {
        if(physicalName == null){
            this.physicalName=null;
        } else{
            this.physicalName = physicalName;
        }
        this.physicalName_modified = true;
    }

    // logicalName Field declare
    private String logicalName = null;
    private boolean logicalName_nullable= true;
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
    public boolean isModifiedLogicalName(){
        return logicalName_modified;
    }
    public void unModifiedLogicalName(){
        logicalName_modified = false;
    }
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * logicalName : null to "" if return type is string
     */
    public String getNvlLogicalName() {
        if(getLogicalName()==null) {
            return EMPTY_STRING;
        } else{
            return getLogicalName();
        }
    }
    /**
     * Stores the record's logicalName value; it is separate from getDtoLogicalName, which always
     * returns the class's fixed name whatever this field holds.
     */
    public void setLogicalName(String logicalName) {
        if(logicalName == null){
            this.logicalName=null;
        } else{
            this.logicalName = logicalName;
        }
        this.logicalName_modified = true;
    }

    // resourceType Field declare
    private String resourceType = null;
    private boolean resourceType_nullable= true;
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
    /**
     * Lowered by clear through clearAllIsModified after the setter call there has raised it, so a
     * cleared object reports it false.
     */
    private boolean resourceType_modified = false;
    public boolean isModifiedResourceType(){
        return resourceType_modified;
    }
    public void unModifiedResourceType(){
        resourceType_modified = false;
    }
    public String getResourceType() {
        return resourceType;
    }

    /**
     * resourceType : null to "" if return type is string
     */
    public String getNvlResourceType() {
        if(getResourceType()==null) {
            return EMPTY_STRING;
        } else{
            return getResourceType();
        }
    }
    /**
     * nextDto reads this from the column labelled resourceType via getString, so whatever text the
     * database returns, including null for SQL NULL, lands here unchanged.
     */
    public void setResourceType(String resourceType) {
        if(resourceType == null){
            this.resourceType=null;
        } else{
            this.resourceType = resourceType;
        }
        this.resourceType_modified = true;
    }

    // creator Field declare
    private String creator = null;
    private boolean creator_nullable= true;
    public boolean isNullableCreator(){
        return creator_nullable;
    }
    /**
     * Not consulted by isModified or getIsModifiedField; those look only at the modified flags.
     */
    private boolean creator_invalidation = false;
    public void setInvalidationCreator(boolean invalidation){
        creator_invalidation = invalidation;
    }
    public boolean isInvalidationCreator(){
        return creator_invalidation;
    }
    private boolean creator_modified = false;
    public boolean isModifiedCreator(){
        return creator_modified;
    }
    public void unModifiedCreator(){
        creator_modified = false;
    }
    public String getCreator() {
        return creator;
    }

    /**
     * creator : null to "" if return type is string
     */
    public String getNvlCreator() {
        if(getCreator()==null) {
            return EMPTY_STRING;
        } else{
            return getCreator();
        }
    }
    /**
     * creator, owner and modifier all pass 10 as the third argument of their fieldPropertyMap
     * entries; this setter itself enforces nothing about the value.
     */
    public void setCreator(String creator) {
        if(creator == null){
            this.creator=null;
        } else{
            this.creator = creator;
        }
        this.creator_modified = true;
    }

    // owner Field declare
    private String owner = null;
    private boolean owner_nullable= true;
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
    public boolean isModifiedOwner(){
        return owner_modified;
    }
    public void unModifiedOwner(){
        owner_modified = false;
    }
    public String getOwner() {
        return owner;
    }

    /**
     * owner : null to "" if return type is string
     */
    public String getNvlOwner() {
        if(getOwner()==null) {
            return EMPTY_STRING;
        } else{
            return getOwner();
        }
    }
    /**
     * Independent of creator: setting one never touches the other's value or flag, and equals
     * compares them separately.
     */
    public void setOwner(String owner) {
        if(owner == null){
            this.owner=null;
        } else{
            this.owner = owner;
        }
        this.owner_modified = true;
    }

    // createTime Field declare
    private String createTime = null;
    private boolean createTime_nullable= true;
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
    public boolean isModifiedCreateTime(){
        return createTime_modified;
    }
    public void unModifiedCreateTime(){
        createTime_modified = false;
    }
    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime : null to "" if return type is string
     */
    public String getNvlCreateTime() {
        if(getCreateTime()==null) {
            return EMPTY_STRING;
        } else{
            return getCreateTime();
        }
    }
    /**
     * Kept as a String rather than a date type; equals uses String.equals, so two timestamps
     * written in different text forms count as different records.
     */
    public void setCreateTime(String createTime) {
        if(createTime == null){
            this.createTime=null;
        } else{
            this.createTime = createTime;
        }
        this.createTime_modified = true;
    }

    // updateTime Field declare
    private String updateTime = null;
    private boolean updateTime_nullable= true;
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
    public boolean isModifiedUpdateTime(){
        return updateTime_modified;
    }
    public void unModifiedUpdateTime(){
        updateTime_modified = false;
    }
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * updateTime : null to "" if return type is string
     */
    public String getNvlUpdateTime() {
        if(getUpdateTime()==null) {
            return EMPTY_STRING;
        } else{
            return getUpdateTime();
        }
    }
    /**
     * Nothing in this class keeps updateTime in step with other writes; setting any other field
     * leaves it unchanged unless a caller sets it too.
     */
    public void setUpdateTime(String updateTime) {
        if(updateTime == null){
            this.updateTime=null;
        } else{
            this.updateTime = updateTime;
        }
        this.updateTime_modified = true;
    }

    // revision Field declare
    private String revision = null;
    private boolean revision_nullable= true;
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
    public boolean isModifiedRevision(){
        return revision_modified;
    }
    public void unModifiedRevision(){
        revision_modified = false;
    }
    public String getRevision() {
        return revision;
    }

    /**
     * revision : null to "" if return type is string
     */
    public String getNvlRevision() {
        if(getRevision()==null) {
            return EMPTY_STRING;
        } else{
            return getRevision();
        }
    }
    /**
     * Text-valued; no numeric ordering or increment is applied anywhere in this class, and equals
     * compares it character by character.
     */
    public void setRevision(String revision) {
        if(revision == null){
            this.revision=null;
        } else{
            this.revision = revision;
        }
        this.revision_modified = true;
    }

    // resourcePath Field declare
    private String resourcePath = null;
    private boolean resourcePath_nullable= true;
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
    public boolean isModifiedResourcePath(){
        return resourcePath_modified;
    }
    public void unModifiedResourcePath(){
        resourcePath_modified = false;
    }
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * resourcePath : null to "" if return type is string
     */
    public String getNvlResourcePath() {
        if(getResourcePath()==null) {
            return EMPTY_STRING;
        } else{
            return getResourcePath();
        }
    }
    /**
     * Its fieldPropertyMap entry passes 1024, the largest third argument in the map; this setter
     * applies no limit of its own.
     */
    public void setResourcePath(String resourcePath) {
        if(resourcePath == null){
            this.resourcePath=null;
        } else{
            this.resourcePath = resourcePath;
        }
        this.resourcePath_modified = true;
    }

    // resourceGroup Field declare
    private String resourceGroup = null;
    private boolean resourceGroup_nullable= true;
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
    public boolean isModifiedResourceGroup(){
        return resourceGroup_modified;
    }
    public void unModifiedResourceGroup(){
        resourceGroup_modified = false;
    }
    public String getResourceGroup() {
        return resourceGroup;
    }

    /**
     * resourceGroup : null to "" if return type is string
     */
    public String getNvlResourceGroup() {
        if(getResourceGroup()==null) {
            return EMPTY_STRING;
        } else{
            return getResourceGroup();
        }
    }
    /**
     * Like the other String setters, a null argument from a map lacking the resourceGroup key
     * still raises the modified flag.
     */
    public void setResourceGroup(String resourceGroup) {
        if(resourceGroup == null){
            this.resourceGroup=null;
        } else{
            this.resourceGroup = resourceGroup;
        }
        this.resourceGroup_modified = true;
    }

    // resourceDiv Field declare
    private String resourceDiv = null;
    private boolean resourceDiv_nullable= true;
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
    public boolean isModifiedResourceDiv(){
        return resourceDiv_modified;
    }
    public void unModifiedResourceDiv(){
        resourceDiv_modified = false;
    }
    public String getResourceDiv() {
        return resourceDiv;
    }

    /**
     * resourceDiv : null to "" if return type is string
     */
    public String getNvlResourceDiv() {
        if(getResourceDiv()==null) {
            return EMPTY_STRING;
        } else{
            return getResourceDiv();
        }
    }
    /**
     * resourceDiv and resourceType both pass 32 as the third argument in fieldPropertyMap; each
     * has its own flag and setter.
     */
    public void setResourceDiv(String resourceDiv) {
        if(resourceDiv == null){
            this.resourceDiv=null;
        } else{
            this.resourceDiv = resourceDiv;
        }
        this.resourceDiv_modified = true;
    }

    // hasContent Field declare
    private String hasContent = null;
    private boolean hasContent_nullable= true;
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
    public boolean isModifiedHasContent(){
        return hasContent_modified;
    }
    public void unModifiedHasContent(){
        hasContent_modified = false;
    }
    public String getHasContent() {
        return hasContent;
    }

    /**
     * hasContent : null to "" if return type is string
     */
    public String getNvlHasContent() {
        if(getHasContent()==null) {
            return EMPTY_STRING;
        } else{
            return getHasContent();
        }
    }
    /**
     * Although the name reads like a flag, hasContent is a String: get returns a String, set casts
     * to String, nextDto uses getString, so set("hasContent", Boolean.TRUE) throws
     * ClassCastException.
     */
    public void setHasContent(String hasContent) {
        if(hasContent == null){
            this.hasContent=null;
        } else{
            this.hasContent = hasContent;
        }
        this.hasContent_modified = true;
    }

    // userRight Field declare
    private String userRight = null;
    private boolean userRight_nullable= true;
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
    public boolean isModifiedUserRight(){
        return userRight_modified;
    }
    public void unModifiedUserRight(){
        userRight_modified = false;
    }
    public String getUserRight() {
        return userRight;
    }

    /**
     * userRight : null to "" if return type is string
     */
    public String getNvlUserRight() {
        if(getUserRight()==null) {
            return EMPTY_STRING;
        } else{
            return getUserRight();
        }
    }
    /**
     * Its fieldPropertyMap entry passes 2, the smallest third argument in the map; no check here
     * compares the value against it.
     */
    public void setUserRight(String userRight) {
        if(userRight == null){
            this.userRight=null;
        } else{
            this.userRight = userRight;
        }
        this.userRight_modified = true;
    }

    // platform Field declare
    private String platform = null;
    private boolean platform_nullable= true;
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
    public boolean isModifiedPlatform(){
        return platform_modified;
    }
    public void unModifiedPlatform(){
        platform_modified = false;
    }
    public String getPlatform() {
        return platform;
    }

    /**
     * platform : null to "" if return type is string
     */
    public String getNvlPlatform() {
        if(getPlatform()==null) {
            return EMPTY_STRING;
        } else{
            return getPlatform();
        }
    }
    /**
     * Keyed as platform in every map and in toString; the name must stay identical across
     * fieldPropertyMap, the get/set cases, nextDto's column label and both map methods.
     */
    public void setPlatform(String platform) {
        if(platform == null){
            this.platform=null;
        } else{
            this.platform = platform;
        }
        this.platform_modified = true;
    }

    // modifier Field declare
    private String modifier = null;
    private boolean modifier_nullable= true;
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
    public boolean isModifiedModifier(){
        return modifier_modified;
    }
    public void unModifiedModifier(){
        modifier_modified = false;
    }
    public String getModifier() {
        return modifier;
    }

    /**
     * modifier : null to "" if return type is string
     */
    public String getNvlModifier() {
        if(getModifier()==null) {
            return EMPTY_STRING;
        } else{
            return getModifier();
        }
    }
    /**
     * Reached by set only through the case whose label equals "modifier".hashCode(); changing the
     * field name means recomputing that case constant too.
     */
    public void setModifier(String modifier) {
        if(modifier == null){
            this.modifier=null;
        } else{
            this.modifier = modifier;
        }
        this.modifier_modified = true;
    }

    // location Field declare
    private String location = null;
    private boolean location_nullable= true;
    public boolean isNullableLocation(){
        return location_nullable;
    }
    private boolean location_invalidation = false;
    public void setInvalidationLocation(boolean invalidation){
        location_invalidation = invalidation;
    }
    public boolean isInvalidationLocation(){
        return location_invalidation;
    }
    private boolean location_modified = false;
    public boolean isModifiedLocation(){
        return location_modified;
    }
    public void unModifiedLocation(){
        location_modified = false;
    }
    public String getLocation() {
        return location;
    }

    /**
     * location : null to "" if return type is string
     */
    public String getNvlLocation() {
        if(getLocation()==null) {
            return EMPTY_STRING;
        } else{
            return getLocation();
        }
    }
    /**
     * Last of the String fields in declaration order, so it comes just before addToClassPath in
     * toString, getIsModifiedField and the map methods.
     */
    public void setLocation(String location) {
        if(location == null){
            this.location=null;
        } else{
            this.location = location;
        }
        this.location_modified = true;
    }

    // addToClassPath Field declare
    private boolean addToClassPath = false;
    /**
     * addToClassPath is a primitive boolean defaulting to false, so unlike the String fields it
     * has no nullable flag and no Nvl getter.
     */
    private boolean addToClassPath_invalidation = false;
    public void setInvalidationAddToClassPath(boolean invalidation){
        addToClassPath_invalidation = invalidation;
    }
    public boolean isInvalidationAddToClassPath(){
        return addToClassPath_invalidation;
    }
    private boolean addToClassPath_modified = false;
    /**
     * Raised by both setAddToClassPath overloads; because a null Boolean becomes false, the flag
     * is the only sign that a write happened.
     */
    public boolean isModifiedAddToClassPath(){
        return addToClassPath_modified;
    }
    public void unModifiedAddToClassPath(){
        addToClassPath_modified = false;
    }
    /**
     * Uses the get prefix rather than is; clone, equals and get all call this name.
     */
    public boolean getAddToClassPath() {
        return addToClassPath;
    }
    /**
     * Chosen by nextDto, because ResultSet.getBoolean returns a primitive, and by
     * clone(DataObject), because getAddToClassPath returns one too.
     */
    public void setAddToClassPath(boolean addToClassPath) {
        this.addToClassPath = addToClassPath;
        this.addToClassPath_modified = true;
    }


    /**
     * Boolean object를 받거나 null일경우 false로 설정처리
     */
    public void setAddToClassPath(Boolean addToClassPath) {
        // clear, set and the fromXxxMap methods reach this overload with a Boolean; e.g.
        // fromPhysicalMap on a map lacking the key passes null, storing false, so false and absent
        // look the same afterwards apart from the raised flag.
        if (addToClassPath == null )     {
            this.addToClassPath=false;
        } else{
            // A non-null Boolean is auto-unboxed into the primitive field.
            this.addToClassPath = addToClassPath;
        }
        this.addToClassPath_modified = true;
    }











    /**
     * Builds a fresh instance and copies through clone(DataObject), so the copy has every value
     * and all twenty-two modified flags raised whatever the source's flags were; its invalidation
     * flags start false.
     */
    public Object clone(){
        RscNodeDTO copyObj = new RscNodeDTO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(DataObject _rscNodeDTO){
        // Copying onto itself returns at once; without this the setters would still run and raise
        // every modified flag on this object.
        if(this==_rscNodeDTO)return;
        // Throws ClassCastException for any DataObject that is not an RscNodeDTO, before any field
        // is written.
        RscNodeDTO __rscNodeDTO = (RscNodeDTO)_rscNodeDTO;
        // Copies String references, so both objects share the same String instances; Strings are
        // immutable, so neither object can alter the other's value through them.
        this.setResourceId(__rscNodeDTO.getResourceId());
        this.setServiceGroupId(__rscNodeDTO.getServiceGroupId());
        this.setVersionId(__rscNodeDTO.getVersionId());
        this.setFileId(__rscNodeDTO.getFileId());
        this.setMetaFilePath(__rscNodeDTO.getMetaFilePath());
        this.setPhysicalName(__rscNodeDTO.getPhysicalName());
        this.setLogicalName(__rscNodeDTO.getLogicalName());
        this.setResourceType(__rscNodeDTO.getResourceType());
        this.setCreator(__rscNodeDTO.getCreator());
        this.setOwner(__rscNodeDTO.getOwner());
        this.setCreateTime(__rscNodeDTO.getCreateTime());
        this.setUpdateTime(__rscNodeDTO.getUpdateTime());
        this.setRevision(__rscNodeDTO.getRevision());
        this.setResourcePath(__rscNodeDTO.getResourcePath());
        this.setResourceGroup(__rscNodeDTO.getResourceGroup());
        this.setResourceDiv(__rscNodeDTO.getResourceDiv());
        this.setHasContent(__rscNodeDTO.getHasContent());
        this.setUserRight(__rscNodeDTO.getUserRight());
        this.setPlatform(__rscNodeDTO.getPlatform());
        this.setModifier(__rscNodeDTO.getModifier());
        this.setLocation(__rscNodeDTO.getLocation());
        // getAddToClassPath returns a primitive, so the boolean overload is chosen and no null
        // handling applies.
        this.setAddToClassPath(__rscNodeDTO.getAddToClassPath());
    }

    /**
     * One name-colon-value line per field in declaration order, each ending in a newline; null
     * Strings print as null through StringBuilder.append, and no flags are included.
     */
    public String toString(){
        StringBuilder buffer = new StringBuilder();
        buffer.append("resourceId : ").append(resourceId).append("\n");
        buffer.append("serviceGroupId : ").append(serviceGroupId).append("\n");
        buffer.append("versionId : ").append(versionId).append("\n");
        buffer.append("fileId : ").append(fileId).append("\n");
        buffer.append("metaFilePath : ").append(metaFilePath).append("\n");
        buffer.append("physicalName : ").append(physicalName).append("\n");
        buffer.append("logicalName : ").append(logicalName).append("\n");
        buffer.append("resourceType : ").append(resourceType).append("\n");
        buffer.append("creator : ").append(creator).append("\n");
        buffer.append("owner : ").append(owner).append("\n");
        buffer.append("createTime : ").append(createTime).append("\n");
        buffer.append("updateTime : ").append(updateTime).append("\n");
        buffer.append("revision : ").append(revision).append("\n");
        buffer.append("resourcePath : ").append(resourcePath).append("\n");
        buffer.append("resourceGroup : ").append(resourceGroup).append("\n");
        buffer.append("resourceDiv : ").append(resourceDiv).append("\n");
        buffer.append("hasContent : ").append(hasContent).append("\n");
        buffer.append("userRight : ").append(userRight).append("\n");
        buffer.append("platform : ").append(platform).append("\n");
        buffer.append("modifier : ").append(modifier).append("\n");
        buffer.append("location : ").append(location).append("\n");
        buffer.append("addToClassPath : ").append(addToClassPath).append("\n");
        return buffer.toString();

    }


    /**
     * Static and shared by every instance; a LinkedHashMap keeps entries in insertion order, so
     * iteration follows the field declaration order, with initial capacity 22, one per field.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(22);
    static{
        // Each entry maps a field name to FieldPropertyFactory.getFieldProperty(name, a, b, -1,
        // null, null); all twenty-one String fields pass 66 as the second argument, and only the
        // third varies, e.g. 128 here and 1024 for resourcePath.
        fieldPropertyMap.put("resourceId",
                FieldPropertyFactory.getFieldProperty("resourceId",66,128,-1,null,null));
        fieldPropertyMap.put("serviceGroupId",
                FieldPropertyFactory.getFieldProperty("serviceGroupId",66,64,-1,null,null));
        fieldPropertyMap.put("versionId",
                FieldPropertyFactory.getFieldProperty("versionId",66,16,-1,null,null));
        fieldPropertyMap.put("fileId",
                FieldPropertyFactory.getFieldProperty("fileId",66,64,-1,null,null));
        fieldPropertyMap.put("metaFilePath",
                FieldPropertyFactory.getFieldProperty("metaFilePath",66,256,-1,null,null));
        fieldPropertyMap.put("physicalName",
                FieldPropertyFactory.getFieldProperty("physicalName",66,128,-1,null,null));
        fieldPropertyMap.put("logicalName",
                FieldPropertyFactory.getFieldProperty("logicalName",66,128,-1,null,null));
        fieldPropertyMap.put("resourceType",
                FieldPropertyFactory.getFieldProperty("resourceType",66,32,-1,null,null));
        fieldPropertyMap.put("creator",
                FieldPropertyFactory.getFieldProperty("creator",66,10,-1,null,null));
        fieldPropertyMap.put("owner",
                FieldPropertyFactory.getFieldProperty("owner",66,10,-1,null,null));
        fieldPropertyMap.put("createTime",
                FieldPropertyFactory.getFieldProperty("createTime",66,19,-1,null,null));
        fieldPropertyMap.put("updateTime",
                FieldPropertyFactory.getFieldProperty("updateTime",66,19,-1,null,null));
        fieldPropertyMap.put("revision",
                FieldPropertyFactory.getFieldProperty("revision",66,8,-1,null,null));
        fieldPropertyMap.put("resourcePath",
                FieldPropertyFactory.getFieldProperty("resourcePath",66,1024,-1,null,null));
        fieldPropertyMap.put("resourceGroup",
                FieldPropertyFactory.getFieldProperty("resourceGroup",66,128,-1,null,null));
        fieldPropertyMap.put("resourceDiv",
                FieldPropertyFactory.getFieldProperty("resourceDiv",66,32,-1,null,null));
        fieldPropertyMap.put("hasContent",
                FieldPropertyFactory.getFieldProperty("hasContent",66,128,-1,null,null));
        fieldPropertyMap.put("userRight",
                FieldPropertyFactory.getFieldProperty("userRight",66,2,-1,null,null));
        fieldPropertyMap.put("platform",
                FieldPropertyFactory.getFieldProperty("platform",66,8,-1,null,null));
        fieldPropertyMap.put("modifier",
                FieldPropertyFactory.getFieldProperty("modifier",66,10,-1,null,null));
        fieldPropertyMap.put("location",
                FieldPropertyFactory.getFieldProperty("location",66,8,-1,null,null));
        // The one boolean field passes 33 and 10, unlike the String fields' 66; keep these in step
        // with the field's type if it changes.
        fieldPropertyMap.put("addToClassPath",
                FieldPropertyFactory.getFieldProperty("addToClassPath",33,10,-1,null,null));
    }

    /**
     * Returns the static map itself, not a copy, so a change made through it is seen by every
     * instance and by getFieldPropertyMapByStatic.
     */
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Gives the same shared map without needing an instance.
     */
    public static Map getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }

    /**
     * The switch holds only a default branch, so every call throws FieldNotFoundException; a null
     * fieldName throws NullPointerException from hashCode first.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException{
        switch(fieldName.hashCode()){
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }


    /**
     * Dispatches on fieldName.hashCode() against precomputed constants, one per field, with a
     * comment naming each; a name whose hash matches no case throws FieldNotFoundException, and
     * null throws NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException{
        switch(fieldName.hashCode()){
            // Each case constant must equal String.hashCode of the field name in its comment;
            // renaming a field without recomputing its constant makes get and set throw
            // FieldNotFoundException for the new name.
            case -1745082491: // serviceGroupId
                return getServiceGroupId();
            case -1474917374: // physicalName
                return getPhysicalName();
            case -1407102957: // versionId
                return getVersionId();
            case -1345650231: // resourceId
                return getResourceId();
            case -1311049601: // hasContent
                return getHasContent();
            case -1274507337: // fileId
                return getFileId();
            case -1139518234: // metaFilePath
                return getMetaFilePath();
            case -615513385: // modifier
                return getModifier();
            case -384506541: // resourcePath
                return getResourcePath();
            case -384364440: // resourceType
                return getResourceType();
            case -295931082: // updateTime
                return getUpdateTime();
            case -260786213: // revision
                return getRevision();
            // Boxes the primitive, so get returns a Boolean for this key and a String, possibly
            // null, for every other known key.
            case -10788319: // addToClassPath
                return new Boolean(getAddToClassPath());
            case 106164915: // owner
                return getOwner();
            case 327191825: // userRight
                return getUserRight();
            case 534601268: // logicalName
                return getLogicalName();
            case 957389585: // resourceGroup
                return getResourceGroup();
            case 1028554796: // creator
                return getCreator();
            case 1234511267: // resourceDiv
                return getResourceDiv();
            case 1369213417: // createTime
                return getCreateTime();
            case 1874684019: // platform
                return getPlatform();
            case 1901043637: // location
                return getLocation();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }



    /**
     * Uses the same hash dispatch as get; each String case casts arg, so a non-String throws
     * ClassCastException, while null passes the cast, stores null and raises the field's modified
     * flag.
     */
    public void set(String fieldName,Object arg)  throws FieldNotFoundException{
        switch(fieldName.hashCode()){
            case -1745082491: { // serviceGroupId
                setServiceGroupId((String) arg);
                break;
            }
            case -1474917374: { // physicalName
                setPhysicalName((String) arg);
                break;
            }
            case -1407102957: { // versionId
                setVersionId((String) arg);
                break;
            }
            case -1345650231: { // resourceId
                setResourceId((String) arg);
                break;
            }
            case -1311049601: { // hasContent
                setHasContent((String) arg);
                break;
            }
            case -1274507337: { // fileId
                setFileId((String) arg);
                break;
            }
            case -1139518234: { // metaFilePath
                setMetaFilePath((String) arg);
                break;
            }
            case -615513385: { // modifier
                setModifier((String) arg);
                break;
            }
            case -384506541: { // resourcePath
                setResourcePath((String) arg);
                break;
            }
            case -384364440: { // resourceType
                setResourceType((String) arg);
                break;
            }
            case -295931082: { // updateTime
                setUpdateTime((String) arg);
                break;
            }
            case -260786213: { // revision
                setRevision((String) arg);
                break;
            }
            // The (Boolean) cast selects the Boolean overload, so set("addToClassPath", null)
            // stores false; a String such as "true" throws ClassCastException rather than being
            // parsed.
            case -10788319: { // addToClassPath
                setAddToClassPath((Boolean) arg);
                break;
            }
            case 106164915: { // owner
                setOwner((String) arg);
                break;
            }
            case 327191825: { // userRight
                setUserRight((String) arg);
                break;
            }
            case 534601268: { // logicalName
                setLogicalName((String) arg);
                break;
            }
            case 957389585: { // resourceGroup
                setResourceGroup((String) arg);
                break;
            }
            case 1028554796: { // creator
                setCreator((String) arg);
                break;
            }
            case 1234511267: { // resourceDiv
                setResourceDiv((String) arg);
                break;
            }
            case 1369213417: { // createTime
                setCreateTime((String) arg);
                break;
            }
            case 1874684019: { // platform
                setPlatform((String) arg);
                break;
            }
            case 1901043637: { // location
                setLocation((String) arg);
                break;
            }
            // An unknown name throws before any setter runs, so no value or flag changes.
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }


    /**
     * Resets every value through its setter: the String fields become null and addToClassPath, via
     * the Boolean overload, becomes false; invalidation flags are left as they were.
     */
    public void clear(){
        String nullString = null;
        Boolean nullBoolean = null;
        setResourceId(nullString);
        setServiceGroupId(nullString);
        setVersionId(nullString);
        setFileId(nullString);
        setMetaFilePath(nullString);
        setPhysicalName(nullString);
        setLogicalName(nullString);
        setResourceType(nullString);
        setCreator(nullString);
        setOwner(nullString);
        setCreateTime(nullString);
        setUpdateTime(nullString);
        setRevision(nullString);
        setResourcePath(nullString);
        setResourceGroup(nullString);
        setResourceDiv(nullString);
        setHasContent(nullString);
        setUserRight(nullString);
        setPlatform(nullString);
        setModifier(nullString);
        setLocation(nullString);
        setAddToClassPath(nullBoolean);
        // Must come after the setters, since each call above raised its field's modified flag;
        // this lowers all twenty-two, so a cleared object reports isModified() false and an empty
        // getIsModifiedField().
        clearAllIsModified();
    }

    /**
	isModified 정보 clear
	*/
    public void clearAllIsModified(){
        // Has the same effect as set_Modified(false); it touches only modified flags, never values
        // or invalidation flags.
        this.resourceId_modified = false;
        this.serviceGroupId_modified = false;
        this.versionId_modified = false;
        this.fileId_modified = false;
        this.metaFilePath_modified = false;
        this.physicalName_modified = false;
        this.logicalName_modified = false;
        this.resourceType_modified = false;
        this.creator_modified = false;
        this.owner_modified = false;
        this.createTime_modified = false;
        this.updateTime_modified = false;
        this.revision_modified = false;
        this.resourcePath_modified = false;
        this.resourceGroup_modified = false;
        this.resourceDiv_modified = false;
        this.hasContent_modified = false;
        this.userRight_modified = false;
        this.platform_modified = false;
        this.modifier_modified = false;
        this.location_modified = false;
        this.addToClassPath_modified = false;
    }

    /**
     isModified 전체 setting 또는 Reset
     */
    public void set_Modified(boolean modified){
        // set_Modified(true) marks every field written, e.g. making getIsModifiedField return all
        // twenty-two names, whatever the values are.
        this.resourceId_modified = modified;
        this.serviceGroupId_modified = modified;
        this.versionId_modified = modified;
        this.fileId_modified = modified;
        this.metaFilePath_modified = modified;
        this.physicalName_modified = modified;
        this.logicalName_modified = modified;
        this.resourceType_modified = modified;
        this.creator_modified = modified;
        this.owner_modified = modified;
        this.createTime_modified = modified;
        this.updateTime_modified = modified;
        this.revision_modified = modified;
        this.resourcePath_modified = modified;
        this.resourceGroup_modified = modified;
        this.resourceDiv_modified = modified;
        this.hasContent_modified = modified;
        this.userRight_modified = modified;
        this.platform_modified = modified;
        this.modifier_modified = modified;
        this.location_modified = modified;
        this.addToClassPath_modified = modified;
    }

    /**
     * Builds a new ArrayList of names in declaration order for the raised flags only; e.g. a fresh
     * object after setRevision then setOwner returns [owner, revision], and an empty list, never
     * null, when nothing is raised.
     */
    public List getIsModifiedField(){
        List fieldList = new ArrayList();
        if(this.resourceId_modified){
            fieldList.add("resourceId");
        }
        if(this.serviceGroupId_modified){
            fieldList.add("serviceGroupId");
        }
        if(this.versionId_modified){
            fieldList.add("versionId");
        }
        if(this.fileId_modified){
            fieldList.add("fileId");
        }
        if(this.metaFilePath_modified){
            fieldList.add("metaFilePath");
        }
        if(this.physicalName_modified){
            fieldList.add("physicalName");
        }
        if(this.logicalName_modified){
            fieldList.add("logicalName");
        }
        if(this.resourceType_modified){
            fieldList.add("resourceType");
        }
        if(this.creator_modified){
            fieldList.add("creator");
        }
        if(this.owner_modified){
            fieldList.add("owner");
        }
        if(this.createTime_modified){
            fieldList.add("createTime");
        }
        if(this.updateTime_modified){
            fieldList.add("updateTime");
        }
        if(this.revision_modified){
            fieldList.add("revision");
        }
        if(this.resourcePath_modified){
            fieldList.add("resourcePath");
        }
        if(this.resourceGroup_modified){
            fieldList.add("resourceGroup");
        }
        if(this.resourceDiv_modified){
            fieldList.add("resourceDiv");
        }
        if(this.hasContent_modified){
            fieldList.add("hasContent");
        }
        if(this.userRight_modified){
            fieldList.add("userRight");
        }
        if(this.platform_modified){
            fieldList.add("platform");
        }
        if(this.modifier_modified){
            fieldList.add("modifier");
        }
        if(this.location_modified){
            fieldList.add("location");
        }
        if(this.addToClassPath_modified){
            fieldList.add("addToClassPath");
        }
        return fieldList;
    }

    /**
     * Returns true at the first raised flag it meets, the same answer as testing whether
     * getIsModifiedField is non-empty, without building the list.
     */
    public boolean isModified(){
        if(this.resourceId_modified){
            return true;
        }
        if(this.serviceGroupId_modified){
            return true;
        }
        if(this.versionId_modified){
            return true;
        }
        if(this.fileId_modified){
            return true;
        }
        if(this.metaFilePath_modified){
            return true;
        }
        if(this.physicalName_modified){
            return true;
        }
        if(this.logicalName_modified){
            return true;
        }
        if(this.resourceType_modified){
            return true;
        }
        if(this.creator_modified){
            return true;
        }
        if(this.owner_modified){
            return true;
        }
        if(this.createTime_modified){
            return true;
        }
        if(this.updateTime_modified){
            return true;
        }
        if(this.revision_modified){
            return true;
        }
        if(this.resourcePath_modified){
            return true;
        }
        if(this.resourceGroup_modified){
            return true;
        }
        if(this.resourceDiv_modified){
            return true;
        }
        if(this.hasContent_modified){
            return true;
        }
        if(this.userRight_modified){
            return true;
        }
        if(this.platform_modified){
            return true;
        }
        if(this.modifier_modified){
            return true;
        }
        if(this.location_modified){
            return true;
        }
        if(this.addToClassPath_modified){
            return true;
        }
        return false;
    }



    /**
     * Fills the rscNodeDTO argument, not this instance, from the row dtoRs is positioned on; only
     * fields whose names are keys in columnSet are read, and its values are ignored. Absent fields
     * keep their previous values and flags.
     */
    public void nextDto(Map columnSet,RscNodeDTO rscNodeDTO, ResultSet dtoRs) throws SQLException {
        if(columnSet.containsKey("resourceId")){
            // getString reads by column label and returns null for SQL NULL, which is stored as
            // null; a key in columnSet with no such column in dtoRs makes getString throw
            // SQLException, leaving earlier fields already set.
            rscNodeDTO.setResourceId(dtoRs.getString("resourceId"));
        }

        if(columnSet.containsKey("serviceGroupId")){
            rscNodeDTO.setServiceGroupId(dtoRs.getString("serviceGroupId"));
        }

        if(columnSet.containsKey("versionId")){
            rscNodeDTO.setVersionId(dtoRs.getString("versionId"));
        }

        if(columnSet.containsKey("fileId")){
            rscNodeDTO.setFileId(dtoRs.getString("fileId"));
        }

        if(columnSet.containsKey("metaFilePath")){
            rscNodeDTO.setMetaFilePath(dtoRs.getString("metaFilePath"));
        }

        if(columnSet.containsKey("physicalName")){
            rscNodeDTO.setPhysicalName(dtoRs.getString("physicalName"));
        }

        if(columnSet.containsKey("logicalName")){
            rscNodeDTO.setLogicalName(dtoRs.getString("logicalName"));
        }

        if(columnSet.containsKey("resourceType")){
            rscNodeDTO.setResourceType(dtoRs.getString("resourceType"));
        }

        if(columnSet.containsKey("creator")){
            rscNodeDTO.setCreator(dtoRs.getString("creator"));
        }

        if(columnSet.containsKey("owner")){
            rscNodeDTO.setOwner(dtoRs.getString("owner"));
        }

        if(columnSet.containsKey("createTime")){
            rscNodeDTO.setCreateTime(dtoRs.getString("createTime"));
        }

        if(columnSet.containsKey("updateTime")){
            rscNodeDTO.setUpdateTime(dtoRs.getString("updateTime"));
        }

        if(columnSet.containsKey("revision")){
            rscNodeDTO.setRevision(dtoRs.getString("revision"));
        }

        if(columnSet.containsKey("resourcePath")){
            rscNodeDTO.setResourcePath(dtoRs.getString("resourcePath"));
        }

        if(columnSet.containsKey("resourceGroup")){
            rscNodeDTO.setResourceGroup(dtoRs.getString("resourceGroup"));
        }

        if(columnSet.containsKey("resourceDiv")){
            rscNodeDTO.setResourceDiv(dtoRs.getString("resourceDiv"));
        }

        if(columnSet.containsKey("hasContent")){
            rscNodeDTO.setHasContent(dtoRs.getString("hasContent"));
        }

        if(columnSet.containsKey("userRight")){
            rscNodeDTO.setUserRight(dtoRs.getString("userRight"));
        }

        if(columnSet.containsKey("platform")){
            rscNodeDTO.setPlatform(dtoRs.getString("platform"));
        }

        if(columnSet.containsKey("modifier")){
            rscNodeDTO.setModifier(dtoRs.getString("modifier"));
        }

        if(columnSet.containsKey("location")){
            rscNodeDTO.setLocation(dtoRs.getString("location"));
        }

        if(columnSet.containsKey("addToClassPath")){
            // Under JDBC getBoolean returns false for SQL NULL, so a NULL column and a false one
            // are stored alike, through the primitive overload.
            rscNodeDTO.setAddToClassPath(dtoRs.getBoolean("addToClassPath"));
        }

    }



    /**
     * A new HashMap on each call, keyed by field name; null values stay as entries, iteration
     * order is not kept, and addToClassPath is boxed into a Boolean.
     */
    public Map toPhysicalMap(){
        Map map = new HashMap();
        map.put("resourceId", resourceId);
        map.put("serviceGroupId", serviceGroupId);
        map.put("versionId", versionId);
        map.put("fileId", fileId);
        map.put("metaFilePath", metaFilePath);
        map.put("physicalName", physicalName);
        map.put("logicalName", logicalName);
        map.put("resourceType", resourceType);
        map.put("creator", creator);
        map.put("owner", owner);
        map.put("createTime", createTime);
        map.put("updateTime", updateTime);
        map.put("revision", revision);
        map.put("resourcePath", resourcePath);
        map.put("resourceGroup", resourceGroup);
        map.put("resourceDiv", resourceDiv);
        map.put("hasContent", hasContent);
        map.put("userRight", userRight);
        map.put("platform", platform);
        map.put("modifier", modifier);
        map.put("location", location);
        map.put("addToClassPath", new Boolean(addToClassPath));
        return map;
    }

    /**
     * Reads the same twenty-two keys; a missing key gives null, so every setter still runs and all
     * modified flags rise. A value of the wrong type throws ClassCastException midway, leaving
     * earlier fields already written.
     */
    public void fromPhysicalMap(Map map){
        this.setResourceId((String)map.get("resourceId"));
        this.setServiceGroupId((String)map.get("serviceGroupId"));
        this.setVersionId((String)map.get("versionId"));
        this.setFileId((String)map.get("fileId"));
        this.setMetaFilePath((String)map.get("metaFilePath"));
        this.setPhysicalName((String)map.get("physicalName"));
        this.setLogicalName((String)map.get("logicalName"));
        this.setResourceType((String)map.get("resourceType"));
        this.setCreator((String)map.get("creator"));
        this.setOwner((String)map.get("owner"));
        this.setCreateTime((String)map.get("createTime"));
        this.setUpdateTime((String)map.get("updateTime"));
        this.setRevision((String)map.get("revision"));
        this.setResourcePath((String)map.get("resourcePath"));
        this.setResourceGroup((String)map.get("resourceGroup"));
        this.setResourceDiv((String)map.get("resourceDiv"));
        this.setHasContent((String)map.get("hasContent"));
        this.setUserRight((String)map.get("userRight"));
        this.setPlatform((String)map.get("platform"));
        this.setModifier((String)map.get("modifier"));
        this.setLocation((String)map.get("location"));
        this.setAddToClassPath((Boolean)map.get("addToClassPath"));
    }

    /**
     * Builds exactly the same keys and values as toPhysicalMap, so a map from either can be passed
     * to either fromXxxMap method.
     */
    public Map toLogicalMap(){
        Map map = new HashMap();
        map.put("resourceId", resourceId);
        map.put("serviceGroupId", serviceGroupId);
        map.put("versionId", versionId);
        map.put("fileId", fileId);
        map.put("metaFilePath", metaFilePath);
        map.put("physicalName", physicalName);
        map.put("logicalName", logicalName);
        map.put("resourceType", resourceType);
        map.put("creator", creator);
        map.put("owner", owner);
        map.put("createTime", createTime);
        map.put("updateTime", updateTime);
        map.put("revision", revision);
        map.put("resourcePath", resourcePath);
        map.put("resourceGroup", resourceGroup);
        map.put("resourceDiv", resourceDiv);
        map.put("hasContent", hasContent);
        map.put("userRight", userRight);
        map.put("platform", platform);
        map.put("modifier", modifier);
        map.put("location", location);
        map.put("addToClassPath", new Boolean(addToClassPath));
        return map;
    }
    /**
     * Behaves identically to fromPhysicalMap: same keys, same casts, same handling of a missing
     * addToClassPath key as false.
     */
    public void fromLogicalMap(Map map){
        this.setResourceId((String)map.get("resourceId"));
        this.setServiceGroupId((String)map.get("serviceGroupId"));
        this.setVersionId((String)map.get("versionId"));
        this.setFileId((String)map.get("fileId"));
        this.setMetaFilePath((String)map.get("metaFilePath"));
        this.setPhysicalName((String)map.get("physicalName"));
        this.setLogicalName((String)map.get("logicalName"));
        this.setResourceType((String)map.get("resourceType"));
        this.setCreator((String)map.get("creator"));
        this.setOwner((String)map.get("owner"));
        this.setCreateTime((String)map.get("createTime"));
        this.setUpdateTime((String)map.get("updateTime"));
        this.setRevision((String)map.get("revision"));
        this.setResourcePath((String)map.get("resourcePath"));
        this.setResourceGroup((String)map.get("resourceGroup"));
        this.setResourceDiv((String)map.get("resourceDiv"));
        this.setHasContent((String)map.get("hasContent"));
        this.setUserRight((String)map.get("userRight"));
        this.setPlatform((String)map.get("platform"));
        this.setModifier((String)map.get("modifier"));
        this.setLocation((String)map.get("location"));
        this.setAddToClassPath((Boolean)map.get("addToClassPath"));
    }

    /**
     * Compares only the twenty-two values, not the modified, invalidation or nullable flags, so a
     * clone equals its source even though every modified flag on the clone is raised; obj must not
     * be null.
     */
    public boolean equals(RscNodeDTO obj){
        if(obj==this) return true;
        // Per field: both null counts as equal, exactly one null as different, otherwise
        // String.equals; e.g. null against an empty String returns false here, whereas
        // getNvlResourceId returns EMPTY_STRING for both.
        if(resourceId!=null?!resourceId.equals(obj.getResourceId()):obj.getResourceId()!=null) return false;
        if(serviceGroupId!=null?!serviceGroupId.equals(obj.getServiceGroupId()):obj.getServiceGroupId()!=null) return false;
        if(versionId!=null?!versionId.equals(obj.getVersionId()):obj.getVersionId()!=null) return false;
        if(fileId!=null?!fileId.equals(obj.getFileId()):obj.getFileId()!=null) return false;
        if(metaFilePath!=null?!metaFilePath.equals(obj.getMetaFilePath()):obj.getMetaFilePath()!=null) return false;
        if(physicalName!=null?!physicalName.equals(obj.getPhysicalName()):obj.getPhysicalName()!=null) return false;
        if(logicalName!=null?!logicalName.equals(obj.getLogicalName()):obj.getLogicalName()!=null) return false;
        if(resourceType!=null?!resourceType.equals(obj.getResourceType()):obj.getResourceType()!=null) return false;
        if(creator!=null?!creator.equals(obj.getCreator()):obj.getCreator()!=null) return false;
        if(owner!=null?!owner.equals(obj.getOwner()):obj.getOwner()!=null) return false;
        if(createTime!=null?!createTime.equals(obj.getCreateTime()):obj.getCreateTime()!=null) return false;
        if(updateTime!=null?!updateTime.equals(obj.getUpdateTime()):obj.getUpdateTime()!=null) return false;
        if(revision!=null?!revision.equals(obj.getRevision()):obj.getRevision()!=null) return false;
        if(resourcePath!=null?!resourcePath.equals(obj.getResourcePath()):obj.getResourcePath()!=null) return false;
        if(resourceGroup!=null?!resourceGroup.equals(obj.getResourceGroup()):obj.getResourceGroup()!=null) return false;
        if(resourceDiv!=null?!resourceDiv.equals(obj.getResourceDiv()):obj.getResourceDiv()!=null) return false;
        if(hasContent!=null?!hasContent.equals(obj.getHasContent()):obj.getHasContent()!=null) return false;
        if(userRight!=null?!userRight.equals(obj.getUserRight()):obj.getUserRight()!=null) return false;
        if(platform!=null?!platform.equals(obj.getPlatform()):obj.getPlatform()!=null) return false;
        if(modifier!=null?!modifier.equals(obj.getModifier()):obj.getModifier()!=null) return false;
        if(location!=null?!location.equals(obj.getLocation()):obj.getLocation()!=null) return false;
        // The primitive needs no null handling; a direct != comparison decides it.
        if(addToClassPath!=obj.getAddToClassPath()) return false;
        return true;
    }

    /**
     * Serialization hook invoked by ObjectOutputStream; defaultWriteObject writes every
     * non-static, non-transient field, including the modified and invalidation flags, while the
     * static fieldPropertyMap is never written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
