/*
 * Holds an application name and a list of RscInfoDetailDTO entries as a data object layered over
 * CommDTO. Each field carries transient nullable, invalidation and modified flags. The setters,
 * add and remove methods raise the field flag and the object-wide flag, and clearAllIsModified
 * resets them down through every list entry. Generic access by name goes through get, set and a
 * static field-property map that extends the parent's. clone, equals, hashCode, toString and clear
 * each combine the parent's version with the two own fields.
 */
package com.renmeno.proobject.devserver.dto;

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
public class RscInfoDetailServiceDTO extends CommDTO {

	private static final String DTO_LOGICAL_NAME = "RscInfoDetailServiceDTO";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide change flag, read by isModified together with the parent's state; like the other
	 * per-field flags it is transient.
	 */
	private transient boolean isModified = false;

	private String applicationName = null;
	/**
	 * Starts true and no code here changes it.
	 */
	private transient boolean applicationName_nullable = true;
	public boolean isNullableApplicationName() {return applicationName_nullable;}
	private transient boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName(boolean invalidation) {this.applicationName_invalidation = invalidation;}
	public boolean isInvalidationApplicationName() {return applicationName_invalidation;}
	private transient boolean applicationName_modified = false;
	public boolean isModifiedApplicationName() {return applicationName_modified;}
	public void unModifiedApplicationName() {this.applicationName_modified = false;}

	public String getApplicationName() {
		return applicationName;
	}
	/**
	 * Gives the inherited EMPTY_STRING constant instead of null, so callers can use the result
	 * without a null check.
	 */
	public String getNvlApplicationName() {
		if ( getApplicationName() == null ) {
			return EMPTY_STRING;
		} else {
			return getApplicationName();
		}
	}
	/**
	 * Marks both the field flag and the object-wide flag even when the value is null or unchanged.
	 */
	public void setApplicationName(String applicationName) {
		if ( applicationName == null ) {
			this.applicationName = null;
		} else {
			this.applicationName = applicationName;
		}
		this.applicationName_modified = true;
		this.isModified = true;
	}

	/**
	 * <p>
	 * nullable = true<br>
	 * array = true
	 * </p>
	 */
	private List<RscInfoDetailDTO> RscInfoDetailDTOArray = null;

	/**
	 * Returns the held list itself, so changes made through it do not touch any modified flag.
	 */
	public List<RscInfoDetailDTO> getRscInfoDetailDTOArrayList() {
		return RscInfoDetailDTOArray;
	}

