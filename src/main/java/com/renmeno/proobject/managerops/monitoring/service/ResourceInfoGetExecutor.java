/*
 * Lets the engine run a ResourceInfoGet: every execute call forwards its input to service whatever
 * methodName is, and getRendezvousMethodName returns null.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourceInfoGetExecutor extends ServiceExecutor {

	public ResourceInfoGetExecutor() {
		serviceObject = new ResourceInfoGet();
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
