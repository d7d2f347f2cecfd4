/*
 * Deploys one Jenkins build to the master node: the application's config XML and jars, then
 * optionally the service groups named in the input. service resolves ids from the database, builds
 * build-side and deploy-side paths (each checked by checkPathInside), copies files from the build
 * tree into the deploy tree, and uploads them with two asynchronous service calls whose payload
 * DTOs refer to each file by its position in the upload list. After each call returns, deploy
 * history rows are inserted. doAfterWorking then removes the deploy directory and the build's
 * resource rows, on success and on failure. Per-call state is held in instance fields that service
 * resets first, and the helper methods read those fields rather than taking arguments.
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
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.BuildResourceInfoDof;
import com.renmeno.proobject.devserver.master.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.DeployHistoryDTO;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dto.deploy.app.AppDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Deploys one Jenkins build to the master node in two requests: first the application
 * (application.xml plus its lib and dto jars), then, if any are named, its service groups. The
 * per-call state lives in the fields below and is reset at the start of service.
 */
public class JenkinsAppSgDeployRequest implements ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO>{
	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Resolved from appName at the start of service; used in the app and service group payloads,
	 * the history rows, and as the resource id that makeAppXmlFileFromDb looks up.
	 */
	private String appId = null;
	private String appName = null;
	private String appLogicalName = null;
	/**
	 * sgId and sgName hold the service group the loop in service is currently processing;
	 * makeSgXmlFile and getBuildBinary read sgName from here, so they must run only after it is
	 * set for that group.
	 */
	private String sgId = null;
	private String sgName = null;
	/**
	 * Starts as "RESOURCE" and is switched to the APPLICATION value before the app call and the
	 * SERVICE_GROUP value before the service group call; history rows take whichever value it
	 * holds when they are built.
	 */
	private String resourceType = null;
	private String buildNumber = null;
	private String projectName = null;
	/**
	 * Build-side directory holding one subdirectory per service group:
	 * BUILD_DIR/_jar/<project>/<build>/<app>/servicegroup/.
	 */
	private String baseBinaryDir = null;
	private String baseDir = null;
	/**
	 * Deploy-side root DEPLOY_FILE_BASE_PATH/_jar/<project>/<build>/; it is the upload base
	 * directory for both calls and the tree doAfterWorking deletes.
	 */
	private String baseDeployDir = null;
	/**
	 * Build-side application tree, which has an extra "application" segment before the build
	 * number: BUILD_DIR/_jar/<project>/application/<build>/.
	 */
	private String appBaseDir = null;
	private String appBaseBinaryDir = null;
	/**
	 * Same directory as appBaseBinaryDir plus "config/"; the first place makeAppXmlFileFromGit
	 * looks for application.xml.
	 */
	private String appConfigFromBuildFilePath = null;

	private String deployRequestTime = null;
	/**
	 * Request id for the service group call; appDeployRequestId is a separate id for the app call,
	 * generated from the same time but with appName as the last argument.
	 */
	private String deployRequestId = null;
	private String appDeployRequestId = null;
	private String deployRequestName = null;

	/**
	 * Payload of the service group call; it lists each group's SgDeployDTO and the index of
	 * application.xml in binaries.
	 */
	private SgDeployListDTO svcCallInput = null;
	private AppDeployDTO appDeployInfo = null;

	/**
	 * Upload list for the service group call. binaryIndex is the index of the last file added and
	 * starts at -1, so each pre-increment yields the position of the file just appended.
	 */
	private List<File> binaries = null;
	private List<SgDeployDTO> sgDtoList = new ArrayList<>();
	private int binaryIndex;

	/**
	 * Service group names split from the input property on ';'.
	 */
	protected String[] deployedResourceArray = null;
	
	/**
	 * Upload list for the app call, indexed the same way through appBinaryIndex.
	 */
	private List<File> appBinaries = null;
	private int appBinaryIndex;

