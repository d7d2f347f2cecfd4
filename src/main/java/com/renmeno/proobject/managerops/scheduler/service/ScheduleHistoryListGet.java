/*
 * Returns one page of schedule history rows. The SELECTALL query is extended with the filter, sort
 * and range conditions from the input DTO and run through a DOF with paging applied. The row list
 * and the paging result are then written into a ScheduleHistoryDtos.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleHistoryDof;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleHistoryDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleHistoryDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class ScheduleHistoryListGet implements ServiceObject{

	@Override
	public Object service(Object input) throws Throwable {
		
		ScheduleHistoryDto dtoIn = (ScheduleHistoryDto) input;
		
		String query = ScheduleHistoryDof.FULLQUERY.SELECTALL.value();

		// set condition option (ex. filter, sort, between|)
		String queryWithCondition = ProManagerDofPager.setConditionOptions(query, dtoIn);

		ScheduleHistoryDof dof = new ScheduleHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setUserQuery(queryWithCondition);
		
		// The paging options go on after the user query is set. setPagingResult later receives
		// this same conditioned query together with the DOF.
		ProManagerDofPager.setPagingOptions(dof, dtoIn);

		ScheduleHistoryDtos dtoOut = new ScheduleHistoryDtos();
		dtoOut.setScheduleHistoryDto(dof.getDataObjectList());
		
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
		
		return dtoOut;
	}

}
