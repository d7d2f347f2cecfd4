/*
 * Holds an ordered list of DevRscDto entries with change tracking at two levels. One flag covers
 * list edits; it is separate from each element's own modified state. Setters and add/remove raise
 * both the list flag and the object flag. The create/fill helpers raise only the list flag.
 * clearAllIsModified resets the list, its elements and the object. Static field metadata,
 * name-based get/set, deep cloning and element-wise equals/hashCode let framework code treat the
 * list as one named field, "DevRscDto".
 */
package com.renmeno.proobject.manager.common.dto;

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
public class DevRscDtos extends com.renmeno.proobject.model.dataobject.DataObject{
	/** serialVersionUID **/
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "DevRscDtos";

	/**
	 * get dto logical name
	 * @return dto logical name
	 */
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Object-level flag returned by isModified(). It ignores element state, unlike
	 * isModifiedDevRscDto.
	 */
	private  boolean isModified=false;
	/**
	 * Assigned only here and never replaced, so the ArrayList casts below always hold. The initial
	 * capacity is 100.
	 */
	private List<DevRscDto> DevRscDto = new ArrayList<DevRscDto>(100);

	/**
	 * Returns the live list, so callers that add through it change the contents without raising
	 * either modification flag.
	 */
	public List<DevRscDto> getDevRscDtoList() {
		return DevRscDto;
	}
	/**
	 * Only stored and returned by the two methods below; nothing else in this class reads it.
	 */
	private  boolean DevRscDto_invalidation = false;

	public void setInvalidationDevRscDto(boolean invalidation){DevRscDto_invalidation = invalidation;}

	public boolean isInvalidationDevRscDto(){
		return DevRscDto_invalidation;
	}
	private  boolean DevRscDto_modified = false;

	/**
	 * True if the list itself was edited or any element reports a change. For example, after
	 * clearAllIsModified, a single element setter call makes this true, while isModified() stays
	 * false.
	 */
	public boolean isModifiedDevRscDto(){
		if(DevRscDto_modified) return true;
		for(int index=0; index<sizeDevRscDto(); index++){
			if(getDevRscDto(index).isModified()) return true;
		}
		return false;
	}

	/**
	 * Resets only the list-level flag; the object flag and element flags are left as they are.
	 */
	public void unModifiedDevRscDto(){
		DevRscDto_modified = false;		
	}

	/**
	 * Empties the list and resets the list flag, but leaves isModified unchanged.
	 */
	public void clearDevRscDto()
	{
		DevRscDto.clear();
		DevRscDto_modified = false;		
	}

	public void ensureCapacityDevRscDto(int minCapacity)
	{
		((ArrayList<DevRscDto>)DevRscDto).ensureCapacity(minCapacity);
	}

	/**
	 * Pads the list with blank DTOs up to _size and never shrinks it. With size 2 and _size 5,
	 * three entries are appended. The flag is raised only if something was added.
	 */
	public void createDevRscDto(int _size)
	{
		((ArrayList<DevRscDto>)DevRscDto).ensureCapacity(_size);
		for(int i=DevRscDto.size(); i<_size; i++)
		{
			DevRscDto.add(new DevRscDto());
			DevRscDto_modified = true;		
		}		
	}

	/**
	 * Makes index _index valid by appending blank DTOs. With size 2 and _index 4, entries 2, 3 and
	 * 4 are added. It returns this so calls can be chained.
	 */
	public DevRscDtos fillDevRscDto(int _index)
	{
		ensureCapacityDevRscDto(_index+1);
		for(int i=sizeDevRscDto(); i<_index+1; i++)
		{
			DevRscDto.add(i, new DevRscDto());
			DevRscDto_modified = true;		
		}
		return this;
	}

	public int sizeDevRscDto()
	{
		return DevRscDto.size();
	}

	/**
	 * Returns a new array on each call; the array is separate but the DTO elements are shared.
	 */
	public DevRscDto[] getDevRscDto()
	{
		return DevRscDto.toArray(new DevRscDto[DevRscDto.size()]);
	}

	public DevRscDto getDevRscDto(int _index)
	{
		return DevRscDto.get(_index);
	}

	/**
	 * Replaces the contents. Null elements become blank DTOs, so the list never holds null from
	 * this path. A null argument just empties the list and raises no flags.
	 */
	public void setDevRscDto(List<DevRscDto> DevRscDto1)
	{
		// Passing this object's own list would otherwise empty the source at clear() before it is
		// copied.
		if(DevRscDto1 == DevRscDto) DevRscDto1 = new ArrayList<DevRscDto>(DevRscDto1);
		DevRscDto.clear();
		if(DevRscDto1 == null) return;
		int n = DevRscDto1.size();
		for(int i = 0 ; i < n ; i++)
		{
			if(DevRscDto1.get(i) == null)
				DevRscDto.add(new DevRscDto());
			else 
				DevRscDto.add(DevRscDto1.get(i));
		}
		DevRscDto_modified = true;		
		isModified=true;		
	}

	/**
	 * A null array empties the list and returns before the flags are raised.
	 */
	public void setDevRscDto(DevRscDto[] DevRscDto1)
	{
		DevRscDto.clear();
		if(DevRscDto1 == null) return;

		((ArrayList<DevRscDto>)DevRscDto).ensureCapacity(DevRscDto1.length);
		int n = DevRscDto1.length;
		for(int i = 0 ; i < n ; i++)
		{
			if(DevRscDto1[i] == null)
				DevRscDto.add(new DevRscDto());
			else 
				DevRscDto.add(DevRscDto1[i]);
		}
		DevRscDto_modified = true;		
		isModified=true;		
	}

