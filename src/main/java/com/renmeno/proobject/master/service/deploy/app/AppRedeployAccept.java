/*
 * Handles a redeploy request for one application and returns the per-node deploy history it wrote.
 * It rebuilds the application's config XML and jar files from stored deploy binaries, sends them
 * asynchronously to each target node that has no recorded deploy status, and waits for all
 * replies. service builds the files either from the binary of the requested deployId and GDV
 * (deploy unit "APPLICATION") or from the latest successful application deploy plus its resource
 * binaries. storeDeployHistory then judges the combined result and records SUCCESS or ROLLBACK
 * rows for each contacted node. The DOF fields and request-scoped strings (appId, GDV, deployId,
 * redeployRequestId) are set in service and read by the private helpers, so service must run first
 * and each instance carries per-request state.
 */
package com.renmeno.proobject.master.service.deploy.app;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.AppDeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dof.util.ApplicationDof;
import com.renmeno.proobject.master.dof.util.GdvManageMstDof;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.AppSgRedeployDTO;
import com.renmeno.proobject.master.util.CommOpsVar;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;
import com.renmeno.proobject.managerops.deploy.dto.ApplicationDto;
import com.renmeno.proobject.master.util.dto.GdvManageDTO;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Desc	: 멀티 애플리케이션 서비스그룹 재배포(Redeploy) 요청을 수신하여 처리하는 서비스
 */

@ServiceObject
public class AppRedeployAccept implements com.renmeno.proobject.model.service.ServiceObject<AppSgRedeployDTO, DeployHistoryMstListDTO> {
    private ProObjectLogger logger = ServiceLogger.getLogger();
    
	List<File> appResources = new ArrayList<File>();
    /**
     * Read once when the object is built; every DOF in this class, including the ones created
     * inside service, is constructed with this same data source.
     */
    String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
    
    // DOF들을 member로 선언하여 여러 메서드에서 사용
	NodeInfoMstDof nodeDof = null;        		 // 노드 정보 조회 DOF
	AppDeployBlobMstDof blobDof = null;    		 // 앱 파일 바이너리 조회 DOF
	/**
	 * One DOF instance serves every history query in this class, so each helper sets its full
	 * query and its parameters immediately before get, getDataObjectList, add or remove; a later
	 * call overwrites what an earlier one set.
	 */
	DeployRequestHistoryMstDof requestHisDof = null; // 배포 히스토리 관련 CRUD 수행 DOF
	
	String sgName = null;
	String appName = null;
	String appLogicalName = null;
	String appId = null;
	String deployRequestId = null;
	String deployRequestTime = null;
	/**
	 * Generated once per service call and used as a path component for the jar, the config XML and
	 * the upload base directory, so each redeploy writes its files under its own location.
	 */
	String redeployRequestId = null;
	/**
	 * Taken from the input; used for the binary lookup in the "APPLICATION" branch and as the
	 * fallback deploy id when setAppBaseHistoryInfo finds no successful deploy.
	 */
	String deployId = null;
	
	/**
	 * Shared by getSuccessDeployedBin and getSuccessDeployedResourceBin; each lookup resets its
	 * query, GDV string and deployId before calling get.
	 */
	AppDeployBlobMstDof appBlobDof = new AppDeployBlobMstDof(dataSource);
	/**
	 * Stays -1 until service copies the input's global deploy version; it is then stamped on the
	 * outgoing deploy info, used to find the reference node for GDV copying, and written into
	 * SUCCESS history rows.
	 */
	long GDV = -1;
	
