/*
 * Base for events aimed at a channel handler. Each instance takes a process-wide unique id from a
 * shared atomic counter when it is built. The id constructor looks the handler up through
 * ChannelManager, while the handler constructor stores it directly and leaves channelID at 0.
 * Subclasses state their kind through getType.
 */
package com.renmeno.proobject.network.event;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChannelEvent {

	/**
	 * The counter is shared by all subclasses, and incrementAndGet makes the first id 1.
	 */
	private static volatile AtomicInteger channelEventIdCount = new AtomicInteger(0);
	private int channelEventId = generateChannelEventID();
	public static int generateChannelEventID() {
		return channelEventIdCount.incrementAndGet();
	}

	protected int channelID;

	protected AbstractSelectableChannel channel;
	protected ChannelHandlable channelHandlable;

	public ChannelEvent() {
	}

	public ChannelEvent(int channelID) {
		this();
		this.channelID = channelID;
		channelHandlable = ChannelManager.getChannelEventHandler(channelID);
	}

	public ChannelEvent(ChannelHandlable channelHandlable) {
		this();
		this.channelHandlable = channelHandlable;
	}

	public int getUniqueChannelEventID() {
		return channelEventId;
	}

	public int getChannelID() {
		return channelID;
	}

	public Object getChannel() {
		return channel;
	}
	
	public ChannelHandlable getChannelHandlable() {
		return channelHandlable;
	}

	public abstract ChannelEventType getType();
}
