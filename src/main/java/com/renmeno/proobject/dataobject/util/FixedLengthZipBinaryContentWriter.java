/*
 * Writes records to a gzip-compressed file as fixed-width binary fields, sending strings as
 * encoded bytes and numbers as big-endian values through GzipVariableDataOutputStream. After each
 * value, write pads the field with spaces up to its given length. Record boundaries add nothing to
 * the output. commit ends the gzip stream through that stream's flush.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class FixedLengthZipBinaryContentWriter implements ContentWriter {
	
	private static ProObjectLogger logger = ServiceLogger.getLogger();
	private GzipVariableDataOutputStream writer;
	private String charset;
	private long createdTime;

	public FixedLengthZipBinaryContentWriter(File file, boolean isAppend)
			throws FileNotFoundException, IOException {
		this(file, "UTF-8", isAppend);
	}

	public FixedLengthZipBinaryContentWriter(File file, String charset, boolean isAppend)
			throws FileNotFoundException, IOException {
		this.charset = charset;
		// The DataOutputStream inside the wrapper and the wrapper's own write(int) both feed the
		// same GZIPOutputStream, and neither has a buffer of its own, so space padding and typed
		// values reach the file in call order.
		writer = new GzipVariableDataOutputStream(new GZIPOutputStream(new FileOutputStream(file, isAppend)));
		createdTime = file.lastModified();
	}

	@Override
	public void write(Class<?> clazz, Object value, Object length) {
		// written counts the bytes already sent for this field so that the padding loop can fill
		// the rest. For example, a 3-byte string in a field of 5 leaves written at 3 and adds 2
		// spaces.
		int written = 0;
		int size = ((Integer) length).intValue();
		try {
			if (value == null) {
				for (int i = 0; i < size; i++) {
					writer.write(' ');
				}
				return;
			}
			if (clazz == String.class) {
				byte[] bytes;
				if (charset != null) 
					bytes = ((String)value).getBytes(charset);
				else
					bytes = ((String)value).getBytes();
				// Bytes past the field length are dropped, so with a multibyte charset the cut can
				// fall inside a character.
				written = Math.min(bytes.length, size);
				writer.write(bytes, 0, written);
			} else if (clazz == Integer.class) {
				written = writer.writeInt(((Integer)value).intValue(), size);
			} else if (clazz == Boolean.class) {
				// A Boolean always takes one byte whatever the size, and the rest of a larger
				// field is space-padded.
				written = writer.writeBoolean(((Boolean)value).booleanValue());
			} else if (clazz == Long.class) {
				written = writer.writeLong(((Long)value).longValue(), size);
			} else if (clazz == Short.class) {
				written = writer.writeShort(((Short)value).shortValue(), size);
			} else if (clazz == Float.class) {
				// Float and Double throw ProObjectRuntimeException when size is below 4 or 8. That
				// is not an IOException, so it passes through the catch below unchanged.
				written = writer.writeFloat(((Float)value).floatValue(), size);
			} else if (clazz == Double.class) {
				written = writer.writeDouble(((Double)value).doubleValue(), size);
			} else if (clazz == byte[].class) {
				written = writer.writeBinary((byte[])value, size);
			}
			// pad the rest of the field with spaces
			for (int i = written; i < size; i++) {
				// A class not listed above leaves written at 0, so its whole field is spaces. A
				// value longer than size leaves written at or above size, so no padding is added.
				writer.write(' ');
			}
		} catch (IOException e) {
			logger.severe("failed to write", e);
			// Write failures are logged and rethrown, while commit and close only log theirs.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL, e);
		}
	}
	
	@Override
	public boolean next() {
		// The binary layout has no record separators, so moving to the next record writes nothing.
		return true;
	}
	
	@Override
	public void commit() {
		try {
			// On this stream, flush finishes the gzip stream and writes its trailer, rather than
			// only pushing out buffered bytes.
			writer.flush();
		} catch (IOException e) {
			logger.severe("failed to flush", e);
		}
	}

	@Override
	public void close() {
		try {
			if (writer != null)
				writer.close();
		} catch (IOException e) {
			logger.severe("failed to close", e);
		}
	}
}
