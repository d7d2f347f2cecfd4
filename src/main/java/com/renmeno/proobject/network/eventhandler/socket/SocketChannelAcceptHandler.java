/*
 * Opens a non-blocking server socket and registers it with ChannelManager, so accepted connections
 * reach this handler. init must run first because accept and close use the channel it opens.
 * accept binds the given port on all interfaces when getAcceptAddress returns null, or on that
 * address otherwise. Bind and registration IOExceptions come out of accept wrapped in a
 * RuntimeException.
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

	public void init() throws IOException {
		this.serverSocketChannel = ServerSocketChannel.open();
		// A channel must be non-blocking before it can be registered with a selector.
		this.serverSocketChannel.configureBlocking(false);
	}

	public ServerSocketChannel getChannel() {
		return this.serverSocketChannel;
	}

	public void accept(int port, Object additionalInfo) {
		try {
			String acceptAddress = getAcceptAddress();
			if (acceptAddress == null) {
				this.serverSocketChannel.bind(new InetSocketAddress(port));
			} else {
				this.serverSocketChannel.bind(new InetSocketAddress(acceptAddress, port));

			}
			// Registration comes after the bind, so a failed bind leaves the channel unregistered.
			ChannelManager.register(this.serverSocketChannel, this);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void close() {
		// Before init this does nothing; a failure to close is only logged.
		if (this.serverSocketChannel != null) {
			try {
				this.serverSocketChannel.close();
			} catch (IOException e) {
				ChannelEventLogger.getLogger().severe("[SocketChannelAcceptHandler][{0}] Channel can not be closed!",
						this.getClass().getSimpleName(), e);
			}
		}
	}

}
