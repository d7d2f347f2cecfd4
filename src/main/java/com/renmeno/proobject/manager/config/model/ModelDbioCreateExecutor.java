/*
 * Wraps a ModelDbioCreate in the service executor. execute ignores methodName and passes the input
 * to service, and no rendezvous method name is given.
 */
package com.renmeno.proobject.manager.config.model;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ModelDbioCreateExecutor extends ServiceExecutor{
	
	public ModelDbioCreateExecutor() {
		serviceObject = new ModelDbioCreate();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
