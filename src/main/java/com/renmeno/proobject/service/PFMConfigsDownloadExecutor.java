/*
 * Executor that creates one PFMConfigsDownload and passes every input to it, ignoring methodName;
 * getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class PFMConfigsDownloadExecutor extends ServiceExecutor {

	public PFMConfigsDownloadExecutor() {
		serviceObject = new PFMConfigsDownload();
	}

	public Object execute(Object input, String methodName) throws Throwable {

		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
