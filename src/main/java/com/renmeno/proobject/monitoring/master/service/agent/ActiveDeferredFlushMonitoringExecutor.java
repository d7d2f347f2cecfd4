/*
 * Wraps ActiveDeferredFlushMonitoring as an EventServiceExecutor. The constructor installs it as
 * serviceObject, and execute passes the input on only when the method name is "service".
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;

public class ActiveDeferredFlushMonitoringExecutor extends EventServiceExecutor {

	public ActiveDeferredFlushMonitoringExecutor()
	{
		serviceObject = new ActiveDeferredFlushMonitoring();
	}
	
	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
		if (methodName.equals("service")) {
			return serviceObject.service(serviceInput, userContext);
		} 
		else {
			// Any other method name gets an empty output, and the flush container is left
			// untouched.
			return new UserServiceOutput();
		}
	}
	

}
