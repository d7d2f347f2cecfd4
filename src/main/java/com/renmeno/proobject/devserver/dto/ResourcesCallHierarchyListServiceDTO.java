/*
 * Holds a list of MethodInformationDTO elements on top of the fields inherited from CommDTO, and
 * tracks changes with three things: an object-level flag, a field-level flag and each element's
 * own isModified result. Mutators that replace, insert or remove elements raise both flags. The
 * padding methods create and fill raise only the field flag, and clearAllIsModified lowers both.
 * Access by field name goes through get and set, which share one static property map built from
 * the parent's map plus this list. clone, equals and hashCode combine the parent's behaviour with
 * an ordered, element-by-element pass over the list.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ResourcesCallHierarchyListServiceDTO
 *
 */
@SuppressWarnings({"serial","unused"})
@DataObject
public class ResourcesCallHierarchyListServiceDTO extends com.renmeno.proobject.devserver.dto.CommDTO  {

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME = "ResourcesCallHierarchyListServiceDTO";

    private static final long serialVersionUID = 1L;

	// Object-level change flag reported by isModified. The setters, add and remove raise it and
	// clearAllIsModified lowers it. clearMethodInformationDTOArray,
	// createMethodInformationDTOArray and fillMethodInformationDTOArray leave it as it was.
	@SuppressWarnings({})
	private boolean isModified = false;


	// Backing list for the element field, starting with room for two elements. It is never
	// reassigned, so the casts to ArrayList in the capacity methods hold.
	private List<com.renmeno.proobject.devserver.dto.MethodInformationDTO> MethodInformationDTOArray = new ArrayList<>(2);

	// Returns the live list rather than a copy, so changes made through it skip the null
	// replacement and raise neither modified flag.
	public List<com.renmeno.proobject.devserver.dto.MethodInformationDTO> getMethodInformationDTOArrayList() {
	    return this.MethodInformationDTOArray;
	}

	// Separate marker that is set and read only through its own pair of accessors; neither the
	// modified checks nor clearAllIsModified touch it.
	@SuppressWarnings({})
	private boolean MethodInformationDTOArray_invalidation = false;
	

    public void setInvalidationMethodInformationDTOArray(boolean argInvalidation) {
        this.MethodInformationDTOArray_invalidation = argInvalidation;
    }

    public boolean isInvalidationMethodInformationDTOArray() {
        return this.MethodInformationDTOArray_invalidation;
    }


	
	// Field-level change flag. getIsModifiedField reports this flag alone, while
	// isModifiedMethodInformationDTOArray also asks each element.
	@SuppressWarnings({})
	private boolean MethodInformationDTOArray_modified = false;

	/**
	 * @return true if one of below values modified: 
	 *         MethodInformationDTOArray
     *
	 */
	public boolean isModifiedMethodInformationDTOArray() {

        // An explicit change to the list returns true at once. Otherwise the result depends on
        // whether any element reports itself modified, so an edit inside an element counts even
        // when the list itself is unchanged.
        if(MethodInformationDTOArray_modified){
            return true;
        }
        for (int i = 0; i < sizeMethodInformationDTOArray(); i++) {
            if(getMethodInformationDTOArray(i).isModified()){
                return true;
            }
        }

		return false;
	}

	/**
	 * reset MethodInformationDTOArray modified flag
     *
	 */
	public void unModifiedMethodInformationDTOArray() {
		this.MethodInformationDTOArray_modified = false;
	}

	
	/**
	 * MethodInformationDTOArray data all clear
     *
	 */
	public void clearMethodInformationDTOArray() {
        // Lowers only the field flag, so the object-level flag keeps whatever value it had before
        // the clear.
        this.MethodInformationDTOArray.clear();
        this.MethodInformationDTOArray_modified = false;
	}
	
	/**
	 * ensureCapacity MethodInformationDTOArray object size
     *
	 * @param minCapacity desired minimum capacity
	 */
	public void ensureCapacityMethodInformationDTOArray(int minCapacity) {
		((ArrayList<com.renmeno.proobject.devserver.dto.MethodInformationDTO>)this.MethodInformationDTOArray).ensureCapacity(minCapacity);
	}
	
