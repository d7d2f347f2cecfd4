package com.renmeno.proobject.batch.distruptor.handle;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Wraps one PreparedStatement; handle binds list element i to placeholder i+1, so each list must
 * fit the placeholders of sql, and batchCnt counts rows added since the last executeBatch.
 */
public class DistruptorEventHandler {
	protected String			sql = null;
	protected PreparedStatement ps = null;
	protected int				batchCnt = 0;
	
	public DistruptorEventHandler(String sql, PreparedStatement ps)
	{
		this.sql = sql;
		this.ps = ps;
	}
	
	/**
	 * SQL에 대한 Parameter를 바인딩한다. 
	 * 
	 * @param objList
	 * @throws SQLException
	 */
	public void handle(List<Object> objList) throws SQLException
	{
		//SQL BINDING
		for(int idx = 1; idx <= objList.size(); ++idx)
			ps.setObject(idx, objList.get(idx - 1));
		
		//BATCH 추가
		ps.addBatch();
		
		//BATCH 카운트 증가
		batchCnt++;
	}
	
	/**
	 * SQL를 실행한다.
	 * 
	 * @throws SQLException
	 */
	public void executeBatch() throws SQLException
	{
		// The count is reset in finally, so it restarts at zero even when executeBatch throws.
		try
		{
			ps.executeBatch();
		}
		finally
		{
			//BATCH CNT 초기화
			batchCnt = 0;
		}
	}
	
	/**
	 * 현재 SQL Batch 수를 반환한다.
	 * 
	 * @return
	 */
	public int getBatchCnt()
	{
		return batchCnt;
	}
	
	/**
	 * 현재 Handler를 파기한다. 
	 * 
	 * @throws SQLException 
	 */
	public void destroy() throws SQLException
	{
		// Closes the statement; the handler cannot be used after this.
		ps.close();
	}
}
