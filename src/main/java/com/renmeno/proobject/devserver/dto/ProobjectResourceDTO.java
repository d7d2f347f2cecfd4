package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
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
 * A DataObject holding a list of PropertyTypeDTO elements and fifteen String fields. Each field
 * has a modified flag, which its setter sets and unModified or clearAllIsModified resets. Each
 * also has an invalidation flag that only its own setter and getter touch.
 */
public class ProobjectResourceDTO extends DataObject {
    
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME = "ProobjectResourceDTO";

	private static final long serialVersionUID = 1L;

    /**
     * The raw list holds PropertyTypeDTO elements. Every shown method that adds or sets an element
     * replaces null with a new PropertyTypeDTO.
     */
    private ArrayList /* PropertyTypeDTO */ PropertyDTOArray = new ArrayList();

	/** property PropertyDTOArray의 invalidation 여부 */
	private boolean PropertyDTOArray_invalidation = false;

	/**
	 * property PropertyDTOArray의 invalidation 여부를 설정한다.
	 * @param invalidation 설정할 invalidation 여부
	 */
	public void setInvalidationPropertyDTOArray(boolean invalidation) {
        PropertyDTOArray_invalidation = invalidation;
    }

	/**
	 * property PropertyDTOArray에 대한 invalidation 여부를 리턴한다.
	 * @return invalidation 여부
	 */
	public boolean isInvalidationPropertyDTOArray() {
        return PropertyDTOArray_invalidation;
    }

	/** property PropertyDTOArray에 대한 modification 여부 */
    private boolean PropertyDTOArray_modified = false;

    private ArrayList getPropertyDTOArrayList() {
        return PropertyDTOArray;
    }

	/**
	 * property PropertyDTOArray에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedPropertyDTOArray() {
        // Reports true if the list itself changed or any element reports isModified(). Because of
        // that, unModifiedPropertyDTOArray() alone can leave this returning true.
        if(PropertyDTOArray_modified) return true;
        for(int index=0;index<sizePropertyDTOArray();index++)
         if(getPropertyDTOArray(index).isModified()) return true;        
        return false;
    }

	/**
	 * property PropertyDTOArray의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedPropertyDTOArray() {
        // Only the list's own flag is reset here. Elements keep their flags; use
        // clearAllIsModified() or set_Modified(false) to reset those too.
        PropertyDTOArray_modified = false;
    }

    /**
     * Emptying the list resets its modified flag to false, so a cleared list is not reported as
     * changed. Removing elements one by one does mark it changed.
     */
    public void clearPropertyDTOArray() { 
        PropertyDTOArray.clear();        
        PropertyDTOArray_modified = false;
    }

    public void ensureCapacityPropertyDTOArray(int minCapacity) {
            PropertyDTOArray.ensureCapacity(minCapacity);
    }   
    
	/**
     * Array 길이를 _size까지 늘리고 새 PropertyTypeDTO로 채운다.
     */
    public void createPropertyDTOArray(int _size) {
		PropertyDTOArray.ensureCapacity(_size);        
        for(int i = PropertyDTOArray.size(); i < _size; i++) {
            PropertyDTOArray.add(new PropertyTypeDTO());            
            PropertyDTOArray_modified = true;
        }
    }

	/**
     * _index 위치까지 Array를 늘리고 모자란 부분은 새 PropertyTypeDTO로 채운다.
     */
    public ProobjectResourceDTO fillPropertyDTOArray(int _index) {    
        ensureCapacityPropertyDTOArray(_index+1);        
        for(int i = sizePropertyDTOArray(); i < _index+1 ; i++) {        
            PropertyDTOArray.add(i, new PropertyTypeDTO());            
            PropertyDTOArray_modified = true;                    
        }
        return this;
    }
   
    public int sizePropertyDTOArray() {        
        return PropertyDTOArray.size();
    }

    public PropertyTypeDTO[] getPropertyDTOArray() {
        // Builds a new array on each call, so changing the array does not change the list. The
        // elements themselves are the same objects the list holds.
        return (PropertyTypeDTO[])PropertyDTOArray.toArray(new PropertyTypeDTO[PropertyDTOArray.size()]);
    }
    
    public PropertyTypeDTO getPropertyDTOArray(int _index) {        
        return (PropertyTypeDTO)PropertyDTOArray.get(_index);
    }

    public void setPropertyDTOArray(PropertyTypeDTO[] PropertyDTOArray) {		        
        this.PropertyDTOArray.clear();
        // A null array leaves the list empty and returns early, so PropertyDTOArray_modified is
        // not set. An empty, non-null array does set it.
        if(PropertyDTOArray == null) return;
        
        this.PropertyDTOArray.ensureCapacity(PropertyDTOArray.length);
        int n = PropertyDTOArray.length;        
        for (int i = 0; i < n; i++) {
            // Null entries are replaced with a new PropertyTypeDTO, so this setter never puts null
            // into the list. Loops such as isModified() call methods on every element without a
            // null check and rely on this.
            if (PropertyDTOArray[i] == null) {
                this.PropertyDTOArray.add(new PropertyTypeDTO());
            } else {
                this.PropertyDTOArray.add(PropertyDTOArray[i]);
            }
        }
		PropertyDTOArray_modified = true;
    }

    /**
     * Replaces an existing slot; _index must be below sizePropertyDTOArray(), or ArrayList throws
     * IndexOutOfBoundsException. Call fillPropertyDTOArray first to grow the list. A null argument
     * is stored as a new PropertyTypeDTO.
     */
    public void setPropertyDTOArray(int _index, PropertyTypeDTO PropertyDTOArray) {        
        if (PropertyDTOArray == null) {            
            this.PropertyDTOArray.set(_index, new PropertyTypeDTO());
        } else {
            this.PropertyDTOArray.set(_index, PropertyDTOArray);            
        }
		PropertyDTOArray_modified = true;
    }

    /**
     * Inserts at _index and shifts later elements right. _index may range from 0 to
     * sizePropertyDTOArray() inclusive. A null argument is stored as a new PropertyTypeDTO.
     */
    public void addPropertyDTOArray(int _index, PropertyTypeDTO PropertyDTOArray) {        
        if (PropertyDTOArray == null) {
            this.PropertyDTOArray.add(_index, new PropertyTypeDTO());           
        } else {
            this.PropertyDTOArray.add(_index, PropertyDTOArray);            
        }
        
		PropertyDTOArray_modified = true;
    }  
 
