/*
 * Reads big-endian numeric values of variable byte width from a gzip stream, as the counterpart of
 * GzipVariableDataOutputStream's width-limited writers. Each read takes the field length and
 * consumes that many bytes, capped at the type's natural width. Floats and doubles require their
 * full width. next reports whether the underlying ConcGZIPInputStream still has data.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipVariableDataInputStream extends FilterInputStream {

	private GZIPInputStream gis;
	private DataInputStream input; 
	
	public GzipVariableDataInputStream(ConcGZIPInputStream in) throws IOException {
		super(in);
		// All typed reads go through this DataInputStream, which wraps the same stream that was
		// handed to the superclass.
		input = new DataInputStream(in);
		gis = in;
	}
	
	public boolean readBoolean() throws IOException {
		return input.readBoolean();
	}
	
	public short readShort(int length) throws IOException {
		// A length of 0 or 1 reads one unsigned byte from 0 to 255, or -1 at end of stream.
		if (length < 2)
			return (short)input.read();
		return input.readShort();
	}
	
	public int readInt(int length) throws IOException {
		// Lengths up to 2 reuse readShort, so a 2-byte value is sign-extended from a short.
		if (length < 3)
			return readShort(length);
		if (length < 4) {
			int v = 0;
			for (int i = 0; i < length; i++) {
				int ch = input.read();
				if (ch < 0)
					throw new EOFException();
				// Example: length 3 with bytes 01 02 03 gives 0x010203 = 66051. Each byte is
				// unsigned, so a 3-byte value is never negative.
				v += (ch << (8 * (length - 1 - i)));
			}
			return v;
		}
		return input.readInt();
	}
	
	public long readLong(int length) throws IOException {
		byte[] buf = new byte[Math.min(8, length)];
		if (length < 8) {
			input.readFully(buf, 0, buf.length);
			long v = 0;
			for (int i = 0; i < length; i++) {
				// Only the first byte keeps its sign, so the result is the two's complement of
				// length bytes. For example, FF FE with length 2 gives -256 + 254 = -2.
				if (i == 0)
					v += ((long)buf[i]) << (8 * (length - 1 - i));
				else
					v += (((long)buf[i]) &0xFF) << (8 * (length - 1 - i));
			}
			return v;
		}
		return input.readLong();
	}
	
	public float readFloat(int size) throws IOException {
		if (size < 4)
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_INVALID_FIELD_LENGTH, new String[]{"4", Integer.toString(size)});
		return input.readFloat();
	}
	
	public double readDouble(int size) throws IOException {
		if (size < 8)
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_INVALID_FIELD_LENGTH, new String[]{"8", Integer.toString(size)});
		return input.readDouble();
	}

	public void readFully(byte[] buf) throws IOException {
		input.readFully(buf);
	}
	
	public boolean next() {
		boolean finished = ((ConcGZIPInputStream)gis).finished();
		return !finished;
	}
	
	
}
