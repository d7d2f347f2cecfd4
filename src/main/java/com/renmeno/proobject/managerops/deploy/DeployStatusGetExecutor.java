/*
 * Wraps one DeployStatusGet instance, created at construction, as a ServiceExecutor for the
 * engine.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Binds DeployStatusGet; execute ignores methodName and always delegates to service.
 */
public class DeployStatusGetExecutor extends ServiceExecutor {
	
	public DeployStatusGetExecutor() {
		serviceObject = new DeployStatusGet();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	/**
	 * Gives no rendezvous method name, whatever service name is passed in.
	 */
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
