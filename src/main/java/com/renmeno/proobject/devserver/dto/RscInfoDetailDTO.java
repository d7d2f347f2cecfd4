/*
 * Holds eighteen String values describing a resource record, and tracks for each one whether it
 * was set since the last reset. Every setter stores its value and raises both that field's
 * modified flag and the object-wide isModified flag. Eleven setters turn null into EMPTY_STRING;
 * the other seven store null as given. Access by field name goes through the get and set switches
 * and the static fieldPropertyMap, which lists the same eighteen names in declaration order. clone
 * copies through the setters, equals and hashCode look only at values, and the transient flags are
 * left out of serialization.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each of the eighteen fields follows one pattern: a value, a nullable flag fixed by its
 * initializer, an invalidation flag that is only set and read from outside, and a modified flag
 * raised by the setter and lowered by the reset methods.
 */
@DataObject
public class RscInfoDetailDTO extends  com.renmeno.proobject.model.dataobject.DataObject{

	/**
	 * Returned by getDtoLogicalName and equal to the simple class name; no other method here reads
	 * it.
	 */
	private static final String			DTO_LOGICAL_NAME					= "RscInfoDetailDTO";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide dirty flag: every setter raises it, and only clearAllIsModified and clear lower
	 * it. The per-field unModified methods leave it alone, so it can stay true while
	 * getIsModifiedField returns an empty list.
	 */
	private transient boolean 		 isModified			= false;
	//Field 모델링 시작
	// resourceId
	private String resourceId = EMPTY_STRING;	/** 리소스ID */
	/**
	 * Fixed at false by its initializer and never reassigned. It only reports nullability; the
	 * setter's null handling is hard-coded and does not read it.
	 */
	private transient boolean resourceId_nullable = false;		/** 리소스ID nullable 여부 */	
	public boolean isNullableResourceId() { return resourceId_nullable;	}
	
	/**
	 * Only set and read from outside; clear, clearAllIsModified and clone leave it untouched, so a
	 * value set here survives both resets and is not carried into a copy.
	 */
	private transient boolean  resourceId_invalidation	= false;
	public void setInvalidationResourceId(boolean invalidation) { resourceId_invalidation = invalidation; }	
	public boolean isInvalidationResourceId() {	return resourceId_invalidation;	}
	
	/**
	 * Raised by setResourceId even when the new value equals the old one. Lowered by
	 * unModifiedResourceId, clearAllIsModified and clear.
	 */
	private transient boolean resourceId_modified = false;	
	public boolean isModifiedResourceId() { return resourceId_modified;	}
	public void unModifiedResourceId() {	resourceId_modified = false; }
	
	public String getResourceId(){return resourceId;}	
	/**
	 * The stored value is never made null by this class, so this returns the same as
	 * getResourceId. The null branch only matters for the nullable fields further down.
	 */
	public String getNvlResourceId(){
		if(getResourceId() == null) return EMPTY_STRING;
		else return getResourceId();}	
	/**
	 * Null input is stored as EMPTY_STRING. Example: setResourceId(null) makes getResourceId()
	 * equal EMPTY_STRING, and resourceId then appears in getIsModifiedField.
	 */
	public void setResourceId(String resourceId)	
	{	
		if(resourceId == null) this.resourceId = EMPTY_STRING;
		else this.resourceId = resourceId;	
		resourceId_modified = true;	
		isModified		  = true;	
	}	// groupId
	/**
	 * Same non-nullable pattern as resourceId: null becomes EMPTY_STRING, and setGroupId raises
	 * groupId_modified and isModified. fieldPropertyMap records a length of 64, which the setter
	 * does not check.
	 */
	private String groupId = EMPTY_STRING;	/** 그룹ID */
	private transient boolean groupId_nullable = false;		/** 그룹ID nullable 여부 */	
	public boolean isNullableGroupId() { return groupId_nullable;	}
	
	private transient boolean  groupId_invalidation	= false;
	public void setInvalidationGroupId(boolean invalidation) { groupId_invalidation = invalidation; }	
	public boolean isInvalidationGroupId() {	return groupId_invalidation;	}
	
	private transient boolean groupId_modified = false;	
	public boolean isModifiedGroupId() { return groupId_modified;	}
	public void unModifiedGroupId() {	groupId_modified = false; }
	
	public String getGroupId(){return groupId;}	
	public String getNvlGroupId(){
		if(getGroupId() == null) return EMPTY_STRING;
		else return getGroupId();}	
	public void setGroupId(String groupId)	
	{	
		if(groupId == null) this.groupId = EMPTY_STRING;
		else this.groupId = groupId;	
		groupId_modified = true;	
		isModified		  = true;	
	}	// physicalName
	/**
	 * Non-nullable; a null argument to setPhysicalName becomes EMPTY_STRING. Its map length is 128
	 * and is not enforced here.
	 */
	private String physicalName = EMPTY_STRING;	/** 물리명 */
	private transient boolean physicalName_nullable = false;		/** 물리명 nullable 여부 */	
	public boolean isNullablePhysicalName() { return physicalName_nullable;	}
	
	private transient boolean  physicalName_invalidation	= false;
	public void setInvalidationPhysicalName(boolean invalidation) { physicalName_invalidation = invalidation; }	
	public boolean isInvalidationPhysicalName() {	return physicalName_invalidation;	}
	
