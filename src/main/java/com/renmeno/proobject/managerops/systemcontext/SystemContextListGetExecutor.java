/*
 * Service executor that builds one SystemContextListGet and forwards each input to its service
 * method, ignoring methodName. getRendezvousMethodName returns null.
 */
package com.renmeno.proobject.managerops.systemcontext;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SystemContextListGetExecutor extends ServiceExecutor {
	public SystemContextListGetExecutor() {
		serviceObject = new SystemContextListGet();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
