/*
 * Merges task-status events that share a key and updates one row per key when flushed. handle
 * folds events into a map keyed by createKey. executeBatch binds each merged event's counts, a
 * processing status, the current time, its error message and its identifiers, runs the batch, and
 * then resets the map and counter.
 */
package com.renmeno.proobject.batch.distruptor.handle;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.distruptor.event.DistruptorPO_TASK_STATUS_Event;
import com.renmeno.proobject.batch.utill.DataConverter;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistruptorEventTaskCustomHandler extends DistruptorEventHandler {
	
	/**
	 * TASK 상태에 대한 핸들러로, 같은 키의 이벤트를 합산하여 커스텀핸들링을 수행한다.
	 * 
	 * @param sql
	 * @param ps
	 */
	public DistruptorEventTaskCustomHandler(String sql, PreparedStatement ps)
	{
		super(sql, ps);
	}
	
	public String sql = null;
	
	private Map<String, DistruptorPO_TASK_STATUS_Event> svcmMap = new HashMap<String, DistruptorPO_TASK_STATUS_Event>();
	
	@Override
	public void handle(List<Object> objList) throws SQLException
	{
		// Only the first list element is considered, and objects of other types are skipped but
		// still counted below.
		Object obj = objList.get(0);
		
		if(obj instanceof DistruptorPO_TASK_STATUS_Event)
		{
			DistruptorPO_TASK_STATUS_Event inSvcm = (DistruptorPO_TASK_STATUS_Event)obj;
			String key = inSvcm.createKey();
			DistruptorPO_TASK_STATUS_Event prev = svcmMap.get(key);
			// A repeated key is merged by add into the event first stored for that key.
			if(prev != null)
				prev.add(inSvcm);
			else
				svcmMap.put(key, inSvcm);
		}
		batchCnt++;
	}
	
	@Override
	public void executeBatch() throws SQLException
	{
		try
		{
			for (Map.Entry<String, DistruptorPO_TASK_STATUS_Event> entry : svcmMap.entrySet())
			{
				DistruptorPO_TASK_STATUS_Event svcm = entry.getValue();
				
				ps.setLong	(1, svcm.getNmlCnt());	
				ps.setLong	(2, svcm.getErrCnt());
				// Every row gets the same CCConstants.PROCESSING status, whatever the event's
				// error count is.
				ps.setInt	(3, CCConstants.PROCESSING);
				
		    	// The time is taken once per row, so rows in one batch may carry different
		    	// timestamps.
		    	String time = DataConverter.printSumrTimeFormat();  
				ps.setString(4, time);
				ps.setString(5, svcm.getErrMsg());
				ps.setString(6, svcm.getJobExecutionId());
				ps.setInt	(7, svcm.getTaskSeq());
				
				ps.addBatch();
			}
			
			ps.executeBatch();
		}
		finally
		{
			svcmMap.clear();
			batchCnt = 0;
		}
	}
	
	/**
	 * 현재 SQL Batch 수를 반환한다.
	 * 
	 * @return
	 */
	@Override
	public int getBatchCnt()
	{
		return batchCnt;
	}
	
	/**
	 * 현재 Handler를 파기한다. 
	 * 
	 * @throws SQLException 
	 */
	@Override
	public void destroy() throws SQLException
	{
		ps.close();
	}
	
}
