/*
 * Accepts incoming connections on a non-blocking ServerSocketChannel: init opens it, accept binds
 * it to a port and registers it with ChannelManager, and close releases it. init must run before
 * accept, which uses the channel init creates.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;

public abstract class SocketChannelAcceptHandler extends ChannelAcceptHandler {

	private ServerSocketChannel serverSocketChannel;

	@Override
	public void init() throws IOException {
		serverSocketChannel = ServerSocketChannel.open();
		serverSocketChannel.configureBlocking(false);
	}

	@Override
	public void accept(int port, Object additionalInfo) {
		try {
			// A null address binds on all local interfaces; otherwise only on the given host.
			String acceptHostAdress = getAcceptAddress();
			if(acceptHostAdress == null) {
				serverSocketChannel.bind(new InetSocketAddress(port));	
			} else {
				serverSocketChannel.bind(new InetSocketAddress(acceptHostAdress,port));	
			}
			
			ChannelManager.register(this.serverSocketChannel, this);
		} catch(IOException ioe) {
			// Bind and register failures are rethrown unchecked, as accept declares no checked
			// exceptions.
			throw new RuntimeException(ioe);
		}
	}

	@Override
	public void close() {
		// Null when init never ran, in which case close does nothing.
		if(serverSocketChannel != null) {
			try {
				serverSocketChannel.close();
			} catch(IOException ioe) {
				ChannelEventLogger.getLogger().severe("[SocketChannelAcceptHandler][{0}] Channel can not be closed!", this.getClass().getSimpleName(),ioe);
			}
		}
	}
}
