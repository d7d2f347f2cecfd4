package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * Instead of DataOutputStream, implements this class supports variable field length for primitive java data types.
 *
 */
public class VariableDataOutputStream extends FilterOutputStream {
	/**
	 * This is also the inherited out field, so writes through either one share a single stream.
	 */
	private DataOutputStream output; 
	
	public VariableDataOutputStream(DataOutputStream output) {
		super(output);
		this.output = output;
	}
	
	/**
	 * Write boolean value.
	 * 
	 * @param booleanValue boolean value
	 * @return written size in bytes
	 * @throws IOException
	 */
	public int writeBoolean(boolean booleanValue) throws IOException {
		output.writeBoolean(booleanValue);
		return 1;
	}

	/**
	 * Write short value
	 * 
	 * @param v short value
	 * @param length written size
	 * @return written size in bytes
	 * @throws IOException
	 */
	public int writeShort(short v, int length) throws IOException {
		// For short lengths the return value is the requested length, and for full-width fields it
		// is the bytes actually written.
		int written = length;
		if ( length < 2 ) {
			// Writes only the low length bytes, high-order first. A length of 0 or less writes
			// nothing.
			for (int i = length; i > 0; i--) {
				output.write((v >>> (8 * (i - 1))) & 0xFF);
			}
		} else {
			output.writeShort(v);
			written = 2;
		}
		return written;
	}

	/**
	 * Write int value
	 * 
	 * @param v int value
	 * @param length written size
	 * @return written size in bytes
	 * @throws IOException
	 */
	public int writeInt(int v, int length) throws IOException {
		int written = length;
		
		// Only the low length bytes are kept. For example, 0x00123456 with length 3 writes 12 34
		// 56. Higher bytes are dropped.
		if ( length < 4 ) {
			for (int i = length; i > 0; i--) {
				output.write((v >>> (8 * (i-1))) & 0xFF);
			}
		} else {
			// A length of 4 or more writes exactly 4 bytes and returns 4, so any padding is left
			// to the caller.
			output.writeInt(v);
			written = 4;
		}
		return written;
	}

	/**
	 * Write long value.
	 * 
	 * @param v long value
	 * @param length written size
	 * @return written size in bytes
	 * @throws IOException
	 */
	public int writeLong(long v, int length) throws IOException {
		// A negative length fails here with NegativeArraySizeException.
		byte[] buf = new byte[Math.min(8, length)];
		int written = length;
		
		if ( length < 8 ) {
			for (int i = length; i > 0; i--) {
				// The buffer fills high-order first. For example, 0x0102030405 with length 3 gives
				// 03 04 05.
				buf[length - i] = (byte) ((int) (v >>> (8 * (i - 1))));
			}
			output.write(buf, 0, buf.length);
		} else {
			output.writeLong(v);
			written = 8;
		}
		return written;
	}

	/**
	 * Write float value.
	 * 
	 * @param v float value
	 * @param size float field size
	 * @return written size in bytes
	 * @throws IOException
	 */
	public int writeFloat(float v, int size) throws IOException {
		// A field narrower than a float is rejected. A wider one still writes 4 bytes.
		if (size < 4) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(),
					"required length: 4 or above, but length: "+size);
		} else {
			output.writeFloat(v);
			return 4;
		}
	}

	/**
	 * Write double value.
	 * 
	 * @param v double value
	 * @param size double field size
	 * @return written size in bytes
	 * @throws IOException
	 */
	public int writeDouble(double v, int size) throws IOException {
		// A field narrower than a double is rejected. A wider one still writes 8 bytes.
		if (size < 8) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(),
					"required length: 8 or above, but length: "+size);
		} else {
			output.writeDouble(v);
			return 8;
		}
	}
	
	/**
	 * Write binary
	 * 
	 * @param v byte value
	 * @param length written size
	 * @return written size in bytes
	 * @throws IOException
	 */
	public int writeBinary(byte[] v, int length) throws IOException {
		// v must hold at least length bytes, and only the first length bytes are written.
		output.write(v, 0, length);
		return length;
	}
}
