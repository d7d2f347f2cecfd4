/*
 * Dispatches calls by method name to one HasPermission instance. "success" and "error" carry the
 * rcall reply back to HasPermission, and any other name runs service.
 */
package com.renmeno.proobject.engine.system.service.security;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class HasPermissionExecutor extends ServiceExecutor {

	public HasPermissionExecutor() {
		serviceObject = new HasPermission();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		Object output;
		switch(methodName) {
		case "success":
			output = ((HasPermission)serviceObject).success(input);
			break;
		case "error":
			// For "error" the input must be a Throwable, or the cast fails.
			output = ((HasPermission)serviceObject).error((Throwable) input);
			break;
		default:
			output = serviceObject.service(input);
			break;
		}
		return output;
	}

}
