/*
 * Deploys one built application and its service groups to the runtime nodes of a target host. It
 * copies build outputs into a deploy directory and hands them to AppDeployUtil and SgDeployUtil.
 * service reads the request, derives build and deploy paths into instance fields, checks them, and
 * then picks one of two orders. If the application is not yet on the first node, it deploys the
 * application and then each listed service group; otherwise it handles the service groups first
 * and then hot-deploys the application. The private copy helpers read those fields, so they only
 * give correct paths after service has set them, and each return path ends the transaction begun
 * at the start.
 */
package com.renmeno.proobject.devserver.slm.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.deploy.util.AppDeployUtil;
import com.renmeno.proobject.devserver.deploy.util.SgDeployUtil;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.devserver.dto.SlmAppSgDeployServiceDTO;
import com.renmeno.proobject.devserver.master.dof.NodeForGdvDof;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.master.dto.NodeInfoGdvDTO;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the paths of the current request in fields that service fills and the copy helpers read,
 * so an instance carries state from service into those helper calls.
 */
public class SlmAppSgDeploy implements
ServiceObject<SlmAppSgDeployServiceDTO, SlmAppSgDeployServiceDTO> {
private ProObjectLogger logger = ServiceLogger.getLogger();
/**
 * Resolved from the application name through ResourceInfoUtil and written into the cloned request
 * DTO, which the deploy utilities receive.
 */
private String appId = null;
private String appName = null;
/**
 * Job build number and job name from the request; both become path segments in every build and
 * deploy path, e.g. project "p", build "7" gives ".../_jar/p/7/".
 */
private String buildNumber = null;
private String projectName = null;
/**
 * Build output root for this job run: BUILD_DIR/_jar/p/7/; parent of baseBinaryDir.
 */
private String baseDir = null;
/**
 * Folder whose subfolders hold each service group's build output, e.g.
 * BUILD_DIR/_jar/p/7/a/servicegroup/ for application "a"; the service group helpers append the
 * group name to it.
 */
private String baseBinaryDir = null;
/**
 * Deploy staging root, DEPLOY_FILE_BASE_PATH + "_jar/p/7/"; service group jars and config files
 * are copied under it, and doAfterWorking deletes it.
 */
private String baseDeployDir = null;
/**
 * Application build outputs sit under an extra "application" level:
 * BUILD_DIR/_jar/p/application/7/, with appBaseBinaryDir adding "a/" below it.
 */
private String appBaseDir = null;
private String appBaseBinaryDir = null;
/**
 * Same as appBaseBinaryDir plus "config/"; makeAppXmlFileFromGit reads application.xml from here.
 */
private String appConfigFromBuildFilePath = null;
long gdvNum;

@Override
public SlmAppSgDeployServiceDTO service(SlmAppSgDeployServiceDTO input) throws Throwable {
    // Single result object returned on every path; failures set isSuccess false and an errorMsg,
    // and the success path also fills serviceGroupNameProperty with the per-node result text.
    SlmAppSgDeployServiceDTO outputDto = new SlmAppSgDeployServiceDTO();
    try {
        // The transaction begun here is rolled back before each early return and in the outer
        // catch, and committed only at the normal end.
        TxMgr.getInstance().begin();
        logger.info("SlmAppSgDeploy is start");
        // Parameter 구성.
        Boolean isHot = true;
        // isHot stays true unless this setting is exactly "TRUE" (case-sensitive), so "true" or
        // the empty default leave it true; the flag is passed only to the two hot-deploy calls.
        String FILE_TRANSFER_ONLY_FOR_HOTDEPLOY = ConfigMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "");
        logger.info("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY : " + FILE_TRANSFER_ONLY_FOR_HOTDEPLOY);
        if (FILE_TRANSFER_ONLY_FOR_HOTDEPLOY.equals("TRUE")) {
        	isHot = false;
    	}
        
        String dataSource = ConfigUtil.get_CfgMgr_datasource();
        // Used only for name-to-id lookups of the application and of each service group.
        SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);

        SlmAppSgDeployServiceDTO inputJenkinsDeployServiceDto = new SlmAppSgDeployServiceDTO();
        // Working copy of the request that the deploy utilities receive; application id and name
        // are set once, while service group name and id are overwritten on each loop pass, so each
        // call sees the group being handled at that moment.
        inputJenkinsDeployServiceDto.clone(input);
        this.buildNumber = input.getJobBuildNumber();
        this.projectName = input.getJenkinsJobName();
        this.appName = input.getApplicationName();
        appId = ResourceInfoUtil.getAppId(depBlobDof, this.appName);
        inputJenkinsDeployServiceDto.setApplicationId(appId);
        inputJenkinsDeployServiceDto.setApplicationName(appName);
        
		// Both lists are passed into every deploy call and replaced by what the call returns; at
		// the end they are turned into the result text.
		List<DeployNodeDTO> deploySgResultNodeList = new ArrayList<DeployNodeDTO>();
		List<DeployNodeDTO> deployAppResultNodeList = new ArrayList<DeployNodeDTO>();

        String deployRequestTime = TimeUtil.getCurrentTime();
        // One request id is shared by every application and service group deploy call of this run,
        // while each of those gets its own DeployStatDTO id.
        String deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input, new Object());
        // With project "p", build "7" and application "a": baseDir is BUILD_DIR/_jar/p/7/ and
        // baseBinaryDir is BUILD_DIR/_jar/p/7/a/servicegroup/.
        baseDir = new StringBuilder().append(MasterCommVar.BUILD_DIR)
                    .append(File.separatorChar).append("_jar/")
                    .append(this.projectName).append(File.separatorChar)
                    .append(this.buildNumber).append(File.separatorChar)
                    .toString();
        baseBinaryDir = new StringBuilder().append(this.baseDir)
                    .append(appName).append(File.separatorChar).append("servicegroup")
                    .append(File.separatorChar).toString();

        // With the same values: appBaseDir is BUILD_DIR/_jar/p/application/7/ and appBaseBinaryDir
        // is BUILD_DIR/_jar/p/application/7/a/.
        appBaseDir = new StringBuilder().append(MasterCommVar.BUILD_DIR)
                .append(File.separatorChar).append("_jar/")
                .append(this.projectName).append(File.separatorChar)
                .append("application").append(File.separatorChar)
                .append(this.buildNumber).append(File.separatorChar)
                .toString();
        appBaseBinaryDir = new StringBuilder().append(this.appBaseDir)
                .append(appName).append(File.separatorChar)
                .toString();
        appConfigFromBuildFilePath = new StringBuilder().append(MasterCommVar.BUILD_DIR)
	        		.append(File.separatorChar).append("_jar/")
	        		.append(this.projectName).append(File.separatorChar)
	        		.append("application").append(File.separatorChar)
	        		.append(this.buildNumber).append(File.separatorChar)
	        		.append(appName).append(File.separatorChar)
	        		.append("config").append(File.separatorChar)
                	.toString();

        // No separator is put between DEPLOY_FILE_BASE_PATH and "_jar/", so the constant's own
        // ending forms the folder name; the application jar helpers depend on this when they strip
        // "_deploy_jar/p/7/" from this path.
        baseDeployDir = new StringBuilder().append(MasterCommVar.DEPLOY_FILE_BASE_PATH)
                .append("_jar/")
                .append(this.projectName).append(File.separatorChar)
                .append(this.buildNumber).append(File.separatorChar)
                .toString();

        // These parent directories exist only to anchor the containment checks below.
        String buildJarDir = new StringBuilder().append(MasterCommVar.BUILD_DIR)
                    .append(File.separatorChar).append("_jar/").toString();
        String projectBuildDir = new StringBuilder().append(buildJarDir)
                    .append(this.projectName).append(File.separatorChar).toString();
        String deployJarDir = new StringBuilder().append(MasterCommVar.DEPLOY_FILE_BASE_PATH)
                    .append("_jar/").toString();
        String projectDeployDir = new StringBuilder().append(deployJarDir)
                    .append(this.projectName).append(File.separatorChar).toString();
        // Each check requires the child to lie strictly below its parent after canonicalization,
        // so any job name, build number or application name that steps out with "..", or that is
        // empty, fails here. For example, projectName "" makes projectBuildDir BUILD_DIR/_jar//,
        // which canonicalizes to the same path as buildJarDir, and isInside returns false.
        if (!isInside(buildJarDir, projectBuildDir) || !isInside(projectBuildDir, baseDir)
                || !isInside(projectBuildDir, appBaseDir) || !isInside(baseDir, baseBinaryDir)
                || !isInside(appBaseDir, appBaseBinaryDir)
                || !isInside(deployJarDir, projectDeployDir) || !isInside(projectDeployDir, baseDeployDir)
                || !isInside(baseDeployDir, baseDeployDir + appName + File.separatorChar)) {
                logger.info("[" + this.getClass().getName() + "] Invalid deploy path for project ["
                                + this.projectName + "], build [" + this.buildNumber + "], application [" + appName + "].");
                // Rejected before anything has been copied, so this exit rolls back without
                // calling doAfterWorking.
                outputDto.setErrorMsg("Invalid deploy path.");
                outputDto.setIsSuccess(false);
                TxMgr.getInstance().rollback();
                return outputDto;
        }

        // Names of service groups that were skipped; a ";" is appended before each name. If the
        // list is not empty at the end, the whole result is reported as failed even when other
        // groups deployed.
        StringBuilder failToDeploySgNames = new StringBuilder();

        /* 1. 타겟 서버에 배포를 하기 위해, 설치된 모든 노드 리스트를 가져온다. */
        List<DeployNodeDTO> targetServerNodeList = new ArrayList<DeployNodeDTO>();
        // Loads the runtime nodes registered for the request's target IP and maps each row to a
        // DeployNodeDTO carrying node id, host, TCP port and file port.
        NodeForGdvDof nodeDof = new NodeForGdvDof(ConfigUtil.get_CfgMgr_datasource());
        nodeDof.setHost(inputJenkinsDeployServiceDto.getTarget_ip());
        nodeDof.setFullQuery(NodeForGdvDof.FULLQUERY.SELECT_RUNTIME_NODE);
        List<NodeInfoGdvDTO> allNodeList = nodeDof.getDataObjectList();
        
        for(NodeInfoGdvDTO nodeDto : allNodeList) {
            DeployNodeDTO resultNode = new DeployNodeDTO();
            resultNode.setNodeId(nodeDto.getNode_id());
            resultNode.setNodeIp(nodeDto.getHost());
            resultNode.setNodeTcpPort(nodeDto.getTcp_port());
            resultNode.setNodeFilePort(nodeDto.getFile_port());
            targetServerNodeList.add(resultNode);
        }

        // With no runtime node there is nothing to deploy to, so the request fails; staging
        // cleanup still runs.
        if(targetServerNodeList.size() < 1) {
                logger.info("[" + this.getClass().getName() + "] There are no nodes that Deploy server.");
                outputDto.setErrorMsg("There are no nodes that Deploy server.");
                outputDto.setIsSuccess(false);
                doAfterWorking();
                TxMgr.getInstance().rollback();
                return outputDto;
        		
        } else {

	            /* 1-2. 배포 히스토리 정보 성정*/
	            DeployStatDTO appDeployStatDto = new DeployStatDTO();
	            
	            // if ture appication is deployed
	            boolean IsAppDeployed = true;
	            
	            // Stat record for the application deploy, with its own id derived from the start
	            // time, node list and request.
	            String appDeployStartTime = TimeUtil.getCurrentTime();
	            String appDeployId = SystemUtil.genDeployHistoryGuid(appDeployStartTime, targetServerNodeList, (Object)(input), new Object());
	            appDeployStatDto.setDeploy_id(appDeployId);


	            // Only the first node is asked whether the application is already deployed, and
	            // that answer chooses the branch for all nodes: not deployed gives DEPLOY and the
	            // application-first order, deployed gives HOTDEPLOY and the groups-first order.
	            if(!AppDeployUtil.isDeployedSml(inputJenkinsDeployServiceDto.getApplicationId(), targetServerNodeList.get(0).getNodeId())) {
	            	IsAppDeployed = false;
	            	appDeployStatDto.setDeploy_type("DEPLOY");
	            } else {
	            	IsAppDeployed = true;
	            	appDeployStatDto.setDeploy_type("HOTDEPLOY");
	            }
	            // Deploy-side config folder for the application, baseDeployDir + "a/config/";
	            // application.xml is copied into it in both branches.
	            String appConfigDeployPath = new StringBuilder().append(this.baseDeployDir)
	                            .append(appName).append(File.separatorChar)
	                            .append("config").append(File.separatorChar).toString();
	            
	            /* 2. 정의된 어플리케이션을 조회 후 배포를 수행 : AppDeployUtil 위임 */
	            if(!IsAppDeployed) {
	                    // ------------------------------------------------------------------------------------
	                    // APPLICATION DEPLOY && SERVICE GROUPS DEPLOY // if application didn't deployed
	                    // ------------------------------------------------------------------------------------
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + " ");
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + "APPLICATION DEPLOY && SERVICE GROUPS DEPLOY ");
	                    
	                    /* Application ServiceGroup 배포를 위한 파라미터 세팅 */
	                    /* App.xml copy from config */
	                    File appXmlFile = null;
	                    // A first deploy needs application.xml, the common lib jar and the dto
	                    // jar; if any one is missing, the whole request stops with cleanup and
	                    // rollback before any node is contacted.
	                    appXmlFile = makeAppXmlFileFromGit(appConfigDeployPath);
	                    if(appXmlFile == null) {
	                            logger.info("[" + this.getClass().getName() + "] " + "not exist Application.xml file");
	                            outputDto.setErrorMsg("not exist Application.xml file");
	                            outputDto.setIsSuccess(false);
	                            doAfterWorking();
	                            TxMgr.getInstance().rollback();
	                            return outputDto;
	                    }
	                    /* App.jar copy from config */
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + " ");
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + "APPLICATION [" + appName + "] DEPLOY");
	                    String appCommonLibJarPath = copyAppBuildToDeployCommonLibJar();
	                    if(appCommonLibJarPath == null) {
	                            logger.info("[" + this.getClass().getName() + "] " + "[" + appName
	                                            + "] builded appCommonLibJar is null.");
	                            outputDto.setErrorMsg("[SlmAppSgDeploy] [" + appName
	                                            + "] builded appCommonLibJar is null.");
	                            outputDto.setIsSuccess(false);
	                            doAfterWorking();
	                            TxMgr.getInstance().rollback();
	                            return outputDto;
	                    }
	                    
	                    /* AppDTO.jar copy from config */
	                    String appDtoJarPath = copyAppBuildToDeployDtoJar();
							if (appDtoJarPath == null) {
								logger.info("[" + this.getClass().getName() + "] " + "[" + appName
										+ "] builded appDtoJarPath is null.");
								outputDto.setErrorMsg(
										"[SlmAppSgDeploy] [" + appName + "] builded  appDtoJarPath is null.");
								outputDto.setIsSuccess(false);
								doAfterWorking();
								TxMgr.getInstance().rollback();
								return outputDto;
							}
							logger.info(
									"[" + this.getClass().getName() + "] " + "appXmlFile [" + appXmlFile.getAbsolutePath() + "].");
							logger.info("[" + this.getClass().getName() + "] " + "appCommonLibJarPath ["
									+ appCommonLibJarPath + "].");
							logger.info("[" + this.getClass().getName() + "] " + "appDtoJarPath [" + appDtoJarPath + "].");
							// A throw from the application deploy ends the request here, so no
							// service group is attempted after it.
							AppDeployUtil appDeploy = new AppDeployUtil();
							try {
								deployAppResultNodeList = appDeploy.slmAppJarDeploy(inputJenkinsDeployServiceDto,
										targetServerNodeList, appXmlFile, appCommonLibJarPath, appDtoJarPath,
										deployRequestId, appDeployStatDto, deployAppResultNodeList);
							} catch (Throwable e) {
								logger.info("[" + this.getClass().getName() + "] " + "[" + appName
										+ "] fail to slmAppJarDeploy.");
								outputDto.setErrorMsg(
										"[SlmAppSgDeploy] [" + appName + "] fail to slmAppJarDeploy.");
								outputDto.setIsSuccess(false);
								doAfterWorking();
								TxMgr.getInstance().rollback();
								return outputDto;
							}
	                    /* ServiceGroup Deploy 위임 */

							if (input.getServiceGroupNameProperty() != null) {
								String[] sgArray = input.getServiceGroupNameProperty().split(";");
								for (int i = 0; i < sgArray.length; i++) {
									String sgName = null;
									String sgId = null;
									sgName = sgArray[i];
									if ((sgName != null) && (!"".equals(sgName.trim())) && (sgName.length() >= 1)) {
										// A name that escapes the build or deploy folders (e.g.
										// "../x") is recorded as failed and the loop moves on to
										// the next group.
										if (!isSgPathInside(sgName)) {
											logger.info("[" + this.getClass().getName() + "] " + "ServiceGroup [" + sgName
													+ "]  invalid path, DEPLOY Skip");
											if (failToDeploySgNames.length() > -1) failToDeploySgNames.append(";");
											failToDeploySgNames.append(sgName);
											continue;
										}
										// Overwrites the shared request DTO with this group's name
										// and the id looked up by name, before the deploy call
										// reads it.
										inputJenkinsDeployServiceDto.setServiceGroupName(sgName);
										sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
										inputJenkinsDeployServiceDto.setServiceGroupId(sgId);
										// Deploy-side config folder for this group, baseDeployDir
										// + "a/sg/config/"; servicegroup.xml is copied there.
										String sgConfigDeployHomePath = new StringBuilder().append(this.baseDeployDir)
												.append(appName).append(File.separatorChar).append(sgName)
												.append(File.separatorChar).append("config").append(File.separatorChar)
												.toString();

										// Every group in this branch is typed DEPLOY, because the
										// application itself was just deployed for the first time.
										DeployStatDTO sgDeployStatDto = null;
										sgDeployStatDto = new DeployStatDTO();
										String sgDeployStartTime = TimeUtil.getCurrentTime();
										String sgDeployId = SystemUtil.genDeployHistoryGuid(sgDeployStartTime,
												targetServerNodeList, (Object) input, new Object());
										sgDeployStatDto.setDeploy_id(sgDeployId);
										sgDeployStatDto.setDeploy_type("DEPLOY");
										logger.info("[" + this.getClass().getName() + "] " + " ");
										logger.info("[" + this.getClass().getName() + "] " + "ServiceGroup [" + sgName
												+ "]  DEPLOY");
										// Each copy helper returns null when its build file is
										// absent; the three results are checked together below.
										File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);
										String sgJarPath = copySgBuildToDeployJar(sgName);
										String sgDtoJarPath = copySgBuildToDeployDtoJar(sgName);
										logger.info("[" + this.getClass().getName() + "] " + "sgXmlFile ["
												+ (sgXmlFile == null ? null : sgXmlFile.getAbsolutePath()) + "].");
										logger.info("[" + this.getClass().getName() + "] " + "sgJarPath [" + sgJarPath
												+ "].");
										logger.info("[" + this.getClass().getName() + "] " + "sgDtoJarPath ["
												+ sgDtoJarPath + "].");
										// In this branch a group needs all three files; a missing
										// one only skips and records that group, whereas a throw
										// from the deploy call below ends the entire request.
										if ((sgXmlFile == null) || (sgJarPath == null) || (sgDtoJarPath == null)) {
											logger.info("[" + this.getClass().getName() + "] " + "ServiceGroup [" + sgName
													+ "]  DEPLOY Skip");
											logger.info("[" + this.getClass().getName() + "] " + "sgXmlFile ["
													+ (sgXmlFile == null ? null : sgXmlFile.getAbsolutePath()) + "]");
											logger.info("[" + this.getClass().getName() + "] " + "sgJarPath [" + sgJarPath
													+ "]");
											logger.info("[" + this.getClass().getName() + "] " + "sgDtoJarPath ["
													+ sgDtoJarPath + "]");
											
											if (failToDeploySgNames.length() > -1) failToDeploySgNames.append(";");
											failToDeploySgNames.append(sgName);
										} else {
											SgDeployUtil rscDeploy = new SgDeployUtil();
											try {
												deploySgResultNodeList = rscDeploy.slmSgJarDeploy(
														inputJenkinsDeployServiceDto, sgJarPath, sgDtoJarPath, sgXmlFile,
														targetServerNodeList, deployRequestId, sgDeployStatDto,
														deploySgResultNodeList);
											} catch (Throwable e) {
												logger.info("[" + this.getClass().getName() + "] " + "[" + sgName
														+ "] fail to slmSgJarDeploy.");
												
												outputDto.setErrorMsg("[" + this.getClass().getName() + "] " + "["
														+ sgName + "] fail to slmSgJarDeploy.");
												outputDto.setIsSuccess(false);
												doAfterWorking();
												TxMgr.getInstance().rollback();
												return outputDto;
											}

										}
									}
								}
							}
	            } else {
	                    // ---------------------------------------------------
	                    // Application Hot DEPLOY
	                    // ---------------------------------------------------
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + "APPLICATION HOTDEPLOY ");
	                    // Groups-first order for an application that is already deployed; each
	                    // group is checked on its own before the application hot deploy that
	                    // follows the loop.
	                    if(input.getServiceGroupNameProperty() != null) {
	                            String []sgArray = input.getServiceGroupNameProperty().split(";");
	                            for(int i = 0; i < sgArray.length; i++) {
		                                String sgName = null;
		                                String sgId = null;
		                                sgName = sgArray[i];
		                                // Blank entries are skipped silently, as in the first
		                                // branch.
		                                if(sgName == null || "".equals(sgName.trim()) || sgName.length() < 1) {
		                                    continue;
		                                }
		                                // Same path check as in the first branch; a failing group
		                                // is recorded and skipped.
		                                if(!isSgPathInside(sgName)) {
		                                    logger.info("[" + this.getClass().getName()
		                                                    + "]  ServiceGroup [" + sgName + "]  invalid path, DEPLOY Skip");
		                                    if (failToDeploySgNames.length() > -1) failToDeploySgNames.append(";");
		                                    failToDeploySgNames.append(sgName);
		                                    continue;
		                                }
		                                // sgId setting from serviceGroup Name
		                                inputJenkinsDeployServiceDto.setServiceGroupName(sgName);
										sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
		                                inputJenkinsDeployServiceDto.setServiceGroupId(sgId);
		                                
		                                String sgConfigDeployHomePath = new StringBuilder()
		                                                .append(this.baseDeployDir)
		                                                .append(appName).append(File.separatorChar)
		                                                .append(sgName).append(File.separatorChar)
		                                                .append("config").append(File.separatorChar).toString();
		
		                                boolean IsSgDeployed = true;
		                                DeployStatDTO sgDeployStatDto = null;
		                                sgDeployStatDto = new DeployStatDTO();
		                                
		                                // Each group gets its own stat id and its own deployed
		                                // check against the first node, so within one request some
		                                // groups can be hot-deployed while others get a full
		                                // deploy.
		                                String sgDeployStartTime = TimeUtil.getCurrentTime();
		                                String sgDeployId = SystemUtil.genDeployHistoryGuid(sgDeployStartTime, targetServerNodeList, (Object)(input), new Object());
		                                sgDeployStatDto.setDeploy_id(sgDeployId);
	                                // 하나의 노드만을 넘겨준다.
	                                if(!SgDeployUtil.isDeployedSml(inputJenkinsDeployServiceDto.getServiceGroupId(), targetServerNodeList.get(0).getNodeId())) {
	                                    sgDeployStatDto.setDeploy_type("DEPLOY");
	                                    IsSgDeployed = false;
	                                } else {
	                                    sgDeployStatDto.setDeploy_type("HOTDEPLOY");
	                                    IsSgDeployed = true;
	                                }
	                                logger.info("[" + this.getClass().getName() + "] " + " ");
	                                logger.info("[" + this.getClass().getName() + "] " + "ServiceGroup [" + sgName + "]  " + sgDeployStatDto.getDeploy_type());
	                                // For an existing group, a missing servicegroup.xml does not
	                                // stop the hot deploy: the null file is passed on, and the jar
	                                // paths are passed as returned, null included.
	                                if(IsSgDeployed) {
		                                    File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);
		                                    if(sgXmlFile == null) {
		                                        logger.info("[" + this.getClass().getName() + "] " + "servicegroup.xml skip to hotdeploy");
		                                    } else {
		                                        logger.info("[" + this.getClass().getName() + "] " + "servicegroup.xml hotdeploy");
		                                    }
		                                    
		                                    String sgJarPath = copySgBuildToDeployJar(sgName);
		                                    String sgDtoJarPath = copySgBuildToDeployDtoJar(sgName);
		                                    logger.info("[" + this.getClass().getName() + "] "
		                                                    + "sgXmlFile [" + (sgXmlFile == null ? null : sgXmlFile.getAbsolutePath()) + "].");
		                                    logger.info("[" + this.getClass().getName() + "] "
		                                                    + "sgJarPath [" + sgJarPath + "].");
		                                    logger.info("[" + this.getClass().getName() + "] "
		                                                    + "sgDtoJarPath [" + sgDtoJarPath + "].");
		                                    
		                                    // The hot-deploy call also receives isHot from the
		                                    // FILE_TRANSFER_ONLY_FOR_HOTDEPLOY setting; a throw
		                                    // ends the whole request.
		                                    SgDeployUtil rscDeploy = new SgDeployUtil();
		                                    try {
		                                    		deploySgResultNodeList = 
		                                    				rscDeploy.slmSgJarHotDeploy(inputJenkinsDeployServiceDto,
																					sgJarPath, sgDtoJarPath, sgXmlFile,
																					targetServerNodeList, deployRequestId, sgDeployStatDto, deploySgResultNodeList, isHot);
		                                    } catch (Throwable e) {
		                                            logger.info("[" + this.getClass().getName() + "] " + "[" + sgName + "] fail to slmSgJarHotDeploy.");
		                                            
		                                            outputDto.setErrorMsg("[" + this.getClass().getName()
		                                                            + "]  [" + sgName + "] fail to slmSgJarHotDeploy.");
		                                            outputDto.setIsSuccess(false);
		                                            doAfterWorking();
		                                            TxMgr.getInstance().rollback();
		                                            return outputDto;
		                                    }
	                                } else {
	                                        // ---------------------------------------------------
	                                        // ServiceGroup DEPLOY 
	                                        // ---------------------------------------------------
	                                        logger.info("[" + this.getClass().getName() + "] " + " ");
	                                        // A group that is new within an existing application
	                                        // needs only servicegroup.xml to proceed; the jar
	                                        // paths go to slmSgJarDeploy as returned.
	                                        File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);
	                                        String sgJarPath = copySgBuildToDeployJar(sgName);
	                                        String sgDtoJarPath = copySgBuildToDeployDtoJar(sgName);
	                                        logger.info("[" + this.getClass().getName() + "] "
	                                                        + "sgXmlFile [" + (sgXmlFile == null ? null : sgXmlFile.getAbsolutePath()) + "].");
	                                        logger.info("[" + this.getClass().getName() + "] "
	                                                        + "sgJarPath [" + sgJarPath + "].");
	                                        logger.info("[" + this.getClass().getName() + "] "
	                                                        + "sgDtoJarPath [" + sgDtoJarPath + "].");
	                                        
	                                        // A missing servicegroup.xml skips the group and
	                                        // records it as failed, and the loop continues.
	                                        if(sgXmlFile == null) {
	                                            logger.info("[" + this.getClass().getName()
	                                                            + "]  ServiceGroup [" + sgName + "]  DEPLOY Skip");
	                                            // failToDeploySgNames
	                                            if (failToDeploySgNames.length() > -1) failToDeploySgNames.append(";");
	                                            failToDeploySgNames.append(sgName);
	                                        } else {
	                        	                    try {
	                        	                    	SgDeployUtil rscDeploy = new SgDeployUtil();
	                        							deploySgResultNodeList = rscDeploy.slmSgJarDeploy(inputJenkinsDeployServiceDto, sgJarPath, sgDtoJarPath,
	                        								sgXmlFile, targetServerNodeList, deployRequestId, sgDeployStatDto, deploySgResultNodeList);
	                        							
	                        						} catch (Throwable e) {
	                        							logger.info("[" + this.getClass().getName() + "] " + " [" + sgName
	                        									+ "] fail to slmSgJarDeploy.");
	                        				
	                        							outputDto.setErrorMsg(
	                        									"[SlmAppSgDeploy] [" + sgName + "] fail to slmSgJarDeploy.");
	                        							outputDto.setIsSuccess(false);
	                        							doAfterWorking();
	                        							TxMgr.getInstance().rollback();
	                        							return outputDto;
	                        						}
	                                        }
	                                }
	                            }
	                    }
	                    // ---------------------------------------------------------------------------------------------------
	                    //  this phase Application is deployed 
	                    //Application Hot Deploy
	                    // ---------------------------------------------------------------------------------------------------
	                    logger.info("[" + this.getClass().getName()
	                                    + "]  ");
	                    logger.info("[" + this.getClass().getName()
	                                    + "] APPLICATION [" + appName + "] DEPLOY");
	                    /* Application ServiceGroup 배포를 위한 파라미터 세팅 */
	                    /* App.xml copy from config */
	                    File appXmlFile = null;
	                    // The application is hot-deployed only after every listed group has been
	                    // handled; application.xml is still required here.
	                    appXmlFile = makeAppXmlFileFromGit(appConfigDeployPath);
	                    if(appXmlFile == null) {
	                            logger.info("[" + this.getClass().getName()
	                                            + "] "
	                                            + "not exist Application.xml file");
	                            outputDto.setErrorMsg("not exist Application.xml file");
	                            outputDto.setIsSuccess(false);
	                            doAfterWorking();
	                            TxMgr.getInstance().rollback();
	                            return outputDto;
	                    }
	                    logger.info("[" + this.getClass().getName()
	                                    + "] " + " Application.xml hotdeploy");
	                    // Unlike the first-deploy branch, null jar paths do not stop the run here;
	                    // the values are passed to slmAppJarHotDeploy as they are.
	                    String appCommonLibJarPath = copyAppBuildToDeployCommonLibJar();
	                    String appDtoJarPath = copyAppBuildToDeployDtoJar();
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + "appXmlFile [" + appXmlFile.getAbsolutePath() + "].");
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + "appCommonLibJarPath [" + appCommonLibJarPath + "].");
	                    logger.info("[" + this.getClass().getName() + "] "
	                                    + "appDtoJarPath [" + appDtoJarPath + "].");
	                    // A throw from the application hot deploy rolls back and reports failure
	                    // even if service groups were already sent to the nodes.
	                    AppDeployUtil appDeploy = new AppDeployUtil();
	                    try {
	                    	deployAppResultNodeList = appDeploy.slmAppJarHotDeploy(targetServerNodeList, inputJenkinsDeployServiceDto,appXmlFile,
																							appCommonLibJarPath, appDtoJarPath, deployRequestId,
																							appDeployStatDto, deployAppResultNodeList, isHot);
	                    } catch (Throwable e) {
	                            outputDto.setErrorMsg("[" + this.getClass().getName()
	                                            + "] " + "[" + appName + "] fail to slmAppJarHotDeploy.");
	                            outputDto.setIsSuccess(false);
	                            doAfterWorking();
	                            TxMgr.getInstance().rollback();
	                            return outputDto;
	                    }
        }
        }
        // Staging cleanup runs once, after all deploy calls have finished and before the result is
        // built.
        doAfterWorking();
        // Result text is each application node description in parentheses, then "||" only if there
        // are service group results, then each of those, e.g. "(n1)(n2)||(s1)"; it is returned in
        // serviceGroupNameProperty.
        StringBuilder stb = new StringBuilder();
        for(int i = 0; i<deployAppResultNodeList.size(); i++) {
        	DeployNodeDTO appResult = deployAppResultNodeList.get(i);
        	stb.append("(");
        	stb.append(appResult.getDescription());
        	stb.append(")");
        }
        
        if(deploySgResultNodeList.size() > 0) {
        	stb.append("||");
        }
        for(int i = 0; i<deploySgResultNodeList.size(); i++) {
        	DeployNodeDTO sgResult = deploySgResultNodeList.get(i);
        	stb.append("(");
        	sgResult.getDescription();
        	stb.append(sgResult.getDescription());
        	stb.append(")");
        }
        logger.info("[" + this.getClass().getName() + "] "  + "RESULT [" + stb.toString() + "].");
        outputDto.setServiceGroupNameProperty(stb.toString());
        // Skipped groups turn the result into a failure, but the transaction is still committed
        // below.
        if (failToDeploySgNames.length() > 0) {
        	outputDto.setErrorMsg("Fail to deploy service groups [" + failToDeploySgNames.toString() + "]. ");
        	outputDto.setIsSuccess(false);
        } else {
        	outputDto.setIsSuccess(true);
        }
        TxMgr.getInstance().commit();
        logger.info("SlmAppSgDeploy is finished");
    } catch (Throwable e) {
            outputDto.setIsSuccess(false);
            outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
            TxMgr.getInstance().rollback();
            logger.severe(Throwables.getStackTraceAsString(e));
    }
    return outputDto;
}

