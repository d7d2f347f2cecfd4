/*
 * Returns one page of job status rows, filtered by node, application and service group. The
 * condition options from the request are applied to the stored query text first. The resulting
 * query then runs with the three filter values bound and with the request's paging options. The
 * same factory and conditioned query are passed to the pager afterwards, which fills the paging
 * totals into the result.
 */
package com.renmeno.proobject.managerops.batch.service;

import com.renmeno.proobject.managerops.batch.dof.JobStatusDof;
import com.renmeno.proobject.managerops.batch.dto.JobStatusDto;
import com.renmeno.proobject.managerops.batch.dto.JobStatusDtos;
import com.renmeno.proobject.managerops.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class JobStatusListGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		JobStatusDto dtoIn = (JobStatusDto)input;
		
		String userQuery = ProManagerUserQuery.SELECT_JOB_STATUS_BY_NODE_APP_SG.value();
		String queryWithCondition = ProManagerDofPager.setConditionOptions(userQuery, dtoIn);
		
		JobStatusDof dof = new JobStatusDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setUserQuery(queryWithCondition);
		dof.setBindParameter ("node_id", dtoIn.getNode_id());
		dof.setBindParameter ("app_name", dtoIn.getApp_name());
		dof.setBindParameter ("svc_grp_name", dtoIn.getSvc_grp_name());

		ProManagerDofPager.setPagingOptions(dof, dtoIn);
		List<JobStatusDto> jobStatusList = dof.getDataObjectList();
		JobStatusDtos dtoOut = new JobStatusDtos();
		dtoOut.setJobStatusDto(jobStatusList);

		// Fill the paging result info on the Dto/Dof list
		dof.setBindParameter ("node_id", dtoIn.getNode_id());
		dof.setBindParameter ("app_name", dtoIn.getApp_name());
		dof.setBindParameter ("svc_grp_name", dtoIn.getSvc_grp_name());
		// The three values are bound a second time because setPagingResult works on this same dof
		// and conditioned query after the page fetch has already run.
		ProManagerDofPager.setPagingResult (queryWithCondition, dtoIn, dof, dtoOut);
		
		return dtoOut;
	}
}
