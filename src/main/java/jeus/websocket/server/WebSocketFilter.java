/*
 * Servlet filter that intercepts WebSocket upgrade requests. Requests that are not upgrades, and
 * paths with no registered endpoint, continue down the filter chain. A matching request is handed
 * to UpgradeUtil.doUpgrade with the endpoint config and path parameters, and the chain is not
 * continued. The server container is read in init, so init must run before doFilter.
 */
package jeus.websocket.server;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebSocketFilter implements Filter {
  static final String FILTER_NAME =
      "JEUS WebSocket(JSR 356) Filter";

  private WebSocketServerContainer serverContainer;

  @Override
  public void init(FilterConfig filterConfig) throws ServletException {
    // Reads the server container from the servlet context attribute named by the JSR 356 standard
    // key.
    serverContainer = (WebSocketServerContainer) filterConfig.getServletContext().getAttribute(
        "javax.websocket.server.ServerContainer");
  }

  @Override
  public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
      throws
      IOException, ServletException {
    if (!UpgradeUtil.isWebSocketUpgradeRequest(servletRequest, servletResponse)) {
      filterChain.doFilter(servletRequest, servletResponse);
      return;
    }

    HttpServletRequest httpServletRequest = (HttpServletRequest) servletRequest;
    HttpServletResponse httpServletResponse = (HttpServletResponse) servletResponse;

    // The match path is the servlet path plus any path info. For example, servlet path "/ws" with
    // path info "/chat/1" gives "/ws/chat/1", and with no path info only "/ws" is used.
    String pathInfo = httpServletRequest.getPathInfo();
    String path;

    if (pathInfo == null) {
      path = httpServletRequest.getServletPath();
    } else {
      path = httpServletRequest.getServletPath() + pathInfo;
    }

    WebSocketMappingResult mappingResult = serverContainer.findMapping(path);

    // No mapping was found so continue the chain
    if (mappingResult == null) {
      filterChain.doFilter(servletRequest, servletResponse);
      return;
    }

    // The upgrade takes over the response, so the rest of the chain is not invoked for this
    // request.
    UpgradeUtil.doUpgrade(serverContainer, httpServletRequest, httpServletResponse, mappingResult.getConfig(),
        mappingResult.getPathParams());
  }

  @Override
  public void destroy() {

  }
}
