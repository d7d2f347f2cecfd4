/*
 * Runs a resource commit that deletes and updates resources inside one database transaction. It
 * begins a transaction and calls the ResourcesDelete sub-service when the input carries delete
 * nodes, then the ResourcesUpdate sub-service when it carries modified contents. Both receive the
 * same input DTO. Their result arrays are merged into one ResourcesCommitServiceDTO. The
 * serviceCallCheck field records which sub-services ran, and that value picks the branch that
 * commits or rolls back from their success flags. After a commit, or after a rollback, the
 * matching file-work method is called on each sub-service that took part.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCommitServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;

/*
 * 리소스 삭제/변경 서비스를 수행하고 그 결과에 따라 db commit 또는 rollback 한다.
 */
public class ResourcesCommit implements ServiceObject {
	/**
	 * Replaced with the current ServiceLogger logger at the start of every service call, so
	 * logging uses that call's logger.
	 */
	ProObjectLogger logger = null;
	/**
	 * Records which sub-services ran: the delete branch adds 1 and the update branch adds 2. A
	 * value of 1 means delete only, 2 means update only and 3 means both. The field starts at 0,
	 * and the decision step treats 0 as no input.
	 */
	int serviceCallCheck = 0;

	/**
	 * @service
	 * id : ResourcesCommit
	 * name : ResourcesCommit
	 * input : ResourcesCommitServiceDTO
	 * output : ResourcesCommitServiceDTO
	 * @throws Throwable
	 */
	ResourcesDelete resourcesDeleteService = new ResourcesDelete();
	/**
	 * The two sub-service instances are held as fields because, after the commit or rollback,
	 * their file-work methods are called on the same objects that produced the outputs.
	 */
	ResourcesUpdate resourcesUpdateService = new ResourcesUpdate();
	/**
	 * Sends the input to the delete and/or update sub-services and builds one output from their
	 * results. The success of the whole call depends only on each sub-service's getIsSuccess, and
	 * the method commits or rolls back the transaction it began. The failure arrays are copied
	 * into the output but do not decide that outcome.
	 */
	@Override
	public Object service(Object input) throws Throwable {
		// The logger is fetched before anything else, because every later step, including the
		// early log of the input, goes through it.
		this.logger = ServiceLogger.getLogger();		
		logger.info("*********************************** ");
		logger.info("ResourcesCommit Service Start !!!!!!! ");
		logger.info("*********************************** ");
		
		// --------------------------------------------------------------------------------
		// 1-1.입력변수 저장하기
		// --------------------------------------------------------------------------------
		// ResourcesCommitServiceDTO ==> inputDTO
		ResourcesCommitServiceDTO inputDTO = (ResourcesCommitServiceDTO) input;
		logger.info("============================================");
		logger.info("inputDTO Infomation : " + "\n" + inputDTO);
		logger.info("============================================");
		
		// userId and passwd are copied back into the output. applicationName and serviceGroupName
		// are only passed to the sub-services' file-work methods after the commit decision.
		String userId = inputDTO.getUserId();
		String passwd = inputDTO.getPasswd();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupName = inputDTO.getServiceGroupName();
		
		// --------------------------------------------------------------------------------
		// 1-2.트랜젝션 시작
		// --------------------------------------------------------------------------------
		TxMgr.getInstance().begin();
		
		// Each sub-service output stays null when its branch is skipped. The decision step only
		// reads the output whose bit was added to serviceCallCheck, so a null here is never
		// dereferenced.
		ResourcesCommitServiceDTO resourcesDeleteServiceOutputDTO = null;
		ResourcesCommitServiceDTO resourcesUpdateServiceOutputDTO = null;
		// 1-3.출력변수 선언하기
		ResourcesCommitServiceDTO outputDTO = new ResourcesCommitServiceDTO();
		// Check-in entries from both sub-services are gathered here and appended to the output
		// only after both have run. Delete entries therefore always come before update entries.
		ArrayList totalToBeCheckedInList = new ArrayList();
		// Revision-discord entries come only from the update sub-service.
		ArrayList totalRevisionDiscordList = new ArrayList();
		
		//서비스 수행중인 서비스의 요청정보 가져오기
		ServiceManager.getCurrentRequestContext(); 
		
		// --------------------------------------------------------------------------------
		// 1-4-0.Resource 삭제값이 있으면 ResourcesDelete 서비스를 수행한다..
		// --------------------------------------------------------------------------------
		if (inputDTO.getDelResourceNodeDTOArray() != null && inputDTO.getDelResourceNodeDTOArray().length > 0) {
			
			
			// ResourcesDelete 서비스 호출
			resourcesDeleteServiceOutputDTO = (ResourcesCommitServiceDTO) resourcesDeleteService.service(inputDTO);
			ResourceNodeDTO[] ouputDelArray = null;
			ResourceNodeDTO[] ouputDependencyDelArray = null;
			ResourceContentDTO[] deleteToBeCheckedIn = null;
			
			// Copies the nodes that the delete sub-service reports as deleted into the combined
			// output. A null or empty array adds nothing.
			if (resourcesDeleteServiceOutputDTO.getDelResourceNodeDTOArray() != null && resourcesDeleteServiceOutputDTO.getDelResourceNodeDTOArray().length > 0) {
				ouputDelArray = resourcesDeleteServiceOutputDTO.getDelResourceNodeDTOArray();
				for(int i=0; i<ouputDelArray.length; i++)
					outputDTO.addDelResourceNodeDTOArray(ouputDelArray[i]);
			}
			// Copies the dependent nodes that were deleted along with the requested ones into
			// their own output array.
			if (resourcesDeleteServiceOutputDTO.getDepDelResourceNodeDTOArray() != null && resourcesDeleteServiceOutputDTO.getDepDelResourceNodeDTOArray().length > 0) {
				ouputDependencyDelArray = resourcesDeleteServiceOutputDTO.getDepDelResourceNodeDTOArray();
				for(int i=0; i<ouputDependencyDelArray.length; i++)
					outputDTO.addDepDelResourceNodeDTOArray(ouputDependencyDelArray[i]);
			}
			
			// Check-in entries are held in the shared list rather than added directly, so they can
			// be merged with the update results later.
			if (resourcesDeleteServiceOutputDTO.getToBeCheckedInResourceContentDTOArray() != null && resourcesDeleteServiceOutputDTO.getToBeCheckedInResourceContentDTOArray().length > 0) {
				deleteToBeCheckedIn = resourcesDeleteServiceOutputDTO.getToBeCheckedInResourceContentDTOArray();
				for(int i=0; i<deleteToBeCheckedIn.length; i++)
					totalToBeCheckedInList.add(deleteToBeCheckedIn[i]);
			}
			
			// Failed deletions are passed through to the output for the caller. They do not
			// trigger a rollback by themselves; the rollback is decided by the delete output's
			// getIsSuccess.
			if( resourcesDeleteServiceOutputDTO.getDelFailResourceNodeDTOArray() != null && resourcesDeleteServiceOutputDTO.getDelFailResourceNodeDTOArray().length > 0 ) {
				
				ResourceNodeDTO[] commitDelFailResourceNodeDTOArray = resourcesDeleteServiceOutputDTO.getDelFailResourceNodeDTOArray();
				for(int i=0; i<commitDelFailResourceNodeDTOArray.length; i++) {
					outputDTO.addDelFailResourceNodeDTOArray( commitDelFailResourceNodeDTOArray[i] );
				}
			}
			// Adds 1 whenever the delete sub-service returned, even if it reported failure. The
			// decision step then knows the delete output exists and must be checked.
			serviceCallCheck++;
		} else {
			// With no delete nodes, serviceCallCheck keeps its delete bit unset and the delete
			// output stays null.
			logger.info("[ResourcesCommit] service() - ResourcesDelete Input zero ");
	        logger.info("[ResourcesCommit] service() - ResourcesDelete Service Skip !!!!!!! ");
		}

		// --------------------------------------------------------------------------------
		// 1-4-0.Resource 변경값이 있으면 ResourcesUpdate 서비스를 수행한다..
		// --------------------------------------------------------------------------------
		if (inputDTO.getModResourceContentDTOArray() != null && inputDTO.getModResourceContentDTOArray().length > 0) {
			
			// ResourcesUpdate 서비스 호출
			resourcesUpdateServiceOutputDTO = (ResourcesCommitServiceDTO) resourcesUpdateService.service(inputDTO);
			ResourceContentDTO[] outputUpdateModArray = null;
			ResourceContentDTO[] updateToBeCheckedIn = null;
			ResourceContentDTO[] updateRevisionDiscord = null;
			// Copies the contents that the update sub-service reports as modified into the
			// combined output.
			if (resourcesUpdateServiceOutputDTO.getModResourceContentDTOArray() != null && resourcesUpdateServiceOutputDTO.getModResourceContentDTOArray().length > 0) {
				outputUpdateModArray = resourcesUpdateServiceOutputDTO.getModResourceContentDTOArray();
				for(int i=0; i<outputUpdateModArray.length; i++)
					outputDTO.addModResourceContentDTOArray(outputUpdateModArray[i]);
				
			}
			if (resourcesUpdateServiceOutputDTO.getDepModResourceContentDTOArray() != null && resourcesUpdateServiceOutputDTO.getDepModResourceContentDTOArray().length > 0) {
				// The same local array variable is reused here for the dependent modifications,
				// which go to a separate output array.
				outputUpdateModArray = resourcesUpdateServiceOutputDTO.getDepModResourceContentDTOArray();
				for(int i=0; i<outputUpdateModArray.length; i++)
					outputDTO.addDepModResourceContentDTOArray(outputUpdateModArray[i]);
			}
			
			if (resourcesUpdateServiceOutputDTO.getToBeCheckedInResourceContentDTOArray() != null && resourcesUpdateServiceOutputDTO.getToBeCheckedInResourceContentDTOArray().length > 0) {
				updateToBeCheckedIn = resourcesUpdateServiceOutputDTO.getToBeCheckedInResourceContentDTOArray();
				for(int i=0; i<updateToBeCheckedIn.length; i++)
					totalToBeCheckedInList.add(updateToBeCheckedIn[i]);
			}
			
			// Revision-discord entries from the update sub-service are staged in the shared list
			// and appended after both sub-services finish.
			if (resourcesUpdateServiceOutputDTO.getRevisionDiscordListResourceContentDTOArray() != null && resourcesUpdateServiceOutputDTO.getRevisionDiscordListResourceContentDTOArray().length > 0) {
				updateRevisionDiscord = resourcesUpdateServiceOutputDTO.getRevisionDiscordListResourceContentDTOArray();
				for(int i=0; i<updateRevisionDiscord.length; i++)
					totalRevisionDiscordList.add(updateRevisionDiscord[i]);
			}
			
			// Failed modifications are passed through to the output. As with deletes, the commit
			// decision uses getIsSuccess, not this array.
			if( resourcesUpdateServiceOutputDTO.getModFailResourceContentDTOArray() != null && resourcesUpdateServiceOutputDTO.getModFailResourceContentDTOArray().length > 0 ) {
				
				ResourceContentDTO[] commitModeFailResourceContentDTOArray = resourcesUpdateServiceOutputDTO.getModFailResourceContentDTOArray();
				for(int i=0; i<commitModeFailResourceContentDTOArray.length; i++)
					outputDTO.addModFailResourceContentDTOArray( commitModeFailResourceContentDTOArray[i] );
			}
			// Adds 2 whenever the update sub-service returned. For example, a request carrying
			// both deletes and modifications ends with 1 + 2 = 3.
			serviceCallCheck +=2;
		} else {
			logger.info("[ResourcesCommit] service() - ResourcesUpdate Input zero ");
	        // With no modified contents, the update bit stays unset and the update output stays
	        // null.
	        logger.info("[ResourcesCommit] service() - ResourcesUpdate Service Skip !!!!!!! ");
		}
		
		// --------------------------------------------------------------------------------
		// 1-5.Delet Update 서비스 수행 후 .. 체크아웃중인 리소스 리스트 추가한다.
		// --------------------------------------------------------------------------------
		if(totalToBeCheckedInList.size() > 0) {
			// Appends in list order: delete-derived entries first, then update-derived ones.
			for(int i=0; i<totalToBeCheckedInList.size(); i++) {
				outputDTO.addToBeCheckedInResourceContentDTOArray((ResourceContentDTO)totalToBeCheckedInList.get(i));
			}
		}
		
		if(totalRevisionDiscordList.size() > 0) {
			for(int i=0; i<totalRevisionDiscordList.size(); i++) {
				// Casts each staged entry back to ResourceContentDTO, since the list is a raw
				// ArrayList.
				outputDTO.addRevisionDiscordListResourceContentDTOArray((ResourceContentDTO)totalRevisionDiscordList.get(i));
			}
		}
		// The caller's credentials are echoed into the output on every path that reaches the
		// decision step.
		outputDTO.setUserId( userId );
		outputDTO.setPasswd( passwd );
		
		// --------------------------------------------------------------------------------
		// 1-5.Delet Update 서비스 수행결과에 따른 커밋 롤백 결정
		// --------------------------------------------------------------------------------
		
		if(serviceCallCheck > 0) {
			// A value of 3 means both sub-services ran, and both must report success for the
			// commit to happen.
			if(serviceCallCheck == 3) {
				if(resourcesDeleteServiceOutputDTO.getIsSuccess() && resourcesUpdateServiceOutputDTO.getIsSuccess()) {
					outputDTO.setIsSuccess(true);
					// Delete's file work is finalised after the DB commit has returned, as on the
					// delete-only path.
					TxMgr.getInstance().commit();
					// These logs are written after the commit has returned, so they record a
					// transaction that is already committed.
					logger.info("============================================");
		        	logger.info("Commit Service DELETE && UPDATE commit !!!!!!! ");
		        	logger.info("outputDTO Infomation : " + "\n" + outputDTO);
		        	logger.info("============================================");
		        	// Only the delete sub-service's file work is finalised here. It runs after the
		        	// commit, so a failure inside it cannot undo the committed database changes.
		        	resourcesDeleteService.resourceFileWorkSuccessForCommit(resourcesDeleteServiceOutputDTO, applicationName, serviceGroupName);
		        	logger.info("Commit Service commit !!!!!!! ");
		        	logger.info("*********************************** ");
		        	logger.info("Commit Service End !!!!!!! ");
		        	logger.info("*********************************** ");
		        	return outputDTO;
				}else {
					// When either sub-service failed, the error message is taken from the update
					// output, whichever sub-service failed.
					outputDTO.setIsSuccess(false);
					outputDTO.setErrorMsg(resourcesUpdateServiceOutputDTO.getErrorMsg());
		        	// The database rollback comes first, then the file-work rollbacks below undo
		        	// each sub-service's file changes using the outputs it returned.
		        	TxMgr.getInstance().rollback();
		        	logger.info("============================================");
		        	logger.info("DB PROCESS DELETE || UPDATE FAIL !!!!!!! ");
		        	logger.info("============================================");
		        	
		        	logger.info("Commit Service rollback start !!!!!!! ");
		    		
					// Both sub-services ran, so both file-work rollbacks are invoked: delete
					// first, then update.
					resourcesDeleteService.resourceFileWorkRollbackForCommit(resourcesDeleteServiceOutputDTO, applicationName, serviceGroupName);
					resourcesUpdateService.resourceFileWorkRollbackForCommit(resourcesUpdateServiceOutputDTO, applicationName, serviceGroupName);
					
					// --------------------------------------------------------------------------------
					// 5-4.outputDTO 확인
					// --------------------------------------------------------------------------------
					logger.info("outputDTO Infomation : " + "\n" + outputDTO);

					// --------------------------------------------------------------------------------
					// 5-5.Rollback 처리결과 로그 출력후 서비스 종료
					// --------------------------------------------------------------------------------
					logger.info("Commit Service rollback end !!!!!!! ");
		        	logger.info("*********************************** ");
		        	logger.info("Commit Service End !!!!!!! ");
		        	logger.info("*********************************** ");
		        	return outputDTO;
				}
			} else if(serviceCallCheck == 2) {
				// A value of 2 means only the update ran, so only the update output is non-null
				// and checked.
				if(resourcesUpdateServiceOutputDTO.getIsSuccess()) {
					outputDTO.setIsSuccess(true);
					// On this update-only commit, no file-work method is called afterwards, unlike
					// the paths that involve a delete.
					TxMgr.getInstance().commit();
					logger.info("============================================");
		        	logger.info("Commit Service UPDATE Only commit !!!!!!! ");
		        	logger.info("outputDTO Infomation : " + "\n" + outputDTO);
		        	logger.info("============================================");
		        	logger.info("Commit Service commit !!!!!!! ");
		        	logger.info("*********************************** ");
		        	logger.info("Commit Service End !!!!!!! ");
		        	logger.info("*********************************** ");
		        	return outputDTO;
				}else {
					// The update's own error message is forwarded to the caller on this failure.
					outputDTO.setIsSuccess(false);
					outputDTO.setErrorMsg(resourcesUpdateServiceOutputDTO.getErrorMsg());
		        	TxMgr.getInstance().rollback();
		        	logger.info("============================================");
		        	logger.info("DB PROCESS UPDATE FAIL !!!!!!! ");
		        	logger.info("============================================");
		        	
		        	logger.info("Commit Service rollback start !!!!!!! ");
		    		
					// Only the update's file work is rolled back, since the delete sub-service did
					// not run.
					resourcesUpdateService.resourceFileWorkRollbackForCommit(resourcesUpdateServiceOutputDTO, applicationName, serviceGroupName);
					
					// --------------------------------------------------------------------------------
					// 5-4.outputDTO 확인
					// --------------------------------------------------------------------------------
					logger.info("outputDTO Infomation : " + "\n" + outputDTO);

					// --------------------------------------------------------------------------------
					// 5-5.Rollback 처리결과 로그 출력후 서비스 종료
					// --------------------------------------------------------------------------------
					logger.info("Commit Service rollback end !!!!!!! ");
		        	logger.info("*********************************** ");
		        	logger.info("Commit Service End !!!!!!! ");
		        	logger.info("*********************************** ");
		        	return outputDTO;
				}
			} else {
				// The remaining positive value is 1, meaning delete only, so just the delete
				// output is read.
				if(resourcesDeleteServiceOutputDTO.getIsSuccess()) {
					outputDTO.setIsSuccess(true);
					TxMgr.getInstance().commit();
					logger.info("============================================");
		        	logger.info("Commit Service DELETE Only commit !!!!!!! ");
		        	logger.info("outputDTO Infomation : " + "\n" + outputDTO);
		        	logger.info("============================================");
		        	// Finalises the delete's file work after the commit returns, the same as the
		        	// combined path.
		        	resourcesDeleteService.resourceFileWorkSuccessForCommit(resourcesDeleteServiceOutputDTO, applicationName, serviceGroupName);
		        	logger.info("Commit Service commit !!!!!!! ");
		        	logger.info("*********************************** ");
		        	logger.info("Commit Service End !!!!!!! ");
		        	logger.info("*********************************** ");
		        	return outputDTO;
				}else {
					// This branch sets no error message, so the caller sees isSuccess false with
					// the error message left unset by this method.
					outputDTO.setIsSuccess(false);
		        	TxMgr.getInstance().rollback();
		        	logger.info("============================================");
		        	logger.info("DB PROCESS DELETE FAIL !!!!!!! ");
		        	logger.info("============================================");
		        	
		        	logger.info("Commit Service rollback start !!!!!!! ");
		    		
					// Undoes only the delete's file work after the database rollback.
					resourcesDeleteService.resourceFileWorkRollbackForCommit(resourcesDeleteServiceOutputDTO, applicationName, serviceGroupName);
					
					// --------------------------------------------------------------------------------
					// 5-4.outputDTO 확인
					// --------------------------------------------------------------------------------
					logger.info("outputDTO Infomation : " + "\n" + outputDTO);

					// --------------------------------------------------------------------------------
					// 5-5.Rollback 처리결과 로그 출력후 서비스 종료
					// --------------------------------------------------------------------------------
					logger.info("Commit Service rollback end !!!!!!! ");
		        	logger.info("*********************************** ");
		        	logger.info("Commit Service End !!!!!!! ");
		        	logger.info("*********************************** ");
		        	return outputDTO;
				}
			} 
		}else {
			// Reached when serviceCallCheck is 0, meaning neither array had entries. The call
			// reports failure with a fixed message.
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg("No Input data");
        	logger.info("============================================");
        	logger.info("No Input data !!!!!!! ");
        	logger.info("============================================");
        	
        	logger.info("Commit Service rollback start !!!!!!! ");
    		// The transaction begun at the start is rolled back even though nothing was written,
    		// so it is not left open.
    		TxMgr.getInstance().rollback();
			
			// --------------------------------------------------------------------------------
			// 5-2.입력변수 확인
			// --------------------------------------------------------------------------------
        	logger.info("inputDTO Infomation : " + "\n" + inputDTO);
        	logger.info("============================================");
        	// --------------------------------------------------------------------------------
			// 5-4.outputDTO 확인
			// --------------------------------------------------------------------------------
        	logger.info("outputDTO Infomation : " + "\n" + outputDTO);

			// --------------------------------------------------------------------------------
			// 5-5.Rollback 처리결과 로그 출력후 서비스 종료
			// --------------------------------------------------------------------------------
        	logger.info("Commit Service rollback end !!!!!!! ");
			logger.info("*********************************** ");
    		logger.info("Commit Service End !!!!!!! ");
    		logger.info("*********************************** ");
    		return outputDTO;	
		}
		
	}

}
