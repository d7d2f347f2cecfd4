/*
 * Executor for SgDeployRequest. One service object is made per executor, and execute hands every
 * input to its service().
 */
package com.renmeno.proobject.devserver.master.service.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SgDeployRequestExecutor extends ServiceExecutor {

	public SgDeployRequestExecutor() {
		serviceObject = new SgDeployRequest();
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
