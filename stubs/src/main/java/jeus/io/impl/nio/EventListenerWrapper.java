/*
 * Stand-in for the application server's jeus.io.impl.nio.EventListenerWrapper: the attachment
 * NIOSelector keeps for a channel registered with an EventListener; it tells an
 * IdleTimeoutListener of the channel's idle timeout.
 */
package jeus.io.impl.nio;

import java.nio.channels.spi.AbstractSelectableChannel;

public class EventListenerWrapper extends IdleTimeoutHolder {

	private final EventListener eventListener;

	public EventListenerWrapper(AbstractSelectableChannel channel, EventListener eventListener, long idleTimeout) {
		super(channel);
		this.eventListener = eventListener;
		this.idleTimeout = idleTimeout;
		access();
	}

	public EventListener getEventListener() {
		return eventListener;
	}

	@Override
	public void callback() {
		if (eventListener instanceof IdleTimeoutListener) {
			((IdleTimeoutListener) eventListener).onTimeout(holderChannel);
		}
	}
}
