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
 * Trace record for a deferred flush that adds the flushed service name and the flushed size to the
 * ProObjectTrace fields. Both values are held as strings, with length 100 in the field map below.
 * Each has its own modified flag alongside the class-wide one.
 */
@DataObject
public class DeferredFlushTrace extends ProObjectTrace {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "DeferredFlushTrace";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Class-level dirty flag, set by every setter here and combined with the parent's flag in
	 * isModified(). It is transient like the per-field flags, so a deserialized object starts out
	 * unmodified.
	 */
	private transient boolean isModified = false;
	/**
	 * Trace된  서버 작업 데이터중 deferred flush한 서버.serviceName.nodeID
	 */
	private String DeferredFlushedSVCName = EMPTY_STRING;
	private transient boolean DeferredFlushedSVCName_nullable = false;

	/**
	 * 해당 필드가 nullable을 허용하는지 여부
	 * @return nullable 여부
	 */
	public boolean isNullableDeferredFlushedSVCName() {
		return DeferredFlushedSVCName_nullable;
	}

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 */
	private transient boolean DeferredFlushedSVCName_invalidation = false;

	public void setInvalidationDeferredFlushedSVCName(boolean invalidation ) {
		this.DeferredFlushedSVCName_invalidation = invalidation;
	}

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 * @return invalidationCheck 여부
	 */
	public boolean isInvalidationDeferredFlushedSVCName() {
		return DeferredFlushedSVCName_invalidation;
	}

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 */
	private transient boolean DeferredFlushedSVCName_modified = false;

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 * @return 해당 필드의 수정 여부
	 */
	public boolean isModifiedDeferredFlushedSVCName() {
		return DeferredFlushedSVCName_modified;
	}

	/**
	 * 수정 여부를 초기화 한다
	 */
	public void unModifiedDeferredFlushedSVCName() {
		this.DeferredFlushedSVCName_modified = false;
	}

	/**
	 * @return Trace된  서버 작업 데이터중 deferred flush한 서버.serviceName.nodeID 를 반환합니다.
	 */
	public String getDeferredFlushedSVCName(){
		return this.DeferredFlushedSVCName;
	}

	/**
	 * @return Trace된  서버 작업 데이터중 deferred flush한 서버.serviceName.nodeID 를 반환하며,
	 * null의 경우 공백 문자열로 안전하게 변환하여 반환한다
	 */
	public String getNvlDeferredFlushedSVCName() {
		if(getDeferredFlushedSVCName() == null) {
			return EMPTY_STRING;
		}
		return getDeferredFlushedSVCName();
	}

	/**
	 * @param DeferredFlushedSVCName Trace된  서버 작업 데이터중 deferred flush한 서버.serviceName.nodeID 를 설정합니다
	 */
	public void setDeferredFlushedSVCName(String DeferredFlushedSVCName){
		// Null is stored as EMPTY_STRING, so after any setter call the field is not null and a
		// null input ends up equal to EMPTY_STRING.
		if(DeferredFlushedSVCName == null) {
			this.DeferredFlushedSVCName = EMPTY_STRING;
		}else {
			this.DeferredFlushedSVCName = DeferredFlushedSVCName;
		}
		// Both flags are set even when the new value equals the old one.
		this.DeferredFlushedSVCName_modified = true;
		this.isModified = true;
	}

	/**
	 * Trace된  서버 작업 데이터중 deferred flush한 데이터 사이즈
	 */
	private String DeferredFlushedSize = EMPTY_STRING;
	private transient boolean DeferredFlushedSize_nullable = false;

	/**
	 * 해당 필드가 nullable을 허용하는지 여부
	 * @return nullable 여부
	 */
	public boolean isNullableDeferredFlushedSize() {
		return DeferredFlushedSize_nullable;
	}

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 */
	private transient boolean DeferredFlushedSize_invalidation = false;

	public void setInvalidationDeferredFlushedSize(boolean invalidation ) {
		this.DeferredFlushedSize_invalidation = invalidation;
	}

	/**
	 * 해당 필드가 invalidationCheck인지 여부
	 * @return invalidationCheck 여부
	 */
	public boolean isInvalidationDeferredFlushedSize() {
		return DeferredFlushedSize_invalidation;
	}

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 */
	private transient boolean DeferredFlushedSize_modified = false;

	/**
	 * 해당 필드가 수정되었는지를 확인한다
	 * @return 해당 필드의 수정 여부
	 */
	public boolean isModifiedDeferredFlushedSize() {
		return DeferredFlushedSize_modified;
	}

	/**
	 * 수정 여부를 초기화 한다
	 */
	public void unModifiedDeferredFlushedSize() {
		this.DeferredFlushedSize_modified = false;
	}

	/**
	 * @return Trace된  서버 작업 데이터중 deferred flush한 데이터 사이즈 를 반환합니다.
	 */
	public String getDeferredFlushedSize(){
		return this.DeferredFlushedSize;
	}

	/**
	 * @return Trace된  서버 작업 데이터중 deferred flush한 데이터 사이즈 를 반환하며,
	 * null의 경우 공백 문자열로 안전하게 변환하여 반환한다
	 */
	public String getNvlDeferredFlushedSize() {
		if(getDeferredFlushedSize() == null) {
			return EMPTY_STRING;
		}
		return getDeferredFlushedSize();
	}

