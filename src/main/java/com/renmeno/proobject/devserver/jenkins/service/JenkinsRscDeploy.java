/*
 * Deploys one application and its service groups from a Jenkins build to the cloud deploy service
 * and records the outcome. service looks up the application and each group id and writes their XML
 * config blobs under the build directory. It gathers those files and the group binaries into one
 * upload list and records each file's list position as an index in a DeployInfo. It chooses hot or
 * normal deploy from earlier history, fixes a global version and sends the request to the master
 * node. It then waits for the asynchronous reply and writes one history row per group. Per-call
 * state lives in instance fields that the helpers read and advance, so they rely on the order in
 * which service calls them.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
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
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

@SuppressWarnings({ "unused", "rawtypes" })
public class JenkinsRscDeploy implements ServiceObject<JenkinsDeployServiceDTO, JenkinsDeployServiceDTO> {
    private ProObjectLogger logger = ServiceLogger.getLogger();

    private String appId = null;
    private String appName = null;
    private String sgId = null;
    private String sgName = null;
    private String resourceType = null;
    private String deployType = null;
    private String deployId = null;
    private String buildNumber = null;
    private String deployFinishTime = null;
    private String baseBinaryDir = null;
    private String baseDir = null;
    private String projectName = null;

    private List<DeployServiceGroupInfo> infos = null;
    // Upload files in the order their indices were handed out; an index n stored in DeployInfo
    // refers to element n here.
    private List<File> binaries = null;

    private DeployInfo normalDeploy = null;

    // Maps each service group name to its resource id, read back when writing history rows.
    private Map<String, String> sgInfo = null;

    private int numOfResource;
    private long versionNumber;
    // Position of the last file added to binaries; starting at -1 gives the first file index 0.
    private int binaryIndex;

    // Service group names split on ';' from the input, in request order; history rows follow this
    // same order.
    protected String[] deployedResourceArray = null;

    @Override
    public JenkinsDeployServiceDTO service(JenkinsDeployServiceDTO input) throws Throwable {
        /*****************************************************
         * Variable define
         *****************************************************/
        TxMgr.getInstance().begin();
        // The transaction spans the id, blob, history and master node reads and is committed
        // before the remote deploy call, so it is not held while waiting for the reply.
        String dataSource = ConfigUtil.get_CfgMgr_datasource();
        SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
        DeployRequestHistoryDof hisDof = new DeployRequestHistoryDof(dataSource);

        DeployResult deployResult = null;
        boolean hotDeployFlag = false;
        RequestContext context = null;

        buildNumber = input.getJobBuildNumber();
        projectName = input.getJenkinsJobName();
        appName = input.getApplicationName();
        infos = new ArrayList<DeployServiceGroupInfo>();
        binaries = new ArrayList<File>();
        normalDeploy = new DeployInfo();
        sgInfo = new HashMap<String, String>();
        numOfResource = 0;
        versionNumber = -1;
        binaryIndex = -1;

        // Example: project app-job, build 12 and application app1 give baseDir
        // BUILD_DIR/app-job/12/ and baseBinaryDir BUILD_DIR/app-job/12/app1/.
        this.baseDir = MasterCommVar.BUILD_DIR+File.separatorChar+projectName+File.separatorChar+buildNumber+File.separatorChar;
        this.baseBinaryDir = baseDir+appName+File.separatorChar;
        // Only the check matters here: a job name, build number or application name that resolves
        // outside its parent directory throws IllegalArgumentException before any file is written.
        resolveInside(String.valueOf(MasterCommVar.BUILD_DIR), this.baseDir);
        resolveInside(this.baseDir, this.baseBinaryDir);

        JenkinsDeployServiceDTO outputDto = new JenkinsDeployServiceDTO();

        if (input != null) {
            this.deployedResourceArray = input.getServiceGroupNameProperty().split(";");
            
            numOfResource = this.deployedResourceArray.length;

            // appId must be set before makeAppXmlFile, which reads it from the field.
            appId = this.getAppId(depBlobDof,appName);
            // application.xml is always the first upload, so its index is 0.
            binaryIndex = this.makeAppXmlFile(depBlobDof, binaryIndex);

            logger.info("[JenkinsSgDeploy] Make application.xml File Finished .. 1");

            for (String serviceGroupName : this.deployedResourceArray) {
                DeployServiceGroupInfo info = new DeployServiceGroupInfo();

                this.sgName = serviceGroupName;
                // sgId and sgName are fields that makeSgXmlFile and getBuildBinary read, so they
                // must be set before those calls.
                this.sgId = this.getSgId(depBlobDof,sgName);
                
                this.sgInfo.put(sgName, sgId);
                info.setServiceGroup(sgName);
                hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECTFIRSTDEPLOY);
                hisDof.setResourceId(this.sgId);
                DeployHistoryDTO earlierDeploys = hisDof.get();
                // One group with earlier deploy history is enough to make the whole request a hot
                // deploy; the flag is never reset within a call.
                if(earlierDeploys.getResourceCount()>0){
                    hotDeployFlag = true;
                }
                // Each group adds its servicegroup.xml first, then its binaries, then its dto
                // files; for the first group the XML gets index 1 and its binaries continue from
                // 2.
                binaryIndex = this.makeSgXmlFile(depBlobDof, binaryIndex, info);
                logger.info("[JenkinsSgDeploy] Make servicegroup.xml File Finished .. 2");

                binaryIndex = this.getBuildBinary(binaryIndex, info);
                infos.add(info);
            }
        }

        normalDeploy.setDeployServiceGroupInfo(infos);
        
        // A hot deploy takes the generator's next global version, a first deploy its current one.
        if(hotDeployFlag){
            this.deployType = "HOTDEPLOY";
            context = ServiceManager.getServiceRequestContext("proobject.proobject-deployserver.HotDeployToCloudGet");
            this.versionNumber = this.globalVersionNumberNext();
        }else{
            this.deployType = "DEPLOY";
            context = ServiceManager.getServiceRequestContext("proobject.proobject-deployserver.DeployToCloudGet");
            this.versionNumber = this.globalVersionNumber();
        }
        normalDeploy.setGlobalDeployVersion(versionNumber);

        // messagetype, file transfer check
        ProObjectRequest requestMessage = context.getRequest();
        requestMessage.setMessageType(ProMapperMessageType.JSON);
        requestMessage.setUploadBaseDirectory(this.baseBinaryDir);
        // The indices stored in normalDeploy are positions in this same list, so the list must not
        // be reordered after they were assigned.
        requestMessage.setUploadFiles(this.binaries);

        MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
        String ip = masterNode.getNodeIp();
        int tcpPort = masterNode.getNodeTcpPort();
        int filePort = masterNode.getNodeFilePort();
        TxMgr.getInstance().commit();

        NetworkContext networkContext = context.getEditableRequester();
        networkContext.setIPAddress(ip);

        networkContext.setPort(tcpPort);
        networkContext.setFilePort(filePort);

        WaitObject wo = new WaitObject();
        normalDeploy.setApplicationName(this.appName);
        
        if(hotDeployFlag){
            // acall returns a WaitObject at once; wo.get below blocks until the reply or an error
            // arrives.
            wo = ServiceManager.acall(context, "proobject.proobject-deployserver.HotDeployToCloudGet", normalDeploy);
        }else{
            wo = ServiceManager.acall(context, "proobject.proobject-deployserver.DeployToCloudGet", normalDeploy);            
        }
        logger.info("[RscDeploy] DeployToCloudGet Service is called .. 6");

        Object ob = null;
        try {
            ob = wo.get();        
        } catch (Throwable e) {
            logger.info("[JenkinsRscDeploy] DeployToCloudGet Service gives Exception!!! Deploy is failed.");
            outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
            outputDto.setIsSuccess(false);
            return outputDto;
        }
        deployResult = (DeployResult)ob;

        logger.info("[RscDeploy] DeployToCloudGet Service gives Response!!! .. 7");
        // The request counts as successful only when the first entry of the success array is true.
        if(deployResult.getSuccess().length != 0 && deployResult.getSuccess(0) && deployResult.getSuccess() != null && !deployResult.getSuccess().equals("")){
            try {
                this.deployFinishTime = TimeUtil.getCurrentTime();
                // One request id is shared by the history rows of every group in this deploy.
                this.deployId = SystemUtil.genDeployHistoryGuid(this.deployFinishTime, new Object(), deployResult, new Object());
                this.resourceType = "RESOURCE";
                String groupId = null;
                String physicalName = null;
                String result = null;
                // numOfResource is the number of split names, so resultIndex walks the groups in
                // request order and reads the matching success entry.
                for (int resultIndex = 0; resultIndex < this.numOfResource; resultIndex++) {
                    hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.INSERTHIS);
                    physicalName = this.deployedResourceArray[resultIndex];
                    groupId = this.sgInfo.get(physicalName);
                    if (deployResult.getSuccess() != null && !deployResult.getSuccess().equals("") && deployResult.getSuccess().length != 0 && deployResult.getSuccess(resultIndex)) {
                        result = "SUCCESS";
                    } else {
                        result = "FAIL";
                    }
                    DeployHistoryDTO history = new DeployHistoryDTO();
                    history = setDeployBaseInfo(history);
                    history.setDeployRequestId(this.deployId);
                    history.setPhysicalName(physicalName);
                    history.setGroupId(groupId);
                    history.setBuildNumber(this.buildNumber);
                    history.setDeployResult(result);
                    // A row that inserts nothing is only logged; the remaining groups are still
                    // recorded.
                    if (hisDof.add(history, true) == 0) {
                        logger.info("[RscDeploy] - {0} insert Request History Fail !!", new Object[] { physicalName });
                    }
                }
            } catch (Throwable e) {
                // History errors are only logged and do not change the successful result returned
                // below.
                logger.severe("[RscDeploy] getReply - ", new Object[] { Throwables.getStackTraceAsString(e) });
            }
            outputDto.setIsSuccess(true);
            return outputDto;
        }else{
            logger.info("[JenkinsRscDeploy] DeployToCloudGet Service gives Exception!!! Deploy is failed.");
            // The first exception text in the deploy result becomes the error message.
            outputDto.setErrorMsg(deployResult.getException()[0]);
            return outputDto;
        }
    }

    /** Looks up the application resource id by application name.
     * @param depBlobDof
     * @param appName
     * @return
     */
    private String getAppId(SgDeployBlobDof depBlobDof ,String appName) {
        // The query kind is set before its parameter each time because one dof object serves
        // several kinds of query within a call.
        depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTAPPID);
        depBlobDof.setApplicationName(appName);

        SgDeployBlobDTO appIdDto = depBlobDof.get();
        return appIdDto.getAppResourceId();
    }

    private String getSgId(SgDeployBlobDof depBlobDof ,String sgName) {
        depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGID);
        depBlobDof.setServiceGroupName(sgName);

        SgDeployBlobDTO sgIdDto = depBlobDof.get();
        return sgIdDto.getSgResourceId();
    }

    private int makeAppXmlFile(SgDeployBlobDof depBlobDof , int binaryIndex) {
        try{
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            depBlobDof.setResourceId(this.appId);
            SgDeployBlobDTO appxmlBlob = depBlobDof.get();
            byte[] appBytes = appxmlBlob.getMetaBytes();
            File appFile = new File(this.baseDir + "application/config/" +"application.xml");
            FileUtils.writeByteArrayToFile(appFile, appBytes);
            this.binaries.add(appFile);
            this.normalDeploy.setApplicationConfigIndex(++binaryIndex);

        }catch(IOException e){
            // A failed write surfaces as a RuntimeException out of service, aborting before any
            // remote call.
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        }

        return binaryIndex;
    }

    private int makeSgXmlFile(SgDeployBlobDof depBlobDof, int binaryIndex, DeployServiceGroupInfo info) {
        try{
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            depBlobDof.setResourceId(this.sgId); 
            SgDeployBlobDTO  sgxmlBlob = depBlobDof.get();
            byte[] sgBytes = sgxmlBlob.getMetaBytes();

            // The group name becomes a directory component; resolveInside rejects a name such as
            // ../x that would place the file outside baseDir.
            File sgFile = resolveInside(this.baseDir, this.baseDir + "application/servicegroup" + File.separatorChar + this.sgName + File.separatorChar + "config" + File.separatorChar + "servicegroup.xml");
            FileUtils.writeByteArrayToFile(sgFile, sgBytes);
            this.binaries.add(sgFile);  
            // The index advances only after the file is added, so it stays equal to the file's
            // list position.
            binaryIndex++;
            info.setServiceGroupConfigPathIndex(binaryIndex);

        }catch(IOException e){
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        }
        return binaryIndex;
    }
    /**
     * <PRE>
     * 1. MethodName : globalVersionNumber
     * 2. ClassName  : JenkinsRscDeploy
     * 3. Comment    : 글로벌 버전 번호 생성
     * </PRE>
     *
     * @return
     */
    private long globalVersionNumber(){
        // Returns the generator's current version; an SQLException is logged and wrapped
        // unchecked, any other throwable logged and rethrown unchanged.
        GlobalDeployVersionGenerator gdvGen = null;
        long versionNumber = -1L ;
        try {
            gdvGen = GlobalDeployVersionGenerator.getInstance();
            versionNumber = gdvGen.getVersionNum();
            logger.info(" versionNumber is " + versionNumber);
        } catch (SQLException e) {
            logger.severe("[DEPLOY] globalVersionNumber() - " + e);
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        } catch (Throwable e) {
            logger.severe("[DEPLOY] globalVersionNumber() - " + e);
            throw e;
        }
        return versionNumber;
    }
    // Same error handling as globalVersionNumber, but asks the generator for the next version.
    private long globalVersionNumberNext(){
        GlobalDeployVersionGenerator gdvGen = null;
        long versionNumber = -1L ;
        try {
            gdvGen = GlobalDeployVersionGenerator.getInstance();
            versionNumber = gdvGen.getNextVersion();
            logger.info(" versionNumber is " + versionNumber);
        } catch (SQLException e) {
            logger.severe("[DEPLOY] globalVersionNumber() - " + e);
            throw new RuntimeException(Throwables.getStackTraceAsString(e));
        } catch (Throwable e) {
            logger.severe("[DEPLOY] globalVersionNumber() - " + e);
            throw e;
        }
        return versionNumber;
    }
    /*****************************************************
     * For Service Path Information
     *****************************************************/
    private int getBuildBinary(int binaryIndex, DeployServiceGroupInfo info) throws Throwable {
        // Example: for group sg1 the binaries come from baseBinaryDir/sg1/ and the DO files from
        // baseBinaryDir/sg1/dto.
        String binaryPath = this.baseBinaryDir + this.sgName + File.separatorChar;
        resolveInside(this.baseBinaryDir, binaryPath);
        this.getBinary(binaryPath, info);
        // Runs after getBinary, so a group's DO file indices always follow its other binaries.
        this.getDoBinary(binaryPath + File.separatorChar + "dto", info);
        // getBinary/getDoBinary advance the field index
        return this.binaryIndex;
    }

    /**
     * Collects the service group binaries, skipping the dto directory.
     * @param binaryPath
     * @param info
     */
    private void getBinary(String binaryPath, DeployServiceGroupInfo info) {
        // Walks the directory depth first, adding each regular file with the next index; a missing
        // directory makes listFiles return null and adds nothing.
        File buildDir = new File(binaryPath);
        File[] binaryFiles = buildDir.listFiles();
        if (binaryFiles == null)
            return;
        for (File file : binaryFiles) {
            if (file.isFile()) {
                this.binaries.add(file);
                info.addServiceGroupBinaryPathIndex(++this.binaryIndex);
            } else {
                // The comparison uses the dto path of the directory being listed, so a
                // subdirectory named dto is skipped at every depth, not just the top.
                if (!file.isFile() && !file.getPath().equals(new File(binaryPath, "dto").getPath())) {
                    this.getBinary(file.getPath(), info);
                }
            }
        }
    }

    private void getDoBinary(String binaryPath, DeployServiceGroupInfo info) {
        // Adds every file under the dto directory, recursing into all subdirectories, as logical
        // DO binaries with consecutive indices.
        File buildDtoDir = new File(binaryPath);
        File[] doBinaryFiles = buildDtoDir.listFiles();
        if (doBinaryFiles == null)
            return;
        for (File file : doBinaryFiles) {
            if (file.isFile()) {
                this.binaries.add(file);
                info.addLogicalDoBinaryPathIndex(++this.binaryIndex);
            } else {
                this.getDoBinary(file.getPath(), info);
            }
        }
    }
    /**
     * <PRE>
     * 1. MethodName : setDeployBaseInfo
     * 2. ClassName  : JenkinsRscDeploy
     * 3. Comment    : 배포요청이력 기본 정보 세팅
     * </PRE>
     * @param history
     * @return
     */
    private DeployHistoryDTO setDeployBaseInfo(DeployHistoryDTO history) {
        // Copies the fields shared by all history rows; service sets deployFinishTime, deployId
        // and resourceType before calling this.
        history.setDeployFinishTime(this.deployFinishTime);
        history.setDeployId(this.deployId);
        history.setResourceType(this.resourceType);
        history.setGroupName(this.appName);
        history.setGroupId(this.appId);
        history.setDeployUnit(this.resourceType);
        history.setDeployType(this.deployType);
        history.setGlobalDeployVersion(String.valueOf(this.versionNumber));

        return history;
    }

    private static File resolveInside(String base, String path) throws IOException {
        // Both paths are canonicalised, resolving .. and symbolic links, before they are compared.
        String basePath = new File(base).getCanonicalPath();
        File target = new File(path);
        String targetPath = target.getCanonicalPath();
        // Adding the separator stops prefix matches on sibling names: with base /b, /b/x passes
        // but /bc/x is rejected; the base itself is also accepted.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IllegalArgumentException("Path is outside of its base directory: " + path);
        }
        return target;
    }
}
