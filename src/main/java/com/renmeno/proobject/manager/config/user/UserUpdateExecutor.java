/*
 * Service executor that builds one UserUpdate and sends every call to it, whatever method name is
 * passed in.
 */
package com.renmeno.proobject.manager.config.user;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UserUpdateExecutor extends ServiceExecutor{

	public UserUpdateExecutor(){
		this.serviceObject = new UserUpdate();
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
