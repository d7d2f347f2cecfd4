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
 * DTO Model Interval Condition
 *
 */
@DataObject
public class IntervalCondition extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "IntervalCondition";

	public String getDtoLogicalName() {
		return "IntervalCondition";
	}

	/**
	 * Any setter sets this and only clearAllIsModified clears it. The per-field unModified methods
	 * leave it as it is.
	 */
	private boolean isModified = false;

	private int interval;
	
	/**
     * invalidation - interval 필드에 데이터의 갱신 여부를 표시한다.
     */
	private boolean interval_invalidation = false;
	
	/**
     * invalidation - interval 필드의 갱신 여부를 지정한다.
     * 
     * @param invalidation boolean값으로 true인 경우 interval 필드를 수정한 것으로 판단함
     */
	public void setInvalidationInterval(boolean invalidation) {
		this.interval_invalidation = invalidation;
	}
	
	/**
     * invalidation - interval 필드의 수정 여부를 반환
     * 
     * @return boolean값으로 true인 경우 interval 필드를 수정한 것으로 판단함
     */
	public boolean isInvalidationInterval() {
		return this.interval_invalidation;
	}
	
	/**
	 * The invalidation flag is separate from the modified flag. Setters, clearAllIsModified and
	 * clone never change it.
	 */
	private boolean interval_modified = false;
	
	/**
     * modified - interval 필드에 대한 수정 여부를 확인한다.
     * 
     * @return boolean Type의 modified
     */
	public boolean isModifiedInterval() {
		return interval_modified;
	}
	
	/**
     * modified - interval 필드에 대해 수정되었음을 제거한다.
     * 
     */
	public void unModifiedInterval() {
		this.interval_modified = false;
	}
	
	/**
     * get - interval 필드에 저장된 값을 조회한다.
     * 
     * @return int Type의 값 
     */
	public int getInterval() {
		return interval;
	}
	
	/**
     * set - interval 필드에 값을 설정한다.
     * 
     * @param interval int Type으로 interval DetailItem의 현재 값
     */
	public void setInterval(int interval) {
		this.interval = interval;
		interval_modified = true;
		this.isModified = true;
	}
	
	
	/**
     * set - interval 필드에 값을 설정한다.
     * 
     * @param interval Integer Type으로 interval DetailItem의 현재 값
     */
	public void setInterval(Integer interval) {
		// A null value is stored as 0, so afterwards it cannot be told apart from an explicit
		// zero. The field still counts as modified.
		if(interval == null) {
			this.interval = 0;
		}else{
			this.interval = interval;
		}
		interval_modified = true;
		this.isModified = true;
	}
	
	/**
     * set - interval 필드에 값을 설정한다.
     * 
     * @param interval String Type으로 interval DetailItem의 현재 값 
     */
	public void setInterval(String interval) {
		// Null or empty text becomes 0. Other text goes through Integer.parseInt, so "abc" or " 5"
		// throws NumberFormatException before the value or any flag changes.
		if(interval == null || interval.length() == 0) {
			this.interval = 0;
		}else{
			this.interval = Integer.parseInt(interval);
		}
		interval_modified = true;
		this.isModified = true;
	}
	
	private boolean count_invalidation = false;
	
	/**
     * invalidation - count 필드의 갱신 여부를 지정한다.
     * 
     * @param invalidation boolean값으로 true인 경우 count 필드를 수정한 것으로 판단함
     */
	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}
	
	
	/**
     * invalidation - count 필드의 수정 여부를 반환
     * 
     * @return boolean값으로 true인 경우 count 필드를 수정한 것으로 판단함
     */
	public boolean isInvalidationCount() {
		return this.count_invalidation;
	}
	
	private boolean count_modified = false;
	
	/**
     * modified - count 필드에 대한 수정 여부를 확인한다.
     * 
     * @return boolean Type의 modified
     */
	public boolean isModifiedCount() {
		return count_modified;
	}
	
	/**
     * modified - count 필드에 대해 수정되었음을 제거한다.
     * 
     */
	public void unModifiedCount() {
		this.count_modified = false;
	}
	
	private int count;
	
	/**
     * get - count 필드에 저장된 값을 조회한다.
     * 
     * @return int Type의 값 
     */
	public int getCount() {
		return count;
	}
	
	/**
     * set - count 필드에 값을 설정한다.
     * 
     * @param count int Type으로 count DetailItem의 현재 값
     */
	public void setCount(int count) {
		this.count = count;
		count_modified = true;
		this.isModified = true;
	}
	
	
	/**
     * set - count 필드에 값을 설정한다.
     * 
     * @param count Integer Type으로 count DetailItem의 현재 값
     */
	public void setCount(Integer count) {
		if(count == null) {
			this.count = 0;
		}else{
			this.count = count;
		}
		count_modified = true;
		this.isModified = true;
	}
	
	/**
     * set - count 필드에 값을 설정한다.
     * 
     * @param count String Type으로 count DetailItem의 현재 값
     */
	public void setCount(String count) {
		if(count == null || count.length() == 0) {
			this.count = 0;
		}else{
			this.count = Integer.parseInt(count);
		}
		count_modified = true;
		this.isModified = true;
	}
	
	/**
     * clearIsModified - 사용자가 필드 값을 변경하였는지 여부를 초기화 한다.
     * 
     */
	public void clearAllIsModified() {
		interval_modified = false;
		count_modified = false;
		isModified = false;
	}
	
	/**
     * IsModified - 사용자가 변경한 필드 목록을 제공한다.
     * 
     * @return List<String> Type의 필드 명 
     */
	public List<String> getIsModifiedField() {
		// The list follows declaration order, so interval comes before count.
		List<String> modifiedFields = new ArrayList<String>();
		if(interval_modified)
			modifiedFields.add("interval");
		if(count_modified)
			modifiedFields.add("count");
		return modifiedFields;
	}
	
	public boolean isModified(){
		return isModified;
	}
	
	/**
     * clone - IntervalCondition instance를 copy한다.
     * 
     * @return Object인스턴스를 반환한다.
     */
	public Object clone() {
		IntervalCondition copyObj = new IntervalCondition();
		// The copy is filled through the setters, so it reports both fields and isModified as
		// true. Invalidation flags are not copied.
		copyObj.clone(this);

		return copyObj;
	}
	
	/**
     * clone - IntervalCondition instance를 copy한다.
     * 
     * @param _intervalCondition com.renmeno.proobject.model.dataobject.DataObject 타입으로 IntervalCondition보다 상위 class
     */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _intervalCondition) {
		// Without this early return, cloning from itself would mark this object modified with no
		// real change.
		if (this == _intervalCondition)
			return;
		
		// The argument must be an IntervalCondition. Any other DataObject type throws
		// ClassCastException.
		IntervalCondition __intervalCondition = (IntervalCondition)_intervalCondition;
		setInterval(__intervalCondition.getInterval());
		setCount(__intervalCondition.getCount());
	}

	/**
     * toString - IntervalCondition instance를 오브젝트를 읽기 편한 string 배열 형태로 출력한다.
     * 
     * @return String인스턴스를 반환한다.
     */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("interval").append(" : ").append(this.interval).append("\n");
		buffer.append("count").append(" : ").append(this.count).append("\n");
		return buffer.toString();
	}

	/**
	 * LinkedHashMap keeps insertion order, so callers see interval before count. Both getters
	 * return this one static map, which all instances share.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap
	= new LinkedHashMap<String, FieldProperty>(2);
	static {
		fieldPropertyMap.put("interval", FieldPropertyFactory.getFieldProperty("interval", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 100, -1, null, null));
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
		// A null fieldName makes the string switch throw NullPointerException.
		switch (fieldName) {
			case "interval":
				return getInterval();
			case "count":
				return getCount();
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
		// The argument must be an Integer or null, and null stores 0. A Long, a String or any
		// other type throws ClassCastException.
		switch (fieldName) {
			case "interval":
				setInterval((Integer)arg);
				break;
			case "count":
				setCount((Integer)arg);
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
		if (!(obj instanceof IntervalCondition)) {
			return false;
		}
		
		IntervalCondition _IntervalCondition = (IntervalCondition) obj;
		// Only the values are compared. The modified and invalidation flags are ignored, as they
		// are in hashCode.
		if (this.interval != _IntervalCondition.getInterval()) {
			return false;
		}
		if (this.count != _IntervalCondition.getCount()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For example, interval 5 and count 2 give (31*1+5)*31+2 = 1118.
		result = prime * result + interval;
		result = prime * result + count;
		return result;
	}
	
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		stream.defaultWriteObject();
	}
}
