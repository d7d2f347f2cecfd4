/*
 * Stand-in for the application server's jeus.io.buffer.CombinedBuffer: one Buffer over several
 * segments (the pooled segments of PooledBufferManager, or the buffers gathered by
 * Buffer.gather). Segment i holds the bytes from its position at append time up to its limit;
 * the combined buffer has its own position, limit and capacity over the segments one after the
 * other, and moves the bytes with the segments' absolute get and put.
 */
package jeus.io.buffer;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.util.ArrayList;
import java.util.List;

public class CombinedBuffer extends Buffer {

	Buffer[] buffers = new Buffer[0];

	private int[] origins = new int[0];

	private int[] starts = new int[0];

	private int totalCapacity;

	private int capacity;

	private int position;

	private int limit;

	private int mark = -1;

	private final boolean readOnly;

	public CombinedBuffer(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public CombinedBuffer(Buffer[] buffers, boolean readOnly) {
		this(readOnly);
		for (Buffer buffer : buffers) {
			add(buffer, buffer.position());
		}
		calculateCapacity();
		limit = capacity;
	}

	private void add(Buffer buffer, int origin) {
		int n = buffers.length;
		Buffer[] newBuffers = new Buffer[n + 1];
		int[] newOrigins = new int[n + 1];
		System.arraycopy(buffers, 0, newBuffers, 0, n);
		System.arraycopy(origins, 0, newOrigins, 0, n);
		newBuffers[n] = buffer;
		newOrigins[n] = origin;
		buffers = newBuffers;
		origins = newOrigins;
	}

	/**
	 * Recomputes where each segment starts from the segments' limits; the capacity becomes the
	 * sum of the segments.
	 */
	public void calculateCapacity() {
		starts = new int[buffers.length];
		int total = 0;
		for (int i = 0; i < buffers.length; i++) {
			starts[i] = total;
			total += buffers[i].limit() - origins[i];
		}
		totalCapacity = total;
		capacity = total;
		if (limit > capacity) {
			limit = capacity;
		}
		if (position > limit) {
			position = limit;
		}
	}

	public int getTotalCapacity() {
		return totalCapacity;
	}

	public void setGlobalCapacity(int globalCapacity) {
		capacity = Math.min(globalCapacity, totalCapacity);
		if (limit > capacity) {
			limit = capacity;
		}
		if (position > limit) {
			position = limit;
		}
	}

	private int segmentOf(int index) {
		if (index < 0 || index >= capacity) {
			throw new IndexOutOfBoundsException(String.valueOf(index));
		}
		int low = 0, high = starts.length - 1;
		while (low < high) {
			int mid = (low + high + 1) >>> 1;
			if (starts[mid] <= index) {
				low = mid;
			} else {
				high = mid - 1;
			}
		}
		// skips empty segments that start at the same index
		while (index - starts[low] >= buffers[low].limit() - origins[low]) {
			low++;
		}
		return low;
	}

	private void checkWritable() {
		if (readOnly) {
			throw new ReadOnlyBufferException();
		}
	}

	private int nextGet(int n) {
		if (limit - position < n) {
			throw new BufferUnderflowException();
		}
		int p = position;
		position += n;
		return p;
	}

	private int nextPut(int n) {
		checkWritable();
		if (limit - position < n) {
			throw new BufferOverflowException();
		}
		int p = position;
		position += n;
		return p;
	}

	private ByteBuffer[] views(int from, int to) {
		List<ByteBuffer> views = new ArrayList<ByteBuffer>();
		for (int i = 0; i < buffers.length && from < to; i++) {
			int size = buffers[i].limit() - origins[i];
			int end = starts[i] + size;
			if (end <= from || size == 0) {
				continue;
			}
			int segmentTo = Math.min(end, to);
			ByteBuffer view = buffers[i].toByteBufferArray().getBuffers()[0].duplicate();
			view.limit(origins[i] + segmentTo - starts[i]);
			view.position(origins[i] + from - starts[i]);
			views.add(view);
			from = segmentTo;
		}
		return views.toArray(new ByteBuffer[views.size()]);
	}

	@Override
	public long readFrom(ScatteringByteChannel channel) throws IOException {
		checkWritable();
		long read = channel.read(views(position, limit));
		if (read > 0) {
			position += (int) read;
		}
		return read;
	}

	@Override
	public long writeTo(GatheringByteChannel channel) throws IOException {
		long written = channel.write(views(position, limit));
		position += (int) written;
		return written;
	}

	@Override
	public boolean isCombined() {
		return true;
	}

	@Override
	public Buffer append(Buffer buffer) {
		add(buffer, buffer.position());
		calculateCapacity();
		limit = capacity;
		return this;
	}

	@Override
	public Buffer shrink() {
		return this;
	}

	@Override
	public void free() {
		for (Buffer buffer : buffers) {
			buffer.free();
		}
		buffers = new Buffer[0];
		origins = new int[0];
		calculateCapacity();
	}

	@Override
	public int capacity() {
		return capacity;
	}

	@Override
	public int position() {
		return position;
	}

	@Override
	public Buffer position(int pos) {
		if (pos < 0 || pos > limit) {
			throw new IllegalArgumentException();
		}
		if (mark > pos) {
			mark = -1;
		}
		position = pos;
		return this;
	}

	@Override
	public int limit() {
		return limit;
	}

	@Override
	public Buffer limit(int lim) {
		if (lim < 0 || lim > capacity) {
			throw new IllegalArgumentException();
		}
		limit = lim;
		if (position > lim) {
			position = lim;
		}
		if (mark > lim) {
			mark = -1;
		}
		return this;
	}

	@Override
	public Buffer mark() {
		mark = position;
		return this;
	}

	@Override
	public Buffer reset() {
		if (mark < 0) {
			throw new InvalidMarkException();
		}
		position = mark;
		return this;
	}

	@Override
	public Buffer clear() {
		position = 0;
		limit = capacity;
		mark = -1;
		return this;
	}

	@Override
	public Buffer flip() {
		limit = position;
		position = 0;
		mark = -1;
		return this;
	}

	@Override
	public Buffer rewind() {
		position = 0;
		mark = -1;
		return this;
	}

	@Override
	public int remaining() {
		return limit - position;
	}

	@Override
	public boolean hasRemaining() {
		return position < limit;
	}

	@Override
	public boolean isReadOnly() {
		return readOnly;
	}

	@Override
	public boolean hasArray() {
		return false;
	}

	@Override
	public byte[] array() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int arrayOffset() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Buffer compact() {
		checkWritable();
		int n = remaining();
		for (int i = 0; i < n; i++) {
			put(i, get(position + i));
		}
		position = n;
		limit = capacity;
		mark = -1;
		return this;
	}

	@Override
	public boolean isDirect() {
		for (Buffer buffer : buffers) {
			if (!buffer.isDirect()) {
				return false;
			}
		}
		return buffers.length > 0;
	}

	@Override
	public Buffer slice() {
		return slice(position, limit);
	}

	@Override
	public Buffer slice(int from, int to) {
		CombinedBuffer slice = new CombinedBuffer(readOnly);
		for (int i = 0; i < buffers.length && from < to; i++) {
			int size = buffers[i].limit() - origins[i];
			int end = starts[i] + size;
			if (end <= from || size == 0) {
				continue;
			}
			int segmentTo = Math.min(end, to);
			slice.add(buffers[i].slice(origins[i] + from - starts[i], origins[i] + segmentTo - starts[i]), 0);
			from = segmentTo;
		}
		slice.calculateCapacity();
		slice.limit = slice.capacity;
		return slice;
	}

	private CombinedBuffer copyView(boolean readOnly) {
		CombinedBuffer copy = new CombinedBuffer(readOnly);
		copy.buffers = buffers.clone();
		copy.origins = origins.clone();
		copy.calculateCapacity();
		copy.capacity = capacity;
		copy.limit = limit;
		copy.position = position;
		copy.mark = mark;
		return copy;
	}

	@Override
	public Buffer duplicate() {
		return copyView(readOnly);
	}

	@Override
	public Buffer asReadOnlyBuffer() {
		return copyView(true);
	}

	@Override
	public ByteBufferArray toByteBufferArray() {
		ByteBuffer[] views = views(position, limit);
		if (views.length == 0) {
			return new ByteBufferArray(ByteBuffer.allocate(0));
		}
		return new ByteBufferArray(views, views[0].position(), views[views.length - 1].limit(), false);
	}

	@Override
	public byte get() {
		return get(nextGet(1));
	}

	@Override
	public byte get(int index) {
		int i = segmentOf(index);
		return buffers[i].get(origins[i] + index - starts[i]);
	}

	@Override
	public Buffer get(ByteBuffer dst) {
		return get(dst, dst.position(), dst.remaining());
	}

	@Override
	public Buffer get(ByteBuffer dst, int pos, int len) {
		int from = nextGet(len);
		for (int i = 0; i < len; i++) {
			dst.put(pos + i, get(from + i));
		}
		dst.position(pos + len);
		return this;
	}

	@Override
	public Buffer put(Buffer src) {
		put(src, src.position(), src.remaining());
		src.position(src.limit());
		return this;
	}

	@Override
	public Buffer put(Buffer src, int pos, int len) {
		int to = nextPut(len);
		for (int i = 0; i < len; i++) {
			put(to + i, src.get(pos + i));
		}
		return this;
	}

	@Override
	public Buffer put(ByteBuffer src) {
		put(src, src.position(), src.remaining());
		src.position(src.limit());
		return this;
	}

	@Override
	public Buffer put(ByteBuffer src, int pos, int len) {
		int to = nextPut(len);
		for (int i = 0; i < len; i++) {
			put(to + i, src.get(pos + i));
		}
		return this;
	}

	@Override
	public Buffer put(byte b) {
		return put(nextPut(1), b);
	}

	@Override
	public Buffer put(int index, byte b) {
		checkWritable();
		int i = segmentOf(index);
		buffers[i].put(origins[i] + index - starts[i], b);
		return this;
	}

	@Override
	public Buffer get(byte[] dst) {
		return get(dst, 0, dst.length);
	}

	@Override
	public Buffer get(byte[] dst, int offset, int length) {
		int from = nextGet(length);
		for (int i = 0; i < length; i++) {
			dst[offset + i] = get(from + i);
		}
		return this;
	}

	@Override
	public Buffer put(byte[] src) {
		return put(src, 0, src.length);
	}

	@Override
	public Buffer put(byte[] src, int offset, int length) {
		int to = nextPut(length);
		for (int i = 0; i < length; i++) {
			put(to + i, src[offset + i]);
		}
		return this;
	}

	/** big-endian, as java.nio buffers are by default */
	private long getBits(int index, int bytes) {
		long value = 0;
		for (int i = 0; i < bytes; i++) {
			value = (value << 8) | (get(index + i) & 0xff);
		}
		return value;
	}

	private Buffer putBits(int index, long value, int bytes) {
		for (int i = bytes - 1; i >= 0; i--) {
			put(index + i, (byte) value);
			value >>>= 8;
		}
		return this;
	}

	@Override
	public char getChar() {
		return (char) getBits(nextGet(2), 2);
	}

	@Override
	public char getChar(int index) {
		return (char) getBits(index, 2);
	}

	@Override
	public Buffer putChar(char value) {
		return putBits(nextPut(2), value, 2);
	}

	@Override
	public Buffer putChar(int index, char value) {
		return putBits(index, value, 2);
	}

	@Override
	public short getShort() {
		return (short) getBits(nextGet(2), 2);
	}

	@Override
	public short getShort(int index) {
		return (short) getBits(index, 2);
	}

	@Override
	public Buffer putShort(short value) {
		return putBits(nextPut(2), value, 2);
	}

	@Override
	public Buffer putShort(int index, short value) {
		return putBits(index, value, 2);
	}

	@Override
	public int getInt() {
		return (int) getBits(nextGet(4), 4);
	}

	@Override
	public int getInt(int index) {
		return (int) getBits(index, 4);
	}

	@Override
	public Buffer putInt(int value) {
		return putBits(nextPut(4), value, 4);
	}

	@Override
	public Buffer putInt(int index, int value) {
		return putBits(index, value, 4);
	}

	@Override
	public long getLong() {
		return getBits(nextGet(8), 8);
	}

	@Override
	public long getLong(int index) {
		return getBits(index, 8);
	}

	@Override
	public Buffer putLong(long value) {
		return putBits(nextPut(8), value, 8);
	}

	@Override
	public Buffer putLong(int index, long value) {
		return putBits(index, value, 8);
	}

	@Override
	public double getDouble() {
		return Double.longBitsToDouble(getLong());
	}

	@Override
	public double getDouble(int index) {
		return Double.longBitsToDouble(getLong(index));
	}

	@Override
	public Buffer putDouble(double value) {
		return putLong(Double.doubleToRawLongBits(value));
	}

	@Override
	public Buffer putDouble(int index, double value) {
		return putLong(index, Double.doubleToRawLongBits(value));
	}

	@Override
	public float getFloat() {
		return Float.intBitsToFloat(getInt());
	}

	@Override
	public float getFloat(int index) {
		return Float.intBitsToFloat(getInt(index));
	}

	@Override
	public Buffer putFloat(float value) {
		return putInt(Float.floatToRawIntBits(value));
	}

	@Override
	public Buffer putFloat(int index, float value) {
		return putInt(index, Float.floatToRawIntBits(value));
	}
}
