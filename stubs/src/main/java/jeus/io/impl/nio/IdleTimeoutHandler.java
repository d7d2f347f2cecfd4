/*
 * Stand-in for the application server's jeus.io.impl.nio.IdleTimeoutHandler: the idle-timeout
 * bookkeeping of one NIOSelector. The selector thread asks it how long to wait in select() and,
 * each round, lets it call back the holders that stayed idle past their timeout.
 */
package jeus.io.impl.nio;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class IdleTimeoutHandler {

	private final long tick;

	private final Set<IdleTimeoutHolder> holders = ConcurrentHashMap.newKeySet();

	public IdleTimeoutHandler(long tick) {
		this.tick = tick > 0 ? tick : 1000;
	}

	public void add(IdleTimeoutHolder holder) {
		if (holder.getLastCheckedTime() == 0) {
			holder.access();
		}
		holders.add(holder);
	}

	public void remove(IdleTimeoutHolder holder) {
		holders.remove(holder);
	}

	public void updateTimeout(IdleTimeoutHolder holder, long newTimeout) {
		holder.setIdleTimeout(newTimeout);
		holder.access();
	}

	/**
	 * Calls the holder back when it has been idle past its timeout.
	 */
	public void check(IdleTimeoutHolder holder, long now) {
		if (remaining(holder, now) <= 0) {
			holder.access();
			holder.callback();
		}
	}

	public long getNextTimeoutWithoutHandling() {
		long now = System.currentTimeMillis();
		long next = tick;
		for (IdleTimeoutHolder holder : holders) {
			next = Math.min(next, remaining(holder, now));
		}
		return Math.max(next, 1);
	}

	public long handleAndGetNextTimeout() {
		long now = System.currentTimeMillis();
		for (IdleTimeoutHolder holder : holders) {
			check(holder, now);
		}
		return getNextTimeoutWithoutHandling();
	}

	private long remaining(IdleTimeoutHolder holder, long now) {
		long timeout = holder.getIdleTimeout();
		if (timeout <= 0 || holder.getLastCheckedTime() <= 0) {
			return Long.MAX_VALUE;
		}
		return holder.getLastCheckedTime() + timeout - now;
	}
}
