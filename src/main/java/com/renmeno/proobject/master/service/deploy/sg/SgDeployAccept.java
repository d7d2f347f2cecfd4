/*
 * Deploys an application's service groups from the master to a set of nodes and records the
 * outcome in the master database. service first obtains the global deploy version. It then reads
 * each service group's stored blob for the deploy request, writes jar and XML files from it, and
 * collects them with per-group deploy info. It sends an application deploy to nodes that have no
 * application status yet, then a service group deploy to every node, waiting on each batch of
 * asynchronous calls together. storeDeployHistory turns the combined reply into SUCCESS or
 * ROLLBACK history rows, one per node and group, and on success also updates node GDVs, deploy
 * status and blob history. The lists, DOFs, names and GDV are instance fields shared by these
 * methods and filled during service, so the helpers depend on service having set them first.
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
import com.renmeno.proobject.master.dof.DeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployGenGdvDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dof.util.GdvManageMstDof;
import com.renmeno.proobject.master.dof.util.NodeInfoMstDof;
import com.renmeno.proobject.master.dto.DeployGenGdvDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.master.util.CommOpsVar;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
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
 * Master에 있는,GDV를 구하고, 각 Node들에  SG를 Deploy하는 서비스를 정리한 클래스<br>
 * <br>
 * Master로부터 RSC, Node의 정보를 전달받아서, 해당하는 GDV, DeployHistoryID를 등록하고, Node로 배포를 실시한다.
 * Node로부터 결과를 전달받은 후, RequestHistory와 DeployHistory를 insert한다.
 */

@ServiceObject
public class SgDeployAccept implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO,DeployHistoryMstListDTO>{

	/**
	 * Used to log failed inserts and updates, and errors while reading the GDV.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * 결과 binary를 저장할 List
	 */
	List<File> binaries =  new ArrayList<File>();
	
	/**
	 * Files written for the application deploy, namely the app XML built from the first service
	 * group's blob; a copy of this list is uploaded with each DeployApplication request.
	 */
	List<File> appResources = new ArrayList<File>();
	/**
	 * SG별 배포 정보를 one time으로 저장할 객체 
	 */
	DeployInfo normalDeploy = new DeployInfo();
	
	/**
	 * Application-level payload sent by DeployApplication; it receives appDeployInnerInfo once,
	 * before the node loop.
	 */
	DeployApplicationInfo appDeployinfo = new DeployApplicationInfo();
	
	/**
	 * Filled by setApplicationName and by FileUtil.makeAppXmlFile from the first service group's
	 * blob.
	 */
	DeployApplicationInnerInfo appDeployInnerInfo = new DeployApplicationInnerInfo();
	
	/**
	 * SG별 배포 정보를 저장할 List
	 */
	List<DeployServiceGroupInfo> infos = new ArrayList<DeployServiceGroupInfo>();
	/**
	 * 전달받은 녀어석을 그대로 저장할 List
	 */
	List<DeployBlobMstDTO> blobList = new ArrayList<DeployBlobMstDTO>();
	/**
	 * Master의 DB정보를 의미한다.
	 */
	String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
	/**
     * NodeInfoDof 객체를 의미한다.
     */
	NodeInfoMstDof nodeDof = null;
	
	/**
	 * Reads each group's request blob in service and later inserts the blob history rows, so
	 * insertDeployHisInfo needs service to have created it first.
	 */
	DeployBlobMstDof blobDof = null;
	/**
	 * DeployRequestHisotry Dof를 의미한다.
	 */
	DeployRequestHistoryMstDof requestHisDof = null;
	/**
	 * 처리 진행중인 ServiceGroup 이름을 의미한다.
	 */
	String sgName = null;
	/**
	 * 해당 DeployRequest에 해당하는 응용프로그램의 이름을 의미한다.
	 */
	String appName = null;
	
	/**
	 * Logical application name, stored only on the APPLICATION status row inserted for a node that
	 * lacks one.
	 */
	String appLogicalName =  null;
	/**
	 * 해당 DeployRequest에 해당하는 응용프로그램의 ID를 의미한다.
	 */
	String appId = null;
	/**
	 * DeployRequestId
	 */
	String deployRequestId = null;
	/**
	 * GDV
	 */
	long GDV = -1;
	
