/*
 * Wraps a ResourcesCheckout for the engine: execute ignores methodName and always calls its
 * service, and getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesCheckoutExecutor extends ServiceExecutor {

	public ResourcesCheckoutExecutor() {
		this.serviceObject = new ResourcesCheckout();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}

	public String getRendezvousMethodName(String methodName) {
		return null;
	}
}
