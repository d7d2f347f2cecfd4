/*
 * Adapts ActiveStatisticsMonitoringWebSocketWrite to the ServiceExecutor interface: one instance
 * is built in the constructor and reused, execute() forwards the input and ignores methodName.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ActiveStatisticsMonitoringWebSocketWriteExecutor extends ServiceExecutor{

	public ActiveStatisticsMonitoringWebSocketWriteExecutor() {
		serviceObject = new ActiveStatisticsMonitoringWebSocketWrite();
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
