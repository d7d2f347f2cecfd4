/*
 * Adapter that creates CenterCutRun once, in its constructor, as the inherited serviceObject;
 * execute returns that object's service result unchanged and lets any Throwable from it reach the
 * caller.
 */
package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class CenterCutRunExecutor extends ServiceExecutor {

    public CenterCutRunExecutor() {
        serviceObject = new CenterCutRun();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        // Every call goes to the one CenterCutRun instance; methodName is ignored and no rendezvous
        // method is named.
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }

}