/**
 * Copies application.xml from the build config directory to the given deploy path.
 * @return the copied file, or null if application.xml does not exist in the build
 * @throws Throwable if copying fails
 */
private File makeAppXmlFileFromGit(String targetAppXmlFilePath) throws Throwable {
    File copiedConfigFile = null;
    try {
            String configPath = appConfigFromBuildFilePath;
            File configOriginFile = new File(new StringBuilder().append(configPath)
                            .append("application.xml").toString());
            
            // Returns before any target is built, so the caller's null check stops the deploy with
            // no copy made.
            if(!configOriginFile.exists()) {
                    return null;
            }
            
            copiedConfigFile = new File(new StringBuilder().append(targetAppXmlFilePath)
                            .append("application.xml").toString());
            // The target name is appended directly to targetAppXmlFilePath, so that path must end
            // with a separator; both callers pass appConfigDeployPath, which does.
            FileUtil.copy(configOriginFile, copiedConfigFile);
    } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "["
                            + this.getClass().getName()
                            + "] copyAppBuildToDeployCommonLibJar Fail !!");
    }
    return copiedConfigFile;
}

/**
 * Copies the application jar a-7.jar from appBaseBinaryDir into the application's common/lib
 * folder as application-lib.jar and returns the absolute path of the copy, or null if the build
 * jar is absent.
 */
