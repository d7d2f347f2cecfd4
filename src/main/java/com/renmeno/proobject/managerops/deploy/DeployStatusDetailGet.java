/*
 * Builds the detail view of one deploy: the resources recorded in its history, plus full node
 * records for the nodes listed in that history. Both lookups use the deploy id from the input, and
 * their results are set on a single output DTO.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.deploy.dof.DeployHistoryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDetailDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class DeployStatusDetailGet implements ServiceObject {
	@Override
	public Object service(Object input) throws Throwable {

		DeployHisDto inDto = (DeployHisDto) input;
		String deployID = inDto.getDeploy_id();
		DeployHisDetailDto outDto = new DeployHisDetailDto();

		outDto.setDeployHisDto(getRscList(deployID));
		outDto.setNodeDto(getNodeList(deployID));

		return outDto;

	}

	private List<DeployHisDto> getRscList(String deployID) {
		DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_RSC_BY_DEPLOYID);
		dof.setDeploy_id(deployID);
		return dof.getDataObjectList();
	}

	/**
	 * History rows for the deploy supply node ids, and each id is looked up with SELECTID on one
	 * reused NodeDof. Ids with no node record are skipped, so the result can be shorter than the
	 * history. An id that appears in several rows is added once per row.
	 */
	private List<NodeDto> getNodeList(String deployID) {
		DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_NODE_BY_DEPLOYID);
		dof.setDeploy_id(deployID);

		NodeDof nodeDof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		List<NodeDto> nodeList = new ArrayList<NodeDto>();
		for(DeployHisDto dto : dof.getDataObjectList()) {
			String nodeID = dto.getNode_id();
			nodeDof.setFullQuery(com.renmeno.proobject.managerops.node.dof.NodeDof.FULLQUERY.SELECTID);
			nodeDof.setNode_id(nodeID);
			NodeDto node = nodeDof.get();
			if(node != null)
				nodeList.add(node);
		}

		return nodeList;
	}
}
