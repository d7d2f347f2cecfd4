/*
 * Registers ApplicationPropertyUpdate as the service object of a ServiceExecutor. execute ignores
 * methodName and passes the input straight to its service method, and no rendezvous method name is
 * given (null).
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ApplicationPropertyUpdateExecutor extends ServiceExecutor {

	public ApplicationPropertyUpdateExecutor() {
		this.serviceObject = new ApplicationPropertyUpdate();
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
