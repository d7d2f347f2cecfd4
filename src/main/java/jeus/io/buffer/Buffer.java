/*
 * Defines the byte buffer abstraction used for socket I/O, with positional and relative get/put of
 * primitives, views, and channel transfer, all left to subclasses. Static factories create heap
 * buffers wrapping a ByteBuffer, direct buffers from a shared pooled manager, and combined buffers
 * that join several buffers. The shared defaults are read once from system properties at class
 * initialization. The class also implements hex dumps and stream writes on top of the abstract
 * accessors.
 */
package jeus.io.buffer;

import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

import jeus.io.Writable;
import jeus.util.properties.JeusNetProperties;

public abstract class Buffer implements Writable {
    public static final int DEFAULT_BUFFER_SIZE;
    public static final int DEFAULT_CONCURRENCY_LEVEL;
    public static final int DEFAULT_BUFFER_POOL_SIZE;
    public static final BufferManager DEFAULT_DIRECT_BUFFER_MANAGER;
    public static final Buffer EMPTY_BUFFER;

    static {
        // Each default can be overridden by a system property, and a non-numeric value makes
        // Integer.valueOf throw, so class initialization of Buffer fails.
        DEFAULT_BUFFER_SIZE = Integer.valueOf(System.getProperty("jeus.io.buffer.unit-size", String.valueOf(JeusNetProperties.TCP_BUFFER_SIZE)));
        DEFAULT_CONCURRENCY_LEVEL = Integer.valueOf(System.getProperty("jeus.io.buffer.concurrency-level", "16"));
        DEFAULT_BUFFER_POOL_SIZE = Integer.valueOf(System.getProperty("jeus.io.buffer.size-per-pool", "327680"));
        // Every allocateDirect call and every reallocation of a combined buffer goes through this
        // single manager.
        DEFAULT_DIRECT_BUFFER_MANAGER = new PooledBufferManager(DEFAULT_BUFFER_POOL_SIZE, DEFAULT_CONCURRENCY_LEVEL, DEFAULT_BUFFER_SIZE,
                true);
        // A zero-capacity read-only buffer shared by all callers; gather hands out duplicates of
        // it.
        EMPTY_BUFFER = new ByteBufferWrapper(ByteBuffer.allocate(0).asReadOnlyBuffer());
    }

    /**
     * Defaults to true: a buffer counts as returnable to its pool after a channel write unless
     * cleared.
     */
    protected boolean freeOnWriteDone = true;

    public boolean isFreeOnWriteDone() {
        return freeOnWriteDone;
    }

    /**
     * returning buffer to pool after channel's writeTo
     */
    public void setFreeOnWriteDone(boolean free) {
        freeOnWriteDone = free;
    }

    public static Buffer allocate(int capacity) {
        return new ByteBufferWrapper(ByteBuffer.allocate(capacity));
    }

    public static Buffer allocateDirect(int capacity) {
        return DEFAULT_DIRECT_BUFFER_MANAGER.allocate(capacity);
    }

    /**
     * Only bytes 0 to position are kept. A non-combined buffer is always copied into a new heap
     * buffer, even when the source is direct: position 10 with additionalCapacity 5 gives capacity
     * 15. Combined buffers go to the direct manager.
     */
    public static Buffer reallocate(Buffer buffer, int additionalCapacity) {
        if (!buffer.isCombined()) {
            int pos = buffer.position();
            Buffer newBuffer = allocate(additionalCapacity + pos);
            newBuffer.put(buffer, 0, pos);
            return newBuffer;
        }
        return DEFAULT_DIRECT_BUFFER_MANAGER.reallocate(buffer, additionalCapacity);
    }

    public static Buffer wrap(ByteBuffer byteBuffer) {
        return new ByteBufferWrapper(byteBuffer);
    }

    public static Buffer wrap(byte[] buffer) {
        return new ByteBufferWrapper(ByteBuffer.wrap(buffer));
    }

    public static Buffer wrap(byte[] buffer, final int offset, final int length) {
        return new ByteBufferWrapper(ByteBuffer.wrap(buffer, offset, length));
    }

    /**
     * With no arguments it returns a duplicate, so callers never move the shared EMPTY_BUFFER. A
     * single argument is returned as is, even when empty. Two or more are appended to a new
     * CombinedBuffer, skipping any with nothing remaining, so gather(empty, b) holds only b.
     */
    public static Buffer gather(Buffer... bufs) {
        if (bufs.length == 0) {
            return Buffer.EMPTY_BUFFER.duplicate();
        } else if (bufs.length == 1) {
            return bufs[0];
        } else {
            Buffer result = new CombinedBuffer(false);
            for (Buffer buffer : bufs) {
                if (buffer.hasRemaining()) {
                    result.append(buffer);
                }
            }
            return result;
        }
    }

