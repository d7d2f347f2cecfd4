/*
 * Writes records as fixed-width text fields to a gzip-compressed stream through a PrintWriter,
 * padding with spaces. Field widths are given in bytes of the target charset, so write converts
 * them into the character widths that printf uses. next writes the line separator chosen by
 * newLineLength. commit flushes and reports any write error that PrintWriter held back.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;

public class FixedLengthZipContentWriter implements ContentWriter {
	
	private PrintWriter writer;
	private GZIPOutputStream gos;
	private int newLineLength;
	private String charset;
	
	/**
	 * Appends to an existing file and ends records with '\n'.
	 */
	public FixedLengthZipContentWriter(File file) throws IOException {
		this(new FileOutputStream(file, true));
	}
	
	public FixedLengthZipContentWriter(OutputStream out) throws IOException{
		this(out, 1);
	}
	
	public FixedLengthZipContentWriter(File file, int newLineLength, boolean isAppend) throws IOException {
		this(new FileOutputStream(file, isAppend), newLineLength);
	}

	public FixedLengthZipContentWriter(OutputStream out, int newLineLength) throws IOException {
		gos = new GZIPOutputStream(out);
		// Without a charset, the PrintWriter encodes with the platform default, which matches the
		// getBytes() calls used while charset stays null.
		writer = new PrintWriter(new BufferedOutputStream(gos));
		this.newLineLength = newLineLength;
	}

	
	public FixedLengthZipContentWriter(File file, int newLineLength, String charset, boolean isAppend) throws IOException {
		gos = new GZIPOutputStream(new FileOutputStream(file, isAppend));
		writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos, charset)));
		this.newLineLength = newLineLength;
		this.charset = charset;
	}
	
	@Override
	public boolean next() {
		// Called once per record to end it. A newLineLength of 0, or any value other than 1 or 2,
		// writes no separator.
		if (newLineLength == 1)
			writer.print('\n');
		else if (newLineLength == 2)
			writer.print("\r\n");
		return true;
	}

	@Override
	public void write(Class<?> clazz, Object value, Object length) {
		String flag;
		Integer size = (Integer)length;
		if (value == null) {
			// A null value becomes size spaces.
			this.writer.printf("%1$" + size + "s", "");
			return;
		}
		Object val = value;
		flag = "";
		if (clazz == String.class) {
			String str = (String)value;
			byte[] b = new byte[str.length()];
			if (charset != null) {
				try {
					b = str.getBytes(charset);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				b = str.getBytes();
			}
			// convert the byte length of the field into a character width for printf
			int strLength = ((String)value).length();
			// When the byte length equals the width, the character width is simply the string
			// length.
			if (size == b.length) {
				size = strLength;
			} else if (size < b.length) {
				if (charset != null)
				{
					try {
						// Bytes past the field width are dropped, and the rest is decoded back.
						str = new String(b, 0, size, charset);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				else {
					str = new String(b, 0, size);
				}
				// A character split by the cut is dropped, and its bytes are padded with spaces.
				int limit = size;
				// Example in UTF-8 with size 4: "가나" is 6 bytes. The first 4 bytes decode to "가"
				// plus whatever the partial character decodes to, and the loop drops characters
				// until 3 bytes remain. The width becomes 4 - 3 + 1 = 2, so one space fills the
				// field.
				while (toBytes(str).length > limit) {
					str = str.substring(0, str.length() - 1);
				}
				size = limit - toBytes(str).length + str.length();
				val = str;
			} else {
				// Example in UTF-8 with size 5: "가a" is 4 bytes and 2 characters, so the width
				// becomes 5 - 4 + 2 = 3. printf then adds one space, giving 5 bytes.
				size = (size - b.length + strLength); 
				val = str;
			}
			// Strings are left-aligned, and every other value is right-aligned.
			flag = "-";
		} else if (clazz == byte[].class) {
			val = Base64.encodeBase64String((byte[])value);
			// The Base64 text is printed at its own length, so the given field length does not
			// apply to binary values.
			size = ((String)val).length();
		} 
		// Non-String values are printed in their toString form, right-aligned in size characters,
		// and a longer value is not cut.
		this.writer.printf("%1$" + flag + size + "s", val);
	}

	/**
	 * Encodes with the configured charset, falling back to the platform default when charset is
	 * null or unsupported.
	 */
	private byte[] toBytes(String str) {
		if (charset != null) {
			try {
				return str.getBytes(charset);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return str.getBytes();
	}

	@Override
	public void commit() {
		writer.flush();
		// PrintWriter does not throw on I/O errors, so checkError is the only way a failed write
		// shows up here.
		if (writer.checkError()) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL, new IOException("Writing content to file failed"));
		}
	}

	@Override
	public void close() {
		// Closing the PrintWriter also closes the gzip stream under it, which writes the gzip
		// trailer.
		if (writer != null)
			writer.close();
	}
}
