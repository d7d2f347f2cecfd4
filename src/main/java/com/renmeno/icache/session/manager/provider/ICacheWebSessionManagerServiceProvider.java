/*
 * Plugs iCache into the web container's session manager service. It builds a sticky router for
 * each routing setup, a servlet context config that sorts the context's listeners, and one shared
 * session manager factory. The factory lives in a static field, so every provider instance hands
 * out the same object. getWebSessionManagerFactory exposes that factory to code that holds no
 * provider reference.
 */
package com.renmeno.icache.session.manager.provider;

import com.renmeno.icache.exception.LicenseException;
import com.renmeno.icache.session.manager.ICacheWebSessionManagerFactory;
import com.renmeno.icache.session.manager.session.config.ICacheRouter;
import com.renmeno.icache.session.manager.session.config.ICacheSessionConfig;
import com.renmeno.icache.session.manager.session.config.router.DummyICacheRouter;
import com.renmeno.icache.util.Runner;

import java.util.EventListener;
import java.util.List;

import javax.servlet.ServletContext;

import jeus.sessionmanager.servlet.spi.WebSessionManagerServiceProvider;
import jeus.sessionmanager.servlet.spi.factory.WebSessionManagerFactory;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;
import jeus.sessionmanager.stickyrouter.StickyRouter;

/**
 * The service provider for creating iCache WebSessionManager
 * related instances of a WebContainer.
 */
public class ICacheWebSessionManagerServiceProvider
        implements WebSessionManagerServiceProvider {
    /**
     * Created lazily by createSessionManagerFactory and null until that call first succeeds.
     */
    private static ICacheWebSessionManagerFactory managerFactorySingleTon;

    public StickyRouter createStickySessionRouter(boolean using, String routingName) {
        // When routing is off, a DummyICacheRouter is returned instead, so callers always receive
        // a router object.
        if (using) {
            return new ICacheRouter(routingName);
        } else {
            return new DummyICacheRouter();
        }
    }

    @Override
    public ServletContextConfig createServletContextConfig(StickyRouter router, ServletContext servletContext, List<EventListener> listeners) {
        return new ICacheSessionConfig(router, servletContext, listeners);
    }

    /**
     * Returns the shared factory, creating it on first use.
     * License edition 3 is not allowed to use the session server.
     */
    @Override
    public synchronized WebSessionManagerFactory createSessionManagerFactory() {
        // The license check runs before the cached factory is returned, so edition 3 is refused
        // even after a factory exists.
        if (Runner.getLicenseEdition() == 3) {
            throw new LicenseException(
                    "Only enterprise edition can use the session server feature!");
        }
        if (managerFactorySingleTon != null) {
            return managerFactorySingleTon;
        }
        managerFactorySingleTon = new ICacheWebSessionManagerFactory();
        return managerFactorySingleTon;
    }

    public static ICacheWebSessionManagerFactory getWebSessionManagerFactory() {
        // Returns null if createSessionManagerFactory has not yet completed successfully.
        return managerFactorySingleTon;
    }

}
