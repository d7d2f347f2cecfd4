/*
 * Runs ImageLogDetailGet for the engine, passes the input straight to its service method, ignores
 * the method name and returns null as the rendezvous method name.
 */
package com.renmeno.proobject.managerops.imagelog.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ImageLogDetailGetExecutor extends ServiceExecutor {

	public ImageLogDetailGetExecutor() {
		serviceObject = new ImageLogDetailGet();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
