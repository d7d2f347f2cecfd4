/*
 * Presents a javax.websocket Session as a ProObjectSession, storing attributes in the socket's
 * user properties map and mapping the inactivity interval in seconds onto the idle timeout in
 * milliseconds. Values with no WebSocket counterpart come back as fixed placeholders such as -1,
 * null or true. Equality follows the session id, and invalidate unregisters that id from
 * ProObjectSessionManager before closing the socket.
 */
package com.renmeno.proobject.model.session.impl;

import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Objects;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionContext;
import javax.websocket.Session;

public class JeusWebSocketSession extends ProObjectSession {
	private Session webSession;

	public JeusWebSocketSession(Session webSession) {
		this.webSession = webSession;
		// Inherited flag that marks this wrapper as WebSocket-backed.
		this.webSocketSession = true;
	}

	@Override
	public int hashCode() {
		// After a successful invalidate the field is null, so the hash falls back to the identity
		// hash.
		if (webSession == null) {
			return super.hashCode();
		} else {
			return webSession.hashCode();
		}
	}

	@Override
	public boolean equals(Object session) {
		if (session instanceof ProObjectSession) {
			return equals((ProObjectSession) session);
		}

		return false;
	}

	/**
	 * Objects.equals lets two null ids match, but getId throws NullPointerException here once
	 * invalidate has nulled webSession.
	 */
	public boolean equals(ProObjectSession jeusSession) {
		if (Objects.equals(jeusSession.getId(), this.getId())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public long getCreationTime() {
		return -1;
	}

	@Override
	public String getId() {
		return webSession.getId();

	}

	@Override
	public long getLastAccessedTime() {
		return -1;
	}

	@Override
	public ServletContext getServletContext() {
		return null;
	}

	@Override
	public void setMaxInactiveInterval(int interval) {
		// Seconds are multiplied as a long, so 3600 becomes 3,600,000 ms without int overflow.
		webSession.setMaxIdleTimeout(interval*1000L);
	}

	@Override
	public int getMaxInactiveInterval() {
		// Integer division truncates, so an idle timeout of 1500 ms reports 1 second.
		int interval=(int) (webSession.getMaxIdleTimeout()/1000);
		return interval;
	}

	@Deprecated
	@Override
	public HttpSessionContext getSessionContext() {
		return null;
	}

	@Override
	public Object getAttribute(String name) {
		return webSession.getUserProperties().get(name);
	}

	@Override
	@Deprecated
	public Object getValue(String name) {
		return webSession.getUserProperties().get(name);
	}

	@Override
	public Enumeration<String> getAttributeNames() {
		// Wraps the live key set of the user properties map.
		return Collections.enumeration(webSession.getUserProperties().keySet());
	}

	@Deprecated
	@Override
	public String[] getValueNames() {
		return null;
	}

	@Override
	public void setAttribute(String name, Object value) {
		webSession.getUserProperties().put(name, value);
	}

	@Override
	@Deprecated
	public void putValue(String name, Object value) {
		webSession.getUserProperties().put(name, value);
	}

	@Override
	public void removeAttribute(String name) {
		webSession.getUserProperties().remove(name);
	}

	@Override
	@Deprecated
	public void removeValue(String name) {
		webSession.getUserProperties().remove(name);
	}

	@Override
	public void invalidate() {
		// WebSocket session unregister
		ProObjectSessionManager.unregisterWebSocketSession(webSession.getId());
		
		try {
			webSession.close();
			// Reached only if close succeeds; an IOException is swallowed and leaves the reference
			// in place.
			webSession = null;
		} catch (IOException e) {
		}
	}

	@Override
	public boolean isNew() {
		// Fixed to true, since the socket session has no new-or-returning state to report.
		return true;
	}

}
