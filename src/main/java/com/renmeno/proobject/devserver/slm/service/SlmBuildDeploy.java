/*
 * Runs a build-then-deploy request inside one transaction. It writes the request's application,
 * service group and request id into the devbuild gradle.properties, runs
 * DevPartialBuildUtil.build, and then calls the SlmAppSgDeploy service with the same values. Each
 * failure after the input cast rolls back and returns a DTO with isSuccess false and the stack
 * trace as its message, while success commits.
 */
package com.renmeno.proobject.devserver.slm.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.build.util.DevBuildPropertiesUtil;
import com.renmeno.proobject.devserver.build.util.DevPartialBuildUtil;
import com.renmeno.proobject.devserver.dto.SlmAppSgDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.SlmBuildDeployServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Properties;

public class SlmBuildDeploy implements ServiceObject{
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	public static final String APP_NAME = "appName";
	public static final String SG_NAME = "sgName";
	public static final String PROJECT_NAME = "projectName";
	public static final String PROOBJECT_HOME = "poHome";
	public static final String IS_FULL_BUILD = "IsFullBuild";
	public static final String BUILD_NUMBER	= "buildNumber";
	public static final String JEUS_HOME	= "jeusHome";
	
	/**
	 * Filled from the input at the start of service and reused for the property file and the
	 * deploy request; requestId serves as both the build number and the job build number.
	 */
	String requestId	= null;
	String appName		= null;
	String sgName		= null;
	String tgIp			= null;
	
	@Override
	public Object service(Object input) throws Throwable {
		SlmBuildDeployServiceDTO inputDTO = (SlmBuildDeployServiceDTO)input;
		SlmBuildDeployServiceDTO outputDTO = new SlmBuildDeployServiceDTO();

		
		try {
			TxMgr.getInstance().begin();
			logger.info("SlmBuildDeploy is start");
			this.requestId	= inputDTO.getRequest_id();
			this.appName	= inputDTO.getApp_name();
			this.sgName		= inputDTO.getSg_name();
			this.tgIp		= inputDTO.getTarget_ip();
			// Built from the engine's home path (ProObjectPath).
			String propPath = ProObjectPath.getProObjectHomePath() +"/system/devops/devbuild/gradle.properties";
			logger.info("property path : "+propPath);
			// Null when JEUS_HOME is unset; Properties rejects null values, so the later put of
			// JEUS_HOME then throws NullPointerException and the request fails in the inner catch.
			String jeusHomePath = System.getenv("JEUS_HOME");
		
			
			DevBuildPropertiesUtil propUtil = new DevBuildPropertiesUtil(propPath);
			try {
				try {
					Properties pbuildGradleProp = propUtil.getProperties();
					pbuildGradleProp.put(APP_NAME, this.appName);
					pbuildGradleProp.put(SG_NAME, this.sgName);
					pbuildGradleProp.put(PROJECT_NAME, "DevBuild");
					pbuildGradleProp.put(PROOBJECT_HOME, ProObjectPath.getProObjectHomePath());
					// A full build is requested every time, whatever the input says.
					pbuildGradleProp.put(IS_FULL_BUILD, "true");
					pbuildGradleProp.put(BUILD_NUMBER, this.requestId);
					pbuildGradleProp.put(JEUS_HOME, jeusHomePath);
					
					propUtil.storeProperties();
					
				}catch (Throwable e) {
					outputDTO.setIsSuccess(false);
					outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
					TxMgr.getInstance().rollback();
					logger.severe(Throwables.getStackTraceAsString(e));
					// Returning here still runs the finally block, so cleanUp happens even when
					// storing the properties failed.
					return outputDTO;
				}
				
			} finally {
				// If cleanUp throws, this return inside finally replaces any earlier return from
				// the try block, so the caller sees only the cleanup error.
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

			// Reached only when the properties were stored and cleaned up without error; an
			// exception here goes to the outer handler, which rolls back.
			DevPartialBuildUtil.build();
			
			SlmAppSgDeployServiceDTO inputDto = new SlmAppSgDeployServiceDTO();
			inputDto.setApplicationName(this.appName);
			inputDto.setServiceGroupNameProperty(this.sgName);
			inputDto.setJobBuildNumber(this.requestId);
			// Matches the PROJECT_NAME value written into the properties.
			inputDto.setJenkinsJobName("DevBuild");
			inputDto.setTarget_ip(this.tgIp);
			
			try {
				ServiceManager.call("proobject.proobject-devserver.SlmAppSgDeploy", inputDto);
			} catch (Throwable e) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
				TxMgr.getInstance().rollback();
				logger.severe(Throwables.getStackTraceAsString(e));
				return outputDTO;
			}
					
			TxMgr.getInstance().commit();
			outputDTO.setIsSuccess(true);
			logger.info("SlmBuildDeploy is finished");
		} catch (Throwable e) {
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
		}
		return outputDTO;
	}

}
