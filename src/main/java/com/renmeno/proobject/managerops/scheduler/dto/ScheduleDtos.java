package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds one list field, ScheduleDto, to ProManagerCommDto. It has its own modified, nullable and
 * invalidation flags.
 */
@DataObject
public class ScheduleDtos extends ProManagerCommDto {
	
	
	private final static String DTO_LOGICAL_NAME = "ScheduleDtos";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private final static long serialVersionUID =1;
	private transient boolean isModified = false;
	
	/**
	 * Stays null until an add, set or ensureCapacity call creates it. Code here assigns it only an
	 * ArrayList or null, which the ArrayList casts below rely on.
	 */
	private List<ScheduleDto> ScheduleDto = null;
	
	public List<ScheduleDto> getScheduleDtoList() {
		
		return ScheduleDto;
	}
	
	private transient boolean ScheduleDto_nullable = true;
	/**
	 * Is Null the field value corresponding to the ScheduleDto physical name possible?
	 */
	public boolean isNullableScheduleDto( ) {
		
		return ScheduleDto_nullable;
	}
	
	private transient boolean ScheduleDto_invalidation = false;
	/**
	 * Sets the invalidation status of the field value corresponding to the ScheduleDto physical name.
	 */
	public void setInvalidationScheduleDto(boolean invalidation) {
		
		ScheduleDto_invalidation = invalidation;
	}
	
	
	/**
	 *        Whether the field value corresponding to the ScheduleDto physical name is invalid.
	 */
	public boolean isInvalidationScheduleDto() {
		
		return ScheduleDto_invalidation;
	}
	
