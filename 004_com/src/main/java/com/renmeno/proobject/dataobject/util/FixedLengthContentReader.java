/*
 * Reads fixed-width text records in one of two modes chosen by newLineLength. With 1 or 2, next()
 * reads one line and each read call slices the requested number of bytes from it. With 0, the file
 * is a continuous byte stream: each read pulls its field directly, and next() compares offset
 * against a size snapshot taken from available(). Field text goes to ContentUtil.valueOf for
 * conversion, and fields for types other than String are trimmed first. Callers alternate next()
 * with one run of read calls per record, then call close().
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * <pre>
 * . class 명   : FixedLengthContentReader
 * . 설명       : 		고정 필드의 텍스트 파일을 읽기 위한 클래스.
 * </pre>
 *
 */
public class FixedLengthContentReader implements ContentReader {
	private static ProObjectLogger logger = ProObjectLogger.getLogger("ProObject");
	
	private VariableDataInputStream input;	// Raw 타입으로 데이터를 읽기 위한 InputStream;
	private BufferedReader reader;
	private byte[] lineBytes; 		// Raw 데이터를 읽기 위한 라인 버퍼
	private int lineOffset;			// 라인버퍼에서 읽은 위치
	private int newLineLength;
	private String charset;			// Raw 데이터 디코딩에 사용할 문자셋
	private long offset; 			// 현재 읽은 바이트 수
	private long size; 				// 전체 바이트 수(InputStream.available() 메소드를 이용하여 획득한 값)
	
	public FixedLengthContentReader(File file) throws IOException {
		this(file, 1);
	}
	
	public FixedLengthContentReader(File file, int newLineLength) throws IOException {
		// 0 selects stream mode, which has no line terminators. Any other value builds a line
		// reader, though next() only reads lines for 1 or 2.
		if(newLineLength == 0) {
			this.input = new VariableDataInputStream(
	                new DataInputStream(
	                        new BufferedInputStream(new FileInputStream(file))));
	        this.size = this.input.available();
		} else {
			this.reader = new BufferedReader(new FileReader(file));
		}
		this.newLineLength = newLineLength;
	}
	
	public FixedLengthContentReader(File file, int newLineLength, String charset) throws IOException {
		if(newLineLength == 0) {
			this.input = new VariableDataInputStream(
	                new DataInputStream(
	                        new BufferedInputStream(new FileInputStream(file))));
	        this.size = this.input.available();
		} else {
			// The charset decodes lines here, and in stream mode it decodes each field.
			this.reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
		}
		this.newLineLength = newLineLength;
		this.charset = charset;
	}
	
	public FixedLengthContentReader(Reader in) throws FileNotFoundException {
		this.reader = new BufferedReader(in);
		// Reader 는 줄 단위로 읽는다.
		this.newLineLength = 1;
	}
	
	@Override
	public boolean next() {
		if(newLineLength == 1 || newLineLength == 2) {
			try {
				String line = this.reader.readLine();
				if(line == null){
					return false;
				} else {
					// Re-encoded with the platform default charset, so field lengths in line mode
					// count bytes of that encoding, whatever charset decoded the line.
					this.lineBytes = line.getBytes();
					this.lineOffset = 0;
					// An empty line returns false just like end of input, so iteration stops
					// there.
					return this.lineBytes.length > 0;
				}
			} catch (IOException e) {
				logger.info("failed to read {0}", e);
				return false;
			}
		} else {
	        // 아직 읽을 데이터가 있으면 true, 없으면 false를 반환한다.
	         return (getRemains() > 0);
		}
	}

	@Override
	public <T> T read(Class<T> cls, Object arg) {
		int len = (Integer)arg; // 레코드 길이
        String str = null;
        if(newLineLength == 1 || newLineLength == 2) {
        	// A field running past the end of the line throws. For example, an 8-byte line allows
        	// two 4-byte fields but not a third.
        	if((this.lineOffset + len) > this.lineBytes.length){
        		throw new ProObjectRuntimeException(
                        ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(),
                        ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(),
    					 "invalid record length");
        	}
        	// Decoded with the platform default charset. String fields keep their padding, while
        	// other types are trimmed before conversion, so "  12" becomes "12" for an Integer.
        	str = new String(this.lineBytes, lineOffset, len);
        	if (cls != String.class){
        		str = str.trim();	
        	}
        	this.lineOffset += len;
        } else {
        	try {
        		byte[] buf = new byte[len];
        		this.input.readFully(buf);

        		// Stream mode reads exactly len bytes per field, with no remaining-byte check
        		// first.
        		str = (this.charset != null) ? new String(buf, this.charset) : new String(buf);
        		if (cls != String.class){
        			str = str.trim();	
        		}
        		this.offset += len;
        	} catch (IOException e) {
        		e.printStackTrace();
        		// On failure, offset jumps to size so the next next() call returns false, and this
        		// field reads as null.
        		this.offset = this.size;
        		return null;
        	}
        }
        
        
        return ContentUtil.valueOf(cls, str);
	}
	
	private long getRemains() {
        return this.size - this.offset;
    }
	
	@Override
	public void close() {
        // Closes whichever source the chosen mode opened; the other one is null.
        if(this.reader != null) {
            try {
            	this.reader.close();
            } catch(IOException e) {
                logger.info("failed to close {0}", e);
            }
        }
        if(this.input != null) {
            try {
            	this.input.close();
            } catch(IOException e) {
                logger.info("failed to close {0}", e);
            }
        }
    }
}
