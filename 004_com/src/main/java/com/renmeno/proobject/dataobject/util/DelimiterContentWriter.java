package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * <pre>
 * . class 명   : DelimiterContentWriter
 * . 설명       : 값을 컬럼에 쓰고, 구분자를 붙인다.
 * </pre>
 *
 */
public class DelimiterContentWriter implements ContentWriter {
	private String delimiter;					// delimiter 문자
	private PrintWriter writer;					// OutputStream의 새로운 Writer 객체
	private FileOutputStream fos; 
	private int newLineLength;
	/**
	 * <pre>
	 * . 메소드명   : DelimiterContentWriter
	 * . 설명       : ContentWriter 객체를 생성한다.
	 * .              기존에 작성되던 파일이 있더라도 지우지 않고 이어서 작성한다.
	 * </pre>
	 * @param file
	 * @param delim
	 * @throws FileNotFoundException
	 */
	public DelimiterContentWriter(File file, String delim) throws FileNotFoundException {
		// The default newLineLength of 1 ends each row with "\n".
		this(file, delim, 1);
	}
	
	public DelimiterContentWriter(File file, String delim, int newLineLength) throws FileNotFoundException {
		// The file is opened in append mode, so existing content is kept.
		this.fos = new FileOutputStream(file, true);
		this.writer = new PrintWriter(new BufferedOutputStream(this.fos));
		if(delim == null )
		{
			delimiter = "";
		}
		else
		{
			// "$S" stands for one space, as in DelimiterContentReader.
			delimiter = delim.replaceAll("\\$S", " ");	
		}
		this.newLineLength = newLineLength;
	}
	
	public DelimiterContentWriter(File file, String delim, int newLineLength, String charset) throws FileNotFoundException, UnsupportedEncodingException {
		this.fos = new FileOutputStream(file, true);
		this.writer = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(this.fos), charset));
		if(delim == null )
		{
			delimiter = "";
		}
		else
		{
			delimiter = delim.replaceAll("\\$S", " ");	
		}
		this.newLineLength = newLineLength;
	}
	/**
	 * <pre>
	 * . 메소드명   : next
	 * . 설명       : 파일 포맷을 위해 줄바꿈 문자를 입력한다.
	 * </pre>
	 */
	@Override
	public boolean next() {
		// 1 writes LF and 2 writes CRLF. Any other value writes no line break, so rows run
		// together.
		if(newLineLength == 1) 
		{
			this.writer.print('\n');
		}
		else if(newLineLength == 2)
		{
			this.writer.print("\r\n");
		}
		return true;
	}

	/**
	 * <pre>
	 * . 메소드명   : write
	 * . 설명       : 지정된 값을 쓴 후 arg 가 true 이면 delimiter를 붙인다.
	 * </pre>
	 * @param cls
	 * @param val
	 * @param arg
	 */
	@Override
	public void write(Class<?> cls, Object val, Object arg) {
		// A null value writes nothing, which leaves an empty field between delimiters.
		if(val == null) {
			this.writer.print("");
		}
		else {
			writer.print(val);
		}
		// arg must be a Boolean; null or another type throws. false writes no delimiter after this
		// value.
		if ((Boolean) arg) {
			writer.print(delimiter);
		}
	}

	/**
	 * <pre>
	 * . 메소드명   : commit
	 * . 설명       : 디스크에 Writing 한다.
	 * </pre>
	 */
	@Override
	public void commit() {
		try {
			// 버퍼에 있는 데이터를 물리 디스크에 기록한다.
			this.writer.flush();
			if (this.writer.checkError()) {
				throw new IOException("Writing content to file failed");
			}
			// The flush must come first so that buffered text reaches the file before sync forces
			// it to disk.
			this.fos.getFD().sync();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
		}
		
	}
	
	/**
	 * <pre>
	 * . 메소드명   : close
	 * . 설명       : stream을 닫는다.
	 * </pre>
	 */
	@Override
	public void close() {
		if (writer != null) {
			writer.close();
			// Setting writer to null makes a second close a no-op.
			writer = null;
		}
	}
}
