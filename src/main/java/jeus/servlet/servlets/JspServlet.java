/*
 * Runs JSP requests for a web context. execute passes the request through any filter chain the
 * filter factory builds for this wrapper, and otherwise calls executeServlet directly.
 * executeServlet works out the JSP URI from the dispatch type, the include attributes and the
 * prefix-mapping flag, obtains a wrapper for that page from the ServletManager and hands the
 * request to it. A page that cannot be found becomes a 404 on direct requests and a
 * ServletException on includes. Security queries are answered from the Context the servlet was
 * built with.
 */
package jeus.servlet.servlets;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jeus.servlet.deployment.descriptor.LoginConfig;
import jeus.servlet.engine.Context;
import jeus.servlet.engine.ExecutionWrapper;
import jeus.servlet.engine.HttpServletRequestImpl;
import jeus.servlet.engine.RequestUtil;
import jeus.servlet.engine.ServletManager;
import jeus.servlet.engine.WebEngineFileNotFoundException;
import jeus.servlet.filter.FilterChainImpl;
import jeus.servlet.filter.FilterFactory;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.security.WebModuleSecurityUtil;
import jeus.util.ExecutionContext;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

/**
 * The servlet that handles JSP requests.
 */
public class JspServlet implements ExecutionWrapper {
    /**
     * Shared by every instance; used only to report a 404 that could not be sent because the
     * response was already committed.
     */
    private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(JspServlet.class.getName());
    private static final FilterFactory FILTER_FACTORY = FilterFactory.getInstance();

    private final Context context;
    private final ServletManager servletManager;
    /**
     * When true, the servlet path plus the path info names the JSP, and the request is rewritten
     * so the page sees the whole path as its servlet path.
     */
    private final boolean prefixMapping;
    /**
     * Passed unchanged into every JSP config this servlet creates; null when the two-argument
     * constructor is used.
     */
    private final Map<String, String> initParams;
    private boolean asyncSupported;

    public JspServlet(Context context, ServletManager servletManager) {
        this(context, servletManager, false, null);
    }

    public JspServlet(Context context, ServletManager servletManager, boolean prefixMapping, Map<String, String> initParams) {
        this.context = context;
        this.servletManager = servletManager;
        this.prefixMapping = prefixMapping;
        this.initParams = initParams;
    }


    @Override
    public String getName() {
        return "jeus.servlet.servlets.JspServlet";
    }

    @Override
    public String getClassName() {
        return getName();
    }

    @Override
    public boolean isResourceServlet() {
        return false;
    }

    @Override
    public void execute(ServletRequest request, ServletResponse response) throws ServletException, IOException {

        // A null chain means no filter applies, so the page runs without filter processing.
        FilterChainImpl fChain = FILTER_FACTORY.createFilterChain(this, request);

        if (fChain != null) {
            fChain.doFilter(request, response);
        } else {
            executeServlet(request, response);
        }
    }


