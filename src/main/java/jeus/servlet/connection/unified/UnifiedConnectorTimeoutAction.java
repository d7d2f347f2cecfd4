/*
 * Per-connection timeout action that tracks a parse state along with the socket and request header
 * in progress. runTimeout always returns false, so this action takes no step of its own on idle
 * timeout. passErrorTaskToWorker stores an error status in the header, switches to
 * USING_BY_WORKER_STATE, and hands the socket to UnifiedConnector.receiveContent.
 */
package jeus.servlet.connection.unified;

import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;
import jeus.io.impl.nio.IdleTimeoutHolder;
import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.RequestHeader;
import jeus.util.logging.JeusLogger;

public class UnifiedConnectorTimeoutAction implements TimeoutAction {
    private final static JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.listener");
    public final static int KEEP_ALIVE_STATE = 0;
    final static int READING_HEADER_STATE = 1;
    final static int READING_BODY_STATE = 2;
    public final static int USING_BY_WORKER_STATE = 3;

    protected final String listenerId;
    protected final UnifiedConnector unifiedConnector;
    /**
     * Volatile, so a state written by one thread is visible to others that read it.
     */
    protected volatile int state;
    private UnifiedConnectorSocket socket;
    private RequestHeader requestHeader;

    public UnifiedConnectorTimeoutAction(String listenerId, UnifiedConnector unifiedConnector) {
        this.listenerId = listenerId;
        this.unifiedConnector = unifiedConnector;
    }

    @Override
    public boolean runTimeout(IdleTimeoutHolder idleTimeoutHolder) {
        return false;
    }

    protected final void passErrorTaskToWorker(StreamHandler streamHandler, int statusCode, String reasonPhrase) {
        // Copied to a local first because setState(USING_BY_WORKER_STATE) clears the field;
        // setSocketAndRequestHeader must have been called beforehand.
        UnifiedConnectorSocket socket = this.socket;
        requestHeader.setErrorCodeAndDone(statusCode, reasonPhrase, socket);
        setState(USING_BY_WORKER_STATE);
        unifiedConnector.receiveContent(socket, streamHandler, null);
    }

    public void setState(int state) {
        this.state = state;
        // Entering the worker state drops both references, so the next request needs a new
        // setSocketAndRequestHeader call; other states keep them.
        if (state == USING_BY_WORKER_STATE && socket != null) {
            this.socket = null;
            this.requestHeader = null;
        }
    }

    public void setSocketAndRequestHeader(UnifiedConnectorSocket socket, RequestHeader requestHeader) {
        this.socket = socket;
        this.requestHeader = requestHeader;
    }
}
