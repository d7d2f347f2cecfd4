/*
 * Holds a list of ConfigDto records on top of ProManagerCommDto's fields and tracks changes to it.
 * Adding, removing and setting elements raise both a list flag and an object flag, while
 * createConfigDto and fillConfigDto raise only the list flag. isModifiedConfigDto also asks each
 * element, whereas isModified only combines the parent's answer with the object flag.
 * clearAllIsModified resets both flags and each element's flags, and the JSON unmarshal calls it
 * after filling the list. A static field-property map and the name-based get and set expose the
 * list under the key ConfigDto alongside the parent's fields.
 */
package com.renmeno.proobject.manager.dev.settings.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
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
public class ConfigDtos extends ProManagerCommDto {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Object-level flag read by isModified; like the other flags it is transient, so serialization
	 * leaves it out.
	 */
	private transient boolean isModified = false;

	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final String DTO_LOGICAL_NAME = "ConfigDtos";
	
	/**
	 * May be null until something creates it; sizeConfigDto and getConfigDto() treat null as empty
	 * or null, but the indexed get, set and remove need an existing list.
	 */
	private List<ConfigDto> ConfigDto = null;
	public java.util.List<ConfigDto> getConfigDtoList() {
		
		return ConfigDto;		
	}
	
	private transient boolean ConfigDto_nullable = true;
	public boolean isNullableConfigDto() {
		return ConfigDto_nullable;
	}
	
	private transient boolean ConfigDto_invalidation = false;
	public void setInvalidationConfigDto(boolean invalidation) {
		this.ConfigDto_invalidation = invalidation;
	}
	public boolean isInvalidationConfigDto() {
		return ConfigDto_invalidation;
	}
	
	/**
	 * Raised by list changes only; a change inside an element is seen by isModifiedConfigDto, not
	 * by this flag.
	 */
	private transient boolean ConfigDto_modified = false;
	
