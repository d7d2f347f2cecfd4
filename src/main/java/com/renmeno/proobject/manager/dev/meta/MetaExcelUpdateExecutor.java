package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Hooks MetaExcelUpdate into the engine; methodName is ignored and no rendezvous method is given.
 */
public class MetaExcelUpdateExecutor extends ServiceExecutor {
    
    public MetaExcelUpdateExecutor() {
        serviceObject = new MetaExcelUpdate();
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
