/*
 * Writes primitive values to a DataOutputStream in big-endian order and lets the caller cap how
 * many bytes a short, int or long takes. Each call returns the number of bytes it wrote, so
 * callers can track field widths. Float and double are written only at full width, and a width
 * below their size is rejected with ProObjectRuntimeException.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public class VariableDataOutputStream extends FilterOutputStream {

	/**
	 * This is the same stream as the inherited out, kept typed as DataOutputStream so the
	 * full-width writeShort, writeInt and similar calls are available.
	 */
	private DataOutputStream out;

	public VariableDataOutputStream(DataOutputStream out) {
		super(out);
		this.out = out;
	}

	public int writeBoolean(boolean v) throws IOException {
		out.writeBoolean(v);
		return 1;
	}

	public int writeShort(short v, int length) throws IOException {
		int written = length;
		if (length < 2) {
			// Writes the low length bytes, most significant first: v 0x1234 with length 1 writes
			// only 0x34. A length of zero or less writes nothing and returns that length.
			for (int i = length; i > 0; i--) {
				out.write((v >>> (8 * (i - 1))) & 0xFF);
			}
		} else {
			out.writeShort(v);
			written = 2;
		}
		return written;
	}

	public int writeInt(int v, int length) throws IOException {
		int written = length;
		if (length < 4) {
			for (int i = length; i > 0; i--) {
				out.write((v >>> (8 * (i - 1))) & 0xFF);
			}
		} else {
			out.writeInt(v);
			written = 4;
		}
		return written;
	}

	public int writeLong(long v, int length) throws IOException {
		// Below length 8 the bytes are gathered in one buffer and written in a single call. For
		// example, 0x0102030405 with length 3 writes 03 04 05.
		byte[] buf = new byte[Math.min(8, length)];
		int written = length;
		if (length < 8) {
			for (int i = length; i > 0; i--) {
				buf[length - i] = (byte)(v >>> (8 * (i - 1)));
			}
			out.write(buf, 0, buf.length);
		} else {
			out.writeLong(v);
			written = 8;
		}
		return written;
	}

	public int writeFloat(float v, int size) throws IOException {
		if (size < 4) {
		    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(), "required length: 4 or above, but length: " + size);
		}
		// A larger size still writes exactly 4 bytes with no padding, and the return value reports
		// 4.
		out.writeFloat(v);
		return 4;
	}

	public int writeDouble(double v, int size) throws IOException {
		if (size < 8) {
		    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(), "required length: 8 or above, but length: " + size);
		}
		out.writeDouble(v);
		return 8;
	}
}
