/*
 * Adapts HotUndeployRequest to the ServiceExecutor contract. The constructor makes one instance,
 * and execute calls its service method with the unchanged input.
 */
package com.renmeno.proobject.master.service.undeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class HotUndeployRequestExecutor extends ServiceExecutor
{
	public HotUndeployRequestExecutor() {
		serviceObject = new HotUndeployRequest();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// No rendezvous method for any service; always null.
		return null;
	}

}
