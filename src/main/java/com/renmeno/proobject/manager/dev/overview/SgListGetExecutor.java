/*
 * Engine adapter for SgListGet: execute hands the input to the single instance built in the
 * constructor, ignores the service name, and gives no rendezvous method name.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SgListGetExecutor extends ServiceExecutor {
	
	public SgListGetExecutor() {
		serviceObject = new SgListGet();
	}

	@Override
	public Object execute(Object objIn, String serviceName) throws Throwable {
		return serviceObject.service(objIn);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
