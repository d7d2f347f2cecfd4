/*
 * Binds DevPartialBuild to the engine's executor. execute ignores the method name and passes the
 * input straight to service, and no rendezvous method is named.
 */
package com.renmeno.proobject.devserver.build.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DevPartialBuildExecutor extends ServiceExecutor {

	public DevPartialBuildExecutor() {
		serviceObject = new DevPartialBuild();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String methodName) {
		return null;
	}
}
