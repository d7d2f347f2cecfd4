/*
 * Wraps a single ResourcesDoList instance for the engine; execute ignores methodName and delegates
 * to service, and no rendezvous method name is given.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesDoListExecutor extends ServiceExecutor {
	public ResourcesDoListExecutor(){
		serviceObject = new ResourcesDoList();
	}

	public Object execute(Object input, String methodName) throws Throwable{
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
