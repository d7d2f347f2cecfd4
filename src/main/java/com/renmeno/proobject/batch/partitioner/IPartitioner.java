/*
 * Base partitioner contract: init receives the task context and the job parameter map, and a
 * wrapper service name constant is shared.
 */
package com.renmeno.proobject.batch.partitioner;

import com.renmeno.proobject.batch.context.TaskContext;

import java.util.Map;

public interface IPartitioner {
  final static String PARTITIONER_WRAPPER_SERVICE = "test.batch.PartitionerWrapperService";
  void init(TaskContext context, Map<String, String> jobParamter);
}
