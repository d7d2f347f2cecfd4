/*
 * Dispatches calls by method name to one UnDeployCall instance; any name other than
 * afterUndeployCall runs service.
 */
package com.renmeno.proobject.devserver.service.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UnDeployCallExecutor extends ServiceExecutor {
	
	public UnDeployCallExecutor() {
		this.serviceObject = new UnDeployCall();
	}
	
	@Override
	public Object execute(Object obj, String methodName) throws Throwable {
		switch(methodName) {
		case "service":
			return serviceObject.service(obj);
		case "afterUndeployCall":
			return ((UnDeployCall)this.serviceObject).afterUndeployCall(obj);
		default:
			return serviceObject.service(obj);
		}
	}

	@Override
	public String getRendezvousMethodName(String targetMethodName) {
		// Returns null for every target method name.
		return null;
	}
}
