/*
 * Signals that a timer has run out, carrying the timeout length and the WaitObject it belongs to.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.Event;

public class TimeoutEvent extends Event {
	private long timeout;
	private WaitObject waitObject;
	
	/**
	 * Leaves waitObject null until setWaitObject is called.
	 */
	public TimeoutEvent(long timeout) {
		this.timeout = timeout;
	}
	
	/**
	 * Copies the timeout and WaitObject from the TimerSetupEvent, but not its base or expiry time.
	 */
	public TimeoutEvent(TimerSetupEvent timerEvent) {
		this.timeout = timerEvent.getTimeout();
		this.waitObject = timerEvent.getWaitObject();
	}
	
	@Override
	public int getType() {
		return 49;
	}

	/**
	 * @return the timeout
	 */
	public long getTimeout() {
		return timeout;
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
