/*
 * Writes fixed-width text fields with PrintWriter.printf, sizing each field in bytes of the target
 * charset while printf pads in characters. Strings are left-justified and other values
 * right-justified; byte arrays are written as Base64 text of their own length. next() emits the
 * record separator chosen by newLineLength, and commit() flushes and turns the writer's swallowed
 * errors into an exception.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.apache.commons.codec.binary.Base64;

public class FixedLengthContentWriter implements ContentWriter {

	private PrintWriter writer;
	private int newLineLength;
	private String charset;

	public FixedLengthContentWriter(File file, boolean append) throws IOException {
		// FileWriter uses the platform default charset, and charset stays null.
		this(new FileWriter(file, append));
	}

	public FixedLengthContentWriter(Writer out) throws IOException {
		this(out, 1);
	}

	public FixedLengthContentWriter(File file, int newLineLength, boolean append) throws IOException {
		this(new FileWriter(file, append), newLineLength);
	}

	public FixedLengthContentWriter(Writer out, int newLineLength) throws IOException {
		this.writer = new PrintWriter(new BufferedWriter(out));
		this.newLineLength = newLineLength;
	}

	public FixedLengthContentWriter(File file, int newLineLength, String charset, boolean append) throws IOException {
		this.writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file, append), charset));
		this.newLineLength = newLineLength;
		this.charset = charset;
	}

	@Override
	public boolean next() {
		if(this.newLineLength == 1) {
			this.writer.print('\n');
		} else if(this.newLineLength == 2) {
			this.writer.print("\r\n");
		}

		return true;
	}

	@Override
	public void write(Class<?> clazz, Object value, Object lengthObj) {
		Integer length = (Integer)lengthObj;

		if (value == null){
			// An empty argument at width length prints length spaces.
			this.writer.printf("%1$" + length + "s", "");
			return;
		}

		Object val = value;
		String flag = "";
		if(clazz == String.class) {
			String str = (String)value;
			byte[] bytes = null;
			if (charset != null){
				try {
					bytes = str.getBytes(charset);
				} catch (UnsupportedEncodingException e) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL, e);
				}
			} else {
				bytes = str.getBytes();
			}

			// the format width counts characters, while the field length counts bytes
			int strLength = ((String)value).length();
			// Example: with length 5, "AB" in a single-byte charset gives width 5 - 2 + 2 = 5, so
			// "AB" plus 3 spaces; in UTF-8 "é" is 2 bytes, so the width becomes 5 - 2 + 1 = 4 and
			// the output is 5 bytes.
			if (length == bytes.length){
				length = strLength;
			} else if (length < bytes.length){
				if (charset != null){
					try {
						str = new String(bytes, 0, length, charset);
					} catch (UnsupportedEncodingException e) {
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL, e);
					}
				} else {
					str = new String(bytes, 0, length);
				}
				// A character split by the cut is dropped, and its bytes are padded with spaces.
				int limit = length;
				// Example in UTF-8: "éé" (4 bytes) cut to 3 decodes as "é" plus a 3-byte
				// replacement character, the loop drops it, and the width becomes 3 - 2 + 1 = 2,
				// printing "é " in 3 bytes.
				while (toBytes(str).length > limit) {
					str = str.substring(0, str.length() - 1);
				}
				length = limit - toBytes(str).length + str.length();
				val = str;
			} else {
				length = length - bytes.length + strLength;
				val = str;
			}
			flag = "-";
		} else if(clazz == byte[].class){
			val = Base64.encodeBase64String((byte[])value);
			// The width follows the encoded text, so the declared length does not apply to byte
			// arrays.
			length = ((String) val).length();
		}

		this.writer.printf("%1$" + flag + length + "s", val);
	}

	private byte[] toBytes(String str) {
		if (charset == null) {
			return str.getBytes();
		}
		try {
			return str.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL, e);
		}
	}

	@Override
	public void commit() {
		this.writer.flush();	
		// checkError flushes again and reports any IOException the PrintWriter caught silently.
		if (this.writer.checkError()) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL, new IOException("Writing content to file failed"));
		}
	}

	@Override
	public void close() {
		if(this.writer != null) {
			this.writer.close();
			// Nulled so later close() calls do nothing.
			this.writer = null;
		}
	}
}
