/*
 * Undeploys in two phases through UnDeployWorker: service starts the prepare step, afterPrepare
 * runs the commit once the prepare results arrive, and afterCommit returns the request. The input
 * DTO kept by service is shared state, so all three calls must reach the same instance in that
 * order.
 */
package com.renmeno.proobject.deployserver.service;

import com.renmeno.proobject.deployserver.commonbo.util.UnDeployWorker;
import com.renmeno.proobject.devserver.dto.UnDeployServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.service.RCallReturn;

public class UnDeploy implements ServiceObject {

	ProObjectLogger logger = ServiceLogger.getLogger();

	private UnDeployServiceDTO inputDto = null;

	private UnDeployWorker worker = new UnDeployWorker();

	public Object service(Object input) throws Throwable {

		// Kept for afterPrepare and afterCommit, which receive only call results and not the
		// request.
		this.inputDto  = (UnDeployServiceDTO) input;

		return worker.unDeployPrepare(this.inputDto);

	}

	/**
	 * @category UnDeployPrepare 서비스에 대한 Reverse Call 메소드
	 */
	@RCallReturn
	public Object afterPrepare(Object input) throws Throwable {

		logger.info("Undeploy Prepare is completed.");

		HotDeployCommitInfo resultDto = null;

		try
		{
			if(input != null)
			{
				WaitObject prepareReturnWo = (WaitObject)input;

				// The input's value is itself an array of WaitObjects.
				WaitObject[] returnWoArray = (WaitObject[])prepareReturnWo.get();

				for(int i=0;i<returnWoArray.length;i++)
				{
					@SuppressWarnings("rawtypes")
					WaitObject wo = returnWoArray[i];

					// Each element's value is cast to HotDeployCommitInfo, and only the last one
					// remains in resultDto.
					resultDto = (HotDeployCommitInfo) wo.get();

				}

				return worker.unDeployCommit(this.inputDto);

			}

		}
		catch(Throwable e)
		{
			logger.severe("[UnDeploy] afterPrepare() - Undeploy Prepare is failed: " + e);

			throw e;

		}
		// Reached only when input is null, so a missing prepare result fails the undeploy instead
		// of committing.
		throw new RuntimeException("[UnDeploy] afterPrepare() - Undeploy Prepare is failed: UndeployPrepare returns null.");

	}

	/**
	 * @category UnDeployCommit 서비스에 대한 Reverse Call 메소드
	 */
	@RCallReturn
	public Object afterCommit(Object input) throws Throwable {

		logger.info("Undeploy Commit is completed.");

		return this.inputDto;

	}


}
