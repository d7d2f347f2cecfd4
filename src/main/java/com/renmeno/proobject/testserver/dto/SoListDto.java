/*
 * Holds ten text fields of one record, each paired with its own nullable, invalidation and
 * modified flags, and exposes them both through typed accessors and through name-keyed get and set
 * for generic callers. Every typed setter, and the name-keyed set that calls them, replaces null
 * with EMPTY_STRING and raises both the field's modified flag and the object-wide isModified flag.
 * getIsModifiedField and clearAllIsModified read and reset those flags as a group. A static,
 * insertion-ordered map describes each field under the same names that the get and set switches
 * accept. equals and hashCode look only at the ten values, never at the flags.
 */
package com.renmeno.proobject.testserver.dto;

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

@DataObject
public class SoListDto extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returned by getDtoLogicalName and matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "SoListDto";

	

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixed serialization version id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide dirty flag: every setter raises it and only clearAllIsModified lowers it. The
	 * unModified methods leave it untouched, so after clearing each field flag one by one,
	 * isModified() can still return true.
	 */
	private boolean isModified = false;

	/**
	 * Starts as EMPTY_STRING rather than null, and setResourceId also stores EMPTY_STRING when
	 * given null, so neither the initializer nor the setter ever puts null here.
	 */
	private String resourceId = EMPTY_STRING;
	/**
	 * No method in this class assigns this flag, so isNullableResourceId reports false for every
	 * instance; the other nine fields' nullable flags behave the same way.
	 */
	private boolean resourceId_nullable = false; // is Nullable
	
	public boolean isNullableResourceId() {
      return resourceId_nullable;
  }

	/**
	 * Stored and read back as given; no other method here consults it, and clone, equals and
	 * hashCode ignore it.
	 */
	private boolean resourceId_invalidation = false;

	public void setInvalidationResourceId(boolean invalidation) {
	    this.resourceId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceId() {
	    return resourceId_invalidation;
	}

	/**
	 * Per-field dirty flag, raised by setResourceId and by set("resourceId", ...), and lowered by
	 * unModifiedResourceId or clearAllIsModified.
	 */
	private boolean resourceId_modified = false;

	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}
	
	/**
	 * Clears only this field's flag; isModified stays true if it was true.
	 */
	public void unModifiedResourceId() {
	     this.resourceId_modified = false;
	}
	
	public String getResourceId() {
		return resourceId;
	}

	/**
	 * Returns EMPTY_STRING in place of null and the stored value otherwise; it reads through
	 * getResourceId, so an override of that getter changes this result too.
	 */
	public String getNvlResourceId() {
		if (getResourceId() == null)	return EMPTY_STRING;
		else 				return getResourceId();
	}

	/**
	 * Marks the field modified even when the new value equals the old one; for example,
	 * setResourceId(getResourceId()) still adds "resourceId" to getIsModifiedField.
	 */
	public void setResourceId(String resourceId) {
		// Null is normalised here, so the getters and equals see EMPTY_STRING instead of null.
		if (resourceId == null)	 this.resourceId = EMPTY_STRING;
		else			 this.resourceId = resourceId;

		 // Both flags are raised after the value is stored; getIsModifiedField reads the per-field
		 // flag and isModified() reads the object-wide one.
		 this.resourceId_modified = true;
		 this.isModified = true;

	}
	/**
	 * Follows the same value, nullable, invalidation and modified pattern as resourceId, and its
	 * property entry below matches resourceId's.
	 */
	private String physicalName = EMPTY_STRING;
	private boolean physicalName_nullable = false; // is Nullable
	
	public boolean isNullablePhysicalName() {
      return physicalName_nullable;
  }

	private boolean physicalName_invalidation = false;

	public void setInvalidationPhysicalName(boolean invalidation) {
	    this.physicalName_invalidation = invalidation;
	}

	public boolean isInvalidationPhysicalName() {
	    return physicalName_invalidation;
	}

	private boolean physicalName_modified = false;

	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}
	
	public void unModifiedPhysicalName() {
	     this.physicalName_modified = false;
	}
	
	public String getPhysicalName() {
		return physicalName;
	}

	public String getNvlPhysicalName() {
		if (getPhysicalName() == null)	return EMPTY_STRING;
		else 				return getPhysicalName();
	}

	public void setPhysicalName(String physicalName) {
		if (physicalName == null)	 this.physicalName = EMPTY_STRING;
		else			 this.physicalName = physicalName;

		 this.physicalName_modified = true;
		 this.isModified = true;

	}
	private String logicalName = EMPTY_STRING;
	private boolean logicalName_nullable = false; // is Nullable
	
	public boolean isNullableLogicalName() {
      return logicalName_nullable;
  }

	private boolean logicalName_invalidation = false;

	public void setInvalidationLogicalName(boolean invalidation) {
	    this.logicalName_invalidation = invalidation;
	}

	public boolean isInvalidationLogicalName() {
	    return logicalName_invalidation;
	}

	private boolean logicalName_modified = false;

	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}
	
	public void unModifiedLogicalName() {
	     this.logicalName_modified = false;
	}
	
	public String getLogicalName() {
		return logicalName;
	}

	public String getNvlLogicalName() {
		if (getLogicalName() == null)	return EMPTY_STRING;
		else 				return getLogicalName();
	}

	public void setLogicalName(String logicalName) {
		if (logicalName == null)	 this.logicalName = EMPTY_STRING;
		else			 this.logicalName = logicalName;

		 this.logicalName_modified = true;
		 this.isModified = true;

	}
	/**
	 * Same pattern as resourceId; its name is listed in the same slot of every hand-written field
	 * list below.
	 */
	private String resourceType = EMPTY_STRING;
	private boolean resourceType_nullable = false; // is Nullable
	
	public boolean isNullableResourceType() {
      return resourceType_nullable;
  }

	private boolean resourceType_invalidation = false;

	public void setInvalidationResourceType(boolean invalidation) {
	    this.resourceType_invalidation = invalidation;
	}

	public boolean isInvalidationResourceType() {
	    return resourceType_invalidation;
	}

	private boolean resourceType_modified = false;

	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}
	
	public void unModifiedResourceType() {
	     this.resourceType_modified = false;
	}
	
	public String getResourceType() {
		return resourceType;
	}

	public String getNvlResourceType() {
		if (getResourceType() == null)	return EMPTY_STRING;
		else 				return getResourceType();
	}

	public void setResourceType(String resourceType) {
		if (resourceType == null)	 this.resourceType = EMPTY_STRING;
		else			 this.resourceType = resourceType;

		 this.resourceType_modified = true;
		 this.isModified = true;

	}
	/**
	 * Same pattern as resourceId; its property entry is the only one built with 1024 instead of
	 * 512 in that argument position.
	 */
	private String description = EMPTY_STRING;
	private boolean description_nullable = false; // is Nullable
	
	public boolean isNullableDescription() {
      return description_nullable;
  }

	private boolean description_invalidation = false;

	public void setInvalidationDescription(boolean invalidation) {
	    this.description_invalidation = invalidation;
	}

	public boolean isInvalidationDescription() {
	    return description_invalidation;
	}

	private boolean description_modified = false;

	public boolean isModifiedDescription() {
		return description_modified;
	}
	
	public void unModifiedDescription() {
	     this.description_modified = false;
	}
	
	public String getDescription() {
		return description;
	}

	public String getNvlDescription() {
		if (getDescription() == null)	return EMPTY_STRING;
		else 				return getDescription();
	}

	public void setDescription(String description) {
		if (description == null)	 this.description = EMPTY_STRING;
		else			 this.description = description;

		 this.description_modified = true;
		 this.isModified = true;

	}
	private String creator = EMPTY_STRING;
	private boolean creator_nullable = false; // is Nullable
	
	public boolean isNullableCreator() {
      return creator_nullable;
  }

	private boolean creator_invalidation = false;

	public void setInvalidationCreator(boolean invalidation) {
	    this.creator_invalidation = invalidation;
	}

	public boolean isInvalidationCreator() {
	    return creator_invalidation;
	}

	private boolean creator_modified = false;

	public boolean isModifiedCreator() {
		return creator_modified;
	}
	
	public void unModifiedCreator() {
	     this.creator_modified = false;
	}
	
	public String getCreator() {
		return creator;
	}

	public String getNvlCreator() {
		if (getCreator() == null)	return EMPTY_STRING;
		else 				return getCreator();
	}

	public void setCreator(String creator) {
		if (creator == null)	 this.creator = EMPTY_STRING;
		else			 this.creator = creator;

		 this.creator_modified = true;
		 this.isModified = true;

	}
	private String createTime = EMPTY_STRING;
	private boolean createTime_nullable = false; // is Nullable
	
	public boolean isNullableCreateTime() {
      return createTime_nullable;
  }

	private boolean createTime_invalidation = false;

	public void setInvalidationCreateTime(boolean invalidation) {
	    this.createTime_invalidation = invalidation;
	}

	public boolean isInvalidationCreateTime() {
	    return createTime_invalidation;
	}

	private boolean createTime_modified = false;

	public boolean isModifiedCreateTime() {
		return createTime_modified;
	}
	
	public void unModifiedCreateTime() {
	     this.createTime_modified = false;
	}
	
	public String getCreateTime() {
		return createTime;
	}

	public String getNvlCreateTime() {
		if (getCreateTime() == null)	return EMPTY_STRING;
		else 				return getCreateTime();
	}

	public void setCreateTime(String createTime) {
		if (createTime == null)	 this.createTime = EMPTY_STRING;
		else			 this.createTime = createTime;

		 this.createTime_modified = true;
		 this.isModified = true;

	}
	private String updateTime = EMPTY_STRING;
	private boolean updateTime_nullable = false; // is Nullable
	
	public boolean isNullableUpdateTime() {
      return updateTime_nullable;
  }

	private boolean updateTime_invalidation = false;

	public void setInvalidationUpdateTime(boolean invalidation) {
	    this.updateTime_invalidation = invalidation;
	}

	public boolean isInvalidationUpdateTime() {
	    return updateTime_invalidation;
	}

	private boolean updateTime_modified = false;

	public boolean isModifiedUpdateTime() {
		return updateTime_modified;
	}
	
	public void unModifiedUpdateTime() {
	     this.updateTime_modified = false;
	}
	
	public String getUpdateTime() {
		return updateTime;
	}

	public String getNvlUpdateTime() {
		if (getUpdateTime() == null)	return EMPTY_STRING;
		else 				return getUpdateTime();
	}

	public void setUpdateTime(String updateTime) {
		if (updateTime == null)	 this.updateTime = EMPTY_STRING;
		else			 this.updateTime = updateTime;

		 this.updateTime_modified = true;
		 this.isModified = true;

	}
	private String resourcePath = EMPTY_STRING;
	private boolean resourcePath_nullable = false; // is Nullable
	
	public boolean isNullableResourcePath() {
      return resourcePath_nullable;
  }

	private boolean resourcePath_invalidation = false;

	public void setInvalidationResourcePath(boolean invalidation) {
	    this.resourcePath_invalidation = invalidation;
	}

	public boolean isInvalidationResourcePath() {
	    return resourcePath_invalidation;
	}

	private boolean resourcePath_modified = false;

	public boolean isModifiedResourcePath() {
		return resourcePath_modified;
	}
	
	public void unModifiedResourcePath() {
	     this.resourcePath_modified = false;
	}
	
	public String getResourcePath() {
		return resourcePath;
	}

	public String getNvlResourcePath() {
		if (getResourcePath() == null)	return EMPTY_STRING;
		else 				return getResourcePath();
	}

	public void setResourcePath(String resourcePath) {
		if (resourcePath == null)	 this.resourcePath = EMPTY_STRING;
		else			 this.resourcePath = resourcePath;

		 this.resourcePath_modified = true;
		 this.isModified = true;

	}
	/**
	 * Last of the ten fields. Adding a field means extending clearAllIsModified,
	 * getIsModifiedField, clone, toString, the property map, get, set, equals and hashCode,
	 * because each of them lists the fields by hand.
	 */
	private String serviceName = EMPTY_STRING;
	private boolean serviceName_nullable = false; // is Nullable
	
	public boolean isNullableServiceName() {
      return serviceName_nullable;
  }

	private boolean serviceName_invalidation = false;

	public void setInvalidationServiceName(boolean invalidation) {
	    this.serviceName_invalidation = invalidation;
	}

	public boolean isInvalidationServiceName() {
	    return serviceName_invalidation;
	}

	private boolean serviceName_modified = false;

	public boolean isModifiedServiceName() {
		return serviceName_modified;
	}
	
	public void unModifiedServiceName() {
	     this.serviceName_modified = false;
	}
	
	public String getServiceName() {
		return serviceName;
	}

	public String getNvlServiceName() {
		if (getServiceName() == null)	return EMPTY_STRING;
		else 				return getServiceName();
	}

	public void setServiceName(String serviceName) {
		if (serviceName == null)	 this.serviceName = EMPTY_STRING;
		else			 this.serviceName = serviceName;

		 this.serviceName_modified = true;
		 this.isModified = true;

	}

	/**
	 * Resets all ten per-field flags and the object-wide flag; the invalidation and nullable flags
	 * keep their values.
	 */
	public void clearAllIsModified() {
        this.resourceId_modified = false;
        this.physicalName_modified = false;
        this.logicalName_modified = false;
        this.resourceType_modified = false;
        this.description_modified = false;
        this.creator_modified = false;
        this.createTime_modified = false;
        this.updateTime_modified = false;
        this.resourcePath_modified = false;
        this.serviceName_modified = false;

		this.isModified = false;
	}

	/**
	 * Builds a new list on each call, with names in declaration order rather than the order the
	 * setters ran. For example, setCreator followed by setResourceId gives ["resourceId",
	 * "creator"]. The list is empty when nothing is flagged.
	 */
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<String>();

		if(this.resourceId_modified)	modifiedFields.add("resourceId");
		if(this.physicalName_modified)	modifiedFields.add("physicalName");
		if(this.logicalName_modified)	modifiedFields.add("logicalName");
		if(this.resourceType_modified)	modifiedFields.add("resourceType");
		if(this.description_modified)	modifiedFields.add("description");
		if(this.creator_modified)	modifiedFields.add("creator");
		if(this.createTime_modified)	modifiedFields.add("createTime");
		if(this.updateTime_modified)	modifiedFields.add("updateTime");
		if(this.resourcePath_modified)	modifiedFields.add("resourcePath");
		if(this.serviceName_modified)	modifiedFields.add("serviceName");

		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * Copies through clone(DataObject), whose setters mark every field modified on the copy. The
	 * copy's getIsModifiedField therefore lists all ten names and isModified() is true even when
	 * the source was clean. Invalidation flags are not copied and start false.
	 */
	@Override
	public Object clone() {
		SoListDto __copyObj = new SoListDto();
		__copyObj.clone(this);

		return __copyObj;
	}

	/**
	 * Overwrites this object's ten values with the argument's values through the setters, which
	 * leaves every field of this object flagged as modified.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _soListDto) {

		// Copying onto itself would change no value and only re-raise flags, so it returns without
		// touching any state.
		if (this == _soListDto)
			return;

		// The cast throws ClassCastException when the argument is another DataObject type. A null
		// argument passes the cast and then fails on the first getter call with
		// NullPointerException.
		SoListDto __soListDto = (SoListDto) _soListDto;
		this.setResourceId( __soListDto.getResourceId());
		this.setPhysicalName( __soListDto.getPhysicalName());
		this.setLogicalName( __soListDto.getLogicalName());
		this.setResourceType( __soListDto.getResourceType());
		this.setDescription( __soListDto.getDescription());
		this.setCreator( __soListDto.getCreator());
		this.setCreateTime( __soListDto.getCreateTime());
		this.setUpdateTime( __soListDto.getUpdateTime());
		this.setResourcePath( __soListDto.getResourcePath());
		this.setServiceName( __soListDto.getServiceName());

	}

	/**
	 * Writes one "name : value" line per field in declaration order, and each line, including the
	 * last, ends with a newline.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("resourceId : ").append(this.resourceId).append("\n");
		buffer.append("physicalName : ").append(this.physicalName).append("\n");
		buffer.append("logicalName : ").append(this.logicalName).append("\n");
		buffer.append("resourceType : ").append(this.resourceType).append("\n");
		buffer.append("description : ").append(this.description).append("\n");
		buffer.append("creator : ").append(this.creator).append("\n");
		buffer.append("createTime : ").append(this.createTime).append("\n");
		buffer.append("updateTime : ").append(this.updateTime).append("\n");
		buffer.append("resourcePath : ").append(this.resourcePath).append("\n");
		buffer.append("serviceName : ").append(this.serviceName).append("\n");

		return buffer.toString();
	}

	
	/**
	 * Shared by every instance and built once when the class initialises. LinkedHashMap keeps the
	 * put order below, so iteration follows field declaration order. Keys are the same names that
	 * get and set switch on.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(10);
	
	static {
		// Every entry passes identical arguments except the field name and the description entry's
		// 1024; keep the first argument equal to the key.
		fieldPropertyMap.put(
			"resourceId",
			FieldPropertyFactory.getFieldProperty(
				"resourceId",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"physicalName",
			FieldPropertyFactory.getFieldProperty(
				"physicalName",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"logicalName",
			FieldPropertyFactory.getFieldProperty(
				"logicalName",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"resourceType",
			FieldPropertyFactory.getFieldProperty(
				"resourceType",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"description",
			FieldPropertyFactory.getFieldProperty(
				"description",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				1024,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"creator",
			FieldPropertyFactory.getFieldProperty(
				"creator",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"createTime",
			FieldPropertyFactory.getFieldProperty(
				"createTime",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"updateTime",
			FieldPropertyFactory.getFieldProperty(
				"updateTime",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"resourcePath",
			FieldPropertyFactory.getFieldProperty(
				"resourcePath",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
		fieldPropertyMap.put(
			"serviceName",
			FieldPropertyFactory.getFieldProperty(
				"serviceName",
				"",
				"",
				"",
				false,
				false,
				false,
				66,
				512,
				-1,
				null,
				null
			)
		);		
	}
	
	/**
	 * Returns the static map itself, so a change made by any caller is seen by all instances and
	 * through getFieldPropertyMapByStatic.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	/**
	 * Lets callers read field metadata without an instance; returns the same map object as
	 * getFieldPropertyMap.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

  @SuppressWarnings("unchecked")
  @Override
  public Object get(String fieldName) throws FieldNotFoundException {


    // Switching on a null fieldName throws NullPointerException before any case is tested.
    switch (fieldName) {

        case "resourceId" : return this.getResourceId();

        case "physicalName" : return this.getPhysicalName();

        case "logicalName" : return this.getLogicalName();

        case "resourceType" : return this.getResourceType();

        case "description" : return this.getDescription();

        case "creator" : return this.getCreator();

        case "createTime" : return this.getCreateTime();

        case "updateTime" : return this.getUpdateTime();

        case "resourcePath" : return this.getResourcePath();

        case "serviceName" : return this.getServiceName();

    // Names are case-sensitive; for example, "ResourceId" falls through to here.
    default :
        throw new FieldNotFoundException(fieldName);
    }
  }

  @Override
  public void set(String fieldName, Object arg) throws FieldNotFoundException {


    // Accepts the same names as get. Each case's cast throws ClassCastException for a non-String
    // argument, while null passes the cast and the setter stores EMPTY_STRING.
    switch (fieldName) {
        // Goes through the typed setter, so the modified flags are raised exactly as with a direct
        // call.
        case "resourceId" : this.setResourceId((String)arg);

				break;

        case "physicalName" : this.setPhysicalName((String)arg);

				break;

        case "logicalName" : this.setLogicalName((String)arg);

				break;

        case "resourceType" : this.setResourceType((String)arg);

				break;

        case "description" : this.setDescription((String)arg);

				break;

        case "creator" : this.setCreator((String)arg);

				break;

        case "createTime" : this.setCreateTime((String)arg);

				break;

        case "updateTime" : this.setUpdateTime((String)arg);

				break;

        case "resourcePath" : this.setResourcePath((String)arg);

				break;

        case "serviceName" : this.setServiceName((String)arg);

				break;

        // An unknown name changes no value and no flag before the exception is thrown.
        default :
            throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Compares the ten values in declaration order and returns false at the first mismatch. Flags
   * are not compared, so a clean object and a fully flagged clone with the same values are equal.
   * A null or non-SoListDto argument yields false through the instanceof test.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public boolean equals(Object obj) {


      if (obj == this) return true;
      if (!(obj instanceof SoListDto)) return false;

      SoListDto _SoListDto = (SoListDto)obj;
            // The null branch keeps the comparison from throwing if a field does hold null, and it
            // treats two nulls as equal.
            if (this.resourceId == null) { 
              if (_SoListDto.getResourceId() != null)
                  return false;
          } else {
              if (!(( this.resourceId.equals(_SoListDto.getResourceId()))))
                  return false;
          }
            if (this.physicalName == null) { 
              if (_SoListDto.getPhysicalName() != null)
                  return false;
          } else {
              if (!(( this.physicalName.equals(_SoListDto.getPhysicalName()))))
                  return false;
          }
            if (this.logicalName == null) { 
              if (_SoListDto.getLogicalName() != null)
                  return false;
          } else {
              if (!(( this.logicalName.equals(_SoListDto.getLogicalName()))))
                  return false;
          }
            if (this.resourceType == null) { 
              if (_SoListDto.getResourceType() != null)
                  return false;
          } else {
              if (!(( this.resourceType.equals(_SoListDto.getResourceType()))))
                  return false;
          }
            if (this.description == null) { 
              if (_SoListDto.getDescription() != null)
                  return false;
          } else {
              if (!(( this.description.equals(_SoListDto.getDescription()))))
                  return false;
          }
            if (this.creator == null) { 
              if (_SoListDto.getCreator() != null)
                  return false;
          } else {
              if (!(( this.creator.equals(_SoListDto.getCreator()))))
                  return false;
          }
            if (this.createTime == null) { 
              if (_SoListDto.getCreateTime() != null)
                  return false;
          } else {
              if (!(( this.createTime.equals(_SoListDto.getCreateTime()))))
                  return false;
          }
            if (this.updateTime == null) { 
              if (_SoListDto.getUpdateTime() != null)
                  return false;
          } else {
              if (!(( this.updateTime.equals(_SoListDto.getUpdateTime()))))
                  return false;
          }
            if (this.resourcePath == null) { 
              if (_SoListDto.getResourcePath() != null)
                  return false;
          } else {
              if (!(( this.resourcePath.equals(_SoListDto.getResourcePath()))))
                  return false;
          }
            if (this.serviceName == null) { 
              if (_SoListDto.getServiceName() != null)
                  return false;
          } else {
              if (!(( this.serviceName.equals(_SoListDto.getServiceName()))))
                  return false;
          }

    // Reached only when all ten values match.
    return true;
  }

  /**
   * Folds the same ten fields as equals, in the same order, so equal objects get equal hashes.
   * Starting from 1, after two fields the result is 31*(31+h1)+h2 = 961+31*h1+h2, where h1 and h2
   * are the two values' hash codes; int arithmetic wraps on overflow.
   */
  @Override
  public int hashCode() {


      final int prime = 31;
      int result = 1;
      result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode()); 
      result = prime * result + ((this.physicalName == null) ? 0 : this.physicalName.hashCode()); 
      result = prime * result + ((this.logicalName == null) ? 0 : this.logicalName.hashCode()); 
      result = prime * result + ((this.resourceType == null) ? 0 : this.resourceType.hashCode()); 
      result = prime * result + ((this.description == null) ? 0 : this.description.hashCode()); 
      result = prime * result + ((this.creator == null) ? 0 : this.creator.hashCode()); 
      result = prime * result + ((this.createTime == null) ? 0 : this.createTime.hashCode()); 
      result = prime * result + ((this.updateTime == null) ? 0 : this.updateTime.hashCode()); 
      result = prime * result + ((this.resourcePath == null) ? 0 : this.resourcePath.hashCode()); 
      result = prime * result + ((this.serviceName == null) ? 0 : this.serviceName.hashCode()); 
    return result;
  }	

	/**
	 * Writes only the default serialized form, which holds all ten values and every nullable,
	 * invalidation and modified flag, since none of them is transient. The static property map is
	 * not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
