/*
 * Adapts MinerJavaFetchResourceService to the engine's ServiceExecutor: the constructor installs
 * one service instance, execute passes every input straight to it whatever the method name, and no
 * rendezvous method name is given for any service.
 */
package com.renmeno.proobject.prominer.javagraphdrawer.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class MinerJavaFetchResourceServiceExecutor extends ServiceExecutor {
    public MinerJavaFetchResourceServiceExecutor() {
        serviceObject = new MinerJavaFetchResourceService();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }
}
