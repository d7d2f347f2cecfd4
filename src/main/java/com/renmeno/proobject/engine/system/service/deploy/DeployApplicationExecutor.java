/*
 * Connects the generic executor to DeployApplication: the constructor installs a DeployApplication
 * as the service object, and execute casts the input and forwards it.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.model.event.UserContext;

public class DeployApplicationExecutor extends EventServiceExecutor {
	public DeployApplicationExecutor() {
		super();
		serviceObject = new DeployApplication();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod, UserContext userContext) throws Throwable {
		// serviceExecutionMethod is ignored, and an input that is not a DeployApplicationInfo
		// fails with ClassCastException.
		return ((DeployApplication) this.serviceObject).service((DeployApplicationInfo) serviceInput, userContext);
	}
}
