/*
 * Called once per connection, when its reader thread starts, with that connection's socket.
 */
package com.renmeno.icache.nio.tcp;

import java.net.Socket;

/**
 * Creates the message maker of each connection.
 */
public interface TCPMessageMakerFactory {

    public TCPMessageMaker createTCPMessageMaker(Socket socket);
}
