/*
 * Stand-in for the application server's websocket server container (jeus.websocket.server), the
 * javax.websocket.server.ServerContainer that a web module finds in its context attribute
 * "javax.websocket.server.ServerContainer": here the servlet container's own websocket container,
 * which it hands every call on to, including the upgrade of one HTTP request (its
 * upgradeHttpToWebSocket). jeus.servlet.engine.WebModuleContext gives it as that attribute of the
 * web module's Context, the servlet context of each request.
 */
package jeus.websocket.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.websocket.ClientEndpointConfig;
import javax.websocket.DeploymentException;
import javax.websocket.Endpoint;
import javax.websocket.Extension;
import javax.websocket.Session;
import javax.websocket.server.ServerContainer;
import javax.websocket.server.ServerEndpointConfig;

public class WebSocketServerContainer implements ServerContainer {

	public static final String ATTRIBUTE = ServerContainer.class.getName();

	private final ServerContainer container;

	public WebSocketServerContainer(ServerContainer container) {
		this.container = container;
	}

	void upgrade(HttpServletRequest request, HttpServletResponse response, ServerEndpointConfig config, Map<String, String> pathParameters) throws ServletException {
		try {
			Method upgrade = this.container.getClass().getMethod("upgradeHttpToWebSocket", Object.class, Object.class, ServerEndpointConfig.class, Map.class);
			upgrade.invoke(this.container, request, response, config, pathParameters);
		} catch (InvocationTargetException e) {
			throw new ServletException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new ServletException("The servlet container's websocket container can not upgrade a request", e);
		}
	}

	public void addEndpoint(Class<?> endpointClass) throws DeploymentException {
		this.container.addEndpoint(endpointClass);
	}

	public void addEndpoint(ServerEndpointConfig serverConfig) throws DeploymentException {
		this.container.addEndpoint(serverConfig);
	}

	public long getDefaultAsyncSendTimeout() {
		return this.container.getDefaultAsyncSendTimeout();
	}

	public void setAsyncSendTimeout(long timeoutmillis) {
		this.container.setAsyncSendTimeout(timeoutmillis);
	}

	public Session connectToServer(Object annotatedEndpointInstance, java.net.URI path) throws DeploymentException, java.io.IOException {
		return this.container.connectToServer(annotatedEndpointInstance, path);
	}

	public Session connectToServer(Class<?> annotatedEndpointClass, java.net.URI path) throws DeploymentException, java.io.IOException {
		return this.container.connectToServer(annotatedEndpointClass, path);
	}

	public Session connectToServer(Endpoint endpointInstance, ClientEndpointConfig cec, java.net.URI path) throws DeploymentException, java.io.IOException {
		return this.container.connectToServer(endpointInstance, cec, path);
	}

	public Session connectToServer(Class<? extends Endpoint> endpointClass, ClientEndpointConfig cec, java.net.URI path) throws DeploymentException, java.io.IOException {
		return this.container.connectToServer(endpointClass, cec, path);
	}

	public long getDefaultMaxSessionIdleTimeout() {
		return this.container.getDefaultMaxSessionIdleTimeout();
	}

	public void setDefaultMaxSessionIdleTimeout(long timeout) {
		this.container.setDefaultMaxSessionIdleTimeout(timeout);
	}

	public int getDefaultMaxBinaryMessageBufferSize() {
		return this.container.getDefaultMaxBinaryMessageBufferSize();
	}

	public void setDefaultMaxBinaryMessageBufferSize(int max) {
		this.container.setDefaultMaxBinaryMessageBufferSize(max);
	}

	public int getDefaultMaxTextMessageBufferSize() {
		return this.container.getDefaultMaxTextMessageBufferSize();
	}

	public void setDefaultMaxTextMessageBufferSize(int max) {
		this.container.setDefaultMaxTextMessageBufferSize(max);
	}

	public Set<Extension> getInstalledExtensions() {
		return this.container.getInstalledExtensions();
	}
}
