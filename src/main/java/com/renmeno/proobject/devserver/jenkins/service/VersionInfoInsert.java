/*
 * Stores one build-version record for each SCM commit revision of a build, and every record gets
 * the same job name and build number. All inserts share one transaction, so a failure rolls back
 * every insert and returns the stack trace in the output DTO.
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

public class VersionInfoInsert implements ServiceObject {
	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object input) throws Throwable {
		VersionInfoServiceDTO inputDto = (VersionInfoServiceDTO) input;
		VersionInfoServiceDTO outputDto = new VersionInfoServiceDTO();
		try {
			TxMgr.getInstance().begin();
			logger.info("VersionInfoInsert start");

			VersionInfoManager viManager = new VersionInfoManager();

			// buildNumber and jobBuildNumber are both read from getJobBuildNumber, so the two
			// record fields always hold the same value.
			String buildNumber = inputDto.getJobBuildNumber();
			String jobName = inputDto.getJenkinsJobName();
			String jobBuildNumber = inputDto.getJobBuildNumber();

			// An empty revision list inserts nothing and still commits and reports success.
			for (int i = 0; i < inputDto.getCommitRevisionList().size(); i++) {
				logger.info("inputDto.getCommitRevisionList(): " + inputDto.getCommitRevisionList());
				logger.info("inputDto.getCommitRevisionList()[i]:" + inputDto.getCommitRevisionList().get(i));

				// Each revision gets a new record and differs from the others only in its commit
				// version.
				BuildVersionInfoVO versionInfoVo = new BuildVersionInfoVO();
				versionInfoVo.setBuildNumber(buildNumber);
				versionInfoVo.setJenkinsJobName(jobName);
				versionInfoVo.setJobBuildNumber(jobBuildNumber);

				versionInfoVo.setScmCommitVersion(inputDto.getCommitRevisionList().get(i));
				viManager.versionInfoInsert(versionInfoVo);
			}
			TxMgr.getInstance().commit();
			outputDto.setIsSuccess(true);
			logger.info("VersionInfoInsert is finished");
			// A successful run returns here, so the return below is reached only after the catch.
			return outputDto;
		} catch (Throwable e) {
			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
		}
		return outputDto;
	}
}
