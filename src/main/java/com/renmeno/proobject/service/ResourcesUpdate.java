/*
 * Applies a batch of modified resources from a commit request. Each input DTO becomes a VO filled
 * with its upload file and its application, group, file and version ids, is checked against
 * another user's check-out, and is handed by type to a worker that updates the repository. When a
 * worker result exists and nothing has failed, sources are regenerated for the service group.
 * Results are then split into resources the request named (mod) and others changed with them
 * (dep-mod), with failures and revision conflicts listed separately. The service owns the
 * transaction only when called standalone: it commits on full success, and otherwise rolls back
 * and restores meta files from their backups.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.worker.AutomaticServiceObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.BizObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.DBIOConfigWorker;
import com.renmeno.proobject.commonbo.act.worker.DataObjectFactoryWorker;
import com.renmeno.proobject.commonbo.act.worker.DataObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.DtoWorker;
import com.renmeno.proobject.commonbo.act.worker.EtcWorker;
import com.renmeno.proobject.commonbo.act.worker.JavaWorker;
import com.renmeno.proobject.commonbo.act.worker.JobObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.MapWorker;
import com.renmeno.proobject.commonbo.act.worker.MessageWorker;
import com.renmeno.proobject.commonbo.act.worker.QueryObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.act.worker.ServiceGroupWorker;
import com.renmeno.proobject.commonbo.act.worker.ServiceObjectWorker;
import com.renmeno.proobject.commonbo.act.worker.SourceGenWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * 변경된 리소스를 저장소에 반영한다 (ResourcesDelete 의 변경판).
 */
public class ResourcesUpdate implements ServiceObject {
	/**
	 * Workers and SourceGenWorker fill this map, and it is read back by resourcePath + '/' +
	 * physicalName. Nothing in this class clears it, so entries last as long as the instance.
	 */
	private Map commitFailList = new HashMap();
	ProObjectLogger logger = ServiceLogger.getLogger();

