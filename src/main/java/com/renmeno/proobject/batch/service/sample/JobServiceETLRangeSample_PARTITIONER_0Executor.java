/*
 * Executor that instantiates JobServiceETLRangeSample_PARTITIONER_0 once at construction and
 * forwards every execute call's input to that object's service method, whatever method name is
 * passed. It returns null as the rendezvous method name.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobServiceETLRangeSample_PARTITIONER_0Executor extends ServiceExecutor {

	public JobServiceETLRangeSample_PARTITIONER_0Executor() {
		this.serviceObject = new JobServiceETLRangeSample_PARTITIONER_0();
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
