/*
 * Holds one deploy-history record as 24 values: 23 strings and one long, globalDeployVersion. Each
 * value has a getter, a setter, a modified flag and an invalidation flag; each string value also
 * has a fixed nullable flag and a getter that maps null to EMPTY_STRING. Every setter stores the
 * value and raises both that field's modified flag and the object-wide isModified flag, so
 * getIsModifiedField and isModified report what was written since construction or since
 * clearAllIsModified. The name-based get and set switch on a field name and call the typed
 * accessors, and the static fieldPropertyMap lists per-field properties under the same names.
 * clone copies through the setters, so a copy starts with every field marked modified; equals and
 * hashCode compare the 24 values and ignore every flag.
 */
package com.renmeno.proobject.master.dto;

import com.renmeno.proobject.core.DataObject;

/**
 * The annotation is the imported core DataObject. The superclass is a different type with the same
 * simple name, so Java requires it to be written fully qualified here.
 */
@DataObject
public class DeployHistoryMstDTO extends com.renmeno.proobject.model.dataobject.DataObject   {
	/**
	 * Kept at 1 so that streams written by writeObject stay readable while the value stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * getDtoLogicalName returns this fixed name for every instance, whatever data the instance
	 * holds.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployHistoryMstDTO";
	/**
	 * Object-wide dirty flag. Every setter raises it, and only clearAllIsModified lowers it again;
	 * no per-field unModified method touches it.
	 */
	private boolean isModified = false;

	/**
	 * Returns the constant rather than anything derived from the field values, so all instances
	 * report the same name.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/*
	 * Field
	 *	- deployRequestId : deployRequestId
	 *	- buildNumber : buildNumber
	 *	- projectName : projectName
	 *	- globalDeployVersion : globalDeployVersion
	 *	- resourceId : resourceId
	 *	- physicalName : physicalName
	 *	- logicalName : logicalName
	 *	- resourceType : resourceType
	 *	- resourceVersionId : resourceVersionId
	 *	- resourceFileId : resourceFileId
	 *	- groupId : groupId
	 *	- groupName : groupName
	 *	- deployUnit : deployUnit
	 *	- deployType : deployType
	 *	- deployRequestTime : deployRequestTime
	 *	- deployRequestName : deployRequestName
	 *	- deployId : deployId
	 *	- nodeId : nodeId
	 *	- deployResult : deployResult
	 *	- deployFinishTime : deployFinishTime
	 *	- description : description
	 *	- resourcePath : resourcePath
	 *	- ddFlag : ddFlag
	 *	- isProBatch : isProBatch
	 */

	/*deployRequestId : deployRequestId*/
	private String deployRequestId = null;
	/**
	 * Only deployRequestId, ddFlag and isProBatch start with null, carry a true nullable flag and
	 * keep null when it is set. No method in the class changes any nullable flag, so each one is
	 * fixed for the life of the object.
	 */
	private boolean deployRequestId_nullable = true;

	/**
	 * Reports the fixed nullable setting. Callers can use it to tell whether getDeployRequestId
	 * may return null.
	 */
	public boolean isNullableDeployRequestId() {
	 return deployRequestId_nullable;
	}
	/**
	 * Invalidation flags are written only by their setInvalidation method and read only by their
	 * isInvalidation method. clearAllIsModified, clone, equals, hashCode and toString all leave
	 * them out, so a clone starts with every invalidation flag false.
	 */
	private boolean deployRequestId_invalidation = false;

