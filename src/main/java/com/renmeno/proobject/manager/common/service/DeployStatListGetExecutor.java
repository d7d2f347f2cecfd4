/*
 * Adapts DeployStatListGet to the engine's ServiceExecutor: execute passes the input to its
 * service method and ignores methodName.
 */
package com.renmeno.proobject.manager.common.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployStatListGetExecutor extends ServiceExecutor {

    public DeployStatListGetExecutor() {
        serviceObject = new DeployStatListGet();
    }

    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    /**
     * Returns null for every service name.
     */
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }

}
