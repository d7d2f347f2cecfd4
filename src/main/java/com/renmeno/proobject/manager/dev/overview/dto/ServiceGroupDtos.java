/*
 * Holds an ordered, growable list of ServiceGroupDto records and tracks whether that list has
 * changed. The three setters, the two adds and remove replace null items with empty records and
 * raise both the list flag and the object-wide isModified flag, while isModifiedServiceGroupDto
 * also reports true when any element reports itself modified. clearAllIsModified resets this
 * object and every element, so freshly loaded data reads as unchanged. Access by name through get,
 * set and the field property map goes through the single "ServiceGroupDto" key.
 */
package com.renmeno.proobject.manager.dev.overview.dto;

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
public class ServiceGroupDtos extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "ServiceGroupDtos"; 
		public String getDtoLogicalName(){ 
			return "ServiceGroupDtos"; 
		} 

	private static final long serialVersionUID = 1L;
	
	private boolean isModified = false;
	
	
	/** ServiceGroupDto list */ 
	private List<ServiceGroupDto> ServiceGroupDto = new ArrayList<ServiceGroupDto>(100);
	/** ServiceGroupDto list getter */ 
	public List<ServiceGroupDto> getServiceGroupDtoList(){ 
		return ServiceGroupDto; 
	} 

	/** ServiceGroupDto invalidation flag */
	private boolean ServiceGroupDto_invalidation = false;
	/** ServiceGroupDto Invalidation */
	public void setInvalidationServiceGroupDto(boolean invalidation) {
		ServiceGroupDto_invalidation = invalidation;
	}
	/** ServiceGroupDto Check Invalidation */
	public boolean isInvalidationServiceGroupDto() {
		return ServiceGroupDto_invalidation;
	}
	/**
	 * List-level change flag, separate from isModified; createServiceGroupDto and
	 * fillServiceGroupDto raise only this one.
	 */
	private boolean ServiceGroupDto_modified = false;
	public boolean isModifiedServiceGroupDto() {
		if (ServiceGroupDto_modified) return true;
		// Element flags are checked too, so a record edited in place makes this true even after
		// unModifiedServiceGroupDto.
		for (int i=0; i < sizeServiceGroupDto(); i++) {
			if (getServiceGroupDto(i).isModified()) return true;
		}
		return false;
	}
	public void unModifiedServiceGroupDto() {
		// Only the list flag is reset; elements keep their own flags, so isModifiedServiceGroupDto
		// can still return true.
		ServiceGroupDto_modified = false;
	}
	/** ServiceGroupDto Clear */
	public void clearServiceGroupDto() { 
		ServiceGroupDto.clear();
		ServiceGroupDto_modified = false;
	}
	/** Increase storage capacity ServiceGroupDto */
	public void ensureCapacityServiceGroupDto(int minCapacity) { 
		((ArrayList<ServiceGroupDto>) ServiceGroupDto).ensureCapacity(minCapacity); 
	} 
	/** Increase storage capacity ServiceGroupDto and Create Empty Dto */
	public void createServiceGroupDto(int _size) { 
		((ArrayList<ServiceGroupDto>) ServiceGroupDto).ensureCapacity(_size);
		// Counting from the current size means this only appends: size 3 with _size 5 adds two
		// records, and a _size at or below the size adds nothing and never shrinks the list.
		for (int i=ServiceGroupDto.size(); i < _size; i++)
		{ 
			ServiceGroupDto.add(new ServiceGroupDto());
			ServiceGroupDto_modified = true;
		}
	} 
	/** Fill ServiceGroupDto And Create Empty Dto */
	public ServiceGroupDtos fillServiceGroupDto(int _index) { 
		ensureCapacityServiceGroupDto(_index+1);
		// Pads up to and including _index, so _index 4 on an empty list adds five records; an
		// element already at _index is left as it is.
		for (int i=sizeServiceGroupDto(); i<_index+1; i++)
		{ 
			ServiceGroupDto.add(i, new ServiceGroupDto());
			ServiceGroupDto_modified = true;
		}
		return this;
	} 
	/** ServiceGroupDto list size */
	public int sizeServiceGroupDto() {
		return ServiceGroupDto.size();
	}
	/** ServiceGroupDto return array */
	public ServiceGroupDto[] getServiceGroupDto() { 
		// Returns a new array, but its elements are the same record objects held in the list.
		return ServiceGroupDto.toArray(new ServiceGroupDto[ServiceGroupDto.size()]); 
	} 
	/** ServiceGroupDto list getter */
	public ServiceGroupDto getServiceGroupDto(int _index) {
		return ServiceGroupDto.get(_index);
	}
	/** ServiceGroupDto list setter */
	public void setServiceGroupDto(List<ServiceGroupDto> list) { 
		// When given the backing list itself, it is copied first, since the clear below would
		// otherwise empty the source before it is read.
		if(list == ServiceGroupDto) { list = new ArrayList<ServiceGroupDto>(list); }
		ServiceGroupDto.clear();
		// A null list leaves this object empty and does not raise any flag.
		if(list == null) { return; }
		int nArraySize = list.size();
		for (int i = 0; i < nArraySize; i++) {
			// Null entries become empty records, so this setter never puts null into the list.
			if(list.get(i) == null) { ServiceGroupDto.add(new ServiceGroupDto()); }
			else { ServiceGroupDto.add(list.get(i)); }
		}
		ServiceGroupDto_modified = true;
		isModified = true;
		
	}
	/** ServiceGroupDto array setter */
	public void setServiceGroupDto(ServiceGroupDto[] array) { 
		ServiceGroupDto.clear();
		if(array == null) { return; }
		((ArrayList<ServiceGroupDto>) ServiceGroupDto).ensureCapacity(array.length);
		int nArraySize = array.length;
		for (int i = 0; i < nArraySize; i++) {
			if(array[i] == null) { ServiceGroupDto.add(new ServiceGroupDto()); }
			else { ServiceGroupDto.add(array[i]); }
		}
		ServiceGroupDto_modified = true;
		isModified = true;
		
	}
	/** ServiceGroupDto list setter */
	public void setServiceGroupDto(int _index, ServiceGroupDto item) {
		// An index outside 0..size-1 makes ArrayList.set throw IndexOutOfBoundsException.
		if(item == null) { ServiceGroupDto.set(_index, new ServiceGroupDto()); }
		else { ServiceGroupDto.set(_index, item); }
		ServiceGroupDto_modified = true;
		isModified = true;
	}
	/** ServiceGroupDto list add */
	public void addServiceGroupDto(int _index, ServiceGroupDto item) {
		if(item == null) { ServiceGroupDto.add(_index, new ServiceGroupDto()); }
		else { ServiceGroupDto.add(_index, item); }
		ServiceGroupDto_modified = true;
		isModified = true;
	}
	/** ServiceGroupDto list add */
	public void addServiceGroupDto(ServiceGroupDto item) {
		if(item == null) { ServiceGroupDto.add(new ServiceGroupDto()); }
		else { ServiceGroupDto.add(item); }
		ServiceGroupDto_modified = true;
		isModified = true;
	}
	/** ServiceGroupDto list remove */
	public ServiceGroupDto removeServiceGroupDto(int _index) { 
		ServiceGroupDto_modified = true;
		isModified = true;
		return ServiceGroupDto.remove(_index); 
	}
	
	/** modified field clear all */
	public void clearAllIsModified() {
		int loop = 0;
		// Clears the list flag, then every element's flags, then the object flag, in one pass.
		ServiceGroupDto_modified = false;
		for (loop=0; loop < sizeServiceGroupDto(); loop++)
			getServiceGroupDto(loop).clearAllIsModified();
		isModified = false;
	}
	/** modified field check */
	public List<String> getIsModifiedField() { 
		List<String> modifiedFields = new ArrayList<String>();
		// Reports only the field name; it does not consult the elements' own flags.
		if(ServiceGroupDto_modified)
			modifiedFields.add("ServiceGroupDto");
		return modifiedFields;
	}
	public boolean isModified() {
		return isModified; 
	} 

	/** Object clone */
	@Override
	public Object clone() { 
		ServiceGroupDtos copyObj = new ServiceGroupDtos(); 
		copyObj.clone(this); 
		return copyObj; 
	}
	
	/** Copies the elements of the source as clones into this object */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject source) {
		int nDtoCount = 0;
		// Cloning from itself returns early, because the clear below would otherwise empty the
		// source before any element is copied.
		if (this == source) return; 
		ServiceGroupDtos _cloneObj = (ServiceGroupDtos)source; 
		// ServiceGroupDto
		clearServiceGroupDto(); 
		nDtoCount = _cloneObj.sizeServiceGroupDto();
		for(int i=0;i<nDtoCount;++i) { 
			// Each element is copied through its own clone, and addServiceGroupDto raises both
			// flags, so a fresh clone reads as modified.
			addServiceGroupDto(i, (ServiceGroupDto) _cloneObj.getServiceGroupDto(i).clone()); 
		} 
	}

	@Override 
	public String toString() {
		StringBuilder buffer = new StringBuilder(); 
		int nDtoCount = 0;
		// ServiceGroupDto
		buffer.append("ServiceGroupDto [");
		nDtoCount = sizeServiceGroupDto();
		for (int i=0; i<nDtoCount; i++) {
			// Two elements a and b give "ServiceGroupDto [(0) : a (1) : b ]" followed by a
			// newline.
			buffer.append("("+i+") : " + getServiceGroupDto(i) + " ");
		}
		buffer.append("]");		
		buffer.append("\n");
		return buffer.toString(); 
	} 

	/**
	 * Shared by all instances; get and set accept the same single name.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1); 
	static { 

		/** ServiceGroupDtos */ 
		fieldPropertyMap.put("ServiceGroupDto", FieldPropertyFactory.getFieldProperty("ServiceGroupDto","","","",false,false,false,2,-1,-1,"100","com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDto")); 
	} 

	public Map<String, FieldProperty> getFieldPropertyMap(){ 
		return fieldPropertyMap; 
	} 
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){ 
		return fieldPropertyMap; 
	} 

	/** Get method */ 
	public Object get(String fieldName) throws FieldNotFoundException { 
		switch (fieldName) { 
			case "ServiceGroupDto" : 
				return getServiceGroupDtoList(); 
		} 
		// Any name other than "ServiceGroupDto" throws FieldNotFoundException.
		throw new FieldNotFoundException(fieldName); 
	} 
	/** Set method */ 

	@SuppressWarnings("unchecked") 
	public void set(String fieldName, Object arg) throws FieldNotFoundException { 
		switch (fieldName) { 
			case "ServiceGroupDto" : 
				// The cast is unchecked; a non-List argument throws ClassCastException, and a List
				// goes through the list setter, raising both flags.
				setServiceGroupDto((List<ServiceGroupDto>)arg); 
				return; 
		} 
		throw new FieldNotFoundException(fieldName); 
	} 

	/** equals */ 
	@Override 
	public boolean equals(Object obj) { 
		if( obj == this ) return true; 
		if( !(obj instanceof ServiceGroupDtos) ) return false; 
		ServiceGroupDtos other = (ServiceGroupDtos)obj; 



		// ServiceGroupDto 
		if( ServiceGroupDto.size() != other.sizeServiceGroupDto() ) return false; 
		// Compares element by element in order, so the same records in a different order are not
		// equal.
		for(int i=0, n=ServiceGroupDto.size(); i < n; i++) { 
			if( !getServiceGroupDto(i).equals(other.getServiceGroupDto(i)) ) 
				return false; 
		} 

		return true;
	} 

	/** hashCode */ 
	@Override 
	public int hashCode() { 
		final int prime = 31; 
		int result = 1; 



		// ServiceGroupDto 
		for( int i=0, n=ServiceGroupDto.size(); i < n; i++ ) { 
			// Order-sensitive; elements hashing to 5 and 7 give 31*(31*1+5)+7 = 1123, and an empty
			// list gives 1.
			result = prime * result + getServiceGroupDto(i).hashCode(); 
		} 


		return result;
	} 

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes the fields with default Java serialization.
		stream.defaultWriteObject();
	}
}
