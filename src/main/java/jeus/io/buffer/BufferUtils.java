/*
 * Static helpers for Buffer: SSL unwrapping into a Buffer's backing ByteBuffers, hex dumps over an
 * explicit range, and a check across ByteBuffer arrays.
 */
package jeus.io.buffer;

import java.nio.ByteBuffer;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

public final class BufferUtils {

    public static SSLEngineResult unwrap(ByteBuffer src, Buffer dst, SSLEngine sslEngine)
            throws SSLException {
        // The position is saved first because restore() puts the backing buffers back where they
        // were, and the new position is computed from this saved value.
        final int currPos = dst.position();
        ByteBufferArray dstArray = dst.toByteBufferArray();
        SSLEngineResult result = sslEngine.unwrap(src, dstArray.getBuffers());
        dstArray.restore();
        // Advances by what the engine produced: position 100 with 40 bytes produced gives 140.
        dst.position(currPos + result.bytesProduced());
        return result;
    }
    
    /**
     * Same layout as Buffer.getDump, but over the caller's range rather than position to limit;
     * absolute reads leave the buffer's position alone.
     */
    public static String getDump(Buffer buffer, int pos, int lim) {
        StringBuilder buf = new StringBuilder();
        for (int i = pos; i < lim; i++) {
            /*
             * 00 00 00 00 00 00 00 03 8e 2b 08 00 00 04 00 00
             * 00 99 00 48 45 41 44 0d 0a 48 6f 73 74 3a 20 31
             * ...
             */
            /* Viewing an unsigned byte as a hex digit */
            String str = Integer.toHexString(buffer.get(i) & 0xff);
            buf.append(str.length() == 1 ? "0" : "").append(str).append(' ');

            if (i != lim - 1 && (i - pos) % 32 == 31) {
                buf.append("\n");
            }
        }
        return buf.toString();
    }

    /**
     * Returns true as soon as any element has bytes left; an empty array gives false.
     */
    public static boolean hasRemaining(ByteBuffer[] src) {
        for (ByteBuffer byteBuffer : src) {
            if (byteBuffer.hasRemaining()) {
                return true;
            }
        }
        return false;
    }

}
