package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Instead of DataInputStream, implements this class supports variable field length for primitive java data types.
 *
 */
public class VariableDataInputStream extends FilterInputStream {
	/**
	 * This is the same stream as the inherited in field, so reads through either one advance one
	 * shared position.
	 */
	private DataInputStream input; 
	
	public VariableDataInputStream(DataInputStream in) {
		super(in);
		this.input = in;
	}
	
	/**
	 * Read boolean
	 * 
	 * @return boolean field value
	 * @throws IOException
	 */
	public boolean readBoolean() throws IOException {
		return input.readBoolean();
	}
	
	/**
	 * Read short field with record length
	 * 
	 * @param length field size
	 * @return short field value
	 * @throws IOException
	 */
	public short readShort(int length) throws IOException {
		// Below 2 bytes, one raw unsigned byte is read. At end of stream the result is -1 rather
		// than an EOFException.
		if (length < 2) {
			return (short) this.in.read();
		}
		return input.readShort();
	}

	/**
	 * Read int field with record length
	 * 
	 * @param length field size
	 * @return int field value
	 * @throws IOException
	 */
	public int readInt(int length) throws IOException {
		if (length < 3) {
			// A length of 2 reads a signed short that is sign-extended to int. A length of 1 or
			// less reads a single byte.
			return readShort(length);
		}
		
		if (length < 4) {
			int v = 0;
			for (int i = 0; i < length; i++) {
				int ch = this.in.read();
				
				if (ch < 0) {
					throw new EOFException();
				}
				v += ch << (8 * (length - 1 - i));
			}
			return v;
		}		
		// A length of 4 or more still reads only 4 bytes.
		return input.readInt();
	}

	/**
	 * Read long field with record length
	 * 
	 * @param length field size
	 * @return long field value
	 * @throws IOException
	 */
	public long readLong(int length) throws IOException {

		// A negative length fails here with NegativeArraySizeException.
		byte[] buf = new byte[Math.min(8, length)];
		
		if (length < 8) {
			// Reads exactly length bytes and throws EOFException if the stream ends first.
			input.readFully(buf, 0, buf.length);
			
			long v = 0L;
			for (int i = 0; i < length; i++) {
				v += (((long) buf[i]) & 0xff) << (8 * (length - 1 - i));
			}
			return v;
		} else {
			return input.readLong();
		}
	}

	/**
	 * Read float field with record length
	 * 
	 * @param size field size
	 * @return float field value
	 * @throws IOException
	 */
	public float readFloat(int size) throws IOException	{
		// Floats have no short form, so a field narrower than 4 bytes is rejected. A wider field
		// still reads 4 bytes.
		if (size < 4) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(),
					"required length: 4 or above, but length: "+size);
		}
		return input.readFloat();
	}

	/**
	 * Read double field with record length
	 * 
	 * @param size field size
	 * @return double field value
	 * @throws IOException
	 */
	public double readDouble(int size) throws IOException {
		// Doubles need at least 8 bytes. A wider field still reads only 8.
		if (size < 8) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(),
					"required length: 8 or above, but length: "+size);
		}
		return input.readDouble();
	}
	
	/**
	 * read byte array
	 * 
	 * @param buf
	 * @throws IOException
	 */
	public void readFully(byte[] buf) throws IOException {
		this.input.readFully(buf);
	}
}
