/*
 * Wraps one ResourcesDownload object, built once in the constructor, so the executor framework can
 * hand each request's input to it.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Binds ResourcesDownload; execute ignores methodName and always calls service directly.
 */
public class ResourcesDownloadExecutor extends ServiceExecutor {
	public ResourcesDownloadExecutor(){
		serviceObject = new ResourcesDownload();
	}

	public Object execute(Object input, String methodName) throws Throwable{
		return serviceObject.service(input);
	}

	/**
	 * Returns null for every serviceName, so no rendezvous method is named.
	 */
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}	
}
