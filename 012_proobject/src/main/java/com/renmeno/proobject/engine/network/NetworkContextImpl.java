/*
 * Holds the network address of a peer together with the channel handler used to reach it. The
 * handler is found lazily through ChannelManager, either by channel id or by IP and port.
 * setChannelHandler keeps channelId matched to the handler's id, and both setters change nothing
 * unless isEditable is true.
 */
package com.renmeno.proobject.engine.network;

import com.renmeno.proobject.engine.event.channel.eventhandler.proobject.ProObjectChannelHandler;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.network.manager.ChannelManager;

public class NetworkContextImpl extends NetworkContext {
	/**
	 * Loopback context with port 0, no handler and isEditable false, so the setters can never
	 * change it.
	 */
	public static final NetworkContext LOCAL_NETWORK_CONTEXT = new NetworkContextImpl("127.0.0.1", 0, null, false);
	
	public NetworkContextImpl(String ip, int port, int channelId, boolean isEditable) {
		super(ip, port, channelId, isEditable);
	}
	
	public NetworkContextImpl(String ip, int port, ChannelHandlable channelHandler, boolean isEditable) {
		super(ip, port, channelHandler, isEditable);
	}

	@Override
	public Object clone() {
		int channelId = this.channelId;
		NetworkContextImpl impl = new NetworkContextImpl(this.ip, this.port, this.channelHandler, this.isEditable);
		
		if (channelId != -1) {
			impl.setChannelId(channelId);
		}
		
		return impl;
	}

	@Override
	public void apply() throws Exception {
		ChannelHandlable channelEventHandler;
		
		// Returns early when a handler is already set or can be found lazily from the channel id.
		if (getChannelHandler() != null) { 
			return;
		}
		channelEventHandler = ChannelManager.getChannelEventHandler(getIPAddress(), getPort());
		// A handler already registered for this IP and port is reused only while it is keep-alive.
		// Otherwise a named handler instance is created, initialized with init(1) and connected,
		// or, when no name is set, a default ProObjectChannelHandler is built.
		if (channelEventHandler == null || channelEventHandler.isKeepAlive() == false) {
			if (this.getChannelEventHandlerName() != null) {
				channelEventHandler = ChannelManager.getChannelEventHandlerInstance(this.getChannelEventHandlerName());
				channelEventHandler.init(1);
				channelEventHandler.connect(this.getAddress(), null);
			} else {
				channelEventHandler = new ProObjectChannelHandler(getIPAddress(), getPort());
			}
		}
		setChannelHandler(channelEventHandler);
	}
	
	/**
	 * Replaces the handler with whatever ChannelManager has for the new id, which may be null.
	 */
	public void setChannelId(int channelId) {
		if (isEditable == true) {
			this.channelId = channelId;
			ChannelHandlable channelEventHandler =  ChannelManager.getChannelEventHandler(channelId);
			setChannelHandler(channelEventHandler);
		}		
	}

	@Override
	public ChannelHandlable getChannelHandler() {
		if (channelHandler != null) {
			return channelHandler;
		}
		// When no handler is set yet, the id is looked up, and only a non-null result is cached.
		if (isInitialized() == true) {
			ChannelHandlable channelEventHandler = ChannelManager.getChannelEventHandler(this.channelId);
			if (channelEventHandler != null) {
				// lazy set
				setChannelHandler(channelEventHandler);
			}
			return channelEventHandler;
		}
		return null;
	}	
	
	public void setChannelHandler(ChannelHandlable channelHandler) {
		if (isEditable == true) {
			this.channelHandler = channelHandler;
			if (this.channelHandler != null) {
				this.channelId = channelHandler.getChannelID();
			}
		}
	}

	//Useful if you want to check that getChannelHandler() will return ChannelHandler immediately 
	public boolean hasChannelEventHandler() {
		if (channelHandler == null) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean isLocal() {
		// True for the shared local constant itself, or for any context whose resolved address is
		// a loopback address.
		return (this == LOCAL_NETWORK_CONTEXT) || (this.getAddress() != null && this.getAddress().getAddress() !=null && this.getAddress().getAddress().isLoopbackAddress());
	}
}