private String copyAppBuildToDeployCommonLibJar() throws Throwable {
    String deployCommonLibPath = null;
    try {
            File appOriginFile = new File(new StringBuilder().append(appBaseBinaryDir)
                            .append(appName).append("-").append(buildNumber).append(".jar")
                            .toString());
            // The replace cuts "_deploy_jar/p/7/" out of baseDeployDir, e.g. /d/_deploy_jar/p/7/
            // becomes /d/ and the target /d/a/common/lib/application-lib.jar. If baseDeployDir
            // does not contain that exact text, it is used unchanged.
            File copiedAppFile = new File(new StringBuilder().append(
							this.baseDeployDir.replace("_deploy_jar" + File.separatorChar + this.projectName + File.separatorChar
							+ this.buildNumber + File.separatorChar, "")).append(appName)
							.append(File.separatorChar).append("common/lib").append(File.separatorChar)
							.append("application-lib").append(".jar").toString());
            // The target path is built first, but nothing is copied and null is returned if the
            // source jar is missing.
            if(!appOriginFile.exists()) {
            	return null;
            }
            FileUtil.copy(appOriginFile, copiedAppFile);
            deployCommonLibPath = copiedAppFile.getAbsolutePath();
    } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "["
                            + this.getClass().getName()
                            + "] copyAppBuildToDeployCommonLibJar Fail !!");
    }
    return deployCommonLibPath;
}