	/**
	 * MethodInformationDTOArray object size .
     *
	 * @param size desired  set  capacity
	 */
	public void createMethodInformationDTOArray(int size) {
    	((ArrayList<com.renmeno.proobject.devserver.dto.MethodInformationDTO>)this.MethodInformationDTOArray).ensureCapacity(size);
		// Pads from the current size up to size with empty elements and never shrinks the list. A
		// size at or below the current count adds nothing and leaves the flag untouched.
		for(int i= this.MethodInformationDTOArray.size();i < size; i++){
    		this.MethodInformationDTOArray.add(new com.renmeno.proobject.devserver.dto.MethodInformationDTO());
            this.MethodInformationDTOArray_modified = true;

        }
	}


	/**
	 * fill MethodInformationDTOArray with new elements up to the given index.
     *
	 * @param filledSize index to fill up to (inclusive)
	 */
	public com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO fillMethodInformationDTOArray(int filledSize) {
    	// Makes filledSize a valid index. With three elements and filledSize 4, indices 3 and 4
    	// are added, giving five elements. Returning this lets calls chain.
    	ensureCapacityMethodInformationDTOArray( filledSize +1);

    	for(int i = sizeMethodInformationDTOArray(); i < filledSize +1; i ++){
    		this.MethodInformationDTOArray.add(i, new com.renmeno.proobject.devserver.dto.MethodInformationDTO());
            this.MethodInformationDTOArray_modified = true;

    	} 

		return this; 
	}


	/**
	 * get MethodInformationDTOArray size
     *
	 * @return MethodInformationDTOArray DTO(  com.renmeno.proobject.devserver.dto.MethodInformationDTO) size
	 */
	public int sizeMethodInformationDTOArray() {
		return this.MethodInformationDTOArray.size();
	}
	
	/**
	 * get MethodInformationDTOArray com.renmeno.proobject.devserver.dto.MethodInformationDTO array
     *
	 * @return MethodInformationDTOArray array(  com.renmeno.proobject.devserver.dto.MethodInformationDTO)
	 */
	public com.renmeno.proobject.devserver.dto.MethodInformationDTO[] getMethodInformationDTOArray() {
		return this.MethodInformationDTOArray.toArray(new com.renmeno.proobject.devserver.dto.MethodInformationDTO[this.MethodInformationDTOArray.size()]);
	}
	
	/**
	 * get MethodInformationDTOArray data;
     *
	 * @param index index of DTO array element
	 * @return  com.renmeno.proobject.devserver.dto.MethodInformationDTO DTO
	 */
	public com.renmeno.proobject.devserver.dto.MethodInformationDTO getMethodInformationDTOArray(int index) {
		return this.MethodInformationDTOArray.get(index);
	}

	/**
	 * set MethodInformationDTOArray data all
     *
	 * @param MethodInformationDTOArray DTO data
	 */
	public void setMethodInformationDTOArray(java.util.List<com.renmeno.proobject.devserver.dto.MethodInformationDTO> MethodInformationDTOArray) {
        // If the caller passes this DTO's own list, it is copied first, because the clear below
        // would otherwise empty the source before it is read.
        if(MethodInformationDTOArray == this.MethodInformationDTOArray){ MethodInformationDTOArray = new ArrayList<>(MethodInformationDTOArray); }
        this.MethodInformationDTOArray.clear();
        // A null argument leaves the list empty and returns before the flags are raised, so this
        // clear is not reported as a change.
        if(MethodInformationDTOArray == null){
           return;

        } 
        int size = MethodInformationDTOArray.size();
        for(int i = 0; i < size; i++){
            // Null entries become fresh empty elements, so the list holds no null after this call.
            if(MethodInformationDTOArray.get(i)==null){
                this.MethodInformationDTOArray.add(new com.renmeno.proobject.devserver.dto.MethodInformationDTO()); 	

            } else {
            	this.MethodInformationDTOArray.add(MethodInformationDTOArray.get(i)); 	

            }
        }
		
		this.MethodInformationDTOArray_modified = true;
		this.isModified = true;
	}
	
