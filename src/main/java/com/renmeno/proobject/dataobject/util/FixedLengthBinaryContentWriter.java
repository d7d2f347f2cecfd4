/*
 * Writes fixed-width binary fields, encoding each value by its class through
 * VariableDataOutputStream and padding the field with space bytes up to its declared length.
 * Output is buffered, so bytes reach the underlying stream only on commit() or close(); next()
 * writes no record separator.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This class implements write operation for Fixed-Length Binary content.
 */
public class FixedLengthBinaryContentWriter implements ContentWriter {
	/**
	 * Picked per instance at construction: the service logger when present, otherwise the module
	 * logger.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

	private VariableDataOutputStream output;
	private String charset;

	public FixedLengthBinaryContentWriter(File file, boolean append) throws FileNotFoundException {
		this (new FileOutputStream(file, append));
	}

	public FixedLengthBinaryContentWriter(OutputStream output) throws FileNotFoundException {
		this.output = new  VariableDataOutputStream(new DataOutputStream(new BufferedOutputStream(output)));
	}

	public FixedLengthBinaryContentWriter(File file, String charset, boolean append) throws FileNotFoundException {
		this (new FileOutputStream(file, append));
		this.charset = charset;
	}

	@Override
	public boolean next() {
		return true;	// do nothing
	}

	@Override
	public void write(Class<?> clazz, Object value, Object lengthObj) {
		int written = 0;
		int length = (Integer)lengthObj;

		try {
			// A null value fills the whole field with spaces, whatever its class.
			if(value == null) {
				for(int i=0;i < length;i++) {
					output.write(' ');
				}
				return;
			} else if(clazz == String.class) {
				byte[] bytes;
				if (charset != null){
					bytes = ((String)value).getBytes(charset);
				} else {
					bytes = ((String)value).getBytes();
				}
				// Strings longer than the field are cut to its byte length. Example: "HELLO" into
				// a field of 3 writes "HEL", and "AB" into 5 writes "AB" plus 3 spaces. Without a
				// charset the platform default encodes.
				written = Math.min(bytes.length, length);
				output.write(bytes, 0, written);
			} else if(clazz == Integer.class) {
				// written is the byte count the stream reports for the value and sizes the padding
				// below.
				written = output.writeInt((Integer)(value), length);
			} else if(clazz == Boolean.class) {
				written = output.writeBoolean((Boolean)value);
			} else if(clazz == Long.class) {
				written = output.writeLong((Long)value, length);
			} else if(clazz == Short.class) {
				written = output.writeShort((Short)value, length);
			} else if(clazz == Float.class) {
				written = output.writeFloat((Float)value, length);
			} else if(clazz == Double.class) {
				written = output.writeDouble((Double)value, length);
			} else if(clazz == byte[].class) {
				// A class not listed here leaves written at 0, so the field becomes all spaces.
				written = output.writeBinary((byte[])value, length);
			} 

			// fill shortage with blank
			for(int i=written;i < length;i++) {
				output.write(' ');
			}
			return;
		} catch (IOException e) {
			logger.info("failed to write {0}", new Object[]{e});
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL.getCodeName(), e);
		}
	}

	@Override
	public void commit() {
		try {
			output.flush();
		} catch (IOException e) {
			logger.info("failed to flush {0}", new Object[]{e});
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
		}
	}

	@Override
	public void close() {
		if(output != null) {
			try {
				output.close();
				// Cleared so that a second close() does nothing.
				output = null;
			} catch (IOException e) {
				logger.info("failed to close {0}", new Object[]{e});
			}
		}
	}
}
