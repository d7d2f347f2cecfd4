/*
 * Holds a list of IntResult entries and one int index, and tracks changes through a flag per field
 * plus an object-wide isModified flag. Most setters raise both kinds of flag; clearAllIsModified
 * lowers them, and getIsModifiedField reports which field flags are up. A per-field invalidation
 * flag is stored and returned without affecting any other member here. A static property map and
 * name-based get/set let mapper code reach both fields by string. clone, equals and hashCode walk
 * the list in order and rely on IntResult's own clone, equals and hashCode.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.proobject.core.DataObject;

import java.util.ArrayList;
import java.util.List;

@DataObject
@SuppressWarnings("serial")
public class Tps extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Returned unchanged by getDtoLogicalName.
	 */
	private static final String DTO_LOGICAL_NAME = "Tps";
	private static final long serialVersionUID = 1L;
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide change flag, raised by the list and index setters, read by isModified() and
	 * lowered only by clearAllIsModified; createIntResultArray and fillIntResultArray leave it
	 * untouched.
	 */
	@SuppressWarnings("unused")
	private boolean isModified = false;

	// [S] - Constructor
	public Tps () {}
	// [E] - Constructor

	// [S] - intResultArray
	/**
	 * @entity 
	 * @element intResultArray[index]
	 */
	private List<IntResult> intResultArray = new ArrayList<IntResult>(100);

	/**
	 * intResultArray 리스트를 반환한다
	 */
	public List<IntResult> getIntResultArrayList() {
		// Returns the live backing list, so adding through it (as TpsMsgJson.setField does) raises
		// no modified flag.
		return intResultArray;
	}

	/**
	 * IS_INVALIDATION_FIELDS
	 */
	private boolean intResultArray_invalidation = false;
	/**
	 * intResultArray의 invalidation을 설정한다
	 * @param invalidation
	 */
	public void setInvalidationIntResultArray(boolean invalidation) {
		intResultArray_invalidation = invalidation;
	}
	/**
	 * intResultArray의 invalidation 여부를 반환한다 
	 * @return
	 */
	public boolean isInvalidationIntResultArray() {
		return intResultArray_invalidation;
	}

	/**
	 * intResultArray【】의 변경상태
	 */
	private boolean intResultArray_modified = false;
	/**
	 * True when the list flag is set or any element reports isModified(), so after
	 * clearAllIsModified a change inside one IntResult still makes this true even though
	 * getIsModifiedField will not list the field.
	 */
	public boolean isModifiedIntResultArray() {
		if(intResultArray_modified) {
			return true;
		}
		for(int index = 0; index < sizeIntResultArray(); index++) {
			if(getIntResultArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedIntResultArray() {
		intResultArray_modified = false;
	}
	
	/**
	 * Lowers only the list flag; the object-wide isModified flag stays as it was.
	 */
	public void clearIntResultArray() {
		intResultArray.clear();
		intResultArray_modified = false;
	}
	
	/**
	 * The cast holds because the field is never reassigned: every setter clears and refills the
	 * same ArrayList.
	 */
	public void ensureCapacityIntResultArray(int minCapacity) {
		((ArrayList<IntResult>)intResultArray).ensureCapacity(minCapacity);
	}
	
	/**
	 * Only grows the list, never shrinks it: with size 2 and _size 5, three new IntResult objects
	 * are appended; the flag is raised only if at least one is added.
	 */
	public void createIntResultArray(int _size) {
		((ArrayList<IntResult>)intResultArray).ensureCapacity(_size);
		for(int i = intResultArray.size(); i < _size; i++) {
			intResultArray.add(new IntResult());
			intResultArray_modified = true;
		}
	}
	
	/**
	 * Pads so that _index becomes valid: with size 2 and _index 4, entries are added at 2, 3 and
	 * 4, giving size 5; returns this for chaining.
	 */
	public Tps fillIntResultArray(int _index) {
		ensureCapacityIntResultArray(_index+1);
		for(int i = sizeIntResultArray(); i < _index + 1; i++) {
			intResultArray.add(i, new IntResult());
			intResultArray_modified = true;
		}
		return this;
	}
	
	/**
	 * intResultArray【】의 사이즈값을 반환한다.
	 */

	public int sizeIntResultArray() {
		return intResultArray.size();
	}

	/**
	 * intResultArray【】의 값을 반환한다.
	 * 배열 형태로 반환한다
	 */
	public IntResult[] getIntResultArray() {
		// Builds a new array each call, so changing the array does not change the list, though the
		// elements themselves are shared.
		return intResultArray.toArray(new IntResult[intResultArray.size()]);
	}

	/**
	 * intResultArray【_index】의 값을 반환한다.
	 */

	public IntResult getIntResultArray(int _index) {
		return intResultArray.get(_index);
	}

	/**
	 * intResultArray【】의 새로운 값을 set한다.
	 * List형태의 어레이를 받는다.
	 */
	public void setIntResultArray(List<IntResult> intResultArray) {
		// When the caller passes this very list (for example from getIntResultArrayList), it is
		// copied first, because the clear on the next line would otherwise empty the source before
		// it is read.
		if (intResultArray == this.intResultArray) intResultArray = new ArrayList<IntResult>(intResultArray);
		this.intResultArray.clear();
		// A null argument leaves the list empty and raises no flag; null elements are replaced by
		// new IntResult objects, so these setters never store null.
		if(intResultArray == null) {
			return;
		}
		final int n = intResultArray.size();
		for(int i = 0; i < n; i++) {
			if(intResultArray.get(i) == null) {
				this.intResultArray.add(new IntResult());
			} else {
			    this.intResultArray.add(intResultArray.get(i));
			}
		}
		intResultArray_modified = true;
		isModified = true;
	}

	/**
	 * 지역 intResultArray【】의 값을 set한다.
	 */

	public void setIntResultArray(IntResult[] intResultArray) {
		// Same null rules as the List overload; no self-copy check is needed because the array is
		// separate storage.
		this.intResultArray.clear();
		if(intResultArray == null) {
			return;
		}
		((ArrayList<IntResult>)this.intResultArray).ensureCapacity(intResultArray.length);
		final int n = intResultArray.length;
		for(int i = 0; i < n; i++) {
			if(intResultArray[i] == null) {
				this.intResultArray.add(new IntResult());
			} else {
			    this.intResultArray.add(intResultArray[i]);
			}
		}
		intResultArray_modified = true;
		isModified = true;
	}

	/**
	 * 지역 intResultArray【_index】의 값을 set한다.
	 */
	public void setIntResultArray(int _index, IntResult intResultArray) {
		// Replaces an existing slot, so _index must be in 0..size-1 or List.set throws
		// IndexOutOfBoundsException.
		if(intResultArray == null) {
			this.intResultArray.set(_index, new IntResult());
		} else {
		    this.intResultArray.set(_index, intResultArray);
		}
		intResultArray_modified = true;
		isModified = true;
	}

	/**
	 * 지역 intResultArray【_index】의 값을 add한다.
	 */
	public void addIntResultArray(int _index, IntResult intResultArray) {
		// Inserts and shifts later entries right; _index may equal size to append.
		if(intResultArray == null) {
			this.intResultArray.add(_index,new IntResult());
		} else {
		    this.intResultArray.add(_index,intResultArray);
		}
		intResultArray_modified = true;
		isModified = true;
	}

	public void addIntResultArray(IntResult intResultArray) {
		if(intResultArray == null) {
			this.intResultArray.add(new IntResult());
		} else {
		    this.intResultArray.add(intResultArray);
		}
		intResultArray_modified = true;
		isModified = true;
	}

	/**
	 * 지역 intResultArray【_index】의 값을 제거한다.
	 */
	public IntResult removeIntResultArray(int _index) {
		// Flags are raised before removing, so an out-of-range _index still leaves them set when
		// remove throws.
		intResultArray_modified = true;
		isModified = true;
		return intResultArray.remove(_index);
	}
	// [E] - intResultArray

	// [S] - index
	/**
	 * @entity OFF 
	 * @element index
	 */
	private int index;
	/**
	 * IS_INVALIDATION_FIELDS
	 */
	private boolean index_invalidation = false;
	/**
	 * index의 invalidation을 설정한다
	 * @param invalidation
	 */
	public void setInvalidationIndex(boolean invalidation) {
		index_invalidation = invalidation;
	}
	/**
	 * index의 invalidation 여부를 반환한다 
	 * @return
	 */
	public boolean isInvalidationIndex() {
		return index_invalidation;
	}

	/**
	 * index의 변경상태
	 */

	private boolean index_modified = false;
	public boolean isModifiedIndex() {
		return index_modified;
	}
	public void unModifiedIndex() {
		index_modified = false;
	}
	
	/**
	 * index의 값을 반환한다.
	 */

	public int getIndex() {
		return index;
	}

	/**
	 * index의 값을 set한다.
	 */

	public void setIndex(int index){
		this.index =  index;
		index_modified = true;
		isModified = true;
	}

	/**
	 * 지역변수 index의 값을 set한다.
	 */

	public void setIndex(Integer index){
		// A null Integer stores 0.
		if(index == null) {
			this.index = 0;
		} else {
		    this.index = index;
		}
		index_modified = true;
		isModified = true;
	}

	/**
	 * Null or empty text stores 0; other text goes to Integer.parseInt, which throws
	 * NumberFormatException for input such as " 5", before any flag is raised.
	 */
	public void setIndex(String index) {
		if(index == null) {
			this.index = 0;
		} else if (index.length() == 0) {
			this.index = 0 ;
		} else {
		    
		    this.index = Integer.parseInt(index);
		    
		}
		index_modified = true;
		isModified = true;
	}
	// [E] - index

	public void clearAllIsModified() {
		// Element flags inside IntResult are not reset, so isModifiedIntResultArray can still
		// return true afterwards.
		intResultArray_modified = false;
		index_modified = false;
		isModified = false;
	}

	/**
	 * Reads only the two field flags, in the fixed order intResultArray then index.
	 */
	public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if(intResultArray_modified ) {
			modifiedFields.add("intResultArray");
		}
		if(index_modified ) {
			modifiedFields.add("index");
		}
		return modifiedFields;
	}
	public boolean isModified() {
		return isModified;
	}
	
	public Object clone() {
		Tps copyObj = new Tps();
		// Delegates to clone(DataObject) so the copy gets its own cloned elements.
		copyObj.clone((com.renmeno.proobject.model.dataobject.DataObject)this);
		return copyObj ;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _tps) {
		// A self-copy must return early, since clearIntResultArray would empty the source before
		// the loop reads it.
		if(this == _tps) return;
		// A DataObject that is not a Tps causes a ClassCastException here.
		Tps __tps = (Tps) _tps;

		clearIntResultArray();
		for (int index = 0; index < __tps.sizeIntResultArray(); index++) {
			// Each element is cloned, so the copy shares no IntResult; the add and setIndex calls
			// leave the copy flagged as modified.
			addIntResultArray(index, (IntResult)__tps.getIntResultArray(index).clone());
		}
		setIndex(__tps.getIndex());
	}

	/**
	 * For one element and index 7 the output is "intResultArray [(0) : <element> ]" then a
	 * newline, "index : 7" and a newline.
	 */
	public String toString() {
		java.lang.StringBuilder buffer = new java.lang.StringBuilder();
		buffer.append("intResultArray [");
		for(int index = 0; index < sizeIntResultArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getIntResultArray(index)).append(" ");
		}
		buffer.append("]").append("\n");
		buffer.append("index : ").append(index).append("\n");
		return buffer.toString();
	}

	// [S] - field property map
	// Mapper를 이용한 접근을 위해 Reflection기능 지원
	/** 
	 * field property map data
	 */
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(2);
	static {
		// The LinkedHashMap keeps insertion order, so iteration yields intResultArray before
		// index.
		fieldPropertyMap.put("intResultArray"
			,com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("intResultArray",
				"",
				"",
				"",
				false,
				false,
				false,
				2,
				-1,
				-1,
				"100",
				"com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult"));
		fieldPropertyMap.put("index"
			,com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("index",
				"",
				"",
				"",
				false,
				false,
				false,
				130,
				100,
				-1,
				null,
				null));
	}
	// field list를 반환한다.
	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		// The same static map is shared by every instance.
		return fieldPropertyMap;
	}
	// field list를 static하게 반환한다.
	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * 가변 이름으로 getter 수행
	 * @param fieldName the field name
	 * @return the object
	 * @throws com.renmeno.proobject.model.exception.FieldNotFoundException the field not found exception
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// Unknown names throw FieldNotFoundException; a null name throws NullPointerException from
		// the string switch.
		switch(fieldName) {
			case "intResultArray" : return getIntResultArrayList();
			case "index" : return getIndex();
			default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	/**
	 * 가변 이름으로 setter 수행
	 * @param fieldName the field name
	 * @param arg the arg
	 * @throws com.renmeno.proobject.model.exception.FieldNotFoundException the field not found exception
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch(fieldName) {
			// arg must be a List or a ClassCastException follows; a null arg empties the list.
			case "intResultArray" : setIntResultArray((List<IntResult>)arg); break;
			// arg must be an Integer; null becomes 0 through setIndex(Integer).
			case "index" : setIndex((Integer)arg); break;
			default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	// [E] - field property map

	// [S] - equals / hashCode
	@Override
	public boolean equals(Object obj) {
		// Compares elements in order and then index; modified and invalidation flags play no part.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Tps)) {
			return false;
		}
		Tps _Tps = (Tps)obj;
		if (intResultArray.size() != _Tps.sizeIntResultArray()) { return false; }
		for (int i = 0, n = intResultArray.size(); i < n; i++) {
			if (!getIntResultArray(i).equals(_Tps.getIntResultArray(i))) { return false; }
		}
		if (!(index == _Tps.getIndex())) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds elements in order and then index, the same fields equals uses; an empty list with
		// index 3 gives 31*1+3 = 34.
		for (int i = 0, n = intResultArray.size(); i < n; i++) {
			result = prime * result + getIntResultArray(i).hashCode();
		}
		result = prime * result + index;
		return result;
	}
	// [E] - equals / hashCode

	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		// Only the default field serialization runs.
		stream.defaultWriteObject();
	}
}
