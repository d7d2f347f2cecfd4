/*
 * Declares two ways to obtain a WebSession for a given servlet context config: createSession and
 * allocateSession.
 */
package com.renmeno.icache.session.manager.session.factory;

import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

public interface ICacheSessionFactory {
	WebSession createSession(ServletContextConfig config);
	WebSession allocateSession(ServletContextConfig config);
}
