/*
 * Holds a window onto a byte array (backing array, start offset, length) and reads or writes
 * single bytes at positions counted from that offset. `pack` turns the window into an array of
 * exactly `length` bytes, and `asByteBuffer` wraps the same window without copying. Serialization
 * writes the length as an int followed by the window's bytes; reading rebuilds a fresh array that
 * starts at offset 0.
 */
package com.renmeno.icache.util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class ByteArray implements Externalizable {
	private static final int READ_CHUNK_SIZE = 8192;

	private byte[] bytes;
	private int offset;
	private int length;

	/**
	 * Externalizable needs this public no-argument constructor; the fields stay null/0 until
	 * `readExternal` or the setters fill them.
	 */
	public ByteArray() {

	}

	public ByteArray(byte[] bytes) {
		this(bytes, 0, bytes.length);
	}

	public ByteArray(byte[] bytes, int offset, int length) {
		this.bytes = bytes;
		this.offset = offset;
		this.length = length;
	}

	public final byte[] getBytes() {
		return bytes;
	}

	public final void setBytes(byte[] argBytes) {
		this.bytes = argBytes;
	}

	public final int getOffset() {
		return offset;
	}

	public final void setOffset(int argOffset) {
		this.offset = argOffset;
	}

	public final int getLength() {
		return length;
	}

	public final void setLength(int argLength) {
		this.length = argLength;
	}

	public final void setRegion(byte[] newData, int pos, int len) {
		for (int i = 0; i < len; i++) {
			this.bytes[this.offset + pos + i] = newData[i];
		}
	}

	public final byte get(int pos) {
		return this.bytes[this.offset + pos];
	}

	public final void set(byte v, int pos) {
		this.bytes[this.offset + pos] = v;
	}

	/**
	 * 바이트 배열을 새로 구성하여 리턴함.
	 * @return
	 */
	public byte[] pack() {
		// The array is returned as is only when the window already covers all of it. Otherwise,
		// for example offset 4 and length 10, the 10 bytes are copied into a new array and offset
		// becomes 0. Either way `length` is unchanged.
		if (this.offset == 0 && this.length == this.bytes.length) {
			// NOP
		} else {
			byte[] newBytes = new byte[this.length];
			System.arraycopy(this.bytes, this.offset, newBytes, 0, this.length);
			this.bytes = newBytes;
			this.offset = 0;
		}
		return this.bytes;
	}

	/**
	 * 바이트 배열을 관리하는 ByteBuffer를 생성하여 리턴함.
	 * @return
	 */
	public ByteBuffer asByteBuffer() {
		return ByteBuffer.wrap(this.bytes, this.offset, this.length);
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeInt(this.length);
		out.write(this.bytes, this.offset, this.length);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		this.offset = 0;
		int len = in.readInt();
		if (len < 0) {
			throw new IOException("Invalid length: " + len);
		}

		// The buffer starts at no more than 8192 bytes and only grows as data actually arrives, so
		// a huge declared length does not allocate up front.
		byte[] buf = new byte[Math.min(len, READ_CHUNK_SIZE)];
		int total = 0;
		while (total < len) {
			if (total == buf.length) {
				// The buffer doubles, capped at `len`, with long arithmetic so doubling cannot
				// overflow. Example: len 20000 grows 8192 → 16384 → 20000.
				buf = Arrays.copyOf(buf, (int) Math.min((long) len, (long) buf.length * 2));
			}
			int readCount = SimpleUtil.readn(in, buf, total, buf.length - total);
			if (readCount <= 0) {
				break;
			}
			total += readCount;
		}
		if (total != len) {
			throw new IOException("Cannot read " + len + " bytes");
		}

		this.length = len;
		this.bytes = buf;
	}

}
