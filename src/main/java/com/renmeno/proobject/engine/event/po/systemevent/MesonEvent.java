/*
 * Bundles a request event and its response event into one event of type EVENT_MESON. It also holds
 * four numeric links to a parent: an euid, a sequence id, a call sequence and an EC hash code. All
 * fields are plain values with setters, and none is derived from the paired events.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

/**
 * Pairs a request event with its response event. Parent ids, hash code and call sequence are 0
 * until set. callSequence is a short, so values above 32767 do not fit.
 */
public class MesonEvent extends Event {
	private Event requestEvent;
	private Event responseEvent;
	private int parentEuid;
	private int parentSequenceId;
	/**
	 * A short holds -32768 to 32767, so casting a larger int wraps it: for example, (short) 32768
	 * becomes -32768.
	 */
	private short callSequence;
	private int parentEcHashCode;

	/**
	 * Both events are stored as given, with no null check.
	 */
	public MesonEvent(Event requestEvent, Event responseEvent) {
		this.requestEvent = requestEvent;
		this.responseEvent = responseEvent;
	}

	@Override
	public int getType() {
		return EVENT_MESON;
	}

	public Event getRequestEvent() {
		return requestEvent;
	}

	public void setRequestEvent(Event requestEvent) {
		this.requestEvent = requestEvent;
	}

	public Event getResponseEvent() {
		return responseEvent;
	}

	public void setResponseEvent(Event responseEvent) {
		this.responseEvent = responseEvent;
	}

	public void setParentEuid(int parentEuid) {
		this.parentEuid = parentEuid;
	}

	public void setParentSequenceId(int parentSequenceId) {
		this.parentSequenceId = parentSequenceId;
	}

	public void setCallSequence(short callSequence) {
		this.callSequence = callSequence;
	}

	public void setParentEcHashCode(int parentEcHashCode) {
		this.parentEcHashCode = parentEcHashCode;
	}
	

	public int getParentEuid() {
		return parentEuid;
	}

	public int getParentSequenceId() {
		return parentSequenceId;
	}

	public short getCallSequence() {
		return callSequence;
	}

	public int getParentEcHashCode() {
		return parentEcHashCode;
	}
	
}
