/*
 * Appends delimited text to a file through a buffered PrintWriter over a FileOutputStream opened
 * in append mode, so earlier content is kept. write() prints a value and optionally the delimiter,
 * next() ends the line, and commit() flushes and forces the bytes to disk. The raw stream is held
 * separately so that commit can sync its descriptor.
 */
package com.renmeno.proobject.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public class DelimiterContentWriter implements ContentWriter {

	private String delimiter;

	private PrintWriter writer;
	
	private FileOutputStream fos;
	
	private int newLineLength;

	public DelimiterContentWriter(File file, String delimiter)
			throws FileNotFoundException {
		// Defaults to LF line endings and the platform charset.
		this(file, delimiter, 1);
	}
	
	public DelimiterContentWriter(File file, String delimiter, int newLineLength)
			throws FileNotFoundException {
		fos = new FileOutputStream(file, true);
		writer = new PrintWriter(new BufferedOutputStream(fos));
		if (delimiter == null) {
			this.delimiter = "";
		}
		else {
			// "$S" in the delimiter stands for a space, as in the reader.
			this.delimiter = delimiter.replaceAll("\\$S", " ");	
		}
		this.newLineLength = newLineLength;
	}

	public DelimiterContentWriter(File file, String delimiter, int newLineLength, String charset)
			throws FileNotFoundException, UnsupportedEncodingException {
		fos = new FileOutputStream(file, true);
		writer = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(fos), charset));
		if (delimiter == null) {
			this.delimiter = "";
		}
		else {
			this.delimiter = delimiter.replaceAll("\\$S", " ");	
		}
		this.newLineLength = newLineLength;
	}

	@Override
	public boolean next() {
		// newLineLength 1 writes LF, 2 writes CRLF
		if(newLineLength == 1){
			writer.print('\n');
		}
		else if(newLineLength == 2){
			writer.print("\r\n");
		}
			
		// Any other newLineLength writes no terminator at all; the result is always true.
		return true;
	}

	public void write(Class<?> clazz, Object value, Object writeDelimiter) {
		if(value == null) {
			// A null value prints nothing, which leaves an empty field.
			writer.print("");
		}
		else {
			writer.print(value);
		}
		
		// writeDelimiter must be a Boolean; null or another type fails at this cast or unboxing.
		if((Boolean)writeDelimiter){
			writer.print(delimiter);	
		}
		
	}

	@Override
	public void commit() {
		try {
			writer.flush();
			// PrintWriter swallows I/O errors, so checkError is how a failed flush is detected.
			if (writer.checkError()) {
				throw new IOException("Writing content to file failed");
			}
			// Forces the appended bytes to the storage device before commit returns.
			fos.getFD().sync();
		}
		catch (Exception e) {
			// Every failure, including the sync, surfaces as the unchecked CommitFailException.
			throw new CommitFailException(e);
		}
	}

	@Override
	public void close() {
		// Closing the PrintWriter also closes the wrapped streams and the file.
		if (writer != null) writer.close();
	}
}
