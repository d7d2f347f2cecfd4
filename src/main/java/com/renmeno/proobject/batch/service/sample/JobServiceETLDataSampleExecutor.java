/*
 * Executor that holds a single JobServiceETLDataSample made in its constructor and sends every
 * execute call to its service method, whatever method name is given. It returns null for the
 * rendezvous name.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobServiceETLDataSampleExecutor extends ServiceExecutor {

	public JobServiceETLDataSampleExecutor() {
		this.serviceObject = new JobServiceETLDataSample();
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
