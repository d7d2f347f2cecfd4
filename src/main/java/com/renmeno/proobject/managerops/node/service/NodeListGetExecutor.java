/*
 * Wraps NodeListGet for the service engine: the constructor sets the inherited serviceObject, and
 * execute hands the input straight to it, ignoring methodName.
 */
package com.renmeno.proobject.managerops.node.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class NodeListGetExecutor extends ServiceExecutor {

    public NodeListGetExecutor() {
        serviceObject = new NodeListGet();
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
