/*
 * Executes Authorization for the service framework. The constructor installs it as serviceObject.
 * execute casts the input to AuthorizationInfo, ignores the method name and returns the
 * authorization result.
 */
package com.renmeno.proobject.engine.system.service.authorization;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;

public class AuthorizationExecutor extends ServiceExecutor {

    public AuthorizationExecutor() {
	serviceObject = new Authorization();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
	return ((Authorization) serviceObject).service((AuthorizationInfo) input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
	return null;
    }

}