	private transient boolean physicalName_modified = false;	
	public boolean isModifiedPhysicalName() { return physicalName_modified;	}
	public void unModifiedPhysicalName() {	physicalName_modified = false; }
	
	public String getPhysicalName(){return physicalName;}	
	public String getNvlPhysicalName(){
		if(getPhysicalName() == null) return EMPTY_STRING;
		else return getPhysicalName();}	
	public void setPhysicalName(String physicalName)	
	{	
		if(physicalName == null) this.physicalName = EMPTY_STRING;
		else this.physicalName = physicalName;	
		physicalName_modified = true;	
		isModified		  = true;	
	}	// logicalName
	/**
	 * Non-nullable, like physicalName, with a recorded length of 128. setLogicalName raises
	 * logicalName_modified on every call, whatever the value.
	 */
	private String logicalName = EMPTY_STRING;	/** 논리명 */
	private transient boolean logicalName_nullable = false;		/** 논리명 nullable 여부 */	
	public boolean isNullableLogicalName() { return logicalName_nullable;	}
	
	private transient boolean  logicalName_invalidation	= false;
	public void setInvalidationLogicalName(boolean invalidation) { logicalName_invalidation = invalidation; }	
	public boolean isInvalidationLogicalName() {	return logicalName_invalidation;	}
	
	private transient boolean logicalName_modified = false;	
	public boolean isModifiedLogicalName() { return logicalName_modified;	}
	public void unModifiedLogicalName() {	logicalName_modified = false; }
	
	public String getLogicalName(){return logicalName;}	
	public String getNvlLogicalName(){
		if(getLogicalName() == null) return EMPTY_STRING;
		else return getLogicalName();}	
	public void setLogicalName(String logicalName)	
	{	
		if(logicalName == null) this.logicalName = EMPTY_STRING;
		else this.logicalName = logicalName;	
		logicalName_modified = true;	
		isModified		  = true;	
	}	// resourceType
	/**
	 * Non-nullable. The map records a length of 32 for it, and any string is accepted by
	 * setResourceType.
	 */
	private String resourceType = EMPTY_STRING;	/** 리소스종류 */
	private transient boolean resourceType_nullable = false;		/** 리소스종류 nullable 여부 */	
	public boolean isNullableResourceType() { return resourceType_nullable;	}
	
	private transient boolean  resourceType_invalidation	= false;
	public void setInvalidationResourceType(boolean invalidation) { resourceType_invalidation = invalidation; }	
	public boolean isInvalidationResourceType() {	return resourceType_invalidation;	}
	
	private transient boolean resourceType_modified = false;	
	public boolean isModifiedResourceType() { return resourceType_modified;	}
	public void unModifiedResourceType() {	resourceType_modified = false; }
	
	public String getResourceType(){return resourceType;}	
	public String getNvlResourceType(){
		if(getResourceType() == null) return EMPTY_STRING;
		else return getResourceType();}	
	public void setResourceType(String resourceType)	
	{	
		if(resourceType == null) this.resourceType = EMPTY_STRING;
		else this.resourceType = resourceType;	
		resourceType_modified = true;	
		isModified		  = true;	
	}	// description
	/**
	 * Non-nullable. It has one of the three 1024 lengths in the map; null input is stored as
	 * EMPTY_STRING.
	 */
	private String description = EMPTY_STRING;	/** 리소스설명 */
	private transient boolean description_nullable = false;		/** 리소스설명 nullable 여부 */	
	public boolean isNullableDescription() { return description_nullable;	}
	
	private transient boolean  description_invalidation	= false;
	public void setInvalidationDescription(boolean invalidation) { description_invalidation = invalidation; }	
	public boolean isInvalidationDescription() {	return description_invalidation;	}
	
	private transient boolean description_modified = false;	
	public boolean isModifiedDescription() { return description_modified;	}
	public void unModifiedDescription() {	description_modified = false; }
	
	public String getDescription(){return description;}	
	public String getNvlDescription(){
		if(getDescription() == null) return EMPTY_STRING;
		else return getDescription();}	
	public void setDescription(String description)	
	{	
		if(description == null) this.description = EMPTY_STRING;
		else this.description = description;	
		description_modified = true;	
		isModified		  = true;	
	}	// creator
	/**
	 * First of the seven nullable fields. It starts as null, the setter keeps null, and
	 * creator_nullable is true, so getCreator can return null while getNvlCreator returns
	 * EMPTY_STRING.
	 */
	private String creator = null;	/** 작성자 */
	private transient boolean creator_nullable = true;		/** 작성자 nullable 여부 */	
	public boolean isNullableCreator() { return creator_nullable;	}
	
	private transient boolean  creator_invalidation	= false;
	public void setInvalidationCreator(boolean invalidation) { creator_invalidation = invalidation; }	
	public boolean isInvalidationCreator() {	return creator_invalidation;	}
	
	private transient boolean creator_modified = false;	
	public boolean isModifiedCreator() { return creator_modified;	}
	public void unModifiedCreator() {	creator_modified = false; }
	
