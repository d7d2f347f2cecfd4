/*
 * Contract for handling a task all at once, given its context and range map.
 */
package com.renmeno.proobject.batch.task;

import com.renmeno.proobject.batch.context.TaskContext;

import java.util.Map;

public interface IProcessor {

    void process(TaskContext taskContext, Map<String, String> rangeContext);

}
