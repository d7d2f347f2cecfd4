/*
 * Executor that creates its own ScheduleTimeOutEventService and routes each call by method name.
 * The name timeout goes to the timeout method with the input cast to ScheduleTimeoutDataObject,
 * and any other name goes to service.
 */
package com.renmeno.proobject.schedule.timeout.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.schedule.dataobject.ScheduleTimeoutDataObject;

/**
 * Schedule TimeOut 서비스에 대한 인터셉션 수행 객체<br>
 */
public class ScheduleTimeOutEventServiceExecutor extends EventServiceExecutor {

	public ScheduleTimeOutEventServiceExecutor() {
		serviceObject = new ScheduleTimeOutEventService();
	}

	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
		// equals is called on the literal, so a null method name falls through to service.
		if ("timeout".equals(methodName)) {
			return ((ScheduleTimeOutEventService) serviceObject).timeout((ScheduleTimeoutDataObject) serviceInput,
					userContext);
		} else {
			return serviceObject.service(serviceInput, userContext);
		}
	}

}
