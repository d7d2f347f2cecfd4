/*
 * Carries one event on its way through the event queue, together with the application name, the
 * event context, an optional handler, an optional response event, a priority and parent
 * identifiers that are set after construction. Every constructor ends in the seven-argument one,
 * which fills a missing handler or response event with null and a missing priority with 10.
 * Instances order themselves by priority alone, and the priority queue built in SystemEventManager
 * reads that same value through getPriority.
 */
package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;

public class PostedEvent implements Comparable<PostedEvent>
{
	private String applicationName;
	private Event event;
	private EventHandler eventHandler;
	private Event responseEvent;
	private EventContext context;
	private int priority;
	private Event responsePosterEvent;
	
	/**
	 * The parent fields start at zero and change only through their setters, since no constructor
	 * takes them.
	 */
	private int parentEuid;
	private int parentSequenceId;
	private short callSequence;
	private int parentEcHashCode;

	/**
	 * Takes the application name from SystemEventManager's current-processing record, so it needs
	 * that record to be set, as it is while an event is being handled.
	 */
	public PostedEvent(Event event, EventContext context)
	{
		this(SystemEventManager.getCurrentProcessingInfo().getApplication(), event, null, null, context,
				10);
	}
	
	public PostedEvent(String application, Event event, EventContext context)
	{
		this(application, event, null, null, context, 10);
	}
	
	public PostedEvent(String application, Event event,
			EventContext context, int priority)
	{
		this(application, event, null, null, context, priority);
	}

	public PostedEvent(String application, Event event,
			EventHandler eventHandler, EventContext context)
	{
		this(application, event, eventHandler, null, context,
				10);
	}

	public PostedEvent(String application, Event event,
			EventHandler eventHandler, EventContext context, int priority)
	{
		this(application, event, eventHandler, null, context, priority);
	}

	public PostedEvent(String application, Event event,
			EventHandler eventHandler, Event responseEvent, EventContext context)
	{
		this(application, event, eventHandler, responseEvent, context,
				10);
	}
	
	/**
	 * This is the shape pushResponseEvent uses: the poster event, the handler taken back from the
	 * context, the response, and the event that was running when the response was pushed.
	 */
	public PostedEvent(String application, Event event,
			EventHandler eventHandler, Event responseEvent, EventContext context, Event responsePosterEvent)
	{
		this(application, event, eventHandler, responseEvent, context,
				10, responsePosterEvent);
	}

	public PostedEvent(String application, Event event,
			EventHandler eventHandler, Event responseEvent,
			EventContext context, int priority)
	{
		this(application, event, eventHandler, responseEvent, context, priority, null);
	}
	
	/**
	 * Every other constructor delegates here, so new fields only need to be set once.
	 */
	public PostedEvent(String application, Event event,
			EventHandler eventHandler, Event responseEvent,
			EventContext context, int priority, Event responsePosterEvent)
	{
		this.applicationName = application;
		this.event = event;
		this.eventHandler = eventHandler;
		this.responseEvent = responseEvent;
		this.context = context;
		this.priority = priority;
		this.responsePosterEvent = responsePosterEvent;
	}

	public String getApplicationName()
	{
		return applicationName;
	}

	public Event getEvent()
	{
		return event;
	}

	public EventHandler getEventHandler()
	{
		return eventHandler;
	}

	public Event getResponseEvent()
	{
		return responseEvent;
	}
	
	/**
	 * An event counts as a response exactly when a response event was supplied; pushEvent uses the
	 * same null test to skip linking it to an originating event.
	 */
	public boolean isResponse()
	{
		if(responseEvent != null) {
			return true;
		} else {
			return false;
		}
	}

	public EventContext getEventContext() 
	{
		return context;
	}
	
	public int getPriority()
	{
		return priority;
	}

	public Event getResponsePosterEvent()
	{
		return responsePosterEvent;
	}

	public void setResponsePosterEvent(Event responsePosterEvent)
	{
		this.responsePosterEvent = responsePosterEvent;
	}

	/**
	 * Compares by priority only and returns -1, 0 or 1. Two events that both have priority 10
	 * compare equal whatever their event or application, so their order relative to each other is
	 * up to the queue.
	 */
	@Override
	public int compareTo(PostedEvent o)
	{
		if(priority == o.getPriority()) {
			return 0;
		} else {
			return (priority > o.getPriority()) ? 1 : -1;
		}
	}
	
	public void setParentEuid(int euid) {
		this.parentEuid = euid;
	}
	
	public void setParentSequenceId(int seqId) {
		this.parentSequenceId = seqId;
	}
	
	public void setCallSequence(short seq) {
		this.callSequence = seq;
	}
	
	public void setParentEcHashCode(int ecHashCode) {
		this.parentEcHashCode = ecHashCode;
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
