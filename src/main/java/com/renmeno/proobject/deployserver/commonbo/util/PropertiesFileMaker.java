/*
 * Writes deployment configuration records to a properties file at a given path. Both public
 * methods pass their record list to putParameter and log success only after it returns.
 * putParameter opens the path through ProObjectParameter, clears it, and sets each record's key
 * and value in list order. It then stores the result. Any failure is logged and rethrown
 * unchanged.
 */
package com.renmeno.proobject.deployserver.commonbo.util;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.core.config.ProObjectParameter;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySGConfigInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySGConfigInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySystemConfigInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySystemConfigInfoVO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

public class PropertiesFileMaker implements BusinessObject {

	/**
	 * Logger
	 */
	private static ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Delegates to putParameter and logs creation only when it returns normally, so a thrown
	 * exception skips the info message.
	 */
	public static void makeSystemProperties(DeploySystemConfigInfoVL systemConfigInfo, String writePath) throws Exception {
		putParameter(systemConfigInfo, writePath);
		logger.info("[PropertiesFileMaker] makeSystemProperties() - System properties is created");
	}

	/**
	 * Same flow as makeSystemProperties; the service-group list takes the DeploySGConfigInfoVO
	 * branch inside putParameter.
	 */
	public static void makeServiceGroupProperties(DeploySGConfigInfoVL sgConfigInfo, String writePath) throws Exception {
		putParameter(sgConfigInfo, writePath);
		logger.info("[PropertiesFileMaker] makeServiceGroupProperties() - Service group properties is created");
	}

	private static void putParameter(AbstractVL configInfo, String writePath) throws Exception {
		try {
			ProObjectParameter parameter = new ProObjectParameter(writePath);

			// Runs before any setProperty, so the stored file reflects this list rather than
			// leftovers from the parameter's earlier contents.
			parameter.clear();

			// The branch picks the element type to cast to; both branches copy the same two
			// fields, key and value, for every index from 0 to size() - 1.
			if( configInfo instanceof DeploySystemConfigInfoVL ) {
				for (int i = 0; i < configInfo.size(); i++) {
					DeploySystemConfigInfoVO configInfoVo = (DeploySystemConfigInfoVO) configInfo.getItem(i);
					parameter.setProperty(
							configInfoVo.getPropertyKey(), configInfoVo.getPropertyValue());
				}
			} else if ( configInfo instanceof DeploySGConfigInfoVL ) {
				for (int i = 0; i < configInfo.size(); i++) {
					DeploySGConfigInfoVO configInfoVo = (DeploySGConfigInfoVO) configInfo.getItem(i);
					parameter.setProperty(
							configInfoVo.getPropertyKey(), configInfoVo.getPropertyValue());
				}
			} else if ( configInfo == null ) {
				throw new RuntimeException("Configuration does not exist");
			}

			parameter.store();
		} catch (Exception e) {
			// Also catches the null-configuration RuntimeException, logs it, and rethrows the same
			// exception object to the caller.
			logger.severe("[PropertiesFileMaker] putServiceGroupParameter() - ", e);
			throw e;
		}
	}
}
