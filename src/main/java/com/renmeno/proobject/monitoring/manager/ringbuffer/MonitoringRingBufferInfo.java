/*
 * Wraps one trace ByteBuffer so it can be handed to the monitoring writer thread as a single
 * element.
 */
package com.renmeno.proobject.monitoring.manager.ringbuffer;

import java.nio.ByteBuffer;

public class MonitoringRingBufferInfo {

	private ByteBuffer trace;

	public MonitoringRingBufferInfo(ByteBuffer trace) {
		this.trace = trace;
	}

	public ByteBuffer getTrace() {
		return this.trace;
	}

	public void setTrace(ByteBuffer trace) {
		this.trace = trace;
	}

}
