/*
 * Holds an ordered, growable list of TableDto elements and tracks whether it was changed. Each
 * mutator sets both the per-field flag and the object flag, except createTableDto and
 * fillTableDto, which set only the per-field flag. isModifiedTableDto also asks each element
 * whether it changed, and clearAllIsModified resets the flags of this object and of every element.
 * The name-based get and set route through the list accessors, and a static property map describes
 * the single field.
 */
package com.renmeno.proobject.manager.dev.meta.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * dataObject class */
@DataObject
public class TableDtos extends com.renmeno.proobject.model.dataobject.DataObject {
	private final static String DTO_LOGICAL_NAME = "TableDtos";
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-level dirty flag. It is transient, so it is not serialized and starts out false after
	 * deserialization.
	 */
	private transient boolean isModified = false;
	
	/**
	 * The list can be null, and a null list is kept distinct from an empty one: getTableDto()
	 * returns null for it, and equals treats the two as different.
	 */
	private List<TableDto> TableDto = null;
	
	public List<TableDto> getTableDtoList() {
		return TableDto;
	}
	
	/**
	 * not null field 여부
	 */
	private transient boolean TableDto_nullable = true;
	
	public boolean isNullableTableDto(){
		return TableDto_nullable;
	}

	private transient boolean TableDto_invalidation = false;
	
	public void setInvalidationTableDto(boolean invalidation){
		TableDto_invalidation = invalidation;
	}

	public boolean isInvalidationTableDto(){
		return TableDto_invalidation;
	}
	/**
	 * modified field 여부
	 */
	private transient boolean TableDto_modified = false;
	
