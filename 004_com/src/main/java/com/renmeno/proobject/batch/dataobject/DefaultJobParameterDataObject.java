package com.renmeno.proobject.batch.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;

/**
 * @Description : Batch 실행 하기 위해 받는 job_ex_id 입력 받는 Param DataObject 
 *                
 */
@DataObject
public class DefaultJobParameterDataObject extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Value returned by getDtoLogicalName; it matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "DefaultJobParameterDataObject";
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/** 테이블 컬럼 job_ex_id */
	private java.lang.String job_ex_id = null;

	/** 테이블 컬럼 job_ex_id getter 리턴값 NULL 가능성 */
	private boolean job_ex_id_nullable = true;

	public boolean isNullableJob_ex_id() {
		return job_ex_id_nullable;
	}

	/** 테이블 컬럼 job_ex_id 무효화(초기화) 변수 */
	private boolean job_ex_id_invalidation = false;

	/** 테이블 컬럼 job_ex_id 무효화(초기화) setter(무효화 설정) */
	public void setInvalidationJob_ex_id(boolean invalidation) {
		this.job_ex_id_invalidation = invalidation;
	}

	/** 테이블 컬럼 job_ex_id 무효화(초기화) getter */
	public boolean isInvalidationJob_ex_id() {
		return job_ex_id_invalidation;
	}

	/** 테이블 컬럼 job_ex_id 데이터 변경 여부 */
	private boolean job_ex_id_modified = false;

	/** 테이블 컬럼 job_ex_id 데이터 변경 getter */
	public boolean isModifiedJob_ex_id() {
		return job_ex_id_modified;
	}

	/** 테이블 컬럼 job_ex_id 데이터 변경 setter(변경 검사 초기화) */
	public void unModifiedJob_ex_id() {
		this.job_ex_id_modified = false;
	}

	/** 테이블 컬럼 job_ex_id 데이터 getter */
	public java.lang.String getJob_ex_id() {
		return job_ex_id;
	}

	/** 테이블 컬럼 job_ex_id 데이터 NVL getter (NULL 이면 빈 문자열) */
	public String getNvlJob_ex_id() {
		// null maps to EMPTY_STRING; a non-null value comes back unchanged.
		if (getJob_ex_id() == null) {
			return EMPTY_STRING;
		}

		return getJob_ex_id();

	}

	/** 테이블 컬럼 job_ex_id 데이터 setter(새로운값 셋팅) */
	public void setJob_ex_id(java.lang.String job_ex_id) {

		if (job_ex_id == null) {
			this.job_ex_id = null;
		} else {
			this.job_ex_id = job_ex_id;
		}

		// The field is marked modified on every call, even for null or an unchanged value.
		job_ex_id_modified = true;
	}

	/**
	 * @name clone
	 * @description 현재 객체의 복제본 (메모리 재할당), {@link #clone(com.renmeno.proobject.model.dataobject.DataObject)}
	 * 
	 */
	public Object clone() {
		DefaultJobParameterDataObject copyObj = new DefaultJobParameterDataObject();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _defaultJobParameterDataObject) {
		if (this == _defaultJobParameterDataObject) return;

		// An argument of any other DataObject type fails here with ClassCastException.
		DefaultJobParameterDataObject __defaultJobParameterDataObject = (DefaultJobParameterDataObject) _defaultJobParameterDataObject;
		// Copies through the setter, so the copy reports job_ex_id as modified; the nullable and
		// invalidation flags are not copied.
		setJob_ex_id( __defaultJobParameterDataObject.getJob_ex_id());

	}

	public String toString() {

		StringBuilder buffer = new StringBuilder();

		// A null value prints as "null".
		buffer.append("job_ex_id : ").append(this.job_ex_id).append("\n");


		return buffer.toString();
	}

	/** 해당 테이블 필드 정의 맵 */
	private static final java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(1);

	static {
		
		// The LinkedHashMap keeps insertion order as field order; this one static map is handed
		// out by both getters below.
		fieldPropertyMap.put("job_ex_id", 
			FieldPropertyFactory.getFieldProperty("job_ex_id", 66, 10, 
			-1, null, null)
		);
		
	}

	public java.util.Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static java.util.Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {

		int hashCode = fieldName.hashCode();

		switch(hashCode) {
		
			// This object has no list fields, so every name ends in FieldNotFoundException.
			default :
				throw new FieldNotFoundException(fieldName);
		
		}

	}

	/**
	 * @name get
	 * @description : 필드명으로 해당 DTO안의 항목 값 찾기
	 * 
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		int hashCode = fieldName.hashCode();

		switch(hashCode) {
		
			// The case constant must equal "job_ex_id".hashCode(); renaming the field means
			// recomputing it here and in set.
			case 1459536165: // job_ex_id
				return this.getJob_ex_id();
			
			default :
				throw new FieldNotFoundException(fieldName);
		
		}
		
	}

	/**
	 * @name set
	 * @description : 필드명으로 해당 DTO안의 항목에 필드 값 셋팅
	 * {@link #set(String, Object)}
	 * 
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		int hashCode = fieldName.hashCode();

		switch(hashCode) {
		
			case 1459536165: // job_ex_id
				// A non-String arg fails here with ClassCastException; null is accepted and clears
				// the field.
				this.setJob_ex_id((java.lang.String)arg);
			return;
			
			default :
				throw new FieldNotFoundException(fieldName);
		
		}

	}

	/**
	 * @name clear
	 * @description : 해당 DTO안에 모든 항목을 NULL로 초기화하고 is_modified 항목도 초기화한다.
	 *
	 */
	public void clear() {
		java.lang.String arg = null;
		setJob_ex_id((java.lang.String) arg);
		
		// Must run after the setter above, which marks the field modified; in the other order
		// clear would leave job_ex_id reported as changed.
		clearAllIsModified();

	}

	/** 해당 DTO안에 모든 항목 is_modified 항목 초기화 메소드 */
	public void clearAllIsModified() {
		this.job_ex_id_modified = false;
	}

	/** 해당 DTO안에 모든 항목 is_modified 항목을 주어진 값으로 변경하는 메소드 */
	public void set_Modified(boolean modified) {
		this.job_ex_id_modified = modified;
	}
	
	/**
	 * @name getIsModifiedField
	 * @description : 현재 DTO안의 is_modified 된 필드리스트 찾는다. 
	 *	
	 */
	public java.util.List getIsModifiedField() {
		java.util.List fieldList = new java.util.ArrayList();

		if (this.job_ex_id_modified) {
			fieldList.add("job_ex_id");
		}
		
		return fieldList;
	}

	/** 현재 DTO안의 is_modified 항목이 하나라도 true(변경) 인지 검사한다. */
	public boolean isModified() {
		if (this.job_ex_id_modified) {
			return true;
		}
		
		return false;
	}
	
	public void nextDto(java.util.Map columnSet, DefaultJobParameterDataObject defaultJobParameterDataObject, ResultSet dtoRs) throws java.sql.SQLException {

		// Only columns named in columnSet are read; a column not listed leaves the target's value
		// and modified flag as they were. The value goes into the passed object, not into this
		// one.
		if (columnSet.containsKey("job_ex_id")) {
			defaultJobParameterDataObject.setJob_ex_id(dtoRs.getString("job_ex_id"));

		}

	}

	/**
	 * @name toPhysicalMap
	 * @description : 해당 DTO안의 모든 필드값을 맵형태로 변환 공통키(key) 물리적인 컬럼명으로 변환
	 * <pre>
	 * DTO -> physical map<br>
	 * </pre>
	 * 
	 */
	public java.util.Map toPhysicalMap() {
		java.util.Map map = new java.util.HashMap();

		// The entry is present even when the value is null; toLogicalMap builds the same map with
		// the same key.
		map.put("job_ex_id", job_ex_id);		
		return map;
	}

	/**
	 * @name fromPhysicalMap
	 * @description : 해당 DTO안의 모든 필드값을 맵형태로 채움 공통키(key) 물리적인 컬럼명으로 사용
	 * <pre>
	 * physical map -> DTO<br>
	 * {@link #toPhysicalMap()}
	 * </pre>
	 * 
	 */
	public void fromPhysicalMap(java.util.Map map) {
		// A missing key reads as null, so the field is cleared and still marked modified.
		this.setJob_ex_id((java.lang.String) map.get("job_ex_id"));		
	}

	/** 
	 * @name toLogicalMap
	 * <pre>
	 * DTO -> logical map<br>
	 * </pre>
	 * 
	 */
	public java.util.Map toLogicalMap() {
		java.util.Map map = new java.util.HashMap();
		
		map.put("job_ex_id", job_ex_id);
		return map;
	}

	/**
	 * @name fromLogicalMap
	 * <pre>
	 * logical map -> DTO<br>
	 * </pre>
	 * 
	 */
	public void fromLogicalMap(java.util.Map map) {
		this.setJob_ex_id((java.lang.String) map.get("job_ex_id"));
	}

	public boolean equals(DefaultJobParameterDataObject obj) {
		if (obj == this) return true;

		if (job_ex_id != null ? !this.job_ex_id.equals(obj.getJob_ex_id()) : obj.getJob_ex_id() != null) return false;		
		return true;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization only, so the value and all flag fields are written.
		stream.defaultWriteObject();
	}

}
