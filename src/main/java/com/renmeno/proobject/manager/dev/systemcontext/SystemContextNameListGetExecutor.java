/*
 * Wraps SystemContextNameListGet for the service engine: execute passes the input straight to its
 * service method and ignores methodName, and no rendezvous method name is given.
 */
package com.renmeno.proobject.manager.dev.systemcontext;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SystemContextNameListGetExecutor extends ServiceExecutor {

	public SystemContextNameListGetExecutor() {
		this.serviceObject = new SystemContextNameListGet();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
