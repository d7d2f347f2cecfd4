/*
 * Redeploys one service group to a set of nodes by rebuilding its jar and config files from stored
 * deployment blobs, sending them to each node's DeployServiceGroup system service, and recording
 * the outcome in the deploy history and status tables. The service method resolves the group and
 * its parent application from history, checks that the application is deployed on every node,
 * builds the upload files, calls the nodes asynchronously and waits for all of them together.
 * storeDeployHistory then writes SUCCESS rows, status rows and GDV updates, or ROLLBACK history
 * rows. The helpers read instance fields such as sgId, GDV and requestHisDof, so they only work
 * after service has set them. Each helper sets its query and parameters on the shared
 * requestHisDof right before it runs.
 */
package com.renmeno.proobject.master.service.deploy.sg;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployInfo;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.AppDeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployBlobMstDof;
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

@ServiceObject
public class SgRedeployAccept implements com.renmeno.proobject.model.service.ServiceObject<AppSgRedeployDTO, DeployHistoryMstListDTO>{

	private ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Files produced by the FileUtil builders for this redeploy. A copy is attached to every
	 * node's upload request, and the list is later passed with binaryIndex to
	 * moveRequestFileToFullSet.
	 */
	List<File> binaries = new ArrayList<File>();
	List<File> appResources = new ArrayList<File>();
	
	/**
	 * The single payload sent to every target node. It gets the application name, the service
	 * group info list and the GDV only after the files are built.
	 */
	DeployInfo normalDeploy = new DeployInfo();
	DeployApplicationInfo appDeployinfo = new DeployApplicationInfo();
	
	DeployApplicationInnerInfo appDeployInnerInfo = new DeployApplicationInnerInfo() ;
	
	/**
	 * Holds the DeployServiceGroupInfo built in service, and is handed to normalDeploy as its
	 * service group list.
	 */
	List<DeployServiceGroupInfo> infos = new ArrayList<DeployServiceGroupInfo>();

	/**
	 * Read once when the object is created. Every Dof built here, including appBlobDof below, is
	 * opened on this data source.
	 */
	String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();

	NodeInfoMstDof nodeDof = null;
	DeployBlobMstDof blobDof = null;
	/**
	 * The history Dof is shared by service, storeDeployHistory and the lookup helpers. Each use
	 * overwrites its full query and key fields, so no helper may rely on parameters set by an
	 * earlier one.
	 */
	DeployRequestHistoryMstDof requestHisDof = null;

	String sgId = null; // 재배포하는 service group 의 id
	String sgName = null;
	String appName = null;
	String sgLogicalName = null;
	String appId = null; // parent 관계에 있는 application 의 id. 즉, sg 가 속해 있는 application id.

	String deployRequestId = null;
	/**
	 * The current time in milliseconds, as a string. It seeds redeployRequestId.
	 */
	String deployRequestTime = null;
	/**
	 * A new id for this redeploy. It is the first argument of both path templates, so it names the
	 * upload directories and the files moved at the end.
	 */
	String redeployRequestId = null;

	/**
	 * The deploy id of the deployment being redeployed, taken from the input. Together with GDV it
	 * selects the base history row and, in the SERVICE_GROUP branch, the blob.
	 */
	String deployId = null;
	
	/**
	 * Built during field initialisation. This works because dataSource is declared above it, and
	 * Java runs field initialisers in textual order.
	 */
	AppDeployBlobMstDof appBlobDof = new AppDeployBlobMstDof(dataSource);
    /**
     * Stays -1 until service copies the input's global deploy version. storeDeployHistory,
     * getSameNodeIdForGdv and the payload all use this value.
     */
    long GDV = -1;

