/*
 * Builds a service group deployment package and hands it to the master's SgDeployBeforeAccept
 * service. service writes application.xml and system.properties once. Then, for each requested
 * group, it reads the jar, DTO jar, servicegroup.xml and servicegroup properties from the database
 * through one shared SgDeployBlobDof and writes them under paths keyed by a new deploy request id.
 * Each written file is appended to binaries, and its position there is stored as an index on the
 * request or group DTO. Helpers read and write shared fields (appId, sgId, sgName, binaries,
 * normalDeploy), so they must run in the order service calls them. After the reply, history rows
 * are inserted and an extraction call is fired.
 */
package com.renmeno.proobject.devserver.master.service.deploy;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.FileUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.config.ProObjectParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * @ClassName : SgDeployRequest 
 * @Description : SG 배포 Request서비스
 *                application.xml, system.properties, SG jar / dto jar,
 *                servicegroup.xml, servicegroup.properties 파일을 만들어
 *                SgDeployBeforeAccept 서비스로 전송한다.
 */

@ServiceObject
public class  SgDeployRequest implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO, SgDeployDTO>{
    
    private ProObjectLogger logger = ServiceLogger.getLogger();
    //Query datas
    String appId = null;
    /**
     * Resource id of the group being processed; getBuildBinary sets it, and makeSgXmlFile and
     * makeSgPropertiesFile read it, so they must run after getBuildBinary for each group.
     */
    String sgId = null;
    String buildDefId = null;
    String buildVerId = null;
    /**
     * Physical name of the current group; makeJarFileFromBlob builds both jar file names from it,
     * and the history loop reassigns it.
     */
    String sgName = null;

     
    //Make Data
    String description = null;
    String deployRequestTime = null;
    /**
     * Generated id of this request; it keys every output path, the payload sent to the master, the
     * history rows, the folder removal and the value returned to the caller.
     */
    String deployRequestId = null;
    String deployRequestName = null;
    String resourceType = null;
    String appName = null;
    String deployType = null;
    int numOfResource = 0;

    //Transfer Data
    SgDeployListDTO normalDeploy = new SgDeployListDTO();
    /**
     * Per-group DTOs built in the loop; setRequestInputInfo attaches them to normalDeploy.
     */
    List<SgDeployDTO> infos = new ArrayList<SgDeployDTO>();
    /**
     * Upload list in creation order. Every index stored through setApplicationConfigIndex,
     * setSystemParameterIndex and the per-group index setters is a position in this list, so each
     * add must stay paired with its increment.
     */
    List<File> binaries = new ArrayList<File>();
    protected SgDeployDTO[] deployedResourceArray = null;
    
