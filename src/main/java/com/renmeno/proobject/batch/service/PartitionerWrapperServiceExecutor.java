/*
 * Executor that creates one PartitionerWrapperService and passes every execute call to its service
 * method, ignoring the method name, with no rendezvous method.
 */
package com.renmeno.proobject.batch.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class PartitionerWrapperServiceExecutor extends ServiceExecutor {

    public PartitionerWrapperServiceExecutor() {
        this.serviceObject = new PartitionerWrapperService();
    }

    @Override
    public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
        return serviceObject.service(serviceInput);
    }

    @Override
    public String getRendezvousMethodName(String service) {
        return null;
    }
}
