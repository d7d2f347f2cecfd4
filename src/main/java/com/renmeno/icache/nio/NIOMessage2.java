/*
 * Source of the buffers of one outgoing message, pulled by the writer until it has none left, plus
 * a free slot for caller data.
 */
package com.renmeno.icache.nio;

import java.nio.ByteBuffer;

/**
 * A message written to a socket stream as a sequence of buffers.
 */
public interface NIOMessage2 {

    /**
     * Returns the next buffer to write, or null when the message has none left.
     */
    public ByteBuffer getNextBuffer();

    /**
     * Returns the next buffers to write at once, or null when the message hands out single buffers.
     */
    public ByteBuffer[] getNextBuffers();

    /**
     * The writer loops while this is false, so it must turn true, or both getters must return
     * null, for a write to end.
     */
    public boolean isEndOfBuffers();

    public Object getAttachment();

    public void setAttachment(Object attachment);
}
