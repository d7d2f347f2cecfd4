/*
 * Adapts DeployServiceGroup to ServiceExecutor: execute casts the input to DeployInfo and
 * delegates to service, and getRendezvousMethodName names no rendezvous method by returning null.
 */
package com.renmeno.proobject.engine.system.service.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;

public class DeployServiceGroupExecutor extends ServiceExecutor {

	public DeployServiceGroupExecutor() {
		this.serviceObject = new DeployServiceGroup();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return ((DeployServiceGroup) this.serviceObject).service((DeployInfo) serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}

}
