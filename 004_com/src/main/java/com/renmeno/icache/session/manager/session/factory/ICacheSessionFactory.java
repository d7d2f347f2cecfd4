package com.renmeno.icache.session.manager.session.factory;

import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.spi.servlet.sessionmanager.session.config.SessionConfig;

/**
 * createSession is the entry point; allocateSession builds the instance.
 */
public interface ICacheSessionFactory {
	WebSession createSession(SessionConfig config);
	WebSession allocateSession(SessionConfig config);
}
