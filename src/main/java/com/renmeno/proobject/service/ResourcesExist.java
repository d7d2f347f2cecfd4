/*
 * Reports whether a resource described by the caller already exists, returning the status string
 * from ResourceDAS.selectExistYn in a single output resource node. service() converts the first
 * input resource node to a VO and overlays the group and application ids and names from the
 * top-level DTO. It clears the resource id and runs the query in a TxMgr transaction. A missing or
 * empty node array rolls back and returns an error message; an Exception rolls back and returns
 * isSuccess false with no message.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesExistServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class ResourcesExist implements ServiceObject {
	ProObjectLogger logger = null;

	@Override
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		logger.info("[debug] *********************************** ");
		logger.info("[debug] ResourcesExist Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");

		ResourcesExistServiceDTO inputDTO = (ResourcesExistServiceDTO)input;		
		ResourcesExistServiceDTO outputDTO = new ResourcesExistServiceDTO();
		
		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
		logger.info("[debug] ============================================");
		
		String userId = inputDTO.getUserId();
		inputDTO.getPasswd();
		String applicationId = inputDTO.getApplicationId();
		String serviceGroupName = inputDTO.getServiceGroupName();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId = inputDTO.getServiceGroupId();
		
		TxMgr.getInstance().begin();
		try {
			SimpleBuffer params = new SimpleBuffer();
			params.set("USER_ID", userId);
			
			SimpleBuffer result = new SimpleBuffer(true);	
			
			ResourceNodeDTO inputResourceNodeDto	= null;
			
			// Rolls back and returns before index 0 is read; this is the only failure path that
			// sets errorMsg.
			if(inputDTO.getResourceNodeDTOArray() == null || inputDTO.getResourceNodeDTOArray().length<= 0){
				outputDTO.setErrorMsg("ResourceInfo Not valid.");
				outputDTO.setIsSuccess(false);	
				TxMgr.getInstance().rollback();
				logger.info("[debug] ResourcesExist Service rollback !!!!!!! ");
				logger.info("[debug] *********************************** ");	
				logger.info("[debug] ResourcesExist Service End !!!!!!! ");
				logger.info("[debug] *********************************** ");
				return outputDTO;
			}
			
			inputResourceNodeDto = inputDTO.getResourceNodeDTOArray(0);			
			
			ResourceNodeVO inputNodeVo = new ResourceNodeVO();
			// convertRscNodeDto2Vo fills the new VO from the DTO and its result is cast back, so
			// the four setters below override any group and application values the DTO carried.
			inputNodeVo = (ResourceNodeVO ) WasResourceUtil.convertRscNodeDto2Vo(inputResourceNodeDto, inputNodeVo);
			
			inputNodeVo.setGroupId(serviceGroupId);			
			inputNodeVo.setGroupName(serviceGroupName);			
			inputNodeVo.setApplicationId(applicationId);			
			inputNodeVo.setApplicationName(applicationName);
			
			// The resource id is always cleared. When the converted VO carries a UNIQUE_PHYSICAL
			// value, that same value is stored back and resourcePath is cleared, so in that case
			// the query gets no path.
			String UNIQUE_PHYSICAL = (String)inputNodeVo.get("UNIQUE_PHYSICAL");
			inputNodeVo.setResourceId(null);
			if(UNIQUE_PHYSICAL != null){
				inputNodeVo.set("UNIQUE_PHYSICAL", UNIQUE_PHYSICAL);
				inputNodeVo.setResourcePath(null);
			}			
			
			params.set("input", inputNodeVo);			
        	// The VO passes through the params buffer under "input" and comes back cast to
        	// AbstractVO; USER_ID is set beside it, but only "input" is read back here.
        	result.set("exist_status", ResourceDAS.selectExistYn((AbstractVO)params.get("input")));
			
        	ResourceNodeDTO outputNodeDto = new ResourceNodeDTO();	
			// The status reaches the output through the result buffer and is cast to String; it is
			// the only field set on the returned node.
			outputNodeDto.setExistStatus((String)result.get("exist_status"));			
			outputDTO.addResourceNodeDTOArray(outputNodeDto);
			
			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
			logger.info("[debug] ============================================");

			outputDTO.setIsSuccess(true);			
			TxMgr.getInstance().commit();
			logger.info("[debug] ResourcesExist Service commit !!!!!!! ");
			logger.info("[debug] *********************************** ");	
			logger.info("[debug] ResourcesExist Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
		} catch(Exception e) {
			e.printStackTrace();
			outputDTO.setIsSuccess(false);	
			TxMgr.getInstance().rollback();
			logger.info("[debug] ResourcesExist Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");	
			logger.info("[debug] ResourcesExist Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
		} 
		

		return outputDTO;
	}

}
