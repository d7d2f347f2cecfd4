/*
 * Requests a timer of a given length, recording when it was set and the absolute expiry time in
 * milliseconds since the epoch; TimeoutEvent can be built from it.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.Event;

public class TimerSetupEvent extends Event {
	private long baseTime, timeout, expireTime;
	private WaitObject waitObject;

	@Override
	public int getType() {
		return 48;
	}
	
	public TimerSetupEvent(long timeout) {
		setTimeout(timeout);
	}

	public void setTimeout(long timeout) {
		// The clock is read on every call, so setting the timeout again restarts the timer: a
		// timeout of 5000 set at 1,000,000 gives expireTime 1,005,000.
		this.baseTime = System.currentTimeMillis();
		this.expireTime = baseTime + timeout;
		this.timeout = timeout;
	}

	/**
	 * @return the timeout
	 */
	public long getTimeout() {
		return timeout;
	}

	/**
	 * @return the baseTime
	 */
	public long getBaseTime() {
		return baseTime;
	}

	/**
	 * @return the expireTime
	 */
	public long getExpireTime() {
		return expireTime;
	}

	/**
	 * @return the waitObject
	 */
	public WaitObject getWaitObject() {
		return waitObject;
	}

	/**
	 * @param waitObject the waitObject to set
	 */
	public void setWaitObject(WaitObject waitObject) {
		this.waitObject = waitObject;
	}
}
