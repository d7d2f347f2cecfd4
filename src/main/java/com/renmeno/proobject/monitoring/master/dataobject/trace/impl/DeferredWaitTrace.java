package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ProObjectTrace;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Trace record for an asynchronous wait that adds the waited service name and an int index to the
 * ProObjectTrace fields. The index has three setter overloads that differ in how they treat
 * missing input.
 */
@DataObject
public class DeferredWaitTrace extends ProObjectTrace {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "DeferredWaitTrace";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Class-level dirty flag, combined with the parent's flag in isModified(). It is transient, so
	 * a deserialized object starts out unmodified.
	 */
	private transient boolean isModified = false;
	/**
	 * Trace된  서버 작업 데이터중 비동기 대기한 Deferred Service 
	 */
	private String DeferredWaitingService = EMPTY_STRING;
	private transient boolean DeferredWaitingService_nullable = false;

	/**
	 * 해당 필드가 nullable을 허용하는지 여부
	 * @return nullable 여부
	 */
	public boolean isNullableDeferredWaitingService() {
		return DeferredWaitingService_nullable;
	}

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 */
	private transient boolean DeferredWaitingService_invalidation = false;

	public void setInvalidationDeferredWaitingService(boolean invalidation ) {
		this.DeferredWaitingService_invalidation = invalidation;
	}

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 * @return invalidationCheck 여부
	 */
	public boolean isInvalidationDeferredWaitingService() {
		return DeferredWaitingService_invalidation;
	}

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 */
	private transient boolean DeferredWaitingService_modified = false;

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 * @return 해당 필드의 수정 여부
	 */
	public boolean isModifiedDeferredWaitingService() {
		return DeferredWaitingService_modified;
	}

	/**
	 * 수정 여부를 초기화 한다
	 */
	public void unModifiedDeferredWaitingService() {
		this.DeferredWaitingService_modified = false;
	}

	/**
	 * @return Trace된  서버 작업 데이터중 비동기 대기한 Deferred Service 를 반환합니다.
	 */
	public String getDeferredWaitingService(){
		return this.DeferredWaitingService;
	}

	/**
	 * @return Trace된  서버 작업 데이터중 비동기 대기한 Deferred Service 를 반환하며,
	 * null의 경우 공백 문자열로 안전하게 변환하여 반환한다
	 */
	public String getNvlDeferredWaitingService() {
		if(getDeferredWaitingService() == null) {
			return EMPTY_STRING;
		}
		return getDeferredWaitingService();
	}

	/**
	 * @param DeferredWaitingService Trace된  서버 작업 데이터중 비동기 대기한 Deferred Service 를 설정합니다
	 */
	public void setDeferredWaitingService(String DeferredWaitingService){
		// Null is stored as EMPTY_STRING, so the field does not become null through this setter.
		if(DeferredWaitingService == null) {
			this.DeferredWaitingService = EMPTY_STRING;
		}else {
			this.DeferredWaitingService = DeferredWaitingService;
		}
		this.DeferredWaitingService_modified = true;
		this.isModified = true;
	}

	/**
	 * Trace된  서버 작업 데이터중 비동기 대기한 Deferred 인덱스 
	 */
	private int DeferredWaitingIndex;

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 */
	private transient boolean DeferredWaitingIndex_invalidation = false;

	public void setInvalidationDeferredWaitingIndex(boolean invalidation ) {
		this.DeferredWaitingIndex_invalidation = invalidation;
	}

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 * @return invalidationCheck 여부
	 */
	public boolean isInvalidationDeferredWaitingIndex() {
		return DeferredWaitingIndex_invalidation;
	}

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 */
	private transient boolean DeferredWaitingIndex_modified = false;

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 * @return 해당 필드의 수정 여부
	 */
	public boolean isModifiedDeferredWaitingIndex() {
		return DeferredWaitingIndex_modified;
	}

	/**
	 * 수정 여부를 초기화 한다
	 */
	public void unModifiedDeferredWaitingIndex() {
		this.DeferredWaitingIndex_modified = false;
	}

	/**
	 * @return Trace된  서버 작업 데이터중 비동기 대기한 Deferred 인덱스 를 반환합니다.
	 */
	public int getDeferredWaitingIndex(){
		return this.DeferredWaitingIndex;
	}

	/**
	 * @param DeferredWaitingIndex Trace된  서버 작업 데이터중 비동기 대기한 Deferred 인덱스 를 설정합니다
	 */
	public void setDeferredWaitingIndex(int DeferredWaitingIndex){
		// Primitive overload. clone uses this one because the getter returns int.
		this.DeferredWaitingIndex = DeferredWaitingIndex;
		this.DeferredWaitingIndex_modified = true;
		this.isModified = true;
	}
	public void setDeferredWaitingIndex(Integer DeferredWaitingIndex){
		// Null becomes 0, so a cleared index cannot be told apart from a real index of 0.
		if(DeferredWaitingIndex == null)
		{
			this.DeferredWaitingIndex = 0;
		}
		else{
			this.DeferredWaitingIndex = DeferredWaitingIndex;
		}
		this.DeferredWaitingIndex_modified = true;
		this.isModified = true;
	}

	public void setDeferredWaitingIndex(String DeferredWaitingIndex){
		// Parses decimal text: "42" becomes 42, and null or empty becomes 0. Text such as " 42"
		// throws NumberFormatException before any field or flag changes.
		if(DeferredWaitingIndex == null || DeferredWaitingIndex.length()==0)
		{
			this.DeferredWaitingIndex = 0;
		}
		else{
			this.DeferredWaitingIndex = (Integer.parseInt(DeferredWaitingIndex));
		}
		this.DeferredWaitingIndex_modified = true;
		this.isModified = true;
	}


