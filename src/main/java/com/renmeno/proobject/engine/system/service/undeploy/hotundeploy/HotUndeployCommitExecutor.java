/*
 * Puts a new HotUndeployCommit in the executor's serviceObject field and forwards every execute
 * call to its service method with the user context, whatever method name is given.
 */
package com.renmeno.proobject.engine.system.service.undeploy.hotundeploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class HotUndeployCommitExecutor extends EventServiceExecutor {
    public HotUndeployCommitExecutor() {
        this.serviceObject = new HotUndeployCommit();
    }

    @Override
    public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
        return serviceObject.service(serviceInput, userContext);
    }
}
