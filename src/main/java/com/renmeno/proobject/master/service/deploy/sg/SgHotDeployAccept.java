package com.renmeno.proobject.master.service.deploy.sg;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.biz.deploy.HotDeployModule;
import com.renmeno.proobject.master.dof.DeployGenGdvDof;
import com.renmeno.proobject.master.dto.DeployGenGdvDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgr;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;

import java.util.List;

/**
 * Runs a hot deploy of a service group across nodes in prepare and commit phases, then writes
 * history and syncs the global deploy version.
 */
@ServiceObject
public class SgHotDeployAccept implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO, DeployHistoryMstListDTO> {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * -1 means not yet loaded. With no stored row, getGlobalDeployVersion raises it to 0.
	 */
	long GDV = -1;
	String outErrorMessage = "";
	
	@Override
	public DeployHistoryMstListDTO service(SgDeployListDTO Input) throws Throwable
	{    	
		List<WaitObject> prepareWoList = null;
			
        String svcFlag = Input.getSvcFlag();
        // A missing flag becomes "", so the equals check below cannot fail on null.
        if(svcFlag == null) svcFlag = "";
          
        // STEP 2.1. Get service's gdv
		getGlobalDeployVersion();
		// This deploy uses the next version. A stored 5 gives 6, and a freshly initialised table
		// gives 1.
		GDV++;
		
		HotDeployModule hotdepModule = null;
		// Only the exact flag "JKS" selects the constructor that takes the extra argument.
		if(svcFlag.equals("JKS"))
			hotdepModule = new HotDeployModule(Input.getNodeId(), GDV, Input.getSgDeployDTO(), Input.getDeployRequestId(), Input.getApplicationName(), "JKS", outErrorMessage);
		else
			hotdepModule = new HotDeployModule(Input.getNodeId(), GDV, Input.getSgDeployDTO(), Input.getDeployRequestId(), Input.getApplicationName(), outErrorMessage);			

  		// STEP 3. Check Global Deploy Version and get hostId list, and ips.
		boolean allSameGdvFlag = hotdepModule.nodesGDVCheck();

		hotdepModule.setAllNodeList();

		hotdepModule.setDefaultSgInput(Input.getAppXmlDeploy());

		// STEP 4.1. Request state checking and execute data, binaries send to nodes if all nodes are SUCCESS.
        //if all same gdv and all nodes are success
		if(allSameGdvFlag) {
				
            // 2. Prepare binaries
			prepareWoList = hotdepModule.defaultBinariesPrepareCall();
				
		} else {
			// STEP 4.2 Request state checking and execute data, binaries send to nodes
			prepareWoList = hotdepModule.missingBinariesPrepareCall();
		}
		
		DeployHistoryMstListDTO Output = null;
		// A "ROLLBACK" reply ends the call with a failed history record and skips commit. The
		// error message is the decision string itself.
		String decision = hotdepModule.getReplyPrepareCall(prepareWoList); 
		if(decision.equals("ROLLBACK") ) {
			String deployFinishTime = TimeUtil.getCurrentTime();
			String deployId  = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
			Output = hotdepModule.storeSgDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK", "" );
			Output.setIsSuccess(false);
			Output.setErrorMsg(decision);
			return Output;	
		}
				
		List<WaitObject> commitWoList = null;
		// Any value other than "false" (case ignored) skips commit and undeploy, and uses the
		// file-transfer-only GDV sync below. The key defaults to "false".
		if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false"))
		{
			commitWoList = hotdepModule.commitCall();
				
			decision = hotdepModule.getReplyCommitCall(commitWoList);
			if(decision.equals("ROLLBACK") ) {
				String deployFinishTime = TimeUtil.getCurrentTime();
				String deployId  = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
				Output = hotdepModule.storeSgDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK", "" );
				Output.setIsSuccess(false);
				Output.setErrorMsg(decision);
				return Output;
			}
		}
		else{
			ResourceInfoUtil.setLogable("[SgHotDeployAccept]FILE_TRANSFER_ONLY_FOR_HOTDEPLOY");
		}
		
		//6. 사용자 로깅 정보 입력
		String deployFinishTime = TimeUtil.getCurrentTime();
		String deployId  = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
		Output = 	hotdepModule.storeSgDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "SUCCESS", "");  
		// The history info is inserted only on the success path, under the same id as the stored
		// record.
		hotdepModule.insertDeployHisInfo(deployId);
		
		//7. Undeploy Call
		if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false"))
			hotdepModule.defaultUndeployCall();
				
		//8. Move request files to binary folder.
		hotdepModule.moveRequestFileToFullSet(allSameGdvFlag);

		//9. Local nodes' GDV in DB sync with local gdv file.
		hotdepModule.nodesGdvNumSync();
			
		
		//10. All nodes' GDVs in DB sync with local global deploy version.
		if(ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false"))
			hotdepModule.gdvSyncAllNodes();
		else
			hotdepModule.gdvSyncAllNodesForFileTransferOnly();
			
		 
		//11. Make output.
		Output.setIsSuccess(true);

		return Output;
	}   


	
	/**
	 * Service에 적용되는 Global Deploy Version 정보를 DB를 통해 받아옴.<br>
	 * 정보가 없으면 초기화한다.
	 */
	private void getGlobalDeployVersion() {
		// Errors are logged and rethrown, so the deploy stops before any node is contacted.
		try
		{
			//DataSource 정보를 획득한다.
			DeployGenGdvDof dof = new DeployGenGdvDof(ConfigOpsMgrUtil.getConfigMgrdatasource());
			dof.setFullQuery(DeployGenGdvDof.FULLQUERY.SELECT_GDV);
			DeployGenGdvDTO gdvDto = dof.get();
			if(gdvDto != null) 
			{
				GDV = gdvDto.getVersion_number();
			}
			else 
			{
				// With no stored version, the version row is initialised and GDV goes from -1 to
				// 0.
				dof.setFullQuery(DeployGenGdvDof.FULLQUERY.INIT_GDV);
				dof.add(null, true);
				GDV++;
			}
		} 
		catch (Throwable e) 
		{
			logger.info(Throwables.getStackTraceAsString(e));
			throw e;
		}   
	}
}
