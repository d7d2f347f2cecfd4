/*
 * Opens JMS connections through a JNDI context, either the local one or one pointed at a remote
 * URL. The context is kept so that queues, topics and other named objects can later be looked up
 * for the same connection. boot must run before the factory methods that take no factory name,
 * because they read the static name it stores. Each factory call builds a new context and a new
 * connection, and this class does not start the connection. JNDI and JMS checked exceptions are
 * rethrown wrapped in RuntimeException.
 */
package com.renmeno.proobject.engine.messagequeue;

import com.renmeno.proobject.engine.resource.JndiResource;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.NamingException;

public class MessageQueueConnection {

	/**
	 * Set by boot and read by the factory methods that take no factory name.
	 */
	private static String defaultConnectionFactoryName;

	public static void boot(String defaultConnectionFactoryName) {
		MessageQueueConnection.defaultConnectionFactoryName = defaultConnectionFactoryName;
	}

	private Context context;
	private Connection connection;

	public static MessageQueueConnection getMessageQueueConnection() {
		return MessageQueueConnection.getMessageQueueConnection(MessageQueueConnection.defaultConnectionFactoryName);
	}

	public static MessageQueueConnection getMessageQueueConnection(String connectionFactoryName) {
		try {
			// A null URL is passed here, where the remote variant passes its URL.
			Context context = JndiResource.createJndiContext(null);
			ConnectionFactory factory = (ConnectionFactory) context.lookup(connectionFactoryName);
			Connection jmsConnection = factory.createConnection();
			return new MessageQueueConnection(context, jmsConnection);
		}
		catch (NamingException | JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public static MessageQueueConnection getMessageQueueConnectionFromRemote(String remoteUrl) {
		return MessageQueueConnection.getMessageQueueConnectionFromRemote(MessageQueueConnection.defaultConnectionFactoryName,
				remoteUrl);
	}

	public static MessageQueueConnection getMessageQueueConnectionFromRemote(String connectionFactoryName, String remoteUrl) {
		try {
			Context context = JndiResource.createJndiContext(remoteUrl);
			ConnectionFactory factory = (ConnectionFactory) context.lookup(connectionFactoryName);
			Connection jmsConnection = factory.createConnection();
			return new MessageQueueConnection(context, jmsConnection);
		}
		catch (NamingException | JMSException e) {
			throw new RuntimeException(e);
		}
	}

	private MessageQueueConnection(Context context, Connection connection) {
		this.context = context;
		this.connection = connection;
	}

	public void close() {
		try {
			this.connection.close();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Resolves through the JNDI context kept from construction, not through a JMS session.
	 */
	public Topic getTopic(String topicName) {
		try {
			return (Topic) this.context.lookup(topicName);
		}
		catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}

	public Connection getConnection() {
		return this.connection;
	}

	public Object lookup(String name) {
		try {
			return this.context.lookup(name);
		}
		catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
}
