/*
 * Wraps one DeployRequestToMaster instance, created at construction, as a ServiceExecutor so the
 * engine can run it through execute.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Binds DeployRequestToMaster; execute ignores methodName and always delegates to service.
 */
public class DeployRequestToMasterExecutor extends ServiceExecutor {
	
	public DeployRequestToMasterExecutor() {
		// The inherited field is set here because execute dereferences it on every call.
		serviceObject = new DeployRequestToMaster();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
