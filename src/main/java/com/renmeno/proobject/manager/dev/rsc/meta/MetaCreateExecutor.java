/*
 * Installs a MetaCreate as the service object and forwards each execute call's input to it,
 * ignoring methodName; the rendezvous name is null.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class MetaCreateExecutor extends ServiceExecutor{

	public MetaCreateExecutor() {
		serviceObject = new MetaCreate();
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
