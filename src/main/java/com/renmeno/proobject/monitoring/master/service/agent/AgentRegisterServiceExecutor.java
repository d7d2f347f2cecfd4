/*
 * Installs an AgentRegisterService as serviceObject and forwards every call to its service method,
 * whatever the method name.
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class AgentRegisterServiceExecutor extends EventServiceExecutor {

	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
		return serviceObject.service(serviceInput, userContext);
	}

	public AgentRegisterServiceExecutor() {
		this.serviceObject = new AgentRegisterService();
	}

}
