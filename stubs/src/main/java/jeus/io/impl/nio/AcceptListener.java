/*
 * Stand-in for the application server's jeus.io.impl.nio.AcceptListener: told of each connection
 * that a server socket channel registered with NIOSelector accepts.
 */
package jeus.io.impl.nio;

import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public interface AcceptListener {

	void onAccept(ServerSocketChannel serverChannel, SocketChannel clientChannel);
}
