/*
 * Stand-in for the application server's websocket upgrade helper (jeus.websocket.server): the
 * upgrade of one HTTP request to a websocket is done by the servlet container's own websocket
 * container, through WebSocketServerContainer. The tree's copy of this class runs the application
 * server's own websocket engine (its frames, sessions and front-server writers) over the servlet
 * upgrade API, and stays out of the build.
 */
package jeus.websocket.server;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.websocket.server.ServerEndpointConfig;

public class UpgradeUtil {

	public static void doUpgrade(final WebSocketServerContainer serverContainer,
			final HttpServletRequest httpServletRequest,
			final HttpServletResponse httpServletResponse,
			final ServerEndpointConfig serverEndpointConfig,
			final Map<String, String> pathParameters) throws ServletException, IOException {
		if (serverContainer == null) {
			throw new ServletException("The web module has no websocket container");
		}
		serverContainer.upgrade(httpServletRequest, httpServletResponse, serverEndpointConfig, pathParameters);
	}
}
