/*
 * Adapts ClzHotDeployAccept to the ServiceExecutor contract. All execute calls share the one
 * instance made in the constructor, whatever execution method name is given.
 */
package com.renmeno.proobject.master.service.deploy.clz;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ClzHotDeployAcceptExecutor extends ServiceExecutor
{
	public ClzHotDeployAcceptExecutor() {
		serviceObject = new ClzHotDeployAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// No rendezvous method exists for any service; the result is always null.
		return null;
	}

}