	private transient boolean RscInfoDetailDTOArray_nullable = true;
	public boolean isNullableRscInfoDetailDTOArray() {return RscInfoDetailDTOArray_nullable;}
	private transient boolean RscInfoDetailDTOArray_invalidation = false;
	public void setInvalidationRscInfoDetailDTOArray(boolean invalidation) {this.RscInfoDetailDTOArray_invalidation = invalidation;}
	public boolean isInvalidationRscInfoDetailDTOArray() {return RscInfoDetailDTOArray_invalidation;}
	private transient boolean RscInfoDetailDTOArray_modified = false;
	/**
	 * Also returns true when any non-null entry reports isModified, so an edit inside a nested
	 * entry counts even though this field's own flag was never set.
	 */
	public boolean isModifiedRscInfoDetailDTOArray() {
		if ( RscInfoDetailDTOArray_modified == true ) {return true;}
		for ( int index = 0; index < sizeRscInfoDetailDTOArray(); index++ ) {
			if ( getRscInfoDetailDTOArray(index) != null && getRscInfoDetailDTOArray(index).isModified() == true ) {return true;}
		}
		return false;
	}
	public void unModifiedRscInfoDetailDTOArray() {this.RscInfoDetailDTOArray_modified = false;}
	/**
	 * Empties the list but keeps it allocated, so the size becomes 0 rather than the list turning
	 * null; isModified is left as it was.
	 */
	public void clearRscInfoDetailDTOArray() {
		if ( this.RscInfoDetailDTOArray != null ) {
			this.RscInfoDetailDTOArray.clear();
		}
		this.RscInfoDetailDTOArray_modified = false;
	}
	/**
	 * Creates the list on first use; the cast holds because every list this class stores is an
	 * ArrayList it built itself, since the setters copy into a new one.
	 */
	public void ensureCapacityRscInfoDetailDTOArray(int minCapacity) {
		if ( this.RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray = new ArrayList<RscInfoDetailDTO>(minCapacity);
		} else {
			((ArrayList<RscInfoDetailDTO>) this.RscInfoDetailDTOArray).ensureCapacity(minCapacity);
		}
	}
	/**
	 * Pads with new empty entries up to _size and never shortens; e.g. with size 1 and _size 3 it
	 * adds two entries. Only the field flag is set, not isModified.
	 */
	public void createRscInfoDetailDTOArray(int _size) {
		ensureCapacityRscInfoDetailDTOArray(_size);
		for ( int i = RscInfoDetailDTOArray.size(); i < _size; i++ ) {
			RscInfoDetailDTOArray.add(new RscInfoDetailDTO());
			RscInfoDetailDTOArray_modified = true;
		}
	}
	/**
	 * Makes index _index valid by padding with new entries; e.g. on an empty list, _index 2 adds
	 * entries at 0, 1 and 2, leaving size 3. Returns this for chaining.
	 */
	public RscInfoDetailServiceDTO fillRscInfoDetailDTOArray(int _index) {
		ensureCapacityRscInfoDetailDTOArray(_index+1);
		for ( int i = sizeRscInfoDetailDTOArray(); i < _index + 1; i++ ) {
			RscInfoDetailDTOArray.add(i, new RscInfoDetailDTO());
			RscInfoDetailDTOArray_modified = true;
		}
		return this;
	}
	/**
	 * Treats a null list as empty; the loops in this class use it as their bound, so they run zero
	 * times when no list is held.
	 */
	public int sizeRscInfoDetailDTOArray() {
		if ( RscInfoDetailDTOArray == null ) { return 0;}
		return RscInfoDetailDTOArray.size();
	}
	/**
	 * Returns a fresh array copy, or null when no list is held, unlike sizeRscInfoDetailDTOArray,
	 * which gives 0.
	 */
	public RscInfoDetailDTO[] getRscInfoDetailDTOArray() {
		if ( RscInfoDetailDTOArray == null ) {return null;}
		return RscInfoDetailDTOArray.toArray(new RscInfoDetailDTO[RscInfoDetailDTOArray.size()]);
	}
	/**
	 * Reads straight from the list: a null list or an index outside 0..size-1 throws.
	 */
	public RscInfoDetailDTO getRscInfoDetailDTOArray(int _index) {
		return RscInfoDetailDTOArray.get(_index);
	}
	/**
	 * Entries replace any already held. A null argument drops the list.
	 */
	public void setRscInfoDetailDTOArray(List<RscInfoDetailDTO> RscInfoDetailDTOArray) {
		if ( RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray = null;
		} else {
			// Dropping the old list lets ensureCapacity build a new ArrayList sized to the input;
			// entries are then copied one by one, so later changes to the caller's list do not
			// reach this object, though the entry objects are shared.
			this.RscInfoDetailDTOArray = null;
			ensureCapacityRscInfoDetailDTOArray(RscInfoDetailDTOArray.size());
			final int n = RscInfoDetailDTOArray.size();
			for ( int i = 0; i < n; i++ ) {
				if ( RscInfoDetailDTOArray.get(i) == null ) {
					this.RscInfoDetailDTOArray.add(null);
				} else {
					this.RscInfoDetailDTOArray.add(RscInfoDetailDTOArray.get(i));
				}
			}
		}
		this.RscInfoDetailDTOArray_modified = true;
		this.isModified = true;
	}
	public void setRscInfoDetailDTOArray(RscInfoDetailDTO[] RscInfoDetailDTOArray) {
		if ( RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray = null;
		} else {
			this.RscInfoDetailDTOArray = null;
			ensureCapacityRscInfoDetailDTOArray(RscInfoDetailDTOArray.length);
			final int n = RscInfoDetailDTOArray.length;
			for ( int i = 0; i < n; i++ ) {
				if ( RscInfoDetailDTOArray[i] == null ) {
					this.RscInfoDetailDTOArray.add(null);
				} else {
					this.RscInfoDetailDTOArray.add(RscInfoDetailDTOArray[i]);
				}
			}
		}
		this.RscInfoDetailDTOArray_modified = true;
		this.isModified = true;
	}
	/**
	 * Replaces an existing slot only; the list must already reach _index, which
	 * fillRscInfoDetailDTOArray can arrange.
	 */
	public void setRscInfoDetailDTOArray(int _index, RscInfoDetailDTO RscInfoDetailDTOArray) {
		if ( RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray.set(_index, null);
		} else {
			this.RscInfoDetailDTOArray.set(_index, RscInfoDetailDTOArray);
		}
		this.RscInfoDetailDTOArray_modified = true;
		this.isModified = true;
	}
	/**
	 * When no list is held, creates one with initial capacity 2000, the same array size declared
	 * for this field in fieldPropertyMap; entries from _index on shift one place right.
	 */
	public void addRscInfoDetailDTOArray(int _index, RscInfoDetailDTO RscInfoDetailDTOArray) {
		if ( this.RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray = new ArrayList<RscInfoDetailDTO>(2000);
		}
		if ( RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray.add(_index, null);
		} else {
			this.RscInfoDetailDTOArray.add(_index, RscInfoDetailDTOArray);
		}
		this.RscInfoDetailDTOArray_modified = true;
		this.isModified = true;
	}
	public void addRscInfoDetailDTOArray(RscInfoDetailDTO RscInfoDetailDTOArray) {
		if ( this.RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray = new ArrayList<RscInfoDetailDTO>(2000);
		}
		if ( RscInfoDetailDTOArray == null ) {
			this.RscInfoDetailDTOArray.add(null);
		} else {
			this.RscInfoDetailDTOArray.add(RscInfoDetailDTOArray);
		}
		this.RscInfoDetailDTOArray_modified = true;
		this.isModified = true;
	}
	public RscInfoDetailDTO removeRscInfoDetailDTOArray(int _index) {
		// The flags are set before remove, so they stay set even if the index is out of range and
		// remove throws.
		this.RscInfoDetailDTOArray_modified = true;
		this.isModified = true;
		return RscInfoDetailDTOArray.remove(_index);
	}

