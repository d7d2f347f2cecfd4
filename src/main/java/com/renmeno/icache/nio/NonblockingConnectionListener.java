/*
 * Callbacks across the life of an endpoint's connections: a failed connect attempt, two notices
 * when a connection opens, each message read, and the close.
 */
package com.renmeno.icache.nio;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * Listener of the connections of an endpoint and of the messages read from them.
 */
public interface NonblockingConnectionListener {

    public void connectionEstablished(NIOSocketStream socketStream, Object attachment) throws IOException;

    public void connectionFailed(SocketAddress targetAddress, SocketAddress localAddress, IOException exception, Object attachment);

    public void connectionConnected(NIOSocketStream sockStream) throws SocketException;

    /**
     * dialogIdObject and body are the two parts of a complete message, as the connection's message
     * maker cut it.
     */
    public void messageReceived(NIOSocketStream sockStream, Object dialogIdObject, byte[] body);

    public void connectionClosed(NIOSocketStream sockStream);
}
