/*
 * The event delivered when a timer expires. The constructor that takes a TimerSetupEvent copies
 * its timeout, wait object and extra payload and keeps a link back to it, so the receiver can
 * match the timeout to its request.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.Event;

public class TimeoutEvent extends Event {
	private long timeout;
	private WaitObject waitObject;
	private Object additionalInfo;
	private TimerSetupEvent requestedTimerEvent;
	
	/**
	 * Sets only the duration; the wait object, payload and requesting timer stay null.
	 */
	public TimeoutEvent(long timeout) {
		this.timeout = timeout;
	}
	
	/**
	 * Copies the wait object and payload references from the timer.
	 */
	public TimeoutEvent(TimerSetupEvent timerEvent) {
		this.timeout = timerEvent.getTimeout();
		this.waitObject = timerEvent.getWaitObject();
		this.additionalInfo = timerEvent.getAdditionalInfo();
		this.requestedTimerEvent = timerEvent;
	}
	
	@Override
	public int getType() {
		return EVENT_TIMEOUT;
	}

	public long getTimeout() {
		return timeout;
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
	
	/**
	 * @return the TimerSetupEvent which requested this event registration 
	 */
	public TimerSetupEvent getRequestedTimerEvent() {
		return requestedTimerEvent;
	}
	
}
