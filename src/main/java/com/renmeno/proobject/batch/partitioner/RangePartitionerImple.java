/*
 * Hands back the job parameter map given to init exactly once: the first partition call returns
 * that same map, and every later call returns null.
 */
package com.renmeno.proobject.batch.partitioner;

import com.renmeno.proobject.batch.context.TaskContext;

import java.util.Map;

public class RangePartitionerImple implements IRangePartitioner {
  private Map<String, String> jobParamCopy = null;
  private int repeatCnt = 1;

  @Override
  public void init(TaskContext context, Map<String, String> jobParamter) {
    jobParamCopy = jobParamter;
  }

  @Override
  public Map<String, String> partition(TaskContext taskContext) {
    if( repeatCnt > 0 ) {
      repeatCnt--;
      return jobParamCopy;
    }
    else {
      return null;
    }
  }
}
