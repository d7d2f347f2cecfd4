/*
 * Executor for ClzDeployToTestServer. One service object is made per executor, and execute hands
 * every input to its service().
 */
package com.renmeno.proobject.devserver.service.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ClzDeployToTestServerExecutor extends ServiceExecutor {

	public ClzDeployToTestServerExecutor() {
		serviceObject = new ClzDeployToTestServer();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	/**
	 * No rendezvous method is named for any id.
	 */
	@Override
	public String getRendezvousMethodName(String rendezvousId) {
		return null;
	}
	

}
