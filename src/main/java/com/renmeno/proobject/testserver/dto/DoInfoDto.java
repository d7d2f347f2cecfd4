/*
 * Holds two string fields and a list of FieldInfoDto elements, each field with its own flags for
 * modification, invalidation and nullability, plus an object-wide isModified flag. Setters raise
 * both their field's flag and isModified; clearAllIsModified resets them, recursing into list
 * elements, and isModifiedFieldInfoDto also reports true when any element reports a change. A
 * static ordered map of FieldProperty entries describes the three fields, and get and set dispatch
 * by field name to the typed accessors. clone copies the strings and clones each list element.
 */
package com.renmeno.proobject.testserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DoInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long		serialVersionUID	= 1L;
	private static final String		DTO_LOGICAL_NAME	= "DoInfoDto";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Set by every value setter here and reset only by clearAllIsModified.
	 */
	private transient boolean	isModified	= false;

	/**
	 * Starts as EMPTY_STRING, and the setter maps null to it, so no setter in this class stores
	 * null here.
	 */
	private String				parent_dto	= EMPTY_STRING;

	private transient boolean	parent_dto_nullable	= false;

	public boolean isNullableParent_dto(){
		return parent_dto_nullable;
	}
	private transient boolean	parent_dto_invalidation	= false;

	public void setInvalidationParent_dto(boolean invalidation) {
		this.parent_dto_invalidation = invalidation;
	}

	public boolean isInvalidationParent_dto() {
		return this.parent_dto_invalidation;
	}

	private transient boolean	parent_dto_modified	= false;

	public boolean isModifiedParent_dto() {
		return parent_dto_modified;
	}
	public void unModifiedParent_dto() {
		parent_dto_modified = false;
	}
	public String getParent_dto() {
		return parent_dto;
	}
	public String getNvlParent_dto() {
		if (getParent_dto() == null) {
			return EMPTY_STRING;
		} else {
			return getParent_dto();
		}
	}

	/**
	 * Marks the field and the object modified even when the new value equals the old one.
	 */
	public void setParent_dto(String parent_dto){
		if (parent_dto == null) {
			this.parent_dto = EMPTY_STRING;
		} else {
			this.parent_dto = parent_dto;
		}
		this.parent_dto_modified = true;
		isModified = true;
	}

	/**
	 * Null until created, set or added; sizeFieldInfoDto treats null as zero, but index access,
	 * set by index and remove need the list to exist.
	 */
	private List<FieldInfoDto>	FieldInfoDto	= null;

	public List<FieldInfoDto> getFieldInfoDtoList() {
		return FieldInfoDto;
	}
	private transient boolean	FieldInfoDto_nullable	= true;

	public boolean isNullableFieldInfoDto(){
		return FieldInfoDto_nullable;
	}
	private transient boolean	FieldInfoDto_invalidation	= false;

	public void setInvalidationFieldInfoDto(boolean invalidation) {
		this.FieldInfoDto_invalidation = invalidation;
	}

	public boolean isInvalidationFieldInfoDto() {
		return this.FieldInfoDto_invalidation;
	}

	private transient boolean	FieldInfoDto_modified	= false;

	/**
	 * A list-level change or a change inside any element counts, e.g. after clearAllIsModified,
	 * editing element 0 makes this true while FieldInfoDto_modified stays false.
	 */
	public boolean isModifiedFieldInfoDto() {
		if (FieldInfoDto_modified) {
			return true;
		}
		for (int index = 0; index < sizeFieldInfoDto(); index++) {
			if (getFieldInfoDto(index).isModified() == true) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Resets only the list flag, so this may still report true when an element is modified.
	 */
	public void unModifiedFieldInfoDto() {
		FieldInfoDto_modified = false;
	}
	/**
	 * Keeps the list instance and only empties it; isModified is left as it was.
	 */
	public void clearFieldInfoDto() {
		if (FieldInfoDto != null) {
			FieldInfoDto.clear();
		}
		FieldInfoDto_modified = false;
	}

	/**
	 * The cast holds because every assignment of the list in this class creates an ArrayList.
	 */
	public void ensureCapacityFieldInfoDto(int minCapacity) {
		if (FieldInfoDto == null) {
			FieldInfoDto = new ArrayList<FieldInfoDto>(minCapacity);
		} else {
			((ArrayList<FieldInfoDto>)FieldInfoDto).ensureCapacity(minCapacity);
		}
	}
	/**
	 * Creates the list if needed, like fill, and pads it up to _size, for example size 1 and
	 * _size 3 adds two new elements.
	 */
	public void createFieldInfoDto(int _size) {
		ensureCapacityFieldInfoDto(_size);
		for (int i = FieldInfoDto.size(); i < _size; i++) {
			FieldInfoDto.add(new FieldInfoDto());
			// Only the list flag is raised, not isModified, and only when at least one element is
			// added.
			FieldInfoDto_modified = true;
		}
	}

	/**
	 * Pads so that _index becomes valid: with size 1 and _index 3, elements go in at 1, 2 and 3,
	 * giving size 4; returns this for chaining.
	 */
	public DoInfoDto fillFieldInfoDto(int _index) {
		ensureCapacityFieldInfoDto(_index + 1);
		for (int i = sizeFieldInfoDto(); i < _index+1; i++) {
			FieldInfoDto.add(i, new FieldInfoDto());
			FieldInfoDto_modified = true;
		}
		return this;
	}
	public int sizeFieldInfoDto() {
		if (FieldInfoDto == null) {
			return 0;
		}
		return FieldInfoDto.size();
	}
	/**
	 * Returns a new array snapshot, or null rather than an empty array when the list is absent.
	 */
	public FieldInfoDto[] getFieldInfoDto() {
		if (FieldInfoDto == null) {
			return null;
		}
		return FieldInfoDto.toArray(new FieldInfoDto[FieldInfoDto.size()]);
	}
	public FieldInfoDto getFieldInfoDto(int _index) {
		return FieldInfoDto.get(_index);
	}

	/**
	 * The elements replace any already present and are the same instances, not copies. A null
	 * argument drops the whole list.
	 */
	public void setFieldInfoDto(List<FieldInfoDto> FieldInfoDto) {
		if (FieldInfoDto == null) {
			this.FieldInfoDto = null;
		} else {
			// Copies into a new list, so later changes to the argument list don't affect this
			// object.
			this.FieldInfoDto = new ArrayList<FieldInfoDto>(FieldInfoDto.size());
			for (int i = 0, n = FieldInfoDto.size(); i < n; i++) {
				if (FieldInfoDto.get(i) == null) {
					this.FieldInfoDto.add(null);
				} else {
					this.FieldInfoDto.add(FieldInfoDto.get(i));
				}
			}
		}
		FieldInfoDto_modified = true;
		isModified = true;
	}

	public void setFieldInfoDto(FieldInfoDto[] FieldInfoDto) {
		if (FieldInfoDto == null) {
			this.FieldInfoDto = null;
		} else {
			this.FieldInfoDto = new ArrayList<FieldInfoDto>(FieldInfoDto.length);
			for (int i = 0, n = FieldInfoDto.length; i < n; i++) {
				if (FieldInfoDto[i] == null) {
					this.FieldInfoDto.add(null);
				} else {
					this.FieldInfoDto.add(FieldInfoDto[i]);
				}
			}
		}
		FieldInfoDto_modified = true;
		isModified = true;
	}

	/**
	 * Replaces in place; the list must exist and _index must be below its size.
	 */
	public void setFieldInfoDto(int _index, FieldInfoDto FieldInfoDto) {
		if (FieldInfoDto == null) {
			this.FieldInfoDto.set(_index, null);
		} else {
			this.FieldInfoDto.set(_index, FieldInfoDto);
		}
		FieldInfoDto_modified = true;
		isModified = true;
	}
	/**
	 * Creates a list with capacity 2 if absent; _index may range from 0 to the current size.
	 */
	public void addFieldInfoDto(int _index, FieldInfoDto FieldInfoDto) {
		if (this.FieldInfoDto == null) {
			this.FieldInfoDto = new ArrayList<FieldInfoDto>(2);
		}
		if (FieldInfoDto == null) {
			this.FieldInfoDto.add(_index, null);
		} else {
			this.FieldInfoDto.add(_index, FieldInfoDto);
		}
		FieldInfoDto_modified = true;
		isModified = true;
	}
	public void addFieldInfoDto(FieldInfoDto FieldInfoDto) {
		if (this.FieldInfoDto == null) {
			this.FieldInfoDto = new ArrayList<FieldInfoDto>(2);
		}
		if (FieldInfoDto == null) {
			this.FieldInfoDto.add(null);
		} else {
			this.FieldInfoDto.add(FieldInfoDto);
		}
		FieldInfoDto_modified = true;
		isModified = true;
	}

	public FieldInfoDto removeFieldInfoDto(int _index) {
		// The flags are raised before removing, so they stay set even if remove throws.
		FieldInfoDto_modified = true;
		isModified = true;
		return FieldInfoDto.remove(_index);
	}

	private String				input_dto	= EMPTY_STRING;

	private transient boolean	input_dto_nullable	= false;

	public boolean isNullableInput_dto(){
		return input_dto_nullable;
	}
	private transient boolean	input_dto_invalidation	= false;

	public void setInvalidationInput_dto(boolean invalidation) {
		this.input_dto_invalidation = invalidation;
	}

	public boolean isInvalidationInput_dto() {
		return this.input_dto_invalidation;
	}

	private transient boolean	input_dto_modified	= false;

	public boolean isModifiedInput_dto() {
		return input_dto_modified;
	}
	public void unModifiedInput_dto() {
		input_dto_modified = false;
	}
	public String getInput_dto() {
		return input_dto;
	}
	public String getNvlInput_dto() {
		if (getInput_dto() == null) {
			return EMPTY_STRING;
		} else {
			return getInput_dto();
		}
	}

	public void setInput_dto(String input_dto){
		if (input_dto == null) {
			this.input_dto = EMPTY_STRING;
		} else {
			this.input_dto = input_dto;
		}
		this.input_dto_modified = true;
		isModified = true;
	}

	/**
	 * Element flags are cleared through each non-null element's own clearAllIsModified.
	 */
	public void clearAllIsModified() {
		parent_dto_modified = false;
		FieldInfoDto_modified = false;
		for (int index = 0; index < sizeFieldInfoDto(); index++) {
			if (getFieldInfoDto(index) != null) {
				getFieldInfoDto(index).clearAllIsModified();
			}
		}
		input_dto_modified = false;
		isModified = false;
	}

	/**
	 * Lists, in declaration order, the names whose own flag is set; changes inside list elements
	 * don't add "FieldInfoDto".
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();

		if (parent_dto_modified) {
			modifiedFields.add("parent_dto");
		}
		if (FieldInfoDto_modified) {
			modifiedFields.add("FieldInfoDto");
		}
		if (input_dto_modified) {
			modifiedFields.add("input_dto");
		}

		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone() {
		DoInfoDto copyObj = new DoInfoDto();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _doInfoDto) {
		// Copying from itself must stop here, since clearFieldInfoDto would empty the source list
		// before it is read.
		if (this == _doInfoDto) {
			return;
		}
		DoInfoDto __doInfoDto = (DoInfoDto)_doInfoDto;
		setParent_dto(__doInfoDto.getParent_dto());
		// If the source has no list, this object keeps an empty list when it had one, or none.
		clearFieldInfoDto();
		for (int index = 0; index < __doInfoDto.sizeFieldInfoDto(); index++) {
			addFieldInfoDto(index, (FieldInfoDto)__doInfoDto.getFieldInfoDto(index).clone());
		}
		setInput_dto(__doInfoDto.getInput_dto());
	}

	@Override
	public String toString() {
		// For parent_dto "p", one element and input_dto "i" the text is "parent_dto :
		// p\nFieldInfoDto [(0) : <element> ]\ninput_dto : i\n".
		StringBuilder buffer = new StringBuilder();
		buffer.append("parent_dto : ").append(this.parent_dto).append("\n");
		buffer.append("FieldInfoDto [");
		for (int index = 0; index < sizeFieldInfoDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(getFieldInfoDto(index)).append(" ");
		}
		buffer.append("]").append("\n");
		buffer.append("input_dto : ").append(this.input_dto).append("\n");
		return buffer.toString();
	}

	/**
	 * Shared by all instances in insertion order and returned by both getters without copying.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static {
		fieldPropertyMap.put("parent_dto", FieldProperty.builder().setPhysicalName("parent_dto").setLogicalName("parent_dto").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("FieldInfoDto", FieldProperty.builder().setPhysicalName("FieldInfoDto").setLogicalName("FieldInfoDto").setType(2).setDecimal(-1).setArray("2").build());
		fieldPropertyMap.put("input_dto", FieldProperty.builder().setPhysicalName("input_dto").setLogicalName("input_dto").setType(66).setLength(100).setDecimal(-1).build());
	}
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	@SuppressWarnings("uncheck")
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	/**
	 * The list is returned as the live instance, not a copy; an unknown name throws
	 * FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "parent_dto":
				return getParent_dto();
			case "FieldInfoDto":
				return getFieldInfoDtoList();
			case "input_dto":
				return getInput_dto();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The argument is cast to the field's type, so a wrong type throws ClassCastException; a list
	 * is copied by setFieldInfoDto.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "parent_dto":
				setParent_dto((String) arg);
				break;
			case "FieldInfoDto":
				setFieldInfoDto((List<FieldInfoDto>) arg);
				break;
			case "input_dto":
				setInput_dto((String) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares parent_dto, then the list by size and element-wise equals, then input_dto; all
		// flags are ignored.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DoInfoDto _DoInfoDto = (DoInfoDto) obj;
		if (parent_dto == null) {
			if (_DoInfoDto.getParent_dto() != null) {
				return false;
			}
		} else if (!parent_dto.equals(_DoInfoDto.getParent_dto())) {
			return false;
		}
		if (FieldInfoDto == null && _DoInfoDto.getFieldInfoDtoList() != null) {
			return false;
		}
    	if (sizeFieldInfoDto() != _DoInfoDto.sizeFieldInfoDto()) {
    		return false;
    	}
    	for (int i = 0, n = sizeFieldInfoDto(); i < n; i++) {
			if (!getFieldInfoDto(i).equals(_DoInfoDto.getFieldInfoDto(i))) {
				return false;
			}
		}
		if (input_dto == null) {
			if (_DoInfoDto.getInput_dto() != null) {
				return false;
			}
		} else if (!input_dto.equals(_DoInfoDto.getInput_dto())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the three fields with the usual 31-multiplier scheme; the list contributes its
		// List.hashCode.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((parent_dto == null) ? 0 : parent_dto.hashCode());
		result = prime * result + ((FieldInfoDto == null) ? 0 : FieldInfoDto.hashCode());
		result = prime * result + ((input_dto == null) ? 0 : input_dto.hashCode());
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only default serialization is done, so the transient flags aren't written.
		stream.defaultWriteObject();
	}
}
