/*
 * Adapts DeployHistoryGet to the service engine. Each call runs its service method regardless of
 * methodName, and no rendezvous method name is returned.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployHistoryGetExecutor extends ServiceExecutor {

	public DeployHistoryGetExecutor() {
		serviceObject = new DeployHistoryGet();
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
