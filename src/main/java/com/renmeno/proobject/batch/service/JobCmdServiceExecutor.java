/*
 * Executor that creates one JobCmdService and hands each input directly to its service method,
 * ignoring the execution method name; it reports no rendezvous method.
 */
package com.renmeno.proobject.batch.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobCmdServiceExecutor extends ServiceExecutor{
	
	public JobCmdServiceExecutor(){
		serviceObject = new JobCmdService();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod)
			throws Throwable {
		Object output = null;
		output = serviceObject.service(serviceInput);

		return output;
	}

	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}

}
