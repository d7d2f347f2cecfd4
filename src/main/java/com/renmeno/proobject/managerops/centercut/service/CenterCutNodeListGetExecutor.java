/*
 * Adapter that creates CenterCutNodeListGet once, in its constructor, as the inherited
 * serviceObject; execute returns that object's service result unchanged and lets any Throwable
 * from it reach the caller.
 */
package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class CenterCutNodeListGetExecutor extends ServiceExecutor {

    public CenterCutNodeListGetExecutor() {
        serviceObject = new CenterCutNodeListGet();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        // Every call goes to the one CenterCutNodeListGet instance; methodName is ignored and no rendezvous
        // method is named.
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }

}
