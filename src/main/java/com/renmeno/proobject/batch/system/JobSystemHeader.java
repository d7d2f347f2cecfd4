/*
 * Serializable value holding one job run's identity and origin. The ids are fixed at construction,
 * while the channel and client address are filled in later through setters; no field has a getter
 * here.
 */
package com.renmeno.proobject.batch.system;

import java.io.Serializable;

/**
 * System header of one job run, kept in its JobContext: the job id and execution id, the channel
 * the run came in by (SCHEDULE for a scheduled call) and the requester's address.
 */
public class JobSystemHeader implements Serializable {

	/**
	 * Fixed at 1, so serialized headers stay compatible while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	private String jobId;
	private String jobExecutionId;
	private String channelType;
	private String clientIp;

	public JobSystemHeader(String jobId, String jobExecutionId) {
		this.jobId = jobId;
		this.jobExecutionId = jobExecutionId;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
}
