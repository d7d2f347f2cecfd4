/*
 * Runs JenkinsClzDeployBeforeAccept as a service. The constructor creates a single instance, and
 * execute passes it the input whatever execution method is named. getRendezvousMethodName returns
 * null for every service.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.clz;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JenkinsClzDeployBeforeAcceptExecutor extends ServiceExecutor
{
	public JenkinsClzDeployBeforeAcceptExecutor() {
		serviceObject = new JenkinsClzDeployBeforeAccept();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		return null;
	}

}
