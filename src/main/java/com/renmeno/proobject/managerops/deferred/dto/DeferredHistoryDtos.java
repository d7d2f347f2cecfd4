/*
 * Holds an ordered, nullable list of DeferredHistoryDto elements and tracks whether it changed,
 * alongside the superclass's fields and flags. Two flags work together: the list flag feeds
 * getIsModifiedField, while isModified feeds isModified(). Most mutators set both, but
 * createDeferredHistoryDto and fillDeferredHistoryDto set only the list flag.
 * isModifiedDeferredHistoryDto also looks into the elements, and clearAllIsModified resets both
 * flags and recurses into every non-null element. Every assignment to the list field here is
 * either null or a new ArrayList, which the cast in ensureCapacityDeferredHistoryDto relies on.
 */
package com.renmeno.proobject.managerops.deferred.dto;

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

@DataObject
public class DeferredHistoryDtos extends ProManagerCommDto  {
	private static final String DTO_LOGICAL_NAME = "DeferredHistoryDtos";
	
	@Override
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Read by isModified(); set by the setters, add and remove methods, and cleared only by
	 * clearAllIsModified.
	 */
	private transient boolean isModified = false;
	
	private List<DeferredHistoryDto> DeferredHistoryDto = null;
	/**
	 * Returns the live list rather than a copy, so changes made through it set no modified flag;
	 * get("DeferredHistoryDto") returns the same object.
	 */
	public List<DeferredHistoryDto> getDeferredHistoryDtoList() {		return DeferredHistoryDto;	}
	
	private transient boolean DeferredHistoryDto_nullable = true;
	public boolean isNullableDeferredHistoryDto(){		return DeferredHistoryDto_nullable;	}
	
	private transient boolean DeferredHistoryDto_invalidation = false;
	public void setInvalidationDeferredHistoryDto(boolean invalidation) {
		this.DeferredHistoryDto_invalidation = invalidation;
	}
	public boolean isInvalidationDeferredHistoryDto() {		return DeferredHistoryDto_invalidation;	}
	
