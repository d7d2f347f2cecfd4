/*
 * Looks up the change history of one resource and returns it as DTOs. It picks a group id, then
 * finds the resource id from that group and the physical name and path of the first input history
 * entry. It then reads that resource's history rows and copies each row field by field into the
 * output. All reads run in one TxMgr transaction, committed on success and rolled back on any
 * Throwable, which also sets isSuccess false.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.HistoryInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.HistoryInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.HistoryInfoDTO;
import com.renmeno.proobject.devserver.dto.ResourcesHistoryServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class ResourcesHistory implements ServiceObject
{

	/**
	 * Set at the start of each service call and shared by every call made on the same instance.
	 */
	ProObjectLogger ctsLog = null;

	@Override
	public Object service(Object inputObjDTO) throws Throwable
	{
		ctsLog = ServiceLogger.getLogger();

		// The transaction is begun before the try, so the commit at the end of the try and the
		// rollback in the catch both close it.
		TxMgr.getInstance().begin();
		ctsLog.info("*********************************** ");
		ctsLog.info("ResourcesHistory Service Start !!!!!!! ");
		ctsLog.info("*********************************** ");

		ResourcesHistoryServiceDTO inputDTO = (ResourcesHistoryServiceDTO) inputObjDTO;

		ctsLog.info("============================================");
		ctsLog.info("inputDTO Infomation : \n" + inputDTO);
		ctsLog.info("============================================");
		// A non-empty service group id wins; a null or empty one falls back to the application id,
		// e.g. group null and application "APP1" looks up under "APP1".
		String groupId = "";
		if(inputDTO.getServiceGroupId() == null || inputDTO.getServiceGroupId().equals("")){
			groupId = inputDTO.getApplicationId();
		} else {
			groupId = inputDTO.getServiceGroupId();
		}

		// Only the first history entry of the input array is read; its physical name and path
		// identify the resource whose history is listed.
		HistoryInfoDTO inputDto = inputDTO.getHistoryInfoDTOArray(0);
		String physicalName = inputDto.getPhysicalName();
		String resourcePath = inputDto.getResourcePath();

		// isSuccess starts true and is switched to false only in the catch.
		ResourcesHistoryServiceDTO outputDTO = new ResourcesHistoryServiceDTO();
		outputDTO.setIsSuccess(true);

		try
		{
					
			HistoryInfoVO inputVo = new HistoryInfoVO();
			HistoryInfoVL ouputVl = new HistoryInfoVL();
			ResourceNodeVO resourceIdVo = new ResourceNodeVO();
			ResourceNodeVO selectIdVo = new ResourceNodeVO();
			
			selectIdVo.setGroupId(groupId);
			selectIdVo.setPhysicalName(physicalName);
			selectIdVo.setResourcePath(resourcePath);
			
			// A null result makes the next line throw, and the catch turns that into isSuccess
			// false with a rollback.
			resourceIdVo = ResourceDAS.selectResourceIdByHistory(selectIdVo);
			
			inputVo.setResourceId(resourceIdVo.getResourceId());
			
			ouputVl = ResourceDAS.getHistoryList(inputVo);

			// A null or empty history list is not an error: the output then carries no entries and
			// still reports success.
			if(ouputVl != null && ouputVl.size()> 0) {
				for (int i = 0 ; i < ouputVl.size() ; i++)
				{
					HistoryInfoDTO outputDto = new HistoryInfoDTO();
					// Each element is cast to HistoryInfoVO and its fields are copied one to one,
					// keeping the list order.
					HistoryInfoVO outputVo = (HistoryInfoVO) ouputVl.get(i);
					outputDto.setResourceId(outputVo.getResourceId());
					outputDto.setHistoryId(outputVo.getHistoryId());
					outputDto.setPhysicalName(outputVo.getPhysicalName());
					outputDto.setLogicalName(outputVo.getLogicalName());
					outputDto.setResourceType(outputVo.getResourceType());
					outputDto.setDescription(outputVo.getDescription());
					outputDto.setOwner(outputVo.getOwner());
					outputDto.setUpdateTime(outputVo.getUpdateTime());	
					outputDto.setRevision(outputVo.getRevision());
					outputDto.setVersionNo(outputVo.getVersionNo());
					outputDto.setHistoryDiv(outputVo.getHistoryDiv());
					outputDto.setResourcePath(outputVo.getResourcePath());
					outputDto.setModifier(outputVo.getModifier());
					outputDto.setComment(outputVo.getComment());
					outputDTO.addHistoryInfoDTOArray(outputDto);
				}
			}

			ctsLog.info("[debug] ============================================");
			ctsLog.info("[debug] " + "outputDTO Infomation : \n" + outputDTO);
			ctsLog.info("[debug] ============================================");
			outputDTO.setIsSuccess(true);

			TxMgr.getInstance().commit();

			ctsLog.info("[debug] ResourcesHistory Service Commit !!!!!!! ");
			ctsLog.info("[debug] *********************************** ");
			ctsLog.info("[debug] ResourcesHistory Service End !!!!!!! ");
			ctsLog.info("[debug] *********************************** ");

		}
		catch (Throwable e)
		{
			// Any failure in the lookup or the copy is logged, marks the output failed and rolls
			// back; the output is still returned instead of the exception being thrown.
			ctsLog.severe("[ResourcesHistory]" + " service()" + " - ", e);
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			ctsLog.info("ResourcesHistory Service rollback !!!!!!! ");
			ctsLog.info("*********************************** ");
			ctsLog.info("ResourcesHistory Service End !!!!!!! ");
			ctsLog.info("*********************************** ");
		}

		return outputDTO;

	}

}
