/*
 * Pairs a complex service request with the event context it runs in, so the two travel together as
 * one element.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.model.event.UserContext;

public class ServiceRequestBufferElement {
	private ComplexServiceRequestEvent request;
	private EventContext eventContext;
	
	/**
	 * The UserContext is cast to EventContext, so passing any other implementation throws
	 * ClassCastException here.
	 */
	public ServiceRequestBufferElement(ComplexServiceRequestEvent request, UserContext userContext) {
		super();
		this.request = request;
		this.eventContext = (EventContext) userContext;
	}
	
	public ComplexServiceRequestEvent getComplexServiceRequestEvent() {
		return request;
	}
	
	public void setComplexServiceRequestEvent(ComplexServiceRequestEvent request) {
		this.request = request;
	}
	
	public EventContext getEventContext() {
		return eventContext;
	}
	
	public void setEventContext(EventContext eventContext) {
		this.eventContext = eventContext;
	}
}