/**
 * Same pattern as copyAppBuildToDeployCommonLibJar for a-dto-7.jar, copied to the trimmed deploy
 * root + "a/common/dto/application-dto.jar"; returns the absolute path, or null if the build jar
 * is absent.
 */
private String copyAppBuildToDeployDtoJar() throws Throwable {
	String deployDtoPath = null;
	try {
			File dtoOriginFile = new File(new StringBuilder().append(appBaseBinaryDir)
						.append(appName).append("-dto-").append(buildNumber).append(".jar").toString());
			File copiedDtoFile = new File(
					new StringBuilder().append(this.baseDeployDir.replace("_deploy_jar" + File.separatorChar
							+ this.projectName + File.separatorChar + this.buildNumber + File.separatorChar, ""))
									.append(appName).append(File.separatorChar).append("common/dto")
									.append(File.separatorChar).append("application-dto").append(".jar").toString());
						
			if(!dtoOriginFile.exists()){
				return null;
			}
			FileUtil.copy(dtoOriginFile, copiedDtoFile);
			deployDtoPath = copiedDtoFile.getAbsolutePath();
	} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployDtoJar", "["
							+ this.getClass().getName() + "] copyAppBuildToDeployDtoJar Fail !!");
	}
	return deployDtoPath;
}

/**
 * Copies baseBinaryDir + "sg/config/servicegroup.xml" to the given target and returns the target
 * File, or null if the source is absent; copy failures become a ProObjectException.
 */
