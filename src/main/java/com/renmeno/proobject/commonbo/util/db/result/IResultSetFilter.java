package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DB Result Set 처리에서 DB 조회 결과를 필터링하기 위해 사용되는 인터페이스 
 */
public interface IResultSetFilter extends BusinessObject {
    /**
     * 시스템(서비스실행기)이 주어진 DB 조회결과(현재 위치)를 필터링할지 여부를 판단하기 위해 사용한다. 
     */
    public abstract boolean isValid(ResultSet rs) throws SQLException;
}
