/*
 * Handles each new TCP client of a server socket. It switches the socket to non-blocking mode and
 * attaches a ProObjectTcpServerChannelHandler that starts by waiting for the fixed-length request
 * header. The pair is then registered with ChannelManager for reads. Any failure along the way
 * closes the client socket.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class ProObjectTcpServerChannelAccepter extends SocketChannelAcceptHandler {

	private static ProObjectLogger logger = ChannelEventLogger.getLogger();
	/**
	 * Passed to every handler created here, which uses it to look up that application's manager
	 * and header class.
	 */
	private String applicationName;
	
	public ProObjectTcpServerChannelAccepter(String applicationName, String customHeaderName) throws Throwable{
		this.applicationName = applicationName;
	}
	
	@Override
	public void onAccept(AbstractSelectableChannel serverChannel, AbstractSelectableChannel clientChannel) {
		SocketChannel socketClient = (SocketChannel)clientChannel;
		// Kept as a placeholder so the failure log still has a value if the remote address can't
		// be read.
		String remoteAddress = "[Unknown]";
		int channelId = 0;
		try {
			InetSocketAddress address = (InetSocketAddress)socketClient.getRemoteAddress();
			remoteAddress = address.getAddress().getHostAddress();
			logger.fine("[ProObjectTcpChannel] client {0} is accepted", remoteAddress);
			
			// Must come before the register call, since a selector only accepts channels in
			// non-blocking mode.
			clientChannel.configureBlocking(false);
			ProObjectTcpServerChannelHandler channelEventHandler = new ProObjectTcpServerChannelHandler(this.applicationName, (SocketChannel)clientChannel, true);
			channelEventHandler.init(SelectionKey.OP_READ);
			channelId = ChannelManager.register(clientChannel, channelEventHandler, SelectionKey.OP_READ);
			// The id comes from the registration, so it can only be set on the handler after
			// register returns.
			channelEventHandler.setChannelID(channelId);
			
			logger.fine("[ProObjectTcpChannel] client {0} is registered with id {1}", 
					remoteAddress, channelId);
		} catch (Throwable e) {
			logger.fine("[ProObjectTcpChannel] client {0} is failed to make connection!\r\n\r\n", remoteAddress, e);
			// Closing here drops the half-set-up client; an IOException from close is ignored.
			try {
				clientChannel.close();
			} catch (IOException e2) {}
		}
	}
}
