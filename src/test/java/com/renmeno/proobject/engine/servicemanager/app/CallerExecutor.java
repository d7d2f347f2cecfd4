/*
 * Adapts Caller to the executor form: serviceObject is set once in the constructor, and execute
 * ignores the method name.
 */
package com.renmeno.proobject.engine.servicemanager.app;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class CallerExecutor extends ServiceExecutor {

	public CallerExecutor() {
		serviceObject = new Caller();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}
}
