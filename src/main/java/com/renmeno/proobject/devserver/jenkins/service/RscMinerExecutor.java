/*
 * Wraps an RscMiner in a ServiceExecutor: execute forwards the input to its service method,
 * ignores the context id, and gives no rendezvous method name.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class RscMinerExecutor extends ServiceExecutor {
	public RscMinerExecutor() {
		this.serviceObject = new RscMiner();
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