    public void addPropertyDTOArray(PropertyTypeDTO PropertyDTOArray) {        
		if (PropertyDTOArray == null) {
            this.PropertyDTOArray.add(new PropertyTypeDTO());
        } else {
            this.PropertyDTOArray.add(PropertyDTOArray);
        }
		PropertyDTOArray_modified = true;
    }

    public PropertyTypeDTO removePropertyDTOArray(int _index) {
		// The flag is set before the removal. If _index is out of range, the list is reported
		// modified even though remove throws.
		PropertyDTOArray_modified = true;
        return (PropertyTypeDTO)PropertyDTOArray.remove(_index);
    }

    private String name = null;

    /** property name 필드의 isNullble 여부 */
    private boolean name_nullable = true;

	/**
	 * property name 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableName() {
    	return name_nullable;
    }
           
 	/** property name의 invalidation 여부 */
 	private boolean name_invalidation = false;

	/**
 	 * property name의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationName(boolean invalidation) {
       name_invalidation = invalidation;
   }

	/**
 	 * property name에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationName() {
       return name_invalidation;
   }

	/** property name에 대한 modification 여부 */
    private boolean name_modified = false;

	/**
	 * property name에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedName() {
        return name_modified;
    }

	/**
	 * property name의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedName() {
    	name_modified = false;
    }

    public String getName() {


        return name;
    }

    /**
     * Returns the inherited EMPTY_STRING constant instead of null. The other getNvl methods below
     * do the same for their fields.
     */
    public String getNvlName() {
        if(getName() == null)
            return EMPTY_STRING;
        else
            return getName();
    }

    /**
     * Both branches store the argument as given. The field is marked modified on every call, even
     * when the value is the same or null. The other String setters below follow this same pattern.
     */
    public void setName(String name) {
            if(name == null) {
                this.name = null;
            } else {
                this.name= name;            }
        name_modified = true;
    }
	private String value = null;

    /** property value 필드의 isNullble 여부 */
    private boolean value_nullable = true;

	/**
	 * property value 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableValue() {
    	return value_nullable;
    }
           
 	/** property value의 invalidation 여부 */
 	private boolean value_invalidation = false;

	/**
 	 * property value의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationValue(boolean invalidation) {
       value_invalidation = invalidation;
   }

	/**
 	 * property value에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationValue() {
       return value_invalidation;
   }

	/** property value에 대한 modification 여부 */
    private boolean value_modified = false;

	/**
	 * property value에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedValue() {
        return value_modified;
    }

	/**
	 * property value의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedValue() {
    	value_modified = false;
    }

    public String getValue() {


        return value;
    }

    public String getNvlValue() {
        if(getValue() == null)
            return EMPTY_STRING;
        else
            return getValue();
    }

    public void setValue(String value) {
            if(value == null) {
                this.value = null;
            } else {
                this.value= value;            }
        value_modified = true;
    }
	private String resourceId = null;

    /** property resourceId 필드의 isNullble 여부 */
    private boolean resourceId_nullable = true;

	/**
	 * property resourceId 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableResourceId() {
    	return resourceId_nullable;
    }
           
 	/** property resourceId의 invalidation 여부 */
 	private boolean resourceId_invalidation = false;

	/**
 	 * property resourceId의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationResourceId(boolean invalidation) {
       resourceId_invalidation = invalidation;
   }

	/**
 	 * property resourceId에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationResourceId() {
       return resourceId_invalidation;
   }

	/** property resourceId에 대한 modification 여부 */
    private boolean resourceId_modified = false;

	/**
	 * property resourceId에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedResourceId() {
        return resourceId_modified;
    }

	/**
	 * property resourceId의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedResourceId() {
    	resourceId_modified = false;
    }

    public String getResourceId() {


        return resourceId;
    }

    public String getNvlResourceId() {
        if(getResourceId() == null)
            return EMPTY_STRING;
        else
            return getResourceId();
    }

    public void setResourceId(String resourceId) {
            if(resourceId == null) {
                this.resourceId = null;
            } else {
                this.resourceId= resourceId;            }
        resourceId_modified = true;
    }
	private String physicalName = null;

    /** property physicalName 필드의 isNullble 여부 */
    private boolean physicalName_nullable = true;

	/**
	 * property physicalName 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullablePhysicalName() {
    	return physicalName_nullable;
    }
           
 	/** property physicalName의 invalidation 여부 */
 	private boolean physicalName_invalidation = false;

	/**
 	 * property physicalName의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationPhysicalName(boolean invalidation) {
       physicalName_invalidation = invalidation;
   }

	/**
 	 * property physicalName에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationPhysicalName() {
       return physicalName_invalidation;
   }

	/** property physicalName에 대한 modification 여부 */
    private boolean physicalName_modified = false;

	/**
	 * property physicalName에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedPhysicalName() {
        return physicalName_modified;
    }

	/**
	 * property physicalName의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedPhysicalName() {
    	physicalName_modified = false;
    }

    public String getPhysicalName() {


        return physicalName;
    }

    public String getNvlPhysicalName() {
        if(getPhysicalName() == null)
            return EMPTY_STRING;
        else
            return getPhysicalName();
    }

    public void setPhysicalName(String physicalName) {
            if(physicalName == null) {
                this.physicalName = null;
            } else {
                this.physicalName= physicalName;            }
        physicalName_modified = true;
    }
	private String logicalName = null;

    /** property logicalName 필드의 isNullble 여부 */
    private boolean logicalName_nullable = true;

	/**
	 * property logicalName 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableLogicalName() {
    	return logicalName_nullable;
    }
           
 	/** property logicalName의 invalidation 여부 */
 	private boolean logicalName_invalidation = false;

	/**
 	 * property logicalName의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationLogicalName(boolean invalidation) {
       logicalName_invalidation = invalidation;
   }

	/**
 	 * property logicalName에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationLogicalName() {
       return logicalName_invalidation;
   }

	/** property logicalName에 대한 modification 여부 */
    private boolean logicalName_modified = false;

