/*
 * Base for sessions handed out by the session manager, exposing them as servlet HttpSession
 * objects. The static factories only forward to ProObjectSessionManager, so it must be booted
 * before they are used. The deprecated value methods map onto the attribute methods that
 * subclasses implement.
 */
package com.renmeno.proobject.model.session;

import javax.servlet.http.HttpSession;

public abstract class ProObjectSession implements HttpSession {

    public static ProObjectSession getSession(String sessionKey) {
        return ProObjectSessionManager.getSession(sessionKey);
    }

    public static ProObjectSession createSession() {
        return ProObjectSessionManager.createSession();
    }

    public static ProObjectSession createSession(String sessionKey) {
        return ProObjectSessionManager.createSession(sessionKey);
    }

    /**
     * False by default; a subclass may set it to mark a websocket-backed session.
     */
    protected boolean webSocketSession = false;

    public boolean isWebSocketSession() {
        return webSocketSession;
    }

    @Deprecated
    public Object getValue(String name) {
        return getAttribute(name);
    }

    @Deprecated
    public void putValue(String name, Object value) {
        setAttribute(name, value);
    }

    @Deprecated
    public void removeValue(String name) {
        removeAttribute(name);
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void endAccess() {}

}
