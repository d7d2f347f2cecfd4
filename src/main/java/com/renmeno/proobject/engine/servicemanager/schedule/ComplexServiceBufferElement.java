package com.renmeno.proobject.engine.servicemanager.schedule;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

/**
 * 복합서비스 처리시 이벤트 정보를 저장할 버퍼 구조. 복합서비스는 다수(N)의 이벤트에 대해 서비스를 수행하고 
 * 하나(1)의 이벤트를 생성하기 때문에 N:1 매핑을 해주기 위한 구조이다.
 *
 */
public class ComplexServiceBufferElement {

	/**
	 * Context and originating event are kept beside the produced event so N input events can be
	 * tied back to one result.
	 */
	private UserContext userContext;
	private Event originatingEvent;
	private Event event;
		
	public ComplexServiceBufferElement(UserContext userContext, Event originatingEvent,
			Event event) {
		super();
		this.userContext = userContext;
		this.originatingEvent = originatingEvent;
		this.event = event;
	}
	
	/**
	 * Leaves userContext and originatingEvent null until the setters are called.
	 */
	public ComplexServiceBufferElement(Event event) {
		super();
		this.event = event;
	}

	public UserContext getUserContext() {
		return userContext;
	}
	public void setUserContext(UserContext userContext) {
		this.userContext = userContext;
	}
	public Event getOriginatingEvent() {
		return originatingEvent;
	}
	public void setOriginatingEvent(Event originatingEvent) {
		this.originatingEvent = originatingEvent;
	}
	public Event getEvent() {
		return event;
	}
	public void setEvent(Event event) {
		this.event = event;
	}
	
}
