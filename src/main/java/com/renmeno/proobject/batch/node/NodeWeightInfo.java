/*
 * Immutable pair of a node id and its integer weight, both set only by the constructor.
 */
package com.renmeno.proobject.batch.node;

/**
 * One PO_NODE_JOB row: a node's id and the weight that decides its share of a job's work.
 */
public class NodeWeightInfo {

	private String nodeId;
	private int weight;

	public NodeWeightInfo(String nodeId, int weight) {
		this.nodeId = nodeId;
		this.weight = weight;
	}

	public String getNodeId() {
		return nodeId;
	}

	public int getWeight() {
		return weight;
	}
}
