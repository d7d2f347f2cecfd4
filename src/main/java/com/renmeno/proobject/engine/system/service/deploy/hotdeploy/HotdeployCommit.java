/*
 * Commits a global deploy version in a fixed order: the ready service, then the commit put event,
 * then a system parameter update that records the new version. Any failure calls the rollback put
 * event and rethrows the original throwable. The input field is set by service and read by commit
 * and rollback, so either of those called before service would dereference a null input.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.SystemServiceUtil;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.system.service.SystemParameterUpdate;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class HotdeployCommit 
implements ServiceObject<HotDeployCommitInfo, HotDeployCommitInfo> {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * This field is shared across calls on the same instance, and each call to service overwrites
	 * it.
	 */
	private HotDeployCommitInfo input = null;
	
	@Override
	public HotDeployCommitInfo service(HotDeployCommitInfo input) throws Throwable {
		try {
			this.input = input;
			// The ready step runs first, and commit is entered only if it returns without
			// throwing.
			WaitObject resp = (WaitObject)ServiceManager.call(SystemServiceUtil.getServiceName(HotdeployCommitReady.class), input);
			return commit(resp);
		} catch (Throwable t) {
			logger.severe("[HotDeploy][COMMIT] Global Deploy Version {0} is failed!", Long.toString(input.getValue()));
			
			// Callback => rollback commit
			return rollback(t);
		}
	}
	
	public HotDeployCommitInfo commit(Object o) throws Throwable  {
		try {
			// The global deploy version parameter is updated only after the commit event succeeds.
			ServiceManager.call(SystemServiceUtil.getServiceName(HotdeployCommitPutEvent.class), input);
			
			SystemParameterChangeInfo systemParam = new SystemParameterChangeInfo();
			ParameterChangeInfo paramChange = new ParameterChangeInfo();
			paramChange.setKey(SystemParameter.SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION.getKey());
			paramChange.setValue(Long.toString(input.getValue()));
			systemParam.addParameter(paramChange);
			
			ServiceManager.call(SystemServiceUtil.getServiceName(SystemParameterUpdate.class), systemParam);
			logger.info("[HotDeploy][COMMIT] Global Deploy Version {0} is commited!", Long.toString(input.getValue()));
			
			return input;
		} catch (Throwable t) {
			logger.severe("[HotDeploy][COMMIT] Global Deploy Version {0} is failed!", Long.toString(input.getValue()));
			
			// Callback => rollback commit
			return rollback(t);
		}
		
		
		
	}
	
	/**
	 * Rollback always rethrows t after firing the rollback event, so callers that write "return
	 * rollback(t)" never receive a value.
	 */
	public HotDeployCommitInfo rollback(Throwable t) throws Throwable {
		ServiceManager.call(SystemServiceUtil.getServiceName(HotdeployRollbackPutEvent.class), input);
		throw t;
	}
}
