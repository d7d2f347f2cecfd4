/*
 * Holds one resource record as 27 String fields and one boolean, and tracks three flags for each
 * field. The modified flag is raised by every setter call, including calls made from clone, the
 * map loaders, nextDto, set and clear. The invalidation flag changes only through its own setter,
 * and the nullable flag is never reassigned. Values come in through typed setters, the name-keyed
 * set switch, fromPhysicalMap or fromLogicalMap, or nextDto reading a JDBC ResultSet, and go out
 * through getters, get, the two to-map methods and toString. Because loading raises every flag it
 * touches, a caller must call clearAllIsModified after loading for getIsModifiedField and
 * isModified to report only later edits. A static, insertion-ordered fieldPropertyMap is built
 * once at class load through FieldPropertyFactory and is shared by all instances.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * Every field follows one pattern: a value, a nullable flag (absent for the boolean), an
 * invalidation flag and a modified flag, with get, getNvl, set, isModified and unModified
 * accessors. The name-driven methods at the end repeat each field in fixed lists.
 */
public class ResourceDTO extends DataObject {
	/**
	 * Returned by getDtoLogicalName and matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "ResourceDTO";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixed serial version. Changing it stops this class from reading instances serialized before
	 * the change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts null until a setter, set, a map loader or nextDto fills it. nextDto reads it from the
	 * column labelled "resourceId".
	 */
	private String resourceId = null;
	
	/**
	 * Set to true here and assigned nowhere else in the class, so isNullableResourceId always
	 * returns true. The same holds for every other _nullable flag below.
	 */
	private boolean resourceId_nullable = true;
	
	public boolean isNullableResourceId() {
		return resourceId_nullable;
	}

	/**
	 * Only setInvalidationResourceId changes this flag. clone, clear and the map loaders leave it
	 * alone, so a copy made by clone starts with false whatever the source had.
	 */
	private boolean resourceId_invalidation = false;
	
	public void setInvalidationResourceId(boolean invalidation) {
		resourceId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}

