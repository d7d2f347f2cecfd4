/*
 * Creates JMS topic publishers and subscribers, plain or durable, and at startup wires the
 * auto-subscribers each topic declares. Name-based factories load the topic's TopicInfo through
 * the current thread's application, request a ProObjectTopicSession by topic name (plus client id
 * for durable ones), and wrap the JMS publisher or subscriber. Overloads that take a session and
 * Topic skip the configuration. An instance holds one application's TopicConfig. Its initialize
 * first normalizes every TopicInfo (manual end-event flag, JNDI config, JNDI name), then creates
 * each auto-subscriber and attaches a MessageListener that forwards to a service or an event type.
 */
package com.renmeno.proobject.engine.jms.topic;

import com.renmeno.proobject.config.topic.TopicAutoSubscriber;
import com.renmeno.proobject.config.topic.TopicConfig;
import com.renmeno.proobject.config.topic.TopicInfo;
import com.renmeno.proobject.config.topic.TopicJndiConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.jms.JMSMessagePipeChannelHandler;
import com.renmeno.proobject.engine.jms.MessageListener;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.jms.MessageType;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSubscriber;

public class ProObjectTopic {

	private ProObjectLogger logger = null;
	
	private String application;

	private TopicConfig config;
	private TopicJndiConfig globalJndiConfig;

	/**
	 * Any Throwable from the lookup is rethrown as an unchecked RuntimeException wrapping the
	 * cause.
	 */
	protected static TopicInfo loadConfig(String topicName) {
		TopicInfo config = null;
		
		try {
			String application = ProObjectThread.getApplication();  
			config = ApplicationManager.getManager(application).getTopic().getTopicConfig(topicName);		
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
				
		return config;
	}
	/**
	 * JNDI Configuration 에 설정된 토픽으로부터 연결된 Publisher를 생성하고 반환한다.<br /> 
	 * @param topicName 연결할 토픽의 이름<br />
	 * @return ProObjectTopicPublisher 생성된 Publisher 인스턴스<br /> 
	 */
	public static ProObjectTopicPublisher getTopicPublisher(String topicName) {
		TopicInfo config = loadConfig(topicName);		
		// The session is requested with the topic name as given, while the publisher binds to the
		// configured JNDI name, which initialize defaults to that same name.
		ProObjectTopicSession session = ProObjectTopicSession.getSession(topicName);
		return new ProObjectTopicPublisher(session,	session.createPublisher(config.getJndiName()));
	}

	/**
	 * JNDI Configuration 에 설정된 토픽으로부터 연결된 Subscriber를 생성하고 반환한다.<br /> 
	 * @param topicName 연결할 토픽의 이름<br />
	 * @return ProObjectTopicSubscriber 생성된 Subscriber 인스턴스<br /> 
	 */
	public static ProObjectTopicSubscriber getTopicSubscriber(String topicName) {
		TopicInfo config = loadConfig(topicName);		
		return getTopicSubscriber(config);
	}
	
	private static ProObjectTopicSubscriber getTopicSubscriber(TopicInfo config) {
		// A missing TopicInfo fails here with a NullPointerException before any session is
		// requested.
		if (config == null) {
			throw new NullPointerException(new StringBuilder().append("TopicConfg - '")
					.append(config).append("' does not exist!").toString());
		}	
		ProObjectTopicSession session = ProObjectTopicSession.getSession(config.getName());
		// The selector and the local-message flag both come from the TopicInfo, so every
		// subscriber built from one topic entry filters the same way.
		TopicSubscriber subscriber = session.createSubscriber(config.getJndiName(), config.getSelector(), config.isLocal());
		
		return new ProObjectTopicSubscriber(session, subscriber);
	}

	/**
	 * 기존에 만들어진 세션으로부터 새로운 Publisher를 생성하고 반환한다.<br /> 
	 * @param session 기존에 만들어진 세션<br />
	 * @param topic 연결할 토픽<br />
	 * @return ProObjectTopicPublisher 생성된 Publisher 인스턴스<br /> 
	 */
	public static ProObjectTopicPublisher getTopicPublisher(ProObjectTopicSession session, Topic topic) {
		TopicPublisher publisher = session.createPublisher(topic);
		return new ProObjectTopicPublisher(session,publisher);
	}

	public static ProObjectTopicSubscriber getTopicSubscriber(ProObjectTopicSession session, Topic topic) {
		// Defaults to no selector and true for the local-message flag.
		return getTopicSubscriber(session, topic, null, true);
	}

	public static ProObjectTopicSubscriber getTopicSubscriber(ProObjectTopicSession session, Topic topic, String selector, boolean notReceivedFromLocalMessage) {
		TopicSubscriber subscriber = session.createSubscriber(topic, selector, notReceivedFromLocalMessage);
		return new ProObjectTopicSubscriber(session, subscriber);
	}

	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName) {
		TopicInfo config = loadConfig(topicName);		
		return getTopicDurableSubscriber(config, subscriberName, config.getClientId(), null, null);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName, String clientId){
		TopicInfo config = loadConfig(topicName);
		return getTopicDurableSubscriber(config, subscriberName, clientId, null, null);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName, String clientId, String selector) {
		TopicInfo config = loadConfig(topicName);			
		return getTopicDurableSubscriber(config, subscriberName, clientId, selector, null);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName, String clientId, boolean notReceivedFromLocalMessage) {
		TopicInfo config = loadConfig(topicName);	
		return getTopicDurableSubscriber(config, subscriberName, clientId, null, Boolean.valueOf(notReceivedFromLocalMessage));
	}
	
