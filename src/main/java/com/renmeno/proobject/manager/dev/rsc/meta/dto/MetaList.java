/*
 * Holds an ordered list of MetaDto elements in one ArrayList, together with a list-level modified
 * flag and an invalidation flag. Mutators that change the list's structure set the modified flag,
 * and the isModified-style checks combine that flag with each element's own isModified. Every
 * insert path replaces a null element with a new MetaDto. get, set and getAbstractArrayList select
 * the field by comparing the name's hashCode with one constant and throw FieldNotFoundException
 * for any other name. clone copies each element by calling its clone.
 */
package com.renmeno.proobject.manager.dev.rsc.meta.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data class holding a list of MetaDto entries
 */
public class MetaList extends DataObject
{	
	/**
	 * DTO Name
	 */
	private static final String DTO_LOGICAL_NAME = "MetaList";
	/**
	 * serialVersion UID for serializable class.
	 */
	private static final long serialVersionUID = 1L;
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}



	/**
	 * The <code>MetaDto</code> field.
	*/	
	private ArrayList MetaDto = new ArrayList();
	/**
	 * The class only stores and returns this flag; nothing else in the class reads it.
	 */
	private boolean MetaDto_invalidation = false;
	public void setInvalidationMetaDto(boolean invalidation) { this.MetaDto_invalidation = invalidation; }
	public boolean isInvalidationMetaDto() { return MetaDto_invalidation; }
	/**
	 * Records structural changes to the list. Edits made inside an element are not recorded here
	 * and are found instead by scanning the elements.
	 */
	private boolean MetaDto_modified = false;
		
	private ArrayList getMetaDtoList() {   	    
	
		return MetaDto;
		
	}
	
	/**
	 * Returns true when the list flag is set; otherwise it asks every element, so the cost grows
	 * with the list size.
	 */
	public boolean isModifiedMetaDto() {	    
	    if( MetaDto_modified == true ) {	        
	        return true;	        
	    }	    
	    for ( int index=0; index<sizeMetaDto(); ++index ) {	        
	       if( getMetaDto(index).isModified() == true )
	           return true;  	       
	    }	    
	    return false;
	}
	
	/**
	 * Resets only the list flag, so isModifiedMetaDto can still return true while any element
	 * reports itself modified.
	 */
	public void unModifiedMetaDto() {   	    
	    this.MetaDto_modified = false;	    
	}
	
	public void clearMetaDto() {
		MetaDto.clear();
    	// Emptying the list also resets the flag, so clearing does not count as a modification.
    	MetaDto_modified = false;
	}
	
	public void ensureCapacityMetaDto(int minCapacity) {
		MetaDto.ensureCapacity(minCapacity);
	}
		
	/**
	 * Grows the list to _size by appending new MetaDto objects and never shrinks it. For example,
	 * a size of 2 with _size 5 appends 3 elements and sets the flag, while a _size of 2 or less
	 * changes nothing and leaves the flag alone.
	 */
	public void createMetaDto(int _size) {
		MetaDto.ensureCapacity(_size);
		for(int i=MetaDto.size(); i<_size; i++) {
			MetaDto.add(new MetaDto());
    		MetaDto_modified = true;
		}
	}
			
	/**
	 * Makes _index a valid position by appending new elements up to and including it. For example,
	 * a size of 1 with _index 3 adds elements at positions 1, 2 and 3. It returns this so calls
	 * can be chained.
	 */
	public MetaList fillMetaDto(int _index) {
		ensureCapacityMetaDto(_index+1);
		for(int i=sizeMetaDto(); i<_index+1; i++) {
			MetaDto.add(i, new MetaDto());
    		MetaDto_modified = true;
		}
		return this;
	}
			
	public int sizeMetaDto() { return MetaDto.size(); }
		
	/**
	 * Returns a new array on each call, so changing the array does not change the list; the
	 * MetaDto objects themselves are shared.
	 */
	public MetaDto[] getMetaDto() {
		return (MetaDto[])(MetaDto.toArray(new MetaDto[MetaDto.size()]));
	}
			
	public MetaDto getMetaDto(int _index) {
		return (MetaDto)MetaDto.get(_index);
	}
			
	/**
	 * Replaces the whole content and puts a new MetaDto in place of each null entry. A null array
	 * leaves the list empty and returns before the flag is set.
	 */
	public void setMetaDto( MetaDto[] MetaDto) {
		this.MetaDto.clear();
		
		if(MetaDto == null)
			return ;
		
		this.MetaDto.ensureCapacity(MetaDto.length);
		
		for(int i=0, n=MetaDto.length; i<n; i++) {
			if(MetaDto[i] == null) this.MetaDto.add(new MetaDto());
			else this.MetaDto.add(MetaDto[i]);
		}
		this.MetaDto_modified = true;
	}
			
	/**
	 * The index must already exist (0 to size-1), or ArrayList throws IndexOutOfBoundsException.
	 */
	public void setMetaDto(int _index, MetaDto MetaDto) {
		if(MetaDto == null)
			this.MetaDto.set( _index, new MetaDto());
		else
			this.MetaDto.set( _index, MetaDto);
		this.MetaDto_modified = true;
	}
			
	/**
	 * The index may range from 0 to size, and later elements shift up by one.
	 */
	public void addMetaDto(int _index, MetaDto  MetaDto) {
		if(MetaDto == null)
			this.MetaDto.add( _index, new MetaDto());
		else
			this.MetaDto.add( _index, MetaDto);
		this.MetaDto_modified = true;
	}
			
	public void addMetaDto(MetaDto  MetaDto) {
		if(MetaDto == null)
			this.MetaDto.add(new MetaDto());
		else
			this.MetaDto.add(MetaDto);
		this.MetaDto_modified = true;
	}
			
	/**
	 * Removes the element, shifts later elements down by one, and returns the removed element.
	 */
	public MetaDto removeMetaDto(int _index) { 
			this.MetaDto_modified = true;
			return (MetaDto)MetaDto.remove(_index);
	}
	


    public Object clone() {
        MetaList copyObj = new MetaList();
        // Fills the new instance through clone(DataObject), so the copy holds clones of the
        // elements and not shared references.
        copyObj.clone((DataObject)this);
        return copyObj;
    }


    /**
     * Replaces this list's content with clones of the source's elements, and a self-copy returns
     * early so the list is not cleared first. The argument must be a MetaList. Afterwards the flag
     * is true if the source had elements (because addMetaDto sets it) and false if the source was
     * empty.
     */
    public void clone(DataObject _metaList) {
        
        if(this == _metaList) return;

        MetaList __metaList = (MetaList) _metaList;        	
		this.clearMetaDto();
		for(int index=0; index<__metaList.sizeMetaDto(); index ++) {
        	this.addMetaDto(index, (MetaDto)__metaList.getMetaDto(index).clone() );
        }
		        
    }
    
 
    /**
     * Produces "MetaDto(i) : <element>" for each element, separated by spaces and ending in a
     * newline, so an empty list gives "\n".
     */
    public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		for(int index=0; index<sizeMetaDto(); index++) {
			buffer.append("MetaDto(").append(index).append(") : ").append(getMetaDto(index)).append(" ");
		}
		buffer.append("\n");
		
   		return buffer.toString();
    }

		

	/**
	 * FieldProperty Map
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(1);

	static {
		// Holds the single property entry for the list field, built by FieldPropertyFactory.
		fieldPropertyMap.put("MetaDto", FieldPropertyFactory.getFieldProperty("MetaDto", 2, -1, -1, "2", "com.renmeno.proobject.manager.dev.rsc.meta.dto.MetaDto"));
	}

	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	/**
	 * Returns the same static map as the instance getter, shared by every instance.
	 */
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

    
	/**
	 * Get ArrayList Variables Length.
	 * 
	 * @param   fieldName       String.	          
	 * @return  Object          ArrayList Object.
	 * @exception FieldNotFoundException
	 */
	public Object getAbstractArrayList(String fieldName)  throws FieldNotFoundException {
		// Matches on fieldName.hashCode(), so a null name throws NullPointerException. The single
		// case wraps the backing list itself.
		switch(fieldName.hashCode()) {
			case -1675029126 : return new AbstractDataObjectList(MetaDto);
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	/**
	 * Get Variables
	 * 
	 * @param   fieldName       String.
	 * @return  Object          Variable.
	 * @exception FieldNotFoundException
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			case -1675029126 : return  getMetaDto();
		}
		throw new FieldNotFoundException(fieldName);
	}

	
	/**
	 * Set Variables
	 * 
	 * @param   fieldName       String.
	 * @param   arg             Variable.
	 * @exception FieldNotFoundException
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			// arg must be a MetaDto[] or null, or the cast throws ClassCastException. The flag is
			// set as in setMetaDto(MetaDto[]).
			case -1675029126 : setMetaDto((MetaDto[])arg);return;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	/**		
    * Clears every field of this DataObject.
    */
	public void clear() {
		Object arg = null;
		// A null array empties the list, and the following call resets the flag.
		setMetaDto((MetaDto[])arg);
		clearAllIsModified();
	}
	
	/**		
    * Resets the isModified flags of this DTO and, recursively, of the contained MetaDto entries.
    */
	public void clearAllIsModified() {    
	    
		MetaDto_modified = false;
		
		
	    for( int index = 0; index<sizeMetaDto(); index++) {
	        // Resets each element's flags as well, so both isModified and getIsModifiedField
	        // report false afterwards.
	        getMetaDto(index).clearAllIsModified();       
	    }
		
	}


	/**
 * Get Modified Field Name List.
 * @return  List    ArrayList Object.
 */
	public List getIsModifiedField() {
		// Returns a list holding "MetaDto" once when the list flag is set or any element is
		// modified, and an empty list otherwise. The scan stops at the first modified element.
		List fieldList = new ArrayList();

		
		    if (MetaDto_modified == false) {

		        for (int index = 0; index < sizeMetaDto(); index++) {

		            if(getMetaDto(index).isModified() == true) {
		                fieldList.add("MetaDto");
		                break;
		            }
		        }
			
		}
		else {
		    fieldList.add("MetaDto");
		}


		return fieldList;
	}


	/**		
    * Checks whether this DataObject or any contained MetaDto has been modified.
	*
    * @return    
    */
	public boolean isModified() {
		
		
			if(	MetaDto_modified == true ) {
			  return true;
			} 
			
			
		for( int index=0; index<sizeMetaDto(); index++) {
		    if(getMetaDto(index).isModified() == true) {
	        	return true;
		    }
		}

		return false;
	}

	/**
	 * Two lists are equal when they have the same size and their elements are equal pairwise in
	 * order. A null argument throws NullPointerException when its size is read.
	 */
	public boolean equals(MetaList obj) {
		
		if (obj == this) {
			return true;
		}
	
		
	    
		if( MetaDto.size() != obj.sizeMetaDto()) {
		    return false;
		}

	    for( int i=0, n=MetaDto.size(); i<n; i++) {
	        if(getMetaDto(i).equals(obj.getMetaDto(i)) == false) {
	            return false;
	        }
	    }
	    
	    
	    
		return true;
	}    

	
	/**
     * Writes the state of this DataObject to the specified stream.
     *
     * @param   out             ObjectOutputStream
     * @exception   IOException   Includes any I/O exception
     */
	private void writeObject(ObjectOutputStream out) throws IOException {
        // Default serialization writes the element list and both flags.
        out.defaultWriteObject();
	}

	
}