	/**
	 * The index must already exist, because List.set does not extend the list.
	 */
	public void setDevRscDto(int _index, DevRscDto DevRscDto1)
	{
		if(DevRscDto1 == null)
			DevRscDto.set(_index, new DevRscDto());
		else 
			DevRscDto.set(_index, DevRscDto1);
		DevRscDto_modified = true;		
		isModified=true;		
	}

	/**
	 * _index may range from 0 to size inclusive; a null entry becomes a blank DTO.
	 */
	public void addDevRscDto(int _index, DevRscDto DevRscDto1)
	{
		if(DevRscDto1 == null)
			DevRscDto.add(_index, new DevRscDto());
		else 
			DevRscDto.add(_index, DevRscDto1);
		DevRscDto_modified = true;		
		isModified=true;		
	}

	public void addDevRscDto(DevRscDto DevRscDto1)
	{
		if(DevRscDto1 == null)
			DevRscDto.add(new DevRscDto());
		else
			DevRscDto.add(DevRscDto1);
		DevRscDto_modified = true;		
		isModified=true;		
	}

	/**
	 * The flags are raised before removal, so they stay true even when remove throws on a bad
	 * index.
	 */
	public DevRscDto removeDevRscDto(int _index)
	{
		DevRscDto_modified = true;		
		isModified=true;		
		return DevRscDto.remove(_index);
	}

	/**
	 * Recurses into every element, so afterwards neither isModifiedDevRscDto nor isModified
	 * reports a change.
	 */
	public void clearAllIsModified(){
		DevRscDto_modified = false;
		for(int index=0; index<sizeDevRscDto(); index++){
			getDevRscDto(index).clearAllIsModified();
		}
		isModified=false;
	}
	/**
	 * Reports only list-level edits; changes inside elements do not add an entry here.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(DevRscDto_modified) modifiedFields.add("DevRscDto");
		return modifiedFields;
	}

	public boolean isModified(){
		return isModified;
	}

	@Override
			public Object clone() {
		DevRscDtos copyObj = new DevRscDtos();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Deep copy: each element is cloned. Because the copy goes through addDevRscDto, a copy of a
	 * non-empty list has both modification flags set. Cloning an object into itself is a no-op.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _devRscDtos) {
		if(this == _devRscDtos) return;
		DevRscDtos __devRscDtos = (DevRscDtos)_devRscDtos;
		this.clearDevRscDto();
		for(int index=0; index<__devRscDtos.sizeDevRscDto(); index++){
			this.addDevRscDto(index, (DevRscDto)__devRscDtos.getDevRscDto(index).clone());
		}
	}
	/**
	 * Output looks like "DevRscDto [(0) : … (1) : … ]" followed by a newline, with each element's
	 * own toString.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("DevRscDto [");
		for(int index=0; index<sizeDevRscDto(); index++){
			buffer.append("(").append(index).append(") : ").append(getDevRscDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Static map shared by all instances, with a single entry keyed by the same name that get/set
	 * accept.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);

	static {

		fieldPropertyMap.put("DevRscDto", 
				FieldPropertyFactory.getFieldProperty(    // 필드  프로퍼티 정보 설정
						"DevRscDto", // 필드 명
						"", // 필드 논리 명
						"", // 필드 설명
						"", // 필드 단축 명
						false, // 필드 Key 여부
						false, // 필드 인덱스 여부
						false, // 필드 Unique 여부
						2, // 필드 Type
						-1, // 필드 길이
						-1, // 필드 소수점 길이
						"100", // 필드 카디널리티
						"com.renmeno.proobject.manager.common.dto.DevRscDto" // 필드 타입
						)
				);			

	}

	/**
	 * Both accessors hand out the same shared map, so changes made through either are seen by
	 * every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "DevRscDto" : return this.getDevRscDtoList();
		default:
			throw new FieldNotFoundException(fieldName);
		}

	}

	/**
	 * The argument must be a List of DevRscDto, or the cast fails. It goes through setDevRscDto,
	 * so null empties the list.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "DevRscDto" : this.setDevRscDto((List<DevRscDto>)arg); break;
		default:
			throw new FieldNotFoundException(fieldName);	
		}

	}

	/**
	 * Equal when sizes match and elements are equal in order; modification and invalidation flags
	 * are ignored.
	 */
	public boolean equals(Object obj) {
		if ( obj == this ) {
			return true;
		}

		if ( !(obj instanceof DevRscDtos) ) {
			return false;
		}

		DevRscDtos _DevRscDtos = (DevRscDtos)obj;

		if(this.DevRscDto.size() != _DevRscDtos.sizeDevRscDto()) return false;
		int n = this.DevRscDto.size();
		for(int i=0; i<n; i++){
			if(this.getDevRscDto(i).equals(_DevRscDtos.getDevRscDto(i))==false)return false;
		}

		return true;
	}

	/**
	 * Follows the List.hashCode scheme: an empty list gives 1, and a single element with hash h
	 * gives 31 + h.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int n = this.DevRscDto.size();

		for(int i=0; i<n; i++){
			result = (prime*result) + (this.getDevRscDto(i).hashCode());
		}

		return result;

	}
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
