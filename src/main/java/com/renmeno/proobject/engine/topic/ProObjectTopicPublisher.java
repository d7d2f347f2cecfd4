package com.renmeno.proobject.engine.topic;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

public class ProObjectTopicPublisher {
	
	/** publish 수행을 위해 만들어지는 정보를 담고 있다 */
	private Connection connection;
	private TopicSession session;
	private TopicPublisher publisher;
	
	/** 정보를 필드에 세팅하기 위한 생성자 */
	public ProObjectTopicPublisher(Connection connection, TopicSession session, TopicPublisher publisher) {
		this.connection = connection;
		this.session = session;
		this.publisher = publisher;
	}
	
	/** 생성된 publisher와 sesseion, 그리고 이 publisher만의 connection의 종료를 위한 메소드 */
	public void release() {
		try {
			publisher.close();
			session.close();
			connection.close();
		} catch (JMSException e) {}
	}
	
	/** publish에 수행되는 메소드, JMS의 topic에 publish 한다 */
	public void publish(String message) {

		try {
			Message jmsMessage = session.createTextMessage(message);
			publisher.publish(jmsMessage);
		} catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}
}
