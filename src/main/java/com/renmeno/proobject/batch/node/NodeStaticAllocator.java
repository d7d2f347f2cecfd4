/*
 * Builds a fixed call list once from the weights and then serves it round robin. Non-positive
 * weights are dropped, and each node gets weight divided by the weights' gcd slots in the list.
 * getNextNode cycles an index through the list and removes invalid nodes as it meets them.
 */
package com.renmeno.proobject.batch.node;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NodeStaticAllocator extends INodeAllocator{

	private volatile List<NodeInfo> callNodeList;
	
	public NodeStaticAllocator(List<NodeWeightInfo> inputNodeList) {
		this.nodeInfoUpdate(inputNodeList);
	}

	
	@Override
	public Set<String> getNodeIdList() {
		List<NodeInfo> nodes = new ArrayList<NodeInfo> ();
		Set<String> nodeKey = new HashSet<String>();
		Iterator<NodeInfo> nodeIter = callNodeList.iterator();
		while (nodeIter.hasNext()) {
			NodeInfo info = nodeIter.next();
			nodeKey.add(info.getNodeId());
		}
		
		return nodeKey;
	}
	
	private int index = 0;
	@Override
	public NodeInfo getNextNode() {

		// Wraps to the start; once every entry has been removed, get(0) on the empty list throws
		// IndexOutOfBoundsException.
		if(index >= callNodeList.size()) {
			index=0;
		}
		NodeInfo retInfo = callNodeList.get(index++);
		if(!retInfo.isValid()) {
			callNodeList.remove(retInfo);
			retInfo = getNextNode();
		}
		return retInfo;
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

		int gcd = calcGcd(nodeList);
		float divideGcd = 1.0f / gcd;
		
		List<NodeInfo> localCallList = new ArrayList<NodeInfo> ();
		NodeRepository repository = NodeRepository.getInstance();
		
		float[] initWeight = new float[nodeList.size()];
		float[] nowWeight = new float[nodeList.size()];

		for(int idx=0; idx<nodeList.size(); idx++) {
			float weight = nodeList.get(idx).getWeight();
			float init = 1.0f / weight;
			initWeight[idx] = init;
			nowWeight[idx] = init;
		}

		int MIN_COST = -999;
		while(true) {
			float smallWeight = 1000.0f;
			int targetIdx = MIN_COST;
			for(int idx=0; idx<nowWeight.length; idx++) {
				float preWeight = nowWeight[idx];
				// Example with weights 2 and 4: the gcd is 2, so the cap is 0.5, and costs start
				// at 0.5 and 0.25. Ties go to the later index because of >=, so the list becomes
				// node 2, node 2, node 1. The loop then stops, since every cost exceeds 0.5.
				if(smallWeight >= preWeight && divideGcd >= preWeight) {
					smallWeight = preWeight;
					targetIdx = idx;
				}
			}
			if (targetIdx == MIN_COST) {
				break;
			}
			NodeWeightInfo targetNode = nodeList.get(targetIdx);
			nowWeight[targetIdx] += initWeight[targetIdx];
			localCallList.add(repository.getNode(targetNode.getNodeId()));
		}	
		callNodeList = localCallList;
	}
}