	@Override
	public DeployHistoryMstListDTO service(SgDeployListDTO Input) throws Throwable {
		
		// Node order matters: one service group WaitObject is added per node in this order, and
		// storeDeployHistory pairs woArray[i] with nodeArray[i].
		String[] nodeArray = Input.getNodeId();
		SgDeployDTO[] rescArray = Input.getSgDeployDTO();
		List<WaitObject> sgDeployWoList = new ArrayList<WaitObject>();
		List<WaitObject> appDeployWoList = new ArrayList<WaitObject>();
		// Both indexes start at -1 and are passed through the FileUtil calls, each call's return
		// value replacing the old one; the final binaryIndex is handed to
		// moveRequestFileToFullSet.
		int binaryIndex =-1;
		int appResourceIndex = -1;
		
		appName = Input.getApplicationName();
		appLogicalName = Input.getApplicationLogicalName();
		appId = Input.getAppResourceId();
		deployRequestId = Input.getDeployRequestId();
		nodeDof = new NodeInfoMstDof(dataSource);
		requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		
		// Must run before the loops, because GDV is copied into normalDeploy and into every
		// history row and blob written later.
		getGlobalDeployVersion();
		/**
		 * History에 이미 존재하는지 확인해서 기록하는 작업을 추가한다. ( Master DB - PO_DEPLOY_HISTORY_MST에)  
		 * APPLICATION 타입 SG 타입으로 뽑아서 .. 직접 비교한다.
		 */
		boolean isAppDeploy = true;
		String jarPath = null;
		String sgConfigPath = null;
		
		
		
		blobDof = new DeployBlobMstDof(dataSource);
		
		for(int i =0; i < rescArray.length;i++) {
			
			 SgDeployDTO rscInfo = rescArray[i];
			 DeployServiceGroupInfo info = new DeployServiceGroupInfo();
			 
			 // Besides returning the blob, this call sets the sgName field, which the next lines
			 // use for the group info and both paths.
			 DeployBlobMstDTO sgBlob = getSgDeployRequestBin(Input, rscInfo, blobDof);
			 
			 blobList.add(sgBlob);
			 info.setServiceGroup(sgName);
			 
			 /**
			  * 각각의 SG DEPLOY와 APP DEPLOY를 위한 경로를 생성한다. jar & app.xml
			  */
			 jarPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP,deployRequestId,appName,sgName);
			 sgConfigPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG,deployRequestId,appName,sgName);
			 
			 // isAppDeploy is always true here, so the app XML is built only from the first
			 // service group's blob, once per request.
			 if(isAppDeploy&& i ==0) {  //조건 추가해야함 App Deploy시에, 
				 appDeployInnerInfo.setApplicationName(appName);
				 String configPath = String.format(CommOpsVar.DEPLOY_MULTI_APP_CONFIG,deployRequestId,appName);
				 appResourceIndex =FileUtil.makeAppXmlFile(sgBlob,appResourceIndex,appResources,appDeployInnerInfo,configPath);
				 
			 }
			 // The jar and then the group XML are appended to binaries, the one list that every
			 // node receives in its service group request.
			 binaryIndex = FileUtil.makeJarFileFromBlob(binaryIndex,sgBlob,info,binaries,jarPath,sgName);
			 
			 binaryIndex = FileUtil.makeSgXmlFile(sgBlob, binaryIndex, info, binaries,sgConfigPath,rscInfo.getSgResourceId());
			 
