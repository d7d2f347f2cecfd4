/*
 * Holds one node's id, host and port, fixed at construction, plus a validity flag that starts true
 * and can be cleared or set again later.
 */
package com.renmeno.proobject.batch.node;

/**
 * One PO_NODE row as the allocators hand it out: the node's id, host and port, and whether it
 * may still take work (a node stays valid until disableNode marks it).
 */
public class NodeInfo {

	private String nodeId;
	private String ip;
	private int port;
	/**
	 * Volatile, so a change made by one thread is seen by other threads calling isValid without a
	 * lock.
	 */
	private volatile boolean valid = true;

	public NodeInfo(String nodeId, String ip, int port) {
		this.nodeId = nodeId;
		this.ip = ip;
		this.port = port;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
