/*
 * Adapts ClzDeployBeforeAccept to the ServiceExecutor contract. The constructor builds the single
 * service object, and execute forwards input and result unchanged through service.
 */
package com.renmeno.proobject.master.service.deploy.clz;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ClzDeployBeforeAcceptExecutor extends ServiceExecutor
{
	public ClzDeployBeforeAcceptExecutor() {
		serviceObject = new ClzDeployBeforeAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// Returns null for every service name.
		return null;
	}

}