	private transient boolean DeferredHistoryDto_modified = false;
	/**
	 * True if the list flag is set or any non-null element reports isModified, so an element
	 * edited in place counts here even though the list flag stays false.
	 */
	public boolean isModifiedDeferredHistoryDto() {
		if (DeferredHistoryDto_modified == true) {
			return true;
		}else {
			for (int idx = 0; idx < this.sizeDeferredHistoryDto(); ++idx) {
				if (this.getDeferredHistoryDto(idx) != null && this.getDeferredHistoryDto(idx).isModified() == true) {
					return true;
				}
			}
			return false;
		}
	}
	public void unModifiedDeferredHistoryDto() {	DeferredHistoryDto_modified = false;	}
	/**
	 * Empties the existing list object rather than nulling it, and leaves isModified as it was.
	 */
	public void clearDeferredHistoryDto() {	if(DeferredHistoryDto!=null) DeferredHistoryDto.clear(); DeferredHistoryDto_modified = false;}
	/**
	 * A null list is replaced by a new ArrayList with the requested capacity; otherwise capacity
	 * is only grown and the size is unchanged.
	 */
	public void ensureCapacityDeferredHistoryDto(int minCapacity) {
		if (this.DeferredHistoryDto == null) {
			this.DeferredHistoryDto = new ArrayList<DeferredHistoryDto>(minCapacity);
		} else {
			((ArrayList<DeferredHistoryDto>)this.DeferredHistoryDto).ensureCapacity(minCapacity);
		}
	}
	/**
	 * Creates the list if it is null. This pads up to _size with new elements; a smaller _size
	 * changes nothing. Only the list flag is set, not isModified.
	 */
	public void createDeferredHistoryDto(int _size) {
		ensureCapacityDeferredHistoryDto(_size);
		// With 2 elements and _size 5, i runs from 2 to 4 and three new elements are appended.
		for(int i = this.DeferredHistoryDto.size(); i < _size; i++) {
			this.DeferredHistoryDto.add(new DeferredHistoryDto());	DeferredHistoryDto_modified = true;
		}
	}
	/**
	 * Pads the list with new elements until _index is valid, then returns this for chaining. With
	 * 1 element and _index 3, elements are added at 1, 2 and 3, giving size 4. Unlike the add
	 * methods, it leaves isModified unchanged.
	 */
	public DeferredHistoryDtos fillDeferredHistoryDto(int _index) {	this.ensureCapacityDeferredHistoryDto(_index+1);
		for (int i = this.sizeDeferredHistoryDto(); i < (_index+1); i++) {
			this.DeferredHistoryDto.add(i, new DeferredHistoryDto());	DeferredHistoryDto_modified = true;
		}
		return this;
	}
	public int  sizeDeferredHistoryDto() {		return this.DeferredHistoryDto == null ? 0 : this.DeferredHistoryDto.size();	}
	/**
	 * Returns a new array on each call, or null when the list is null; replacing array slots does
	 * not change the list.
	 */
	public DeferredHistoryDto[] getDeferredHistoryDto(){	if(this.DeferredHistoryDto == null) return null;	else return this.DeferredHistoryDto.toArray(new DeferredHistoryDto[this.DeferredHistoryDto.size()]);	}
	/**
	 * Throws NullPointerException when the list is null and IndexOutOfBoundsException outside 0 to
	 * size-1.
	 */
	public DeferredHistoryDto getDeferredHistoryDto(int _index) {	return this.DeferredHistoryDto.get(_index) ;	}
	/**
	 * Elements replace any current contents. The
	 * caller's list is copied, not kept.
	 */
	public void  setDeferredHistoryDto(List<DeferredHistoryDto> DeferredHistoryDto) {	if(DeferredHistoryDto == null) {	this.DeferredHistoryDto = null;	} else { this.DeferredHistoryDto = null; ensureCapacityDeferredHistoryDto(DeferredHistoryDto.size());
		// The field is nulled first so ensureCapacity builds a fresh list instead of growing the
		// old one. Null elements are kept as null slots, and a null argument leaves the field null
		// but still sets both flags.
		for(int i = 0, n = DeferredHistoryDto.size(); i < n; i++) {	if(DeferredHistoryDto.get(i) == null) {	this.DeferredHistoryDto.add(null);	} else { this.DeferredHistoryDto.add(DeferredHistoryDto.get(i));	}	}
		}		this.DeferredHistoryDto_modified = true;
		this.isModified = true;
	}
	/**
	 * Works like the list setter but takes an array: a null array makes the field null, any other
	 * array is copied slot by slot including nulls, and both flags are set either way.
	 */
	public void  setDeferredHistoryDto(DeferredHistoryDto[] dtoArray) {	if(dtoArray == null) {	this.DeferredHistoryDto = null;	} else { this.DeferredHistoryDto = null; ensureCapacityDeferredHistoryDto(dtoArray.length);
		for(int i = 0, n = dtoArray.length; i < n; i++) {	if(dtoArray[i] == null) { this.DeferredHistoryDto.add(null);	} else {	this.DeferredHistoryDto.add(dtoArray[i]);	}	}
		}		this.DeferredHistoryDto_modified = true;
		this.isModified = true;
	}
	/**
	 * The slot must already exist: a null list throws NullPointerException and a bad index throws
	 * IndexOutOfBoundsException. Both branches store the same value.
	 */
	public void  setDeferredHistoryDto(int _index, DeferredHistoryDto DeferredHistoryDto) {	if(DeferredHistoryDto == null) {	this.DeferredHistoryDto.set(_index, null);	} else { this.DeferredHistoryDto.set(_index, DeferredHistoryDto);	}
		this.DeferredHistoryDto_modified = true; 
		this.isModified = true;
	}
	/**
	 * _index may equal the size to append, and later elements shift right; a null list is first
	 * created with capacity 2.
	 */
	public void addDeferredHistoryDto(int _index, DeferredHistoryDto DeferredHistoryDto) {
		if(this.DeferredHistoryDto == null) {this.DeferredHistoryDto = new ArrayList<DeferredHistoryDto>(2);}
		if(DeferredHistoryDto == null) {	this.DeferredHistoryDto.add(_index, null);	} else { this.DeferredHistoryDto.add(_index, DeferredHistoryDto);	}
		this.DeferredHistoryDto_modified = true;
		this.isModified = true;
	}
	public void addDeferredHistoryDto(DeferredHistoryDto DeferredHistoryDto) {
		if(this.DeferredHistoryDto == null) {this.DeferredHistoryDto = new ArrayList<DeferredHistoryDto>(2);}
		if(DeferredHistoryDto == null) {	this.DeferredHistoryDto.add(null);	} else { this.DeferredHistoryDto.add(DeferredHistoryDto);	}
		this.DeferredHistoryDto_modified = true;
		this.isModified = true;
	}
	/**
	 * Both flags are set before the removal, so they stay set even when remove throws for a null
	 * list or an out-of-range index.
	 */
	public DeferredHistoryDto removeDeferredHistoryDto(int _index) {
		this.DeferredHistoryDto_modified = true; 
		this.isModified = true;
		return this.DeferredHistoryDto.remove(_index);
	}
	
