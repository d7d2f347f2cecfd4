/*
 * Puts a new HotUndeployPreparePutEvent in the executor's serviceObject field and forwards every
 * execute call to its service method, whatever method name is given.
 */
package com.renmeno.proobject.engine.system.service.undeploy.hotundeploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class HotUndeployPreparePutEventExecutor extends EventServiceExecutor {
    public HotUndeployPreparePutEventExecutor() {
        this.serviceObject = new HotUndeployPreparePutEvent();
    }

    @Override
    public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
        return serviceObject.service(serviceInput, userContext);
    }

}
