/*
 * Wraps a socket's SocketChannel for an NIOStreamHandler and can keep an intermediate direct read
 * buffer. The handler calls initializeReadBuffer, then fillReadBuffer, which reads from the
 * channel and calls back onReadEvent; copyBufferFromReadIntermediateToUser and compactReadBuffer
 * then drain and reset the buffer. For this plain channel the handshake, security, ALPN and flush
 * methods return fixed values, and writes go straight to the channel. close runs once: it closes
 * the channel and frees the buffer.
 */
package jeus.io.impl.nio;

import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.concurrent.Executor;

import jeus.io.CloseReason;
import jeus.io.buffer.Buffer;
import jeus.io.buffer.BufferUtils;
import jeus.io.impl.nio.handler.HandshakeResult;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.util.IOUtil;
import jeus.util.properties.JeusNetProperties;

public class JeusSocketChannel {
    protected final Socket socket;
    protected final SocketChannel channel;
    protected final String socketInfo;
    protected Buffer readBuffer;
    protected volatile boolean closed;
    protected int bufferSize;

    public JeusSocketChannel(Socket socket) throws IOException {
        this.socket = socket;
        this.channel = socket.getChannel();
        // The socket's description is taken at construction, so toString still works after the
        // socket is closed; saveSocketInfo falls back to fixed text if toString throws.
        this.socketInfo = saveSocketInfo();
        this.bufferSize = JeusNetProperties.TCP_BUFFER_SIZE;
    }

    public SocketChannel getSocketChannel() {
        return channel;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    private String saveSocketInfo() {
        String socketString;
        try {
            socketString = socket.toString();
        } catch (Throwable ignore) {
            socketString = "No socket information (maybe already closed)";
        }
        return socketString;
    }

    public void initializeReadBuffer() {
        // Allocated lazily and only once; repeated calls keep the existing buffer.
        if (readBuffer == null) {
            this.readBuffer = Buffer.allocateDirect(bufferSize);
        }
    }

    public Buffer getReadBuffer() {
        return readBuffer;
    }

    public int remaining() {
        return this.readBuffer != null ? this.readBuffer.remaining() : 0;
    }

    public void compactReadBuffer() {
        if (readBuffer != null) {
            // A buffer with no space left is replaced by a fresh one of the default bufferSize.
            // This also drops any larger size set by reallocateReadBuffer. A partly used buffer is
            // compacted in place instead.
            if (!readBuffer.hasRemaining()) {
                Buffer temp = this.readBuffer;
                this.readBuffer = Buffer.allocateDirect(bufferSize);
                temp.free();
            } else {
                this.readBuffer.compact();
            }
        }
    }

    public void fillReadBuffer(NIOStreamHandler nioStreamHandler) throws IOException {
        try {
            if (readBuffer != null) {
                long read = this.readBuffer.readFrom(this.channel);
                // End of stream closes the handler only when nothing is buffered. For example, if
                // read returns -1 while position is 10, those 10 bytes still go to onReadEvent.
                if (read < 0 && this.readBuffer.position() == 0) {
                    nioStreamHandler.close(new EOFException());
                    return;
                }
            }

            // onReadEvent runs when there is no intermediate buffer, so the handler reads the
            // channel itself, or when the buffer holds data.
            if (readBuffer == null || readBuffer.position() > 0) {
                nioStreamHandler.onReadEvent();
            }
        } catch (Exception e) {
            nioStreamHandler.close(e);
        }
    }

    public void reallocateReadBuffer(int size) throws IOException {
        if (readBuffer != null) {
            readBuffer = Buffer.reallocate(readBuffer, size);
        }
    }

    public boolean flushWriteBuffer() throws IOException {
        return true;
    }

    public boolean hasRemainingToWrite(Object[] buffers) {
        if (buffers == null || buffers.length == 0) {
            return false;
        } else if (buffers instanceof ByteBuffer[]) {
            for (ByteBuffer byteBuffer : (ByteBuffer[]) buffers) {
                if (byteBuffer != null && byteBuffer.hasRemaining()) {
                    return true;
                }
            }
        } else {
            for (Buffer buffer : (Buffer[]) buffers) {
                if (buffer != null && buffer.hasRemaining()) {
                    return true;
                }
            }
        }

        return false;
    }

    public HandshakeResult doHandshake(ByteBuffer[] byteBuffers, Object[] wrappedBuffers, int eventForImplicitHandshake, NIOStreamHandler nioStreamHandler) throws IOException {
        return HandshakeResult.HANDSHAKE_COMPLETED_RESULT;
    }

    public boolean isHandShakeCompleted() {
        return true;
    }

    public boolean isSecure() {
        return false;
    }

    public Executor getAssociatedExecutor() {
        return null;
    }

    public boolean isAlpnApplied() {
        return false;
    }

    public int readFromChannel(ByteBuffer dst, NIOStreamHandler nioStreamHandler) throws IOException {
        return readFromChannel(new ByteBuffer[] { dst }, nioStreamHandler);
    }

    public int readFromChannel(ByteBuffer[] dsts, NIOStreamHandler nioStreamHandler) throws IOException {
        return (int) channel.read(dsts);
    }

    public int copyBufferFromReadIntermediateToUser(ByteBuffer[] byteBuffers) {
        if (readBuffer == null) {
            return 0;
        }

        // Between calls the buffer is in write mode; the flip exposes the held bytes for reading,
        // and compact in finally puts any leftover back into write mode.
        readBuffer.flip();
        try {
            int copied = 0;
            if (readBuffer.hasRemaining() && BufferUtils.hasRemaining(byteBuffers)) {
                for (ByteBuffer buffer : byteBuffers) {
                    int intermediateBufferRemaining = readBuffer.remaining();
                    int bufferRemaining = buffer.remaining();
                    // For example, with 10 bytes held and user buffers with room for 4 and 20: the
                    // first takes 4 in the else branch, then the second gets a limit of
                    // position+6, takes 6, has its limit restored, and the loop stops with 10
                    // copied.
                    if (bufferRemaining >= intermediateBufferRemaining) {
                        int originalLimit = buffer.limit();
                        buffer.limit(buffer.position() + intermediateBufferRemaining);
                        readBuffer.get(buffer);
                        copied += intermediateBufferRemaining;
                        buffer.limit(originalLimit);

                        break;
                    } else {
                        readBuffer.get(buffer);
                        copied += bufferRemaining;
                    }
                }
            }

            return copied;
        } finally {
            readBuffer.compact();
        }
    }

    public int writeToChannel(ByteBuffer src, Object[] wrappedBuffers, NIOStreamHandler nioStreamHandler) throws IOException {
        return channel.write(src);
    }

    public long writeToChannel(ByteBuffer[] srcs, Object[] wrappedBuffers, NIOStreamHandler nioStreamHandler) throws IOException {
        return channel.write(srcs);
    }

    public boolean hasIntermediateReadData() {
        // In write mode, a position above zero means bytes are buffered but not yet handed to the
        // user.
        return readBuffer != null ? readBuffer.position() > 0 : false;
    }

    public void configureBlocking(boolean b) throws IOException {
        this.channel.configureBlocking(b);
    }

    public void close(CloseReason reason) {
        if (closed) {
            return;
        }
        closed = true;

        IOUtil.closeSilently(channel);

        try {
            if (this.readBuffer != null) {
                // Errors while freeing are ignored, so close never throws after the channel is
                // closed.
                this.readBuffer.free();
            }
        } catch (Throwable ignored) {
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public String toString() {
        return getClass().getSimpleName() + "[" + socketInfo + "]@" + hashCode();
    }
}