private File copySgXmlFileToDeploy(String targetSgXmlFile, String sgName) throws Throwable {
    File copiedConfigFile = null;
    try {
            String configPath = new StringBuilder().append(baseBinaryDir)
                            .append(sgName).append(File.separatorChar)
                            .append("config").append(File.separatorChar)
                            .toString();
            File configOriginFile = new File(new StringBuilder().append(configPath)
                            .append("servicegroup.xml").toString());
            copiedConfigFile = new File(targetSgXmlFile);
            if(!configOriginFile.exists()) {
            	return null;
            }
            FileUtil.copy(configOriginFile, copiedConfigFile);
    } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "["
                            + this.getClass().getName()
                            + "] copyAppBuildToDeployCommonLibJar Fail !!");
    }
    return copiedConfigFile;
}

/**
 * Copies baseBinaryDir + "sg/sg-7.jar" to baseDeployDir + "sg/sg-7.jar" and returns that target
 * path as built, not made absolute, or null if the source jar is absent.
 */
private String copySgBuildToDeployJar(String sgName) throws Throwable {
    String deployCommonLibPath = null;
    try {
            String binaryPath = new StringBuilder().append(baseBinaryDir)
                            .append(sgName).append(File.separatorChar)
                            .toString();
            File sgOriginFile = new File(new StringBuilder().append(binaryPath)
                            .append(sgName).append("-").append(buildNumber)
                            .append(".jar").toString());
            File copiedSgFile = new File(new StringBuilder().append(baseDeployDir)
                            .append(sgName).append(File.separatorChar)
                            .append(sgName).append("-").append(buildNumber)
                            .append(".jar").toString());
            if(!sgOriginFile.exists()) {
            	return null;
            }
            FileUtil.copy(sgOriginFile, copiedSgFile);
            deployCommonLibPath = new StringBuilder().append(baseDeployDir)
                            .append(sgName).append(File.separatorChar)
                            .append(sgName).append("-").append(buildNumber)
                            .append(".jar").toString();
    } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "["
                            + this.getClass().getName()
                            + "] copyAppBuildToDeployCommonLibJar Fail !!");
    }
    return deployCommonLibPath;
}

