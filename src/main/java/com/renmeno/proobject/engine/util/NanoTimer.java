package com.renmeno.proobject.engine.util;

/**
 * Lets callers supply their own nanosecond clock in place of System.nanoTime.
 */
public interface NanoTimer {
	/**
	 * nanoTime 을 재정의 하기 위해
	 */
	public abstract long nanoTime();
}
