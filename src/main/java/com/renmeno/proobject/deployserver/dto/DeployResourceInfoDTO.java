/*
 * Holds one deploy resource record as sixteen String properties on top of DataObject, each paired
 * with nullable, invalidation and modified flags. Setters turn null into DataObject.EMPTY_STRING
 * and set that property's modified flag, so clone, clear, fromPhysicalMap, fromLogicalMap, set and
 * nextDto mark every property they write as modified. Generic access runs through get and set,
 * which dispatch on the String hashCode of a field name, and through a static insertion-ordered
 * map of field properties shared by all instances. clear resets values before flags, and
 * getIsModifiedField and isModified read the modified flags that the setters, the unModified
 * methods, clearAllIsModified and set_Modified maintain.
 */
package com.renmeno.proobject.deployserver.dto;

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
 * Every property repeats one pattern of value field, three flags and accessors, so adding a
 * property means adding matching entries to clone, toString, the static map, both switches in get
 * and set, clear, the three flag-wide methods, nextDto, the four map methods and equals.
 */
public class DeployResourceInfoDTO extends DataObject {

	/**
	 * Value returned by getDtoLogicalName; it is the same for every instance and spells the simple
	 * class name.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployResourceInfoDTO";
	/**
	 * Fixed stream version for Java serialization; writeObject below writes the default field set
	 * under it.
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Starts as DataObject.EMPTY_STRING, and because setResourceId maps null to that constant, it
	 * stays non-null whenever it is assigned through the setter.
	 */
	private String resourceId = DataObject.EMPTY_STRING;
	/**
	 * Starts false and no method in this class assigns it, so isNullableResourceId returns false.
	 */
	private boolean resourceId_nullable = false;

	public boolean isNullableResourceId() {
		return resourceId_nullable;
	}

	/**
	 * Changed only through setInvalidationResourceId; clone, clear and the map loaders leave it
	 * alone, so a cloned copy starts with false here whatever the source holds.
	 */
	private boolean resourceId_invalidation = false;

	public void setInvalidationResourceId(boolean invalidation) {
		resourceId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}