	public boolean isModifiedConfigDto() {
		if(ConfigDto_modified == true)
			return true;
		
		for(int i=0; i<sizeConfigDto(); i++) {
			if( getConfigDto(i) != null && getConfigDto(i).isModified() ) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedConfigDto() {
		this.ConfigDto_modified = false;
	}
	
	public void clearConfigDto() {
		if(this.ConfigDto != null) {
			this.ConfigDto.clear();
		}
		this.ConfigDto_modified = false;
	}
	
	/**
	 * The cast holds because each path that creates the list builds an ArrayList; setConfigDto
	 * nulls the field first so this makes a fresh one.
	 */
	public void ensureCapacityConfigDto(int minCapacity) {
		if(this.ConfigDto == null) {
			this.ConfigDto = new ArrayList<ConfigDto>(minCapacity);
		} else {
			((ArrayList<ConfigDto>)this.ConfigDto).ensureCapacity(minCapacity);
		}
	}
	
	/**
	 * Pads with new elements up to capacity: size 1 and capacity 3 adds two. Only the list flag is
	 * set.
	 */
	public void createConfigDto(int capacity) {
		ensureCapacityConfigDto(capacity);
		
		for(int i = this.ConfigDto.size(); i < capacity; i++) {
			this.ConfigDto.add( new ConfigDto() );
			ConfigDto_modified = true;
		}
	}
	
	/**
	 * Makes position a valid index and returns this for chaining: size 0 and position 2 appends
	 * three new ConfigDto objects, and a position already in range adds nothing.
	 */
	public ConfigDtos fillConfigDto(int position) {
		ensureCapacityConfigDto(position+1);
		
		for(int i = this.sizeConfigDto(); i < position+1; i++) {
			this.ConfigDto.add(i, new ConfigDto() );
			ConfigDto_modified = true;
		}
		return this;
	}
	
	public int sizeConfigDto() {
		if(this.ConfigDto == null)
			return 0;
		return this.ConfigDto.size();
	}
	
	/**
	 * Returns a new array, or null when the list is null, so writing to the array does not change
	 * the list.
	 */
	public com.renmeno.proobject.manager.dev.settings.dto.ConfigDto[] getConfigDto() {
		if(this.ConfigDto == null)
			return null;
		return this.ConfigDto.toArray(new com.renmeno.proobject.manager.dev.settings.dto.ConfigDto[ConfigDto.size()]);		
	}
	
	public com.renmeno.proobject.manager.dev.settings.dto.ConfigDto getConfigDto(int position) {
		return this.ConfigDto.get(position);	
	}
	
	/**
	 * Replaces the existing contents: two existing and three given leaves three. Both flags are set
	 * even for empty data.
	 */
	public void setConfigDto(java.util.List<ConfigDto> data) {
		// The given list itself is never kept, only its element references, which stay shared with
		// the caller; null data leaves the list null.
		if(data != null) {
			this.ConfigDto = null;
			ensureCapacityConfigDto(data.size());
			int n = data.size();
			for(int i=0; i<n; i++) {
				if(data.get(i) == null)
					this.ConfigDto.add(null);
				else
					this.ConfigDto.add(data.get(i));
			}
		} else {
			this.ConfigDto = null;
		}
		ConfigDto_modified = true;
		isModified = true;
			
	}
	
	public void setConfigDto(ConfigDto[] data) {
		if(data != null) {
			this.ConfigDto = null;
			ensureCapacityConfigDto(data.length);
			int n = data.length;
			for(int i=0; i<n; i++) {
				if(data[i] == null)
					this.ConfigDto.add(null);
				else
					this.ConfigDto.add(data[i]);
			}
		} else {
			this.ConfigDto = null;
		}
			
		ConfigDto_modified = true;
		isModified = true;
	}
	
	public void setConfigDto(int position, ConfigDto data) {
		// Both flags are raised whichever branch runs; only the set call belongs to the else.
		if( data == null) {
			this.ConfigDto.set(position, null);
		} else
			this.ConfigDto.set(position, data);
			ConfigDto_modified = true;
			isModified = true;
	}
	
	public void addConfigDto(int position, ConfigDto data) {
		if(this.ConfigDto == null )
			this.ConfigDto = new ArrayList<ConfigDto>(2);
		if( data == null)
			this.ConfigDto.add(position, null);
		else
			this.ConfigDto.add(position, data);
		ConfigDto_modified = true;
		isModified = true;
	}
	
	public void addConfigDto(ConfigDto data) {
		if(this.ConfigDto == null )
			this.ConfigDto = new ArrayList<ConfigDto>(2);
		if( data == null)
			this.ConfigDto.add(null);
		else
			this.ConfigDto.add(data);
		ConfigDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Both flags are raised before remove, so an out-of-range position still leaves the object
	 * marked modified when the exception propagates.
	 */
	public com.renmeno.proobject.manager.dev.settings.dto.ConfigDto removeConfigDto(int position) {
		ConfigDto_modified = true;
		isModified = true;
		return this.ConfigDto.remove(position);
	}
	
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		ConfigDto_modified = false;
		
		// Reaches into each non-null element so a later isModifiedConfigDto returns false until
		// something changes again.
		for(int i=0; i<sizeConfigDto(); i++) {
			if(getConfigDto(i) != null) {
				getConfigDto(i).clearAllIsModified();
			}
		}
		isModified = false;
	}
	
	/**
	 * Lists ConfigDto only for the list flag; an element changed in place does not add it, even
	 * though isModifiedConfigDto would return true.
	 */
	public List<String> getIsModifiedField() {
		List<String> ret = new ArrayList<String>();
		
		if(super.getIsModifiedField() != null)
			ret.addAll(super.getIsModifiedField());
		
		if(ConfigDto_modified)
			ret.add("ConfigDto");
		
		
		return ret;		
	}
	
	@Override
	public boolean isModified() {
		if(super.isModified())
			return true;
			
		return isModified;
	}	

	@Override
	public Object clone() {
		ConfigDtos copyObj = new ConfigDtos();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Deep copy: each element is cloned and null stays null. Because the copy goes through
	 * addConfigDto, a non-empty source leaves this object flagged as modified; an empty or null
	 * source leaves this list as clearConfigDto left it, empty or still null.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject obj) {
		if(this == obj)
			return;
		
		ConfigDtos objCasted = (ConfigDtos)obj;
		
		super.clone(objCasted);
		
		clearConfigDto();
		for(int i=0; i<objCasted.sizeConfigDto(); i++) {
			addConfigDto(i, objCasted.getConfigDto(i) == null ? null : (ConfigDto)objCasted.getConfigDto(i).clone());
		}
	}	
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append(super.toString());
		
		buffer.append("ConfigDto [");
		for(int i=0; i<this.sizeConfigDto(); i++) {
			buffer.append("(").append(i).append(") : ").append(this.getConfigDto(i)).append(" ");
		}
		buffer.append("]");
		
		buffer.append("\n");
		
		return buffer.toString();
	}
	
	/**
	 * Initialised before fieldPropertyMap and the static block by textual order, so putAll sees
	 * the parent's entries; the LinkedHashMap keeps the parent's keys first and ConfigDto last.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap =
			new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
	
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("ConfigDto", 
				FieldProperty.builder()
					.setPhysicalName("ConfigDto")
					.setLogicalName("ConfigDto")
					.setType(2)
					.setDecimal(-1)
					.setArray("2")
					.setReference("com.renmeno.proobject.manager.dev.settings.dto.ConfigDto")
					.build());
	}
	
	@Override	
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}			

	@SuppressWarnings("incomplete-switch")
	public Object get(String fieldName) throws FieldNotFoundException {		
		Object retObj = null;
		switch(fieldName){
			case "ConfigDto":
				retObj = getConfigDtoList();
				break;
			default:
				retObj = super.get(fieldName);
		}
		return retObj;
	}
	
	@SuppressWarnings({ "incomplete-switch", "unchecked" })
	public void set(String fieldName,Object arg) throws FieldNotFoundException
	{
		switch(fieldName)
		{
			case "ConfigDto":
				// The cast is unchecked, and since this goes through setConfigDto it replaces the
				// held list.
				setConfigDto((java.util.List<ConfigDto>)arg);
				break;
			default:
				super.set(fieldName,arg);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof ConfigDtos))
			return false;
		if (!super.equals(obj))
			return false;
		
		ConfigDtos other = (ConfigDtos)obj;
		
		// A null list and an empty list count as different even though both have size 0; elements
		// then compare by equals, with null equal only to null.
		if((this.ConfigDto == null) != (other.getConfigDtoList() == null))
			return false;
		
		if(sizeConfigDto() != other.sizeConfigDto())
			return false;

		int n = sizeConfigDto();
		for(int i = 0 ; i < n ; i++) {
			if(getConfigDto(i) == null ? other.getConfigDto(i) != null : !getConfigDto(i).equals(other.getConfigDto(i)))
				return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		// Uses List.hashCode, which combines the element hashes, so lists equal by the loop above
		// hash alike; a null list adds 0.
		result = prime * result + ((ConfigDto == null) ? 0 : ConfigDto.hashCode());
		return result;
	}

	/**
	 * Drops the list, resets the parent, then clears every flag so the emptied object does not
	 * read as modified.
	 */
	public void clear()
	{
		ConfigDto = null;

		super.clear();
		
		clearAllIsModified();			

		
	}
		    /**
		     * defaultWriteObject writes only non-transient fields, so the list travels but the
		     * modified, nullable and invalidation flags do not.
		     */
		    private void writeObject(ObjectOutputStream paramObjectOutputStream)
		      throws IOException
		    {
		      paramObjectOutputStream.defaultWriteObject();
		    }
}
