/*
 * Adapts SystemContextFetcher to ServiceExecutor: one fetcher is created in the constructor and
 * execute forwards every input to it, without using the method name.
 */
package com.renmeno.proobject.engine.system.service.context;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SystemContextFetcherExecutor extends ServiceExecutor {

	public SystemContextFetcherExecutor() {
		serviceObject = new SystemContextFetcher();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

}
