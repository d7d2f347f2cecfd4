/*
 * Runs ResourcesHotDeploy: execute ignores the method name and always calls service on the single
 * instance made in the constructor, so calls through one executor share its fields; the rendezvous
 * method name is null.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesHotDeployExecutor extends ServiceExecutor {

	public ResourcesHotDeployExecutor() {
		serviceObject = new ResourcesHotDeploy();
	}

	@Override
	public Object execute(Object inputObj, String methodName) throws Throwable {
		return serviceObject.service(inputObj);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
