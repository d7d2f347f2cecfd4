/*
 * Wraps an RscInfoUseRepository in a ServiceExecutor: execute passes the input straight to its
 * service method, ignores the context id, and gives no rendezvous method name.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class RscInfoUseRepositoryExecutor extends ServiceExecutor {
	public RscInfoUseRepositoryExecutor() {
		this.serviceObject = new RscInfoUseRepository();
	}
	@Override
	public Object execute(Object input, String contextId) throws Throwable {
		return this.serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String input) {
		return null;
	}
}
