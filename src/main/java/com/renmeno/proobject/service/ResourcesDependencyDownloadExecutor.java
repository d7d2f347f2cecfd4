/*
 * Gives the engine a ResourcesDependencyDownload object: execute passes every input straight to
 * its service method regardless of methodName, and getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesDependencyDownloadExecutor extends ServiceExecutor {

	public ResourcesDependencyDownloadExecutor() {
		serviceObject = new ResourcesDependencyDownload();
	}

	public Object execute(Object in, String methodName) throws Throwable {
		return serviceObject.service(in);
	}

	@Override
	public String getRendezvousMethodName(String proObjectServiceName) {
		return null;
	}
}
