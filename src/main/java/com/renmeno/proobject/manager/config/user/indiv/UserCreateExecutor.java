/*
 * Wraps UserCreate for the service engine: execute passes the input to UserCreate.service
 * regardless of methodName, and no rendezvous method name is given.
 */
package com.renmeno.proobject.manager.config.user.indiv;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UserCreateExecutor extends ServiceExecutor
{
    public UserCreateExecutor()
    {
        this.serviceObject = new UserCreate();
    }

    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }
}
