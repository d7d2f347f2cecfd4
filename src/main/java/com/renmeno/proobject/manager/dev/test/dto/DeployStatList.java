/*
 * Holds an ordered list of DeployStatDto records, preallocated for 2000 entries, with a list-level
 * modified flag, an object-level flag and an invalidation flag. Given a non-null argument, the
 * setters and adders swap null items for new empty DTOs and set both modified flags.
 * isModifiedDeployStatDto also asks each element whether it has changed. The generic get and set
 * route the single field name "DeployStatDto" to the list accessors, and clone, equals and
 * hashCode walk the elements in order.
 */
package com.renmeno.proobject.manager.dev.test.dto;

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
public class DeployStatList extends com.renmeno.proobject.model.dataobject.DataObject {
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "DeployStatList";
	private static final long serialVersionUID = 1L;

	

	public DeployStatList() {
	}

	/**
	 * Object-level flag returned by isModified. Unlike the list flag, it is not reset by
	 * clearDeployStatDto or unModifiedDeployStatDto.
	 */
	private boolean isModified = false;

	/**
	 * This backing list is handed out directly by getDeployStatDtoList, so callers who add through
	 * it bypass the null replacement and the modified flags.
	 */
	private List<DeployStatDto> DeployStatDto = new ArrayList<DeployStatDto>(2000);

	public List<DeployStatDto> getDeployStatDtoList() {
		return this.DeployStatDto;
	}

	private boolean DeployStatDto_invalidation = false;
	
	public void setInvalidationDeployStatDto(boolean invalidation) {
		this.DeployStatDto_invalidation = invalidation;
	}

	public boolean isInvalidationDeployStatDto() {
		return this.DeployStatDto_invalidation ;
	}

	private boolean DeployStatDto_modified = false;

	/**
	 * True if the list itself changed or any element reports a change of its own, so editing a
	 * field inside an element counts even when the list flag is clear.
	 */
	public boolean isModifiedDeployStatDto() {
		if (this.DeployStatDto_modified) return true;
		for (int index = 0; index < this.sizeDeployStatDto(); index++) {
			if (this.getDeployStatDto(index).isModified()) return true;
		}
		return false;
	}

	public void unModifiedDeployStatDto() {
		this.DeployStatDto_modified = false;
	}

	/**
	 * Resets only the list flag; isModified keeps its value.
	 */
	public void clearDeployStatDto() {
		this.DeployStatDto.clear();
		this.DeployStatDto_modified = false;
	}

	public void ensureCapacityDeployStatDto(int minCapacity) {
		((ArrayList<?>) this.DeployStatDto).ensureCapacity(minCapacity);
	}

	/**
	 * Appends new empty DTOs until the list holds size entries. With 2 entries,
	 * createDeployStatDto(5) adds 3. A size not above the current count adds nothing and leaves
	 * the flag alone.
	 */
	public void createDeployStatDto(int size) {
		((ArrayList<?>) this.DeployStatDto).ensureCapacity(size);
		for (int i = this.DeployStatDto.size(); i < size; i++) {
			this.DeployStatDto.add(new DeployStatDto());
			this.DeployStatDto_modified = true;
		}
	}
	
	/**
	 * Pads the list so that index becomes valid and returns this for chaining. With 2 entries,
	 * fillDeployStatDto(4) appends at positions 2, 3 and 4, giving a size of 5.
	 */
	public DeployStatList fillDeployStatDto(int index) {
		this.ensureCapacityDeployStatDto(index+1);
		for (int i = this.sizeDeployStatDto(); i < index+1; i++) {
			this.DeployStatDto.add(i, new DeployStatDto());
			this.DeployStatDto_modified = true;
		}
		return this;
	}

	public int sizeDeployStatDto() {
		return this.DeployStatDto.size();
	}

