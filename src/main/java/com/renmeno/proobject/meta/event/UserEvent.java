/*
 * Binds one user event element. The empty propOrder lets its child elements appear in any order,
 * and access is by field, so JAXB sets values without calling the setters.
 */
package com.renmeno.proobject.meta.event;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 사용자 정의 이벤트: id, 이름, 이벤트 클래스와 모니터링 레벨.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user-event", propOrder = {})
public class UserEvent {

	// A primitive int, so a missing id element leaves 0, which cannot be told apart from an
	// explicit 0.
	@XmlElement(name = "id")
	protected int id;
	@XmlElement(required = true)
	protected String name;
	@XmlElement(name = "class-name", required = true)
	protected String className;
	// Holds null when the element is absent; otherwise the text must match an EventMonitoringLevel
	// constant name.
	@XmlElement(name = "event-monitoring-level")
	protected EventMonitoringLevel eventMonitoringLevel;

	public void setId(int value) {
		this.id = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public void setClassName(String value) {
		this.className = value;
	}

	public EventMonitoringLevel getEventMonitoringLevel() {
		return eventMonitoringLevel;
	}

	public void setEventMonitoringLevel(EventMonitoringLevel value) {
		this.eventMonitoringLevel = value;
	}
}
