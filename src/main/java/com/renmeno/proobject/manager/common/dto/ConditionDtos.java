/*
 * Holds an ordered list of ConditionDto items as a framework data object, with change tracking,
 * cloning, equality and access to fields by name. Two flags track changes: ConditionDto_modified
 * covers the list, and isModified covers the whole object. The set, add and remove methods raise
 * both flags, create and fill raise only the list flag, clearConditionDto and
 * unModifiedConditionDto lower only the list flag, and clearAllIsModified lowers both.
 * getConditionDtoList hands out the live list, so changes made through it raise no flag;
 * ConditionDtosMsgJson appends decoded items this way. Setters and adders replace null elements
 * with new empty ConditionDto objects.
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
@SuppressWarnings("all")
public class ConditionDtos extends com.renmeno.proobject.model.dataobject.DataObject{

	/** SerialVersionUID */
	private static final long serialVersionUID = 1;

	private static final String DTO_LOGICAL_NAME = "ConditionDtos";
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}

	private boolean isModified = false;

	/**
	 * The list is never reassigned; setters copy into it. Several methods cast it to ArrayList for
	 * ensureCapacity, so it must stay an ArrayList.
	 */
	private List<ConditionDto> ConditionDto = new ArrayList<ConditionDto>(100);
	public List<ConditionDto> getConditionDtoList() {
		return ConditionDto;
	}
	/**
	 * Stored on its own: clone does not copy it, and clearAllIsModified leaves it unchanged.
	 */
	private boolean ConditionDto_invalidation = false;
	public void setInvalidationConditionDto(boolean invalidation) {
		ConditionDto_invalidation = invalidation;
	}
	public boolean isInvalidationConditionDto() {
		return ConditionDto_invalidation;
	}

	private boolean ConditionDto_modified = false;
	/**
	 * Also true when any element reports itself modified. An element edited after decoding shows
	 * up here, but not in isModified() or getIsModifiedField().
	 */
	public boolean isModifiedConditionDto() {
		if(ConditionDto_modified) return true;
		for(int index = 0; index < sizeConditionDto(); index++) {
			if(getConditionDto(index).isModified())	return true;
		}
		return false;
	}
	public void unModifiedConditionDto() {
		ConditionDto_modified = false;
	}

	/* clearConditionDto*/
	public void clearConditionDto() {
		ConditionDto.clear();
		this.ConditionDto_modified = false;
	}

	public void ensureCapacityConditionDto(int minCapacity) {
		((ArrayList<ConditionDto>)(ConditionDto)).ensureCapacity(minCapacity);
	}

	public void createConditionDto(int _size) {
		((ArrayList<ConditionDto>)(ConditionDto)).ensureCapacity(_size);
		// Only grows the list: with size 2 and _size 5 it appends three empty items. If _size is
		// not greater than the size, nothing is added and no flag is raised.
		for(int i=ConditionDto.size(); i<_size; i++) {
			ConditionDto.add(new ConditionDto());
			this.ConditionDto_modified = true;
		}
	}

	public ConditionDtos fillConditionDto(int _index)
	{
		ensureCapacityConditionDto(_index+1);
		// Makes _index valid: with size 2 and _index 4 it appends items at 2, 3 and 4, giving size
		// 5. It returns this, so calls can be chained.
		for(int i=sizeConditionDto(); i<_index+1; i++){
			ConditionDto.add(i, new ConditionDto());
			this.ConditionDto_modified = true;
		}

		return this;
	}

	/* sizeConditionDto()*/
	public int sizeConditionDto() {
		return ConditionDto.size();
	}

	/* getConditionDto()*/
	public ConditionDto[] getConditionDto() {
		// A new array each call. Replacing slots in it leaves the list unchanged, but the elements
		// themselves are shared.
		return ConditionDto.toArray(new ConditionDto[ConditionDto.size()]);
	}

	/* getConditionDto(int index)*/
	public ConditionDto getConditionDto(int _index){
		return ConditionDto.get(_index);
	}

	/* setConditionDto(List)*/
	public void setConditionDto(List<ConditionDto> ConditionDto) {
		// Passing the live list itself would let the clear on the next line empty it before it is
		// read, so it is copied first.
		if(ConditionDto == this.ConditionDto) {
			ConditionDto = new ArrayList<ConditionDto>(ConditionDto);
		}
		this.ConditionDto.clear();
		// A null argument empties the list but returns before any flag is raised.
		if(ConditionDto == null) return;

		int n = ConditionDto.size();
		for (int i = 0; i < n; i++) {
			if(ConditionDto.get(i) == null) this.ConditionDto.add(new ConditionDto());
			else this.ConditionDto.add(ConditionDto.get(i));
		}
		this.ConditionDto_modified = true;
	 	this.isModified = true;
	}

	/* setConditionDto(ConditionDto[])*/
	public void setConditionDto(ConditionDto[] ConditionDto) {
		this.ConditionDto.clear();
		// As with the List overload, a null array clears the list without raising any flag.
		if(ConditionDto == null) return;
		((ArrayList<ConditionDto>)(this.ConditionDto)).ensureCapacity(ConditionDto.length);

		int n = ConditionDto.length;
		for (int i = 0; i < n; i++) {
			if(ConditionDto[i] == null) this.ConditionDto.add(new ConditionDto());
			else this.ConditionDto.add(ConditionDto[i]);
		}
		this.ConditionDto_modified = true;
	    this.isModified = true;
	}

	/* setConditionDto(int index, ConditionDto)*/
	public void setConditionDto(int _index, ConditionDto ConditionDto) {
		// List.set needs an existing index; an out-of-range index throws and changes nothing.
		if(ConditionDto == null) this.ConditionDto.set(_index, new ConditionDto());
		else this.ConditionDto.set(_index, ConditionDto);
		this.ConditionDto_modified = true;
		this.isModified = true;
	}

	/* addConditionDto(int index, ConditionDto)*/
	public void addConditionDto(int _index, ConditionDto ConditionDto) {
		if(ConditionDto == null) this.ConditionDto.add(_index, new ConditionDto());
		else this.ConditionDto.add(_index, ConditionDto);
		this.ConditionDto_modified = true;
		this.isModified = true;
	}

	/* addConditionDto(ConditionDto)*/
	public void addConditionDto(ConditionDto ConditionDto) {
		if(ConditionDto == null) this.ConditionDto.add(new ConditionDto());
		else this.ConditionDto.add(ConditionDto);
		this.ConditionDto_modified = true;
		this.isModified = true;
	}

	/* removeConditionDto*/
	public ConditionDto removeConditionDto(int _index) {
		// The flags are raised before the removal, so an out-of-range index leaves them set when
		// the exception propagates.
		ConditionDto_modified = true;
		isModified = true;

		return ConditionDto.remove(_index);
	}

	public void clearAllIsModified()
	{
		ConditionDto_modified = false;
		isModified = false;
	}

	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		// Reports only the list-level flag under the name "ConditionDto"; changes made inside
		// elements are not listed.
		if(ConditionDto_modified) modifiedFields.add("ConditionDto");
		return modifiedFields;
	}

	public boolean isModified()
	{
	    return isModified;
	}

	public Object clone()
	{
		ConditionDtos copyObj = new ConditionDtos();
		copyObj.clone(this);
	    return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _conditionDtos)
	{
		// Without this guard, clearConditionDto would empty the source list before it could be
		// copied.
		if (this == _conditionDtos) return;
		ConditionDtos __conditionDtos = (ConditionDtos)_conditionDtos;

		// Each element is deep-copied through its own clone. Because addConditionDto raises both
		// flags, a copy of a non-empty list reports modified, while a copy of an empty list does
		// not.
		clearConditionDto();
		for(int index = 0; index < __conditionDtos.sizeConditionDto(); index++) {
			addConditionDto(index, (ConditionDto)__conditionDtos.getConditionDto(index).clone());
		};
	}

	public String toString()
	{
		StringBuilder bufferl = new StringBuilder();
		bufferl.append("ConditionDto [");
		for(int index = 0; index < sizeConditionDto(); index++) {
			// For two items the result reads "ConditionDto [(0) : a (1) : b ]" followed by a
			// newline.
			bufferl.append("(").append(index).append(")").append(" : ").append(getConditionDto(index)).append(" ");
		}
		bufferl.append("]");
		bufferl.append("\n");

		return bufferl.toString();
	}

	// FieldProperty for static.
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		// Registered under the same name that get, set and getIsModifiedField use.
		fieldPropertyMap.put("ConditionDto", FieldPropertyFactory.getFieldProperty("ConditionDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.manager.common.dto.ConditionDto"));
	}

	/**
	 * Both accessors return the same static map, shared by all instances.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}


	public Object get(String fieldName) throws FieldNotFoundException
	{
		// Only "ConditionDto" is recognised, and it returns the live list. Any other name throws
		// FieldNotFoundException.
		switch(fieldName)
		{
		case "ConditionDto":
			return getConditionDtoList();
		}

	   throw new FieldNotFoundException(fieldName);
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		case "ConditionDto":
			// An argument that is not a List throws ClassCastException. A null argument clears the
			// list without raising flags.
			setConditionDto((List<ConditionDto>)arg);
			return;
		}

	   throw new FieldNotFoundException(fieldName);
	}

	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ConditionDtos)) return false;

		ConditionDtos _ConditionDtos = (ConditionDtos)obj;
		// Compares elements in order by their own equals; the flags and the invalidation marker
		// play no part.
		if(ConditionDto.size() != _ConditionDtos.sizeConditionDto()) return false;

		int n = ConditionDto.size();
		for (int i = 0; i < n; i++) {
			if(!getConditionDto(i).equals(_ConditionDtos.getConditionDto(i))) return false;

		}

		return true;
	}

	public int hashCode()
	{
		final int prime = 31;
		int result = 1;

		int n = ConditionDto.size();
		// Folds the element hashes in list order, matching equals. An empty list hashes to 1; one
		// element with hash h gives 31 + h.
		for (int i = 0; i < n; i++)
			result = prime * result + getConditionDto(i).hashCode();

		return result;
	}

	private void writeObject(ObjectOutputStream s) throws IOException
	{
		// Default serialization writes every non-transient field, including the change flags.
		s.defaultWriteObject();
	}

}
