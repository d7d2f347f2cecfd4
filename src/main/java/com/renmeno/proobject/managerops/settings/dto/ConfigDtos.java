/*
 * Holds one configType string and six lists of ConfigDto records (AllConfigs, ExistConfigs,
 * UpdateConfigs, InsertConfigs, DeleteConfigs, ConfigDto) as a bindable data object built on
 * ProManagerCommDto. Each list property has the same family of accessors. Setters, add and remove
 * methods record a change both in a per-property transient flag and in the shared object-level
 * isModified flag; create and fill methods set only the per-property flag. The name-based get/set,
 * the static fieldPropertyMap, clone, equals, hashCode, toString and clearAllIsModified all walk
 * the same seven properties in the same order, calling the superclass first, so a new property has
 * to be added to each of them.
 */
package com.renmeno.proobject.managerops.settings.dto;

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

/**
 * Dto 클래스<br>
 * - 바인딩을 위한 오브젝트 타입<br>
 * - Serializable 인터페이스 구현 <br>
 * - property 및 getter/setter 로 구성<br>
 */
@DataObject
public class ConfigDtos extends ProManagerCommDto {

	/**
	 * Returned unchanged by getDtoLogicalName. It is a separate literal from the class name, so
	 * renaming the class does not change the logical name that callers see.
	 */
	private static final String DTO_LOGICAL_NAME = "ConfigDtos";
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Dto Logical Name Getter
	 */
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * dto Modified flag
	 */
	private transient boolean isModified = false;

	/*************************************************
	 * Property ConfigDtos.configType<br>
	 *************************************************/
	private String configType = null;
	/**
	 * Starts true and no method in this class changes it, so isNullableConfigType reports true on
	 * a new object. It is transient and serialization does not run this class's field
	 * initializers, so after deserialization it reads false.
	 */
	private transient boolean configType_nullable = true;

	/**
	 * Nullable가능 여부를 구분합니다. 
	 */
	public boolean isNullableConfigType() {
		return configType_nullable;
	}

	/**
	 * The invalidation flag is only stored and read back through its setter and getter. The
	 * modified-flag methods, clearAllIsModified and clear all leave it as it is.
	 */
	private transient boolean configType_invalidation = false;

	/**
	 * Invalidation 지정
	 * @param invalidation
	 */
	public void setInvalidationConfigType(boolean invalidation ) {
		this.configType_invalidation = invalidation;
	}

	/**
	 * Invalidation 여부를 반환합니다.
	 */
	public boolean isInvalidationConfigType() {
		return configType_invalidation;
	}

	/**
	 * Set by every setConfigType call, even when the same value is written again. Reset by
	 * unModifiedConfigType, clearAllIsModified or clear. getIsModifiedField reads it to report the
	 * name configType.
	 */
	private transient boolean configType_modified = false;

	/**
	 * Modified 여부를 반환합니다.
	 */
	public boolean isModifiedConfigType() {
		return configType_modified;
	}

	/**
	 * Modified 상태를 초기화 합니다.
	 */
	public void unModifiedConfigType() {
		// Only this property flag is reset. The object-level isModified flag stays set, so
		// isModified() can still return true afterwards.
		configType_modified = false;
	}

	/**
	 * 조회 대상 Getter
	 *
	 * @return configType
	 */
	public String getConfigType() {
		return configType;
	}

	/**
	 * Returns the inherited EMPTY_STRING constant when configType is null, so callers can use the
	 * result without their own null check. Otherwise it returns the stored value.
	 */
	public String getNvlConfigType() {
		if (getConfigType() == null) {
			return EMPTY_STRING;
		}
		return getConfigType();
	}

	/**
	 * 조회 대상 Setter <br>
	 *
	 * @param configType configType
	 */
	public void setConfigType(String configType) {
		// Both branches store the argument as it is, so null and non-null values end up the same
		// way. Every call marks both the property flag and the object flag, including a call with
		// null or with an unchanged value.
		if (configType == null) {
			this.configType = null;
		} else {
			this.configType = configType;
		}
		this.configType_modified = true;
		isModified = true;
	}
	

	/*************************************************
	 * property ConfigDtos.AllConfigs<br>
	 *************************************************/
	private List<ConfigDto> AllConfigs = null;
	/******************************************
	 * getList Method <br>
	 *******************************************/
	public List<ConfigDto> getAllConfigsList() {
		// Returns the internal list itself, not a copy. Changes made through the returned list set
		// neither AllConfigs_modified nor isModified. The result is null while the property has
		// never been set, or after it was set to null or cleared by clear().
		return AllConfigs;
	}

	/**
	 * Like configType_nullable, it starts true, is never changed here, and becomes false after
	 * deserialization because it is transient.
	 */
	private transient boolean AllConfigs_nullable = true;

	/**
	 * Nullable가능 여부를 구분합니다. 
	 */
	public boolean isNullableAllConfigs() {
		return AllConfigs_nullable;
	}

	private transient boolean AllConfigs_invalidation = false;

	/**
	 * Invalidation 지정
	 * @param invalidation
	 */
	public void setInvalidationAllConfigs(boolean invalidation ) {
		this.AllConfigs_invalidation = invalidation;
	}

	/**
	 * Invalidation 여부를 반환합니다.
	 */
	public boolean isInvalidationAllConfigs() {
		return AllConfigs_invalidation;
	}

	/**
	 * Set by the setters, both add methods, remove, create and fill. Reset by
	 * unModifiedAllConfigs, clearAllConfigs, clearAllIsModified and clear. A change made inside an
	 * element is not recorded here; isModifiedAllConfigs detects it by asking the elements.
	 */
	private transient boolean AllConfigs_modified = false;

