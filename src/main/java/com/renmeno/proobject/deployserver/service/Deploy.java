/*
 * Runs a deployment request as one transaction. Each requested resource is classified as a full
 * deploy or a hot deploy from its stored deploy record, its type and status are updated, and its
 * id is appended to a semicolon-joined target list. service drives the flow and calls deployWork
 * once for each non-empty list, with a DeployWorker or a HotDeployWorker. deployWork takes a
 * global version number, runs the worker and calls storeDeployHistory, which writes current
 * status, binary and history rows from the worker's results. The methods share instance fields
 * (logger, unit, id lists, current worker, outputDTO), so service must run first and the worker
 * field must hold the worker passed to deployWork.
 */
package com.renmeno.proobject.deployserver.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployBinaryVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployBinaryVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployStatusVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployStatusVO;
import com.renmeno.proobject.deployserver.commonbo.util.DeployPrepareWorker;
import com.renmeno.proobject.deployserver.commonbo.util.DeployWorker;
import com.renmeno.proobject.deployserver.commonbo.util.GlobalDeployVersionGenerator;
import com.renmeno.proobject.deployserver.commonbo.util.HotDeployWorker;
import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO;
import com.renmeno.proobject.deployserver.dto.DeployResourceInfoDTO;
import com.renmeno.proobject.deployserver.dto.DeployResultDTO;
import com.renmeno.proobject.deployserver.dto.DeployServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.StringUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 *	- 배포 요청 된 Resource 별로 hot deploy 와 deploy를 구분, 각각 배포 worker를 호출하고 배포 이력을 저장한다.
 *
 */
public class Deploy implements ServiceObject {
	/**
	 * Set at the start of service and used by every other method, so the helpers depend on service
	 * having run first.
	 */
	private ProObjectLogger logger = null;

	private String applicationId = null;
	private String applicationName = null;
	private String deployTarget = null;
	private String deployNode = null;
	/**
	 * Chooses the branch in service and storeDeployHistory: "RESOURCE" classifies each resource on
	 * its own, while the service-group unit deploys the whole deployTarget string.
	 */
	private String deployUnit = null;

	/**
	 * Built as "id;" pieces, for example "r1;r2;", and trimmed to "r1;r2" before it is handed to a
	 * worker; an empty string means no worker of that type runs.
	 */
	private String hotDeployTargetResourceId = "";
	private String deployTargetResourceId = "";
	/**
	 * Holds the same ids as the joined strings, used by deployWork to delete the records of
	 * deployed resources after a successful run in the RESOURCE unit.
	 */
	private List<String> deployTargetResourceIdList = null;
	private List<String> hotDeployTargetResourceIdList = null;

	private DeployServiceDTO inputDTO = null;
	/**
	 * Shared result object that storeDeployHistory and deployWork mutate and may replace; whatever
	 * it holds when service returns is the reply.
	 */
	private DeployServiceDTO outputDTO = null;
	
	/**
	 * Read by storeDeployHistory to collect node, target and result data, so it must be the same
	 * worker object that deployWork was given; service assigns it just before each deployWork
	 * call.
	 */
	private DeployWorker deployWorker = null;
	
