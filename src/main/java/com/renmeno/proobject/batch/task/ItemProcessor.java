/*
 * Per-item transform contract: init takes the task context, and process turns one input data
 * object into an output.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.model.dataobject.DataObject;

public interface ItemProcessor<I extends DataObject ,O extends DataObject> {

    void init(TaskContext context);

	O process(I input, TaskContext taskContext);

}
