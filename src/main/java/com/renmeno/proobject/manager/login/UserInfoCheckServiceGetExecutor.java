/*
 * Wires UserInfoCheckServiceGet into the service engine: execute forwards every call to its
 * service method whatever method name is given, and getRendezvousMethodName reports no name for
 * any service.
 */
package com.renmeno.proobject.manager.login;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UserInfoCheckServiceGetExecutor extends ServiceExecutor {

	public UserInfoCheckServiceGetExecutor() {
		this.serviceObject = new UserInfoCheckServiceGet();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
