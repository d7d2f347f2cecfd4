/*
 * Reads a gzip-compressed delimited text file. next() skips lines starting with "#" and resets the
 * cursor, and read() returns fields left to right until eol is set. prefixCheck() strips a leading
 * prefix or holds the line for one more next().
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.ContentUtil;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class DelimiterZipContentReader implements ContentReader {
	private static ProObjectLogger logger = ServiceLogger.getLogger();
	private boolean isNeedNextLine = true;
	
	private String delimiter = "";
	private BufferedReader reader;
	private int pos = 0;
	private String line;
	private int lineLength = 0;
	private int delimiterLength = 0;
	private boolean eol = false;
	private String commentTag = "#";
	
	public DelimiterZipContentReader(File file, String delimiter) throws IOException {
        // Without a charset, the platform default decodes the decompressed text.
        reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file))));
        if(delimiter == null) {
        	this.delimiter = "";
        } else {
        	this.delimiter = delimiter.replaceAll("\\$S", " ");
        }
        delimiterLength = this.delimiter.length();
    }
	
	public DelimiterZipContentReader(File file, String delimiter, String charset) throws IOException {
        reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file)), charset));
        if(delimiter == null) {
        	this.delimiter = "";
        } else {
        	this.delimiter = delimiter.replaceAll("\\$S", " ");
        }
        delimiterLength = this.delimiter.length();
    }

	@Override
	public boolean next() {
		try {
			// A failed prefixCheck leaves the held line to be returned again without reading; pos
			// and eol are not reset.
			if(!isNeedNextLine) {
				isNeedNextLine = true;
				return true;
			}

			while(true) {
				line = reader.readLine();
				if(line == null) {
					return false;
				}
				
				if(line.startsWith(commentTag)) {
					continue;
				}

				lineLength = line.length();
				pos = 0;
				eol = false;
				return true;
			}
		} catch (IOException e) {
			logger.severe("failed to read", e);
			close();
		}
		return false;
	}
	
	@Override
	public void close() {
		if(reader != null) {
			try {
				reader.close();
				reader = null;
			} catch (IOException e) {
				logger.severe("failed to close", e);
			}
		}
	}

	@Override
	public <T> T read(Class<T> clazz, Object param) {
		if(eol) throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENDLINE_EXCEPTION);
		
		String str = null;
		int next = line.indexOf(delimiter, pos);
		// An empty delimiter would match at pos and never advance, so it is treated as absent.
		if(delimiter.isEmpty()) {
			next = -1;
		}
		if(next == -1) {
			if(pos < lineLength) { 
				str = line.substring(pos, lineLength);
				pos = lineLength;
			}
		} else if(pos == next){
			pos += delimiterLength;
		} else {
			str = line.substring(pos, next);
			pos = next + delimiterLength;
		}

		// With "|", "x|" yields "x", then one null field. After "x", pos 2 minus next 1 equals the
		// delimiter length, so eol waits for the next read.
		if(pos >= lineLength && pos - next != delimiterLength) eol = true;

		T val = ContentUtil.valueOf(clazz, str);
		return (val == null) ? null : val;
	}

	/**
	 * Call between next() and the first read(). On a match the prefix is cut off and lineLength
	 * updated; on a miss the line is kept for the following next().
	 */
	public boolean prefixCheck(String prefix) {
        boolean result = false;
        
        result = line.startsWith(prefix);
		if(result) {
			line = line.substring(prefix.length());
			lineLength = line.length();
		}
		isNeedNextLine = result;
		return result;
	}
}
