/*
 * Looks up resource records under an application or a service group and returns them as resource
 * nodes. service() copies the search terms from the first page-info entry and the first resource
 * entry of the input into instance fields. It then resolves a group id, runs LIKE queries through
 * ResourceDAS and maps each row into the output DTO. All of this runs in one TxMgr transaction:
 * success commits and sets isSuccess true, while any Throwable rolls back and puts the stack trace
 * into errorMsg, so the caller gets a failed DTO instead of an exception.
 */
package com.renmeno.proobject.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscDoInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscDoInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesListServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class ResourcesDoList implements ServiceObject {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * The search inputs are instance fields, not locals, so each call overwrites the values left
	 * by the previous call on the same instance.
	 */
	String appName = null;
	String serviceGroupName = null;
	String physicalName = null;
	String logicalName = null;
	String packageName = null;
	String startWith = null;
	String contains = null;
	
	@Override
	public Object service(Object input) throws Throwable {
		
		ResourcesListServiceDTO inputDTO = (ResourcesListServiceDTO)input;
		ResourcesListServiceDTO outputDTO = new ResourcesListServiceDTO();
		
		try{
			TxMgr.getInstance().begin();
			logger.info("ResourcesDoList start");
			
			RscDoInfoVL resultVl = null;
			
			// 1) DTO-VO Mapping
			appName = inputDTO.getApplicationName();
			serviceGroupName = inputDTO.getServiceGroupName();
			// Only index 0 of the page-info and resource arrays is read; any later entries are
			// ignored.
			startWith = inputDTO.getPageInfoDTOArray(0).getStartWith();
			contains = inputDTO.getPageInfoDTOArray(0).getContains();
			physicalName = inputDTO.getResourceDTOArray(0).getPhysicalName();
			logicalName = inputDTO.getResourceDTOArray(0).getLogicalName();
			packageName = inputDTO.getResourceDTOArray(0).getResourcePath();
			String groupId = null;
			RscDoInfoVO groupIdVo = new RscDoInfoVO();
			
			// A non-empty service group name scopes the search to that group's id; otherwise the
			// application's own id is used, so an empty string acts the same as null here.
			if(serviceGroupName != null && !serviceGroupName.equals("")){
				groupIdVo.setPhysicalName(appName);
				groupIdVo.setLogicalName(serviceGroupName);
				RscDoInfoVO serviceGroupVo = null;
				serviceGroupVo = ResourceDAS.selectSgId(groupIdVo);
				groupId = serviceGroupVo.getResourceId();
			}else{
				groupIdVo.setPhysicalName(appName);
				RscInfoVO applicationVo = ResourceDAS.selectApplicationId(groupIdVo);
				groupId = applicationVo.getResourceId();
			}
			
			// Each query replaces resultVl, so when several criteria are filled the last one that
			// runs wins: package over logical over physical, and within one criterion contains
			// over startWith. Example: physicalName "Ord" and logicalName "order" with both flags
			// "TRUE" return only the rows for logical LIKE '%order%'.
			if(physicalName != null && !"".equals(physicalName)){
				// The flag is compared to "TRUE" case-sensitively, so a value like "true" skips
				// this pattern. A null flag throws here once a name is non-empty, and the call
				// ends in the catch block.
				if(startWith.equals("TRUE")){
					RscDoInfoVO selectDoVo = new RscDoInfoVO();
					selectDoVo.setGroupId(groupId);
					// Appending '%' makes a prefix pattern: "Ord" becomes "Ord%".
					selectDoVo.setPhysicalName(physicalName+'%');
					resultVl = ResourceDAS.selectDoByPhysical(selectDoVo);
				}
				if(contains.equals("TRUE")){
					RscDoInfoVO selectDoVo = new RscDoInfoVO();
					selectDoVo.setGroupId(groupId);
					// Wrapping in '%' makes a substring pattern: "Ord" becomes "%Ord%".
					selectDoVo.setPhysicalName('%'+physicalName+'%');
					resultVl = ResourceDAS.selectDoByPhysical(selectDoVo);
				}
			}
			if(logicalName != null && !"".equals(logicalName)){
				if(startWith.equals("TRUE")){
					RscDoInfoVO selectDoVo = new RscDoInfoVO();
					selectDoVo.setGroupId(groupId);
					selectDoVo.setLogicalName(logicalName+'%');
					resultVl = ResourceDAS.selectDoByLogical(selectDoVo);
				}
				if(contains.equals("TRUE")){
					RscDoInfoVO selectDoVo = new RscDoInfoVO();
					selectDoVo.setGroupId(groupId);
					selectDoVo.setLogicalName('%'+logicalName+'%');
					resultVl = ResourceDAS.selectDoByLogical(selectDoVo);
				}
			}
			if(packageName != null && !"".equals(packageName)){
				if(startWith.equals("TRUE")){
					RscDoInfoVO selectDoVo = new RscDoInfoVO();
					selectDoVo.setGroupId(groupId);
					selectDoVo.setResourcePath(packageName+'%');
					resultVl = ResourceDAS.selectDoByPackage(selectDoVo);
				}
				if(contains.equals("TRUE")){
					RscDoInfoVO selectDoVo = new RscDoInfoVO();
					selectDoVo.setGroupId(groupId);
					selectDoVo.setResourcePath('%'+packageName+'%');
					resultVl = ResourceDAS.selectDoByPackage(selectDoVo);
				}
			}
			
			// If no criterion is filled or no rows match, resultVl stays null or empty and the
			// output has no nodes, but the call still commits and reports success.
			if (resultVl != null && resultVl.size() > 0){
				for(int i=0; i<resultVl.size();i++){
					RscDoInfoVO eachInput = (RscDoInfoVO)resultVl.get(i);
					
					ResourceNodeDTO retDto = new ResourceNodeDTO();
					retDto.setResourceId(eachInput.getResourceId());
					retDto.setGroupId(eachInput.getGroupId());
					retDto.setPhysicalName(eachInput.getPhysicalName());
					retDto.setLogicalName(eachInput.getLogicalName());
					retDto.setResourceType(eachInput.getResourceType());
					retDto.setCreator(eachInput.getCreator());
					retDto.setCreateTime(eachInput.getCreateTime());
					retDto.setUpdateTime(eachInput.getUpdateTime());
					retDto.setResourcePath(eachInput.getResourcePath());
					retDto.setMetaFilePath(eachInput.getMetaFilePath());
					outputDTO.addResourceNodeDTOArray(retDto);
				}
				
			}else{
				logger.info("No resultData ");
			}
			
		
			TxMgr.getInstance().commit();
			outputDTO.setIsSuccess(true);
			logger.info("ResourcesDoList is finished");
			
		}catch(Throwable e){
			outputDTO.setIsSuccess(false);
			// errorMsg carries the full stack trace text from Guava's Throwables, not just the
			// exception message.
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();

			logger.severe(Throwables.getStackTraceAsString(e));
		}
		
		return outputDTO;
	
	}
}
