/*
 * Prepares an undeploy. When usage of the deploy version named in the input is zero, it returns
 * the input at once. Otherwise it takes a wait object from SystemServiceManager.unDeployPrepare,
 * issues ServiceManager.rcall on it with undeployReady as the return method and a timeout argument
 * of -1, and returns null.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.service.RCallReturn;

public class UnDeployPrepare implements ServiceObject<HotDeployCommitInfo, HotDeployCommitInfo> {

	@Override
	public HotDeployCommitInfo service(HotDeployCommitInfo input) throws Throwable {
		long currentUsage = SystemServiceManager.getDeployVersionUsage(input.getValue());
		if (currentUsage == 0) {
			return input;
		}

		WaitObject waitObject = SystemServiceManager.unDeployPrepare();
		ServiceManager.rcall(waitObject, "undeployReady", -1L);
		return null;
	}

	@RCallReturn
	public Object undeployReady(Object obj) {
		return null;
	}
}