/**
 * Copies baseBinaryDir + "sg/sg-dto-7.jar" to baseDeployDir + "sg/dto/sg-dto-7.jar" and returns
 * that target path, or null if the source is absent.
 */
private String copySgBuildToDeployDtoJar(String sgName) throws Throwable {
	String deployDtoPath = null;
	try {
			String binaryPath = new StringBuilder().append(baseBinaryDir)
							.append(sgName).append(File.separatorChar)
							.toString();
			File dtoOriginFile = new File(new StringBuilder().append(binaryPath)
							.append(sgName).append("-dto-").append(buildNumber)
							.append(".jar").toString());
			File copiedDtoFile = new File(new StringBuilder().append(baseDeployDir)
							.append(sgName).append(File.separatorChar)
							.append("dto").append(File.separatorChar)
							.append(sgName).append("-dto-").append(buildNumber)
							.append(".jar").toString());
			if(!dtoOriginFile.exists()) {
				return null;
			}
			FileUtil.copy(dtoOriginFile, copiedDtoFile);
			deployDtoPath = new StringBuilder().append(baseDeployDir)
							.append(sgName).append(File.separatorChar)
							.append("dto").append(File.separatorChar)
							.append(sgName).append("-dto-").append(buildNumber)
							.append(".jar").toString();
	} catch (Throwable e) {
			e.printStackTrace();
			throw new ProObjectException("copyAppBuildToDeployDtoJar", "["
							+ this.getClass().getName()
							+ "] copyAppBuildToDeployDtoJar Fail !!");
	}
	return deployDtoPath;
}

