package jeus.servlet.engine;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.Collection;
import java.util.Set;
import java.util.logging.Level;

import javax.enterprise.inject.spi.BeanManager;
import javax.net.ssl.SSLSocket;
import javax.security.auth.message.AuthException;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.transaction.Transaction;

import jeus.cdi.context.ContextUtil;
import jeus.cdi.context.http.HttpConversationContextActivator;
import jeus.cdi.context.http.HttpRequestContextActivator;
import jeus.cdi.context.http.HttpSessionContextActivator;
import jeus.deploy.deployer.state.ApplicationState;
import jeus.security.base.SecurityCommonService;
import jeus.security.container.web.ServletSecurity;
import jeus.server.ResourceLeakManager;
import jeus.servlet.ServletLoggers;
import jeus.servlet.common.NoStackTraceException;
import jeus.servlet.common.WebContainerManager;
import jeus.servlet.connection.SSLSupport;
import jeus.servlet.connection.unified.RequestHeaderSocket;
import jeus.servlet.connection.unified.UnifiedConnectorSocket;
import jeus.servlet.deployment.descriptor.ContextDescriptor;
import jeus.servlet.engine.descriptor.ConnectionDescriptor;
import jeus.servlet.engine.io.WebServerOutputStream;
import jeus.servlet.engine.mapper.MapperResult;
import jeus.servlet.loader.ClassLoaderManager;
import jeus.servlet.loader.WebAppContextSwitch;
import jeus.servlet.logger.AccessLogger;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.logger.message.JeusMessage_WebContainer4;
import jeus.servlet.property.ContainerProperties;
import jeus.servlet.security.WebModuleSecurityUtil;
import jeus.servlet.util.NotAllowedAddressException;
import jeus.servlet.util.NotAllowedPostRequestException;
import jeus.servlet.util.SecurityCheckUtil;
import jeus.transaction.ThreadContexts;
import jeus.transaction.TxHelper;
import jeus.util.JeusProperties;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;
import jeus.workarea.WorkAreaServiceHelper;

public abstract class RequestProcessor implements GeneralRequestProcessor {
    protected static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.threadpool");
    protected static final JeusLogger requestLogger = ServletLoggers.getLogger("jeus.servlet.engine.request");

    /**
     * Each thread gets one 4096-byte buffer, created on first use and kept for the thread's
     * lifetime.
     */
    public static final ThreadLocal<byte[]> reusedByteArray = new ThreadLocal<byte[]>() {
        @Override
        protected byte[] initialValue() {
            return new byte[4096];
        }
    };

    protected final WebContainerManager webContainerMngr;

    protected final ThreadPoolManager poolManager;

    protected final ConnectionDescriptor connectionDescriptor;

    private final boolean collectStatistics;

    // connection info (e.g. 'client.example.com/10.100.251.19:8080')
    // when handling a request, for debug.
    protected String clientInfo;

    // To process HTTP request.
    protected HttpServletRequestImpl request;
    protected HttpServletResponseImpl response;

    // To process persistent connection.
    protected boolean keepAlive = true;

    // Whether running or not.
    volatile boolean running = true;

    volatile boolean reconnecting;

    // true if allowed_server is configured
    protected final boolean enableAccessControl;

    // To check ip address allowed or not if server is on access control mode.
    protected Collection<String> allowedServers;

    // whether a request is successfully read or not.
    protected volatile boolean requestSuccessfullyRead;

    protected boolean executionCompleted;

    protected WebThreadStatistic webThreadStatistic;

    // reference to its WebThread instance.
    protected WebThread thread;

    // WebThread's name, for processor info. for debug
    protected String threadId;

    private SSLSupport sslSupport;

    protected boolean needAwaitAsyncCompletion;

    boolean terminated;

    protected boolean asyncProcessingStarted;

    enum RequestProcessorState {
        /**
         * The values leave a gap between EXECUTION_WRAPPER_FOUND (3) and SERVICE (100).
         * isPrepareState covers every state from PREPARE up to, but not including, SERVICE, and
         * isPreviousThan compares these values rather than ordinals. A new preparation step
         * therefore belongs inside that gap.
         */
        IDLE(0), READ(1), PREPARE(2), EXECUTION_WRAPPER_FOUND(3), SERVICE(100), CLEANUP(101);

        private final int stateValue;

        RequestProcessorState(int stateValue) {
            this.stateValue = stateValue;
        }

        static boolean isPrepareState(RequestProcessorState state) {
            return state.stateValue >= PREPARE.stateValue && state.stateValue < SERVICE.stateValue;
        }

        boolean isPreviousThan(RequestProcessorState otherState) {
            return this.stateValue < otherState.stateValue;
        }
    }

    protected RequestProcessorState requestProcessorState = RequestProcessorState.IDLE;

    /**
     * The allow list, the access control flag and the statistics setting are read once, at
     * construction.
     */
    protected RequestProcessor(ThreadPoolManager manager) {
        this.poolManager = manager;
        this.webContainerMngr = manager.getWebContainerManager();
        this.allowedServers = poolManager.getConnectionDescriptor().getAllowedServers();
        this.enableAccessControl = poolManager.getConnectionDescriptor().isAccessControlEnabled();
        this.connectionDescriptor = poolManager.getConnectionDescriptor();

        ContainerProperties containerProperties = webContainerMngr.getContainerProperties();
        this.collectStatistics = containerProperties.COLLECT_STATISTICS.value.booleanValue();
    }

    /**
     * Reads one request from the client, processes it
     * and cleans up afterwards.
     */
    @Override
    public void run() {

        // set every-loop-invariants
        setThreadInformation();

        // A failure here happens before the main try below is entered. It ends the processor
        // through terminate() and skips the cleanup in that try's finally block.
        try {
            if (!prepareProcessing())
                return;
        } catch (Throwable th) {
            if ( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, JeusMessage_WebContainer2._3320, threadId, th.toString(), th );
            }
            else if ( logger.isLoggable(JeusMessage_WebContainer2._3320_LEVEL) ) {
                logger.log(JeusMessage_WebContainer2._3320_LEVEL, JeusMessage_WebContainer2._3320, threadId, th.toString() );
            }
            terminate();
            return;
        }

