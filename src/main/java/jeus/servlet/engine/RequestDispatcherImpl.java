/*
 * Implements a servlet request dispatcher for one target in a web application context, covering
 * forward, include and asynchronous dispatch. Each call builds a DispatchContext, inserts an
 * application request wrapper (and, for include, a response wrapper) above the container object or
 * an earlier dispatcher's wrapper, and sets the target's paths and javax.servlet.* attributes on
 * it. Forward and include then call processCommonRequestDispatcher, which switches the active web
 * context, runs the filter chain or servlet, and afterwards splices the wrappers back out.
 * Asynchronous dispatch prepares the same wrappers but hands the work to an executor. The target
 * is a fixed ExecutionWrapper or is found by mapping the stored path.
 */
package jeus.servlet.engine;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.concurrent.ExecutorService;

import javax.servlet.DispatcherType;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.io.WebServerOutputStream;
import jeus.servlet.engine.mapper.MapperResult;
import jeus.servlet.engine.request.RequestURI;
import jeus.servlet.filter.FilterChainImpl;
import jeus.servlet.filter.FilterFactory;
import jeus.servlet.listener.ListenerManager;
import jeus.servlet.loader.WebAppContextSwitch;
import jeus.servlet.logger.message.JeusMessage_WebContainer1;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.property.WebProperties;
import jeus.util.ExecutionContext;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

/**
 * Per-call state lives in a DispatchContext that each dispatch method creates, not in this
 * object's fields.
 */
public final class RequestDispatcherImpl implements RequestDispatcher {

    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.engine");

    /**
     * One shared factory builds the filter chain for every dispatch made through any instance.
     */
    private static final FilterFactory FILTER_FACTORY = FilterFactory.getInstance();

    /**
     * Context that owns the target; its context path, servlet mapping, properties and listener
     * manager are used on each dispatch.
     */
    private final Context context;

    /**
     * The servlet path to through which the Request lookup
     * Servlet is obtained.
     */
    private final String path;

    /**
     * When non-null, forward and include run this wrapper and skip path mapping, keeping the
     * caller's paths; asynchronousDispatch always maps the path instead.
     */
    private final ExecutionWrapper servletWrapper;

    /**
     * Text after the first '?' of the constructor path, for example "x=1" from "/a/b.jsp?x=1";
     * null when the path has no '?'.
     */
    private final String queryString;

    /**
     * Parsed from the context path plus the full constructor path, query included; each dispatch
     * passes its parameter() result to the wrapper as extra parameters.
     */
    private RequestURI requestURI;

    /**
     * Cached toString() result.
     */
    private volatile String debugName;

    /**
     * The path part before the first '?' goes through RequestUtil.removeDotDot and is stored as
     * path, while the rest becomes queryString. A null path leaves both null and means a named
     * dispatcher.
     */
    public RequestDispatcherImpl(Context context, String path, ExecutionWrapper servletWrapper) {
        String queryString;

        this.context = context;

        //set servlet path and query string
        if (path != null) {
            //parse queryString
            int queryIndex = path.indexOf('?');
            if (queryIndex < 0) {
                this.path = RequestUtil.removeDotDot(path);
                queryString = null;
            } else {
                this.path = RequestUtil.removeDotDot(path.substring(0, queryIndex));

                int pathLength = path.length();
                // A trailing '?' gives an empty query string rather than null: for "/a?" the index
                // is 2, the length is 3, and substring(3) returns "".
                if (queryIndex < pathLength) {
                    queryString = path.substring(queryIndex + 1);
                } else {
                    queryString = null;
                }
            }
        } else {
            this.path = null;
            queryString = null;
        }
        this.queryString = queryString;

        requestURI = new RequestURI();

        if (path != null) {
            // The parse is given the raw constructor path, query string included, prefixed by the
            // context path, not the normalized path stored above.
            requestURI.parse(context.getContextPath() + path, context.getContextPath());
        }

        /*
         * Finally, initialize the servletWrapper. When the path and the
         * servletWrapper are both null, the server default servlet is used.
         */
        if (path == null && servletWrapper == null) {
            this.servletWrapper = context.getServletManager().getServerDefaultServlet();
        } else {
            // With a non-null path and a null wrapper, the target is left to path mapping at
            // dispatch time.
            this.servletWrapper = servletWrapper;
        }
    }

