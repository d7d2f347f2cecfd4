/*
 * Writes delimited text records to a file, either encoded with the platform default charset or
 * with a named charset. Callers write() each field, optionally followed by the delimiter, and call
 * next() to end the record. commit() flushes and syncs to disk.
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

public class DelimiterContentWriter implements ContentWriter {
	private String delimiter;
	private PrintWriter writer;
	private FileOutputStream fos;
	private int newLineLength;
	
	public DelimiterContentWriter(File file, String delimiter) throws FileNotFoundException {
		// Defaults to LF line ends and appending to an existing file.
		this(file, delimiter, 1, true);
 	}
	
	/** 
	 * Using OutputStream.write()
	 */
	public DelimiterContentWriter(File file, String delimiter, int newLineLength, boolean isAppend) throws FileNotFoundException {
    	fos = new FileOutputStream(file, isAppend);
        writer = new PrintWriter(new BufferedOutputStream(fos));
        
        if(delimiter == null) {
        	this.delimiter = "";
        } else {
        	this.delimiter = delimiter.replaceAll("\\$S", " ");
        }
      
        this.newLineLength = newLineLength;
	}
	
	/** 
	 * Using Writer.write()
	 */
	public DelimiterContentWriter(File file, String delimiter, int newLineLength, String charset, boolean isAppend) throws FileNotFoundException, UnsupportedEncodingException {
    	fos = new FileOutputStream(file, isAppend);
        writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(fos, charset)), false);
        
        if(delimiter == null) {
        	this.delimiter = "";
        } else {
        	this.delimiter = delimiter.replaceAll("\\$S", " ");
        }
        
        this.newLineLength = newLineLength;
	}

	/**
	 * newLineLength 1 writes LF and 2 writes CRLF; any other value writes no line end.
	 */
	@Override
	public boolean next() {
		if(newLineLength == 1) {
			writer.print('\n');
		} else if(newLineLength == 2) {
			writer.print("\r\n");
		}
		return true;
	}

	@Override
	public void write(Class<?> clazz, Object value, Object writeDelimiter) {
		if(value == null) {
			writer.print("");
		} else {
			// The test uses clazz, not the value's runtime type; matching values are written as
			// Base64 text.
			if(byte[].class == clazz) {
				String _value = Base64.encodeBase64String((byte[])value);
				writer.print(_value);
			} else {
				writer.print(value);
			}
		}
		
		if((Boolean)writeDelimiter) {
			writer.print(delimiter);
		}
	}

    @Override
    public void commit() {
        try {
            writer.flush();
            // PrintWriter swallows IOExceptions, so checkError is the only sign that the flush
            // failed.
            if (writer.checkError()) {
                throw new IOException("Writing content to file failed");
            }
            // Syncing the descriptor forces the flushed bytes to the device before commit returns.
            fos.getFD().sync();
        } catch(Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
        }
    }
	
	public void close() {
		// Closing the PrintWriter closes the chain down to fos. Nulling it makes a second close do
		// nothing; write, next and commit must not follow close.
		if(writer != null) {
			writer.close();
			writer = null;
		}
	}
}
