/*
 * Sink contract: init takes the task context, and write receives a whole list of items.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.List;

public interface ItemWriter<I extends DataObject> {

    void init(TaskContext context);

    void write(List<I> items, TaskContext taskContext);

}