        // We have stored these in local variables so that it is guaranteed
        // that this request processing thread uses same objects.
        // The request and response objects will be created for each loops
        // and so we use local variables to always reference the objects we are
        // handling.
        HttpServletRequestImpl request = this.request;
        HttpServletResponseImpl response = this.response;
        // This is the socket the request was read from. It is used for the address filter and for
        // cleanup logging.
        Socket socket = request.getSocket();
        WebThreadStatistic webThreadStatistic = this.webThreadStatistic;

        try {
            // start reading the request.
            requestProcessorState = RequestProcessorState.READ;

            // a separate post data read timeout is only used if it differs from the read timeout
            int readTimeout = connectionDescriptor.getReadTimeout();
            int postdataReadTimeout = connectionDescriptor.getPostdataReadTimeout();
            // For example, read 30000 and post data 30000 pass -1, while read 30000 and post data
            // 60000 pass 60000 unchanged.
            if (readTimeout == postdataReadTimeout) {
                postdataReadTimeout = -1;
            }

            // Read the request line and headers.
            requestSuccessfullyRead = false;
            int requestType = request.readRequest(readTimeout, postdataReadTimeout);

            // A negative request type ends processing here. The start time is recorded first, as
            // on the normal path, and the return still runs the finally block, so the request and
            // thread are cleaned up.
            if (checkIfRequestTypeNeedsToStop(requestType)) {
                setStartTimeToRequest(request, webThreadStatistic);
                return;
            }

            // Set to true. So the thread can be kept in thread pool.
            requestSuccessfullyRead = true;
            if (poolManager.isShutdown() && poolManager.checkInterruptedUnderMainLock() && logger.isLoggable(JeusMessage_WebContainer2._3329_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3329_LEVEL, JeusMessage_WebContainer2._3329, threadId);
            }

            setStartTimeToRequest(request, webThreadStatistic);
            requestStarted();

            // prepare for servicing the request and find the execution wrapper to process it.
            requestProcessorState = RequestProcessorState.PREPARE;

            // The client count check and, when access control is on, the address filter both run
            // before the request is mapped. A rejected client therefore never reaches application
            // code.
            checkAllowedClientCounts(request);

            if (enableAccessControl) {
                filterSocket(socket);
            }

            prepareRequest();

            ExecutionWrapper wrapper = findExecutionWrapper(request);
            requestProcessorState = RequestProcessorState.EXECUTION_WRAPPER_FOUND;

            if (!prepareExecutionWrapper(wrapper))
                return;

            // This is the point that request is actually processed.
            if ( logger.isLoggable(JeusMessage_WebContainer2._3850_LEVEL) ) {
                logger.log(JeusMessage_WebContainer2._3850_LEVEL, JeusMessage_WebContainer2._3850, threadId, request.getRequestInfo() );
            }

            prepareDataSourceConnections();

            request.accessSession();

            requestProcessorState = RequestProcessorState.SERVICE;

            request.requestInitialized();
            if (requestLogger.isLoggable(JeusMessage_WebContainer2._3852_LEVEL)) {
                requestLogger.log(JeusMessage_WebContainer2._3852_LEVEL, JeusMessage_WebContainer2._3852, threadId, wrapper.getName(), wrapper.getClassName());
            }

            // control the request to target servlet
            wrapper.execute(request, response);

            // the servlet has been executed without throwing an exception.
            executionCompleted = true;
        } catch (Throwable throwable) {
            // handleThrowable closes nothing itself. The return still runs the finally block,
            // which does all request and thread cleanup.
            handleThrowable(throwable, clientInfo);
            return;
        } finally {
            // This is computed before the state is overwritten with CLEANUP below. The execution
            // context is popped only if the request reached EXECUTION_WRAPPER_FOUND or later,
            // because preContextSwitch runs in prepareExecutionWrapper, after the wrapper is
            // found. This keeps each pop paired with its push.
            boolean popExecutionContext = !requestProcessorState.isPreviousThan(RequestProcessorState.EXECUTION_WRAPPER_FOUND);
            requestProcessorState = RequestProcessorState.CLEANUP;

            // This must finish before checkAsyncContext below, which picks between the
            // asynchronous and the normal cleanup path.
            if (needAwaitAsyncCompletion) {
                request.awaitAsyncCompletion();
            }

            // If there is an asynchronous context associated with this
            // request, the request is not cleaned up and its statistics
            // are not updated here.
            if (request.checkAsyncContext()) {
                if (logger.isLoggable(JeusMessage_WebContainer2._3851_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3851_LEVEL, JeusMessage_WebContainer2._3851, threadId, request);
                }

                webThreadStatistic.updateAsynchronousProcessingCount();
                Context context = request.getContext();
                if (context != null) {
                    context.updateAsynchronousProcessingCount();
                }
                // Do not reuse the output stream objects of this thread
                // once asynchronous processing has started.
                WebServerOutputStream.REUSABLE_RESPONSE_OBJECTS_THREAD_LOCAL.set(null);

                // On this path only the CDI contexts are deactivated; cleanupThread below still
                // runs for this thread.
                cleanupForAsynchronousProcessing();
            } else {
                // cleanup processing context.
                beforeCleanupRequest();

                RequestCleanupResult cleanupStatus = cleanupRequest();
                Throwable cleanupError = cleanupStatus.getError();
                switch (cleanupStatus.getValue()) {
                    case IO_EXCEPTION:
                        // The outer check uses the 4009 level for all three messages. A closed
                        // socket or a SocketException logs the short 4014 message.
                        // HttpRequestProcessor without FINE logs 4011 with only the error text.
                        // Otherwise 4009 logs the full error.
                        if (logger.isLoggable(JeusMessage_WebContainer4._4009_LEVEL))
                            if (socket.isClosed() || cleanupError instanceof SocketException) {
                                logger.log(JeusMessage_WebContainer4._4014_LEVEL, JeusMessage_WebContainer4._4014, threadId, clientInfo, cleanupError.toString());
                            } else {
                                if (this instanceof HttpRequestProcessor && !logger.isLoggable(Level.FINE))
                                    logger.log(JeusMessage_WebContainer4._4011_LEVEL, JeusMessage_WebContainer4._4011, threadId, clientInfo, cleanupError.toString());
                                else
                                    logger.log(JeusMessage_WebContainer4._4009_LEVEL, JeusMessage_WebContainer4._4009, threadId, clientInfo, cleanupError);
                            }
                        break;
                    case SYSTEM_ERROR:
                        if (logger.isLoggable(JeusMessage_WebContainer4._4010_LEVEL))
                            logger.log(JeusMessage_WebContainer4._4010_LEVEL, JeusMessage_WebContainer4._4010, threadId, clientInfo, cleanupError);
                        break;
                    default:
                        // ignore
                }
                // The hook runs whatever the cleanup result was, including errors already logged
                // above.
                afterCleanupRequest(cleanupError);
            }
            // This runs on both the asynchronous and the normal path. The state returns to IDLE
            // only after the thread is cleaned up.
            cleanupThread(popExecutionContext);
            requestProcessorState = RequestProcessorState.IDLE;
            finalizeProcessing();
        }
    }

    protected void checkAllowedClientCounts(HttpServletRequestImpl request) throws NotAllowedAddressException {
        webContainerMngr.checkAllowedClientCounts(request, false);
    }

    private void setStartTimeToRequest(HttpServletRequestImpl request, WebThreadStatistic webThreadStatistic) {
        long startTime = System.currentTimeMillis();
        webThreadStatistic.setStartTime(startTime);
        request.setStartTime(startTime);
    }

    /**
     * set thread information for statistics or logging purpose.
     */
    protected void setThreadInformation() {
        // Thread information is resolved only once per processor. When first run on a thread that
        // is not a WebThread, the processor wraps it in a new WebThread named after that thread
        // with "-for-NodeJavaService" appended.
        Thread thisThread = Thread.currentThread();

        if (this.thread == null) {
            if (thisThread instanceof WebThread) {
                WebThread thread = (WebThread) thisThread;
                threadId = thread.getWebThreadName();
                webThreadStatistic = thread.getStatistic();
                this.thread = thread;
            } else {
                // not running on a WebThread, so create one on behalf of the current thread
                WebThread thread = new WebThread(this, thisThread.getName() + "-for-NodeJavaService", false);
                threadId = thread.getWebThreadName();
                webThreadStatistic = thread.getStatistic();
                this.thread = thread;
            }
        }
    }

    /**
     * Prepare this RequestProcessor to process next request.
     *
     * @return false if processing should not go on.
     */
    protected abstract boolean prepareProcessing() throws IOException;

    /**
     * Check requestType and will stop the request processing.
     *
     * @param requestType the value returned by reading the request
     * @return whether processing should stop or not; a negative request type stops it.
     */
    protected boolean checkIfRequestTypeNeedsToStop(int requestType) {
        // The base class stops only on a negative value.
        return requestType < 0;
    }

    /**
     * Hook method.
     */
    protected void requestStarted() {
        ;
    }

    /**
     * find ExecutionWrapper (servlet or jsp) to process current request.
     *
     * @throws FileNotFoundException if there is no servlet.
     *         UnavailableException if the servlet context of that servlet is not ready to provide the service.
     * @return execution wrapper to process current request.
     */
    protected ExecutionWrapper findExecutionWrapper(HttpServletRequestImpl request) throws FileNotFoundException, UnavailableException {
        Context context = request.getContext();
        if (context == null)
            throw new FileNotFoundException(request.getRequestURI());

        ContextDescriptor contextDescriptor = context.getContextDescriptor();
        // check whether the 'reload' property of the context(application) is set or not.
        boolean isReloadConfigured = contextDescriptor != null && contextDescriptor.isAutoReload();

        // If enabled auto-reload property try to increment the access count and
        // to check whether the service should be reloaded and the context must be ready to provide the service.
        if (isReloadConfigured) {
            // The access count serves as the context's read lock. It is taken at most once per
            // request, tracked by setHasServletContextReadLock, and released in cleanupRequest
            // through decrementAccessCount.
            if (!request.hasServletContextReadLock()) {
                /*
                 * The read lock is not held yet, so take it by incrementing the access count.
                 */
                context.incrementAccessCount();
                request.setHasServletContextReadLock();
            } else {
                /*
                 * The read lock is already held. If check on-demand is enabled and the context loader
                 * was reloaded, check whether the context is ready to provide the service.
                 */
                if (contextDescriptor.isCheckOnDemand()) {
                    // This applies only when the request already holds the lock and on-demand
                    // checking is configured. If the context loader was reloaded, the context
                    // state is checked again before the request is mapped.
                    if (ClassLoaderManager.reloadContextLoader(context.getContextLoader(), true))
                        checkServletContextState(context);
                }
            }
        }

        // return execution wrapper registered in PathMaps of the server,
        // otherwise throw FileNotFoundException

        String lookupPath = request.getLookupPath();

        // WEB-INF paths are rejected before mapping, with the same message as an unmapped path.
        if(SecurityCheckUtil.isUriWithWebInf(lookupPath, true))
            throw new FileNotFoundException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3129, request.getRequestURI()));

        MapperResult<ExecutionWrapper> result = context.getServletByPath(lookupPath);
        if (result == null)
            throw new FileNotFoundException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3129, request.getRequestURI()));

        request.setExecutionWrapper(result.wrapper());
        request.setServletPath(result.servletPath());
        request.setPathInfo(result.pathInfo());

        return result.wrapper();
    }

    private void checkServletContextState(Context servletContext) throws UnavailableException, FileNotFoundException {
        ApplicationState currentState = servletContext.getState();

        if (ApplicationState.isServiceUnavailable(currentState)) {
            if (!poolManager.getConnectionDescriptor().isAdminHttp()) {
                // The 0 makes this a temporary UnavailableException with no known duration, so
                // sendError answers 503 without a Retry-After header. Admin HTTP connectors skip
                // this rejection and go on to servlet mapping.
                throw new UnavailableException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3150, servletContext.getContextPath(), servletContext.getMappedApplicationIndex()), 0);
            }
        } else if (!ApplicationState.isServiceProvidable(currentState)) {
            throw new FileNotFoundException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3151));
        }
    }

    /**
     *  Prepare to execute the current request by using wrapper.
     *  If returns false, please terminate or safely return
     */
    protected boolean prepareExecutionWrapper(ExecutionWrapper wrapper) throws IOException, AuthException, ServletException {

        assert (wrapper != null);

        Context context = request.getContext();
        WebAppContextSwitch.preContextSwitch(context, request, response, wrapper);

        // If only the context path was requested without a trailing slash,
        // redirect to the same path with a slash appended.
        String contextPath = request.getContextPath();
        String requestURI = request.getDecodedRequestURI();
        // A request for the context root without a trailing slash is redirected with one appended.
        // For example, "/shop" with context path "/shop" goes to "/shop/". Returning false ends
        // run() before login processing and execution.
        if (!requestURI.endsWith("/") && contextPath != null && contextPath.equals(requestURI)) {
            sendRedirectWithSlash();
            return false;
        }

        // For the resource servlet, a path naming a directory under the document base is also
        // redirected with a slash. For example, "/img" is redirected when "img" is a directory.
        if (wrapper.isResourceServlet()) {
            String pathInfo = request.getPathInfo();
            String servletPath = request.getServletPath();
            String checkPath = pathInfo != null ? servletPath + pathInfo: servletPath;
            if (checkPath != null && !checkPath.endsWith("/")) {
                File file = new File(context.getDocumentBase() + Context.normPath(checkPath));
                if (file.exists() && file.isDirectory()) {
                    sendRedirectWithSlash();
                    return false;
                }
            }
        }

        // The result of processLogin decides whether execution goes on. On false, run() returns
        // and its finally block cleans up.
        return WebModuleSecurityUtil.processLogin(request, response, wrapper, false);
    }

    /**
     * For example, decoded URI "/shop;x=1", session id "abc" from the URI and query "q=2" give
     * "/shop/;x=1;jsessionid=abc?q=2". The slash goes before the first ';', and the path
     * parameters after it are kept.
     */
    private void sendRedirectWithSlash() throws IOException {
        String requestPath = request.getDecodedRequestURI();
        String remainPath = "";
        int index = requestPath.indexOf(';');
        if (index > -1) {
            remainPath = requestPath.substring(index);
            requestPath = requestPath.substring(0, index);
        }
        String redirectPath = requestPath + "/";
        redirectPath += remainPath;
        // append session id as path info if exists
        String jsessionid = request.getJsessionIDFromUri();
        if (jsessionid != null)
            redirectPath += ";jsessionid=" + jsessionid;
        String query = request.getQueryString();
        if (query != null)
            redirectPath += "?" + query;
        response.sendRedirectInternal(redirectPath, !JeusProperties.CTS_ENABLED);
    }

    protected final void prepareDataSourceConnections() {
        ResourceLeakManager.preInvoke(true);
    }

    /**
     * In case exception occurs when service processor is doing their job, this method handles the exception. <BR>
     * This method does not close any resource. <BR>
     * If the request was not successfully read, an error is sent only for AbnormalRequestException or EOFException.
     *
     * @param throwable
     * @param clientInfo
     */
    final protected void handleThrowable(Throwable throwable, String clientInfo) {
        if (handleThrowableByProtocol(throwable))
            return;

        // if a request is successfully read from a socket, then send error message to client.
        // otherwise, a client might be already disconnected.
        // so sending error message is useless. ex. java.net.SocketTimeoutException, java.net.SocketException
        if (requestSuccessfullyRead) {
            if (throwable instanceof SocketException) {
                if (logger.isLoggable(JeusMessage_WebContainer2._3336_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3336_LEVEL, JeusMessage_WebContainer2._3336, threadId, clientInfo, throwable);
                } else {
                    logger.log(JeusMessage_WebContainer2._3337_LEVEL, JeusMessage_WebContainer2._3337, threadId, clientInfo, throwable.toString());
                }
            } else if (logger.isLoggable(JeusMessage_WebContainer2._3323_LEVEL) && !isExceptionLoggingIgnorable(throwable)) {
                logger.log(JeusMessage_WebContainer2._3323_LEVEL, JeusMessage_WebContainer2._3323, threadId, throwable);
            }
            String message = JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3323, threadId);
            sendError(throwable, message);
        } else {
            // Logging 시 msg를 NPE 발생하지 않도록 방어로직 추가.
            String cause = "";
            if (throwable != null) {
                cause = throwable.toString();
            }

            if (throwable instanceof EOFException) {
                if ( logger.isLoggable(Level.FINE) )
                    logger.log( Level.FINE, JeusMessage_WebContainer2._3322, threadId, clientInfo, cause, throwable );
            }
            else if (throwable instanceof RuntimeException || logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, JeusMessage_WebContainer2._3322, threadId, clientInfo, cause, throwable);
            } else if (logger.isLoggable(JeusMessage_WebContainer2._3322_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3322_LEVEL, JeusMessage_WebContainer2._3322, threadId, clientInfo, cause);
            }
            // In sendError, EOFException becomes 400, and only while the socket is still
            // connected. AbnormalRequestException uses its own error code.
            if (throwable instanceof AbnormalRequestException || throwable instanceof EOFException) {
                sendError(throwable, cause);
            }
        }
    }

    private boolean isExceptionLoggingIgnorable(Throwable throwable) {
        // The following are not logged: a NoStackTraceException, directly or as the cause, and a
        // FileNotFoundException raised while preparing (an unmapped or WEB-INF path). Such
        // requests still get their error response.
        return throwable instanceof NoStackTraceException || (throwable.getCause() != null && throwable.getCause() instanceof NoStackTraceException) ||
                (RequestProcessorState.isPrepareState(requestProcessorState) && throwable instanceof FileNotFoundException);
    }

    protected boolean handleThrowableByProtocol(Throwable throwable) {
        return false;
    }

    protected void cleanupForAsynchronousProcessing() {
        cleanupContextForAsynchronousProcessing();
    }

    /**
     * Hook method. do nothing is default implementation.
     */
    protected void beforeCleanupRequest() {
        return;
    }

    /**
     * Hook method. do nothing is default implementation.
     */
    protected void afterCleanupRequest(Throwable throwable) {
        return;
    }


    /**
     * This is called after all tasks end.
     * its child class may override this to do something after message processing.
     *
     */
    protected void finalizeProcessing() {
        return;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Close specified socket
     */
    protected void closeSocket(Socket socket) {

        // Null or already-closed sockets are left alone, and close failures are ignored.
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (Exception ex) {
                // do nothing.
            }
        }
    }

    /**
     *  Send an error response to the client with a status code
     *  chosen by the type of the given throwable.
     */
    protected void sendError(Throwable throwable, String msg) {

        try {
            // A null message falls back to the throwable's own message.
            if (msg == null)
                msg = throwable.getMessage();

            // This type chooses between 500 and 404 through is500Error.
            if (throwable instanceof WebEngineFileNotFoundException) {
                WebEngineFileNotFoundException fe = (WebEngineFileNotFoundException) throwable;
                if (fe.is500Error()) {
                    response.sendError(500, msg, throwable);
                } else {
                    response.sendError(404, msg, throwable);
                }
            } else if (throwable instanceof FileNotFoundException) {
                // While preparing, this exception means no mapping or a WEB-INF path, so it gets
                // 404. A servlet that throws it during SERVICE gets 500.
                if (requestProcessorState == RequestProcessorState.SERVICE) {
                    // 서비스 중에 발생한 FileNotFoundException은 404가 아닌 500으로 처리한다.
                    response.sendError(500, msg, throwable);
                } else {
                    response.sendError(404, msg, throwable);
                }
            } else if (throwable instanceof AbnormalRequestException) {
                AbnormalRequestException abnormalRequestException = (AbnormalRequestException) throwable;
                response.sendError(abnormalRequestException.getErrorCode(), abnormalRequestException.getMessage(), throwable);
            } else if (throwable instanceof EOFException) {
                // HTTP Request를 읽는 도중 끝난 경우이므로 400 응답을 보낸다.
                // 소켓이 연결되어 있는 경우에만 응답을 보낸다.
                if (request.getSocket().isConnected())
                    response.sendError(400, throwable.getMessage(), throwable);
            } else if (throwable instanceof UnavailableException) {
                UnavailableException unavailableException = (UnavailableException) throwable;
                if (unavailableException.isPermanent()) {
                    response.sendError(404, msg, throwable);
                } else {
                    // Retry-After is sent only for a positive duration. For example, 30 seconds
                    // sends "Retry-After: 30" with 503, while 0 sends 503 alone.
                    int unavailableSeconds = unavailableException.getUnavailableSeconds();
                    // Set Retry-After Header before send Error
                    if (unavailableSeconds > 0) {
                        response.setHeader("Retry-After", String.valueOf(unavailableSeconds));
                    }
                    response.sendError(503, msg, throwable);
                }
            } else if (throwable instanceof ServletException) {
                ServletException e = (ServletException) throwable;
                Throwable rc = e.getRootCause();
                // A ServletException is mapped by its root cause. FileNotFoundException gives 404,
                // and NotAllowedPostRequestException gives 413 with the cause's message. Any other
                // cause, or no cause, gives 500.
                if (rc != null) {
                    if (rc instanceof FileNotFoundException) {
                        response.sendError(404, msg, e);
                    } else if (rc instanceof NotAllowedPostRequestException) {
                        response.sendError(413, rc.getMessage(), e);
                    } else {
                        response.sendError(500, msg, e);
                    }
                } else {
                    response.sendError(500, msg, e);
                }
            } else {
                response.sendError(500, msg, throwable);
            }
        } catch (Throwable sendErrorFailed) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3830_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3830_LEVEL, JeusMessage_WebContainer2._3830, Thread.currentThread().getName(), sendErrorFailed);
            } else if (logger.isLoggable(Level.WARNING) && (sendErrorFailed instanceof RuntimeException || sendErrorFailed instanceof Error)) {
                logger.log(Level.WARNING, JeusMessage_WebContainer2._3830, Thread.currentThread().getName(), sendErrorFailed);
            } else if (logger.isLoggable(JeusMessage_WebContainer2._3829_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3829_LEVEL, JeusMessage_WebContainer2._3829, Thread.currentThread().getName(), sendErrorFailed.toString());
            }
        }
    }

    /**
     * Each standard servlet SSL attribute is set only when its value is non-null. The certificate
     * chain is set only when client authentication is configured. A failure is logged, and
     * attributes already set stay in place.
     */
    protected void setSSLAttribute() {
        if (sslSupport == null)
            return;

        try {
            Object sslO = sslSupport.getCipherSuite();
            if (sslO != null)
                request.setAttribute("javax.servlet.request.cipher_suite", sslO);

            if (connectionDescriptor.isClientAuth()) {
                sslO = sslSupport.getPeerCertificateChain(false);
                if (sslO != null)
                    request.setAttribute("javax.servlet.request.X509Certificate", sslO);
            }

            sslO = sslSupport.getKeySize();
            if (sslO != null)
                request.setAttribute("javax.servlet.request.key_size", sslO);

            sslO = sslSupport.getSessionId();
            if (sslO != null)
                request.setAttribute("javax.servlet.request.ssl_session", sslO);

        } catch (Throwable th) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3827_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3827_LEVEL, JeusMessage_WebContainer2._3827, clientInfo, th);
            }
        }
    }

    protected void setSSLSupport(Socket socket, HttpServletRequestImpl request) {
        SSLSupport sslSupport;
        // The unified connector wraps the real socket, so when it is secure the inner SSLSocket is
        // unwrapped. For a plain socket sslSupport becomes null, replacing any value left by an
        // earlier request.
        if (socket instanceof UnifiedConnectorSocket && ((UnifiedConnectorSocket) socket).isSecure()) {
            SSLSocket sslSocket = ((SSLSocket) ((UnifiedConnectorSocket) socket).getSocket());
            sslSupport = new SSLSupport(sslSocket);
        } else if (socket instanceof SSLSocket) {
            sslSupport = new SSLSupport((SSLSocket) socket);
        } else {
            sslSupport = null;
        }
        this.sslSupport = sslSupport;
        request.setSslSupport(sslSupport);
    }

    /**
     * Reject the incoming socket if it is not in the allow list.
     */
    protected void filterSocket(Socket soc) throws NotAllowedAddressException {
        InetAddress inetAddr = soc.getInetAddress();
        String addr = inetAddr.getHostAddress();
        if (allowedServers.isEmpty())
            return;

        if (allowedServers.contains(addr))
            return;

        // Java bytes are signed, so an octet above 127 comes back negative and 256 is added to get
        // its dotted-decimal value; for example, byte -64 becomes 192. Only the first three octets
        // are used by the wildcard patterns below.
        byte elements[] = inetAddr.getAddress();
        int el1;
        int el2;
        int el3;

        if (elements[0] < 0)
            el1 = 256 + elements[0];
        else
            el1 = elements[0];

        if (elements[1] < 0)
            el2 = 256 + elements[1];
        else
            el2 = elements[1];

        if (elements[2] < 0)
            el3 = 256 + elements[2];
        else
            el3 = elements[2];

        String part1 = String.valueOf(el1);
        String part2 = String.valueOf(el2);
        String part3 = String.valueOf(el3);
        StringBuilder netAddr = new StringBuilder(part1);
        netAddr.append(".").append(part2).append(".").append(part3).append(".*");

        if (allowedServers.contains(netAddr.toString()))
            return;

        netAddr.setLength(0);
        netAddr.append(part1).append(".").append(part2).append(".*.*");

        if (allowedServers.contains(netAddr.toString()))
            return;

        netAddr.setLength(0);
        netAddr.append(part1).append(".*.*.*");

        if (!allowedServers.contains(netAddr.toString())) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3327_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3327_LEVEL, JeusMessage_WebContainer2._3327, threadId, addr);
            }
            throw new NotAllowedAddressException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3983, addr));
        }
    }

    /**
     * Sets the protocol version and connection headers of the request.
     */
    protected void prepareRequest() throws AbnormalRequestException {

        // if a request contains forms and its size is greater than 2GB, throws an exception.
        checkPostFormBodyLength();

        HttpServletRequestImpl request = this.request;

        // set protocol version
        String protocol = request.getProtocol();
        // A null protocol is treated as HTTP/0.9, which is distinct from an empty string (EMPTY).
        // Any other unrecognised string becomes UNKNOWN.
        if (protocol == null) {
            request.setProtocolVersion(ProtocolVersion.HTTP09);
        } else if (protocol.equals(ProtocolVersion.HTTP20.getString())) {
            request.setProtocolVersion(ProtocolVersion.HTTP20);
        } else if (protocol.equals(ProtocolVersion.HTTP11.getString())) {
            request.setProtocolVersion(ProtocolVersion.HTTP11);
        } else if (protocol.equals(ProtocolVersion.HTTP10.getString())) {
            request.setProtocolVersion(ProtocolVersion.HTTP10);
        } else if (protocol.equals(ProtocolVersion.HTTP09.getString())) {
            request.setProtocolVersion(ProtocolVersion.HTTP09);
        } else if (protocol.isEmpty()) {
            request.setProtocolVersion(ProtocolVersion.EMPTY);
        } else {
            request.setProtocolVersion(ProtocolVersion.UNKNOWN);
        }

        // A configured keep-alive setting overrides the client's Connection header: true replaces
        // "close" with "keep-alive", and false does the reverse. Null leaves the client's headers
        // as sent.
        Boolean keepAlive = poolManager.getConnectionDescriptor().getKeepAlive();
        if (keepAlive != null) {
            Set<String> connectionHeaders = request.getConnectionHeaders();
            if (keepAlive) {
                connectionHeaders.remove("close");
                connectionHeaders.add("keep-alive");
            } else {
                connectionHeaders.remove("keep-alive");
                connectionHeaders.add("close");
            }
        }
    }

    /**
     * check post form body length
     */
    final void checkPostFormBodyLength() throws RequestBodyTooLargeException {
        // Only urlencoded POST forms are checked. A declared length above Integer.MAX_VALUE is
        // rejected: for example, Content-Length 2147483648 throws, while 2147483647 passes.
        String method = request.getMethod();
        if (method != null && "POST".equalsIgnoreCase(method)) {
            String contentType = request.getContentType();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                long contentLengthLong = request.getContentLengthLong();
                if (contentLengthLong > (long) Integer.MAX_VALUE) {
                    throw new RequestBodyTooLargeException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3328));
                }
            }
        }
    }

    /**
     * socket stream 을 request 에 적용하고 OutputBufferSize 를 response 에 적용
     */
    protected void initializeRequestAndResponse(boolean keepAlive, Socket socket) throws IOException {

        // A new output stream, request and response are built for every request on the connection.
        // this.request and this.response are assigned last, after the pair is linked to each
        // other, the output stream and the thread.
        int outputBufferSize = poolManager.getOutputBufferSize();
        WebServerOutputStream servletOutputStream = createOutputStream(socket.getOutputStream(), outputBufferSize);
        servletOutputStream.setRequestProcessor(this);

        HttpServletRequestImpl newRequest = createRequest(poolManager, getRequestHeader(socket), servletOutputStream);

        // At this point, request object is the previous request, so it still has the socket.
        HttpServletRequestImpl prevRequest = this.request;
        if (prevRequest != null && keepAlive) {
            newRequest.copySocket(prevRequest);
        }
        HttpServletResponseImpl newResponse = createResponse(webContainerMngr, servletOutputStream);

        newRequest.setResponse(newResponse);
        newResponse.setRequest(newRequest);

        servletOutputStream.setRequestAndResponse(newRequest, newResponse);

        // save thread statistic information and easy access reference to
        // access request fastly.
        thread.setCurrentRequest(newRequest);
        webThreadStatistic.initializeProcessingTime();

        this.request = newRequest;
        this.response = newResponse;
    }

    private RequestHeader getRequestHeader(Socket socket) throws IOException {
        // A socket carrying a RequestHeader supplies it; when it has none, a new empty
        // RequestHeader is used.
        if (socket instanceof RequestHeaderSocket) {
            RequestHeaderSocket requestHeaderSocket = (RequestHeaderSocket) socket;
            RequestHeader requestHeader = requestHeaderSocket.getRequestHeader();
            if (requestHeader != null) {
                return requestHeader;
            }
        }

        return new RequestHeader();
    }

    protected abstract HttpServletRequestImpl createRequest(ThreadPoolManager threadPoolManager, RequestHeader requestHeader,
                                                            WebServerOutputStream outputStream);

    protected abstract HttpServletResponseImpl createResponse(WebContainerManager webContainerMngr, WebServerOutputStream outputStream);

    protected abstract WebServerOutputStream createOutputStream(OutputStream socketOutputStream, int outputBufferSize);

    /**
     * Transaction Rollback.
     * 1. 남아있는 TX 가 있다면 rollback 한다.
     * 2. thread local transaction timeout 을 초기화한다.
     */
    private static void doTransactionRollback() {
        // Any transaction the servlet left on the thread is rolled back. The thread-local timeout
        // is reset in the finally block even if the lookup or rollback fails, so the next request
        // on this thread starts with the default.
        try {
            Transaction tx = TxHelper.getTransactionManager().getTransaction();
            if ( tx != null ) {
                if (logger.isLoggable(JeusMessage_WebContainer2._3961_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3961_LEVEL, JeusMessage_WebContainer2._3961, Thread.currentThread().getName());
                }
                tx.rollback();
            }
        } catch (Throwable th) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3960_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3960_LEVEL, JeusMessage_WebContainer2._3960, Thread.currentThread().getName(), th);
            }
        } finally {
            // In any case set the thread local transaction timeout to default.
            ThreadContexts.initNextTimeout();
        }
    }

    /**
     * the current thread cleanup.
     *
     * 1. pop the execution context if requested. 2. roll back a remaining transaction.
     * 3. release leaked resources and the user work area. 4. reset thread-local security context.
     */
    public static void cleanupThread(boolean popExecutionContext) {
        // Each security clear below has its own try, so a failure in the first does not skip the
        // second. Failures are logged and never rethrown.
        if (popExecutionContext) {
            WebAppContextSwitch.postContextSwitch();
        }

        doTransactionRollback();

        ResourceLeakManager.postInvoke();

        WorkAreaServiceHelper.clearUserWorkArea();

        try {
            SecurityCommonService.clearSubjectStack();
        } catch ( Throwable t ) {
            if (logger.isLoggable(JeusMessage_WebContainer4._4016_LEVEL)) {
                logger.log(JeusMessage_WebContainer4._4016_LEVEL, JeusMessage_WebContainer4._4016, Thread.currentThread().getName(), t);
            }
        }

        try {
            ServletSecurity.clearServletSecurityContext();
        } catch (Throwable t) {
            if (logger.isLoggable(JeusMessage_WebContainer4._4017_LEVEL)) {
                logger.log(JeusMessage_WebContainer4._4017_LEVEL, JeusMessage_WebContainer4._4017, Thread.currentThread().getName(), t);
            }
        }
    }

    /**
     * reset request and response.
     */
    protected final RequestCleanupResult cleanupRequest() {
        // This reads the current fields, so it must run before a new request replaces
        // this.request.
        return cleanupRequest(webThreadStatistic, request, response, requestSuccessfullyRead, keepAlive, executionCompleted, collectStatistics);
    }

    /**
     * All state comes in as arguments rather than from fields. As passed by cleanupRequest(),
     * requestPrepared is the successfully-read flag and socketReused is the keep-alive flag.
     */
    public static RequestCleanupResult cleanupRequest(WebThreadStatistic threadStatistic, HttpServletRequestImpl request,
                                                      HttpServletResponseImpl response, boolean requestPrepared, boolean socketReused,
                                                      boolean executionCompleted, boolean collectStatistics) {

        RequestCleanupResult status = RequestCleanupResult.OKAY;

        // postProcess should be called before calling any clearing methods.
        try {
            request.postProcess();
        } catch (Throwable t) {
            if (logger.isLoggable(JeusMessage_WebContainer4._4008_LEVEL)) {
                logger.log(JeusMessage_WebContainer4._4008_LEVEL, JeusMessage_WebContainer4._4008, threadStatistic.getThreadName(), t);
            }
        }

        boolean isProcessingTimeCalculated = false;

        Context context = request.getContext();
        ExecutionWrapper executionWrapper = request.getExecutionWrapper();

        // closes OutputStream and statistics before clearing user data.
        if (requestPrepared || response.errorSent()) {

            boolean requestFinished = false;

            // Connection 관련 정보를 access log에서 사용하기 위해 미리 response를 clear하지 않음.
            AccessLogger accessLogger = request.getAccessLogger();

            try {
                // #2.
                // 요청 처리를 마무리하고 자원을 반환한다.
                request.finish();
                requestFinished = true;

                // #3.
                // outputstream을 닫아준다. 그 결과 socket output stream 마저 닫히는 경우가 있다.
                response.beforeFinish();
                // A false result is reported to the caller as OKAY_BUT_DO_NOT_HANDLE_CONNECTION.
                boolean finished = response.finish();
                if (!finished) {
                    status = RequestCleanupResult.OKAY_BUT_DO_NOT_HANDLE_CONNECTION;
                }

                // #4.
                long lastCompletionTime;
                long processingTime;
                if (collectStatistics) {
                    lastCompletionTime = threadStatistic.updateProcessingTime();
                    processingTime = threadStatistic.getProcessingTime();
                    isProcessingTimeCalculated = true;
                } else {
                    processingTime = 0L;
                    lastCompletionTime = 0L;
                }

                if (accessLogger != null && accessLogger.isLoggable(Level.INFO))
                    accessLogger.log(request, response, processingTime, lastCompletionTime);

                // Should be called after access logging
                if (request.isUpgradeRequested()) {
                    // Do not reuse the output stream objects after requesting Connection upgrade.
                    WebServerOutputStream.REUSABLE_RESPONSE_OBJECTS_THREAD_LOCAL.set(null);
                    request.performUpgrade();
                }

                response.afterFinish();

                if (logger.isLoggable(JeusMessage_WebContainer4._4005_LEVEL)) {
                    logger.log(JeusMessage_WebContainer4._4005_LEVEL, JeusMessage_WebContainer4._4005,
                            threadStatistic.getThreadName(), response.getResponseInfo());
                }
            } catch (IOException ioe) {
                // requestFinished becomes true once request.finish() returns. The output stream is
                // cleaned up here only when the failure came from request.finish() itself; a
                // failure in a later step skips this.
                if (!requestFinished) {
                    // #3.
                    response.cleanUpOutputStream(true);
                }
                status = new RequestCleanupResult(RequestCleanupResultValues.IO_EXCEPTION, ioe);
            } catch (Throwable th) {
                if (!requestFinished) {
                    // #3.
                    response.cleanUpOutputStream(true);
                }
                // After an unexpected error, this thread's reusable response objects are dropped
                // rather than reused by the next request.
                WebServerOutputStream.REUSABLE_RESPONSE_OBJECTS_THREAD_LOCAL.set(null);
                status = new RequestCleanupResult(RequestCleanupResultValues.SYSTEM_ERROR, th);
            }
        }

        // The access count taken in findExecutionWrapper is released whether or not the streams
        // were finished. A failed or unread request therefore does not leave the context counted.
        if (context != null && request.hasServletContextReadLock()) {
            if (request.hasRetiringStateCheckerAccess())
                context.getWebModuleDeployer().decrementRetiringStateCheckerAccessCount();
            context.decrementAccessCount();
        }
        if (request.isUpgraded()) {
            request.executeDelayedNIOEventProcessors();
        }
        // updates statistic information.
        if (collectStatistics && !request.isClientJustClosed()) {
            // The processing time is updated at most once per request, even when the finish block
            // already computed it.
            if (!isProcessingTimeCalculated)
                threadStatistic.updateProcessingTime();

            boolean isSetSuccessfulThreadStat = false;
            long processingTime = threadStatistic.getProcessingTime();
            if (context != null) {
                if (executionCompleted) {
                    if (executionWrapper != null) {
                        executionWrapper.updateSuccessfulRequestStatistic(processingTime);
                    }
                    context.updateSuccessfulRequestStatistic(processingTime);
                    threadStatistic.updateCountersForSuccessfulRequest(processingTime);
                    isSetSuccessfulThreadStat = true;
                } else {
                    if (executionWrapper != null) {
                        executionWrapper.updateUnsuccessfulRequestStatistic();
                    }
                    context.updateUnsuccessfulRequestStatistic();
                }
            }
            // A request with no context, or one whose execution did not complete, counts as
            // unsuccessful for the thread.
            if (!isSetSuccessfulThreadStat) {
                // 실제 request를 수행하지 못했을경우는 성공으로 처리하지 않는다.. 그래서 Unsuccessful로 처리한다.
                threadStatistic.updateCountersForUnsuccessfulRequest(processingTime);
            }
        }
        // Clearing comes last because the access log, upgrade and statistics above still read the
        // request and response.
        request.clearing();

        response.clearing(socketReused);

        return status;
    }

    @Override
    public void threadExitCallback() {

    }

    @Override
    public boolean isTerminated() {
        return terminated;
    }

    @Override
    public boolean isRequestSuccessfullyRead() {
        return requestSuccessfullyRead;
    }

    @Override
    public boolean isReconnecting() {
        return reconnecting;
    }

    @Override
    public boolean isAsyncProcessingStarted() {
        return asyncProcessingStarted;
    }

    /**
     * This applies only to CDI applications. Conversation, session and request contexts are each
     * deactivated and dissociated on their own. A RuntimeException in one is logged and does not
     * stop the others, and cleanup runs in finally even when deactivation fails.
     */
    private void cleanupContextForAsynchronousProcessing() {
        if (request.getContext() == null) {
            return;
        }

        if (!request.getContext().getWebModuleDeployer().isCDIApplication()) {
            return;
        }

        BeanManager beanManager = request.getContext().getWebModuleDeployer().getCDIBeanManager();

        //http Conversation context
        if (ContextUtil.isConversationScopeActive(beanManager)) {
            HttpConversationContextActivator httpConversationContextActivator = null;
            try {
                httpConversationContextActivator = new HttpConversationContextActivator(beanManager, request);
                httpConversationContextActivator.deactivateContext();
                httpConversationContextActivator.dissociateContext();
            } catch (RuntimeException e) {
                // an exception thrown by a deactivation is logged and tolerated.
                if (logger.isLoggable(Level.INFO)) {
                    logger.log("An exception has occured while deactivating a http conversation context.", e);
                }
            } finally {
                if (httpConversationContextActivator != null) {
                    httpConversationContextActivator.cleanup();
                }
            }
        }

        //http Session context
        if (ContextUtil.isSessionScopeActive(beanManager)) {
            HttpSessionContextActivator httpSessionContextActivator = null;
            try {
                httpSessionContextActivator = new HttpSessionContextActivator(beanManager, request);
                httpSessionContextActivator.deactivateContext();
                httpSessionContextActivator.dissociateContext();
            } catch (RuntimeException e) {
                // an exception thrown by a deactivation is logged and tolerated.
                if (logger.isLoggable(Level.INFO)) {
                    logger.log("An exception has occured while deactivating a http session context.", e);
                }
            } finally {
                if (httpSessionContextActivator != null) {
                    httpSessionContextActivator.cleanup();
                }
            }
        }

        //http Request context
        if (ContextUtil.isRequestScopeActive(beanManager)) {
            HttpRequestContextActivator httpRequestContextActivator = null;
            try {
                httpRequestContextActivator = new HttpRequestContextActivator(beanManager, request);
                httpRequestContextActivator.deactivateContext();
                httpRequestContextActivator.dissociateContext();
            } catch (RuntimeException e) {
                // an exception thrown by a deactivation is logged and tolerated.
                if (logger.isLoggable(Level.INFO)) {
                    logger.log("An exception has occured while deactivating a http request context.", e);
                }
            } finally {
                if (httpRequestContextActivator != null) {
                    httpRequestContextActivator.cleanup();
                }
            }
        }
    }

    @Override
    public String getAddress() {
        return null;
    }
}
