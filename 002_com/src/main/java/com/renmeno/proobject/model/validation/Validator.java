package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * DataObject 유효성체크 콜백메소드 인터페이스 및 Autocorrection콜백을 위한 인터페이스
 */
public interface Validator {

	/**
	 * DataObject의 validation을 Callback처리하기 위한 메소드
	 * 
	 * @param data validation 대상 DataObject 객체
	 * @return DataObjectValidity validation 오류가 발생되는경우에 필드별 및 전체 오류코드 및 오류메세지를 포함하는 객체 
	 */
	public DataObjectValidity validate(DataObject data);
	
	/**
	 * 타겟 대상에 필요한 DataObject의 validation를 callback를 하기위한 메소드
	 * 
	 * @param data validation 대상 DataObject 객체
	 * @param targetName validation 대상 DataObject를 사용할 target name
	 * @return DataObjectValidity validation 오류가 발생되는경우에 필드별 및 전체 오류코드 및 오류메세지를 포함하는 객체
	 */
	public DataObjectValidity validate(DataObject data, String targetName);
	
	/**
	 * DataObject의 필드단위로 Auto correction을 처리하기 위한 메소드
	 * 
	 * @param data Validation 오류가 발생한 경우의 자동으로 보정할 DataObject객체
	 * @return DataObject validation 오류가 발생한 경우의 보정된 데이터를 포함하는 DataObject객체 
	 */
	public DataObject autoCorrection(DataObject data);
	
	/**
	 * validation 대상이 되는 DataObject를 사용할 target name을 반환하는 메소드
	 * 
	 * @return String validation 대상이 되는 DataObject를 사용할 target name 값
	 */
	public String getTargetName();

}
