/*
 * Adapts AppRedeployAccept to the ServiceExecutor contract. One instance is created per executor,
 * and execute ignores serviceExecutionMethod and always calls its service method.
 */
package com.renmeno.proobject.master.service.deploy.app;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class AppRedeployAcceptExecutor extends ServiceExecutor
{
	public AppRedeployAcceptExecutor() {
		serviceObject = new AppRedeployAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// Always null, whatever service name is passed.
		return null;
	}

}
