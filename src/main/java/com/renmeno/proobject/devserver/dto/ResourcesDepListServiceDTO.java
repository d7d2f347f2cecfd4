/*
 * Holds two ordered lists, one of ResourceDepDTO and one of ResourceDepRetDTO, and tracks changes
 * to them through a modified flag per list and one flag for the whole object. Each list has the
 * same family of accessors: size, indexed get, array snapshot, whole-list and indexed setters,
 * add, remove, grow and pad. Setters replace null elements with new empty instances and raise the
 * flags. Other code can also read and write the lists by field name through get, set and a static
 * field-property map that extends CommDTO's map. clone copies every element one by one through the
 * element's own clone.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

@DataObject
public class ResourcesDepListServiceDTO extends CommDTO
{
	@Override
	public String getDtoLogicalName() 
	{
		// Returns the class-level constant, so every instance reports the same logical name.
		return ResourcesDepListServiceDTO.DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "ResourcesDepListServiceDTO";
	

	/**
	 * Object-wide change flag. The setters, add and remove methods raise it, but create, fill and
	 * clear do not; only clearAllIsModified lowers it.
	 */
	private boolean isModified = false;
	
	/**
	 * Backing list with an initial capacity of 100. The setters clear it and refill it in place
	 * rather than replacing the reference, so the ArrayList casts below keep working. The list
	 * getter returns this live list, and changes made through it raise no flags.
	 */
	private java.util.List<ResourceDepDTO> ResourceDepDTOArray = new ArrayList<ResourceDepDTO>(100);
	public java.util.List<ResourceDepDTO> getResourceDepDTOArrayList(){ return ResourceDepDTOArray; }
	
	/**
	 * Only stored and returned by the two methods below; nothing else in this class reads it.
	 */
	private boolean ResourceDepDTOArray_invalidation = false;
	public void setInvalidationResourceDepDTOArray(boolean invalidation){this.ResourceDepDTOArray_invalidation = invalidation;}
	public boolean isInvalidationResourceDepDTOArray() { return this.ResourceDepDTOArray_invalidation; }
	
	private boolean ResourceDepDTOArray_modified = false;
	/**
	 * Reports a change when the list flag is set or when any element reports its own change.
	 * Element edits therefore show up here even after the list flag is cleared, although
	 * getIsModifiedField looks only at the list flag.
	 */
	public boolean isModifiedResourceDepDTOArray() 
	{
		if (this.ResourceDepDTOArray_modified) 
			return true;
	
		// Calls isModified on each element without a null check, which relies on the mutators
		// never storing null.
		for ( int index = 0; index < sizeResourceDepDTOArray(); index++)
			if (getResourceDepDTOArray(index).isModified())
				return true;
		
		return false;
	}
	
	/**
	 * Lowers only the list flag; element flags stay as they are, so isModifiedResourceDepDTOArray
	 * can still return true.
	 */
	public void unModifiedResourceDepDTOArray(){this.ResourceDepDTOArray_modified = false;}
	
	/**
	 * Empties the list and lowers its flag, but leaves the object-wide isModified as it was.
	 */
	public void clearResourceDepDTOArray() 
	{
		this.ResourceDepDTOArray.clear();
		this.ResourceDepDTOArray_modified = false;
	}
	
	public void ensureCapacityResourceDepDTOArray(int minCapacity){((ArrayList<?>) this.ResourceDepDTOArray).ensureCapacity(minCapacity);}

	/**
	 * Only grows the list, appending new empty elements until its size reaches _size. For example,
	 * size 2 and _size 5 appends three elements. The flag is raised only when at least one element
	 * is added, and a _size at or below the current size changes nothing.
	 */
	public void createResourceDepDTOArray(int _size) 
	{
		((ArrayList<?>) this.ResourceDepDTOArray).ensureCapacity(_size);
		for (int i = this.ResourceDepDTOArray.size(); i < _size; i++ ) 
		{
			this.ResourceDepDTOArray.add(new ResourceDepDTO());
			this.ResourceDepDTOArray_modified = true;
		}
	}
	
	/**
	 * Pads the list so that _index becomes a valid position. For example, size 2 and _index 4 adds
	 * elements at 2, 3 and 4, giving size 5. A negative _index or one already in range adds
	 * nothing. Returns this so calls can be chained.
	 */
	public com.renmeno.proobject.devserver.dto.ResourcesDepListServiceDTO fillResourceDepDTOArray(int _index)
	{
		ensureCapacityResourceDepDTOArray(_index + 1);
		for (int i = sizeResourceDepDTOArray(); i < _index + 1; i++) 
		{
			this.ResourceDepDTOArray.add(i, new ResourceDepDTO());
			this.ResourceDepDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeResourceDepDTOArray(){return this.ResourceDepDTOArray.size();}
	
	
	/**
	 * Returns a new array each call; the array is independent of the list, but its elements are
	 * the same objects as in the list.
	 */
	public com.renmeno.proobject.devserver.dto.ResourceDepDTO[] getResourceDepDTOArray(){return this.ResourceDepDTOArray.toArray(new com.renmeno.proobject.devserver.dto.ResourceDepDTO[this.ResourceDepDTOArray.size()]);}
	
	/**
	 * Throws IndexOutOfBoundsException outside 0..size-1.
	 */
	public com.renmeno.proobject.devserver.dto.ResourceDepDTO getResourceDepDTOArray(int _index){return this.ResourceDepDTOArray.get(_index);}
	
	public void setResourceDepDTOArray(java.util.List<ResourceDepDTO> ResourceDepDTOArray) 
	{
		// If the caller passes this same live list, for instance from getResourceDepDTOArrayList,
		// it is copied first; otherwise the clear on the next line would empty the source before
		// its elements were copied.
		if(ResourceDepDTOArray == this.ResourceDepDTOArray){ ResourceDepDTOArray = new ArrayList<>(ResourceDepDTOArray); }
		this.ResourceDepDTOArray.clear();
		// A null argument leaves the list empty and returns before the flags are raised, so the
		// clear goes unrecorded.
		if (ResourceDepDTOArray == null) {
			return;
		}
		
		int n = ResourceDepDTOArray.size();
		for (int i = 0; i < n; i++) 
		{
			// Null entries become new empty instances, so this setter never stores null, and
			// equals, hashCode, toString and isModifiedResourceDepDTOArray call element methods
			// without checks.
			if (ResourceDepDTOArray.get(i) == null) {
				this.ResourceDepDTOArray.add(new ResourceDepDTO());
				continue;
			}
			this.ResourceDepDTOArray.add(ResourceDepDTOArray.get(i));
		}
		this.ResourceDepDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	/**
	 * Array form of the setter. An array can never be the backing list, so no alias copy is needed
	 * before clearing. Null handling and flags work as in the List form.
	 */
	public void setResourceDepDTOArray(com.renmeno.proobject.devserver.dto.ResourceDepDTO[]  ResourceDepDTOArray) 
	{
		this.ResourceDepDTOArray.clear();
		if (ResourceDepDTOArray == null) {
			return;
		}
		((ArrayList<?>) this.ResourceDepDTOArray).ensureCapacity(ResourceDepDTOArray.length);
		
		int n = ResourceDepDTOArray.length;
		for (int i = 0; i < n; i++) 
		{
			if (ResourceDepDTOArray[i] == null) {
				this.ResourceDepDTOArray.add(new ResourceDepDTO());
				continue;
			}
			this.ResourceDepDTOArray.add(ResourceDepDTOArray[i]);
		}
		this.ResourceDepDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	/**
	 * Replaces in place; _index must be within 0..size-1, otherwise List.set throws and no flag is
	 * raised.
	 */
	public void setResourceDepDTOArray(int _index, ResourceDepDTO ResourceDepDTOArray) 
	{
		if (ResourceDepDTOArray == null) {
			this.ResourceDepDTOArray.set(_index, new ResourceDepDTO());
		}
		else {
			this.ResourceDepDTOArray.set(_index, ResourceDepDTOArray);
		}
		this.ResourceDepDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	/**
	 * Inserts at _index and shifts later elements right; _index may equal size, which appends.
	 */
	public void addResourceDepDTOArray(int _index, ResourceDepDTO ResourceDepDTOArray) 
	{
		if (ResourceDepDTOArray == null) {
			this.ResourceDepDTOArray.add(_index, new ResourceDepDTO());
		}
		else {
			this.ResourceDepDTOArray.add(_index, ResourceDepDTOArray);
		}
		this.ResourceDepDTOArray_modified = true;
		
		this.isModified = true;
	}	
	
	public void addResourceDepDTOArray(ResourceDepDTO ResourceDepDTOArray) 
	{
		if (ResourceDepDTOArray == null) {
			this.ResourceDepDTOArray.add(new ResourceDepDTO());
		}
		else {
			this.ResourceDepDTOArray.add(ResourceDepDTOArray);
		}
		this.ResourceDepDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	/**
	 * The flags are raised before the removal, so an out-of-range _index throws with both flags
	 * already set.
	 */
	public ResourceDepDTO removeResourceDepDTOArray(int _index) 
	{
		this.ResourceDepDTOArray_modified = true;
		
		this.isModified = true;
		
		return this.ResourceDepDTOArray.remove(_index);
	}

	
	/**
	 * Second list, managed by the same pattern as the ResourceDepDTO list above, with its own
	 * modified and invalidation flags.
	 */
	private java.util.List<ResourceDepRetDTO> ResourceDepRetDTOArray = new ArrayList<ResourceDepRetDTO>(100);
	public java.util.List<ResourceDepRetDTO> getResourceDepRetDTOArrayList(){ return ResourceDepRetDTOArray; }
	
	private boolean ResourceDepRetDTOArray_invalidation = false;
	public void setInvalidationResourceDepRetDTOArray(boolean invalidation){this.ResourceDepRetDTOArray_invalidation = invalidation;}
	public boolean isInvalidationResourceDepRetDTOArray() { return this.ResourceDepRetDTOArray_invalidation; }
	
	private boolean ResourceDepRetDTOArray_modified = false;
	/**
	 * Same rule as the first list: the list flag or any element's own isModified makes this return
	 * true.
	 */
	public boolean isModifiedResourceDepRetDTOArray() 
	{
		if (this.ResourceDepRetDTOArray_modified) 
			return true;
	
		for ( int index = 0; index < sizeResourceDepRetDTOArray(); index++)
			if (getResourceDepRetDTOArray(index).isModified())
				return true;
		
		return false;
	}
	
	public void unModifiedResourceDepRetDTOArray(){this.ResourceDepRetDTOArray_modified = false;}
	
	public void clearResourceDepRetDTOArray() 
	{
		this.ResourceDepRetDTOArray.clear();
		this.ResourceDepRetDTOArray_modified = false;
	}
	
	public void ensureCapacityResourceDepRetDTOArray(int minCapacity){((ArrayList<?>) this.ResourceDepRetDTOArray).ensureCapacity(minCapacity);}

	/**
	 * Appends empty ResourceDepRetDTO instances up to _size; it never shrinks the list and leaves
	 * isModified untouched.
	 */
	public void createResourceDepRetDTOArray(int _size) 
	{
		((ArrayList<?>) this.ResourceDepRetDTOArray).ensureCapacity(_size);
		for (int i = this.ResourceDepRetDTOArray.size(); i < _size; i++ ) 
		{
			this.ResourceDepRetDTOArray.add(new ResourceDepRetDTO());
			this.ResourceDepRetDTOArray_modified = true;
		}
	}
	
	/**
	 * Pads so _index is valid; for example, size 0 and _index 1 adds two elements. Returns this.
	 */
	public com.renmeno.proobject.devserver.dto.ResourcesDepListServiceDTO fillResourceDepRetDTOArray(int _index)
	{
		ensureCapacityResourceDepRetDTOArray(_index + 1);
		for (int i = sizeResourceDepRetDTOArray(); i < _index + 1; i++) 
		{
			this.ResourceDepRetDTOArray.add(i, new ResourceDepRetDTO());
			this.ResourceDepRetDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeResourceDepRetDTOArray(){return this.ResourceDepRetDTOArray.size();}
	
	
	public com.renmeno.proobject.devserver.dto.ResourceDepRetDTO[] getResourceDepRetDTOArray(){return this.ResourceDepRetDTOArray.toArray(new com.renmeno.proobject.devserver.dto.ResourceDepRetDTO[this.ResourceDepRetDTOArray.size()]);}
	
	public com.renmeno.proobject.devserver.dto.ResourceDepRetDTO getResourceDepRetDTOArray(int _index){return this.ResourceDepRetDTOArray.get(_index);}
	
	public void setResourceDepRetDTOArray(java.util.List<ResourceDepRetDTO> ResourceDepRetDTOArray) 
	{
		// Copies first when handed the live list, so the clear below cannot wipe the source.
		if(ResourceDepRetDTOArray == this.ResourceDepRetDTOArray){ ResourceDepRetDTOArray = new ArrayList<>(ResourceDepRetDTOArray); }
		this.ResourceDepRetDTOArray.clear();
		if (ResourceDepRetDTOArray == null) {
			return;
		}
		
		int n = ResourceDepRetDTOArray.size();
		for (int i = 0; i < n; i++) 
		{
			// Substitutes new empty instances for nulls, keeping the list free of null for the
			// methods that call into elements.
			if (ResourceDepRetDTOArray.get(i) == null) {
				this.ResourceDepRetDTOArray.add(new ResourceDepRetDTO());
				continue;
			}
			this.ResourceDepRetDTOArray.add(ResourceDepRetDTOArray.get(i));
		}
		this.ResourceDepRetDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	public void setResourceDepRetDTOArray(com.renmeno.proobject.devserver.dto.ResourceDepRetDTO[]  ResourceDepRetDTOArray) 
	{
		this.ResourceDepRetDTOArray.clear();
		if (ResourceDepRetDTOArray == null) {
			return;
		}
		((ArrayList<?>) this.ResourceDepRetDTOArray).ensureCapacity(ResourceDepRetDTOArray.length);
		
		int n = ResourceDepRetDTOArray.length;
		for (int i = 0; i < n; i++) 
		{
			if (ResourceDepRetDTOArray[i] == null) {
				this.ResourceDepRetDTOArray.add(new ResourceDepRetDTO());
				continue;
			}
			this.ResourceDepRetDTOArray.add(ResourceDepRetDTOArray[i]);
		}
		this.ResourceDepRetDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	/**
	 * Index must already exist; null is replaced by a new empty instance.
	 */
	public void setResourceDepRetDTOArray(int _index, ResourceDepRetDTO ResourceDepRetDTOArray) 
	{
		if (ResourceDepRetDTOArray == null) {
			this.ResourceDepRetDTOArray.set(_index, new ResourceDepRetDTO());
		}
		else {
			this.ResourceDepRetDTOArray.set(_index, ResourceDepRetDTOArray);
		}
		this.ResourceDepRetDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	public void addResourceDepRetDTOArray(int _index, ResourceDepRetDTO ResourceDepRetDTOArray) 
	{
		if (ResourceDepRetDTOArray == null) {
			this.ResourceDepRetDTOArray.add(_index, new ResourceDepRetDTO());
		}
		else {
			this.ResourceDepRetDTOArray.add(_index, ResourceDepRetDTOArray);
		}
		this.ResourceDepRetDTOArray_modified = true;
		
		this.isModified = true;
	}	
	
	public void addResourceDepRetDTOArray(ResourceDepRetDTO ResourceDepRetDTOArray) 
	{
		if (ResourceDepRetDTOArray == null) {
			this.ResourceDepRetDTOArray.add(new ResourceDepRetDTO());
		}
		else {
			this.ResourceDepRetDTOArray.add(ResourceDepRetDTOArray);
		}
		this.ResourceDepRetDTOArray_modified = true;
		
		this.isModified = true;
	}
	
	/**
	 * Flags are set before remove, so they stay raised even if the index is out of range.
	 */
	public ResourceDepRetDTO removeResourceDepRetDTOArray(int _index) 
	{
		this.ResourceDepRetDTOArray_modified = true;
		
		this.isModified = true;
		
		return this.ResourceDepRetDTOArray.remove(_index);
	}

	
	/**
	 * Lowers both list flags and the object flag, but not the elements' own flags, so the
	 * isModified…Array methods may still report true afterwards.
	 */
	@Override
	public void clearAllIsModified() 
	{
		this.ResourceDepDTOArray_modified = false;
		this.ResourceDepRetDTOArray_modified = false;
		this.isModified = false;
	}
	
	/**
	 * Built only from the two list flags, in a fixed order: ResourceDepDTOArray first, then
	 * ResourceDepRetDTOArray. Element-level changes are not listed.
	 */
	@Override
	public java.util.List<String> getIsModifiedField()
	{
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if (this.ResourceDepDTOArray_modified) modifiedFields.add("ResourceDepDTOArray");
		if (this.ResourceDepRetDTOArray_modified) modifiedFields.add("ResourceDepRetDTOArray");
		return modifiedFields;
	}
	
	@Override
	public boolean isModified() 
	{
		return this.isModified;
	}	

	@Override	
	public Object clone()
	{
		// Creates an empty instance and fills it by copying from this one.
		ResourcesDepListServiceDTO copyObj = new ResourcesDepListServiceDTO();
		copyObj.clone(this);
		return copyObj;
	};
	
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourcesDepListServiceDTO)
	{
		// Copying from itself would clear the lists and then read from the emptied lists, so
		// self-copy returns early.
		if (this == _resourcesDepListServiceDTO) return;
		// The cast throws ClassCastException when the argument is any other DataObject type.
		ResourcesDepListServiceDTO __resourcesDepListServiceDTO = (ResourcesDepListServiceDTO) _resourcesDepListServiceDTO;
		super.clone( __resourcesDepListServiceDTO );
		clearResourceDepDTOArray();
		// Each element is cloned, so the copy and the source share no element objects. Because
		// addResourceDepDTOArray raises flags, the copy ends up marked modified whenever the
		// source list is non-empty, whatever the source's own flags are.
		for (int index = 0; index < __resourcesDepListServiceDTO.sizeResourceDepDTOArray(); ++index )
			addResourceDepDTOArray(index, (com.renmeno.proobject.devserver.dto.ResourceDepDTO) __resourcesDepListServiceDTO.getResourceDepDTOArray(index).clone());
		clearResourceDepRetDTOArray();
		for (int index = 0; index < __resourcesDepListServiceDTO.sizeResourceDepRetDTOArray(); ++index )
			addResourceDepRetDTOArray(index, (com.renmeno.proobject.devserver.dto.ResourceDepRetDTO) __resourcesDepListServiceDTO.getResourceDepRetDTOArray(index).clone());
	}
	
	@Override
	public String toString() 
	{
		// Output starts with the parent's text, then gives each list as "Name [(0) : elem (1) :
		// elem ]" on its own line.
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("ResourceDepDTOArray [");
		for ( int index = 0; index < sizeResourceDepDTOArray(); index++ )
			buffer.append("(").append(index).append(") : " + getResourceDepDTOArray(index)).append(" ");
		buffer.append("]");
		buffer.append("\n");
		buffer.append("ResourceDepRetDTOArray [");
		for ( int index = 0; index < sizeResourceDepRetDTOArray(); index++ )
			buffer.append("(").append(index).append(") : " + getResourceDepRetDTOArray(index)).append(" ");
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	
	/**
	 * Static initialization runs in textual order: the parent map is read first, the new map is
	 * sized for the parent's entries plus two, and the static block then fills it.
	 */
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(parentfieldPropertyMap.size()+2);
	static { 	
		// The parent entries go in first; LinkedHashMap keeps insertion order, so the two list
		// fields follow every inherited field.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put( "ResourceDepDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ResourceDepDTOArray","","","",false,false,false,2,-1,-1,"100","com.renmeno.proobject.devserver.dto.ResourceDepDTO"));
		fieldPropertyMap.put( "ResourceDepRetDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ResourceDepRetDTOArray","","","",false,false,false,2,-1,-1,"100","com.renmeno.proobject.devserver.dto.ResourceDepRetDTO"));
	};
	
	@Override
	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
	
	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }
	
	/**
	 * Known names return the live lists, not copies; any other name is passed to the parent, which
	 * may throw FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException 
	{
		switch(fieldName)
		{
		case "ResourceDepDTOArray":{
			return getResourceDepDTOArrayList();
		}
		case "ResourceDepRetDTOArray":{
			return getResourceDepRetDTOArrayList();
		}
		default: return super.get(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException 
	{
		switch(fieldName)
		{
		case "ResourceDepDTOArray":{
			// Unchecked cast: an argument that is not a List throws ClassCastException, and
			// element types are not checked here. A null argument clears the list without raising
			// flags.
			setResourceDepDTOArray((java.util.List<ResourceDepDTO>) arg);
			break;
		}
		case "ResourceDepRetDTOArray":{
			setResourceDepRetDTOArray((java.util.List<ResourceDepRetDTO>) arg);
			break;
		}
		default: super.set(fieldName, arg); break;
		}
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		// Compares the parent's state first, then both lists by size and by element in order; the
		// change and invalidation flags take no part.
		if(obj == this)
			return true;
		if(!(obj instanceof ResourcesDepListServiceDTO))
			return false;
		if(!super.equals(obj))
			return false;
		ResourcesDepListServiceDTO _ResourcesDepListServiceDTO = (ResourcesDepListServiceDTO) obj;
		if( this.ResourceDepDTOArray.size() != _ResourcesDepListServiceDTO.sizeResourceDepDTOArray())
		{
			return false;
		}
		int n = ResourceDepDTOArray.size();
		for (int i = 0; i < n; i++)
		{
			if ( !getResourceDepDTOArray(i).equals(_ResourcesDepListServiceDTO.getResourceDepDTOArray(i)) ) 
			{
				return false;
			}
		}
		if( this.ResourceDepRetDTOArray.size() != _ResourcesDepListServiceDTO.sizeResourceDepRetDTOArray())
		{
			return false;
		}
		int n1 = ResourceDepRetDTOArray.size();
		for (int i = 0; i < n1; i++)
		{
			if ( !getResourceDepRetDTOArray(i).equals(_ResourcesDepListServiceDTO.getResourceDepRetDTOArray(i)) ) 
			{
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() 
	{
		// Folds the parent hash and then every element of both lists in order, using prime 31 over
		// the same state equals compares. For example, with a parent hash h and both lists empty,
		// the result is 31 * 1 + h.
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();;
		int n = ResourceDepDTOArray.size();
		for (int i = 0; i < n; i++)
		{
			result = prime * result + getResourceDepDTOArray(i).hashCode();;
		}
		int n1 = ResourceDepRetDTOArray.size();
		for (int i = 0; i < n1; i++)
		{
			result = prime * result + getResourceDepRetDTOArray(i).hashCode();;
		}
		return result;
	}

	/**
	 *  Serialize
	 */
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Default serialization writes every non-static, non-transient field, including both lists
		// and all flags; each list element must itself be serializable, or writing fails with
		// NotSerializableException.
		out.defaultWriteObject();
	}
	
}
