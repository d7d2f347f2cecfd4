/*
 * Keeps the session state of one HTTP request. Candidate session ids come from a ";jsessionid="
 * segment that removeSessionFromURI strips from the URI, and from cookies read once by
 * initSession, which also fixes the tracking mode. getSession resolves those ids through the
 * Context's WebSessionManager, with the URI id first, then caches the result. createSession and
 * changeSessionId mark the session as created in this request. Sessions passed to accessSession
 * are collected so that clearAccessedSession can end access to each and store it. setContext must
 * be called first, because without a Context most lookups return null or do nothing, and
 * removeSessionFromURI must run before initSession if URL tracking is to be detected.
 */
package jeus.servlet.session;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.servlet.SessionTrackingMode;
import javax.servlet.http.Cookie;

import jeus.servlet.ServletLoggers;
import jeus.servlet.cookie.JeusCookie;
import jeus.servlet.deployment.descriptor.SessionCookieDescriptor;
import jeus.servlet.engine.Context;
import jeus.servlet.engine.HttpServletRequestImpl;
import jeus.servlet.loader.WebAppContextSwitch;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.session.exception.SessionCreationException;
import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

/**
 * The class represents an interface of session in HTTP request.
 */
public class ServletRequestSession {

    /**
     * Only checkSessionCount writes to this logger, when the session limit is reached.
     */
    protected final static JeusLogger logger =
            (JeusLogger) ServletLoggers.getLogger("jeus.servlet.engine.request");

    /**
     * Matched case-sensitively, and only at its first occurrence in the URI.
     */
    private static final String SESSION_KEY_FROM_URL = ";jsessionid=";
    /**
     * COOKIE when any session cookie was found, URL when only a URI id exists, otherwise null; set
     * once in initSession.
     */
    private SessionTrackingMode trackingMode;


    /**
     * The context associated with this session
     */
    private Context context;

    private final HttpServletRequestImpl request;
    /**
     * Holds every value of a cookie named like the session cookie, in request order; it stays null
     * until initSession runs.
     */
    private ArrayList<String> requestSessionIdFromCookies;
    private String requestSessionIdFromURI;
    private boolean initialized;
    private boolean sessionCreated;
    /**
     * Session resolved or created in this request; reused by later getSession calls until it
     * expires.
     */
    private WebSession webSession;
    /**
     * Sessions touched in this request, each kept once however often it is registered.
     */
    private HashSet<WebSession> accessedSessions;

    public ServletRequestSession(HttpServletRequestImpl request) {
        this.request = request;
        accessedSessions = new HashSet<>();
    }

    /**
     * find session ids from the cookies and determine the session tracking mode
     */
    private void initSession() {
        // Runs only once per request, so a URI id parsed after the first call no longer changes
        // the tracking mode.
        if (initialized) {
            return;
        }
        initialized = true;
        String sessionCookieName = WebSessionConfigImpl.getJeusSessionCookieName(request);

        Cookie cookies[] = request.getCookies();
        requestSessionIdFromCookies = new ArrayList<>(2);

        if (cookies != null) {
            for (Cookie c : cookies) {
                // Every cookie of the request must be a JeusCookie, or the cast throws
                // ClassCastException.
                JeusCookie cookie = (JeusCookie) c;
                String cookieName = cookie.getName();
                String cookieValue = cookie.getValue();
                // Only an exact name match with a non-null value counts as a session id.
                if (cookieName.equals(sessionCookieName) && cookieValue != null) {
                    requestSessionIdFromCookies.add(cookieValue);
                }
            }
        }

        // Cookies win over the URI when choosing the tracking mode, even though getSession tries
        // the URI id first.
        if (!requestSessionIdFromCookies.isEmpty()) {
            trackingMode = SessionTrackingMode.COOKIE;
        } else if (requestSessionIdFromURI != null) {
            trackingMode = SessionTrackingMode.URL;
        }
    }

