/*
 * Keeps one mutable record of twenty-three named values and tracks which of them callers have
 * written: seventeen strings, one long, two Integers, two lists of Integer and one
 * StringArrayList. Each setter, adder and remover stores its input, then raises a per-field
 * modified flag and the shared isModified flag. getIsModifiedField reads those flags back as field
 * names, and clearAllIsModified or clear resets them. Generic code can read and write every value
 * by name through get and set, guided by the static fieldPropertyMap metadata. clone copies values
 * through the same setters, and equals and hashCode look only at values. Every flag is transient,
 * so serialization writes values alone.
 */
package com.renmeno.proobject.master.dto.deploy.app;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The getNvl methods return the inherited EMPTY_STRING or ZERO_INTEGER constant in place of null,
 * so the superclass must supply both names. Each value field carries three transient companions: a
 * nullable flag, an invalidation flag and a modified flag.
 */
@DataObject
@SuppressWarnings("javadoc")
public class AppRedeployDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * getDtoLogicalName returns this literal for every instance, so renaming the class does not
	 * change it.
	 */
	private static final String DTO_LOGICAL_NAME = "AppRedeployDTO";

	/**
	 * Java serialization compares this value with the one recorded in a stream when reading an
	 * object back, so changing it makes copies serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Shared dirty flag for the whole record. Every setter, every add method and every remove
	 * method raises it; the create, fill, ensureCapacity and list clear methods do not. Only
	 * clearAllIsModified, which clear also reaches, lowers it. Because of this, unModifiedDeployId
	 * and its siblings can leave it true while getIsModifiedField returns an empty list.
	 */
	private transient boolean isModified = false;

	/**
	 * deployId
	 */
	private String deployId = null;
	/**
	 * No method in this class assigns it again, so an instance built by a constructor keeps true
	 * here. The field is transient and Java deserialization does not run field initializers, so an
	 * object restored from a stream reads false.
	 */
	private transient boolean deployId_nullable = true;
	public boolean isNullableDeployId() {
		return deployId_nullable;
	}

	/**
	 * Stores whatever the caller passes. Apart from isInvalidationDeployId, nothing in this class
	 * reads it, and clearAllIsModified, clear and clone all leave it as it is.
	 */
	private transient boolean deployId_invalidation = false;
	public void setInvalidationDeployId(boolean invalidation) {
		deployId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployId() {
		return deployId_invalidation;
	}

	/**
	 * setDeployId raises it even when the new value equals the old one, because the setter never
	 * compares values. unModifiedDeployId and clearAllIsModified lower it.
	 */
	private transient boolean deployId_modified = false;
	public boolean isModifiedDeployId() { 
		return deployId_modified; 
	}
	/**
	 * Lowers only this field's flag and does not recompute isModified. After setDeployId followed
	 * by unModifiedDeployId, isModified still returns true while getIsModifiedField no longer
	 * names deployId.
	 */
	public void unModifiedDeployId() {
		deployId_modified = false;
	}

	/**
	 * Getter function of deployId
	 * 
	 * @return String
	 */
	public String getDeployId() {
		return this.deployId;
	}

	/**
	 * Calls getDeployId twice. It returns the inherited EMPTY_STRING constant when the value is
	 * null and the stored string otherwise.
	 */
	public String getNvlDeployId() {
		if (getDeployId() == null) {
			return EMPTY_STRING;
		} else {
			return getDeployId();
		}
	}

	/**
	 * deployId Setter method.
	 * 
	 * @param deployId
	 *            deployId to set
	 */
	public void setDeployId(String deployId) {
		// Both branches store the argument as given, so null stays null. The flags are raised
		// without comparing old and new values, so setDeployId(null) on a field that is already
		// null still makes getIsModifiedField report deployId.
		if (deployId == null) {
			this.deployId = null;
		} else {
			this.deployId = deployId;
		}
		deployId_modified = true;
		this.isModified = true;
	}


	/**
	 * deployRequestId
	 */
	private String deployRequestId = null;
	/**
	 * Nothing reassigns this flag, so it keeps its initial true for a constructed instance. The
	 * invalidation flag below is only stored and read back.
	 */
	private transient boolean deployRequestId_nullable = true;
	public boolean isNullableDeployRequestId() {
		return deployRequestId_nullable;
	}

	private transient boolean deployRequestId_invalidation = false;
	public void setInvalidationDeployRequestId(boolean invalidation) {
		deployRequestId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestId() {
		return deployRequestId_invalidation;
	}

	/**
	 * Raised by setDeployRequestId and by clone. Lowered by unModifiedDeployRequestId,
	 * clearAllIsModified and clear.
	 */
	private transient boolean deployRequestId_modified = false;
	public boolean isModifiedDeployRequestId() { 
		return deployRequestId_modified; 
	}
	public void unModifiedDeployRequestId() {
		deployRequestId_modified = false;
	}

	/**
	 * Getter function of deployRequestId
	 * 
	 * @return String
	 */
	public String getDeployRequestId() {
		return this.deployRequestId;
	}

	/**
	 * Only null is replaced by the inherited EMPTY_STRING constant; any other stored string comes
	 * back unchanged.
	 */
	public String getNvlDeployRequestId() {
		if (getDeployRequestId() == null) {
			return EMPTY_STRING;
		} else {
			return getDeployRequestId();
		}
	}

	/**
	 * deployRequestId Setter method.
	 * 
	 * @param deployRequestId
	 *            deployRequestId to set
	 */
	public void setDeployRequestId(String deployRequestId) {
		// Stores the argument unchanged, null included, then raises deployRequestId_modified and
		// isModified without comparing against the previous value.
		if (deployRequestId == null) {
			this.deployRequestId = null;
		} else {
			this.deployRequestId = deployRequestId;
		}
		deployRequestId_modified = true;
		this.isModified = true;
	}


	/**
	 * deployRequestName
	 */
	private String deployRequestName = null;
	/**
	 * fieldPropertyMap declares a length of 100 for this field, but setDeployRequestName stores
	 * strings of any length; nothing in this class checks the limit.
	 */
	private transient boolean deployRequestName_nullable = true;
	public boolean isNullableDeployRequestName() {
		return deployRequestName_nullable;
	}

	private transient boolean deployRequestName_invalidation = false;
	public void setInvalidationDeployRequestName(boolean invalidation) {
		deployRequestName_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestName() {
		return deployRequestName_invalidation;
	}

	/**
	 * Lowered alone by unModifiedDeployRequestName; the shared isModified keeps whatever value it
	 * had.
	 */
	private transient boolean deployRequestName_modified = false;
	public boolean isModifiedDeployRequestName() { 
		return deployRequestName_modified; 
	}
	public void unModifiedDeployRequestName() {
		deployRequestName_modified = false;
	}

	/**
	 * Getter function of deployRequestName
	 * 
	 * @return String
	 */
	public String getDeployRequestName() {
		return this.deployRequestName;
	}

	public String getNvlDeployRequestName() {
		if (getDeployRequestName() == null) {
			return EMPTY_STRING;
		} else {
			return getDeployRequestName();
		}
	}

	/**
	 * deployRequestName Setter method.
	 * 
	 * @param deployRequestName
	 *            deployRequestName to set
	 */
	public void setDeployRequestName(String deployRequestName) {
		// Same pattern as setDeployId: the value is kept as passed, and both flags are raised on
		// every call, including a call with null.
		if (deployRequestName == null) {
			this.deployRequestName = null;
		} else {
			this.deployRequestName = deployRequestName;
		}
		deployRequestName_modified = true;
		this.isModified = true;
	}


	/**
	 * deployRequestTime
	 */
	private String deployRequestTime = null;
	/**
	 * The value is held as text. setDeployRequestTime stores it without parsing or checking its
	 * format, so any string, the empty one included, is kept and returned as given.
	 */
	private transient boolean deployRequestTime_nullable = true;
	public boolean isNullableDeployRequestTime() {
		return deployRequestTime_nullable;
	}

	private transient boolean deployRequestTime_invalidation = false;
	public void setInvalidationDeployRequestTime(boolean invalidation) {
		deployRequestTime_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestTime() {
		return deployRequestTime_invalidation;
	}

	private transient boolean deployRequestTime_modified = false;
	public boolean isModifiedDeployRequestTime() { 
		return deployRequestTime_modified; 
	}
	public void unModifiedDeployRequestTime() {
		deployRequestTime_modified = false;
	}

	/**
	 * Getter function of deployRequestTime
	 * 
	 * @return String
	 */
	public String getDeployRequestTime() {
		return this.deployRequestTime;
	}

	/**
	 * Substitutes EMPTY_STRING only for null; an empty string stored by the setter is returned as
	 * the stored object.
	 */
	public String getNvlDeployRequestTime() {
		if (getDeployRequestTime() == null) {
			return EMPTY_STRING;
		} else {
			return getDeployRequestTime();
		}
	}

	/**
	 * deployRequestTime Setter method.
	 * 
	 * @param deployRequestTime
	 *            deployRequestTime to set
	 */
	public void setDeployRequestTime(String deployRequestTime) {
		// Stores the value as passed, then marks both this field and the whole record as modified.
		if (deployRequestTime == null) {
			this.deployRequestTime = null;
		} else {
			this.deployRequestTime = deployRequestTime;
		}
		deployRequestTime_modified = true;
		this.isModified = true;
	}


	/**
	 * resourceType
	 */
	private String resourceType = null;
	/**
	 * Nullable flag that stays true for a constructed instance; like the other string fields,
	 * resourceType may hold null at any time.
	 */
	private transient boolean resourceType_nullable = true;
	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	private transient boolean resourceType_invalidation = false;
	public void setInvalidationResourceType(boolean invalidation) {
		resourceType_invalidation = invalidation;
	}
	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	/**
	 * getIsModifiedField reports resourceType while this flag is true.
	 */
	private transient boolean resourceType_modified = false;
	public boolean isModifiedResourceType() { 
		return resourceType_modified; 
	}
	public void unModifiedResourceType() {
		resourceType_modified = false;
	}

	/**
	 * Getter function of resourceType
	 * 
	 * @return String
	 */
	public String getResourceType() {
		return this.resourceType;
	}

	/**
	 * Calls getResourceType twice and returns EMPTY_STRING in place of null.
	 */
	public String getNvlResourceType() {
		if (getResourceType() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceType();
		}
	}

	/**
	 * resourceType Setter method.
	 * 
	 * @param resourceType
	 *            resourceType to set
	 */
	public void setResourceType(String resourceType) {
		// Accepts any string or null and always raises resourceType_modified and isModified.
		if (resourceType == null) {
			this.resourceType = null;
		} else {
			this.resourceType = resourceType;
		}
		resourceType_modified = true;
		this.isModified = true;
	}


	/**
	 * deployUnit
	 */
	private String deployUnit = null;
	/**
	 * Same nullable, invalidation and modified trio as the other string fields; only setDeployUnit
	 * and clone raise the modified flag.
	 */
	private transient boolean deployUnit_nullable = true;
	public boolean isNullableDeployUnit() {
		return deployUnit_nullable;
	}

	private transient boolean deployUnit_invalidation = false;
	public void setInvalidationDeployUnit(boolean invalidation) {
		deployUnit_invalidation = invalidation;
	}
	public boolean isInvalidationDeployUnit() {
		return deployUnit_invalidation;
	}

	private transient boolean deployUnit_modified = false;
	public boolean isModifiedDeployUnit() { 
		return deployUnit_modified; 
	}
	public void unModifiedDeployUnit() {
		deployUnit_modified = false;
	}

	/**
	 * Getter function of deployUnit
	 * 
	 * @return String
	 */
	public String getDeployUnit() {
		return this.deployUnit;
	}

	/**
	 * Null-safe read; the stored value is untouched.
	 */
	public String getNvlDeployUnit() {
		if (getDeployUnit() == null) {
			return EMPTY_STRING;
		} else {
			return getDeployUnit();
		}
	}

	/**
	 * deployUnit Setter method.
	 * 
	 * @param deployUnit
	 *            deployUnit to set
	 */
	public void setDeployUnit(String deployUnit) {
		// The value is stored as given and both flags are set on every call.
		if (deployUnit == null) {
			this.deployUnit = null;
		} else {
			this.deployUnit = deployUnit;
		}
		deployUnit_modified = true;
		this.isModified = true;
	}


	/**
	 * deployType
	 */
	private String deployType = null;
	/**
	 * deployType follows the string-field pattern; fieldPropertyMap gives it length 100, which the
	 * setter does not enforce.
	 */
	private transient boolean deployType_nullable = true;
	public boolean isNullableDeployType() {
		return deployType_nullable;
	}

	private transient boolean deployType_invalidation = false;
	public void setInvalidationDeployType(boolean invalidation) {
		deployType_invalidation = invalidation;
	}
	public boolean isInvalidationDeployType() {
		return deployType_invalidation;
	}

	private transient boolean deployType_modified = false;
	public boolean isModifiedDeployType() { 
		return deployType_modified; 
	}
	public void unModifiedDeployType() {
		deployType_modified = false;
	}

	/**
	 * Getter function of deployType
	 * 
	 * @return String
	 */
	public String getDeployType() {
		return this.deployType;
	}

	public String getNvlDeployType() {
		if (getDeployType() == null) {
			return EMPTY_STRING;
		} else {
			return getDeployType();
		}
	}

	/**
	 * deployType Setter method.
	 * 
	 * @param deployType
	 *            deployType to set
	 */
	public void setDeployType(String deployType) {
		// Stores the argument, then marks deployType and the record as modified.
		if (deployType == null) {
			this.deployType = null;
		} else {
			this.deployType = deployType;
		}
		deployType_modified = true;
		this.isModified = true;
	}


	/**
	 * buildNumber
	 */
	private String buildNumber = null;
	/**
	 * Kept as a string, so no numeric parsing happens here, unlike setGlobalDeployVersion(String).
	 */
	private transient boolean buildNumber_nullable = true;
	public boolean isNullableBuildNumber() {
		return buildNumber_nullable;
	}

	private transient boolean buildNumber_invalidation = false;
	public void setInvalidationBuildNumber(boolean invalidation) {
		buildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationBuildNumber() {
		return buildNumber_invalidation;
	}

	private transient boolean buildNumber_modified = false;
	public boolean isModifiedBuildNumber() { 
		return buildNumber_modified; 
	}
	public void unModifiedBuildNumber() {
		buildNumber_modified = false;
	}

	/**
	 * Getter function of buildNumber
	 * 
	 * @return String
	 */
	public String getBuildNumber() {
		return this.buildNumber;
	}

	/**
	 * Returns the stored text, or EMPTY_STRING for null, without checking that the text is
	 * numeric.
	 */
	public String getNvlBuildNumber() {
		if (getBuildNumber() == null) {
			return EMPTY_STRING;
		} else {
			return getBuildNumber();
		}
	}

	/**
	 * buildNumber Setter method.
	 * 
	 * @param buildNumber
	 *            buildNumber to set
	 */
	public void setBuildNumber(String buildNumber) {
		// Any text is stored as passed, such as a non-numeric build label, and both flags are
		// raised.
		if (buildNumber == null) {
			this.buildNumber = null;
		} else {
			this.buildNumber = buildNumber;
		}
		buildNumber_modified = true;
		this.isModified = true;
	}


	/**
	 * projectName
	 */
	private String projectName = null;
	/**
	 * projectName uses the same three transient flags as the other strings; they are not written
	 * by serialization.
	 */
	private transient boolean projectName_nullable = true;
	public boolean isNullableProjectName() {
		return projectName_nullable;
	}

	private transient boolean projectName_invalidation = false;
	public void setInvalidationProjectName(boolean invalidation) {
		projectName_invalidation = invalidation;
	}
	public boolean isInvalidationProjectName() {
		return projectName_invalidation;
	}

	private transient boolean projectName_modified = false;
	public boolean isModifiedProjectName() { 
		return projectName_modified; 
	}
	public void unModifiedProjectName() {
		projectName_modified = false;
	}

	/**
	 * Getter function of projectName
	 * 
	 * @return String
	 */
	public String getProjectName() {
		return this.projectName;
	}

	public String getNvlProjectName() {
		if (getProjectName() == null) {
			return EMPTY_STRING;
		} else {
			return getProjectName();
		}
	}

	/**
	 * projectName Setter method.
	 * 
	 * @param projectName
	 *            projectName to set
	 */
	public void setProjectName(String projectName) {
		// Stores the value and raises projectName_modified and isModified.
		if (projectName == null) {
			this.projectName = null;
		} else {
			this.projectName = projectName;
		}
		projectName_modified = true;
		this.isModified = true;
	}


	/**
	 * appResourceId
	 */
	private String appResourceId = null;
	/**
	 * appResourceId is an ordinary string field: nullable, with an invalidation flag that is only
	 * stored and a modified flag raised by its setter.
	 */
	private transient boolean appResourceId_nullable = true;
	public boolean isNullableAppResourceId() {
		return appResourceId_nullable;
	}

	private transient boolean appResourceId_invalidation = false;
	public void setInvalidationAppResourceId(boolean invalidation) {
		appResourceId_invalidation = invalidation;
	}
	public boolean isInvalidationAppResourceId() {
		return appResourceId_invalidation;
	}

	private transient boolean appResourceId_modified = false;
	public boolean isModifiedAppResourceId() { 
		return appResourceId_modified; 
	}
	public void unModifiedAppResourceId() {
		appResourceId_modified = false;
	}

	/**
	 * Getter function of appResourceId
	 * 
	 * @return String
	 */
	public String getAppResourceId() {
		return this.appResourceId;
	}

	public String getNvlAppResourceId() {
		if (getAppResourceId() == null) {
			return EMPTY_STRING;
		} else {
			return getAppResourceId();
		}
	}

	/**
	 * appResourceId Setter method.
	 * 
	 * @param appResourceId
	 *            appResourceId to set
	 */
	public void setAppResourceId(String appResourceId) {
		// Stores the argument unchanged and marks the field and the record as modified.
		if (appResourceId == null) {
			this.appResourceId = null;
		} else {
			this.appResourceId = appResourceId;
		}
		appResourceId_modified = true;
		this.isModified = true;
	}


	/**
	 * applicationName
	 */
	private String applicationName = null;
	/**
	 * applicationName follows the string-field pattern, with length 100 declared in
	 * fieldPropertyMap and not checked here.
	 */
	private transient boolean applicationName_nullable = true;
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}

	private transient boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName(boolean invalidation) {
		applicationName_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}

	private transient boolean applicationName_modified = false;
	public boolean isModifiedApplicationName() { 
		return applicationName_modified; 
	}
	public void unModifiedApplicationName() {
		applicationName_modified = false;
	}

	/**
	 * Getter function of applicationName
	 * 
	 * @return String
	 */
	public String getApplicationName() {
		return this.applicationName;
	}

	public String getNvlApplicationName() {
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		} else {
			return getApplicationName();
		}
	}

	/**
	 * applicationName Setter method.
	 * 
	 * @param applicationName
	 *            applicationName to set
	 */
	public void setApplicationName(String applicationName) {
		// Both flags are raised even when the same name is set again.
		if (applicationName == null) {
			this.applicationName = null;
		} else {
			this.applicationName = applicationName;
		}
		applicationName_modified = true;
		this.isModified = true;
	}


	/**
	 * groupName
	 */
	private String groupName = null;
	/**
	 * groupName is a plain nullable string with the usual flag trio.
	 */
	private transient boolean groupName_nullable = true;
	public boolean isNullableGroupName() {
		return groupName_nullable;
	}

	private transient boolean groupName_invalidation = false;
	public void setInvalidationGroupName(boolean invalidation) {
		groupName_invalidation = invalidation;
	}
	public boolean isInvalidationGroupName() {
		return groupName_invalidation;
	}

	private transient boolean groupName_modified = false;
	public boolean isModifiedGroupName() { 
		return groupName_modified; 
	}
	public void unModifiedGroupName() {
		groupName_modified = false;
	}

	/**
	 * Getter function of groupName
	 * 
	 * @return String
	 */
	public String getGroupName() {
		return this.groupName;
	}

	public String getNvlGroupName() {
		if (getGroupName() == null) {
			return EMPTY_STRING;
		} else {
			return getGroupName();
		}
	}

	/**
	 * groupName Setter method.
	 * 
	 * @param groupName
	 *            groupName to set
	 */
	public void setGroupName(String groupName) {
		// Stores the value and raises both flags.
		if (groupName == null) {
			this.groupName = null;
		} else {
			this.groupName = groupName;
		}
		groupName_modified = true;
		this.isModified = true;
	}


	/**
	 * applicationLogicalName
	 */
	private String applicationLogicalName = null;
	/**
	 * applicationLogicalName follows the same pattern as applicationName.
	 */
	private transient boolean applicationLogicalName_nullable = true;
	public boolean isNullableApplicationLogicalName() {
		return applicationLogicalName_nullable;
	}

	private transient boolean applicationLogicalName_invalidation = false;
	public void setInvalidationApplicationLogicalName(boolean invalidation) {
		applicationLogicalName_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationLogicalName() {
		return applicationLogicalName_invalidation;
	}

	private transient boolean applicationLogicalName_modified = false;
	public boolean isModifiedApplicationLogicalName() { 
		return applicationLogicalName_modified; 
	}
	public void unModifiedApplicationLogicalName() {
		applicationLogicalName_modified = false;
	}

	/**
	 * Getter function of applicationLogicalName
	 * 
	 * @return String
	 */
	public String getApplicationLogicalName() {
		return this.applicationLogicalName;
	}

	public String getNvlApplicationLogicalName() {
		if (getApplicationLogicalName() == null) {
			return EMPTY_STRING;
		} else {
			return getApplicationLogicalName();
		}
	}

	/**
	 * applicationLogicalName Setter method.
	 * 
	 * @param applicationLogicalName
	 *            applicationLogicalName to set
	 */
	public void setApplicationLogicalName(String applicationLogicalName) {
		// Stores the argument as given and marks the field and the record as modified.
		if (applicationLogicalName == null) {
			this.applicationLogicalName = null;
		} else {
			this.applicationLogicalName = applicationLogicalName;
		}
		applicationLogicalName_modified = true;
		this.isModified = true;
	}


	/**
	 * globalDeployVersion
	 */
	private long globalDeployVersion = 0L;
	/**
	 * The only nullable flag that starts false. The field is a primitive long and can never hold
	 * null, so the Long and String setters store 0L where a null would otherwise go.
	 */
	private transient boolean globalDeployVersion_nullable = false;
	public boolean isNullableGlobalDeployVersion() {
		return globalDeployVersion_nullable;
	}

	private transient boolean globalDeployVersion_invalidation = false;
	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		globalDeployVersion_invalidation = invalidation;
	}
	public boolean isInvalidationGlobalDeployVersion() {
		return globalDeployVersion_invalidation;
	}

	/**
	 * Raised by all three setGlobalDeployVersion overloads and by clone.
	 */
	private transient boolean globalDeployVersion_modified = false;
	public boolean isModifiedGlobalDeployVersion() { 
		return globalDeployVersion_modified; 
	}
	public void unModifiedGlobalDeployVersion() {
		globalDeployVersion_modified = false;
	}

	/**
	 * Getter function of globalDeployVersion
	 * 
	 * @return long
	 */
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}

	/**
	 * globalDeployVersion Setter method.
	 * 
	 * @param globalDeployVersion
	 *            globalDeployVersion to set
	 */
	public void setGlobalDeployVersion( long globalDeployVersion ) {
		// Stores the primitive directly. clone uses this overload because getGlobalDeployVersion
		// returns a primitive long.
		this.globalDeployVersion = globalDeployVersion;
		globalDeployVersion_modified = true;
		this.isModified = true;
	}

	/**
	 * globalDeployVersion Setter method.
	 * 
	 * @param globalDeployVersion
	 *            globalDeployVersion to set
	 */
	public void setGlobalDeployVersion( Long globalDeployVersion ) {
		// set("globalDeployVersion", arg) reaches this overload through its Long cast. A null Long
		// is stored as 0L, so getGlobalDeployVersion cannot later tell null from a real zero.
		if (globalDeployVersion == null) {
			this.globalDeployVersion = 0L;
		} else {
			this.globalDeployVersion = globalDeployVersion.longValue();
		}
		globalDeployVersion_modified = true;
		this.isModified = true;
	}

	/**
	 * globalDeployVersion Setter method.
	 * 
	 * @param globalDeployVersion
	 *            globalDeployVersion to set
	 */
	public void setGlobalDeployVersion( String globalDeployVersion ) {
		// Null and the empty string both give 0L; other text goes through Long.parseLong. "42"
		// stores 42, while " 42" or "4.2" throws NumberFormatException before either flag is
		// raised, leaving the old value in place.
		if (globalDeployVersion == null || globalDeployVersion.length() == 0) {
			this.globalDeployVersion = 0L;
		} else {
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		}
		globalDeployVersion_modified = true;
		this.isModified = true;
	}


	/**
	 * systemParameterIndex
	 */
	private Integer systemParameterIndex = null;
	/**
	 * Integer rather than int, so unlike globalDeployVersion this value can be null, and its
	 * nullable flag stays true.
	 */
	private transient boolean systemParameterIndex_nullable = true;
	public boolean isNullableSystemParameterIndex() {
		return systemParameterIndex_nullable;
	}

	private transient boolean systemParameterIndex_invalidation = false;
	public void setInvalidationSystemParameterIndex(boolean invalidation) {
		systemParameterIndex_invalidation = invalidation;
	}
	public boolean isInvalidationSystemParameterIndex() {
		return systemParameterIndex_invalidation;
	}

	/**
	 * Raised by each of the three setSystemParameterIndex overloads.
	 */
	private transient boolean systemParameterIndex_modified = false;
	public boolean isModifiedSystemParameterIndex() { 
		return systemParameterIndex_modified; 
	}
	public void unModifiedSystemParameterIndex() {
		systemParameterIndex_modified = false;
	}

	/**
	 * Getter function of systemParameterIndex
	 * 
	 * @return Integer
	 */
	public Integer getSystemParameterIndex() {
		return this.systemParameterIndex;
	}

	/**
	 * Returns the inherited ZERO_INTEGER constant for a null value; getSystemParameterIndex itself
	 * still returns null.
	 */
	public Integer getNvlSystemParameterIndex() {
		if (getSystemParameterIndex() == null) {
			return ZERO_INTEGER;
		} else {
			return getSystemParameterIndex();
		}
	}

	/**
	 * systemParameterIndex Setter method.
	 * 
	 * @param systemParameterIndex
	 *            systemParameterIndex to set
	 */
	public void setSystemParameterIndex(Integer systemParameterIndex) {
		// clone and set("systemParameterIndex", arg) both use this overload, so null is copied as
		// null.
		if (systemParameterIndex == null) {
			this.systemParameterIndex = null;
		} else {
			this.systemParameterIndex = systemParameterIndex;
		}
		systemParameterIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * systemParameterIndex Setter method.
	 * 
	 * @param systemParameterIndex
	 *            systemParameterIndex to set
	 */
	public void setSystemParameterIndex(int systemParameterIndex) {
		// Boxes the primitive into a new Integer, so this overload can never store null.
		this.systemParameterIndex = new Integer(systemParameterIndex);
		systemParameterIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * systemParameterIndex Setter method.
	 * 
	 * @param systemParameterIndex
	 *            systemParameterIndex to set
	 */
	public void setSystemParameterIndex(String systemParameterIndex) {
		// Null and the empty string both store null here, unlike setGlobalDeployVersion(String),
		// which stores 0L. Other text is parsed by the Integer constructor: "7" stores 7, and "x"
		// throws NumberFormatException before the flags change.
		if (systemParameterIndex == null || systemParameterIndex.length() == 0) {
			this.systemParameterIndex = null;
		} else {
			this.systemParameterIndex = new Integer(systemParameterIndex);
		}
		systemParameterIndex_modified = true;
		this.isModified = true;
	}


	/**
	 * applicationConfigIndex
	 */
	private Integer applicationConfigIndex = null;
	/**
	 * Same nullable Integer pattern as systemParameterIndex.
	 */
	private transient boolean applicationConfigIndex_nullable = true;
	public boolean isNullableApplicationConfigIndex() {
		return applicationConfigIndex_nullable;
	}

	private transient boolean applicationConfigIndex_invalidation = false;
	public void setInvalidationApplicationConfigIndex(boolean invalidation) {
		applicationConfigIndex_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationConfigIndex() {
		return applicationConfigIndex_invalidation;
	}

	private transient boolean applicationConfigIndex_modified = false;
	public boolean isModifiedApplicationConfigIndex() { 
		return applicationConfigIndex_modified; 
	}
	public void unModifiedApplicationConfigIndex() {
		applicationConfigIndex_modified = false;
	}

	/**
	 * Getter function of applicationConfigIndex
	 * 
	 * @return Integer
	 */
	public Integer getApplicationConfigIndex() {
		return this.applicationConfigIndex;
	}

	/**
	 * Null gives ZERO_INTEGER; a stored value, zero included, comes back as stored.
	 */
	public Integer getNvlApplicationConfigIndex() {
		if (getApplicationConfigIndex() == null) {
			return ZERO_INTEGER;
		} else {
			return getApplicationConfigIndex();
		}
	}

	/**
	 * applicationConfigIndex Setter method.
	 * 
	 * @param applicationConfigIndex
	 *            applicationConfigIndex to set
	 */
	public void setApplicationConfigIndex(Integer applicationConfigIndex) {
		// Keeps null as null. clone and set("applicationConfigIndex", arg) use this overload.
		if (applicationConfigIndex == null) {
			this.applicationConfigIndex = null;
		} else {
			this.applicationConfigIndex = applicationConfigIndex;
		}
		applicationConfigIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationConfigIndex Setter method.
	 * 
	 * @param applicationConfigIndex
	 *            applicationConfigIndex to set
	 */
	public void setApplicationConfigIndex(int applicationConfigIndex) {
		// The boxed primitive is never null.
		this.applicationConfigIndex = new Integer(applicationConfigIndex);
		applicationConfigIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationConfigIndex Setter method.
	 * 
	 * @param applicationConfigIndex
	 *            applicationConfigIndex to set
	 */
	public void setApplicationConfigIndex(String applicationConfigIndex) {
		// An empty or null string stores null. Unparsable text throws NumberFormatException before
		// the value or flags change.
		if (applicationConfigIndex == null || applicationConfigIndex.length() == 0) {
			this.applicationConfigIndex = null;
		} else {
			this.applicationConfigIndex = new Integer(applicationConfigIndex);
		}
		applicationConfigIndex_modified = true;
		this.isModified = true;
	}


	/**
	 * applicationLibBinaryPathIndex
	 */
	private List<Integer> applicationLibBinaryPathIndex = null;
	/**
	 * Returns the live list, not a copy. Elements a caller adds or removes through it change this
	 * object without raising applicationLibBinaryPathIndex_modified or isModified. equals reads
	 * the other object's list through this method.
	 */
	public List<Integer> getApplicationLibBinaryPathIndexList() {
		return this.applicationLibBinaryPathIndex;
	}
	/**
	 * Stays true; nothing in this class changes it.
	 */
	private transient boolean applicationLibBinaryPathIndex_nullable = true;
	public boolean isNullableApplicationLibBinaryPathIndex() {
		return applicationLibBinaryPathIndex_nullable;
	}

	private transient boolean applicationLibBinaryPathIndex_invalidation = false;
	public void setInvalidationApplicationLibBinaryPathIndex(boolean invalidation) {
		applicationLibBinaryPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationLibBinaryPathIndex() {
		return applicationLibBinaryPathIndex_invalidation;
	}

	/**
	 * Raised by every set, add and remove method of this list, and by create or fill when they add
	 * at least one element. Lowered by clearApplicationLibBinaryPathIndex,
	 * unModifiedApplicationLibBinaryPathIndex and clearAllIsModified.
	 */
	private transient boolean applicationLibBinaryPathIndex_modified = false;
	public boolean isModifiedApplicationLibBinaryPathIndex() { 
		return applicationLibBinaryPathIndex_modified; 
	}
	public void unModifiedApplicationLibBinaryPathIndex() {
		applicationLibBinaryPathIndex_modified = false;
	}

	/**
	 * clearApplicationLibBinaryPathIndex method.
	 */
	public void clearApplicationLibBinaryPathIndex() {
		// Empties the existing list but keeps the list object, so a null list stays null and a
		// non-null one becomes empty. It lowers the field flag rather than raising it and leaves
		// isModified untouched. clone relies on this step before re-adding the source elements.
		if (this.applicationLibBinaryPathIndex != null) this.applicationLibBinaryPathIndex.clear();
		this.applicationLibBinaryPathIndex_modified = false;
	}
	/**
	 * A null list is created here with minCapacity as its initial capacity, so every caller can
	 * use the field afterwards. For an existing list, the ArrayList cast holds because every list
	 * this class assigns to the field is an ArrayList. A negative minCapacity throws
	 * IllegalArgumentException from the ArrayList constructor when the list is null, and is
	 * ignored by ensureCapacity when it is not.
	 */
	public void ensureCapacityApplicationLibBinaryPathIndex(int minCapacity) {
		if (this.applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = new ArrayList<>(minCapacity);
		} else {
			((ArrayList) this.applicationLibBinaryPathIndex).ensureCapacity(minCapacity);
		}
	}

	/**
	 * Pads the list with nulls until it holds _size elements; a list that is already long enough
	 * is left alone. A null list is created first.
	 */
	public void createApplicationLibBinaryPathIndex(int _size) {
		// Creating the list first lets the loop below read size() without a null check.
		ensureCapacityApplicationLibBinaryPathIndex(_size);
		// Example: with two elements, _size 5 adds three nulls for a size of 5. With _size 0 on a
		// null list, an empty list is created and the flag stays as it was. isModified is never
		// touched.
		for (int i=this.applicationLibBinaryPathIndex.size(); i < _size; i++) {
			this.applicationLibBinaryPathIndex.add(null);
			this.applicationLibBinaryPathIndex_modified = true;
		}
	}

	/**
	 * Pads the list so that position _index exists, then returns this for chaining. Example: a
	 * list of size 2 and _index 4 runs the loop for i = 2, 3 and 4, adding three nulls for a size
	 * of 5; setApplicationLibBinaryPathIndex(4, value) then succeeds. A list that already holds
	 * more than _index elements gains nothing, and no flag changes.
	 */
	public AppRedeployDTO fillApplicationLibBinaryPathIndex(int _index) {
		ensureCapacityApplicationLibBinaryPathIndex(_index + 1);
		for (int i=sizeApplicationLibBinaryPathIndex(); i < _index + 1; i++) {
			this.applicationLibBinaryPathIndex.add(i, null);
			this.applicationLibBinaryPathIndex_modified = true;
		}
		return this;
	}

	/**
	 * sizeApplicationLibBinaryPathIndex method.
	 * 
	 * @return int
	 */
	public int sizeApplicationLibBinaryPathIndex() {
		// Treats a null list as size 0, so fill, clone, toString and other loops need no null
		// check.
		if (this.applicationLibBinaryPathIndex == null) {
			return 0;
		} else {
			return this.applicationLibBinaryPathIndex.size();
		}
	}

	/**
	 * Getter function of applicationLibBinaryPathIndex
	 * 
	 * @return Integer[]
	 */
	public Integer[] getApplicationLibBinaryPathIndex() {
		// Copies the elements into a new array, so writing into the returned array does not change
		// this object. A null list returns null, and an empty list returns a zero-length array.
		// get("applicationLibBinaryPathIndex") returns this array.
		if (this.applicationLibBinaryPathIndex == null) return null;
		int size = this.applicationLibBinaryPathIndex.size();
		Integer[] _temp = new Integer[size];
		for (int i = 0; i < size; i++) {
			_temp[i] = this.applicationLibBinaryPathIndex.get(i);
		}
		return _temp;
	}

	/**
	 * Getter function of applicationLibBinaryPathIndex
	 * 
	 * @return Integer
	 */
	public Integer getApplicationLibBinaryPathIndex(int _index) {
		// No null check. A null list throws NullPointerException, and an index outside 0 to size
		// minus 1 throws IndexOutOfBoundsException.
		return this.applicationLibBinaryPathIndex.get(_index);
	}

	/**
	 * Reads the element twice and returns the inherited ZERO_INTEGER constant for a null element.
	 * A bad index or a null list throws as in getApplicationLibBinaryPathIndex(int).
	 */
	public Integer getNvlApplicationLibBinaryPathIndex(int _index) {
		if (getApplicationLibBinaryPathIndex(_index)  == null) {
			return ZERO_INTEGER;
		} else {
			return getApplicationLibBinaryPathIndex(_index);
		}
	}

	/**
	 * applicationLibBinaryPathIndex Setter method.
	 * 
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void setApplicationLibBinaryPathIndex( Integer[] applicationLibBinaryPathIndex) {
		// A null array drops the list. A non-null array replaces any elements already present.
		if (applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = null;
		} else {
			// The field is dropped before ensureCapacity rebuilds it, so the old list object is
			// never cleared; a reference taken earlier from getApplicationLibBinaryPathIndexList
			// keeps the previous elements. An empty array leaves an empty list, not null. Example:
			// {3, null} gives the list [3, null].
			this.applicationLibBinaryPathIndex = null;
			ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
			for (int i = 0, n = applicationLibBinaryPathIndex.length; i < n; i++) {
				if (applicationLibBinaryPathIndex[i] == null) {
					this.applicationLibBinaryPathIndex.add(null);
				} else {
					this.applicationLibBinaryPathIndex.add(applicationLibBinaryPathIndex[i]);
				}
			}
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationLibBinaryPathIndex Setter method.
	 * 
	 * @param _index
	 *            applicationLibBinaryPathIndex index
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void setApplicationLibBinaryPathIndex(int _index, Integer applicationLibBinaryPathIndex) {
		// Replaces an element in place, so the list must already reach _index, for example after
		// fillApplicationLibBinaryPathIndex(_index). A null list throws NullPointerException and
		// an out-of-range index throws IndexOutOfBoundsException, both before the flags are
		// raised.
		if (applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex.set(_index, null);
		} else {
			this.applicationLibBinaryPathIndex.set(_index, applicationLibBinaryPathIndex);
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationLibBinaryPathIndex Setter method.
	 * 
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void setApplicationLibBinaryPathIndex( int[] applicationLibBinaryPathIndex) {
		// Replaces the list as the Integer[] overload does, boxing each int, so the new list never
		// holds null elements. Example: {1, 2} gives [1, 2].
		if (applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = null;
		} else {
			this.applicationLibBinaryPathIndex = null;
			ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
			for (int i=0; i < applicationLibBinaryPathIndex.length; i++) {
				this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex[i]));
			}
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationLibBinaryPathIndex Setter method.
	 * 
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void setApplicationLibBinaryPathIndex( String[] applicationLibBinaryPathIndex) {
		// Null or empty strings become null elements, and the rest are parsed, so {"4", "", null}
		// gives [4, null, null]. A string that fails to parse throws NumberFormatException after
		// the list has been replaced, leaving only the elements before it and neither flag raised.
		if (applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = null;
		} else {
			this.applicationLibBinaryPathIndex = null;
			ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
			for (int i = 0, n = applicationLibBinaryPathIndex.length; i < n; i++) {
				if (applicationLibBinaryPathIndex[i] == null || applicationLibBinaryPathIndex[i].length() == 0) {
					this.applicationLibBinaryPathIndex.add(null);
				} else {
					this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex[i]));
				}
			}
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationLibBinaryPathIndex Setter method.
	 * 
	 * @param _index
	 * 			applicationLibBinaryPathIndex index
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void setApplicationLibBinaryPathIndex(int _index, int applicationLibBinaryPathIndex) {
		// Needs an existing list that reaches _index, as setApplicationLibBinaryPathIndex(int,
		// Integer) does. The int is boxed, so the slot never becomes null.
		this.applicationLibBinaryPathIndex.set(_index, new Integer(applicationLibBinaryPathIndex));
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationLibBinaryPathIndex Setter method.
	 * 
	 * @param _index
	 * 			applicationLibBinaryPathIndex index
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void setApplicationLibBinaryPathIndex(int _index, String applicationLibBinaryPathIndex) {
		// Null or empty text sets the slot to null. Other text is parsed before set runs, so a
		// parse failure throws NumberFormatException with the element and flags unchanged.
		if (applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0) {
			this.applicationLibBinaryPathIndex.set(_index, null);
		} else {
			this.applicationLibBinaryPathIndex.set(_index, new Integer(applicationLibBinaryPathIndex));
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationLibBinaryPathIndex Adder method.
	 * 
	 * @param _index
	 * 			applicationLibBinaryPathIndex index
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void addApplicationLibBinaryPathIndex(int _index, int applicationLibBinaryPathIndex) {
		// Inserts at _index and shifts later elements right: with [5, 6], adding 7 at 1 gives [5,
		// 7, 6]. _index may range from 0 to the current size; any other value throws
		// IndexOutOfBoundsException and leaves the flags unchanged. A null list is first created
		// with capacity 1000, the array size declared for this field in fieldPropertyMap.
		if (this.applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = new ArrayList<>(1000);
		}
		this.applicationLibBinaryPathIndex.add(_index,(new Integer(applicationLibBinaryPathIndex)));
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationLibBinaryPathIndex Adder method.
	 * 
	 * @param _index
	 * 			applicationLibBinaryPathIndex index
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void addApplicationLibBinaryPathIndex(int _index, String applicationLibBinaryPathIndex) {
		// Follows the insertion rules of the (int, int) overload and the string rules of the set
		// overloads. Null or empty text inserts a null element. Other text is parsed first, so a
		// parse failure throws before anything is inserted, though a null list has already been
		// created by then.
		if (this.applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0) {
			this.applicationLibBinaryPathIndex.add(_index,null);
		} else {
			this.applicationLibBinaryPathIndex.add(_index,(new Integer(applicationLibBinaryPathIndex)));
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationLibBinaryPathIndex Adder method.
	 * 
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void addApplicationLibBinaryPathIndex( int applicationLibBinaryPathIndex) {
		// Appends at the end. The list grows past its initial capacity of 1000 as needed, so the
		// array size in fieldPropertyMap is not enforced here.
		if (this.applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = new ArrayList<>(1000);
		}
		this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex));
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationLibBinaryPathIndex Adder method.
	 * 
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void addApplicationLibBinaryPathIndex( String applicationLibBinaryPathIndex) {
		// Appends null for null or empty text. A parse failure throws before the append, after a
		// null list has already been created.
		if (this.applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0) {
			this.applicationLibBinaryPathIndex.add(null);
		} else {
			this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex));
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationLibBinaryPathIndex Adder method.
	 * 
	 * @param _index
	 * 			applicationLibBinaryPathIndex index
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void addApplicationLibBinaryPathIndex(int _index, Integer applicationLibBinaryPathIndex) {
		// clone copies elements one at a time through this overload; a null element is inserted as
		// null at the given position.
		if (this.applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex.add(_index,null);
		} else {
			this.applicationLibBinaryPathIndex.add(_index,applicationLibBinaryPathIndex);
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationLibBinaryPathIndex Adder method.
	 * 
	 * @param applicationLibBinaryPathIndex
	 *            applicationLibBinaryPathIndex to set
	 */
	public void addApplicationLibBinaryPathIndex(Integer applicationLibBinaryPathIndex) {
		// Appends the given Integer, keeping null as a null element, so the size grows by one on
		// each call.
		if (this.applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationLibBinaryPathIndex == null) {
			this.applicationLibBinaryPathIndex.add(null);
		} else {
			this.applicationLibBinaryPathIndex.add(applicationLibBinaryPathIndex);
		}
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * removeApplicationLibBinaryPathIndex method.
	 * 
	 * @param _index
	 *            applicationLibBinaryPathIndex element index
	 */
	public Integer removeApplicationLibBinaryPathIndex(int _index) {
		// The flags are raised before the removal, so a null list or an out-of-range index still
		// leaves both flags set when the exception is thrown. On success it returns the removed
		// element, which may be null.
		this.applicationLibBinaryPathIndex_modified = true;
		this.isModified = true;
		return this.applicationLibBinaryPathIndex.remove(_index);
	}
	
	
	/**
	 * applicationDtoBinaryPathIndex
	 */
	private List<Integer> applicationDtoBinaryPathIndex = null;
	/**
	 * Like getApplicationLibBinaryPathIndexList, this hands out the live list. Changes made
	 * through it bypass both modified flags, and equals on another object reads its list through
	 * this method.
	 */
	public List<Integer> getApplicationDtoBinaryPathIndexList() {
		return this.applicationDtoBinaryPathIndex;
	}
	private transient boolean applicationDtoBinaryPathIndex_nullable = true;
	public boolean isNullableApplicationDtoBinaryPathIndex() {
		return applicationDtoBinaryPathIndex_nullable;
	}

	private transient boolean applicationDtoBinaryPathIndex_invalidation = false;
	public void setInvalidationApplicationDtoBinaryPathIndex(boolean invalidation) {
		applicationDtoBinaryPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationDtoBinaryPathIndex() {
		return applicationDtoBinaryPathIndex_invalidation;
	}

	/**
	 * Raised by the set, add and remove methods of this list and by create or fill when they add
	 * an element. Lowered by clearApplicationDtoBinaryPathIndex,
	 * unModifiedApplicationDtoBinaryPathIndex and clearAllIsModified.
	 */
	private transient boolean applicationDtoBinaryPathIndex_modified = false;
	public boolean isModifiedApplicationDtoBinaryPathIndex() { 
		return applicationDtoBinaryPathIndex_modified; 
	}
	public void unModifiedApplicationDtoBinaryPathIndex() {
		applicationDtoBinaryPathIndex_modified = false;
	}

	/**
	 * clearApplicationDtoBinaryPathIndex method.
	 */
	public void clearApplicationDtoBinaryPathIndex() {
		// Keeps the list object and empties it, lowering the field flag while leaving isModified
		// as it is; a null list stays null.
		if (this.applicationDtoBinaryPathIndex != null) this.applicationDtoBinaryPathIndex.clear();
		this.applicationDtoBinaryPathIndex_modified = false;
	}
	/**
	 * Creates the list on first use. The ArrayList cast on an existing list matches what every
	 * assignment in this class stores.
	 */
	public void ensureCapacityApplicationDtoBinaryPathIndex(int minCapacity) {
		if (this.applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = new ArrayList<>(minCapacity);
		} else {
			((ArrayList) this.applicationDtoBinaryPathIndex).ensureCapacity(minCapacity);
		}
	}

	/**
	 * Pads with nulls up to _size. A null list is created first.
	 */
	public void createApplicationDtoBinaryPathIndex(int _size) {
		// Fills positions from the current size up to _size minus 1 with null. A list that is
		// already long enough gets nothing and keeps its flag. Example: size 1 and _size 3 add two
		// nulls.
		ensureCapacityApplicationDtoBinaryPathIndex(_size);
		for (int i=this.applicationDtoBinaryPathIndex.size(); i < _size; i++) {
			this.applicationDtoBinaryPathIndex.add(null);
			this.applicationDtoBinaryPathIndex_modified = true;
		}
	}

	/**
	 * Makes position _index addressable and returns this. From size 0,
	 * fillApplicationDtoBinaryPathIndex(0) adds one null, so a following
	 * setApplicationDtoBinaryPathIndex(0, value) can replace it.
	 */
	public AppRedeployDTO fillApplicationDtoBinaryPathIndex(int _index) {
		ensureCapacityApplicationDtoBinaryPathIndex(_index + 1);
		for (int i=sizeApplicationDtoBinaryPathIndex(); i < _index + 1; i++) {
			this.applicationDtoBinaryPathIndex.add(i, null);
			this.applicationDtoBinaryPathIndex_modified = true;
		}
		return this;
	}

	/**
	 * sizeApplicationDtoBinaryPathIndex method.
	 * 
	 * @return int
	 */
	public int sizeApplicationDtoBinaryPathIndex() {
		// Zero for a null list, so callers can loop without a null check.
		if (this.applicationDtoBinaryPathIndex == null) {
			return 0;
		} else {
			return this.applicationDtoBinaryPathIndex.size();
		}
	}

	/**
	 * Getter function of applicationDtoBinaryPathIndex
	 * 
	 * @return Integer[]
	 */
	public Integer[] getApplicationDtoBinaryPathIndex() {
		// Copies into a new Integer array of the current size. A null list gives null, and an
		// empty list gives an array of length 0.
		if (this.applicationDtoBinaryPathIndex == null) return null;
		int size = this.applicationDtoBinaryPathIndex.size();
		Integer[] _temp = new Integer[size];
		for (int i = 0; i < size; i++) {
			_temp[i] = this.applicationDtoBinaryPathIndex.get(i);
		}
		return _temp;
	}

	/**
	 * Getter function of applicationDtoBinaryPathIndex
	 * 
	 * @return Integer
	 */
	public Integer getApplicationDtoBinaryPathIndex(int _index) {
		// Throws NullPointerException on a null list and IndexOutOfBoundsException for an index
		// outside the list.
		return this.applicationDtoBinaryPathIndex.get(_index);
	}

	/**
	 * Fetches the element twice; a null element comes back as the inherited ZERO_INTEGER constant.
	 */
	public Integer getNvlApplicationDtoBinaryPathIndex(int _index) {
		if (getApplicationDtoBinaryPathIndex(_index)  == null) {
			return ZERO_INTEGER;
		} else {
			return getApplicationDtoBinaryPathIndex(_index);
		}
	}

	/**
	 * applicationDtoBinaryPathIndex Setter method.
	 * 
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void setApplicationDtoBinaryPathIndex( Integer[] applicationDtoBinaryPathIndex) {
		// Replaces any existing elements; a null array drops the list.
		if (applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = null;
		} else {
			// A fresh list replaces the old object, which is not cleared, so earlier references
			// from getApplicationDtoBinaryPathIndexList still see the previous elements. An empty
			// array produces an empty list.
			this.applicationDtoBinaryPathIndex = null;
			ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
			for (int i = 0, n = applicationDtoBinaryPathIndex.length; i < n; i++) {
				if (applicationDtoBinaryPathIndex[i] == null) {
					this.applicationDtoBinaryPathIndex.add(null);
				} else {
					this.applicationDtoBinaryPathIndex.add(applicationDtoBinaryPathIndex[i]);
				}
			}
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationDtoBinaryPathIndex Setter method.
	 * 
	 * @param _index
	 *            applicationDtoBinaryPathIndex index
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void setApplicationDtoBinaryPathIndex(int _index, Integer applicationDtoBinaryPathIndex) {
		// Replaces the element at _index in place. The list must exist and already contain that
		// index, otherwise an exception is thrown before the flags change.
		if (applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex.set(_index, null);
		} else {
			this.applicationDtoBinaryPathIndex.set(_index, applicationDtoBinaryPathIndex);
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationDtoBinaryPathIndex Setter method.
	 * 
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void setApplicationDtoBinaryPathIndex( int[] applicationDtoBinaryPathIndex) {
		// Boxes each int into a new list, so no element is null; a null array drops the list.
		if (applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = null;
		} else {
			this.applicationDtoBinaryPathIndex = null;
			ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
			for (int i=0; i < applicationDtoBinaryPathIndex.length; i++) {
				this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex[i]));
			}
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationDtoBinaryPathIndex Setter method.
	 * 
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void setApplicationDtoBinaryPathIndex( String[] applicationDtoBinaryPathIndex) {
		// Null or empty strings turn into null elements. A string that fails to parse throws
		// NumberFormatException partway through, after the field already points at the new, partly
		// filled list, and with neither flag raised.
		if (applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = null;
		} else {
			this.applicationDtoBinaryPathIndex = null;
			ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
			for (int i = 0, n = applicationDtoBinaryPathIndex.length; i < n; i++) {
				if (applicationDtoBinaryPathIndex[i] == null || applicationDtoBinaryPathIndex[i].length() == 0) {
					this.applicationDtoBinaryPathIndex.add(null);
				} else {
					this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex[i]));
				}
			}
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationDtoBinaryPathIndex Setter method.
	 * 
	 * @param _index
	 * 			applicationDtoBinaryPathIndex index
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void setApplicationDtoBinaryPathIndex(int _index, int applicationDtoBinaryPathIndex) {
		// The boxed int overwrites the slot; this needs an existing list that reaches _index.
		this.applicationDtoBinaryPathIndex.set(_index, new Integer(applicationDtoBinaryPathIndex));
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationDtoBinaryPathIndex Setter method.
	 * 
	 * @param _index
	 * 			applicationDtoBinaryPathIndex index
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void setApplicationDtoBinaryPathIndex(int _index, String applicationDtoBinaryPathIndex) {
		// Parses before calling set, so bad text throws NumberFormatException with the slot and
		// flags unchanged; null or empty text sets the slot to null.
		if (applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0) {
			this.applicationDtoBinaryPathIndex.set(_index, null);
		} else {
			this.applicationDtoBinaryPathIndex.set(_index, new Integer(applicationDtoBinaryPathIndex));
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationDtoBinaryPathIndex Adder method.
	 * 
	 * @param _index
	 * 			applicationDtoBinaryPathIndex index
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void addApplicationDtoBinaryPathIndex(int _index, int applicationDtoBinaryPathIndex) {
		// Inserts at a position from 0 to the current size, shifting later elements up. A null
		// list is first created with capacity 1000.
		if (this.applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = new ArrayList<>(1000);
		}
		this.applicationDtoBinaryPathIndex.add(_index,(new Integer(applicationDtoBinaryPathIndex)));
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationDtoBinaryPathIndex Adder method.
	 * 
	 * @param _index
	 * 			applicationDtoBinaryPathIndex index
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void addApplicationDtoBinaryPathIndex(int _index, String applicationDtoBinaryPathIndex) {
		// Null or empty text inserts a null element. Text that fails to parse throws before the
		// insert, though a null list has already been created.
		if (this.applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0) {
			this.applicationDtoBinaryPathIndex.add(_index,null);
		} else {
			this.applicationDtoBinaryPathIndex.add(_index,(new Integer(applicationDtoBinaryPathIndex)));
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationDtoBinaryPathIndex Adder method.
	 * 
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void addApplicationDtoBinaryPathIndex( int applicationDtoBinaryPathIndex) {
		// Appends the boxed int at the end and raises both flags.
		if (this.applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = new ArrayList<>(1000);
		}
		this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex));
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationDtoBinaryPathIndex Adder method.
	 * 
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void addApplicationDtoBinaryPathIndex( String applicationDtoBinaryPathIndex) {
		// Appends a null element for null or empty text, otherwise the parsed value.
		if (this.applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0) {
			this.applicationDtoBinaryPathIndex.add(null);
		} else {
			this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex));
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationDtoBinaryPathIndex Adder method.
	 * 
	 * @param _index
	 * 			applicationDtoBinaryPathIndex index
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void addApplicationDtoBinaryPathIndex(int _index, Integer applicationDtoBinaryPathIndex) {
		// clone uses this overload element by element. With [1, 2], inserting 9 at 0 gives [9, 1,
		// 2].
		if (this.applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex.add(_index,null);
		} else {
			this.applicationDtoBinaryPathIndex.add(_index,applicationDtoBinaryPathIndex);
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * applicationDtoBinaryPathIndex Adder method.
	 * 
	 * @param applicationDtoBinaryPathIndex
	 *            applicationDtoBinaryPathIndex to set
	 */
	public void addApplicationDtoBinaryPathIndex(Integer applicationDtoBinaryPathIndex) {
		// Appends the Integer as given, keeping null.
		if (this.applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex = new ArrayList<>(1000);
		}
		if (applicationDtoBinaryPathIndex == null) {
			this.applicationDtoBinaryPathIndex.add(null);
		} else {
			this.applicationDtoBinaryPathIndex.add(applicationDtoBinaryPathIndex);
		}
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * removeApplicationDtoBinaryPathIndex method.
	 * 
	 * @param _index
	 *            applicationDtoBinaryPathIndex element index
	 */
	public Integer removeApplicationDtoBinaryPathIndex(int _index) {
		// Both flags are raised before remove runs, so a failing call on a null list or a bad
		// index still leaves them set. A successful call returns the removed element.
		this.applicationDtoBinaryPathIndex_modified = true;
		this.isModified = true;
		return this.applicationDtoBinaryPathIndex.remove(_index);
	}
	
	
	/**
	 * resultValue
	 */
	private String resultValue = null;
	/**
	 * resultValue follows the string-field pattern: nullable, with an invalidation flag that is
	 * only stored and a modified flag raised by its setter.
	 */
	private transient boolean resultValue_nullable = true;
	public boolean isNullableResultValue() {
		return resultValue_nullable;
	}

	private transient boolean resultValue_invalidation = false;
	public void setInvalidationResultValue(boolean invalidation) {
		resultValue_invalidation = invalidation;
	}
	public boolean isInvalidationResultValue() {
		return resultValue_invalidation;
	}

	private transient boolean resultValue_modified = false;
	public boolean isModifiedResultValue() { 
		return resultValue_modified; 
	}
	public void unModifiedResultValue() {
		resultValue_modified = false;
	}

	/**
	 * Getter function of resultValue
	 * 
	 * @return String
	 */
	public String getResultValue() {
		return this.resultValue;
	}

	/**
	 * Returns EMPTY_STRING for null and the stored text otherwise.
	 */
	public String getNvlResultValue() {
		if (getResultValue() == null) {
			return EMPTY_STRING;
		} else {
			return getResultValue();
		}
	}

	/**
	 * resultValue Setter method.
	 * 
	 * @param resultValue
	 *            resultValue to set
	 */
	public void setResultValue(String resultValue) {
		// Stores the value unchanged and raises resultValue_modified and isModified.
		if (resultValue == null) {
			this.resultValue = null;
		} else {
			this.resultValue = resultValue;
		}
		resultValue_modified = true;
		this.isModified = true;
	}


	/**
	 * deploy_description_flag
	 */
	private String deploy_description_flag = null;
	/**
	 * The underscored name is used as it stands in the getters, setters, get, set and
	 * fieldPropertyMap, so a name-based lookup must pass "deploy_description_flag" exactly.
	 */
	private transient boolean deploy_description_flag_nullable = true;
	public boolean isNullableDeploy_description_flag() {
		return deploy_description_flag_nullable;
	}

	private transient boolean deploy_description_flag_invalidation = false;
	public void setInvalidationDeploy_description_flag(boolean invalidation) {
		deploy_description_flag_invalidation = invalidation;
	}
	public boolean isInvalidationDeploy_description_flag() {
		return deploy_description_flag_invalidation;
	}

	private transient boolean deploy_description_flag_modified = false;
	public boolean isModifiedDeploy_description_flag() { 
		return deploy_description_flag_modified; 
	}
	public void unModifiedDeploy_description_flag() {
		deploy_description_flag_modified = false;
	}

	/**
	 * Getter function of deploy_description_flag
	 * 
	 * @return String
	 */
	public String getDeploy_description_flag() {
		return this.deploy_description_flag;
	}

	public String getNvlDeploy_description_flag() {
		if (getDeploy_description_flag() == null) {
			return EMPTY_STRING;
		} else {
			return getDeploy_description_flag();
		}
	}

	/**
	 * deploy_description_flag Setter method.
	 * 
	 * @param deploy_description_flag
	 *            deploy_description_flag to set
	 */
	public void setDeploy_description_flag(String deploy_description_flag) {
		// Any string or null is stored, and both flags are raised on every call.
		if (deploy_description_flag == null) {
			this.deploy_description_flag = null;
		} else {
			this.deploy_description_flag = deploy_description_flag;
		}
		deploy_description_flag_modified = true;
		this.isModified = true;
	}


	/**
	 * description
	 */
	private String description = null;
	/**
	 * fieldPropertyMap declares 2000 for this field, the only length above 100, but setDescription
	 * does not check the length.
	 */
	private transient boolean description_nullable = true;
	public boolean isNullableDescription() {
		return description_nullable;
	}

	private transient boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation) {
		description_invalidation = invalidation;
	}
	public boolean isInvalidationDescription() {
		return description_invalidation;
	}

	private transient boolean description_modified = false;
	public boolean isModifiedDescription() { 
		return description_modified; 
	}
	public void unModifiedDescription() {
		description_modified = false;
	}

	/**
	 * Getter function of description
	 * 
	 * @return String
	 */
	public String getDescription() {
		return this.description;
	}

	public String getNvlDescription() {
		if (getDescription() == null) {
			return EMPTY_STRING;
		} else {
			return getDescription();
		}
	}

	/**
	 * description Setter method.
	 * 
	 * @param description
	 *            description to set
	 */
	public void setDescription(String description) {
		// Stores the text as passed and marks the field and record as modified.
		if (description == null) {
			this.description = null;
		} else {
			this.description = description;
		}
		description_modified = true;
		this.isModified = true;
	}


	/**
	 * svcFlag
	 */
	private String svcFlag = null;
	/**
	 * svcFlag is kept as a string, not a boolean, so any text is accepted and stored.
	 */
	private transient boolean svcFlag_nullable = true;
	public boolean isNullableSvcFlag() {
		return svcFlag_nullable;
	}

	private transient boolean svcFlag_invalidation = false;
	public void setInvalidationSvcFlag(boolean invalidation) {
		svcFlag_invalidation = invalidation;
	}
	public boolean isInvalidationSvcFlag() {
		return svcFlag_invalidation;
	}

	private transient boolean svcFlag_modified = false;
	public boolean isModifiedSvcFlag() { 
		return svcFlag_modified; 
	}
	public void unModifiedSvcFlag() {
		svcFlag_modified = false;
	}

	/**
	 * Getter function of svcFlag
	 * 
	 * @return String
	 */
	public String getSvcFlag() {
		return this.svcFlag;
	}

	public String getNvlSvcFlag() {
		if (getSvcFlag() == null) {
			return EMPTY_STRING;
		} else {
			return getSvcFlag();
		}
	}

	/**
	 * svcFlag Setter method.
	 * 
	 * @param svcFlag
	 *            svcFlag to set
	 */
	public void setSvcFlag(String svcFlag) {
		// Stores the value and raises both flags without comparing against the previous value.
		if (svcFlag == null) {
			this.svcFlag = null;
		} else {
			this.svcFlag = svcFlag;
		}
		svcFlag_modified = true;
		this.isModified = true;
	}


	/**
	 * nodeId
	 */
	private StringArrayList nodeId = null;
	/**
	 * Returns the live StringArrayList, not a copy. Edits through it skip nodeId_modified and
	 * isModified, and equals reads another object's ids through this method.
	 */
	public StringArrayList getNodeIdList() {
		return this.nodeId;
	}
	private transient boolean nodeId_nullable = true;
	public boolean isNullableNodeId() {
		return nodeId_nullable;
	}

	private transient boolean nodeId_invalidation = false;
	public void setInvalidationNodeId(boolean invalidation) {
		nodeId_invalidation = invalidation;
	}
	public boolean isInvalidationNodeId() {
		return nodeId_invalidation;
	}

	/**
	 * Raised by setNodeId, addNodeId, removeNodeId, createNodeId and fillNodeId when it adds.
	 * Lowered by clearNodeId, unModifiedNodeId and clearAllIsModified.
	 */
	private transient boolean nodeId_modified = false;
	public boolean isModifiedNodeId() { 
		return nodeId_modified; 
	}
	public void unModifiedNodeId() {
		nodeId_modified = false;
	}

	/**
	 * clearNodeId method.
	 */
	public void clearNodeId() {
		// Empties an existing list without replacing it and lowers the field flag; isModified is
		// unchanged, and a null list stays null.
		if (this.nodeId != null) this.nodeId.clear();
		this.nodeId_modified = false;
	}
	/**
	 * The field is declared as StringArrayList, so no cast is needed. A null list is created by
	 * passing minCapacity to the StringArrayList constructor, and an existing one receives the
	 * ensureCapacity call.
	 */
	public void ensureCapacityNodeId(int minCapacity) {
		if (this.nodeId == null) {
			this.nodeId = new StringArrayList(minCapacity);
		} else {
			this.nodeId.ensureCapacity(minCapacity);
		}
	}

	/**
	 * Delegates sizing to StringArrayList.create, creating the list if needed. The field flag
	 * is set even when nothing is added.
	 */
	public void createNodeId(int _size) {
		ensureCapacityNodeId(_size);
		this.nodeId.create(_size);
		this.nodeId_modified = true;
	}

	/**
	 * Runs add(i, null) once for each position from the current size up to and including _index,
	 * so with three ids and _index 4 it makes two calls. It returns this for chaining and raises
	 * only the field flag.
	 */
	public AppRedeployDTO fillNodeId(int _index) {
		ensureCapacityNodeId(_index + 1);
		for (int i=sizeNodeId(); i < _index + 1; i++) {
			this.nodeId.add(i, null);
			this.nodeId_modified = true;
		}
		return this;
	}

	/**
	 * sizeNodeId method.
	 * 
	 * @return int
	 */
	public int sizeNodeId() {
		// A null list counts as zero ids.
		if (this.nodeId == null) {
			return 0;
		} else {
			return this.nodeId.size();
		}
	}

	/**
	 * Getter function of nodeId
	 * 
	 * @return String[]
	 */
	public String[] getNodeId() {
		// Returns whatever StringArrayList.toArray gives, or null when there is no list;
		// get("nodeId") returns this value.
		if (this.nodeId == null) return null;
		return this.nodeId.toArray();
	}

	/**
	 * Getter function of nodeId
	 * 
	 * @return String
	 */
	public String getNodeId(int _index) {
		// No null check on the list, so calling it before any id has been stored throws
		// NullPointerException.
		return this.nodeId.get(_index);
	}

	/**
	 * Reads the id twice and substitutes EMPTY_STRING for a null entry.
	 */
	public String getNvlNodeId(int _index) {
		if (getNodeId(_index)  == null) {
			return EMPTY_STRING;
		} else {
			return getNodeId(_index);
		}
	}

	/**
	 * nodeId Setter method.
	 * 
	 * @param nodeId
	 *            nodeId to set
	 */
	public void setNodeId( String[] nodeId) {
		// A null array drops the list. A non-null array replaces the existing ids, as in
		// setApplicationLibBinaryPathIndex(Integer[]).
		if (nodeId == null) {
			this.nodeId = null;
		} else {
			// An empty array leaves an empty list rather than null. A reference obtained earlier
			// from getNodeIdList keeps the old ids, because the list object is replaced, not
			// cleared.
			this.nodeId = null;
			ensureCapacityNodeId(nodeId.length);
			for (int i = 0, n = nodeId.length; i < n; i++) {
				if (nodeId[i] == null) {
					this.nodeId.add(null);
				} else {
					this.nodeId.add(nodeId[i]);
				}
			}
		}
		this.nodeId_modified = true;
		this.isModified = true;
	}
	
	/**
	 * nodeId Setter method.
	 * 
	 * @param _index
	 *            nodeId index
	 * @param nodeId
	 *            nodeId to set
	 */
	public void setNodeId(int _index, String nodeId) {
		// Overwrites an existing position. A null list throws NullPointerException before the
		// flags are raised.
		if (nodeId == null) {
			this.nodeId.set(_index, null);
		} else {
			this.nodeId.set(_index, nodeId);
		}
		this.nodeId_modified = true;
		this.isModified = true;
	}

	/**
	 * nodeId Adder method.
	 * 
	 * @param _index
	 * 			nodeId index
	 * @param nodeId
	 *            nodeId to set
	 */
	public void addNodeId(int _index, String nodeId) {
		// A null list is created with 200 passed to the StringArrayList constructor, the array
		// size declared for nodeId in fieldPropertyMap. The id, null included, is then inserted at
		// _index.
		if (this.nodeId == null) {
			this.nodeId = new StringArrayList(200);
		}
		if (nodeId == null) {
			this.nodeId.add(_index,null);
		} else {
			this.nodeId.add(_index,nodeId);
		}
		this.nodeId_modified = true;
		this.isModified = true;
	}

	/**
	 * nodeId Adder method.
	 * 
	 * @param nodeId
	 *            nodeId to set
	 */
	public void addNodeId( String nodeId) {
		// Appends the id, creating the list on first use with the same 200 as addNodeId(int,
		// String).
		if (this.nodeId == null) {
			this.nodeId = new StringArrayList(200);
		}
		if (nodeId == null) {
			this.nodeId.add(null);
		} else {
			this.nodeId.add(nodeId);
		}
		this.nodeId_modified = true;
		this.isModified = true;
	}

	/**
	 * removeNodeId method.
	 * 
	 * @param _index
	 *            nodeId element index
	 */
	public String removeNodeId(int _index) {
		// Flags are raised before the removal, so a null list or a bad index leaves them set even
		// though the call throws.
		this.nodeId_modified = true;
		this.isModified = true;
		return this.nodeId.remove(_index);
	}
	
	/**
	 * clearAllIsModified method. clear all modified flags
	 */
	public void clearAllIsModified() {
		// Resets every per-field modified flag and isModified, leaving values, nullable flags and
		// invalidation flags unchanged. A new field needs its flag reset here as well as reported
		// in getIsModifiedField, or the two methods will disagree.
		deployId_modified = false;
		deployRequestId_modified = false;
		deployRequestName_modified = false;
		deployRequestTime_modified = false;
		resourceType_modified = false;
		deployUnit_modified = false;
		deployType_modified = false;
		buildNumber_modified = false;
		projectName_modified = false;
		appResourceId_modified = false;
		applicationName_modified = false;
		groupName_modified = false;
		applicationLogicalName_modified = false;
		globalDeployVersion_modified = false;
		systemParameterIndex_modified = false;
		applicationConfigIndex_modified = false;
		applicationLibBinaryPathIndex_modified = false;
		applicationDtoBinaryPathIndex_modified = false;
		resultValue_modified = false;
		deploy_description_flag_modified = false;
		description_modified = false;
		svcFlag_modified = false;
		nodeId_modified = false;
		this.isModified = false;

	}

	/**
	 * getIsModifiedField method. names of the modified fields
	 * 
	 * @return List<String>
	 */
	public List<String> getIsModifiedField() {
		// Builds a new list on each call, naming fields in declaration order, which is also the
		// key order of fieldPropertyMap. Example: after setDeployId("a") and setSvcFlag(null) on a
		// fresh object it returns [deployId, svcFlag]. It reads only the per-field flags, so the
		// list can be empty while isModified returns true.
		List<String> modifiedFields = new ArrayList<>();

		if(deployId_modified){
			modifiedFields.add("deployId");
		}
		if(deployRequestId_modified){
			modifiedFields.add("deployRequestId");
		}
		if(deployRequestName_modified){
			modifiedFields.add("deployRequestName");
		}
		if(deployRequestTime_modified){
			modifiedFields.add("deployRequestTime");
		}
		if(resourceType_modified){
			modifiedFields.add("resourceType");
		}
		if(deployUnit_modified){
			modifiedFields.add("deployUnit");
		}
		if(deployType_modified){
			modifiedFields.add("deployType");
		}
		if(buildNumber_modified){
			modifiedFields.add("buildNumber");
		}
		if(projectName_modified){
			modifiedFields.add("projectName");
		}
		if(appResourceId_modified){
			modifiedFields.add("appResourceId");
		}
		if(applicationName_modified){
			modifiedFields.add("applicationName");
		}
		if(groupName_modified){
			modifiedFields.add("groupName");
		}
		if(applicationLogicalName_modified){
			modifiedFields.add("applicationLogicalName");
		}
		if(globalDeployVersion_modified){
			modifiedFields.add("globalDeployVersion");
		}
		if(systemParameterIndex_modified){
			modifiedFields.add("systemParameterIndex");
		}
		if(applicationConfigIndex_modified){
			modifiedFields.add("applicationConfigIndex");
		}
		if(applicationLibBinaryPathIndex_modified){
			modifiedFields.add("applicationLibBinaryPathIndex");
		}
		if(applicationDtoBinaryPathIndex_modified){
			modifiedFields.add("applicationDtoBinaryPathIndex");
		}
		if(resultValue_modified){
			modifiedFields.add("resultValue");
		}
		if(deploy_description_flag_modified){
			modifiedFields.add("deploy_description_flag");
		}
		if(description_modified){
			modifiedFields.add("description");
		}
		if(svcFlag_modified){
			modifiedFields.add("svcFlag");
		}
		if(nodeId_modified){
			modifiedFields.add("nodeId");
		}
		return modifiedFields;
	}

	/**
	 * Reports the shared flag as stored; it is not recomputed from the per-field flags.
	 */
	public boolean isModified() {
		return isModified;
	}


	/**
	 * clone method.
	 * 
	 * @return Object
	 */
	@Override
	public Object clone() {
		// Builds a fresh instance and copies into it through clone(DataObject). The copy starts
		// with every scalar field's modified flag and isModified raised, and its nullable and
		// invalidation flags at their initial values.
		AppRedeployDTO copyObj = new AppRedeployDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * clone method.
	 * 
	 * @param _appRedeployDTO
	 *            DataObject
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _appRedeployDTO) {
		// Copying onto itself is skipped because clearing a list and then re-adding from that same
		// list would lose its elements.
		if (this == _appRedeployDTO) return;
		// Any DataObject that is not an AppRedeployDTO throws ClassCastException here, before
		// anything is copied.
		AppRedeployDTO __appRedeployDTO = (AppRedeployDTO) _appRedeployDTO;
		// Each scalar is copied through its setter, so every scalar modified flag and isModified
		// end up true, whatever the source's flags were.
		setDeployId(__appRedeployDTO.getDeployId());
		setDeployRequestId(__appRedeployDTO.getDeployRequestId());
		setDeployRequestName(__appRedeployDTO.getDeployRequestName());
		setDeployRequestTime(__appRedeployDTO.getDeployRequestTime());
		setResourceType(__appRedeployDTO.getResourceType());
		setDeployUnit(__appRedeployDTO.getDeployUnit());
		setDeployType(__appRedeployDTO.getDeployType());
		setBuildNumber(__appRedeployDTO.getBuildNumber());
		setProjectName(__appRedeployDTO.getProjectName());
		setAppResourceId(__appRedeployDTO.getAppResourceId());
		setApplicationName(__appRedeployDTO.getApplicationName());
		setGroupName(__appRedeployDTO.getGroupName());
		setApplicationLogicalName(__appRedeployDTO.getApplicationLogicalName());
		// Resolves to the long overload because the getter returns a primitive. The two Integer
		// fields below resolve to the Integer overloads, so a null index is copied as null.
		setGlobalDeployVersion(__appRedeployDTO.getGlobalDeployVersion());
		setSystemParameterIndex(__appRedeployDTO.getSystemParameterIndex());
		setApplicationConfigIndex(__appRedeployDTO.getApplicationConfigIndex());
		// The list is cleared, which lowers its flag, then rebuilt by inserting each source
		// element at its own index, which raises the flag again only if the source has at least
		// one element. Clearing keeps the list object, so a source with a null list leaves an
		// existing list here empty rather than null. The Integer elements are shared with the
		// source.
		clearApplicationLibBinaryPathIndex();
		for (int index=0; index<__appRedeployDTO.sizeApplicationLibBinaryPathIndex(); index++) {
			addApplicationLibBinaryPathIndex(index, 
				__appRedeployDTO.getApplicationLibBinaryPathIndex(index));
		}
		clearApplicationDtoBinaryPathIndex();
		for (int index=0; index<__appRedeployDTO.sizeApplicationDtoBinaryPathIndex(); index++) {
			addApplicationDtoBinaryPathIndex(index, 
				__appRedeployDTO.getApplicationDtoBinaryPathIndex(index));
		}
		setResultValue(__appRedeployDTO.getResultValue());
		setDeploy_description_flag(__appRedeployDTO.getDeploy_description_flag());
		setDescription(__appRedeployDTO.getDescription());
		setSvcFlag(__appRedeployDTO.getSvcFlag());
		// Node ids are copied the same way through clearNodeId and addNodeId. A null list here is
		// created by addNodeId with capacity 200 when the first id arrives.
		clearNodeId();
		for (int index=0; index<__appRedeployDTO.sizeNodeId(); index++) {
			addNodeId(index, 
				__appRedeployDTO.getNodeId(index));
		}
	}

	/**
	 * toString method.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// Writes one "name : value" line per field in declaration order, printing null as null.
		// The three lists print each element with its index inside brackets, for example
		// applicationLibBinaryPathIndex [(0) : 3 (1) : null ], and a null list prints the same []
		// as an empty one.
		StringBuilder buffer = new StringBuilder();
		buffer.append("deployId : ").append(deployId).append("\n");
		buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
		buffer.append("deployRequestName : ").append(deployRequestName).append("\n");
		buffer.append("deployRequestTime : ").append(deployRequestTime).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("deployUnit : ").append(deployUnit).append("\n");
		buffer.append("deployType : ").append(deployType).append("\n");
		buffer.append("buildNumber : ").append(buildNumber).append("\n");
		buffer.append("projectName : ").append(projectName).append("\n");
		buffer.append("appResourceId : ").append(appResourceId).append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");
		buffer.append("groupName : ").append(groupName).append("\n");
		buffer.append("applicationLogicalName : ").append(applicationLogicalName).append("\n");
		buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		buffer.append("systemParameterIndex : ").append(systemParameterIndex).append("\n");
		buffer.append("applicationConfigIndex : ").append(applicationConfigIndex).append("\n");
		buffer.append("applicationLibBinaryPathIndex [");
		for (int index=0; index < sizeApplicationLibBinaryPathIndex(); index++) {
			buffer.append("(").append(index).append(") : ").append(getApplicationLibBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("applicationDtoBinaryPathIndex [");
		for (int index=0; index < sizeApplicationDtoBinaryPathIndex(); index++) {
			buffer.append("(").append(index).append(") : ").append(getApplicationDtoBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("resultValue : ").append(resultValue).append("\n");
		buffer.append("deploy_description_flag : ").append(deploy_description_flag).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("svcFlag : ").append(svcFlag).append("\n");
		buffer.append("nodeId [");
		for (int index=0; index < sizeNodeId(); index++) {
			buffer.append("(").append(index).append(") : ").append(getNodeId(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/** The Constant fieldPropertyMap. */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(23);

	static {
		// fieldPropertyMap is a LinkedHashMap, so its entries keep this insertion order, which
		// matches the field order used by getIsModifiedField, toString and get. The map is static
		// and filled once when the class loads, so all instances share the same metadata. Each
		// entry uses the field name as both its physical and its logical name.
		fieldPropertyMap.put("deployId", FieldProperty.builder().setPhysicalName("deployId").setLogicalName("deployId").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("deployRequestId", FieldProperty.builder().setPhysicalName("deployRequestId").setLogicalName("deployRequestId").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("deployRequestName", FieldProperty.builder().setPhysicalName("deployRequestName").setLogicalName("deployRequestName").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("deployRequestTime", FieldProperty.builder().setPhysicalName("deployRequestTime").setLogicalName("deployRequestTime").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("resourceType", FieldProperty.builder().setPhysicalName("resourceType").setLogicalName("resourceType").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("deployUnit", FieldProperty.builder().setPhysicalName("deployUnit").setLogicalName("deployUnit").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("deployType", FieldProperty.builder().setPhysicalName("deployType").setLogicalName("deployType").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("buildNumber", FieldProperty.builder().setPhysicalName("buildNumber").setLogicalName("buildNumber").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("projectName", FieldProperty.builder().setPhysicalName("projectName").setLogicalName("projectName").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("appResourceId", FieldProperty.builder().setPhysicalName("appResourceId").setLogicalName("appResourceId").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("applicationName", FieldProperty.builder().setPhysicalName("applicationName").setLogicalName("applicationName").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("groupName", FieldProperty.builder().setPhysicalName("groupName").setLogicalName("groupName").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("applicationLogicalName", FieldProperty.builder().setPhysicalName("applicationLogicalName").setLogicalName("applicationLogicalName").setType(66).setLength(100).setDecimal(-1).build());
		// The long field and the two Integer fields each get their own setType value and a length
		// of 8, unlike the strings, which use 66 and 100.
		fieldPropertyMap.put("globalDeployVersion", FieldProperty.builder().setPhysicalName("globalDeployVersion").setLogicalName("globalDeployVersion").setType(131).setLength(8).setDecimal(-1).build());
		fieldPropertyMap.put("systemParameterIndex", FieldProperty.builder().setPhysicalName("systemParameterIndex").setLogicalName("systemParameterIndex").setType(162).setLength(8).setDecimal(-1).build());
		fieldPropertyMap.put("applicationConfigIndex", FieldProperty.builder().setPhysicalName("applicationConfigIndex").setLogicalName("applicationConfigIndex").setType(162).setLength(8).setDecimal(-1).build());
		// The two Integer lists are marked with setArray("1000"), the same number the add methods
		// pass as the initial list capacity. nodeId below uses "200", matching addNodeId.
		fieldPropertyMap.put("applicationLibBinaryPathIndex", FieldProperty.builder().setPhysicalName("applicationLibBinaryPathIndex").setLogicalName("applicationLibBinaryPathIndex").setType(162).setLength(8).setDecimal(-1).setArray("1000").build());
		fieldPropertyMap.put("applicationDtoBinaryPathIndex", FieldProperty.builder().setPhysicalName("applicationDtoBinaryPathIndex").setLogicalName("applicationDtoBinaryPathIndex").setType(162).setLength(8).setDecimal(-1).setArray("1000").build());
		fieldPropertyMap.put("resultValue", FieldProperty.builder().setPhysicalName("resultValue").setLogicalName("resultValue").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("deploy_description_flag", FieldProperty.builder().setPhysicalName("deploy_description_flag").setLogicalName("deploy_description_flag").setType(66).setLength(100).setDecimal(-1).build());
		// description is the only entry with length 2000.
		fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description").setLogicalName("description").setType(66).setLength(2000).setDecimal(-1).build());
		fieldPropertyMap.put("svcFlag", FieldProperty.builder().setPhysicalName("svcFlag").setLogicalName("svcFlag").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("nodeId", FieldProperty.builder().setPhysicalName("nodeId").setLogicalName("nodeId").setType(66).setLength(100).setDecimal(-1).setArray("200").build());
	}

	/**
	 * Gets the field property map.
	 *
	 * @return the field property map
	 */
	public Map<String, FieldProperty> getFieldPropertyMap(){
		// Returns the shared static map itself, not a copy, so a caller that modifies it changes
		// the metadata seen by every instance.
		return fieldPropertyMap;
	}

	/**
	 * Gets the field property map by static.
	 * 
	 * @return FieldPropertyMap Map<String, FieldProperty>
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		// Same map as getFieldPropertyMap, reachable without an instance.
		return fieldPropertyMap;
	}	
	
	/**
	 * get method.
	 * 
	 * @param fieldName
	 *            Field Name
	 * 
	 * @return <Object>
	 * 
	 * @throws FieldNotFoundException 
	 *             When the field name does not match
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Switches on the exact field name, so matching is case-sensitive. A null fieldName throws
		// NullPointerException from the string switch rather than FieldNotFoundException.
		switch (fieldName) {
			case "deployId":
				return getDeployId();
			case "deployRequestId":
				return getDeployRequestId();
			case "deployRequestName":
				return getDeployRequestName();
			case "deployRequestTime":
				return getDeployRequestTime();
			case "resourceType":
				return getResourceType();
			case "deployUnit":
				return getDeployUnit();
			case "deployType":
				return getDeployType();
			case "buildNumber":
				return getBuildNumber();
			case "projectName":
				return getProjectName();
			case "appResourceId":
				return getAppResourceId();
			case "applicationName":
				return getApplicationName();
			case "groupName":
				return getGroupName();
			case "applicationLogicalName":
				return getApplicationLogicalName();
			case "globalDeployVersion":
				// The primitive long is boxed into a Long, matching the Long cast in set.
				return getGlobalDeployVersion();
			case "systemParameterIndex":
				return getSystemParameterIndex();
			case "applicationConfigIndex":
				return getApplicationConfigIndex();
			case "applicationLibBinaryPathIndex":
				// The Integer lists come back as fresh Integer[] copies, which set accepts again,
				// so get followed by set round-trips these values.
				return getApplicationLibBinaryPathIndex();
			case "applicationDtoBinaryPathIndex":
				return getApplicationDtoBinaryPathIndex();
			case "resultValue":
				return getResultValue();
			case "deploy_description_flag":
				return getDeploy_description_flag();
			case "description":
				return getDescription();
			case "svcFlag":
				return getSvcFlag();
			case "nodeId":
				return getNodeId();
			default:
				{
					// Any name not listed above, including one in different case, ends up here
					// with nothing read.
					throw new FieldNotFoundException(fieldName);
				}
		}
	}

	/**
	 * set method.
	 * 
	 * @param fieldName
	 *            Field Name
	 * 
	 * @param arg
	 *            Object arg
	 * 
	 * @throws FieldNotFoundException 
	 *             When the field name does not match
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Casts arg to the type each setter expects. A value of another type, such as an Integer
		// for globalDeployVersion, throws ClassCastException before any flag is raised. A null arg
		// passes every cast.
		switch (fieldName) {
			case "deployId":
				setDeployId((String) arg);
				break;
			case "deployRequestId":
				setDeployRequestId((String) arg);
				break;
			case "deployRequestName":
				setDeployRequestName((String) arg);
				break;
			case "deployRequestTime":
				setDeployRequestTime((String) arg);
				break;
			case "resourceType":
				setResourceType((String) arg);
				break;
			case "deployUnit":
				setDeployUnit((String) arg);
				break;
			case "deployType":
				setDeployType((String) arg);
				break;
			case "buildNumber":
				setBuildNumber((String) arg);
				break;
			case "projectName":
				setProjectName((String) arg);
				break;
			case "appResourceId":
				setAppResourceId((String) arg);
				break;
			case "applicationName":
				setApplicationName((String) arg);
				break;
			case "groupName":
				setGroupName((String) arg);
				break;
			case "applicationLogicalName":
				setApplicationLogicalName((String) arg);
				break;
			case "globalDeployVersion":
				// A null arg becomes 0L through the Long overload.
				setGlobalDeployVersion((Long) arg);
				break;
			case "systemParameterIndex":
				// Uses the Integer overload, so null is stored as null.
				setSystemParameterIndex((Integer) arg);
				break;
			case "applicationConfigIndex":
				setApplicationConfigIndex((Integer) arg);
				break;
			case "applicationLibBinaryPathIndex":
				// Requires Integer[], so an int[] fails the cast. A non-null array replaces any
				// existing elements.
				setApplicationLibBinaryPathIndex((Integer[]) arg);
				break;
			case "applicationDtoBinaryPathIndex":
				// Requires an Integer[], as the entry above does.
				setApplicationDtoBinaryPathIndex((Integer[]) arg);
				break;
			case "resultValue":
				setResultValue((String) arg);
				break;
			case "deploy_description_flag":
				setDeploy_description_flag((String) arg);
				break;
			case "description":
				setDescription((String) arg);
				break;
			case "svcFlag":
				setSvcFlag((String) arg);
				break;
			case "nodeId":
				// Needs a String[]; the StringArrayList returned by getNodeIdList would fail the
				// cast.
				setNodeId((String[]) arg);
				break;
			default:
				{
					// Unknown names throw without changing any value or flag.
					throw new FieldNotFoundException(fieldName);
				}
		}
	}

	/**
	 * equals method.
	 * 
	 * @param obj
	 *            Object obj
	 * 
	 * @return boolean obj
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares values only. Modified, nullable and invalidation flags are ignored, so two
		// objects with the same values are equal even if one was just cloned and has every flag
		// raised.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so an instance of a subclass is never equal to an
		// AppRedeployDTO.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AppRedeployDTO _AppRedeployDTO = (AppRedeployDTO) obj;
		if ( deployId == null ) {
			if(_AppRedeployDTO.getDeployId() != null) return false;
		} else if (!this.deployId.equals(_AppRedeployDTO.getDeployId())){
			return false;
		}
		if ( deployRequestId == null ) {
			if(_AppRedeployDTO.getDeployRequestId() != null) return false;
		} else if (!this.deployRequestId.equals(_AppRedeployDTO.getDeployRequestId())){
			return false;
		}
		if ( deployRequestName == null ) {
			if(_AppRedeployDTO.getDeployRequestName() != null) return false;
		} else if (!this.deployRequestName.equals(_AppRedeployDTO.getDeployRequestName())){
			return false;
		}
		if ( deployRequestTime == null ) {
			if(_AppRedeployDTO.getDeployRequestTime() != null) return false;
		} else if (!this.deployRequestTime.equals(_AppRedeployDTO.getDeployRequestTime())){
			return false;
		}
		if ( resourceType == null ) {
			if(_AppRedeployDTO.getResourceType() != null) return false;
		} else if (!this.resourceType.equals(_AppRedeployDTO.getResourceType())){
			return false;
		}
		if ( deployUnit == null ) {
			if(_AppRedeployDTO.getDeployUnit() != null) return false;
		} else if (!this.deployUnit.equals(_AppRedeployDTO.getDeployUnit())){
			return false;
		}
		if ( deployType == null ) {
			if(_AppRedeployDTO.getDeployType() != null) return false;
		} else if (!this.deployType.equals(_AppRedeployDTO.getDeployType())){
			return false;
		}
		if ( buildNumber == null ) {
			if(_AppRedeployDTO.getBuildNumber() != null) return false;
		} else if (!this.buildNumber.equals(_AppRedeployDTO.getBuildNumber())){
			return false;
		}
		if ( projectName == null ) {
			if(_AppRedeployDTO.getProjectName() != null) return false;
		} else if (!this.projectName.equals(_AppRedeployDTO.getProjectName())){
			return false;
		}
		if ( appResourceId == null ) {
			if(_AppRedeployDTO.getAppResourceId() != null) return false;
		} else if (!this.appResourceId.equals(_AppRedeployDTO.getAppResourceId())){
			return false;
		}
		if ( applicationName == null ) {
			if(_AppRedeployDTO.getApplicationName() != null) return false;
		} else if (!this.applicationName.equals(_AppRedeployDTO.getApplicationName())){
			return false;
		}
		if ( groupName == null ) {
			if(_AppRedeployDTO.getGroupName() != null) return false;
		} else if (!this.groupName.equals(_AppRedeployDTO.getGroupName())){
			return false;
		}
		if ( applicationLogicalName == null ) {
			if(_AppRedeployDTO.getApplicationLogicalName() != null) return false;
		} else if (!this.applicationLogicalName.equals(_AppRedeployDTO.getApplicationLogicalName())){
			return false;
		}
		// The primitive long is compared with !=; there is no null case.
		if ( globalDeployVersion != _AppRedeployDTO.getGlobalDeployVersion()) return false;
		if (systemParameterIndex == null) {
			if(_AppRedeployDTO.getSystemParameterIndex() != null) return false;
		} else if (!this.systemParameterIndex.equals(_AppRedeployDTO.getSystemParameterIndex())){
			return false;
		}
		if (applicationConfigIndex == null) {
			if(_AppRedeployDTO.getApplicationConfigIndex() != null) return false;
		} else if (!this.applicationConfigIndex.equals(_AppRedeployDTO.getApplicationConfigIndex())){
			return false;
		}
		// List.equals compares element by element, nulls included, so [3, null] equals [3, null]
		// but not [3], and a null list differs from an empty one.
		if (applicationLibBinaryPathIndex == null) {
			if(_AppRedeployDTO.getApplicationLibBinaryPathIndexList() != null) return false;
		} else if (!this.applicationLibBinaryPathIndex.equals(_AppRedeployDTO.getApplicationLibBinaryPathIndexList())){
			return false;
		}
		if (applicationDtoBinaryPathIndex == null) {
			if(_AppRedeployDTO.getApplicationDtoBinaryPathIndexList() != null) return false;
		} else if (!this.applicationDtoBinaryPathIndex.equals(_AppRedeployDTO.getApplicationDtoBinaryPathIndexList())){
			return false;
		}
		if ( resultValue == null ) {
			if(_AppRedeployDTO.getResultValue() != null) return false;
		} else if (!this.resultValue.equals(_AppRedeployDTO.getResultValue())){
			return false;
		}
		if ( deploy_description_flag == null ) {
			if(_AppRedeployDTO.getDeploy_description_flag() != null) return false;
		} else if (!this.deploy_description_flag.equals(_AppRedeployDTO.getDeploy_description_flag())){
			return false;
		}
		if ( description == null ) {
			if(_AppRedeployDTO.getDescription() != null) return false;
		} else if (!this.description.equals(_AppRedeployDTO.getDescription())){
			return false;
		}
		if ( svcFlag == null ) {
			if(_AppRedeployDTO.getSvcFlag() != null) return false;
		} else if (!this.svcFlag.equals(_AppRedeployDTO.getSvcFlag())){
			return false;
		}
		// StringArrayList.equals decides whether the node ids match.
		if (nodeId == null) {
			if(_AppRedeployDTO.getNodeIdList() != null) return false;
		} else if (!this.nodeId.equals(_AppRedeployDTO.getNodeIdList())){
			return false;
		}
		return true;
	}

	/**
	 * hashCode method.
	 * 
	 * @return int <Code value>
	 */
	@Override
	public int hashCode() {
		// Combines the same fields as equals, in the same order, with the usual multiply-by-31
		// scheme, each null contributing 0, so equal objects give equal codes. Example: with
		// deployId null, the first step gives 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deployId == null) ? 0 : deployId.hashCode());
		result = prime * result + ((deployRequestId == null) ? 0 : deployRequestId.hashCode());
		result = prime * result + ((deployRequestName== null) ? 0 : deployRequestName.hashCode());
		result = prime * result + ((deployRequestTime == null) ? 0 : deployRequestTime.hashCode());
		result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
		result = prime * result + ((deployUnit == null) ? 0 : deployUnit.hashCode());
		result = prime * result + ((deployType == null) ? 0 : deployType.hashCode());
		result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());
		result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
		result = prime * result + ((appResourceId == null) ? 0 : appResourceId.hashCode());
		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
		result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
		result = prime * result + ((applicationLogicalName == null) ? 0 : applicationLogicalName.hashCode());
		// Folds the long into an int by XOR of its upper and lower 32 bits. For 4294967301, which
		// is 2^32 + 5, the halves are 1 and 5, so the contribution is 4.
		result = prime * result + (int) (globalDeployVersion ^ (globalDeployVersion >>> 32));
		result = prime * result + ((systemParameterIndex == null) ? 0 : systemParameterIndex.hashCode());
		result = prime * result + ((applicationConfigIndex == null) ? 0 : applicationConfigIndex.hashCode());
		// A list's hash code depends on every element, so changing a list through
		// getApplicationLibBinaryPathIndexList changes this object's hash code.
		result = prime * result + ((applicationLibBinaryPathIndex == null) ? 0 : applicationLibBinaryPathIndex.hashCode());
		result = prime * result + ((applicationDtoBinaryPathIndex == null) ? 0 : applicationDtoBinaryPathIndex.hashCode());
		result = prime * result + ((resultValue == null) ? 0 : resultValue.hashCode());
		result = prime * result + ((deploy_description_flag == null) ? 0 : deploy_description_flag.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((svcFlag == null) ? 0 : svcFlag.hashCode());
		result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
		return result;
	}
	
	/**
	 * clear method. clear all member field
	 */
	public void clear() {
		// Resets every value to null or 0L, then calls clearAllIsModified, so afterwards
		// isModified is false and getIsModifiedField is empty. Nullable and invalidation flags
		// keep their values.
		deployId = null;
		deployRequestId = null;
		deployRequestName = null;
		deployRequestTime = null;
		resourceType = null;
		deployUnit = null;
		deployType = null;
		buildNumber = null;
		projectName = null;
		appResourceId = null;
		applicationName = null;
		groupName = null;
		applicationLogicalName = null;
		globalDeployVersion = 0L;
		systemParameterIndex = null;
		applicationConfigIndex = null;
		// The lists are dropped rather than emptied, so a reference taken earlier from a list
		// getter keeps its elements.
		applicationLibBinaryPathIndex = null;
		applicationDtoBinaryPathIndex = null;
		resultValue = null;
		deploy_description_flag = null;
		description = null;
		svcFlag = null;
		nodeId = null;
		clearAllIsModified();
	}
	
	/**
	 * Writing object's data
	 * 
	 * @param stream ObjectOutputStream
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Java serialization calls this private method because of its signature.
		// defaultWriteObject writes only the non-transient fields, so the values go into the
		// stream while isModified and every per-field flag are left out.
		stream.defaultWriteObject();
	}


}
