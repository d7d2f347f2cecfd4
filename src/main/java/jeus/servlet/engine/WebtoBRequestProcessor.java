/*
 * Runs one worker thread's request cycle over a WebtoB connection. prepareProcessing gets a
 * connection from the connection manager when none is held, binds its socket to the request and
 * response, and sends any suspend that was put off. System messages and I/O failures set
 * needReconnect. afterCleanupRequest turns that flag into reconnect(), which closes the connection
 * and keeps it so the next prepareProcessing asks for a replacement with the same connection
 * request. suspendWork, resumeWork and prepareProcessing share suspendSync and suspendRequested,
 * so a suspend asked for while no connection is ready is sent once one is bound.
 */
package jeus.servlet.engine;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import jeus.servlet.ServletLoggers;
import jeus.servlet.common.WebContainerManager;
import jeus.servlet.engine.io.WebServerOutputStream;
import jeus.servlet.engine.io.WebtoBOutputStream;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.util.logging.JeusLogger;

public class WebtoBRequestProcessor extends RequestProcessor {
    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.threadpool.webtob");
    private final WebtoBConnectionManager connectionManager;
    private final WebtoBThreadPoolManager threadPoolManager;
    /**
     * Volatile, with webtobConnection, because suspendWork, resumeWork and terminate test and use
     * these fields.
     */
    private volatile WebtoBOutputStream webtobOut;
    private volatile WebtoBConnection webtobConnection;
    /**
     * Set only by reconnect and cleared by the next prepareProcessing, which reuses its connection
     * request once.
     */
    private WebtoBConnection oldWebtoBConnection;
    /**
     * A suspend that suspendWork could not send yet. prepareProcessing sends it, or resumeWork
     * cancels it.
     */
    private volatile boolean suspendRequested;
    private final Object suspendSync = new Object();
    private boolean needReconnect;

    public WebtoBRequestProcessor(ThreadPoolManager threadPoolManager, WebtoBConnectionManager webtobManager) {
        super(threadPoolManager);
        // Starts true, so canRequestShutdown refuses until the first socket has been bound.
        this.reconnecting = true;
        this.threadPoolManager = (WebtoBThreadPoolManager) threadPoolManager;
        this.connectionManager = webtobManager;
    }

    protected HttpServletRequestImpl createRequest(ThreadPoolManager threadPoolManager, RequestHeader requestHeader,
                                                   WebServerOutputStream outputStream) {
        return new WebtoBServletRequest(threadPoolManager, connectionManager, requestHeader);
    }

    protected HttpServletResponseImpl createResponse(WebContainerManager webContainerMngr,
                                                     WebServerOutputStream outputStream) {
        return new HttpServletResponseImpl(webContainerMngr, outputStream);
    }

    protected WebServerOutputStream createOutputStream(OutputStream outputStream, int bufferSize) {
        // The buffer size is read from the thread pool manager. The stream is kept so suspend,
        // resume and shutdown requests can be written through it.
        webtobOut = new WebtoBOutputStream(outputStream, threadPoolManager.getOutputBufferSize(),
                connectionDescriptor.getPostdataReadTimeout(), connectionManager.getWJPRegistration(), connectionDescriptor,
                false);
        return webtobOut;
    }

