/*
 * Stages the application and service-group jars and XML files that a Jenkins build left under the
 * build directory into a per-build deploy directory. It then hands them to AppDeployUtil and
 * SgDeployUtil, which deploy or hot-deploy them onto the configured test nodes. service first sets
 * the instance fields (build number, project, application and the directories derived from them),
 * and every copy helper reads those fields, so the helpers only work after that setup. A new
 * application is deployed before its service groups. For an application that is already deployed,
 * its service groups are handled first and the application is hot-deployed last. doAfterWorking
 * then removes the staging directory and the build's resource rows, as configured.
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

/**
 * <pre>
 * Jenkins 빌드 결과 Application/ServiceGroup jar 파일을 테스트 서버에 배포
 * </pre>
 */
public class JenkinsAppSgToTestDeploy implements ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {

    private ProObjectLogger logger = ServiceLogger.getLogger();
    
    /**
     * Per-request values taken from the input in service. They are overwritten on each call and
     * read by the private helpers, so they must be set before any helper runs.
     */
    private String appId = null; 
    private String appName = null; 
    private String appLogicalName = null;
    private String buildNumber = null;
    private String projectName = null;
    
    /**
     * Directories derived in service from BUILD_DIR, DEPLOY_FILE_BASE_PATH, project, build number
     * and application name. Each one ends with a separator, so the helpers append file or
     * directory names directly without adding one.
     */
    private String baseDir = null;  
    private String baseBinaryDir = null;
    private String baseDeployDir = null;
    private String appBaseDir = null;
    private String appBaseBinaryDir = null;
    private String appConfigFromBuildFilePath = null;

    
    long gdvNum;


