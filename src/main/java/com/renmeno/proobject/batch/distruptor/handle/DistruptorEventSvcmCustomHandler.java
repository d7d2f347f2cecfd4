/*
 * Merges CC service-master events that share a key and writes one batch row per key instead of one
 * per event. handle folds each event into a map keyed by createKey, executeBatch binds every
 * merged event to the inherited statement and runs it, and destroy closes that statement.
 */
package com.renmeno.proobject.batch.distruptor.handle;

import com.renmeno.proobject.batch.distruptor.event.DistruptorPO_CC_SVCM_Event;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistruptorEventSvcmCustomHandler extends DistruptorEventHandler{

	/**
	 * CC 서비스 마스터에 대한 핸들러로, 같은 키의 이벤트를 합산하여 커스텀핸들링을 수행한다.
	 * 
	 * @param sql
	 * @param ps
	 */
	public DistruptorEventSvcmCustomHandler(String sql, PreparedStatement ps)
	{
		super(sql, ps);
	}

	public String sql = null;
	
	private Map<String, DistruptorPO_CC_SVCM_Event> svcmMap = new HashMap<String, DistruptorPO_CC_SVCM_Event>();
	
	@Override
	public void handle(List<Object> objList) throws SQLException 
	{
		// Only the first element is read, and an empty list makes get throw
		// IndexOutOfBoundsException.
		Object obj = objList.get(0);
		
		if(obj instanceof DistruptorPO_CC_SVCM_Event)
		{
			DistruptorPO_CC_SVCM_Event inSvcm = (DistruptorPO_CC_SVCM_Event)obj;
			String key = inSvcm.createKey();
			DistruptorPO_CC_SVCM_Event prev = svcmMap.get(key);
			// The first event for a key becomes the stored instance, and later ones with that key
			// are folded into it in place by add.
			if(prev != null)
				prev.add(inSvcm);
			else
				svcmMap.put(key, inSvcm);
			
		}
		// Counted on every call, even for objects of other types, so three events with two sharing
		// a key give a count of 3 but only 2 batch rows.
		batchCnt++;
	}
	
	@Override
	public void executeBatch() throws SQLException
	{
		try
		{
			for (Map.Entry<String, DistruptorPO_CC_SVCM_Event> entry : svcmMap.entrySet())
			{
				DistruptorPO_CC_SVCM_Event svcm = entry.getValue();
				
				ps.setInt	(1, svcm.getCpltSer());	
				ps.setLong	(2, svcm.getNmlCnt());
				ps.setLong	(3, svcm.getNmlAmt());
				ps.setLong	(4, svcm.getErrCnt());
				ps.setLong	(5, svcm.getErrAmt());
				ps.setString(6, svcm.getCcId());
				ps.setString(7, svcm.getCcExeId());
				ps.setInt	(8, svcm.getTaskSer());
				
				ps.addBatch();
			}
			
			ps.executeBatch();
		}
		finally
		{
			// Cleared even when the batch fails, so the merged events from a failed flush are
			// dropped rather than retried.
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