    /**
     * Reads with absolute get(i), so position is unchanged. Each byte from position to limit
     * becomes two lowercase hex digits and a space, and a newline follows every 32nd byte except
     * the last. 33 bytes give 32 pairs, a newline, then one pair.
     */
    public String getDump() {
        StringBuilder buf = new StringBuilder();
        int pos = position();
        int lim = limit();
        for (int i = pos; i < lim; i++) {
            /*
             * 00 00 00 00 00 00 00 03 8e 2b 08 00 00 04 00 00
             * 00 99 00 48 45 41 44 0d 0a 48 6f 73 74 3a 20 31
             * ...
             */
            /* Viewing an unsigned byte as a hex digit */
            String str = Integer.toHexString(get(i) & 0xff);
            buf.append(str.length() == 1 ? "0" : "").append(str).append(' ');

            if (i != lim - 1 && (i - pos) % 32 == 31) {
                buf.append("\n");
            }
        }
        return buf.toString();
    }

    /**
     * Copies exactly remaining() bytes into a fresh array through get(byte[]) and writes them in
     * one call; it returns this for chaining.
     */
    public Buffer writeTo(DataOutput out) throws IOException {
        byte[] data = new byte[remaining()];
        get(data);
        out.write(data);
        return this;
    }

    public Buffer writeTo(OutputStream out) throws IOException {
        byte[] data = new byte[remaining()];
        get(data);
        out.write(data);
        return this;
    }

    /**
     * The remaining accessors mirror java.nio.ByteBuffer and are implemented per subclass.
     */
    public abstract long readFrom(ScatteringByteChannel channel) throws IOException;

    @Override
    public abstract long writeTo(GatheringByteChannel channel) throws IOException;

    public abstract boolean isCombined();

    public abstract Buffer append(Buffer buffer);

    public abstract Buffer shrink();

    @Override
    public abstract void free();

    public abstract int capacity();

    public abstract int position();

    public abstract Buffer position(int pos);

    public abstract int limit();

    public abstract Buffer limit(int lim);

    public abstract Buffer mark();

    public abstract Buffer reset();

    public abstract Buffer clear();

    public abstract Buffer flip();

    public abstract Buffer rewind();

    @Override
    public abstract int remaining();

    @Override
    public abstract boolean hasRemaining();

    public abstract boolean isReadOnly();

    public abstract boolean hasArray();

    public abstract byte[] array();

    public abstract int arrayOffset();

    public abstract Buffer compact();

    public abstract boolean isDirect();

    public abstract Buffer slice();

    public abstract Buffer slice(int index, int length);

    public abstract Buffer duplicate();

    public abstract Buffer asReadOnlyBuffer();

    public abstract ByteBufferArray toByteBufferArray();

    public abstract byte get();

    public abstract byte get(int index);

    public abstract Buffer get(ByteBuffer dst);

    public abstract Buffer get(ByteBuffer dst, int pos, int len);

    public abstract Buffer put(Buffer src);

    public abstract Buffer put(Buffer src, int pos, int len);

    public abstract Buffer put(ByteBuffer src);

    public abstract Buffer put(ByteBuffer src, int pos, int len);

    public abstract Buffer put(byte b);

    public abstract Buffer put(int index, byte b);

    public abstract Buffer get(byte[] dst);

    public abstract Buffer get(byte[] dst, int offset, int length);

    public abstract Buffer put(byte[] src);

    public abstract Buffer put(byte[] src, int offset, int length);

    public abstract char getChar();

    public abstract char getChar(int index);

    public abstract Buffer putChar(char value);

    public abstract Buffer putChar(int index, char value);

    public abstract short getShort();

    public abstract short getShort(int index);

    public abstract Buffer putShort(short value);

    public abstract Buffer putShort(int index, short value);

    public abstract int getInt();

    public abstract int getInt(int index);

    public abstract Buffer putInt(int value);

    public abstract Buffer putInt(int index, int value);

    public abstract long getLong();

    public abstract long getLong(int index);

    public abstract Buffer putLong(long value);

    public abstract Buffer putLong(int index, long value);

    public abstract double getDouble();

    public abstract double getDouble(int index);

    public abstract Buffer putDouble(double value);

    public abstract Buffer putDouble(int index, double value);

    public abstract float getFloat();

    public abstract float getFloat(int index);

    public abstract Buffer putFloat(float value);

    public abstract Buffer putFloat(int index, float value);

    /**
     * Returns a string summarizing the state of this buffer.
     *
     * @return A summary string
     */
    @Override
    public String toString() {
        // Summarizes only the indices, never the contents; getDump shows the bytes.
        return getClass().getName()
                + "[pos=" + position()
                + " lim=" + limit()
                + " cap=" + capacity()
                + "]";
    }

}
