/*
 * Adapts MinerJavaGraphDrawerService to the engine's ServiceExecutor: the constructor creates the
 * service object once and execute forwards each input to it.
 */
package com.renmeno.proobject.prominer.javagraphdrawer.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class MinerJavaGraphDrawerServiceExecutor extends ServiceExecutor 
{
	public MinerJavaGraphDrawerServiceExecutor()
	{
		// One service object per executor, reused by every execute call.
		serviceObject = new MinerJavaGraphDrawerService();
	}
	
	/**
	 * The method name is ignored, so every call goes to service().
	 */
	public Object execute(Object input, String methodName) throws Throwable 
	{
		return serviceObject.service(input);
	}

}
