package com.renmeno.proobject.model.channelevent;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

/**
 * <p>
 * 요청에 대한 응답을 받았을 때 이전 처리 이벤트를 호출하기 위한 Event Object와 Context Object를 저장하는 객체이다.
 * </p>
 */
public class POEventInfoHolder {

	private Event event;
	private UserContext userContext;

	/**
	 * Pairs a request's event with its user context so a later response can resume it. Either
	 * value may be null.
	 */
	public POEventInfoHolder(Event event, UserContext eventContext) {
		this.event = event;
		this.userContext = eventContext;
	}

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	public UserContext getEventContext() {
		return userContext;
	}

	public void setEventContext(UserContext eventContext) {
		this.userContext = eventContext;
	}

}