	/**
	 * Parent flags are cleared first, then each non-null element is cleared recursively, so
	 * isModifiedDeferredHistoryDto reports false afterwards.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		DeferredHistoryDto_modified = false;
		for (int idx = 0; idx < this.sizeDeferredHistoryDto();idx++) {
			if (this.getDeferredHistoryDto(idx) != null) {
				this.getDeferredHistoryDto(idx).clearAllIsModified();
			}
		}
		this.isModified = false;
	}
	/**
	 * Parent names come first, then "DeferredHistoryDto" only when the list flag is set; an
	 * element changed in place adds nothing here.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedField = new ArrayList<String>();
		if(super.getIsModifiedField() != null)
		{
			modifiedField.addAll(super.getIsModifiedField());
		}
		if (DeferredHistoryDto_modified == true) {
			modifiedField.add("DeferredHistoryDto");
		}
		
		return modifiedField;
	}
	
			

	/**
	 * Element changes are not consulted here, and createDeferredHistoryDto or
	 * fillDeferredHistoryDto alone never make this true.
	 */
	@Override
	public boolean isModified() {
		if(super.isModified()) {return true;}
		return this.isModified;
	}
	
	@Override
	public Object clone() {
		DeferredHistoryDtos copyObj = new DeferredHistoryDtos();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * Returning early when copying onto itself matters, because clearDeferredHistoryDto would
	 * otherwise empty the source before it is read. A source of another type throws
	 * ClassCastException.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredHistoryDtos) {
		if ( this == _deferredHistoryDtos ) return;
		DeferredHistoryDtos p = (DeferredHistoryDtos)_deferredHistoryDtos;
		
		super.clone(p);
		
		clearDeferredHistoryDto();
		
		// Each non-null element is replaced by the result of its own clone(), and nulls stay null.
		// A null source list leaves this list empty, or null if it already was. Because each add
		// sets both flags, a copy of a non-empty list comes out flagged as modified.
		for (int i = 0; i < p.sizeDeferredHistoryDto(); i++) {
			addDeferredHistoryDto(i, p.getDeferredHistoryDto(i) == null ? null : (DeferredHistoryDto) p.getDeferredHistoryDto(i).clone());
		}
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("DeferredHistoryDto [");
		// Appends text like "DeferredHistoryDto [(0) : x (1) : y ]" and a newline after the
		// parent's text.
		for (int i = 0; i < this.sizeDeferredHistoryDto(); i++) {
			buffer.append("(").append(i).append(") : ").append(getDeferredHistoryDto(i)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	
	/**
	 * Declared before fieldPropertyMap because static initializers run in textual order, and both
	 * the map sizing and the static block read this field.
	 */
	private static final Map<String,FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	
	/**
	 * The LinkedHashMap keeps the parent's entries first, in their order, and then adds this
	 * class's single list entry; its capacity is the parent size plus one.
	 */
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(parentfieldPropertyMap.size() + 1);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("DeferredHistoryDto", FieldProperty.builder().setPhysicalName("DeferredHistoryDto").setLogicalName("DeferredHistoryDto").setType(2).setDecimal(-1).setArray("2").build());
	}
	@Override
	public Map<String,FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}	
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}	
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
				
			case "DeferredHistoryDto":
				return getDeferredHistoryDtoList();
			default:
				return super.get(fieldName);
		}
	}	

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "DeferredHistoryDto":
				// A non-List arg throws ClassCastException. Elements replace the list, as in the list
				// setter.
				setDeferredHistoryDto((List<DeferredHistoryDto>)arg);
			break;
			default:
				super.set(fieldName, arg);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof DeferredHistoryDtos))
			return false;
		if (!super.equals(obj))
			return false;
		
		DeferredHistoryDtos _DeferredHistoryDtos = (DeferredHistoryDtos)obj;
		
		// A null list equals only a null list, so an empty list and a null list differ. Otherwise
		// the sizes must match and elements are compared pairwise with Objects.equals, so a null
		// slot matches only a null slot.
		if (this.DeferredHistoryDto == null) {
			if (_DeferredHistoryDtos.getDeferredHistoryDtoList() != null)
				return false;
		} else if (_DeferredHistoryDtos.getDeferredHistoryDtoList() == null || this.sizeDeferredHistoryDto() != _DeferredHistoryDtos.sizeDeferredHistoryDto()) {
			return false;
		} else {
			for (int idx = 0, m=this.sizeDeferredHistoryDto(); idx < m; ++idx) {
				if (!java.util.Objects.equals(this.getDeferredHistoryDto(idx), _DeferredHistoryDtos.getDeferredHistoryDto(idx))) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		result = prime*result + super.hashCode();
		// A null list contributes 0 and a non-null one its element-based List hash, which matches
		// the pairwise comparison in equals.
		result = prime*result + (this.DeferredHistoryDto == null ? 0 : this.DeferredHistoryDto.hashCode());
		
		return result;
	}

	/**
	 * defaultWriteObject writes only non-transient fields, so the modified, invalidation and
	 * nullable flags are not serialized.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
