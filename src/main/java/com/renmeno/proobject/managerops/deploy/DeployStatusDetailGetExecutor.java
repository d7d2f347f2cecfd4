/*
 * Wraps one DeployStatusDetailGet instance, created at construction, for the engine's executor
 * calls.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Binds DeployStatusDetailGet; execute ignores methodName and always delegates to service.
 */
public class DeployStatusDetailGetExecutor extends ServiceExecutor {
	
	public DeployStatusDetailGetExecutor() {
		serviceObject = new DeployStatusDetailGet();
	}

	/**
	 * Input must be a DeployHisDto, or the cast in service fails; the result is a
	 * DeployHisDetailDto.
	 */
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
