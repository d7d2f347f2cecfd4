/*
 * Holds a list of SystemContextDto entries on top of the fields of ProManagerCommDto, with typed
 * and index-based accessors, change tracking and access by field name. Adding, setting and
 * removing entries set both a per-field flag and the object-level flag, while create and fill set
 * only the per-field one; clearAllIsModified resets both here and in each entry. Field metadata
 * lives in a static LinkedHashMap that extends the parent's map, and get/set by name handle
 * SystemContextDto here and pass every other name to the parent. Every list stored in the field is
 * an ArrayList built inside this class.
 */
package com.renmeno.proobject.managerops.systemcontext.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.List;

@DataObject
public class SystemContextDtos extends com.renmeno.proobject.managerops.common.dto.ProManagerCommDto {
	
	private static final String DTO_LOGICAL_NAME = "SystemContextDtos";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	};

	/**
	 * Object-level change flag, read by isModified together with the parent's; transient, so it is
	 * not serialized.
	 */
	private transient boolean isModified = false;

	/**
	 * Backing list, null until first created, added to or set, and set back to null by clear(); it
	 * may hold null entries.
	 */
	private java.util.List<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto> SystemContextDto = null;

	/**
	 * Returns the held list itself, not a copy, so edits made through it set no modified flag.
	 */
	public java.util.List<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto> getSystemContextDtoList() {
		return this.SystemContextDto;
	}

	/**
	 * Nothing in this class changes it, so it stays true.
	 */
	private transient boolean SystemContextDto_nullable = true;

	public boolean isNullableSystemContextDto() {
		return SystemContextDto_nullable;
	}

	/**
	 * Stored and reported only; no other code in this class reads it.
	 */
	private transient boolean SystemContextDto_invalidation = false;

	public void setInvalidationSystemContextDto(boolean invalidation) {
		SystemContextDto_invalidation = invalidation;
	}

	public boolean isInvalidationSystemContextDto() {
		return SystemContextDto_invalidation;
	}

	private transient boolean SystemContextDto_modified = false;

	/**
	 * True when the field was changed as a whole or any non-null entry reports its own change, so
	 * an edit inside one entry counts even while the field flag is false.
	 */
	public boolean isModifiedSystemContextDto() {
		if (SystemContextDto_modified) {
			return true;
		}

		for (int i = 0; i < sizeSystemContextDto(); i++) {
			if (getSystemContextDto(i) != null && getSystemContextDto(i).isModified()) return true;
		}
		return false;
	}

	/**
	 * Resets only the field flag; entries keep their own flags.
	 */
	public void unModifiedSystemContextDto() {
		SystemContextDto_modified = false;
		return;
	}

	/**
	 * Empties the list in place but keeps the list object, so size becomes 0 instead of the list
	 * turning null; no modified flag is set.
	 */
	public void clearSystemContextDto() {
		if (SystemContextDto != null) {
			SystemContextDto.clear();
		}
		SystemContextDto_modified = false;
		return;
	}

	/**
	 * Creates the list with the given capacity when none exists, otherwise grows it; the cast
	 * holds because every list stored in the field is an ArrayList made in this class.
	 */
	public void ensureCapacitySystemContextDto(int minCapacity) {
		if (SystemContextDto == null) {
			SystemContextDto = new ArrayList<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto>(minCapacity);
		} else {
			((ArrayList<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto>)SystemContextDto).ensureCapacity(minCapacity);
		}
	}

	/**
	 * Creates the list if it is null. It pads the list with new entries up to _size and leaves
	 * a longer list untouched.
	 */
	public void createSystemContextDto(int _size) {
		ensureCapacitySystemContextDto(_size);
		// Example: size 1 and _size 3 add two new entries at positions 1 and 2; only the field
		// flag is set, so isModified() does not change.
		for (int i = SystemContextDto.size(); i < _size; i++) {
			SystemContextDto.add(new com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto());
			SystemContextDto_modified = true;
		}
		return;
	}

	/**
	 * Pads the list with new entries so that _index is valid, then returns this for chaining.
	 * Example: size 2 and _index 4 add entries at 2, 3 and 4, giving size 5; an index already
	 * present adds nothing.
	 */
	public com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDtos fillSystemContextDto(int _index) {
		int i;
		ensureCapacitySystemContextDto(_index + 1);
		for (i = sizeSystemContextDto(); i < _index + 1; i++) {
			SystemContextDto.add(i, new com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto());
			SystemContextDto_modified = true;
		}
		return this;
	}

	public int sizeSystemContextDto() {
		if (SystemContextDto == null) {
			return 0;
		}
		return SystemContextDto.size();
	}

	/**
	 * Returns a new array holding the current entries, or null when no list exists.
	 */
	public com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto[] getSystemContextDto() {
		if (SystemContextDto == null) {
			return null;
		}
		return SystemContextDto.toArray(new com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto[SystemContextDto.size()]);
	}

	/**
	 * Needs an existing list and an index below its size; otherwise the list access throws.
	 */
	public com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto getSystemContextDto(int _index) {
		return SystemContextDto.get(_index);
	}

	/**
	 * Replaces any entries already held with the given ones, while null drops
	 * the whole list. Flags are set in both cases.
	 */
	public void setSystemContextDto(java.util.List<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto> SystemContextDto) {
		if (SystemContextDto == null) {
			this.SystemContextDto = null;
		} else {
			// ensure capacity
			this.SystemContextDto = null;
			// The old list was dropped just above, so this builds a fresh ArrayList and the
			// caller's list is copied entry by entry rather than shared; the entries themselves
			// are the same objects.
			ensureCapacitySystemContextDto(SystemContextDto.size());
			int i, n;
			for (i=0, n=SystemContextDto.size(); i < n; i++) {
				if (SystemContextDto.get(i) == null) {
					this.SystemContextDto.add(null);
				} else {
					this.SystemContextDto.add(SystemContextDto.get(i));
				}
			}
		}
		SystemContextDto_modified = true;
		isModified = true;
		return;
	}

	/**
	 * Same replace rule as the List overload.
	 */
	public void setSystemContextDto(com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto[] SystemContextDto) {
		if (SystemContextDto == null) {
			this.SystemContextDto = null;
		} else {
			// ensure capacity
			this.SystemContextDto = null;
			ensureCapacitySystemContextDto(SystemContextDto.length);
			int i, n;
			for (i=0, n=SystemContextDto.length; i < n; i++) {
				if (SystemContextDto[i] == null) {
					this.SystemContextDto.add(null);
				} else {
					this.SystemContextDto.add(SystemContextDto[i]);
				}
			}
		}
		SystemContextDto_modified = true;
		isModified = true;
		return;
	}

	/**
	 * Replaces an existing slot; the list must exist and _index be below its size.
	 */
	public void setSystemContextDto(int _index, com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto SystemContextDto) {
		if (SystemContextDto == null) {
			this.SystemContextDto.set(_index, null);
		} else {
			this.SystemContextDto.set(_index, SystemContextDto);
		}
		SystemContextDto_modified = true;
		isModified = true;
		return;
	}

	/**
	 * Inserts at _index and shifts later entries right; _index may equal the size to append. The
	 * list is created on first use.
	 */
	public void addSystemContextDto(int _index, com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto SystemContextDto) {
		if (this.SystemContextDto == null) {
			this.SystemContextDto = new java.util.ArrayList<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto>(2);
		}
		if (SystemContextDto == null) {
			this.SystemContextDto.add(_index, null);
		} else {
			this.SystemContextDto.add(_index, SystemContextDto);
		}
		SystemContextDto_modified = true;
		isModified = true;
		return;
	}

	public void addSystemContextDto(com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto SystemContextDto) {
		if (this.SystemContextDto == null) {
			this.SystemContextDto = new java.util.ArrayList<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto>(2);
		}
		if (SystemContextDto == null) {
			this.SystemContextDto.add(null);
		} else {
			this.SystemContextDto.add(SystemContextDto);
		}
		SystemContextDto_modified = true;
		isModified = true;
		return;
	}

	/**
	 * Returns the removed entry; the list must exist and hold _index.
	 */
	public com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto removeSystemContextDto(int _index) {
		SystemContextDto_modified = true;
		isModified = true;
		return SystemContextDto.remove(_index);
	}

	/**
	 * Resets the parent's flags, this field's flag, each non-null entry's flags and the object
	 * flag, leaving the whole tree unmodified.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();
		SystemContextDto_modified = false;
		for (int i = 0; i < sizeSystemContextDto(); i++) {
			if (getSystemContextDto(i) != null) {
				getSystemContextDto(i).clearAllIsModified();
			}
		}
		isModified = false;
	}

	/**
	 * Names of changed fields: the parent's first, then SystemContextDto when its field flag is
	 * set. Changes made only inside entries are not listed.
	 */
	public java.util.List<String> getIsModifiedField() {

		List<String> arrayList = new ArrayList<String>();
		if (super.getIsModifiedField() != null) {
			arrayList.addAll(super.getIsModifiedField());
		}
		if (SystemContextDto_modified) {
			arrayList.add("SystemContextDto");
		}
		return arrayList;
	}

	@Override
	public boolean isModified() {
		// Entry changes are not consulted here; isModifiedSystemContextDto covers those.
		if (super.isModified() == true) return true;
		return isModified;
	}

	@Override
	public Object clone() {
		SystemContextDtos copyObj = new SystemContextDtos();
		// Fills the new object through the DataObject overload below.
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemContextDtos) {
		// Without this guard, clearSystemContextDto would empty the source list before it is read,
		// losing every entry.
		if (this == _systemContextDtos) {
			return;
		}

		SystemContextDtos __systemContextDtos = (SystemContextDtos)_systemContextDtos;
		super.clone(__systemContextDtos);
		// Each entry is cloned, so the copy shares no entry with the source; because
		// addSystemContextDto sets flags, the copy ends up flagged modified whenever the source
		// has entries.
		clearSystemContextDto();
		for(int i = 0; i < __systemContextDtos.sizeSystemContextDto(); i++){
			addSystemContextDto(i, __systemContextDtos.getSystemContextDto(i) == null ? null : (com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto) __systemContextDtos.getSystemContextDto(i).clone());
		}
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("SystemContextDto [");
		// Each entry is printed as (index) : entry, using the entry's own toString.
		for (int i = 0; i < sizeSystemContextDto(); i++) {
			buffer.append("(").append(i).append(") : ").append(getSystemContextDto(i)).append(" ");
		}
		buffer.append("]");

		buffer.append("\n");
		return buffer.toString();
	}

	private static final java.util.Map<String, FieldProperty> parentfieldPropertyMap;
	static {
		// This static block must run before the next one, which copies this map; Java runs static
		// initializers in textual order.
		parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	}

	private static final java.util.Map<String, FieldProperty> fieldPropertyMap;
	static {
		// Sized for the parent's entries plus this one; the LinkedHashMap keeps the parent's
		// fields first, in their order, then SystemContextDto.
		fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
		fieldPropertyMap.putAll(parentfieldPropertyMap);
			fieldPropertyMap.put("SystemContextDto",
				FieldProperty.builder()
					.setPhysicalName("SystemContextDto")
					.setLogicalName("SystemContextDto")
					.setType(2) // LIST
					.setDecimal(-1)
					.setArray("2")
					.setReference("com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto")
					.build());
	}

	@Override
	public java.util.Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Same map as getFieldPropertyMap, reachable without an instance.
	 */
	public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		Object value = null;
		// The known name returns the live list; any other name is passed to the parent.
		switch (fieldName) {
			case "SystemContextDto":
				value = getSystemContextDtoList();
				break;
			default: 
				value = super.get(fieldName);
		}

		return value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
			case "SystemContextDto":
				// Unchecked cast, so arg must be a List or null. A list replaces the held one as in
				// setSystemContextDto.
				this.setSystemContextDto((List<com.renmeno.proobject.managerops.systemcontext.dto.SystemContextDto>)arg);
				break;
			default:
				super.set(fieldName, arg);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof SystemContextDtos)) {
			return false;
		}

		if (!super.equals(obj)) {
			return false;
		}
		SystemContextDtos _SystemContextDtos = (SystemContextDtos)obj;
		
		// A null list and an empty list are unequal here, although both report size 0.
		if ((SystemContextDto == null) != (_SystemContextDtos.getSystemContextDtoList() == null)) {
			return false;
		}

		if (this.sizeSystemContextDto() != _SystemContextDtos.sizeSystemContextDto()) {
			return false;
		}

		// Entries are compared in order with Objects.equals, so two null entries at the same index
		// match.
		for (int i = 0, n = this.sizeSystemContextDto(); i < n; i ++) {
			if (!java.util.Objects.equals(this.getSystemContextDto(i), _SystemContextDtos.getSystemContextDto(i))) {
				return false;
			}
		}
    	
    	return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;
		result = prime * result + super.hashCode();
		// Uses the list's own hash, which follows element order and equality as equals does; a
		// null list adds 0 and an empty one 1.
		result = prime * result + ((SystemContextDto == null) ? 0 : SystemContextDto.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Drops the list to null, clears the parent's fields, then resets every change flag so the
		// cleared object reports unmodified.
		this.SystemContextDto = null;
		super.clear();
		clearAllIsModified();
	}

	/**
	 * Writes only default, non-transient state, so the change, nullable and invalidation flags are
	 * not carried through serialization.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}

}
