/*
 * Undeploys in two stages driven by callbacks: service saves the input and starts the prepare
 * step, and afterPrepare commits once the prepare results arrive. afterCommit returns the saved
 * input, so the three calls share inputDto and must come in that order.
 */
package com.renmeno.proobject.devserver.service.deploy;

import com.renmeno.proobject.devserver.deploy.util.UnDeployWorker;
import com.renmeno.proobject.devserver.dto.UnDeployServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.service.RCallReturn;

/**
 * UnDeploy 서비스
 */
public class UnDeploy implements ServiceObject {
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	private UnDeployServiceDTO inputDto = null;
	private UnDeployWorker worker = new UnDeployWorker();

	@Override
	public Object service(Object input) throws Throwable {
		inputDto = (UnDeployServiceDTO)input;
		return worker.unDeployPrepare(inputDto);
	}
	
	@RCallReturn
	public Object afterPrepare(Object input) throws Throwable {
		logger.info("Undeploy Prepare is completed.");
		
		//Undeploy Commit 수행하기 위해서 Hot Deploy 컨버전스 수행여부 결과 필요
		try {
			// The prepare result is a WaitObject whose value is an array of WaitObjects, and get
			// is called on each one before the commit.
			if(input != null) {
				WaitObject prepareReturnWo = (WaitObject)input;
				WaitObject[] returnWoArray = (WaitObject[])prepareReturnWo.get();
				
				for(WaitObject wo : returnWoArray) {
					HotDeployCommitInfo info = (HotDeployCommitInfo) wo.get();
				}
				
				return worker.unDeployCommit(inputDto);
			}
		}catch(Throwable e) {
			logger.severe("[UnDeploy] afterPrepare() - Undeploy Prepare is failed: " + e);
			throw e;
		}
		// Reached only when input is null, so a missing prepare result fails instead of
		// committing.
		throw new RuntimeException("[UnDeploy] afterPrepare() - Undeploy Prepare is failed: UndeployPrepare returns null.");
	}
	
	@RCallReturn
	public Object afterCommit(Object input) throws Throwable {
		logger.info("Undeploy Commit is completed.");
		return inputDto;
	}

}
