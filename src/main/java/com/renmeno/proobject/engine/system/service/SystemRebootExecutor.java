/*
 * Wraps SystemReboot for execution: execute forwards the input to its service method, ignoring the
 * method name, and no rendezvous method name is ever supplied.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SystemRebootExecutor extends ServiceExecutor {

	public SystemRebootExecutor() {
		serviceObject = new SystemReboot();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}

}
