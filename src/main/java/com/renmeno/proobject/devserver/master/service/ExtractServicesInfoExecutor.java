/*
 * Executor for ExtractServicesInfo. One service object is made per executor, and execute hands
 * every input to its service().
 */
package com.renmeno.proobject.devserver.master.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ExtractServicesInfoExecutor extends ServiceExecutor {

	public ExtractServicesInfoExecutor() {
		serviceObject = new ExtractServicesInfo();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	/**
	 * No rendezvous method is named for any id.
	 */
	@Override
	public String getRendezvousMethodName(String rendezvousId) {
		return null;
	}
	

}
