/*
 * Returns one page of deploy status records. Paging options from the input are applied to the dof,
 * and input conditions are added to the SELECT_DEPLOY_STATUS_ALL query. The rows are wrapped in
 * DeployHisDtos, and setPagingResult fills in the paging details.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.deploy.dof.DeployStatusDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class DeployStatusGet implements ServiceObject {
	@Override
	public Object service(Object input) throws Throwable {

		DeployHisDto dtoIn = (DeployHisDto) input;
		DeployStatusDof dof = new DeployStatusDof(ProManagerPropertyInfo.DataSourceInfo);
		ProManagerDofPager.setPagingOptions(dof, dtoIn);
		// The conditioned query is kept in a variable so the same text is run as the user query
		// and passed to setPagingResult.
		String queryWithCondition = ProManagerDofPager.setConditionOptions(DeployStatusDof.FULLQUERY.SELECT_DEPLOY_STATUS_ALL.value(), dtoIn);
		dof.setUserQuery(queryWithCondition);
		List<DeployHisDto> list = dof.getDataObjectList();
		DeployHisDtos dtoOut = new DeployHisDtos();
		dtoOut.setDeployHisDto(list);
		ProManagerDofPager.setPagingResult(queryWithCondition, dtoIn, dof, dtoOut);
		return dtoOut;
	}
}
