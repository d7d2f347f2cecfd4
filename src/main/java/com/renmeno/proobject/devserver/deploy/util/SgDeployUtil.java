/*
 * Deploys a service group's descriptor and jars to a list of runtime nodes through ProObject
 * service calls, then records the outcome in the deploy history tables. A full deploy sends one
 * DeployServiceGroup request per node using the current global deploy version (GDV). A hot deploy
 * takes a newly increased GDV and runs a HotdeployPrepare request and then a HotdeployCommit
 * request on each node; an asynchronous undeploy call follows on success. Each public method
 * builds the upload file list and the DeployInfo payload through DeployFileUtil, which also
 * receives a DeployBlobMstDTO that is written to the binary history once, after the node loop, if
 * any node succeeded. The Jenkins-driven methods write history through this class's own helpers,
 * the SLM-driven ones through DevDeployUtil, and an SLM hot deploy ends by pushing the new GDV to
 * runtime nodes as a system parameter.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.devserver.dof.util.DeployBlobMstDof;
import com.renmeno.proobject.devserver.dof.util.DeployHisDof;
import com.renmeno.proobject.devserver.dof.util.DeployRequestHistoryDof;
import com.renmeno.proobject.devserver.dof.util.DeployRscDof;
import com.renmeno.proobject.devserver.dof.util.DevDeployHistoryDof;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.devserver.dto.DeployHistoryDTO;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.devserver.dto.DevDeployHistoryDTO;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;
import com.renmeno.proobject.devserver.dto.SlmAppSgDeployServiceDTO;
import com.renmeno.proobject.devserver.master.dof.NodeForGdvDof;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dto.NodeInfoGdvDTO;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SgDeployUtil extends AbstractDeploy {
    /**
     * Used for the undeploy, binary-history and GDV-sync messages; per-node progress and fatal
     * stack traces go through ResourceInfoUtil.setLogable instead.
     */
    ProObjectLogger logger = ServiceLogger.getLogger();
    /**
     * Service called on each runtime node by both GDV sync methods to overwrite the
     * SYSTEM_GLOBAL_DEPLOY_VERSION parameter.
     */
    private static final String SystemParameterUpdateService = "proobject.proobject-master.SystemParameterUpdate";

    @Override
    public void deploy() {
    }

    /**
     * Full deploy of a Jenkins-built service group: one DeployServiceGroup call per target node,
     * all with the same payload, then one history write per node and at most one binary-history
     * row. Results are appended to the caller's deploySgResultNodeList, which is also the returned
     * list. Any Throwable stops the remaining nodes and is rethrown as a RuntimeException, so rows
     * already written for earlier nodes stay in place.
     */
    public List<DeployNodeDTO> jenkinsSgJarDeploy(JenkinsDeployServiceDTO inputJenkinsDeployServiceDto,
            String sgJarPath, String sdDtoJarPath, File sgXmlFile, List<DeployNodeDTO> targetServerNodeList,
            String deployRequestId, DeployStatDTO deployStatDto, List<DeployNodeDTO> deploySgResultNodeList) {

        String deployFinishTime = null;
        // The upload directory on the receiving node is keyed by request, application and service
        // group, so two groups in one request do not overwrite each other's files.
        String baseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId,
                inputJenkinsDeployServiceDto.getApplicationName(), inputJenkinsDeployServiceDto.getServiceGroupName());
        // Set before the try block, so the caller's stat DTO carries the service-group type even
        // when the deploy fails.
        deployStatDto.setResource_type(ResourceBasicType.SERVICE_GROUP.value());
        // -1 only marks "not yet assigned"; every path that reaches a node call replaces it with
        // the value from GdvManager.
        long gdv = -1;
        DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
        // Becomes true on the first successful node and decides whether the binary history is
        // written after the loop.
        boolean insertBinHistory = false;

        try {
            List<String> serviceName = new ArrayList<String>();
            List<String> jobFileName = new ArrayList<String>();
            List<String> appJarFileName = new ArrayList<String>();
            // Starts at -1 so that the first file added (the descriptor) gets index 0, matching
            // its position in deployUploadFiles.
            int resourceIndex = -1;

            List<File> deployUploadFiles = new ArrayList<File>();
            List<DeployServiceGroupInfo> deploySgInfos = new ArrayList<DeployServiceGroupInfo>();
            DeployServiceGroupInfo sgInfo = new DeployServiceGroupInfo();
            DeployInfo deployInfo = new DeployInfo();

            sgInfo.setServiceGroup(inputJenkinsDeployServiceDto.getServiceGroupName());
            // The descriptor must be added before the jars, because the indexes written into
            // sgInfo refer to positions in this list.
            deployUploadFiles.add(sgXmlFile);
            // The descriptor bytes are kept in the blob DTO so the binary history can hold the
            // exact file that was sent.
            deployBlobMstDto.setDeployDescriptionBytes(DeployFileUtil.fileToByteArr(sgXmlFile));

            resourceIndex += 1;
            // With resourceIndex now 0, the config path index points at sgXmlFile, the first entry
            // of the upload list.
            sgInfo.setServiceGroupConfigPathIndex(resourceIndex);

            // Each builder receives the index of the last file added and returns the index it ends
            // on; that return value is passed straight into the DTO jar builder so the two jars
            // never share an index.
            resourceIndex = DeployFileUtil.makeSgLibJarFile(resourceIndex, sgInfo, deployUploadFiles, sgJarPath,
                    deployBlobMstDto);
            resourceIndex = DeployFileUtil.makeSgDtoJarFile(resourceIndex, sgInfo, deployUploadFiles, sdDtoJarPath,
                    deployBlobMstDto);
            // Exactly one service group is deployed per call, so the payload list always holds
            // this single sgInfo.
            deploySgInfos.add(sgInfo);
            deployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());
            deployInfo.setDeployServiceGroupInfo(deploySgInfos);

            // GlobalDeployVersion
            gdv = GdvManager.getInstance().getVersionNum();
            // A full deploy reuses the current version from getVersionNum, while the hot deploy
            // methods call getIncreasedVersionNum to take a new one.
            deployInfo.setGlobalDeployVersion(gdv);

            // for each node DEPLOY SERVICE
            for (DeployNodeDTO node : targetServerNodeList) {

                // Node ports arrive as strings and are parsed below; a non-numeric port throws
                // NumberFormatException, which the outer catch turns into a RuntimeException and
                // no further nodes are tried.
                String ip = node.getNodeIp();
                String tcpPort = node.getNodeTcpPort();
                String filePort = node.getNodeFilePort();

                // Deploy Service Request
                RequestContext context = ServiceManager
                        .getServiceRequestContext("proobject.system.DeployServiceGroup");
                // A fresh request context is obtained per node, so each target gets its own
                // request message and network settings.
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);
                requestMessage.setUploadBaseDirectory(baseDir);

                // Each request gets its own copy of the upload list, so whatever is done with it
                // while sending does not change the list used for later nodes.
                ArrayList<File> files = new ArrayList<File>(deployUploadFiles);
                requestMessage.setUploadFiles(files);

                // Routes this context to the target node: the TCP port carries the service call
                // and the file port carries the uploaded files.
                NetworkContext networkContext = context.getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(Integer.parseInt(tcpPort));
                networkContext.setFilePort(Integer.parseInt(filePort));

                ResourceInfoUtil.setLogable(
                        "[" + this.getClass().getName() + "][DeployServiceGroup] IP:" + ip + ", TCPport:" + tcpPort
                                + ", FilePort: " + filePort);
                // Synchronous call that returns the node's DeployResult; the same deployInfo
                // object is sent to every node.
                DeployResult resultDep = (DeployResult) ServiceManager.call(context,
                        "proobject.system.DeployServiceGroup", deployInfo);
                // End RSC service deploy

                deployFinishTime = TimeUtil.getCurrentTime();

                // INSERT STAT & HIS
                deployStatDto.setDeploy_finish_time(deployFinishTime);
                // Finish time and unit are overwritten on the caller's DTO each iteration, so
                // after the loop it holds the last node's finish time; storeDeployHistory reads
                // them from here.
                deployStatDto.setDeploy_unit("SERVICE_GROUP");
                // Deploy id and GDV are the same on every pass; setting them inside the loop
                // ensures the blob DTO is filled before the first possible history write.
                deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
                deployBlobMstDto.setGlobalDeployVersion(gdv);

                // A node counts as a success only when the result exists, its success array is
                // non-empty and its first entry is true; a null result or an empty array falls to
                // the failure branch.
                if (resultDep != null && resultDep.getSuccess() != null && resultDep.getSuccess().length != 0
                        && resultDep.getSuccess()[0]) {
                    // Writes one history row for the service group plus one per build resource
                    // found for this Jenkins job, all marked SUCCESS against this node.
                    storeDeployHistory(inputJenkinsDeployServiceDto, node, "SUCCESS",
                            deployStatDto, gdv);

                    DeployNodeDTO result = new DeployNodeDTO();
                    // For node "n1" and group "sgA" the description is "[n1]sgA_DEPLOY_SUCCESS".
                    result.setDescription("[" + node.getNodeName() + "]"
                            + inputJenkinsDeployServiceDto.getServiceGroupName() + "_DEPLOY_SUCCESS");
                    deploySgResultNodeList.add(result);

                    insertBinHistory = true;
                } else {
                    // Fail
                    storeDeployHistory(inputJenkinsDeployServiceDto, node, "FAIL", deployStatDto,
                            gdv);
                    // Failed nodes still get an entry in the result list, but without a
                    // description, so the list size equals the number of nodes processed.
                    DeployNodeDTO result = new DeployNodeDTO();
                    deploySgResultNodeList.add(result);
                }
            }
            if (insertBinHistory) {
                // Written once per call, not per node, because the binary is identical for every
                // target.
                InsertBinHistory(deployBlobMstDto);
            }
        } catch (Throwable e) {
            // The stack trace is logged before wrapping, so the original cause is visible even if
            // the caller only reports the RuntimeException message.
            ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
            throw new RuntimeException(e);
        }

        return deploySgResultNodeList;
    }

    /**
     * SLM variant of the full deploy: same payload, node loop and success test as
     * jenkinsSgJarDeploy, but history and binary rows are written through DevDeployUtil with the
     * unit "SERVICE_GROUP" and type "DEPLOY".
     */
    public List<DeployNodeDTO> slmSgJarDeploy(SlmAppSgDeployServiceDTO inputJenkinsDeployServiceDto,
            String sgJarPath, String sdDtoJarPath, File sgXmlFile, List<DeployNodeDTO> targetServerNodeList,
            String deployRequestId, DeployStatDTO deployStatDto, List<DeployNodeDTO> deploySgResultNodeList) {

        String deployFinishTime = null;
        String baseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId,
                inputJenkinsDeployServiceDto.getApplicationName(), inputJenkinsDeployServiceDto.getServiceGroupName());
        deployStatDto.setResource_type(ResourceBasicType.SERVICE_GROUP.value());
        long gdv = -1;
        DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
        boolean insertBinHistory = false;

        try {
            List<String> serviceName = new ArrayList<String>();
            List<String> jobFileName = new ArrayList<String>();
            List<String> appJarFileName = new ArrayList<String>();
            int resourceIndex = -1;

            List<File> deployUploadFiles = new ArrayList<File>();
            List<DeployServiceGroupInfo> deploySgInfos = new ArrayList<DeployServiceGroupInfo>();
            DeployServiceGroupInfo sgInfo = new DeployServiceGroupInfo();
            DeployInfo deployInfo = new DeployInfo();

            sgInfo.setServiceGroup(inputJenkinsDeployServiceDto.getServiceGroupName());
            
            // One DevDeployUtil instance is shared by all history writes in this call.
            DevDeployUtil devDeployUtil = new DevDeployUtil();
            deployUploadFiles.add(sgXmlFile);
            deployBlobMstDto.setDeployDescriptionBytes(DeployFileUtil.fileToByteArr(sgXmlFile));

            resourceIndex += 1;
            sgInfo.setServiceGroupConfigPathIndex(resourceIndex);

            resourceIndex = DeployFileUtil.makeSgLibJarFile(resourceIndex, sgInfo, deployUploadFiles, sgJarPath,
                    deployBlobMstDto);
            resourceIndex = DeployFileUtil.makeSgDtoJarFile(resourceIndex, sgInfo, deployUploadFiles, sdDtoJarPath,
                    deployBlobMstDto);
            deploySgInfos.add(sgInfo);
            deployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());
            deployInfo.setDeployServiceGroupInfo(deploySgInfos);

            // GlobalDeployVersion
            gdv = GdvManager.getInstance().getVersionNum();
            // Like the Jenkins full deploy, this uses the current version rather than taking a new
            // one.
            deployInfo.setGlobalDeployVersion(gdv);

            // for each node DEPLOY SERVICE
            for (DeployNodeDTO node : targetServerNodeList) {

                String ip = node.getNodeIp();
                String tcpPort = node.getNodeTcpPort();
                String filePort = node.getNodeFilePort();

                // Deploy Service Request
                RequestContext context = ServiceManager
                        .getServiceRequestContext("proobject.system.DeployServiceGroup");
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);
                requestMessage.setUploadBaseDirectory(baseDir);

                ArrayList<File> files = new ArrayList<File>(deployUploadFiles);
                requestMessage.setUploadFiles(files);

                NetworkContext networkContext = context.getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(Integer.parseInt(tcpPort));
                networkContext.setFilePort(Integer.parseInt(filePort));

                // Progress line per node, written before the blocking call so a hanging node can
                // be identified.
                ResourceInfoUtil.setLogable(
                        "[" + this.getClass().getName() + "][DeployServiceGroup] IP:" + ip + ", TCPport:" + tcpPort
                                + ", FilePort: " + filePort);
                // Blocks until the node replies; a transport failure throws and ends the whole
                // method through the outer catch.
                DeployResult resultDep = (DeployResult) ServiceManager.call(context,
                        "proobject.system.DeployServiceGroup", deployInfo);
                // End RSC service deploy

                deployFinishTime = TimeUtil.getCurrentTime();

                // INSERT STAT & HIS
                deployStatDto.setDeploy_finish_time(deployFinishTime);
                // These stat fields are set on the DTO that DevDeployUtil receives below, so they
                // must be set before the history call.
                deployStatDto.setDeploy_unit("SERVICE_GROUP");
                deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
                deployBlobMstDto.setGlobalDeployVersion(gdv);

                // A node counts as a success only when the result exists, its success array is
                // non-empty and its first entry is true.
                if (resultDep != null && resultDep.getSuccess() != null && resultDep.getSuccess().length != 0
                        && resultDep.getSuccess()[0]) {
                	// Unlike the Jenkins path, the unit and type are passed explicitly rather than
                	// read from deployStatDto.
                	devDeployUtil.storeDeployHistory("SERVICE_GROUP","DEPLOY",
                    		"SUCCESS",inputJenkinsDeployServiceDto,deployStatDto,node);

                    DeployNodeDTO result = new DeployNodeDTO();
                    result.setDescription("[" + node.getNodeName() + "]"
                            + inputJenkinsDeployServiceDto.getServiceGroupName() + "_DEPLOY_SUCCESS");
                    // The success entry names the node and group, e.g. "[n1]sgA_DEPLOY_SUCCESS".
                    deploySgResultNodeList.add(result);

                    insertBinHistory = true;
                } else {
                    // Fail
                	devDeployUtil.storeDeployHistory("SERVICE_GROUP","DEPLOY",
                    		"FAIL",inputJenkinsDeployServiceDto,deployStatDto,node);

                    DeployNodeDTO result = new DeployNodeDTO();
                    // Failure entry without a description.
                    deploySgResultNodeList.add(result);
                }
            }
            if (insertBinHistory) {
            	// DevDeployUtil also receives the upload file list, in addition to the blob DTO
            	// built during payload preparation.
            	devDeployUtil.InsertBinHistory("SERVICE_GROUP",inputJenkinsDeployServiceDto,deployBlobMstDto,deployUploadFiles);
            }
        } catch (Throwable e) {
            ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
            // Any failure, including a bad port or an error in DeployFileUtil, ends the call here.
            throw new RuntimeException(e);
        }

        return deploySgResultNodeList;
    }

    @Override
    public void hotDeploy() {
    }

    /**
     * Hot deploy of a Jenkins-built service group: each node is asked to prepare the new files
     * under a new GDV and, only if that succeeds, to commit them. A node whose prepare fails is
     * skipped with a log line and gets neither a history row nor a result entry. After a
     * successful commit the node's history is stored and the older version is undeployed
     * asynchronously.
     */
    public List<DeployNodeDTO> jenkinsSgJarHotDeploy(JenkinsDeployServiceDTO inputJenkinsDeployServiceDto,
            String sgJarPath, String sdDtoJarPath, File sgXmlFile, List<DeployNodeDTO> targetServerNodeList,
            String deployRequestId, DeployStatDTO deployStatDto, List<DeployNodeDTO> deploySgResultNodeList) {

        String deployFinishTime = null;
        // Same per-request, per-application, per-group upload directory as the full deploy.
        String baseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId,
                inputJenkinsDeployServiceDto.getApplicationName(), inputJenkinsDeployServiceDto.getServiceGroupName());

        List<String> serviceName = new ArrayList<String>();
        List<String> jobFileName = new ArrayList<String>();
        long gdv = -1;
        DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
        boolean insertBinHistory = false;

        // Taken once before the loop, so every node in this call switches to the same new version;
        // the value is consumed even if no node succeeds.
        gdv = GdvManager.getInstance().getIncreasedVersionNum();

        try {
            // for each node DEPLOY SERVICE RSC
            for (DeployNodeDTO node : targetServerNodeList) {
                String ip = node.getNodeIp();
                String tcpPort = node.getNodeTcpPort();
                String filePort = node.getNodeFilePort();

                RequestContext context = ServiceManager
                        .getServiceRequestContext("proobject.system.HotdeployPrepare");
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);

                // Payload and upload list are rebuilt for every node, so the descriptor and jars
                // are prepared again on each pass.
                DeployInfo deployInfo = new DeployInfo();
                DeployServiceGroupInfo sgInfo = new DeployServiceGroupInfo();
                List<File> deployUploadFiles = new ArrayList<File>();
                sgInfo.setServiceGroup(inputJenkinsDeployServiceDto.getServiceGroupName());

                List<DeployServiceGroupInfo> deploySgInfos = new ArrayList<DeployServiceGroupInfo>();

                int resourceIndex = -1;

                // The descriptor is optional for a hot deploy; when it is null the index stays -1,
                // no config path index is set, and the jars start the index sequence.
                if (sgXmlFile != null) {
                    deployUploadFiles.add(sgXmlFile);
                    resourceIndex += 1;
                    sgInfo.setServiceGroupConfigPathIndex(resourceIndex);
                    deployBlobMstDto.setDeployDescriptionBytes(DeployFileUtil.fileToByteArr(sgXmlFile));
                }

                // The builders return the last index used, which is carried from the library jar
                // into the DTO jar.
                resourceIndex = DeployFileUtil.makeSgLibJarFile(resourceIndex, sgInfo, deployUploadFiles, sgJarPath,
                        deployBlobMstDto);
                resourceIndex = DeployFileUtil.makeSgDtoJarFile(resourceIndex, sgInfo, deployUploadFiles, sdDtoJarPath,
                        deployBlobMstDto);

                deploySgInfos.add(sgInfo);

                deployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());
                deployInfo.setDeployServiceGroupInfo(deploySgInfos);
                // The prepare payload carries the new GDV, and the commit below sends the same
                // number, which links the two requests.
                deployInfo.setGlobalDeployVersion(gdv);

                requestMessage.setUploadBaseDirectory(baseDir);
                ArrayList<File> files = new ArrayList<File>(deployUploadFiles);
                requestMessage.setUploadFiles(files);

                NetworkContext networkContext = context.getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(Integer.parseInt(tcpPort));
                networkContext.setFilePort(Integer.parseInt(filePort));

                ResourceInfoUtil.setLogable(
                        "[" + this.getClass().getName() + "][HotDeployPrepare] IP:" + ip + ", TCPport:" + tcpPort
                                + ", FilePort: " + filePort);
                // First phase: the node receives the files and prepares them under the new
                // version.
                DeployResult resultDep = (DeployResult) ServiceManager.call(context,
                        "proobject.system.HotdeployPrepare", deployInfo);
                // End RSC service deploy

                if (resultDep == null || resultDep.getSuccess() == null || resultDep.getSuccess().length == 0
                        || !resultDep.getSuccess()[0]) {
                    // Prepare failure or an empty/false success array skips the rest of this node,
                    // including the commit and the history rows.
                    ResourceInfoUtil.setLogable(
                            " NODE :" + node.getNodeName() + " HotdeployPrepare fail. HotDeploy Skip.");
                    continue;
                }

                // Hotdeploy commit
                HotDeployCommitInfo commit = new HotDeployCommitInfo();
                // The commit carries only the version number prepared above.
                commit.setValue(gdv);
                // The commit uses its own request context; it has no upload files, only the
                // version value.
                RequestContext contextHotDeploy = ServiceManager
                        .getServiceRequestContext("proobject.system.HotdeployCommit");
                ProObjectRequest requestMessageHotDeploy = contextHotDeploy.getRequest();
                requestMessageHotDeploy.setMessageType(ProMapperMessageType.JSON);

                NetworkContext networkContextHotDeploy = contextHotDeploy.getEditableRequester();
                networkContextHotDeploy.setIPAddress(ip);
                networkContextHotDeploy.setPort(Integer.parseInt(tcpPort));
                networkContextHotDeploy.setFilePort(Integer.parseInt(filePort));

                ResourceInfoUtil.setLogable(
                        "[" + this.getClass().getName() + "][HotDeployCommit] IP:" + ip + ", TCPport:" + tcpPort
                                + ", FilePort: " + filePort);
                // Second phase; a null reply is treated as a failed commit below.
                HotDeployCommitInfo resultCommit = (HotDeployCommitInfo) ServiceManager.call(contextHotDeploy,
                        "proobject.system.HotdeployCommit", commit);

                deployFinishTime = TimeUtil.getCurrentTime();

                // INSERT STAT & HIS
                deployStatDto.setDeploy_finish_time(deployFinishTime);
                // Stat fields on the caller's DTO are overwritten per node and read by
                // storeDeployHistory.
                deployStatDto.setDeploy_unit("SERVICE_GROUP");
                deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
                deployBlobMstDto.setGlobalDeployVersion(gdv);

                // Only the commit reply decides success here; the prepare already succeeded to
                // reach this point.
                if (resultCommit == null) {
                    // fail
                    storeDeployHistory(inputJenkinsDeployServiceDto, node, "FAIL", deployStatDto,
                            gdv);

                    DeployNodeDTO result = new DeployNodeDTO();
                    deploySgResultNodeList.add(node);
                } else {
                    storeDeployHistory(inputJenkinsDeployServiceDto, node, "SUCCESS",
                            deployStatDto, gdv);

                    // Fire-and-forget request to remove the older version from this node; its
                    // errors are logged inside undeployVersion and do not affect this result.
                    undeployVersion(node, gdv);

                    DeployNodeDTO result = new DeployNodeDTO();
                    // Hot deploy descriptions end in "_HOTDEPLOY_SUCCESS", e.g.
                    // "[n1]sgA_HOTDEPLOY_SUCCESS".
                    result.setDescription("[" + node.getNodeName() + "]"
                            + inputJenkinsDeployServiceDto.getServiceGroupName() + "_HOTDEPLOY_SUCCESS");
                    deploySgResultNodeList.add(result);

                    insertBinHistory = true;
                }
            }
            if (insertBinHistory) {
                // One binary row for the whole call, holding the jars and descriptor prepared in
                // the loop.
                InsertBinHistory(deployBlobMstDto);
            }
        } catch (Throwable e) {
            ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
            throw new RuntimeException(e);
        }

        return deploySgResultNodeList;
    }

    /**
     * SLM variant of the hot deploy, where isHot chooses between prepare plus commit (true) and
     * prepare only (false). In both modes a node's success is judged on the prepare reply alone,
     * history goes through DevDeployUtil as "HOTDEPLOY", and the new GDV is pushed to runtime
     * nodes after the loop. isHot is compared with equals, so it must not be null.
     */
    public List<DeployNodeDTO> slmSgJarHotDeploy(SlmAppSgDeployServiceDTO inputJenkinsDeployServiceDto,
            String sgJarPath, String sdDtoJarPath, File sgXmlFile, List<DeployNodeDTO> targetServerNodeList,
            String deployRequestId, DeployStatDTO deployStatDto, List<DeployNodeDTO> deploySgResultNodeList, 
            Boolean isHot) {

        String deployFinishTime = null;
        String baseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId,
                inputJenkinsDeployServiceDto.getApplicationName(), inputJenkinsDeployServiceDto.getServiceGroupName());

        List<String> serviceName = new ArrayList<String>();
        List<String> jobFileName = new ArrayList<String>();
        long gdv = -1;
        DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
        boolean insertBinHistory = false;

        // A new version is taken for both modes, including the prepare-only mode, which still ends
        // by publishing it to all runtime nodes.
        gdv = GdvManager.getInstance().getIncreasedVersionNum();

        try {
            // for each node DEPLOY SERVICE RSC
            List<File> deployUploadFiles = new ArrayList<File>();
            // A single DevDeployUtil instance serves every node's history write and the final
            // binary-history write.
            DevDeployUtil devDeployUtil = new DevDeployUtil();
            for (DeployNodeDTO node : targetServerNodeList) {
                String ip = node.getNodeIp();
                String tcpPort = node.getNodeTcpPort();
                String filePort = node.getNodeFilePort();

                RequestContext context = ServiceManager
                        .getServiceRequestContext("proobject.system.HotdeployPrepare");
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);

                DeployInfo deployInfo = new DeployInfo();
                DeployServiceGroupInfo sgInfo = new DeployServiceGroupInfo();
                // A fresh sgInfo per node, so the index values set on it describe only this node's
                // request.
                sgInfo.setServiceGroup(inputJenkinsDeployServiceDto.getServiceGroupName());

                List<DeployServiceGroupInfo> deploySgInfos = new ArrayList<DeployServiceGroupInfo>();

                int resourceIndex = -1;

                if (sgXmlFile != null) {
                    deployUploadFiles.add(sgXmlFile);
                    resourceIndex += 1;
                    sgInfo.setServiceGroupConfigPathIndex(resourceIndex);
                    deployBlobMstDto.setDeployDescriptionBytes(DeployFileUtil.fileToByteArr(sgXmlFile));
                }

                resourceIndex = DeployFileUtil.makeSgLibJarFile(resourceIndex, sgInfo, deployUploadFiles, sgJarPath,
                        deployBlobMstDto);
                resourceIndex = DeployFileUtil.makeSgDtoJarFile(resourceIndex, sgInfo, deployUploadFiles, sdDtoJarPath,
                        deployBlobMstDto);

                deploySgInfos.add(sgInfo);

                deployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());
                deployInfo.setDeployServiceGroupInfo(deploySgInfos);
                deployInfo.setGlobalDeployVersion(gdv);

                requestMessage.setUploadBaseDirectory(baseDir);
                ArrayList<File> files = new ArrayList<File>(deployUploadFiles);
                requestMessage.setUploadFiles(files);

                NetworkContext networkContext = context.getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(Integer.parseInt(tcpPort));
                networkContext.setFilePort(Integer.parseInt(filePort));

                ResourceInfoUtil.setLogable(
                        "[" + this.getClass().getName() + "][HotDeployPrepare] IP:" + ip + ", TCPport:" + tcpPort
                                + ", FilePort: " + filePort);
                // Prepare phase, sent in both modes; its reply is kept and tested further down.
                DeployResult resultDep = (DeployResult) ServiceManager.call(context,
                        "proobject.system.HotdeployPrepare", deployInfo);
                // End RSC service deploy
                
                if (isHot.equals(true)) {
                    // Hotdeploy commit
                    HotDeployCommitInfo commit = new HotDeployCommitInfo();
                    // Commit is sent only in hot mode and carries the same GDV that the prepare
                    // payload used.
                    commit.setValue(gdv);
                    RequestContext contextHotDeploy = ServiceManager
                            .getServiceRequestContext("proobject.system.HotdeployCommit");
                    ProObjectRequest requestMessageHotDeploy = contextHotDeploy.getRequest();
                    requestMessageHotDeploy.setMessageType(ProMapperMessageType.JSON);

                    NetworkContext networkContextHotDeploy = contextHotDeploy.getEditableRequester();
                    networkContextHotDeploy.setIPAddress(ip);
                    networkContextHotDeploy.setPort(Integer.parseInt(tcpPort));
                    networkContextHotDeploy.setFilePort(Integer.parseInt(filePort));

                    ResourceInfoUtil.setLogable(
                            "[" + this.getClass().getName() + "][HotDeployCommit] IP:" + ip + ", TCPport:" + tcpPort
                                    + ", FilePort: " + filePort);
                    // The commit reply is not examined, so in hot mode the outcome recorded below
                    // still depends on the prepare result.
                    HotDeployCommitInfo info = (HotDeployCommitInfo) ServiceManager.call(contextHotDeploy,
                            "proobject.system.HotdeployCommit", commit);
                }
                
                deployFinishTime = TimeUtil.getCurrentTime();

                // INSERT STAT & HIS
                deployStatDto.setDeploy_finish_time(deployFinishTime);
                // Stat fields are refreshed on the caller's DTO before DevDeployUtil reads them.
                deployStatDto.setDeploy_unit("SERVICE_GROUP");
                deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
                deployBlobMstDto.setGlobalDeployVersion(gdv);

                // Same success test as elsewhere: non-null result, non-empty success array, first
                // entry true.
                if (resultDep != null && resultDep.getSuccess() != null && resultDep.getSuccess().length != 0
                        && resultDep.getSuccess()[0]) {
                    devDeployUtil.storeDeployHistory("SERVICE_GROUP","HOTDEPLOY",
                    		"SUCCESS",inputJenkinsDeployServiceDto,deployStatDto,node);
                    
                    // Old versions are undeployed only when a commit was sent; in prepare-only
                    // mode the node keeps its current version active.
                    if (isHot.equals(true)) {
                        undeployVersion(node, gdv); 
                    }
                    DeployNodeDTO result = new DeployNodeDTO();
                    result.setDescription("[" + node.getNodeName() + "]"
                            + inputJenkinsDeployServiceDto.getServiceGroupName() + "_HOTDEPLOY_SUCCESS");
                    deploySgResultNodeList.add(result);

                    // Any single success triggers the binary-history write after the loop.
                    insertBinHistory = true;
                } else {
                    // fail
                	devDeployUtil.storeDeployHistory("SERVICE_GROUP", "HOTDEPLOY",
                    		"FAIL", inputJenkinsDeployServiceDto, deployStatDto, node);

                    DeployNodeDTO result = new DeployNodeDTO();
                    deploySgResultNodeList.add(node);
                }
            }
            if (insertBinHistory) {
            	// Written once after all nodes, together with the files that were uploaded.
            	devDeployUtil.InsertBinHistory("SERVICE_GROUP",inputJenkinsDeployServiceDto,deployBlobMstDto,deployUploadFiles);
            }
            // In hot mode the target nodes were already moved to the new GDV by the commit, so
            // only the other runtime nodes are updated; in prepare-only mode every runtime node
            // receives the new value.
            if (isHot.equals(true)) {
                gdvSyncAllNodes(targetServerNodeList, gdv);
            }
            else {
                gdvSyncAllNodesForFileTransferOnly(gdv);
            }
        } catch (Throwable e) {
            // Reached also when a GDV sync method throws before its per-node calls, e.g. if the
            // node query fails.
            ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
            throw new RuntimeException(e);
        }

        return deploySgResultNodeList;
    }

    private void hotDeployPrepare() {

    }

    private void hotDeployCommit() {

    }

    // undeploy old version rscs
    private void undeployVersion(List<DeployNodeDTO> deployNodeList, long gdv) {
        // Builds one undeploy entry per node, all carrying the same GDV, and sends them in a
        // single no-reply call; any error is logged at info level and not rethrown.
        try {
            List<DeployNodeInfoDTO> deployNodeInfoList = new ArrayList<DeployNodeInfoDTO>();
            DeployNodeInfoDTO nodeInfo = null;
            for (DeployNodeDTO node : deployNodeList) {
                nodeInfo = new DeployNodeInfoDTO();
                // The GDV tells the receiving service which version is current; each entry also
                // carries the node's address and both ports.
                nodeInfo.setGlobalDeployVersion(gdv);
                nodeInfo.setNodeIp(node.getNodeIp());
                nodeInfo.setNodeFilePort(node.getNodeFilePort());
                nodeInfo.setNodeTcpPort(node.getNodeTcpPort());
                deployNodeInfoList.add(nodeInfo);
            }
            // undeploy current deployed resource
            ServiceManager.acall_noreply("proobject.proobject-devserver.UnDeployCall", deployNodeInfoList);
        } catch (Throwable e) {
            logger.info(Throwables.getStackTraceAsString(e));
        }

    }

    // undeploy old version rscs
    private void undeployVersion(DeployNodeDTO node, long gdv) {
        // Single-node form used after a successful commit: wraps one node in a one-element list
        // for the same UnDeployCall service; failures are only logged, so a hot deploy is never
        // failed by its cleanup step.
        try {
            List<DeployNodeInfoDTO> deployNodeInfoList = new ArrayList<DeployNodeInfoDTO>();
            DeployNodeInfoDTO nodeInfo = null;
            nodeInfo = new DeployNodeInfoDTO();
            nodeInfo.setGlobalDeployVersion(gdv);
            nodeInfo.setNodeIp(node.getNodeIp());
            nodeInfo.setNodeFilePort(node.getNodeFilePort());
            nodeInfo.setNodeTcpPort(node.getNodeTcpPort());
            deployNodeInfoList.add(nodeInfo);
            // undeploy current deployed resource
            ServiceManager.acall_noreply("proobject.proobject-devserver.UnDeployCall", deployNodeInfoList);
        } catch (Throwable e) {
            logger.info(Throwables.getStackTraceAsString(e));
        }

    }

    /**
     * Inserts the service-group binary row built during payload preparation. A zero row count from
     * add is only logged as a failure and does not throw; exceptions are printed and rethrown to
     * the deploy method, whose catch wraps them.
     */
    private void InsertBinHistory(DeployBlobMstDTO deployBlobMstDto) throws Throwable {
        String dataSource = ConfigUtil.get_CfgMgr_datasource();
        // The config manager datasource is the database used by every history and blob access in
        // this class.
        DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);

        try {
            blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.INSERTSGBLOB);
            // add returns the affected row count; 0 means nothing was inserted and the code logs a
            // failure rather than throwing.
            if (blobDof.add(deployBlobMstDto, true) == 0) { // insert bin file
                                                            // history
                logger.info("[SgDeployUtil] - gdv [" + deployBlobMstDto.getGlobalDeployVersion()
                        + "] SERVICEGROUP insert Binary History Fail.");
            } else {
                logger.info("[SgDeployUtil] - gdv [" + deployBlobMstDto.getGlobalDeployVersion()
                        + "] SERVICEGROUP insert Binary History Success. ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Writes the history for one node: one row for the service group itself plus one row per
     * resource recorded for this Jenkins job and build in the deploy request history. Every row is
     * inserted into the history table; the stat table then gets an insert for type "DEPLOY", and
     * for "HOTDEPLOY" an insert or an update depending on whether the resource already has a row.
     * For a group with three build resources this gives four history inserts per node. deploy_type
     * must be non-null, since equals is called on it.
     */
    private void storeDeployHistory(JenkinsDeployServiceDTO inputJenkinsDeployServiceDto, DeployNodeDTO node,
            String result, DeployStatDTO deployStatDto, long gdv) {
        DeployHisDof hisDof = new DeployHisDof(ConfigUtil.get_CfgMgr_datasource());
        List<DeployStatDTO> deployHistoryInputResourceList = new ArrayList<DeployStatDTO>();

        // Service Group
        DeployStatDTO serviceGroupRsc = new DeployStatDTO();

        // Deploy information
        serviceGroupRsc.setDeploy_id(deployStatDto.getDeploy_id());
        // The GDV is stored as text, e.g. 42 becomes "42".
        serviceGroupRsc.setGlobal_deploy_version(Long.toString(gdv));
        // Unit, type and finish time come from the caller's stat DTO, which the deploy methods
        // update just before calling here.
        serviceGroupRsc.setDeploy_unit(deployStatDto.getDeploy_unit());
        serviceGroupRsc.setDeploy_type(deployStatDto.getDeploy_type());
        serviceGroupRsc.setDeploy_finish_time(deployStatDto.getDeploy_finish_time());
        serviceGroupRsc.setDeploy_result(result);

        // Resource information
        serviceGroupRsc.setResource_id(inputJenkinsDeployServiceDto.getServiceGroupId());
        // The service group name fills both the physical and the logical name of the group row.
        serviceGroupRsc.setPhysical_name(inputJenkinsDeployServiceDto.getServiceGroupName());
        serviceGroupRsc.setLogical_name(inputJenkinsDeployServiceDto.getServiceGroupName());
        // For the group row itself the parent group is the application.
        serviceGroupRsc.setGroup_id(inputJenkinsDeployServiceDto.getApplicationId());
        serviceGroupRsc.setGroup_name(inputJenkinsDeployServiceDto.getApplicationName());
        serviceGroupRsc.setResource_type(ResourceBasicType.SERVICE_GROUP.value());

        deployHistoryInputResourceList.add(serviceGroupRsc);

        // Get Build Resource Information
        DeployRequestHistoryDof buildResourceDof = new DeployRequestHistoryDof(
                ConfigUtil.get_CfgMgr_datasource());
        // Looks up the resources deployed for this job name, build number and service group; the
        // result feeds the per-resource rows below.
        buildResourceDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOYED_EACH_RSC_TYPE_INFO);
        buildResourceDof.setProjectName(inputJenkinsDeployServiceDto.getJenkinsJobName());
        buildResourceDof.setBuildNumber(inputJenkinsDeployServiceDto.getJobBuildNumber());
        buildResourceDof.setGroupName(inputJenkinsDeployServiceDto.getServiceGroupName());
        List<DeployHistoryDTO> buildResourceDtoList = buildResourceDof.getDataObjectList();

        // Resource information in Service Group
        if (!buildResourceDtoList.isEmpty()) {
            // Each row repeats the deploy fields of the group row, so all rows of one node share
            // deploy id, GDV, type and result.
            for (DeployHistoryDTO hisDto : buildResourceDtoList) {
                DeployStatDTO resourceDto = new DeployStatDTO();

                // Deploy information
                resourceDto.setDeploy_id(deployStatDto.getDeploy_id());
                resourceDto.setGlobal_deploy_version(Long.toString(gdv));
                resourceDto.setDeploy_unit(deployStatDto.getDeploy_unit());
                resourceDto.setDeploy_type(deployStatDto.getDeploy_type());
                resourceDto.setDeploy_finish_time(deployStatDto.getDeploy_finish_time());
                resourceDto.setDeploy_result(result);

                // Resource information
                resourceDto.setResource_id(hisDto.getResourceId());
                resourceDto.setPhysical_name(hisDto.getPhysicalName());
                resourceDto.setLogical_name(hisDto.getLogicalName());
                // Resource identity and type come from the build record, not from the caller.
                resourceDto.setResource_type(hisDto.getResourceType());
                // group_id is filled only when the build record names this same service group;
                // otherwise it stays unset while group_name is still set to the service group
                // name.
                if (hisDto.getGroupName() != null
                        && hisDto.getGroupName().equals(inputJenkinsDeployServiceDto.getServiceGroupName())) {
                    resourceDto.setGroup_id(inputJenkinsDeployServiceDto.getServiceGroupId());
                }
                resourceDto.setGroup_name(inputJenkinsDeployServiceDto.getServiceGroupName());

                deployHistoryInputResourceList.add(resourceDto);
            }
        }

        // Insert deploy history and deploy stat for each resource
        for (DeployStatDTO rsc : deployHistoryInputResourceList) {

            // The node id is set on the shared row objects just before insertion, so every row
            // written in this call belongs to the given node.
            rsc.setNode_id(node.getNodeId());
            // The same DOF object is reused by switching its full query before each operation, so
            // the query must be set right before each add or update.
            hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_HIS);
            hisDof.add(rsc, true);

            // A full deploy always inserts a new stat row; any other type apart from "HOTDEPLOY"
            // gets history rows only.
            if (deployStatDto.getDeploy_type().equals("DEPLOY")) {
                hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_STAT);
                hisDof.add(rsc, true);
            } else if (deployStatDto.getDeploy_type().equals("HOTDEPLOY")) {
                // For a hot deploy the stat row is updated in place when one already exists for
                // the resource, so it follows the latest deployment instead of growing.
                DeployRscDof rscDof = new DeployRscDof(ConfigUtil.get_CfgMgr_datasource());
                rscDof.setFullQuery(DeployRscDof.FULLQUERY.SELECT_DEPLOY_HISTORY);
                rscDof.set_resourceId(rsc.getResource_id());
                // A null result means no existing row was found, so a new stat row is inserted
                // instead.
                if (rscDof.get() == null) {
                    hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_STAT);
                    hisDof.add(rsc, true);
                } else {
                    hisDof.setFullQuery(DeployHisDof.FULLQUERY.UPDATE_DEPLOY_STAT);
                    // The resource id selects which existing stat row the update changes.
                    hisDof.set_resourceId(rsc.getResource_id());
                    hisDof.update(rsc, true);

                }
            }

        }

    }

    /**
     * Hot deploy from class files: the current service-group binary is fetched from the blob
     * history first, and DeployFileUtil rebuilds the jars from the given class jars together with
     * that binary. The prepare, commit, history and undeploy steps follow jenkinsSgJarHotDeploy,
     * but the stat unit is "RESOURCE". If no earlier deployment of the group is found, the method
     * fails before any node is contacted.
     */
    public List<DeployNodeDTO> jenkinsSgClassesHotDeploy(JenkinsDeployServiceDTO inputJenkinsDeployServiceDto,
            String sgJarPath, String sdDtoJarPath, File sgXmlFile, List<DeployNodeDTO> targetServerNodeList,
            String deployRequestId, DeployStatDTO deployStatDto, List<DeployNodeDTO> deploySgResultNodeList) {
        String deployFinishTime = null;
        // The upload base is the request-level directory, while filePath, the service-group
        // directory, is passed to the jar builders below.
        String baseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
        String filePath = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId,
                inputJenkinsDeployServiceDto.getApplicationName(), inputJenkinsDeployServiceDto.getServiceGroupName());
        List<String> serviceName = new ArrayList<String>();
        List<String> jobFileName = new ArrayList<String>();
        long gdv = -1;
        DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
        boolean insertBinHistory = false;

        // Consumed before the lookup below, so a missing earlier deployment still uses up a
        // version number.
        gdv = GdvManager.getInstance().getIncreasedVersionNum();

        try {

            // binary of the currently deployed service group, merged with the new classes
            DeployBlobMstDTO currentRuntimeDeployedBlobData = getDeployedBin(inputJenkinsDeployServiceDto.getServiceGroupId());

            // The fetched binary is reused for every node; each pass rebuilds the jar files from
            // it.
            for (DeployNodeDTO node : targetServerNodeList) {
                String ip = node.getNodeIp();
                String tcpPort = node.getNodeTcpPort();
                String filePort = node.getNodeFilePort();

                RequestContext context = ServiceManager
                        .getServiceRequestContext("proobject.system.HotdeployPrepare");
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);

                DeployInfo deployInfo = new DeployInfo();
                DeployServiceGroupInfo sgInfo = new DeployServiceGroupInfo();
                List<File> deployUploadFiles = new ArrayList<File>();

                sgInfo.setServiceGroup(inputJenkinsDeployServiceDto.getServiceGroupName());

                List<DeployServiceGroupInfo> deploySgInfos = new ArrayList<DeployServiceGroupInfo>();

                int resourceIndex = -1;

                if (sgXmlFile != null) {
                    deployUploadFiles.add(sgXmlFile);
                    resourceIndex += 1;
                    sgInfo.setServiceGroupConfigPathIndex(resourceIndex);
                    deployBlobMstDto.setDeployDescriptionBytes(DeployFileUtil.fileToByteArr(sgXmlFile));

                }

                // This builder also receives filePath and the current binary, so the rebuilt jar
                // comes from the deployed jar plus the new classes rather than from sgJarPath
                // alone.
                resourceIndex = DeployFileUtil.makeSgJarFromSgLibClassesJarFile(resourceIndex, sgInfo, deployUploadFiles,
                        sgJarPath, filePath, currentRuntimeDeployedBlobData, deployBlobMstDto);
                // The DTO jar is rebuilt the same way, continuing the index returned by the
                // library-jar builder.
                resourceIndex = DeployFileUtil.makeSgDtoFromSgDtoClassesJarFile(resourceIndex, sgInfo, deployUploadFiles,
                        sdDtoJarPath, filePath, currentRuntimeDeployedBlobData, deployBlobMstDto);

                deploySgInfos.add(sgInfo);

                deployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());
                deployInfo.setDeployServiceGroupInfo(deploySgInfos);
                deployInfo.setGlobalDeployVersion(gdv);

                // Unlike the jar-based hot deploy, the request-level directory is used as the
                // upload base here.
                requestMessage.setUploadBaseDirectory(baseDir);
                ArrayList<File> files = new ArrayList<File>(deployUploadFiles);
                requestMessage.setUploadFiles(files);

                NetworkContext networkContext = context.getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(Integer.parseInt(tcpPort));
                networkContext.setFilePort(Integer.parseInt(filePort));

                ResourceInfoUtil.setLogable(
                        "[" + this.getClass().getName() + "][HotDeployPrepare] IP:" + ip + ", TCPport:" + tcpPort
                                + ", FilePort: " + filePort);
                DeployResult resultDep = (DeployResult) ServiceManager.call(context,
                        "proobject.system.HotdeployPrepare", deployInfo);
                // End RSC service deploy
                if (resultDep == null || resultDep.getSuccess() == null || resultDep.getSuccess().length == 0
                        || !resultDep.getSuccess()[0]) {
                    ResourceInfoUtil.setLogable(
                            " NODE :" + node.getNodeName() + " HotdeployPrepare fail. HotDeploy Skip.");
                    // Nodes whose prepare fails keep their running version; they get no history
                    // row and no result entry.
                    continue;
                }

                // Hotdeploy commit
                HotDeployCommitInfo commit = new HotDeployCommitInfo();
                commit.setValue(gdv);
                RequestContext contextHotDeploy = ServiceManager
                        .getServiceRequestContext("proobject.system.HotdeployCommit");
                ProObjectRequest requestMessageHotDeploy = contextHotDeploy.getRequest();
                requestMessageHotDeploy.setMessageType(ProMapperMessageType.JSON);

                NetworkContext networkContextHotDeploy = contextHotDeploy.getEditableRequester();
                networkContextHotDeploy.setIPAddress(ip);
                networkContextHotDeploy.setPort(Integer.parseInt(tcpPort));
                networkContextHotDeploy.setFilePort(Integer.parseInt(filePort));

                ResourceInfoUtil.setLogable(
                        "[" + this.getClass().getName() + "][HotDeployCommit] IP:" + ip + ", TCPport:" + tcpPort
                                + ", FilePort: " + filePort);
                // Sends only the version number; a null reply marks this node as failed below.
                HotDeployCommitInfo resultCommit = (HotDeployCommitInfo) ServiceManager.call(contextHotDeploy,
                        "proobject.system.HotdeployCommit", commit);

                deployFinishTime = TimeUtil.getCurrentTime();

                // INSERT STAT & HIS
                deployStatDto.setDeploy_finish_time(deployFinishTime);
                // Stored as "RESOURCE" rather than "SERVICE_GROUP", so storeDeployHistory records
                // these rows as a resource-level deploy.
                deployStatDto.setDeploy_unit("RESOURCE");
                deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
                deployBlobMstDto.setGlobalDeployVersion(gdv);

                if (resultCommit == null) {
                    // fail
                    storeDeployHistory(inputJenkinsDeployServiceDto, node, "FAIL", deployStatDto,
                            gdv);

                    DeployNodeDTO result = new DeployNodeDTO();
                    deploySgResultNodeList.add(result);
                } else {
                    storeDeployHistory(inputJenkinsDeployServiceDto, node, "SUCCESS",
                            deployStatDto, gdv);

                    // Older versions are removed asynchronously only after a successful commit.
                    undeployVersion(node, gdv);

                    DeployNodeDTO result = new DeployNodeDTO();
                    result.setDescription("[" + node.getNodeName() + "]"
                            + inputJenkinsDeployServiceDto.getServiceGroupName() + "_HOTDEPLOY_SUCCESS");
                    deploySgResultNodeList.add(result);

                    // insert binary history
                    insertBinHistory = true;

                }

            }
            if (insertBinHistory) {
                // Stores the merged jars built in the loop, so a later class-only deploy merges
                // against this newest binary.
                InsertBinHistory(deployBlobMstDto);
            }
        } catch (Throwable e) {
            ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
            throw new RuntimeException(e);
        }

        return deploySgResultNodeList;
    }

    /**
     * Finds the deploy id and GDV of the latest deployment of a service group, then loads that
     * deployment's blob row. Lookup errors are rethrown as a RuntimeException naming the resource
     * id, a missing blob row throws, and the returned DTO carries the GDV as a long.
     */
    private DeployBlobMstDTO getDeployedBin(String sgResourceId) throws Throwable {
        String dataSource = ConfigUtil.get_CfgMgr_datasource();
        DevDeployHistoryDof devDeployHistoryDof = new DevDeployHistoryDof(dataSource);
        devDeployHistoryDof.setResource_id(sgResourceId);
        String deployIdFromDeployedSg = null;
        String gdv = null;
        try {
            // The query selects the deploy id belonging to the highest GDV recorded for this
            // service group.
            devDeployHistoryDof.setFullQuery(DevDeployHistoryDof.FULLQUERY.SELECT_DEPLOY_ID_FROM_MAX_GDV_AND_DEPLOYED_SG);
            DevDeployHistoryDTO devDeployedHistoryDto = devDeployHistoryDof.get();
            // If the query finds no row, the resulting exception is caught below and replaced by a
            // message naming the resource id.
            deployIdFromDeployedSg = devDeployedHistoryDto.getDeploy_id();
            gdv = devDeployedHistoryDto.getGlobal_deploy_version();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("sgResourceId [" + sgResourceId + "] fail to get DEPLOY_ID, GDV in DEV_RSC_DEPLOY_HIS");
        }
        ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][deployIdFromDeployedApp: " + deployIdFromDeployedSg);
        ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][gdv : " + gdv);

        DeployBlobMstDTO deployedBinary = null;
        DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);
        try {
            blobDof.setDeployId(deployIdFromDeployedSg);
            blobDof.setResourceId(sgResourceId);
            blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.SELECTSGBLOB);
            // The blob row is keyed by both the deploy id and the resource id.
            deployedBinary = blobDof.get(); // get blob data for deployed sg binary
            if (deployedBinary == null) {
                // A missing blob cannot be merged with new classes, so the method stops here
                // instead of building jars from nothing.
                throw new RuntimeException("deployId [" + deployIdFromDeployedSg + "] no CurrentRuntimeDeployedBlobData in DEV_RSC_DEPLOY_HIS_BIN");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        // add gdv
        long gdvVersion = 0;
        // A null GDV text becomes 0; a value such as "42" becomes 42, and non-numeric text throws
        // NumberFormatException.
        if (gdv != null) {
            gdvVersion = Long.valueOf(gdv);
        }
        deployedBinary.setGlobalDeployVersion(gdvVersion);
        return deployedBinary;
    }

    // Syncs the global deploy version to runtime nodes that were not hot-deploy targets
    public void gdvSyncAllNodes(List<DeployNodeDTO> targetServerNodeList, long gdv) throws Throwable {
        // get node info
        NodeForGdvDof nodeDof = new NodeForGdvDof(ConfigUtil.get_CfgMgr_datasource());
        // SELECT_RUNTIME loads every runtime node known to the config database, which is then
        // filtered against the hot deploy targets.
        nodeDof.setFullQuery(NodeForGdvDof.FULLQUERY.SELECT_RUNTIME);
        List<NodeInfoGdvDTO> allNodeList = nodeDof.getDataObjectList();

        List<NodeInfoGdvDTO> syncTargetNodeList = new ArrayList<NodeInfoGdvDTO>();

        List<DeployNodeDTO> hotDeployNodeList = targetServerNodeList;
        // Nested scan: each runtime node is compared with every target, so the cost grows with
        // both list sizes.
        for (int i = 0; i < allNodeList.size(); i++) {
            Boolean isContains = false;
            String ip = allNodeList.get(i).getHost();
            String port = allNodeList.get(i).getTcp_port();
            for (int j = 0; j < hotDeployNodeList.size(); j++) {
                // A match needs both host and TCP port to be equal, so two nodes on one host with
                // different ports count as different nodes.
                if (hotDeployNodeList.get(j).getNodeIp().equals(ip) && hotDeployNodeList.get(j).getNodeTcpPort().equals(port)) {
                    isContains = true;
                }
            }

            // Example: runtime nodes A:9000 and B:9000 with target A:9000 leave only B:9000 to
            // sync.
            if (isContains.equals(false)) {
                syncTargetNodeList.add(allNodeList.get(i));
            }
        }

        // for all nodes that hot-deploy not executed
        for (NodeInfoGdvDTO nodeDto : syncTargetNodeList) {

            // make context
            RequestContext context = ServiceManager.getServiceRequestContext(SystemParameterUpdateService);
            ProObjectRequest requestMessage = context.getRequest();
            requestMessage.setMessageType(ProMapperMessageType.JSON);
            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(nodeDto.getHost());
            // Ports from the node table are strings; a non-numeric value throws here and stops the
            // remaining syncs.
            networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
            networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

            // make service input DTO
            List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();

            ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
            // Each node receives a single parameter change setting the global deploy version to
            // the new value.
            parameterChangeInfo.setKey("SYSTEM_GLOBAL_DEPLOY_VERSION");
            parameterChangeInfo.setValue(String.valueOf(gdv));
            parameterUpdateList.add(parameterChangeInfo);

            SystemParameterChangeInfo serviceInputDto = new SystemParameterChangeInfo();
            serviceInputDto.setParameter(parameterUpdateList);

            // update system parameter
            try {
                // Asynchronous call; an exception only reflects a failure to send, and the node's
                // later result is not checked.
                ServiceManager.acall(context, SystemParameterUpdateService, serviceInputDto);
            } catch (Exception e) {
                // A failed send for one node is logged and the loop goes on to the next node.
                logger.info("[HotDeployModule] - sync GDV Fail node name : {0} !!", nodeDto.getNode_name());
            }

        }
    }

    // Syncs the global deploy version to all runtime nodes
    public void gdvSyncAllNodesForFileTransferOnly(long gdv) throws Throwable {
        // get node info
        NodeForGdvDof nodeDof = new NodeForGdvDof(ConfigUtil.get_CfgMgr_datasource());
        // Same runtime-node query as gdvSyncAllNodes, but no node is excluded.
        nodeDof.setFullQuery(NodeForGdvDof.FULLQUERY.SELECT_RUNTIME);
        List<NodeInfoGdvDTO> allNodeList = nodeDof.getDataObjectList();

        List<NodeInfoGdvDTO> syncTargetNodeList = new ArrayList<NodeInfoGdvDTO>();
        // Every runtime node is copied into the sync list, so nodes that just received a prepare
        // are also updated.
        for ( NodeInfoGdvDTO nodeDto : allNodeList) {
            syncTargetNodeList.add(nodeDto);
        }

        // for all runtime nodes
        for (NodeInfoGdvDTO nodeDto : syncTargetNodeList) {

            // make context
            RequestContext context = ServiceManager.getServiceRequestContext(SystemParameterUpdateService);
            ProObjectRequest requestMessage = context.getRequest();
            requestMessage.setMessageType(ProMapperMessageType.JSON);
            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(nodeDto.getHost());
            networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
            networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

            // make service input DTO
            List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();

            ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
            // Same parameter key and string form of the GDV as in gdvSyncAllNodes.
            parameterChangeInfo.setKey("SYSTEM_GLOBAL_DEPLOY_VERSION");
            parameterChangeInfo.setValue(String.valueOf(gdv));
            parameterUpdateList.add(parameterChangeInfo);

            SystemParameterChangeInfo serviceInputDto = new SystemParameterChangeInfo();
            serviceInputDto.setParameter(parameterUpdateList);

            // update system parameter
            try {
                // Sent without waiting for a reply; per-node failures are caught so one
                // unreachable node does not block the others.
                ServiceManager.acall(context, SystemParameterUpdateService, serviceInputDto);
            } catch (Exception e) {
                logger.info("[HotDeployModule] - sync GDV Fail node name : {0} !!", nodeDto.getNode_name());
            }

        }
    }

}
