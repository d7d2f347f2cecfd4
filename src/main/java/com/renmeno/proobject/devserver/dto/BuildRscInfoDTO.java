/*
 * Holds thirteen string properties of one build resource record and tracks, for each property,
 * whether it was written since the last reset. Every typed setter replaces a null argument with
 * the inherited EMPTY_STRING constant. It then raises that property's modified flag and the
 * object-wide isModified flag, which getIsModifiedField and clearAllIsModified read and reset. The
 * name-keyed get and set methods, the static fieldPropertyMap and toString all go through the
 * properties in declaration order, so generic code can address a property by its string name.
 * Equality and hashing look only at the thirteen values and ignore the modified, invalidation and
 * nullable flags. Cloning copies values through the setters, so every copied property ends up
 * marked modified.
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
 * Carries the DataObject annotation from the core package while extending the DataObject class
 * from the model package. The two share a simple name, so the superclass is written fully
 * qualified to keep them apart.
 */
@DataObject
public class BuildRscInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Returns the class-wide DTO_LOGICAL_NAME constant, so the result is the same for every
	 * instance and does not depend on field values.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixed stream version for Java serialization, which writeObject below performs entirely
	 * through the default mechanism.
	 */
	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "BuildRscInfoDTO";

	/**
	 * Object-wide dirty flag. Every setter raises it, but only clearAllIsModified lowers it; the
	 * per-property unModified methods leave it alone. So after setResourceId followed by
	 * unModifiedResourceId, isModified() is still true while getIsModifiedField() returns an empty
	 * list.
	 */
	private boolean isModified = false;

	/**
	 * Starts at the inherited EMPTY_STRING rather than at null. This value, together with its
	 * nullable, invalidation and modified flags, sets the pattern that all thirteen properties
	 * below repeat.
	 */
	private String resourceId = EMPTY_STRING;

	private boolean resourceId_nullable = false;

	// nullable
	public boolean isNullableResourceId() {
		return resourceId_nullable;
	}

	/**
	 * Only setInvalidationResourceId writes this flag and only isInvalidationResourceId reads it.
	 * clearAllIsModified, clone, equals and hashCode all ignore it, so it keeps its value until
	 * the setter is called again.
	 */
	private boolean resourceId_invalidation = false;

	// resourceId_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationResourceId(boolean invalidation) {
		// Overwrites the flag with the given value in either direction; unlike the modified flag,
		// setResourceId never raises it.
		this.resourceId_invalidation = invalidation;
	}

	// resourceId_invalidation
	//// resourceid field invalidation 여부 check Method
	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}

	/**
	 * Raised by setResourceId even when the new value equals the old one. It is lowered by
	 * unModifiedResourceId or clearAllIsModified, and while it is true getIsModifiedField includes
	 * "resourceId".
	 */
	private boolean resourceId_modified = false;

	// resourceId_modified
	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}

	// resourceId_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedResourceId() {
		// Lowers only this property's flag; the object-wide isModified flag keeps its current
		// value.
		this.resourceId_modified = false;
	}

	// resourceId
	public String getResourceId() {
		return this.resourceId;
	}

	// resourceId
	public String getNvlResourceId() {
		// Calls getResourceId rather than reading the field, so a subclass override of the getter
		// is honoured; a null result is swapped for EMPTY_STRING.
		if (this.getResourceId() == null) {
			return EMPTY_STRING;
		} else {
			return this.getResourceId();
		}
	}

	// resourceId resourceId
	public void setResourceId(String resourceId) {
		// A null argument is swapped for EMPTY_STRING before it is stored, so null never reaches
		// the field through this setter. Reassigning the parameter only changes the local copy.
		if (resourceId == null) {

			resourceId = EMPTY_STRING;

			this.resourceId = resourceId;
		} else {

			this.resourceId = resourceId;
		}
		// Both flags are raised after the store with no comparison against the previous value, so
		// writing the same string twice still marks the property as modified.
		this.resourceId_modified = true;
		this.isModified = true;
	}

	/**
	 * applicationName repeats the resourceId pattern: null becomes EMPTY_STRING on set, and each
	 * set raises applicationName_modified and isModified. Its fieldPropertyMap entry passes 1024
	 * as the ninth argument.
	 */
	private String applicationName = EMPTY_STRING;

	private boolean applicationName_nullable = false;

	// nullable
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}

	private boolean applicationName_invalidation = false;

	// applicationName_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationApplicationName(boolean invalidation) {
		this.applicationName_invalidation = invalidation;
	}

	// applicationName_invalidation
	//// applicationname field invalidation 여부 check Method
	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}

	private boolean applicationName_modified = false;

	// applicationName_modified
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}

	// applicationName_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedApplicationName() {
		this.applicationName_modified = false;
	}

	// applicationName
	public String getApplicationName() {
		return this.applicationName;
	}

	// applicationName
	public String getNvlApplicationName() {
		if (this.getApplicationName() == null) {
			return EMPTY_STRING;
		} else {
			return this.getApplicationName();
		}
	}

	// applicationName applicationName
	public void setApplicationName(String applicationName) {
		if (applicationName == null) {

			applicationName = EMPTY_STRING;

			this.applicationName = applicationName;
		} else {

			this.applicationName = applicationName;
		}
		this.applicationName_modified = true;
		this.isModified = true;
	}

	/**
	 * groupName follows the same pattern. When it is flagged, getIsModifiedField lists it third,
	 * after resourceId and applicationName, regardless of the order in which the setters were
	 * called.
	 */
	private String groupName = EMPTY_STRING;

	private boolean groupName_nullable = false;

	// nullable
	public boolean isNullableGroupName() {
		return groupName_nullable;
	}

	private boolean groupName_invalidation = false;

	// groupName_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationGroupName(boolean invalidation) {
		this.groupName_invalidation = invalidation;
	}

	// groupName_invalidation
	//// groupname field invalidation 여부 check Method
	public boolean isInvalidationGroupName() {
		return groupName_invalidation;
	}

	private boolean groupName_modified = false;

	// groupName_modified
	public boolean isModifiedGroupName() {
		return groupName_modified;
	}

	// groupName_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedGroupName() {
		this.groupName_modified = false;
	}

	// groupName
	public String getGroupName() {
		return this.groupName;
	}

	// groupName
	public String getNvlGroupName() {
		if (this.getGroupName() == null) {
			return EMPTY_STRING;
		} else {
			return this.getGroupName();
		}
	}

	// groupName groupName
	public void setGroupName(String groupName) {
		if (groupName == null) {

			groupName = EMPTY_STRING;

			this.groupName = groupName;
		} else {

			this.groupName = groupName;
		}
		this.groupName_modified = true;
		this.isModified = true;
	}

	/**
	 * physicalName follows the same pattern. The get and set switches address it by the exact key
	 * "physicalName", which must match both its fieldPropertyMap key and its getIsModifiedField
	 * entry.
	 */
	private String physicalName = EMPTY_STRING;

	private boolean physicalName_nullable = false;

	// nullable
	public boolean isNullablePhysicalName() {
		return physicalName_nullable;
	}

	private boolean physicalName_invalidation = false;

	// physicalName_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationPhysicalName(boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}

	// physicalName_invalidation
	//// physicalname field invalidation 여부 check Method
	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}

	private boolean physicalName_modified = false;

	// physicalName_modified
	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}

	// physicalName_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedPhysicalName() {
		this.physicalName_modified = false;
	}

	// physicalName
	public String getPhysicalName() {
		return this.physicalName;
	}

	// physicalName
	public String getNvlPhysicalName() {
		if (this.getPhysicalName() == null) {
			return EMPTY_STRING;
		} else {
			return this.getPhysicalName();
		}
	}

	// physicalName physicalName
	public void setPhysicalName(String physicalName) {
		if (physicalName == null) {

			physicalName = EMPTY_STRING;

			this.physicalName = physicalName;
		} else {

			this.physicalName = physicalName;
		}
		this.physicalName_modified = true;
		this.isModified = true;
	}

	/**
	 * logicalName follows the same pattern and holds a per-record value. It is separate from
	 * DTO_LOGICAL_NAME, which getDtoLogicalName returns for the class as a whole.
	 */
	private String logicalName = EMPTY_STRING;

	private boolean logicalName_nullable = false;

	// nullable
	public boolean isNullableLogicalName() {
		return logicalName_nullable;
	}

	private boolean logicalName_invalidation = false;

	// logicalName_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}

	// logicalName_invalidation
	//// logicalname field invalidation 여부 check Method
	public boolean isInvalidationLogicalName() {
		return logicalName_invalidation;
	}

	private boolean logicalName_modified = false;

	// logicalName_modified
	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}

	// logicalName_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedLogicalName() {
		this.logicalName_modified = false;
	}

	// logicalName
	public String getLogicalName() {
		return this.logicalName;
	}

	// logicalName
	public String getNvlLogicalName() {
		if (this.getLogicalName() == null) {
			return EMPTY_STRING;
		} else {
			return this.getLogicalName();
		}
	}

	// logicalName logicalName
	public void setLogicalName(String logicalName) {
		if (logicalName == null) {

			logicalName = EMPTY_STRING;

			this.logicalName = logicalName;
		} else {

			this.logicalName = logicalName;
		}
		this.logicalName_modified = true;
		this.isModified = true;
	}

	/**
	 * resourceType follows the same pattern and is the only property whose fieldPropertyMap entry
	 * passes 32 as the ninth argument.
	 */
	private String resourceType = EMPTY_STRING;

	private boolean resourceType_nullable = false;

	// nullable
	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	private boolean resourceType_invalidation = false;

	// resourceType_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationResourceType(boolean invalidation) {
		this.resourceType_invalidation = invalidation;
	}

	// resourceType_invalidation
	//// resourcetype field invalidation 여부 check Method
	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	private boolean resourceType_modified = false;

	// resourceType_modified
	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	// resourceType_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedResourceType() {
		this.resourceType_modified = false;
	}

	// resourceType
	public String getResourceType() {
		return this.resourceType;
	}

	// resourceType
	public String getNvlResourceType() {
		if (this.getResourceType() == null) {
			return EMPTY_STRING;
		} else {
			return this.getResourceType();
		}
	}

	// resourceType resourceType
	public void setResourceType(String resourceType) {
		if (resourceType == null) {

			resourceType = EMPTY_STRING;

			this.resourceType = resourceType;
		} else {

			this.resourceType = resourceType;
		}
		this.resourceType_modified = true;
		this.isModified = true;
	}

	/**
	 * resourcePath follows the same pattern; like every property, clone copies its value but not
	 * its invalidation flag.
	 */
	private String resourcePath = EMPTY_STRING;

	private boolean resourcePath_nullable = false;

	// nullable
	public boolean isNullableResourcePath() {
		return resourcePath_nullable;
	}

	private boolean resourcePath_invalidation = false;

	// resourcePath_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationResourcePath(boolean invalidation) {
		this.resourcePath_invalidation = invalidation;
	}

	// resourcePath_invalidation
	//// resourcepath field invalidation 여부 check Method
	public boolean isInvalidationResourcePath() {
		return resourcePath_invalidation;
	}

	private boolean resourcePath_modified = false;

	// resourcePath_modified
	public boolean isModifiedResourcePath() {
		return resourcePath_modified;
	}

	// resourcePath_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedResourcePath() {
		this.resourcePath_modified = false;
	}

	// resourcePath
	public String getResourcePath() {
		return this.resourcePath;
	}

	// resourcePath
	public String getNvlResourcePath() {
		if (this.getResourcePath() == null) {
			return EMPTY_STRING;
		} else {
			return this.getResourcePath();
		}
	}

	// resourcePath resourcePath
	public void setResourcePath(String resourcePath) {
		if (resourcePath == null) {

			resourcePath = EMPTY_STRING;

			this.resourcePath = resourcePath;
		} else {

			this.resourcePath = resourcePath;
		}
		this.resourcePath_modified = true;
		this.isModified = true;
	}

	/**
	 * metaFilePath follows the same pattern, and its fieldPropertyMap entry passes 1024 as the
	 * ninth argument, as resourcePath's does.
	 */
	private String metaFilePath = EMPTY_STRING;

	private boolean metaFilePath_nullable = false;

	// nullable
	public boolean isNullableMetaFilePath() {
		return metaFilePath_nullable;
	}

	private boolean metaFilePath_invalidation = false;

	// metaFilePath_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationMetaFilePath(boolean invalidation) {
		this.metaFilePath_invalidation = invalidation;
	}

	// metaFilePath_invalidation
	//// metafilepath field invalidation 여부 check Method
	public boolean isInvalidationMetaFilePath() {
		return metaFilePath_invalidation;
	}

	private boolean metaFilePath_modified = false;

	// metaFilePath_modified
	public boolean isModifiedMetaFilePath() {
		return metaFilePath_modified;
	}

	// metaFilePath_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedMetaFilePath() {
		this.metaFilePath_modified = false;
	}

	// metaFilePath
	public String getMetaFilePath() {
		return this.metaFilePath;
	}

	// metaFilePath
	public String getNvlMetaFilePath() {
		if (this.getMetaFilePath() == null) {
			return EMPTY_STRING;
		} else {
			return this.getMetaFilePath();
		}
	}

	// metaFilePath metaFilePath
	public void setMetaFilePath(String metaFilePath) {
		if (metaFilePath == null) {

			metaFilePath = EMPTY_STRING;

			this.metaFilePath = metaFilePath;
		} else {

			this.metaFilePath = metaFilePath;
		}
		this.metaFilePath_modified = true;
		this.isModified = true;
	}

	/**
	 * serviceName follows the same pattern, with 128 as the ninth argument of its fieldPropertyMap
	 * entry.
	 */
	private String serviceName = EMPTY_STRING;

	private boolean serviceName_nullable = false;

	// nullable
	public boolean isNullableServiceName() {
		return serviceName_nullable;
	}

	private boolean serviceName_invalidation = false;

	// serviceName_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationServiceName(boolean invalidation) {
		this.serviceName_invalidation = invalidation;
	}

	// serviceName_invalidation
	//// servicename field invalidation 여부 check Method
	public boolean isInvalidationServiceName() {
		return serviceName_invalidation;
	}

	private boolean serviceName_modified = false;

	// serviceName_modified
	public boolean isModifiedServiceName() {
		return serviceName_modified;
	}

	// serviceName_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedServiceName() {
		this.serviceName_modified = false;
	}

	// serviceName
	public String getServiceName() {
		return this.serviceName;
	}

	// serviceName
	public String getNvlServiceName() {
		if (this.getServiceName() == null) {
			return EMPTY_STRING;
		} else {
			return this.getServiceName();
		}
	}

	// serviceName serviceName
	public void setServiceName(String serviceName) {
		if (serviceName == null) {

			serviceName = EMPTY_STRING;

			this.serviceName = serviceName;
		} else {

			this.serviceName = serviceName;
		}
		this.serviceName_modified = true;
		this.isModified = true;
	}

	/**
	 * projectName follows the same pattern. Because set casts its argument, only a String or null
	 * can be stored here through the name-keyed path.
	 */
	private String projectName = EMPTY_STRING;

	private boolean projectName_nullable = false;

	// nullable
	public boolean isNullableProjectName() {
		return projectName_nullable;
	}

	private boolean projectName_invalidation = false;

	// projectName_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationProjectName(boolean invalidation) {
		this.projectName_invalidation = invalidation;
	}

	// projectName_invalidation
	//// projectname field invalidation 여부 check Method
	public boolean isInvalidationProjectName() {
		return projectName_invalidation;
	}

	private boolean projectName_modified = false;

	// projectName_modified
	public boolean isModifiedProjectName() {
		return projectName_modified;
	}

	// projectName_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedProjectName() {
		this.projectName_modified = false;
	}

	// projectName
	public String getProjectName() {
		return this.projectName;
	}

	// projectName
	public String getNvlProjectName() {
		if (this.getProjectName() == null) {
			return EMPTY_STRING;
		} else {
			return this.getProjectName();
		}
	}

	// projectName projectName
	public void setProjectName(String projectName) {
		if (projectName == null) {

			projectName = EMPTY_STRING;

			this.projectName = projectName;
		} else {

			this.projectName = projectName;
		}
		this.projectName_modified = true;
		this.isModified = true;
	}

	/**
	 * buildNumber is stored as a String like the others, so set("buildNumber", arg) with an
	 * Integer fails the cast instead of converting it.
	 */
	private String buildNumber = EMPTY_STRING;

	private boolean buildNumber_nullable = false;

	// nullable
	public boolean isNullableBuildNumber() {
		return buildNumber_nullable;
	}

	private boolean buildNumber_invalidation = false;

	// buildNumber_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationBuildNumber(boolean invalidation) {
		this.buildNumber_invalidation = invalidation;
	}

	// buildNumber_invalidation
	//// buildnumber field invalidation 여부 check Method
	public boolean isInvalidationBuildNumber() {
		return buildNumber_invalidation;
	}

	private boolean buildNumber_modified = false;

	// buildNumber_modified
	public boolean isModifiedBuildNumber() {
		return buildNumber_modified;
	}

	// buildNumber_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedBuildNumber() {
		this.buildNumber_modified = false;
	}

	// buildNumber
	public String getBuildNumber() {
		return this.buildNumber;
	}

	// buildNumber
	public String getNvlBuildNumber() {
		if (this.getBuildNumber() == null) {
			return EMPTY_STRING;
		} else {
			return this.getBuildNumber();
		}
	}

	// buildNumber buildNumber
	public void setBuildNumber(String buildNumber) {
		if (buildNumber == null) {

			buildNumber = EMPTY_STRING;

			this.buildNumber = buildNumber;
		} else {

			this.buildNumber = buildNumber;
		}
		this.buildNumber_modified = true;
		this.isModified = true;
	}

	/**
	 * A stored string property named "modified", unrelated to the isModified flag. Its own change
	 * flag is modified_modified, and the name-keyed get and set address it by the key "modified".
	 */
	private String modified = EMPTY_STRING;

	private boolean modified_nullable = false;

	// nullable
	public boolean isNullableModified() {
		return modified_nullable;
	}

	private boolean modified_invalidation = false;

	// modified_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationModified(boolean invalidation) {
		this.modified_invalidation = invalidation;
	}

	// modified_invalidation
	//// modified field invalidation 여부 check Method
	public boolean isInvalidationModified() {
		return modified_invalidation;
	}

	private boolean modified_modified = false;

	// modified_modified
	public boolean isModifiedModified() {
		return modified_modified;
	}

	// modified_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedModified() {
		this.modified_modified = false;
	}

	// modified
	public String getModified() {
		return this.modified;
	}

	// modified
	public String getNvlModified() {
		if (this.getModified() == null) {
			return EMPTY_STRING;
		} else {
			return this.getModified();
		}
	}

	// modified modified
	public void setModified(String modified) {
		if (modified == null) {

			modified = EMPTY_STRING;

			this.modified = modified;
		} else {

			this.modified = modified;
		}
		// Raises modified_modified, the change flag of the "modified" property; the string value
		// itself was already stored above.
		this.modified_modified = true;
		this.isModified = true;
	}

	/**
	 * extension is the last property. get, set, equals, hashCode, toString, getIsModifiedField,
	 * clearAllIsModified, clone and fieldPropertyMap each list the thirteen properties separately,
	 * so a new property must be added to every one of them.
	 */
	private String extension = EMPTY_STRING;

	private boolean extension_nullable = false;

	// nullable
	public boolean isNullableExtension() {
		return extension_nullable;
	}

	private boolean extension_invalidation = false;

	// extension_invalidation
	//// 외부에서 강제적으로 invalidation 표시를 설정하는 메소드
	public void setInvalidationExtension(boolean invalidation) {
		this.extension_invalidation = invalidation;
	}

	// extension_invalidation
	//// extension field invalidation 여부 check Method
	public boolean isInvalidationExtension() {
		return extension_invalidation;
	}

	private boolean extension_modified = false;

	// extension_modified
	public boolean isModifiedExtension() {
		return extension_modified;
	}

	// extension_modified
	//// 외부에서 강제적으로 modified 표시를 없애는 메소드
	public void unModifiedExtension() {
		this.extension_modified = false;
	}

	// extension
	public String getExtension() {
		return this.extension;
	}

	// extension
	public String getNvlExtension() {
		if (this.getExtension() == null) {
			return EMPTY_STRING;
		} else {
			return this.getExtension();
		}
	}

	// extension extension
	public void setExtension(String extension) {
		if (extension == null) {

			extension = EMPTY_STRING;

			this.extension = extension;
		} else {

			this.extension = extension;
		}
		this.extension_modified = true;
		this.isModified = true;
	}

	/**
	 * clear All Is Modified
	 */
	public void clearAllIsModified() {

		// Lowers every per-property flag in declaration order and then the object-wide flag.
		// Values and invalidation flags are left untouched, and a property missing from this list
		// would keep reporting as modified.
		resourceId_modified = false;

		applicationName_modified = false;

		groupName_modified = false;

		physicalName_modified = false;

		logicalName_modified = false;

		resourceType_modified = false;

		resourcePath_modified = false;

		metaFilePath_modified = false;

		serviceName_modified = false;

		projectName_modified = false;

		buildNumber_modified = false;

		modified_modified = false;

		extension_modified = false;

		isModified = false;
	}

	/**
	 * getIsModifiedField
	 * 
	 * @return 수정된 필드들 이름의 리스트
	 */
	public List<String> getIsModifiedField() {
		// Builds a new list on each call, ordered by the checks below rather than by call order.
		// For example, after setGroupName and then setResourceId the result is [resourceId,
		// groupName]; when nothing is flagged the list is empty.
		List<String> modifiedFields = new ArrayList<>();

		if (resourceId_modified) {
			modifiedFields.add("resourceId");
		}

		if (applicationName_modified) {
			modifiedFields.add("applicationName");
		}

		if (groupName_modified) {
			modifiedFields.add("groupName");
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

		if (resourcePath_modified) {
			modifiedFields.add("resourcePath");
		}

		if (metaFilePath_modified) {
			modifiedFields.add("metaFilePath");
		}

		if (serviceName_modified) {
			modifiedFields.add("serviceName");
		}

		if (projectName_modified) {
			modifiedFields.add("projectName");
		}

		if (buildNumber_modified) {
			modifiedFields.add("buildNumber");
		}

		if (modified_modified) {
			modifiedFields.add("modified");
		}

		if (extension_modified) {
			modifiedFields.add("extension");
		}

		return modifiedFields;
	}

	/*
	 * isModified()
	 */
	public boolean isModified() {
		// Can be true while getIsModifiedField is empty, because the per-property unModified
		// methods do not lower this flag.
		return this.isModified;
	}

	/**
	 * clone
	 * 
	 * @return 복사된 객체
	 */
	@Override
	public Object clone() {
		// Creates a blank instance and fills it through clone(DataObject), which goes through the
		// setters. The copy therefore has all thirteen modified flags and isModified raised, and
		// its invalidation flags stay false whatever the source held.
		BuildRscInfoDTO copyObj = new BuildRscInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _buildRscInfoDTO) {
		// Copying an object onto itself would only raise every modified flag, so that case returns
		// without changing anything.
		if (this == _buildRscInfoDTO) {
			return;
		}
		// The cast throws ClassCastException for any other DataObject subtype. A null argument
		// passes the cast and then throws NullPointerException at the first getter call.
		BuildRscInfoDTO __buildRscInfoDTO = (BuildRscInfoDTO) _buildRscInfoDTO;

		// Each value is read through the source's getter and written through this object's setter,
		// so a null source value arrives as EMPTY_STRING and every target property ends up
		// flagged.
		this.setResourceId(__buildRscInfoDTO.getResourceId());

		this.setApplicationName(__buildRscInfoDTO.getApplicationName());

		this.setGroupName(__buildRscInfoDTO.getGroupName());

		this.setPhysicalName(__buildRscInfoDTO.getPhysicalName());

		this.setLogicalName(__buildRscInfoDTO.getLogicalName());

		this.setResourceType(__buildRscInfoDTO.getResourceType());

		this.setResourcePath(__buildRscInfoDTO.getResourcePath());

		this.setMetaFilePath(__buildRscInfoDTO.getMetaFilePath());

		this.setServiceName(__buildRscInfoDTO.getServiceName());

		this.setProjectName(__buildRscInfoDTO.getProjectName());

		this.setBuildNumber(__buildRscInfoDTO.getBuildNumber());

		this.setModified(__buildRscInfoDTO.getModified());

		this.setExtension(__buildRscInfoDTO.getExtension());

	}

	/**
	 * toString
	 * 
	 * @return 객체의 문자열
	 */
	@Override
	public String toString() {
		// Emits one "name : value" line per property in declaration order, each ending in a
		// newline. A null value prints as the text null through string concatenation, and no flags
		// are included.
		StringBuilder buffer = new StringBuilder();

		buffer.append("resourceId : " + resourceId + "\n");
		buffer.append("applicationName : " + applicationName + "\n");
		buffer.append("groupName : " + groupName + "\n");
		buffer.append("physicalName : " + physicalName + "\n");
		buffer.append("logicalName : " + logicalName + "\n");
		buffer.append("resourceType : " + resourceType + "\n");
		buffer.append("resourcePath : " + resourcePath + "\n");
		buffer.append("metaFilePath : " + metaFilePath + "\n");
		buffer.append("serviceName : " + serviceName + "\n");
		buffer.append("projectName : " + projectName + "\n");
		buffer.append("buildNumber : " + buildNumber + "\n");
		buffer.append("modified : " + modified + "\n");
		buffer.append("extension : " + extension + "\n");

		return buffer.toString();
	}

	/**
	 * Static, so one map is shared by all instances. LinkedHashMap keeps insertion order, so
	 * iterating it follows the same declaration order as get, set and toString; the capacity of 13
	 * matches the property count.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(13);

	static {
		// Entries differ only in the key, repeated as the first argument, and in the ninth
		// argument. That argument is 1024 for applicationName, groupName, physicalName,
		// logicalName, resourcePath and metaFilePath, 32 for resourceType, and 128 for the rest.
		fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false,
				false, 66, 128, -1, null, null));
		fieldPropertyMap.put("applicationName",
				FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false,
						66, 1024, -1, null, null));
		fieldPropertyMap.put("groupName",
				FieldPropertyFactory.getFieldProperty("groupName", "", "", "", false, false, false,
						66, 1024, -1, null, null));
		fieldPropertyMap.put("physicalName",
				FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false,
						66, 1024, -1, null, null));
		fieldPropertyMap.put("logicalName",
				FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false,
						66, 1024, -1, null, null));
		fieldPropertyMap.put("resourceType",
				FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false,
						66, 32, -1, null, null));
		fieldPropertyMap.put("resourcePath",
				FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false,
						66, 1024, -1, null, null));
		fieldPropertyMap.put("metaFilePath",
				FieldPropertyFactory.getFieldProperty("metaFilePath", "", "", "", false, false, false,
						66, 1024, -1, null, null));
		fieldPropertyMap.put("serviceName",
				FieldPropertyFactory.getFieldProperty("serviceName", "", "", "", false, false, false,
						66, 128, -1, null, null));
		fieldPropertyMap.put("projectName",
				FieldPropertyFactory.getFieldProperty("projectName", "", "", "", false, false, false,
						66, 128, -1, null, null));
		fieldPropertyMap.put("buildNumber",
				FieldPropertyFactory.getFieldProperty("buildNumber", "", "", "", false, false, false,
						66, 128, -1, null, null));
		fieldPropertyMap.put("modified",
				FieldPropertyFactory.getFieldProperty("modified", "", "", "", false, false, false,
						66, 128, -1, null, null));
		fieldPropertyMap.put("extension",
				FieldPropertyFactory.getFieldProperty("extension", "", "", "", false, false, false,
						66, 128, -1, null, null));
	}

	/**
	 * getFieldPropertyMap
	 * 
	 * @return fieldPropertyMap
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the static map object itself rather than a copy, so a change made through the
		// returned map is seen by every instance and by getFieldPropertyMapByStatic.
		return fieldPropertyMap;
	}

	/**
	 * getFieldPropertyMapByStatic
	 * 
	 * @return fieldPropertyMap
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		// Returns the same shared map as the instance method, reachable without an object.
		return fieldPropertyMap;
	}

	/**
	 * 해당 필드값을 가져온다.
	 * 
	 * @param fieldName 필드 이름
	 * @return 각 필드에 담긴 Value 값
	 * @exception FieldNotFoundException
	 */
	public Object get(final String fieldName) throws FieldNotFoundException {
		// Matches names exactly and case-sensitively. A null fieldName makes the string switch
		// throw NullPointerException, and an unknown name throws FieldNotFoundException. Values
		// come from the plain getters, so no EMPTY_STRING substitution happens here.
		switch (fieldName) {

		case "resourceId":
			return getResourceId();
		case "applicationName":
			return getApplicationName();
		case "groupName":
			return getGroupName();
		case "physicalName":
			return getPhysicalName();
		case "logicalName":
			return getLogicalName();
		case "resourceType":
			return getResourceType();
		case "resourcePath":
			return getResourcePath();
		case "metaFilePath":
			return getMetaFilePath();
		case "serviceName":
			return getServiceName();
		case "projectName":
			return getProjectName();
		case "buildNumber":
			return getBuildNumber();
		case "modified":
			return getModified();
		case "extension":
			return getExtension();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * 해당 필드에 값을 설정한다.
	 * 
	 * @param fieldName 필드 이름
	 * @param arg       설정할 값
	 * @exception FieldNotFoundException
	 */
	public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
		// Routes to the typed setters, so a null arg becomes EMPTY_STRING and both modified flags
		// are raised. A non-String arg throws ClassCastException, and a null fieldName throws
		// NullPointerException from the switch.
		switch (fieldName) {

		case "resourceId":
			setResourceId((String) arg);
			break;
		case "applicationName":
			setApplicationName((String) arg);
			break;
		case "groupName":
			setGroupName((String) arg);
			break;
		case "physicalName":
			setPhysicalName((String) arg);
			break;
		case "logicalName":
			setLogicalName((String) arg);
			break;
		case "resourceType":
			setResourceType((String) arg);
			break;
		case "resourcePath":
			setResourcePath((String) arg);
			break;
		case "metaFilePath":
			setMetaFilePath((String) arg);
			break;
		case "serviceName":
			setServiceName((String) arg);
			break;
		case "projectName":
			setProjectName((String) arg);
			break;
		case "buildNumber":
			setBuildNumber((String) arg);
			break;
		case "modified":
			setModified((String) arg);
			break;
		case "extension":
			setExtension((String) arg);
			break;
		default:
			// No setter has run when this is thrown, so the values and modified flags are
			// unchanged.
			throw new FieldNotFoundException(fieldName);
		}
		return;
	}

	/**
	 * equals
	 * 
	 * @param obj 객체
	 * @return 같은 객체이면 true, 그렇지 않으면 false를 반환한다.
	 */
	@Override
	public boolean equals(final Object obj) {
		// Identity shortcut. The instanceof test after it also rejects null and accepts
		// subclasses, so a subclass instance can compare equal to a plain one.
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof BuildRscInfoDTO)) {
			return false;
		}

		BuildRscInfoDTO _BuildRscInfoDTO = (BuildRscInfoDTO) obj;
		// Each property is compared null-safely in declaration order, returning false at the first
		// mismatch. Only the thirteen values take part, so objects with different modified or
		// invalidation flags still compare equal.
		if (resourceId == null) {
			if (_BuildRscInfoDTO.getResourceId() != null)
				return false;
		} else if (!resourceId.equals(_BuildRscInfoDTO.getResourceId())) {
			return false;
		}

		if (applicationName == null) {
			if (_BuildRscInfoDTO.getApplicationName() != null)
				return false;
		} else if (!applicationName.equals(_BuildRscInfoDTO.getApplicationName())) {
			return false;
		}

		if (groupName == null) {
			if (_BuildRscInfoDTO.getGroupName() != null)
				return false;
		} else if (!groupName.equals(_BuildRscInfoDTO.getGroupName())) {
			return false;
		}

		if (physicalName == null) {
			if (_BuildRscInfoDTO.getPhysicalName() != null)
				return false;
		} else if (!physicalName.equals(_BuildRscInfoDTO.getPhysicalName())) {
			return false;
		}

		if (logicalName == null) {
			if (_BuildRscInfoDTO.getLogicalName() != null)
				return false;
		} else if (!logicalName.equals(_BuildRscInfoDTO.getLogicalName())) {
			return false;
		}

		if (resourceType == null) {
			if (_BuildRscInfoDTO.getResourceType() != null)
				return false;
		} else if (!resourceType.equals(_BuildRscInfoDTO.getResourceType())) {
			return false;
		}

		if (resourcePath == null) {
			if (_BuildRscInfoDTO.getResourcePath() != null)
				return false;
		} else if (!resourcePath.equals(_BuildRscInfoDTO.getResourcePath())) {
			return false;
		}

		if (metaFilePath == null) {
			if (_BuildRscInfoDTO.getMetaFilePath() != null)
				return false;
		} else if (!metaFilePath.equals(_BuildRscInfoDTO.getMetaFilePath())) {
			return false;
		}

		if (serviceName == null) {
			if (_BuildRscInfoDTO.getServiceName() != null)
				return false;
		} else if (!serviceName.equals(_BuildRscInfoDTO.getServiceName())) {
			return false;
		}

		if (projectName == null) {
			if (_BuildRscInfoDTO.getProjectName() != null)
				return false;
		} else if (!projectName.equals(_BuildRscInfoDTO.getProjectName())) {
			return false;
		}

		if (buildNumber == null) {
			if (_BuildRscInfoDTO.getBuildNumber() != null)
				return false;
		} else if (!buildNumber.equals(_BuildRscInfoDTO.getBuildNumber())) {
			return false;
		}

		if (modified == null) {
			if (_BuildRscInfoDTO.getModified() != null)
				return false;
		} else if (!modified.equals(_BuildRscInfoDTO.getModified())) {
			return false;
		}

		if (extension == null) {
			if (_BuildRscInfoDTO.getExtension() != null)
				return false;
		} else if (!extension.equals(_BuildRscInfoDTO.getExtension())) {
			return false;
		}

		return true;
	}

	/**
	 * hashCode
	 * 
	 * @return 객체의 해쉬값
	 */
	@Override
	public int hashCode() {
		// Uses the same thirteen values as equals, so equal objects hash alike. Each step
		// multiplies by 31 and adds the next value's hash, with null counting as 0. After two
		// values with hashes h1 and h2 the result is 31*(31+h1)+h2 = 961+31*h1+h2, and later steps
		// wrap silently on int overflow.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());

		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());

		result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());

		result = prime * result + ((physicalName == null) ? 0 : physicalName.hashCode());

		result = prime * result + ((logicalName == null) ? 0 : logicalName.hashCode());

		result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());

		result = prime * result + ((resourcePath == null) ? 0 : resourcePath.hashCode());

		result = prime * result + ((metaFilePath == null) ? 0 : metaFilePath.hashCode());

		result = prime * result + ((serviceName == null) ? 0 : serviceName.hashCode());

		result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());

		result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());

		result = prime * result + ((modified == null) ? 0 : modified.hashCode());

		result = prime * result + ((extension == null) ? 0 : extension.hashCode());

		return result;
	}

	/**
	 * writeObject
	 * 
	 * @param stream 쓰기 작업을 하는 스트림
	 * @exception IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Delegates to default serialization, which writes every non-static, non-transient field,
		// including each modified, invalidation and nullable flag and isModified. The static
		// fieldPropertyMap is not written.
		stream.defaultWriteObject();
	}
}