	public String getCreator(){return creator;}	
	public String getNvlCreator(){
		if(getCreator() == null) return EMPTY_STRING;
		else return getCreator();}	
	public void setCreator(String creator)	
	{	
		// Both branches store the argument unchanged, so null stays null here, unlike in the
		// non-nullable setters above.
		if(creator == null) this.creator = null;
		else this.creator = creator;	
		creator_modified = true;	
		isModified		  = true;	
	}	// createTime
	/**
	 * Non-nullable again, despite following creator. It is kept as a String of recorded length 32
	 * and is not parsed or checked as a time.
	 */
	private String createTime = EMPTY_STRING;	/** 생성시간 */
	private transient boolean createTime_nullable = false;		/** 생성시간 nullable 여부 */	
	public boolean isNullableCreateTime() { return createTime_nullable;	}
	
	private transient boolean  createTime_invalidation	= false;
	public void setInvalidationCreateTime(boolean invalidation) { createTime_invalidation = invalidation; }	
	public boolean isInvalidationCreateTime() {	return createTime_invalidation;	}
	
	private transient boolean createTime_modified = false;	
	public boolean isModifiedCreateTime() { return createTime_modified;	}
	public void unModifiedCreateTime() {	createTime_modified = false; }
	
	public String getCreateTime(){return createTime;}	
	public String getNvlCreateTime(){
		if(getCreateTime() == null) return EMPTY_STRING;
		else return getCreateTime();}	
	public void setCreateTime(String createTime)	
	{	
		if(createTime == null) this.createTime = EMPTY_STRING;
		else this.createTime = createTime;	
		createTime_modified = true;	
		isModified		  = true;	
	}	// updateTime
	/**
	 * Non-nullable, with the same handling and recorded length of 32 as createTime.
	 */
	private String updateTime = EMPTY_STRING;	/** 수정시간 */
	private transient boolean updateTime_nullable = false;		/** 수정시간 nullable 여부 */	
	public boolean isNullableUpdateTime() { return updateTime_nullable;	}
	
	private transient boolean  updateTime_invalidation	= false;
	public void setInvalidationUpdateTime(boolean invalidation) { updateTime_invalidation = invalidation; }	
	public boolean isInvalidationUpdateTime() {	return updateTime_invalidation;	}
	
	private transient boolean updateTime_modified = false;	
	public boolean isModifiedUpdateTime() { return updateTime_modified;	}
	public void unModifiedUpdateTime() {	updateTime_modified = false; }
	
	public String getUpdateTime(){return updateTime;}	
	public String getNvlUpdateTime(){
		if(getUpdateTime() == null) return EMPTY_STRING;
		else return getUpdateTime();}	
	public void setUpdateTime(String updateTime)	
	{	
		if(updateTime == null) this.updateTime = EMPTY_STRING;
		else this.updateTime = updateTime;	
		updateTime_modified = true;	
		isModified		  = true;	
	}	// resourcePath
	/**
	 * Non-nullable, recorded length 1024. It is stored as given and not checked as a path.
	 */
	private String resourcePath = EMPTY_STRING;	/** 리소스경로 */
	private transient boolean resourcePath_nullable = false;		/** 리소스경로 nullable 여부 */	
	public boolean isNullableResourcePath() { return resourcePath_nullable;	}
	
	private transient boolean  resourcePath_invalidation	= false;
	public void setInvalidationResourcePath(boolean invalidation) { resourcePath_invalidation = invalidation; }	
	public boolean isInvalidationResourcePath() {	return resourcePath_invalidation;	}
	
	private transient boolean resourcePath_modified = false;	
	public boolean isModifiedResourcePath() { return resourcePath_modified;	}
	public void unModifiedResourcePath() {	resourcePath_modified = false; }
	
	public String getResourcePath(){return resourcePath;}	
	public String getNvlResourcePath(){
		if(getResourcePath() == null) return EMPTY_STRING;
		else return getResourcePath();}	
	public void setResourcePath(String resourcePath)	
	{	
		if(resourcePath == null) this.resourcePath = EMPTY_STRING;
		else this.resourcePath = resourcePath;	
		resourcePath_modified = true;	
		isModified		  = true;	
	}	// metaFilePath
	/**
	 * Non-nullable, recorded length 1024, and handled the same as resourcePath.
	 */
	private String metaFilePath = EMPTY_STRING;	/** 메타파일경로 */
	private transient boolean metaFilePath_nullable = false;		/** 메타파일경로 nullable 여부 */	
	public boolean isNullableMetaFilePath() { return metaFilePath_nullable;	}
	
	private transient boolean  metaFilePath_invalidation	= false;
	public void setInvalidationMetaFilePath(boolean invalidation) { metaFilePath_invalidation = invalidation; }	
	public boolean isInvalidationMetaFilePath() {	return metaFilePath_invalidation;	}
	
	private transient boolean metaFilePath_modified = false;	
	public boolean isModifiedMetaFilePath() { return metaFilePath_modified;	}
	public void unModifiedMetaFilePath() {	metaFilePath_modified = false; }
	
	public String getMetaFilePath(){return metaFilePath;}	
	public String getNvlMetaFilePath(){
		if(getMetaFilePath() == null) return EMPTY_STRING;
		else return getMetaFilePath();}	
	public void setMetaFilePath(String metaFilePath)	
	{	
		if(metaFilePath == null) this.metaFilePath = EMPTY_STRING;
		else this.metaFilePath = metaFilePath;	
		metaFilePath_modified = true;	
		isModified		  = true;	
	}	// serviceName
	/**
	 * Last of the non-nullable fields; null input becomes EMPTY_STRING, and its map length is 128.
	 */
	private String serviceName = EMPTY_STRING;	/** 서비스명 */
	private transient boolean serviceName_nullable = false;		/** 서비스명 nullable 여부 */	
	public boolean isNullableServiceName() { return serviceName_nullable;	}
	
