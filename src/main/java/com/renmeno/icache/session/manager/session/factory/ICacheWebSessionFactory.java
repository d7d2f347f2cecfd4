/*
 * Makes ICacheWebSession the concrete session type: allocateSession builds a new one from the
 * servlet context config, and other behaviour comes from AbstractICacheWebSessionFactory.
 */
package com.renmeno.icache.session.manager.session.factory;

import com.renmeno.icache.session.manager.session.ICacheWebSession;

import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

public class ICacheWebSessionFactory extends AbstractICacheWebSessionFactory {
    @Override
    public WebSession allocateSession(ServletContextConfig config) {
        return new ICacheWebSession(config);
    }
}
