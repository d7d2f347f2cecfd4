/*
 * Backs the session manager with the JEUS web container: HTTP sessions come from the container's
 * WebSessionManager, which is fetched lazily from the servlet context on first use, and each one
 * is wrapped in a new JeusSession. WebSocket sessions are wrapped once and kept in a map keyed by
 * the socket's id until they are unregistered. Lookups check that map before asking the container.
 * releaseImpl nulls every field, so calls made after it find no servlet, container manager or map.
 */
package com.renmeno.proobject.model.session;

import com.renmeno.proobject.model.session.impl.JeusSession;
import com.renmeno.proobject.model.session.impl.JeusWebSocketSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.websocket.Session;

import jeus.servlet.engine.Context;
import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.WebSession;

public class JeusSessionManager extends ProObjectSessionManager {

	private HttpServlet servlet;
	private WebSessionManager webSessionManager;
	/**
	 * Wrapped in Collections.synchronizedMap in the constructor, so each single put, get and
	 * remove is atomic; the map holds only WebSocket wrappers, never container sessions.
	 */
	private Map<String, ProObjectSession> websocketSessions;

	public JeusSessionManager(HttpServlet servlet) {
		this.servlet = servlet;
		this.websocketSessions = Collections.synchronizedMap(new HashMap<>());
	}

	@Override
	protected void releaseImpl() {
		servlet = null;
		webSessionManager = null;
		websocketSessions = null;
	}

	@Override
	protected ProObjectSession createWebSocketSessionImpl(Session webSocketSession) {
		JeusWebSocketSession session = new JeusWebSocketSession(webSocketSession);
		this.websocketSessions.put(webSocketSession.getId(), session);
		return session;
	}

	@Override
	public ProObjectSession createSessionImpl() {
		// The cast requires the servlet context to be a JEUS Context; the same lazy fetch is
		// repeated in every method that reaches the container, so any of them may be called first.
		if (this.webSessionManager == null) {
			Context context = (Context) this.servlet.getServletContext();
			this.webSessionManager = context.getWebSessionManager();
		}
		
		// Nothing is cached here: each call wraps the container's newly created session in a fresh
		// JeusSession.
		JeusSession session = new JeusSession(this.webSessionManager.createSession());
		return session;
	}
	
	@Override
	public ProObjectSession createSessionImpl(String sessionKey) {
		if (this.webSessionManager == null) {
			Context context = (Context) this.servlet.getServletContext();
			this.webSessionManager = context.getWebSessionManager();
		}
		
		JeusSession session = new JeusSession(this.webSessionManager.createSession(sessionKey));
		return session;
	}

	@Override
	protected void unregisterWebSocketSessionImpl(String sessionKey) {
		this.websocketSessions.remove(sessionKey);
	}

	@Override
	public ProObjectSession getSessionImpl(String sessionkey) {
		if (this.webSessionManager == null) {
			Context context = (Context) this.servlet.getServletContext();
			this.webSessionManager = context.getWebSessionManager();
		}
		
		// The WebSocket map wins, so if a socket id equals a container session key, the socket
		// wrapper is returned.
		ProObjectSession webSocketSession = this.websocketSessions.get(sessionkey);
		if( webSocketSession != null  ) return webSocketSession;
		
		WebSession webSession = this.webSessionManager.getSession(sessionkey);
		if( webSession == null ) {
			return null;
		}
		// Container sessions get a new wrapper on every lookup, so two calls with one key return
		// different JeusSession objects over the same WebSession.
		JeusSession jeusSession = new JeusSession(webSession);
		return jeusSession;
	}

	@Override
	protected boolean isSessionExistImpl(String seesionKey) {
		if (this.webSessionManager == null) {
			Context context = (Context) this.servlet.getServletContext();
			this.webSessionManager = context.getWebSessionManager();
		}

		// The order is the reverse of getSessionImpl, but the result matches: true whenever either
		// the container or the map knows the key.
		WebSession webSession = this.webSessionManager.getSession(seesionKey);
		if( webSession != null ) {
			return true;
		}
		ProObjectSession webSocketSession = this.websocketSessions.get(seesionKey);
		if( webSocketSession != null ) {
			return true;
		}
		return false;
	}

}
