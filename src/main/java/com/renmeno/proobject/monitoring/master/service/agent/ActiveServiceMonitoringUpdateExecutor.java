/*
 * Wraps ActiveServiceMonitoringUpdate and forwards every call to its service method, ignoring the
 * method name and doing no type check.
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class ActiveServiceMonitoringUpdateExecutor extends EventServiceExecutor {

	
	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
		return serviceObject.service(serviceInput, userContext);
	}
	
	public ActiveServiceMonitoringUpdateExecutor() {
		this.serviceObject = new ActiveServiceMonitoringUpdate();
	}

}
