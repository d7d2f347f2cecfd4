/*
 * Executor that creates an UnDeployCommit and forwards every call to its service method, casting
 * the input to HotDeployCommitInfo. The execution method name is ignored, and null is returned as
 * the rendezvous method name.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;

public class UnDeployCommitExecutor extends ServiceExecutor {

	public UnDeployCommitExecutor() {
		serviceObject = new UnDeployCommit();
	}
	
	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return ((UnDeployCommit)serviceObject).service((HotDeployCommitInfo)serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String serviceExecutionMethod) {
		return null;
	}

}
