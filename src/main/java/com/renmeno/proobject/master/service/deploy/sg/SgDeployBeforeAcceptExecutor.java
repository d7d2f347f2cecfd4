/*
 * Adapts SgDeployBeforeAccept to the ServiceExecutor contract. Execute disregards the execution
 * method name and passes the input to the one service object.
 */
package com.renmeno.proobject.master.service.deploy.sg;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SgDeployBeforeAcceptExecutor extends ServiceExecutor
{
	public SgDeployBeforeAcceptExecutor() {
		serviceObject = new SgDeployBeforeAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// Always null, so no service here has a rendezvous method.
		return null;
	}

}
