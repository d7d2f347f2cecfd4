/*
 * Reports the stages of an asynchronous database request by posting the request event back to the
 * EventManager. A connect callback marks the event CONNECTED and a read callback marks it
 * EXECUTED, and the same event object is reused each time. Every other callback does nothing.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.asyncjdbc;

import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncDBRequestEvent;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;

@Deprecated
public class EmulatedAsyncJDBCEventListener extends ChannelEventHandler {
	
	private AsyncDBRequestEvent asyncEvent;
	
	public EmulatedAsyncJDBCEventListener(AsyncDBRequestEvent asyncEvent) {
		this.asyncEvent = asyncEvent;
	}
	
	@Override
	public void init(int sharedChannelID) throws IOException {}
	
	@Override
	public void connect(SocketAddress socketAddress, Object additionalInfo) {}
	
	@Override
	public void close() {}
	
	@Override
	public void onConnect(AbstractSelectableChannel socketChannel) {
		// The status is set before posting, so whoever handles the event can tell which stage it
		// has reached.
		asyncEvent.setStatusType(AsyncDBRequestEvent.AsyncDataObjectStatus.CONNECTED);
		EventManager.postEvent(asyncEvent);
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {
		asyncEvent.setStatusType(AsyncDBRequestEvent.AsyncDataObjectStatus.EXECUTED);
		EventManager.postEvent(asyncEvent);
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel,
			Object data, UserContext userContext, long sendSeq) {}

	@Override
	public void onWritable(AbstractSelectableChannel channel) {}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable exception) {}

	@Override
	public void onClose(AbstractSelectableChannel channel) throws Exception {}
}
