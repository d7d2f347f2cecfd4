/*
 * Carries deferred-service traffic over a two-way pipe as byte message codes, each answered by a
 * reply code. A REQUEST starts its service event and is answered with RESPONSE. A LOG_REQUEST has
 * its log event pushed to the system event manager and is answered with LOG_ACK. Writing a
 * ServiceResponseEvent ends the event for its user context instead of going to the parent writer.
 * Responses can also be queued with addDeferredResponse and drained as one batch by
 * getResponseQueue.
 */
package com.renmeno.proobject.engine.service.deferred.event;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.DuplexPipeHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.concurrency.ipc.MessageCode;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;
import com.renmeno.proobject.util.consistency.GUID;

import java.io.IOException;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.LinkedList;
import java.util.Queue;
import java.util.logging.LogRecord;

public class DeferredPipeHandler extends DuplexPipeHandler {
	/**
	 * Each code's byte is what toByte returns and what onEventLayerReceived compares the incoming
	 * msgCode against; a code matching none of its branches gets a null reply.
	 */
	public enum DeferredPipeMessageCode implements MessageCode {
		LOG_REQUEST((byte) 0x10),
		LOG_ACK((byte) 0x11),
		
		REQUEST((byte) 0x30),
		RESPONSE((byte) 0x60);

		private byte value;

		private DeferredPipeMessageCode(byte value) {
			this.value = value;
		}

		@Override
		public byte toByte() {
			return value;
		}
	}

	public static final int MESSAGE_SIZE = 1;

	/**
	 * Volatile because getResponseQueue replaces the whole queue object; adds and swaps both go
	 * through synchronized methods, so no response is added to a queue after it has been handed
	 * out.
	 */
	private volatile Queue<ServiceResponseEvent> deferredResponse = new LinkedList<ServiceResponseEvent>();

	public DeferredPipeHandler() throws IOException {
	}

	@Override
	public PipeBuffer getLogPipeBuffer(String loggerName, LogRecord record) {
		EventBuffer eventBuffer = new EventBuffer(null, new LogEvent(loggerName, record), EventContext.DUMMY);
		return new PipeBuffer(DeferredPipeMessageCode.LOG_REQUEST, eventBuffer);
	}

	@SuppressWarnings("unchecked")
	@Override
	public PipeBuffer onEventLayerReceived(byte msgCode, PipeBuffer data) throws Throwable {
		if (msgCode == DeferredPipeMessageCode.REQUEST.toByte()) {
			DeferredServiceBuffer buffer = (DeferredServiceBuffer) data.getContentsBuffer();
			ServiceRequestEvent request = buffer.getEvent();
			// The request is keyed by the service's application name with message type NONE, and
			// the event is started under the GUID carried in the deferred input rather than a new
			// one.
			ProObjectRequest requestData = new ProObjectRequest(request.getServiceName().getApplicationName(), ProMapperMessageType.NONE);
			DeferredServiceRequest input = (DeferredServiceRequest) request.getInput();
			ChannelEventManager.startEvent(request, new GUID(input.getGuid()), requestData, null);
			return new PipeBuffer(DeferredPipeMessageCode.RESPONSE);
		} else if (msgCode == DeferredPipeMessageCode.LOG_REQUEST.toByte()) {
			EventBuffer logEventLogger = (EventBuffer) data.getContentsBuffer();
			SystemEventManager.pushEvent(logEventLogger.getEvent(), (EventContext) logEventLogger.getUserContext());
			return new PipeBuffer(DeferredPipeMessageCode.LOG_ACK);
		}

		return null;
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		if (data instanceof ServiceResponseEvent) {
			ChannelEventManager.endEvent(userContext);
		} else {
			super.onWrite(channel, data, userContext, requestId);
		}
	}

	public synchronized void addDeferredResponse(ServiceResponseEvent response) {
		deferredResponse.add(response);
	}
	
	public synchronized Queue<ServiceResponseEvent> getResponseQueue() {
		// Swap instead of copy: the caller owns the filled queue outright, and later adds go into
		// the fresh empty one.
		Queue<ServiceResponseEvent> responseQueue = deferredResponse;
		deferredResponse = new LinkedList<ServiceResponseEvent>();
		return responseQueue;
	}
}
