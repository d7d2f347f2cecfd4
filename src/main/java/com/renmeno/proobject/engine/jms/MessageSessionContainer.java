/*
 * Groups the message sessions used by one unit of work so they can be committed, rolled back or
 * closed together. A per-thread container is kept in a ThreadLocal: getInstance creates one on a
 * thread's first call, and setInstance installs a container that a caller has already filled.
 * Instances can also be built directly and filled with addSession.
 */
package com.renmeno.proobject.engine.jms;

import java.util.ArrayList;
import java.util.List;

/**
 * messagequeuesession들을 담고 있는 객체다.
 *  
 */
public class MessageSessionContainer {
	private static ThreadLocal<MessageSessionContainer> holder = new ThreadLocal<MessageSessionContainer>();
	
	public static MessageSessionContainer getInstance() {
		MessageSessionContainer container = holder.get();
		// The first call on a thread creates an empty container and stores it, so later calls on
		// that thread get the same one.
		if(container == null) {
			container = new MessageSessionContainer();
			holder.set(container);
		}
		return container;
	}
	
	public static void setInstance(MessageSessionContainer messageQueuesessionContainer) {
		holder.set(messageQueuesessionContainer);
	}
	
	public static void removeInstance() {
		if(holder != null) {
			holder.remove();
		}
	}
	
	public static void release() {
		holder = null;
	}

	/**
	 * if isAutoSubscriber, clear() neither closes nor removes the sessions
	 */
	private boolean isAutoSubscriber = false;

	/**
	 * session list
	 */
	private List<MessageSession> sessions = new ArrayList<MessageSession>();

	/**
	 * set for supporting auto subscription
	 */
	public void setAutoSubscriber() {
		isAutoSubscriber = true;
	}

	/**
	 * commit messagequeuesessions
	 */
	public void commit() {
		Throwable failure = null;
		// Every session is committed even after one fails, and only the first failure is kept.
		for (MessageSession messgeQueue : sessions) {
			try {
				messgeQueue.commit();
			} catch (Throwable e) {
				if (failure == null) {
					failure = e;
				}
			}
		}
		// Unchecked failures are rethrown as they are, and a checked one is wrapped in a
		// RuntimeException.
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

	/**
	 * rollback messagequeuesession
	 */
	public void rollback() {
		// Each failure is ignored so that every session still gets a rollback.
		for (MessageSession messgeQueue : sessions) {
			try {
				messgeQueue.rollback();
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * clear sessions
	 */
	public void clear() {
		// An auto-subscriber container keeps its sessions open and listed, so the same sessions
		// stay usable after clear.
		if (!isAutoSubscriber) {
			for (MessageSession messgeQueue : sessions) {
				messgeQueue.close();
			}
			sessions.clear();
		}
	}

	/**
	 * add session
	 * 
	 * @param session -
	 *            messagequeuesession to keep
	 */
	public void addSession(MessageSession session) {
		sessions.add(session);
	}

	/**
	 * remove session
	 * 
	 * @param session -
	 *            messagequeuesession to remove
	 */
	public void removeSession(MessageSession session) {
		sessions.remove(session);
	}

}
