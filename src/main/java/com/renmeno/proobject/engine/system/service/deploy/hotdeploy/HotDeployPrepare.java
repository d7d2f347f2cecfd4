/*
 * Prepares this node for a hot deploy of a new global version, using the files uploaded with the
 * current request. It may first load an uploaded application meta and write system.properties,
 * then creates the application class loader for the version. For each service group in turn, it
 * copies the group's files under <home>/application via DeployServiceGroupBinary.deploy and calls
 * that group's SystemServiceManager.hotDeployPrepare. DeployResult collects one success flag and
 * one exception entry per group, in input order. Only when every group succeeds are
 * application.xml copied and the global hotDeployPrepare called.
 */
package com.renmeno.proobject.engine.system.service.deploy.hotdeploy;

import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.service.deploy.DeployServiceGroupBinary;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;

/**
* HotDeployPrepare.java 
* 
* Hot Deploy 관련 준비 service
*/
public class HotDeployPrepare implements ServiceObject<DeployInfo, DeployResult> {

	private static ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public DeployResult service(DeployInfo input) throws Throwable {
		DeployResult result = new DeployResult();

		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		// Every index in the input, including those inside each DeployServiceGroupInfo, is a
		// position in this list.
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles();

		logger.info("[HotDeploy][PREPARE] Starting hotdeploy...\r\n    Global Deploy Version : {0}\r\n    Total Service Group Number : {1}",
		        input.getGlobalDeployVersion(),
		        input.getDeployServiceGroupInfoList().size());

		ApplicationMeta applicationMeta = ProObjectBootLoader.getApplicationMeta();

		// use the uploaded application meta if present
		if (input.getApplicationConfigIndex() != null) {
			int configIndex = input.getApplicationConfigIndex();
			File configFile = uploadFiles.get(configIndex);
			applicationMeta = JaxbUtil.unmarshalApplicationMeta(configFile);
		}

		// system parameter
		if (input.getSystemParameterIndex() != null) {
			logger.info("[HotDeploy][PREPARE] Deploying {0}", "system.properties");
			int configIndex = input.getSystemParameterIndex();
			File configFile = uploadFiles.get(configIndex);
			File systemParameter = new File(ProObjectPath.getConfigurationHome(), "system.properties");
			systemParameter.createNewFile();
			Files.copy(configFile, systemParameter);

			// acquire and release a lock on the copied file
			RandomAccessFile raf = new RandomAccessFile(systemParameter, "rw");
			FileChannel channel = raf.getChannel();
			FileLock lock = channel.lock();
			lock.release();
			channel.close();
			raf.close();
			
			logger.info("[HotDeploy][PREPARE] {0} is deployed", "system.properties");

		}
		
		// The prepare tree is rooted at the ProObject home itself, so group binaries for version 7
		// land in <home>/application/servicegroup/<name>/7.
		File prepareHome = new File(ProObjectPath.getProObjectHomePath());
		
		File prepareConfigHome = new File(prepareHome, "config");
		File prepareApplicationHome = new File(prepareHome, "application");

		// Created once for the version, before any group is deployed.
		ApplicationClassLoader.createApplicationClassLoader(input.getGlobalDeployVersion());

		List<DeployServiceGroupInfo> deployedServiceGroups = input.getDeployServiceGroupInfoList();


		for (int i = 0; i < deployedServiceGroups.size(); i++) {
			DeployServiceGroupInfo deployedServiceGroup = deployedServiceGroups.get(i);
			String deployedServiceGroupName = deployedServiceGroup.getServiceGroup();

			try {
				logger.info("[HotDeploy][PREPARE] Deploying servicegroup \"{0}\" to temporary directory", deployedServiceGroupName);
				DeployServiceGroupBinary.deploy(input.getGlobalDeployVersion(), 
						deployedServiceGroup, 
						prepareApplicationHome, 
						requestContext.getRequest().getTransferKey(),
						uploadFiles);
				logger.info("[HotDeploy][PREPARE] Deploying servicegroup \"{0}\" is done successfully", deployedServiceGroupName);

				SystemServiceManager serviceManager = SystemServiceManager.getInstance(deployedServiceGroupName);
				
				// Rebuilds the config directory into which deploy just wrote servicegroup.xml and
				// servicegroup.properties.
				File serviceGroupsHome = new File(prepareApplicationHome, "servicegroup");
				File serviceGroupHome = new File(serviceGroupsHome, deployedServiceGroupName);
				File serviceGroupConfigHome = new File(serviceGroupHome, "config");
				
				serviceManager.hotDeployPrepare(input.getGlobalDeployVersion(), applicationMeta, deployedServiceGroupName, serviceGroupConfigHome);

				// A success flag paired with a null exception keeps both result lists aligned, one
				// entry per group.
				result.addSuccess(true);
				result.addException(null);

			} catch (Throwable e) {
				ServiceLogger.getLogger().severe("[HotDeploy][PREPARE] Exception is occured while hot-deploy prepare!", e);
				// Example with four groups failing at i=1: successes become
				// [true,false,false,false] and exceptions [null,trace,null,null]. The trace fills
				// slot i, and null fills each later slot.
				result.addException(Throwables.getStackTraceAsString(e));
				for (int j = i; j < deployedServiceGroups.size(); j++) {
					result.addSuccess(false);
					if (j > i) {
						result.addException(null);
					}
				}
				// The early return skips application.xml and the global prepare call; files
				// already written for earlier groups and system.properties stay in place.
				return result;
			}
		}

		if (input.getApplicationConfigIndex() != null) {
			logger.info("[HotDeploy][PREPARE] Deploying application.xml to temporary directory");

			int configIndex = input.getApplicationConfigIndex();
			File configFile = uploadFiles.get(configIndex);
			File applicatoinXml = new File(prepareConfigHome, "application.xml");
			Files.copy(configFile, applicatoinXml);
		}
		
		// Reached only after every group has been deployed and prepared without an exception.
		SystemServiceManager.hotDeployPrepare(input.getGlobalDeployVersion());

		logger.info("[HotDeploy][PREPARE] This node is prepared for hotdeploy!");

		return result;
	}
}
