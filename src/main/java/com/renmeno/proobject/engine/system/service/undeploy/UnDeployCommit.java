/*
 * Commits an undeploy by passing the commit info's value to
 * SystemServiceManager.unDeployCommitAll. It returns the same input object unchanged.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.model.service.ServiceObject;

public class UnDeployCommit implements ServiceObject<HotDeployCommitInfo, HotDeployCommitInfo>{

	@Override
	public HotDeployCommitInfo service(HotDeployCommitInfo input) throws Throwable {
		SystemServiceManager.unDeployCommitAll(input.getValue());
		return input;
	}

}
