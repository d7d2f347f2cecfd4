/*
 * Creates JMS producers and consumers for named reliable queues and, at startup, attaches
 * listeners for the consumers each queue declares. Static factories look up a queue's QueueInfo
 * through the current thread's application, request a MessageQueueSession by queue name, and wrap
 * a sender or receiver. Overloads that take a session and Queue skip that lookup. An instance
 * holds one application's QueueConfig. Its initialize first fills in missing JNDI settings on
 * every QueueInfo, then makes a second pass that builds a consumer and listener for each
 * configured entry, so the second pass sees the defaults the first one wrote.
 */
package com.renmeno.proobject.engine.jms.messagequeue;

import com.renmeno.proobject.config.reliablequeue.QueueConfig;
import com.renmeno.proobject.config.reliablequeue.QueueConsumer;
import com.renmeno.proobject.config.reliablequeue.QueueInfo;
import com.renmeno.proobject.config.reliablequeue.QueueJndiConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.jms.JMSMessagePipeChannelHandler;
import com.renmeno.proobject.engine.jms.MessageListener;
import com.renmeno.proobject.engine.jms.MessageType;
import com.renmeno.proobject.engine.service.deferred.jms.DeferredMessageListener;
import com.renmeno.proobject.engine.service.deferred.jms.JmsDeferrendConst;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;

public class MessageQueue {

	private ProObjectLogger logger = null;

	private String application;

	private QueueConfig config = null;
	private QueueJndiConfig globalJndi;

	/**
	 * Any Throwable from the lookup, such as a NullPointerException if getManager returns null, is
	 * rethrown as an unchecked RuntimeException wrapping the cause.
	 */
	protected static QueueInfo loadConfig(String queueName) {
		QueueInfo config = null;
		
		try {
			String application = ProObjectThread.getApplication();  
			config = ApplicationManager.getManager(application).getReliableQueue().getQueueConfig(queueName);
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
				
		return config;
	}
	
	public static MessageQueueProducer getQueueProducer(String queueName) {
		return getQueueProducer(loadConfig(queueName));
	}

	private static MessageQueueProducer getQueueProducer(QueueInfo config) {
		// The session is requested by queue name, while the sender targets the JNDI name, which
		// initialize defaults to the queue name when it is empty.
		MessageQueueSession session = MessageQueueSession.getSession(config.getName(), config);
		return new MessageQueueProducer(session,
				session.createQueueSender(config.getJndiName()));
	}

	public static MessageQueueConsumer getQueueConsumer(String queueName) {
		return getQueueConsumer(loadConfig(queueName));
	}

	private static MessageQueueConsumer getQueueConsumer(QueueInfo config) {
		MessageQueueSession session = MessageQueueSession.getSession(config.getName(), config);
		QueueReceiver receiver = null;
		// When the configured selector counts as empty, the receiver is created without one and
		// gets every message; otherwise JMS delivers only the messages matching it.
		if (StringUtil.isEmpty(config.getSelector())) {
			receiver = session.createQueueReceiver(config.getJndiName());
		} else {
			receiver = session.createQueueReceiver(config.getJndiName(), config.getSelector());
		}

		return new MessageQueueConsumer(session, config.getName(), receiver);
	}

	public static MessageQueueProducer getQueueProducer(MessageQueueSession session, Queue queue) {
		QueueSender sender = session.createQueueSender(queue);
		return new MessageQueueProducer(session, sender);
	}

	public static MessageQueueConsumer getQueueConsumer(MessageQueueSession session, Queue queue) {
		return getQueueConsumer(session, queue, null);
	}

	public static MessageQueueConsumer getQueueConsumer(MessageQueueSession session, Queue queue,
			String selector) {
		QueueReceiver receiver = null;
		// Here only null means no selector; an empty string is handed to createQueueReceiver as it
		// is.
		if (selector == null) {
			receiver = session.createQueueReceiver(queue);
		} else {
			receiver = session.createQueueReceiver(queue, selector);
		}		
		// getQueueName may throw JMSException, which is rethrown as ProObjectRuntimeException
		// carrying the application and the RELIABLEQUEUE type as message arguments.
		try {
			return new MessageQueueConsumer(session, queue.getQueueName(), receiver);
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_FAILED,
					new String[] {session.getConnection().getApplication(), MessageType.RELIABLEQUEUE.toString()}, e);
		}
	}

	/**
	 * Filled by initialize and keyed by queue name; a duplicate name overwrites the earlier entry
	 * here, yet both entries still get consumers because the loops walk the list, not the map.
	 */
	private Map<String, QueueInfo> queueConfigs = new HashMap<String, QueueInfo>();