	/**
	 * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
	 */
	@Override
	public Object service(Object input) throws Throwable {

		// The logger is fetched on every call so all helpers log through the current service
		// logger.
		logger = ServiceLogger.getLogger();
		if(logger.isLoggable(Level.INFO)){
			logger.info("*********************************** ");
			logger.info(" Deploy Service Start !!!!!!! ");
			logger.info("*********************************** ");
		}

		/********************************
		 * [001] Begin + 변수 Setting
		 ********************************/
		TxMgr.getInstance().begin();

		inputDTO = (DeployServiceDTO) input;
		// Per-call state is reset here, so ids and lists from an earlier call on the same instance
		// don't carry over.
		outputDTO = new DeployServiceDTO();
		applicationId = inputDTO.getAppResourceId();
		applicationName = inputDTO.getApplicationName();
		deployNode = inputDTO.getDeployNode();
		deployTarget = inputDTO.getDeployTarget();
		deployUnit = inputDTO.getDeployUnit();
		deployTargetResourceIdList = new ArrayList<String>();
		hotDeployTargetResourceIdList = new ArrayList<String>();
		hotDeployTargetResourceId = "";
		deployTargetResourceId = "";

		DeployResourceInfoVO toBeDeployedResourceInfoVo = null;
		DeployResourceInfoDTO inputDeployResourceInfo = null;
		DeployResourceInfoVO deployedResourceInfo = null;
		DeployStatusVO resourceDeployStatus = null;
		DeployServiceDTO outDto = null;
		String deployType = null;
		try {
			/********************************
			 * [002] Deploy Status Check
			 ********************************/
			for(int i = 0; i < inputDTO.getDeployResourceInfoDTOArray().length; i++) {
				// Each resource is looked up by resource, group, version and file id to learn how
				// it was last deployed.
				inputDeployResourceInfo = inputDTO.getDeployResourceInfoDTOArray(i);
				String resourceId = inputDeployResourceInfo.getResourceId();
				deployType = null;
				resourceDeployStatus = null;
				toBeDeployedResourceInfoVo = new DeployResourceInfoVO();
				toBeDeployedResourceInfoVo.setResourceId(inputDeployResourceInfo.getResourceId());
				toBeDeployedResourceInfoVo.setGroupId(inputDeployResourceInfo.getGroupId());
				toBeDeployedResourceInfoVo.setVersionId(inputDeployResourceInfo.getVersionId());
				toBeDeployedResourceInfoVo.setFileId(inputDeployResourceInfo.getFileId());
				deployedResourceInfo = DeployDAS.selectDeployedResourceStatus(toBeDeployedResourceInfoVo);
				// Type DEPLOY with status "0" keeps DEPLOY; type HOTDEPLOY with status "1" gives
				// HOTDEPLOY; any other non-null pair, for example DEPLOY with status "1", falls to
				// HOTDEPLOY. A null type leaves deployType null.
				if(deployedResourceInfo != null) {
					if(deployedResourceInfo.getDeployType() == null) {
						deployType = null;
					} else if("DEPLOY".equals(deployedResourceInfo.getDeployType())
						&& "0".equals(deployedResourceInfo.getDeployStatus())) {
						deployType = "DEPLOY";
					} else if("HOTDEPLOY".equals(deployedResourceInfo.getDeployType())
						&& "1".equals(deployedResourceInfo.getDeployStatus())) {
							deployType = "HOTDEPLOY";
					} else {
						deployType = "HOTDEPLOY";
					}
				} else {
					// With no stored record, deployType stays null, so the direct check below
					// decides the type.
					logger.info("[DEPLOY] ERROR!!");
				}

				if(deployType == null) { // 이전 배포 타입이 없을 때, 배포 여부를 직접 조회
					// Only reached when the type is still null. No deploy status row means a
					// first, full DEPLOY; an existing row means HOTDEPLOY. resourceDeployStatus
					// stays null on every other path.
					resourceDeployStatus = DeployDAS.selectResourceIsDeployed(toBeDeployedResourceInfoVo);
					if(resourceDeployStatus == null) {
						deployType = "DEPLOY";
					} else {
						deployType = "HOTDEPLOY";
					}
				}

				if(deployUnit.equals("RESOURCE")) {
					// The full-deploy branch needs resourceDeployStatus to be null as well, so a
					// DEPLOY chosen from the stored record (where the direct check never ran)
					// qualifies. Status "0" is recorded for a full deploy and "1" for a hot
					// deploy.
					if(deployType.equals("DEPLOY") && resourceDeployStatus == null) { // deploy_unit=resource, deploy_type=deploy
						toBeDeployedResourceInfoVo.setDeployType(deployType);
						toBeDeployedResourceInfoVo.setDeployStatus("0");

						// deploy 할 binaryId 설정
						deployTargetResourceId = deployTargetResourceId + resourceId + ";";
						deployTargetResourceIdList.add(resourceId);
					} else { // deploy_unit=resource, deploy_type=hot deploy
						toBeDeployedResourceInfoVo.setDeployType(deployType);
						toBeDeployedResourceInfoVo.setDeployStatus("1");
						
						// hot deploy 할 binaryId 설정
						hotDeployTargetResourceId = hotDeployTargetResourceId + resourceId + ";";
						hotDeployTargetResourceIdList.add(resourceId);
					}
					
					// resource 의 deploy type / status 갱신
					if(0 == DeployDAS.updateDeployTypeAndStatus(toBeDeployedResourceInfoVo)) {
						String msg = "[DEPLOY] updateDeployTypeAndStatus() - To update resource information for Hot Deploy is failed.";
						logger.info(msg);
						outputDTO.setErrorMsg(msg);
						outputDTO.setIsSuccess(false);

						TxMgr.getInstance().rollback();
						return outputDTO;
					}
					
				} else if(deployUnit.equals(ResourceBasicType.SERVICE_GROUP.value())) {
					
					// For service groups each iteration assigns the complete deployTarget instead
					// of appending. The choice rests on the direct status check, so a stored
					// record that already gave a type leads to the deploy path.
					if(resourceDeployStatus != null && resourceDeployStatus.getDeployId() != null) { // hotDeploy
						hotDeployTargetResourceId = deployTarget;
					} else { // deploy
						deployTargetResourceId = deployTarget;
					}
				} else {
					// For an unknown unit, nothing is queued, so both target strings may stay
					// empty and no worker runs.
					logger.info("[DEPLOY] unknown unit - deployUnit: " + deployUnit);
				}
			}
	
			/********************************
			 * [003] deploy 별 배포 진행
			 ********************************/
			TxMgr.getInstance().intermediateCommit();

			if(StringUtil.isNotEmpty(deployTargetResourceId)) { // deploy_type이 deploy 일 경우
				// Drops the trailing ";" left by the loop, so "a;b;" becomes "a;b".
				deployTargetResourceId = deployTargetResourceId.substring(0,deployTargetResourceId.length()-1);
				inputDTO.setDeployTarget(deployTargetResourceId);
				deployWorker = new DeployWorker();
				// outDto is null at this point; deployWork replaces it with the worker's own
				// result.
				DeployServiceDTO deployResult = deployWork(inputDTO, outDto, deployWorker, "DEPLOY");
				// deployWork has already committed or rolled back on failure, so service returns
				// at once and skips the hot deploy and the final commit.
				if(!deployResult.getIsSuccess()) {
					return outputDTO;
				}
			}
			
			if(StringUtil.isNotEmpty(hotDeployTargetResourceId)) { // deploy_type이 hotdeploy 일 경우
				hotDeployTargetResourceId = hotDeployTargetResourceId.substring(0,hotDeployTargetResourceId.length()-1);
				inputDTO.setDeployTarget(hotDeployTargetResourceId);
				// The field is reassigned before the call because storeDeployHistory reads worker
				// data from this field.
				deployWorker = new HotDeployWorker();
				DeployServiceDTO result = deployWork(inputDTO, outDto, deployWorker, "HOTDEPLOY");
				
				if(result.getIsSuccess()) {
					// The cast holds because the field was set to a HotDeployWorker just above.
					// The undeploy node list is sent without waiting for a reply, so its outcome
					// does not affect this response.
					List<DeployNodeInfoDTO> deployNodeInfoList = ((HotDeployWorker) deployWorker).getUndeployNodeInfoList();

					// undeploy async call
					ServiceManager.acall_noreply(
						"proobject.proobject-deployserver.UnDeployCall",
						deployNodeInfoList);
				}
			}

			// Final commit, reached only when no earlier step returned or threw.
			TxMgr.getInstance().commit();
			if (logger.isLoggable(Level.INFO)) {
				logger.info("============================================");
				logger.info(" outputDTO Infomation : " + "\n" + outputDTO);
				logger.info("============================================");
				logger.info(" Deploy Service Commit !!!!!!! ");
				logger.info("*********************************** ");
				logger.info(" Deploy Service End !!!!!!! ");
				logger.info("*********************************** ");
			}
			return outputDTO;
		} catch (Throwable e) {
			logger.severe("[DEPLOY] service() - ", e);
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));

