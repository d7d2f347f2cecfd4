/*
 * Declares one callback taking an NIOSocketStream and a Throwable.
 */
package com.renmeno.icache.network.gms;

import com.renmeno.icache.nio.NIOSocketStream;

public interface SocketStreamCloseListener
{
    public void streamClosed(NIOSocketStream s, Throwable t);
}
