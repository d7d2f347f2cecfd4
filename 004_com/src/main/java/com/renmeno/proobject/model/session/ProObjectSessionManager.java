/*
 * Keeps one process-wide manager, built by the factory in boot, and forwards each static call to
 * the matching abstract Impl method, so boot must run before any other call.
 */
package com.renmeno.proobject.model.session;

import javax.servlet.http.HttpServlet;
import javax.websocket.Session;

public abstract class ProObjectSessionManager {

	private static ProObjectSessionManager instance = null;
	
	/**
	 * Only the first boot creates the instance; later calls do nothing until release. A factory
	 * exception is printed and not rethrown, leaving instance null.
	 */
	public static void boot( HttpServlet servlet, boolean hasNodeJava ) throws Exception {
		if( instance == null ) {
			try {
				instance = ProObjectSessionManagerFactory.create( servlet, hasNodeJava );
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Clears the instance after releasing it, so a later boot builds a new one.
	 */
	public static void release() {
		if( instance != null ) {
			instance.releaseImpl();
		}
		instance = null;
	}

	/**
	 * No null check, so this, createWebSocketSession, unregisterWebSocketSession and
	 * isSessionExist throw NullPointerException before boot or after release.
	 */
	public static ProObjectSession createSession() {
		return instance.createSessionImpl();
	}
	
	public static ProObjectSession createSession(String sessionKey) {
		return instance.createSessionImpl(sessionKey);
	}

	public static ProObjectSession createWebSocketSession(Session session) {
		return instance.createWebSocketSessionImpl(session);
	}
	
	public static void unregisterWebSocketSession(String sessionKey) {
		instance.unregisterWebSocketSessionImpl(sessionKey);
	}
	
	public static ProObjectSessionManager getInstance() {
		return instance;
	}
	
	/**
	 * Unlike the other static calls, this one returns null when no manager is booted.
	 */
	public static ProObjectSession getSession(String sessionKey) {
		if( instance == null ) {
			return null;
		}
		return instance.getSessionImpl(sessionKey);
	}
	
	public static boolean isSessionExist( String sessionKey ) {
		return instance.isSessionExistImpl(sessionKey);
	}

	
	protected abstract void releaseImpl();
	protected abstract ProObjectSession createWebSocketSessionImpl( Session session );
	protected abstract ProObjectSession createSessionImpl();
	protected abstract ProObjectSession createSessionImpl(String sessionKey);
	protected abstract void unregisterWebSocketSessionImpl( String sessionKey );
	protected abstract ProObjectSession getSessionImpl( String sessionKey );
	protected abstract boolean isSessionExistImpl( String sessionKey );
	
}
