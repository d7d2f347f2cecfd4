/*
 * Executor for RscHotDeploy. One service object is made per executor, and execute hands every
 * input to its service().
 */
package com.renmeno.proobject.devserver.master.service.cloud;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class RscHotDeployExecutor extends ServiceExecutor {

	public RscHotDeployExecutor() {
		serviceObject = new RscHotDeploy();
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
