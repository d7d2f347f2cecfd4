/*
 * Backs the static session facade with a JEUS servlet container. Lookups check the local websocket
 * map first, then the container's web session manager, and wrap container sessions in a new
 * JeusSession on each call. The web session manager is fetched from the servlet context on the
 * first call that needs it and cached in a field. After releaseImpl every field is null, so no
 * other method may be called on this instance afterwards.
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

/**
 * Web sessions come from the container's web session manager. Websocket sessions live only in the
 * local map, keyed by the websocket session id. The map is a HashMap wrapped for
 * synchronized access.
 */
public class JeusSessionManager extends ProObjectSessionManager {
    private HttpServlet servlet;
    private WebSessionManager webSessionManager;
    private Map<String, ProObjectSession> websocketSessions;

    public JeusSessionManager(HttpServlet servlet) {
        this.servlet = servlet;
        // The wrapper synchronizes single put, get and remove calls; iterating over the map would
        // still need manual locking on it.
        this.websocketSessions = Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    protected void releaseImpl() {
        this.servlet = null;
        this.webSessionManager = null;
        this.websocketSessions = null;
    }

    @Override
    protected ProObjectSession createWebSocketSessionImpl(Session webSocketSession) {
        JeusWebSocketSession session = new JeusWebSocketSession(webSocketSession);
        // Keyed by the websocket's own id, the same key that getSessionImpl and
        // unregisterWebSocketSessionImpl use; a repeated id replaces the earlier entry.
        websocketSessions.put(webSocketSession.getId(), session);
        return session;
    }

    @Override
    public ProObjectSession createSessionImpl() {
        // The servlet context is cast to the JEUS Context, so this throws ClassCastException under
        // any other container.
        if ( webSessionManager == null ) {
            Context context = (Context)servlet.getServletContext();
            webSessionManager = context.getWebSessionManager();
        }

        return new JeusSession(webSessionManager.createSession());
    }

    @Override
    public ProObjectSession createSessionImpl(String sessionKey) {
        if ( webSessionManager == null ) {
            Context context = (Context)servlet.getServletContext();
            webSessionManager = context.getWebSessionManager();
        }

        return new JeusSession(webSessionManager.createSession(sessionKey));
    }

    @Override
    protected void unregisterWebSocketSessionImpl(String sessionKey) {
        websocketSessions.remove(sessionKey);
    }

    @Override
    public ProObjectSession getSessionImpl(String sessionkey) {
        if ( webSessionManager == null ) {
            Context context = (Context)servlet.getServletContext();
            webSessionManager = context.getWebSessionManager();
        }

        // A websocket entry wins over a container session that has the same key.
        ProObjectSession webSocketSession = websocketSessions.get(sessionkey);
        if ( webSocketSession != null ) {
            return webSocketSession;
        }

        WebSession webSession = webSessionManager.getSession(sessionkey);
        // An unknown key yields a fresh container session with its own new id instead of null, so
        // the result never shows that the key was missing; isSessionExistImpl is the way to check
        // that.
        if ( webSession == null ) {
            webSession = webSessionManager.createSession();
        }

        return new JeusSession(webSession);
    }

    @Override
    protected boolean isSessionExistImpl(String seesionKey) {
        if ( webSessionManager == null ) {
            Context context = (Context)servlet.getServletContext();
            webSessionManager = context.getWebSessionManager();
        }

        // Checks the container first, the reverse of getSessionImpl's order; a hit in either place
        // gives true.
        WebSession webSession = webSessionManager.getSession(seesionKey);
        
        if ( webSession != null ) return true;
        
        ProObjectSession webSocketSession = websocketSessions.get(seesionKey);
        
        if ( webSocketSession != null ) return true;
        
        return false;
    }

}
