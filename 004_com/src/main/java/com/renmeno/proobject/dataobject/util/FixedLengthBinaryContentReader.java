/*
 * Reads fixed-length binary records one field at a time. Each read call takes the field length in
 * bytes as its argument, decodes a String, Integer, Boolean, Long, Short, Float or Double from the
 * front of that field, and skips the rest so the stream lands on the next field. The byte total is
 * taken once from available() when the reader is built, and offset counts the bytes consumed, so
 * next() reports data until that snapshot is used up. next() never moves the stream: callers read
 * consecutive fields until it returns false, then call close().
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * FixedLengthBinaryContentReader - 고정 길이 필드의 바이너리 파일을 읽기 위한 클래스.
 */
public class FixedLengthBinaryContentReader
implements ContentReader {
    private static ProObjectLogger logger = ProObjectLogger.getLogger("ProObject");
    
    private VariableDataInputStream input; // 이진 값을 읽기 위한 데이터 입력 스트림
    private long offset; // 현재 읽은 바이트 수
    private long size; // 전체 바이트 수(InputStream.available() 메소드를 이용하여 획득한 값)
    private String charset; // 문자열을 읽을 때 사용할 문자셋
    
    public FixedLengthBinaryContentReader(File file)
    throws IOException {
        this(new FileInputStream(file));
    }
    
    public FixedLengthBinaryContentReader(File file, String charset)
    throws IOException {
        this(new FileInputStream(file));
        // By this point the chained constructor has built the stream. charset is used only for
        // String fields, and null means the platform default.
        this.charset = charset;
    }
    
    public FixedLengthBinaryContentReader(InputStream input)
    throws IOException {
        this.input = new VariableDataInputStream(
                new DataInputStream(
                        new BufferedInputStream(input)));
        // Single snapshot of available() on the freshly wrapped stream. Nothing refreshes it, so
        // every remaining-byte check relies on this one value.
        this.size = this.input.available();
    }
    
    @Override
    public boolean next() {
        // 아직 읽을 데이터가 있으면 true, 없으면 false를 반환한다.
         return (getRemains() > 0);
    }

    
    @Override
    public <T> T read(Class<T> cls, Object arg) {
    	
        // arg must be an Integer holding the field length in bytes. Any other type fails on this
        // cast.
        int len = (Integer)arg; // 레코드 길이
        
        // Checked before any byte is consumed, so a short tail throws and leaves both the stream
        // position and offset unchanged.
        if(getRemains() < len) {
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(),
					 arg + " bytes required. but only " + getRemains() + " bytes remains");
        }
        
        try {
            T value = null; // 변환된 데이터를 저장하는 변수
            int read = len; // 원시 타입으로 읽은 데이터 바이트 수
        
            // A String field decodes its whole width and then trims the padding. A field of only
            // blanks returns null rather than "".
            if(cls == String.class) {
                byte[] buf = new byte[len];
                
                this.input.readFully(buf);
                
                if(charset != null) {
                    value = (T)new String(buf, this.charset).trim();
                } else {
                    value = (T)new String(buf).trim();
                }
                
                // 읽은 값이 빈 문자열일 경우 null을 반환한다.
                if(value.equals("")) {
                    value = null;
                }
            } else if(cls == Integer.class) {
                value = (T)(Integer)this.input.readInt(len);
                
                // Counted as 4 bytes consumed whatever len is, and len - read is skipped below.
                // For example, len 10 decodes the value and then skips 6 bytes.
                read = 4;
            } else if(cls == Boolean.class) {
                value = (T)(Boolean)this.input.readBoolean();
                
                read = 1;
            } else if(cls == Long.class) {
                value = (T)(Long)this.input.readLong(len);
                
                read = 8;
            } else if(cls == Short.class) {
                value = (T)(Short)this.input.readShort(len);
                
                read = 2;
            } else if(cls == Float.class) {
                value = (T)(Float)this.input.readFloat(len);
                
                read = 4;
            } else if(cls == Double.class) {
                value = (T)(Double)this.input.readDouble(len);
                
                read = 8;
            } else {
                // 지원하지 않는 타입은 값을 읽지 않고 필드 길이 만큼 Skip한다.
                read = 0;
            }
                    
            // 원시 타입으로 읽고 남은 길이 만큼 Skip한다.
            int skipSize = len - read;
            // skipLength counts the bytes discarded so far. For a class not handled above, read is
            // 0, so the whole len is discarded and null is returned.
            long skipLength = 0L;
            while(skipLength < skipSize) {
                // skip() may return 0 before the data ends. In that case readFully consumes the
                // remainder instead, which also ends the loop.
                long skipped = this.input.skip(skipSize - skipLength);
                if(skipped <= 0L) {
                    this.input.readFully(new byte[(int)(skipSize - skipLength)]);
                    skipLength = skipSize;
                } else {
                    skipLength += skipped;
                }
            }
            
            // offset advances by the declared field length, not by the bytes decoded, so it stays
            // aligned with the stream after the skip.
            this.offset += len;
            
            return value;
        } catch(IOException e) {
            // Logged and rethrown as a read-fail runtime exception, and offset is not advanced for
            // the failed field.
            logger.info("failed to read {0}", e);
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL.getCodeName(), e);
        }
    }
    
    /**
     * Remaining bytes are the snapshot size minus offset. For example, a 100-byte file after
     * fields of 10 and 4 bytes leaves 86.
     */
    private long getRemains() {
        return this.size - this.offset;
    }
    
    @Override
    public void close() {
        if(this.input != null) {
            try {
                this.input.close();
            } catch(IOException e) {
                logger.info("failed to close {0}", e);
            }
        }
    }
}
