/*
 * Wraps a single ResourcesExist instance for the engine; execute ignores methodName and delegates
 * to service, and no rendezvous method name is given.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesExistExecutor extends ServiceExecutor {
	public ResourcesExistExecutor(){
		serviceObject = new ResourcesExist();
	}

	public Object execute(Object input, String methodName) throws Throwable{
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}	
}