	/**
	 * property logicalName에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedLogicalName() {
        return logicalName_modified;
    }

	/**
	 * property logicalName의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedLogicalName() {
    	logicalName_modified = false;
    }

    public String getLogicalName() {


        return logicalName;
    }

    public String getNvlLogicalName() {
        if(getLogicalName() == null)
            return EMPTY_STRING;
        else
            return getLogicalName();
    }

    public void setLogicalName(String logicalName) {
            if(logicalName == null) {
                this.logicalName = null;
            } else {
                this.logicalName= logicalName;            }
        logicalName_modified = true;
    }
	private String resourceType = null;

    /** property resourceType 필드의 isNullble 여부 */
    private boolean resourceType_nullable = true;

	/**
	 * property resourceType 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableResourceType() {
    	return resourceType_nullable;
    }
           
 	/** property resourceType의 invalidation 여부 */
 	private boolean resourceType_invalidation = false;

	/**
 	 * property resourceType의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationResourceType(boolean invalidation) {
       resourceType_invalidation = invalidation;
   }

	/**
 	 * property resourceType에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationResourceType() {
       return resourceType_invalidation;
   }

	/** property resourceType에 대한 modification 여부 */
    private boolean resourceType_modified = false;

	/**
	 * property resourceType에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedResourceType() {
        return resourceType_modified;
    }

	/**
	 * property resourceType의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedResourceType() {
    	resourceType_modified = false;
    }

    public String getResourceType() {


        return resourceType;
    }

    public String getNvlResourceType() {
        if(getResourceType() == null)
            return EMPTY_STRING;
        else
            return getResourceType();
    }

    public void setResourceType(String resourceType) {
            if(resourceType == null) {
                this.resourceType = null;
            } else {
                this.resourceType= resourceType;            }
        resourceType_modified = true;
    }
	private String description = null;

    /** property description 필드의 isNullble 여부 */
    private boolean description_nullable = true;

	/**
	 * property description 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableDescription() {
    	return description_nullable;
    }
           
 	/** property description의 invalidation 여부 */
 	private boolean description_invalidation = false;

	/**
 	 * property description의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationDescription(boolean invalidation) {
       description_invalidation = invalidation;
   }

	/**
 	 * property description에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationDescription() {
       return description_invalidation;
   }

	/** property description에 대한 modification 여부 */
    private boolean description_modified = false;

	/**
	 * property description에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedDescription() {
        return description_modified;
    }

	/**
	 * property description의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedDescription() {
    	description_modified = false;
    }

    public String getDescription() {


        return description;
    }

    public String getNvlDescription() {
        if(getDescription() == null)
            return EMPTY_STRING;
        else
            return getDescription();
    }

    public void setDescription(String description) {
            if(description == null) {
                this.description = null;
            } else {
                this.description= description;            }
        description_modified = true;
    }
	private String creator = null;

    /** property creator 필드의 isNullble 여부 */
    private boolean creator_nullable = true;

	/**
	 * property creator 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableCreator() {
    	return creator_nullable;
    }
           
 	/** property creator의 invalidation 여부 */
 	private boolean creator_invalidation = false;

	/**
 	 * property creator의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationCreator(boolean invalidation) {
       creator_invalidation = invalidation;
   }

	/**
 	 * property creator에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationCreator() {
       return creator_invalidation;
   }

	/** property creator에 대한 modification 여부 */
    private boolean creator_modified = false;

	/**
	 * property creator에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedCreator() {
        return creator_modified;
    }

	/**
	 * property creator의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedCreator() {
    	creator_modified = false;
    }

    public String getCreator() {


        return creator;
    }

    public String getNvlCreator() {
        if(getCreator() == null)
            return EMPTY_STRING;
        else
            return getCreator();
    }

    public void setCreator(String creator) {
            if(creator == null) {
                this.creator = null;
            } else {
                this.creator= creator;            }
        creator_modified = true;
    }
	private String revision = null;

    /** property revision 필드의 isNullble 여부 */
    private boolean revision_nullable = true;

	/**
	 * property revision 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableRevision() {
    	return revision_nullable;
    }
           
 	/** property revision의 invalidation 여부 */
 	private boolean revision_invalidation = false;

	/**
 	 * property revision의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationRevision(boolean invalidation) {
       revision_invalidation = invalidation;
   }

	/**
 	 * property revision에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationRevision() {
       return revision_invalidation;
   }

	/** property revision에 대한 modification 여부 */
    private boolean revision_modified = false;

	/**
	 * property revision에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedRevision() {
        return revision_modified;
    }

	/**
	 * property revision의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedRevision() {
    	revision_modified = false;
    }

    public String getRevision() {


        return revision;
    }

    public String getNvlRevision() {
        if(getRevision() == null)
            return EMPTY_STRING;
        else
            return getRevision();
    }

    public void setRevision(String revision) {
            if(revision == null) {
                this.revision = null;
            } else {
                this.revision= revision;            }
        revision_modified = true;
    }
	private String resourcePath = null;

    /** property resourcePath 필드의 isNullble 여부 */
    private boolean resourcePath_nullable = true;

	/**
	 * property resourcePath 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableResourcePath() {
    	return resourcePath_nullable;
    }
           
 	/** property resourcePath의 invalidation 여부 */
 	private boolean resourcePath_invalidation = false;

	/**
 	 * property resourcePath의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationResourcePath(boolean invalidation) {
       resourcePath_invalidation = invalidation;
   }

	/**
 	 * property resourcePath에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationResourcePath() {
       return resourcePath_invalidation;
   }

	/** property resourcePath에 대한 modification 여부 */
    private boolean resourcePath_modified = false;

	/**
	 * property resourcePath에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedResourcePath() {
        return resourcePath_modified;
    }

	/**
	 * property resourcePath의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedResourcePath() {
    	resourcePath_modified = false;
    }

    public String getResourcePath() {


        return resourcePath;
    }

    public String getNvlResourcePath() {
        if(getResourcePath() == null)
            return EMPTY_STRING;
        else
            return getResourcePath();
    }

    public void setResourcePath(String resourcePath) {
            if(resourcePath == null) {
                this.resourcePath = null;
            } else {
                this.resourcePath= resourcePath;            }
        resourcePath_modified = true;
    }
	private String modifier = null;

    /** property modifier 필드의 isNullble 여부 */
    private boolean modifier_nullable = true;

	/**
	 * property modifier 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableModifier() {
    	return modifier_nullable;
    }
           
 	/** property modifier의 invalidation 여부 */
 	private boolean modifier_invalidation = false;

