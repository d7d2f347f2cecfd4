/*
 * Cuts a fixed count of 100 into inclusive start/end ranges of 10, one map per partition call.
 * Because the stop test is nowCnt > totalCnt, the ranges are 0–9 through 90–99, then 100–100, then
 * null.
 */
package com.renmeno.proobject.batch.partitioner.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.partitioner.IRangePartitioner;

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
  }

  @Override
  public Map<String, String> partition(TaskContext taskContext) {
    if (nowCnt > totalCnt) {
      return null;
    }
    
    int nextCnt = nowCnt + chunkSize - 1;
    if (nextCnt > totalCnt) {
      nextCnt = totalCnt;

    }
    Map<String, String> keyMap = new HashMap<>();
    keyMap.put("start", String.valueOf(nowCnt));
    keyMap.put("end", String.valueOf(nextCnt));
    nowCnt = nextCnt + 1;
    return keyMap;
  }

}
