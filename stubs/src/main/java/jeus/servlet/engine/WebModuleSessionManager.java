/*
 * Stand-in for the application server's web session manager of one web module (the
 * jeus.sessionmanager.servlet.spi.WebSessionManager that its Context gives): the servlet
 * container's own sessions, by their ids, and sessions that the engine creates outside an HTTP
 * request (kept in memory until they stay idle longer than 30 minutes, the servlet default).
 * Only the members that the engine calls are served.
 */
package jeus.servlet.engine;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.WebSession;

public class WebModuleSessionManager implements InvocationHandler {

	private final ServletContext servletContext;

	private final Map<String, WebSession> sessions = new ConcurrentHashMap<String, WebSession>();

	private final WebSessionManager webSessionManager;

	public WebModuleSessionManager(ServletContext servletContext) {
		this.servletContext = servletContext;
		this.webSessionManager = (WebSessionManager) Proxy.newProxyInstance(WebSessionManager.class.getClassLoader(), new Class<?>[] { WebSessionManager.class }, this);
	}

	public WebSessionManager getWebSessionManager() {
		return this.webSessionManager;
	}

	/**
	 * A session that the container created.
	 */
	void add(HttpSession session) {
		this.sessions.put(session.getId(), newWebSession(session));
	}

	void remove(String sessionId) {
		this.sessions.remove(sessionId);
	}

	private WebSession newWebSession(HttpSession session) {
		return (WebSession) Proxy.newProxyInstance(WebSession.class.getClassLoader(), new Class<?>[] { WebSession.class }, new SessionHandler(session));
	}

	private WebSession createSession(String sessionId) {
		// Sessions made here are dropped once they stayed idle past their timeout.
		long now = System.currentTimeMillis();
		for (Iterator<WebSession> it = this.sessions.values().iterator(); it.hasNext();) {
			SessionHandler handler = (SessionHandler) Proxy.getInvocationHandler(it.next());
			if (handler.session instanceof LocalSession && ((LocalSession) handler.session).isExpired(now)) {
				it.remove();
			}
		}
		LocalSession session = new LocalSession(sessionId, this.servletContext);
		WebSession webSession = newWebSession(session);
		this.sessions.put(sessionId, webSession);
		return webSession;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		switch (method.getName()) {
		case "createSession":
			return createSession(args == null ? UUID.randomUUID().toString() : (String) args[0]);
		case "getSession":
			if (args.length == 1) {
				return args[0] == null ? null : this.sessions.get(args[0]);
			}
			break;
		case "equals":
			return proxy == args[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		case "toString":
			return "WebSessionManager" + this.servletContext.getContextPath();
		}
		throw new UnsupportedOperationException(method.toString());
	}

	/**
	 * A WebSession over a container session or a session made here.
	 */
	private static class SessionHandler implements InvocationHandler {

		private final HttpSession session;

		SessionHandler(HttpSession session) {
			this.session = session;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == HttpSession.class) {
				try {
					return method.invoke(this.session, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
			switch (method.getName()) {
			case "endAccess":
				// The container keeps the access time of its own sessions.
				if (this.session instanceof LocalSession) {
					((LocalSession) this.session).lastAccessedTime = System.currentTimeMillis();
				}
				return null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "WebSession " + this.session.getId();
			}
			throw new UnsupportedOperationException(method.toString());
		}
	}

	/**
	 * A session made outside an HTTP request.
	 */
	private static class LocalSession implements HttpSession {

		private final String id;

		private final ServletContext servletContext;

		private final long creationTime = System.currentTimeMillis();

		private volatile long lastAccessedTime = this.creationTime;

		private volatile int maxInactiveInterval = 30 * 60;

		private volatile boolean invalid = false;

		private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

		LocalSession(String id, ServletContext servletContext) {
			this.id = id;
			this.servletContext = servletContext;
		}

		boolean isExpired(long now) {
			return this.invalid || (this.maxInactiveInterval > 0 && now - this.lastAccessedTime > this.maxInactiveInterval * 1000L);
		}

		private void checkValid() {
			if (this.invalid) {
				throw new IllegalStateException("Session " + this.id + " is invalidated");
			}
		}

		public long getCreationTime() {
			checkValid();
			return this.creationTime;
		}

		public String getId() {
			return this.id;
		}

		public long getLastAccessedTime() {
			checkValid();
			return this.lastAccessedTime;
		}

		public ServletContext getServletContext() {
			return this.servletContext;
		}

		public void setMaxInactiveInterval(int interval) {
			this.maxInactiveInterval = interval;
		}

		public int getMaxInactiveInterval() {
			return this.maxInactiveInterval;
		}

		@SuppressWarnings("deprecation")
		public HttpSessionContext getSessionContext() {
			return null;
		}

		public Object getAttribute(String name) {
			checkValid();
			return this.attributes.get(name);
		}

		public Object getValue(String name) {
			return getAttribute(name);
		}

		public Enumeration<String> getAttributeNames() {
			checkValid();
			return Collections.enumeration(this.attributes.keySet());
		}

		public String[] getValueNames() {
			checkValid();
			return this.attributes.keySet().toArray(new String[0]);
		}

		/**
		 * No HttpSessionBindingListener gets valueBound or valueUnbound here, and no
		 * HttpSessionAttributeListener is told, unlike a servlet container's session, where the
		 * Servlet specification has the container make these calls when an attribute is set,
		 * replaced or removed.
		 */
		public void setAttribute(String name, Object value) {
			checkValid();
			if (value == null) {
				this.attributes.remove(name);
			} else {
				this.attributes.put(name, value);
			}
		}

		public void putValue(String name, Object value) {
			setAttribute(name, value);
		}

		public void removeAttribute(String name) {
			checkValid();
			this.attributes.remove(name);
		}

		public void removeValue(String name) {
			removeAttribute(name);
		}

		/**
		 * Attributes are dropped without valueUnbound calls to HttpSessionBindingListener values,
		 * unlike a servlet container, which by the Servlet specification unbinds each attribute
		 * when a session is invalidated.
		 */
		public void invalidate() {
			checkValid();
			this.invalid = true;
			this.attributes.clear();
		}

		public boolean isNew() {
			checkValid();
			return this.lastAccessedTime == this.creationTime;
		}
	}
}
