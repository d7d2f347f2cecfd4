/*
 * Lists the service groups of one application: the input ApplicationDto's resource id becomes the
 * group id filter of a SELECT_SG_BY_APP query, and the factory's result list is returned wrapped
 * in a ServiceGroupDtos.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.dev.overview.dof.ServiceGroupDof;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDtos;
import com.renmeno.proobject.model.service.ServiceObject;

public class SgListGet implements ServiceObject {
	
	public SgListGet() {
		
	}
	
	@Override
	public Object service(Object objIn) throws Throwable {
		ApplicationDto dtoIn = (ApplicationDto) objIn;
		
		ServiceGroupDof serviceGroupDof = new ServiceGroupDof(ProManagerPropertyInfo.DataSourceInfo);
		serviceGroupDof.setFullQuery(ServiceGroupDof.FULLQUERY.SELECT_SG_BY_APP);
		// Service-group rows point at their application through group_id, the same link that
		// SELECT_SG_CNT in ApplicationDof relies on.
		serviceGroupDof.setGroup_id(dtoIn.getResource_id());
		
		ServiceGroupDtos dtoOut = new ServiceGroupDtos();
		dtoOut.setServiceGroupDto(serviceGroupDof.getDataObjectList());
		
		return dtoOut;
	}
}
