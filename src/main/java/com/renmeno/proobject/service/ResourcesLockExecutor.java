/*
 * Engine adapter for ResourcesLock: execute forwards every input to one ResourcesLock instance,
 * ignoring methodName, and no rendezvous method name is ever returned.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesLockExecutor extends ServiceExecutor {
	public ResourcesLockExecutor() {
		serviceObject = new ResourcesLock();
	}
	
	public Object execute(Object input, String methodName) throws Throwable  {
	    return serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}	
}
