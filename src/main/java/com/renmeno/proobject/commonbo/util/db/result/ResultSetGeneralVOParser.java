/*
 * Reads at most one row of a ResultSet into a copy of the given GeneralVO, growing the copy's
 * fields to match the column count. Only the first row is examined. If the filter rejects that
 * row, the copy is returned without values from it; an empty result makes parse return null.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.commonbo.util.db.ent.GeneralVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * DB Result Set 처리에 사용되는 GeneralVO Parser입니다.
 *
 */
public class ResultSetGeneralVOParser implements IResultSetParser, BusinessObject {
  
    private boolean hasFilter = true;
    private IResultSetFilter filter = null;

    private GeneralVO voTargetResult = null;
    private int  iCount;

    public ResultSetGeneralVOParser(Object poResult) throws SQLException {
        this(poResult, null);
        hasFilter = false;
    }

    public ResultSetGeneralVOParser(Object poResult, String	filteringClassName)  throws SQLException{
        if (poResult == null) throw	new SQLException("[ResultSetGeneralVOParser] error");
        // tempVO is taken once here, so the caller's object is never filled; parse fills and
        // returns this copy instead.
        voTargetResult = (GeneralVO) ((GeneralVO) poResult).tempVO();
        filter = ResultMgr.getResultFilter(filteringClassName);
        hasFilter = filter != null;
    }    
    
    private void init(ResultSet prsResult) throws Exception {
        ResultSetMetaData rsMeta = prsResult.getMetaData();
        iCount = rsMeta.getColumnCount();
        ResultMgr.resize(voTargetResult, rsMeta, iCount);

    }

    public Object parse(ResultSet prsResult) throws SQLException {
	    try{
	    	init(prsResult);
	        // Only the first row is read; any later rows stay unread in the ResultSet.
	        if(prsResult.next()){
	            if(!hasFilter || filter.isValid(prsResult)){
	                for(int i = 1; i <= iCount; i++){
		                ResultMgr.setVoResult(voTargetResult, prsResult, 
		                voTargetResult.getDataType(i-1), i-1, i);
	                }
	            }
	        }
	        else{
	            voTargetResult = null;
	        }
        }catch(Exception e){
        	e.printStackTrace();
        	throw new SQLException(e.getMessage());
        }
        return	voTargetResult;
    }

    public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException {
    	return parse(prsResult);
    }
} // end of ResultSetGeneralVOParser
