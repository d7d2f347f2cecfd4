/*
 * Asks ApplicationManager to get ready to commit the given version and returns the WaitObject it
 * produces. On failure it logs, calls the rollback put event and rethrows. The temporary deploy
 * directory is emptied on every exit, whether the step succeeds or fails.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.util.FileUtil;

public class HotdeployCommitReady 
implements EventServiceObject<HotDeployCommitInfo, WaitObject> {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public WaitObject service(HotDeployCommitInfo input, UserContext userContext) throws Throwable {
		try {
			logger.info("[HotDeploy][COMMIT] Commiting Global Deploy Version {0}", input.getValue());
			
			return ApplicationManager.hotDeployCommitReady(input.getValue());
		} catch (Throwable t) {
			logger.severe("[HotDeploy][COMMIT] Global Deploy Version {0} is failed!", Long.toString(input.getValue()));
			// Callback => rollback commit
			ServiceManager.call("proobject.system.HotDeployRollbackPutEvent", input);
			throw t;
		} finally {
			// The finally block runs after the WaitObject is obtained or after the rollback call,
			// so the temporary files are gone before the caller sees either outcome.
			FileUtil.deleteAllFiles(ProObjectPath.getProObjectTempDeployDirectoryPath());
		}
	}
}
