/*
 * Adapts Callee to the engine's executor form: the constructor sets serviceObject, and execute
 * hands every input to it whatever method name is asked for.
 */
package com.renmeno.proobject.engine.servicemanager.app;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class CalleeExecutor extends ServiceExecutor {

	public CalleeExecutor() {
		serviceObject = new Callee();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}
}
