/*
 * Runs JenkinsBatchDeployBeforeAccept as a service. The constructor creates a single instance, and
 * execute passes it the input whatever execution method is named. getRendezvousMethodName returns
 * null for every service.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.batch;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JenkinsBatchDeployBeforeAcceptExecutor extends ServiceExecutor
{
	public JenkinsBatchDeployBeforeAcceptExecutor() {
		serviceObject = new JenkinsBatchDeployBeforeAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		return null;
	}

}
