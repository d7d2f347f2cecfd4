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
	 * Every call goes to service(). methodName is ignored.
	 */
	@Override
	public Object execute(Object input, String methodName, UserContext userContext) throws Throwable {
		return serviceObject.service(input, userContext);
	}
}
