/*
 * Supplies the processor for a NORMAL task by returning a new NormalProcessor on every call,
 * without reading the TaskContext it is given.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.service.normal.NormalTaskWrapperService;
import com.renmeno.proobject.batch.task.IProcessor;
import com.renmeno.proobject.batch.task.sample.NormalProcessor;

public class JobServiceNormalSample_NORMAL_1 extends NormalTaskWrapperService {

	@Override
	protected IProcessor getTaskInstance(TaskContext taskContext) {
		return new NormalProcessor();
	}

}
