package com.renmeno.proobject.batch.utill;

import com.renmeno.proobject.batch.node.INodeAllocator;
import com.renmeno.proobject.batch.node.NodeDynamicAllocator;
import com.renmeno.proobject.batch.node.NodeStaticAllocator;
import com.renmeno.proobject.batch.node.NodeWeightInfo;
import com.renmeno.proobject.config.BatchConfig;
import com.renmeno.proobject.config.NodeAllocatorType;
import com.renmeno.proobject.core.config.ProObject;

import java.util.Iterator;
import java.util.List;

public class NodeAllocatorUtil {
	
	/**
	 * 동적 NodeAllocator 또는 정적 NodeAllocator 생성 메소드
	 * 
	 * 1. BatchConfig의 NodeAllocatorType 설정 값을 조회한다. <br>
	 * 2. BatchConfig에 정의된 NodeAllocatorType값이 Node Static Allocator인 경우 NodeStaticAllocator Instance를
	 *    생성 후 반환한다. <br>
	 *    아닌경우 기본 NodeAllocator인 NodeDynamicAllocator Instance를 생성 후 반환한다.
	 *
	 * @param nodeWeightList NodeWeightInfo
	 * @return NodeAllocator
	 */
	public static INodeAllocator getNodeAllocator(List<NodeWeightInfo> nodeWeightList) {
		INodeAllocator nodeAllocator;
		
		// A null list yields null, not an allocator, so callers must check the result.
		if (nodeWeightList == null) {
			return null;
		}
		
		NodeAllocatorType type = null;
		BatchConfig batchConfig = ProObject.getProObjectConfig().getBatchConfig();
		if (batchConfig != null) {
			type = batchConfig.getNodeAllocatorType();
		}
		
		// weight가 1 미만이면 해당 node 제거
		Iterator<NodeWeightInfo> iter = nodeWeightList.iterator();
		while (iter.hasNext()) {
			NodeWeightInfo info = iter.next();
			if (info.getWeight() < 1) {
				// This removes entries from the caller's own list, so the caller sees the filtered
				// list too; an unmodifiable list throws here.
				iter.remove();
			}
		}
		
		// A missing BatchConfig or unset type leaves type null, which selects the dynamic
		// allocator.
		if (NodeAllocatorType.STATIC.equals(type)) {
			nodeAllocator = new NodeStaticAllocator(nodeWeightList);
		} else {
			nodeAllocator = new NodeDynamicAllocator(nodeWeightList);
		}
		
		return nodeAllocator;
	}
}
