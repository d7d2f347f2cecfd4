/*
 * Supplies a stream handler's pluggable parts for one connection: a UnifiedConnectorContentReader,
 * a pass-through writer, and the timeout action given at construction.
 */
package jeus.servlet.connection.unified;

import java.io.IOException;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamContentWriter;
import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;

public class UnifiedConnectorHandlerCreator implements StreamContentHandlerCreator {
    final UnifiedConnectorTimeoutAction unifiedConnectorTimeoutAction;

    public UnifiedConnectorHandlerCreator(UnifiedConnectorTimeoutAction unifiedConnectorTimeoutAction) {
        this.unifiedConnectorTimeoutAction = unifiedConnectorTimeoutAction;
    }

    @Override
    public StreamContentReader createContentReader(StreamHandler unifiedTransportStreamHandler, int messageSerializationType) throws IOException {
        return new UnifiedConnectorContentReader(unifiedTransportStreamHandler, unifiedConnectorTimeoutAction);
    }

    @Override
    public StreamContentWriter createContentWriter(StreamHandler streamHandler, int selectorType) {
        return new UnifiedConnectorDummyWriter();
    }

    @Override
    public TimeoutAction createTimeoutAction() {
        // The same instance is returned on every call and is also handed to every reader this
        // creator makes, so they share one state.
        return unifiedConnectorTimeoutAction;
    }

    @Override
    public ByteBuffer createByteBuffer(int bufferSize) {
        // Heap buffer, whereas createBuffer allocates a direct Buffer; callers get different
        // memory depending on which method they use.
        return ByteBuffer.allocate(bufferSize);
    }

    @Override
    public Buffer createBuffer(int bufferSize) {
        return Buffer.allocateDirect(bufferSize);
    }
}
