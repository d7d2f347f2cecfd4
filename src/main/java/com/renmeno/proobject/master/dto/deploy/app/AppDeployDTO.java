/*
 * Holds the values of one deploy request record in twenty-one fields: fifteen strings, one
 * primitive long, two nullable integers, two integer lists and one string list. Each value has a
 * transient nullable flag, an invalidation flag and a per-field modified flag, and the object has
 * one isModified flag. Value setters, add methods and remove methods raise the modified flags, and
 * clearAllIsModified or clear lowers them. Fields can be reached through typed accessors or by
 * name through get and set, whose switch cases match the keys of the static fieldPropertyMap
 * metadata. clone, equals, hashCode and toString all walk the same twenty-one fields in
 * declaration order.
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
 * Carries the framework's DataObject annotation and extends its DataObject base class. The
 * EMPTY_STRING and ZERO_INTEGER constants used by the getNvl methods are inherited, since this
 * class does not declare them. A new instance starts with every reference null,
 * globalDeployVersion at 0 and every modified flag false.
 */
@DataObject
public class AppDeployDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Returned unchanged by getDtoLogicalName. It is a fixed literal, so renaming the class does
	 * not change it.
	 */
	private static final String DTO_LOGICAL_NAME = "AppDeployDTO";
	/**
	 * Fixed at 1, so the stream version check does not depend on a compiler-computed default; only
	 * non-transient fields take part in serialization.
	 */
	private static final long serialVersionUID = 1L;
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Object-wide dirty flag, raised alongside the per-field flag by every value setter, add
	 * method and remove method. The unModified methods and the list clear methods do not reset it;
	 * only clearAllIsModified does, either directly or through clear. Being transient, it is not
	 * written by defaultWriteObject.
	 */
	private transient boolean isModified = false;

	/**
	 * Each scalar field follows the pattern shown here: the value, a nullable flag, an
	 * invalidation flag, a modified flag, a getter, a getNvl getter that replaces null with a
	 * default, and a setter that marks both the field and the object modified. fieldPropertyMap
	 * gives this field type code 66 and length 100; the setter does not check the length.
	 */
	private String deployRequestId;
	/**
	 * No method in this class changes a nullable flag, so it only reports its initial value. That
	 * value is true for every field except globalDeployVersion, which is a primitive and cannot
	 * hold null.
	 */
	private transient boolean deployRequestId_nullable = true;
	public boolean isNullableDeployRequestId() {
		return deployRequestId_nullable;
	}
	/**
	 * Changed only through setInvalidationDeployRequestId. clearAllIsModified, clear and clone do
	 * not touch it, and equals and hashCode ignore it, so it survives a reset and is not carried
	 * into a copy.
	 */
	private transient boolean deployRequestId_invalidation = false;
	public void setInvalidationDeployRequestId(boolean invalidation) {
		deployRequestId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestId() {
		return deployRequestId_invalidation;
	}
	/**
	 * Becomes true on any call to the setter, even when the new value equals the old one, because
	 * the setter does not compare values.
	 */
	private transient boolean deployRequestId_modified = false;
	public boolean isModifiedDeployRequestId() {
		return deployRequestId_modified;
	}
	/**
	 * Resets only this field's flag and leaves isModified true, so isModified can report a change
	 * while getIsModifiedField returns an empty list.
	 */
	public void unModifiedDeployRequestId(){
		deployRequestId_modified = false;
	}
	public String getDeployRequestId() {
		return deployRequestId;
	}
	/**
	 * Returns the inherited EMPTY_STRING constant in place of null, so callers can treat a missing
	 * value the same way as an empty one; a stored value is returned as is.
	 */
	public String getNvlDeployRequestId() {
		if(getDeployRequestId() == null) {
			return EMPTY_STRING;
		}
		return getDeployRequestId();
	}
	/**
	 * Stores the reference as given, null included, with no trimming or length check, then raises
	 * both the field flag and the object flag.
	 */
	public void setDeployRequestId(String deployRequestId) {
		if(deployRequestId == null){
			this.deployRequestId = null;
		} else {
			this.deployRequestId = deployRequestId;
		}
		deployRequestId_modified = true;
		isModified = true;
	}

	/**
	 * Same string pattern as deployRequestId; fieldPropertyMap gives it type code 66 and length
	 * 100.
	 */
	private String deployRequestName;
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
	private transient boolean deployRequestName_modified = false;
	public boolean isModifiedDeployRequestName() {
		return deployRequestName_modified;
	}
	public void unModifiedDeployRequestName(){
		deployRequestName_modified = false;
	}
	public String getDeployRequestName() {
		return deployRequestName;
	}
	public String getNvlDeployRequestName() {
		if(getDeployRequestName() == null) {
			return EMPTY_STRING;
		}
		return getDeployRequestName();
	}
	public void setDeployRequestName(String deployRequestName) {
		if(deployRequestName == null){
			this.deployRequestName = null;
		} else {
			this.deployRequestName = deployRequestName;
		}
		deployRequestName_modified = true;
		isModified = true;
	}

	/**
	 * Kept as a plain String. Nothing here parses or checks a time format, so any text, including
	 * an empty string, is stored as given.
	 */
	private String deployRequestTime;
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
	public void unModifiedDeployRequestTime(){
		deployRequestTime_modified = false;
	}
	public String getDeployRequestTime() {
		return deployRequestTime;
	}
	public String getNvlDeployRequestTime() {
		if(getDeployRequestTime() == null) {
			return EMPTY_STRING;
		}
		return getDeployRequestTime();
	}
	public void setDeployRequestTime(String deployRequestTime) {
		if(deployRequestTime == null){
			this.deployRequestTime = null;
		} else {
			this.deployRequestTime = deployRequestTime;
		}
		deployRequestTime_modified = true;
		isModified = true;
	}

	/**
	 * resourceType is stored as free text; nothing here limits it to a fixed set of values.
	 */
	private String resourceType;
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
	private transient boolean resourceType_modified = false;
	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}
	public void unModifiedResourceType(){
		resourceType_modified = false;
	}
	public String getResourceType() {
		return resourceType;
	}
	public String getNvlResourceType() {
		if(getResourceType() == null) {
			return EMPTY_STRING;
		}
		return getResourceType();
	}
	public void setResourceType(String resourceType) {
		if(resourceType == null){
			this.resourceType = null;
		} else {
			this.resourceType = resourceType;
		}
		resourceType_modified = true;
		isModified = true;
	}

	/**
	 * Same string pattern with type code 66 and length 100; when the value is null,
	 * getNvlDeployUnit returns EMPTY_STRING.
	 */
	private String deployUnit;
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
	public void unModifiedDeployUnit(){
		deployUnit_modified = false;
	}
	public String getDeployUnit() {
		return deployUnit;
	}
	public String getNvlDeployUnit() {
		if(getDeployUnit() == null) {
			return EMPTY_STRING;
		}
		return getDeployUnit();
	}
	public void setDeployUnit(String deployUnit) {
		if(deployUnit == null){
			this.deployUnit = null;
		} else {
			this.deployUnit = deployUnit;
		}
		deployUnit_modified = true;
		isModified = true;
	}

	/**
	 * deployType is also free text; no method here compares it against anything or validates it.
	 */
	private String deployType;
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
	public void unModifiedDeployType(){
		deployType_modified = false;
	}
	public String getDeployType() {
		return deployType;
	}
	public String getNvlDeployType() {
		if(getDeployType() == null) {
			return EMPTY_STRING;
		}
		return getDeployType();
	}
	public void setDeployType(String deployType) {
		if(deployType == null){
			this.deployType = null;
		} else {
			this.deployType = deployType;
		}
		deployType_modified = true;
		isModified = true;
	}

	/**
	 * Stored as text rather than as a number, so setBuildNumber accepts any string and no numeric
	 * conversion or check takes place.
	 */
	private String buildNumber;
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
	public void unModifiedBuildNumber(){
		buildNumber_modified = false;
	}
	public String getBuildNumber() {
		return buildNumber;
	}
	public String getNvlBuildNumber() {
		if(getBuildNumber() == null) {
			return EMPTY_STRING;
		}
		return getBuildNumber();
	}
	public void setBuildNumber(String buildNumber) {
		if(buildNumber == null){
			this.buildNumber = null;
		} else {
			this.buildNumber = buildNumber;
		}
		buildNumber_modified = true;
		isModified = true;
	}

	/**
	 * Same string pattern; equals compares this value and hashCode hashes it, like every other
	 * field.
	 */
	private String projectName;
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
	public void unModifiedProjectName(){
		projectName_modified = false;
	}
	public String getProjectName() {
		return projectName;
	}
	public String getNvlProjectName() {
		if(getProjectName() == null) {
			return EMPTY_STRING;
		}
		return getProjectName();
	}
	public void setProjectName(String projectName) {
		if(projectName == null){
			this.projectName = null;
		} else {
			this.projectName = projectName;
		}
		projectName_modified = true;
		isModified = true;
	}

	/**
	 * Same string pattern; appResourceId is a string rather than a numeric id, so no parsing
	 * happens.
	 */
	private String appResourceId;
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
	public void unModifiedAppResourceId(){
		appResourceId_modified = false;
	}
	public String getAppResourceId() {
		return appResourceId;
	}
	public String getNvlAppResourceId() {
		if(getAppResourceId() == null) {
			return EMPTY_STRING;
		}
		return getAppResourceId();
	}
	public void setAppResourceId(String appResourceId) {
		if(appResourceId == null){
			this.appResourceId = null;
		} else {
			this.appResourceId = appResourceId;
		}
		appResourceId_modified = true;
		isModified = true;
	}

	/**
	 * Same string pattern as deployRequestId, with length 100 in fieldPropertyMap.
	 */
	private String applicationName;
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
	public void unModifiedApplicationName(){
		applicationName_modified = false;
	}
	public String getApplicationName() {
		return applicationName;
	}
	public String getNvlApplicationName() {
		if(getApplicationName() == null) {
			return EMPTY_STRING;
		}
		return getApplicationName();
	}
	public void setApplicationName(String applicationName) {
		if(applicationName == null){
			this.applicationName = null;
		} else {
			this.applicationName = applicationName;
		}
		applicationName_modified = true;
		isModified = true;
	}

	/**
	 * A separate field from applicationName; setting one does not change the other.
	 */
	private String applicationLogicalName;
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
	public void unModifiedApplicationLogicalName(){
		applicationLogicalName_modified = false;
	}
	public String getApplicationLogicalName() {
		return applicationLogicalName;
	}
	public String getNvlApplicationLogicalName() {
		if(getApplicationLogicalName() == null) {
			return EMPTY_STRING;
		}
		return getApplicationLogicalName();
	}
	public void setApplicationLogicalName(String applicationLogicalName) {
		if(applicationLogicalName == null){
			this.applicationLogicalName = null;
		} else {
			this.applicationLogicalName = applicationLogicalName;
		}
		applicationLogicalName_modified = true;
		isModified = true;
	}

	/**
	 * Primitive long, so it cannot be null. It starts at 0, and the Long and String setters turn a
	 * missing value into 0, which makes an absent value and an explicit 0 look the same.
	 * fieldPropertyMap gives it type code 131 and length 8. It has no getNvl method because there
	 * is no null to replace.
	 */
	private long globalDeployVersion;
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
	private transient boolean globalDeployVersion_modified = false;
	public boolean isModifiedGlobalDeployVersion() {
		return globalDeployVersion_modified;
	}
	public void unModifiedGlobalDeployVersion(){
		globalDeployVersion_modified = false;
	}
	public long getGlobalDeployVersion() {
		return globalDeployVersion;
	}
	/**
	 * The Long and String overloads write to the same field. A call with a literal null does not
	 * compile, because both the Long and String overloads accept it and neither is more specific.
	 * Callers must cast, as set(String, Object) does.
	 */
	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		globalDeployVersion_modified = true;
		isModified = true;
	}
	/**
	 * Unboxes a non-null Long and turns null into 0. set(String, Object) reaches this overload
	 * through its Long cast.
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if (globalDeployVersion == null){
			this.globalDeployVersion = 0;
		} else {
			this.globalDeployVersion = globalDeployVersion;
		}
		globalDeployVersion_modified = true;
		isModified = true;
	}
	/**
	 * Parses decimal text with Long.parseLong: "42" stores 42, and null or "" stores 0. Text that
	 * is not a valid long throws NumberFormatException before any assignment, so the value and
	 * both flags stay as they were. Examples are " 42" with a leading space and a number beyond
	 * Long.MAX_VALUE.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion) {
		if (globalDeployVersion == null || globalDeployVersion.length() == 0){
			this.globalDeployVersion = 0;
		} else {
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		}
		globalDeployVersion_modified = true;
		isModified = true;
	}

	/**
	 * A boxed Integer, unlike globalDeployVersion, so null is a real state;
	 * getNvlSystemParameterIndex maps it to the inherited ZERO_INTEGER constant. fieldPropertyMap
	 * gives it type code 162 and length 8.
	 */
	private Integer systemParameterIndex;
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
	private transient boolean systemParameterIndex_modified = false;
	public boolean isModifiedSystemParameterIndex() {
		return systemParameterIndex_modified;
	}
	public void unModifiedSystemParameterIndex(){
		systemParameterIndex_modified = false;
	}
	public Integer getSystemParameterIndex() {
		return systemParameterIndex;
	}
	public Integer getNvlSystemParameterIndex() {
		if(getSystemParameterIndex() == null) {
			return ZERO_INTEGER;
		}
		return getSystemParameterIndex();
	}
	/**
	 * Stores the boxed value, or null, as given. A call with a literal null is ambiguous between
	 * this overload and the String one and does not compile without a cast.
	 */
	public void setSystemParameterIndex(Integer systemParameterIndex) {
		if(systemParameterIndex == null){
			this.systemParameterIndex = null;
		} else {
			this.systemParameterIndex = systemParameterIndex;
		}
		systemParameterIndex_modified = true;
		isModified = true;
	}
	/**
	 * Boxes the primitive into a new Integer object on each call; equals still compares by value,
	 * so the identity of the object does not matter.
	 */
	public void setSystemParameterIndex(int systemParameterIndex) {
		this.systemParameterIndex = new Integer(systemParameterIndex);
		systemParameterIndex_modified = true;
		isModified = true;
	}
	/**
	 * null or "" sets the field to null, not 0. Any other text is parsed as a decimal int, so "7"
	 * stores 7, while "7.0" or "abc" throws NumberFormatException before anything is assigned or
	 * flagged.
	 */
	public void setSystemParameterIndex(String systemParameterIndex) {
		if(systemParameterIndex == null || systemParameterIndex.length() == 0){
			this.systemParameterIndex = null;
		} else {
			this.systemParameterIndex = new Integer(systemParameterIndex);
		}
		systemParameterIndex_modified = true;
		isModified = true;
	}

	/**
	 * Follows the same three-overload pattern as systemParameterIndex, with the same null
	 * handling: the Integer and String setters can store null, and the int setter cannot.
	 */
	private Integer applicationConfigIndex;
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
	public void unModifiedApplicationConfigIndex(){
		applicationConfigIndex_modified = false;
	}
	public Integer getApplicationConfigIndex() {
		return applicationConfigIndex;
	}
	public Integer getNvlApplicationConfigIndex() {
		if(getApplicationConfigIndex() == null) {
			return ZERO_INTEGER;
		}
		return getApplicationConfigIndex();
	}
	public void setApplicationConfigIndex(Integer applicationConfigIndex) {
		if(applicationConfigIndex == null){
			this.applicationConfigIndex = null;
		} else {
			this.applicationConfigIndex = applicationConfigIndex;
		}
		applicationConfigIndex_modified = true;
		isModified = true;
	}
	public void setApplicationConfigIndex(int applicationConfigIndex) {
		this.applicationConfigIndex = new Integer(applicationConfigIndex);
		applicationConfigIndex_modified = true;
		isModified = true;
	}
	public void setApplicationConfigIndex(String applicationConfigIndex) {
		if(applicationConfigIndex == null || applicationConfigIndex.length() == 0){
			this.applicationConfigIndex = null;
		} else {
			this.applicationConfigIndex = new Integer(applicationConfigIndex);
		}
		applicationConfigIndex_modified = true;
		isModified = true;
	}

	/**
	 * Integer list that can be null (never created), empty, or contain null elements. Every
	 * assignment in this class stores either null or an ArrayList, which keeps the cast in
	 * ensureCapacityApplicationLibBinaryPathIndex valid. fieldPropertyMap marks it as an array
	 * with the string "1000", the same figure the add methods use as initial capacity.
	 */
	private List<Integer> applicationLibBinaryPathIndex;
	/**
	 * Returns the live list, not a copy. Changes made through it alter this object without raising
	 * any modified flag. equals uses this method to read the other object's list.
	 */
	public List<Integer> getApplicationLibBinaryPathIndexList() {
		return applicationLibBinaryPathIndex;
	}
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
	private transient boolean applicationLibBinaryPathIndex_modified = false;
	public boolean isModifiedApplicationLibBinaryPathIndex() {
		return applicationLibBinaryPathIndex_modified;
	}
	public void unModifiedApplicationLibBinaryPathIndex(){
		applicationLibBinaryPathIndex_modified = false;
	}
	/**
	 * Empties the existing list in place and keeps the same list object. It then lowers this
	 * field's flag without touching isModified. A null list stays null, so clearing never creates
	 * a list.
	 */
	public void clearApplicationLibBinaryPathIndex(){
		if(applicationLibBinaryPathIndex != null){
			applicationLibBinaryPathIndex.clear();
		}
		applicationLibBinaryPathIndex_modified = false;
	}
	/**
	 * Creates an ArrayList with the requested capacity when the list is null; otherwise it only
	 * grows the backing array. Neither case changes the size or any flag, so callers that need
	 * addressable slots must add elements afterwards.
	 */
	public void ensureCapacityApplicationLibBinaryPathIndex(int minCapacity){
		if(applicationLibBinaryPathIndex == null){
			applicationLibBinaryPathIndex = new ArrayList<Integer>(minCapacity);
		} else {
			((ArrayList<Integer>)applicationLibBinaryPathIndex).ensureCapacity(minCapacity);
		}
	}
	/**
	 * Pads the existing list with null entries up to size and never shrinks it. For example, a
	 * list of 2 with size 5 gains 3 nulls. A null list is created first.
	 */
	public void createApplicationLibBinaryPathIndex(int size){
		// Capacity is secured first, then the loop starts at the current size. A size at or below
		// the current length adds nothing and leaves the modified flag as it was, and isModified
		// is not raised here.
		ensureCapacityApplicationLibBinaryPathIndex(size);
		for(int i=applicationLibBinaryPathIndex.size(); i < size; i++){
			applicationLibBinaryPathIndex.add(null);
			applicationLibBinaryPathIndex_modified = true;
		}
	}
	/**
	 * Pads with nulls until index is a valid position, then returns this for chaining. With size 2
	 * and index 4 it adds nulls at positions 2, 3 and 4, giving size 5; an index already in range
	 * adds nothing. Call it before setApplicationLibBinaryPathIndex(index, ...), because those
	 * setters replace elements but do not grow the list. isModified is not raised.
	 */
	public AppDeployDTO fillApplicationLibBinaryPathIndex(int index){
		ensureCapacityApplicationLibBinaryPathIndex(index + 1);
		for(int i=sizeApplicationLibBinaryPathIndex(); i < (index + 1); i++){
			applicationLibBinaryPathIndex.add(i, null);
			applicationLibBinaryPathIndex_modified = true;
		}
		return this;
	}
	/**
	 * Treats a null list as size 0, so the loops in clone and toString, and in callers, can run
	 * without a null check.
	 */
	public int sizeApplicationLibBinaryPathIndex(){
		if(applicationLibBinaryPathIndex == null){
			return 0;
		} else {
			return applicationLibBinaryPathIndex.size();
		}
	}
	/**
	 * Copies the elements into a new array, so writing to the result does not affect the list. A
	 * null list returns null and an empty list returns a zero-length array. get(String) returns
	 * this array.
	 */
	public Integer[] getApplicationLibBinaryPathIndex() {
		if(applicationLibBinaryPathIndex == null){
			return null;
		} else{
			int size = applicationLibBinaryPathIndex.size();
			Integer[] temp = new Integer[size];
			for(int i=0; i < size;i++){
				temp[i] = applicationLibBinaryPathIndex.get(i);
			}
			return temp;
		}
	}
	/**
	 * Reads directly from the list. A null list throws NullPointerException, and an index outside
	 * 0..size-1 throws IndexOutOfBoundsException. A stored null element comes back as null.
	 */
	public Integer getApplicationLibBinaryPathIndex(int index) {
		return applicationLibBinaryPathIndex.get(index);
	}
	/**
	 * Maps a null element to the inherited ZERO_INTEGER constant. The element is read twice
	 * through the plain getter, so the same null-list and bounds rules apply.
	 */
	public Integer getNvlApplicationLibBinaryPathIndex(int index) {
		if(getApplicationLibBinaryPathIndex(index) == null) {
			return ZERO_INTEGER;
		}
		return getApplicationLibBinaryPathIndex(index);
	}
	/**
	 * Replaces the whole list with an element-by-element copy of the array, keeping null elements
	 * as null. A null array leaves the field null, and an empty array gives an empty list, not
	 * null.
	 */
	public void setApplicationLibBinaryPathIndex(Integer[] applicationLibBinaryPathIndex) {
		if(applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = null;
		} else {
			// The old list is dropped rather than cleared, so a reference handed out earlier by
			// getApplicationLibBinaryPathIndexList keeps its old contents. Setting the field to
			// null first makes ensureCapacity build a fresh ArrayList sized to the array.
			this.applicationLibBinaryPathIndex = null;
			ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
			for(int i=0,n=applicationLibBinaryPathIndex.length; i < n; i++){
				if(applicationLibBinaryPathIndex[i] == null){
					this.applicationLibBinaryPathIndex.add(null);
				} else {
					this.applicationLibBinaryPathIndex.add(applicationLibBinaryPathIndex[i]);
				}
			}
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Replaces an existing element and never grows the list. The list must exist and index must be
	 * below sizeApplicationLibBinaryPathIndex(); otherwise NullPointerException or
	 * IndexOutOfBoundsException is thrown. Call fillApplicationLibBinaryPathIndex first to make
	 * room.
	 */
	public void setApplicationLibBinaryPathIndex(int index, Integer applicationLibBinaryPathIndex) {
		if(applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex.set(index,null);
		} else {
			this.applicationLibBinaryPathIndex.set(index,applicationLibBinaryPathIndex);
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Boxes each primitive into a new Integer. A primitive array cannot hold nulls, so the
	 * resulting list has no null elements. A call with a literal null is ambiguous among the three
	 * array overloads and needs a cast.
	 */
	public void setApplicationLibBinaryPathIndex(int[] applicationLibBinaryPathIndex) {
		if(applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = null;
		} else {
			this.applicationLibBinaryPathIndex = null;
			ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
			for(int i=0; i < applicationLibBinaryPathIndex.length; i++){
				this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex[i]));
			}
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Parses each element separately: null or "" becomes a null element, and other text becomes a
	 * decimal int. For {"3", "", "5"} the list becomes [3, null, 5]. A bad element throws
	 * NumberFormatException partway through, after the old list has already been dropped. The list
	 * then holds only the elements parsed so far, and the flags are unchanged.
	 */
	public void setApplicationLibBinaryPathIndex(String[] applicationLibBinaryPathIndex) {
		if(applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = null;
		} else {
			this.applicationLibBinaryPathIndex = null;
			ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
			for(int i=0,n=applicationLibBinaryPathIndex.length; i < n; i++){
				if(applicationLibBinaryPathIndex[i] == null || applicationLibBinaryPathIndex[i].length() == 0){
					this.applicationLibBinaryPathIndex.add(null);
				} else {
					this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex[i]));
				}
			}
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Boxes the value and replaces the element at index, under the same bounds rules as the
	 * Integer form.
	 */
	public void setApplicationLibBinaryPathIndex(int index, int applicationLibBinaryPathIndex) {
		this.applicationLibBinaryPathIndex.set(index, new Integer(applicationLibBinaryPathIndex));
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * null or "" stores a null element; other text is parsed as a decimal int. Parsing happens
	 * before set is called, so a NumberFormatException leaves the element and the flags unchanged.
	 */
	public void setApplicationLibBinaryPathIndex(int index, String applicationLibBinaryPathIndex) {
		if(applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0){
			this.applicationLibBinaryPathIndex.set(index, null);
		} else {
			this.applicationLibBinaryPathIndex.set(index, new Integer(applicationLibBinaryPathIndex));
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Inserts at index and shifts later elements right. index may equal the current size to
	 * append, and any value outside 0..size throws IndexOutOfBoundsException. A null list is first
	 * created with initial capacity 1000, which is not a limit, because an ArrayList grows past
	 * its initial capacity.
	 */
	public void addApplicationLibBinaryPathIndex(int index, int applicationLibBinaryPathIndex) {
		if(this.applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		this.applicationLibBinaryPathIndex.add(index, new Integer(applicationLibBinaryPathIndex));
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Works like the int form, except that null or "" inserts a null element. The list is created
	 * before parsing, so a NumberFormatException can still leave a new empty list where there was
	 * null.
	 */
	public void addApplicationLibBinaryPathIndex(int index, String applicationLibBinaryPathIndex) {
		if(this.applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0){
			this.applicationLibBinaryPathIndex.add(index, null);
		} else {
			this.applicationLibBinaryPathIndex.add(index, new Integer(applicationLibBinaryPathIndex));
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Appends to the end, first creating the list with capacity 1000 if it is null.
	 */
	public void addApplicationLibBinaryPathIndex(int applicationLibBinaryPathIndex) {
		if(this.applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex));
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Appends a null element for null or "", and the parsed int otherwise; for "12" the list gains
	 * 12 at its end.
	 */
	public void addApplicationLibBinaryPathIndex(String applicationLibBinaryPathIndex) {
		if(this.applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0){
			this.applicationLibBinaryPathIndex.add(null);
		} else {
			this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex));
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * clone uses this overload to copy element by element; a null value is inserted as a null
	 * element.
	 */
	public void addApplicationLibBinaryPathIndex(int index, Integer applicationLibBinaryPathIndex) {
		if(this.applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex.add(index, null);
		} else {
			this.applicationLibBinaryPathIndex.add(index, applicationLibBinaryPathIndex);
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Appends the value as given, null included, creating the list with capacity 1000 if needed.
	 */
	public void addApplicationLibBinaryPathIndex(Integer applicationLibBinaryPathIndex) {
		if(this.applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationLibBinaryPathIndex == null){
			this.applicationLibBinaryPathIndex.add(null);
		} else {
			this.applicationLibBinaryPathIndex.add(applicationLibBinaryPathIndex);
		}
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Raises both flags, then removes and returns the element at index and shifts later elements
	 * left. A null list or an index outside 0..size-1 throws.
	 */
	public Integer removeApplicationLibBinaryPathIndex(int index){
		applicationLibBinaryPathIndex_modified = true;
		isModified = true;
		return applicationLibBinaryPathIndex.remove(index);
	}

	/**
	 * A second integer list with the same set of methods and rules as
	 * applicationLibBinaryPathIndex: null, empty and null-element states, capacity 1000 on the
	 * first add, and "1000" as its array figure in fieldPropertyMap. The two lists are
	 * independent, and no method copies between them.
	 */
	private List<Integer> applicationDtoBinaryPathIndex;
	public List<Integer> getApplicationDtoBinaryPathIndexList() {
		return applicationDtoBinaryPathIndex;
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
	private transient boolean applicationDtoBinaryPathIndex_modified = false;
	public boolean isModifiedApplicationDtoBinaryPathIndex() {
		return applicationDtoBinaryPathIndex_modified;
	}
	public void unModifiedApplicationDtoBinaryPathIndex(){
		applicationDtoBinaryPathIndex_modified = false;
	}
	/**
	 * Empties the list in place and resets only this field's flag. clone relies on this before
	 * adding the elements back.
	 */
	public void clearApplicationDtoBinaryPathIndex(){
		if(applicationDtoBinaryPathIndex != null){
			applicationDtoBinaryPathIndex.clear();
		}
		applicationDtoBinaryPathIndex_modified = false;
	}
	public void ensureCapacityApplicationDtoBinaryPathIndex(int minCapacity){
		if(applicationDtoBinaryPathIndex == null){
			applicationDtoBinaryPathIndex = new ArrayList<Integer>(minCapacity);
		} else {
			((ArrayList<Integer>)applicationDtoBinaryPathIndex).ensureCapacity(minCapacity);
		}
	}
	/**
	 * Pads with nulls up to size. It never shrinks the list and does nothing when size is at or
	 * below the current length, for example size 3 on a list of 4.
	 */
	public void createApplicationDtoBinaryPathIndex(int size){
		ensureCapacityApplicationDtoBinaryPathIndex(size);
		for(int i=applicationDtoBinaryPathIndex.size(); i < size; i++){
			applicationDtoBinaryPathIndex.add(null);
			applicationDtoBinaryPathIndex_modified = true;
		}
	}
	/**
	 * Makes index addressable: on an empty list, index 0 adds one null and sets the flag. Returns
	 * this for chaining.
	 */
	public AppDeployDTO fillApplicationDtoBinaryPathIndex(int index){
		ensureCapacityApplicationDtoBinaryPathIndex(index + 1);
		for(int i=sizeApplicationDtoBinaryPathIndex(); i < (index + 1); i++){
			applicationDtoBinaryPathIndex.add(i, null);
			applicationDtoBinaryPathIndex_modified = true;
		}
		return this;
	}
	public int sizeApplicationDtoBinaryPathIndex(){
		if(applicationDtoBinaryPathIndex == null){
			return 0;
		} else {
			return applicationDtoBinaryPathIndex.size();
		}
	}
	/**
	 * Returns a detached array copy, or null when the list is null.
	 */
	public Integer[] getApplicationDtoBinaryPathIndex() {
		if(applicationDtoBinaryPathIndex == null){
			return null;
		} else{
			int size = applicationDtoBinaryPathIndex.size();
			Integer[] temp = new Integer[size];
			for(int i=0; i < size;i++){
				temp[i] = applicationDtoBinaryPathIndex.get(i);
			}
			return temp;
		}
	}
	public Integer getApplicationDtoBinaryPathIndex(int index) {
		return applicationDtoBinaryPathIndex.get(index);
	}
	public Integer getNvlApplicationDtoBinaryPathIndex(int index) {
		if(getApplicationDtoBinaryPathIndex(index) == null) {
			return ZERO_INTEGER;
		}
		return getApplicationDtoBinaryPathIndex(index);
	}
	/**
	 * Rebuilds the list from the array; the previous list object is dropped, not cleared.
	 */
	public void setApplicationDtoBinaryPathIndex(Integer[] applicationDtoBinaryPathIndex) {
		if(applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = null;
		} else {
			this.applicationDtoBinaryPathIndex = null;
			ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
			for(int i=0,n=applicationDtoBinaryPathIndex.length; i < n; i++){
				if(applicationDtoBinaryPathIndex[i] == null){
					this.applicationDtoBinaryPathIndex.add(null);
				} else {
					this.applicationDtoBinaryPathIndex.add(applicationDtoBinaryPathIndex[i]);
				}
			}
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Only replaces; it requires an existing list and an index already in range.
	 */
	public void setApplicationDtoBinaryPathIndex(int index, Integer applicationDtoBinaryPathIndex) {
		if(applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex.set(index,null);
		} else {
			this.applicationDtoBinaryPathIndex.set(index,applicationDtoBinaryPathIndex);
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Boxes every primitive, so the resulting list contains no null elements.
	 */
	public void setApplicationDtoBinaryPathIndex(int[] applicationDtoBinaryPathIndex) {
		if(applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = null;
		} else {
			this.applicationDtoBinaryPathIndex = null;
			ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
			for(int i=0; i < applicationDtoBinaryPathIndex.length; i++){
				this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex[i]));
			}
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Parses each element: null or "" gives a null element. Invalid text throws
	 * NumberFormatException, leaving a partial new list in place and the flags unchanged.
	 */
	public void setApplicationDtoBinaryPathIndex(String[] applicationDtoBinaryPathIndex) {
		if(applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = null;
		} else {
			this.applicationDtoBinaryPathIndex = null;
			ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
			for(int i=0,n=applicationDtoBinaryPathIndex.length; i < n; i++){
				if(applicationDtoBinaryPathIndex[i] == null || applicationDtoBinaryPathIndex[i].length() == 0){
					this.applicationDtoBinaryPathIndex.add(null);
				} else {
					this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex[i]));
				}
			}
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	public void setApplicationDtoBinaryPathIndex(int index, int applicationDtoBinaryPathIndex) {
		this.applicationDtoBinaryPathIndex.set(index, new Integer(applicationDtoBinaryPathIndex));
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	public void setApplicationDtoBinaryPathIndex(int index, String applicationDtoBinaryPathIndex) {
		if(applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0){
			this.applicationDtoBinaryPathIndex.set(index, null);
		} else {
			this.applicationDtoBinaryPathIndex.set(index, new Integer(applicationDtoBinaryPathIndex));
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Inserts at index (0..size), creating a list with capacity 1000 when none exists.
	 */
	public void addApplicationDtoBinaryPathIndex(int index, int applicationDtoBinaryPathIndex) {
		if(this.applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		this.applicationDtoBinaryPathIndex.add(index, new Integer(applicationDtoBinaryPathIndex));
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	public void addApplicationDtoBinaryPathIndex(int index, String applicationDtoBinaryPathIndex) {
		if(this.applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0){
			this.applicationDtoBinaryPathIndex.add(index, null);
		} else {
			this.applicationDtoBinaryPathIndex.add(index, new Integer(applicationDtoBinaryPathIndex));
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	public void addApplicationDtoBinaryPathIndex(int applicationDtoBinaryPathIndex) {
		if(this.applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex));
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	public void addApplicationDtoBinaryPathIndex(String applicationDtoBinaryPathIndex) {
		if(this.applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0){
			this.applicationDtoBinaryPathIndex.add(null);
		} else {
			this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex));
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	public void addApplicationDtoBinaryPathIndex(int index, Integer applicationDtoBinaryPathIndex) {
		if(this.applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex.add(index, null);
		} else {
			this.applicationDtoBinaryPathIndex.add(index, applicationDtoBinaryPathIndex);
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	public void addApplicationDtoBinaryPathIndex(Integer applicationDtoBinaryPathIndex) {
		if(this.applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex = new ArrayList<Integer>(1000);
		}
		if(applicationDtoBinaryPathIndex == null){
			this.applicationDtoBinaryPathIndex.add(null);
		} else {
			this.applicationDtoBinaryPathIndex.add(applicationDtoBinaryPathIndex);
		}
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
	}
	/**
	 * Marks the field and the object modified, then removes and returns the element at index.
	 */
	public Integer removeApplicationDtoBinaryPathIndex(int index){
		applicationDtoBinaryPathIndex_modified = true;
		isModified = true;
		return applicationDtoBinaryPathIndex.remove(index);
	}

	/**
	 * Same pattern as the other string fields; fieldPropertyMap gives it type code 66 and length
	 * 100.
	 */
	private String resultValue;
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
	public void unModifiedResultValue(){
		resultValue_modified = false;
	}
	public String getResultValue() {
		return resultValue;
	}
	public String getNvlResultValue() {
		if(getResultValue() == null) {
			return EMPTY_STRING;
		}
		return getResultValue();
	}
	public void setResultValue(String resultValue) {
		if(resultValue == null){
			this.resultValue = null;
		} else {
			this.resultValue = resultValue;
		}
		resultValue_modified = true;
		isModified = true;
	}

	/**
	 * Same string pattern. The underscore-style name is used as-is as the key in
	 * getIsModifiedField, fieldPropertyMap and the get/set switch, so callers must use that exact
	 * spelling.
	 */
	private String deploy_description_flag;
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
	public void unModifiedDeploy_description_flag(){
		deploy_description_flag_modified = false;
	}
	public String getDeploy_description_flag() {
		return deploy_description_flag;
	}
	public String getNvlDeploy_description_flag() {
		if(getDeploy_description_flag() == null) {
			return EMPTY_STRING;
		}
		return getDeploy_description_flag();
	}
	public void setDeploy_description_flag(String deploy_description_flag) {
		if(deploy_description_flag == null){
			this.deploy_description_flag = null;
		} else {
			this.deploy_description_flag = deploy_description_flag;
		}
		deploy_description_flag_modified = true;
		isModified = true;
	}

	/**
	 * The only string field with length 2000 in fieldPropertyMap; the others use 100, and the
	 * setter enforces neither.
	 */
	private String description;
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
	public void unModifiedDescription(){
		description_modified = false;
	}
	public String getDescription() {
		return description;
	}
	public String getNvlDescription() {
		if(getDescription() == null) {
			return EMPTY_STRING;
		}
		return getDescription();
	}
	public void setDescription(String description) {
		if(description == null){
			this.description = null;
		} else {
			this.description = description;
		}
		description_modified = true;
		isModified = true;
	}

	/**
	 * Another string field with the same pattern; fieldPropertyMap gives it length 100.
	 */
	private String svcFlag;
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
	public void unModifiedSvcFlag(){
		svcFlag_modified = false;
	}
	public String getSvcFlag() {
		return svcFlag;
	}
	public String getNvlSvcFlag() {
		if(getSvcFlag() == null) {
			return EMPTY_STRING;
		}
		return getSvcFlag();
	}
	public void setSvcFlag(String svcFlag) {
		if(svcFlag == null){
			this.svcFlag = null;
		} else {
			this.svcFlag = svcFlag;
		}
		svcFlag_modified = true;
		isModified = true;
	}

	/**
	 * A list of strings held in the framework's StringArrayList type rather than a java.util List,
	 * so the methods below call that type's own add, set, remove, create and toArray.
	 * fieldPropertyMap marks it as an array with "200", the same figure the add methods pass as
	 * initial capacity.
	 */
	private StringArrayList nodeId;
	/**
	 * Returns the live StringArrayList, so changes made through it bypass the modified flags.
	 * equals reads the other object's list through this method.
	 */
	public StringArrayList getNodeIdList() {
		return nodeId;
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
	private transient boolean nodeId_modified = false;
	public boolean isModifiedNodeId() {
		return nodeId_modified;
	}
	public void unModifiedNodeId(){
		nodeId_modified = false;
	}
	/**
	 * Empties the list in place and resets only nodeId_modified, leaving isModified as it was.
	 */
	public void clearNodeId(){
		if(nodeId != null){
			nodeId.clear();
		}
		nodeId_modified = false;
	}
	/**
	 * Creates a StringArrayList of the requested capacity when none exists, and otherwise asks the
	 * existing one to grow. No cast is needed here, unlike the integer lists.
	 */
	public void ensureCapacityNodeId(int minCapacity){
		if(nodeId == null){
			nodeId = new StringArrayList(minCapacity);
		} else {
			nodeId.ensureCapacity(minCapacity);
		}
	}
	/**
	 * Unlike the integer create methods, the padding is left to StringArrayList.create.
	 * nodeId_modified is set on every call, whatever create does.
	 */
	public void createNodeId(int size){
		ensureCapacityNodeId(size);
		nodeId.create(size);
		nodeId_modified = true;
	}
	/**
	 * Pads with nulls through index using StringArrayList.add(int, String); with size 1 and index
	 * 2 it adds nulls at positions 1 and 2.
	 */
	public AppDeployDTO fillNodeId(int index){
		ensureCapacityNodeId(index + 1);
		for(int i=sizeNodeId(); i < (index + 1); i++){
			nodeId.add(i, null);
			nodeId_modified = true;
		}
		return this;
	}
	public int sizeNodeId(){
		if(nodeId == null){
			return 0;
		} else {
			return nodeId.size();
		}
	}
	/**
	 * Returns null for a null list, and otherwise whatever StringArrayList.toArray gives.
	 * get(String) returns this result.
	 */
	public String[] getNodeId() {
		if(nodeId == null){
			return null;
		}
		return nodeId.toArray();
	}
	/**
	 * Reads through the list without a null check, so the list must already exist; bounds are
	 * handled by StringArrayList.get.
	 */
	public String getNodeId(int index) {
		return nodeId.get(index);
	}
	/**
	 * Maps a null element to the inherited EMPTY_STRING constant, reading the element twice.
	 */
	public String getNvlNodeId(int index) {
		if(getNodeId(index) == null) {
			return EMPTY_STRING;
		}
		return getNodeId(index);
	}
	/**
	 * Drops the current list and builds a new one sized to the array, copying each element, nulls
	 * included. A null array leaves nodeId null.
	 */
	public void setNodeId(String[] nodeId) {
		if(nodeId == null){
			this.nodeId = null;
		} else {
			this.nodeId = null;
			ensureCapacityNodeId(nodeId.length);
			for(int i=0,n=nodeId.length; i < n; i++){
				if(nodeId[i] == null){
					this.nodeId.add(null);
				} else {
					this.nodeId.add(nodeId[i]);
				}
			}
		}
		nodeId_modified = true;
		isModified = true;
	}
	/**
	 * Replaces an existing element through StringArrayList.set. The list must exist first, so call
	 * fillNodeId to make room.
	 */
	public void setNodeId(int index, String nodeId) {
		if(nodeId == null){
			this.nodeId.set(index,null);
		} else {
			this.nodeId.set(index,nodeId);
		}
		nodeId_modified = true;
		isModified = true;
	}
	/**
	 * Creates the list with capacity 200 on first use, then inserts at index.
	 */
	public void addNodeId(int index, String nodeId) {
		if(this.nodeId == null){
			this.nodeId = new StringArrayList(200);
		}
		if(nodeId == null){
			this.nodeId.add(index, null);
		} else {
			this.nodeId.add(index, nodeId);
		}
		nodeId_modified = true;
		isModified = true;
	}
	/**
	 * Appends, creating the list with capacity 200 if needed.
	 */
	public void addNodeId(String nodeId) {
		if(this.nodeId == null){
			this.nodeId = new StringArrayList(200);
		}
		if(nodeId == null){
			this.nodeId.add(null);
		} else {
			this.nodeId.add(nodeId);
		}
		nodeId_modified = true;
		isModified = true;
	}
	/**
	 * Raises both flags, then removes and returns the element at index; the list must exist.
	 */
	public String removeNodeId(int index){
		nodeId_modified = true;
		isModified = true;
		return nodeId.remove(index);
	}
	/**
	 * Lowers all twenty-one field flags and the object flag. Values and invalidation flags are
	 * left as they are, so the current values become the unchanged baseline for later change
	 * tracking.
	 */
	public void clearAllIsModified() {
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
		isModified = false;

	}
	/**
	 * Collects the names of fields whose flag is set, in declaration order, using the same
	 * spellings as the fieldPropertyMap keys. After setDescription("x") and addNodeId("n1") on a
	 * fresh object, it returns ["description", "nodeId"]. It reads only the per-field flags, so
	 * the result can be empty while isModified() is true.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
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
	 * Reports the object-wide flag. It stays true after the field flags are lowered one by one,
	 * until clearAllIsModified or clear runs.
	 */
	public boolean isModified(){
		return isModified;
	}
	/**
	 * Builds a fresh instance and copies this one into it through clone(DataObject). Because the
	 * copy goes through the setters, the copy's scalar field flags and isModified come out true.
	 * Invalidation flags are not copied.
	 */
	@Override
	public Object clone() {
		AppDeployDTO copyObj = new AppDeployDTO();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Copies every value from the argument into this object through the setters and add methods.
	 * Passing this object returns at once, so a list is never cleared before it is read. An
	 * argument that is not an AppDeployDTO throws ClassCastException, and a null argument throws
	 * NullPointerException at the first getter.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		if(this == dataObject){
			return;
		}
		AppDeployDTO appDeployDTO = (AppDeployDTO)dataObject;
		setDeployRequestId(appDeployDTO.getDeployRequestId());
		setDeployRequestName(appDeployDTO.getDeployRequestName());
		setDeployRequestTime(appDeployDTO.getDeployRequestTime());
		setResourceType(appDeployDTO.getResourceType());
		setDeployUnit(appDeployDTO.getDeployUnit());
		setDeployType(appDeployDTO.getDeployType());
		setBuildNumber(appDeployDTO.getBuildNumber());
		setProjectName(appDeployDTO.getProjectName());
		setAppResourceId(appDeployDTO.getAppResourceId());
		setApplicationName(appDeployDTO.getApplicationName());
		setApplicationLogicalName(appDeployDTO.getApplicationLogicalName());
		setGlobalDeployVersion(appDeployDTO.getGlobalDeployVersion());
		setSystemParameterIndex(appDeployDTO.getSystemParameterIndex());
		setApplicationConfigIndex(appDeployDTO.getApplicationConfigIndex());
		// Each list is cleared in place and refilled by appending: index equals the current size
		// on every pass, so add(index, value) appends. Elements are copied one at a time, so the
		// two objects never share a list. A null source list leaves the target's list empty if it
		// existed, or null if it did not, and the field flag stays false when nothing is added.
		clearApplicationLibBinaryPathIndex();
		for(int index=0; index < appDeployDTO.sizeApplicationLibBinaryPathIndex(); index++ ){
			addApplicationLibBinaryPathIndex(index, appDeployDTO.getApplicationLibBinaryPathIndex(index));
		}
		clearApplicationDtoBinaryPathIndex();
		for(int index=0; index < appDeployDTO.sizeApplicationDtoBinaryPathIndex(); index++ ){
			addApplicationDtoBinaryPathIndex(index, appDeployDTO.getApplicationDtoBinaryPathIndex(index));
		}
		setResultValue(appDeployDTO.getResultValue());
		setDeploy_description_flag(appDeployDTO.getDeploy_description_flag());
		setDescription(appDeployDTO.getDescription());
		setSvcFlag(appDeployDTO.getSvcFlag());
		// nodeId is copied the same way through addNodeId; the string elements themselves are
		// shared, since strings are immutable.
		clearNodeId();
		for(int index=0; index < appDeployDTO.sizeNodeId(); index++ ){
			addNodeId(index, appDeployDTO.getNodeId(index));
		}
	}
	/**
	 * Writes one line per field as "name : value", showing null as "null". List fields are written
	 * as indexed pairs on one line, for example "applicationLibBinaryPathIndex [(0) : 5 (1) : null
	 * ]". It reads the fields only, so calling it never changes a value or a flag.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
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
		buffer.append("applicationLogicalName : ").append(applicationLogicalName).append("\n");
		buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		buffer.append("systemParameterIndex : ").append(systemParameterIndex).append("\n");
		buffer.append("applicationConfigIndex : ").append(applicationConfigIndex).append("\n");
		// An empty or null list prints as "applicationLibBinaryPathIndex []", because
		// sizeApplicationLibBinaryPathIndex returns 0 for null.
		buffer.append("applicationLibBinaryPathIndex [");
		for(int index=0; index < sizeApplicationLibBinaryPathIndex(); index++) {
			buffer.append("(").append(index).append(") : ").append(getApplicationLibBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("applicationDtoBinaryPathIndex [");
		for(int index=0; index < sizeApplicationDtoBinaryPathIndex(); index++) {
			buffer.append("(").append(index).append(") : ").append(getApplicationDtoBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("resultValue : ").append(resultValue).append("\n");
		buffer.append("deploy_description_flag : ").append(deploy_description_flag).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("svcFlag : ").append(svcFlag).append("\n");
		buffer.append("nodeId [");
		for(int index=0; index < sizeNodeId(); index++) {
			buffer.append("(").append(index).append(") : ").append(getNodeId(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Static metadata for all twenty-one fields, shared by every instance. The LinkedHashMap keeps
	 * insertion order, so iteration follows declaration order, the same order getIsModifiedField
	 * uses. Both accessors below return this live map, so a caller that modifies it changes the
	 * metadata every instance sees.
	 */
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(21);

	static {
		// Each entry uses the field name as its key, physical name and logical name, and sets a
		// type code, a length and a decimal value of -1. List fields also carry an array figure.
		// This class passes the numbers through and does not interpret them.
		fieldPropertyMap.put("deployRequestId",
				FieldProperty.builder()
				.setPhysicalName("deployRequestId")
				.setLogicalName("deployRequestId")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("deployRequestName",
				FieldProperty.builder()
				.setPhysicalName("deployRequestName")
				.setLogicalName("deployRequestName")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("deployRequestTime",
				FieldProperty.builder()
				.setPhysicalName("deployRequestTime")
				.setLogicalName("deployRequestTime")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("resourceType",
				FieldProperty.builder()
				.setPhysicalName("resourceType")
				.setLogicalName("resourceType")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("deployUnit",
				FieldProperty.builder()
				.setPhysicalName("deployUnit")
				.setLogicalName("deployUnit")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("deployType",
				FieldProperty.builder()
				.setPhysicalName("deployType")
				.setLogicalName("deployType")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("buildNumber",
				FieldProperty.builder()
				.setPhysicalName("buildNumber")
				.setLogicalName("buildNumber")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("projectName",
				FieldProperty.builder()
				.setPhysicalName("projectName")
				.setLogicalName("projectName")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("appResourceId",
				FieldProperty.builder()
				.setPhysicalName("appResourceId")
				.setLogicalName("appResourceId")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("applicationName",
				FieldProperty.builder()
				.setPhysicalName("applicationName")
				.setLogicalName("applicationName")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("applicationLogicalName",
				FieldProperty.builder()
				.setPhysicalName("applicationLogicalName")
				.setLogicalName("applicationLogicalName")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		// globalDeployVersion has its own type code and length 8, unlike the string fields.
		fieldPropertyMap.put("globalDeployVersion",
				FieldProperty.builder()
				.setPhysicalName("globalDeployVersion")
				.setLogicalName("globalDeployVersion")
				.setType(131)
				.setLength(8)
				.setDecimal(-1)
				.build());
		// Both nullable Integer fields and both integer lists share this type code and length 8.
		fieldPropertyMap.put("systemParameterIndex",
				FieldProperty.builder()
				.setPhysicalName("systemParameterIndex")
				.setLogicalName("systemParameterIndex")
				.setType(162)
				.setLength(8)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("applicationConfigIndex",
				FieldProperty.builder()
				.setPhysicalName("applicationConfigIndex")
				.setLogicalName("applicationConfigIndex")
				.setType(162)
				.setLength(8)
				.setDecimal(-1)
				.build());
		// setArray takes a string, here "1000"; only the list-valued entries call it.
		fieldPropertyMap.put("applicationLibBinaryPathIndex",
				FieldProperty.builder()
				.setPhysicalName("applicationLibBinaryPathIndex")
				.setLogicalName("applicationLibBinaryPathIndex")
				.setType(162)
				.setLength(8)
				.setDecimal(-1)
				.setArray("1000")
				.build());
		fieldPropertyMap.put("applicationDtoBinaryPathIndex",
				FieldProperty.builder()
				.setPhysicalName("applicationDtoBinaryPathIndex")
				.setLogicalName("applicationDtoBinaryPathIndex")
				.setType(162)
				.setLength(8)
				.setDecimal(-1)
				.setArray("1000")
				.build());
		fieldPropertyMap.put("resultValue",
				FieldProperty.builder()
				.setPhysicalName("resultValue")
				.setLogicalName("resultValue")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("deploy_description_flag",
				FieldProperty.builder()
				.setPhysicalName("deploy_description_flag")
				.setLogicalName("deploy_description_flag")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		// The only entry with length 2000.
		fieldPropertyMap.put("description",
				FieldProperty.builder()
				.setPhysicalName("description")
				.setLogicalName("description")
				.setType(66)
				.setLength(2000)
				.setDecimal(-1)
				.build());
		fieldPropertyMap.put("svcFlag",
				FieldProperty.builder()
				.setPhysicalName("svcFlag")
				.setLogicalName("svcFlag")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());
		// nodeId is the only string entry with an array figure, "200".
		fieldPropertyMap.put("nodeId",
				FieldProperty.builder()
				.setPhysicalName("nodeId")
				.setLogicalName("nodeId")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.setArray("200")
				.build());
	}

	/**
	 * Instance accessor for the shared static map; it returns the same object as
	 * getFieldPropertyMapByStatic.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap(){ return AppDeployDTO.fieldPropertyMap; }

	/**
	 * Static form of the same accessor, for callers that have no instance.
	 */
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic(){ return AppDeployDTO.fieldPropertyMap; }

	/**
	 * Looks up a field by its exact, case-sensitive name and returns its value through the typed
	 * getter. An unknown name throws FieldNotFoundException, and a null name throws
	 * NullPointerException from the string switch.
	 */
	public Object get(String fieldName) throws FieldNotFoundException{
		switch (fieldName) {
			case "deployRequestId": return getDeployRequestId();
			case "deployRequestName": return getDeployRequestName();
			case "deployRequestTime": return getDeployRequestTime();
			case "resourceType": return getResourceType();
			case "deployUnit": return getDeployUnit();
			case "deployType": return getDeployType();
			case "buildNumber": return getBuildNumber();
			case "projectName": return getProjectName();
			case "appResourceId": return getAppResourceId();
			case "applicationName": return getApplicationName();
			case "applicationLogicalName": return getApplicationLogicalName();
			// The primitive long is autoboxed, so this case returns a Long and never null.
			case "globalDeployVersion": return getGlobalDeployVersion();
			case "systemParameterIndex": return getSystemParameterIndex();
			case "applicationConfigIndex": return getApplicationConfigIndex();
			// List fields come back as detached arrays rather than the live lists, so writing to
			// the result changes nothing here.
			case "applicationLibBinaryPathIndex": return getApplicationLibBinaryPathIndex();
			case "applicationDtoBinaryPathIndex": return getApplicationDtoBinaryPathIndex();
			case "resultValue": return getResultValue();
			case "deploy_description_flag": return getDeploy_description_flag();
			case "description": return getDescription();
			case "svcFlag": return getSvcFlag();
			case "nodeId": return getNodeId();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Counterpart of get: casts arg to the type the typed setter expects and calls it, so the
	 * field and object flags are raised. A wrong type throws ClassCastException before any change.
	 * null passes every cast and reaches the setter as null.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException{
		switch (fieldName) {
			case "deployRequestId":
				setDeployRequestId((String)arg);
				break;

			case "deployRequestName":
				setDeployRequestName((String)arg);
				break;

			case "deployRequestTime":
				setDeployRequestTime((String)arg);
				break;

			case "resourceType":
				setResourceType((String)arg);
				break;

			case "deployUnit":
				setDeployUnit((String)arg);
				break;

			case "deployType":
				setDeployType((String)arg);
				break;

			case "buildNumber":
				setBuildNumber((String)arg);
				break;

			case "projectName":
				setProjectName((String)arg);
				break;

			case "appResourceId":
				setAppResourceId((String)arg);
				break;

			case "applicationName":
				setApplicationName((String)arg);
				break;

			case "applicationLogicalName":
				setApplicationLogicalName((String)arg);
				break;

			// The Long cast selects the Long overload, so a null arg stores 0 instead of failing.
			case "globalDeployVersion":
				setGlobalDeployVersion((Long)arg);
				break;

			case "systemParameterIndex":
				setSystemParameterIndex((Integer)arg);
				break;

			case "applicationConfigIndex":
				setApplicationConfigIndex((Integer)arg);
				break;

			// List fields expect an Integer[]; passing an int[] or a List here throws
			// ClassCastException. The array is copied, not kept.
			case "applicationLibBinaryPathIndex":
				setApplicationLibBinaryPathIndex((Integer[])arg);
				break;

			case "applicationDtoBinaryPathIndex":
				setApplicationDtoBinaryPathIndex((Integer[])arg);
				break;

			case "resultValue":
				setResultValue((String)arg);
				break;

			case "deploy_description_flag":
				setDeploy_description_flag((String)arg);
				break;

			case "description":
				setDescription((String)arg);
				break;

			case "svcFlag":
				setSvcFlag((String)arg);
				break;

			// nodeId expects a String[], which is copied into a new StringArrayList.
			case "nodeId":
				setNodeId((String[])arg);
				break;

			default:
				throw new FieldNotFoundException(fieldName);
		}

	}

	/**
	 * Compares all twenty-one values field by field, reading this object's fields directly and the
	 * other's through getters. Because of the getClass check, an instance of a subclass is never
	 * equal to an AppDeployDTO. Nullable, invalidation and modified flags play no part, so two
	 * objects with equal values are equal whatever their change state.
	 */
	@Override
	public boolean equals(Object obj) {
	    if (this == obj)
	      return true;
	    if (obj == null)
	      return false;
	    if (getClass() != obj.getClass())
	      return false;
	    AppDeployDTO other = (AppDeployDTO)obj;
	    if (deployRequestId == null) {
	      if (other.getDeployRequestId() != null)
	        return false;
	    }
	    else if (!deployRequestId.equals(other.getDeployRequestId()))
	      return false;
	    if (deployRequestName == null) {
	      if (other.getDeployRequestName() != null)
	        return false;
	    }
	    else if (!deployRequestName.equals(other.getDeployRequestName()))
	      return false;
	    if (deployRequestTime == null) {
	      if (other.getDeployRequestTime() != null)
	        return false;
	    }
	    else if (!deployRequestTime.equals(other.getDeployRequestTime()))
	      return false;
	    if (resourceType == null) {
	      if (other.getResourceType() != null)
	        return false;
	    }
	    else if (!resourceType.equals(other.getResourceType()))
	      return false;
	    if (deployUnit == null) {
	      if (other.getDeployUnit() != null)
	        return false;
	    }
	    else if (!deployUnit.equals(other.getDeployUnit()))
	      return false;
	    if (deployType == null) {
	      if (other.getDeployType() != null)
	        return false;
	    }
	    else if (!deployType.equals(other.getDeployType()))
	      return false;
	    if (buildNumber == null) {
	      if (other.getBuildNumber() != null)
	        return false;
	    }
	    else if (!buildNumber.equals(other.getBuildNumber()))
	      return false;
	    if (projectName == null) {
	      if (other.getProjectName() != null)
	        return false;
	    }
	    else if (!projectName.equals(other.getProjectName()))
	      return false;
	    if (appResourceId == null) {
	      if (other.getAppResourceId() != null)
	        return false;
	    }
	    else if (!appResourceId.equals(other.getAppResourceId()))
	      return false;
	    if (applicationName == null) {
	      if (other.getApplicationName() != null)
	        return false;
	    }
	    else if (!applicationName.equals(other.getApplicationName()))
	      return false;
	    if (applicationLogicalName == null) {
	      if (other.getApplicationLogicalName() != null)
	        return false;
	    }
	    else if (!applicationLogicalName.equals(other.getApplicationLogicalName()))
	      return false;
	    // Primitive comparison; a 0 set from null and an explicit 0 compare as equal.
	    if (this.globalDeployVersion != other.getGlobalDeployVersion()) {
	      return false;
	    }
	    if (systemParameterIndex == null) {
	      if (other.getSystemParameterIndex() != null)
	        return false;
	    }
	    else if (!systemParameterIndex.equals(other.getSystemParameterIndex()))
	      return false;
	    if (applicationConfigIndex == null) {
	      if (other.getApplicationConfigIndex() != null)
	        return false;
	    }
	    else if (!applicationConfigIndex.equals(other.getApplicationConfigIndex()))
	      return false;
	    // Lists are compared with List.equals, element by element in order. A null list differs
	    // from an empty one, and [1, null] differs from [1].
	    if (applicationLibBinaryPathIndex == null) {
	      if (other.getApplicationLibBinaryPathIndexList() != null)
	        return false;
	    }
	    else if (!applicationLibBinaryPathIndex.equals(other.getApplicationLibBinaryPathIndexList()))
	      return false;
	    if (applicationDtoBinaryPathIndex == null) {
	      if (other.getApplicationDtoBinaryPathIndexList() != null)
	        return false;
	    }
	    else if (!applicationDtoBinaryPathIndex.equals(other.getApplicationDtoBinaryPathIndexList()))
	      return false;
	    if (resultValue == null) {
	      if (other.getResultValue() != null)
	        return false;
	    }
	    else if (!resultValue.equals(other.getResultValue()))
	      return false;
	    if (deploy_description_flag == null) {
	      if (other.getDeploy_description_flag() != null)
	        return false;
	    }
	    else if (!deploy_description_flag.equals(other.getDeploy_description_flag()))
	      return false;
	    if (description == null) {
	      if (other.getDescription() != null)
	        return false;
	    }
	    else if (!description.equals(other.getDescription()))
	      return false;
	    if (svcFlag == null) {
	      if (other.getSvcFlag() != null)
	        return false;
	    }
	    else if (!svcFlag.equals(other.getSvcFlag()))
	      return false;
	    if (nodeId == null) {
	      if (other.getNodeIdList() != null)
	        return false;
	    }
	    else if (!nodeId.equals(other.getNodeIdList()))
	      return false;
	    return true;
	}
	/**
	 * Combines the same twenty-one values as equals using the multiply-by-31 scheme, with null
	 * counting as 0, so equal objects get equal hashes. The hash changes whenever a value changes,
	 * so an instance stored as a HashMap key or HashSet element must not be modified while it is
	 * stored.
	 */
	@Override
	public int hashCode() {
	    int prime = 31;
	    int result = 1;
	    result = prime * result + ((deployRequestId == null) ? 0 : deployRequestId.hashCode());
	    result = prime * result + ((deployRequestName == null) ? 0 : deployRequestName.hashCode());
	    result = prime * result + ((deployRequestTime == null) ? 0 : deployRequestTime.hashCode());
	    result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
	    result = prime * result + ((deployUnit == null) ? 0 : deployUnit.hashCode());
	    result = prime * result + ((deployType == null) ? 0 : deployType.hashCode());
	    result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());
	    result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
	    result = prime * result + ((appResourceId == null) ? 0 : appResourceId.hashCode());
	    result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
	    result = prime * result + ((applicationLogicalName == null) ? 0 : applicationLogicalName.hashCode());
	    // The long is folded by XOR-ing its high and low 32 bits. For 5 the term is 5 ^ 0 = 5, so
	    // result becomes 31 * result + 5, computed as a long and narrowed to int.
	    result = (int)(prime * result + (this.globalDeployVersion ^ this.globalDeployVersion >>> 32));
	    result = prime * result + ((systemParameterIndex == null) ? 0 : systemParameterIndex.hashCode());
	    result = prime * result + ((applicationConfigIndex == null) ? 0 : applicationConfigIndex.hashCode());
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
	 * Returns every value to its initial state: references become null, and globalDeployVersion
	 * becomes 0. The three lists are dropped rather than emptied, so lists handed out earlier
	 * through the List getters keep their contents. Invalidation flags are not reset.
	 */
	public void clear() {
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
		applicationLogicalName = null;
		globalDeployVersion = 0L;
		systemParameterIndex = null;
		applicationConfigIndex = null;
		applicationLibBinaryPathIndex = null;
		applicationDtoBinaryPathIndex = null;
		resultValue = null;
		deploy_description_flag = null;
		description = null;
		svcFlag = null;
		nodeId = null;
		
		// Lowers all modified flags after the reset, so a cleared object reads as unmodified
		// rather than as changed.
		clearAllIsModified();
	}

	/**
	 * Delegates to default serialization, which writes only the non-transient fields: the
	 * twenty-one values, without the flags.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
	}
}
