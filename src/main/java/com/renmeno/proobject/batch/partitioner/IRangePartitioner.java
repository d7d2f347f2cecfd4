/*
 * Partitioner contract whose partition call returns a key-value map describing one range.
 */
package com.renmeno.proobject.batch.partitioner;

import com.renmeno.proobject.batch.context.TaskContext;

import java.util.Map;

public interface IRangePartitioner extends IPartitioner {
  Map<String, String> partition(TaskContext taskContext);
}
