/*
 * Sets up point-to-point JMS queues from a QueueConfig and hands out sessions, producers and
 * consumers for them. boot stores the default connection factory name in MessageQueueConnection
 * and builds the single instance. The constructor indexes each configured queue by name and
 * attaches a listener for each of its configured consumers. The static helpers read that instance,
 * so boot must run first. A queue's own JNDI settings take precedence over the global ones.
 * Listeners turn each message into a service request or a typed message event and start it through
 * ChannelEventManager.
 */
package com.renmeno.proobject.engine.messagequeue.reliablequeue;

import com.renmeno.proobject.config.reliablequeue.QueueConfig;
import com.renmeno.proobject.config.reliablequeue.QueueConsumer;
import com.renmeno.proobject.config.reliablequeue.QueueInfo;
import com.renmeno.proobject.config.reliablequeue.QueueJndiConfig;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.jms.MessageDataObject;
import com.renmeno.proobject.engine.jms.MessageEvent;
import com.renmeno.proobject.engine.messagequeue.MessageQueueConnection;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

import java.util.HashMap;
import java.util.List;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.Session;

public class ReliableQueue {
	/**
	 * Single shared instance, replaced on each boot.
	 */
	private static ReliableQueue instance;

	public static ReliableQueue boot(QueueConfig config) throws Exception {
		MessageQueueConnection.boot(config.getJndiConfig().getConnectionFactory());
		instance = new ReliableQueue(config);
		return instance;
	}

	public static ReliableQueueSession createQueueSession() {
		return ReliableQueue.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
	}

	/**
	 * Uses the global factory and remote URL; per-queue JNDI settings are not consulted here.
	 */
	public static ReliableQueueSession createQueueSession(boolean isTransacted, int ackMode) {
		QueueJndiConfig jndi = instance.globalJndiConfig;
		return ReliableQueue.createQueueSession(jndi.getRemoteUrl(), isTransacted, ackMode);
	}

	public static ReliableQueueSession createQueueSession(String remoteUrl) {
		return ReliableQueue.createQueueSession(remoteUrl, false, Session.AUTO_ACKNOWLEDGE);
	}

	/**
	 * Each call opens a new connection and session, also registered with the current thread's
	 * MessageQueueSessionContainer.
	 */
	public static ReliableQueueSession createQueueSession(String remoteUrl, boolean isTransacted, int ackMode) {
		QueueJndiConfig jndi = instance.globalJndiConfig;
		return new ReliableQueueSession(jndi.getConnectionFactory(), remoteUrl, isTransacted, ackMode);
	}

	public static ReliableQueueProducer getQueueProducer(String queueName) {
		// An unknown queue name gives null from the map, so the next line throws
		// NullPointerException.
		QueueInfo queueConfig = instance.queueMap.get(queueName);

		QueueJndiConfig jndi = queueConfig.getJndiConfig() == null ? instance.globalJndiConfig : queueConfig.getJndiConfig();
		ReliableQueueSession session = new ReliableQueueSession(jndi.getConnectionFactory(), jndi.getRemoteUrl(),
				queueConfig.isTransacted(), queueConfig.getAcknowledgeMode());
		// The configured JNDI name is looked up through the new session's connection. The producer
		// holds that session, and its release closes it.
		return new ReliableQueueProducer(session, session.createQueueSender(queueConfig.getJndiName()));
	}

	public static ReliableQueueProducer getQueueProducer(ReliableQueueSession session, Queue queue) {
		QueueSender sender = session.createQueueSender(queue);
		return new ReliableQueueProducer(session, sender);
	}

	public static ReliableQueueConsumer getQueueConsumer(String queueName) {
		QueueInfo queueConfig = instance.queueMap.get(queueName);

		QueueJndiConfig jndi = queueConfig.getJndiConfig() == null ? instance.globalJndiConfig : queueConfig.getJndiConfig();
		ReliableQueueSession session = new ReliableQueueSession(jndi.getConnectionFactory(), jndi.getRemoteUrl(),
				queueConfig.isTransacted(), queueConfig.getAcknowledgeMode());

		QueueReceiver receiver = null;
		// A configured selector limits delivery to matching messages. Without one the receiver
		// gets every message on the queue.
		if (queueConfig.getSelector() == null) {
			receiver = session.createQueueReceiver(queueConfig.getJndiName());
		}
		else {
			receiver = session.createQueueReceiver(queueConfig.getJndiName(), queueConfig.getSelector());
		}
		return new ReliableQueueConsumer(session, receiver );
	}

