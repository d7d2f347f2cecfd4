/*
 * Runs a class hot deploy across nodes as a prepare-then-commit exchange. setRequestClzInputList
 * splits the requested resources into application-level and service-group-level lists. service
 * then runs the same steps for each non-empty list: read and increment the global deploy version,
 * build a ClzHotDeployModule, compare node versions, send prepare calls and read the replies,
 * commit unless the file-transfer-only setting is on, then store history, undeploy, move request
 * files and sync versions. A ROLLBACK decision stores history as ROLLBACK, moves the request files
 * and returns immediately, so an application-level rollback skips the service-group part. When
 * both parts run, the service-group output is the one returned.
 */
package com.renmeno.proobject.master.service.deploy.clz;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.biz.deploy.ClzHotDeployModule;
import com.renmeno.proobject.master.dof.DeployGenGdvDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dof.util.ApplicationDof;
import com.renmeno.proobject.master.dto.DeployGenGdvDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgr;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.managerops.deploy.dto.ApplicationDto;

import java.util.ArrayList;
import java.util.List;

@ServiceObject
public class ClzHotDeployAccept implements com.renmeno.proobject.model.service.ServiceObject<ClzDeployListDTO, DeployHistoryMstListDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * Set by getGlobalDeployVersion and then incremented before each module is built. For example,
	 * a stored version of 7 makes the module run with 8.
	 */
	long GDV = -1; //General Deploy Version
	
	/**
	 * Filled by setRequestClzInputList. For each resource, its history row and its input DTO go to
	 * the same side, either application or service group.
	 */
	List<DeployHistoryMstDTO> deployRequestAppResourceList;
	List<DeployHistoryMstDTO> deployRequestSgResourceList;
	List<ClzDeployDTO> clzSgRescArray;
	List<ClzDeployDTO> clzAppRescArray;
	
	/**
	 * Overwritten for each resource in setRequestClzInputList, so with several resources the last
	 * one that matches decides these names and ids.
	 */
	String appName = null;
	String appId = null;
	String sgName = null;
	String sgId = null;
	
	/**
	 * Passed into each module. When non-empty, it is appended to the decision as "ROLLBACK:"
	 * followed by the message; otherwise the error is just "ROLLBACK".
	 */
	String outErrorMessage = "";

	@Override
	public DeployHistoryMstListDTO service(ClzDeployListDTO Input) throws Throwable {
		List<WaitObject> prepareWoList = null;
		List<WaitObject> commitWoList = null;
		
		// A null flag becomes "" so that the equals("JKS") checks below cannot throw.
		String svcFlag = Input.getSvcFlag();
		if(svcFlag == null)
			svcFlag = "";
		
		setRequestClzInputList(Input.getDeployRequestId(), Input.getClzDeployDTO());

		DeployHistoryMstListDTO Output = null;

		if(null!=deployRequestAppResourceList&&0<deployRequestAppResourceList.size()){
			
			// With only application-level resources, sgId and sgName are never set, so the
			// application values stand in for them.
			if(null==sgId||"".equals(sgId)){
				sgId=appId;
			}
			
			if(null==sgName||"".equals(sgName)){
				sgName=appName;
			}
			
			getGlobalDeployVersion();

			GDV++;
			ClzHotDeployModule appHotdepModule = null;
			// The "JKS" variant also receives the ids and the application resource list, and
			// passes null for the service-group list.
			if(svcFlag.equals("JKS")){
				appHotdepModule = new ClzHotDeployModule(Input.getNodeId(), GDV, clzSgRescArray, clzAppRescArray, 
						Input.getDeployRequestId(), appName, sgName,appId,sgId,"JKS",deployRequestAppResourceList,null,outErrorMessage);
			} else {
				appHotdepModule = new ClzHotDeployModule(Input.getNodeId(), GDV, clzSgRescArray, clzAppRescArray, 
						Input.getDeployRequestId(), appName, sgName,outErrorMessage);
			}
			
			boolean allSameGdvFlag	= appHotdepModule.nodesGDVCheck(); 
			
			appHotdepModule.setAllNodeList();		
			
			appHotdepModule.setDefaultAppClzInput();
			
			// based on GDV condition 
			// 1. all nodes have to have same GDV
			// 2. prepareCall
			if(allSameGdvFlag){
				// When all nodes report the same version, the default binaries are prepared;
				// otherwise only the missing binaries are.
				prepareWoList = appHotdepModule.defaultAppBinariesPrepareCall();
			} else {
				prepareWoList = appHotdepModule.missingBinariesPrepareCall();
			}
			
			
			// 3. checking prcedure of prepareReply only between CMS and NM
			
			String decision = appHotdepModule.getReplyPrepareCall(prepareWoList);
			
			// On ROLLBACK the history is stored under a fresh deploy id built from the finish
			// time. Output is marked failed and the request files are still moved to the full set
			// before returning.
			if(decision.equals("ROLLBACK")){
				String deployFinishTime = TimeUtil.getCurrentTime();
				String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
				Output = appHotdepModule.storeAppClzDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK");
				Output.setIsSuccess(false);
						
				if("".equals(outErrorMessage)){
					Output.setErrorMsg(decision);
				}else{
					Output.setErrorMsg(decision+":"+outErrorMessage);
				}
				
				appHotdepModule.moveAppRequestFileToFullSet(allSameGdvFlag);
				
				return Output;
			}
			
			// based on GDV condition 
			// 4. commitCall or only storeHistoryCall to save resource binary
			if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false")){
				// Commits only when the setting, lowercased, equals "false", and it defaults to
				// "false" when unset. So "FALSE" commits, while "true" skips both the commit and
				// the undeploy below.
				commitWoList = appHotdepModule.commitCall();
				// after commit check all the dummy last if only commit works.
				decision = appHotdepModule.getReplyCommitCall(commitWoList);
				
				if(decision.equals("ROLLBACK")){
					String deployFinishTime = TimeUtil.getCurrentTime();
					String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
					Output = appHotdepModule.storeAppClzDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK");
					Output.setIsSuccess(false);
							
					if("".equals(outErrorMessage)){
						Output.setErrorMsg(decision);
					}else{
						Output.setErrorMsg(decision+":"+outErrorMessage);
					}
					
					appHotdepModule.moveAppRequestFileToFullSet(allSameGdvFlag);
					
					return Output;
				}
				
				
			}

			// all the logs to deploy hisotry or nodes deploy history
			String deployFinishTime = TimeUtil.getCurrentTime();
			String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
			// Reached only when no ROLLBACK came back. The success history row and the deploy
			// history info share one deployId.
			Output = appHotdepModule.storeAppClzDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "SUCCESS");
			appHotdepModule.insertAppDeployHisInfo(deployId);
			 
			// do not call undeployCall if only store history needed
			 if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false")){
				 appHotdepModule.defaultUndeployCall();
			 }
	
			// move file to full set
			appHotdepModule.moveAppRequestFileToFullSet(allSameGdvFlag);
			
			// deployGdvNodes and nodesDeployGdv sync based on GDV condition
			appHotdepModule.nodesGdvNumSync();
			
			// The sync variant follows the same setting as the commit, so file-transfer-only runs
			// use gdvSyncAllNodesForFileTransferOnly.
			if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false")){
				appHotdepModule.gdvSyncAllNodes();
			} else {
				appHotdepModule.gdvSyncAllNodesForFileTransferOnly();
			}
		}		
		
		
		// Runs after a completed application part, or alone when no application resources were
		// found. The version is read again and incremented, so this part deploys under its own
		// number.
		if(null!=deployRequestSgResourceList&&0<deployRequestSgResourceList.size()){
			getGlobalDeployVersion();

			GDV++;
			ClzHotDeployModule hotdepModule = null;
			
			
			if(svcFlag.equals("JKS")){
				hotdepModule = new ClzHotDeployModule(Input.getNodeId(), GDV, clzSgRescArray, clzAppRescArray, 
						Input.getDeployRequestId(), appName, sgName,appId,sgId,"JKS",null,deployRequestSgResourceList, outErrorMessage);
			} else {
				hotdepModule = new ClzHotDeployModule(Input.getNodeId(), GDV, clzSgRescArray, clzAppRescArray, 
						Input.getDeployRequestId(), appName, sgName, outErrorMessage);
			}
			boolean allSameGdvFlag	= hotdepModule.nodesGDVCheck(); 
			hotdepModule.setAllNodeList();		
			hotdepModule.setDefaultClzInput();
			
			
			
			// based on GDV condition 
			// 1. all nodes have to have same GDV
			// 2. prepareCall
			if(allSameGdvFlag){
				prepareWoList = hotdepModule.defaultBinariesPrepareCall();
			} else {
				prepareWoList = hotdepModule.missingBinariesPrepareCall();
			}
			
			// 3. checking prcedure of prepareReply only between CMS and NM
			String decision = hotdepModule.getReplyPrepareCall(prepareWoList);
			if(decision.equals("ROLLBACK")){
				String deployFinishTime = TimeUtil.getCurrentTime();
				String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
				Output = hotdepModule.storeClzDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK");
				Output.setIsSuccess(false);
						
				if("".equals(outErrorMessage)){
					Output.setErrorMsg(decision);
				}else{
					Output.setErrorMsg(decision+":"+outErrorMessage);
				}
				
				hotdepModule.moveRequestFileToFullSet(allSameGdvFlag);
				
				return Output;
			}
			
			// based on GDV condition 
			// 4. commitCall or only storeHistoryCall to save resource binary
			if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false")){
				commitWoList = hotdepModule.commitCall();
				// after commit check all the dummy last if only commit works.
				decision = hotdepModule.getReplyCommitCall(commitWoList);
				
				if(decision.equals("ROLLBACK")){
					String deployFinishTime = TimeUtil.getCurrentTime();
					String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
					Output = hotdepModule.storeClzDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK");
					Output.setIsSuccess(false);
							
					if("".equals(outErrorMessage)){
						Output.setErrorMsg(decision);
					}else{
						Output.setErrorMsg(decision+":"+outErrorMessage);
					}
					
					hotdepModule.moveRequestFileToFullSet(allSameGdvFlag);
					
					return Output;
				}
				
				
			} else {
				// Taken only in file-transfer-only mode, where no commit call is made.
				ResourceInfoUtil.setLogable("[ClzHotDeployAccept]"+"FILE_TRANSFER_ONLY_FOR_HOTDEPLOY");
			}



			// all the logs to deploy hisotry or nodes deploy history
			String deployFinishTime = TimeUtil.getCurrentTime();
			String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
			Output = hotdepModule.storeClzDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "SUCCESS");
			hotdepModule.insertDeployHisInfo(deployId);
			
			// do not call undeployCall if only store history needed
			 if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false")){
				 hotdepModule.defaultUndeployCall();
			 }
	
			// move file to full set
			hotdepModule.moveRequestFileToFullSet(allSameGdvFlag);
			
			// deployGdvNodes and nodesDeployGdv sync based on GDV condition
			hotdepModule.nodesGdvNumSync();
			
			if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false")){
				hotdepModule.gdvSyncAllNodes();
			} else {
				hotdepModule.gdvSyncAllNodesForFileTransferOnly();
			}
			
		}
		// Null when neither list has entries, for example when no request-history row matched any
		// resource.
		return Output;
	}

	/*
	 * 1. deploy unit이 ApplicationService이면 deployRequestAppResourceList 추가
	 * 2. deploy unit이 그 외 ServiceGroup이면 deployRequestSgResourceList 추가
	 */
	public void setRequestClzInputList(String deployRequestId, ClzDeployDTO[] clzRescArray) throws Throwable {
		String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
		ApplicationDof appDof = new ApplicationDof(dataSource);
		deployRequestAppResourceList = new ArrayList<DeployHistoryMstDTO>();
		deployRequestSgResourceList = new ArrayList<DeployHistoryMstDTO>();
		clzAppRescArray = new ArrayList<ClzDeployDTO>();
		clzSgRescArray = new ArrayList<ClzDeployDTO>();
		// Resources with no request-history row for this request are skipped. When no application
		// is found for the row's group id, the group is treated as an application; otherwise the
		// resource goes to the service-group side, and the application name and id come from the
		// application found.
		for(int i = 0; i<clzRescArray.length; i++) {
			ClzDeployDTO rscInfo = clzRescArray[i];
			DeployHistoryMstDTO deployRequestResource = this.getRscListDeployUnit(deployRequestId,rscInfo.getResourceId());
			if(null!=deployRequestResource) {
				ApplicationDto app = ResourceInfoUtil.getAppInfoWithSgGroupId(appDof, deployRequestResource.getGroupId());
				if( null == app ) {
					appName = deployRequestResource.getGroupName();
					appId = deployRequestResource.getGroupId();
					deployRequestAppResourceList.add(deployRequestResource);
					clzAppRescArray.add(rscInfo);
				} else {
					sgName = deployRequestResource.getGroupName();
					sgId = deployRequestResource.getGroupId();
					ApplicationDto sgApp = ResourceInfoUtil.getAppInfoWithSgGroupId(appDof, sgId);
					appName = sgApp.getPhysical_name();
					appId = sgApp.getResource_id();
					deployRequestSgResourceList.add(deployRequestResource);
					clzSgRescArray.add(rscInfo);
				}				
			}
		}
	}
	
	/**
	 * Builds a fresh DOF per resource and returns the history row for the request id and resource
	 * id pair. The caller treats null as "not requested".
	 */
	private DeployHistoryMstDTO getRscListDeployUnit(String deployRequestID, String resourceId) {
		DeployRequestHistoryMstDof dof = new DeployRequestHistoryMstDof(ConfigOpsMgrUtil.getConfigMgrdatasource());
		dof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.GETREQUESTHIS);
		dof.setDeployRequestId(deployRequestID);
		dof.setResourceId(resourceId);
		return dof.get();
	}

	/**
	 * Reads the stored version into GDV. When no row exists, INIT_GDV inserts one and GDV is
	 * incremented from its current field value, so on a fresh instance -1 becomes 0 and service
	 * then deploys with 1. Any failure is logged as a stack trace and rethrown.
	 */
	private void getGlobalDeployVersion() {
		try {
			DeployGenGdvDof dof = new DeployGenGdvDof(ConfigOpsMgrUtil.getConfigMgrdatasource());
			dof.setFullQuery(DeployGenGdvDof.FULLQUERY.SELECT_GDV);
			DeployGenGdvDTO gdvDto = dof.get();

			if (gdvDto != null) {
				GDV = gdvDto.getVersion_number();
			} else {
				dof.setFullQuery(DeployGenGdvDof.FULLQUERY.INIT_GDV);
				dof.add(null, true);
				GDV++;
			}

		} catch (Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
			throw e;
		}
	}
}
