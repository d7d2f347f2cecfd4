/*
 * Small static helpers for byte and character streams. They close a stream quietly, read an exact
 * number of bytes, copy one stream into another, and collect a Reader into a String or an
 * InputStream into a byte array. toString and getBytes both rely on the move methods, which copy
 * until end of stream. No helper closes the streams it reads or writes; the caller keeps them and
 * can use tryClose.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * I/O stream handling utilities, to read, copy and close streams, or
 * convert a stream to a string or byte array.
 */
public class StreamUtil implements BusinessObject {
    /**
     * A null stream is skipped and an IOException from close is swallowed, so this can run in a
     * finally block without hiding an earlier exception.
     */
    public static void tryClose(InputStream in) {
        if (in == null) {
        	return;
        }
        try {
        	in.close();
        } catch (IOException ignored) {
        }
    }

    public static void tryClose(OutputStream out) {
        if (out == null) {
        	return;
        }
        try {
        	out.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Blocks until exactly length bytes have been read; length 0 returns an empty array without
     * reading, and a negative length throws NegativeArraySizeException.
     */
    public static byte[] read(InputStream in, int length)
    		throws IOException {
        byte buffer[] = new byte[length];
        // Each pass asks for the bytes still missing. Example: length 10 and a first read of 4 set
        // cnt to 4, so the next call asks for 6 bytes at offset 4.
        for (int cnt = 0, readBytes = 0; cnt < buffer.length
        		; cnt += readBytes) {
            readBytes
            	= in.read(buffer, cnt, buffer.length - cnt);
            if (readBytes < 0) {
            	// Thrown when the stream ends before the array is full; the bytes already read are
            	// discarded.
            	throw new EOFException("\u5360\uc309\ub904\uc619\u5360\uc3d9\uc619 \u5360\uc3d9\uc619\u5360\uc3d9\uc619 \u5360\uc3d9\uc619 \u5360\uc3d9\uc619\u5360\uc3d9\uc619\u6c42\u5360?");
            }
        }
        return buffer;
    }

    public static void move(OutputStream out, InputStream in)
    		throws IOException {
        // Copies in 1000-byte chunks until read reports end of stream; out is neither flushed nor
        // closed here.
        byte buffer[] = new byte[1000];
        int readBytes = 0;
        while ((readBytes = in.read(buffer)) > 0) {
            out.write(buffer, 0, readBytes);
        }
    }

    public static void move(Writer out, Reader in)
    		throws IOException {
        // Same loop as the byte version, with a 1000-character buffer.
        char[] buffer = new char[1000];
        int readChars = 0;
        while ((readChars = in.read(buffer)) > 0) {
            out.write(buffer, 0, readChars);
        }
    }

    /**
     * Reads the Reader to its end and returns everything as one String.
     */
    public static String toString(Reader reader)
        throws IOException {
        StringWriter writer = new StringWriter();
        move(writer, reader);
        return writer.toString();
    }

    /**
     * Collects all remaining bytes into memory, so the result is only as large as the stream
     * allows memory to hold.
     */
    public static byte[] getBytes(InputStream in) throws IOException {
    	ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
 		StreamUtil.move(byteOut, in);
 		return byteOut.toByteArray();
    }
}
