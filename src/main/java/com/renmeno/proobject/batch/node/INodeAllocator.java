/*
 * Base type for node allocators: subclasses pick the next node and report the node ids they cover,
 * and can use helpers that copy node weights into an int array, in list order, for DataConverter's
 * lcm or gcd.
 */
package com.renmeno.proobject.batch.node;

import com.renmeno.proobject.batch.utill.DataConverter;

import java.util.List;
import java.util.Set;

public abstract class INodeAllocator {

	public abstract NodeInfo getNextNode();
	
	public abstract Set<String> getNodeIdList();
	
	protected int calcLcm(List<NodeWeightInfo> nodeList) {
		int[] ints = new int[nodeList.size()];
		for(int idx = 0; idx<ints.length; idx++) {
			ints[idx] = nodeList.get(idx).getWeight();
		}
		int ret = 1;
		ret = DataConverter.lcm(ints);
		return ret;
	}
	
	protected int calcGcd(List<NodeWeightInfo> nodeList) {
		int[] ints = new int[nodeList.size()];
		for(int idx = 0; idx<ints.length; idx++) {
			ints[idx] = nodeList.get(idx).getWeight();
		}
		int ret = 1;
		ret = DataConverter.gcd(ints);
		return ret;
	}
}