	/**
	 * Null arguments mean the configuration is used: a null clientId takes the topic's client id,
	 * a null selector the configured one, and a null Boolean the configured isLocal. The boxed
	 * Boolean lets callers tell "not given" apart from false. For example,
	 * getTopicDurableSubscriber("t", "s", "c", true) keeps the configured selector but forces the
	 * flag to true with client id "c".
	 */
	private static ProObjectTopicSubscriber getTopicDurableSubscriber(TopicInfo config, String subscriberName, String clientId, String selector, Boolean notReceivedFromLocalMessage) {
	
		if (clientId == null) clientId = config.getClientId();
		
		// The session is requested per topic name and client id, and subscriberName is passed on
		// as the subscription name and kept by the wrapper.
		ProObjectTopicSession session = ProObjectTopicSession.getSession(config.getName(), clientId);
		TopicSubscriber subscriber = null;
		
		String topicSelector = selector == null ? config.getSelector() : selector;
		boolean noLocal = notReceivedFromLocalMessage == null ? config.isLocal() : notReceivedFromLocalMessage.booleanValue();
		
		subscriber = session.createReliableSubscriber(config.getJndiName(), subscriberName, topicSelector, noLocal);
		
		return new ProObjectTopicSubscriber(session, subscriberName, subscriber);
	}
	
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(ProObjectTopicSession session, Topic topic, String subscriberName, String selector) {
		// Unlike the non-durable default, this overload passes false for the local-message flag.
		return getTopicDurableSubscriber(session, topic, subscriberName, selector, false);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(ProObjectTopicSession session, Topic topic, boolean notReceivedFromLocalMessage) {
		return getTopicSubscriber(session, topic, null, notReceivedFromLocalMessage);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(ProObjectTopicSession session, Topic topic, String subscriberName, String selector, boolean notReceivedFromLocalMessage) {
		TopicSubscriber subscriber = session.createReliableSubscriber(topic, subscriberName, selector, notReceivedFromLocalMessage);
		return new ProObjectTopicSubscriber(session, subscriberName, subscriber);
	}
	
	@Deprecated
	public static void registerAutoSubscriber(ProObjectTopicSubscriber subscriber, String serviceName) throws Exception {
		// Builds a handler named after the JMS session's string form, with no manual end event.
		// One listener, with no remote URL, is registered both for the subscriber's messages and
		// for exceptions on the underlying connection, and then the session is taken out of
		// MessageSessionContainer.
		JMSMessagePipeChannelHandler handler = new JMSMessagePipeChannelHandler(ProObjectThread.getApplication(), subscriber.getSession().getJmsSession().toString(), MessageType.TOPIC, false);
		MessageListener listener = new MessageListener(handler, null, subscriber, serviceName);
		subscriber.getSubscriber().setMessageListener(listener);
		subscriber.getSession().getConnection().getConnection().setExceptionListener(listener);
		MessageSessionContainer.getInstance().removeSession(subscriber.getSession());
	}
	
	/**
	 * Filled by initialize and keyed by topic name; a later entry with the same name replaces the
	 * earlier one here, though both still get their auto-subscribers.
	 */
	private Map<String, TopicInfo> topicInfos = new HashMap<String, TopicInfo>();

	public ProObjectTopic(String application, TopicConfig config) throws Throwable {
		this.logger = ChannelEventLogger.getLogger();
		this.application = application;		
		this.config = config;
	}
	
	public void initialize() throws Throwable {
		
		if (config == null){
			return ;
		}
			
		globalJndiConfig = config.getJndiConfig();
		List<TopicInfo> topics = config.getTopic();
		
		// Topic 등록
		for (TopicInfo topicInfo : topics) {
			topicInfos.put(topicInfo.getName(), topicInfo);
			// Defaulting the flag to false keeps addSubscriber's booleanValue call from unboxing
			// null for any configured topic.
			if (topicInfo.isMenualEndEvent() == null) {
				topicInfo.setMenualEndEvent(false);
			}
			TopicJndiConfig jndiConfig = topicInfo.getJndiConfig();
			// The global JNDI config is written back onto the TopicInfo, so the subscriber pass
			// and later subscribers built from it see the same settings.
			if (jndiConfig == null) {
				jndiConfig = globalJndiConfig;
				topicInfo.setJndiConfig(jndiConfig);
			}
			// An empty JNDI name falls back to the topic name; for example, topic orders with no
			// JNDI name binds to orders.
			if (StringUtil.isEmpty(topicInfo.getJndiName())) {
				topicInfo.setJndiName(topicInfo.getName());
			}
			logger.info("[Topic][{0}][{1}] Registered [TopicJNDI-{2}]", getApplication(), topicInfo.getName(),
					topicInfo.getJndiName());
		}
		
		// Topic 마다 AutoSubscriber 설정에 따라 Subscriber를 생성하고 바로 자신의 이벤트를 수신하도록 설정한다.
		for (TopicInfo topicInfo : topics) {
			List<TopicAutoSubscriber> subscriberInfos = topicInfo.getSubscriber();
			TopicJndiConfig jndiConfig = topicInfo.getJndiConfig();
			for (TopicAutoSubscriber subscriberInfo : subscriberInfos) {
				// The subscriber's JNDI settings win over the topic's, which may already be the
				// global ones; only their remote URL reaches the listener.
				TopicJndiConfig localJndi = subscriberInfo.getJndiConfig();
				if (localJndi == null) {
					localJndi = jndiConfig;
				}
				addSubscriber(localJndi, topicInfo, subscriberInfo);
				logger.info("[Topic][{0}][{1}] AutoSubscriber <{3}> is registered [TopicJNDI-{2}]", getApplication(),
						topicInfo.getName(), topicInfo.getJndiName(), subscriberInfo.getName());
			}
		}
		
	}
	
	/**
	 * An empty client id yields a plain subscriber; otherwise a durable one whose subscription
	 * name is the auto-subscriber's name, with selector and local flag taken from the TopicInfo
	 * through the null arguments. A non-empty service wins over the event type as the listener
	 * target. Any failure is rethrown as a ProObjectException tagged TOPIC, which stops initialize
	 * at the first bad subscriber.
	 */
	private void addSubscriber(TopicJndiConfig jndiConfig, TopicInfo topicConfig, TopicAutoSubscriber subscriberInfo) throws Throwable {
		try {
			ProObjectTopicSubscriber subscriber = null;
			
			if (StringUtil.isEmpty(subscriberInfo.getClientId())) {
				subscriber = ProObjectTopic.getTopicSubscriber(topicConfig);
			} else {
				subscriber = ProObjectTopic.getTopicDurableSubscriber(topicConfig, subscriberInfo.getName(),
					subscriberInfo.getClientId(), null, null);
			}
			JMSMessagePipeChannelHandler handler = new JMSMessagePipeChannelHandler(this.application,
					subscriberInfo.getName(), MessageType.TOPIC, topicConfig.isMenualEndEvent().booleanValue());

			MessageListener listener = null; 
			if (StringUtil.isNotEmpty(subscriberInfo.getService())) {
				listener = new MessageListener(handler, jndiConfig.getRemoteUrl(), subscriber, subscriberInfo.getService());
			} else {
				listener = new MessageListener(handler, jndiConfig.getRemoteUrl(), subscriber, subscriberInfo.getEventType());
			}
			// Setting the listener last means that a failure earlier leaves no listener attached.
			subscriber.getSubscriber().setMessageListener(listener);
		} catch (Throwable e) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CONFIGURATION_INVALID, new String[] {
					getApplication(), MessageType.TOPIC.toString()}, e);
		}
	}
	
	@Override
	public String toString(){		
		StringBuilder buf = new StringBuilder();
		buf.append("[ProObjecTopic - ").append(this.application).append("]");
		return buf.toString();
	}
	
	private String getApplication() {
		return application;
	}

	/**
	 * Returns null for an unregistered name or before initialize has run.
	 */
	public TopicInfo getTopicConfig(String topicName) {
		return topicInfos.get(topicName);
	}
}
