/*
 * Reads a text file one line at a time and splits each line into fields on a fixed delimiter
 * string. next() loads the next line that doesn't start with "#" and resets the field cursor.
 * read() then returns the fields one after another, converted by ContentUtil.valueOf, until it
 * throws EndOfLineException. prefixCheck can strip a leading marker from the current line, or keep
 * that line so the following next() hands it back.
 */
package com.renmeno.proobject.util;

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

	/**
	 * Cleared by a failed prefixCheck, so the following next() keeps the current line instead of
	 * reading another.
	 */
	private boolean isNeedNextLine = true;

	private String delimiter;

	private BufferedReader reader;

	@SuppressWarnings("unused")
	private StringTokenizer tokenizer;

	@SuppressWarnings("unused")
	private int idx = 0;
	/**
	 * Offset in line where the next field starts; read moves it past the field and its delimiter.
	 */
	private int pos = 0;
	private String line;
	private int lineLength = 0;
	private int delimiterLength = 0;

	/**
	 * Set once the last field of the line has been returned; any further read throws until next()
	 * resets it.
	 */
	private boolean eol = false;
	
	private String commentTag = "#";

	@SuppressWarnings("unused")
	private int prev = 0;

	/**
	 * FileReader decodes with the platform default charset. A null delimiter becomes empty, and
	 * read then returns the rest of the line as one field.
	 */
	public DelimiterContentReader(File file, String delimiter	)
			throws FileNotFoundException {
		reader = new BufferedReader(new FileReader(file));
		if (delimiter == null) {
			this.delimiter = "";
		}
		else {
			// "$S" in the delimiter stands for a space
			this.delimiter = delimiter.replaceAll("\\$S", " ");	
		}
		delimiterLength = this.delimiter.length();
	}

	/**
	 * Decodes with the named charset; an unknown name raises UnsupportedEncodingException.
	 */
	public DelimiterContentReader(File file, String delimiter, String charset)
			throws FileNotFoundException, UnsupportedEncodingException {
		reader = new BufferedReader(new InputStreamReader(new FileInputStream(
				file), charset));
		if (delimiter == null) {
			this.delimiter = "";
		}
		else {
			// "$S" in the delimiter stands for a space
			this.delimiter = delimiter.replaceAll("\\$S", " ");	
		}
		delimiterLength = this.delimiter.length();
	}

	@Override
	public boolean next() {
		try {
			// This early return skips resetting pos and eol, so reads resume where they stopped on
			// the kept line.
			if (!isNeedNextLine) {
				isNeedNextLine = true;
				return true;	
			}
			else {
				while ((line = reader.readLine()) != null) {
					if (line.startsWith(commentTag)) {
						continue;
					} else {
						break;
					}
				}
				// Reaching end of file leaves line null, and no record is reported.
				if (line == null) {
					return false;
				}
			}
			lineLength = line.length();
			pos = 0;
			eol = false;
		} catch (IOException e) {
			// An I/O error closes the file and is reported as end of data.
			close();
			return false;
		}
		return true;
	}

	@Override
	public void close() {
		if (reader != null) {
			try {
				reader.close();
				reader = null;
			} catch (IOException ignored) {
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T read(Class<T> clazz, Object param) {
		if (eol) {
			throw new EndOfLineException();
		}
		prev = pos;
		String str = null;
		int next = line.indexOf(delimiter, pos);
		// indexOf with an empty string always matches at pos, so the search result is forced to
		// "no delimiter".
		if (delimiter.isEmpty()) next = -1;

			// With no delimiter left, the remainder becomes the field; a delimiter right at pos is
			// an empty field, passed on as null; otherwise the field is the text before the
			// delimiter.
			if (next == -1) {
				if (pos < lineLength) {
					str = line.substring(pos, lineLength);
					pos = lineLength;
				}
			} else {
				if (pos == next) {
					pos += delimiterLength;
				} else {
					str = line.substring(pos, next);
					pos = next + delimiterLength;
				}
			}

			// eol is set only when the cursor is past the end and didn't just skip a delimiter.
			// For "1,,3" with ",", the reads give "1", null and "3", and the third sets eol. For
			// "1,", the second read gives null and sets eol, so a trailing delimiter adds one
			// empty field.
			if (pos >= lineLength && pos - next != delimiterLength) {
				eol = true;
			}

			return ContentUtil.valueOf(clazz, str);
	}

	/**
	 * Demo that prints ten integer fields per line of a sample file and reads an eleventh field on
	 * the fifth line.
	 */
	public static void main(String[] args) throws Exception {
		try {
			String delimiter = ",";

			DelimiterContentReader r = new DelimiterContentReader(new File(
					"./src/test/resources/delimiter_sample01.txt"), delimiter);
			int eol = 5;
			int idx = 0;
			while (r.next()) {
				idx++;
				System.out
						.print("Read : " + r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
				System.out.println("");
				if (idx==eol) 
				System.out.print(delimiter
						+ r.read(Integer.class, 0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses line directly, so it must follow a successful next(). On a match the prefix is cut off
	 * and the length updated; on a mismatch the following next() returns this same line again.
	 */
	public boolean prefixCheck(String prefix) {
		boolean result = false;
		
		result = line.startsWith(prefix);
		
		if (result) {
			line = line.substring(prefix.length());
			lineLength = line.length();
		}
		
		isNeedNextLine = result;
		
		return result;
	}
}
