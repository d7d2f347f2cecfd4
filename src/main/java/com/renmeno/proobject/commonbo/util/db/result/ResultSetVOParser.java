/*
 * Fills a copy of a caller-supplied AbstractVO with the columns of the first result row. It sizes
 * the copy from the ResultSet metadata through ResultMgr, then sets each value using the VO's own
 * type code. Paging is not applied; the paged parse reads the same single row.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

//VO형태로 ResultSet을 Parsing한다.
public class ResultSetVOParser implements IResultSetParser, BusinessObject {
	
	private int columnCount;
	private AbstractVO voTargetResult = null;
	
	private boolean hasFilter = true;
	private IResultSetFilter filter = null;
	
	public ResultSetVOParser(Object poResult) throws SQLException {
		this(poResult, null);	
		hasFilter = false;
	}
	/**
	 * Rejects a null target with an SQLException before casting; the one-argument constructor also
	 * passes through this check.
	 */
	public ResultSetVOParser(Object poResult, String filteringClassName) throws SQLException {
		//타겟 결과객체가 null일경우 예외처리
		if(poResult == null)
			throw new SQLException("[ResultSetVOParser] error");
		
		//VO의 복사본
		voTargetResult = ((AbstractVO)poResult).tempVO();
		filter = ResultMgr.getResultFilter(filteringClassName);
	}

	private void init(ResultSet prsResult) throws SQLException
	{
		ResultSetMetaData rsMeta = prsResult.getMetaData();
		columnCount = rsMeta.getColumnCount();
		
		//결과객체 크기 조정
		ResultMgr.resize(voTargetResult, rsMeta, columnCount);
	}
	
	@Override
	public Object parse(ResultSet prsResult) throws SQLException{		
		try{
			//메타데이터 및 결과객체 초기화
			init(prsResult);
			
			// Only the first row is read; if the filter rejects it, the resized VO is returned
			// with no values set.
			if(prsResult.next()){
				//filter에 해당하는경우에만 값 설정(필터가 없을때는 값을 설정한다)
				if(hasFilter == false || filter.isValid(prsResult)){
					//COLUMN반복
					for(int i = 1; i <= columnCount; i++){
						ResultMgr.setVoResult(voTargetResult, prsResult, voTargetResult.getDataType(i-1), i-1, i);
					}
					
				}
			}
			else
			{
				// With no rows, the field itself is cleared, so null is returned.
				voTargetResult = null;
			}
		}
		catch(Exception e){
			System.out.println("[ResultSetVOParser] parse - " + e.getMessage());
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
		return voTargetResult;
	}
	
	@Override
	public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException{
		return parse(prsResult);
	}
}
