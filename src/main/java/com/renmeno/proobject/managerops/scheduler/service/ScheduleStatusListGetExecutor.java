/*
 * Passes each execute input to a ScheduleStatusListGet created in the constructor, ignoring
 * methodName, and returns null as the rendezvous method name for any service.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ScheduleStatusListGetExecutor extends ServiceExecutor {

	public  ScheduleStatusListGetExecutor() {
		this.serviceObject = new ScheduleStatusListGet();
		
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
