/*
 * Executor that instantiates JobServiceNormalSample_PART_2 once and sends every execute call's
 * input to its service method, whatever method name is passed. It returns null as the rendezvous
 * name.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobServiceNormalSample_PART_2Executor extends ServiceExecutor {

	public JobServiceNormalSample_PART_2Executor() {
		this.serviceObject = new JobServiceNormalSample_PART_2();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return this.serviceObject.service(serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}
}
