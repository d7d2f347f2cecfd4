/*
 * Deletes a batch of development resources named in a ResourcesCommitServiceDTO and reports
 * per-resource outcomes in a new ResourcesCommitServiceDTO. service() first runs a database phase:
 * each node is validated, checked against its check-out lock, passed to a type-specific worker and
 * stripped from the repository, property, lock and DEV_MNR tables. A file phase follows, which
 * backs up and then removes compiled, source, meta and other files of every node that was deleted.
 * A SimpleBuffer carries state across iterations: the workers' success flag, the "result" list of
 * deleted nodes and the "toBeCheckedIn" list of nodes the caller does not hold. When the input
 * says a commit is in progress, the caller owns the transaction and later calls
 * resourceFileWorkSuccessForCommit or resourceFileWorkRollbackForCommit to discard or restore the
 * backups.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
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
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The engine calls service(Object) with the request DTO. The other public methods rebuild node
 * lists from DTOs or take them directly, and only touch files and their backups.
 */
public class ResourcesDelete implements ServiceObject {
	private Map commitFailList = new HashMap();
	ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Every handled path returns outputDTO, including failures; only a non-Exception Throwable, or
	 * a failed cast before the try block, leaves this method by throwing.
	 */
	public Object service(Object input) throws Throwable {
		logger.info("*********************************** ");
		logger.info("ResourcesDelete Service Start !!!!!!! ");
		logger.info("*********************************** ");
		// Any other input type throws ClassCastException here, before a transaction is begun.
		ResourcesCommitServiceDTO inputDTO = (ResourcesCommitServiceDTO)input;
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");
		
		// When called as part of a commit (modified contents or an open transaction), the caller owns the transaction
		boolean resourcesDeleteNotForCommitService = true;
		if ((inputDTO.getModResourceContentDTOArray() != null && inputDTO.getModResourceContentDTOArray().length > 0)
				|| TxMgr.getInstance().getConnection() != null) {
			// Every begin, commit and rollback below is guarded by this flag, and so are the
			// backup cleanups in resourceFileWorkForSuccess and resourceFileWorkForFail. In commit
			// mode the caller must end the transaction and do the file cleanup itself.
			resourcesDeleteNotForCommitService = false;
		}


		RequestContext requestContext =  ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();
		// Set before any file is attached to the request with addDownloadFile further down.
		requestMessage.setDownloadBaseDirectory(ConfigUtil.get_CfgMgr_transferDownloadHome());
		
		String userId = inputDTO.getUserId();
		String appId = inputDTO.getApplicationId();
		String appNm = inputDTO.getApplicationName();
		
		String servcieGroupId = inputDTO.getServiceGroupId();
		String servcieGroupName = inputDTO.getServiceGroupName();
		// Paired with the commit or rollback that each return path performs under the same flag,
		// so a standalone call never leaves the transaction open.
		if (resourcesDeleteNotForCommitService) {
			TxMgr.getInstance().begin();
		}

		ResourcesCommitServiceDTO outputDTO = new ResourcesCommitServiceDTO();
		// Starts optimistic; every failing return path below sets it to false before returning.
		outputDTO.setIsSuccess(true);


		// Shared by all iterations: USER_ID stays fixed, while "input", "REVISION" and
		// "IS_CHECKOUT" are overwritten for each resource before a worker reads them.
		SimpleBuffer params = new SimpleBuffer();
		params.set("USER_ID", userId);
		// Also shared by all iterations. It collects the workers' success flag and the "result"
		// and "toBeCheckedIn" lists, so one worker failure stays visible to every later check.
		SimpleBuffer result = new SimpleBuffer(true);
		ResourceNodeDTO[] inputDelArray = null;
		ResourceNodeVL inputVl = new ResourceNodeVL();
		// Stays null until the database loop ends. The catch block hands it to
		// resourceFileWorkForFail, whose own catch absorbs the failure if it is still null.
		ResourceNodeVL getResultToAfter = null;

		try {

			
			// A null or empty array leaves inputVl empty, so no "result" list is ever made and the
			// call ends in the failure branch with isSuccess false.
			if(inputDTO.getDelResourceNodeDTOArray() != null && inputDTO.getDelResourceNodeDTOArray().length > 0) {
				inputDelArray = inputDTO.getDelResourceNodeDTOArray();
				
				for (int i = 0; i < inputDelArray.length; i++) {
					ResourceNodeVO resourceNodeVo = new ResourceNodeVO();
					ResourceNodeDTO delDto = inputDelArray[i];
					resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(delDto, resourceNodeVo);

					// For OTHER resources, the text after the last dot of the meta file path
					// becomes RESOURCE_DIV. "conf/app.properties" gives "properties"; a path with
					// no dot gives lastIndexOf -1, so the whole path is used.
					if (resourceNodeVo.getResourceType().equals(ResourceBasicType.OTHER.value())) {
						int extensionIndex = resourceNodeVo.getMetaFilePath().lastIndexOf('.');
						String extension = resourceNodeVo.getMetaFilePath().substring(extensionIndex + 1);
						resourceNodeVo.set("RESOURCE_DIV", extension);
					}
					// The file phase reads these fields, and the backups and deletions are
					// resolved against this application and service group.
					resourceNodeVo.setApplicationId(appId);
					resourceNodeVo.setApplicationName(appNm);
					resourceNodeVo.setGroupId(servcieGroupId);
					resourceNodeVo.setGroupName(servcieGroupName);
					inputVl.add(resourceNodeVo);
				}					
			}
			
			for (int i=0;i<inputVl.size();i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO)inputVl.getItem(i);
				// From here on the converted object is the one that is checked, passed to workers
				// and stored in the result list.
				inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);

				logger.info("[ResourcesDelete] service() - RESOURCE \n: " + inputVo.toString());

				String rscPath = inputVo.getResourcePath();
				String physicalName = inputVo.getPhysicalName();
				String resourceType = inputVo.getResourceType();
				String revision = inputVo.getRevision();
				// Read raw from the VO's map and passed to the workers unchanged through params.
				String isCheckOut = (String) inputVo.get("IS_CHECKOUT");
				
				inputVo.setApplicationId(appId);
				inputVo.setApplicationName(appNm);
				inputVo.setGroupId(servcieGroupId);
				inputVo.setGroupName(servcieGroupName);
				// MODIFIER always comes from the request's USER_ID, not from the node's own
				// fields.
				inputVo.set("MODIFIER", ((String)params.get("USER_ID")));
				Timestamp time = new Timestamp(System.currentTimeMillis());
				// Timestamp.toString yields the JDBC escape form, for example "2020-01-02
				// 03:04:05.678".
				inputVo.set("UPDATE_TIME", time.toString());
				// A rejected node only adds a failure entry and is skipped; it does not clear
				// isSuccess or roll back, and the rest of the batch goes on.
				if(resourceType == null){ 			
					ResourceNodeDTO failDto = new ResourceNodeDTO();
					failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(inputVo, failDto);
					failDto.setFailMessage("Unknown resource type.");
					outputDTO.addDelFailResourceNodeDTOArray(failDto);
					continue;
				}
				
				
				// A node without a resource id cannot be locked or deleted by id, so it is
				// reported as missing and skipped.
				String serverRscId = inputVo.getResourceId();

				if (serverRscId == null ) {
					ResourceNodeDTO failDto = new ResourceNodeDTO();
					failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(inputVo, failDto);
					failDto.setFailMessage("Resource doesn't exist.");
					outputDTO.addDelFailResourceNodeDTOArray(failDto);
					continue;
				}
				
				if (inputVo.getResourceId() != null && !inputVo.getResourceId().equals(serverRscId) ) {
					if (ConfigUtil.get_CfgMgr_isChkResourceID()) {
						String errorMsg = WasResourceUtil.getDifferentResourcdIdError(serverRscId, inputVo.getResourcePath(),
								inputVo.getPhysicalName(), inputVo.getResourceType(), (String)inputVo.get("RESOURCE_DIV"), inputVo.getResourceId());
						result.setSuccess(false);
						result.setErrorMsg(errorMsg);

						ResourceNodeDTO failDto = new ResourceNodeDTO();
						failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(inputVo, failDto);
						failDto.setFailMessage(errorMsg);
						outputDTO.addDelFailResourceNodeDTOArray(failDto);
						continue;
					}
				}
				

				// Overwritten on each iteration, so a worker always sees the current node's
				// revision and check-out flag.
				params.set("input", inputVo);
				params.set("REVISION", revision);
				params.set("IS_CHECKOUT", isCheckOut);

				// DBIO_CONFIG nodes skip the lock checks entirely and fall through to the shared
				// deletion block further down, where DBIOConfigWorker runs.
				if(resourceType.equals(ResourceBasicType.DBIO_CONFIG.value())){
					result.setSuccess(true);
				} else {
					boolean isLockOwner = false;

					// equals is called on the returned id, so this call must return a non-null
					// string; a null sends the whole batch to the catch block and its rollback.
					String lockUserId = ResourceWorker.checkAlreadyCheckOut(inputVo.getResourceId());
					
					if ( lockUserId.equals(params.getString("USER_ID"))) {
						isLockOwner = true;
					}
					
					boolean isResourceLock = false;
					// When this returns false, the node is deleted at once without regard to
					// ownership. When it returns true, only the lock owner goes on to the shared
					// deletion block.
					isResourceLock = ResourceWorker.resourceLockCheck(inputVo.getResourceId());

					if (!isResourceLock) {
						logger.info("[ResourcesDelete] service() - Delete DB Work Start");

						// Exactly one worker runs, chosen by type; a type with no matching branch
						// runs no worker but still has its generic rows deleted below.
						if(resourceType.equals(ResourceBasicType.DTO.value())){
							DtoWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.MESSAGE.value())){
							MessageWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.MAP.value())){
							MapWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.JAVA.value())){
							JavaWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.SERVICE_OBJECT.value())){
							ServiceObjectWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT.value())){
							DataObjectWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.BIZ_OBJECT.value())){
							BizObjectWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.SERVICE_GROUP.value())){
							ServiceGroupWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.DBIO_CONFIG.value())){
							DBIOConfigWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.JOB_OBJECT.value())){
							JobObjectWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.OTHER.value())){
							EtcWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.QUERY.value())){
							QueryObjectWorker.delete(params, result);
						} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())){
							DataObjectFactoryWorker.delete(params, result);
						}
						// The worker's removal comes first, then the property and repository rows
						// (contents before resources), then the DEV_MNR tables. The lock row is
						// removed last, once the resource's other rows are gone.
						deleteProperty(inputVo);
						deleteResource(inputVo);
						deleteMnrClsHiera(inputVo);
						deleteMnrFieldDec(inputVo);
						deleteMnrMetDec(inputVo);
						deleteMnrMetRel(inputVo);
						deleteMnrModRel(inputVo);
						deleteMnrVarDec(inputVo);

						// The lock row is removed whatever the worker reported; the check below
						// then decides whether the transaction keeps any of it.
						deleteLockStatus(inputVo);

						logger.info("[ResourcesDelete] service() - Delete DB Work End");

						// No files have been touched yet, since file work happens only after the
						// loop. So a standalone rollback here restores every earlier deletion in
						// the batch, and nothing on disk has to be restored.
						if(!result.isSuccess()) {
							ResourceNodeDTO failDto = new ResourceNodeDTO();
							failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(inputVo, failDto);
							outputDTO.addDelFailResourceNodeDTOArray(failDto);
							outputDTO.setIsSuccess(false);
							if (resourcesDeleteNotForCommitService) {
								TxMgr.getInstance().rollback();
							}
							logger.info("ResourcesDelete Service rollback !!!!!!! ");
							return outputDTO;
						}

						// The list is created on first use; a resource added here goes through the
						// file phase after the loop.
						ResourceNodeVL resultVl = (ResourceNodeVL)result.get("result");
						if (resultVl == null) {
							resultVl = new ResourceNodeVL();
						}
						resultVl.add(inputVo);
						result.set("result", resultVl);
						continue;
					}
					
					boolean isWritable = true;

					
					if (!isWritable) {
						logger.info("[ResourcesDelete] service() - Resource auth check failed.");
						ResourceNodeDTO failDto = new ResourceNodeDTO();
						failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(inputVo, failDto);		
						failDto.setFailMessage("Resource auth check failed.");
						outputDTO.addDelFailResourceNodeDTOArray(failDto);
						continue;
					}

					// A node locked by someone else is not deleted. It is reported as failed and
					// queued in "toBeCheckedIn", together with its full meta file path, so its
					// files can be sent back to the caller.
					if (!isLockOwner) {
						ResourceNodeDTO failDto = new ResourceNodeDTO();
						failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(inputVo, failDto);
						failDto.setFailMessage("해당 리소스에 check-out 상태가 아님(webadmin에서 다른 사용자가 강제 체크인 했을 수도 있습니다.)");
						outputDTO.addDelFailResourceNodeDTOArray(failDto);
						// Both branches add the same converted entry; they differ only in whether
						// the list has to be created first.
						ResourceContentVL toBeDeletedList = (ResourceContentVL)result.get("toBeCheckedIn");
						if (toBeDeletedList == null) {
							ResourceContentVL contentVL = new ResourceContentVL();
							ResourceContentVO convertVo = WasResourceUtil.convertRscNodeVO2RscContentVO(inputVo);
							String fileFullPath = WasResourceUtil.getFileMetaFullPath(convertVo);
							convertVo.setMetaFilePath(fileFullPath);
							contentVL.add(convertVo);
							result.set("toBeCheckedIn", contentVL);
							continue;
						} else {
							ResourceContentVO convertVo = WasResourceUtil.convertRscNodeVO2RscContentVO(inputVo);
							String fileFullPath = WasResourceUtil.getFileMetaFullPath(convertVo);
							convertVo.setMetaFilePath(fileFullPath);
							toBeDeletedList.add(convertVo);							
							result.set("toBeCheckedIn", toBeDeletedList);	
							continue;
						}
					}
				}

				// Reached by DBIO_CONFIG nodes and by locked nodes whose lock the caller owns; the
				// sequence matches the unlocked branch above.
				logger.info("[ResourcesDelete] service() - Delete DB Work Start");

				if(resourceType.equals(ResourceBasicType.DTO.value())){
					DtoWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.MESSAGE.value())){
					MessageWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.MAP.value())){
					MapWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.JAVA.value())){
					JavaWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.SERVICE_OBJECT.value())){
					ServiceObjectWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT.value())){
					DataObjectWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.BIZ_OBJECT.value())){
					BizObjectWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.SERVICE_GROUP.value())){
					ServiceGroupWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.DBIO_CONFIG.value())){
					DBIOConfigWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.JOB_OBJECT.value())){
					JobObjectWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.OTHER.value())){
					EtcWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.QUERY.value())){
					QueryObjectWorker.delete(params, result);
				} else if(resourceType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())){
					DataObjectFactoryWorker.delete(params, result);
				}
				deleteProperty(inputVo);
				deleteResource(inputVo);
				deleteMnrClsHiera(inputVo);
				deleteMnrFieldDec(inputVo);
				deleteMnrMetDec(inputVo);
				deleteMnrMetRel(inputVo);
				deleteMnrModRel(inputVo);
				deleteMnrVarDec(inputVo);
				
				deleteLockStatus(inputVo);
				logger.info("[ResourcesDelete] service() - Delete DB Work End");

				// On this failure, before rolling back, the nodes already queued for check-in are
				// still returned, and any of their meta files that exist are attached for
				// download.
				if(!result.isSuccess()) {
					ResourceNodeDTO failDto = new ResourceNodeDTO();
					failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(inputVo, failDto);
					outputDTO.addDelFailResourceNodeDTOArray(failDto);
					
					// Holds only nodes queued by earlier iterations of this batch; later nodes are
					// never reached because the method returns below.
					ResourceContentVL toBeCheckedInList = (ResourceContentVL) result.get("toBeCheckedIn");
					
					if (toBeCheckedInList != null && toBeCheckedInList.size() > 0) {
						Iterator irTobeCheckedInList = toBeCheckedInList.iterator();
						
						while (irTobeCheckedInList.hasNext()) {
							ResourceContentVO toBeCheckedInVo = (ResourceContentVO) irTobeCheckedInList.next();
							ResourceContentDTO toBeCheckedInDto = new ResourceContentDTO();
							toBeCheckedInDto = (ResourceContentDTO)WasResourceUtil.convertRscContentVo2Dto(toBeCheckedInVo, toBeCheckedInDto);

							// Only files that are non-null and exist are attached; a missing file
							// is just logged, and the node's DTO is still added to the output.
							List files = WasFileUtil.getResourceMetaFileForDownload(toBeCheckedInVo,appNm, servcieGroupName);

			    			if(files != null && files.size() > 0){
			    				for (int k = 0; k <  files.size(); k++) {
			    					File file = (File) files.get(k);
				    				if (file != null && file.exists()){
				    			    	logger.info("[ResourcesDelete] service() - fileFound. \n : "+file);
				    					requestMessage.addDownloadFile(file);
				    				} else{
				    			    	logger.info("[ResourcesDelete] service() - fileNotFound : \n"+toBeCheckedInVo.getMetaFilePath());
				    				}
								}
			    			}else {
		    			    	logger.info("[ResourcesDelete] service() - fileNotFound : \n"+toBeCheckedInVo.getMetaFilePath());
			    			}

			    			// Added once per queued node, however many of its files were found.
			    			outputDTO.addToBeCheckedInResourceContentDTOArray(toBeCheckedInDto);
			    			
						}
					}
					
					outputDTO.setIsSuccess(false);
					if (resourcesDeleteNotForCommitService) {
						TxMgr.getInstance().rollback();			
					}
					logger.info("============================================");
					logger.info("outputDTO Infomation : \n" + outputDTO);
					logger.info("============================================");

					logger.info("ResourcesDelete Service rollback !!!!!!! ");
					logger.info("*********************************** ");
					logger.info("ResourcesDelete Service End !!!!!!! ");
					logger.info("*********************************** ");
					return outputDTO;
				}
				
				// Same lazy creation as in the unlocked branch; both routes feed one list.
				ResourceNodeVL resultVl = (ResourceNodeVL)result.get("result");
				if (resultVl == null) {
					resultVl = new ResourceNodeVL();
				}
				
				resultVl.add(inputVo);
				result.set("result", resultVl);
			}		
			// The database loop is over. Nodes in "result" are the ones whose rows were removed,
			// and only they go through the file phase.
			getResultToAfter = (ResourceNodeVL)result.get("result");
			ResourceContentVL toBeCheckedInList = (ResourceContentVL) result.get("toBeCheckedIn");
			// The file phase is entered whenever at least one node was deleted, since the "result"
			// list exists only after an item is added to it.
			if (getResultToAfter != null && getResultToAfter.size() >= 0) {
				logger.info("[ResourcesDelete] service() - FILE DELETE START ");
				// Each deleted node gets its files handled in turn. A failure recorded here skips
				// that node's remaining file steps, but its database deletion is kept.
				for(int i = 0; i < getResultToAfter.size(); i++) {
					ResourceNodeVO resultInputVo = (ResourceNodeVO)getResultToAfter.get(i);
					String resourceType = resultInputVo.getResourceType();
					String physicalName = resultInputVo.getPhysicalName();
					String resourcePath = resultInputVo.getResourcePath();

					// A false return only adds a failure entry. The node stays in
					// getResultToAfter, so it is still reported as deleted and the transaction
					// still commits.
					if(resourceType.equals(ResourceBasicType.SERVICE_GROUP.value()) && !WasFileUtil.deleteAppXmlForService(resultInputVo.getResourcePath(),
							resultInputVo.getPhysicalName(), appNm, servcieGroupName)) {
						ResourceNodeDTO failDto = new ResourceNodeDTO();
						failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(resultInputVo, failDto);
						failDto.setFailMessage("deleteAppXml Resource file Delete failed.");
						outputDTO.addDelFailResourceNodeDTOArray(failDto);
						continue;
					} else if(ResourceBasicType.JAVA.value().equals(resourceType) || ResourceBasicType.DATA_OBJECT.value().equals(resourceType)
								|| ResourceBasicType.SERVICE_OBJECT.value().equals(resourceType) || ResourceBasicType.DATA_OBJECT_FACTORY.value().equals(resourceType)
								|| ResourceBasicType.BIZ_OBJECT.value().equals(resourceType) || ResourceBasicType.JOB_OBJECT.value().equals(resourceType)
								|| ResourceBasicType.DTO.value().equals(resourceType) || ResourceBasicType.MESSAGE.value().equals(resourceType)){
						// Backups of the commit and deploy copies are made before those class
						// files are deleted, so resourceFileWorkForFail can copy them back if a
						// later step throws.
						WasFileUtil.makeBackupFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName,"commit");							
						WasFileUtil.makeBackupFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "deploy");		
						WasFileUtil.deleteClass(resourcePath, physicalName, resourceType, appNm, servcieGroupName, "commit");
						WasFileUtil.deleteClass(resourcePath, physicalName, resourceType, appNm, servcieGroupName, "deploy");
						WasFileUtil.deleteJava(resourcePath, physicalName, resourceType, appNm, servcieGroupName);
						WasFileUtil.deleteMiner(resourcePath, physicalName, resourceType, appNm, servcieGroupName);
					} 
					// Every type except JAVA and OTHER has its meta files backed up and then
					// removed; JAVA gets only the compiled-type handling above.
					if(!(resultInputVo.getResourceType().equals(ResourceBasicType.JAVA.value())
							|| resultInputVo.getResourceType().equals(ResourceBasicType.OTHER.value()))){	
						WasFileUtil.makeBakMetaFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName);
						if(!WasFileUtil.deleteMetaXmlEtcForService(resultInputVo.getResourcePath(),	resultInputVo.getPhysicalName(),resultInputVo.getResourceType(), appNm, servcieGroupName)){
							ResourceNodeDTO failDto = new ResourceNodeDTO();
							failDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(resultInputVo, failDto);
							failDto.setFailMessage("deleteMetaXmlEtc file Delete failed.");
							outputDTO.addDelFailResourceNodeDTOArray(failDto);
							continue;
						}
					}

					// For OTHER, the Boolean in ADD_TO_CLASSPATH chooses the classpath variant of
					// backup and delete, and a missing flag counts as false. Any stored value that
					// is not a Boolean throws ClassCastException and goes to the catch.
					if(ResourceBasicType.OTHER.value().equals(resourceType)){
						String extension = (String) resultInputVo.get("RESOURCE_DIV");
						if(resultInputVo.get("ADD_TO_CLASSPATH") != null 
								&& (Boolean) resultInputVo.get("ADD_TO_CLASSPATH")) {
							WasFileUtil.makeBakEtcCpFiles(extension, resourcePath, physicalName, appNm, servcieGroupName);
							WasFileUtil.deleteEtcCp(extension, resultInputVo.getResourcePath(), resultInputVo.getPhysicalName(), appNm, servcieGroupName);						
						} else {
							WasFileUtil.makeBakEtcFiles(extension, resourcePath, physicalName, appNm, servcieGroupName);
							WasFileUtil.deleteEtc(resultInputVo.getResourcePath(), resultInputVo.getPhysicalName(), extension, appNm, servcieGroupName);
						}
					}				
				}

				logger.info("[ResourcesDelete] service() - FILE DELETE END ");
								
				// Nodes that had a file-phase failure are still in this list, so they appear both
				// as failed and as deleted in the output.
				if(getResultToAfter != null && getResultToAfter.size() > 0) {
					
					String affectedAppList ="";
					if (resourcesDeleteNotForCommitService) {
						// Standalone only: once every file is deleted, the backups are discarded.
						// In commit mode they are kept until the caller calls
						// resourceFileWorkSuccessForCommit or resourceFileWorkRollbackForCommit.
						affectedAppList = resourceFileWorkForSuccess(getResultToAfter, appNm, servcieGroupName);

						if (!"".equals(affectedAppList)) {
							outputDTO.setAffectedAppList(affectedAppList);
						}
						logger.info("check affectedAppList : " + affectedAppList);
					}
					
					// Every node whose database rows were removed is reported as deleted.
					Iterator ir = getResultToAfter.iterator();
					while (ir.hasNext()) {
						ResourceNodeVO resultVo = (ResourceNodeVO) ir.next();
						ResourceNodeDTO resultDto = new ResourceNodeDTO();	
						resultDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(resultVo, resultDto);
						outputDTO.addDelResourceNodeDTOArray(resultDto);
					}
				}
				
				// Nodes held by other users are returned, and their files attached, even when the
				// batch as a whole succeeds.
				if (toBeCheckedInList != null && toBeCheckedInList.size() > 0) {
					Iterator irToBeCheckedIn = toBeCheckedInList.iterator();
					
					while (irToBeCheckedIn.hasNext()) {
						ResourceContentVO resultVo = (ResourceContentVO) irToBeCheckedIn.next();
						ResourceContentDTO resultDto = new ResourceContentDTO();
						resultDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(resultVo, resultDto);
						
						List files = WasFileUtil.getResourceMetaFileForDownload(resultVo, appNm, servcieGroupName);
						
		    			if(files != null && files.size() > 0){
		    				for (int k = 0; k <  files.size(); k++) {
		    					File file = (File) files.get(k);
			    				if (file != null && file.exists()){
			    			    	logger.info("[ResourcesDelete] service() - fileFound. \n : "+file);
			    					requestMessage.addDownloadFile(file);
			    				} else{
			    			    	logger.info("[ResourcesDelete] service() - fileNotFound : \n"+resultVo.getMetaFilePath());
			    				}
							}
		    			} else {
	    			    	logger.info("[ResourcesDelete] service() - fileNotFound : \n"+resultVo.getMetaFilePath());
		    			}
		    			
		    			outputDTO.addToBeCheckedInResourceContentDTOArray(resultDto);
					}
				}

				// The commit comes after all file work, so an exception during file handling still
				// reaches the catch block with the transaction open.
				outputDTO.setIsSuccess(true);
				if (resourcesDeleteNotForCommitService) {
					TxMgr.getInstance().commit();
					logger.info("[ResourcesDelete] service() - DeleteResources Service Commit !!!!!!! ");
				}
				logger.info("============================================");
				logger.info("outputDTO Infomation : \n" + outputDTO);
				logger.info("============================================");

				logger.info("*********************************** ");
				logger.info("ResourcesDelete Service End !!!!!!! ");
				logger.info("*********************************** ");
				return outputDTO;
			}else {
				logger.info("[ResourcesDelete] service() - ResourcesDelete Result ZERO  !!!!!!! ");
				if(getResultToAfter != null && getResultToAfter.size() > 0) {
					
					Iterator ir = getResultToAfter.iterator();
					while (ir.hasNext()) {
						ResourceNodeVO resultVo = (ResourceNodeVO) ir.next();
						ResourceNodeDTO resultDto = new ResourceNodeDTO();	
						resultDto = (ResourceNodeDTO)WasResourceUtil.convertRscNodeVo2Dto(resultVo, resultDto);
						outputDTO.addDelFailResourceNodeDTOArray(resultDto);
					}
				}
				
				// Nodes queued for check-in are returned with their files, as on the success path.
				if (toBeCheckedInList != null && toBeCheckedInList.size() > 0) {
					Iterator irTobeCheckedInList = toBeCheckedInList.iterator();
					
					while (irTobeCheckedInList.hasNext()) {
						ResourceContentVO toBeCheckedInVo = (ResourceContentVO) irTobeCheckedInList.next();
						ResourceContentDTO toBeCheckedInDto = new ResourceContentDTO();
						toBeCheckedInDto = (ResourceContentDTO)WasResourceUtil.convertRscContentVo2Dto(toBeCheckedInVo, toBeCheckedInDto);

						List files = WasFileUtil.getResourceMetaFileForDownload(toBeCheckedInVo,appNm, servcieGroupName);

		    			if(files != null && files.size() > 0){
		    				for (int k = 0; k <  files.size(); k++) {
		    					File file = (File) files.get(k);
			    				if (file != null && file.exists()){
			    			    	logger.info("[ResourcesDelete] service() - fileFound. \n : "+file);
			    					requestMessage.addDownloadFile(file);
			    				} else{
			    			    	logger.info("[ResourcesDelete] service() - fileNotFound : \n"+toBeCheckedInVo.getMetaFilePath());
			    				}
							}
		    			}else {
	    			    	logger.info("[ResourcesDelete] service() - fileNotFound : \n"+toBeCheckedInVo.getMetaFilePath());
		    			}

		    			outputDTO.addToBeCheckedInResourceContentDTOArray(toBeCheckedInDto);
					}
				}
				
				// Nothing was deleted, so the outcome is reported as a failure even if every node
				// only needed a check-in.
				outputDTO.setIsSuccess(false);
				if (resourcesDeleteNotForCommitService) {
					TxMgr.getInstance().rollback();	
					logger.info("[ResourcesDelete] service() - DeleteResources Service rollback !!!!!!! ");
				}
				logger.info("============================================");
				logger.info("outputDTO Infomation : \n" + outputDTO);
				logger.info("============================================");

				logger.info("*********************************** ");
				logger.info("ResourcesDelete Service End !!!!!!! ");
				logger.info("*********************************** ");

				return outputDTO;
			}
		}catch(Exception e) {
			logger.severe("[ResourcesDelete] service() - ",e);
			String affectedAppList ="";
			if (resourcesDeleteNotForCommitService) {
				// Only standalone calls restore files here; in commit mode the caller restores
				// them through resourceFileWorkRollbackForCommit.
				affectedAppList = resourceFileWorkForFail(getResultToAfter, appNm, servcieGroupName);
				if (!"".equals(affectedAppList)) {
					outputDTO.setAffectedAppList(affectedAppList);
				}
				logger.info("[ResourcesDelete] service() - check affectedAppList : " + affectedAppList);
			}
			outputDTO.setIsSuccess(false);
			if (resourcesDeleteNotForCommitService) {
				TxMgr.getInstance().rollback();		
				logger.info("[ResourcesDelete] service() - DeleteResources Service rollback !!!!!!! ");
			}
			logger.info("============================================");
			logger.info("outputDTO Infomation : \n" + outputDTO);
			logger.info("============================================");

			logger.info("*********************************** ");
			logger.info("ResourcesDelete Service End !!!!!!! ");
			logger.info("*********************************** ");

			return outputDTO;
		}
	}

	private void deleteDBIODep(ResourceNodeVO inputVo) throws SQLException{
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			String delete = " DELETE FROM DEV_DBIO_DEP WHERE RESOURCE_PATH = ? AND PHYSICAL_NAME = ? " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE DEV_DBIO_DEP WHERE RESOURCE_PATH = ? AND PHYSICAL_NAME = ? ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();

				deleteHostVal.add(inputVo.getResourcePath());
				deleteHostVal.add(inputVo.getPhysicalName());

				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}
	
	/**
	 * Deletes the DEV_RSC_PROP rows keyed by the converted node's resource id. It runs only when
	 * the isDBIODep setting is on; otherwise it does nothing.
	 */
	private void deleteProperty(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			// Sybase gets the statement form without FROM; every other database uses this string.
			String delete = " DELETE FROM DEV_RSC_PROP WHERE RESOURCE_ID = ?  " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE DEV_RSC_PROP WHERE RESOURCE_ID = ?  ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();

				deleteHostVal.add(inputVo.getResourceId());

				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}
	
	/**
	 * Removes the repository content rows first and then the resource rows, both located from the
	 * converted node.
	 */
	private void deleteResource(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		ResourceDAS.deleteContents(inputVo);
		ResourceDAS.deleteResources(inputVo);
	}
	
	
	/**
	 * Deletes DEV_MNR_CLS_HIERA rows for the resource's class, only when isDBIODep is on. The key
	 * is the dotted resource path followed by the physical name.
	 */
	private void deleteMnrClsHiera(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			String delete = " DELETE FROM DEV_MNR_CLS_HIERA WHERE CLASS = ? " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE FROM DEV_MNR_CLS_HIERA WHERE CLASS = ? ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();

				// Each "/"-separated segment gets a trailing dot, then the physical name is
				// appended: "com/acme/svc" and "Foo" give "com.acme.svc.Foo". An empty path splits
				// to one empty segment and gives ".Foo".
				String rscPath = inputVo.getResourcePath();
				String[] path = rscPath.split("/");
				String nPath = "";

				for(int i = 0; i < path.length; i++){
					nPath += (path[i] + ".");
				}
				deleteHostVal.add(nPath + inputVo.getPhysicalName());

				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}
	
	/**
	 * Same dotted class key as deleteMnrClsHiera, matched against declaring_class in
	 * DEV_MNR_FIELD_DEC, and likewise only when isDBIODep is on.
	 */
	private void deleteMnrFieldDec(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			String delete = " DELETE FROM DEV_MNR_FIELD_DEC WHERE declaring_class = ? " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE FROM DEV_MNR_FIELD_DEC WHERE declaring_class = ? ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();

				String rscPath = inputVo.getResourcePath();
				String[] path = rscPath.split("/");
				String nPath = "";

				for(int i = 0; i < path.length; i++){
					nPath += (path[i] + ".");
				}
				deleteHostVal.add(nPath + inputVo.getPhysicalName());

				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}

	/**
	 * Same dotted class key, matched against declaring_class in DEV_MNR_MET_DEC; runs only when
	 * isDBIODep is on.
	 */
	private void deleteMnrMetDec(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			String delete = " DELETE FROM DEV_MNR_MET_DEC WHERE declaring_class = ? " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE FROM DEV_MNR_MET_DEC WHERE declaring_class = ? ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();
				
				String rscPath = inputVo.getResourcePath();
				String[] path = rscPath.split("/");
				String nPath = "";

				for(int i = 0; i < path.length; i++){
					nPath += (path[i] + ".");
				}
				deleteHostVal.add(nPath + inputVo.getPhysicalName());
				
				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}
	
	/**
	 * Same dotted class key, matched against caller_class in DEV_MNR_MET_REL; runs only when
	 * isDBIODep is on.
	 */
	private void deleteMnrMetRel(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			String delete = " DELETE FROM DEV_MNR_MET_REL WHERE caller_class = ? " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE FROM DEV_MNR_MET_REL WHERE caller_class = ? ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();

				String rscPath = inputVo.getResourcePath();
				String[] path = rscPath.split("/");
				String nPath = "";

				for(int i = 0; i < path.length; i++){
					nPath += (path[i] + ".");
				}
				deleteHostVal.add(nPath + inputVo.getPhysicalName());

				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}
	
	/**
	 * Same dotted class key, matched against CALLER_CLASS in DEV_MNR_MOD_REL; runs only when
	 * isDBIODep is on.
	 */
	private void deleteMnrModRel(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			String delete = " DELETE FROM DEV_MNR_MOD_REL WHERE CALLER_CLASS = ? " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE FROM DEV_MNR_MOD_REL WHERE CALLER_CLASS = ? ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();

				String rscPath = inputVo.getResourcePath();
				String[] path = rscPath.split("/");
				String nPath = "";

				for(int i = 0; i < path.length; i++){
					nPath += (path[i] + ".");
				}
				deleteHostVal.add(nPath + inputVo.getPhysicalName());

				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}
	
	/**
	 * Same dotted class key, matched against DECLARING_CLASS in DEV_MNR_VAR_DEC; runs only when
	 * isDBIODep is on.
	 */
	private void deleteMnrVarDec(ResourceNodeVO inputVo) throws Exception {
		inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
		if(ConfigUtil.get_CfgMgr_isDBIODep()){
			UserDAO userDao = new UserDAO();
			Connection con = userDao.getConnection();
			String withUr = "";
			String delete = " DELETE FROM DEV_MNR_VAR_DEC WHERE DECLARING_CLASS = ? " + withUr;

			if(ConfigUtil.get_CfgMgr_isDB2()){
				withUr = " WITH UR ";
			}else if(ConfigUtil.get_CfgMgr_isSybase()){
				delete = " DELETE FROM DEV_MNR_VAR_DEC WHERE DECLARING_CLASS = ? ";
			}

			PreparedStatement psmt = null;
			try{
				psmt = con.prepareStatement(delete);
				ArrayList deleteHostVal = new ArrayList();

				String rscPath = inputVo.getResourcePath();
				String[] path = rscPath.split("/");
				String nPath = "";

				for(int i = 0; i < path.length; i++){
					nPath += (path[i] + ".");
				}
				deleteHostVal.add(nPath + inputVo.getPhysicalName());

				DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
			}finally{
				if(psmt != null) psmt.close();	
			}
		}
	}

	/**
	 * Unlike the other row deletions, this runs whatever the isDBIODep setting. It matches the
	 * lock row by an id rebuilt from path, name and type, not by the node's stored resource id.
	 */
	private void deleteLockStatus(ResourceNodeVO inputVo) throws SQLException {
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();
		String withUr = "";
		String delete = " DELETE FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = ? "+ withUr;
		if(ConfigUtil.get_CfgMgr_isDB2()){
			withUr = " WITH UR ";
		}
		else if(ConfigUtil.get_CfgMgr_isSybase()){
			delete = " DELETE DEV_RSC_LOC_ST WHERE RESOURCE_ID = ? "; 
		}

		PreparedStatement psmt = null;
		try{
			psmt = con.prepareStatement(delete);
			ArrayList deleteHostVal = new ArrayList();

			String rscId = null;
			
			// For OTHER nodes with no resource path, "etc" stands in for the path so the generated
			// id still has a path part; every other type passes its path through as is.
			if (inputVo.getResourceType().equals("OTHER")) {
				String resourcePath = inputVo.getResourcePath();
				if (resourcePath == null) {
					resourcePath = "etc";
				}

				// The key comes from genResourceGuid, so it matches the lock row only if the row
				// was stored under an id made the same way.
				rscId = SystemUtil.genResourceGuid(resourcePath, inputVo.getPhysicalName(), inputVo.getResourceType());
			} else {
				rscId = SystemUtil.genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(), inputVo.getResourceType());
			}

			deleteHostVal.add(rscId);

			DBUtil.insertOrUpdateExecuteQuery(psmt, con, delete, deleteHostVal);
		}finally{
			DBUtil.tryClose(psmt);
			if(psmt != null) psmt.close();	
		}
	}

	/**
	 * Restores and cleans files after a failed standalone delete. The first pass copies backups
	 * back over the deleted files; the second pass deletes the backup files of every node.
	 */
	public String resourceFileWorkForFail(ResourceNodeVL contentVl, String appNm, String servcieGroupName) {
		logger.info("[ResourcesDelete] resourceFileWorkForFail() - ResourcesDelete resourceFileWork start");
		String retMapString = null;
		try {
			logger.info("[ResourcesDelete] resourceFileWorkForFail() - resourceFileWork for rollback");
			// A null list throws at size() and is caught below, so nothing is restored in that
			// case.
			for (int i = 0; i < contentVl.size(); i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO)contentVl.getItem(i);
				String resourceType = inputVo.getResourceType();
				String resourcePath = inputVo.getResourcePath();
				String physicalName = inputVo.getPhysicalName();
				// Files are copied back only outside a multi-node environment; the backup deletion
				// in the second pass runs in both cases.
				if(ConfigUtil.get_CfgMgr_MultiNodeEnv()) {
				} else {
					if("JAVA".equals(resourceType) || "DATA_OBJECT".equals(resourceType) 
							|| "DATA_OBJECT_FACTORY".equals(resourceType) || "SERVICE_OBJECT".equals(resourceType)
							|| "BIZ_OBJECT".equals(resourceType) || "JOB_OBJECT".equals(resourceType)
							|| "DTO".equals(resourceType) || "MESSAGE".equals(resourceType)){
						WasFileUtil.copyBackupFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "commit");
						WasFileUtil.copyBackupFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "deploy");
						WasFileUtil.copyBakMetaFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName);
					} else if("DEPENDENCY".equals(resourceType)){
	
					} else if("OTHER".equals(resourceType)){
						if(inputVo.get("ADD_TO_CLASSPATH") != null 
								&& (Boolean) inputVo.get("ADD_TO_CLASSPATH")) {
							WasFileUtil.copyBakFilesForOtherCp((String)inputVo.get("RESOURCE_DIV"), resourcePath, physicalName, appNm, servcieGroupName);
						} else {
							WasFileUtil.copyBakFilesForOther((String)inputVo.get("RESOURCE_DIV"), resourcePath, physicalName, appNm, servcieGroupName);
						}
					}
				}
			}
			// The second pass runs only after every copy-back has finished, so no backup is
			// removed before it has been used.
			Set<String> soSet = new HashSet<String>();
			Set<String> joSet = new HashSet<String>();
			for (int i = 0; i < contentVl.size(); i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO)contentVl.getItem(i);
				String resourceType = inputVo.getResourceType();
				String resourcePath = inputVo.getResourcePath();
				String physicalName = inputVo.getPhysicalName();

				// OTHER nodes use the extension-based backup removal, with the classpath variant
				// chosen by ADD_TO_CLASSPATH; all other types have their commit, deploy and meta
				// backups removed.
				if(resourceType.equals(ResourceBasicType.OTHER.value())){
					String extension = (String) inputVo.get("RESOURCE_DIV");
					if(inputVo.get("ADD_TO_CLASSPATH") != null 
							&& (Boolean) inputVo.get("ADD_TO_CLASSPATH")) {
						WasFileUtil.delteEtcCpBak(resourcePath, physicalName, extension, appNm, servcieGroupName);
					} else {
						WasFileUtil.deleteEtcBak(resourcePath, physicalName, extension, appNm, servcieGroupName);					
					}
				} else {
					if(ResourceBasicType.JOB_OBJECT.value().equals(inputVo.getResourceType())) {
						joSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}	
					if(ResourceBasicType.SERVICE_OBJECT.value().equals(inputVo.getResourceType())) {
						soSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "commit");
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "deploy");
					WasFileUtil.deleteBakMetaFiles(resourceType,resourcePath, physicalName, appNm, servcieGroupName);
				}
			}

			return retMapString;
		} catch(Exception e) {
			logger.severe("[ResourcesDelete] resourceFileWorkForFail() - Fail ResourceDelete fileWork: ", e);
			return null;
		}
	}
	
	/**
	 * Called after a successful standalone delete. It discards the backups made during the file
	 * phase without restoring anything, and for JOB_OBJECT nodes it also removes the job shell.
	 */
	public String resourceFileWorkForSuccess(ResourceNodeVL contentVl, String appNm, String servcieGroupName) {
		logger.info("[ResourcesDelete] resourceFileWorkForSuccess() - ResourcesDelete resourceFileWork start");
		String retMapString = null;
		try {
			logger.info("[ResourcesDelete] resourceFileWorkForSuccess() - resourceFileWork for success");
			Set<String> soSet = new HashSet<String>();
			Set<String> joSet = new HashSet<String>();
			for (int i = 0; i < contentVl.size(); i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO)contentVl.getItem(i);
				String resourceType = inputVo.getResourceType();
				String resourcePath = inputVo.getResourcePath();
				String physicalName = inputVo.getPhysicalName();

				if(resourceType.equals(ResourceBasicType.OTHER.value())){
					String extension = (String) inputVo.get("RESOURCE_DIV");
					if(inputVo.get("ADD_TO_CLASSPATH") != null 
							&& (Boolean) inputVo.get("ADD_TO_CLASSPATH")) {
						WasFileUtil.delteEtcCpBak(resourcePath, physicalName, extension, appNm, servcieGroupName);
					} else {
						WasFileUtil.deleteEtcBak(resourcePath, physicalName, extension, appNm, servcieGroupName);					
					}
				} else {
					if(ResourceBasicType.JOB_OBJECT.value().equals(inputVo.getResourceType())) {
						// The directory is GENERATE_JOB_SCRIPT_COMMIT_LOC, a file separator and
						// the resource path. If the setting is missing, the default "" with path
						// "batch/jobs" gives "/batch/jobs" on Unix.
						WasFileUtil.deleteJobShellForService(ConfigMgr.getString("GENERATE_JOB_SCRIPT_COMMIT_LOC", "")+File.separator+inputVo.getResourcePath(), inputVo.getPhysicalName(), appNm, servcieGroupName);
						joSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}	
					if(ResourceBasicType.SERVICE_OBJECT.value().equals(inputVo.getResourceType())) {
						soSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "commit");
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "deploy");
					WasFileUtil.deleteBakMetaFiles(resourceType,resourcePath, physicalName, appNm, servcieGroupName);
				}
			}
			return retMapString;
		} catch(Exception e) {
			logger.severe("[ResourcesDelete] resourceFileWorkForSuccess() - Fail ResourceDelete fileWork: ", e);
			return null;
		}
	}
	
	/**
	 * Used by a commit flow that called service() in commit mode and then failed. It copies back
	 * the backups of deleted nodes and then discards them, in the same two passes as
	 * resourceFileWorkForFail.
	 */
	public void resourceFileWorkRollbackForCommit(ResourcesCommitServiceDTO failInput, String appNm, String servcieGroupName) {
		logger.info("[ResourcesDelete] resourceFileWorkRollbackForCommit() - start");
		ResourceNodeVL contentVl = new ResourceNodeVL();
		// Nodes from the main delete array and from the dependency delete array are merged into
		// one list, so both kinds are restored the same way.
		if(failInput.getDelResourceNodeDTOArray() != null && failInput.getDelResourceNodeDTOArray().length > 0) {
			
			ResourceNodeDTO[] restoreDeleteRscNodeDtoArray = failInput.getDelResourceNodeDTOArray();
			
			for(int i = 0; i < restoreDeleteRscNodeDtoArray.length; i++) {
				ResourceNodeDTO restoreDeleteRscNodeDto = restoreDeleteRscNodeDtoArray[i];
				ResourceNodeVO resourceNodeVo = new ResourceNodeVO();
				resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(restoreDeleteRscNodeDto, resourceNodeVo);
				contentVl.add(resourceNodeVo);
			}					
		}

		// A null or empty array here just adds nothing; with both arrays empty, the passes below
		// do nothing.
		if(failInput.getDepDelResourceNodeDTOArray() != null && failInput.getDepDelResourceNodeDTOArray().length > 0) {

			ResourceNodeDTO[] restoreDependencyDeleteRscNodeDtoArray = failInput.getDepDelResourceNodeDTOArray();			
						
			for(int i = 0; i < restoreDependencyDeleteRscNodeDtoArray.length; i++) {
				ResourceNodeDTO restoreDependencyDeleteRscNodeDto = restoreDependencyDeleteRscNodeDtoArray[i];
				ResourceNodeVO resourceNodeVo = new ResourceNodeVO();
				resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(restoreDependencyDeleteRscNodeDto, resourceNodeVo);
				contentVl.add(resourceNodeVo);
			}					
		}

		try {
			logger.info("[ResourcesDelete] resourceFileWorkRollbackForCommit() - file RollBack start");
			for (int i = 0; i < contentVl.size(); i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO)contentVl.getItem(i);
				String resourceType = inputVo.getResourceType();
				String resourcePath = inputVo.getResourcePath();
				String physicalName = inputVo.getPhysicalName();
				// As in resourceFileWorkForFail, files are copied back only outside a multi-node
				// environment.
				if(ConfigUtil.get_CfgMgr_MultiNodeEnv()) {
				} else {
					if("JAVA".equals(resourceType) || "DATA_OBJECT".equals(resourceType)
							|| "SERVICE_OBJECT".equals(resourceType) || "DATA_OBJECT_FACTORY".equals(resourceType)
							|| "BIZ_OBJECT".equals(resourceType) || "JOB_OBJECT".equals(resourceType)
							|| "DTO".equals(resourceType) || "MESSAGE".equals(resourceType)){
						WasFileUtil.copyBackupFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "commit");
						WasFileUtil.copyBackupFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "deploy");
						WasFileUtil.copyBakMetaFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName);
					} else if("DEPENDENCY".equals(resourceType)){

					} else if("OTHER".equals(resourceType)){
						if(inputVo.get("ADD_TO_CLASSPATH") != null 
								&& (Boolean) inputVo.get("ADD_TO_CLASSPATH")) {
							WasFileUtil.copyBakFilesForOtherCp((String)inputVo.get("RESOURCE_DIV"), resourcePath, physicalName, appNm, servcieGroupName);
						} else {
							WasFileUtil.copyBakFilesForOther((String)inputVo.get("RESOURCE_DIV"), resourcePath, physicalName, appNm, servcieGroupName);
						}
					}
				}
			}
			Set<String> soSet = new HashSet<String>();
			Set<String> joSet = new HashSet<String>();
			// Any exception is logged and not rethrown. Nodes after the failing one keep their
			// backups, and earlier copy-backs are not undone.
			for (int i = 0; i < contentVl.size(); i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO)contentVl.getItem(i);
				String resourceType = inputVo.getResourceType();
				String resourcePath = inputVo.getResourcePath();
				String physicalName = inputVo.getPhysicalName();

				if(resourceType.equals(ResourceBasicType.OTHER.value())){
					String extension = (String) inputVo.get("RESOURCE_DIV");
					if(inputVo.get("ADD_TO_CLASSPATH") != null 
							&& (Boolean) inputVo.get("ADD_TO_CLASSPATH")) {
						WasFileUtil.delteEtcCpBak(resourcePath, physicalName, extension, appNm, servcieGroupName);
					} else {
						WasFileUtil.deleteEtcBak(resourcePath, physicalName, extension, appNm, servcieGroupName);					
					}
				} else {
					if(ResourceBasicType.JOB_OBJECT.value().equals(inputVo.getResourceType())) {
						joSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}	
					if(ResourceBasicType.SERVICE_OBJECT.value().equals(inputVo.getResourceType())) {
						soSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "commit");
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "deploy");
					WasFileUtil.deleteBakMetaFiles(resourceType,resourcePath, physicalName, appNm, servcieGroupName);
				}
			}

			logger.info("[ResourcesDelete] resourceFileWorkRollbackForCommit() - file RollBack end");
			logger.info("[ResourcesDelete] resourceFileWorkRollbackForCommit() - end ");

		} catch(Exception e) {
			logger.severe("[ResourcesDelete] resourceFileWorkRollbackForCommit() - Fail ResourceDelete fileWork Rollback: ", e);
		}
	}

	/**
	 * Used by a commit flow after it commits. It discards the backups of the deleted and
	 * dependency-deleted nodes, removing job shells as resourceFileWorkForSuccess does.
	 */
	public void resourceFileWorkSuccessForCommit(ResourcesCommitServiceDTO successInput, String appNm, String servcieGroupName) {
		logger.info("[ResourcesDelete] resourceFileWorkSuccessForCommit() - start");
		ResourceNodeVL contentVl = new ResourceNodeVL();
		// Both arrays are merged into one list exactly as in resourceFileWorkRollbackForCommit.
		if(successInput.getDelResourceNodeDTOArray() != null && successInput.getDelResourceNodeDTOArray().length > 0) {
			
			ResourceNodeDTO[] successDeleteRscNodeDtoArray = successInput.getDelResourceNodeDTOArray();
			
			for(int i = 0; i < successDeleteRscNodeDtoArray.length; i++) {
				ResourceNodeDTO successDeleteRscNodeDto = successDeleteRscNodeDtoArray[i];
				ResourceNodeVO resourceNodeVo = new ResourceNodeVO();
				resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(successDeleteRscNodeDto, resourceNodeVo);
				contentVl.add(resourceNodeVo);
			}					
		}

		if(successInput.getDepDelResourceNodeDTOArray() != null && successInput.getDepDelResourceNodeDTOArray().length > 0) {

			ResourceNodeDTO[] restoreDependencyDeleteRscNodeDtoArray = successInput.getDepDelResourceNodeDTOArray();			
						
			for(int i = 0; i < restoreDependencyDeleteRscNodeDtoArray.length; i++) {
				ResourceNodeDTO restoreDependencyDeleteRscNodeDto = restoreDependencyDeleteRscNodeDtoArray[i];
				ResourceNodeVO resourceNodeVo = new ResourceNodeVO();
				resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(restoreDependencyDeleteRscNodeDto, resourceNodeVo);
				contentVl.add(resourceNodeVo);
			}					
		}

		try {
			logger.info("[ResourcesDelete] resourceFileWorkSuccessForCommit() - resourceFileWork for success commit");
			Set<String> soSet = new HashSet<String>();
			Set<String> joSet = new HashSet<String>();
			// An exception stops the loop and is only logged, so backups of the remaining nodes
			// stay on disk.
			for (int i = 0; i < contentVl.size(); i++) {
				ResourceNodeVO inputVo = (ResourceNodeVO)contentVl.getItem(i);
				String resourceType = inputVo.getResourceType();
				String resourcePath = inputVo.getResourcePath();
				String physicalName = inputVo.getPhysicalName();

				if(resourceType.equals(ResourceBasicType.OTHER.value())){
					String extension = (String) inputVo.get("RESOURCE_DIV");
					if(inputVo.get("ADD_TO_CLASSPATH") != null 
							&& (Boolean) inputVo.get("ADD_TO_CLASSPATH")) {
						WasFileUtil.delteEtcCpBak(resourcePath, physicalName, extension, appNm, servcieGroupName);
					} else {
						WasFileUtil.deleteEtcBak(resourcePath, physicalName, extension, appNm, servcieGroupName);					
					}
				} else {
					if(ResourceBasicType.JOB_OBJECT.value().equals(inputVo.getResourceType())) {
						// The directory is built the same way as in resourceFileWorkForSuccess,
						// from GENERATE_JOB_SCRIPT_COMMIT_LOC, a separator and the resource path.
						WasFileUtil.deleteJobShellForService(ConfigMgr.getString("GENERATE_JOB_SCRIPT_COMMIT_LOC", "")+File.separator+inputVo.getResourcePath(), inputVo.getPhysicalName(), appNm, servcieGroupName);
						joSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}	
					if(ResourceBasicType.SERVICE_OBJECT.value().equals(inputVo.getResourceType())) {
						soSet.add(inputVo.getResourcePath().replace('/', '.') + '.' + inputVo.getPhysicalName());
					}
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "commit");
					WasFileUtil.deleteBakFiles(resourceType, resourcePath, physicalName, appNm, servcieGroupName, "deploy");
					WasFileUtil.deleteBakMetaFiles(resourceType,resourcePath, physicalName, appNm, servcieGroupName);
				}
			}
		} catch(Exception e) {
			logger.severe("[ResourcesDelete] resourceFileWorkSuccessForCommit() - Fail ResourceDelete fileWork for success commit: ", e);
		}
	}
}