			 infos.add(info);
		 }
		normalDeploy.setApplicationName(appName);
		normalDeploy.setDeployServiceGroupInfo(infos);
		normalDeploy.setGlobalDeployVersion(GDV);
		
		String ip = null;
		int tcpPort = -1;
		int filePort = -1;
		
		// One base directory per deploy request, shared by the application and the service group
		// uploads.
		String baseDir = String.format(CommOpsVar.DEPLOY_MULTI_APP_BASE_PATH,deployRequestId);
		if(isAppDeploy) {
			appDeployinfo.addDeployApplicationInnerInfo(appDeployInnerInfo);
			for(String nodeId : nodeArray) {
				
				// The same requestHisDof serves every query in this class, so each use first
				// selects its query and then sets the keys it needs.
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.SELECT_APP_DEPLOY_STATUS);
				requestHisDof.setGroupId(appId);
				requestHisDof.setNodeId(nodeId);
				
				DeployHistoryMstDTO appStatus = requestHisDof.get();
				
				// Only nodes with no application status row get the application deploy; nodes that
				// already have one go straight to the service group deploy below.
				if(appStatus==null) {
					nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
					nodeDof.setNodeId(nodeId);
					
					// A node id with no row makes get return null, and getNodeIp then throws
					// NullPointerException.
					NodeInfoDTO node = nodeDof.get();
					ip = node.getNodeIp();
					tcpPort = node.getNodeTcpPort();
					filePort = node.getNodeFilePort();
					
					RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployApplication");
					ProObjectRequest requestMessage = context.getRequest();
					requestMessage.setMessageType(ProMapperMessageType.JSON);
					requestMessage.setUploadBaseDirectory(baseDir);
					// A fresh copy of the list for each request, so each node's request holds its
					// own file list.
					requestMessage.setUploadFiles(new ArrayList<File>(appResources));
					
					NetworkContext networkContext = context.getEditableRequester();
					networkContext.setIPAddress(ip);
					networkContext.setPort(tcpPort);
					networkContext.setFilePort(filePort);
					ResourceInfoUtil.setLogable("[SgDeployAccept][DeployServiceGroup] IP:" + ip+ ", TCPport:" + tcpPort + ", FilePort: "+ filePort );
					WaitObject SgDeployWo = ServiceManager.acall(context,"proobject.system.DeployApplication",appDeployinfo);
					appDeployWoList.add(SgDeployWo);
				}
			}
			
			WaitObject[] woArray = new WaitObject[appDeployWoList.size()];
			appDeployWoList.toArray(woArray);
			// All application deploys are awaited together for up to 120*1000L (120000); the reply
			// is not used afterwards, and an exception is only logged, so the service group deploy
			// proceeds either way.
			WaitObject finalWo = WaitObject.And(woArray);
			Object reply =null;
			try {
				reply = ServiceManager.getReply(finalWo, 120*1000L).get();
			}catch(Exception e) {
				ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
			}
		}
		
		
		
		// Every node receives the service group deploy, including nodes that skipped the
		// application deploy.
		for(String nodeId : nodeArray) {
			nodeDof.setFullQuery(NodeInfoMstDof.FULLQUERY.SELECTNODE);
			nodeDof.setNodeId(nodeId);
			
			NodeInfoDTO node = nodeDof.get();
			ip = node.getNodeIp();
			tcpPort = node.getNodeTcpPort();
			filePort = node.getNodeFilePort();
			
			
			RequestContext context = ServiceManager.getServiceRequestContext("proobject.system.DeployServiceGroup");
			ProObjectRequest requestMessage = context.getRequest();
			requestMessage.setMessageType(ProMapperMessageType.JSON);
			requestMessage.setUploadBaseDirectory(baseDir);
			requestMessage.setUploadFiles(new ArrayList<File>(binaries));
			
			NetworkContext networkContext = context.getEditableRequester();
			networkContext.setIPAddress(ip);
			networkContext.setPort(tcpPort);
			networkContext.setFilePort(filePort);
			ResourceInfoUtil.setLogable("[SgDeployAccept][DeployServiceGroup] IP:" + ip+ ", TCPport:" + tcpPort + ", FilePort: "+ filePort );
			// normalDeploy carries every group's info plus the GDV, and the same payload is sent
			// to each node.
			WaitObject SgDeployWo = ServiceManager.acall(context,"proobject.system.DeployServiceGroup",normalDeploy);
			sgDeployWoList.add(SgDeployWo);
		}
		
		WaitObject[] woArray = new WaitObject[sgDeployWoList.size()];
		sgDeployWoList.toArray(woArray);
		// woArray keeps node order, which storeDeployHistory relies on when it indexes nodeArray.
		WaitObject finalWo = WaitObject.And(woArray);
		
		//waitobject를 한번에 받아오는 부분을 try-catch로 감싸고, 구한 object를 instance화 시킨다.
		Object reply =null;
		try {
			// If the wait throws, reply stays null, and storeDeployHistory then records every node
			// and group pair as ROLLBACK.
			reply = ServiceManager.getReply(finalWo, 120*1000L).get();
		}catch(Exception e) {
			ResourceInfoUtil.setLogable(Throwables.getStackTraceAsString(e));
		}
		
		DeployHistoryMstListDTO Output = storeDeployHistory(woArray, rescArray, nodeArray, reply);
		// Runs after history is stored, whatever the outcome.
		FileUtil.moveRequestFileToFullSet(deployRequestId, binaryIndex, binaries);
		
		return Output;
	}

	
	/**
	 * 결과를 Store하는 메소드이다.
	 * request History에 정보가 존재하는 경우, 가져오는 식으로 작성해서 두개를 비교하지 않더라도 정상적으로 동작할 수 있도록 만들 수 있다.
	 */
	
	
	private DeployHistoryMstListDTO storeDeployHistory(WaitObject[] woArray,SgDeployDTO[] rescArray,String[] nodeArray,Object reply) throws Throwable {
		boolean deployFlag = true;
		String deployFinishTime =TimeUtil.getCurrentTime();
		// One deployId and one finish time are shared by every history row and blob written in
		// this call.
		String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), reply, new Object());
		String resourceId = null;
		
		DeployHistoryMstListDTO Output = new DeployHistoryMstListDTO();
		List<DeployHistoryMstDTO> outInfos = new ArrayList<DeployHistoryMstDTO>();
		
		if(reply ==null) {
			deployFlag = false;
		}
		
		if(deployFlag) {
			
			for(int woArrayIndex = 0 ; woArrayIndex < woArray.length; woArrayIndex++) {
				DeployResult deployResult =(DeployResult) woArray[woArrayIndex].get();
				// A result counts as passing only when its exception array length equals its
				// count; the first one that does not ends the check and sends control to the
				// ROLLBACK branch.
				if(deployResult.getException().length == deployResult.getCount()) {
				} else {
					deployFlag = false;
					break;
				}
			}
		}
		
		if(deployFlag) {  //Deploy가 성공했을경우
			//성공했는지 다시 확인한다.
			//다시 한번 확인하는 작업을 거쳐서, 잘못된 데이터가 들어가는 것을 방지한다.
			for(int woArrayIndex = 0 ; woArrayIndex < woArray.length; woArrayIndex++ ) {
				String nodeId = nodeArray[woArrayIndex];
				DeployHistoryMstDTO history = null;
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.GETDEPLOYSTATUS);
				requestHisDof.setResourceId(appId);
				requestHisDof.setNodeId(nodeId);
				
				// If the node has no status row for the application, an APPLICATION row is
				// inserted first, with appId as both resource id and group id; an insert returning
				// zero rows is only logged.
				if(requestHisDof.get()==null) {
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.INSERT_APP_SG_DEPLOY_STATUS);
					DeployHistoryMstDTO app = new DeployHistoryMstDTO();
					app.setResourceId(appId);
					app.setNodeId(nodeId);
					app.setGroupId(appId);
					app.setLogicalName(appLogicalName);
					app.setPhysicalName(appName);
					app.setResourceType("APPLICATION");
					if(requestHisDof.add(app, true)==0) {
						logger.info("[SgDeployAccept] - {0} insert Deploy Status Fail !!",new Object[]{app.getPhysicalName()});
					} //appdeploy status 안에집어 넣는다.
				}
				
				for(int resultIndex = 0 ; resultIndex < rescArray.length ; resultIndex++) {
					resourceId = rescArray[resultIndex].getSgResourceId();
					
					//resultStatus 의 경우 그냥 SUCCESS FAIL Rollback 세가지로 통일시킨다.
					//DB보다는 응답값을 기준으로 넣는다.
					history = setBaseHistoryInfo(requestHisDof, resourceId, deployRequestId, nodeId, deployId, deployFinishTime, GDV);
					history.setDeployResult("SUCCESS");
					
					// Runs once per node and group pair, writing the same GDV for that node each
					// time.
					updateSuccessGdv(nodeId);
					
					
					//응답값으로부터 기록
					
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);
					if(requestHisDof.add(history, true)==0) {
						//실패
						//try again or log
						logger.info("[SgDeployAccept] - {0} insert Request History Fail !!",new Object[]{history.getPhysicalName()});//insert 	 History를 예외처리에 대한 정보 필요
					};
					
					// Deleting before inserting leaves a single status row per resource and node,
					// replaced by this history.
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_DELETE_DEPLOY_STATUS);
					requestHisDof.setResourceId(resourceId);
					requestHisDof.setNodeId(nodeId);
					
					requestHisDof.remove(true);
					
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_STATUS);
					if(requestHisDof.add(history, true)==0) {
						//실패
						//try again or log
						logger.info("[SgDeployAccept] - {0} insert deploy Status Fail !!",new Object[]{history.getPhysicalName()});//insert Request History를 예외처리에 대한 정보 필요
					};
					
					outInfos.add(history);
				}
			}
			//Deploy_BLOB에 성공했을 경우 모든 History에 대해 INSERT 시키면 된다.
			//Deploy_blob의 rollback id를 여기서만 가져오면됨
			
			//Request History가 완료된 후 BLOB에 add적용되면 된다.

			for(int i =0 ; i<rescArray.length;i++) {
				resourceId = rescArray[i].getSgResourceId();
				insertDeployHisInfo(resourceId,deployRequestId,requestHisDof,deployId);
			}
			Output.setIsSuccess(true);
		}
		
		else {
			for(int woArrayIndex = 0 ; woArrayIndex < woArray.length; woArrayIndex++) {
				String nodeId = nodeArray[woArrayIndex];
				DeployHistoryMstDTO history = null;

				for(int resultIndex = 0 ; resultIndex < rescArray.length ; resultIndex++) {
					resourceId = rescArray[resultIndex].getSgResourceId();
					history = setBaseHistoryInfo(requestHisDof, resourceId, deployRequestId, nodeId, deployId, deployFinishTime, GDV);
					// The failure branch writes only history rows, with no status, GDV or blob
					// updates, and marks each input group FAIL.
					history.setDeployResult("ROLLBACK");
					rescArray[resultIndex].setResultValue("FAIL");
					
					requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_DEPLOY_HIS);
					if(requestHisDof.add(history, true)==0) {
						//실패
						//try again or log
						logger.info("[SgDeployAccept] - {0} insert Request History Fail !!",new Object[]{history.getPhysicalName()});//insert Request History를 예외처리에 대한 정보 필요
					};
					outInfos.add(history);
				}
			}
			Output.setIsSuccess(false);
		}
		
		Output.setDeployHistoryMstDTO(outInfos);
		return Output;
	}
	
	private void updateSuccessGdv(String nodeId) {
		NodeInfoDTO node = new NodeInfoDTO();
		GdvManageMstDof gdvDof = new GdvManageMstDof(dataSource);
		
		gdvDof.setFullQuery(GdvManageMstDof.FULLQUERY.UPDATESUCCGDV);
		gdvDof.setNodeId(nodeId);
		GdvManageDTO successGdv = new GdvManageDTO();
		// An update returning zero rows is only logged; nothing is retried.
		successGdv.setSuccessGDV(GDV); 

		if(gdvDof.update(successGdv, true)==0) {
			//실패
			//try again or log
			logger.info("[SgDeployAccept] - {0} insert Deploy Node Status Fail !!",new Object[]{nodeId});
		};
	}
	
	

	/**
	 * 이미 존재하는 RequestBlob중, DtoBinary와 SgBinary를 제외한 정보들을 deployId등의 기록에 대해서만 진행하도록 하는 메소드를 작성한다.
	 */
	private void insertDeployHisInfo(String resourceId,String deployRequestId,DeployRequestHistoryMstDof requestHisDof,String deployId) {
		// Every blob in blobList whose resource id matches is inserted, so a null resourceId
		// inserts nothing; all six byte fields, including the SG and DTO binaries, are copied when
		// non-null.
		for(DeployBlobMstDTO blob : blobList) {
			if(resourceId == null || !resourceId.equals(blob.getResourceId())) {
				continue;
			}
			DeployBlobMstDTO insertDto = new DeployBlobMstDTO();
			if(blob.getAppDeployDescriptionBytes()!=null) {
				insertDto.setAppDeployDescriptionBytes(blob.getAppDeployDescriptionBytes());
			}
			if(blob.getSysPropertiesBytes()!=null) {
				insertDto.setSysPropertiesBytes(blob.getSysPropertiesBytes());
			}
			if(blob.getDeployDescriptionBytes()!=null) {
				insertDto.setDeployDescriptionBytes(blob.getDeployDescriptionBytes());
			}
			if(blob.getPropertiesBytes()!=null) {
				insertDto.setPropertiesBytes(blob.getPropertiesBytes());
			}
			if(blob.getSgBinaryBytes()!=null) {
				insertDto.setSgBinaryBytes(blob.getSgBinaryBytes());
			}
			if(blob.getDtoBinaryBytes()!=null) {
				insertDto.setDtoBinaryBytes(blob.getDtoBinaryBytes());
			}
			
			insertDto.setDeployRequestId(blob.getDeployRequestId());
			insertDto.setResourceId(blob.getResourceId());
			
		
			insertDto.setDeployId(deployId);
			insertDto.setGlobalDeployVersion(GDV);
			blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.INSERTSGBLOB);
			
			if(blobDof.add(insertDto, true)==0) {
				//실패
				//try again or log
				ResourceInfoUtil.setLogable("insert PO_RSC_DEPLOY_HIS_BIN Fail ");//insert BLOB 에 대한 예외처리부분
			};
		}
		
	}
	
	
	
	
	/**
	 * 
	 * historyDTO에 기본값을 넣어주는 용도의 메소드이다.
	 * @param requestHisDof
	 * @param resourceId
	 * @param deployRequestId
	 * @param nodeId
	 * @param deployId
	 * @param deployFinishTime
	 * @param GDV
	 * @return 기본값이 채워진 historyDTO
	 */
	private DeployHistoryMstDTO setBaseHistoryInfo(DeployRequestHistoryMstDof requestHisDof,String resourceId, String deployRequestId,String nodeId,String deployId, String deployFinishTime,long GDV) {
		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_GET_REQUEST_HIS);
		requestHisDof.setResourceId(resourceId);
		requestHisDof.setDeployRequestId(deployRequestId);
		
		// The row is looked up by resource id and deploy request id only; node and deploy values
		// are applied afterwards, and a null result throws NullPointerException at setNodeId.
		DeployHistoryMstDTO history = requestHisDof.get();
		history.setNodeId(nodeId);
		history.setDeployType("DEPLOY");
		history.setDeployId(deployId);
		history.setDeployFinishTime(deployFinishTime);
		history.setGlobalDeployVersion(GDV);

		return history;
	}
	
	/**
	 * SgName과, binary를 Blob에서 가져오는 메소드이다.
	 * @param Input
	 * @param rscInfo
	 * @param blobDof
	 * @return
	 */
	private DeployBlobMstDTO getSgDeployRequestBin(SgDeployListDTO Input,SgDeployDTO rscInfo, DeployBlobMstDof blobDof) {
		// Sets the shared sgName field as a side effect, which service reads right after this call
		// returns.
		sgName = rscInfo.getServiceGroupName();
		blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.SELECTSGBLOB);
		blobDof.setDeployRequestId(Input.getDeployRequestId());
		blobDof.setResourceId(rscInfo.getSgResourceId());
		
		return blobDof.get();
	}
	
	
	
	 /** * MasterDBServer로부터 GlobalDeployVersion을 받아와 GDV 필드에 저장하는 메소드이다.
     * 검색 혹은 삽입작업 중 발생한 예외는 로그를 남긴 뒤 다시 던진다.
     */    
    private void getGlobalDeployVersion() {

        try {
    		DeployGenGdvDof dof = new DeployGenGdvDof(ConfigOpsMgrUtil.getConfigMgrdatasource());
    		dof.setFullQuery(DeployGenGdvDof.FULLQUERY.SELECT_GDV);
    		DeployGenGdvDTO gdvDto = dof.get();
    		// With a row present the stored version is used; otherwise INIT_GDV is run and GDV is
    		// incremented, so from its starting value of -1 it becomes 0.
    		if(gdvDto != null) {
    			GDV = gdvDto.getVersion_number();
    		}else {	
    			dof.setFullQuery(DeployGenGdvDof.FULLQUERY.INIT_GDV);
    			dof.add(null, true);
    			GDV ++;
    		}

        } catch (Throwable e) {
            logger.info(Throwables.getStackTraceAsString(e));
            throw e;
        }
    }

}