    @Override
    public void executeServlet(ServletRequest request, ServletResponse response) throws ServletException, IOException {

        HttpServletRequest httpServletRequest;
        HttpServletResponse httpServletResponse;

        // Only HTTP requests and responses can be served; any other type ends in a
        // ServletException before any path is read.
        try {
            httpServletRequest = (HttpServletRequest) request;
            httpServletResponse = (HttpServletResponse) response;
        } catch (ClassCastException ex) {
            throw new ServletException(JeusMessageBundles.getMessage(JeusMessage_WebContainer5._5001));
        }

        String servletPath = httpServletRequest.getServletPath();
        String pathInfo = httpServletRequest.getPathInfo();

        // A missing dispatcher type is treated as a plain REQUEST, so only a real INCLUDE takes
        // the include branch.
        DispatcherType dispatcherType = request.getDispatcherType();
        if (dispatcherType == null) {
            dispatcherType = DispatcherType.REQUEST;
        }
        boolean isInclude = (dispatcherType == DispatcherType.INCLUDE);
        // The include context path attribute is set only when the request is being included, so
        // both tests are needed to choose the include branch.
        String contextPath = (String) httpServletRequest.getAttribute(RequestDispatcher.INCLUDE_CONTEXT_PATH);
        String jspUri;

        if (isInclude && contextPath != null) {
            String includeUri = (String) httpServletRequest.getAttribute(RequestDispatcher.INCLUDE_REQUEST_URI);
            // The include URI is adjusted against the include context path by RequestUtil; a null
            // result means no usable page URI, and the request fails.
            includeUri = RequestUtil.adjustRequestURI(contextPath, includeUri);
            if (includeUri == null) {
                throw new ServletException(JeusMessageBundles.getMessage(JeusMessage_WebContainer5._5009));
            }
            jspUri = includeUri;
            if (prefixMapping) {
                // For an include under prefix mapping the include attributes on the original
                // request instance, taken from the execution context stack, are rewritten: servlet
                // path "/jsp" and path info "/a.jsp" become include servlet path "/jsp/a.jsp" with
                // no path info.
                if (pathInfo != null) {
                    HttpServletRequestImpl orgreq = (HttpServletRequestImpl) ExecutionContext
                            .getFromContextStacks("jeus.servlet.engine.request_instance");
                    orgreq.setAttribute(RequestDispatcher.INCLUDE_SERVLET_PATH, servletPath + pathInfo);
                    orgreq.setAttribute(RequestDispatcher.INCLUDE_PATH_INFO, null);
                }
            }
        } else {
            // Worked case: servlet path "/jsp" and path info "/x/y.jsp" give jspUri
            // "/jsp/x/y.jsp", and the original request is changed to servlet path "/jsp/x/y.jsp"
            // with null path info.
            if (prefixMapping && pathInfo != null) {
                jspUri = servletPath + pathInfo;
                HttpServletRequestImpl orgreq = (HttpServletRequestImpl) ExecutionContext
                        .getFromContextStacks("jeus.servlet.engine.request_instance");
                orgreq.setServletPath(jspUri);
                orgreq.setPathInfo(null);
            } else {
                jspUri = servletPath;
            }
        }

        // With case-insensitive file names, "/Index.JSP" becomes "/index.jsp", so every spelling
        // maps to the same page name and config.
        if (servletManager.getJspEngine().getJspConfig().isFilenameCaseIgnored()) {
            jspUri = jspUri.toLowerCase();
        }

        boolean userJspFound = false;

        // The URI doubles as the JSP name, so each distinct URI gets its own registered page.
        String jspName = jspUri;
        try {
            ExecutionWrapper wrapper = servletManager.addJsp(servletManager.createJspServletConfig(jspName, jspUri, initParams, null, false), false);
            // Set only after addJsp returns, so a later FileNotFoundException is known to come
            // from running the page, not from locating it.
            userJspFound = true;
            wrapper.executeServlet(httpServletRequest, httpServletResponse);

        } catch (FileNotFoundException fnfe) {
            // A missing file reported while the page itself runs is passed on unchanged rather
            // than turned into a 404 for this URI.
            if (userJspFound) {
                throw fnfe;
            }
            handleMissingResource(httpServletRequest, httpServletResponse, jspUri, fnfe);

        } catch (Throwable t) {
            if (t instanceof ServletException) {
                throw (ServletException) t;
            }

            if (t instanceof IOException) {
                throw (IOException) t;
            }

            throw new ServletException(JeusMessageBundles.getMessage(JeusMessage_WebContainer5._5006,
                    new Object[]{jspUri}), t);
        }
    }


    /*
     * Handle the case where the JSP page doesn't appear to exist.
     */
    private void handleMissingResource(HttpServletRequest request,
                                       HttpServletResponse response, String jspUri, FileNotFoundException fnfe) throws ServletException, IOException {

        // The include request URI attribute is present only for included requests, which decides
        // between throwing and sending a 404.
        String includeRequestUri = (String) request.getAttribute(RequestDispatcher.INCLUDE_REQUEST_URI);
        if (includeRequestUri != null) {
            // This file was included. Throw an exception as
            // a response.sendError() will be ignored
            if (fnfe instanceof WebEngineFileNotFoundException) {
                WebEngineFileNotFoundException webEngineFileNotFoundException = (WebEngineFileNotFoundException) fnfe;
                // A web engine exception flagged as a 500 error is rethrown as is; any other
                // missing file is wrapped in a ServletException.
                if (webEngineFileNotFoundException.is500Error()) {
                    throw fnfe;
                }
            }
            throw new ServletException(fnfe.getMessage(), fnfe);

        } else {
            String message;
            // Web engine exceptions carry their own message for the 404; otherwise the JSP URI
            // itself is the message.
            if (fnfe instanceof WebEngineFileNotFoundException) {
                message = fnfe.getMessage();
            } else {
                message = jspUri;
            }
            try {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, message);
            } catch (IllegalStateException ise) {
                // the response was already committed, so the error status can't be set
                if (logger.isLoggable(JeusMessage_WebContainer5._5005_LEVEL)) {
                    logger.log(JeusMessage_WebContainer5._5005_LEVEL, JeusMessage_WebContainer5._5005, jspUri, fnfe);
                }
            }
        }
    }

    @Override
    public ServletManager getServletManager() {
        return servletManager;
    }

    @Override
    public boolean isAsyncSupported() {
        return asyncSupported;
    }

    /**
     * The security methods below read from the owning Context, so this servlet shares its web
     * module's domain, policy and login config.
     */
    @Override
    public String getSecurityDomain() {
        return context.getSecurityDomain();
    }

    @Override
    public String getSecurityPolicyID() {
        return context.getPolicyID();
    }

    @Override
    public LoginConfig getLoginConfig() {
        return context.getWebAppDesc().getLoginConfig();
    }

    @Override
    public boolean isMandatory(HttpServletRequest request) {
        // Whether the request must be authenticated is decided from the context's policy ID by
        // WebModuleSecurityUtil.
        return WebModuleSecurityUtil.isMandatory(getSecurityPolicyID(), request);
    }

    @Override
    public void updateUnsuccessfulRequestStatistic() {

    }

    @Override
    public void updateSuccessfulRequestStatistic(long processingTime) {

    }

    public void setAsyncSupported(boolean asyncSupported) {
        this.asyncSupported = asyncSupported;
    }


}
