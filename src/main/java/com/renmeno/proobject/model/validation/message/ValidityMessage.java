package com.renmeno.proobject.model.validation.message;

/**
 * 검증 오류 객체 정보
 * 
 */
public interface ValidityMessage {

	/**
	 * 오류 발생시 필드와 설명 매핑 정보에서 설명을 얻기위한 code정보
	 * 
	 * @return String 오류 메시지 코드
	 */
	String getCode();
	
	/**
	 * 오류 메시지에 포함된 데이터들
	 * 오류 메시지 전달용 arguments정보로 구성 예시) 필드 이름, 타입, 설명정보
	 * 
	 * @return Object[] 오류 메시지에 포함된 데이터들
	 */
	Object[] getArgs();
	
	/**
	 * 오류에 대한 자세한 정보<br>
	 * 오류 메시지, 디버깅용 정보 등이 들어 있다
	 * 
	 * @return String 오류에 대한 자세한 정보
	 */
	String getDefaultMessage();
	
}
