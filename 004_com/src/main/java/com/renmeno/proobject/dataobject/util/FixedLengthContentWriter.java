/*
 * Writes fixed-width text records by formatting each value with printf into a field whose width
 * arg is given in bytes. Strings are left-justified, and their byte length (in charset or the
 * platform default) is converted to a character width so multi-byte text fills the field exactly;
 * values that are too long are cut. Other types are right-justified by character count. next()
 * ends a record with LF or CRLF according to newLineLength, and commit() flushes and reports write
 * errors.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * <pre>
 * . class 명   : FixedLengthContentWriter
 * . 설명       : 고정 길이 필드의 텍스트 파일을 쓰기 위한 클래스.
 * </pre>
 *
 */
public class FixedLengthContentWriter implements ContentWriter {
	private PrintWriter writer;				// OutputStream의 새로운 Writer 객체
	private int newLineLength;
	private String charset;
	
	public FixedLengthContentWriter(File file) throws IOException {
		// FileWriter in append mode keeps the existing content.
		this (new FileWriter(file, true));
	}
	
	public FixedLengthContentWriter(Writer writer) throws IOException {
		this(writer, 1);
	}
	
	public FixedLengthContentWriter(File file, int newLineLength) throws IOException {
		this(new FileWriter(file, true), newLineLength);
	}
	
	public FixedLengthContentWriter(Writer writer, int newLineLength) throws IOException {
		this.writer = new PrintWriter(new BufferedWriter(writer));
		this.newLineLength = newLineLength;
	}
	
	public FixedLengthContentWriter(File file, int newLineLength, String charset) throws IOException {
		// PrintWriter(File, String) truncates the file, unlike the appending constructors, and
		// encodes with the given charset.
		this.writer = new PrintWriter(file, charset);
		this.newLineLength = newLineLength;
		this.charset = charset;
	}
	
	@Override
	public boolean next() {
		if(newLineLength == 1) {
			// 1 writes LF and 2 writes CRLF. Any other value writes no terminator.
			this.writer.print('\n');
		} else if(newLineLength == 2){
			this.writer.print("\r\n");
		}
		return true;
	}

	@Override
	public void write(Class<?> cls, Object val, Object arg) {
		//val가 String이고 length(arg)가 글자수를 배열한 길이보다
		// 작을 경우를 위해 특별히 처리
		Integer leng = (Integer) arg;
		
		if (val == null) {
			// A null value prints leng spaces.
			this.writer.printf("%1$" + leng + "s"	, "");
			return;
		}
		Object v2 = val;
		
		String lineFirstSpace = "";
		if (cls == String.class) {
			String str1 = (String)val;
			byte[] b = null;
			if(charset != null){
				try {
					b = str1.getBytes(charset);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				b = str1.getBytes();
			}
			int strleng = ((String)val).length();
			
			if(leng.intValue() == b.length) { // 같은 길이
				// printf width counts characters, so an exact byte fit becomes the character
				// count. For example, one 3-byte character in a 3-byte field gives width 1.
				leng = strleng;
			} else if(leng.intValue() < b.length) {
				// A value that is too long is cut to at most leng bytes and decoded. A character
				// split by the cut is dropped and the freed bytes are padded with spaces.
				if(charset != null) {
					try {
						str1 = new String(b, 0, leng.intValue(), charset);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}else {
					str1 = new String(b, 0, leng.intValue());
				}
				int limit = leng.intValue();
				byte[] cut = toBytes(str1);
				while (cut.length > limit) {
					str1 = str1.substring(0, str1.length() - 1);
					cut = toBytes(str1);
				}
				// Width adds one space for each byte the cut freed. For example, "가나" in UTF-8 is
				// 6 bytes; in a 4-byte field the loop trims it to "가" at 3 bytes, giving width
				// (4-3)+1 = 2, which prints "가" plus one space.
				leng = (limit - cut.length) + str1.length();
				v2 = str1;
			} else { // leng > b.length
				// Shorter strings widen by their spare bytes. For example, 2 characters taking 4
				// UTF-8 bytes in a 6-byte field give width 4, so two spaces pad the field to 6
				// bytes.
				leng = (leng.intValue() - b.length) + strleng ; 
				v2 = str1;
			}
			
			lineFirstSpace = "-";
		}
		
		// "-" left-justifies strings. Other values are right-justified to leng characters, and
		// printf does not cut values longer than that.
		this.writer.printf("%1$" + lineFirstSpace + leng + "s"	, v2);
		
	}



	/**
	 * Encodes with charset when it is set, falling back to the platform default if that name is
	 * unsupported.
	 */
	private byte[] toBytes(String s) {
		if (charset != null) {
			try {
				return s.getBytes(charset);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return s.getBytes();
	}

	@Override
	public void commit() {
		writer.flush();
		// PrintWriter swallows IOExceptions, so checkError() is the only way a failed write
		// surfaces here.
		if (writer.checkError()) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), new IOException("Writing content to file failed"));
		}
	}

	@Override
	public void close() {
		if (writer != null) {
			writer.close(); 
			writer = null;
		}
	}

}
