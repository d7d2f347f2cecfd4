/*
 * Reads a text file line by line and splits each line into typed fields on a delimiter string.
 * next advances to the following line that does not start with '#' and resets the cursor. read
 * then takes the text up to the next delimiter, converts it through ContentUtil.valueOf, and marks
 * end of line once the last field is consumed. prefixCheck either strips a leading record marker
 * or, when the marker is absent, makes the next call to next keep the current line.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;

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

    private static ProObjectLogger logger = ProObjectLogger.getLogger_2("ProObject");
	
    /**
     * Cleared by a failed prefixCheck, so the following next returns true once without reading.
     */
    private boolean isNeedNextLine = true;
	private String delimiter;
	private BufferedReader reader;
	private StringTokenizer tokenizer;
	private int idx = 0;

    private int pos = 0;
    private String line;
    private int lineLength = 0;
    private int delimiterLength = 0;
    /**
     * Set when read has consumed the last field; one more read on the same line throws
     * DATAOBJECT_ENDLINE_EXCEPTION.
     */
    private boolean eol = false;    // End Of Line

    private String commentTag = "#";
    
    private int prev = 0;
    
	public DelimiterContentReader(File file, String delimiter) throws FileNotFoundException {
		this.reader = new BufferedReader(new FileReader(file));
		if (delimiter == null) {
			this.delimiter = "";			
		} else {
			// A literal '$S' in the delimiter stands for a space, so '$S$S' splits on two spaces.
			this.delimiter = delimiter.replaceAll("\\$S", " ");
		}
		delimiterLength = this.delimiter.length();
	}

	public DelimiterContentReader(File file, String delimiter, String charset) throws FileNotFoundException, UnsupportedEncodingException {
		this.reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
		if (delimiter == null) {
			this.delimiter = "";			
		} else {
			this.delimiter = delimiter.replaceAll("\\$S", " ");
		}
		delimiterLength = this.delimiter.length();
	}

	public boolean next() {
		try {
			while (true) {
				if( !isNeedNextLine ) {
					isNeedNextLine = true;
					// Leaves line, pos and eol unchanged, so reading resumes where it left off on
					// the same line.
					return true;
				}
				line = reader.readLine();
				if (line == null) {
					break;
				}
				// Lines beginning with '#' are skipped; end of file ends the loop with line set to
				// null.
				if (!line.startsWith(commentTag)){
					break;
				};
			}
		} catch (IOException e) {
			logger.info("failed to read", e);
			close();
			return false;
		}
		if (line != null) {
			this.lineLength = line.length();
	        this.pos = 0;
	        this.eol = false;
	        return true;
		} else {
			return false;
		}
	}

	public void close() {
		if (reader != null) {
			try {
				reader.close();
				reader = null;
			} catch (IOException e) {
				logger.info("failed to close", e);
			}
		}
	}

    public <T> T read(Class<T> clazz, Object param) {
        if (eol) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENDLINE_EXCEPTION.getCode(), ProObjectExceptionCode.DATAOBJECT_ENDLINE_EXCEPTION.getCodeName());
        }
        prev = pos;
        String str = null;
        // With delimiter ',' on '1,,3', the reads give '1' (pos 2), then pass null for the empty
        // field (pos 3), then give '3' with pos 4 and eol set. On '1,' the first read ends with
        // pos minus next equal to the delimiter length, so eol stays false and a second read
        // passes null for the empty trailing field before eol is set.
        int next = line.indexOf(delimiter, pos);    // end position of token
        // An empty delimiter makes the rest of the line a single field.
        if(delimiter.isEmpty()) next = -1;
		if (next == -1) {
			if (pos < lineLength) {
				str = line.substring(pos, lineLength);
				pos = lineLength;
			}
		} else {
			if( pos == next ) {
				// delimiter length
				pos += delimiterLength;
			} else {
				str = line.substring(pos, next);
				// delimiter length
				pos = next + delimiterLength;
			}
		}
		if (pos >= lineLength && ((pos - next) != delimiterLength)) {
            eol = true;
        }
        T val = ContentUtil.valueOf(clazz, str);
        return val == null? null: val;
    }

	/**
	 * Manual demo that prints ten Integer fields per line and, on the fifth line, attempts an
	 * eleventh read.
	 */
	public static void main(String[] args) throws Exception {
		try{
			String delimiter = ",";
			DelimiterContentReader r = new DelimiterContentReader(new File("./src/test/resources/delimiter_sample01.txt"), delimiter);
			int eol = 5;
			int idx = 0;
			while( r.next() ) {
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
				if (idx == eol) {
					System.out.print(delimiter + r.read(Integer.class, 0));
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * On a match, strips the prefix from the current line and lets reading continue as usual; on a
	 * miss, leaves the line intact for the next call to next. pos is not changed, so call this
	 * before the first read on a line.
	 */
	public boolean prefixCheck( String prefix ) {
		boolean result = false;
		result = line.startsWith( prefix );
		if( result ) {
			line = line.substring(prefix.length());
			lineLength = line.length();
		}
		isNeedNextLine = result;
		return result;
	}
}
