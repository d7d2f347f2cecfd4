/*
 * Holds the event context, the originating event and the current event for rescheduled work, plus
 * two flags that start false and change only through their setters; every field is mutable and is
 * returned exactly as stored.
 */
package com.renmeno.proobject.engine.waitobject.reschedule;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.model.event.Event;

public class RescheduleInfo {
	
	/**
	 * The constructor does not set these flags, so a caller that needs either one true must call
	 * its setter after construction.
	 */
	protected boolean complexService = false;
	protected boolean isRescheduled = false;
	
	protected EventContext eventContext;
	protected Event originatingEvent;
	protected Event event;

	public RescheduleInfo(EventContext context, Event originatingEvent, Event event){
		this.eventContext = context;
		this.event = event;
		this.originatingEvent = originatingEvent;
	}
	
	public boolean isComplexService() {
		return complexService;
	}

	public void setComplexService(boolean complexService) {
		this.complexService = complexService;
	}

	public boolean isRescheduled() {
		return isRescheduled;
	}

	public void setRescheduled(boolean isRescheduled) {
		this.isRescheduled = isRescheduled;
	}

	public EventContext getEventContext() {
		return eventContext;
	}

	public void setEventContext(EventContext eventContext) {
		this.eventContext = eventContext;
	}

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	public Event getOriginatingEvent() {
		return originatingEvent;
	}

	public void setOriginatingEvent(Event originatingEvent) {
		this.originatingEvent = originatingEvent;
	}

}
