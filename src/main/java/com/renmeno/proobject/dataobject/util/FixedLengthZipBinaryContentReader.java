/*
 * Reads fixed-width binary fields from gzip-compressed input, decoding each by its requested class
 * through GzipVariableDataInputStream over ConcGZIPInputStream. next() is answered by the stream
 * itself rather than by a byte count, and read() does no remaining-length check. Each read
 * consumes the declared field width, skipping bytes the value did not use.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * This class implements read operation for gzip compressed Fixed-Length Binary content.
 */
public class FixedLengthZipBinaryContentReader implements ContentReader {
	private static ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

	private GzipVariableDataInputStream input;
	private long offset;
	private long size;
	private String charset;

	public FixedLengthZipBinaryContentReader(File file) throws IOException {
		this(new FileInputStream(file));
	}

	public FixedLengthZipBinaryContentReader(File file, String charset) throws IOException {
		this(new FileInputStream(file));
		this.charset = charset;
	}

	public FixedLengthZipBinaryContentReader(FileInputStream input) throws IOException {
		this.input = new GzipVariableDataInputStream(new ConcGZIPInputStream(input));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T read(Class<T> clazz, Object lengthObj) {
		int length = (Integer)lengthObj;

		try {
			T value = null;
			// read stays 0 for a class not listed below, so such a field is skipped whole and null
			// is returned.
			int read = 0;
			// get as much value type as possible
			if(clazz == String.class) {
				read = length;
				byte[] buf = new byte[length];
				input.readFully(buf);
				if (charset != null){
					// Without a charset the platform default decodes; a blank field comes back as
					// null.
					value = (T)new String(buf, charset).trim();
				}else {
					value = (T)new String(buf).trim();
				}
				if (value.equals("")){
					value = null;
				}
			} else if(clazz == Integer.class) {
				value = (T)Integer.valueOf(input.readInt(length));
				// Math.min keeps read no larger than length, so the skip below is never negative.
				// Example: a Long field of length 12 counts 8 and skips 4, and one of length 4
				// counts 4 and skips 0.
				read = Math.min(4, length);
			} else if(clazz == Boolean.class) {
				value = (T)Boolean.valueOf(input.readBoolean());
				read = Math.min(1, length);
			} else if(clazz == Long.class) {
				value = (T)Long.valueOf(input.readLong(length));
				read = Math.min(8, length);
			} else if(clazz == Short.class) {
				value = (T)Short.valueOf(input.readShort(length));
				read = Math.min(2, length);
			} else if(clazz == Float.class) {
				value = (T)Float.valueOf(input.readFloat(length));
				read = Math.min(4, length);
			} else if(clazz == Double.class) {
				value = (T)Double.valueOf(input.readDouble(length));
				read = Math.min(8, length);
			} else  if(clazz == byte[].class) {
				byte[] buf = new byte[length];
				input.readFully(buf);
				value = (T)buf;
				read = length;
			}

			// skip the rest of the field
			input.skip((long) length - read);

			offset += length;
			return value;
		} catch (IOException e) {
			logger.severe("failed to read", e);
			// Any I/O failure is logged and rethrown as a read-fail runtime exception.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL, e);
		}
	}

	@Override
	public boolean next() {
		return input.next();
	}

	@SuppressWarnings("unused")
	private long getRemains() {
		return (this.size - this.offset);
	}

	@Override
	public void close() {
		try {
			if(input != null) {
				input.close();
			}
		} catch (IOException e) {
			logger.severe("failed to close", e);
		}
	}
}
