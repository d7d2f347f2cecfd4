package com.renmeno.proobject.manager.dev.overview.dto;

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
public class ApplicationDtos extends ProManagerCommDto {

	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "ApplicationDtos";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}


	/**
	 * Whether any data member of this dto object is modified. (Read Only)
	 */
	private boolean isModified = false;

	/**
	 * the data member of this dto object is "ApplicationDto"
	 *
	 * the arrayType of ApplicationDto field is "List"
	 * the default bufferSize of this arrayTyped field is "100"
	 */
	private List<ApplicationDto> ApplicationDto = new ArrayList<ApplicationDto>(100);

	/**
	 * the getter method of ApplicationDto dto data member
	 */
	public List<ApplicationDto> getApplicationDtoList() {
		// Returns the live list, not a copy; adding or removing through it bypasses
		// ApplicationDto_modified and isModified.
		return ApplicationDto;
	}

	/**
	 * the invalidation property of ApplicationDto data member
	 */
	private boolean ApplicationDto_invalidation = false;

	/**
	 * the setter method of ApplicationDto invalidation property
	 */
	public void setInvalidationApplicationDto(boolean invalidation) {
		ApplicationDto_invalidation = invalidation;
	}

	/**
	 * the getter method of ApplicationDto invalidation property
	 */
	public boolean isInvalidationApplicationDto() {
		return ApplicationDto_invalidation;
	}

	/**
	 * the data member 'isModified' field of ApplicationDto data member
	 */
	private boolean ApplicationDto_modified = false;

	/**
	 * Whether this data member of this dto object is modified.
	 */
	public boolean isModifiedApplicationDto() {
		// The member counts as modified if the list was changed or if any single element reports
		// itself modified.
		if (ApplicationDto_modified) {
			return true;
		}
		for (int index=0; index < sizeApplicationDto(); index++) {
			if (getApplicationDto(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Make this ApplicationDto data member unmodified.
	 */
	public void unModifiedApplicationDto() {
		// Resets only the list-level flag; element flags and isModified stay as they are.
		this.ApplicationDto_modified = false;
	}

	/**
	 * Clear the list data member of ApplicationDto.
	 */
	public void clearApplicationDto() {
		ApplicationDto.clear();
		// Emptying the list also clears the list-level flag, so a cleared list reports unmodified
		// here.
		ApplicationDto_modified = false;
	}

	/**
	 * Secure the ApplicationDto buffer size of at least minCapacity.
	 */
	public void ensureCapacityApplicationDto(int minCapacity) {
		((ArrayList<ApplicationDto>)ApplicationDto).ensureCapacity(minCapacity);
	}

	/**
	 * Fill the ApplicationDto list with new objects up to the given size.
	 */
	public void createApplicationDto(int _size){
		((ArrayList<ApplicationDto>)ApplicationDto).ensureCapacity(_size);
		// Nothing is added when _size is not larger than the current size; existing elements are
		// kept.
		for(int i=ApplicationDto.size(); i<_size; i++) {
			ApplicationDto.add(new ApplicationDto());
			ApplicationDto_modified=true;
		}
	}

	/**
	 * Fill the ApplicationDto list with new objects up to the given index.
	 */
	public ApplicationDtos fillApplicationDto(int _index){
		// Makes _index a valid position. For example, size 2 and _index 4 adds three new elements,
		// giving size 5.
		ensureCapacityApplicationDto(_index+1);
		for(int i=sizeApplicationDto(); i<_index+1; i++) {
			ApplicationDto.add(i, new ApplicationDto());
			ApplicationDto_modified=true;
		}
		return this;
	}

	/**
	 * Return the size of ApplicationDto list.
	 *
	 * @return a int value.
	 */
	public int sizeApplicationDto() {
		return ApplicationDto.size();
	}

	/**
	 * Return the ApplicationDto list as an array.
	 *
	 * @return a ApplicationDto[] value.
	 */
	public ApplicationDto[] getApplicationDto() {
		return ApplicationDto.toArray(new ApplicationDto[ApplicationDto.size()]);
	}

	/**
	 * Return the ApplicationDto dto list with index.
	 *
	 * @return a ApplicationDto value.
	 */
	public ApplicationDto getApplicationDto(int _index) {
		return ApplicationDto.get(_index);
	}

	/**
	 * override Setter method for the ApplicationDto dto list
	 */
	public void setApplicationDto(List<ApplicationDto> ApplicationDto) {
		if (ApplicationDto == this.ApplicationDto) {
			ApplicationDto = new ArrayList<ApplicationDto>(ApplicationDto);
		}
		this.ApplicationDto.clear();
		// A null argument leaves the list empty and does not set any modified flag.
		if(ApplicationDto == null) {
			return;
		}
		int n = ApplicationDto.size();
		for (int i= 0 ; i < n ; i++) {
			// Null entries become new empty elements, so these setters never store null in the
			// list.
			if(ApplicationDto.get(i) == null) {
				this.ApplicationDto.add(new ApplicationDto());
			} else {
				// The caller's element objects are stored as they are, so later changes to them
				// show here.
				this.ApplicationDto.add(ApplicationDto.get(i));
			}
		}
		ApplicationDto_modified = true;
		isModified = true;
	}

	/**
	 * override Setter method for the ApplicationDto dto list
	 */
	public void setApplicationDto(ApplicationDto[] ApplicationDto) {
		this.ApplicationDto.clear();
		if(ApplicationDto == null) {
			return;
		}
		((ArrayList<ApplicationDto>)this.ApplicationDto).ensureCapacity(ApplicationDto.length);

		int n = ApplicationDto.length;
		for (int i= 0 ; i < n ; i++) {
			if(ApplicationDto[i] == null) {
				this.ApplicationDto.add(new ApplicationDto());
			} else {
				this.ApplicationDto.add(ApplicationDto[i]);
			}
		}
		ApplicationDto_modified = true;
		isModified = true;
	}

	/**
	 * override Setter method for the ApplicationDto dto list value
	 */
	public void setApplicationDto(int _index, ApplicationDto ApplicationDto) {
		if (ApplicationDto == null) {
			// The index must already exist; ArrayList.set throws otherwise.
			this.ApplicationDto.set(_index, new ApplicationDto());
		} else {
			this.ApplicationDto.set(_index, ApplicationDto);
		}
		ApplicationDto_modified = true;
		isModified = true;
	}

	/**
	 * override Add Setter method for the ApplicationDto dto list
	 */
	public void addApplicationDto(int _index, ApplicationDto ApplicationDto) {
		if (ApplicationDto == null) {
			this.ApplicationDto.add(_index, new ApplicationDto());
		} else {
			this.ApplicationDto.add(_index, ApplicationDto);
		}
		ApplicationDto_modified = true;
		isModified = true;
	}

	/**
	 * override Add Setter method for the ApplicationDto dto list
	 */
	public void addApplicationDto(ApplicationDto ApplicationDto) {
		if (ApplicationDto == null) {
			this.ApplicationDto.add(new ApplicationDto());
		} else {
			this.ApplicationDto.add(ApplicationDto);
		}
		ApplicationDto_modified = true;
		isModified = true;
	}

	/**
	 * Remove method for the ApplicationDto dto list
	 */
	public ApplicationDto removeApplicationDto(int _index) {
		// The flags are set before the removal, so they stay set even if remove throws for a bad
		// index.
		ApplicationDto_modified = true;
		isModified = true;
		return ApplicationDto.remove(_index);
	}

	/**
	 * Make all data member unmodified.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();

		ApplicationDto_modified = false;
		for (int index=0; index < sizeApplicationDto(); index++) {
			// Element flags are cleared as well, so isModifiedApplicationDto returns false
			// afterwards.
			getApplicationDto(index).clearAllIsModified();
		}

		isModified = false;
	}

	/**
	 * Return the names of the modified data members.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String> ();

		if (super.getIsModifiedField() != null ) {
			modifiedFields.addAll(super.getIsModifiedField());
		}

		if (ApplicationDto_modified) {
			modifiedFields.add("ApplicationDto");
		}

		return modifiedFields;
	}

	/**
	 * Return whether any data member of this dto object is modified.
	 */
	public boolean isModified() {
		if (super.isModified()) {
			return true;
		}
		// Only the parent state and this object's own flag are consulted here.
		// ApplicationDto_modified and element flags are not, so createApplicationDto or
		// fillApplicationDto alone leave this false.
		return isModified;
	}

	/**
	 * Clone logic for cloning this dto object
	 */
	@Override
	public Object clone() {
		ApplicationDtos copyObj = new ApplicationDtos();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Clone logic for cloning this dto object
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _applicationDtos) {
		// Cloning from itself is skipped; otherwise clearApplicationDto below would empty the
		// source list before any element was copied.
		if (this == _applicationDtos)
			return;
		ApplicationDtos _ApplicationDtos = (ApplicationDtos)_applicationDtos;
		super.clone(_ApplicationDtos);

		this.clearApplicationDto();
		for (int index=0; index < _ApplicationDtos.sizeApplicationDto(); index++) {
			// Each element is cloned, so the copy shares no element with the source.
			this.addApplicationDto(index, (ApplicationDto)_ApplicationDtos.getApplicationDto(index).clone());
		}

	}

	/**
	 * toString object.
	 */

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append( super.toString());
		buffer.append("ApplicationDto [");
		for (int index=0; index < sizeApplicationDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(getApplicationDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * field property maps of this dto, including the parent's fields
	 */
	private static final Map<String,FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's fields plus this class's one field; insertion order keeps the parent
	 * fields first.
	 */
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// parentfieldPropertyMap is initialised before this block because static initialisers run
		// in textual order.
		fieldPropertyMap.put("ApplicationDto", FieldPropertyFactory.getFieldProperty("ApplicationDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto"));

	}
	public Map<String,FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * get method with field name information
	 */
	public Object get(String fieldName) throws FieldNotFoundException {

		switch(fieldName) {
			case "ApplicationDto":
				return getApplicationDtoList();

		}

		return super.get(fieldName);

	}

	/**
	 * set method with field name information
	 */
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch(fieldName) {
			case "ApplicationDto":
				// arg must be a List; any other type throws ClassCastException, and null empties
				// the list.
				setApplicationDto((List<ApplicationDto>)arg);
				return;

		}

		super.set(fieldName, arg);

	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof ApplicationDtos)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}

		ApplicationDtos _ApplicationDtos = (ApplicationDtos) obj;


		// Equality depends on order: lists with the same elements in a different order are not
		// equal.
		if(ApplicationDto.size() != _ApplicationDtos.sizeApplicationDto())
			return false;

		int n = ApplicationDto.size();
		for (int i= 0; i < n; i++) {
			if(!getApplicationDto(i).equals(_ApplicationDtos.getApplicationDto(i)))
				return false;
		}



		return true;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();


		int n = ApplicationDto.size();
		for (int i= 0; i < n; i++) {
			// Element hashes are folded in list order, so the result agrees with equals.
			result = prime * result + getApplicationDto(i).hashCode();
		}


		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
