/*
 * Engine adapter for ResourcesList: execute forwards every input to one ResourcesList instance,
 * ignoring methodName, and no rendezvous method name is ever returned.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesListExecutor extends ServiceExecutor {
	public ResourcesListExecutor() {
		serviceObject = new ResourcesList();
	  }
	
	public Object execute(Object input, String methodName) throws Throwable  {
	    return this.serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}	
}
