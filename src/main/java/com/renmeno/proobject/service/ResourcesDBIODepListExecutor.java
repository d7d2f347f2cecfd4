/*
 * Lets the engine's ServiceExecutor run ResourcesDBIODepList: it creates one instance and forwards
 * every execute call to its service method.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesDBIODepListExecutor extends ServiceExecutor {
	
	public ResourcesDBIODepListExecutor() {
		serviceObject = new ResourcesDBIODepList();
	}

	/**
	 * methodName is ignored, because the wrapped object has one service entry point.
	 */
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
