/*
 * Pushes an application's app.xml, common-lib jar and DTO jar to a list of runtime nodes through
 * ProObject service calls, and records the outcome in the config-manager database. Each public
 * deploy method builds an upload file list and a deploy descriptor carrying a global deploy
 * version (gdv), then calls the nodes one at a time. A plain deploy uses DeployApplication; a hot
 * deploy uses HotdeployPrepare followed by HotdeployCommit. Per-node history is written inside the
 * loop, and the binary blob is stored once afterwards if any node succeeded. The Jenkins variants
 * write through this class's private helpers, while the SLM variants delegate to DevDeployUtil,
 * and the SLM hot deploy ends by pushing the gdv as a system parameter to other nodes. Any
 * Throwable inside a deploy loop is logged and rethrown wrapped in RuntimeException, which stops
 * the nodes not yet called.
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
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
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

/**
 * Instances hold only a logger, and every piece of per-deploy state lives in method locals, so one
 * object can serve several deploy calls in turn.
 */
public class AppDeployUtil extends AbstractDeploy{
	
	/**
	 * Used by the blob insert, undeploy and gdv sync helpers; the deploy loops themselves log
	 * through ResourceInfoUtil.setLogable.
	 */
	ProObjectLogger logger = ServiceLogger.getLogger();
	   
    /**
     * Service name for the system parameter update that both gdv sync methods send to each node.
     */
    private static final String SystemParameterUpdateService = "proobject.proobject-master.SystemParameterUpdate";
    /**
     * deploy
     */
	public void deploy(
			List<DeployNodeDTO> targetServerNodeList,
			JenkinsDeployServiceDTO inputJenkinsDeployServiceDto,
			File inputApplicationXmlFile,
			String appDeployHomePath,
			long gdvNum,
			DeployStatDTO deployStatDto) {
		// 적용 안함
	}
	
	/**
     * application jar 를 각 노드에 deploy
     * @param inputJenkinsDeployServiceDto
     * @param targetServerNodeList
     * @param inputApplicationXmlFile
     * @param appCommonLibJarPath
     * @param appDtoJarPath
     * @param deployRequestId
     * @param deployStatDto
     * @param deployResultNodeList
     * @return 
     * @throws Throwable 
     */
	public List<DeployNodeDTO> jenkinsAppJarDeploy(
			JenkinsDeployServiceDTO inputJenkinsDeployServiceDto,
			List<DeployNodeDTO> targetServerNodeList,
			File inputApplicationXmlFile,
			String appCommonLibJarPath,
			String appDtoJarPath,
			String deployRequestId,
			DeployStatDTO deployStatDto,
			List<DeployNodeDTO> deployResultNodeList) throws Throwable {
		
		// One inner info describes the single application being deployed; it is wrapped in
		// appDeployInfo, which is the payload every node in the loop receives.
		DeployApplicationInfo appDeployInfo = new DeployApplicationInfo();
		DeployApplicationInnerInfo appDeployInnerInfo = new DeployApplicationInnerInfo();
		// Order matters: app.xml's index recorded in the inner info is its position in this list,
		// and this list is what gets uploaded to each node.
		List<File> appResources  = new ArrayList<>();  // deploy files
		List<DeployNodeDTO> deployFailNodeList = new ArrayList<DeployNodeDTO>();
		
        String deployFinishTime = null;
            
		// Filled from GdvManager.getVersionNum, whereas the hot deploy methods call
		// getIncreasedVersionNum before their loops.
		long gdv = -1;
        DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
        // Turns true on the first node that reports success and decides whether the blob row is
        // written after the loop.
        boolean insertBinHistory = false;
		// Starts at -1 so the first increment below places app.xml at index 0.
		int appResourceIndex = -1;
		
		try{
            // Upload directory on the target, formatted with the request id; the same directory
            // string is used for every node.
            String deployBaseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
            
            appDeployInnerInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());
            
            //app.xml
            appResources.add(inputApplicationXmlFile);
            appResourceIndex ++;
            
            // Example: the index has just gone from -1 to 0, so the descriptor tells the node that
            // app.xml is file 0 of the upload.
            appDeployInnerInfo.setApplicationApplicationConfigindex(appResourceIndex);
            // The raw app.xml bytes are kept in the blob DTO so that the descriptor can be stored
            // together with the binaries after the loop.
            deployBlobMstDto.setAppDeployDescriptionBytes(DeployFileUtil.fileToByteArr(inputApplicationXmlFile));

            // Each helper receives the current index together with the file list, inner info and
            // blob DTO; its return value becomes the index the next helper starts from, so the
            // common-lib call must run before the DTO call.
            appResourceIndex = DeployFileUtil.makeAppCommonLibJarFile(appResourceIndex, appDeployInnerInfo, appResources, appCommonLibJarPath, deployBlobMstDto);
            appResourceIndex = DeployFileUtil.makeAppDtoJarFile(appResourceIndex, appDeployInnerInfo, appResources, appDtoJarPath, deployBlobMstDto);
            
            appDeployInfo.addDeployApplicationInnerInfo(appDeployInnerInfo);
            // Read once before the loop, so every node in this request receives the same gdv.
            gdv = GdvManager.getInstance().getVersionNum();
            appDeployInfo.setGlobalDeployVersion(gdv);            

            // Nodes are called one at a time; a failed reply is recorded and the loop goes on, but
            // an exception from any call or history write leaves the loop through the catch below.
            for(DeployNodeDTO node : targetServerNodeList){

                String ip = node.getNodeIp();            
                String tcpPort = node.getNodeTcpPort();            
                String filePort = node.getNodeFilePort();

                /*
                 * 1. build Deploy ServiceRequest
                 * 2. sync node 설정 
                 * 3. deploy configuration 설정.
                 * 4. doCall.
                 */
                RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployApplication");   
                // A new request context is fetched for each node, so the address and upload
                // settings of one node never carry over to the next.
                ProObjectRequest requestMessage = context.getRequest();                        
                requestMessage.setMessageType(ProMapperMessageType.JSON);
                requestMessage.setUploadBaseDirectory(deployBaseDir);
                // The request gets its own copy of the file list rather than the method's list.
                requestMessage.setUploadFiles(new ArrayList<File>(appResources));

                NetworkContext networkContext = context.getEditableRequester();
                networkContext.setIPAddress(ip);
                // Integer.parseInt throws NumberFormatException on a null or non-numeric port; the
                // catch below wraps it, and the remaining nodes are not called.
                networkContext.setPort(Integer.parseInt(tcpPort));
                networkContext.setFilePort(Integer.parseInt(filePort));

                ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][jenkinsAppJarDeploy] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);
                
                // Synchronous call; the cast expects the reply to be a DeployResult or null.
                DeployResult resultDep = (DeployResult) ServiceManager.call(context, "proobject.system.DeployApplication", appDeployInfo);

