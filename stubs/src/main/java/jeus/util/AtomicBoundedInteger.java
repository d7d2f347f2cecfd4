/*
 * Stand-in for the application server's jeus.util.AtomicBoundedInteger: a thread-safe counter
 * giving ids 1, 2, ... that starts again at 1 after Integer.MAX_VALUE.
 */
package jeus.util;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicBoundedInteger {

	private final AtomicInteger value = new AtomicInteger();

	private AtomicBoundedInteger() {
	}

	public static AtomicBoundedInteger getIncrementor() {
		return new AtomicBoundedInteger();
	}

	public int getNextValue() {
		return value.updateAndGet(current -> current == Integer.MAX_VALUE ? 1 : current + 1);
	}
}
