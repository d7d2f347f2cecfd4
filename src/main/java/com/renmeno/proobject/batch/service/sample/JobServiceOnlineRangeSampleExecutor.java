/*
 * Executor that builds a single JobServiceOnlineRangeSample at construction and passes each
 * execute call's input to its service method, whatever method name is given. It returns null as
 * the rendezvous name.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobServiceOnlineRangeSampleExecutor extends ServiceExecutor {

	public JobServiceOnlineRangeSampleExecutor() {
		this.serviceObject = new JobServiceOnlineRangeSample();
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
