/*
 * Zips a Jenkins build's service-group output, sends the archives to the master's
 * JenkinsBatchDeployBeforeAccept service, then records deploy history and clears the build's
 * resource rows. The service method drives everything. It derives paths and request identifiers
 * from the input, zips each ';'-separated group directory through getBatchRscZip and the recursive
 * makeZip, and loads the build's resources from the history table. It then calls the master node,
 * whose address it reads inside a transaction. Request state lives in instance fields, so the
 * helpers depend on the order service calls them, and sgId and sgName end up holding the last
 * group processed. Failures are returned as isSuccess false with the stack trace rather than
 * thrown.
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
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Every field below is reassigned at the start of or during service, so values from a previous
 * call are overwritten rather than carried into the next request.
 */
public class JenkinsBatchDeployRequest
    implements
    ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {

    private ProObjectLogger logger = ServiceLogger.getLogger();

    private String appId = null;
    private String appName = null;
    private String appLogicalName = null;
    /**
     * sgId and sgName hold the group being zipped inside the loop, and afterwards the last group
     * in the list; the request and every history row take their group fields from that last value.
     */
    private String sgId = null;
    private String sgName = null;
    private String resourceType = null;
    private String buildNumber = null;
    private String baseBinaryDir = null;
    private String baseDir = null;
    private String projectName = null;
    private String baseDeployDir = null;
    /**
     * Set by getBatchRscZip to the current group's directory; the zip is written into this same
     * directory.
     */
    private String zipFromPath = null;
    private String tempDirForZip = "";
    private String deployRequestTime = null;
    private String deployRequestId = null;
    private String deployRequestName = null;
    private ClzDeployListDTO svcCallInput = null;
    private DeployRequestHistoryDof hisDof = null;
    private List<ClzDeployDTO> infos = null;
    /**
     * Each readable group's zip is appended in loop order, and its position in this list is the
     * index recorded through binaryIndex.
     */
    private List<File> binaries = null;
    private List<SgDeployDTO> sgDtoList = new ArrayList<SgDeployDTO>();
    /**
     * Starts at -1 and is pre-incremented per zip, so with groups A and B both readable the zips
     * get indices 0 and 1, matching their positions in binaries.
     */
    private int binaryIndex;
    protected String[] deployedResourceArray = null;

    @Override
    public JenkinsDeployServiceDTO service(final JenkinsDeployServiceDTO jenkinsDeployServiceInput)
        throws Throwable {
        JenkinsDeployServiceDTO jenkinsDeployServiceOut = new JenkinsDeployServiceDTO();

        try {
            // All three data objects share the configured datasource, so lookups, history inserts
            // and the final delete hit the same database.
            final String dataSource = ConfigUtil.get_CfgMgr_datasource();

            final SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
            final BuildResourceInfoDof rscInfoDof = new BuildResourceInfoDof(dataSource);
            hisDof = new DeployRequestHistoryDof(dataSource);

            infos = new ArrayList<ClzDeployDTO>();
            RequestContext context = null;
            ProObjectRequest prReq = null;
            NetworkContext reqNet = null;
            buildNumber = jenkinsDeployServiceInput.getJobBuildNumber();
            projectName = jenkinsDeployServiceInput.getJenkinsJobName();
            appName = jenkinsDeployServiceInput.getApplicationName();
            appId = ResourceInfoUtil.getAppId(depBlobDof, appName);
            final SgDeployBlobDTO appInfo = ResourceInfoUtil.getAppInfo(depBlobDof, appId);
            appLogicalName = appInfo.getLogicalName();
            deployRequestTime = TimeUtil.getCurrentTime();
            // The request id is generated from the request time and the input, and the name joins
            // job, build and time, e.g. job "job", build "15" gives "job:15:" followed by the
            // time.
            deployRequestId =
                SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(),
                    jenkinsDeployServiceInput, new Object());
            deployRequestName =
                projectName + ":" + buildNumber + ":" + deployRequestTime;
            binaries = new ArrayList<File>();
            svcCallInput = new ClzDeployListDTO();
            // Reset here because getBatchRscZip pre-increments it for every zip it produces in
            // this request.
            binaryIndex = -1;
            resourceType = "RESOURCE";
            // With job "job", build "15" and application "app", baseDir is BUILD_DIR/_jar/job/15/
            // and baseBinaryDir becomes BUILD_DIR/_jar/job/15/app/servicegroup/, under which each
            // group has its own directory.
            baseDir =
                MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/" +
                    projectName + File.separatorChar + buildNumber
                    + File.separatorChar;

            baseBinaryDir =
                baseDir + appName + File.separatorChar + "servicegroup"
                    + File.separatorChar;
            baseDeployDir =
                MasterCommVar.DEPLOY_FILE_BASE_PATH + File.separatorChar
                    + "_jar/" + projectName + File.separatorChar
                    + buildNumber + File.separatorChar;
            // String.split drops trailing empty parts, so "sgA;sgB;" gives two groups, while an
            // empty property gives one empty name and the servicegroup directory itself is zipped.
            this.deployedResourceArray = jenkinsDeployServiceInput.getServiceGroupNameProperty().split(";");

            // Each pass overwrites sgName, sgId and the group name on svcCallInput, so only the
            // last group's values survive the loop.
            for (final String serviceGroupName : this.deployedResourceArray) {
                sgName = serviceGroupName;
                sgId = ResourceInfoUtil.getSgId(depBlobDof, sgName);
                svcCallInput.setGroupName(sgName);
                getBatchRscZip(svcCallInput);
            }

            // Runs after zipping and fills infos, which is then attached to svcCallInput as the
            // resource list sent to the master and used for history inserts.
            getRscInfo();

            svcCallInput.setClzDeployDTO(infos);

            // Fills the request's group and identifier fields before the transaction;
            // setRequestInputInfo later writes the same values again.
            setBaseInfoSvcCallInput();

            // The transaction wraps only the master node lookup; a missing IP throws from inside
            // it to the outer catch, which reports failure.
            TxMgr.getInstance().begin();
            final MasterNodeInfoServiceDTO masterNode =
                ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
            final String ip = masterNode.getNodeIp();

            if (ip == null || ip.equals("")) {
                throw new ProObjectException("MasterNodeGetException",
                    "MasterNodeInfo doesn't Exist. \n"
                        + "Please Put the MASTER Type Node information on PoManager.");
            }

            final int tcpPort = masterNode.getNodeTcpPort();
            final int filePort = masterNode.getNodeFilePort();
            TxMgr.getInstance().commit();
            // Fills the same group and identifier fields on svcCallInput as
            // setBaseInfoSvcCallInput, now after the master node lookup and before the request
            // context is built.
            setRequestInputInfo();

            context =
                ServiceManager.getServiceRequestContext("proobject."
                    + "proobject-devserver." + "JenkinsBatchDeployBeforeAccept");
            prReq = context.getRequest();
            prReq.setMessageType(ProMapperMessageType.JSON);
            reqNet = context.getEditableRequester();
            reqNet.setIPAddress(ip);
            reqNet.setPort(tcpPort);
            reqNet.setFilePort(filePort);
            // The upload base directory is the last group's directory, while the upload list holds
            // the zips of every group by full path.
            prReq
                .setUploadBaseDirectory(baseBinaryDir + sgName
                    + File.separatorChar);
            // A new list is handed over, so later changes to binaries do not alter the request's
            // file list.
            prReq.setUploadFiles(new ArrayList<File>(binaries));

            // The call is asynchronous; wo.get below blocks until the master answers, and only
            // then is history written.
            final WaitObject wo =
                ServiceManager
                    .acall(
                        context,
                        "proobject.proobject-devserver.JenkinsBatchDeployBeforeAccept",
                        svcCallInput);

            ResourceInfoUtil
                .setLogable("[JenkinsBatchDeployRequest] " +
                    "JenkinsBatchDeployBeforeAccept Service is called .. 6");

            // Any failure from the master is wrapped with its stack trace into a
            // ProObjectException, which the outer catch turns into isSuccess false.
            try {
                wo.get();
            } catch (final Throwable e) {
                throw new ProObjectException("getResponseOfMasterServiceFail",
                    "[JenkinsBatchDeployRequest] "
                        +
                        "JenkinsBatchDeployBeforeAccept Fail !! " +
                        "- " + Throwables.getStackTraceAsString(e));
            }

            // One history row is inserted per resource sent to the master. setDeployHisBaseInfo
            // sets type "RESOURCE", and the resource's own type then overwrites it.
            for (final ClzDeployDTO info : svcCallInput.getClzDeployDTOList()) {
                DeployHistoryDTO history = new DeployHistoryDTO();
                hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
                history = setDeployHisBaseInfo(history);
                history.setResourceId(info.getResourceId());
                history.setPhysicalName(info.getPhysicalName());
                history.setLogicalName(info.getLogicalName());
                history.setResourceType(info.getResourceType());
                history.setResourcePath(info.getResourcePath());
                // A zero insert count is only logged; the loop continues and the request can still
                // report success.
                final int inCnt = hisDof.add(history, true);
                if (inCnt == 0) {
                    logger.info("[ClzDeployRequest]"
                        + " - {0} insert Request History Fail !!", sgName);
                }
            }
            // Runs only after the master accepted and history was written, so a failed call leaves
            // the build resource rows in place.
            deleteBuildRscInfo(rscInfoDof);
            jenkinsDeployServiceOut.setIsSuccess(true);

        } catch (final Throwable t) {
            jenkinsDeployServiceOut.setIsSuccess(false);
            jenkinsDeployServiceOut.setErrorMsg(Throwables
                .getStackTraceAsString(t));
        }

        return jenkinsDeployServiceOut;
    }

    /**
    * make the zip file
    *
    * @param info
    *                ClzDeployListDTO
    * @throws Throwable
    * the exception
    */
    private void getBatchRscZip(ClzDeployListDTO info) throws Throwable {
        // The group directory is checked against the build root before it is listed, so a group
        // name that resolves outside it throws instead of being zipped.
        zipFromPath = baseBinaryDir + sgName + File.separatorChar;
        final File dir = new File(zipFromPath);
        checkInsideBuildDir(dir);
        // Listed before the archive is opened, so a newly created batch zip does not end up inside
        // itself.
        final String[] list = dir.list();
        final String fileName = "batch-" + buildNumber + ".zip";

        // For a missing directory, dir.list() is null and canRead is false, so this return happens
        // before list.length is read; no zip is added and binaryIndex is unchanged.
        if (!dir.canRead()) {
            return;
        }

        final int len = list.length;
        ZipOutputStream zipOut = null;
        try {
            // Entries start with an empty parent, so the archive's top-level names are the group
            // directory's children, e.g. "lib/" and "lib/a.jar".
            zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFromPath + fileName), 2048));
            for (int i = 0; i < len; i++) {
                makeZip("", new File(zipFromPath + list[i]), zipOut);
            }
            binaries.add(new File(zipFromPath + fileName));
            // info is the shared svcCallInput, so each readable group overwrites this index and it
            // ends as the last zip's position.
            info.setJksRscBinPathIndex(++binaryIndex);
        } catch (final FileNotFoundException e) {
            // Each error path closes the stream before rethrowing; on success the close below
            // finishes the archive.
            if (zipOut != null) {
                zipOut.close();
            }
            throw e;
        } catch (final IOException e) {
            if (zipOut != null) {
                zipOut.close();
            }
            throw e;
        } catch (final Throwable e) {
            if (zipOut != null) {
                zipOut.close();
            }
            throw e;
        }
        zipOut.close();
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The base
     * gets a trailing separator: for base /b/_jar, /b/_jar/job/15 passes, but /b/_jarX and /b/_jar
     * itself fail.
     */
    private void checkInsideBuildDir(File dir) throws IOException, ProObjectException {
        final String base = new File(MasterCommVar.BUILD_DIR + File.separatorChar + "_jar/").getCanonicalPath();
        final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        final String target = dir.getCanonicalPath();
        if (!target.startsWith(prefix)) {
            throw new ProObjectException("InvalidBuildPathException",
                "[JenkinsBatchDeployRequest] build path is outside of the build directory.");
        }
    }

    /**
     * Recurses depth-first. A file becomes an entry named parent plus file name; a directory
     * becomes an entry ending in "/" whose name is the parent for its children.
     */
    private void makeZip(String parent, File file, ZipOutputStream zOut)
        throws IOException {
        final byte[] data = new byte[2048];

        BufferedInputStream instream = null;
        ZipEntry entry = null;

        int read;

        if (file.isFile()) {
            entry = new ZipEntry(parent + file.getName());
            zOut.putNextEntry(entry);
            // A file entry resets tempDirForZip. Directory entry names are built from parent, so
            // this does not affect them.
            tempDirForZip = "";

            instream = new BufferedInputStream(new FileInputStream(file));
            // Copies in 2048-byte chunks until read returns -1, writing only the bytes actually
            // read.
            while ((read = instream.read(data, 0, 2048)) != -1) {
                zOut.write(data, 0, read);
            }
            zOut.flush();
            zOut.closeEntry();
            instream.close();

        } else if (file.isDirectory()) {
            entry = new ZipEntry(parent + file.getName() + "/");
            zOut.putNextEntry(entry);
            tempDirForZip = tempDirForZip + file.getName() + "/";
            final String[] list = file.list();
            // An unlistable directory keeps its already written, empty directory entry and
            // contributes no children.
            if (list == null) {
                return;
            }

            final int len = list.length;

            for (int i = 0; i < len; i++) {
                makeZip(entry.getName(), new File(file.getPath() + "/"
                    + list[i]), zOut);
            }
        }
    }

    /**
     * Writes the same fields as setBaseInfoSvcCallInput, using the last group's sgId and sgName.
     */
    private void setRequestInputInfo() {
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
    * get the resource info.
    */
    private void getRscInfo() {
        ClzDeployDTO info = null;

        hisDof
            .setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOYED_EACH_RSC_TYPE_INFO);
        hisDof.setProjectName(projectName);
        hisDof.setBuildNumber(buildNumber);

        final List<DeployHistoryDTO> hisDtoList =
            hisDof.getDataObjectList();

        if (hisDtoList.isEmpty()) {
            return;
        }

        for (final DeployHistoryDTO hisDto : hisDtoList) {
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

    private void setBaseInfoSvcCallInput() {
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
     * Fills the fields shared by every history row and returns the same object, so the caller can
     * chain the per-resource setters.
     */
    private DeployHistoryDTO
    setDeployHisBaseInfo(DeployHistoryDTO history) {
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
     * Deletes children depth-first, then the directory itself. An empty directory is left in
     * place, and a missing path makes listFiles return null, which fails on length and is only
     * logged.
     */
    private void removeDeployDir(String baseDir) {
        final File deployDir = new File(baseDir);
        final File listFile[] = deployDir.listFiles();

        try {
            if (listFile.length > 0) {
                for (int i = 0; i < listFile.length; i++) {
                    if (listFile[i].isFile()) {
                        listFile[i].delete();
                    }

                    else {
                        removeDeployDir(listFile[i].getPath());
                    }

                    listFile[i].delete();
                }

                deployDir.delete();
            }
        }

        catch (final Throwable t) {
            logger.info("[JenkinsSgDeploy] removeDeployDir is failed: "
                + Throwables.getStackTraceAsString(t));
        }

    }

    /**
     * Removes the build resource rows for this project and build; a zero count is logged, not
     * thrown, so the request still reports success.
     */
    private void deleteBuildRscInfo(BuildResourceInfoDof rscInfoDof) {
        rscInfoDof
            .setFullQuery(BuildResourceInfoDof.FULLQUERY.DELETE_BUILD_RSC_INFO);
        rscInfoDof.set_projectName(projectName);
        rscInfoDof.set_buildNumber(buildNumber);
        final int delCnt = rscInfoDof.remove(true);
        if (delCnt == 0) {
            logger.info("[JenkinsClzDeployRequest]"
                + " - {0} delete build resource info Fail !!", sgName);
        }

    }
}
