/*
 * Stand-in for the application server's jeus.servlet.engine.Context: the servlet context of
 * a web module as the server hands it out. Besides the standard ServletContext it gives the
 * module's session manager and the server's HTTP listener selectors by listener name. The host
 * that starts the engine supplies the implementation.
 */
package jeus.servlet.engine;

import java.util.Map;

import javax.servlet.ServletContext;

import jeus.io.Selector;
import jeus.sessionmanager.servlet.spi.WebSessionManager;

public interface Context extends ServletContext {

	Map<String, Selector> getHttpListenerSelectors();

	WebSessionManager getWebSessionManager();

	boolean isSessionShared();

	boolean isStandardContext();
}
