/*
 * Runs one application hot deploy as a two-phase sequence and returns the deploy history record.
 * It reads the global deploy version (GDV), adds one, and builds an AppHotDeployModule that checks
 * node GDVs and sends prepare calls. If prepare returns "ROLLBACK", a failure history row is
 * stored. Otherwise a commit call follows, unless FILE_TRANSFER_ONLY_FOR_HOTDEPLOY is set to
 * anything other than "false". After that come the success history, undeploy, file move and GDV
 * sync. GDV and outErrorMessage are instance fields that service and getGlobalDeployVersion both
 * use.
 */
package com.renmeno.proobject.master.service.deploy.app;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.biz.deploy.AppHotDeployModule;
import com.renmeno.proobject.master.dof.DeployGenGdvDof;
import com.renmeno.proobject.master.dto.DeployGenGdvDTO;
import com.renmeno.proobject.master.dto.DeployHistoryMstListDTO;
import com.renmeno.proobject.master.dto.deploy.app.AppDeployDTO;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgr;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;

import java.util.List;

@ServiceObject
public class AppHotDeployAccept implements com.renmeno.proobject.model.service.ServiceObject<AppDeployDTO, DeployHistoryMstListDTO> {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	String outErrorMessage = "";
	/**
	 * Holds -1 until getGlobalDeployVersion runs. With no stored row it ends at 0, so the request
	 * then uses 1.
	 */
	long GDV = -1;

	/**
	 * The steps must run in this order. The module's node list and default app input are set
	 * before any prepare call, and history is stored before the undeploy and sync steps.
	 */
	@Override
	public DeployHistoryMstListDTO service(AppDeployDTO Input) throws Throwable {
		

		AppHotDeployModule hotdepModule;
		List<WaitObject> prepareWoList = null;
		List<WaitObject> commitWoList = null;

		// A null flag becomes "" so the equals check below cannot throw.
		String svcFlag = Input.getSvcFlag();
		if(svcFlag==null) svcFlag = "";


		// 2. get Global deploy version No. from configuration manager
		getGlobalDeployVersion();

		// gdv value +1 by request
		GDV += 1;
		// JKS 요청 시 별도 생성자 사용
		if(svcFlag.equals("JKS"))
		{   
			// The only difference from the other branch is the extra "JKS" argument.
			hotdepModule = new AppHotDeployModule(Input.getNodeId(), GDV, Input, Input.getDeployRequestId(), Input.getApplicationName(), "JKS", this.outErrorMessage);
		}
		else
		{
			hotdepModule = new AppHotDeployModule(Input.getNodeId(), GDV, Input, Input.getDeployRequestId(), Input.getApplicationName(), this.outErrorMessage);
		}
				

		// 3. nodes gdv check
		boolean allSameGdvFlag = hotdepModule.nodesGDVCheck();
		
		// 4. set all node list
		hotdepModule.setAllNodeList();
		
		// 5. set default app
		hotdepModule.setDefaultAppInput();

		// 6. file prepare & file change prepare call
		if(allSameGdvFlag)
		{
			// If every node reports the same GDV, the default binaries are prepared. Otherwise
			// only the missing binaries are.
			prepareWoList = hotdepModule.defaultBinariesPrepareCall();
		}
		else
		{
			prepareWoList = hotdepModule.missingBinariesPrepareCall();
		}

		// 7. Prepare 결과 처리
		DeployHistoryMstListDTO Output = null;
		// The prepare replies collapse into one decision string. Only the exact value "ROLLBACK"
		// stops the deploy.
		String decision = hotdepModule.getReplyPrepareCall(prepareWoList);
		if (decision.equals("ROLLBACK")) 
		{
			String deployFinishTime = TimeUtil.getCurrentTime();
			String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());

			//fail history insert
			Output = hotdepModule.storeAppDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK", "");
			Output.setIsSuccess(false);
			// The error message is the decision string itself, so it reads "ROLLBACK".
			Output.setErrorMsg(decision);
			return Output;
		}
		
		// 8. commit call
		if (ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false"))
		{

			// Reached only when the setting equals "false" in any letter case. The default is
			// "false", so the commit runs when the key is absent.
			commitWoList = hotdepModule.commitCall();

			// 9. Commit 결과 처리
			decision = hotdepModule.getReplyCommitCall(commitWoList);
			if (decision.equals("ROLLBACK")) 
			{
				String deployFinishTime = TimeUtil.getCurrentTime();
				String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());

				//fail history insert
				Output = hotdepModule.storeAppDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "ROLLBACK", "");
				Output.setIsSuccess(false);
				Output.setErrorMsg(decision);
				return Output;
			}

		}
		else
		{
			// In file-transfer-only mode there is no commit, so no commit reply can roll back.
			ResourceInfoUtil.setLogable("[AppHotDeployAccept]" + "FILE_TRANSFER_ONLY_FOR_HOTDEPLOY" + " : " + "TRUE " );

		}


		// 10. history 적재
		String deployFinishTime = TimeUtil.getCurrentTime();
		String deployId = SystemUtil.genDeployHistoryGuid(deployFinishTime, new Object(), Input, new Object());
		// The same deployId links this history row to the insertDeployHisInfo record that follows.
		Output = hotdepModule.storeAppDeployHistory(deployFinishTime, deployId, allSameGdvFlag, "SUCCESS", "");
		
		
		// 11. deploy history info 적재
		hotdepModule.insertDeployHisInfo(deployId);
		
		
		// 12. Undeploy call
		if (ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false"))
		{
			hotdepModule.defaultUndeployCall();
		}
		
		

		// 13. move request file to full set
		hotdepModule.moveRequestFileToFullSet(allSameGdvFlag);

		// 14. Nodes gdv number sync
		hotdepModule.nodesGdvNumSync();

		// 15. 전체 node gdv sync
	
		if (ConfigOpsMgr.getString("FILE_TRANSFER_ONLY_FOR_HOTDEPLOY", "false").toLowerCase().equals("false"))
		{
			// The setting is read again here, so it chooses between the full sync and the
			// file-transfer-only sync.
			hotdepModule.gdvSyncAllNodes();
		}
		else
		{
			hotdepModule.gdvSyncAllNodesForFileTransferOnly();
		}


		Output.setIsSuccess(true);
		return Output;
	}

	/**
	 * Loads the current GDV into the field. If no row exists, it stores an initial row and adds
	 * one to the field.
	 */
	private void getGlobalDeployVersion() {
		DeployGenGdvDof dof;
		try {
			dof = new DeployGenGdvDof(ConfigOpsMgrUtil.getConfigMgrdatasource());
			dof.setFullQuery(DeployGenGdvDof.FULLQUERY.SELECT_GDV);
			DeployGenGdvDTO gdvDto = dof.get();

			if (gdvDto != null) {
				GDV = gdvDto.getVersion_number();
			} else {
				dof.setFullQuery(DeployGenGdvDof.FULLQUERY.INIT_GDV);
				dof.add(null, true);
				// The increment starts from the field's current value, not from the stored row.
				GDV += 1;
			}
		} catch (Throwable e) {
			// The stack trace is logged at info level, then rethrown so service aborts before any
			// deploy step.
			logger.info(Throwables.getStackTraceAsString(e));
			throw e;
		}
	}
}
