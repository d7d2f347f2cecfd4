/*
 * A session manager for running without a servlet container: every create or lookup hook returns
 * null, the existence check reports false, and the release and unregister hooks do nothing.
 * Whatever session handling the base ProObjectSessionManager adds around these hooks therefore
 * receives no sessions from this subclass.
 */
package com.renmeno.proobject.model.session.impl;

import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;

import javax.websocket.Session;

public class StandAloneSessionManager extends ProObjectSessionManager {

    @Override
    protected void releaseImpl() {

    }

    @Override
    public ProObjectSession createSessionImpl() {
        // Both createSessionImpl overloads return null, with or without a key.
        return null;
    }

    @Override
    protected ProObjectSession createWebSocketSessionImpl(Session session) {
        return null;
    }

    @Override
    protected ProObjectSession getSessionImpl(String sessionkey) {
        return null;
    }

    @Override
    protected ProObjectSession createSessionImpl(String sessionKey) {
        return null;
    }

    @Override
    protected void unregisterWebSocketSessionImpl(String sessionKey) {

    }

    @Override
    protected boolean isSessionExistImpl(String seesionKey) {
        return false;
    }

}
