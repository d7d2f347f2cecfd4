/*
 * Binds GlobalDeployVersionUsageGet to the event executor framework; execute ignores the method
 * name and hands the input and user context to that service.
 */
package com.renmeno.proobject.engine.system.service.manage;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class GlobalDeployVersionUsageGetExecutor extends EventServiceExecutor {

    public GlobalDeployVersionUsageGetExecutor() {
        serviceObject = new GlobalDeployVersionUsageGet();
    }

    @Override
    public Object execute(Object inputArg, String methodName, UserContext userContext) throws Throwable {

        return serviceObject.service(inputArg, userContext);
    }

}
