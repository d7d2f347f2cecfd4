/*
 * Routes calls on its AgentCheckScheduledService: the timer method name goes to doTimeOut and any
 * other name goes to service, and both paths return null.
 */
package com.renmeno.proobject.monitoring.master.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class AgentCheckScheduledServiceExecutor extends EventServiceExecutor {

	public AgentCheckScheduledServiceExecutor() {
		serviceObject = new AgentCheckScheduledService();
	}

	@Override
	public Object execute(Object serviceInput, String methodName,
			UserContext userContext) throws Throwable {
		// Any method name other than the timer name, including an unknown one, runs service and so
		// schedules a new timer.
		if (methodName.equals(AgentCheckScheduledService.TimeOutMethod)) {
			((AgentCheckScheduledService) serviceObject).doTimeOut();
		} else {
			serviceObject.service(serviceInput, userContext);
		}

		return null;
	}

}