			TxMgr.getInstance().rollback();
			if(logger.isLoggable(Level.INFO)){
				logger.info(" Deploy Service rollback !!!!!!! ");
				logger.info("*********************************** ");
				logger.info(" Deploy Service End !!!!!!! ");
				logger.info("*********************************** ");
			}
			return outputDTO;
		} 
	}

	/**
	 * Runs one worker of the given type and records its history. It returns outputDTO, which is
	 * the worker's DTO when that run failed or produced results, and otherwise the object
	 * storeDeployHistory filled in. It commits or rolls back by itself on failure, and rethrows
	 * anything the worker or the history write throws.
	 */
	private DeployServiceDTO  deployWork(DeployServiceDTO inDto, DeployServiceDTO outDto, DeployWorker deployWorker, String deployType) throws Throwable
	{
		Boolean isSuccessStoreHistory = false;

		// DEPLOY reuses the current global version and HOTDEPLOY takes the next one; both are set
		// on the worker before it runs.
		long versionNumber = globalVersionNumber(deployType);
		deployWorker.setVersionNumber(versionNumber);
		deployWorker.setDeployType(deployType);
		
		TxMgr.getInstance().intermediateCommit();
		try{
			// storeDeployHistory is called even when the worker reports failure; it returns false
			// at once in that case, which sends control to the else branch below.
			outDto = (DeployServiceDTO)deployWorker.doService(inDto);
			isSuccessStoreHistory = storeDeployHistory(outDto);
		} catch (Throwable e) {
			logger.severe("[DEPLOY] deployWork() - ", e);
			throw e;
		}

		// Both the history write and the worker must succeed. Otherwise, if the worker failed, its
		// DTO becomes the result.
		if(isSuccessStoreHistory && outDto.getIsSuccess()){ 
			DeployResultDTO[] deployResultDtoArray = outDto.getDeployResultDTOArray();
			// An empty or missing result array leaves outputDTO as storeDeployHistory set it
			// (success and the new deploy id), not the worker's DTO.
			if(null != deployResultDtoArray && deployResultDtoArray.length > 0)
			{
				if(deployUnit.equals("RESOURCE")) { // to delete resource deployed record
					DeployResourceInfoVO deployedResourceVo = null;

					// deploy record 삭제
					for(int index = 0; index < deployTargetResourceIdList.size(); index++) {
						deployedResourceVo = new DeployResourceInfoVO();
						deployedResourceVo.setResourceId(deployTargetResourceIdList.get(index));
						deployedResourceVo.setDeployId(outDto.getDeployId());
						deployedResourceVo.setDeployStatus("1");
						// On a zero delete count the work done so far is committed, not rolled
						// back, and failure is returned.
						if(0 == DeployDAS.deleteDeployedResource(deployedResourceVo)) {
							String msg = "[DEPLOY] deployWork() | deleteDeployedResource() - To delete deployed resource is failed.";
							if(logger.isLoggable(Level.INFO)){
								logger.info(msg);
							}
							outputDTO.setErrorMsg(msg);
							TxMgr.getInstance().commit();
							outputDTO.setIsSuccess(false);
							return outputDTO;
						}
					}
					
					// hot deploy record 삭제
					for(int index = 0; index < hotDeployTargetResourceIdList.size(); index++) {
						deployedResourceVo = new DeployResourceInfoVO();
						deployedResourceVo.setResourceId(hotDeployTargetResourceIdList.get(index));
						deployedResourceVo.setDeployId(outDto.getDeployId());
						deployedResourceVo.setDeployStatus("2");
						if(0 == DeployDAS.deleteDeployedResource(deployedResourceVo)) {
							String msg = "[DEPLOY] deployWork() | deleteDeployedResource() - To delete deployed resource is failed.";
							if(logger.isLoggable(Level.INFO)){
								logger.info(msg);
							}
							outputDTO.setErrorMsg(msg);
							TxMgr.getInstance().commit();
							outputDTO.setIsSuccess(false);
							return outputDTO;
						}
					}
				}
				
				// Set output to return value
				outputDTO = outDto;
			}	
		}
		else
		{	
			// On worker failure, pending work is committed and the worker's DTO becomes the result.
			// On history failure, the partial history rows are rolled back.
			if(!outDto.getIsSuccess()) {
				// Here the worker's DTO, with its own error details, becomes the reply.
				outputDTO = outDto;
				TxMgr.getInstance().commit();
			} else {
				TxMgr.getInstance().rollback();
			}

			if(logger.isLoggable(Level.INFO)){
				logger.info(" Deploy Service rollback !!!!!!! ");
				logger.info("*********************************** ");
				logger.info(" Deploy Service End !!!!!!! ");
				logger.info("*********************************** ");
			}
			return outputDTO;
		}
		// Reached only after the success branch, with outputDTO replaced when results existed.
		return outputDTO;
	}

	/**
	 * Writes the outcome of a successful worker run and returns false at once when the worker
	 * failed. It builds one status row per node and target, for example 2 nodes and 3 targets make
	 * 6 rows, then writes the current status, history and resource-info rows for each. Only the
	 * first row writes binary data. A zero row count sets the failure on outputDTO and returns
	 * false, and exceptions are rethrown, so deployWork decides whether to roll back.
	 */
	public Boolean storeDeployHistory(DeployServiceDTO outDto) throws Throwable{
		if(!outDto.getIsSuccess()){
			return false;
		}
		
		// These values are read from the worker after doService, so this method must only run
		// after the worker has finished.
		DeployPrepareWorker deployPrepareWorker = deployWorker.getDeployPrepareWorker();
		String[] deployNodeList		= deployPrepareWorker.getDeployNodeList();
		String[] deployTargetList	= deployPrepareWorker.getDeployTargetList();
		String deployFinishTime		= deployWorker.getDeployFinishTime();
		DeployNodeInfoVL deployNodeInfoVl		= deployPrepareWorker.getDeployNodeInfoVl();
		Map<String, String> deployResultMap		= deployWorker.getDeployResultMap();
		String[] deployTargetNameList			= deployPrepareWorker.getDeployTargetNameList();
		String projectName						= deployPrepareWorker.getProjectName();
		String buildNumber						= deployPrepareWorker.getBuildNumber();
		long versionNumber						= deployPrepareWorker.getVersionNumber();
		String deployType						= deployWorker.getDeployType();
		DeployResourceInfoVL deployTargetInfoVl	= deployPrepareWorker.getDeployTargetInfoVl();
		String[] serviceGroupNameList			= deployPrepareWorker.getServiceGroupNameList();
		DeployBinaryVL currentDeployBinaryVl	= deployWorker.getCurrentDeployBinaryVl();
		// A fresh Object goes into the id generator along with finish time, nodes and targets; the
		// resulting deploy id is stamped on every status row and on the reply.
		String deployId							= SystemUtil.genDeployHistoryGuid(deployFinishTime, deployNodeList, deployTargetList, new Object());
		outputDTO.setDeployId(deployId); // output

		DeployStatusVL	currentDeployStatusVl	= new DeployStatusVL();
		DeployStatusVO	currentDeployStatus		= null;
		DeployNodeInfoVO nodeInfo				= null;
		DeployResourceInfoVO deployedResourceInfo = null;

		try{ // all exceptions
			for(int deployNodeListIndex = 0; deployNodeListIndex < deployNodeInfoVl.size(); deployNodeListIndex++){
				nodeInfo = (DeployNodeInfoVO)deployNodeInfoVl.get(deployNodeListIndex);
				//deploy status 채우기
				int numOfResource = 0;
				if(deployUnit.equals("SERVICE_GROUP")) {
					numOfResource = deployTargetList.length;

					for(int deployTargetListIndex = 0; deployTargetListIndex < numOfResource; deployTargetListIndex++) {
						// For service groups the result map is keyed by target id, and
						// deployTargetNameList is read at the same index, so the two arrays must
						// line up.
						String result = deployResultMap.get(deployTargetList[deployTargetListIndex]);
						currentDeployStatus = new DeployStatusVO();
						currentDeployStatus.setNodeId(nodeInfo.getNodeId());
						currentDeployStatus.setDeployId(deployId);
						currentDeployStatus.setResourceId(deployTargetList[deployTargetListIndex]);
						currentDeployStatus.setPhysicalName(deployTargetNameList[deployTargetListIndex]);
						currentDeployStatus.setResourceType(ResourceBasicType.SERVICE_GROUP.value());
						currentDeployStatus.setGroupId(applicationId);
						currentDeployStatus.setGroupName(applicationName);
						currentDeployStatus.setProjectName(projectName);
						currentDeployStatus.setBuildNumber(buildNumber);
						currentDeployStatus.setDeployUnit(deployUnit);
						currentDeployStatus.setGlobalDeployVersion(String.valueOf(versionNumber));
						currentDeployStatus.setDeployType(deployType);
						currentDeployStatus.setDeployFinishTime(deployFinishTime);
						currentDeployStatus.setDeployResult(result);
						currentDeployStatusVl.add(currentDeployStatus);
					}
				} else if(deployUnit.equals("RESOURCE")) {
					numOfResource = deployTargetInfoVl.size();

					for(int deployTargetInfoIndex = 0; deployTargetInfoIndex < deployTargetInfoVl.size(); deployTargetInfoIndex++) {
						deployedResourceInfo = (DeployResourceInfoVO)deployTargetInfoVl.get(deployTargetInfoIndex);
						// For resources the result is looked up by the resource's group id, so all
						// resources of one group share a result. serviceGroupNameList is indexed
						// in parallel with deployTargetInfoVl.
						String result = deployResultMap.get(deployedResourceInfo.getGroupId());

						currentDeployStatus = new DeployStatusVO();
						currentDeployStatus.setNodeId(nodeInfo.getNodeId());
						currentDeployStatus.setDeployId(deployId);
						currentDeployStatus.setResourceId(deployedResourceInfo.getResourceId());
						currentDeployStatus.setPhysicalName(deployedResourceInfo.getPhysicalName());
						currentDeployStatus.setLogicalName(deployedResourceInfo.getLogicalName());

						currentDeployStatus.setResourceType(deployedResourceInfo.getResourceType());
						currentDeployStatus.setResourceVersionId(deployedResourceInfo.getVersionId());
						currentDeployStatus.setResourceFileId(deployedResourceInfo.getFileId());
						currentDeployStatus.setGroupId(deployedResourceInfo.getGroupId());
						currentDeployStatus.setGroupName(serviceGroupNameList[deployTargetInfoIndex]);
						currentDeployStatus.setProjectName(projectName);
						currentDeployStatus.setBuildNumber(buildNumber);
						currentDeployStatus.setDeployUnit(deployUnit);
						currentDeployStatus.setGlobalDeployVersion(String.valueOf(versionNumber));
						currentDeployStatus.setDeployType(deployType);
						currentDeployStatus.setDeployFinishTime(deployFinishTime);
						currentDeployStatus.setDeployResult(result);

						// DEPLOY maps SUCCESS to "1" and FAIL or ROLLBACK to "0"; HOTDEPLOY maps
						// SUCCESS to "2" and FAIL or ROLLBACK to "1". Any other result leaves the
						// status unset.
						if("DEPLOY".equals(deployType)) {
							if(result.equals("SUCCESS")) {
								currentDeployStatus.setDeployStatus("1");
							} else if(result.equals("FAIL") || result.equals("ROLLBACK")) {
								currentDeployStatus.setDeployStatus("0");
							}
						} else if("HOTDEPLOY".equals(deployType)) {
							if(result.equals("SUCCESS")) {
								currentDeployStatus.setDeployStatus("2");
							}
							if(result.equals("FAIL") || result.equals("ROLLBACK")) {
								currentDeployStatus.setDeployStatus("1");
							}
						}
						currentDeployStatusVl.add(currentDeployStatus);
					}
				}
			}

			DeployBinaryVO currentDeployBinary = null;
			// The update clause resets the binary to null on each pass, so only index 0 carries a
			// binary object.
			for(int index = 0; index < currentDeployStatusVl.size(); index++, currentDeployBinary = null){
				DeployStatusVO currentDeploy = (DeployStatusVO)currentDeployStatusVl.get(index);
				
				// single binary...
				if(index == 0) {
					// Only the first binary in the worker's list is used, and it is tied to the
					// first status row's deploy id.
					currentDeployBinary = (DeployBinaryVO)currentDeployBinaryVl.get(index);
					currentDeployBinary.setDeployId(currentDeploy.getDeployId());
				}

				//-------------------------------------------------------------------------
				// resource (or sg) deployment status store (CURRENT, HISTORY)
				//-------------------------------------------------------------------------
				DeployStatusVO selectDeployStatus = new DeployStatusVO();
				selectDeployStatus.setResourceId(currentDeploy.getResourceId());
				selectDeployStatus.setNodeId(currentDeploy.getNodeId());

				DeployStatusVO resultDeployStatus = null;
				DeployBinaryVO resultDeployBinary = null;
				DeployResourceInfoVO updateResourceInfoVo = null;

				// Current status is an upsert keyed by resource and node: insert when no row
				// exists, update otherwise.
				resultDeployStatus = DeployDAS.selectCurrentDeployStatus(selectDeployStatus);
				if(resultDeployStatus == null){ // insert deploy status
					if(0 >= DeployDAS.insertCurrentDeployStatus(currentDeploy)){
						if(logger.isLoggable(Level.INFO)){
							logger.info("[Deploy] storeDeployHistory() | insertCurrentDeployStatus() - To insert current deploy status is failed.");
						}
						outputDTO.setIsSuccess(false);
						outputDTO.setErrorMsg("To insert current deploy status is failed.");
						return false;
					}
					if(logger.isLoggable(Level.FINEST)){
						logger.finest("[Deploy] storeDeployHistory() | insertCurrentDeployStatus() is completed.");
					}
				} else	{ // update deploy status
					if(0 >= DeployDAS.updateCurrentDeployStatus(currentDeploy)){
						if(logger.isLoggable(Level.INFO)){
							logger.info("[Deploy] storeDeployHistory() | updateCurrentDeployStatus() - To update current deploy status is failed.");
						}
						outputDTO.setIsSuccess(false);
						outputDTO.setErrorMsg("To update current deploy status is failed.");
						return false;
					}
					if(logger.isLoggable(Level.FINEST)){
						logger.finest("[Deploy] storeDeployHistory() | updateCurrentDeployStatus() is completed.");
					}
				}

				//-------------------------------------------------------------------------
				// binary information store (CURRENT)
				//-------------------------------------------------------------------------
				// service group
				resultDeployBinary = DeployDAS.selectCurrentDeployBinary(selectDeployStatus);
				// The current binary is upserted only on the first row, keyed by that row's
				// resource and node; later rows skip both branches.
				if(resultDeployBinary == null && index == 0) { // insert deploy binary
					if(0 >= DeployDAS.insertCurrentDeployBinary(currentDeployBinary)){
						if(logger.isLoggable(Level.INFO)){
							logger.info("[Deploy] storeDeployHistory() | insertCurrentDeployBinary() - To insert current deploy binary is failed.");
						}
						outputDTO.setIsSuccess(false);
						outputDTO.setErrorMsg("To insert current deploy binary is failed.");
						return false;
					}
					if(logger.isLoggable(Level.FINEST)){
						logger.finest("[Deploy] storeDeployHistory() | insertCurrentDeployBinary() is completed.");
					}

				} else 
				if(resultDeployBinary != null && index == 0){ // update deploy binary
					if(0 >= DeployDAS.updateCurrentDeployBinary(currentDeployBinary)){
						if(logger.isLoggable(Level.INFO)){
							logger.info("[Deploy] storeDeployHistory() | updateCurrentDeployBinary() -  To update current deploy binary is failed.");
						}
						outputDTO.setIsSuccess(false);
						outputDTO.setErrorMsg("To update current deploy binary is failed.");
						return false;
					}					
					if(logger.isLoggable(Level.FINEST)){
						logger.finest("[Deploy] storeDeployHistory() | updateCurrentDeployBinary() is completed.");
					}
				}

				//-------------------------------------------------------------------------
				// deployHistory information store (HISTORY)
				//-------------------------------------------------------------------------
				// insert deploy history
				if(0 >= DeployDAS.insertDeployHistory(currentDeploy)){
					if(logger.isLoggable(Level.INFO)){
						logger.info("[ResourcesDeploy] To insert deploy history is failed.");
					}
					outputDTO.setIsSuccess(false);
					outputDTO.setErrorMsg("To insert deploy history is failed.");
					return false;
				} else {
					if(logger.isLoggable(Level.FINEST)){
						logger.finest("insertDeployHistory() is completed.");
					}
				}
				// service group
				if(index == 0) {
					if(0 >= DeployDAS.insertDeployBinaryHistory(currentDeployBinary)){
						if(logger.isLoggable(Level.INFO)){
							logger.info("[ResourcesDeploy] To insert deploy binary is failed.");
						}
						outputDTO.setIsSuccess(false);
						outputDTO.setErrorMsg("To insert deploy binary is failed.");
						return false;
					}
					if(logger.isLoggable(Level.FINEST)){
						logger.finest("insertDeployBinaryHistory() is completed.");
					}
				}
				
				// update resource info table (version id, file id, deploy id, deploy status)
				if("RESOURCE".equals(deployUnit)) {
					updateResourceInfoVo = new DeployResourceInfoVO();
					updateResourceInfoVo.setResourceId(currentDeploy.getResourceId());
					updateResourceInfoVo.setVersionId(currentDeploy.getResourceVersionId());
					updateResourceInfoVo.setFileId(currentDeploy.getResourceFileId());
					updateResourceInfoVo.setDeployId(currentDeploy.getDeployId());
					updateResourceInfoVo.setDeployStatus(currentDeploy.getDeployStatus());
					if(0 >= DeployDAS.updateDeployStatus(updateResourceInfoVo)) {
						if(logger.isLoggable(Level.INFO)){
							logger.info("[ResourcesHotDeploy] To update current deploy status is failed.");
						}
						outputDTO.setIsSuccess(false);
						outputDTO.setErrorMsg("To update current deploy status is failed.");
						return false;
					}
					if(logger.isLoggable(Level.FINEST)){
						logger.finest("updateDeployStatus() is completed.");
					}
				}
			}

		} catch (Throwable e) {
			// Failure is flagged before rethrowing; deployWork and then service catch it and roll
			// back.
			outputDTO.setIsSuccess(false);
			if(logger.isLoggable(Level.INFO)){
				logger.info("storeDeployHistory is failed!");
			} 
			logger.severe("[DEPLOY] storeDeployHistory() - ", e);
			throw e;
		}

		// Also reached when there were no nodes, in which case no rows were written.
		outputDTO.setIsSuccess(true);
		return true;
	}

	/**
	 * Returns the current global version for DEPLOY and the next one for HOTDEPLOY. Any other type
	 * returns -1. An SQLException is logged and rethrown, like other errors.
	 */
	private long globalVersionNumber(String deployType) throws Throwable
	{
		GlobalDeployVersionGenerator gdvGen = null;
		// Stays -1 for a type other than DEPLOY or HOTDEPLOY, and logPrefix then stays null in the
		// log line.
		long versionNumber = -1;
		String logPrefix = null;

		try{
			gdvGen = GlobalDeployVersionGenerator.getInstance();

			if(deployType.equals("DEPLOY")) {
				versionNumber = gdvGen.getVersionNum();
				logPrefix = "Deploy: ";
			} else if (deployType.equals("HOTDEPLOY")) {
				versionNumber = gdvGen.getNextVersion();
				logPrefix ="HotDeploy: ";
			}

			if(logger.isLoggable(Level.INFO)) {
				logger.info(logPrefix + " versionNumber is "+versionNumber);
			}

		}catch(SQLException e){ // global sequence exception
			// SQL errors from the version sequence are also printed to standard error before being
			// rethrown.
			logger.severe("[DEPLOY] globalVersionNumber() - " + logPrefix, e);
			e.printStackTrace();
			throw e;
		}catch(Throwable e){
			logger.severe("[DEPLOY] globalVersionNumber() - " + logPrefix, e);
			throw e;
		}
		return versionNumber;
	}
}
