/*
 * Executor that builds one HeaderDoFieldInfoGet at construction and sends every call to its
 * service method, ignoring the method name.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class HeaderDoFieldInfoGetExecutor extends ServiceExecutor {

	public HeaderDoFieldInfoGetExecutor() 
	{
		serviceObject = new HeaderDoFieldInfoGet();
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable{
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String methodName) {
		return null;
	}
}
