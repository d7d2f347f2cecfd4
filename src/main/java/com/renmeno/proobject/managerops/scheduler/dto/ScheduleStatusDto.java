package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.proobject.core.DataObject;

import java.util.ArrayList;
import java.util.List;

@DataObject

public class ScheduleStatusDto extends com.renmeno.proobject.managerops.common.dto.ProManagerCommDto {

	private static final String DTO_LOGICAL_NAME = "ScheduleStatusDto";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	
	/**
	 * Changing this value makes streams written under the old value unreadable as this class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This flag is transient, like all the flag fields. writeObject writes only the default
	 * serialized form, so after deserialization every modified, invalidation and nullable flag
	 * reads false.
	 */
	private transient boolean isModified = false;

	/**
	 * sId 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String sId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * This flag is never assigned anywhere else, so isNullableSId always returns false. The same
	 * holds for every _nullable flag in this class.
	 */
	private transient boolean sId_nullable = false;
	public boolean isNullableSId(){
		return sId_nullable;
	}
	/**
	 * sId 필드를 유효화 한다.
	 */
	private transient boolean sId_invalidation = false;
	/**
	 * The invalidation flag is only stored and read. Setters, clearAllIsModified and clone never
	 * change it.
	 */
	public void setInvalidationSId(boolean	_invalidation ){
		sId_invalidation = _invalidation;
	}
	/**
	 * sId 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationSId(){
		return sId_invalidation;
	}
	/**
	 * sId 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean sId_modified = false;
	public boolean isModifiedSId(){
		return sId_modified;
	}

    /**
     * sId 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedSId(){
    	// This clears only the per-field flag. The object-wide isModified flag stays set, so
    	// isModified() can still return true.
    	sId_modified = false;
    }
	
	/**
	 * 작업(요청) ID 필드 값을 반환한다.
	 * @return 작업(요청) ID 필드 값
	 */
	public String getSId() {
		return sId;
	}
	
