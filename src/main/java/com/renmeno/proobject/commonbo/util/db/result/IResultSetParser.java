package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DB Result Set 처리에 사용되는 ResultSet Parser
 *
 */
public interface IResultSetParser extends BusinessObject {

    /**
     * 주어진 DB 조회결과(ResultSet)를 처리기가 요구하는 형태로 파싱하고, 그 결과를 반환한다.
     * 
     */
    public Object parse(ResultSet rs) throws SQLException;

    /**
     * Pagination 처리를 위한 매개변수. 주어진 DB 조회결과(ResultSet)를 처리기가 요구하는 형태로 파싱하고,
     * 그 결과를 반환한다.
     */
    public Object parse(ResultSet rs, int pageSize, int pageNo) throws SQLException;

} // end of IResultSetParser
