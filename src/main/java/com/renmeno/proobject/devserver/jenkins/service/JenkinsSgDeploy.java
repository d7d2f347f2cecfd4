/*
 * Deploys the service groups of one Jenkins build to the cloud deploy server and records the
 * outcome. service() reads each group's ids and stored configuration from the config datasource,
 * writes application.xml and servicegroup.xml to disk, and copies the built jars into a staging
 * directory for the build. Every file goes into binaries, and DeployInfo records each file's
 * position there. It then calls HotDeployToCloudGet or DeployToCloudGet asynchronously on the
 * master node, waits for the reply, writes one history row per group and deletes the staging
 * directory. The helpers share state through the instance fields, so each one relies on the fields
 * set before it is called.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.config.ProObjectParameter;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.DeployHistoryDTO;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.GlobalDeployVersionGenerator;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

public class JenkinsSgDeploy implements ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * These are set during service() and read by the helpers and by setDeployBaseInfo. sgName and
	 * sgId hold only the group that the loop is currently processing.
	 */
	String appId = null;
	String appName = null;
	String sgId = null;
	String sgName = null;
	String resourceType = null;
	String deployType = null;
	String deployId = null;
	String buildNumber = null;
	String projectName = null;
	String deployFinishTime = null;
	String baseDeployDir = null;
	
	/**
	 * This is the payload sent to the deploy server. The indexes stored in it and in each
	 * DeployServiceGroupInfo point into binaries.
	 */
	DeployInfo normalDeploy = new DeployInfo();
	List<DeployServiceGroupInfo> infos = new ArrayList<DeployServiceGroupInfo>();
	/**
	 * Files are uploaded with the request in the order they were added here. A file's position in
	 * this list is the index the helpers record for it.
	 */
	List<File> binaries = new ArrayList<File>();
	/**
	 * Maps each service group name to its resource id, so the history loop can look ids up by name
	 * after the group loop has moved on.
	 */
	Map<String, String> sgInfo = new HashMap<String, String>();
	protected String[] deployedResourceArray = null;

	int numOfResource = 0;
	/**
	 * Stays at -1 until service() picks the current or the next global version.
	 */
	long versionNumber = -1;
	
	@Override
	public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input) throws Throwable {

		// Datasource reads happen inside this transaction. It is committed before the asynchronous
		// deploy call, so the wait for the reply happens outside it.
		TxMgr.getInstance().begin();

		// SG_DEPLOY_BLOB DOF 
		String dataSource = ConfigUtil.get_CfgMgr_datasource();
		SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);

		DeployRequestHistoryDof hisDof = new DeployRequestHistoryDof(dataSource);

		DeployResult deployResult = null;
		// binaryIndex starts at -1 and each helper increments it before recording a file, so the
		// first file gets index 0. With two groups, application.xml is 0. The first group's
		// servicegroup.xml, jar and dto jar are 1, 2 and 3, and the second group's are 4, 5 and 6.
		int binaryIndex = -1;
		// Becomes true if any one group has an earlier deploy. In that case the whole request is
		// sent as a hot deploy.
		boolean hotDeployFlag = false;
		RequestContext context = null;
		
		buildNumber = input.getJobBuildNumber();
		projectName = input.getJenkinsJobName();
		// This is the staging directory for the build, for example <DEPLOY_SG_PATH>_jar/job/42/
		// for job "job" build 42. getBuildBinary copies jars under it, and removeDeployDir deletes
		// it at the end.
		baseDeployDir = MasterCommVar.DEPLOY_SG_PATH + "_jar/" + projectName + File.separatorChar + buildNumber + File.separatorChar;
		// Rejects a job name or build number that resolves outside the _jar staging root, for
		// example one containing "..". The IOException ends the call before the transaction is
		// committed.
		requireWithin(new File(MasterCommVar.DEPLOY_SG_PATH + "_jar/"), new File(baseDeployDir));
		
		JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();
		
		if(input != null){
			// Group names arrive as one semicolon-separated string. numOfResource later bounds the
			// history loop.
			deployedResourceArray = input.getServiceGroupNameProperty().split(";");
			numOfResource = deployedResourceArray.length;
			appName = input.getApplicationName();
			// appId must be set before makeAppXmlFile runs, because that method looks up the
			// application's XML by this id.
			appId = this.getAppId(depBlobDof, appName);
			binaryIndex = this.makeAppXmlFile(depBlobDof, binaryIndex);
			logger.info("[JenkinsSgDeploy] Make application.xml File Finished .. 1");
			
			for(String serviceGroupName : deployedResourceArray){
				DeployServiceGroupInfo info = new DeployServiceGroupInfo(); 
				sgName = serviceGroupName;
				// sgName and sgId are fields that makeSgXmlFile and getBuildBinary read, so they
				// must be set here before those calls.
				sgId = this.getSgId(depBlobDof, sgName);
				sgInfo.put(sgName, sgId);
				info.setServiceGroup(sgName);

				// SELECTFIRSTDEPLOY counts earlier history rows for this group. Any count above
				// zero marks the request as a hot deploy.
				hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECTFIRSTDEPLOY);
				hisDof.setResourceId(sgId);

				// a service group that was deployed before is hot-deployed
				DeployHistoryDTO earlierDeploys = hisDof.get();
				if(earlierDeploys.getResourceCount() > 0) {
					hotDeployFlag = true;
				}
				// Order matters here: the config file takes the next index before the two jars do,
				// matching the indexes recorded in info.
				binaryIndex = this.makeSgXmlFile(depBlobDof,  binaryIndex, info);
				logger.info("[JenkinsSgDeploy] Make servicegroup.xml File Finished .. 2");
		
				binaryIndex = this.getBuildBinary(binaryIndex, info);
				infos.add(info);
			}
		}
		
		normalDeploy.setDeployServiceGroupInfo(infos);
		
		// A hot deploy advances to the next global version, while a first deploy reuses the
		// current one.
		if(hotDeployFlag){
			deployType = "HOTDEPLOY";
			context = ServiceManager.getServiceRequestContext("proobject.proobject-deployserver.HotDeployToCloudGet");
			versionNumber = this.globalVersionNumberNext();
		}else{
			deployType = "DEPLOY";
			context = ServiceManager.getServiceRequestContext("proobject.proobject-deployserver.DeployToCloudGet");
			versionNumber = this.globalVersionNumber();
		}
		normalDeploy.setGlobalDeployVersion(versionNumber);
		
		// The request carries the files in binaries, uploaded relative to the staging directory.
		ProObjectRequest requestMessage = context.getRequest() ;
		requestMessage.setMessageType(ProMapperMessageType.JSON) ;
		requestMessage.setUploadBaseDirectory(baseDeployDir);
		requestMessage.setUploadFiles(binaries);
		
		// The target address comes from the master node record: its IP, its TCP port for the call
		// and its file port for the upload.
		MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
		String ip = masterNode.getNodeIp();
		int tcpPort = masterNode.getNodeTcpPort();
		int filePort = masterNode.getNodeFilePort();
		
		TxMgr.getInstance().commit();
		NetworkContext networkContext = context.getEditableRequester() ;
		networkContext.setIPAddress(ip);
		networkContext.setPort(tcpPort);
		networkContext.setFilePort(filePort);
		
		WaitObject wo = new WaitObject();
		
		normalDeploy.setApplicationName(appName);

		// Both branches send the same DeployInfo. Only the target service differs, matching the
		// request context chosen above.
		if(hotDeployFlag) {
			wo = ServiceManager.acall(context, "proobject.proobject-deployserver.HotDeployToCloudGet", normalDeploy);
		}else {
			wo = ServiceManager.acall(context, "proobject.proobject-deployserver.DeployToCloudGet", normalDeploy);	
		}
		logger.info("[SgDeploy] DeployToCloudGet Service is called .. 6");

		Object ob = null;

		try {
			// Blocks until the deploy server replies. If it throws, the stack trace is returned as
			// the error message, isSuccess is not set and no history is written.
			ob = wo.get();
		} catch (Throwable e) {
			logger.info("[JenkinsSgDeploy] DeployToCloudGet Service gives Exception!!! Deploy is failed.");
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			return outputDto;
		}

		deployResult = (DeployResult)ob;
		logger.info("[SgDeploy] DeployToCloudGet Service gives Response!!! .. 7");
		// The deploy counts as failed when the success array is missing or empty, or when its
		// first entry is false. The first exception text is then returned.
		if(deployResult.getSuccess() == null || deployResult.getSuccess().equals("") || deployResult.getSuccess().length == 0
				|| deployResult.getSuccess(0) == false) {
			logger.info("[JenkinsSgDeploy] DeployToCloudGet Service gives Exception!!! Deploy is failed.");
			outputDto.setErrorMsg(deployResult.getException()[0]);
			return outputDto;
		}
		
		try{

			// Every history row of this request shares one finish time and one deploy request id.
			deployFinishTime = TimeUtil.getCurrentTime();

			deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(),deployResult,new Object());

			resourceType = ResourceBasicType.SERVICE_GROUP.value();
			String resourceId = null;
			String physicalName = null;
			String result = null;

			// Writes one history row per requested group, in request order. The entry at the same
			// position in the success array decides between SUCCESS and FAIL.
			for(int resultIndex = 0 ; resultIndex < numOfResource ; resultIndex++){
				hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.INSERTHIS);
				physicalName = deployedResourceArray[resultIndex];
				resourceId = sgInfo.get(physicalName);
				if(deployResult.getSuccess().length != 0
						&& deployResult.getSuccess(resultIndex)) {
					result = "SUCCESS";
				}else {
					result = "FAIL";
				}

				DeployHistoryDTO history = new DeployHistoryDTO();
				history = this.setDeployBaseInfo(history);
				history.setDeployRequestId(deployId);
				history.setPhysicalName(physicalName);
				history.setResourceId(resourceId);
				history.setBuildNumber(buildNumber);
				history.setDeployResult(result);
				// A zero count from add means the row was not inserted. It is only logged, and the
				// loop continues.
				if(hisDof.add(history,true) == 0){
					logger.info("[SgDeploy] - {0} insert Request History Fail !!" , new Object[]{physicalName});
				}
			}
		}
		catch (Throwable e) {
			logger.severe("[SgDeploy] getReply - " , new Object[]{Throwables.getStackTraceAsString(e)});
		}
		
		// This runs only after a successful reply has been processed.
		this.removeDeployDir(baseDeployDir);
		outputDto.setIsSuccess(true);
		return outputDto;
	}

	/**
	 * Writes the application's stored XML to application.xml in the app config path and adds it as
	 * the first upload, recording its index in normalDeploy. An IOException is rethrown unchecked,
	 * with its stack trace as the message.
	 */
	private int makeAppXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex) {

		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(appId);
			SgDeployBlobDTO appxmlBlob = depBlobDof.get();
			byte[] appBytes = appxmlBlob.getMetaBytes();
			
			File appFile = new File(MasterCommVar.DEPLOY_APP_CONFIG_PATH + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);

			binaries.add(appFile);
			
			normalDeploy.setApplicationConfigIndex(++binaryIndex);

		} catch (IOException e) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
		return binaryIndex;
		
	}

	/**
	 * Rebuilds system.properties from the system config rows, clearing old keys first, and adds
	 * the file as the next upload. A null row list leaves the existing file as it is. An
	 * IOException is only printed, and the index reached so far is returned.
	 */
	private int makeAppPropertiesFile(SgDeployBlobDof depBlobDof, int binaryIndex) {

		try {
			File sysProperties = new File(MasterCommVar.DEPLOY_APP_CONFIG_PATH + "system.properties");
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSYSCONFIG);

			List<SgDeployBlobDTO> list = depBlobDof.getForwardList();

			if (list != null) {
				ProObjectParameter parameter = new ProObjectParameter(
						MasterCommVar.DEPLOY_APP_CONFIG_PATH + "system.properties");
				parameter.clear();
				for (SgDeployBlobDTO prop : list) {
					parameter.setProperty(prop.getPropertyKey(), prop.getPropertyValue());
				}
				parameter.store();
			}
			binaries.add(sysProperties);
			normalDeploy.setSystemParameterIndex(++binaryIndex);


		} catch (IOException e) {
			e.printStackTrace();
		}
		return binaryIndex;

	}

	/**
	 * Looks up the application's resource id by name. The DOF query type must be set before each
	 * get, because one DOF instance serves every lookup.
	 */
	private String getAppId(SgDeployBlobDof depBlobDof, String appName) {

		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTAPPID);
		depBlobDof.setApplicationName(appName);
		SgDeployBlobDTO appIdDto = depBlobDof.get();
		return appIdDto.getAppResourceId();
	}

	private String getSgId(SgDeployBlobDof depBlobDof, String sgName) {

		depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGID);
		depBlobDof.setServiceGroupName(sgName);
		SgDeployBlobDTO sgIdDto = depBlobDof.get();			
		return sgIdDto.getSgResourceId();
	}
	
	/**
	 * Writes the current group's stored XML to <DEPLOY_SG_PATH>/<sgName>/config/servicegroup.xml
	 * and adds it to binaries. Its index is recorded as the group's config index.
	 */
	private int makeSgXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex, DeployServiceGroupInfo info) {
		
		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(sgId);
			SgDeployBlobDTO sgxmlBlob = depBlobDof.get();

			byte[] sgBytes = sgxmlBlob.getMetaBytes();
			
			File sgFile = new File(MasterCommVar.DEPLOY_SG_PATH + File.separatorChar+sgName + File.separatorChar + "config" + File.separatorChar + "servicegroup.xml");
			FileUtils.writeByteArrayToFile(sgFile, sgBytes);
			binaries.add(sgFile);
			binaryIndex = binaryIndex+1;
			
			info.setServiceGroupConfigPathIndex(binaryIndex);

		} catch (IOException e) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
		return binaryIndex;
		
	}

	/**
	 * Works like makeAppPropertiesFile, but builds servicegroup.properties for the current group
	 * from its config rows. Rows with a null key are skipped.
	 */
	private int makeSgPropertiesFile(SgDeployBlobDof depBlobDof, int binaryIndex, DeployServiceGroupInfo info) {
		
		try {
			File sgProperties = new File(MasterCommVar.DEPLOY_SG_PATH + File.separatorChar + sgName + File.separatorChar + "config" + File.separatorChar + "servicegroup.properties");
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGCONFIG);
			depBlobDof.setSgResourcId(sgId);

			List<SgDeployBlobDTO> list = depBlobDof.getForwardList();
			if (list != null) {
			    ProObjectParameter param = new ProObjectParameter(MasterCommVar.DEPLOY_SG_PATH + File.separatorChar + sgName + File.separatorChar + "config" + File.separatorChar + "servicegroup.properties");
			    param.clear();
			    for (SgDeployBlobDTO pro : list) {
			    	if(pro.getPropertyKey() != null) {
			    		param.setProperty(pro.getPropertyKey(), pro.getPropertyValue());
			    	}
			    }
			    param.store();
			}
			binaries.add(sgProperties);
			binaryIndex = binaryIndex+1;
			info.setServiceGroupParameterPathIndex(binaryIndex);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return binaryIndex;
		
	}

	/**
	 * Returns the current global deploy version after logging it. An SQLException is logged and
	 * rethrown unchecked, and any other failure is logged and rethrown as it is.
	 */
	private long globalVersionNumber() {
		GlobalDeployVersionGenerator gdvGen = null;
		long versionNumber = -1;
		try {
			gdvGen = GlobalDeployVersionGenerator.getInstance();
			versionNumber = gdvGen.getVersionNum();
			logger.info(" versionNumber is " + versionNumber);
		}
		catch (SQLException e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
		catch (Throwable e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			throw e;
		}
		
		return versionNumber;
	}

	/**
	 * Works like globalVersionNumber, but asks the generator for the next version, which service()
	 * uses for hot deploys.
	 */
	private long globalVersionNumberNext() {
		GlobalDeployVersionGenerator gdvGen = null;
		long versionNumber = -1;
		try {
			gdvGen = GlobalDeployVersionGenerator.getInstance();
			versionNumber = gdvGen.getNextVersion();
			logger.info(" versionNumber is " + versionNumber);
		}
		catch (SQLException e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
		catch (Throwable e) {
			logger.severe("[DEPLOY] globalVersionNumber() - " + e);
			throw e;
		}
		
		return versionNumber;
	}
	
	/**
	 * Copies the group's main jar and dto jar from
	 * <BUILD_DIR>/_jar/<project>/<build>/<app>/<group>/ into the staging directory. For build 42
	 * and group sg1, sg1-42.jar goes to .../sg1/ and sg1-dto-42.jar goes to .../sg1/dto/. Each
	 * copy gets the next index, and any failure, including a failed path check, is rethrown
	 * unchecked.
	 */
	private int getBuildBinary(int binaryIndex, DeployServiceGroupInfo info) throws Throwable {
		try {	
			File sgOriginFile = new File(MasterCommVar.BUILD_DIR + "/_jar/" + projectName + File.separatorChar + buildNumber + File.separatorChar + appName + File.separatorChar + sgName + File.separatorChar + sgName +"-" +buildNumber +".jar");
			File copiedSgFile = new File(MasterCommVar.DEPLOY_SG_PATH + "_jar/" + projectName + File.separatorChar + buildNumber + File.separatorChar + sgName + File.separatorChar + sgName +"-" +buildNumber +".jar");
			requireWithin(new File(MasterCommVar.BUILD_DIR + "/_jar/"), sgOriginFile);
			requireWithin(new File(baseDeployDir), copiedSgFile);
			FileUtil.copy(sgOriginFile, copiedSgFile);
			binaries.add(copiedSgFile);
			binaryIndex = binaryIndex+1;
			info.addServiceGroupBinaryPathIndex(binaryIndex);
			
			File dtoOriginFile = new File(MasterCommVar.BUILD_DIR + "/_jar/" + projectName + File.separatorChar + buildNumber + File.separatorChar + appName + File.separatorChar + sgName + File.separatorChar + sgName +"-dto-" +buildNumber +".jar");
			File copiedDtoFile = new File(MasterCommVar.DEPLOY_SG_PATH + "_jar/" + projectName + File.separatorChar + buildNumber + File.separatorChar + sgName + File.separatorChar + "dto" + File.separatorChar + sgName +"-dto-" +buildNumber +".jar");
			requireWithin(new File(MasterCommVar.BUILD_DIR + "/_jar/"), dtoOriginFile);
			requireWithin(new File(baseDeployDir), copiedDtoFile);
			FileUtil.copy(dtoOriginFile, copiedDtoFile);
			binaries.add(copiedDtoFile);
			binaryIndex = binaryIndex+1;
			info.addLogicalDoBinaryPathIndex(binaryIndex);
		} catch (Throwable e) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
		
		return binaryIndex;
		
	}

	/**
	 * Compares canonical paths, so ".." and symbolic links are resolved first. A separator is
	 * appended to the base so that /d/_jar does not accept /d/_jarX/file. The base itself also
	 * fails the check, because its canonical path lacks the trailing separator.
	 */
	private static File requireWithin(File baseDir, File file) throws IOException {
		String base = baseDir.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!file.getCanonicalPath().startsWith(prefix)) {
			throw new IOException("Path is outside of " + baseDir.getPath() + ": " + file.getPath());
		}
		return file;
	}

	/**
	 * Fills the fields that are the same for every history row of this request. deployFinishTime,
	 * deployId and resourceType must already be set.
	 */
	private DeployHistoryDTO setDeployBaseInfo(DeployHistoryDTO history) {
		
		history.setDeployFinishTime(deployFinishTime);
		history.setDeployId(deployId);
		history.setResourceType(resourceType);
		history.setGroupName(appName);
		history.setGroupId(appId);
		history.setDeployUnit(resourceType);
		history.setDeployType(deployType);
		history.setGlobalDeployVersion(String.valueOf(versionNumber));
				
		return history;
	}

	/**
	 * Deletes the tree depth first: files and emptied subdirectories are removed, then the
	 * directory itself. listFiles returns null when the path is missing or is not a directory, and
	 * the resulting exception is caught and logged. An empty directory is left in place, because
	 * the length check skips it.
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
						this.removeDeployDir(listFile[i].getPath());
					}
					listFile[i].delete();
				}
		
				deployDir.delete();
	
			}
		} catch (Throwable e) {
			logger.info("[JenkinsSgDeploy] removeDeployDir is failed: " + Throwables.getStackTraceAsString(e));
		}
	}
}
