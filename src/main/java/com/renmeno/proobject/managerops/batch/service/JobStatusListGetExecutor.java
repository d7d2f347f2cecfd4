/*
 * Engine adapter that creates one JobStatusListGet when constructed and passes each request
 * straight to it, ignoring contextName and reporting no rendezvous method.
 */
package com.renmeno.proobject.managerops.batch.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JobStatusListGetExecutor extends ServiceExecutor{

	public JobStatusListGetExecutor(){
		serviceObject = new JobStatusListGet();
	}
	@Override
	public Object execute(Object request, String contextName) throws Throwable 
	{
		return serviceObject.service(request);
	}
	
	@Override
	public String getRendezvousMethodName(String callerName) {
		return null;
	}
}
