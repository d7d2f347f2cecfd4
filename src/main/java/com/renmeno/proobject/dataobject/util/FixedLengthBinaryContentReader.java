/*
 * Reads fixed-width fields of a binary record stream one at a time, decoding each according to the
 * requested class through VariableDataInputStream. The total size is taken from available() when
 * the reader is built, and offset grows by each field's declared length, so next() reports whether
 * unread bytes remain by that count. Every read consumes the whole field: bytes beyond what the
 * value used are skipped.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class implements read operation for Fixed-Length Binary content.
 */
public class FixedLengthBinaryContentReader implements ContentReader {
	/**
	 * Chosen once when the class loads: the service logger if one exists, otherwise the module
	 * logger.
	 */
	private static ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

	private VariableDataInputStream input;
	private long offset;
	private long size;
	private String charset;

	public FixedLengthBinaryContentReader(File file) throws IOException {
		this (new FileInputStream(file));
	}

	public FixedLengthBinaryContentReader(File file, String charset) throws IOException {
		this (new FileInputStream(file));
		this.charset = charset;
	}

	public FixedLengthBinaryContentReader(InputStream input) throws IOException {
		this.input = new VariableDataInputStream(new DataInputStream(new BufferedInputStream(input)));
		this.size = this.input.available();
	}

	@Override
	public boolean next() {
		return getRemains() > 0;
	}

	@Override
	public <T> T read(Class<T> clazz, Object lengthObj) {
		int length = (Integer)lengthObj;

		// Checked before any byte is read, so a short tail raises the error without moving the
		// stream.
		if(getRemains() < length) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(), length + " bytes required. but only " + this.getRemains() + " bytes remains");
		}

		try {
			T value = null;
			int read = length;
			// get as much value type as possible
			if(clazz == String.class) {
				byte[] buf = new byte[length];
				input.readFully(buf);
				if (charset != null){
					// Without a charset the platform default decodes the bytes; a blank field
					// becomes null after trimming.
					value = (T)new String(buf, charset).trim();
				} else {
					value = (T)new String(buf).trim();
				}
				if (value.equals("")){
					value = null;
				}
			} else if(clazz == Integer.class) {
				value = (T)Integer.valueOf(input.readInt(length));
				// read is the byte count this code treats as used by the value; the rest of the
				// field is skipped. Example: an Integer field of length 10 counts 4 and skips 6;
				// with a length under 4 the difference is negative and nothing is skipped.
				read = 4;
			} else if(clazz == Boolean.class) {
				value = (T)Boolean.valueOf(input.readBoolean());
				read = 1;
			} else if(clazz == Long.class) {
				value = (T)Long.valueOf(input.readLong(length));
				read = 8;
			} else if(clazz == Short.class) {
				value = (T)Short.valueOf(input.readShort(length));
				read = 2;
			} else if(clazz == Float.class) {
				value = (T)Float.valueOf(input.readFloat(length));
				read = 4;
			} else if(clazz == Double.class) {
				value = (T)Double.valueOf(input.readDouble(length));
				read = 8;
			} else  if(clazz == byte[].class) {
				byte[] buf = new byte[length];
				input.readFully(buf);
				value = (T)buf;
				read = length;
			} else {
				// an unsupported type reads no value; the whole field is skipped
				read = 0;
			}

			// skip the rest of the field
			int skipSize = length - read;
			long skipLength = 0L;
			// skip may move fewer bytes than asked, or none; when it returns 0 or less the
			// remainder is consumed with readFully so the loop finishes.
			while(skipLength < skipSize) {
				long skipped = input.skip(skipSize - skipLength);
				if(skipped <= 0L) {
					input.readFully(new byte[(int)(skipSize - skipLength)]);
					skipLength = skipSize;
				} else {
					skipLength += skipped;
				}
			}
			if(skipLength == 0L) { // read end
				logger.fine("Read FixedLength File END.");
			}

			// Advances by the declared length, not by read, so the remaining count follows field
			// boundaries.
			offset += length;
			return value;
		} catch (IOException e) {
			logger.info("failed to read {0}", new Object[]{e});
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCodeName(), e);
		}
	}

	private long getRemains() {
		return (this.size - this.offset);
	}

	@Override
	public void close() {
		if(input != null) {
			try {
				input.close();
			} catch (IOException e) {
				logger.info("failed to close {0}", new Object[]{e});
			}
		}
	}
}
