/*
 * Base for a producer or consumer tied to one MessageQueueSession. commit and rollback act on that
 * session's JMS session only when it is transacted. Each subclass supplies close for its own
 * sender or receiver.
 */
package com.renmeno.proobject.engine.messagequeue;

import javax.jms.JMSException;

public abstract class MessageQueue {
	protected MessageQueueSession session;

	public MessageQueue(MessageQueueSession session) {
		this.session = session;
	}

	public MessageQueueSession getSession() {
		return this.session;
	}

	public void commit() {
		try {
			if (this.session.getSession().getTransacted()) {
				this.session.getSession().commit();

			}
		}
		catch (JMSException e) {
			// Rolls back first, so the failed transaction's pending work is dropped before the
			// wrapped exception is rethrown.
			rollback();
			throw new RuntimeException(e);
		}
	}

	public void rollback() {
		try {
			if (this.session.getSession().getTransacted()) {
				this.session.getSession().rollback();
			}
		}
		catch (JMSException e) {
			throw new RuntimeException(e);
		}
	}

	public abstract void close();
}
