/*
 * Adapts ServiceListGet to ServiceExecutor: one service object is built per executor, and execute
 * passes the input to it without using the method name.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ServiceListGetExecutor extends ServiceExecutor{
	public ServiceListGetExecutor()
	{
		serviceObject = new ServiceListGet();
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable
	{
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String methodName)
	{		
		return null;
	}

}
