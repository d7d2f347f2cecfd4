package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

//VL형태로 ResultSet을 Parsing한다.
public class ResultSetVLParser implements IResultSetParser, BusinessObject {
	
	private int columnCount;
	private AbstractVL vlTargetResult = null;
	private ResultSetMetaData rsMeta = null;

	private boolean hasFilter = true;
	private IResultSetFilter filter = null;
	
	public ResultSetVLParser(Object poResult) throws SQLException {
		this(poResult, null);	
		hasFilter = false;
	}
	/**
	 * poResult must be an AbstractVL, or the cast throws ClassCastException. Rows go into the VL
	 * from tempVL, not into poResult.
	 */
	public ResultSetVLParser(Object poResult, String filteringClassName) throws SQLException {
		//타겟 결과객체가 null일경우 예외처리
		if(poResult == null)
			throw new SQLException("[ResultSetVLParser] error ");
		
		//새로운 담을수 있는 VL 객체로 변환
		vlTargetResult = ((AbstractVL)poResult).tempVL();
		
		filter = ResultMgr.getResultFilter(filteringClassName);
	}

	/**
	 * Rereads the metadata on each parse, because the column count follows the given ResultSet.
	 */
	private void init(ResultSet prsResult) throws SQLException
	{
		rsMeta = prsResult.getMetaData();
		columnCount = rsMeta.getColumnCount();
	}
	
	/**
	 * Rows are added to the same VL on each call. Parsing twice on one instance appends to the
	 * earlier rows.
	 */
	@Override
	public Object parse(ResultSet prsResult) throws SQLException{
		
		//메타데이터 및 컬럼 개수 초기화
		init(prsResult);
		
		try{
			//ROW반복
			while(prsResult.next()){
				//filter에 해당하는경우에만 객체추가(필터가 없을때는 객체를 추가한다)
				if(hasFilter == false || filter.isValid(prsResult)){
					//Result 정보를 담을 새로운 VO 객체 생성(복사본)
					AbstractVO voTargetResult = vlTargetResult.tempVO();
					
					//VO 객체 초기화
					ResultMgr.resize(voTargetResult, rsMeta, columnCount);
					
					//COLUMN반복
					for(int i = 1; i <= columnCount; i++){
						// getDataType takes the 0-based slot. setVoResult takes both the 0-based
						// slot and the 1-based JDBC column.
						ResultMgr.setVoResult(voTargetResult, prsResult, voTargetResult.getDataType(i-1), i-1, i);
					}
					
					//VL에 VO 객체 더하기...
					vlTargetResult.add(voTargetResult);
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
		return ((vlTargetResult.size()==0) ? null : vlTargetResult);
	}
	
	@Override
	public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException{
		//메타데이터 및 컬럼 개수 초기화
		init(prsResult);
		
		boolean bMoveTo = true;
		
		// Page 3 of size 10 starts at row 21, and the loop below leaves the cursor on it.
		int iStartRow = (piPageNo - 1) * piPageSize + 1;
		
		//필터와 관계없이 piPageSize만큼 동작한다
		int i = 0;
		
		try{
			//==========================================================================
			//시작레코드로 커서이동(1씩증가(startRow)시키며 next)
			//==========================================================================
			while(i < iStartRow)
			{
				if(prsResult.next() == false)
				{
					bMoveTo = false;
					break;
				}
				i++;
			}
			
			//==========================================================================
			//페이징처리 
			//==========================================================================
			if(bMoveTo)
			{
				// This path never consults the filter, so a page holds up to piPageSize raw rows.
				i = 0;//초기화
				
				while(i++ < piPageSize)
				{
					//Result 정보를 담을 새로운 VO 객체 생성(복사본)
					AbstractVO voTargetResult = vlTargetResult.tempVO();
					
					//VO 객체 초기화
					ResultMgr.resize(voTargetResult, rsMeta, columnCount);
					
					//COLUMN반복
					for(int idx = 1; idx <= columnCount; idx++){
						ResultMgr.setVoResult(voTargetResult, prsResult, voTargetResult.getDataType(idx-1), idx-1, idx);
					}
					
					//VL에 VO 객체 더하기...
					vlTargetResult.add(voTargetResult);
					
					// The current row is stored before moving. After a full page the cursor rests
					// on the row following it.
					if(prsResult.next() == false)
						break;//더이상 저장된 ROW가 없을경우 반복문 탈출
				}//end while
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
		return ((vlTargetResult.size()==0) ? null : vlTargetResult);
	}
}
