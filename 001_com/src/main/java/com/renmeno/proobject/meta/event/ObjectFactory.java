/*
 * Registers with JAXB, through @XmlRegistry, no-argument factory methods that each return a fresh,
 * unpopulated UserEvent, EventMeta or EventHandlerMeta for binding event metadata.
 */
package com.renmeno.proobject.meta.event;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
		
	}
	
	public UserEvent createUserEvent() {
		UserEvent userEvent = new UserEvent();
		return userEvent;
	}
	
	public EventMeta createEventMeta() {
		EventMeta eventMeta = new EventMeta();
		return eventMeta;
	}
	
	public EventHandlerMeta createEventHandlerMeta() {
		EventHandlerMeta eventHandlerMeta = new EventHandlerMeta();		
		return eventHandlerMeta;
	}
}