	/**
 	 * property modifier의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationModifier(boolean invalidation) {
       modifier_invalidation = invalidation;
   }

	/**
 	 * property modifier에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationModifier() {
       return modifier_invalidation;
   }

	/** property modifier에 대한 modification 여부 */
    private boolean modifier_modified = false;

	/**
	 * property modifier에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedModifier() {
        return modifier_modified;
    }

	/**
	 * property modifier의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedModifier() {
    	modifier_modified = false;
    }

    public String getModifier() {


        return modifier;
    }

    public String getNvlModifier() {
        if(getModifier() == null)
            return EMPTY_STRING;
        else
            return getModifier();
    }

    public void setModifier(String modifier) {
            if(modifier == null) {
                this.modifier = null;
            } else {
                this.modifier= modifier;            }
        modifier_modified = true;
    }
	private String resourcePackage = null;

    /** property resourcePackage 필드의 isNullble 여부 */
    private boolean resourcePackage_nullable = true;

	/**
	 * property resourcePackage 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableResourcePackage() {
    	return resourcePackage_nullable;
    }
           
 	/** property resourcePackage의 invalidation 여부 */
 	private boolean resourcePackage_invalidation = false;

	/**
 	 * property resourcePackage의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationResourcePackage(boolean invalidation) {
       resourcePackage_invalidation = invalidation;
   }

	/**
 	 * property resourcePackage에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationResourcePackage() {
       return resourcePackage_invalidation;
   }

	/** property resourcePackage에 대한 modification 여부 */
    private boolean resourcePackage_modified = false;

	/**
	 * property resourcePackage에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedResourcePackage() {
        return resourcePackage_modified;
    }

	/**
	 * property resourcePackage의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedResourcePackage() {
    	resourcePackage_modified = false;
    }

    public String getResourcePackage() {


        return resourcePackage;
    }

    public String getNvlResourcePackage() {
        if(getResourcePackage() == null)
            return EMPTY_STRING;
        else
            return getResourcePackage();
    }

    public void setResourcePackage(String resourcePackage) {
            if(resourcePackage == null) {
                this.resourcePackage = null;
            } else {
                this.resourcePackage= resourcePackage;            }
        resourcePackage_modified = true;
    }
	private String created = null;

    /** property created 필드의 isNullble 여부 */
    private boolean created_nullable = true;

	/**
	 * property created 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableCreated() {
    	return created_nullable;
    }
           
 	/** property created의 invalidation 여부 */
 	private boolean created_invalidation = false;

	/**
 	 * property created의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationCreated(boolean invalidation) {
       created_invalidation = invalidation;
   }

	/**
 	 * property created에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationCreated() {
       return created_invalidation;
   }

	/** property created에 대한 modification 여부 */
    private boolean created_modified = false;

	/**
	 * property created에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedCreated() {
        return created_modified;
    }

	/**
	 * property created의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedCreated() {
    	created_modified = false;
    }

    public String getCreated() {


        return created;
    }

    public String getNvlCreated() {
        if(getCreated() == null)
            return EMPTY_STRING;
        else
            return getCreated();
    }

    public void setCreated(String created) {
            if(created == null) {
                this.created = null;
            } else {
                this.created= created;            }
        created_modified = true;
    }
	private String lastUpdated = null;

    /** property lastUpdated 필드의 isNullble 여부 */
    private boolean lastUpdated_nullable = true;

	/**
	 * property lastUpdated 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableLastUpdated() {
    	return lastUpdated_nullable;
    }
           
 	/** property lastUpdated의 invalidation 여부 */
 	private boolean lastUpdated_invalidation = false;

	/**
 	 * property lastUpdated의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationLastUpdated(boolean invalidation) {
       lastUpdated_invalidation = invalidation;
   }

	/**
 	 * property lastUpdated에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationLastUpdated() {
       return lastUpdated_invalidation;
   }

	/** property lastUpdated에 대한 modification 여부 */
    private boolean lastUpdated_modified = false;

	/**
	 * property lastUpdated에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedLastUpdated() {
        return lastUpdated_modified;
    }

	/**
	 * property lastUpdated의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedLastUpdated() {
    	lastUpdated_modified = false;
    }

    public String getLastUpdated() {


        return lastUpdated;
    }

    public String getNvlLastUpdated() {
        if(getLastUpdated() == null)
            return EMPTY_STRING;
        else
            return getLastUpdated();
    }

    public void setLastUpdated(String lastUpdated) {
            if(lastUpdated == null) {
                this.lastUpdated = null;
            } else {
                this.lastUpdated= lastUpdated;            }
        lastUpdated_modified = true;
    }
	private String lockOwner = null;

    /** property lockOwner 필드의 isNullble 여부 */
    private boolean lockOwner_nullable = true;

	/**
	 * property lockOwner 필드의 isNullble 여부를 리턴한다.
	 * @return isNullable 여부
	 */
    public boolean isNullableLockOwner() {
    	return lockOwner_nullable;
    }
           
 	/** property lockOwner의 invalidation 여부 */
 	private boolean lockOwner_invalidation = false;

	/**
 	 * property lockOwner의 invalidation 여부를 설정한다.
     * @param invalidation 설정할 invalidation 여부     
     */
   public void setInvalidationLockOwner(boolean invalidation) {
       lockOwner_invalidation = invalidation;
   }

	/**
 	 * property lockOwner에 대한 invalidation 여부를 리턴한다.
 	 * @return invalidation 여부
 	 */
   public boolean isInvalidationLockOwner() {
       return lockOwner_invalidation;
   }

	/** property lockOwner에 대한 modification 여부 */
    private boolean lockOwner_modified = false;

	/**
	 * property lockOwner에 대한 modification 여부를 리턴한다.
	 * @return modification 여부
	 */
    public boolean isModifiedLockOwner() {
        return lockOwner_modified;
    }

	/**
	 * property lockOwner의 modification 여부를 false로 되돌린다.
	 */
    public void unModifiedLockOwner() {
    	lockOwner_modified = false;
    }

    public String getLockOwner() {


        return lockOwner;
    }

    public String getNvlLockOwner() {
        if(getLockOwner() == null)
            return EMPTY_STRING;
        else
            return getLockOwner();
    }

    public void setLockOwner(String lockOwner) {
            if(lockOwner == null) {
                this.lockOwner = null;
            } else {
                this.lockOwner= lockOwner;            }
        lockOwner_modified = true;
    }


