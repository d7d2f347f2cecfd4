/*
 * Creates a JobCCExtractService when constructed and hands every execute call to its service
 * method, ignoring the method name; it reports no rendezvous method.
 */
package com.renmeno.proobject.batch.service.cc;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobCCExtractServiceExecutor extends ServiceExecutor {
	public JobCCExtractServiceExecutor() {
		serviceObject = new JobCCExtractService();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}
}
