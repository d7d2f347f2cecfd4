/*
 * Turns bytes readable from an NIO channel into message objects each time the stream handler calls
 * parseMessage. It returns a ByteBuffer of data, a one-byte marker of value -1 once the peer has
 * closed, or null when there is nothing to hand over. In non-blocking mode it drains the channel
 * into the supplied byte array until a read returns 0 or -1. Otherwise it reads a single byte per
 * call. Once end of stream is seen, the eof flag makes every later call return null.
 * changeToNonblockingReadMode can switch the mode and the array partway through a stream.
 */
package jeus.servlet.engine.io;

import java.io.IOException;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.ServletLoggers;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.logging.JeusLogger;

public class NonBlockingContentReader implements StreamContentReader {
    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.engine.request");
    /**
     * Returned once, wrapped, on end of stream, so the consumer receives a distinct one-byte
     * payload instead of null.
     */
    private static final byte[] EOF = new byte[]{(byte) -1};
    private final NIOStreamHandler nioStreamHandler;
    private byte[] buffer;
    private boolean nonblockingReadMode;
    private boolean eof;

    public NonBlockingContentReader(StreamHandler streamHandler, byte[] buffer, boolean nonBlockingReadMode) {
        assert (streamHandler instanceof NIOStreamHandler);
        this.nioStreamHandler = (NIOStreamHandler) streamHandler;
        this.buffer = buffer;
        nonblockingReadMode = nonBlockingReadMode;
    }

    public boolean hasOwnBuffer() {
        return true;
    }

    @Override
    public Object parseMessage(Buffer readBuffer) throws Exception {
        // An unregistered handler yields null without touching the channel.
        if (!nioStreamHandler.isRegistered()) {
            return null;
        }
        if (eof) {
            return null;
        }

        if (nonblockingReadMode) {
            ByteBuffer byteBuffer = readInNonblockingMode(nioStreamHandler, buffer);
            if (logger.isLoggable(JeusMessage_WebContainer2._3500_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3500_LEVEL, JeusMessage_WebContainer2._3500,
                        byteBuffer != null ? byteBuffer.remaining() : -1);
            }
            if (byteBuffer == null) {
                eof = true;
                return ByteBuffer.wrap(EOF);
            }
            // An empty buffer means the first read returned 0, so the result is reported as no
            // data (null) rather than as an empty message.
            if (byteBuffer.hasRemaining()) {
                return byteBuffer;
            }
            return null;
        }

        // Without non-blocking mode, each call moves at most one byte.
        ByteBuffer buf = ByteBuffer.allocate(1);
        int len = nioStreamHandler.readFromChannel(buf);

        if (len < 0) {
            eof = true;
            return ByteBuffer.wrap(EOF);
        }
        if (len == 0) {
            return null;
        }

        buf.flip();

        return buf;
    }

    /**
     * Returns null only when the channel reported end of stream before any byte arrived. Otherwise
     * it returns the array wrapped and flipped to cover exactly the bytes read.
     */
    static ByteBuffer readInNonblockingMode(NIOStreamHandler nioStreamHandler, byte[] buffer) throws IOException {
        ByteBuffer channelBuffer = ByteBuffer.wrap(buffer);
        int total = readFromSocketChannel(nioStreamHandler, channelBuffer);
        if (total == -1) {
            return null;
        }
        channelBuffer.flip();
        return channelBuffer;
    }

    /**
     * Loops until a read returns 0 or -1. For example, reads of 5 then -1 give 5, so the data is
     * returned now and the end of stream is seen on the next call. A first read of -1 gives -1.
     */
    static int readFromSocketChannel(NIOStreamHandler nioStreamHandler, ByteBuffer channelBuffer) throws IOException {
        int read = 1;
        int total = 0;
        while (read > 0) {
            read = nioStreamHandler.readFromChannel(channelBuffer);
            if (read > 0) {
                total += read;
            } else if (read == -1) {
                if (total == 0) {
                    total = -1;
                }
            }
        }
        return total;
    }

    public void close() {
    }

    public void changeToNonblockingReadMode(byte[] buffer) {
        this.buffer = buffer;
        this.nonblockingReadMode = true;
    }
}
