package com.renmeno.proobject.batch.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;

/**
 * 사용자가 입력한 Batch 명령어를 담은 DataObject.
 * 
 */
@DataObject
public class JobCmdDataObject extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "JobCmdDataObject";
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}


	/** 테이블 컬럼 cmdName */
	private java.lang.String cmdName = null;

	/** 테이블 컬럼 cmdName getter 리턴값 NULL 가능성 */
	private boolean cmdName_nullable = true;

	public boolean isNullableCmdName() {
		return cmdName_nullable;
	}

	/** 테이블 컬럼 cmdName 무효화(초기화) 변수 */
	private boolean cmdName_invalidation = false;

	/** 테이블 컬럼 cmdName 무효화(초기화) setter(무효화 설정) */
	public void setInvalidationCmdName(boolean invalidation) {
		this.cmdName_invalidation = invalidation;
	}

	/** 테이블 컬럼 cmdName 무효화(초기화) getter */
	public boolean isInvalidationCmdName() {
		return cmdName_invalidation;
	}

	/** 테이블 컬럼 cmdName 데이터 변경 여부 */
	private boolean cmdName_modified = false;

	/** 테이블 컬럼 cmdName 데이터 변경 getter */
	public boolean isModifiedCmdName() {
		return cmdName_modified;
	}

	/** 테이블 컬럼 cmdName 데이터 변경 setter(변경 검사 초기화) */
	public void unModifiedCmdName() {
		this.cmdName_modified = false;
	}

	/** 테이블 컬럼 cmdName 데이터 getter */
	public java.lang.String getCmdName() {
		return cmdName;
	}

	/** 테이블 컬럼 cmdName 데이터 NVL getter (NULL 이면 빈 문자열) */
	public String getNvlCmdName() {

		// null maps to EMPTY_STRING; any other value is returned as is.
		if (getCmdName() == null) {

			return EMPTY_STRING;
		}
    
		return getCmdName();
    
	}

	/** 테이블 컬럼 cmdName 데이터 setter(새로운값 셋팅) */
	public void setCmdName(java.lang.String cmdName) {

		if (cmdName == null) {
			this.cmdName = null;
		} else {
			this.cmdName = cmdName;
		}

		// Marked modified on every call, even with null or the same value; setCmdValue and
		// setCmdResponse do the same.
		cmdName_modified = true;
	}

	/** 테이블 컬럼 cmdValue */
	private java.lang.String cmdValue = null;

	/** 테이블 컬럼 cmdValue getter 리턴값 NULL 가능성 */
	private boolean cmdValue_nullable = true;

	public boolean isNullableCmdValue() {
		return cmdValue_nullable;
	}

	/** 테이블 컬럼 cmdValue 무효화(초기화) 변수 */
	private boolean cmdValue_invalidation = false;

	/** 테이블 컬럼 cmdValue 무효화(초기화) setter(무효화 설정) */
	public void setInvalidationCmdValue(boolean invalidation) {
		this.cmdValue_invalidation = invalidation;
	}

	/** 테이블 컬럼 cmdValue 무효화(초기화) getter */
	public boolean isInvalidationCmdValue() {
		return cmdValue_invalidation;
	}

	/** 테이블 컬럼 cmdValue 데이터 변경 여부 */
	private boolean cmdValue_modified = false;

	/** 테이블 컬럼 cmdValue 데이터 변경 getter */
	public boolean isModifiedCmdValue() {
		return cmdValue_modified;
	}

	/** 테이블 컬럼 cmdValue 데이터 변경 setter(변경 검사 초기화) */
	public void unModifiedCmdValue() {
		this.cmdValue_modified = false;
	}

	/** 테이블 컬럼 cmdValue 데이터 getter */
	public java.lang.String getCmdValue() {
		return cmdValue;
	}

	/** 테이블 컬럼 cmdValue 데이터 NVL getter (NULL 이면 빈 문자열) */
	public String getNvlCmdValue() {

		if (getCmdValue() == null) {

			return EMPTY_STRING;
		}
    
		return getCmdValue();
    
	}

	/** 테이블 컬럼 cmdValue 데이터 setter(새로운값 셋팅) */
	public void setCmdValue(java.lang.String cmdValue) {

		if (cmdValue == null) {
			this.cmdValue = null;
		} else {
			this.cmdValue = cmdValue;
		}

		cmdValue_modified = true;
	}

	/** 테이블 컬럼 cmdResponse */
	private java.lang.String cmdResponse = null;

	/** 테이블 컬럼 cmdResponse getter 리턴값 NULL 가능성 */
	private boolean cmdResponse_nullable = true;

	public boolean isNullableCmdResponse() {
		return cmdResponse_nullable;
	}

	/** 테이블 컬럼 cmdResponse 무효화(초기화) 변수 */
	private boolean cmdResponse_invalidation = false;

	/** 테이블 컬럼 cmdResponse 무효화(초기화) setter(무효화 설정) */
	public void setInvalidationCmdResponse(boolean invalidation) {
		this.cmdResponse_invalidation = invalidation;
	}

	/** 테이블 컬럼 cmdResponse 무효화(초기화) getter */
	public boolean isInvalidationCmdResponse() {
		return cmdResponse_invalidation;
	}

	/** 테이블 컬럼 cmdResponse 데이터 변경 여부 */
	private boolean cmdResponse_modified = false;

	/** 테이블 컬럼 cmdResponse 데이터 변경 getter */
	public boolean isModifiedCmdResponse() {
		return cmdResponse_modified;
	}

	/** 테이블 컬럼 cmdResponse 데이터 변경 setter(변경 검사 초기화) */
	public void unModifiedCmdResponse() {
		this.cmdResponse_modified = false;
	}

	/** 테이블 컬럼 cmdResponse 데이터 getter */
	public java.lang.String getCmdResponse() {
		return cmdResponse;
	}

	/** 테이블 컬럼 cmdResponse 데이터 NVL getter (NULL 이면 빈 문자열) */
	public String getNvlCmdResponse() {

		if (getCmdResponse() == null) {

			return EMPTY_STRING;
		}
    
		return getCmdResponse();
    
	}

	/** 테이블 컬럼 cmdResponse 데이터 setter(새로운값 셋팅) */
	public void setCmdResponse(java.lang.String cmdResponse) {

		if (cmdResponse == null) {
			this.cmdResponse = null;
		} else {
			this.cmdResponse = cmdResponse;
		}

		cmdResponse_modified = true;
	}

	/**
	 * @name clone
	 * @description 현재 객체의 복제본 (메모리 재할당), {@link #clone(com.renmeno.proobject.model.dataobject.DataObject)}
	 * 
	 */
	public Object clone() {
		JobCmdDataObject copyObj = new JobCmdDataObject();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jobCmdDataObject) {
		if (this == _jobCmdDataObject) return;

		// An argument of any other DataObject type fails here with ClassCastException.
		JobCmdDataObject __jobCmdDataObject = (JobCmdDataObject) _jobCmdDataObject;
		// Values are copied through the setters, so all three fields of the copy report modified;
		// nullable and invalidation flags are not copied.
		setCmdName( __jobCmdDataObject.getCmdName());
		setCmdValue( __jobCmdDataObject.getCmdValue());
		setCmdResponse( __jobCmdDataObject.getCmdResponse());

	}

	public String toString() {

		StringBuilder buffer = new StringBuilder();

		// One field per line; null values print as "null".
		buffer.append("cmdName : ").append(this.cmdName).append("\n");
		buffer.append("cmdValue : ").append(this.cmdValue).append("\n");
		buffer.append("cmdResponse : ").append(this.cmdResponse).append("\n");


		return buffer.toString();
	}

	/** 해당 테이블 필드 정의 맵 */
	private static final java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(3);

	static {
		
		// Entries keep insertion order: cmdName, cmdValue, cmdResponse. The same static map is
		// returned by both getters below and is shared by every instance.
		fieldPropertyMap.put("cmdName", 
			FieldPropertyFactory.getFieldProperty("cmdName", 66, 128, 
			-1, null, null)
		);
		
		fieldPropertyMap.put("cmdValue", 
			FieldPropertyFactory.getFieldProperty("cmdValue", 66, 128, 
			-1, null, null)
		);
		
		fieldPropertyMap.put("cmdResponse", 
			FieldPropertyFactory.getFieldProperty("cmdResponse", 66, 128, 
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
		
			// No list fields here, so every name ends in FieldNotFoundException.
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
		
			// Each case constant must equal the field name's String.hashCode(); set uses the same
			// constants, so a rename must update both.
			case 883901157: // cmdName
				return this.getCmdName();

			case 1638519895: // cmdValue
				return this.getCmdValue();

			case 1912807323: // cmdResponse
				return this.getCmdResponse();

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
		
			case 883901157: // cmdName
				// A non-String arg fails with ClassCastException; null clears the field. Each case
				// breaks out, so one call sets one field.
				this.setCmdName((java.lang.String)arg);
			break;

			case 1638519895: // cmdValue
				this.setCmdValue((java.lang.String)arg);
			break;

			case 1912807323: // cmdResponse
				this.setCmdResponse((java.lang.String)arg);
			break;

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
		setCmdName((java.lang.String) arg);
		setCmdValue((java.lang.String) arg);
		setCmdResponse((java.lang.String) arg);
		
		// Must come after the three setters, which each mark their field modified; in the other
		// order clear would leave all three reported as changed.
		clearAllIsModified();

	}

	/** 해당 DTO안에 모든 항목 is_modified 항목 초기화 메소드 */
	public void clearAllIsModified() {
		this.cmdName_modified = false;
		this.cmdValue_modified = false;
		this.cmdResponse_modified = false;
	}

	/** 해당 DTO안에 모든 항목 is_modified 항목을 주어진 값으로 변경하는 메소드 */
	public void set_Modified(boolean modified) {
		this.cmdName_modified = modified;
		this.cmdValue_modified = modified;
		this.cmdResponse_modified = modified;
	}
	
	/**
	 * @name getIsModifiedField
	 * @description : 현재 DTO안의 is_modified 된 필드리스트 찾는다. 
	 *	
	 */
	public java.util.List getIsModifiedField() {
		// Names are listed in fixed field order; e.g. after setCmdResponse then setCmdName, the
		// list is [cmdName, cmdResponse].
		java.util.List fieldList = new java.util.ArrayList();

		if (this.cmdName_modified) {
			fieldList.add("cmdName");
		}
		if (this.cmdValue_modified) {
			fieldList.add("cmdValue");
		}
		if (this.cmdResponse_modified) {
			fieldList.add("cmdResponse");
		}
		
		return fieldList;
	}

	/** 현재 DTO안의 is_modified 항목이 하나라도 true(변경) 인지 검사한다. */
	public boolean isModified() {
		// True as soon as any one of the three flags is set.
		if (this.cmdName_modified) {
			return true;
		}
		if (this.cmdValue_modified) {
			return true;
		}
		if (this.cmdResponse_modified) {
			return true;
		}
		
		return false;
	}
	
	public void nextDto(java.util.Map columnSet, JobCmdDataObject jobCmdDataObject, ResultSet dtoRs) throws java.sql.SQLException {

		// Each column is read only if columnSet has its name; fields not listed keep their value
		// and modified flag. Values go into jobCmdDataObject, not into this.
		if (columnSet.containsKey("cmdName")) {
			jobCmdDataObject.setCmdName(dtoRs.getString("cmdName"));

		}

		if (columnSet.containsKey("cmdValue")) {
			jobCmdDataObject.setCmdValue(dtoRs.getString("cmdValue"));

		}

		if (columnSet.containsKey("cmdResponse")) {
			jobCmdDataObject.setCmdResponse(dtoRs.getString("cmdResponse"));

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

		// All three keys are always present, null values included; toLogicalMap builds the same
		// map.
		map.put("cmdName", cmdName);
		map.put("cmdValue", cmdValue);
		map.put("cmdResponse", cmdResponse);		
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
		// A key absent from the map reads as null, which clears that field and still marks it
		// modified.
		this.setCmdName((java.lang.String) map.get("cmdName"));
		this.setCmdValue((java.lang.String) map.get("cmdValue"));
		this.setCmdResponse((java.lang.String) map.get("cmdResponse"));		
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
		
		map.put("cmdName", cmdName);
		map.put("cmdValue", cmdValue);
		map.put("cmdResponse", cmdResponse);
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
		this.setCmdName((java.lang.String) map.get("cmdName"));
		this.setCmdValue((java.lang.String) map.get("cmdValue"));
		this.setCmdResponse((java.lang.String) map.get("cmdResponse"));
	}

	public boolean equals(JobCmdDataObject obj) {
		if (obj == this) return true;

		// Compared field by field: two nulls match, a null and a non-null do not. obj must be
		// non-null; a null argument throws NullPointerException.
		if (cmdName != null ? !this.cmdName.equals(obj.getCmdName()) : obj.getCmdName() != null) return false;
		if (cmdValue != null ? !this.cmdValue.equals(obj.getCmdValue()) : obj.getCmdValue() != null) return false;
		if (cmdResponse != null ? !this.cmdResponse.equals(obj.getCmdResponse()) : obj.getCmdResponse() != null) return false;
		return true;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization, so the three values and all flag fields are written.
		stream.defaultWriteObject();
	}

}
