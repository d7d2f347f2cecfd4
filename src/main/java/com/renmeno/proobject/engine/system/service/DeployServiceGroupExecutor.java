/*
 * Runs DeployServiceGroup as an executor: the constructor installs it as the service object, and
 * execute passes the input straight through, ignoring the execution method name.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployServiceGroupExecutor extends ServiceExecutor {
	public DeployServiceGroupExecutor() {
		serviceObject = new DeployServiceGroup();
	}
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod)
			throws Throwable {
		Object result = ((DeployServiceGroup)serviceObject).service(serviceInput);
		return result;
	}
	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}
}
