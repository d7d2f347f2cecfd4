/*
 * Gives session factories a createSession that passes the servlet context configuration directly
 * to the abstract allocateSession, with no checks in between.
 */
package com.renmeno.icache.session.manager.session.factory;

import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

public abstract class AbstractICacheWebSessionFactory implements ICacheSessionFactory {
    /**
     * Subclasses pick the session type only through allocateSession.
     */
    @Override
    public WebSession createSession(ServletContextConfig config) {
        // The result, null included, returns to the caller unchanged.
        return allocateSession(config);
    }
}
