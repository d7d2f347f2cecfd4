/*
 * Event of type WRITE that pairs a channel handler with a payload. The payload is stored as
 * passed, with no copy or null check, and getData returns that same object.
 */
package com.renmeno.proobject.network.event;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;

/**
 * Carries data to be written through a channel handler; ChannelEventManager hands getData() to the
 * handler's write.
 */
public class ChannelWriteEvent extends ChannelEvent {

	private Object data;

	public ChannelWriteEvent(ChannelHandlable channelHandlable, Object data) {
		super(channelHandlable);
		this.data = data;
	}

	@Override
	public ChannelEventType getType() {
		return ChannelEventType.WRITE;
	}

	public Object getData() {
		return data;
	}
}
