/*
 * Adapts ResourcePropertyUpdate to the engine executor: the constructor installs it, execute
 * passes the argument through and ignores destination, and no rendezvous method is named.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcePropertyUpdateExecutor extends ServiceExecutor{

	public ResourcePropertyUpdateExecutor() {
		serviceObject = new ResourcePropertyUpdate();
	}

	@Override
	public Object execute(Object dofArg, String destination) throws Throwable {
		return serviceObject.service(dofArg);
	}

	@Override
	public String getRendezvousMethodName(String serviceMethodName) {
		return null;
	}

}
