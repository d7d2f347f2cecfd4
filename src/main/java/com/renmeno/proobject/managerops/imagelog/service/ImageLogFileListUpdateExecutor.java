/*
 * Runs ImageLogFileListUpdate for the engine, passes the input straight to its service method,
 * ignores the method name and returns null as the rendezvous method name.
 */
package com.renmeno.proobject.managerops.imagelog.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ImageLogFileListUpdateExecutor extends ServiceExecutor {

	public ImageLogFileListUpdateExecutor() {
		serviceObject = new ImageLogFileListUpdate();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
