/*
 * Wraps one ResourcesDownloadHistory object, built with this executor, so every execute call
 * reuses it and with it the same per-instance temp directory name.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Binds ResourcesDownloadHistory; execute ignores methodName and always calls service directly.
 */
public class ResourcesDownloadHistoryExecutor extends ServiceExecutor {
	public ResourcesDownloadHistoryExecutor(){
		serviceObject = new ResourcesDownloadHistory();
	}

	public Object execute(Object input, String methodName) throws Throwable{
		return serviceObject.service(input);
	}

	/**
	 * Returns null for any serviceName, so no rendezvous method is named.
	 */
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}	
}
