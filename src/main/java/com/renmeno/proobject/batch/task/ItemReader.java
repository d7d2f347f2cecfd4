/*
 * Source contract: init takes the task context plus a string range map, and read returns one data
 * object.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.Map;

public interface ItemReader<O extends DataObject> {

    void init(TaskContext context, Map<String, String> rangeContext);

    O read(TaskContext taskcontext);

}
