package com.renmeno.proobject.dataobject.factory;

/**
 * 쿼리 문자열을 제공하는 함수를 정의한 인터페이스.<br>
 * <br>
 */
public interface Query{
	/**
	 * 현재 설정된 쿼리를 반환한다.<br>
	 * <br>
	 * @return 데이터베이스 정보에 접근하기 위한 쿼리 스트링
	 */
    public String value();
}
