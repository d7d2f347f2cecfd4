/*
 * Adds queue operations to MessageQueueSession: temporary or named queues, and senders and
 * receivers for queues given as objects or as JNDI names. Names are looked up through the
 * session's connection. Every method casts the JMS session to QueueSession, so the factory found
 * in JNDI must produce queue sessions. The constructors mirror MessageQueueSession's. The
 * no-argument one uses the default factory from MessageQueueConnection.boot, no transaction and
 * auto acknowledge.
 */
package com.renmeno.proobject.engine.messagequeue.reliablequeue;

import com.renmeno.proobject.engine.messagequeue.MessageQueueConnection;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSession;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class ReliableQueueSession extends MessageQueueSession {

	public ReliableQueueSession() {
		super(MessageQueueConnection.getMessageQueueConnection(), false, Session.AUTO_ACKNOWLEDGE);
	}

	public ReliableQueueSession(String connectionFactoryName, boolean transacted, String ackMode) {
		super(MessageQueueConnection.getMessageQueueConnection(connectionFactoryName), transacted, ackMode);
	}

	public ReliableQueueSession(String connectionFactoryName, boolean transacted, int ackMode) {
		super(MessageQueueConnection.getMessageQueueConnection(connectionFactoryName), transacted, ackMode);
	}

	public ReliableQueueSession(String connectionFactoryName, String remoteUrl, boolean transacted, String ackMode) {
		super(MessageQueueConnection.getMessageQueueConnectionFromRemote(connectionFactoryName, remoteUrl),
				transacted, ackMode);
	}

	public ReliableQueueSession(String connectionFactoryName, String remoteUrl, boolean transacted, int ackMode) {
		super(MessageQueueConnection.getMessageQueueConnectionFromRemote(connectionFactoryName, remoteUrl),
				transacted, ackMode);
	}

	public Queue createTemporaryQueue() {
		// Under JMS, a temporary queue lives only as long as the connection that created it.
		QueueSession session = (QueueSession) this.getSession();
		try {
			return session.createTemporaryQueue();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public javax.jms.Queue createQueue(String topicName) {
		return createQueue(topicName, topicName);
	}

	public javax.jms.Queue createQueue(String topicName, String exportName) {
		// The export name travels as a query-style option, so createQueue("orders") asks for
		// "orders?export-name=orders".
		return createQueueWithOptions(topicName, "export-name=" + exportName);
	}

	public javax.jms.Queue createQueueWithOptions(String topicName, String options) {
		// A null options string leaves the name bare, while an empty one still adds a trailing
		// "?".
		String fullTopicName = options == null ? topicName : topicName + "?" + options;
		return createQueueWithOptions(fullTopicName);
	}

	public Queue createQueueWithOptions(String topicNameWithOptions) {
		QueueSession session = (QueueSession) this.getSession();
		try {
			// The name, options included, goes as-is to the provider, which decides how to read
			// it.
			return session.createQueue(topicNameWithOptions);
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public QueueSender createQueueSender(String queueName) {
		// The queue is resolved through the connection's JNDI context, not created by the session.
		Queue queue = (Queue) (this.getConnection().lookup(queueName));
		return createQueueSender(queue);
	}

	public QueueSender createQueueSender(Queue queue) {
		QueueSession session = (QueueSession) this.getSession();
		try {

			return session.createSender(queue);
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public QueueReceiver createQueueReceiver(String topicName) {
		return createQueueReceiver(topicName, null);
	}

	public QueueReceiver createQueueReceiver(javax.jms.Queue queue) {
		return createQueueReceiver(queue, null);
	}

	public QueueReceiver createQueueReceiver(String queueName, String selector) {
		javax.jms.Queue queue = (javax.jms.Queue) (this.getConnection().lookup(queueName));
		return createQueueReceiver(queue, selector);
	}

	/**
	 * A null selector gives a receiver for every message on the queue.
	 */
	public QueueReceiver createQueueReceiver(javax.jms.Queue queue, String selector) {
		QueueSession session = (QueueSession) this.getSession();
		QueueReceiver receiver = null;
		try {
			if (selector != null) {
				receiver = session.createReceiver(queue, selector);
			}
			else {
				receiver = session.createReceiver(queue);
			}
			return receiver;
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}
}
