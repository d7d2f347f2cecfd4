/*
 * Adapts DeployHistoryDetailGet to the service engine. Every call runs its service method whatever
 * method name is passed, and no rendezvous method name is offered (null).
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployHistoryDetailGetExecutor extends ServiceExecutor {

	public DeployHistoryDetailGetExecutor() {
		serviceObject = new DeployHistoryDetailGet();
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
