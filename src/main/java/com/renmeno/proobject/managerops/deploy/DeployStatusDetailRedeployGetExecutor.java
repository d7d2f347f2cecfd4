/*
 * Wraps one DeployStatusDetailRedeployGet instance, created at construction, as a ServiceExecutor
 * so the engine can run it.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Binds DeployStatusDetailRedeployGet; execute ignores methodName and always delegates to service.
 */
public class DeployStatusDetailRedeployGetExecutor extends ServiceExecutor {
	
	public DeployStatusDetailRedeployGetExecutor() {
		// Set once here; every later execute call reuses this same service instance.
		serviceObject = new DeployStatusDetailRedeployGet();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