	public Object service(Object input) throws Throwable {
		logger.info("*********************************** ");
		logger.info("ResourcesUpdate Service Start !!!!!!! ");
		logger.info("*********************************** ");
		ResourcesCommitServiceDTO inputDTO = (ResourcesCommitServiceDTO)input;
		logger.info("inputDTO Infomation : \n" + inputDTO);

		// When called as part of a commit (deleted nodes or an open transaction), the caller owns the transaction
		boolean resourcesUpdateNotForCommitService = true;
		if ((inputDTO.getDelResourceNodeDTOArray() != null && inputDTO.getDelResourceNodeDTOArray().length > 0)
				|| TxMgr.getInstance().getConnection() != null) {
			// Example: a request with two deleted nodes, or one arriving while TxMgr already holds
			// a connection, takes this branch, and nothing below begins, commits or rolls back.
			resourcesUpdateNotForCommitService = false;
		}

		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		requestContext.getRequest().setDownloadBaseDirectory(ConfigUtil.get_CfgMgr_transferDownloadHome());
		// The upload directory comes from the request's transfer key;
		// setTransferUploadFileToContentData reads uploaded content from there.
		String uploadHome = ProObjectPath.getProObjectFileUploadDirectoryPath(requestContext.getRequest().getTransferKey());

		String userId = inputDTO.getUserId();
		String appNm = inputDTO.getApplicationName();
		String servcieGroupName = inputDTO.getServiceGroupName();
		// Only a standalone call begins a transaction, matching the commit and rollback at the
		// end, which are guarded by the same flag.
		if (resourcesUpdateNotForCommitService) {
			TxMgr.getInstance().begin();
		}

		ResourcesCommitServiceDTO outputDTO = new ResourcesCommitServiceDTO();
		SimpleBuffer params = new SimpleBuffer();
		params.set("USER_ID", userId);
		// Collects worker output across all resources: "result", "revisionDiscord" and an error
		// code.
		SimpleBuffer result = new SimpleBuffer(true);
		ResourceContentVL inputVl = new ResourceContentVL();
		// Resource ids of the request, used at the end to tell mod results from dep-mod ones.
		Set inputIds = new HashSet();

		try {
			ResourceContentDTO[] inputModArray = inputDTO.getModResourceContentDTOArray();
			// One version id for the whole batch, shared by every resource of this commit and used
			// in the temp source and class directories.
			String commitVersionId = SystemUtil.genVersionGuid(servcieGroupName, inputDTO);
			for (int i = 0; inputModArray != null && i < inputModArray.length; i++) {
				ResourceContentVO resourceContentVo = new ResourceContentVO();
				resourceContentVo = (ResourceContentVO) WasResourceUtil.convertRscContentDto2Vo(inputModArray[i], resourceContentVo);
				// A DTO whose type did not convert is reported and skipped, so it never reaches a
				// worker.
				if (resourceContentVo.getResourceType() == null) {
					addModFail(outputDTO, resourceContentVo, "Unknown resource type.");
					continue;
				}
				resourceContentVo = WasFileUtil.setTransferUploadFileToContentData(uploadHome, resourceContentVo);
				resourceContentVo.setApplicationId(inputDTO.getApplicationId());
				resourceContentVo.setApplicationName(appNm);
				resourceContentVo.setGroupId(inputDTO.getServiceGroupId());
				resourceContentVo.setGroupName(servcieGroupName);
				resourceContentVo.setFileId(SystemUtil.genFileGuid(userId, resourceContentVo));
				resourceContentVo.setVersionId(commitVersionId);
				inputVl.add(resourceContentVo);
			}

			for (int i = 0; i < inputVl.size(); i++) {
				ResourceContentVO inputVo = WasResourceUtil.convertResourceContentVo(inputVl.getItem(i));
				String resourceType = inputVo.getResourceType();
				logger.info("[ResourcesUpdate] service() - RESOURCE \n: " + inputVo.toString());
				inputIds.add(inputVo.getResourceId());

				String lockUserId = ResourceWorker.checkAlreadyCheckOut(inputVo.getResourceId());
				// Example: if user B holds the lock while user A commits, A gets a fail entry
				// naming B plus a check-in DTO carrying its meta path, and no worker is called for
				// that resource.
				if (ResourceWorker.resourceLockCheck(inputVo.getResourceId()) && !lockUserId.equals(userId)) {
					addModFail(outputDTO, inputVo, "해당 리소스에 check-out 상태가 아님(다른 사용자가 check-out 중입니다 : " + lockUserId + ")");
					ResourceContentDTO checkInDto = new ResourceContentDTO();
					checkInDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(inputVo, checkInDto);
					checkInDto.setMetaFilePath(WasResourceUtil.getFileMetaFullPath(inputVo));
					outputDTO.addToBeCheckedInResourceContentDTOArray(checkInDto);
					continue;
				}

				// params is reused for every resource, so input and REVISION are overwritten each
				// turn while USER_ID stays.
				params.set("input", inputVo);
				params.set("REVISION", inputVo.getRevision());
				// work returns false for a type with no worker, which fails the resource the same
				// way as an unconvertible type.
				if (!work(resourceType, params, result)) {
					addModFail(outputDTO, inputVo, "Unknown resource type.");
					continue;
				}
				// A failure recorded in commitFailList wins over result's error code. The error
				// code is reset only in the branch that reports it.
				String failMessage = (String) commitFailList.get(inputVo.getResourcePath() + '/' + inputVo.getPhysicalName());
				if (failMessage != null) {
					addModFail(outputDTO, inputVo, failMessage);
				} else if (result.getErrorCode() != null) {
					addModFail(outputDTO, inputVo, result.getErrorCode());
					result.setErrorCode(null);
				}
			}

			// 소스 생성 : 반영된 리소스의 소스를 만들어 내용과 이력을 저장한다.
			outputDTO.setIsSuccess(true);
			// Source generation runs only when some worker stored a result and no resource has
			// failed so far, so a single failure skips it for the whole batch.
			if (result.get("result") != null && outputDTO.sizeModFailResourceContentDTOArray() == 0) {
				// The group source directory is formatted with application then group; the temp
				// directories also take the commit version first, so each commit writes to its own
				// temp paths.
				String srcDir = String.format(CommVar.STUDIO_SRC_SG_DIR, appNm, servcieGroupName);
				params.set("tempSrcDir", String.format(CommVar.STUDIO_SRC_SG_TEMP_DIR, commitVersionId, appNm, servcieGroupName));
				params.set("tempClassDir", String.format(CommVar.DEVSVR_CLASS_SG_TEMP_DIR, commitVersionId, appNm, servcieGroupName));
				params.set("SrcDir", srcDir);
				params.set("SG", servcieGroupName);
				params.set("MP", srcDir + "miner_info");
				new SourceGenWorker().makeSrcAll(params, result, commitFailList, true, outputDTO);
				// Reads commitFailList again for every input, so a resource whose worker succeeded
				// is still failed if source generation recorded an error for it.
				for (int i = 0; i < inputVl.size(); i++) {
					ResourceContentVO inputVo = (ResourceContentVO) inputVl.getItem(i);
					String failMessage = (String) commitFailList.get(inputVo.getResourcePath() + '/' + inputVo.getPhysicalName());
					if (failMessage != null) {
						addModFail(outputDTO, inputVo, failMessage);
					}
				}
			}

			// Revision conflicts reported by workers are returned separately, and any one of them
			// fails the whole update below.
			ResourceContentVL revisionDiscordList = (ResourceContentVL) result.get("revisionDiscord");
			for (int i = 0; revisionDiscordList != null && i < revisionDiscordList.size(); i++) {
				ResourceContentDTO discordDto = new ResourceContentDTO();
				outputDTO.addRevisionDiscordListResourceContentDTOArray(
						(ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto((ResourceContentVO) revisionDiscordList.getItem(i), discordDto));
			}

			// 변경 결과 : 입력한 리소스는 mod, 그 밖에 함께 변경된 리소스는 dep-mod 로 돌려준다.
			Object resultObj = result.get("result");
			ResourceContentVL resultVl = new ResourceContentVL();
			// result may hold one VO or a whole list; anything else, including null, leaves an
			// empty list.
			if (resultObj instanceof ResourceContentVO) {
				resultVl.add((ResourceContentVO) resultObj);
			} else if (resultObj instanceof ResourceContentVL) {
				resultVl = (ResourceContentVL) resultObj;
			}
			for (int i = 0; i < resultVl.size(); i++) {
				ResourceContentVO resultVo = (ResourceContentVO) resultVl.getItem(i);
				// For non-Java resources with meta, the current meta file is backed up before the
				// new meta is written; resourceFileWorkRollbackForCommit restores from that
				// backup.
				if (resultVo.getMeta() != null && !ResourceBasicType.JAVA.value().equals(resultVo.getResourceType())) {
					WasFileUtil.makeBakMetaFiles(resultVo.getResourceType(), resultVo.getResourcePath(), resultVo.getPhysicalName(), appNm, servcieGroupName);
					// Results with no application name take the request's application and group,
					// so the meta path below resolves under them.
					if (resultVo.getApplicationName() == null) {
						resultVo.setApplicationName(appNm);
						resultVo.setGroupName(servcieGroupName);
					}
					WasFileUtil.writeFile(WasResourceUtil.getFileMetaFullPath(resultVo), resultVo.getMeta());
				}
				resultVo.set("jaxbObj", null);
				ResourceContentDTO resultDto = new ResourceContentDTO();
				resultDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(resultVo, resultDto);
				// Example: request ids {A} and a result list [A, B] return A under mod and B under
				// dep-mod.
				if (inputIds.contains(resultVo.getResourceId())) {
					outputDTO.addModResourceContentDTOArray(resultDto);
				} else {
					outputDTO.addDepModResourceContentDTOArray(resultDto);
				}
			}

			// Success needs all four: the worker buffer's own flag, the DTO flag, no mod failure
			// and no revision conflict.
			boolean isSuccess = result.isSuccess() && outputDTO.getIsSuccess() && outputDTO.sizeModFailResourceContentDTOArray() == 0
					&& outputDTO.sizeRevisionDiscordListResourceContentDTOArray() == 0;
			outputDTO.setIsSuccess(isSuccess);
			// A revision conflict message wins over a mod failure; otherwise the first failure's
			// message becomes the error.
			if (outputDTO.sizeRevisionDiscordListResourceContentDTOArray() > 0) {
				outputDTO.setErrorMsg("Revision discord: update the resource before commit.");
			} else if (outputDTO.sizeModFailResourceContentDTOArray() > 0) {
				outputDTO.setErrorMsg(outputDTO.getModFailResourceContentDTOArray()[0].getFailMessage());
			}
			if (resourcesUpdateNotForCommitService) {
				if (isSuccess) {
					TxMgr.getInstance().commit();
				} else {
					TxMgr.getInstance().rollback();
					// Files are restored after the database rollback, and only for the mod and
					// dep-mod entries already added to outputDTO.
					resourceFileWorkRollbackForCommit(outputDTO, appNm, servcieGroupName);
				}
			}
		} catch (Exception e) {
			logger.severe("[ResourcesUpdate] service() - ", e);
			outputDTO.setIsSuccess(false);
			// The exception's message is used when it has one, else its toString, so the error
			// message is never left null.
			outputDTO.setErrorMsg(e.getMessage() != null ? e.getMessage() : e.toString());
			if (resourcesUpdateNotForCommitService) {
				TxMgr.getInstance().rollback();
				// After an exception, outputDTO may hold only part of the mod and dep-mod entries,
				// so only those get their files restored.
				resourceFileWorkRollbackForCommit(outputDTO, appNm, servcieGroupName);
			}
		}
		logger.info("outputDTO Infomation : \n" + outputDTO);
		logger.info("ResourcesUpdate Service End !!!!!!! ");
		return outputDTO;
	}

	/**
	 * Hands the resource in params to the worker of its type; false for a type no worker takes.
	 */
	protected boolean work(String resourceType, SimpleBuffer params, SimpleBuffer result) throws Exception {
		// Each comparison is an exact, case-sensitive match against a ResourceBasicType value.
		if(resourceType.equals(ResourceBasicType.DTO.value())){
			DtoWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.MESSAGE.value())){
			MessageWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.MAP.value())){
			// The MAP and DBIO_CONFIG workers are not given commitFailList, so they cannot add to
			// it through this call.
			MapWorker.update(params, result);
		} else if(resourceType.equals(ResourceBasicType.JAVA.value())){
			// JAVA and OTHER go to updateDatabase rather than update.
			JavaWorker.updateDatabase(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.SERVICE_OBJECT.value())){
			ServiceObjectWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value())){
			AutomaticServiceObjectWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT.value())){
			DataObjectWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.BIZ_OBJECT.value())){
			BizObjectWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.SERVICE_GROUP.value())){
			ServiceGroupWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.DBIO_CONFIG.value())){
			DBIOConfigWorker.update(params, result);
		} else if(resourceType.equals(ResourceBasicType.JOB_OBJECT.value())){
			JobObjectWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.OTHER.value())){
			EtcWorker.updateDatabase(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.QUERY.value())){
			QueryObjectWorker.update(params, result, commitFailList);
		} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())){
			DataObjectFactoryWorker.update(params, result, commitFailList);
		} else {
			return false;
		}
		return true;
	}

	private void addModFail(ResourcesCommitServiceDTO outputDTO, ResourceContentVO inputVo, String failMessage) {
		// Clears jaxbObj on the VO passed in, so the caller's object loses it too, not only the
		// returned DTO.
		inputVo.set("jaxbObj", null);
		ResourceContentDTO failDto = new ResourceContentDTO();
		failDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(inputVo, failDto);
		failDto.setFailMessage(failMessage);
		outputDTO.addModFailResourceContentDTOArray(failDto);
	}

	/**
	 * Puts back the meta files that the update overwrote (from their .tmp copies) and drops the copies.
	 */
	public void resourceFileWorkRollbackForCommit(ResourcesCommitServiceDTO failInput, String appNm, String servcieGroupName) {
		logger.info("[ResourcesUpdate] resourceFileWorkRollbackForCommit() - start");
		try {
			// The mod and dep-mod entries are the results whose meta this service wrote, so only
			// they are restored.
			ResourceContentDTO[][] rollbackArrays = { failInput.getModResourceContentDTOArray(), failInput.getDepModResourceContentDTOArray() };
			for (ResourceContentDTO[] rollbackArray : rollbackArrays) {
				for (int i = 0; rollbackArray != null && i < rollbackArray.length; i++) {
					String resourceType = rollbackArray[i].getResourceType();
					String resourcePath = rollbackArray[i].getResourcePath();
					String physicalName = rollbackArray[i].getPhysicalName();
					// Java resources had no backup made; in a multi-node environment, restoring is
					// skipped for every entry.
					if (ConfigUtil.get_CfgMgr_MultiNodeEnv() || ResourceBasicType.JAVA.value().equals(resourceType)) {
						continue;
					}
					// The copy back must come before the delete, or the backup would be gone
					// before it is restored.
					WasFileUtil.copyBakMetaFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName);
					WasFileUtil.deleteBakMetaFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName);
				}
			}
			logger.info("[ResourcesUpdate] resourceFileWorkRollbackForCommit() - end");
		} catch (Exception e) {
			// Errors are logged and swallowed, so a failed restore never replaces the error
			// already set on the output DTO.
			logger.severe("[ResourcesUpdate] resourceFileWorkRollbackForCommit() - Fail ResourceUpdate fileWork Rollback: ", e);
		}
	}
}
