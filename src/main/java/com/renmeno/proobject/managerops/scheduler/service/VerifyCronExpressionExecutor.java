/*
 * Wraps VerifyCronExpression as a ServiceExecutor. execute ignores methodName and hands the input
 * to its service method, and getRendezvousMethodName returns null for every service name.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class VerifyCronExpressionExecutor
		extends ServiceExecutor {

	public VerifyCronExpressionExecutor() {
		this.serviceObject = new VerifyCronExpression();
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
