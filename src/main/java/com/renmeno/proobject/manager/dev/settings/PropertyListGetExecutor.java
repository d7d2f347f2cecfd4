/*
 * Adapts PropertyListGet to the engine's executor: every execute call goes to its service method,
 * whatever method name is passed.
 */
package com.renmeno.proobject.manager.dev.settings;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class PropertyListGetExecutor extends ServiceExecutor{

	public PropertyListGetExecutor() {
		serviceObject = new PropertyListGet();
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
