/*
 * Wraps ActiveServiceMonitoringEnd as an EventServiceExecutor. It calls service for any method
 * name, but only when the input is a ServiceEventTrace.
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;

public class ActiveServiceMonitoringEndExecutor extends EventServiceExecutor {
	
	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
		try {
			// Null or any other input type fails instanceof and falls through to an empty output.
			if(serviceInput instanceof ServiceEventTrace)
				return serviceObject.service(serviceInput, userContext);
			
			
		} catch(Throwable e) {
			// The message is logged, and the throwable is rethrown so the caller still sees the
			// failure.
			ProObjectLogger.getGlobal().info(e.getMessage());
			throw e;
		}
		return new UserServiceOutput();
	}

	public ActiveServiceMonitoringEndExecutor() {
		this.serviceObject = new ActiveServiceMonitoringEnd();
	}
	
}
