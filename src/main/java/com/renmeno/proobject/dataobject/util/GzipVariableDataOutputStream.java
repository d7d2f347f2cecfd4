/*
 * Writes typed values as big-endian bytes into a GZIPOutputStream, limited to a caller-given field
 * width. Each call returns how many bytes it wrote so that the caller can pad the field. Integer
 * types with a width below their size are cut to their lowest bytes, and widths beyond the type's
 * size still write only the full value. flush and close both end the gzip stream.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GzipVariableDataOutputStream extends FilterOutputStream {
	private DataOutputStream output;
	private GZIPOutputStream gos;
	
	public GzipVariableDataOutputStream(GZIPOutputStream out) throws IOException {
		super(out);
		output = new DataOutputStream(out);
		gos = out;
	}
	
	public int writeString(String stringValue, int length) throws IOException {
		int written = 0;
		// Encodes with the platform default charset and cuts the bytes to length.
		byte[] bytes = stringValue.getBytes();
		written = Math.min(bytes.length, length);
		output.write(bytes, 0, written);
		return written;
	}
	
	public int writeBoolean(boolean booleanValue) throws IOException {
		output.writeBoolean(booleanValue);
		return 1;
	}
	
	public int writeShort(short v, int length) throws IOException {
		int written = length;
		// Length 1 writes the low byte and length 0 writes nothing. A length of 2 or more writes
		// two bytes and reports 2.
		if (length < 2) {
			for (int i = length; i > 0; i--)
			{
				output.write(v >>> (8 * (i-1)) & 255);
			}
		} else {
			output.writeShort(v);
			written = 2;
		}
		return written;
	}
	
	public int writeInt(int v, int length) throws IOException {
		int written = length;
		if (length < 4) {
			// write only the lowest 'length' bytes, most significant first
			for (int i = length; i > 0; i--)
			{
				// Example: v = 0x01020304 with length 3 writes 02 03 04, and the higher byte is
				// dropped.
				output.write(v >>> (8 * (i-1)) & 255);
			}
		} else {
			output.writeInt(v);
			written = 4;
		}
		return written;
	}
	
	public int writeLong(long v, int length) throws IOException {
		byte[] buf = new byte[Math.min(8, length)];
		int written = length;
		if (length < 8) {
			for (int i = length; i > 0; i--)
			{	
				// Fills buf starting from the most significant byte kept. For example, v = -2 with
				// length 2 gives FF FE, which readLong reads back as -2.
				buf[(length - i)] = (byte)(v >>> (8 * (i-1)));
			}
			output.write(buf, 0, buf.length);
		} else {
			output.writeLong(v);
			// Reporting 8 rather than length lets the caller pad the remaining bytes of a wider
			// field.
			written = 8;
		}
		return written;
	}
	
	public int writeFloat(float v, int size) throws IOException {
		if (size < 4)
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_INVALID_FIELD_LENGTH, new String[]{"4", Integer.toString(size)});
		output.writeFloat(v);
		return 4;
	}
	
	public int writeDouble(double v, int size) throws IOException {
		if (size < 8)
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_INVALID_FIELD_LENGTH, new String[]{"8", Integer.toString(size)});
		output.writeDouble(v);
		return 8;
	}

	public int writeBinary(byte[] v, int length) throws IOException {
		int written = Math.min(v.length, length);
		output.write(v, 0, written);
		return written;
	}
	
	public static void main(String[] args) throws Exception {
	}

	@Override
	public void flush() throws IOException {
		if (gos != null)
			gos.finish();
	}
	
	@Override
	public void close() throws IOException {
		if (gos != null)
			gos.close();
	}
}
