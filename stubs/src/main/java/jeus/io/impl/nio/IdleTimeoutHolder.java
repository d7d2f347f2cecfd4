/*
 * Stand-in for the application server's jeus.io.impl.nio.IdleTimeoutHolder: something whose idle
 * time IdleTimeoutHandler watches. access() marks activity; callback() runs once the holder has
 * been idle for idleTimeout milliseconds (0 turns the check off).
 */
package jeus.io.impl.nio;

import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdleTimeoutHolder {

	private static final AtomicInteger sequence = new AtomicInteger();

	protected final int uniqueSequence = sequence.incrementAndGet();

	protected final AbstractSelectableChannel holderChannel;

	protected volatile long idleTimeout;

	protected volatile long lastCheckedTime;

	protected IdleTimeoutHolder(AbstractSelectableChannel channel) {
		this.holderChannel = channel;
	}

	public abstract void callback();

	public void access() {
		lastCheckedTime = System.currentTimeMillis();
	}

	public long getIdleTimeout() {
		return idleTimeout;
	}

	public void setIdleTimeout(long idleTimeout) {
		this.idleTimeout = idleTimeout;
	}

	public long getLastCheckedTime() {
		return lastCheckedTime;
	}

	public void setLastCheckedTime(long lastCheckedTime) {
		this.lastCheckedTime = lastCheckedTime;
	}
}
