/*
 * Adapter whose constructor fills the inherited serviceObject; execute hands back that service's
 * result and lets any Throwable from it propagate.
 */
package com.renmeno.proobject.manager.dev.prominer;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Wraps one ProminerMethodDetailGet instance; execute ignores methodName and always calls its service
 * method.
 */
public class ProminerMethodDetailGetExecutor extends ServiceExecutor{

	public ProminerMethodDetailGetExecutor() {
		serviceObject = new ProminerMethodDetailGet();
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	/**
	 * Returns null whatever serviceName is, so no rendezvous method is named.
	 */
	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