/**
 * Removes the deploy directory (baseDeployDir) when DELETE_DEPLOY_JAR_FILE is "true" (the default).
 */
private void doAfterWorking() {
    logger.info("[" + this.getClass().getName() + "] "
                    + "------------------------------");
    logger.info("[" + this.getClass().getName() + "] "
                    + "doAfterWorking start.");
    logger.info("[" + this.getClass().getName() + "] "
                    + "------------------------------");
    try {
    		// The setting is lower-cased before the test, so "TRUE" or "True" also delete, and any
    		// other value keeps the staged files. Exceptions here are printed and not propagated,
    		// so cleanup does not change the deploy result.
    		String deleteDeployJarFileYn = ConfigMgr.getString("DELETE_DEPLOY_JAR_FILE", "true").toLowerCase();
    		if(deleteDeployJarFileYn.equals("true")) {
                removeDeployDir(baseDeployDir);
            }
    } catch (Exception e) {
            e.printStackTrace();
    }
    logger.info("[" + this.getClass().getName() + "] "
                    + "------------------------------");
    logger.info("[" + this.getClass().getName() + "] "
                    + "doAfterWorking end.");
    logger.info("[" + this.getClass().getName() + "] "
                    + "------------------------------");
    return;
}

/**
 * Compares canonical paths and requires the target to start with the base plus a separator, so
 * only strictly nested paths pass. For example, base /b/_jar with target /b/_jar/p/ passes,
 * /b/_jar/../x resolves to /b/x and fails, and a target equal to the base fails. Canonicalization
 * can throw IOException, which propagates to service's outer catch.
 */
