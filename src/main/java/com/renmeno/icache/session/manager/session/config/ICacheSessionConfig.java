/*
 * Holds the per-context session setup that the session manager reads: the sticky router, the
 * servlet context, four listener lists filled by type, and the WebSessionManager assigned after
 * construction. The three-argument constructor first builds empty lists through the two-argument
 * one, then setListeners sorts the given listeners into them, so the lists exist before any add.
 * The web session manager field is transient, so a deserialized copy holds null until
 * setWebSessionManager is called again.
 */
package com.renmeno.icache.session.manager.session.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionIdListener;
import javax.servlet.http.HttpSessionListener;

import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;
import jeus.sessionmanager.stickyrouter.StickyRouter;

/**
 * SessionConfig that holds the JEUS iCache Router and Listeners and also registers WebSessionManager.
 */
public class ICacheSessionConfig implements ServletContextConfig, Serializable {
    private static Logger logger = Logger.getLogger(ICacheSessionConfig.class.getName());

    private List<HttpSessionListener> httpSessionListeners;
    private List<HttpSessionAttributeListener> httpSessionAttributeListeners;
    private List<HttpSessionActivationListener> httpSessionActivationListeners;
    private List<HttpSessionIdListener> httpSessionIdListeners;
    private ServletContext servletContext;
    private transient WebSessionManager webSessionManager;
    private StickyRouter router;

    public ICacheSessionConfig(StickyRouter router, ServletContext servletContext) {
        this.router = router;
        this.servletContext = servletContext;

        // Lists start empty rather than null, so the getters never return null even when no
        // listeners are supplied.
        httpSessionListeners = new ArrayList<HttpSessionListener>();
        httpSessionAttributeListeners = new ArrayList<HttpSessionAttributeListener>();
        httpSessionActivationListeners = new ArrayList<HttpSessionActivationListener>();
        httpSessionIdListeners = new ArrayList<HttpSessionIdListener>();
    }

    public ICacheSessionConfig(StickyRouter router, ServletContext servletContext, List<EventListener> listeners) {
        this(router, servletContext);
        setListeners(listeners);
    }

    @Override
    public StickyRouter getStickyRouter() {
        return router;
    }

    public void setListeners(List<EventListener> sessionListeners) {
        // Null or empty input only logs a warning, and the lists keep their current contents.
        if (sessionListeners == null || sessionListeners.size() == 0) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning("setListeners - SessionListeners are null or there is no listeners registered!");
            }
            return;
        }

        // The checks are independent, so a listener that implements several of these interfaces
        // lands in each matching list, and one that implements none is dropped. Duplicates in the
        // input are added again.
        for (EventListener listener : sessionListeners) {
            if (listener instanceof HttpSessionListener) {
                httpSessionListeners.add((HttpSessionListener) listener);
            }
            if (listener instanceof HttpSessionAttributeListener) {
                httpSessionAttributeListeners.add((HttpSessionAttributeListener) listener);
            }
            if (listener instanceof HttpSessionActivationListener) {
                httpSessionActivationListeners.add((HttpSessionActivationListener) listener);
            }
            if (listener instanceof HttpSessionIdListener) {
                httpSessionIdListeners.add((HttpSessionIdListener) listener);
            }
        }
    }

    @Override
    public List<HttpSessionAttributeListener> getHttpSessionAttributeListeners() {
        // Getters return the internal lists themselves, so changes made by one caller are seen by
        // every other user of this config.
        return httpSessionAttributeListeners;
    }

    @Override
    public List<HttpSessionActivationListener> getHttpSessionActivationListeners() {
        return httpSessionActivationListeners;
    }

    @Override
    public List<HttpSessionListener> getHttpSessionListeners() {
        return httpSessionListeners;
    }

    @Override
    public List<HttpSessionIdListener> getHttpSessionIdListenerListeners() {
        return httpSessionIdListeners;
    }

    @Override
    public ServletContext getServletContext() {
        return servletContext;
    }

    @Override
    public WebSessionManager getWebSessionManager() {
        return webSessionManager;
    }

    @Override
    public void setWebSessionManager(WebSessionManager webSessionManager) {
        this.webSessionManager = webSessionManager;
    }

}