	private transient boolean  serviceName_invalidation	= false;
	public void setInvalidationServiceName(boolean invalidation) { serviceName_invalidation = invalidation; }	
	public boolean isInvalidationServiceName() {	return serviceName_invalidation;	}
	
	private transient boolean serviceName_modified = false;	
	public boolean isModifiedServiceName() { return serviceName_modified;	}
	public void unModifiedServiceName() {	serviceName_modified = false; }
	
	public String getServiceName(){return serviceName;}	
	public String getNvlServiceName(){
		if(getServiceName() == null) return EMPTY_STRING;
		else return getServiceName();}	
	public void setServiceName(String serviceName)	
	{	
		if(serviceName == null) this.serviceName = EMPTY_STRING;
		else this.serviceName = serviceName;	
		serviceName_modified = true;	
		isModified		  = true;	
	}	// modified
	/**
	 * A nullable String value handled like creator. It has nothing to do with isModified or with
	 * modified_modified.
	 */
	private String modified = null;	/** 수정여부 */
	private transient boolean modified_nullable = true;		/** 수정여부 nullable 여부 */	
	public boolean isNullableModified() { return modified_nullable;	}
	
	private transient boolean  modified_invalidation	= false;
	public void setInvalidationModified(boolean invalidation) { modified_invalidation = invalidation; }	
	public boolean isInvalidationModified() {	return modified_invalidation;	}
	
	/**
	 * Tracks whether the modified value itself was set, following the <field>_modified naming;
	 * getIsModifiedField reports it under the name "modified".
	 */
	private transient boolean modified_modified = false;	
	public boolean isModifiedModified() { return modified_modified;	}
	public void unModifiedModified() {	modified_modified = false; }
	
	public String getModified(){return modified;}	
	public String getNvlModified(){
		if(getModified() == null) return EMPTY_STRING;
		else return getModified();}	
	public void setModified(String modified)	
	{	
		if(modified == null) this.modified = null;
		else this.modified = modified;	
		modified_modified = true;	
		isModified		  = true;	
	}	// extension
	/**
	 * Nullable: starts as null, and setExtension stores null unchanged. Reading it through
	 * getNvlExtension gives EMPTY_STRING instead of null.
	 */
	private String extension = null;	/** 파일확장자 */
	private transient boolean extension_nullable = true;		/** 파일확장자 nullable 여부 */	
	public boolean isNullableExtension() { return extension_nullable;	}
	
	private transient boolean  extension_invalidation	= false;
	public void setInvalidationExtension(boolean invalidation) { extension_invalidation = invalidation; }	
	public boolean isInvalidationExtension() {	return extension_invalidation;	}
	
	private transient boolean extension_modified = false;	
	public boolean isModifiedExtension() { return extension_modified;	}
	public void unModifiedExtension() {	extension_modified = false; }
	
	public String getExtension(){return extension;}	
	public String getNvlExtension(){
		if(getExtension() == null) return EMPTY_STRING;
		else return getExtension();}	
	public void setExtension(String extension)	
	{	
		if(extension == null) this.extension = null;
		else this.extension = extension;	
		extension_modified = true;	
		isModified		  = true;	
	}	// serviceGroupName
	/**
	 * Nullable; same handling as extension, with a recorded length of 128.
	 */
	private String serviceGroupName = null;	/** 서비스그룹명 */
	private transient boolean serviceGroupName_nullable = true;		/** 서비스그룹명 nullable 여부 */	
	public boolean isNullableServiceGroupName() { return serviceGroupName_nullable;	}
	
	private transient boolean  serviceGroupName_invalidation	= false;
	public void setInvalidationServiceGroupName(boolean invalidation) { serviceGroupName_invalidation = invalidation; }	
	public boolean isInvalidationServiceGroupName() {	return serviceGroupName_invalidation;	}
	
	private transient boolean serviceGroupName_modified = false;	
	public boolean isModifiedServiceGroupName() { return serviceGroupName_modified;	}
	public void unModifiedServiceGroupName() {	serviceGroupName_modified = false; }
	
	public String getServiceGroupName(){return serviceGroupName;}	
	public String getNvlServiceGroupName(){
		if(getServiceGroupName() == null) return EMPTY_STRING;
		else return getServiceGroupName();}	
	public void setServiceGroupName(String serviceGroupName)	
	{	
		if(serviceGroupName == null) this.serviceGroupName = null;
		else this.serviceGroupName = serviceGroupName;	
		serviceGroupName_modified = true;	
		isModified		  = true;	
	}	// applicationId
	/**
	 * Nullable; get returns null until it is set, and getNvlApplicationId returns EMPTY_STRING in
	 * that case.
	 */
	private String applicationId = null;	/** application ID */
	private transient boolean applicationId_nullable = true;		/** application ID nullable 여부 */	
	public boolean isNullableApplicationId() { return applicationId_nullable;	}
	
	private transient boolean  applicationId_invalidation	= false;
	public void setInvalidationApplicationId(boolean invalidation) { applicationId_invalidation = invalidation; }	
	public boolean isInvalidationApplicationId() {	return applicationId_invalidation;	}
	
