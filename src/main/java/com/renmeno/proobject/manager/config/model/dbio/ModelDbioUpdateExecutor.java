/*
 * Connects ModelDbioUpdate to the service engine: execute ignores methodName and passes input
 * straight to service, and getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.manager.config.model.dbio;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ModelDbioUpdateExecutor extends ServiceExecutor{

	public ModelDbioUpdateExecutor()
	{
		serviceObject = new ModelDbioUpdate();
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
