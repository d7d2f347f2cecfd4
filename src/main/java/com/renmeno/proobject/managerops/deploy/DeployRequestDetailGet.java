/*
 * Returns every resource row of one deploy request, wrapped in a DeployRequestHisDtos. The rows
 * are looked up by the request ID in the incoming DeployRequestHisDto with the SELECT_REQ_DETAIL
 * query. No paging or condition filtering is applied, so the whole detail comes back in one list.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.deploy.dof.DeployRequestHistoryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class DeployRequestDetailGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		DeployRequestHisDto dtoIn = (DeployRequestHisDto) input;
		String reqID = dtoIn.getDeploy_request_id();
		
		DeployRequestHisDtos dtoOut = new DeployRequestHisDtos();
		dtoOut.setDeployRequestHisDto(getDeployRequestRscList(reqID));
		
		return dtoOut;
	}

	private List<DeployRequestHisDto> getDeployRequestRscList(String deployRequestID) {
		DeployRequestHistoryDof dof = new DeployRequestHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(DeployRequestHistoryDof.FULLQUERY.SELECT_REQ_DETAIL);
		dof.setDeploy_request_id(deployRequestID);
		return dof.getDataObjectList();
	}

}
