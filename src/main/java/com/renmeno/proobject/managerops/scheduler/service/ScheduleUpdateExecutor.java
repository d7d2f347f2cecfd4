/*
 * Registers ScheduleUpdate as this executor's service object. execute ignores methodName and
 * passes the input on, and getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ScheduleUpdateExecutor extends ServiceExecutor {

	public ScheduleUpdateExecutor() {
		serviceObject = new ScheduleUpdate();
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
