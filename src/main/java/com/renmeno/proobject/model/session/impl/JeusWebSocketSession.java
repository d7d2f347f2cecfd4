/*
 * Exposes a javax.websocket Session as a ProObjectSession. Attributes are kept in the Session's
 * user-properties map, and the inactivity timeout is converted between seconds and the Session's
 * milliseconds. Data the socket cannot supply, such as creation time, last-access time or servlet
 * context, comes back as -1 or null. Equality is by id against any ProObjectSession. invalidate
 * removes the session from ProObjectSessionManager's registry by id and then closes the socket.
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
        // Sets the flag inherited from ProObjectSession that marks this instance as a WebSocket
        // session.
        webSocketSession = true;
    }

    @Override
    public int hashCode() {
        if (webSession == null)
            return super.hashCode();
        return webSession.hashCode();
    }

    @Override
    public boolean equals(Object session) {
        // Accepts any ProObjectSession, not just this class, so a WebSocket session can match
        // another session type with the same id.
        if (session instanceof ProObjectSession) {
            return equals((ProObjectSession) session);
        }
        return false;
    }

    public boolean equals(ProObjectSession jeusSession) {
        // Objects.equals treats two null ids as equal and one null id as unequal, with no
        // exception.
        if (Objects.equals(jeusSession.getId(), getId()))
            return true;
        return false;
    }

    public long getCreationTime() {
        return -1;
    }

    @Override
    public String getId() {
        return webSession.getId();
    }

    public long getLastAccessedTime() {
        return -1;
    }

    public ServletContext getServletContext() {
        return null;
    }

    public void setMaxInactiveInterval(int interval) {
        // Seconds become milliseconds in long arithmetic; for example, 30 becomes 30000, and a
        // large int cannot overflow.
        webSession.setMaxIdleTimeout(interval * 1000L);
    }

    public int getMaxInactiveInterval() {
        // Milliseconds are truncated to whole seconds, so 1500 gives 1, and any value under 1000
        // gives 0.
        return (int) (webSession.getMaxIdleTimeout() / 1000);
    }

    @Deprecated
    public HttpSessionContext getSessionContext() {
        return null;
    }

    @Override
    public Object getAttribute(String name) {
        // Reads and writes share the Session's user-properties map, so values set here are visible
        // to any code that holds the same socket Session.
        return webSession.getUserProperties().get(name);
    }

    @Deprecated
    @Override
    public Object getValue(String name) {
        return webSession.getUserProperties().get(name);
    }

    public Enumeration<String> getAttributeNames() {
        return Collections.enumeration(webSession.getUserProperties().keySet());
    }

    @Deprecated
    public String[] getValueNames() {
        // Gives null instead of a name array; getAttributeNames is the way to list keys.
        return null;
    }

    @Override
    public void setAttribute(String name, Object value) {
        webSession.getUserProperties().put(name, value);
    }

    @Deprecated
    @Override
    public void putValue(String name, Object value) {
        webSession.getUserProperties().put(name, value);
    }

    @Override
    public void removeAttribute(String name) {
        webSession.getUserProperties().remove(name);
    }

    @Deprecated
    @Override
    public void removeValue(String name) {
        webSession.getUserProperties().remove(name);
    }

    public void invalidate() {
        // Unregistration happens before closing, so the registry entry is removed even if close
        // throws.
        ProObjectSessionManager.unregisterWebSocketSession(webSession.getId());
        try {
            webSession.close();
            // The reference is cleared only when close succeeds; after an IOException it stays
            // set.
            webSession = null;
        } catch (IOException e) {
        }
    }

    public boolean isNew() {
        return true;
    }

}