	public static ReliableQueueConsumer getQueueConsumer(ReliableQueueSession session, Queue queue) {
		return getQueueConsumer(session, queue, null);
	}

	public static ReliableQueueConsumer getQueueConsumer(ReliableQueueSession session, Queue queue, String selector) {
		QueueReceiver receiver = null;
		if (selector == null) {
			receiver = session.createQueueReceiver(queue);
		}
		else {
			receiver = session.createQueueReceiver(queue, selector);
		}
		return new ReliableQueueConsumer(session, receiver);
	}

	private QueueJndiConfig globalJndiConfig;
	private HashMap<String, QueueInfo> queueMap;

	private ReliableQueue(QueueConfig config) throws Exception {
		// Set before the loop because initializeConsumer calls getQueueConsumer, which reads
		// instance.queueMap.
		ReliableQueue.instance = this;
		this.globalJndiConfig = config.getJndiConfig();
		this.queueMap = new HashMap<String, QueueInfo>();
		List<QueueInfo> queues = config.getQueue();

		// The queue goes into the map before its consumers are built, since initializeConsumer
		// looks it up by name.
		for (QueueInfo queueInfo : queues) {
			this.queueMap.put(queueInfo.getName(), queueInfo);

			QueueJndiConfig jndiConfig = queueInfo.getJndiConfig();
			// Queue-level JNDI settings win. If neither those nor global ones exist, boot fails.
			if (jndiConfig == null) {
				jndiConfig = this.globalJndiConfig;
				if (jndiConfig == null) {
					throw new RuntimeException();
				}
			}

			List<QueueConsumer> consumerInfos = queueInfo.getConsumer();
			for (QueueConsumer consumerInfo : consumerInfos) {
				this.initializeConsumer(queueInfo, consumerInfo, jndiConfig);
			}
		}
	}

	/**
	 * Creates a dedicated session and receiver for the queue, then chooses a listener. A service
	 * name wins over an event type, and with neither the receiver gets no listener.
	 */
	private void initializeConsumer(final QueueInfo queueInfo, final QueueConsumer consumerInfo, QueueJndiConfig jndiConfig)
			throws Exception {
		final ReliableQueueConsumer subscriber = ReliableQueue.getQueueConsumer(queueInfo.getName());
		final String serviceName = consumerInfo.getService();
		// A missing event type counts as 0, and 0 means no event listener is attached.
		final int eventType = consumerInfo.getEventType() == null ? 0 : consumerInfo.getEventType();

		String ip = null;
		int port = 0;
		// An empty remote URL starts events with host "localhost" and port 0. Otherwise the URL is
		// split on ':' as host:port, so "mq1:7001" gives ip "mq1" and port 7001.
		if (StringUtil.isEmpty(jndiConfig.getRemoteUrl())) {
			ip = "localhost";
		}
		else {
			String[] parsed = jndiConfig.getRemoteUrl().split(":");
			ip = parsed[0];
			port = Integer.parseInt(parsed[1]);
		}

		final String ip_ = ip;
		final int port_ = port;
		if (serviceName != null) {
			final ReliableQueueConsumer capturingSubscriber = subscriber;
			subscriber.getSubscriber().setMessageListener(new MessageListener() {
				@Override
				public void onMessage(Message message) {
					MessageDataObject queueMessage = new MessageDataObject();
					queueMessage.setMessage(message);
					ServiceRequestEvent request = null;
					try {
						// A fresh container, not the thread's own, carries only this consumer's
						// session along with the request.
						MessageQueueSessionContainer sessions = new MessageQueueSessionContainer();
						sessions.addSession(capturingSubscriber.getSession());
						// The request carries no user session. An invalid service name comes out
						// of the listener as a RuntimeException.
						request = new ServiceRequestEvent(new ServiceName(serviceName), queueMessage, (ProObjectSession) null);
						request.setMessageQueuesessionContainer(sessions);
					}
					catch (ServiceNameFormatException e) {
						throw new RuntimeException(e);
					}
					ChannelEventManager.startEvent(request, ip_, port_,
							new ProObjectRequest(ProMapperMessageType.NONE, ProMapperMessageType.NONE));
				}
			});
		}
		else {
			if (eventType != 0) {
				subscriber.getSubscriber().setMessageListener(new MessageListener() {
					@Override
					public void onMessage(Message message) {
						// Only the configured event type and the raw message are passed on.
						MessageEvent event = new MessageEvent(eventType, message);
						ChannelEventManager.startEvent(event, ip_, port_,
								new ProObjectRequest(ProMapperMessageType.NONE, ProMapperMessageType.NONE));
					}
				});
			}
		}
	}
}
