/*
 * Executor for UnDeployPrepare that dispatches on the execution method name. "undeployReady" sends
 * the raw input to the rcall return method. Any other name runs service with the input cast to
 * HotDeployCommitInfo.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;

public class UnDeployPrepareExecutor extends ServiceExecutor {

	public UnDeployPrepareExecutor() {
		serviceObject = new UnDeployPrepare();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		switch (serviceExecutionMethod) {
			case "undeployReady":
				return ((UnDeployPrepare) serviceObject).undeployReady(serviceInput);
			default:
				return ((UnDeployPrepare) serviceObject).service((HotDeployCommitInfo) serviceInput);
		}
	}

	@Override
	public String getRendezvousMethodName(String serviceExecutionMethod) {
		return null;
	}
}
