/*
 * Adapts an UnDeploy instance to the engine's executor contract: each call is routed by method
 * name to service, afterPrepare or afterCommit, and any other name falls back to a plain service
 * call.
 */
package com.renmeno.proobject.devserver.service.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class UnDeployExecutor extends ServiceExecutor {

	public UnDeployExecutor() {
		this.serviceObject = new UnDeploy();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		Object ret = null;
		// A null methodName throws NullPointerException here, before any case runs.
		switch (methodName) {
		case "service":
			ret = this.serviceObject.service(input);
			break;
		case "afterPrepare":
			ret = ((UnDeploy)this.serviceObject).afterPrepare(input);
			break;
		case "afterCommit":
			ret = ((UnDeploy)this.serviceObject).afterCommit(input);
			break;
		default:
			ret = this.serviceObject.service(input);
		}
		return ret;
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
