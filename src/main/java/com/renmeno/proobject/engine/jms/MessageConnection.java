package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.config.reliablequeue.QueueJndiConfig;
import com.renmeno.proobject.config.topic.TopicJndiConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.resource.JndiResource;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * To access the actual Queues (or Topic), we need to have a JMS {@link Connection} created from a {@link ConnectionFactory} that is looked up in a JNDI
 * {@link Context}. This class does the role of maintaining these objects.<br>
 */
public class MessageConnection {

	/**
	 * name of the default {@link ConnectionFactory}
	 */
	private static String defaultConnectionFactoryName;

	/**
	 * Taken from the creating thread when the factory methods are used.
	 */
	private String application;

	/**
	 * Must run before any connection is built with an empty factory name. Until then the fallback
	 * name is null.
	 */
	public static void boot(String defaultConnectionFactoryName) {
		MessageConnection.defaultConnectionFactoryName = defaultConnectionFactoryName;
	}

	/**
	 * name of the {@link ConnectionFactory} which determined how to communicate with the Queues
	 */
	private String connectionFactory;

	/**
	 * URL where the {@link ConnectionFactory} connect
	 */
	private String url;

	/**
	 * JMS's Context which stores various objects by name-value
	 */
	private Context context;

	/**
	 * JMS's Connection which is the channel to access the actual queues
	 */
	private Connection connection;

	/**
	 * client ID which determined when using Topic
	 */
	private String clientId;

	/**
	 * Creates a MessageConnection for the current application from the given JNDI configuration.
	 * 
	 * @param jndiConfig
	 *            the JNDI configuration holding the {@link ConnectionFactory} name, remote URL and credentials
	 * 
	 * @return returns the messageConnection
	 */
	public static MessageConnection createConnection(TopicJndiConfig jndiConfig) {
		// Topic and queue configurations are read the same way. Both resolve the application from
		// the calling thread.
		return createMessageQueueConnection(jndiConfig.getConnectionFactory(), jndiConfig.getRemoteUrl(), jndiConfig.getUsername(), jndiConfig.getPassword());
	}

	public static MessageConnection createConnection(QueueJndiConfig jndiConfig) {
		return createMessageQueueConnection(jndiConfig.getConnectionFactory(), jndiConfig.getRemoteUrl(), jndiConfig.getUsername(), jndiConfig.getPassword());
	}

	private static MessageConnection createMessageQueueConnection(String connectionFactory, String remoteUrl, String userName, String password) {
		// The application comes from the current ProObjectThread, so this must be called on a
		// thread bound to an application.
		String application = ProObjectThread.getApplication();
		return new MessageConnection(application, connectionFactory, remoteUrl, userName, password);
	}

	/**
	 * MessageConnection's constructor
	 * 
	 * @param application
	 *            application name
	 * @param connectionFactory
	 *            the name of the {@link ConnectionFactory}
	 * @param remoteUrl
	 *            the URL to connect the queue manager
	 * @param userName
	 *            the name of user
	 * @param password
	 *            the password of user
	 */
	public MessageConnection(String application, String connectionFactory, String remoteUrl, String userName, String password) {

		/*
		 * if the connectionFactory parameter isn't set, then set my defaultConnectionFactoryName to the connectionFactory
		 */
		if (StringUtil.isEmpty(connectionFactory)) {
			// An empty factory name falls back to the name given to boot.
			connectionFactory = defaultConnectionFactoryName;
		}

		this.application = application;

		this.connectionFactory = connectionFactory;

		/*
		 * for easy to manage, when the url is null, set the url to "LOCAL"
		 */
		url = remoteUrl == null ? "LOCAL" : remoteUrl;

		/*
		 * create the JNDI Context which will be used to get the queues and so on
		 */

		context = JndiResource.createJndiContext(remoteUrl);

		/*
		 * get the connectionFactory which will be used to generate the JMS Connection
		 */
		ConnectionFactory factory = (ConnectionFactory) lookup(connectionFactory);

		// A failed factory lookup has already thrown inside lookup; only connection creation is
		// wrapped here.
		try {

			/*
			 * create the connection which will be the channel of transmit the message
			 */
			this.connection = factory.createConnection(userName, password);
		} catch (JMSException e) {
			// The error arguments use url, so a null remote URL appears as LOCAL.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_CONNECTION_FAILED,
					new String[]{application, connectionFactory, url}, e);
		}
	}

	/**
	 * get the application name
	 * @return application name
	 */
	public String getApplication() {
		return application;
	}

	/**
	 * close the connection
	 */
	public void close() {
		try {
			connection.close();
		} catch (JMSException e) {
		}
	}

	/**
	 * set the client id of the JMS connection
	 * 
	 * @param clientId
	 */
	public void setClientId(String clientId) {
		try {
			// clientId is stored only after the JMS connection accepts it, so getClientId reflects
			// the last successful call.
			connection.setClientID(clientId);
			this.clientId = clientId;
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SET_CLIENTID_FAILED,
					new String[]{application, connectionFactory, url, clientId}, e);
		}
	}

	/**
	 * get the clientId
	 * 
	 * @return clientId
	 */
	public String getClientId() {
		// This is null until setClientId succeeds.
		return clientId;
	}

	/**
	 * get the JMS {@link Connection} of this
	 * 
	 * @return returns the {@link #connection}
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * the object which jndi context looks up.
	 * 
	 * @param name
	 *            the name to lookup
	 * 
	 * @return Object
	 */
	public Object lookup(String name) {

		/*
		 * try to get the object stored in the Context
		 */
		try {
			// Any NamingException, including an unbound name, becomes a ProObjectRuntimeException
			// carrying the application and the name.
			return context.lookup(name);
		} catch (NamingException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_JNDI_LOOKUP_FAIELD,
					new String[]{application, name}, e);
		}
	}
}
