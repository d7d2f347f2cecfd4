/*
 * Base for connection events, carrying the remote socket address and the channel handler
 * concerned; subclasses supply the type code and any extra data.
 */
package com.renmeno.proobject.network.event.connection;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;

import java.net.SocketAddress;

public abstract class ConnectionEvent extends Event {
	private SocketAddress address;
	private ChannelHandlable handler;
	
	public SocketAddress getAddress() {
		return address;
	}
	
	public void setAddress(SocketAddress address) {
		this.address = address;
	}
	
	public ChannelHandlable getHandler() {
		return handler;
	}
	
	public void setHandler(ChannelHandlable handler) {
		this.handler = handler;
	}
}
