/*
 * Routes calls to one shared HotUndeployPrepare: the method name undeployReady reaches the rcall
 * callback, and any other name runs service with the input cast to HotDeployCommitInfo. Sharing
 * the instance matters because the callback reads the input that service stored.
 */
package com.renmeno.proobject.engine.system.service.undeploy.hotundeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;

public class HotUndeployPrepareExecutor extends ServiceExecutor {

    public HotUndeployPrepareExecutor() {
        this.serviceObject = new HotUndeployPrepare();
    }

    @Override
    public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
        switch (serviceExecutionMethod) {
            case "undeployReady":
                return ((HotUndeployPrepare) serviceObject).undeployReady(serviceInput);
            default:
                return ((HotUndeployPrepare) serviceObject).service((HotDeployCommitInfo)serviceInput);
        }
    }

    @Override
    public String getRendezvousMethodName(String methodName) {
        return null;
    }
}
