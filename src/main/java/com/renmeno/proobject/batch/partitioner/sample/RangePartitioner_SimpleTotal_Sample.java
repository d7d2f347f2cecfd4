/*
 * Gives a single partition: the first call returns a map with TOTAL set to "100" from init, and
 * every later call returns null because loop drops from 1 to 0.
 */
package com.renmeno.proobject.batch.partitioner.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.partitioner.IRangePartitioner;

import java.util.HashMap;
import java.util.Map;

public class RangePartitioner_SimpleTotal_Sample implements IRangePartitioner {
  
  private int totalCnt = 0;
  private int loop = 1;

  @Override
  public void init(TaskContext context, Map<String, String> jobParamter) {
    totalCnt = 100;
  }

  @Override
  public Map<String, String> partition(TaskContext taskContext) {
    if( loop == 0 ) return null;
    
    Map<String, String> rangeContext = new HashMap<>();
    rangeContext.put("TOTAL", String.valueOf(totalCnt));
    loop--;
    return rangeContext;
  }

}
