/*
 * Adapts DeployServiceGroup to the event service executor, casting the generic input to DeployInfo
 * and ignoring the method name.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.model.event.UserContext;

public class DeployServiceGroupExecutor extends EventServiceExecutor {

    public DeployServiceGroupExecutor() {
        super();
        // Each executor holds its own DeployServiceGroup, created once here.
        serviceObject = new DeployServiceGroup();
    }

    @Override
    public Object execute(Object serviceInput, String serviceExecutionMethod, UserContext userContext)
        throws Throwable {
        return ((DeployServiceGroup) serviceObject).service((DeployInfo) serviceInput, userContext);
    }
}