    /**
     * Rebuilds the service group files, deploys them to every node in the input and returns the
     * history rows written. It returns early with isSuccess false when a node lacks the
     * application or a needed history row or blob is missing; in that case nothing is sent.
     */
    @Override
	public DeployHistoryMstListDTO service(AppSgRedeployDTO Input) throws Throwable {
		
		// The order of node ids matters: the wait objects are added in this order, and
		// storeDeployHistory pairs woArray[i] with nodeArray[i].
		String[] nodeArray = Input.getNodeId();
		List<WaitObject> sgDeployWoList = new ArrayList<WaitObject>();
		List<Object> replyList = new ArrayList<Object>();
		// Starts at -1. Each FileUtil builder receives it and returns the updated value, which is
		// finally passed to moveRequestFileToFullSet.
		int binaryIndex = -1;
		int appResourceIndex = -1;
		
        deployRequestId= Input.getDeployRequestId();
        
		nodeDof = new NodeInfoMstDof(dataSource);
		requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		
		GDV = Input.getGlobalDeployVersion();
		deployId = Input.getDeployId();
		String outErrorMessage = "";

		DeployHistoryMstListDTO Output = new DeployHistoryMstListDTO();
		
		long currentTime = System.currentTimeMillis();
        deployRequestTime = String.valueOf(currentTime);
        
		// Derives the new redeploy id from the request time and the input.
		redeployRequestId = SystemUtil.genDeployHistoryGuid(deployRequestTime, new Object(), Input, new Object() );
		
		// Loads one history row by GDV and deployId. Its resource type decides where the service
		// group id comes from.
		DeployHistoryMstDTO historyListForInfo = getBaseHistoryInfo(requestHisDof, GDV, deployId);
		
        // If the row describes the service group itself, its resource id is the group id. For any
        // other resource type, the row's group id points to the owning service group.
        if("SERVICE_GROUP".equals(historyListForInfo.getResourceType())) {
        	sgId =  historyListForInfo.getResourceId();
        } else {
        	sgId = historyListForInfo.getGroupId();
        }

	    DeployRequestHistoryMstDof depDof = new DeployRequestHistoryMstDof(dataSource);
	    depDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECTDEPLOYHISGROUPIDNAME);
	    depDof.setDeployId(deployId);
	    DeployHistoryMstDTO deployedInfo = depDof.get();

	    ApplicationDof appDof = new ApplicationDof(dataSource);
	    
	    // The physical name goes into the file paths and the deploy info; the logical name is only
	    // stored in the field.
	    ApplicationDto sgInfo = ResourceInfoUtil.getSgInfo(appDof, sgId);
	    sgName = sgInfo.getPhysical_name();
	    sgLogicalName = sgInfo.getLogical_name();
	    
	    // Finds the parent application through the service group id. appName is used in the paths
	    // and as the payload's application name.
	    ApplicationDto appInfo =  ResourceInfoUtil.getAppInfoWithSgGroupId(appDof, sgId);
	    appId = appInfo.getResource_id();
	    appName = appInfo.getPhysical_name();

		// deploy MSA 가 되어 있는지 확인한다.
		for(String nodeId: nodeArray) {
			// Runs the application status query once per node. The first node without a status row
			// stops the redeploy and returns an error naming the application and node, before any
			// file is built or any call is sent.
			requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_STATUS);
			requestHisDof.setGroupId(appId);
			requestHisDof.setNodeId(nodeId);
			
			DeployHistoryMstDTO  appStatus = requestHisDof.get();
			