	/**
	 * Recursing into each non-null entry is what lets isModifiedRscInfoDetailDTOArray return false
	 * afterwards.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();

		this.applicationName_modified = false;

		this.RscInfoDetailDTOArray_modified = false;

		for ( int index = 0; index < sizeRscInfoDetailDTOArray(); index++ ) {
			if ( getRscInfoDetailDTOArray(index) != null ) {
				getRscInfoDetailDTOArray(index).clearAllIsModified();
			}
		}

		this.isModified = false;
	}

	/**
	 * Lists the parent's names first, then this class's names as spelled in fieldPropertyMap; a
	 * change made only inside a list entry is not listed, because only the field's own flag is
	 * checked.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if ( super.getIsModifiedField() != null ) {
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if ( applicationName_modified == true ) {
			modifiedFields.add("applicationName");
		}
		if ( RscInfoDetailDTOArray_modified == true ) {
			modifiedFields.add("RscInfoDetailDTOArray");
		}

		return modifiedFields;
	}

	/**
	 * 객체(DataObject, DTO)가 변경되었는지 변경상태를 검사하는 메소드.
	 * @return boolean 리턴
	 */
	public boolean isModified() {
		// Does not look into list entries; nested changes show only through
		// isModifiedRscInfoDetailDTOArray.
		if ( super.isModified() == true ) {
			return true;
		}
		return this.isModified;
	}

