/*
 * Executor whose service object is the normal task service, which runs one configured IProcessor
 * per task.
 */
package com.renmeno.proobject.batch.service.normal;

import com.renmeno.proobject.batch.service.TaskWrapperServiceExecutor;

public class NormalTaskWrapperServiceExecutor extends TaskWrapperServiceExecutor{
	
	public NormalTaskWrapperServiceExecutor () {
		this.serviceObject = new NormalTaskWrapperService();
	}
	
}