    protected boolean prepareProcessing() throws IOException {
        if (webtobConnection == null) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3966_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3966_LEVEL, JeusMessage_WebContainer2._3966, threadId);
            }

            // try to create WebToB connection
            if (oldWebtoBConnection != null) {
                // After a reconnect, the same connection request is sent again; otherwise a new
                // request is built from the manager's hth id.
                reconnecting = connectionManager.requestConnection(oldWebtoBConnection.getConnectionRequest());
                oldWebtoBConnection = null;
            } else
                reconnecting = connectionManager.requestConnection(
                        new WebtoBConnection.Request(connectionManager.getHthId()));

            // A false return means this round serves no request; the connection is requested again
            // on a later call.
            if (!reconnecting)
                return false;

            if ((webtobConnection = connectionManager.getConnection()) == null) {
                return false;
            }

            clientInfo = webtobConnection.toString();
            if (logger.isLoggable(JeusMessage_WebContainer2._3967_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3967_LEVEL, JeusMessage_WebContainer2._3967, threadId, clientInfo);
            }

            Socket socket = webtobConnection.getSocket();
            initializeRequestAndResponse(false, socket);
            try {
                request.setSocket(socket);
                response.setSocket(socket);
                reconnecting = false;
                thread.setIdleStartedTime(System.currentTimeMillis());
            } catch (IOException e) {
                reconnect();
                return false;
            }
        } else {
            Socket socket = webtobConnection.getSocket();
            initializeRequestAndResponse(true, socket);
            // On a kept connection the socket is bound again only if the request has lost it.
            if (request.getSocket() == null) {
                try {
                    request.setSocket(socket);
                    response.setSocket(socket);
                } catch (IOException e) {
                    reconnect();
                    return false;
                }
            }
        }

        ((WebtoBServletRequest) request).setWebtoBConnection(webtobConnection);
        // The flag is checked again under suspendSync, so a resumeWork that cancels it at the same
        // time cannot race with sending the suspend.
        if (suspendRequested) {
            synchronized (suspendSync) {
                if (suspendRequested) {
                    webtobOut.requestSuspend(webtobConnection);
                    suspendRequested = false;
                }
            }
        }

        response.setKeepAlive();
        return true;
    }

    /**
     * Resets {@code executionCompleted} and {@code requestSuccessfullyRead}.
     */
    protected void finalizeProcessing() {
        executionCompleted = false;
        requestSuccessfullyRead = false;
    }

    protected boolean checkIfRequestTypeNeedsToStop(int requestType) {
        WebtoBServletRequest wjpRequest = (WebtoBServletRequest) request;
        WJPHeader wjpHeader = wjpRequest.getWjpHeader();
        boolean needStop = false;
        // A system message ends the current request. A WebtoB shutdown or client close asks for a
        // reconnect, and an unregister reply stops the processing loop.
        if (wjpHeader.isSystemMessage()) {
            if (wjpHeader.isWebtoBShutdown() || wjpHeader.isClientClosed()) {
                needReconnect = true;
            } else if (wjpHeader.isUnregisterReply()) {
                running = false;
            }
            needStop = true;
        }
        return needStop;
    }

    protected WebThread currentWebThread() {
        return thread;
    }

    protected void cleanupForAsynchronousProcessing() {
        // Drops the connection without closing it. oldWebtoBConnection is left null, so the next
        // prepareProcessing builds a fresh connection request.
        webtobOut = null;
        needReconnect = false;
        webtobConnection = null;
        super.cleanupForAsynchronousProcessing();
    }

    protected void afterCleanupRequest(Throwable throwable) {
        // reconnect if needed
        if (running) {
            // Unread body bytes, a flagged reconnect or a failure each leave the WJP stream in an
            // unknown position, so the connection is replaced. For example, if 10 body bytes are
            // left, the next header read would start inside the body.
            if ((request.getRemainedLength() > 0) || needReconnect || throwable != null) {
                reconnect();
                needReconnect = false;
            }
        }
    }

    public void threadExitCallback() {
        threadPoolManager.removeWebtoBRequestProcessor(this);
        if (webtobConnection != null)
            webtobConnection.close();
    }

    /**
     * Requires a held connection, because webtobConnection is dereferenced without a null check.
     */
    private void reconnect() {
        webtobConnection.close();
        oldWebtoBConnection = webtobConnection;
        webtobConnection = null;
    }

    public boolean suspendWork() {
        // This checks the calling thread, which is running by definition.
        boolean alive = Thread.currentThread().isAlive();
        if (!alive)
            return false;

        synchronized (suspendSync) {
            // With no connection, no stream, or a request already read, the suspend is recorded
            // instead of sent.
            if (webtobConnection == null || webtobOut == null || requestSuccessfullyRead) {
                suspendRequested = true;
                return false;
            }

            webtobOut.requestSuspend(webtobConnection);
            if (logger.isLoggable(JeusMessage_WebContainer2._3970_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3970_LEVEL, JeusMessage_WebContainer2._3970, threadId);
            }
        }

        return true;
    }

    public void resumeWork() {
        synchronized (suspendSync) {
            // A pending, unsent suspend is simply cancelled, so no resume message goes out.
            if (suspendRequested) {
                suspendRequested = false;
                return;
            }

            if (webtobConnection == null || webtobOut == null)
                return;

            webtobOut.requestResume(webtobConnection);
            if (logger.isLoggable(JeusMessage_WebContainer2._3971_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3971_LEVEL, JeusMessage_WebContainer2._3971, threadId);
            }
        }
    }

    public void terminate() {
        // When running was already false, a second call returns without sending a shutdown
        // request.
        if (setRunningToFalse())
            return;

        if (canRequestShutdown()) {
            webtobOut.requestShutdown();
        }
    }

    protected boolean setRunningToFalse() {
        if (!running)
            return true;

        running = false;
        return false;
    }

    boolean canRequestShutdown() {
        // Shutdown is requested only between requests on a bound connection: not while
        // reconnecting, not after a request was read, and only once a stream exists.
        return (!reconnecting && !requestSuccessfullyRead) && (webtobOut != null);
    }

    protected boolean handleThrowableByProtocol(Throwable throwable) {
        // Only I/O failures other than a missing file, and only outside the SERVICE state, force a
        // reconnect. The method always returns false.
        if (throwable instanceof IOException && !(throwable instanceof FileNotFoundException)) {
            if (RequestProcessorState.SERVICE != requestProcessorState)
                needReconnect = true;
        }

        return false;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(20);
        builder.append(threadId).append('/');
        // With no connection, the thread shows as "threadId/reconnecting".
        if (webtobConnection != null)
            builder.append(webtobConnection.toString());
        else
            builder.append("reconnecting");

        return builder.toString();
    }

    public String getAddress() {
        String webtobAddress = null;
        // Returns null when no connection is held.
        if (webtobConnection != null) {
            return webtobConnection.getHost() + ":" + webtobConnection.getPort();
        }
        return webtobAddress;
    }
}
