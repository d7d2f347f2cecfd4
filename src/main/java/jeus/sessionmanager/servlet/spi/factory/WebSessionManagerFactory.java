/*
 * Declares creation of named session managers of a chosen type, destruction by name with a boolean
 * result, and destruction of all of them.
 */
package jeus.sessionmanager.servlet.spi.factory;

import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

public interface WebSessionManagerFactory {
    WebSessionManager createWebSessionManager(String name, ServletContextConfig sessionConfig, SessionManagerType sessionManagerType);
    boolean destroySessionManager(String name);
    void destroyAllSessionManager();

    /**
     * Selects which of the two manager kinds createWebSessionManager builds.
     */
    enum SessionManagerType {
        STAND_ALONE,
        DISTRIBUTED
    }
}
