/*
 * Lists RUNTIME nodes that do not yet appear in a deploy's history, which are the nodes a redeploy
 * could still target. All nodes of type RUNTIME are loaded, then filtered against the node ids in
 * that deploy's history rows; the result goes on the output DTO, or null when no node is left.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.managerops.deploy.dof.DeployHistoryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDetailNodeDto;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class DeployStatusDetailRedeployGet implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {

		DeployHisDto inDto = (DeployHisDto) input;
		String deployID = inDto.getDeploy_id();
		DeployHisDetailNodeDto outDto = new DeployHisDetailNodeDto();

		outDto.setNodeDto(getNodeList(deployID));

		return outDto;
	}

	private List<NodeDto> getNodeList(String deployID) {
		List<NodeDto> runtimeNodeList = new ArrayList<NodeDto>();
		List<DeployHisDto> historyDeployedNodeList = new ArrayList<DeployHisDto>();
		
		NodeDof runtimeDof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		runtimeDof.setFullQuery(com.renmeno.proobject.managerops.node.dof.NodeDof.FULLQUERY.SELECT_NODE_BY_TYPE);
		runtimeDof.setNode_type("RUNTIME");
		runtimeNodeList = runtimeDof.getDataObjectList();

		DeployHistoryDof historyDof = new DeployHistoryDof(ProManagerPropertyInfo.DataSourceInfo);
		historyDof.setFullQuery(DeployHistoryDof.FULLQUERY.SELECT_NODE_BY_DEPLOYID);
		historyDof.setDeploy_id(deployID);
		historyDeployedNodeList = historyDof.getDataObjectList();
		
		List<NodeDto> newTargetRuntimeNodeList = new ArrayList<NodeDto>();
		// Set difference by node id, using a linear scan of the history for each runtime node.
		// Example: runtime nodes n1, n2, n3 and history n2 give n1 and n3.
		for(NodeDto runtimeNode : runtimeNodeList) {
			String nodeID = runtimeNode.getNode_id();
			if(!checkExistDeployedNodeList(historyDeployedNodeList, nodeID))
				newTargetRuntimeNodeList.add(runtimeNode);
		}
		
		// An empty result is returned as null rather than an empty list, so the output's node list
		// is null whenever every runtime node already appears in this deploy's history.
		if(newTargetRuntimeNodeList.size() > 0)
			return newTargetRuntimeNodeList;
		else
			return null;
		
	}
	
	private boolean checkExistDeployedNodeList(List<DeployHisDto> deployedNodeList, String nodeId) {
		for(DeployHisDto deployedNode : deployedNodeList) {
			if(nodeId.equals(deployedNode.getNode_id()))
				return true;
		}
		return false;
	}

}
