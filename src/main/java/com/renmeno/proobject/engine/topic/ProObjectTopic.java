/*
 * Connects the configured JMS topics to the event system and hands out publishers. boot builds the
 * single instance, which registers each topic by name and opens one started connection per
 * configured subscriber. Each subscriber's listener turns an incoming message into either a
 * service request or a typed topic event and starts it through ChannelEventManager with the
 * connection's client ID. Those connections are kept per topic name until release or clear closes
 * them. getTopicPublisher reads the static instance, so boot must run first, and each call opens
 * its own connection that the returned publisher owns.
 */
package com.renmeno.proobject.engine.topic;

import com.renmeno.proobject.config.topic.JmsSubscriber;
import com.renmeno.proobject.config.topic.JmsTopic;
import com.renmeno.proobject.config.topic.TopicBase;
import com.renmeno.proobject.config.topic.TopicConfig;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ProObjectTopic {

	/** 가장 처음 기동시에 수행된 후, 이 부분을 통해 현재 topic 정보를 얻어와 사용한다 */
	private static ProObjectTopic instance;

	/** TopicConnectionFactory를 lookup 하기 위해 사용되는 JNDI 이름 */
	private String jmsConnectionFactoryJNDI;

	/** 부트 시에 config에서 topic에 관한 정보를 읽어 아래와 같은 Map에 저장해놓도록 한다 */
	private HashMap<String, TopicBase> topicMap;
	
	/**
	 * Topic name to the connections opened for that topic's subscribers, one per subscriber in
	 * config order; clear closes and empties it.
	 */
	private HashMap<String, List<Connection>> jmsSubscriberConnectionMap;
	
	
	/** ProObjectTopic instance 생성하게 하는 부트 메소드 */
	public static ProObjectTopic boot(TopicConfig config) throws Exception {
		// The constructor opens every subscriber connection before this assignment, so if it
		// throws, instance keeps its previous value and the exception propagates.
		instance = new ProObjectTopic(config);
		
		return instance;
	}
	
	/** instance가 가진 subscriber connection들을 정리하는 메소드 */
	public static void release() {
		instance.clear();
	}
	
	/** TopicPublisher를 만들기 위해 { getTopicPublisher }를 호출하는 측에서 필요한 TopicSession과 TopicPublisher를 담아 가져가게 하는 객체 */
	public static ProObjectTopicPublisher getTopicPublisher(String topicName) {
		Connection connection = null;
		ProObjectTopicPublisher topicPublisher = null;
		try {
			Hashtable<String, Object> env = new Hashtable<String, Object>();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "jeus.jndi.JEUSContextFactory");
			Context ctx = new InitialContext(env);
			TopicConnectionFactory factory = (TopicConnectionFactory)ctx.lookup(instance.jmsConnectionFactoryJNDI);
			connection = factory.createConnection();
			// The no-argument createSession gives a non-transacted, auto-acknowledge session; the
			// cast requires the provider's session to implement TopicSession.
			TopicSession session = (TopicSession)connection.createSession();
			Topic topic = null;
			try {
				// topicName is first tried as a JNDI name itself; a NamingException is ignored so
				// the configured mapping below is tried.
				topic = (Topic)ctx.lookup(topicName);
			}
			catch (NamingException e) {}
			
			if(topic == null) {
				// Fallback: topicName is taken as a configured topic name, e.g. "orders" not bound
				// in JNDI resolves through topicMap.get("orders").getJndiTopic().
				JmsTopic jmsTopic = (JmsTopic)instance.topicMap.get(topicName);
				topic = (Topic)ctx.lookup(jmsTopic.getJndiTopic());
			}
			
			TopicPublisher publisher = session.createPublisher(topic);
			
			topicPublisher = new ProObjectTopicPublisher(connection, session, publisher);
			// The finally block still runs, but topicPublisher is set, so the connection stays
			// open and belongs to the returned object.
			return topicPublisher;
		}
		catch (NamingException|JMSException e) {
			e.printStackTrace();
		}
		finally {
			// 만들지 못한 publisher의 connection은 여기서 닫는다
			if (topicPublisher == null && connection != null) {
				try {
					connection.close();
				} catch (JMSException e) {}
			}
		}

		// Reached only after a naming or JMS failure, whose connection the finally block has
		// already closed.
		return null;
	}
	
	/** instance 생성을 외부에서는 불가능하게 힌다 */
	private ProObjectTopic(TopicConfig config) throws Exception {
		jmsConnectionFactoryJNDI = config.getJmsConnectionFactory();		
		topicMap = new HashMap<String, TopicBase>();
		jmsSubscriberConnectionMap = new HashMap<String, List<Connection>>();
		
		List<JmsTopic> jmsTopics = config.getJmsTopic();

		for(JmsTopic topic : jmsTopics) {
			
			// A duplicate topic name replaces the earlier entry here and in
			// jmsSubscriberConnectionMap.
			topicMap.put(topic.getName(), topic);
			List<JmsSubscriber> subscribers = topic.getSubscriber();
			List<Connection> topicSub = new ArrayList<Connection>(); 
			
			for(JmsSubscriber subscriber : subscribers) {

				Hashtable<String, Object> env = new Hashtable<String, Object>();
				env.put(Context.INITIAL_CONTEXT_FACTORY, "jeus.jndi.JEUSContextFactory");
				Context ctx = new InitialContext(env);
				TopicConnectionFactory factory = (TopicConnectionFactory)ctx.lookup(jmsConnectionFactoryJNDI);
				// Final because both listeners read its client ID for each message.
				final Connection connection = factory.createConnection();
				TopicSession session = (TopicSession) connection.createSession();
				TopicSubscriber jmsSubscriber = session.createSubscriber((Topic)ctx.lookup(topic.getJndiTopic()));
				final String serviceName = subscriber.getService(); 
				final int eventType = subscriber.getEventType();
				
				// A configured service takes precedence over eventType; with no service and
				// eventType 0, no listener is set, yet the connection is still started and kept.
				if(serviceName != null) {
					jmsSubscriber.setMessageListener(new MessageListener() {
						
						@Override
						public void onMessage(Message message) {
							TopicMessage topicMessage = new TopicMessage();
							topicMessage.setMessage(message);
							
							String clientId = null;
							try {
								// If the client ID cannot be read, the event is started with a
								// null client ID.
								clientId = connection.getClientID();
							} catch (JMSException e) {
							}
							
							ServiceRequestEvent request = null;
							try {
								// A service name that fails to parse drops this message after
								// printing the stack trace.
								request = new ServiceRequestEvent(new ServiceName(serviceName), topicMessage);
							}
							catch (ServiceNameFormatException e) {
								e.printStackTrace();
								return;
							}
					
							ChannelEventManager.startEvent(request, clientId, 0, new ProObjectRequest(ProMapperMessageType.NONE, ProMapperMessageType.NONE));
						}
					});					
				}
				else {
					if(eventType != 0) {
						jmsSubscriber.setMessageListener(new MessageListener() {
							
							@Override
							public void onMessage(Message message) {
								// Carries the configured event type together with the raw JMS
								// message.
								TopicEvent event = new TopicEvent(eventType, message);
								String clientId = null;
								try {
									clientId = connection.getClientID();
								} catch(JMSException e) {}
								ChannelEventManager.startEvent(event, clientId, 0, new ProObjectRequest(ProMapperMessageType.NONE, ProMapperMessageType.NONE));
							}
						});
					}
				}
				
				// Asynchronous connection failures are only logged; the connection stays in the
				// map.
				connection.setExceptionListener(new ExceptionListener() {
					public void onException(JMSException exception) {
						SystemLogger.getLogger(SystemLogger.Module.EVENT_MANAGER).severe("JMS Exception is occured while handling ProObjectTopic!", exception);
					}
				});

				// Started after the listener is installed, so delivery begins with the handler
				// already in place.
				connection.start();
				
				topicSub.add(connection);
			}
			
			jmsSubscriberConnectionMap.put(topic.getName(), topicSub);
		}
	}
	
	/**
	 * Closes every kept connection; a failed close is logged and the loop goes on. topicMap is
	 * left as it is.
	 */
	public void clear() {

		for(String key : jmsSubscriberConnectionMap.keySet()) {
			List<Connection> connections = jmsSubscriberConnectionMap.get(key);
			for(Connection connection : connections) {
				try {
					connection.close();
				} catch (JMSException e) {
					SystemLogger.getLogger(SystemLogger.Module.EVENT_MANAGER).severe("JMS Exception is occured while closing JMS Connection from clearing ProObjectTopic!", e);
				}
			}
		}
		
		// Emptied so that a second clear finds nothing left to close.
		jmsSubscriberConnectionMap.clear();
	}
}
