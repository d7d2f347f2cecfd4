/*
 * Runs a partial dev build and then requests deployment, all inside one TxMgr transaction. The app
 * name, service group and request id from the input DTO are written into
 * system/devops/devbuild/gradle.properties, together with fixed build settings.
 * DevPartialBuildUtil.build then runs gradle in that folder, and the deploy service is called with
 * the same names, the request id as build number and job name "DevBuild". Any failure sets
 * isSuccess false with the stack trace, rolls back and returns. Commit happens only after the
 * deploy call returns.
 */
package com.renmeno.proobject.devserver.build.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.build.util.DevBuildPropertiesUtil;
import com.renmeno.proobject.devserver.build.util.DevPartialBuildUtil;
import com.renmeno.proobject.devserver.dto.DevPartialBuildServiceDTO;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Properties;

public class DevPartialBuild implements ServiceObject {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * These keys are written into gradle.properties, and their strings match the same-named
	 * constants in DevBuildPropertiesUtil.
	 */
	public static final String APP_NAME = "appName";
	public static final String SG_NAME = "sgName";
	public static final String PROJECT_NAME = "projectName";
	public static final String PROOBJECT_HOME = "poHome";
	public static final String IS_FULL_BUILD = "IsFullBuild";
	public static final String BUILD_NUMBER = "buildNumber";
	public static final String JEUS_HOME = "jeusHome";

	// for build
	String requestId = null;
	/**
	 * These are instance fields, so each call overwrites the values left by the previous call on
	 * the same object.
	 */
	String appName = null;
	String sgName = null;

	@Override
	public Object service(Object input) throws Throwable {

		DevPartialBuildServiceDTO inputDTO = (DevPartialBuildServiceDTO) input;

		DevPartialBuildServiceDTO outputDTO = new DevPartialBuildServiceDTO();

		try {
			TxMgr.getInstance().begin();

			logger.info("DevPartialBuild is start");

			requestId = inputDTO.getRequest_id();
			appName = inputDTO.getApp_name();
			sgName = inputDTO.getSg_name();

			// Built from the engine's home path (ProObjectPath) with "/" separators.
			String propPath = ProObjectPath.getProObjectHomePath() + "/system/devops/devbuild/gradle.properties";

			logger.info("property path : " + propPath);

			// Properties rejects null values, so an unset JEUS_HOME or a null app or group name
			// makes put below throw. That catch then reports the failure.
			String jeusHomePath = System.getenv("JEUS_HOME");

			DevBuildPropertiesUtil propUtil = new DevBuildPropertiesUtil(propPath);

			try {

				// Existing entries in the file are loaded first, so keys not set here survive the
				// rewrite.
				Properties poProp = propUtil.getProperties();

				poProp.put(APP_NAME, appName);
				poProp.put(SG_NAME, sgName);
				poProp.put(PROJECT_NAME, "DevBuild");
				poProp.put(PROOBJECT_HOME, ProObjectPath.getProObjectHomePath());
				poProp.put(IS_FULL_BUILD, "true");
				poProp.put(BUILD_NUMBER, requestId);
				poProp.put(JEUS_HOME, jeusHomePath);

				// The file must be rewritten before gradle runs, because the build reads these
				// values from it.
				propUtil.storeProperties();
			} catch (Throwable e) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));

				TxMgr.getInstance().rollback();

				logger.severe(Throwables.getStackTraceAsString(e));
				return outputDTO;
			} finally {
				// cleanUp runs whether or not storing succeeded; it clears the in-memory
				// properties and closes the stream storeProperties opened.
				try {
					propUtil.cleanUp();
				} catch (Throwable e) {
					outputDTO.setIsSuccess(false);
					outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));

					TxMgr.getInstance().rollback();

					logger.severe(Throwables.getStackTraceAsString(e));
					return outputDTO;
				}
			}

			// build throws a RuntimeException on a nonzero gradle exit, which lands in the outer
			// catch and rolls back.
			DevPartialBuildUtil.build();

			JenkinsDeployServiceDTO inputDto = new JenkinsDeployServiceDTO();
			inputDto.setApplicationName(appName);
			inputDto.setServiceGroupNameProperty(sgName);
			// The request id doubles as the build number, matching the BUILD_NUMBER value written
			// above.
			inputDto.setJobBuildNumber(requestId);
			inputDto.setJenkinsJobName("DevBuild");

			try {
				ServiceManager.call("proobject.proobject-devserver.JenkinsAppSgDeployRequest", inputDto);
			} catch (Throwable e) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));

				TxMgr.getInstance().rollback();

				logger.severe(Throwables.getStackTraceAsString(e));
				return outputDTO;
			}
			
			TxMgr.getInstance().commit();

			outputDTO.setIsSuccess(true);
			logger.info("DevPartialBuild is finished");
		} catch (Throwable e) {
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));

			TxMgr.getInstance().rollback();

			logger.severe(Throwables.getStackTraceAsString(e));
		}

		return outputDTO;
	}

}
