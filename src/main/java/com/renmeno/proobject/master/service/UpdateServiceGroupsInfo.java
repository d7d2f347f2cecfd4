/*
 * Inserts or updates service metadata and DTO field metadata from one request in the configured
 * manager datasource. A single SvcInfoExtractDof is reused for every query. The service list is
 * handled first, then the DTO field list. Each entry is looked up by its key, inserted when no row
 * is found, and updated only when the compared columns differ. Failed inserts or updates are only
 * logged, the loop carries on, and the input object is returned as received.
 */
package com.renmeno.proobject.master.service;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.SvcInfoExtractDof;
import com.renmeno.proobject.master.dto.SvcInfoExtractDTO;
import com.renmeno.proobject.master.dto.SvcInfoExtractListDTO;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;

import java.util.List;
import java.util.Objects;

@ServiceObject
public class UpdateServiceGroupsInfo implements com.renmeno.proobject.model.service.ServiceObject<SvcInfoExtractListDTO, SvcInfoExtractListDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public SvcInfoExtractListDTO service(SvcInfoExtractListDTO Input) throws Throwable {
	
		String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
		
		List<SvcInfoExtractDTO> doDto = Input.getDoDtoList();
		List<SvcInfoExtractDTO> svcDto = Input.getSvcDtoList();
	
		SvcInfoExtractDTO svcInfo;
		SvcInfoExtractDTO doInfo;
		
		SvcInfoExtractDof svcDof = new SvcInfoExtractDof(dataSource);
		
		// Service rows are looked up by application name, service group name and service name.
		for(int svcIndex = 0 ; svcIndex < svcDto.size(); svcIndex++){
			svcInfo = svcDto.get(svcIndex);
			
			svcDof.setFullQuery(SvcInfoExtractDof.FULLQUERY.DUPLICCHECKSO);
			svcDof.setApplicationName(svcInfo.getApplicationName());
			svcDof.setServiceGroupName(svcInfo.getServiceGroupName());
			svcDof.setServiceName(svcInfo.getServiceName());
		
			// A null result means no row exists for that key, so the entry is inserted; add
			// returning 0 is treated as no row written and is only logged.
			SvcInfoExtractDTO result = svcDof.get();
			if(result == null) {
				svcDof.setFullQuery(SvcInfoExtractDof.FULLQUERY.INSERTSOINFO);
				if(svcDof.add(svcInfo,true) == 0) {
					ResourceInfoUtil.setLogable("insertServiceGroupInfosFail - svcInfo");
				}
			}else {
				// An existing row is rewritten only when its input or output DTO name differs from
				// the incoming entry.
				if(soValueChangedCheck(result,svcInfo)){
					svcDof.setFullQuery(SvcInfoExtractDof.FULLQUERY.UPDATESOINFO);
					// The same key is set again together with the update query, so the update
					// addresses the row that was just found.
					svcDof.setApplicationName(svcInfo.getApplicationName());
					svcDof.setServiceGroupName(svcInfo.getServiceGroupName());
					svcDof.setServiceName(svcInfo.getServiceName());
					if(svcDof.update(svcInfo,true) == 0) {
						ResourceInfoUtil.setLogable("updateServiceGroupInfosFail - svcInfo");
					}
				}
			}
			
		} 
		
		// DTO field rows are looked up by service group resource id, DTO name and field name.
		for(int doIndex = 0 ; doIndex < doDto.size(); doIndex++){
			doInfo = doDto.get(doIndex);
		
			svcDof.setFullQuery(SvcInfoExtractDof.FULLQUERY.DUPLICCHECKDO);
			svcDof.setSgResourceId(doInfo.getSgResourceId());
			svcDof.setDtoName(doInfo.getDtoName());
			svcDof.setFieldName(doInfo.getFieldName());
				
			SvcInfoExtractDTO result = svcDof.get();
				
			if(result == null) {
				svcDof.setFullQuery(SvcInfoExtractDof.FULLQUERY.INSERTDOINFO);
				if(svcDof.add(doInfo, true) == 0) {
					ResourceInfoUtil.setLogable("insertServiceGroupInfosFail - doInfo");
				}
			}else {
				// Only a change in field type or property type triggers an update.
				if(doValueChangedCheck(result,doInfo)){
					svcDof.setFullQuery(SvcInfoExtractDof.FULLQUERY.UPDATEDOINFO);
					svcDof.setSgResourceId(doInfo.getSgResourceId());
					svcDof.setDtoName(doInfo.getDtoName());
					svcDof.setFieldName(doInfo.getFieldName());
					if(svcDof.update(doInfo,true) == 0) {
						ResourceInfoUtil.setLogable("updateServiceGroupInfosFail - doInfo");
					}
				}
			}
		} 
			
		return Input;
	}

	/**
	 * Returns true at the first differing column, checking field type and then property type.
	 * Objects.equals treats two nulls as equal, so null against null counts as unchanged and null
	 * against a value counts as a change.
	 */
	private boolean doValueChangedCheck(SvcInfoExtractDTO result, SvcInfoExtractDTO doInfo) {
		String beforeValue = null;
		String inputValue = null;
		beforeValue = result.getFieldType();
		inputValue = doInfo.getFieldType();
		if(!Objects.equals(beforeValue, inputValue)){
			return true;
		}
		beforeValue = result.getPropertyType();
		inputValue = doInfo.getPropertyType();
		if(!Objects.equals(beforeValue, inputValue)){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same comparison as doValueChangedCheck over the input and output DTO names. For
	 * example, stored input "A" and output null against incoming "A" and null gives false, so no
	 * update is made.
	 */
	private boolean soValueChangedCheck(SvcInfoExtractDTO result, SvcInfoExtractDTO svcInfo) {
		String beforeValue = null;
		String inputValue = null;
		beforeValue = result.getInputDto();
		inputValue = svcInfo.getInputDto();
		if(!Objects.equals(beforeValue, inputValue)){
			return true;
		}
		beforeValue = result.getOutputDto();
		inputValue = svcInfo.getOutputDto();
		if(!Objects.equals(beforeValue, inputValue)){
			return true;
		}
		return false;
	}
	
}