    /**
     * Set the context associated with this session
     *
     * @param context the context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Get the WebSession from the session id. If the related session doesn't exist, null is returned.
     *
     */
    public WebSession getSession(boolean access) {

        // context is not set
        if (context == null) {
            return null;
        }

        initSession();

        // A cached but expired session clears the cache and yields null without looking the
        // request ids up again.
        WebSession webSession = this.webSession;
        if (webSession != null) {
            if (webSession.isExpired()) {
                this.webSession = null;
                return null;
            }
            return webSession;
        }

        String requestedSessionId = null;
        WebSessionManager webSessionManager = context.getWebSessionManager();

        // The URI id is tried first; cookie ids are tried only if it is absent or resolves to no
        // session.
        if (requestSessionIdFromURI != null) {
            webSession = webSessionManager.getSession(requestSessionIdFromURI, access);
            requestedSessionId = requestSessionIdFromURI;
        }

        if (webSession == null) {
            for (String sessionId : requestSessionIdFromCookies) {

                // The first cookie id that resolves wins. With shared sessions, each id tried
                // before it that finds no session gets an expiring cookie: same name and value,
                // max age 0, path set to the context path or "/" for the root context.
                WebSession session = webSessionManager.getSession(sessionId, access);
                if (session != null) {
                    webSession = session;
                    requestedSessionId = sessionId;
                    break;
                } else if (context.isSessionShared()) {
                    String sessionCookieName = WebSessionConfigImpl.getJeusSessionCookieName(request);
                    JeusCookie removeCookie = new JeusCookie(sessionCookieName, sessionId);
                    String contextPath = request.getContextPath();
                    removeCookie.setPath(contextPath.isEmpty() ? "/" : contextPath);
                    removeCookie.setMaxAge(0);
                    request.getResponse().addCookie(removeCookie);
                }
            }
        }

        // A resolved session is checked for cookie rerouting, given the context session config
        // when shared, and cached for later calls.
        if (webSession != null) {
            checkSessionRerouting(requestedSessionId, webSessionManager);

            if (context.isSessionShared()) {
                webSession.setServletContextConfig(context.getContextSessionConfig());
            }
            // caches the session instance
            this.webSession = webSession;
        }

        return webSession;
    }

    //---------------------------------------------------------------------------------------------//
    //------------------------------- Session Management routines ---------------------------------//
    //---------------------------------------------------------------------------------------------//

    public WebSession getSession() {
        return getSession(false);
    }

    /**
     * Create a new session or an indexed session
     *
     */
    public WebSession createSession() {
        // A mapped application index makes the manager build an indexed session from the context's
        // session-id index; otherwise a plain session is created. The Context must already be set,
        // or this fails with a NullPointerException.
        String mappedIndex = context.getMappedApplicationIndex();
        WebSessionManager webSessionManager = context.getWebSessionManager();
        WebSession session;
        if (mappedIndex != null) {
            session = webSessionManager.createIndexedSession(context.getIndexOfSessionId(), mappedIndex);
        } else {
            session = webSessionManager.createSession();
        }

        assert session != null;
        if (context.isSessionShared()) {
            session.setServletContextConfig(context.getContextSessionConfig());
        }
        this.webSession = session;
        // Marks the session as new to this request, so getCreatedSessionId reports its id.
        this.sessionCreated = true;

        // set request session timeout
        session.setMaxInactiveInterval(context.getSessionTimeoutMin() * 60);

        // Registering the new session makes clearAccessedSession end access to it and store it
        // when the request finishes.
        accessSession(session); // ensure postprocess sessions are called

        return session;
    }

    /**
     * Register the accessed session
     *
     */
    public void accessSession(WebSession session) {
        // Null is ignored, so callers may pass the result of a failed lookup.
        if (session == null) {
            return;
        }

        if (!accessedSessions.contains(session)) {
            accessedSessions.add(session);
        }
    }

    /**
     * Change the session id with a new one created by the session manager
     *
     */
    public String changeSessionId() {
        if (context == null) {
            return null;
        }

        // Resolves and caches the session so the field below holds it; both a missing and an
        // expired session end in IllegalStateException.
        getSession();
        if (webSession != null) {
            if (webSession.isExpired()) {
                webSession = null;
                throw new IllegalStateException("The session was invalidated.");
            } else {
                WebSessionManager sessionManager = context.getWebSessionManager();
                String newSessionId = sessionManager.changeSessionId(webSession);
                // Flags the session so getCreatedSessionId reports the session's id after the
                // change.
                this.sessionCreated = true;
                return newSessionId;
            }
        }

        // session has not been created
        throw new IllegalStateException("The session was invalidated.");
    }

    /**
     * Parse the session id in a URI path.
     *
     */
    public String removeSessionFromURI(String uri) {
        // Example: "/a.jsp;jsessionid=ABC;x=1" stores "ABC" and returns "/a.jsp;x=1";
        // "/a.jsp;jsessionid=ABC" stores "ABC" and returns "/a.jsp". A URI without the marker
        // comes back unchanged and leaves the stored id alone.
        int sessionKeyIndex = uri.indexOf(SESSION_KEY_FROM_URL);
        if (sessionKeyIndex == -1) {
            return uri;
        }

        // extract the session id
        String rest = uri.substring(sessionKeyIndex + SESSION_KEY_FROM_URL.length());

        int sessionKeyEnd = rest.indexOf(';');
        if (sessionKeyEnd >= 0) {
            this.requestSessionIdFromURI = rest.substring(0, sessionKeyEnd);
            rest = rest.substring(sessionKeyEnd);
        } else {
            this.requestSessionIdFromURI = rest;
            rest = "";
        }

        uri = uri.substring(0, sessionKeyIndex) + rest;

        return uri;
    }

    /**
     * Get the session id from the url.
     *
     */
    public String getRequestSessionFromURI() {
        return requestSessionIdFromURI;
    }

