/*
 * Engine adapter for SgListUpdate: execute hands the input to the single instance built in the
 * constructor, ignores the service name, and gives no rendezvous method name.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SgListUpdateExecutor extends ServiceExecutor {

	public SgListUpdateExecutor() {
		serviceObject = new SgListUpdate();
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
