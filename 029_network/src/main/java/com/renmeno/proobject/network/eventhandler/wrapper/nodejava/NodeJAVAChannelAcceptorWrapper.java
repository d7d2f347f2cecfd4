/*
 * Adapts a ChannelAcceptable to the NIO AcceptListener callback, so each server and client channel
 * pair that onAccept receives goes straight to the wrapped acceptor. The wrapper holds no state
 * besides that acceptor and reports itself as an accept handler.
 */
package com.renmeno.proobject.network.eventhandler.wrapper.nodejava;

import com.renmeno.proobject.model.channelevent.ChannelAcceptable;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;

import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

import jeus.io.impl.nio.AcceptListener;

public class NodeJAVAChannelAcceptorWrapper implements ChannelEventHandlerWrapper, AcceptListener {
	private ChannelAcceptable channelAcceptor;
	
	public NodeJAVAChannelAcceptorWrapper(ChannelAcceptable channelAcceptor) {
		this.channelAcceptor = channelAcceptor;
	}
	
	public Object getWrappingPackage() {
		return this.channelAcceptor;
	}

	public HandlerType getHandlerType() {
		return HandlerType.ACCEPT_HANDLER;
	}
	
	public void onAccept(ServerSocketChannel serverChannel, SocketChannel clientChannel) {
		this.channelAcceptor.onAccept(serverChannel, clientChannel);
	}
}
