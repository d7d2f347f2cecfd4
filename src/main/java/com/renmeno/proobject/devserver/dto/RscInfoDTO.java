/*
 * Holds one resource record as fifteen string fields, each with its own nullable, invalidation and
 * modified flags, plus one object-wide modified flag. Writes made through the typed setters, the
 * name-based set or either clone all run the typed setter, which turns a null argument into
 * EMPTY_STRING and raises both the field flag and the object flag. Callers read the changed field
 * names from getIsModifiedField and reset tracking with clearAllIsModified. A static,
 * insertion-ordered map shared by all instances pairs each field name with a FieldProperty, and
 * the same names key the get and set switches. Equality and hash codes use the fifteen values
 * only, never the flags.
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
 * RscInfoDTO이다.
 * 
 *  RscInfoDTO
 */

@DataObject
public class RscInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	/** DTO 논리명 */
	private static final String DTO_LOGICAL_NAME = "RscInfoDTO"; //$NON-NLS-1$
	/** DTO 논리명 get */
	public String getDtoLogicalName() {
		// Returns the fixed DTO_LOGICAL_NAME constant, so every instance reports the same name
		// whatever its field values are.
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Identifies the serialized class version; the default form written by writeObject covers
	 * every non-static field, flags included, so adding, removing or retyping any of them changes
	 * the data that streams under this same number carry.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Object-wide dirty flag, raised by every typed setter and lowered only by clearAllIsModified;
	 * the per-field unModified methods leave it alone, so it can stay true after each field flag
	 * has been cleared one by one.
	 */
	private boolean isModified = false;
	
	/**
	 * 리소스ID
	 */
	private String resourceId = EMPTY_STRING;
    
    /**
     * Per-field nullable flag; no method in this class assigns it, so for an instance built by the
     * constructor isNullableResourceId returns this initial false.
     */
    private boolean resourceId_nullable = false;
    public boolean isNullableResourceId() {
        return resourceId_nullable;
    }
    
    /**
     * Set only by the caller through setInvalidationResourceId; clearAllIsModified, clone, equals
     * and hashCode all leave it out, so it survives a reset and is not carried over to a copy.
     */
    private boolean resourceId_invalidation = false;
    public void setInvalidationResourceId(boolean invalidation) {
        this.resourceId_invalidation = invalidation;
    }
    public boolean isInvalidationResourceId() {
        return resourceId_invalidation;
    }
    
    /**
     * Raised by setResourceId and cleared by unModifiedResourceId or clearAllIsModified;
     * getIsModifiedField reads it to decide whether "resourceId" is listed.
     */
    private boolean resourceId_modified = false;
    public boolean isModifiedResourceId() {
        return resourceId_modified;
    }
    
    /**
     * Clears only this field's flag while isModified keeps its value, so a caller who needs the
     * whole object to read as unchanged must call clearAllIsModified instead.
     */
    public void unModifiedResourceId() {
        this.resourceId_modified = false;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Substitutes EMPTY_STRING when getResourceId returns null; it goes through the getter rather
     * than the field, so a subclass override of the getter is honored.
     */
    public String getNvlResourceId() {
        if (getResourceId() == null)
            return EMPTY_STRING;
        return getResourceId();
    }

    /**
     * A null argument is stored as EMPTY_STRING, so later reads never return the caller's null;
     * the flags are raised even when the new value equals the old one, e.g. calling
     * setResourceId("R1") twice still lists "resourceId" as modified.
     */
    public void setResourceId(String resourceId) {
        if (resourceId == null) {
            this.resourceId = EMPTY_STRING;
        }else
            this.resourceId = resourceId;
        this.resourceId_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 그룹ID
	 */
	private String groupId = EMPTY_STRING;
    
    private boolean groupId_nullable = false;
    public boolean isNullableGroupId() {
        return groupId_nullable;
    }
    
    /**
     * Like every invalidation flag, changing this one neither marks groupId modified nor touches
     * isModified, so it never affects what getIsModifiedField reports.
     */
    private boolean groupId_invalidation = false;
    public void setInvalidationGroupId(boolean invalidation) {
        this.groupId_invalidation = invalidation;
    }
    public boolean isInvalidationGroupId() {
        return groupId_invalidation;
    }
    
    private boolean groupId_modified = false;
    public boolean isModifiedGroupId() {
        return groupId_modified;
    }
    
    public void unModifiedGroupId() {
        this.groupId_modified = false;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNvlGroupId() {
        if (getGroupId() == null)
            return EMPTY_STRING;
        return getGroupId();
    }

    /**
     * Because clone(DataObject) and set both call this setter, copying a record or writing
     * "groupId" by name also marks groupId modified, exactly as a direct call does.
     */
    public void setGroupId(String groupId) {
        if (groupId == null) {
            this.groupId = EMPTY_STRING;
        }else
            this.groupId = groupId;
        this.groupId_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 리소스 물리명
	 */
	private String physicalName = EMPTY_STRING;
    
    private boolean physicalName_nullable = false;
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
        if (getPhysicalName() == null)
            return EMPTY_STRING;
        return getPhysicalName();
    }

    /**
     * Example: on a fresh object, setPhysicalName(null) stores EMPTY_STRING, makes
     * isModifiedPhysicalName and isModified true, and getIsModifiedField then returns
     * ["physicalName"].
     */
    public void setPhysicalName(String physicalName) {
        if (physicalName == null) {
            this.physicalName = EMPTY_STRING;
        }else
            this.physicalName = physicalName;
        this.physicalName_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 리소스 논리명
	 */
	private String logicalName = EMPTY_STRING;
    
    private boolean logicalName_nullable = false;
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
        if (getLogicalName() == null)
            return EMPTY_STRING;
        return getLogicalName();
    }

    /**
     * No check is made against the FieldProperty registered for logicalName; any non-null string
     * is stored as given.
     */
    public void setLogicalName(String logicalName) {
        if (logicalName == null) {
            this.logicalName = EMPTY_STRING;
        }else
            this.logicalName = logicalName;
        this.logicalName_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 리소스유형
	 */
	private String resourceType = EMPTY_STRING;
    
    private boolean resourceType_nullable = false;
    public boolean isNullableResourceType() {
        return resourceType_nullable;
    }
    
    private boolean resourceType_invalidation = false;
    /**
     * Setting this flag does not mark resourceType modified, so getIsModifiedField never lists the
     * field because of it.
     */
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
        if (getResourceType() == null)
            return EMPTY_STRING;
        return getResourceType();
    }

    /**
     * Any string is accepted; nothing checks the value against a fixed set of types, and equals
     * compares it exactly and case-sensitively.
     */
    public void setResourceType(String resourceType) {
        if (resourceType == null) {
            this.resourceType = EMPTY_STRING;
        }else
            this.resourceType = resourceType;
        this.resourceType_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 리소스 설명
	 */
	private String description = EMPTY_STRING;
    
    private boolean description_nullable = false;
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
        if (getDescription() == null)
            return EMPTY_STRING;
        return getDescription();
    }

    /**
     * Stores the reference passed in; String is immutable, so the caller cannot alter the stored
     * description afterwards.
     */
    public void setDescription(String description) {
        if (description == null) {
            this.description = EMPTY_STRING;
        }else
            this.description = description;
        this.description_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * RscInfoDTO.creator
	 */
	private String creator = EMPTY_STRING;
    
    private boolean creator_nullable = false;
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
        if (getCreator() == null)
            return EMPTY_STRING;
        return getCreator();
    }

    /**
     * Holds only what the caller, set or a clone last wrote; nothing in this class fills creator
     * in on its own.
     */
    public void setCreator(String creator) {
        if (creator == null) {
            this.creator = EMPTY_STRING;
        }else
            this.creator = creator;
        this.creator_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * RscInfoDTO.createTime
	 */
	private String createTime = EMPTY_STRING;
    
    private boolean createTime_nullable = false;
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
        if (getCreateTime() == null)
            return EMPTY_STRING;
        return getCreateTime();
    }

    /**
     * The time is held as a plain String; nothing here parses or checks a format, so any text is
     * accepted and equals compares it character by character.
     */
    public void setCreateTime(String createTime) {
        if (createTime == null) {
            this.createTime = EMPTY_STRING;
        }else
            this.createTime = createTime;
        this.createTime_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 업데이트 시간
	 */
	private String updateTime = EMPTY_STRING;
    
    private boolean updateTime_nullable = false;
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
        if (getUpdateTime() == null)
            return EMPTY_STRING;
        return getUpdateTime();
    }

    /**
     * Writing updateTime leaves createTime and the field named modified alone; each of these
     * strings changes only through its own setter or the name-based set.
     */
    public void setUpdateTime(String updateTime) {
        if (updateTime == null) {
            this.updateTime = EMPTY_STRING;
        }else
            this.updateTime = updateTime;
        this.updateTime_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 리소스 경로
	 */
	private String resourcePath = EMPTY_STRING;
    
    private boolean resourcePath_nullable = false;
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
        if (getResourcePath() == null)
            return EMPTY_STRING;
        return getResourcePath();
    }

    /**
     * The path is stored verbatim, with no normalization and no check that it exists.
     */
    public void setResourcePath(String resourcePath) {
        if (resourcePath == null) {
            this.resourcePath = EMPTY_STRING;
        }else
            this.resourcePath = resourcePath;
        this.resourcePath_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 메타 정보 파일 경로
	 */
	private String metaFilePath = EMPTY_STRING;
    
    private boolean metaFilePath_nullable = false;
    public boolean isNullableMetaFilePath() {
        return metaFilePath_nullable;
    }
    
    private boolean metaFilePath_invalidation = false;
    public void setInvalidationMetaFilePath(boolean invalidation) {
        this.metaFilePath_invalidation = invalidation;
    }
    public boolean isInvalidationMetaFilePath() {
        return metaFilePath_invalidation;
    }
    
    private boolean metaFilePath_modified = false;
    public boolean isModifiedMetaFilePath() {
        return metaFilePath_modified;
    }
    
    public void unModifiedMetaFilePath() {
        this.metaFilePath_modified = false;
    }

    public String getMetaFilePath() {
        return metaFilePath;
    }

    public String getNvlMetaFilePath() {
        if (getMetaFilePath() == null)
            return EMPTY_STRING;
        return getMetaFilePath();
    }

    /**
     * Independent of resourcePath; setting one never updates the other, and each has its own
     * flags.
     */
    public void setMetaFilePath(String metaFilePath) {
        if (metaFilePath == null) {
            this.metaFilePath = EMPTY_STRING;
        }else
            this.metaFilePath = metaFilePath;
        this.metaFilePath_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 사용하고 있는 서비스 명
	 */
	private String serviceName = EMPTY_STRING;
    
    private boolean serviceName_nullable = false;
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
        if (getServiceName() == null)
            return EMPTY_STRING;
        return getServiceName();
    }

    /**
     * Same rules as the other setters: null becomes EMPTY_STRING, and both serviceName_modified
     * and isModified turn true.
     */
    public void setServiceName(String serviceName) {
        if (serviceName == null) {
            this.serviceName = EMPTY_STRING;
        }else
            this.serviceName = serviceName;
        this.serviceName_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 리소스가 가장 최근에 수정된 시점(타임스탬프)
	 */
	private String modified = EMPTY_STRING;
    
    private boolean modified_nullable = false;
    public boolean isNullableModified() {
        return modified_nullable;
    }
    
    private boolean modified_invalidation = false;
    public void setInvalidationModified(boolean invalidation) {
        this.modified_invalidation = invalidation;
    }
    public boolean isInvalidationModified() {
        return modified_invalidation;
    }
    
    /**
     * Despite the name, this is the dirty flag of the field called modified, not the object-wide
     * flag: isModifiedModified reads this one and isModified() reads the other.
     */
    private boolean modified_modified = false;
    public boolean isModifiedModified() {
        return modified_modified;
    }
    
    public void unModifiedModified() {
        this.modified_modified = false;
    }

    public String getModified() {
        return modified;
    }

    public String getNvlModified() {
        if (getModified() == null)
            return EMPTY_STRING;
        return getModified();
    }

    /**
     * Writes the field named modified, a third piece of state beside modified_modified and
     * isModified; clearAllIsModified resets both flags but leaves this value as it is.
     */
    public void setModified(String modified) {
        if (modified == null) {
            this.modified = EMPTY_STRING;
        }else
            this.modified = modified;
        this.modified_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 리소스 파일 확장자
	 */
	private String extension = EMPTY_STRING;
    
    private boolean extension_nullable = false;
    public boolean isNullableExtension() {
        return extension_nullable;
    }
    
    private boolean extension_invalidation = false;
    public void setInvalidationExtension(boolean invalidation) {
        this.extension_invalidation = invalidation;
    }
    public boolean isInvalidationExtension() {
        return extension_invalidation;
    }
    
    private boolean extension_modified = false;
    public boolean isModifiedExtension() {
        return extension_modified;
    }
    
    public void unModifiedExtension() {
        this.extension_modified = false;
    }

    public String getExtension() {
        return extension;
    }

    public String getNvlExtension() {
        if (getExtension() == null)
            return EMPTY_STRING;
        return getExtension();
    }

    /**
     * Stored as given; nothing derives the extension from resourcePath or metaFilePath or keeps
     * them in step.
     */
    public void setExtension(String extension) {
        if (extension == null) {
            this.extension = EMPTY_STRING;
        }else
            this.extension = extension;
        this.extension_modified = true;
        
        this.isModified = true;  
    }
	
	/**
	 * 서비스 그룹 명
	 */
	private String serviceGroupName = EMPTY_STRING;
    
    private boolean serviceGroupName_nullable = false;
    public boolean isNullableServiceGroupName() {
        return serviceGroupName_nullable;
    }
    
    private boolean serviceGroupName_invalidation = false;
    public void setInvalidationServiceGroupName(boolean invalidation) {
        this.serviceGroupName_invalidation = invalidation;
    }
    public boolean isInvalidationServiceGroupName() {
        return serviceGroupName_invalidation;
    }
    
    private boolean serviceGroupName_modified = false;
    public boolean isModifiedServiceGroupName() {
        return serviceGroupName_modified;
    }
    
    public void unModifiedServiceGroupName() {
        this.serviceGroupName_modified = false;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getNvlServiceGroupName() {
        if (getServiceGroupName() == null)
            return EMPTY_STRING;
        return getServiceGroupName();
    }

    /**
     * Last of the fifteen setters; a new field needs a matching setter, a reset line in
     * clearAllIsModified, a check in getIsModifiedField, a copy in clone, a case in get and set,
     * an entry in fieldPropertyMap, and terms in toString, equals and hashCode.
     */
    public void setServiceGroupName(String serviceGroupName) {
        if (serviceGroupName == null) {
            this.serviceGroupName = EMPTY_STRING;
        }else
            this.serviceGroupName = serviceGroupName;
        this.serviceGroupName_modified = true;
        
        this.isModified = true;  
    }

    /**
     * Field initializers supply the starting state, so a new instance holds EMPTY_STRING in every
     * value, false in every flag, reports isModified false, and gets an empty list from
     * getIsModifiedField.
     */
    public RscInfoDTO() {
    }
    
    /**
     * Resets all fifteen field flags and the object flag but leaves values and invalidation flags
     * untouched, so after a call made once the fields are filled, getIsModifiedField lists only
     * the edits made since.
     */
    public void clearAllIsModified() {
        this.resourceId_modified = false;
        this.groupId_modified = false;
        this.physicalName_modified = false;
        this.logicalName_modified = false;
        this.resourceType_modified = false;
        this.description_modified = false;
        this.creator_modified = false;
        this.createTime_modified = false;
        this.updateTime_modified = false;
        this.resourcePath_modified = false;
        this.metaFilePath_modified = false;
        this.serviceName_modified = false;
        this.modified_modified = false;
        this.extension_modified = false;
        this.serviceGroupName_modified = false;
    
        this.isModified = false;
    }

    /**
     * Builds a new list on each call, checking the flags in declaration order, so the names follow
     * the key order of fieldPropertyMap rather than call order: after setGroupId then
     * setResourceId the result is ["resourceId", "groupId"]. The list is empty when no field flag
     * is set.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        
        if (this.resourceId_modified)
            modifiedFields.add("resourceId");
        if (this.groupId_modified)
            modifiedFields.add("groupId");
        if (this.physicalName_modified)
            modifiedFields.add("physicalName");
        if (this.logicalName_modified)
            modifiedFields.add("logicalName");
        if (this.resourceType_modified)
            modifiedFields.add("resourceType");
        if (this.description_modified)
            modifiedFields.add("description");
        if (this.creator_modified)
            modifiedFields.add("creator");
        if (this.createTime_modified)
            modifiedFields.add("createTime");
        if (this.updateTime_modified)
            modifiedFields.add("updateTime");
        if (this.resourcePath_modified)
            modifiedFields.add("resourcePath");
        if (this.metaFilePath_modified)
            modifiedFields.add("metaFilePath");
        if (this.serviceName_modified)
            modifiedFields.add("serviceName");
        if (this.modified_modified)
            modifiedFields.add("modified");
        if (this.extension_modified)
            modifiedFields.add("extension");
        if (this.serviceGroupName_modified)
            modifiedFields.add("serviceGroupName");

        return modifiedFields;
    }
    
    /**
     * May disagree with getIsModifiedField: after setCreator followed by unModifiedCreator this
     * still returns true while the list is empty.
     */
    public boolean isModified() {
        
        return this.isModified;
    }

	/**
	* {@inheritDoc}
	*/
	@Override
	public Object clone() {
        // Builds the copy through clone(DataObject) rather than super.clone, so the new instance
        // runs every setter and starts with all fifteen field flags and isModified true, and with
        // every invalidation and nullable flag false.
        RscInfoDTO copyObj = new RscInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	* {@inheritDoc}
	*/
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _rscInfoDTO) {
		// Copying onto itself is skipped, which also keeps a self-copy from marking every field
		// modified.
		if (this == _rscInfoDTO) return;

		// Any DataObject that is not a RscInfoDTO makes this cast throw ClassCastException before
		// a field is written; a null argument passes the identity check and the cast, then fails
		// on the first getter with NullPointerException.
		RscInfoDTO __rscInfoDTO = (RscInfoDTO)_rscInfoDTO;
		// Values pass through the setters, so a null in the source arrives as EMPTY_STRING and
		// every field flag here, plus isModified, becomes true; the source's flags are not copied.
		setResourceId(__rscInfoDTO.getResourceId());
		setGroupId(__rscInfoDTO.getGroupId());
		setPhysicalName(__rscInfoDTO.getPhysicalName());
		setLogicalName(__rscInfoDTO.getLogicalName());
		setResourceType(__rscInfoDTO.getResourceType());
		setDescription(__rscInfoDTO.getDescription());
		setCreator(__rscInfoDTO.getCreator());
		setCreateTime(__rscInfoDTO.getCreateTime());
		setUpdateTime(__rscInfoDTO.getUpdateTime());
		setResourcePath(__rscInfoDTO.getResourcePath());
		setMetaFilePath(__rscInfoDTO.getMetaFilePath());
		setServiceName(__rscInfoDTO.getServiceName());
		setModified(__rscInfoDTO.getModified());
		setExtension(__rscInfoDTO.getExtension());
		setServiceGroupName(__rscInfoDTO.getServiceGroupName());
		
	}

    @Override
    public String toString() {
        // Emits one "name : value" line per field in declaration order, each ending in a newline
        // and read straight from the field; a null value prints as "null" through
        // StringBuilder.append, and no flags are shown.
        StringBuilder buffer = new StringBuilder();
        buffer.append("resourceId : ").append(this.resourceId).append("\n");
        buffer.append("groupId : ").append(this.groupId).append("\n");
        buffer.append("physicalName : ").append(this.physicalName).append("\n");
        buffer.append("logicalName : ").append(this.logicalName).append("\n");
        buffer.append("resourceType : ").append(this.resourceType).append("\n");
        buffer.append("description : ").append(this.description).append("\n");
        buffer.append("creator : ").append(this.creator).append("\n");
        buffer.append("createTime : ").append(this.createTime).append("\n");
        buffer.append("updateTime : ").append(this.updateTime).append("\n");
        buffer.append("resourcePath : ").append(this.resourcePath).append("\n");
        buffer.append("metaFilePath : ").append(this.metaFilePath).append("\n");
        buffer.append("serviceName : ").append(this.serviceName).append("\n");
        buffer.append("modified : ").append(this.modified).append("\n");
        buffer.append("extension : ").append(this.extension).append("\n");
        buffer.append("serviceGroupName : ").append(this.serviceGroupName).append("\n");

        return buffer.toString();
    }

    
    /**
     * field명:FieldProperty 형태의 map
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(15);
    static {
		// Insertion order fixes the map's iteration order, matching the order used by toString and
		// getIsModifiedField, and the initial capacity of 15 equals the number of entries. Entries
		// differ only in the name and the ninth argument; each repeats its key as the first
		// argument, so renaming a field means changing the key, that argument, the get and set
		// cases and the name string in getIsModifiedField together.
		fieldPropertyMap.put("resourceId",
				FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false,
						false, 66, 128, -1, null, null)); 
		fieldPropertyMap.put("groupId",
				FieldPropertyFactory.getFieldProperty("groupId", "", "", "", false, false, false,
						66, 128, -1, null, null)); 
		fieldPropertyMap.put("physicalName",
				FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false,
						false, 66, 128, -1, null, null)); 
		fieldPropertyMap.put("logicalName",
				FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false,
						false, 66, 1024, -1, null, null)); 
		fieldPropertyMap.put("resourceType",
				FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false,
						false, 66, 32, -1, null, null)); 
		fieldPropertyMap.put("description",
				FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false,
						false, 66, 512, -1, null, null)); 
		fieldPropertyMap.put("creator",
				FieldPropertyFactory.getFieldProperty("creator", "", "", "", false, false, false,
						66, 128, -1, null, null)); 
		fieldPropertyMap.put("createTime",
				FieldPropertyFactory.getFieldProperty("createTime", "", "", "", false, false,
						false, 66, 1024, -1, null, null)); 
		fieldPropertyMap.put("updateTime",
				FieldPropertyFactory.getFieldProperty("updateTime", "", "", "", false, false,
						false, 66, 1024, -1, null, null)); 
		fieldPropertyMap.put("resourcePath",
				FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false,
						false, 66, 1024, -1, null, null)); 
		fieldPropertyMap.put("metaFilePath",
				FieldPropertyFactory.getFieldProperty("metaFilePath", "", "", "", false, false,
						false, 66, 1024, -1, null, null)); 
		fieldPropertyMap.put("serviceName",
				FieldPropertyFactory.getFieldProperty("serviceName", "", "", "", false, false,
						false, 66, 128, -1, null, null)); 
		fieldPropertyMap.put("modified",
				FieldPropertyFactory.getFieldProperty("modified", "", "", "", false, false, false,
						66, 128, -1, null, null)); 
		fieldPropertyMap.put("extension",
				FieldPropertyFactory.getFieldProperty("extension", "", "", "", false, false,
						false, 66, 128, -1, null, null)); 
		fieldPropertyMap.put("serviceGroupName",
				FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false,
						false, 66, 1024, -1, null, null)); 
    }
    
    /**
     * fieldProperty map 반환
     * @return map[fieldName, fieldProperty]
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the single static map itself, not a copy, so a put or remove by any caller
        // changes what every RscInfoDTO instance reports.
        return fieldPropertyMap;
    }
    
    /**
     * fieldProperty map 반환
     * @return map[fieldName, fieldProperty]
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        // Same map object as getFieldPropertyMap, reachable without an instance.
        return fieldPropertyMap;
    }
    
    /**
     * field명으로 값 가져오기
     * @param fieldName
     * @return
     * @throws FieldNotFoundException
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        // Dispatches on the exact, case-sensitive name: get("extension") returns getExtension(),
        // while get("Extension") throws FieldNotFoundException; a null name throws
        // NullPointerException from the String switch.
        switch (fieldName) {
            case "resourceId": //$NON-NLS-1$
                return getResourceId();
            case "groupId": //$NON-NLS-1$
                return getGroupId();
            case "physicalName": //$NON-NLS-1$
                return getPhysicalName();
            case "logicalName": //$NON-NLS-1$
                return getLogicalName();
            case "resourceType": //$NON-NLS-1$
                return getResourceType();
            case "description": //$NON-NLS-1$
                return getDescription();
            case "creator": //$NON-NLS-1$
                return getCreator();
            case "createTime": //$NON-NLS-1$
                return getCreateTime();
            case "updateTime": //$NON-NLS-1$
                return getUpdateTime();
            case "resourcePath": //$NON-NLS-1$
                return getResourcePath();
            case "metaFilePath": //$NON-NLS-1$
                return getMetaFilePath();
            case "serviceName": //$NON-NLS-1$
                return getServiceName();
            case "modified": //$NON-NLS-1$
                return getModified();
            case "extension": //$NON-NLS-1$
                return getExtension();
            case "serviceGroupName": //$NON-NLS-1$
                return getServiceGroupName();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * field명으로 값 세팅하기
     * @param fieldName
     * @throws FieldNotFoundException
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Casts arg to String before the setter runs, so a non-String argument throws
        // ClassCastException and changes nothing, while null passes the cast, is stored as
        // EMPTY_STRING and marks the field modified. Unknown names throw FieldNotFoundException
        // and a null name throws NullPointerException.
        switch (fieldName) {
            case "resourceId": //$NON-NLS-1$
                this.setResourceId((String) arg);
                break;
            case "groupId": //$NON-NLS-1$
                this.setGroupId((String) arg);
                break;
            case "physicalName": //$NON-NLS-1$
                this.setPhysicalName((String) arg);
                break;
            case "logicalName": //$NON-NLS-1$
                this.setLogicalName((String) arg);
                break;
            case "resourceType": //$NON-NLS-1$
                this.setResourceType((String) arg);
                break;
            case "description": //$NON-NLS-1$
                this.setDescription((String) arg);
                break;
            case "creator": //$NON-NLS-1$
                this.setCreator((String) arg);
                break;
            case "createTime": //$NON-NLS-1$
                this.setCreateTime((String) arg);
                break;
            case "updateTime": //$NON-NLS-1$
                this.setUpdateTime((String) arg);
                break;
            case "resourcePath": //$NON-NLS-1$
                this.setResourcePath((String) arg);
                break;
            case "metaFilePath": //$NON-NLS-1$
                this.setMetaFilePath((String) arg);
                break;
            case "serviceName": //$NON-NLS-1$
                this.setServiceName((String) arg);
                break;
            case "modified": //$NON-NLS-1$
                this.setModified((String) arg);
                break;
            case "extension": //$NON-NLS-1$
                this.setExtension((String) arg);
                break;
            case "serviceGroupName": //$NON-NLS-1$
                this.setServiceGroupName((String) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
    * {@inheritDoc}
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Uses instanceof, so null returns false and a subclass instance can compare equal to a
        // RscInfoDTO holding the same values.
        if (!(obj instanceof RscInfoDTO)) return false;
        
        RscInfoDTO _RscInfoDTO = (RscInfoDTO) obj;
        // Each field is compared null-safely against the other object's getter, with this object's
        // field on the left; only the fifteen values count, so objects whose modified or
        // invalidation flags differ are still equal when their values match.
        if (this.resourceId == null) {
            if (_RscInfoDTO.getResourceId() != null)
                return false;
        } else {
            if (!(this.resourceId.equals(_RscInfoDTO.getResourceId())))
                return false;
        }
        if (this.groupId == null) {
            if (_RscInfoDTO.getGroupId() != null)
                return false;
        } else {
            if (!(this.groupId.equals(_RscInfoDTO.getGroupId())))
                return false;
        }
        if (this.physicalName == null) {
            if (_RscInfoDTO.getPhysicalName() != null)
                return false;
        } else {
            if (!(this.physicalName.equals(_RscInfoDTO.getPhysicalName())))
                return false;
        }
        if (this.logicalName == null) {
            if (_RscInfoDTO.getLogicalName() != null)
                return false;
        } else {
            if (!(this.logicalName.equals(_RscInfoDTO.getLogicalName())))
                return false;
        }
        if (this.resourceType == null) {
            if (_RscInfoDTO.getResourceType() != null)
                return false;
        } else {
            if (!(this.resourceType.equals(_RscInfoDTO.getResourceType())))
                return false;
        }
        if (this.description == null) {
            if (_RscInfoDTO.getDescription() != null)
                return false;
        } else {
            if (!(this.description.equals(_RscInfoDTO.getDescription())))
                return false;
        }
        if (this.creator == null) {
            if (_RscInfoDTO.getCreator() != null)
                return false;
        } else {
            if (!(this.creator.equals(_RscInfoDTO.getCreator())))
                return false;
        }
        if (this.createTime == null) {
            if (_RscInfoDTO.getCreateTime() != null)
                return false;
        } else {
            if (!(this.createTime.equals(_RscInfoDTO.getCreateTime())))
                return false;
        }
        if (this.updateTime == null) {
            if (_RscInfoDTO.getUpdateTime() != null)
                return false;
        } else {
            if (!(this.updateTime.equals(_RscInfoDTO.getUpdateTime())))
                return false;
        }
        if (this.resourcePath == null) {
            if (_RscInfoDTO.getResourcePath() != null)
                return false;
        } else {
            if (!(this.resourcePath.equals(_RscInfoDTO.getResourcePath())))
                return false;
        }
        if (this.metaFilePath == null) {
            if (_RscInfoDTO.getMetaFilePath() != null)
                return false;
        } else {
            if (!(this.metaFilePath.equals(_RscInfoDTO.getMetaFilePath())))
                return false;
        }
        if (this.serviceName == null) {
            if (_RscInfoDTO.getServiceName() != null)
                return false;
        } else {
            if (!(this.serviceName.equals(_RscInfoDTO.getServiceName())))
                return false;
        }
        if (this.modified == null) {
            if (_RscInfoDTO.getModified() != null)
                return false;
        } else {
            if (!(this.modified.equals(_RscInfoDTO.getModified())))
                return false;
        }
        if (this.extension == null) {
            if (_RscInfoDTO.getExtension() != null)
                return false;
        } else {
            if (!(this.extension.equals(_RscInfoDTO.getExtension())))
                return false;
        }
        if (this.serviceGroupName == null) {
            if (_RscInfoDTO.getServiceGroupName() != null)
                return false;
        } else {
            if (!(this.serviceGroupName.equals(_RscInfoDTO.getServiceGroupName())))
                return false;
        }

        return true;
    }
    
    /**
    * {@inheritDoc}
    */
    @Override
    public int hashCode() {
        final int prime = 31;
        
        int result = 1;
        
        // Folds the same fifteen fields that equals compares, in declaration order, so equal
        // objects get equal hashes and flag changes never alter the hash. First step: with
        // resourceId "a" (hash 97) the result becomes 31 * 1 + 97 = 128; each later field
        // multiplies by 31 again before adding, and int overflow wraps silently.
        result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode());
        result = prime * result + ((this.groupId == null) ? 0 : this.groupId.hashCode());
        result = prime * result + ((this.physicalName == null) ? 0 : this.physicalName.hashCode());
        result = prime * result + ((this.logicalName == null) ? 0 : this.logicalName.hashCode());
        result = prime * result + ((this.resourceType == null) ? 0 : this.resourceType.hashCode());
        result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
        result = prime * result + ((this.creator == null) ? 0 : this.creator.hashCode());
        result = prime * result + ((this.createTime == null) ? 0 : this.createTime.hashCode());
        result = prime * result + ((this.updateTime == null) ? 0 : this.updateTime.hashCode());
        result = prime * result + ((this.resourcePath == null) ? 0 : this.resourcePath.hashCode());
        result = prime * result + ((this.metaFilePath == null) ? 0 : this.metaFilePath.hashCode());
        result = prime * result + ((this.serviceName == null) ? 0 : this.serviceName.hashCode());
        result = prime * result + ((this.modified == null) ? 0 : this.modified.hashCode());
        result = prime * result + ((this.extension == null) ? 0 : this.extension.hashCode());
        result = prime * result + ((this.serviceGroupName == null) ? 0 : this.serviceGroupName.hashCode());
        
        return result;
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes the default serialized form, which holds every non-static field, so the values
        // and all nullable, invalidation and modified flags travel with the object while the
        // static fieldPropertyMap does not; nothing custom is added.
        stream.defaultWriteObject();
    }
}
