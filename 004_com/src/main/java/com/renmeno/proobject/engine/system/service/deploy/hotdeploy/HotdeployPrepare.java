/*
 * Checks the requested global deploy version, then unpacks the binaries of each service group in
 * the request from the request's uploaded files into the application directory. The binary and DTO
 * path lists gathered for each group are then handed to the HotdeployPrepareApply service. The
 * returned DeployResult holds one success flag and one exception entry per service group, in input
 * order. At the first failing group the remaining groups are marked failed and the method returns
 * at once, so the apply step only runs when every group deployed.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.SystemServiceUtil;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployPrepareApplyInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroupBinary;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

public class HotdeployPrepare 
implements ServiceObject<DeployInfo, DeployResult> {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public DeployResult service(DeployInfo input) throws Throwable {
		DeployResult result = new DeployResult();
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		List uploadFiles = requestContext.getRequest().getUploadFiles();
		
		logger.info("[HotDeploy][PREPARE] Starting hotdeploy...\r\n    Global Deploy Version : {0}\r\n    Total Service Group Number : {1}",
				input.getGlobalDeployVersion(),
				input.getDeployServiceGroupInfoList().size());
		
		
		// 1. strict hot deploy version
		if (SystemParameter.getSystemParameter().getStrictHotDeployVersionConsistency()) {
			
			// The check runs only when strict version consistency is on, and the request must be
			// newer than the running version. For example, with current version 5, a request for 5
			// or 4 is logged and thrown.
			if (input.getGlobalDeployVersion() <= ProObject.getGlobalDeployVersion()) {
				
				Throwable t = new ProObjectException(
						ProObjectExceptionCode.RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_PREPARING, 
						new String[] {Long.toString(input.getGlobalDeployVersion()), ProObject.getGlobalDeployVersionAsString()});
				if (logger.isLoggable(Level.SEVERE)){
					logger.severe("[HotDeploy][PREPARE] Failed", t);
				}
				throw t;
			}
			
			// A gap above the next version only warns and does not stop the deploy. With current
			// 5, a request for 6 passes silently and a request for 8 logs a warning.
			if (input.getGlobalDeployVersion() != ProObject.getGlobalDeployVersion() + 1) {
				if (logger.isLoggable(Level.WARNING)){
					logger.warning("[HotDeploy][PREPARE] Trying to hot deploy with too high global deploy version! (Current : {0}, Requested {1})", 
							Long.toString(ProObject.getGlobalDeployVersion()), 
							Long.toString(input.getGlobalDeployVersion()));
				}
			}
		}
		
		// The same application path is passed to the deploy call for every service group.
		File prepareApplicationHome = new File(ProObjectPath.getApplicationPath(
				input.getApplicationName()));
		
		/* 1. Deploy */
		HotDeployPrepareApplyInfo prepareInfo = new HotDeployPrepareApplyInfo();
		prepareInfo.setGlobalDeployVersion(input.getGlobalDeployVersion());
		
		/* 1. Deploy to temporary directory */
		List<DeployServiceGroupInfo> serviceGroups = input.getDeployServiceGroupInfoList();
		// The group name is stored at index i only after that group's deploy call returns.
		String[] deployedServiceGroups = new String[serviceGroups.size()];
		for (int i=0; i<serviceGroups.size(); i++) {
			
			HotDeployServiceGroupBinaryInfo serviceGroupInfo = new HotDeployServiceGroupBinaryInfo();
			
			DeployServiceGroupInfo serviceGroup = serviceGroups.get(i);
			
			String svgStr = serviceGroup.getServiceGroup();
			serviceGroupInfo.setServiceGroup(svgStr);
			
			try {
				logger.info("[HotDeploy][PREPARE] Deploying servicegroup \"{0}\" to temporary directory", svgStr);
				
				// The info object's own binary and DTO path lists are passed in, and those lists
				// travel with serviceGroupInfo into prepareInfo below.
				DeployServiceGroupBinary.deploy(
						input.getGlobalDeployVersion(),
						serviceGroup,
						prepareApplicationHome,
						requestContext.getRequest().getTransferKey(),
						uploadFiles,
						serviceGroupInfo.getServiceGroupBinaryPathList(),
						serviceGroupInfo.getDtoBinaryPathList());
				
				logger.info("[HotDeploy][PREPARE] Deploying servicegroup \"{0}\" is done successfully", svgStr);
				
				deployedServiceGroups[i] = svgStr;
				
				// Success flags and exception entries are appended in pairs, so index i in both
				// lists describes service group i.
				result.addSuccess(true);
				result.addException(null);
			} catch (Throwable e) {
				ServiceLogger.getLogger().severe("[HotDeploy][PREPARE] Exception is occured while hot-deploy prepare!", e);
				// add exception message and return
				
				result.addException(Throwables.getStackTraceAsString(e));
				// Every group from the failing one onward is marked failed, and an exception entry
				// is added only for the failing group. For example, with 3 groups and a failure at
				// i=1, the lists end as success [true,false,false] and exceptions
				// [null,trace,null].
				int dsgSize = serviceGroups.size();
				
				for (int j = i; j < dsgSize; j++) {
					// Add result false
					result.addSuccess(false);
					
					// Add empty exception
					if (j > i) {
						result.addException(null);
					}
				}
				
				// Returning here skips the apply call. Files already written for earlier groups
				// are not removed in this method.
				return result;
			}
			
			// Only groups whose deploy succeeded reach this line.
			prepareInfo.addServiceGroups(serviceGroupInfo);
		}
		
		/* 2. Apply prepared service groups */
		ServiceManager.call(SystemServiceUtil.getServiceName(HotdeployPrepareApply.class), prepareInfo);
		
		// This line is reached only if the apply service call returned without throwing. An
		// exception from that call propagates out of service and leaves result unreturned.
		if (logger.isLoggable(Level.INFO)){
			logger.info("[HotDeploy][PREPARE] HotDeploy is prepared - Global Deploy Version  \"{0}\"", Long.toString(input.getGlobalDeployVersion()));
		}
		
		return result;
	}
}