	@Override
	public Object clone() {
	   // Builds a new object and copies through clone(DataObject). The copy therefore starts with
	   // every field marked modified and with default invalidation flags.
	   ProobjectResourceDTO copyObj = new ProobjectResourceDTO();
	   copyObj.clone(this);
	   return copyObj;
	}

	/**
	 * Copies every value from the given object into this one. The argument must be a
	 * ProobjectResourceDTO, or the cast below throws ClassCastException. Afterwards every field of
	 * this object reports modified, because each value goes through its setter. The invalidation
	 * flags are neither copied nor reset.
	 */
	public void clone(DataObject _proobjectResourceDTO) {
		// Copying from itself must stop here. Otherwise clearPropertyDTOArray() would empty the
		// source list before its elements were read, leaving the list empty.
		if( this == _proobjectResourceDTO ) return;
		ProobjectResourceDTO __proobjectResourceDTO  = (ProobjectResourceDTO)_proobjectResourceDTO;

	    clearPropertyDTOArray();
	    for(int index=0; index<__proobjectResourceDTO.sizePropertyDTOArray(); index++) {
	        // Each element is copied with its own clone() instead of sharing the reference with
	        // the source. Elements go in at the same indexes, and each add marks PropertyDTOArray
	        // modified.
	        addPropertyDTOArray(index, (PropertyTypeDTO) __proobjectResourceDTO.getPropertyDTOArray(index).clone());
	    }
	    setName( __proobjectResourceDTO.getName() );
	    setValue( __proobjectResourceDTO.getValue() );
	    setResourceId( __proobjectResourceDTO.getResourceId() );
	    setPhysicalName( __proobjectResourceDTO.getPhysicalName() );
	    setLogicalName( __proobjectResourceDTO.getLogicalName() );
	    setResourceType( __proobjectResourceDTO.getResourceType() );
	    setDescription( __proobjectResourceDTO.getDescription() );
	    setCreator( __proobjectResourceDTO.getCreator() );
	    setRevision( __proobjectResourceDTO.getRevision() );
	    setResourcePath( __proobjectResourceDTO.getResourcePath() );
	    setModifier( __proobjectResourceDTO.getModifier() );
	    setResourcePackage( __proobjectResourceDTO.getResourcePackage() );
	    setCreated( __proobjectResourceDTO.getCreated() );
	    setLastUpdated( __proobjectResourceDTO.getLastUpdated() );
	    setLockOwner( __proobjectResourceDTO.getLockOwner() );
    }

    @Override
    public String toString() {
	    StringBuilder buffer = new StringBuilder();
		// All list elements are written on one line, separated by spaces, using each element's
		// toString(). With an empty list the output starts with a bare newline.
		for(int index=0; index<sizePropertyDTOArray(); index++) buffer.append("PropertyDTOArray(").append(index).append(") : ").append(getPropertyDTOArray(index)).append(" ");
      	buffer.append("\n");
 	    buffer.append("name : ").append(name).append("\n");
 	    buffer.append("value : ").append(value).append("\n");
 	    buffer.append("resourceId : ").append(resourceId).append("\n");
 	    buffer.append("physicalName : ").append(physicalName).append("\n");
 	    buffer.append("logicalName : ").append(logicalName).append("\n");
 	    buffer.append("resourceType : ").append(resourceType).append("\n");
 	    buffer.append("description : ").append(description).append("\n");
 	    buffer.append("creator : ").append(creator).append("\n");
 	    buffer.append("revision : ").append(revision).append("\n");
 	    buffer.append("resourcePath : ").append(resourcePath).append("\n");
 	    buffer.append("modifier : ").append(modifier).append("\n");
 	    buffer.append("resourcePackage : ").append(resourcePackage).append("\n");
 	    buffer.append("created : ").append(created).append("\n");
 	    buffer.append("lastUpdated : ").append(lastUpdated).append("\n");
 	    buffer.append("lockOwner : ").append(lockOwner).append("\n");
        return buffer.toString();
    }

