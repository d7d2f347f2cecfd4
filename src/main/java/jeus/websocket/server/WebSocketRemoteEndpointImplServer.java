/*
 * Server-side writer for WebSocket frames over an upgraded servlet connection. doWrite stores the
 * caller's SendHandler and buffers, then gives the buffers to the ConnectionWriter with the send
 * timeout and an AsynCompletionHandler. Completion, failure, timeout and close all end in
 * clearHandler, which takes the pending handler, nulls it and reports a SendResult either directly
 * or through the async send executor. doClose fails any write still pending with an EOFException,
 * closes the connection and unregisters this endpoint from the container's write-timeout tracker.
 * Only one write is tracked at a time, because handler and buffers are single volatile fields.
 */
package jeus.websocket.server;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.WebConnection;
import javax.websocket.SendHandler;
import javax.websocket.SendResult;

import jeus.servlet.http.upgrade.ConnectionWriter;
import jeus.util.HexaDump;
import jeus.util.handler.CompletionHandler;
import jeus.websocket.WebSocketRemoteEndpointImplBase;
import jeus.websocket.logger.message.JeusMessage_WebSocketServer;

public class WebSocketRemoteEndpointImplServer extends WebSocketRemoteEndpointImplBase {
    private final WebConnection connection;
    private final WebSocketWriteTimeout webSocketWriteTimeout;
    private final ExecutorService asyncSendExecutor;
    private final long blockingSendTimeoutInMillis;
    private volatile SendHandler handler;
    private volatile ByteBuffer[] buffers;
    protected final ConnectionWriter writer;
    private volatile long timeoutExpiry = -1;

    public WebSocketRemoteEndpointImplServer(WebConnection connection, ConnectionWriter writer, WebSocketServerContainer serverContainer) {
        this.connection = connection;
        this.writer = writer;
        this.webSocketWriteTimeout = serverContainer.getTimeout();
        this.asyncSendExecutor = serverContainer.getAsyncSendExecutor();
        this.blockingSendTimeoutInMillis = serverContainer.getBlockingSendTimeoutInMillis();
    }

    @Override
    protected long getBlockingSendTimeout() {
        return blockingSendTimeoutInMillis;
    }

    /**
     * Frames from server to client are sent unmasked, as RFC 6455 requires of servers.
     */
    @Override
    protected boolean isMasked() {
        return false;
    }

    @Override
    protected void doWrite(SendHandler handler, ByteBuffer... buffers) {
        if (logger.isLoggable(JeusMessage_WebSocketServer._0020_LEVEL)){
            for(ByteBuffer buffer : buffers){
                logger.log(JeusMessage_WebSocketServer._0020_LEVEL, JeusMessage_WebSocketServer._0020, HexaDump.dump(buffer.array(), buffer.arrayOffset(), buffer.limit()));
            }
        }
        // The handler is stored before the write starts, so the completion callback, a timeout or
        // doClose can find and report it.
        this.handler = handler;
        this.buffers = buffers;

        try {
            writer.write(buffers, getSendTimeout(), new AsynCompletionHandler());
        } catch (IOException e) {
            // A write that fails synchronously reports its error on the calling thread, with no
            // dispatch, and then closes the endpoint.
            clearHandler(e, false);
            close();
        }
    }

    @Override
    protected void doClose() {
        if (handler != null) {
            // close() was called before the previous write has finished.
            // Notify the handler that the write failed and clean up.
            clearHandler(new EOFException(), true);
        }
        try {
            connection.close();
            if(logger.isLoggable(JeusMessage_WebSocketServer._0023_LEVEL)){
                logger.log(JeusMessage_WebSocketServer._0023_LEVEL, JeusMessage_WebSocketServer._0023, webSocketSession.getLoggableId());
            }
        } catch (Exception t) {
            if(logger.isLoggable(JeusMessage_WebSocketServer._0004_LEVEL))
                logger.log(JeusMessage_WebSocketServer._0004_LEVEL, JeusMessage_WebSocketServer._0004, webSocketSession.getLoggableId(), t);
        } finally {
            // Unregistering sits in finally, so the timeout tracker drops this endpoint even when
            // connection.close throws.
            webSocketWriteTimeout.unregister(this);
        }
    }

    protected long getTimeoutExpiry() {
        return timeoutExpiry;
    }

    /**
     * Fails any pending write with a SocketTimeoutException and then closes; useDispatch decides
     * whether that failure is delivered through the executor.
     */
    protected void onTimeout(boolean useDispatch) {
        if (handler != null) {
            clearHandler(new SocketTimeoutException(), useDispatch);
        }
        close();
    }

    /**
     * Clears the write handler. If a handler was set, its result is
     * reported directly or dispatched through the async send executor.
     *
     * @param t           Throwable associated with error triggering this clearHandler
     *                    call or null if no error
     * @param useDispatch Should the {@link SendHandler} completion
     *                    be dispatched to the async send executor
     */
    private void clearHandler(Throwable t, boolean useDispatch) {
        // The field is read and then nulled before the handler is reported, so a later call finds
        // no handler and reports nothing again.
        SendHandler sh = handler;
        handler = null;
        if (sh != null) {
            if (useDispatch) {
                OnResultRunnable r = new OnResultRunnable(sh, t);
                // With no executor, or one that is shut down, the result runs on the current
                // thread so the handler is still notified.
                if (asyncSendExecutor != null && !asyncSendExecutor.isShutdown()) {
                    asyncSendExecutor.execute(r);
                } else {
                    r.run();
                }
            } else if (t == null) {
                sh.onResult(new SendResult());
            } else {
                sh.onResult(new SendResult(t));
            }
        }
        if (logger.isLoggable(JeusMessage_WebSocketServer._0022_LEVEL))
            logger.log(JeusMessage_WebSocketServer._0022_LEVEL, JeusMessage_WebSocketServer._0022, sh);
    }

    /**
     * Carries a handler and its outcome so the SendResult can be delivered on an executor thread;
     * a null t means success.
     */
    private static class OnResultRunnable implements Runnable {
        private final SendHandler sh;
        private final Throwable t;

        private OnResultRunnable(SendHandler sh, Throwable t) {
            this.sh = sh;
            this.t = t;
        }

        @Override
        public void run() {
            if (t == null) {
                sh.onResult(new SendResult());
            } else {
                sh.onResult(new SendResult(t));
            }
        }
    }

    /**
     * Both outcomes of the ConnectionWriter write are dispatched, so the SendHandler runs on the
     * writer's callback thread only when no executor is usable.
     */
    private class AsynCompletionHandler implements CompletionHandler<Void> {
        @Override
        public void completed(Void result) {
            clearHandler(null, true);
        }

        @Override
        public void failed(Throwable exc) {
            clearHandler(exc, true);
        }
    }
}
