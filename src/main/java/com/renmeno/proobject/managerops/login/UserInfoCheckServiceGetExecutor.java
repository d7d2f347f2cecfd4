/*
 * Adapts UserInfoCheckServiceGet to the engine's ServiceExecutor: the constructor installs one
 * instance and execute hands every input to it regardless of methodName, so a failed check reaches
 * the caller as the thrown exception.
 */
package com.renmeno.proobject.managerops.login;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UserInfoCheckServiceGetExecutor extends ServiceExecutor {

    ///////////////////////////////////
    // Constructors
    ///////////////////////////////////
    public UserInfoCheckServiceGetExecutor() {
        serviceObject = new UserInfoCheckServiceGet(); 
    }

    ///////////////////////////////////
    // Methods
    ///////////////////////////////////  
    
    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    public String getRendezvousMethodName(String serviceName) {
    	// Always null, whatever service name is given.
    	return null;
    }
}
