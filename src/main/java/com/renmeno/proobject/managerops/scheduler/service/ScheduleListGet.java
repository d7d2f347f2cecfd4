/*
 * Lists schedules page by page. Main rows are read with the conditioned, paged SELECTALL query,
 * and each one is joined with its trigger and target through separate lookups by the IDs stored in
 * the main row. Every main row becomes one ScheduleDto holding one main, one trigger and one
 * target DTO, added in query order, and the paging result is set after the loop.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleMainDof;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleTargetDof;
import com.renmeno.proobject.managerops.scheduler.dof.ScheduleTriggerDof;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleDtos;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleMainDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDto;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class ScheduleListGet implements ServiceObject{ 

	@Override
	public Object service(Object input) throws Throwable {
		ScheduleMainDto dtoIn = (ScheduleMainDto) input;
		
		String query = ScheduleMainDof.FULLQUERY.SELECTALL.value();

		// set condition option (ex. filter, sort, between, ...)
		String queryWithCondition = ProManagerDofPager.setConditionOptions(query, dtoIn);

		ScheduleMainDof dof = new ScheduleMainDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setUserQuery(queryWithCondition);
		
		ProManagerDofPager.setPagingOptions(dof, dtoIn);

		List<ScheduleMainDto> list = dof.getDataObjectList();
	
		ScheduleDtos dtoOut = new ScheduleDtos();

		// Two extra queries run for each main row, so a page of 20 schedules makes 40 lookups
		// beyond the main query. An empty list adds no ScheduleDto.
		for(ScheduleMainDto mainDto : list) {
			ScheduleDto schedule = new ScheduleDto();
			schedule.addMainDto(mainDto);
			schedule.addTriggerDto(getScheduleTrigger(mainDto.getSTrigerId()));
			schedule.addTargetDto(getScheduleTarget(mainDto.getTargetId()));
			dtoOut.addScheduleDto(schedule);
		}
		
		// set paging result (totalcount)
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);

		return dtoOut;
	}

	/**
	 * Fetches the trigger by the ID kept in the main row, such as S01TR. Whatever get returns,
	 * including null, is added to the ScheduleDto as it is.
	 */
	private ScheduleTriggerDto getScheduleTrigger(String triggerId) {

		ScheduleTriggerDof triggerDof = new ScheduleTriggerDof(ProManagerPropertyInfo.DataSourceInfo);
		triggerDof.setFullQuery(ScheduleTriggerDof.FULLQUERY.SELECTALL);
		
		triggerDof.setSTrigerId(triggerId);
		
		return triggerDof.get();
	}

	/**
	 * Does the same lookup for the target row, using the target ID stored in the main row, such as
	 * S01TA.
	 */
	private ScheduleTargetDto getScheduleTarget(String targetId) {

		ScheduleTargetDof targetDof = new ScheduleTargetDof(ProManagerPropertyInfo.DataSourceInfo);
		targetDof.setFullQuery(ScheduleTargetDof.FULLQUERY.SELECTALL);
		
		targetDof.setTargetId(targetId);
		
		return targetDof.get();
	}

}