	private transient boolean ScheduleDto_modified = false;
	/**
	 * Returns whether the field value corresponding to the ScheduleDto physical name has been modified.
	 */
	public boolean isModifiedScheduleDto() {
		
		// A change inside any element counts as a change to this field, even when the field flag
		// is false.
		if(ScheduleDto_modified) {
			return true;
		}else {
			for(int index =0; index < sizeScheduleDto(); index++){
				if(getScheduleDto(index) != null && getScheduleDto(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Resets the modified flag of the field value corresponding to the ScheduleDto physical name.
	 */
	public void unModifiedScheduleDto() {
		
		ScheduleDto_modified = false;
	}
	
	/**
	 * Empty the field value corresponding to the ScheduleDto physical name.
	 */
	public void clearScheduleDto() {
		
		// Empties the list but keeps the instance. It resets only the field flag, not isModified.
		if(ScheduleDto != null) {
			ScheduleDto.clear();
		}
		ScheduleDto_modified = false;
	}
	
	public void ensureCapacityScheduleDto(int minCapacity) {
	
		if(ScheduleDto == null) 
			ScheduleDto = new ArrayList<ScheduleDto>(minCapacity);
		else
			((ArrayList)ScheduleDto).ensureCapacity(minCapacity);
		
		
	}
	
	
	/**
	 * Creates the list if it is null. It pads with new elements up to _size and keeps the existing
	 * ones. For example, size 2 and _size 5 adds three.
	 */
	public void createScheduleDto(int _size) {
		
		ensureCapacityScheduleDto(_size);
		
		for(int i = ScheduleDto.size(); i < _size;i++) {
			ScheduleDto.add(new ScheduleDto());
			ScheduleDto_modified = true;
		}
	}
	
	/**
	 * Fills the field from the start size of a physical name to the specified size.
        * @param _index index of physical field value
	 */
	public ScheduleDtos fillScheduleDto(int _index) {
		// Makes _index valid by padding with new elements. For example, size 1 and _index 3 adds
		// entries at 1, 2 and 3.
		ensureCapacityScheduleDto(_index +1);
		
		for(int i = sizeScheduleDto(); i <  _index+1 ; i++ ){
			ScheduleDto.add(i, new ScheduleDto());
			ScheduleDto_modified = true;
		}
		
		return this;
	}
	
	/**
	 * number fields of physical names
	 */
	public int sizeScheduleDto() {
		
		if(ScheduleDto == null) {
			return 0;
		}
		return ScheduleDto.size();
	}
		
	/**
	 * All field values of physical name 
	 * @return All field values of physical name
	 */
	public ScheduleDto[] getScheduleDto() {
		
		// Returns null, not an empty array, when the list was never created. Otherwise it returns
		// a new array.
		if(ScheduleDto == null) {
			return null;
		}
		
		return ScheduleDto.toArray(new ScheduleDto[ScheduleDto.size()]);
		
	}

	/**
	 * Get the field value by specifying the index of the physical name.
	 * @exception IndexOutOfBOundsException
	 * @see #getScheduleDto( )
	 */
	public ScheduleDto getScheduleDto(int _index) {
		
		return ScheduleDto.get(_index);
	}	
	
	/**
	 * Set the field value with a List value for the physical name.
         * @param ScheduleDto List value
	 * @see #getScheduleDto( )
	 */
	public void setScheduleDto(List<ScheduleDto> ScheduleDto) {
		
		// Elements replace any existing content and are shared, not cloned. Null drops the
		// list. Both flags are set in either case.
		if(ScheduleDto == null)
			this.ScheduleDto = null;
		else{

			this.ScheduleDto = null;
			ensureCapacityScheduleDto(ScheduleDto.size());
		    int n = ScheduleDto.size();
		    for (int i = 0; i < n; i++) {
				if(ScheduleDto.get(i) == null)
			    	this.ScheduleDto.add(null);
				else
					this.ScheduleDto.add(ScheduleDto.get(i));
		    }
		}
		ScheduleDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Set the field value with a array type  value for the physical name.
        * @param ScheduleDto array value
        * @see #getScheduleDto( )
	 */
	public void setScheduleDto(ScheduleDto[] ScheduleDto) {
		
		if(ScheduleDto == null)
			this.ScheduleDto = null;
		else{
			this.ScheduleDto = null;
			ensureCapacityScheduleDto(ScheduleDto.length);
			int n = ScheduleDto.length;
			for(int i =0; i < n; i++) {
				if(ScheduleDto[i] == null)
					this.ScheduleDto.add(null);
				else
					this.ScheduleDto.add(ScheduleDto[i]);
		
			}
			
		}
		ScheduleDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Set the field value by specify index as physical name.
        * @param _index index of physical name
	 * @param ScheduleDto Set field value
	 * @exception indexOutofBoundException
	 * @see #getScheduleDto()
	 */
	public void setScheduleDto(int _index, ScheduleDto ScheduleDto) {
		
		// Replaces an existing position only. The list must exist and _index must be below
		// sizeScheduleDto().
		if(ScheduleDto == null)
			this.ScheduleDto.set(_index, null);
		else
			this.ScheduleDto.set(_index, ScheduleDto);
		
		ScheduleDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Add the field value at the given index of the Physical Name.
         * @param ScheduleDto field value
	 * @see #getScheduleDto( )
	 */
	public void addScheduleDto(int _index, ScheduleDto ScheduleDto) {
		// _index may range from 0 to the current size. A missing list is created with room for
		// 100.
		if(this.ScheduleDto == null)
			this.ScheduleDto = new ArrayList(100);
		if(ScheduleDto == null)
			this.ScheduleDto.add(_index, null);
		else
			this.ScheduleDto.add(_index, ScheduleDto);
		
		ScheduleDto_modified = true;
		isModified = true;
	}
	
	public void addScheduleDto(ScheduleDto ScheduleDto) {
		if(this.ScheduleDto == null)
			this.ScheduleDto = new ArrayList(100);
		
		if(ScheduleDto == null) {
			this.ScheduleDto.add(null);
		}else {
			this.ScheduleDto.add(ScheduleDto);
		}
		
		ScheduleDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Remove the field value by specifying the index of the Physical Name.
         * @param _index
         * @exception IndexOutOfBOundException
	 * @see #getScheduleDto( )
	 */
	public ScheduleDto removeScheduleDto(int _index) {
		
		// The flags are set before removal, so they stay set even if remove throws.
		ScheduleDto_modified = true;
		isModified = true;		
		return ScheduleDto.remove(_index);
	}
	
	/**
	 * Resets the parent, this field and every non-null element, so isModifiedScheduleDto() returns
	 * false afterwards.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();
		ScheduleDto_modified = false;
		for(int index = 0; index < sizeScheduleDto(); index++) {
			if(getScheduleDto(index) != null)
				getScheduleDto(index).clearAllIsModified();
		}
		isModified = false;
	}
	
	/**
	 * Returns the name of a physical field when the value is modified.
	 */
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<>(); // 수정된 필드 목록을 저장할 리스트.

		// 부모 클래스의 getIsModifiedField() 호출하여, 그 결과를 리스트에 추가 (null 체크 포함)
		if (super.getIsModifiedField() != null)
			modifiedFields.addAll(super.getIsModifiedField());		

		// Only the field flag is checked here. Changes made inside elements do not add the name,
		// unlike isModifiedScheduleDto().
		if(ScheduleDto_modified)
			modifiedFields.add("ScheduleDto");		

		return modifiedFields;
	}
	/**
	 * Reflects only the parent and this object's own flag, not changes inside elements.
	 */
	public boolean isModified() {
		if(super.isModified())
			return true;
		return isModified;
	}
	
	
	public Object clone() {		
		ScheduleDtos copyObj =  new ScheduleDtos();
		copyObj.clone(this);		
		return copyObj;
	}	
	
	/**
	 * Copies the contents of the given object into this object.
	 */
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleDtos) {
		
		// Without this guard, clearScheduleDto() would empty the source before it is copied.
		if (this == _scheduleDtos) return;
		ScheduleDtos __scheduleDtos = (ScheduleDtos)_scheduleDtos;
 	    super.clone(__scheduleDtos);
		this.clearScheduleDto();
		for (int i = 0; i < __scheduleDtos.sizeScheduleDto(); i++) { 
	        // Each element is cloned, so the copy shares no elements with the source. Adding sets
	        // the copy's modified flags whenever the source has elements.
	        this.addScheduleDto(i, __scheduleDtos.getScheduleDto(i) == null ? null : (ScheduleDto) __scheduleDtos.getScheduleDto(i).clone()); 
	           
		}
	}
	
	/**
	 * Returns the contents of this object in the form of a string.
	 */
	public String toString() {
		
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());	
		buffer.append("ScheduleDto [");
		for(int index = 0; index < sizeScheduleDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(
			getScheduleDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();	
	}
	
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Parent entries come first in insertion order, followed by ScheduleDto. The capacity is the
	 * parent size plus this one field.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+1);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		
		fieldPropertyMap.put("ScheduleDto", FieldProperty.builder().setPhysicalName("ScheduleDto").setLogicalName("ScheduleDto").setType(2).setDecimal(-1).setArray("100").build());
	}
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	public Object get(String fieldName) throws FieldNotFoundException {

		Object res = null;
		switch (fieldName) {
			case "ScheduleDto":
				// Returns the live list, so changes made through it bypass the modified flags.
				res = (Object)getScheduleDtoList();
				break;
			default:
				res = super.get(fieldName);
				break;
		}
		return res;
	}	

	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
			case "ScheduleDto":
				// The argument must be a List or null. Any other type fails the cast with
				// ClassCastException.
				setScheduleDto((List<ScheduleDto>)arg);
				break;
			default:
				super.set(fieldName, arg);
				break;
		}
	}
				

	/**
	 * Object obj and this object of type ScheduleDtos are compared for contents, and the result is returned.
         * @param obj : object to compare with this object
	 * @return true: if two objects are the same
         *         false: if two objects are not same
	 */
	public boolean equals(Object obj) {
	
		if(this == obj) return true;
		if(obj == null) return false;
		if(!(obj instanceof ScheduleDtos)) return false;
		if (!(super.equals(obj)))
		    return false;	
		ScheduleDtos _ScheduleDtos = (ScheduleDtos) obj;
		if((ScheduleDto == null) != (_ScheduleDtos.getScheduleDtoList() == null))
			return false;
		if(sizeScheduleDto() != _ScheduleDtos.sizeScheduleDto()) return false;
		for(int i = 0, n = sizeScheduleDto(); i < n; i++) {
			if(!java.util.Objects.equals(getScheduleDto(i), _ScheduleDtos.getScheduleDto(i))) return false;
		}
		return true;
	}
	
	/**
        * In order to distinguish all fields of this object, the hash code is extracted from each field and returned.
	 */
	public int hashCode() {
		
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((ScheduleDto == null) ? 0 : ScheduleDto.hashCode());
		return result;
	}
	
	
	/**
	 * Only non-transient state is written. After deserialization the transient flags take the JVM
	 * default false, including ScheduleDto_nullable, because field initializers do not run.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
