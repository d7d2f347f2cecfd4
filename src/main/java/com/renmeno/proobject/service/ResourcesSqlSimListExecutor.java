/*
 * Runs ResourcesSqlSimList as a platform service by handing it each request.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesSqlSimListExecutor extends ServiceExecutor {
	public ResourcesSqlSimListExecutor() {
		this.serviceObject = new ResourcesSqlSimList();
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
