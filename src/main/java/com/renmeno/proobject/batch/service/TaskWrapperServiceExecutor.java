/*
 * Passes the input directly to the inherited service object's service method, ignoring the
 * execution method name, and gives no rendezvous method name.
 */
package com.renmeno.proobject.batch.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class TaskWrapperServiceExecutor extends ServiceExecutor {
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}
}
