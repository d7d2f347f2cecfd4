/*
 * Describes one deployable resource by a name, a type and an integer binary path index. Each field
 * has its own modified and invalidation flags beside an object-level isModified. Every setter
 * stores the value, raises the field's flag and isModified; the string setters turn null into
 * EMPTY_STRING. clearAllIsModified resets the modified flags, and getIsModifiedField reports which
 * fields changed. A shared static field-property map plus name-based get and set expose the three
 * fields to generic callers, while equals and hashCode compare values only.
 */
package com.renmeno.proobject.engine.system.dto;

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
 * 배포 리소스 정보를 담는 DTO
 */
@DataObject
public class DeployResource extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "DeployResource";
    private static final long   serialVersionUID = 1L;
     
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    /**
     * Object-level flag returned by isModified(), raised by every setter.
     */
    private boolean isModified = false;
    
    
    /**
     * 리소스 이름
     */
                                 
    private String resourceName = EMPTY_STRING;
    /**
     * Private and assigned nowhere else in the class, so it stays false.
     */
    private boolean resourceName_nullable = false;
    public boolean isNullableResourceName() {
        return resourceName_nullable;
    }
    
    
    /**
     * Only stored and read back here; no method of this class consults it.
     */
    private boolean resourceName_invalidation = false;
    
    public void setInvalidationResourceName(boolean invalidation) {
          this.resourceName_invalidation = invalidation;
    }
      
    
    public boolean isInvalidationResourceName() {
          return this.resourceName_invalidation;
    }
    
    private boolean resourceName_modified = false;
    
       
    public boolean isModifiedResourceName() {
          return this.resourceName_modified;
      }
       
    public void unModifiedResourceName() {   
          this.resourceName_modified = false;
    } 
    
       
    public String getResourceName() {
        return this.resourceName;
    }
    
    
    /**
     * Returns EMPTY_STRING in place of null.
     */
    public String getNvlResourceName() {
        if ( this.getResourceName() == null ) {
            return EMPTY_STRING;
        }
        return this.getResourceName();
    }
    
         
    /**
     * Null is stored as EMPTY_STRING, so after any setter call the getter does not return null.
     */
    public void setResourceName(String resourceName) {
        if (resourceName == null) {
            this.resourceName = EMPTY_STRING;
        } else {
            this.resourceName = resourceName;
        }
        this.resourceName_modified = true;
        this.isModified = true;
    }

    /**
     * 리소스 타입
     */
                                 
    private String resourceType = EMPTY_STRING;
    private boolean resourceType_nullable = false;
    public boolean isNullableResourceType() {
        return resourceType_nullable;
    }
    
    
    private boolean resourceType_invalidation = false;
    
    public void setInvalidationResourceType(boolean invalidation) {
          this.resourceType_invalidation = invalidation;
    }
      
    
    public boolean isInvalidationResourceType() {
          return this.resourceType_invalidation;
    }
    
    private boolean resourceType_modified = false;
    
       
    public boolean isModifiedResourceType() {
          return this.resourceType_modified;
      }
       
    public void unModifiedResourceType() {   
          this.resourceType_modified = false;
    } 
    
       
    public String getResourceType() {
        return this.resourceType;
    }
    
    
    public String getNvlResourceType() {
        if ( this.getResourceType() == null ) {
            return EMPTY_STRING;
        }
        return this.getResourceType();
    }
    
         
    /**
     * Same null-to-EMPTY_STRING rule as setResourceName.
     */
    public void setResourceType(String resourceType) {
        if (resourceType == null) {
            this.resourceType = EMPTY_STRING;
        } else {
            this.resourceType = resourceType;
        }
        this.resourceType_modified = true;
        this.isModified = true;
    }

    /**
     * 바이너리 경로 인덱스
     */
    private int binaryPathIndex;
    
    
    /**
     * Only stored and read back; clearAllIsModified does not reset it.
     */
    private boolean binaryPathIndex_invalidation = false;
    
    public void setInvalidationBinaryPathIndex(boolean invalidation) {
          this.binaryPathIndex_invalidation = invalidation;
    }
      
    
    public boolean isInvalidationBinaryPathIndex() {
          return this.binaryPathIndex_invalidation;
    }
    
    private boolean binaryPathIndex_modified = false;
    
       
    public boolean isModifiedBinaryPathIndex() {
          return this.binaryPathIndex_modified;
      }
       
    public void unModifiedBinaryPathIndex() {   
          this.binaryPathIndex_modified = false;
    } 
    
       
    public int getBinaryPathIndex() {
        return this.binaryPathIndex;
    }

    
    public void setBinaryPathIndex(int binaryPathIndex) {  
        this.binaryPathIndex = binaryPathIndex;
        this.binaryPathIndex_modified = true;
        this.isModified = true;
    } 
    
    /**
     * A null Integer stores 0.
     */
    public void setBinaryPathIndex(Integer binaryPathIndex) {
        if ( binaryPathIndex == null ) {
            this.binaryPathIndex = (int)0;
        } else {
            this.binaryPathIndex = binaryPathIndex;
        }
        this.binaryPathIndex_modified = true;
        this.isModified = true;
    }
    
    /**
     * Null or "" stores 0; otherwise Integer.parseInt is used, so "12" stores 12, while "x" or "
     * 5" throws NumberFormatException before any flag is raised.
     */
    public void setBinaryPathIndex(String binaryPathIndex) {
        if (binaryPathIndex == null || binaryPathIndex.length() == 0) {
            this.binaryPathIndex = (int)0;
        } else {
            this.binaryPathIndex = Integer.parseInt(binaryPathIndex);
        }
        this.binaryPathIndex_modified = true;
        this.isModified = true;
    }
     
    /**
     * Resets the three field flags and isModified; invalidation flags are untouched.
     */
    @Override
    public void clearAllIsModified() {
    	this.resourceName_modified = false;
    	this.resourceType_modified = false;
    	this.binaryPathIndex_modified = false;
        this.isModified = false;
    }

    /**
     * Names are listed in the fixed order resourceName, resourceType, binaryPathIndex.
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (this.resourceName_modified) {
            modifiedFields.add("resourceName");
        }
        if (this.resourceType_modified) {
            modifiedFields.add("resourceType");
        }
        if (this.binaryPathIndex_modified) {
            modifiedFields.add("binaryPathIndex");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * clone(DataObject) copies through the setters, so the copy starts with all modified flags
     * set.
     */
    @Override
    public Object clone() {
        DeployResource copyObj = new DeployResource();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * The argument must be a DeployResource, or the cast throws. Invalidation flags are not
     * copied.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployResource) {
        if (this == _deployResource) {
            return;
        }
        final DeployResource __deployResource = (DeployResource) _deployResource;

        this.setResourceName(__deployResource.getResourceName());
        this.setResourceType(__deployResource.getResourceType());
        this.setBinaryPathIndex(__deployResource.getBinaryPathIndex());
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("resourceName : ").append(resourceName).append("\n");
        buffer.append("resourceType : ").append(resourceType).append("\n");
        buffer.append("binaryPathIndex : ").append(binaryPathIndex).append("\n");
        return buffer.toString();
    }

    /**
     * Three metadata entries, shared by all instances and kept in insertion order; both accessors
     * return this same map.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<>(3);

    static {
        fieldPropertyMap.put("resourceName",FieldPropertyFactory.getFieldProperty("resourceName",66, 64, -1,null,null));
        fieldPropertyMap.put("resourceType",FieldPropertyFactory.getFieldProperty("resourceType",66, 64, -1,null,null));
        fieldPropertyMap.put("binaryPathIndex",FieldPropertyFactory.getFieldProperty("binaryPathIndex",130, 4, -1,null,null));
    }

    @Override
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() { 
        return fieldPropertyMap;
    }
    
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
    	switch (fieldName) {
        	case "resourceName" :
        		return this.getResourceName();
        	case "resourceType" :
        		return this.getResourceType();
        	case "binaryPathIndex" :
        		return this.getBinaryPathIndex();
        	default :
        		throw new FieldNotFoundException(fieldName);
    	}
    }
    
    /**
     * binaryPathIndex needs an Integer, so a String value throws ClassCastException and null
     * stores 0; an unknown name throws FieldNotFoundException.
     */
    @Override
    public void set(String fieldName, Object value) throws FieldNotFoundException {
    	switch (fieldName) {
        	case "resourceName" :
        		this.setResourceName((String)value);
        		return;
        	case "resourceType" :
        		this.setResourceType((String)value);
        		return;
        	case "binaryPathIndex" :
        		this.setBinaryPathIndex((Integer)value);
        		return;
        	default :
        		throw new FieldNotFoundException(fieldName);
    	}
    }
    
    /**
     * Null-safe comparison of the three values; flags are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
        	return true;
        }
        if (!(obj instanceof DeployResource)) {
            return false;
        }
        final DeployResource _DeployResource = (DeployResource) obj;
        if (this.resourceName == null) {
            if (_DeployResource.getResourceName() != null) {
                return false;
            }
        } else if ( !this.resourceName.equals(_DeployResource.getResourceName())) {
            return false;
        }
        if (this.resourceType == null) {
            if (_DeployResource.getResourceType() != null) {
                return false;
            }
        } else if ( !this.resourceType.equals(_DeployResource.getResourceType())) {
            return false;
        }
        if ( this.binaryPathIndex != _DeployResource.getBinaryPathIndex()) {
        	return false;
        }
       return true;
    }

    /**
     * With both names empty and index 0, the result is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31; 
        int result = 1;
        result = prime * result + (this.resourceName == null ? 0 : this.resourceName.hashCode());
        result = prime * result + (this.resourceType == null ? 0 : this.resourceType.hashCode());
        result = prime * result + this.binaryPathIndex;
        return result;
    }
    
    /**
     * Writes the non-static fields, including the flags, with default serialization.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
