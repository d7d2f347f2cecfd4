/*
 * Adapts one DeployStatus instance to ServiceExecutor: execute passes every input to its service
 * method, ignores the method name, and no rendezvous method is named.
 */
package com.renmeno.proobject.master.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployStatusExecutor extends ServiceExecutor
{
	public DeployStatusExecutor() {
		serviceObject = new DeployStatus();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		return null;
	}

}
