/*
 * Adapts ColumnListGet to the engine's executor. The constructor installs one ColumnListGet, and
 * execute passes every input straight to it, ignoring methodName.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ColumnListGetExecutor extends ServiceExecutor {
    
    public ColumnListGetExecutor() {
        serviceObject = new ColumnListGet();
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
