/*
 * Extends the servlet session with login requests, access tracking, validation, expiry checks,
 * destruction, an update flag, reload persistence, config binding and id change.
 */
package jeus.sessionmanager.servlet.spi.session;

import javax.servlet.http.HttpSession;

import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

public interface WebSession extends HttpSession, ApplicationLogin {

    HttpSession getHttpWrapper();

    ServletContextConfig getServletContextConfig();

    /**
     * 마지막으로 액세스된 시점과 현재 시점의 차이가
     * maxInactiveInterval 값을 초과했거나
     * 서블릿 컨테이너에 의해 세션이 무효화됐으면 true를 반환해준다.
     */
    boolean isExpired();
    boolean validate();
    String getInternalId();
    boolean validate(int passivationTimerTime);
    void destroy();
    void access();
    void endAccess();
    int getConcurrentAccessCount();

    /**
     * Setter for the flag that isNeedUpdate reads back.
     */
    void setNeedUpdate(boolean barg);
    boolean isNeedUpdate();
    void prepareReloadPersist();
    void performReloadPersist();
    void setServletContextConfig(ServletContextConfig config);
    void changeSessionId(String newId);

    HttpSession getMonitorableSession();
}
