/*
 * Executor that creates one ActiveMonitoringService in its constructor and passes every input
 * straight to it.
 */
package com.renmeno.proobject.monitoring.master.service.active;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class ActiveMonitoringServiceExecutor extends EventServiceExecutor {

	@Override
	public Object execute(Object input, String method, UserContext userContext)
			throws Throwable {
		// The method name is not checked, so every call reaches service.
		return serviceObject.service(input, userContext);
	}

	public ActiveMonitoringServiceExecutor() {
		serviceObject=new ActiveMonitoringService();
	}

}