	/**
	 * Builds the redeploy files, fans out one asynchronous DeployApplication call per eligible
	 * node, waits for all of them, records the outcome, and finally moves the request files. The
	 * three early returns (no successful deploy history, no resource binaries, no application
	 * binary) send back a failed result with an error message and contact no node.
	 */
	@Override
	public DeployHistoryMstListDTO service(AppSgRedeployDTO input) throws Throwable {
	    
        WaitObject finalWo;
        String nodeArray[] = null;
        String jarPath = null;
        String appConfigPath = null;
        
        // This index is handed to each FileUtil builder, and the value each one returns is passed
        // to the next and finally to moveRequestFileToFullSet, so it must be threaded through in
        // call order.
        int binaryIndex = -1;
        int appResourceIndex = -1;
        
        nodeArray = input.getNodeId();
        
        deployRequestId = input.getDeployRequestId();
        nodeDof = new NodeInfoMstDof(dataSource);
        requestHisDof = new DeployRequestHistoryMstDof(dataSource);
        GDV = input.getGlobalDeployVersion();
        
        deployId = input.getDeployId();
        String outErrorMessage = "";
        
        DeployHistoryMstListDTO output = new DeployHistoryMstListDTO();
        long currentTime = System.currentTimeMillis();
        deployRequestTime = String.valueOf(currentTime);
        // The id is derived from the current time string and the input, which makes the generated
        // paths below differ between redeploy calls.
        redeployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), input, new Object());  // redeploy Id 생성
        appName = input.getGroupName();
        ApplicationDof appDof = new ApplicationDof(dataSource);
        
        // The group name from the input is looked up as the application's physical name; its
        // logical name and resource id then drive every later history and binary query.
        ApplicationDto app = ResourceInfoUtil.getAppInfoByPhysicalName(appDof, appName);
        appLogicalName = app.getLogical_name();
        appId = app.getResource_id();
        
        // REQ에 추가
        DeployApplicationInfo appDeployInfo = new DeployApplicationInfo();
        DeployApplicationInnerInfo appDeployInnerInfo = new DeployApplicationInnerInfo();
		// This local list, not the field of the same name, receives the generated files; it is the
		// list uploaded to nodes and later passed to moveRequestFileToFullSet.
		List<File> appResources = new ArrayList<File>();
		List<WaitObject> appDeployWoList = new ArrayList<WaitObject>();
		List<String> appDeployNodeList = new ArrayList<String>();
		
        // Both paths are filled with the redeploy id and application name, so the XML and jar
        // produced for this call cannot collide with another request's files.
        jarPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_APPLICATION, redeployRequestId , appName);  // appjar
        appConfigPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_APPLICATION_CONFIG, redeployRequestId , appName);  // appxml
        
        blobDof = new AppDeployBlobMstDof(dataSource);
        
        
        if ("APPLICATION".equals(input.getDeployUnit())) {
            // With deploy unit "APPLICATION" the exact binary named by the input's deployId and
            // GDV is reused, and the XML and jar are both written from that single blob.
            AppDeployBlobMstDTO deployedBlob = getSuccessDeployedBin(deployId, "APPLICATION", GDV);
            appResourceIndex = FileUtil.makeAppXmlFileForAppSg(deployedBlob, appResourceIndex, appResources, appDeployInnerInfo, appConfigPath);
            appResourceIndex = FileUtil.makeAppJarFileFromBlobForDeploy(appResourceIndex, deployedBlob, appDeployInnerInfo, appResources, jarPath, appName);
        } else {
            
            // Any other deploy unit rebuilds from the latest successful application deploy
            // recorded for appId; without one the request fails before touching any node.
            DeployHistoryMstDTO appDeployHistoryMst = getSuccessDeployedGdvAndDeployId(appId , "APPLICATION");
            if (null == appDeployHistoryMst) {
                outErrorMessage = "[AppRedeployAccept] fail to get Deployed PO_RSC_DEPLOY_HIS appId [" + appId + "]";
                output.setErrorMsg(outErrorMessage);
                output.setIsSuccess(false);
                return output;
            }
            
            logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
            logger.info("[AppRedeployAccept] - get current Deployed APPLICATION [" + appName + "], appId [" + appId + "]");
            logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
           
            // Collects the resource binaries of every deployed-resource history row for this
            // application; rows that have no matching blob are left out, so the list can be
            // shorter than the history.
            List<AppDeployBlobMstDTO> deployedResourceBlobMstList = getSuccessDeployedResourceBin(appId, appDeployHistoryMst.getDeployId(), appDeployHistoryMst.getGlobalDeployVersion(), "APPLICATION");
            
            if ( (null == deployedResourceBlobMstList) || (deployedResourceBlobMstList.size() <= 0 ))   {
                logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
                logger.info("[AppRedeployAccept] - No APP RESOURCE Type Deployed .");
                logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
                outErrorMessage = "[AppRedeployAccept] fail to get Deployed PO_RSC_DEPLOY_HIS appId [" + appId + "]";
                output.setErrorMsg(outErrorMessage);
                output.setIsSuccess(false);
                return output;
            }
            
            // The first element, in the order the query returns, is treated as the most recent
            // resource binary and supplies the config XML below.
            AppDeployBlobMstDTO blobResult = deployedResourceBlobMstList.get(0);
            
            logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
            logger.info("[AppRedeployAccept] - LAST current Deployed APP_RESOURCE binary. [" + appName + "] GDV[" + blobResult.getGlobalDeployVersion() + "], deployedId [" + blobResult.getDeployId() + "]");
            logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
            
            for (AppDeployBlobMstDTO test : deployedResourceBlobMstList) {
                logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
                logger.info("[AppRedeployAccept] - temp [" + appName + "] GDV[" + test.getGlobalDeployVersion() + "], deployedId [" + test.getDeployId() + "]");
                logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
            }
            
           // Removing the head leaves only the older resource binaries for the jar builders; for
           // example [A, B, C] becomes [B, C] with A kept in blobResult, while a single-element
           // list [A] is left unchanged.
           if (deployedResourceBlobMstList.size() > 1) {
               deployedResourceBlobMstList.remove(0);
               
               for (AppDeployBlobMstDTO test : deployedResourceBlobMstList) {
                   logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
                   logger.info("[AppRedeployAccept] - temp [" + appName + "] GDV[" + test.getGlobalDeployVersion() + "], deployedId [" + test.getDeployId() + "]");
                   logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
               }
           }
            
            // The application binary for the same deployId and GDV as the latest successful
            // deploy; it is combined with the resource binaries when the jars are rebuilt.
            AppDeployBlobMstDTO currentDeployedBlobDataDto = getSuccessDeployedBin(appDeployHistoryMst.getDeployId(),"APPLICATION",appDeployHistoryMst.getGlobalDeployVersion());
           
            if (null == currentDeployedBlobDataDto) {
                outErrorMessage = "[AppRedeployAccept] fail to get Deployed PO_RSC_DEPLOY_HIS_BIN";
                output.setErrorMsg(outErrorMessage);
                output.setIsSuccess(false);
                return output;
            }
            
            logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
            logger.info("[AppRedeployAccept] - get current Deployed APPLICATION binary. [" + appName + "] GDV[" + appDeployHistoryMst.getGlobalDeployVersion() + "], deployedId [" + appDeployHistoryMst.getDeployId() + "]");
            logger.info("[AppRedeployAccept] -----------------------------------------------------------------");
            
           // The config XML comes from the newest resource blob, then the library jar and the DTO
           // jar are assembled from the current application blob, that resource blob and the
           // remaining older resource blobs.
           appResourceIndex = FileUtil.makeAppXmlFileForAppSg(blobResult,appResourceIndex,appResources,appDeployInnerInfo,appConfigPath);
           appResourceIndex = FileUtil.makeAppJarFromAppLibClassesJarFileForRedeploy(appResourceIndex,appDeployInnerInfo,appResources, jarPath, blobResult, currentDeployedBlobDataDto, deployedResourceBlobMstList);
           appResourceIndex = FileUtil.makeAppDtoJarFromAppDtoClassesJarFileForRedeploy(appResourceIndex,appDeployInnerInfo,appResources, jarPath, blobResult, currentDeployedBlobDataDto, deployedResourceBlobMstList);
        }
        
        // A single inner entry named after the application is sent, and the request carries the
        // input's GDV rather than the GDV of the binary that was reused.
        appDeployInnerInfo.setApplicationName(appName);
        appDeployInfo.addDeployApplicationInnerInfo(appDeployInnerInfo);
        appDeployInfo.setGlobalDeployVersion(GDV);
        
        String ip = null;
        int tcpPort = -1;
        int filePort = -1;
        
        // set nodeIp Info and find request file
        // 루프로 노드별 Deploy Request를 모두 전송하고
        String baseDir = String.format(CommOpsVar.DEPLOY_MULTI_APP_BASE_PATH, redeployRequestId);
        
        // Nodes are handled one by one; a node that already has a deploy status row for this
        // application is skipped, receives no request, and gets no history rows written.
        for (String nodeId : nodeArray) {
            // 해당 노드에 배포 상태가 없는 경우에만 배포 요청
            requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.GETDEPLOYSTATUS);
            requestHisDof.setResourceId(appId);
            requestHisDof.setNodeId(nodeId);
            // A null result here means the node has no status row for appId, which is the only
            // case that triggers a request.
            DeployHistoryMstDTO appStatus = requestHisDof.get();
            
            if( appStatus == null) {        
                nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
                nodeDof.setNodeId(nodeId);
                // The node's IP, TCP port and file port come from the node table and are set on
                // the requester so the call and the file upload reach that node.
                NodeInfoDTO node = nodeDof.get();
                ip = node.getNodeIp();
                tcpPort = node.getNodeTcpPort();
                filePort = node.getNodeFilePort();
                
                RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployApplication");
                ProObjectRequest requestMessage = context.getRequest();
                requestMessage.setMessageType(ProMapperMessageType.JSON);                                               
                requestMessage.setUploadBaseDirectory(baseDir);
                // Each request gets its own copy of the file list, so one request's list is
                // separate from the others and from appResources.
                requestMessage.setUploadFiles(new ArrayList<File>(appResources));
                
                // 요청의 전송 IP, PORT를 설정한다
                NetworkContext networkContext = context.getEditableRequester();
                networkContext.setIPAddress(ip);
                networkContext.setPort(tcpPort);
                networkContext.setFilePort(filePort);
    
                ResourceInfoUtil.setLogable("[AppRedeployAccept][DeployApplication] IP:" + ip + ", TCPport:" + tcpPort + ", FilePort: " + filePort);
                
                // AsyncCall을 이용해 WaitObject 타입으로 reply를 받도록 처리
                WaitObject appDeployWo = ServiceManager.acall(context, "proobject.system.DeployApplication", appDeployInfo);
                // 노드별 WaitObject를 목록에 모은다
                appDeployWoList.add(appDeployWo);
                // The node list grows in step with the WaitObject list, so index i of woArray and
                // of the node array passed to storeDeployHistory refer to the same node.
                appDeployNodeList.add(nodeId);
            }        
        }
        
        // The collected WaitObjects are copied into an array so they can be combined into a single
        // wait and later read one by one in storeDeployHistory.
        WaitObject[] woArray = new WaitObject[appDeployWoList.size()];
        appDeployWoList.toArray(woArray);
        
        // 모든 결과가 돌아와야 다음 단계 진행
        finalWo = WaitObject.And(woArray);
        
        // 모든 결과를 기다리고, 남은 로직을 진행한다
        Object reply = null;
        try {
            // Waits up to 120000 ms (two minutes) for the combined reply; any exception is logged
            // and leaves reply null, which storeDeployHistory treats as a failed deploy.
            reply = ServiceManager.getReply(finalWo, 120000L).get();
        } catch (Exception e) {
            ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
        }
        // The history is stored before the request files are moved, and the returned list replaces
        // the output object built at the start of service.
        output = storeDeployHistory(woArray, appDeployNodeList.toArray(new String[appDeployNodeList.size()]), reply);
        
        
        // Files are moved whether the deploy succeeded or was recorded as a rollback.
        FileUtil.moveRequestFileToFullSet(redeployRequestId, appResourceIndex, appResources);
        return output;
    }
	
	
	/**
	 * 배포 결과에 따라 배포 이력과 배포 상태를 저장한다
	 */
	private DeployHistoryMstListDTO storeDeployHistory(WaitObject woArray[], String nodeArray[], Object reply) throws Throwable {
		
		// Starts as success and is cleared by a missing reply or by any node result judged as
		// failed; one failing node makes the whole redeploy a failure.
		boolean deployFlag = true;
		String deployFinishTime = TimeUtil.getCurrentTime();
		String resourceId = null;
		
		DeployHistoryMstListDTO storeResult = new DeployHistoryMstListDTO();
        List<DeployHistoryMstDTO> outInfos = new ArrayList<DeployHistoryMstDTO>();
		// A null reply means the combined wait failed or timed out, so individual results are not
		// examined.
		if (reply == null)
			deployFlag = false; // 타임아웃 발생
		
		// woArray 안에 있는 Success타입의 리스트를 뽑아서, 그 안들에 전체 성공, 실패 여부를 뽑는다
		if (deployFlag) {
			for(int woArrayIndex = 0 ; woArrayIndex < woArray.length ; woArrayIndex++) {
				DeployResult deployResult = (DeployResult)woArray[woArrayIndex].get();
				// A result fails when it is null, or when it has a success array or an exception
				// and the array is null, empty or starts with false. Examples: success {false}
				// fails; success null and exception null passes; success {true} passes even with
				// an exception set.
				if ( ((null == deployResult) || (null != deployResult.getSuccess()) || (null != deployResult.getException()))
						&& ((null == deployResult) || (null == deployResult.getSuccess()) || (deployResult.getSuccess().length == 0) || !deployResult.getSuccess()[0]) ) {
					deployFlag = false;
					break;
				}
			}
		}
		
		/*
		 * 유즈케이스에 따라서 DB 작업을 처리한다
		 */
		if (deployFlag) { // 전체 배포 성공
			// On full success each contacted node gets SUCCESS history rows, a replaced status row
			// and the reference node's success GDV.
			for(int woArrayIndex = 0; woArrayIndex < woArray.length ; woArrayIndex++){
			    String nodeId = nodeArray[woArrayIndex];
			    resourceId = appId;
				
				// Looks up a history row recorded for the request GDV and uses its node id as the
				// source whose success GDV is copied to the current node; the lookup repeats for
				// each node.
				DeployHistoryMstDTO sameNodeIdDto = getSameNodeIdForGdv(GDV);
                updateSuccessGdv(sameNodeIdDto.getNodeId(), nodeId);
                
                // The rows come from the latest successful application deploy (or the request's
                // GDV and deployId when none exists) and are stamped with this node, the request
                // GDV and the finish time.
                List<DeployHistoryMstDTO> historyList = setAppBaseHistoryInfo();
                // 배포 이력을 추가하고 배포 상태를 갱신한다
                for (DeployHistoryMstDTO history : historyList) {
    				history.setDeployResult("SUCCESS");
    				history.setNodeId(nodeId);
    				history.setGlobalDeployVersion(GDV);
    				history.setDeployFinishTime(deployFinishTime);
    				
    				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);
                	// A zero insert count is only logged; the loop continues and the row is still
                	// returned in the output.
                	if((requestHisDof.add(history, true)) == 0) {
                		logger.info("[AppRedeployAccept] - {0} insert Request History Fail !!", new Object[]{history.getPhysicalName()});
                	}
                	
                    // The old status for this resource and node is deleted before the same history
                    // object is inserted as the new status, so the insert replaces the previous
                    // row instead of adding beside it.
                    requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_DELETE_DEPLOY_STATUS);
                    requestHisDof.setResourceId(resourceId);
                    requestHisDof.setNodeId(nodeId);
                    requestHisDof.remove(true);
                    
                    requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_STATUS);
                	if((requestHisDof.add(history, true)) == 0) {
                		logger.info("[AppRedeployAccept] - {0} insert deploy Status Fail !!", new Object[]{history.getPhysicalName()});
                	}
                	
                	outInfos.add(history);
            	}
			}
			
			storeResult.setIsSuccess(true);
		} else {  // 전체 배포 실패
			
			// On failure every contacted node gets ROLLBACK history rows only; status rows and
			// GDVs are left untouched, and these rows keep the GDV and finish time they were
			// loaded with.
			for(int woArrayIndex = 0; woArrayIndex < woArray.length ; woArrayIndex++){
	            String nodeId = nodeArray[woArrayIndex];
	            resourceId = appId;
	            
              List<DeployHistoryMstDTO> historyList = setAppBaseHistoryInfo();
              for (DeployHistoryMstDTO history : historyList) {
                  history.setDeployResult("ROLLBACK");
                  history.setNodeId(nodeId);
                  
                  requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);
                  if ((requestHisDof.add(history, true)) == 0) {
                      logger.info("[SgDeployAccept] - {0} insert Request History Fail !!", new Object[]{history.getPhysicalName()});
                  }
                  outInfos.add(history);
              }
			}
			
			storeResult.setIsSuccess(false);
			
		}
		// The output holds every history row written, across all nodes, in node order.
		storeResult.setDeployHistoryMstDTO(outInfos);
		
		return storeResult;
	}
	
	/**
	 * Reads the success GDV recorded for nodeId and writes that value to newTargetNodeId, so the
	 * target node ends up with the same success GDV as the reference node.
	 */
	private void updateSuccessGdv(String nodeId, String newTargetNodeId) {
        NodeInfoDTO node = new NodeInfoDTO();
        
        GdvManageMstDof gdvDof = new GdvManageMstDof(dataSource);
        gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.SELECTSUCCESSGDV);
        gdvDof.setNodeId(nodeId);
        GdvManageDTO gdvValue = gdvDof.get();
        
        gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.UPDATESUCCGDV);
        gdvDof.setNodeId(newTargetNodeId);
        GdvManageDTO successGdv = new GdvManageDTO();
        successGdv.setSuccessGDV(gdvValue.getSuccessGDV());
        if ((gdvDof.update(successGdv, true)) == 0) {
            logger.info("[AppRedeployAccept] - {0} insert Deploy Node Status Fail !!", new Object[]{node.getNodeId()});
        }
    }
	
	/**
	 * Loads all history rows recorded for the given GDV and deployId; it is used when no
	 * successful application deploy exists for appId.
	 */
	private List<DeployHistoryMstDTO> setBaseHistoryInfo(long GDV , String deployId) {
        requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_HIS);
        requestHisDof.setGlobalDeployVersion(GDV);
        requestHisDof.setDeployId(deployId);
        return requestHisDof.getDataObjectList();
    }
	
	 /**
	  * Uses the latest successful application deploy for appId, or the requested GDV and deployId
	  * when there is none. The returned rows belong to that deploy's GDV and deployId.
	  */
	 private List<DeployHistoryMstDTO> setAppBaseHistoryInfo() {
	        // This lookup runs again on each call, so storeDeployHistory repeats it once per node.
	        DeployHistoryMstDTO appDeployHistoryMst = getSuccessDeployedGdvAndDeployId(appId , "APPLICATION");       
	        if (null == appDeployHistoryMst) {
	            return setBaseHistoryInfo(GDV, deployId);
	        }
	        
	        logger.info("[AppRedeployAccept] - setAppBaseHistoryInfo. GDV[" + appDeployHistoryMst.getGlobalDeployVersion() + "], deployedId [" +appDeployHistoryMst.getDeployId() +"]");
	        
	        requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_HIS);
	        requestHisDof.setGlobalDeployVersion(appDeployHistoryMst.getGlobalDeployVersion());
	        requestHisDof.setDeployId(appDeployHistoryMst.getDeployId());
	        return requestHisDof.getDataObjectList();
	    }

    /**
     * Returns a single history row for the GDV; callers use only its node id.
     */
    private DeployHistoryMstDTO getSameNodeIdForGdv(long GDV) {
        requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_NODE_ID_HIS);
        requestHisDof.setGlobalDeployVersion(GDV);
        return requestHisDof.get();
    }
    
    /**
     * For "APPLICATION" or "SERVICE_GROUP" the matching deployed-resource history rows are read
     * and each one's resource blob is fetched by its own GDV and deploy id; any other unit yields
     * an empty list. The result keeps the order of the history query.
     */
    private List<AppDeployBlobMstDTO> getSuccessDeployedResourceBin(String resourceId, String deployId, long gdv, String deployUnit) {
        
        List<DeployHistoryMstDTO> deployedResourceList = null;
        AppDeployBlobMstDTO resourceBlob = null;
        List<AppDeployBlobMstDTO> resourceBinaryResultList = new ArrayList<AppDeployBlobMstDTO>();
        
        if (deployUnit.equals("APPLICATION") ) {
            requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_RESOURCE_HIS);
            requestHisDof.setResourceId(resourceId);
            
            deployedResourceList = requestHisDof.getDataObjectList();
            for ( DeployHistoryMstDTO resourceResult : deployedResourceList)  {
                appBlobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTRESOURCEBLOB_GDV);
                // The DOF takes the GDV as a decimal string, so the long value from the history
                // row is converted here.
                appBlobDof.setGlobalDeployVerion(Long.toString(resourceResult.getGlobalDeployVersion()));
                appBlobDof.setDeployId(resourceResult.getDeployId());
                resourceBlob = appBlobDof.get();
                if (null != resourceBlob) {
                    resourceBinaryResultList.add(resourceBlob);
                }
            }
        } else if (deployUnit.equals("SERVICE_GROUP") ) {
            requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_RESOURCE_HIS);
            requestHisDof.setResourceId(resourceId);
            
            deployedResourceList = requestHisDof.getDataObjectList();
            for (DeployHistoryMstDTO resourceResult : deployedResourceList) {
                appBlobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTRESOURCEBLOB_GDV);
                appBlobDof.setGlobalDeployVerion(Long.toString(resourceResult.getGlobalDeployVersion()));
                appBlobDof.setDeployId(resourceResult.getDeployId());
                resourceBlob = appBlobDof.get();
                if (null != resourceBlob) {
                    resourceBinaryResultList.add(resourceBlob);
                }
            }
        }
        return resourceBinaryResultList;
    }
    
    /**
     * Fetches the application blob for the given deployId and GDV; the result is null when no blob
     * matches, which service treats as an error in the rebuild branch.
     */
    private AppDeployBlobMstDTO getSuccessDeployedBin(String deployId, String deployUnit , long gdv) {
        AppDeployBlobMstDTO deployedBlob = null;
        appBlobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTAPPBLOB_GDV);
        appBlobDof.setGlobalDeployVerion(Long.toString(gdv));
        appBlobDof.setDeployId(deployId);
        deployedBlob = appBlobDof.get();
        if (null != deployedBlob) {
            // The requested GDV is written onto the returned blob so the file builders that
            // receive it see the version it was loaded for.
            deployedBlob.setGlobalDeployVersion(gdv);
        }
        return deployedBlob;
    }
    
    /**
     * Returns one history row holding the latest successful deploy's GDV and deployId for the
     * resource; a unit other than the two handled, or no matching row, gives null.
     */
    private DeployHistoryMstDTO getSuccessDeployedGdvAndDeployId(String resourceId, String deployUnit) {
        DeployHistoryMstDTO deployedHistory = null;
        
        if (deployUnit.equals("APPLICATION")) {
            requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_HIS);
            requestHisDof.setResourceId(resourceId);
            deployedHistory = requestHisDof.get();
        } else if (deployUnit.equals("SERVICE_GROUP")) {
            requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS);
            requestHisDof.setResourceId(resourceId);
            deployedHistory = requestHisDof.get();
        }
        
        return deployedHistory;
    }
}
