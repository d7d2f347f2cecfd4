/*
 * Hands out nodes by weighted least-cost selection: each node carries a running cost, the cheapest
 * is chosen, and its cost then grows by the inverse of its weight, so heavier nodes are picked
 * more often. The constructor drops non-positive weights and builds three index-aligned arrays
 * from the weight list and the node repository. returnNode lowers a node's cost when its work is
 * handed back, and disableNode marks a node invalid so getNextNode skips it.
 */
package com.renmeno.proobject.batch.node;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NodeDynamicAllocator extends INodeAllocator{

	NodeInfo[] nodeInfos;
	float[] initWeight;
	float[] nowWeight;

	public NodeDynamicAllocator(List<NodeWeightInfo> inputNodeList) {
		this.nodeInfoUpdate(inputNodeList);
	}
	
	@Override
	public Set<String> getNodeIdList() {
		Set<String> nodeKey = new HashSet<String>();
		for(NodeInfo info: nodeInfos) {
			nodeKey.add(info.getNodeId());
		}
		return nodeKey;
	}
	
	@Override
	public NodeInfo getNextNode() {
		float miniW = Float.MAX_VALUE;
		int targetIndex = Integer.MIN_VALUE;
		NodeInfo targetInfo = null;
		
		for(int idx=0; idx<nowWeight.length; idx++) {
			float nowWeightF = nowWeight[idx];
			if(miniW > nowWeightF) {
				miniW = nowWeightF;
				targetIndex = idx;
			}
		}
		
		// Reached when the array is empty or every cost is Float.MAX_VALUE.
		if(targetIndex == Integer.MIN_VALUE) {
			return null;
		}
				
		targetInfo = nodeInfos[targetIndex];
		if(!targetInfo.isValid()) {
			boolean allInValid = true;
			for(NodeInfo nodeInfo: nodeInfos) {
				if(nodeInfo.isValid()) {
					allInValid = false;
				}
			}
			
			if(allInValid) {
				throw new NotExistValidNodeException("JOB_EX_03", "Not Exist Valid Node");
			}
			
			// Parking the invalid node at Float.MAX_VALUE keeps it out of later picks; the
			// recursive call then charges the node it returns.
			nowWeight[targetIndex] = Float.MAX_VALUE;
			targetInfo = getNextNode();
		}
		nowWeight[targetIndex] = nowWeight[targetIndex] + initWeight[targetIndex];

		return targetInfo;
	}
	
	private void nodeInfoUpdate(List<NodeWeightInfo> nodeList) {
		
		// Set, List 같은 iterator 사용 필요시 기존에 쓰이던 for, get 함수 사용시 concurrent modi
		// 여기에서 remove 은 좀 이상하다 ...
		Iterator<NodeWeightInfo> iter = nodeList.iterator();
		while (iter.hasNext()) {
			NodeWeightInfo info = iter.next();
			if(info.getWeight() <= 0) {
				iter.remove();
			}
		}

		NodeRepository repository = NodeRepository.getInstance();
		
		initWeight = new float[nodeList.size()];
		nowWeight = new float[nodeList.size()];

		for(int idx=0; idx<nodeList.size(); idx++) {
			float weight = nodeList.get(idx).getWeight();
			float init = 1.0f / weight;
			initWeight[idx] = init;
			nowWeight[idx] = init;
		}

		nodeInfos = new NodeInfo[nodeList.size()];
		for(int idx=0; idx<nodeList.size(); idx++) {
			NodeInfo nodeInfo = repository.getNode(nodeList.get(idx).getNodeId());
			nodeInfos[idx] = nodeInfo;
		}
	}
	

	public void returnNode(NodeInfo nodeInfo) {
		NodeInfo out = nodeInfo;
		for(int idx=0; idx<nodeInfos.length; idx++) { 
			if(nodeInfos[idx].getNodeId().equals(out.getNodeId())) {
				nowWeight[idx] = nowWeight[idx] - initWeight[idx];
			}
		}
		
	}

	public void disableNode(NodeInfo nodeInfo) {
		nodeInfo.setValid(false);
	}
}
