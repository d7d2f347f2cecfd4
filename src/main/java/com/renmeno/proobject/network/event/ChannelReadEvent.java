/*
 * A channel event whose type is always READ, built with no handler or around a given one; it adds
 * no state.
 */
package com.renmeno.proobject.network.event;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;

public class ChannelReadEvent extends ChannelEvent {

	@Override
	public ChannelEventType getType() {
		return ChannelEventType.READ;
	}

	public ChannelReadEvent() {
		super();
	}

	/**
	 * This path leaves channelID at 0.
	 */
	public ChannelReadEvent(ChannelHandlable channelHandlable) {
		super(channelHandlable);
	}

}
