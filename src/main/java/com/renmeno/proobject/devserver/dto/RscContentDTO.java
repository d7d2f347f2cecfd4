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
 * RscContentDTO<br>
 * RscContentDTO Object
 * <br>
 * This class is to encapsulate on database column<br>
 */
public class RscContentDTO extends DataObject {
    public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "RscContentDTO";
	
	//=================
	// resourceId(String)
	//=================
	private String resourceId = null;
	/**
	 * No shown code assigns the _nullable flags, so every isNullable method returns true.
	 */
	private boolean resourceId_nullable = true;

	/**
	 * Can be null if this property is a nullable property.
	 * 
	 * @return null acceptability
	 */
	public boolean isNullableResourceId() {

		return resourceId_nullable;
	}

	/**
	 * The invalidation flags are only stored and returned here. The setters do not check them, so
	 * setting one does not block updates to the field.
	 */
	private boolean resourceId_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationResourceId(boolean value) {
		this.resourceId_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}

	private boolean resourceId_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedResourceId() {
		this.resourceId_modified = false;
	}

	/**
	 * get resourceId<br/>
	 * 리소스 ID
	 * @return resourceId
	 */
	public String getResourceId() {
		return resourceId;
	}

	/**
	 * get nvl resourceId
	 * 
	 * @return resourceId <br>
	 *         return empty string("") if value is null.
	 */
	public String getNvlResourceId() {
		// Callers get EMPTY_STRING instead of null; the stored field stays null.
		if (getResourceId() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceId();
		}
	}

	/**
	 * set resourceId<br/>
	 * 리소스 ID
	 * @param resourceId
	 */
	public void setResourceId(String resourceId) {
		if (resourceId == null) {
			this.resourceId = null;
		} else {
			this.resourceId = resourceId;
		}
		// The flag is set on every call, even when the new value equals the old one or is null.
		this.resourceId_modified = true;
	}
	
	//=================
	// physicalName(String)
	//=================
	private String physicalName = null;
	private boolean physicalName_nullable = true;

	/**
	 * Can be null if this property is a nullable property.
	 * 
	 * @return null acceptability
	 */
	public boolean isNullablePhysicalName() {

		return physicalName_nullable;
	}

	private boolean physicalName_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationPhysicalName(boolean value) {
		this.physicalName_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}

	private boolean physicalName_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedPhysicalName() {
		this.physicalName_modified = false;
	}

	/**
	 * get physicalName<br/>
	 * 물리명
	 * @return physicalName
	 */
	public String getPhysicalName() {
		return physicalName;
	}

	/**
	 * get nvl physicalName
	 * 
	 * @return physicalName <br>
	 *         return empty string("") if value is null.
	 */
	public String getNvlPhysicalName() {
		if (getPhysicalName() == null) {
			return EMPTY_STRING;
		} else {
			return getPhysicalName();
		}
	}

	/**
	 * set physicalName<br/>
	 * 물리명
	 * @param physicalName
	 */
	public void setPhysicalName(String physicalName) {
		if (physicalName == null) {
			this.physicalName = null;
		} else {
			this.physicalName = physicalName;
		}
		this.physicalName_modified = true;
	}
	
	//=================
	// logicalName(String)
	//=================
	private String logicalName = null;
	private boolean logicalName_nullable = true;

	/**
	 * Can be null if this property is a nullable property.
	 * 
	 * @return null acceptability
	 */
	public boolean isNullableLogicalName() {

		return logicalName_nullable;
	}

