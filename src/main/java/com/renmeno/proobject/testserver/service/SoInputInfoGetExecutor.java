/*
 * Adapts SoInputInfoGet to the engine's ServiceExecutor: the constructor builds one service
 * object, and execute forwards every input to its service method, ignoring the method name.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

//	서비스 실행자	간단 반환
public class SoInputInfoGetExecutor extends ServiceExecutor
{
	public SoInputInfoGetExecutor()
	{
		serviceObject = new SoInputInfoGet();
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
