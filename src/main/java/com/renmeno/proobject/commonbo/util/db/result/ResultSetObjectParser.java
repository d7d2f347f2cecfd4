/*
 * Reads query results as a flat list of column values and picks the return shape by how many
 * values were read. It returns the value itself when there is exactly one, null when there are
 * none, and otherwise an Object[] of all values in row-then-column order. Rows can be screened by
 * a filter resolved through ResultMgr. The paged parse skips row by row to the page's first row
 * before collecting.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

// Object형태로 ResultSet을 Parsing한다.
public class ResultSetObjectParser implements IResultSetParser, BusinessObject {
	
	private boolean hasFilter = true;
	private IResultSetFilter filter = null;
	
	/**
	 * Incremented once per accepted row and never reset, so it accumulates over all parse calls on
	 * one instance.
	 */
	private int count = 0;  // result 갯수
	
	public ResultSetObjectParser(Object poResult) throws SQLException {
		this(poResult, null);	
		hasFilter = false;
	}
	public ResultSetObjectParser(Object poResult, String filteringClassName) throws SQLException {
		filter = ResultMgr.getResultFilter(filteringClassName);
	}

	@Override
	public Object parse(ResultSet prsResult) throws SQLException{
		List lstResult = new ArrayList();
		int iFieldCount = prsResult.getMetaData().getColumnCount();
		
		byte[] dataType = ResultMgr.getDataType(prsResult.getMetaData());
		
		try{
			while(prsResult.next()){
				//filter에 해당하는경우에만 객체추가(필터가 없을때는 객체를 추가한다)
				if(hasFilter == false || filter.isValid(prsResult)){
					for(int i = 1; i <= iFieldCount; i++){
						lstResult.add(ResultMgr.getObject(prsResult, dataType[i-1], i));					
					}
					
					count++;
				}
			}
			
			//마지막에 List의 크기를 통해 반환 타입 결정
			if(lstResult.size() == 1){
				return lstResult.get(0);
			}
			else if(lstResult.size() == 0){
				return null;
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
		return lstResult.toArray();
	}
	
	@Override
	public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException{
		
		List lstResult = new ArrayList();
		int iFieldCount = prsResult.getMetaData().getColumnCount();
		
		byte[] dataType = ResultMgr.getDataType(prsResult.getMetaData());		
		
		try{
			boolean bMoveTo = true;
			
			int iStartRow = (piPageNo - 1) * piPageSize + 1;
			
			//시작레코드로 커서이동(1씩증가(startRow)시키며 next)
			for(int i = 0; i < iStartRow; i++){
				// When the start row lies past the end, the shape checks below are skipped and an
				// empty Object[] is returned rather than null.
				if(prsResult.next() == false){
					bMoveTo = false;
					break;
				}
				else if(hasFilter == true && filter.isValid(prsResult)){
				}
			}
			
			if(bMoveTo){
				int i = 0;
				
				do{
					//filter에 해당하는경우에만 객체추가(필터가 없을때는 객체를 추가한다)
					if(hasFilter == false || filter.isValid(prsResult)){
						//페이지지정개수까지만 추가한다
						if(i++ >= piPageSize)
							break;
						
						for(int idx = 1; idx <= iFieldCount; idx++){
							lstResult.add(ResultMgr.getObject(prsResult, dataType[idx-1], idx));
						}
						
						//result 갯수 count
						count++;
					}
				}
				while(prsResult.next());
				
				//마지막에 List의 크기를 통해 반환 타입 결정
				if(lstResult.size() == 1){
					return lstResult.get(0);
				}
				else if(lstResult.size() == 0){
					return null;
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
		return lstResult.toArray();
	}	
}