	@Override
	public void clearAllIsModified() {
		// Resets the parent's flags as well as this class's. Unmarshalling relies on this to leave
		// a freshly read object unmodified.
		super.clearAllIsModified();
		this.DeferredWaitingService_modified = false;
		this.DeferredWaitingIndex_modified = false;
		this.isModified = false;

	}

	@Override
	public List<String> getIsModifiedField(){

		List<String> modifiedFields = new ArrayList<String>();
		if(super.getIsModifiedField() != null){
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if(this.DeferredWaitingService_modified){
			modifiedFields.add("DeferredWaitingService");
		}
		if(this.DeferredWaitingIndex_modified){
			modifiedFields.add("DeferredWaitingIndex");
		}

		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		if(super.isModified()) return true;
		return isModified;
	}

	/**
	 * 객체를 복제한다
	 * @return 복제된 객체
	 */
	@Override
	public Object clone(){
		DeferredWaitTrace copyObj = new DeferredWaitTrace();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * 객체를 복제한다
	 * @param _deferredWaitTrace 복제할 객체
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredWaitTrace){
		// Copying onto itself is skipped, and a non-DeferredWaitTrace argument throws
		// ClassCastException. The setters leave the copy's fields flagged as modified.
		if(this == _deferredWaitTrace) return;
		DeferredWaitTrace __deferredWaitTrace = (DeferredWaitTrace)_deferredWaitTrace;
		super.clone(__deferredWaitTrace);
		this.setDeferredWaitingService(__deferredWaitTrace.getDeferredWaitingService());
		this.setDeferredWaitingIndex(__deferredWaitTrace.getDeferredWaitingIndex());
	}

	/**
	 * DTO의 모든 데이터를 문자열로 반환한다
	 * @return DTO의 모든 데이터가 문자열로 나타난다
	 */
	@Override
	public String toString(){

		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("DeferredWaitingService").append(" : ").append(this.DeferredWaitingService).append("\n");
		buffer.append("DeferredWaitingIndex").append(" : ").append(this.DeferredWaitingIndex).append("\n");
		return(buffer.toString());

	}

	/**
	 * 전문 필드별 정보를 담고 있다
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap =  ProObjectTrace.getFieldPropertyMapByStatic();
	/**
	 * This must follow parentfieldPropertyMap in the text, since static initialization runs in
	 * order and this line reads its size. The capacity is the parent's entries plus two.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+2);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("DeferredWaitingService", new FieldProperty.FieldPropertyBuilder("DeferredWaitingService", 66).setLength(100).setDecimal(-1).build());
		// The index is registered with its own type code and length 10, not the string fields'
		// settings.
		fieldPropertyMap.put("DeferredWaitingIndex", new FieldProperty.FieldPropertyBuilder("DeferredWaitingIndex", 130).setLength(10).setDecimal(-1).build());

	}

	/**
	 * 필드별 정보를 담은 맵을 반환한다.
	 * @return 필드별 정보를 담은 맵
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * 필드별 정보를 담은 맵을 반환한다.
	 * @return 필드별 정보를 담은 맵
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * 해당 필드명의 정보를 반환한다.
	 * @param fieldName 필드명
	 * @return 필드 값
	 * @throws FieldNotFoundException 필드를 찾지 못하였을 경우
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
			case "DeferredWaitingService": return getDeferredWaitingService();
			case "DeferredWaitingIndex": return getDeferredWaitingIndex();

			default: return super.get(fieldName);
		}
	}

	/**
	 * 해당 필드와 수치를 설정한다.
	 * @param fieldName 필드명
	 * @param arg 설정하고자 하는 수치
	 * @throws FieldNotFoundException 필드를 찾지 못하였을 경우
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
			case "DeferredWaitingService": setDeferredWaitingService((String) arg); break;
			// arg must be an Integer or null, and null is stored as 0. A String here throws
			// ClassCastException rather than reaching the String overload.
			case "DeferredWaitingIndex": setDeferredWaitingIndex((Integer) arg); break;

			default: super.set(fieldName,arg);
		}
	}
	/**
	 * 객체를 비교한다
	 * @param obj 비교하고자 하는 객체
	 * @return 비교하고자 하는 객체와의 일치여부
	 */
	@Override
	public boolean equals(Object obj){

		if(obj == this)
			return true;

		if(!(obj instanceof DeferredWaitTrace))
			return false;

		if(!super.equals(obj))
			return false;

		DeferredWaitTrace _DeferredWaitTrace = (DeferredWaitTrace)obj;

		if( this.DeferredWaitingService == null && _DeferredWaitTrace.getDeferredWaitingService() != null)
			return false;
		else if ( this.DeferredWaitingService != null && !this.DeferredWaitingService.equals(_DeferredWaitTrace.getDeferredWaitingService()))
			return false;
		// The index is compared by value, while the service was compared null-safely above.
		if( this.DeferredWaitingIndex != _DeferredWaitTrace.getDeferredWaitingIndex())
			return false;


		return true;
	}

	/**
	 * hashID를 생성한다.
	 * @return hashCode
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;

		result = prime * result + super.hashCode();
		result = prime * result + ((this.DeferredWaitingService == null) ? 0 : this.DeferredWaitingService.hashCode());
		// Worked example: with parent hash h, service hash s and index 5, the result is
		// 31*(31*(31+h)+s)+5, in int arithmetic that may wrap.
		result = prime * result + this.DeferredWaitingIndex;

		return result;
	}

	/**
	 * 직렬화를 진행한다
	 * @param stream
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only non-transient state is written, so the modified and invalidation flags are not
		// serialized.
		stream.defaultWriteObject();
	}
}
