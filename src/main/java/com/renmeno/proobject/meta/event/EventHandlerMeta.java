/*
 * Holds one event handler entry as bound by JAXB, which reads and writes the fields directly, with
 * no logic beyond plain getters and setters. The empty propOrder lets the child elements appear in
 * any order, and name and class-name are the required elements.
 */
package com.renmeno.proobject.meta.event;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-handler-meta", propOrder = {})
public class EventHandlerMeta {
	
	@XmlElement(required = true)
	protected String                name;
	@XmlElement(name = "class-name", required = true)
	protected String                className;
	@XmlElement(defaultValue = "false")
	protected Boolean               singleton;
	@XmlElement(name = "event-id")
	protected int                   eventId;
	@XmlElement(name = "response-event-id")
	protected Integer responseEventId;
	
	
	public String getName() {
		return name;
	}
	
	public void setName(String value) {
		this.name = value;
	}
	
	public String getClassName() {
		return className;
	}
	
	public void setClassName(String value) {
		this.className = value;
	}
	
	public Boolean isSingleton() {
		return singleton;
	}
	
	public void setSingleton(Boolean value) {
		this.singleton = value;
	}
	
	public int getEventId() { return eventId; }
	
	public void setEventId(int value) { this.eventId = value; }
	
	public Integer getResponseEventId() { return responseEventId; }
	
	public void setResponseEventId(Integer value) { this.responseEventId = value; }
}