	/**
	 * set MethodInformationDTOArray data all
     *
	 * @param MethodInformationDTOArray DTO data
	 */
	public void setMethodInformationDTOArray(com.renmeno.proobject.devserver.dto.MethodInformationDTO[] MethodInformationDTOArray) {
        // Works like the List overload but has no aliasing check, since an array argument can
        // never be this DTO's backing list.
        this.MethodInformationDTOArray.clear();
        if(MethodInformationDTOArray == null){
           return;

        } 
        ((ArrayList<com.renmeno.proobject.devserver.dto.MethodInformationDTO>)this.MethodInformationDTOArray).ensureCapacity(MethodInformationDTOArray.length);
        int size = MethodInformationDTOArray.length;
        for(int i = 0; i < size; i++){
            if(MethodInformationDTOArray[i]==null){
                this.MethodInformationDTOArray.add(new com.renmeno.proobject.devserver.dto.MethodInformationDTO()); 	

            } else {
            	this.MethodInformationDTOArray.add(MethodInformationDTOArray[i]); 	

            }
        }
		
		this.MethodInformationDTOArray_modified = true;
		this.isModified = true;
	}
	
	/**
	 * set MethodInformationDTOArray data
     *
	 * @param index index of DTO array element
	 * @param MethodInformationDTOArray DTO data
	 */
	public void setMethodInformationDTOArray(int index, com.renmeno.proobject.devserver.dto.MethodInformationDTO MethodInformationDTOArray) {
        // Replaces an existing position only: ArrayList.set throws IndexOutOfBoundsException for
        // an index outside 0 to size - 1. A null value is stored as a new empty element.
        if(MethodInformationDTOArray == null){
            this.MethodInformationDTOArray.set(index, new com.renmeno.proobject.devserver.dto.MethodInformationDTO()); 	

        } else {
			this.MethodInformationDTOArray.set(index, MethodInformationDTOArray);
        }
		
		this.MethodInformationDTOArray_modified = true;
		this.isModified = true;
	}
	
	/**
	 * add MethodInformationDTOArray data
     *
	 * @param index index of DTO array element
	 * @param MethodInformationDTOArray DTO data
	 */
	public void addMethodInformationDTOArray(int index, com.renmeno.proobject.devserver.dto.MethodInformationDTO MethodInformationDTOArray) {
        // Unlike the index setter, the index may equal the current size, which appends. Later
        // elements shift right by one.
        if(MethodInformationDTOArray == null){
            this.MethodInformationDTOArray.add(index, new com.renmeno.proobject.devserver.dto.MethodInformationDTO()); 	

        } else {
			this.MethodInformationDTOArray.add(index, MethodInformationDTOArray);
        }
		
		this.MethodInformationDTOArray_modified = true;
		this.isModified = true;
	}
	
	/**
	 * add MethodInformationDTOArray data
     *
	 * @param MethodInformationDTOArray DTO data
	 */
	public void addMethodInformationDTOArray(com.renmeno.proobject.devserver.dto.MethodInformationDTO MethodInformationDTOArray) {
        if(MethodInformationDTOArray == null){
            this.MethodInformationDTOArray.add(new com.renmeno.proobject.devserver.dto.MethodInformationDTO()); 	

        } else {
			this.MethodInformationDTOArray.add(MethodInformationDTOArray);
        }
		
		this.MethodInformationDTOArray_modified = true;
		this.isModified = true;
	}



    // Returns the element that was at index; later elements shift left. Both flags are raised
    // before the removal happens.
    public com.renmeno.proobject.devserver.dto.MethodInformationDTO removeMethodInformationDTOArray(int index) {
        this.MethodInformationDTOArray_modified = true;
        this.isModified = true;
        return this.MethodInformationDTOArray.remove(index);
    }

	
	
	/**
	 * Initialize isModified
     *
	 */
	@Override
	public void clearAllIsModified() {
		// Lowers the list and object flags only. Elements keep their own state, so
		// isModifiedMethodInformationDTOArray can still return true afterwards, and the
		// invalidation marker is unchanged.
		this.MethodInformationDTOArray_modified = false;
this.isModified = false;
	}
	/**
	 * Modified List
     *
	 * @return names of modified fields
	 */
	@Override
	public List<String> getIsModifiedField() {
		// Adds the field name only when the field flag is raised; element-level changes are not
		// reported here.
		List<String> modiList = new ArrayList<>();
        if(this.MethodInformationDTOArray_modified){
            modiList.add("MethodInformationDTOArray");

        }
		return modiList;
	}
	
	/**
	 * check if this DTO modified.
     *
	 * @return modified
	 */
	@Override
	public boolean isModified() {
		return this.isModified;
	}
	