	/**
	 * @param DeferredFlushedSize Trace된  서버 작업 데이터중 deferred flush한 데이터 사이즈 를 설정합니다
	 */
	public void setDeferredFlushedSize(String DeferredFlushedSize){
		if(DeferredFlushedSize == null) {
			this.DeferredFlushedSize = EMPTY_STRING;
		}else {
			this.DeferredFlushedSize = DeferredFlushedSize;
		}
		this.DeferredFlushedSize_modified = true;
		this.isModified = true;
	}

	/**
	 * Resets the parent's flags as well as this class's. The JSON unmarshaller calls this after
	 * filling the fields, so a freshly read object reports no modifications.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		this.DeferredFlushedSVCName_modified = false;
		this.DeferredFlushedSize_modified = false;
		this.isModified = false;

	}

	@Override
	public List<String> getIsModifiedField(){

		// Parent field names come first, then these two in declaration order. A new list is built
		// on every call.
		List<String> modifiedFields = new ArrayList<String>();
		if(super.getIsModifiedField() != null){
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if(this.DeferredFlushedSVCName_modified){
			modifiedFields.add("DeferredFlushedSVCName");
		}
		if(this.DeferredFlushedSize_modified){
			modifiedFields.add("DeferredFlushedSize");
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
		DeferredFlushTrace copyObj = new DeferredFlushTrace();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * 객체를 복제한다
	 * @param _deferredFlushTrace 복제할 객체
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredFlushTrace){
		// Copying onto itself is skipped. Any other argument must be a DeferredFlushTrace, or the
		// cast throws ClassCastException. Because the values go through the setters, the copy's
		// own fields end up flagged as modified.
		if(this == _deferredFlushTrace) return;
		DeferredFlushTrace __deferredFlushTrace = (DeferredFlushTrace)_deferredFlushTrace;
		super.clone(__deferredFlushTrace);
		this.setDeferredFlushedSVCName(__deferredFlushTrace.getDeferredFlushedSVCName());
		this.setDeferredFlushedSize(__deferredFlushTrace.getDeferredFlushedSize());
	}

	/**
	 * DTO의 모든 데이터를 문자열로 반환한다
	 * @return DTO의 모든 데이터가 문자열로 나타난다
	 */
	@Override
	public String toString(){

		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("DeferredFlushedSVCName").append(" : ").append(this.DeferredFlushedSVCName).append("\n");
		buffer.append("DeferredFlushedSize").append(" : ").append(this.DeferredFlushedSize).append("\n");
		return(buffer.toString());

	}

	/**
	 * 전문 필드별 정보를 담고 있다
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap =  ProObjectTrace.getFieldPropertyMapByStatic();
	/**
	 * This must be declared after parentfieldPropertyMap, because static fields initialize in
	 * textual order and this line reads its size. The map is sized for the parent's entries plus
	 * the two added below.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+2);
	static {
		// Parent entries go in first, so iteration yields the parent fields and then this class's
		// fields. A same-named key put afterward would replace the parent's entry.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("DeferredFlushedSVCName", new FieldProperty.FieldPropertyBuilder("DeferredFlushedSVCName", 66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("DeferredFlushedSize", new FieldProperty.FieldPropertyBuilder("DeferredFlushedSize", 66).setLength(100).setDecimal(-1).build());

	}

	/**
	 * 필드별 정보를 담은 맵을 반환한다.
	 * @return 필드별 정보를 담은 맵
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, so a change made through it affects every
		// instance.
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
			case "DeferredFlushedSVCName": return getDeferredFlushedSVCName();
			case "DeferredFlushedSize": return getDeferredFlushedSize();

			// Names not handled here go to ProObjectTrace, which documents FieldNotFoundException
			// for unknown names.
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
			// arg must be a String or null; null ends up as EMPTY_STRING through the setter.
			case "DeferredFlushedSVCName": setDeferredFlushedSVCName((String) arg); break;
			case "DeferredFlushedSize": setDeferredFlushedSize((String) arg); break;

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

		if(!(obj instanceof DeferredFlushTrace))
			return false;

		if(!super.equals(obj))
			return false;

		DeferredFlushTrace _DeferredFlushTrace = (DeferredFlushTrace)obj;

		// Each field is compared null-safely, and only after the parent's fields have matched.
		if( this.DeferredFlushedSVCName == null && _DeferredFlushTrace.getDeferredFlushedSVCName() != null)
			return false;
		else if ( this.DeferredFlushedSVCName != null && !this.DeferredFlushedSVCName.equals(_DeferredFlushTrace.getDeferredFlushedSVCName()))
			return false;
		if( this.DeferredFlushedSize == null && _DeferredFlushTrace.getDeferredFlushedSize() != null)
			return false;
		else if ( this.DeferredFlushedSize != null && !this.DeferredFlushedSize.equals(_DeferredFlushTrace.getDeferredFlushedSize()))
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

		// Uses the same fields as equals, so equal objects hash alike.
		result = prime * result + super.hashCode();
		result = prime * result + ((this.DeferredFlushedSVCName == null) ? 0 : this.DeferredFlushedSVCName.hashCode());
		result = prime * result + ((this.DeferredFlushedSize == null) ? 0 : this.DeferredFlushedSize.hashCode());

		return result;
	}

	/**
	 * 직렬화를 진행한다
	 * @param stream
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only non-transient state is written, so the modified, nullable and invalidation flags
		// are not serialized.
		stream.defaultWriteObject();
	}
}
