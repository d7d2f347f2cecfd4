/*
 * Event executor that holds one HotdeployPrepareApply and forwards every call, whatever the method
 * name, to its service method with the object and user context given.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class HotdeployPrepareApplyExecutor extends EventServiceExecutor {

	public HotdeployPrepareApplyExecutor(){
		this.serviceObject = new HotdeployPrepareApply();
	}
	
	@Override
	public Object execute(Object object, String methodName, UserContext userContext) throws Throwable  {
		return this.serviceObject.service(object, userContext);
	}
}
