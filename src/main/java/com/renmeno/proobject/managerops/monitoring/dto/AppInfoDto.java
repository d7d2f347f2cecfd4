/*
 * Holds three string fields and a list of SgInfoDto for one application entry, with change
 * tracking for each field. String setters store EMPTY_STRING in place of null and raise both the
 * field's modified flag and the object-level isModified. List mutators replace null elements with
 * new SgInfoDto instances and raise the same flags. clearAllIsModified resets every flag and
 * cascades into the elements. get and set reach the fields by name, while fieldPropertyMap gives
 * shared static metadata for the same four names in declaration order. clone copies the strings
 * and deep-clones each list element.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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
public class AppInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "AppInfoDto";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Set by every string setter and by the set, add and remove list methods, and reset only by
	 * clearAllIsModified. unModified*, clearSgInfoDtos, createSgInfoDtos and fillSgInfoDtos leave
	 * it unchanged.
	 */
	private boolean isModified = false;
	
    private String resource_id = EMPTY_STRING;
    /**
     * Starts false, and nothing in this class assigns it, so isNullableResource_id returns false.
     * physical_name_nullable and logical_name_nullable follow the same pattern.
     */
    private boolean resource_id_nullable = false;

    public boolean isNullableResource_id() {
        return resource_id_nullable;
    }

    /**
     * Only stored and read through its own setter and getter; no other method here consults it.
     */
    private boolean resource_id_invalidation = false;

    public void setInvalidationResource_id(boolean resource_id_invalidation) {
        this.resource_id_invalidation = resource_id_invalidation;
    }

    public boolean isInvalidationResource_id() {
        return resource_id_invalidation;
    }

    private boolean resource_id_modified = false;

    public boolean isModifiedResource_id() {
        return resource_id_modified;
    }

    public void unModifiedResource_id() {
        resource_id_modified = false;
    } 

    public String getResource_id() {
        return resource_id;
    }

    // check null
    public String getNvlResource_id() {
        // The field starts as EMPTY_STRING and the setter never stores null, so this returns the
        // same value as getResource_id for any state this class can produce.
        if (getResource_id() == null) {
            return EMPTY_STRING;
        }
        return getResource_id();
    }

    public void setResource_id(String resource_id) {
    	// Both flags are raised even when the new value equals the old one.
    	if ( resource_id == null) {
			this.resource_id = EMPTY_STRING;
		} else { 
			this.resource_id = resource_id;
		}
        resource_id_modified = true;
        isModified = true;
    }
    
    
    private String physical_name = EMPTY_STRING;
    private boolean physical_name_nullable = false;

    public boolean isNullablePhysical_name() {
        return physical_name_nullable;
    }

    private boolean physical_name_invalidation = false;

    public void setInvalidationPhysical_name(boolean physical_name_invalidation) {
        this.physical_name_invalidation = physical_name_invalidation;
    }

    public boolean isInvalidationPhysical_name() {
        return physical_name_invalidation;
    }

    private boolean physical_name_modified = false;

    public boolean isModifiedPhysical_name() {
        return physical_name_modified;
    }

    public void unModifiedPhysical_name() {
        physical_name_modified = false;
    } 

    public String getPhysical_name() {
        return physical_name;
    }

    // check null
    public String getNvlPhysical_name() {
        if (getPhysical_name() == null) {
            return EMPTY_STRING;
        }
        return getPhysical_name();
    }

    public void setPhysical_name(String physical_name) {
    	if ( physical_name == null) {
			this.physical_name = EMPTY_STRING;
		} else { 
			this.physical_name = physical_name;
		}
        physical_name_modified = true;
        isModified = true;
    }
    
    
    private String logical_name = EMPTY_STRING;
    private boolean logical_name_nullable = false;

    public boolean isNullableLogical_name() {
        return logical_name_nullable;
    }

    private boolean logical_name_invalidation = false;

    public void setInvalidationLogical_name(boolean logical_name_invalidation) {
        this.logical_name_invalidation = logical_name_invalidation;
    }

    public boolean isInvalidationLogical_name() {
        return logical_name_invalidation;
    }

    private boolean logical_name_modified = false;

    public boolean isModifiedLogical_name() {
        return logical_name_modified;
    }

    public void unModifiedLogical_name() {
        logical_name_modified = false;
    } 

    public String getLogical_name() {
        return logical_name;
    }

    // check null
    public String getNvlLogical_name() {
        if (getLogical_name() == null) {
            return EMPTY_STRING;
        }
        return getLogical_name();
    }

    public void setLogical_name(String logical_name) {
    	if ( logical_name == null) {
			this.logical_name = EMPTY_STRING;
		} else { 
			this.logical_name = logical_name;
		}
        logical_name_modified = true;
        isModified = true;
    }
    
    
    /**
     * Owned by this object. getSgInfoDtosList returns this same list, so edits made through it do
     * not raise any modified flag.
     */
    private List<SgInfoDto> sgInfoDtos = new ArrayList<SgInfoDto>(100);

    public List<SgInfoDto> getSgInfoDtosList() {
        return sgInfoDtos;
    }
    
    
    private boolean sgInfoDtos_invalidation = false;

    public void setInvalidationSgInfoDtos(boolean sgInfoDtos_invalidation) {
        this.sgInfoDtos_invalidation = sgInfoDtos_invalidation;
    }

    public boolean isInvalidationSgInfoDtos() {
        return sgInfoDtos_invalidation;
    }

    private boolean sgInfoDtos_modified = false;

    /**
     * Also reports true when any element says it is modified, even though sgInfoDtos_modified
     * itself is still false.
     */
    public boolean isModifiedSgInfoDtos() {
        if (sgInfoDtos_modified == true) {
            return true;
        }

        for (int index = 0; index < sizeSgInfoDtos(); index++) {
            if (getSgInfoDtos(index).isModified() == true) {
                return true;
            }
        }

        return false;
    }

    public void unModifiedSgInfoDtos() {
        sgInfoDtos_modified = false;
    }

    /**
     * Empties the list and lowers only the list flag, so isModified may remain true.
     */
    public void clearSgInfoDtos() {
        sgInfoDtos.clear();
        sgInfoDtos_modified = false;
    }

    public void ensureCapacitySgInfoDtos(int minCapacity) {
        ((ArrayList) sgInfoDtos).ensureCapacity(minCapacity);
    } 

    /**
     * Pads the list with new elements up to _size but never shrinks it. With 2 elements and _size
     * 5, three are added. If _size is not larger than the current size, nothing changes and the
     * flag stays as it was.
     */
    public void createSgInfoDtos(int _size) {
        ((ArrayList) sgInfoDtos).ensureCapacity(_size);
        for (int i = sgInfoDtos.size(); i < _size; i++) {
            sgInfoDtos.add(new SgInfoDto());
            sgInfoDtos_modified = true;
        }
    } 

    /**
     * Makes _index a valid position. With 2 elements and _index 4, elements are added at 2, 3 and
     * 4 for a size of 5. Returns this for chaining.
     */
    public AppInfoDto fillSgInfoDtos(int _index) {
        this.ensureCapacitySgInfoDtos(_index + 1);
        for (int i = this.sizeSgInfoDtos(); i < _index + 1; i++) {
            this.sgInfoDtos.add(i, new SgInfoDto());
            sgInfoDtos_modified = true;
        }

        return this;
    } 

    public int sizeSgInfoDtos() {
        return sgInfoDtos.size();
    } 

    /**
     * Returns a new array, but the elements are the same objects held in the list.
     */
    public SgInfoDto[] getSgInfoDtos() {
        return sgInfoDtos.toArray(new SgInfoDto[sgInfoDtos.size()]);
    }

    public SgInfoDto getSgInfoDtos(int _index) {
        return sgInfoDtos.get(_index);
    } 

    /**
     * If the caller passes this object's own list, it is copied first; otherwise the clear below
     * would empty the source before it is read. A null argument leaves the list empty and returns
     * without raising any flag. Elements are stored by reference.
     */
    public void setSgInfoDtos(java.util.List<SgInfoDto> sgInfoDtos) {
        if (sgInfoDtos == this.sgInfoDtos) {
            sgInfoDtos = new ArrayList<SgInfoDto>(sgInfoDtos);
        }
        this.sgInfoDtos.clear();

        if (sgInfoDtos == null)
            return;

        int n_size = sgInfoDtos.size();

        for (int i = 0; i < n_size; i++) {
            if (sgInfoDtos.get(i) == null)
                this.sgInfoDtos.add(new SgInfoDto());
            else
                this.sgInfoDtos.add(sgInfoDtos.get(i));
        }
        sgInfoDtos_modified = true;
        isModified = true;
    } 

    /**
     * A null array empties the list and returns without raising flags; null entries become new
     * SgInfoDto instances.
     */
    public void setSgInfoDtos(SgInfoDto[] sgInfoDtos) {
        this.sgInfoDtos.clear();

        if (sgInfoDtos == null)
            return;

        ((ArrayList) this.sgInfoDtos).ensureCapacity(sgInfoDtos.length);

        int n_size = sgInfoDtos.length;

        for (int i = 0; i < n_size; i++) {
            if (sgInfoDtos[i] == null)
                this.sgInfoDtos.add(new SgInfoDto());
            else
                this.sgInfoDtos.add(sgInfoDtos[i]);
        }
        sgInfoDtos_modified = true;  
        isModified = true;
    } 

    /**
     * An index outside 0..size-1 makes ArrayList.set throw before any flag is raised.
     */
    public void setSgInfoDtos(int _index, SgInfoDto sgInfoDtos) {
        if (sgInfoDtos == null)
            this.sgInfoDtos.set(_index, new SgInfoDto());
        else
            this.sgInfoDtos.set(_index, sgInfoDtos);

        sgInfoDtos_modified = true;  
        isModified = true;

    } 

    public void addSgInfoDtos(int _index, SgInfoDto sgInfoDtos) {
        if (sgInfoDtos == null)
            this.sgInfoDtos.add(_index, new SgInfoDto());
        else
            this.sgInfoDtos.add(_index, sgInfoDtos);

        sgInfoDtos_modified = true;  
        isModified = true;
    } 

    public void addSgInfoDtos(SgInfoDto sgInfoDtos) {
        if (sgInfoDtos == null)
            this.sgInfoDtos.add(new SgInfoDto());
        else
            this.sgInfoDtos.add(sgInfoDtos);

        sgInfoDtos_modified = true;  
        isModified = true;
    } 
    
    
    /**
     * The flags are raised before the removal, so they stay true even if the index is out of range
     * and remove throws.
     */
    public SgInfoDto removeSgInfoDtos(int _index) {
        sgInfoDtos_modified = true;  
        isModified = true;

        return sgInfoDtos.remove(_index);

    }
    
    /**
     * Every element has its flags cleared as well, so isModifiedSgInfoDtos returns false
     * afterwards.
     */
    public void clearAllIsModified() {
        resource_id_modified = false;
physical_name_modified = false;
logical_name_modified = false;
sgInfoDtos_modified = false;
for (int index = 0; index < sizeSgInfoDtos(); index++) {
    getSgInfoDtos(index).clearAllIsModified();
}        isModified = false;
    }

    /**
     * Names come back in declaration order. Only sgInfoDtos_modified is checked for the list, so a
     * change made only inside an element is not reported here.
     */
    public java.util.List<String> getIsModifiedField() {
    	java.util.List<String> modifiedField = new java.util.ArrayList<String>();
        if (resource_id_modified == true) {
            modifiedField.add("resource_id");
        }
if (physical_name_modified == true) {
    modifiedField.add("physical_name");
}
if (logical_name_modified == true) {
    modifiedField.add("logical_name");
}
if (sgInfoDtos_modified == true) {
    modifiedField.add("sgInfoDtos");
}        return modifiedField;
    }

    public boolean isModified() {
        return isModified;
    }

    public Object clone() {
        AppInfoDto resultObj = new AppInfoDto();

        resultObj.clone(this);

        return resultObj;
    }

    /**
     * The self check matters because clearSgInfoDtos would otherwise empty the list before it is
     * copied from. Copying goes through the setters, so the target ends with every string flag,
     * the list flag and isModified raised. A source of another type throws ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject source) {

        if (this == source)
            return;   

        AppInfoDto dataObj = (AppInfoDto) source;
        

        this.setResource_id(dataObj.getResource_id());
this.setPhysical_name(dataObj.getPhysical_name());
this.setLogical_name(dataObj.getLogical_name());
        this.clearSgInfoDtos();
        for (int index = 0; index < dataObj.sizeSgInfoDtos(); index++) {
            this.addSgInfoDtos(index, (SgInfoDto) dataObj.getSgInfoDtos(index).clone());
        }    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("resource_id : ").append(resource_id).append("\n");
buffer.append("physical_name : ").append(physical_name).append("\n");
buffer.append("logical_name : ").append(logical_name).append("\n");
buffer.append("sgInfoDtos ").append("[");
for (int index = 0; index < sizeSgInfoDtos(); index++) {
    buffer.append("(").append(index).append(") : ").append(getSgInfoDtos(index)).append(" ");
}
buffer.append("]").append("\n");        return buffer.toString();
    }  
    
    /**
     * LinkedHashMap keeps the insertion order resource_id, physical_name, logical_name,
     * sgInfoDtos. One map is shared by all instances and is returned directly by both accessors.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
	
	static {
		// Field Property Map 생성
		fieldPropertyMap.put("resource_id", FieldPropertyFactory.
			getFieldProperty(
				"resource_id",
				"", // dateformat
				"", // defaultValue
				"", // valuemapclassname
				false, // isNullable
				false, // isArray
				false, // isLob
				66, // fieldType
				100, // length
				-1, // variableLength The length is variable, so it is -1.
				null, // possibleValues
				null  // containedObjectTypeInfo
			)
		);
		
		fieldPropertyMap.put("physical_name", FieldPropertyFactory.
			getFieldProperty(
				"physical_name",
				"", // dateformat
				"", // defaultValue
				"", // valuemapclassname
				false, // isNullable
				false, // isArray
				false, // isLob
				66, // fieldType
				128, // length
				-1, // variableLength The length is variable, so it is -1.
				null, // possibleValues
				null  // containedObjectTypeInfo
			)
		);
		
		fieldPropertyMap.put("logical_name", FieldPropertyFactory.
			getFieldProperty(
				"logical_name",
				"", // dateformat
				"", // defaultValue
				"", // valuemapclassname
				false, // isNullable
				false, // isArray
				false, // isLob
				66, // fieldType
				128, // length
				-1, // variableLength The length is variable, so it is -1.
				null, // possibleValues
				null  // containedObjectTypeInfo
			)
		);
		
		fieldPropertyMap.put("sgInfoDtos", FieldPropertyFactory.
			getFieldProperty(
				"sgInfoDtos",
				"", // dateformat
				"", // defaultValue
				"", // valuemapclassname
				false, // isNullable
				false, // isArray
				false, // isLob
				2, // fieldType
				-1, // length
				-1, // variableLength The length is variable, so it is -1.
				"100", // possibleValues
				"com.renmeno.proobject.managerops.monitoring.dto.SgInfoDto"  // containedObjectTypeInfo
			)
		);
		
	}
	
    @Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
    
    /**
     * Field names must match exactly, and any other name throws FieldNotFoundException. For
     * sgInfoDtos, the live list is returned.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
		Object retObj = null;
		
		final String case_fieldName = fieldName;
		
		switch(case_fieldName) {
		case "resource_id" : {
			retObj =  this.getResource_id();
			break;
		}
		case "physical_name" : {
			retObj =  this.getPhysical_name();
			break;
		}
		case "logical_name" : {
			retObj =  this.getLogical_name();
			break;
		}
		case "sgInfoDtos" : {
			retObj =  this.getSgInfoDtosList();
			break;
		}
		default : { 
			throw new FieldNotFoundException(fieldName);
		}
		}
		
		return retObj;
	}
    
    /**
     * Values are cast without checks, so a wrong type throws ClassCastException. For the list,
     * element types are not verified here. A null value follows the setters' rules: strings become
     * EMPTY_STRING and the list is emptied.
     */
    public void set(String fieldName, Object fieldValue) throws FieldNotFoundException {
		final String case_fieldName = fieldName;
    	
		switch(case_fieldName) {
		case "resource_id" : {
			this.setResource_id((String) fieldValue);
			break;
		}
		case "physical_name" : {
			this.setPhysical_name((String) fieldValue);
			break;
		}
		case "logical_name" : {
			this.setLogical_name((String) fieldValue);
			break;
		}
		case "sgInfoDtos" : {
			this.setSgInfoDtos((java.util.List<com.renmeno.proobject.managerops.monitoring.dto.SgInfoDto>) fieldValue);
			break;
		}
		default : { 
			throw new FieldNotFoundException(fieldName);
		}
		}
	}
	
    /**
     * Compares the three strings and then the list element by element with SgInfoDto.equals. The
     * modified, invalidation and nullable flags are ignored.
     */
    public boolean equals(Object object) {
        if (object == this)
            return true;
        
        if (!(object instanceof AppInfoDto)) return false;
        
        AppInfoDto dto = (AppInfoDto) object;
        
        
        if (this.resource_id == null) { 
        	if (dto.getResource_id() != null) return false;
        	
		}
        else if ( !this.resource_id.equals(dto.getResource_id()) ) return false;        
if (this.physical_name == null) { 
        	if (dto.getPhysical_name() != null) return false;
        	
		}
        else if ( !this.physical_name.equals(dto.getPhysical_name()) ) return false;        
if (this.logical_name == null) { 
        	if (dto.getLogical_name() != null) return false;
        	
		}
        else if ( !this.logical_name.equals(dto.getLogical_name()) ) return false;        
if ( this.sgInfoDtos.size() != dto.sizeSgInfoDtos() ) return false;
        for (int i = 0, n_size = this.sgInfoDtos.size() ; i < n_size ; i++) {
            if ( !this.getSgInfoDtos(i).equals(dto.getSgInfoDtos(i)) ) return false;
        }        return true;
    }
    
    /**
     * Uses the same fields as equals in the same order. With an empty list and string hashes h1,
     * h2 and h3, the result is 29791 + 961*h1 + 31*h2 + h3. The int arithmetic wraps on overflow.
     */
    public int hashCode() {
    	final int prime = 31;
        int hashCode = 1;
        
        hashCode = prime * hashCode + (this.resource_id == null ? 0 : this.resource_id.hashCode());
	    hashCode = prime * hashCode + (this.physical_name == null ? 0 : this.physical_name.hashCode());
	    hashCode = prime * hashCode + (this.logical_name == null ? 0 : this.logical_name.hashCode());
	    for (int i = 0, n_size = this.sgInfoDtos.size() ; i < n_size ; i++){
	    	hashCode = prime * hashCode + this.getSgInfoDtos(i).hashCode();
	    }
	    return hashCode;
    }

    /**
     * Defers entirely to default serialization, so all instance fields, including the flags, are
     * written. The static fieldPropertyMap is not.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }
    
	
	
    
}
