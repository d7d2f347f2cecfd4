/*
 * Deploys one staged application to the requested nodes and records the outcome. service reads the
 * global deploy version, loads the staged blob and writes it to files. It then sends an
 * asynchronous DeployApplication call to each node that has no deploy status row yet and waits up
 * to two minutes for all replies. storeDeployHistory turns the replies into history rows. On
 * success it updates node versions, moves status from deploying to deployed and archives the blob;
 * otherwise it writes ROLLBACK rows only. The Dofs and version are shared through fields, so
 * service must run first.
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
import com.renmeno.proobject.master.dof.DeployGenGdvDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dof.util.GdvManageMstDof;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dto.DeployGenGdvDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.app.AppDeployDTO;
import com.renmeno.proobject.master.util.CommOpsVar;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;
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
public class AppDeployAccept implements com.renmeno.proobject.model.service.ServiceObject<AppDeployDTO, DeployHistoryMstListDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	// File Util
	List<File> appResources = new ArrayList<File>();

	// App Bin Info
	List<AppDeployBlobMstDTO> blobList = new ArrayList<AppDeployBlobMstDTO>();
	
	/**
	 * Resolved when the object is built and used by the Dofs created in service and
	 * updateSuccessGdv.
	 */
	String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
	
	NodeInfoMstDof nodeDof = null;

	//	Application Info Define Info
	AppDeployBlobMstDof blobDof = null;

	//	Deploy Request History Dof
	DeployRequestHistoryMstDof requestHisDof = null;

	// Application Info Define Info
	String sgName = null;
	String appName = null;
	String appLogicalName = null;
	String appId = null;
	
	// DeployId Define
	String deployRequestId = null;
	
	//GDV
	long GDV = -1;
	
	@Override
	public DeployHistoryMstListDTO service(AppDeployDTO Input) throws Throwable {
				
		// node Select Define 
		String[] nodeArray = Input.getNodeId();
		
		// Operation Status Value
		int binaryIndex = -1;
		// Starts at -1 and is passed through both file writers, each of which returns the updated
		// index; the final value is handed to moveRequestFileToFullSet.
		int appResourceIndex = -1;
		
		// Application Info Define Info
		appName = Input.getApplicationName();
		appLogicalName = Input.getApplicationLogicalName();
		appId = Input.getAppResourceId();
		
		// DeployId Define
		deployRequestId = Input.getDeployRequestId();

		//	Node Info Dof 초기화
		nodeDof = new NodeInfoMstDof(dataSource);
		
		//	Deploy Request History Dof 초기화
		requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		
		//GDV select
		getGlobalDeployVersion();
		
		//	App Deploy Send Info Define
		DeployApplicationInfo appDeployInfo = new DeployApplicationInfo();
		DeployApplicationInnerInfo appDeployInnerInfo = new DeployApplicationInnerInfo();
		// This local list, not the field of the same name, collects the files written below and is
		// what gets uploaded and moved.
		List<File> appResources = new ArrayList<File>();
		List<WaitObject> appDeployWoList = new ArrayList<WaitObject>();
		List<String> appDeployNodeList = new ArrayList<String>();
		
		// 필요한 Object 선언 및 초기화
		AppDeployBlobMstDTO appBlob = null;
		
		String jarPath = null;
		String appConfigPath = null;
		
		// 생성 Object 초기화
		blobDof = new AppDeployBlobMstDof(dataSource);
		// Loads the blob row staged for this request and application. It is also kept in blobList
		// so that insertDeployHisInfo can archive it after a successful deploy.
		appBlob = getAppDeployRequestBin(Input, blobDof);
		blobList.add(appBlob);
		
		// Both paths are built from the request id and the application name.
		jarPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_APPLICATION, deployRequestId, appName);
		appConfigPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_APPLICATION_CONFIG, deployRequestId, appName);
		
		// 실제 File 생성 : Binary > File
		appResourceIndex = FileUtil.makeAppXmlFileForDeploy(appBlob, appResourceIndex, appResources, appDeployInnerInfo, appConfigPath);
		// The config file is written before the jar, and each call takes the index returned by the
		// call before it.
		appResourceIndex = FileUtil.makeAppJarFileFromBlobForDeploy(appResourceIndex, appBlob, appDeployInnerInfo, appResources, jarPath, appName);
		
		// AppDeployInfo instance 생성
		appDeployInnerInfo.setApplicationName(appName);
		
		// Deploy 보낼 Data 생성
		appDeployInfo.addDeployApplicationInnerInfo(appDeployInnerInfo);
		// Every node receives this same payload, carrying the version read by
		// getGlobalDeployVersion.
		appDeployInfo.setGlobalDeployVersion(GDV);
		
		// Network Info
		String ip = null;
		int tcpPort = -1;
		int filePort = -1;
		
		//	UploadBaseDirectory Define
		String baseDir = String.format(CommOpsVar.DEPLOY_MULTI_APP_BASE_PATH,deployRequestId);
		
		// A node that already has a deploy status row for this application is skipped, so it gets
		// no call and no history row.
		for(String nodeId : nodeArray) {
			
			//	DeployResult History에 같은 Node Id 가 생성되었는지 확인하기 위해서 set함
			requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.GETDEPLOYSTATUS);
			requestHisDof.setResourceId(appId);
			requestHisDof.setNodeId(nodeId);
					
			DeployHistoryMstDTO appStatus = requestHisDof.get();
					
			if(appStatus == null) {
						
				nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
				nodeDof.setNodeId(nodeId);
						
				NodeInfoDTO node = nodeDof.get();
						
				ip = node.getNodeIp();
				tcpPort = node.getNodeTcpPort();
				filePort = node.getNodeFilePort();
						
				// The DeployApplication request context is pointed at this node's IP, TCP port and
				// file port before the asynchronous call.
				RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployApplication");
				ProObjectRequest requestMessage = context.getRequest();
				requestMessage.setMessageType(ProMapperMessageType.JSON);
				requestMessage.setUploadBaseDirectory(baseDir);
				// Each request gets its own copy of the file list.
				requestMessage.setUploadFiles(new ArrayList<File>(appResources));
				NetworkContext networkContext = context.getEditableRequester();
				networkContext.setIPAddress(ip);
				networkContext.setPort(tcpPort);
				networkContext.setFilePort(filePort);
				ResourceInfoUtil.setLogable("[AppDeployAccept][DeployApplication] IP:"+ip+", TCPport:"+tcpPort+", FilePort: "+filePort);
				WaitObject appDeployWo = ServiceManager.acall(context, "proobject.system.DeployApplication", appDeployInfo);
				// The wait object and the node id are appended together, so index i of woArray and
				// index i of the node array passed to storeDeployHistory refer to the same node.
				appDeployWoList.add(appDeployWo);
				appDeployNodeList.add(nodeId);
			}
		}
		
		WaitObject[] woArray = new WaitObject[appDeployWoList.size()];
		
		appDeployWoList.toArray(woArray);
		
		///////////////////////////////////////////////////////////////////////////////////////
		// woArray에 담긴 WaitObject에서 값을 꺼냄
		WaitObject finalWo = WaitObject.And(woArray);
		Object reply = null;

		try {
			// Waits at most 120000 ms, which is two minutes. On an exception the stack trace is
			// logged and reply stays null, and storeDeployHistory treats that as a failed deploy.
			reply = ServiceManager.getReply(finalWo, 120000L).get();
		} catch(Exception e) {
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
		}

		new AppDeployDTO();
		DeployHistoryMstListDTO Output = storeDeployHistory(woArray, Input, appDeployNodeList.toArray(new String[appDeployNodeList.size()]), reply);
		// Runs after the history is stored, on both success and failure, using the index returned
		// by the file writers.
		FileUtil.moveRequestFileToFullSet(deployRequestId, appResourceIndex, appResources);
		
		return Output;
	}

	/**
	 * Decides one outcome for the whole deploy: if any called node fails, every called node gets a
	 * ROLLBACK row; otherwise every called node gets SUCCESS rows.
	 */
	private DeployHistoryMstListDTO storeDeployHistory(WaitObject[] woArray, AppDeployDTO historyInput, String[] nodeArray, Object reply) throws Throwable {
		
		boolean deployFlag = true;
		
		//	DeployHistory에 넣을 Data 생성
		String deployFinishTime = TimeUtil.getCurrentTime();
		// One deploy id and one finish time are shared by all rows written in this call.
		String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), reply, new Object());
		String resourceId = null;
		
		DeployHistoryMstListDTO storeResult = new DeployHistoryMstListDTO();
		List<DeployHistoryMstDTO> outInfos = new ArrayList<DeployHistoryMstDTO>();
		//	에러 관련 부분 처리를 위해 쌓아둠. - Service상 처리를 위해
		
		if (reply == null) {// if false, TimeOut
			deployFlag = false;
		}
	
		if(deployFlag) {
		
			for (int woArrayIndex = 0; woArrayIndex < woArray.length; woArrayIndex++) {
				// Each wait object is read on its own after the combined reply has arrived.
				DeployResult deployResult = (DeployResult) woArray[woArrayIndex].get();


				// A node fails when its result is null, when its success array is present but
				// empty or its first entry is false, or when success is null and an exception is
				// set. The first failure stops the scan.
				if ((null == deployResult || null != deployResult.getSuccess() || null != deployResult.getException())
						&& (null == deployResult || null == deployResult.getSuccess()
												|| deployResult.getSuccess().length == 0 || !deployResult.getSuccess()[0])) {
					deployFlag = false;
					break;
				}
			}
		}
		
		//	SuccessFlag = true
		if(deployFlag) {
		
			String nodeId = null;
			
			for (int woArrayIndex = 0; woArrayIndex < woArray.length; woArrayIndex++) {
				
				nodeId = nodeArray[woArrayIndex];
							
				DeployHistoryMstDTO history = null;
				
				resourceId = historyInput.getAppResourceId();
				
				// Each node's row starts from the stored request history and is then stamped with
				// the node id, deploy id, finish time and version.
				history = setBaseHistoryInfo(requestHisDof, resourceId, deployRequestId, nodeId, deployId, deployFinishTime, GDV);
				history.setDeployResult("SUCCESS");
			
				// Records the deployed version as this node's successful version.
				updateSuccessGdv(nodeId);
			
				//	Scenario	::	record with result into DEPLOY_REQUEST_HISTORY
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);
				// The same history object is written to the request history here and to the
				// deployed status below; a write returning 0 is only logged.
				if (0 == requestHisDof.add(history, true)) {
					logger.info("[AppDeployAccept] - {0} insert Request History Fail !!", new Object[]{history.getPhysicalName()});
				}
				//	Scenario	::	delete result from DEPLOYING
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_DELETE_DEPLOY_STATUS);
				// The delete from the deploying status is keyed by resource id and node id.
				requestHisDof.setResourceId(resourceId);
				requestHisDof.setNodeId(nodeId);
				
				requestHisDof.remove(true);
				
				//	Scenario	::	record with result into DEPLOYED
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_STATUS);
				if (0 == requestHisDof.add(history, true)) {
					logger.info("[AppDeployAccept] - {0} insert deploy Status Fail !!", new Object[]{history.getPhysicalName()});
				}
				outInfos.add(history);
			}
			
			// Runs once after all nodes are handled, using the resourceId left by the last pass of
			// the loop.
			insertDeployHisInfo(resourceId, deployRequestId, requestHisDof, deployId);
			
			storeResult.setIsSuccess(true);
		} else {
			
			String nodeId = null;
			
			for (int woArrayIndex = 0; woArrayIndex < woArray.length; woArrayIndex++) {
				
				nodeId = nodeArray[woArrayIndex];
							
				DeployHistoryMstDTO history = null;
				
				resourceId = historyInput.getAppResourceId();
				
				history = setBaseHistoryInfo(requestHisDof, resourceId, deployRequestId, nodeId, deployId, deployFinishTime, GDV);
				
				// Rollback only writes history; deploy status rows, node versions and archived
				// blobs are left as they were.
				history.setDeployResult("ROLLBACK");
				
				//	Scenario	::	record with result into DEPLOY_REQUEST_HISTORY
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);
				if (0 == requestHisDof.add(history, true)) {
					logger.info("[SgDeployAccept] - {0} insert Request History Fail !!", new Object[]{history.getPhysicalName()});
				}
				
				outInfos.add(history);
			}
			
			storeResult.setIsSuccess(false);
		}
		
		storeResult.setDeployHistoryMstDTO(outInfos);
		
		return storeResult;
	}
	
	/**
	 * Writes GDV as the node's successful version through a new Dof; an update count of zero is
	 * only logged.
	 */
	private void updateSuccessGdv(String nodeId) {
		//	Update Gdv Info Setting
		GdvManageMstDof gdvDof = new GdvManageMstDof(dataSource);
		gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.UPDATESUCCGDV);
		gdvDof.setNodeId(nodeId);
		
		GdvManageDTO successGdv = new GdvManageDTO();
		successGdv.setSuccessGDV(GDV);
		
		//	UPDATE SuccessGdv
		if (0 == gdvDof.update(successGdv, true)) {
			logger.info("[AppDeployAccept] - {0} insert Deploy Node Status Fail !!", new Object[]{nodeId});
		}
		
	}

	// 요청 Application, 선택 Node 배포 완료 후 다시 Insert
	private void insertDeployHisInfo(String resourceId, String deployRequestId, DeployRequestHistoryMstDof requestHisDof, String deployId) {
		// Copies each non-null binary part of a staged blob into a new row tagged with the deploy
		// id and version, so the archived row holds the same parts the request staged.
		for (AppDeployBlobMstDTO blob : blobList) {
			AppDeployBlobMstDTO insertDto = new AppDeployBlobMstDTO();
			if (blob.getAppDeployDescriptionBytes() != null) {
				insertDto.setAppDeployDescriptionBytes(blob.getAppDeployDescriptionBytes());
			}
			if (blob.getSysPropertiesBytes() != null) {
				insertDto.setSysPropertiesBytes(blob.getSysPropertiesBytes());
			}
			if (blob.getDeployDescriptionBytes() != null) {
				insertDto.setDeployDescriptionBytes(blob.getDeployDescriptionBytes());
			}
			if (blob.getPropertiesBytes() != null) {
				insertDto.setPropertiesBytes(blob.getPropertiesBytes());
			}
			if (blob.getAppDtoBinaryBytes() != null) {
				insertDto.setAppDtoBinaryBytes(blob.getAppDtoBinaryBytes());
			}
			if (blob.getAppBinaryBytes() != null) {
				insertDto.setAppBinaryBytes(blob.getAppBinaryBytes());
			}
			insertDto.setDeployRequestId(blob.getDeployRequestId());
			insertDto.setResourceId(blob.getResourceId());
			insertDto.setDeployId(deployId);
			insertDto.setGlobalDeployVersion(GDV);

			blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.INSERTAPPBLOB);
			if (0 == blobDof.add(insertDto, true)) {
				ResourceInfoUtil.setLogable("insert PO_RSC_DEPLOY_HIS_BIN Fail ");
			}
		}
	}

	/**
	 * Runs JKS_GET_REQUEST_HIS on the shared Dof, which replaces its query and keys, so each
	 * caller sets the query again before its next statement.
	 */
	private DeployHistoryMstDTO setBaseHistoryInfo(DeployRequestHistoryMstDof requestHisDof, String resourceId, String deployRequestId,
			String nodeId, String deployId, String deployFinishTime, long GDV) {
		
		//	Scenario	::	resource_id, deploy_request_id 가 맞는 정보 가져오기
		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_REQUEST_HIS);
		requestHisDof.setResourceId(resourceId);
		requestHisDof.setDeployRequestId(deployRequestId);
			
		DeployHistoryMstDTO history = requestHisDof.get();
			
		history.setNodeId(nodeId);
		history.setDeployType("DEPLOY");
		history.setDeployId(deployId);
		history.setDeployFinishTime(deployFinishTime);
		history.setGlobalDeployVersion(GDV);
			
		return history;
	}
	
	/**
	 * Selects the staged blob by deploy request id and application resource id.
	 */
	private AppDeployBlobMstDTO getAppDeployRequestBin(AppDeployDTO Input, AppDeployBlobMstDof blobDof) {
		
		//	BinInfo 가져오기
		blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.SELECTAPPBLOB);
		blobDof.setDeployRequestId(Input.getDeployRequestId());
		blobDof.setResourceId(Input.getAppResourceId());
		
		return blobDof.get();
	}
	
	/**
	 * Sets GDV from the stored version row. When no row exists it runs INIT_GDV and raises GDV by
	 * one, so a fresh object goes from -1 to 0. Any error is logged and rethrown, which ends
	 * service before any files are written or calls are sent.
	 */
	private void getGlobalDeployVersion() {
		try {
			//	Select Gdv Info Setting
			DeployGenGdvDof dof = new DeployGenGdvDof(ConfigOpsMgrUtil.getConfigMgrdatasource());
			dof.setFullQuery(DeployGenGdvDof.FULLQUERY.SELECT_GDV);
			DeployGenGdvDTO gdvDto = dof.get();

			if (gdvDto != null) {
				GDV = gdvDto.getVersion_number();
			} else {
				dof.setFullQuery(DeployGenGdvDof.FULLQUERY.INIT_GDV);
				dof.add(null, true);

				GDV += 1;
			}
		}
		catch(Throwable e)
		{
			logger.info(Throwables.getStackTraceAsString(e));
			throw e;
		}
	}
}
