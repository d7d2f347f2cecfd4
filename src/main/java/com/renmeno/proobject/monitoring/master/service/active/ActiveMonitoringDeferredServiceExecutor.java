/*
 * Executor that builds one ActiveMonitoringDeferredService and passes it the input only when the
 * requested method name is "service".
 */
package com.renmeno.proobject.monitoring.master.service.active;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.monitoring.master.dataobject.manager.ActiveDeferredServiceContainer;

public class ActiveMonitoringDeferredServiceExecutor extends EventServiceExecutor {
	
	public ActiveMonitoringDeferredServiceExecutor() {
		serviceObject = new ActiveMonitoringDeferredService();
	}
	
	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext)
			throws Throwable {
		// Any other method name gets an empty ActiveDeferredServiceContainer instead of a call,
		// and the string comparison is case-sensitive.
		if(methodName.equals("service"))
			return serviceObject.service(serviceInput, userContext);
		else
			return new ActiveDeferredServiceContainer();
	}
	
}
