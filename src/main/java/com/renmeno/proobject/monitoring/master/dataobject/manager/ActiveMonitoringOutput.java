package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
 * Transfer object with ten fields: two single nested objects (mergedAverageResponseTime,
 * activeService) and eight lists. Each field carries three transient flags (_nullable,
 * _invalidation, _modified), and the class keeps one isModified flag. The field names are used as
 * string keys in get, set, getIsModifiedField and fieldPropertyMap, so a rename must be made in
 * all four.
 */
@DataObject
public class ActiveMonitoringOutput extends com.renmeno.proobject.model.dataobject.DataObject{

	/**
	 * Returned by getDtoLogicalName; it equals the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "ActiveMonitoringOutput";
	/**
	 * Part of the serialized form. Changing it makes instances serialized under the old value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Class-wide dirty flag. Setters, add and remove methods set it. The per-list clear, create
	 * and fill methods leave it alone. Only clearAllIsModified and clear reset it. Being
	 * transient, it reads false after deserialization.
	 */
	private transient boolean isModified = false;
	/**
	* MergedAverageResponseTime
	* MergedAverageResponseTime 객체
	*/
	private MergedAverageResponseTime mergedAverageResponseTime = null;
	/**
	 * No method in this class changes this flag, so a constructed instance always reports true.
	 * Transient fields do not rerun their initializers on deserialization, so a deserialized
	 * instance reports false here.
	 */
	private transient boolean mergedAverageResponseTime_nullable = true;
	/**
	* mergedAverageResponseTime 필드가 nullable의 지 아닌지 리턴
	*
	* @return mergedAverageResponseTime 필드가 nullable인 경우 : true
	*/
	public boolean isNullableMergedAverageResponseTime() {
		return mergedAverageResponseTime_nullable;
	}

	/**
	 * Only its setter and getter touch this flag. equals, hashCode, clone and serialization ignore
	 * it.
	 */
	private transient boolean mergedAverageResponseTime_invalidation = false;
	/**
	* mergedAverageResponseTime필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationMergedAverageResponseTime(boolean invalidation) {
		mergedAverageResponseTime_invalidation = invalidation;
	}

	/**
	* mergedAverageResponseTime 필드가 invalid인지 아닌지 리턴
	*
	* @return mergedAverageResponseTime의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationMergedAverageResponseTime() {
		return mergedAverageResponseTime_invalidation;
	}

	/**
	 * Set by the setter; reset by unModifiedMergedAverageResponseTime, clearAllIsModified and
	 * clear.
	 */
	private transient boolean mergedAverageResponseTime_modified = false;
	/**
	* mergedAverageResponseTime 필드가 변경되었지 아닌지 리턴
	* 
	* @return mergedAverageResponseTime 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedMergedAverageResponseTime() {
		// The field's own flag is checked first. Only when it is false does the nested object's
		// isModified decide the result.
		if(mergedAverageResponseTime_modified) {
			return true;
		} else if(mergedAverageResponseTime != null && mergedAverageResponseTime.isModified()) {
			return true;
		}
		return false;
	}

	/**
	 * Resets only this field's flag. isModified and the nested object's flags keep their values,
	 * so isModifiedMergedAverageResponseTime can still report true through the nested object.
	 */
	public void unModifiedMergedAverageResponseTime() {
		mergedAverageResponseTime_modified = false;
	}

	/**
	* mergedAverageResponseTime 필드의 getter
	* 
	* @return MergedAverageResponseTime mergedAverageResponseTime 필드
	*/
	public MergedAverageResponseTime getMergedAverageResponseTime() {
		return mergedAverageResponseTime;
	}

	/**
	* mergedAverageResponseTime 필드의 setter
	* 
	* @param mergedAverageResponseTime 설정할 mergedAverageResponseTime 값
	*/
	public void setMergedAverageResponseTime(MergedAverageResponseTime mergedAverageResponseTime) {
		// Both branches store the argument by reference, so later changes to that object show
		// through this field. Setting null also counts as a modification.
		if(mergedAverageResponseTime == null) {
			this.mergedAverageResponseTime = null;
		} else {
			this.mergedAverageResponseTime = mergedAverageResponseTime;
		}
		mergedAverageResponseTime_modified = true;
		isModified = true;
	}

	/**
	* AverageResponseTimeArray
	* AverageResponseTime 객체 목록
	*/
	private List<AverageResponseTime> averageResponseTimeArray = null;

	/**
	* averageResponseTimeArrayList 리턴
	* 
	* @return list list
	*/
	public List<AverageResponseTime> getAverageResponseTimeArrayList() {
		// Returns the live list, not a copy, or null when none was set. Changes made through it do
		// not set any modified flag.
		return averageResponseTimeArray;
	}

	private transient boolean averageResponseTimeArray_nullable = true;
	/**
	* averageResponseTimeArray 필드가 nullable의 지 아닌지 리턴
	*
	* @return averageResponseTimeArray 필드가 nullable인 경우 : true
	*/
	public boolean isNullableAverageResponseTimeArray() {
		return averageResponseTimeArray_nullable;
	}

	private transient boolean averageResponseTimeArray_invalidation = false;
	/**
	* averageResponseTimeArray필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationAverageResponseTimeArray(boolean invalidation) {
		averageResponseTimeArray_invalidation = invalidation;
	}

	/**
	* averageResponseTimeArray 필드가 invalid인지 아닌지 리턴
	*
	* @return averageResponseTimeArray의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationAverageResponseTimeArray() {
		return averageResponseTimeArray_invalidation;
	}

	private transient boolean averageResponseTimeArray_modified = false;
	/**
	* averageResponseTimeArray 필드가 변경되었지 아닌지 리턴
	* 
	* @return averageResponseTimeArray 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedAverageResponseTimeArray() {
		// A null list has size 0, so the loop is skipped and the flag alone decides. Elements are
		// asked in index order, and the first modified one ends the scan.
		if(averageResponseTimeArray_modified) {
			return true;
		} else {
			for(int index=0; index<sizeAverageResponseTimeArray(); index++) {
				if(getAverageResponseTimeArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Clears only the list-level flag. Element flags are untouched, so
	 * isModifiedAverageResponseTimeArray may still return true.
	 */
	public void unModifiedAverageResponseTimeArray() {
		averageResponseTimeArray_modified = false;
	}

	/**
	* 세팅된 averageResponseTimeArray를 모두 비운다.
	*/
	public void clearAverageResponseTimeArray() {
		// Empties the existing list in place, so references from getAverageResponseTimeArrayList
		// see it empty. A null list stays null. isModified is not reset.
		if(averageResponseTimeArray != null) {
			averageResponseTimeArray.clear();
		}
		averageResponseTimeArray_modified = false;
	}

	/**
	* averageResponseTimeArray의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityAverageResponseTimeArray(int minCapacity) {
		// A null list is created here with initial capacity minCapacity; a negative value makes
		// the ArrayList constructor throw IllegalArgumentException. The field only ever holds null
		// or an ArrayList built inside this class, which lets the else branch cast to ArrayList.
		if(averageResponseTimeArray == null) {
			averageResponseTimeArray = new ArrayList<AverageResponseTime>(minCapacity);
		} else {
			((ArrayList<AverageResponseTime>)averageResponseTimeArray).ensureCapacity(minCapacity);
		}
	}

	/**
	* averageResponseTimeArray 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createAverageResponseTimeArray(int _size) {
		ensureCapacityAverageResponseTimeArray(_size);
		// Pads with new default elements until the size reaches _size; a longer list is left as
		// is. For example, size 3 and _size 5 add two elements at indices 3 and 4. Only the
		// list-level flag is set, and only when something was added.
		for(int i=averageResponseTimeArray.size(); i<_size; i++) {
			averageResponseTimeArray.add(new AverageResponseTime());
			averageResponseTimeArray_modified = true;
		}
	}

	/**
	* averageResponseTimeArray 필드의 size = (_index + 1)이 될 때까지
	* 새 AverageResponseTime 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 averageResponseTimeArray의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillAverageResponseTimeArray(int _index) {
		// Reserves room for _index + 1 entries, creating the list when it is null. For example,
		// size 2 and _index 4 append new elements at 2, 3 and 4, giving size 5; if the size
		// already exceeds _index nothing changes. add(i, ...) with i equal to the size appends.
		// Returns this so calls can be chained.
		ensureCapacityAverageResponseTimeArray( _index + 1);
		for(int i=sizeAverageResponseTimeArray(); i< (_index + 1); i++) {
			averageResponseTimeArray.add(i, new AverageResponseTime());
			averageResponseTimeArray_modified = true;
		}
		return this;
	}

	/**
	* averageResponseTimeArray의 사이즈 리턴
	* 
	* @return int averageResponseTimeArray의 사이즈
	*/
	public int sizeAverageResponseTimeArray() {
		// A list that was never set, or was set to null, counts as 0. Every loop in this class
		// takes its bound from this method.
		if(averageResponseTimeArray == null) {
			return 0;
		}
		return averageResponseTimeArray.size();
	}

	/**
	* averageResponseTimeArray의 배열 전체 리턴
	* 
	* @return AverageResponseTime[] AverageResponseTime 객체로 이루어진 averageResponseTimeArray 배열
	*/
	public AverageResponseTime[] getAverageResponseTimeArray() {
		// Returns null for a null list and an empty array for an empty one. A new array is built
		// on each call, but it holds the same element objects as the list.
		if(averageResponseTimeArray == null) {
			return null;
		}
		return averageResponseTimeArray.toArray(new AverageResponseTime[averageResponseTimeArray.size()]);
	}

	/**
	* 해당 인덱스의 averageResponseTimeArray 리턴
	* 
	* @param _index 얻고자 하는 averageResponseTimeArray의 index
	* @return AverageResponseTime
	*/
	public AverageResponseTime getAverageResponseTimeArray(int _index) {
		// Throws IndexOutOfBoundsException unless 0 <= _index < size.
		return averageResponseTimeArray.get(_index);
	}

	/**
	* AverageResponseTime 객체 배열 Setter
	*
	* @param averageResponseTimeArray averageResponseTimeArray 배열
	*/
	public void setAverageResponseTimeArray(List<AverageResponseTime> averageResponseTimeArray) {
		// A null argument sets the field to null. Otherwise the caller's list is not kept: its
		// elements, nulls included, are added one by one in order to a new list of this object's
		// own, which replaces the old one. Both flags are set in either case.
		if(averageResponseTimeArray == null) {
			this.averageResponseTimeArray = null;
		} else {
			this.averageResponseTimeArray = new ArrayList<AverageResponseTime>(averageResponseTimeArray.size());
			final int n = averageResponseTimeArray.size();
			for(int i=0; i<n; i++) {
				if(averageResponseTimeArray.get(i) == null) {
					this.averageResponseTimeArray.add(null);
				} else {
					this.averageResponseTimeArray.add(averageResponseTimeArray.get(i));
				}
			}
		}
		averageResponseTimeArray_modified = true;
		isModified = true;
	}