	public MessageQueue(String application, QueueConfig config) throws Throwable {
		this.logger = ChannelEventLogger.getLogger();
		this.application = application;
		this.config = config;
	}
	
	public void initialize() throws Throwable{
		
		if (this.config == null){
			return;
		}
			
		globalJndi = config.getJndiConfig();
		List<QueueInfo> queues = config.getQueue();
		
		// Queue 등록 및 AutoConsumer 등록
		for (QueueInfo queueInfo : queues) {
			queueConfigs.put(queueInfo.getName(), queueInfo);
			QueueJndiConfig jndiConfig = queueInfo.getJndiConfig();
			// The fallback is written back onto the QueueInfo, so the consumer pass and later
			// consumers built from this object see the global JNDI settings.
			if (jndiConfig == null) {
				jndiConfig = globalJndi;
				queueInfo.setJndiConfig(jndiConfig);
			}
			if (StringUtil.isEmpty(queueInfo.getJndiName())) {
				queueInfo.setJndiName(queueInfo.getName());
			}
			logger.info("[Queue][{0}][{1}] Registered [TopicJNDI-{2}]", getApplication(), queueInfo.getName(),
					queueInfo.getJndiName());
		}
		for (QueueInfo queueInfo : queues) {
			QueueJndiConfig jndiConfig = queueInfo.getJndiConfig();
			List<QueueConsumer> consumerInfos = queueInfo.getConsumer();
			for (QueueConsumer consumerInfo : consumerInfos) {
				// The consumer's own JNDI settings come first, else the queue's, which may already
				// be the global ones.
				QueueJndiConfig localJndi = consumerInfo.getJndiConfig();
				if (localJndi == null) {
					localJndi = jndiConfig;
				}
				addConsumer(localJndi, queueInfo, consumerInfo);
				logger.info("[Queue][{0}][{1}] AutoComsumer <{3}> is registered [TopicJNDI-{2}]", getApplication(), queueInfo.getName(),
						queueInfo.getJndiName(), consumerInfo.getName());
			}
		}
	}
	
	/**
	 * Builds a fresh consumer on the queue's JNDI name; the passed JNDI config only supplies the
	 * listener's remote URL. A DEFERRED message type, in any letter case, selects
	 * DeferredMessageListener; otherwise a non-empty service wins over the event type. Any failure
	 * becomes a ProObjectException, which ends initialize at the first bad consumer.
	 */
	private void addConsumer(QueueJndiConfig jndiConfig, QueueInfo queueConfig, QueueConsumer consumerInfo) throws Throwable {
		try {
			MessageQueueConsumer consumer = getQueueConsumer(queueConfig);
			
			JMSMessagePipeChannelHandler handler = new JMSMessagePipeChannelHandler(application, consumerInfo.getName(), MessageType.RELIABLEQUEUE);
			MessageListener listener = null; 
			if ("DEFERRED".equalsIgnoreCase(consumerInfo.getMessageType())) {
				listener = new DeferredMessageListener(handler, jndiConfig.getRemoteUrl(), consumer, "");

				MessageQueueProducer producer = null;
				// A producer on the same queue pushes FETCH and then FLUSH_ALL, both before the
				// listener is attached below.
				producer = getQueueProducer(queueConfig);

				// 시작시에 Fetch 메시지를 흘려줌.
				producer.push(JmsDeferrendConst.DeferredMsgType.FETCH.toString());

				producer.push(JmsDeferrendConst.DeferredMsgType.FLUSH_ALL.toString());

			} else if (StringUtil.isNotEmpty(consumerInfo.getService())) {
				listener = new MessageListener(handler, jndiConfig.getRemoteUrl(),
						consumer, consumerInfo.getService());
			} else {
				listener = new MessageListener(handler, jndiConfig.getRemoteUrl(),
						consumer, consumerInfo.getEventType());
			}

			// Attaching the listener is the last step, so if anything above fails the consumer is
			// left without one.
			consumer.getConsumer().setMessageListener(listener);
		} catch (Throwable e) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CONFIGURATION_INVALID, new String[] {
					getApplication(), MessageType.RELIABLEQUEUE.toString()}, e);
		}
	}
	
	public String getApplication(){
		return this.application;
	}

	public QueueConfig getConfig(){
		return this.config;
	}
	
	private QueueInfo getQueueConfig(String queueName) {
		return queueConfigs.get(queueName);
	}
	
	@Override
	public String toString(){		
		StringBuilder buf = new StringBuilder();
		buf.append("[ProObjectReliableQueue - ").append(this.application).append("]");
		return buf.toString();
	}	
}
