/*
 * Deploys a Jenkins build's service groups to the master node, one group per request. For each
 * group named in the semicolon-separated input property, it copies servicegroup.xml, the resource
 * jar and the dto jar from the build tree into a deploy tree, after checking that each path stays
 * inside its base. The copied files become the upload list of an asynchronous
 * JenkinsClzDeployBeforeAccept call, whose DTO refers to them by list index and also carries the
 * group's resources read from request history. Per-group state is kept in instance fields that the
 * helpers read, so the loop must set sgName, binaries, binaryIndex and infos before calling them.
 */
package com.renmeno.proobject.devserver.jenkins.master.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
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
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies the built servicegroup config, resource jar and dto jar for each listed group into the
 * deploy directory. It then sends each group's files to the master node in a request of its own
 * and records a request history row per resource of the group.
 */
public class JenkinsClzDeployRequest implements ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	private String appId = null;
	
	private String appName = null;
	
	private String sgId = null;
	
	private String sgName = null;
	
	private String resourceType = null;

	private String buildNumber = null;
	
	private String baseBinaryDir = null;
	
	private String baseDir = null;

	private String projectName = null;
	
	private String baseDeployDir = null;
	
	private String deployRequestTime = null;
	
	private String deployRequestId = null;
	
	private String deployRequestName = null;
	
	private ClzDeployListDTO svcCallInput = null;
	
	private List<ClzDeployDTO> infos = null;
	
	private List<File> binaries = null;
	
	private Map<String, String> sgInfo = null;
	
	/**
	 * Position of the last file added to binaries. The DTO sends it to the master in place of a
	 * path.
	 */
	private int binaryIndex;

	/**
	 * Group names parsed from the input property. Each entry drives one pass of the deploy loop.
	 */
	protected String[] deployedResourceArray = null;

	/**
	 * Shared by getRscInfo, which selects the build's resources, and by the loop in service, which
	 * inserts request history rows; each use sets its own full query first.
	 */
	DeployRequestHistoryDof hisDof;
	
	@Override
	public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input) throws Throwable {
		JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();

		try {
			// All three data objects use the same config manager datasource.
			String dataSource = ConfigUtil.get_CfgMgr_datasource();

			SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
			hisDof = new DeployRequestHistoryDof(dataSource);
			BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(dataSource);
			RequestContext context = null;

			buildNumber = input.getJobBuildNumber();
			projectName = input.getJenkinsJobName();
			appName = input.getApplicationName();

			appId = ResourceInfoUtil.getAppId(depBlobDof, appName);
			deployRequestTime = TimeUtil.getCurrentTime();
			// Joins job name, build number and request time with colons, e.g. "proj", "12" and
			// time T give "proj:12:T". One name covers every group sent in this run.
			deployRequestName = new StringBuilder(String.valueOf(projectName)).append(":").append(buildNumber).append(":").append(deployRequestTime).toString();

			sgInfo = new HashMap<String, String>();

			// Build tree is BUILD_DIR/_jar/<project>/<build>/; binaries sit under
			// <app>/servicegroup/ inside it. The deploy tree is DEPLOY_FILE_BASE_PATH +
			// "_jar/<project>/<build>/".
			baseDir = new StringBuilder(String.valueOf(MasterCommVar.BUILD_DIR)).append(File.separatorChar).append("_jar/")
					.append(projectName).append(File.separatorChar).append(buildNumber).append(File.separatorChar).toString();
			baseBinaryDir = new StringBuilder(String.valueOf(baseDir)).append(appName).append(File.separatorChar).append("servicegroup").append(File.separatorChar).toString(); // servicegroup binary
			baseDeployDir = new StringBuilder(String.valueOf(MasterCommVar.DEPLOY_FILE_BASE_PATH)).append("_jar/").append(projectName).append(File.separatorChar).append(buildNumber).append(File.separatorChar).toString();

			// Both roots are checked before any copy, so a job name or build number that climbs
			// out of the _jar base stops the run.
			checkInside(new StringBuilder(String.valueOf(MasterCommVar.BUILD_DIR)).append(File.separatorChar).append("_jar/").toString(), new File(baseBinaryDir));
			checkInside(new StringBuilder(String.valueOf(MasterCommVar.DEPLOY_FILE_BASE_PATH)).append("_jar/").toString(), new File(baseDeployDir));


			// String.split drops trailing empty entries, so "a;b;" gives two groups, but an empty
			// property gives one empty group name.
			deployedResourceArray = input.getServiceGroupNameProperty().split(";");

			logger.info("[JenkinsClzDeployRequest] Make application.xml File Finished .. 1");


			// The master takes one group's servicegroup.xml, jar, dto jar and resources in a request,
			// so each group is sent in a request of its own, under its own deploy request id.
			for (String serviceGroupName : deployedResourceArray) {
				svcCallInput = new ClzDeployListDTO();
				deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime,new Object(),input,new Object());
				binaries = new ArrayList<File>();
				infos = new ArrayList<ClzDeployDTO>();
				// Starts at -1 so the group's first added file gets index 0.
				binaryIndex = -1;
				sgName = serviceGroupName;
				sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
				// A name listed twice overwrites its own entry with the same id.
				sgInfo.put(sgName, sgId);
				svcCallInput.setGroupName(sgName);

				// The returned index must be stored in the field before getBuildBinary, which
				// keeps incrementing the field.
				binaryIndex = makeSgXmlFile(binaryIndex, svcCallInput);
				logger.info("[JenkinsClzDeployRequest] Make servicegroup.xml File Finished .. 2");


				// Besides copying the jars, this fills infos through getRscInfo, so the DTO list
				// is set only after it returns.
				getBuildBinary(svcCallInput);

				svcCallInput.setClzDeployDTO(infos);
				TxMgr.getInstance().begin();
				MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
				String ip = masterNode.getNodeIp();
				// A missing master address aborts the whole run through the outer catch.
				if(ip == null || ip.equals(""))	throw new ProObjectException("MasterNodeGetException", "MasterNodeInfo doesn't Exist");

				int tcpPort = masterNode.getNodeTcpPort();
				int filePort = masterNode.getNodeFilePort();
				WaitObject wo;

				TxMgr.getInstance().commit();

				// Request-wide ids and names are set on the DTO only now, just before it is sent.
				setBaseInfoSvcCallInput();
				context = ServiceManager
						.getServiceRequestContext("proobject.proobject-devserver.JenkinsClzDeployBeforeAccept");
				// set Request Info
				ProObjectRequest requestMessage = context.getRequest();
				requestMessage.setMessageType(ProMapperMessageType.JSON);
				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				networkContext.setPort(tcpPort);
				networkContext.setFilePort(filePort);
				requestMessage.setUploadBaseDirectory(baseDeployDir);
				// The request receives its own copy of the group's file list, in the same order as
				// the indexes recorded in the DTO.
				requestMessage.setUploadFiles(new ArrayList<File>(binaries));

				// acall returns at once with a WaitObject; the history rows below are written
				// while the call is in flight.
				wo = ServiceManager.acall(context, "proobject.proobject-devserver.JenkinsClzDeployBeforeAccept", svcCallInput);
				logger.info("[JenkinsClzDeployRequest] ClzDeployBeforeAccept Service is called ");


				for(ClzDeployDTO info : svcCallInput.getClzDeployDTOList()){
					DeployHistoryDTO history = new DeployHistoryDTO();
					hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
					// setDeployHisBaseInfo fills the run and group fields; the resource type it
					// sets is replaced just below by the resource's own.
					history	=	setDeployHisBaseInfo(history);
					history.setResourceId(info.getResourceId());
					history.setPhysicalName(info.getPhysicalName());
					history.setLogicalName(info.getLogicalName());
					history.setResourceType(info.getResourceType());
					history.setResourcePath(info.getResourcePath());

					// A zero row count is only logged; the deploy continues.
					if (hisDof.add(history, true) == 0) logger.info("[ClzDeployRequest] - {0} insert Request History Fail !!", sgName );

				}

				try {
					// Blocks until the master replies. A failure here stops the run, so later
					// groups in the list are not sent.
					wo.get();
				} catch (Throwable e) {
					logger.info("[JenkinsClzDeployRequest] JenkinsClzDeployBeforeAccept Service gives Exception!!! Deploy Request is failed. : " + Throwables.getStackTraceAsString(e));
					throw new ProObjectException("getResponseOfMasterServiceFail", "[JenkinsClzDeployRequest] JenkinsClzDeployBeforeAccept Fail !! - " + Throwables.getStackTraceAsString(e));
				}
				logger.info("[JenkinsClzDeployRequest] JenkinsClzDeployBeforeAccept Service gives Response!!! ");
			}

			// Reached only when every group succeeded; on any earlier failure the deploy tree and
			// build resource rows are left in place.
			removeDeployDir(baseDeployDir);

			deleteBuildRscInfo(rscInfoDof);


			outputDto.setIsSuccess(true);
		} catch (Throwable e) {
			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
		}
		return outputDto;
	}

	/**
	 * servicegroup.xml 복사 및 path index 설정
	 * @param binaryIndex
	 * @param info
	 * @throws Throwable
	 */
	private int makeSgXmlFile(int binaryIndex, ClzDeployListDTO info) throws Throwable{

		// Source is <baseBinaryDir><sg>/config/servicegroup.xml. The copy keeps the same
		// app/servicegroup/<sg>/config layout under the deploy tree.
		String configPath = new StringBuilder(String.valueOf(baseBinaryDir)).append(sgName)
				.append(File.separatorChar).append("config").append(File.separatorChar).toString();

		File configOriginFile = new File(new StringBuilder(String.valueOf(configPath))
				.append("servicegroup.xml").toString());

		File copiedConfigFile = new File(new StringBuilder(String.valueOf(baseDeployDir)).append(appName)
				.append(File.separatorChar).append("servicegroup").append(File.separatorChar).append(sgName).append(File.separatorChar).append("config").append(File.separatorChar)
				.append("servicegroup.xml").toString());

		// Canonical checks run before the copy, so a group name containing ".." cannot read or
		// write outside the two trees.
		checkInside(baseBinaryDir, configOriginFile);
		checkInside(baseDeployDir, copiedConfigFile);
		FileUtil.copy(configOriginFile, copiedConfigFile);
		binaries.add(copiedConfigFile);
		// The index is the position of the file just added to binaries, which is later sent as the
		// group's upload list. Starting from -1, each group gets config 0, jar 1 and dto 2.
		binaryIndex++;
		info.setServiceGroupConfigPathIndex(binaryIndex);

		return binaryIndex;
	}
	/**
	 * build할 때 생성된 바이너리에서 Resource binary와 DTO binary 생성
	 * @param info
	 * @throws Throwable
	 */

	private void getBuildBinary(ClzDeployListDTO info) throws Throwable {
		String binaryPath = new StringBuilder(String.valueOf(baseBinaryDir)).append(sgName).append(File.separatorChar).toString();

		// For group "sg1" and build "7", this reads <baseBinaryDir>sg1/sg1-7.jar and writes
		// <deploy>/<app>/servicegroup/sg1/sg1-7.jar.
		File sgOriginFile = new File(new StringBuilder(String.valueOf(binaryPath)).append(sgName).append("-").append(buildNumber).append(".jar").toString());
		File copiedSgFile = new File(new StringBuilder(String.valueOf(MasterCommVar.DEPLOY_FILE_BASE_PATH)).append("_jar/")
				.append(projectName).append(File.separatorChar).append(buildNumber).append(File.separatorChar).append(appName)
				.append(File.separatorChar).append("servicegroup").append(File.separatorChar).append(sgName).append(File.separatorChar)
				.append(sgName).append("-").append(buildNumber).append(".jar").toString());
		checkInside(baseBinaryDir, sgOriginFile);
		checkInside(baseDeployDir, copiedSgFile);
		FileUtil.copy(sgOriginFile, copiedSgFile);
		binaries.add(copiedSgFile);
		binaryIndex++;
		// Following the config file at index 0, the resource jar takes index 1.
		info.setJksRscBinPathIndex(binaryIndex);

		// The dto jar is read from the same folder but written to a dto subfolder, e.g.
		// .../sg1/dto/sg1-dto-7.jar, and takes index 2.
		File dtoOriginFile = new File(new StringBuilder(String.valueOf(binaryPath)).append(sgName).append("-dto-").append(buildNumber).append(".jar").toString());
		File copiedDtoFile	= new File(new StringBuilder(String.valueOf(MasterCommVar.DEPLOY_FILE_BASE_PATH)).append("_jar/")
				.append(projectName).append(File.separatorChar).append(buildNumber).append(File.separatorChar).append(appName)
				.append(File.separatorChar).append("servicegroup").append(File.separatorChar).append(sgName).append(File.separatorChar)
				.append("dto").append(File.separatorChar).append(sgName).append("-dto-").append(buildNumber).append(".jar").toString());
		checkInside(baseBinaryDir, dtoOriginFile);
		checkInside(baseDeployDir, copiedDtoFile);
		FileUtil.copy(dtoOriginFile, copiedDtoFile);
		binaries.add(copiedDtoFile);
		binaryIndex++;
		info.setJksDoBinPathIndex(binaryIndex);

		String individualBinaryPath = new StringBuilder(String.valueOf(MasterCommVar.BUILD_DIR)).append(File.separatorChar)
				.append(projectName).append(File.separatorChar).append(buildNumber).append(File.separatorChar).append(appName)
				.append(File.separatorChar).append("servicegroup").append(File.separatorChar).append(sgName).append(File.separatorChar).toString();

		// Runs after the copies, so if a copy fails, infos stays empty for this group.
		getRscInfo(individualBinaryPath);

	}

	private void checkInside(String base, File target) throws Throwable {
		// getCanonicalPath resolves ".." and symbolic links before comparing, so textual tricks in
		// names do not pass.
		String basePath = new File(base).getCanonicalPath();
		// Appending a separator keeps a sibling from matching: with base /a/b the prefix is /a/b/,
		// so /a/bc/x is rejected while /a/b/x passes.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!target.getCanonicalPath().startsWith(prefix)) {
			throw new ProObjectException("InvalidPathException", "Path is outside of " + basePath + " : " + target.getPath());
		}
	}

	private void getBinary(String binaryPath, ClzDeployListDTO info) {
		File file = new File(new StringBuilder(String.valueOf(binaryPath)).append(sgName).append("-").append(buildNumber).append(".jar").toString());
		binaries.add(file);
		binaryIndex++;
		info.setJksRscBinPathIndex(binaryIndex);
	}

	private void getDoBinary(String binaryPath, ClzDeployListDTO info) {
		File file = new File(new StringBuilder(String.valueOf(binaryPath)).append(sgName).append("-dto-").append(buildNumber).append(".jar").toString());
		binaries.add(file);
		binaryIndex++;
		info.setJksDoBinPathIndex(binaryIndex);
	}

	/**
	 * 배포할 리소스별 정보 서버로 전달하기 위해 생성
	 * @param binaryPath
	 */
	private void getRscInfo(String binaryPath) {
		ClzDeployDTO info = null;

		// Rows are selected by project name and build number, and only the current group's are
		// taken. The path argument is not used.
		hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOYED_RSC_INFO);
		hisDof.setProjectName(projectName);
		hisDof.setBuildNumber(buildNumber);

		// Returns every resource row of this project and build across all groups; the filter below
		// keeps the current group's.
		List<DeployHistoryDTO> hisDtoList = hisDof.getDataObjectList();

		if(!hisDtoList.isEmpty()){
			for(DeployHistoryDTO hisDto : hisDtoList){
				// Rows with a null group name are skipped, because equals is called on sgName.
				if(!sgName.equals(hisDto.getGroupName())) continue;
				info = new ClzDeployDTO();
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
	 * 리소스 배포 이력 정보 dto 설정
	 * @param history
	 * @return
	 */
	private DeployHistoryDTO setDeployHisBaseInfo(DeployHistoryDTO history){
		history.setDeployRequestName(deployRequestName);
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(deployRequestId);
		history.setResourceType(resourceType);
		// Every row is marked as a resource-level deploy for the current group, with DdFlag
		// "TRUE".
		history.setDeployUnit("RESOURCE");
		history.setGroupId(sgId);
		history.setGroupName(sgName);
		history.setDdFlag("TRUE");
		history.setBuildNumber(buildNumber);
		history.setProjectName(projectName);

		return history;
	}

	/**
	 * dto 설정
	 */
	private void setBaseInfoSvcCallInput(){
		// Must run after the per-group fields are set in the loop, because it copies sgId, sgName
		// and deployRequestId from them.
		svcCallInput.setGroupId(sgId);
		svcCallInput.setGroupName(sgName);
		svcCallInput.setDeployUnit("RESOURCE");
		svcCallInput.setDeployRequestTime(deployRequestTime);
		svcCallInput.setDeployRequestId(deployRequestId);
		svcCallInput.setDeployRequestName(deployRequestName);
		svcCallInput.setApplicationName(appName);
		svcCallInput.setAppResourceId(appId);
	}

	/**
	 * 배포 후 삭제
	 * @param baseDir
	 */
	private void removeDeployDir(String baseDir) {
		File deployDir = new File(baseDir);
		// If the directory is missing, listFiles returns null; the length check then throws, and
		// the catch only logs it, so cleanup never fails the deploy.
		File[] listFile = deployDir.listFiles();

		try {
			if(listFile.length > 0) {
				for(int i=0; i<listFile.length; i++) {
					if(listFile[i].isFile()) {
						listFile[i].delete();
					} else {
						// Recurses into each subdirectory first, so the delete that follows acts
						// on an emptied directory.
						removeDeployDir(listFile[i].getPath());
					}

					// Also applied to files already deleted above; File.delete then just returns
					// false.
					listFile[i].delete();
				}
				// The root is deleted only when it had entries; an empty directory is left in
				// place.
				deployDir.delete();
			}
		} catch (Throwable e) {
			logger.info("[JenkinsSgDeploy] removeDeployDir is failed: " + Throwables.getStackTraceAsString(e));
		}
	}

	/**
	 * build resource information history data 삭제
	 */
	private void deleteBuildRscInfo(BuildResourceInfoDof rscInfoDof) {
		// Removes all build resource rows for this project and build number at once, not per
		// group.
		rscInfoDof.setFullQuery(BuildResourceInfoDof.FULLQUERY.DELETE_BUILD_RSC_INFO);
		rscInfoDof.set_projectName(projectName);
		rscInfoDof.set_buildNumber(buildNumber);

		// The log names sgName, which here holds the last group processed.
		if(rscInfoDof.remove(true) == 0) logger.info("[JenkinsClzDeployRequest] - {0} delete build resource info Fail !!", sgName);
	}
}
