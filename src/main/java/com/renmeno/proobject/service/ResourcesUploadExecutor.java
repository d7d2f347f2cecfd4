/*
 * Binds a ResourcesUpload instance as the executor's service object at construction and forwards
 * every execute call to its service method, ignoring methodName; it reports no rendezvous method.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesUploadExecutor extends ServiceExecutor {
	public ResourcesUploadExecutor() {
		this.serviceObject = new ResourcesUpload();

	}
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}
	
	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
