/*
 * Pairs one MessageQueueConnection with one JMS Session. Every constructor ends in the one that
 * takes a connection. That constructor creates the session, starts the connection so messages can
 * flow, and registers this object with the current thread's MessageQueueSessionContainer, so a
 * later commit, rollback or clear on that container reaches it. Acknowledge modes can be JMS int
 * constants or short names mapped by ackModeFromString. close shuts both the session and its
 * connection, so each session owns the connection it was built on.
 */
package com.renmeno.proobject.engine.messagequeue;

import javax.jms.JMSException;
import javax.jms.Session;

public class MessageQueueSession {
	private MessageQueueConnection connection;
	private Session session;

	public MessageQueueSession(String connectionFactoryName, boolean transacted, String ackMode) {
		this(MessageQueueConnection.getMessageQueueConnection(connectionFactoryName), transacted, ackMode);
	}

	public MessageQueueSession(String connectionFactoryName, boolean transacted, int ackMode) {
		this(MessageQueueConnection.getMessageQueueConnection(connectionFactoryName), transacted, ackMode);
	}

	public MessageQueueSession(String connectionFactoryName, String remoteUrl, boolean transacted, String ackMode) {
		this(MessageQueueConnection.getMessageQueueConnectionFromRemote(connectionFactoryName, remoteUrl), transacted, ackMode);
	}

	public MessageQueueSession(String connectionFactoryName, String remoteUrl, boolean transacted, int ackMode) {
		this(MessageQueueConnection.getMessageQueueConnectionFromRemote(connectionFactoryName, remoteUrl), transacted, ackMode);
	}

	public MessageQueueSession(MessageQueueConnection connection, boolean transacted, String ackMode) {
		this(connection, transacted, MessageQueueSession.ackModeFromString(ackMode));
	}

	public MessageQueueSession(MessageQueueConnection connection, boolean transacted, int ackMode) {
		this.connection = connection;
		// The session is created before the connection starts. If either step fails, a
		// RuntimeException escapes and the object is never registered below.
		createSession(transacted, ackMode);

		try {
			this.connection.getConnection().start();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}

		// Registers on whichever thread runs the constructor, through the thread-local container.
		MessageQueueSessionContainer.getInstance().addSession(this);
	}

	public void createSession() {
		createSession(false, Session.AUTO_ACKNOWLEDGE);
	}

	public void createSession(int ackMode) {
		createSession(false, ackMode);
	}

	public void createSession(String ackMode) {
		createSession(false, MessageQueueSession.ackModeFromString(ackMode));
	}

	public void createSession(boolean transacted, String ackMode) {
		createSession(transacted, MessageQueueSession.ackModeFromString(ackMode));
	}

	/**
	 * Calling this again replaces the session that commit, rollback, close and getSession use.
	 */
	public void createSession(boolean transacted, int ackMode) {
		try {
			this.session = this.connection.getConnection().createSession(transacted, ackMode);
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public void close() {
		try {
			this.session.close();
			this.connection.close();
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Maps "CLIENT", "TRANSACTED", "DUPS" and "AUTO" to JMS acknowledge constants. Any other
	 * string, such as lower-case "client", falls to AUTO_ACKNOWLEDGE. A null string makes the
	 * switch throw NullPointerException.
	 */
	private static int ackModeFromString(String ack) {
		int ackMode = 0;
		switch (ack) {
			case "CLIENT":
				ackMode = Session.CLIENT_ACKNOWLEDGE;
				break;

			case "TRANSACTED":
				ackMode = Session.SESSION_TRANSACTED;
				break;

			case "DUPS":
				ackMode = Session.DUPS_OK_ACKNOWLEDGE;
				break;

			case "AUTO":
			default:
				ackMode = Session.AUTO_ACKNOWLEDGE;
				break;
		}
		return ackMode;
	}

	public void commit() {
		try {
			if (this.session.getTransacted()) {
				this.session.commit();

			}
		}
		catch (JMSException e) {
			rollback();
			throw new RuntimeException(e);
		}
	}

	public void rollback() {
		try {
			if (this.session.getTransacted()) {
				this.session.rollback();
			}
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public MessageQueueConnection getConnection() {
		return this.connection;
	}

	public Session getSession() {
		return this.session;
	}
}
