/*
 * Stores a Jenkins build's status. service copies the request's build number, Jenkins job name,
 * job build number and status into a BuildVersionInfoVO and hands it to
 * VersionInfoManager.versionInfoUpdate inside a transaction. Commit follows the update; any
 * Throwable rolls back, and the error comes back in the returned DTO with isSuccess false and the
 * stack trace rather than being thrown.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.dbio.ent.BuildVersionInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.VersionInfoServiceDTO;
import com.renmeno.proobject.devserver.jenkins.util.VersionInfoManager;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class BuildStatusUpdate implements ServiceObject{
	
	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object input) throws Throwable {
		
		VersionInfoServiceDTO inputDto = (VersionInfoServiceDTO) input;
		VersionInfoServiceDTO outputDto = new VersionInfoServiceDTO();
		
		try {
			
			TxMgr.getInstance().begin();
			
			logger.info("BuildStatusUpdate start");
			
			VersionInfoManager viManager = new VersionInfoManager();
			
			String buildNumber = inputDto.getBuildNumber();
			String jobName = inputDto.getJenkinsJobName();
			String jogBuildNumber = inputDto.getJobBuildNumber();
			String buildStatus = inputDto.getStatus();
			
			BuildVersionInfoVO versionInfoVo = new BuildVersionInfoVO();
			versionInfoVo.setBuildNumber(buildNumber);
			versionInfoVo.setJenkinsJobName(jobName);
			versionInfoVo.setJobBuildNumber(jogBuildNumber);
			versionInfoVo.setBuildStatus(buildStatus);
			
			viManager.versionInfoUpdate(versionInfoVo);
			
			TxMgr.getInstance().commit();
			
			outputDto.setIsSuccess(true);
			
			logger.info("BuildStatusUpdate is finished");
			
			
		} catch (Throwable e) {
			
			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
			
		}
		
		// Both paths return the same fresh DTO, not the input, so it carries only the success flag
		// and any error text.
		return outputDto;
	}

}
