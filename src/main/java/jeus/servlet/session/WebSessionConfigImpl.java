/*
 * Supplies the session manager's per-web-application settings: the listener objects it notifies
 * and every attribute of the session cookie. Cookie attributes are resolved per request through
 * getJeusContext, which takes the context from the container's own request type and otherwise from
 * the context bound to the current thread. Most attributes then fall back in order: a value set on
 * the context's session cookie config, then the session cookie descriptor, then the schema default
 * declared for SessionCookieConfigType. getJeusJSessionIdCookie combines all of these into one
 * cookie. Listener lookups ignore the request and use only the thread's current context.
 */
package jeus.servlet.session;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import jeus.servlet.cookie.JeusCookie;
import jeus.servlet.deployment.descriptor.SessionCookieDescriptor;
import jeus.servlet.engine.Context;
import jeus.servlet.engine.HttpServletRequestImpl;
import jeus.servlet.listener.ListenerManager;
import jeus.servlet.loader.WebAppContextSwitch;
import jeus.sessionmanager.AbstractSessionConfig;
import jeus.sessionmanager.Router;
import jeus.sessionmanager.SessionActivationListener;
import jeus.sessionmanager.SessionAttributeListener;
import jeus.sessionmanager.SessionIdListener;
import jeus.sessionmanager.SessionListener;
import jeus.sessionmanager.WebRouterConfig;
import jeus.sessionmanager.WebSessionConfig;
import jeus.util.XmlUtils;
import jeus.xml.binding.jeusDD.SessionCookieConfigType;

public class WebSessionConfigImpl extends AbstractSessionConfig implements WebSessionConfig, WebRouterConfig {
	public WebSessionConfigImpl(Router router) {
		super(router);
	}

	@Override
	public ServletContext getServletContext() {
		return WebAppContextSwitch.getCurrentWebContext();
	}

	/**
	 * Every listener kind is served by the same ListenerManager of the thread's current context,
	 * so all six getters return null when no web context is bound.
	 */
	@Override
	public SessionListener getPostCreationListenerSupport() {
		return getCurrentContextListenerSupport();
	}

	@Override
	public SessionListener getPreDestructionListenerSupport() {
		return getCurrentContextListenerSupport();
	}

	@Override
	public SessionActivationListener getPostActivationListenerSupport() {
		return getCurrentContextListenerSupport();
	}

	@Override
	public SessionActivationListener getPrePassivationListenerSupport() {
		return getCurrentContextListenerSupport();
	}

	@Override
	public SessionAttributeListener getAttributeListenerSupport() {
		return getCurrentContextListenerSupport();
	}

	@Override
	public SessionIdListener getSessionIdListenerSupport() {
		return getCurrentContextListenerSupport();
	}

	@Override
	public String getSessionCookieName(HttpServletRequest request) {
		return getJeusSessionCookieName(request);
	}

	/**
	 * The URL parameter name is fixed and does not follow a configured cookie name.
	 */
	@Override
	public String getSessionUrlParamName(HttpServletRequest request) {
		return "jsessionid";
	}

	@Override
	public String getSessionCookiePath(HttpServletRequest request) {
		return getJeusCookiePath(request);
	}

	@Override
	public String getSessionCookieDomain(HttpServletRequest request) {
		return getJeusCookieDomain(request);
	}

	@Override
	public int getSessionCookieVersion(HttpServletRequest request) {
		return getJeusCookieVersion(request);
	}

	@Override
	public int getSessionCookieMaxAge(HttpServletRequest request) {
		return getJeusCookieMaxAge(request);
	}

	@Override
	public boolean isSessionCookieSecure(HttpServletRequest request) {
		return isJeusCookieSecure(request);
	}

	@Override
	public boolean isSessionCookieHttpOnly(HttpServletRequest request) {
		return isJeusCookieHttpOnly(request);
	}

