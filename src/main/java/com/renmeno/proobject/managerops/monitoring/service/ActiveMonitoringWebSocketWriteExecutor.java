/*
 * Routes the engine's method-name calls to one ActiveMonitoringWebSocketWrite instance, so service
 * and the two rcall callbacks it schedules run on the same object and share its session fields.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ActiveMonitoringWebSocketWriteExecutor extends ServiceExecutor {
	
	/*
	 * Constructor : Assignes concrete ServiceObject.
	 */
	public ActiveMonitoringWebSocketWriteExecutor(){
		this.serviceObject = new ActiveMonitoringWebSocketWrite();
	}
	
	/*
	 * This method re-directs service requests to the appropriate service method
	 * in the target serviceObject.
	 */
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		// These names must match the strings passed to rcall; any other name throws a bare
		// Exception.
		switch (methodName) {
		case "service":
			return this.serviceObject.service(input);
		case "getActiveMonitoringOutput":
			return ((ActiveMonitoringWebSocketWrite)this.serviceObject).getActiveMonitoringOutput(input);
		case "getActiveMonitoringOutput_error":
			return ((ActiveMonitoringWebSocketWrite)this.serviceObject).getActiveMonitoringOutput_error((Throwable)input);
		default:
			throw new Exception();
		}
	}
	
	@Override
	public String getRendezvousMethodName(String serviceName) {
		// No rendezvous method is named for any service.
		return null;
	}

}
