/*
 * Wraps PropertyListGet for the service engine: execute ignores methodName and passes the input
 * straight to its service method.
 */
package com.renmeno.proobject.manager.config.settings;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class PropertyListGetExecutor extends ServiceExecutor 
{
    public PropertyListGetExecutor()
    {
        this.serviceObject = new PropertyListGet();
    }

    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        // No rendezvous method is named for any service.
        return null;
    }
}
