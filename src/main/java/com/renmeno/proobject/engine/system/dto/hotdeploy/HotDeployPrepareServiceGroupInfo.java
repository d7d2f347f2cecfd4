/*
 * Holds the data for preparing a hot deploy of service groups: two nullable version numbers, a
 * count, a configuration path, and three string lists (service groups, their binary paths, DTO
 * binary paths) whose metadata all name count as their array size field. Each value setter stores
 * the value, raises that field's modified flag and raises the object-wide isModified flag;
 * getIsModifiedField and clearAllIsModified read and reset these flags. Null inputs are normalized
 * per field: the path and list elements become EMPTY_STRING, count becomes 0, and the two version
 * wrappers keep null. A static field-property map describes each field, get and set dispatch on
 * the field name, and clone, equals, hashCode, clear and toString all cover the same seven fields.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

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
 * Package : com.renmeno.proobject.engine.system.dto.hotdeploy<br>
 * HotDeployPrepareServiceGroupInfo.java
 * 
 * Hot Deploy 시 서비스 그룹 정보
 */
@DataObject
public class HotDeployPrepareServiceGroupInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * This is the four-character text "null", not a null reference; getDtoLogicalName returns it
	 * and the static block gives it as the logical name of every field entry.
	 */
	private static final String DTO_LOGICAL_NAME = "null";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * serialVersion
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag, raised by every value setter, add and remove method and cleared
	 * only in clearAllIsModified, which clear also calls. It is transient, so writeObject leaves
	 * it out.
	 */
	private transient boolean isModified = false;

	//Field------------------------------------------------------------------------
	private Long buildVersion = null;

	
	/**
	 * The nullable flags have no setter and keep their initial value: true for the two wrapper
	 * fields, false for count, the path and the three lists, matching which fields the setters can
	 * leave null.
	 */
	private transient boolean buildVersion_nullable = true;

	public boolean isNullableBuildVersion() {
		return buildVersion_nullable;
	}
	
	
	/**
	 * Invalidation flags are only stored and returned; no method in this class reads them, and
	 * clone, clear and clearAllIsModified all leave them as they are.
	 */
	private transient boolean buildVersion_invalidation = false;

	public void setInvalidationBuildVersion(boolean invalidation) {
		this.buildVersion_invalidation = invalidation;
	}

	public boolean isInvalidationBuildVersion() {
		return buildVersion_invalidation;
	}

	
	/**
	 * Raised by each buildVersion setter; unModifiedBuildVersion lowers only this flag and leaves
	 * isModified set.
	 */
	private transient boolean buildVersion_modified = false;

	public boolean isModifiedBuildVersion() {
		return buildVersion_modified;
	}

	public void unModifiedBuildVersion() {
		this.buildVersion_modified = false;
	}

	/**
	 * get
	 * @return Long
	 */
	public Long getBuildVersion() {
		return buildVersion;
	}
	/**
	 * get NVL
	 * @return Long
	 */
	public Long getNvlBuildVersion() {
		// Example: with buildVersion null this returns the shared ZERO_LONG constant; with 42 it
		// returns 42.
		if(getBuildVersion() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.ZERO_LONG;
		} else {
			return getBuildVersion();
		}
	}
	
	/**
	 * set
	 * @param buildVersion
	 */
	public void setBuildVersion(Long buildVersion) {
		// Both branches store the argument as given, so null is kept; the flags are raised even
		// when the new value equals the old one.
		if(buildVersion == null) {
			this.buildVersion = null;
		} else {
			this.buildVersion = buildVersion;
		}
		this.buildVersion_modified = true; 
		this.isModified = true;
	}

	public void setBuildVersion(long buildVersion) {
		// Boxes the primitive, so this overload can never leave the field null.
		this.buildVersion = new Long(buildVersion);
		this.buildVersion_modified = true;
		this.isModified = true;
	}
	
	public void setBuildVersion(String buildVersion) {
		// Null or zero-length text clears the field; other text goes to the Long(String)
		// constructor, which throws NumberFormatException for input such as "12a" or " 5", and the
		// flags below are then not raised.
		if(buildVersion == null || buildVersion.length() == 0) {
			this.buildVersion = null;
		} else {
			this.buildVersion = new Long(buildVersion);
		}
		this.buildVersion_modified = true; 
		this.isModified = true;
	}

	//Field------------------------------------------------------------------------
	private Integer deployRevision = null;

	
	private transient boolean deployRevision_nullable = true;

	public boolean isNullableDeployRevision() {
		return deployRevision_nullable;
	}
	
	
	private transient boolean deployRevision_invalidation = false;

	public void setInvalidationDeployRevision(boolean invalidation) {
		this.deployRevision_invalidation = invalidation;
	}

	public boolean isInvalidationDeployRevision() {
		return deployRevision_invalidation;
	}

	
	private transient boolean deployRevision_modified = false;

	public boolean isModifiedDeployRevision() {
		return deployRevision_modified;
	}

	public void unModifiedDeployRevision() {
		this.deployRevision_modified = false;
	}

	/**
	 * get
	 * @return Integer
	 */
	public Integer getDeployRevision() {
		return deployRevision;
	}
	/**
	 * get NVL
	 * @return Integer
	 */
	public Integer getNvlDeployRevision() {
		// Same null substitution as getNvlBuildVersion, using ZERO_INTEGER.
		if(getDeployRevision() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.ZERO_INTEGER;
		} else {
			return getDeployRevision();
		}
	}
	
	/**
	 * set
	 * @param deployRevision
	 */
	public void setDeployRevision(Integer deployRevision) {
		if(deployRevision == null) {
			this.deployRevision = null;
		} else {
			this.deployRevision = deployRevision;
		}
		this.deployRevision_modified = true; 
		this.isModified = true;
	}

	public void setDeployRevision(int deployRevision) {
		this.deployRevision = new Integer(deployRevision);
		this.deployRevision_modified = true; 
		this.isModified = true;
	}
	
	/**
	 * Values outside the int range, for example "3000000000", make the Integer(String) constructor
	 * throw NumberFormatException before any flag is raised.
	 */
	public void setDeployRevision(String deployRevision) {
		if(deployRevision == null || deployRevision.length() == 0) {
			this.deployRevision = null;
		} else {
			this.deployRevision = new Integer(deployRevision);
		}
		this.deployRevision_modified = true; 
		this.isModified = true;
	}

	//Field------------------------------------------------------------------------
	/**
	 * 서비스 그룹 개수 
	 */
	private int count = 0;

	
	/**
	 * count is a primitive, so it can never hold null and this flag stays false.
	 */
	private transient boolean count_nullable = false;

	public boolean isNullableCount() {
		return count_nullable;
	}
	
	
	private transient boolean count_invalidation = false;

	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}

	public boolean isInvalidationCount() {
		return count_invalidation;
	}

	
	private transient boolean count_modified = false;

	public boolean isModifiedCount() {
		return count_modified;
	}

	public void unModifiedCount() {
		this.count_modified = false;
	}

	/**
	 * get
	 * @return int
	 */
	public int getCount() {
		return count;
	}
	
	/**
	 * set
	 * @param count
	 */
	public void setCount(int count) {
		this.count = count;
		this.count_modified = true; 
		this.isModified = true;
	}
	public void setCount(Integer count) {
		// Null maps to 0; set("count", null) reaches this overload through its Integer cast.
		if(count == null) {
			this.count = 0;
		} else {
			this.count = count.intValue();
		}
		this.count_modified = true; 
		this.isModified = true;
	}
	public void setCount(String count) {
		// Empty or null text gives 0; Integer.parseInt throws NumberFormatException on text like
		// "abc", leaving count and the flags unchanged.
		if(count == null || count.length() == 0) {
			this.count = 0;
		} else {
			this.count = Integer.parseInt(count);
		}
		this.count_modified = true; 
		this.isModified = true;
	}

	//Field------------------------------------------------------------------------
	/**
	 * 어플리케이션 설정 경로 
	 */
	private String applicationConfigPath = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	
	private transient boolean applicationConfigPath_nullable = false;

	public boolean isNullableApplicationConfigPath() {
		return applicationConfigPath_nullable;
	}
	
	
	private transient boolean applicationConfigPath_invalidation = false;

	public void setInvalidationApplicationConfigPath(boolean invalidation) {
		this.applicationConfigPath_invalidation = invalidation;
	}

	public boolean isInvalidationApplicationConfigPath() {
		return applicationConfigPath_invalidation;
	}

	
	private transient boolean applicationConfigPath_modified = false;

	public boolean isModifiedApplicationConfigPath() {
		return applicationConfigPath_modified;
	}

	public void unModifiedApplicationConfigPath() {
		this.applicationConfigPath_modified = false;
	}

	/**
	 * get
	 * @return String
	 */
	public String getApplicationConfigPath() {
		return applicationConfigPath;
	}
	/**
	 * get NVL
	 * @return String
	 */
	public String getNvlApplicationConfigPath() {
		// The setter and clear replace null with EMPTY_STRING, so in practice this returns the
		// same as getApplicationConfigPath.
		if(getApplicationConfigPath() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getApplicationConfigPath();
		}
	}
	
	/**
	 * set
	 * @param applicationConfigPath
	 */
	public void setApplicationConfigPath(String applicationConfigPath) {
		// Null is stored as EMPTY_STRING, so the field stays non-null through this setter.
		if(applicationConfigPath == null) {
			this.applicationConfigPath = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.applicationConfigPath = applicationConfigPath;
		}
		this.applicationConfigPath_modified = true; 
		this.isModified = true;
	}

	//Array------------------------------------------------------------------------
	/**
	 * 서비스 그룹 
	 */
	private StringArrayList serviceGroup = new StringArrayList(count);

	/**
	 * List get
	 * @return StringArrayList
	 */
	public StringArrayList getServiceGroupList() {
		// Returns the live list itself; changes made through it bypass every modified flag, and
		// after clear it no longer belongs to this object.
		return serviceGroup;
	}

	private transient boolean serviceGroup_nullable = false;

	public boolean isNullableServiceGroup() {
		return serviceGroup_nullable;
	}

	private transient boolean serviceGroup_invalidation = false;

	public void setInvalidationServiceGroup(boolean invalidation) {
		this.serviceGroup_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroup() {
		return serviceGroup_invalidation;
	}

	private transient boolean serviceGroup_modified = false;

	public boolean isModifiedServiceGroup() {
		return serviceGroup_modified;
	}

	public void unModifiedServiceGroup() {
		this.serviceGroup_modified = false;
	}

	/**
	 * Empties the list but lowers its modified flag instead of raising it and leaves isModified
	 * alone, so a cleared list is not reported by getIsModifiedField; clone relies on this before
	 * re-adding elements.
	 */
	public void clearServiceGroup() {
		if(serviceGroup != null) {
			serviceGroup.clear();
		}
		this.serviceGroup_modified = false; 
	}

	/**
	 * Only reserves room; the size stays the same. The null branch builds a fresh list with that
	 * capacity.
	 */
	public void ensureCapacityServiceGroup(int minCapacity) {
		if(serviceGroup == null) {
			serviceGroup = new StringArrayList(minCapacity);
		} else {
			serviceGroup.ensureCapacity(minCapacity);
		}
	}

	/**
	 * Raises only the field flag; isModified keeps its earlier value.
	 */
	public void createServiceGroup(int _size) {
		this.serviceGroup.create(_size);
		this.serviceGroup_modified = true; 
	}

	/**
	 * Pads the list with EMPTY_STRING up to and including _index. Example: size 2 and _index 4 add
	 * items at 2, 3 and 4, giving size 5; returns this so calls can be chained.
	 */
	public HotDeployPrepareServiceGroupInfo fillServiceGroup(int _index) {
		ensureCapacityServiceGroup(_index + 1);
		// Starting at the current size keeps existing items; when _index is below the size the
		// loop never runs and no flag is raised. Like create, this never raises isModified.
		for(int i = sizeServiceGroup(); i < _index + 1; i ++) {
			this.serviceGroup.add(i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			this.serviceGroup_modified = true;
		}
		return this;
	}

	/**
	 * size
	 * @return int
	 */
	public int sizeServiceGroup() {
		// The null check lets clone, toString and other loops use the size without touching a
		// missing list.
		if(serviceGroup == null) {
			return 0;
		} else {
			return serviceGroup.size();
		}
	}

	/**
	 * get
	 * @return String[]
	 */
	public String[] getServiceGroup() {
		// get("serviceGroup") returns this array form; null comes back only when the list
		// reference itself is null.
		if(serviceGroup == null) {
			return null;
		} else {
			return serviceGroup.toArray();
		}
	}

	/**
	 * get
	 * @param _index
	 * @return String
	 */
	public String getServiceGroup(int _index) {
		// No bounds check here; index handling is left to StringArrayList.get.
		return serviceGroup.get(_index);
	}
	/**
	 * get NVL
	 * @param _index
	 * @return String
	 */
	public String getNvlServiceGroup(int _index) {
		// Calls the getter twice; because every setter stores EMPTY_STRING for null, the
		// substitution only matters for null items put in through the list returned by
		// getServiceGroupList.
		if(getServiceGroup(_index) == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getServiceGroup(_index);
		}
	}
	
	/**
	 * set
	 * @param serviceGroup
	 */
	public void setServiceGroup(String[] serviceGroup) {
		// The list is cleared before the null check, so a null argument empties it and returns
		// with no flag raised.
		this.serviceGroup.clear();
		if(serviceGroup == null) {
			return;
		}
		// Reserves room once for the whole array. Example: {"a", null} yields the list "a",
		// EMPTY_STRING with size 2.
		ensureCapacityServiceGroup(serviceGroup.length);
		for(int i = 0, n = serviceGroup.length; i < n; i ++) {
			if(serviceGroup[i] == null) {
				this.serviceGroup.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			} else {
				this.serviceGroup.add(serviceGroup[i]);
			}
		}
		this.serviceGroup_modified = true; 
		this.isModified = true;
	}

	/**
	 * Replaces an existing slot rather than growing the list; fillServiceGroup can pad the list
	 * first so _index exists.
	 */
	public void setServiceGroup(int _index, String serviceGroup) { 
		if(serviceGroup == null) {
			this.serviceGroup.set(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		} else {
			this.serviceGroup.set(_index, serviceGroup); 
		}
		this.serviceGroup_modified = true; 
		this.isModified = true;
	}

	/**
	 * Inserts and shifts later items up; clone calls it with _index equal to the current size,
	 * which appends.
	 */
	public void addServiceGroup(int _index, String serviceGroup) {
		if(serviceGroup == null) {
			this.serviceGroup.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		} else {
			this.serviceGroup.add(_index, serviceGroup); 
		}
		this.serviceGroup_modified = true;
		this.isModified = true;
	}

	public void addServiceGroup(String serviceGroup) {
		if(serviceGroup == null) {
			this.serviceGroup.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING); 
		} else {
			this.serviceGroup.add(serviceGroup); 
		}
		this.serviceGroup_modified = true; 
		this.isModified = true;
	}

	/**
	 * Flags are raised before the removal, so they stay set even if remove fails for a bad index.
	 */
	public String removeServiceGroup(int _index) {
		this.serviceGroup_modified = true;
		this.isModified = true;
		return serviceGroup.remove(_index);
	}
	//Array------------------------------------------------------------------------
	/**
	 * 서비스 그룹 바이너리 경로 
	 */
	private StringArrayList serviceGroupBinaryPath = new StringArrayList(count);

	/**
	 * List get
	 * @return StringArrayList
	 */
	public StringArrayList getServiceGroupBinaryPathList() {
		// Like getServiceGroupList, this hands out the live list, and edits through it raise no
		// flags.
		return serviceGroupBinaryPath;
	}

	private transient boolean serviceGroupBinaryPath_nullable = false;

	public boolean isNullableServiceGroupBinaryPath() {
		return serviceGroupBinaryPath_nullable;
	}

	private transient boolean serviceGroupBinaryPath_invalidation = false;

	public void setInvalidationServiceGroupBinaryPath(boolean invalidation) {
		this.serviceGroupBinaryPath_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroupBinaryPath() {
		return serviceGroupBinaryPath_invalidation;
	}

	private transient boolean serviceGroupBinaryPath_modified = false;

	public boolean isModifiedServiceGroupBinaryPath() {
		return serviceGroupBinaryPath_modified;
	}

	public void unModifiedServiceGroupBinaryPath() {
		this.serviceGroupBinaryPath_modified = false;
	}

	/**
	 * Same effect as clearServiceGroup: the list is emptied, its flag lowered and isModified
	 * untouched.
	 */
	public void clearServiceGroupBinaryPath() {
		if(serviceGroupBinaryPath != null) {
			serviceGroupBinaryPath.clear();
		}
		this.serviceGroupBinaryPath_modified = false; 
	}

	public void ensureCapacityServiceGroupBinaryPath(int minCapacity) {
		if(serviceGroupBinaryPath == null) {
			serviceGroupBinaryPath = new StringArrayList(minCapacity);
		} else {
			serviceGroupBinaryPath.ensureCapacity(minCapacity);
		}
	}

	public void createServiceGroupBinaryPath(int _size) {
		this.serviceGroupBinaryPath.create(_size);
		this.serviceGroupBinaryPath_modified = true; 
	}

	/**
	 * Pads with EMPTY_STRING exactly as fillServiceGroup does, raising only the field flag.
	 */
	public HotDeployPrepareServiceGroupInfo fillServiceGroupBinaryPath(int _index) {
		ensureCapacityServiceGroupBinaryPath(_index + 1);
		for(int i = sizeServiceGroupBinaryPath(); i < _index + 1; i ++) {
			this.serviceGroupBinaryPath.add(i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			this.serviceGroupBinaryPath_modified = true;
		}
		return this;
	}

	/**
	 * size
	 * @return int
	 */
	public int sizeServiceGroupBinaryPath() {
		if(serviceGroupBinaryPath == null) {
			return 0;
		} else {
			return serviceGroupBinaryPath.size();
		}
	}

	/**
	 * get
	 * @return String[]
	 */
	public String[] getServiceGroupBinaryPath() {
		if(serviceGroupBinaryPath == null) {
			return null;
		} else {
			return serviceGroupBinaryPath.toArray();
		}
	}

	/**
	 * get
	 * @param _index
	 * @return String
	 */
	public String getServiceGroupBinaryPath(int _index) {
		return serviceGroupBinaryPath.get(_index);
	}
	/**
	 * get NVL
	 * @param _index
	 * @return String
	 */
	public String getNvlServiceGroupBinaryPath(int _index) {
		if(getServiceGroupBinaryPath(_index) == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getServiceGroupBinaryPath(_index);
		}
	}
	
	/**
	 * set
	 * @param serviceGroupBinaryPath
	 */
	public void setServiceGroupBinaryPath(String[] serviceGroupBinaryPath) {
		// A null array empties the list and returns early without raising flags; null elements
		// become EMPTY_STRING.
		this.serviceGroupBinaryPath.clear();
		if(serviceGroupBinaryPath == null) {
			return;
		}
		ensureCapacityServiceGroupBinaryPath(serviceGroupBinaryPath.length);
		for(int i = 0, n = serviceGroupBinaryPath.length; i < n; i ++) {
			if(serviceGroupBinaryPath[i] == null) {
				this.serviceGroupBinaryPath.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			} else {
				this.serviceGroupBinaryPath.add(serviceGroupBinaryPath[i]);
			}
		}
		this.serviceGroupBinaryPath_modified = true; 
		this.isModified = true;
	}

	public void setServiceGroupBinaryPath(int _index, String serviceGroupBinaryPath) { 
		if(serviceGroupBinaryPath == null) {
			this.serviceGroupBinaryPath.set(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		} else {
			this.serviceGroupBinaryPath.set(_index, serviceGroupBinaryPath); 
		}
		this.serviceGroupBinaryPath_modified = true; 
		this.isModified = true;
	}

	public void addServiceGroupBinaryPath(int _index, String serviceGroupBinaryPath) {
		if(serviceGroupBinaryPath == null) {
			this.serviceGroupBinaryPath.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		} else {
			this.serviceGroupBinaryPath.add(_index, serviceGroupBinaryPath); 
		}
		this.serviceGroupBinaryPath_modified = true;
		this.isModified = true;
	}

	public void addServiceGroupBinaryPath(String serviceGroupBinaryPath) {
		if(serviceGroupBinaryPath == null) {
			this.serviceGroupBinaryPath.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING); 
		} else {
			this.serviceGroupBinaryPath.add(serviceGroupBinaryPath); 
		}
		this.serviceGroupBinaryPath_modified = true; 
		this.isModified = true;
	}

	/**
	 * Flags are set before the list is touched, so a failed removal still leaves them raised.
	 */
	public String removeServiceGroupBinaryPath(int _index) {
		this.serviceGroupBinaryPath_modified = true;
		this.isModified = true;
		return serviceGroupBinaryPath.remove(_index);
	}
	//Array------------------------------------------------------------------------
	/**
	 * 서비스 등록에 필요한 DTO 바이너리 상대 경로 
	 */
	private StringArrayList dtoBinaryPath = new StringArrayList(count);

	/**
	 * List get
	 * @return StringArrayList
	 */
	public StringArrayList getDtoBinaryPathList() {
		// Live list reference; direct edits bypass the modified flags.
		return dtoBinaryPath;
	}

	private transient boolean dtoBinaryPath_nullable = false;

	public boolean isNullableDtoBinaryPath() {
		return dtoBinaryPath_nullable;
	}

	private transient boolean dtoBinaryPath_invalidation = false;

	public void setInvalidationDtoBinaryPath(boolean invalidation) {
		this.dtoBinaryPath_invalidation = invalidation;
	}

	public boolean isInvalidationDtoBinaryPath() {
		return dtoBinaryPath_invalidation;
	}

	private transient boolean dtoBinaryPath_modified = false;

	public boolean isModifiedDtoBinaryPath() {
		return dtoBinaryPath_modified;
	}

	public void unModifiedDtoBinaryPath() {
		this.dtoBinaryPath_modified = false;
	}

	/**
	 * Lowers the field flag and leaves isModified as it was, the same as the other two clear
	 * methods.
	 */
	public void clearDtoBinaryPath() {
		if(dtoBinaryPath != null) {
			dtoBinaryPath.clear();
		}
		this.dtoBinaryPath_modified = false; 
	}

	public void ensureCapacityDtoBinaryPath(int minCapacity) {
		if(dtoBinaryPath == null) {
			dtoBinaryPath = new StringArrayList(minCapacity);
		} else {
			dtoBinaryPath.ensureCapacity(minCapacity);
		}
	}

	public void createDtoBinaryPath(int _size) {
		this.dtoBinaryPath.create(_size);
		this.dtoBinaryPath_modified = true; 
	}

	/**
	 * Example: on an empty list, _index 0 adds one EMPTY_STRING item, giving size 1.
	 */
	public HotDeployPrepareServiceGroupInfo fillDtoBinaryPath(int _index) {
		ensureCapacityDtoBinaryPath(_index + 1);
		for(int i = sizeDtoBinaryPath(); i < _index + 1; i ++) {
			this.dtoBinaryPath.add(i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			this.dtoBinaryPath_modified = true;
		}
		return this;
	}

	/**
	 * size
	 * @return int
	 */
	public int sizeDtoBinaryPath() {
		if(dtoBinaryPath == null) {
			return 0;
		} else {
			return dtoBinaryPath.size();
		}
	}

	/**
	 * get
	 * @return String[]
	 */
	public String[] getDtoBinaryPath() {
		if(dtoBinaryPath == null) {
			return null;
		} else {
			return dtoBinaryPath.toArray();
		}
	}

	/**
	 * get
	 * @param _index
	 * @return String
	 */
	public String getDtoBinaryPath(int _index) {
		return dtoBinaryPath.get(_index);
	}
	/**
	 * get NVL
	 * @param _index
	 * @return String
	 */
	public String getNvlDtoBinaryPath(int _index) {
		if(getDtoBinaryPath(_index) == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getDtoBinaryPath(_index);
		}
	}
	
	/**
	 * set
	 * @param dtoBinaryPath
	 */
	public void setDtoBinaryPath(String[] dtoBinaryPath) {
		// Clears first, then copies the array and turns each null element into EMPTY_STRING; a
		// null array just leaves the list empty.
		this.dtoBinaryPath.clear();
		if(dtoBinaryPath == null) {
			return;
		}
		ensureCapacityDtoBinaryPath(dtoBinaryPath.length);
		for(int i = 0, n = dtoBinaryPath.length; i < n; i ++) {
			if(dtoBinaryPath[i] == null) {
				this.dtoBinaryPath.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			} else {
				this.dtoBinaryPath.add(dtoBinaryPath[i]);
			}
		}
		this.dtoBinaryPath_modified = true; 
		this.isModified = true;
	}

	public void setDtoBinaryPath(int _index, String dtoBinaryPath) { 
		if(dtoBinaryPath == null) {
			this.dtoBinaryPath.set(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		} else {
			this.dtoBinaryPath.set(_index, dtoBinaryPath); 
		}
		this.dtoBinaryPath_modified = true; 
		this.isModified = true;
	}

	public void addDtoBinaryPath(int _index, String dtoBinaryPath) {
		if(dtoBinaryPath == null) {
			this.dtoBinaryPath.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		} else {
			this.dtoBinaryPath.add(_index, dtoBinaryPath); 
		}
		this.dtoBinaryPath_modified = true;
		this.isModified = true;
	}

	public void addDtoBinaryPath(String dtoBinaryPath) {
		if(dtoBinaryPath == null) {
			this.dtoBinaryPath.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING); 
		} else {
			this.dtoBinaryPath.add(dtoBinaryPath); 
		}
		this.dtoBinaryPath_modified = true; 
		this.isModified = true;
	}

	/**
	 * Raises both flags before delegating the removal to StringArrayList.
	 */
	public String removeDtoBinaryPath(int _index) {
		this.dtoBinaryPath_modified = true;
		this.isModified = true;
		return dtoBinaryPath.remove(_index);
	}

	/** 
	 * 수정 상태 초기화
	 */
	@Override
	public void clearAllIsModified() {
		// Lowers all seven field flags and isModified; the invalidation flags are kept.
		this.buildVersion_modified = false;
		this.deployRevision_modified = false;
		this.count_modified = false;
		this.applicationConfigPath_modified = false;
		this.serviceGroup_modified = false;
		this.serviceGroupBinaryPath_modified = false;
		this.dtoBinaryPath_modified = false;
		this.isModified = false;
	}

	/**
	 * 수정된 필드를 가져옴
	 * @return List
	 */
	@Override
	public List<String> getIsModifiedField() { 
		// Builds a new list on every call, with names in declaration order; it is empty when
		// nothing has been set since the last reset.
		List<String> modifiedFields = new ArrayList<String>();
		if(this.buildVersion_modified == true) {
			modifiedFields.add("buildVersion");
		}
		if(this.deployRevision_modified == true) {
			modifiedFields.add("deployRevision");
		}
		if(this.count_modified == true) {
			modifiedFields.add("count");
		}
		if(this.applicationConfigPath_modified == true) {
			modifiedFields.add("applicationConfigPath");
		}
		if(this.serviceGroup_modified == true) {
			modifiedFields.add("serviceGroup");
		}
		if(this.serviceGroupBinaryPath_modified == true) {
			modifiedFields.add("serviceGroupBinaryPath");
		}
		if(this.dtoBinaryPath_modified == true) {
			modifiedFields.add("dtoBinaryPath");
		}
		return modifiedFields;
	}

	/** 
	 * 수정 상태 체크
	 */
	@Override
	public boolean isModified() {
		// Reports the object-wide flag only; it can be false while a field flag is true after a
		// create or fill call.
		return isModified;
	}

	//clone------------------------------------------------------------------------
	/**
	 * clone dto instance
	 */
	@Override
	public Object clone() {
		// A fresh instance receives every value through clone(DataObject), so the copy starts with
		// its own lists.
		HotDeployPrepareServiceGroupInfo copyObj = new HotDeployPrepareServiceGroupInfo();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _hotDeployPrepareServiceGroupInfo) {
		// The self check matters: clearing this object's lists would otherwise wipe the source
		// before its items were copied.
		if(this == _hotDeployPrepareServiceGroupInfo) return;
	
		// Any DataObject of another class makes this cast throw ClassCastException.
		HotDeployPrepareServiceGroupInfo __hotDeployPrepareServiceGroupInfo = (HotDeployPrepareServiceGroupInfo)_hotDeployPrepareServiceGroupInfo;
	
		// Copying through the setters raises the copy's flags, so after cloning the four scalar
		// fields and isModified are all marked modified; invalidation flags are not copied.
		setBuildVersion(__hotDeployPrepareServiceGroupInfo.getBuildVersion());
	
		setDeployRevision(__hotDeployPrepareServiceGroupInfo.getDeployRevision());
	
		setCount(__hotDeployPrepareServiceGroupInfo.getCount());
	
		setApplicationConfigPath(__hotDeployPrepareServiceGroupInfo.getApplicationConfigPath());
	
		// The clear lowers the list flag and each add raises it again, so the flag ends up true
		// only if the source list has items. Example: a source with no DTO paths leaves
		// dtoBinaryPath_modified false.
		clearServiceGroup();
		for(int index = 0; index < __hotDeployPrepareServiceGroupInfo.sizeServiceGroup(); index ++) {
			// Appends in source order; the same String references are shared, and addServiceGroup
			// turns any null item into EMPTY_STRING.
			addServiceGroup(index, __hotDeployPrepareServiceGroupInfo.getServiceGroup(index));
		}
		clearServiceGroupBinaryPath();
		for(int index = 0; index < __hotDeployPrepareServiceGroupInfo.sizeServiceGroupBinaryPath(); index ++) {
			addServiceGroupBinaryPath(index, __hotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPath(index));
		}
		clearDtoBinaryPath();
		for(int index = 0; index < __hotDeployPrepareServiceGroupInfo.sizeDtoBinaryPath(); index ++) {
			addDtoBinaryPath(index, __hotDeployPrepareServiceGroupInfo.getDtoBinaryPath(index));
		}
	}

	/** 
	 * 값을 String으로 반환
	 */
	@Override
	public String toString() {
		// Writes one line per field. Example: two service groups a and b print as "serviceGroup
		// [(0) : a (1) : b ]".
		StringBuilder buffer = new StringBuilder();

		// StringBuilder.append prints a null wrapper as the text null.
		buffer.append("buildVersion : ").append(buildVersion).append("\n");

		buffer.append("deployRevision : ").append(deployRevision).append("\n");

		buffer.append("count : ").append(count).append("\n");

		buffer.append("applicationConfigPath : ").append(applicationConfigPath).append("\n");
		//Array------------------------------------------------------------------------
		buffer.append("serviceGroup [");
		// Each item prints as its index in parentheses, then the value and a space; an empty list
		// prints just "serviceGroup []".
		for(int index = 0; index < sizeServiceGroup(); index ++) {
			buffer.append("(").append(index).append(") : ").append(getServiceGroup(index)).append(" ");
		}
		buffer.append("]").append("\n");
		//Array------------------------------------------------------------------------
		buffer.append("serviceGroupBinaryPath [");
		for(int index = 0; index < sizeServiceGroupBinaryPath(); index ++) {
			buffer.append("(").append(index).append(") : ").append(getServiceGroupBinaryPath(index)).append(" ");
		}
		buffer.append("]").append("\n");
		//Array------------------------------------------------------------------------
		buffer.append("dtoBinaryPath [");
		for(int index = 0; index < sizeDtoBinaryPath(); index ++) {
			buffer.append("(").append(index).append(") : ").append(getDtoBinaryPath(index)).append(" ");
		}
		buffer.append("]").append("\n");
		return buffer.toString();
	}

	//meta info------------------------------------------------------------------------
	private static final Map<String, FieldProperty> fieldPropertyMap = 
		new LinkedHashMap<String, FieldProperty>(7);
	static {
		// The LinkedHashMap keeps insertion order, so iteration follows declaration order, and its
		// initial size 7 matches the seven entries. The type codes, lengths and decimal values are
		// passed to FieldProperty as they are.
		fieldPropertyMap.put("buildVersion",
            FieldProperty.builder()
            .setPhysicalName("buildVersion")
            .setLogicalName(DTO_LOGICAL_NAME)
            .setType(163)
            .setLength(8)
            .setDecimal(-1)
            .build());
		fieldPropertyMap.put("deployRevision",
            FieldProperty.builder()
            .setPhysicalName("deployRevision")
            .setLogicalName(DTO_LOGICAL_NAME)
            .setType(162)
            .setLength(4)
            .setDecimal(-1)
            .build());
		fieldPropertyMap.put("count",
            FieldProperty.builder()
            .setPhysicalName("count")
            .setLogicalName(DTO_LOGICAL_NAME)
            .setType(130)
            .setLength(4)
            .setDecimal(-1)
            .build());
		fieldPropertyMap.put("applicationConfigPath",
            FieldProperty.builder()
            .setPhysicalName("applicationConfigPath")
            .setLogicalName(DTO_LOGICAL_NAME)
            .setType(66)
            .setLength(2048)
            .setDecimal(-1)
            .build());
		// setArray("count") names count as the size field of this list entry and of the two after
		// it; no list method in this class changes count, so count and the list sizes can differ
		// unless a caller sets both.
		fieldPropertyMap.put("serviceGroup",
            FieldProperty.builder()
            .setPhysicalName("serviceGroup")
            .setLogicalName(DTO_LOGICAL_NAME)
            .setType(66)
            .setLength(64)
            .setDecimal(-1)
            .setArray("count")
            .build());
		fieldPropertyMap.put("serviceGroupBinaryPath",
            FieldProperty.builder()
            .setPhysicalName("serviceGroupBinaryPath")
            .setLogicalName(DTO_LOGICAL_NAME)
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
            .setArray("count")
            .build());
		fieldPropertyMap.put("dtoBinaryPath",
            FieldProperty.builder()
            .setPhysicalName("dtoBinaryPath")
            .setLogicalName(DTO_LOGICAL_NAME)
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
            .setArray("count")
            .build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Every instance returns the one static map, the same object that
		// getFieldPropertyMapByStatic returns without needing an instance.
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	//dynamic method invocation------------------------------------------------------------------------
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A switch on a null String throws NullPointerException; count is returned boxed as an
		// Integer, lists as String arrays, and unknown names raise FieldNotFoundException.
		switch(fieldName){
			case "buildVersion":
				return getBuildVersion();
			case "deployRevision":
				return getDeployRevision();
			case "count":
				return getCount();
			case "applicationConfigPath":
				return getApplicationConfigPath();
			case "serviceGroup":
				return getServiceGroup();
			case "serviceGroupBinaryPath":
				return getServiceGroupBinaryPath();
			case "dtoBinaryPath":
				return getDtoBinaryPath();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Each cast throws ClassCastException on a wrong runtime type, for example an Integer
		// given for buildVersion. A null argument passes every cast: buildVersion and
		// deployRevision become null, the path becomes EMPTY_STRING and a list is emptied.
		switch(fieldName){
	        case "buildVersion":
	            setBuildVersion((Long)arg);
	            return;
	        case "deployRevision":
	            setDeployRevision((Integer)arg);
	            return;
	        case "count":
	            // Casting to Integer selects the Integer overload, so null becomes 0 instead of
	            // failing on unboxing.
	            setCount((Integer)arg);
	            return;
	        case "applicationConfigPath":
	            setApplicationConfigPath((String)arg);
	            return;
	        case "serviceGroup":
	            setServiceGroup((String[])arg);
	            return;
	        case "serviceGroupBinaryPath":
	            setServiceGroupBinaryPath((String[])arg);
	            return;
	        case "dtoBinaryPath":
	            setDtoBinaryPath((String[])arg);
	            return;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	//HashCode, Equals------------------------------------------------------------------------

	@Override
	public boolean equals(Object obj) {
		// The getClass comparison means a subclass instance is never equal to this class; all
		// flags are ignored and only the seven values are compared.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HotDeployPrepareServiceGroupInfo _HotDeployPrepareServiceGroupInfo = (HotDeployPrepareServiceGroupInfo) obj;
	
		if (buildVersion == null) {
			if (_HotDeployPrepareServiceGroupInfo.getBuildVersion() != null)
				return false;
		} else if (!buildVersion.equals(_HotDeployPrepareServiceGroupInfo.getBuildVersion()))
			return false;
	
		if (deployRevision == null) {
			if (_HotDeployPrepareServiceGroupInfo.getDeployRevision() != null)
				return false;
		} else if (!deployRevision.equals(_HotDeployPrepareServiceGroupInfo.getDeployRevision()))
			return false;
	
		// count is a primitive, so == is enough here.
		if (count != _HotDeployPrepareServiceGroupInfo.getCount())
			return false;
	
		if (applicationConfigPath == null) {
			if (_HotDeployPrepareServiceGroupInfo.getApplicationConfigPath() != null)
				return false;
		} else if (!applicationConfigPath.equals(_HotDeployPrepareServiceGroupInfo.getApplicationConfigPath()))
			return false;
	
		// Lists are compared with StringArrayList.equals against the other object's live list.
		if (serviceGroup == null) {
			if (_HotDeployPrepareServiceGroupInfo.getServiceGroupList() != null)
				return false;
		} else if (!serviceGroup.equals(_HotDeployPrepareServiceGroupInfo.getServiceGroupList()))
			return false;
	
		if (serviceGroupBinaryPath == null) {
			if (_HotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPathList() != null)
				return false;
		} else if (!serviceGroupBinaryPath.equals(_HotDeployPrepareServiceGroupInfo.getServiceGroupBinaryPathList()))
			return false;
	
		if (dtoBinaryPath == null) {
			if (_HotDeployPrepareServiceGroupInfo.getDtoBinaryPathList() != null)
				return false;
		} else if (!dtoBinaryPath.equals(_HotDeployPrepareServiceGroupInfo.getDtoBinaryPathList()))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// The 31-multiplier combination covers the same seven fields as equals, with 0 for null;
		// because the fields can change, the hash of a stored instance changes when a setter runs.
		final int prime = 31;
		int result = 1;
		result = prime * result + (buildVersion == null ? 0 : buildVersion.hashCode());
		result = prime * result + (deployRevision == null ? 0 : deployRevision.hashCode());
		result = prime * result + (count);
		result = prime * result + (applicationConfigPath == null ? 0 : applicationConfigPath.hashCode());
		result = prime * result + (serviceGroup == null ? 0 : serviceGroup.hashCode());
		result = prime * result + (serviceGroupBinaryPath == null ? 0 : serviceGroupBinaryPath.hashCode());
		result = prime * result + (dtoBinaryPath == null ? 0 : dtoBinaryPath.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Values go back to their declared defaults, and the invalidation flags are not touched.
		this.buildVersion = null;
		this.deployRevision = null;
		this.count = 0;
		this.applicationConfigPath = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		// count was set to 0 just above, so each list starts with capacity 0; the new lists detach
		// any lists obtained earlier through the get...List methods.
		this.serviceGroup = new StringArrayList(count);
		this.serviceGroupBinaryPath = new StringArrayList(count);
		this.dtoBinaryPath = new StringArrayList(count);
		// Called last so that a cleared object reports no modified fields and isModified returns
		// false.
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only non-transient fields are written: the seven values. Every modified, nullable and
		// invalidation flag is transient and is left out of the stream.
		stream.defaultWriteObject();
	}
	
}
