/*
 * Listens for ProObject protocol connections on a non-blocking server socket and gives each
 * accepted connection its own ProObjectChannelHandler. The calls go in order: the constructor,
 * then bind with the listen port, then register. Register puts the server channel under
 * ChannelManager with this object as its accept handler, and onAccept then runs for every new
 * client.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class ProObjectChannelAccepter extends SocketChannelAcceptHandler
{
	private ServerSocketChannel	channel;

	/**
	 * @throws IOException
	 */
	public ProObjectChannelAccepter() throws IOException
	{
		channel = ServerSocketChannel.open();
		channel.configureBlocking( false );
	}

	/**
	 * @param listenPort
	 * @throws IOException
	 */
	public boolean bind( int listenPort ) throws IOException
	{
		if ( channel != null )
		{
			channel.bind( new InetSocketAddress( listenPort ) );

			return true;
		}

		return false;
	}

	public void register() throws IOException
	{
		ChannelManager.register( channel, this );
	}

	@Override
	public void onAccept( AbstractSelectableChannel serverChannel, AbstractSelectableChannel clientChannel )
	{
		// The handler is built before registration because register takes it for the client
		// channel. The ID only exists once ChannelManager.register returns it for the OP_READ
		// registration, so setChannelID has to come last.
		try
		{
			// 1. nio
			clientChannel.configureBlocking( false );
			// 2. handler binding
			ProObjectChannelHandler channelEventHandler = new ProObjectChannelHandler( (SocketChannel) clientChannel );
			// 3. register
			int id = ChannelManager.register( clientChannel, channelEventHandler, SelectionKey.OP_READ );
			// 4. channel id binding
			channelEventHandler.setChannelID( id );

		}
		catch ( Throwable ignore )
		{
			// TODO log
			ignore.printStackTrace();
			// the accepted channel is closed, so its descriptor does not leak
			try
			{
				clientChannel.close();
			}
			catch ( IOException e )
			{
			}
		}
	}
}
