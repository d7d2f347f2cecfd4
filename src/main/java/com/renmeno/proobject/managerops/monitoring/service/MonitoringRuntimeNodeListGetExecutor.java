/*
 * Adapts MonitoringRuntimeNodeListGet to ServiceExecutor; execute() passes the input through
 * unchanged and ignores methodName, and no rendezvous method is named.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class MonitoringRuntimeNodeListGetExecutor extends ServiceExecutor {
	public MonitoringRuntimeNodeListGetExecutor() {
		serviceObject = new MonitoringRuntimeNodeListGet();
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
