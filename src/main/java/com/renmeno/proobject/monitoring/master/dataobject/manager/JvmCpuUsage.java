package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

/**
 * DTO Model JvmCpuUsage 
 *
 */
@DataObject
public class JvmCpuUsage extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "JvmCpuUsage";

	public String getDtoLogicalName() {
		return "JvmCpuUsage";
	}

	private boolean isModified = false;

	/**
	 * The list starts empty. 100 is only the initial capacity.
	 */
	private List<IntResult> intResultArray = new ArrayList<IntResult>(100);

	/**
     * getList - intResultArray 필드에 저장된 arrayList를 조회한다.
     * 
     * @return IntResult Type의 List값 
     */
	public List<IntResult> getIntResultArrayList() {
		// This returns the live list, not a copy. Changes made through it set no modified flag.
		return intResultArray;
	}

	private boolean intResultArray_invalidation = false;
	public void setInvalidationIntResultArray(boolean invalidation) {
		this.intResultArray_invalidation = invalidation;
	}
	public boolean isInvalidationIntResultArray() {
		return this.intResultArray_invalidation;
	}

	private boolean intResultArray_modified = false;
	/**
     * modified - intResultArray 필드에 대한 수정 여부를 확인한다.
     * 
     * @return boolean Type의 modified
     */
	public boolean isModifiedIntResultArray() {
		// This is true if the list itself changed or any element reports isModified().
		// clearAllIsModified does not reset element flags, so it can stay true.
		if(intResultArray_modified) 
			return true;
		for(int index = 0 ; index < sizeIntResultArray(); index++) {
			if(getIntResultArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	/**
     * modified - intResultArray 필드에 대해 수정여부를 초기화 한다.
     * 
     */
	public void unModifiedIntResultArray() {
		this.intResultArray_modified = false;
	}
	/**
     * clear - intResultArray 필드에 저장된 list의 목록을 지운다.
     * 
     */
	public void clearIntResultArray() {
		this.intResultArray.clear();
		// Only the list flag is reset here. isModified keeps its value.
		intResultArray_modified = false;
	}
	/**
     * ensureCapacity - required시 array의 크기를 증가 시킨다.
     * 
     * @param minCapacity 늘리고자 하는 크기 
     */
	public void ensureCapacityIntResultArray(int minCapacity) {
		((ArrayList)intResultArray).ensureCapacity(minCapacity);
	}
	
	/**
     * createIntResultArray - 지정된 length로 intResultArray 필드의 크기를 설정한다.
     * 
     * @param _size 지정하고자 하는 길이 
     */
	public void createIntResultArray(int _size) {
		((ArrayList)intResultArray).ensureCapacity(_size);
		// The list only grows. If it already holds _size elements or more, nothing changes.
		// isModified is never set here.
		for (int i = intResultArray.size() ; i < _size; i++){
			intResultArray.add(new IntResult());
			intResultArray_modified = true;
		}
	}
	
	/**
     * fillIntResultArray - 지정된 index까지 intResultArray 필드를 채운다.
     * 
     * @param _index intResultArray 필드의 index 번호 
     * @return JvmCpuUsage의 instance를 반환
     */
	public JvmCpuUsage fillIntResultArray(int _index) {
		// For example, with size 2, fillIntResultArray(4) adds indexes 2, 3 and 4, giving size 5.
		// A smaller index adds nothing. It returns this for chaining.
		ensureCapacityIntResultArray(_index+1);
		for (int i = sizeIntResultArray() ; i < _index+1; i++){
			intResultArray.add(i, new IntResult());
			intResultArray_modified = true;
		}		
		return this;
	}
	/**
     * sizeIntResultArray - intResultArray 필드의 길이를 반환한다.
     * 
     * @return 필드의 길이 
     */
	public int sizeIntResultArray() {
		return intResultArray.size();
	}
	/**
     * getIntResultArray - intResultArray 필드에 저장된 값을 IntResult 객체 배열 형태로 반환한다.
     * 
     * @return IntResult Type의 값 
     */
	public IntResult[] getIntResultArray() {
		// The array is new, but its elements are the same objects held in the list.
		return intResultArray.toArray(new IntResult[intResultArray.size()]);
	}
	/**
     * getIntResultArray - intResultArray 필드에 지정된 index로 저장된 값을 반환한다.
     * 
     * @param _index intResultArray 필드의 index 번호 
     * @return IntResult Type의 값 
     */	
	public IntResult getIntResultArray(int _index) {
		return intResultArray.get(_index);
	}
	/**
     * setIntResultArray - intResultArray 필드에 arrayList 형태의 값을 설정한다.
     * 
     * @param intResultArray arrayList 형태의 IntResultArray DetailItem의 현재 값
     */
	public void setIntResultArray(List<IntResult> intResultArray) {
		// Null input leaves the list empty and the flags unchanged. Null elements become new
		// IntResult objects, so the list never holds null. Other elements are stored by reference.
		if (intResultArray == this.intResultArray) intResultArray = new ArrayList<IntResult>(intResultArray);
		this.intResultArray.clear();
		if(intResultArray == null) {
			return;
		}
		int n = intResultArray.size();
		for (int i = 0 ; i < n; i++) {
			if(intResultArray.get(i) == null) {
				this.intResultArray.add(new IntResult());
			} else {
				this.intResultArray.add(intResultArray.get(i));
			}
		}
		intResultArray_modified = true;
		this.isModified = true;
	}
	/**
     * setIntResultArray - intResultArray 필드에 array 형태의 값을 설정한다.
     * 
     * @param intResultArray array 형태의 IntResultArray DetailItem의 현재 값
     */
	public void setIntResultArray(IntResult[] intResultArray) {
		this.intResultArray.clear();
		// Null input leaves the list empty without setting flags. Null entries are replaced just
		// as in the List overload.
		if(intResultArray == null) {
			return;
		}
		((ArrayList)this.intResultArray).ensureCapacity(intResultArray.length);
		int n = intResultArray.length;
		for (int i = 0 ; i < n; i++) {
			if(intResultArray[i] == null) {
				this.intResultArray.add(new IntResult());
			} else {
				this.intResultArray.add(intResultArray[i]);
			}
		}
		intResultArray_modified = true;
		this.isModified = true;
	}
	/**
     * setIntResultArray - intResultArray 필드 중 지정된 index에 값을 설정한다.
     * 
     * @param _index intResultArray 필드의 index 번호
     * @param intResultArray instance 형태의 IntResultArray DetailItem의 현재 값
     */
	public void setIntResultArray(int _index, IntResult intResultArray) {
		// This replaces an existing entry. _index must be below sizeIntResultArray(), so call
		// fillIntResultArray first when growing.
		if(intResultArray == null) {
			this.intResultArray.set(_index, new IntResult());
		} else {
			this.intResultArray.set(_index, intResultArray);
		}
		intResultArray_modified = true;
		this.isModified = true;
	}
	/**
     * addIntResultArray - intResultArray 필드 중 지정된 index에 값을 추가한다.
     * 
     * @param _index intResultArray 필드의 index 번호
     * @param intResultArray instance 형태의 IntResultArray DetailItem의 현재 값
     */
	public void addIntResultArray(int _index, IntResult intResultArray) {
		// This inserts and shifts later entries. _index may equal the current size.
		if(intResultArray == null) {
			this.intResultArray.add(_index, new IntResult());
		} else {
			this.intResultArray.add(_index, intResultArray);
		}
		intResultArray_modified = true;
		this.isModified = true;
	}
	/**
     * addIntResultArray - intResultArray 필드에 값을 추가한다.
     * 
     * @param intResultArray instance 형태의 IntResultArray DetailItem의 현재 값
     */
	public void addIntResultArray(IntResult intResultArray) {
		if(intResultArray == null) {
			this.intResultArray.add(new IntResult());
		} else {
			this.intResultArray.add(intResultArray);
		}
		intResultArray_modified = true;
		this.isModified = true;
	}
	/**
     * removeIntResultArray - intResultArray 필드 중 지정된 index의 값을 지운다.
     * 
     * @param _index intResultArray 필드의 index 번호
     */
	public IntResult removeIntResultArray(int _index) {
		// Flags are set before the removal, so an out-of-range index marks the object modified and
		// then throws.
		intResultArray_modified = true;
		this.isModified = true;
		return this.intResultArray.remove(_index);
	}

	private int index;

	private boolean index_invalidation = false;
	/**
     * invalidation - index 필드에 데이터의 갱신 여부를 표시한다.
     * 
     * @param invalidation boolean값으로 true인 경우 index 필드를 수정한 것으로 판단함
     */
	public void setInvalidationIndex(boolean invalidation) {
		this.index_invalidation = invalidation;
	}
	/**
     * invalidation - index 필드의 수정 여부를 반환
     * 
     * @return boolean값으로 true인 경우 index 필드를 수정한 것으로 판단함
     */
	public boolean isInvalidationIndex() {
		return this.index_invalidation;
	}

	private boolean index_modified = false;
	/**
     * modified - index 필드에 대한 수정 여부를 확인한다.
     * 
     * @return boolean Type의 modified
     */
	public boolean isModifiedIndex() {
		return index_modified;
	}
	/**
     * modified - index 필드에 대해 수정여부를 초기화 한다.
     * 
     */
	public void unModifiedIndex() {
		this.index_modified = false;
	}
	/**
     * get - index 필드에 저장된 값을 조회한다.
     * 
     * @return int Type의 값 
     */
	public int getIndex() {
		return index;
	}
	/**
     * set - index 필드에 값을 설정한다.
     * 
     * @param index int Type으로 index DetailItem의 현재 값
     */
	public void setIndex(int index) {
		this.index = index;
		index_modified = true;
		this.isModified = true;
	}
	/**
     * set - index 필드에 값을 설정한다.
     * 
     * @param index Integer Type으로 index DetailItem의 현재 값
     */
	public void setIndex(Integer index) {
		if(index == null) {
			this.index = 0;
		}else{
			this.index = index;
		}
		index_modified = true;
		this.isModified = true;
	}
	/**
     * set - index 필드에 값을 설정한다.
     * 
     * @param index String Type으로 index DetailItem의 현재 값 
     */
	public void setIndex(String index) {
		if(index == null || index.length() == 0) {
			this.index = 0;
		}else{
			this.index = Integer.parseInt(index);
		}
		index_modified = true;
		this.isModified = true;
	}
	/**
     * clearIsModified - 사용자가 필드 값을 변경하였는지 여부를 초기화 한다.
     * 
     */
	public void clearAllIsModified() {
		// Element flags are not cleared here.
		intResultArray_modified = false;
		index_modified = false;
		isModified = false;
	}
	/**
     * IsModified - 사용자가 변경한 필드 목록을 제공한다.
     * 
     * @return List<String> Type의 필드 명 
     */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(intResultArray_modified)
			modifiedFields.add("intResultArray");
		if(index_modified)
			modifiedFields.add("index");
		return modifiedFields;
	}
	public boolean isModified() {
		return isModified;
	}
	/**
     * clone - JvmCpuUsage instance를 copy한다.
     * 
     * @return Object인스턴스를 반환한다.
     */
	public Object clone() {
		JvmCpuUsage copyObj = new JvmCpuUsage();
		copyObj.clone(this);
		return copyObj;
	}
	/**
     * clone - JvmCpuUsage instance를 copy한다.
     * 
     * @param _jvmCpuUsage com.renmeno.proobject.model.dataobject.DataObject 타입으로 JvmCpuUsage보다 상위 class
     */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jvmCpuUsage) {
		if (this == _jvmCpuUsage)
			return;
		JvmCpuUsage __jvmCpuUsage = (JvmCpuUsage)_jvmCpuUsage;
		// Each element is copied with its own clone(), so the copy shares no IntResult objects.
		// addIntResultArray and setIndex leave the copy marked modified.
		clearIntResultArray();
		for(int index = 0; index< __jvmCpuUsage.sizeIntResultArray(); index++) {
			addIntResultArray(index, (com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult)__jvmCpuUsage.getIntResultArray(index).clone());
		}
		setIndex(__jvmCpuUsage.getIndex());
	}
	/**
     * toString - JvmCpuUsage instance를 오브젝트를 읽기 편한 string 배열 형태로 출력한다.
     * 
     * @return String인스턴스를 반환한다.
     */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("intResultArray").append(" [");
		for(int index = 0 ; index <sizeIntResultArray() ; index++) {
			buffer.append("(").append(index).append(") : ").append(getIntResultArray(index)).append(" ");
		}
		buffer.append("]").append("\n");
		
		buffer.append("index").append(" : ").append(this.index).append("\n");
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap
	= new LinkedHashMap<String, FieldProperty>(2);
	static {
		// Insertion order puts intResultArray before index for callers that iterate the map.
		fieldPropertyMap.put("intResultArray", FieldPropertyFactory.getFieldProperty("intResultArray", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult"));
		fieldPropertyMap.put("index", FieldPropertyFactory.getFieldProperty("index", "", "", "", false, false, false, 130, 100, -1, null, null));
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
    * get - 지정된 필드명으로 등록된 필드값을 반환한다.
    * 
    * @param fieldName String형식의 get하고자 하는 필드의 이름 
    * @return 필드값을 Object 형태로 반환
    */
	public Object get(String fieldName) 
	throws FieldNotFoundException
	{
		switch (fieldName) {
			case "intResultArray":
				return getIntResultArrayList();
			case "index":
				return getIndex();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
    * set - 지정된 필드명과 필드값으로 필드를 설정한다.
    * 
    * @param fieldName String형식의 value를 설정하고자 하는 필드의 이름 
    * @param arg Object형식의 value를 설정할 필드값으로 public void set([Field Type] input)으로 필드 형식을 입력해야 함
    */
	public void set(String fieldName, Object arg) 
	throws FieldNotFoundException
	{
		switch (fieldName) {
			case "intResultArray":
				// The raw List cast does not check element types. A list holding other types fails
				// later, when an element is read as IntResult.
				setIntResultArray((List)arg);
				break;
			case "index":
				setIndex((Integer)arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JvmCpuUsage)) {
			return false;
		}
		
		JvmCpuUsage _JvmCpuUsage = (JvmCpuUsage) obj;
		// Lists must match in length and element by element, in order.
		if (this.intResultArray.size() != _JvmCpuUsage.sizeIntResultArray()) {
			return false;
		}
		
		int n = this.intResultArray.size();
		for (int i = 0; i < n; i++) {

			if(!this.getIntResultArray(i).equals(_JvmCpuUsage.getIntResultArray(i))) {
				return false;
			}
		}
		if (this.index != _JvmCpuUsage.getIndex()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int n = this.intResultArray.size();
		for (int i = 0; i < n; i++) {
			
			// For example, an empty list with index 3 gives 31*1+3 = 34.
			result = prime * result + this.getIntResultArray(i).hashCode();
		}
		result = prime * result + index;
		return result;
	}
	
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		stream.defaultWriteObject();
	}
}
