/*
 * Adapts HotDeployCommit to ServiceExecutor: execute casts the input to HotDeployCommitInfo and
 * calls service, and getRendezvousMethodName returns null for every service name.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;

public class HotDeployCommitExecutor extends ServiceExecutor{

	public HotDeployCommitExecutor() {
		this.serviceObject = new HotDeployCommit();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod)
			throws Throwable {
		return ((HotDeployCommit)this.serviceObject).service((HotDeployCommitInfo)serviceInput);
	}


	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}

}
