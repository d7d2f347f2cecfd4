/*
 * Adapts TableListGet to the service executor: execute passes the input straight to
 * TableListGet.service and ignores the method name.
 */
package com.renmeno.proobject.manager.dev.meta;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class TableListGetExecutor extends ServiceExecutor
{
	public TableListGetExecutor()
	{
		serviceObject = new TableListGet();
	}

	@Override
	public Object execute(Object obj, String methodName) throws Throwable
	{
		return serviceObject.service(obj);
	}

	@Override
	public String getRendezvousMethodName(String middleName)
	{
		return null;
	}
}
