/*
 * Service executor wrapping one SystemContextDelete. execute forwards the input to its service
 * method and ignores methodName, and getRendezvousMethodName returns null.
 */
package com.renmeno.proobject.managerops.systemcontext;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SystemContextDeleteExecutor extends ServiceExecutor {
	public SystemContextDeleteExecutor() {
		serviceObject = new SystemContextDelete();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