	/**
	 * Modified 여부를 반환합니다.
	 */
	public boolean isModifiedAllConfigs() {
		// The list flag is checked first, and the elements are asked only when that flag is false.
		// For example, in a list of three where only index 2 reports isModified() true, the third
		// pass returns true. Null elements are skipped, and a null list has size 0, so the loop
		// does not run.
		if(AllConfigs_modified) {
			return true;
		}

		for (int index = 0 ; index < sizeAllConfigs(); index++) {
			if (getAllConfigs(index) != null && getAllConfigs(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Modified 상태를 초기화 합니다.
	 */
	public void unModifiedAllConfigs(){
		// Only the list-level flag is reset. Elements keep their own state, so
		// isModifiedAllConfigs can still return true after this call.
		AllConfigs_modified = false;
	}

	/**
	 * 배열(List) clear
	 */
	public void clearAllConfigs() {
		// Empties an existing list in place instead of dropping it, so a non-null list stays
		// non-null and empty; equals treats that as different from a null list. The object-level
		// isModified flag is left as it is.
		if (this.AllConfigs != null) {
			this.AllConfigs.clear();
		}
		AllConfigs_modified = false;
	}

	/**
	 * 배열(List) Ensure method
	 *
	 * @param minCapacity 최소 용량
	 */
	public void ensureCapacityAllConfigs(int minCapacity) {
		// A null list is created here with the requested capacity. new ArrayList throws
		// IllegalArgumentException for a negative value, while ensureCapacity on an existing list
		// ignores one. The cast below holds because every path in this class that creates the list
		// creates an ArrayList.
		if (AllConfigs == null) {
			this.AllConfigs = new ArrayList<ConfigDto>(minCapacity);
		} else {
			((ArrayList<ConfigDto>)this.AllConfigs).ensureCapacity(minCapacity);
		}
	}

	/**
	 * 배열(List)을 _size 개까지 새 ConfigDto 로 채웁니다.
	 */
	public void createAllConfigs(int _size) {
		// A negative _size throws IllegalArgumentException in this call when the list is still
		// null. On an existing list a negative _size adds nothing.
		ensureCapacityAllConfigs(_size);
		// The list is created if it is null, as in fillAllConfigs. It
		// appends fresh ConfigDto objects up to _size. For example, size 3 and _size 5 add two.
		// When _size is not above the current size, nothing is added and the flag is not touched.
		// The object-level isModified flag is never set here.
		for (int i = this.AllConfigs.size(); i < _size; i++) {
			this.AllConfigs.add(new ConfigDto());
			this.AllConfigs_modified = true;
		}
	}

	/**
	 * _index 위치까지 새 ConfigDto 로 채웁니다.
	 */
	public ConfigDtos fillAllConfigs(int _index) {
		// Grows the list until _index is a valid position. For example, with size 2 and _index 4,
		// the loop inserts new elements at 2, 3 and 4, ending at size 5. Each insert position
		// equals the current size, so it appends. An index already inside the list adds nothing.
		// The method returns this for chaining and does not set isModified.
		ensureCapacityAllConfigs(_index+1);
		for (int i = sizeAllConfigs(); i < _index+1; i++) {
			this.AllConfigs.add(i, new ConfigDto());
			this.AllConfigs_modified = true;
		}
		return this;
	}

	/**
	 * 배열(List) Length
	 */
	public int sizeAllConfigs() {
		// Treats a null list as size 0. This lets the loops in isModifiedAllConfigs,
		// clearAllIsModified, clone, toString and equals run before the list exists.
		if(AllConfigs == null) {
			return 0;
		}
		return AllConfigs.size();
	}

	/**
	 * 배열 Getter
	 */
	public ConfigDto[] getAllConfigs() {
		// Returns a new array, so writes into that array do not reach the list, although the
		// elements are the same objects. A null list gives null and an empty list gives a
		// zero-length array.
		if(AllConfigs == null) {
			return null;
		}
		return AllConfigs.toArray(new ConfigDto[AllConfigs.size()]);
	}

	/**
	 * Getter 단일 항목
	 *
	 * @param _index
	 */
	public ConfigDto getAllConfigs(int _index) {
		// Checks neither null nor range. A null list throws NullPointerException, and an index
		// outside 0..size-1 throws IndexOutOfBoundsException from the list.
		return AllConfigs.get(_index);
	}

	/**
	 * Setter
	 *
	 * @param AllConfigs
	 */
	public void setAllConfigs(List<ConfigDto> AllConfigs) {
		// Replaces the field with a new ArrayList that holds the same element references. Later
		// changes to the caller's list do not reach this object, but changes inside the shared
		// ConfigDto elements do. Nulls keep their positions. An empty argument gives an empty
		// non-null list. Both flags are set even when the argument is null.
		if (AllConfigs == null) {
			this.AllConfigs = null;
		} else {
			// Dropping the old list first makes ensureCapacityAllConfigs build a new list sized to
			// the input, instead of growing the old one and appending after its contents.
			this.AllConfigs = null;
			ensureCapacityAllConfigs(AllConfigs.size());
			for (int i = 0, n = AllConfigs.size(); i < n; i++) {
				if(AllConfigs.get(i) == null) {
					this.AllConfigs.add(null);
				} else {
					this.AllConfigs.add(AllConfigs.get(i));
				}
			}
		}
		AllConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter
	 *
	 * @param AllConfigs
	 */
	public void setAllConfigs(ConfigDto[] AllConfigs) {
		// Follows the same copying rules as the List overload, reading the array by index. The
		// caller's array is not kept, so writes into it later have no effect here.
		if (AllConfigs == null) {
			this.AllConfigs = null;
		} else {
			this.AllConfigs = null;
			ensureCapacityAllConfigs(AllConfigs.length);
			for (int i = 0, n = AllConfigs.length; i < n; i++) {
				if(AllConfigs[i] == null) {
					this.AllConfigs.add(null);
				} else {
					this.AllConfigs.add(AllConfigs[i]);
				}
			}
		}
		AllConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter 단일 항목
	 *
	 * @param _index
	 * @param AllConfigs
	 */
	public void setAllConfigs(int _index, ConfigDto AllConfigs) {
		// Replaces an existing slot only. The list must already exist and _index must be below its
		// size; fillAllConfigs(_index) can be called beforehand to make that slot exist.
		if(AllConfigs == null) {
			this.AllConfigs.set(_index, null);
		} else {
			this.AllConfigs.set(_index, AllConfigs);
		}
		AllConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param _index 삽입 위치
	 * @param AllConfigs 삽입할 ConfigDto
	 */
	public void addAllConfigs(int _index, ConfigDto AllConfigs) {
		// A missing list is created with capacity 100 before inserting. _index may be at most the
		// current size, so on a new list only 0 is accepted. Elements at _index and after shift
		// right by one.
		if (this.AllConfigs == null) {
			this.AllConfigs = new ArrayList<ConfigDto>(100);
		}
		if (AllConfigs == null) {
			this.AllConfigs.add(_index, null);
		} else {
			this.AllConfigs.add(_index, AllConfigs);
		}
		AllConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param AllConfigs 삽입할 ConfigDto
	 */
	public void addAllConfigs(ConfigDto AllConfigs ) {
		// Appends at the end and creates the list with capacity 100 if needed. A null argument is
		// stored as a null element and still sets both flags.
		if (this.AllConfigs == null) {
			this.AllConfigs = new ArrayList<ConfigDto>(100);
		}

		if (AllConfigs == null) {
			this.AllConfigs.add(null);
		} else {
			this.AllConfigs.add(AllConfigs);
		}

		AllConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item removal
	 *
	 * @param _index
	 */
	public ConfigDto removeAllConfigs(int _index) {
		// Both flags are set before the removal. They stay set even if remove throws for a null
		// list or an out-of-range index. The removed element is returned.
		AllConfigs_modified = true;
		isModified = true;

		return AllConfigs.remove(_index);
	}


	/*************************************************
	 * property ConfigDtos.ExistConfigs<br>
	 *************************************************/
	private List<ConfigDto> ExistConfigs = null;
	/******************************************
	 * getList Method <br>
	 *******************************************/
	public List<ConfigDto> getExistConfigsList() {
		// get("ExistConfigs") returns this same live list. Binding code that edits the list it
		// reads changes this object without setting any flag.
		return ExistConfigs;
	}

	private transient boolean ExistConfigs_nullable = true;

	/**
	 * Nullable가능 여부를 구분합니다. 
	 */
	public boolean isNullableExistConfigs() {
		return ExistConfigs_nullable;
	}

	private transient boolean ExistConfigs_invalidation = false;

	/**
	 * Invalidation 지정
	 * @param invalidation
	 */
	public void setInvalidationExistConfigs(boolean invalidation ) {
		this.ExistConfigs_invalidation = invalidation;
	}

	/**
	 * Invalidation 여부를 반환합니다.
	 */
	public boolean isInvalidationExistConfigs() {
		return ExistConfigs_invalidation;
	}

	private transient boolean ExistConfigs_modified = false;

	/**
	 * Modified 여부를 반환합니다.
	 */
	public boolean isModifiedExistConfigs() {
		// isModified() reads only the object-level flag. An element edited in place is therefore
		// detected here, but neither by isModified() nor by getIsModifiedField.
		if(ExistConfigs_modified) {
			return true;
		}

		for (int index = 0 ; index < sizeExistConfigs(); index++) {
			if (getExistConfigs(index) != null && getExistConfigs(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Modified 상태를 초기화 합니다.
	 */
	public void unModifiedExistConfigs(){
		ExistConfigs_modified = false;
	}

	/**
	 * 배열(List) clear
	 */
	public void clearExistConfigs() {
		// clone calls this to empty the target before adding copies back. That makes its insert
		// indexes start at 0 on an empty list.
		if (this.ExistConfigs != null) {
			this.ExistConfigs.clear();
		}
		ExistConfigs_modified = false;
	}

	/**
	 * 배열(List) Ensure method
	 *
	 * @param minCapacity 최소 용량
	 */
	public void ensureCapacityExistConfigs(int minCapacity) {
		if (ExistConfigs == null) {
			this.ExistConfigs = new ArrayList<ConfigDto>(minCapacity);
		} else {
			((ArrayList<ConfigDto>)this.ExistConfigs).ensureCapacity(minCapacity);
		}
	}

	/**
	 * 배열(List)을 _size 개까지 새 ConfigDto 로 채웁니다.
	 */
	public void createExistConfigs(int _size) {
		ensureCapacityExistConfigs(_size);
		// With a null list and _size 0, an empty list is created and the flag stays false. The
		// property becomes non-null without being reported as modified.
		for (int i = this.ExistConfigs.size(); i < _size; i++) {
			this.ExistConfigs.add(new ConfigDto());
			this.ExistConfigs_modified = true;
		}
	}

	/**
	 * _index 위치까지 새 ConfigDto 로 채웁니다.
	 */
	public ConfigDtos fillExistConfigs(int _index) {
		ensureCapacityExistConfigs(_index+1);
		// sizeExistConfigs is read only once, at loop start, after ensureCapacity has created the
		// list, so the loop never sees a null list.
		for (int i = sizeExistConfigs(); i < _index+1; i++) {
			this.ExistConfigs.add(i, new ConfigDto());
			this.ExistConfigs_modified = true;
		}
		return this;
	}

	/**
	 * 배열(List) Length
	 */
	public int sizeExistConfigs() {
		if(ExistConfigs == null) {
			return 0;
		}
		return ExistConfigs.size();
	}

	/**
	 * 배열 Getter
	 */
	public ConfigDto[] getExistConfigs() {
		if(ExistConfigs == null) {
			return null;
		}
		return ExistConfigs.toArray(new ConfigDto[ExistConfigs.size()]);
	}

	/**
	 * Getter 단일 항목
	 *
	 * @param _index
	 */
	public ConfigDto getExistConfigs(int _index) {
		return ExistConfigs.get(_index);
	}

	/**
	 * Setter
	 *
	 * @param ExistConfigs
	 */
	public void setExistConfigs(List<ConfigDto> ExistConfigs) {
		if (ExistConfigs == null) {
			this.ExistConfigs = null;
		} else {
			this.ExistConfigs = null;
			// The new list starts with exactly the input's size as capacity; for five input
			// elements the capacity is five.
			ensureCapacityExistConfigs(ExistConfigs.size());
			for (int i = 0, n = ExistConfigs.size(); i < n; i++) {
				if(ExistConfigs.get(i) == null) {
					this.ExistConfigs.add(null);
				} else {
					this.ExistConfigs.add(ExistConfigs.get(i));
				}
			}
		}
		ExistConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter
	 *
	 * @param ExistConfigs
	 */
	public void setExistConfigs(ConfigDto[] ExistConfigs) {
		if (ExistConfigs == null) {
			this.ExistConfigs = null;
		} else {
			this.ExistConfigs = null;
			ensureCapacityExistConfigs(ExistConfigs.length);
			for (int i = 0, n = ExistConfigs.length; i < n; i++) {
				if(ExistConfigs[i] == null) {
					this.ExistConfigs.add(null);
				} else {
					this.ExistConfigs.add(ExistConfigs[i]);
				}
			}
		}
		ExistConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter 단일 항목
	 *
	 * @param _index
	 * @param ExistConfigs
	 */
	public void setExistConfigs(int _index, ConfigDto ExistConfigs) {
		if(ExistConfigs == null) {
			this.ExistConfigs.set(_index, null);
		} else {
			this.ExistConfigs.set(_index, ExistConfigs);
		}
		ExistConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param _index 삽입 위치
	 * @param ExistConfigs 삽입할 ConfigDto
	 */
	public void addExistConfigs(int _index, ConfigDto ExistConfigs) {
		if (this.ExistConfigs == null) {
			// Inserting at index i in a list of n elements shifts n - i elements. clone passes an
			// index equal to the current size, which appends without any shift.
			this.ExistConfigs = new ArrayList<ConfigDto>(100);
		}
		if (ExistConfigs == null) {
			this.ExistConfigs.add(_index, null);
		} else {
			this.ExistConfigs.add(_index, ExistConfigs);
		}
		ExistConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param ExistConfigs 삽입할 ConfigDto
	 */
	public void addExistConfigs(ConfigDto ExistConfigs ) {
		if (this.ExistConfigs == null) {
			this.ExistConfigs = new ArrayList<ConfigDto>(100);
		}

		if (ExistConfigs == null) {
			this.ExistConfigs.add(null);
		} else {
			this.ExistConfigs.add(ExistConfigs);
		}

		ExistConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item removal
	 *
	 * @param _index
	 */
	public ConfigDto removeExistConfigs(int _index) {
		// As with the other remove methods, the flags change before the list does, so a failed
		// removal still leaves the property marked modified.
		ExistConfigs_modified = true;
		isModified = true;

		return ExistConfigs.remove(_index);
	}


	/*************************************************
	 * property ConfigDtos.UpdateConfigs<br>
	 *************************************************/
	private List<ConfigDto> UpdateConfigs = null;
	/******************************************
	 * getList Method <br>
	 *******************************************/
	public List<ConfigDto> getUpdateConfigsList() {
		// Returns the live internal list or null, and get("UpdateConfigs") returns the same
		// reference.
		return UpdateConfigs;
	}

	private transient boolean UpdateConfigs_nullable = true;

	/**
	 * Nullable가능 여부를 구분합니다. 
	 */
	public boolean isNullableUpdateConfigs() {
		return UpdateConfigs_nullable;
	}

	private transient boolean UpdateConfigs_invalidation = false;

	/**
	 * Invalidation 지정
	 * @param invalidation
	 */
	public void setInvalidationUpdateConfigs(boolean invalidation ) {
		this.UpdateConfigs_invalidation = invalidation;
	}

	/**
	 * Invalidation 여부를 반환합니다.
	 */
	public boolean isInvalidationUpdateConfigs() {
		return UpdateConfigs_invalidation;
	}

	/**
	 * getIsModifiedField reports UpdateConfigs from this flag alone; element state does not count
	 * there.
	 */
	private transient boolean UpdateConfigs_modified = false;

	/**
	 * Modified 여부를 반환합니다.
	 */
	public boolean isModifiedUpdateConfigs() {
		if(UpdateConfigs_modified) {
			return true;
		}

		for (int index = 0 ; index < sizeUpdateConfigs(); index++) {
			if (getUpdateConfigs(index) != null && getUpdateConfigs(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Modified 상태를 초기화 합니다.
	 */
	public void unModifiedUpdateConfigs(){
		UpdateConfigs_modified = false;
	}

	/**
	 * 배열(List) clear
	 */
	public void clearUpdateConfigs() {
		if (this.UpdateConfigs != null) {
			this.UpdateConfigs.clear();
		}
		UpdateConfigs_modified = false;
	}

	/**
	 * 배열(List) Ensure method
	 *
	 * @param minCapacity 최소 용량
	 */
	public void ensureCapacityUpdateConfigs(int minCapacity) {
		if (UpdateConfigs == null) {
			this.UpdateConfigs = new ArrayList<ConfigDto>(minCapacity);
		} else {
			((ArrayList<ConfigDto>)this.UpdateConfigs).ensureCapacity(minCapacity);
		}
	}

	/**
	 * 배열(List)을 _size 개까지 새 ConfigDto 로 채웁니다.
	 */
	public void createUpdateConfigs(int _size) {
		ensureCapacityUpdateConfigs(_size);
		// For example, on a null list _size 2 builds an ArrayList with capacity 2, adds two new
		// ConfigDto objects and sets UpdateConfigs_modified. A second call with 2 adds nothing.
		for (int i = this.UpdateConfigs.size(); i < _size; i++) {
			this.UpdateConfigs.add(new ConfigDto());
			this.UpdateConfigs_modified = true;
		}
	}

	/**
	 * _index 위치까지 새 ConfigDto 로 채웁니다.
	 */
	public ConfigDtos fillUpdateConfigs(int _index) {
		ensureCapacityUpdateConfigs(_index+1);
		for (int i = sizeUpdateConfigs(); i < _index+1; i++) {
			this.UpdateConfigs.add(i, new ConfigDto());
			this.UpdateConfigs_modified = true;
		}
		return this;
	}

	/**
	 * 배열(List) Length
	 */
	public int sizeUpdateConfigs() {
		if(UpdateConfigs == null) {
			return 0;
		}
		return UpdateConfigs.size();
	}

	/**
	 * 배열 Getter
	 */
	public ConfigDto[] getUpdateConfigs() {
		if(UpdateConfigs == null) {
			return null;
		}
		return UpdateConfigs.toArray(new ConfigDto[UpdateConfigs.size()]);
	}

	/**
	 * Getter 단일 항목
	 *
	 * @param _index
	 */
	public ConfigDto getUpdateConfigs(int _index) {
		// Inside this class it is called only from loops bounded by sizeUpdateConfigs, which keeps
		// the index in range. External callers must check the size themselves.
		return UpdateConfigs.get(_index);
	}

	/**
	 * Setter
	 *
	 * @param UpdateConfigs
	 */
	public void setUpdateConfigs(List<ConfigDto> UpdateConfigs) {
		if (UpdateConfigs == null) {
			this.UpdateConfigs = null;
		} else {
			this.UpdateConfigs = null;
			// Sized from the input before copying, so the copy does not reallocate while it is
			// being filled.
			ensureCapacityUpdateConfigs(UpdateConfigs.size());
			for (int i = 0, n = UpdateConfigs.size(); i < n; i++) {
				if(UpdateConfigs.get(i) == null) {
					this.UpdateConfigs.add(null);
				} else {
					this.UpdateConfigs.add(UpdateConfigs.get(i));
				}
			}
		}
		UpdateConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter
	 *
	 * @param UpdateConfigs
	 */
	public void setUpdateConfigs(ConfigDto[] UpdateConfigs) {
		if (UpdateConfigs == null) {
			this.UpdateConfigs = null;
		} else {
			this.UpdateConfigs = null;
			ensureCapacityUpdateConfigs(UpdateConfigs.length);
			for (int i = 0, n = UpdateConfigs.length; i < n; i++) {
				if(UpdateConfigs[i] == null) {
					this.UpdateConfigs.add(null);
				} else {
					this.UpdateConfigs.add(UpdateConfigs[i]);
				}
			}
		}
		UpdateConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter 단일 항목
	 *
	 * @param _index
	 * @param UpdateConfigs
	 */
	public void setUpdateConfigs(int _index, ConfigDto UpdateConfigs) {
		// A null argument empties the slot but keeps the list size, unlike removeUpdateConfigs,
		// which shortens the list.
		if(UpdateConfigs == null) {
			this.UpdateConfigs.set(_index, null);
		} else {
			this.UpdateConfigs.set(_index, UpdateConfigs);
		}
		UpdateConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param _index 삽입 위치
	 * @param UpdateConfigs 삽입할 ConfigDto
	 */
	public void addUpdateConfigs(int _index, ConfigDto UpdateConfigs) {
		if (this.UpdateConfigs == null) {
			this.UpdateConfigs = new ArrayList<ConfigDto>(100);
		}
		if (UpdateConfigs == null) {
			this.UpdateConfigs.add(_index, null);
		} else {
			this.UpdateConfigs.add(_index, UpdateConfigs);
		}
		UpdateConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param UpdateConfigs 삽입할 ConfigDto
	 */
	public void addUpdateConfigs(ConfigDto UpdateConfigs ) {
		// Append path used when no position is given; creating the list here means a first add
		// works without a prior setter call.
		if (this.UpdateConfigs == null) {
			this.UpdateConfigs = new ArrayList<ConfigDto>(100);
		}

		if (UpdateConfigs == null) {
			this.UpdateConfigs.add(null);
		} else {
			this.UpdateConfigs.add(UpdateConfigs);
		}

		UpdateConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item removal
	 *
	 * @param _index
	 */
	public ConfigDto removeUpdateConfigs(int _index) {
		UpdateConfigs_modified = true;
		isModified = true;

		return UpdateConfigs.remove(_index);
	}


	/*************************************************
	 * property ConfigDtos.InsertConfigs<br>
	 *************************************************/
	private List<ConfigDto> InsertConfigs = null;
	/******************************************
	 * getList Method <br>
	 *******************************************/
	public List<ConfigDto> getInsertConfigsList() {
		// Returns the live internal list or null; edits through it bypass the change flags.
		return InsertConfigs;
	}

	private transient boolean InsertConfigs_nullable = true;

	/**
	 * Nullable가능 여부를 구분합니다. 
	 */
	public boolean isNullableInsertConfigs() {
		return InsertConfigs_nullable;
	}

	private transient boolean InsertConfigs_invalidation = false;

	/**
	 * Invalidation 지정
	 * @param invalidation
	 */
	public void setInvalidationInsertConfigs(boolean invalidation ) {
		this.InsertConfigs_invalidation = invalidation;
	}

	/**
	 * Invalidation 여부를 반환합니다.
	 */
	public boolean isInvalidationInsertConfigs() {
		return InsertConfigs_invalidation;
	}

	/**
	 * Cleared along with every element's own flags by clearAllIsModified, which recurses into each
	 * non-null element.
	 */
	private transient boolean InsertConfigs_modified = false;

	/**
	 * Modified 여부를 반환합니다.
	 */
	public boolean isModifiedInsertConfigs() {
		if(InsertConfigs_modified) {
			return true;
		}

		for (int index = 0 ; index < sizeInsertConfigs(); index++) {
			if (getInsertConfigs(index) != null && getInsertConfigs(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Modified 상태를 초기화 합니다.
	 */
	public void unModifiedInsertConfigs(){
		InsertConfigs_modified = false;
	}

	/**
	 * 배열(List) clear
	 */
	public void clearInsertConfigs() {
		if (this.InsertConfigs != null) {
			this.InsertConfigs.clear();
		}
		InsertConfigs_modified = false;
	}

	/**
	 * 배열(List) Ensure method
	 *
	 * @param minCapacity 최소 용량
	 */
	public void ensureCapacityInsertConfigs(int minCapacity) {
		if (InsertConfigs == null) {
			this.InsertConfigs = new ArrayList<ConfigDto>(minCapacity);
		} else {
			((ArrayList<ConfigDto>)this.InsertConfigs).ensureCapacity(minCapacity);
		}
	}

	/**
	 * 배열(List)을 _size 개까지 새 ConfigDto 로 채웁니다.
	 */
	public void createInsertConfigs(int _size) {
		ensureCapacityInsertConfigs(_size);
		// New elements are default-constructed ConfigDto instances. Their own modified state is
		// whatever that constructor leaves.
		for (int i = this.InsertConfigs.size(); i < _size; i++) {
			this.InsertConfigs.add(new ConfigDto());
			this.InsertConfigs_modified = true;
		}
	}

	/**
	 * _index 위치까지 새 ConfigDto 로 채웁니다.
	 */
	public ConfigDtos fillInsertConfigs(int _index) {
		ensureCapacityInsertConfigs(_index+1);
		for (int i = sizeInsertConfigs(); i < _index+1; i++) {
			this.InsertConfigs.add(i, new ConfigDto());
			this.InsertConfigs_modified = true;
		}
		return this;
	}

	/**
	 * 배열(List) Length
	 */
	public int sizeInsertConfigs() {
		if(InsertConfigs == null) {
			return 0;
		}
		return InsertConfigs.size();
	}

	/**
	 * 배열 Getter
	 */
	public ConfigDto[] getInsertConfigs() {
		if(InsertConfigs == null) {
			return null;
		}
		return InsertConfigs.toArray(new ConfigDto[InsertConfigs.size()]);
	}

	/**
	 * Getter 단일 항목
	 *
	 * @param _index
	 */
	public ConfigDto getInsertConfigs(int _index) {
		return InsertConfigs.get(_index);
	}

	/**
	 * Setter
	 *
	 * @param InsertConfigs
	 */
	public void setInsertConfigs(List<ConfigDto> InsertConfigs) {
		if (InsertConfigs == null) {
			this.InsertConfigs = null;
		} else {
			this.InsertConfigs = null;
			// Element references are shared with the caller's list, not cloned; only clone() makes
			// element copies.
			ensureCapacityInsertConfigs(InsertConfigs.size());
			for (int i = 0, n = InsertConfigs.size(); i < n; i++) {
				if(InsertConfigs.get(i) == null) {
					this.InsertConfigs.add(null);
				} else {
					this.InsertConfigs.add(InsertConfigs.get(i));
				}
			}
		}
		InsertConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter
	 *
	 * @param InsertConfigs
	 */
	public void setInsertConfigs(ConfigDto[] InsertConfigs) {
		if (InsertConfigs == null) {
			this.InsertConfigs = null;
		} else {
			this.InsertConfigs = null;
			ensureCapacityInsertConfigs(InsertConfigs.length);
			for (int i = 0, n = InsertConfigs.length; i < n; i++) {
				if(InsertConfigs[i] == null) {
					this.InsertConfigs.add(null);
				} else {
					this.InsertConfigs.add(InsertConfigs[i]);
				}
			}
		}
		InsertConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter 단일 항목
	 *
	 * @param _index
	 * @param InsertConfigs
	 */
	public void setInsertConfigs(int _index, ConfigDto InsertConfigs) {
		if(InsertConfigs == null) {
			this.InsertConfigs.set(_index, null);
		} else {
			this.InsertConfigs.set(_index, InsertConfigs);
		}
		InsertConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param _index 삽입 위치
	 * @param InsertConfigs 삽입할 ConfigDto
	 */
	public void addInsertConfigs(int _index, ConfigDto InsertConfigs) {
		if (this.InsertConfigs == null) {
			// Capacity 100 is only a preallocation size; the list grows past it as usual.
			this.InsertConfigs = new ArrayList<ConfigDto>(100);
		}
		if (InsertConfigs == null) {
			this.InsertConfigs.add(_index, null);
		} else {
			this.InsertConfigs.add(_index, InsertConfigs);
		}
		InsertConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param InsertConfigs 삽입할 ConfigDto
	 */
	public void addInsertConfigs(ConfigDto InsertConfigs ) {
		if (this.InsertConfigs == null) {
			this.InsertConfigs = new ArrayList<ConfigDto>(100);
		}

		if (InsertConfigs == null) {
			this.InsertConfigs.add(null);
		} else {
			this.InsertConfigs.add(InsertConfigs);
		}

		InsertConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item removal
	 *
	 * @param _index
	 */
	public ConfigDto removeInsertConfigs(int _index) {
		InsertConfigs_modified = true;
		isModified = true;

		// Returns the element that was removed. Later elements move one place down.
		return InsertConfigs.remove(_index);
	}


	/*************************************************
	 * property ConfigDtos.DeleteConfigs<br>
	 *************************************************/
	private List<ConfigDto> DeleteConfigs = null;
	/******************************************
	 * getList Method <br>
	 *******************************************/
	public List<ConfigDto> getDeleteConfigsList() {
		// Returns the live internal list or null, and get("DeleteConfigs") returns the same
		// reference.
		return DeleteConfigs;
	}

	private transient boolean DeleteConfigs_nullable = true;

	/**
	 * Nullable가능 여부를 구분합니다. 
	 */
	public boolean isNullableDeleteConfigs() {
		return DeleteConfigs_nullable;
	}

	private transient boolean DeleteConfigs_invalidation = false;

	/**
	 * Invalidation 지정
	 * @param invalidation
	 */
	public void setInvalidationDeleteConfigs(boolean invalidation ) {
		this.DeleteConfigs_invalidation = invalidation;
	}

	/**
	 * Invalidation 여부를 반환합니다.
	 */
	public boolean isInvalidationDeleteConfigs() {
		return DeleteConfigs_invalidation;
	}

	/**
	 * Read by getIsModifiedField and isModifiedDeleteConfigs. Reset by unModifiedDeleteConfigs,
	 * clearDeleteConfigs and clearAllIsModified.
	 */
	private transient boolean DeleteConfigs_modified = false;

	/**
	 * Modified 여부를 반환합니다.
	 */
	public boolean isModifiedDeleteConfigs() {
		if(DeleteConfigs_modified) {
			return true;
		}

		for (int index = 0 ; index < sizeDeleteConfigs(); index++) {
			if (getDeleteConfigs(index) != null && getDeleteConfigs(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Modified 상태를 초기화 합니다.
	 */
	public void unModifiedDeleteConfigs(){
		DeleteConfigs_modified = false;
	}

	/**
	 * 배열(List) clear
	 */
	public void clearDeleteConfigs() {
		if (this.DeleteConfigs != null) {
			this.DeleteConfigs.clear();
		}
		DeleteConfigs_modified = false;
	}

	/**
	 * 배열(List) Ensure method
	 *
	 * @param minCapacity 최소 용량
	 */
	public void ensureCapacityDeleteConfigs(int minCapacity) {
		if (DeleteConfigs == null) {
			this.DeleteConfigs = new ArrayList<ConfigDto>(minCapacity);
		} else {
			((ArrayList<ConfigDto>)this.DeleteConfigs).ensureCapacity(minCapacity);
		}
	}

	/**
	 * 배열(List)을 _size 개까지 새 ConfigDto 로 채웁니다.
	 */
	public void createDeleteConfigs(int _size) {
		ensureCapacityDeleteConfigs(_size);
		// Existing elements are kept; only the gap up to _size is filled.
		for (int i = this.DeleteConfigs.size(); i < _size; i++) {
			this.DeleteConfigs.add(new ConfigDto());
			this.DeleteConfigs_modified = true;
		}
	}

	/**
	 * _index 위치까지 새 ConfigDto 로 채웁니다.
	 */
	public ConfigDtos fillDeleteConfigs(int _index) {
		ensureCapacityDeleteConfigs(_index+1);
		for (int i = sizeDeleteConfigs(); i < _index+1; i++) {
			this.DeleteConfigs.add(i, new ConfigDto());
			this.DeleteConfigs_modified = true;
		}
		return this;
	}

	/**
	 * 배열(List) Length
	 */
	public int sizeDeleteConfigs() {
		if(DeleteConfigs == null) {
			return 0;
		}
		return DeleteConfigs.size();
	}

	/**
	 * 배열 Getter
	 */
	public ConfigDto[] getDeleteConfigs() {
		if(DeleteConfigs == null) {
			return null;
		}
		return DeleteConfigs.toArray(new ConfigDto[DeleteConfigs.size()]);
	}

	/**
	 * Getter 단일 항목
	 *
	 * @param _index
	 */
	public ConfigDto getDeleteConfigs(int _index) {
		return DeleteConfigs.get(_index);
	}

	/**
	 * Setter
	 *
	 * @param DeleteConfigs
	 */
	public void setDeleteConfigs(List<ConfigDto> DeleteConfigs) {
		if (DeleteConfigs == null) {
			this.DeleteConfigs = null;
		} else {
			this.DeleteConfigs = null;
			// After this call, sizeDeleteConfigs equals the input size, because null elements are
			// copied as nulls rather than dropped.
			ensureCapacityDeleteConfigs(DeleteConfigs.size());
			for (int i = 0, n = DeleteConfigs.size(); i < n; i++) {
				if(DeleteConfigs.get(i) == null) {
					this.DeleteConfigs.add(null);
				} else {
					this.DeleteConfigs.add(DeleteConfigs.get(i));
				}
			}
		}
		DeleteConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter
	 *
	 * @param DeleteConfigs
	 */
	public void setDeleteConfigs(ConfigDto[] DeleteConfigs) {
		if (DeleteConfigs == null) {
			this.DeleteConfigs = null;
		} else {
			this.DeleteConfigs = null;
			ensureCapacityDeleteConfigs(DeleteConfigs.length);
			for (int i = 0, n = DeleteConfigs.length; i < n; i++) {
				if(DeleteConfigs[i] == null) {
					this.DeleteConfigs.add(null);
				} else {
					this.DeleteConfigs.add(DeleteConfigs[i]);
				}
			}
		}
		DeleteConfigs_modified = true;
		isModified = true;
	}

	/**
	 * Setter 단일 항목
	 *
	 * @param _index
	 * @param DeleteConfigs
	 */
	public void setDeleteConfigs(int _index, ConfigDto DeleteConfigs) {
		if(DeleteConfigs == null) {
			this.DeleteConfigs.set(_index, null);
		} else {
			this.DeleteConfigs.set(_index, DeleteConfigs);
		}
		DeleteConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param _index 삽입 위치
	 * @param DeleteConfigs 삽입할 ConfigDto
	 */
	public void addDeleteConfigs(int _index, ConfigDto DeleteConfigs) {
		if (this.DeleteConfigs == null) {
			// A missing list is created before the index check in add. An invalid _index therefore
			// still leaves a new empty list behind when it throws.
			this.DeleteConfigs = new ArrayList<ConfigDto>(100);
		}
		if (DeleteConfigs == null) {
			this.DeleteConfigs.add(_index, null);
		} else {
			this.DeleteConfigs.add(_index, DeleteConfigs);
		}
		DeleteConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param DeleteConfigs 삽입할 ConfigDto
	 */
	public void addDeleteConfigs(ConfigDto DeleteConfigs ) {
		if (this.DeleteConfigs == null) {
			this.DeleteConfigs = new ArrayList<ConfigDto>(100);
		}

		if (DeleteConfigs == null) {
			this.DeleteConfigs.add(null);
		} else {
			this.DeleteConfigs.add(DeleteConfigs);
		}

		DeleteConfigs_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item removal
	 *
	 * @param _index
	 */
	public ConfigDto removeDeleteConfigs(int _index) {
		DeleteConfigs_modified = true;
		isModified = true;

		// Throws NullPointerException if the list was never created, after the flags have already
		// been set.
		return DeleteConfigs.remove(_index);
	}


	/*************************************************
	 * property ConfigDtos.ConfigDto<br>
	 *************************************************/
	private List<ConfigDto> ConfigDto = null;
	/******************************************
	 * getList Method <br>
	 *******************************************/
	public List<ConfigDto> getConfigDtoList() {
		// In expressions, the name ConfigDto refers to this list field, because a variable
		// obscures a type of the same name. After new, in casts and inside generic brackets, it
		// names the element type. That is why calls such as ConfigDto.size() work below.
		return ConfigDto;
	}

	/**
	 * Starts true and never changes here. Like the other transient flags, it reads false after
	 * deserialization.
	 */
	private transient boolean ConfigDto_nullable = true;

	/**
	 * Nullable가능 여부를 구분합니다. 
	 */
	public boolean isNullableConfigDto() {
		return ConfigDto_nullable;
	}

	private transient boolean ConfigDto_invalidation = false;

	/**
	 * Invalidation 지정
	 * @param invalidation
	 */
	public void setInvalidationConfigDto(boolean invalidation ) {
		this.ConfigDto_invalidation = invalidation;
	}

	/**
	 * Invalidation 여부를 반환합니다.
	 */
	public boolean isInvalidationConfigDto() {
		return ConfigDto_invalidation;
	}

	/**
	 * Per-list change flag. getIsModifiedField reports it under the name ConfigDto.
	 */
	private transient boolean ConfigDto_modified = false;

	/**
	 * Modified 여부를 반환합니다.
	 */
	public boolean isModifiedConfigDto() {
		if(ConfigDto_modified) {
			return true;
		}

		// getConfigDto(index) is the single-item getter. Its isModified() is the element's own
		// change check, which is how in-place element edits are detected.
		for (int index = 0 ; index < sizeConfigDto(); index++) {
			if (getConfigDto(index) != null && getConfigDto(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Modified 상태를 초기화 합니다.
	 */
	public void unModifiedConfigDto(){
		ConfigDto_modified = false;
	}

	/**
	 * 배열(List) clear
	 */
	public void clearConfigDto() {
		if (this.ConfigDto != null) {
			this.ConfigDto.clear();
		}
		ConfigDto_modified = false;
	}

	/**
	 * 배열(List) Ensure method
	 *
	 * @param minCapacity 최소 용량
	 */
	public void ensureCapacityConfigDto(int minCapacity) {
		if (ConfigDto == null) {
			// The null test reads the field, while the type argument and the cast target name the
			// element class.
			this.ConfigDto = new ArrayList<ConfigDto>(minCapacity);
		} else {
			((ArrayList<ConfigDto>)this.ConfigDto).ensureCapacity(minCapacity);
		}
	}

	/**
	 * 배열(List)을 _size 개까지 새 ConfigDto 로 채웁니다.
	 */
	public void createConfigDto(int _size) {
		ensureCapacityConfigDto(_size);
		for (int i = this.ConfigDto.size(); i < _size; i++) {
			this.ConfigDto.add(new ConfigDto());
			this.ConfigDto_modified = true;
		}
	}

	/**
	 * _index 위치까지 새 ConfigDto 로 채웁니다.
	 */
	public ConfigDtos fillConfigDto(int _index) {
		ensureCapacityConfigDto(_index+1);
		for (int i = sizeConfigDto(); i < _index+1; i++) {
			this.ConfigDto.add(i, new ConfigDto());
			this.ConfigDto_modified = true;
		}
		return this;
	}

	/**
	 * 배열(List) Length
	 */
	public int sizeConfigDto() {
		if(ConfigDto == null) {
			return 0;
		}
		return ConfigDto.size();
	}

	/**
	 * 배열 Getter
	 */
	public ConfigDto[] getConfigDto() {
		if(ConfigDto == null) {
			return null;
		}
		// new ConfigDto[...] is the element array type, and ConfigDto.size() reads this field's
		// size.
		return ConfigDto.toArray(new ConfigDto[ConfigDto.size()]);
	}

	/**
	 * Getter 단일 항목
	 *
	 * @param _index
	 */
	public ConfigDto getConfigDto(int _index) {
		return ConfigDto.get(_index);
	}

	/**
	 * Setter
	 *
	 * @param ConfigDto
	 */
	public void setConfigDto(List<ConfigDto> ConfigDto) {
		if (ConfigDto == null) {
			this.ConfigDto = null;
		} else {
			this.ConfigDto = null;
			ensureCapacityConfigDto(ConfigDto.size());
			for (int i = 0, n = ConfigDto.size(); i < n; i++) {
				if(ConfigDto.get(i) == null) {
					this.ConfigDto.add(null);
				} else {
					this.ConfigDto.add(ConfigDto.get(i));
				}
			}
		}
		ConfigDto_modified = true;
		isModified = true;
	}

	/**
	 * Setter
	 *
	 * @param ConfigDto
	 */
	public void setConfigDto(ConfigDto[] ConfigDto) {
		if (ConfigDto == null) {
			this.ConfigDto = null;
		} else {
			this.ConfigDto = null;
			ensureCapacityConfigDto(ConfigDto.length);
			for (int i = 0, n = ConfigDto.length; i < n; i++) {
				if(ConfigDto[i] == null) {
					this.ConfigDto.add(null);
				} else {
					this.ConfigDto.add(ConfigDto[i]);
				}
			}
		}
		ConfigDto_modified = true;
		isModified = true;
	}

	/**
	 * Setter 단일 항목
	 *
	 * @param _index
	 * @param ConfigDto
	 */
	public void setConfigDto(int _index, ConfigDto ConfigDto) {
		if(ConfigDto == null) {
			this.ConfigDto.set(_index, null);
		} else {
			this.ConfigDto.set(_index, ConfigDto);
		}
		ConfigDto_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param _index 삽입 위치
	 * @param ConfigDto 삽입할 ConfigDto
	 */
	public void addConfigDto(int _index, ConfigDto ConfigDto) {
		if (this.ConfigDto == null) {
			// Only this property starts a new list at capacity 2 instead of 100. Capacity affects
			// only preallocation, and the list still grows past it.
			this.ConfigDto = new ArrayList<ConfigDto>(2);
		}
		if (ConfigDto == null) {
			this.ConfigDto.add(_index, null);
		} else {
			this.ConfigDto.add(_index, ConfigDto);
		}
		ConfigDto_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item addition
	 *
	 * @param ConfigDto 삽입할 ConfigDto
	 */
	public void addConfigDto(ConfigDto ConfigDto ) {
		if (this.ConfigDto == null) {
			this.ConfigDto = new ArrayList<ConfigDto>(2);
		}

		if (ConfigDto == null) {
			this.ConfigDto.add(null);
		} else {
			this.ConfigDto.add(ConfigDto);
		}

		ConfigDto_modified = true;
		isModified = true;
	}

	/**
	 * 배열(List) per item removal
	 *
	 * @param _index
	 */
	public ConfigDto removeConfigDto(int _index) {
		ConfigDto_modified = true;
		isModified = true;

		return ConfigDto.remove(_index);
	}



	/**
	 * Modified 상태를 초기화 합니다.(All)
	 */
	@Override
	public void clearAllIsModified() {
		// Resets the superclass state first, then each property flag. It recurses into every
		// non-null element of all six lists and clears the object flag last. Nullable and
		// invalidation flags are left alone. For a two-element list with one null, only the
		// non-null element receives clearAllIsModified.
		super.clearAllIsModified();
		configType_modified = false;
		AllConfigs_modified = false;
		for (int index = 0; index < sizeAllConfigs(); index++) {
			if (getAllConfigs(index) != null) {
				getAllConfigs(index).clearAllIsModified();
			}
		}
		ExistConfigs_modified = false;
		for (int index = 0; index < sizeExistConfigs(); index++) {
			if (getExistConfigs(index) != null) {
				getExistConfigs(index).clearAllIsModified();
			}
		}
		UpdateConfigs_modified = false;
		for (int index = 0; index < sizeUpdateConfigs(); index++) {
			if (getUpdateConfigs(index) != null) {
				getUpdateConfigs(index).clearAllIsModified();
			}
		}
		InsertConfigs_modified = false;
		for (int index = 0; index < sizeInsertConfigs(); index++) {
			if (getInsertConfigs(index) != null) {
				getInsertConfigs(index).clearAllIsModified();
			}
		}
		DeleteConfigs_modified = false;
		for (int index = 0; index < sizeDeleteConfigs(); index++) {
			if (getDeleteConfigs(index) != null) {
				getDeleteConfigs(index).clearAllIsModified();
			}
		}
		ConfigDto_modified = false;
		for (int index = 0; index < sizeConfigDto(); index++) {
			if (getConfigDto(index) != null) {
				getConfigDto(index).clearAllIsModified();
			}
		}
		isModified = false;
	}

	/**
	 * Modified 된 필드명들을 List 로 반환 합니다.
	 */
	@Override
	public List<String> getIsModifiedField() {
		// Starts with the superclass names when that call returns a list (the superclass method
		// runs twice, once for the null test and once to copy). It then appends names in field
		// order. Only property flags are read, so an element edited in place does not add its
		// list's name, while fill and create do.
		List<String> modifiedFields = new ArrayList<>();
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}

		if (configType_modified) {
			modifiedFields.add("configType");
		}

		if (AllConfigs_modified) {
			modifiedFields.add("AllConfigs");
		}

		if (ExistConfigs_modified) {
			modifiedFields.add("ExistConfigs");
		}

		if (UpdateConfigs_modified) {
			modifiedFields.add("UpdateConfigs");
		}

		if (InsertConfigs_modified) {
			modifiedFields.add("InsertConfigs");
		}

		if (DeleteConfigs_modified) {
			modifiedFields.add("DeleteConfigs");
		}

		if (ConfigDto_modified) {
			modifiedFields.add("ConfigDto");
		}

		return modifiedFields;
	}

	/**
	 * isModified 를 반환합니다.
	 */
	@Override
	public boolean isModified() {
		 // True if the superclass reports a change or this object's own flag is set. create and
		 // fill set only per-property flags, and element edits set none here. So isModified() can
		 // be false while isModifiedAllConfigs() is true.
		 if(super.isModified()) {
			 return true;
		 }
		 return isModified;
	}

	/**
	 * DataObject clone()
	 *
	 * @return ConfigDtos
	 */
	@Override
	public Object clone() {
		// Builds an empty instance and copies into it, producing a deep copy down to each
		// element's own clone(). The copy is made through setConfigType and the add methods, so
		// the result comes back marked modified: configType always, and each list that received
		// elements. It does not mirror the source's flags.
		ConfigDtos copyObj = new ConfigDtos();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * DataObject clone()
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _configDtos) {
		// Copying onto itself returns at once. Without this check, the clear calls below would
		// empty the very lists being read.
		if(this == _configDtos) {
			return;
		}
		// A DataObject of another class fails here with ClassCastException before any state has
		// changed.
		ConfigDtos __configDtos = (ConfigDtos)_configDtos;
		// The superclass part is copied first, then configType, then the six lists in field order.
		super.clone(__configDtos);
		setConfigType(__configDtos.getConfigType());
		// Clearing and then inserting at each source index rebuilds the list in the same order.
		// Null source elements stay null in the copy. When the source list is null or empty,
		// nothing is added, and the target list stays as the clear left it.
		clearAllConfigs();
		for (int index = 0; index < __configDtos.sizeAllConfigs(); index++) {
			addAllConfigs(index, __configDtos.getAllConfigs(index) == null ? null : (ConfigDto) __configDtos.getAllConfigs(index).clone());
		}
		clearExistConfigs();
		for (int index = 0; index < __configDtos.sizeExistConfigs(); index++) {
			addExistConfigs(index, __configDtos.getExistConfigs(index) == null ? null : (ConfigDto) __configDtos.getExistConfigs(index).clone());
		}
		clearUpdateConfigs();
		for (int index = 0; index < __configDtos.sizeUpdateConfigs(); index++) {
			addUpdateConfigs(index, __configDtos.getUpdateConfigs(index) == null ? null : (ConfigDto) __configDtos.getUpdateConfigs(index).clone());
		}
		clearInsertConfigs();
		for (int index = 0; index < __configDtos.sizeInsertConfigs(); index++) {
			addInsertConfigs(index, __configDtos.getInsertConfigs(index) == null ? null : (ConfigDto) __configDtos.getInsertConfigs(index).clone());
		}
		clearDeleteConfigs();
		for (int index = 0; index < __configDtos.sizeDeleteConfigs(); index++) {
			addDeleteConfigs(index, __configDtos.getDeleteConfigs(index) == null ? null : (ConfigDto) __configDtos.getDeleteConfigs(index).clone());
		}
		clearConfigDto();
		for (int index = 0; index < __configDtos.sizeConfigDto(); index++) {
			addConfigDto(index, __configDtos.getConfigDto(index) == null ? null : (ConfigDto) __configDtos.getConfigDto(index).clone());
		}
	}

	/**
	 * DataObject toString()
	 */
	@Override
	public String toString() {
		// The superclass text comes first. Each list prints as its name followed by bracketed
		// "(index) : element" pairs, using the element's toString. A null list and an empty list
		// both print as [], and an unset configType prints as null.
		StringBuilder buffer = new StringBuilder();

		buffer.append(super.toString());
		buffer.append("configType : " ).append(configType ) .append("\n" );
		buffer.append("AllConfigs [");
		for (int index = 0; index < sizeAllConfigs(); index++) {
			buffer.append("(").append(index).append(") : ").append(getAllConfigs(index)).append(" ");
		}
		buffer.append("]"); buffer.append("\n" );
		buffer.append("ExistConfigs [");
		for (int index = 0; index < sizeExistConfigs(); index++) {
			buffer.append("(").append(index).append(") : ").append(getExistConfigs(index)).append(" ");
		}
		buffer.append("]"); buffer.append("\n" );
		buffer.append("UpdateConfigs [");
		for (int index = 0; index < sizeUpdateConfigs(); index++) {
			buffer.append("(").append(index).append(") : ").append(getUpdateConfigs(index)).append(" ");
		}
		buffer.append("]"); buffer.append("\n" );
		buffer.append("InsertConfigs [");
		for (int index = 0; index < sizeInsertConfigs(); index++) {
			buffer.append("(").append(index).append(") : ").append(getInsertConfigs(index)).append(" ");
		}
		buffer.append("]"); buffer.append("\n" );
		buffer.append("DeleteConfigs [");
		for (int index = 0; index < sizeDeleteConfigs(); index++) {
			buffer.append("(").append(index).append(") : ").append(getDeleteConfigs(index)).append(" ");
		}
		buffer.append("]"); buffer.append("\n" );
		buffer.append("ConfigDto [");
		for (int index = 0; index < sizeConfigDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(getConfigDto(index)).append(" ");
		}
		buffer.append("]"); buffer.append("\n" );
		return buffer.toString();
	}

	/*************************************************
	 * FieldProperty Map Create
	 *************************************************/
	private static final Map<String,FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Copies the parent's entries first, so the LinkedHashMap iterates inherited fields before
	 * these seven. Its capacity is the parent size plus the seven entries added below. It reads
	 * parentfieldPropertyMap, which must stay declared above it, because static fields initialize
	 * in textual order.
	 */
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(parentfieldPropertyMap.size()+7);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Each entry gives the physical name, logical name, type code, length and decimal values
		// exactly as written. put replaces any entry with the same key that came from the parent
		// map.
		fieldPropertyMap.put("configType", FieldProperty.builder().setPhysicalName("configType").setLogicalName("configType").setType(66).setLength(100).setDecimal(-1).build());
		// List entries carry an array value and the fully qualified element class as the
		// reference. The ConfigDto entry uses a different array value from the other five lists.
		fieldPropertyMap.put("AllConfigs", FieldProperty.builder().setPhysicalName("AllConfigs").setLogicalName("AllConfigs").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.managerops.settings.dto.ConfigDto").build());
		fieldPropertyMap.put("ExistConfigs", FieldProperty.builder().setPhysicalName("ExistConfigs").setLogicalName("ExistConfigs").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.managerops.settings.dto.ConfigDto").build());
		fieldPropertyMap.put("UpdateConfigs", FieldProperty.builder().setPhysicalName("UpdateConfigs").setLogicalName("UpdateConfigs").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.managerops.settings.dto.ConfigDto").build());
		fieldPropertyMap.put("InsertConfigs", FieldProperty.builder().setPhysicalName("InsertConfigs").setLogicalName("InsertConfigs").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.managerops.settings.dto.ConfigDto").build());
		fieldPropertyMap.put("DeleteConfigs", FieldProperty.builder().setPhysicalName("DeleteConfigs").setLogicalName("DeleteConfigs").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.managerops.settings.dto.ConfigDto").build());
		fieldPropertyMap.put("ConfigDto", FieldProperty.builder().setPhysicalName("ConfigDto").setLogicalName("ConfigDto").setType(2).setDecimal(-1).setArray("2").setReference("com.renmeno.proobject.managerops.settings.dto.ConfigDto").build());
	}

	/**
	 * The instance and static accessors return the same mutable map object. An entry put through
	 * either one changes it for every instance.
	 */
	@Override
	public Map<String,FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	/**
	 * Being static, this method hides the parent's method of the same name instead of overriding
	 * it. The map a caller gets depends on the class named in the call.
	 */
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Maps each of the seven property names to its getter; lists come back as the live internal
	 * List, not as an array. Any other name goes to super.get, and the declared
	 * FieldNotFoundException passes through from there. A null fieldName throws
	 * NullPointerException from the string switch.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		Object returnValue;

		switch (fieldName) {
			case "configType":
				returnValue = getConfigType();
				break;
			case "AllConfigs":
				returnValue = getAllConfigsList();
				break;
			case "ExistConfigs":
				returnValue = getExistConfigsList();
				break;
			case "UpdateConfigs":
				returnValue = getUpdateConfigsList();
				break;
			case "InsertConfigs":
				returnValue = getInsertConfigsList();
				break;
			case "DeleteConfigs":
				returnValue = getDeleteConfigsList();
				break;
			case "ConfigDto":
				returnValue = getConfigDtoList();
				break;

		default :
				returnValue = super.get(fieldName);
				break;
		}
		return returnValue;
	}

	/**
	 * The unchecked cast checks only that arg is a List, so a non-List value throws
	 * ClassCastException. null is accepted and nulls the property through its setter, which still
	 * sets the flags. Unknown names go to super.set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
			case "configType":
				this.setConfigType((String)arg);
				break;
			case "AllConfigs":
				this.setAllConfigs((List<ConfigDto>) arg);
				break;
			case "ExistConfigs":
				this.setExistConfigs((List<ConfigDto>) arg);
				break;
			case "UpdateConfigs":
				this.setUpdateConfigs((List<ConfigDto>) arg);
				break;
			case "InsertConfigs":
				this.setInsertConfigs((List<ConfigDto>) arg);
				break;
			case "DeleteConfigs":
				this.setDeleteConfigs((List<ConfigDto>) arg);
				break;
			case "ConfigDto":
				this.setConfigDto((List<ConfigDto>) arg);
				break;

		default :
				super.set(fieldName, arg);
				break;
		}
	}

	/**
	 * Also accepts subclasses of ConfigDtos, and the superclass must agree first. For each list,
	 * null-ness must match, so a null list and an empty list are unequal. Sizes are compared next,
	 * then elements pairwise with Objects.equals, which treats two nulls at the same index as
	 * equal. Change flags are not compared.
	 */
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
		ConfigDtos _ConfigDtos = (ConfigDtos) obj;
		if (configType == null) {
			if (_ConfigDtos.getConfigType() != null)
			return false;
		} else if (!configType.equals(_ConfigDtos.getConfigType()))
			return false;
		if((AllConfigs == null) != (_ConfigDtos.getAllConfigsList() == null)) {
			return false;
		}

		if (sizeAllConfigs() != _ConfigDtos.sizeAllConfigs()) {
			return false;
		}
		for (int i = 0, n = sizeAllConfigs(); i < n;  i++) {
			if (!java.util.Objects.equals(getAllConfigs(i), _ConfigDtos.getAllConfigs(i))) {
				return false;
			}
		}
		if((ExistConfigs == null) != (_ConfigDtos.getExistConfigsList() == null)) {
			return false;
		}

		if (sizeExistConfigs() != _ConfigDtos.sizeExistConfigs()) {
			return false;
		}
		for (int i = 0, n = sizeExistConfigs(); i < n;  i++) {
			if (!java.util.Objects.equals(getExistConfigs(i), _ConfigDtos.getExistConfigs(i))) {
				return false;
			}
		}
		if((UpdateConfigs == null) != (_ConfigDtos.getUpdateConfigsList() == null)) {
			return false;
		}

		if (sizeUpdateConfigs() != _ConfigDtos.sizeUpdateConfigs()) {
			return false;
		}
		for (int i = 0, n = sizeUpdateConfigs(); i < n;  i++) {
			if (!java.util.Objects.equals(getUpdateConfigs(i), _ConfigDtos.getUpdateConfigs(i))) {
				return false;
			}
		}
		if((InsertConfigs == null) != (_ConfigDtos.getInsertConfigsList() == null)) {
			return false;
		}

		if (sizeInsertConfigs() != _ConfigDtos.sizeInsertConfigs()) {
			return false;
		}
		for (int i = 0, n = sizeInsertConfigs(); i < n;  i++) {
			if (!java.util.Objects.equals(getInsertConfigs(i), _ConfigDtos.getInsertConfigs(i))) {
				return false;
			}
		}
		if((DeleteConfigs == null) != (_ConfigDtos.getDeleteConfigsList() == null)) {
			return false;
		}

		if (sizeDeleteConfigs() != _ConfigDtos.sizeDeleteConfigs()) {
			return false;
		}
		for (int i = 0, n = sizeDeleteConfigs(); i < n;  i++) {
			if (!java.util.Objects.equals(getDeleteConfigs(i), _ConfigDtos.getDeleteConfigs(i))) {
				return false;
			}
		}
		if((ConfigDto == null) != (_ConfigDtos.getConfigDtoList() == null)) {
			return false;
		}

		if (sizeConfigDto() != _ConfigDtos.sizeConfigDto()) {
			return false;
		}
		for (int i = 0, n = sizeConfigDto(); i < n;  i++) {
			if (!java.util.Objects.equals(getConfigDto(i), _ConfigDtos.getConfigDto(i))) {
				return false;
			}
		}
		return true;
	}

	@Override
		public int hashCode() {
		// Uses the superclass hash and each field in the same order as equals. Each list
		// contributes List.hashCode, built from its elements, and a null field contributes 0. For
		// example, with only configType set, the result after two steps is 31 * (31 +
		// super.hashCode()) + the configType hash, and each null list then just multiplies by 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((configType == null) ? 0 : configType.hashCode());
		result = prime * result + ((AllConfigs == null) ? 0 : AllConfigs.hashCode());
		result = prime * result + ((ExistConfigs == null) ? 0 : ExistConfigs.hashCode());
		result = prime * result + ((UpdateConfigs == null) ? 0 : UpdateConfigs.hashCode());
		result = prime * result + ((InsertConfigs == null) ? 0 : InsertConfigs.hashCode());
		result = prime * result + ((DeleteConfigs == null) ? 0 : DeleteConfigs.hashCode());
		result = prime * result + ((ConfigDto == null) ? 0 : ConfigDto.hashCode());
		return result;
	}

	/**
	 * Sets every property to null instead of emptying the lists, so get returns null afterwards.
	 * It then clears the superclass and finally resets all change flags. Because the lists are
	 * already null, clearAllIsModified has no elements to visit.
	 */
	@Override
	public void clear() {
		// 일반 attribute를 clear
		configType = null;
		AllConfigs = null;
		ExistConfigs = null;
		UpdateConfigs = null;
		InsertConfigs = null;
		DeleteConfigs = null;
		ConfigDto = null;

		super.clear();

		clearAllIsModified();
	}

	/**
	 * Default serialization writes only this class's non-transient fields: configType and the six
	 * lists with their elements. The transient nullable, invalidation and modified flags are not
	 * written, and on reading back they are false rather than their initial values.
	 */
	private void writeObject(ObjectOutputStream stream)
		throws IOException {
		stream.defaultWriteObject();
	}

}
