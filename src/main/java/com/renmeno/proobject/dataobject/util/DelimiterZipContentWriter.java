/*
 * Writes delimited text records into a gzip-compressed file, field by field with optional
 * delimiters and per-record line ends. commit() pushes buffered text toward the file and syncs it.
 * close() finishes the gzip stream so the trailer is written, then closes everything.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.zip.GZIPOutputStream;

public class DelimiterZipContentWriter implements ContentWriter {
	private String delimiter;
	private PrintWriter writer;
	private GZIPOutputStream gos;
	private FileOutputStream fos;
	private int newLineLength;
	
	public DelimiterZipContentWriter(File file, String delimiter) throws IOException {
		this(file, delimiter, 1, true);
 	}
	
	/** 
	 * Using OutputStream.write()
	 */
	public DelimiterZipContentWriter(File file, String delimiter, int newLineLength, boolean isAppend) throws IOException {
    	fos = new FileOutputStream(file, isAppend);
    	// GZIPOutputStream writes its header here; with isAppend true, a new gzip member follows
    	// the existing file contents.
    	gos = new GZIPOutputStream(fos);
        writer = new PrintWriter(new BufferedOutputStream(gos));
        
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
	public DelimiterZipContentWriter(File file, String delimiter, int newLineLength, String charset, boolean isAppend) throws IOException {
    	fos = new FileOutputStream(file, isAppend);
    	gos = new GZIPOutputStream(fos);
        writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(gos, charset)));
        
        if(delimiter == null) {
        	this.delimiter = "";
        } else {
        	this.delimiter = delimiter.replaceAll("\\$S", " ");
        }
        
        this.newLineLength = newLineLength;
	}

	@Override
	public boolean next() {
		// 1 gives LF and 2 gives CRLF; other values write no line end.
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
			writer.print(value);
		}
		
		if((Boolean)writeDelimiter) {
			writer.print(delimiter);
		}
	}

    /**
     * The gzip stream is built without sync flush, so flush does not drain the deflater. Data the
     * deflater still holds reaches the file only on close.
     */
    @Override
    public void commit() {
        try {
            writer.flush();
            if (writer.checkError()) {
                throw new IOException("Writing content to file failed");
            }
            fos.getFD().sync();
        } catch(Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL, e);
        }
    }
	
	public void close() {
		// finish() writes the remaining compressed data and the gzip trailer; without it the file
		// is not a complete gzip stream. Its IOException is ignored, and closing the writer then
		// closes gos and fos.
		try {
			if(writer != null) writer.flush();
			if(gos != null) {
			    gos.finish();
			}
		} catch (IOException e) {}
		if(writer != null) writer.close();
	}
}