    /**
     * Application 및 ServiceGroup을 테스트 대상 서버에 배포 또는 HOT 배포
     * @param input JenkinsDeployServiceDTO
     * @return JenkinsDeployServiceDTO
     * @exception Throwable if error occurs
     */
    @Override
    public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input) throws Throwable {
        // A single DTO carries the outcome. Every failure return sets isSuccess to false and an
        // error message on it. On the full run its service group name property is reused to carry
        // the per-node result text.
        JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();

        // Only the value true, in any letter case, skips all staging and deploying and reports
        // success straight away. Any other value, including the default false, runs the deploy
        // below.
        if (! ConfigMgr.getString("IS_JENKINS_CLOUD_DEPLOY", "false").toLowerCase().equals("true")){
            String dataSource = ConfigUtil.get_CfgMgr_datasource();
            SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
            DeployRequestHistoryDof depRequestHistoryDof = new DeployRequestHistoryDof(dataSource);
            BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(dataSource);
    
            //dto 초기선언
            JenkinsDeployServiceDTO inputJenkinsDeployServiceDto = new JenkinsDeployServiceDTO();  // Service Parameter DTO 초기 설정
            // Working copy of the request. Its service group name and id are overwritten for each
            // group in the loops below, while input keeps the original values, such as the
            // semicolon-separated service group list that is read later.
            inputJenkinsDeployServiceDto.clone(input);

            //입력정보를 필드에 담아둔다.
            this.buildNumber = input.getJobBuildNumber();
            this.projectName = input.getJenkinsJobName();
            this.appName = input.getApplicationName();
            
            // 0. Application 명으로 application id 및 정보 조회
            appId = ResourceInfoUtil.getAppId(depBlobDof, appName);
            inputJenkinsDeployServiceDto.setApplicationId(appId);
            
            SgDeployBlobDTO appInfo = ResourceInfoUtil.getAppInfo(depBlobDof
                    , appId);
            appLogicalName = appInfo.getLogicalName();
            inputJenkinsDeployServiceDto.setApplicationName(appName);
    
            //Deploy Node 리스트
            List<DeployNodeDTO> deploySgResultNodeList = new ArrayList<DeployNodeDTO>();
            List<DeployNodeDTO> deployAppResultNodeList = new ArrayList<DeployNodeDTO>();
            
            String deployRequestTime = TimeUtil.getCurrentTime();
            // One request id is shared by the application deploy and every service group deploy of
            // this call, so their history entries belong together. Each DeployStatDTO below gets
            // its own deploy id from its own start time.
            String deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input ,new Object());
            
            String jobName = this.projectName+":"+this.buildNumber+":"+deployRequestTime;

            // Example with project shop, build 12 and application order on a system whose
            // separator is a slash: baseDir is BUILD_DIR/_jar/shop/12/, baseBinaryDir is
            // BUILD_DIR/_jar/shop/12/order/servicegroup/, appBaseDir is
            // BUILD_DIR/_jar/shop/application/12/, and appBaseBinaryDir adds order/ to that.
            // baseDeployDir joins DEPLOY_FILE_BASE_PATH and _jar with no separator between them,
            // then adds shop/12/.
            this.baseDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName + File.separatorChar + buildNumber + File.separatorChar ;
            this.baseBinaryDir = baseDir + appName + File.separatorChar + "servicegroup" + File.separatorChar ;
            this.appBaseDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName + File.separatorChar + "application" + File.separatorChar + buildNumber + File.separatorChar ;
            this.appBaseBinaryDir = appBaseDir + appName + File.separatorChar ;
            this.appConfigFromBuildFilePath = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" + projectName + File.separatorChar  + "application" + File.separatorChar + buildNumber + File.separatorChar + appName + File.separatorChar + "config" + File.separatorChar ; 
            this.baseDeployDir = MasterCommVar.DEPLOY_FILE_BASE_PATH + "_jar/" + projectName + File.separatorChar + buildNumber + File.separatorChar;
            
            String buildJarBaseDir = MasterCommVar.BUILD_DIR + File.separatorChar + "_jar";
            String deployJarBaseDir = MasterCommVar.DEPLOY_FILE_BASE_PATH + "_jar";
            // Every derived directory must resolve, after canonicalisation, strictly below its
            // parent. For example, a project name of ../x makes baseDir resolve outside
            // BUILD_DIR/_jar, and an empty application name makes baseDeployDir plus appName equal
            // to baseDeployDir itself. Either case fails the check, because isInside needs a
            // trailing separator on the base. An IOException from canonicalisation propagates out
            // of service.
            if (!isInside(buildJarBaseDir, baseDir) || !isInside(buildJarBaseDir, appBaseDir)
                    || !isInside(baseDir, baseBinaryDir) || !isInside(appBaseDir, appBaseBinaryDir)
                    || !isInside(deployJarBaseDir, baseDeployDir) || !isInside(baseDeployDir, baseDeployDir + appName)) {
                // This return comes before doAfterWorking, so the cleanup never deletes a deploy
                // directory or database rows for paths that failed the check.
                logger.info("[" + this.getClass().getName() + "] Invalid job name, build number or application name. ");
                outputDto.setErrorMsg("Invalid job name, build number or application name. ");
                outputDto.setIsSuccess(false);
                return outputDto;
            }
            
            StringBuilder failToDeploySgNames = new StringBuilder();
            
            // The setting is split on commas only when a comma is present. For example, a,b gives
            // [a, b] and a gives [a]. StringTokenizer drops empty pieces, so a,,b also gives [a,
            // b]. Spaces are kept, so a, b gives a and " b". An empty setting gives a single empty
            // name.
            String targetServerNames = ConfigMgr.getString("TEST_TARGET_SERVER_NAMES", "");
            List<String> serverNames = new ArrayList<String>();
            if (targetServerNames.indexOf(",") > -1){
                StringTokenizer token = new StringTokenizer(targetServerNames, ",");
                while (token.hasMoreTokens()) {
                    serverNames.add(token.nextToken());
                }
            } else {
                serverNames.add(targetServerNames);
            }
            
            List<DeployNodeDTO> targetServerNodeList = new ArrayList<DeployNodeDTO>();
            NodeNameDof nodeDof = new NodeNameDof(dataSource);
            for (String nodeName : serverNames){
                // The query kind is set again on each pass before the node name. Names for which
                // get returns null are dropped without a log entry, so a list in which no name
                // matches ends in the no-nodes error below.
                nodeDof.setFullQuery(NodeNameDof.FULLQUERY.GET_TEST_NODE_DATA);
                nodeDof.setNodeName(nodeName);
                DeployNodeDTO resultNode = nodeDof.get();
                if (resultNode != null){
                    targetServerNodeList.add(resultNode);
                }
            }
            
            // From here on, every return calls doAfterWorking first, because baseDeployDir is
            // already set and staged files may exist.
            if (targetServerNodeList.size() < 1){
                logger.info("[" + this.getClass().getName() + "] There are no nodes that Deploy server. ");
                outputDto.setErrorMsg("There are no nodes that Deploy server. ");
                outputDto.setIsSuccess(false);
                doAfterWorking();
                return outputDto;
            }
            
            /* 1-1. Application 전개 */
            // 배포 히스토리 저장 객체
            DeployStatDTO appDeployStatDto = null;
            // 현재 배포여부 판단 
            boolean IsAppDeployed = true;
            
            // 배포 히스토리를 위한 DTO 생성 
            appDeployStatDto = new DeployStatDTO();
            String appDeployStartTime = TimeUtil.getCurrentTime();
            // The application history id is built from its own start time and the target node
            // list. appDeployStatDto is shared by both branches below and is passed to either the
            // deploy or the hot-deploy call.
            String appDeployId = SystemUtil.genDeployHistoryGuid(appDeployStartTime, targetServerNodeList, input ,new Object());
            appDeployStatDto.setDeploy_id(appDeployId);
            
            // Application 배포 여부에 따라 배포 or HOT 배포 결정 
            if (AppDeployUtil.isDeployed(inputJenkinsDeployServiceDto.getApplicationId())){
                IsAppDeployed = true;
                appDeployStatDto.setDeploy_type("HOTDEPLOY");
            } else {
                IsAppDeployed = false;
                appDeployStatDto.setDeploy_type("DEPLOY");
            }
            
            String appDeployHomePath = baseDeployDir + appName + File.separatorChar;
            String appConfigDeployPath = baseDeployDir + appName + File.separatorChar + "config" + File.separatorChar;
            
            // Application 신규 배포
            if (!IsAppDeployed){
                logger.info("[" + this.getClass().getName() + "] "+" ");
                logger.info("[" + this.getClass().getName() + "] APPLICATION DEPLOY && SERVICE GROUPS DEPLOY ");

                File appXmlFile = null;
                // The application.xml from the build output is preferred. Only when it is absent
                // from the build config directory is the XML blob stored in the database for appId
                // written out instead.
                appXmlFile = makeAppXmlFileFromGit(appConfigDeployPath);
                if (appXmlFile == null){
                    appXmlFile = makeAppXmlFileFromDb(depBlobDof, appConfigDeployPath);
                    logger.info("[" + this.getClass().getName() + "] Application.xml from Db deploy");
                }
                
                logger.info("[" + this.getClass().getName() + "] "+" ");
                logger.info("[" + this.getClass().getName() + "] APPLICATION ["+this.appName+"] DEPLOY");

                // In this new-deploy branch, a missing application jar or DTO jar in the build
                // output stops the whole request before anything is sent to the nodes.
                String appCommonLibJarPath = copyAppBuildToDeployCommonLibJar();
                if (appCommonLibJarPath == null) {
                    logger.info("[" + this.getClass().getName() +"] ["+this.appName+"] builded appCommonLibJar is null.");
                    outputDto.setErrorMsg("[JenkinsAppSgToTestDeploy] ["+this.appName+"] builded appCommonLibJar is null.");
                    outputDto.setIsSuccess(false);
                    doAfterWorking();
                    return outputDto;
                }
                String appDtoJarPath = copyAppBuildToDeployDtoJar();
                if (appDtoJarPath == null) {
                    logger.info("[" + this.getClass().getName() +"] ["+this.appName+"] builded appDtoJarPath is null.");
                    outputDto.setErrorMsg("[JenkinsAppSgToTestDeploy] ["+this.appName+"] builded  appDtoJarPath is null.");
                    outputDto.setIsSuccess(false);
                    doAfterWorking();
                    return outputDto;
                }
                logger.info("[" + this.getClass().getName() + "] "+"appXmlFile ["+appXmlFile.getAbsolutePath()+"].");
                logger.info("[" + this.getClass().getName() + "] "+"appCommonLibJarPath ["+appCommonLibJarPath+"].");
                logger.info("[" + this.getClass().getName() + "] "+"appDtoJarPath ["+appDtoJarPath+"].");
                
                AppDeployUtil appDeploy = new AppDeployUtil();
                try{
                    // The result list is passed in and the returned list replaces it. The
                    // collected node descriptions are later joined into the result text.
                    deployAppResultNodeList = appDeploy.jenkinsAppJarDeploy(inputJenkinsDeployServiceDto, targetServerNodeList, appXmlFile, appCommonLibJarPath, appDtoJarPath, deployRequestId, appDeployStatDto, deployAppResultNodeList); 
                } catch (Throwable e) {
                    // The exception itself is neither logged nor returned; only a fixed message
                    // reaches the caller. The service groups after this point are then not
                    // deployed at all.
                    logger.info("[" + this.getClass().getName() + "] ["+appName+"] fail to jenkinsAppJarDeploy.");
                    outputDto.setErrorMsg("[JenkinsAppSgToTestDeploy] ["+appName+"] fail to jenkinsAppJarDeploy.");
                    outputDto.setIsSuccess(false);
                    doAfterWorking();
                    return outputDto;
                }
   
                if (input.getServiceGroupNameProperty() != null){
                    // Service group names are separated by semicolons. For example, "sg1;;sg2"
                    // visits sg1 and sg2, and blank pieces are skipped. Names are not trimmed, so
                    // " sg2" is looked up with its leading space.
                    String[] sgArray = input.getServiceGroupNameProperty().split(";");
                    for (int i=0 ; i < sgArray.length ; i++){
                        String sgName = null;
                        String sgId = null;
                        sgName = sgArray[i];
                        if (sgName == null || "".equals(sgName.trim()) || sgName.length() < 1){
                            continue;
                        }
                        
                        //기존 DB에서 SG_ID, LOGICAL_NAME을 구한다.
                        inputJenkinsDeployServiceDto.setServiceGroupName(sgName);
                        // The group's id is looked up by name and stored on the working DTO, so
                        // the deploy call below sees the current group's name and id.
                        sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
                        inputJenkinsDeployServiceDto.setServiceGroupId(sgId);
                        
                        SgDeployBlobDTO sgInfo = ResourceInfoUtil.getSgInfo(depBlobDof, sgId);
                        String sgLogicalName = sgInfo.getLogicalName();
                        
                        /*오픈서버 배포 파일 경로*/
                        String sgDeployHomePath = baseDeployDir + appName + File.separatorChar + sgName + File.separatorChar;
                        String sgConfigDeployHomePath = baseDeployDir +  appName + File.separatorChar + sgName + File.separatorChar + "config" + File.separatorChar;

                        // 배포 히스토리를 위한 DTO 생성 
                        DeployStatDTO sgDeployStatDto = null;
                        sgDeployStatDto = new DeployStatDTO();
                        String sgDeployStartTime = TimeUtil.getCurrentTime();
                        String sgDeployId = SystemUtil.genDeployHistoryGuid(sgDeployStartTime, targetServerNodeList, input ,new Object());
                        sgDeployStatDto.setDeploy_id(sgDeployId);
                        sgDeployStatDto.setDeploy_type("DEPLOY"); // ServiceGroup은 새롭게 배포되는것

                        // Groups whose name would lead outside the build or deploy directories are
                        // skipped with only a log line. Unlike groups with missing files, they are
                        // not added to the failure list.
                        if (!isSgPathInside(sgName)){
                            logger.info("[" + this.getClass().getName() + "] "+"ServiceGroup ["+sgName+"]  DEPLOY Skip");
                            continue;
                        }

                        // ServiceGroup 배포
                        logger.info("[" + this.getClass().getName() + "] "+" ");
                        logger.info("[" + this.getClass().getName() + "] ServiceGroup ["+sgName+"]  DEPLOY");

                        // All three files are copied before any check. Each helper returns null
                        // when its source file is missing from the build output.
                        File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);                       
                        String sgJarPath = copySgBuildToDeployJar(sgName);
                        String sgDtoJarPath = copySgBuildToDeployDtoJar(sgName);
                        logger.info("[" + this.getClass().getName() + "] "+"sgXmlFile ["+(sgXmlFile == null ? null : sgXmlFile.getAbsolutePath())+"].");
                        logger.info("[" + this.getClass().getName() + "] "+"sgJarPath ["+sgJarPath+"].");
                        logger.info("[" + this.getClass().getName() + "] "+"sgDtoJarPath ["+sgDtoJarPath+"].");
                        
                        // In this branch a group needs its XML, jar and DTO jar all present.
                        // Otherwise its name is recorded in the failure list and the loop moves on
                        // to the next group, so the other groups still deploy.
                        if (sgXmlFile == null || sgJarPath == null || sgDtoJarPath == null){
                            logger.info("[" + this.getClass().getName() + "] "+"ServiceGroup ["+sgName+"]  DEPLOY Skip");
                            logger.info("[" + this.getClass().getName() + "] "+"sgXmlFile ["+(sgXmlFile == null ? null : sgXmlFile.getAbsolutePath())+"]");
                            logger.info("[" + this.getClass().getName() + "] "+"sgJarPath ["+sgJarPath+"]");
                            logger.info("[" + this.getClass().getName() + "] "+"sgDtoJarPath ["+sgDtoJarPath+"]");
                            if(failToDeploySgNames.length() > -1){
                                failToDeploySgNames.append(";");
                            }
                            failToDeploySgNames.append(sgName);
                        } else {
                            SgDeployUtil rscDeploy = new SgDeployUtil();
                            try{
                                // deploySgResultNodeList is passed in and replaced with the
                                // returned list on each group, so results from the groups build up
                                // in one list.
                                deploySgResultNodeList = rscDeploy.jenkinsSgJarDeploy(inputJenkinsDeployServiceDto, sgJarPath, sgDtoJarPath, sgXmlFile, targetServerNodeList, deployRequestId, sgDeployStatDto, deploySgResultNodeList);
                            } catch (Throwable e) {
                                // The first group whose deploy throws ends the request. The
                                // remaining groups are not attempted, and the exception detail is
                                // dropped.
                                logger.info("[" + this.getClass().getName() + "] "+"["+sgName+"] fail to jenkinsSgJarDeploy.");
                                outputDto.setErrorMsg("["+this.getClass().getName() + "] "+"["+sgName+"] fail to jenkinsSgJarDeploy.");
                                outputDto.setIsSuccess(false);
                                doAfterWorking();
                                return outputDto;
                            }             
                        }
                    }
                }
            } else { 
                // Service groups are handled before the application in this branch. If a group
                // fails, the return below means the application hot deploy is never reached.
                logger.info("[" + this.getClass().getName() + "] "+"APPLICATION HOTDEPLOY ");

                // ServiceGroup 전개
                if (input.getServiceGroupNameProperty() != null){
                    String[] sgArray = input.getServiceGroupNameProperty().split(";");
                    for (int i=0 ; i < sgArray.length ; i++){
                        String sgName = null;
                        String sgId = null;
                        sgName = sgArray[i];
                        if (sgName == null || "".equals(sgName.trim()) || sgName.length() < 1){
                            continue;
                        }
                        
                        //기존 DB에서 SG_ID, LOGICAL_NAME을 구한다.
                        inputJenkinsDeployServiceDto.setServiceGroupName(sgName);
                        sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
                        inputJenkinsDeployServiceDto.setServiceGroupId(sgId);
                        
                        SgDeployBlobDTO sgInfo = ResourceInfoUtil.getSgInfo(depBlobDof, sgId);
                        String sgLogicalName = sgInfo.getLogicalName();
                        
                        /*오픈서버 배포 파일 경로*/
                        String sgDeployHomePath = baseDeployDir + appName + File.separatorChar + sgName + File.separatorChar;
                        String sgConfigDeployHomePath = baseDeployDir +  appName + File.separatorChar + sgName + File.separatorChar + "config" + File.separatorChar;

                        // 현재 배포여부 판단 
                        if (!isSgPathInside(sgName)){
                            logger.info("[" + this.getClass().getName() + "] "+"ServiceGroup ["+sgName+"]  DEPLOY Skip");
                            continue;
                        }
                        boolean IsSgDeployed = true;
                        
                        // 배포 히스토리를 위한 DTO 생성 
                        DeployStatDTO sgDeployStatDto = null;
                        sgDeployStatDto = new DeployStatDTO();
                        String sgDeployStartTime = TimeUtil.getCurrentTime();
                        String sgDeployId = SystemUtil.genDeployHistoryGuid(sgDeployStartTime, targetServerNodeList, input ,new Object());
                        sgDeployStatDto.setDeploy_id(sgDeployId);
                        
                        // ServiceGroup 배포 여부에 따라 배포 or HOT 배포 결정 
                        if (SgDeployUtil.isDeployed(inputJenkinsDeployServiceDto.getServiceGroupId())){
                            sgDeployStatDto.setDeploy_type("HOTDEPLOY");
                            IsSgDeployed = true;
                        } else {
                            sgDeployStatDto.setDeploy_type("DEPLOY");
                            IsSgDeployed = false;
                        }
                       
                        logger.info("[" + this.getClass().getName() + "] "+" ");
                        logger.info("[" + this.getClass().getName() + "] ServiceGroup ["+sgName+"]  "+sgDeployStatDto.getDeploy_type());
                        
                        if (IsSgDeployed){
                            // ServiceGroup HOT DEPLOY ---------------------------------------------------------------------------------------------

                            File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);                       

                            // A missing servicegroup.xml does not stop a hot deploy. The null file
                            // is passed on to jenkinsSgJarHotDeploy together with the jar paths,
                            // which are not checked for null in this case either.
                            if (sgXmlFile == null){
                                logger.info("[" + this.getClass().getName() + "] "+"servicegroup.xml skip to hotdeploy");
                            } else {
                                logger.info("[" + this.getClass().getName() + "] "+"servicegroup.xml hotdeploy");
                            }
                            String sgJarPath = copySgBuildToDeployJar(sgName);
                            String sgDtoJarPath = copySgBuildToDeployDtoJar(sgName);
                            logger.info("[" + this.getClass().getName() + "] "+"sgXmlFile ["+(sgXmlFile == null ? null : sgXmlFile.getAbsolutePath())+"].");
                            logger.info("[" + this.getClass().getName() + "] "+"sgJarPath ["+sgJarPath+"].");
                            logger.info("[" + this.getClass().getName() + "] "+"sgDtoJarPath ["+sgDtoJarPath+"].");

                            SgDeployUtil rscDeploy = new SgDeployUtil();
                            try{
                                // The same result list is threaded through all groups, whether
                                // each one is hot-deployed or deployed.
                                deploySgResultNodeList = rscDeploy.jenkinsSgJarHotDeploy(inputJenkinsDeployServiceDto, sgJarPath, sgDtoJarPath, sgXmlFile, targetServerNodeList, deployRequestId, sgDeployStatDto, deploySgResultNodeList);
                            } catch (Throwable e) {
                                logger.info("[" + this.getClass().getName() + "] "+"["+sgName+"] fail to jenkinsSgJarHotDeploy.");
                                outputDto.setErrorMsg("["+this.getClass().getName() + "] "+" ["+sgName+"] fail to jenkinsSgJarHotDeploy.");
                                outputDto.setIsSuccess(false);
                                doAfterWorking();
                                return outputDto;
                            }             
                        } else { 
                            logger.info("[" + this.getClass().getName() + "] "+" ");
                            // ServiceGroup 배포-------------------------------------------------------------------------------------------------------------
                            File sgXmlFile = copySgXmlFileToDeploy(sgConfigDeployHomePath + "servicegroup.xml", sgName);                       
                            String sgJarPath = copySgBuildToDeployJar(sgName);
                            String sgDtoJarPath = copySgBuildToDeployDtoJar(sgName);
                            logger.info("[" + this.getClass().getName() + "] "+"sgXmlFile ["+(sgXmlFile == null ? null : sgXmlFile.getAbsolutePath())+"].");
                            logger.info("[" + this.getClass().getName() + "] "+"sgJarPath ["+sgJarPath+"].");
                            logger.info("[" + this.getClass().getName() + "] "+"sgDtoJarPath ["+sgDtoJarPath+"].");

                            // For a group that is not yet deployed, only the XML is required here.
                            // Null jar paths are passed on to jenkinsSgJarDeploy as they are. A
                            // missing XML records the group as failed and moves on.
                            if (sgXmlFile == null){
                                logger.info("[" + this.getClass().getName() + "] "+" ServiceGroup ["+sgName+"]  DEPLOY Skip");
                                if(failToDeploySgNames.length() > -1){
                                    failToDeploySgNames.append(";");
                                }
                                failToDeploySgNames.append(sgName);
                            } else {
                                try{
                                    SgDeployUtil rscDeploy = new SgDeployUtil();
                                    deploySgResultNodeList = rscDeploy.jenkinsSgJarDeploy(inputJenkinsDeployServiceDto, sgJarPath, sgDtoJarPath, sgXmlFile, targetServerNodeList, deployRequestId, sgDeployStatDto, deploySgResultNodeList);
                                } catch (Throwable e) {
                                    logger.info("[" + this.getClass().getName() + "] "+" ["+sgName+"] fail to jenkinsSgJarDeploy.");
                                    outputDto.setErrorMsg("[JenkinsAppSgToTestDeploy] ["+sgName+"] fail to jenkinsSgJarDeploy.");
                                    outputDto.setIsSuccess(false);
                                    doAfterWorking();
                                    return outputDto;
                                }     
                            }        
                        }
                    }
                }
    
                /* 1-1. Application 전개 */
                logger.info("[" + this.getClass().getName() + "] "+" ");
                logger.info("[" + this.getClass().getName() + "] APPLICATION ["+this.appName+"] DEPLOY");

                File appXmlFile = null;
                // The XML source choice is the same as in the new-deploy branch: the build output
                // first, then the database blob.
                appXmlFile = makeAppXmlFileFromGit(appConfigDeployPath);
                if (appXmlFile == null){
                    appXmlFile = makeAppXmlFileFromDb(depBlobDof, appConfigDeployPath);
                    logger.info("[" + this.getClass().getName() + "] Application.xml from Db deploy");
    
                } else {
                    logger.info("[" + this.getClass().getName() + "] "+" Application.xml hotdeploy");
                }
                // Unlike in the new-deploy branch, null jar paths are not checked here and are
                // passed on to the hot-deploy call as they are.
                String appCommonLibJarPath = copyAppBuildToDeployCommonLibJar();
                String appDtoJarPath = copyAppBuildToDeployDtoJar();
                logger.info("[" + this.getClass().getName() + "] "+"appXmlFile ["+appXmlFile.getAbsolutePath()+"].");
                logger.info("[" + this.getClass().getName() + "] "+"appCommonLibJarPath ["+appCommonLibJarPath+"].");
                logger.info("[" + this.getClass().getName() + "] "+"appDtoJarPath ["+appDtoJarPath+"].");
                
                AppDeployUtil appDeploy = new AppDeployUtil();
                try{
                    // Here the node list comes before the DTO, which is the reverse of the
                    // argument order in jenkinsAppJarDeploy.
                    deployAppResultNodeList = appDeploy.jenkinsAppJarHotDeploy(targetServerNodeList, inputJenkinsDeployServiceDto, appXmlFile, appCommonLibJarPath, appDtoJarPath, deployRequestId, appDeployStatDto, deployAppResultNodeList); 
                } catch (Throwable e) {
                    // The error message is set without a matching log line. Cleanup still runs
                    // before returning.
                    outputDto.setErrorMsg("[" + this.getClass().getName() + "] "+"["+this.appName+"] fail to jenkinsAppJarHotDeploy.");
                    outputDto.setIsSuccess(false);
                    doAfterWorking();
                    return outputDto;
                }
            }
            // Cleanup runs before the result text is built. It only touches files on disk and
            // database rows, while the result lists stay in memory.
            doAfterWorking();
            
            // The result text is each application node description in parentheses, then || and the
            // service group descriptions. For example, two application nodes and one group node
            // give (a1)(a2)||(s1). The || marker appears only when at least one group result
            // exists.
            StringBuilder stb = new StringBuilder();
            for (int i=0;i<deployAppResultNodeList.size();i++){
                DeployNodeDTO appResult = deployAppResultNodeList.get(i);
                stb.append("(");
                stb.append(appResult.getDescription());
                stb.append(")");
            }
            if (deploySgResultNodeList.size() > 0){
                stb.append("||");
            }
            for (int i=0;i<deploySgResultNodeList.size();i++){
                DeployNodeDTO sgResult = deploySgResultNodeList.get(i);
                stb.append("(");
                sgResult.getDescription();
                stb.append(sgResult.getDescription());
                stb.append(")");
            }

            logger.info("[" + this.getClass().getName() + "] "+"RESULT ["+stb.toString()+"].");
            
            outputDto.setServiceGroupNameProperty(stb.toString());
            // Any group recorded in the failure list makes the whole call report failure, even
            // though the other groups and the application may already be deployed.
            if (failToDeploySgNames.length() > 0){
                outputDto.setErrorMsg("Fail to deploy service groups [" + failToDeploySgNames.toString() + "]. ");
                outputDto.setIsSuccess(false);
            } else {
                outputDto.setIsSuccess(true);
            }
        } else {
            outputDto.setIsSuccess(true);
        }

        return outputDto;
    }
    
    /**
     * 작업 종료후 마무리 작업 수행 
     */
    private void doAfterWorking(){
        logger.info("[" + this.getClass().getName() + "] "+"------------------------------");
        logger.info("[" + this.getClass().getName() + "] "+"doAfterWorking start.");
        logger.info("[" + this.getClass().getName() + "] "+"------------------------------");
        
        try {
            // 설정에 따라 deploy 경로의 파일 삭제
            if (ConfigMgr.getString("DELETE_DEPLOY_JAR_FILE", "true").toLowerCase().equals("true")){
                removeDeployDir(baseDeployDir);    
            }
            // 설정에 따라 DB에 등록된 빌드 리소스 정보 삭제
            String dataSource = ConfigUtil.get_CfgMgr_datasource();
            BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(dataSource);
            // A new data object is created here so that cleanup does not depend on objects from
            // service. It is also called on the early-failure paths.
            if (ConfigMgr.getString("DELETE_DEPLOY_DB_RSC", "true").toLowerCase().equals("true")){
                deleteBuildRscInfo(rscInfoDof);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        logger.info("[" + this.getClass().getName() + "] "+"------------------------------");
        logger.info("[" + this.getClass().getName() + "] "+"doAfterWorking end.");
        logger.info("[" + this.getClass().getName() + "] "+"------------------------------");
    }
    
    /** 
     * Application 전개 전 DB에서 application.xml Resource 준비 
     * @param depBlobDof
     * @param appXmlFilePath
     */
    private File makeAppXmlFileFromDb(SgDeployBlobDof depBlobDof, String appXmlFilePath){
        try{
            // The application XML is read as a blob by resource id, so appId must already be set
            // by service before this is called.
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            depBlobDof.setResourceId(this.appId);
            SgDeployBlobDTO appxmlBlob = depBlobDof.get();
            byte[] appBytes = appxmlBlob.getMetaBytes();
            // appBytes to app.xml 
            File appFile = new File(appXmlFilePath + "application.xml");
            // The bytes are written to application.xml inside the given directory path, which must
            // end with a separator. commons-io creates any missing parent directories and
            // overwrites an existing file.
            FileUtils.writeByteArrayToFile(appFile, appBytes);

            return appFile;
        } catch (IOException e){
            // The IOException is wrapped as an unchecked exception whose message is the full stack
            // trace text. service does not catch it.
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        }
    }

    /** 
     * 빌드 디렉토리의 application.xml을 deploy 경로로 복사 (원본이 없으면 null)
     * @param targetAppXmlFilePath
     * @throws Throwable
     */
    private File makeAppXmlFileFromGit(String targetAppXmlFilePath) throws Throwable{
        File copiedConfigFile = null;
        try{           
            String configPath = appConfigFromBuildFilePath;

            // The source is the application's config directory in the build output, for example
            // BUILD_DIR/_jar/shop/application/12/order/config/application.xml.
            File configOriginFile = new File(configPath+"application.xml");
            // Returning null instead of throwing lets the caller fall back to the database copy of
            // the XML.
            if (!configOriginFile.exists()){
                return null;
            }
            
            // deploy 경로로 복사 (항상 덮어 넣도록 처리)  
            copiedConfigFile = new File(targetAppXmlFilePath+"application.xml");
            
            FileUtil.copy(configOriginFile, copiedConfigFile);
  
            return copiedConfigFile;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[" + this.getClass().getName() + "] "+"copyAppBuildToDeployCommonLibJar Fail !!");
        }
    }
    
    /** 
     * Application 준비 application.xml
     * @param depBlobDof
     * @param appXmlFilePath
     */
    private File makeAppXmlFileFromGit(SgDeployBlobDof depBlobDof, String appXmlFilePath){
        try{
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            depBlobDof.setResourceId(this.appId);
            SgDeployBlobDTO appxmlBlob = depBlobDof.get();
            byte[] appBytes = appxmlBlob.getMetaBytes();
            // appBytes to app.xml 
            File appFile = new File(appXmlFilePath + "application.xml");
            FileUtils.writeByteArrayToFile(appFile, appBytes);
            return appFile;
        } catch (IOException e){
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        }
    }
    
    /**
     * ServiceGroup을 전개 전 xml Resource 준비 
     * @param depBlobDof
     * @param appXmlFilePath
     */
    private File makeSgXmlFile(SgDeployBlobDof depBlobDof, String appXmlFilePath){
        try{
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            depBlobDof.setResourceId(this.appId);
            SgDeployBlobDTO appxmlBlob = depBlobDof.get();
            byte[] appBytes = appxmlBlob.getMetaBytes();
            // appBytes to app.xml 
            File appFile = new File(appXmlFilePath + "application.xml");
            FileUtils.writeByteArrayToFile(appFile, appBytes);
            return appFile;
        } catch (IOException e){
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        }
    }
    
    /**
     * Application Resource APPLICATION ID 조회 
     * @param depBlobDof
     * @param appName
     * @return
     */
    private String getAppId(SgDeployBlobDof depBlobDof, String appName){
        depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTAPPID);
        depBlobDof.setApplicationName(appName);
        SgDeployBlobDTO appIdDto = depBlobDof.get();
        return appIdDto.getAppResourceId();
    }
    
    /**
     * Application Resource ServiceGroup ID 조회 
     * @param depBlobDof
     * @param sgName
     * @return
     */
    private String getSgId(SgDeployBlobDof depBlobDof, String sgName){
        depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGID);
        depBlobDof.setServiceGroupName(sgName);
        SgDeployBlobDTO sgIdDto = depBlobDof.get();
        return sgIdDto.getSgResourceId();
    }
    
    /**
     * 배포 디렉토리 삭제 
     * @param baseDir
     */
    private void removeDeployDir(String baseDir) {
        // Deletes depth first. Files are deleted directly, subdirectories are emptied by recursion
        // and then deleted, and the starting directory is deleted last.
        File deployDir = new File(baseDir);
        File [] listFile = deployDir.listFiles();
        // If the directory does not exist, listFiles gives null, and the exception that follows is
        // caught below and only logged.
        try{
            if (listFile.length > 0) {
                for (int i = 0; i < listFile.length; i++)
                {
                    if ( listFile[i].isFile() )
                    {
                        // 파일이면 파일 삭제
                        listFile[i].delete();
                    }
                    else
                    {
                        // 서브 디렉토리 이면 재귀함수 호출
                        removeDeployDir( listFile[i].getPath() );
                    }
                    listFile[i].delete();
                }
                deployDir.delete();
            }
        } catch (Throwable e){
            logger.info("[" + this.getClass().getName() + "] "+"removeDeployDir is failed: " + Throwables.getStackTraceAsString(e));
        }
    }

    /**
     * servicegroup.xml을 deploy 디렉토리로 복사한다. (Build 디렉토리에서)
     * @param targetSgXmlFile
     * @param sgName
     * @return 
     * @throws Throwable
     */
    private File copySgXmlFileToDeploy(String targetSgXmlFile, String sgName)throws Throwable{
        File copiedConfigFile = null;
        try{
            
            // Example: for group sg1 with baseBinaryDir
            // BUILD_DIR/_jar/shop/12/order/servicegroup/, the source is
            // .../servicegroup/sg1/config/servicegroup.xml. The caller supplies the target under
            // the deploy directory as baseDeployDir/order/sg1/config/servicegroup.xml.
            String configPath = baseBinaryDir + sgName + File.separatorChar + "config" + File.separatorChar;
            File configOriginFile = new File(configPath+"servicegroup.xml");
            
            copiedConfigFile = new File(targetSgXmlFile);
            
            // A missing source returns null before any copy, so nothing is written to the target
            // path.
            if (!configOriginFile.exists()){
                return null;
            }
            
            FileUtil.copy(configOriginFile, copiedConfigFile);
  
            return copiedConfigFile;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[" + this.getClass().getName() + "] "+"copyAppBuildToDeployCommonLibJar Fail !!");
        }
    }
    
    /**
     * 배포파일을 deploy 디렉토리로 복사한다. (Build 디렉토리에서)
     * @param sgName
     * @return 
     * @throws Throwable
     */
    private String copySgBuildToDeployJar(String sgName)throws Throwable{
        String deployCommonLibPath = null;
        try{
            String binaryPath = baseBinaryDir + sgName + File.separatorChar;
            // Example with build 12: BUILD_DIR/_jar/shop/12/order/servicegroup/sg1/sg1-12.jar is
            // copied to baseDeployDir/sg1/sg1-12.jar. That target sits directly under
            // baseDeployDir and not under the application directory, which is why isSgPathInside
            // checks both places.
            File sgOriginFile = new File(binaryPath+sgName+"-"+buildNumber+".jar");
            File copiedSgFile = new File(baseDeployDir + sgName + File.separatorChar + sgName+"-" + buildNumber + ".jar");
            if (!sgOriginFile.exists()){
                return null;
            }
            FileUtil.copy(sgOriginFile, copiedSgFile);
            // The returned path is the same string used for the target file, so it is only
            // absolute when DEPLOY_FILE_BASE_PATH is.
            deployCommonLibPath = baseDeployDir + sgName + File.separatorChar + sgName+"-" + buildNumber + ".jar";
            return deployCommonLibPath;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[" + this.getClass().getName() + "] "+"copyAppBuildToDeployCommonLibJar Fail !!");
        }
    }

    /**
     * 배포파일을 deploy 디렉토리로 복사한다. (Build 디렉토리에서)
     * @param sgName
     * @return 
     * @throws Throwable
     */
    private String copySgBuildToDeployDtoJar(String sgName)throws Throwable{
        String deployDtoPath = null;
        try{
            String binaryPath = baseBinaryDir + sgName + File.separatorChar;
            // Example with build 12: .../servicegroup/sg1/sg1-dto-12.jar is copied to
            // baseDeployDir/sg1/dto/sg1-dto-12.jar. Null is returned when the source DTO jar is
            // missing.
            File dtoOriginFile = new File(binaryPath+sgName+"-dto-"+buildNumber+".jar");
            File copiedDtoFile = new File(baseDeployDir + sgName + File.separatorChar + "dto" + File.separatorChar + sgName+"-dto-"+buildNumber+".jar");

             if (!dtoOriginFile.exists()){
                    return null;
             }
             FileUtil.copy(dtoOriginFile, copiedDtoFile);

             deployDtoPath = baseDeployDir + sgName + File.separatorChar + "dto" + File.separatorChar + sgName+"-dto-"+buildNumber+".jar";

             return deployDtoPath;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployDtoJar", "[" + this.getClass().getName() + "] "+"copyAppBuildToDeployDtoJar Fail !!");
        }
    }
    
    /**
     * 배포파일을 deploy 디렉토리로 복사한다. (Build 디렉토리에서)
     * @return 
     * @throws Throwable
     */
    private String copyAppBuildToDeployCommonLibJar()throws Throwable{
        String deployCommonLibPath = null;
        try{
            
            // jar파일 복사  
            File appOriginFile = new File(appBaseBinaryDir + appName + "-" + buildNumber +".jar");
            // The build's order-12.jar (application name plus build number) is always staged under
            // the fixed name application-lib.jar in the application's common/lib directory. The
            // build number therefore does not appear in the deployed file name.
            File copiedAppFile = new File(baseDeployDir + appName + File.separatorChar + "common/lib" + File.separatorChar + "application-lib" +".jar" );
            
            if (!appOriginFile.exists()){
                return null;
            }
            
            FileUtil.copy(appOriginFile, copiedAppFile);

            // Unlike the service group helpers, this returns the absolute path of the copied file.
            deployCommonLibPath = copiedAppFile.getAbsolutePath();

            return deployCommonLibPath;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployCommonLibJar", "[" + this.getClass().getName() + "] "+"copyAppBuildToDeployCommonLibJar Fail !!");
        }
    }
    
    /**
     * 배포파일을 deploy 디렉토리로 복사한다. (Build 디렉토리에서)
     * @return 
     * @throws Throwable
     */
    private String copyAppBuildToDeployDtoJar()throws Throwable{
        String deployDtoPath = null;
        try{
         // dto jar파일 복사
            File dtoOriginFile = new File(appBaseBinaryDir + appName+"-dto-"+buildNumber+".jar");
            // The build's DTO jar, for example order-dto-12.jar, is staged under the fixed name
            // application-dto.jar in common/dto. The absolute path of the copy is returned, or
            // null when the source is missing.
            File copiedDtoFile = new File(baseDeployDir + appName + File.separatorChar + "common/dto" + File.separatorChar + "application-dto" +".jar");
            if (!dtoOriginFile.exists()){
                    return null;
            }
            FileUtil.copy(dtoOriginFile, copiedDtoFile);
            deployDtoPath = copiedDtoFile.getAbsolutePath();

            return deployDtoPath;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ProObjectException("copyAppBuildToDeployDtoJar", "[" + this.getClass().getName() + "] "+"copyAppBuildToDeployDtoJar Fail !!");
        }
    }

    
    /**
     * A group name feeds three places: the service group build directory, baseDeployDir for the
     * jars, and the application deploy directory for the XML. The name must stay strictly inside
     * all three. For example, ../x fails the first check, so the group is skipped.
     */
    private boolean isSgPathInside(String sgName) throws IOException {
        String appDeployDir = baseDeployDir + appName;
        return isInside(baseBinaryDir, baseBinaryDir + sgName)
                && isInside(baseDeployDir, baseDeployDir + sgName)
                && isInside(appDeployDir, appDeployDir + File.separatorChar + sgName);
    }

    /**
     * Both paths are canonicalised, which resolves dot segments and symbolic links, and the target
     * must begin with the base plus a separator. For example, base /b/_jar and path /b/_jar2 give
     * false, and so does a path equal to the base. Canonicalisation can throw an IOException,
     * which is passed to the caller.
     */
    private static boolean isInside(String base, String path) throws IOException {
        String basePath = new File(base).getCanonicalPath();
        String targetPath = new File(path).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    private void deleteBuildRscInfo(BuildResourceInfoDof rscInfoDof){
        rscInfoDof.setFullQuery(BuildResourceInfoDof.FULLQUERY.DELETE_BUILD_RSC_INFO);
        rscInfoDof.set_projectName(this.projectName);
        rscInfoDof.set_buildNumber(this.buildNumber);
        // Removes the build resource rows for this project and build number, which service set in
        // the fields. A count of zero is only logged and does not make the call fail.
        int cntAppInfo = rscInfoDof.remove(true);
        if (cntAppInfo == 0){
            logger.info("[" + this.getClass().getName() + "] "+"- {0} delete build resource zero!!");
        }
    }
}
