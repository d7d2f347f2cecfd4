/*
 * Runs SystemParameterUpdate as an event service. The constructor installs it as serviceObject,
 * and execute casts the input before delegating.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.model.event.UserContext;

public class SystemParameterUpdateExecutor extends EventServiceExecutor {

    public SystemParameterUpdateExecutor() {
	serviceObject = new SystemParameterUpdate();
    }

    @Override
    public Object execute(Object input, String methodName, UserContext userContext) throws Throwable {
	// Input of any other type fails here with a ClassCastException before the service runs.
	// methodName is ignored.
	return ((SystemParameterUpdate) serviceObject).service((SystemParameterChangeInfo) input, userContext);
    }
}
