/*
 * Static entry point to the package-private TCPEndpoint constructor; each call returns a new
 * endpoint that is not yet started.
 */
package com.renmeno.icache.nio.tcp;

/**
 * Creates TCP endpoints.
 */
public class TCPEndpointFactory {

    /**
     * @param acceptConnections whether startEndpoint listens for incoming connections
     * @param daemon whether the endpoint's threads are daemon threads
     */
    public static TCPEndpoint createEndpoint(boolean acceptConnections, boolean daemon) {
        return new TCPEndpoint(acceptConnections, daemon);
    }
}