	/**
	 * clone ResourcesCallHierarchyListServiceDTO.
     *
	 * @return clone DTO
	 */
    @Override	
    public Object clone() {
        // Builds an empty instance and copies this one into it through clone(DataObject).
        ResourcesCallHierarchyListServiceDTO copyObj = new com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }
	
	
	/**
	 * copy the given DTO into this one.
     *
	 * @param object source DTO
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject object) {
        // Copying into itself would clear the list it is about to read, so the self case returns
        // early. Any other type fails the cast below with ClassCastException.
        if(this == object) { return; }
        final com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO dto = (com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO)object;
        super.clone((com.renmeno.proobject.devserver.dto.CommDTO) dto);        this.clearMethodInformationDTOArray();
        // Each element is cloned rather than shared. Adding through addMethodInformationDTOArray
        // raises both flags on the copy, so a copy of a non-empty source reports itself modified.
        for(int i = 0; i < dto.sizeMethodInformationDTOArray(); i++){
            this.addMethodInformationDTOArray(i, (com.renmeno.proobject.devserver.dto.MethodInformationDTO) dto.getMethodInformationDTOArray(i).clone() );

        }
    }

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
        buffer.append("MethodInformationDTOArray [");
        for(int i = 0; i < this.sizeMethodInformationDTOArray(); i++){
            // Prints each element as (index) : element after the parent's text; a newline ends the
            // block.
            buffer.append("(").append(i).append(") : ").append(getMethodInformationDTOArray(i)).append(" ");

        }
		buffer.append("]");
        buffer.append("\n");
		return buffer.toString();
	}

	// Parent's static property map. It is declared before fieldPropertyMap, so it is initialized
	// before the static block copies it.
	private static final Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> parentfieldPropertyMap = com.renmeno.proobject.devserver.dto.CommDTO.getFieldPropertyMapByStatic();
	// Sized for the parent's entries plus this one. Insertion order keeps the parent's fields
	// first and MethodInformationDTOArray last.
	private static final Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 1);

	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("MethodInformationDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("MethodInformationDTOArray", "", "", "", false, false, false, 2, -1, -1, "2","com.renmeno.proobject.devserver.dto.MethodInformationDTO"));

	}

	/**
	 * get field metafield propertys
     *
	 * @return this dto meta fieldproperty map
	 */
	@Override
	public Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, not a copy, so every instance sees the same
		// entries.
		return this.fieldPropertyMap;
	}


	public static Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	
	@Override
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// Names other than the list field fall through to the parent. The list case returns the
		// live list, not a copy.
		switch (fieldName) {

			case "MethodInformationDTOArray" : return getMethodInformationDTOArrayList();
			default : return super.get(fieldName);
		}
	}
	
	@Override
	public void set(String fieldName, Object arg)	throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {

			// The value is cast unchecked to a List, so any other type fails with
			// ClassCastException. It then goes through the List setter, which copies the elements,
			// replaces nulls and raises both flags.
			case "MethodInformationDTOArray" : this.setMethodInformationDTOArray((java.util.List<com.renmeno.proobject.devserver.dto.MethodInformationDTO>)arg); break;
			default : super.set(fieldName,arg); break;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO)) return false;
		// Equality needs the parent's fields to match, then the same number of elements, equal
		// position by position. The modified and invalidation flags play no part.
		if (!super.equals(obj)) return false;
		com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO other = (com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO)obj;

		if (this.MethodInformationDTOArray.size() != other.sizeMethodInformationDTOArray()) return false;
        for(int i = 0; i < this.MethodInformationDTOArray.size(); i++){
            if( !this.getMethodInformationDTOArray(i).equals(other.getMethodInformationDTOArray(i))) return false;

        }
		return true;
	}
	
	@Override 
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		// Folds the elements in list order, matching equals, so the same elements in a different
		// order usually hash differently.
		for(int i = 0; i < this.MethodInformationDTOArray.size(); i++){
            result = prime * result + this.getMethodInformationDTOArray(i).hashCode();

        }

		return result;
	}


	/**
	 * Serialize 
     *
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
	    // Uses default serialization, so the non-transient change flags and the invalidation
	    // marker are written along with the list.
	    out.defaultWriteObject();
    }


}
