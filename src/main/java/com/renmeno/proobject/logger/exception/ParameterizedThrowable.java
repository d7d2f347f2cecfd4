package com.renmeno.proobject.logger.exception;

/**
 * 
 * Resource번들을 사용하여, 예외 메세지와 파라메터를 관리하기 위한 인터페이스이다.
 * 
 *
 */
public interface ParameterizedThrowable {
	/**
	 * 예외 파라메타를 설정한다.
	 * 
	 * @param parameters 예외 메세지에 할당할 파라메타
	 */
	void setParameters(Object... parameters);

	/**
	 * 예외 파라메타를 리턴한다.
	 * 
	 * @return 예외 메세지에 할당되어 있는 파라메타
	 */
	Object[] getParameters();
}
