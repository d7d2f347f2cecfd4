/*
 * Stand-in for the application server's jeus.io.impl.nio.IdleTimeoutListener: an EventListener
 * that is also told when its channel stayed idle longer than the timeout it was registered with.
 */
package jeus.io.impl.nio;

import java.nio.channels.spi.AbstractSelectableChannel;

public interface IdleTimeoutListener extends EventListener {

	void onTimeout(AbstractSelectableChannel channel);
}
