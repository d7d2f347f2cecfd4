/*
 * Executor for JenkinsBatchDeployRequest. One service object is made per executor, and execute
 * hands every input to its service().
 */
package com.renmeno.proobject.devserver.jenkins.master.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JenkinsBatchDeployRequestExecutor extends ServiceExecutor {

	public JenkinsBatchDeployRequestExecutor() {
		serviceObject = new JenkinsBatchDeployRequest();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	/**
	 * No rendezvous method is named, whatever id is passed.
	 */
	@Override
	public String getRendezvousMethodName(String rendezvousId) {
		return null;
	}
	

}
