/*
 * Reads messages from one QueueReceiver tied to a MessageQueueSession. Reading can block with pop,
 * wait up to a timeout, or run asynchronously through popNoWait. commit and rollback come from
 * MessageQueue and act on that shared session.
 */
package com.renmeno.proobject.engine.messagequeue.reliablequeue;

import com.renmeno.proobject.engine.messagequeue.MessageQueue;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSession;
import com.renmeno.proobject.engine.waitobject.WaitObject;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.QueueReceiver;

public class ReliableQueueConsumer extends MessageQueue {

	private QueueReceiver consumer;

	public ReliableQueueConsumer(MessageQueueSession session, QueueReceiver consumer) {
		super(session);
		this.consumer = consumer;
	}

	@Override
	public void close() {
		try {
			// Only the receiver is closed; the session and connection stay open.
			this.consumer.close();
		}
		catch (JMSException e) {

		}
	}

	public String getSelector() {
		try {
			return this.consumer.getMessageSelector();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public QueueReceiver getSubscriber() {
		return this.consumer;
	}

	public boolean isReliableSubscriber() {
		return this.consumer != null ? true : false;
	}

	public Message pop() {
		try {
			return this.consumer.receive();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Waits at most timeout milliseconds and returns null if nothing arrives. Under JMS, a timeout
	 * of 0 waits without limit.
	 */
	public Message pop(long timeout) {
		try {
			return this.consumer.receive(timeout);
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Installs a listener that fills the returned WaitObject when a message arrives, and returns
	 * at once. Each call replaces any listener set earlier on this receiver.
	 */
	public WaitObject popNoWait() {
		final WaitObject waitObject = new WaitObject();
		try {
			this.consumer.setMessageListener(new MessageListener() {
				@Override
				public void onMessage(Message message) {
					waitObject.set(message);
				}
			});
			return waitObject;
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}
}