                // set deploy result info
                deployFinishTime = TimeUtil.getCurrentTime();
                // These fields are overwritten on every pass, so after the loop they hold the last
                // node's values; storeDeployHistory reads the finish time and unit from
                // deployStatDto, so they must be set before it runs.
                deployStatDto.setDeploy_finish_time(deployFinishTime);
                deployStatDto.setDeploy_unit("APPLICATION");
                deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
                deployBlobMstDto.setGlobalDeployVersion(gdv);
                
				// Only the first element of the success array is checked: a null reply, a null or
				// empty array, or false all count as failure. Example: a reply of [true, false]
				// counts as success.
				if (resultDep == null || resultDep.getSuccess() == null || resultDep.getSuccess().length == 0 || !resultDep.getSuccess()[0]) { // 실패
					String result = "FAIL";
					// History is written for failed nodes as well, with result FAIL, so every node
					// that was called leaves history rows.
					storeDeployHistory(inputJenkinsDeployServiceDto, node, result, deployStatDto, gdv);
					
					// 결과를 리스트에 담는다.
					DeployNodeDTO dto = new DeployNodeDTO();
					// A failed node still adds an entry, only without a description, so the result
					// list grows by one for every node that answered.
					deployResultNodeList.add(dto);
				} else { // 성공
					String result = "SUCCESS";
					storeDeployHistory(inputJenkinsDeployServiceDto, node, result, deployStatDto, gdv);

					// 결과를 리스트에 담는다.
					DeployNodeDTO dto = new DeployNodeDTO();
					// Example: node n1 and application orders give the description
					// "[n1]orders_DEPLOY_SUCCESS".
					dto.setDescription("[" + node.getNodeName() + "]" + inputJenkinsDeployServiceDto.getApplicationName() + "_DEPLOY_SUCCESS"); // 결과이름(노드이름 및 리소스이름 포함)
					deployResultNodeList.add(dto);

					insertBinHistory = true;
				}
            }

            // 하나의 노드라도 배포 성공시 배포이력 추가
            if(insertBinHistory){
                // Uses the deploy id and gdv set during the last loop pass, and writes a single
                // blob row for the whole request, not one per node.
                InsertBinHistory(deployBlobMstDto);
            }
       
        }catch(Throwable e){
        	// The stack trace is logged before wrapping; entries already appended to
        	// deployResultNodeList remain in the caller's list.
        	ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
        	throw new RuntimeException(e);
        }
	
		// Returns the same list object the caller passed in, now extended by this deploy's
		// entries.
		return deployResultNodeList;
	}
	
	/**
     * application jar 를 각 노드에 deploy
     * @param inputJenkinsDeployServiceDto
     * @param targetServerNodeList
     * @param inputApplicationXmlFile
     * @param appCommonLibJarPath
     * @param appDtoJarPath
     * @param deployRequestId
     * @param deployStatDto
     * @param deployResultNodeList
     * @return 
     * @throws Throwable 
     */
	public List<DeployNodeDTO> slmAppJarDeploy(
			SlmAppSgDeployServiceDTO inputJenkinsDeployServiceDto,
			List<DeployNodeDTO> targetServerNodeList,
			File inputApplicationXmlFile,
			String appCommonLibJarPath,
			String appDtoJarPath,
			String deployRequestId,
			DeployStatDTO deployStatDto,
			List<DeployNodeDTO> deployResultNodeList) throws Throwable {
		
		// Same flow as jenkinsAppJarDeploy, but the input is an SLM DTO and all history and blob
		// writes go through DevDeployUtil.
		DeployApplicationInfo appDeployInfo = new DeployApplicationInfo();
		DeployApplicationInnerInfo appDeployInnerInfo = new DeployApplicationInnerInfo();
		List<File> appResources  = new ArrayList<>();  // deploy files
		List<DeployNodeDTO> deployFailNodeList = new ArrayList<DeployNodeDTO>();
		
        String deployFinishTime = null;
            
		long gdv = -1;
        DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
        boolean insertBinHistory = false;
		int appResourceIndex = -1;
		
		try{
		// The private storeDeployHistory and InsertBinHistory of this class take a Jenkins DTO and
		// are not used here.
		DevDeployUtil devDeployUtil = new DevDeployUtil();
        String deployBaseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
        
        appDeployInnerInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());
        
        //app.xml
        appResources.add(inputApplicationXmlFile);
        appResourceIndex ++;
        
        appDeployInnerInfo.setApplicationApplicationConfigindex(appResourceIndex);
        deployBlobMstDto.setAppDeployDescriptionBytes(DeployFileUtil.fileToByteArr(inputApplicationXmlFile));

        appResourceIndex = DeployFileUtil.makeAppCommonLibJarFile(appResourceIndex, appDeployInnerInfo, appResources, appCommonLibJarPath, deployBlobMstDto);
        appResourceIndex = DeployFileUtil.makeAppDtoJarFile(appResourceIndex, appDeployInnerInfo, appResources, appDtoJarPath, deployBlobMstDto);
        
        appDeployInfo.addDeployApplicationInnerInfo(appDeployInnerInfo);
        // As in the Jenkins path, the current version number is read once and shared by every
        // node.
        gdv = GdvManager.getInstance().getVersionNum();
        appDeployInfo.setGlobalDeployVersion(gdv);            

        for(DeployNodeDTO node : targetServerNodeList){

            String ip = node.getNodeIp();            
            String tcpPort = node.getNodeTcpPort();            
            String filePort = node.getNodeFilePort();

            RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployApplication");   
            ProObjectRequest requestMessage = context.getRequest();                        
            requestMessage.setMessageType(ProMapperMessageType.JSON);
            requestMessage.setUploadBaseDirectory(deployBaseDir);
            requestMessage.setUploadFiles(new ArrayList<File>(appResources));

            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(ip);
            networkContext.setPort(Integer.parseInt(tcpPort));
            // A non-numeric port ends the loop through the catch below, leaving the later nodes
            // uncalled.
            networkContext.setFilePort(Integer.parseInt(filePort));

            ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][jenkinsAppJarDeploy] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);
            
            // Same synchronous DeployApplication call with the same payload for each node.
            DeployResult resultDep = (DeployResult) ServiceManager.call(context, "proobject.system.DeployApplication", appDeployInfo);
            
            // set deploy result info
            deployFinishTime = TimeUtil.getCurrentTime();
            deployStatDto.setDeploy_finish_time(deployFinishTime);
            deployStatDto.setDeploy_unit("APPLICATION");
            deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
            deployBlobMstDto.setGlobalDeployVersion(gdv);
            
			// Same first-element success test as the Jenkins path.
			if (resultDep == null || resultDep.getSuccess() == null || resultDep.getSuccess().length == 0 || !resultDep.getSuccess()[0]) { // 실패
				String deployACTION = "DEPLOY";
				String result = "FAIL";
				// Passes the unit "APPLICATION" and action "DEPLOY" explicitly instead of relying
				// on deployStatDto's deploy type.
				devDeployUtil.storeDeployHistory("APPLICATION",deployACTION, result, inputJenkinsDeployServiceDto, deployStatDto, node);
				
				// 결과를 리스트에 담는다.
				DeployNodeDTO dto = new DeployNodeDTO();
				deployResultNodeList.add(dto);
			} else { // 성공
				String deployACTION = "DEPLOY";
				String result = "SUCCESS";
				
				devDeployUtil.storeDeployHistory("APPLICATION",deployACTION, result, inputJenkinsDeployServiceDto, deployStatDto, node);

				// 결과를 리스트에 담는다.
				DeployNodeDTO dto = new DeployNodeDTO();
				dto.setDescription("[" + node.getNodeName() + "]" + inputJenkinsDeployServiceDto.getApplicationName() + "_DEPLOY_SUCCESS"); // 결과이름(노드이름 및 리소스이름 포함)
				deployResultNodeList.add(dto);

				// Set only on a success, so an all-fail run writes no blob row.
				insertBinHistory = true;
			}
        }

        // 하나의 노드라도 배포 성공시 배포이력 추가
        if(insertBinHistory){
        	// Unlike the private InsertBinHistory, this call also receives the application DTO and
        	// the uploaded file list.
        	devDeployUtil.InsertBinHistory("APPLICATION", inputJenkinsDeployServiceDto, deployBlobMstDto, appResources);
        }
   
        }catch(Throwable e){
        	ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
        	throw new RuntimeException(e);
        }
	
		// Returns the caller's list with one entry appended per node that answered.
		return deployResultNodeList;
	}

	
	@Override
	public void hotDeploy() {
		// 적용 안함
	}



	/**
     * Hot deploy : 각 노드에 HotdeployPrepare 후 성공한 노드에 commit 하고 이전 버전을 undeploy
     * 
     * @param targetServerNodeList
     * @param inputJenkinsDeployServiceDto
     * @param inputApplicationXmlFile
     */
	public  List<DeployNodeDTO> jenkinsAppJarHotDeploy(
			List<DeployNodeDTO> targetServerNodeList, 
			JenkinsDeployServiceDTO inputJenkinsDeployServiceDto,
			File inputApplicationXmlFile,
			String appCommonLibJarPath,
			String appDtoJarPath,    
			String deployRequestId, 			
			DeployStatDTO deployStatDto, 
			List<DeployNodeDTO> deployAppResultNodeList) throws Throwable {

		List<File> appResources  = new ArrayList<>();                  // deploy files
		String deployFinishTime = null;

		long gdv = -1;
		DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
		boolean insertBinHistory = false;

		String deployBaseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
		
		int appResourceIndex = -1;
		// The gdv is taken before the try, so a failure here propagates unwrapped; taking it once
		// means prepare, commit, history and undeploy all see the same version for every node.
		gdv = GdvManager.getInstance().getIncreasedVersionNum();
		
		try{

		for(DeployNodeDTO node : targetServerNodeList){
			
			String ip = node.getNodeIp();            
			String tcpPort = node.getNodeTcpPort();            
			String filePort = node.getNodeFilePort();

			// Phase one: HotdeployPrepare receives the upload and the DeployInfo; only a node
			// whose prepare succeeds goes on to phase two.
			RequestContext     context = ServiceManager.getServiceRequestContext("proobject.system.HotdeployPrepare"); 
			ProObjectRequest requestMessage = context.getRequest();             
			requestMessage.setMessageType(ProMapperMessageType.JSON);

			DeployInfo appDeployInfo = new DeployInfo();            
			// A hot deploy sends a DeployInfo rather than a DeployApplicationInfo; the config
			// index is set directly on it.
			appDeployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());  
            
			//app.xml
            appResources.add(inputApplicationXmlFile);
            appResourceIndex ++;
            
            appDeployInfo.setApplicationConfigIndex(appResourceIndex);
            deployBlobMstDto.setAppDeployDescriptionBytes(DeployFileUtil.fileToByteArr(inputApplicationXmlFile));	
			
            // The ForHotDeploy helpers take the DeployInfo in place of an inner info, and their
            // return value again feeds the next call.
            appResourceIndex = DeployFileUtil.makeAppCommonLibJarFileForHotDeploy(appResourceIndex, appDeployInfo, appResources, appCommonLibJarPath, deployBlobMstDto);
            appResourceIndex = DeployFileUtil.makeAppDtoJarFileForHotDeploy(appResourceIndex, appDeployInfo, appResources, appDtoJarPath, deployBlobMstDto);

            // The increased gdv travels with the prepare request, and the commit below carries the
            // same value.
            appDeployInfo.setGlobalDeployVersion(gdv); 

			requestMessage.setUploadBaseDirectory(deployBaseDir);
			requestMessage.setUploadFiles(new ArrayList<File>(appResources));
			
			NetworkContext networkContext = context.getEditableRequester();
			networkContext.setIPAddress(ip);
			networkContext.setPort(Integer.parseInt(tcpPort));
			networkContext.setFilePort(Integer.parseInt(filePort));

			ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "] [HotDeployPrepare] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);
			
			DeployResult     resultDep = (DeployResult) ServiceManager.call(context, "proobject.system.HotdeployPrepare", appDeployInfo);
			// HotdeployPrepare 가 성공이면 commit 호출
			if(resultDep == null || resultDep.getSuccess() == null || resultDep.getSuccess().length == 0 || resultDep.getSuccess()[0] != true ){
				ResourceInfoUtil.setLogable(" NODE :" + node.getNodeName() + " HotdeployPrepare fail. HotDeploy Skip.");
				continue;
			}
			
			// The commit payload carries only the gdv used in the prepare call.
			HotDeployCommitInfo commit = new HotDeployCommitInfo();
			commit.setValue(gdv);
			
			// Phase two uses its own request context aimed at the same node address and ports.
			RequestContext context_hd = ServiceManager.getServiceRequestContext("proobject.system.HotdeployCommit"); 
	        ProObjectRequest requestMessage_hd = context_hd.getRequest();                        
	        requestMessage_hd.setMessageType(ProMapperMessageType.JSON);

	        NetworkContext networkContext_hd = context_hd.getEditableRequester();
	        networkContext_hd.setIPAddress(ip);
	        networkContext_hd.setPort(Integer.parseInt(tcpPort));
	        networkContext_hd.setFilePort(Integer.parseInt(filePort));

	    	ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][HotDeployCommit] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);
	    	
	    	// A non-null reply is treated as a successful commit; its contents are not inspected.
	    	HotDeployCommitInfo resultCommit = (HotDeployCommitInfo) ServiceManager.call(context_hd, "proobject.system.HotdeployCommit", commit);

			// set deploy result info
			deployFinishTime = TimeUtil.getCurrentTime();
			deployStatDto.setDeploy_finish_time(deployFinishTime);
			// storeDeployHistory copies this unit into every history row it writes.
			deployStatDto.setDeploy_unit("APPLICATION");               
			deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
			deployBlobMstDto.setGlobalDeployVersion(gdv);

			if(resultCommit != null){

				storeDeployHistory(inputJenkinsDeployServiceDto, node, "SUCCESS", deployStatDto, gdv); 
				// Runs after the SUCCESS history is stored; the undeploy is sent without waiting
				// and its errors are only logged, so it never turns this node into a failure.
				undeployVersion( node, gdv);

				// 결과를 리스트에 담는다.
				DeployNodeDTO dto = new DeployNodeDTO();
				dto.setDescription("[" + node.getNodeName() + "]" + inputJenkinsDeployServiceDto.getApplicationName() + "_HOTDEPLOY_SUCCESS"); // 결과이름(노드이름 및 리소스이름 포함)
				deployAppResultNodeList.add(dto);

				insertBinHistory = true;
			} else {
				storeDeployHistory(inputJenkinsDeployServiceDto, node, "FAIL", deployStatDto, gdv); 

				// 결과를 리스트에 담는다.
				DeployNodeDTO dto = new DeployNodeDTO();
				// A failed commit still appends an entry without a description, unlike a failed
				// prepare.
				deployAppResultNodeList.add(dto);
			}
		}
		
		if (insertBinHistory) {
			// Written once after the loop with the deploy id and gdv of the last committed pass.
			InsertBinHistory(deployBlobMstDto);
		}
		
	}catch(Throwable e){
		ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
    	throw new RuntimeException(e);
	}
	
		return deployAppResultNodeList;
	}
	
	/**
	 * Hot deploy : 각 노드에 HotdeployPrepare 후 isHot 이면 commit 하고 이전 버전을 undeploy, 마지막에 gdv 동기화
	 * 
	 * @param targetServerNodeList
	 * @param inputJenkinsDeployServiceDto
	 * @param inputApplicationXmlFile
	 * @param isHot
	 */
	public  List<DeployNodeDTO> slmAppJarHotDeploy(
			List<DeployNodeDTO> targetServerNodeList, 
			SlmAppSgDeployServiceDTO inputJenkinsDeployServiceDto,
			File inputApplicationXmlFile,
			String appCommonLibJarPath,
			String appDtoJarPath,    
			String deployRequestId, 			
			DeployStatDTO deployStatDto, 
			List<DeployNodeDTO> deployAppResultNodeList,
			Boolean isHot) throws Throwable {
		
		List<File> appResources  = new ArrayList<>();                  // deploy files
		String deployFinishTime = null;
		
		long gdv = -1;
		DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
		boolean insertBinHistory = false;
		
		String deployBaseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
		
		int appResourceIndex = -1;
		// Taken before the try, as in jenkinsAppJarHotDeploy, so one increased version serves the
		// whole request, including the final gdv sync.
		gdv = GdvManager.getInstance().getIncreasedVersionNum();
		
		try{
		
		// History and blob storage for the SLM path go through DevDeployUtil, as in
		// slmAppJarDeploy.
		DevDeployUtil devDeployUtil = new DevDeployUtil();
		for(DeployNodeDTO node : targetServerNodeList){

			String ip = node.getNodeIp();            
			String tcpPort = node.getNodeTcpPort();            
			String filePort = node.getNodeFilePort();

			RequestContext     context = ServiceManager.getServiceRequestContext("proobject.system.HotdeployPrepare"); 
			ProObjectRequest requestMessage = context.getRequest();             
			requestMessage.setMessageType(ProMapperMessageType.JSON);

			DeployInfo appDeployInfo = new DeployInfo();            
			appDeployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());  

			//app.xml
			appResources.add(inputApplicationXmlFile);
			appResourceIndex ++;

			appDeployInfo.setApplicationConfigIndex(appResourceIndex);
			deployBlobMstDto.setAppDeployDescriptionBytes(DeployFileUtil.fileToByteArr(inputApplicationXmlFile));	

			appResourceIndex = DeployFileUtil.makeAppCommonLibJarFileForHotDeploy(appResourceIndex, appDeployInfo, appResources, appCommonLibJarPath, deployBlobMstDto);
			appResourceIndex = DeployFileUtil.makeAppDtoJarFileForHotDeploy(appResourceIndex, appDeployInfo, appResources, appDtoJarPath, deployBlobMstDto);

			appDeployInfo.setGlobalDeployVersion(gdv); 
			
			requestMessage.setUploadBaseDirectory(deployBaseDir);
			requestMessage.setUploadFiles(new ArrayList<File>(appResources));

			NetworkContext networkContext = context.getEditableRequester();
			networkContext.setIPAddress(ip);
			networkContext.setPort(Integer.parseInt(tcpPort));
			networkContext.setFilePort(Integer.parseInt(filePort));

			ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "] [HotDeployPrepare] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);

			DeployResult     resultDep = (DeployResult) ServiceManager.call(context, "proobject.system.HotdeployPrepare", appDeployInfo);
			// Computed once and reused for both the commit decision and the history result below.
			boolean prepareOk = resultDep != null && resultDep.getSuccess() != null && resultDep.getSuccess().length > 0 && resultDep.getSuccess()[0];
			
			// isHot 이고 HotdeployPrepare 가 성공이면 commit 호출
			if(isHot == true && prepareOk){
			HotDeployCommitInfo commit = new HotDeployCommitInfo();
			commit.setValue(gdv);

			RequestContext context_hd = ServiceManager.getServiceRequestContext("proobject.system.HotdeployCommit"); 
			ProObjectRequest requestMessage_hd = context_hd.getRequest();                        
			requestMessage_hd.setMessageType(ProMapperMessageType.JSON);

			NetworkContext networkContext_hd = context_hd.getEditableRequester();
			networkContext_hd.setIPAddress(ip);
			networkContext_hd.setPort(Integer.parseInt(tcpPort));
			networkContext_hd.setFilePort(Integer.parseInt(filePort));

			ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][HotDeployCommit] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);

			// The commit reply is not examined on this path; the history result depends only on
			// prepareOk.
			HotDeployCommitInfo resultCommit = (HotDeployCommitInfo) ServiceManager.call(context_hd, "proobject.system.HotdeployCommit", commit);
			}
			// set deploy result info
			deployFinishTime = TimeUtil.getCurrentTime();
			deployStatDto.setDeploy_finish_time(deployFinishTime);
			deployStatDto.setDeploy_unit("APPLICATION");               
			deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
			deployBlobMstDto.setGlobalDeployVersion(gdv);

			// A missing reply, a missing or empty success array, or a false first element counts
			// as failure here. Otherwise a node counts as SUCCESS whether or not the commit
			// was sent.
			if(prepareOk){

				String deployACTION = "HOTDEPLOY";
				String result = "SUCCESS";
				// Written with the action "HOTDEPLOY" and the unit "APPLICATION" regardless of
				// what deployStatDto holds.
				devDeployUtil.storeDeployHistory("APPLICATION",deployACTION, result, inputJenkinsDeployServiceDto, deployStatDto, node);
				
				// The undeploy is sent only when a commit was sent, that is, when isHot is true
				// and prepare succeeded.
				if(isHot == true){undeployVersion( node, gdv);}

				// 결과를 리스트에 담는다.
				DeployNodeDTO dto = new DeployNodeDTO();
				dto.setDescription("[" + node.getNodeName() + "]" + inputJenkinsDeployServiceDto.getApplicationName() + "_HOTDEPLOY_SUCCESS"); // 결과이름(노드이름 및 리소스이름 포함)
				deployAppResultNodeList.add(dto);

				insertBinHistory = true;
			} else {
				String deployACTION = "HOTDEPLOY";
				String result = "FAIL";
				// Unlike jenkinsAppJarHotDeploy, a failed prepare here still records FAIL history
				// and adds an empty result entry.
				devDeployUtil.storeDeployHistory("APPLICATION",deployACTION, result, inputJenkinsDeployServiceDto, deployStatDto, node);

				// 결과를 리스트에 담는다.
				DeployNodeDTO dto = new DeployNodeDTO();
				deployAppResultNodeList.add(dto);
			}
		}

		if (insertBinHistory) {
			// Runs once after the loop, only if at least one node's prepare succeeded.
			devDeployUtil.InsertBinHistory("APPLICATION", inputJenkinsDeployServiceDto, deployBlobMstDto, appResources);
		}
		// isHot이 true일 때 배포 대상이 아닌 노드 gdv 동기화
		if(isHot == true){
			gdvSyncAllNodes(targetServerNodeList,gdv);
		} else { // isHot이 false, 즉 파일 전송 only일 때 모든 노드 gdv 동기화
			gdvSyncAllNodesForFileTransferOnly(gdv);
		}
		
	}catch(Throwable e){
		ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
    	throw new RuntimeException(e);
	}
	
		// Returns the caller's list with one entry for every node that was called.
		return deployAppResultNodeList;
	}

	/**
	 * Hot deploy : 현재 배포된 바이너리와 classes jar 로 jar 를 만들어 각 노드에 HotdeployPrepare 후
	 * 성공한 노드에 commit 하고 이전 버전을 undeploy
	 * 
	 * @param targetServerNodeList
	 * @param inputJenkinsDeployServiceDto
	 * @param inputApplicationXmlFile
	 */    
	public  List<DeployNodeDTO> jenkinsAppClassesHotDeploy(
			List<DeployNodeDTO> targetServerNodeList, 
			JenkinsDeployServiceDTO inputJenkinsDeployServiceDto,
			File inputApplicationXmlFile,
			String appCommonLibJarPath,
			String appDtoJarPath,    
			String deployRequestId, 
			DeployStatDTO deployStatDto, 
			List<DeployNodeDTO> deployAppResultNodeList) throws Throwable {

		List<File> appResources  = new ArrayList<>();                  // deploy files
		String deployFinishTime = null;
		
		long gdv = -1;
		DeployBlobMstDTO deployBlobMstDto = new DeployBlobMstDTO();
		boolean insertBinHistory = false;

		String deployBaseDir = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
		// Built from the same format and request id as deployBaseDir, and handed to both jar
		// builders below.
		String filePath = String.format(MasterCommVar.DEPLOY_MULTI_APP_BASE_PATH, deployRequestId);
		int appResourceIndex = -1;
		// One increased gdv for the whole request, taken before the try, so a failure here is not
		// wrapped.
		gdv = GdvManager.getInstance().getIncreasedVersionNum();
		
		try{

			// 현재 런타임에 배포되어 있는 어플리케이션 blobdata record
			// get last deployed binary data from DB
			DeployBlobMstDTO currentRuntimeDeployedBlobData = getDeployedBin(inputJenkinsDeployServiceDto.getApplicationId());

			for(DeployNodeDTO node : targetServerNodeList){

				String ip = node.getNodeIp();            
				String tcpPort = node.getNodeTcpPort();            
				String filePort = node.getNodeFilePort();

				RequestContext     context = ServiceManager.getServiceRequestContext("proobject.system.HotdeployPrepare"); 
				ProObjectRequest requestMessage = context.getRequest();             
				requestMessage.setMessageType(ProMapperMessageType.JSON);

				DeployInfo appDeployInfo = new DeployInfo();           
				appDeployInfo.setApplicationName(inputJenkinsDeployServiceDto.getApplicationName());  

				//app.xml
				appResources.add(inputApplicationXmlFile);
				appResourceIndex ++;

				appDeployInfo.setApplicationConfigIndex(appResourceIndex);
				deployBlobMstDto.setAppDeployDescriptionBytes(DeployFileUtil.fileToByteArr(inputApplicationXmlFile));	

				// Dto Binary
				appResourceIndex = DeployFileUtil.makeAppDtoJarFromAppDtoClassesJarFile(appResourceIndex, appDeployInfo, appResources, appDtoJarPath
						, filePath, currentRuntimeDeployedBlobData, deployBlobMstDto);
				// Class Binary
				appResourceIndex = DeployFileUtil.makeAppJarFromAppClassesJarFile(appResourceIndex, appDeployInfo, appResources, appCommonLibJarPath
						, filePath, currentRuntimeDeployedBlobData, deployBlobMstDto);

				appDeployInfo.setGlobalDeployVersion(gdv);

				requestMessage.setUploadBaseDirectory(deployBaseDir);
				requestMessage.setUploadFiles(new ArrayList<File>(appResources));

				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				networkContext.setPort(Integer.parseInt(tcpPort));
				networkContext.setFilePort(Integer.parseInt(filePort));

				ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][HotDeployPrepare] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);

				DeployResult     resultDep = (DeployResult) ServiceManager.call(context, "proobject.system.HotdeployPrepare", appDeployInfo);
				// HotdeployPrepare 가 성공이면 commit 호출
				if(resultDep == null || resultDep.getSuccess() == null || resultDep.getSuccess().length == 0 || resultDep.getSuccess()[0] != true ){
					ResourceInfoUtil.setLogable(" NODE :" + node.getNodeName() + " HotdeployPrepare fail. HotDeploy Skip.");
					continue;
				}

				HotDeployCommitInfo commit = new HotDeployCommitInfo();
				commit.setValue(gdv);

				RequestContext context_hd = ServiceManager.getServiceRequestContext("proobject.system.HotdeployCommit"); 
				ProObjectRequest requestMessage_hd = context_hd.getRequest();                        
				requestMessage_hd.setMessageType(ProMapperMessageType.JSON);

				NetworkContext networkContext_hd = context_hd.getEditableRequester();
				networkContext_hd.setIPAddress(ip);
				networkContext_hd.setPort(Integer.parseInt(tcpPort));
				networkContext_hd.setFilePort(Integer.parseInt(filePort));

				ResourceInfoUtil.setLogable("[[" + this.getClass().getName() + "][HotDeployCommit] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);

				// A non-null reply counts as a successful commit, as in jenkinsAppJarHotDeploy.
				HotDeployCommitInfo resultCommit = (HotDeployCommitInfo) ServiceManager.call(context_hd, "proobject.system.HotdeployCommit", commit);

				// set deploy result info
				deployFinishTime = TimeUtil.getCurrentTime();
				deployStatDto.setDeploy_finish_time(deployFinishTime);
				// Unit is "RESOURCE" on this path, and storeDeployHistory copies it into every
				// history row it writes.
				deployStatDto.setDeploy_unit("RESOURCE");               
				deployBlobMstDto.setDeployId(deployStatDto.getDeploy_id());
				deployBlobMstDto.setGlobalDeployVersion(gdv);

				if(resultCommit != null){

					storeDeployHistory(inputJenkinsDeployServiceDto, node, "SUCCESS", deployStatDto, gdv); 
					// Sent only after a non-null commit reply; errors are logged inside
					// undeployVersion and do not affect the result.
					undeployVersion( node, gdv);

					// 결과를 리스트에 담는다.
					DeployNodeDTO dto = new DeployNodeDTO();
					dto.setDescription("[" + node.getNodeName() + "]" + inputJenkinsDeployServiceDto.getApplicationName() + "_HOTDEPLOY_SUCCESS"); // 결과이름(노드이름 및 리소스이름 포함)
					deployAppResultNodeList.add(dto);

					insertBinHistory = true;
				} else {
					storeDeployHistory(inputJenkinsDeployServiceDto, node, "FAIL", deployStatDto, gdv); 

					// 결과를 리스트에 담는다.
					DeployNodeDTO dto = new DeployNodeDTO();
					deployAppResultNodeList.add(dto);
				}
			}

			if (insertBinHistory) {
				// One blob row per request, holding the deploy id and gdv from the last committed
				// pass.
				InsertBinHistory(deployBlobMstDto);
			}
			
		}catch(Throwable e){
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
	    	throw new RuntimeException(e);
		}
			return deployAppResultNodeList;
	}
	
	/**
	 * insert binary report
	 */
	private void InsertBinHistory(DeployBlobMstDTO deployBlobMstDto) throws Throwable {
		
		// The datasource name is read from configuration on each call; nothing is cached on the
		// instance.
		String dataSource = ConfigUtil.get_CfgMgr_datasource();

        DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);
        
        try {
        	blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.INSERTAPPBLOB);
        	// add returns an affected-row count; 0 is only logged, not thrown, so the deploy still
        	// reports its node results as before.
        	int result = blobDof.add(deployBlobMstDto, true);

        	if(result == 0){
        		logger.info("[" + getClass().getName() + "] - gdv [" + deployBlobMstDto.getGlobalDeployVersion() + "] APPLICATION insert Binary History Fail.");
        	} else {
        		logger.info("[" + getClass().getName() + "] - gdv [" + deployBlobMstDto.getGlobalDeployVersion() + "] APPLICATION insert Binary History Success. ");
        	}

        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown so the calling deploy method's catch logs and wraps it.
            throw e;
        }
	}
	
	/**
	 * deploy history
	 * 
	 * @param inputJenkinsDeployServiceDto
	 * @param node
	 * @param deployResult
	 * @param deployStatDto
	 * @param gdv
	 */
	private void storeDeployHistory(JenkinsDeployServiceDTO inputJenkinsDeployServiceDto, DeployNodeDTO node, String deployResult, DeployStatDTO deployStatDto, long gdv){

	        // No try block here: a database exception propagates to the calling deploy loop and
	        // stops the remaining nodes.
	        String dataSource = ConfigUtil.get_CfgMgr_datasource();

	        DeployHisDof hisDof = new DeployHisDof(dataSource);
	        

	        /*****  set history list *****/
	        List<DeployStatDTO> deployHistoryInputResourceList = new ArrayList<DeployStatDTO>();             
	        
	        // application rsc
	        DeployStatDTO applicationRsc = new DeployStatDTO();
	        // First row describes the application itself, with group id and group name set to the
	        // application's own id and name.
	        applicationRsc.setDeploy_id(deployStatDto.getDeploy_id());
	        applicationRsc.setGlobal_deploy_version(Long.toString(gdv));
	        applicationRsc.setDeploy_unit(deployStatDto.getDeploy_unit());
	        applicationRsc.setDeploy_type(deployStatDto.getDeploy_type());
	        applicationRsc.setDeploy_finish_time(deployStatDto.getDeploy_finish_time());
	        applicationRsc.setDeploy_result(deployResult);            
	        applicationRsc.setResource_id(inputJenkinsDeployServiceDto.getApplicationId());
	        applicationRsc.setPhysical_name(inputJenkinsDeployServiceDto.getApplicationName());
	        applicationRsc.setLogical_name(inputJenkinsDeployServiceDto.getApplicationName());
	        applicationRsc.setGroup_id(inputJenkinsDeployServiceDto.getApplicationId());
	        applicationRsc.setGroup_name(inputJenkinsDeployServiceDto.getApplicationName());

	        // The application row's type comes from ResourceBasicType.APPLICATION, while resource
	        // rows below copy their type from the build lookup.
	        applicationRsc.setResource_type(ResourceBasicType.APPLICATION.value());  

	        deployHistoryInputResourceList.add(applicationRsc);
	        
	        // resource rsc
	        DeployRequestHistoryDof buildResourceDof = new DeployRequestHistoryDof(ConfigUtil.get_CfgMgr_datasource());
	        // Second source: resources found for the Jenkins job name, build number and
	        // application name.
	        buildResourceDof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_DEPLOYED_EACH_RSC_TYPE_INFO);
	        buildResourceDof.setProjectName(inputJenkinsDeployServiceDto.getJenkinsJobName());
	        buildResourceDof.setBuildNumber(inputJenkinsDeployServiceDto.getJobBuildNumber());
	        buildResourceDof.setGroupName(inputJenkinsDeployServiceDto.getApplicationName());
	        // The list is used without a null check, so the query must return a list; an empty one
	        // leaves only the application row.
	        List<DeployHistoryDTO> buildResourceDtoList = buildResourceDof.getDataObjectList();	
	        
	        if(!buildResourceDtoList.isEmpty()){
	        	for(DeployHistoryDTO hisDto : buildResourceDtoList){
	        		DeployStatDTO resourceDto = new DeployStatDTO();
	        		resourceDto.setDeploy_id(deployStatDto.getDeploy_id());
	        		resourceDto.setGlobal_deploy_version(Long.toString(gdv));
	        		resourceDto.setDeploy_unit(deployStatDto.getDeploy_unit());
	        		resourceDto.setDeploy_type(deployStatDto.getDeploy_type());
	        		resourceDto.setDeploy_finish_time(deployStatDto.getDeploy_finish_time());
	        		resourceDto.setDeploy_result(deployResult);            
	        		resourceDto.setResource_id(hisDto.getResourceId());
	        		resourceDto.setPhysical_name(hisDto.getPhysicalName());
	        		resourceDto.setLogical_name(hisDto.getLogicalName());
	        		resourceDto.setResource_type(hisDto.getResourceType());            

	        		// A resource row is kept only when its group name equals the application name;
	        		// rows with a null group name are dropped.
	        		if(hisDto.getGroupName() != null 
	        				&& hisDto.getGroupName().equals(inputJenkinsDeployServiceDto.getApplicationName())){
	        			resourceDto.setGroup_id(inputJenkinsDeployServiceDto.getApplicationId());
	        			resourceDto.setGroup_name(inputJenkinsDeployServiceDto.getApplicationName());
	        			deployHistoryInputResourceList.add(resourceDto);
	        		}            
	        	}
	        }
	       
	        // insert to deploy history
	        for(DeployStatDTO rsc : deployHistoryInputResourceList){
	    		// The node id is set just before the insert, so the same rows can be written for
	    		// each node that is called.
	    		rsc.setNode_id(node.getNodeId());
	    		
	        	// Every row gets a history insert first; the stat table is then handled by deploy
	        	// type. Example: the application plus two matching resources with type DEPLOY give
	        	// three history inserts and three stat inserts.
	        	hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_HIS);
	        	hisDof.add(rsc, true);
	        	
	        	 // deploy_type must not be null, or equals throws NullPointerException; a type
	        	 // other than DEPLOY or HOTDEPLOY writes history only.
	        	 if(deployStatDto.getDeploy_type().equals("DEPLOY") ){
	        		 hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_STAT);
	                 hisDof.add(rsc, true);	                 
	        	 }else if(deployStatDto.getDeploy_type().equals("HOTDEPLOY")){
	        		 
	        		 // 기존 stat 이력이 있으면 수정, 없으면 추가
	        		 DeployRscDof rscDof = new DeployRscDof(ConfigUtil.get_CfgMgr_datasource());
	        		 rscDof.setFullQuery(DeployRscDof.FULLQUERY.SELECT_DEPLOY_HISTORY);
	        		 rscDof.set_resourceId(rsc.getResource_id());
	        		 // For HOTDEPLOY the existing stat record is looked up by resource id alone; a
	        		 // null result leads to an insert and anything else to an update.
	        		 Object selectResultDto = rscDof.get();
	        		 	        		 
	        		 if(selectResultDto == null ){
	        			 hisDof.setFullQuery(DeployHisDof.FULLQUERY.INSERT_DEPLOY_STAT);
	        			 hisDof.add(rsc, true);
	        		 }else{
	        			 hisDof.setFullQuery(DeployHisDof.FULLQUERY.UPDATE_DEPLOY_STAT);
	        			 // The update is keyed by the same resource id that the lookup used.
	        			 hisDof.set_resourceId(rsc.getResource_id());
	        			 hisDof.update(rsc, true);
	        		 }                        
	        	 }
	        }         
	    }

	
	@Override
	public void deploy() {
		// 적용 안함
	}

    private void undeployVersion(List<DeployNodeDTO> deployNodeList, long gdv){
    	
    	try{

    	List<DeployNodeInfoDTO> deployNodeInfoList = new ArrayList<DeployNodeInfoDTO>();  
    	DeployNodeInfoDTO nodeInfo = null;
    	
    	for(DeployNodeDTO node : deployNodeList){          
		    nodeInfo = new DeployNodeInfoDTO();
		    nodeInfo.setGlobalDeployVersion(gdv);
		    nodeInfo.setNodeIp(node.getNodeIp());
		    nodeInfo.setNodeFilePort(node.getNodeFilePort());
		    nodeInfo.setNodeTcpPort(node.getNodeTcpPort());		
			
		    deployNodeInfoList.add(nodeInfo);
    	}

    	ServiceManager.acall_noreply("proobject.proobject-devserver.UnDeployCall", deployNodeInfoList);  
    	}catch(Throwable e){
        	logger.info(Throwables.getStackTraceAsString(e));
    	}

	}
	    
    /**
     * Wraps the node's IP, file port and TCP port together with gdv in a one-element list and
     * sends it to UnDeployCall with acall_noreply, so the caller does not wait; any Throwable is
     * logged and swallowed.
     */
    private void undeployVersion(DeployNodeDTO node, long gdv){
    	
    	try{

    		List<DeployNodeInfoDTO> deployNodeInfoList = new ArrayList<DeployNodeInfoDTO>();  
    		DeployNodeInfoDTO nodeInfo = null;    
    		    
		    nodeInfo = new DeployNodeInfoDTO();
		    nodeInfo.setGlobalDeployVersion(gdv);
		    nodeInfo.setNodeIp(node.getNodeIp());
		    nodeInfo.setNodeFilePort(node.getNodeFilePort());
		    nodeInfo.setNodeTcpPort(node.getNodeTcpPort());
		    
		    deployNodeInfoList.add(nodeInfo);
    		    
    		ServiceManager.acall_noreply("proobject.proobject-devserver.UnDeployCall", deployNodeInfoList);
    	}catch(Throwable e){
        	logger.info(Throwables.getStackTraceAsString(e));
    	}
	}	
    	
    /**
     * 배포된 application 의 deployId, gdv 를 조회하고
     * 해당 deployId 의 blob data 를 gdv 와 함께 반환
     * @param appResourceId
     * @return
     * @throws Throwable
     */
    private DeployBlobMstDTO getDeployedBin(String appResourceId) throws Throwable{
        
    	// select deployId, gdv of deployed app
    	String dataSource = ConfigUtil.get_CfgMgr_datasource();
    	// Step one reads the deploy history for this resource id to find which deploy id and gdv
    	// it was last deployed with.
    	DevDeployHistoryDof devDeployHistoryDof = new DevDeployHistoryDof(dataSource);
    	devDeployHistoryDof.setResource_id(appResourceId);
    	
    	String deployIdFromDeployedApp = null;
    	String gdv = null;
    	
        try {
        	// The query name selects the record tied to the highest gdv among deployed entries for
        	// this resource.
        	devDeployHistoryDof.setFullQuery(DevDeployHistoryDof.FULLQUERY.SELECT_DEPLOY_ID_FROM_MAX_GDV_AND_DEPLOYED_APP);
        	DevDeployHistoryDTO devDeployedHistoryDto = devDeployHistoryDof.get();
        	// A null result throws NullPointerException here, which the catch turns into the
        	// RuntimeException naming the resource id.
        	deployIdFromDeployedApp = devDeployedHistoryDto.getDeploy_id();
        	gdv = devDeployedHistoryDto.getGlobal_deploy_version();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("appResourceId [" + appResourceId + "] fail to get DEPLOY_ID, GDV in DEV_RSC_DEPLOY_HIS");
        }

        ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][deployIdFromDeployedApp: " + deployIdFromDeployedApp);
        ResourceInfoUtil.setLogable("[" + this.getClass().getName() + "][gdv : " + gdv);
                
        DeployBlobMstDTO deployedBinary = null;
        
        // select deployed blob by deployId
        DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);
        
        try {
            // get last deployed blob data
            blobDof.setDeployId(deployIdFromDeployedApp);
            // Step two fetches the blob stored under that deploy id; a missing blob is raised as
            // an error rather than returned.
            blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.SELECTAPPBLOB);
            deployedBinary = blobDof.get();
        
            if(deployedBinary == null){
            	throw new RuntimeException("deployId [" + deployIdFromDeployedApp + "] no CurrentRuntimeDeployedBlobData in DEV_RSC_DEPLOY_HIS_BIN");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown unchanged, so the caller's catch logs and wraps it.
            throw e;
        }
        
        // gdv 포함
        long gdvVersion = 0l;
        // A null gdv becomes 0; a non-numeric string makes Long.valueOf throw
        // NumberFormatException. Example: "15" gives 15.
        if(gdv != null) { 
        	 gdvVersion = Long.valueOf(gdv);
        }
        // The returned blob carries the gdv from the history record, overwriting whatever version
        // field the blob row held.
        deployedBinary.setGlobalDeployVersion(gdvVersion);   

		return deployedBinary;
	}
    
    /**
     * Sends the gdv as the SYSTEM_GLOBAL_DEPLOY_VERSION system parameter to every runtime node
     * that is not in targetServerNodeList.
     */
    public void gdvSyncAllNodes(List<DeployNodeDTO> targetServerNodeList,long gdv) throws Throwable{

    	NodeForGdvDof nodeDof = new NodeForGdvDof(ConfigUtil.get_CfgMgr_datasource());
        nodeDof.setFullQuery(NodeForGdvDof.FULLQUERY.SELECT_RUNTIME);
        // The runtime node list comes from the config-manager database, not from the deploy input.
        List<NodeInfoGdvDTO> allNodeList = nodeDof.getDataObjectList();
        
        List<NodeInfoGdvDTO> syncTargetNodeList  = new ArrayList<>();             
        List<DeployNodeDTO> hotDeployNodeList = targetServerNodeList;
        
    	for(int i=0; i<allNodeList.size(); i++){
    		Boolean isContains = false;
    		String ip = allNodeList.get(i).getHost();
    		String port = allNodeList.get(i).getTcp_port();
    		for(int j=0; j<hotDeployNodeList.size(); j++){          
    		    
    			// A node is excluded only when both IP and TCP port match a target, compared as
    			// strings, so the same host on another port is still synced; the inner loop does
    			// not stop at a match.
    			if(hotDeployNodeList.get(j).getNodeIp().equals(ip) && hotDeployNodeList.get(j).getNodeTcpPort().equals(port)){
    				isContains = true;
    			}
    	    }
    		if(isContains.equals(false) ){
    			
    			syncTargetNodeList.add(allNodeList.get(i));
    	    }
    		}

            
    	for(NodeInfoGdvDTO nodeDto : syncTargetNodeList){
    		
    		RequestContext context = ServiceManager.getServiceRequestContext(SystemParameterUpdateService);   
            ProObjectRequest requestMessage = context.getRequest();                        
            requestMessage.setMessageType(ProMapperMessageType.JSON);

            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(nodeDto.getHost());
            // Integer.valueOf runs outside the try, so a bad port propagates out of the method and
            // the remaining nodes are not updated.
            networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
            networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));


            List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();
            ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
            parameterChangeInfo.setKey("SYSTEM_GLOBAL_DEPLOY_VERSION");
            parameterChangeInfo.setValue(String.valueOf(gdv));

            parameterUpdateList.add(parameterChangeInfo);
    		
    		SystemParameterChangeInfo serviceInputDto = new SystemParameterChangeInfo();
            serviceInputDto.setParameter(parameterUpdateList);
            
            try {
            	// Only an Exception thrown by acall itself is caught; it is logged with the node
            	// name and the loop moves on to the next node.
            	ServiceManager.acall(context, SystemParameterUpdateService, serviceInputDto);
            } catch(Exception e) {
            	logger.info("[HotDeployModule] - sync GDV Fail node name : {0} !!", new Object[]{nodeDto.getNode_name()});
            }
    	}
    }
    
    /**
     * Same parameter update as gdvSyncAllNodes, but aimed at every runtime node, including those
     * just deployed to.
     */
    public void gdvSyncAllNodesForFileTransferOnly(long gdv) throws Throwable{

    	NodeForGdvDof nodeDof = new NodeForGdvDof(ConfigUtil.get_CfgMgr_datasource());
        nodeDof.setFullQuery(NodeForGdvDof.FULLQUERY.SELECT_RUNTIME);
        List<NodeInfoGdvDTO> allNodeList = nodeDof.getDataObjectList();
        
        List<NodeInfoGdvDTO> syncTargetNodeList  = new ArrayList<>();             
        
    	// No filter is applied, so the sync list ends up with every runtime node in the order the
    	// query returned them.
    	for(NodeInfoGdvDTO nodeDto : allNodeList){          
    	      
    			syncTargetNodeList.add(nodeDto);      
    	    }
        
    	for(NodeInfoGdvDTO nodeDto : syncTargetNodeList){
    		
    		RequestContext context = ServiceManager.getServiceRequestContext(SystemParameterUpdateService);   
            ProObjectRequest requestMessage = context.getRequest();                        
            requestMessage.setMessageType(ProMapperMessageType.JSON);

            NetworkContext networkContext = context.getEditableRequester();
            networkContext.setIPAddress(nodeDto.getHost());
            networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
            // As in gdvSyncAllNodes, a non-numeric port here is not caught and ends the sync.
            networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));


            List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();
            ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
            parameterChangeInfo.setKey("SYSTEM_GLOBAL_DEPLOY_VERSION");
            parameterChangeInfo.setValue(String.valueOf(gdv));

            parameterUpdateList.add(parameterChangeInfo);
    		
    		SystemParameterChangeInfo serviceInputDto = new SystemParameterChangeInfo();
            serviceInputDto.setParameter(parameterUpdateList);
            
            try {
            	// A failure on one node is logged and does not stop the updates to the others.
            	ServiceManager.acall(context, SystemParameterUpdateService, serviceInputDto);
            } catch(Exception e) {
            	logger.info("[HotDeployModule] - sync GDV Fail node name : {0} !!", new Object[]{nodeDto.getNode_name()});
            }
    	}
    }
}
