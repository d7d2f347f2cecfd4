/*
 * Holds one process-wide manager and exposes static methods that forward to its abstract
 * implementation methods. boot must run before any static call; only getSession and getInstance
 * cope with a missing instance, and the others throw NullPointerException when it is null. The
 * static field has no volatile or lock, so boot and release need to run on one thread. After
 * release, boot can build a new manager.
 */
package com.renmeno.proobject.model.session;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.util.StringUtil;

import javax.servlet.http.HttpServlet;
import javax.websocket.Session;

public abstract class ProObjectSessionManager {
    private static ProObjectSessionManager instance = null;

    public static void boot(HttpServlet servlet, boolean hasNodeJava) throws Exception {
        // A second boot is ignored while an instance exists; if the factory returns null, instance
        // stays null and a later boot can try again.
        if ( instance == null ) {
            instance = ProObjectSessionManagerFactory.create(servlet, hasNodeJava);
        }
    }

    public static void release() {
        if ( instance != null ) {
            instance.releaseImpl();
        }
        instance = null;
    }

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

    public static ProObjectSession getSession(String sessionKey) {
        if ( instance == null ) return null;
        // An empty key gives null only when this system parameter is on; otherwise it reaches the
        // implementation, which may create a new session for it.
        if ( StringUtil.isEmpty(sessionKey) && SystemParameter.getSystemParameter().getProObjectSessionNullEnable() ) {
            return null;
        }
        return instance.getSessionImpl(sessionKey);
    }

    public static boolean isSessionExist(String sessionKey) {
        return instance.isSessionExistImpl(sessionKey);
    }

    protected abstract void releaseImpl();

    protected abstract ProObjectSession createWebSocketSessionImpl(Session webSocketSession);

    protected abstract ProObjectSession createSessionImpl();

    protected abstract ProObjectSession createSessionImpl(String sessionKey);

    protected abstract void unregisterWebSocketSessionImpl(String sessionKey);

    protected abstract ProObjectSession getSessionImpl(String sessionkey);

    protected abstract boolean isSessionExistImpl(String sessionKey);

}