    @Override
    public SgDeployDTO service(SgDeployListDTO Input) throws Throwable {
        // Starts at -1 so the first pre-increment yields 0, the first file's position in binaries.
        // An Integer argument cannot be changed by the callee, so each helper returns the advanced
        // value and the caller must reassign it.
        Integer binaryIndex = -1;
        
        //DatabaseInfo
        String dataSource = com.renmeno.proobject.commonbo.util.config.ConfigUtil.get_CfgMgr_datasource();
        SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
        
        
        //1.Input받아서 input saving
        deployRequestTime = TimeUtil.getCurrentTime();
        // The time captured here is passed with the input to generate the request id, and the same
        // value is reused for the master payload and for every history row.
        deployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), Input, new Object());
        
        // deployedResourceArray and numOfResource come from the input's array form, while both
        // loops below iterate getSgDeployDTOList.
        deployedResourceArray = Input.getSgDeployDTO();
        numOfResource = deployedResourceArray.length;
        //get AppName
        appId = Input.getAppResourceId();        
        // The application's physical name, not its id, goes into every directory path and becomes
        // the application name sent to the master.
        appName = ResourceInfoUtil.getAppPhysicalName(depBlobDof,appId);//응용프로그램이름 가져오기
        
        //2.set Path
        String configPath = String.format(MasterCommVar.DEPLOY_MULTI_APP_CONFIG, deployRequestId,appName);

        //3. create application.xml 
        binaryIndex = makeAppXmlFile(depBlobDof,binaryIndex,configPath);
        ResourceInfoUtil.setLogable("[SgDeployRequest] Make Application.xml File Finished .. 1");
        
        //4. create system.Properties 
        binaryIndex = makeAppProertiesFile(depBlobDof,binaryIndex,configPath);
        ResourceInfoUtil.setLogable("[SgDeployRequest] Make system.properties File Finished .. 2");
        
        //8.Make Info ! 
        String jarPath = null;
        String sgConfigPath = null;
        
        // Each group adds four files in a fixed order: group jar, DTO jar, servicegroup.xml,
        // servicegroup.properties. With two groups, the first gets indexes 2 to 5 and the second 6
        // to 9.
        for(SgDeployDTO input : Input.getSgDeployDTOList()){
            SgDeployDTO info = new SgDeployDTO() ;
            sgName = ResourceInfoUtil.getSgPhysicalName(depBlobDof,input.getSgResourceId());//SG 리소스 이름 가져오기
            info.setServiceGroupName(sgName);
            info.setSgResourceId(input.getSgResourceId());
            info.setProjectName(input.getProjectName());
            info.setBuildNumber(input.getBuildNumber());
            
            
            //Set Path , for Create config
            jarPath = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP, deployRequestId, appName , sgName);
            sgConfigPath = String.format(MasterCommVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG, deployRequestId, appName , sgName); 

            //5. Create Jar Binary
            getBuildBinary(depBlobDof, input);
            SgDeployBlobDTO blobDTO = depBlobDof.get();
            
            // Reads the group's jar and DTO jar streams from the blob row fetched just above.
            binaryIndex = makeJarFileFromBlob(binaryIndex,blobDTO,info,jarPath);
            ResourceInfoUtil.setLogable("[SgDeployRequest] Extract Blob Jar From DB Finished  .. 3");
            
          //6. create Servicegroup.xml 
            binaryIndex = makeSgXmlFile(depBlobDof,binaryIndex,info,sgConfigPath);
            ResourceInfoUtil.setLogable("[SgDeployRequest] Make ServiecGroup.xml File Finished .. 4");
            
            //7. create Servicegroup.Properties 
            binaryIndex = makeSgPropertiesFile(depBlobDof,binaryIndex, info,sgConfigPath);
            ResourceInfoUtil.setLogable("[SgDeployRequest] Make ServiecGroup.properties File Finished .. 5");
         
            //9.Finish.
            infos.add(info);
        }
        // The transaction wraps the master node lookup and is committed only inside the branch
        // where an address was found.
        TxMgr.getInstance().begin();
        //10.Call SgDeplyBeforeAccept
        MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
        String ip = masterNode.getNodeIp();
        
        // A null or empty master IP ends the request with MasterNodeGetException, after all files
        // have already been written.
        if (ip != null && !ip.equals("")) {
            int tcpPort = masterNode.getNodeTcpPort();
            int filePort = masterNode.getNodeFilePort();


            TxMgr.getInstance().commit();
            

            deployRequestName = Input.getDeployRequestName(); 
            description = Input.getDescription();
            resourceType = ResourceBasicType.SERVICE_GROUP.value();
                                    
            // Copies the request-level fields and the per-group infos into normalDeploy, the
            // payload sent to the master. It needs deployRequestName, description and resourceType
            // to be assigned first, just above.
            setRequestInputInfo();

            RequestContext context 
                 = ServiceManager.getServiceRequestContext("proobject.proobject-master.SgDeployBeforeAccept");
            
            ProObjectRequest requestMessage = context.getRequest();
            requestMessage.setMessageType(ProMapperMessageType.JSON);
            // The requester network context is pointed at the master node's address, TCP port and
            // file port, so both the call and the file transfer go there.
            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(ip);
            networkContext.setPort(tcpPort);
            networkContext.setFilePort(filePort);

            // upload files
            String baseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_UPLOAD_BASE_DIR, deployRequestId , appName);
            requestMessage.setUploadBaseDirectory(baseDir);
            // A new list built from binaries is handed over with the same order, so the stored
            // indexes still match the uploaded files.
            requestMessage.setUploadFiles(new ArrayList<File>(binaries));

            // 3. call Service
            WaitObject wo = ServiceManager.acall(context, "proobject.proobject-master.SgDeployBeforeAccept", normalDeploy);
            ResourceInfoUtil.setLogable("[SgDeployRequest] SgDeployBeforeAccept Service is called .. 6");
            SgDeployListDTO dto = null;

            try {
                Object ob = wo.get();//client가 받을 message
                dto = (SgDeployListDTO) ob;
            } catch (Exception e) {
                e.printStackTrace();
                throw new ProObjectException("getResponseOfMasterServiceFail",
                                             "[SgDeployRequest] SgDeployBeforeAccept Fail !!");
            }
            //11.InsertRequest Time Required!!
            DeployRequestHistoryDof hisDof = new DeployRequestHistoryDof(dataSource);
            // One history row per requested group, each carrying the shared request fields from
            // setDeployBaseInfo. The full query is set again on every pass before add.
            for(SgDeployDTO input : Input.getSgDeployDTOList()){
                hisDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.INSERTREQUESTHIS);
                DeployHistoryDTO history   = new DeployHistoryDTO();
                history                    = setDeployBaseInfo(history);

                // The physical name is looked up again because sgName still holds the last group
                // from the earlier loop.
                sgName = ResourceInfoUtil.getSgPhysicalName(depBlobDof,input.getSgResourceId());//SG 리소스 이름 가져오기
                history.setProjectName(input.getProjectName());
                history.setBuildNumber(input.getBuildNumber());
                history.setResourceId(input.getSgResourceId());
                history.setPhysicalName(sgName);
                
                // A zero return from add counts as a failed insert. It is only logged, and the
                // remaining groups and the rest of the request still proceed.
                if(hisDof.add(history, true) == 0){
                    ResourceInfoUtil.setLogable("[SgDeployRequest] - insert Request History Fail !! - " + sgName);
                }
            }
            

            //12.Remove Folder
            ResourceInfoUtil.removeRequestFile(deployRequestId);

            
          // Extract ServiceGroup Information
          callExtractServiceGroupInfoSVC(Input);
            
            //14.Exit
            SgDeployDTO output = new SgDeployDTO();
            // The request id is returned in the projectName field of an otherwise empty DTO, so
            // callers read it from there.
            output.setProjectName(deployRequestId);
            return output;
        }else {
            throw new ProObjectException("MasterNodeGetException",
                                         "MasterNodeInfo doesn't Exist");
        }
    }

    private void callExtractServiceGroupInfoSVC(SgDeployListDTO Input) throws Throwable {
       // Changes the caller's input object to carry the application physical name before passing
       // it on.
       Input.setApplicationName(appName);
       ServiceManager.acall_noreply("proobject.proobject-devserver.ExtractServiceGroupsInfo", Input);
}

    private void setRequestInputInfo()
    {
         // Both resourceType and deployUnit receive the service group type value set in service.
         normalDeploy.setSgDeployDTO(infos);
         normalDeploy.setApplicationName(appName);
         normalDeploy.setAppResourceId(appId);
         normalDeploy.setDeployRequestName(deployRequestName);
         normalDeploy.setDeployRequestId(deployRequestId);
         normalDeploy.setDeployRequestTime(deployRequestTime);
         normalDeploy.setResourceType(resourceType);
         normalDeploy.setDeployUnit(resourceType);
         normalDeploy.setDescription(description);
    }
    /**
     * Fills the fields that every history row of this request shares, and returns the same object
     * it was given.
     */
    private DeployHistoryDTO setDeployBaseInfo(DeployHistoryDTO history) 
    {
        history.setDeployRequestTime(deployRequestTime);
        history.setDeployRequestId(deployRequestId);
        history.setDeployRequestName(deployRequestName);
        history.setResourceType(resourceType);
        history.setGroupName(appName);//App이름 set
        history.setGroupId(appId);
        history.setDeployUnit(resourceType);
        history.setDescription(description);
        history.setDdFlag("true");
        return history;
    }
    /****
     * ServiceGroup 설정(servicegroup.properties) 파일 생성
     * @param depBlobDof
     * @param binaryIndex
     * @param info
     * @param configPath : servicegroup.properties 생성 경로
     * @return
     * @throws ProObjectException : exception
     */
    private Integer makeSgPropertiesFile(SgDeployBlobDof depBlobDof,
                                       Integer binaryIndex,
                                       SgDeployDTO info, 
                                       String configPath) 
                                       throws ProObjectException
    {
        try{
            // The File is created up front so it can be added to binaries whether or not any
            // properties were found.
            File sgProperties = new File(configPath + "servicegroup.properties");
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSGCONFIG);
            // The filter uses the sgId field set by getBuildBinary for the current group, not a
            // parameter of this method.
            depBlobDof.setSgResourcId(sgId);
            List <SgDeployBlobDTO> list = (List<SgDeployBlobDTO>) depBlobDof.getForwardList();
            if(list != null){
                ProObjectParameter param
                = new ProObjectParameter(configPath + "servicegroup.properties");
                // Clears any entries the parameter object holds, so the stored file contains only
                // the rows returned by the query.
                param.clear();
                
                for(SgDeployBlobDTO pro : list)
                {
                    param.setProperty(pro.getPropertyKey(),
                                      pro.getPropertyValue());
                }
                param.store();
            }
            // Runs even when the query returned null, so each group always uses exactly one index
            // here.
            binaries.add(sgProperties); 
            info.setServiceGroupParameterPathIndex(++binaryIndex);
            return binaryIndex;
        }catch(IOException e){
            e.printStackTrace();
            throw new ProObjectException("makeSgPropertiesFileFail"
                                        , "[SgDeployRequest] makeSgPropertiesFile Fail !!");
        }
    }

   /*****
     * ServiceGroup 설정(servicegroup.xml) 파일 생성
     * @param depBlobDof
     * @param binaryIndex
     * @param info
     * @param configPath : servicegroup.xml 생성 경로
     * @return
     * @throws ProObjectException : exception
     */
    private Integer makeSgXmlFile(SgDeployBlobDof depBlobDof,
                                       Integer binaryIndex,
                                       SgDeployDTO info, 
                                       String configPath) 
                                       throws ProObjectException
    {
        
        try{
            
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            // Uses the same SELECTXML query as makeAppXmlFile; only the resource id differs, here
            // the current group's sgId.
            depBlobDof.setResourceId(sgId);
            SgDeployBlobDTO sgxmlBlob = depBlobDof.get();
            
            byte[] sgBytes = sgxmlBlob.getMetaBytes();
            File sgFile = new File(configPath + "servicegroup.xml");
            // writeByteArrayToFile creates missing parent directories, so the per-group config
            // directory need not exist beforehand.
            FileUtils.writeByteArrayToFile(sgFile, sgBytes);
         
            binaries.add(sgFile);
            info.setServiceGroupConfigPathIndex(++binaryIndex);
            return binaryIndex;
        }catch(IOException e){
            e.printStackTrace();
            throw new ProObjectException("makeSgXmlFileFail"
                                        , "[SgDeployRequest] makeSgXmlFile Fail !!");
        }
    }
    /***
     * ServiceGroup 바이너리(jar, dto jar) 파일을 Blob 에서 생성
     * @param binaryIndex
     * @param blobDTO
     * @param info
     * @param jarPath
     * @return
     * @throws Throwable 
     */
    private Integer makeJarFileFromBlob(Integer binaryIndex, 
                                        SgDeployBlobDTO blobDTO, 
                                        SgDeployDTO info,
                                        String jarPath) throws Throwable 
    {
        
        try{
            //SG binary file 
            File sgFile = new File(jarPath + sgName + ".jar");
            FileUtil.inputStreamToFile(blobDTO.getSgBinaryInputStream(), sgFile);
            binaries.add(sgFile);
            // The group jar takes the next index and the DTO jar the one after, so both are
            // recorded on info in upload order.
            info.addServiceGroupBinaryPathIndex(++binaryIndex);
            
            //DTO binary file 
            File dtoFile = new File(jarPath + "dto/" + sgName + "-dto" + ".jar");
            FileUtil.inputStreamToFile(blobDTO.getDtoBinaryInputStream(),dtoFile);
            binaries.add(dtoFile);
            info.addLogicalDoBinaryPathIndex(++binaryIndex);
            return binaryIndex;
        }catch(IOException e){
            e.printStackTrace();
            throw new ProObjectException("makeJarFileFromBlobFail"
                                        , "[SgDeployRequest] makeJarFileFromBlob Fail !!");
        }
    }

    /**
     * Only stores the group's id, project name and build number in fields and configures
     * SELECTBLOBS on the DOF; the query itself runs at the caller's get.
     */
    private void getBuildBinary(SgDeployBlobDof depBlobDof , SgDeployDTO input )
    {
        sgId = input.getSgResourceId();
        buildDefId = input.getProjectName();
        buildVerId = input.getBuildNumber();
    
        //Blob 을 읽는다.
        depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTBLOBS);
        depBlobDof.setAppResourceId(appId);
        depBlobDof.setSgResourceId(sgId);
        depBlobDof.setProjectName(buildDefId);
        depBlobDof.setBuildNumber(buildVerId);
    }
    
    private Integer makeAppXmlFile(SgDeployBlobDof depBlobDof,
                                   Integer binaryIndex,String configPath) 
                                   throws ProObjectException
    {
        try{
            // SELECTXML with the application id, so the metadata bytes read here are the
            // application's XML.
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTXML);
            depBlobDof.setResourceId(appId);
            SgDeployBlobDTO appxmlBlob = depBlobDof.get();
            
            byte[] appBytes = appxmlBlob.getMetaBytes();
            File appFile = new File(configPath + "application.xml");
            FileUtils.writeByteArrayToFile(appFile, appBytes);

            binaries.add(appFile);
            // Called first with -1, so the application XML always gets index 0.
            normalDeploy.setApplicationConfigIndex(++binaryIndex);
            return binaryIndex;
        }catch(IOException e){
            e.printStackTrace();
            throw new ProObjectException("makeAppXmlFileFail"
                                        , "[SgDeployRequest] makeAppXmlFile Fail !!");
        }
    }

    /****
     * 시스템 설정(system.properties) 파일 생성
     * @param depBlobDof
     * @param binaryIndex
     * @param configPath : system.properties 생성 경로
     * @return
     * @throws ProObjectException : Exception
     */
    private Integer makeAppProertiesFile(SgDeployBlobDof depBlobDof, Integer binaryIndex,String configPath) 
                                     throws ProObjectException
    {
        try{
            File sysProperties = new File(configPath + "system.properties");
            depBlobDof.setFullQuery(SgDeployBlobDof.FULLQUERY.SELECTSYSCONFIG);
            List <SgDeployBlobDTO> list = (List<SgDeployBlobDTO>) depBlobDof.getForwardList();
            // If the system config query returns null, no file is written, but the File is still
            // added and index 1 is still assigned.
            if(list != null){
                ProObjectParameter parameter
                = new ProObjectParameter(configPath + "system.properties");

                parameter.clear();
                for(SgDeployBlobDTO prop : list)
                {
                    parameter.setProperty(prop.getPropertyKey(),
                                      prop.getPropertyValue());
                }
                parameter.store();
            }
            binaries.add(sysProperties);
            // Stored on normalDeploy rather than on a per-group DTO, since a single
            // system.properties serves all groups in the request.
            normalDeploy.setSystemParameterIndex(++binaryIndex);
            return binaryIndex;
            
        }catch(IOException e){
            e.printStackTrace();
            throw new ProObjectException("makeAppProertiesFileFail"
                                        , "[SgDeployRequest] makeAppProertiesFile Fail !!");
        }
    }
}
