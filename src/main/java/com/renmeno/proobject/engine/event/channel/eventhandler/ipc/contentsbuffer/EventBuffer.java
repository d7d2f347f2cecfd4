/*
 * Holds an originating event, an event and a user context passed together;
 * DelayedServiceCallBuffer and TransactionBuffer build on it. All three are plain mutable
 * references that may be null, since TransactionBuffer passes null for some of them.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.util.concurrency.ipc.ContentsBuffer;

public class EventBuffer implements ContentsBuffer {
	private Event originatingEvent;
	private Event event;
	private UserContext userContext;
	
	public EventBuffer(Event originatingEvent, Event event, UserContext userContext) {
		this.setOriginatingEvent(originatingEvent);
		this.setEvent(event);
		this.setUserContext(userContext);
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

	public UserContext getUserContext() {
		return userContext;
	}

	public void setUserContext(UserContext userContext) {
		this.userContext = userContext;
	}

}
