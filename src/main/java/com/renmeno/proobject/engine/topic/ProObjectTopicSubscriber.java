/*
 * Turns an asynchronous topic subscriber into a single read. subscribe installs a listener that
 * passes each message body to a WaitObject and returns the value read back from it. release closes
 * the subscriber and session but not their connection.
 */
package com.renmeno.proobject.engine.topic;

import com.renmeno.proobject.engine.waitobject.WaitObject;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

public class ProObjectTopicSubscriber {
	
	/** subscribe 수행을 위해 만들어지는 정보 */
	private TopicSession session;
	private TopicSubscriber subscriber;
	/**
	 * Only stored and reported through isReliable.
	 */
	private boolean reliable;
	
	public ProObjectTopicSubscriber(TopicSession session, TopicSubscriber subscriber, boolean reliable) {
		this.session = session;
		this.subscriber = subscriber;
		this.reliable = reliable;
	}
	
	public void release() {
		try {
			subscriber.close();
			session.close();
		}
		catch (JMSException e) {}
	}
	
	public boolean isReliable() {
		return reliable;
	}
	
	public String subscribe() {

		final WaitObject waitObject = new WaitObject();
		
		try {
			subscriber.setMessageListener(new MessageListener() {
				@Override
				public void onMessage(Message message) {
					String body = null;
					try {
						// A message whose body cannot be read as a String leaves body null, and
						// null is still passed on.
						body = message.getBody(String.class);
					} catch (JMSException e1) {
					}
					waitObject.set(body);
				}
			});
		} catch (JMSException e) {
			return null;
		}

		try {
			// Any failure while reading the WaitObject makes subscribe return null, as a listener
			// setup failure does.
			return (String)waitObject.get();
		} catch (Throwable e) {}
		
		return null;
	}
}