	/**
	 * Takes a plain boolean and stores it as given, so a caller can raise the flag and lower it
	 * again. The stored value and the modified flags are left alone.
	 */
	public void  setInvalidationDeployRequestId(boolean invalidation) {
		this.deployRequestId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestId() {
		return this.deployRequestId_invalidation;
	}
	/**
	 * Per-field dirty flag. setDeployRequestId raises it, while unModifiedDeployRequestId and
	 * clearAllIsModified lower it. getIsModifiedField reads it to decide whether "deployRequestId"
	 * appears in its list.
	 */
	private boolean deployRequestId_modified = false;

	public boolean isModifiedDeployRequestId() {
		return this.deployRequestId_modified;
	}

	/**
	 * Lowers only this field's flag and leaves isModified raised. After setDeployRequestId("x")
	 * followed by this call, getIsModifiedField returns an empty list while isModified() still
	 * returns true.
	 */
	public void unModifiedDeployRequestId() {
		this.deployRequestId_modified = false;
	}

	public String getDeployRequestId() {
		return this.deployRequestId;
	}

	/**
	 * For this nullable field, a stored null comes back as EMPTY_STRING. getDeployRequestId still
	 * returns the raw null.
	 */
	public String getNvlDeployRequestId() {
		if(getDeployRequestId() == null) return EMPTY_STRING;
		return getDeployRequestId();
	}

	/**
	 * Null is stored as null, and any other value is stored unchanged. Both flags are raised even
	 * when the new value equals the old one, so calling setDeployRequestId("A") twice still counts
	 * as a change.
	 */
	public void setDeployRequestId(String deployRequestId) {
		if(deployRequestId == null) {
			this.deployRequestId = null;
		} else {
			this.deployRequestId = deployRequestId;
		}
		this.deployRequestId_modified = true;
		this.isModified = true;
	}

	/*buildNumber : buildNumber*/
	private String buildNumber = EMPTY_STRING;
	/**
	 * Non-nullable: setBuildNumber replaces a null argument with EMPTY_STRING, and the field
	 * starts out holding EMPTY_STRING.
	 */
	private boolean buildNumber_nullable = false;

	public boolean isNullableBuildNumber() {
	 return buildNumber_nullable;
	}
	/**
	 * Like every invalidation flag here, it starts false and changes only through
	 * setInvalidationBuildNumber, never as a side effect of setBuildNumber.
	 */
	private boolean buildNumber_invalidation = false;

	public void  setInvalidationBuildNumber(boolean invalidation) {
		this.buildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationBuildNumber() {
		return this.buildNumber_invalidation;
	}
	private boolean buildNumber_modified = false;

	public boolean isModifiedBuildNumber() {
		return this.buildNumber_modified;
	}

	/**
	 * Lowers only buildNumber_modified. Use clearAllIsModified when the object-wide flag must drop
	 * as well.
	 */
	public void unModifiedBuildNumber() {
		this.buildNumber_modified = false;
	}

	public String getBuildNumber() {
		return this.buildNumber;
	}

	/**
	 * Tests the getter's result rather than reading the field directly, so it returns whatever
	 * getBuildNumber returns unless that result is null.
	 */
	public String getNvlBuildNumber() {
		if(getBuildNumber() == null) return EMPTY_STRING;
		return getBuildNumber();
	}

	/**
	 * setBuildNumber(null) stores EMPTY_STRING, so a later getBuildNumber returns EMPTY_STRING,
	 * and equals and hashCode then work on EMPTY_STRING too. The modified flags are raised in both
	 * cases.
	 */
	public void setBuildNumber(String buildNumber) {
		if(buildNumber == null) {
			this.buildNumber = EMPTY_STRING;
		} else {
			this.buildNumber = buildNumber;
		}
		this.buildNumber_modified = true;
		this.isModified = true;
	}

	/*projectName : projectName*/
	private String projectName = EMPTY_STRING;
	/**
	 * Fixed false, matching the setter below, which never stores null for projectName.
	 */
	private boolean projectName_nullable = false;

	public boolean isNullableProjectName() {
	 return projectName_nullable;
	}
	private boolean projectName_invalidation = false;

	public void  setInvalidationProjectName(boolean invalidation) {
		this.projectName_invalidation = invalidation;
	}
	public boolean isInvalidationProjectName() {
		return this.projectName_invalidation;
	}
	private boolean projectName_modified = false;

	public boolean isModifiedProjectName() {
		return this.projectName_modified;
	}

	/**
	 * Lowers only projectName_modified. isModified keeps whatever value it had.
	 */
	public void unModifiedProjectName() {
		this.projectName_modified = false;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public String getNvlProjectName() {
		if(getProjectName() == null) return EMPTY_STRING;
		return getProjectName();
	}

	/**
	 * Same null-to-EMPTY_STRING rule as buildNumber. A caller cannot tell an explicit null from
	 * the initial state by reading the value back.
	 */
	public void setProjectName(String projectName) {
		if(projectName == null) {
			this.projectName = EMPTY_STRING;
		} else {
			this.projectName = projectName;
		}
		this.projectName_modified = true;
		this.isModified = true;
	}

	/*globalDeployVersion : globalDeployVersion*/
	private long globalDeployVersion;
	/**
	 * globalDeployVersion is a primitive long, so it has no nullable flag and no getNvl getter.
	 * Before any set call it holds 0, which is the Java default for long.
	 */
	private boolean globalDeployVersion_invalidation = false;

	public void  setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation = invalidation;
	}
	public boolean isInvalidationGlobalDeployVersion() {
		return this.globalDeployVersion_invalidation;
	}
	private boolean globalDeployVersion_modified = false;

	/**
	 * Raised by all three setter overloads, so it does not matter which argument type a caller
	 * used.
	 */
	public boolean isModifiedGlobalDeployVersion() {
		return this.globalDeployVersion_modified;
	}

	public void unModifiedGlobalDeployVersion() {
		this.globalDeployVersion_modified = false;
	}

	/**
	 * Returns a primitive long. get("globalDeployVersion") boxes this into a Long.
	 */
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}

	/**
	 * Used when a caller passes a long or an int, which Java widens to long. No conversion or
	 * range check takes place.
	 */
	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	/**
	 * A null Long is stored as 0, so after this call a value set to null cannot be told apart from
	 * one set to 0. set("globalDeployVersion", null) reaches this overload because set casts the
	 * argument to Long.
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if(globalDeployVersion == null) {
			this.globalDeployVersion = 0;
		} else {
			this.globalDeployVersion = globalDeployVersion;
		}
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	/**
	 * A null or zero-length string is stored as 0, and "42" is stored as 42. A value such as "abc"
	 * or " 42" makes Long.parseLong throw NumberFormatException before either flag is raised, so a
	 * failed parse leaves the object as it was. A bare null literal cannot be passed without a
	 * cast, because both the Long and the String overloads would match it.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion) {
		if(globalDeployVersion == null || globalDeployVersion.length() == 0) {
			this.globalDeployVersion = 0;
		} else {
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		}
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}

	/*resourceId : resourceId*/
	private String resourceId = EMPTY_STRING;
	/**
	 * Non-nullable like most string fields. Renaming this field means changing its name string in
	 * clearAllIsModified, getIsModifiedField, toString, fieldPropertyMap, get and set together,
	 * because each of them lists it by hand.
	 */
	private boolean resourceId_nullable = false;

	public boolean isNullableResourceId() {
	 return resourceId_nullable;
	}
	private boolean resourceId_invalidation = false;

	public void  setInvalidationResourceId(boolean invalidation) {
		this.resourceId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceId() {
		return this.resourceId_invalidation;
	}
	/**
	 * Plain per-field flag. Reading it never resets it.
	 */
	private boolean resourceId_modified = false;

	public boolean isModifiedResourceId() {
		return this.resourceId_modified;
	}

	public void unModifiedResourceId() {
		this.resourceId_modified = false;
	}

	public String getResourceId() {
		return this.resourceId;
	}

	public String getNvlResourceId() {
		if(getResourceId() == null) return EMPTY_STRING;
		return getResourceId();
	}

	/**
	 * Null becomes EMPTY_STRING; any other string, including an empty one, is stored as given.
	 */
	public void setResourceId(String resourceId) {
		if(resourceId == null) {
			this.resourceId = EMPTY_STRING;
		} else {
			this.resourceId = resourceId;
		}
		this.resourceId_modified = true;
		this.isModified = true;
	}

	/*physicalName : physicalName*/
	private String physicalName = EMPTY_STRING;
	/**
	 * Fixed false: physicalName never holds null after construction or after any setter call.
	 */
	private boolean physicalName_nullable = false;

	public boolean isNullablePhysicalName() {
	 return physicalName_nullable;
	}
	private boolean physicalName_invalidation = false;

	/**
	 * Only marks the field. The setter, get and set never read this flag, so a value can still be
	 * written while it is raised.
	 */
	public void  setInvalidationPhysicalName(boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}
	public boolean isInvalidationPhysicalName() {
		return this.physicalName_invalidation;
	}
	private boolean physicalName_modified = false;

	public boolean isModifiedPhysicalName() {
		return this.physicalName_modified;
	}

	public void unModifiedPhysicalName() {
		this.physicalName_modified = false;
	}

	public String getPhysicalName() {
		return this.physicalName;
	}

	public String getNvlPhysicalName() {
		if(getPhysicalName() == null) return EMPTY_STRING;
		return getPhysicalName();
	}

	/**
	 * Follows the shared pattern: replace null, store, then raise the field flag before the
	 * object-wide one.
	 */
	public void setPhysicalName(String physicalName) {
		if(physicalName == null) {
			this.physicalName = EMPTY_STRING;
		} else {
			this.physicalName = physicalName;
		}
		this.physicalName_modified = true;
		this.isModified = true;
	}

	/*logicalName : logicalName*/
	private String logicalName = EMPTY_STRING;
	/**
	 * Fixed false. The setter below applies the EMPTY_STRING replacement for logicalName.
	 */
	private boolean logicalName_nullable = false;

	public boolean isNullableLogicalName() {
	 return logicalName_nullable;
	}
	private boolean logicalName_invalidation = false;

	public void  setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}
	public boolean isInvalidationLogicalName() {
		return this.logicalName_invalidation;
	}
	private boolean logicalName_modified = false;

	public boolean isModifiedLogicalName() {
		return this.logicalName_modified;
	}

	/**
	 * Lowers only logicalName_modified. Callers must use this exact method name, because no other
	 * unModified method exists for this field.
	 */
	public void unModifiedLogicaleName() {
		this.logicalName_modified = false;
	}

	public String getLogicalName() {
		return this.logicalName;
	}

	public String getNvlLogicalName() {
		if(getLogicalName() == null) return EMPTY_STRING;
		return getLogicalName();
	}

	/**
	 * Example: setLogicalName("Deploy") stores "Deploy", and getIsModifiedField then includes
	 * "logicalName" until the flag is cleared.
	 */
	public void setLogicalName(String logicalName) {
		if(logicalName == null) {
			this.logicalName = EMPTY_STRING;
		} else {
			this.logicalName = logicalName;
		}
		this.logicalName_modified = true;
		this.isModified = true;
	}

	/*resourceType : resourceType*/
	private String resourceType = EMPTY_STRING;
	/**
	 * Fixed false for resourceType.
	 */
	private boolean resourceType_nullable = false;

	public boolean isNullableResourceType() {
	 return resourceType_nullable;
	}
	private boolean resourceType_invalidation = false;

	public void  setInvalidationResourceType(boolean invalidation) {
		this.resourceType_invalidation = invalidation;
	}
	public boolean isInvalidationResourceType() {
		return this.resourceType_invalidation;
	}
	private boolean resourceType_modified = false;

	public boolean isModifiedResourceType() {
		return this.resourceType_modified;
	}

	/**
	 * Clears only this field's flag.
	 */
	public void unModifiedResourceType() {
		this.resourceType_modified = false;
	}

	public String getResourceType() {
		return this.resourceType;
	}

	public String getNvlResourceType() {
		if(getResourceType() == null) return EMPTY_STRING;
		return getResourceType();
	}

	/**
	 * Null becomes EMPTY_STRING, so equals treats a cleared resourceType like any other
	 * EMPTY_STRING value.
	 */
	public void setResourceType(String resourceType) {
		if(resourceType == null) {
			this.resourceType = EMPTY_STRING;
		} else {
			this.resourceType = resourceType;
		}
		this.resourceType_modified = true;
		this.isModified = true;
	}

	/*resourceVersionId : resourceVersionId*/
	private String resourceVersionId = EMPTY_STRING;
	/**
	 * Fixed false for resourceVersionId.
	 */
	private boolean resourceVersionId_nullable = false;

	public boolean isNullableResourceVersionId() {
	 return resourceVersionId_nullable;
	}
	private boolean resourceVersionId_invalidation = false;

	public void  setInvalidationResourceVersionId(boolean invalidation) {
		this.resourceVersionId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceVersionId() {
		return this.resourceVersionId_invalidation;
	}
	private boolean resourceVersionId_modified = false;

	public boolean isModifiedResourceVersionId() {
		return this.resourceVersionId_modified;
	}

	public void unModifiedResourceVersionId() {
		this.resourceVersionId_modified = false;
	}

	public String getResourceVersionId() {
		return this.resourceVersionId;
	}

	public String getNvlResourceVersionId() {
		if(getResourceVersionId() == null) return EMPTY_STRING;
		return getResourceVersionId();
	}

	/**
	 * Same rule: null becomes EMPTY_STRING, and both flags are raised whatever the argument is.
	 */
	public void setResourceVersionId(String resourceVersionId) {
		if(resourceVersionId == null) {
			this.resourceVersionId = EMPTY_STRING;
		} else {
			this.resourceVersionId = resourceVersionId;
		}
		this.resourceVersionId_modified = true;
		this.isModified = true;
	}

	/*resourceFileId : resourceFileId*/
	private String resourceFileId = EMPTY_STRING;
	/**
	 * Fixed false for resourceFileId.
	 */
	private boolean resourceFileId_nullable = false;

	public boolean isNullableResourceFileId() {
	 return resourceFileId_nullable;
	}
	private boolean resourceFileId_invalidation = false;

	public void  setInvalidationResourceFileId(boolean invalidation) {
		this.resourceFileId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceFileId() {
		return this.resourceFileId_invalidation;
	}
	private boolean resourceFileId_modified = false;

	public boolean isModifiedResourceFileId() {
		return this.resourceFileId_modified;
	}

	public void unModifiedResourceFileId() {
		this.resourceFileId_modified = false;
	}

	public String getResourceFileId() {
		return this.resourceFileId;
	}

	public String getNvlResourceFileId() {
		if(getResourceFileId() == null) return EMPTY_STRING;
		return getResourceFileId();
	}

	/**
	 * After setResourceFileId(null), getResourceFileId and getNvlResourceFileId return the same
	 * EMPTY_STRING value.
	 */
	public void setResourceFileId(String resourceFileId) {
		if(resourceFileId == null) {
			this.resourceFileId = EMPTY_STRING;
		} else {
			this.resourceFileId = resourceFileId;
		}
		this.resourceFileId_modified = true;
		this.isModified = true;
	}

	/*groupId : groupId*/
	private String groupId = EMPTY_STRING;
	/**
	 * Fixed false for groupId.
	 */
	private boolean groupId_nullable = false;

	public boolean isNullableGroupId() {
	 return groupId_nullable;
	}
	private boolean groupId_invalidation = false;

	public void  setInvalidationGroupId(boolean invalidation) {
		this.groupId_invalidation = invalidation;
	}
	public boolean isInvalidationGroupId() {
		return this.groupId_invalidation;
	}
	private boolean groupId_modified = false;

	public boolean isModifiedGroupId() {
		return this.groupId_modified;
	}

	public void unModifiedGroupId() {
		this.groupId_modified = false;
	}

	public String getGroupId() {
		return this.groupId;
	}

	public String getNvlGroupId() {
		if(getGroupId() == null) return EMPTY_STRING;
		return getGroupId();
	}

	/**
	 * groupId and groupName are set independently. Neither setter checks or changes the other.
	 */
	public void setGroupId(String groupId) {
		if(groupId == null) {
			this.groupId = EMPTY_STRING;
		} else {
			this.groupId = groupId;
		}
		this.groupId_modified = true;
		this.isModified = true;
	}

	/*groupName : groupName*/
	private String groupName = EMPTY_STRING;
	/**
	 * Fixed false for groupName.
	 */
	private boolean groupName_nullable = false;

	public boolean isNullableGroupName() {
	 return groupName_nullable;
	}
	private boolean groupName_invalidation = false;

	public void  setInvalidationGroupName(boolean invalidation) {
		this.groupName_invalidation = invalidation;
	}
	public boolean isInvalidationGroupName() {
		return this.groupName_invalidation;
	}
	private boolean groupName_modified = false;

	public boolean isModifiedGroupName() {
		return this.groupName_modified;
	}

	public void unModifiedGroupName() {
		this.groupName_modified = false;
	}

	public String getGroupName() {
		return this.groupName;
	}

	public String getNvlGroupName() {
		if(getGroupName() == null) return EMPTY_STRING;
		return getGroupName();
	}

	/**
	 * The stored string becomes part of equals, hashCode and toString straight away.
	 */
	public void setGroupName(String groupName) {
		if(groupName == null) {
			this.groupName = EMPTY_STRING;
		} else {
			this.groupName = groupName;
		}
		this.groupName_modified = true;
		this.isModified = true;
	}

	/*deployUnit : deployUnit*/
	private String deployUnit = EMPTY_STRING;
	/**
	 * Fixed false for deployUnit.
	 */
	private boolean deployUnit_nullable = false;

	public boolean isNullableDeployUnit() {
	 return deployUnit_nullable;
	}
	private boolean deployUnit_invalidation = false;

	public void  setInvalidationDeployUnit(boolean invalidation) {
		this.deployUnit_invalidation = invalidation;
	}
	public boolean isInvalidationDeployUnit() {
		return this.deployUnit_invalidation;
	}
	private boolean deployUnit_modified = false;

	public boolean isModifiedDeployUnit() {
		return this.deployUnit_modified;
	}

	public void unModifiedDeployUnit() {
		this.deployUnit_modified = false;
	}

	public String getDeployUnit() {
		return this.deployUnit;
	}

	public String getNvlDeployUnit() {
		if(getDeployUnit() == null) return EMPTY_STRING;
		return getDeployUnit();
	}

	/**
	 * No validation of content: any non-null string is accepted as given.
	 */
	public void setDeployUnit(String deployUnit) {
		if(deployUnit == null) {
			this.deployUnit = EMPTY_STRING;
		} else {
			this.deployUnit = deployUnit;
		}
		this.deployUnit_modified = true;
		this.isModified = true;
	}

	/*deployType : deployType*/
	private String deployType = EMPTY_STRING;
	/**
	 * Fixed false for deployType.
	 */
	private boolean deployType_nullable = false;

	public boolean isNullableDeployType() {
	 return deployType_nullable;
	}
	private boolean deployType_invalidation = false;

	public void  setInvalidationDeployType(boolean invalidation) {
		this.deployType_invalidation = invalidation;
	}
	public boolean isInvalidationDeployType() {
		return this.deployType_invalidation;
	}
	private boolean deployType_modified = false;

	public boolean isModifiedDeployType() {
		return this.deployType_modified;
	}

	public void unModifiedDeployType() {
		this.deployType_modified = false;
	}

	public String getDeployType() {
		return this.deployType;
	}

	public String getNvlDeployType() {
		if(getDeployType() == null) return EMPTY_STRING;
		return getDeployType();
	}

	/**
	 * Raises deployType_modified, so getIsModifiedField reports "deployType" until
	 * clearAllIsModified or unModifiedDeployType runs.
	 */
	public void setDeployType(String deployType) {
		if(deployType == null) {
			this.deployType = EMPTY_STRING;
		} else {
			this.deployType = deployType;
		}
		this.deployType_modified = true;
		this.isModified = true;
	}

	/*deployRequestTime : deployRequestTime*/
	private String deployRequestTime = EMPTY_STRING;
	/**
	 * deployRequestTime is held as a plain string. No format is parsed or checked anywhere in this
	 * class.
	 */
	private boolean deployRequestTime_nullable = false;

	public boolean isNullableDeployRequestTime() {
	 return deployRequestTime_nullable;
	}
	private boolean deployRequestTime_invalidation = false;

	public void  setInvalidationDeployRequestTime(boolean invalidation) {
		this.deployRequestTime_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestTime() {
		return this.deployRequestTime_invalidation;
	}
	private boolean deployRequestTime_modified = false;

	public boolean isModifiedDeployRequestTime() {
		return this.deployRequestTime_modified;
	}

	public void unModifiedDeployRequestTime() {
		this.deployRequestTime_modified = false;
	}

	public String getDeployRequestTime() {
		return this.deployRequestTime;
	}

	public String getNvlDeployRequestTime() {
		if(getDeployRequestTime() == null) return EMPTY_STRING;
		return getDeployRequestTime();
	}

	/**
	 * Any string is accepted as the time, including one that is not a valid date, and null becomes
	 * EMPTY_STRING.
	 */
	public void setDeployRequestTime(String deployRequestTime) {
		if(deployRequestTime == null) {
			this.deployRequestTime = EMPTY_STRING;
		} else {
			this.deployRequestTime = deployRequestTime;
		}
		this.deployRequestTime_modified = true;
		this.isModified = true;
	}

	/*deployRequestName : deployRequestName*/
	private String deployRequestName = EMPTY_STRING;
	/**
	 * Fixed false for deployRequestName.
	 */
	private boolean deployRequestName_nullable = false;

	public boolean isNullableDeployRequestName() {
	 return deployRequestName_nullable;
	}
	private boolean deployRequestName_invalidation = false;

	public void  setInvalidationDeployRequestName(boolean invalidation) {
		this.deployRequestName_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestName() {
		return this.deployRequestName_invalidation;
	}
	private boolean deployRequestName_modified = false;

	public boolean isModifiedDeployRequestName() {
		return this.deployRequestName_modified;
	}

	public void unModifiedDeployRequestName() {
		this.deployRequestName_modified = false;
	}

	public String getDeployRequestName() {
		return this.deployRequestName;
	}

	public String getNvlDeployRequestName() {
		if(getDeployRequestName() == null) return EMPTY_STRING;
		return getDeployRequestName();
	}

	/**
	 * Same pattern as the other non-nullable setters.
	 */
	public void setDeployRequestName(String deployRequestName) {
		if(deployRequestName == null) {
			this.deployRequestName = EMPTY_STRING;
		} else {
			this.deployRequestName = deployRequestName;
		}
		this.deployRequestName_modified = true;
		this.isModified = true;
	}

	/*deployId : deployId*/
	private String deployId = EMPTY_STRING;
	/**
	 * Fixed false for deployId.
	 */
	private boolean deployId_nullable = false;

	public boolean isNullableDeployId() {
	 return deployId_nullable;
	}
	private boolean deployId_invalidation = false;

	public void  setInvalidationDeployId(boolean invalidation) {
		this.deployId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployId() {
		return this.deployId_invalidation;
	}
	private boolean deployId_modified = false;

	public boolean isModifiedDeployId() {
		return this.deployId_modified;
	}

	public void unModifiedDeployId() {
		this.deployId_modified = false;
	}

	public String getDeployId() {
		return this.deployId;
	}

	public String getNvlDeployId() {
		if(getDeployId() == null) return EMPTY_STRING;
		return getDeployId();
	}

	/**
	 * Storing a value does not check it against deployRequestId or any other field.
	 */
	public void setDeployId(String deployId) {
		if(deployId == null) {
			this.deployId = EMPTY_STRING;
		} else {
			this.deployId = deployId;
		}
		this.deployId_modified = true;
		this.isModified = true;
	}

	/*nodeId : nodeId*/
	private String nodeId = EMPTY_STRING;
	/**
	 * Fixed false for nodeId.
	 */
	private boolean nodeId_nullable = false;

	public boolean isNullableNodeId() {
	 return nodeId_nullable;
	}
	private boolean nodeId_invalidation = false;

	public void  setInvalidationNodeId(boolean invalidation) {
		this.nodeId_invalidation = invalidation;
	}
	public boolean isInvalidationNodeId() {
		return this.nodeId_invalidation;
	}
	private boolean nodeId_modified = false;

	public boolean isModifiedNodeId() {
		return this.nodeId_modified;
	}

	public void unModifiedNodeId() {
		this.nodeId_modified = false;
	}

	public String getNodeId() {
		return this.nodeId;
	}

	public String getNvlNodeId() {
		if(getNodeId() == null) return EMPTY_STRING;
		return getNodeId();
	}

	/**
	 * setNodeId(null) stores EMPTY_STRING and still marks nodeId as modified.
	 */
	public void setNodeId(String nodeId) {
		if(nodeId == null) {
			this.nodeId = EMPTY_STRING;
		} else {
			this.nodeId = nodeId;
		}
		this.nodeId_modified = true;
		this.isModified = true;
	}

	/*deployResult : deployResult*/
	private String deployResult = EMPTY_STRING;
	/**
	 * Fixed false for deployResult.
	 */
	private boolean deployResult_nullable = false;

	public boolean isNullableDeployResult() {
	 return deployResult_nullable;
	}
	private boolean deployResult_invalidation = false;

	public void  setInvalidationDeployResult(boolean invalidation) {
		this.deployResult_invalidation = invalidation;
	}
	public boolean isInvalidationDeployResult() {
		return this.deployResult_invalidation;
	}
	private boolean deployResult_modified = false;

	public boolean isModifiedDeployResult() {
		return this.deployResult_modified;
	}

	public void unModifiedDeployResult() {
		this.deployResult_modified = false;
	}

	public String getDeployResult() {
		return this.deployResult;
	}

	public String getNvlDeployResult() {
		if(getDeployResult() == null) return EMPTY_STRING;
		return getDeployResult();
	}

	/**
	 * The result string is stored verbatim, and no state elsewhere in the object depends on it.
	 */
	public void setDeployResult(String deployResult) {
		if(deployResult == null) {
			this.deployResult = EMPTY_STRING;
		} else {
			this.deployResult = deployResult;
		}
		this.deployResult_modified = true;
		this.isModified = true;
	}

	/*deployFinishTime : deployFinishTime*/
	private String deployFinishTime = EMPTY_STRING;
	/**
	 * Like deployRequestTime, deployFinishTime is an unparsed string. The class never compares the
	 * two times.
	 */
	private boolean deployFinishTime_nullable = false;

	public boolean isNullableDeployFinishTime() {
	 return deployFinishTime_nullable;
	}
	private boolean deployFinishTime_invalidation = false;

	public void  setInvalidationDeployFinishTime(boolean invalidation) {
		this.deployFinishTime_invalidation = invalidation;
	}
	public boolean isInvalidationDeployFinishTime() {
		return this.deployFinishTime_invalidation;
	}
	private boolean deployFinishTime_modified = false;

	public boolean isModifiedDeployFinishTime() {
		return this.deployFinishTime_modified;
	}

	public void unModifiedDeployFinishTime() {
		this.deployFinishTime_modified = false;
	}

	public String getDeployFinishTime() {
		return this.deployFinishTime;
	}

	public String getNvlDeployFinishTime() {
		if(getDeployFinishTime() == null) return EMPTY_STRING;
		return getDeployFinishTime();
	}

	/**
	 * Null becomes EMPTY_STRING; any other value, including one earlier than deployRequestTime, is
	 * accepted.
	 */
	public void setDeployFinishTime(String deployFinishTime) {
		if(deployFinishTime == null) {
			this.deployFinishTime = EMPTY_STRING;
		} else {
			this.deployFinishTime = deployFinishTime;
		}
		this.deployFinishTime_modified = true;
		this.isModified = true;
	}

	/*description : description*/
	private String description = EMPTY_STRING;
	/**
	 * Fixed false for description.
	 */
	private boolean description_nullable = false;

	public boolean isNullableDescription() {
	 return description_nullable;
	}
	private boolean description_invalidation = false;

	public void  setInvalidationDescription(boolean invalidation) {
		this.description_invalidation = invalidation;
	}
	public boolean isInvalidationDescription() {
		return this.description_invalidation;
	}
	private boolean description_modified = false;

	public boolean isModifiedDescription() {
		return this.description_modified;
	}

	public void unModifiedDescription() {
		this.description_modified = false;
	}

	public String getDescription() {
		return this.description;
	}

	public String getNvlDescription() {
		if(getDescription() == null) return EMPTY_STRING;
		return getDescription();
	}

	/**
	 * No length limit is enforced here. Whatever fieldPropertyMap records for description is not
	 * consulted by this setter.
	 */
	public void setDescription(String description) {
		if(description == null) {
			this.description = EMPTY_STRING;
		} else {
			this.description = description;
		}
		this.description_modified = true;
		this.isModified = true;
	}

	/*resourcePath : resourcePath*/
	private String resourcePath = EMPTY_STRING;
	/**
	 * Fixed false for resourcePath.
	 */
	private boolean resourcePath_nullable = false;

	public boolean isNullableResourcePath() {
	 return resourcePath_nullable;
	}
	private boolean resourcePath_invalidation = false;

	public void  setInvalidationResourcePath(boolean invalidation) {
		this.resourcePath_invalidation = invalidation;
	}
	public boolean isInvalidationResourcePath() {
		return this.resourcePath_invalidation;
	}
	private boolean resourcePath_modified = false;

	public boolean isModifiedResourcePath() {
		return this.resourcePath_modified;
	}

	public void unModifiedResourcePath() {
		this.resourcePath_modified = false;
	}

	public String getResourcePath() {
		return this.resourcePath;
	}

	public String getNvlResourcePath() {
		if(getResourcePath() == null) return EMPTY_STRING;
		return getResourcePath();
	}

	/**
	 * The path is stored as given, with no normalisation.
	 */
	public void setResourcePath(String resourcePath) {
		if(resourcePath == null) {
			this.resourcePath = EMPTY_STRING;
		} else {
			this.resourcePath = resourcePath;
		}
		this.resourcePath_modified = true;
		this.isModified = true;
	}

	/*ddFlag : ddFlag*/
	private String ddFlag = null;
	/**
	 * Nullable: ddFlag starts as null and setDdFlag keeps null, unlike the non-nullable fields.
	 */
	private boolean ddFlag_nullable = true;

	public boolean isNullableDdFlag() {
	 return ddFlag_nullable;
	}
	private boolean ddFlag_invalidation = false;

	public void  setInvalidationDdFlag(boolean invalidation) {
		this.ddFlag_invalidation = invalidation;
	}
	public boolean isInvalidationDdFlag() {
		return this.ddFlag_invalidation;
	}
	private boolean ddFlag_modified = false;

	public boolean isModifiedDdFlag() {
		return this.ddFlag_modified;
	}

	public void unModifiedDdFlag() {
		this.ddFlag_modified = false;
	}

	public String getDdFlag() {
		return this.ddFlag;
	}

	/**
	 * Here the mapping matters: while ddFlag is null, this returns EMPTY_STRING and getDdFlag
	 * returns null.
	 */
	public String getNvlDdFlag() {
		if(getDdFlag() == null) return EMPTY_STRING;
		return getDdFlag();
	}

	/**
	 * Null is kept, so equals and hashCode can tell a null ddFlag from a set one.
	 */
	public void setDdFlag(String ddFlag) {
		if(ddFlag == null) {
			this.ddFlag = null;
		} else {
			this.ddFlag = ddFlag;
		}
		this.ddFlag_modified = true;
		this.isModified = true;
	}

	/*isProBatch : isProBatch*/
	private String isProBatch = null;
	/**
	 * Nullable: isProBatch holds a String, not a boolean, and starts as null.
	 */
	private boolean isProBatch_nullable = true;

	public boolean isNullableIsProBatch() {
	 return isProBatch_nullable;
	}
	private boolean isProBatch_invalidation = false;

	public void  setInvalidationIsProBatch(boolean invalidation) {
		this.isProBatch_invalidation = invalidation;
	}
	public boolean isInvalidationIsProBatch() {
		return this.isProBatch_invalidation;
	}
	private boolean isProBatch_modified = false;

	public boolean isModifiedIsProBatch() {
		return this.isProBatch_modified;
	}

	public void unModifiedIsProBatch() {
		this.isProBatch_modified = false;
	}

	public String getIsProBatch() {
		return this.isProBatch;
	}

	/**
	 * Returns EMPTY_STRING while isProBatch is null, which avoids a null check in callers that
	 * need text.
	 */
	public String getNvlIsProBatch() {
		if(getIsProBatch() == null) return EMPTY_STRING;
		return getIsProBatch();
	}

	/**
	 * Null is stored as null. Any other string, whatever its content, is stored unchanged.
	 */
	public void setIsProBatch(String isProBatch) {
		if(isProBatch == null) {
			this.isProBatch = null;
		} else {
			this.isProBatch = isProBatch;
		}
		this.isProBatch_modified = true;
		this.isModified = true;
	}

	/**
	 * Lowers all 24 field flags and then isModified. Values and invalidation flags are kept.
	 * Calling it after filling the object through setters makes later getIsModifiedField calls
	 * report only writes made afterwards.
	 */
	public void clearAllIsModified() {
		/*deployRequestId*/
		this.deployRequestId_modified = false;
		/*buildNumber*/
		this.buildNumber_modified = false;
		/*projectName*/
		this.projectName_modified = false;
		/*globalDeployVersion*/
		this.globalDeployVersion_modified = false;
		/*resourceId*/
		this.resourceId_modified = false;
		/*physicalName*/
		this.physicalName_modified = false;
		/*logicalName*/
		this.logicalName_modified = false;
		/*resourceType*/
		this.resourceType_modified = false;
		/*resourceVersionId*/
		this.resourceVersionId_modified = false;
		/*resourceFileId*/
		this.resourceFileId_modified = false;
		/*groupId*/
		this.groupId_modified = false;
		/*groupName*/
		this.groupName_modified = false;
		/*deployUnit*/
		this.deployUnit_modified = false;
		/*deployType*/
		this.deployType_modified = false;
		/*deployRequestTime*/
		this.deployRequestTime_modified = false;
		/*deployRequestName*/
		this.deployRequestName_modified = false;
		/*deployId*/
		this.deployId_modified = false;
		/*nodeId*/
		this.nodeId_modified = false;
		/*deployResult*/
		this.deployResult_modified = false;
		/*deployFinishTime*/
		this.deployFinishTime_modified = false;
		/*description*/
		this.description_modified = false;
		/*resourcePath*/
		this.resourcePath_modified = false;
		/*ddFlag*/
		this.ddFlag_modified = false;
		/*isProBatch*/
		this.isProBatch_modified = false;
		// This is the only place isModified goes back to false.
		this.isModified = false;		
	}

	/**
	 * Builds the list from the per-field flags in declaration order, not in the order the setters
	 * were called. After setNodeId then setBuildNumber, it returns ["buildNumber", "nodeId"]. It
	 * returns an empty list when no flag is raised.
	 */
	public java.util.List<String> getIsModifiedField() {
		// A new list is made on every call, so the caller owns it.
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		/*deployRequestId*/
		if (this.deployRequestId_modified) modifiedFields.add("deployRequestId");
		/*buildNumber*/
		if (this.buildNumber_modified) modifiedFields.add("buildNumber");
		/*projectName*/
		if (this.projectName_modified) modifiedFields.add("projectName");
		/*globalDeployVersion*/
		if (this.globalDeployVersion_modified) modifiedFields.add("globalDeployVersion");
		/*resourceId*/
		if (this.resourceId_modified) modifiedFields.add("resourceId");
		/*physicalName*/
		if (this.physicalName_modified) modifiedFields.add("physicalName");
		/*logicalName*/
		if (this.logicalName_modified) modifiedFields.add("logicalName");
		/*resourceType*/
		if (this.resourceType_modified) modifiedFields.add("resourceType");
		/*resourceVersionId*/
		if (this.resourceVersionId_modified) modifiedFields.add("resourceVersionId");
		/*resourceFileId*/
		if (this.resourceFileId_modified) modifiedFields.add("resourceFileId");
		/*groupId*/
		if (this.groupId_modified) modifiedFields.add("groupId");
		/*groupName*/
		if (this.groupName_modified) modifiedFields.add("groupName");
		/*deployUnit*/
		if (this.deployUnit_modified) modifiedFields.add("deployUnit");
		/*deployType*/
		if (this.deployType_modified) modifiedFields.add("deployType");
		/*deployRequestTime*/
		if (this.deployRequestTime_modified) modifiedFields.add("deployRequestTime");
		/*deployRequestName*/
		if (this.deployRequestName_modified) modifiedFields.add("deployRequestName");
		/*deployId*/
		if (this.deployId_modified) modifiedFields.add("deployId");
		/*nodeId*/
		if (this.nodeId_modified) modifiedFields.add("nodeId");
		/*deployResult*/
		if (this.deployResult_modified) modifiedFields.add("deployResult");
		/*deployFinishTime*/
		if (this.deployFinishTime_modified) modifiedFields.add("deployFinishTime");
		/*description*/
		if (this.description_modified) modifiedFields.add("description");
		/*resourcePath*/
		if (this.resourcePath_modified) modifiedFields.add("resourcePath");
		/*ddFlag*/
		if (this.ddFlag_modified) modifiedFields.add("ddFlag");
		/*isProBatch*/
		if (this.isProBatch_modified) modifiedFields.add("isProBatch");
		// Changing the returned list has no effect on any flag.
		return modifiedFields;
	}

	/**
	 * May return true while getIsModifiedField is empty, because per-field unModified methods
	 * leave this flag raised.
	 */
	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * Copies by value into a new instance. Because copying goes through the setters, the result
	 * has every field flag and isModified raised, and every invalidation flag false. Call
	 * clearAllIsModified on the copy to start it clean.
	 */
	@Override
	public Object clone() {
		// A fresh instance starts with the declared initial values and all flags false. The copy
		// step below then overwrites each value.
		DeployHistoryMstDTO copyObj = new DeployHistoryMstDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies all 24 values from the argument into this object through the setters. An argument of
	 * another DataObject type makes the cast throw ClassCastException. A null argument passes the
	 * cast, and the first getter call then throws NullPointerException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataobject) {
		// Copying from itself returns at once, so no flag on this object is raised.
		if (this == dataobject) {
			return;
		}
		// After the cast, the local variable has the same name as the class and is used only to
		// read values.
		DeployHistoryMstDTO DeployHistoryMstDTO = (DeployHistoryMstDTO)dataobject;
		this.setDeployRequestId(DeployHistoryMstDTO.getDeployRequestId());
		this.setBuildNumber(DeployHistoryMstDTO.getBuildNumber());
		this.setProjectName(DeployHistoryMstDTO.getProjectName());
		// getGlobalDeployVersion returns a primitive long, so the long overload of the setter
		// runs.
		this.setGlobalDeployVersion(DeployHistoryMstDTO.getGlobalDeployVersion());
		this.setResourceId(DeployHistoryMstDTO.getResourceId());
		this.setPhysicalName(DeployHistoryMstDTO.getPhysicalName());
		this.setLogicalName(DeployHistoryMstDTO.getLogicalName());
		this.setResourceType(DeployHistoryMstDTO.getResourceType());
		this.setResourceVersionId(DeployHistoryMstDTO.getResourceVersionId());
		this.setResourceFileId(DeployHistoryMstDTO.getResourceFileId());
		this.setGroupId(DeployHistoryMstDTO.getGroupId());
		this.setGroupName(DeployHistoryMstDTO.getGroupName());
		this.setDeployUnit(DeployHistoryMstDTO.getDeployUnit());
		this.setDeployType(DeployHistoryMstDTO.getDeployType());
		this.setDeployRequestTime(DeployHistoryMstDTO.getDeployRequestTime());
		this.setDeployRequestName(DeployHistoryMstDTO.getDeployRequestName());
		this.setDeployId(DeployHistoryMstDTO.getDeployId());
		this.setNodeId(DeployHistoryMstDTO.getNodeId());
		this.setDeployResult(DeployHistoryMstDTO.getDeployResult());
		this.setDeployFinishTime(DeployHistoryMstDTO.getDeployFinishTime());
		this.setDescription(DeployHistoryMstDTO.getDescription());
		this.setResourcePath(DeployHistoryMstDTO.getResourcePath());
		// ddFlag and isProBatch copy null as null; the non-nullable setters would turn a null into
		// EMPTY_STRING.
		this.setDdFlag(DeployHistoryMstDTO.getDdFlag());
		this.setIsProBatch(DeployHistoryMstDTO.getIsProBatch());
	}

	/**
	 * Writes one "name : value" line per field in declaration order, each ending in a newline.
	 * Flags are left out.
	 */
	@Override
	public String toString() {
		// A null field is appended as the text null by StringBuilder, which is how a null ddFlag
		// appears.
		StringBuilder buffer = new StringBuilder();
		buffer.append("deployRequestId : ").append(this.deployRequestId).append("\n");
		buffer.append("buildNumber : ").append(this.buildNumber).append("\n");
		buffer.append("projectName : ").append(this.projectName).append("\n");
		// The long value is appended as a decimal number, with 0 when it was never set.
		buffer.append("globalDeployVersion : ").append(this.globalDeployVersion).append("\n");
		buffer.append("resourceId : ").append(this.resourceId).append("\n");
		buffer.append("physicalName : ").append(this.physicalName).append("\n");
		buffer.append("logicalName : ").append(this.logicalName).append("\n");
		buffer.append("resourceType : ").append(this.resourceType).append("\n");
		buffer.append("resourceVersionId : ").append(this.resourceVersionId).append("\n");
		buffer.append("resourceFileId : ").append(this.resourceFileId).append("\n");
		buffer.append("groupId : ").append(this.groupId).append("\n");
		buffer.append("groupName : ").append(this.groupName).append("\n");
		buffer.append("deployUnit : ").append(this.deployUnit).append("\n");
		buffer.append("deployType : ").append(this.deployType).append("\n");
		buffer.append("deployRequestTime : ").append(this.deployRequestTime).append("\n");
		buffer.append("deployRequestName : ").append(this.deployRequestName).append("\n");
		buffer.append("deployId : ").append(this.deployId).append("\n");
		buffer.append("nodeId : ").append(this.nodeId).append("\n");
		buffer.append("deployResult : ").append(this.deployResult).append("\n");
		buffer.append("deployFinishTime : ").append(this.deployFinishTime).append("\n");
		buffer.append("description : ").append(this.description).append("\n");
		buffer.append("resourcePath : ").append(this.resourcePath).append("\n");
		buffer.append("ddFlag : ").append(this.ddFlag).append("\n");
		buffer.append("isProBatch : ").append(this.isProBatch).append("\n");
		return buffer.toString();
	}
	
	/**
	 * Static, so one map serves every instance. LinkedHashMap keeps insertion order, which follows
	 * the field declaration order. Both getters below return this same object, so a change made
	 * through either one is seen through every instance.
	 */
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(22);
	static {
		// Each key matches the field name used by get, set and getIsModifiedField, so a key taken
		// from this map can be passed to get or set. Each entry is built once, when the class
		// loads.
		fieldPropertyMap.put("deployRequestId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployRequestId", "", "", "", false, false, false, 66, 51, -1, null, null));
		fieldPropertyMap.put("buildNumber", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("buildNumber", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("projectName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("projectName", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("globalDeployVersion", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 52, -1, null, null));
		fieldPropertyMap.put("resourceId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("physicalName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 53, -1, null, null));
		fieldPropertyMap.put("logicalName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 53, -1, null, null));
		fieldPropertyMap.put("resourceType", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 54, -1, null, null));
		fieldPropertyMap.put("resourceVersionId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceVersionId", "", "", "", false, false, false, 66, 55, -1, null, null));
		fieldPropertyMap.put("resourceFileId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceFileId", "", "", "", false, false, false, 66, 56, -1, null, null));
		fieldPropertyMap.put("groupId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("groupId", "", "", "", false, false, false, 66, 57, -1, null, null));
		fieldPropertyMap.put("groupName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("groupName", "", "", "", false, false, false, 66, 58, -1, null, null));
		fieldPropertyMap.put("deployUnit", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployUnit", "", "", "", false, false, false, 66, 59, -1, null, null));
		fieldPropertyMap.put("deployType", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployType", "", "", "", false, false, false, 66, 60, -1, null, null));
		fieldPropertyMap.put("deployRequestTime", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployRequestTime", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("deployRequestName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployRequestName", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("deployId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployId", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("nodeId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("nodeId", "", "", "", false, false, false, 66, 51, -1, null, null));
		fieldPropertyMap.put("deployResult", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployResult", "", "", "", false, false, false, 66, 62, -1, null, null));
		fieldPropertyMap.put("deployFinishTime", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deployFinishTime", "", "", "", false, false, false, 66, 61, -1, null, null));
		fieldPropertyMap.put("description", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("resourcePath", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("ddFlag", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ddFlag", "", "", "", false, false, false, 66, 10, -1, null, null));
		fieldPropertyMap.put("isProBatch", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isProBatch", "", "", "", false, false, false, 66, 8, -1, null, null));
	}

	/**
	 * Instance access to the shared static map. No copy is made.
	 */
	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Returns the same map without needing an instance.
	 */
	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Dispatches on the name with a string switch. An unknown name throws FieldNotFoundException,
	 * and a null name makes the switch throw NullPointerException. String fields return their
	 * value as is, including null for nullable ones.
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch(fieldName){
			case "deployRequestId":
				return (Object)this.getDeployRequestId();
			case "buildNumber":
				return (Object)this.getBuildNumber();
			case "projectName":
				return (Object)this.getProjectName();
			// The primitive long is autoboxed, so callers receive a Long.
			case "globalDeployVersion":
				return (Object)this.getGlobalDeployVersion();
			case "resourceId":
				return (Object)this.getResourceId();
			case "physicalName":
				return (Object)this.getPhysicalName();
			case "logicalName":
				return (Object)this.getLogicalName();
			case "resourceType":
				return (Object)this.getResourceType();
			case "resourceVersionId":
				return (Object)this.getResourceVersionId();
			case "resourceFileId":
				return (Object)this.getResourceFileId();
			case "groupId":
				return (Object)this.getGroupId();
			case "groupName":
				return (Object)this.getGroupName();
			case "deployUnit":
				return (Object)this.getDeployUnit();
			case "deployType":
				return (Object)this.getDeployType();
			case "deployRequestTime":
				return (Object)this.getDeployRequestTime();
			case "deployRequestName":
				return (Object)this.getDeployRequestName();
			case "deployId":
				return (Object)this.getDeployId();
			case "nodeId":
				return (Object)this.getNodeId();
			case "deployResult":
				return (Object)this.getDeployResult();
			case "deployFinishTime":
				return (Object)this.getDeployFinishTime();
			case "description":
				return (Object)this.getDescription();
			case "resourcePath":
				return (Object)this.getResourcePath();
			case "ddFlag":
				return (Object)this.getDdFlag();
			case "isProBatch":
				return (Object)this.getIsProBatch();
			// Names are case-sensitive: "DeployId" ends up here and throws.
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Casts arg to the field's type and calls its typed setter, so the flags and null rules match
	 * a direct setter call. A wrong-typed arg throws ClassCastException before the setter runs,
	 * leaving the object unchanged. An unknown name throws FieldNotFoundException.
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch(fieldName){
			case "deployRequestId":
				// A null arg keeps deployRequestId null, while the same null sent to buildNumber
				// below becomes EMPTY_STRING.
				this.setDeployRequestId((String)arg);
				break;
			case "buildNumber":
				this.setBuildNumber((String)arg);
				break;
			case "projectName":
				this.setProjectName((String)arg);
				break;
			// Only a Long or null is accepted here. An Integer 5 or the string "5" fails the cast
			// with ClassCastException, and null sets 0 through the Long overload.
			case "globalDeployVersion":
				this.setGlobalDeployVersion((Long)arg);
				break;
			case "resourceId":
				this.setResourceId((String)arg);
				break;
			case "physicalName":
				this.setPhysicalName((String)arg);
				break;
			case "logicalName":
				this.setLogicalName((String)arg);
				break;
			case "resourceType":
				this.setResourceType((String)arg);
				break;
			case "resourceVersionId":
				this.setResourceVersionId((String)arg);
				break;
			case "resourceFileId":
				this.setResourceFileId((String)arg);
				break;
			case "groupId":
				this.setGroupId((String)arg);
				break;
			case "groupName":
				this.setGroupName((String)arg);
				break;
			case "deployUnit":
				this.setDeployUnit((String)arg);
				break;
			case "deployType":
				this.setDeployType((String)arg);
				break;
			case "deployRequestTime":
				this.setDeployRequestTime((String)arg);
				break;
			case "deployRequestName":
				this.setDeployRequestName((String)arg);
				break;
			case "deployId":
				this.setDeployId((String)arg);
				break;
			case "nodeId":
				this.setNodeId((String)arg);
				break;
			case "deployResult":
				this.setDeployResult((String)arg);
				break;
			case "deployFinishTime":
				this.setDeployFinishTime((String)arg);
				break;
			case "description":
				this.setDescription((String)arg);
				break;
			case "resourcePath":
				this.setResourcePath((String)arg);
				break;
			case "ddFlag":
				this.setDdFlag((String)arg);
				break;
			case "isProBatch":
				this.setIsProBatch((String)arg);
				break;
			// Nothing is written for an unknown name, so no flag changes before the exception is
			// thrown.
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares the 24 values only. A clone therefore equals its source even though their flags
	 * differ. The instanceof test lets a subclass instance compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut: an object always equals itself without comparing fields.
		if (obj == this)     return true;
		if (!(obj instanceof DeployHistoryMstDTO)) 
			return false;
		DeployHistoryMstDTO other = (DeployHistoryMstDTO) obj;
		// Null-safe comparison: two nulls match, and null never matches a non-null value. Fields
		// of the other object are read through its getters.
		if (!(this.deployRequestId != null ? this.deployRequestId.equals(other.getDeployRequestId()) : other.getDeployRequestId() == null))
			return false;
		if (!(this.buildNumber != null ? this.buildNumber.equals(other.getBuildNumber()) : other.getBuildNumber() == null))
			return false;
		if (!(this.projectName != null ? this.projectName.equals(other.getProjectName()) : other.getProjectName() == null))
			return false;
		// Primitive comparison, so 0 from an unset field matches 0 set explicitly or from null.
		if (this.globalDeployVersion != other.getGlobalDeployVersion())
			return false;
		if (!(this.resourceId != null ? this.resourceId.equals(other.getResourceId()) : other.getResourceId() == null))
			return false;
		if (!(this.physicalName != null ? this.physicalName.equals(other.getPhysicalName()) : other.getPhysicalName() == null))
			return false;
		if (!(this.logicalName != null ? this.logicalName.equals(other.getLogicalName()) : other.getLogicalName() == null))
			return false;
		if (!(this.resourceType != null ? this.resourceType.equals(other.getResourceType()) : other.getResourceType() == null))
			return false;
		if (!(this.resourceVersionId != null ? this.resourceVersionId.equals(other.getResourceVersionId()) : other.getResourceVersionId() == null))
			return false;
		if (!(this.resourceFileId != null ? this.resourceFileId.equals(other.getResourceFileId()) : other.getResourceFileId() == null))
			return false;
		if (!(this.groupId != null ? this.groupId.equals(other.getGroupId()) : other.getGroupId() == null))
			return false;
		if (!(this.groupName != null ? this.groupName.equals(other.getGroupName()) : other.getGroupName() == null))
			return false;
		if (!(this.deployUnit != null ? this.deployUnit.equals(other.getDeployUnit()) : other.getDeployUnit() == null))
			return false;
		if (!(this.deployType != null ? this.deployType.equals(other.getDeployType()) : other.getDeployType() == null))
			return false;
		if (!(this.deployRequestTime != null ? this.deployRequestTime.equals(other.getDeployRequestTime()) : other.getDeployRequestTime() == null))
			return false;
		if (!(this.deployRequestName != null ? this.deployRequestName.equals(other.getDeployRequestName()) : other.getDeployRequestName() == null))
			return false;
		if (!(this.deployId != null ? this.deployId.equals(other.getDeployId()) : other.getDeployId() == null))
			return false;
		if (!(this.nodeId != null ? this.nodeId.equals(other.getNodeId()) : other.getNodeId() == null))
			return false;
		if (!(this.deployResult != null ? this.deployResult.equals(other.getDeployResult()) : other.getDeployResult() == null))
			return false;
		if (!(this.deployFinishTime != null ? this.deployFinishTime.equals(other.getDeployFinishTime()) : other.getDeployFinishTime() == null))
			return false;
		if (!(this.description != null ? this.description.equals(other.getDescription()) : other.getDescription() == null))
			return false;
		if (!(this.resourcePath != null ? this.resourcePath.equals(other.getResourcePath()) : other.getResourcePath() == null))
			return false;
		if (!(this.ddFlag != null ? this.ddFlag.equals(other.getDdFlag()) : other.getDdFlag() == null))
			return false;
		if (!(this.isProBatch != null ? this.isProBatch.equals(other.getIsProBatch()) : other.getIsProBatch() == null))
			return false;
		return true;
	}

	/**
	 * Combines the same 24 values as equals, so equal objects get equal hashes. Each step
	 * multiplies the running result by 31 and adds the field hash, and int overflow wraps
	 * silently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starting from 1, a null deployRequestId gives 31 * 1 + 0 = 31 after this step.
		result = prime * result+ (deployRequestId == null ? 0 : deployRequestId.hashCode());
		result = prime * result+ (buildNumber == null ? 0 : buildNumber.hashCode());
		result = prime * result+ (projectName == null ? 0 : projectName.hashCode());
		// Folds the long into an int by XOR-ing its high and low 32 bits. A value of 1 gives 1,
		// and 4294967296 gives 4294967297 after the XOR, whose low 32 bits are again 1.
		result = prime * result+ (int) (globalDeployVersion ^ (globalDeployVersion >>> 32));
		result = prime * result+ (resourceId == null ? 0 : resourceId.hashCode());
		result = prime * result+ (physicalName == null ? 0 : physicalName.hashCode());
		result = prime * result+ (logicalName == null ? 0 : logicalName.hashCode());
		result = prime * result+ (resourceType == null ? 0 : resourceType.hashCode());
		result = prime * result+ (resourceVersionId == null ? 0 : resourceVersionId.hashCode());
		result = prime * result+ (resourceFileId == null ? 0 : resourceFileId.hashCode());
		result = prime * result+ (groupId == null ? 0 : groupId.hashCode());
		result = prime * result+ (groupName == null ? 0 : groupName.hashCode());
		result = prime * result+ (deployUnit == null ? 0 : deployUnit.hashCode());
		result = prime * result+ (deployType == null ? 0 : deployType.hashCode());
		result = prime * result+ (deployRequestTime == null ? 0 : deployRequestTime.hashCode());
		result = prime * result+ (deployRequestName == null ? 0 : deployRequestName.hashCode());
		result = prime * result+ (deployId == null ? 0 : deployId.hashCode());
		result = prime * result+ (nodeId == null ? 0 : nodeId.hashCode());
		result = prime * result+ (deployResult == null ? 0 : deployResult.hashCode());
		result = prime * result+ (deployFinishTime == null ? 0 : deployFinishTime.hashCode());
		result = prime * result+ (description == null ? 0 : description.hashCode());
		result = prime * result+ (resourcePath == null ? 0 : resourcePath.hashCode());
		result = prime * result+ (ddFlag == null ? 0 : ddFlag.hashCode());
		result = prime * result+ (isProBatch == null ? 0 : isProBatch.hashCode());
		return result;
	}
	
	/**
	 * Only calls defaultWriteObject, so every non-static, non-transient field is written,
	 * including all modified and invalidation flags. The static fieldPropertyMap is not part of
	 * the stream.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
