/*
 * Stand-in for the application server's jeus.io.impl.nio.EventListener: the events NIOSelector
 * delivers for a channel registered with it.
 */
package jeus.io.impl.nio;

import java.nio.channels.spi.AbstractSelectableChannel;

public interface EventListener {

	void onConnect(AbstractSelectableChannel channel);

	void onRead(AbstractSelectableChannel channel);

	void onWrite(AbstractSelectableChannel channel);

	void onError(AbstractSelectableChannel channel, Throwable t);
}
