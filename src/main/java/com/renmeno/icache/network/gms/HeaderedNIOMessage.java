/*
 * Single-shot outgoing NIO message: the constructor copies a header and one or two data segments
 * into one direct buffer, and getNextBuffer hands that buffer out once. After that call
 * isEndOfBuffers is true, and getNextBuffers always returns null, so only the single-buffer path
 * carries data. The attachment is an arbitrary object kept with the message.
 */
package com.renmeno.icache.network.gms;

import com.renmeno.icache.nio.NIOMessage2;
import com.renmeno.icache.util.ByteArray;

import java.nio.ByteBuffer;

public class HeaderedNIOMessage implements NIOMessage2 {
    private ByteBuffer buffer;
    private Object attachment;
    
    public HeaderedNIOMessage(ByteArray header, ByteArray data) {
        // header followed by the data in a single direct buffer
        buffer = ByteBuffer.allocateDirect(header.getLength() + data.getLength());

        buffer.put(header.getBytes(), header.getOffset(), header.getLength());
        buffer.put(data.getBytes(), data.getOffset(), data.getLength());
        // Flip sets the limit to the bytes written and the position to zero; an 8-byte header and
        // 100-byte data give a buffer readable from 0 to 108.
        buffer.flip();
    }

    public HeaderedNIOMessage(ByteArray header, ByteArray data1, ByteArray data2) {
        // header followed by both data parts in a single direct buffer
        buffer = ByteBuffer.allocateDirect(header.getLength() + data1.getLength() + data2.getLength());

        buffer.put(header.getBytes(), header.getOffset(), header.getLength());
        buffer.put(data1.getBytes(), data1.getOffset(), data1.getLength());
        buffer.put(data2.getBytes(), data2.getOffset(), data2.getLength());
        buffer.flip();
    }

    @Override
    public ByteBuffer getNextBuffer() {
        // Handing over the buffer drops this reference, so a second call returns null and the
        // message cannot be sent again.
        ByteBuffer copy = buffer;
        buffer = null;
        return copy;
    }

    @Override
    public ByteBuffer[] getNextBuffers() {
        return null;
    }

    @Override
    public boolean isEndOfBuffers() {
        return (buffer == null);
    }

    @Override
    public Object getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }
    
    /**
     * Once the buffer has been taken, this prints buffer as null.
     */
    public String toString() {
    	return "HeaderedNIOMessage(buffer - " + buffer + ", attachment - " 
    		+ attachment + ")";
    }
}
