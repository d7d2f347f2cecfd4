/*
 * Reads a text file line by line and splits each line into typed fields at a fixed delimiter.
 * next() loads the next line not starting with "#" and resets the cursor. Repeated read() calls
 * then take fields left to right, setting eol once the last field is taken, after which read()
 * throws. prefixCheck() strips a leading prefix between next() and the first read(), or holds the
 * line for one more next().
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.ContentUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

public class DelimiterContentReader implements ContentReader {
	private static ProObjectLogger logger = ProObjectLogger.getLogger("ProObject");
	private boolean isNeedNextLine = true;
	
	private String delimiter;
	private BufferedReader reader;
	private StringTokenizer tokenizer;
	private int idx = 0;
	private int pos = 0;
	private String line;
	private int lineLength = 0;
	private int delimiterLength = 0;
	private boolean eol = false;
	private String commentTag = "#";
	private int prev = 0;

	public DelimiterContentReader(File file, String delimiter) throws FileNotFoundException {
        reader = new BufferedReader(new FileReader(file));
        if(delimiter == null) {
        	this.delimiter = "";
        } else {
        	// Each "$S" becomes a space, so "$S" configures a space-separated file.
        	this.delimiter = delimiter.replaceAll("\\$S", " ");
        }
            
        delimiterLength = this.delimiter.length();
    }
	
	public DelimiterContentReader(File file, String delimiter, String charset) throws FileNotFoundException, UnsupportedEncodingException {
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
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
			// After a failed prefixCheck the current line is kept and returned once more instead of
			// reading a new one.
			if(!isNeedNextLine) {
				isNeedNextLine = true;
				return true;
			}
			
			while(true) {
				line = reader.readLine();
				if(line == null) {
		        	return false;
		        }
		        
		        // Lines starting with "#" are comments, so a data line beginning with "#" is
		        // skipped too.
		        if(line.startsWith(commentTag)) {
		        	continue;
		        }
		        lineLength = line.length();
		        pos = 0;
		        eol = false;
		        return true;
			}
		} catch (IOException e) {
			// A read failure closes the reader and reports end of data.
			logger.info("failed to read", new Object[] {e});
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
				logger.info("failed to close", new Object[] {e});
			}
		}
	}

	@Override
	public <T> T read(Class<T> clazz, final Object param) {
		if(eol) throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENDLINE_EXCEPTION.getCode(), ProObjectExceptionCode.DATAOBJECT_ENDLINE_EXCEPTION.getCodeName());

		prev = pos;
		
		String str = null;
		int next = line.indexOf(delimiter, pos);
		// indexOf("") returns pos itself, which would take the empty-field branch without
		// advancing. Forcing -1 makes an empty delimiter return the rest of the line as one field.
		if(delimiter.isEmpty()) {
			next = -1;
		}
		if (next == -1) {
		    // 다음 delimiter가 없고 일부값이 남아있을 때 
			if (pos < lineLength) {
				str = line.substring(pos, lineLength);
				pos = lineLength;
			}
		} else if(pos == next) {
			pos += delimiterLength;
		} else {
		
			str = line.substring(pos, next);
			pos = next + delimiterLength;
		}
		
		// eol is set at line end unless the field just ended on a delimiter, which leaves one more
		// empty field. With ",", the line "a,b" gives "a", then "b" with 3 - (-1) = 4, so eol is
		// set. The line "a," gives "a" at pos 2, where 2 - 1 = 1 keeps eol false, then a null
		// field sets it.
		if(pos >= lineLength && pos - next != delimiterLength) eol = true;
		
		T val = ContentUtil.valueOf(clazz, str);
		return (val == null) ? null : val;
	}
	
	/**
	 * Prints ten Integer fields from each line of a test file. After the fifth line it reads once
	 * more; if no field is left, the eol exception is printed by the catch.
	 */
	public static void main(String[] args) throws Exception {
		try {
			String delimiter = ",";
			DelimiterContentReader r = new DelimiterContentReader(new File("./src/test/resources/delimiter_sample01.txt"), delimiter);
			int idx = 0;
			while(r.next()) {
				idx++;
				
				System.out.print("Read : " + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.print(delimiter + r.read(Integer.class, 0));
				System.out.println("");

				if(idx == 5)  System.out.print(delimiter + r.read(Integer.class, 0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Call right after next() and before any read(): on a match the prefix is stripped and parsing
	 * starts at the new line start. A line shorter than the prefix does not match.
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
