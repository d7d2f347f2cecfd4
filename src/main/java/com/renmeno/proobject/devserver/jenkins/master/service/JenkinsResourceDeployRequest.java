/*
 * Handles a deploy request for one build job run: it copies an application's config file and jars,
 * plus those of an optional ";"-separated list of its service groups, from the build directory
 * into a deploy directory, and gathers that build's resource rows from the deploy history table.
 * It then asks the datastore for the master node, uploads the copied files with the resource list
 * through an asynchronous call to the BeforeAccept service, waits for the reply and writes one
 * request-history row per resource. Files must be added to the upload list in the same order as
 * the index setters on the call input are fed, because each stored index points into that list.
 * Cleanup of the deploy directory and of the build's resource rows runs on every return path, as
 * config allows, and failures inside the main flow come back in the output DTO instead of being
 * thrown.
 */
package com.renmeno.proobject.devserver.jenkins.master.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.BuildResourceInfoDof;
import com.renmeno.proobject.devserver.master.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.DeployHistoryDTO;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dto.deploy.clz.ResourceDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ResourceDeployListDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JenkinsResourceDeployRequest implements
		ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {
	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Per-request state that service fills first; the copy and collect helpers read these fields
	 * rather than taking names or paths as arguments.
	 */
	private String appId = null;
	private String appName = null;
	private String sgId = null;
	private String sgName = null;
	private String resourceType = null;
	private String buildNumber = null;
	private String baseBinaryDir = null;
	private String baseDir = null;
	private String appBaseBinaryDir = null;
	private String projectName = null;
	/**
	 * Stays null until the deploy directory has passed the path check; cleanup deletes this
	 * directory.
	 */
	private String baseDeployDir = null;

	/**
	 * One timestamp feeds both request ids and the request name, so every history row of a call
	 * shares it.
	 */
	private String deployRequestTime = null;
	private String deployRequestId = null;
	private String appDeployRequestId = null;
	private String deployRequestName = null;

	/**
	 * Payload of the asynchronous call; it receives file indices as files are copied, and the
	 * resource list and base info just before sending.
	 */
	private ResourceDeployListDTO svcCallInput = null;
	/**
	 * Grows across every getPushRscInfo call and is never cleared between service groups.
	 */
	private List<ResourceDeployDTO> infos = null;
	/**
	 * Only getPushRscInfo sets it, once infos holds a row; while false, service returns a failure
	 * without contacting the master node.
	 */
	private boolean existTargetInfo = false;
	/** Set once getPushRscInfo has collected the application rows for this call. */
	private boolean appRscCollected = false;
	/**
	 * Ordered upload list: a file's position here is the index recorded for it in svcCallInput.
	 */
	private List<File> binaries = null;
	/**
	 * Index of the last file added to binaries; -1 means none yet, so the first file gets 0.
	 */
	private int binaryIndex;
	protected String[] deployedResourceArray = null;
	
	DeployRequestHistoryDof hisDof;

	@Override
	public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input) throws Throwable {
		JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();
		try {
			String dataSource = ConfigUtil.get_CfgMgr_datasource();
			SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
			hisDof = new DeployRequestHistoryDof(dataSource);
			new BuildResourceInfoDof(dataSource);

			svcCallInput = new ResourceDeployListDTO();
			RequestContext context = null;
			buildNumber = input.getJobBuildNumber();
			projectName = input.getJenkinsJobName();
			appName = input.getApplicationName();
			appId = ResourceInfoUtil.getAppId(depBlobDof, appName);
			deployRequestTime = TimeUtil.getCurrentTime();
			deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input, new Object());
			appDeployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input, appName);
			// For job "shop" and build "12" this gives "shop:12:" followed by the request time.
			deployRequestName = projectName + ":" + buildNumber + ":" + deployRequestTime;
			binaries = new ArrayList<File>();
			infos = new ArrayList<ResourceDeployDTO>();
			
			binaryIndex = -1;
			appRscCollected = false;
			// With job "shop", build "12" and application "demo" on a "/" system, sources are read
			// from BUILD_DIR/_jar/shop/12/demo/servicegroup/<group>/ for groups and
			// BUILD_DIR/_jar/shop/application/12/demo/ for the application.
			baseDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName + File.separatorChar +
					buildNumber + File.separatorChar;
			baseBinaryDir = baseDir + appName + File.separatorChar + "servicegroup" + File.separatorChar;
			appBaseBinaryDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName + File.separatorChar +
					"application"+ File.separatorChar + buildNumber + File.separatorChar;
			String deployDir = MasterCommVar.DEPLOY_FILE_BASE_PATH +"_jar/" + projectName + File.separatorChar +
					buildNumber + File.separatorChar;
			// Called only for its path check, so a job name or build number that climbs out of the
			// deploy base fails here, before any file is copied; with both empty the path equals
			// the base itself and is rejected too.
			deployFile(deployDir);
			baseDeployDir = deployDir;
			// Stays null only when the property is null; String.split drops trailing empty
			// entries, so "sgA;" yields just "sgA".
			this.deployedResourceArray = input.getServiceGroupNameProperty() == null ? null
					: input.getServiceGroupNameProperty().split(";");
			
			// An empty property also takes this branch, so the one-element array that split makes
			// from it is never looped over.
			if(input.getServiceGroupNameProperty() == null || "".equals(input.getServiceGroupNameProperty())) {
				logger.info("[JenkinsResourceDeployRequest] application resources type .. 1");
				// Here the application stands in as the group, so getPushRscInfo's group match and
				// setBaseInfoSvcCallInput use the application's name and id.
				sgName = appName;
				sgId = appId;
				binaryIndex = makeAppXmlFile(binaryIndex,svcCallInput);
				// getAppBuildBinary does not return the advanced index; neither branch adds a file
				// after it, so it is not needed.
				getAppBuildBinary(binaryIndex,svcCallInput);	
				logger.info("[JenkinsResourceDeployRequest] Make App binary File Finished .. 2");
				getPushRscInfo();
			}else {
				logger.info("[JenkinsResourceDeployRequest] serviceGroup & application resources type .. 1");
				// After this loop, sgName and sgId hold the last service group in the list.
				// Resources are collected per group, but setBaseInfoSvcCallInput sees only that
				// group besides the application.
				for(String serviceGroupName : this.deployedResourceArray) {
					sgName = serviceGroupName;
					sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
					// With groups "sgA;sgB": sgA gets config 0, jar 1, dto 2; sgB gets config 3,
					// jar 4, dto 5; the application then gets config 6, jar 7, dto 8.
					binaryIndex = makeSgXmlFile(binaryIndex,svcCallInput);
					getBuildBinary(binaryIndex,svcCallInput);	
					// getBuildBinary adds the group jar and the dto jar.
					binaryIndex += 2;
					// Runs the same query once per group; application rows are taken on the first
					// call only, and a group listed twice has its files and rows added twice.
					getPushRscInfo();
				}
				logger.info("[JenkinsResourceDeployRequest] Make Sg binary File Finished .. 2-1");
				binaryIndex = makeAppXmlFile(binaryIndex, svcCallInput);
				getAppBuildBinary(binaryIndex,svcCallInput);	
				logger.info("[JenkinsResourceDeployRequest] Make App binary File Finished .. 2-2");
			}
			
			if(!existTargetInfo) {
				doAfterWorking();
				outputDto.setIsSuccess(false);
				outputDto.setErrorMsg("There is no targer Resources.");
				return outputDto;
			}
			
			// Set only after every group is collected; from here on infos is the list sent to the
			// master.
			svcCallInput.setResourceDeployDTO(infos);
			// The transaction covers only the master node lookup and is committed once a usable IP
			// is found.
			TxMgr.getInstance().begin();
			MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
			String ip = masterNode.getNodeIp();
			
			// A null or empty IP means no master node is registered, which ends in the exception
			// below.
			if(ip != null && !ip.equals("")) {
				int tcpPort = masterNode.getNodeTcpPort();
				int filePort = masterNode.getNodeFilePort();
				
				TxMgr.getInstance().commit();

				// Called after all loops, so the group fields come from whichever group was
				// processed last.
				setBaseInfoSvcCallInput();
				
				context = ServiceManager
						.getServiceRequestContext("proobject.proobject-devserver.JenkinsResourceDeployBeforeAccept");
				ProObjectRequest requestMessage = context.getRequest();
				requestMessage.setMessageType(ProMapperMessageType.JSON);
				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				networkContext.setPort(tcpPort);
				networkContext.setFilePort(filePort);
				
				requestMessage.setUploadBaseDirectory(baseDeployDir);
				// The upload list is a new copy of binaries, in the same order as the indices
				// already stored in svcCallInput.
				requestMessage.setUploadFiles(new ArrayList<File>(binaries));
				WaitObject wo = ServiceManager.acall(
						context,
						"proobject.proobject-devserver.JenkinsResourceDeployBeforeAccept",
						svcCallInput);
				logger.info("[JenkinsResourceDeployRequest] ResourceDeployBeforeAccept Service is called ");
				
				
				try {
					// Blocks until the BeforeAccept service replies; a failure cleans up and is
					// rethrown wrapped, and the outer catch turns it into an unsuccessful output.
					wo.get();
				} catch (Throwable e) {
					doAfterWorking();
					logger.info("[JenkinsResourceDeployRequest] JenkinsResourceDeployBeforeAccept Service gives Exception!!! Deploy Request is failed. : "
							+ Throwables.getStackTraceAsString(e));
					throw new ProObjectException("getResponseOfMasterServiceFail", "[JenkinsResourceDeployRequest] JenkinsClzDeployBeforeAccept Fail !! - "
							+ Throwables.getStackTraceAsString(e));	
				}
			
				logger.info("[JenkinsResourceDeployRequest] JenkinsResourceDeployBeforeAccept Service gives Response!!! ");
				// History rows are written only after a successful reply, one per resource held by
				// the call input.
				for(ResourceDeployDTO info : svcCallInput.getResourceDeployDTOList()) {
					DeployHistoryDTO history = new DeployHistoryDTO();
					hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
					history.setDeployRequestName(deployRequestName);
					history.setDeployRequestTime(deployRequestTime);
					history.setResourceType(resourceType);
					// Application rows are logged as APP_RESOURCE under the application request
					// id; service group rows as RESOURCE under the shared request id.
					if(appName.equals(info.getGroupName())) {
						history.setDeployUnit("APP_RESOURCE");
						history.setDeployRequestId(appDeployRequestId);
					}else {
						history.setDeployUnit("RESOURCE");
						history.setDeployRequestId(deployRequestId);
					}
					
					history.setGroupId(info.getGroupId());
					history.setGroupName(info.getGroupName());
					history.setDdFlag("TRUE");
					history.setBuildNumber(buildNumber);
					history.setProjectName(projectName);
					
					history.setResourceId(info.getResourceId());
					history.setPhysicalName(info.getPhysicalName());
					history.setLogicalName(info.getLogicalName());
					history.setResourceType(info.getResourceType());
					history.setResourcePath(info.getResourcePath());

					// A failed insert is only logged; the loop goes on and the call still reports
					// success.
					if(hisDof.add(history, true) == 0) {
						logger.info("[JenkinsResourceDeployRequest] - DEV_RSC_DEPLOY_REQUEST_HIS insert Request History Fail !!");
					}
				}
				logger.info("[JenkinsClzDeployRequest] JenkinsResourceDeployRequest DEV_RSC_DEPLOY_REQUEST_HIS db insert end. ");
				doAfterWorking();
				outputDto.setIsSuccess(true);
				return outputDto;
			}else {
				throw new ProObjectException("MasterNodeGetException", "MasterNodeInfo doesn't Exist");
			}
		} catch(Throwable e) {
			doAfterWorking();
			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			return outputDto;
		}
	}
	
	/**
	 * Both cleanup steps are on unless their config value differs from "true", compared
	 * case-insensitively; an Exception in either is printed and swallowed, so cleanup never
	 * changes the result already chosen.
	 */
	private void doAfterWorking(){
		logger.info("[" + this.getClass().getName() + "] ------------------------------");
		logger.info("[" + this.getClass().getName() + "] doAfterWorking start.");
		logger.info("[" + this.getClass().getName() + "] ------------------------------");
		try {
			//성공, 실패여부에 상관없이 mvn에서 준 파일들은 삭제한다
			if(ConfigMgr.getString("DELETE_DEPLOY_JAR_FILE","true").toLowerCase().equals("true")) {
				removeDeployDir(this.baseDeployDir);			
			}
			String dataSource = ConfigUtil.get_CfgMgr_datasource();
			BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(dataSource);
			
			// Removes the build resource rows of this job and build number, the same key the
			// history queries read.
			if(ConfigMgr.getString("DELETE_DEPLOY_DB_RSC", "true").toLowerCase().equals("true")) {
				deleteBuildRscInfo(rscInfoDof);		
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		logger.info("[" + this.getClass().getName() + "] ------------------------------");
		logger.info("[" + this.getClass().getName() + "] doAfterWorking end.");
		logger.info("[" + this.getClass().getName() + "] ------------------------------");
	}
	
	/**
	 * Copies the current group's servicegroup.xml into its deploy folder and returns the advanced
	 * index; both paths are checked before the source's existence, so a group name that climbs out
	 * of either base fails with invalidPath, and a missing source throws without adding anything.
	 */
	private int makeSgXmlFile(int binaryIndex,  ResourceDeployListDTO info) throws Throwable {
		String configPath = baseBinaryDir + sgName + File.separatorChar + "config" + File.separatorChar;
		File configOriginFile = buildFile( configPath + "servicegroup.xml");
		File copiedConfigFile = deployFile(
			baseDeployDir + appName + File.separatorChar + "servicegroup" + File.separatorChar + sgName
					+ File.separatorChar + "config" + File.separatorChar + "servicegroup.xml");
		
		if(!configOriginFile.exists()) {
			throw new ProObjectException("makeSgXmlFile", "[" +  this.getClass().getName() + "] makeSgXmlFile file not exist !!" + configOriginFile.getAbsolutePath());
		}else {
			logger.info("[JenkinsResourceDeployRequest] SgXmlFile " + copiedConfigFile.getAbsolutePath());
			FileUtil.copy(configOriginFile, copiedConfigFile);
			binaries.add(copiedConfigFile);
			binaryIndex++;
			// This is a setter, so with several groups it ends up holding the last group's config
			// index.
			info.setServiceGroupConfigPathIndex(binaryIndex);
		}
		return binaryIndex;
	}

	/**
	 * Copies the current group's jar and dto jar in that order; binaryIndex is a local copy, which
	 * is why the caller adds 2 afterwards to stay in step with binaries.
	 */
	private void getBuildBinary(int binaryIndex, ResourceDeployListDTO info) throws Throwable {
		String binaryPath = baseBinaryDir + sgName + File.separatorChar;
		File sgOriginFile = buildFile( binaryPath + sgName + "-" + buildNumber + ".jar");
		File copiedSgFile = deployFile(
			MasterCommVar.DEPLOY_FILE_BASE_PATH + "_jar/" + projectName + File.separatorChar + buildNumber + 
					File.separatorChar + appName + File.separatorChar + "servicegroup" + File.separatorChar + 
					sgName + File.separatorChar + sgName + "-" + buildNumber + ".jar");
		
		// A missing group jar throws before the dto jar is looked at, so neither is added.
		if(!sgOriginFile.exists()) {
			throw new ProObjectException("getAppBuildBinary", "[" +  this.getClass().getName() + "] sgOriginFile file not exist !!" + sgOriginFile.getAbsolutePath());
		}else {
			logger.info("[JenkinsResourceDeployRequest] sgFile " + copiedSgFile.getAbsolutePath());
			FileUtil.copy(sgOriginFile, copiedSgFile);
			binaries.add(copiedSgFile);
			binaryIndex++;
			info.addJksRscBinPathIndex(binaryIndex);
		}
		
		File dtoOriginFile = buildFile( binaryPath + sgName + "-dto-" + buildNumber + ".jar");
		File copiedDtoFile = deployFile(
			MasterCommVar.DEPLOY_FILE_BASE_PATH + "_jar/" + projectName + File.separatorChar + buildNumber + 
					File.separatorChar + appName + File.separatorChar + "servicegroup" + File.separatorChar + 
					sgName + File.separatorChar + "dto" + File.separatorChar + sgName + "-dto-" + buildNumber + ".jar");
		
		if(!dtoOriginFile.exists()) {
			throw new ProObjectException("getAppBuildBinary", "[" +  this.getClass().getName() + "] dtoOriginFile file not exist !!" + dtoOriginFile.getAbsolutePath());
		}else {
			logger.info("[JenkinsResourceDeployRequest] sgDtoFile " + copiedDtoFile.getAbsolutePath());
			FileUtil.copy(dtoOriginFile, copiedDtoFile);
			binaries.add(copiedDtoFile);
			binaryIndex++;
			info.addJksDoBinPathIndex(binaryIndex);
		}
	}
	
	/**
	 * Copies application.xml from the application build tree into the deploy directory and returns
	 * the advanced index; a missing source throws without adding a file.
	 */
	private int makeAppXmlFile(int binaryIndex, ResourceDeployListDTO info) throws Throwable {
		String configPath = appBaseBinaryDir + appName + File.separatorChar + "config" + File.separatorChar;
		File configOriginFile = buildFile( configPath + "application.xml");
		File copiedConfigFile = deployFile(
				baseDeployDir + appName + File.separatorChar + "config" + File.separatorChar
				+ "application.xml" );
		
		if(!configOriginFile.exists()) {
			throw new ProObjectException("makeAppXmlFile", "[" +  this.getClass().getName() + "] makeAppXmlFile file not exist !!" + configOriginFile.getAbsolutePath());
		}else {
			logger.info("[JenkinsResourceDeployRequest] appXmlFile " + copiedConfigFile.getAbsolutePath());
			FileUtil.copy(configOriginFile, copiedConfigFile);
			binaries.add(copiedConfigFile);
			binaryIndex++;
			info.setApplicationConfigIndex(binaryIndex);
		}
		
		return binaryIndex;
	}

	/**
	 * Copies the application jar and dto jar under the fixed names application-lib.jar and
	 * application-dto.jar, into a tree keyed by job, "application" and build number rather than
	 * into baseDeployDir.
	 */
	private void getAppBuildBinary(int binaryIndex, ResourceDeployListDTO info)  throws Throwable{
		String appBinaryPath = appBaseBinaryDir + appName + File.separatorChar;
		File appOriginFile = buildFile( appBinaryPath + appName + "-" + buildNumber + ".jar");
		File copiedAppFile = deployFile(
				MasterCommVar.DEPLOY_FILE_BASE_PATH +"_jar/" + projectName + File.separatorChar +
						"application" + File.separatorChar + buildNumber+ File.separatorChar + appName
						+ File.separatorChar + "common/lib" + File.separatorChar + "application-lib" + ".jar");
		
		if(!appOriginFile.exists()) {
			throw new ProObjectException("getAppBuildBinary", "[" +  this.getClass().getName() + "] appOriginFile file not exist !!" + appOriginFile.getAbsolutePath());
		}else {
			logger.info("[JenkinsResourceDeployRequest] appFile " + copiedAppFile.getAbsolutePath());
			FileUtil.copy(appOriginFile, copiedAppFile);
			binaries.add(copiedAppFile);
			binaryIndex++;
			info.addJksAppRscBinPathIndex(binaryIndex);
		}
		
		File dtoOriginFile = buildFile( appBinaryPath + appName + "-dto-" + buildNumber + ".jar");
		File copiedDtoFile = deployFile(
				MasterCommVar.DEPLOY_FILE_BASE_PATH +"_jar/" + projectName + File.separatorChar +
						"application" + File.separatorChar + buildNumber+ File.separatorChar + appName
						+ File.separatorChar + "common/dto" + File.separatorChar + "application-dto" + ".jar");
		
		if(!dtoOriginFile.exists()) {
			throw new ProObjectException("getAppBuildBinary", "[" +  this.getClass().getName() + "] dtoOriginFile file not exist !!" + dtoOriginFile.getAbsolutePath());
		}else {
			logger.info("[JenkinsResourceDeployRequest] appDtoFile " + copiedDtoFile.getAbsolutePath());
			FileUtil.copy(dtoOriginFile, copiedDtoFile);
			binaries.add(copiedDtoFile);
			binaryIndex++;
			info.addJksAppDoBinPathIndex(binaryIndex);
		}
	}

	private File buildFile(String path) throws Throwable {
		return checkedFile(MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/", path);
	}

	private File deployFile(String path) throws Throwable {
		return checkedFile(MasterCommVar.DEPLOY_FILE_BASE_PATH + "_jar/", path);
	}

	/**
	 * Resolves both paths canonically, which removes ".." and follows links, then requires the
	 * file to start with the base plus a separator; with base /d/_jar a path /d/_jar/../x resolves
	 * to /d/x and is rejected, as is /d/_jar2/x.
	 */
	private File checkedFile(String base, String path) throws Throwable {
		File file = new File(path);
		String basePath = new File(base).getCanonicalPath() + File.separator;
		if (!file.getCanonicalPath().startsWith(basePath)) {
			throw new ProObjectException("invalidPath", "[" + this.getClass().getName() + "] path is outside of " + base + " : " + path);
		}
		return file;
	}

	/**
	 * Appends this build's rows from the per-type query without application or group ids, and
	 * leaves existTargetInfo unchanged.
	 */
	private void getRscInfo() {
		ResourceDeployDTO info = null;
		List<DeployHistoryDTO> hisDtoList = null;
		
	
		hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOYED_EACH_RSC_TYPE_INFO);
		hisDof.setProjectName(projectName);
		hisDof.setBuildNumber(buildNumber);
		hisDtoList
				= hisDof.getDataObjectList();
		if(!hisDtoList.isEmpty()) {
			for(DeployHistoryDTO hisDto : hisDtoList) {
				info = new ResourceDeployDTO();
				info.setProjectName(projectName);
				info.setBuildNumber(buildNumber);
				info.setResourceId(hisDto.getResourceId());
				info.setPhysicalName(hisDto.getPhysicalName());
				info.setLogicalName(hisDto.getLogicalName());
				info.setResourceType(hisDto.getResourceType());
				info.setResourcePath(hisDto.getResourcePath());
				infos.add(info);

			}
		}
	}
	
	/**
	 * Adds this build's history rows that belong to the application or to the current group; other
	 * rows are only logged. With rows for demo, sgA and sgB and groups "sgA;sgB", the first call
	 * adds demo and sgA rows, the second adds only sgB rows.
	 */
	private void getPushRscInfo() {
		ResourceDeployDTO info = null;
		List<DeployHistoryDTO> hisDtoList = null;
		// Takes the flag before setting it, so only the first call in a request adds application
		// rows.
		boolean addAppRsc = !appRscCollected;
		appRscCollected = true;
		hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOYED_RSC_INFO);
		hisDof.setProjectName(projectName);
		hisDof.setBuildNumber(buildNumber);
		hisDtoList
				= hisDof.getDataObjectList();
		if (!hisDtoList.isEmpty()) {
			for (DeployHistoryDTO hisDto : hisDtoList) {
				if(appName.equals(hisDto.getGroupName())) {
					if(!addAppRsc) continue;
					info = new ResourceDeployDTO();
					info.setApplicationId(appId);
					info.setApplicationName(appName);
					info.setGroupId(appId);
					info.setGroupName(appName);
					info.setProjectName(projectName);
					info.setBuildNumber(buildNumber);
					info.setResourceId(hisDto.getResourceId());
					info.setPhysicalName(hisDto.getPhysicalName());
					info.setLogicalName(hisDto.getLogicalName());
					info.setResourceType(hisDto.getResourceType());
					info.setResourcePath(hisDto.getResourcePath());
					infos.add(info);
				}else if(sgName.equals(hisDto.getGroupName())) {
					info = new ResourceDeployDTO();
					info.setApplicationId(appId);
					info.setApplicationName(appName);
					info.setGroupId(sgId);
					info.setGroupName(sgName);
					info.setProjectName(projectName);
					info.setBuildNumber(buildNumber);
					info.setResourceId(hisDto.getResourceId());
					info.setPhysicalName(hisDto.getPhysicalName());
					info.setLogicalName(hisDto.getLogicalName());
					info.setResourceType(hisDto.getResourceType());
					info.setResourcePath(hisDto.getResourcePath());
					infos.add(info);
				}else {
					logger.info("[JenkinsResourceDeployRequest] ["+hisDto.getPhysicalName() + "] is not target resource");
				}
				
				// Checked per returned row, so an empty query result never sets the flag, while
				// rows added by earlier calls keep it true.
				if(infos.size() > 0)
					existTargetInfo = true;
			}
		}
	}
	
	/**
	 * Fills the common history fields with unit RESOURCE and the current group, then returns the
	 * same object for chaining.
	 */
	private DeployHistoryDTO setDeployHisBaseInfo(DeployHistoryDTO history) {
		history.setDeployRequestName(deployRequestName);
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(deployRequestId);
		history.setResourceType(resourceType);
		history.setDeployUnit("RESOURCE");
		history.setGroupId(sgId);
		history.setGroupName(sgName);
		history.setDdFlag("TRUE");
		history.setBuildNumber(buildNumber);
		history.setProjectName(projectName);
		
		return history;
	}
	
	/**
	 * Sends the application id as the app resource id and both request ids, so the receiver gets
	 * the values used for both APP_RESOURCE and RESOURCE rows.
	 */
	private void setBaseInfoSvcCallInput() {
		svcCallInput.setGroupId(sgId);
		svcCallInput.setGroupName(sgName);
		svcCallInput.setDeployUnit("RESOURCE");
		svcCallInput.setDeployRequestTime(deployRequestTime);
		svcCallInput.setDeployRequestId(deployRequestId);
		svcCallInput.setAppDeployRequestId(appDeployRequestId);
		svcCallInput.setDeployRequestName(deployRequestName);
		svcCallInput.setApplicationName(appName);
		svcCallInput.setAppResourceId(appId);
	}

	
	/**
	 * Deletes the tree depth first; any Throwable, including the one raised when listFiles returns
	 * null because the path is not a readable directory, is only logged.
	 */
	private void removeDeployDir(String baseDir) {
		File deployDir = new File(baseDir);
		File[] listFile = deployDir.listFiles();
		try {
			// An empty directory is left in place, since the final delete sits inside this check.
			if(listFile.length > 0) {
				for (int i = 0; i < listFile.length; i++) {
					if (listFile[i].isFile()) {
						listFile[i].delete();
					} else {
						removeDeployDir(listFile[i].getPath());
					}
					// For a subdirectory this removes it even when it was empty, which the
					// recursive call leaves untouched; for a file it repeats a delete already
					// made.
					listFile[i].delete();
				}
				deployDir.delete();
			}
		} catch (Throwable e) {
			logger.info("[JenkinsResourceDeployRequest] removeDeployDir is failed: " + Throwables.getStackTraceAsString(e));
		}
	}

	/**
	 * A removal count of zero is only logged, so a build with no resource rows does not fail the
	 * request.
	 */
	private void deleteBuildRscInfo(BuildResourceInfoDof rscInfoDof) {
		rscInfoDof.setFullQuery(BuildResourceInfoDof.FULLQUERY.DELETE_BUILD_RSC_INFO);
		rscInfoDof.set_projectName(projectName);
		rscInfoDof.set_buildNumber(buildNumber);
		if(rscInfoDof.remove(true) == 0) {
			logger.info("[JenkinsClzDeployRequest] - {0} delete build resource info Fail !!", sgName);
		}
	}
	
}
