/*
 * Holds an ordered list of ProminerRscDto elements as a data object built on ProManagerCommDto,
 * with change tracking, deep copying, equality and access to fields by name. The setters and
 * adders swap null elements for fresh instances, and together with the remover they raise both a
 * list-level flag and the object-level isModified flag. isModifiedProminerRscDto also asks each
 * element, while getIsModifiedField reports only the list-level flag. get and set send the name
 * ProminerRscDto to the list methods and pass any other name to the parent.
 */
package com.renmeno.proobject.manager.dev.prominer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ProminerRscDtos extends ProManagerCommDto
{
	
	@Override public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	private final static String DTO_LOGICAL_NAME = "ProMinerRscDtos";
    
	
	public ProminerRscDtos()
	{
		super();
	}
	
	
	private static final long serialVersionUID = 1L;

	private boolean isModified = false;

	/**
	 * Starts as an ArrayList with capacity 2 and is never reassigned, because setters clear and
	 * refill it in place; this keeps the ArrayList casts in the capacity methods valid.
	 */
	private List<ProminerRscDto> ProminerRscDto = new ArrayList<ProminerRscDto>(2);

	public List<ProminerRscDto> getProminerRscDtoList() {
		return ProminerRscDto;
	}

	/**
	 * Only stored and returned here; no method in this class reads it.
	 */
	private boolean ProminerRscDto_invalidation = false;
	public void setInvalidationProminerRscDto(boolean invalidation) {
		this.ProminerRscDto_invalidation = invalidation;
	}
	public boolean isInvalidationProminerRscDto() {
		return this.ProminerRscDto_invalidation;
	}

	private boolean ProminerRscDto_modified = false;
	public boolean isModifiedProminerRscDto() 
	{
		if(ProminerRscDto_modified)
		{
			return true;
		}
		else{
			// The list flag may be false while an element reports its own change, so each element
			// is asked in order and the loop stops at the first true.
			for(int index = 0 ; index < sizeProminerRscDto() ; index++)
			{
				if(getProminerRscDto(index).isModified())
				{
					return true;
				}
			}
		}
		return false;
	}
	public void unModifiedProminerRscDto() 
	{
		this.ProminerRscDto_modified = false;
	}

	/**
	 * Resets only the list-level flag; isModified keeps its value.
	 */
	public void clearProminerRscDto() {
		this.ProminerRscDto.clear();
		this.ProminerRscDto_modified= false; 
	}
	
	public void ensureCapacityProminerRscDto(int minCapacity) {
		((ArrayList<ProminerRscDto>)this.ProminerRscDto).ensureCapacity(minCapacity);
	}
	
	public void createProminerRscDto(int _size){
		((ArrayList<ProminerRscDto>)this.ProminerRscDto).ensureCapacity(_size);
		// Pads with new elements up to _size, e.g. size 1 and _size 3 adds two; a _size at or
		// below the current size adds nothing and leaves the flag alone.
		for(int i = this.ProminerRscDto.size(); i < _size; i++){ 
			this.ProminerRscDto.add(new ProminerRscDto());
			this.ProminerRscDto_modified = true;
		}
	}
	
	public ProminerRscDtos fillProminerRscDto(int _index){
		this.ensureCapacityProminerRscDto(_index + 1);
		// Grows the list until _index is a valid position, e.g. an empty list with _index 2 gains
		// three elements; returns this so calls can be chained.
		for(int i = this.sizeProminerRscDto(); i < _index + 1; i++){ 
			this.ProminerRscDto.add(i, new ProminerRscDto());
			this.ProminerRscDto_modified = true;
		}
		return this;
	}
	
	public int sizeProminerRscDto() {
		return this.ProminerRscDto.size();
	}

	public com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto[] getProminerRscDto() {
		// The array is a new snapshot, but its elements are the same objects held in the list.
		return this.ProminerRscDto.toArray(new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto[this.ProminerRscDto.size()]);
	}

	public com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto getProminerRscDto(int _index) {
		return this.ProminerRscDto.get(_index);
	}
	
	public void setProminerRscDto(List<ProminerRscDto> ProminerRscDto) {
		// Copies the argument when it is this very list, since the clear below would otherwise
		// empty the source before it is read.
		if (ProminerRscDto == this.ProminerRscDto) {
			ProminerRscDto = new ArrayList<ProminerRscDto>(ProminerRscDto);
		}
		this.ProminerRscDto.clear();
		// A null list leaves this list empty and both flags unchanged.
		if(ProminerRscDto == null) return ;
		int n = ProminerRscDto.size();
		for(int i = 0; i < n; i++) {
			if(ProminerRscDto.get(i) == null) {
				this.ProminerRscDto.add(new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto());
			}
			else {
				this.ProminerRscDto.add(ProminerRscDto.get(i));
			}
		}
		this.ProminerRscDto_modified = true;
		 this.isModified = true;
	}

	public void setProminerRscDto(com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto[] ProminerRscDto) {
		this.ProminerRscDto.clear();
		if(ProminerRscDto == null) return ;
		((ArrayList<com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto>)this.ProminerRscDto).ensureCapacity(ProminerRscDto.length);
		int n = ProminerRscDto.length;
		for(int i = 0; i < n; i++) {
			if(ProminerRscDto[i] == null) {
				this.ProminerRscDto.add(new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto());
			}
			else {
				this.ProminerRscDto.add(ProminerRscDto[i]);
			}
		}
		this.ProminerRscDto_modified = true;
		 this.isModified = true;
	}

	public void setProminerRscDto(int _index, com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto ProminerRscDto) {
		if(ProminerRscDto == null) {
			this.ProminerRscDto.set(_index, new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto());
		}
		else {
			this.ProminerRscDto.set(_index, ProminerRscDto);
		}
		this.ProminerRscDto_modified = true;
		 this.isModified = true;
	}
	
	public void addProminerRscDto(int _index, com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto ProminerRscDto) {
		if(ProminerRscDto == null) {
			this.ProminerRscDto.add(_index, new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto());
		}
		else {
			this.ProminerRscDto.add(_index, ProminerRscDto);
		}
		this.ProminerRscDto_modified = true;
		 this.isModified = true;
	}
	
	public void addProminerRscDto(com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto ProminerRscDto) {
		if(ProminerRscDto == null) {
			this.ProminerRscDto.add(new com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto());
		}
		else {
			this.ProminerRscDto.add(ProminerRscDto);
		}
		this.ProminerRscDto_modified = true;
		 this.isModified = true;
	}
	
	/**
	 * Returns the removed element; an out-of-range index throws IndexOutOfBoundsException.
	 */
	public com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto removeProminerRscDto(int _index){
		this.ProminerRscDto_modified = true;
		 this.isModified = true;
		return this.ProminerRscDto.remove(_index);
	}
	/**
	 * Elements keep their own modified state, so isModifiedProminerRscDto can still return true
	 * afterwards.
	 */
	public void clearAllIsModified() 
	{
	    this.ProminerRscDto_modified = false;
	    	    
		 this.isModified = false;
	}

	public java.util.List<String> getIsModifiedField(){
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if(this.ProminerRscDto_modified)
		{
			modifiedFields.add("ProminerRscDto");
		}
		return modifiedFields;
	}

	public boolean isModified(){
		return this.isModified;
	}
		
	/**
	 * Returns a deep copy of this object.
	 */	
	public Object clone()
	{   
    	ProminerRscDtos copyObj = new ProminerRscDtos();
    	copyObj.clone(this);
    	return copyObj;
	}
	
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _prominerRscDtos)
	{
    	// Returning early on self-copy matters because clearProminerRscDto would wipe the source
    	// before its elements are copied.
    	if (this == _prominerRscDtos)
    	{
    		return;
    	}
    	
    	// Any argument that is not a ProminerRscDtos fails here with ClassCastException.
    	ProminerRscDtos __prominerRscDtos = (ProminerRscDtos)_prominerRscDtos;
   		super.clone(__prominerRscDtos);        	
		this.clearProminerRscDto();
		for(int index = 0 ; index < __prominerRscDtos.sizeProminerRscDto() ; index++)
		{
			// Each element is cloned, not shared; adding through addProminerRscDto leaves both
			// flags set on the copy whenever the source has elements.
			this.addProminerRscDto(index, (ProminerRscDto)__prominerRscDtos.getProminerRscDto(index).clone());
		}
	   	 
	}
	
	// for debug
	public String toString()
	{
		StringBuilder	buffer;

		buffer = new StringBuilder();
        
		buffer.append(super.toString());
		buffer.append("ProminerRscDto");
		buffer.append(" [");
		for(int index = 0 ; index < sizeProminerRscDto() ; index++)
		{
			// Two elements print as "ProminerRscDto [(0) : a (1) : b ]" after the parent's text.
			buffer.append("(").append(index).append(") : ").append(getProminerRscDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}
    /**
     * Declared before fieldPropertyMap so it is already set when that map is sized and filled in
     * the static block.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = com.renmeno.proobject.manager.common.dto.ProManagerCommDto.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
	static 
	{
	
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// LinkedHashMap keeps the parent's entries first in their order, followed by this list
		// field.
		fieldPropertyMap.put("ProminerRscDto", FieldPropertyFactory.getFieldProperty("ProminerRscDto", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto"));
	}
	
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
		
		@Override
	public Object get(String fieldName) throws FieldNotFoundException
	{
		
		// Returns the live list, so changes made through it skip the modified flags.
		switch(fieldName){
		case "ProminerRscDto":{
			return getProminerRscDtoList();
			}
		default :
			{
		return super.get(fieldName);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		
		switch(fieldName){
		case "ProminerRscDto":{
			// The unchecked cast means a non-List argument throws ClassCastException instead of
			// reaching the parent.
			setProminerRscDto((List<ProminerRscDto>)arg);
			return;
			}
		}
		super.set(fieldName, arg);
	}
		
		 
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		
        // instanceof also accepts subclasses, and the parent's fields must match before the lists
        // are compared.
        if (!(obj instanceof ProminerRscDtos))
        {
           	return false;
        }
        
        if (!super.equals(obj)) 
		{
            return false;
        }
		
		ProminerRscDtos _ProminerRscDtos = (ProminerRscDtos)obj;
		if(this.ProminerRscDto.size() != _ProminerRscDtos.sizeProminerRscDto()) 
			return false;
		int n = this.ProminerRscDto.size();
		for(int i = 0; i < n; i++) {
			// Order matters: the same elements in a different order are not equal.
			if(!this.getProminerRscDto(i).equals(_ProminerRscDtos.getProminerRscDto(i))) 
				return false;
		}
		return true;
	}
	
	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Mixes the parent hash first, then each element in list order; an empty list gives 31 +
		// super.hashCode(), matching the order-sensitive equals.
		result = prime * result + super.hashCode();
		int n = this.ProminerRscDto.size();
		for(int i = 0; i < n; i++) {
			result = prime * result + getProminerRscDto(i).hashCode();
		}
		return result;
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes the fields with standard Java serialization and adds nothing more.
		stream.defaultWriteObject();
	}
	
}
