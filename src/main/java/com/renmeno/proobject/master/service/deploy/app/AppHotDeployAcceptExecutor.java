/*
 * Adapts AppHotDeployAccept to the ServiceExecutor contract. The constructor stores one instance
 * in the inherited serviceObject, and every execute call passes its input straight to that
 * instance's service method.
 */
package com.renmeno.proobject.master.service.deploy.app;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class AppHotDeployAcceptExecutor extends ServiceExecutor
{
	public AppHotDeployAcceptExecutor() {
		serviceObject = new AppHotDeployAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// No service gets a rendezvous method name here; every call returns null.
		return null;
	}

}