	/**
	* averageResponseTimeArray 배열 Setter
	*
	* @param averageResponseTimeArray averageResponseTimeArray 배열
	*/
	public void setAverageResponseTimeArray(AverageResponseTime[] averageResponseTimeArray) {
		// Same steps as the List form, reading from the array.
		if(averageResponseTimeArray == null) {
			this.averageResponseTimeArray = null;
		} else {
			this.averageResponseTimeArray = new ArrayList<AverageResponseTime>(averageResponseTimeArray.length);
			final int n = averageResponseTimeArray.length;
			for(int i=0; i<n; i++) {
				if(averageResponseTimeArray[i] == null) {
					this.averageResponseTimeArray.add(null);
				} else {
					this.averageResponseTimeArray.add(averageResponseTimeArray[i]);
				}
			}
		}
		averageResponseTimeArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 AverageResponseTime 객체 Setter
	*
	* @param _index Index에 해당하는 averageResponseTimeArray
	* @param averageResponseTimeArray averageResponseTimeArray 배열
	*/
	public void setAverageResponseTimeArray(int _index, AverageResponseTime averageResponseTimeArray) {
		// Replaces the element at _index, which must satisfy 0 <= _index < size; the list never
		// grows here.
		if(averageResponseTimeArray == null) {
			this.averageResponseTimeArray.set(_index, null);
		} else {
			this.averageResponseTimeArray.set(_index, averageResponseTimeArray);
		}
		averageResponseTimeArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 averageResponseTimeArray 배열 Setter
	*
	* @param _index averageResponseTimeArray 를 추가할 자리에 index
	* @param averageResponseTimeArray averageResponseTimeArray 배열
	*/
	public void addAverageResponseTimeArray(int _index, AverageResponseTime averageResponseTimeArray) {
		// Created on first use with capacity 100, the same number given to setArray for this field
		// in fieldPropertyMap. _index must lie in 0..size, and elements from _index on shift up by
		// one.
		if(this.averageResponseTimeArray == null) {
			this.averageResponseTimeArray = new ArrayList<AverageResponseTime>(100);
		}
		if(averageResponseTimeArray == null) {
			this.averageResponseTimeArray.add(_index, null);
		} else {
			this.averageResponseTimeArray.add(_index, averageResponseTimeArray);
		}
		averageResponseTimeArray_modified = true;
		isModified = true;
	}

	/**
	* averageResponseTimeArray 배열 Setter
	*
	* @param averageResponseTimeArray averageResponseTimeArray 배열
	*/
	public void addAverageResponseTimeArray(AverageResponseTime averageResponseTimeArray) {
		// Appends at the end, creating the list with capacity 100 on first use. Null elements are
		// accepted.
		if(this.averageResponseTimeArray == null) {
			this.averageResponseTimeArray = new ArrayList<AverageResponseTime>(100);
		}
		if(averageResponseTimeArray == null) {
			this.averageResponseTimeArray.add(null);
		} else {
			this.averageResponseTimeArray.add(averageResponseTimeArray);
		}
		averageResponseTimeArray_modified = true;
		isModified = true;
	}

	/**
	 * Both flags are set before the removal. Returns the removed element; later elements shift
	 * down by one.
	 */
	public AverageResponseTime removeAverageResponseTimeArray(int _index) {
		averageResponseTimeArray_modified = true;
		isModified = true;
		return averageResponseTimeArray.remove(_index);
	}

	/**
	* TpsArray
	* Tps 객체 목록
	*/
	private List<Tps> tpsArray = null;

	/**
	* tpsArrayList 리턴
	* 
	* @return list list
	*/
	public List<Tps> getTpsArrayList() {
		return tpsArray;
	}

	private transient boolean tpsArray_nullable = true;
	/**
	* tpsArray 필드가 nullable의 지 아닌지 리턴
	*
	* @return tpsArray 필드가 nullable인 경우 : true
	*/
	public boolean isNullableTpsArray() {
		return tpsArray_nullable;
	}

	private transient boolean tpsArray_invalidation = false;
	/**
	* tpsArray필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationTpsArray(boolean invalidation) {
		tpsArray_invalidation = invalidation;
	}

	/**
	* tpsArray 필드가 invalid인지 아닌지 리턴
	*
	* @return tpsArray의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationTpsArray() {
		return tpsArray_invalidation;
	}

	/**
	 * Set by every tpsArray setter, add, remove, create and fill; reset by unModifiedTpsArray,
	 * clearTpsArray, clearAllIsModified and clear.
	 */
	private transient boolean tpsArray_modified = false;
	/**
	* tpsArray 필드가 변경되었지 아닌지 리턴
	* 
	* @return tpsArray 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedTpsArray() {
		// A null list has size 0, so only the flag decides. Otherwise the first element that
		// reports modified makes the result true.
		if(tpsArray_modified) {
			return true;
		} else {
			for(int index=0; index<sizeTpsArray(); index++) {
				if(getTpsArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedTpsArray() {
		tpsArray_modified = false;
	}

	/**
	* 세팅된 tpsArray를 모두 비운다.
	*/
	public void clearTpsArray() {
		// Empties the list in place, keeping the same instance; a null list stays null. Only the
		// list-level flag is reset.
		if(tpsArray != null) {
			tpsArray.clear();
		}
		tpsArray_modified = false;
	}

	/**
	* tpsArray의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityTpsArray(int minCapacity) {
		// A null list is created with capacity minCapacity. The field only ever holds null or an
		// ArrayList made here, so the cast in the else branch holds.
		if(tpsArray == null) {
			tpsArray = new ArrayList<Tps>(minCapacity);
		} else {
			((ArrayList<Tps>)tpsArray).ensureCapacity(minCapacity);
		}
	}

	/**
	* tpsArray 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createTpsArray(int _size) {
		ensureCapacityTpsArray(_size);
		// Appends new Tps objects until the size reaches _size and never shrinks the list. For
		// example, size 0 and _size 2 add elements 0 and 1.
		for(int i=tpsArray.size(); i<_size; i++) {
			tpsArray.add(new Tps());
			tpsArray_modified = true;
		}
	}

	/**
	* tpsArray 필드의 size = (_index + 1)이 될 때까지
	* 새 Tps 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 tpsArray의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillTpsArray(int _index) {
		// Grows the list so that index _index exists. For example, size 1 and _index 3 append at
		// 1, 2 and 3. Returns this for chaining.
		ensureCapacityTpsArray( _index + 1);
		for(int i=sizeTpsArray(); i< (_index + 1); i++) {
			tpsArray.add(i, new Tps());
			tpsArray_modified = true;
		}
		return this;
	}

	/**
	* tpsArray의 사이즈 리턴
	* 
	* @return int tpsArray의 사이즈
	*/
	public int sizeTpsArray() {
		if(tpsArray == null) {
			return 0;
		}
		return tpsArray.size();
	}

	/**
	* tpsArray의 배열 전체 리턴
	* 
	* @return Tps[] Tps 객체로 이루어진 tpsArray 배열
	*/
	public Tps[] getTpsArray() {
		if(tpsArray == null) {
			return null;
		}
		return tpsArray.toArray(new Tps[tpsArray.size()]);
	}

	/**
	* 해당 인덱스의 tpsArray 리턴
	* 
	* @param _index 얻고자 하는 tpsArray의 index
	* @return Tps
	*/
	public Tps getTpsArray(int _index) {
		return tpsArray.get(_index);
	}

	/**
	* Tps 객체 배열 Setter
	*
	* @param tpsArray tpsArray 배열
	*/
	public void setTpsArray(List<Tps> tpsArray) {
		// A null argument nulls the field. Otherwise the elements are copied one by one into this
		// object's own list, and the caller's list is not stored.
		if(tpsArray == null) {
			this.tpsArray = null;
		} else {
			this.tpsArray = new ArrayList<Tps>(tpsArray.size());
			final int n = tpsArray.size();
			for(int i=0; i<n; i++) {
				if(tpsArray.get(i) == null) {
					this.tpsArray.add(null);
				} else {
					this.tpsArray.add(tpsArray.get(i));
				}
			}
		}
		tpsArray_modified = true;
		isModified = true;
	}

	/**
	* tpsArray 배열 Setter
	*
	* @param tpsArray tpsArray 배열
	*/
	public void setTpsArray(Tps[] tpsArray) {
		if(tpsArray == null) {
			this.tpsArray = null;
		} else {
			this.tpsArray = new ArrayList<Tps>(tpsArray.length);
			final int n = tpsArray.length;
			for(int i=0; i<n; i++) {
				if(tpsArray[i] == null) {
					this.tpsArray.add(null);
				} else {
					this.tpsArray.add(tpsArray[i]);
				}
			}
		}
		tpsArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 Tps 객체 Setter
	*
	* @param _index Index에 해당하는 tpsArray
	* @param tpsArray tpsArray 배열
	*/
	public void setTpsArray(int _index, Tps tpsArray) {
		if(tpsArray == null) {
			this.tpsArray.set(_index, null);
		} else {
			this.tpsArray.set(_index, tpsArray);
		}
		tpsArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 tpsArray 배열 Setter
	*
	* @param _index tpsArray 를 추가할 자리에 index
	* @param tpsArray tpsArray 배열
	*/
	public void addTpsArray(int _index, Tps tpsArray) {
		// First use creates the list with capacity 100, matching the setArray value for tpsArray
		// in fieldPropertyMap. _index must be between 0 and the current size.
		if(this.tpsArray == null) {
			this.tpsArray = new ArrayList<Tps>(100);
		}
		if(tpsArray == null) {
			this.tpsArray.add(_index, null);
		} else {
			this.tpsArray.add(_index, tpsArray);
		}
		tpsArray_modified = true;
		isModified = true;
	}

	/**
	* tpsArray 배열 Setter
	*
	* @param tpsArray tpsArray 배열
	*/
	public void addTpsArray(Tps tpsArray) {
		if(this.tpsArray == null) {
			this.tpsArray = new ArrayList<Tps>(100);
		}
		if(tpsArray == null) {
			this.tpsArray.add(null);
		} else {
			this.tpsArray.add(tpsArray);
		}
		tpsArray_modified = true;
		isModified = true;
	}

	/**
	 * Flags are set first. Returns the removed element; the ones after it move down by one.
	 */
	public Tps removeTpsArray(int _index) {
		tpsArray_modified = true;
		isModified = true;
		return tpsArray.remove(_index);
	}

	/**
	* ActiveEvent
	* ActiveEvent 객체 목록
	*/
	private List<ActiveEvent> activeEvent = null;

	/**
	* activeEventList 리턴
	* 
	* @return list list
	*/
	public List<ActiveEvent> getActiveEventList() {
		return activeEvent;
	}

	private transient boolean activeEvent_nullable = true;
	/**
	* activeEvent 필드가 nullable의 지 아닌지 리턴
	*
	* @return activeEvent 필드가 nullable인 경우 : true
	*/
	public boolean isNullableActiveEvent() {
		return activeEvent_nullable;
	}

	private transient boolean activeEvent_invalidation = false;
	/**
	* activeEvent필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationActiveEvent(boolean invalidation) {
		activeEvent_invalidation = invalidation;
	}

	/**
	* activeEvent 필드가 invalid인지 아닌지 리턴
	*
	* @return activeEvent의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationActiveEvent() {
		return activeEvent_invalidation;
	}

	/**
	 * Set by activeEvent setters, add, remove, create and fill; reset by unModifiedActiveEvent,
	 * clearActiveEvent, clearAllIsModified and clear.
	 */
	private transient boolean activeEvent_modified = false;
	/**
	* activeEvent 필드가 변경되었지 아닌지 리턴
	* 
	* @return activeEvent 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedActiveEvent() {
		// Checks the list flag first, then each element in index order. A null list has size 0 and
		// skips the loop.
		if(activeEvent_modified) {
			return true;
		} else {
			for(int index=0; index<sizeActiveEvent(); index++) {
				if(getActiveEvent(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedActiveEvent() {
		activeEvent_modified = false;
	}

	/**
	* 세팅된 activeEvent를 모두 비운다.
	*/
	public void clearActiveEvent() {
		// Empties the list in place, so earlier references to it see it empty. isModified is not
		// reset.
		if(activeEvent != null) {
			activeEvent.clear();
		}
		activeEvent_modified = false;
	}

	/**
	* activeEvent의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityActiveEvent(int minCapacity) {
		// The list is created with capacity minCapacity when null; otherwise the existing
		// ArrayList grows to hold at least that many.
		if(activeEvent == null) {
			activeEvent = new ArrayList<ActiveEvent>(minCapacity);
		} else {
			((ArrayList<ActiveEvent>)activeEvent).ensureCapacity(minCapacity);
		}
	}

	/**
	* activeEvent 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createActiveEvent(int _size) {
		ensureCapacityActiveEvent(_size);
		for(int i=activeEvent.size(); i<_size; i++) {
			activeEvent.add(new ActiveEvent());
			activeEvent_modified = true;
		}
	}

	/**
	* activeEvent 필드의 size = (_index + 1)이 될 때까지
	* 새 ActiveEvent 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 activeEvent의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillActiveEvent(int _index) {
		ensureCapacityActiveEvent( _index + 1);
		// Appends new ActiveEvent objects until index _index exists. For example, size 0 and
		// _index 1 add elements 0 and 1.
		for(int i=sizeActiveEvent(); i< (_index + 1); i++) {
			activeEvent.add(i, new ActiveEvent());
			activeEvent_modified = true;
		}
		return this;
	}

	/**
	* activeEvent의 사이즈 리턴
	* 
	* @return int activeEvent의 사이즈
	*/
	public int sizeActiveEvent() {
		if(activeEvent == null) {
			return 0;
		}
		return activeEvent.size();
	}

	/**
	* activeEvent의 배열 전체 리턴
	* 
	* @return ActiveEvent[] ActiveEvent 객체로 이루어진 activeEvent 배열
	*/
	public ActiveEvent[] getActiveEvent() {
		if(activeEvent == null) {
			return null;
		}
		return activeEvent.toArray(new ActiveEvent[activeEvent.size()]);
	}

	/**
	* 해당 인덱스의 activeEvent 리턴
	* 
	* @param _index 얻고자 하는 activeEvent의 index
	* @return ActiveEvent
	*/
	public ActiveEvent getActiveEvent(int _index) {
		return activeEvent.get(_index);
	}

	/**
	* ActiveEvent 객체 배열 Setter
	*
	* @param activeEvent activeEvent 배열
	*/
	public void setActiveEvent(List<ActiveEvent> activeEvent) {
		// The caller's list is not kept. Its elements, nulls included, are copied in order into
		// this object's own list.
		if(activeEvent == null) {
			this.activeEvent = null;
		} else {
			this.activeEvent = new ArrayList<ActiveEvent>(activeEvent.size());
			final int n = activeEvent.size();
			for(int i=0; i<n; i++) {
				if(activeEvent.get(i) == null) {
					this.activeEvent.add(null);
				} else {
					this.activeEvent.add(activeEvent.get(i));
				}
			}
		}
		activeEvent_modified = true;
		isModified = true;
	}

	/**
	* activeEvent 배열 Setter
	*
	* @param activeEvent activeEvent 배열
	*/
	public void setActiveEvent(ActiveEvent[] activeEvent) {
		if(activeEvent == null) {
			this.activeEvent = null;
		} else {
			this.activeEvent = new ArrayList<ActiveEvent>(activeEvent.length);
			final int n = activeEvent.length;
			for(int i=0; i<n; i++) {
				if(activeEvent[i] == null) {
					this.activeEvent.add(null);
				} else {
					this.activeEvent.add(activeEvent[i]);
				}
			}
		}
		activeEvent_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 ActiveEvent 객체 Setter
	*
	* @param _index Index에 해당하는 activeEvent
	* @param activeEvent activeEvent 배열
	*/
	public void setActiveEvent(int _index, ActiveEvent activeEvent) {
		if(activeEvent == null) {
			this.activeEvent.set(_index, null);
		} else {
			this.activeEvent.set(_index, activeEvent);
		}
		activeEvent_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 activeEvent 배열 Setter
	*
	* @param _index activeEvent 를 추가할 자리에 index
	* @param activeEvent activeEvent 배열
	*/
	public void addActiveEvent(int _index, ActiveEvent activeEvent) {
		// First use creates the list with capacity 100, the setArray value for activeEvent in
		// fieldPropertyMap.
		if(this.activeEvent == null) {
			this.activeEvent = new ArrayList<ActiveEvent>(100);
		}
		if(activeEvent == null) {
			this.activeEvent.add(_index, null);
		} else {
			this.activeEvent.add(_index, activeEvent);
		}
		activeEvent_modified = true;
		isModified = true;
	}

	/**
	* activeEvent 배열 Setter
	*
	* @param activeEvent activeEvent 배열
	*/
	public void addActiveEvent(ActiveEvent activeEvent) {
		if(this.activeEvent == null) {
			this.activeEvent = new ArrayList<ActiveEvent>(100);
		}
		if(activeEvent == null) {
			this.activeEvent.add(null);
		} else {
			this.activeEvent.add(activeEvent);
		}
		activeEvent_modified = true;
		isModified = true;
	}

	public ActiveEvent removeActiveEvent(int _index) {
		activeEvent_modified = true;
		isModified = true;
		return activeEvent.remove(_index);
	}

	/**
	* ActiveTopNArray
	* ActiveTopN 객체 목록
	*/
	private List<ActiveTopN> activeTopNArray = null;

	/**
	* activeTopNArrayList 리턴
	* 
	* @return list list
	*/
	public List<ActiveTopN> getActiveTopNArrayList() {
		return activeTopNArray;
	}

	private transient boolean activeTopNArray_nullable = true;
	/**
	* activeTopNArray 필드가 nullable의 지 아닌지 리턴
	*
	* @return activeTopNArray 필드가 nullable인 경우 : true
	*/
	public boolean isNullableActiveTopNArray() {
		return activeTopNArray_nullable;
	}

	private transient boolean activeTopNArray_invalidation = false;
	/**
	* activeTopNArray필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationActiveTopNArray(boolean invalidation) {
		activeTopNArray_invalidation = invalidation;
	}

	/**
	* activeTopNArray 필드가 invalid인지 아닌지 리턴
	*
	* @return activeTopNArray의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationActiveTopNArray() {
		return activeTopNArray_invalidation;
	}

	/**
	 * Set by activeTopNArray setters, add, remove, create and fill; reset by
	 * unModifiedActiveTopNArray, clearActiveTopNArray, clearAllIsModified and clear.
	 */
	private transient boolean activeTopNArray_modified = false;
	/**
	* activeTopNArray 필드가 변경되었지 아닌지 리턴
	* 
	* @return activeTopNArray 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedActiveTopNArray() {
		// A null list gives size 0, so only the flag decides; otherwise any modified element makes
		// the result true.
		if(activeTopNArray_modified) {
			return true;
		} else {
			for(int index=0; index<sizeActiveTopNArray(); index++) {
				if(getActiveTopNArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedActiveTopNArray() {
		activeTopNArray_modified = false;
	}

	/**
	* 세팅된 activeTopNArray를 모두 비운다.
	*/
	public void clearActiveTopNArray() {
		// Empties the list in place and resets only the list-level flag.
		if(activeTopNArray != null) {
			activeTopNArray.clear();
		}
		activeTopNArray_modified = false;
	}

	/**
	* activeTopNArray의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityActiveTopNArray(int minCapacity) {
		if(activeTopNArray == null) {
			activeTopNArray = new ArrayList<ActiveTopN>(minCapacity);
		} else {
			((ArrayList<ActiveTopN>)activeTopNArray).ensureCapacity(minCapacity);
		}
	}

	/**
	* activeTopNArray 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createActiveTopNArray(int _size) {
		ensureCapacityActiveTopNArray(_size);
		for(int i=activeTopNArray.size(); i<_size; i++) {
			activeTopNArray.add(new ActiveTopN());
			activeTopNArray_modified = true;
		}
	}

	/**
	* activeTopNArray 필드의 size = (_index + 1)이 될 때까지
	* 새 ActiveTopN 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 activeTopNArray의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillActiveTopNArray(int _index) {
		ensureCapacityActiveTopNArray( _index + 1);
		// Appends new ActiveTopN objects until index _index exists. For example, size 2 and _index
		// 2 add one element at 2.
		for(int i=sizeActiveTopNArray(); i< (_index + 1); i++) {
			activeTopNArray.add(i, new ActiveTopN());
			activeTopNArray_modified = true;
		}
		return this;
	}

	/**
	* activeTopNArray의 사이즈 리턴
	* 
	* @return int activeTopNArray의 사이즈
	*/
	public int sizeActiveTopNArray() {
		if(activeTopNArray == null) {
			return 0;
		}
		return activeTopNArray.size();
	}

	/**
	* activeTopNArray의 배열 전체 리턴
	* 
	* @return ActiveTopN[] ActiveTopN 객체로 이루어진 activeTopNArray 배열
	*/
	public ActiveTopN[] getActiveTopNArray() {
		if(activeTopNArray == null) {
			return null;
		}
		return activeTopNArray.toArray(new ActiveTopN[activeTopNArray.size()]);
	}

	/**
	* 해당 인덱스의 activeTopNArray 리턴
	* 
	* @param _index 얻고자 하는 activeTopNArray의 index
	* @return ActiveTopN
	*/
	public ActiveTopN getActiveTopNArray(int _index) {
		return activeTopNArray.get(_index);
	}

	/**
	* ActiveTopN 객체 배열 Setter
	*
	* @param activeTopNArray activeTopNArray 배열
	*/
	public void setActiveTopNArray(List<ActiveTopN> activeTopNArray) {
		// The caller's list is not stored; its elements are copied one by one into this object's
		// own list.
		if(activeTopNArray == null) {
			this.activeTopNArray = null;
		} else {
			this.activeTopNArray = new ArrayList<ActiveTopN>(activeTopNArray.size());
			final int n = activeTopNArray.size();
			for(int i=0; i<n; i++) {
				if(activeTopNArray.get(i) == null) {
					this.activeTopNArray.add(null);
				} else {
					this.activeTopNArray.add(activeTopNArray.get(i));
				}
			}
		}
		activeTopNArray_modified = true;
		isModified = true;
	}

	/**
	* activeTopNArray 배열 Setter
	*
	* @param activeTopNArray activeTopNArray 배열
	*/
	public void setActiveTopNArray(ActiveTopN[] activeTopNArray) {
		if(activeTopNArray == null) {
			this.activeTopNArray = null;
		} else {
			this.activeTopNArray = new ArrayList<ActiveTopN>(activeTopNArray.length);
			final int n = activeTopNArray.length;
			for(int i=0; i<n; i++) {
				if(activeTopNArray[i] == null) {
					this.activeTopNArray.add(null);
				} else {
					this.activeTopNArray.add(activeTopNArray[i]);
				}
			}
		}
		activeTopNArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 ActiveTopN 객체 Setter
	*
	* @param _index Index에 해당하는 activeTopNArray
	* @param activeTopNArray activeTopNArray 배열
	*/
	public void setActiveTopNArray(int _index, ActiveTopN activeTopNArray) {
		if(activeTopNArray == null) {
			this.activeTopNArray.set(_index, null);
		} else {
			this.activeTopNArray.set(_index, activeTopNArray);
		}
		activeTopNArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 activeTopNArray 배열 Setter
	*
	* @param _index activeTopNArray 를 추가할 자리에 index
	* @param activeTopNArray activeTopNArray 배열
	*/
	public void addActiveTopNArray(int _index, ActiveTopN activeTopNArray) {
		// This list starts with capacity 10, unlike the 100 of the other lists, matching the
		// setArray value of 10 for activeTopNArray in fieldPropertyMap.
		if(this.activeTopNArray == null) {
			this.activeTopNArray = new ArrayList<ActiveTopN>(10);
		}
		if(activeTopNArray == null) {
			this.activeTopNArray.add(_index, null);
		} else {
			this.activeTopNArray.add(_index, activeTopNArray);
		}
		activeTopNArray_modified = true;
		isModified = true;
	}

	/**
	* activeTopNArray 배열 Setter
	*
	* @param activeTopNArray activeTopNArray 배열
	*/
	public void addActiveTopNArray(ActiveTopN activeTopNArray) {
		// Appends at the end, creating the list with capacity 10 on first use.
		if(this.activeTopNArray == null) {
			this.activeTopNArray = new ArrayList<ActiveTopN>(10);
		}
		if(activeTopNArray == null) {
			this.activeTopNArray.add(null);
		} else {
			this.activeTopNArray.add(activeTopNArray);
		}
		activeTopNArray_modified = true;
		isModified = true;
	}

	public ActiveTopN removeActiveTopNArray(int _index) {
		activeTopNArray_modified = true;
		isModified = true;
		return activeTopNArray.remove(_index);
	}

	/**
	* ActiveService
	* ActiveService 객체
	*/
	private ActiveService activeService = null;
	private transient boolean activeService_nullable = true;
	/**
	* activeService 필드가 nullable의 지 아닌지 리턴
	*
	* @return activeService 필드가 nullable인 경우 : true
	*/
	public boolean isNullableActiveService() {
		return activeService_nullable;
	}

	private transient boolean activeService_invalidation = false;
	/**
	* activeService필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationActiveService(boolean invalidation) {
		activeService_invalidation = invalidation;
	}

	/**
	* activeService 필드가 invalid인지 아닌지 리턴
	*
	* @return activeService의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationActiveService() {
		return activeService_invalidation;
	}

	private transient boolean activeService_modified = false;
	/**
	* activeService 필드가 변경되었지 아닌지 리턴
	* 
	* @return activeService 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedActiveService() {
		// The field's own flag wins; only when it is false does the nested object's isModified
		// decide.
		if(activeService_modified) {
			return true;
		} else if(activeService != null && activeService.isModified()) {
			return true;
		}
		return false;
	}

	/**
	 * Resets only this field's flag. The nested object's flags and isModified keep their values.
	 */
	public void unModifiedActiveService() {
		activeService_modified = false;
	}

	/**
	* activeService 필드의 getter
	* 
	* @return ActiveService activeService 필드
	*/
	public ActiveService getActiveService() {
		return activeService;
	}

	/**
	* activeService 필드의 setter
	* 
	* @param activeService 설정할 activeService 값
	*/
	public void setActiveService(ActiveService activeService) {
		// Stores the given object by reference. Null also marks the field modified.
		if(activeService == null) {
			this.activeService = null;
		} else {
			this.activeService = activeService;
		}
		activeService_modified = true;
		isModified = true;
	}

	/**
	* JvmMemoryUsageArray
	* JvmMemoryUsage 객체 목록
	*/
	private List<JvmMemoryUsage> jvmMemoryUsageArray = null;

	/**
	* jvmMemoryUsageArrayList 리턴
	* 
	* @return list list
	*/
	public List<JvmMemoryUsage> getJvmMemoryUsageArrayList() {
		return jvmMemoryUsageArray;
	}

	private transient boolean jvmMemoryUsageArray_nullable = true;
	/**
	* jvmMemoryUsageArray 필드가 nullable의 지 아닌지 리턴
	*
	* @return jvmMemoryUsageArray 필드가 nullable인 경우 : true
	*/
	public boolean isNullableJvmMemoryUsageArray() {
		return jvmMemoryUsageArray_nullable;
	}

	private transient boolean jvmMemoryUsageArray_invalidation = false;
	/**
	* jvmMemoryUsageArray필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationJvmMemoryUsageArray(boolean invalidation) {
		jvmMemoryUsageArray_invalidation = invalidation;
	}

	/**
	* jvmMemoryUsageArray 필드가 invalid인지 아닌지 리턴
	*
	* @return jvmMemoryUsageArray의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationJvmMemoryUsageArray() {
		return jvmMemoryUsageArray_invalidation;
	}

	private transient boolean jvmMemoryUsageArray_modified = false;
	/**
	* jvmMemoryUsageArray 필드가 변경되었지 아닌지 리턴
	* 
	* @return jvmMemoryUsageArray 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedJvmMemoryUsageArray() {
		// A null list has size 0, so only the flag decides; otherwise the first modified element
		// makes the result true.
		if(jvmMemoryUsageArray_modified) {
			return true;
		} else {
			for(int index=0; index<sizeJvmMemoryUsageArray(); index++) {
				if(getJvmMemoryUsageArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedJvmMemoryUsageArray() {
		jvmMemoryUsageArray_modified = false;
	}

	/**
	* 세팅된 jvmMemoryUsageArray를 모두 비운다.
	*/
	public void clearJvmMemoryUsageArray() {
		// Empties the list in place. isModified is left as it was.
		if(jvmMemoryUsageArray != null) {
			jvmMemoryUsageArray.clear();
		}
		jvmMemoryUsageArray_modified = false;
	}

	/**
	* jvmMemoryUsageArray의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityJvmMemoryUsageArray(int minCapacity) {
		if(jvmMemoryUsageArray == null) {
			jvmMemoryUsageArray = new ArrayList<JvmMemoryUsage>(minCapacity);
		} else {
			((ArrayList<JvmMemoryUsage>)jvmMemoryUsageArray).ensureCapacity(minCapacity);
		}
	}

	/**
	* jvmMemoryUsageArray 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createJvmMemoryUsageArray(int _size) {
		ensureCapacityJvmMemoryUsageArray(_size);
		for(int i=jvmMemoryUsageArray.size(); i<_size; i++) {
			jvmMemoryUsageArray.add(new JvmMemoryUsage());
			jvmMemoryUsageArray_modified = true;
		}
	}

	/**
	* jvmMemoryUsageArray 필드의 size = (_index + 1)이 될 때까지
	* 새 JvmMemoryUsage 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 jvmMemoryUsageArray의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillJvmMemoryUsageArray(int _index) {
		ensureCapacityJvmMemoryUsageArray( _index + 1);
		// Appends new JvmMemoryUsage objects until index _index exists. For example, size 1 and
		// _index 1 add nothing.
		for(int i=sizeJvmMemoryUsageArray(); i< (_index + 1); i++) {
			jvmMemoryUsageArray.add(i, new JvmMemoryUsage());
			jvmMemoryUsageArray_modified = true;
		}
		return this;
	}

	/**
	* jvmMemoryUsageArray의 사이즈 리턴
	* 
	* @return int jvmMemoryUsageArray의 사이즈
	*/
	public int sizeJvmMemoryUsageArray() {
		if(jvmMemoryUsageArray == null) {
			return 0;
		}
		return jvmMemoryUsageArray.size();
	}

	/**
	* jvmMemoryUsageArray의 배열 전체 리턴
	* 
	* @return JvmMemoryUsage[] JvmMemoryUsage 객체로 이루어진 jvmMemoryUsageArray 배열
	*/
	public JvmMemoryUsage[] getJvmMemoryUsageArray() {
		if(jvmMemoryUsageArray == null) {
			return null;
		}
		return jvmMemoryUsageArray.toArray(new JvmMemoryUsage[jvmMemoryUsageArray.size()]);
	}

	/**
	* 해당 인덱스의 jvmMemoryUsageArray 리턴
	* 
	* @param _index 얻고자 하는 jvmMemoryUsageArray의 index
	* @return JvmMemoryUsage
	*/
	public JvmMemoryUsage getJvmMemoryUsageArray(int _index) {
		return jvmMemoryUsageArray.get(_index);
	}

	/**
	* JvmMemoryUsage 객체 배열 Setter
	*
	* @param jvmMemoryUsageArray jvmMemoryUsageArray 배열
	*/
	public void setJvmMemoryUsageArray(List<JvmMemoryUsage> jvmMemoryUsageArray) {
		// The caller's list is not kept; its elements are copied in order into this object's own
		// list.
		if(jvmMemoryUsageArray == null) {
			this.jvmMemoryUsageArray = null;
		} else {
			this.jvmMemoryUsageArray = new ArrayList<JvmMemoryUsage>(jvmMemoryUsageArray.size());
			final int n = jvmMemoryUsageArray.size();
			for(int i=0; i<n; i++) {
				if(jvmMemoryUsageArray.get(i) == null) {
					this.jvmMemoryUsageArray.add(null);
				} else {
					this.jvmMemoryUsageArray.add(jvmMemoryUsageArray.get(i));
				}
			}
		}
		jvmMemoryUsageArray_modified = true;
		isModified = true;
	}

	/**
	* jvmMemoryUsageArray 배열 Setter
	*
	* @param jvmMemoryUsageArray jvmMemoryUsageArray 배열
	*/
	public void setJvmMemoryUsageArray(JvmMemoryUsage[] jvmMemoryUsageArray) {
		if(jvmMemoryUsageArray == null) {
			this.jvmMemoryUsageArray = null;
		} else {
			this.jvmMemoryUsageArray = new ArrayList<JvmMemoryUsage>(jvmMemoryUsageArray.length);
			final int n = jvmMemoryUsageArray.length;
			for(int i=0; i<n; i++) {
				if(jvmMemoryUsageArray[i] == null) {
					this.jvmMemoryUsageArray.add(null);
				} else {
					this.jvmMemoryUsageArray.add(jvmMemoryUsageArray[i]);
				}
			}
		}
		jvmMemoryUsageArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 JvmMemoryUsage 객체 Setter
	*
	* @param _index Index에 해당하는 jvmMemoryUsageArray
	* @param jvmMemoryUsageArray jvmMemoryUsageArray 배열
	*/
	public void setJvmMemoryUsageArray(int _index, JvmMemoryUsage jvmMemoryUsageArray) {
		if(jvmMemoryUsageArray == null) {
			this.jvmMemoryUsageArray.set(_index, null);
		} else {
			this.jvmMemoryUsageArray.set(_index, jvmMemoryUsageArray);
		}
		jvmMemoryUsageArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 jvmMemoryUsageArray 배열 Setter
	*
	* @param _index jvmMemoryUsageArray 를 추가할 자리에 index
	* @param jvmMemoryUsageArray jvmMemoryUsageArray 배열
	*/
	public void addJvmMemoryUsageArray(int _index, JvmMemoryUsage jvmMemoryUsageArray) {
		// First use creates the list with capacity 100, the setArray value for jvmMemoryUsageArray
		// in fieldPropertyMap.
		if(this.jvmMemoryUsageArray == null) {
			this.jvmMemoryUsageArray = new ArrayList<JvmMemoryUsage>(100);
		}
		if(jvmMemoryUsageArray == null) {
			this.jvmMemoryUsageArray.add(_index, null);
		} else {
			this.jvmMemoryUsageArray.add(_index, jvmMemoryUsageArray);
		}
		jvmMemoryUsageArray_modified = true;
		isModified = true;
	}

	/**
	* jvmMemoryUsageArray 배열 Setter
	*
	* @param jvmMemoryUsageArray jvmMemoryUsageArray 배열
	*/
	public void addJvmMemoryUsageArray(JvmMemoryUsage jvmMemoryUsageArray) {
		if(this.jvmMemoryUsageArray == null) {
			this.jvmMemoryUsageArray = new ArrayList<JvmMemoryUsage>(100);
		}
		if(jvmMemoryUsageArray == null) {
			this.jvmMemoryUsageArray.add(null);
		} else {
			this.jvmMemoryUsageArray.add(jvmMemoryUsageArray);
		}
		jvmMemoryUsageArray_modified = true;
		isModified = true;
	}

	public JvmMemoryUsage removeJvmMemoryUsageArray(int _index) {
		jvmMemoryUsageArray_modified = true;
		isModified = true;
		return jvmMemoryUsageArray.remove(_index);
	}

	/**
	* JvmCpuUsageArray
	* JvmCpuUsage 객체 목록
	*/
	private List<JvmCpuUsage> jvmCpuUsageArray = null;

	/**
	* jvmCpuUsageArrayList 리턴
	* 
	* @return list list
	*/
	public List<JvmCpuUsage> getJvmCpuUsageArrayList() {
		return jvmCpuUsageArray;
	}

	private transient boolean jvmCpuUsageArray_nullable = true;
	/**
	* jvmCpuUsageArray 필드가 nullable의 지 아닌지 리턴
	*
	* @return jvmCpuUsageArray 필드가 nullable인 경우 : true
	*/
	public boolean isNullableJvmCpuUsageArray() {
		return jvmCpuUsageArray_nullable;
	}

	private transient boolean jvmCpuUsageArray_invalidation = false;
	/**
	* jvmCpuUsageArray필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationJvmCpuUsageArray(boolean invalidation) {
		jvmCpuUsageArray_invalidation = invalidation;
	}

	/**
	* jvmCpuUsageArray 필드가 invalid인지 아닌지 리턴
	*
	* @return jvmCpuUsageArray의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationJvmCpuUsageArray() {
		return jvmCpuUsageArray_invalidation;
	}

	private transient boolean jvmCpuUsageArray_modified = false;
	/**
	* jvmCpuUsageArray 필드가 변경되었지 아닌지 리턴
	* 
	* @return jvmCpuUsageArray 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedJvmCpuUsageArray() {
		// Checks the list flag first, then each element in index order; a null list skips the
		// loop.
		if(jvmCpuUsageArray_modified) {
			return true;
		} else {
			for(int index=0; index<sizeJvmCpuUsageArray(); index++) {
				if(getJvmCpuUsageArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedJvmCpuUsageArray() {
		jvmCpuUsageArray_modified = false;
	}

	/**
	* 세팅된 jvmCpuUsageArray를 모두 비운다.
	*/
	public void clearJvmCpuUsageArray() {
		// Empties the list in place; only the list-level flag is reset.
		if(jvmCpuUsageArray != null) {
			jvmCpuUsageArray.clear();
		}
		jvmCpuUsageArray_modified = false;
	}

	/**
	* jvmCpuUsageArray의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityJvmCpuUsageArray(int minCapacity) {
		if(jvmCpuUsageArray == null) {
			jvmCpuUsageArray = new ArrayList<JvmCpuUsage>(minCapacity);
		} else {
			((ArrayList<JvmCpuUsage>)jvmCpuUsageArray).ensureCapacity(minCapacity);
		}
	}

	/**
	* jvmCpuUsageArray 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createJvmCpuUsageArray(int _size) {
		ensureCapacityJvmCpuUsageArray(_size);
		for(int i=jvmCpuUsageArray.size(); i<_size; i++) {
			jvmCpuUsageArray.add(new JvmCpuUsage());
			jvmCpuUsageArray_modified = true;
		}
	}

	/**
	* jvmCpuUsageArray 필드의 size = (_index + 1)이 될 때까지
	* 새 JvmCpuUsage 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 jvmCpuUsageArray의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillJvmCpuUsageArray(int _index) {
		ensureCapacityJvmCpuUsageArray( _index + 1);
		// Appends new JvmCpuUsage objects until index _index exists. For example, size 0 and
		// _index 0 add one element.
		for(int i=sizeJvmCpuUsageArray(); i< (_index + 1); i++) {
			jvmCpuUsageArray.add(i, new JvmCpuUsage());
			jvmCpuUsageArray_modified = true;
		}
		return this;
	}

	/**
	* jvmCpuUsageArray의 사이즈 리턴
	* 
	* @return int jvmCpuUsageArray의 사이즈
	*/
	public int sizeJvmCpuUsageArray() {
		if(jvmCpuUsageArray == null) {
			return 0;
		}
		return jvmCpuUsageArray.size();
	}

	/**
	* jvmCpuUsageArray의 배열 전체 리턴
	* 
	* @return JvmCpuUsage[] JvmCpuUsage 객체로 이루어진 jvmCpuUsageArray 배열
	*/
	public JvmCpuUsage[] getJvmCpuUsageArray() {
		if(jvmCpuUsageArray == null) {
			return null;
		}
		return jvmCpuUsageArray.toArray(new JvmCpuUsage[jvmCpuUsageArray.size()]);
	}

	/**
	* 해당 인덱스의 jvmCpuUsageArray 리턴
	* 
	* @param _index 얻고자 하는 jvmCpuUsageArray의 index
	* @return JvmCpuUsage
	*/
	public JvmCpuUsage getJvmCpuUsageArray(int _index) {
		return jvmCpuUsageArray.get(_index);
	}

	/**
	* JvmCpuUsage 객체 배열 Setter
	*
	* @param jvmCpuUsageArray jvmCpuUsageArray 배열
	*/
	public void setJvmCpuUsageArray(List<JvmCpuUsage> jvmCpuUsageArray) {
		// Elements are copied one by one into this object's own list; the caller's list is not
		// stored.
		if(jvmCpuUsageArray == null) {
			this.jvmCpuUsageArray = null;
		} else {
			this.jvmCpuUsageArray = new ArrayList<JvmCpuUsage>(jvmCpuUsageArray.size());
			final int n = jvmCpuUsageArray.size();
			for(int i=0; i<n; i++) {
				if(jvmCpuUsageArray.get(i) == null) {
					this.jvmCpuUsageArray.add(null);
				} else {
					this.jvmCpuUsageArray.add(jvmCpuUsageArray.get(i));
				}
			}
		}
		jvmCpuUsageArray_modified = true;
		isModified = true;
	}

	/**
	* jvmCpuUsageArray 배열 Setter
	*
	* @param jvmCpuUsageArray jvmCpuUsageArray 배열
	*/
	public void setJvmCpuUsageArray(JvmCpuUsage[] jvmCpuUsageArray) {
		if(jvmCpuUsageArray == null) {
			this.jvmCpuUsageArray = null;
		} else {
			this.jvmCpuUsageArray = new ArrayList<JvmCpuUsage>(jvmCpuUsageArray.length);
			final int n = jvmCpuUsageArray.length;
			for(int i=0; i<n; i++) {
				if(jvmCpuUsageArray[i] == null) {
					this.jvmCpuUsageArray.add(null);
				} else {
					this.jvmCpuUsageArray.add(jvmCpuUsageArray[i]);
				}
			}
		}
		jvmCpuUsageArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 JvmCpuUsage 객체 Setter
	*
	* @param _index Index에 해당하는 jvmCpuUsageArray
	* @param jvmCpuUsageArray jvmCpuUsageArray 배열
	*/
	public void setJvmCpuUsageArray(int _index, JvmCpuUsage jvmCpuUsageArray) {
		if(jvmCpuUsageArray == null) {
			this.jvmCpuUsageArray.set(_index, null);
		} else {
			this.jvmCpuUsageArray.set(_index, jvmCpuUsageArray);
		}
		jvmCpuUsageArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 jvmCpuUsageArray 배열 Setter
	*
	* @param _index jvmCpuUsageArray 를 추가할 자리에 index
	* @param jvmCpuUsageArray jvmCpuUsageArray 배열
	*/
	public void addJvmCpuUsageArray(int _index, JvmCpuUsage jvmCpuUsageArray) {
		// First use creates the list with capacity 100, the setArray value for jvmCpuUsageArray in
		// fieldPropertyMap.
		if(this.jvmCpuUsageArray == null) {
			this.jvmCpuUsageArray = new ArrayList<JvmCpuUsage>(100);
		}
		if(jvmCpuUsageArray == null) {
			this.jvmCpuUsageArray.add(_index, null);
		} else {
			this.jvmCpuUsageArray.add(_index, jvmCpuUsageArray);
		}
		jvmCpuUsageArray_modified = true;
		isModified = true;
	}

	/**
	* jvmCpuUsageArray 배열 Setter
	*
	* @param jvmCpuUsageArray jvmCpuUsageArray 배열
	*/
	public void addJvmCpuUsageArray(JvmCpuUsage jvmCpuUsageArray) {
		if(this.jvmCpuUsageArray == null) {
			this.jvmCpuUsageArray = new ArrayList<JvmCpuUsage>(100);
		}
		if(jvmCpuUsageArray == null) {
			this.jvmCpuUsageArray.add(null);
		} else {
			this.jvmCpuUsageArray.add(jvmCpuUsageArray);
		}
		jvmCpuUsageArray_modified = true;
		isModified = true;
	}

	public JvmCpuUsage removeJvmCpuUsageArray(int _index) {
		jvmCpuUsageArray_modified = true;
		isModified = true;
		return jvmCpuUsageArray.remove(_index);
	}

	/**
	* JvmHeapSizeArray
	* JvmHeapSize 객체 목록
	*/
	private List<JvmHeapSize> jvmHeapSizeArray = null;

	/**
	* jvmHeapSizeArrayList 리턴
	* 
	* @return list list
	*/
	public List<JvmHeapSize> getJvmHeapSizeArrayList() {
		return jvmHeapSizeArray;
	}

	private transient boolean jvmHeapSizeArray_nullable = true;
	/**
	* jvmHeapSizeArray 필드가 nullable의 지 아닌지 리턴
	*
	* @return jvmHeapSizeArray 필드가 nullable인 경우 : true
	*/
	public boolean isNullableJvmHeapSizeArray() {
		return jvmHeapSizeArray_nullable;
	}

	private transient boolean jvmHeapSizeArray_invalidation = false;
	/**
	* jvmHeapSizeArray필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationJvmHeapSizeArray(boolean invalidation) {
		jvmHeapSizeArray_invalidation = invalidation;
	}

	/**
	* jvmHeapSizeArray 필드가 invalid인지 아닌지 리턴
	*
	* @return jvmHeapSizeArray의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationJvmHeapSizeArray() {
		return jvmHeapSizeArray_invalidation;
	}

	private transient boolean jvmHeapSizeArray_modified = false;
	/**
	* jvmHeapSizeArray 필드가 변경되었지 아닌지 리턴
	* 
	* @return jvmHeapSizeArray 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedJvmHeapSizeArray() {
		// A null list has size 0, so only the flag decides; otherwise any modified element makes
		// the result true.
		if(jvmHeapSizeArray_modified) {
			return true;
		} else {
			for(int index=0; index<sizeJvmHeapSizeArray(); index++) {
				if(getJvmHeapSizeArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedJvmHeapSizeArray() {
		jvmHeapSizeArray_modified = false;
	}

	/**
	* 세팅된 jvmHeapSizeArray를 모두 비운다.
	*/
	public void clearJvmHeapSizeArray() {
		// Empties the list in place, keeping the same instance; a null list stays null.
		if(jvmHeapSizeArray != null) {
			jvmHeapSizeArray.clear();
		}
		jvmHeapSizeArray_modified = false;
	}

	/**
	* jvmHeapSizeArray의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityJvmHeapSizeArray(int minCapacity) {
		if(jvmHeapSizeArray == null) {
			jvmHeapSizeArray = new ArrayList<JvmHeapSize>(minCapacity);
		} else {
			((ArrayList<JvmHeapSize>)jvmHeapSizeArray).ensureCapacity(minCapacity);
		}
	}

	/**
	* jvmHeapSizeArray 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createJvmHeapSizeArray(int _size) {
		ensureCapacityJvmHeapSizeArray(_size);
		for(int i=jvmHeapSizeArray.size(); i<_size; i++) {
			jvmHeapSizeArray.add(new JvmHeapSize());
			jvmHeapSizeArray_modified = true;
		}
	}

	/**
	* jvmHeapSizeArray 필드의 size = (_index + 1)이 될 때까지
	* 새 JvmHeapSize 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 jvmHeapSizeArray의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillJvmHeapSizeArray(int _index) {
		ensureCapacityJvmHeapSizeArray( _index + 1);
		// Appends new JvmHeapSize objects until index _index exists. For example, size 3 and
		// _index 4 add one element at 4.
		for(int i=sizeJvmHeapSizeArray(); i< (_index + 1); i++) {
			jvmHeapSizeArray.add(i, new JvmHeapSize());
			jvmHeapSizeArray_modified = true;
		}
		return this;
	}

	/**
	* jvmHeapSizeArray의 사이즈 리턴
	* 
	* @return int jvmHeapSizeArray의 사이즈
	*/
	public int sizeJvmHeapSizeArray() {
		if(jvmHeapSizeArray == null) {
			return 0;
		}
		return jvmHeapSizeArray.size();
	}

	/**
	* jvmHeapSizeArray의 배열 전체 리턴
	* 
	* @return JvmHeapSize[] JvmHeapSize 객체로 이루어진 jvmHeapSizeArray 배열
	*/
	public JvmHeapSize[] getJvmHeapSizeArray() {
		if(jvmHeapSizeArray == null) {
			return null;
		}
		return jvmHeapSizeArray.toArray(new JvmHeapSize[jvmHeapSizeArray.size()]);
	}

	/**
	* 해당 인덱스의 jvmHeapSizeArray 리턴
	* 
	* @param _index 얻고자 하는 jvmHeapSizeArray의 index
	* @return JvmHeapSize
	*/
	public JvmHeapSize getJvmHeapSizeArray(int _index) {
		return jvmHeapSizeArray.get(_index);
	}

	/**
	* JvmHeapSize 객체 배열 Setter
	*
	* @param jvmHeapSizeArray jvmHeapSizeArray 배열
	*/
	public void setJvmHeapSizeArray(List<JvmHeapSize> jvmHeapSizeArray) {
		// The caller's list is not kept; its elements, nulls included, are copied into this
		// object's own list.
		if(jvmHeapSizeArray == null) {
			this.jvmHeapSizeArray = null;
		} else {
			this.jvmHeapSizeArray = new ArrayList<JvmHeapSize>(jvmHeapSizeArray.size());
			final int n = jvmHeapSizeArray.size();
			for(int i=0; i<n; i++) {
				if(jvmHeapSizeArray.get(i) == null) {
					this.jvmHeapSizeArray.add(null);
				} else {
					this.jvmHeapSizeArray.add(jvmHeapSizeArray.get(i));
				}
			}
		}
		jvmHeapSizeArray_modified = true;
		isModified = true;
	}

	/**
	* jvmHeapSizeArray 배열 Setter
	*
	* @param jvmHeapSizeArray jvmHeapSizeArray 배열
	*/
	public void setJvmHeapSizeArray(JvmHeapSize[] jvmHeapSizeArray) {
		if(jvmHeapSizeArray == null) {
			this.jvmHeapSizeArray = null;
		} else {
			this.jvmHeapSizeArray = new ArrayList<JvmHeapSize>(jvmHeapSizeArray.length);
			final int n = jvmHeapSizeArray.length;
			for(int i=0; i<n; i++) {
				if(jvmHeapSizeArray[i] == null) {
					this.jvmHeapSizeArray.add(null);
				} else {
					this.jvmHeapSizeArray.add(jvmHeapSizeArray[i]);
				}
			}
		}
		jvmHeapSizeArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 JvmHeapSize 객체 Setter
	*
	* @param _index Index에 해당하는 jvmHeapSizeArray
	* @param jvmHeapSizeArray jvmHeapSizeArray 배열
	*/
	public void setJvmHeapSizeArray(int _index, JvmHeapSize jvmHeapSizeArray) {
		if(jvmHeapSizeArray == null) {
			this.jvmHeapSizeArray.set(_index, null);
		} else {
			this.jvmHeapSizeArray.set(_index, jvmHeapSizeArray);
		}
		jvmHeapSizeArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 jvmHeapSizeArray 배열 Setter
	*
	* @param _index jvmHeapSizeArray 를 추가할 자리에 index
	* @param jvmHeapSizeArray jvmHeapSizeArray 배열
	*/
	public void addJvmHeapSizeArray(int _index, JvmHeapSize jvmHeapSizeArray) {
		// First use creates the list with capacity 100, the setArray value for jvmHeapSizeArray in
		// fieldPropertyMap.
		if(this.jvmHeapSizeArray == null) {
			this.jvmHeapSizeArray = new ArrayList<JvmHeapSize>(100);
		}
		if(jvmHeapSizeArray == null) {
			this.jvmHeapSizeArray.add(_index, null);
		} else {
			this.jvmHeapSizeArray.add(_index, jvmHeapSizeArray);
		}
		jvmHeapSizeArray_modified = true;
		isModified = true;
	}

	/**
	* jvmHeapSizeArray 배열 Setter
	*
	* @param jvmHeapSizeArray jvmHeapSizeArray 배열
	*/
	public void addJvmHeapSizeArray(JvmHeapSize jvmHeapSizeArray) {
		if(this.jvmHeapSizeArray == null) {
			this.jvmHeapSizeArray = new ArrayList<JvmHeapSize>(100);
		}
		if(jvmHeapSizeArray == null) {
			this.jvmHeapSizeArray.add(null);
		} else {
			this.jvmHeapSizeArray.add(jvmHeapSizeArray);
		}
		jvmHeapSizeArray_modified = true;
		isModified = true;
	}

	public JvmHeapSize removeJvmHeapSizeArray(int _index) {
		jvmHeapSizeArray_modified = true;
		isModified = true;
		return jvmHeapSizeArray.remove(_index);
	}

	/**
	* QueueArray
	* Queue 객체 목록
	*/
	private List<Queue> queueArray = null;

	/**
	* QueueArrayList 리턴
	* 
	* @return list list
	*/
	public List<Queue> getQueueArrayList() {
		return queueArray;
	}

	private transient boolean queueArray_nullable = true;
	/**
	* queueArray 필드가 nullable의 지 아닌지 리턴
	*
	* @return queueArray 필드가 nullable인 경우 : true
	*/
	public boolean isNullableQueueArray() {
		return queueArray_nullable;
	}

	private transient boolean queueArray_invalidation = false;
	/**
	* queueArray필드를 valid/invalid한 상태로 설정
	*
	* @param invalidation  invalid 상태인 경우 : true, valid 상태인 경우 : false
	*/
	public void setInvalidationQueueArray(boolean invalidation) {
		queueArray_invalidation = invalidation;
	}

	/**
	* queueArray 필드가 invalid인지 아닌지 리턴
	*
	* @return queueArray의 필드가 invalid인 경우 : true
	*/
	public boolean isInvalidationQueueArray() {
		return queueArray_invalidation;
	}

	private transient boolean queueArray_modified = false;
	/**
	* queueArray 필드가 변경되었지 아닌지 리턴
	* 
	* @return queueArray 필드가 변경되었을 경우 : true
	*/
	public boolean isModifiedQueueArray() {
		// Checks the list flag first, then each element in index order; a null list skips the
		// loop.
		if(queueArray_modified) {
			return true;
		} else {
			for(int index=0; index<sizeQueueArray(); index++) {
				if(getQueueArray(index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	public void unModifiedQueueArray() {
		queueArray_modified = false;
	}

	/**
	* 세팅된 queueArray를 모두 비운다.
	*/
	public void clearQueueArray() {
		// Empties the list in place and resets only the list-level flag.
		if(queueArray != null) {
			queueArray.clear();
		}
		queueArray_modified = false;
	}

	/**
	* queueArray의 capacity를 최소 minCapacity로 설정
	* 
	* @param minCapacity 설정하려는 최소 capacity 값
	*/
	public void ensureCapacityQueueArray(int minCapacity) {
		if(queueArray == null) {
			queueArray = new ArrayList<Queue>(minCapacity);
		} else {
			((ArrayList<Queue>)queueArray).ensureCapacity(minCapacity);
		}
	}

	/**
	* queueArray 배열의 _size 크기만큼 배열을 생성한다.
	*
	* @param _size 생성하려는 배열의 size
	*/
	public void createQueueArray(int _size) {
		ensureCapacityQueueArray(_size);
		for(int i=queueArray.size(); i<_size; i++) {
			queueArray.add(new Queue());
			queueArray_modified = true;
		}
	}

	/**
	* queueArray 필드의 size = (_index + 1)이 될 때까지
	* 새 Queue 객체를 추가하는 메소드
	*
	* @param _index 값 추가시킬 queueArray의 위치
	* @return ActiveMonitoringOutput 현재 객체
	*/
	public ActiveMonitoringOutput fillQueueArray(int _index) {
		ensureCapacityQueueArray( _index + 1);
		// Appends new Queue objects until index _index exists. For example, size 0 and _index 2
		// add elements 0, 1 and 2.
		for(int i=sizeQueueArray(); i< (_index + 1); i++) {
			queueArray.add(i, new Queue());
			queueArray_modified = true;
		}
		return this;
	}

	/**
	* queueArray의 사이즈 리턴
	* 
	* @return int queueArray의 사이즈
	*/
	public int sizeQueueArray() {
		if(queueArray == null) {
			return 0;
		}
		return queueArray.size();
	}

	/**
	* queueArray의 배열 전체 리턴
	* 
	* @return Queue[] Queue 객체로 이루어진 queueArray 배열
	*/
	public Queue[] getQueueArray() {
		if(queueArray == null) {
			return null;
		}
		return queueArray.toArray(new Queue[queueArray.size()]);
	}

	/**
	* 해당 인덱스의 queueArray 리턴
	* 
	* @param _index 얻고자 하는 queueArray의 index
	* @return Queue
	*/
	public Queue getQueueArray(int _index) {
		return queueArray.get(_index);
	}

	/**
	* Queue 객체 배열 Setter
	*
	* @param queueArray queueArray 배열
	*/
	public void setQueueArray(List<Queue> queueArray) {
		// The caller's list is not stored; its elements are copied one by one into this object's
		// own list.
		if(queueArray == null) {
			this.queueArray = null;
		} else {
			this.queueArray = new ArrayList<Queue>(queueArray.size());
			final int n = queueArray.size();
			for(int i=0; i<n; i++) {
				if(queueArray.get(i) == null) {
					this.queueArray.add(null);
				} else {
					this.queueArray.add(queueArray.get(i));
				}
			}
		}
		queueArray_modified = true;
		isModified = true;
	}

	/**
	* queueArray 배열 Setter
	*
	* @param queueArray queueArray 배열
	*/
	public void setQueueArray(Queue[] queueArray) {
		if(queueArray == null) {
			this.queueArray = null;
		} else {
			this.queueArray = new ArrayList<Queue>(queueArray.length);
			final int n = queueArray.length;
			for(int i=0; i<n; i++) {
				if(queueArray[i] == null) {
					this.queueArray.add(null);
				} else {
					this.queueArray.add(queueArray[i]);
				}
			}
		}
		queueArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 Queue 객체 Setter
	*
	* @param _index Index에 해당하는 queueArray
	* @param queueArray queueArray 배열
	*/
	public void setQueueArray(int _index, Queue queueArray) {
		if(queueArray == null) {
			this.queueArray.set(_index, null);
		} else {
			this.queueArray.set(_index, queueArray);
		}
		queueArray_modified = true;
		isModified = true;
	}

	/**
	* Index에 해당하는 queueArray 배열 Setter
	*
	* @param _index queueArray 를 추가할 자리에 index
	* @param queueArray queueArray 배열
	*/
	public void addQueueArray(int _index, Queue queueArray) {
		// First use creates the list with capacity 100, the setArray value for queueArray in
		// fieldPropertyMap.
		if(this.queueArray == null) {
			this.queueArray = new ArrayList<Queue>(100);
		}
		if(queueArray == null) {
			this.queueArray.add(_index, null);
		} else {
			this.queueArray.add(_index, queueArray);
		}
		queueArray_modified = true;
		isModified = true;
	}

	/**
	* queueArray 배열 Setter
	*
	* @param queueArray queueArray 배열
	*/
	public void addQueueArray(Queue queueArray) {
		if(this.queueArray == null) {
			this.queueArray = new ArrayList<Queue>(100);
		}
		if(queueArray == null) {
			this.queueArray.add(null);
		} else {
			this.queueArray.add(queueArray);
		}
		queueArray_modified = true;
		isModified = true;
	}

	/**
	 * Flags are set first. Returns the removed element; the ones after it move down by one.
	 */
	public Queue removeQueueArray(int _index) {
		queueArray_modified = true;
		isModified = true;
		return queueArray.remove(_index);
	}

	/**
	 * Resets every field flag and recurses into the two single objects and every non-null list
	 * element, so their own flags are cleared too. Null elements are skipped. isModified is reset
	 * last.
	 */
	public void clearAllIsModified() {
		mergedAverageResponseTime_modified = false;
		if(mergedAverageResponseTime != null) {
			mergedAverageResponseTime.clearAllIsModified();
		}
		averageResponseTimeArray_modified = false;
		for(int index=0; index<sizeAverageResponseTimeArray(); index++) {
			if(getAverageResponseTimeArray(index) != null) {
				getAverageResponseTimeArray(index).clearAllIsModified();
			}
		}
		tpsArray_modified = false;
		for(int index=0; index<sizeTpsArray(); index++) {
			if(getTpsArray(index) != null) {
				getTpsArray(index).clearAllIsModified();
			}
		}
		activeEvent_modified = false;
		for(int index=0; index<sizeActiveEvent(); index++) {
			if(getActiveEvent(index) != null) {
				getActiveEvent(index).clearAllIsModified();
			}
		}
		activeTopNArray_modified = false;
		for(int index=0; index<sizeActiveTopNArray(); index++) {
			if(getActiveTopNArray(index) != null) {
				getActiveTopNArray(index).clearAllIsModified();
			}
		}
		activeService_modified = false;
		if(activeService != null) {
			activeService.clearAllIsModified();
		}
		jvmMemoryUsageArray_modified = false;
		for(int index=0; index<sizeJvmMemoryUsageArray(); index++) {
			if(getJvmMemoryUsageArray(index) != null) {
				getJvmMemoryUsageArray(index).clearAllIsModified();
			}
		}
		jvmCpuUsageArray_modified = false;
		for(int index=0; index<sizeJvmCpuUsageArray(); index++) {
			if(getJvmCpuUsageArray(index) != null) {
				getJvmCpuUsageArray(index).clearAllIsModified();
			}
		}
		jvmHeapSizeArray_modified = false;
		for(int index=0; index<sizeJvmHeapSizeArray(); index++) {
			if(getJvmHeapSizeArray(index) != null) {
				getJvmHeapSizeArray(index).clearAllIsModified();
			}
		}
		queueArray_modified = false;
		for(int index=0; index<sizeQueueArray(); index++) {
			if(getQueueArray(index) != null) {
				getQueueArray(index).clearAllIsModified();
			}
		}
		isModified = false;
	}

	/**
	 * Lists only fields whose own _modified flag is set, in declaration order. Unlike the
	 * isModifiedXxx methods, it does not ask nested objects. A field whose nested content changed
	 * while its own flag is false is left out. The names match the keys used by get, set and
	 * fieldPropertyMap.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(mergedAverageResponseTime_modified) {
			modifiedFields.add("mergedAverageResponseTime");
		}
		if(averageResponseTimeArray_modified) {
			modifiedFields.add("averageResponseTimeArray");
		}
		if(tpsArray_modified) {
			modifiedFields.add("tpsArray");
		}
		if(activeEvent_modified) {
			modifiedFields.add("activeEvent");
		}
		if(activeTopNArray_modified) {
			modifiedFields.add("activeTopNArray");
		}
		if(activeService_modified) {
			modifiedFields.add("activeService");
		}
		if(jvmMemoryUsageArray_modified) {
			modifiedFields.add("jvmMemoryUsageArray");
		}
		if(jvmCpuUsageArray_modified) {
			modifiedFields.add("jvmCpuUsageArray");
		}
		if(jvmHeapSizeArray_modified) {
			modifiedFields.add("jvmHeapSizeArray");
		}
		if(queueArray_modified) {
			modifiedFields.add("queueArray");
		}
		return modifiedFields;
	}

	/**
	* 직렬화 Custom
	*/
	private void writeObject(ObjectOutputStream stream) throws IOException{
		// Only default serialization runs here. The ten data fields are written; every transient
		// flag is skipped and comes back as false, even where its initializer says true.
		stream.defaultWriteObject();
	}

	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// The copy is filled through clone(DataObject), so it starts with its modified flags
		// already set by the setters and add methods used there.
		ActiveMonitoringOutput copyObj = new ActiveMonitoringOutput();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeMonitoringOutput) {
		// Copying from itself would clear each list before reading it, so a self-copy returns at
		// once.
		if(this == _activeMonitoringOutput) return;

		// The argument must be an ActiveMonitoringOutput; any other DataObject throws
		// ClassCastException. Each nested object and element is replaced by the result of its own
		// clone call before being stored.
		ActiveMonitoringOutput __activeMonitoringOutput = (ActiveMonitoringOutput)_activeMonitoringOutput;
		setMergedAverageResponseTime(__activeMonitoringOutput.getMergedAverageResponseTime() == null ? null : (MergedAverageResponseTime)__activeMonitoringOutput.getMergedAverageResponseTime().clone());
		// Each list is cleared first and then refilled by index, so the target ends with the
		// source's elements in the same order. Because add and set are used, the target's modified
		// flags and isModified end up set.
		clearAverageResponseTimeArray();
		for(int index=0; index<__activeMonitoringOutput.sizeAverageResponseTimeArray(); index++) {
			addAverageResponseTimeArray(index, (AverageResponseTime)__activeMonitoringOutput.getAverageResponseTimeArray(index).clone());
		}
		clearTpsArray();
		for(int index=0; index<__activeMonitoringOutput.sizeTpsArray(); index++) {
			addTpsArray(index, (Tps)__activeMonitoringOutput.getTpsArray(index).clone());
		}
		clearActiveEvent();
		for(int index=0; index<__activeMonitoringOutput.sizeActiveEvent(); index++) {
			addActiveEvent(index, (ActiveEvent)__activeMonitoringOutput.getActiveEvent(index).clone());
		}
		clearActiveTopNArray();
		for(int index=0; index<__activeMonitoringOutput.sizeActiveTopNArray(); index++) {
			addActiveTopNArray(index, (ActiveTopN)__activeMonitoringOutput.getActiveTopNArray(index).clone());
		}
		setActiveService(__activeMonitoringOutput.getActiveService() == null ? null : (ActiveService)__activeMonitoringOutput.getActiveService().clone());
		clearJvmMemoryUsageArray();
		for(int index=0; index<__activeMonitoringOutput.sizeJvmMemoryUsageArray(); index++) {
			addJvmMemoryUsageArray(index, (JvmMemoryUsage)__activeMonitoringOutput.getJvmMemoryUsageArray(index).clone());
		}
		clearJvmCpuUsageArray();
		for(int index=0; index<__activeMonitoringOutput.sizeJvmCpuUsageArray(); index++) {
			addJvmCpuUsageArray(index, (JvmCpuUsage)__activeMonitoringOutput.getJvmCpuUsageArray(index).clone());
		}
		clearJvmHeapSizeArray();
		for(int index=0; index<__activeMonitoringOutput.sizeJvmHeapSizeArray(); index++) {
			addJvmHeapSizeArray(index, (JvmHeapSize)__activeMonitoringOutput.getJvmHeapSizeArray(index).clone());
		}
		clearQueueArray();
		for(int index=0; index<__activeMonitoringOutput.sizeQueueArray(); index++) {
			addQueueArray(index, (Queue)__activeMonitoringOutput.getQueueArray(index).clone());
		}
	}

	 @Override
	 public String toString() {
		 // One "name : value" line is written per single field and "name [(i) : value ...]" per
		 // list. A null or empty list prints as "[]".
		 StringBuilder buffer = new StringBuilder();
		 buffer.append("mergedAverageResponseTime : ").append(mergedAverageResponseTime).append("\n");
		 buffer.append("averageResponseTimeArray [");
		 for(int index=0; index<sizeAverageResponseTimeArray(); index++) {
			 buffer.append("("+index+") : ").append(getAverageResponseTimeArray(index)).append(" ");
		 }
		 buffer.append("]");
		 buffer.append("\ntpsArray [");
		 for (int index=0; index<sizeTpsArray(); index++) {
			 buffer.append("(" + index + ") : ").append(getTpsArray(index)).append(" ");
		 }
		 buffer.append("]");
		 buffer.append("\nactiveEvent [");
		 for (int index=0; index<sizeActiveEvent(); index++) {
			 buffer.append("(" + index + ") : ").append(getActiveEvent(index)).append(" ");
		 }
		 buffer.append("]");
		 buffer.append("\nactiveTopNArray [");
		 for (int index=0; index<sizeActiveTopNArray(); index++) {
			 buffer.append("(" + index + ") : ").append(getActiveTopNArray(index)).append(" ");
		 }
		 buffer.append("]");
		 buffer.append("\nactiveService : ").append(activeService).append("\n");
		 buffer.append("jvmMemoryUsageArray [");
		 for (int index=0; index<sizeJvmMemoryUsageArray(); index++) {
			 buffer.append("(" + index + ") : ").append(getJvmMemoryUsageArray(index)).append(" ");
		 }
		 buffer.append("]");
		 buffer.append("\njvmCpuUsageArray [");
		 for (int index=0; index<sizeJvmCpuUsageArray(); index++) {
			 buffer.append("(" + index + ") : ").append(getJvmCpuUsageArray(index)).append(" ");
		 }
		 buffer.append("]");
		 buffer.append("\njvmHeapSizeArray [");
		 for (int index=0; index<sizeJvmHeapSizeArray(); index++) {
			 buffer.append("(" + index + ") : ").append(getJvmHeapSizeArray(index)).append(" ");
		 }
		 buffer.append("]");
		 buffer.append("\nqueueArray [");
		 for (int index=0; index<sizeQueueArray(); index++) {
			 buffer.append("(" + index + ") : ").append(getQueueArray(index)).append(" ");
		 }
		 buffer.append("]").append("\n");
		 return buffer.toString();
	 }

	 /**
	* 해당 Dto에 대한 FieldProperty Map
	*/
	private static final Map<String, FieldProperty> fieldPropertyMap;
	/**
	* static initialization
	*/
	static {
		// LinkedHashMap keeps insertion order, so iteration follows field declaration order. The
		// requested capacity of 10 rounds up to 16 buckets with a resize threshold of 12, so the
		// ten puts never resize. The map is static, shared by all instances, and returned directly
		// by both getters.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(10);
		fieldPropertyMap.put("mergedAverageResponseTime", FieldProperty.builder()
				.setPhysicalName("mergedAverageResponseTime")
				.setLogicalName("mergedAverageResponseTime")
				.setType(2)
				.setDecimal(-1)
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.MergedAverageResponseTime")
				.build());
		fieldPropertyMap.put("averageResponseTimeArray", FieldProperty.builder()
				.setPhysicalName("averageResponseTimeArray")
				.setLogicalName("averageResponseTimeArray")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.AverageResponseTime")
				.build());
		fieldPropertyMap.put("tpsArray", FieldProperty.builder()
				.setPhysicalName("tpsArray")
				.setLogicalName("tpsArray")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.Tps")
				.build());
		fieldPropertyMap.put("activeEvent", FieldProperty.builder()
				.setPhysicalName("activeEvent")
				.setLogicalName("activeEvent")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveEvent")
				.build());
		fieldPropertyMap.put("activeTopNArray", FieldProperty.builder()
				.setPhysicalName("activeTopNArray")
				.setLogicalName("activeTopNArray")
				.setType(2)
				.setDecimal(-1)
				.setArray("10")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveTopN")
				.build());
		fieldPropertyMap.put("activeService", FieldProperty.builder()
				.setPhysicalName("activeService")
				.setLogicalName("activeService")
				.setType(2)
				.setDecimal(-1)
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveService")
				.build());
		fieldPropertyMap.put("jvmMemoryUsageArray", FieldProperty.builder()
				.setPhysicalName("jvmMemoryUsageArray")
				.setLogicalName("jvmMemoryUsageArray")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.JvmMemoryUsage")
				.build());
		fieldPropertyMap.put("jvmCpuUsageArray", FieldProperty.builder()
				.setPhysicalName("jvmCpuUsageArray")
				.setLogicalName("jvmCpuUsageArray")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.JvmCpuUsage")
				.build());
		fieldPropertyMap.put("jvmHeapSizeArray", FieldProperty.builder()
				.setPhysicalName("jvmHeapSizeArray")
				.setLogicalName("jvmHeapSizeArray")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.JvmHeapSize")
				.build());
		fieldPropertyMap.put("queueArray", FieldProperty.builder()
				.setPhysicalName("queueArray")
				.setLogicalName("queueArray")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.Queue")
				.build());
	}

	/**
	 * Returns the shared static map, not a copy. A change made through it is seen by every
	 * instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	/**
	 * fieldName is matched exactly and case-sensitively against the fieldPropertyMap keys. A null
	 * name throws NullPointerException from the String switch. An unknown name throws
	 * FieldNotFoundException. List fields return the live list, not an array.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
			case "mergedAverageResponseTime" : {
				return getMergedAverageResponseTime();
			}
			case "averageResponseTimeArray" : {
				return getAverageResponseTimeArrayList();
			}
			case "tpsArray" : {
				return getTpsArrayList();
			}
			case "activeEvent" : {
				return getActiveEventList();
			}
			case "activeTopNArray" : {
				return getActiveTopNArrayList();
			}
			case "activeService" : {
				return getActiveService();
			}
			case "jvmMemoryUsageArray" : {
				return getJvmMemoryUsageArrayList();
			}
			case "jvmCpuUsageArray" : {
				return getJvmCpuUsageArrayList();
			}
			case "jvmHeapSizeArray" : {
				return getJvmHeapSizeArrayList();
			}
			case "queueArray" : {
				return getQueueArrayList();
			}
			default: {
				throw new FieldNotFoundException(fieldName);
			}
		}
	}

	/**
	 * arg must have the field's declared type, a List for list fields; an array or other type
	 * throws ClassCastException. The List casts are unchecked, so a wrong element type only shows
	 * when an element is read. Each case goes through the normal setter, so the modified flags are
	 * set.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
			case "mergedAverageResponseTime" : {
				setMergedAverageResponseTime((MergedAverageResponseTime)arg);
				break;
			}
			case "averageResponseTimeArray" : {
				setAverageResponseTimeArray((List<AverageResponseTime>)arg);
				break;
			}
			case "tpsArray" : {
				setTpsArray((List<Tps>)arg);
				break;
			}
			case "activeEvent" : {
				setActiveEvent((List<ActiveEvent>)arg);
				break;
			}
			case "activeTopNArray" : {
				setActiveTopNArray((List<ActiveTopN>)arg);
				break;
			}
			case "activeService" : {
				setActiveService((ActiveService)arg);
				break;
			}
			case "jvmMemoryUsageArray" : {
				setJvmMemoryUsageArray((List<JvmMemoryUsage>)arg);
				break;
			}
			case "jvmCpuUsageArray" : {
				setJvmCpuUsageArray((List<JvmCpuUsage>)arg);
				break;
			}
			case "jvmHeapSizeArray" : {
				setJvmHeapSizeArray((List<JvmHeapSize>)arg);
				break;
			}
			case "queueArray" : {
				setQueueArray((List<Queue>)arg);
				break;
			}
			default: {
				throw new FieldNotFoundException(fieldName);
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Equality covers only the ten data fields. None of the transient flags take part.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		ActiveMonitoringOutput _ActiveMonitoringOutput = ( ActiveMonitoringOutput )obj;

		if (this.mergedAverageResponseTime == null) {
			if (_ActiveMonitoringOutput.getMergedAverageResponseTime() != null)
				return false;
		} else if (!this.mergedAverageResponseTime.equals(_ActiveMonitoringOutput
				.getMergedAverageResponseTime()))
			return false;
		if (this.averageResponseTimeArray == null && _ActiveMonitoringOutput.getAverageResponseTimeArrayList() != null)
			return false;
		// After the null check, lists are compared by size, then element by element with equals in
		// index order. The first mismatch returns false.
		if (this.sizeAverageResponseTimeArray() != _ActiveMonitoringOutput.sizeAverageResponseTimeArray())
			return false;
		for (int i = 0, n = this.sizeAverageResponseTimeArray(); i < n; i++) {
			if (!this.getAverageResponseTimeArray(i).equals(_ActiveMonitoringOutput.getAverageResponseTimeArray(i)))
				return false;
		}
		if (this.tpsArray == null && _ActiveMonitoringOutput.getTpsArrayList() != null)
			return false;
		if (this.sizeTpsArray() != _ActiveMonitoringOutput.sizeTpsArray())
			return false;
		for (int i = 0, n = this.sizeTpsArray(); i < n; i++) {
			if (!this.getTpsArray(i).equals(_ActiveMonitoringOutput.getTpsArray(i)))
				return false;
		}
		if (this.activeEvent == null && _ActiveMonitoringOutput.getActiveEventList() != null)
			return false;
		if (this.sizeActiveEvent() != _ActiveMonitoringOutput.sizeActiveEvent())
			return false;
		for (int i = 0, n = this.sizeActiveEvent(); i < n; i++) {
			if (!this.getActiveEvent(i).equals(_ActiveMonitoringOutput.getActiveEvent(i)))
				return false;
		}
		if (this.activeTopNArray == null && _ActiveMonitoringOutput.getActiveTopNArrayList() != null)
			return false;
		if (this.sizeActiveTopNArray() != _ActiveMonitoringOutput.sizeActiveTopNArray())
			return false;
		for (int i = 0, n = this.sizeActiveTopNArray(); i < n; i++) {
			if (!this.getActiveTopNArray(i).equals(_ActiveMonitoringOutput.getActiveTopNArray(i)))
				return false;
		}
		if (this.activeService == null) {
			if (_ActiveMonitoringOutput.getActiveService() != null)
				return false;
		} else if (!this.activeService.equals(_ActiveMonitoringOutput.getActiveService()))
			return false;
		if (this.jvmMemoryUsageArray == null && _ActiveMonitoringOutput.getJvmMemoryUsageArrayList() != null)
			return false;
		if (this.sizeJvmMemoryUsageArray() != _ActiveMonitoringOutput.sizeJvmMemoryUsageArray())
			return false;
		for (int i = 0, n = this.sizeJvmMemoryUsageArray(); i < n; i++) {
			if (!this.getJvmMemoryUsageArray(i).equals(_ActiveMonitoringOutput.getJvmMemoryUsageArray(i)))
				return false;
		}
		if (this.jvmCpuUsageArray == null && _ActiveMonitoringOutput.getJvmCpuUsageArrayList() != null)
			return false;
		if (this.sizeJvmCpuUsageArray() != _ActiveMonitoringOutput.sizeJvmCpuUsageArray())
			return false;
		for (int i = 0, n = this.sizeJvmCpuUsageArray(); i < n; i++) {
			if (!this.getJvmCpuUsageArray(i).equals(_ActiveMonitoringOutput.getJvmCpuUsageArray(i)))
				return false;
		}
		if (this.jvmHeapSizeArray == null && _ActiveMonitoringOutput.getJvmHeapSizeArrayList() != null)
			return false;
		if (this.sizeJvmHeapSizeArray() != _ActiveMonitoringOutput.sizeJvmHeapSizeArray())
			return false;
		for (int i = 0, n = this.sizeJvmHeapSizeArray(); i < n; i++) {
			if (!this.getJvmHeapSizeArray(i).equals(_ActiveMonitoringOutput.getJvmHeapSizeArray(i)))
				return false;
		}
		if (this.queueArray == null && _ActiveMonitoringOutput.getQueueArrayList() != null)
			return false;
		if (this.sizeQueueArray() != _ActiveMonitoringOutput.sizeQueueArray())
			return false;
		for (int i = 0, n = this.sizeQueueArray(); i < n; i++) {
			if (!this.getQueueArray(i).equals(_ActiveMonitoringOutput.getQueueArray(i)))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Standard 31-based combination over the ten fields in declaration order. With every field
		// null the result is 31^10, which wraps to -1796951359 as an int. A null list adds 0,
		// while an empty list adds List.hashCode of no elements, which is 1. The hash follows
		// mutable content, so an instance changed while inside a hash-based collection is no
		// longer found there.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mergedAverageResponseTime == null) ? 0 : mergedAverageResponseTime.hashCode());
		result = prime * result + ((averageResponseTimeArray == null) ? 0 : averageResponseTimeArray.hashCode());
		result = prime * result + ((tpsArray == null) ? 0 : tpsArray.hashCode());
		result = prime * result + ((activeEvent == null) ? 0 : activeEvent.hashCode());
		result = prime * result + ((activeTopNArray == null) ? 0 : activeTopNArray.hashCode());
		result = prime * result + ((activeService == null) ? 0 : activeService.hashCode());
		result = prime * result + ((jvmMemoryUsageArray == null) ? 0 : jvmMemoryUsageArray.hashCode());
		result = prime * result + ((jvmCpuUsageArray == null) ? 0 : jvmCpuUsageArray.hashCode());
		result = prime * result + ((jvmHeapSizeArray == null) ? 0 : jvmHeapSizeArray.hashCode());
		result = prime * result + ((queueArray == null) ? 0 : queueArray.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Fields are nulled before clearAllIsModified, so that call has nothing to recurse into.
		// It only resets the field flags and isModified. Nullable and invalidation flags keep
		// their values.
		mergedAverageResponseTime = null;
		averageResponseTimeArray = null;
		tpsArray = null;
		activeEvent = null;
		activeTopNArray = null;
		activeService = null;
		jvmMemoryUsageArray = null;
		jvmCpuUsageArray = null;
		jvmHeapSizeArray = null;
		queueArray = null;
		clearAllIsModified();
	}
}
