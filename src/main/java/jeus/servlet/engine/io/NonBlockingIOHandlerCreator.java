/*
 * Supplies the content reader and writer for a non-blocking stream handler. The first
 * createContentReader call builds a NonBlockingContentReader and later calls return that same
 * instance whatever handler they pass. Each createContentWriter call returns a new writer.
 * changeToNonblockingReadMode switches an existing reader to the given array and records the mode.
 * A reader built afterwards gets non-blocking mode but still receives the array given to the
 * constructor.
 */
package jeus.servlet.engine.io;

import java.io.IOException;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamContentWriter;
import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;

public class NonBlockingIOHandlerCreator implements StreamContentHandlerCreator {
    private final byte[] buffer;
    private boolean nonBlockingReadMode;
    private NonBlockingContentReader nonBlockingContentReader;

    public NonBlockingIOHandlerCreator(byte[] buffer, boolean nonBlockingReadMode) {
        this.buffer = buffer;
        this.nonBlockingReadMode = nonBlockingReadMode;
    }

    @Override
    public StreamContentReader createContentReader(StreamHandler handler, int selectorType) throws IOException {
        if (nonBlockingContentReader == null) {
            nonBlockingContentReader = new NonBlockingContentReader(handler, buffer, nonBlockingReadMode);
        }
        return nonBlockingContentReader;
    }

    @Override
    public StreamContentWriter createContentWriter(StreamHandler handler, int selectorType) {
        return new NonBlockingContentWriter();
    }

    @Override
    public TimeoutAction createTimeoutAction() {
        // No timeout action is supplied.
        return null;
    }

    @Override
    public ByteBuffer createByteBuffer(int size) {
        // Plain ByteBuffers are heap-allocated, while createBuffer returns direct Buffers.
        return ByteBuffer.allocate(size);
    }

    @Override
    public Buffer createBuffer(int size) {
        return Buffer.allocateDirect(size);
    }

    public void changeToNonblockingReadMode(byte[] buffer) {
        if (nonBlockingContentReader != null) {
            nonBlockingContentReader.changeToNonblockingReadMode(buffer);
        }
        this.nonBlockingReadMode = true;
    }
}
