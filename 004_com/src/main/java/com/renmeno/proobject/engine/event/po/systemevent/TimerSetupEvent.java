/*
 * Carries a timer request: the duration, the wall-clock time it was set, and the absolute expiry
 * that TimerManager orders and fires on, plus an optional wait object and extra payload copied
 * into the resulting TimeoutEvent.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.Event;

public class TimerSetupEvent extends Event implements Cloneable {
	private long baseTime;
	private long timeout;
	private long expireTime;
	private WaitObject waitObject;
	private Object additionalInfo;
	
	@Override
	public int getType() {
		// Uses the literal type code 48.
		return 48;
	}
	
	public TimerSetupEvent() {
		
	}
	
	public TimerSetupEvent(long timeout) {
		setTimeout(timeout);
	}
	
	@Override
	public Object clone() {
		TimerSetupEvent clone = new TimerSetupEvent();
		clone.baseTime = this.baseTime;
		clone.timeout = this.timeout;
		clone.expireTime = this.expireTime;
		clone.additionalInfo = this.additionalInfo;
		return clone;
	}
	
	/**
	 * Stores all three values as given, without deriving the expiry from the base time and
	 * timeout.
	 */
	public void init(long baseTime, long timeout, long expireTime) {
		this.baseTime = baseTime;
		this.timeout = timeout;
		this.expireTime = expireTime;
	}
	
	/**
	 * Example: a timeout of 3000 set at time 10000 gives an expiry of 13000; zero or negative
	 * gives 0, which TimerManager treats as already due.
	 */
	public void setTimeout(long timeout) {
		this.timeout = timeout;
		this.baseTime = System.currentTimeMillis();
		if (timeout > 0) {
			this.expireTime = baseTime + timeout;
		} else {
			this.expireTime = 0;
		}
	}

	public long getTimeout() {
		return timeout;
	}
	
	public long getBaseTime() {
		return baseTime;
	}
	
	public long getExpireTime() {
		return expireTime;
	}

	public WaitObject getWaitObject() {
		return waitObject;
	}

	public void setWaitObject(WaitObject waitObject) {
		this.waitObject = waitObject;
	}

	/**
	 * @return the additionalInfo
	 */
	public Object getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * @param additionalInfo the additionalInfo to set
	 */
	public void setAdditionalInfo(Object additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
}
