/*
 * Service executor that builds one SystemPropertyUpdate and passes each input to its service
 * method, ignoring methodName. getRendezvousMethodName returns null.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SystemPropertyUpdateExecutor extends ServiceExecutor {
	public SystemPropertyUpdateExecutor() {
		serviceObject = new SystemPropertyUpdate();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
