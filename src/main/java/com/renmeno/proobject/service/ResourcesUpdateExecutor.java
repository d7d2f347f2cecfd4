/*
 * Runs ResourcesUpdate as a platform service by handing it each request.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesUpdateExecutor extends ServiceExecutor {
	public ResourcesUpdateExecutor() {
		this.serviceObject = new ResourcesUpdate();

	}
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}
	
	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