	/**
	 * A single LinkedHashMap shared by all instances, so iteration follows the order of the puts
	 * below. Both getters return this same map object, not a copy.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(16);
    static	{
	    // The number and order of entries here match the fields handled by get, set and toString.
	    fieldPropertyMap.put("PropertyDTOArray", FieldPropertyFactory.getFieldProperty("PropertyDTOArray", 2, -1, -1,  "100",  "com.renmeno.proobject.devserver.dto.PropertyTypeDTO"));
 		fieldPropertyMap.put("name", FieldPropertyFactory.getFieldProperty("name", 66, 128, -1,  null,  null));
 		fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty("value", 66, 128, -1,  null,  null));
 		fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", 66, 128, -1,  null,  null));
 		fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1,  null,  null));
 		fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1,  null,  null));
 		fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1,  null,  null));
 		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", 66, 1000, -1,  null,  null));
 		fieldPropertyMap.put("creator", FieldPropertyFactory.getFieldProperty("creator", 66, 10, -1,  null,  null));
 		fieldPropertyMap.put("revision", FieldPropertyFactory.getFieldProperty("revision", 66, 8, -1,  null,  null));
 		fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1,  null,  null));
 		fieldPropertyMap.put("modifier", FieldPropertyFactory.getFieldProperty("modifier", 66, 10, -1,  null,  null));
 		fieldPropertyMap.put("resourcePackage", FieldPropertyFactory.getFieldProperty("resourcePackage", 66, 256, -1,  null,  null));
 		fieldPropertyMap.put("created", FieldPropertyFactory.getFieldProperty("created", 66, 20, -1,  null,  null));
 		fieldPropertyMap.put("lastUpdated", FieldPropertyFactory.getFieldProperty("lastUpdated", 66, 128, -1,  null,  null));
 		fieldPropertyMap.put("lockOwner", FieldPropertyFactory.getFieldProperty("lockOwner", 66, 10, -1,  null,  null));
    }

    public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}  
	
    
    public Object getAbstractArrayList( String fieldName ) throws FieldNotFoundException {
    	
    	// The switch compares only fieldName.hashCode(). Each case constant must equal the hash of
    	// the field name in its comment, so renaming a field means replacing its constant. A null
    	// fieldName throws NullPointerException before any case is tried.
    	switch (fieldName.hashCode()) {
			case 1682519247: // PropertyDTOArray
				// The wrapper is built from the live list field rather than from the array that
				// getPropertyDTOArray() returns.
				return new AbstractDataObjectList(PropertyDTOArray);
			default:
				throw new FieldNotFoundException(fieldName);
		}
    	
    }
    
    public Object get( String fieldName ) throws FieldNotFoundException
    {
		// Dispatches on the name's hash code, like getAbstractArrayList. PropertyDTOArray comes
		// back as a new PropertyTypeDTO[]; every other field comes back as its String.
		switch (fieldName.hashCode()) {
			case 1682519247: // PropertyDTOArray
				return getPropertyDTOArray();
			case 3373707: // name
				return getName();
			case 111972721: // value
				return getValue();
			case -1345650231: // resourceId
				return getResourceId();
			case -1474917374: // physicalName
				return getPhysicalName();
			case 534601268: // logicalName
				return getLogicalName();
			case -384364440: // resourceType
				return getResourceType();
			case -1724546052: // description
				return getDescription();
			case 1028554796: // creator
				return getCreator();
			case -260786213: // revision
				return getRevision();
			case -384506541: // resourcePath
				return getResourcePath();
			case -615513385: // modifier
				return getModifier();
			case -172098472: // resourcePackage
				return getResourcePackage();
			case 1028554472: // created
				return getCreated();
			case 1649733957: // lastUpdated
				return getLastUpdated();
			case -944652216: // lockOwner
				return getLockOwner();
			default:
				throw new FieldNotFoundException(fieldName);
		}        
    }
    
    public void set( String fieldName, Object arg ) throws FieldNotFoundException
    {
        // The arg must match the field's type: PropertyTypeDTO[] for PropertyDTOArray and String
        // for the rest. Any other type throws ClassCastException. The named field is marked
        // modified even when arg is null.
        switch (fieldName.hashCode()) {
			case 1682519247: // PropertyDTOArray
				setPropertyDTOArray((PropertyTypeDTO[]) arg);
				break;
			case 3373707: // name
				setName((String) arg);
				break;
			case 111972721: // value
				setValue((String) arg);
				break;
			case -1345650231: // resourceId
				setResourceId((String) arg);
				break;
			case -1474917374: // physicalName
				setPhysicalName((String) arg);
				break;
			case 534601268: // logicalName
				setLogicalName((String) arg);
				break;
			case -384364440: // resourceType
				setResourceType((String) arg);
				break;
			case -1724546052: // description
				setDescription((String) arg);
				break;
			case 1028554796: // creator
				setCreator((String) arg);
				break;
			case -260786213: // revision
				setRevision((String) arg);
				break;
			case -384506541: // resourcePath
				setResourcePath((String) arg);
				break;
			case -615513385: // modifier
				setModifier((String) arg);
				break;
			case -172098472: // resourcePackage
				setResourcePackage((String) arg);
				break;
			case 1028554472: // created
				setCreated((String) arg);
				break;
			case 1649733957: // lastUpdated
				setLastUpdated((String) arg);
				break;
			case -944652216: // lockOwner
				setLockOwner((String) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
    }
    
    /**
     * Each setter below marks its field modified, so clearAllIsModified() must stay last.
     * Otherwise clear() would leave every field reported as modified.
     */
    public void clear()
    {
    	// Passing null empties the list and returns before the modified flag is set. By the time
    	// clearAllIsModified() runs there are no elements left to reset.
    	setPropertyDTOArray((PropertyTypeDTO[]) null);
        setName((String) null);
        setValue((String) null);
        setResourceId((String) null);
        setPhysicalName((String) null);
        setLogicalName((String) null);
        setResourceType((String) null);
        setDescription((String) null);
        setCreator((String) null);
        setRevision((String) null);
        setResourcePath((String) null);
        setModifier((String) null);
        setResourcePackage((String) null);
        setCreated((String) null);
        setLastUpdated((String) null);
        setLockOwner((String) null);
        
        clearAllIsModified();
    }
    
    
    /**
     * Resets every modified flag, including each element's own flags. Invalidation flags and
     * values are left unchanged.
     */
    public void clearAllIsModified() {    	
    	PropertyDTOArray_modified = false;
        for(int index=0;index<sizePropertyDTOArray();index++) {
            getPropertyDTOArray(index).clearAllIsModified();
        }
    	name_modified = false;
    	value_modified = false;
    	resourceId_modified = false;
    	physicalName_modified = false;
    	logicalName_modified = false;
    	resourceType_modified = false;
    	description_modified = false;
    	creator_modified = false;
    	revision_modified = false;
    	resourcePath_modified = false;
    	modifier_modified = false;
    	resourcePackage_modified = false;
    	created_modified = false;
    	lastUpdated_modified = false;
    	lockOwner_modified = false;
    }
    
    /**
     * Sets every modified flag to the given value and passes it down to every element. Passing
     * false has the same effect on flags as clearAllIsModified().
     */
    public void set_Modified(boolean modified) {
    	PropertyDTOArray_modified = modified;
        for(int index=0;index<sizePropertyDTOArray();index++) {
            getPropertyDTOArray(index).set_Modified(modified);
        }    	
    	name_modified = modified;
    	value_modified = modified;
    	resourceId_modified = modified;
    	physicalName_modified = modified;
    	logicalName_modified = modified;
    	resourceType_modified = modified;
    	description_modified = modified;
    	creator_modified = modified;
    	revision_modified = modified;
    	resourcePath_modified = modified;
    	modifier_modified = modified;
    	resourcePackage_modified = modified;
    	created_modified = modified;
    	lastUpdated_modified = modified;
    	lockOwner_modified = modified;
    }

