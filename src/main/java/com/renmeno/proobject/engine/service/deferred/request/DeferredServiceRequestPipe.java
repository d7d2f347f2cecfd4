/*
 * Registers as a reader pipe channel handler whose read, writable and write callbacks all have
 * empty bodies, so every event it receives is ignored. Its only work is the superclass
 * construction, whose IOException it passes on to the caller.
 */
package com.renmeno.proobject.engine.service.deferred.request;

import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.eventhandler.socket.ReaderPipeChannelEventHandler;

import java.io.IOException;
import java.nio.channels.spi.AbstractSelectableChannel;

public class DeferredServiceRequestPipe extends ReaderPipeChannelEventHandler {
	/**
	 * Declares IOException only because super() does, and adds no setup of its own.
	 */
	public DeferredServiceRequestPipe() throws IOException {
		super();
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.network.eventhandler.socket.ReaderPipeChannelEventHandler#onRead(java.nio.channels.spi.AbstractSelectableChannel)
	 */
	@Override
	public void onRead(AbstractSelectableChannel channel) {
		
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.network.eventhandler.socket.ReaderPipeChannelEventHandler#onWritable(java.nio.channels.spi.AbstractSelectableChannel)
	 */
	@Override
	public void onWritable(AbstractSelectableChannel channel) {
		
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.network.eventhandler.socket.ReaderPipeChannelEventHandler#onWrite(java.nio.channels.spi.AbstractSelectableChannel, java.lang.Object, com.renmeno.proobject.model.event.UserContext, long)
	 */
	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data,
			UserContext userContext, long requestId) {
		
	}
	
}
