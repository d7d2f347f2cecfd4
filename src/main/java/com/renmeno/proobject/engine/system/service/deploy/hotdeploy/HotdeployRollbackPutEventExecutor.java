/*
 * Event executor that holds one HotdeployRollbackPutEvent and forwards every call, whatever the
 * method name, to its service method with the given object and user context.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class HotdeployRollbackPutEventExecutor extends EventServiceExecutor {

	public HotdeployRollbackPutEventExecutor(){
		this.serviceObject = new HotdeployRollbackPutEvent();
	}
	
	@Override
	public Object execute(Object object, String methodName, UserContext userContext) throws Throwable  {
		return this.serviceObject.service(object, userContext);
	}

}
