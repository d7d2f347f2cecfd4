/*
 * Wraps another StreamContentHandlerCreator and forwards reader, writer and buffer creation to it
 * unchanged, stepping in only for timeout handling. When the wrapped creator supplies no timeout
 * action, a fresh TimeoutActionForPing is returned so idle connections get ping-then-close
 * behaviour. A non-null action from the delegate is used as it is.
 */
package jeus.net;

import java.io.IOException;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamContentWriter;
import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;

/**
 * Decorator class of jeus.io.handler.StreamContentHandlerCreator to provide ping
 * feature
 *
 */
class StreamContentHandlerCreatorPingDecorator implements StreamContentHandlerCreator {
    private StreamContentHandlerCreator delegate;
    private long pingTimeout;

    StreamContentHandlerCreatorPingDecorator(StreamContentHandlerCreator delegate, long pingTimeout) {
        this.delegate = delegate;
        this.pingTimeout = pingTimeout;
    }

    @Override
    public StreamContentReader createContentReader(StreamHandler handler, int selectorType) throws IOException {
        return delegate.createContentReader(handler, selectorType);
    }

    @Override
    public StreamContentWriter createContentWriter(StreamHandler handler, int selectorType) {
        return delegate.createContentWriter(handler, selectorType);
    }

    @Override
    public ByteBuffer createByteBuffer(int size) {
        return delegate.createByteBuffer(size);
    }

    @Override
    public Buffer createBuffer(int size) {
        return delegate.createBuffer(size);
    }

    @Override
    public TimeoutAction createTimeoutAction() {
        TimeoutAction action = delegate.createTimeoutAction();

        // A new instance is made on each call, so each handler keeps its own pingSent state.
        return action != null ? action : new TimeoutActionForPing();
    }
}