	/**
	 * 작업(요청) ID 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 작업(요청) ID 필드값
	 */
	public String getNvlSId() {
		// The field starts as the empty string and the setters never store null, so with the shown
		// code this returns the same value as getSId.
		if( getSId() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getSId();
	}
	
	/**
	 * 작업(요청) ID 필드에 값을 셋팅한다.
	 * @param _sId  작업(요청) ID 필드에 셋팅할 값
	 */
	public void setSId(String _sId) {
		// Null is stored as the empty string, so after any set the field does not hold null. The
		// field is flagged modified even when the new value equals the old one. Every String
		// setter in this class follows the same pattern.
		if( _sId == null) { 
			sId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			sId = _sId;
		}
		sId_modified = true;
		isModified = true;
		
	}
	
	/**
	 * sExNum 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String sExNum = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean sExNum_nullable = false;
	public boolean isNullableSExNum(){
		return sExNum_nullable;
	}
	/**
	 * sExNum 필드를 유효화 한다.
	 */
	private transient boolean sExNum_invalidation = false;
	public void setInvalidationSExNum(boolean	_invalidation ){
		sExNum_invalidation = _invalidation;
	}
	/**
	 * sExNum 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationSExNum(){
		return sExNum_invalidation;
	}
	/**
	 * sExNum 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean sExNum_modified = false;
	public boolean isModifiedSExNum(){
		return sExNum_modified;
	}

    /**
     * sExNum 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedSExNum(){
    	sExNum_modified = false;
    }
	
	/**
	 * 작업자 번호 필드 값을 반환한다.
	 * @return 작업자 번호 필드 값
	 */
	public String getSExNum() {
		return sExNum;
	}
	
	/**
	 * 작업자 번호 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 작업자 번호 필드값
	 */
	public String getNvlSExNum() {
		if( getSExNum() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getSExNum();
	}
	
	/**
	 * 작업자 번호 필드에 값을 셋팅한다.
	 * @param _sExNum  작업자 번호 필드에 셋팅할 값
	 */
	public void setSExNum(String _sExNum) {
		if( _sExNum == null) { 
			sExNum = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			sExNum = _sExNum;
		}
		sExNum_modified = true;
		isModified = true;
		
	}
	
	/**
	 * startTime 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String startTime = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean startTime_nullable = false;
	public boolean isNullableStartTime(){
		return startTime_nullable;
	}
	/**
	 * startTime 필드를 유효화 한다.
	 */
	private transient boolean startTime_invalidation = false;
	public void setInvalidationStartTime(boolean	_invalidation ){
		startTime_invalidation = _invalidation;
	}
	/**
	 * startTime 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationStartTime(){
		return startTime_invalidation;
	}
	/**
	 * startTime 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean startTime_modified = false;
	public boolean isModifiedStartTime(){
		return startTime_modified;
	}

    /**
     * startTime 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedStartTime(){
    	startTime_modified = false;
    }
	
	/**
	 * 시스템 시작 날짜 필드 값을 반환한다.
	 * @return 시스템 시작 날짜 필드 값
	 */
	public String getStartTime() {
		return startTime;
	}
	
	/**
	 * 시스템 시작 날짜 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 시스템 시작 날짜 필드값
	 */
	public String getNvlStartTime() {
		if( getStartTime() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getStartTime();
	}
	
	/**
	 * 시스템 시작 날짜 필드에 값을 셋팅한다.
	 * @param _startTime  시스템 시작 날짜 필드에 셋팅할 값
	 */
	public void setStartTime(String _startTime) {
		if( _startTime == null) { 
			startTime = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			startTime = _startTime;
		}
		startTime_modified = true;
		isModified = true;
		
	}
	
	/**
	 * modifyTime 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String modifyTime = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean modifyTime_nullable = false;
	public boolean isNullableModifyTime(){
		return modifyTime_nullable;
	}
	/**
	 * modifyTime 필드를 유효화 한다.
	 */
	private transient boolean modifyTime_invalidation = false;
	public void setInvalidationModifyTime(boolean	_invalidation ){
		modifyTime_invalidation = _invalidation;
	}
	/**
	 * modifyTime 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationModifyTime(){
		return modifyTime_invalidation;
	}
	/**
	 * modifyTime 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean modifyTime_modified = false;
	public boolean isModifiedModifyTime(){
		return modifyTime_modified;
	}

    /**
     * modifyTime 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedModifyTime(){
    	modifyTime_modified = false;
    }
	
	/**
	 * 최근변경시각 필드 값을 반환한다.
	 * @return 최근변경시각 필드 값
	 */
	public String getModifyTime() {
		return modifyTime;
	}
	
	/**
	 * 최근변경시각 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 최근변경시각 필드값
	 */
	public String getNvlModifyTime() {
		if( getModifyTime() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getModifyTime();
	}
	
	/**
	 * 최근변경시각 필드에 값을 셋팅한다.
	 * @param _modifyTime  최근변경시각 필드에 셋팅할 값
	 */
	public void setModifyTime(String _modifyTime) {
		if( _modifyTime == null) { 
			modifyTime = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			modifyTime = _modifyTime;
		}
		modifyTime_modified = true;
		isModified = true;
		
	}
	
	/**
	 * status 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean status_nullable = false;
	public boolean isNullableStatus(){
		return status_nullable;
	}
	/**
	 * status 필드를 유효화 한다.
	 */
	private transient boolean status_invalidation = false;
	public void setInvalidationStatus(boolean	_invalidation ){
		status_invalidation = _invalidation;
	}
	/**
	 * status 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationStatus(){
		return status_invalidation;
	}
	/**
	 * status 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean status_modified = false;
	public boolean isModifiedStatus(){
		return status_modified;
	}

    /**
     * status 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedStatus(){
    	status_modified = false;
    }
	
	/**
	 * status 필드 값을 반환한다.
	 * @return status 필드 값
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * status 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return status 필드값
	 */
	public String getNvlStatus() {
		if( getStatus() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getStatus();
	}
	
	/**
	 * status 필드에 값을 셋팅한다.
	 * @param _status  status 필드에 셋팅할 값
	 */
	public void setStatus(String _status) {
		if( _status == null) { 
			status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			status = _status;
		}
		status_modified = true;
		isModified = true;
		
	}
	
	
	/**
	 * repeatCnt 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private transient boolean repeatCnt_nullable = false;
	public boolean isNullableRepeatCnt(){
		return repeatCnt_nullable;
	}
	/**
	 * repeatCnt 필드를 유효화 한다.
	 */
	private transient boolean repeatCnt_invalidation = false;
	public void setInvalidationRepeatCnt(boolean 	_invalidation ){
		repeatCnt_invalidation = _invalidation;
	}
	/**
	 * repeatCnt 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationRepeatCnt(){
		return repeatCnt_invalidation;
	}
	/**
	 * repeatCnt 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean repeatCnt_modified = false;
	public boolean isModifiedRepeatCnt(){
		return repeatCnt_modified;
	}

    /**
     * repeatCnt 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedRepeatCnt(){
    	repeatCnt_modified = false;
    }
	private int repeatCnt;
	
	/**
	 * repeatCnt 필드의 값을 반환한다.
	 * @return repeatCnt 필드 값
	 */
	public int getRepeatCnt() {
		return repeatCnt;
	}
	
	/**
	 * repeatCnt 필드에 값을 셋팅한다.
	 * @param _repeatCnt  repeatCnt 필드에 셋팅할 값
	 */
	public void setRepeatCnt(int _repeatCnt) {
		repeatCnt = _repeatCnt;
		repeatCnt_modified = true;
		isModified = true;
	}
	
	/**
	 * repeatCnt 필드에 값을 셋팅한다.
	 * @param _tRepeatCnt  repeatCnt 필드에 셋팅할 값
	 */
	public void setRepeatCnt(Integer _tRepeatCnt) {
		if( _tRepeatCnt == null) { 
			// A null argument stores 0, which cannot be told apart from an explicit 0 afterwards.
			repeatCnt = 0;
		} else {
			repeatCnt = _tRepeatCnt.intValue();
		}
		repeatCnt_modified = true;
		isModified = true;
	}
	
	/**
	 * 문자열을 정수로 변환하여 repeatCnt 필드에 셋팅한다. null이나 빈 문자열이면 0으로 셋팅한다.
	 * @param _sRepeatCnt  repeatCnt 필드에 셋팅할 값
	 */
	public void setRepeatCnt(String _sRepeatCnt) {
		// Null and the empty string both store 0, the same as an explicit 0, so afterwards they
		// cannot be told apart. The field is still flagged modified.
		if( _sRepeatCnt == null || _sRepeatCnt.length() == 0) { 
			repeatCnt = 0;
		} else {
			// Integer.parseInt accepts only an optional sign and digits. "12" sets 12 and "-3"
			// sets -3, while " 12", "1.5" or a value outside int range throw NumberFormatException
			// and leave the value and the flags unchanged.
			repeatCnt = Integer.parseInt(_sRepeatCnt);
		}
		repeatCnt_modified = true;
		isModified = true;
	}
	
	/**
	 * nextInvokeTime 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String nextInvokeTime = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean nextInvokeTime_nullable = false;
	public boolean isNullableNextInvokeTime(){
		return nextInvokeTime_nullable;
	}
	/**
	 * nextInvokeTime 필드를 유효화 한다.
	 */
	private transient boolean nextInvokeTime_invalidation = false;
	public void setInvalidationNextInvokeTime(boolean	_invalidation ){
		nextInvokeTime_invalidation = _invalidation;
	}
	/**
	 * nextInvokeTime 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationNextInvokeTime(){
		return nextInvokeTime_invalidation;
	}
	/**
	 * nextInvokeTime 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean nextInvokeTime_modified = false;
	public boolean isModifiedNextInvokeTime(){
		return nextInvokeTime_modified;
	}

    /**
     * nextInvokeTime 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedNextInvokeTime(){
    	nextInvokeTime_modified = false;
    }
	
	/**
	 * 다음 기동날짜 필드 값을 반환한다.
	 * @return 다음 기동날짜 필드 값
	 */
	public String getNextInvokeTime() {
		return nextInvokeTime;
	}
	
	/**
	 * 다음 기동날짜 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 다음 기동날짜 필드값
	 */
	public String getNvlNextInvokeTime() {
		if( getNextInvokeTime() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getNextInvokeTime();
	}
	
	/**
	 * 다음 기동날짜 필드에 값을 셋팅한다.
	 * @param _nextInvokeTime  다음 기동날짜 필드에 셋팅할 값
	 */
	public void setNextInvokeTime(String _nextInvokeTime) {
		if( _nextInvokeTime == null) { 
			nextInvokeTime = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			nextInvokeTime = _nextInvokeTime;
		}
		nextInvokeTime_modified = true;
		isModified = true;
		
	}
	
	/**
	 * nodeId 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String nodeId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean nodeId_nullable = false;
	public boolean isNullableNodeId(){
		return nodeId_nullable;
	}
	/**
	 * nodeId 필드를 유효화 한다.
	 */
	private transient boolean nodeId_invalidation = false;
	public void setInvalidationNodeId(boolean	_invalidation ){
		nodeId_invalidation = _invalidation;
	}
	/**
	 * nodeId 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationNodeId(){
		return nodeId_invalidation;
	}
	/**
	 * nodeId 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean nodeId_modified = false;
	public boolean isModifiedNodeId(){
		return nodeId_modified;
	}

    /**
     * nodeId 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedNodeId(){
    	nodeId_modified = false;
    }
	
	/**
	 * 스케쥴러 노드 ID 필드 값을 반환한다.
	 * @return 스케쥴러 노드 ID 필드 값
	 */
	public String getNodeId() {
		return nodeId;
	}
	
	/**
	 * 스케쥴러 노드 ID 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 스케쥴러 노드 ID 필드값
	 */
	public String getNvlNodeId() {
		if( getNodeId() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getNodeId();
	}
	
	/**
	 * 스케쥴러 노드 ID 필드에 값을 셋팅한다.
	 * @param _nodeId  스케쥴러 노드 ID 필드에 셋팅할 값
	 */
	public void setNodeId(String _nodeId) {
		if( _nodeId == null) { 
			nodeId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			nodeId = _nodeId;
		}
		nodeId_modified = true;
		isModified = true;
		
	}
	
	/**
	 * sName 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String sName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean sName_nullable = false;
	public boolean isNullableSName(){
		return sName_nullable;
	}
	/**
	 * sName 필드를 유효화 한다.
	 */
	private transient boolean sName_invalidation = false;
	public void setInvalidationSName(boolean	_invalidation ){
		sName_invalidation = _invalidation;
	}
	/**
	 * sName 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationSName(){
		return sName_invalidation;
	}
	/**
	 * sName 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean sName_modified = false;
	public boolean isModifiedSName(){
		return sName_modified;
	}

    /**
     * sName 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedSName(){
    	sName_modified = false;
    }
	
	/**
	 * 작업(요청) NAME 필드 값을 반환한다.
	 * @return 작업(요청) NAME 필드 값
	 */
	public String getSName() {
		return sName;
	}
	
	/**
	 * 작업(요청) NAME 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 작업(요청) NAME 필드값
	 */
	public String getNvlSName() {
		if( getSName() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getSName();
	}
	
	/**
	 * 작업(요청) NAME 필드에 값을 셋팅한다.
	 * @param _sName  작업(요청) NAME 필드에 셋팅할 값
	 */
	public void setSName(String _sName) {
		if( _sName == null) { 
			sName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			sName = _sName;
		}
		sName_modified = true;
		isModified = true;
		
	}
	
	/**
	 * targetId 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String targetId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean targetId_nullable = false;
	public boolean isNullableTargetId(){
		return targetId_nullable;
	}
	/**
	 * targetId 필드를 유효화 한다.
	 */
	private transient boolean targetId_invalidation = false;
	public void setInvalidationTargetId(boolean	_invalidation ){
		targetId_invalidation = _invalidation;
	}
	/**
	 * targetId 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationTargetId(){
		return targetId_invalidation;
	}
	/**
	 * targetId 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean targetId_modified = false;
	public boolean isModifiedTargetId(){
		return targetId_modified;
	}

    /**
     * targetId 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedTargetId(){
    	targetId_modified = false;
    }
	
	/**
	 * 작업 대상 (배치) ID 필드 값을 반환한다.
	 * @return 작업 대상 (배치) ID 필드 값
	 */
	public String getTargetId() {
		return targetId;
	}
	
	/**
	 * 작업 대상 (배치) ID 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 작업 대상 (배치) ID 필드값
	 */
	public String getNvlTargetId() {
		if( getTargetId() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getTargetId();
	}
	
	/**
	 * 작업 대상 (배치) ID 필드에 값을 셋팅한다.
	 * @param _targetId  작업 대상 (배치) ID 필드에 셋팅할 값
	 */
	public void setTargetId(String _targetId) {
		if( _targetId == null) { 
			targetId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			targetId = _targetId;
		}
		targetId_modified = true;
		isModified = true;
		
	}
	
	/**
	 * exName3 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String exName3 = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean exName3_nullable = false;
	public boolean isNullableExName3(){
		return exName3_nullable;
	}
	/**
	 * exName3 필드를 유효화 한다.
	 */
	private transient boolean exName3_invalidation = false;
	public void setInvalidationExName3(boolean	_invalidation ){
		exName3_invalidation = _invalidation;
	}
	/**
	 * exName3 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationExName3(){
		return exName3_invalidation;
	}
	/**
	 * exName3 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean exName3_modified = false;
	public boolean isModifiedExName3(){
		return exName3_modified;
	}

    /**
     * exName3 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedExName3(){
    	exName3_modified = false;
    }
	
	/**
	 * 예약작업 경로 필드 값을 반환한다.
	 * @return 예약작업 경로 필드 값
	 */
	public String getExName3() {
		return exName3;
	}
	
	/**
	 * 예약작업 경로 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return 예약작업 경로 필드값
	 */
	public String getNvlExName3() {
		if( getExName3() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getExName3();
	}
	
	/**
	 * 예약작업 경로 필드에 값을 셋팅한다.
	 * @param _exName3  예약작업 경로 필드에 셋팅할 값
	 */
	public void setExName3(String _exName3) {
		if( _exName3 == null) { 
			exName3 = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			exName3 = _exName3;
		}
		exName3_modified = true;
		isModified = true;
		
	}
	
	/**
	 * exJobType 필드의 null을 허용하는지 판단여부를 반환한다.
	 */
	private String exJobType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean exJobType_nullable = false;
	public boolean isNullableExJobType(){
		return exJobType_nullable;
	}
	/**
	 * exJobType 필드를 유효화 한다.
	 */
	private transient boolean exJobType_invalidation = false;
	public void setInvalidationExJobType(boolean	_invalidation ){
		exJobType_invalidation = _invalidation;
	}
	/**
	 * exJobType 필드가 유효화되었는지 여부를 반환한다.
	 */
	public boolean isInvalidationExJobType(){
		return exJobType_invalidation;
	}
	/**
	 * exJobType 필드가 업데이트 되었는지 참 거짓을 반환한다.
	 */
	private transient boolean exJobType_modified = false;
	public boolean isModifiedExJobType(){
		return exJobType_modified;
	}

    /**
     * exJobType 필드 업데이트 상태를 해제한다.
     */
    public void unModifiedExJobType(){
    	exJobType_modified = false;
    }
	
	/**
	 * exJobType 필드 값을 반환한다.
	 * @return exJobType 필드 값
	 */
	public String getExJobType() {
		return exJobType;
	}
	
	/**
	 * exJobType 필드의 유효하지 않은 값(NULL)을 처리한다.
	 * @return exJobType 필드값
	 */
	public String getNvlExJobType() {
		if( getExJobType() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else return getExJobType();
	}
	
	/**
	 * exJobType 필드에 값을 셋팅한다.
	 * @param _exJobType  exJobType 필드에 셋팅할 값
	 */
	public void setExJobType(String _exJobType) {
		if( _exJobType == null) { 
			exJobType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			exJobType = _exJobType;
		}
		exJobType_modified = true;
		isModified = true;
		
	}
	

	/**
	 * 객체의 모든 필드의 isModified 필드를 false로 수정한다.
	 */	
	public void clearAllIsModified() { 
		// The parent's flags are cleared first. Invalidation flags are left as they are.
		super.clearAllIsModified();
	
		sId_modified = false;
		sExNum_modified = false;
		startTime_modified = false;
		modifyTime_modified = false;
		status_modified = false;
		repeatCnt_modified = false;
		nextInvokeTime_modified = false;
		nodeId_modified = false;
		sName_modified = false;
		targetId_modified = false;
		exName3_modified = false;
		exJobType_modified = false;
		
		// Without this reset, isModified() would keep returning true after every field flag is
		// cleared.
		isModified = false;
	}


	/**
	 * 객체의 필드별 isModified값을 List로 반환한다.
	 */
	public List<String> getIsModifiedField() { 
		List<String> modifiedFields = new ArrayList<String>();
		
		// Parent field names come first, followed by this class's names in a fixed order. An
		// unchanged object yields an empty list, not null.
		if( super.getIsModifiedField() != null ) {
			modifiedFields.addAll( super.getIsModifiedField() );
		}
	
		if( sId_modified ) modifiedFields.add("sId");
		if( sExNum_modified ) modifiedFields.add("sExNum");
		if( startTime_modified ) modifiedFields.add("startTime");
		if( modifyTime_modified ) modifiedFields.add("modifyTime");
		if( status_modified ) modifiedFields.add("status");
		if( repeatCnt_modified ) modifiedFields.add("repeatCnt");
		if( nextInvokeTime_modified ) modifiedFields.add("nextInvokeTime");
		if( nodeId_modified ) modifiedFields.add("nodeId");
		if( sName_modified ) modifiedFields.add("sName");
		if( targetId_modified ) modifiedFields.add("targetId");
		if( exName3_modified ) modifiedFields.add("exName3");
		if( exJobType_modified ) modifiedFields.add("exJobType");
		
		return modifiedFields;
	}
	
	/**
	 * Returns true if the parent reports a change, or if any setter here ran since the last
	 * clearAllIsModified.
	 */
	public boolean isModified() { 
		if(super.isModified() == true) return true;

		return isModified;
	}

	/**
	 * ScheduleStatusDto DTO 객체의 clone()을 생성하는 함수이다.
	 */
	@Override
	public Object clone() {
		ScheduleStatusDto copyObj = new ScheduleStatusDto();
		// Because the copy is made through the setters, a fresh clone reports all twelve fields of
		// this class in getIsModifiedField until clearAllIsModified is called on it.
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * 주어진 ScheduleStatusDto DTO 객체의 필드 값을 이 객체에 복사한다.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleStatusDto) {
		
		// Copying an object onto itself returns at once, so its modified flags are left as they
		// were.
		if (this == _scheduleStatusDto) {
			return;
		}
		// Any other DataObject type fails this cast with a ClassCastException, so only a
		// ScheduleStatusDto or a subclass of it can be copied from.
		ScheduleStatusDto __scheduleStatusDto = (ScheduleStatusDto) _scheduleStatusDto;
		
		super.clone(__scheduleStatusDto);
		// Copying goes through the setters, so every field of the target ends up flagged modified
		// and isModified becomes true, even when a value was already equal. Nullable and
		// invalidation flags are not copied.
		setSId(__scheduleStatusDto.getSId());
		setSExNum(__scheduleStatusDto.getSExNum());
		setStartTime(__scheduleStatusDto.getStartTime());
		setModifyTime(__scheduleStatusDto.getModifyTime());
		setStatus(__scheduleStatusDto.getStatus());
		setRepeatCnt(__scheduleStatusDto.getRepeatCnt());
		setNextInvokeTime(__scheduleStatusDto.getNextInvokeTime());
		setNodeId(__scheduleStatusDto.getNodeId());
		setSName(__scheduleStatusDto.getSName());
		setTargetId(__scheduleStatusDto.getTargetId());
		setExName3(__scheduleStatusDto.getExName3());
		setExJobType(__scheduleStatusDto.getExJobType());
		
	}

	@Override
	public String toString() {

		StringBuilder buffer = new StringBuilder();
		// Each field is appended after the parent's text as "name : value" plus a newline. An sId
		// of "A1" gives "sId : A1\n", and an empty field gives "sId : \n".
		buffer.append(super.toString());
		buffer.append("sId : ").append(sId).append("\n");
		buffer.append("sExNum : ").append(sExNum).append("\n");
		buffer.append("startTime : ").append(startTime).append("\n");
		buffer.append("modifyTime : ").append(modifyTime).append("\n");
		buffer.append("status : ").append(status).append("\n");
		buffer.append("repeatCnt : ").append(repeatCnt).append("\n");
		buffer.append("nextInvokeTime : ").append(nextInvokeTime).append("\n");
		buffer.append("nodeId : ").append(nodeId).append("\n");
		buffer.append("sName : ").append(sName).append("\n");
		buffer.append("targetId : ").append(targetId).append("\n");
		buffer.append("exName3 : ").append(exName3).append("\n");
		buffer.append("exJobType : ").append(exJobType).append("\n");
		
		return buffer.toString();
		
	}

	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> parentfieldPropertyMap
	= com.renmeno.proobject.managerops.common.dto.ProManagerCommDto.getFieldPropertyMapByStatic();

	/**
	 * The capacity is taken from the parent map's size, so parentfieldPropertyMap must stay
	 * declared above this line. Static initializers run in textual order, and declared below it
	 * would still be null here.
	 */
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap
	= new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(parentfieldPropertyMap.size() + 12);
	
	static {
		
	// Parent entries go in first. The LinkedHashMap keeps insertion order, so iteration yields the
	// parent's fields and then these twelve in the order below. A key already present from the
	// parent is overwritten by the entry below but keeps its original position.
	fieldPropertyMap.putAll(parentfieldPropertyMap);
	
	// Keys here must match the names used in get, set and getIsModifiedField. exName3 has length
	// 1024, exJobType has 20, and the others have 100.
	fieldPropertyMap.put("sId", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("sId").setLogicalName("sId").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("sExNum", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("sExNum").setLogicalName("sExNum").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("startTime", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("startTime").setLogicalName("startTime").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("modifyTime", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("modifyTime").setLogicalName("modifyTime").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("status", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("status").setLogicalName("status").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("repeatCnt", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("repeatCnt").setLogicalName("repeatCnt").setType(130).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("nextInvokeTime", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("nextInvokeTime").setLogicalName("nextInvokeTime").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("nodeId", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("nodeId").setLogicalName("nodeId").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("sName", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("sName").setLogicalName("sName").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("targetId", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("targetId").setLogicalName("targetId").setType(66).setLength(100).setDecimal(-1).build());
	fieldPropertyMap.put("exName3", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("exName3").setLogicalName("exName3").setType(66).setLength(1024).setDecimal(-1).build());
	fieldPropertyMap.put("exJobType", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("exJobType").setLogicalName("exJobType").setType(66).setLength(20).setDecimal(-1).build());
	}
	
	@Override
	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {

		// Every instance and the static accessor return this one map, so a change made through it
		// is seen by all of them.
		return fieldPropertyMap;
	} 
	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {

		return fieldPropertyMap;
	} 
	
	/**
	 * ScheduleStatusDto DTO 객체에서 해당 필드의 값을 참조하기 위한 함수이다.
	 * @param fieldName
	 * @return Object
	 * @exception FieldNotFoundException
	 */
	@Override
	public java.lang.Object get(String fieldName) 
	throws com.renmeno.proobject.model.exception.FieldNotFoundException { 
		
		// A switch on a String throws NullPointerException when fieldName is null. Names not
		// listed here are passed to the parent class.
		switch( fieldName ) {
		
			case "sId" :
				return getSId();
			case "sExNum" :
				return getSExNum();
			case "startTime" :
				return getStartTime();
			case "modifyTime" :
				return getModifyTime();
			case "status" :
				return getStatus();
			case "repeatCnt" :
				// The int value is boxed to an Integer in the returned Object.
				return getRepeatCnt();
			case "nextInvokeTime" :
				return getNextInvokeTime();
			case "nodeId" :
				return getNodeId();
			case "sName" :
				return getSName();
			case "targetId" :
				return getTargetId();
			case "exName3" :
				return getExName3();
			case "exJobType" :
				return getExJobType();
				
		default :
			return super.get(fieldName);
		}
	} 	
	
	/**
	 * ScheduleStatusDto DTO 객체에서 해당 필드에 값을 셋팅하기 위한 함수이다.
	 * @param fieldName
	 * @param arg
	 * @exception FieldNotFoundException
	 */
	@Override
	public void set(String fieldName, java.lang.Object arg) 
	throws com.renmeno.proobject.model.exception.FieldNotFoundException { 
		
		// A null fieldName throws NullPointerException here too. For the String fields, a null arg
		// is stored as the empty string by the setter, and an arg of another type fails the cast.
		switch( fieldName ) {
		
			case "sId" :
				this.setSId( (String) arg );
				break;
			case "sExNum" :
				this.setSExNum( (String) arg );
				break;
			case "startTime" :
				this.setStartTime( (String) arg );
				break;
			case "modifyTime" :
				this.setModifyTime( (String) arg );
				break;
			case "status" :
				this.setStatus( (String) arg );
				break;
			case "repeatCnt" :
				// The Integer cast picks the Integer overload, so a null arg stores 0. A String
				// arg such as "5" is not parsed on this path and fails the cast with a
				// ClassCastException.
				this.setRepeatCnt( (Integer) arg );
				break;
			case "nextInvokeTime" :
				this.setNextInvokeTime( (String) arg );
				break;
			case "nodeId" :
				this.setNodeId( (String) arg );
				break;
			case "sName" :
				this.setSName( (String) arg );
				break;
			case "targetId" :
				this.setTargetId( (String) arg );
				break;
			case "exName3" :
				this.setExName3( (String) arg );
				break;
			case "exJobType" :
				this.setExJobType( (String) arg );
				break;
				
		default :
			super.set(fieldName, arg);
		}
	} 	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// With instanceof, a subclass instance can compare equal when the parent state and these
		// fields match. The parent check runs before the field comparisons.
		if (!(obj instanceof ScheduleStatusDto))
			return false;
		if (!super.equals(obj))
			return false;

		ScheduleStatusDto _ScheduleStatusDto = (ScheduleStatusDto) obj;

		if (sId == null) {
			if (_ScheduleStatusDto.getSId() != null)
				return false;
		} else if (!sId.equals(_ScheduleStatusDto.getSId()))
			return false;  
			
		if (sExNum == null) {
			if (_ScheduleStatusDto.getSExNum() != null)
				return false;
		} else if (!sExNum.equals(_ScheduleStatusDto.getSExNum()))
			return false;  
			
		if (startTime == null) {
			if (_ScheduleStatusDto.getStartTime() != null)
				return false;
		} else if (!startTime.equals(_ScheduleStatusDto.getStartTime()))
			return false;  
			
		if (modifyTime == null) {
			if (_ScheduleStatusDto.getModifyTime() != null)
				return false;
		} else if (!modifyTime.equals(_ScheduleStatusDto.getModifyTime()))
			return false;  
			
		if (status == null) {
			if (_ScheduleStatusDto.getStatus() != null)
				return false;
		} else if (!status.equals(_ScheduleStatusDto.getStatus()))
			return false;  
				
		if (repeatCnt != _ScheduleStatusDto.getRepeatCnt()) 
			return false;
			
		if (nextInvokeTime == null) {
			if (_ScheduleStatusDto.getNextInvokeTime() != null)
				return false;
		} else if (!nextInvokeTime.equals(_ScheduleStatusDto.getNextInvokeTime()))
			return false;  
			
		if (nodeId == null) {
			if (_ScheduleStatusDto.getNodeId() != null)
				return false;
		} else if (!nodeId.equals(_ScheduleStatusDto.getNodeId()))
			return false;  
			
		if (sName == null) {
			if (_ScheduleStatusDto.getSName() != null)
				return false;
		} else if (!sName.equals(_ScheduleStatusDto.getSName()))
			return false;  
			
		if (targetId == null) {
			if (_ScheduleStatusDto.getTargetId() != null)
				return false;
		} else if (!targetId.equals(_ScheduleStatusDto.getTargetId()))
			return false;  
			
		if (exName3 == null) {
			if (_ScheduleStatusDto.getExName3() != null)
				return false;
		} else if (!exName3.equals(_ScheduleStatusDto.getExName3()))
			return false;  
			
		if (exJobType == null) {
			if (_ScheduleStatusDto.getExJobType() != null)
				return false;
		} else if (!exJobType.equals(_ScheduleStatusDto.getExJobType()))
			return false;  
			
		return true;
	}

	/**
	 * Object를 참조하여 hashcode를 반환한다.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// This uses the same parent state and fields as equals, so equal objects get equal hash
		// codes. Overflow wraps silently in int arithmetic.
		result = prime * result + super.hashCode();
		result = prime * result + (sId == null ? 0 : sId.hashCode());
		result = prime * result + (sExNum == null ? 0 : sExNum.hashCode());
		result = prime * result + (startTime == null ? 0 : startTime.hashCode());
		result = prime * result + (modifyTime == null ? 0 : modifyTime.hashCode());
		result = prime * result + (status == null ? 0 : status.hashCode());
		// repeatCnt is added as its plain int value.
		result = prime * result + repeatCnt;
		result = prime * result + (nextInvokeTime == null ? 0 : nextInvokeTime.hashCode());
		result = prime * result + (nodeId == null ? 0 : nodeId.hashCode());
		result = prime * result + (sName == null ? 0 : sName.hashCode());
		result = prime * result + (targetId == null ? 0 : targetId.hashCode());
		result = prime * result + (exName3 == null ? 0 : exName3.hashCode());
		result = prime * result + (exJobType == null ? 0 : exJobType.hashCode());
		return result;
	}

	private void writeObject(java.io.ObjectOutputStream stream) 
	throws java.io.IOException {
		
		// Only non-transient fields are written, so the twelve values go into the stream and the
		// flag fields are skipped.
		stream.defaultWriteObject();
	}
}
