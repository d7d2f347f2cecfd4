/*
 * Registers TableListGet with the service engine; execute ignores the method name and delegates
 * straight to it, and no rendezvous method is given.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class TableListGetExecutor extends ServiceExecutor {
	public TableListGetExecutor() {
		serviceObject =new TableListGet();
	}
	public Object execute(Object input, String methodName)
			throws Throwable {
		return serviceObject.service(input);
}
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