    /**
     * Returns field names in a fixed order, with PropertyDTOArray listed at most once. It appears
     * when the list's own flag is set or any element reports modified. Example: if name was set
     * and element 1 changed, the result is ["PropertyDTOArray", "name"].
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();      
        //PropertyDTOArray
        if(!PropertyDTOArray_modified){
            // The loop stops at the first modified element, so the name is added only once.
            for(int index=0;index<sizePropertyDTOArray();index++){
                if(getPropertyDTOArray(index).isModified()){
                    fieldList.add("PropertyDTOArray");
                    break;
                }
            }
        } else {
            fieldList.add("PropertyDTOArray");
        }    	
    	//name
    	if(name_modified) fieldList.add("name");
    	//value
    	if(value_modified) fieldList.add("value");
    	//resourceId
    	if(resourceId_modified) fieldList.add("resourceId");
    	//physicalName
    	if(physicalName_modified) fieldList.add("physicalName");
    	//logicalName
    	if(logicalName_modified) fieldList.add("logicalName");
    	//resourceType
    	if(resourceType_modified) fieldList.add("resourceType");
    	//description
    	if(description_modified) fieldList.add("description");
    	//creator
    	if(creator_modified) fieldList.add("creator");
    	//revision
    	if(revision_modified) fieldList.add("revision");
    	//resourcePath
    	if(resourcePath_modified) fieldList.add("resourcePath");
    	//modifier
    	if(modifier_modified) fieldList.add("modifier");
    	//resourcePackage
    	if(resourcePackage_modified) fieldList.add("resourcePackage");
    	//created
    	if(created_modified) fieldList.add("created");
    	//lastUpdated
    	if(lastUpdated_modified) fieldList.add("lastUpdated");
    	//lockOwner
    	if(lockOwner_modified) fieldList.add("lockOwner");
    	return fieldList;
    }

    /**
     * Returns at the first modified flag it meets. Element flags are checked through each
     * element's isModified(), so a change inside an element makes this whole object modified.
     */
    public boolean isModified() {
        if(PropertyDTOArray_modified) return true;
        for(int index=0;index<sizePropertyDTOArray();index++)
            if(getPropertyDTOArray(index).isModified()) return true;
    	if(name_modified) return true;
    	if(value_modified) return true;
    	if(resourceId_modified) return true;
    	if(physicalName_modified) return true;
    	if(logicalName_modified) return true;
    	if(resourceType_modified) return true;
    	if(description_modified) return true;
    	if(creator_modified) return true;
    	if(revision_modified) return true;
    	if(resourcePath_modified) return true;
    	if(modifier_modified) return true;
    	if(resourcePackage_modified) return true;
    	if(created_modified) return true;
    	if(lastUpdated_modified) return true;
    	if(lockOwner_modified) return true;
    	return false;
    }
    
    
    /**
     * Fills the object passed in as proobjectResourceDTO, not this one. Only fields whose name is
     * a key of columnSet are read, using that name as the column label. Each field read is marked
     * modified. ResultSet.getString returns null for SQL NULL, which the setter stores as null.
     * PropertyDTOArray is never filled from the ResultSet.
     */
    public void nextDto( Map columnSet, ProobjectResourceDTO proobjectResourceDTO , ResultSet dtoRs ) throws SQLException {
	    if (columnSet.containsKey("name")) proobjectResourceDTO.setName( dtoRs.getString("name"));
	    if (columnSet.containsKey("value")) proobjectResourceDTO.setValue( dtoRs.getString("value"));
	    if (columnSet.containsKey("resourceId")) proobjectResourceDTO.setResourceId( dtoRs.getString("resourceId"));
	    if (columnSet.containsKey("physicalName")) proobjectResourceDTO.setPhysicalName( dtoRs.getString("physicalName"));
	    if (columnSet.containsKey("logicalName")) proobjectResourceDTO.setLogicalName( dtoRs.getString("logicalName"));
	    if (columnSet.containsKey("resourceType")) proobjectResourceDTO.setResourceType( dtoRs.getString("resourceType"));
	    if (columnSet.containsKey("description")) proobjectResourceDTO.setDescription( dtoRs.getString("description"));
	    if (columnSet.containsKey("creator")) proobjectResourceDTO.setCreator( dtoRs.getString("creator"));
	    if (columnSet.containsKey("revision")) proobjectResourceDTO.setRevision( dtoRs.getString("revision"));
	    if (columnSet.containsKey("resourcePath")) proobjectResourceDTO.setResourcePath( dtoRs.getString("resourcePath"));
	    if (columnSet.containsKey("modifier")) proobjectResourceDTO.setModifier( dtoRs.getString("modifier"));
	    if (columnSet.containsKey("resourcePackage")) proobjectResourceDTO.setResourcePackage( dtoRs.getString("resourcePackage"));
	    if (columnSet.containsKey("created")) proobjectResourceDTO.setCreated( dtoRs.getString("created"));
	    if (columnSet.containsKey("lastUpdated")) proobjectResourceDTO.setLastUpdated( dtoRs.getString("lastUpdated"));
	    if (columnSet.containsKey("lockOwner")) proobjectResourceDTO.setLockOwner( dtoRs.getString("lockOwner"));
    }

	/**
	 * Returns a new HashMap on each call. PropertyDTOArray becomes a List holding one map per
	 * element, built by each element's toPhysicalMap(). Null fields are stored as null values, so
	 * every key is always present.
	 */
	public Map toPhysicalMap() {
		Map map = new HashMap();
		List PropertyDTOArrayList = new ArrayList();
		for (int i=0;i<PropertyDTOArray.size();i++) PropertyDTOArrayList.add( getPropertyDTOArray(i).toPhysicalMap() );
		map.put("PropertyDTOArray", PropertyDTOArrayList);
		map.put("name", name);
		map.put("value", value);
		map.put("resourceId", resourceId);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("resourceType", resourceType);
		map.put("description", description);
		map.put("creator", creator);
		map.put("revision", revision);
		map.put("resourcePath", resourcePath);
		map.put("modifier", modifier);
		map.put("resourcePackage", resourcePackage);
		map.put("created", created);
		map.put("lastUpdated", lastUpdated);
		map.put("lockOwner", lockOwner);
		return map;
	}

	/**
	 * Updates the list elements in place from the "PropertyDTOArray" list, appending missing
	 * elements first; it never removes any. The map must hold that key with a non-null List, or
	 * this throws NullPointerException. Elements past the map list's length keep their current
	 * values. A missing string key sets that field to null and still marks it modified.
	 */
	public void fromPhysicalMap(Map map) {
		List PropertyDTOArrayList = (List)map.get("PropertyDTOArray"); 
		for (int i=0;i<PropertyDTOArrayList.size();i++) fillPropertyDTOArray(i).getPropertyDTOArray(i).fromPhysicalMap( (Map)PropertyDTOArrayList.get(i) );
		setName( (String)map.get("name"));
		setValue( (String)map.get("value"));
		setResourceId( (String)map.get("resourceId"));
		setPhysicalName( (String)map.get("physicalName"));
		setLogicalName( (String)map.get("logicalName"));
		setResourceType( (String)map.get("resourceType"));
		setDescription( (String)map.get("description"));
		setCreator( (String)map.get("creator"));
		setRevision( (String)map.get("revision"));
		setResourcePath( (String)map.get("resourcePath"));
		setModifier( (String)map.get("modifier"));
		setResourcePackage( (String)map.get("resourcePackage"));
		setCreated( (String)map.get("created"));
		setLastUpdated( (String)map.get("lastUpdated"));
		setLockOwner( (String)map.get("lockOwner"));
	}
	
