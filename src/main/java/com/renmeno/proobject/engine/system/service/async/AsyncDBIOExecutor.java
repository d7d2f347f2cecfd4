/*
 * Adapts AsyncDBIO to the ServiceExecutor contract: the constructor installs one AsyncDBIO, and
 * execute passes every input straight to it without using the method name.
 */
package com.renmeno.proobject.engine.system.service.async;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class AsyncDBIOExecutor extends ServiceExecutor {

	public AsyncDBIOExecutor() {
		serviceObject = new AsyncDBIO();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod)
			throws Throwable {
		return serviceObject.service(serviceInput);
	}

}
