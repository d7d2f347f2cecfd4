package com.renmeno.proobject.engine.servicemanager.schedule;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

/**
 * PipeBuffer is a class
 * used to store events which are being processed by ProObject as a buffer during pipe-network.
 */
public class PipeBuffer {
	/**
	 * All three fields can be replaced through setters, and none is checked for null.
	 */
	private UserContext userContext;
	private Event originatingEvent;
	private Event event;
	
	public PipeBuffer(UserContext userContext, Event originatingEvent, Event event) {
		this.userContext = userContext;
		this.originatingEvent = originatingEvent;
		this.event = event;
	}
	/**
	 * @param event 처리중인 이벤트 
	 */
	public PipeBuffer(Event event) {
		this.event = event;
	}

	public UserContext getUserContext() {
		return userContext;
	}

	public void setUserContext(UserContext userContext) {
		this.userContext = userContext;
	}

	public Event getOriginatingEvent() {
		return originatingEvent;
	}

	public void setOriginatingEvent(Event originatingEvent) {
		this.originatingEvent = originatingEvent;
	}

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

}
