/*
 * Engine adapter for ResourcesMetaDepList: execute forwards every input to one
 * ResourcesMetaDepList instance, ignoring methodName, and no rendezvous method name is ever
 * returned.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesMetaDepListExecutor extends ServiceExecutor {
	//생성자
	public ResourcesMetaDepListExecutor() {
		serviceObject = new ResourcesMetaDepList();
	}
	public Object execute(Object input, String methodName) throws Throwable  {
	    return serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
