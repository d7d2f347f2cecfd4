package com.renmeno.icache.session.manager.session.factory;

import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.spi.servlet.sessionmanager.session.config.SessionConfig;

public abstract class AbstractICacheWebSessionFactory implements ICacheSessionFactory {
    /**
     * Subclasses pick the session type only through allocateSession.
     */
    @Override
    public WebSession createSession(SessionConfig config) {
        return allocateSession(config);
    }
}
