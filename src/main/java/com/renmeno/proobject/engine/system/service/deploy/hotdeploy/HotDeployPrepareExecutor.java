/*
 * Adapts HotDeployPrepare to ServiceExecutor: execute casts the input to DeployInfo and returns
 * the DeployResult from service, and getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;

public class HotDeployPrepareExecutor extends ServiceExecutor{

	public HotDeployPrepareExecutor() {
		this.serviceObject = new HotDeployPrepare();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod)
			throws Throwable {
		return ((HotDeployPrepare)this.serviceObject).service((DeployInfo)serviceInput);
	}


	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}

}
