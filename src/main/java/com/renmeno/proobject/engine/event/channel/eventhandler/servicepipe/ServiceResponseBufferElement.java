/*
 * Pairs a complex service response with the event context it belongs to, so the two travel
 * together as one element.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.model.event.UserContext;

public class ServiceResponseBufferElement {
	private ComplexServiceResponseEvent response;
	private EventContext eventContext;
	
	/**
	 * The UserContext is cast to EventContext, so passing any other implementation throws
	 * ClassCastException here.
	 */
	public ServiceResponseBufferElement(ComplexServiceResponseEvent response, UserContext userContext) {
		super();
		this.response = response;
		this.eventContext = (EventContext) userContext;
	}
	
	public ComplexServiceResponseEvent getComplexServiceRequestEvent() {
		return response;
	}
	
	public void setComplexServiceRequestEvent(ComplexServiceResponseEvent response) {
		this.response = response;
	}
	
	public EventContext getEventContext() {
		return eventContext;
	}
	
	public void setEventContext(EventContext eventContext) {
		this.eventContext = eventContext;
	}
}
