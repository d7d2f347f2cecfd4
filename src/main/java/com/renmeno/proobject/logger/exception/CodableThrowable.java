package com.renmeno.proobject.logger.exception;

/**
 * 
 * ProObject 시스템에서 발생하는 예외에 프로오젝트가 사용하는 코드값을 추가하여,
 * 예외 처리를 쉽게 할 수 있도록 하기 위한 인터페이스이다.
 *
 */
public interface CodableThrowable {

	/**
	 * 예외에 코드값을 설정하는 메소드이다.
	 * 
	 * @param retCode 예외에 할당할 코드값
	 */
	void setReturnCode(String retCode);
	
	/**
	 * 예외에 할당된 코드값을 리턴하는 메소드이다.
	 * 
	 * @return 예외에 할당된 코드값
	 */
	String getReturnCode();
}
