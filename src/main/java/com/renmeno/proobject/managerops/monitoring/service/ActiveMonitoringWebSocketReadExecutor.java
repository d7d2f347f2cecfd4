/*
 * Wires ActiveMonitoringWebSocketRead into the service executor. The constructor installs it as
 * serviceObject, and execute passes every input to its service method, ignoring methodName.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ActiveMonitoringWebSocketReadExecutor extends ServiceExecutor {

	public ActiveMonitoringWebSocketReadExecutor() {
		this.serviceObject = new ActiveMonitoringWebSocketRead();
	}
	
    public Object execute(Object input, String methodName) throws Throwable{
        return serviceObject.service(input);
    }

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