	/**
	 * Each attribute helper resolves the context again, so all of them see the same request's
	 * context. Path and domain are applied only when non-null and non-empty, so a root or unset
	 * value leaves those attributes off the cookie.
	 */
	public static JeusCookie getJeusJSessionIdCookie(HttpServletRequest request, String id) {
		JeusCookie sessionCookie = new JeusCookie(getJeusSessionCookieName(request), id);
		sessionCookie.setVersion(getJeusCookieVersion(request));
		sessionCookie.setMaxAge(getJeusCookieMaxAge(request));
		sessionCookie.setSecure(isJeusCookieSecure(request));
		// May be null, because the comment comes only from an explicitly set config value.
		sessionCookie.setComment(getJeusCookieComment(request));
		sessionCookie.setHttpOnly(isJeusCookieHttpOnly(request));
		
		String path = getJeusCookiePath(request);
		if (path != null && path.length() > 0) {
			sessionCookie.setPath(path);
		}
		String domain = getJeusCookieDomain(request);
		if (domain != null && domain.length() > 0) {
			sessionCookie.setDomain(domain);
		}
		
		return sessionCookie;
	}

	/**
	 * With no context the schema default name is used; with one, the context's cached name is
	 * returned as is, so the config/descriptor precedence used by the other attributes does not
	 * apply here.
	 */
	public static String getJeusSessionCookieName(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		String sessionCookieName = null;
		if(jeusContext == null) {
			sessionCookieName = (String)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "cookieName", String.class);
		} else {
			sessionCookieName = jeusContext.getCachedSessionCookieName();
		}
		return sessionCookieName;
	}

	/**
	 * Unlike domain, max age, secure and HttpOnly, version skips the programmatic config and goes
	 * straight to the descriptor, then to the default.
	 */
	private static int getJeusCookieVersion(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		int version;
		if(jeusContext == null) {
			// The default is looked up as an Integer and unboxed into the int result.
			version = (Integer)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "version", Integer.class);
		} else {
			SessionCookieDescriptor sessionCookieDescriptor = jeusContext.getSessionCookieDescriptor();
			if(sessionCookieDescriptor == null) {
				version = (Integer)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "version", Integer.class);
			} else {
				version = sessionCookieDescriptor.getVersion();
			}
		}
		return version;
	}

	private static String getJeusCookieComment(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		String comment = null;
		// There is no descriptor or default fallback for the comment, so it stays null unless the
		// config marks it set.
		if(jeusContext != null && jeusContext.getSessionCookieConfig().isCommentSet()) {
			comment = jeusContext.getSessionCookieConfig().getComment();
		}
		
		return comment;
	}

	private static String getJeusCookieDomain(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		String domain;
		if(jeusContext == null) {
			domain = (String)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "domain", String.class);
		} else {
			// A domain set on the config wins over the descriptor, even when the set value is
			// empty.
			if(jeusContext.getSessionCookieConfig().isDomainSet()) {
				domain = jeusContext.getSessionCookieConfig().getDomain();
			} else {
				SessionCookieDescriptor sessionCookieDescriptor = jeusContext.getSessionCookieDescriptor();
				if(sessionCookieDescriptor == null) {
					domain = (String)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "domain", String.class);
				} else {
					domain = sessionCookieDescriptor.getDomain();
				}
			}
		}
		
		return domain;
	}

	private static String getJeusCookiePath(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		String path;
		if(jeusContext == null) {
			path = (String)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "path", String.class);
		} else {
			// A shared session forces the root path so that every application on the host receives
			// the same cookie, whatever the config or descriptor says.
			if(jeusContext.isSessionShared()) {
				path = "/";
			} else {
				if(jeusContext.getSessionCookieConfig().isPathSet()) {
					path = jeusContext.getSessionCookieConfig().getPath();
				} else {
					// Falls back from the descriptor path to the context path. For example, with
					// no descriptor path a context path of "/shop" gives "/shop", and the root
					// application's "" becomes "/".
					path = null;
					if(jeusContext.getSessionCookieDescriptor() != null){
						path = jeusContext.getSessionCookieDescriptor().getPath();
					}
					if(path == null) {
						path = jeusContext.getContextPath();
					}
					// Guards against a null context path, in which case null is returned and the
					// cookie gets no path.
					if(path != null) {
						if(path.isEmpty()) {
							path = "/";
						}
					}
				}
			}
		}
		return path;
	}

	private static int getJeusCookieMaxAge(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		int maxAge;
		if(jeusContext == null) {
			maxAge = (Integer)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "maxAge", Integer.class);
		} else {
			// The config's max age takes precedence only when it was explicitly set, so an
			// explicit value is honoured even when it equals the default.
			if(jeusContext.getSessionCookieConfig().isMaxAgeSet()) {
				maxAge = jeusContext.getSessionCookieConfig().getMaxAge();
			} else {
				SessionCookieDescriptor sessionCookieDescriptor = jeusContext.getSessionCookieDescriptor();
				if(sessionCookieDescriptor == null) {
					maxAge = (Integer)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "maxAge", Integer.class);
				} else {
					maxAge = sessionCookieDescriptor.getMaxAge();
				}
			}
		}
		
		return maxAge;
	}

	private static boolean isJeusCookieSecure(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		boolean secure;
		if(jeusContext == null) {
			secure = (Boolean)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "secure", Boolean.class);
		} else {
			// Same precedence as max age: the explicit config flag, then the descriptor, then the
			// schema default.
			if(jeusContext.getSessionCookieConfig().isSecureSet()) {
				secure = jeusContext.getSessionCookieConfig().isSecure();
			} else {
				SessionCookieDescriptor sessionCookieDescriptor = jeusContext.getSessionCookieDescriptor();
				if(sessionCookieDescriptor == null) {
					secure = (Boolean)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "secure", Boolean.class);
				} else {
					secure = sessionCookieDescriptor.isSecure();
				}
			}
		}
		
		return secure;
	}

	private static boolean isJeusCookieHttpOnly(HttpServletRequest request) {
		Context jeusContext = getJeusContext(request);
		
		boolean httpOnly;
		if(jeusContext == null) {
			httpOnly = (Boolean)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "httpOnly", Boolean.class);
		} else {
			// Same precedence as secure: the explicit config flag, then the descriptor, then the
			// schema default.
			if(jeusContext.getSessionCookieConfig().isHttpOnlySet()) {
				httpOnly = jeusContext.getSessionCookieConfig().isHttpOnly();
			} else {
				SessionCookieDescriptor sessionCookieDescriptor = jeusContext.getSessionCookieDescriptor();
				if(sessionCookieDescriptor == null) {
					httpOnly = (Boolean)XmlUtils.getDefaultValue(SessionCookieConfigType.class, "httpOnly", Boolean.class);
				} else {
					httpOnly = sessionCookieDescriptor.isHttpOnly();
				}
			}
		}
		
		return httpOnly;
	}

	/**
	 * A request that is not the container's own implementation, for example a wrapped request,
	 * falls back to the thread's current context. This may be null, and every caller in this class
	 * handles null by using schema defaults or returning null.
	 */
	private static Context getJeusContext(HttpServletRequest request) {
		Context jeusContext;
		if (request instanceof HttpServletRequestImpl) {
			HttpServletRequestImpl jeusRequest = (HttpServletRequestImpl) request;
			jeusContext = jeusRequest.getContext();
		} else {
			jeusContext = WebAppContextSwitch.getCurrentWebContext();
		}
		return jeusContext;
	}

	/**
	 * Reads the thread's context rather than a request's, because the listener getters receive no
	 * request.
	 */
	private ListenerManager getCurrentContextListenerSupport() {
		Context jeusContext = WebAppContextSwitch.getCurrentWebContext();
		if (jeusContext == null) {
			return null;
		} else {
			return jeusContext.getListenerManager();
		}
	}
}
