package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class UnDeployServiceGroupExecutor extends EventServiceExecutor {
	
	/**
	 * One service object per executor, so its name fields are shared by every call through it.
	 */
	public UnDeployServiceGroupExecutor() {
		serviceObject = new UnDeployServiceGroup();
	}

	/**
	 * undeployReady, the method that service() names in its rcall, runs undeployReady; every other
	 * name goes to service().
	 */
	@Override
	public Object execute(Object input, String methodName, UserContext userContext) throws Throwable {
		if ("undeployReady".equals(methodName)) {
			return ((UnDeployServiceGroup) serviceObject).undeployReady(input);
		}
		return serviceObject.service(input, userContext);
	}
}
