/*
 * Executes Authentication for the service framework. The constructor installs it as serviceObject.
 * execute casts the input to AuthenticationInfo, ignores the method name and returns the
 * authentication result.
 */
package com.renmeno.proobject.engine.system.service.authorization;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.authorization.AuthenticationInfo;

public class AuthenticationExecutor  extends ServiceExecutor {

    public AuthenticationExecutor() {
	serviceObject = new Authentication();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
	return ((Authentication) serviceObject).service((AuthenticationInfo) input);
    }

    @Override
    public String getRendezvousMethodName(String serviceName) {
	return null;
    }
}
