/*
 * Base for handlers that each declare the event type they handle and, optionally, a response type.
 * The final handleEvent and handleResponseEvent entry points forward to onEvent, which subclasses
 * must implement, and to onResponseEvent, which returns false unless overridden.
 */
package com.renmeno.proobject.model.event;

import com.renmeno.proobject.logger.ProObjectLogger;

public abstract class EventHandler {

	private ProObjectLogger systemlogger;
	/**
	 * Looks up the EventManager logger on first use and reuses it afterwards.
	 */
	protected ProObjectLogger getLogger(){
		if ( systemlogger == null ) {
			systemlogger = ProObjectLogger.getLogger("EventManager");
		}
		return systemlogger;
	}
	
	private int eventType;
	private int responseEventType;
	
	/**
	 * responseEventType stays -1 with this constructor.
	 */
	public EventHandler(int eventType) {
	    this.eventType = -1;
	    this.responseEventType = -1;
	    this.eventType = eventType;
	}
	
	public EventHandler(int eventType, int responseEventType) {
	    this.eventType = -1;
	    this.responseEventType = -1;
	    this.eventType = eventType;
	    this.responseEventType = responseEventType;
	}
	
	public int getHandleEventType() {
		return eventType;
	}

	public int getResponseEventType()
    {
        return responseEventType;
    }

    public final void handleEvent(Event event, UserContext ctx) throws Throwable {
		onEvent(event, ctx);
	}
	
	public abstract void onEvent(Event event, UserContext userContext) throws Throwable ;
	
	public final boolean handleResponseEvent(Event reqEvent, Event responseEvent, UserContext userContext) throws Throwable {
		return onResponseEvent(reqEvent, responseEvent, userContext);
	}

	/**
	 * Default answers false for every response pair.
	 */
	public boolean onResponseEvent(Event reqEvent, Event responseEvent, UserContext userContext) throws Throwable {
		return false;
	}
}
