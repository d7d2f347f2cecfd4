/*
 * Creates its DeferredCmdService once per executor and passes each input to that service
 * unchanged, returning what it returns, which is the input command itself.
 */
package com.renmeno.proobject.def;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * Runs DeferredCmdService directly and ignores the execution method name.
 */
public class DeferredCmdServiceExecutor extends ServiceExecutor{
	
	public DeferredCmdServiceExecutor(){
		serviceObject = new DeferredCmdService();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod)
			throws Throwable {
		return serviceObject.service(serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String service) {
		// This executor names no rendezvous method.
		return null;
	}

}