	private transient boolean applicationId_modified = false;	
	public boolean isModifiedApplicationId() { return applicationId_modified;	}
	public void unModifiedApplicationId() {	applicationId_modified = false; }
	
	public String getApplicationId(){return applicationId;}	
	public String getNvlApplicationId(){
		if(getApplicationId() == null) return EMPTY_STRING;
		else return getApplicationId();}	
	public void setApplicationId(String applicationId)	
	{	
		if(applicationId == null) this.applicationId = null;
		else this.applicationId = applicationId;	
		applicationId_modified = true;	
		isModified		  = true;	
	}	// applicationName
	/**
	 * Nullable; same handling as applicationId.
	 */
	private String applicationName = null;	/** application 이름 */
	private transient boolean applicationName_nullable = true;		/** application 이름 nullable 여부 */	
	public boolean isNullableApplicationName() { return applicationName_nullable;	}
	
	private transient boolean  applicationName_invalidation	= false;
	public void setInvalidationApplicationName(boolean invalidation) { applicationName_invalidation = invalidation; }	
	public boolean isInvalidationApplicationName() {	return applicationName_invalidation;	}
	
	private transient boolean applicationName_modified = false;	
	public boolean isModifiedApplicationName() { return applicationName_modified;	}
	public void unModifiedApplicationName() {	applicationName_modified = false; }
	
	public String getApplicationName(){return applicationName;}	
	public String getNvlApplicationName(){
		if(getApplicationName() == null) return EMPTY_STRING;
		else return getApplicationName();}	
	public void setApplicationName(String applicationName)	
	{	
		if(applicationName == null) this.applicationName = null;
		else this.applicationName = applicationName;	
		applicationName_modified = true;	
		isModified		  = true;	
	}	// projectType
	/**
	 * Last of the eighteen fields and nullable. It is also the last entry in getIsModifiedField,
	 * fieldPropertyMap, equals and hashCode, so a new field must be added to each of those.
	 */
	private String projectType = null;	/** 프로젝트 종류 */
	private transient boolean projectType_nullable = true;		/** 프로젝트 종류 nullable 여부 */	
	public boolean isNullableProjectType() { return projectType_nullable;	}
	
	private transient boolean  projectType_invalidation	= false;
	public void setInvalidationProjectType(boolean invalidation) { projectType_invalidation = invalidation; }	
	public boolean isInvalidationProjectType() {	return projectType_invalidation;	}
	
	private transient boolean projectType_modified = false;	
	public boolean isModifiedProjectType() { return projectType_modified;	}
	public void unModifiedProjectType() {	projectType_modified = false; }
	
	public String getProjectType(){return projectType;}	
	public String getNvlProjectType(){
		if(getProjectType() == null) return EMPTY_STRING;
		else return getProjectType();}	
	public void setProjectType(String projectType)	
	{	
		if(projectType == null) this.projectType = null;
		else this.projectType = projectType;	
		projectType_modified = true;	
		isModified		  = true;	
	}	//Field 모델링 끝 
	/**
	 * Lowers all eighteen per-field flags and isModified, but leaves the values and the
	 * invalidation flags as they are. An object filled through setters reports every field it set
	 * as modified until this runs.
	 */
	public void clearAllIsModified() {

		resourceId_modified = false;
		groupId_modified = false;
		physicalName_modified = false;
		logicalName_modified = false;
		resourceType_modified = false;
		description_modified = false;
		creator_modified = false;
		createTime_modified = false;
		updateTime_modified = false;
		resourcePath_modified = false;
		metaFilePath_modified = false;
		serviceName_modified = false;
		modified_modified = false;
		extension_modified = false;
		serviceGroupName_modified = false;
		applicationId_modified = false;
		applicationName_modified = false;
		projectType_modified = false;

		this.isModified = false;
	}

	/**
	 * Fields are checked in declaration order, the same as the key order of fieldPropertyMap, so
	 * the list does not depend on the order of setter calls. Example: setGroupId then
	 * setResourceId gives [resourceId, groupId]. Each call builds a new list.
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<>();

		if(resourceId_modified) modifiedFields.add("resourceId");
		if(groupId_modified) modifiedFields.add("groupId");
		if(physicalName_modified) modifiedFields.add("physicalName");
		if(logicalName_modified) modifiedFields.add("logicalName");
		if(resourceType_modified) modifiedFields.add("resourceType");
		if(description_modified) modifiedFields.add("description");
		if(creator_modified) modifiedFields.add("creator");
		if(createTime_modified) modifiedFields.add("createTime");
		if(updateTime_modified) modifiedFields.add("updateTime");
		if(resourcePath_modified) modifiedFields.add("resourcePath");
		if(metaFilePath_modified) modifiedFields.add("metaFilePath");
		if(serviceName_modified) modifiedFields.add("serviceName");
		if(modified_modified) modifiedFields.add("modified");
		if(extension_modified) modifiedFields.add("extension");
		if(serviceGroupName_modified) modifiedFields.add("serviceGroupName");
		if(applicationId_modified) modifiedFields.add("applicationId");
		if(applicationName_modified) modifiedFields.add("applicationName");
		if(projectType_modified) modifiedFields.add("projectType");

		return modifiedFields;
	}
	
	/**
	 * True after any setter call since the last clearAllIsModified or clear, even if that field's
	 * own flag was later lowered with its unModified method.
	 */
	public boolean isModified() { return isModified; }

