/*
 * Holds what the event loop is handling at the moment: either a PO event or a channel event, with
 * its context. EventManager.postEvent reads this state to choose the posting path. An event whose
 * type equals the stored response type is queued as a response to the current event's originating
 * event. Any other event is queued as a new request. SystemEventManager owns a single instance and
 * rewrites it through the setters below.
 */
package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;

public class CurrentEventProcessingInfo {
	public enum EventType {
		CHANNEL_EVENT, PO_EVENT
	}

	private EventType type;
	private Event event;
	private EventContext eventContext;
	private int responseEventType;
	private ChannelHandlable channelHandler;

	public CurrentEventProcessingInfo() {
		clean();
	}

	public void setCurrentProcessingInfo(Event event, EventContext eventContext, EventHandler eventHandler){
		type = EventType.PO_EVENT;
		this.event = event;
		this.eventContext = eventContext;
		// With no handler, and after clean(), the value is -1, so a posted event is routed as a
		// response only when its type is -1.
		this.responseEventType = eventHandler == null ? -1 : eventHandler.getResponseEventType();
		this.channelHandler = null;
	}
	
	/**
	 * Unlike the PO overload, this leaves event and responseEventType as they were and changes
	 * only type, context and channel handler.
	 */
	public void setCurrentProcessingInfo(EventContext eventContext, ChannelHandlable channelHandler){
		type = EventType.CHANNEL_EVENT;
		this.eventContext = eventContext;
		this.channelHandler = channelHandler;
	}
	
	/**
	 * type is not reset here; it stays null until one of the setCurrentProcessingInfo overloads
	 * runs.
	 */
	public void clean() {
		this.event = null;
		this.eventContext = null;
		this.responseEventType = -1;
		this.channelHandler = null;
	}

	public EventType getType() {
		return type;
	}

	public Event getEvent() {
		return event;
	}

	public EventContext getEventContext() {
		return eventContext;
	}

	public int getResponseEventType() {
		return responseEventType;
	}

	public ChannelHandlable getChannelHandler() {
		return channelHandler;
	}

	public void setChannelHandler(ChannelHandlable channelHandler) {
		this.channelHandler = channelHandler;
	}
}