	/**
	 * Raised by every call to setResourceId, even when the value is null or unchanged. Only
	 * unModifiedResourceId, clearAllIsModified or set_Modified(false) clear it.
	 */
	private boolean resourceId_modified = false;

	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}
	
	/**
	 * Resets only this field's flag, so isModified still returns true while any other field is
	 * flagged.
	 */
	public void unModifiedResourceId() {
		resourceId_modified = false;
	}
	
	public String getResourceId() {
		return resourceId;
	}

	/**
	 * Maps null to the inherited EMPTY_STRING constant and returns any other value unchanged,
	 * including an empty string. For example, an id that was never set gives EMPTY_STRING instead
	 * of null.
	 */
	public String getNvlResourceId() {
		if(getResourceId() == null)
			return EMPTY_STRING;
		else
			return getResourceId();
	}
	
	/**
	 * Both branches store the argument as given. A null stays null, and nothing is trimmed or
	 * checked against the fieldPropertyMap entry.
	 */
	public void setResourceId(String resourceId) {
		if(resourceId == null)
			this.resourceId = null;
		else
			this.resourceId = resourceId;
		// Runs after either branch, so clear() and fromPhysicalMap with a missing key also mark
		// the field modified.
		resourceId_modified = true;		
	}
	
	
	/**
	 * Independent of groupRight. Setting one never touches the other's value or flags.
	 */
	private String groupId = null;
	
	private boolean groupId_nullable = true;
	
	public boolean isNullableGroupId() {
		return groupId_nullable;
	}

	private boolean groupId_invalidation = false;
	
	public void setInvalidationGroupId(boolean invalidation) {
		groupId_invalidation = invalidation;
	}

	public boolean isInvalidationGroupId() {
		return groupId_invalidation;
	}

	private boolean groupId_modified = false;

	public boolean isModifiedGroupId() {
		return groupId_modified;
	}
	
	public void unModifiedGroupId() {
		groupId_modified = false;
	}
	
	public String getGroupId() {
		return groupId;
	}

	public String getNvlGroupId() {
		if(getGroupId() == null)
			return EMPTY_STRING;
		else
			return getGroupId();
	}
	
	public void setGroupId(String groupId) {
		if(groupId == null)
			this.groupId = null;
		else
			this.groupId = groupId;
		groupId_modified = true;		
	}
	
	
	/**
	 * Kept as an opaque String. nextDto fills it only when columnSet has the key "versionId";
	 * otherwise the earlier value and flag stay as they were.
	 */
	private String versionId = null;
	
	private boolean versionId_nullable = true;
	
	public boolean isNullableVersionId() {
		return versionId_nullable;
	}

	private boolean versionId_invalidation = false;
	
	public void setInvalidationVersionId(boolean invalidation) {
		versionId_invalidation = invalidation;
	}

	public boolean isInvalidationVersionId() {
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
		if(getVersionId() == null)
			return EMPTY_STRING;
		else
			return getVersionId();
	}
	
	public void setVersionId(String versionId) {
		if(versionId == null)
			this.versionId = null;
		else
			this.versionId = versionId;
		versionId_modified = true;		
	}
	
	
	/**
	 * equals compares it null-safely, so two nulls are equal but null against any value is not.
	 */
	private String fileId = null;
	
	private boolean fileId_nullable = true;
	
	public boolean isNullableFileId() {
		return fileId_nullable;
	}

	private boolean fileId_invalidation = false;
	
	public void setInvalidationFileId(boolean invalidation) {
		fileId_invalidation = invalidation;
	}

	public boolean isInvalidationFileId() {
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
		if(getFileId() == null)
			return EMPTY_STRING;
		else
			return getFileId();
	}
	
	public void setFileId(String fileId) {
		if(fileId == null)
			this.fileId = null;
		else
			this.fileId = fileId;
		fileId_modified = true;		
	}
	
	
	/**
	 * Treated like any other field. toPhysicalMap puts it under the key "physicalName" and does
	 * not use its value to rename other keys.
	 */
	private String physicalName = null;
	
	private boolean physicalName_nullable = true;
	
	public boolean isNullablePhysicalName() {
		return physicalName_nullable;
	}

	private boolean physicalName_invalidation = false;
	
	public void setInvalidationPhysicalName(boolean invalidation) {
		physicalName_invalidation = invalidation;
	}

	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}

	private boolean physicalName_modified = false;

	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}
	
	public void unModifiedPhysicalName() {
		physicalName_modified = false;
	}
	
	public String getPhysicalName() {
		return physicalName;
	}

	public String getNvlPhysicalName() {
		if(getPhysicalName() == null)
			return EMPTY_STRING;
		else
			return getPhysicalName();
	}
	
	public void setPhysicalName(String physicalName) {
		if(physicalName == null)
			this.physicalName = null;
		else
			this.physicalName = physicalName;
		physicalName_modified = true;		
	}
	
	
	/**
	 * An ordinary field value. The class's own logical name comes from getDtoLogicalName, not from
	 * this field.
	 */
	private String logicalName = null;
	
	private boolean logicalName_nullable = true;
	
	public boolean isNullableLogicalName() {
		return logicalName_nullable;
	}

	private boolean logicalName_invalidation = false;
	
	public void setInvalidationLogicalName(boolean invalidation) {
		logicalName_invalidation = invalidation;
	}

	public boolean isInvalidationLogicalName() {
		return logicalName_invalidation;
	}

	private boolean logicalName_modified = false;

	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}
	
	public void unModifiedLogicalName() {
		logicalName_modified = false;
	}
	
	public String getLogicalName() {
		return logicalName;
	}

	public String getNvlLogicalName() {
		if(getLogicalName() == null)
			return EMPTY_STRING;
		else
			return getLogicalName();
	}
	
	public void setLogicalName(String logicalName) {
		if(logicalName == null)
			this.logicalName = null;
		else
			this.logicalName = logicalName;
		logicalName_modified = true;		
	}
	
	
	/**
	 * Stored as free text. Nothing in this class limits it to a fixed set of values.
	 */
	private String resourceType = null;
	
	private boolean resourceType_nullable = true;
	
	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	private boolean resourceType_invalidation = false;
	
	public void setInvalidationResourceType(boolean invalidation) {
		resourceType_invalidation = invalidation;
	}

	public boolean isInvalidationResourceType() {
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
		if(getResourceType() == null)
			return EMPTY_STRING;
		else
			return getResourceType();
	}
	
	public void setResourceType(String resourceType) {
		if(resourceType == null)
			this.resourceType = null;
		else
			this.resourceType = resourceType;
		resourceType_modified = true;		
	}
	
	
	/**
	 * toString prints it unescaped, so a line break inside a description splits that entry across
	 * lines in the output.
	 */
	private String description = null;
	
	private boolean description_nullable = true;
	
	public boolean isNullableDescription() {
		return description_nullable;
	}

	private boolean description_invalidation = false;
	
	public void setInvalidationDescription(boolean invalidation) {
		description_invalidation = invalidation;
	}

	public boolean isInvalidationDescription() {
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
		if(getDescription() == null)
			return EMPTY_STRING;
		else
			return getDescription();
	}
	
	public void setDescription(String description) {
		if(description == null)
			this.description = null;
		else
			this.description = description;
		description_modified = true;		
	}
	
	
	/**
	 * creator, owner and modifier are each set separately. No setter copies one into another.
	 */
	private String creator = null;
	
	private boolean creator_nullable = true;
	
	public boolean isNullableCreator() {
		return creator_nullable;
	}

	private boolean creator_invalidation = false;
	
	public void setInvalidationCreator(boolean invalidation) {
		creator_invalidation = invalidation;
	}

	public boolean isInvalidationCreator() {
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
		if(getCreator() == null)
			return EMPTY_STRING;
		else
			return getCreator();
	}
	
	public void setCreator(String creator) {
		if(creator == null)
			this.creator = null;
		else
			this.creator = creator;
		creator_modified = true;		
	}
	
	
	private String owner = null;
	
	private boolean owner_nullable = true;
	
	public boolean isNullableOwner() {
		return owner_nullable;
	}

	private boolean owner_invalidation = false;
	
	public void setInvalidationOwner(boolean invalidation) {
		owner_invalidation = invalidation;
	}

	public boolean isInvalidationOwner() {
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
		if(getOwner() == null)
			return EMPTY_STRING;
		else
			return getOwner();
	}
	
	public void setOwner(String owner) {
		if(owner == null)
			this.owner = null;
		else
			this.owner = owner;
		owner_modified = true;		
	}
	
	
	/**
	 * Held as a String exactly as given or as returned by ResultSet.getString. No date parsing or
	 * formatting happens in this class.
	 */
	private String createTime = null;
	
	private boolean createTime_nullable = true;
	
	public boolean isNullableCreateTime() {
		return createTime_nullable;
	}

	private boolean createTime_invalidation = false;
	
	public void setInvalidationCreateTime(boolean invalidation) {
		createTime_invalidation = invalidation;
	}

	public boolean isInvalidationCreateTime() {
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
		if(getCreateTime() == null)
			return EMPTY_STRING;
		else
			return getCreateTime();
	}
	
	public void setCreateTime(String createTime) {
		if(createTime == null)
			this.createTime = null;
		else
			this.createTime = createTime;
		createTime_modified = true;		
	}
	
	
	/**
	 * No setter fills this automatically, so a caller changing a record must assign it explicitly.
	 */
	private String updateTime = null;
	
	private boolean updateTime_nullable = true;
	
	public boolean isNullableUpdateTime() {
		return updateTime_nullable;
	}

	private boolean updateTime_invalidation = false;
	
	public void setInvalidationUpdateTime(boolean invalidation) {
		updateTime_invalidation = invalidation;
	}

	public boolean isInvalidationUpdateTime() {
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
		if(getUpdateTime() == null)
			return EMPTY_STRING;
		else
			return getUpdateTime();
	}
	
	public void setUpdateTime(String updateTime) {
		if(updateTime == null)
			this.updateTime = null;
		else
			this.updateTime = updateTime;
		updateTime_modified = true;		
	}
	
	
	/**
	 * equals compares it as text, so the same moment written in two formats counts as different.
	 */
	private String buildTime = null;
	
	private boolean buildTime_nullable = true;
	
	public boolean isNullableBuildTime() {
		return buildTime_nullable;
	}

	private boolean buildTime_invalidation = false;
	
	public void setInvalidationBuildTime(boolean invalidation) {
		buildTime_invalidation = invalidation;
	}

	public boolean isInvalidationBuildTime() {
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
		if(getBuildTime() == null)
			return EMPTY_STRING;
		else
			return getBuildTime();
	}
	
	public void setBuildTime(String buildTime) {
		if(buildTime == null)
			this.buildTime = null;
		else
			this.buildTime = buildTime;
		buildTime_modified = true;		
	}
	
	
	/**
	 * A String, so ordering or incrementing revisions is left to callers. equals compares it
	 * character by character.
	 */
	private String revision = null;
	
	private boolean revision_nullable = true;
	
	public boolean isNullableRevision() {
		return revision_nullable;
	}

	private boolean revision_invalidation = false;
	
	public void setInvalidationRevision(boolean invalidation) {
		revision_invalidation = invalidation;
	}

	public boolean isInvalidationRevision() {
		return revision_invalidation;
	}

	private boolean revision_modified = false;

	public boolean isModifiedRevision() {
		return revision_modified;
	}
	
	public void unModifiedRevision() {
		revision_modified = false;
	}
	
	public String getRevision() {
		return revision;
	}

	public String getNvlRevision() {
		if(getRevision() == null)
			return EMPTY_STRING;
		else
			return getRevision();
	}
	
	public void setRevision(String revision) {
		if(revision == null)
			this.revision = null;
		else
			this.revision = revision;
		revision_modified = true;		
	}
	
	
	/**
	 * Stored without normalization, so for example "a/b" and "a//b" are different values to
	 * equals.
	 */
	private String resourcePath = null;
	
	private boolean resourcePath_nullable = true;
	
	public boolean isNullableResourcePath() {
		return resourcePath_nullable;
	}

	private boolean resourcePath_invalidation = false;
	
	public void setInvalidationResourcePath(boolean invalidation) {
		resourcePath_invalidation = invalidation;
	}

	public boolean isInvalidationResourcePath() {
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
		if(getResourcePath() == null)
			return EMPTY_STRING;
		else
			return getResourcePath();
	}
	
	public void setResourcePath(String resourcePath) {
		if(resourcePath == null)
			this.resourcePath = null;
		else
			this.resourcePath = resourcePath;
		resourcePath_modified = true;		
	}
	
	
	/**
	 * A String rather than a boolean. get returns it as is, and set casts its argument to String,
	 * so set("isContainer", Boolean.TRUE) throws ClassCastException.
	 */
	private String isContainer = null;
	
	private boolean isContainer_nullable = true;
	
	public boolean isNullableIsContainer() {
		return isContainer_nullable;
	}

	private boolean isContainer_invalidation = false;
	
	public void setInvalidationIsContainer(boolean invalidation) {
		isContainer_invalidation = invalidation;
	}

	public boolean isInvalidationIsContainer() {
		return isContainer_invalidation;
	}

	private boolean isContainer_modified = false;

	public boolean isModifiedIsContainer() {
		return isContainer_modified;
	}
	
	public void unModifiedIsContainer() {
		isContainer_modified = false;
	}
	
	public String getIsContainer() {
		return isContainer;
	}

	public String getNvlIsContainer() {
		if(getIsContainer() == null)
			return EMPTY_STRING;
		else
			return getIsContainer();
	}
	
	public void setIsContainer(String isContainer) {
		if(isContainer == null)
			this.isContainer = null;
		else
			this.isContainer = isContainer;
		isContainer_modified = true;		
	}
	
	
	private String resourceDiv = null;
	
	private boolean resourceDiv_nullable = true;
	
	public boolean isNullableResourceDiv() {
		return resourceDiv_nullable;
	}

	private boolean resourceDiv_invalidation = false;
	
	public void setInvalidationResourceDiv(boolean invalidation) {
		resourceDiv_invalidation = invalidation;
	}

	public boolean isInvalidationResourceDiv() {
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
		if(getResourceDiv() == null)
			return EMPTY_STRING;
		else
			return getResourceDiv();
	}
	
	public void setResourceDiv(String resourceDiv) {
		if(resourceDiv == null)
			this.resourceDiv = null;
		else
			this.resourceDiv = resourceDiv;
		resourceDiv_modified = true;		
	}
	
	
	/**
	 * Also a String. getNvlHasContent turns null into EMPTY_STRING, so callers that must tell
	 * unset from empty should use getHasContent.
	 */
	private String hasContent = null;
	
	private boolean hasContent_nullable = true;
	
	public boolean isNullableHasContent() {
		return hasContent_nullable;
	}

	private boolean hasContent_invalidation = false;
	
	public void setInvalidationHasContent(boolean invalidation) {
		hasContent_invalidation = invalidation;
	}

	public boolean isInvalidationHasContent() {
		return hasContent_invalidation;
	}

	private boolean hasContent_modified = false;

	public boolean isModifiedHasContent() {
		return hasContent_modified;
	}
	
	public void unModifiedHasContent() {
		hasContent_modified = false;
	}
	
	public String getHasContent() {
		return hasContent;
	}

	public String getNvlHasContent() {
		if(getHasContent() == null)
			return EMPTY_STRING;
		else
			return getHasContent();
	}
	
	public void setHasContent(String hasContent) {
		if(hasContent == null)
			this.hasContent = null;
		else
			this.hasContent = hasContent;
		hasContent_modified = true;		
	}
	
	
	/**
	 * One of three right strings, with groupRight and otherRight, that are read and written
	 * independently. Nothing here checks their content or keeps them consistent.
	 */
	private String userRight = null;
	
	private boolean userRight_nullable = true;
	
	public boolean isNullableUserRight() {
		return userRight_nullable;
	}

	private boolean userRight_invalidation = false;
	
	public void setInvalidationUserRight(boolean invalidation) {
		userRight_invalidation = invalidation;
	}

	public boolean isInvalidationUserRight() {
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
		if(getUserRight() == null)
			return EMPTY_STRING;
		else
			return getUserRight();
	}
	
	public void setUserRight(String userRight) {
		if(userRight == null)
			this.userRight = null;
		else
			this.userRight = userRight;
		userRight_modified = true;		
	}
	
	
	private String groupRight = null;
	
	private boolean groupRight_nullable = true;
	
	public boolean isNullableGroupRight() {
		return groupRight_nullable;
	}

	private boolean groupRight_invalidation = false;
	
	public void setInvalidationGroupRight(boolean invalidation) {
		groupRight_invalidation = invalidation;
	}

	public boolean isInvalidationGroupRight() {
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
		if(getGroupRight() == null)
			return EMPTY_STRING;
		else
			return getGroupRight();
	}
	
	public void setGroupRight(String groupRight) {
		if(groupRight == null)
			this.groupRight = null;
		else
			this.groupRight = groupRight;
		groupRight_modified = true;		
	}
	
	
	private String otherRight = null;
	
	private boolean otherRight_nullable = true;
	
	public boolean isNullableOtherRight() {
		return otherRight_nullable;
	}

	private boolean otherRight_invalidation = false;
	
	public void setInvalidationOtherRight(boolean invalidation) {
		otherRight_invalidation = invalidation;
	}

	public boolean isInvalidationOtherRight() {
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
		if(getOtherRight() == null)
			return EMPTY_STRING;
		else
			return getOtherRight();
	}
	
	public void setOtherRight(String otherRight) {
		if(otherRight == null)
			this.otherRight = null;
		else
			this.otherRight = otherRight;
		otherRight_modified = true;		
	}
	
	
	private String platform = null;
	
	private boolean platform_nullable = true;
	
	public boolean isNullablePlatform() {
		return platform_nullable;
	}

	private boolean platform_invalidation = false;
	
	public void setInvalidationPlatform(boolean invalidation) {
		platform_invalidation = invalidation;
	}

	public boolean isInvalidationPlatform() {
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
		if(getPlatform() == null)
			return EMPTY_STRING;
		else
			return getPlatform();
	}
	
	public void setPlatform(String platform) {
		if(platform == null)
			this.platform = null;
		else
			this.platform = platform;
		platform_modified = true;		
	}
	
	
	private String modifier = null;
	
	private boolean modifier_nullable = true;
	
	public boolean isNullableModifier() {
		return modifier_nullable;
	}

	private boolean modifier_invalidation = false;
	
	public void setInvalidationModifier(boolean invalidation) {
		modifier_invalidation = invalidation;
	}

	public boolean isInvalidationModifier() {
		return modifier_invalidation;
	}

	private boolean modifier_modified = false;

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
		if(getModifier() == null)
			return EMPTY_STRING;
		else
			return getModifier();
	}
	
	public void setModifier(String modifier) {
		if(modifier == null)
			this.modifier = null;
		else
			this.modifier = modifier;
		modifier_modified = true;		
	}
	
	
	/**
	 * Separate from description. Each has its own flags, and setting one does not touch the other.
	 */
	private String userComment = null;
	
	private boolean userComment_nullable = true;
	
	public boolean isNullableUserComment() {
		return userComment_nullable;
	}

	private boolean userComment_invalidation = false;
	
	public void setInvalidationUserComment(boolean invalidation) {
		userComment_invalidation = invalidation;
	}

	public boolean isInvalidationUserComment() {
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
		if(getUserComment() == null)
			return EMPTY_STRING;
		else
			return getUserComment();
	}
	
	public void setUserComment(String userComment) {
		if(userComment == null)
			this.userComment = null;
		else
			this.userComment = userComment;
		userComment_modified = true;		
	}
	
	
	/**
	 * Kept as a String and never converted to a boolean. Any text is accepted and compared as
	 * text.
	 */
	private String useYn = null;
	
	private boolean useYn_nullable = true;
	
	public boolean isNullableUseYn() {
		return useYn_nullable;
	}

	private boolean useYn_invalidation = false;
	
	public void setInvalidationUseYn(boolean invalidation) {
		useYn_invalidation = invalidation;
	}

	public boolean isInvalidationUseYn() {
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
		if(getUseYn() == null)
			return EMPTY_STRING;
		else
			return getUseYn();
	}
	
	public void setUseYn(String useYn) {
		if(useYn == null)
			this.useYn = null;
		else
			this.useYn = useYn;
		useYn_modified = true;		
	}
	
	
	/**
	 * Held as given. This class never opens or checks the path.
	 */
	private String metaFilePath = null;
	
	private boolean metaFilePath_nullable = true;
	
	public boolean isNullableMetaFilePath() {
		return metaFilePath_nullable;
	}

	private boolean metaFilePath_invalidation = false;
	
	public void setInvalidationMetaFilePath(boolean invalidation) {
		metaFilePath_invalidation = invalidation;
	}

	public boolean isInvalidationMetaFilePath() {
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
		if(getMetaFilePath() == null)
			return EMPTY_STRING;
		else
			return getMetaFilePath();
	}
	
	public void setMetaFilePath(String metaFilePath) {
		if(metaFilePath == null)
			this.metaFilePath = null;
		else
			this.metaFilePath = metaFilePath;
		metaFilePath_modified = true;		
	}
	
	
	/**
	 * A primitive boolean, so it starts false, cannot hold null, and has no nullable flag or Nvl
	 * getter.
	 */
	private boolean addToClassPath;
	
	private boolean addToClassPath_invalidation = false;
	
	public void setInvalidationAddToClassPath(boolean invalidation) {
		addToClassPath_invalidation = invalidation;
	}

	public boolean isInvalidationAddToClassPath() {
		return addToClassPath_invalidation;
	}

	private boolean addToClassPath_modified = false;

	public boolean isModifiedAddToClassPath() {
		return addToClassPath_modified;
	}
	
	public void unModifiedAddToClassPath() {
		addToClassPath_modified = false;
	}
	
	/**
	 * Returns the primitive. get boxes it into a Boolean, and toString prints true or false.
	 */
	public boolean getAddToClassPath() {
		return addToClassPath;
	}
	
	/**
	 * Chosen for primitive arguments, as in clone and nextDto, where ResultSet.getBoolean returns
	 * a boolean.
	 */
	public void setAddToClassPath(boolean addToClassPath) {
		this.addToClassPath = addToClassPath;
		addToClassPath_modified = true;		
	}

	/**
	 * Chosen when the argument's static type is Boolean, as in set, clear and the map loaders. A
	 * null becomes false, so after clear() this field reads false.
	 */
	public void setAddToClassPath(Boolean addToClassPath) {
		if(addToClassPath == null)
			this.addToClassPath = false;
		else
			this.addToClassPath = addToClassPath;
		// Raised even when null was turned into false, so clear() and the loaders flag this field
		// like the String fields.
		addToClassPath_modified = true;		
	}
	
	/**
	 * Like every field, it appears in clone, toString, fieldPropertyMap, get, set, clear, the flag
	 * methods, nextDto, both map pairs and equals. A new field must be added to each of these
	 * lists to be handled by them.
	 */
	private String localResourceFilePath = null;
	
	private boolean localResourceFilePath_nullable = true;
	
	public boolean isNullableLocalResourceFilePath() {
		return localResourceFilePath_nullable;
	}

	private boolean localResourceFilePath_invalidation = false;
	
	public void setInvalidationLocalResourceFilePath(boolean invalidation) {
		localResourceFilePath_invalidation = invalidation;
	}

	public boolean isInvalidationLocalResourceFilePath() {
		return localResourceFilePath_invalidation;
	}

	private boolean localResourceFilePath_modified = false;

	public boolean isModifiedLocalResourceFilePath() {
		return localResourceFilePath_modified;
	}
	
	public void unModifiedLocalResourceFilePath() {
		localResourceFilePath_modified = false;
	}
	
	public String getLocalResourceFilePath() {
		return localResourceFilePath;
	}

	public String getNvlLocalResourceFilePath() {
		if(getLocalResourceFilePath() == null)
			return EMPTY_STRING;
		else
			return getLocalResourceFilePath();
	}
	
	public void setLocalResourceFilePath(String localResourceFilePath) {
		if(localResourceFilePath == null)
			this.localResourceFilePath = null;
		else
			this.localResourceFilePath = localResourceFilePath;
		localResourceFilePath_modified = true;		
	}


	//Clone method
	@Override
	public Object clone() {
		// Creates an empty instance and fills it through clone(DataObject). Every modified flag in
		// the copy therefore ends up true, and its invalidation flags stay false.
		ResourceDTO copyObj = new ResourceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	@SuppressWarnings("unchecked")
	public void clone(DataObject dataObject) {
		// Copying onto itself would only raise flags, so when the argument is this same object the
		// method returns without changing anything.
		if (this == dataObject)
			return;
		
		// Throws ClassCastException for any other DataObject type. A null argument passes the cast
		// and then throws NullPointerException at the first getter.
		ResourceDTO source = (ResourceDTO)dataObject; 

		// Each value goes through its setter, which raises the target's modified flag. Strings are
		// immutable, so the target sharing the same String references needs no copying.
		this.setResourceId(source.getResourceId());
		this.setGroupId(source.getGroupId());
		this.setVersionId(source.getVersionId());
		this.setFileId(source.getFileId());
		this.setPhysicalName(source.getPhysicalName());
		this.setLogicalName(source.getLogicalName());
		this.setResourceType(source.getResourceType());
		this.setDescription(source.getDescription());
		this.setCreator(source.getCreator());
		this.setOwner(source.getOwner());
		this.setCreateTime(source.getCreateTime());
		this.setUpdateTime(source.getUpdateTime());
		this.setBuildTime(source.getBuildTime());
		this.setRevision(source.getRevision());
		this.setResourcePath(source.getResourcePath());
		this.setIsContainer(source.getIsContainer());
		this.setResourceDiv(source.getResourceDiv());
		this.setHasContent(source.getHasContent());
		this.setUserRight(source.getUserRight());
		this.setGroupRight(source.getGroupRight());
		this.setOtherRight(source.getOtherRight());
		this.setPlatform(source.getPlatform());
		this.setModifier(source.getModifier());
		this.setUserComment(source.getUserComment());
		this.setUseYn(source.getUseYn());
		this.setMetaFilePath(source.getMetaFilePath());
		// getAddToClassPath returns a primitive, so the primitive overload runs and the value is
		// copied exactly.
		this.setAddToClassPath(source.getAddToClassPath());
		this.setLocalResourceFilePath(source.getLocalResourceFilePath());
	}

	
	@Override
	public String toString() { 
		// Builds one "name : value" line per field in declaration order, with no flags. A null
		// prints as the text null; for example, resourceId "R1" and groupId null give "resourceId
		// : R1\ngroupId : null\n" for the first two lines.
		StringBuilder buffer = new StringBuilder();

		buffer.append("resourceId : ").append(resourceId).append("\n");
		buffer.append("groupId : ").append(groupId).append("\n");
		buffer.append("versionId : ").append(versionId).append("\n");
		buffer.append("fileId : ").append(fileId).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("creator : ").append(creator).append("\n");
		buffer.append("owner : ").append(owner).append("\n");
		buffer.append("createTime : ").append(createTime).append("\n");
		buffer.append("updateTime : ").append(updateTime).append("\n");
		buffer.append("buildTime : ").append(buildTime).append("\n");
		buffer.append("revision : ").append(revision).append("\n");
		buffer.append("resourcePath : ").append(resourcePath).append("\n");
		buffer.append("isContainer : ").append(isContainer).append("\n");
		buffer.append("resourceDiv : ").append(resourceDiv).append("\n");
		buffer.append("hasContent : ").append(hasContent).append("\n");
		buffer.append("userRight : ").append(userRight).append("\n");
		buffer.append("groupRight : ").append(groupRight).append("\n");
		buffer.append("otherRight : ").append(otherRight).append("\n");
		buffer.append("platform : ").append(platform).append("\n");
		buffer.append("modifier : ").append(modifier).append("\n");
		buffer.append("userComment : ").append(userComment).append("\n");
		buffer.append("useYn : ").append(useYn).append("\n");
		buffer.append("metaFilePath : ").append(metaFilePath).append("\n");
		buffer.append("addToClassPath : ").append(addToClassPath).append("\n");
		buffer.append("localResourceFilePath : ").append(localResourceFilePath).append("\n");
		return buffer.toString();
	}

	/**
	 * Static and insertion-ordered, so iteration follows field declaration order. The initial
	 * capacity of 28 equals the number of entries put below.
	 */
	@SuppressWarnings("unchecked")
	private static final java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(28);

	static {
		// Each entry is keyed by the field name and built by FieldPropertyFactory from the name
		// and fixed arguments. Every String field passes 66 as the second argument, and the third
		// argument varies by field.
		fieldPropertyMap.put("resourceId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceId", 66, 128, -1, null, null));
		fieldPropertyMap.put("groupId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("groupId", 66, 64, -1, null, null));
		fieldPropertyMap.put("versionId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("versionId", 66, 16, -1, null, null));
		fieldPropertyMap.put("fileId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("fileId", 66, 64, -1, null, null));
		fieldPropertyMap.put("physicalName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("logicalName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("resourceType", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1, null, null));
		fieldPropertyMap.put("description", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("description", 66, 1000, -1, null, null));
		fieldPropertyMap.put("creator", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("creator", 66, 10, -1, null, null));
		fieldPropertyMap.put("owner", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("owner", 66, 10, -1, null, null));
		fieldPropertyMap.put("createTime", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("createTime", 66, 19, -1, null, null));
		fieldPropertyMap.put("updateTime", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("updateTime", 66, 19, -1, null, null));
		fieldPropertyMap.put("buildTime", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("buildTime", 66, 19, -1, null, null));
		fieldPropertyMap.put("revision", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("revision", 66, 8, -1, null, null));
		fieldPropertyMap.put("resourcePath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1, null, null));
		fieldPropertyMap.put("isContainer", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isContainer", 66, 1, -1, null, null));
		fieldPropertyMap.put("resourceDiv", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceDiv", 66, 32, -1, null, null));
		fieldPropertyMap.put("hasContent", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("hasContent", 66, 128, -1, null, null));
		fieldPropertyMap.put("userRight", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userRight", 66, 2, -1, null, null));
		fieldPropertyMap.put("groupRight", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("groupRight", 66, 2, -1, null, null));
		fieldPropertyMap.put("otherRight", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("otherRight", 66, 2, -1, null, null));
		fieldPropertyMap.put("platform", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("platform", 66, 8, -1, null, null));
		fieldPropertyMap.put("modifier", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("modifier", 66, 10, -1, null, null));
		fieldPropertyMap.put("userComment", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userComment", 66, 1000, -1, null, null));
		fieldPropertyMap.put("useYn", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("useYn", 66, 1, -1, null, null));
		fieldPropertyMap.put("metaFilePath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("metaFilePath", 66, 256, -1, null, null));
		// The only entry that passes 33 as the second argument. It is also the only entry for a
		// field not of type String.
		fieldPropertyMap.put("addToClassPath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("addToClassPath", 33, 10, -1, null, null));
		fieldPropertyMap.put("localResourceFilePath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("localResourceFilePath", 66, 1024, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, so any change made through it is seen by every
	 * instance and by getFieldPropertyMapByStatic.
	 */
	@SuppressWarnings("unchecked")
	public java.util.Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Static path to the same map, for callers that have no instance.
	 */
	@SuppressWarnings("unchecked")
	public static java.util.Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	//Accessor method

	public Object getAbstractArrayList(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
	
		// The switch has no case labels, so every name, known field or not, ends in
		// FieldNotFoundException. A null name throws NullPointerException from hashCode first.
		switch (fieldName.hashCode()) {
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
	
		// Matches the name's String.hashCode against constants, each paired with one field's
		// getter. The same constants appear in set, so a renamed field needs its constant replaced
		// in both places.
		switch (fieldName.hashCode()) {
		case -1407102957: return getVersionId();
		case 293428218: return getGroupId();
		case -1345650231: return getResourceId();
		case 534601268: return getLogicalName();
		case -1474917374: return getPhysicalName();
		case -1724546052: return getDescription();
		case 45275002: return getLocalResourceFilePath();
		case 1028554796: return getCreator();
		case -260786213: return getRevision();
		case -384506541: return getResourcePath();
		case 106164915: return getOwner();
		case 1234511267: return getResourceDiv();
		case -295931082: return getUpdateTime();
		case -384364440: return getResourceType();
		case 111577852: return getUseYn();
		case -194560788: return getOtherRight();
		case 327191825: return getUserRight();
		case 648531988: return getUserComment();
		case -1274507337: return getFileId();
		case -615513385: return getModifier();
		case 767463031: return getIsContainer();
		case 1874684019: return getPlatform();
		case 1270158045: return getGroupRight();
		// Boxes the primitive so the Object result carries true or false.
		case -10788319: return new Boolean(getAddToClassPath());
		case -1139518234: return getMetaFilePath();
		case 1369213417: return getCreateTime();
		case -1400986021: return getBuildTime();
		case -1311049601: return getHasContent();
		// Reached for any name whose hash matches none of the 28 constants.
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
	
		// Uses the same hash dispatch as get. arg is cast to the field's type, so a value of the
		// wrong type throws ClassCastException before the setter runs, and a null passes the cast
		// and stores null.
		switch (fieldName.hashCode()) {
		case -1407102957: setVersionId((java.lang.String)arg); break;
		case 293428218: setGroupId((java.lang.String)arg); break;
		case -1345650231: setResourceId((java.lang.String)arg); break;
		case 534601268: setLogicalName((java.lang.String)arg); break;
		case -1474917374: setPhysicalName((java.lang.String)arg); break;
		case -1724546052: setDescription((java.lang.String)arg); break;
		case 45275002: setLocalResourceFilePath((java.lang.String)arg); break;
		case 1028554796: setCreator((java.lang.String)arg); break;
		case -260786213: setRevision((java.lang.String)arg); break;
		case -384506541: setResourcePath((java.lang.String)arg); break;
		case 106164915: setOwner((java.lang.String)arg); break;
		case 1234511267: setResourceDiv((java.lang.String)arg); break;
		case -295931082: setUpdateTime((java.lang.String)arg); break;
		case -384364440: setResourceType((java.lang.String)arg); break;
		case 111577852: setUseYn((java.lang.String)arg); break;
		case -194560788: setOtherRight((java.lang.String)arg); break;
		case 327191825: setUserRight((java.lang.String)arg); break;
		case 648531988: setUserComment((java.lang.String)arg); break;
		case -1274507337: setFileId((java.lang.String)arg); break;
		case -615513385: setModifier((java.lang.String)arg); break;
		case 767463031: setIsContainer((java.lang.String)arg); break;
		case 1874684019: setPlatform((java.lang.String)arg); break;
		case 1270158045: setGroupRight((java.lang.String)arg); break;
		// The Boolean cast selects the boxed overload, which maps a null arg to false.
		case -10788319: setAddToClassPath((java.lang.Boolean)arg); break;
		case -1139518234: setMetaFilePath((java.lang.String)arg); break;
		case 1369213417: setCreateTime((java.lang.String)arg); break;
		case -1400986021: setBuildTime((java.lang.String)arg); break;
		case -1311049601: setHasContent((java.lang.String)arg); break;
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Each setter gets a null cast through Object, which selects the same overloads that set uses.
	 * Strings become null, addToClassPath becomes false, and every modified flag is raised along
	 * the way.
	 */
	public void clear() {
	
		{ Object arg = null; setResourceId((java.lang.String)arg); }
		{ Object arg = null; setGroupId((java.lang.String)arg); }
		{ Object arg = null; setVersionId((java.lang.String)arg); }
		{ Object arg = null; setFileId((java.lang.String)arg); }
		{ Object arg = null; setPhysicalName((java.lang.String)arg); }
		{ Object arg = null; setLogicalName((java.lang.String)arg); }
		{ Object arg = null; setResourceType((java.lang.String)arg); }
		{ Object arg = null; setDescription((java.lang.String)arg); }
		{ Object arg = null; setCreator((java.lang.String)arg); }
		{ Object arg = null; setOwner((java.lang.String)arg); }
		{ Object arg = null; setCreateTime((java.lang.String)arg); }
		{ Object arg = null; setUpdateTime((java.lang.String)arg); }
		{ Object arg = null; setBuildTime((java.lang.String)arg); }
		{ Object arg = null; setRevision((java.lang.String)arg); }
		{ Object arg = null; setResourcePath((java.lang.String)arg); }
		{ Object arg = null; setIsContainer((java.lang.String)arg); }
		{ Object arg = null; setResourceDiv((java.lang.String)arg); }
		{ Object arg = null; setHasContent((java.lang.String)arg); }
		{ Object arg = null; setUserRight((java.lang.String)arg); }
		{ Object arg = null; setGroupRight((java.lang.String)arg); }
		{ Object arg = null; setOtherRight((java.lang.String)arg); }
		{ Object arg = null; setPlatform((java.lang.String)arg); }
		{ Object arg = null; setModifier((java.lang.String)arg); }
		{ Object arg = null; setUserComment((java.lang.String)arg); }
		{ Object arg = null; setUseYn((java.lang.String)arg); }
		{ Object arg = null; setMetaFilePath((java.lang.String)arg); }
		{ Object arg = null; setAddToClassPath((java.lang.Boolean)arg); }
		{ Object arg = null; setLocalResourceFilePath((java.lang.String)arg); }
		// Must come after the setters. They raise all 28 modified flags, and without this reset a
		// cleared object would report every field as modified.
		clearAllIsModified();
	}
	
	/**
	 * Resets only the modified flags. Values, invalidation flags and nullable flags are left
	 * unchanged.
	 */
	public void clearAllIsModified() {
		
		resourceId_modified = false;
		groupId_modified = false;
		versionId_modified = false;
		fileId_modified = false;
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
		metaFilePath_modified = false;
		addToClassPath_modified = false;
		localResourceFilePath_modified = false;
	}
	
	/**
	 * Sets all 28 modified flags to the same value. For example, set_Modified(true) makes
	 * getIsModifiedField list every field name.
	 */
	public void set_Modified(boolean _modified) {
		
		resourceId_modified = _modified;
		groupId_modified = _modified;
		versionId_modified = _modified;
		fileId_modified = _modified;
		physicalName_modified = _modified;
		logicalName_modified = _modified;
		resourceType_modified = _modified;
		description_modified = _modified;
		creator_modified = _modified;
		owner_modified = _modified;
		createTime_modified = _modified;
		updateTime_modified = _modified;
		buildTime_modified = _modified;
		revision_modified = _modified;
		resourcePath_modified = _modified;
		isContainer_modified = _modified;
		resourceDiv_modified = _modified;
		hasContent_modified = _modified;
		userRight_modified = _modified;
		groupRight_modified = _modified;
		otherRight_modified = _modified;
		platform_modified = _modified;
		modifier_modified = _modified;
		userComment_modified = _modified;
		useYn_modified = _modified;
		metaFilePath_modified = _modified;
		addToClassPath_modified = _modified;
		localResourceFilePath_modified = _modified;
	}
	
	/**
	 * Collects names in the fixed order of the checks, not the order of the edits. For example,
	 * calling setOwner and then setGroupId gives [groupId, owner].
	 */
	public java.util.List getIsModifiedField() {
		
		java.util.List fieldList = new java.util.ArrayList();
	
		if(resourceId_modified) fieldList.add("resourceId");
		if(groupId_modified) fieldList.add("groupId");
		if(versionId_modified) fieldList.add("versionId");
		if(fileId_modified) fieldList.add("fileId");
		if(physicalName_modified) fieldList.add("physicalName");
		if(logicalName_modified) fieldList.add("logicalName");
		if(resourceType_modified) fieldList.add("resourceType");
		if(description_modified) fieldList.add("description");
		if(creator_modified) fieldList.add("creator");
		if(owner_modified) fieldList.add("owner");
		if(createTime_modified) fieldList.add("createTime");
		if(updateTime_modified) fieldList.add("updateTime");
		if(buildTime_modified) fieldList.add("buildTime");
		if(revision_modified) fieldList.add("revision");
		if(resourcePath_modified) fieldList.add("resourcePath");
		if(isContainer_modified) fieldList.add("isContainer");
		if(resourceDiv_modified) fieldList.add("resourceDiv");
		if(hasContent_modified) fieldList.add("hasContent");
		if(userRight_modified) fieldList.add("userRight");
		if(groupRight_modified) fieldList.add("groupRight");
		if(otherRight_modified) fieldList.add("otherRight");
		if(platform_modified) fieldList.add("platform");
		if(modifier_modified) fieldList.add("modifier");
		if(userComment_modified) fieldList.add("userComment");
		if(useYn_modified) fieldList.add("useYn");
		if(metaFilePath_modified) fieldList.add("metaFilePath");
		if(addToClassPath_modified) fieldList.add("addToClassPath");
		if(localResourceFilePath_modified) fieldList.add("localResourceFilePath");
		return fieldList;
	}
	
	/**
	 * Stops at the first raised flag. It returns false only when all 28 are clear, for example
	 * right after clear() or clearAllIsModified().
	 */
	public boolean isModified() {
		if(resourceId_modified) return true;
		if(groupId_modified) return true;
		if(versionId_modified) return true;
		if(fileId_modified) return true;
		if(physicalName_modified) return true;
		if(logicalName_modified) return true;
		if(resourceType_modified) return true;
		if(description_modified) return true;
		if(creator_modified) return true;
		if(owner_modified) return true;
		if(createTime_modified) return true;
		if(updateTime_modified) return true;
		if(buildTime_modified) return true;
		if(revision_modified) return true;
		if(resourcePath_modified) return true;
		if(isContainer_modified) return true;
		if(resourceDiv_modified) return true;
		if(hasContent_modified) return true;
		if(userRight_modified) return true;
		if(groupRight_modified) return true;
		if(otherRight_modified) return true;
		if(platform_modified) return true;
		if(modifier_modified) return true;
		if(userComment_modified) return true;
		if(useYn_modified) return true;
		if(metaFilePath_modified) return true;
		if(addToClassPath_modified) return true;
		if(localResourceFilePath_modified) return true;
		return false;
	}

	/**
	 * Fills the given resourceDTO, not this object, from the current row of dtoRs. The method
	 * never advances the cursor, so the caller must position it first. Only names present as keys
	 * in columnSet are read, and each uses the field name as the column label.
	 */
	public void nextDto(final java.util.Map columnSet, ResourceDTO resourceDTO, java.sql.ResultSet dtoRs) throws java.sql.SQLException {
	
		// Fields whose key is absent keep their value and flag. Fields whose key is present are
		// set and flagged even when the column is SQL NULL, since getString returns null then.
		if(columnSet.containsKey("resourceId")) resourceDTO.setResourceId(dtoRs.getString("resourceId"));
		if(columnSet.containsKey("groupId")) resourceDTO.setGroupId(dtoRs.getString("groupId"));
		if(columnSet.containsKey("versionId")) resourceDTO.setVersionId(dtoRs.getString("versionId"));
		if(columnSet.containsKey("fileId")) resourceDTO.setFileId(dtoRs.getString("fileId"));
		if(columnSet.containsKey("physicalName")) resourceDTO.setPhysicalName(dtoRs.getString("physicalName"));
		if(columnSet.containsKey("logicalName")) resourceDTO.setLogicalName(dtoRs.getString("logicalName"));
		if(columnSet.containsKey("resourceType")) resourceDTO.setResourceType(dtoRs.getString("resourceType"));
		if(columnSet.containsKey("description")) resourceDTO.setDescription(dtoRs.getString("description"));
		if(columnSet.containsKey("creator")) resourceDTO.setCreator(dtoRs.getString("creator"));
		if(columnSet.containsKey("owner")) resourceDTO.setOwner(dtoRs.getString("owner"));
		if(columnSet.containsKey("createTime")) resourceDTO.setCreateTime(dtoRs.getString("createTime"));
		if(columnSet.containsKey("updateTime")) resourceDTO.setUpdateTime(dtoRs.getString("updateTime"));
		if(columnSet.containsKey("buildTime")) resourceDTO.setBuildTime(dtoRs.getString("buildTime"));
		if(columnSet.containsKey("revision")) resourceDTO.setRevision(dtoRs.getString("revision"));
		if(columnSet.containsKey("resourcePath")) resourceDTO.setResourcePath(dtoRs.getString("resourcePath"));
		if(columnSet.containsKey("isContainer")) resourceDTO.setIsContainer(dtoRs.getString("isContainer"));
		if(columnSet.containsKey("resourceDiv")) resourceDTO.setResourceDiv(dtoRs.getString("resourceDiv"));
		if(columnSet.containsKey("hasContent")) resourceDTO.setHasContent(dtoRs.getString("hasContent"));
		if(columnSet.containsKey("userRight")) resourceDTO.setUserRight(dtoRs.getString("userRight"));
		if(columnSet.containsKey("groupRight")) resourceDTO.setGroupRight(dtoRs.getString("groupRight"));
		if(columnSet.containsKey("otherRight")) resourceDTO.setOtherRight(dtoRs.getString("otherRight"));
		if(columnSet.containsKey("platform")) resourceDTO.setPlatform(dtoRs.getString("platform"));
		if(columnSet.containsKey("modifier")) resourceDTO.setModifier(dtoRs.getString("modifier"));
		if(columnSet.containsKey("userComment")) resourceDTO.setUserComment(dtoRs.getString("userComment"));
		if(columnSet.containsKey("useYn")) resourceDTO.setUseYn(dtoRs.getString("useYn"));
		if(columnSet.containsKey("metaFilePath")) resourceDTO.setMetaFilePath(dtoRs.getString("metaFilePath"));
		// ResultSet.getBoolean returns false for SQL NULL, and the primitive overload runs, so a
		// NULL column stores false.
		if(columnSet.containsKey("addToClassPath")) resourceDTO.setAddToClassPath(dtoRs.getBoolean("addToClassPath"));
		if(columnSet.containsKey("localResourceFilePath")) resourceDTO.setLocalResourceFilePath(dtoRs.getString("localResourceFilePath"));
	}

	public java.util.Map toPhysicalMap() {
		
		// A new HashMap on every call, so key order is not kept. Every field is put under its own
		// name, null values included.
		java.util.Map map_ = new java.util.HashMap();

		map_.put("resourceId", resourceId);
		map_.put("groupId", groupId);
		map_.put("versionId", versionId);
		map_.put("fileId", fileId);
		map_.put("physicalName", physicalName);
		map_.put("logicalName", logicalName);
		map_.put("resourceType", resourceType);
		map_.put("description", description);
		map_.put("creator", creator);
		map_.put("owner", owner);
		map_.put("createTime", createTime);
		map_.put("updateTime", updateTime);
		map_.put("buildTime", buildTime);
		map_.put("revision", revision);
		map_.put("resourcePath", resourcePath);
		map_.put("isContainer", isContainer);
		map_.put("resourceDiv", resourceDiv);
		map_.put("hasContent", hasContent);
		map_.put("userRight", userRight);
		map_.put("groupRight", groupRight);
		map_.put("otherRight", otherRight);
		map_.put("platform", platform);
		map_.put("modifier", modifier);
		map_.put("userComment", userComment);
		map_.put("useYn", useYn);
		map_.put("metaFilePath", metaFilePath);
		// Boxed so the map holds a Boolean, which the from-map methods cast back.
		map_.put("addToClassPath", new Boolean(addToClassPath));
		map_.put("localResourceFilePath", localResourceFilePath);
		return map_;
	}

	
	/**
	 * Reads all 28 keys. A missing key yields null, which stores null (false for addToClassPath)
	 * and still raises the flag. A value of the wrong type throws ClassCastException partway
	 * through, leaving the earlier fields already set.
	 */
	public void fromPhysicalMap(java.util.Map map_) {
		
		this.setResourceId((java.lang.String) map_.get("resourceId"));
		this.setGroupId((java.lang.String) map_.get("groupId"));
		this.setVersionId((java.lang.String) map_.get("versionId"));
		this.setFileId((java.lang.String) map_.get("fileId"));
		this.setPhysicalName((java.lang.String) map_.get("physicalName"));
		this.setLogicalName((java.lang.String) map_.get("logicalName"));
		this.setResourceType((java.lang.String) map_.get("resourceType"));
		this.setDescription((java.lang.String) map_.get("description"));
		this.setCreator((java.lang.String) map_.get("creator"));
		this.setOwner((java.lang.String) map_.get("owner"));
		this.setCreateTime((java.lang.String) map_.get("createTime"));
		this.setUpdateTime((java.lang.String) map_.get("updateTime"));
		this.setBuildTime((java.lang.String) map_.get("buildTime"));
		this.setRevision((java.lang.String) map_.get("revision"));
		this.setResourcePath((java.lang.String) map_.get("resourcePath"));
		this.setIsContainer((java.lang.String) map_.get("isContainer"));
		this.setResourceDiv((java.lang.String) map_.get("resourceDiv"));
		this.setHasContent((java.lang.String) map_.get("hasContent"));
		this.setUserRight((java.lang.String) map_.get("userRight"));
		this.setGroupRight((java.lang.String) map_.get("groupRight"));
		this.setOtherRight((java.lang.String) map_.get("otherRight"));
		this.setPlatform((java.lang.String) map_.get("platform"));
		this.setModifier((java.lang.String) map_.get("modifier"));
		this.setUserComment((java.lang.String) map_.get("userComment"));
		this.setUseYn((java.lang.String) map_.get("useYn"));
		this.setMetaFilePath((java.lang.String) map_.get("metaFilePath"));
		this.setAddToClassPath((java.lang.Boolean) map_.get("addToClassPath"));
		this.setLocalResourceFilePath((java.lang.String) map_.get("localResourceFilePath"));
	}
	
	/**
	 * Produces the same keys and values as toPhysicalMap, since both key each field by its own
	 * name.
	 */
	public java.util.Map toLogicalMap() {
		
		java.util.Map map_ = new java.util.HashMap();
		map_.put("resourceId", resourceId);
		map_.put("groupId", groupId);
		map_.put("versionId", versionId);
		map_.put("fileId", fileId);
		map_.put("physicalName", physicalName);
		map_.put("logicalName", logicalName);
		map_.put("resourceType", resourceType);
		map_.put("description", description);
		map_.put("creator", creator);
		map_.put("owner", owner);
		map_.put("createTime", createTime);
		map_.put("updateTime", updateTime);
		map_.put("buildTime", buildTime);
		map_.put("revision", revision);
		map_.put("resourcePath", resourcePath);
		map_.put("isContainer", isContainer);
		map_.put("resourceDiv", resourceDiv);
		map_.put("hasContent", hasContent);
		map_.put("userRight", userRight);
		map_.put("groupRight", groupRight);
		map_.put("otherRight", otherRight);
		map_.put("platform", platform);
		map_.put("modifier", modifier);
		map_.put("userComment", userComment);
		map_.put("useYn", useYn);
		map_.put("metaFilePath", metaFilePath);
		map_.put("addToClassPath", new Boolean(addToClassPath));
		map_.put("localResourceFilePath", localResourceFilePath);
		return map_;
	}

	/**
	 * Uses the same reads, casts and null handling as fromPhysicalMap, so either map form loads
	 * into either method.
	 */
	public void fromLogicalMap(java.util.Map map_) {
		
		this.setResourceId((java.lang.String) map_.get("resourceId"));
		this.setGroupId((java.lang.String) map_.get("groupId"));
		this.setVersionId((java.lang.String) map_.get("versionId"));
		this.setFileId((java.lang.String) map_.get("fileId"));
		this.setPhysicalName((java.lang.String) map_.get("physicalName"));
		this.setLogicalName((java.lang.String) map_.get("logicalName"));
		this.setResourceType((java.lang.String) map_.get("resourceType"));
		this.setDescription((java.lang.String) map_.get("description"));
		this.setCreator((java.lang.String) map_.get("creator"));
		this.setOwner((java.lang.String) map_.get("owner"));
		this.setCreateTime((java.lang.String) map_.get("createTime"));
		this.setUpdateTime((java.lang.String) map_.get("updateTime"));
		this.setBuildTime((java.lang.String) map_.get("buildTime"));
		this.setRevision((java.lang.String) map_.get("revision"));
		this.setResourcePath((java.lang.String) map_.get("resourcePath"));
		this.setIsContainer((java.lang.String) map_.get("isContainer"));
		this.setResourceDiv((java.lang.String) map_.get("resourceDiv"));
		this.setHasContent((java.lang.String) map_.get("hasContent"));
		this.setUserRight((java.lang.String) map_.get("userRight"));
		this.setGroupRight((java.lang.String) map_.get("groupRight"));
		this.setOtherRight((java.lang.String) map_.get("otherRight"));
		this.setPlatform((java.lang.String) map_.get("platform"));
		this.setModifier((java.lang.String) map_.get("modifier"));
		this.setUserComment((java.lang.String) map_.get("userComment"));
		this.setUseYn((java.lang.String) map_.get("useYn"));
		this.setMetaFilePath((java.lang.String) map_.get("metaFilePath"));
		this.setAddToClassPath((java.lang.Boolean) map_.get("addToClassPath"));
		this.setLocalResourceFilePath((java.lang.String) map_.get("localResourceFilePath"));
	}
	
	/**
	 * An overload taking ResourceDTO, so it runs only when the argument's static type is
	 * ResourceDTO; an Object argument goes to Object.equals instead. It compares the 28 values
	 * only, not the modified, invalidation or nullable flags.
	 */
	public boolean equals(ResourceDTO obj) {
		
		// Identity shortcut. A null obj skips it and throws NullPointerException at the first
		// getter call.
		if (obj == this)
			return true;
		
		// Each field is compared null-safely. For example, resourceId null against "R1" returns
		// false at once, while both null moves on to the next field.
		if( resourceId != null ? !resourceId.equals(obj.getResourceId()) : obj.getResourceId() != null ) return false;
		if( groupId != null ? !groupId.equals(obj.getGroupId()) : obj.getGroupId() != null ) return false;
		if( versionId != null ? !versionId.equals(obj.getVersionId()) : obj.getVersionId() != null ) return false;
		if( fileId != null ? !fileId.equals(obj.getFileId()) : obj.getFileId() != null ) return false;
		if( physicalName != null ? !physicalName.equals(obj.getPhysicalName()) : obj.getPhysicalName() != null ) return false;
		if( logicalName != null ? !logicalName.equals(obj.getLogicalName()) : obj.getLogicalName() != null ) return false;
		if( resourceType != null ? !resourceType.equals(obj.getResourceType()) : obj.getResourceType() != null ) return false;
		if( description != null ? !description.equals(obj.getDescription()) : obj.getDescription() != null ) return false;
		if( creator != null ? !creator.equals(obj.getCreator()) : obj.getCreator() != null ) return false;
		if( owner != null ? !owner.equals(obj.getOwner()) : obj.getOwner() != null ) return false;
		if( createTime != null ? !createTime.equals(obj.getCreateTime()) : obj.getCreateTime() != null ) return false;
		if( updateTime != null ? !updateTime.equals(obj.getUpdateTime()) : obj.getUpdateTime() != null ) return false;
		if( buildTime != null ? !buildTime.equals(obj.getBuildTime()) : obj.getBuildTime() != null ) return false;
		if( revision != null ? !revision.equals(obj.getRevision()) : obj.getRevision() != null ) return false;
		if( resourcePath != null ? !resourcePath.equals(obj.getResourcePath()) : obj.getResourcePath() != null ) return false;
		if( isContainer != null ? !isContainer.equals(obj.getIsContainer()) : obj.getIsContainer() != null ) return false;
		if( resourceDiv != null ? !resourceDiv.equals(obj.getResourceDiv()) : obj.getResourceDiv() != null ) return false;
		if( hasContent != null ? !hasContent.equals(obj.getHasContent()) : obj.getHasContent() != null ) return false;
		if( userRight != null ? !userRight.equals(obj.getUserRight()) : obj.getUserRight() != null ) return false;
		if( groupRight != null ? !groupRight.equals(obj.getGroupRight()) : obj.getGroupRight() != null ) return false;
		if( otherRight != null ? !otherRight.equals(obj.getOtherRight()) : obj.getOtherRight() != null ) return false;
		if( platform != null ? !platform.equals(obj.getPlatform()) : obj.getPlatform() != null ) return false;
		if( modifier != null ? !modifier.equals(obj.getModifier()) : obj.getModifier() != null ) return false;
		if( userComment != null ? !userComment.equals(obj.getUserComment()) : obj.getUserComment() != null ) return false;
		if( useYn != null ? !useYn.equals(obj.getUseYn()) : obj.getUseYn() != null ) return false;
		if( metaFilePath != null ? !metaFilePath.equals(obj.getMetaFilePath()) : obj.getMetaFilePath() != null ) return false;
		// A plain primitive comparison, since this field cannot be null.
		if( addToClassPath != obj.getAddToClassPath() ) return false;
		if( localResourceFilePath != null ? !localResourceFilePath.equals(obj.getLocalResourceFilePath()) : obj.getLocalResourceFilePath() != null ) return false;
		return true;
	}
	
	/**
	 * Serialization hook that writes this class's non-static, non-transient fields through default
	 * serialization, flags included. The static fieldPropertyMap is not written.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		
		out.defaultWriteObject();
	}
}
