/*
 * Returns one page of schedule status rows. The SELECTALL query gets the filter, sort and range
 * conditions from the input DTO and runs through a DOF with paging applied. The row list and the
 * paging result are placed in a ScheduleStatusDtos.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleStatusDof;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleStatusDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleStatusDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class ScheduleStatusListGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		ScheduleStatusDto dtoIn = (ScheduleStatusDto) input;
		
		String query = ScheduleStatusDof.FULLQUERY.SELECTALL.value();

		// set condition option (ex. filter, sort, between|)
		String queryWithCondition = ProManagerDofPager.setConditionOptions(query, dtoIn);

		ScheduleStatusDof dof = new ScheduleStatusDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setUserQuery(queryWithCondition);
		
		ProManagerDofPager.setPagingOptions(dof, dtoIn);

		ScheduleStatusDtos dtoOut = new ScheduleStatusDtos();
		dtoOut.setScheduleStatusDto(dof.getDataObjectList());
		
		// Receives the same conditioned query that the DOF ran, along with the input DTO and the
		// DOF, to fill the paging fields of the output.
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
		
		return dtoOut;
	}

}