    /**
     * Walks down from outerRequest, recording the outermost HttpServletRequest in hrequest, and
     * stops at the first object that is not a wrapper or is an ApplicationHttpRequest from an
     * earlier dispatch. The new wrapper is inserted above that object. Example: a user wrapper W
     * around container request R ends with parent W and current R, so W.setRequest(new wrapper
     * around R) is called and outerRequest stays W. Without a parent the new wrapper becomes
     * outerRequest.
     */
    private ServletRequest wrapRequest(DispatchContext dispatchContext) {
        // Decide whether to use specialized wrapper classes or general ones
        ServletRequestWrapper parent = null;
        ServletRequest current = dispatchContext.outerRequest;
        while (current != null) {
            // remember the outermost HttpServletRequest
            if (dispatchContext.hrequest == null && current instanceof HttpServletRequest) {
                dispatchContext.hrequest = (HttpServletRequest) current;
            }

            if (!(current instanceof ServletRequestWrapper)) {
                break;
            }

            if (current instanceof ApplicationHttpRequest) {
                break;
            }

            parent = (ServletRequestWrapper) current;
            current = parent.getRequest();
        }

        ServletRequestWrapper wrapper;
        if (current instanceof HttpServletRequest) {
            HttpServletRequest hcurrent = (HttpServletRequest) current;
            boolean crossContext = false;
            // The cross-context check runs only when the outer request is an HttpServletRequest.
            // It prefers the include context_path attribute, so a nested dispatch inside an
            // include compares against the included context. Example: a dispatcher in "/shop"
            // reached from a request in "/" gives crossContext true.
            if (dispatchContext.outerRequest instanceof ApplicationHttpRequest ||
                    dispatchContext.outerRequest instanceof HttpServletRequestImpl ||
                    dispatchContext.outerRequest instanceof HttpServletRequest) {
                HttpServletRequest houterRequest = (HttpServletRequest) dispatchContext.outerRequest;
                Object contextPath = houterRequest.getAttribute("javax.servlet.include.context_path");
                if (contextPath == null) {
                    contextPath = houterRequest.getContextPath();
                }
                crossContext = !this.context.getContextPath().equals(contextPath);
            }
            // Forward, include and asynchronousDispatch cast the result to ApplicationHttpRequest,
            // so they need an HttpServletRequest at the point where the walk stops.
            wrapper = new ApplicationHttpRequest(hcurrent, this.context, crossContext);
        } else {
            wrapper = new ApplicationRequest(current);
        }
        if (parent == null) {
            dispatchContext.outerRequest = wrapper;
        } else {
            parent.setRequest(wrapper);
        }
        dispatchContext.wrapRequest = wrapper;

        return wrapper;
    }

    /**
     * Mirrors wrapRequest for responses, with one difference: when not including, it returns null
     * as soon as an HttpServletResponse is found. Then nothing is inserted, wrapResponse stays
     * null and unwrapResponse does nothing. A forward of a non-HTTP response chain still gets an
     * ApplicationResponse inserted with the including flag false.
     */
    private ServletResponse wrapResponse(DispatchContext dispatchContext) {
        // Decide whether to use specialized wrapper classes or general ones
        ServletResponseWrapper parent = null;
        ServletResponse current = dispatchContext.outerResponse;
        while (current != null) {
            // remember the outermost HttpServletResponse
            if (dispatchContext.hresponse == null && current instanceof HttpServletResponse) {
                dispatchContext.hresponse = (HttpServletResponse) current;

                if (!dispatchContext.including) {
                    // forward case does not use ApplicationResponse or
                    // ApplicationHttpResponse
                    return (null);
                }
            }

            if (!(current instanceof ServletResponseWrapper)) {
                break;
            }

            if (current instanceof ApplicationHttpResponse) {
                break;
            }

            parent = (ServletResponseWrapper) current;
            current = parent.getResponse();
        }

        ServletResponseWrapper wrapper;
        if (current instanceof HttpServletResponse) {
            // The including flag is handed to the wrapper, so the same wrapper classes serve both
            // include and non-HTTP forward.
            wrapper = new ApplicationHttpResponse((HttpServletResponse) current, dispatchContext.including);
        } else {
            wrapper = new ApplicationResponse(current, dispatchContext.including);
        }
        if (parent == null) {
            dispatchContext.outerResponse = wrapper;
        } else {
            parent.setResponse(wrapper);
        }
        dispatchContext.wrapResponse = wrapper;

        return wrapper;
    }

