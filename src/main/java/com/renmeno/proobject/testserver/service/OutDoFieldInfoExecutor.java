/*
 * Adapts OutDoFieldInfo to the engine's ServiceExecutor: the constructor creates one service
 * object, and execute forwards each input to its service method, ignoring the method name.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

//	서비스 실행자	간단 반환
public class OutDoFieldInfoExecutor extends ServiceExecutor
{
	public OutDoFieldInfoExecutor()
	{
		serviceObject = new OutDoFieldInfo();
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
