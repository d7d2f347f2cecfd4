/*
 * Event whose type is chosen per instance rather than fixed by the class.
 */
package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.model.event.Event;

import javax.jms.Message;

/**
 * Carries a received JMS message to the event configured for a queue or topic. That event number
 * is returned as the type.
 */
public class MessageEvent extends Event {

	private int type;
	private Message message;
	private MessageSession session;

	public MessageEvent(int type, Message message) {
		// Without a session the event carries null, and getSession returns null.
		this(type, message, null);
	}

	/**
	 * The type given here is what getType returns, so one class can serve several configured event
	 * numbers.
	 */
	public MessageEvent(int type, Message message, MessageSession session) {
		this.type = type;
		this.message = message;
		this.session = session;
	}

	@Override
	public int getType() {
		return type;
	}

	public Message getMessage() {
		return message;
	}

	public MessageSession getSession() {
		return session;
	}
}
