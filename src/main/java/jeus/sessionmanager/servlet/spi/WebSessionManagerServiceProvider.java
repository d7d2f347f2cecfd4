/*
 * Declares the entry point that builds a session config from a sticky router, a servlet context
 * and a listener list, and that builds the factory which creates session managers.
 */
package jeus.sessionmanager.servlet.spi;

import java.util.EventListener;
import java.util.List;

import javax.servlet.ServletContext;

import jeus.sessionmanager.servlet.spi.factory.WebSessionManagerFactory;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;
import jeus.sessionmanager.stickyrouter.StickyRouter;

public interface WebSessionManagerServiceProvider {
    ServletContextConfig createServletContextConfig(StickyRouter sticky, ServletContext servletContext, List<EventListener> eventListeners);
    WebSessionManagerFactory createSessionManagerFactory();
}
