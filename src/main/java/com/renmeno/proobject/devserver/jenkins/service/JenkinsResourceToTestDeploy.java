/*
 * Deploys one Jenkins build of an application and its service groups to test nodes named in
 * configuration. It reads the build's jars and XML files from the build directory, copies them
 * into a deploy directory for that build, and passes them to the deploy utilities. service
 * resolves ids through the blob DOF and stores the build paths in instance fields. The copy
 * helpers read those fields later, so the paths must be set before any helper runs. Service groups
 * go first, then the application. doAfterWorking then removes the deploy directory and the build
 * resource rows when configuration allows.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.deploy.util.AppDeployUtil;
import com.renmeno.proobject.devserver.deploy.util.SgDeployUtil;
import com.renmeno.proobject.devserver.dof.util.NodeNameDof;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;
import com.renmeno.proobject.devserver.master.dof.BuildResourceInfoDof;
import com.renmeno.proobject.devserver.master.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.io.FileUtils;

public class JenkinsResourceToTestDeploy implements ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	private String appId = null;
	private String appName = null;

	/**
	 * These fields are overwritten on every service call and read by the private helpers, so they
	 * carry each call's build identity and paths into those helpers.
	 */
	private String appLogicalName = null;
	private String buildNumber = null;
	private String projectName = null;
	private String baseDir = null;
	private String baseBinaryDir = null;
	private String baseDeployDir = null;
	private String appBaseDir = null;
	private String appBaseBinaryDir = null;
	private String appConfigFromBuildFilePath = null;
	long gdvNum;
	@Override
	public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input) throws Throwable {
		// Every return path hands back this DTO; only the error message, the success flag and the
		// result summary are set on it.
		JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();

		if (ConfigMgr.getString("IS_JENKINS_CLOUD_DEPLOY", "false").toLowerCase().equals("true")) {
			
		}else {
			String dataSource = ConfigUtil.get_CfgMgr_datasource();
			SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
			new DeployRequestHistoryDof(dataSource);
			new BuildResourceInfoDof(dataSource);
			JenkinsDeployServiceDTO inputJenkinsDeployServiceDto = new JenkinsDeployServiceDTO();
			// A separate copy receives the resolved application id and, per loop pass, the current
			// service group name and id, so the caller's input object is not changed.
			inputJenkinsDeployServiceDto.clone(input);
			
			buildNumber = input.getJobBuildNumber();
			projectName = input.getJenkinsJobName();
			
			appName = input.getApplicationName();
			// The id comes from a lookup by application name; makeAppXmlFileFromDb later reads the
			// appId field, not a parameter.
			appId = ResourceInfoUtil.getAppId(depBlobDof, appName);
			
			inputJenkinsDeployServiceDto.setApplicationId(appId);
			SgDeployBlobDTO appInfo = ResourceInfoUtil.getAppInfo(depBlobDof, appId);
			appLogicalName = appInfo.getLogicalName();
			inputJenkinsDeployServiceDto.setApplicationName(appName);
			
			List<DeployNodeDTO> deploySgResultNodeList = new ArrayList<DeployNodeDTO>();
			List<DeployNodeDTO> deployAppResultNodeList = new ArrayList<DeployNodeDTO>();
			String deployRequestTime = TimeUtil.getCurrentTime();
			
			// This one request id is passed to every service group deploy and to the application
			// deploy of this call, which groups them under one request.
			String deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input, new Object());
			// With project "shop", build "12" and application "order", baseDir is
			// BUILD_DIR/_jar/shop/12/ and baseBinaryDir is
			// BUILD_DIR/_jar/shop/12/order/servicegroup/.
			baseDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName + File.separatorChar
					+ buildNumber + File.separatorChar;
			baseBinaryDir = baseDir + appName + File.separatorChar + "servicegroup" + File.separatorChar;
			
			// Application binaries place an "application" segment before the build number:
			// BUILD_DIR/_jar/shop/application/12/order/.
			appBaseDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName+File.separatorChar
					+"application"+File.separatorChar + buildNumber + File.separatorChar;
			appBaseBinaryDir = appBaseDir + appName + File.separatorChar;
			
			appConfigFromBuildFilePath = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName + File.separatorChar
					+ "application"+File.separatorChar+buildNumber+File.separatorChar+appName + File.separatorChar + "config" + File.separatorChar;
	        // DEPLOY_FILE_BASE_PATH is joined to "_jar/" with no separator, so the deploy tree
	        // sits beneath that base only if the constant already ends in one.
	        baseDeployDir = MasterCommVar.DEPLOY_FILE_BASE_PATH + "_jar/" + projectName + File.separatorChar
					+ buildNumber + File.separatorChar;
			String buildRootDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar";
			// Project name, build number and application name come from the request. Each derived
			// directory is checked against its root before any file is read or written, so a value
			// containing ".." that climbs out of the tree aborts the call with
			// IllegalArgumentException.
			checkWithin(buildRootDir, baseDir);
			checkWithin(baseDir, baseBinaryDir);
			checkWithin(buildRootDir, appBaseDir);
			checkWithin(appBaseDir, appConfigFromBuildFilePath);
			checkWithin(MasterCommVar.DEPLOY_FILE_BASE_PATH + "_jar", baseDeployDir);
			checkWithin(baseDeployDir, baseDeployDir + appName + File.separatorChar + "config");
			StringBuilder failToDeploySgNames = new StringBuilder();
			
			// The names are split on commas only when a comma is present. "n1,n2" gives [n1, n2].
			// StringTokenizer skips empty tokens, so "n1,,n2" gives the same result. A value with
			// no comma, including the empty default, is used whole as one name.
			String targetServerNames = ConfigMgr.getString("TEST_TARGET_SERVER_NAMES", "");
			List<String> serverNames = new ArrayList<String>();
			if (targetServerNames.indexOf(",") > -1) {
				StringTokenizer token = new StringTokenizer(targetServerNames, ",");
				while (token.hasMoreTokens()) {
					serverNames.add(token.nextToken());
				}
			} else {
				serverNames.add(targetServerNames);
			}
			
			List<DeployNodeDTO> targetServerNodeList = new ArrayList<DeployNodeDTO>();
			NodeNameDof nodeDof = new NodeNameDof(dataSource);
			// A name with no matching test node row yields null and is dropped, so only names that
			// resolve become deploy targets.
			for (String nodeName : serverNames) {
				nodeDof.setFullQuery(NodeNameDof.FULLQUERY.GET_TEST_NODE_DATA);
				nodeDof.setNodeName(nodeName);
				DeployNodeDTO resultNode = nodeDof.get();
				if (resultNode != null) {
					targetServerNodeList.add(resultNode);
				}
			}
			
			// Cleanup still runs on this early exit, so the deploy directory and build rows are
			// handled as on success.
			if (targetServerNodeList.size() < 1) {
				logger.info("[" + this.getClass().getName() + "]  There are no nodes that Deploy server. ");
				outputDto.setErrorMsg("[" + this.getClass().getName()
						+ "] There are no nodes that Deploy server. ");
				outputDto.setIsSuccess(false);
				this.doAfterWorking();
				return outputDto;
			}
			
			DeployStatDTO appDeployStatDto = null;
			
			appDeployStatDto = new DeployStatDTO();
			String appDeployStartTime = TimeUtil.getCurrentTime();
			// The application deploy record gets its own id, created before the service groups are
			// processed but used only in the application step after the loop.
			String appDeployId = SystemUtil.genDeployHistoryGuid(appDeployStartTime, targetServerNodeList, input, new Object());
			appDeployStatDto.setDeploy_id(appDeployId);
			appDeployStatDto.setDeploy_type("HOTDEPLOY");
			
			String appConfigDeployPath = baseDeployDir + appName + File.separatorChar + "config" + File.separatorChar;
			
			// Service groups are only deployed into an application that is already deployed;
			// otherwise the call fails after cleanup and nothing is copied.
			if(AppDeployUtil.isDeployed(inputJenkinsDeployServiceDto.getApplicationId())!= true) {
				logger.info("[" + this.getClass().getName() + "]  "
						+ "It needs to Application Deploy First. ");
				outputDto.setErrorMsg("[" + this.getClass().getName()
						+ "] It needs to Application Deploy First.");
				outputDto.setIsSuccess(false);
				this.doAfterWorking();
				return outputDto;
			}else {
				// Groups are separated by semicolons. "a;;b" splits to "a", "" and "b", and the
				// blank entry is skipped by the next check.
				String[] sgArray = input.getServiceGroupNameProperty().split(";");
				for (int i = 0; i < sgArray.length; i++) {
					String sgName = null; 
					String sgId = null;
					sgName = sgArray[i];
					if (sgName != null && !"".equals(sgName.trim()) && sgName.length() >= 1) {
						// The group name is also request data, so each path built from it is
						// checked before use.
						checkWithin(baseBinaryDir, baseBinaryDir + sgName + File.separatorChar + "config");
						checkWithin(baseDeployDir, baseDeployDir + sgName + File.separatorChar + "dto");
						checkWithin(baseDeployDir, baseDeployDir + appName + File.separatorChar + sgName + File.separatorChar + "config");
						inputJenkinsDeployServiceDto.setServiceGroupName(sgName);
						// The shared DTO is updated in place for each group, so the deploy utility
						// always sees the group currently being processed.
						sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
						inputJenkinsDeployServiceDto.setServiceGroupId(sgId);
						SgDeployBlobDTO sgInfo = ResourceInfoUtil.getSgInfo(depBlobDof, sgId);
						sgInfo.getLogicalName();
						String sgConfigDeployHomePath = baseDeployDir + appName + File.separatorChar +sgName+ File.separatorChar +"config" + File.separatorChar;

						boolean IsSgDeployed = true;
						DeployStatDTO sgDeployStatDto = null;
						sgDeployStatDto = new DeployStatDTO();
						String sgDeployStartTime = TimeUtil.getCurrentTime();
						String sgDeployId = SystemUtil.genDeployHistoryGuid(sgDeployStartTime, targetServerNodeList, input,	new Object());
						sgDeployStatDto.setDeploy_id(sgDeployId);
						// A group not yet deployed gets a full jar deploy marked DEPLOY. A group
						// already present is hot-deployed, marked HOTDEPLOY.
						if (SgDeployUtil.isDeployed(inputJenkinsDeployServiceDto.getServiceGroupId())!= true) {
							sgDeployStatDto.setDeploy_type("DEPLOY");
							IsSgDeployed = false;
						}else {
							sgDeployStatDto.setDeploy_type("HOTDEPLOY");
							IsSgDeployed = true;
						}
						
						logger.info("[JenkinsAppSgToTestDeploy]  ");
						logger.info("[JenkinsAppSgToTestDeploy] ServiceGroup [" 
								+ sgName + "]  " + sgDeployStatDto.getDeploy_type());
						if(IsSgDeployed) {
							// On hot deploy a missing servicegroup.xml only logs a skip.
							// Deployment still proceeds with a null XML file, and either jar path
							// may be null when the build did not produce that jar.
							File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);
							if(sgXmlFile == null) logger.info("["+this.getClass().getName()+"]  servicegroup.xml skip to hotdeploy");
							else {
								logger.info("["+this.getClass().getName()+"]  servicegroup.xml hotdeploy");								
							}
							String sgJarPath = copySgBuildToDeployJar(sgName);
							String sdDtoJarPath = copySgBuildToDeployDtoJar(sgName);							

							SgDeployUtil rscDeploy = new SgDeployUtil();
							// The list from the previous group is passed in. The returned list
							// replaces it and feeds both the next group and the final summary.
							deploySgResultNodeList = rscDeploy.jenkinsSgClassesHotDeploy(
									inputJenkinsDeployServiceDto, sgJarPath, sdDtoJarPath, sgXmlFile, 
									targetServerNodeList,
									deployRequestId, sgDeployStatDto, deploySgResultNodeList);
						} else {
							File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);
							String sgJarPath = copySgBuildToDeployJar(sgName);
							String sgDtoJarPath = copySgBuildToDeployDtoJar(sgName);
							
							// A full deploy is skipped when the build has no servicegroup.xml. The
							// group name is appended to failToDeploySgNames and the loop moves on.
							if(sgXmlFile == null) {
								logger.info("[" + this.getClass().getName() + "]  ServiceGroup [" + sgName + "]  DEPLOY Skip");
								logger.info("[" + this.getClass().getName() + "]  sgXmlFile [" + sgXmlFile+ "]");
								logger.info("[" + this.getClass().getName() + "]  sgJarPath [" + sgJarPath+ "]");
								logger.info("[" + this.getClass().getName() + "]  sgDtoJarPath [" + sgDtoJarPath+ "]");
					
								
								if (failToDeploySgNames.length() > -1) {
									failToDeploySgNames.append(";");
								}
								failToDeploySgNames.append(sgName);
							}else {
								SgDeployUtil rscDeploy = new SgDeployUtil();
								deploySgResultNodeList = rscDeploy.jenkinsSgJarDeploy(inputJenkinsDeployServiceDto, sgJarPath, sgDtoJarPath,
									sgXmlFile, targetServerNodeList, deployRequestId,
									sgDeployStatDto, deploySgResultNodeList);
								
							}
						} 
						
					}	
				}
					logger.info("[" + this.getClass().getName() + "]  ");

					logger.info("[" + this.getClass().getName() + "] APPLICATION [" + appName + "] HOTDEPLOY");

					File appXmlFile = null;
					
					// The application.xml from the build's config directory is preferred. Only
					// when that file is absent is the copy stored in the database written out
					// instead.
					appXmlFile = makeAppXmlFileFromGit(appConfigDeployPath);
					if(appXmlFile == null) {
						appXmlFile = makeAppXmlFileFromDb(depBlobDof, appConfigDeployPath); 
						logger.info("[" + this.getClass().getName() + "] Application.xml from Db deploy");

					}
					else {
						logger.info("[" + this.getClass().getName() + "]  Application.xml hotdeploy");								
					}
				
					// Either application jar path may be null when the build lacks that jar; the
					// value is passed to the deploy utility as is.
					String appCommonLibJarPath = this.copyAppBuildToDeployCommonLibJar();
					String appDtoJarPath = this.copyAppBuildToDeployDtoJar();
					
					AppDeployUtil appDeploy = new AppDeployUtil();
					deployAppResultNodeList = appDeploy.jenkinsAppClassesHotDeploy(targetServerNodeList,
							inputJenkinsDeployServiceDto, appXmlFile, appCommonLibJarPath,	appDtoJarPath, 
							deployRequestId, appDeployStatDto, deployAppResultNodeList);
					
				
				// The summary lists application node descriptions, then "||" only when service
				// group results exist, then service group descriptions. For example:
				// "(a1)(a2)||(s1)".
				StringBuilder stb = new StringBuilder();
				for(int i = 0 ; i < deployAppResultNodeList.size(); i++ ) {
					DeployNodeDTO appResult = deployAppResultNodeList.get(i);
					stb.append("(");
					stb.append(appResult.getDescription());
					stb.append(")");
				}
				if(deploySgResultNodeList.size() > 0)
					stb.append("||");
				for(int i = 0 ; i < deploySgResultNodeList.size(); i++ ) {
					DeployNodeDTO sgResult = deploySgResultNodeList.get(i);
					stb.append("(");
					sgResult.getDescription();
					stb.append(sgResult.getDescription()+"");
					stb.append(")");
				}
				outputDto.setServiceGroupNameProperty(stb.toString());
				logger.info("[" + this.getClass().getName() + "] RESULT [" + stb.toString() + "].");
			}
			
			// The success flag is set after cleanup and does not depend on the per-node results
			// collected above.
			this.doAfterWorking();
			
			outputDto.setIsSuccess(true);
			return outputDto;
		}
		outputDto.setIsSuccess(true);
		return outputDto;
	}
	/**
	 * Both paths are made canonical, so "." and ".." segments are resolved before comparing. Only
	 * parents of the target are walked, so the target must lie strictly below the base: the base
	 * itself is rejected. Example: base /d and path /d/x/../../e resolve to /e, whose only parent
	 * is /. The walk never meets /d, so the method throws.
	 */
	private static void checkWithin(String basePath, String path) throws IOException {
		File base = new File(basePath).getCanonicalFile();
		File target = new File(path).getCanonicalFile();
		for (File parent = target.getParentFile(); parent != null; parent = parent.getParentFile()) {
			if (parent.equals(base)) {
				return;
			}
		}
		throw new IllegalArgumentException("[JenkinsResourceToTestDeploy] path is outside of " + basePath + ": " + path);
	}
	/**
	 * Both cleanup steps run unless their flags are set to something other than "true",
	 * case-insensitive. Any exception is printed and swallowed, so a cleanup failure never changes
	 * what service returns.
	 */
	private void doAfterWorking() {
		logger.info("[" + this.getClass().getName() + "] doAfterWorking start.");
		try {
			if (ConfigMgr.getString("DELETE_DEPLOY_JAR_FILE", "true").toLowerCase().equals("true")) {
				this.removeDeployDir(baseDeployDir);
			}
			String dataSource = ConfigUtil.get_CfgMgr_datasource();			
			BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(dataSource);
			
			if (ConfigMgr.getString("DELETE_DEPLOY_DB_RSC", "true").toLowerCase().equals("true")) {
				this.deleteBuildRscInfo(rscInfoDof);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		logger.info("["+this.getClass().getName()+"]  doAfterWorking end.");
	}
	/**
	 * The blob is selected by the appId field and written as application.xml. Commons IO creates
	 * missing parent directories. An IOException is rethrown unchecked, carrying the stack trace
	 * text as its message.
	 */
	private File makeAppXmlFileFromDb(SgDeployBlobDof depBlobDof, String appXmlFilePath) {
		
		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(appId);
			SgDeployBlobDTO appxmlBlob = depBlobDof.get();
			byte[] appBytes = appxmlBlob.getMetaBytes();
			File appFile = new File(appXmlFilePath + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			
			return appFile;
		} catch (IOException e) {
	        throw new RuntimeException(Throwables.getStackTraceAsString(e));
	    }	
	
	}
	
	/**
	 * Returns null when the build has no application.xml, which tells the caller to fall back to
	 * the database copy. Any copy failure becomes a ProObjectException.
	 */
	private File makeAppXmlFileFromGit(String targetAppXmlFilePath) throws Throwable {
		File copiedConfigFile = null;
		
		try {

			String configPath = this.appConfigFromBuildFilePath;
			File configOriginFile = new File(configPath + "application.xml");
			if(configOriginFile.exists() != true) 
				return null;
			
			copiedConfigFile = new File(targetAppXmlFilePath + "application.xml");
			
			FileUtil.copy(configOriginFile, copiedConfigFile);
			
			return copiedConfigFile;
			
		} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[JenkinsSgDeploy] copyAppBuildToDeployCommonLibJar Fail !!");
		}

	}
	
	private File makeAppXmlFileFromGit(SgDeployBlobDof depBlobDof, String appXmlFilePath) {
		
		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(appId);
			SgDeployBlobDTO appxmlBlob = depBlobDof.get();
			byte[] appBytes = appxmlBlob.getMetaBytes();
			File appFile = new File(appXmlFilePath + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			
			return appFile;
		} catch (IOException e) {
	        throw new RuntimeException(Throwables.getStackTraceAsString(e));
	    }	
	
	}
	
	private File makeSgXmlFile(SgDeployBlobDof depBlobDof, String appXmlFilePath) {
		
		try {
			depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
			depBlobDof.setResourceId(appId);
			SgDeployBlobDTO appxmlBlob = depBlobDof.get();
			byte[] appBytes = appxmlBlob.getMetaBytes();
			File appFile = new File(appXmlFilePath + "application.xml");
			FileUtils.writeByteArrayToFile(appFile, appBytes);
			
			return appFile;
		} catch (IOException e) {
	        throw new RuntimeException(Throwables.getStackTraceAsString(e));
	    }	
	}
	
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
	 * Entries are removed depth first because a directory cannot be deleted while it still has
	 * entries. Files go directly, subdirectories recurse before their own delete, and the root
	 * goes last. Any throwable is logged, not rethrown.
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
					listFile[i].delete();
				}
				deployDir.delete();
			}
		} catch (Throwable e) {
			logger.info("[JenkinsSgDeploy] removeDeployDir is failed: " + Throwables.getStackTraceAsString(e));
		}
	}
	
	/**
	 * The source is baseBinaryDir/<group>/config/servicegroup.xml, copied to the given target. A
	 * missing source returns null, which service treats as "no XML": a skip for hot deploy, a
	 * failure for a full deploy.
	 */
	private File copySgXmlFileToDeploy(String targetSgXmlFile, String sgName) throws Throwable {
		File copiedConfigFile = null;
		try {
			String configPath = this.baseBinaryDir + sgName + File.separatorChar + "config" + File.separatorChar;
			File configOriginFile = new File(configPath + "servicegroup.xml");
			copiedConfigFile =  new File(targetSgXmlFile);
			if(configOriginFile.exists() != true) 
				return null;
			
			FileUtil.copy(configOriginFile, copiedConfigFile);
			return copiedConfigFile;

		} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[JenkinsSgDeploy] copyAppBuildToDeployCommonLibJar Fail !!");
		}
	}

	/**
	 * For group "pay" and build "12" this copies .../servicegroup/pay/pay-12.jar to
	 * baseDeployDir/pay/pay-12.jar. The returned path repeats the target path, and null means the
	 * build jar was absent.
	 */
	private String copySgBuildToDeployJar(String sgName) throws Throwable {
		String deployCommonLibPath = null;
			
		try {
			String binaryPath = this.baseBinaryDir + sgName + File.separatorChar;
			File sgOriginFile = new File(binaryPath + sgName + "-" + buildNumber + ".jar");
			File copiedSgFile = new File(this.baseDeployDir + sgName + File.separatorChar + sgName + "-" + buildNumber + ".jar");
			if(sgOriginFile.exists() != true) 
				return null;

			FileUtil.copy(sgOriginFile, copiedSgFile);
			
			deployCommonLibPath = baseDeployDir+sgName+File.separatorChar+sgName + "-" + buildNumber
					+ ".jar";
			return deployCommonLibPath;
			
		} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[JenkinsSgDeploy] copyAppBuildToDeployCommonLibJar Fail !!");
		}
	}

	/**
	 * The DTO jar follows the pattern <group>-dto-<build>.jar and lands in a "dto" subdirectory of
	 * the group's deploy folder. Null means the build jar was absent.
	 */
	private String copySgBuildToDeployDtoJar(String sgName) throws Throwable {
		String deployDtoPath = null;
		try {
			String binaryPath = this.baseBinaryDir + sgName + File.separatorChar;
			File dtoOriginFile = new File(binaryPath + sgName+"-dto-"+ buildNumber + ".jar");
			File copiedDtoFile = new File(this.baseDeployDir+sgName+File.separatorChar+"dto" +File.separatorChar + sgName+"-dto-"+ buildNumber + ".jar");
			if(dtoOriginFile.exists() != true) {
				return null;
			}
			FileUtil.copy(dtoOriginFile, copiedDtoFile);
		
			deployDtoPath = baseDeployDir+sgName+File.separatorChar +"dto" +File.separatorChar+sgName+"-dto-"+buildNumber+".jar";
			return deployDtoPath;
			
		} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployDtoJar", "[JenkinsSgDeploy] copyAppBuildToDeployDtoJar Fail !!");
		}
	}
	/**
	 * The application jar is renamed to application-lib.jar under <app>/common/lib. Unlike the
	 * group helpers, it returns the copied file's absolute path.
	 */
	private String copyAppBuildToDeployCommonLibJar() throws Throwable {
		String deployCommonLibPath = null;
		try {
			File appOriginFile = new File(appBaseBinaryDir + appName +"-" +buildNumber + ".jar");
			File copiedAppFile = new File(this.baseDeployDir + appName + File.separatorChar + "common/lib" + File.separatorChar + "application-lib" +".jar");
			if(appOriginFile.exists() != true) 
				return null;

			FileUtil.copy(appOriginFile, copiedAppFile);
			
			deployCommonLibPath = copiedAppFile.getAbsolutePath();
			return deployCommonLibPath;
			
		} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[JenkinsSgDeploy] copyAppBuildToDeployCommonLibJar Fail !!");
		}
	}

	/**
	 * The application DTO jar is renamed to application-dto.jar under <app>/common/dto and
	 * returned as an absolute path. A missing source returns null.
	 */
	private String copyAppBuildToDeployDtoJar() throws Throwable {
		String deployDtoPath = null;
		try {
			File dtoOriginFile = new File(appBaseBinaryDir + appName + "-dto-" + buildNumber + ".jar");
			File copiedDtoFile = new File(this.baseDeployDir+appName+File.separatorChar+"common/dto" +File.separatorChar +"application-dto" +".jar" );
			if(dtoOriginFile.exists() != true) 
				return null;

			FileUtil.copy(dtoOriginFile, copiedDtoFile);
			
			deployDtoPath = copiedDtoFile.getAbsolutePath();
			return deployDtoPath;
			
		} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployDtoJar", "[JenkinsSgDeploy] copyAppBuildToDeployDtoJar Fail !!");
		}
	}
	/**
	 * Rows are deleted by project name and build number. Zero deleted rows are only logged and do
	 * not count as an error.
	 */
	private void deleteBuildRscInfo(BuildResourceInfoDof rscInfoDof) {
		rscInfoDof.setFullQuery(BuildResourceInfoDof.FULLQUERY.DELETE_BUILD_RSC_INFO);
		rscInfoDof.set_projectName(projectName);
		rscInfoDof.set_buildNumber(buildNumber);
		if (rscInfoDof.remove(true) == 0) {
			logger.info("[JenkinsClzDeployRequest] - {0} delete build resource zero!!");
		}
		
	}

}
