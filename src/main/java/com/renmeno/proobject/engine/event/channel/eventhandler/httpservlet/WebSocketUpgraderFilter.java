/*
 * Adds CORS headers to every response, then sends WebSocket upgrade requests (a GET whose Upgrade
 * header lists "websocket") to an upgrader and passes all other requests down the filter chain.
 * The allowed headers and origin are static, so they are shared by every filter instance and only
 * take effect for requests handled after boot has run. init must have created the upgrader before
 * doFilter can serve an upgrade request.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.renmeno.proobject.engine.websocket.upgrader.WebSocketUpgrader;

import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebSocketUpgraderFilter implements Filter {

	/**
	 * Default list sent as Access-Control-Allow-Headers; boot can append to it.
	 */
	private static String allowHeader = "origin, x-requested-with, content-type, accept, ProObjectWebFileTransfer";
	/**
	 * Null means each response echoes the request's own Origin header instead of a fixed value.
	 */
	private static String allowOrigin = null;

	private WebSocketUpgrader upgrader;
	
	/**
	 * Null arguments leave the current values as they are; each call with a header appends again,
	 * so two calls with "x-a" give "..., x-a, x-a".
	 */
	public static void boot(String additionalAllowHeader, String allowOrigin) throws Throwable {
		if(additionalAllowHeader != null) {
			allowHeader = new StringBuilder(allowHeader).append(", ").append(additionalAllowHeader).toString();
		}
		if(allowOrigin != null) {
			WebSocketUpgraderFilter.allowOrigin = allowOrigin;
		}
	}
	
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		try {
			// The upgrader class is loaded by name at runtime; any failure to load or create it
			// becomes a ServletException, so the container does not put the filter into service.
			this.upgrader = (WebSocketUpgrader)Class.forName("com.renmeno.proobject.engine.websocket.upgrader.JeusWebSocketUpgrader").newInstance();
		} catch (Throwable e) {
			throw new ServletException(e);
		}
	}

	@Override
	public void destroy() {
		this.upgrader = null;
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		
		HttpServletResponse httpResponse = (HttpServletResponse) response;
		httpResponse.setHeader("Access-Control-Allow-Methods", "OPTIONS, POST, GET, PUT, DELETE");
		httpResponse.setHeader("Access-Control-Max-Age", "3600");
		httpResponse.setHeader("Access-Control-Allow-Headers", allowHeader);
		// Credentials are allowed only when a fixed origin is configured, never when the origin is
		// echoed back.
		if(allowOrigin != null) {
			httpResponse.setHeader("Access-Control-Allow-Credentials", "true");
		}
		
		String accessAllowOrigin = allowOrigin; 
		if(accessAllowOrigin == null) {
			// If the request has no Origin header, this is null and the header is set with a null
			// value.
			accessAllowOrigin = ((HttpServletRequest) request).getHeader("Origin");
		}
		httpResponse.setHeader("Access-Control-Allow-Origin",accessAllowOrigin);

		
		if(isWebSocketUpgradeRequest(request)) {
			try {
				this.upgrader.doUpgrade((HttpServletRequest)request, (HttpServletResponse)response);
			} catch(Throwable e) {
				// A failed upgrade is only printed; it is not rethrown and the chain is not called
				// for that request.
				e.printStackTrace();
			}
		} else {
			chain.doFilter(request, httpResponse);
		}
	}

	private boolean isWebSocketUpgradeRequest(ServletRequest request) {
		if (request instanceof HttpServletRequest) {
			final HttpServletRequest httpServletRequest = (HttpServletRequest) request;
			return "GET".equals(httpServletRequest.getMethod())
					&& headerContainsToken(httpServletRequest, "Upgrade", "websocket");
		}

		return false;
	}

	/**
	 * Checks every value of the header, splits each on commas and compares trimmed tokens ignoring
	 * case, so "keep-alive, WebSocket" matches "websocket".
	 */
	private boolean headerContainsToken(HttpServletRequest request, String headerName, String target) {
		Enumeration<String> headers = request.getHeaders(headerName);

		while (headers.hasMoreElements()) {
			final String header = headers.nextElement();
			final StringTokenizer tokenizer = new StringTokenizer(header, ",");
			while (tokenizer.hasMoreTokens()) {
				final String token = tokenizer.nextToken().trim();
				if (target.equalsIgnoreCase(token)) {
					return true;
				}
			}
		}

		return false;
	}
}
