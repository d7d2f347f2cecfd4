package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ActiveStatisticsMonitoringWebSocketReadExecutor extends ServiceExecutor {
	
	/*
	 * Constructor : Assignes concrete ServiceObject.
	 */
	public ActiveStatisticsMonitoringWebSocketReadExecutor(){
		this.serviceObject = new ActiveStatisticsMonitoringWebSocketRead();
	}
	
	/*
	 * This method re-directs service requests to the appropriate service method
	 * in the target serviceObject.
	 */
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		// Every method name goes to service(), since this service registers no callback methods.
		return this.serviceObject.service(input);
	}
	
	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
