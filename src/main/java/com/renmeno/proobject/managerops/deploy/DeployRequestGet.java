/*
 * Returns one page of deploy requests. Paging options from the request are set on a
 * DeployRequestHistoryDeployUnitDof, and filter conditions are merged into the SELECT_REQ_ALL SQL.
 * The resulting user query is then run.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDeployUnitDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class DeployRequestGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		DeployRequestHisDto dtoIn = (DeployRequestHisDto) input;
		DeployRequestHistoryDeployUnitDof dof = new DeployRequestHistoryDeployUnitDof(ProManagerPropertyInfo.DataSourceInfo);
		
		ProManagerDofPager.setPagingOptions(dof, dtoIn);
		String queryWithCondition = ProManagerDofPager.setConditionOptions(DeployRequestHistoryDeployUnitDof.FULLQUERY.SELECT_REQ_ALL.value(), dtoIn);
		dof.setUserQuery(queryWithCondition);
		
		List<DeployRequestHisDto> list = dof.getDataObjectList();
		
		DeployRequestHisDtos dtoOut = new DeployRequestHisDtos();
		dtoOut.setDeployRequestHisDto(list);
		// The same filtered query string is handed back so the paging totals match the conditions
		// used for the page.
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
		return dtoOut;
		
	}

}
