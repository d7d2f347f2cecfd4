/*
 * Partitioner contract that yields one data object per mapping call, after init from IPartitioner.
 */
package com.renmeno.proobject.batch.partitioner;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.model.dataobject.DataObject;

public interface IDataPartitioner<T extends DataObject> extends IPartitioner {
  T mapping(TaskContext taskContext);
}
