/*
 * Wraps UserUpdate for the service engine: execute passes the input to UserUpdate.service
 * regardless of methodName, and getRendezvousMethodName returns null for every service.
 */
package com.renmeno.proobject.manager.config.user.indiv;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UserUpdateExecutor extends ServiceExecutor 
{
    public UserUpdateExecutor()
    {
        this.serviceObject = new UserUpdate();
    }

    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }
}
