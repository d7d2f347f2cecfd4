/*
 * Stand-in for the application server's web module context, the jeus.servlet.engine.Context that
 * it hands to a web module: the servlet container's own ServletContext, with the server's HTTP
 * listener selectors and its web session manager. The listeners are named in the context
 * parameter "http-listeners" (comma separated), and each runs a jeus.io.impl.nio.NIOSelector.
 * Declared as a listener in web.xml, it is made when the web module starts, keeps the container's
 * sessions in its session manager, gives the application server's websocket server container
 * (over the container's own) as its attribute "javax.websocket.server.ServerContainer", and stops
 * the selectors when the module stops.
 */
package jeus.servlet.engine;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;
import javax.websocket.server.ServerContainer;

import jeus.io.Selector;
import jeus.io.impl.nio.NIOSelector;
import jeus.websocket.server.WebSocketServerContainer;

public class WebModuleContext implements InvocationHandler, ServletContextListener, HttpSessionListener {

	public static final String HTTP_LISTENERS = "http-listeners";

	private static final long SELECT_TIMEOUT = 1000L;

	private static final long KEEP_ALIVE_TIMEOUT = 60000L;

	private ServletContext servletContext;

	private Map<String, Selector> selectors;

	private WebModuleSessionManager sessionManager;

	private WebSocketServerContainer webSocketServerContainer;

	/**
	 * The config as the application server hands it to a servlet: its servlet context is the web
	 * module's Context.
	 */
	public static ServletConfig getServletConfig(final ServletConfig config) {
		if (config.getServletContext() instanceof Context) {
			return config;
		}
		final Context context = (Context) config.getServletContext().getAttribute(Context.class.getName());
		if (context == null) {
			throw new IllegalStateException(WebModuleContext.class.getName() + " is not a listener of the web module");
		}
		return new ServletConfig() {
			public String getServletName() {
				return config.getServletName();
			}

			public ServletContext getServletContext() {
				return context;
			}

			public String getInitParameter(String name) {
				return config.getInitParameter(name);
			}

			public Enumeration<String> getInitParameterNames() {
				return config.getInitParameterNames();
			}
		};
	}

	@Override
	public void contextInitialized(ServletContextEvent event) {
		this.servletContext = event.getServletContext();
		this.sessionManager = new WebModuleSessionManager(this.servletContext);
		this.selectors = new LinkedHashMap<String, Selector>();
		String listeners = this.servletContext.getInitParameter(HTTP_LISTENERS);
		try {
			for (String name : (listeners == null ? "" : listeners).split(",")) {
				if (name.trim().length() > 0) {
					NIOSelector selector = new NIOSelector(name.trim(), SELECT_TIMEOUT, KEEP_ALIVE_TIMEOUT);
					selector.start();
					this.selectors.put(name.trim(), selector);
				}
			}
		} catch (Exception e) {
			contextDestroyed(event);
			throw new IllegalStateException("Failed to start the HTTP listener selectors " + listeners, e);
		}
		this.servletContext.setAttribute(Context.class.getName(), Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class }, this));
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		event.getServletContext().removeAttribute(Context.class.getName());
		for (Selector selector : this.selectors.values()) {
			selector.destroySelector();
		}
		this.selectors.clear();
	}

	@Override
	public void sessionCreated(HttpSessionEvent event) {
		this.sessionManager.add(event.getSession());
	}

	@Override
	public void sessionDestroyed(HttpSessionEvent event) {
		this.sessionManager.remove(event.getSession().getId());
	}

	/** The container's own websocket container, which it may set up after this listener ran. */
	private synchronized WebSocketServerContainer getWebSocketServerContainer() {
		Object container = this.servletContext.getAttribute(WebSocketServerContainer.ATTRIBUTE);
		if (this.webSocketServerContainer == null && container instanceof ServerContainer) {
			this.webSocketServerContainer = container instanceof WebSocketServerContainer ? (WebSocketServerContainer) container
					: new WebSocketServerContainer((ServerContainer) container);
		}
		return this.webSocketServerContainer;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		switch (method.getName()) {
		case "getHttpListenerSelectors":
			return this.selectors;
		case "getWebSessionManager":
			return this.sessionManager.getWebSessionManager();
		case "isSessionShared":
			return Boolean.FALSE;
		case "isStandardContext":
			return Boolean.TRUE;
		case "getAttribute":
			if (WebSocketServerContainer.ATTRIBUTE.equals(args[0])) {
				return getWebSocketServerContainer();
			}
			return this.servletContext.getAttribute((String) args[0]);
		case "equals":
			return proxy == args[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		case "toString":
			return "Context" + this.servletContext.getContextPath();
		default:
			try {
				return method.invoke(this.servletContext, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}
}