			if(appStatus == null) {
				outErrorMessage = "APPLICATION[" + appId + "] is not deployed, fail to get APP INFO PO_DEPLOY_STATUS nodeId["+nodeId+"]";
                Output.setErrorMsg(outErrorMessage);
                Output.setIsSuccess(false);
                return Output;
			}
		}
	    
		String jarPath = null;
		String sgConfigPath = null;

		// A single info object is built for this group. The FileUtil builders register the
		// generated files on it.
		DeployServiceGroupInfo info = new DeployServiceGroupInfo();
		info.setServiceGroup(sgName);

		// Both templates are filled in the same order: redeploy id, application name, group name.
		// The jar path is also used later as the upload base directory.
		jarPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP, redeployRequestId, appName, sgName);
		sgConfigPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG, redeployRequestId, appName, sgName);

		blobDof = new DeployBlobMstDof(dataSource);

		// For deploy unit SERVICE_GROUP, the blob of exactly the requested deployId and GDV is
		// reused. Any other unit rebuilds the group from its latest successful deployment merged
		// with its deployed resource blobs.
		if ("SERVICE_GROUP".equals(Input.getDeployUnit())) {	
			AppDeployBlobMstDTO deployedBlob = getSuccessDeployedBin(deployId, "SERVICE_GROUP", GDV);

                // store sg config folder in file server
                binaryIndex = FileUtil.makeSgXmlFileForAppSg(deployedBlob, binaryIndex, info, binaries, sgConfigPath, sgId);
    			// The config XML is built first and the jar second. Each call continues from the
    			// binaryIndex the previous call returned.
    			binaryIndex = FileUtil.makeJarFileFromBlobForRedeploy(binaryIndex, deployedBlob, info, binaries, jarPath, sgName);
            
		}else {
			
			// Finds the latest successful deployment of this service group. Its deploy id and GDV
			// drive the blob lookups below.
			DeployHistoryMstDTO appDeployHistoryMst = getSuccessDeployedGdvAndDeployId(sgId,"SERVICE_GROUP");
            
			// deploy MSA 이기 때문에 당연히 APP 인경우에는 있어야함.
			if(null == appDeployHistoryMst) {
                outErrorMessage = "fail to get Deployed PO_RSC_DEPLOY_HIS sgId [" + sgId + "]";
                Output.setErrorMsg(outErrorMessage);
                Output.setIsSuccess(false);
                return Output;
            }
			
			logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
            logger.info("[SgRedeployAccept] - get current Deployed SERVICE_GROUP ["+sgName+"], appId [" + sgId + "]");
			logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
			
			// An empty result stops the redeploy with an error, since there is no resource binary
			// to merge.
			List<AppDeployBlobMstDTO> deployedResourceBlobMstList = getSuccessDeployedResourceBin(sgId, appDeployHistoryMst.getDeployId(), appDeployHistoryMst.getGlobalDeployVersion(), "SERVICE_GROUP");
			if(null == deployedResourceBlobMstList || deployedResourceBlobMstList.size() <= 0) {
				logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
	            logger.info("[SgRedeployAccept] - No RESOURCE Type Deployed .");
				logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
//				출력 처리
                outErrorMessage = "[SgRedeployAccept] fail to get Deployed PO_RSC_DEPLOY_HIS sgId [" + sgId + "]";
                Output.setErrorMsg(outErrorMessage);
                Output.setIsSuccess(false);
                return Output;
			}
			
			// Element 0 is taken as the most recent resource blob. This relies on the order the
			// history query returns.
			AppDeployBlobMstDTO blobResult = deployedResourceBlobMstList.get(0);
			logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
            logger.info("[SgRedeployAccept] - LAST current Deployed RESOURCE binary. ["+sgName+"] GDV[" + blobResult.getGlobalDeployVersion() + "], deployedId [" + blobResult.getDeployId() +"]");
			logger.info("[SgRedeployAccept] -----------------------------------------------------------------");

			/* CHECK GDV INFO */
			for(AppDeployBlobMstDTO test : deployedResourceBlobMstList){
				logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
				logger.info("[SgRedeployAccept] - temp ["+sgName+"] GDV[" + test.getGlobalDeployVersion() + "], deployedId [" + test.getDeployId() +"]");
				logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
			}
			/* CHECK END GDV INFO */
			
			// 최신 항목을 제외한 이전 배포 리소스 목록을 넘긴다.
			if(deployedResourceBlobMstList.size() > 1){
				// With more than one entry, the newest is removed so the list passed on holds only
				// earlier resources. For example, [A, B, C] gives blobResult A and list [B, C]. A
				// single-entry list [A] keeps A, so A appears both as blobResult and in the list.
				deployedResourceBlobMstList.remove(0);
				/* CHECK RESOURCE BLOB INFO */
				for(AppDeployBlobMstDTO test : deployedResourceBlobMstList){
					logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
					logger.info("[SgRedeployAccept] - temp ["+sgName+"] GDV[" + test.getGlobalDeployVersion() + "], deployedId [" + test.getDeployId() +"]");
					logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
				}
				/* CHECK END RESOURCE INFO */
			}
			// 현재 배포된 app binary 를 blob으로 읽어 분해 해제한다.
			AppDeployBlobMstDTO currentDeployedBlobDataDto = getSuccessDeployedBin(appDeployHistoryMst.getDeployId(), "SERVICE_GROUP", appDeployHistoryMst.getGlobalDeployVersion());
			if(null == currentDeployedBlobDataDto) {
				outErrorMessage = "[SgRedeployAccept] fail to get Deployed PO_RSC_DEPLOY_HIS_BIN";
                Output.setErrorMsg(outErrorMessage);
                Output.setIsSuccess(false);
                return Output;
			}
			
			logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
            logger.info("[SgRedeployAccept] - get current Deployed SERVICE_GROUP binary. ["+sgName+"] GDV[" + appDeployHistoryMst.getGlobalDeployVersion() + "], deployedId [" + appDeployHistoryMst.getDeployId() +"]");
			logger.info("[SgRedeployAccept] -----------------------------------------------------------------");
            
            // store sg config folder in file server
            binaryIndex = FileUtil.makeSgXmlFileForAppSg(blobResult, binaryIndex, info, binaries, sgConfigPath, sgId);
            
            //  여기에서 리소스를 배포할 Service Group lib 와 dto 을 재배포 해줘야 한다.
			binaryIndex = FileUtil.makeSgJarFromSgLibClassesJarFileForRedeploy(binaryIndex, info, binaries, jarPath, blobResult, currentDeployedBlobDataDto, deployedResourceBlobMstList);

			// The DTO jar is built from the same blobs as the library jar above, into the same
			// jarPath, and advances binaryIndex again.
			binaryIndex = FileUtil.makeSgDtoJarFromSgDtoClassesJarFileForRedeploy(binaryIndex, info, binaries, jarPath, blobResult, currentDeployedBlobDataDto, deployedResourceBlobMstList);

	    }

		// store service group information to list
		infos.add(info);

		// update deploy infomation
		normalDeploy.setApplicationName(appName);
		// infos now holds the info built in this call.
		normalDeploy.setDeployServiceGroupInfo(infos);
		// Uses the GDV from the input, not the GDV of the latest successful deployment found
		// above.
		normalDeploy.setGlobalDeployVersion(GDV);
		
		String ip = null;
		int tcpPort = -1;
		int filePort = -1;
		
		for(String nodeId: nodeArray) {
			// Looks up each node's IP, TCP port and file port by node id.
			nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
			nodeDof.setNodeId(nodeId);
			NodeInfoDTO node = nodeDof.get();
			ip = node.getNodeIp();
			tcpPort = node.getNodeTcpPort();
			filePort = node.getNodeFilePort();

			RequestContext context;
			// Each node gets its own request context for the DeployServiceGroup system service.
			context = ServiceManager.getServiceRequestContext("proobject.system.DeployServiceGroup");

			ProObjectRequest requestMessage = context.getRequest();
			requestMessage.setMessageType(ProMapperMessageType.JSON);
			requestMessage.setUploadBaseDirectory(jarPath);
			// Each request gets its own copy of the binaries list, while every node receives the
			// same files.
			requestMessage.setUploadFiles(new ArrayList<File>(binaries));

			// The requester is pointed at the node's IP, TCP port and file port, so the call and
			// the file upload go to that node.
			NetworkContext networkContext = context.getEditableRequester();
			networkContext.setIPAddress(ip);
			networkContext.setPort(tcpPort);
			networkContext.setFilePort(filePort);

			ResourceInfoUtil.setLogable("[SgRedeployAccept][DeployServiceGroup] IP:" + ip + ", TCPport:" +tcpPort+ ", FilePort: "+filePort);
			// acall returns at once with a WaitObject, so the nodes are deployed concurrently.
			// Each WaitObject is later read for that node's DeployResult.
			WaitObject SgDeployWo = ServiceManager.acall(context, "proobject.system.DeployServiceGroup", normalDeploy);
			sgDeployWoList.add(SgDeployWo);
		}

		WaitObject[] woArray = new WaitObject[sgDeployWoList.size()];
		sgDeployWoList.toArray(woArray);
		// Combines all node waits so one getReply covers every node.
		WaitObject finalWo = WaitObject.And(woArray);
	
		Object reply = null;
		
		try {
			// Waits at most 1000*60*2 = 120000 ms, which is two minutes. If any exception occurs,
			// the stack trace is logged and reply stays null, and storeDeployHistory records the
			// redeploy as failed.
			reply = ServiceManager.getReply(finalWo, 1000*60*2).get();
		} catch (Exception e) {
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
		}
		
		// The early-exit Output is replaced by the result built from the history rows written.
		Output = storeDeployHistory(woArray, nodeArray, reply);

		// Runs after the history is written, whatever the outcome, using the final binaryIndex.
		FileUtil.moveRequestFileToFullSet(redeployRequestId, binaryIndex, binaries);

		return Output;
	}

	/**
	 * Treats the redeploy as successful only when reply is not null and, for every node, the
	 * DeployResult exception array length equals its count. On success, it writes SUCCESS history
	 * rows, replaces the node status rows and copies the success GDV for each node. Otherwise it
	 * writes ROLLBACK history rows only. It returns every history DTO it wrote, along with the
	 * success flag.
	 */
	private DeployHistoryMstListDTO storeDeployHistory(WaitObject[] woArray, String[] nodeArray, Object reply) throws Throwable {

		boolean deployFlag = true;
		String deployFinishTime = TimeUtil.getCurrentTime();
		String resourceId = null;
		
		DeployHistoryMstListDTO Output = new DeployHistoryMstListDTO();
		List<DeployHistoryMstDTO> outInfos = new ArrayList<DeployHistoryMstDTO>();
		
		if (reply == null) {
			deployFlag = false;
		}
		
		if (deployFlag == true) {
			
			for (int woArrayIndex = 0; woArrayIndex < woArray.length; woArrayIndex++) {
	
				// Each node's WaitObject is read directly and cast to DeployResult.
				DeployResult deployResult = (DeployResult)woArray[woArrayIndex].get();
	
				// For example, count 3 with an exception array of length 3 passes. A length of 2
				// marks the whole redeploy as failed and stops checking the remaining nodes.
				if (deployResult.getException().length != deployResult.getCount()) {
					deployFlag = false;
					break;
				}
			}
			
		}
		
		if (deployFlag == true) {
			
			for (int woArrayIndex = 0; woArrayIndex < woArray.length; woArrayIndex++) {

				String nodeId = nodeArray[woArrayIndex];
				
				/* gdv, history deploy_finish_time, deploy_result 업데이트 */
				DeployHistoryMstDTO sameNodeIdDto = getSameNodeIdForGdv(GDV);
				// Reads the node id stored in history for this GDV. That node's success GDV is
				// then copied onto the current node.
				updateSuccessGdv(sameNodeIdDto.getNodeId(),nodeId);
				
					resourceId = sgId; 
				
				// History rows are re-read for each node, from the latest successful service group
				// deployment, so each node's rows are separate objects stamped with its own node
				// id.
				List<DeployHistoryMstDTO> historyList = setServiceGroupBaseHistoryInfo(requestHisDof);
				for (DeployHistoryMstDTO history : historyList) {
					history.setDeployResult("SUCCESS");
					history.setNodeId(nodeId);
					history.setGlobalDeployVersion(GDV);
					history.setDeployFinishTime(deployFinishTime);
					history.setDeployFinishTime(deployFinishTime);
					
					// Inserts the history row. When no rows are affected, the failure is only
					// logged and processing continues.
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);

					if(requestHisDof.add(history, true) == 0) {
						logger.info("[SgRedeployAccept] - {0} insert Request History Fail !!", new Object[]{history.getPhysicalName()});
					}
					
					/*PO_DEPLOY_STATUS 의 RECODE 는 1개만 존재해야함.*/
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_DELETE_DEPLOY_STATUS);
					// The status row is deleted by service group id and this node id before the
					// new one is inserted.
					requestHisDof.setResourceId(resourceId);
					requestHisDof.setNodeId(nodeId);
					
					requestHisDof.remove(true);
					
					/* insert deploy node status table */
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_STATUS);

					// Inserts the status row from the same DTO. As with the history insert, zero
					// affected rows is only logged.
					if(requestHisDof.add(history, true) == 0) {
						logger.info("[SgRedeployAccept] - {0} insert deploy Status Fail !!", new Object[]{history.getPhysicalName()});
					}
					
                    outInfos.add(history);
				}
			}
			
			Output.setIsSuccess(true);
			
		} else {
			
			// On failure, every node's rows are stored as ROLLBACK. Node id, GDV and finish time
			// keep the values read from history, and no status or GDV rows change.
			for (int woArrayIndex = 0; woArrayIndex < woArray.length; woArrayIndex++) {
				

				String nodeId = nodeArray[woArrayIndex];
				
				resourceId = sgId; 
				
				List<DeployHistoryMstDTO> historyList = setServiceGroupBaseHistoryInfo(requestHisDof);
				for (DeployHistoryMstDTO history : historyList) {

					
					history.setDeployResult("ROLLBACK");
					
                    requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);

                    if(requestHisDof.add(history, true) == 0) {
                        logger.info("[SgRedeployAccept] - {0} insert Request History Fail !!", new Object[]{history.getPhysicalName()});
                    }
                    
					outInfos.add(history);
				}
			}
			
			Output.setIsSuccess(false);
		}
		
		Output.setDeployHistoryMstDTO(outInfos);
		
		return Output;
		
	}
	
    /**
     * Reads the success GDV recorded for nodeId and writes it to newTargetNodeId. The two queries
     * run one after the other on the same GdvManageMstDof.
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
    	
    	if(gdvDof.update(successGdv, true) == 0) {
            logger.info("[SgRedeployAccept] - {0} insert Deploy Node Status Fail !!", new Object[]{node.getNodeId()});
        }
    	
    }
    
    /**
     * Fetches the service group blob by GDV, which is passed to the Dof as a string, and by deploy
     * id. The long GDV is written back onto the result.
     */
    private AppDeployBlobMstDTO getSuccessDeployedBin(String deployId, String deployUnit, long gdv){
    	AppDeployBlobMstDTO deployedBlob = null;
        
    	appBlobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTSGBLOB_GDV);
    	appBlobDof.setGlobalDeployVerion(Long.toString(gdv));
    	appBlobDof.setDeployId(deployId);
		
		deployedBlob = appBlobDof.get();
		
		// 조회 결과가 없으면 null 을 그대로 돌려준다.
		if(null != deployedBlob) {
			deployedBlob.setGlobalDeployVersion(gdv);
		}
		
		return deployedBlob;
    }
    
    /**
     * Reads the deployed resource history for resourceId, then fetches each row's resource blob by
     * that row's own GDV and deploy id. Rows without a blob are skipped. The APPLICATION and
     * SERVICE_GROUP branches differ only in the history query; any other unit returns an empty
     * list.
     */
    private List<AppDeployBlobMstDTO> getSuccessDeployedResourceBin(String resourceId, String deployId, long gdv, String deployUnit){
    	List<DeployHistoryMstDTO> deployedResourceList = null;
    	List<AppDeployBlobMstDTO> resourceBinaryResultList = new ArrayList<AppDeployBlobMstDTO>();
        
    	if(deployUnit.equals("APPLICATION")){
    		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_RESOURCE_HIS);
    		requestHisDof.setResourceId(resourceId);
    		
    		deployedResourceList = requestHisDof.getDataObjectList();
    		
    		for(DeployHistoryMstDTO resourceResult : deployedResourceList){
    			appBlobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTRESOURCEBLOB_GDV);
    			appBlobDof.setGlobalDeployVerion(Long.toString(resourceResult.getGlobalDeployVersion()));
    			appBlobDof.setDeployId(resourceResult.getDeployId());
    			AppDeployBlobMstDTO resourceBlob = appBlobDof.get();
    			if(null != resourceBlob)
    				resourceBinaryResultList.add(resourceBlob);
    		}

    	}else if(deployUnit.equals("SERVICE_GROUP")){
    		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_RESOURCE_HIS);
    		requestHisDof.setResourceId(resourceId);
    		
    		deployedResourceList = requestHisDof.getDataObjectList();
    		
    		for(DeployHistoryMstDTO resourceResult : deployedResourceList){
    			appBlobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTRESOURCEBLOB_GDV);
    			appBlobDof.setGlobalDeployVerion(Long.toString(resourceResult.getGlobalDeployVersion()));
    			appBlobDof.setDeployId(resourceResult.getDeployId());
    			AppDeployBlobMstDTO resourceBlob = appBlobDof.get();
    			if(null != resourceBlob)
    				resourceBinaryResultList.add(resourceBlob);
    		}
    	}
		
		return resourceBinaryResultList;
    }
    
    /**
     * Returns the latest successful deployment history row for the resource. For a deploy unit
     * other than APPLICATION or SERVICE_GROUP, no query runs and null is returned.
     */
    private DeployHistoryMstDTO getSuccessDeployedGdvAndDeployId(String resourceId, String deployUnit) {
    	
    	DeployHistoryMstDTO deployedHistory = null;
        
    	if(deployUnit.equals("APPLICATION")){
    		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_ID_FROM_GDV_FROM_DEPLOYED_HIS);
    		requestHisDof.setResourceId(resourceId);
    		deployedHistory = requestHisDof.get();
    	}else if(deployUnit.equals("SERVICE_GROUP")){
    		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_SG_DEPLOY_ID_AND_GDV_FROM_DEPLOYED_HIS);
    		requestHisDof.setResourceId(resourceId);
    		deployedHistory = requestHisDof.get();
    	}
    	
		return deployedHistory;
    }
	
    /**
     * Looks up a history row for the given GDV; the caller reads only its node id.
     */
    private DeployHistoryMstDTO getSameNodeIdForGdv(long GDV){
    	
    	requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_NODE_ID_HIS);
    	requestHisDof.setGlobalDeployVersion(GDV);
    	
    	return requestHisDof.get();
    }
    
	private List<DeployHistoryMstDTO> setBaseHistoryInfo(DeployRequestHistoryMstDof requestHisDof, long GDV, String deployId) {
		
		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_HIS);
		requestHisDof.setGlobalDeployVersion(GDV);
		requestHisDof.setDeployId(deployId);
		
		return requestHisDof.getDataObjectList();
		
	}
	
	/**
	 * First looks up the latest successful service group deployment, which overwrites the shared
	 * requestHisDof's query. The JKS_GET_HIS query is therefore set afterwards, and returns all
	 * history rows for that deployment's GDV and deploy id.
	 */
	private List<DeployHistoryMstDTO> setServiceGroupBaseHistoryInfo(DeployRequestHistoryMstDof requestHisDof) {
		
		DeployHistoryMstDTO appDeployHistoryMst = getSuccessDeployedGdvAndDeployId(sgId,"SERVICE_GROUP");
        logger.info("[SgRedeployAccept] - setServiceGroupBaseHistoryInfo GDV[" + appDeployHistoryMst.getGlobalDeployVersion() + "], deployedId [" + appDeployHistoryMst.getDeployId() +"]");
        
		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_HIS);
		requestHisDof.setGlobalDeployVersion(appDeployHistoryMst.getGlobalDeployVersion());
		requestHisDof.setDeployId(appDeployHistoryMst.getDeployId());
		
		return requestHisDof.getDataObjectList();
		
	}
	
	
	/**
	 * Returns the single history row for the requested GDV and deploy id. service reads its
	 * resource type, resource id and group id.
	 */
	private DeployHistoryMstDTO getBaseHistoryInfo(DeployRequestHistoryMstDof requestHisDof, long GDV, String deployId) {
		
		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_HIS);
		requestHisDof.setGlobalDeployVersion(GDV);
		requestHisDof.setDeployId(deployId);
		
		return requestHisDof.get();
		
	}

}
