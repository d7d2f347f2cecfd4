/*
 * Runs JenkinsSgDeployBeforeAccept as a service. The constructor creates a single instance, and
 * execute passes it the input whatever execution method is named. getRendezvousMethodName returns
 * null for every service.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.sg;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JenkinsSgDeployBeforeAcceptExecutor extends ServiceExecutor
{
	public JenkinsSgDeployBeforeAcceptExecutor() {
		serviceObject = new JenkinsSgDeployBeforeAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		return null;
	}

}
