/*
 * Adapter whose constructor fills the inherited serviceObject; execute returns the service result
 * and lets any Throwable from it propagate.
 */
package com.renmeno.proobject.manager.dev.prominer;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Wraps one ProminerMethodGet instance; execute ignores methodName and always calls its service
 * method.
 */
public class ProminerMethodGetExecutor extends ServiceExecutor{

	public ProminerMethodGetExecutor() {
		serviceObject = new ProminerMethodGet();
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	/**
	 * Returns null for every service name, so no rendezvous method is named.
	 */
	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
