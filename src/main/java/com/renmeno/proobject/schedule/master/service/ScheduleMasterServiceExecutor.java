/*
 * Wraps ScheduleMasterService for the engine: execute passes every input to the service method
 * whatever methodName names.
 */
package com.renmeno.proobject.schedule.master.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * ScheduleMasterService 서비스에 대한 인터셉션 수행 객체<br>
 */
public class ScheduleMasterServiceExecutor extends ServiceExecutor {

	public ScheduleMasterServiceExecutor() {
		serviceObject = new ScheduleMasterService();
	}

	@Override
	public Object execute(Object serviceInput, String methodName) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
