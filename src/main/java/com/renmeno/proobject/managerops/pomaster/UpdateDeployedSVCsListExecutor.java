/*
 * Adapts UpdateDeployedSVCsList to the ServiceExecutor contract. The constructor builds the single
 * service object, and each execute call passes its input straight to that object's service method
 * and returns the result.
 */
package com.renmeno.proobject.managerops.pomaster;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UpdateDeployedSVCsListExecutor extends ServiceExecutor {

    public UpdateDeployedSVCsListExecutor() {
        serviceObject = new UpdateDeployedSVCsList();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        // Every call goes to the one UpdateDeployedSVCsList instance; methodName is ignored and no rendezvous
        // method is named.
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }

}
