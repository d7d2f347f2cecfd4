/*
 * Binds the event-meta root of event.xml to two repeating lists. JAXB fills the fields directly,
 * and each getter creates its list on first use, so callers never get null and can add entries
 * through the returned live list.
 */
package com.renmeno.proobject.meta.event;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Application의 event.xml: 이벤트 핸들러들과 사용자 이벤트들.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-meta", propOrder = {
    "eventHandler",
    "event"
})
@XmlRootElement(name = "event-meta")
public class EventMeta {

	@XmlElement(name = "event-handler")
	protected List<EventHandlerMeta> eventHandler;
	@XmlElement(name = "event")
	protected List<UserEvent> event;

	// Creates the list on first call and then returns the same instance. Adding to it changes what
	// gets marshalled.
	public List<EventHandlerMeta> getEventHandler() {
		if (eventHandler == null) {
			eventHandler = new ArrayList<EventHandlerMeta>();
		}
		return this.eventHandler;
	}

	public List<UserEvent> getEvent() {
		if (event == null) {
			event = new ArrayList<UserEvent>();
		}
		return this.event;
	}
}
