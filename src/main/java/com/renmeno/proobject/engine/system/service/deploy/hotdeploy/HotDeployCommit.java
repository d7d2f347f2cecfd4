/*
 * Commits a prepared global deploy version on this node. It passes the version to
 * SystemServiceManager.hotDeployCommitAll, reloads the process-wide system parameters, and
 * broadcasts the new version through the proobject.system.SystemParameterUpdate service. It then
 * reloads the application config and deletes the temp deploy directory, returning the input
 * unchanged.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

/**
* HotDeployCommit.java 
* 
* HotDeploy 관련 리소스들을 실제 버전에 반영하는 service
*/
public class HotDeployCommit implements ServiceObject<HotDeployCommitInfo, HotDeployCommitInfo> {

	private static ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public HotDeployCommitInfo service(HotDeployCommitInfo input) throws Throwable {
		logger.info("[HotDeploy][COMMIT] Commiting Global Deploy Version {0}", input.getValue());

		// If this or any later step throws, the exception propagates, and the steps after it,
		// including the temp directory cleanup, do not run.
		SystemServiceManager.hotDeployCommitAll(input.getValue());

		// reload system parameter (process scope)
		SystemParameter.getSystemParameter().reload();
		
		// Builds a one-entry change set that maps the global deploy version key to the committed
		// number, so input value 7 is sent as the string "7".
		SystemParameterChangeInfo systemInfo = new SystemParameterChangeInfo();
		ParameterChangeInfo info = new ParameterChangeInfo();
		info.setKey(SystemParameter.SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION.getKey());
		info.setValue(Long.toString(input.getValue()));
		systemInfo.addParameter(info);
		
		// broadcast event for updating system parameter changed (node scoped)
		ServiceManager.call("proobject.system.SystemParameterUpdate", systemInfo);
		
		// reload application meta
		ProObjectBootLoader.loadApplicationConfig();
		
		// delete temp deploy directory
		FileUtil.deleteAllFiles(ProObjectPath.getProObjectTempDeployDirectoryPath());
		
		logger.info("[HotDeploy][COMMIT] Global Deploy Version {0} is commited!", input.getValue());
		
		return input;
	}

}
