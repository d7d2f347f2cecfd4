/*
 * Routes event calls for one shared SystemContextReload by method name. "reloaded" and "error" go
 * to the matching callback, with the input cast to a fetch result or a Throwable, and any other
 * name runs the initial service step.
 */
package com.renmeno.proobject.engine.system.service.context;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.context.SystemContextFetchResult;
import com.renmeno.proobject.model.event.UserContext;

public class SystemContextReloadExecutor extends EventServiceExecutor {

	public SystemContextReloadExecutor() {
		serviceObject = new SystemContextReload();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod, UserContext userContext) throws Throwable {
		switch(serviceExecutionMethod) {
		case "reloaded" :
			return ((SystemContextReload)serviceObject).reloaded((SystemContextFetchResult)serviceInput, userContext);
		case "error" :
			return ((SystemContextReload)serviceObject).error((Throwable)serviceInput, userContext);
		}
		// Reached for any method name other than the two callbacks, which starts a new reload
		// request.
		return serviceObject.service(serviceInput, userContext);
	}

}
