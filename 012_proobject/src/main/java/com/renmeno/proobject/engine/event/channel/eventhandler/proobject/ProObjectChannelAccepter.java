/*
 * Takes each connection accepted by the server socket and gives it its own
 * ProObjectChannelHandler, registered with ChannelManager so that later events on that channel
 * reach the handler.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class ProObjectChannelAccepter extends SocketChannelAcceptHandler {
	@Override
	public void onAccept(AbstractSelectableChannel serverChannel, AbstractSelectableChannel clientChannel) {
		try {
			// Must run before ChannelManager.register, because a selector accepts only
			// non-blocking channels.
			clientChannel.configureBlocking(false);
			ProObjectChannelHandler channelEventHandler = new ProObjectChannelHandler((SocketChannel) clientChannel);
			channelEventHandler.init(1);
			int id = ChannelManager.register(clientChannel, channelEventHandler, 1);
			// The id exists only after registration, so the handler learns it last. Any failure in
			// these steps is printed and otherwise swallowed.
			channelEventHandler.setChannelID(id);
		} catch (Throwable ignore) {
			ignore.printStackTrace();
		}
	}
}
