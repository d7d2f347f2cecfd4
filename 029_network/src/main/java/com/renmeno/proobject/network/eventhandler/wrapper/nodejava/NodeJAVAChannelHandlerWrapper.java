/*
 * Adapts a channel event handler to the NodeJAVA selector callbacks, including the idle timeout
 * callback, and forwards each event to the wrapped handler. Around each forwarded event it stores
 * the handler in ChannelManager's per-thread slot and clears it afterwards. Handler code can
 * therefore find its own handler through ChannelManager.getCurrentChannelHandler while the event
 * runs. Plain getters such as getChannelID do not touch that slot.
 */
package com.renmeno.proobject.network.eventhandler.wrapper.nodejava;

import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;

import jeus.io.impl.nio.IdleTimeoutListener;

public class NodeJAVAChannelHandlerWrapper implements ChannelEventHandlerWrapper, IdleTimeoutListener {
	private ChannelHandlable channelHandler;
	
	/**
	 * The parameter is typed ChannelEventHandler, but the field keeps it as ChannelHandlable,
	 * which is the type the per-thread slot takes.
	 */
	public NodeJAVAChannelHandlerWrapper(ChannelEventHandler channelHandler) {
		this.channelHandler = channelHandler;
	}
	
	public Object getWrappingPackage() {
		return this.channelHandler;
	}

	public HandlerType getHandlerType() {
		return HandlerType.EVENT_HANDLER;
	}

	public void init(int interestOps) throws IOException {
		// Setting the slot before init lets code inside init look up this handler. Passing null
		// afterwards removes the thread-local entry instead of storing a null.
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.init(interestOps);
		ChannelManager.setCurrentChannelHandler(null);
	}

	public int getChannelID() {
		return this.channelHandler.getChannelID();
	}

	public void connect(SocketAddress socketAddress, Object additionalInfo) {
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.connect(socketAddress, additionalInfo);
		ChannelManager.setCurrentChannelHandler(null);
	}

	public void onConnect(AbstractSelectableChannel channel) {
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.onConnect(channel);
		ChannelManager.setCurrentChannelHandler(null);
	}

	public void onRead(AbstractSelectableChannel channel) {
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.onRead(channel);
		ChannelManager.setCurrentChannelHandler(null);
	}

	public void onWrite(AbstractSelectableChannel channel) {
		// a write event is forwarded to the handler as a writable event
		ChannelManager.setCurrentChannelHandler(channelHandler);
		// onWritable sets and clears the slot itself, so the slot is already empty when it
		// returns, and the outer clear only repeats the removal.
		onWritable(channel);
		ChannelManager.setCurrentChannelHandler(null);
	}

	public void onError(AbstractSelectableChannel channel, Throwable excetpion) {
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.onError(channel, excetpion);
		ChannelManager.setCurrentChannelHandler(null);
	}

	/**
	 * This overload passes the payload, user context and request id to the handler's onWrite. The
	 * one-argument onWrite above does not pass them.
	 */
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, int requestId) {
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.onWrite(channel, data, userContext, requestId);
		ChannelManager.setCurrentChannelHandler(null);
	}

	public void onWritable(AbstractSelectableChannel channel) {
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.onWritable(channel);
		ChannelManager.setCurrentChannelHandler(null);
	}

	/**
	 * Implements the IdleTimeoutListener callback and forwards it the same way as the other
	 * events.
	 */
	public void onTimeout(AbstractSelectableChannel channel) {
		ChannelManager.setCurrentChannelHandler(channelHandler);
		this.channelHandler.onTimeout(channel);
		ChannelManager.setCurrentChannelHandler(null);
	}
}
