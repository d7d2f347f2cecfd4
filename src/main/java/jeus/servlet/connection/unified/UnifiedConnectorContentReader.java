/*
 * Content reader that never decodes bytes. While the NIO handler still has read interest and is
 * registered, parseMessage returns the handler's UnifiedConnectorSocket flagged for a stream
 * handler exchange; UnifiedConnector.receiveContent then switches the connection to the socket's
 * own handler.
 */
package jeus.servlet.connection.unified;

import jeus.io.buffer.Buffer;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.handler.NIOStreamHandler;

public class UnifiedConnectorContentReader implements StreamContentReader {
    protected final StreamHandler streamHandler;
    protected final UnifiedConnectorTimeoutAction unifiedConnectorTimeoutAction;

    public UnifiedConnectorContentReader(StreamHandler unifiedTransportStreamHandler, UnifiedConnectorTimeoutAction unifiedConnectorTimeoutAction) {
        this.streamHandler = unifiedTransportStreamHandler;
        this.unifiedConnectorTimeoutAction = unifiedConnectorTimeoutAction;
    }

    @Override
    public boolean hasOwnBuffer() {
        return true;
    }

    @Override
    public Object parseMessage(Buffer readableBuffer) throws Exception {
        // The lowest interest bit is read interest; when it is clear, null is returned and nothing
        // is dispatched.
        if ((((NIOStreamHandler)streamHandler).getInterestEvents() & 1) == 0) {
            // stream handler is no longer in the READ mode
            // detached from Selector for transfer to blocking I/O mode
            return null;
        }
        if (!streamHandler.isRegistered()) {
            return null;
        }

        UnifiedConnectorSocket socket = (UnifiedConnectorSocket) streamHandler.getSocket();
        // This flag is what makes receiveContent unregister this handler.
        socket.setNeedStreamHandlerExchange(true);
        return socket;
    }

    @Override
    public void close() {
    }
}
