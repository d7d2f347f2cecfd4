/*
 * Adapts SgDeployAccept to the ServiceExecutor contract. The constructor stores the instance in
 * serviceObject, and execute returns whatever its service method returns.
 */
package com.renmeno.proobject.master.service.deploy.sg;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SgDeployAcceptExecutor extends ServiceExecutor
{
	public SgDeployAcceptExecutor() {
		serviceObject = new SgDeployAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// Null for every service name.
		return null;
	}

}
