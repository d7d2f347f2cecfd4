package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.dataobject.model.Parameter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.List;

/**
 * 쿼리에 대한 각종 메타정보를 반환하는 기능을 정의한 인터페이스.<br>
 * <br>
 */
public interface QueryInfo extends Query{
    /**
     * 현재 쿼리문의 실행타입을 반환한다.<br>
     * <br>
     * @return 쿼리의 타입
     */
    public DBDataObjectFactory.DBType getType();
    
    /**
     * 현재 쿼리의 결과 형태를 반환한다.<br>
     * <br>
     * @return 쿼리의 결과 객체 형태
     */
    public Class<? extends DataObject> getResultType();
    
    /**
     * 쿼리 문자열의 파라미터 정보를 반환한다.<br>
     * <br>
     * @return 쿼리의 매개변수 정보
     */
    public List<Parameter> getParameterInfo();
    
    /**
     * 쿼리에 사용된 테이블들의 정보를 반환한다.<br>
     * <br>
     * @return 쿼리문 내부에 사용된 테이블 명
     */
    public List<String> getTableList();
    
    /**
     * 동적 쿼리문에 사용된 동적 매개변수의 수를 반환한다.<br>
     * <br>
     * @return 동적 쿼리문 내부에 사용된 동적 매개변수 카운트
     */
    public int getDynamicKeywordCount();
    
    /**
     * 현재 쿼리가 동적 쿼리문 형태인지의 여부를 반환한다. <br>
     * @return 동적 쿼리문의 여부
     */
    public boolean isDynamicQuery();
    
}