	/**
	 * Returns a new array, so replacing its slots does not change the list.
	 */
	public DeployStatDto[] getDeployStatDto() {
		return this.DeployStatDto.toArray(new DeployStatDto[this.DeployStatDto.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
	 */
	public DeployStatDto getDeployStatDto(int index) {
		return this.DeployStatDto.get(index);
	}

	/**
	 * The backing list itself is copied first because clear would otherwise empty the source
	 * before it is read. A null list leaves the list empty and sets no flags.
	 */
	public void setDeployStatDto(List<DeployStatDto> list) {
		if (list == this.DeployStatDto) {
			list = new ArrayList<DeployStatDto>(list);
		}
		this.DeployStatDto.clear(); 
		
		if (list == null) {
			return;
		}

		for (int i = 0, n = list.size(); i < n; i++) {
			if (list.get(i) == null) {
				this.DeployStatDto.add(new DeployStatDto());
			} else {
				this.DeployStatDto.add(list.get(i));
			}
		}

		this.DeployStatDto_modified = true;
		this.isModified = true;
	}

	public void setDeployStatDto(DeployStatDto[] array) {
		this.DeployStatDto.clear();
		
		if (array == null) {
			return;
		}

		((ArrayList<?>) this.DeployStatDto).ensureCapacity(array.length);
		for (int i = 0, n = array.length; i < n; i++) {
			if (array[i] == null) {
				this.DeployStatDto.add(new DeployStatDto());
			} else {
				this.DeployStatDto.add(array[i]);
			}
		}

		this.DeployStatDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces an existing slot, so the index must already be in range; a null item becomes a new
	 * empty DTO.
	 */
	public void setDeployStatDto(int index, DeployStatDto item) {
		if (item == null) {
			this.DeployStatDto.set(index, new DeployStatDto());
		} else {
			this.DeployStatDto.set(index, item);
		}

		this.DeployStatDto_modified = true;
		this.isModified = true;
	}

	public void addDeployStatDto(int index, DeployStatDto item) {
		if (item == null) {
			this.DeployStatDto.add(index, new DeployStatDto());
		} else {
			this.DeployStatDto.add(index, item);
		}
		
		this.DeployStatDto_modified = true;
		this.isModified = true;
	}

	public void addDeployStatDto(DeployStatDto item) {
		if (item == null) {
			this.DeployStatDto.add(new DeployStatDto());
		} else {
			this.DeployStatDto.add(item);
		}
		
		this.DeployStatDto_modified = true;
		this.isModified = true;
	}

	/**
	 * The flags are set before the removal, so an out-of-range index marks the object modified and
	 * then throws.
	 */
	public DeployStatDto removeDeployStatDto(int index) {
		this.DeployStatDto_modified = true;
		this.isModified = true;
		return this.DeployStatDto.remove(index);
	}

	/**
	 * Clears only this object's flags. Element flags stay as they are, so isModifiedDeployStatDto
	 * can still return true.
	 */
	public void clearAllIsModified() {
		this.DeployStatDto_modified = false;
		this.isModified = false;
	}

	public List<String> getIsModifiedField() {
		List<String> fields = new ArrayList<String>();
		if (this.DeployStatDto_modified) {
			fields.add("DeployStatDto");
		}
		return fields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	public Object clone() {
		DeployStatList copyObj = new DeployStatList();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Makes a deep copy: each element is cloned in order and added through addDeployStatDto, which
	 * leaves the copy flagged as modified. Copying onto itself returns at once, because clearing
	 * first would empty the source.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
		if (this == other) return;
		
		DeployStatList deployStatList = (DeployStatList) other;
		this.clearDeployStatDto();
		for (int i_DeployStatDto = 0; i_DeployStatDto < deployStatList.sizeDeployStatDto(); i_DeployStatDto++) {
			this.addDeployStatDto(i_DeployStatDto, (DeployStatDto) deployStatList.getDeployStatDto(i_DeployStatDto).clone());
		}
		
		return;
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("DeployStatDto [");
		for (int iDeployStatDto = 0; iDeployStatDto < this.sizeDeployStatDto(); iDeployStatDto++) {
			buffer.append("(").append(iDeployStatDto).append(") : ").append(this.getDeployStatDto(iDeployStatDto)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * One entry, shared by all instances, describes the list field by name for the generic mapping
	 * code.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);

	static {
		fieldPropertyMap.put("DeployStatDto", FieldPropertyFactory.getFieldProperty("DeployStatDto", "", "", "", false, false, false, 2, -1, -1, "2000","com.renmeno.proobject.manager.dev.test.dto.DeployStatDto"));
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {
		case "DeployStatDto" :
			return this.getDeployStatDtoList();
		}

		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * The argument is cast unchecked to a list of DeployStatDto and passed to setDeployStatDto, so
	 * a null argument empties the list.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
		case "DeployStatDto" :
			this.setDeployStatDto(((List<DeployStatDto>) arg));
			return;
		}

		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Equal when the other object is a DeployStatList of the same size whose elements are equal
	 * pair by pair in order; the flags are ignored.
	 */
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}

		if(!(obj instanceof DeployStatList)) {
			return false;
		}

		DeployStatList other = (DeployStatList) obj;

		if(this.DeployStatDto.size() != other.sizeDeployStatDto()) {
			return false;
		}

		for(int i_DeployStatDto = 0; i_DeployStatDto < this.DeployStatDto.size(); i_DeployStatDto++) {
			if(!this.getDeployStatDto(i_DeployStatDto).equals(other.getDeployStatDto(i_DeployStatDto))) {
				return false;
			}
		}

		return true;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();	
	}

	/**
	 * Folds the element hashes in order, so an empty list gives 1 and a single element with hash h
	 * gives 31 + h.
	 */
	public int hashCode() {
		int prime = 31;
		int result = 1;

		for(int i_DeployStatDto = 0; i_DeployStatDto < this.DeployStatDto.size(); i_DeployStatDto++) {
			result = prime * result + this.getDeployStatDto(i_DeployStatDto).hashCode();
		}

		return result;
	}
}
