/*
 * Builds the detail view of one deploy run from the deploy ID in the incoming DeployHisDto. It
 * fetches the run's resource rows and the nodes the run touched, and returns both in a
 * DeployHisDetailDto. Each list comes from its own DeployHistoryDof query against the manager data
 * source. The node list also needs one node lookup per history row.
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

public class DeployHistoryDetailGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		DeployHisDto inDto = (DeployHisDto)input;
		String deployID = inDto.getDeploy_id();
		DeployHisDetailDto outDto = new DeployHisDetailDto();
		// Resource rows come straight from the SELECT_RSC_BY_DEPLOYID query, with no further
		// lookup.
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
	 * The first query only yields history rows that carry node IDs, so each ID is then resolved
	 * into a full NodeDto.
	 */
	private List<NodeDto> getNodeList(String deployID) {
		DeployHistoryDof dof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_NODE_BY_DEPLOYID);
		dof.setDeploy_id(deployID);
		
		// One NodeDof is reused for every row, and the query and node ID are set again before each
		// get().
		NodeDof nodeDof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		List<NodeDto> nodeList = new ArrayList<NodeDto>();
		for(DeployHisDto dto : dof.getDataObjectList()) {
			String nodeID = dto.getNode_id();
			nodeDof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
			nodeDof.setNode_id(nodeID);
			NodeDto node = nodeDof.get();
			// Node IDs with no node record are skipped rather than added as null. With three
			// history rows and one unknown node, the list holds two entries.
			if(node != null) {
				nodeList.add(node);
			}
		}
		
		return nodeList;
	}

}
