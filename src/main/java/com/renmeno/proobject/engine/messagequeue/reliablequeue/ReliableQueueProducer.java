/*
 * Sends messages to one queue through a QueueSender bound to a ReliableQueueSession. push accepts
 * text, bytes, a map or a ready JMS message, building the message from the session when needed.
 * The create methods hand out empty messages of each type to fill and pass to push(Message). Send
 * priority and time-to-live can be read and changed on the sender. In a transacted session, sends
 * take effect only on commit.
 */
package com.renmeno.proobject.engine.messagequeue.reliablequeue;

import com.renmeno.proobject.engine.messagequeue.MessageQueue;

import java.util.Map;
import java.util.Set;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.QueueSender;
import javax.jms.TextMessage;

public class ReliableQueueProducer extends MessageQueue {

	private QueueSender sender;

	public ReliableQueueProducer(ReliableQueueSession session, QueueSender sender) {
		super(session);
		this.sender = sender;
	}

	@Override
	public void close() {
		try {
			// Only the sender is closed; release also closes the session.
			this.sender.close();
		}
		catch (JMSException e) {

		}
	}
	
	public int getDefaultPriority() {
		try {
			return this.sender.getPriority();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Applies to later sends from this sender; JMS priorities run from 0 to 9.
	 */
	public void setDefaultPriority(int priority) {
		try {
			this.sender.setPriority(priority);
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}
	
	public long getTimeToLive() {
		try {
			return this.sender.getTimeToLive();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Given in milliseconds; under JMS, 0 means messages never expire.
	 */
	public void setTimeToLive(long timeToLive) {
		try {
			this.sender.setTimeToLive(timeToLive);
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}
	
	public TextMessage creatTextgMessage() {
		try {
			return this.session.getSession().createTextMessage();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public BytesMessage createBytesMessage() {
		try {
			return this.session.getSession().createBytesMessage();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public MapMessage createMapMessage() {
		try {
			return this.session.getSession().createMapMessage();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public ObjectMessage createObjectMessage() {
		try {
			return this.session.getSession().createObjectMessage();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public void release() {
		try {
			this.sender.close();
			// Closing the session also closes the connection it opened, so the producer is
			// unusable afterwards.
			this.session.close();
		}
		catch (JMSException e) {

		}
	}

	public void push(String message) {
		try {
			TextMessage jmsMessage = this.session.getSession().createTextMessage(message);
			jmsMessage.setText(message);
			this.sender.send(jmsMessage);
		}
		catch (JMSException e) {

		}
	}

	public void push(byte[] message) {
		try {
			BytesMessage jmsMessage = this.session.getSession().createBytesMessage();
			jmsMessage.writeBytes(message);
			this.sender.send(jmsMessage);
		}
		catch (JMSException e) {

		}
	}

	/**
	 * Each entry is copied with setObject, which JMS limits to primitive wrappers, String and
	 * byte[] values.
	 */
	public void push(Map<String, Object> message) {
		try {
			MapMessage jmsMessage = this.session.getSession().createMapMessage();
			Set<String> keys = message.keySet();
			for (String key : keys) {
				jmsMessage.setObject(key, message.get(key));
			}
			this.sender.send(jmsMessage);
		}
		catch (JMSException e) {

		}
	}

	/**
	 * Sends with the sender's current default priority and time-to-live.
	 */
	public void push(Message message) {
		try {
			this.sender.send(message);
		}
		catch (JMSException e) {

		}
	}
}
