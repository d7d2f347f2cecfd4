/*
 * Handles one request that either only checks in application or service-group DD resources, or
 * updates them in the database and writes their DD meta files. All of this runs inside one
 * transaction, begun before any resource is processed. The modified resources in the input DTO
 * become ResourceContentVO objects. Each one is stamped with the application id and name, the
 * group id and name, a generated file id and one version id shared by the whole request. They are
 * collected in inputVl and then processed in order. Every return from service either commits or
 * rolls back first, and the same output DTO carries the successes, the per-resource failures and
 * any error message.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.worker.ApplicationWorker;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.act.worker.ServiceGroupWorker;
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
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Iterator;

/**
 * The executor creates one instance of this class, so its fields belong to that instance and
 * outlive a single call.
 */
public class ResourcesDDUpdate implements ServiceObject {

	/**
	 * Used only as a prefix in log lines.
	 */
	String actionHandlerName = "ResourcesDDUpdate";
	/**
	 * Both branches append converted resources here and read them back by index. This class never
	 * empties it.
	 */
	ResourceContentVL inputVl = new ResourceContentVL();
	/**
	 * Assigned at the start of every service call.
	 */
	ProObjectLogger logger = null;

	@Override
	public Object service(Object in) throws Throwable {

		logger = ServiceLogger.getLogger();

		logger.info("[debug] *********************************** ");
		logger.info("[debug] ResourcesDDUpdate AND Unlock Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");

		// The request supplies the transfer key for the upload directory. In the update branch it
		// also receives the download base directory.
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();

		// An input of another type throws ClassCastException here, before any transaction begins.
		ResourcesCommitServiceDTO inputDTO = (ResourcesCommitServiceDTO) in;

		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
		logger.info("[debug] ============================================");

		String userId = inputDTO.getUserId();
		String passwd = inputDTO.getPasswd();
		String applicationId = inputDTO.getApplicationId();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId = inputDTO.getServiceGroupId();
		String serviceGroupName = inputDTO.getServiceGroupName();

		String metaType = null;
		String metaName = null;
		
		// Application level is chosen only when the group id and name are both empty or both null.
		// For example, id "" with name null matches neither test and is treated as a service
		// group.
		if (	("".equals(serviceGroupId) && "".equals(serviceGroupName)) ||
				(serviceGroupId==null && serviceGroupName==null) ) {
			
			metaType = "application";
			metaName = applicationName;
			
		} else {
			
			metaType = "serviceGroup";
			metaName = serviceGroupName;
		}

		// From here on, every return closes this transaction with a commit or a rollback.
		TxMgr.getInstance().begin();

		ResourcesCommitServiceDTO outputDTO = new ResourcesCommitServiceDTO();

		// One parameter buffer is reused for every worker call. USER_ID stays fixed, while input
		// and REVISION are overwritten for each resource.
		SimpleBuffer params = new SimpleBuffer();
		params.set("USER_ID", userId);
		// One result buffer is shared by all worker calls. Its success flag is checked after each
		// call, and its "result" entry is read once after the loop.
		SimpleBuffer result = new SimpleBuffer(true);

		ResourceContentDTO[] inputModifyArray = null;

		/** 파일 전송을 위한 업로드 디렉토리 설정 **/
		String transferKey = requestContext.getRequest().getTransferKey();
		// Only the update branch reads uploaded file content from this per-transfer directory.
		String fileTransferUploadTempHomePath = ProObjectPath
				.getProObjectFileUploadDirectoryPath(transferKey);

		logger.info("[" + actionHandlerName + "] after - fileTransferUploadTempHomePath "
						+ fileTransferUploadTempHomePath);
		logger.info("[" + actionHandlerName + "] after - fileTransferDownloadTempHomePath "
						+ ConfigUtil.get_CfgMgr_transferDownloadHome());

		// Only the exact value "onlyCheckIn" selects the check-in-only branch. Null or any other
		// value goes to update and write.
		if ((inputDTO.getAffectedAppList() != null) && ("onlyCheckIn".equals(inputDTO.getAffectedAppList()))) {

			try {

				if ((inputDTO.getModResourceContentDTOArray() != null) && (inputDTO.getModResourceContentDTOArray().length > 0)) {

					ResourceContentVO resourceContentVo;

					inputModifyArray = inputDTO.getModResourceContentDTOArray();
					// One version id is generated per request and shared by every resource in it.
					String commitVersionId = SystemUtil.genVersionGuid(metaName, inputDTO);

					for (int i = 0; i < inputModifyArray.length; i++) {

						resourceContentVo = new ResourceContentVO();
						// This branch attaches no uploaded file content, unlike the update branch.
						resourceContentVo = (ResourceContentVO) WasResourceUtil.convertRscContentDto2Vo(inputModifyArray[i], resourceContentVo);

						resourceContentVo.setApplicationId(applicationId);
						resourceContentVo.setApplicationName(applicationName);

						if ("application".equals(metaType)){
							resourceContentVo.setGroupId(null);
							resourceContentVo.setGroupName(null);
						}
						else{
							resourceContentVo.setGroupId(serviceGroupId);
							resourceContentVo.setGroupName(serviceGroupName);
						}
						// The file id is generated only after the application and group fields
						// have been set on the VO.
						resourceContentVo.setFileId(SystemUtil.genFileGuid(userId, resourceContentVo));
						resourceContentVo.setVersionId(commitVersionId);

						inputVl.add(resourceContentVo);
					}
				}
				logger.info("[debug] Input Resource cnt : " + inputVl.size());

				// resource별 반복
				int n = inputVl.size();
				// The loop ends at the first SERVICE_GROUP or APPLICATION resource, which is
				// checked in, committed and returned. For types [JAVA, APPLICATION,
				// SERVICE_GROUP], the first gets a fail entry, the second is checked in and the
				// third is never reached.
				for (int i = 0; i < n; i++) {

					ResourceContentVO inputVo = (ResourceContentVO) inputVl.getItem(i);
					logger.info("[debug] RESOURCE: \n" + inputVo.toString());

					String resourceType = inputVo.getResourceType();
					if (null != resourceType
							&& (ResourceBasicType.SERVICE_GROUP.value().equals(resourceType) || ResourceBasicType.APPLICATION
									.value().equals(resourceType))) {

						ResourceNodeVO checkInVo = new ResourceNodeVO();
						checkInVo.setResourceId(inputVo.getResourceId());

						// The stored revision is read before check-in and copied into the success
						// DTO.
						String revision = ResourceDAS.selectRevision(inputVo);
						
						// WORKER: 리소스 CheckIn
						ResourceWorker.checkInDDResource(checkInVo);

						ResourceContentDTO outputSuccessDto = new ResourceContentDTO();
						outputSuccessDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(
								inputVo, outputSuccessDto);
						outputSuccessDto.setRevision(revision);

						outputDTO.addModResourceContentDTOArray(outputSuccessDto);

						outputDTO.setIsSuccess(true);
						TxMgr.getInstance().commit();
						logger.info("[debug] ResourcesDD Unlock(Checkin Only) Service commit !!!!!!! ");
						logger.info("[debug] ============================================");
						logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
						logger.info("[debug] ============================================");
						logger.info("[debug] *********************************** ");
						logger.info("[debug] ResourcesDD Unlock(Checkin Only)  Service End !!!!!!! ");
						logger.info("[debug] *********************************** ");
						return outputDTO;
					} else {

						ResourceContentDTO failDto = new ResourceContentDTO();
						failDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(inputVo, failDto);
						failDto.setFailMessage("Unknown resource type ");

						outputDTO.addModFailResourceContentDTOArray(failDto);


					}
				}
			} catch (Throwable e) {

				logger.severe("DD check in is failed: ", e);
				e.printStackTrace();

				outputDTO.setErrorMsg(e.getMessage());
				outputDTO.setIsSuccess(false);
				TxMgr.getInstance().rollback();
				logger.info("[debug] ResourcesDD Unlock(Checkin Only)  Service rollback !!!!!!! ");
				logger.info("[debug] ============================================");
				logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
				logger.info("[debug] ============================================");
				logger.info("[debug] *********************************** ");
				logger.info("[debug] ResourcesDD Unlock(Checkin Only)  Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");
				return outputDTO;
			}
			// Reached only when no resource had an accepted type, or the list was empty. The
			// transaction is rolled back, and the DTO holds just the fail entries, with isSuccess
			// not set here.
			TxMgr.getInstance().rollback();
			logger.info("[debug] ResourcesDDUpdate AND Unlock Service rollback !!!!!!! ");
			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
			logger.info("[debug] ============================================");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesDDUpdate AND Unlock Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		} else { 

			try {
				// The download base directory is set on the request before any resource is
				// processed.
				requestMessage.setDownloadBaseDirectory(ConfigUtil.get_CfgMgr_transferDownloadHome());

				// CheckIn 및 Commit 할 Resource를 vo에 담기
				if ((inputDTO.getModResourceContentDTOArray() != null) && (inputDTO.getModResourceContentDTOArray().length > 0)) {

					ResourceContentVO resourceContentVo;

					inputModifyArray = inputDTO.getModResourceContentDTOArray();
					String commitVersionId = SystemUtil.genVersionGuid(metaName, inputDTO);

					for (int i = 0; i < inputModifyArray.length; i++) {

						resourceContentVo = new ResourceContentVO();
						resourceContentVo = (ResourceContentVO) WasResourceUtil.convertRscContentDto2Vo(inputModifyArray[i], resourceContentVo);

						// Uploaded file content from the temp directory is merged into the VO
						// before the ids are stamped.
						resourceContentVo = WasFileUtil.setTransferUploadFileToContentData(fileTransferUploadTempHomePath, resourceContentVo);
						resourceContentVo.setApplicationId(applicationId);
						resourceContentVo.setApplicationName(applicationName);
						if ("application".equals(metaType)){
							resourceContentVo.setGroupId(null);
							resourceContentVo.setGroupName(null);
						}
						else{
							resourceContentVo.setGroupId(serviceGroupId);
							resourceContentVo.setGroupName(serviceGroupName);
						}
						
						resourceContentVo.setFileId(SystemUtil.genFileGuid(userId, resourceContentVo));
						resourceContentVo.setVersionId(commitVersionId);

						inputVl.add(resourceContentVo);
					}
				}
				logger.info("[debug] Input Resource cnt : " + inputVl.size());

				// resource별 반복
				int n = inputVl.size();
				for (int i = 0; i < n; i++) {

					ResourceContentVO inputVo = (ResourceContentVO) inputVl.getItem(i);
					logger.info("[debug] RESOURCE: \n" + inputVo.toString());

					// A missing RESOURCE_DIV entry is explicitly set to null.
					if(inputVo.get("RESOURCE_DIV") == null) {inputVo.set("RESOURCE_DIV",null);}
					// A null resource type throws NullPointerException here, which the catch turns
					// into a rollback of the whole request. JAVA resources skip the meta check.
					// Any other type with null meta gets a fail entry and is skipped.
					if(!(inputVo.getResourceType().equals(ResourceBasicType.JAVA.value()))){
						if (inputVo.getMeta() == null) {

							// jaxbObj is cleared before the VO is converted into the fail DTO.
							inputVo.set("jaxbObj", null);

							ResourceContentDTO failDto = new ResourceContentDTO();
							failDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(inputVo, failDto);
							failDto.setFailMessage("Resource meta is null.");

							outputDTO.addModFailResourceContentDTOArray(failDto);
							continue;

						} 
					}
					
						
					String resourceType = inputVo.getResourceType();
					if (null != resourceType
							&& (ResourceBasicType.SERVICE_GROUP.value().equals(resourceType) || ResourceBasicType.APPLICATION
									.value().equals(resourceType))) {

						// Unlike the check-in branch, the revision comes from the incoming
						// resource, not from a database lookup.
						String revision = inputVo.getRevision();
						
						params.set("input", inputVo);
						params.set("REVISION", revision);

						// The worker is picked by the request-wide metaType, not by this
						// resource's own type. So an APPLICATION-type resource in a request with
						// group fields goes to ServiceGroupWorker.updateDD.
						if ("application".equals(metaType))
							ApplicationWorker.update(params,result,null);
						else
							ServiceGroupWorker.updateDD(params,result, applicationName,serviceGroupName);
						
						// The first failed worker call rolls back updates from all earlier
						// iterations and returns at once.
						if (! result.isSuccess() ) {
							
							logger.info("[debug] ResourcesDDUpdate DB FAIL  !!!!!!! ");
							logger.info("[debug] ResourceId : " + inputVo.getResourceId());
							outputDTO.setIsSuccess(false);
							TxMgr.getInstance().rollback();
							logger.info("[debug] ResourcesDDUpdate AND Unlock Service rollback !!!!!!! ");
							logger.info("[debug] ============================================");
							logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
							logger.info("[debug] ============================================");
							logger.info("[debug] *********************************** ");
							logger.info("[debug] ResourcesDDUpdate AND Unlock Service End !!!!!!! ");
							logger.info("[debug] *********************************** ");
							return outputDTO;
						}

						// The meta file is written only after the database update for this
						// resource has succeeded.
						String fileFullPath = WasResourceUtil.getFileDDMetaFullPath(inputVo, applicationName, serviceGroupName);
						
						// DD 파일 생성
						WasFileUtil.writeFile(fileFullPath, inputVo.getMeta());
					} else {
						ResourceContentDTO failDto = new ResourceContentDTO();
						failDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(inputVo, failDto);
						failDto.setFailMessage("Unknown resource type ");
						outputDTO.addModFailResourceContentDTOArray(failDto);
					}
				}

				// 업데이트 , insert , 디스크쓰기 완료.
				ResourceContentVL getResultToClient = (ResourceContentVL) result.get("result");

				Iterator ir = getResultToClient.iterator();

				while (ir.hasNext()) {

					ResourceContentVO resultVo = (ResourceContentVO) ir.next();
					ResourceContentDTO resultDto = new ResourceContentDTO();
					resultDto = (ResourceContentDTO) WasResourceUtil
							.convertRscContentVo2Dto(resultVo, resultDto);

					ResourceNodeVO checkInVo = new ResourceNodeVO();
					checkInVo.setResourceId(resultVo.getResourceId());

					outputDTO.addModResourceContentDTOArray(resultDto);
				}
				// Success is reported and the transaction committed even if some resources were
				// placed in the fail list.
				outputDTO.setIsSuccess(true);
				TxMgr.getInstance().commit();
				logger.info("[debug] ResourcesDDUpdate AND Unlock Service commit !!!!!!! ");
				logger.info("[debug] ============================================");
				logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
				logger.info("[debug] ============================================");
				logger.info("[debug] *********************************** ");
				logger.info("[debug] ResourcesDDUpdate AND Unlock Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");
				return outputDTO;

			} catch (Throwable e) {

				logger.severe("DD update is failed: ", e);
				e.printStackTrace();

				outputDTO.setErrorMsg(e.getMessage());
				outputDTO.setIsSuccess(false);
				TxMgr.getInstance().rollback();
				logger.info("[debug] ResourcesDDUpdate AND Unlock Service rollback !!!!!!! ");
				logger.info("[debug] ============================================");
				logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
				logger.info("[debug] ============================================");
				logger.info("[debug] *********************************** ");
				logger.info("[debug] ResourcesDDUpdate AND Unlock Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");
				return outputDTO;
			}
		}
	}
}
