/*
 * Collects query results into a HashMap keyed by column name, writing every column of each
 * accepted row with ResultMgr.getObject. Every row writes the same keys, so later rows overwrite
 * earlier ones and the map ends up holding the last accepted row. The paged parse jumps to the
 * page's first row with ResultSet.absolute. An empty map is returned as null.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Java Map형태로 ResultSet을 Parsing한다.
public class ResultSetMapParser implements IResultSetParser, BusinessObject {
	
	private boolean hasFilter = true;
	private IResultSetFilter filter = null;
	
	public ResultSetMapParser(Object poResult) throws SQLException {
		this(poResult, null);	
		hasFilter = false;
	}
	public ResultSetMapParser(Object poResult, String filteringClassName) throws SQLException {
		filter = ResultMgr.getResultFilter(filteringClassName);
	}
	
	@Override
	public Object parse(ResultSet prsResult) throws SQLException{
		// Map형태로 Result를 담는다.
		Map mResult = new HashMap();
		// Map에 담기 위한 컬럼명의 List
		List lstField = new ArrayList();
		ResultSetMetaData rsMetaData = prsResult.getMetaData();
		int iFieldCount = rsMetaData.getColumnCount();
		
		try{
			// Column names from the metadata become the keys, so two columns with the same name
			// share one entry.
			for(int i=1; i<=iFieldCount; i++)
				lstField.add(rsMetaData.getColumnName(i));
			
			byte[] dataType = ResultMgr.getDataType(prsResult.getMetaData());
			
			while(prsResult.next()){
				//filter에 해당하는경우에만 객체추가(필터가 없을때는 객체를 추가한다)
				if(hasFilter == false || filter.isValid(prsResult)){
					for(int i=1; i<=iFieldCount; i++)
						mResult.put(lstField.get(i-1), ResultMgr.getObject(prsResult, dataType[i-1], i));
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}		
		
		return ((mResult.size()==0) ? null : mResult);
	}
	
	@Override
	public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException{
		// Map형태로 Result를 담는다.
		Map mResult = new HashMap();
		
		// Map에 담기 위한 컬럼명의 List
		List lstField = new ArrayList();
		ResultSetMetaData rsMetaData = prsResult.getMetaData();
		int iFieldCount = rsMetaData.getColumnCount();
		
		try{
			for(int i=1; i<=iFieldCount; i++)
				lstField.add(rsMetaData.getColumnName(i));
			
			byte[] dataType = ResultMgr.getDataType(prsResult.getMetaData());
			
			int iStartRow = (piPageNo - 1) * piPageSize + 1;
			
			// 페이지 시작행으로 커서 이동
			if(prsResult.absolute(iStartRow) == true){
				int i = 0;
				
				do{
					//filter에 해당하는경우에만 객체추가(필터가 없을때는 객체를 추가한다)
					if(hasFilter == false || filter.isValid(prsResult)){
						//페이지지정개수까지만 추가한다
						if(i++ >= piPageSize)
							break;
							
							for(int idx=1; idx<=iFieldCount; idx++){
								mResult.put(lstField.get(idx-1), ResultMgr.getObject(prsResult, dataType[idx-1], idx));
							}
					}
					
				}while(prsResult.next());
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}		
		return ((mResult.size()==0) ? null : mResult);
	}
}