	/**
	 * Set true by every call to setResourceId, even when the new value equals the old one; cleared
	 * by unModifiedResourceId, clearAllIsModified or set_Modified(false).
	 */
	private boolean resourceId_modified = false;

	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}

	/**
	 * Clears only this property's flag; isModified still returns true while any other property's
	 * flag is set.
	 */
	public void unModifiedResourceId() {
		resourceId_modified = false;
	}

	public String getResourceId() {
		return resourceId;
	}

	/**
	 * Falls back to DataObject.EMPTY_STRING when the getter yields null; for values stored through
	 * setResourceId it returns the same string as getResourceId.
	 */
	public String getNvlResourceId() {
		if (getResourceId() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getResourceId();
		}
	}

	/**
	 * setResourceId(null) and setResourceId(DataObject.EMPTY_STRING) leave the same value, and
	 * both mark the property modified.
	 */
	public void setResourceId(String resourceId) {
		if (resourceId == null) {
			this.resourceId = DataObject.EMPTY_STRING;
		} else {
			this.resourceId = resourceId;
		}
		resourceId_modified = true;
	}

	/**
	 * Second property in every fixed order in this class, after resourceId: clone, toString, the
	 * static map, clear, getIsModifiedField, nextDto and the map methods; its accessors follow the
	 * same rules as resourceId.
	 */
	private String groupId = DataObject.EMPTY_STRING;
	private boolean groupId_nullable = false;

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
		if (getGroupId() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getGroupId();
		}
	}

	public void setGroupId(String groupId) {
		if (groupId == null) {
			this.groupId = DataObject.EMPTY_STRING;
		} else {
			this.groupId = groupId;
		}
		groupId_modified = true;
	}

	/**
	 * clone copies it through setVersionId, so a cloned DTO reports versionId as modified even
	 * though its value equals the source's.
	 */
	private String versionId = DataObject.EMPTY_STRING;
	private boolean versionId_nullable = false;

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
		if (getVersionId() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getVersionId();
		}
	}

	public void setVersionId(String versionId) {
		if (versionId == null) {
			this.versionId = DataObject.EMPTY_STRING;
		} else {
			this.versionId = versionId;
		}
		versionId_modified = true;
	}

	/**
	 * Registered in the static map with the same arguments as resourceId, groupId and versionId,
	 * so those four entries differ only in the name.
	 */
	private String fileId = DataObject.EMPTY_STRING;
	private boolean fileId_nullable = false;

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
		if (getFileId() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getFileId();
		}
	}

	public void setFileId(String fileId) {
		if (fileId == null) {
			this.fileId = DataObject.EMPTY_STRING;
		} else {
			this.fileId = fileId;
		}
		fileId_modified = true;
	}

	/**
	 * Registered in the static map with third argument 128, as is logicalName; setPhysicalName
	 * stores any non-null string as given.
	 */
	private String physicalName = DataObject.EMPTY_STRING;
	private boolean physicalName_nullable = false;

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
		if (getPhysicalName() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getPhysicalName();
		}
	}

	public void setPhysicalName(String physicalName) {
		if (physicalName == null) {
			this.physicalName = DataObject.EMPTY_STRING;
		} else {
			this.physicalName = physicalName;
		}
		physicalName_modified = true;
	}

	/**
	 * Separate from getDtoLogicalName: this property belongs to the instance and starts as
	 * DataObject.EMPTY_STRING, while getDtoLogicalName returns the class-wide constant.
	 */
	private String logicalName = DataObject.EMPTY_STRING;
	private boolean logicalName_nullable = false;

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
		if (getLogicalName() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getLogicalName();
		}
	}

	public void setLogicalName(String logicalName) {
		if (logicalName == null) {
			this.logicalName = DataObject.EMPTY_STRING;
		} else {
			this.logicalName = logicalName;
		}
		logicalName_modified = true;
	}

	/**
	 * Stored as given; equals compares it with String.equals, so values differing only in letter
	 * case count as different.
	 */
	private String resourceType = DataObject.EMPTY_STRING;
	private boolean resourceType_nullable = false;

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
		if (getResourceType() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getResourceType();
		}
	}

	public void setResourceType(String resourceType) {
		if (resourceType == null) {
			this.resourceType = DataObject.EMPTY_STRING;
		} else {
			this.resourceType = resourceType;
		}
		resourceType_modified = true;
	}

	/**
	 * Kept exactly as supplied, with no path normalization, so two spellings of the same location
	 * make equals return false.
	 */
	private String resourcePath = DataObject.EMPTY_STRING;
	private boolean resourcePath_nullable = false;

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
		if (getResourcePath() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getResourcePath();
		}
	}

	public void setResourcePath(String resourcePath) {
		if (resourcePath == null) {
			this.resourcePath = DataObject.EMPTY_STRING;
		} else {
			this.resourcePath = resourcePath;
		}
		resourcePath_modified = true;
	}

	/**
	 * Copied by clone like every other property, so a copy keeps the source's creator; the static
	 * map gives it and modifier the same arguments.
	 */
	private String creator = DataObject.EMPTY_STRING;
	private boolean creator_nullable = false;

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
		if (getCreator() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getCreator();
		}
	}

	public void setCreator(String creator) {
		if (creator == null) {
			this.creator = DataObject.EMPTY_STRING;
		} else {
			this.creator = creator;
		}
		creator_modified = true;
	}

	/**
	 * Stored and flagged apart from creator: setModifier marks only modifier_modified, so
	 * getIsModifiedField can list modifier without creator.
	 */
	private String modifier = DataObject.EMPTY_STRING;
	private boolean modifier_nullable = false;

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
		if (getModifier() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getModifier();
		}
	}

	public void setModifier(String modifier) {
		if (modifier == null) {
			this.modifier = DataObject.EMPTY_STRING;
		} else {
			this.modifier = modifier;
		}
		modifier_modified = true;
	}

	/**
	 * Kept as a String with no parsing or format check; nextDto fills it with ResultSet.getString,
	 * so the text is whatever the driver renders for that column.
	 */
	private String createTime = DataObject.EMPTY_STRING;
	private boolean createTime_nullable = false;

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
		if (getCreateTime() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getCreateTime();
		}
	}

	public void setCreateTime(String createTime) {
		if (createTime == null) {
			this.createTime = DataObject.EMPTY_STRING;
		} else {
			this.createTime = createTime;
		}
		createTime_modified = true;
	}

	/**
	 * Like createTime, a String that equals compares character by character, so two renderings of
	 * the same instant in different formats count as different.
	 */
	private String updateTime = DataObject.EMPTY_STRING;
	private boolean updateTime_nullable = false;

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
		if (getUpdateTime() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getUpdateTime();
		}
	}

	public void setUpdateTime(String updateTime) {
		if (updateTime == null) {
			this.updateTime = DataObject.EMPTY_STRING;
		} else {
			this.updateTime = updateTime;
		}
		updateTime_modified = true;
	}

	/**
	 * Held as text, not a number; equals uses String.equals, so values such as 1 and 01 are
	 * unequal.
	 */
	private String revision = DataObject.EMPTY_STRING;
	private boolean revision_nullable = false;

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
		if (getRevision() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getRevision();
		}
	}

	public void setRevision(String revision) {
		if (revision == null) {
			this.revision = DataObject.EMPTY_STRING;
		} else {
			this.revision = revision;
		}
		revision_modified = true;
	}

	/**
	 * May contain line breaks; toString appends it unchanged, so a multi-line comment spreads its
	 * lines between the userComment label and the deployType line.
	 */
	private String userComment = DataObject.EMPTY_STRING;
	private boolean userComment_nullable = false;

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
		if (getUserComment() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getUserComment();
		}
	}

	public void setUserComment(String userComment) {
		if (userComment == null) {
			this.userComment = DataObject.EMPTY_STRING;
		} else {
			this.userComment = userComment;
		}
		userComment_modified = true;
	}

	/**
	 * get and set reach it through one hashCode case each, so renaming the property means changing
	 * both case constants as well as the static map key and every string key that uses the name.
	 */
	private String deployType = DataObject.EMPTY_STRING;
	private boolean deployType_nullable = false;

	public boolean isNullableDeployType() {
		return deployType_nullable;
	}

	private boolean deployType_invalidation = false;

	public void setInvalidationDeployType(boolean invalidation) {
		deployType_invalidation = invalidation;
	}

	public boolean isInvalidationDeployType() {
		return deployType_invalidation;
	}

	private boolean deployType_modified = false;

	public boolean isModifiedDeployType() {
		return deployType_modified;
	}

	public void unModifiedDeployType() {
		deployType_modified = false;
	}

	public String getDeployType() {
		return deployType;
	}

	public String getNvlDeployType() {
		if (getDeployType() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getDeployType();
		}
	}

	public void setDeployType(String deployType) {
		if (deployType == null) {
			this.deployType = DataObject.EMPTY_STRING;
		} else {
			this.deployType = deployType;
		}
		deployType_modified = true;
	}

	/**
	 * Last property in every fixed order, so it is the last name getIsModifiedField can add and
	 * the last column nextDto reads.
	 */
	private String deployStatus = DataObject.EMPTY_STRING;
	private boolean deployStatus_nullable = false;

	public boolean isNullableDeployStatus() {
		return deployStatus_nullable;
	}

	private boolean deployStatus_invalidation = false;

	public void setInvalidationDeployStatus(boolean invalidation) {
		deployStatus_invalidation = invalidation;
	}

	public boolean isInvalidationDeployStatus() {
		return deployStatus_invalidation;
	}

	private boolean deployStatus_modified = false;

	public boolean isModifiedDeployStatus() {
		return deployStatus_modified;
	}

	public void unModifiedDeployStatus() {
		deployStatus_modified = false;
	}

	public String getDeployStatus() {
		return deployStatus;
	}

	public String getNvlDeployStatus() {
		if (getDeployStatus() == null) {
			return DataObject.EMPTY_STRING;
		} else {
			return getDeployStatus();
		}
	}

	public void setDeployStatus(String deployStatus) {
		if (deployStatus == null) {
			this.deployStatus = DataObject.EMPTY_STRING;
		} else {
			this.deployStatus = deployStatus;
		}
		deployStatus_modified = true;
	}

	/**
	 * Builds a fresh instance and copies into it through clone(DataObject); because that copy goes
	 * through the setters, every modified flag on the result is true, while its nullable and
	 * invalidation flags keep their defaults.
	 */
	public Object clone() {
		DeployResourceInfoDTO copyObj = new DeployResourceInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(DataObject _deployResourceInfoDTO) {
		// Copying onto itself returns early; without this, each value would be reassigned to
		// itself and all sixteen modified flags would be set.
		if (this == _deployResourceInfoDTO) {
			return;
		}

		// The cast throws ClassCastException for any other DataObject subtype, before any property
		// of this object changes.
		DeployResourceInfoDTO __deployResourceInfoDTO = (DeployResourceInfoDTO) _deployResourceInfoDTO;
		this.setResourceId(__deployResourceInfoDTO.getResourceId());
		this.setGroupId(__deployResourceInfoDTO.getGroupId());
		this.setVersionId(__deployResourceInfoDTO.getVersionId());
		this.setFileId(__deployResourceInfoDTO.getFileId());
		this.setPhysicalName(__deployResourceInfoDTO.getPhysicalName());
		this.setLogicalName(__deployResourceInfoDTO.getLogicalName());
		this.setResourceType(__deployResourceInfoDTO.getResourceType());
		this.setResourcePath(__deployResourceInfoDTO.getResourcePath());
		this.setCreator(__deployResourceInfoDTO.getCreator());
		this.setModifier(__deployResourceInfoDTO.getModifier());
		this.setCreateTime(__deployResourceInfoDTO.getCreateTime());
		this.setUpdateTime(__deployResourceInfoDTO.getUpdateTime());
		this.setRevision(__deployResourceInfoDTO.getRevision());
		this.setUserComment(__deployResourceInfoDTO.getUserComment());
		this.setDeployType(__deployResourceInfoDTO.getDeployType());
		this.setDeployStatus(__deployResourceInfoDTO.getDeployStatus());
	}

	/**
	 * Writes one name-colon-value line per property in declaration order, each ending in a
	 * newline, reading the fields directly; no flag appears in the output.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("resourceId : ").append(resourceId).append("\n");
		buffer.append("groupId : ").append(groupId).append("\n");
		buffer.append("versionId : ").append(versionId).append("\n");
		buffer.append("fileId : ").append(fileId).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("resourcePath : ").append(resourcePath).append("\n");
		buffer.append("creator : ").append(creator).append("\n");
		buffer.append("modifier : ").append(modifier).append("\n");
		buffer.append("createTime : ").append(createTime).append("\n");
		buffer.append("updateTime : ").append(updateTime).append("\n");
		buffer.append("revision : ").append(revision).append("\n");
		buffer.append("userComment : ").append(userComment).append("\n");
		buffer.append("deployType : ").append(deployType).append("\n");
		buffer.append("deployStatus : ").append(deployStatus).append("\n");
		return buffer.toString();
	}

	/**
	 * Insertion-ordered map from field name to the FieldPropertyFactory result, built once when
	 * the class loads and shared by every instance; iteration yields the sixteen names in the same
	 * order as toString.
	 */
	@SuppressWarnings("unchecked")
	private static final Map fieldPropertyMap = new LinkedHashMap(16);
	static {

		// Each entry passes the field name followed by five further arguments; only the third of
		// them varies, from 8 for revision and deployStatus up to 1024 for resourcePath.
		fieldPropertyMap.put("resourceId",
				FieldPropertyFactory.getFieldProperty("resourceId", 66, 64, -1, null, null));
		fieldPropertyMap.put("groupId",
				FieldPropertyFactory.getFieldProperty("groupId", 66, 64, -1, null, null));
		fieldPropertyMap.put("versionId",
				FieldPropertyFactory.getFieldProperty("versionId", 66, 64, -1, null, null));
		fieldPropertyMap.put("fileId",
				FieldPropertyFactory.getFieldProperty("fileId", 66, 64, -1, null, null));
		fieldPropertyMap.put("physicalName",
				FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("logicalName",
				FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("resourceType",
				FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1, null, null));
		fieldPropertyMap.put("resourcePath",
				FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1, null, null));
		fieldPropertyMap.put("creator",
				FieldPropertyFactory.getFieldProperty("creator", 66, 10, -1, null, null));
		fieldPropertyMap.put("modifier",
				FieldPropertyFactory.getFieldProperty("modifier", 66, 10, -1, null, null));
		fieldPropertyMap.put("createTime",
				FieldPropertyFactory.getFieldProperty("createTime", 66, 32, -1, null, null));
		fieldPropertyMap.put("updateTime",
				FieldPropertyFactory.getFieldProperty("updateTime", 66, 32, -1, null, null));
		fieldPropertyMap.put("revision",
				FieldPropertyFactory.getFieldProperty("revision", 66, 8, -1, null, null));
		fieldPropertyMap.put("userComment",
				FieldPropertyFactory.getFieldProperty("userComment", 66, 1000, -1, null, null));
		fieldPropertyMap.put("deployType",
				FieldPropertyFactory.getFieldProperty("deployType", 66, 16, -1, null, null));
		fieldPropertyMap.put("deployStatus",
				FieldPropertyFactory.getFieldProperty("deployStatus", 66, 8, -1, null, null));
	}

	/**
	 * Returns the static map itself, not a copy, so a change made through it is seen by all
	 * instances and by getFieldPropertyMapByStatic.
	 */
	@SuppressWarnings("unchecked")
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Same map as getFieldPropertyMap, reachable without an instance.
	 */
	@SuppressWarnings("unchecked")
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	// This DTO has no list fields, so every name is unknown here.
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// Throws for every name, so generic callers receive no list from this DTO.
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Switches on fieldName.hashCode() and returns the matching getter's value; no string
	 * comparison follows the match. A null fieldName throws NullPointerException from hashCode,
	 * and a name with no matching case falls through to FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		int hashCode = fieldName.hashCode();
		{
			switch (hashCode) {
			// Case order differs from declaration order and has no effect, since each case returns
			// at once.
			case -1407102957:
				return getVersionId();
			case 534601268:
				return getLogicalName();
			case -867785799:
				return getDeployStatus();
			case -384506541:
				return getResourcePath();
			case 1028554796:
				return getCreator();
			case -1345650231:
				return getResourceId();
			case 293428218:
				return getGroupId();
			case 1369213417:
				return getCreateTime();
			case -384364440:
				return getResourceType();
			case -1474917374:
				return getPhysicalName();
			case 648531988:
				return getUserComment();
			case -1274507337:
				return getFileId();
			case -615513385:
				return getModifier();
			case -260786213:
				return getRevision();
			case 1938794689:
				return getDeployType();
			case -295931082:
				return getUpdateTime();
			}
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Dispatches like get, then casts arg to String; a non-String arg throws ClassCastException,
	 * and a null arg stores DataObject.EMPTY_STRING and still marks the property modified.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		int hashCode = fieldName.hashCode();
		{
			switch (hashCode) {
			case -1407102957:
				setVersionId((String) arg);
				return;
			case 534601268:
				setLogicalName((String) arg);
				return;
			case -867785799:
				setDeployStatus((String) arg);
				return;
			case -384506541:
				setResourcePath((String) arg);
				return;
			case 1028554796:
				setCreator((String) arg);
				return;
			case -1345650231:
				setResourceId((String) arg);
				return;
			case 293428218:
				setGroupId((String) arg);
				return;
			case 1369213417:
				setCreateTime((String) arg);
				return;
			case -384364440:
				setResourceType((String) arg);
				return;
			case -1474917374:
				setPhysicalName((String) arg);
				return;
			case 648531988:
				setUserComment((String) arg);
				return;
			case -1274507337:
				setFileId((String) arg);
				return;
			case -615513385:
				setModifier((String) arg);
				return;
			case -260786213:
				setRevision((String) arg);
				return;
			case 1938794689:
				setDeployType((String) arg);
				return;
			case -295931082:
				setUpdateTime((String) arg);
				return;
			}
		}
		// Reached only when no case matched, with no property changed.
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Sets every property to DataObject.EMPTY_STRING through its setter, which marks all sixteen
	 * modified flags; nullable and invalidation flags are left as they were.
	 */
	public void clear() {
		this.setResourceId((String) null);
		this.setGroupId((String) null);
		this.setVersionId((String) null);
		this.setFileId((String) null);
		this.setPhysicalName((String) null);
		this.setLogicalName((String) null);
		this.setResourceType((String) null);
		this.setResourcePath((String) null);
		this.setCreator((String) null);
		this.setModifier((String) null);
		this.setCreateTime((String) null);
		this.setUpdateTime((String) null);
		this.setRevision((String) null);
		this.setUserComment((String) null);
		this.setDeployType((String) null);
		this.setDeployStatus((String) null);
		// Must run after the setter calls above: run first, it would be undone and leave every
		// modified flag true.
		clearAllIsModified();
	}

	/**
	 * Resets only the modified flags; values and the nullable and invalidation flags stay as they
	 * are.
	 */
	public void clearAllIsModified() {
		resourceId_modified = false;
		groupId_modified = false;
		versionId_modified = false;
		fileId_modified = false;
		physicalName_modified = false;
		logicalName_modified = false;
		resourceType_modified = false;
		resourcePath_modified = false;
		creator_modified = false;
		modifier_modified = false;
		createTime_modified = false;
		updateTime_modified = false;
		revision_modified = false;
		userComment_modified = false;
		deployType_modified = false;
		deployStatus_modified = false;
	}

	/**
	 * Forces all sixteen modified flags to the given value; for example, set_Modified(true) makes
	 * getIsModifiedField return every name and isModified return true.
	 */
	public void set_Modified(boolean modified) {
		resourceId_modified = modified;
		groupId_modified = modified;
		versionId_modified = modified;
		fileId_modified = modified;
		physicalName_modified = modified;
		logicalName_modified = modified;
		resourceType_modified = modified;
		resourcePath_modified = modified;
		creator_modified = modified;
		modifier_modified = modified;
		createTime_modified = modified;
		updateTime_modified = modified;
		revision_modified = modified;
		userComment_modified = modified;
		deployType_modified = modified;
		deployStatus_modified = modified;
	}

	/**
	 * Collects the names of properties whose modified flag is set, in declaration order; after
	 * setGroupId then setResourceId on a cleared DTO the list is resourceId, groupId. Returns a
	 * new empty list when no flag is set.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		if (resourceId_modified) {
			fieldList.add("resourceId");
		}
		if (groupId_modified) {
			fieldList.add("groupId");
		}
		if (versionId_modified) {
			fieldList.add("versionId");
		}
		if (fileId_modified) {
			fieldList.add("fileId");
		}
		if (physicalName_modified) {
			fieldList.add("physicalName");
		}
		if (logicalName_modified) {
			fieldList.add("logicalName");
		}
		if (resourceType_modified) {
			fieldList.add("resourceType");
		}
		if (resourcePath_modified) {
			fieldList.add("resourcePath");
		}
		if (creator_modified) {
			fieldList.add("creator");
		}
		if (modifier_modified) {
			fieldList.add("modifier");
		}
		if (createTime_modified) {
			fieldList.add("createTime");
		}
		if (updateTime_modified) {
			fieldList.add("updateTime");
		}
		if (revision_modified) {
			fieldList.add("revision");
		}
		if (userComment_modified) {
			fieldList.add("userComment");
		}
		if (deployType_modified) {
			fieldList.add("deployType");
		}
		if (deployStatus_modified) {
			fieldList.add("deployStatus");
		}
		return fieldList;
	}

	/**
	 * Returns true at the first set flag; it returns false only when all sixteen are clear, as
	 * right after clear or clearAllIsModified.
	 */
	public boolean isModified() {
		if (resourceId_modified) {
			return true;
		}
		if (groupId_modified) {
			return true;
		}
		if (versionId_modified) {
			return true;
		}
		if (fileId_modified) {
			return true;
		}
		if (physicalName_modified) {
			return true;
		}
		if (logicalName_modified) {
			return true;
		}
		if (resourceType_modified) {
			return true;
		}
		if (resourcePath_modified) {
			return true;
		}
		if (creator_modified) {
			return true;
		}
		if (modifier_modified) {
			return true;
		}
		if (createTime_modified) {
			return true;
		}
		if (updateTime_modified) {
			return true;
		}
		if (revision_modified) {
			return true;
		}
		if (userComment_modified) {
			return true;
		}
		if (deployType_modified) {
			return true;
		}
		if (deployStatus_modified) {
			return true;
		}
		return false;
	}

	/**
	 * Fills the given DTO, not this one, from the current row of dtoRs; only the keys of columnSet
	 * are checked and its values are ignored. Each present key is read as a column of the same
	 * name with getString, so a SQL NULL arrives as null, is stored as DataObject.EMPTY_STRING,
	 * and the property is marked modified.
	 */
	@SuppressWarnings("unchecked")
	public void nextDto(Map columnSet, DeployResourceInfoDTO deployResourceInfoDTO, ResultSet dtoRs)
		throws SQLException {
		// Columns are read in declaration order; if getString throws SQLException, properties
		// already copied keep their new values. The cursor must already be on the wanted row.
		if (columnSet.containsKey("resourceId")) {
			deployResourceInfoDTO.setResourceId(dtoRs.getString("resourceId"));
		}
		if (columnSet.containsKey("groupId")) {
			deployResourceInfoDTO.setGroupId(dtoRs.getString("groupId"));
		}
		if (columnSet.containsKey("versionId")) {
			deployResourceInfoDTO.setVersionId(dtoRs.getString("versionId"));
		}
		if (columnSet.containsKey("fileId")) {
			deployResourceInfoDTO.setFileId(dtoRs.getString("fileId"));
		}
		if (columnSet.containsKey("physicalName")) {
			deployResourceInfoDTO.setPhysicalName(dtoRs.getString("physicalName"));
		}
		if (columnSet.containsKey("logicalName")) {
			deployResourceInfoDTO.setLogicalName(dtoRs.getString("logicalName"));
		}
		if (columnSet.containsKey("resourceType")) {
			deployResourceInfoDTO.setResourceType(dtoRs.getString("resourceType"));
		}
		if (columnSet.containsKey("resourcePath")) {
			deployResourceInfoDTO.setResourcePath(dtoRs.getString("resourcePath"));
		}
		if (columnSet.containsKey("creator")) {
			deployResourceInfoDTO.setCreator(dtoRs.getString("creator"));
		}
		if (columnSet.containsKey("modifier")) {
			deployResourceInfoDTO.setModifier(dtoRs.getString("modifier"));
		}
		if (columnSet.containsKey("createTime")) {
			deployResourceInfoDTO.setCreateTime(dtoRs.getString("createTime"));
		}
		if (columnSet.containsKey("updateTime")) {
			deployResourceInfoDTO.setUpdateTime(dtoRs.getString("updateTime"));
		}
		if (columnSet.containsKey("revision")) {
			deployResourceInfoDTO.setRevision(dtoRs.getString("revision"));
		}
		if (columnSet.containsKey("userComment")) {
			deployResourceInfoDTO.setUserComment(dtoRs.getString("userComment"));
		}
		if (columnSet.containsKey("deployType")) {
			deployResourceInfoDTO.setDeployType(dtoRs.getString("deployType"));
		}
		if (columnSet.containsKey("deployStatus")) {
			deployResourceInfoDTO.setDeployStatus(dtoRs.getString("deployStatus"));
		}
	}

	/**
	 * Returns a new HashMap keyed by the sixteen property names with the current values read from
	 * the fields directly; its iteration order is not defined, and putting into it does not change
	 * this object.
	 */
	@SuppressWarnings("unchecked")
	public Map toPhysicalMap() {
		Map map = new HashMap();
		map.put("resourceId", this.resourceId);
		map.put("groupId", this.groupId);
		map.put("versionId", this.versionId);
		map.put("fileId", this.fileId);
		map.put("physicalName", this.physicalName);
		map.put("logicalName", this.logicalName);
		map.put("resourceType", this.resourceType);
		map.put("resourcePath", this.resourcePath);
		map.put("creator", this.creator);
		map.put("modifier", this.modifier);
		map.put("createTime", this.createTime);
		map.put("updateTime", this.updateTime);
		map.put("revision", this.revision);
		map.put("userComment", this.userComment);
		map.put("deployType", this.deployType);
		map.put("deployStatus", this.deployStatus);
		return map;
	}

	/**
	 * Reads every key whether present or not; a missing key or null value stores
	 * DataObject.EMPTY_STRING, and all sixteen modified flags end up true. A non-String value
	 * throws ClassCastException after the earlier properties were already set.
	 */
	@SuppressWarnings("unchecked")
	public void fromPhysicalMap(Map map) {
		this.setResourceId((String) map.get("resourceId"));
		this.setGroupId((String) map.get("groupId"));
		this.setVersionId((String) map.get("versionId"));
		this.setFileId((String) map.get("fileId"));
		this.setPhysicalName((String) map.get("physicalName"));
		this.setLogicalName((String) map.get("logicalName"));
		this.setResourceType((String) map.get("resourceType"));
		this.setResourcePath((String) map.get("resourcePath"));
		this.setCreator((String) map.get("creator"));
		this.setModifier((String) map.get("modifier"));
		this.setCreateTime((String) map.get("createTime"));
		this.setUpdateTime((String) map.get("updateTime"));
		this.setRevision((String) map.get("revision"));
		this.setUserComment((String) map.get("userComment"));
		this.setDeployType((String) map.get("deployType"));
		this.setDeployStatus((String) map.get("deployStatus"));
	}

	/**
	 * Builds the same keys and values as toPhysicalMap; both key by property name, so a map from
	 * either one can be passed to either loader.
	 */
	@SuppressWarnings("unchecked")
	public Map toLogicalMap() {
		Map map = new HashMap();
		map.put("resourceId", this.resourceId);
		map.put("groupId", this.groupId);
		map.put("versionId", this.versionId);
		map.put("fileId", this.fileId);
		map.put("physicalName", this.physicalName);
		map.put("logicalName", this.logicalName);
		map.put("resourceType", this.resourceType);
		map.put("resourcePath", this.resourcePath);
		map.put("creator", this.creator);
		map.put("modifier", this.modifier);
		map.put("createTime", this.createTime);
		map.put("updateTime", this.updateTime);
		map.put("revision", this.revision);
		map.put("userComment", this.userComment);
		map.put("deployType", this.deployType);
		map.put("deployStatus", this.deployStatus);
		return map;
	}

	/**
	 * Applies the same per-key rules as fromPhysicalMap: a map holding only groupId mapped to g1
	 * sets groupId to g1 and every other property to DataObject.EMPTY_STRING, with all flags
	 * marked modified.
	 */
	@SuppressWarnings("unchecked")
	public void fromLogicalMap(Map map) {
		this.setResourceId((String) map.get("resourceId"));
		this.setGroupId((String) map.get("groupId"));
		this.setVersionId((String) map.get("versionId"));
		this.setFileId((String) map.get("fileId"));
		this.setPhysicalName((String) map.get("physicalName"));
		this.setLogicalName((String) map.get("logicalName"));
		this.setResourceType((String) map.get("resourceType"));
		this.setResourcePath((String) map.get("resourcePath"));
		this.setCreator((String) map.get("creator"));
		this.setModifier((String) map.get("modifier"));
		this.setCreateTime((String) map.get("createTime"));
		this.setUpdateTime((String) map.get("updateTime"));
		this.setRevision((String) map.get("revision"));
		this.setUserComment((String) map.get("userComment"));
		this.setDeployType((String) map.get("deployType"));
		this.setDeployStatus((String) map.get("deployStatus"));
	}

	/**
	 * Overloads rather than overrides Object.equals, so collections and callers holding an Object
	 * reference call equals(Object) instead. Compares the sixteen values pairwise, treating two
	 * nulls as equal, and ignores every flag.
	 */
	public boolean equals(DeployResourceInfoDTO obj) {
		// The identity check comes first, so comparing an instance with itself returns true
		// without reading any property.
		if (obj == this) {
			return true;
		}

		// A null obj throws NullPointerException on this first comparison through either branch of
		// the condition.
		if (this.resourceId != null ? !this.resourceId.equals(obj.getResourceId())
			: obj.getResourceId() != null) {
			return false;
		}
		if (this.groupId != null ? !this.groupId.equals(obj.getGroupId())
			: obj.getGroupId() != null) {
			return false;
		}
		if (this.versionId != null ? !this.versionId.equals(obj.getVersionId())
			: obj.getVersionId() != null) {
			return false;
		}
		if (this.fileId != null ? !this.fileId.equals(obj.getFileId())
			: obj.getFileId() != null) {
			return false;
		}
		if (this.physicalName != null ? !this.physicalName.equals(obj.getPhysicalName())
			: obj.getPhysicalName() != null) {
			return false;
		}
		if (this.logicalName != null ? !this.logicalName.equals(obj.getLogicalName())
			: obj.getLogicalName() != null) {
			return false;
		}
		if (this.resourceType != null ? !this.resourceType.equals(obj.getResourceType())
			: obj.getResourceType() != null) {
			return false;
		}
		if (this.resourcePath != null ? !this.resourcePath.equals(obj.getResourcePath())
			: obj.getResourcePath() != null) {
			return false;
		}
		if (this.creator != null ? !this.creator.equals(obj.getCreator())
			: obj.getCreator() != null) {
			return false;
		}
		if (this.modifier != null ? !this.modifier.equals(obj.getModifier())
			: obj.getModifier() != null) {
			return false;
		}
		if (this.createTime != null ? !this.createTime.equals(obj.getCreateTime())
			: obj.getCreateTime() != null) {
			return false;
		}
		if (this.updateTime != null ? !this.updateTime.equals(obj.getUpdateTime())
			: obj.getUpdateTime() != null) {
			return false;
		}
		if (this.revision != null ? !this.revision.equals(obj.getRevision())
			: obj.getRevision() != null) {
			return false;
		}
		if (this.userComment != null ? !this.userComment.equals(obj.getUserComment())
			: obj.getUserComment() != null) {
			return false;
		}
		if (this.deployType != null ? !this.deployType.equals(obj.getDeployType())
			: obj.getDeployType() != null) {
			return false;
		}
		if (this.deployStatus != null ? !this.deployStatus.equals(obj.getDeployStatus())
			: obj.getDeployStatus() != null) {
			return false;
		}
		return true;
	}

	/**
	 * Writes the default serializable field set, the sixteen values and their flags;
	 * fieldPropertyMap is static and so is not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
