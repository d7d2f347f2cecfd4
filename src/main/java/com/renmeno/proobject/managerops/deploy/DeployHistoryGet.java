/*
 * Returns one page of deploy history records. The request's paging options are applied to the DOF,
 * and its filter conditions are merged into the SELECT_DEPLOYHIS_ALL query text. The page is then
 * read, and ProManagerDofPager fills the paging result into the output.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.deploy.dof.DeployHistoryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class DeployHistoryGet implements ServiceObject {
	@Override
	public Object service(Object input) throws Throwable {
		DeployHisDto dtoIn = (DeployHisDto) input;
		
		DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		ProManagerDofPager.setPagingOptions(dof, dtoIn);
		String queryWithCondition = ProManagerDofPager.setConditionOptions(DeployHistoryDof.FULLQUERY.SELECT_DEPLOYHIS_ALL.value(), dtoIn);
		// A user query is set rather than a full query, because the condition text has been
		// appended to the base SQL string.
		dof.setUserQuery(queryWithCondition);
		
		
		List<DeployHisDto> list = dof.getDataObjectList();
		
		DeployHisDtos dtoOut = new DeployHisDtos();
		dtoOut.setDeployHisDto(list);
		// The same queryWithCondition is passed here, so the paging result is worked out over the
		// same filtered query as the returned page.
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
		
		return dtoOut;
	}
}
