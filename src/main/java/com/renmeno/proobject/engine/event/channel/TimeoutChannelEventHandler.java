/*
 * Turns the next pending timer deadline into a selector timeout. An unconnected socket channel is
 * registered with the ChannelManager only to carry a timeout. When the timeout fires, the handler
 * drops the socket and registers a pipe sink for write readiness, and the resulting onWritable
 * call clears the stored deadline. setNextTimeout keeps the socket's registration in step with the
 * next deadline, and close releases both channels.
 */
package com.renmeno.proobject.engine.event.channel;

import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.concurrent.TimeUnit;

public class TimeoutChannelEventHandler extends ChannelEventHandler {
	private SystemLogger logger = (SystemLogger)ChannelEventLogger.getLogger();
	
	/**
	 * Never connected or read; it exists only to carry a timeout in the channel manager.
	 */
	private SocketChannel idleChannel = SocketChannel.open();
	/**
	 * The sink of a fresh pipe is writable, so registering it for OP_WRITE produces an onWritable
	 * callback.
	 */
	private Pipe notifyPipe = Pipe.open();
	
	private TimerManager.TimeoutInfo timeoutTime;
	/**
	 * Records whether idleChannel is registered. This chooses between updating and registering for
	 * the first time, and guards the unregister call.
	 */
	private boolean isRegistered = false;
	
	public TimeoutChannelEventHandler() throws IOException {
		super();
	}

	@Override
	public void close() {
		try {
			ChannelManager.unregister(idleChannel, true);
			notifyPipe.source().close();
			ChannelManager.unregister(notifyPipe.sink(), true);
		} catch (IOException e) {
		}
		super.close();
	}
	
	public void setNextTimeout(TimerManager.TimeoutInfo nextTimeout) throws IOException {
		
		if(nextTimeout != null) {
			logger.finest("[TimerManager] TimerManager - Next Timeout is {0} ms (Remaining {1} ms)", nextTimeout.getRequester().getTimeout(), nextTimeout.getRemaining());
			timeoutTime = nextTimeout;
			
			if(isRegistered) {
				// An existing registration only has its wait replaced. A new deadline 250 ms away,
				// for example, resets the wait to 250 ms.
				ChannelManager.update(idleChannel, timeoutTime.getRemaining(), TimeUnit.MILLISECONDS);
			} else {
				// registered with no interest ops, only the timeout matters
				ChannelManager.register(idleChannel, this, 0, timeoutTime.getRemaining());
				isRegistered = true;
			}
		} else {
			// A null deadline clears the registration and the stored timeout; if nothing is
			// registered, nothing happens.
			if(isRegistered) {
				ChannelManager.unregister(idleChannel, false);
				isRegistered = false;
				timeoutTime = null;
			}
		}
	}
	
	@Override
	public void onTimeout(AbstractSelectableChannel channel) {
		logger.finer("[TimeoutChannelHandler] Timeout is Occured! - (RequestTime : {0} ms)", timeoutTime.getRequester().getTimeout());
		
		try {
			// The idle channel is unregistered and flagged, so the next setNextTimeout registers
			// it again.
			ChannelManager.unregister(idleChannel, false);
			isRegistered = false;
			ChannelManager.register(notifyPipe.sink(), this, SelectionKey.OP_WRITE);
		} catch (IOException e) {}
	}

	@Override
	public void onWritable(AbstractSelectableChannel channel) {
		logger.finer("[TimeoutChannelHandler] Selector is awaken - (RequestTime : {0} ms)", timeoutTime.getRequester().getTimeout());
		
		try {
			// Clearing the deadline and dropping the sink ends this wake-up cycle.
			timeoutTime = null;
			ChannelManager.unregister(notifyPipe.sink(), false);
		} catch (IOException e) {}
	}
	
	@Override
	public void connect(SocketAddress socketAddress, Object additionalInfo) {}

	@Override
	public void init(int sharedChannelID) throws IOException {}

	@Override
	public void onConnect(AbstractSelectableChannel socketChannel) {}

	@Override
	public void onRead(AbstractSelectableChannel channel) {}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data,
			UserContext userContext, long sendSeq) {}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable exception) {}

	@Override
	public void onClose(AbstractSelectableChannel channel) throws Exception {}
}