	/**
	 * Copies into a new instance through clone(DataObject); because that path uses the setters and
	 * add, the copy starts with its own modified flags set.
	 */
	public Object clone() {
		RscInfoDetailServiceDTO copyObj = new RscInfoDetailServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _rscInfoDetailServiceDTO) {
		// Copying onto itself would empty the list before reading it, so a self-copy returns
		// early.
		if(this == _rscInfoDetailServiceDTO) {
			return;
		}

		// Any other DataObject type throws ClassCastException here.
		RscInfoDetailServiceDTO __rscInfoDetailServiceDTO = (RscInfoDetailServiceDTO)_rscInfoDetailServiceDTO;

		super.clone(__rscInfoDetailServiceDTO);
		setApplicationName(__rscInfoDetailServiceDTO.getApplicationName());
		// Emptying first keeps copied entries from being appended to old ones; each non-null entry
		// is cloned so the copy owns its entries, and null slots stay null at the same index.
		clearRscInfoDetailDTOArray();
		for ( int index = 0; index < __rscInfoDetailServiceDTO.sizeRscInfoDetailDTOArray(); index++ ) {
			RscInfoDetailDTO item = __rscInfoDetailServiceDTO.getRscInfoDetailDTOArray(index);
			addRscInfoDetailDTOArray(index, item == null ? null : (RscInfoDetailDTO)item.clone());
		}
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("applicationName").append(" : ").append(applicationName).append("\n");
		buffer.append("RscInfoDetailDTOArray [");
		for ( int index = 0; index < sizeRscInfoDetailDTOArray(); index++ ) {
			buffer.append("(").append(index).append(") : ").append(getRscInfoDetailDTOArray(index)).append(" ");
		}
		buffer.append("]").append("\n");
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// LinkedHashMap keeps the parent's fields first in insertion order, then the two own
		// fields, which the extra capacity of 2 makes room for.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 2);
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("applicationName", FieldProperty.builder().setPhysicalName("applicationName").setLogicalName("applicationName").setType(66).setLength(128).setDecimal(-1).build());
		// The reference names the class used for elements of this list field.
		fieldPropertyMap.put("RscInfoDetailDTOArray", FieldProperty.builder().setPhysicalName("RscInfoDetailDTOArray").setLogicalName("RscInfoDetailDTOArray").setType(2).setDecimal(-1).setArray("2000").setReference("com.renmeno.proobject.devserver.dto.RscInfoDetailDTO").build());
	}
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get (String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "applicationName":
			return getApplicationName();
		case "RscInfoDetailDTOArray":
			return getRscInfoDetailDTOArrayList();
		default:
			return super.get(fieldName);
		}
	}

	@Override
	public void set (String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "applicationName":
			setApplicationName((String) arg);
			break;
		case "RscInfoDetailDTOArray":
			setRscInfoDetailDTOArray((List) arg);
			break;
		default:
			super.set(fieldName, arg);
			break;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if ( this == obj ) { return true; }
		if ( obj == null ) { return false; }
		if ( !(obj instanceof RscInfoDetailServiceDTO) ) { return false; }
		if ( !super.equals(obj) ) { return false; }
		RscInfoDetailServiceDTO _RscInfoDetailServiceDTO = (RscInfoDetailServiceDTO)obj;
		if ( applicationName == null ) {
			if ( _RscInfoDetailServiceDTO.getApplicationName() != null ) { return false; }
		} else {
			if ( applicationName.equals(_RscInfoDetailServiceDTO.getApplicationName()) == false ) { return false; }
		}
		if ( RscInfoDetailDTOArray == null && _RscInfoDetailServiceDTO.getRscInfoDetailDTOArrayList() != null) { return false; }
		if ( sizeRscInfoDetailDTOArray() != _RscInfoDetailServiceDTO.sizeRscInfoDetailDTOArray() ) { return false; }
		final int n = sizeRscInfoDetailDTOArray();
		for ( int i = 0; i < n; i++ ) {
			if ( java.util.Objects.equals(getRscInfoDetailDTOArray(i), _RscInfoDetailServiceDTO.getRscInfoDetailDTOArray(i)) == false ) {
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
		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
		result = prime * result + ((RscInfoDetailDTOArray == null) ? 0 : RscInfoDetailDTOArray.hashCode());
		return result;
	}

	/**
	 * Sets both fields to null rather than emptying the list, then clears the parent and resets
	 * every flag so the object reports no modification.
	 */
	public void clear() {
		applicationName = null;
		RscInfoDetailDTOArray = null;
		super.clear();
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes only the non-transient fields, so none of the nullable, invalidation or modified
		// flags are serialized.
		stream.defaultWriteObject();
	}
}
