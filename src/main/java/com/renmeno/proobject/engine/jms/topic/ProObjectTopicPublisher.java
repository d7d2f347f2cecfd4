/*
 * Pairs a JMS TopicPublisher with the session it was created from, which the MessageHandler
 * superclass keeps as session. It creates messages from that session and publishes strings, byte
 * arrays, maps or prebuilt messages. Every JMSException raised while creating or publishing is
 * rethrown as a ProObjectRuntimeException carrying the connection's application and the TOPIC
 * message type. Creation failures and send failures use separate exception codes.
 */
package com.renmeno.proobject.engine.jms.topic;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.jms.MessageHandler;
import com.renmeno.proobject.engine.jms.MessageType;

import java.util.Map;
import java.util.Set;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;

public class ProObjectTopicPublisher extends MessageHandler {

	private TopicPublisher publisher;

	public ProObjectTopicPublisher(ProObjectTopicSession session, TopicPublisher publisher){
		super(session);
		this.publisher = publisher;
	}
	
	/**
	 * Only the publisher is closed; the session handed to the constructor is left as it is.
	 */
	public void close() {
		try {
			publisher.close();
		} catch (JMSException e) {
		}
	}

	/**
	 * Returns an empty message from the same session as the publisher, to be filled by the caller
	 * and sent with publish(Message).
	 */
	public TextMessage creatTextgMessage() {
		try {
			return session.getJmsSession().createTextMessage();
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
	
	public BytesMessage createBytesMessage() {
		try {
			return session.getJmsSession().createBytesMessage();
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
	
	public MapMessage createMapMessage() {
		try {
			return session.getJmsSession().createMapMessage();
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
	
	public ObjectMessage createObjectMessage() {
		try {
			return session.getJmsSession().createObjectMessage();
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
	
	/**
	 * Creates a new TextMessage on each call and publishes it at once, so callers never share
	 * message objects.
	 */
	public void publish(String message) {
		try {
			TextMessage jmsMessage = session.getJmsSession().createTextMessage(message);
			jmsMessage.setText(message);
			publisher.publish(jmsMessage);
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
	
	/**
	 * The whole array is written as the body of a fresh BytesMessage.
	 */
	public void publish(byte[] message) {
		try {
			BytesMessage jmsMessage = session.getJmsSession().createBytesMessage();
			jmsMessage.writeBytes(message);
			publisher.publish(jmsMessage);
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
	
	/**
	 * MapMessage 로 message를 전달한다. 
	 * Map의 값은 JMS MapMessage가 허용하는 타입이어야 한다.
	 * @param message
	 */
	public void publish(Map<String, Object> message) {
		// Each entry is copied with setObject. JMS MapMessage accepts only primitive wrappers,
		// String and byte[], and any other value type raises a JMSException, which is reported
		// here as a send failure. An empty map publishes an empty MapMessage.
		try {
			MapMessage jmsMessage = session.getJmsSession().createMapMessage();
			Set<String>keys = message.keySet();
			for(String key : keys) {
				jmsMessage.setObject(key, message.get(key));
			}
			publisher.publish(jmsMessage);
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}

	/**
	 * Sends the message as given. Messages made by the create methods above come from the same
	 * session as the publisher.
	 */
	public void publish(Message message) {
		try {
			publisher.publish(message);
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED, 
					new String []{session.getConnection().getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
}
