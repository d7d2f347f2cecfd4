/*
 * Accepts file-transfer socket connections without blocking. The constructor opens a non-blocking
 * server socket, bind attaches it to a port, and register hands it to the ChannelManager. Each
 * accepted client gets its own FileTransferChannelHandler with the configured buffer size and is
 * registered for reads.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer;

import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class FileTransferChannelAccepter extends SocketChannelAcceptHandler {
	
	private ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);
	
	private int fileBufferSize = 2048;
	private ServerSocketChannel channel = null;
	
	public FileTransferChannelAccepter(int fileBufferSize) throws IOException {
		this.fileBufferSize = fileBufferSize;
		this.channel = ServerSocketChannel.open();
		// A channel must be non-blocking before it can be registered with a selector.
		this.channel.configureBlocking(false);
	}
	
	public boolean bind(int port) throws IOException {
		if(channel != null) {
			// An InetSocketAddress built from a port alone binds the wildcard address, so the
			// socket listens on every local interface.
			channel.bind(new InetSocketAddress(port));
			return true;
		} else {
			return false;
		}
	}
	
	public void register() throws IOException {
		ChannelManager.register(channel, this);
	}
	
	@Override
	public void onAccept(AbstractSelectableChannel serverChannel, 
			AbstractSelectableChannel clientChannel) {
		
		try {
			// The client channel likewise must be non-blocking before it can be registered with a
			// selector.
			clientChannel.configureBlocking(false);

			SocketChannel socketChannel = (SocketChannel)clientChannel;
			FileTransferChannelHandler channelEventHandler = 
					new FileTransferChannelHandler(socketChannel, fileBufferSize);
			
			logger.fine("[FileTransferChannelAccepter][{0}] Connection is established.",
					socketChannel.getRemoteAddress());
			
			channelEventHandler.init(SelectionKey.OP_READ);
			
			int channelId = ChannelManager.register(clientChannel, 
					channelEventHandler, SelectionKey.OP_READ);
			// The handler receives the ID that the ChannelManager returns, which exists only after
			// registration.
			channelEventHandler.setChannelID(channelId);
			
		} catch (Throwable e) {
			String address = "NotConnected";
			// The remote address is looked up only for a connected channel, and a failed lookup
			// keeps the placeholder.
			if(clientChannel != null && ((SocketChannel)clientChannel).isConnected()) {
				try {
					address = ((SocketChannel)clientChannel).getRemoteAddress().toString();
				} catch (IOException e1) {}
			}
			
			logger.severe("[FileTransferChannelAccepter][{0}] Establishing connection is failed...", address, e);
			// The client channel is closed on failure, so a half-set-up connection is not left
			// open.
			if(clientChannel != null) {
				try {
					clientChannel.close();
				} catch (IOException e2) {}
			}
		}
	}
}
