/*
 * Always builds a NodeDynamicAllocator, whatever weight list is passed.
 */
package com.renmeno.proobject.batch.node;

import java.util.List;

public class NodeAllocatorFactory {

	public static INodeAllocator getNodeAllocator(List<NodeWeightInfo> nodeWeightList) {
		return new NodeDynamicAllocator(nodeWeightList);
	}
}
