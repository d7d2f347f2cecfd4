/*
 * Wraps ScheduleControlService for the engine: execute passes every input to the service method
 * whatever methodName names.
 */
package com.renmeno.proobject.schedule.control;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * ScheduleControlService 서비스에 대한 인터셉션 수행 객체<br>
 */
public class ScheduleControlServiceExecutor extends ServiceExecutor {

	public ScheduleControlServiceExecutor() {
		serviceObject = new ScheduleControlService();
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
