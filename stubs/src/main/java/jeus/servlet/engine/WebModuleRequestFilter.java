/*
 * Stand-in for the application server's servlet request as it reaches a web module: its parameter
 * map may be changed by the module's filters, and what they put in is read back as parameters;
 * its servlet context is the web module's Context (see WebModuleContext).
 * The servlet container's own request map cannot be changed, so this filter, declared first in
 * web.xml, hands on each request with a parameter map of its own.
 */
package jeus.servlet.engine;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class WebModuleRequestFilter implements Filter {

	@Override
	public void init(FilterConfig filterConfig) {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		chain.doFilter(new WebModuleRequest((HttpServletRequest) request), response);
	}

	@Override
	public void destroy() {
	}

	private static class WebModuleRequest extends HttpServletRequestWrapper {

		private Map<String, String[]> parameters;

		WebModuleRequest(HttpServletRequest request) {
			super(request);
		}

		@Override
		public ServletContext getServletContext() {
			Object context = super.getServletContext().getAttribute(Context.class.getName());
			return context == null ? super.getServletContext() : (ServletContext) context;
		}

		@Override
		public Map<String, String[]> getParameterMap() {
			// Read on first use, so that a request body is not read before the module asks for it.
			if (this.parameters == null) {
				this.parameters = new LinkedHashMap<String, String[]>(super.getParameterMap());
			}
			return this.parameters;
		}

		@Override
		public String getParameter(String name) {
			String[] values = getParameterMap().get(name);
			return values == null || values.length == 0 ? null : values[0];
		}

		@Override
		public String[] getParameterValues(String name) {
			return getParameterMap().get(name);
		}

		@Override
		public Enumeration<String> getParameterNames() {
			return Collections.enumeration(getParameterMap().keySet());
		}
	}
}
