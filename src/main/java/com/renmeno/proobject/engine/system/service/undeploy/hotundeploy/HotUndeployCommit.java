/*
 * Commits the undeploy of an older global deploy version as an event service. It goes ahead only
 * when the requested version is strictly below the current global deploy version and the
 * application manager reports that version ready. It then asks the manager to commit and returns
 * the input unchanged; any other request is logged at SEVERE and thrown as an exception.
 */
package com.renmeno.proobject.engine.system.service.undeploy.hotundeploy;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.util.logging.Level;

public class HotUndeployCommit implements EventServiceObject<HotDeployCommitInfo, HotDeployCommitInfo> {
	@Override
	public HotDeployCommitInfo service(HotDeployCommitInfo input, UserContext userContext) throws Throwable {
		ProObjectLogger logger = ServiceLogger.getLogger();
		// The readiness check runs only for lower versions because && short-circuits. With a
		// current version of 5, a request for 3 may commit, while 5 or 7 goes to the error branch.
		if (input.getValue() < ProObject.getGlobalDeployVersion()
				&& ApplicationManager.hotUnDeployCommitReady(input.getValue())) {
			logger.info("[HotUnDeploy][COMMIT] Global Deploy Version {0} is undeploying!",
					Long.toString(input.getValue()));
			ApplicationManager.hotUnDeployCommit(input.getValue());
		} else {
			
			// The message arguments are the current global version followed by the requested one.
			Throwable exception = new ProObjectException(
					ProObjectExceptionCode.RUNTIME_HOTUNDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT,
					new String[]{Long.toString(ProObject.getGlobalDeployVersion()),
							Long.toString(input.getValue())}
			);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe("[HotUnDeploy][PREPARE] Trying to hot undeploy with too high or same global deploy version!", exception);
			}
			throw exception;
		}
		return input;
	}
}
