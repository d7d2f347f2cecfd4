/*
 * Applies edits to a list of service groups. For every entry it first updates the service-group
 * row through ServiceGroupDof, using the entry itself as the data. It then updates the matching
 * resource row through DevRscDof with the name, description and an update time. Either update
 * throws ProObjectException when no row changes, which stops the request at that entry; otherwise
 * a UserServiceOutput with "success" is returned.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dof.DevRscDof;
import com.renmeno.proobject.manager.common.dto.DevRscDto;
import com.renmeno.proobject.manager.dev.overview.dof.ServiceGroupDof;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDto;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDtos;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Iterator;

public class SgListUpdate implements ServiceObject {
	
	public SgListUpdate() {
	
	}

	@Override
	public Object service(Object objIn) throws Throwable {
		ServiceGroupDtos dtoIn = (ServiceGroupDtos) objIn;
		ServiceGroupDto dto = null;

		// Read once before the loop, so every resource row updated by one request gets the same
		// update time.
		String currentTime = TimeUtil.getCurrentTime();
		Iterator<ServiceGroupDto> dtoIt = dtoIn.getServiceGroupDtoList().iterator();
		while (dtoIt.hasNext()) {
			dto = dtoIt.next();
			this.updateSg(dto);
			this.updateRsc(dto, currentTime);
		}

		UserServiceOutput dtoOut = new UserServiceOutput();
		dtoOut.setValue("success");
		
		return dtoOut;
	}
	
	public void updateSg(ServiceGroupDto dto) throws ProObjectException {
		ServiceGroupDof sgDof = new ServiceGroupDof(ProManagerPropertyInfo.DataSourceInfo);
		sgDof.setFullQuery(ServiceGroupDof.FULLQUERY.UPDATE_SG);
		sgDof.setResource_id(dto.getResource_id());
		if (sgDof.update(dto, true) == 0) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(), "[SgListUpdate] - Update DEV_SG Fail !!");
		}
	}
	
	public void updateRsc(ServiceGroupDto dto, String currentTime) throws ProObjectException {
		DevRscDof rscDof = new DevRscDof(ProManagerPropertyInfo.DataSourceInfo);
		rscDof.setFullQuery(DevRscDof.FULLQUERY.UPDATE_RSC);
		// Only logical name, description and update time are copied into the resource DTO; the
		// resource id goes to the factory as the key rather than inside the DTO.
		DevRscDto rscDto = new DevRscDto();
		rscDto.setLogical_name(dto.getLogical_name());
		rscDto.setDescription(dto.getDescription());
		rscDto.setUpdate_time(currentTime);
		rscDof.setResource_id(dto.getResource_id());
		if (rscDof.update(rscDto, true) == 0) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_UPDATE_EXCEPTION.getCode(), "[SgListUpdate] - Update DEV_RSC Fail !!");
		}
	}
}
