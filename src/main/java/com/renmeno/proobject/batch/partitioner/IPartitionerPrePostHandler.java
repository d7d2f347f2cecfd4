/*
 * Declares hooks that take the task context: before processing, after processing, on a thrown
 * Throwable, and a forced step.
 */
package com.renmeno.proobject.batch.partitioner;

import com.renmeno.proobject.batch.context.TaskContext;

public interface IPartitionerPrePostHandler {
  void preProcess(TaskContext taskContext);

  void postProcess(TaskContext taskContext);

  void handleExeption(TaskContext taskContext, Throwable t);

  void forceProcess(TaskContext taskContext);
}
