/*
 * Holds one record of 24 named values, 23 strings and one int count, and tracks which of them have
 * been set. Each value has a getter, a setter, a per-field modified flag, an invalidation flag
 * and, for the strings, a fixed nullable flag. Every setter raises its own modified flag and the
 * object-wide isModified flag; clearAllIsModified is the only method that lowers isModified again.
 * Name-based access through get and set dispatches to the typed getters and setters, so null
 * handling and flag updates are the same on both paths. clone copies values through the setters,
 * while equals, hashCode and toString use the values alone and ignore every flag.
 */
package com.renmeno.proobject.devserver.master.dto;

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
 * The class carries the proobject DataObject annotation and extends the model DataObject base
 * class, from which EMPTY_STRING comes. Most string fields start at EMPTY_STRING and are reset to
 * it when a setter gets null; deployRequestId, description and ddFlag start at null and keep null.
 */
@DataObject
public class DeployHistoryDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Fixed name returned by getDtoLogicalName; it is the same for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployHistoryDTO";
	/**
	 * Fixed serial version, so Java serialization treats streams written under this value as
	 * compatible with this class layout; a stream written under another value fails to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
	    return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag. Every setter sets it to true, the per-field unModified methods leave
	 * it alone, and only clearAllIsModified sets it back to false. So after setDeployId followed
	 * by unModifiedDeployId, isModifiedDeployId is false but isModified is still true.
	 */
	private boolean isModified = false;


	/**
	 * Non-nullable string field: it starts at EMPTY_STRING and setDeployId swaps null for
	 * EMPTY_STRING, so no setter can leave it null.
	 */
	private String deployId = EMPTY_STRING;

	/** deployId */
	private boolean deployId_nullable = false;
	/**
	 * Returns a flag that no method in this class ever changes. It is false here, which matches
	 * the setter replacing null.
	 */
	public boolean isNullableDeployId() {
		return deployId_nullable;
	}

	/** deployId */
	private boolean deployId_invalidation = false;
	/**
	 * Only stores the flag. Within this class it is read only by isInvalidationDeployId; clone
	 * does not copy it, clearAllIsModified does not reset it, and equals and hashCode ignore it.
	 */
	public void setInvalidationDeployId(boolean invalidation) {
		this.deployId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployId() {
		return deployId_invalidation;
	}

	/** deployId */
	private boolean deployId_modified = false;
	/**
	 * True after any call to setDeployId, even one that stores the value already held. The flag
	 * does not mean the value has changed.
	 */
	public boolean isModifiedDeployId() {
		return deployId_modified;
	}
	/**
	 * Clears only this field's flag. isModified keeps its value, so getIsModifiedField drops
	 * deployId while isModified() can still report true.
	 */
	public void unModifiedDeployId() {
		deployId_modified = false;
	}

	public String getDeployId() {
		return deployId;
	}

	/**
	 * Null-to-EMPTY_STRING view of the field. Because setDeployId never stores null, this normally
	 * returns the same value as getDeployId; it matters for the nullable fields.
	 */
	public String getNvlDeployId() {
		if (getDeployId() == null) {
			return EMPTY_STRING;
		}

		return getDeployId();
	}

	/**
	 * Null is replaced before storing, and both flags are raised in every case, so setting the
	 * same value again still marks the field modified.
	 */
	public void setDeployId(String deployId) {
		if( deployId == null) {
			this.deployId = EMPTY_STRING;
		} else {
			this.deployId = deployId;
		}
		// The per-field flag is what getIsModifiedField reports; the object-wide flag set next is
		// what isModified() reports.
		this.deployId_modified = true;
		isModified = true;
	}

	/**
	 * Nullable field. It starts at null, setDeployRequestId stores null as given, and
	 * isNullableDeployRequestId returns true. Only this field, description and ddFlag behave this
	 * way.
	 */
	private String deployRequestId = null;

	/** deployRequestId */
	private boolean deployRequestId_nullable = true;
	public boolean isNullableDeployRequestId() {
		return deployRequestId_nullable;
	}

	/** deployRequestId */
	private boolean deployRequestId_invalidation = false;
	public void setInvalidationDeployRequestId(boolean invalidation) {
		this.deployRequestId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestId() {
		return deployRequestId_invalidation;
	}

	/** deployRequestId */
	private boolean deployRequestId_modified = false;
	public boolean isModifiedDeployRequestId() {
		return deployRequestId_modified;
	}
	public void unModifiedDeployRequestId() {
		deployRequestId_modified = false;
	}

	public String getDeployRequestId() {
		return deployRequestId;
	}

	/**
	 * Unlike most Nvl getters, this one really differs from the plain getter: a null
	 * deployRequestId comes back as EMPTY_STRING, and any other value is returned unchanged.
	 */
	public String getNvlDeployRequestId() {
		if (getDeployRequestId() == null) {
			return EMPTY_STRING;
		}

		return getDeployRequestId();
	}

	/**
	 * Both branches store the argument as given, so null is kept. This is the nullable pattern,
	 * not the null-replacing pattern of setDeployId.
	 */
	public void setDeployRequestId(String deployRequestId) {
		if( deployRequestId == null) {
			this.deployRequestId = null;
		} else {
			this.deployRequestId = deployRequestId;
		}
		this.deployRequestId_modified = true;
		isModified = true;
	}

	/**
	 * Same non-nullable pattern as deployId. The value is free text; no format or length check
	 * happens here.
	 */
	private String buildNumber = EMPTY_STRING;

	/** buildNumber */
	private boolean buildNumber_nullable = false;
	public boolean isNullableBuildNumber() {
		return buildNumber_nullable;
	}

	/** buildNumber */
	private boolean buildNumber_invalidation = false;
	public void setInvalidationBuildNumber(boolean invalidation) {
		this.buildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationBuildNumber() {
		return buildNumber_invalidation;
	}

	/** buildNumber */
	private boolean buildNumber_modified = false;
	public boolean isModifiedBuildNumber() {
		return buildNumber_modified;
	}
	public void unModifiedBuildNumber() {
		buildNumber_modified = false;
	}

	public String getBuildNumber() {
		return buildNumber;
	}

	public String getNvlBuildNumber() {
		if (getBuildNumber() == null) {
			return EMPTY_STRING;
		}

		return getBuildNumber();
	}

	public void setBuildNumber(String buildNumber) {
		if( buildNumber == null) {
			this.buildNumber = EMPTY_STRING;
		} else {
			this.buildNumber = buildNumber;
		}
		this.buildNumber_modified = true;
		isModified = true;
	}

	private String projectName = EMPTY_STRING;

	/** projectName */
	private boolean projectName_nullable = false;
	public boolean isNullableProjectName() {
		return projectName_nullable;
	}

	/** projectName */
	private boolean projectName_invalidation = false;
	public void setInvalidationProjectName(boolean invalidation) {
		this.projectName_invalidation = invalidation;
	}
	public boolean isInvalidationProjectName() {
		return projectName_invalidation;
	}

	/** projectName */
	private boolean projectName_modified = false;
	public boolean isModifiedProjectName() {
		return projectName_modified;
	}
	public void unModifiedProjectName() {
		projectName_modified = false;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getNvlProjectName() {
		if (getProjectName() == null) {
			return EMPTY_STRING;
		}

		return getProjectName();
	}

	public void setProjectName(String projectName) {
		if( projectName == null) {
			this.projectName = EMPTY_STRING;
		} else {
			this.projectName = projectName;
		}
		this.projectName_modified = true;
		isModified = true;
	}

	/**
	 * Stored and compared as plain text. equals uses String.equals, so "1.0" and "1.00" make two
	 * records unequal.
	 */
	private String globalDeployVersion = EMPTY_STRING;

	/** globalDeployVersion */
	private boolean globalDeployVersion_nullable = false;
	public boolean isNullableGlobalDeployVersion() {
		return globalDeployVersion_nullable;
	}

	/** globalDeployVersion */
	private boolean globalDeployVersion_invalidation = false;
	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation = invalidation;
	}
	public boolean isInvalidationGlobalDeployVersion() {
		return globalDeployVersion_invalidation;
	}

	/** globalDeployVersion */
	private boolean globalDeployVersion_modified = false;
	public boolean isModifiedGlobalDeployVersion() {
		return globalDeployVersion_modified;
	}
	public void unModifiedGlobalDeployVersion() {
		globalDeployVersion_modified = false;
	}

	public String getGlobalDeployVersion() {
		return globalDeployVersion;
	}

	public String getNvlGlobalDeployVersion() {
		if (getGlobalDeployVersion() == null) {
			return EMPTY_STRING;
		}

		return getGlobalDeployVersion();
	}

	public void setGlobalDeployVersion(String globalDeployVersion) {
		if( globalDeployVersion == null) {
			this.globalDeployVersion = EMPTY_STRING;
		} else {
			this.globalDeployVersion = globalDeployVersion;
		}
		this.globalDeployVersion_modified = true;
		isModified = true;
	}

	private String resourceId = EMPTY_STRING;

	/** resourceId */
	private boolean resourceId_nullable = false;
	public boolean isNullableResourceId() {
		return resourceId_nullable;
	}

	/** resourceId */
	private boolean resourceId_invalidation = false;
	public void setInvalidationResourceId(boolean invalidation) {
		this.resourceId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}

	/** resourceId */
	private boolean resourceId_modified = false;
	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}
	public void unModifiedResourceId() {
		resourceId_modified = false;
	}

	public String getResourceId() {
		return resourceId;
	}

	public String getNvlResourceId() {
		if (getResourceId() == null) {
			return EMPTY_STRING;
		}

		return getResourceId();
	}

	public void setResourceId(String resourceId) {
		if( resourceId == null) {
			this.resourceId = EMPTY_STRING;
		} else {
			this.resourceId = resourceId;
		}
		this.resourceId_modified = true;
		isModified = true;
	}

	private String physicalName = EMPTY_STRING;

	/** physicalName */
	private boolean physicalName_nullable = false;
	public boolean isNullablePhysicalName() {
		return physicalName_nullable;
	}

	/** physicalName */
	private boolean physicalName_invalidation = false;
	public void setInvalidationPhysicalName(boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}
	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}

	/** physicalName */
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
			return EMPTY_STRING;
		}

		return getPhysicalName();
	}

	public void setPhysicalName(String physicalName) {
		if( physicalName == null) {
			this.physicalName = EMPTY_STRING;
		} else {
			this.physicalName = physicalName;
		}
		this.physicalName_modified = true;
		isModified = true;
	}

	private String logicalName = EMPTY_STRING;

	/** logicalName */
	private boolean logicalName_nullable = false;
	public boolean isNullableLogicalName() {
		return logicalName_nullable;
	}

	/** logicalName */
	private boolean logicalName_invalidation = false;
	public void setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}
	public boolean isInvalidationLogicalName() {
		return logicalName_invalidation;
	}

	/** logicalName */
	private boolean logicalName_modified = false;
	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}
	/**
	 * Clears only logicalName_modified, like the other per-field reset methods; isModified is left
	 * unchanged.
	 */
	public void unModifiedLogicaleName() {
		logicalName_modified = false;
	}

	public String getLogicalName() {
		return logicalName;
	}

	public String getNvlLogicalName() {
		if (getLogicalName() == null) {
			return EMPTY_STRING;
		}

		return getLogicalName();
	}

	public void setLogicalName(String logicalName) {
		if( logicalName == null) {
			this.logicalName = EMPTY_STRING;
		} else {
			this.logicalName = logicalName;
		}
		this.logicalName_modified = true;
		isModified = true;
	}

	private String resourceType = EMPTY_STRING;

	/** resourceType */
	private boolean resourceType_nullable = false;
	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	/** resourceType */
	private boolean resourceType_invalidation = false;
	public void setInvalidationResourceType(boolean invalidation) {
		this.resourceType_invalidation = invalidation;
	}
	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	/** resourceType */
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
			return EMPTY_STRING;
		}

		return getResourceType();
	}

	public void setResourceType(String resourceType) {
		if( resourceType == null) {
			this.resourceType = EMPTY_STRING;
		} else {
			this.resourceType = resourceType;
		}
		this.resourceType_modified = true;
		isModified = true;
	}

	private String resourceVersionId = EMPTY_STRING;

	/** resourceVersionId */
	private boolean resourceVersionId_nullable = false;
	public boolean isNullableResourceVersionId() {
		return resourceVersionId_nullable;
	}

	/** resourceVersionId */
	private boolean resourceVersionId_invalidation = false;
	public void setInvalidationResourceVersionId(boolean invalidation) {
		this.resourceVersionId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceVersionId() {
		return resourceVersionId_invalidation;
	}

	/** resourceVersionId */
	private boolean resourceVersionId_modified = false;
	public boolean isModifiedResourceVersionId() {
		return resourceVersionId_modified;
	}
	public void unModifiedResourceVersionId() {
		resourceVersionId_modified = false;
	}

	public String getResourceVersionId() {
		return resourceVersionId;
	}

	public String getNvlResourceVersionId() {
		if (getResourceVersionId() == null) {
			return EMPTY_STRING;
		}

		return getResourceVersionId();
	}

	public void setResourceVersionId(String resourceVersionId) {
		if( resourceVersionId == null) {
			this.resourceVersionId = EMPTY_STRING;
		} else {
			this.resourceVersionId = resourceVersionId;
		}
		this.resourceVersionId_modified = true;
		isModified = true;
	}

	private String resourceFileId = EMPTY_STRING;

	/** resourceFileId */
	private boolean resourceFileId_nullable = false;
	public boolean isNullableResourceFileId() {
		return resourceFileId_nullable;
	}

	/** resourceFileId */
	private boolean resourceFileId_invalidation = false;
	public void setInvalidationResourceFileId(boolean invalidation) {
		this.resourceFileId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceFileId() {
		return resourceFileId_invalidation;
	}

	/** resourceFileId */
	private boolean resourceFileId_modified = false;
	public boolean isModifiedResourceFileId() {
		return resourceFileId_modified;
	}
	public void unModifiedResourceFileId() {
		resourceFileId_modified = false;
	}

	public String getResourceFileId() {
		return resourceFileId;
	}

	public String getNvlResourceFileId() {
		if (getResourceFileId() == null) {
			return EMPTY_STRING;
		}

		return getResourceFileId();
	}

	public void setResourceFileId(String resourceFileId) {
		if( resourceFileId == null) {
			this.resourceFileId = EMPTY_STRING;
		} else {
			this.resourceFileId = resourceFileId;
		}
		this.resourceFileId_modified = true;
		isModified = true;
	}

	private String groupId = EMPTY_STRING;

	/** groupId */
	private boolean groupId_nullable = false;
	public boolean isNullableGroupId() {
		return groupId_nullable;
	}

	/** groupId */
	private boolean groupId_invalidation = false;
	public void setInvalidationGroupId(boolean invalidation) {
		this.groupId_invalidation = invalidation;
	}
	public boolean isInvalidationGroupId() {
		return groupId_invalidation;
	}

	/** groupId */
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
			return EMPTY_STRING;
		}

		return getGroupId();
	}

	public void setGroupId(String groupId) {
		if( groupId == null) {
			this.groupId = EMPTY_STRING;
		} else {
			this.groupId = groupId;
		}
		this.groupId_modified = true;
		isModified = true;
	}

	private String groupName = EMPTY_STRING;

	/** groupName */
	private boolean groupName_nullable = false;
	public boolean isNullableGroupName() {
		return groupName_nullable;
	}

	/** groupName */
	private boolean groupName_invalidation = false;
	public void setInvalidationGroupName(boolean invalidation) {
		this.groupName_invalidation = invalidation;
	}
	public boolean isInvalidationGroupName() {
		return groupName_invalidation;
	}

	/** groupName */
	private boolean groupName_modified = false;
	public boolean isModifiedGroupName() {
		return groupName_modified;
	}
	public void unModifiedGroupName() {
		groupName_modified = false;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getNvlGroupName() {
		if (getGroupName() == null) {
			return EMPTY_STRING;
		}

		return getGroupName();
	}

	public void setGroupName(String groupName) {
		if( groupName == null) {
			this.groupName = EMPTY_STRING;
		} else {
			this.groupName = groupName;
		}
		this.groupName_modified = true;
		isModified = true;
	}

	private String deployUnit = EMPTY_STRING;

	/** deployUnit */
	private boolean deployUnit_nullable = false;
	public boolean isNullableDeployUnit() {
		return deployUnit_nullable;
	}

	/** deployUnit */
	private boolean deployUnit_invalidation = false;
	public void setInvalidationDeployUnit(boolean invalidation) {
		this.deployUnit_invalidation = invalidation;
	}
	public boolean isInvalidationDeployUnit() {
		return deployUnit_invalidation;
	}

	/** deployUnit */
	private boolean deployUnit_modified = false;
	public boolean isModifiedDeployUnit() {
		return deployUnit_modified;
	}
	public void unModifiedDeployUnit() {
		deployUnit_modified = false;
	}

	public String getDeployUnit() {
		return deployUnit;
	}

	public String getNvlDeployUnit() {
		if (getDeployUnit() == null) {
			return EMPTY_STRING;
		}

		return getDeployUnit();
	}

	public void setDeployUnit(String deployUnit) {
		if( deployUnit == null) {
			this.deployUnit = EMPTY_STRING;
		} else {
			this.deployUnit = deployUnit;
		}
		this.deployUnit_modified = true;
		isModified = true;
	}

	private String deployType = EMPTY_STRING;

	/** deployType */
	private boolean deployType_nullable = false;
	public boolean isNullableDeployType() {
		return deployType_nullable;
	}

	/** deployType */
	private boolean deployType_invalidation = false;
	public void setInvalidationDeployType(boolean invalidation) {
		this.deployType_invalidation = invalidation;
	}
	public boolean isInvalidationDeployType() {
		return deployType_invalidation;
	}

	/** deployType */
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
			return EMPTY_STRING;
		}

		return getDeployType();
	}

	public void setDeployType(String deployType) {
		if( deployType == null) {
			this.deployType = EMPTY_STRING;
		} else {
			this.deployType = deployType;
		}
		this.deployType_modified = true;
		isModified = true;
	}

	/**
	 * The time is held as a String with no parsing or format check. Any text, including
	 * EMPTY_STRING after a null, is accepted and later compared textually by equals.
	 */
	private String deployRequestTime = EMPTY_STRING;

	/** deployRequestTime */
	private boolean deployRequestTime_nullable = false;
	public boolean isNullableDeployRequestTime() {
		return deployRequestTime_nullable;
	}

	/** deployRequestTime */
	private boolean deployRequestTime_invalidation = false;
	public void setInvalidationDeployRequestTime(boolean invalidation) {
		this.deployRequestTime_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestTime() {
		return deployRequestTime_invalidation;
	}

	/** deployRequestTime */
	private boolean deployRequestTime_modified = false;
	public boolean isModifiedDeployRequestTime() {
		return deployRequestTime_modified;
	}
	public void unModifiedDeployRequestTime() {
		deployRequestTime_modified = false;
	}

	public String getDeployRequestTime() {
		return deployRequestTime;
	}

	public String getNvlDeployRequestTime() {
		if (getDeployRequestTime() == null) {
			return EMPTY_STRING;
		}

		return getDeployRequestTime();
	}

	public void setDeployRequestTime(String deployRequestTime) {
		if( deployRequestTime == null) {
			this.deployRequestTime = EMPTY_STRING;
		} else {
			this.deployRequestTime = deployRequestTime;
		}
		this.deployRequestTime_modified = true;
		isModified = true;
	}

	private String deployResult = EMPTY_STRING;

	/** deployResult */
	private boolean deployResult_nullable = false;
	public boolean isNullableDeployResult() {
		return deployResult_nullable;
	}

	/** deployResult */
	private boolean deployResult_invalidation = false;
	public void setInvalidationDeployResult(boolean invalidation) {
		this.deployResult_invalidation = invalidation;
	}
	public boolean isInvalidationDeployResult() {
		return deployResult_invalidation;
	}

	/** deployResult */
	private boolean deployResult_modified = false;
	public boolean isModifiedDeployResult() {
		return deployResult_modified;
	}
	public void unModifiedDeployResult() {
		deployResult_modified = false;
	}

	public String getDeployResult() {
		return deployResult;
	}

	public String getNvlDeployResult() {
		if (getDeployResult() == null) {
			return EMPTY_STRING;
		}

		return getDeployResult();
	}

	public void setDeployResult(String deployResult) {
		if( deployResult == null) {
			this.deployResult = EMPTY_STRING;
		} else {
			this.deployResult = deployResult;
		}
		this.deployResult_modified = true;
		isModified = true;
	}

	/**
	 * Like deployRequestTime, this is free text; nothing here relates it to deployRequestTime or
	 * checks their order.
	 */
	private String deployFinishTime = EMPTY_STRING;

	/** deployFinishTime */
	private boolean deployFinishTime_nullable = false;
	public boolean isNullableDeployFinishTime() {
		return deployFinishTime_nullable;
	}

	/** deployFinishTime */
	private boolean deployFinishTime_invalidation = false;
	public void setInvalidationDeployFinishTime(boolean invalidation) {
		this.deployFinishTime_invalidation = invalidation;
	}
	public boolean isInvalidationDeployFinishTime() {
		return deployFinishTime_invalidation;
	}

	/** deployFinishTime */
	private boolean deployFinishTime_modified = false;
	public boolean isModifiedDeployFinishTime() {
		return deployFinishTime_modified;
	}
	public void unModifiedDeployFinishTime() {
		deployFinishTime_modified = false;
	}

	public String getDeployFinishTime() {
		return deployFinishTime;
	}

	public String getNvlDeployFinishTime() {
		if (getDeployFinishTime() == null) {
			return EMPTY_STRING;
		}

		return getDeployFinishTime();
	}

	public void setDeployFinishTime(String deployFinishTime) {
		if( deployFinishTime == null) {
			this.deployFinishTime = EMPTY_STRING;
		} else {
			this.deployFinishTime = deployFinishTime;
		}
		this.deployFinishTime_modified = true;
		isModified = true;
	}

	/**
	 * The int field defaults to 0. It has no nullable flag and no Nvl getter, because an int
	 * cannot be null.
	 */
	private int resourceCount;

	/** resourceCount */
	private boolean resourceCount_invalidation = false;
	public void setInvalidationResourceCount(boolean invalidation) {
		this.resourceCount_invalidation = invalidation;
	}
	public boolean isInvalidationResourceCount() {
		return resourceCount_invalidation;
	}

	/** resourceCount */
	private boolean resourceCount_modified = false;
	public boolean isModifiedResourceCount() {
		return resourceCount_modified;
	}
	public void unModifiedResourceCount() {
		resourceCount_modified = false;
	}

	/**
	 * Returns the primitive. get() boxes it to an Integer.
	 */
	public int getResourceCount() {
		return this.resourceCount;
	}

	/**
	 * Primitive overload. clone uses it because getResourceCount returns int.
	 */
	public void setResourceCount(int resourceCount) {
		this.resourceCount = resourceCount;
		this.resourceCount_modified = true;
		isModified = true;
	}

	/**
	 * Boxed overload, reached from set("resourceCount", value). A null Integer becomes 0, so null
	 * and 0 cannot be told apart afterwards.
	 */
	public void setResourceCount(Integer resourceCount) {
		if (resourceCount == null) {
			this.resourceCount = 0;
		} else {
			this.resourceCount = resourceCount;
		}
		this.resourceCount_modified = true;
		isModified = true;
	}

	/**
	 * Text overload. Null or "" become 0; anything else goes through Integer.parseInt, for example
	 * "12" gives 12 and "-3" gives -3. A value such as " 12" or "1.5" throws NumberFormatException
	 * before any assignment, so then neither the field nor its flags change.
	 */
	public void setResourceCount(String resourceCount) {
		if (resourceCount == null || resourceCount.length() == 0) {
			this.resourceCount = 0;
		} else {
			this.resourceCount = Integer.parseInt(resourceCount);
		}
		this.resourceCount_modified = true;
		isModified = true;
	}

	private String deployRequestName = EMPTY_STRING;

	/** deployRequestName */
	private boolean deployRequestName_nullable = false;
	public boolean isNullableDeployRequestName() {
		return deployRequestName_nullable;
	}

	/** deployRequestName */
	private boolean deployRequestName_invalidation = false;
	public void setInvalidationDeployRequestName(boolean invalidation) {
		this.deployRequestName_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestName() {
		return deployRequestName_invalidation;
	}

	/** deployRequestName */
	private boolean deployRequestName_modified = false;
	public boolean isModifiedDeployRequestName() {
		return deployRequestName_modified;
	}
	public void unModifiedDeployRequestName() {
		deployRequestName_modified = false;
	}

	public String getDeployRequestName() {
		return deployRequestName;
	}

	public String getNvlDeployRequestName() {
		if (getDeployRequestName() == null) {
			return EMPTY_STRING;
		}

		return getDeployRequestName();
	}

	public void setDeployRequestName(String deployRequestName) {
		if( deployRequestName == null) {
			this.deployRequestName = EMPTY_STRING;
		} else {
			this.deployRequestName = deployRequestName;
		}
		this.deployRequestName_modified = true;
		isModified = true;
	}

	private String resourcePath = EMPTY_STRING;

	/** resourcePath */
	private boolean resourcePath_nullable = false;
	public boolean isNullableResourcePath() {
		return resourcePath_nullable;
	}

	/** resourcePath */
	private boolean resourcePath_invalidation = false;
	public void setInvalidationResourcePath(boolean invalidation) {
		this.resourcePath_invalidation = invalidation;
	}
	public boolean isInvalidationResourcePath() {
		return resourcePath_invalidation;
	}

	/** resourcePath */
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
			return EMPTY_STRING;
		}

		return getResourcePath();
	}

	public void setResourcePath(String resourcePath) {
		if( resourcePath == null) {
			this.resourcePath = EMPTY_STRING;
		} else {
			this.resourcePath = resourcePath;
		}
		this.resourcePath_modified = true;
		isModified = true;
	}

	/**
	 * Nullable like deployRequestId. It starts at null, setDescription keeps null, and
	 * getNvlDescription turns null into EMPTY_STRING.
	 */
	private String description = null;

	/** description */
	private boolean description_nullable = true;
	public boolean isNullableDescription() {
		return description_nullable;
	}

	/** description */
	private boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation) {
		this.description_invalidation = invalidation;
	}
	public boolean isInvalidationDescription() {
		return description_invalidation;
	}

	/** description */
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
		if (getDescription() == null) {
			return EMPTY_STRING;
		}

		return getDescription();
	}

	public void setDescription(String description) {
		if( description == null) {
			this.description = null;
		} else {
			this.description = description;
		}
		this.description_modified = true;
		isModified = true;
	}

	/**
	 * Nullable like description: null is stored and kept, and getNvlDdFlag is the null-replacing
	 * view.
	 */
	private String ddFlag = null;

	/** ddFlag */
	private boolean ddFlag_nullable = true;
	public boolean isNullableDdFlag() {
		return ddFlag_nullable;
	}

	/** ddFlag */
	private boolean ddFlag_invalidation = false;
	public void setInvalidationDdFlag(boolean invalidation) {
		this.ddFlag_invalidation = invalidation;
	}
	public boolean isInvalidationDdFlag() {
		return ddFlag_invalidation;
	}

	/** ddFlag */
	private boolean ddFlag_modified = false;
	public boolean isModifiedDdFlag() {
		return ddFlag_modified;
	}
	public void unModifiedDdFlag() {
		ddFlag_modified = false;
	}

	public String getDdFlag() {
		return ddFlag;
	}

	/**
	 * Returns EMPTY_STRING when ddFlag holds null, otherwise the stored value.
	 */
	public String getNvlDdFlag() {
		if (getDdFlag() == null) {
			return EMPTY_STRING;
		}

		return getDdFlag();
	}

	public void setDdFlag(String ddFlag) {
		if( ddFlag == null) {
			this.ddFlag = null;
		} else {
			this.ddFlag = ddFlag;
		}
		this.ddFlag_modified = true;
		isModified = true;
	}

	/**
	 * Last field in declaration order. get, set, getIsModifiedField, toString, clone, equals,
	 * hashCode and fieldPropertyMap all list fields in this same order ending with nodeId.
	 */
	private String nodeId = EMPTY_STRING;

	/** nodeId */
	private boolean nodeId_nullable = false;
	public boolean isNullableNodeId() {
		return nodeId_nullable;
	}

	/** nodeId */
	private boolean nodeId_invalidation = false;
	public void setInvalidationNodeId(boolean invalidation) {
		this.nodeId_invalidation = invalidation;
	}
	public boolean isInvalidationNodeId() {
		return nodeId_invalidation;
	}

	/** nodeId */
	private boolean nodeId_modified = false;
	public boolean isModifiedNodeId() {
		return nodeId_modified;
	}
	public void unModifiedNodeId() {
		nodeId_modified = false;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getNvlNodeId() {
		if (getNodeId() == null) {
			return EMPTY_STRING;
		}

		return getNodeId();
	}

	public void setNodeId(String nodeId) {
		if( nodeId == null) {
			this.nodeId = EMPTY_STRING;
		} else {
			this.nodeId = nodeId;
		}
		this.nodeId_modified = true;
		isModified = true;
	}

	/**
	 * Resets all 24 per-field modified flags and then isModified. Invalidation flags and field
	 * values are left as they are.
	 */
	public void clearAllIsModified() {

		deployId_modified = false;
		deployRequestId_modified = false;
		buildNumber_modified = false;
		projectName_modified = false;
		globalDeployVersion_modified = false;
		resourceId_modified = false;
		physicalName_modified = false;
		logicalName_modified = false;
		resourceType_modified = false;
		resourceVersionId_modified = false;
		resourceFileId_modified = false;
		groupId_modified = false;
		groupName_modified = false;
		deployUnit_modified = false;
		deployType_modified = false;
		deployRequestTime_modified = false;
		deployResult_modified = false;
		deployFinishTime_modified = false;
		resourceCount_modified = false;
		deployRequestName_modified = false;
		resourcePath_modified = false;
		description_modified = false;
		ddFlag_modified = false;
		nodeId_modified = false;

		isModified = false;
	}

	/**
	 * Builds a new list on each call, in field declaration order rather than call order. After
	 * setGroupId then setDeployId it returns [deployId, groupId]; it returns an empty list when no
	 * flag is set. The names match the keys used by get, set and fieldPropertyMap.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (deployId_modified) {
		modifiedFields.add("deployId");
		}
		if (deployRequestId_modified) {
		modifiedFields.add("deployRequestId");
		}
		if (buildNumber_modified) {
		modifiedFields.add("buildNumber");
		}
		if (projectName_modified) {
		modifiedFields.add("projectName");
		}
		if (globalDeployVersion_modified) {
		modifiedFields.add("globalDeployVersion");
		}
		if (resourceId_modified) {
		modifiedFields.add("resourceId");
		}
		if (physicalName_modified) {
		modifiedFields.add("physicalName");
		}
		if (logicalName_modified) {
		modifiedFields.add("logicalName");
		}
		if (resourceType_modified) {
		modifiedFields.add("resourceType");
		}
		if (resourceVersionId_modified) {
		modifiedFields.add("resourceVersionId");
		}
		if (resourceFileId_modified) {
		modifiedFields.add("resourceFileId");
		}
		if (groupId_modified) {
		modifiedFields.add("groupId");
		}
		if (groupName_modified) {
		modifiedFields.add("groupName");
		}
		if (deployUnit_modified) {
		modifiedFields.add("deployUnit");
		}
		if (deployType_modified) {
		modifiedFields.add("deployType");
		}
		if (deployRequestTime_modified) {
		modifiedFields.add("deployRequestTime");
		}
		if (deployResult_modified) {
		modifiedFields.add("deployResult");
		}
		if (deployFinishTime_modified) {
		modifiedFields.add("deployFinishTime");
		}
		if (resourceCount_modified) {
		modifiedFields.add("resourceCount");
		}
		if (deployRequestName_modified) {
		modifiedFields.add("deployRequestName");
		}
		if (resourcePath_modified) {
		modifiedFields.add("resourcePath");
		}
		if (description_modified) {
		modifiedFields.add("description");
		}
		if (ddFlag_modified) {
		modifiedFields.add("ddFlag");
		}
		if (nodeId_modified) {
		modifiedFields.add("nodeId");
		}
		return modifiedFields;
	}

	/**
	 * Reports the object-wide flag, which can stay true after every per-field flag has been
	 * cleared one by one.
	 */
	public boolean isModified() {
		return isModified;
	}

	/**
	 * Creates a fresh instance and fills it through clone(DataObject). Because that copy goes
	 * through the setters, the result has every modified flag true and isModified true, while its
	 * invalidation flags are false. Call clearAllIsModified on it if a clean copy is needed.
	 */
	public Object clone() {
		DeployHistoryDTO copyObj = new DeployHistoryDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies values from source into this instance by calling each setter with the source's getter
	 * result.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject source) {
		// Copying onto itself would change no value but would mark every field modified, so it
		// returns early.
		if (this == source) {
			return;
		}

		// A source of another DataObject type throws ClassCastException here. A null source passes
		// the cast and then throws NullPointerException on the first getter call.
		DeployHistoryDTO other = (DeployHistoryDTO) source;

		// Going through the setters keeps their null rules: nulls in the nullable fields stay
		// null, and any null met by a null-replacing setter becomes EMPTY_STRING.
		setDeployId(other.getDeployId());
		setDeployRequestId(other.getDeployRequestId());
		setBuildNumber(other.getBuildNumber());
		setProjectName(other.getProjectName());
		setGlobalDeployVersion(other.getGlobalDeployVersion());
		setResourceId(other.getResourceId());
		setPhysicalName(other.getPhysicalName());
		setLogicalName(other.getLogicalName());
		setResourceType(other.getResourceType());
		setResourceVersionId(other.getResourceVersionId());
		setResourceFileId(other.getResourceFileId());
		setGroupId(other.getGroupId());
		setGroupName(other.getGroupName());
		setDeployUnit(other.getDeployUnit());
		setDeployType(other.getDeployType());
		setDeployRequestTime(other.getDeployRequestTime());
		setDeployResult(other.getDeployResult());
		setDeployFinishTime(other.getDeployFinishTime());
		// getResourceCount returns int, so this picks the primitive overload and never the String
		// one.
		setResourceCount(other.getResourceCount());
		setDeployRequestName(other.getDeployRequestName());
		setResourcePath(other.getResourcePath());
		setDescription(other.getDescription());
		setDdFlag(other.getDdFlag());
		setNodeId(other.getNodeId());

	}

	/**
	 * Writes one "name : value" line per field in declaration order, for example "resourceCount :
	 * 3". A null field prints as "null" through StringBuilder.append, and no flag appears in the
	 * output.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("deployId" + " : ").append(deployId).append("\n");
		// deployRequestId can be null here, so this line may read "deployRequestId : null".
		buffer.append("deployRequestId" + " : ").append(deployRequestId).append("\n");
		buffer.append("buildNumber" + " : ").append(buildNumber).append("\n");
		buffer.append("projectName" + " : ").append(projectName).append("\n");
		buffer.append("globalDeployVersion" + " : ").append(globalDeployVersion).append("\n");
		buffer.append("resourceId" + " : ").append(resourceId).append("\n");
		buffer.append("physicalName" + " : ").append(physicalName).append("\n");
		buffer.append("logicalName" + " : ").append(logicalName).append("\n");
		buffer.append("resourceType" + " : ").append(resourceType).append("\n");
		buffer.append("resourceVersionId" + " : ").append(resourceVersionId).append("\n");
		buffer.append("resourceFileId" + " : ").append(resourceFileId).append("\n");
		buffer.append("groupId" + " : ").append(groupId).append("\n");
		buffer.append("groupName" + " : ").append(groupName).append("\n");
		buffer.append("deployUnit" + " : ").append(deployUnit).append("\n");
		buffer.append("deployType" + " : ").append(deployType).append("\n");
		buffer.append("deployRequestTime" + " : ").append(deployRequestTime).append("\n");
		buffer.append("deployResult" + " : ").append(deployResult).append("\n");
		buffer.append("deployFinishTime" + " : ").append(deployFinishTime).append("\n");
		buffer.append("resourceCount" + " : ").append(resourceCount).append("\n");
		buffer.append("deployRequestName" + " : ").append(deployRequestName).append("\n");
		buffer.append("resourcePath" + " : ").append(resourcePath).append("\n");
		buffer.append("description" + " : ").append(description).append("\n");
		buffer.append("ddFlag" + " : ").append(ddFlag).append("\n");
		buffer.append("nodeId" + " : ").append(nodeId).append("\n");
		return buffer.toString();

	}

	/**
	 * Static and shared by all instances, filled once when the class is initialized. LinkedHashMap
	 * keeps insertion order, so iteration follows field declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(22);
	static {

			// Each entry pairs a field name with the FieldProperty built by FieldPropertyFactory
			// from fixed arguments, which only that factory interprets. Keys must stay identical
			// to the names used in get, set and getIsModifiedField.
			fieldPropertyMap.put("deployId", FieldPropertyFactory.getFieldProperty("deployId","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("deployRequestId", FieldPropertyFactory.getFieldProperty("deployRequestId","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("buildNumber", FieldPropertyFactory.getFieldProperty("buildNumber","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("projectName", FieldPropertyFactory.getFieldProperty("projectName","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion","","","",false,false,false,66,52,-1,null,null));
			fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName","","","",false,false,false,66,53,-1,null,null));
			fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName","","","",false,false,false,66,53,-1,null,null));
			fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType","","","",false,false,false,66,54,-1,null,null));
			fieldPropertyMap.put("resourceVersionId", FieldPropertyFactory.getFieldProperty("resourceVersionId","","","",false,false,false,66,51,-1,null,null));
			fieldPropertyMap.put("resourceFileId", FieldPropertyFactory.getFieldProperty("resourceFileId","","","",false,false,false,66,56,-1,null,null));
			fieldPropertyMap.put("groupId", FieldPropertyFactory.getFieldProperty("groupId","","","",false,false,false,66,57,-1,null,null));
			fieldPropertyMap.put("groupName", FieldPropertyFactory.getFieldProperty("groupName","","","",false,false,false,66,58,-1,null,null));
			fieldPropertyMap.put("deployUnit", FieldPropertyFactory.getFieldProperty("deployUnit","","","",false,false,false,66,59,-1,null,null));
			fieldPropertyMap.put("deployType", FieldPropertyFactory.getFieldProperty("deployType","","","",false,false,false,66,60,-1,null,null));
			fieldPropertyMap.put("deployRequestTime", FieldPropertyFactory.getFieldProperty("deployRequestTime","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("deployResult", FieldPropertyFactory.getFieldProperty("deployResult","","","",false,false,false,66,62,-1,null,null));
			fieldPropertyMap.put("deployFinishTime", FieldPropertyFactory.getFieldProperty("deployFinishTime","","","",false,false,false,66,61,-1,null,null));
			// resourceCount is the only int field, and its entry differs from the string entries
			// in the eighth and ninth arguments.
			fieldPropertyMap.put("resourceCount", FieldPropertyFactory.getFieldProperty("resourceCount","","","",false,false,false,130,4,-1,null,null));
			fieldPropertyMap.put("deployRequestName", FieldPropertyFactory.getFieldProperty("deployRequestName","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath","","","",false,false,false,66,50,-1,null,null));
			fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description","","","",false,false,false,66,1024,-1,null,null));
			fieldPropertyMap.put("ddFlag", FieldPropertyFactory.getFieldProperty("ddFlag","","","",false,false,false,66,10,-1,null,null));
			fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId","","","",false,false,false,66,64,-1,null,null));
	}

	/**
	 * Returns the shared static map itself, not a copy, so a change made through it is seen by
	 * every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Same map object as getFieldPropertyMap, reachable without an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Dispatches on the field name to the typed getter. A null name throws NullPointerException,
	 * as any String switch does; an unknown name throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {

			case "deployId" :
				return getDeployId();
			case "deployRequestId" :
				return getDeployRequestId();
			case "buildNumber" :
				return getBuildNumber();
			case "projectName" :
				return getProjectName();
			case "globalDeployVersion" :
				return getGlobalDeployVersion();
			case "resourceId" :
				return getResourceId();
			case "physicalName" :
				return getPhysicalName();
			case "logicalName" :
				return getLogicalName();
			case "resourceType" :
				return getResourceType();
			case "resourceVersionId" :
				return getResourceVersionId();
			case "resourceFileId" :
				return getResourceFileId();
			case "groupId" :
				return getGroupId();
			case "groupName" :
				return getGroupName();
			case "deployUnit" :
				return getDeployUnit();
			case "deployType" :
				return getDeployType();
			case "deployRequestTime" :
				return getDeployRequestTime();
			case "deployResult" :
				return getDeployResult();
			case "deployFinishTime" :
				return getDeployFinishTime();
			// The int is autoboxed, so callers get an Integer and never null.
			case "resourceCount" :
				return getResourceCount();
			case "deployRequestName" :
				return getDeployRequestName();
			case "resourcePath" :
				return getResourcePath();
			case "description" :
				return getDescription();
			case "ddFlag" :
				return getDdFlag();
			case "nodeId" :
				return getNodeId();
			// Names are case-sensitive: "DeployId" reaches this branch.
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Dispatches on the field name to the typed setter, so null replacement and both modified
	 * flags apply just as with direct setter calls. A value of the wrong type throws
	 * ClassCastException at the cast, before any field or flag changes.
	 */
	public void set(String fieldName, Object value) throws FieldNotFoundException {

		switch (fieldName) {

			case "deployId" :
				setDeployId((String)value);
				break;
			case "deployRequestId" :
				setDeployRequestId((String)value);
				break;
			case "buildNumber" :
				setBuildNumber((String)value);
				break;
			case "projectName" :
				setProjectName((String)value);
				break;
			case "globalDeployVersion" :
				setGlobalDeployVersion((String)value);
				break;
			case "resourceId" :
				setResourceId((String)value);
				break;
			case "physicalName" :
				setPhysicalName((String)value);
				break;
			case "logicalName" :
				setLogicalName((String)value);
				break;
			case "resourceType" :
				setResourceType((String)value);
				break;
			case "resourceVersionId" :
				setResourceVersionId((String)value);
				break;
			case "resourceFileId" :
				setResourceFileId((String)value);
				break;
			case "groupId" :
				setGroupId((String)value);
				break;
			case "groupName" :
				setGroupName((String)value);
				break;
			case "deployUnit" :
				setDeployUnit((String)value);
				break;
			case "deployType" :
				setDeployType((String)value);
				break;
			case "deployRequestTime" :
				setDeployRequestTime((String)value);
				break;
			case "deployResult" :
				setDeployResult((String)value);
				break;
			case "deployFinishTime" :
				setDeployFinishTime((String)value);
				break;
			// Only an Integer or null is accepted. set("resourceCount", "5") throws
			// ClassCastException and does not reach the String overload; null becomes 0 through
			// setResourceCount(Integer).
			case "resourceCount" :
				setResourceCount((Integer)value);
				break;
			case "deployRequestName" :
				setDeployRequestName((String)value);
				break;
			case "resourcePath" :
				setResourcePath((String)value);
				break;
			case "description" :
				setDescription((String)value);
				break;
			case "ddFlag" :
				setDdFlag((String)value);
				break;
			case "nodeId" :
				setNodeId((String)value);
				break;
			// An unknown name changes nothing and leaves every flag untouched.
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares the 24 values only. Modified, invalidation and nullable flags are ignored, so a
	 * freshly cloned copy equals its source although its flags differ.
	 */
	public boolean equals(Object obj) {

		// A reference to the same object is equal at once, without any field checks.
		if (obj == this) {
			return true;
		}
		// Also rejects null, since instanceof is false for null. Instances of a subclass pass this
		// check.
		if (!(obj instanceof DeployHistoryDTO)) {
			return false;
		}
		DeployHistoryDTO other = (DeployHistoryDTO) obj;

		{
			// Null-safe comparison: equal when both values are null or String.equals holds. A null
			// value and EMPTY_STRING count as different.
			if (deployId != null ? !deployId.equals(other.getDeployId())
					: other.getDeployId() != null) {
				return false;
			}
		}

		{
			if (deployRequestId != null ? !deployRequestId.equals(other.getDeployRequestId())
					: other.getDeployRequestId() != null) {
				return false;
			}
		}

		{
			if (buildNumber != null ? !buildNumber.equals(other.getBuildNumber())
					: other.getBuildNumber() != null) {
				return false;
			}
		}

		{
			if (projectName != null ? !projectName.equals(other.getProjectName())
					: other.getProjectName() != null) {
				return false;
			}
		}

		{
			if (globalDeployVersion != null ? !globalDeployVersion.equals(other.getGlobalDeployVersion())
					: other.getGlobalDeployVersion() != null) {
				return false;
			}
		}

		{
			if (resourceId != null ? !resourceId.equals(other.getResourceId())
					: other.getResourceId() != null) {
				return false;
			}
		}

		{
			if (physicalName != null ? !physicalName.equals(other.getPhysicalName())
					: other.getPhysicalName() != null) {
				return false;
			}
		}

		{
			if (logicalName != null ? !logicalName.equals(other.getLogicalName())
					: other.getLogicalName() != null) {
				return false;
			}
		}

		{
			if (resourceType != null ? !resourceType.equals(other.getResourceType())
					: other.getResourceType() != null) {
				return false;
			}
		}

		{
			if (resourceVersionId != null ? !resourceVersionId.equals(other.getResourceVersionId())
					: other.getResourceVersionId() != null) {
				return false;
			}
		}

		{
			if (resourceFileId != null ? !resourceFileId.equals(other.getResourceFileId())
					: other.getResourceFileId() != null) {
				return false;
			}
		}

		{
			if (groupId != null ? !groupId.equals(other.getGroupId())
					: other.getGroupId() != null) {
				return false;
			}
		}

		{
			if (groupName != null ? !groupName.equals(other.getGroupName())
					: other.getGroupName() != null) {
				return false;
			}
		}

		{
			if (deployUnit != null ? !deployUnit.equals(other.getDeployUnit())
					: other.getDeployUnit() != null) {
				return false;
			}
		}

		{
			if (deployType != null ? !deployType.equals(other.getDeployType())
					: other.getDeployType() != null) {
				return false;
			}
		}

		{
			if (deployRequestTime != null ? !deployRequestTime.equals(other.getDeployRequestTime())
					: other.getDeployRequestTime() != null) {
				return false;
			}
		}

		{
			if (deployResult != null ? !deployResult.equals(other.getDeployResult())
					: other.getDeployResult() != null) {
				return false;
			}
		}

		{
			if (deployFinishTime != null ? !deployFinishTime.equals(other.getDeployFinishTime())
					: other.getDeployFinishTime() != null) {
				return false;
			}
		}

		{
			// Primitive comparison. Values set through null, "" or 0 all end up as 0 and compare
			// equal.
			if (resourceCount != other.getResourceCount()) {
				return false;
			}
		}

		{
			if (deployRequestName != null ? !deployRequestName.equals(other.getDeployRequestName())
					: other.getDeployRequestName() != null) {
				return false;
			}
		}

		{
			if (resourcePath != null ? !resourcePath.equals(other.getResourcePath())
					: other.getResourcePath() != null) {
				return false;
			}
		}

		{
			if (description != null ? !description.equals(other.getDescription())
					: other.getDescription() != null) {
				return false;
			}
		}

		{
			if (ddFlag != null ? !ddFlag.equals(other.getDdFlag())
					: other.getDdFlag() != null) {
				return false;
			}
		}

		{
			// Written in a different form but follows the same rule as the other fields: both
			// null, or String.equals.
			if (nodeId == null) {
				if (other.getNodeId() != null)
					return false;
			} else if (!nodeId.equals(other.getNodeId()))
				return false;
		}

		// Reached only when all 24 fields matched.
		return true;
	}

	/**
	 * Folds the same 24 fields that equals compares, in the same order, so equal objects get equal
	 * hashes. Arithmetic overflow wraps silently under int rules.
	 */
	public int hashCode() {

		final int prime = 31;
		int result = 1;

		{
			// First step, starting from 1: a null deployId contributes 0, giving 31*1+0 = 31.
			// Otherwise the String hash is added.
			result = prime * result + ((deployId == null) ? 0 : deployId.hashCode());
	}

		{
			result = prime * result + ((deployRequestId == null) ? 0 : deployRequestId.hashCode());
	}

		{
			result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());
	}

		{
			result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
	}

		{
			result = prime * result + ((globalDeployVersion == null) ? 0 : globalDeployVersion.hashCode());
	}

		{
			result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
	}

		{
			result = prime * result + ((physicalName == null) ? 0 : physicalName.hashCode());
	}

		{
			result = prime * result + ((logicalName == null) ? 0 : logicalName.hashCode());
	}

		{
			result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
	}

		{
			result = prime * result + ((resourceVersionId == null) ? 0 : resourceVersionId.hashCode());
	}

		{
			result = prime * result + ((resourceFileId == null) ? 0 : resourceFileId.hashCode());
	}

		{
			result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
	}

		{
			result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
	}

		{
			result = prime * result + ((deployUnit == null) ? 0 : deployUnit.hashCode());
	}

		{
			result = prime * result + ((deployType == null) ? 0 : deployType.hashCode());
	}

		{
			result = prime * result + ((deployRequestTime == null) ? 0 : deployRequestTime.hashCode());
	}

		{
			result = prime * result + ((deployResult == null) ? 0 : deployResult.hashCode());
	}

		{
			result = prime * result + ((deployFinishTime == null) ? 0 : deployFinishTime.hashCode());
	}

		{
			// The int is added directly. With result 100 and resourceCount 3 this step gives
			// 31*100+3 = 3103.
			result = prime * result + resourceCount;
	}

		{
			result = prime * result + ((deployRequestName == null) ? 0 : deployRequestName.hashCode());
	}

		{
			result = prime * result + ((resourcePath == null) ? 0 : resourcePath.hashCode());
	}

		{
			result = prime * result + ((description == null) ? 0 : description.hashCode());
	}

		{
			result = prime * result + ((ddFlag == null) ? 0 : ddFlag.hashCode());
	}

		{
			result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
	}

		// Flags never enter the hash, matching equals, so setting or clearing them does not move
		// an object between hash buckets.
		return result;
	}

	/**
	 * Serialization hook that ObjectOutputStream calls for this class. defaultWriteObject writes
	 * all non-static, non-transient fields, so the values and every per-field flag travel with the
	 * object, but the static fieldPropertyMap does not.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
