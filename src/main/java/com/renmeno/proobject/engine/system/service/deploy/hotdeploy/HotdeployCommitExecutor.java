/*
 * Routes the method name "commit" to HotdeployCommit.commit and every other name to service, using
 * one shared HotdeployCommit instance. As a result, commit sees whatever input an earlier service
 * call stored.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;

public class HotdeployCommitExecutor extends ServiceExecutor {

	public HotdeployCommitExecutor(){
		this.serviceObject = new HotdeployCommit();
	}
	
	@Override
	public Object execute(Object object, String methodName) throws Throwable  {
		switch (methodName) {
		case "commit" : 
			return ((HotdeployCommit)this.serviceObject).commit(object);
		default : 
			return ((HotdeployCommit)this.serviceObject).service(
					(HotDeployCommitInfo)object);
		}
	}
	
	@Override
	public String getRendezvousMethodName(final String f) {
		// Returns null for every method name.
		return null;
	}

}
