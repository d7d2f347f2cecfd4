package com.renmeno.icache.io;

import com.renmeno.icache.util.ByteArray;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Same role with java.io.ByteArrayOutputStream
 * 
 */
public class LiteByteArrayOutputStream extends OutputStream {
	/**
	 * offset is where data starts in bytes; length counts bytes written from there, so the next
	 * byte goes to offset + length.
	 */
	protected byte[] bytes;
	protected int offset;
	protected int length;
	protected int mark;

	public LiteByteArrayOutputStream() {
		this(32);
	}

	public LiteByteArrayOutputStream(int initSize) {
		this(new byte[initSize]);
	}
	
	/**
	 * 가급적 ByteArrayPool을 사용할 것. 
	 * 만약 바깥에서 byte[]를 생성하여 사용을 해야한다면 가급적 사이즈가 큰 지점을 고려하여 생성할 것.
	 * 
	 */
	public LiteByteArrayOutputStream(byte[] bytes) {
		this.bytes = bytes;
		this.offset = 0;
		this.length = 0;
	}

	/**
	 * this is not recommended for general usage. if you want to use in pool and
	 * you want to set offset, you should set length as the final data length
	 * you may get the exact data length with LiteByteArrayOutputStream.size()
	 * method.
	 * 
	 */
	public LiteByteArrayOutputStream(byte[] bytes, int offset, int dataLength) {
		// Bytes already in the range from offset to offset + dataLength count as written; later
		// writes append after them.
		if (offset < 0) {
			throw new IllegalArgumentException("Negative initial offset: " + offset);
		}
		if (dataLength < 0) {
			throw new IllegalArgumentException("Negative initial data length: " + dataLength);
		}
		if (bytes.length < offset + dataLength) {
			throw new IllegalArgumentException("Byte array length is less than offset: " + offset + " + data length: "
					+ dataLength);
		}
		this.bytes = bytes;
		this.offset = offset;
		this.length = dataLength;
	}
	
	public LiteByteArrayOutputStream(ByteArray byteArray) {
		this(byteArray.getBytes(), byteArray.getOffset(), byteArray.getLength());
	}

	/**
	 * size is the total data length needed, not an increment; capacity is measured from offset.
	 */
	private void ensureCapacity(int size) {
		if (bytes.length < offset + size) {
			grow(size);
		}
	}

	private void grow(int size) {
		int oldCapacity = bytes.length - offset;
		// Doubles the space after offset or takes size if larger, e.g. a 32-byte array at offset 0
		// that must hold 40 bytes grows to 64.
		int newCapacity = Math.max(oldCapacity << 1, size);
		if (newCapacity < 0) {
			// A negative size means length plus the requested bytes overflowed int.
			if (size < 0) {
				throw new OutOfMemoryError();
			}
			newCapacity = size;
		}
		byte[] newBytes = new byte[newCapacity];
		// Data moves to index 0 of a new array, so offset becomes 0 and an array returned earlier
		// by getBytes no longer sees later writes.
		System.arraycopy(bytes, offset, newBytes, 0, length);
		offset = 0;
		bytes = newBytes;
	}

	/**
	 * Writes the specified byte to this output stream. The general contract for
	 * <code>write</code> is that one byte is written to the output stream. The
	 * byte to be written is the eight low-order bits of the argument
	 * <code>b</code>. The 24 high-order bits of <code>b</code> are ignored.
	 * 
	 * @param b
	 *            the <code>byte</code>.
	 */
	public void write(int b) {
		ensureCapacity(length + 1);
		bytes[offset + length++] = (byte) b;
	}

	/**
	 * Writes <code>len</code> bytes from the specified byte array starting at
	 * offset <code>off</code> to this byte array output stream.
	 * 
	 * @param b
	 *            the data.
	 * @param off
	 *            the start offset in the data.
	 * @param len
	 *            the number of bytes to write.
	 */
	public void write(byte[] b, int off, int len) {
		if ((off < 0) || (off > b.length) || (len < 0) || ((off + len - b.length) > 0)) {
			throw new IndexOutOfBoundsException();
		}
		ensureCapacity(length + len);
		System.arraycopy(b, off, bytes, offset + length, len);
		length += len;
	}

	/**
	 * Writes the complete contents of this byte array output stream to the
	 * specified output stream argument, as if by calling the output stream's
	 * write method using <code>out.write(bytes, offset, length)</code>.
	 * 
	 * @param out
	 *            the output stream to which to write the data.
	 */
	public void writeTo(OutputStream out) throws IOException {
		out.write(bytes, offset, length);
	}

	public void skip(int size) {
		// Reserves size bytes without writing them; they keep whatever the array held before.
		ensureCapacity(length + size);
		length += size;
	}

	/**
	 * Resets the <code>length</code> field of this byte array output stream to
	 * zero.
	 */
	public void reset() {
		// Keeps the array and offset, so the same buffer is reused.
		this.length = 0;
	}

	public int markPosition() {
		mark = length;
		return mark;
	}

	public void resetToMark() {
		length = mark;
	}

	public void resetToPosition(int position) {
		// position may exceed size() while it fits the array; bytes in between are not cleared.
		if (bytes.length < offset + position) {
			throw new IllegalArgumentException("position is out of range");
		}
		length = position;
	}

	public ByteArray getByteArray() {
		return new ByteArray(bytes, offset, length);
	}

	public byte[] getBytes() {
		// Returns the internal array itself when the data fills it exactly, so later writes show
		// through; otherwise a copy.
		if (offset == 0 && length == bytes.length) {
			return bytes;
		}

		byte[] newBytes = new byte[length];
		System.arraycopy(bytes, offset, newBytes, 0, length);
		return newBytes;
	}

	/**
	 * @return size of written bytes.
	 */
	public int size() {
		return length;
	}

	@Override
	public String toString() {
		// Decodes with the platform default charset.
		return new String(bytes, offset, length);
	}

	public String toString(String charsetName) throws UnsupportedEncodingException {
		return new String(bytes, offset, length, charsetName);
	}

	@Override
	public void close() {
		// do nothing
	}
}
