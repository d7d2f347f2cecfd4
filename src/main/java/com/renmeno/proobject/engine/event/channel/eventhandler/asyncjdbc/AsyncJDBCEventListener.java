/*
 * Resumes a suspended asynchronous JDBC event when its channel reports progress. Connect readiness
 * and read readiness both resume the same event, with the user context captured at construction.
 * An error is first attached to the event, so the resumed code can see it.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.asyncjdbc;

import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;

public class AsyncJDBCEventListener extends ChannelEventHandler {
	
	private AsyncJDBCEvent asyncEvent;
	/**
	 * This stored context, not the one passed to onWrite, is the one handed back when the event
	 * resumes.
	 */
	private UserContext userContext;
	
	public AsyncJDBCEventListener(AsyncJDBCEvent asyncEvent, UserContext userContext) {
		this.asyncEvent = asyncEvent;
		this.userContext = userContext;
	}
	
	@Override
	public void init(int sharedChannelID) throws IOException {}
	
	@Override
	public void connect(SocketAddress socketAddress, Object additionalInfo) {}
	@Override
	public void close() {}
	
	@Override
	public void onConnect(AbstractSelectableChannel socketChannel) {
		ChannelEventManager.resumeEvent(asyncEvent, userContext);
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {
		ChannelEventManager.resumeEvent(asyncEvent, userContext);
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel,
			Object data, UserContext userContext, long sendSeq) {}

	@Override
	public void onWritable(AbstractSelectableChannel channel) {}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable exception) {
		
		// The exception is set before resuming, so the event sees the failure as soon as it
		// continues.
		asyncEvent.setFailException(exception);
		ChannelEventManager.resumeEvent(asyncEvent, userContext);
		
		exception.printStackTrace();
	}

	@Override
	public void onClose(AbstractSelectableChannel channel) throws Exception {}
}
