/*
 * Yields fixed inclusive ranges over 0 to 100 in steps of 10, one per partition call, as "start"
 * and "end" strings. For example, calls return 0-9, 10-19 and so on up to 90-99, then 100-100,
 * after which nowCnt is 101 and partition returns null. init resets the cursor, so it must run
 * first.
 */
package com.renmeno.proobject.batch.partitioner.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.partitioner.IRangePartitioner;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;

import java.util.HashMap;
import java.util.Map;

public class RangePartitionerEmp implements IRangePartitioner {

	private int chunkSize;
	private int totalCnt;
	private int nowCnt;
	
	@Override
	public void init(TaskContext context, Map<String, String> jobParamter) {
		nowCnt = 0;
		totalCnt = 100;
		chunkSize = 10;
		ProObjectLogger logger = ServiceLogger.getLogger();
		logger.warning("test35"); 
	}

	@Override
	public Map<String, String> partition(TaskContext context) {
		ProObjectLogger logger = ServiceLogger.getLogger();
		logger.warning("test42");
		if(nowCnt > totalCnt) return null;
		// Subtracting one keeps the end inclusive, so a start of 10 gives an end of 19.
		int nextCnt = nowCnt + chunkSize -1;
		if(nextCnt > totalCnt) {
			nextCnt = totalCnt;
		}
		Map<String, String> keyMap = new HashMap<String, String>();
		keyMap.put("start", String.valueOf(nowCnt));
		keyMap.put("end", String.valueOf(nextCnt));
		// The next range starts just past this end.
		nowCnt = nextCnt+1;
		return keyMap;
	}

}