    /**
     * Get the session id which is created during the request processing.
     *
     */
    public String getCreatedSessionId() {
        // Returns an id only when this request created the session or changed its id; a session
        // that was only looked up gives null.
        if (webSession != null) {
            if (this.sessionCreated) {
                return webSession.getId();
            }
        }
        return null;
    }

    /**
     * Get the session ids that are requested by the client.
     *
     */
    public List<String> getRequestedSessionIds() {
        // Builds a new list each call, with cookie ids first and then the URI id.
        initSession();
        List<String> sessionIds = new ArrayList<>();
        if (this.requestSessionIdFromCookies != null) {
            sessionIds.addAll(requestSessionIdFromCookies);
        }
        if (this.requestSessionIdFromURI != null) {
            sessionIds.add(requestSessionIdFromURI);
        }
        return sessionIds;
    }

    /**
     * Return whether the session information is from the url.
     *
     */
    public boolean isSessionFromURL() {
        // True only when no session cookie was present and a URI id had been parsed before the
        // first initSession call.
        initSession();
        if (trackingMode == SessionTrackingMode.URL) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSessionFromCookie() {
        initSession();
        if (trackingMode == SessionTrackingMode.COOKIE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Changes the session cookie when the session manager reroutes the requested session id.
     * Matching session cookies are updated with the new session id and sent back in the response.
     */
    private void checkSessionRerouting(String requestedSessionId, WebSessionManager webSessionManager) {
        String rerouteSessionId = null;
        // only session ids from cookies are rerouted
        if (isSessionFromCookie()) {
            // The manager returns a new id, or null when no rerouting is needed; URL-tracked ids
            // are never rerouted.
            rerouteSessionId = webSessionManager.rerouteCookie(requestedSessionId);
        }

        if (rerouteSessionId != null) {
            // The cookie array is not null here, because cookie tracking mode requires at least
            // one session cookie.
            Cookie cookies[] = request.getCookies();
            SessionCookieDescriptor cookieDescriptor;
            if (context != null) {
                cookieDescriptor = context.getSessionCookieDescriptor();
            } else {
                cookieDescriptor = new SessionCookieDescriptor();
            }

            for (Cookie c : cookies) {
                JeusCookie cookie = (JeusCookie) c;
                // The name is compared ignoring case against the configured cookie name, and the
                // value must equal the id that was resolved.
                if (cookie.getName().equalsIgnoreCase(cookieDescriptor.getCookieName())
                        && cookie.getValue().equals(requestedSessionId)) {
                    cookie.setValue(rerouteSessionId);
                    String path = cookieDescriptor.getPath();
                    // Path and domain are copied only when configured and non-empty; version, max
                    // age, secure and HttpOnly are always copied before the cookie is sent back.
                    if (path != null && path.length() > 0) {
                        cookie.setPath(cookieDescriptor.getPath());
                    }
                    String domain = cookieDescriptor.getDomain();
                    if (domain != null && domain.length() > 0) {
                        cookie.setDomain(cookieDescriptor.getDomain());
                    }
                    cookie.setVersion(cookieDescriptor.getVersion());
                    cookie.setMaxAge(cookieDescriptor.getMaxAge());
                    cookie.setSecure(cookieDescriptor.isSecure());
                    cookie.setHttpOnly(cookieDescriptor.isHttpOnly());
                    request.getResponse().addCookie(cookie);
                }
            }
        }
    }

    public void checkSessionCount() {
        if (context == null) {
            return;
        }
        WebSessionManager webSessionManager = context.getWebSessionManager();

        // check session count
        int limitSessionCount = context.getMaximumSessionCount();
        int activeSessionCount = webSessionManager.getActiveSessionCount();
        // A limit of -1 disables the check. With a limit of 100, 99 active sessions pass and 100
        // throw SessionCreationException after logging.
        if (limitSessionCount > -1 && activeSessionCount >= limitSessionCount) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3530_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3530_LEVEL, JeusMessage_WebContainer2._3530,
                        Integer.valueOf(limitSessionCount));
            }
            throw new SessionCreationException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3530,
                    new Object[]{Integer.valueOf(limitSessionCount)}));
        }
    }

    public void clearAccessedSession() {
        if (!accessedSessions.isEmpty()) {
            for (WebSession accessedSession : accessedSessions) {
                // Access ends even for sessions that have no Context to be stored through.
                accessedSession.endAccess();
                Context servletContext = (Context) accessedSession.getServletContext();
                if (servletContext != null) {
                    // The update runs under the owning application's context loader; the finally
                    // block always switches back, and update failures are swallowed so the
                    // remaining sessions are still processed.
                    WebAppContextSwitch.preContextSwitch(servletContext.getContextLoader());
                    try {
                        WebSessionManager webSessionManager = servletContext.getWebSessionManager();
                        webSessionManager.updateSession(accessedSession, false);
                    } catch (Throwable t) {
                        // ignore that
                    } finally {
                        WebAppContextSwitch.postContextSwitch();
                    }
                }
            }
            // Emptying the set keeps sessions from being ended twice if this is called again.
            accessedSessions.clear();
        }
    }
}
