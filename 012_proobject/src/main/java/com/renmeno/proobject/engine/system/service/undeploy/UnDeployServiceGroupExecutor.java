/*
 * Executor that creates an UnDeployServiceGroup and forwards every call to its service method. It
 * casts the input to UnDeployInfo and ignores the execution method name.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInfo;
import com.renmeno.proobject.model.event.UserContext;

public class UnDeployServiceGroupExecutor extends EventServiceExecutor {
	public UnDeployServiceGroupExecutor() {
		serviceObject = new UnDeployServiceGroup();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod, UserContext userContext) throws Throwable {
		return ((UnDeployServiceGroup)serviceObject).service((UnDeployInfo) serviceInput, userContext);
	}

}
