/*
 * Event executor whose switch has only a default branch, so every method name reaches
 * HotdeployCommitReady.service. The object is cast to HotDeployCommitInfo, and any other type
 * throws ClassCastException.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.model.event.UserContext;

public class HotdeployCommitReadyExecutor extends EventServiceExecutor {

	public HotdeployCommitReadyExecutor(){
		this.serviceObject = new HotdeployCommitReady();
	}
	
	@Override
	public Object execute(Object object, String methodName, UserContext userContext) throws Throwable  {
		switch (methodName) {
		default : 
			return ((HotdeployCommitReady)this.serviceObject).service(
					(HotDeployCommitInfo)object, userContext);
		}
	}

}
