/*
 * Hands every execute call to one SlmPush instance's service method, ignoring the method name, and
 * gives no rendezvous method name for any service.
 */
package com.renmeno.proobject.devserver.slm.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SlmPushExecutor extends ServiceExecutor {

	public SlmPushExecutor() {
		this.serviceObject = new SlmPush();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
