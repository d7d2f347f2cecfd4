/*
 * Wraps SystemContextUpdate for the service engine: execute passes the input straight to its
 * service method and ignores methodName, with no rendezvous method name.
 */
package com.renmeno.proobject.manager.dev.systemcontext;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SystemContextUpdateExecutor extends ServiceExecutor {

	public SystemContextUpdateExecutor() {
		this.serviceObject = new SystemContextUpdate();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
