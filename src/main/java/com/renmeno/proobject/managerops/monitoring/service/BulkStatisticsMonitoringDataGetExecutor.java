/*
 * Adapts BulkStatisticsMonitoringDataGet to ServiceExecutor: the service object is created once
 * and reused, and execute() forwards the input while ignoring methodName.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class BulkStatisticsMonitoringDataGetExecutor extends ServiceExecutor{
	public BulkStatisticsMonitoringDataGetExecutor() {
		serviceObject = new BulkStatisticsMonitoringDataGet();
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
