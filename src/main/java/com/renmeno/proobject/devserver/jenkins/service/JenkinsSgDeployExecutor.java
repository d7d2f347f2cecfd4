/*
 * Wraps a JenkinsSgDeploy instance as the executor's service object and passes every input to its
 * service method, ignoring the method name. No rendezvous method is mapped.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JenkinsSgDeployExecutor extends ServiceExecutor {

	public JenkinsSgDeployExecutor () {
		serviceObject = new JenkinsSgDeploy();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String rendezvousId) {
		return null;
	}
	

}
