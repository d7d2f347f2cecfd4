/*
 * Stand-in for the application server's jeus.io.EventProvider: a selector that hands the events
 * of plain NIO channels (accept, connect, read, write, idle timeout) to listeners, the way
 * jeus.io.impl.nio.NIOSelector does.
 */
package jeus.io;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

import jeus.io.impl.nio.AcceptListener;
import jeus.io.impl.nio.EventListener;

public interface EventProvider {

	void register(ServerSocketChannel serverSocketChannel, AcceptListener listener) throws IOException;

	void deregister(ServerSocketChannel serverSocketChannel) throws IOException;

	int register(AbstractSelectableChannel channel, EventListener listener, int interestOps) throws IOException;

	int register(AbstractSelectableChannel channel, EventListener listener, int interestOps, long idleTimeout) throws IOException;

	void deregister(AbstractSelectableChannel channel) throws IOException;

	void updateInterestOps(AbstractSelectableChannel channel, int interestOps) throws IOException;

	void updateIdleTimeout(AbstractSelectableChannel channel, long newIdleTimeout);

	void stopIdleTimeoutProcess(AbstractSelectableChannel channel);

	void registerPostProcessor(Runnable runnable);

	void deregisterPostProcessor(Runnable runnable);

	SocketChannel getRegisteredChannel(SocketAddress address);

	EventListener getRegisteredAttachment(SocketAddress address);

	AbstractSelectableChannel getRegisteredChannel(int id);

	EventListener getRegisteredAttachment(int id);

	void fireEventTrigger(int id);

	void fireEventTrigger(int id, int data);
}
