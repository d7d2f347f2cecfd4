/*
 * Holds a parent sequence id, a current sequence id and a service method name for one service
 * context, and issues increasing child sequence numbers.
 */
package com.renmeno.proobject.monitoring;

public class ServiceContextMInfo {

	private int sequenceId;
	private int parentSequenceId;
	private String svcMethodName;

	public ServiceContextMInfo(int parentSeqId, int currentSeqId, String svcMethodName) {
		super();
		this.parentSequenceId = parentSeqId;
		this.sequenceId = currentSeqId;
		this.svcMethodName = svcMethodName;
	}

	/**
	 * Treats -1 as unset and skips 0. For example, -1 becomes 0 and then 1 is returned, while 5
	 * returns 6. The new value is also stored for getCurrentSeuquenceID.
	 */
	public int issueSequenceId() {
		if(this.sequenceId == -1)
			this.sequenceId += 1;
		return ++sequenceId;
	}

	public void setSequenceId(int sequenceId) {
		this.sequenceId = sequenceId;
	}

	public int getParentSequenceId() {
		return parentSequenceId;
	}

	public void setParentSequenceId(int parentSequenceId) {
		this.parentSequenceId = parentSequenceId;
	}

	public String getSvcMethodName() {
		return svcMethodName;
	}

	public int getCurrentSeuquenceID() {
		return this.sequenceId;
	}
}
