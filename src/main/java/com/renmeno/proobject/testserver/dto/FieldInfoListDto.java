/*
 * Holds an ordered list of FieldInfoDto elements and tracks changes through two flags: one for the
 * list itself and the object-wide isModified. The setter and add methods put a new FieldInfoDto in
 * place of a null argument. Because getFieldInfoDtoList hands out the live list, callers such as
 * the JSON reader can add to it without touching either flag. The name-based get/set and the
 * static property map both describe the single field "FieldInfoDto". equals and hashCode look only
 * at the elements in order.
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

// FieldInfo 여러개를 type으로 전달하기 위한 Dto
@DataObject
public class FieldInfoListDto extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "FieldInfoListDto";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	private boolean isModified = false;
	
	/**
	 * The same list instance lives for the whole object; setters and clone refill it in place
	 * rather than replacing it.
	 */
	private List<FieldInfoDto> FieldInfoDto = new ArrayList<FieldInfoDto>(100);

	public List<FieldInfoDto> getFieldInfoDtoList() {
		return FieldInfoDto;
	}
	
	private boolean FieldInfoDto_invalidation = false;

	public void setInvalidationFieldInfoDto(boolean invalidation) {
		this.FieldInfoDto_invalidation = invalidation;
	}
	public boolean isInvalidationFieldInfoDto() {
		return FieldInfoDto_invalidation;
	}

	/** 리스트 자체의 변경 여부. 원소의 변경은 isModifiedFieldInfoDto 에서 함께 검사한다. */
	private boolean FieldInfoDto_modified = false;
	
	/**
	 * Element changes count too, so this can be true after unModifiedFieldInfoDto if any element
	 * still reports isModified.
	 */
	public boolean isModifiedFieldInfoDto() {
		if(this.FieldInfoDto_modified)
			return true;
		for(int i = 0; i < sizeFieldInfoDto(); i++) {
			if(getFieldInfoDto(i).isModified())
				return true;
		}
		return false;
	}

	/**
	 * Resets only the list flag; isModified and each element's own state are left as they are.
	 */
	public void unModifiedFieldInfoDto() {
		this.FieldInfoDto_modified = false;
	}
	
	/**
	 * Does not touch isModified, so an object emptied here may still report isModified true.
	 */
	public void clearFieldInfoDto() {
		FieldInfoDto.clear();
		FieldInfoDto_modified = false;
	}

	public void ensureCapacityFieldInfoDto(int minCapacity) {
		((ArrayList)FieldInfoDto).ensureCapacity(minCapacity);
	}

	/**
	 * Only grows, never shrinks: with size 2 and _size 5 it appends three defaults; with _size at
	 * or below the current size nothing changes and no flag is set.
	 */
	public void createFieldInfoDto(int _size) {
		((ArrayList)FieldInfoDto).ensureCapacity(_size);
		for(int i = FieldInfoDto.size(); i < _size; i++) {
			FieldInfoDto.add(new FieldInfoDto());
			FieldInfoDto_modified = true;
		}
	}

	/**
	 * Pads so _index becomes valid, e.g. size 1 and _index 3 appends at 1, 2 and 3 for size 4;
	 * returns this for chaining.
	 */
	public FieldInfoListDto fillFieldInfoDto(int _index) {
		ensureCapacityFieldInfoDto(_index + 1);
		for(int i = sizeFieldInfoDto(); i < _index + 1; i++) {
			FieldInfoDto.add(i, new FieldInfoDto());
			FieldInfoDto_modified = true;
		}
		return this;
	}
	
	public int sizeFieldInfoDto() {
		return FieldInfoDto.size();
	}
	
	/**
	 * A new array each call; replacing its slots leaves the list alone, though the elements are
	 * the same objects.
	 */
	public FieldInfoDto[] getFieldInfoDto() {
		return FieldInfoDto.toArray(new FieldInfoDto[FieldInfoDto.size()]);
	}
	
	public FieldInfoDto getFieldInfoDto(int _index) {
		return FieldInfoDto.get(_index);
	}
	
	public void setFieldInfoDto(List<FieldInfoDto> FieldInfoDto1) {
		// Copy first when given this object's own list, otherwise the clear below would empty the
		// source before the loop reads it.
		if (FieldInfoDto1 == FieldInfoDto) FieldInfoDto1 = new ArrayList<FieldInfoDto>(FieldInfoDto1);
		FieldInfoDto.clear();
		// A null argument leaves the list empty and returns before any flag is set.
		if (FieldInfoDto1 == null)
			return;

		int n = FieldInfoDto1.size();
		for(int i = 0; i < n; i++) {
			if(FieldInfoDto1.get(i) == null)
				FieldInfoDto.add(new FieldInfoDto());
			else
				FieldInfoDto.add(FieldInfoDto1.get(i));
		}
		FieldInfoDto_modified = true;
		isModified = true;
	}
	
	/**
	 * No self-copy guard is needed because an array is never the backing list.
	 */
	public void setFieldInfoDto(FieldInfoDto[] FieldInfoDto1) {
		FieldInfoDto.clear();
		if (FieldInfoDto1 == null)
			return;
		
		((ArrayList)FieldInfoDto).ensureCapacity(FieldInfoDto1.length);
		int n = FieldInfoDto1.length;
		for(int i = 0; i < n; i++) {
			if(FieldInfoDto1[i] == null)
				FieldInfoDto.add(new FieldInfoDto());
			else
				FieldInfoDto.add(FieldInfoDto1[i]);
		}
		FieldInfoDto_modified = true;
		isModified = true;
	}
	
	public void setFieldInfoDto(int _index, FieldInfoDto FieldInfoDto1) {
		if(FieldInfoDto1 == null)
			FieldInfoDto.set(_index, new FieldInfoDto());
		else
			FieldInfoDto.set(_index, FieldInfoDto1);
		FieldInfoDto_modified = true;
		isModified = true;
	}
	
	public void addFieldInfoDto(int _index, FieldInfoDto FieldInfoDto1) {
		if(FieldInfoDto1 == null)
			FieldInfoDto.add(_index, new FieldInfoDto());
		else
			FieldInfoDto.add(_index, FieldInfoDto1);
		FieldInfoDto_modified = true;
		isModified = true;
	}
	
	public void addFieldInfoDto(FieldInfoDto FieldInfoDto1) {
		if(FieldInfoDto1 == null)
			FieldInfoDto.add(new FieldInfoDto());
		else
			FieldInfoDto.add(FieldInfoDto1);
		FieldInfoDto_modified = true;
		isModified = true;
	}
	
	public FieldInfoDto removeFieldInfoDto(int _index) {
		// Flags are raised before removal, so an out-of-range index still leaves them set when
		// remove throws.
		FieldInfoDto_modified = true;
		isModified = true;
		return FieldInfoDto.remove(_index);
	}

	/**
	 * Element flags are not cleared, so isModifiedFieldInfoDto can still return true afterwards.
	 */
	public void clearAllIsModified() {
		FieldInfoDto_modified = false;
		isModified = false;
	}
	
	/**
	 * With a single tracked field the result is either empty or just "FieldInfoDto".
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(this.FieldInfoDto_modified)
			modifiedFields.add("FieldInfoDto");		
		return modifiedFields;
	}
	
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone()
	{
		FieldInfoListDto copyObj = new FieldInfoListDto();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * Deep copy: each source element is cloned and added, so the copy ends with both of its flags
	 * set. Any other DataObject type fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _FieldInfoListDto) {
		// Without this guard, clearFieldInfoDto would empty the source before it was read.
		if (this == _FieldInfoListDto) // Obj가 this와 같으면 return;
			return;

		FieldInfoListDto __FieldInfoListDto = (FieldInfoListDto) _FieldInfoListDto;
		clearFieldInfoDto();
		for(int i = 0; i < __FieldInfoListDto.sizeFieldInfoDto(); i++) {
			FieldInfoDto ___FieldInfoDto = (FieldInfoDto)__FieldInfoListDto.getFieldInfoDto(i).clone();
			addFieldInfoDto(i, ___FieldInfoDto);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("FieldInfoDto [");
		for(int i = 0; i < sizeFieldInfoDto(); i++)
			buffer.append("(").append(i).append(") : ").append(getFieldInfoDto(i)).append(" ");
		buffer.append("]");

		buffer.append("\n");
		return buffer.toString();
	}
	
	// Field properties
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		// One static, ordered entry shared by every instance; both getters return this same map.
		fieldPropertyMap.put("FieldInfoDto", FieldPropertyFactory.getFieldProperty("FieldInfoDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.testserver.dto.FieldInfoDto"));			
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	public Object get(String fieldName) throws FieldNotFoundException {
		// Only "FieldInfoDto" is recognised; any other name throws FieldNotFoundException.
		switch(fieldName) {
			case "FieldInfoDto":
				return getFieldInfoDtoList();
		}
		throw new FieldNotFoundException(fieldName);
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "FieldInfoDto":
				// Unchecked cast: a non-List argument throws ClassCastException, and null empties
				// the list.
				setFieldInfoDto((List<FieldInfoDto>) arg);
				return;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof FieldInfoListDto)) return false; 

		FieldInfoListDto _FieldInfoListDto = (FieldInfoListDto)obj;
		
		// Flags are ignored, so two objects with equal elements in the same order are equal
		// whatever their change state.
		if(FieldInfoDto.size() != _FieldInfoListDto.sizeFieldInfoDto()) return false; 
		int n = FieldInfoDto.size();		
		for(int i = 0; i < n; i++)
			if(!(getFieldInfoDto(i).equals(_FieldInfoListDto.getFieldInfoDto(i)))) return false; 

		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		// Order-sensitive like equals: one element with hash h gives 31 * 1 + h = 31 + h.
		int result = 1;
		int n = FieldInfoDto.size();
		for(int i = 0; i < n; i++)
			result = prime * result + getFieldInfoDto(i).hashCode();
		
		return result;
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
	
	
}
