/*
 * Connects PropertiesCreate to the service engine: execute ignores methodName and passes input
 * straight to service, and getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.manager.config.settings;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class PropertiesCreateExecutor extends ServiceExecutor {

	public PropertiesCreateExecutor() {
		serviceObject = new PropertiesCreate();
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
