/*
 * Writes fixed-length binary fields, where each write call gets the field length in bytes as arg.
 * A String contributes its encoded bytes and the other supported types their encoding from
 * VariableDataOutputStream, and the field is then padded with ASCII spaces up to that length. A
 * null value becomes a field of spaces. Records carry no separator because next() writes nothing,
 * so a reader must know every field length. Output stays buffered until commit() flushes it, and
 * close() releases the stream.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * FixedLengthBinaryContentWriter - 고정 길이 필드의 바이너리 파일을 쓰기 위한 클래스
 */
public class FixedLengthBinaryContentWriter
implements ContentWriter {
    private static ProObjectLogger logger = ProObjectLogger.getLogger("ProObject");

    private VariableDataOutputStream out;
    private String charset;
    
    public FixedLengthBinaryContentWriter(File file)
    throws FileNotFoundException {
        // Opens in append mode, so existing file content is kept and new records follow it.
        this(new FileOutputStream(file, true));
    }
    
        
    public FixedLengthBinaryContentWriter(OutputStream out)
    throws FileNotFoundException {
        this.out = new VariableDataOutputStream(
                new DataOutputStream(
                        new BufferedOutputStream(out)));
    }
    

    public FixedLengthBinaryContentWriter(File file, String charset)
    throws FileNotFoundException {
        this(new FileOutputStream(file, true));
        // Set after chaining. Null means String values are encoded with the platform default
        // charset.
        this.charset = charset;
    }
    
    @Override
    public boolean next() {
        // Binary records are written back to back, and nothing marks a row boundary.
        return true;
    }
    
    @Override
    public void write(Class<?> cls, Object val, Object arg) {
        int size = 0;
        
        try {
            // arg must be the field length in bytes as an Integer.
            size = (Integer)arg;
            
            // 쓰려고 하는 값이 null이면 필드 길이만큼 공간채움(Blank)을 기록한다.
            if(val == null) {
                // A null value still fills its full width. For example, size 5 writes five space
                // bytes.
                for(int i = 0;i < size;i++) {
                    this.out.write(' ');
                }

                return;
            }
            
            // Stays 0 for any class not handled below, so a non-null value of such a type is
            // written as size spaces.
            int written = 0; // 기록한 바이트 수를 저장한다.
            
            if(cls == String.class) {
                byte[] bytes = null;
                
                if(this.charset != null) {
                    bytes = ((String)val).getBytes(this.charset);
                } else {
                    bytes = ((String)val).getBytes();
                }
                
                // Longer strings are cut at size bytes, which can split a multi-byte character.
                // Shorter ones are padded below: "AB" in a 5-byte field writes 2 bytes, then 3
                // spaces.
                written = Math.min(bytes.length, size);
                this.out.write(bytes, 0, written);                
            } else if(cls == Integer.class) {
                // written is the count the stream returns, and any shortfall against size is
                // padded with spaces below.
                written = this.out.writeInt(((Integer)val).intValue(), size);
            } else if(cls == Boolean.class) {
                written = this.out.writeBoolean(((Boolean)val).booleanValue());
            } else if(cls == Long.class) {
                written = this.out.writeLong(((Long)val).longValue(), size);
            } else if(cls == Short.class) {
                written = this.out.writeShort(((Short)val).shortValue(), size);
            } else if(cls == Float.class) {
                written = this.out.writeFloat(((Float)val).floatValue(), size);
            } else if(cls == Double.class) {
                written = this.out.writeDouble(((Double)val).doubleValue(), size);
            }
            
            // 고정 길이만큼 채워주기 위해 나머지는 Blank(' ')로 채워준다.
            for(int i = written;i < size;i++) {
                // If written already reaches size, no padding is added.
                this.out.write(' ');
            }
        } catch(IOException e) {
            logger.info("failed to write {0}", e);
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL.getCode(),
            									ProObjectExceptionCode.DATAOBJECT_FILE_WRITE_FAIL.getCodeName(),e);
        }
    }
    
    @Override
    public void commit() {
        try {
            // Only pushes buffered bytes to the underlying stream. A failure surfaces as a
            // flush-fail runtime exception.
            this.out.flush();
        } catch(IOException e) {
            logger.info("failed to flush {0}", e);
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_FILE_FLUSH_FAIL.getCodeName(), e);
        }
    }
    
    @Override
    public void close() {
        if(this.out != null) {
            try {
                this.out.close();
                // Nulled so that a second close() does nothing. It stays set if close throws.
                this.out = null;
            } catch(IOException e) {
                logger.info("failed to close {0}", e);
            }
        }
    }
}
