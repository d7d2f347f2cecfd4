/*
 * Executor that casts every object to DeployInfo and runs HotdeployPrepare.service, whatever the
 * method name. An object of another type throws ClassCastException before any deploy work starts.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;

public class HotdeployPrepareExecutor extends ServiceExecutor {

	public HotdeployPrepareExecutor(){
		this.serviceObject = new HotdeployPrepare();
	}
	
	@Override
	public Object execute(Object object, String methodName) throws Throwable  {
		return ((HotdeployPrepare)this.serviceObject).service((DeployInfo)object);
	}

	@Override
	public String getRendezvousMethodName(final String f) {
		return null;
	}
}
