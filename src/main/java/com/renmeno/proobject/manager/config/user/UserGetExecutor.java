/*
 * Adapter that stores a new UserGet as serviceObject; every execute call returns its service
 * result, ignoring methodName, and getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.manager.config.user;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UserGetExecutor extends ServiceExecutor{

	public UserGetExecutor(){
		this.serviceObject = new UserGet();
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
