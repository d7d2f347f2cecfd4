/*
 * Collects the Jenkins build outputs for one application's service groups into a deploy staging
 * directory and sends them, as uploaded files, to the JenkinsSgDeployBeforeAccept service on the
 * master node. service() reads the input and resolves ids through the blob DOF, then writes
 * application.xml. For each service group it copies servicegroup.xml plus the main and dto jars.
 * Each staged file is appended to binaries, and its position is recorded on the request DTOs, so
 * the order of those calls fixes the indexes. After the asynchronous call answers, service()
 * inserts history rows, removes the staging directory and deletes the build resource info; any
 * throwable becomes a failed output carrying the stack trace.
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
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.devserver.master.util.MasterCommVar;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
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

public class JenkinsSgDeployRequest
        implements
        ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {
    private ProObjectLogger               logger               = ServiceLogger
            .getLogger();

    /**
     * Per-request state, assigned at the start of service() and read by the private helpers, so
     * the helpers are only meaningful after service() has set these fields.
     */
    private String                        appId                = null;
    private String                        appName              = null;
    private String                        appLogicalName       = null;
    private String                        sgId                 = null;
    private String                        sgName               = null;
    private String                        resourceType         = null;
    private String                        buildNumber          = null;
    private String                        baseBinaryDir        = null;
    private String                        baseDir              = null;
    private String                        projectName          = null;
    private String                        baseDeployDir        = null;
    private String                        deployRequestTime    = null;
    private String                        deployRequestId      = null;
    private String                        deployRequestName    = null;

    /**
     * Request payload for the master service; it is recreated in each service() call and filled by
     * makeAppXmlFile and setRequestInputInfo.
     */
    private SgDeployListDTO               svcCallInput         = null;
    /**
     * Staged files in upload order; the indexes stored on svcCallInput and the SgDeployDTOs are
     * positions in this list.
     */
    private List<File>                    binaries             = null;
    /**
     * Created once with the instance and only appended to, one entry per processed service group,
     * then handed to svcCallInput.
     */
    private List<SgDeployDTO>             sgDtoList            = new ArrayList<SgDeployDTO>();

    /**
     * Index of the last file added to binaries; -1 means none yet, so the next file gets index 0.
     */
    private int                           binaryIndex;
    /**
     * Service group names from the input, split on semicolons; String.split drops trailing empty
     * entries.
     */
    protected String                      deployedResourceArray[] = null;

    @Override
    public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input)
            throws Throwable {

        JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();
        try {
            // Get Datasource Info
            String dataSource = ConfigUtil.get_CfgMgr_datasource();
            SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
            DeployRequestHistoryDof hisDof = new DeployRequestHistoryDof(
                    dataSource);
            BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(
                    dataSource);
            RequestContext context = null;

            buildNumber = input.getJobBuildNumber();
            projectName = input.getJenkinsJobName();
            appName = input.getApplicationName();

            // Resolves the application id from its name; the id then selects the application.xml
            // blob and the logical name.
            appId = ResourceInfoUtil.getAppId(depBlobDof, appName);
            SgDeployBlobDTO appInfo = ResourceInfoUtil.getAppInfo(depBlobDof,
                    appId);
            appLogicalName = appInfo.getLogicalName();

            deployRequestTime = TimeUtil.getCurrentTime();
            deployRequestId = SystemUtil.genDeployHistoryGuid(
                    deployRequestTime, new Object(), input, new Object());
            // Joins project, build number and time with colons, e.g. job "web" build "12" gives
            // "web:12:" followed by the time string.
            deployRequestName = projectName + ":" + buildNumber + ":"
                    + deployRequestTime;

            binaries = new ArrayList<File>();
            svcCallInput = new SgDeployListDTO();
            binaryIndex = -1;
            // Temporary type; it is replaced by the service group type before setRequestInputInfo,
            // so the request and the history rows carry the service group value.
            resourceType = "RESOURCE";
            baseDir =  MasterCommVar.BUILD_DIR
                    + File.separatorChar + "_jar/"
                    + projectName + File.separatorChar + buildNumber+ File.separatorChar;
            // Each requireInside check canonicalizes the path, so a project name or build number
            // such as "../x" that resolves outside the _jar directory raises an IOException, which
            // the outer catch reports as a failure.
            requireInside(new File(MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/"), new File(baseDir));
            baseBinaryDir = baseDir + appName + File.separatorChar + "servicegroup" + File.separatorChar;
            requireInside(new File(baseDir), new File(baseBinaryDir));
            
            // Staging root that is uploaded and later removed:
            // DEPLOY_FILE_BASE_PATH/_jar/project/build/.
            baseDeployDir = MasterCommVar.DEPLOY_FILE_BASE_PATH + File.separatorChar + "_jar/" + projectName + File.separatorChar + buildNumber
                        + File.separatorChar;
            requireInside(new File(MasterCommVar.DEPLOY_FILE_BASE_PATH + File.separatorChar + "_jar/"), new File(baseDeployDir));
            deployedResourceArray = input.getServiceGroupNameProperty().split(";");

            // makeAppXmlFile takes and returns the index instead of using the field, so the result
            // is stored back into binaryIndex; getBuildBinary increments the field directly and
            // continues the same sequence.
            binaryIndex=makeAppXmlFile(depBlobDof,binaryIndex);
            logger.info("[JenkinsSgDeployRequest] Make application.xml File Finished .. 1");
            
            // Resource Array-----------------------------------------
            for (String serviceGroupName : deployedResourceArray) {
                sgName = serviceGroupName;
                sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);

                SgDeployBlobDTO sgInfo = ResourceInfoUtil.getSgInfo(
                        depBlobDof, sgId);
                String sgLogicalName = sgInfo.getLogicalName();
                SgDeployDTO sgDto = new SgDeployDTO();
                sgDto.setSgResourceId(sgId);
                sgDto.setServiceGroupName(sgName);
                sgDto.setServiceGroupLogicalName(sgLogicalName);
                sgDto.setProjectName(projectName);
                sgDto.setBuildNumber(buildNumber);
                binaryIndex=makeSgXmlFile(binaryIndex, sgDto);
                logger.info("[JenkinsSgDeployRequest] Make servicegroup.xml File Finished .. 2");
                getBuildBinary(sgDto);
                sgDtoList.add(sgDto);
            }

            // The transaction covers only the master node lookup; commit runs in the else branch,
            // so the exception path leaves before committing.
            TxMgr.getInstance().begin();
            MasterNodeInfoServiceDTO masterNode = ResourceDAS
                    .getMasterNodeInfo(new MasterNodeInfoServiceDTO());
            String ip = masterNode.getNodeIp();
            // Without a master node address there is nowhere to upload, so a missing or empty IP
            // aborts the deploy.
            if (ip == null || ip.equals("")) {
                throw new ProObjectException(
                        "MasterNodeGetException",
                        "MasterNodeInfo doesn't Exist. \nPlease Put the MASTER Type Node information on PoManager.");
            } else {
                int tcpPort = masterNode.getNodeTcpPort();
                int filePort = masterNode.getNodeFilePort();
                TxMgr.getInstance().commit();

                resourceType = ResourceBasicType.SERVICE_GROUP.value();

                setRequestInputInfo();

                // Call the Master Service
                context = ServiceManager
                        .getServiceRequestContext("proobject.proobject-devserver.JenkinsSgDeployBeforeAccept");
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);
                NetworkContext networkContext = context
                        .getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(tcpPort);
                networkContext.setFilePort(filePort);
                requestMessage.setUploadBaseDirectory(baseDeployDir);
                // A copy of binaries is passed so the upload order matches the recorded indexes
                // even if binaries changes later.
                requestMessage.setUploadFiles(new ArrayList<File>(binaries));
                WaitObject wo = ServiceManager.acall(context,
                        "proobject.proobject-devserver.JenkinsSgDeployBeforeAccept",
                        svcCallInput);

                ResourceInfoUtil
                        .setLogable("[SgDeployRequest] SgDeployBeforeAccept Service is called .. 6");
                try {
                    // Blocks until the master service answers; any failure, including a
                    // ClassCastException from the cast, is rethrown with its stack trace and
                    // becomes a failed output in the outer catch.
                    Object ob = wo.get();
                    SgDeployDTO dto = (SgDeployDTO) ob;
                } catch (Throwable e) {
                    throw new ProObjectException("getResponseOfMasterServiceFail", "[SgDeployRequest] SgDeployBeforeAccept Fail !! - " + Throwables.getStackTraceAsString(e));
                }

                // ---------------------------------
                // 7. Insert DrHistory Dof.
                // ---------------------------------
                for (SgDeployDTO sgDeployDto : svcCallInput.getSgDeployDTOList()) {
                    hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
                    DeployHistoryDTO history = new DeployHistoryDTO();
                    history = setDeployBaseInfo(history);

                    history.setProjectName(sgDeployDto.getProjectName());
                    history.setBuildNumber(sgDeployDto.getBuildNumber());

                    history.setResourceId(sgDeployDto.getSgResourceId());
                    history.setPhysicalName(sgDeployDto.getServiceGroupName());
                    history.setLogicalName(sgDeployDto.getServiceGroupLogicalName());

                    // A failed insert is only logged, so the deploy can still report success; the
                    // message carries sgName as left by the earlier loop.
                    if (hisDof.add(history, true) == 0) {
                        ResourceInfoUtil
                                .setLogable("[SgDeployRequest] - insert Request History Fail !! - "
                                        + sgName);
                    }
                }

                // Remove Deploy file in deployDirectory Synchronously after Call
                // Master
                removeDeployDir(baseDeployDir);
                deleteBuildRscInfo(rscInfoDof);
                outputDto.setIsSuccess(true);
            }

        } catch (Throwable e) {
            outputDto.setIsSuccess(false);
            outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
        }

        return outputDto;
    }

    /**
     * Reads the application.xml blob for appId, writes it under baseDeployDir/app/config and
     * registers it as the next binary. The IOException from writing or from requireInside is
     * wrapped in a RuntimeException, which service() catches like any other throwable.
     */
    private int makeAppXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex) {
        
        try {
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            depBlobDof.setResourceId(appId);
            SgDeployBlobDTO appxmlBlob = depBlobDof.get();
            byte[] appBytes = appxmlBlob.getMetaBytes();
            File appFile = requireInside(new File(baseDeployDir),
                    new File(baseDeployDir+appName+File.separatorChar+"config/"+"application.xml"));
            FileUtils.writeByteArrayToFile(appFile, appBytes);
            binaries.add(appFile);
            // Pre-increment: with -1 passed in, the application config index becomes 0 and 0 is
            // returned.
            svcCallInput.setApplicationConfigIndex(++binaryIndex);
            
        } catch (IOException e) {
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        }
        return binaryIndex;
    }

    /**
     * Copies servicegroup.xml from the build tree to the same relative place under the staging
     * root, registers it and returns the incremented index; sgName must already hold the current
     * group.
     */
    private int makeSgXmlFile(int binaryIndex,SgDeployDTO info) throws Throwable {
        String configPath = baseBinaryDir + sgName + File.separatorChar + "config" + File.separatorChar;
        File configOriginFile = requireInside(new File(baseBinaryDir), new File(configPath+"servicegroup.xml"));
        File copiedConfigFile = requireInside(new File(baseDeployDir),
                new File(baseDeployDir+appName + File.separatorChar+ "servicegroup"+File.separatorChar +sgName + File.separatorChar + "config" + File.separatorChar + "servicegroup.xml"));
        FileUtil.copy(configOriginFile, copiedConfigFile);
        binaries.add(copiedConfigFile);
        binaryIndex++;
        info.setServiceGroupConfigPathIndex(binaryIndex);
        return binaryIndex;
    }

    /**
     * Copies the group's main jar and dto jar, named name-build.jar and name-dto-build.jar, from
     * the build tree into the staging tree. It appends both to binaries and records their indexes
     * on the DTO, main jar first. A missing source file raises requireInside's IOException only if
     * its path lies outside the base; otherwise the copy itself must report it.
     */
    private void getBuildBinary(SgDeployDTO info) throws Throwable {
        String binaryPath = baseBinaryDir + sgName + File.separatorChar;
        File binaryBase = new File(baseBinaryDir);
        File deployBuildDir = requireInside(new File(MasterCommVar.DEPLOY_FILE_BASE_PATH+File.separatorChar+"_jar/"),
                new File(MasterCommVar.DEPLOY_FILE_BASE_PATH+File.separatorChar+"_jar/"+projectName+File.separatorChar+buildNumber));
        File sgOriginFile = requireInside(binaryBase, new File(binaryPath + sgName + "-" + buildNumber + ".jar"));
        File copiedSgFile = requireInside(deployBuildDir,
                new File(MasterCommVar.DEPLOY_FILE_BASE_PATH+File.separatorChar+"_jar/"+projectName+File.separatorChar+buildNumber+File.separatorChar+sgName+File.separatorChar+sgName+ "-" + buildNumber + ".jar"));
        FileUtil.copy(sgOriginFile, copiedSgFile);
        binaries.add(copiedSgFile);
        info.addServiceGroupBinaryPathIndex(++binaryIndex);
        File dtoOriginFile = requireInside(binaryBase, new File(binaryPath + sgName + "-dto-" + buildNumber + ".jar"));
        File copiedDtoFile = requireInside(deployBuildDir,
                new File(MasterCommVar.DEPLOY_FILE_BASE_PATH+File.separatorChar+"_jar/"+projectName+File.separatorChar+buildNumber+File.separatorChar+sgName+ File.separatorChar+"dto" + File.separatorChar+sgName+"-dto-" + buildNumber + ".jar"));
        FileUtil.copy(dtoOriginFile, copiedDtoFile);
        binaries.add(copiedDtoFile);
        info.addLogicalDoBinaryPathIndex(++binaryIndex);
    }

    /**
     * Accepts target only if its canonical path lies strictly under base's canonical path.
     * Canonicalization resolves ".." and symbolic links before the test.
     */
    private static File requireInside(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        // The trailing separator keeps "/data/_jar" from accepting "/data/_jarX/file"; a target
        // equal to base also fails because it lacks that separator.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!target.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Path is outside of " + basePath + ": " + target.getPath());
        }
        return target;
    }

    /**
     * Registers the main jar straight from a build path without copying it, using and advancing
     * the binaryIndex field.
     */
    private void getBinary(String binaryPath, SgDeployDTO info) {

        binaries.add(new File(binaryPath + sgName + "-" + buildNumber
                + ".jar"));
        info.addServiceGroupBinaryPathIndex(++binaryIndex);
    }

    /**
     * Same as getBinary but for the dto jar, recorded as a logical DO binary index.
     */
    private void getDoBinary(String binaryPath, SgDeployDTO info) {

        binaries.add(new File(binaryPath + sgName + "-dto-" + buildNumber
                + ".jar"));
        info.addLogicalDoBinaryPathIndex(++binaryIndex);
    }

    /**
     * Copies the collected state onto svcCallInput; it must run after the service group loop and
     * after resourceType has its final value.
     */
    private void setRequestInputInfo() {

        svcCallInput.setSgDeployDTO(sgDtoList);
        svcCallInput.setApplicationName(appName);
        svcCallInput.setAppResourceId(appId);
        svcCallInput.setApplicationLogicalName(appLogicalName);
        svcCallInput.setDeployRequestName(deployRequestName);
        svcCallInput.setDeployRequestId(deployRequestId);
        svcCallInput.setDeployRequestTime(deployRequestTime);
        svcCallInput.setResourceType(resourceType);
        // The deploy unit is given the same value as the resource type.
        svcCallInput.setDeployUnit(resourceType);
    }

    /**
     * Fills the fields shared by every history row for this request and returns the same object it
     * was given.
     */
    private DeployHistoryDTO setDeployBaseInfo(DeployHistoryDTO history) {

        history.setDeployRequestTime(deployRequestTime);
        history.setDeployRequestId(deployRequestId);
        history.setDeployRequestName(deployRequestName);
        history.setResourceType(resourceType);
        history.setGroupName(appName);
        history.setGroupId(appId);
        history.setDeployUnit(resourceType);
        history.setDdFlag("TRUE");
        return history;
    }

    /**
     * Recursively deletes everything below baseDir and then baseDir itself. If the directory does
     * not exist, listFiles returns null and the length check throws, which is caught and logged.
     * An empty directory skips the block and is itself left in place.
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
                    // The second delete removes subdirectories once the recursive call has emptied
                    // them; for files it repeats the earlier delete.
                    listFile[i].delete();
                }
                deployDir.delete();
            }
        } catch (Throwable e) {
            logger.info("[JenkinsSgDeploy] removeDeployDir is failed: " + Throwables.getStackTraceAsString(e));
        }

    }
    
    /**
     * Removes the build resource info rows keyed by project name and build number; a result of
     * zero rows is logged, not thrown.
     */
    private void deleteBuildRscInfo(BuildResourceInfoDof rscInfoDof) {
        rscInfoDof.setFullQuery(BuildResourceInfoDof.FULLQUERY.DELETE_BUILD_RSC_INFO);
        rscInfoDof.set_projectName(projectName);
        rscInfoDof.set_buildNumber(buildNumber);
        if (rscInfoDof.remove(true) == 0) {
            logger.info(
                    "[JenkinsClzDeployRequest] - {0} delete build resource info Fail !!",
                    new Object[]{sgName});
        }
    }

}
