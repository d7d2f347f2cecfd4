/*
 * Wraps NodeDelete for the service engine: the constructor sets the inherited serviceObject, and
 * execute hands the input straight to it, ignoring methodName.
 */
package com.renmeno.proobject.managerops.node.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class NodeDeleteExecutor extends ServiceExecutor {

    public NodeDeleteExecutor() {
        serviceObject = new NodeDelete();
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