	/**
	 * An element change counts even when the list itself was not touched. For example, after
	 * clearAllIsModified, editing element 0 makes this return true again.
	 */
	public boolean isModifiedTableDto() {
		if(TableDto_modified){
			return true;
		}
		for(int index=0;index<sizeTableDto();index++) {
			if (getTableDto(index) != null && getTableDto(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedTableDto() {
		TableDto_modified = false;
	}
	
	public void clearTableDto() {
		if (TableDto != null) {
			TableDto.clear();
		}
		TableDto_modified = false;
	}
	
	/**
	 * The cast is valid because every assignment in this class stores either an ArrayList or null.
	 */
	public void ensureCapacityTableDto(int _size) {
		if(this.TableDto == null){
			this.TableDto = new ArrayList<TableDto>(_size);
		} else {
			((ArrayList<TableDto>) TableDto).ensureCapacity(_size);
		}
	}
	
	/**
	 * Only appends elements until the size reaches _size. For example, size 2 with _size 5 adds
	 * three new elements, while any _size at or below the current size adds nothing.
	 */
	public void createTableDto(int _size) {
		ensureCapacityTableDto(_size);
		for(int i=TableDto.size();i<_size;i++){
			TableDto.add(new TableDto());
			TableDto_modified = true;
		}
	}
	
	/**
	 * Pads the list so that _index becomes valid. For example, size 1 with _index 3 adds elements
	 * at indexes 1, 2 and 3. Returns this so calls can be chained.
	 */
	public TableDtos fillTableDto(int _index) {
		this.ensureCapacityTableDto(_index+1);
		for(int i=sizeTableDto();i<_index+1;i++){
			TableDto.add(i, new TableDto());
			TableDto_modified = true;
		}
		return this;
	}
	
	public int sizeTableDto() {
		if(this.TableDto == null){
			return 0;
		}
		return this.TableDto.size();
	}
	
	public TableDto[] getTableDto() {
		if(this.TableDto == null) return null;
		return TableDto.toArray(new TableDto[TableDto.size()]);
	}
	
	/**
	 * This does not guard a null list or a bad index, so it throws in either case.
	 */
	public TableDto getTableDto(int _index) {
		return TableDto.get(_index);
	}
	
	/**
	 * The elements replace whatever list is already held. Only the elements are copied, not the
	 * caller's list, and a null argument drops the list entirely.
	 */
	public void setTableDto(List<TableDto> TableDto) {
		if (TableDto != null) {
			// Nulling the field first makes ensureCapacity build a fresh list instead of appending
			// to the old one.
			this.TableDto = null;
			this.ensureCapacityTableDto(TableDto.size());
			int n = TableDto.size();
			for (int i=0;i<n;i++) {
				if (TableDto.get(i) == null) {
					this.TableDto.add(null);
				} else {
					this.TableDto.add(TableDto.get(i));
				}
			}
		} else {
			this.TableDto = null;
		}
		TableDto_modified = true;
		isModified = true;
	}
	
	/**
	 * Same rules as the List overload: elements replace the held list, and a null array sets the
	 * list to null.
	 */
	public void setTableDto(TableDto[] TableDto) {
		if (TableDto != null) {
			this.TableDto = null;
			this.ensureCapacityTableDto(TableDto.length);
			int n = TableDto.length;
			for (int i=0;i<n;i++) {
				if (TableDto[i] == null) {
					this.TableDto.add(null);
				} else {
					this.TableDto.add(TableDto[i]);
				}
			}
		} else {
			this.TableDto = null;
		}
		TableDto_modified = true;
		isModified = true;
	}
	
	public void setTableDto(int _index , TableDto TableDto) {
		if (TableDto == null) {
			// Requires an existing list and an index already in range. Call fillTableDto first to
			// grow it.
			this.TableDto.set(_index, null);
		} else {
			this.TableDto.set(_index, TableDto);
		}
		TableDto_modified = true;
		isModified = true;
	}
	
	public void addTableDto(int _index, TableDto TableDto) {
		if(this.TableDto == null) {
			this.TableDto = new ArrayList<TableDto>(2);
		}
		if(TableDto == null) {
			this.TableDto.add(_index, null);
		} else {
			this.TableDto.add(_index, TableDto);
		}
		TableDto_modified = true;
		isModified = true;
	}
	
	public void addTableDto(TableDto TableDto) {
		if(this.TableDto == null) {
			this.TableDto = new ArrayList<TableDto>(2);
		}
		if (TableDto == null) {
			this.TableDto.add(null);
		} else {
			this.TableDto.add(TableDto);
		}
		TableDto_modified = true;
		isModified = true;
	}
	
	/**
	 * The flags are set before remove runs, so they are already true even if the index is invalid.
	 */
	public TableDto removeTableDto(int _index) {
		TableDto_modified = true;
		isModified = true;
		return TableDto.remove(_index);
	}
	
	public void clearAllIsModified() {
		TableDto_modified = false;
		for (int index=0;index<sizeTableDto();index++) {
			if(getTableDto(index) != null){
				getTableDto(index).clearAllIsModified();
			}
		}
		isModified = false;
	}
	
	/**
	 * Reports only the list-level flag, not changes inside elements.
	 */
	public List<String> getIsModifiedField() {
		List<String> changedList = new ArrayList<String>();
		if(TableDto_modified == true){
			changedList.add("TableDto");
		}
		return changedList;
	}
	
	public boolean isModified() {
		return isModified;
	}
	
	@Override
	public Object clone() {
		TableDtos copyObj = new TableDtos();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * The argument must be a TableDtos or the cast throws. Copying from itself is skipped because
	 * clearTableDto would empty the source before the loop reads it. The copy ends up marked
	 * modified, because addTableDto sets the flags.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _tableDtos) {
		if(this == _tableDtos) {
			return;
		}
		TableDtos __tableDtos = (TableDtos)_tableDtos;
		
		this.clearTableDto();
		for(int index=0;index<__tableDtos.sizeTableDto();index++){
			this.addTableDto(index, __tableDtos.getTableDto(index) == null ? null : (TableDto)__tableDtos.getTableDto(index).clone());
		}
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("TableDto [");
		for (int index=0;index<sizeTableDto();index++) {
			buffer.append("(").append(index).append(") : ").append(getTableDto(index)).append(" ");
		}
		buffer.append("]");
		
		buffer.append("\n");
		
		return buffer.toString();
	}
	
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
		// One entry keyed by the physical name, pointing at the element class as its reference.
		fieldPropertyMap.put("TableDto", FieldProperty.builder().setPhysicalName("TableDto").setLogicalName("TableDto").setType(2).setDecimal(-1).setArray("2").setReference("com.renmeno.proobject.manager.dev.meta.dto.TableDto").build());
	}
	
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "TableDto":
			return this.getTableDtoList();
			
		default :
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "TableDto":
			// Unchecked cast, so an argument that is not a List throws ClassCastException.
			this.setTableDto((List<TableDto>)arg);
			break;
		default :
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		TableDtos _TableDtos = (TableDtos) obj;
		
		// A null list and an empty list compare as unequal here.
		if ((TableDto == null) != (_TableDtos.getTableDtoList() == null)) {
			return false;
		}
		
		if (this.sizeTableDto() != _TableDtos.sizeTableDto()) return false;
		for (int index=0;index<this.sizeTableDto();index++) {
			if (!java.util.Objects.equals(this.getTableDto(index), _TableDtos.getTableDto(index))) return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// List.hashCode combines the element hashes, which keeps it consistent with the
		// element-by-element equals.
		result = prime * result + ((TableDto == null) ? 0 : TableDto.hashCode());
		return result;
	}
	
	@Override
	public void clear() {
		// Because the list is nulled first, clearAllIsModified finds no elements and resets only
		// this object's flags.
		TableDto = null;
		clearAllIsModified();
	}
	
	private void writeObject(ObjectOutputStream s)
			throws IOException {
		// Writes only non-transient state, so none of the modified, nullable or invalidation flags
		// are serialized.
		s.defaultWriteObject();
	}
}
