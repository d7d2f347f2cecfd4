/*
 * Adapts ApplicationParameterUpdate to the event executor interface. The constructor installs it
 * as the inherited service object, and execute passes the input and user context straight through,
 * ignoring methodName.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class ApplicationParameterUpdateExecutor extends EventServiceExecutor {

    public ApplicationParameterUpdateExecutor() {
	serviceObject = new ApplicationParameterUpdate();
    }

    @Override
    public Object execute(Object input, String methodName, UserContext userContext) throws Throwable {
	return serviceObject.service(input, userContext);
    }
}