	/**
	 * Runs the whole deploy. Any Throwable raised inside the outer try is caught, cleanup runs,
	 * and the failure comes back as isSuccess false with the stack trace in errorMsg instead of
	 * propagating.
	 */
	@Override
	public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input) throws Throwable {

		JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();
		// One entry per deployed resource; the entries are later joined into the summary string.
		List<DeployNodeDTO> deployAppResultNodeList = new ArrayList<>();
		List<DeployNodeDTO> deploySgResultNodeList = new ArrayList<>();

		try {
			// 1. init time, id, etc.
			String dataSource = ConfigUtil.get_CfgMgr_datasource();
			// Used for name-to-id lookups, logical names, and the database copy of
			// application.xml.
			SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
			DeployRequestHistoryDof hisDof = new DeployRequestHistoryDof(dataSource);

			// 1-1. set the value from Jenkins ( jenkinsJobName, build
			// number)
			buildNumber = input.getJobBuildNumber();
			projectName = input.getJenkinsJobName();
			appName = input.getApplicationName();
			appId = ResourceInfoUtil.getAppId(depBlobDof, appName);
			SgDeployBlobDTO appInfo = ResourceInfoUtil.getAppInfo(depBlobDof, appId);
			// The logical name is read from the application's blob record, not from the input.
			appLogicalName = appInfo.getLogicalName();

			deployRequestTime = TimeUtil.getCurrentTime();
			// Both ids share deployRequestTime; only the last argument differs, which separates
			// the app request from the service group request.
			deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input, new Object());
			appDeployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input, appName);

			// For example, job "myjob", build "42" and time T give "myjob:42:T"; a null project
			// name appears as "null".
			deployRequestName = new StringBuilder(String.valueOf(projectName)).append(":").append(buildNumber).append(":").append(deployRequestTime).toString();

			// Reset on every call so a reused instance does not upload files or groups left over
			// from an earlier run.
			binaries = new ArrayList<File>();
			appBinaries = new ArrayList<File>();
			sgDtoList = new ArrayList<>();

			svcCallInput = new SgDeployListDTO();
			appDeployInfo = new AppDeployDTO();

			// -1 makes the first pre-increment produce index 0.
			binaryIndex = -1;
			appBinaryIndex = -1;

			resourceType = "RESOURCE";
			// Fixed roots that the built paths below must stay under.
			String buildJarRoot = new StringBuilder("").append(MasterCommVar.BUILD_DIR).append(File.separatorChar).append("_jar/").toString();
			String deployJarRoot = new StringBuilder("").append(MasterCommVar.DEPLOY_FILE_BASE_PATH).append(File.separatorChar).append("_jar/").toString();

			// For example, BUILD_DIR/_jar/myjob/42/.
			baseDir = new StringBuilder("").append(MasterCommVar.BUILD_DIR).append(File.separatorChar).append("_jar/").append(projectName).append(File.separatorChar)
					.append(buildNumber).append(File.separatorChar).toString();
			// The first check stops projectName or buildNumber from leading outside the _jar root,
			// for example a project of "../x". The second requires appName to name an entry
			// strictly inside baseDir. An empty appName fails it, because the target then equals
			// the parent.
			checkPathInside(buildJarRoot, baseDir);
			checkPathInside(baseDir, baseDir + appName);
			baseBinaryDir = new StringBuilder("").append(baseDir).append(appName).append(File.separatorChar).append("servicegroup").append(File.separatorChar).toString();
			// Mirrors baseDir under the deploy root and gets the same two checks.
			String deployDir = new StringBuilder("").append(MasterCommVar.DEPLOY_FILE_BASE_PATH).append(File.separatorChar).append("_jar/").append(projectName).append(File.separatorChar)
					.append(buildNumber).append(File.separatorChar).toString();
			checkPathInside(deployJarRoot, deployDir);
			checkPathInside(deployDir, deployDir + appName);
			baseDeployDir = deployDir;
			// For example, BUILD_DIR/_jar/myjob/application/42/.
			appBaseDir = new StringBuilder("").append(MasterCommVar.BUILD_DIR).append(File.separatorChar).append("_jar/").append(projectName).append(File.separatorChar)
			.append("application").append(File.separatorChar).append(buildNumber).append(File.separatorChar).toString();
			checkPathInside(buildJarRoot, appBaseDir);
			checkPathInside(appBaseDir, appBaseDir + appName);
	
			appBaseBinaryDir = new StringBuilder("").append(appBaseDir).append(appName).append(File.separatorChar)
			.toString();
			
			appConfigFromBuildFilePath = new StringBuilder("").append(MasterCommVar.BUILD_DIR).append(File.separatorChar).append("_jar/").append(projectName).append(File.separatorChar)
			.append("application").append(File.separatorChar).append(buildNumber).append(File.separatorChar).append(appName).append(File.separatorChar)
			.append("config").append(File.separatorChar).toString();

			// The transaction wraps only the master node lookup and is committed before any file
			// work starts.
			TxMgr.getInstance().begin();
			MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
			String ip = masterNode.getNodeIp();

			// No usable master IP means there is nowhere to upload; the exception goes to the
			// outer catch and becomes a failed result.
			if ((ip == null) || (ip.equals(""))) {
				throw new ProObjectException("MasterNodeGetException", "MasterNodeInfo doesn\'t Exist. \n" + "Please Put the MASTER Type Node information on PoManager.");
			}

			int tcpPort = masterNode.getNodeTcpPort();
			int filePort = masterNode.getNodeFilePort();

			TxMgr.getInstance().commit();

			// 2-0. application.xml file
			File appXmlFile= null;
						
			// Target directory for application.xml: <baseDeployDir>/<app>/config/.
			String appConfigDeployPath = new StringBuilder("")
					.append(baseDeployDir)
					.append(appName).append(
							File.separatorChar)
					.append("config").append(File.separatorChar)
					.toString();
			
			
			// 2-0-1. copy application.xml(build/_jar/project_name/application/build_number/application_name/config/application.xml
			// to <deploy repo>/_jar/project_name/build_number/application_name/config/application.xml)
			
			appXmlFile = makeAppXmlFileFromGit(appConfigDeployPath);


			// 2-0-2. if the application.xml does not exist in the build
			// (build/_jar/project_name/application/build_number/application_name/config/application.xml)
			// get from db and copy
			if(appXmlFile == null){
				// Used only when the build did not produce application.xml; the stored copy is
				// written to the same target path.
				appXmlFile = makeAppXmlFileFromDb(depBlobDof, appConfigDeployPath);
				logger.info("[" + this.getClass().getName()
						+ "] "+"Application.xml from Db deploy");
			}

			// application.xml is always the first upload file of the app call, so its index is 0.
			appBinaries.add(appXmlFile);
			

			// The pre-increment turns -1 into 0. getAppBuildBinary, called next, adds the lib jar
			// at 1 and the dto jar at 2.
			appDeployInfo.setApplicationConfigIndex(++appBinaryIndex);

			logger.info("[" + this.getClass().getName()
					+ "] "+" Make application.xml File Finished .. 1");
			

			// 2-1. app deploy
			// 2-1-1. set the app application_name.jar
			this.getAppBuildBinary(appDeployInfo);

			// Set after the binaries are gathered and before the payload fields that copy it.
			resourceType = ResourceBasicType.APPLICATION.value();
			// 2-1-2. set the dto/serveiceInfo
			appDeployInfo.setAppResourceId(appId);
			appDeployInfo.setApplicationName(appName);
			appDeployInfo.setApplicationLogicalName(appLogicalName);
			appDeployInfo.setDeployRequestName(deployRequestName);
			// The app call carries appDeployRequestId; the service group call later carries
			// deployRequestId.
			appDeployInfo.setDeployRequestId(appDeployRequestId);
			appDeployInfo.setDeployRequestTime(deployRequestTime);
			appDeployInfo.setResourceType(resourceType);
			appDeployInfo.setDeployUnit(resourceType);
			appDeployInfo.setProjectName(projectName);
			appDeployInfo.setBuildNumber(buildNumber);
			// 2-1-3. call JenkinsAppDeployBeforeAccept
			RequestContext appContext = null;

			// The request context is obtained by service name, and its requester is redirected to
			// the master node below.
			appContext = ServiceManager.getServiceRequestContext("proobject.proobject-devserver.JenkinsAppDeployBeforeAccept");
			
			ProObjectRequest appRequestMessage = appContext.getRequest();
			appRequestMessage.setMessageType(ProMapperMessageType.JSON);

			NetworkContext appNetworkContext = appContext.getEditableRequester();
			appNetworkContext.setIPAddress(ip);
			appNetworkContext.setPort(tcpPort);
			appNetworkContext.setFilePort(filePort);
			// The upload base directory is the deploy root; the upload list is a new list holding
			// the current contents of appBinaries.
			appRequestMessage.setUploadBaseDirectory(baseDeployDir);
			appRequestMessage.setUploadFiles(new ArrayList<File>(appBinaries));

			WaitObject appWo = null;
			// acall returns at once; the WaitObject is resolved below.
			appWo = ServiceManager.acall(appContext,
					"proobject.proobject-devserver.JenkinsAppDeployBeforeAccept", appDeployInfo);

			ResourceInfoUtil.setLogable("[" + this.getClass().getName()
					+ "] JenkinsAppDeployBeforeAccept Service is called .. 6");

			try {
				// get blocks until the master answers. A failure, or a reply that is not an
				// AppDeployDTO (the cast fails), cleans up and rethrows; the outer catch then
				// produces the failed result.
				Object ob = appWo.get();
				AppDeployDTO dto = (AppDeployDTO) ob;
			} catch (Throwable e) {
				doAfterWorking();
				throw new ProObjectException("getResponseOfMasterServiceFail",
						"[" + this.getClass().getName()
								+ "]  JenkinsAppDeployBeforeAccept Fail !! - ");
			}

			// 2-1-4. insert related information to DD tables from appbuildInfo
			hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
			// One history row for the application under appDeployRequestId, with resource id and
			// group id both set to appId.
			DeployHistoryDTO appHistory = new DeployHistoryDTO();

			appHistory.setDeployRequestTime(deployRequestTime);
			appHistory.setDeployRequestId(appDeployRequestId);
			appHistory.setDeployRequestName(deployRequestName);
			appHistory.setResourceType(resourceType);
			appHistory.setGroupName(appName);
			appHistory.setGroupId(appId);
			appHistory.setDeployUnit(resourceType);
			appHistory.setDdFlag("TRUE");
			appHistory.setProjectName(projectName);
			appHistory.setBuildNumber(buildNumber);

			appHistory.setResourceId(appId);
			appHistory.setPhysicalName(appName);
			appHistory.setLogicalName(appLogicalName);

			// A failed insert (0 rows) is only logged; the deploy still counts as successful.
			if (hisDof.add(appHistory, true) == 0) {
				ResourceInfoUtil.setLogable("[" + this.getClass().getName()
						+ "]  - insert Request History Fail !! - " + appName);
			}

			// 2-2. sg Deploy
			// 2-2-1. copy servicegroup.xml
			// from <build dir>/<application name>/servicegroup/<sg name>/config/servicegroup.xml
			// to
			// <deploy repo>/<application name>/servicegroup/<sg name>/config/servicegroup.xml
			if((input.getServiceGroupNameProperty() == null) || "".equals(input.getServiceGroupNameProperty())){
				// No service groups named, so only the application result is reported.
				DeployNodeDTO appResult = new DeployNodeDTO();
				appResult.setDescription(appName + "_SUCCESS");
				deployAppResultNodeList.add(appResult);

			}else{
				// For example, "sgA;;sgB" gives ["sgA", "", "sgB"]; the loop skips the empty
				// entry, and split drops trailing empty strings.
				this.deployedResourceArray = input.getServiceGroupNameProperty().split(";");
				DeployNodeDTO appResult = new DeployNodeDTO();
				appResult.setDescription(appName + "_SUCCESS");
				deployAppResultNodeList.add(appResult);

				// application.xml
				this.binaries.add(appXmlFile);

				// application.xml is uploaded again with the service groups as the first file, so
				// the payload's application config index is 0 here too.
				svcCallInput.setApplicationConfigIndex(++binaryIndex);

				for (String serviceGroupName : deployedResourceArray) {
					// Skips null, empty and whitespace-only names; a name that is not blank is
					// used as given, without trimming.
					if ((serviceGroupName == null) || ("".equals(serviceGroupName.trim())) || (serviceGroupName.length() < 1)) {
						continue;
					}

					sgName = serviceGroupName;
					// Keeps the group name from leaving either the build-side or the deploy-side
					// servicegroup directory.
					checkPathInside(baseBinaryDir, baseBinaryDir + sgName);
					String sgDeployDir = new StringBuilder("").append(baseDeployDir)
							.append(appName).append(File.separatorChar)
							.append("servicegroup").append(File.separatorChar).toString();
					checkPathInside(sgDeployDir, sgDeployDir + sgName);
					// Id and logical name come from the blob records, looked up by name and then
					// by id.
					sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
					SgDeployBlobDTO sgInfo = ResourceInfoUtil.getSgInfo(depBlobDof, sgId);
					String sgLogicalName = sgInfo.getLogicalName();

					// 2-2-2. make sgInfo
					SgDeployDTO sgDto = new SgDeployDTO();
					sgDto.setSgResourceId(sgId);
					sgDto.setServiceGroupName(sgName);
					sgDto.setServiceGroupLogicalName(sgLogicalName);
					sgDto.setProjectName(projectName);
					sgDto.setBuildNumber(buildNumber);

					// makeSgXmlFile takes and returns the index, and the result is written back
					// into the field so getBuildBinary continues from it. For a group processed
					// right after application.xml, the XML gets index 1 and its two jars get 2 and
					// 3.
					binaryIndex = makeSgXmlFile(binaryIndex, sgDto);

					logger.info("[" + this.getClass().getName()
							+ "]  Make servicegroup.xml File Finished .. 2");
					

					// binaries
					this.getBuildBinary(sgDto);
					
					// Added only after all of the group's files were copied; a copy failure aborts
					// the whole request through the outer catch.
					sgDtoList.add(sgDto);
				}

				// All groups share one request; resourceType and deployUnit both take the
				// SERVICE_GROUP value.
				resourceType = ResourceBasicType.SERVICE_GROUP.value();
				// 2-2-3. set the dto/serveiceInfo
				svcCallInput.setSgDeployDTO(sgDtoList);
				svcCallInput.setApplicationName(appName);
				svcCallInput.setAppResourceId(appId);
				svcCallInput.setApplicationLogicalName(appLogicalName);
				svcCallInput.setDeployRequestName(deployRequestName);
				// The group request uses deployRequestId, unlike the app request.
				svcCallInput.setDeployRequestId(deployRequestId);
				svcCallInput.setDeployRequestTime(deployRequestTime);
				svcCallInput.setResourceType(resourceType);
				svcCallInput.setDeployUnit(resourceType);

				// files->message.uploadfiles,
				// path(base)->uploadbasedir
				// serviceinfo(sgInfo)->payload
				// 2-2-4. call JenkinsSgDeployBeforeAccept
				RequestContext sgContext = null;

				// Same setup as the app call, but with the service group service and the binaries
				// list.
				sgContext = ServiceManager.getServiceRequestContext("proobject.proobject-devserver.JenkinsSgDeployBeforeAccept");
				
				ProObjectRequest sgRequestMessage = sgContext.getRequest();
				sgRequestMessage.setMessageType(ProMapperMessageType.JSON);

				NetworkContext sgNetworkContext = sgContext.getEditableRequester();
				sgNetworkContext.setIPAddress(ip);
				sgNetworkContext.setPort(tcpPort);
				sgNetworkContext.setFilePort(filePort);
				sgRequestMessage.setUploadBaseDirectory(baseDeployDir);
				// The upload list is a new list holding binaries; payload indexes refer to
				// positions in this list.
				sgRequestMessage.setUploadFiles(new ArrayList<File>(binaries));

				WaitObject sgWo = null;
				sgWo = ServiceManager.acall(sgContext, "proobject.proobject-devserver.JenkinsSgDeployBeforeAccept",
						svcCallInput);

				ResourceInfoUtil.setLogable("[" + this.getClass().getName()
						+ "] SgDeployBeforeAccept Service is called .. 6");

				try {
					// As with the app call, a failure or a reply that is not an SgDeployDTO
					// triggers cleanup and a rethrow.
					Object ob = sgWo.get();
					SgDeployDTO dto = (SgDeployDTO) ob;
				} catch (Throwable e) {
					doAfterWorking();
					throw new ProObjectException("getResponseOfMasterServiceFail",
							"[" + this.getClass().getName()
									+ "]  JenkinsSgDeployBeforeAccept Fail !! - ");
				}

				// 2-2-5. insert related information to DD tables
				for (SgDeployDTO sgDeployDto : svcCallInput.getSgDeployDTOList()) {
					// One history row per deployed group, all under the application's group name
					// and id and the shared deployRequestId.
					hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
					DeployHistoryDTO history = new DeployHistoryDTO();
					history.setDeployRequestTime(deployRequestTime);
					history.setDeployRequestId(deployRequestId);
					history.setDeployRequestName(deployRequestName);
					history.setResourceType(resourceType);
					history.setGroupName(appName);
					history.setGroupId(appId);
					history.setDeployUnit(resourceType);
					history.setDdFlag("TRUE");
					// Project and build number come from each DTO, which were filled from the same
					// fields.
					history.setProjectName(sgDeployDto.getProjectName());
					history.setBuildNumber(sgDeployDto.getBuildNumber());

					history.setResourceId(sgDeployDto.getSgResourceId());
					history.setPhysicalName(sgDeployDto.getServiceGroupName());
					history.setLogicalName(sgDeployDto.getServiceGroupLogicalName());

					// A failed insert is only logged, as for the application row.
					if (hisDof.add(history, true) == 0) {
						ResourceInfoUtil.setLogable("[" + this.getClass().getName()
								+ "]  - insert Request History Fail !! - " + sgName);
					}

					// Results follow the order in which the groups were named.
					DeployNodeDTO result = new DeployNodeDTO();
					result.setDescription(sgDeployDto.getServiceGroupName() + "_SUCCESS");
					deploySgResultNodeList.add(result);
				}
			}

			// For example, "MASTER[<ip>] (shop_SUCCESS)||(sgA_SUCCESS)(sgB_SUCCESS)".
			StringBuilder stb = new StringBuilder();
			stb.append("MASTER[" + ip + "] ");
			for (int i = 0; i < deployAppResultNodeList.size(); i++) {
				DeployNodeDTO resultNode = deployAppResultNodeList.get(i);
				stb.append("(");
				stb.append(resultNode.getDescription());
				stb.append(")");
			}

			// The "||" separator is added only when at least one group result follows.
			if(deploySgResultNodeList.size() > 0){
				stb.append("||");
			}
			
			for (int i = 0; i < deploySgResultNodeList.size(); i++) {
				DeployNodeDTO sgResult = deploySgResultNodeList.get(i);
				stb.append("(");
				sgResult.getDescription();
				stb.append(sgResult.getDescription());
				stb.append(")");
			}

			logger.info("[" + this.getClass().getName()
					+ "] "+"RESULT [" + stb.toString() + "].");

			// The summary is returned in serviceGroupNameProperty, the same field the caller used
			// for the input names.
			outputDto.setServiceGroupNameProperty(stb.toString());

			// Cleanup runs before the result is marked successful.
			doAfterWorking();
			outputDto.setIsSuccess(true);

			return outputDto;
		} catch (Throwable e) {
			doAfterWorking();
			outputDto.setIsSuccess(false);
			// The full stack trace, not just the message, is returned to the caller.
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			return outputDto;
		}
	}
	/**
	 * Canonicalizes both paths, which resolves "." and ".." segments, and requires the target to
	 * start with the parent plus a separator. For example, parent /b/_jar and target
	 * /b/_jar/../etc resolve to /b/etc and are rejected. A target equal to the parent is also
	 * rejected, because the required prefix ends in a separator.
	 */
	private void checkPathInside(String parentDir, String path) throws Throwable {
		String parentPath = new File(parentDir).getCanonicalPath();
		String targetPath = new File(path).getCanonicalPath();
		// Avoids adding a second separator when the canonical parent already ends with one, as a
		// filesystem root does.
		String prefix = parentPath.endsWith(File.separator) ? parentPath : parentPath + File.separator;
		if (!targetPath.startsWith(prefix)) {
			throw new ProObjectException("InvalidDeployPath", "[" + this.getClass().getName()
					+ "] path is not located under " + parentPath + " : " + path);
		}
	}
	/**
	 * Runs after both calls succeed and on every failure path. It deletes the deploy tree and then
	 * the database build resource rows for this project and build, each gated by a config flag
	 * that defaults to "true". Exceptions are printed and not propagated, so cleanup never
	 * replaces the original result.
	 */
	private void doAfterWorking(){

		logger.info("[" + this.getClass().getName()
				+ "] "+"------------------------------");
		logger.info("[" + this.getClass().getName()
				+ "] "+"doAfterWorking start.");
		logger.info("[" + this.getClass().getName()
				+ "] "+"------------------------------");
		try{
			//application, servicegroup.xml 및 Jar 소스 삭제 
			if(ConfigMgr.getString("DELETE_DEPLOY_JAR_FILE", "true").toLowerCase().equals("true")){

				// Removes the entire <deploy root>/_jar/<project>/<build>/ tree, including files
				// the master has already received.
				removeDeployDir(baseDeployDir);			
			}


			// DB 상에 저장된 빌드 파일 리소스 정보삭제
			String dataSource = ConfigUtil.get_CfgMgr_datasource();
			// The DOF is created even when the database flag disables the delete.
			BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(dataSource);
			if(ConfigMgr.getString("DELETE_DEPLOY_DB_RSC", "true").toLowerCase().equals("true")){

				deleteBuildRscInfo(rscInfoDof);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		logger.info("[" + this.getClass().getName()
				+ "] "+"------------------------------");
		logger.info("[" + this.getClass().getName()
				+ "] "+"doAfterWorking end.");
		logger.info("[" + this.getClass().getName()
				+ "] "+"------------------------------");

	}
	/**
	 * Copies application.xml from the build output into the given deploy directory. It returns
	 * null when the build has none, so the caller can fall back to the database copy. Any copy
	 * failure becomes a ProObjectException.
	 */
	private File makeAppXmlFileFromGit(String targetAppXmlFilePath) throws Throwable{
		File copiedConfigFile = null;
		try{
			String configPath = this.appConfigFromBuildFilePath;

			File configOriginFile = new File(new StringBuilder(String.valueOf(configPath))
					.append("application.xml").toString());

			// A missing file is the normal fallback signal, not an error.
			if(!configOriginFile.exists()){
				return null;
			}

			copiedConfigFile = new File(new StringBuilder(String.valueOf(targetAppXmlFilePath)).append("application.xml").toString());

			FileUtil.copy(configOriginFile, copiedConfigFile);
		}catch(Throwable e){
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployCommonLibJar", 
					"[" + this.getClass().getName()+"]"+" copyAppBuildToDeployCommonLibJar Fail !!");
		}
		return copiedConfigFile;
	}

	/**
	 * Writes the application.xml stored in the database (SELECTXML query for appId) into the given
	 * directory and returns the new file. FileUtils.writeByteArrayToFile creates missing parent
	 * directories. An IOException is rethrown unchecked with its stack trace as the message.
	 */
	private File makeAppXmlFileFromDb(SgDeployBlobDof depBlobDof, String appXmlFilePath){
		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);

			depBlobDof.setResourceId(this.appId);
			SgDeployBlobDTO appxmlBlob = depBlobDof.get();

			byte[] appBytes = appxmlBlob.getMetaBytes();

			File appFile = new File(new StringBuilder("").append(appXmlFilePath).append("application.xml").toString());

			FileUtils.writeByteArrayToFile(appFile, appBytes);
			return appFile;
		} catch (IOException e) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
	}
	/**
	 * Copies the application's two build jars into fixed deploy names and records their upload
	 * indexes. For example, with app "shop" and build 42, shop-42.jar becomes
	 * <deploy>/shop/common/lib/application-lib.jar at index 1, and shop-dto-42.jar becomes
	 * <deploy>/shop/common/dto/application-dto.jar at index 2.
	 */
	private void getAppBuildBinary(AppDeployDTO appInfo) throws Throwable {

		// applicationPathFrom[+APPLICATION
		// NAME]/common/lib/application-lib.jar
		try{
			
			File appOriginFile = new File(new StringBuilder("")
					.append(appBaseBinaryDir)
					.append(appName).append("-")
					.append(buildNumber).append(".jar").toString()); 
			
			File copiedAppFile = new File(new StringBuilder("")
					.append(baseDeployDir)
					.append(appName).append(
							File.separatorChar)
							.append("common/lib").append(File.separatorChar)
							.append("application-lib").append(".jar")
							.toString());
			
			// A missing source jar is thrown, then caught by the enclosing catch and rethrown as a
			// generic "getAppBuildBinary Fail" error.
			if(!appOriginFile.exists()){
				throw new ProObjectException(
						"getAppBuildBinary","[" 
								+ this.getClass().getName()
								+ "] appOriginFile file not exist !!"+ appOriginFile.getAbsolutePath());
			}
			
			FileUtil.copy(appOriginFile, copiedAppFile);
	
			// The file is added to the upload list before the index is recorded, so the index
			// matches its position.
			this.appBinaries.add(copiedAppFile);
			ResourceInfoUtil.setLogable("[getAppBuildBinary appInfo ] "+ copiedAppFile.getAbsolutePath());
			appInfo.addApplicationLibBinaryPathIndex(++appBinaryIndex);

		}catch(Throwable e){
			e.printStackTrace();
			throw new ProObjectException("getAppBuildBinary", 
					"[" + this.getClass().getName()+"]"+" getAppBuildBinary Fail !!");		
		}
		
		// applicationPathFrom[+APPLICATION NAME]/common/dto/application-dto.jar
		try{
			
			File dtoOriginFile = new File(new StringBuilder("")
					.append(appBaseBinaryDir)
					.append(appName).append("-dto-")
					.append(buildNumber).append(".jar").toString());
			
			File copiedDtoFile = new File(new StringBuilder("")
					.append(baseDeployDir)
					.append(appName).append(
							File.separatorChar)
							.append("common/dto").append(File.separatorChar)
							.append("application-dto").append(".jar")
							.toString());
	
			// The dto jar is required just like the lib jar; either one missing fails the whole
			// deploy.
			if(!dtoOriginFile.exists()){
				throw new ProObjectException(
						"getAppBuildBinary","[" 
								+ this.getClass().getName()
								+ "] appOriginFile file not exist !!"+ dtoOriginFile.getAbsolutePath());
			}
			
			FileUtil.copy(dtoOriginFile, copiedDtoFile);
	
			this.appBinaries.add(copiedDtoFile);
			ResourceInfoUtil.setLogable("[getAppBuildBinary appDtoInfo ] "+ copiedDtoFile.getAbsolutePath());
	
			appInfo.addApplicationDtoBinaryPathIndex(++appBinaryIndex);
		}catch(Throwable e){
			e.printStackTrace();
			throw new ProObjectException("getAppBuildBinary", 
					"[" + this.getClass().getName()+"]"+" getAppBuildBinary Fail !!");		
		}
	}
	/**
	 * Copies <baseBinaryDir>/<sg>/config/servicegroup.xml to
	 * <deploy>/<app>/servicegroup/<sg>/config/servicegroup.xml. It appends the copy to binaries
	 * and returns the incremented index. The parameter shadows the field, so the caller must store
	 * the result back.
	 */
	private int makeSgXmlFile(int binaryIndex, SgDeployDTO info) throws Throwable {
		String configPath = new StringBuilder("").append(baseBinaryDir).append(sgName).append(File.separatorChar)
				.append("config").append(File.separatorChar).toString();

		File configOriginFile = new File(new StringBuilder(String.valueOf(configPath)).append("servicegroup.xml")
				.toString());

		File copiedConfigFile = new File(new StringBuilder("").append(baseDeployDir)
				.append(appName).append(File.separatorChar)
				.append("servicegroup").append(File.separatorChar)
				.append(sgName).append(File.separatorChar)
				.append("config").append(File.separatorChar)
				.append("servicegroup.xml").toString());

		// The source file is not checked before copying; failures surface from FileUtil.copy.
		FileUtil.copy(configOriginFile, copiedConfigFile);

		this.binaries.add(copiedConfigFile);
		binaryIndex++;
		// The XML's upload index is stored on the group's DTO.
		info.setServiceGroupConfigPathIndex(binaryIndex);
		return binaryIndex;
	}
	/**
	 * Copies the group's jar and dto jar into <deploy root>/<sg>/ and <deploy root>/<sg>/dto/,
	 * directly under the build directory and not under <app>/servicegroup. It advances the
	 * binaryIndex field with each file. With baseDeployDir rebuilt from DEPLOY_FILE_BASE_PATH, sgA
	 * at build 42 yields .../42/sgA/sgA-42.jar and .../42/sgA/dto/sgA-dto-42.jar.
	 */
	private void getBuildBinary(SgDeployDTO info) throws Throwable {
				
				String binaryPath = new StringBuilder("").append(baseBinaryDir).append(sgName).append(File.separatorChar).toString();
				
				// sgNamePathFrom/sgName-buildNumber.jar to .../sgName/sgName-buildNumber.jar
				File sgOriginFile = new File(new StringBuilder("")
						.append(binaryPath).append(sgName).append("-")
						.append(buildNumber).append(".jar").toString());
				
				File copiedSgFile = new File(new StringBuilder("")
						.append(MasterCommVar.DEPLOY_FILE_BASE_PATH)
						.append(File.separatorChar).append("_jar/").append(projectName)
						.append(File.separatorChar).append(buildNumber)
						.append(File.separatorChar)
						.append(sgName).append(File.separatorChar)
						.append(sgName).append("-").append(buildNumber)
						.append(".jar").toString());
				
				FileUtil.copy(sgOriginFile, copiedSgFile);
				

				this.binaries.add(copiedSgFile);
				// The jar's upload index goes into the service group binary index list.
				info.addServiceGroupBinaryPathIndex(++binaryIndex);
				
				// sgNamePathFrom/sgName-dto-buildNumber.jar to .../sgName/dto/sgName-dto-buildNumber.jar
				File dtoOriginFile = new File(new StringBuilder("")
						.append(binaryPath).append(sgName).append("-dto-")
						.append(buildNumber).append(".jar").toString());
				
				File copiedDtoFile = new File(new StringBuilder("")
						.append(MasterCommVar.DEPLOY_FILE_BASE_PATH)
						.append(File.separatorChar).append("_jar/").append(projectName)
						.append(File.separatorChar).append(buildNumber)
						.append(File.separatorChar)
						.append(sgName).append(File.separatorChar)
						.append("dto").append(File.separatorChar)
						.append(sgName).append("-dto-")
						.append(buildNumber).append(".jar").toString());				
				
				FileUtil.copy(dtoOriginFile, copiedDtoFile);		
				
				this.binaries.add(copiedDtoFile);		
				// The dto jar's upload index goes into the logical DO binary index list.
				info.addLogicalDoBinaryPathIndex(++binaryIndex);
	}
	
	
	/**
	 * Adds the build-side jar path for sgName directly to binaries, without copying, and records
	 * its index the same way getBuildBinary does.
	 */
	private void getBinary(String binaryPath, SgDeployDTO info) {
		binaries.add(new File(new StringBuilder("").append(binaryPath).append(sgName).append("-")
				.append(buildNumber).append(".jar").toString()));

		info.addServiceGroupBinaryPathIndex(++binaryIndex);
	}
	/**
	 * Dto-jar counterpart of getBinary, recording the index as a logical DO binary.
	 */
	private void getDoBinary(String binaryPath, SgDeployDTO info) {
		binaries.add(new File(new StringBuilder("").append(binaryPath).append(sgName).append("-dto-")
				.append(buildNumber).append(".jar").toString()));

		info.addLogicalDoBinaryPathIndex(++binaryIndex);
	}
	/**
	 * Deletes the directory tree depth-first. The directory itself is deleted only if it had
	 * entries. A missing directory makes listFiles return null, and the resulting exception is
	 * caught and logged.
	 */
	private void removeDeployDir(String baseDir) {

		File deployDir = new File(baseDir);
		File[] listFile = deployDir.listFiles();

		try {
			if (listFile.length > 0) {
				for (int i = 0; i < listFile.length; i++) {
					if (listFile[i].isFile()) {
						listFile[i].delete();
					} else {
						removeDeployDir(listFile[i].getPath());
					}
					// After recursion has emptied a subdirectory, this delete removes it; for
					// plain files it repeats the delete above.
					listFile[i].delete();
				}
				deployDir.delete();
			}
		} catch (Throwable e) {
			logger.info("[JenkinsSgDeploy]" + " " + "removeDeployDir" + " is failed: "
					+ Throwables.getStackTraceAsString(e));
		}

	}
	/**
	 * Deletes the build resource rows matching projectName and buildNumber; when no row is
	 * removed, only a log line is written.
	 */
	private void deleteBuildRscInfo(BuildResourceInfoDof rscInfoDof) {
		
		rscInfoDof.setFullQuery(BuildResourceInfoDof.FULLQUERY.DELETE_BUILD_RSC_INFO);
		rscInfoDof.set_projectName(projectName);
		rscInfoDof.set_buildNumber(buildNumber);
		if (rscInfoDof.remove(true) == 0) {
			logger.info("[JenkinsClzDeployRequest] - {0} delete build resource info Fail !!", new Object[] { sgName });
		}
		
	}
}
