/*
 * Keeps one SessionContainer per event, keyed by the event that
 * SystemEventManager.getCurrentProcessingInfo() reports. Session requests create the current
 * event's container lazily. Batch, commit, rollback and close act only on that container and do
 * nothing when none exists. close also drops the container and clears the global instance once no
 * event holds one.
 */
package com.renmeno.proobject.engine.session;

import com.renmeno.proobject.dataobject.session.PairSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.event.Event;

import java.util.HashMap;
import java.util.Map;

public class EventSessionContainer extends SessionContainer {
	public EventSessionContainer() {
		
	}
	
	/**
	 * Installs the given container as the global instance, then returns the current event's
	 * container from it, which is null for an event that has not yet requested a session.
	 */
	public static SessionContainer setContainer(EventSessionContainer container) {
		SessionContainer.setInstance(container);
		
		EventSessionContainer eventContainer = (EventSessionContainer)SessionContainer.getInstance();
		return eventContainer.getCurrentContainer();
	}
	
	/**
	 * Closes the current event's container on the installed instance, if there is one, before
	 * clearing the global instance.
	 */
	public static void clear() {
		EventSessionContainer eventContainer = (EventSessionContainer)SessionContainer.getInstance();
		if(eventContainer != null)
			eventContainer.close();
		
		SessionContainer.clear();
	}

	/**
	 * 모든 세션들
	 */
	private Map<Event, SessionContainer> sessions = new HashMap<Event, SessionContainer>();
	
	private SessionContainer getCurrentContainer() {
		Event caller = SystemEventManager.getCurrentProcessingInfo().getEvent();
		return sessions.get(caller);
	}
	
	/**
	 * The current event's container, made on the event's first session.
	 */
	private SessionContainer getOrAddCurrentContainer() {
		SessionContainer container = getCurrentContainer();
		if(container == null) {
			container = new SessionContainer();
			// Each new per-event container shares this container's data source provider.
			container.setDataSourceProvider(getDataSourceProvider());
			// Keyed by the Event object through its equals and hashCode.
			sessions.put(SystemEventManager.getCurrentProcessingInfo().getEvent(), container);
		}
		return container;
	}
	
	@Override
	public Session getXASession(String application, String name) {
		return getOrAddCurrentContainer().getXASession(application, name);
	}
	
	@Override
	public Session getNonXASession(String application, String name, boolean isAuto) {
		return getOrAddCurrentContainer().getNonXASession(application, name, isAuto);
	}
	
	private void removeCurrentContainer() {
		Event caller = SystemEventManager.getCurrentProcessingInfo().getEvent();
		sessions.remove(caller);
		
		// Once the last event's container is removed, the global instance is cleared, so
		// setContainer must run again before it is used.
		if(sessions.isEmpty())
			SessionContainer.clear();
	}
	
	@Override
	public void executeBatchedQueries() {
		SessionContainer container = getCurrentContainer();
		if(container != null) {
			for (PairSession session : container) {
				session.executeBatchedQueries();
			}
		} else {
			// nothing to do!
		}
	}

	@Override
	public void commit() {
		SessionContainer container = getCurrentContainer();
		if(container != null) {
			for (PairSession session : container) {
				// Same as commit(false): each session commits in non-XA mode.
				session.commit(false);
			}
		} else {
			// nothing to do!
		}
	}

	@Override
	public void commit(boolean isXa) {
		SessionContainer container = getCurrentContainer();
		if(container != null) {
			for (PairSession session : container) {
				session.commit(isXa);
			}
		} else {
			// nothing to do!
		}
	}


	@Override
	public void rollback() {
		SessionContainer container = getCurrentContainer();
		if(container != null) {
			for (PairSession session : container) {
				session.rollback();
			}
		} else {
			// nothing to do!
		}
	}
	

	@Override
	public void close() {
		SessionContainer container = getCurrentContainer();
		if(container != null) {
			for (PairSession session : container) {
				session.close();
			}
			
			// Sessions are closed before the container is removed. Later calls for this event find
			// no container and do nothing until the next session request creates one.
			removeCurrentContainer();
		} else {
			// nothing to do!
		}
	}

	@Override
	public void commitAndClose(boolean isXa) {
		// Commits first, then closes, so the sessions are closed only after their work has been
		// committed.
		commit(isXa);
		close();
	}
}
