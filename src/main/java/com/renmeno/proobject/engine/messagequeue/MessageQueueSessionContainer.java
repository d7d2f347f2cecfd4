/*
 * Keeps, for each thread, the list of MessageQueueSessions created on it, so they can be
 * committed, rolled back or closed together. getInstance creates the thread's container on first
 * use, and setInstance installs a different one.
 */
package com.renmeno.proobject.engine.messagequeue;

import java.util.ArrayList;
import java.util.List;

public class MessageQueueSessionContainer extends com.renmeno.proobject.engine.jms.MessageSessionContainer {

	private static final ThreadLocal<MessageQueueSessionContainer> holder = new ThreadLocal<>();

	public static MessageQueueSessionContainer getInstance() {
		MessageQueueSessionContainer container = holder.get();
		if (container == null) {
			container = new MessageQueueSessionContainer();
			holder.set(container);
		}
		return container;
	}

	public static void setInstance(MessageQueueSessionContainer messageQueuesessionContainer) {
		holder.set(messageQueuesessionContainer);
	}

	private List<MessageQueueSession> sessions;

	public MessageQueueSessionContainer() {
		this.sessions = new ArrayList<MessageQueueSession>();
	}

	/**
	 * Tries every session even after one fails, then rethrows only the first failure, wrapping a
	 * checked throwable in RuntimeException.
	 */
	public void commit() {
		Throwable failure = null;
		for (MessageQueueSession messgeQueue : this.sessions) {
			try {
				messgeQueue.commit();
			}
			catch (Throwable e) {
				if (failure == null) {
					failure = e;
				}
			}
		}
		if (failure instanceof RuntimeException) {
			throw (RuntimeException) failure;
		}
		if (failure instanceof Error) {
			throw (Error) failure;
		}
		if (failure != null) {
			throw new RuntimeException(failure);
		}
	}

	public void rollback() {
		// Failures are ignored so each remaining session still gets its rollback.
		for (MessageQueueSession messgeQueue : this.sessions) {
			try {
				messgeQueue.rollback();
			}
			catch (Throwable e) {

			}
		}
	}

	/**
	 * Closes every session, which also closes its connection, then empties the list so the
	 * container can be reused.
	 */
	public void clear() {
		for (MessageQueueSession messgeQueue : this.sessions) {
			messgeQueue.close();
		}
		this.sessions.clear();
	}

	public void addSession(MessageQueueSession messageQueueSession) {
		this.sessions.add(messageQueueSession);
	}
}