    /**
     * Removes the wrapper that wrapRequest inserted and restores the chain as the caller passed
     * it. If that wrapper is outermost, outerRequest becomes its inner request. Otherwise the
     * wrapper above it is re-pointed at the inner request, after copying the dispatcher type,
     * lookup path and (for include) include attributes from the inner request back onto it. Those
     * keys were overwritten on the outer request during dispatch.
     */
    private void unwrapRequest(DispatchContext dispatchContext) {
        // Return immediately if the request we initially passed in
        // to this dispatcher is the request we are now processing
        if (dispatchContext.wrapRequest == null) {
            return;
        }

        // Do not unwrap while an async context started with
        // a wrapped request or response is still using it
        if (dispatchContext.outerRequest.isAsyncStarted() &&
                !dispatchContext.outerRequest.getAsyncContext().hasOriginalRequestAndResponse()) {
            return;
        }

        // Recover the original request to the state prior to this
        // dispatcher processing the request
        ServletRequest previous = null;
        ServletRequest current = dispatchContext.outerRequest;
        while (current != null) {

            // Reaching the container request means the inserted wrapper is no longer below this
            // point, so there is nothing to splice.
            if (current instanceof HttpServletRequestImpl) {
                break;
            }

            if (current != dispatchContext.wrapRequest) {
                previous = current;
                // The cast assumes every object above the container request is a
                // ServletRequestWrapper.
                current = ((ServletRequestWrapper) current).getRequest();
            } else {
                ServletRequest next = ((ServletRequestWrapper) current).getRequest();
                if (previous == null) {
                    dispatchContext.outerRequest = next;
                } else {
                    if (dispatchContext.including) {
                        // restore original value
                        for (String key : DispatchAttributes.includeAttributeNames) {
                            previous.setAttribute(key, next.getAttribute(key));
                        }
                    }
                    previous.setAttribute("jeus.servlet.filter.DISPATCHER_TYPE",
                                          next.getAttribute("jeus.servlet.filter.DISPATCHER_TYPE"));
                    previous.setAttribute("jeus.servlet.filter.DISPATCHER_REQUEST_PATH",
                                          next.getAttribute("jeus.servlet.filter.DISPATCHER_REQUEST_PATH"));
                    ((ServletRequestWrapper) previous).setRequest(next);
                }
                break;
            }
        }
    }

    /**
     * Same splice as unwrapRequest but copies no attributes; the async check reads the request,
     * since responses carry no async state.
     */
    private void unwrapResponse(DispatchContext dispatchContext) {
        // Return immediately if the response we initially passed in
        // to this dispatcher is the response we are now processing
        if (dispatchContext.wrapResponse == null) {
            return;
        }

        // Do not unwrap while an async context started with
        // a wrapped request or response is still using it
        if (dispatchContext.outerRequest.isAsyncStarted() &&
                !dispatchContext.outerRequest.getAsyncContext().hasOriginalRequestAndResponse()) {
            return;
        }

        // Recover the original response to the state prior to this
        // dispatcher processing the request
        ServletResponse previous = null;
        ServletResponse current = dispatchContext.outerResponse;
        while (current != null) {
            if (current instanceof HttpServletResponseImpl) {
                break;
            }

            if (current != dispatchContext.wrapResponse) {
                previous = current;
                current = ((ServletResponseWrapper) current).getResponse();
            } else {
                ServletResponse next = ((ServletResponseWrapper) current).getResponse();
                if (previous == null) {
                    dispatchContext.outerResponse = next;
                } else {
                    ((ServletResponseWrapper) previous).setResponse(next);
                }
                break;
            }
        }
    }

