/*
 * Channel event handler built on an NIO pipe: it owns the pipe, puts the source end in
 * non-blocking mode so it can be registered with a selector, and on close unregisters the channel
 * from ChannelManager. Connect methods do nothing and no reconnect count is kept.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.Pipe;
import java.nio.channels.spi.AbstractSelectableChannel;

public abstract class PipeChannelEventHandler extends ChannelEventHandler {

	private Pipe pipe;
	
	public PipeChannelEventHandler() throws IOException {
		this(Pipe.open());
	}
	
	/**
	 * Only the source end is made non-blocking; the sink keeps the default blocking mode.
	 */
	public PipeChannelEventHandler(Pipe pipe) throws IOException {
		this.pipe = pipe;
		this.pipe.source().configureBlocking(false);
	}
	
	@Override
	public void onConnect(AbstractSelectableChannel channel) {
	}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable t) {
		// Errors are logged and then the handler is closed.
		logger.severe("[PipeChannelEventHandler][{0}] got trouble while unregister onError", this.getClass().getSimpleName() , t);
		close();
	}

	@Override
	public void onClose(AbstractSelectableChannel channel) {
		onClose(channel, false);
	}
	
	/**
	 * Only a registered channel is unregistered, and the handler's channel is cleared only after
	 * that succeeds; the flag lets callers silence the log when unregistering fails.
	 */
	public void onClose(AbstractSelectableChannel channel, boolean skipUnregisterErrorLog) {
		try {
			if(channel != null && channel.isRegistered()) {
				ChannelManager.unregister(channel, true);
				setChannel(null);
			}
		} catch(IOException ioe) {
			if(!skipUnregisterErrorLog) {
				logger.severe("[PipeChannelEventHandler][{0}] got trouble while unregister onClose", this.getClass().getSimpleName(), ioe);	
			}
		}
	}
	
	@Override
	public void connect(SocketAddress socketAddress, Object additionalInfo) {
	}

	public Pipe getPipe() {
		return pipe;
	}
	
	@Override
	public int getReconnectCount() {
		// Always -1; the setter ignores its argument.
		return -1;
	}
	
	@Override
	public void setReconnectCount(int reconnectCount) {
		
	}
}
