/*
 * Binds ThreadPoolInfoGet to the event executor framework; execute forwards the input and user
 * context to that service and does not use the method name.
 */
package com.renmeno.proobject.engine.system.service.manage;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class ThreadPoolInfoGetExecutor extends EventServiceExecutor {

    public ThreadPoolInfoGetExecutor() {
        serviceObject = new ThreadPoolInfoGet();
    }

    @Override
    public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
        return serviceObject.service(serviceInput, userContext);
    }

}
