package com.renmeno.proobject.meta.event;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB uses to create the event meta types; each method returns a new empty instance.
 */
@XmlRegistry
public class ObjectFactory {
	
	
	public ObjectFactory() {
	}
	
	
	public EventMeta createEventMeta() {
		return new EventMeta();
	}
	
	/**
	 * Create an instance of {@link EventHandlerMeta }
	 * 
	 */
	public EventHandlerMeta createEventHandlerMeta() {
		return new EventHandlerMeta();
	}
	
	/**
	 * Create an instance of {@link UserEvent }
	 * 
	 */
	public UserEvent createUserEvent() {
		return new UserEvent();
	}
	
	
}
