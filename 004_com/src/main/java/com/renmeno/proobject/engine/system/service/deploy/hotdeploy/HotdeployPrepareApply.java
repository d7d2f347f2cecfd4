/*
 * Event service that passes the prepared service groups and their global deploy version to
 * ApplicationManager.hotDeployPrepare, with the "application" directory under the ProObject home
 * as the target.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployPrepareApplyInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.io.File;

public class HotdeployPrepareApply 
implements EventServiceObject<HotDeployPrepareApplyInfo, HotDeployPrepareApplyInfo>{
	@Override
	public HotDeployPrepareApplyInfo service(HotDeployPrepareApplyInfo input, UserContext userContext) throws Throwable {
		
		// The directory is built from the ProObject home path, not from the per-application path
		// that HotdeployPrepare used.
		File prepareHome = new File(ProObjectPath.getProObjectHomePath());
		File prepareApplicationHome = new File(prepareHome, "application");
		
		ApplicationManager.hotDeployPrepare(
				input.getGlobalDeployVersion(), 
				input.getServiceGroups(),
				prepareApplicationHome);
		// The caller always receives null, whatever the input.
		return null;
	}
}
