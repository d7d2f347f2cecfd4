/*
 * Executor that creates one JobServiceETLRangeSample_ETL_1 in its constructor and passes each
 * execute call's input straight to its service method, ignoring the method name. It returns null
 * for the rendezvous name.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobServiceETLRangeSample_ETL_1Executor extends ServiceExecutor {

	public JobServiceETLRangeSample_ETL_1Executor() {
		this.serviceObject = new JobServiceETLRangeSample_ETL_1();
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
