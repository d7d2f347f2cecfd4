/*
 * Callbacks around writing one message: a step before that may take over the write, then a report
 * of success or failure afterwards.
 */
package com.renmeno.icache.nio;

import java.io.IOException;

/**
 * Listener of the writes of an endpoint.
 */
public interface NIOWriteListener2 {

    /**
     * Called before a message is written. Returns true when the listener has written the message itself.
     */
    public boolean onWritePossible(NIOSocketStream socketStream, NIOMessage2 message) throws IOException;

    public void onCompletion(NIOSocketStream socketStream, NIOMessage2 message);

    /**
     * t is the failure that ended the write of message.
     */
    public void onError(NIOSocketStream socketStream, NIOMessage2 message, Throwable t);
}
