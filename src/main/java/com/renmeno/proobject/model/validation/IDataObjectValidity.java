package com.renmeno.proobject.model.validation;

/**
 * DataObject에 대한 유효하지 않은 검증 결과를 담고 있는 클래스
 */
public interface IDataObjectValidity {

	/**
	 * 검증 객체를 찾을 때 사용된 DataObject의 이름을 리턴하다
	 * 
	 * @return String DataObject의 이름
	 */
	String getDataObjectName();
	
}
