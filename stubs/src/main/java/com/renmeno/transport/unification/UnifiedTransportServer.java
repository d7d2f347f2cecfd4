/*
 * Stand-in for the host application server's unified transport server, which is not served and is a
 * part of the host: outside the host the cache never gets one, so stopping it does nothing.
 */
package com.renmeno.transport.unification;

public class UnifiedTransportServer {

    public void stop() {
    }
}
