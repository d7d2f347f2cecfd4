/*
 * Adapts DeferredFetcherStatusUpdate to the service executor: the constructor installs it, execute
 * ignores methodName and forwards the input to its service method, and no rendezvous method name
 * is returned.
 */
package com.renmeno.proobject.managerops.deferred.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeferredFetcherStatusUpdateExecutor extends ServiceExecutor {
    public DeferredFetcherStatusUpdateExecutor() {
        super();
        this.serviceObject = new DeferredFetcherStatusUpdate();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        return this.serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }
}
