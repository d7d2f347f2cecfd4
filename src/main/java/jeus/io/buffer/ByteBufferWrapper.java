/*
 * Adapts a single java.nio.ByteBuffer to the Buffer abstraction, so pooled and wrapped byte
 * buffers can be handled alike. Nearly every method first calls checkFree and then delegates to
 * the wrapped buffer, so once free has detached it, any further use throws IllegalStateException.
 * Views made by slice, duplicate and asReadOnlyBuffer each get their own wrapper around a
 * ByteBuffer view that shares the same bytes. Bulk transfers temporarily narrow a limit so that
 * exactly the requested count moves, and finally blocks restore the old limits whether or not the
 * copy succeeds.
 */
package jeus.io.buffer;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public class ByteBufferWrapper extends Buffer {
    /**
     * The wrapped buffer, where null means freed, which is exactly what checkFree tests.
     * PooledBufferManager also sets it to null directly when it discards a buffer.
     */
    protected ByteBuffer inner;

    /**
     * [Internal Use]
     */
    protected int id = -1;

    /**
     * Stores the given buffer without copying it, so changes to position, limit or content made
     * through either reference are seen through the other.
     */
    public ByteBufferWrapper(ByteBuffer inner) {
        this.inner = inner;
    }

    /**
     * Guard called at the start of most methods; subclasses may override it with their own test
     * for having been freed.
     */
    protected void checkFree() {
        if (inner == null) {
            throw new IllegalStateException("Already freed.");
        }
    }

    @Override
    public long readFrom(ScatteringByteChannel channel) throws IOException {
        checkFree();
        return channel.read(inner);
    }

    @Override
    public long writeTo(GatheringByteChannel channel) throws IOException {
        checkFree();
        return channel.write(inner);
    }

    @Override
    public boolean isCombined() {
        return false;
    }

    @Override
    public Buffer append(Buffer buffer) {
        checkFree();
        CombinedBuffer newBuffer = new CombinedBuffer(false);
        return newBuffer.append(this).append(buffer);
    }

    @Override
    public Buffer shrink() {
        checkFree();
        return this;
    }

    @Override
    public void free() {
        if (this.inner != null && !this.inner.isReadOnly()) {
            this.inner = null;
        }
    }

    @Override
    public int capacity() {
        checkFree();
        return inner.capacity();
    }

    @Override
    public int position() {
        checkFree();
        return inner.position();
    }

    @Override
    public ByteBufferWrapper position(int newPosition) {
        checkFree();
        inner.position(newPosition);
        return this;
    }

    @Override
    public int limit() {
        checkFree();
        return inner.limit();
    }

    @Override
    public ByteBufferWrapper limit(int newLimit) {
        checkFree();
        inner.limit(newLimit);
        return this;
    }

    @Override
    public ByteBufferWrapper mark() {
        checkFree();
        inner.mark();
        return this;
    }

    @Override
    public ByteBufferWrapper reset() {
        checkFree();
        inner.reset();
        return this;
    }

    @Override
    public ByteBufferWrapper clear() {
        checkFree();
        inner.clear();
        return this;
    }

    @Override
    public ByteBufferWrapper flip() {
        checkFree();
        inner.flip();
        return this;
    }

    @Override
    public ByteBufferWrapper rewind() {
        checkFree();
        inner.rewind();
        return this;
    }

    @Override
    public int remaining() {
        checkFree();
        return inner.remaining();
    }

    @Override
    public boolean hasRemaining() {
        checkFree();
        return inner.hasRemaining();
    }

    @Override
    public boolean isReadOnly() {
        checkFree();
        return inner.isReadOnly();
    }

    @Override
    public boolean hasArray() {
        checkFree();
        return inner.hasArray();
    }

    @Override
    public byte[] array() {
        checkFree();
        if (inner.hasArray()) {
            return inner.array();
        }
        else {
            int oldPosition = inner.position();
            byte[] array = new byte[remaining()];
            get(array);
            inner.position(oldPosition);
            return array;
        }
    }

    @Override
    public int arrayOffset() {
        checkFree();
        if (inner.hasArray()) {
            return inner.arrayOffset();
        } else {
            return 0;
        }
    }

    @Override
    public Buffer compact() {
        checkFree();
        inner.compact();
        return this;
    }

    @Override
    public boolean isDirect() {
        checkFree();
        return inner.isDirect();
    }

    @Override
    public ByteBufferWrapper slice() {
        return this.slice(position(), limit());
    }

    @Override
    public ByteBufferWrapper slice(int position, int limit) {
        checkFree();
        int oldPosition = inner.position();
        int oldLimit = inner.limit();
        inner.position(position);
        inner.limit(limit);
        try {
            return new ByteBufferWrapper(inner.slice());
        } finally {
            inner.position(oldPosition);
            inner.limit(oldLimit);
        }
    }

    @Override
    public ByteBufferWrapper duplicate() {
        checkFree();
        return new ByteBufferWrapper(inner.duplicate());
    }

    @Override
    public ByteBufferWrapper asReadOnlyBuffer() {
        checkFree();
        return new ByteBufferWrapper(inner.asReadOnlyBuffer());
    }

    @Override
    public ByteBufferArray toByteBufferArray() {
        checkFree();
        return new ByteBufferArray(inner);
    }

    @Override
    public byte get() {
        checkFree();
        return inner.get();
    }

    @Override
    public byte get(int index) {
        checkFree();
        return inner.get(index);
    }

    @Override
    public ByteBufferWrapper get(ByteBuffer dst) {
        checkFree();
        if (inner.remaining() < dst.remaining()) {
            throw new BufferUnderflowException();
        }

        int oldLimit = inner.limit();
        try {
            inner.limit(inner.position() + dst.remaining());
            dst.put(this.inner);
        } finally {
            inner.limit(oldLimit);
        }
        return this;
    }

    @Override
    public ByteBufferWrapper get(ByteBuffer dst, int offset, int length) {
        checkFree();
        if (inner.remaining() < length) {
            throw new BufferUnderflowException();
        }

        int oldLimit = inner.limit();
        int dstOldPosition = dst.position();
        int dstOldLimit = dst.limit();

        try {
            dst.position(offset);
            dst.limit(offset + length);
            inner.limit(inner.position() + length);
            dst.put(this.inner);
        } finally {
            dst.position(dstOldPosition);
            dst.limit(dstOldLimit);
            inner.limit(oldLimit);
        }
        return this;
    }

    @Override
    public ByteBufferWrapper put(Buffer src) {
        this.put(src, src.position(), src.remaining());
        src.position(src.limit());
        return this;
    }

    @Override
    public ByteBufferWrapper put(Buffer src, int offset, int length) {
        int oldPosition = src.position();
        int oldLimit = this.limit();

        if (this.remaining() < length) {
            throw new BufferOverflowException();
        }

        src.position(offset);
        this.limit(this.position() + length);
        try {
            src.get(inner);
        } finally {
            src.position(oldPosition);
            this.limit(oldLimit);
        }

        return this;
    }

    @Override
    public ByteBufferWrapper put(ByteBuffer src) {
        this.put(src, src.position(), src.remaining());
        src.position(src.limit());
        return this;
    }

    @Override
    public ByteBufferWrapper put(ByteBuffer src, int offset, int length) {
        int oldPosition = src.position();
        int oldLimit = this.limit();
        int srcOldLimit = src.limit();

        src.position(offset);
        this.limit(this.position() + length);
        try {
            src.limit(offset + length);
            inner.put(src);
        } finally {
            src.limit(srcOldLimit);
            src.position(oldPosition);
            this.limit(oldLimit);
        }

        return this;
    }

    @Override
    public ByteBufferWrapper put(byte b) {
        checkFree();
        inner.put(b);
        return this;
    }

    @Override
    public ByteBufferWrapper put(int index, byte b) {
        checkFree();
        inner.put(index, b);
        return this;
    }

    @Override
    public Buffer get(byte[] dst) {
        return get(dst, 0, dst.length);
    }

    @Override
    public Buffer get(byte[] dst, int offset, int length) {
        checkFree();
        inner.get(dst, offset, length);
        return this;
    }

    @Override
    public Buffer put(byte[] src) {
        checkFree();
        inner.put(src);
        return this;
    }

    @Override
    public Buffer put(byte[] src, int offset, int length) {
        checkFree();
        inner.put(src, offset, length);
        return this;
    }

    @Override
    public char getChar() {
        checkFree();
        return inner.getChar();
    }

    @Override
    public char getChar(int index) {
        checkFree();
        return inner.getChar(index);
    }

    @Override
    public Buffer putChar(char value) {
        checkFree();
        inner.putChar(value);
        return this;
    }

    @Override
    public Buffer putChar(int index, char value) {
        checkFree();
        inner.putChar(index, value);
        return this;
    }

    @Override
    public short getShort() {
        checkFree();
        return inner.getShort();
    }

    @Override
    public short getShort(int index) {
        checkFree();
        return inner.getShort(index);
    }

    @Override
    public Buffer putShort(short value) {
        checkFree();
        inner.putShort(value);
        return this;
    }

    @Override
    public Buffer putShort(int index, short value) {
        checkFree();
        inner.putShort(index, value);
        return this;
    }

    @Override
    public int getInt() {
        checkFree();
        return inner.getInt();
    }

    @Override
    public int getInt(int index) {
        checkFree();
        return inner.getInt(index);
    }

    @Override
    public Buffer putInt(int value) {
        checkFree();
        inner.putInt(value);
        return this;
    }

    @Override
    public Buffer putInt(int index, int value) {
        checkFree();
        inner.putInt(index, value);
        return this;
    }

    @Override
    public long getLong() {
        checkFree();
        return inner.getLong();
    }

    @Override
    public long getLong(int index) {
        checkFree();
        return inner.getLong(index);
    }

    @Override
    public Buffer putLong(long value) {
        checkFree();
        inner.putLong(value);
        return this;
    }

    @Override
    public Buffer putLong(int index, long value) {
        checkFree();
        inner.putLong(index, value);
        return this;
    }

    @Override
    public double getDouble() {
        checkFree();
        return inner.getDouble();
    }

    @Override
    public double getDouble(int index) {
        checkFree();
        return inner.getDouble(index);
    }

    @Override
    public Buffer putDouble(double value) {
        checkFree();
        inner.putDouble(value);
        return this;
    }

    @Override
    public Buffer putDouble(int index, double value) {
        checkFree();
        inner.putDouble(index, value);
        return this;
    }

    @Override
    public float getFloat() {
        checkFree();
        return inner.getFloat();
    }

    @Override
    public float getFloat(int index) {
        checkFree();
        return inner.getFloat(index);
    }

    @Override
    public Buffer putFloat(float value) {
        checkFree();
        inner.putFloat(value);
        return this;
    }

    @Override
    public Buffer putFloat(int index, float value) {
        checkFree();
        inner.putFloat(index, value);
        return this;
    }

    public String dump() {
        return this.toString();
    }

}