private static boolean isInside(String baseDir, String path) throws IOException {
	String base = new File(baseDir).getCanonicalPath();
	String target = new File(path).getCanonicalPath();
	return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
}

/**
 * A group name must stay strictly inside the service group build folder, the deploy root and the
 * application's deploy folder. For example, "../x" resolves outside baseBinaryDir and returns
 * false.
 */
private boolean isSgPathInside(String sgName) throws IOException {
	String appDeployDir = baseDeployDir + appName + File.separatorChar;
	return isInside(baseBinaryDir, baseBinaryDir + sgName + File.separatorChar)
			&& isInside(baseDeployDir, baseDeployDir + sgName + File.separatorChar)
			&& isInside(appDeployDir, appDeployDir + sgName + File.separatorChar);
}

/**
 * Deletes the tree depth first. If the directory does not exist, listFiles returns null and the
 * length check throws, which the catch only logs.
 */
private void removeDeployDir(String baseDir) {
	File deployDir = new File(baseDir);
	File[] listFile = deployDir.listFiles();
	try{

		if(listFile.length > 0 ){
			for(int i=0; i<listFile.length; i++){
				if(listFile[i].isFile()){
					listFile[i].delete();
				}else{
					removeDeployDir(listFile[i].getPath());
				}
				// For a subdirectory this removes it after the recursive call has emptied it; for
				// a file it repeats the delete above.
				listFile[i].delete();
			}
			// The root is removed only when it had at least one entry, so an already empty
			// directory is left in place.
			deployDir.delete();
		}
	} catch(Throwable e) {
		logger.info("[" + this.getClass().getName() + "] "
				+ "removeDeployDir is failed: " + Throwables.getStackTraceAsString(e));
	}
}
}
