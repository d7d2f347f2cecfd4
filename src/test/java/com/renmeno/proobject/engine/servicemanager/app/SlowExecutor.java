/*
 * Adapts Slow to the executor form: the constructor sets serviceObject, and execute passes each
 * input to it whatever the method name.
 */
package com.renmeno.proobject.engine.servicemanager.app;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SlowExecutor extends ServiceExecutor {

	public SlowExecutor() {
		serviceObject = new Slow();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}
}
