/*
 * An OutputStream that writes bytes into a Buffer, replacing the buffer with a larger one through
 * Buffer.reallocate when the remaining space is too small; getBuffer returns whichever buffer is
 * current.
 */
package jeus.io.buffer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This outputstream converts the written bytes to buffer object.
 * And reallocates the buffer when space is not enough.
 */
public class BufferOutputStream extends OutputStream {

    private Buffer buffer;
    private final boolean direct;

    public BufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
        // A caller-supplied buffer's directness is taken from the buffer itself.
        this.direct = buffer.isDirect();
    }

    public BufferOutputStream(int initial) {
        this(initial, false);
    }
    
    public BufferOutputStream(int initial, boolean direct) {
        this.direct = direct;
        if (direct) {
            this.buffer = Buffer.allocateDirect(initial);
        } else {
            this.buffer = Buffer.allocate(initial);
        }
    }

    /**
     * Grows by exactly the incoming remaining count, so a buffer at position 10 receiving 5 bytes
     * is replaced by one with 5 free bytes beyond the 10 kept.
     */
    public void write(Buffer buf) throws IOException {
        if (buffer.remaining() < buf.remaining()) {
            reallocate(buf.remaining());
        }
        buffer.put(buf);
    }

    @Override
    public void write(int b) throws IOException {
        if (buffer.remaining() < 1) {
            reallocate(1);
        }
        buffer.put((byte) b);
    }

    @Override
    public void write(byte[] b){
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len){
        if (buffer.remaining() < len) {
            reallocate(len);
        }
        buffer.put(b, off, len);
    }

    /**
     * After any growth this is a new object, not the buffer passed to the constructor.
     */
    public Buffer getBuffer() {
        return buffer;
    }

    @Override
    public void close() throws IOException {
        // Only drops the reference, so a write after close fails with a NullPointerException.
        this.buffer = null;
    }

    private void reallocate(int length) {
        if (direct) {
            buffer = Buffer.reallocate(buffer, length);
        } else {
            buffer = Buffer.reallocate(buffer, length);
        }
    }
}
