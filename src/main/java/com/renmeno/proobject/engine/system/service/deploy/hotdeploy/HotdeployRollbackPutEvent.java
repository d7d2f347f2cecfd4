/*
 * Event service that hands the failed commit's global deploy version to
 * ApplicationManager.hotDeployRollback and returns the same input object unchanged.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class HotdeployRollbackPutEvent 
implements EventServiceObject<HotDeployCommitInfo, HotDeployCommitInfo> {
	@Override
	public HotDeployCommitInfo service(HotDeployCommitInfo input, UserContext userContext) throws Throwable {
		ApplicationManager.hotDeployRollback(input.getValue());
		return input;
	}
}
