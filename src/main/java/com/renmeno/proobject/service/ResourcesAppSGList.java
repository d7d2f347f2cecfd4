/*
 * Lists application and service group pairs after checking the caller's user id and password. When
 * authentication succeeds and the first resource info asks for the service group type, every row
 * from ResourceDAS.getAppList is copied field by field into the output. Any other resource type
 * yields an empty but successful list. A failed authentication is thrown and then handled by the
 * same catch block, which rolls back the transaction and reports failure.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.AppServiceGroupVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.AppServiceGroupVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.AppSGListServiceDTO;
import com.renmeno.proobject.devserver.dto.AppServiceGroupDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.service.ServiceObject;

public class ResourcesAppSGList implements ServiceObject {
	ProObjectLogger logger = null;
	
	/**
	 * Set by each authentication call and read in the catch block to decide whether the error
	 * message is user_auth_fail. Being a field, it keeps its value on the instance between calls.
	 */
	boolean auth_success;
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		logger.info("[debug] *********************************** ");
		logger.info("[debug] UsersAppSGList Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");

		AppSGListServiceDTO inputDTO = (AppSGListServiceDTO) input;
		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
		logger.info("[debug] ============================================");
		AppSGListServiceDTO outputDTO = new AppSGListServiceDTO();
		// Passed to getAppList with no values set, so the query gets no filter from the input.
		AppServiceGroupVO inputVo = new AppServiceGroupVO();
		AppServiceGroupVL dbResultVl = null ;
		TxMgr.getInstance().begin();
		try {
	    		auth_success = ResourceDAS.authUser(inputDTO.getUserId(),inputDTO.getPasswd());
				if (auth_success) {
					String resourceType = null;
					// Only the first resource info element is consulted.
					resourceType = inputDTO.getResourceInfoDTOArray(0).getResourceType();
					if (resourceType != null && resourceType.equals(ResourceBasicType.SERVICE_GROUP.value())) {
						dbResultVl = ResourceDAS.getAppList(inputVo);
					}
					if (dbResultVl != null && dbResultVl.size() > 0 ) {
						logger.info("[DEBUG] resultData Count  : " + dbResultVl.size() );
						for (int i = 0; i < dbResultVl.size(); i++) {
							AppServiceGroupDTO outputDto = new AppServiceGroupDTO();
							AppServiceGroupVO outputVo  = (AppServiceGroupVO) (dbResultVl.get(i));
							outputDto.setAppResourceId(outputVo.getAppResourceId());
							outputDto.setApplicationName(outputVo.getApplicationName());
							outputDto.setSgResourceId(outputVo.getSgResourceId());
							outputDto.setServiceGroupName(outputVo.getServiceGroupName());
							outputDTO.addAppServiceGroupDTOArray(outputDto);
						}
					}
				} else {
					// Thrown only to reach the catch block, which turns it into a failure result
					// instead of passing it to the caller.
					throw new RuntimeException("User_auth_fail!");
				}
				logger.info("[debug] ============================================");
				logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
				logger.info("[debug] ============================================");
				outputDTO.setIsSuccess(true);
				TxMgr.getInstance().commit();
				logger.info("[debug] UsersAppSGList Service Commit !!!!!!! ");
				logger.info("[debug] *********************************** ");
				logger.info("[debug] UsersAppSGList Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");
				return outputDTO;
		} catch (Exception e) {
			e.printStackTrace();
			outputDTO.setIsSuccess(false);
			// Errors after a successful authentication leave the error message unset, so callers
			// see only isSuccess false.
			if (!auth_success) {
				outputDTO.setErrorMsg("user_auth_fail");
			}
			TxMgr.getInstance().rollback();
			logger.info("[debug] UsersAppSGList Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] UsersAppSGList Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}
		
	}
	
}
