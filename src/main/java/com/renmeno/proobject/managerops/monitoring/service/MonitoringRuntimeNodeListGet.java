/*
 * Returns the nodes selected by the runtime-monitoring node query, wrapped in NodeDtos; the input
 * is ignored and each call opens a new NodeDof on the manager data source.
 */
package com.renmeno.proobject.managerops.monitoring.service;

import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class MonitoringRuntimeNodeListGet implements ServiceObject {
	@Override
	public NodeDtos service(Object input) throws Throwable {
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECT_MONITORING_RUNTIME_NODE);
		
		NodeDtos dtoOut = new NodeDtos();
		dtoOut.setNodeDto(dof.getDataObjectList());
		return dtoOut;
	}
}
