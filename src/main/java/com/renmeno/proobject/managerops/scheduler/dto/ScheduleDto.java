/*
 * Holds three separate lists of schedule entries (main, target and trigger) and tracks which of
 * them have changed since the flags were last cleared. Each list has the same set of members: a
 * list created on first use, grow, fill, add, set and remove operations that raise a per-list flag
 * and a shared top-level flag, and a check that also asks each element whether it changed. The
 * lookup by field name, the static field-property map, clone, equals, hashCode and toString each
 * cover the three lists in the fixed order MainDto, TargetDto, TriggerDto. sizeMainDto and its
 * siblings report zero for a list that does not exist yet, but the index-based accessors need the
 * list to exist.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The core annotation and the model superclass share the simple name DataObject, so the superclass
 * is written fully qualified while the annotation uses the import.
 */
@DataObject
@SuppressWarnings({ "java:S115", "java:S116" })
public class ScheduleDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "ScheduleDto";
	private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }


	// Top-level change flag. Every set, add and remove on any of the three lists raises it, but
	// create and fill do not, and only clearAllIsModified lowers it; clearing a single list leaves
	// it as it is.
	private transient boolean isModified = false;

	// Null until first needed. Every assignment in this class stores either null or a newly built
	// ArrayList, and ensureCapacityMainDto relies on that when it casts. getMainDtoList hands out
	// this live list, so edits made through it do not touch the modified flags.
	private java.util.List<ScheduleMainDto> MainDto = null;
	public java.util.List<ScheduleMainDto> getMainDtoList() {
		return MainDto;
	}
	// Starts true, and no method in this class assigns it.
	private transient boolean MainDto_nullable = true;
	public boolean isNullableMainDto() {
		return MainDto_nullable;}
	// Only stored and reported here; nothing else in this class reads it.
	private transient boolean MainDto_invalidation = false;
	public void setInvalidationMainDto(boolean invalidation) {
		MainDto_invalidation = invalidation;
	}
	public boolean isInvalidationMainDto() {
		return MainDto_invalidation;
	}
	// List-level change flag. isModifiedMainDto combines it with the elements' own answers, while
	// getIsModifiedField and clearMainDto look only at this flag.
	private transient boolean MainDto_modified = false;
	/**
	 * Make change check
	 * 
	 * @return true if the content has been changed
	 */
	public boolean isModifiedMainDto() {
		// A raised list flag answers at once; otherwise each non-null element is asked, so a
		// change inside one element makes the whole list count as changed. Example: with the flag
		// false, size 3 and element 1 reporting modified, the loop returns true at index 1 without
		// reading index 2.
		if (MainDto_modified) {
			return true;
		}
		else {
			for (int index = 0; index < sizeMainDto(); index++) {
				if (getMainDto(index) != null && getMainDto(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	// Lowers only the list flag. Elements keep their own flags, so isModifiedMainDto can still
	// return true afterwards, and the top-level flag stays raised.
	public void unModifiedMainDto() {
		this.MainDto_modified = false;
	}


	/**
	 * Remove all elements of the list
	 */
	public void clearMainDto() {
        // The existing list object is emptied rather than dropped, so a null list stays null and a
        // caller still holding it from getMainDtoList sees it empty.
        if (this.MainDto != null) {
            this.MainDto.clear();
        }
		// Resets the list flag even though elements were removed, and leaves isModified untouched.
		this.MainDto_modified = false;
	}

	/**
	 * request to acquire an initial capacity when adding elements to the list
	 * @param minCapacity
	 */
	public void ensureCapacityMainDto(int minCapacity) {
        // With no list yet, a new one is sized to minCapacity, and a negative value throws
        // IllegalArgumentException. Otherwise the cast relies on the list being an ArrayList and
        // only reserves space without changing the size.
        if (MainDto == null) {
            MainDto = new java.util.ArrayList<ScheduleMainDto>(minCapacity);
        }
        else {
            ((java.util.ArrayList<ScheduleMainDto>) MainDto).ensureCapacity(minCapacity);
        }
	}

	public void createMainDto(int _size) {
		ensureCapacityMainDto(_size);
		// Appends default elements after the existing ones until the size reaches _size, and never
		// shrinks the list. Example: size 2 and _size 5 adds three elements at indexes 2 to 4,
		// while size 6 adds none and leaves the flag as it was. The top-level isModified flag is
		// not raised.
		for ( int i = MainDto.size() ; i < _size ; i++ ) {
			MainDto.add(new ScheduleMainDto());
			MainDto_modified = true;
		}
	}

	public ScheduleDto fillMainDto(int _index) {
		// Makes _index a valid position by appending default elements up to it, then returns this
		// so calls can be chained. Example: size 1 and _index 3 appends at 1, 2 and 3, giving size
		// 4. Like createMainDto, it raises only the list flag.
		ensureCapacityMainDto(_index+1);
		for ( int i = sizeMainDto() ; i < (_index + 1 ); i++ ) {
			MainDto.add(i, new ScheduleMainDto());
			MainDto_modified = true;
		}
		return this;

	}

	public int sizeMainDto() {
		return (MainDto == null? 0 : MainDto.size());
	}

	public ScheduleMainDto[] getMainDto() {
		// Returns a new array, so writing to the array does not change the list, though it holds
		// the same element objects. A list that was never created gives null, not an empty array.
		return (MainDto == null? null : MainDto.toArray(new ScheduleMainDto[MainDto.size()]));
	}

	public ScheduleMainDto getMainDto(int _index) {
		// Throws NullPointerException before the list exists and IndexOutOfBoundsException outside
		// 0 to size minus one.
		return MainDto.get(_index);
	}

	public void setMainDto(java.util.List<ScheduleMainDto> MainDto) {
		if (MainDto == null) {
			this.MainDto = null;
		}
		else {
            // Drops the current list first so that ensureCapacityMainDto builds a new one sized to
            // the input. The caller's elements are then copied one reference at a time, null
            // entries included, and the caller's list itself is never stored.
            this.MainDto = null;
            ensureCapacityMainDto(MainDto.size());
            int n = MainDto.size();
            for (int i = 0; i < n; i++) {
                if (MainDto.get(i) == null) {
                    this.MainDto.add(null);
                }
                else {
                    this.MainDto.add(MainDto.get(i));
                }
            }
		}
		// Raised on every call, including setting null or an empty list.
		MainDto_modified = true;
		isModified = true;
	}

	public void setMainDto(ScheduleMainDto[] MainDto) {
		if (MainDto == null) {
			this.MainDto = null;
		}
		else {
            // As in the list overload, a new list sized to the array length receives the array's
            // elements, so later writes to the array do not reach this object.
            this.MainDto = null;
            ensureCapacityMainDto(MainDto.length);
            int n = MainDto.length;
            for (int i = 0; i < n; i++) {
                if (MainDto[i] == null) {
                    this.MainDto.add(null);
                }
                else {
                    this.MainDto.add(MainDto[i]);
                }
            }
        }
		MainDto_modified = true;
		isModified = true;
	}

	public void setMainDto(int _index, ScheduleMainDto MainDto) {
        if (MainDto == null) {
            // Replaces an existing slot only. The list must exist and _index must be below its
            // size, otherwise the call throws before any flag is raised.
            this.MainDto.set(_index, null);
        }
        else {
            this.MainDto.set(_index, MainDto);
        }
		MainDto_modified = true;
		isModified = true;
	}


	public void addMainDto(int _index, ScheduleMainDto MainDto) {
        if (this.MainDto == null) {
            // A missing list is created with room for 100 entries. _index must still lie between 0
            // and the current size, so the first call on a null list needs index 0.
            this.MainDto = new java.util.ArrayList<ScheduleMainDto>(100);
        }
        if (MainDto == null) {
            this.MainDto.add(_index, null);
        }
        else {
            this.MainDto.add(_index, MainDto);
        }
		MainDto_modified = true;
		isModified = true;
	}

	public void addMainDto(ScheduleMainDto MainDto) {
        // Appends at the end and creates the list on first use; a null element is stored as given.
        if (this.MainDto == null) {
            this.MainDto = new java.util.ArrayList<ScheduleMainDto>(100);
        }
        if (MainDto == null) {
            this.MainDto.add(null);
        }
        else {
            this.MainDto.add(MainDto);
        }
		MainDto_modified = true;
		isModified = true;
	}


	public ScheduleMainDto removeMainDto(int _index) {
		// The flags are raised before the removal, so they stay raised even when remove throws
		// because the list is missing or the index is out of range.
		MainDto_modified = true;
		isModified = true;
		return this.MainDto.remove(_index);
	}


	// Same set of members as the MainDto list, with ScheduleTargetDto elements and its own flags;
	// changes here also raise the shared isModified flag.
	private java.util.List<ScheduleTargetDto> TargetDto = null;
	public java.util.List<ScheduleTargetDto> getTargetDtoList() {
		return TargetDto;
	}
	private transient boolean TargetDto_nullable = true;
	public boolean isNullableTargetDto() {
		return TargetDto_nullable;}
	private transient boolean TargetDto_invalidation = false;
	public void setInvalidationTargetDto(boolean invalidation) {
		TargetDto_invalidation = invalidation;
	}
	public boolean isInvalidationTargetDto() {
		return TargetDto_invalidation;
	}
	private transient boolean TargetDto_modified = false;
	/**
	 * Make change check
	 * 
	 * @return true if the content has been changed
	 */
	public boolean isModifiedTargetDto() {
		if (TargetDto_modified) {
			return true;
		}
		else {
			for (int index = 0; index < sizeTargetDto(); index++) {
				if (getTargetDto(index) != null && getTargetDto(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedTargetDto() {
		this.TargetDto_modified = false;
	}


	/**
	 * Remove all elements of the list
	 */
	public void clearTargetDto() {
        if (this.TargetDto != null) {
            this.TargetDto.clear();
        }
		this.TargetDto_modified = false;
	}

	/**
	 * request to acquire an initial capacity when adding elements to the list
	 * @param minCapacity
	 */
	public void ensureCapacityTargetDto(int minCapacity) {
        if (TargetDto == null) {
            TargetDto = new java.util.ArrayList<ScheduleTargetDto>(minCapacity);
        }
        else {
            ((java.util.ArrayList<ScheduleTargetDto>) TargetDto).ensureCapacity(minCapacity);
        }
	}

	public void createTargetDto(int _size) {
		ensureCapacityTargetDto(_size);
		for ( int i = TargetDto.size() ; i < _size ; i++ ) {
			TargetDto.add(new ScheduleTargetDto());
			TargetDto_modified = true;
		}
	}

	public ScheduleDto fillTargetDto(int _index) {
		// Example: an empty target list with _index 0 gets one default element, leaving size 1.
		ensureCapacityTargetDto(_index+1);
		for ( int i = sizeTargetDto() ; i < (_index + 1 ); i++ ) {
			TargetDto.add(i, new ScheduleTargetDto());
			TargetDto_modified = true;
		}
		return this;

	}

	public int sizeTargetDto() {
		return (TargetDto == null? 0 : TargetDto.size());
	}

	public ScheduleTargetDto[] getTargetDto() {
		return (TargetDto == null? null : TargetDto.toArray(new ScheduleTargetDto[TargetDto.size()]));
	}

	public ScheduleTargetDto getTargetDto(int _index) {
		return TargetDto.get(_index);
	}

	public void setTargetDto(java.util.List<ScheduleTargetDto> TargetDto) {
		if (TargetDto == null) {
			this.TargetDto = null;
		}
		else {
            this.TargetDto = null;
            ensureCapacityTargetDto(TargetDto.size());
            int n = TargetDto.size();
            for (int i = 0; i < n; i++) {
                if (TargetDto.get(i) == null) {
                    this.TargetDto.add(null);
                }
                else {
                    this.TargetDto.add(TargetDto.get(i));
                }
            }
		}
		TargetDto_modified = true;
		isModified = true;
	}

	public void setTargetDto(ScheduleTargetDto[] TargetDto) {
		if (TargetDto == null) {
			this.TargetDto = null;
		}
		else {
            this.TargetDto = null;
            ensureCapacityTargetDto(TargetDto.length);
            int n = TargetDto.length;
            for (int i = 0; i < n; i++) {
                if (TargetDto[i] == null) {
                    this.TargetDto.add(null);
                }
                else {
                    this.TargetDto.add(TargetDto[i]);
                }
            }
        }
		TargetDto_modified = true;
		isModified = true;
	}

	public void setTargetDto(int _index, ScheduleTargetDto TargetDto) {
        if (TargetDto == null) {
            this.TargetDto.set(_index, null);
        }
        else {
            this.TargetDto.set(_index, TargetDto);
        }
		TargetDto_modified = true;
		isModified = true;
	}


	public void addTargetDto(int _index, ScheduleTargetDto TargetDto) {
        if (this.TargetDto == null) {
            this.TargetDto = new java.util.ArrayList<ScheduleTargetDto>(100);
        }
        if (TargetDto == null) {
            this.TargetDto.add(_index, null);
        }
        else {
            this.TargetDto.add(_index, TargetDto);
        }
		TargetDto_modified = true;
		isModified = true;
	}

	public void addTargetDto(ScheduleTargetDto TargetDto) {
        if (this.TargetDto == null) {
            this.TargetDto = new java.util.ArrayList<ScheduleTargetDto>(100);
        }
        if (TargetDto == null) {
            this.TargetDto.add(null);
        }
        else {
            this.TargetDto.add(TargetDto);
        }
		TargetDto_modified = true;
		isModified = true;
	}


	public ScheduleTargetDto removeTargetDto(int _index) {
		TargetDto_modified = true;
		isModified = true;
		// As with the main list, a failing remove still leaves both flags raised.
		return this.TargetDto.remove(_index);
	}


	// Third list with the same set of members, holding ScheduleTriggerDto elements.
	private java.util.List<ScheduleTriggerDto> TriggerDto = null;
	public java.util.List<ScheduleTriggerDto> getTriggerDtoList() {
		return TriggerDto;
	}
	private transient boolean TriggerDto_nullable = true;
	public boolean isNullableTriggerDto() {
		return TriggerDto_nullable;}
	private transient boolean TriggerDto_invalidation = false;
	public void setInvalidationTriggerDto(boolean invalidation) {
		TriggerDto_invalidation = invalidation;
	}
	public boolean isInvalidationTriggerDto() {
		return TriggerDto_invalidation;
	}
	private transient boolean TriggerDto_modified = false;
	/**
	 * Make change check
	 * 
	 * @return true if the content has been changed
	 */
	public boolean isModifiedTriggerDto() {
		if (TriggerDto_modified) {
			return true;
		}
		else {
			for (int index = 0; index < sizeTriggerDto(); index++) {
				if (getTriggerDto(index) != null && getTriggerDto(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedTriggerDto() {
		this.TriggerDto_modified = false;
	}


	/**
	 * Remove all elements of the list
	 */
	public void clearTriggerDto() {
        if (this.TriggerDto != null) {
            this.TriggerDto.clear();
        }
		this.TriggerDto_modified = false;
	}

	/**
	 * request to acquire an initial capacity when adding elements to the list
	 * @param minCapacity
	 */
	public void ensureCapacityTriggerDto(int minCapacity) {
        if (TriggerDto == null) {
            TriggerDto = new java.util.ArrayList<ScheduleTriggerDto>(minCapacity);
        }
        else {
            ((java.util.ArrayList<ScheduleTriggerDto>) TriggerDto).ensureCapacity(minCapacity);
        }
	}

	public void createTriggerDto(int _size) {
		ensureCapacityTriggerDto(_size);
		for ( int i = TriggerDto.size() ; i < _size ; i++ ) {
			TriggerDto.add(new ScheduleTriggerDto());
			TriggerDto_modified = true;
		}
	}

	public ScheduleDto fillTriggerDto(int _index) {
		ensureCapacityTriggerDto(_index+1);
		// Example: size 3 with _index 1 adds nothing, since indexes 0 to 2 already exist.
		for ( int i = sizeTriggerDto() ; i < (_index + 1 ); i++ ) {
			TriggerDto.add(i, new ScheduleTriggerDto());
			TriggerDto_modified = true;
		}
		return this;

	}

	public int sizeTriggerDto() {
		return (TriggerDto == null? 0 : TriggerDto.size());
	}

	public ScheduleTriggerDto[] getTriggerDto() {
		return (TriggerDto == null? null : TriggerDto.toArray(new ScheduleTriggerDto[TriggerDto.size()]));
	}

	public ScheduleTriggerDto getTriggerDto(int _index) {
		return TriggerDto.get(_index);
	}

	public void setTriggerDto(java.util.List<ScheduleTriggerDto> TriggerDto) {
		if (TriggerDto == null) {
			this.TriggerDto = null;
		}
		else {
            this.TriggerDto = null;
            ensureCapacityTriggerDto(TriggerDto.size());
            int n = TriggerDto.size();
            for (int i = 0; i < n; i++) {
                if (TriggerDto.get(i) == null) {
                    this.TriggerDto.add(null);
                }
                else {
                    this.TriggerDto.add(TriggerDto.get(i));
                }
            }
		}
		TriggerDto_modified = true;
		isModified = true;
	}

	public void setTriggerDto(ScheduleTriggerDto[] TriggerDto) {
		if (TriggerDto == null) {
			this.TriggerDto = null;
		}
		else {
            this.TriggerDto = null;
            ensureCapacityTriggerDto(TriggerDto.length);
            int n = TriggerDto.length;
            for (int i = 0; i < n; i++) {
                if (TriggerDto[i] == null) {
                    this.TriggerDto.add(null);
                }
                else {
                    this.TriggerDto.add(TriggerDto[i]);
                }
            }
        }
		TriggerDto_modified = true;
		isModified = true;
	}

	public void setTriggerDto(int _index, ScheduleTriggerDto TriggerDto) {
        if (TriggerDto == null) {
            this.TriggerDto.set(_index, null);
        }
        else {
            this.TriggerDto.set(_index, TriggerDto);
        }
		TriggerDto_modified = true;
		isModified = true;
	}


	public void addTriggerDto(int _index, ScheduleTriggerDto TriggerDto) {
        if (this.TriggerDto == null) {
            this.TriggerDto = new java.util.ArrayList<ScheduleTriggerDto>(100);
        }
        if (TriggerDto == null) {
            this.TriggerDto.add(_index, null);
        }
        else {
            this.TriggerDto.add(_index, TriggerDto);
        }
		TriggerDto_modified = true;
		isModified = true;
	}

	public void addTriggerDto(ScheduleTriggerDto TriggerDto) {
        if (this.TriggerDto == null) {
            this.TriggerDto = new java.util.ArrayList<ScheduleTriggerDto>(100);
        }
        if (TriggerDto == null) {
            this.TriggerDto.add(null);
        }
        else {
            this.TriggerDto.add(TriggerDto);
        }
		TriggerDto_modified = true;
		isModified = true;
	}


	public ScheduleTriggerDto removeTriggerDto(int _index) {
		TriggerDto_modified = true;
		isModified = true;
		return this.TriggerDto.remove(_index);
	}



	/**
	 * Clear all isModified flag of this object and inner objects.
	 */
	public void clearAllIsModified() {
		// Each list flag is lowered and each non-null element's clearAllIsModified is called, list
		// by list. The top-level flag is lowered last.
		MainDto_modified = false;
		for (int index = 0; index < sizeMainDto(); index++) {
			if (getMainDto(index) != null) {
				getMainDto(index).clearAllIsModified();
			}
		}

		TargetDto_modified = false;
		for (int index = 0; index < sizeTargetDto(); index++) {
			if (getTargetDto(index) != null) {
				getTargetDto(index).clearAllIsModified();
			}
		}

		TriggerDto_modified = false;
		for (int index = 0; index < sizeTriggerDto(); index++) {
			if (getTriggerDto(index) != null) {
				getTriggerDto(index).clearAllIsModified();
			}
		}
		isModified = false;
	}

	/**
	 * Returns the names of fields which have been changed.
	 * 
	 * @return List<String> The list of fields which have been changed.
	 */
	public java.util.List<String> getIsModifiedField() {
		// Reports only the three list flags, in the fixed order MainDto, TargetDto, TriggerDto;
		// changes held inside elements are not listed. Example: if only the trigger list was
		// replaced, the result is a one-entry list holding TriggerDto.
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if (MainDto_modified) {
			modifiedFields.add("MainDto");
		}
		if (TargetDto_modified) {
			modifiedFields.add("TargetDto");
		}
		if (TriggerDto_modified) {
			modifiedFields.add("TriggerDto");
		}
		return modifiedFields;
	}

	/**
	 * Returns top level isModified flag
	 * @return true if the content has been changed
	 */
	public boolean isModified() {
		// Returns the stored flag only; unlike isModifiedMainDto, it does not ask the elements.
		return isModified;
	}


	@Override
	public Object clone() {
		// Builds an empty instance and copies this one into it through clone(DataObject).
		ScheduleDto copyObj = new ScheduleDto();
		copyObj.clone(this);
		return copyObj;
	}


	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleDto) {
		// Copying into itself would first clear the lists it is reading, so that case returns with
		// nothing done.
		if (this == _scheduleDto) {
			return;
		}
		// An argument that is not a ScheduleDto fails here with ClassCastException.
		ScheduleDto __scheduleDto = (ScheduleDto) _scheduleDto;
		{
			// Each list is emptied and then refilled in source order with the clone of each
			// non-null source element, with nulls kept as null. Because addMainDto does the
			// adding, a copy that receives elements ends with its list flag and isModified raised.
			// Example: a source with two main entries gives two cloned entries at indexes 0 and 1,
			// with MainDto_modified true.
			clearMainDto();
			for ( int index = 0; index < __scheduleDto.sizeMainDto(); index++ ) {
				addMainDto(index, __scheduleDto.getMainDto(index) == null ? null : (ScheduleMainDto) __scheduleDto.getMainDto(index).clone());
			}
		}
		{
			clearTargetDto();
			for ( int index = 0; index < __scheduleDto.sizeTargetDto(); index++ ) {
				addTargetDto(index, __scheduleDto.getTargetDto(index) == null ? null : (ScheduleTargetDto) __scheduleDto.getTargetDto(index).clone());
			}
		}
		{
			clearTriggerDto();
			for ( int index = 0; index < __scheduleDto.sizeTriggerDto(); index++ ) {
				addTriggerDto(index, __scheduleDto.getTriggerDto(index) == null ? null : (ScheduleTriggerDto) __scheduleDto.getTriggerDto(index).clone());
			}
		}
	}


	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		// Each list prints as its name followed by its entries in index order, using each
		// element's own toString, one list per line. Example: two main entries a and b give
		// MainDto [(0) : a (1) : b ] and a newline, while a null or empty list gives MainDto [].
		buffer.append("MainDto [");
		for (int index = 0; index < sizeMainDto(); index++) {
			 buffer.append("(").append(index).append(") : ").append(getMainDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		buffer.append("TargetDto [");
		for (int index = 0; index < sizeTargetDto(); index++) {
			 buffer.append("(").append(index).append(") : ").append(getTargetDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		buffer.append("TriggerDto [");
		for (int index = 0; index < sizeTriggerDto(); index++) {
			 buffer.append("(").append(index).append(") : ").append(getTriggerDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}


	// Shared by all instances and filled once in the static block below. LinkedHashMap keeps the
	// insertion order MainDto, TargetDto, TriggerDto for anyone iterating it, and both getters
	// return this same mutable map, not a copy.
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static {
		// MainDto
		fieldPropertyMap.put("MainDto", FieldProperty.builder().setPhysicalName("MainDto").setLogicalName("MainDto").setType(2).setDecimal(-1).setArray("100").build());
		// TargetDto
		fieldPropertyMap.put("TargetDto", FieldProperty.builder().setPhysicalName("TargetDto").setLogicalName("TargetDto").setType(2).setDecimal(-1).setArray("100").build());
		// TriggerDto
		fieldPropertyMap.put("TriggerDto", FieldProperty.builder().setPhysicalName("TriggerDto").setLogicalName("TriggerDto").setType(2).setDecimal(-1).setArray("100").build());

	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	// Gives the same map without needing an instance.
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// Returns the live list from the matching getter, which may be null. An unknown name
		// throws FieldNotFoundException, and a null name throws NullPointerException because a
		// switch on a String does so.
		switch ( fieldName ) {
			case "MainDto" :
				return getMainDtoList();
			case "TargetDto" :
				return getTargetDtoList();
			case "TriggerDto" :
				return getTriggerDtoList();
			default :
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// The cast is unchecked: a value that is not a List throws ClassCastException, while
		// element types are not checked here. Each case goes through the list setter, so the
		// values are copied into a new list and both flags are raised.
		switch ( fieldName ) {
			case "MainDto" :
				setMainDto((java.util.List<ScheduleMainDto>) arg);
				break;
			case "TargetDto" :
				setTargetDto((java.util.List<ScheduleTargetDto>) arg);
				break;
			case "TriggerDto" :
				setTriggerDto((java.util.List<ScheduleTriggerDto>) arg);
				break;
			default :
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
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
        // Requires the exact same class, so an instance of a subclass never equals a ScheduleDto.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        ScheduleDto _ScheduleDto = (ScheduleDto) obj;
		{
			// A null list and an empty list count as different here, because null-ness is compared
			// before size. Elements are then compared in pairs with Objects.equals, which treats
			// two nulls as equal and otherwise uses the element's equals.
			if ((MainDto == null) != (_ScheduleDto.getMainDtoList() == null)) {
				return false;
			}
			if (sizeMainDto() != _ScheduleDto.sizeMainDto()) {
				return false;
			}
            int n = sizeMainDto();
            for (int i = 0; i < n; i++) {
                if (!java.util.Objects.equals(getMainDto(i), _ScheduleDto.getMainDto(i))) {
                    return false;
                }
            }
        }
		{
			if ((TargetDto == null) != (_ScheduleDto.getTargetDtoList() == null)) {
				return false;
			}
			if (sizeTargetDto() != _ScheduleDto.sizeTargetDto()) {
				return false;
			}
            int n = sizeTargetDto();
            for (int i = 0; i < n; i++) {
                if (!java.util.Objects.equals(getTargetDto(i), _ScheduleDto.getTargetDto(i))) {
                    return false;
                }
            }
        }
		{
			if ((TriggerDto == null) != (_ScheduleDto.getTriggerDtoList() == null)) {
				return false;
			}
			if (sizeTriggerDto() != _ScheduleDto.sizeTriggerDto()) {
				return false;
			}
            int n = sizeTriggerDto();
            for (int i = 0; i < n; i++) {
                if (!java.util.Objects.equals(getTriggerDto(i), _ScheduleDto.getTriggerDto(i))) {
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
        // Combines the three lists' hash codes in the same order that equals checks them, with a
        // null list counting as 0. Example: with all three lists null, the result runs 31, then
        // 961, then 29791.
        result = prime * result + ((MainDto == null) ? 0 : MainDto.hashCode());
        result = prime * result + ((TargetDto == null) ? 0 : TargetDto.hashCode());
        result = prime * result + ((TriggerDto == null) ? 0 : TriggerDto.hashCode());
        return result;
    }

	// Writes only the default form: the three lists go into the stream, while the transient flags
	// are left out.
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
