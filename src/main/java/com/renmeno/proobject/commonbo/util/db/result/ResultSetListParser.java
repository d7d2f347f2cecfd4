/*
 * Turns JDBC rows into one flat ArrayList of column values, keeping only rows accepted by the
 * filter that ResultMgr resolves from a class name. Each parse gets a per-column type code array
 * from ResultMgr and reads every column with ResultMgr.getObject. An empty result yields null.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

// Java List형태로 ResultSet을 Parsing한다.
public class ResultSetListParser implements IResultSetParser, BusinessObject {
	/**
	 * Set false only by the one-argument constructor, after the two-argument one has already
	 * resolved a filter for a null name.
	 */
	private boolean hasFilter = true;
	private IResultSetFilter filter = null;
	
	public ResultSetListParser(Object poResult) throws SQLException {
		this(poResult, null);	
		hasFilter = false;
	}
	public ResultSetListParser(Object poResult, String filteringClassName) throws SQLException {
		filter = ResultMgr.getResultFilter(filteringClassName);
	}

	@Override
	public Object parse(ResultSet prsResult) throws SQLException{
		
		byte[] dataType = ResultMgr.getDataType(prsResult.getMetaData());
		
		// 컬럼의 개수
		int iFieldCount = prsResult.getMetaData().getColumnCount();
		
		// 결과셋 복사본
		ArrayList lstResult = new ArrayList();
		
		try{
			//ROW반복
			while(prsResult.next()){
				
				//filter에 해당하는경우에만 객체추가(필터가 없을때는 객체를 추가한다)
				if(hasFilter == false || filter.isValid(prsResult)){
					
					//COLUMN반복
					for(int i = 1; i <= iFieldCount; i++){
						// Rows are flattened, not grouped: 2 accepted rows of 3 columns give 6
						// elements.
						lstResult.add(ResultMgr.getObject(prsResult, dataType[i-1], i));
					}
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			// Read failures are rethrown as an SQLException that carries only the original
			// message.
			throw new SQLException(e.getMessage());
		}
		return ((lstResult.size()==0) ? null : lstResult);
	}
	
	@Override
	public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException{
		
		byte[] dataType = ResultMgr.getDataType(prsResult.getMetaData());
		
		// 컬럼의 개수
		int iFieldCount = prsResult.getMetaData().getColumnCount();
		// 결과셋 복사본
		ArrayList lstResult = new ArrayList();
		
		try{
			boolean bMoveTo = true;
			
			// Page 3 of size 10 gives 21; the loop calls next() 21 times regardless of the filter,
			// leaving the cursor on row 21.
			int iStartRow = (piPageNo - 1) * piPageSize + 1;
			
			//=======================================================================
			//시작레코드로 커서이동(1씩증가(startRow)시키며 next)
			//=======================================================================
			for(int i = 0; i < iStartRow; i++){
				//더이상 가져올 ROW가 없을경우-false를반환한다
				if(prsResult.next() == false){
					// There are fewer rows than the start row, so nothing is collected and null is
					// returned.
					bMoveTo = false;
					break;
				}
				else if(hasFilter == true && filter.isValid(prsResult)){
				}
			}
			
			//=======================================================================
			//페이징처리
			//=======================================================================
			if(bMoveTo){
				int i = 0;
				
				do{
					//filter에 해당하는경우에만 객체추가(필터가 없을때는 객체를 추가한다)
					if(hasFilter == false || filter.isValid(prsResult)){
						//페이지지정개수까지만 추가한다
						if(i++ >= piPageSize)
							break;
						
						//COLUMN반복
						for(int idx = 1; idx <= iFieldCount; idx++){
							lstResult.add(ResultMgr.getObject(prsResult, dataType[idx-1], idx));
						}
					}
				}
				while(prsResult.next());
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
		return ((lstResult.size()==0) ? null : lstResult);
	}
	
}
