/*
 * Holds an ordered list of ScheduleStatusDto elements on top of the fields inherited from
 * ProManagerCommDto, with change tracking, deep cloning, equality and a static field-property
 * table used for name-based get and set. Two flags track changes: a list flag, and an object-level
 * isModified flag that only the set, add and remove methods raise. isModifiedScheduleStatusDto
 * also asks each element, while clearAllIsModified resets both flags and every element's flags.
 * The list may stay null until first filled, so sizes and loops go through sizeScheduleStatusDto,
 * which reports 0 for null.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ScheduleStatusDtos extends ProManagerCommDto{

	private final static String DTO_LOGICAL_NAME = "ScheduleStatusDtos";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;

	/**
	 * Object-level change flag, combined with the parent's state in isModified(); being transient,
	 * it is not written by serialization.
	 */
	private transient boolean isModified = false;     
	/**
	 * Null means the list was never populated; equals treats a null list and an empty list as
	 * different.
	 */
	private List<ScheduleStatusDto> ScheduleStatusDto = null ;
	public List<ScheduleStatusDto> getScheduleStatusDtoList(){ return this.ScheduleStatusDto; }

	private transient boolean ScheduleStatusDto_nullable = true;
	public boolean isNullableScheduleStatusDto() { return ScheduleStatusDto_nullable; }

	private transient boolean ScheduleStatusDto_invalidation = false;
	public void setInvalidationScheduleStatusDto(boolean invalidation) { this.ScheduleStatusDto_invalidation = invalidation; }
	public boolean isInvalidationScheduleStatusDto() { return ScheduleStatusDto_invalidation; }
	
	private transient boolean ScheduleStatusDto_modified = false;
	/**
	 * Also reports true when the list flag is false but a non-null element was changed in place.
	 */
	public boolean isModifiedScheduleStatusDto() { 
		if(ScheduleStatusDto_modified)
			return true;

		for(int i=0;i < sizeScheduleStatusDto();i++ ) {
			if(getScheduleStatusDto(i) != null && getScheduleStatusDto(i).isModified())
				return true;
		}

		return false; 
	}
	public void unModifiedScheduleStatusDto() { ScheduleStatusDto_modified = false; }
	
	/**
	 * Keeps the same list instance and resets only the list flag, so clearing does not count as a
	 * change and isModified stays as it was.
	 */
	public void clearScheduleStatusDto() {
		if(ScheduleStatusDto != null) {
			ScheduleStatusDto.clear();
		}
		ScheduleStatusDto_modified = false;
	}

	/**
	 * Every assignment of a non-null list in this class stores an ArrayList, which this cast
	 * relies on.
	 */
	public void ensureCapacityScheduleStatusDto(int minCapacity) {
		if(ScheduleStatusDto == null) {
			ScheduleStatusDto= new ArrayList<ScheduleStatusDto>(minCapacity);
		} else {
			((ArrayList<ScheduleStatusDto>)ScheduleStatusDto).ensureCapacity(minCapacity);
		}
	}

	/**
	 * Pads with new empty elements up to _size and never shrinks; for example, size 2 and _size 5
	 * adds three elements, while _size 2 adds none and leaves the flag unchanged.
	 */
	public void createScheduleStatusDto(int _size) {
		ensureCapacityScheduleStatusDto(_size);
		for(int i=ScheduleStatusDto.size(); i < _size; i ++) {
			ScheduleStatusDto.add(new ScheduleStatusDto()) ;
			ScheduleStatusDto_modified = true;
		}
	}

	/**
	 * Grows the list so that _index becomes valid; with size 1 and _index 3 it adds elements at 1,
	 * 2 and 3, giving size 4, and it returns this for chaining.
	 */
	public ScheduleStatusDtos fillScheduleStatusDto(int _index) {
		ensureCapacityScheduleStatusDto(_index +1);
		for(int i=sizeScheduleStatusDto(); i < _index+1 ; i++) {
			ScheduleStatusDto.add(i, new ScheduleStatusDto());
            ScheduleStatusDto_modified = true;
        } 
        return this;
	}
	public int sizeScheduleStatusDto() {  
		if(ScheduleStatusDto == null) return 0; 
		return ScheduleStatusDto.size();
	}
	/**
	 * Returns a new array, so writing into it does not change the list; it returns null rather
	 * than an empty array when the list is null.
	 */
	public ScheduleStatusDto[] getScheduleStatusDto() { 
		if(ScheduleStatusDto ==  null) {
			return null;
		}
		return ScheduleStatusDto.toArray(new ScheduleStatusDto[ScheduleStatusDto.size()]); 
	}
	
	/**
	 * Expects the list to exist and _index to be in [0, size).
	 */
	public ScheduleStatusDto getScheduleStatusDto(int _index) { return ScheduleStatusDto.get(_index); }
	
	/**
	 * Replaces any existing elements with the given items. The caller's list is copied,
	 * not adopted, while the elements themselves are shared.
	 */
	public void setScheduleStatusDto(List<ScheduleStatusDto> ScheduleStatusDto) {
		if(ScheduleStatusDto == null) {
			this.ScheduleStatusDto = null;
		} else {
			// Dropping the old list first makes ensureCapacity allocate a fresh ArrayList instead
			// of appending after the old elements.
			this.ScheduleStatusDto = null;
			ensureCapacityScheduleStatusDto(ScheduleStatusDto.size());
			for(int _iLoopc1 = 0, n = ScheduleStatusDto.size(); _iLoopc1 < n; _iLoopc1++ ) 
			if(ScheduleStatusDto.get(_iLoopc1) == null) {
				this.ScheduleStatusDto.add(null);
			} else {
				this.ScheduleStatusDto.add(ScheduleStatusDto.get(_iLoopc1));
			}
		}
		// Both flags are raised even when null is passed and the list is dropped.
		ScheduleStatusDto_modified = true;
		isModified = true;
	}
	
	public void setScheduleStatusDto(ScheduleStatusDto[] ScheduleStatusDto) {
		if(ScheduleStatusDto == null) {
			this.ScheduleStatusDto = null;
		} else {
			this.ScheduleStatusDto = null;
			ensureCapacityScheduleStatusDto(ScheduleStatusDto.length);
			for(int _iLoopc1 =0, n = ScheduleStatusDto.length; _iLoopc1 < n; _iLoopc1++ ) 
			if(ScheduleStatusDto[_iLoopc1] == null) {
				this.ScheduleStatusDto.add(null);
			} else {
				this.ScheduleStatusDto.add(ScheduleStatusDto[_iLoopc1]);
			}
		}
		ScheduleStatusDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Replaces an existing slot only and does not grow the list, so _index must already be in
	 * range.
	 */
	public void setScheduleStatusDto(int _index, ScheduleStatusDto ScheduleStatusDto) {
		if(ScheduleStatusDto == null) {
			this.ScheduleStatusDto.set(_index, null);
		} else {
			this.ScheduleStatusDto.set(_index, ScheduleStatusDto);
		}
		ScheduleStatusDto_modified = true;
		isModified = true;
	}

	/**
	 * Creates the list on first use with initial capacity 100, and the later elements shift right.
	 */
	public void addScheduleStatusDto(int _index, ScheduleStatusDto ScheduleStatusDto) {
		if(this.ScheduleStatusDto == null) {
			this.ScheduleStatusDto = new ArrayList<ScheduleStatusDto>(100);
		}
		if(ScheduleStatusDto == null) {
			this.ScheduleStatusDto.add(_index, null);
		} else {
			this.ScheduleStatusDto.add(_index, ScheduleStatusDto);
		}
		ScheduleStatusDto_modified = true;
		isModified = true;
	}
	
	public void addScheduleStatusDto(ScheduleStatusDto ScheduleStatusDto) {
		if(this.ScheduleStatusDto == null) {
			this.ScheduleStatusDto = new ArrayList<ScheduleStatusDto>(100);
		}
		if(ScheduleStatusDto == null) {
			this.ScheduleStatusDto.add(null);
		} else {
			this.ScheduleStatusDto.add(ScheduleStatusDto);
		}
		ScheduleStatusDto_modified = true;
		isModified = true;
	}

	
	/**
	 * Both flags are raised before the removal, and the later elements shift left.
	 */
	public  ScheduleStatusDto removeScheduleStatusDto(int _index) {
		ScheduleStatusDto_modified = true;
		isModified = true;
		return this.ScheduleStatusDto.remove(_index); 
	}

	/**
	 * Resets the parent's flags, the list flag, each non-null element's flags and finally the
	 * object flag.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();
		
		ScheduleStatusDto_modified = false;
		
		for(int c1 = 0;c1 < sizeScheduleStatusDto(); c1++){
			if(getScheduleStatusDto(c1) != null )
				getScheduleStatusDto(c1).clearAllIsModified();
		}
		
		isModified = false;

	}

	/**
	 * Element-only changes do not add "ScheduleStatusDto"; only the list flag does.
	 */
	public List<String> getIsModifiedField() {
		//override
		List<String> modifiedFields = new ArrayList<String>() ;

		if(super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}

		if(ScheduleStatusDto_modified)
			modifiedFields.add("ScheduleStatusDto");

		return modifiedFields;

	}

	/**
	 * Does not look at the elements or the list flag, only at the parent and the object flag.
	 */
	public boolean isModified() {

		if(super.isModified())
			return true;

		return isModified;
	}
	// override clone()
	@Override
	public Object clone() {
		// Builds an empty instance and lets clone(DataObject) fill it with deep copies.
		ScheduleStatusDtos copyObj = new ScheduleStatusDtos();
		copyObj.clone((com.renmeno.proobject.model.dataobject.DataObject)this);
		return copyObj;
	}
	

	// clone
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleStatusDtos) {

		// Without this guard, clearScheduleStatusDto would empty the source before it is read.
		if(this == _scheduleStatusDtos) 	return;
		
		ScheduleStatusDtos __scheduleStatusDtos = (ScheduleStatusDtos)_scheduleStatusDtos;

		super.clone(_scheduleStatusDtos);

		// The copies go in through addScheduleStatusDto, so a copy with at least one element ends
		// with both flags set; null entries stay null.
		clearScheduleStatusDto();

		for(int i=0; i < __scheduleStatusDtos.sizeScheduleStatusDto(); i++) {
			addScheduleStatusDto(i, __scheduleStatusDtos.getScheduleStatusDto(i) == null ? null : (ScheduleStatusDto) __scheduleStatusDtos.getScheduleStatusDto(i).clone());
		}

	}
	// toString
	@Override
	public String toString(){

		StringBuilder buffer = new StringBuilder();
		
		buffer.append(super.toString());
		
			// Written even for a null or empty list; two elements a and b give "ScheduleStatusDto
			// [(0) : a (1) : b ]" followed by a newline.
			buffer.append("ScheduleStatusDto [");
			for(int i=0; i < sizeScheduleStatusDto(); i++) {
				buffer.append("(").append(i).append(") : ").append(getScheduleStatusDto(i)).append(" ");
			}
			buffer.append("]");
			buffer.append("\n");

		return buffer.toString();
	}

	// Mapper
	private final static Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * LinkedHashMap keeps the parent's fields first and this field last, and the capacity is sized
	 * for the parent's entries plus one; parentfieldPropertyMap must be declared first so that it
	 * is set before this line runs.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+ 1);
	static {
		
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		fieldPropertyMap.put("ScheduleStatusDto", FieldProperty.builder()
				.setPhysicalName("ScheduleStatusDto")
				.setLogicalName("ScheduleStatusDto")
				.setType(2)
				.setDecimal(-1)
				.setArray("100") // array
				.build());
	}	

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Static access allows a table to be built before any instance exists, the same way this class
	 * builds its own from ProManagerCommDto.
	 */
	public static  Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	// Get, Set

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		// Returns the live list, not a copy, and any other name is passed to the parent.
		switch (fieldName) {
		
				case "ScheduleStatusDto":
					return getScheduleStatusDtoList();
				default:
					break;
		}

		return super.get(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
		
				case "ScheduleStatusDto":
					// The unchecked cast accepts only a List, and going through
					// setScheduleStatusDto copies it and raises both flags.
					setScheduleStatusDto((List<ScheduleStatusDto>)arg);
					return;
				default:
					break;
		}

		super.set(fieldName, arg);
	}
	
	// equals
	@Override
	public boolean equals(Object obj) {
		// 동일한 Instance
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		
		if ( !(obj instanceof ScheduleStatusDtos))
            return false;
        if (!super.equals(obj))
        	return false;

		ScheduleStatusDtos _ScheduleStatusDtos = (ScheduleStatusDtos)obj;
		// This check makes a null list unequal to an empty one, even though both have size 0.
		if((ScheduleStatusDto == null) != (_ScheduleStatusDtos.getScheduleStatusDtoList() == null))
			return false;
		if(sizeScheduleStatusDto() != _ScheduleStatusDtos.sizeScheduleStatusDto())
			return false;
		
		// Objects.equals lets null entries match only other null entries.
		for(int i =0,n=sizeScheduleStatusDto();i <n;i++ ) {
			if(!java.util.Objects.equals(getScheduleStatusDto(i), _ScheduleStatusDtos.getScheduleStatusDto(i)))
				return false;
		}
		return true;

	}
	// hashCode
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		// A null list contributes 0, while an empty ArrayList contributes 1, which keeps it in
		// line with equals.
		result = prime * result + ((ScheduleStatusDto == null) ? 0 : ScheduleStatusDto.hashCode());
		return result;

	}

	/**
	 * Only non-transient state is written, so the transient flags come back as false after
	 * deserialization.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