	private boolean logicalName_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationLogicalName(boolean value) {
		this.logicalName_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationLogicalName() {
		return logicalName_invalidation;
	}

	private boolean logicalName_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedLogicalName() {
		this.logicalName_modified = false;
	}

	/**
	 * get logicalName<br/>
	 * 논리명
	 * @return logicalName
	 */
	public String getLogicalName() {
		return logicalName;
	}

	/**
	 * get nvl logicalName
	 * 
	 * @return logicalName <br>
	 *         return empty string("") if value is null.
	 */
	public String getNvlLogicalName() {
		if (getLogicalName() == null) {
			return EMPTY_STRING;
		} else {
			return getLogicalName();
		}
	}

	/**
	 * set logicalName<br/>
	 * 논리명
	 * @param logicalName
	 */
	public void setLogicalName(String logicalName) {
		if (logicalName == null) {
			this.logicalName = null;
		} else {
			this.logicalName = logicalName;
		}
		this.logicalName_modified = true;
	}
	
	//=================
	// resourceType(String)
	//=================
	private String resourceType = null;
	private boolean resourceType_nullable = true;

	/**
	 * Can be null if this property is a nullable property.
	 * 
	 * @return null acceptability
	 */
	public boolean isNullableResourceType() {

		return resourceType_nullable;
	}

	private boolean resourceType_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationResourceType(boolean value) {
		this.resourceType_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	private boolean resourceType_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedResourceType() {
		this.resourceType_modified = false;
	}

	/**
	 * get resourceType<br/>
	 * 리소스유형
	 * @return resourceType
	 */
	public String getResourceType() {
		return resourceType;
	}

	/**
	 * get nvl resourceType
	 * 
	 * @return resourceType <br>
	 *         return empty string("") if value is null.
	 */
	public String getNvlResourceType() {
		if (getResourceType() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceType();
		}
	}

	/**
	 * set resourceType<br/>
	 * 리소스유형
	 * @param resourceType
	 */
	public void setResourceType(String resourceType) {
		if (resourceType == null) {
			this.resourceType = null;
		} else {
			this.resourceType = resourceType;
		}
		this.resourceType_modified = true;
	}
	
	//=================
	// resourcePath(String)
	//=================
	private String resourcePath = null;
	private boolean resourcePath_nullable = true;

	/**
	 * Can be null if this property is a nullable property.
	 * 
	 * @return null acceptability
	 */
	public boolean isNullableResourcePath() {

		return resourcePath_nullable;
	}

	private boolean resourcePath_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationResourcePath(boolean value) {
		this.resourcePath_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationResourcePath() {
		return resourcePath_invalidation;
	}

	private boolean resourcePath_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedResourcePath() {
		return resourcePath_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedResourcePath() {
		this.resourcePath_modified = false;
	}

	/**
	 * get resourcePath<br/>
	 * 리소스경로
	 * @return resourcePath
	 */
	public String getResourcePath() {
		return resourcePath;
	}

	/**
	 * get nvl resourcePath
	 * 
	 * @return resourcePath <br>
	 *         return empty string("") if value is null.
	 */
	public String getNvlResourcePath() {
		if (getResourcePath() == null) {
			return EMPTY_STRING;
		} else {
			return getResourcePath();
		}
	}

	/**
	 * set resourcePath<br/>
	 * 리소스경로
	 * @param resourcePath
	 */
	public void setResourcePath(String resourcePath) {
		if (resourcePath == null) {
			this.resourcePath = null;
		} else {
			this.resourcePath = resourcePath;
		}
		this.resourcePath_modified = true;
	}
	
	//=================
	// metaFilePath(String)
	//=================
	private String metaFilePath = null;
	private boolean metaFilePath_nullable = true;

	/**
	 * Can be null if this property is a nullable property.
	 * 
	 * @return null acceptability
	 */
	public boolean isNullableMetaFilePath() {

		return metaFilePath_nullable;
	}

	private boolean metaFilePath_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationMetaFilePath(boolean value) {
		this.metaFilePath_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationMetaFilePath() {
		return metaFilePath_invalidation;
	}

	private boolean metaFilePath_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedMetaFilePath() {
		return metaFilePath_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedMetaFilePath() {
		this.metaFilePath_modified = false;
	}

	/**
	 * get metaFilePath<br/>
	 * 메타파일경로
	 * @return metaFilePath
	 */
	public String getMetaFilePath() {
		return metaFilePath;
	}

	/**
	 * get nvl metaFilePath
	 * 
	 * @return metaFilePath <br>
	 *         return empty string("") if value is null.
	 */
	public String getNvlMetaFilePath() {
		if (getMetaFilePath() == null) {
			return EMPTY_STRING;
		} else {
			return getMetaFilePath();
		}
	}

	/**
	 * set metaFilePath<br/>
	 * 메타파일경로
	 * @param metaFilePath
	 */
	public void setMetaFilePath(String metaFilePath) {
		if (metaFilePath == null) {
			this.metaFilePath = null;
		} else {
			this.metaFilePath = metaFilePath;
		}
		this.metaFilePath_modified = true;
	}
	
	//=================
	// creator(String)
	//=================
	private String creator = null;
	private boolean creator_nullable = true;

	/**
	 * Can be null if this property is a nullable property.
	 * 
	 * @return null acceptability
	 */
	public boolean isNullableCreator() {

		return creator_nullable;
	}

	private boolean creator_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationCreator(boolean value) {
		this.creator_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationCreator() {
		return creator_invalidation;
	}

	private boolean creator_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedCreator() {
		return creator_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedCreator() {
		this.creator_modified = false;
	}

	/**
	 * get creator<br/>
	 * 생성자
	 * @return creator
	 */
	public String getCreator() {
		return creator;
	}

	/**
	 * get nvl creator
	 * 
	 * @return creator <br>
	 *         return empty string("") if value is null.
	 */
	public String getNvlCreator() {
		if (getCreator() == null) {
			return EMPTY_STRING;
		} else {
			return getCreator();
		}
	}

	/**
	 * set creator<br/>
	 * 생성자
	 * @param creator
	 */
	public void setCreator(String creator) {
		if (creator == null) {
			this.creator = null;
		} else {
			this.creator = creator;
		}
		this.creator_modified = true;
	}
	
	//=================
	// addToClassPath(boolean)
	//=================
	private boolean addToClassPath;

	private boolean addToClassPath_invalidation = false;

	/**
	 * Set the update to invalid.
	 * 
	 * @param value true if update impossible
	 */
	public void setInvalidationAddToClassPath(boolean value) {
		this.addToClassPath_invalidation = value;
	}

	/**
	 * Check the update is possible.
	 * 
	 * @return true if update impossible.
	 */
	public boolean isInvalidationAddToClassPath() {
		return addToClassPath_invalidation;
	}

	private boolean addToClassPath_modified = false;

	/**
	 * Check the value is modified.
	 * 
	 * @return true if value is modified.
	 */
	public boolean isModifiedAddToClassPath() {
		return addToClassPath_modified;
	}

	/**
	 * Set the value to unModified.
	 */
	public void unModifiedAddToClassPath() {
		this.addToClassPath_modified = false;
	}

	/**
	 * get value of addToClassPath
	 * 
	 * @return addToClassPath
	 */
	public boolean getAddToClassPath() {
		return addToClassPath;
	}

	/**
	 * set add value of addToClassPath
	 * 
	 * @param addToClassPath
	 */
	public void setAddToClassPath(boolean addToClassPath) {
		this.addToClassPath = addToClassPath;
		this.addToClassPath_modified = true;
	}

	/**
	 * set nvl addToClassPath
	 * 
	 * @param addToClassPath <br>
	 *            set default value(false) if value is null.
	 */
	public void setAddToClassPath(java.lang.Boolean addToClassPath) {
		// Null is mapped to false, so the primitive field never holds a "no value" state. The
		// field still counts as modified.
		if (addToClassPath == null)
			this.addToClassPath = false;
		else
			this.addToClassPath = addToClassPath;
		this.addToClassPath_modified = true;
	}

	// *************************************************
	// Override DataObject Method
	// *************************************************
	
	/**
	 * clone this object.
	 * 
	 * @see com.renmeno.proobject.model.dataobject.DataObject#clone()
	 */
	public Object clone() {
		// The copy starts from default values, then clone(DataObject) fills it, so the copy
		// reports all eight fields as modified.
		RscContentDTO copyObj = new RscContentDTO();
		
		copyObj.clone(this);
		
		return  copyObj;
	}
	
	/**
	 * clone this object.
	 * 
	 * @see com.renmeno.proobject.model.dataobject.DataObject#clone(DataObject)
	 */
	public void clone(DataObject source) {
		// Copying onto itself would only set every modified flag, so self-copies return early and
		// leave the flags as they are.
		if (this == source) {
			return;
		}
		
		// source must be an RscContentDTO. Any other DataObject throws ClassCastException here,
		// before any field is copied.
		RscContentDTO other = (RscContentDTO) source;
		
		// Copying goes through the setters, so after this every modified flag on the target is
		// true, whatever the source's flags were. The source's invalidation flags are not copied.
		this.setResourceId(other.getResourceId());
		this.setPhysicalName(other.getPhysicalName());
		this.setLogicalName(other.getLogicalName());
		this.setResourceType(other.getResourceType());
		this.setResourcePath(other.getResourcePath());
		this.setMetaFilePath(other.getMetaFilePath());
		this.setCreator(other.getCreator());
		// The primitive getter picks the boolean overload of setAddToClassPath.
		this.setAddToClassPath(other.getAddToClassPath());
	}

	/**
	 * toString override function.
	 * 
	 * @return this object description.
	 */
	public String toString() {
		// Null strings print as "null", and each line ends with "\n", including the last.
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("resourceId : ").append(resourceId).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("resourcePath : ").append(resourcePath).append("\n");
		buffer.append("metaFilePath : ").append(metaFilePath).append("\n");
		buffer.append("creator : ").append(creator).append("\n");
		buffer.append("addToClassPath : ").append(addToClassPath).append("\n");

		return buffer.toString();
	}

	// *************************************************
	// Property Meta Method Section
	// *************************************************
	
	private static final Map fieldPropertyMap = new LinkedHashMap(8);
	static {
		// The LinkedHashMap keeps fields in this insertion order. The keys must match the names
		// used by get, set, nextDto and the map methods.
		fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", 66, 128, -1, null, null));
		fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1, null, null));
		fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1, null, null));
		fieldPropertyMap.put("metaFilePath", FieldPropertyFactory.getFieldProperty("metaFilePath", 66, 256, -1, null, null));
		fieldPropertyMap.put("creator", FieldPropertyFactory.getFieldProperty("creator", 66, 10, -1, null, null));
		fieldPropertyMap.put("addToClassPath", FieldPropertyFactory.getFieldProperty("addToClassPath", 33, 10, -1, null, null));
	}
	
	/**
	 * return FieldPropertyMap object that is hash-map has property object.
	 * 
	 * @return FieldPropertyMap
	 */
	public Map getFieldPropertyMap() {
		// The same static map is returned to every caller and every instance, so changes made
		// through it affect all RscContentDTO objects.
		return fieldPropertyMap;
	}
	
	/**
	 * static method, return FieldPropertyMap object that is hash-map has property object.
	 * 
	 * @return FieldPropertyMap
	 */
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	// *************************************************
	// AbstractArrayList Method Section
	// *************************************************

	/**
	 * get ArrayList field value. not support AbstractArrayList of dataObject.
	 * @param fieldName	field name
	 * @return never returns; this object has no list fields
	 * @throws FieldNotFoundException
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// There are no list fields, so every name, including a valid scalar field name, ends in
		// FieldNotFoundException.
		switch(fieldName.hashCode()){
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	// *************************************************
	// Get Method Section
	// *************************************************

	/**
	 * get field
	 * @param fieldName	field name
	 * @return	Object value
	 * @throws FieldNotFoundException
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		
		// Each case value must equal fieldName.hashCode() for the field it serves. Only the hash
		// code is compared and there is no equals check, so any other string with the same hash
		// code reaches the same getter. A null fieldName throws NullPointerException before the
		// switch.
		switch(fieldName.hashCode()){
			case -1345650231:
				return getResourceId();
			case -1474917374:
				return getPhysicalName();
			case 534601268:
				return getLogicalName();
			case -384364440:
				return getResourceType();
			case -384506541:
				return getResourcePath();
			case -1139518234:
				return getMetaFilePath();
			case 1028554796:
				return getCreator();
			case -10788319:
				// A new Boolean is boxed on each call, so callers must compare the result with
				// equals, not ==.
				return new Boolean(getAddToClassPath());
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	// *************************************************
	// Set Method Section
	// *************************************************
	/**
	 * set field
	 * @param fieldName	field name
	 * @param arg	Object value
	 * @throws FieldNotFoundException
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		
		// This uses the same hash code table as get(). Adding or renaming a field means updating
		// both switches with the new hash code. arg is cast to the field's declared type, so a
		// value of another type throws ClassCastException rather than being converted.
		switch(fieldName.hashCode()){
			case -1345650231:
				setResourceId((java.lang.String) arg);
				break;
			case -1474917374:
				setPhysicalName((java.lang.String) arg);
				break;
			case 534601268:
				setLogicalName((java.lang.String) arg);
				break;
			case -384364440:
				setResourceType((java.lang.String) arg);
				break;
			case -384506541:
				setResourcePath((java.lang.String) arg);
				break;
			case -1139518234:
				setMetaFilePath((java.lang.String) arg);
				break;
			case 1028554796:
				setCreator((java.lang.String) arg);
				break;
			case -10788319:
				// The cast picks the Boolean overload, so a null arg stores false and still marks
				// the field modified.
				setAddToClassPath((java.lang.Boolean) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	// *************************************************
	// Other Get/Set Method Section
	// *************************************************
	
	/**
	 * clear field values.
	 */
	public void clear() {
		
		setResourceId((java.lang.String) null);
		setPhysicalName((java.lang.String) null);
		setLogicalName((java.lang.String) null);
		setResourceType((java.lang.String) null);
		setResourcePath((java.lang.String) null);
		setMetaFilePath((java.lang.String) null);
		setCreator((java.lang.String) null);
		setAddToClassPath((java.lang.Boolean) null);
		
		// This must run after the setters, because each setter sets its own modified flag. Done in
		// the other order, clear() would leave every field flagged. After clear(), addToClassPath
		// is false, not null.
		clearAllIsModified();
	}
	
	/**
	 * clear all modified boolean-value.
	 */
	public void clearAllIsModified() {
		
		this.resourceId_modified = false;
		this.physicalName_modified = false;
		this.logicalName_modified = false;
		this.resourceType_modified = false;
		this.resourcePath_modified = false;
		this.metaFilePath_modified = false;
		this.creator_modified = false;
		this.addToClassPath_modified = false;
	}
	
	/**
	 * set all modified boolean-value.
	 * @param isModified boolean-value
	 */
	public void set_Modified(boolean isModified) {
		
		// Unlike clearAllIsModified, this can also mark every field modified without changing any
		// value.
		this.resourceId_modified = isModified;
		this.physicalName_modified = isModified;
		this.logicalName_modified = isModified;
		this.resourceType_modified = isModified;
		this.resourcePath_modified = isModified;
		this.metaFilePath_modified = isModified;
		this.creator_modified = isModified;
		this.addToClassPath_modified = isModified;
	}

	/**
	 * Return the List of updated field.
	 * 
	 * @return List
	 */
	public List getIsModifiedField() {
		// The list follows declaration order and is empty when nothing is modified. A new list is
		// built on each call.
		List fieldList = new ArrayList();

		if (resourceId_modified)
			fieldList.add("resourceId");
		if (physicalName_modified)
			fieldList.add("physicalName");
		if (logicalName_modified)
			fieldList.add("logicalName");
		if (resourceType_modified)
			fieldList.add("resourceType");
		if (resourcePath_modified)
			fieldList.add("resourcePath");
		if (metaFilePath_modified)
			fieldList.add("metaFilePath");
		if (creator_modified)
			fieldList.add("creator");
		if (addToClassPath_modified)
			fieldList.add("addToClassPath");

		return fieldList;
	}

	/**
	 * Check the value is modified.
	 * 
	 * @return true if the value is modified.
	 */
	public boolean isModified() {
		// The result is true if at least one field's modified flag is set.
		if (resourceId_modified)
			return true;
		if (physicalName_modified)
			return true;
		if (logicalName_modified)
			return true;
		if (resourceType_modified)
			return true;
		if (resourcePath_modified)
			return true;
		if (metaFilePath_modified)
			return true;
		if (creator_modified)
			return true;
		if (addToClassPath_modified)
			return true;
		return false;
	}
	
	/**
	 * 현재 레코드(행)에서 각 필드(열) 값을 RscContentDTO 객체에 할당한다.
	 * 
	 * @param columnSet	Select 쿼리한 컬럼들
	 * @param rscContentDTO RscContentDTO 객체
	 * @param dtoRs ResultSet 
	 * @throws SQLException
	 */
	public void nextDto(
		Map columnSet, 
		RscContentDTO rscContentDTO, 
		ResultSet dtoRs) throws SQLException {
			
		// Only columns whose names are keys in columnSet are read; the map's values are ignored.
		// Fields not selected keep their old value and modified flag. Values are written into
		// rscContentDTO, not into this object.
		if (columnSet.containsKey("resourceId")){
			rscContentDTO.setResourceId(dtoRs.getString("resourceId"));
		}
		if (columnSet.containsKey("physicalName")){
			rscContentDTO.setPhysicalName(dtoRs.getString("physicalName"));
		}
		if (columnSet.containsKey("logicalName")){
			rscContentDTO.setLogicalName(dtoRs.getString("logicalName"));
		}
		if (columnSet.containsKey("resourceType")){
			rscContentDTO.setResourceType(dtoRs.getString("resourceType"));
		}
		if (columnSet.containsKey("resourcePath")){
			rscContentDTO.setResourcePath(dtoRs.getString("resourcePath"));
		}
		if (columnSet.containsKey("metaFilePath")){
			rscContentDTO.setMetaFilePath(dtoRs.getString("metaFilePath"));
		}
		if (columnSet.containsKey("creator")){
			rscContentDTO.setCreator(dtoRs.getString("creator"));
		}
		if (columnSet.containsKey("addToClassPath")){
			// Under JDBC, getBoolean returns false for SQL NULL, so a NULL column is stored as
			// false and cannot be told apart from a real false.
			rscContentDTO.setAddToClassPath(dtoRs.getBoolean("addToClassPath"));
		}
	}
	
	/**
	 * convert to physicalMap
	 * @return map
	 */
	public Map toPhysicalMap(){
		// All eight keys are always present; null strings are stored as null values. The keys
		// match those of toLogicalMap, so both maps have the same content.
		Map map = new HashMap();
		
		map.put("resourceId", resourceId);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("resourceType", resourceType);
		map.put("resourcePath", resourcePath);
		map.put("metaFilePath", metaFilePath);
		map.put("creator", creator);
		map.put("addToClassPath", new java.lang.Boolean(addToClassPath));
		
		return map;
	}
	
	/**
	 * fromPhysicalMap
	 * @param map
	 */
	public void fromPhysicalMap(Map map){
		
		// A missing key reads as null and is stored as null, so a partial map clears the absent
		// fields and still marks all eight as modified. A value of the wrong type throws
		// ClassCastException.
		setResourceId((java.lang.String) map.get("resourceId"));
		setPhysicalName((java.lang.String) map.get("physicalName"));
		setLogicalName((java.lang.String) map.get("logicalName"));
		setResourceType((java.lang.String) map.get("resourceType"));
		setResourcePath((java.lang.String) map.get("resourcePath"));
		setMetaFilePath((java.lang.String) map.get("metaFilePath"));
		setCreator((java.lang.String) map.get("creator"));
		// A missing or null addToClassPath entry becomes false through the Boolean overload.
		setAddToClassPath((java.lang.Boolean) map.get("addToClassPath"));
	}
	
	/**
	 * toLogicalMap
	 * @return map
	 */
	public Map toLogicalMap(){
		Map map = new HashMap();
		
		map.put("resourceId", resourceId);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("resourceType", resourceType);
		map.put("resourcePath", resourcePath);
		map.put("metaFilePath", metaFilePath);
		map.put("creator", creator);
		map.put("addToClassPath", new java.lang.Boolean(addToClassPath));
		
		return map;
	}
	
	/**
	 * fromLogicalMap
	 * @param map
	 */
	public void fromLogicalMap(Map map){
		
		// This behaves exactly like fromPhysicalMap, because both use the same keys.
		setResourceId((java.lang.String) map.get("resourceId"));
		setPhysicalName((java.lang.String) map.get("physicalName"));
		setLogicalName((java.lang.String) map.get("logicalName"));
		setResourceType((java.lang.String) map.get("resourceType"));
		setResourcePath((java.lang.String) map.get("resourcePath"));
		setMetaFilePath((java.lang.String) map.get("metaFilePath"));
		setCreator((java.lang.String) map.get("creator"));
		setAddToClassPath((java.lang.Boolean) map.get("addToClassPath"));
	}
	
	/**
	 * equals
	 * @param obj RscContentDTO to compare
	 * @return true if all fields are equal
	 */
	public boolean equals(RscContentDTO obj){
		// This overloads equals(Object) rather than overriding it, so it is used only when the
		// argument's static type is RscContentDTO. Modified and invalidation flags are not
		// compared.
		if(obj == this) return true;
		if(this.resourceId != null?
				(!this.resourceId.equals(obj.getResourceId())):
					(obj.getResourceId() != null)) return false;
		if(this.physicalName != null?
				(!this.physicalName.equals(obj.getPhysicalName())):
					(obj.getPhysicalName() != null)) return false;
		if(this.logicalName != null?
				(!this.logicalName.equals(obj.getLogicalName())):
					(obj.getLogicalName() != null)) return false;
		if(this.resourceType != null?
				(!this.resourceType.equals(obj.getResourceType())):
					(obj.getResourceType() != null)) return false;
		if(this.resourcePath != null?
				(!this.resourcePath.equals(obj.getResourcePath())):
					(obj.getResourcePath() != null)) return false;
		if(this.metaFilePath != null?
				(!this.metaFilePath.equals(obj.getMetaFilePath())):
					(obj.getMetaFilePath() != null)) return false;
		if(this.creator != null?
				(!this.creator.equals(obj.getCreator())):
					(obj.getCreator() != null)) return false;
		if(this.addToClassPath != obj.getAddToClassPath()) return false;
		
		return true;
	}
	
	/**
	 * write serialize data
	 * @param stream
	 */
	private void writeObject(ObjectOutputStream stream) 
		throws IOException{
		
		// Only default serialization is done, so the modified and invalidation flags travel with
		// the values.
		stream.defaultWriteObject();
	}
}
