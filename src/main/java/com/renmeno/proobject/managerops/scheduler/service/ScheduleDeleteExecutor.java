/*
 * Installs a ScheduleDelete as the inherited service object and forwards each execute input to it,
 * ignoring methodName. getRendezvousMethodName returns null for any service.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ScheduleDeleteExecutor extends ServiceExecutor {

	public  ScheduleDeleteExecutor() {
		this.serviceObject = new ScheduleDelete();
		
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return  serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