	/**
	 * Uses the same keys as toPhysicalMap. Each element is converted with its toLogicalMap().
	 */
	public Map toLogicalMap() {
		Map map = new HashMap();
		List PropertyDTOArrayList = new ArrayList();
		for (int i=0;i<PropertyDTOArray.size();i++) PropertyDTOArrayList.add( getPropertyDTOArray(i).toLogicalMap() );
		map.put("PropertyDTOArray", PropertyDTOArrayList);
		map.put("name", name);
		map.put("value", value);
		map.put("resourceId", resourceId);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("resourceType", resourceType);
		map.put("description", description);
		map.put("creator", creator);
		map.put("revision", revision);
		map.put("resourcePath", resourcePath);
		map.put("modifier", modifier);
		map.put("resourcePackage", resourcePackage);
		map.put("created", created);
		map.put("lastUpdated", lastUpdated);
		map.put("lockOwner", lockOwner);
		return map;
	}

	/**
	 * Works the same way as fromPhysicalMap: the "PropertyDTOArray" entry must be present, and
	 * missing elements are appended. Elements are updated in place through their own
	 * fromLogicalMap, and missing string keys become null.
	 */
	public void fromLogicalMap(Map map) {
		List PropertyDTOArrayList = (List)map.get("PropertyDTOArray"); 
		for (int i=0;i<PropertyDTOArrayList.size();i++) fillPropertyDTOArray(i).getPropertyDTOArray(i).fromLogicalMap( (Map)PropertyDTOArrayList.get(i) );
		setName( (String)map.get("name"));
		setValue( (String)map.get("value"));
		setResourceId( (String)map.get("resourceId"));
		setPhysicalName( (String)map.get("physicalName"));
		setLogicalName( (String)map.get("logicalName"));
		setResourceType( (String)map.get("resourceType"));
		setDescription( (String)map.get("description"));
		setCreator( (String)map.get("creator"));
		setRevision( (String)map.get("revision"));
		setResourcePath( (String)map.get("resourcePath"));
		setModifier( (String)map.get("modifier"));
		setResourcePackage( (String)map.get("resourcePackage"));
		setCreated( (String)map.get("created"));
		setLastUpdated( (String)map.get("lastUpdated"));
		setLockOwner( (String)map.get("lockOwner"));
	}

	/**
	 * Compares values only; modified and invalidation flags are ignored. The list sizes must
	 * match, then each element pair must pass PropertyTypeDTO.equals, then each String must match,
	 * with null equal only to null. A null obj throws NullPointerException. The parameter type is
	 * ProobjectResourceDTO, so this overloads Object.equals rather than overriding it. Calls made
	 * through an Object reference use the inherited equals.
	 */
	public boolean equals(ProobjectResourceDTO obj) {
		if (obj==this) return true;
		if (this.PropertyDTOArray.size()!=obj.sizePropertyDTOArray()) return false;
		int n = PropertyDTOArray.size();
		for (int i = 0; i < n; i++) {
			if ( this.getPropertyDTOArray(i).equals(obj.getPropertyDTOArray(i)) == false  )  return false;
		}
		if( (this.name!=null && this.name.equals(obj.getName()) == false) || (this.name==null && obj.getName()!=null) ) return false;
		if( (this.value!=null && this.value.equals(obj.getValue()) == false) || (this.value==null && obj.getValue()!=null) ) return false;
		if( (this.resourceId!=null && this.resourceId.equals(obj.getResourceId()) == false) || (this.resourceId==null && obj.getResourceId()!=null) ) return false;
		if( (this.physicalName!=null && this.physicalName.equals(obj.getPhysicalName()) == false) || (this.physicalName==null && obj.getPhysicalName()!=null) ) return false;
		if( (this.logicalName!=null && this.logicalName.equals(obj.getLogicalName()) == false) || (this.logicalName==null && obj.getLogicalName()!=null) ) return false;
		if( (this.resourceType!=null && this.resourceType.equals(obj.getResourceType()) == false) || (this.resourceType==null && obj.getResourceType()!=null) ) return false;
		if( (this.description!=null && this.description.equals(obj.getDescription()) == false) || (this.description==null && obj.getDescription()!=null) ) return false;
		if( (this.creator!=null && this.creator.equals(obj.getCreator()) == false) || (this.creator==null && obj.getCreator()!=null) ) return false;
		if( (this.revision!=null && this.revision.equals(obj.getRevision()) == false) || (this.revision==null && obj.getRevision()!=null) ) return false;
		if( (this.resourcePath!=null && this.resourcePath.equals(obj.getResourcePath()) == false) || (this.resourcePath==null && obj.getResourcePath()!=null) ) return false;
		if( (this.modifier!=null && this.modifier.equals(obj.getModifier()) == false) || (this.modifier==null && obj.getModifier()!=null) ) return false;
		if( (this.resourcePackage!=null && this.resourcePackage.equals(obj.getResourcePackage()) == false) || (this.resourcePackage==null && obj.getResourcePackage()!=null) ) return false;
		if( (this.created!=null && this.created.equals(obj.getCreated()) == false) || (this.created==null && obj.getCreated()!=null) ) return false;
		if( (this.lastUpdated!=null && this.lastUpdated.equals(obj.getLastUpdated()) == false) || (this.lastUpdated==null && obj.getLastUpdated()!=null) ) return false;
		if( (this.lockOwner!=null && this.lockOwner.equals(obj.getLockOwner()) == false) || (this.lockOwner==null && obj.getLockOwner()!=null) ) return false;
		return true;
	}

    /**
     * Writes only the default serialized form of the non-transient fields. With serialVersionUID
     * fixed at 1L, changing the field layout changes the stream format without changing the
     * version.
     */
    private void writeObject( ObjectOutputStream stream ) throws IOException 
    {
        stream.defaultWriteObject();
    }
    
}
