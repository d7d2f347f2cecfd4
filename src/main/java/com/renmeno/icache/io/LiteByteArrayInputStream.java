package com.renmeno.icache.io;

import com.renmeno.icache.util.ByteArray;

import java.io.InputStream;

/**
 * Same role with java.io.ByteArrayInputStream
 * 
 */
public class LiteByteArrayInputStream extends InputStream {
	protected byte[] bytes;
	protected int offset;
	/**
	 * Exclusive end index into bytes, not a count; read, skip and available compare offset against
	 * it.
	 */
	protected int length;

	protected int mark = 0;
	
	public LiteByteArrayInputStream(byte[] bytes) {
		this.bytes = bytes;
		this.offset = 0;
		this.length = bytes.length;
	}

	public LiteByteArrayInputStream(byte[] bytes, int offset, int length) {
		this.bytes = bytes;
		this.offset = offset;
		// Clamped to the array end, e.g. offset 4 and length 10 on an 8-byte array give end 8.
		this.length = Math.min(offset + length, bytes.length);
		
		// reset() before any mark() returns to the start of the slice.
		this.mark = offset;
	}

	public LiteByteArrayInputStream(ByteArray byteArray) {
		this(byteArray.getBytes(), byteArray.getOffset(), byteArray.getLength());
	}

	/**
	 * Reads the next byte of data from this input stream. The value byte is
	 * returned as an int in the range 0 to 255.If no byte is available because
	 * the end of the stream has been reached, the value -1 is returned.
	 * 
	 * @return the next byte of data, or -1 if the end of the stream is reached.
	 */
	public int read() {
		return offset < length ? (bytes[offset++] & 0xff) : -1;
	}

	public int peek() {
		return offset < length ? (bytes[offset] & 0xff) : -1;
	}

	public int read(byte b[], int off, int len) {
		if (b == null) {
			throw new NullPointerException();
		} else if (off < 0 || len < 0 || len > b.length - off) {
			throw new IndexOutOfBoundsException();
		}
		// Returns -1 only at the end; a zero len before the end returns 0.
		if (offset >= length) {
			return -1;
		}
		int avail = length - offset;
		if (len > avail) {
			len = avail;
		}
		if (len <= 0) {
			return 0;
		}
		System.arraycopy(bytes, offset, b, off, len);
		offset += len;
		return len;
	}

	/**
	 * Negative n skips nothing; n past the end skips only what remains, e.g. offset 2, end 10,
	 * skip(20) returns 8.
	 */
	public long skip(long n) {
		long m = length - offset;
		if (n < m) {
			m = n < 0 ? 0 : n;
		}
		offset += m;
		return m;
	}

	@Override
	public int available() {
		return length - offset;
	}

	@Override
	public boolean markSupported() {
		return true;
	}

	@Override
	public void mark(int readAheadLimit) {
		mark = offset;
	}

	@Override
	public void reset() {
		offset = mark;
	}

	@Override
	public void close() {
		// do nothing
	}
}
