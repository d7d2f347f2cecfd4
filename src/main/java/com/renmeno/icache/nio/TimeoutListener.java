/*
 * Optional extra interface for a connection listener, called when a socket read exceeds its
 * timeout.
 */
package com.renmeno.icache.nio;

/**
 * Listener told when a read on a socket stream times out. data holds the bytes of the message read so far.
 */
public interface TimeoutListener {

    public void readTimeout(NIOSocketStream sockStream, byte[] data);
}
