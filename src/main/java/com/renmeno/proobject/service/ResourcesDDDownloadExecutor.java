/*
 * Adapts ResourcesDDDownload to the service engine: execute passes each input to its service
 * method and ignores the method name.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesDDDownloadExecutor extends ServiceExecutor{

	public ResourcesDDDownloadExecutor() {
		serviceObject = new ResourcesDDDownload();
	}
	
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName( String serviceName ) {
		return null;
	}
}
