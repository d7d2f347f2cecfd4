package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.syncpipe.SyncPipe;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.IOException;

/**
 * Delegate used by the {@link MessageListener} to hand received messages over as {@link Event}s. The role of the JMSMessagePipeChannelHandler is just to
 * pass the {@link Event} together with the peer ip and port through the pipe to the
 * {@link com.renmeno.proobject.engine.event.channel.ChannelEventManager}, which starts the event.
 */
public class JMSMessagePipeChannelHandler extends SyncPipe {

	/**
	 * type of message 64
	 */
	private static final byte MESSAGE_EVENT = 64;

	/**
	 * type of the message ack 127
	 */
	private static final byte MESSAGE_EVENT_ACK = 127;

	/**
	 * application name
	 */
	private String application;

	private String automationName;

	private MessageType type;

	/**
	 * whether the started event has to be finished manually
	 */
	private boolean menualEndEvent;

	/**
	 * Holds the event with its peer address so they cross the pipe as one object;
	 * onDataTransferred reads it back as its data argument.
	 */
	public class MessageQueueElement {
		
		private Event event;

		private String ip;

		private int port;

		public Event getEvent() {
			return event;
		}

		public void setEvent(Event event) {
			this.event = event;
		}

		public String getIp() {
			return ip;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}

		public int getPort() {
			return port;
		}

		public void setPort(int port) {
			this.port = port;
		}
		
	}

	public JMSMessagePipeChannelHandler(String application, String automationName, MessageType type) throws IOException {
		this(application, automationName, type, false);
	}

	public JMSMessagePipeChannelHandler(String application, String automationName, MessageType type, boolean menualEndEvent) throws IOException {
		// The pipe carries MESSAGE_EVENT one way and expects MESSAGE_EVENT_ACK back; both sides
		// below check exactly these two codes.
		super(MESSAGE_EVENT, MESSAGE_EVENT_ACK);
		this.application = application;
		this.automationName = automationName;
		this.type = type;
		this.menualEndEvent = menualEndEvent;
		init(1);
	}

	@Override
	public void onDataTransferred(byte msgCode, Object data) throws Throwable {

		// Only MESSAGE_EVENT carries a MessageQueueElement; any other code is rejected, and the
		// code is put into the exception arguments.
		if (msgCode == MESSAGE_EVENT) {
			MessageQueueElement element = (MessageQueueElement) data;
			// The request carries only the application name, with NONE for both ProMapper message
			// types.
			ProObjectRequest request = new ProObjectRequest(application, ProMapperMessageType.NONE, ProMapperMessageType.NONE);
			EventContext eventContext = (EventContext) ChannelEventManager.startEvent(element.getEvent(), element.getIp(), element.getPort(), request);
			// When menualEndEvent is true, the started event stays open until it is finished
			// manually.
			boolean finishAutomatically = !menualEndEvent;
			eventContext.setFinishAutomatically(finishAutomatically);
		} else {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVOCATION_FAILED,
					new String[]{application, type.toString(), automationName, Byte.toString(msgCode)});
		}
	}

	/**
	 * A JMS message has no one to answer: the replies of the events it started are dropped here,
	 * so that the pipe carries only the acks that sendToEventManager waits for.
	 */
	@Override
	public void write(Object data, UserContext userContext, long requestId) {
	}

	public void sendToEventManager(Event event,String ip, int port) throws Throwable {
		MessageQueueElement wrapper = new MessageQueueElement();
		wrapper.setEvent(event);
		wrapper.setIp(ip);
		wrapper.setPort(port);
		// Any reply other than MESSAGE_EVENT_ACK is reported as an invalid ack, and its value goes
		// into the exception.
		byte ackMsg = syncWrite(wrapper);
		if (ackMsg != MESSAGE_EVENT_ACK) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVALID_ACK,
					new String[]{application, type.toString(), automationName, Byte.toString(ackMsg)});
		}
	}

}
