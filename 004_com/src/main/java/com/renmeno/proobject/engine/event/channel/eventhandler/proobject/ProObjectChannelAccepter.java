/*
 * Opens a non-blocking server socket that is bound to a port and registered with ChannelManager,
 * with this object as its accept handler. Each accepted client is switched to non-blocking mode,
 * wrapped in a ProObjectChannelHandler and registered too. The id returned by that registration is
 * then stored back into the handler.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class ProObjectChannelAccepter extends SocketChannelAcceptHandler{
	private ServerSocketChannel channel;
	
	public ProObjectChannelAccepter() throws IOException {
		channel =ServerSocketChannel.open();
		channel.configureBlocking(false);
	}
	
	public boolean bind(int port) throws IOException {
		if(channel!=null){
			channel.bind(new InetSocketAddress(port));
			return true;
		}else return false;
	}
	
	
	public void register() throws IOException {
		ChannelManager.register(channel, this);
	}
	
	@Override
	public void onAccept(AbstractSelectableChannel serverChannel,AbstractSelectableChannel clientChannel) {
		try{
			// Non-blocking mode lets reads and writes on the client return at once rather than
			// wait.
			clientChannel.configureBlocking(false);
			
			ProObjectChannelHandler channelEventHandler =new ProObjectChannelHandler((SocketChannel)clientChannel);
			channelEventHandler.init(1);
			
			// The id exists only after registration, so the handler is created and initialised
			// without one and gets it on the next line.
			int id=ChannelManager.register(clientChannel, channelEventHandler ,1);
			
			channelEventHandler.setChannelID(id);
		}catch (Throwable ignore){
			ignore.printStackTrace();
		}
	}
}