	/**
	 * Builds an empty instance and fills it through clone(DataObject). The copy holds the same
	 * values but has all eighteen modified flags and isModified raised, and its invalidation flags
	 * are at their defaults.
	 */
	@Override
	public Object clone() {
		RscInfoDetailDTO copyObj = new RscInfoDetailDTO();
		copyObj.clone(this);

		return copyObj;
	}
	
	/**
	 * Copies all eighteen values from the argument through the setters, in declaration order. When
	 * the argument is this object it returns at once, so no flag is raised.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _rscInfoDetailDTO) {
		if (this == _rscInfoDetailDTO)
			return;

		// The cast throws ClassCastException for any other DataObject type, before any field of
		// this object has changed.
		RscInfoDetailDTO __rscInfoDetailDTO = (RscInfoDetailDTO)_rscInfoDetailDTO;

		// Because the copy goes through the setters, nullable fields keep null, non-nullable
		// fields map null to EMPTY_STRING, and every call raises its field's modified flag.
		setResourceId(__rscInfoDetailDTO.getResourceId());
		setGroupId(__rscInfoDetailDTO.getGroupId());
		setPhysicalName(__rscInfoDetailDTO.getPhysicalName());
		setLogicalName(__rscInfoDetailDTO.getLogicalName());
		setResourceType(__rscInfoDetailDTO.getResourceType());
		setDescription(__rscInfoDetailDTO.getDescription());
		setCreator(__rscInfoDetailDTO.getCreator());
		setCreateTime(__rscInfoDetailDTO.getCreateTime());
		setUpdateTime(__rscInfoDetailDTO.getUpdateTime());
		setResourcePath(__rscInfoDetailDTO.getResourcePath());
		setMetaFilePath(__rscInfoDetailDTO.getMetaFilePath());
		setServiceName(__rscInfoDetailDTO.getServiceName());
		setModified(__rscInfoDetailDTO.getModified());
		setExtension(__rscInfoDetailDTO.getExtension());
		setServiceGroupName(__rscInfoDetailDTO.getServiceGroupName());
		setApplicationId(__rscInfoDetailDTO.getApplicationId());
		setApplicationName(__rscInfoDetailDTO.getApplicationName());
		setProjectType(__rscInfoDetailDTO.getProjectType());

	}

	/**
	 * Reads the fields directly, not through the getNvl accessors, so a null nullable field prints
	 * as the text null. Each line is the name, a colon and the value, ending in a newline.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("resourceId : ").append(resourceId).append("\n");
		buffer.append("groupId : ").append(groupId).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("creator : ").append(creator).append("\n");
		buffer.append("createTime : ").append(createTime).append("\n");
		buffer.append("updateTime : ").append(updateTime).append("\n");
		buffer.append("resourcePath : ").append(resourcePath).append("\n");
		buffer.append("metaFilePath : ").append(metaFilePath).append("\n");
		buffer.append("serviceName : ").append(serviceName).append("\n");
		buffer.append("modified : ").append(modified).append("\n");
		buffer.append("extension : ").append(extension).append("\n");
		buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
		buffer.append("applicationId : ").append(applicationId).append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");
		buffer.append("projectType : ").append(projectType).append("\n");

		return buffer.toString();
	}

    /**
     * One map shared by all instances and filled once in the static block. LinkedHashMap keeps
     * insertion order. With capacity 18, the table rounds up to 32 buckets with a threshold of 24
     * at the default load factor, so the 18 puts never resize it.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(18);

    static {
    	// Each entry uses the field name as both its physical and logical name, and passes type 66
    	// and decimal -1 unchanged. Only the length differs: 64 for resourceId and groupId, 32 for
    	// resourceType and the two times, 1024 for description and the two paths, and 128 for the
    	// rest.
    	fieldPropertyMap.put("resourceId", FieldProperty.builder().setPhysicalName("resourceId").setLogicalName("resourceId").setType(66).setLength(64).setDecimal(-1).build());
    	fieldPropertyMap.put("groupId", FieldProperty.builder().setPhysicalName("groupId").setLogicalName("groupId").setType(66).setLength(64).setDecimal(-1).build());
    	fieldPropertyMap.put("physicalName", FieldProperty.builder().setPhysicalName("physicalName").setLogicalName("physicalName").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("logicalName", FieldProperty.builder().setPhysicalName("logicalName").setLogicalName("logicalName").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("resourceType", FieldProperty.builder().setPhysicalName("resourceType").setLogicalName("resourceType").setType(66).setLength(32).setDecimal(-1).build());
    	fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description").setLogicalName("description").setType(66).setLength(1024).setDecimal(-1).build());
    	fieldPropertyMap.put("creator", FieldProperty.builder().setPhysicalName("creator").setLogicalName("creator").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("createTime", FieldProperty.builder().setPhysicalName("createTime").setLogicalName("createTime").setType(66).setLength(32).setDecimal(-1).build());
    	fieldPropertyMap.put("updateTime", FieldProperty.builder().setPhysicalName("updateTime").setLogicalName("updateTime").setType(66).setLength(32).setDecimal(-1).build());
    	fieldPropertyMap.put("resourcePath", FieldProperty.builder().setPhysicalName("resourcePath").setLogicalName("resourcePath").setType(66).setLength(1024).setDecimal(-1).build());
    	fieldPropertyMap.put("metaFilePath", FieldProperty.builder().setPhysicalName("metaFilePath").setLogicalName("metaFilePath").setType(66).setLength(1024).setDecimal(-1).build());
    	fieldPropertyMap.put("serviceName", FieldProperty.builder().setPhysicalName("serviceName").setLogicalName("serviceName").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("modified", FieldProperty.builder().setPhysicalName("modified").setLogicalName("modified").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("extension", FieldProperty.builder().setPhysicalName("extension").setLogicalName("extension").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("serviceGroupName", FieldProperty.builder().setPhysicalName("serviceGroupName").setLogicalName("serviceGroupName").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("applicationId", FieldProperty.builder().setPhysicalName("applicationId").setLogicalName("applicationId").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("applicationName", FieldProperty.builder().setPhysicalName("applicationName").setLogicalName("applicationName").setType(66).setLength(128).setDecimal(-1).build());
    	fieldPropertyMap.put("projectType", FieldProperty.builder().setPhysicalName("projectType").setLogicalName("projectType").setType(66).setLength(128).setDecimal(-1).build());

    }

    /**
     * Returns the shared static map itself, not a copy. Any change made through it is seen by
     * every instance and by getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Returns the same map as the instance accessor, but can be called without an object.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

	/**
	 * Returns the raw stored value, not the getNvl form, so nullable fields can yield null. An
	 * unknown name throws FieldNotFoundException, and a null name throws NullPointerException from
	 * the string switch.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "resourceId" : return  getResourceId();
			case "groupId" : return  getGroupId();
			case "physicalName" : return  getPhysicalName();
			case "logicalName" : return  getLogicalName();
			case "resourceType" : return  getResourceType();
			case "description" : return  getDescription();
			case "creator" : return  getCreator();
			case "createTime" : return  getCreateTime();
			case "updateTime" : return  getUpdateTime();
			case "resourcePath" : return  getResourcePath();
			case "metaFilePath" : return  getMetaFilePath();
			case "serviceName" : return  getServiceName();
			case "modified" : return  getModified();
			case "extension" : return  getExtension();
			case "serviceGroupName" : return  getServiceGroupName();
			case "applicationId" : return  getApplicationId();
			case "applicationName" : return  getApplicationName();
			case "projectType" : return  getProjectType();

			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Casts arg to String, so a non-String argument throws ClassCastException before the setter
	 * runs; null is passed on and handled by that setter's null rule. An unknown name throws
	 * FieldNotFoundException and changes no flag.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "resourceId" : setResourceId((String)arg); break;
			case "groupId" : setGroupId((String)arg); break;
			case "physicalName" : setPhysicalName((String)arg); break;
			case "logicalName" : setLogicalName((String)arg); break;
			case "resourceType" : setResourceType((String)arg); break;
			case "description" : setDescription((String)arg); break;
			case "creator" : setCreator((String)arg); break;
			case "createTime" : setCreateTime((String)arg); break;
			case "updateTime" : setUpdateTime((String)arg); break;
			case "resourcePath" : setResourcePath((String)arg); break;
			case "metaFilePath" : setMetaFilePath((String)arg); break;
			case "serviceName" : setServiceName((String)arg); break;
			case "modified" : setModified((String)arg); break;
			case "extension" : setExtension((String)arg); break;
			case "serviceGroupName" : setServiceGroupName((String)arg); break;
			case "applicationId" : setApplicationId((String)arg); break;
			case "applicationName" : setApplicationName((String)arg); break;
			case "projectType" : setProjectType((String)arg); break;

			default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Requires exactly the same class, so an instance of a subclass never equals this one. It
	 * compares all eighteen values and ignores every flag, so an object and its clone() are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		if(getClass() != obj.getClass())
			return false;

		RscInfoDetailDTO _RscInfoDetailDTO = (RscInfoDetailDTO) obj;
		// Each block below uses the same null-safe test: if this side is null, the other side must
		// be null too; otherwise String.equals decides, and the first mismatch returns false.
		if(this.resourceId == null) {
			if(_RscInfoDetailDTO.getResourceId() != null)
				return false;
		} else if(!resourceId.equals(_RscInfoDetailDTO.getResourceId()))
			return false;
		if(this.groupId == null) {
			if(_RscInfoDetailDTO.getGroupId() != null)
				return false;
		} else if(!groupId.equals(_RscInfoDetailDTO.getGroupId()))
			return false;
		if(this.physicalName == null) {
			if(_RscInfoDetailDTO.getPhysicalName() != null)
				return false;
		} else if(!physicalName.equals(_RscInfoDetailDTO.getPhysicalName()))
			return false;
		if(this.logicalName == null) {
			if(_RscInfoDetailDTO.getLogicalName() != null)
				return false;
		} else if(!logicalName.equals(_RscInfoDetailDTO.getLogicalName()))
			return false;
		if(this.resourceType == null) {
			if(_RscInfoDetailDTO.getResourceType() != null)
				return false;
		} else if(!resourceType.equals(_RscInfoDetailDTO.getResourceType()))
			return false;
		if(this.description == null) {
			if(_RscInfoDetailDTO.getDescription() != null)
				return false;
		} else if(!description.equals(_RscInfoDetailDTO.getDescription()))
			return false;
		if(this.creator == null) {
			if(_RscInfoDetailDTO.getCreator() != null)
				return false;
		} else if(!creator.equals(_RscInfoDetailDTO.getCreator()))
			return false;
		if(this.createTime == null) {
			if(_RscInfoDetailDTO.getCreateTime() != null)
				return false;
		} else if(!createTime.equals(_RscInfoDetailDTO.getCreateTime()))
			return false;
		if(this.updateTime == null) {
			if(_RscInfoDetailDTO.getUpdateTime() != null)
				return false;
		} else if(!updateTime.equals(_RscInfoDetailDTO.getUpdateTime()))
			return false;
		if(this.resourcePath == null) {
			if(_RscInfoDetailDTO.getResourcePath() != null)
				return false;
		} else if(!resourcePath.equals(_RscInfoDetailDTO.getResourcePath()))
			return false;
		if(this.metaFilePath == null) {
			if(_RscInfoDetailDTO.getMetaFilePath() != null)
				return false;
		} else if(!metaFilePath.equals(_RscInfoDetailDTO.getMetaFilePath()))
			return false;
		if(this.serviceName == null) {
			if(_RscInfoDetailDTO.getServiceName() != null)
				return false;
		} else if(!serviceName.equals(_RscInfoDetailDTO.getServiceName()))
			return false;
		if(this.modified == null) {
			if(_RscInfoDetailDTO.getModified() != null)
				return false;
		} else if(!modified.equals(_RscInfoDetailDTO.getModified()))
			return false;
		if(this.extension == null) {
			if(_RscInfoDetailDTO.getExtension() != null)
				return false;
		} else if(!extension.equals(_RscInfoDetailDTO.getExtension()))
			return false;
		if(this.serviceGroupName == null) {
			if(_RscInfoDetailDTO.getServiceGroupName() != null)
				return false;
		} else if(!serviceGroupName.equals(_RscInfoDetailDTO.getServiceGroupName()))
			return false;
		if(this.applicationId == null) {
			if(_RscInfoDetailDTO.getApplicationId() != null)
				return false;
		} else if(!applicationId.equals(_RscInfoDetailDTO.getApplicationId()))
			return false;
		if(this.applicationName == null) {
			if(_RscInfoDetailDTO.getApplicationName() != null)
				return false;
		} else if(!applicationName.equals(_RscInfoDetailDTO.getApplicationName()))
			return false;
		if(this.projectType == null) {
			if(_RscInfoDetailDTO.getProjectType() != null)
				return false;
		} else if(!projectType.equals(_RscInfoDetailDTO.getProjectType()))
			return false;

		return true;
	}

	/**
	 * Uses the same eighteen fields as equals, so equal objects get equal hashes. Starting from 1,
	 * each step multiplies by 31 and adds the field's hash, with null counting as 0. After the
	 * first step the result is 31 + resourceId.hashCode(). Overflow wraps as normal int
	 * arithmetic.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
		result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
		result = prime * result + ((physicalName == null) ? 0 : physicalName.hashCode());
		result = prime * result + ((logicalName == null) ? 0 : logicalName.hashCode());
		result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((creator == null) ? 0 : creator.hashCode());
		result = prime * result + ((createTime == null) ? 0 : createTime.hashCode());
		result = prime * result + ((updateTime == null) ? 0 : updateTime.hashCode());
		result = prime * result + ((resourcePath == null) ? 0 : resourcePath.hashCode());
		result = prime * result + ((metaFilePath == null) ? 0 : metaFilePath.hashCode());
		result = prime * result + ((serviceName == null) ? 0 : serviceName.hashCode());
		result = prime * result + ((modified == null) ? 0 : modified.hashCode());
		result = prime * result + ((extension == null) ? 0 : extension.hashCode());
		result = prime * result + ((serviceGroupName == null) ? 0 : serviceGroupName.hashCode());
		result = prime * result + ((applicationId == null) ? 0 : applicationId.hashCode());
		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
		result = prime * result + ((projectType == null) ? 0 : projectType.hashCode());

		return result;
	}
	
	/**
	 * Restores each value to its initializer: EMPTY_STRING for the eleven non-nullable fields and
	 * null for the seven nullable ones. It assigns the fields directly, so the setters' flag
	 * updates do not run. Invalidation flags are not reset.
	 */
	public void clear() {
		resourceId = EMPTY_STRING; 
		groupId = EMPTY_STRING; 
		physicalName = EMPTY_STRING; 
		logicalName = EMPTY_STRING; 
		resourceType = EMPTY_STRING; 
		description = EMPTY_STRING; 
		creator = null; 
		createTime = EMPTY_STRING; 
		updateTime = EMPTY_STRING; 
		resourcePath = EMPTY_STRING; 
		metaFilePath = EMPTY_STRING; 
		serviceName = EMPTY_STRING; 
		modified = null; 
		extension = null; 
		serviceGroupName = null; 
		applicationId = null; 
		applicationName = null; 
		projectType = null; 
	
		// Runs last and lowers all modified flags and isModified, including any raised by setter
		// calls made before clear.
		clearAllIsModified();
	}
	
	/**
	 * Java serialization hook that calls defaultWriteObject, which writes only the eighteen
	 * non-transient values. The nullable, invalidation and modified flags and isModified are all
	 * transient and stay out of the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
