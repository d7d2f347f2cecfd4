/*
 * Gives the engine a ResourcesDelete object: execute passes every input to its service method,
 * ignoring methodName, and the rendezvous name is always null.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesDeleteExecutor extends ServiceExecutor {

	public ResourcesDeleteExecutor() {
		serviceObject = new ResourcesDelete();
	}

	public Object execute(Object in, String methodName) throws Throwable {
		return serviceObject.service(in);
	}

	@Override
	public String getRendezvousMethodName(String proObjectServiceName) {
		return null;
	}
}
