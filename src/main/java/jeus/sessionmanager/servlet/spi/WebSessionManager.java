/*
 * Declares the contract for a web session manager. Lifecycle, monitoring and login handling come
 * from the extended interfaces. This type adds session creation, lookup, destruction and update,
 * expiry scavenging, reload persistence, config binding, naming, and session id change.
 */
package jeus.sessionmanager.servlet.spi;

import jeus.sessionmanager.servlet.spi.monitoring.SessionManagerMonitoring;
import jeus.sessionmanager.servlet.spi.session.ApplicationLogin;
import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

public interface WebSessionManager extends LifeCycle, SessionManagerMonitoring, ApplicationLogin {
    /**
     * Equals Integer.MAX_VALUE (2147483647), the largest value an int can hold.
     */
    int MAX_INACTIVE_INTERVAL_CONFIGURATION = 0x7fffffff;

    int getMaxInactiveInterval();
    void setMaxInactiveInterval(int maxInactiveInterval);

    WebSession createSession();
    WebSession createIndexedSession(int id, String address); // server id, client address
    WebSession createSession(String sessionId);

    void destroy(WebSession session);
    WebSession getSession(String key);
    WebSession getSession(String key, boolean create);

    /**
     * Declared to throw Exception, so every caller must handle a failed update.
     */
    void updateSession(WebSession session, boolean wrote) throws Exception;
    void scavenge(long timeout);
    void prepareReloadPersist(boolean useReload);
    void performReloadPersist();

    ServletContextConfig getSessionConfig();
    void setSessionConfig(ServletContextConfig config);

    void setName(String name);
    String getName();

    /*
    * shared session manager 여부를 설정한다
    * */
    void setSharedSessionManager(boolean shared);

    /*
    * session's id 를 변경하는 메소드
    * */
    String changeSessionId(WebSession session);

    String rerouteCookie(String routingInfo);
}
