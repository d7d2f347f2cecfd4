/*
 * Builds JMS topic publishers and subscribers from per-application topic settings, and as an
 * instance registers the configured topics and attaches listeners to their auto subscribers. The
 * static factories resolve a TopicInfo through the application bound to the current thread. They
 * then open a fresh ProObjectTopicSession for that topic and wrap the JMS publisher or subscriber
 * together with that session. The constructor calls initialize, which fills topicInfos and fills
 * in defaults for missing JNDI settings before any subscriber is created, because the subscriber
 * factories read those values. The instance state is kept only in topicInfos, which getTopicConfig
 * reads.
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

	private ProObjectLogger logger;
	
	private String application;

	private TopicConfig config;

	private TopicJndiConfig globalJndiConfig;

	/**
	 * 토픽 설정정보를 로딩한다. 
	 * @param topicName 토픽이름
	 * @return 토픽 설정정보
	 */
	protected static TopicInfo loadConfig(String topicName) {
		// The topic is looked up under the application carried by the calling thread, so this only
		// resolves topics from inside an application thread. Any Throwable, checked or not, comes
		// back as an unchecked RuntimeException that wraps the cause.
		try {
			String application = ProObjectThread.getApplication();
			TopicInfo config = ApplicationManager.getManager(application).getTopic().getTopicConfig(topicName);
			return config;
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * TopicPublisher를 생성한다.
	 * @param topicName 토픽이름
	 * @return 프로오브젝트 Topic Publisher
	 */
	public static ProObjectTopicPublisher getTopicPublisher(String topicName) {
		TopicInfo config = loadConfig(topicName);
		// Every call opens a new session by topic name. The publisher is bound to the configured
		// JNDI name, which initialize sets to the topic name when none is given.
		ProObjectTopicSession session = ProObjectTopicSession.getSession(topicName);
		return new ProObjectTopicPublisher(session
				, session.createPublisher(config.getJndiName()));
	}
	
	/**
	 * TopicSubscriber를 생성한다.
	 * @param topicName 토픽이름
	 * @return 프로오브젝트 Topic Subscriber
	 */
	public static ProObjectTopicSubscriber getTopicSubscriber(String topicName) {
		TopicInfo config = loadConfig(topicName);
		return getTopicSubscriber(config);
	}
	
	/**
	 * Non-durable subscriber: the message selector and the noLocal flag both come from the topic
	 * configuration.
	 */
	private static ProObjectTopicSubscriber getTopicSubscriber(TopicInfo config) {
		ProObjectTopicSession session = ProObjectTopicSession.getSession(config.getName());
		TopicSubscriber subscriber = session.createSubscriber(config.getJndiName(), config.getSelector(), config.isLocal());
		return new ProObjectTopicSubscriber(session, subscriber);
	}

	/**
	 * 직접 생성한 TopicSession을 이용하여, TopicPublisher를 생성한다.
	 * @param session JMS Topic Session 
	 * @param topic Topic
	 * @return 프로오브젝트 Topic Publisher
	 */
	public static ProObjectTopicPublisher getTopicPublisher(ProObjectTopicSession session, Topic topic) {
		TopicPublisher publisher = session.createPublisher(topic);
		return new ProObjectTopicPublisher(session, publisher);
	}

	/**
	 * 직접 생성한 TopicSession을 이용하여 TopicSubscriber을 가져온다.
	 * @param session
	 * @param topic
	 * @return 프로오브젝트 Topic Subscriber
	 */
	public static ProObjectTopicSubscriber getTopicSubscriber(ProObjectTopicSession session, Topic topic) {
		// Defaults to no message selector and noLocal true, so messages published over this
		// session's own connection are not delivered to this subscriber.
		return getTopicSubscriber(session, topic, null, true);
	}

	public static ProObjectTopicSubscriber getTopicSubscriber(ProObjectTopicSession session, Topic topic
			, String filter, boolean noLocal) {
		TopicSubscriber subscriber = session.createSubscriber(topic, filter, noLocal);
		return new ProObjectTopicSubscriber(session, subscriber);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName) {
		TopicInfo config = loadConfig(topicName);
		return getTopicDurableSubscriber(config, subscriberName, config.getClientId(), null, null);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName, String clientId) {
		TopicInfo config = loadConfig(topicName);
		return getTopicDurableSubscriber(config, subscriberName, clientId, null, null);
	}

	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName, String clientId, String filter) {
		TopicInfo config = loadConfig(topicName);
		return getTopicDurableSubscriber(config, subscriberName, clientId, filter, null);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(String topicName, String subscriberName, String clientId, boolean noLocal) {
		TopicInfo config = loadConfig(topicName);
		return getTopicDurableSubscriber(config, subscriberName, clientId, null, noLocal);
	}
	
	/**
	 * Boxed Boolean so that null means "take it from config". For example, clientId null, filter
	 * null and noLocal null resolve to config.getClientId(), config.getSelector() and
	 * config.isLocal(). Explicit arguments override each of these.
	 */
	private static ProObjectTopicSubscriber getTopicDurableSubscriber(TopicInfo config, String name, String clientId, String filter, Boolean noLocal) {
		ProObjectTopicSession session = ProObjectTopicSession.getSession(config.getName());
		if(clientId == null) {
			clientId = config.getClientId();
		}
		// The client id goes onto the session's connection before the durable subscriber is
		// created, because a JMS durable subscription is identified by client id plus subscription
		// name.
		session.getConnection().setClientId(clientId);
		TopicSubscriber subscriber = null;
		
		String selector = filter == null ? config.getSelector() : filter;
		boolean isNoLocal = noLocal == null ? config.isLocal() : noLocal;
		
		subscriber = session.createReliableSubscriber(config.getJndiName(), name, selector, isNoLocal);
			
		return new ProObjectTopicSubscriber(session, subscriber);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(ProObjectTopicSession session, Topic topic, String name, String filter) {
		// Passes noLocal false, so messages this connection publishes are also delivered to the
		// durable subscription.
		return getTopicDurableSubscriber(session, topic, name, filter, false);
	}
	
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(ProObjectTopicSession session, Topic topic, boolean noLocal) {
		return getTopicSubscriber(session, topic, null, noLocal);
	}

	/**
	 * topic persistent subscriber를 생성한다.
	 * @param session JMS Topic Session
	 * @param topic Topic
	 * @param name durable Subscriber 이름
	 * @param filter 필터
	 * @param noLocal 자기가 보낸 메시지를 받지 않을지 여부
	 * @return 프로오브젝트 Topic Subscriber
	 */
	public static ProObjectTopicSubscriber getTopicDurableSubscriber(ProObjectTopicSession session, Topic topic, String name, String filter, boolean noLocal) {
		TopicSubscriber subscriber = session.createReliableSubscriber(topic, name, filter, noLocal);
		return new ProObjectTopicSubscriber(session, subscriber);
	}

	/**
	 * Keyed by topic name. If two topics share a name, the later one replaces the earlier here,
	 * but the subscribers of both are still wired.
	 */
	private Map<String, TopicInfo> topicInfos = new HashMap<String, TopicInfo>();

	
	/**
	 * With a null config nothing is registered, and getTopicConfig returns null for every name.
	 */
	public ProObjectTopic(String application, TopicConfig config) throws Throwable {
		this.logger = ChannelEventLogger.getLogger();
		this.application = application;
		this.config = config;

		if (this.config != null){
			initialize();
		}

	}
	
	private void initialize() throws Throwable {

		this.globalJndiConfig = config.getJndiConfig();

		List<TopicInfo> topics = config.getTopic();
		
		for (TopicInfo topicInfo : topics) {
			
			topicInfos.put(topicInfo.getName(), topicInfo);
			
			TopicJndiConfig jndiConfig = topicInfo.getJndiConfig();

			// A topic without its own JNDI config inherits the global one. It is written back into
			// the TopicInfo so later static lookups through loadConfig see it too.
			if (jndiConfig == null) {
				jndiConfig = globalJndiConfig;
				topicInfo.setJndiConfig(jndiConfig);
			}
			// For example, a topic named "orders" with no JNDI name is looked up in JNDI as
			// "orders".
			if (StringUtil.isEmpty(topicInfo.getJndiName())) {
				topicInfo.setJndiName(topicInfo.getName());
			}
			logger.info("[Topic][{0}][{1}] Registered [TopicJNDI-{2}]", getApplication(), topicInfo.getName(), topicInfo.getJndiName());
			List<TopicAutoSubscriber> subscriberInfos = topicInfo.getSubscriber();
			// A subscriber's own JNDI config overrides the topic's, but only its remote URL is
			// used, for the listener. The subscriber itself is still created from the topic's
			// settings.
			for(TopicAutoSubscriber subscriberInfo : subscriberInfos) {
				TopicJndiConfig localJndi = subscriberInfo.getJndiConfig();
				if (localJndi == null){
					localJndi = jndiConfig;
				}
				addSubscriber(localJndi, topicInfo, subscriberInfo);
			}
		}
	}
	
	
	private void addSubscriber(TopicJndiConfig jndiConfig, TopicInfo topicConfig, TopicAutoSubscriber subscriberInfo) throws Throwable {
		
		try {
			ProObjectTopicSubscriber subscriber = null;
			// An empty client id gives a non-durable subscriber. The durable path is given the
			// subscriber's own client id.
			if (StringUtil.isEmpty(subscriberInfo.getClientId())) {
				// This uses the topic's client id, selector and local flag unchanged.
				subscriber = ProObjectTopic.getTopicSubscriber(topicConfig);
			}else {
				subscriber = ProObjectTopic.getTopicDurableSubscriber(topicConfig, subscriberInfo.getName(), subscriberInfo.getClientId(),  null, null);
			}
			
			// The handler is named after the subscriber, so each auto subscriber gets its own
			// handler.
			JMSMessagePipeChannelHandler handler = new JMSMessagePipeChannelHandler(application, subscriberInfo.getName(), MessageType.RELIABLEQUEUE);
			
			MessageListener listener = null;

			// A non-empty service name routes received messages to that service. Otherwise they
			// are dispatched by the subscriber's event type.
			if (StringUtil.isNotEmpty(subscriberInfo.getService())) {
				 listener = new MessageListener(handler, jndiConfig.getRemoteUrl(), subscriber, subscriberInfo.getService());
			}else {
				listener = new MessageListener(handler, jndiConfig.getRemoteUrl(), subscriber, subscriberInfo.getEventType());
			}
			
			// Setting a listener makes delivery asynchronous, pushed by the JMS provider into the
			// handler.
			subscriber.getSubscriber().setMessageListener(listener);
		}catch (Throwable e) {
			// Any failure here leaves the constructor with this exception, so topics after the
			// failing one are not registered.
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CONFIGURATION_INVALID
					, new String[]{getApplication(), MessageType.RELIABLEQUEUE.toString()}
					, e);
		}
		
	
	}
	
	public String toString() {
		return new StringBuilder("[ProObjecTopic - ").append(application).append("]").toString();
	}

	private String getApplication() {
		return application;
	}

	public TopicInfo getTopicConfig(String topicName) {
		// Returns null for a name that was never registered.
		return topicInfos.get(topicName);
	}

	
}