    /**
     * Forward this request and response to another resource for processing.
     * IOExceptions and ServletExceptions thrown by the called servlet are
     * propagated to the caller; other throwables are wrapped in a ServletException.
     *
     * @param request  The servlet request to be forwarded
     * @param response The servlet response to be forwarded
     */
    @Override
    public void forward(ServletRequest request, ServletResponse response)
            throws ServletException, IOException {
        //
        // If the response has been committed, a runtime exception
        // should get thrown such that we do not insert data into
        // the buffer after it has been flushed
        //
        if (response.isCommitted()) {
            throw new IllegalStateException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3471));
        }
        // Discards output the caller buffered but did not commit, so only the target's output
        // reaches the client.
        response.resetBuffer();

        String servletPath = null;
        String pathInfo = null;

        // The including flag false makes wrapResponse leave an HTTP response chain as it is; it
        // runs before wrapRequest but the two do not depend on each other.
        DispatchContext dispatchContext = new DispatchContext(request, response, false);
        wrapResponse(dispatchContext);
        // Wrap the request and response
        ApplicationHttpRequest wrequest =
                (ApplicationHttpRequest) wrapRequest(dispatchContext);
        ServletRequest outerRequest =
                dispatchContext.outerRequest;
        ExecutionWrapper wrapper;

        // A named dispatcher copies the caller's URI, context path, servlet path, path info and
        // query string from the outermost HTTP request onto the wrapper and sets no forward
        // attributes.
        if (servletWrapper != null) {
            wrapper = servletWrapper;
            HttpServletRequest hrequest = dispatchContext.hrequest;

            // set new values at wrapper
            wrequest.setRequestURI(hrequest.getRequestURI());
            wrequest.setContextPath(hrequest.getContextPath());
            wrequest.setServletPath(hrequest.getServletPath());
            wrequest.setPathInfo(hrequest.getPathInfo());
            wrequest.setQueryString(hrequest.getQueryString());
        } else {

            // The assert runs only with assertions enabled; the result supplies the servlet path,
            // path info and target wrapper.
            MapperResult<ExecutionWrapper> result = context.getServletByPath(path);
            assert result != null && result.wrapper() != null;
            servletPath = result.servletPath();
            pathInfo = result.pathInfo();
            wrapper = result.wrapper();

            // save current state
            HttpServletRequest hrequest =
                    dispatchContext.hrequest;
            // Only the first forward in a chain records the caller's values. A nested forward
            // copies the existing forward attributes, so they keep naming the original request
            // rather than the intermediate one.
            if (hrequest.getAttribute("javax.servlet.forward.request_uri") == null) {
                wrequest.setAttribute("javax.servlet.forward.request_uri",
                                      hrequest.getRequestURI());
                wrequest.setAttribute("javax.servlet.forward.context_path",
                                      hrequest.getContextPath());
                wrequest.setAttribute("javax.servlet.forward.servlet_path",
                                      hrequest.getServletPath());
                wrequest.setAttribute("javax.servlet.forward.path_info",
                                      hrequest.getPathInfo());
                wrequest.setAttribute("javax.servlet.forward.query_string",
                                      hrequest.getQueryString());
            } else {
                for (String key : DispatchAttributes.forwardAttributeNames) {
                    wrequest.setAttribute(key, hrequest.getAttribute(key));
                }
            }

            // copy current to outermost request
            if (!dispatchContext.isOuterEqualsToWrapped()) {
                // When user wrappers sit above the inserted one, the forward attributes are also
                // set on the outermost request so reads through those wrappers see them.
                for (String key : DispatchAttributes.forwardAttributeNames) {
                    dispatchContext.outerRequest.setAttribute(key, wrequest.getAttribute(key));
                }
            }

            //* set new values, contextPath
            String contextPath = context.getContextPath();
            wrequest.setContextPath(contextPath);

            // requestURI
            String requestURI;
            // Example: context "/shop", servlet path "/cart", path info "/items" gives
            // "/shop/cart/items"; for the root context "/" the result is "/cart/items", with no
            // doubled slash.
            if (contextPath.equals("/")) {
                requestURI = (servletPath != null ? servletPath : "") +
                             (pathInfo != null ? pathInfo : "");
            } else {
                requestURI = contextPath +
                             (servletPath != null ? servletPath : "") +
                             (pathInfo != null ? pathInfo : "");
            }
            wrequest.setRequestURI(requestURI);

            // servletPath, pathInfo
            wrequest.setServletPath(servletPath);
            wrequest.setPathInfo(pathInfo);

            // queryString
            if (queryString != null) {
                // The dispatcher's query string always reaches setQueryParams; only
                // getQueryString's value depends on FORWARD_KEEP_ORIGINAL_QUERY_STRING.
                WebProperties props = context.getContextProperties();
                if (!props.FORWARD_KEEP_ORIGINAL_QUERY_STRING.value) {
                    wrequest.setQueryString(queryString);
                }
                wrequest.setQueryParams(queryString);
            }

            /*
             * RequestDispatcher for fowarding has additional query parameter,
             * if queryString does not exist, it should be also reflect difference.
             */
            wrequest.setExtraParameter(this.requestURI.parameter());
        }

        // Set DispatcherType of inner request to FORWARD
        DispatcherType dispatcherType = request.getDispatcherType();
        // A null dispatcher type counts as REQUEST.
        if (dispatcherType == null) {
            dispatcherType = DispatcherType.REQUEST;
        }
        // Forwarding while handling an error leaves the dispatcher type and lookup path attributes
        // as they were.
        if (dispatcherType != DispatcherType.ERROR) {
            wrequest.setAttribute("jeus.servlet.filter.DISPATCHER_TYPE", DispatcherType.FORWARD);
            if (wrequest != outerRequest) {
                outerRequest.setAttribute("jeus.servlet.filter.DISPATCHER_TYPE", DispatcherType.FORWARD);
            }
            // For a named dispatcher servletPath is still null here, so the lookup path attribute
            // is set to null.
            outerRequest.setAttribute("jeus.servlet.filter.DISPATCHER_REQUEST_PATH", getLookupPath(servletPath, pathInfo));
        }

        // The container request and response come from the current execution context stack and may
        // be null, in which case the next call searches the wrapper chains.
        dispatchContext.originalRequest = (HttpServletRequestImpl) ExecutionContext.getFromContextStacks("jeus.servlet.engine.request_instance");
        dispatchContext.originalResponse = (HttpServletResponseImpl) ExecutionContext.getFromContextStacks("jeus.servlet.engine.response_instance");

        setOriginalRequestAndResponseInSpecialSituation(request, response, dispatchContext);

        // The caller's response is passed; for an HTTP forward wrapResponse inserted nothing, so
        // this is the same chain as outerResponse.
        doForward(wrapper, dispatchContext.outerRequest, response, dispatchContext);

        if (logger.isLoggable(JeusMessage_WebContainer2._3651_LEVEL)) {
            logger.log(JeusMessage_WebContainer2._3651_LEVEL, JeusMessage_WebContainer2._3651, path);
        }
    }

    /**
     * For each of the request and response still missing, descends through the wrappers to the
     * innermost object and keeps it only if it is the container implementation. When none is found
     * the field stays null and a message is logged with the class of the object passed in.
     */
    private void setOriginalRequestAndResponseInSpecialSituation(ServletRequest request, ServletResponse response, DispatchContext dispatchContext) {
        if (dispatchContext.originalRequest == null) {
            // find the container request under the wrappers
            ServletRequest servletRequest = request;

            while (servletRequest != null) {
                if (servletRequest instanceof ServletRequestWrapper) {
                    Object test = servletRequest;
                    servletRequest = ((ServletRequestWrapper) servletRequest).getRequest();

                    // A wrapper that returns itself would loop forever, so the walk stops there.
                    if (test == servletRequest) {
                        break;
                    }
                    continue;
                }

                if (servletRequest instanceof HttpServletRequestImpl) {
                    dispatchContext.originalRequest = (HttpServletRequestImpl) servletRequest;
                }
                break;
            }
            if (dispatchContext.originalRequest == null && logger.isLoggable(JeusMessage_WebContainer2._3652_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3652_LEVEL, JeusMessage_WebContainer2._3652,
                           request.getClass().toString());
            }
        }

        if (dispatchContext.originalResponse == null) {
            // find the container response under the wrappers
            ServletResponse servletResponse = response;

            while (servletResponse != null) {
                if (servletResponse instanceof ServletResponseWrapper) {
                    Object test = servletResponse;
                    servletResponse = ((ServletResponseWrapper) servletResponse).getResponse();

                    if (test == servletResponse) {
                        break;
                    }
                    continue;
                }

                if (servletResponse instanceof HttpServletResponseImpl) {
                    dispatchContext.originalResponse = (HttpServletResponseImpl) servletResponse;
                }
                break;
            }
            if (dispatchContext.originalResponse == null && logger.isLoggable(JeusMessage_WebContainer2._3653_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3653_LEVEL, JeusMessage_WebContainer2._3653,
                           response.getClass().toString());
            }
        }
    }

    /**
     * Example: "/cart" and "/items" give "/cart/items", "/cart" with null path info gives "/cart",
     * and a null servlet path gives null even when path info is set.
     */
    private String getLookupPath(String servletPath, String pathInfo) {
        if (servletPath == null) {
            return null;
        }

        if (pathInfo == null) {
            return servletPath;
        }

        return servletPath + pathInfo;
    }

    /**
     * Runs the target and maps failures. FileNotFoundException is caught before IOException since
     * it is a subclass. With FORWARD_FILENOTFOUND set it becomes WebEngineFileNotFoundException,
     * as does a ServletException whose root cause is a FileNotFoundException. Other IOExceptions
     * and ServletExceptions are rethrown and any other Throwable is wrapped in a ServletException.
     * Only after success, and when the target did not start async processing, is the response
     * flushed and closed.
     */
    private void doForward(ExecutionWrapper wrapper, ServletRequest request,
                           ServletResponse response, DispatchContext dispatchContext)
            throws IOException, ServletException {
        boolean success = false;
        try {
            // Ask the resolved wrapper to service this request
            processCommonRequestDispatcher(wrapper, request, response, dispatchContext);
            success = true;
        } catch (FileNotFoundException fnfe) {
            WebProperties props = context.getContextProperties();
            if (props.FORWARD_FILENOTFOUND.value) {
                throw new WebEngineFileNotFoundException(path);
            } else {
                throw new ServletException(JeusMessageBundles.getMessage(JeusMessage_WebContainer1._2204,
                        new Object[]{path}), fnfe);
            }
        } catch (IOException ioe) {
            throw ioe;
        } catch (ServletException se) {
            if (logger.isLoggable(JeusMessage_WebContainer1._2205_LEVEL)) {
                logger.log(JeusMessage_WebContainer1._2205_LEVEL, JeusMessage_WebContainer1._2205, path, se);
            }
            WebProperties props = context.getContextProperties();
            if (props.FORWARD_FILENOTFOUND.value) {
                if (se.getRootCause() instanceof FileNotFoundException) {
                    WebEngineFileNotFoundException exception = new WebEngineFileNotFoundException(path);
                    exception.initCause(se.getRootCause());
                    throw exception;
                } else {
                    throw se;
                }
            } else {
                throw se;
            }
        } catch (Throwable th) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3429_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3429_LEVEL, JeusMessage_WebContainer2._3429, path, th);
            }
            throw new ServletException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3429,
                    new Object[]{path}), th);
        } finally {

            // After a failure, or when the target started async processing, the response is left
            // unflushed and open.
            if (success && !request.isAsyncStarted()) {

                try {
                    // If the servlet wrote anything to the response, make sure
                    // the appropriate stuff gets flushed but do NOT flush in
                    // the state of isAsyncStarted is true
                    WebServerOutputStream.forwardFlushPhase.set(Boolean.TRUE);
                    // The forward flush flag is raised only around this flush and reset in the
                    // finally block, so it is cleared even when flushing throws.
                    response.flushBuffer();
                } finally {
                    WebServerOutputStream.forwardFlushPhase.set(Boolean.FALSE);
                }

                // Close the PrintWriter and OutputStream appropriately
                try {
                    // Any exception here, such as getWriter refusing after the output stream was
                    // used, is ignored.
                    PrintWriter pw = response.getWriter();
                    pw.close();
                } catch (Exception e) {
                    // resource already closed so ignore it
                }
                // close the stream only for a non-wrapped response
                if (!(response instanceof ServletResponseWrapper)) {
                    // Only a response that is not a wrapper has its output stream closed directly.
                    OutputStream os = response.getOutputStream();
                    os.close();
                }
            }
        }
    }

    /**
     * Request listener events fire only when the target context differs from the current one;
     * initialized fires after preContextSwitch and destroyed fires in the finally block. The
     * finally block unwraps the request and response before postContextSwitch, so the caller's
     * chains and the previous context are restored even when the target throws.
     */
    private void processCommonRequestDispatcher(ExecutionWrapper executionWrapper, ServletRequest request, ServletResponse response, DispatchContext dispatchContext)
            throws ServletException, IOException {
        Context currentWebContext = WebAppContextSwitch.getCurrentWebContext();
        ServletRequestEvent servletRequestEvent = null;
        if (context != currentWebContext) {
            servletRequestEvent = new ServletRequestEvent(context, request);
        }

        WebAppContextSwitch.preContextSwitch(context, dispatchContext.originalRequest, dispatchContext.originalResponse, executionWrapper);
        if (servletRequestEvent != null) {
            ListenerManager listenerManager = context.getListenerManager();
            listenerManager.fireRequestInitializedEvent(servletRequestEvent);
        }
        try {
            FilterChainImpl filterChain = FILTER_FACTORY.createFilterChain(executionWrapper, request);
            // A null chain means no filter applies, so the servlet is executed directly.
            if (filterChain != null) {
                filterChain.doFilter(request, response);
            } else {
                executionWrapper.executeServlet(request, response);
            }
        } finally {
            if (servletRequestEvent != null) {
                ListenerManager listenerManager = context.getListenerManager();
                listenerManager.fireRequestDestroyedEvent(servletRequestEvent);
            }

            unwrapRequest(dispatchContext);
            unwrapResponse(dispatchContext);

            WebAppContextSwitch.postContextSwitch();
        }
    }


    /**
     * Include the response from another resource in the current response.
     * IOExceptions and ServletExceptions thrown by the called servlet are
     * propagated to the caller; other throwables are wrapped in a ServletException.
     *
     * @param request  The servlet request that is including this one
     * @param response The servlet response to be appended to
     */

    @Override
    public void include(ServletRequest request, ServletResponse response)
            throws ServletException, IOException {
        // A path containing '#' produces no output; the include only logs and returns.
        if (path != null && path.contains("#")) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3625_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3625_LEVEL, JeusMessage_WebContainer2._3625, path);
            }
            return;
        }

        String servletPath = null;
        String pathInfo = null;

        // The including flag true makes wrapResponse insert an ApplicationHttpResponse or
        // ApplicationResponse over the caller's response.
        DispatchContext dispatchContext = new DispatchContext(request, response, true);
        wrapResponse(dispatchContext);

        // Wrap the request and response
        ApplicationHttpRequest wrequest =
                (ApplicationHttpRequest) wrapRequest(dispatchContext);
        ServletRequest outerRequest =
                dispatchContext.outerRequest;
        ExecutionWrapper wrapper;

        if (servletWrapper != null) {
            // A named include sets no include attributes, so the target sees the caller's paths.
            wrapper = servletWrapper;
        } else {

            MapperResult<ExecutionWrapper> result = context.getServletByPath(path);
            // Only the result is asserted; the wrapper it holds is used as returned.
            assert result != null;
            servletPath = result.servletPath();
            pathInfo = result.pathInfo();
            wrapper = result.wrapper();

            String contextPath = context.getContextPath();
            String requestURI;
            if ("/".equals(contextPath)) {
                requestURI = (servletPath != null ? servletPath : "") +
                             (pathInfo != null ? pathInfo : "");
            } else {
                requestURI = contextPath +
                             (servletPath != null ? servletPath : "") +
                             (pathInfo != null ? pathInfo : "");
            }
            // Include keeps the caller's URI and paths on the request and exposes the target's
            // through the javax.servlet.include.* attributes; servlet_path and path_info are set
            // only when non-null. The context_path attribute is what wrapRequest reads for the
            // cross-context check of a nested dispatch.
            wrequest.setAttribute("javax.servlet.include.request_uri", requestURI);
            wrequest.setAttribute("javax.servlet.include.context_path", contextPath);
            if (servletPath != null) {
                wrequest.setAttribute("javax.servlet.include.servlet_path", servletPath);
            }
            if (pathInfo != null) {
                wrequest.setAttribute("javax.servlet.include.path_info", pathInfo);
            }
            if (queryString != null) {
                // The query string is exposed as an attribute and given to setQueryParams;
                // getQueryString changes only when INCLUDE_KEEP_ORIGINAL_QUERY_STRING is off.
                wrequest.setAttribute("javax.servlet.include.query_string", queryString);
                wrequest.setQueryParams(queryString);
                WebProperties props = context.getContextProperties();
                if (!props.INCLUDE_KEEP_ORIGINAL_QUERY_STRING.value) {
                    wrequest.setQueryString(queryString);
                }
            }

            /*
             * RequestDispatcher for including has additional query parameter,
             * if queryString does not exist, it should be also reflect difference.
             */
            wrequest.setExtraParameter(this.requestURI.parameter());

            // copy current to outermost request
            if (!dispatchContext.isOuterEqualsToWrapped()) {
                // Copies the include attributes to the outermost request when user wrappers sit
                // above the inserted one.
                for (String key : DispatchAttributes.includeAttributeNames) {
                    outerRequest.setAttribute(key, wrequest.getAttribute(key));
                }
            }
        }

        // Set DispatcherType of inner request to INCLUDE
        wrequest.setAttribute("jeus.servlet.filter.DISPATCHER_TYPE", DispatcherType.INCLUDE);
        if (wrequest != outerRequest) {
            outerRequest.setAttribute("jeus.servlet.filter.DISPATCHER_TYPE", DispatcherType.INCLUDE);
        }
        // For a named dispatcher the lookup path is null, as in forward.
        outerRequest.setAttribute("jeus.servlet.filter.DISPATCHER_REQUEST_PATH", getLookupPath(servletPath, pathInfo));

        dispatchContext.originalRequest = (HttpServletRequestImpl) ExecutionContext.getFromContextStacks("jeus.servlet.engine.request_instance");
        dispatchContext.originalResponse = (HttpServletResponseImpl) ExecutionContext.getFromContextStacks("jeus.servlet.engine.response_instance");

        setOriginalRequestAndResponseInSpecialSituation(request, response, dispatchContext);

        try {
            // Unlike forward, the inserted response wrapper is passed and nothing is flushed or
            // closed afterwards, so the caller keeps writing to the same response.
            processCommonRequestDispatcher(wrapper, dispatchContext.outerRequest, dispatchContext.outerResponse, dispatchContext);
        } catch (Throwable th) {
            // IOException and ServletException pass through unchanged; any other Throwable is
            // wrapped in a ServletException naming the path.
            if (th instanceof IOException) {
                throw (IOException) th;
            } else if (th instanceof ServletException) {
                throw (ServletException) th;
            } else {
                throw new ServletException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3431,
                        new Object[]{path}), th);
            }
        }

        if (logger.isLoggable(JeusMessage_WebContainer2._3650_LEVEL)) {
            logger.log(JeusMessage_WebContainer2._3650_LEVEL, JeusMessage_WebContainer2._3650, path);
        }
    }

    /**
     * Prepares an async dispatch and returns without waiting. The target is always found by
     * mapping path, so the constructor's wrapper is not used. The first async dispatch saves the
     * caller's values in javax.servlet.async.* attributes, the wrapper gets the target's paths and
     * query string, and both wrapper and outer request are marked ASYNC. The wrappers are not
     * removed here; the AsyncDispatcher receives the outer request and response.
     */
    public void asynchronousDispatch(AsyncContextImpl asyncContext, ExecutorService asyncDispatcherPool,
                                     ServletRequest req, ServletResponse resp) {
        DispatchContext dispatchContext = new DispatchContext(req, resp, false);
        wrapResponse(dispatchContext);
        // Wrap the request and response
        ApplicationHttpRequest wrequest =
                (ApplicationHttpRequest) wrapRequest(dispatchContext);
        MapperResult<ExecutionWrapper> result = context.getServletByPath(path);
        assert result != null && result.wrapper() != null;
        String servletPath = result.servletPath();
        String pathInfo = result.pathInfo();
        ExecutionWrapper wrapper = result.wrapper();

        // save current state
        HttpServletRequest hrequest =
                dispatchContext.hrequest;
        // Only the first async dispatch records the caller's values; later ones copy the existing
        // async attributes forward.
        if (hrequest.getAttribute("javax.servlet.async.request_uri") == null) {
            wrequest.setAttribute("javax.servlet.async.request_uri",
                                  hrequest.getRequestURI());
            wrequest.setAttribute("javax.servlet.async.context_path",
                                  hrequest.getContextPath());
            wrequest.setAttribute("javax.servlet.async.servlet_path",
                                  hrequest.getServletPath());
            wrequest.setAttribute("javax.servlet.async.path_info",
                                  hrequest.getPathInfo());
            wrequest.setAttribute("javax.servlet.async.query_string",
                                  hrequest.getQueryString());
        } else {
            for (String key : DispatchAttributes.asyncAttributeNames) {
                wrequest.setAttribute(key, hrequest.getAttribute(key));
            }
        }

        // copy current to outermost request
        if (!dispatchContext.isOuterEqualsToWrapped()) {
            // Copies the async attributes to the outermost request when user wrappers sit above
            // the inserted one.
            for (String key : DispatchAttributes.asyncAttributeNames) {
                dispatchContext.outerRequest.setAttribute(key, wrequest.getAttribute(key));
            }
        }

        //* set new values, contextPath
        String contextPath = context.getContextPath();
        wrequest.setContextPath(contextPath);

        // requestURI
        String requestURI;
        // Same URI rule as forward: "/shop" with "/cart" and "/items" gives "/shop/cart/items",
        // the root context gives "/cart/items".
        if (contextPath.equals("/")) {
            requestURI = (servletPath != null ? servletPath : "") +
                         (pathInfo != null ? pathInfo : "");
        } else {
            requestURI = contextPath +
                         (servletPath != null ? servletPath : "") +
                         (pathInfo != null ? pathInfo : "");
        }
        wrequest.setRequestURI(requestURI);

        // servletPath, pathInfo
        wrequest.setServletPath(servletPath);
        wrequest.setPathInfo(pathInfo);

        // queryString
        if (queryString != null) {
            // Unlike forward, there is no property that keeps the caller's query string here.
            wrequest.setQueryString(queryString);
            wrequest.setQueryParams(queryString);
        }

        /*
         * RequestDispatcher for fowarding has additional query parameter,
         * if queryString does not exist, it should be also reflect difference.
         */
        wrequest.setExtraParameter(this.requestURI.parameter());

        // Set DispatcherType of inner request/response to ASYNC
        wrequest.setAttribute("jeus.servlet.filter.DISPATCHER_TYPE", DispatcherType.ASYNC);
        // Set on the outer request even when it is the inserted wrapper, which only repeats the
        // assignment above.
        dispatchContext.outerRequest.setAttribute("jeus.servlet.filter.DISPATCHER_TYPE", DispatcherType.ASYNC);
        dispatchContext.outerRequest.setAttribute("jeus.servlet.filter.DISPATCHER_REQUEST_PATH", getLookupPath(servletPath, pathInfo));

        HttpServletRequestImpl originalRequest = asyncContext.getOriginalRequest();
        // The container request is marked as dispatched before the task is queued.
        originalRequest.asyncDispatched();

        // Run the dispatch on the async dispatcher pool
        asyncDispatcherPool.execute(new AsyncDispatcher(context, asyncContext, dispatchContext.outerRequest,
                                                        dispatchContext.outerResponse, wrapper, path));
    }

    /**
     * Returns the servlet path to through which the Request lookup
     * Servlet is obtained.
     */
    public String getPath() {
        // Returns the path without its query string, after removeDotDot; null for a named
        // dispatcher.
        return path;
    }

    /**
     * Returns a cached debug description.
     */
    @Override
    public String toString() {
        // The volatile field is read once into a local. Example results are
        // "RequestDispatcher[/cart]" for a path and "RequestDispatcher[name=" plus the wrapper
        // name for a named dispatcher.
        String debugName = this.debugName;
        if (debugName == null) { // Don't care if it's computed twice
            StringBuilder builder = new StringBuilder();
            builder.append("RequestDispatcher[");
            builder.append(path != null ? path : "name=" + servletWrapper.getName());
            builder.append("]");
            debugName = builder.toString();
            this.debugName = debugName;
        }
        return debugName;
    }

    /**
     * Mutable state of one dispatch call. outerRequest and outerResponse start as the caller's
     * objects and are replaced when the inserted wrapper becomes outermost or is removed.
     * wrapRequest and wrapResponse hold the inserted wrappers, or null when none was inserted.
     * hrequest and hresponse hold the outermost HTTP objects, and originalRequest and
     * originalResponse the container objects.
     */
    private static class DispatchContext {
        ServletRequest outerRequest;
        ServletResponse outerResponse;
        ServletRequest wrapRequest;
        ServletResponse wrapResponse;
        final boolean including;
        HttpServletRequest hrequest;
        HttpServletResponse hresponse;
        HttpServletRequestImpl originalRequest;
        HttpServletResponseImpl originalResponse;

        DispatchContext(ServletRequest request, ServletResponse response, boolean isInclude) {
            outerRequest = request;
            outerResponse = response;
            including = isInclude;
        }

        /**
         * True when no caller wrapper sits above the inserted request wrapper, so attributes set
         * on it are already visible from the outside.
         */
        boolean isOuterEqualsToWrapped() {
            return outerRequest == wrapRequest;
        }
    }
}
