/*
 * Resumes a suspended AsyncJDBCEvent from channel callbacks. A connect or read notification
 * resumes the event through ChannelEventManager with the stored UserContext. An error first
 * records the Throwable on the event and then resumes it the same way. Every other
 * ChannelEventHandler callback does nothing, so the only state is the event and context passed to
 * the constructor.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.asyncjdbc;

import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;

/**
 * AsyncJDBCEvent를 재개(resume)하는 Listener
 *
 * Class Diagram 
 * <pre>
 *    ChannelEventHandler
 *          ▲
 *          │
 *    AsyncJDBCEventListener
 * </pre>
 */
public class AsyncJDBCEventListener extends ChannelEventHandler{
	/**
	 * Every resuming callback passes this same instance, so one listener is tied to exactly one
	 * event.
	 */
	private AsyncJDBCEvent asyncEvent;
	private UserContext userContext;
	
	public AsyncJDBCEventListener(AsyncJDBCEvent asyncEvent, UserContext userContext){
		this.asyncEvent = asyncEvent;
		this.userContext = userContext;
	}

	@Override
	public void init(int interestOps) throws IOException {}

	@Override
	public void onConnect(AbstractSelectableChannel channel) {
		ChannelEventManager.resumeEvent(asyncEvent, userContext);
	}

	@Override
	public void connect(SocketAddress socketAddress, Object additionalInfo) {
		// No op
	}

	@Override
	public void close() {
		//No op
	}

	@Override
	public void onClose(AbstractSelectableChannel channel) throws Exception {
		// No op
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		// No op
	}

	@Override
	public void onWritable(AbstractSelectableChannel channel) {
		// No op
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {
		ChannelEventManager.resumeEvent(asyncEvent, userContext);
	}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable e) {
		// The failure is set before resuming so that the resumed event can see it; resuming first
		// would let the event continue without the exception attached.
		this.asyncEvent.setFailException(e);
		ChannelEventManager.resumeEvent(asyncEvent, userContext);
		e.printStackTrace();
	}
	
}
