/*
 * Appends delimited text records to a file. write prints one value and, if asked, the delimiter
 * after it; next ends the record with a line break; commit flushes and forces the bytes to disk.
 * Byte arrays are written as Base64, and null values as nothing.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

public class DelimiterContentWriter implements ContentWriter{

	private String delimiter;
	private PrintWriter writer;
	private FileOutputStream fos;

	private int newLineLength;
	
	public DelimiterContentWriter(File file, String delimiter) throws FileNotFoundException {
		this(file, delimiter, 1);
	}
	
	public DelimiterContentWriter(File file, String delimiter, int newLineLength) throws FileNotFoundException {
		// Opened in append mode, so existing content is kept; this constructor's PrintWriter
		// encodes with the platform default charset.
		this.fos = new FileOutputStream(file, true);
		this.writer = new PrintWriter(new BufferedOutputStream(fos));
		if (delimiter == null) {
			this.delimiter = "";			
		} else {
			this.delimiter = delimiter.replaceAll("\\$S", " ");
		}
		this.newLineLength = newLineLength;
	}
	
	public DelimiterContentWriter(File file, String delimiter, int newLineLength, String charset) throws FileNotFoundException, UnsupportedEncodingException {
		this.fos = new FileOutputStream(file, true);
		this.writer = new PrintWriter( new BufferedWriter( new OutputStreamWriter(fos, charset)), false );
		if (delimiter == null) {
			this.delimiter = "";			
		} else {
			this.delimiter = delimiter.replaceAll("\\$S", " ");
		}
		this.newLineLength = newLineLength;
	}
	
	public boolean next() {
		// A value of 1 writes LF and 2 writes CRLF; any other value writes no terminator.
		if( newLineLength ==1 ) writer.print((char)'\n');
		else if( newLineLength == 2) writer.print("\r\n");
		return true;
	}

	@Override
	public void write(Class<?> clazz, Object value, Object writeDelimiter) {
		if( value == null ) writer.print("");
		else if( byte[].class == clazz ) {
			String _value = Base64.encodeBase64String((byte[])value);
			writer.print( _value );
		}
		else writer.print(value);
		// writeDelimiter must be a Boolean; callers pass false for the last field so that no
		// trailing delimiter is written.
		if((Boolean) writeDelimiter) writer.print( delimiter );
	}
	
	public void commit() {
		try {
			writer.flush();
			// PrintWriter does not throw on I/O errors, so checkError is the only way to detect a
			// failed write.
			if (writer.checkError()) {
				throw new IOException("Writing content to file failed");
			}
			// sync forces the file's bytes to the storage device before commit returns.
			fos.getFD().sync();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(),e);
		}
	}
	
	/**
	 * Closing the PrintWriter closes the stream chain down to the file stream.
	 */
	public void close() {
		if (writer != null) {
			writer.close();
			writer = null;
		}
	}
	
}
