/*
 * Service executor that runs DeployJobShell for every call. The method name is ignored and each
 * call goes to the object's service method.
 */
package com.renmeno.proobject.job.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployJobShellExecutor extends ServiceExecutor {

	public DeployJobShellExecutor() {
		serviceObject = new DeployJobShell();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String rendezvousId) {
		return null;
	}
	

}
