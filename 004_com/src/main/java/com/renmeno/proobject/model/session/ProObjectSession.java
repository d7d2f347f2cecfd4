/*
 * Session type that exposes the HttpSession interface; the static methods forward to the
 * ProObjectSessionManager singleton. The deprecated value methods delegate to the attribute
 * methods, so subclasses implement only the attribute API.
 */
package com.renmeno.proobject.model.session;

import javax.servlet.http.HttpSession;

public abstract class ProObjectSession implements HttpSession {

	public static ProObjectSession getSession(String sessionKey) {
		return ProObjectSessionManager.getSession(sessionKey);
	}

	/**
	 * Fails with NullPointerException when no manager has been booted, whereas getSession returns
	 * null instead.
	 */
	public static ProObjectSession createSession() {
		return ProObjectSessionManager.createSession();
	}
	
	public static ProObjectSession createSession( String sessionKey ) {
		return ProObjectSessionManager.createSession( sessionKey );
	}

	/**
	 * False by default; only subclasses can set it.
	 */
	protected boolean webSocketSession = false;

	public boolean isWebSocketSession() {
		return webSocketSession;
	}

	/**
	 * @deprecated use getAttribute(String name)
	 */
	@Override
	@Deprecated
	public Object getValue(String name) {
		return getAttribute(name);
	}

	/**
	 * @deprecated use setAttribute(String name, Object value)
	 */
	@Override
	@Deprecated
	public void putValue(String name, Object value) {
		setAttribute(name, value);
	}

	/**
	 * @deprecated use removeAttribute(String name)
	 */
	@Override
	@Deprecated
	public void removeValue(String name) {
		removeAttribute(name);
	}
	
	/**
	 * Empty hook for subclasses to override.
	 */
	public void endAccess(){
		
	}
}
