/*
 * Carries one received ByteBuffer as an event whose type is always 1000. The buffer is stored by
 * reference, so reads through getBuffer share and advance the same position as any other holder of
 * that buffer.
 */
package com.renmeno.proobject.monitoring.master.event;

import com.renmeno.proobject.model.event.Event;

import java.nio.ByteBuffer;

/**
 * An agent message read from the standalone monitoring port (StandAloneMonitoringChannelHandler), handed to
 * PoMonitoringAgentEventHandler; the same event type as the plugin mode's PoMonitoringAgentEvent.
 */
public class PoStandAloneMonitoringAgentEvent extends Event {
	private ByteBuffer buffer;

	public void setBuffer(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	public ByteBuffer getBuffer() {
		return buffer;
	}

	@Override
	public int getType() {
		return 1000;
	}
}
