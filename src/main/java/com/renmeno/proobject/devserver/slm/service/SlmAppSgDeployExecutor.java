/*
 * Wraps a SlmAppSgDeploy instance for the engine; execute ignores the method name and always runs
 * service, and no rendezvous method name is given for any service.
 */
package com.renmeno.proobject.devserver.slm.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SlmAppSgDeployExecutor extends ServiceExecutor {

	public SlmAppSgDeployExecutor() {
		this.serviceObject = new SlmAppSgDeploy();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
