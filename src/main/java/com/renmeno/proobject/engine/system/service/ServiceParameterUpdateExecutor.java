/*
 * Wraps ServiceParameterUpdate for the event executor framework. The constructor sets the
 * inherited serviceObject, and execute forwards the input and user context to it unchanged,
 * returning its result and never using the method name.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

/**
 * {@link ServiceParameterUpdate}를 실행하기 위한 Executor
 */
public class ServiceParameterUpdateExecutor extends EventServiceExecutor {

    public ServiceParameterUpdateExecutor() {
	serviceObject = new ServiceParameterUpdate();
    }

    @Override
    public Object execute(Object input, String methodName, UserContext userContext) throws Throwable {
	return serviceObject.service(input, userContext);
    }
}
