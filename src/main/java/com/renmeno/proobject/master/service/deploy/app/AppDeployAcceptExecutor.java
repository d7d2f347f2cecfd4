/*
 * Adapts one AppDeployAccept instance to ServiceExecutor: execute passes every input to its
 * service method, ignores the method name, and no rendezvous method is named.
 */
package com.renmeno.proobject.master.service.deploy.app;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class AppDeployAcceptExecutor extends ServiceExecutor
{
	public AppDeployAcceptExecutor() {
		serviceObject = new AppDeployAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		return null;
	}

}
