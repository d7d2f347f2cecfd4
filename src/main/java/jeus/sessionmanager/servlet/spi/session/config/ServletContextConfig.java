/*
 * Declares per-context session settings: the servlet context, a settable session manager, the
 * sticky router, and one list for each of four servlet session listener kinds.
 */
package jeus.sessionmanager.servlet.spi.session.config;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionIdListener;
import javax.servlet.http.HttpSessionListener;

import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.stickyrouter.StickyRouter;

public interface ServletContextConfig {

    ServletContext getServletContext();
    WebSessionManager getWebSessionManager();
    /**
     * The manager is set here, while WebSessionManager.setSessionConfig sets the link in the other
     * direction, so the two objects can refer to each other.
     */
    void setWebSessionManager(WebSessionManager sessionManager);
    StickyRouter getStickyRouter();

    List<HttpSessionListener> getHttpSessionListeners();
    List<HttpSessionAttributeListener> getHttpSessionAttributeListeners();
    List<HttpSessionActivationListener> getHttpSessionActivationListeners();
    List<HttpSessionIdListener> getHttpSessionIdListenerListeners();

}
